/*
 * Draws sideways-drifting filled sine waves, redrawn on each frame of an endlessly repeating
 * ValueAnimator. Two paths share the amplitude, baseline and phase but differ in phase shift, and
 * use fixed translucent white paints. The constructor reads styled attributes, sets the baseline
 * equal to the amplitude, builds both paints and paths, and prepares the animator; the animator
 * starts right away only with autoStart. onSizeChanged sets the angular speed from the width. In
 * the upward mode only the first wave is drawn; the downward mode draws both.
 */
package com.zenmefen.witpark.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenmefen.witpark.R;

public class WaveViewBySinCosTwoLine extends View {

    /**
     * 波浪颜色
     */
    private int color = 0xaaff7e37;

    /**
     * 波浪速度
     */
    private float speed = 3.0f;

    /**
     * 波形模式:波形在上,波形在下
     */
    private int waveMode;

    /**
     * 波形幅度
     */
    private int amplitude;

    /**
     * 基线的Y坐标
     */
    private int baseY;

    /**
     * 相位
     */
    private float phase;

    /**
     * 相移
     */
    private double phaseShift = 1.0;


    /**
     * 第二条线相移
     */
    private double secondPhaseShift = 0.5;

    /**
     * 角速度
     */
    private double angularSpeed;

    /**
     * 自动播放
     */
    private boolean autoStart;

    /**
     * 第一条波浪画笔
     */
    private Paint firstPaint;

    /**
     * 第二条波浪画笔
     */
    private Paint secondPaint;


    /**
     * 第一条路径
     */
    private Path firstPath;

    /**
     * 第二条路径
     */
    private Path secondPath;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 显示模式
     */
    private int layerMode;

    /**
     * 数值动画
     */
    private ValueAnimator animator;

    public WaveViewBySinCosTwoLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        readAttributes(attrs);

        // Keeps both curves between 0 and 2A, so their crests reach the edge. A 15dp amplitude at
        // density 2 gives a 0 to 60 px band.
        baseY = amplitude;

        initPaints();

        startAnimation();
    }

    private void initPaints() {
        firstPath = new Path();
        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setAntiAlias(true);
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 0x33 and 0x55 are alpha values out of 0xFF, so the second wave is the more opaque of the
        // two.
        firstPaint.setColor(Color.parseColor("#33FFFFFF"));


        secondPath = new Path();
        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setColor(Color.parseColor("#55FFFFFF"));
    }

    private void drawByMode(Canvas canvas) {
        switch (waveMode) {
            case 0:
                drawWaveUp(canvas);
                break;
            case 1:
                drawWaveDown(canvas);
                break;
            default:
                break;
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by index position within the RadarWaveView styleable. The defaults are
        // layerMode 0, waveMode 1, amplitude 15dp, phaseShift 1.0 and autoStart false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
        layerMode = typedArray.getInt(8, 0);
        waveMode = typedArray.getInt(7, 1);
        amplitude = typedArray.getDimensionPixelOffset(1, dp2px(15));
        color = typedArray.getColor(0, color);
        speed = typedArray.getFloat(2, speed);
        phaseShift = typedArray.getFloat(3, 1.0f);

        autoStart = typedArray.getBoolean(4, false);

        typedArray.recycle();
    }

    private void startAnimation() {
        // The width is 0 during construction and the animated value goes unread. Only the
        // invalidate calls matter, and they drive the phase step in the draw methods.
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        // Without autoStart the waves stay still, because onAttachedToWindow also checks the flag.
        if (autoStart) {
            animator.start();
        }
    }

    private void drawByLayer(Canvas canvas) {
        switch (waveMode) {
            case 0:
                drawWaveUp(canvas);
                break;
            case 1:
                drawWaveDown(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * 波形靠近底部，填充波形上方的区域
     */
    private void drawWaveUp(Canvas canvas) {
        // Only the first path is drawn in this mode; the second wave does not appear.
        phase -= (speed / 100);

        firstPath.reset();
        // Plots the curve up from the bottom and closes along the top, so the fill lies above the
        // wave.
        firstPath.moveTo(0, getHeight());

        for (float x = 0; x <= getWidth(); x += 20) {
            float y = (float) (amplitude * Math.sin(angularSpeed * x + phase + Math.PI * phaseShift) + baseY);
            firstPath.lineTo(x, getHeight() - y);
        }

        firstPath.lineTo(getWidth(), 0);
        firstPath.lineTo(0, 0);
        firstPath.close();

        canvas.drawPath(firstPath, firstPaint);
    }

    /**
     * 两条波形靠近顶部，填充各自下方的区域
     */
    private void drawWaveDown(Canvas canvas) {
        // Both waves share this single phase step, so they drift together and keep a constant
        // offset. Speed 3 takes 0.03 rad off per frame.
        phase -= (speed / 100);

        firstPath.reset();
        firstPath.moveTo(0, 0);

        secondPath.reset();
        secondPath.moveTo(0, 0);

        // Both curves are sampled at the same x every 20 px. A width of 400 gives 21 points per
        // path.
        for (float x = 0; x <= getWidth(); x += 20) {
            float y1 = (float) (amplitude * Math.sin(angularSpeed * x + phase + Math.PI * phaseShift) + baseY);
            // With the default shifts, phase 0 and x = 0: y1 = A·sin(π) + A = A and y2 =
            // A·sin(π/2) + A = 2A. The two curves are a quarter period apart.
            float y2 = (float) (amplitude * Math.sin(angularSpeed * x + phase + Math.PI * secondPhaseShift) + baseY);
            firstPath.lineTo(x, y1);
            secondPath.lineTo(x, y2);
        }


        firstPath.lineTo(getWidth(), getHeight());
        firstPath.lineTo(0, getHeight());
        firstPath.close();

        secondPath.lineTo(getWidth(), getHeight());
        secondPath.lineTo(0, getHeight());
        secondPath.close();

        canvas.drawPath(firstPath, firstPaint);

        // Drawn after the first path, so where the fills overlap the second wave covers the first.
        canvas.drawPath(secondPath, secondPaint);
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (layerMode) {
            case 0:
                drawByLayer(canvas);
                break;
            case 1:
                drawByMode(canvas);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One full period spans the width. A width of 400 gives an angularSpeed of about 0.0157
        // rad/px.
        angularSpeed = Math.PI * 2 / getWidth();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts after reattachment, since detaching cancels the animator. isStarted prevents a
        // second start.
        if (autoStart && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator before detaching so that it no longer invalidates this view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
