/*
 * Static screen about coins. It sets its layout in initData and its title in initView, and does
 * nothing else.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.reward.R;
import com.android.reward.base.BaseActivity;

public class CoinDescripActivity extends BaseActivity {
    /**
     * Started from an existing activity, so no new-task flag is needed.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CoinDescripActivity.class));
    }

    @Override
    public void initView() {
        titleText.setText(R.string.coin_desc);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coin_desc);
    }
}
