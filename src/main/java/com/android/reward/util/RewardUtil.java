/*
 * Settles coins in two stages. finishTask shows the reward page at once and reports the task
 * through encrypted params; its async callback then bumps the stored task, notifies subscribers
 * and calls addCoins. addCoins credits either the stored AppUser or two guest preference counters.
 */
package com.android.reward.util;

import android.content.Context;
import android.util.Pair;

import com.android.reward.R;
import com.android.reward.bean.RewardCoinBean;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.JsonParams;
import com.android.reward.net.ResponseCallback;
import com.android.reward.ui.AtActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Settles rewards: a finished task, and the extra coins of a doubled reward.
 */
public class RewardUtil {

    /**
     * Opens the reward page for the task's coins (rewardNum < 0: the task's own rewardNum), then
     * reports the task with updateAppTask. On the answer it advances the task's finish count
     * (event 26), hands the returned action id to the reward page for doubling (event 32) and
     * credits the returned coins (event 34).
     */
    public static void finishTask(final Context context, final int taskId, int rewardNum, String actionId) {
        if (rewardNum < 0) {
            // This path requires the task to be in the database, because getRewardNum is called on
            // the query result.
            rewardNum = new RewardDbHelperImpl().queryRewardTaskById(taskId).getRewardNum();
        }
        // The page opens before the server answers, showing the locally known amount.
        AtActivity.launch(context, taskId, rewardNum);
        Map<String, String> params = new HashMap<>();
        params.put("taskId", "" + taskId);
        params.put("rewardNum", "" + rewardNum);
        // A null action id is sent as an empty string.
        params.put("actionId", actionId == null ? "" : actionId);
        JSONObject jsonParams = JsonParams.buildJsonParams(params);
        // The result is Pair(check, Pair(key, data)), and its three strings go to updateAppTask in
        // that order.
        Pair pairParams = ParamsBuilder.buildParams(jsonParams.toString());
        Pair signs = (Pair) pairParams.second;
        ApiClient.getInstance().getDefaultApi()
                .updateAppTask(pairParams.first.toString(), signs.first.toString(), signs.second.toString())
                .enqueue(new ResponseCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> response) {
                        // A null parse result ends the callback here, with no count change, no
                        // events and no toast.
                        RewardCoinBean coinBean = new Gson().fromJson(response.getData(), RewardCoinBean.class);
                        if (coinBean == null) {
                            return;
                        }
                        RewardDbHelperImpl dbHelper = new RewardDbHelperImpl();
                        // The task is read again at callback time, so the count reflects the
                        // database when the answer arrives.
                        RewardTask task = dbHelper.queryRewardTaskById(taskId);
                        // Progress is capped at taskNum, as the scratch card listener does.
                        if (task != null && task.getTaskFinishNum() < task.getTaskNum()) {
                            // For example, 2 of taskNum 3 becomes 3; at 3 of 3 the count stays
                            // unchanged.
                            task.setTaskFinishNum(task.getTaskFinishNum() + 1);
                            dbHelper.updateRewardTaskById(task);
                        }
                        // Event 26 is posted even when the count was already capped or the task is
                        // missing.
                        EventBusUtil.post(26);
                        EventBusUtil.post(32, coinBean.getActionId());
                        // The coins are the server's amount, which may differ from the one shown;
                        // if queryAppUser returns null, they go to the guest counters.
                        addCoins(context, dbHelper.queryAppUser(), coinBean.getRewardNum());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showToast(R.string.net_error);
                    }
                });
    }

    /**
     * Credits goldNum coins to the stored user, or to a guest's counters in the preferences when
     * user is null, and posts event 34.
     */
    public static void addCoins(Context context, AppUser user, int goldNum) {
        if (user != null) {
            // All three totals grow by the same amount; for example, 50 coins turn 100/300/20 into
            // 150/350/70.
            user.setUsableGoldNum(user.getUsableGoldNum() + goldNum);
            user.setSumGoldNum(user.getSumGoldNum() + goldNum);
            user.setTodayNum(user.getTodayNum() + goldNum);
            new RewardDbHelperImpl().updateAppUser(user);
        } else {
            // Both counters are read back as Integer, so they must be stored as ints; a missing
            // key starts from 0.
            SPUtils.put(context, "today_coin_count", (int) SPUtils.get(context, "today_coin_count", 0) + goldNum);
            SPUtils.put(context, "history_coin_count", (int) SPUtils.get(context, "history_coin_count", 0) + goldNum);
        }
        EventBusUtil.post(34);
    }
}
