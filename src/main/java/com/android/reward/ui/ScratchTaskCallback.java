/*
 * Handles the scratch-ticket query response for ScratchActivity. Empty data shows a network error
 * toast and closes the activity; otherwise the JSON string is kept, parsed into task beans with
 * Gson, and appended to the activity's list before the adapter is told to redraw. A failed request
 * only shows a toast and leaves the activity open.
 */
package com.android.reward.ui;

import android.text.TextUtils;

import com.android.reward.R;
import com.android.reward.bean.ScratchTaskBean;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

class ScratchTaskCallback extends ResponseCallback<BaseResponseModel<String>> {
    final ScratchActivity activity;

    ScratchTaskCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responseModel) {

        // Empty or null data is treated as a failure, and the activity finishes because it has
        // nothing to show.
        if (TextUtils.isEmpty(responseModel.getData())) {
            ToastUtil.showToast(R.string.net_error);
            activity.finish();
        } else {
            //多个任务
            activity.responseData = responseModel.getData();
            // The type token supplies the full List<ScratchTaskBean> type, which Gson needs to
            // build beans rather than generic maps.
            List<ScratchTaskBean> scratchTaskBeans = new Gson().fromJson(responseModel.getData()
                    , new ScratchTaskTypeToken(this).getType());
            if (scratchTaskBeans != null && scratchTaskBeans.size() > 0) {
                // Items are added only while the adapter exists; they are appended, not replacing
                // earlier ones.
                if (activity.taskAdapter != null) {
                    activity.tasks.addAll(scratchTaskBeans);
                    activity.taskAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showToast("当前无刮奖任务");
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike an empty response, an error keeps the activity open.
        ToastUtil.showToast(R.string.net_error);
    }
}
