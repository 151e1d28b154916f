/*
 * Builds a one-button popup whose body text and button label come from the caller, shown with a
 * fade plus a short rotational shake. The four-argument constructor fills the views from the
 * inflated layout and sends button clicks to the caller's callback. The one-argument constructor
 * only looks up the button and sets no listener.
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

public class DialogPopupNoTitleOneBtn extends BasePopupWindow {
    private TextView ok;
    private TextView content;
    private DialogCallback callback;

    public DialogPopupNoTitleOneBtn(Activity context) {
        super(context);
        ok = (TextView) findViewById(R.id.ok);
    }

    public DialogPopupNoTitleOneBtn(Activity context, String content, String name, DialogCallback callback) {
        super(context);
        this.content = (TextView) findViewById(R.id.content);
        ok = (TextView) findViewById(R.id.ok);
        ok.setText(name);
        this.content.setText(content);
        this.callback = callback;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPopupNoTitleOneBtn.this.callback.leftClicked();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // Passing false lets each child keep its own interpolator, so the rotation's cycle
        // interpolator is not replaced by a shared one.
        AnimationSet set = new AnimationSet(false);
        RotateAnimation mRotateAnimation = new RotateAnimation(0f, 15f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Five cycles over 400 ms swing the 15-degree rotation between -15 and +15 degrees about
        // the centre, 80 ms per swing.
        mRotateAnimation.setInterpolator(new CycleInterpolator(5));
        mRotateAnimation.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(mRotateAnimation);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_dialog_no_title_one_btn);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    public interface DialogCallback {
        void leftClicked();
    }
}
