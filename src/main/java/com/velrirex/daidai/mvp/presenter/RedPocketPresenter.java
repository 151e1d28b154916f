/*
 * Fetches the red pocket list from api/users/redbags when showLoading() is called, then shows
 * either the list or an empty-state layout depending on whether any entries came back. The other
 * two ProgressView callbacks pass the host activity to DeviceUtils.handleEventAction with null for
 * the remaining two arguments.
 */
package com.velrirex.daidai.mvp.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velrirex.daidai.bean.RedPocketBean;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.RedPocketCallback;
import com.velrirex.daidai.mvp.a.a.ProgressView;
import com.velrirex.daidai.mvp.contract2.ListPageView;
import com.velrirex.daidai.mvp.ui.activity.adapter.RedPocketAdapter;
import com.velrirex.daidai.util.DeviceUtils;
import com.velrirex.daidai.util.ToastUtils;

import okhttp3.Call;

public class RedPocketPresenter implements ProgressView {
    private ListPageView view;
    ListView listView;
    RelativeLayout emptyView;

    public RedPocketPresenter(ListPageView view, ListView listView, RelativeLayout emptyView) {
        this.view = view;
        this.listView=listView;
        this.emptyView=emptyView;
    }

    @Override
    public void showLoading() {
        HttpClient.post()
                .url(ApiUrls.buildUrl("api/users/redbags"))
                .build()
                .enqueue(new RedPocketCallback() {
                    @Override
                    public void onFailure(Call call, String msg, int state) {
                        // A failed request only shows the message; both views keep their current
                        // visibility.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(RedPocketBean data, int state) {
                        // Reads data.ret directly, so the reply and its ret list must be non-null;
                        // exactly zero entries selects the empty layout.
                        if (data.ret.size()>0){
                            emptyView.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            // Visibility is switched on the listView passed to the constructor,
                            // while the adapter is set on view.getListView().
                            view.getListView().setAdapter(new RedPocketAdapter(view.getActivity(),data.ret));
                        }else {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        DeviceUtils.handleEventAction(view.getActivity(), null, null);
    }

    @Override
    public void showLoading(int progress) {
        DeviceUtils.handleEventAction(view.getActivity(), null, null);
    }
}
