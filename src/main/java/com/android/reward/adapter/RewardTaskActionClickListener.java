/*
 * Routes a tap on a reward task row to the action for that task's id. A task whose finished count
 * has reached its total is ignored. Ids 1 to 8 are handled and any other id does nothing.
 * Depending on the id, a tap opens login when no user is stored, stops with a no-network toast,
 * launches a game or download screen, posts an event, shows a rewarded video or finishes the task
 * directly. Most branches cast the adapter's context to Activity, so the list must be hosted by an
 * Activity.
 */
package com.android.reward.adapter;

import android.app.Activity;
import android.view.View;

import com.android.reward.R;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.NetworkUtil;
import com.android.reward.ui.DownloadTaskActivity;
import com.android.reward.ui.LuckCirclActivity;
import com.android.reward.ui.LuckPanelActivity;
import com.android.reward.ui.RewardAdHelper;
import com.android.reward.ui.ScratchActivity;
import com.android.reward.ui.UserGActivity;
import com.android.reward.ui.WxLoginActivity;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.EventBusUtil;
import com.android.reward.util.RewardUtil;

class RewardTaskActionClickListener implements View.OnClickListener {
    final RewardTask task;
    final RewardTaskAdapter adapter;

    RewardTaskActionClickListener(RewardTaskAdapter adapter, RewardTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(final View view) {
        // Remaining count is the total minus the finished count. For example, 3 total with 3
        // finished gives 0, so the tap is ignored. A task with a total of 0 is ignored the same
        // way.
        if((task.getTaskNum()-task.getTaskFinishNum())<=0) return;
        switch (task.getTaskId()){
            case 1:
                // Id 1 needs a stored user. Without one, the login screen opens and the network is
                // not checked.
                if(new RewardDbHelperImpl().queryAppUser()==null){
                    WxLoginActivity.launch(adapter.mContext);
                }else {
                    if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
                        ToastUtil.showToast("当前无网络");
                        return;
                    }
                    // Passes the remaining count, not the total.
                    UserGActivity.launch((Activity) adapter.mContext,task.getTaskId(),task.getTaskNum()-task.getTaskFinishNum());
                }

                break;
            case 2:
                // Id 2 only posts event code 6 on the event bus, with no network or user check.
                EventBusUtil.post(6);
                break;
            case 3://看激励视频
                if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
                    ToastUtil.showToast("当前无网络");
                    return;
                }
                ToastUtil.showToast(R.string.start_video);
                // The task's reward number and the label "video" go to the ad helper.
                RewardAdHelper.showRewardAd((Activity) adapter.mContext, task.getTaskId(), task.getRewardNum(), "video");
                break;
            case 4://转一转游戏
                // Ids 4 and 5 launch without a network check and pass the remaining count.
                LuckCirclActivity.start((Activity) adapter.mContext,task.getTaskId(),task.getTaskNum()-task.getTaskFinishNum());
                break;
            case 5://大转盘游戏
                LuckPanelActivity.start((Activity)adapter.mContext,task.getTaskId(),task.getTaskNum()-task.getTaskFinishNum());
                break;
            case 6://刮大奖游戏
                if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
                    ToastUtil.showToast("当前无网络");
                    return;
                }
                // Unlike ids 4 and 5, this passes the finished count rather than the remaining
                // one, plus the task's event id. The first argument is the id 6 written as a
                // literal.
                ScratchActivity.start((Activity)adapter.mContext,6,task.getTaskFinishNum(),task.getEventId());
                break;
            case 7:
                if(new RewardDbHelperImpl().queryAppUser()==null){
                    WxLoginActivity.launch(adapter.mContext);
                }else {
                    if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
                        ToastUtil.showToast("当前无网络");
                        return;
                    }
                    // Id 7 completes the task at once with its reward number and an empty extra
                    // string, once a user exists and the network is up.
                    RewardUtil.finishTask(adapter.mContext, 7,task.getRewardNum(),"");
                }
                break;
            case 8://激励下载
                if (!NetworkUtil.isNetworkAvailable(adapter.mContext)) {
                    ToastUtil.showToast("当前无网络");
                    return;
                }
                DownloadTaskActivity.launch((Activity) adapter.mContext);
                break;
        }
    }
}
