package com.velrirex.daidai.widget.basepopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Base of the app's centred popup dialogs. The popup view is built in the constructor, so a
 * subclass can look up its children right after super(context). It is shown full screen over the
 * activity.
 */
public abstract class BasePopupWindow {
    protected Activity mContext;
    private View mPopupView;
    private PopupWindow mPopupWindow;
    private boolean mShowPending;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background lets the Back key close the popup; the popup layouts draw their own dim.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public View createPopupById(int layoutResId) {
        return LayoutInflater.from(mContext).inflate(layoutResId, null);
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    protected Animation getDefaultAlphaAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public void showPopupWindow() {
        if (mContext.isFinishing()) {
            return;
        }
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        final View animaView = initAnimaView();
        if (animaView != null && animaView != dismissView) {
            // Taps on the dialog body itself do not reach the dismiss view behind it.
            animaView.setClickable(true);
        }
        final View anchor = mContext.getWindow().getDecorView();
        if (anchor.getWindowToken() == null) {
            // The activity window is not attached yet: show once it is, unless dismissed before.
            mShowPending = true;
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    if (mShowPending && !mContext.isFinishing() && !mPopupWindow.isShowing()) {
                        show(anchor, animaView);
                    }
                    mShowPending = false;
                }
            });
        } else {
            show(anchor, animaView);
        }
    }

    private void show(View anchor, View animaView) {
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        mShowPending = false;
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
