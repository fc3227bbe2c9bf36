/*
 * Click handler on AboutUsActivity that opens WebViewActivity with the privacy-policy title string
 * and an empty second argument.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;

/**
 * 隐私政策点击回调处理
 */
class PrivacyPolicyClickListener implements View.OnClickListener{

    final AboutUsActivity activity;
    PrivacyPolicyClickListener(AboutUsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.launch(activity, activity.getResources().getString(R.string.privacy_policy_tip_privacy_policy), "");
    }
}
