/*
 * Sits in the OkHttp chain and returns the rest of the chain's response as it is; proceed must run
 * exactly once per call, or the request never reaches the server.
 */
package com.android.reward.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of ApiClient's client: passes each request on unchanged.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
