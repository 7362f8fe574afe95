package io.reactivex.android.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.h;

import java.util.concurrent.Callable;

/**
 * Scheduler that runs on the Android main thread.
 */
public final class a {

    /**
     * Runs the init handler once, when this class loads.
     */
    private static final h a_3 = io.reactivex.android.a.a.a(new Callable<h>() {
        @Override
        public h call() throws Exception {
            // Reading a_2.a here first loads the holder class.
            return a_2.a;
        }
    });

    /**
     * A scheduler which executes actions on the Android main thread.
     */
    public static h a() {
        // Unlike the init handler, the main handler is applied on each call.
        return io.reactivex.android.a.a.a(a_3);
    }

    // Holder so the main thread scheduler is only created on first use.
    private static final class a_2 {
        /**
         * The Handler is bound to the main looper, whichever thread first loads this holder.
         */
        static final h a = new b(new Handler(Looper.getMainLooper()));
    }
}
