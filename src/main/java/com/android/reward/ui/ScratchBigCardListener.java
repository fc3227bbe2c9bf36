/*
 * Reacts to scratching of the big card on ScratchDetailActivity. Once more than 10% is revealed it
 * hides the card and takes one of two paths depending on whether the ticket carries coins. A
 * ticket with no reward counts toward the task's finish count in the database before posting 36
 * and submitting the action; a ticket with a reward posts 36 and submits the coins.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.util.EventBusUtil;

import in.myinnos.androidscratchcard.ScratchCard;

class ScratchBigCardListener implements ScratchCard.OnScratchListener {
    final ScratchDetailActivity activity;
    ScratchBigCardListener(ScratchDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visibility) {
        // 0.1 means more than 10% of the card surface has been scratched away.
        if (visibility > 0.1) {
            activity.scratchBig.setVisibility(View.GONE);
            if (activity.bigScratchTicket.getRewardNum() <= 0) {
                if (activity.dbHelp == null) {
                    activity.dbHelp = new RewardDbHelperImpl();
                }

                RewardTask task = activity.dbHelp.queryRewardTaskById(activity.taskId);
                // Finish count rises only while below the task total, e.g. 2 of 3 becomes 3, but 3
                // of 3 stays 3; event 26 then makes RewardFragment reload its list.
                if (task.getTaskFinishNum() < task.getTaskNum()) {
                    task.setTaskFinishNum(task.getTaskFinishNum() + 1);
                    activity.dbHelp.updateRewardTaskById(task);
                    EventBusUtil.post(26);
                }
                // Event 36 with cardId lets ScratchActivity drop the used ticket or remove the
                // task.
                EventBusUtil.post(36, activity.cardId);
                activity.submitTaskAction(activity.bigScratchTicket.getActionId());

            } else {
                EventBusUtil.post(36, activity.cardId);
                //直接提交刮中的金币
                activity.submitCardReward(activity.bigScratchTicket.getActionId(), activity.bigScratchTicket.getRewardNum());
            }
        }
    }
}
