/*
 * Click handler that opens WebViewActivity with the user-agreement title and an empty second
 * argument, launched from the WxLoginActivity's activity field.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;

/**
 * 微信登录用户协议回调
 */
class WxLoginAgreementListener implements View.OnClickListener {

    final WxLoginActivity activity;
    WxLoginAgreementListener(WxLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //查看用户协议
        WebViewActivity.launch(activity.activity, activity.getResources().getString(R.string.privacy_policy_tip_user_agreement), "");
    }
}
