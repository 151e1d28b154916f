/*
 * Starts downloads through the app-wide OkHttp client and carries each one from request to opened
 * file. download checks the launcher and the URL on the calling thread, then save streams the body
 * on an OkHttp thread into a ".part" file. Every progress, failure and completion step is posted
 * to the main thread, where showProgress, fail or complete update the notification. The single
 * instance shares the notification counter and the enabled flag across all downloads.
 */
package com.velrirex.daidai.http.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.velrirex.daidai.R;
import com.velrirex.daidai.event.DownloadCompleteEvent;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files with the app's OkHttp client into the shared Downloads folder, each request on
 * its own. Progress goes to a notification when the request asks for one. When a file is complete
 * it is opened with the app that handles its type (an APK: the package installer) and a
 * DownloadCompleteEvent is posted on the default EventBus; a failure is shown as a toast. Nothing
 * is downloaded while the launcher is disabled.
 */
public class DownloadLauncher {

    /**
     * ID of the notification channel created on first use on Android O and later.
     */
    private static final String CHANNEL_ID = "download";
    /**
     * File name used when neither the URL path nor the title gives one.
     */
    private static final String DEFAULT_NAME = "download";

    private static DownloadLauncher instance;

    /**
     * Each download takes the next ID, starting at 1, so concurrent downloads get separate
     * notifications and the progress, done and cancel calls of one download all address the same
     * one.
     */
    private final AtomicInteger nextNotificationId = new AtomicInteger(1);
    /**
     * Checked only when a download starts; turning it off does not stop downloads already running.
     */
    private boolean enabled = true;

    private DownloadLauncher() {
    }

    public static synchronized DownloadLauncher getInstance() {
        if (instance == null) {
            instance = new DownloadLauncher();
        }
        return instance;
    }

