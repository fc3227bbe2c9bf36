/*
 * ButterKnife binding for GetCashActivity. The constructor looks up each annotated view by id
 * under the given root and assigns it to the activity's field, and unbind sets those fields back
 * to null. The field names in the message strings identify which view was missing or had the wrong
 * type.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class GetCashActivity_ViewBinding implements Unbinder {
  private GetCashActivity target;

  @UiThread
  public GetCashActivity_ViewBinding(GetCashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found under source or the
    // view is not of the requested class.
    target.tvTotalcoin = Utils.findRequiredViewAsType(source, R.id.tv_totalcoin, "field 'tvTotalcoin'", TextView.class);
    target.btnGetRecord = Utils.findRequiredViewAsType(source, R.id.btn_get_record, "field 'btnGetRecord'", TextView.class);
    target.imgWxicon = Utils.findRequiredViewAsType(source, R.id.img_wxicon, "field 'imgWxicon'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvWantCoin = Utils.findRequiredViewAsType(source, R.id.tv_wantCoin, "field 'tvWantCoin'", TextView.class);
    target.btnGetCash = Utils.findRequiredViewAsType(source, R.id.btn_getCash, "field 'btnGetCash'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this check and throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalcoin = null;
    target.btnGetRecord = null;
    target.imgWxicon = null;
    target.tvNickname = null;
    target.recycler = null;
    target.tvWantCoin = null;
    target.btnGetCash = null;
  }
}
