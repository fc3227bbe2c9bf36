/*
 * Declares the reward server's endpoints for Retrofit. Every method is a form-encoded POST with
 * the same three fields, check, key and data, and returns a Call of BaseResponseModel<String> that
 * ResponseCallback then decodes. The paths have no leading slash, so Retrofit resolves them under
 * the base URL's path. With the default base ending in c_terminal/, queryAppTasks posts to
 * c_terminal/appTask/queryAppTasks.
 */
package com.android.reward.net;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Instances come from ApiClient.createApi, which sets the base URL, the RxJava call adapter and
 * the main-thread callback executor. Each method returns a plain Call, and enqueue delivers its
 * result through that executor.
 */
public interface RewardApi {

    /**
     * 查询任务
     */
    @FormUrlEncoded
    @POST("appTask/queryAppTasks")
    Call<BaseResponseModel<String>> queryAppTasks(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 查询个人信息
     */
    @FormUrlEncoded
    @POST("appUser/searchUserInfo")
    Call<BaseResponseModel<String>> searchUserInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 添加提现信息
     */
    @FormUrlEncoded
    @POST("appCashProduct/addCashInfo")
    Call<BaseResponseModel<String>> addCashInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 查询该用户的流水信息
     */
    @FormUrlEncoded
    @POST("appUser/searchUserCashRun")
    Call<BaseResponseModel<String>> searchUserCashRun(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 用户登录接口(微信)
     */
    @FormUrlEncoded
    @POST("appUser/weChatLogin")
    Call<BaseResponseModel<String>> weChatLogin(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 添加刮刮卡信息
     */
    @FormUrlEncoded
    @POST("appTask/addScratchTicketInfo")
    Call<BaseResponseModel<String>> addScratchTicketInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);


    /**
     * 添加刮刮卡失败信息
     */
    @FormUrlEncoded
    @POST("appTask/addFailScratchTicketInfo")
    Call<BaseResponseModel<String>> addFailScratchTicketInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 查询所有提现产品
     */
    @FormUrlEncoded
    @POST("appCashProduct/getInfoList")
    Call<BaseResponseModel<String>> getCashProductList(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 查询刮刮卡信息
     */
    @FormUrlEncoded
    @POST("appTask/queryScratchTicketInfo")
    Call<BaseResponseModel<String>> queryScratchTicketInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);


    /**
     * 任务状态改变
     */
    @FormUrlEncoded
    @POST("appTask/updateAppTask")
    Call<BaseResponseModel<String>> updateAppTask(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 修改用户金币
     */
    @FormUrlEncoded
    @POST("appUser/updateGoldRunTimes")
    Call<BaseResponseModel<String>> updateGoldRunTimes(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 获取概率表
     */
    @FormUrlEncoded
    @POST("appProbProduct/getProbProduct")
    Call<BaseResponseModel<String>> getProbProduct(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 获取下载List
     */
    @FormUrlEncoded
    @POST("appDown/getAppList")
    Call<BaseResponseModel<String>> getAppList(@Field("check") String check, @Field("key") String key, @Field("data") String data);

    /**
     * 添加小刮刮卡信息
     */
    @FormUrlEncoded
    @POST("appTask/addSmallScratchTicketInfo")
    Call<BaseResponseModel<String>> addSmallScratchTicketInfo(@Field("check") String check, @Field("key") String key, @Field("data") String data);
}
