/*
 * Connects ScratchActivity's recycler and back button to views found in a given root view, and
 * clears them on unbind. Each lookup throws if an id is missing or has the wrong view type. unbind
 * can run only once; a second call throws IllegalStateException.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class ScratchActivity_ViewBinding implements Unbinder {
  private ScratchActivity target;

  @UiThread
  public ScratchActivity_ViewBinding(ScratchActivity target, View source) {
    this.target = target;

    // Both ids must exist in the layout with these exact view types, or construction fails.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.imgBack = null;
  }
}
