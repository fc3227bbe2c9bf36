/*
 * Forwards a view click to the activity it was built with, and keeps a strong reference to that
 * activity for as long as the listener lives.
 */
package com.android.reward.ui;

import android.view.View;

/**
 * Routes the back icon tap through onBackPressed, so the activity's normal back handling applies.
 */
class ScratchDetailBackClickListener implements View.OnClickListener {
    final ScratchDetailActivity activity;

    ScratchDetailBackClickListener(ScratchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
