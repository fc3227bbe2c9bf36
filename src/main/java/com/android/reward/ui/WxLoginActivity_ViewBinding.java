/*
 * Fills WxLoginActivity's three view fields from the source view by resource id, casting each one
 * to its declared type, and nulls them on unbind. Construction throws if any view is missing or of
 * another class. unbind throws IllegalStateException when the bindings were already cleared.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;
import com.android.reward.weight.CustButton;

public class WxLoginActivity_ViewBinding implements Unbinder {
  private WxLoginActivity target;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when this lookup fails.
    target.btnWxlogin = Utils.findRequiredViewAsType(source, R.id.btn_wxlogin, "field 'btnWxlogin'", CustButton.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    // A null target means an earlier unbind already ran, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWxlogin = null;
    target.tvPrivacy = null;
    target.tvPolicy = null;
  }
}
