// Working replacement for the parkingwang plate keyboard's KeyboardView (com.parkingwang:keyboard): rows of key buttons
// (the keys it is given, then delete and confirm) that report each key pressed to its listener.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class KeyboardView extends LinearLayout {

    private static final int KEYS_PER_ROW = 10;
    private static final String KEY_DELETE = "删除";
    private static final String KEY_CONFIRM = "确定";

    private OnKeyClickListener mOnKeyClickListener;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        mOnKeyClickListener = listener;
    }

    /**
     * Shows one key for each character of keys, KEYS_PER_ROW to a row, and a last row with delete and confirm.
     */
    public void update(String keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            addKey(row, String.valueOf(keys.charAt(i)));
        }
        row = addRow();
        addKey(row, KEY_DELETE);
        addKey(row, KEY_CONFIRM);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setWeightSum(KEYS_PER_ROW);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, final String key) {
        Button button = new Button(getContext());
        button.setText(key);
        button.setMinWidth(0);
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KEY_DELETE.equals(key)) {
                    mOnKeyClickListener.onDeleteKey();
                } else if (KEY_CONFIRM.equals(key)) {
                    mOnKeyClickListener.onConfirmKey();
                } else {
                    mOnKeyClickListener.onTextKey(key);
                }
            }
        });
        row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1));
    }

    public interface OnKeyClickListener {
        void onTextKey(String text);

        void onDeleteKey();

        void onConfirmKey();
    }
}
