/*
 * Popup with a title, content text and two buttons whose clicks go to the Callback given at
 * construction. The constructor finds the views in the popup layout, fills in the texts and wires
 * the buttons. The left button only calls leftcall, while the right one calls rightcall and then
 * dismisses. The popup appears with a fade plus a short rotating wobble.
 */
package com.velrirex.daidai.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.basepopup.BasePopupWindow;

/**
 * Two-button twin of DialogPopupOnebtn: title, content, a left and a right button.
 */
public class DialogPopup extends BasePopupWindow {
    private TextView title;
    private TextView content;
    private TextView ok;
    private TextView cancel;
    private Callback callback;

    public DialogPopup(Activity context, String title, String content, String leftText, String rightText, Callback callback) {
        super(context);
        this.title = (TextView) findViewById(R.id.title);
        this.content = (TextView) findViewById(R.id.content);
        ok = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);
        this.title.setText(title);
        this.content.setText(content);
        ok.setText(leftText);
        cancel.setText(rightText);
        this.callback = callback;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button does not dismiss, so leftcall must close the popup when that is
                // wanted.
                DialogPopup.this.callback.leftcall();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPopup.this.callback.rightcall();
                // rightcall moves on without closing the popup, so it closes here.
                dismiss();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        RotateAnimation mRotateAnimation = new RotateAnimation(0f, 15f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // CycleInterpolator(5) swings the 0 to 15 degree rotation back and forth five times within
        // the 400 ms, pivoting on the center.
        mRotateAnimation.setInterpolator(new CycleInterpolator(5));
        mRotateAnimation.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(mRotateAnimation);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Hands the popup's root view to BasePopupWindow for its click-to-dismiss handling.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_dialog_two_btn);
    }

    @Override
    public View initAnimaView() {
        // The view with id popup_anima is the one the show animation runs on.
        return findViewById(R.id.popup_anima);
    }


    public interface Callback {
        void leftcall();

        void rightcall();
    }
}
