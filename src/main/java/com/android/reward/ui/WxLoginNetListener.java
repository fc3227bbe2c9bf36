package com.android.reward.ui;

import android.view.View;

import com.android.reward.net.NetworkUtil;
import com.android.reward.util.ToastUtil;
import com.android.reward.net.WxLogin;

/**
 * 点击登录前检查网络
 */
class WxLoginNetListener implements View.OnClickListener {

    final WxLoginActivity activity;
    WxLoginNetListener(WxLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a connection, only the toast is shown and WxLogin.login() is never called.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            ToastUtil.showToast("当前无网络");
            return;
        }
        WxLogin.login();
    }
}
