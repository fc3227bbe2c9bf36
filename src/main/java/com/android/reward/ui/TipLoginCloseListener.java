/*
 * Click handler that only finishes TipLoginActivity.
 */
package com.android.reward.ui;

import android.view.View;

/**
 * 点击关闭回调
 */
class TipLoginCloseListener implements View.OnClickListener{
    final TipLoginActivity activity;
    TipLoginCloseListener(TipLoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
