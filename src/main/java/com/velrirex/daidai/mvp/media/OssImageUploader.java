/*
 * Uploads image bytes to an OSS bucket and announces the resulting URLs on the default EventBus.
 * Each upload method creates a fresh client whose signer posts to the api/conf/oss/sign URL. It
 * then builds an object key under the stored user's id, runs a blocking putObject, and posts an
 * UploadIdCardEvent, or one UploadLivenessEvent for a batch of liveness images. Failures show a
 * toast on the UI thread. The single-image methods dismiss the progress dialog in every case,
 * while the liveness method dismisses it only on failure.
 */
package com.velrirex.daidai.mvp.media;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.event.UploadIdCardEvent;
import com.velrirex.daidai.event.UploadLivenessEvent;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.util.ToastUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class OssImageUploader {
    /**
     * The field is static, so all instances share it; every key builder overwrites it with the key
     * it just built.
     */
    private static String currentObjectKey = "";

    /**
     * Loaded once in the constructor from DatabaseManager; every key builder reads user.id, so a
     * stored user must exist before any upload.
     */
    User user;

    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Replaced with a newly built client at the start of each upload method.
     */
    private OSS oss;

    private static final String BUCKET_NAME = "platplat";
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    public OssImageUploader(Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
        user = DatabaseManager.getInstance(activity).loadUser();
    }

    /**
     * Used only by buildSocialKey for its random file name.
     */
    Random random = new Random();

    /**
     * Example: user id 42 at 1700000000 seconds gives users/42/1700000000/id_image.jpeg; two
     * uploads for one user within the same second produce the same key.
     */
    private String buildIdCardFrontKey() {
        currentObjectKey = "users/" + user.id + "/" + toUnixSeconds(new Date()) + "/" + "id_image.jpeg";
        return currentObjectKey;
    }

    private String buildIdCardBackKey() {
        currentObjectKey = "users/" + user.id + "/" + toUnixSeconds(new Date()) + "/" + "id_image_back.jpeg";
        return currentObjectKey;
    }

    private String buildBankImageKey() {
        currentObjectKey = "kuaidai/user/" + user.id + "/bank_image/" + toUnixSeconds(new Date()) + "/" + "bank_image.jpeg";
        return currentObjectKey;
    }

    private String buildIdCardInHandKey() {
        currentObjectKey = "kuaidai/user/" + user.id + "/id_image_in_hand/" + toUnixSeconds(new Date()) + "/" + "idCard_in_hand.jpeg";
        return currentObjectKey;
    }

    /**
     * Unlike the other builders, this one takes the timestamp from the caller so that every image
     * of one liveness batch lands in one folder; time 1700000000 and type image_best give
     * kuaidai/user/42/face/1700000000/image_best.jpeg.
     */
    private String buildFaceImageKey(int timestamp, String type) {
        currentObjectKey = "kuaidai/user/" + user.id + "/face/" + timestamp + "/" + type + ".jpeg";
        return currentObjectKey;
    }

    private String buildAvatarKey() {
        currentObjectKey = "kuaidai/user/" + user.id + "/avatar" + toUnixSeconds(new Date()) + "/" + "avatar.jpeg";
        return currentObjectKey;
    }

    /**
     * nextInt(10000000) returns 0 to 9999999, so adding 10000000 always yields an eight-digit name
     * from 10000000 to 19999999; no timestamp is used, so names can repeat.
     */
    private String buildSocialKey() {
        currentObjectKey = "kuaidai/user/" + user.id + "/social/" + (random.nextInt(10000000) + 10000000) + ".jpeg";
        return currentObjectKey;
    }

    /**
     * Each call builds a new client and credential provider, and every signing request uses a new
     * OkHttpClient.
     */
    OSS createOssClient() {
        // Request signatures are produced by the backend, not on the device
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Sends the content to be signed as the request body and returns the response text
                // as the signature; execute() blocks until the backend answers.
                RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, content);
                Request request = new Request.Builder()
                        .url(ApiUrls.buildUrl("api/conf/oss/sign"))
                        .addHeader("Content-Type", "text/plain")
                        .post(body)
                        .build();
                OkHttpClient client = new OkHttpClient();
                // Stays null if the request throws or returns a non-success status, and that null
                // is what signContent then returns.
                String strContent = null;
                try {
                    Response response = client.newCall(request).execute();
                    // A non-success status is turned into an IOException so that it takes the same
                    // path as a network error: dismiss the dialog and show a toast.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    }
                    strContent = response.body().string();
                } catch (IOException e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The toast is posted through runOnUiThread so that it still works when
                    // signing runs on a background thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,R.string.scan_fail_rescan, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                return strContent;
            }
        };
        String endpoint = ossEndpoint();
        ClientConfiguration conf = new ClientConfiguration();
        // For an endpoint given as an IP address the SDK sends this value as the Host header
        conf.setIpWithHeader(Uri.parse(endpoint).getEncodedAuthority());
        return new OSSClient(activity, endpoint, credentialProvider, conf);
    }

    // The OSS endpoint is the oss_endpoint setting
    private String ossEndpoint() {
        return activity.getString(R.string.oss_endpoint);
    }

    // Path-style address of an uploaded object: endpoint/bucket/key
    private String objectUrl(String objectKey) {
        return ossEndpoint() + "/" + BUCKET_NAME + "/" + objectKey;
    }

    // type: 0 id card front, 1 id card back, 2 id card in hand, 3 avatar, 4 social, otherwise bank card
    public void uploadImage(final byte[] imageData, final int type) {
        oss = createOssClient();

        String objectKey = "";
        // Any type outside 0 to 4, negatives included, falls through to the bank-card key.
        if(type == 0) {
            objectKey = buildIdCardFrontKey();
        } else if (type == 1) {
            objectKey = buildIdCardBackKey();
        } else if (type == 2) {
            objectKey = buildIdCardInHandKey();
        } else if (type == 3) {
            objectKey = buildAvatarKey();
        } else if (type == 4) {
            objectKey = buildSocialKey();
        } else {
            objectKey = buildBankImageKey();
        }
        PutObjectRequest putObject = new PutObjectRequest(BUCKET_NAME, objectKey, imageData);
        // putObject is synchronous, so this method blocks until the upload finishes; the URL and
        // the event are produced only if it returns without throwing.
        try {
            oss.putObject(putObject);
            String url = objectUrl(objectKey);
            // The event carries the URL, the original bytes and the type, so subscribers can tell
            // which image finished.
            UploadIdCardEvent event = new UploadIdCardEvent(url, imageData, type);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity.getResources().getString(R.string.scan_fail_rescan));
                }
            });
        } finally {
            // Runs on both success and failure, so the dialog never stays open after this method
            // returns.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Same key mapping and flow as uploadImage, except that extra and extraType are set on the
     * event before it is posted.
     */
    public void uploadImageWithExtra(final byte[] imageData, final int type, final String extra, final int extraType) {
        oss = createOssClient();

        String objectKey = "";
        if(type == 0) {
            objectKey = buildIdCardFrontKey();
        } else if (type == 1) {
            objectKey = buildIdCardBackKey();
        } else if (type == 2) {
            objectKey = buildIdCardInHandKey();
        } else if (type == 3) {
            objectKey = buildAvatarKey();
        } else if (type == 4) {
            objectKey = buildSocialKey();
        } else {
            objectKey = buildBankImageKey();
        }
        PutObjectRequest putObject = new PutObjectRequest(BUCKET_NAME, objectKey, imageData);
        try {
            oss.putObject(putObject);
            String url = objectUrl(objectKey);
            UploadIdCardEvent event = new UploadIdCardEvent(url, imageData, type);
            event.setExtra(extra);
            event.setExtraType(extraType);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity.getResources().getString(R.string.scan_fail_rescan));
                }
            });
        } finally {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Returns whole seconds since the epoch, truncated: 1700000000123 ms becomes 1700000000, and
     * null gives 0. The long passes through a String into Integer.valueOf, which throws
     * NumberFormatException once the value exceeds Integer.MAX_VALUE.
     */
    public static int toUnixSeconds(Date date) {
        if (date == null) {
            return 0;
        }
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));
    }

    /**
     * Uploads every entry of data, keyed by image name, into one face folder, then posts a single
     * UploadLivenessEvent that maps each name to its URL.
     */
    public void uploadLivenessImages(HashMap<String, byte[]> data) {
        oss = createOssClient();
        Set<String> key = data.keySet();
        HashMap<String, String>  urlMap = new HashMap<>();
        // One timestamp is taken for the whole batch so that all keys share a folder.
        int time = toUnixSeconds(new Date());
        byte[] bestImage = null;
        // Walks key.toArray() by index, so uploads follow the HashMap's iteration order, not
        // insertion order.
        for (int i = 0; i < data.size(); i++) {
            String keyString = (String) key.toArray()[i];
            byte[] imageData = data.get(keyString);
            // The image_best entry is also handed to subscribers as raw bytes; if that entry is
            // missing, bestImage stays null.
            if (keyString.equals("image_best")) {
                bestImage = imageData;
            }
            String objectKey = buildFaceImageKey(time, keyString);
            String url = objectUrl(objectKey);
            // The URL is recorded before its upload runs, but the map is published only if every
            // upload succeeds.
            urlMap.put(keyString, url);
            PutObjectRequest putObject = new PutObjectRequest(BUCKET_NAME, objectKey, imageData);
            try {
                oss.putObject(putObject);
            } catch (Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.realize_fail, Toast.LENGTH_LONG).show();
                    }
                });
                // Stops at the first failed image: later images are not attempted and no event is
                // posted.
                return;
            }
        }
        // Reached only when every upload succeeded; an empty input map gives an event with no URLs
        // and a null best image.
        UploadLivenessEvent event = new UploadLivenessEvent(urlMap, bestImage);
        EventBus.getDefault().post(event);
    }
}
