/*
 * A TextView drawn as a filled circle with an outline ring, centered text and a progress arc that
 * can animate by itself. start() posts a Runnable that moves progress one step toward 0 or 100 per
 * tick, reports each step to the listener and redraws. onDraw reads the shared progress, color and
 * width fields on every frame, and each setter invalidates so its change shows on the next draw.
 * start() does not reset progress, so call setProgressType first to put progress at that type's
 * starting point.
 */
package com.zenmefen.witpark.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenmefen.witpark.R;

/**
 * 圆形TextView线性进度条
 */

public class CircleTextProgressbar extends TextView {
    /** 外圆颜色 */
    private int outlineColor = Color.TRANSPARENT;
    /** 外圆宽度 */
    private int outlineWidth = 2;
    /** 内区颜色 Color Resources*/
    private ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    /** 进度条颜色 */
    private int progressColor = Color.GREEN;
    /** 进度条宽度 */
    private int progressLineWidth = 8;
    /** 非恒定量：外圆和进度条 */
    private Paint paint = new Paint();
    /** 进度条圆弧的外接矩形 */
    private RectF progressRect = new RectF();
    /** 当前进度百分比 */
    private int progress = 100;
    /** 进度类型 - 递增 | 递减  */
    private ProgressType progressType = ProgressType.COUNT_BACK;
    /** 进度类型 */
    public enum ProgressType {
        COUNT, // 递增
        COUNT_BACK // 递减
    }
    /** 当前绘制颜色 */
    private int currentColor;
    /** 进度走完的总时长(毫秒) */
    private long timeMillis = 3000;
    /** 进度条定时任务 */
    private Runnable progressRunnable = new Runnable() {
        // Each tick moves progress by one, and the delay between ticks is timeMillis / 100. The
        // default 3000 gives 30 ms, so 100 steps take about 3 s. When a step leaves 0..100 the
        // value is clamped and nothing is reposted, which ends the run, and the listener never
        // sees that step.
        @Override
        public void run() {
            // Removing any pending copy first leaves at most one queued tick of this Runnable.
            removeCallbacks(this); // 首先把自己删除
            // 修改进度值
            switch(progressType) {
                case COUNT:
                    progress++;
                    break;
                case COUNT_BACK:
                    progress--;
                    break;
            }
            if (progress < 0 || progress > 100) {
                progress = clampProgress(progress);
            } else {
                if (progressListener != null) {
                    progressListener.onProgress(progressId, progress);
                }
                invalidate(); // 更新绘图
                postDelayed(progressRunnable, timeMillis / 100);
            }
        }
    };
    /** 进度监听 */
    public interface ProgressListener{
        void onProgress(int viewId, int progress);
    }
    /** 进度监听对象 */
    private ProgressListener progressListener;
    /**
     * Reused on every draw to hold the drawing bounds, so no Rect is allocated per frame.
     */
    final Rect drawingRect = new Rect();
    /** 进度条ID */
    private int progressId = 0;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Keeps progress within 0..100. For example, 130 becomes 100 and -4 becomes 0.
     */
    private int clampProgress(int tmp){
        if (tmp > 100) {
            tmp = 100;
        } else if (tmp < 0) {
            tmp = 0;
        }
        return tmp;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        TypedArray a = context.obtainStyledAttributes( attrs,
                R.styleable.CircleTextProgressbar);
        // The inner fill color comes from the first styleable attribute. When that attribute is
        // absent the fill is color 0, which is fully transparent.
        if(a.hasValue(0))
            inCircleColor = a.getColorStateList(0);
        else
            inCircleColor = ColorStateList.valueOf(0);
        // Resolving the color for the current state here gives refreshColor a baseline to compare
        // against.
        currentColor = inCircleColor.getColorForState(getDrawableState(), 0);
        a.recycle();
    }

    /**
     * Invalidates only when the inner color resolved for the new drawable state differs from the
     * last one, so state changes that keep the same color cause no redraw.
     */
    private void refreshColor(){
        int color = inCircleColor.getColorForState(getDrawableState(), 0);
        if (currentColor != color) {
            currentColor = color;
            invalidate();
        }
    }

    /** 是否进行初始化进度，用于进度启动 */
    private void resetProgress() {
        switch(progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    // 开启进度任务，在限定时间内完成
    public void start() {
        // Calling stop() first means a second start() does not run two chains of ticks side by
        // side.
        stop();
        post(progressRunnable);
    }

    // 设置进度监听对象
    public void setProgressListener(int progressId, ProgressListener progressListener) {
        this.progressId = progressId;
        this.progressListener = progressListener;
    }

    public void stop() {
        removeCallbacks(progressRunnable);
    }

    // dynamic change color
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshColor();
    }

    public int getProgress() {
        return progress;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so TextView's own text drawing is skipped and the text is
        // painted below instead. The circle uses the shorter side, so a 200x120 view gives a
        // radius of 60.
        this.getDrawingRect(drawingRect);
        int measureWH = drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height();
        float radius = measureWH / 2;

        int currentColor = inCircleColor.getColorForState(getDrawableState(), 0);
        // 设置内圆颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(currentColor);
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius-outlineWidth, paint);
        // 绘制外框圆环
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineWidth);
        paint.setColor(outlineColor);
        // The ring's stroke is centered at radius - outlineWidth/2, so its outer edge touches the
        // radius. The fill above stops outlineWidth inside that edge.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outlineWidth/2, paint);

        // 绘制文字内容
        Paint paint = this.getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centers the text vertically. Ascent is negative, so subtracting half of descent + ascent
        // moves the baseline below the center.
        float ty = this.drawingRect.centerY() - ((paint.descent() + paint.ascent()) / 2);
        canvas.drawText(this.getText().toString(),
                drawingRect.centerX(), ty, paint);

        // 设置进度属性
        this.paint.setColor(progressColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(progressLineWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        // 绘制一个和外圆同心的圆弧
        int xb = progressLineWidth + outlineWidth;
        // The arc bounds are inset by half of the progress width plus the outline width, which is
        // 5 px with the defaults 8 and 2, so the round-capped stroke stays inside the view. The
        // bounds follow the full drawing rect, so a non-square view gets an oval arc.
        progressRect.set(drawingRect.left + xb / 2, drawingRect.top + xb / 2, drawingRect.right - xb / 2, drawingRect.bottom - xb / 2);
        // The arc starts at 0 degrees (three o'clock) and sweeps clockwise. Integer math turns
        // progress 50 into 180 degrees and progress 33 into 118 degrees.
        canvas.drawArc(progressRect, 0, progress * 360 / 100, false, this.paint);
    }

    // attrs function
    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = ColorStateList.valueOf(inCircleColor);
        invalidate();
    }

    public void setOutLineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        invalidate();
    }

    public void setOutLineWidth(int outLineWidth) {
        this.outlineWidth = outLineWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress =  clampProgress(progress);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Puts progress at 0 for COUNT or at 100 for COUNT_BACK.
        resetProgress();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        // Takes effect from the next tick, because each tick reads timeMillis when it reposts
        // itself.
        this.timeMillis = timeMillis;
        invalidate();
    }
}
