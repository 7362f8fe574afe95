/*
 * An edit text for plate input that holds back the system keyboard and shows or hides its bound
 * SafeKeyboardCars as focus comes and goes.
 */
package com.zenmefen.witpark.weight.keybord;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zenmefen.witpark.weight.ClearEditText;

/**
 * 车牌号输入框：不弹系统键盘，获得焦点时显示绑定的 SafeKeyboardCars，失去焦点时隐藏；
 * 清除图标同 ClearEditText
 */
public class SafeCarEditText extends ClearEditText {
    private SafeKeyboardCars mKeyboard;

    public SafeCarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gaining focus no longer opens the system soft keyboard.
        setShowSoftInputOnFocus(false);
    }

    /**
     * 绑定车牌键盘
     */
    public void setBindSafeKeyboard(SafeKeyboardCars keyboard) {
        mKeyboard = keyboard;
    }

    /**
     * 是否显示清除图标
     */
    public void setShowClearIcon(boolean show) {
        // Passes straight through to ClearEditText's setSureDelete.
        setSureDelete(show);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Without a bound keyboard, focus changes do only the inherited work; GONE also frees the
        // keyboard's space.
        if (mKeyboard != null) {
            mKeyboard.setVisibility(focused ? View.VISIBLE : View.GONE);
        }
    }
}
