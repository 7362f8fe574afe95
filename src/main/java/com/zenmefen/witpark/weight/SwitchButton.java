/*
 * Draws a two-state switch: a rounded track with a white circular knob that sits right when
 * checked and left when not. The state starts from the layout's android:checked and changes only
 * through setChecked or toggle. Each real change redraws the view and notifies the single
 * listener.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zenmefen.witpark.R;

/**
 * 开关按钮：圆角底条加圆形滑块，选中时滑块在右侧。初始状态取布局的 android:checked
 * <p/>
 * 点击不会自己切换：调用方设置点击监听，自己决定何时切换（如等服务器确认后再 toggle）
 */
public class SwitchButton extends View {
    private boolean isChecked;
    private OnCheckedChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mCheckedColor;
    private final int mUncheckedColor = Color.parseColor("#DDDDDD");

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A one-attribute array, so index 0 below reads android:checked; it is false when the
        // layout omits it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked});
        isChecked = a.getBoolean(0, false);
        a.recycle();
        mCheckedColor = ContextCompat.getColor(context, R.color.color_default);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height makes the track's ends full semicircles. Example: 120×60 px at density 2
        // gives radius 30, a knob of radius 26, and knob centres at x = 90 when checked or 30 when
        // not.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(isChecked ? mCheckedColor : mUncheckedColor);
        if (!isEnabled()) {
            // Only the track is dimmed: setColor sets alpha too, so the knob below is drawn opaque
            // again.
            mPaint.setAlpha(128);
        }
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = isChecked ? mRect.right - radius : mRect.left + radius;
        canvas.drawCircle(cx, mRect.centerY(), radius - 2 * getResources().getDisplayMetrics().density, mPaint);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener fires only on an actual
        // change, including changes made in code.
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
