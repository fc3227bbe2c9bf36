/*
 * Binds DownloadTaskActivity's recycler field to the view with id recycler and nulls it on unbind.
 * A missing or wrongly typed view throws during construction.
 */
package com.android.reward.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class DownloadTaskActivity_ViewBinding implements Unbinder {
  private DownloadTaskActivity target;

  @UiThread
  public DownloadTaskActivity_ViewBinding(DownloadTaskActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadTaskActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
