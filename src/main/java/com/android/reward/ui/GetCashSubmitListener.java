/*
 * Submit handler for a withdrawal. If the selected rate's gold cost exceeds the user's usable
 * gold, a shortage toast is shown and nothing is sent. Otherwise the activity's
 * requestCashWithdraw() is called.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;
import com.android.reward.util.ToastUtil;

/**
 * 提现提交回调
 */
class GetCashSubmitListener implements View.OnClickListener {

    final GetCashActivity activity;

    GetCashSubmitListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //立即提交
        if (activity.exchangeRate.getGoldNum() > activity.user.getUsableGoldNum()) {
            ToastUtil.showToast(R.string.get_coin_insufficient);
            return;
        }
        //提交提现
        activity.requestCashWithdraw();
    }
}
