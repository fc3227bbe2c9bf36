/*
 * Handles the download-task response for DownloadTaskActivity. Gson parses the data string into
 * DownloadBean objects using DownloadListType, the beans are appended to the activity's records,
 * and the adapter's restoreTasks() is called. A request error shows the network-error toast.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.bean.DownloadBean;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

class DownloadTaskCallback extends ResponseCallback<BaseResponseModel<String>> {

    final DownloadTaskActivity activity;
    DownloadTaskCallback(DownloadTaskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        // getData() holds the list as JSON text. Gson returns null for a null or empty string,
        // which the check below then treats as no data.
        List<DownloadBean> records = new Gson().fromJson(responsemodel.getData(), new DownloadListType(this).getType());
        // Null or empty results and a missing adapter leave records untouched; results are
        // appended, so repeated responses accumulate before restoreTasks().
        if(records != null && records.size() > 0 && activity.adapter != null){
            activity.records.addAll(records);
            activity.adapter.restoreTasks();
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
