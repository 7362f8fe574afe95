// Working replacement for OkGo 3's com.lzy.okgo.adapter.CallAdapter: turns a request's Call into what the caller
// wants back (okrx2: an Observable).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
