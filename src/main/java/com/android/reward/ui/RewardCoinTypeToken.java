/*
 * Captures RewardCoinBean as a Gson TypeToken so a callback can get its Type for parsing; owner
 * only records the callback that created the token.
 */
package com.android.reward.ui;

import com.android.reward.bean.RewardCoinBean;
import com.google.gson.reflect.TypeToken;

class RewardCoinTypeToken extends TypeToken<RewardCoinBean> {
    final SmallScratchRewardCallback owner;

    RewardCoinTypeToken(SmallScratchRewardCallback owner) {
        this.owner = owner;
    }
}
