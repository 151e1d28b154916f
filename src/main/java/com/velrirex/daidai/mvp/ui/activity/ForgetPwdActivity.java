/*
 * Runs the password-reset screen, where the user enters a phone number, an SMS code and a new
 * password. Edits to the phone field turn the code-request button on or off. Clicks go to
 * LoginPresenter: the timer button calls requestSmsCode and the submit button calls resetPassword.
 * The presenter reads the inputs back through the ProfileFormView and FormView getters and drives
 * the wait dialog through showWaitDialog, hideWaitDialog, onSubmit and onResend. onCreate must
 * bind the views before it registers the view with the presenter and sets up listeners.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.PhoneUtils;
import com.velrirex.daidai.mvp.presenter.LoginPresenter;
import com.velrirex.daidai.mvp.contract2.FormView;
import com.velrirex.daidai.mvp.contract2.ProfileFormView;
import com.velrirex.daidai.widget.TimerButton;
import com.tendcloud.tenddata.TCAgent;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener, ProfileFormView, FormView {

    @BindView(R.id.btnforget)
    Button btnforget;
    @BindView(R.id.forget_title)
    View forget_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.etsms)
    EditText etsms;
    @BindView(R.id.etpwd)
    EditText etpwd;
    @BindView(R.id.timerbtn)
    TimerButton timerbtn;

    private ProgressDialog progressDialog;
    /**
     * The presenter is built at field initialisation with this activity, and onCreate later
     * registers the activity with it again through setResetView.
     */
    private LoginPresenter presenter = new LoginPresenter(this);
    /**
     * Computed once when the activity is constructed; getChannel returns this same value, and it
     * is passed into every resetPassword call.
     */
    private String channel = DeviceUtils.getDeviceIdentifier(this);

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.forget_activity);
        // Binding must come before initViews, which dereferences every @BindView field; if the
        // order were swapped, the listener setup would hit null fields.
        ButterKnife.bind(this);
        presenter.setResetView(this);
        initViews();
    }

    void initViews() {
        // Starts page tracking under this label; onDestroy ends it with the same label, so the two
        // strings must stay identical.
        TCAgent.onPageStart(this,"忘记密码");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pls_wait));
        ((TextView) forget_title.findViewById(R.id.headtitleplus_titleText)).setText(R.string.find_password);
        forget_title.findViewById(R.id.headtitleplus_backimage).setOnClickListener(this);
        timerbtn.setOnClickListener(this);
        btnforget.setOnClickListener(this);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the button follows the current text: typing a valid
                // number enables it, and deleting a digit can disable it again. Before the first
                // edit, the button keeps whatever state the layout gives it.
                if (PhoneUtils.isValidPhone(editable.toString())) {
                    timerbtn.setEnabled(true);
                } else {
                    timerbtn.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnforget:
                // The three fields are passed as raw text with no check here, so empty strings can
                // reach the presenter.
                presenter.resetPassword(getSmsPhone(), getSmsCode(), getNewPassword(), getChannel(), getActivity());
                break;
            case R.id.headtitleplus_backimage:
                finish();
                break;
            case R.id.timerbtn:
                // The "update_password" tag marks this SMS request as a password-reset code
                // request.
                presenter.requestSmsCode(getSmsPhone(), "update_password");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the page tracking that initViews started.
        TCAgent.onPageEnd(this,"忘记密码");
    }

    @Override
    public String getLoginPhone() {
        // Returns null, because no login field on this screen backs this getter.
        return null;
    }

    @Override
    public String getLoginPassword() {
        return null;
    }

    @Override
    public String getSmsPhone() {
        return et_phone.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return etsms.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return etpwd.getText().toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public void showWaitDialog() {
        progressDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        progressDialog.dismiss();
    }

    /**
     * Each FormView getter here delegates to a ProfileFormView getter, so both interfaces read the
     * same three EditTexts.
     */
    @Override
    public String getAccount() {
        return getSmsPhone();
    }

    @Override
    public String getPassword() {
        return getNewPassword();
    }

    @Override
    public String getVerifyCode() {
        return getSmsCode();
    }

    @Override
    public String getPhone() {
        return getSmsPhone();
    }

    @Override
    public void onSubmit() {
        // The presenter decides when onSubmit and onResend fire; this screen only maps them to
        // showing and hiding the wait dialog.
        showWaitDialog();
    }

    @Override
    public void onResend() {
        hideWaitDialog();
    }
}
