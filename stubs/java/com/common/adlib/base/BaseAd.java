// Stand-in for the ad library's BaseAd (com.common.adlib), written for this project from its callers.
// No ads are fetched: splash and feed answer "no ad", a reward video plays out at once. Every answer
// comes later on the main thread.
package com.common.adlib.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.common.adlib.base.callback.AdCallback;
import com.common.adlib.base.listener.SplashAdCallback;
import com.common.adlib.bean.RequestBean;

public abstract class BaseAd {
    private static final int NO_AD = 20001;

    public interface RewardVideoListener<T> {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onAdError(int code, String message);

        void onAdShow();

        void onAdVideoBarClick();

        void onRewardVideoCached();

        void onSkippedVideo();

        void onVideoComplete();

        void onAdClose();

        void onVideoError();
    }

    protected final RequestBean requestBean;
    protected Context context;
    protected ViewGroup layout;

    protected BaseAd(RequestBean requestBean) {
        this.requestBean = requestBean;
    }

    public BaseAd context(Context context) {
        this.context = context;
        return this;
    }

    public BaseAd layout(ViewGroup layout) {
        this.layout = layout;
        return this;
    }

    public BaseAd size(int width, int height) {
        return this;
    }

    private void post(String kind, Runnable action) {
        Log.i("BaseAd", kind + " ad requested (stand-in)");
        new Handler(Looper.getMainLooper()).post(action);
    }

    public void requestSplashAd(SplashAdCallback callback, int timeout) {
        post("splash", () -> callback.onAdError(NO_AD, "no ad"));
    }

    public void requestNativeExpressAd(AdCallback<?> callback) {
        post("feed", () -> callback.onError(NO_AD, "no ad"));
    }

    public void requestRewardAd(RewardVideoListener<?> listener) {
        post("reward video", () -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "金币");
            listener.onAdClose();
        });
    }
}
