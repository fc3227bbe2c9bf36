/*
 * Dismiss listener that calls cancel() on the dialog when it is dismissed. The
 * UserCenterLoginListener owner is only stored.
 */
package com.android.reward.ui;

import android.content.DialogInterface;

/**
 *
 * 取消弹窗监听
 *
 */
class DialogCancelListener implements DialogInterface.OnDismissListener {

    final UserCenterLoginListener owner;

    DialogCancelListener(UserCenterLoginListener owner){
        this.owner = owner;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.cancel();
    }
}
