/*
 * WebViewClient for WebViewActivity. For each navigation it intercepts, it loads the activity's
 * url instead of the requested address and returns true so the WebView does not load the request
 * itself.
 */
package com.android.reward.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 加载H5页面 */
class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;
    WebViewUrlClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(activity.url);
        return true;
    }
}
