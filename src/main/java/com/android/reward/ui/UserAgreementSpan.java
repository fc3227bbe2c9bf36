/*
 * Clickable text span for AboutUsActivity that opens WebViewActivity with the user-agreement title
 * and an empty second argument, and is drawn in colorAccent.
 */
package com.android.reward.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.reward.R;

/**
 * 用户协议点击回调
 */
class UserAgreementSpan extends ClickableSpan{

    final AboutUsActivity activity;

    UserAgreementSpan(AboutUsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.launch(activity, activity.getResources().getString(R.string.privacy_policy_tip_user_agreement), "");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // This runs after the superclass has applied its default link color and underline, so
        // colorAccent overrides the default color while the underline stays.
        super.updateDrawState(paint);
        paint.setColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
