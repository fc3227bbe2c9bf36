/*
 * Click listener for a download list item that keeps a reference to its adapter; its onClick takes
 * no action.
 */
package com.android.reward.adapter;

import android.view.View;

class DownloadItemClickListener implements View.OnClickListener {
    final DownloadAdapter adapter;

    DownloadItemClickListener(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }

}
