/*
 * Calls MyActivity$1$1.access$2300 with the int captured by create.
 */
package com.zenmefen.witpark.ui.activity;

final class MyActivityRunnable implements Runnable {
    /**
     * The value is fixed when the runnable is built.
     */
    private final int position;

    private MyActivityRunnable(int i) {
        this.position = i;
    }

    public static Runnable create(int i) {
        return new MyActivityRunnable(i);
    }

    @Override
    public void run() {
        MyActivity$1$1.access$2300(this.position);
    }
}
