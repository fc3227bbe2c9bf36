/*
 * Click handler on the cash screen that opens CashRecordActivity through its launch method.
 * GetCashActivity stays open.
 */
package com.android.reward.ui;

import android.view.View;

class GetCashRecordListener implements View.OnClickListener {

    final GetCashActivity activity;

    GetCashRecordListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //提现记录
        CashRecordActivity.launch(activity);
    }
}
