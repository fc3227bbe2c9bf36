/*
 * Assigns TipLoginActivity's five view fields from the source view by resource id, casting each
 * one to the declared field type, and nulls them on unbind. A missing or mistyped view makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class TipLoginActivity_ViewBinding implements Unbinder {
  private TipLoginActivity target;

  @UiThread
  public TipLoginActivity_ViewBinding(TipLoginActivity target, View source) {
    this.target = target;

    // The quoted field names only label the exception raised when a lookup fails.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.llIntern = Utils.findRequiredViewAsType(source, R.id.ll_intern, "field 'llIntern'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipLoginActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.btnCancel = null;
    target.btnShare = null;
    target.llLayout = null;
    target.llIntern = null;
  }
}
