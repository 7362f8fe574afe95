// Working replacement for the parkingwang plate keyboard's InputView (com.parkingwang:keyboard), with only what the app
// and this package's PopupKeyboard/KeyboardInputController use: a row of one-character fields holding the plate being
// typed (7 fields, an 8th for new-energy plates); a click on a field selects it for the keyboard.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    private final TextView[] mFieldViews = new TextView[8];
    private OnFieldViewSelectedListener mOnFieldViewSelectedListener;
    private int mSelectedIndex = -1;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < mFieldViews.length; i++) {
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            field.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
            field.setBackground(fieldBackground());
            field.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectField(index);
                }
            });
            mFieldViews[i] = field;
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mFieldViews[7].setVisibility(GONE);
    }

    /**
     * The plate typed so far.
     */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (TextView field : mFieldViews) {
            if (field.getVisibility() == VISIBLE) {
                number.append(field.getText());
            }
        }
        return number.toString();
    }

    /**
     * Selects the first field, which brings up the keyboard on it.
     */
    public void performFirstFieldView() {
        mFieldViews[0].performClick();
    }

    public void setOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        mOnFieldViewSelectedListener = listener;
    }

    public boolean is8thVisible() {
        return mFieldViews[7].getVisibility() == VISIBLE;
    }

    /**
     * Shows or hides the 8th field of new-energy plates; hiding it while selected selects the 7th.
     */
    public void set8thVisibility(boolean visible) {
        mFieldViews[7].setVisibility(visible ? VISIBLE : GONE);
        if (!visible && mSelectedIndex == 7) {
            selectField(6);
        }
    }

    /**
     * Puts a character into the selected field and moves the selection to the next field.
     */
    public void updateSelectedCharAndSelectNext(String text) {
        mFieldViews[mSelectedIndex].setText(text);
        int next = mSelectedIndex + 1;
        if (next < mFieldViews.length && mFieldViews[next].getVisibility() == VISIBLE) {
            selectField(next);
        }
    }

    /**
     * Clears the selected field, or the one before it when the selected one is empty.
     */
    public void removeLastCharOfNumber() {
        if (mFieldViews[mSelectedIndex].length() == 0 && mSelectedIndex > 0) {
            selectField(mSelectedIndex - 1);
        }
        mFieldViews[mSelectedIndex].setText("");
    }

    // a grey frame, blue while the field is selected
    private Drawable fieldBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(Color.parseColor("#2196F3")));
        background.addState(new int[0], frame(Color.LTGRAY));
        return background;
    }

    private static Drawable frame(int color) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(2, color);
        return frame;
    }

    private void selectField(int index) {
        if (mSelectedIndex >= 0) {
            mFieldViews[mSelectedIndex].setSelected(false);
        }
        mSelectedIndex = index;
        mFieldViews[index].setSelected(true);
        mOnFieldViewSelectedListener.onSelectedAt(index);
    }

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }
}
