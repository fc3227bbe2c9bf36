/*
 * Sends SplashActivity on to its next screen when the splash ad runs out of time, is skipped or
 * reports an error. The load, show and click callbacks do nothing, so the splash stays up while
 * the ad shows.
 */
package com.belvevik.flashlight.freetool.activity;

import com.common.adlib.base.listener.SplashAdCallback;

class SplashAdListener implements SplashAdCallback {

    final SplashActivity activity;

    SplashAdListener(SplashActivity sa) {
        activity = sa;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdTimeOver() {
        activity.navigateNext();
    }

    @Override
    public void onAdSkip() {
        activity.navigateNext();
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdError(int code, String message) {
        activity.navigateNext();
    }

    @Override
    public void onAdClicked() {

    }

}
