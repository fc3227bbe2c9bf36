/*
 * Gson TypeToken subclass that supplies the generic List<CashRecordBean> type for parsing. The
 * owner field is only stored.
 */
package com.android.reward.ui;

import com.android.reward.bean.CashRecordBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CashRecordListType extends TypeToken<List<CashRecordBean>>{
    final CashRecordCallback owner;
    CashRecordListType(CashRecordCallback owner){
        this.owner = owner;
    }
}
