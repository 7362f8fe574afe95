// Working replacement for the parkingwang plate keyboard's KeyboardInputController (com.parkingwang:keyboard): it
// shows the keyboard with the keys that fit the selected field (province, letter, then letters and digits), types the
// keys pressed into the InputView, and lets a bound button switch between normal and new-energy (8 character) plates.
package com.parkingwang.keyboard;

import android.view.View;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class KeyboardInputController {

    private static final String PROVINCES = "京津沪渝冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏";
    // I and O are not used on plates
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "1234567890";

    private final InputView mInputView;

    public KeyboardInputController(final KeyboardView keyboardView, final InputView inputView) {
        mInputView = inputView;
        inputView.setOnFieldViewSelectedListener(new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                // The key set is picked by field index alone, unlike the library's keyboard, which
                // also looks at the characters already typed.
                keyboardView.update(index == 0 ? PROVINCES : index == 1 ? LETTERS : DIGITS + LETTERS);
                keyboardView.setVisibility(View.VISIBLE);
            }
        });
        keyboardView.setOnKeyClickListener(new KeyboardView.OnKeyClickListener() {
            @Override
            public void onTextKey(String text) {
                inputView.updateSelectedCharAndSelectNext(text);
            }

            @Override
            public void onDeleteKey() {
                inputView.removeLastCharOfNumber();
            }

            @Override
            public void onConfirmKey() {
                keyboardView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Debug logging of the keys; the app only turns it off.
     */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        return this;
    }

    /**
     * A click on the proxy's button switches the plate type; the proxy is told the new type.
     */
    public KeyboardInputController bindLockTypeProxy(final LockNewEnergyProxy proxy) {
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isNewEnergyType = !mInputView.is8thVisible();
                mInputView.set8thVisibility(isNewEnergyType);
                proxy.onNumberTypeChanged(isNewEnergyType);
            }
        });
        return this;
    }

    public interface LockNewEnergyProxy {
        void onNumberTypeChanged(boolean isNewEnergyType);

        void setOnClickListener(View.OnClickListener listener);
    }

    /**
     * Proxy over a plain view: it is selected while the new-energy type is on.
     */
    public static class ButtonProxyImpl implements LockNewEnergyProxy {

        private final View mButton;

        public ButtonProxyImpl(View button) {
            mButton = button;
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            mButton.setSelected(isNewEnergyType);
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            mButton.setOnClickListener(listener);
        }
    }
}
