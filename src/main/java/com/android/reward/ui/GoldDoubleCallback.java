/*
 * Handles the reply to the gold-doubling request sent by RewardAdListener. The response data is a
 * JSON string parsed into GoldDoubleBean. Its gold amount is added to the locally stored user
 * through RewardUtil, using the listener's activity as context. Errors are ignored.
 */
package com.android.reward.ui;

import com.android.reward.bean.GoldDoubleBean;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.RewardUtil;
import com.google.gson.Gson;

class GoldDoubleCallback extends ResponseCallback<BaseResponseModel<String>> {
  final RewardAdListener adListener;

  GoldDoubleCallback(RewardAdListener adListener) {
    this.adListener = adListener;
  }

  @Override
  public void onSuccess(BaseResponseModel<String> response) {
    GoldDoubleBean goldDoubleBean = new Gson().fromJson(response.getData(),
                new GoldDoubleTypeToken(this).getType());
    // Gson returns null for null or empty input, so nothing is added in that case.
    if(goldDoubleBean!=null) {
      AppUser appUser = new RewardDbHelperImpl().queryAppUser();
      RewardUtil.addCoins(adListener.activity, appUser, goldDoubleBean.getGoldNum());
    }
  }

  @Override
  public void onError(int code, String msg) {
  }
}
