/*
 * Supplies one transformer for compose(): the upstream subscribes on the io scheduler, and its
 * emissions, errors and completion are delivered on the main thread.
 */
package com.zenmefen.witpark.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理: 请求在 io 线程, 结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
