/*
 * Reacts to rewarded-video events. When the SDK verifies the reward, a non-empty actionId other
 * than "video" sends a signed updateGoldRunTimes request whose reply adds coins, and an empty
 * actionId adds rewardCoin directly. For "video", onRewardVerify only records the flag, and
 * onAdClose finishes the task if the reward was verified. In every other case, closing the ad
 * opens TipLoginActivity.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.JsonParams;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.RewardUtil;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.adlib.base.BaseAd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

final class RewardAdListener implements BaseAd.RewardVideoListener<TTRewardVideoAd> {
    final Activity activity;
  final int taskId;
  final int rewardCoin;
    // Shared with the caller; set in onRewardVerify and read in onAdClose
    final boolean[] rewardFlag;
    final String actionId;

    RewardAdListener(String actionId, boolean[] rewardFlag, Activity activity, int taskId, int rewardCoin) {
    this.actionId = actionId;
    this.rewardFlag = rewardFlag;
    this.activity = activity;
    this.taskId = taskId;
    this.rewardCoin = rewardCoin;
  }

  @Override
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
    rewardFlag[0] = rewardVerify;
    // The flag is stored before any early return, so onAdClose sees it for every actionId.
    // Example: actionId "video" with rewardVerify true stores true and returns here; onAdClose
    // then calls finishTask.
    if("video".equals(actionId) || !rewardVerify) return;
    if(!TextUtils.isEmpty(actionId)){
      Map<String, String> params = new HashMap<>();
      params.put("actionId", actionId);
      JSONObject jsonParams =  JsonParams.buildJsonParams(params);
      com.orhanobut.logger.Logger.d("json", jsonParams.toString());
      Pair pairParams = ParamsBuilder.buildParams(jsonParams.toString());
      Pair signs = (Pair) pairParams.second;
      Call<BaseResponseModel<String>> call = ApiClient.getInstance().getDefaultApi().updateGoldRunTimes(pairParams.first.toString(), signs.first.toString(), signs.second.toString());
      call.enqueue(new GoldDoubleCallback(this));
    }else {
      // No user is looked up on this path. GoldDoubleCallback, by contrast, passes the stored
      // user.
      RewardUtil.addCoins(activity, null, rewardCoin);
    }
  }

  @Override
  public void onAdError(int code, String message) {

  }

  @Override
  public void onAdShow() {

  }

  @Override
  public void onAdVideoBarClick() {

  }

  @Override
  public void onRewardVideoCached() {

  }

  @Override
  public void onSkippedVideo() {

  }

  @Override
  public void onVideoComplete() {

  }

  @Override
  public void onAdClose() {
    // Both conditions must hold. An unverified "video" reward, or any other actionId, shows the
    // tip screen instead.
    if("video".equals(actionId) && rewardFlag[0])
      RewardUtil.finishTask(activity, taskId, rewardCoin, "");
      else
      TipLoginActivity.launch(activity, "");
  }

  @Override
  public void onVideoError() {

  }
}
