/*
 * Refreshes the locally stored user from a server reply. The data string is parsed into an
 * AppUser, five of its values are copied onto the user given at construction, and that user is
 * saved through the fragment's database helper, which is created here if missing. Errors are
 * ignored.
 */
package com.android.reward.ui;

import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.google.gson.Gson;

class UserInfoCallback extends ResponseCallback<BaseResponseModel<String>> {
    final RewardFragment fragment;
    final AppUser user;

    UserInfoCallback(RewardFragment rewardFragment, AppUser appUser) {
        this.fragment = rewardFragment;
        user = appUser;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> response) {
        AppUser appUser = new Gson().fromJson(response.getData(), new UserTypeToken(this).getType());
        if (appUser != null) {
            if (fragment.rewardDbHelp == null) {
                fragment.rewardDbHelp = new RewardDbHelperImpl();
            }
            // Only these five fields are copied; other fields of the held user, such as name and
            // image, keep their values.
            user.setUsableGoldNum(appUser.getUsableGoldNum());
            user.setLoginTime(appUser.getLoginTime());
            user.setSumGoldNum(appUser.getSumGoldNum());
            user.setAppDate(appUser.getAppDate());
            user.setTodayNum(appUser.getTodayNum());
            fragment.rewardDbHelp.updateAppUser(user);
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
