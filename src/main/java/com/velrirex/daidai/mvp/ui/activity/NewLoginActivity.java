/*
 * Holds the login and registration forms side by side in a CustomViewGroup and moves between them
 * with startHorizontalScroll. Each button reads its form through the ProfileFormView getters and
 * passes the values to LoginPresenter, which drives the shared wait dialog. A Config passed as the
 * nativeconfig extra decides whether the invite code field shows. A text watcher enables the SMS
 * code button only while the register phone passes PhoneUtils.isValidPhone.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.Config;
import com.velrirex.daidai.mvp.contract2.ProfileFormView;
import com.velrirex.daidai.mvp.presenter.LoginPresenter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.PhoneUtils;
import com.velrirex.daidai.util.ToastUtils;
import com.velrirex.daidai.widget.CustomViewGroup;
import com.tendcloud.tenddata.TCAgent;

public class NewLoginActivity extends BaseActivity implements View.OnClickListener, ProfileFormView {
	@BindView(R.id.login) View login;
	@BindView(R.id.regist) View regist;
	@BindView(R.id.login_title) View loginTitle;
	@BindView(R.id.regist_title) View registTitle;
	@BindView(R.id.custom_view_group) CustomViewGroup custom_view_group;
	@BindView(R.id.headtitleplus_backimage) ImageView headtitleplus_backimage;

	@BindView(R.id.et_phone) EditText et_phone;
	@BindView(R.id.et_pwd) EditText et_pwd;
	@BindView(R.id.et_regist_sms) EditText et_regist_sms;
	@BindView(R.id.et_regist_pwd) EditText et_regist_pwd;
	@BindView(R.id.btn) Button btn;
	@BindView(R.id.txtleft) TextView txtleft;
	@BindView(R.id.txtright) TextView txtright;
	@BindView(R.id.tologin) View tologin;
	@BindView(R.id.btnregist) Button btnregist;
	@BindView(R.id.et_regist_phone) EditText et_regist_phone;
	@BindView(R.id.btn_regist_sms) Button btn_regist_sms;
	@BindView(R.id.et_regist_invite_code) EditText et_invite_code;      //邀请码

	/**
	 * Computed when the object is constructed, before onCreate; getChannel returns this value.
	 */
	private String deviceId = DeviceUtils.getDeviceIdentifier(this);
	private LoginPresenter presenter = new LoginPresenter(this);
	ProgressDialog progressDialog;
	/**
	 * Display width in pixels, read in initView and passed to startHorizontalScroll when txtleft
	 * is tapped.
	 */
	int screenWidth = 0;       //屏幕宽度
	Config config;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		ButterKnife.bind(this);
		initView();
		this.initWindow(false);

		// Null when the extra is absent, which hides the invite code field.
		config = getIntent().getParcelableExtra("nativeconfig");

		//控制邀请码显示和隐藏
		showInviteCode(config);

	}

	void initView(){
		TCAgent.onPageStart(this, "登陆");

		screenWidth = ToastUtils.getDisplayMetrics().widthPixels;

		progressDialog = new ProgressDialog(this);
		// Created once here and reused by showWaitDialog and hideWaitDialog, which need initView
		// to have run.
		progressDialog.setMessage(this.getResources().getString(R.string.pls_wait));

		//设置标题
		((TextView) loginTitle.findViewById(R.id.headtitleplus_titleText)).setText(R.string.login);
		((TextView) registTitle.findViewById(R.id.headtitleplus_titleText)).setText(R.string.register);

		// Each title bar has its own views, so the title text and back image are looked up inside
		// loginTitle and registTitle rather than on the activity.
		loginTitle.findViewById(R.id.headtitleplus_backimage).setVisibility(View.GONE);
		registTitle.findViewById(R.id.headtitleplus_backimage).setVisibility(View.GONE);

		//按钮监听


		btn.setOnClickListener(this);
		txtleft.setOnClickListener(this);
		txtright.setOnClickListener(this);
		tologin.setOnClickListener(this);
		btnregist.setOnClickListener(this);
		et_regist_phone.setOnClickListener(this);
		btn_regist_sms.setOnClickListener(this);

		//register界面监听输入框
		((EditText)regist.findViewById(R.id.et_regist_phone)).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit; until the first edit, the button keeps the state set in
				// the layout.
				if (PhoneUtils.isValidPhone(s.toString())) {
					regist.findViewById(R.id.btn_regist_sms).setEnabled(true);
				} else {
					regist.findViewById(R.id.btn_regist_sms).setEnabled(false);
				}
			}
		});

	}

	@Override protected void onDestroy() {
		super.onDestroy();
		TCAgent.onPageEnd(this, "登陆");

	}

	/**
	 * The ProfileFormView getters map to this form. getLoginPhone and getLoginPassword return the
	 * login phone and password. getSmsPhone, getSmsCode and getNewPassword return the register
	 * phone, SMS code and password.
	 */
	@Override
	public String getLoginPhone() {
		return et_phone.getText().toString();
	}

	@Override
	public String getLoginPassword() {
		return et_pwd.getText().toString();
	}

	@Override
	public String getSmsPhone() {
		return et_regist_phone.getText().toString();
	}

	@Override
	public String getSmsCode() {
		return et_regist_sms.getText().toString();
	}

	@Override
	public String getNewPassword() {
		return et_regist_pwd.getText().toString();
	}

	@Override public String getChannel() {
		return deviceId;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	/**
	 * showWaitDialog and hideWaitDialog show and dismiss the one shared wait dialog.
	 */
	@Override
	public void showWaitDialog() {
		progressDialog.show();
	}

	@Override
	public void hideWaitDialog() {
		progressDialog.dismiss();
	}

	/**
	 * The field is visible only when config is non-null and config.share_url.show is true.
	 */
	public void showInviteCode(Config config) {
		if(config == null) {
			et_invite_code.setVisibility(View.GONE);
		} else if(config.share_url.show) {
			et_invite_code.setVisibility(View.VISIBLE);
		} else {
			et_invite_code.setVisibility(View.GONE);
		}
	}

	/**
	 * Read on register even while the field is hidden.
	 */
	public String getInviteCode() {
		return et_invite_code.getText().toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn:
				// Passes the login phone and password, the device identifier from getChannel and
				// this activity.
				presenter.login(this.getLoginPhone(), this.getLoginPassword(), this.getChannel(), this.getActivity());
				break;
			case R.id.txtleft:
				// txtleft and tologin both call startHorizontalScroll, with screenWidth and 0 as
				// the second argument.
				custom_view_group.startHorizontalScroll(0,screenWidth,0);
				break;
			case R.id.txtright:
				startActivity(new Intent(this, ForgetPwdActivity.class));
				break;
			case R.id.tologin:
				custom_view_group.startHorizontalScroll(0,0,0);
				break;
			case R.id.btnregist:
				// Passes the register phone, SMS code and password, the device identifier, this
				// activity and the invite code text.
				presenter.register(this.getSmsPhone(), this.getSmsCode(), this.getNewPassword(),
						this.getChannel(), this.getActivity(), getInviteCode());
				break;
			case  R.id.btn_regist_sms:
				// Sends the literal register with the register phone number.
				presenter.requestSmsCode(this.getSmsPhone(), "register");
				break;
			default:
				break;
		}

	}
}
