/*
 * With a logged-in user on the fragment, a click opens the cash-out screen. Without one, it opens
 * WxLoginActivity and shows a toast asking the user to log in.
 */
package com.android.reward.ui;

import android.view.View;

import com.android.reward.R;
import com.android.reward.util.ToastUtil;

class CashWithdrawListener implements View.OnClickListener {
  final MyFragment fragment;

  CashWithdrawListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if(fragment.appUser!=null)
          GetCashActivity.start(fragment.activity);
          else {
            WxLoginActivity.launch(fragment.activity);
            ToastUtil.showToast(R.string.please_login);
          }
  }
}
