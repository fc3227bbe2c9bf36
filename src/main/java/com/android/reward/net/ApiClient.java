/*
 * Builds the RewardApi client and the parameters that every request carries. A static initializer
 * creates one OkHttpClient with 10-second timeouts and RequestInterceptor as a network
 * interceptor. createApi attaches that client to a shared Retrofit.Builder, makes sure the base
 * URL ends in a slash, and routes callbacks to the main thread. getCommonParams reads device info
 * and the stored AppUser on every call.
 */
package com.android.reward.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.util.ConfigInit;
import com.android.reward.util.DevicesUtils;
import com.android.reward.util.EnvironmentUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Holds the most recently created RewardApi; each createApi call replaces it while holding
     * lock.
     */
    private static RewardApi api;
    protected static final Object lock = new Object();
    static Interceptor interceptor = new RequestInterceptor();
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
    private static OkHttpClient client;
    private static Gson gson;
    private static Retrofit.Builder retrofitBuilder;

    static {
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.addNetworkInterceptor(interceptor);
        client = clientBuilder.build();
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
        retrofitBuilder = new Retrofit.Builder();
    }

    private ApiClient() {
    }

    /**
     * Holder idiom: the JVM creates the instance once, on first call. The instance carries no
     * state of its own, since every field it uses is static.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        private static final ApiClient instance = new ApiClient();
    }

    /**
     * 通用的参数
     */
    public static Map<String, String> getCommonParams() {
        Map<String, String> param = new HashMap<>();
        DevicesUtils devicesUtils = DevicesUtils.get(ConfigInit.getApplication());
        // Queried on every call, so a user stored after one request is sent with the next.
        AppUser appUser = new RewardDbHelperImpl().queryAppUser();
        param.put("apn", devicesUtils.getApn());
        param.put("model", devicesUtils.getModel());
        param.put("versionName", EnvironmentUtil.getAppVersionName(ConfigInit.getApplication()));
        param.put("versionCode", EnvironmentUtil.getAppVersionCode(ConfigInit.getApplication()) + "");
        param.put("androidId", devicesUtils.getAndroidid());
        param.put("packageName", ConfigInit.getApplication().getPackageName());
        //inAppid 固定写4
        param.put("inAppid", "4");
        // With no stored user, a fixed guest id is sent in place of an openId.
        if (appUser == null) {
            param.put("userId", "youke666888");
        } else {
            param.put("userId", appUser.getOpenId());
        }

        return param;
    }

    public static String baseUrl() {
        // Setting the JVM system property reward.api.url overrides the built-in default.
        return System.getProperty("reward.api.url", "https://api.reward.example/c_terminal/");
    }

    public RewardApi getDefaultApi() {
        return createApi(baseUrl());
    }

    private boolean hasTrailingSlash(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) return false;
        // Checks only the last character; an empty or null URL counts as having no slash.
        String str = String.valueOf(baseUrl.toCharArray()[baseUrl.length() - 1]);
        if ("/".equals(str)) {
            return true;
        }
        return false;
    }

    public RewardApi createApi(String baseUrl) {
        boolean flag = hasTrailingSlash(baseUrl);
        synchronized (lock) {
            api = retrofitBuilder.client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .baseUrl(baseUrl + ((flag) ? "" : "/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(RewardApi.class);
            return api;
        }
    }
}
