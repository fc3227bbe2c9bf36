/*
 * Shows a full-screen animation page with a single button, which gets a UserGCloseListener holding
 * this activity. launch passes taskId and avlCount as extras, and initData reads them back.
 * initData also inflates and binds the layout and hides the base toolbar, while initView does
 * nothing.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.base.BaseActivity;

public class UserGActivity extends BaseActivity {

    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.btn_get_gif)
    Button btnGetGif;
    int taskId = 1;
    int avlCount = 1;

    public static void launch(Activity context, int taskId, int avlCount) {
        Intent intent = new Intent(context, UserGActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("avlCount", avlCount);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_g);
        // The Unbinder is stored in the base class field unbinder rather than a local one.
        unbinder = ButterKnife.bind(this);
        toolbar.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both defaults match the field initializers, so a missing extra leaves the value at 1.
        taskId = intent.getIntExtra("taskId", 1);
        avlCount = intent.getIntExtra("avlCount", 1);
        btnGetGif.setOnClickListener(new UserGCloseListener(UserGActivity.this));
    }
}
