package com.android.reward.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener for the successful-withdrawal dialog that cancels the dialog when it is
 * dismissed. The GetCashCallback owner is only stored.
 */
class GetCashSuccessDismissListener implements DialogInterface.OnDismissListener {
    final GetCashCallback owner;
    GetCashSuccessDismissListener(GetCashCallback owner){
        this.owner = owner;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.cancel();
    }
}
