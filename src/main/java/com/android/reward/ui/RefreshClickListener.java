/*
 * Retry handler that hides the fragment's network error view and asks the fragment to request task
 * data again.
 */
package com.android.reward.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final RewardFragment fragment;

    RefreshClickListener(RewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.networkErrorView.setVisibility(View.GONE);
        fragment.requestTaskData();
    }
}
