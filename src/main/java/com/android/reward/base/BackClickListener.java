/*
 * Forwards a click to the given activity's onBackPressed; BaseActivity attaches it to the toolbar
 * navigation button.
 */
package com.android.reward.base;

import android.view.View;

 class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

     BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //销毁当前页面
        activity.onBackPressed();
    }
}
