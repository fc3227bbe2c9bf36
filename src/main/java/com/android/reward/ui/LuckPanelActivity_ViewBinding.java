/*
 * ButterKnife binding that fills LuckPanelActivity's panel view, action button and count text from
 * the root view, then sets them to null on unbind.
 */
package com.android.reward.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.reward.R;
import com.android.reward.ui.luck.LuckyMonkeyPanelView;

public class LuckPanelActivity_ViewBinding implements Unbinder {
  private LuckPanelActivity target;

  @UiThread
  public LuckPanelActivity_ViewBinding(LuckPanelActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.luckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'luckyPanel'", LuckyMonkeyPanelView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.tvAvlCount = Utils.findRequiredViewAsType(source, R.id.tv_avlCount, "field 'tvAvlCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckPanelActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckyPanel = null;
    target.btnAction = null;
    target.tvAvlCount = null;
  }
}
