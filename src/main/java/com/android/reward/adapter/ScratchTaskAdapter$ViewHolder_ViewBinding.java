package com.android.reward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

/**
 * Binds the four views of a ScratchTaskAdapter row to the holder's fields by id.
 */
public class ScratchTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScratchTaskAdapter.ViewHolder target;

  @UiThread
  public ScratchTaskAdapter$ViewHolder_ViewBinding(ScratchTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when binding if the id is absent or the view has another type, and the
    // message names the field.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvSlotLock = Utils.findRequiredViewAsType(source, R.id.tv_slot_lock, "field 'tvSlotLock'", TextView.class);
    target.llLock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchTaskAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.tvCoin = null;
    target.tvSlotLock = null;
    target.llLock = null;
  }
}
