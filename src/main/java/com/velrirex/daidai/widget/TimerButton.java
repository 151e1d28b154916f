/*
 * Button that wraps every click listener so a 60-second CountDownTimer starts after the caller's
 * listener runs. While the timer is non-null, the button is disabled and its text shows the
 * seconds left. setEnabled calls in that time are stored in pendingEnabled instead of applied.
 * stopCountdown runs on finish or detach: it restores the saved text and applies the stored state,
 * or enables the button if none was stored.
 */
package com.velrirex.daidai.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.velrirex.daidai.R;

/**
 * Button for requesting an SMS code: after each click it stays disabled and counts down the
 * seconds before it can be clicked again.
 */
public class TimerButton extends Button {
    private static final long COUNTDOWN_MILLIS = 60 * 1000;

    private CountDownTimer timer;
    private CharSequence normalText;
    /**
     * The state asked for by setEnabled while counting down; applied when the countdown ends.
     */
    private Boolean pendingEnabled;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // A null listener is passed straight through, so no countdown is attached.
        if (l == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onClick(v);
                // Runs after the caller's listener, so that listener still sees the normal text
                // and enabled state. startCountdown also ignores repeats while a timer exists.
                startCountdown();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (timer != null) {
            pendingEnabled = enabled;
            return;
        }
        super.setEnabled(enabled);
    }

    private void startCountdown() {
        if (timer != null) {
            return;
        }
        normalText = getText();
        pendingEnabled = null;
        super.setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left shows 60 and 1 ms shows 1, so the text never reads 0
                // before onFinish.
                setText(getResources().getString(R.string.widget_timer_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                stopCountdown();
            }
        };
        timer.start();
    }

    private void stopCountdown() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        setText(normalText);
        // null means setEnabled was not called during the countdown, so the button comes back
        // enabled.
        super.setEnabled(pendingEnabled == null || pendingEnabled);
        pendingEnabled = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the timer from ticking on a button that is no longer in a
        // window.
        stopCountdown();
        super.onDetachedFromWindow();
    }
}
