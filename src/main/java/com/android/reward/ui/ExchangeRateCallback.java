/*
 * Handles the exchange-rate response for GetCashActivity. Parsed ExchangeRate entries are stored
 * through the activity's dbHelp, and then event 30 is posted. An empty result with error code 1001
 * shows the paramet_null toast, and a failed request posts event 31.
 */
package com.android.reward.ui;

import com.android.reward.R;
import com.android.reward.dao.ExchangeRate;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.EventBusUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * 兑换回调处理
 */
class ExchangeRateCallback extends ResponseCallback<BaseResponseModel<String>> {

    final GetCashActivity activity;

    ExchangeRateCallback(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> responsemodel) {
        List<ExchangeRate> exchangeRates = new Gson().fromJson(responsemodel.getData(), new ExchangeRateListType(this).getType());
        if (exchangeRates != null && exchangeRates.size() > 0) {
            // dbHelp may not exist yet when the rates arrive. It is created here and kept on the
            // activity, where GetCashCallback later uses it to save the user.
            if (activity.dbHelp == null) {
                activity.dbHelp = new RewardDbHelperImpl();
            }
            activity.dbHelp.insertExchangeRate(exchangeRates);
            //获取所有的兑换比例
            EventBusUtil.post(30);
        } else if (responsemodel.getError_code() == 1001) {
            ToastUtil.showToast(R.string.paramet_null);
        }
    }

    @Override
    public void onError(int ecode, String emsg) {
        // Failure shows no toast; only EventBusUtil.post(31) is called.
        EventBusUtil.post(31);
    }
}
