/*
 * Resizes the sheet's window after creation so it stops short of the status bar instead of filling
 * the screen. Both heights come from KeyBoardUtils.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import com.zenmefen.witpark.util.KeyBoardUtils;

/**
 * 底部弹出框：高度取屏幕高度减去状态栏高度，弹出时状态栏不会被遮成黑色
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyBoardUtils keyBoardUtils = KeyBoardUtils.getInstance();
        // Must follow super.onCreate, which sets the window's own layout first. Example: a 2160 px
        // screen with a 72 px status bar gives 2088 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                keyBoardUtils.getScreenHeight(getContext()) - keyBoardUtils.getStatusBarHeight());
    }
}
