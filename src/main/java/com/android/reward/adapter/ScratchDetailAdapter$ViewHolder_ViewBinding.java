/*
 * Binds the single background image of a scratch detail row holder by id and clears it again on
 * unbind, following the ButterKnife binding pattern.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class ScratchDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScratchDetailAdapter.ViewHolder target;

  @UiThread
  public ScratchDetailAdapter$ViewHolder_ViewBinding(ScratchDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if img_bg is missing or is not an ImageView.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
  }
}
