/*
 * Ad callback used with AtActivity. Both the success and error methods have empty bodies, so ad
 * load results are ignored and the stored activity is never read.
 */
package com.android.reward.ui;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.common.adlib.base.callback.AdCallback;

/**
 * 广告回调，不做处理
 */
class AtAdListener implements AdCallback<TTNativeExpressAd> {

    final AtActivity activity;

    AtAdListener(AtActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(TTNativeExpressAd ad) {

    }

    @Override
    public void onError(int ecode, String emsg) {

    }
}
