// Working replacement for okrx2's com.lzy.okrx2.adapter.ObservableResponse: runs the request when the Observable is
// subscribed and emits the converted Response, or the error (a converter's ApiException, an I/O error...).
// Disposing cancels the request.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(Call<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            Response<T> response;
            try {
                response = call.execute();
            } catch (Throwable e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(response);
            emitter.onComplete();
        });
    }
}
