package com.android.reward.ui;

import com.android.reward.bean.LuckyDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken for a single LuckyDataBean, used by LuckCirclCallback. The owner is only stored.
 */
class LuckyDataType extends TypeToken<LuckyDataBean>{
    final LuckCirclCallback owner;
    LuckyDataType(LuckCirclCallback owner){
        this.owner = owner;
    }
}
