/*
 * Shows the user's product application records. On creation it posts one request to
 * api/users/event, filtered by stat_type "product" and handle "apply". On success it puts the
 * returned list into a ProductListAdapter on the ListView; on failure it toasts the server
 * message. The header back image closes the screen.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrirex.daidai.R;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.callback.JsonCallback;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.mvp.ui.activity.adapter.ProductListAdapter;
import com.velrirex.daidai.util.ToastUtils;

import okhttp3.Call;

public class HistoryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.list_record)
    ListView listRecord;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.history_activity);
        ButterKnife.bind(this);
        initViews();
    }

    void initViews() {
        title.setText(R.string.applicate_record);
        // The back image is not a bound field, so it is looked up from the activity's whole view
        // tree.
        findViewById(R.id.headtitleplus_backimage).setOnClickListener(this);
        loadRecords();
    }

    public void loadRecords() {
        // The request runs once per onCreate and its result is not cached, so each new instance of
        // the activity fetches again.
        HttpClient.post().url(ApiUrls.buildUrl("api/users/event")).addParam("stat_type", "product").addParam("handle", "apply").build().enqueue(new JsonCallback() {
            @Override
            public void onFailure(Call call, String info, int code) {
                ToastUtils.show(info);
            }

            @Override
            public void onSuccess(PdHomeBean.DataBeanX data, int code) {
                // Each success builds a new adapter from data.data and replaces whatever adapter
                // the list had before.
                ProductListAdapter adapter = new ProductListAdapter(HistoryActivity.this, data.data);
                listRecord.setAdapter(adapter);


            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
        }
    }
}
