/*
 * Serves the user profile screen: it opens the nickname editor, logs out after a confirm dialog,
 * and fetches or updates the profile over HttpClient. Profile replies follow one path: a non-null
 * User is saved to DatabaseManager, and then the User, null or not, goes to UserView.showUser.
 * Logout wipes stored session state in a set order and returns to the login screen. getFileUri is
 * a static helper that turns a File into a Uri suited to the running Android version.
 */
package com.velrirex.daidai.mvp.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.PopupWindow;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.request.ApiService;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.http.cookie.CookieStore;
import com.velrirex.daidai.mvp.contract.LoginView;
import com.velrirex.daidai.mvp.contract2.UserView;
import com.velrirex.daidai.mvp.ui.activity.NewLoginActivity;
import com.velrirex.daidai.mvp.ui.activity.NickNameActivity;
import com.velrirex.daidai.util.AppSettingsHelper;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Presenter whose LoginView callbacks drive profile actions. openNickName opens the nickname
 * screen, confirmLogout asks to confirm exit and logs out, and loadProfile reloads the profile
 * from the server.
 */
public class UserPresenter implements LoginView {
    private UserView view;
    /**
     * Holds the most recent logout confirm dialog built by confirmLogout.
     */
    public AlertDialog dialog;
    public int type=1;
    public PopupWindow popupWindow;

    public UserPresenter(UserView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void openNickName(String nickName) {
        // The nickname is passed on as the "NickName" extra to NickNameActivity.
        Intent intent=new Intent(view.getActivity(),NickNameActivity.class);
        intent.putExtra("NickName",nickName);
        view.getActivity().startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void confirmLogout() {

        // Nothing is cleared until the positive button is pressed; the negative button only
        // dismisses the dialog.
        dialog = new AlertDialog.Builder(view.getActivity())
                .setMessage(view.getActivity().getResources().getString(R.string.confirm_exit))
                .setNegativeButton(view.getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog,int whichButton){
                       dialog.dismiss();
                   }
                })
                .setPositiveButton(view.getActivity().getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Assumes the shared OkHttp client's cookie jar is a CookieStore; any
                        // other CookieJar type would throw ClassCastException here.
                        CookieStore cookieStore = (CookieStore) HttpClient.getInstance().getOkHttpClient().cookieJar();
                        cookieStore.clearAll();
                        // flush runs after clearAll, so it acts on the already emptied store.
                        cookieStore.flush();
                        // The saved httpcookie preference is blanked as well, not just the live
                        // store.
                        SharedPrefs.getInstance(view.getActivity()).putString("httpcookie", "");
                        // Clears the local tables of the database that loadProfile and
                        // uploadAvatar write users into through saveUser.
                        DatabaseManager.getInstance(view.getActivity()).clearTables();
                        clearCookies(view.getActivity());
                        dialog.dismiss();
                        // Finishes each activity recorded in DeviceUtils.activitiesBackup, such as
                        // those added by MePresenter.openProfile, before the login screen starts.
                        for (int i=0;i< DeviceUtils.activitiesBackup.size();i++){
                            DeviceUtils.activitiesBackup.get(i).finish();
                        }
                        // NewLoginActivity is started last, after all the session data above is
                        // gone.
                        Intent intent=new Intent(view.getActivity(),NewLoginActivity.class);
                        view.getActivity().startActivity(intent);
                    }
                })
                .create();
        dialog.show();

    }

    @Override
    public void loadProfile() {
        HttpClient.post()
                .url(ApiUrls.buildUrl("api/users/profile"))
                .build()
                .enqueue(new HttpCallback<User>() {
                    @Override
                    public void onFailure(Call call, String message, int state) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(User user, int state) {
                        //更新本地用户
                        if (user != null) {
                            // A null user skips the save but is still passed to showUser, so the
                            // view must handle null.
                            DatabaseManager.getInstance(view.getActivity()).saveUser(user);
                        }
                        view.showUser(user);
                    }
                });
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getActivity());
        builder.setTitle(view.getActivity().getResources().getString(R.string.tip));
        builder.setMessage(view.getActivity().getResources().getString(R.string.permission));
        builder.setPositiveButton(view.getActivity().getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();

    }
    private void openAppSettings() {
        AppSettingsHelper.openSettings(view.getActivity());
    }

    private File getPictureFile(String PictureName) throws IOException {
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();

        String path = root + "/nbinpic";

        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File mediaFile = new File(path, PictureName);
        if (!mediaFile.exists()) {
            mediaFile.createNewFile();
        }

        return mediaFile;
    }

    /**
     * Throws NullPointerException when context or file is null. On API 24 and above it returns a
     * content Uri from FileProvider whose authority is the package name plus ".fileprovider";
     * package a.b gives a.b.fileprovider, and that authority must match a provider in the
     * manifest. Older versions get a plain file Uri.
     */
    public static Uri getFileUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        // 7.0以上使用 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(), DeviceUtils.getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
    /**
     * Sends avatarFileName as the avatar_url parameter to api/users/profile; progress must be
     * non-null because it is dismissed on both success and failure.
     */
    public void uploadAvatar(String avatarFileName, final ProgressDialog progress) {
        // upload avatar to server
        HashMap<String,String> params=new HashMap<>();
        params.put("avatar_url",avatarFileName);
        // Uses HttpClient.getApi() instead of HttpClient.post(), which loadProfile uses, with the
        // same profile path.
        ApiService apiService=HttpClient.getApi().url(ApiUrls.buildUrl("api/users/profile"));
        apiService.params(params)
                .build()
                .enqueue(new HttpCallback<User>() {
                    @Override
                    public void onFailure(Call call, String message, int state) {
                        progress.dismiss();
                        ToastUtils.show(view.getActivity().getResources().getString(R.string.upload_fail));
                    }
                    @Override
                    public void onSuccess(User user, int state) {
                        // 更新本地用户
                        if (user != null) {
                            DatabaseManager.getInstance(view.getActivity()).saveUser(user);
                        }
                        // Order on success: save, show the user, dismiss the progress dialog, then
                        // show the upload_success toast.
                        view.showUser(user);
                        progress.dismiss();
                        ToastUtils.show(view.getActivity().getResources().getString(R.string.upload_success));
                    }
                });
    }

    /**
     * Removes every cookie held by the WebView CookieManager, which is separate from the OkHttp
     * cookie store cleared during logout; the CookieSyncManager instance is created first.
     */
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

}
