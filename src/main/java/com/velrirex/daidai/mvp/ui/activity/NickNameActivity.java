/*
 * Lets the user change their nickname. onCreate inflates the layout, binds the views with
 * ButterKnife, reads the current nickname from the "NickName" intent extra and puts it in the text
 * field. Tapping the header's right-hand text posts the field's text as "nickname" to the profile
 * endpoint. On success it shows a toast and closes the screen; on error it only shows the server's
 * message, so the user can edit and try again.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.User;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.HttpCallback;
import com.velrirex.daidai.util.ToastUtils;

import okhttp3.Call;

public class NickNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.headtitleplus_backimage)
    public ImageView iv_back;
    @BindView(R.id.headtitleplus_titleText)
    public TextView tv_title;
    @BindView(R.id.et_nick_name) public EditText et_nick_name;
    @BindView(R.id.title_right) public TextView tv_submit;

    /**
     * Starts as "" but is overwritten in onCreate by the intent extra, which is null when the
     * caller passes no "NickName" extra.
     */
    public String nickName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        // Must run after setContentView so the annotated views exist, and before initViews, which
        // dereferences them.
        ButterKnife.bind(this);
        nickName = getIntent().getStringExtra("NickName");
        initViews();
    }

    public void initViews(){
        iv_back.setOnClickListener(this);
        // The header's right-hand text is reused as the save button: it is relabelled, made
        // visible and routed to this listener, which tells it apart by its id.
        tv_submit.setText(R.string.save);
        tv_submit.setVisibility(View.VISIBLE);
        tv_submit.setOnClickListener(this);
        tv_title.setText(R.string.nickname);
        et_nick_name.setText(nickName);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.headtitleplus_backimage:
                onBackPressed();
                break;
            case R.id.title_right:
                String newNickName = et_nick_name.getText().toString();
                // TextUtils.isEmpty rejects only null and "", so a whitespace-only name such as "
                // " passes and is sent as is.
                if(!TextUtils.isEmpty(newNickName)){
                    HttpClient.post().url(ApiUrls.build("api/users/profile")).addParams("nickname", newNickName).build().execute(new HttpCallback() {
                        @Override
                        public void onResponse(User user, int code) {
                            ToastUtils.show(getResources().getString(R.string.nickname_set_success));
                            // The screen closes only on success, so after an error the typed text
                            // stays in the field.
                            finish();
                        }

                        @Override
                        public void onError(Call call, String message, int code) {
                            ToastUtils.show(message);
                        }
                    });
                }else{
                    ToastUtils.show(getResources().getString(R.string.pls_input_nickname_info));
                }
                break;
            default:
                break;
        }
    }
}
