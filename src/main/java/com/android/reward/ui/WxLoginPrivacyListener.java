/*
 * Click handler that opens WebViewActivity with the privacy-policy title and an empty second
 * argument, launched from the WxLoginActivity's activity field.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;

/**
 * 微信登陆隐私政策回调
 */
class WxLoginPrivacyListener implements View.OnClickListener {

    final WxLoginActivity activity;
    WxLoginPrivacyListener(WxLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.launch(activity.activity, activity.getResources().getString(R.string.privacy_policy_tip_privacy_policy), "");
    }
}
