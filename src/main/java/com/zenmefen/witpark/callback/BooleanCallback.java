/*
 * Callback receiving one boolean from a dialog button.
 */
package com.zenmefen.witpark.callback;

public interface BooleanCallback {

    /**
     * dialog 回调
     */
    void onDialogButton(boolean bool);
}
