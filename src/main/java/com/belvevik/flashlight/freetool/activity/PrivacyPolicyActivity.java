/*
 * Shows the policy screen that SplashActivity opens through open() when its "first" flag is set.
 * open() starts it from the given activity. onCreate fixes the orientation and gives each of the
 * three text views its own click listener class, each constructed with this activity, so what a
 * tap does is decided there.
 */
package com.belvevik.flashlight.freetool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.reward.util.DevicesUtils;

import belvevik.flashlight.freetools.R;

public class PrivacyPolicyActivity extends Activity {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity,PrivacyPolicyActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        DevicesUtils.fixedOrientation(this);
        TextView tvpolic = (TextView) findViewById(R.id.tv_policy);
        TextView tvcancel = (TextView) findViewById(R.id.tv_privacy);
        TextView tvstart = (TextView) findViewById(R.id.tv_start);
        tvstart.setOnClickListener(new PrivacyAgreeClickListener(this));
        tvcancel.setOnClickListener(new UserAgreementClickListener(this));
        tvpolic.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
