/*
 * Connects AboutWeActivity's view fields and its back-arrow click to the views of a layout, and
 * undoes that on unbind. Each lookup is required and throws if the id is missing or the view has
 * the wrong type. unbind clears the fields and detaches the listener, and may run only once.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
    private AboutWeActivity target;

    private View viewBack;

    @UiThread
    public AboutWeActivity_ViewBinding(AboutWeActivity target) {
        // Searches the decor view, so this constructor works only after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.headtitleplus_backimage, "field 'back' and method 'onclick'");
        target.back = Utils.castView(view, R.id.headtitleplus_backimage, "field 'back'", ImageView.class);
        // The clickable view is kept here so unbind can still reach it after the field on the
        // target has been cleared.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'title'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutWeActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.version = null;

        // The listener captures the activity, so it is removed to stop the view holding onto it.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
