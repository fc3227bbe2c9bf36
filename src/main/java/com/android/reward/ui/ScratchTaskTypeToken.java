/*
 * Subclassing TypeToken keeps the List<ScratchTaskBean> generic type at runtime for Gson; the
 * stored callback is not read here.
 */
package com.android.reward.ui;

import com.android.reward.bean.ScratchTaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScratchTaskTypeToken extends TypeToken<List<ScratchTaskBean>> {
    final ScratchTaskCallback outerCallback;

    ScratchTaskTypeToken(ScratchTaskCallback outerCallback){
        super();
        this.outerCallback = outerCallback;
    }
}
