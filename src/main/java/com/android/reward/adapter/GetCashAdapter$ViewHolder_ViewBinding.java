/*
 * Binds the four views of a cash-out row holder and releases them again, following the ButterKnife
 * binding pattern. The constructor finds each view by id under the row's root and casts it. unbind
 * clears the same fields and the stored holder.
 */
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

public class GetCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCashAdapter.ViewHolder target;

  @UiThread
  public GetCashAdapter$ViewHolder_ViewBinding(GetCashAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name is used in that error.
    target.tvCheckcash = Utils.findRequiredViewAsType(source, R.id.tv_checkcash, "field 'tvCheckcash'", TextView.class);
    target.tvWantcoin = Utils.findRequiredViewAsType(source, R.id.tv_wantcoin, "field 'tvWantcoin'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.imgFirstBg = Utils.findRequiredViewAsType(source, R.id.img_firstbg, "field 'imgFirstBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckcash = null;
    target.tvWantcoin = null;
    target.llItem = null;
    target.imgFirstBg = null;
  }
}
