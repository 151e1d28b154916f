/*
 * Wires CoustomerActivity's six view fields to a layout and sends clicks from the back arrow, type
 * label, submit button and advice icon into its onClick, then undoes all of it on unbind. Each
 * lookup is required, throwing if an id is absent or the view has the wrong type.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

/**
 * Binding for CoustomerActivity. Four views share the handler onClick, and each is kept in a field
 * so its listener can be removed on unbind.
 */
public class CoustomerActivity_ViewBinding implements Unbinder {
    private CoustomerActivity target;

    private View viewBack;

    private View viewTxtType;

    private View viewSubmit;

    private View viewIvAdvice;

    @UiThread
    public CoustomerActivity_ViewBinding(CoustomerActivity target) {
        // Uses the decor view as the search root, so this constructor works only after
        // setContentView and every id must be inside the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoustomerActivity_ViewBinding(final CoustomerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.headtitleplus_backimage, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener ignores further clicks until the current one is dispatched, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // title and et_q are found directly as typed views; they need no listener and are not kept
        // for unbind.
        target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_type, "field 'txt_type' and method 'onClick'");
        // txt_type gets both a field and a listener, so tapping the label opens the picker through
        // onClick.
        target.txt_type = Utils.castView(view, R.id.txt_type, "field 'txt_type'", TextView.class);
        viewTxtType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.et_q = Utils.findRequiredViewAsType(source, R.id.et_q, "field 'et_q'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_advice, "field 'iv_advice' and method 'onClick'");
        target.iv_advice = Utils.castView(view, R.id.iv_advice, "field 'iv_advice'", ImageView.class);
        viewIvAdvice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoustomerActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of running the null-outs
        // again on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.title = null;
        target.txt_type = null;
        target.et_q = null;
        target.submit = null;
        target.iv_advice = null;

        // Each anonymous listener captures the activity, so it is detached from the kept views;
        // the target's own fields were nulled above and can no longer reach them.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTxtType.setOnClickListener(null);
        viewTxtType = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewIvAdvice.setOnClickListener(null);
        viewIvAdvice = null;
    }
}
