package io.reactivex.android.a;

import io.reactivex.a.e;
import io.reactivex.h;

import java.util.concurrent.Callable;

/**
 * Optional handlers that can replace the schedulers handed out for Android.
 */
public final class a {
    private static volatile e<Callable<h>, h> a_3;
    private static volatile e<h, h> b;

    /**
     * Applies the handler to the scheduler callable.
     * @param scheduler the callable producing the Scheduler
     * @return the Scheduler that should be used
     */
    static h a(e<Callable<h>, h> handler, Callable<h> scheduler) {
        // widened so the generic overload below is called, not this method again
        h h = a((e<Object, h>) (e) handler, (Object) scheduler);
        if (h == null) {
          throw new NullPointerException("Scheduler Callable returned null");
        }
        return h;
      }

    /**
     * Called when a main thread Scheduler is found.
     * @param scheduler the returned Scheduler
     * @return the Scheduler that should be used
     */
    public static h a(h scheduler) {
        if (scheduler == null) {
          throw new NullPointerException("scheduler == null");
        }
        // Read once so the null check and the call use the same handler even if b changes
        // meanwhile.
        e<h, h> f = b;
        if (f == null) {
          return scheduler;
        }
        return a(f, scheduler);
      }

    /**
     * The handler gets the Callable rather than a built scheduler, so with a handler set the
     * default need never be created.
     */
    public static h a(Callable<h> defaultScheduler) {
        if (defaultScheduler == null) {
          throw new NullPointerException("scheduler == null");
        }
        e<Callable<h>, h> f = a_3;
        if (f == null) {
          // With no handler the default Callable is called directly, and a null result is
          // rejected.
          return b(defaultScheduler);
        }
        return a(f, defaultScheduler);
      }

      static <T, R> R a(e<T, R> f, T value) {
        try {
          return f.a(value);
        } catch (Throwable ex) {
          // Every Throwable, checked or not, goes through io.reactivex.exceptions.a.a, and its
          // result is thrown.
          throw io.reactivex.exceptions.a.a(ex);
        }
      }

      static h b(Callable<h> defaultScheduler) {
        try {
          h scheduler = defaultScheduler.call();
          if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
          }
          return scheduler;
        } catch (Throwable ex) {
          throw io.reactivex.exceptions.a.a(ex);
        }
      }
}
