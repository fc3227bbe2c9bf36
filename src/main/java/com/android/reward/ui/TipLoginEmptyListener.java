/*
 * Click handler with an empty body. Attaching it makes the view consume taps so they stop at that
 * view.
 */
package com.android.reward.ui;

import android.view.View;

/***
 * 空方法，仅仅消费事件
 */
class TipLoginEmptyListener implements View.OnClickListener {
    final TipLoginActivity activity;
    TipLoginEmptyListener(TipLoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

    }
}
