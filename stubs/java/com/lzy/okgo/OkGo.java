// Stand-in for OkGo 3 (com.lzy.okgo.OkGo), written for this project from its callers.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
