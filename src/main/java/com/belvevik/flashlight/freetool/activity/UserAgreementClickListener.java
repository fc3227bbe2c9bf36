package com.belvevik.flashlight.freetool.activity;

import android.view.View;

import com.android.reward.ui.WebViewActivity;

import belvevik.flashlight.freetools.R;

class UserAgreementClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    UserAgreementClickListener(PrivacyPolicyActivity pa) {
        activity = pa;
    }

    @Override
    public void onClick(View v) {
        // Opens WebViewActivity with the user-agreement string. It mirrors the privacy-policy
        // listener except for the string resource.
        WebViewActivity.launch(activity, activity.getResources().getString(R.string.privacy_policy_tip_user_agreement), "");
    }
}