    public DownloadLauncher setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void download(final DownloadRequest request) {
        if (!enabled) {
            return;
        }
        // OkHttp calls back on its own threads, so notification and toast work is posted to the
        // main looper through this handler.
        final Handler handler = new Handler(Looper.getMainLooper());
        final int notificationId = nextNotificationId.getAndIncrement();
        // A null URL and one HttpUrl cannot parse both end here, with a toast of the
        // downloadurlunable string, before any file or notification is made.
        final HttpUrl url = request.url == null ? null : HttpUrl.parse(request.url);
        if (url == null) {
            fail(request, notificationId, request.context.getString(R.string.downloadurlunable));
            return;
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(folder, fileName(url, request.title));
        // -1 shows an indeterminate bar until the first percentage arrives.
        showProgress(request, notificationId, -1);

        Request httpRequest = new Request.Builder().url(url).get().build();
        HttpClient.getInstance().getOkHttpClient().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(handler, request, notificationId, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A status outside 2xx, for example 404, fails with the message "HTTP 404" and
                    // nothing is written.
                    if (!response.isSuccessful()) {
                        postFailure(handler, request, notificationId, "HTTP " + response.code());
                        return;
                    }
                    save(response.body(), file, handler, request, notificationId);
                    // complete is posted only after save returned, so it runs only once the file
                    // has its final name.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            complete(request, notificationId, file);
                        }
                    });
                } catch (IOException e) {
                    postFailure(handler, request, notificationId, e.getMessage() != null ? e.getMessage() : e.toString());
                } finally {
                    // Closing the response on every path releases its connection, whether saving
                    // worked or threw.
                    response.close();
                }
            }
        });
    }

    /**
     * Writes the body to a temporary file that is renamed once complete, reporting the percentage
     * whenever it changes.
     */
    private void save(ResponseBody body, File file, Handler handler, final DownloadRequest request,
                      final int notificationId) throws IOException {
        File folder = file.getParentFile();
        // The Downloads folder may not exist yet, so it is created before the file is opened.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File part = new File(folder, file.getName() + ".part");
        // contentLength is -1 when the server sends no length; then no percentage is posted and
        // the bar stays indeterminate.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(part);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // For a 200000-byte body, the first 8192-byte read gives 8192 * 100 / 200000 =
                    // 4, so 4% is posted; done is a long, so done * 100 does not overflow for
                    // large files.
                    final int percent = (int) (done * 100 / total);
                    // Posting only on a change caps the updates at 101 per download instead of one
                    // per buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showProgress(request, notificationId, percent);
                            }
                        });
                    }
                }
            }
        } finally {
            // The finally block closes both streams also when a read or write throws.
            out.close();
            in.close();
        }
        // An earlier file with the same name is deleted so the rename can take its place.
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot replace " + file);
        }
        // Writing under the ".part" name and renaming at the end keeps a half-written file from
        // ever carrying the final name.
        if (!part.renameTo(file)) {
            throw new IOException("Cannot write " + file);
        }
    }

    private void complete(DownloadRequest request, int notificationId, File file) {
        LogUtils.logDebug("download complete " + request.url + " -> " + file);
        // The same notification ID turns the progress entry into a finished one: done icon, no
        // longer ongoing, removed when tapped.
        if (request.notificationVisible) {
            NotificationCompat.Builder builder = notification(request)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(true);
            notificationManager(request).notify(notificationId, builder.build());
        }
        if (request.allowMediaScan) {
            MediaScannerConnection.scanFile(request.context, new String[]{file.getAbsolutePath()}, null, null);
        }
        open(request.context, file);
        EventBus.getDefault().post(new DownloadCompleteEvent());
    }

    /**
     * Hands the file, through the app's FileProvider and with read permission, to the app that
     * views its type.
     */
    private void open(Context context, File file) {
        // The type comes from the file extension; it is null for an unknown extension, and the
        // intent then carries no type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        // FileProvider throws IllegalArgumentException unless the app declares a provider with
        // this authority covering the Downloads folder.
        Uri uri = FileProvider.getUriForFile(context, DeviceUtils.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logDebug("nothing opens " + file + ": " + e);
        }
    }

    private void postFailure(Handler handler, final DownloadRequest request, final int notificationId, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fail(request, notificationId, message);
            }
        });
    }

    private void fail(DownloadRequest request, int notificationId, String message) {
        LogUtils.logDebug("download failed " + request.url + ": " + message);
        if (request.notificationVisible) {
            notificationManager(request).cancel(notificationId);
        }
        ToastUtils.show(message);
    }

    /**
     * percent is -1 while the size is not known yet.
     */
    private void showProgress(DownloadRequest request, int notificationId, int percent) {
        if (!request.notificationVisible) {
            return;
        }
        NotificationCompat.Builder builder = notification(request)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, Math.max(percent, 0), percent < 0);
        notificationManager(request).notify(notificationId, builder.build());
    }

    private NotificationCompat.Builder notification(DownloadRequest request) {
        return new NotificationCompat.Builder(request.context, CHANNEL_ID)
                .setContentTitle(request.title)
                .setContentText(request.description);
    }

    private NotificationManager notificationManager(DownloadRequest request) {
        NotificationManager manager = (NotificationManager) request.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; it is made once with low importance so progress
        // updates make no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    request.context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    /**
     * The last segment of the URL path, or the title when the path has none, with characters
     * that are unsafe in a file name replaced.
     */
    private static String fileName(HttpUrl url, String title) {
        // For the path "/files/app v2.apk" the last segment is "app v2.apk", and the replacement
        // below gives "app_v2.apk"; for a path ending in "/" the last segment is empty, so the
        // title, or "download" without one, is used.
        String name = null;
        List<String> segments = url.pathSegments();
        if (!segments.isEmpty()) {
            name = segments.get(segments.size() - 1);
        }
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(title) ? DEFAULT_NAME : title;
        }
        // Every character outside ASCII letters, digits, dot, underscore and hyphen becomes "_",
        // so a title of two Chinese characters becomes "__".
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
