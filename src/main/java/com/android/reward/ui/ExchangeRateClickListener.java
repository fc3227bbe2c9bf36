/*
 * Item-click handler for the exchange-rate list. The tapped ExchangeRate becomes the activity's
 * exchangeRate, which GetCashSubmitListener later checks. The adapter marks it as selected and
 * redraws, and tvWantCoin shows its gold cost.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.dao.ExchangeRate;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExchangeRateClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GetCashActivity activity;

    ExchangeRateClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeRate rate = (ExchangeRate) adapter.getData().get(position);
        activity.exchangeRate = rate;
        activity.adapter.setSelectedRate(rate);
        activity.adapter.notifyDataSetChanged();
        activity.tvWantCoin.setText(String.valueOf(rate.getGoldNum()));
    }
}
