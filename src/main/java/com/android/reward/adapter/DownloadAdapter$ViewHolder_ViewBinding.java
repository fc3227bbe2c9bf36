/*
 * Connects a download row's views to the DownloadAdapter holder fields and releases them. The
 * constructor resolves each required view by id from the row, including the FlikerProgressBar
 * under text_progress, and assigns it. unbind clears the stored holder first and then nulls each
 * field, so it works only once.
 */
package com.android.reward.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;
import com.android.reward.view.FlikerProgressBar;

public class DownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadAdapter.ViewHolder target;

  @UiThread
  public DownloadAdapter$ViewHolder_ViewBinding(DownloadAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names and ids differ here, for example iv_icon comes from iv_ic and tv_size from
    // tv_apkSize. The quoted string only labels the field in the error raised when a view is
    // missing or has the wrong type.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'iv_icon'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_name'", AppCompatTextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_des'", AppCompatTextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_apkSize, "field 'tv_size'", AppCompatTextView.class);
    target.flikerProgressBar = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'flikerProgressBar'", FlikerProgressBar.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_des = null;
    target.tv_size = null;
    target.flikerProgressBar = null;
    target.btnDownload = null;
  }
}
