/*
 * Drives the phone-number login, registration, password-reset and SMS-code flows for a form view.
 * Each flow validates its input on the client and then checks the "initsuccess" preference. The
 * first time, initAndDispatch posts device details to the init endpoint, marks init as done and
 * then sends the flow's own request with the returned native config. After that, the config is
 * read from the cached "area" JSON instead. Every request is signed over its params before the
 * sign field is added. A successful login or registration saves the user and some flags, then
 * opens the main screen with the native config.
 */
package com.velrirex.daidai.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.bean.ProductsBean;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.cache.CacheStore;
import com.velrirex.daidai.database.DatabaseManager;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.http.callback.InitResponseCallback;
import com.velrirex.daidai.http.callback.ProductsResponseCallback;
import com.velrirex.daidai.mvp.contract.ShareDelegate;
import com.velrirex.daidai.mvp.contract2.FormView;
import com.velrirex.daidai.mvp.contract2.ProfileFormView;
import com.velrirex.daidai.mvp.ui.activity.MainActivity;
import com.velrirex.daidai.mvp.ui.activity.SlidingMainActivity;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.LogUtils;
import com.velrirex.daidai.util.PhoneUtils;
import com.velrirex.daidai.util.RootUtils;
import com.velrirex.daidai.util.SharedPrefs;
import com.velrirex.daidai.util.SignUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class LoginPresenter implements ShareDelegate {

    /**
     * Main form view. Its activity supplies the resources for toasts, the wait dialog and
     * navigation.
     */
    private ProfileFormView view;
    /**
     * Set only through setResetView. submitNewPassword's callbacks dereference it, so it must be
     * set before resetPassword reaches that request.
     */
    private FormView resetView;
    /**
     * Starts empty and is only replaced by register after its checks pass. It persists for later
     * registerRequest calls on this instance.
     */
    private String inviteCode = "";

    public LoginPresenter(ProfileFormView view) {
        this.view = view;
    }

    public void setResetView(FormView resetView) {
        this.resetView = resetView;
    }

    /**
     * Picks SlidingMainActivity when the app's package name equals one specific value, and
     * MainActivity otherwise. Both receive the native config under the "nativeconfig" extra.
     */
    private void openMainActivity(Config.NativeConfigBean nativeConfig) {

        if (DeviceUtils.getPackageName().equals("com.pcash.ind")) {
            Intent intent = new Intent(view.getActivity(), SlidingMainActivity.class);
            intent.putExtra("nativeconfig", nativeConfig);
            view.getActivity().startActivity(intent);

        } else {
            Intent intent = new Intent(view.getActivity(), MainActivity.class);
            intent.putExtra("nativeconfig", nativeConfig);
            view.getActivity().startActivity(intent);
        }


        // Finishes the login screen, so the back button will not return to it.
        view.getActivity().finish();
    }

    @Override
    public void requestSmsCode(String number, String codeType) {
        // Sends nothing unless the number passes the phone check. The "case" value tells the
        // server which flow the code is for, for example "register".
        if (!PhoneUtils.isValidPhone(number)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.input_right_phone_number));
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("number", number);
            params.put("case", codeType);

            // The sign is built from the map before the "sign" key is added, so every signed field
            // must be put before this line.
            String sign = new SignUtils().buildSign(params);
            params.put("sign", sign);
            HttpClient.service()
                    .url(ApiUrls.fullUrl("api/users/sms"))
                    .params(params)
                    .build()
                    .enqueue(new ProductsResponseCallback() {
                        // parseProducts always returns null, so the parsed response is always null
                        // and onSuccess ignores it.
                        @Override
                        public Object parseResponse(String response, int code) throws Exception {
                            return parseProducts(response, code);
                        }

                        public ProductsBean parseProducts(String response, int code) throws Exception {
                            return null;
                        }

                        @Override
                        public void onSuccess(Object response, int code) {

                            // Success only confirms that the code was sent. Nothing is stored.
                            view.hideWaitDialog();
                            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.virfycode_send));
                        }

                        @Override
                        public void onError(Call call, String msg, int code) {
                            view.hideWaitDialog();
                            ToastUtils.showToast(msg);
                        }
                    });
        }
    }

    /**
     * Filled from the cached "area" JSON by login, resetPassword and register. When that
     * preference is empty it is not reassigned and keeps its earlier value, which is null if
     * nothing set it before.
     */
    Config.NativeConfigBean nativeConfig;

    @Override
    public void login(final String number, String password, String apkChannel, Activity activity) {
        // Login requires a valid phone and a password of at least 6 characters. Reset
        // (resetPassword) only requires a non-empty password.
        if (!PhoneUtils.isValidPhone(number)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.input_right_phone_number));
        } else if (password.length() < 6) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.useful_password));
        } else {
            // Once init has succeeded, the init request is skipped and the cached config is used
            // instead.
            boolean is_init = SharedPrefs.getInstance(view.getActivity()).getBoolean("initsuccess", false);
            if (!is_init) {
                initAndDispatch(0, number, null, password, apkChannel, activity);
            } else {
                String nativeconfigNew = SharedPrefs.getInstance(view.getActivity()).getString("area", "");
                if (!TextUtils.isEmpty(nativeconfigNew)) {

                    // Only the native_conf part of the cached Config JSON is kept.
                    nativeConfig = new Gson().fromJson(nativeconfigNew, Config.class).native_conf;
                }

                loginRequest(number, password, nativeConfig);

            }


        }

    }

    @Override
    public void resetPassword(String number, String code, String password, String apkChannel, Activity activity) {
        if (!PhoneUtils.isValidPhone(number)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.input_right_phone_number));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.virfycode_no_empty));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.input_password));
        } else {
            boolean is_init = SharedPrefs.getInstance(view.getActivity()).getBoolean("initsuccess", false);

            if (!is_init) {
                // Type 2 routes the init result to submitNewPassword.
                initAndDispatch(2, number, code, password, apkChannel, activity);
            } else {
                String nativeconfigNew = SharedPrefs.getInstance(view.getActivity()).getString("area", "");
                if (!TextUtils.isEmpty(nativeconfigNew)) {
                    nativeConfig = new Gson().fromJson(nativeconfigNew, Config.class).native_conf;
                }

                submitNewPassword(number, code, password, nativeConfig);

            }

        }

    }

    @Override
    public void register(String number, String code, String password, String apkChannel, Activity activity, String inviteCode) {
        if (!PhoneUtils.isValidPhone(number)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.input_right_phone_number));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.virfycode_no_empty));
        } else if (password.length() < 6) {
            ToastUtils.showToast(view.getActivity().getResources().getString(R.string.useful_password));
        } else {
            // Stored before the init or register request so that registerRequest signs the value
            // given in this call.
            this.inviteCode = inviteCode;
            boolean is_init = SharedPrefs.getInstance(view.getActivity()).getBoolean("initsuccess", false);

            if (!is_init) {
                initAndDispatch(1, number, code, password, apkChannel, activity);
            } else {
                String nativeconfigNew = SharedPrefs.getInstance(view.getActivity()).getString("area", "");
                if (!TextUtils.isEmpty(nativeconfigNew)) {
                    nativeConfig = new Gson().fromJson(nativeconfigNew, Config.class).native_conf;
                }

                registerRequest(number, code, password, nativeConfig);

            }

        }

    }

    // type: 0 = login, 1 = register, 2 = reset password
    void initAndDispatch(final int type, final String number, final String code, final String password, String apkChannel, final Activity activity) {
        // showWaitDialog is paired with hideWaitDialog in the callbacks of the follow-up requests
        // and in the init error path.
        view.showWaitDialog();

        // Device details for the init request. The market channel falls back to a fixed
        // placeholder text when empty, and the root flag is "1" or "0".
        HashMap<String, String> params = new HashMap<>();

        LogUtils.logError("market " + apkChannel);


        params.put("duid", DeviceUtils.getUtdid(activity));
        params.put("os", "android");
        params.put("branch", DeviceUtils.getPackageName());
        params.put("version", DeviceUtils.getVersionName());
        params.put("mac", DeviceUtils.getMacAddress(activity));
        params.put("channel", TextUtils.isEmpty(apkChannel) ? "没有获取到渠道" : apkChannel);
        params.put("root", RootUtils.isRooted() ? "1" : "0");

        params.put("device_version", Build.VERSION.RELEASE);
        params.put("device_brand", Build.BRAND);
        params.put("device_model", Build.MODEL);

        // As in the other requests, every device field must be in the map before the sign is
        // built.
        String sign = new SignUtils().buildSign(params);
        params.put("sign", sign);
        HttpClient.service()
                .url(ApiUrls.fullUrl("api/conf/init"))
                .params(params)
                .build()
                .enqueue(new InitResponseCallback() {


                    @Override
                    public void onError(Call call, String msg, int code) {
                        view.hideWaitDialog();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Config response, int status) {


                        // Setting this flag means later calls skip init. Note that this callback
                        // does not write the "area" preference, which those calls read.
                        SharedPrefs.getInstance(activity).putBoolean("initsuccess", true);

                        // Each flag is written only when true, so a false response never clears a
                        // value stored earlier.
                        if (response.new_in)
                            SharedPrefs.getInstance(activity).putBoolean("new_in", response.new_in);
                        if (response.new_register)
                            SharedPrefs.getInstance(activity).putBoolean("new_register", response.new_register);

                        // Pauses for one second before the follow-up request is sent.
                        SystemClock.sleep(TimeUnit.SECONDS.toMillis(1));

                        // Passes the config from this response straight on, rather than the cached
                        // one. Any type other than 0, 1 or 2 sends no follow-up request.
                        switch (type) {
                            case 0: {
                                loginRequest(number, password, response.native_conf);
                                break;
                            }
                            case 1: {
                                registerRequest(number, code, password, response.native_conf);
                                break;
                            }
                            case 2: {
                                submitNewPassword(number, code, password, response.native_conf);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Needs only the number and password. The wait dialog is hidden on both outcomes.
     */
    public void loginRequest(final String number, String password, final Config.NativeConfigBean nativeConfig) {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("password", password);

        String sign = new SignUtils().buildSign(params);
        params.put("sign", sign);
        HttpClient.service()
                .url(ApiUrls.fullUrl("api/users/login"))
                .params(params)
                .build()
                .enqueue(new HttpCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {
                        view.hideWaitDialog();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(User response, int code) {
                        view.hideWaitDialog();
                        // A null user skips saving and the flag updates, but the main screen is
                        // still opened.
                        if (response != null) {
                            TCAgent.onEvent(view.getActivity(), view.getActivity().getResources().getString(R.string.login), response.number);

                            DatabaseManager.getInstance(view.getActivity()).saveUser(response);

                            if (response.new_in)
                                SharedPrefs.getInstance(view.getActivity()).putBoolean("new_in", response.new_in);
                            if (response.new_register)
                                SharedPrefs.getInstance(view.getActivity()).putBoolean("new_register", response.new_register);

                            // The download history is written only for a non-empty list, so an
                            // empty list leaves any stored history in place.
                            if (response.registered_list != null && response.registered_list.size() > 0) {
                                CacheStore.getInstance(view.getActivity()).putList("download_history", response.registered_list);
                            }
                        }

                        // openMainActivity already finishes the activity, so the following finish
                        // call reaches the same activity again.
                        openMainActivity(nativeConfig);
                        view.getActivity().finish();
                    }
                });
    }

    /**
     * invite_code is always sent and signed. It is an empty string unless register
     * set it.
     */
    public void registerRequest(final String number, String code, String password, final Config.NativeConfigBean nativeConfig) {
        // "case" is fixed to "register" and paired with the SMS code from requestSmsCode.
        HashMap<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("code", code);
        params.put("case", "register");
        params.put("password", password);

        params.put("invite_code", inviteCode);


        String sign = new SignUtils().buildSign(params);
        params.put("sign", sign);

        LogUtils.logError("sign    " + sign);
        HttpClient.service()
                .url(ApiUrls.fullUrl("api/users/register"))
                .params(params)
                .build()
                .enqueue(new HttpCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {
                        view.hideWaitDialog();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(final User response, int code) {
                        view.hideWaitDialog();

                        // Logs a registration analytics event labelled with the user's number.
                        TCAgent.onEvent(view.getActivity(), view.getActivity().getResources().getString(R.string.register), response.number);

                        // Marks the first launch as over once registration succeeds.
                        SharedPrefs.getInstance(view.getActivity()).putBoolean("is_first_in", false);

                        if (response != null) {
                            DatabaseManager.getInstance(view.getActivity()).saveUser(response);
                        }


                        if (response.new_in)
                            SharedPrefs.getInstance(view.getActivity()).putBoolean("new_in", response.new_in);
                        if (response.new_register)
                            SharedPrefs.getInstance(view.getActivity()).putBoolean("new_register", response.new_register);
                        if (response.registered_list != null && response.registered_list.size() > 0) {
                            CacheStore.getInstance(view.getActivity()).putList("download_history", response.registered_list);
                        }


                        openMainActivity(nativeConfig);
                        view.getActivity().finish();
                    }
                });
    }

    /**
     * Uses "update_password" as the case. Unlike the other two flows, its callbacks act on
     * resetView rather than view.
     */
    public void submitNewPassword(final String number, String code, String password, final Config.NativeConfigBean nativeConfig) {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("code", code);
        params.put("case", "update_password");
        params.put("password", password);

        String sign = new SignUtils().buildSign(params);
        params.put("sign", sign);

        LogUtils.logError("sign    " + sign);

        HttpClient.service()
                .url(ApiUrls.fullUrl("api/users/password"))
                .params(params)
                .build()
                .enqueue(new HttpCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {

                        // onResend is called on both outcomes, before the toast.
                        resetView.onResend();


                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(User response, int code) {

                        resetView.onResend();

                        // The success toast takes its text from view's resources, while the
                        // storage and navigation below use resetView's activity.
                        ToastUtils.showToast(view.getActivity().getResources().getString(R.string.reset_password_success));

                        if (response != null) {
                            DatabaseManager.getInstance(resetView.getActivity()).saveUser(response);
                        }


                        if (response.new_in)
                            SharedPrefs.getInstance(resetView.getActivity()).putBoolean("new_in", response.new_in);
                        if (response.new_register)
                            SharedPrefs.getInstance(resetView.getActivity()).putBoolean("new_register", response.new_register);

                        if (response.registered_list != null && response.registered_list.size() > 0) {
                            CacheStore.getInstance(resetView.getActivity()).putList("download_history", response.registered_list);
                        }

                        // Always opens MainActivity with the native config, without the package
                        // check in openMainActivity, then finishes the reset screen.
                        resetView.getActivity().startActivity(new Intent(resetView.getActivity(), MainActivity.class).putExtra("nativeconfig", nativeConfig));
                        resetView.getActivity().finish();
                    }
                });
    }
}
