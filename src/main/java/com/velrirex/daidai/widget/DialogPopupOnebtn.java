/*
 * Builds a one-button popup with a title, body text and button label supplied by the caller,
 * animated in with a fade plus a rotational shake. The five-argument constructor looks up the
 * three text views in the inflated layout, fills them, and forwards each button click to the
 * caller's callback. The one-argument constructor only looks up the button, leaving the title,
 * content and callback fields unset.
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

public class DialogPopupOnebtn extends BasePopupWindow {
    private TextView title;
    private TextView content;
    private TextView ok;
    /**
     * Package-private, so other classes in this package can read or replace the callback; the
     * click listener reads this field at click time.
     */
    DialogPopupOneBtnCallback dialogPopupOneBtnCallback;

    public DialogPopupOnebtn(Activity context) {
        super(context);
        ok = (TextView) findViewById(R.id.ok);
    }

    public DialogPopupOnebtn(Activity context, String title, String content, String name, DialogPopupOneBtnCallback dialogPopupOneBtnCallback) {
        super(context);
        this.title = (TextView) findViewById(R.id.title);
        this.content = (TextView) findViewById(R.id.content);
        ok = (TextView) findViewById(R.id.ok);
        ok.setText(name);
        this.title.setText(title);
        this.content.setText(content);
        this.dialogPopupOneBtnCallback = dialogPopupOneBtnCallback;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPopupOnebtn.this.dialogPopupOneBtnCallback.leftcall();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        RotateAnimation mRotateAnimation = new RotateAnimation(0f, 15f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The cycle interpolator makes the rotation oscillate five times within 400 ms, reaching
        // up to 15 degrees either side of level.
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
        return createPopupById(R.layout.popup_dialog_one_btn);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    public interface DialogPopupOneBtnCallback {
        void leftcall();
    }
}
