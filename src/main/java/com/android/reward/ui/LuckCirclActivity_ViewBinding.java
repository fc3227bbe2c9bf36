/*
 * ButterKnife binding that fills LuckCirclActivity's webView and back fields from the root view
 * and sets them to null on unbind. A second unbind throws because target is cleared on the first.
 */
package com.android.reward.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;

public class LuckCirclActivity_ViewBinding implements Unbinder {
  private LuckCirclActivity target;

  @UiThread
  public LuckCirclActivity_ViewBinding(LuckCirclActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckCirclActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.back = null;
  }
}
