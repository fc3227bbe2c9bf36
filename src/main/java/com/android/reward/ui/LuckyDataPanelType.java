package com.android.reward.ui;

import com.android.reward.bean.LuckyDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken for a single LuckyDataBean, used by LuckPanelCallback. The owner is only stored.
 */
class LuckyDataPanelType extends TypeToken<LuckyDataBean>{

    final LuckPanelCallback owner;
    LuckyDataPanelType(LuckPanelCallback owner){
        this.owner = owner;
    }
}
