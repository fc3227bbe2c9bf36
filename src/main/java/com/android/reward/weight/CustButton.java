/*
 * An AppCompat button that adds no behaviour; its only constructor is the one layout inflation
 * uses, with attributes.
 */
package com.android.reward.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustButton extends AppCompatButton {

    public CustButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
