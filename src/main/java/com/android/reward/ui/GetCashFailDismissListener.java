package com.android.reward.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener for the failed-withdrawal dialog that cancels the dialog when it is dismissed.
 * The GetCashCallback owner is only stored.
 */
class GetCashFailDismissListener implements DialogInterface.OnDismissListener {
    final GetCashCallback owner;
    GetCashFailDismissListener(GetCashCallback owner){
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.cancel();
    }
}
