/*
 * Displays one of several bundled HTML pages in a WebView, chosen by the title passed at launch.
 * initData inflates and binds the layout; initView then configures the WebView, reads the title
 * and url extras and loads the page. The privacy-policy title selects one of two asset files based
 * on the device manufacturer, and any other title selects a third.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.base.BaseActivity;

/**
 * 协议页
 *
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by launch and readIntentExtras, so both sides read and write the same
     * names.
     */
    static String titleKey = "common_extra_key_web_title";
    static String urlKey = "common_extra_key_web_url";

    String url;
    @BindView(R2.id.web_view)
    WebView mWebView;

    private String title;


    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the field null; a null title then sets empty text and falls
            // through to the default page in loadPage.
            title = intent.getStringExtra(titleKey);
            url = intent.getStringExtra(urlKey);
        }
    }

    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);

        // The sync manager is created before CookieManager is used and is then synced, so cookie
        // acceptance applies to the pages loaded below.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // WebViewUrlClient receives this activity for navigation callbacks inside the WebView.
        mWebView.setWebViewClient(new WebViewUrlClient(this));
    }

    private void loadPage() {
        titleText.setText(title);
        // The title is compared with the localized string resource, so the launcher must pass
        // exactly that text to get the privacy page.
        if (getString(R.string.privacy_policy_tip_privacy_policy).equals(title)) {
            // equalsIgnoreCase accepts the manufacturer name in any letter case.
            if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
                mWebView.loadUrl("file:////android_asset/ysmz.html");
            } else {
                mWebView.loadUrl("file:////android_asset/ys.html");
            }
        } else {
            mWebView.loadUrl("file:////android_asset/xy.html");
        }
    }

    @Override
    public void initView() {
        // setupWebView needs mWebView to be bound already, and loadPage needs the title read by
        // readIntentExtras, so the last two calls must stay in this order.
        setupWebView();
        readIntentExtras();
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is destroyed and then nulled so nothing uses it afterwards; the null check also
        // covers a binding that never happened.
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 跳转到普通的网页页面。
     */
    public static void launch(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(titleKey, title);
        intent.putExtra(urlKey, url);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        unbinder = ButterKnife.bind(this);
    }
}
