/*
 * A centred text view that falls back to a fixed retry message when its layout gives no text.
 */
package com.android.reward.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shown when a load fails; the screen sets the retry as its click listener.
 */
public class NetworkErrorView extends AppCompatTextView {

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Text from the layout XML is already set by the super constructor, so it takes precedence
        // over the default.
        if (TextUtils.isEmpty(getText())) {
            setText("网络异常，点击重试");
        }
    }
}
