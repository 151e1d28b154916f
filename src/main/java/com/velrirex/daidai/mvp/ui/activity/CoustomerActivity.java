/*
 * Feedback screen: the user picks a feedback type from a bottom popup and types text, and submit
 * hands the work to a FeedbackPresenter. The activity also acts as the presenter's ScanInputView,
 * exposing itself, the type label and the input field, so the presenter reads the entered values
 * straight from these views. Submit is enabled only while the trimmed text is non-empty, and the
 * type label and the advice icon open the same picker.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrirex.daidai.R;
import com.velrirex.daidai.mvp.contract2.ScanInputView;
import com.velrirex.daidai.mvp.presenter.FeedbackPresenter;
import com.velrirex.daidai.widget.SelectDateNumberPickerPopupWindow;

public class CoustomerActivity extends BaseActivity implements ScanInputView {
    @BindView(R.id.headtitleplus_backimage)
    ImageView ivBack;
    @BindView(R.id.headtitleplus_titleText)
    TextView title;
    @BindView(R.id.txt_type)
    TextView txt_type;
    @BindView(R.id.et_q)
    EditText et_q;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.iv_advice)
    ImageView iv_advice;
    /**
     * A presenter is built here at field initialisation and built again in onCreate, so after
     * onCreate the field refers to the second instance; each receives this activity as its view.
     */
    public FeedbackPresenter presenter = new FeedbackPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coustomer);
        ButterKnife.bind(this);
        presenter=new FeedbackPresenter(this);
        initView();
    }

    private void initView() {
        title.setText(R.string.user_call_back);
        et_q.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; text made only of whitespace counts as empty, so "  "
                // leaves submit disabled while " a " enables it.
                submit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }
    /**
     * Kept in a field so the listener callbacks, which run later, can dismiss the popup they
     * belong to.
     */
    SelectDateNumberPickerPopupWindow popupWindow;
    @OnClick({R.id.headtitleplus_backimage, R.id.txt_type, R.id.submit, R.id.iv_advice})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.headtitleplus_backimage:
                finish();
                break;
            case R.id.txt_type:
            case R.id.iv_advice:
                showSelectPopup();
                break;
            case R.id.submit:
                presenter.onAction();
                break;
        }
    }

    void showSelectPopup() {
        // The soft keyboard is hidden first when a view has focus, so it does not cover the popup
        // shown at the bottom.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        popupWindow = new SelectDateNumberPickerPopupWindow(this,
                getSelectOptions(),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                new SelectDateNumberPickerPopupWindow.OnAreaSelectedListener() {
                    @Override
                    public void onSelected(SelectDateNumberPickerPopupWindow.SelectArea area) {
                        // A null selection leaves the label unchanged; otherwise the chosen
                        // entry's other text becomes the label that getTitleText later hands to
                        // the presenter.
                        if (area != null) {
                            CoustomerActivity.this.txt_type.setText(area.other);
                        }
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        popupWindow.dismiss();
                    }
                }, true, false);
        // Anchored to the root view with id layoutMain, at the bottom and centred horizontally,
        // with no offset.
        popupWindow.showAtLocation(findViewById(R.id.layoutMain), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Two options, in this order: the sugg string, then report_someone.
     */
    private String[] getSelectOptions() {
        String sugg = getResources().getString(R.string.sugg);
        String report_someone = getResources().getString(R.string.report_someone  );
        return new String[]{sugg, report_someone};
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These accessors implement ScanInputView, giving the presenter the live views rather than
     * copies of their text.
     */
    @Override
    public TextView getTitleText() {
        return txt_type;
    }

    @Override
    public EditText getInputField() {
        return et_q;
    }
}
