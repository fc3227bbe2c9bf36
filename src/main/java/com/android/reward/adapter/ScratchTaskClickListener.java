/*
 * Opens the scratch detail screen for one card. It passes the literal task id 6, the card's
 * reward, the adapter's event type, the card id, and the first entry of the card's big and small
 * ticket lists.
 */
package com.android.reward.adapter;

import android.app.Activity;
import android.view.View;

import com.android.reward.bean.ScratchTaskBean;
import com.android.reward.ui.ScratchDetailActivity;

class ScratchTaskClickListener implements View.OnClickListener {
    final ScratchTaskBean bean;
    final ScratchTaskAdapter adapter;
    final ScratchTaskAdapter.ViewHolder holder;

    ScratchTaskClickListener(ScratchTaskAdapter adapter, ScratchTaskAdapter.ViewHolder holder, ScratchTaskBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Both ticket lists must hold at least one entry or get(0) throws, and the row's context
        // must be an Activity.
        ScratchDetailActivity.launch((Activity) holder.itemView.getContext(), 6, bean.getRewardNum(), adapter.eventType, bean.getId(), bean.getAppBigScratchTicketList().get(0), bean.getAppSmallScratchTicketList().get(0));
    }
}
