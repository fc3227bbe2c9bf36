/*
 * Click handler that forwards every click on its view to the held ScratchActivity's onBackPressed,
 * so the view acts as a back button.
 */
package com.android.reward.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ScratchActivity activity;

    BackClickListener(ScratchActivity scratchActivity) {
        activity = scratchActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
