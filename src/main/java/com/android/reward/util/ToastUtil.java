/*
 * Shows short toasts through the stored Application, so ConfigInit.init must run first and the
 * call must come from a thread with a Looper.
 */
package com.android.reward.util;

import android.widget.Toast;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(ConfigInit.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(ConfigInit.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
