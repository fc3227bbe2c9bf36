/*
 * Login button on TipLoginActivity. It opens WxLoginActivity and then finishes the tip screen, so
 * pressing back does not return to it.
 */
package com.android.reward.ui;

import android.view.View;

/**
 * 点击微信登录
 */
class TipLoginWxListener implements View.OnClickListener {

    final TipLoginActivity activity;
    TipLoginWxListener(TipLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //立即登录（微信登录）
        WxLoginActivity.launch(activity);
        activity.finish();
    }
}
