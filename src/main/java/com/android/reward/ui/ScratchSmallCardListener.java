/*
 * Once more than 30% of the small card is scratched, it hides the card, submits the ticket's
 * reward and posts event 36 with the card id so ScratchActivity drops the used ticket.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.util.EventBusUtil;

import in.myinnos.androidscratchcard.ScratchCard;

class ScratchSmallCardListener implements ScratchCard.OnScratchListener {
    final ScratchDetailActivity activity;

    ScratchSmallCardListener(ScratchDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visibility) {
        // The small card needs 30% revealed, against 10% for the big card.
        if (visibility > 0.3) {
            activity.scratchSmall.setVisibility(View.GONE);
            activity.submitReward(activity.smallScratchTicket.getActionId(),
                    activity.smallScratchTicket.getRewardNum());
            EventBusUtil.post(36, activity.cardId);
        }
    }
}
