/*
 * Callback receiving a single string through onInput.
 */
package com.zenmefen.witpark.callback;

public interface StringCallback {
    void onInput(String string);
}
