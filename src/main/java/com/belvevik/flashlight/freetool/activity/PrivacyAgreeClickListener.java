/*
 * On agreement, clears the "first" flag through FlashFlags, restarts MainActivity and finishes the
 * policy screen so it leaves the back stack.
 */
package com.belvevik.flashlight.freetool.activity;

import android.view.View;


class PrivacyAgreeClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    PrivacyAgreeClickListener(PrivacyPolicyActivity pp) {
        activity = pp;
    }

    @Override
    public void onClick(View v) {
        FlashFlags.of(activity).setFlag("first", false);
        MainActivity.restart(activity);
        activity.finish();
    }
}
