/*
 * Binds ScratchDetailActivity's seven view fields to their views by resource id and clears them
 * again on unbind. The constructor looks up each id in the source view and casts the result,
 * failing if a view is missing or has another type. unbind nulls the same fields and may run only
 * once per binding.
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
import com.android.reward.weight.CustButton;

import in.myinnos.androidscratchcard.ScratchCard;

public class ScratchDetailActivity_ViewBinding implements Unbinder {
  private ScratchDetailActivity target;

  @UiThread
  public ScratchDetailActivity_ViewBinding(ScratchDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not of the given class;
    // the quoted field name only labels that error.
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", CustButton.class);
    target.imgDemo = Utils.findRequiredViewAsType(source, R.id.img_demo, "field 'imgDemo'", ImageView.class);
    target.recyclerBig = Utils.findRequiredViewAsType(source, R.id.recycler_big, "field 'recyclerBig'", RecyclerView.class);
    target.scratchBig = Utils.findRequiredViewAsType(source, R.id.scratch_big, "field 'scratchBig'", ScratchCard.class);
    target.imageSmall = Utils.findRequiredViewAsType(source, R.id.img_small, "field 'imageSmall'", ImageView.class);
    target.scratchSmall = Utils.findRequiredViewAsType(source, R.id.scratch_small, "field 'scratchSmall'", ScratchCard.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchDetailActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields is what lets the check above detect a repeated
    // unbind.
    this.target = null;

    target.tvReward = null;
    target.imgDemo = null;
    target.recyclerBig = null;
    target.scratchBig = null;
    target.imageSmall = null;
    target.scratchSmall = null;
    target.imgBack = null;
  }
}
