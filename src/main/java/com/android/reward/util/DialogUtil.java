/*
 * Builds and shows a dialog with no title around a view the caller supplies, and wires its two
 * buttons. The caller's dismiss listener runs on every dismissal, whether it comes from either
 * button or the back key.
 */
package com.android.reward.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.android.reward.ui.CashRecordActivity;

public class DialogUtil {

    /**
     * Shows content in a dialog. closeButton only dismisses it; actionButton does the type's
     * action, then dismisses: 1 opens the cash records, 3 logs out (event 24).
     */
    public static void showTips(final Activity activity, View content, View closeButton, View actionButton,
                                DialogInterface.OnDismissListener listener, final int type) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // A transparent window background lets the content's own shape show, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(listener);
        closeButton.setOnClickListener(v -> dialog.dismiss());
        actionButton.setOnClickListener(v -> {
            if (type == 1) {
                CashRecordActivity.launch(activity);
            } else if (type == 3) {
                EventBusUtil.post(24);
            }
            // Dismissal comes after the action, so the listener runs after the records screen has
            // started or event 24 has been posted.
            dialog.dismiss();
        });
        dialog.show();
    }
}
