/*
 * Handles the withdrawal response for GetCashActivity and reports the result in a dialog_get_cash
 * tip dialog. When the reason is "success", the selected rate's gold is deducted from the user's
 * usable balance, the user is saved through dbHelp, tvTotalcoin is refreshed, event 34 is posted
 * and the dialog is shown as inflated. Any other reason shows a toast chosen by error code and the
 * same dialog with failure text and a failure icon. A network error shows only a toast.
 */
package com.android.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.reward.R;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.DialogUtil;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.EventBusUtil;

/**
 * 提现回调处理
 */
class GetCashCallback extends ResponseCallback<BaseResponseModel<String>> {

    final GetCashActivity activity;

    GetCashCallback(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        // The view is inflated without a parent and then given to DialogUtil.showTips in both
        // branches, along with its btn_ok and btn_detail views.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_get_cash, null);
        if (responsemodel.getReason().equals("success")) {
            // For example, 500 usable gold and a selected rate costing 300 leave 200, which is
            // then saved and displayed. This requires exchangeRate and dbHelp to be set already.
            activity.user.setUsableGoldNum(activity.user.getUsableGoldNum() - activity.exchangeRate.getGoldNum());
            activity.dbHelp.updateAppUser(activity.user);
            activity.tvTotalcoin.setText("" + activity.user.getUsableGoldNum());
            EventBusUtil.post(34);
            DialogUtil.showTips(activity, contentView,
                    contentView.findViewById(R.id.btn_ok),
                    contentView.findViewById(R.id.btn_detail),
                    new GetCashSuccessDismissListener(this),
                    1);
        } else {
            // Codes 1001, 1003, 1004 and 999 each choose a toast. Any other code shows no toast,
            // but the failure dialog below still appears.
            if (responsemodel.getError_code() == 1001) {
                ToastUtil.showToast(R.string.paramet_isnull);
            } else if (responsemodel.getError_code() == 1003) {
                ToastUtil.showToast(R.string.one_day_count);
            } else if (responsemodel.getError_code() == 1004) {
                ToastUtil.showToast(R.string.get_coin_insufficient);
            } else if (responsemodel.getError_code() == 999) {
                ToastUtil.showToast(R.string.not_new_user);
            }
            TextView tvDesc = contentView.findViewById(R.id.tv_desc);
            tvDesc.setText(R.string.commit_order_fail);
            ImageView imgIcon = contentView.findViewById(R.id.img_icon);
            imgIcon.setImageResource(R.mipmap.icon_fail);
            DialogUtil.showTips(activity, contentView,
                    contentView.findViewById(R.id.btn_ok),
                    contentView.findViewById(R.id.btn_detail),
                    new GetCashFailDismissListener(GetCashCallback.this),
                    1);
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        ToastUtil.showToast(R.string.net_error);
    }
}
