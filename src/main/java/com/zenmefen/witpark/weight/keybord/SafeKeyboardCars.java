/*
 * Builds a plate keyboard from text views, one row per string and one key per character, with a
 * double-width delete key closing the last row. Each tap edits the bound SafeCarEditText's text at
 * its selection, so setBindedEditText must be called before any key is tapped. Switching keyboards
 * rebuilds every row.
 */
package com.zenmefen.witpark.weight.keybord;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车牌号键盘：省份简称键盘，或数字加字母键盘（车牌不用 I、O），每行末尾有删除键。
 * 按键输入到绑定的 SafeCarEditText 的光标处；省份模式下（只填省份的输入框）按键替换整个内容
 */
public class SafeKeyboardCars extends LinearLayout {
    private static final String[] PROVINCE_ROWS = {"京津沪渝冀豫云辽", "黑湘皖鲁新苏浙赣", "鄂桂甘晋蒙陕吉闽", "贵粤青藏川宁琼"};
    private static final String[] LETTER_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};
    private static final String DELETE = "删除";
    private SafeCarEditText mEditText;
    private boolean isProvinceMode = false;

    public SafeKeyboardCars(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        // Touches between the keys stop here instead of reaching the content layout below.
        setClickable(true);
        // Starts on the letter and digit keyboard.
        showProvinceKeyboard(false);
    }

    public void setBindedEditText(SafeCarEditText editText) {
        mEditText = editText;
    }

    /**
     * 绑定页面内容布局：点击内容空白处时内容布局取得焦点，输入框失去焦点，键盘随之隐藏
     */
    public void setBindedContentLayout(LinearLayout contentLayout) {
        // A tap on the content then takes focus from the edit text, whose focus handler hides this
        // keyboard.
        contentLayout.setClickable(true);
        contentLayout.setFocusableInTouchMode(true);
    }

    /**
     * 省份模式：只显示省份键盘，按键替换输入框的全部内容
     */
    public void setProvinceMode(boolean provinceMode) {
        isProvinceMode = provinceMode;
        showProvinceKeyboard(provinceMode);
    }

    /**
     * 显示省份键盘(true)或数字字母键盘(false)
     */
    public void showProvinceKeyboard(boolean province) {
        // Clears the old rows first so switching doesn't stack two keyboards.
        removeAllViews();
        String[] rows = province ? PROVINCE_ROWS : LETTER_ROWS;
        for (int i = 0; i < rows.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int j = 0; j < rows[i].length(); j++) {
                row.addView(createKey(String.valueOf(rows[i].charAt(j))), keyParams(1));
            }
            if (i == rows.length - 1) {
                // Weight 2 makes delete twice as wide as a letter key.
                row.addView(createKey(DELETE), keyParams(2));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        }
    }

    private LayoutParams keyParams(float weight) {
        // Zero width with a weight splits the row among the keys by weight.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, weight);
        params.setMargins(dp(3), dp(4), dp(3), dp(4));
        return params;
    }

    private TextView createKey(final String key) {
        TextView keyView = new TextView(getContext());
        keyView.setText(key);
        keyView.setGravity(Gravity.CENTER);
        keyView.setTextColor(Color.BLACK);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        keyView.setBackgroundColor(Color.WHITE);
        keyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(key);
            }
        });
        return keyView;
    }

    private void onKey(String key) {
        Editable text = mEditText.getText();
        // The selection start can come after the end when text was selected backwards; min and max
        // put them in order.
        int start = Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
        int end = Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
        if (DELETE.equals(key)) {
            // Example: a cursor at 3 deletes the character in 2..3, a cursor at 0 deletes nothing,
            // and a selection of 1..4 deletes those three characters.
            text.delete(start == end ? Math.max(start - 1, 0) : start, end);
        } else if (isProvinceMode) {
            // All existing text, selected or not, is replaced by the key.
            text.replace(0, text.length(), key);
        } else {
            // The typed key replaces the selection, or is inserted at the cursor when nothing is
            // selected.
            text.replace(start, end, key);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
