/*
 * Clickable text span for AboutUsActivity that opens WebViewActivity with the privacy-policy title
 * and an empty second argument, and is drawn in colorAccent.
 */
package com.android.reward.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.reward.R;

class PrivacyPolicySpan extends ClickableSpan {

    final AboutUsActivity activity;

    PrivacyPolicySpan(AboutUsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.launch(activity, activity.getResources().getString(R.string.privacy_policy_tip_privacy_policy), "");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // The superclass applies the default link styling, including its color and underline. The
        // color is set afterward so that colorAccent replaces the default link color.
        super.updateDrawState(paint);
        paint.setColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
