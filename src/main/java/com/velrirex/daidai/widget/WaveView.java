/*
 * View that fills the area under a sine curve twice: first in the behind colour, then in the front
 * colour on top. Each setter stores its value and invalidates. onDraw draws nothing until
 * setShowWave(true), or while the view has no size. drawWave reuses one Path, tracing the curve
 * one pixel at a time across the width and closing it along the bottom edge.
 */
package com.velrirex.daidai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velrirex.daidai.R;

/**
 * Water with a sine wave on top. Water level and amplitude are ratios of the view height, the
 * shift a ratio of one wave length (the view width). A second, paler wave runs half a length
 * behind the first.
 */
public class WaveView extends View {
    private static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;
    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;

    private boolean showWave;
    private float waveShiftRatio;
    private float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    private float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;

    private Paint frontPaint;
    private Paint behindPaint;
    private Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(ContextCompat.getColor(context, R.color.widget_wave_front));
        behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        behindPaint.setStyle(Paint.Style.FILL);
        behindPaint.setColor(ContextCompat.getColor(context, R.color.widget_wave_behind));
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showWave || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Drawn first so the front wave covers it. Adding 0.5 of a period puts its crests over the
        // front wave's troughs.
        drawWave(canvas, behindPaint, waveShiftRatio + 0.5f);
        drawWave(canvas, frontPaint, waveShiftRatio);
    }

    private void drawWave(Canvas canvas, Paint paint, float shiftRatio) {
        int width = getWidth();
        int height = getHeight();
        // Screen y grows downward, so the water line sits at (1 - ratio) of the height. With
        // height 200 and ratio 0.5 it is y = 100, and amplitude ratio 0.05 gives ±10 px.
        float level = height * (1f - waterLevelRatio);
        float amplitude = height * amplitudeRatio;
        // A shift of 1 is a full 2π turn, so shifts 0.25 and 1.25 draw the same wave.
        double phase = 2 * Math.PI * shiftRatio;
        path.reset();
        // Starting at the bottom-left corner and ending at the bottom-right makes the closed path
        // enclose the water below the curve.
        path.moveTo(0, height);
        // x runs to width inclusive so the curve reaches the right edge. One full period spans the
        // whole width.
        for (int x = 0; x <= width; x++) {
            double angle = 2 * Math.PI * x / width + phase;
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
