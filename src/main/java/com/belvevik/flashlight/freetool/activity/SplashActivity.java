/*
 * Opens the app by recording an app-open event, then either shows a splash ad or goes straight on
 * through navigateNext. The ad is requested only when the stored "status" value is above 0, with a
 * 5000 ms timeout and a SplashAdListener given this activity. navigateNext is package-visible so
 * that listener can reach it.
 */
package com.belvevik.flashlight.freetool.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.android.reward.util.DevicesUtils;
import com.android.reward.util.SPUtils;
import com.android.ttlib.ToutiaoAd;
import com.common.adlib.base.BaseAd;
import com.common.adlib.bean.RequestBean;
import com.umeng.analytics.MobclickAgent;

import belvevik.flashlight.freetools.R;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        DevicesUtils.fixedOrientation(this);
        FrameLayout container = (FrameLayout) this.findViewById(R.id.splash_container);
        MobclickAgent.onEvent(this,"app_open");
        RequestBean requestBean = new RequestBean();
        requestBean.setCount(1);
        requestBean.setSdkType("toutiao");
        requestBean.setAppid("YOUR_TOUTIAO_APP_ID");
        requestBean.setZoneid("YOUR_SPLASH_ZONE_ID");
        BaseAd base = new ToutiaoAd(requestBean).context(this).layout(container);
        //状态码不大于0时不展示广告
        if((int)SPUtils.get(this, "status", 0) <= 0) {
            base = null;
        }

        // With status at 0 or below, the ad object is dropped unused and the screen moves on at
        // once.
        if(base == null) {
            navigateNext();
            return;
        }
        //请求开屏广告,并设置超时时间
        base.requestSplashAd(new SplashAdListener(this), 5000);
    }

    final void navigateNext() {
        // When FlashFlags reports "first" as true, the privacy screen opens instead of the main screen.
        boolean start = FlashFlags.of(this).getFlag("first");
        if (start) {
            PrivacyPolicyActivity.open(this);
        } else {
            //跳转到主页面
            MainActivity.restart(this);
        }
        // MainActivity.restart already finishes this activity; this call covers the policy path,
        // which only starts another screen.
        finish();
    }
}
