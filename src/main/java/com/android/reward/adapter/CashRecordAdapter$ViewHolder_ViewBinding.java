/*
 * Wires a cash-record row's views into its ViewHolder fields and later clears them. The
 * constructor looks up each required view by id in the row and stores it on the holder. unbind
 * drops the holder reference and every field, so a second call hits the null check and throws.
 */
package com.android.reward.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class CashRecordAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CashRecordAdapter.ViewHolder target;

  @UiThread
  public CashRecordAdapter$ViewHolder_ViewBinding(CashRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the view is missing or has another type, so
    // the row layout must contain all five ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCoin = null;
    target.tvCash = null;
    target.tvStatus = null;
    target.llItem = null;
  }
}
