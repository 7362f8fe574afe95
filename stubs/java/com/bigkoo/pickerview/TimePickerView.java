// Working replacement for Android-PickerView 3's TimePickerView (com.bigkoo.pickerview), with only the builder calls
// the app makes: a dialog with a cancel / title / submit bar over one number wheel for each field setType turns on
// (year, month, day, hour, minute, second), kept inside setRangDate's range and starting at setDate; submit hands the
// chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private final Calendar mSelected = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Dialog mDialog;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mSelected.setTimeInMillis(builder.date.getTimeInMillis());
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        updateWheels();
        mDialog.show();
    }

    private Dialog createDialog() {
        Context context = mBuilder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) dp(context, 15);
        TextView cancel = barText(context, mBuilder.cancelText, mBuilder.cancelColor, mBuilder.subCalSize);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView title = barText(context, mBuilder.titleText, Color.BLACK, mBuilder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, mBuilder.submitText, mBuilder.submitColor, mBuilder.subCalSize);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mBuilder.timeSelectListener.onTimeSelect(mSelected.getTime(), null);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mBuilder.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(dp(context, mBuilder.contentSize));
            }
            // labels on every item (isCenterLabel(false)); months are shown from 1
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (FIELDS[index] == Calendar.MONTH ? value + 1 : value) + mBuilder.labels[index];
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    select(FIELDS[index], newVal);
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // not a dialog: a panel at the bottom of the screen
        window.setGravity(mBuilder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        // the colour laid over the screen behind: 0 is none
        if (mBuilder.backgroundId == 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    private static TextView barText(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return view;
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Sets one field, keeping the day inside the (new) month.
     */
    private void select(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(field, value);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateWheels();
    }

    /**
     * Each field's range is its whole range, narrowed to the range's start (end) while the fields above it equal the
     * start's (end's); the selected date is kept inside.
     */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? mBuilder.startDate.get(field) : mSelected.getActualMinimum(field);
            int max = atEnd ? mBuilder.endDate.get(field) : mSelected.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, mSelected.get(field)));
            mSelected.set(field, value);
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(value);
                wheel.setWrapSelectorWheel(mBuilder.cyclic);
            }
            atStart &= value == mBuilder.startDate.get(field);
            atEnd &= value == mBuilder.endDate.get(field);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        // the app's one picker sets every option, so none has a default
        private boolean[] type;
        private String cancelText;
        private String submitText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int subCalSize;
        private int titleSize;
        private int contentSize;
        private boolean cyclic;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels;
        private boolean isDialog;
        private int backgroundId;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * Which of year, month, day, hour, minute, second get a wheel.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Text size (sp) of the cancel and submit buttons.
         */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * Text size of the wheels (applied where the platform allows it, Android 10 and later).
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * Only false (the label on every item) is supported; it is what every caller passes.
         */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * Only whether this is zero matters here, and any other value keeps the window's usual
         * dim, while Android-PickerView uses the value as the colour of the mask behind the
         * picker.
         */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
