// Working replacement for OkGo 3's com.lzy.okgo.adapter.Call: runs a request on OkGo's OkHttpClient (sent again
// after an I/O failure as often as OkGo's retry count says) and converts the answer with the request's converter.
// An answer 404 (no such address) throws HttpException; every other answer goes to the converter.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class Call<T> {

    private final Request<T, ?> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    public Response<T> execute() throws Throwable {
        okhttp3.Response rawResponse;
        for (int tries = 0; ; tries++) {
            rawCall = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
            if (canceled) rawCall.cancel();
            try {
                rawResponse = rawCall.execute();
                break;
            } catch (IOException e) {
                if (canceled || tries >= OkGo.getInstance().getRetryCount()) throw e;
            }
        }
        if (rawResponse.code() == 404) {
            rawResponse.close();
            throw new HttpException("404 " + rawResponse.request().url());
        }
        return new Response<>(request.getConverter().convertResponse(rawResponse), rawResponse);
    }

    public void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }
}
