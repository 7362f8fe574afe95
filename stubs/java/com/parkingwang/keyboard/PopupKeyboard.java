// Working replacement for the parkingwang plate keyboard's PopupKeyboard (com.parkingwang:keyboard): attach puts a
// KeyboardView at the bottom of the activity's content, which the controller shows whenever a field of the InputView
// is selected and hides again on its confirm key.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {

    private final KeyboardView mKeyboardView;
    private KeyboardInputController mController;

    public PopupKeyboard(Context context) {
        mKeyboardView = new KeyboardView(context);
        mKeyboardView.setVisibility(View.GONE);
    }

    public void attach(InputView inputView, Activity activity) {
        mController = new KeyboardInputController(mKeyboardView, inputView);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(mKeyboardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public KeyboardInputController getController() {
        return mController;
    }
}
