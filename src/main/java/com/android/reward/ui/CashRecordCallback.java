/*
 * Handles the cash-record response for CashRecordActivity. Gson parses the data string into
 * CashRecordBean objects using CashRecordListType, the beans are appended to the activity's
 * records, and the adapter is refreshed. A request error shows the network-error toast.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.bean.CashRecordBean;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

class CashRecordCallback extends ResponseCallback<BaseResponseModel<String>> {

    final CashRecordActivity activity;
    CashRecordCallback(CashRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        List<CashRecordBean> beans = new Gson().fromJson(responsemodel.getData(), new CashRecordListType(this).getType());
        // A null or empty list, or a missing adapter, changes nothing. Otherwise rows are
        // appended, so a second response adds to the rows already listed.
        if(beans != null && beans.size() > 0 && activity.adapter != null){
            activity.records.addAll(beans);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
