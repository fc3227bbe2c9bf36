/*
 * Requests one rewarded video ad at 1080 by 1920 and passes its events to a RewardAdListener that
 * carries the task id, coin amount and action id.
 */
package com.android.reward.ui;

import android.app.Activity;

import com.android.ttlib.ToutiaoAd;
import com.common.adlib.base.BaseAd;
import com.common.adlib.bean.RequestBean;

public class RewardAdHelper {
    public static void showRewardAd(final Activity activity, int taskId,
                                    int rewardCoin, String actionId) {
        // A one-element array lets the listener record whether the reward was verified and read
        // that value back when the ad closes.
        final boolean[] rewardFlag = new boolean[1];
        RequestBean requestBean = new RequestBean();
        requestBean.setCount(1);
        requestBean.setSdkType("toutiao");
        requestBean.setAppid("YOUR_TOUTIAO_APP_ID");
        requestBean.setZoneid("YOUR_REWARD_AD_ZONE_ID");
        BaseAd loader = new ToutiaoAd(requestBean).context(activity);
        if (loader == null) {
            return;
        }
        loader.size(1080, 1920).requestRewardAd(new RewardAdListener(actionId,
                rewardFlag, activity, taskId, rewardCoin));
    }
}
