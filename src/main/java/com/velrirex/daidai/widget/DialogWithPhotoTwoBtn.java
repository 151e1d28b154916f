/*
 * Centred popup on BasePopupWindow whose two buttons report to the Callback given at construction.
 * Its layout is inflated by onCreatePopupView during the super constructor, so the button lookups
 * can follow super(context) directly. ok calls the callback and then dismisses. cancel only calls
 * the callback, so closing is left to the callback or to a tap on the root view.
 */
package com.velrirex.daidai.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.basepopup.BasePopupWindow;

/**
 * Picture, fixed title and message asking to turn notifications on, and two buttons.
 */
public class DialogWithPhotoTwoBtn extends BasePopupWindow {
    private TextView ok;
    private TextView cancel;
    private Callback callback;

    public DialogWithPhotoTwoBtn(Activity context, Callback callback) {
        super(context);
        ok = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);
        this.callback = callback;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWithPhotoTwoBtn.this.callback.ok();
                // ok leads away to the settings screen; the prompt is not left behind.
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWithPhotoTwoBtn.this.callback.cancel();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Scales from 0.8 to 1 about the view's own centre (pivot 0.5 of its width and height).
        // The 300 ms matches the default alpha fade, so fade and scale finish together.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(scaleAnimation);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is the dismiss target, so a tap anywhere closes it. BasePopupWindow
        // makes the popup_anima body clickable, so taps on the body itself do not dismiss.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_dialog_with_photo_two_btn);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    public interface Callback {
        void ok();

        void cancel();
    }
}
