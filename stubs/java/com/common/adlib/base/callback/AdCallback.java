// Stand-in for the ad library's AdCallback (com.common.adlib), written for this project from its callers.
package com.common.adlib.base.callback;

public interface AdCallback<T> {
    void onSuccess(T ad);

    void onError(int ecode, String emsg);
}
