/*
 * Finds the views of ForgetPwdActivity's layout by ID and stores them in the activity's fields,
 * and clears those fields again in unbind; the second constructor takes any root view, the first
 * uses the window's decor view.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.TimerButton;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type; the quoted field
        // name goes into that message.
        target.btnforget = Utils.findRequiredViewAsType(source, R.id.btnforget, "field 'btnforget'", Button.class);
        // forget_title is looked up as a plain View, with no type check.
        target.forget_title = Utils.findRequiredView(source, R.id.forget_title, "field 'forget_title'");
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.etsms = Utils.findRequiredViewAsType(source, R.id.etsms, "field 'etsms'", EditText.class);
        target.etpwd = Utils.findRequiredViewAsType(source, R.id.etpwd, "field 'etpwd'", EditText.class);
        target.timerbtn = Utils.findRequiredViewAsType(source, R.id.timerbtn, "field 'timerbtn'", TimerButton.class);
    }

    /**
     * A subclass overriding unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnforget = null;
        target.forget_title = null;
        target.et_phone = null;
        target.etsms = null;
        target.etpwd = null;
        target.timerbtn = null;
    }
}
