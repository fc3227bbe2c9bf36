/*
 * Looks up UserGActivity's animation view and button by id in the source view, casts each to its
 * field type, and sets both fields back to null on unbind. A missing view makes construction fail,
 * and unbinding twice throws.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.android.reward.R;

public class UserGActivity_ViewBinding implements Unbinder {
  private UserGActivity target;

  @UiThread
  public UserGActivity_ViewBinding(UserGActivity target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.btnGetGif = Utils.findRequiredViewAsType(source, R.id.btn_get_gif, "field 'btnGetGif'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.btnGetGif = null;
  }
}
