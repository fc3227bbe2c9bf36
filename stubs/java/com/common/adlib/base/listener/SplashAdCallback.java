// Stand-in for the ad library's SplashAdCallback (com.common.adlib), written for this project from its callers.
package com.common.adlib.base.listener;

public interface SplashAdCallback {
    void onAdLoaded();

    void onAdTimeOver();

    void onAdSkip();

    void onAdShow();

    void onAdError(int code, String message);

    void onAdClicked();
}
