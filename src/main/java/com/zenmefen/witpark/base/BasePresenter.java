/*
 * Holds the attached view and collects RxJava subscriptions in a lazily created
 * CompositeDisposable. detachView clears every subscription and drops the view. Any Disposable
 * added after that is disposed at once instead of being stored.
 */
package com.zenmefen.witpark.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends BaseView> implements Presenter<T> {


    protected CompositeDisposable compositeDisposable;
    public T view;
    /**
     * Never reset to false, so after the first detachView, addDisposable disposes its argument
     * even if attachView runs again.
     */
    private boolean disposed = false;

    @Override
    public void detachView() {
        unsubscribe();
        this.view = null;
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }


    public void addDisposable(Disposable d) {
        if (disposed) {
            //如果已经取消订阅，则要立即切断新增的订阅，否则会内存泄漏
            d.dispose();
            return;
        }

        if (compositeDisposable == null) {
            // Created on the first add, so a presenter that never subscribes allocates nothing.
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);

    }

    /**
     * 取消所有订阅，之后新增的订阅会被立即切断
     */
    protected void unsubscribe() {
        disposed = true;
        if (compositeDisposable != null) {
            // clear() disposes the members but keeps the container usable, unlike dispose().
            compositeDisposable.clear();
        }
    }
}
