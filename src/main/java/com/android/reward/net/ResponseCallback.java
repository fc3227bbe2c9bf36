/*
 * A base Retrofit callback that turns each response into one onSuccess or onError call; a
 * logged-out response gets neither. onResponse handles 500 and 405 first. For a BaseResponseModel
 * body it decodes check, key and result into data and copies the codes into this instance's
 * fields, then picks the outcome.
 */
package com.android.reward.net;

import android.os.Handler;

import com.android.reward.R;
import com.android.reward.ui.TipLoginActivity;
import com.android.reward.util.ConfigInit;
import com.android.reward.util.ParamsBuilder;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<T> {

    private static final String TAG = "k";
    /**
     * 返回状态码
     */
    private int resultCode;
    /**
     * 响应状态码
     */
    private int errorCode;
    /**
     * 响应信息
     */
    private String reason = "";

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Both branches report the same error; the message is logged only when the network is
        // available.
        if (!NetworkUtil.isNetworkAvailable(ConfigInit.getApplication())) {
            onError(-1, "网络出错");
            return;
        }
        onError(-1, "网络出错");
        com.orhanobut.logger.Logger.e(TAG, "onFailure方法：" + t.getMessage());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T resp = response.body();
            int code = response.code();
            if (500 == code) {
                onError(500, "Internal Server Error");
                return;
            }
            if (405 == code) {
                // A 405 body arrives as errorBody, so it is parsed with ResponseTypeToken's type.
                // A missing error body throws, which ends in onError(-1, ...).
                String errorStr = response.errorBody().string().trim();
                Type type = new ResponseTypeToken(this).getType();
                resp = new Gson().fromJson(errorStr, type);
            }
            if (resp != null) {
                if (resp instanceof BaseResponseModel) {
                    BaseResponseModel model = (BaseResponseModel) resp;
                    String data = ParamsBuilder.deconstruct(((BaseResponseModel) resp)
                                    .getCheck()
                            , model.getKey(), model.getResult());
                    // data is replaced by the decoded String, whatever T declares.
                    model.setData(data);
                    resultCode = model.getResultcode();
                    errorCode = model.getError_code();
                    reason = model.getReason();
                    // 账号已退出登录，提示重新登录
                    if (2001 == errorCode) {
                        // Error 2001 launches the login prompt and posts LogoutRunnable, then
                        // returns without calling onSuccess or onError.
                        TipLoginActivity.launch(ConfigInit.getApplication(), ConfigInit.getApplication().getResources().getString(R.string.account_logouted));
                        new Handler().postDelayed(new LogoutRunnable(this), 0);
                        return;
                    }
                }
                // Either code is enough, so resultcode 200 with a nonzero error_code still
                // succeeds. A body that is not a BaseResponseModel leaves the codes from this
                // callback's last response, which start at 0.
                if (resultCode == 200 || errorCode == 0) {
                    onSuccess(resp);
                } else {
                    onError(resultCode, reason);
                }

            } else {
                // Reached for non-2xx codes other than 405 and 500, where Retrofit leaves body
                // null.
                onError(-1, "网络出错");
            }
        } catch (Exception e) {
            com.orhanobut.logger.Logger.t(TAG).e(e.getMessage());
            onError(-1, e.getMessage());
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(int errorCode, String response);
}
