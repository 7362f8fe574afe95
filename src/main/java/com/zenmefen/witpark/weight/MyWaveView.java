/*
 * Draws a water-level wave: two filled sine waves at half the view's height, optionally clipped to
 * a circle. Callers set the two colours and a horizontal shift, and every setter invalidates, so
 * changing the shift again and again animates the waves. Both waves share one Path and one Paint,
 * which are rebuilt on each draw.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹：前后两层正弦波，水位在一半高度，波下方填充颜色。waveShiftRatio 为波形水平偏移
 * （0~1 为一个波长），由 WaveHelper 驱动成动画
 */
public class MyWaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private static final float AMPLITUDE_RATIO = 0.05f;//振幅占高度的比例

    private ShapeType mShapeType = ShapeType.CIRCLE;
    private int mBehindWaveColor;
    private int mFrontWaveColor;
    private float mWaveShiftRatio;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        mBehindWaveColor = behindWaveColor;
        mFrontWaveColor = frontWaveColor;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Saved before clipping so the circle clip ends at restore and doesn't affect later
        // drawing on this canvas.
        canvas.save();
        if (mShapeType == ShapeType.CIRCLE) {
            mClipPath.reset();
            // The circle's diameter is the shorter side and it is centred; SQUARE skips the clip
            // and fills the whole view.
            mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }
        // The behind wave runs a quarter wavelength ahead of the front one.
        drawWave(canvas, width, height, mWaveShiftRatio + 0.25f, mBehindWaveColor);
        // Drawn after the behind wave so it covers it where they overlap.
        drawWave(canvas, width, height, mWaveShiftRatio, mFrontWaveColor);
        canvas.restore();
    }

    private void drawWave(Canvas canvas, int width, int height, float shift, int color) {
        float waterTop = height / 2f;
        float amplitude = height * AMPLITUDE_RATIO;
        double omega = 2 * Math.PI / width;//一个宽度一个波长
        mWavePath.reset();
        // Starting and ending at the bottom corners makes the closed path cover everything below
        // the wave line.
        mWavePath.moveTo(0, height);
        // Samples every 2 px. Example: width 400 and height 200 give waterTop 100 and amplitude
        // 10; with shift 0, the point at x = 100 is 100 + 10·sin(π/2) = 110. A shift of 1 draws
        // the same as shift 0, since the phase moves by a full 2π.
        for (int x = 0; x <= width; x += 2) {
            mWavePath.lineTo(x, (float) (waterTop + amplitude * Math.sin(omega * x + 2 * Math.PI * shift)));
        }
        mWavePath.lineTo(width, height);
        mWavePath.close();
        mPaint.setColor(color);
        canvas.drawPath(mWavePath, mPaint);
    }
}
