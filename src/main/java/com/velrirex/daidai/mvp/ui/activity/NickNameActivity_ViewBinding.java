/*
 * Binds the back image, title text, nickname input and submit text of a NickNameActivity into its
 * fields by id, and sets those fields back to null on unbind. The submit button is the view with
 * id title_right in the title bar. unbind may run only once; a second call throws.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;

public class NickNameActivity_ViewBinding implements Unbinder {
    private NickNameActivity target;

    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent from the source or holds
        // another view type, and it names the field string in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.headtitleplus_backimage, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.headtitleplus_titleText, "field 'tv_title'", TextView.class);
        target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'tv_submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.et_nick_name = null;
        target.tv_submit = null;
    }
}
