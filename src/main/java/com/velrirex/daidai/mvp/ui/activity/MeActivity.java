/*
 * Shows the user's profile and lets them change the avatar or open nickname editing. Each resume
 * asks UserPresenter for the profile, and showUser fills the avatar and nickname views and keeps
 * the User for the nickname tap. An avatar change is a chain of activity results: request code 1
 * brings back a gallery pick and code 2 a camera shot. Both go to cropImage, and code 3 brings
 * back the cropped square. That square is decoded and handed to uploadAvatar, which encodes it on
 * a worker thread. When an UploadIdCardEvent arrives on the main thread, its path goes to the
 * presenter while a progress dialog shows.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.event.UploadIdCardEvent;
import com.velrirex.daidai.mvp.contract2.UserView;
import com.velrirex.daidai.mvp.media.OssImageUploader;
import com.velrirex.daidai.mvp.presenter.UserPresenter;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeActivity extends BaseActivity implements UserView {
    @BindView(R.id.layout1) View layout1;
    @BindView(R.id.layout2) View layout2;
    @BindView(R.id.headtitleplus_titleText) TextView title;
    @BindView(R.id.avatar) SimpleDraweeView iv_avatar;
    @BindView(R.id.tv_nickname) TextView tv_nickName;
    @BindView(R.id.ll_root_view) LinearLayout ll_root_view;
    /**
     * Last non-null user passed to showUser; it stays null until then, which the nickname tap
     * allows for.
     */
    User user;
    /**
     * Built at field initialisation with this activity as its view.
     */
    UserPresenter presenter = new UserPresenter(this);
    public int pickMode = 1;
    /**
     * Popup from the latest showAvatarDialog call; null until the first call, which is why
     * onLogout checks it.
     */
    public PopupWindow avatarPopup;
    /**
     * Crop destination created by cropImage; onActivityResult rebuilds the same path instead of
     * reading this field.
     */
    public File avatarFile;
    public GenericDraweeHierarchy hierarchy;
    /**
     * Replaced by a new dialog on every UploadIdCardEvent.
     */
    public ProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reloads on every resume, so coming back from nickname editing or the settings screen
     * refreshes the shown profile.
     */
    @Override protected void onResume() {
        super.onResume();
        presenter.loadProfile();

    }

    void initView() {
        DeviceUtils.activitiesBackup.add(this);
        TCAgent.onPageStart(this, "个人资料");
        title.setText(R.string.person_info);
        // The guard matters because EventBus throws when the same subscriber registers twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Ends the page with the same name that initView started it with.
        TCAgent.onPageEnd(this, "个人资料");
        EventBus.getDefault().unregister(this);
    }

    @OnClick({ R.id.layout1, R.id.layout2, R.id.headtitleplus_backimage }) void onclick(View v) {
        switch (v.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
            case R.id.layout1:
                showAvatarDialog();
                break;
            case R.id.layout2:
                // Falls back to an empty name when no user has been shown yet or the nickname is
                // empty.
                if (user != null && !TextUtils.isEmpty(user.nickname)) {
                    presenter.openNickName(user.nickname);
                }
                else {
                    presenter.openNickName("");
                }
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call. The camera and gallery buttons first request
     * runtime permissions, and a refusal opens the settings dialog instead. The popup is dismissed
     * right after the request is subscribed, before the answer comes back.
     */
    void showAvatarDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.choose_avatar_dialog, null);
        TextView camera = mView.findViewById(R.id.tv_camera);
        TextView photo = mView.findViewById(R.id.tv_photo);
        TextView quit = mView.findViewById(R.id.tv_cancel);
        avatarPopup = new PopupWindow(mView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        avatarPopup.setTouchable(true);
        // Returning false lets every touch go through the popup's normal dispatch, so its buttons
        // still get clicks.
        avatarPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        avatarPopup.setBackgroundDrawable(new ColorDrawable(0x11000000));
        avatarPopup.setClippingEnabled(false);
        avatarPopup.setFocusable(true);
        // The popup covers the whole screen and ignores outside touches; its buttons dismiss it.
        avatarPopup.setOutsideTouchable(false);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RxPermissions request = new RxPermissions(MeActivity.this);
                // RxPermissions emits one combined Boolean for this request, true only when all
                // three permissions are granted.
                request.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Consumer<Boolean>) granted -> {
                    if (granted) {
                        File cameraFile = null;
                        try {
                            // Creates or reuses Pictures/nbinpic/camera.png; if that throws,
                            // nothing is launched.
                            cameraFile = createAvatarFile("camera.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes the photo into that file rather than returning it in
                        // the result Intent, and request code 2 reads it back from the same path.
                        it.putExtra(MediaStore.EXTRA_OUTPUT, getAvatarUri(MeActivity.this, cameraFile));
                        startActivityForResult(it, 2);
                    } else {
                        MeActivity.this.showPermissionDialog();
                    }
                });
                avatarPopup.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RxPermissions request = new RxPermissions(MeActivity.this);
                request.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((Consumer<Boolean>) granted -> {
                            if (granted) {
                                MeActivity.this.pickFromGallery();
                            } else {
                                MeActivity.this.showPermissionDialog();
                            }
                        });
                avatarPopup.dismiss();
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                avatarPopup.dismiss();
            }
        });
        avatarPopup.showAtLocation(mView, Gravity.CENTER, 0, 0);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;

            // The gallery returns the chosen image's URI in the result Intent.
            if (requestCode == 1) {
                uri = data.getData();
                this.cropImage(uri);
            }

            if (requestCode == 2) {
                // The capture result carries no data, so this rebuilds the path createAvatarFile
                // used for camera.png; the two paths must stay in step.
                String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                fileName = fileName + "/nbinpic/" + "camera.png";
                uri = getAvatarUri(this, new File(fileName));
                this.cropImage(uri);
            }

            if (requestCode == 3) {
                String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                // touxiang.png is the file the crop app wrote through the output URI set in
                // cropImage.
                fileName = fileName + "/nbinpic/" + "touxiang.png";
                uri = getAvatarUri(this, new File(fileName));
                ContentResolver resolver = this.getContentResolver();
                // On N and later this is a FileProvider content URI, so it is read through the
                // ContentResolver; try-with-resources closes the stream.
                try (InputStream in = resolver.openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for content it cannot decode; throwing here sends
                    // that case down the same path as an I/O error, which shows the upload_fail
                    // toast.
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + uri);
                    }
                    this.uploadAvatar(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(getString(R.string.upload_fail));
                }
            }
        }
    }

    /**
     * Runs the encoding and the uploader call on a new thread so the main thread is not blocked.
     */
    public void uploadAvatar(final Bitmap bitmap) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 has no effect; the bitmap is recycled
                // once encoded, so callers must not use it afterwards.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] body = baos.toByteArray();
                bitmap.recycle();

                // Hands the encoded bytes to OssImageUploader with type argument 3, still on the
                // worker thread.
                new OssImageUploader(MeActivity.this, new ProgressDialog(MeActivity.this)).uploadImage(body, 3);
                Looper.myLooper().quit();
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                // The worker thread gets its own Looper so new Handler() has a queue to post to.
                // The runnable then runs on this worker thread, not the main thread, and quits the
                // Looper when done, which ends loop() and the thread.
                Looper.prepare();
                new Handler().post(runnable);
                Looper.loop();
            }
        }).start();
    }

    /**
     * Runs on the main thread because it creates and shows a dialog; the dialog and the event's
     * path both go to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(UploadIdCardEvent v) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getResources().getString(R.string.avatar_upload));
        progressDialog.show();

        String avatarPaht = v.getPath();
        this.presenter.uploadAvatar(avatarPaht, progressDialog);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * UserView callback: a null user is ignored, and an empty avatar_url or nickname leaves that
     * view as it was.
     */
    @Override
    public void showUser(User user) {
        if (user != null) {
            this.user = user;
            if (!TextUtils.isEmpty(user.avatar_url)) {
                iv_avatar.setImageURI(Uri.parse(user.avatar_url));
            }
            if (!TextUtils.isEmpty(user.nickname)) {
                tv_nickName.setText(user.nickname);
            }
        }
    }

    /**
     * Dismisses the avatar popup if one was ever created.
     */
    @Override public void onLogout() {
        if (avatarPopup != null) {
            avatarPopup.dismiss();
        }
    }

    /**
     * Returns Pictures/nbinpic/fileName on external storage, creating the folder and an empty file
     * when they are absent. An existing file is reused, so each capture or crop overwrites the
     * previous one. Throws IOException if the file cannot be created.
     */
    private File createAvatarFile(String fileName) throws IOException {
        String absoultePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        absoultePath = absoultePath + "/nbinpic";
        File file = new File(absoultePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(absoultePath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }

    public static Uri getAvatarUri(Context context, File file) {
        if (null == context || null == file) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), DeviceUtils.getPackageName() + ".fileprovider" , file);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    /**
     * Not cancelable, so back and outside taps do nothing; its only button opens the app settings
     * through AppSettingsHelper.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder. setMessage(R.string.permission);
        builder.setPositiveButton(this.getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                MeActivity.this.openAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void openAppSettings() {
        AppSettingsHelper.openAppSettings(this);
    }

    /**
     * Starts the system crop action on the given image, asking for a 1:1 square scaled to 300 by
     * 300 pixels and written to touxiang.png. The result comes back as request code 3. If the
     * output file cannot be created, nothing is launched.
     */
    public void cropImage(Uri uri) {
        try {
            this.avatarFile = this.createAvatarFile("touxiang.png");
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri outPutUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the crop app open an input that is a content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            outPutUri = getAvatarUri(this, this.avatarFile);
        } else {
            outPutUri = Uri.fromFile(this.avatarFile);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("output", outPutUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // The crop app writes its result through the output URI: each app that can take the
        // request may write to it.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            grantUriPermission(info.activityInfo.packageName, outPutUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        this.startActivityForResult(intent, 3);
    }

    /**
     * Any app that handles ACTION_GET_CONTENT for images may supply one; its URI comes back under
     * request code 1.
     */
    public void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.startActivityForResult(intent, 1);
    }
}
