/*
 * Gets an auth code from WeChatSignIn, then wraps it through JsonParams and ParamsBuilder into
 * three encrypted strings. It calls weChatLogin asynchronously, and the callback runs later, after
 * login() has already returned.
 */
package com.android.reward.net;

import android.util.Pair;

import com.android.reward.R;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.util.ConfigInit;
import com.android.reward.util.EventBusUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.WeChatSignIn;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Login: sends the sign-in auth code to weChatLogin, stores the returned user and posts event 20.
 */
public class WxLogin {

    public static void login() {
        Map<String, String> params = new HashMap<>();
        params.put("code", WeChatSignIn.authorize(ConfigInit.getApplication()));
        JSONObject jsonParams = JsonParams.buildJsonParams(params);
        // buildParams returns Pair(check, Pair(key, data)); the three strings go to weChatLogin in
        // that order.
        Pair pairParams = ParamsBuilder.buildParams(jsonParams.toString());
        Pair signs = (Pair) pairParams.second;
        ApiClient.getInstance().getDefaultApi()
                .weChatLogin(pairParams.first.toString(), signs.first.toString(), signs.second.toString())
                .enqueue(new ResponseCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> response) {
                        AppUser user = new Gson().fromJson(response.getData(), AppUser.class);
                        // A null parse result, such as from null data, neither stores a user nor
                        // posts event 20, and it shows no toast.
                        if (user != null) {
                            new RewardDbHelperImpl().insertAppUser(user);
                            EventBusUtil.post(20);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error code and message are ignored; only the generic network-error
                        // toast appears.
                        ToastUtil.showToast(R.string.net_error);
                    }
                });
    }
}
