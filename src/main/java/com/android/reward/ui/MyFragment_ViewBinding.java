/*
 * Wires MyFragment's eight @BindView fields to views in an inflated layout and clears them again
 * on unbind. The constructor looks up each view by id and assigns it straight into the fragment's
 * package-private fields. unbind is a one-shot call: it drops the target and nulls every field.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so the
    // layout must contain all eight ids with matching view classes.
    target.tvCashout = Utils.findRequiredViewAsType(source, R.id.tv_cashout, "field 'tvCashout'", TextView.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    target.imgWxicon = Utils.findRequiredViewAsType(source, R.id.img_wxicon, "field 'imgWxicon'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvTodaycoin = Utils.findRequiredViewAsType(source, R.id.tv_todaycoin, "field 'tvTodaycoin'", TextView.class);
    target.tvTotalcoin = Utils.findRequiredViewAsType(source, R.id.tv_totalcoin, "field 'tvTotalcoin'", TextView.class);
    target.tvCoinRate = Utils.findRequiredViewAsType(source, R.id.tv_coinRate, "field 'tvCoinRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.tvCashout = null;
    target.tvSettings = null;
    target.imgWxicon = null;
    target.tvNickname = null;
    target.btnLogin = null;
    target.tvTodaycoin = null;
    target.tvTotalcoin = null;
    target.tvCoinRate = null;
  }
}
