/*
 * Shows a fixed about screen: after the BaseActivity set-up it inflates the layout, lets
 * ButterKnife fill the three view fields, then writes the title and a version line. The back arrow
 * closes the screen through finish, so the exit slide from BaseActivity applies.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrirex.daidai.R;
import com.velrirex.daidai.util.DeviceUtils;

public class AboutWeActivity extends BaseActivity {

    @BindView(R.id.headtitleplus_backimage)
    ImageView back;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_we);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view; initViews then relies on the fields being set.
        ButterKnife.bind(this);
        initViews();
    }
    @SuppressLint("StringFormatMatches")
    void initViews() {
        title.setText(R.string.about_us);
        // The version string resource takes two arguments, filled with the app name and the
        // version name prefixed by "V"; the lint suppression covers the format check on that
        // resource.
        version.setText(String.format(getResources().getString(R.string.version),getResources().getString(R.string.app_name) ,"V" + DeviceUtils.getVersionName()));
    }
    @OnClick({R.id.headtitleplus_backimage})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
        }
    }


}
