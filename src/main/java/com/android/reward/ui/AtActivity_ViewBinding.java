/*
 * Assigns AtActivity's five view fields from a source view by resource id, and clears them again
 * on unbind. The constructor fills all fields in one pass. unbind nulls its own target reference
 * first, so a second call fails straight away.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;
import com.android.reward.weight.CountDownTextView;

public class AtActivity_ViewBinding implements Unbinder {
  private AtActivity target;

  @UiThread
  public AtActivity_ViewBinding(AtActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.feedContainer = Utils.findRequiredViewAsType(source, R.id.feed_container, "field 'feedContainer'", LinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", CountDownTextView.class);
    target.btnGetdouble = Utils.findRequiredViewAsType(source, R.id.btn_getdouble, "field 'btnGetdouble'", Button.class);
    target.tvRingring = Utils.findRequiredViewAsType(source, R.id.tv_ringring, "field 'tvRingring'", TextView.class);
    target.imgGoldCircl = Utils.findRequiredViewAsType(source, R.id.img_gold_circl, "field 'imgGoldCircl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedContainer = null;
    target.btnClose = null;
    target.btnGetdouble = null;
    target.tvRingring = null;
    target.imgGoldCircl = null;
  }
}
