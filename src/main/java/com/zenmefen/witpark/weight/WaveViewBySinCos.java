/*
 * Draws one filled sine wave that drifts sideways, redrawn on each frame of an endlessly repeating
 * ValueAnimator. The constructor reads styled attributes, sets the baseline equal to the
 * amplitude, prepares the paint and path, and builds the animator; it starts the animator at once
 * only when autoStart is set. onSizeChanged derives the angular speed from the width, and onDraw
 * chooses the upward or downward fill by waveMode. Each draw call advances the phase, so the drift
 * speed follows the frame rate.
 */
package com.zenmefen.witpark.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenmefen.witpark.R;

public class WaveViewBySinCos extends View {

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
    private double phaseShift;

    /**
     * 角速度
     */
    private double angularSpeed;

    /**
     * 自动播放
     */
    private boolean autoStart;

    /**
     * 波浪画笔
     */
    private Paint paint;

    /**
     * 路径
     */
    private Path path;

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

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        readAttributes(attrs);

        // With baseY equal to the amplitude, y = A·sin(...) + A stays between 0 and 2A, so the
        // crest reaches the edge. A 15dp amplitude at density 2 is 30 px, which gives a 0 to 60 px
        // band.
        baseY = amplitude;

        initPaint();

        startAnimation();
    }

    private void initPaint() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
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
        // layerMode 0, waveMode 1, amplitude 15dp, phaseShift 1.0 and autoStart false; color and
        // speed keep their field defaults.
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
        // getWidth is still 0 when the constructor calls this. The animated value is never read:
        // the listener only invalidates, and the phase step in the draw methods produces the
        // motion.
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000);
        // Repeats forever, which is why onDetachedFromWindow cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        if (autoStart) {
            animator.start();
        }
    }

    private void drawByLayer(Canvas canvas){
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
        // Each draw lowers the phase by speed/100 radians, which moves the crests toward larger x.
        // With speed 3 and a width of 400, angularSpeed is about 0.0157, so the wave moves about
        // 0.03 / 0.0157 ≈ 1.9 px per frame.
        phase -= (speed / 100);

        path.reset();
        // Starts at the bottom-left and plots y up from the bottom (height - y), then closes along
        // the top edge, so the fill lies above the wave.
        path.moveTo(0, getHeight());

        // Samples every 20 px. A width of 400 gives 21 points at x = 0, 20, ..., 400, joined by
        // straight segments.
        for (float x = 0; x <= getWidth(); x += 20) {
            // Math.PI * phaseShift offsets the curve. With phaseShift 1.0, phase 0 and x = 0, y =
            // A·sin(π) + A = A, which is the midline.
            float y = (float) (amplitude * Math.sin(angularSpeed * x + phase + Math.PI * phaseShift) + baseY);
            path.lineTo(x, getHeight() - y);
        }

        path.lineTo(getWidth(), 0);
        path.lineTo(0, 0);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * 波形靠近顶部，填充波形下方的区域
     */
    private void drawWaveDown(Canvas canvas) {
        phase -= (speed / 100);

        path.reset();
        // Starts at the top-left and plots y down from the top, then closes along the bottom edge,
        // so the fill lies below the wave.
        path.moveTo(0, 0);

        for (float x = 0; x <= getWidth(); x += 20) {
            float y = (float) (amplitude * Math.sin(angularSpeed * x + phase + Math.PI * phaseShift) + baseY);
            path.lineTo(x, y);
        }

        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();

        canvas.drawPath(path, paint);
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawByLayer and drawByMode dispatch the same way, so layerMode 0 and 1 draw the same
        // wave. Any other layerMode draws nothing.
        switch (layerMode){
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
        // One full sine period spans the width: by x = width the angle has grown by exactly 2π.
        angularSpeed = Math.PI * 2 / getWidth();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator on reattachment, since detaching cancels it. isStarted prevents a
        // second start.
        if (autoStart && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator before detaching so that it stops invalidating this view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
