/*
 * Shows the login screen with a login button and two text links, each given a listener that holds
 * this activity. The screen opts into the base class's event handling and closes itself on a
 * matching message event. launch adds FLAG_ACTIVITY_NEW_TASK only when the context is not an
 * Activity, because starting an activity from any other context requires it.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.base.BaseActivity;
import com.android.reward.weight.CustButton;
import com.android.reward.bean.MessageEvent;

/**
 * 微信登录页
 *
 */
public class WxLoginActivity extends BaseActivity {


    @BindView(R2.id.btn_wxlogin)
    CustButton btnWxlogin;
    @BindView(R2.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R2.id.tv_policy)
    TextView tvPolicy;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WxLoginActivity.class);
        // An Activity context starts the screen in its own task, so the flag is left off there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // initView sets the toolbar title and attaches the listeners, which needs the views bound
        // by initData.
        titleText.setText(R.string.wx_login);
        btnWxlogin.setOnClickListener(new WxLoginNetListener(WxLoginActivity.this));
        tvPrivacy.setOnClickListener(new WxLoginAgreementListener(WxLoginActivity.this));
        tvPolicy.setOnClickListener(new WxLoginPrivacyListener(WxLoginActivity.this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wxlogin);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // Only an event whose code is 20 closes the login screen.
        if (event.getCode() == 20) {
            finish();
        }
    }
}
