/*
 * Captures ScratchInfoBean as a Gson TypeToken; ScratchRewardCallback uses its Type to parse
 * response data.
 */
package com.android.reward.ui;

import com.android.reward.bean.ScratchInfoBean;
import com.google.gson.reflect.TypeToken;

class ScratchInfoTypeToken extends TypeToken<ScratchInfoBean> {
    final ScratchRewardCallback owner;

    ScratchInfoTypeToken(ScratchRewardCallback owner) {
        this.owner = owner;
    }
}
