/*
 * Sends the user's feedback to the server when the screen triggers its action, and closes the
 * screen once the server accepts it. The category and body text are read from the view at the
 * moment the action fires, so the view must outlive the request.
 */
package com.velrirex.daidai.mvp.presenter;

import android.widget.Toast;

import com.velrirex.daidai.R;
import com.velrirex.daidai.http.ApiUrls;
import com.velrirex.daidai.http.HttpClient;
import com.velrirex.daidai.http.callback.ObjectResponseCallback;
import com.velrirex.daidai.mvp.contract.ActionCallback;
import com.velrirex.daidai.mvp.contract2.ScanInputView;
import com.velrirex.daidai.util.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Presents feedback use cases.
 */
public class FeedbackPresenter implements ActionCallback {
    
    private ScanInputView view;
    
    public FeedbackPresenter(ScanInputView view) {
        this.view = view;
    }
    
    @Override
    public void onAction() {
        HashMap<String, String> params = new HashMap<>();
        // Both fields are trimmed but not checked, so empty values are sent as-is.
        params.put("sort", view.getTitleText().getText().toString().trim());
        params.put("content", view.getInputField().getText().toString().trim());
        
        HttpClient.service()
                .url(ApiUrls.fullUrl("api/users/feedback"))
                .params(params)
                .build()
                .enqueue(new ObjectResponseCallback() {
                    @Override
                    public void onSuccess(Object response, int code) {
                        showSubmitSuccess((String) response, code);
                    }
    
                    // On failure the screen stays open and only the server's message is shown.
                    @Override
                    public void onError(Call call, String msg, int code) {
                        ToastUtils.showToast(msg);
                    }
    
                    // Shows the success toast first, then finishes the host activity, which ends
                    // the feedback screen.
                    public void showSubmitSuccess(String response, int code) {
                        Toast.makeText(view.getActivity(), R.string.submit_success, Toast.LENGTH_SHORT).show();
                        view.getActivity().finish();
                    }
                });
    }
}
