/*
 * Sends a caller-built filter map to the server and shows the matching cards on the view, hiding
 * the view's loading state whichever way the request ends.
 */
package com.velrirex.daidai.mvp.presenter;

import com.velrirex.daidai.bean.CardBean;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.CardResponseCallback;
import com.velrirex.daidai.mvp.contract.MapResultCallback;
import com.velrirex.daidai.mvp.contract2.CardView;
import com.velrirex.daidai.util.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;

public class ProductFilterPresenter implements MapResultCallback {

    private CardView view;

    public ProductFilterPresenter(CardView view) {
        this.view = view;
    }

    /**
     * The map's entries become the request params unchanged, so their keys must be the ones the
     * filter endpoint expects.
     */
    @Override
    public void onResult(HashMap map) {
        HttpClient.post()
                .url(ApiUrls.fullUrl("api/pds/filter"))
                .params(map)
                .build()
                .enqueue(new CardResponseCallback() {
                    @Override
                    public void onError(Call call, String msg, int code) {
                        view.hideLoading();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(CardBean response, int code) {
                        view.hideLoading();
                        // Only the data list of the response reaches the view.
                        view.showCards(response.data);
                    }
                });
    }
}
