/*
 * Mixed helpers for screen metrics, phone-number text, MD5 hashing and a two-button confirm
 * dialog. Several read the application instance for resources, so the app must already be created.
 * showDialogs inflates its layout, hides the parts it has no text for, sizes the frame from the
 * screen width, and wires each button to dismiss before it calls back.
 */
package com.zenmefen.witpark.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.callback.BooleanCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px, not 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return dip2px(App.getInstance(), dpValue);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 手机号后四位
     */
    public static String formatEndFour(String str) {
        // Null and strings of four characters or fewer come back unchanged; 13812345678 gives
        // 5678.
        if (str == null || str.length() <= 4) {
            return str;
        }
        return str.substring(str.length() - 4);
    }

    public static boolean isNumber(String str) {
        // Needs one or more ASCII digits and nothing else, so the empty string, signs and decimals
        // all fail.
        return str != null && str.matches("\\d+");
    }

    /**
     * 32位小写md5
     */
    public static String md5(String str) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps each byte unsigned, and %02x pads it to two digits, so
                // the 16 digest bytes always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean notEmpty(List list) {
        return !StringUtils.isListNull(list);
    }

    /**
     * 手机号中间四位显示为****
     */
    public static String num2Other(String phone) {
        if (phone == null) {
            return null;
        }
        // Only a run of 11 digits is masked: 13812345678 becomes 138****5678. Shorter input is
        // returned unchanged, and in a longer digit run only the first 11 are matched.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /**
     * 设置文字, 光标移到末尾
     */
    public static void setTextSelectEnd(EditText editText, String text) {
        editText.setText(text);
        // The selection comes from the text the field now holds, which input filters may have
        // shortened, so it never points past the end.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 两个按钮的提示框. 标题为空时不显示标题, 按钮文字为空时不显示该按钮;
     * 点左按钮回调 left(false), 点右按钮回调 right(true), 回调可为 null.
     */
    public static Dialog showDialogs(Context context, String title, String message, String leftText, String rightText,
                                     BooleanCallback left, BooleanCallback right) {
        Dialog dialog = new Dialog(context);
        // requestFeature must come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.comm_show_dialogs);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout lyFrame = dialog.findViewById(R.id.lyShow_Frame);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvShow_content);
        Button btLeft = dialog.findViewById(R.id.btShow_cancle);
        Button btRight = dialog.findViewById(R.id.btShow_sure);
        // The frame spans the screen width less 60 dp, leaving 30 dp on each side: a 1080 px
        // screen at density 3 gives 1080 - 180 = 900 px.
        lyFrame.getLayoutParams().width = getWidth() - dip2px(60);

        if (StringUtils.isNoEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(message);
        if (StringUtils.isNoEmpty(leftText)) {
            btLeft.setText(leftText);
        } else {
            btLeft.setVisibility(View.GONE);
            // The divider between the buttons is hidden whenever either button is.
            dialog.findViewById(R.id.spit).setVisibility(View.GONE);
        }
        if (StringUtils.isNoEmpty(rightText)) {
            btRight.setText(rightText);
        } else {
            btRight.setVisibility(View.GONE);
            dialog.findViewById(R.id.spit).setVisibility(View.GONE);
        }
        btLeft.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // dialog finds this one closed.
            dialog.dismiss();
            if (left != null) {
                left.onDialogButton(false);
            }
        });
        btRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (right != null) {
                right.onDialogButton(true);
            }
        });
        dialog.show();
        return dialog;
    }
}
