/*
 * Opens the about-us screen whenever the bound view is clicked, using the owning fragment's
 * activity as the launch context.
 */
package com.android.reward.ui;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
  final MyFragment fragment;

  AboutClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    AboutUsActivity.launch(fragment.activity);
  }
}
