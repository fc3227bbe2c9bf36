// Stand-in for OkGo 3 GetRequest, written for this project from its callers: it only holds the url.
package com.lzy.okgo.request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
