/*
 * When its link is tapped, opens the privacy policy in WebViewActivity, passing the
 * privacy_policy_tip_privacy_policy string resource and an empty string as the launch arguments.
 */
package com.belvevik.flashlight.freetool.activity;

import android.view.View;

import com.android.reward.ui.WebViewActivity;

import belvevik.flashlight.freetools.R;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    PrivacyPolicyClickListener(PrivacyPolicyActivity pa) {
        activity = pa;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.launch(activity, activity.getResources().getString(R.string.privacy_policy_tip_privacy_policy), "");
    }
}
