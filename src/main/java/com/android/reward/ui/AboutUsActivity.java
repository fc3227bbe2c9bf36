/*
 * Shows the about screen: a title, the app's version name formatted into a string resource, and a
 * privacy notice. The user-agreement and privacy-policy phrases in that notice become clickable
 * spans. initData sets the layout and finds both views before setupPrivacyText runs, because that
 * method reads the privacy text the layout already holds.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.android.reward.R;
import com.android.reward.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    TextView versionView;
    TextView privacyView;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    /**
     * Each key phrase is found by its first occurrence in the layout text. A phrase that is absent
     * (indexOf returns -1) is simply left unstyled. For example, a key of length 6 found at index
     * 10 is spanned over characters 10 to 16, with the end exclusive.
     */
    private void setupPrivacyText() {
        String version = getResources().getString(R.string.main_menu_version_name, getVersionName(this));
        versionView.setText(version);
        String text = privacyView.getText().toString();
        String key1 = getResources().getString(R.string.privacy_policy_tip_user_agreement);
        String key2 = getResources().getString(R.string.privacy_policy_tip_privacy_policy);
        SpannableString spannedText = new SpannableString(text);
        int index1 = text.indexOf(key1);
        if (index1 != -1) {
            spannedText.setSpan(new UserAgreementSpan(this), index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int index2 = text.indexOf(key2);
        if (index2 != -1) {
            spannedText.setSpan(new PrivacyPolicySpan(this), index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        privacyView.setText(spannedText);
        // The transparent highlight stops a coloured flash when a span is tapped.
        // LinkMovementMethod is what lets the spans receive clicks.
        privacyView.setHighlightColor(Color.TRANSPARENT);
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initView() {
        titleText.setText("关于我们");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        // Both fields must be assigned before setupPrivacyText, which dereferences them.
        versionView = findViewById(R.id.tv_version_name);
        privacyView = findViewById(R.id.tv_privacy_policy);
        privacyView.setOnClickListener(new PrivacyPolicyClickListener(this));
        setupPrivacyText();
    }

    /**
     * Reads the versionName of the running package. Any failure leaves pi null, and "1.0.0" is
     * returned instead.
     */
    public static String getVersionName(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (pi != null) ? pi.versionName : "1.0.0";
    }

}
