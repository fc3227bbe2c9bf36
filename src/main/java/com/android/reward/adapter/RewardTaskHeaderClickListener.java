/*
 * Opens the coin description screen when the header arrow is tapped. It uses the row's context,
 * which must be an Activity for the cast to succeed.
 */
package com.android.reward.adapter;

import android.app.Activity;
import android.view.View;

import com.android.reward.ui.CoinDescripActivity;
import com.chad.library.adapter.base.BaseViewHolder;

class RewardTaskHeaderClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final RewardTaskAdapter adapter;

    RewardTaskHeaderClickListener(RewardTaskAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CoinDescripActivity.launch((Activity) holder.itemView.getContext());
    }
}
