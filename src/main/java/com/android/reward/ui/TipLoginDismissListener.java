/*
 * Click handler that only finishes TipLoginActivity.
 */
package com.android.reward.ui;

import android.view.View;

/**
 * 点击后关闭页面
 */
class TipLoginDismissListener implements View.OnClickListener{

    final TipLoginActivity activity;
    TipLoginDismissListener(TipLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
