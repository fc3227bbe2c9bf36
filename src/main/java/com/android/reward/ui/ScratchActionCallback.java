/*
 * Handles the reply to the addFailScratchTicketInfo request sent by
 * ScratchDetailActivity.submitTaskAction: a successful response is ignored, and an error shows the
 * network-error toast.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;

class ScratchActionCallback extends ResponseCallback<BaseResponseModel<String>> {
    final ScratchDetailActivity activity;

    ScratchActionCallback(ScratchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responseModel) {
    }

    @Override
    public void onError(int code, String msg) {
        // The code and message are discarded, so the user sees the same text for every kind of
        // failure.
        ToastUtil.showToast(R.string.net_error);
    }
}
