/*
 * Drives a WaveView with three animators played together: a wave shift repeating every second, a
 * one-time decelerating rise of the water level over 10 seconds, and a slow, endlessly reversing
 * swell of the amplitude. The animators are built once in the constructor, so the level ratio must
 * be assigned before initAnimators runs and cannot change afterwards.
 */
package com.velrirex.daidai.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.velrirex.daidai.widget.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {
    private WaveView waveView;
    // Without a level given, the water rises to WaveView's default level.
    private Float waterLevelRatio = 0.5f;
    private AnimatorSet animatorSet;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        initAnimators();
    }

    public WaveAnimator(WaveView waveView, Float waterLevelRatio) {
        this.waveView = waveView;
        this.waterLevelRatio = waterLevelRatio;
        initAnimators();
    }

    public void start() {
        // The wave is made visible before the set starts, so the first animated frames are drawn.
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    private void initAnimators() {
        List<Animator> animatorList = new ArrayList<>();
        // ObjectAnimator sets each property through its setter by name, so WaveView must provide
        // setWaveShiftRatio, setWaterLevelRatio and setAmplitudeRatio.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animatorList.add(waveShiftAnim);
        // Unboxing a null level ratio here would throw, so the two-argument constructor needs a
        // non-null value.
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, waterLevelRatio);
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animatorList.add(waterLevelAnim);
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        // With REVERSE and 5000 ms, one full rise and fall of the amplitude takes 10 seconds.
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animatorList.add(amplitudeAnim);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
    }

    public void stop() {
        if (animatorSet != null) {
            // end() rather than cancel() jumps the animators to their end values instead of
            // freezing them mid-frame.
            animatorSet.end();
        }
    }

}
