/*
 * Shows a login prompt with an optional description and four click targets. launch decides whether
 * to open it: a non-empty description always opens it in a new task, while an empty one opens it
 * only when no user is stored. onCreate puts the "des" extra into tvDesc when present and attaches
 * listeners that each receive this activity.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.util.DevicesUtils;

/**
 * 登录提示弹窗
 *
 */
public class TipLoginActivity extends Activity {

    @BindView(R2.id.btn_cancel)
    Button btnCancel;
    @BindView(R2.id.btn_share)
    Button btnShare;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R2.id.ll_intern)
    LinearLayout llIntern;

    public static void launch(Context context, String des) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one leads to the
        // stored-user check.
        if (!TextUtils.isEmpty(des)) {
            Intent intent = new Intent(context, TipLoginActivity.class);
            // NEW_TASK lets a non-Activity context, such as an application context, start this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("des", des);
            context.startActivity(intent);
        } else {
            AppUser appUser = new RewardDbHelperImpl().queryAppUser();
            // When a user is stored and the description is empty, nothing is started.
            if (appUser == null) {
                context.startActivity(new Intent(context, TipLoginActivity.class));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logintip);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        DevicesUtils.fixedOrientation(this);
        Intent intent = getIntent();
        // Without the extra, tvDesc keeps the text from the layout.
        if (intent != null && intent.getStringExtra("des") != null) {
            tvDesc.setText(intent.getStringExtra("des"));
        }
        btnCancel.setOnClickListener(new TipLoginCloseListener(this));
        btnShare.setOnClickListener(new TipLoginWxListener(this));
        llLayout.setOnClickListener(new TipLoginDismissListener(this));
        llIntern.setOnClickListener(new TipLoginEmptyListener(this));
    }
}
