package com.zenmefen.witpark.weight.keybord;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmefen.witpark.R;

/**
 * 车牌号输入框：不弹系统键盘，获得焦点时显示绑定的 SafeKeyboardCars，失去焦点时隐藏；
 * 有内容时右侧显示清除图标，点击清空
 */
public class SafeCarEditText extends AppCompatEditText {
    private SafeKeyboardCars mKeyboard;
    private Drawable mClearDrawable;
    private boolean isShowClearIcon = true;

    public SafeCarEditText(Context context) {
        super(context);
        init();
    }

    public SafeCarEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SafeCarEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setShowSoftInputOnFocus(false);
        mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.edt_cancel);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    /**
     * 绑定车牌键盘
     */
    public void setBindSafeKeyboard(SafeKeyboardCars keyboard) {
        mKeyboard = keyboard;
        keyboard.setVisibility(hasFocus() ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示清除图标
     */
    public void setShowClearIcon(boolean show) {
        isShowClearIcon = show;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Drawable right = isShowClearIcon && length() > 0 ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (mKeyboard != null) {
            mKeyboard.setVisibility(focused ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 抬起手指时若点在右侧清除图标区域内，清空内容；否则点在输入框上时重新显示键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null
                    && event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight())) {
                setText("");
            } else if (mKeyboard != null) {
                mKeyboard.setVisibility(View.VISIBLE);
            }
        }
        return super.onTouchEvent(event);
    }
}
