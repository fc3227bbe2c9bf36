/*
 * With no user on the fragment, a click opens WxLoginActivity. With a user, it reuses the cash
 * dialog layout as a logout confirmation.
 */
package com.android.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.reward.R;
import com.android.reward.util.DialogUtil;

class UserCenterLoginListener implements View.OnClickListener {
  final MyFragment fragment;

  UserCenterLoginListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.appUser == null) {
      WxLoginActivity.launch(fragment.activity);
    } else {
      // Inflated with a null parent because DialogUtil hosts the view. The title is shown, the
      // icon is hidden, and the two buttons are relabelled as logout and cancel.
      View view = LayoutInflater.from(fragment.activity).inflate(R.layout.dialog_get_cash, null);
      TextView tvTitle = view.findViewById(R.id.tv_title);
      tvTitle.setVisibility(View.VISIBLE);
      TextView tvDesc = view.findViewById(R.id.tv_desc);
      tvDesc.setText(R.string.user_logout_des_tip);
      ImageView imgIcon = view.findViewById(R.id.img_icon);
      imgIcon.setVisibility(View.GONE);
      Button btnOk = view.findViewById(R.id.btn_ok);
      btnOk.setText(R.string.my_logout);
      Button btnDetail = view.findViewById(R.id.btn_detail);
      btnDetail.setVisibility(View.VISIBLE);
      btnDetail.setText(R.string.cancel_option);

      // btnDetail (cancel) and btnOk (logout) are handed to DialogUtil together with a
      // DialogCancelListener and the argument 3.
      DialogUtil.showTips(fragment.activity, view, btnDetail, btnOk, new DialogCancelListener(this), 3);
    }
  }
}
