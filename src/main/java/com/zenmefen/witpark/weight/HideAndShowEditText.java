/*
 * Extends the AppCompat edit text with a right-hand eye icon and an optional input filter. init
 * loads both icons, installs the filter and starts with the text hidden. Each tap released over
 * the icon calls showPassword, which swaps the transformation method and the icon together. The
 * filter reads isLimitChinese on every edit, so the flag can be changed at any time.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenmefen.witpark.R;

/**
 * 密码输入框：点击右侧的图标切换密码明文/密文显示
 * <p/>
 * setLimitChinese(true) 后不能输入中文
 */
public class HideAndShowEditText extends AppCompatEditText {
    private Drawable mVisibleDrawable;//明文时显示的图标
    private Drawable mInvisibleDrawable;//密文时显示的图标
    private boolean isShowPassword = false;//当前是否明文显示
    private boolean isLimitChinese = false;//是否禁止输入中文

    public HideAndShowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mVisibleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pwd_visible);
        // setCompoundDrawables draws with these bounds as given, so without them the icons would
        // have zero size.
        mVisibleDrawable.setBounds(0, 0, mVisibleDrawable.getIntrinsicWidth(), mVisibleDrawable.getIntrinsicHeight());
        mInvisibleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pwd_invisible);
        mInvisibleDrawable.setBounds(0, 0, mInvisibleDrawable.getIntrinsicWidth(), mInvisibleDrawable.getIntrinsicHeight());
        // Only acts once setLimitChinese(true) was called.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!isLimitChinese) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // 常用汉字区间 \u4e00-\u9fa5
                    if (c < '\u4e00' || c > '\u9fa5') {
                        sb.append(c);
                    }
                }
                // Returning null keeps the input as typed; otherwise the shorter string replaces
                // it, so pasting "ab中c" inserts "abc".
                return sb.length() == end - start ? null : sb.toString();
            }
        }});
        showPassword(false);
    }

    private void showPassword(boolean show) {
        isShowPassword = show;
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                show ? mVisibleDrawable : mInvisibleDrawable, getCompoundDrawables()[3]);
        // Runs in init and on every switch, so the cursor sits after the last character whenever
        // the mode changes.
        setSelection(length());
    }

    /**
     * 抬起手指时若点在右侧图标区域内，切换明文/密文
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area is the strip between the end of the text area and the inner edge of
            // the right padding: with width 600, total right padding 90 and padding 20, x from 510
            // to 580 toggles.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                showPassword(!isShowPassword);
            }
        }
        // The event still goes to the base class, so focus and cursor handling work after a
        // toggle.
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否禁止输入中文
     */
    public void setLimitChinese(boolean limitChinese) {
        isLimitChinese = limitChinese;
    }
}
