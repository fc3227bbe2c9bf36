/*
 * Shows a reward result screen with the coin amount from the launching intent, a spinning gold
 * ring, a native feed ad and a close button that counts down five seconds. launch passes taskId
 * and rewardCoin as extras; initData binds the views, and initView then fills them and requests
 * the ad. Whether the double button can be clicked depends on whether a local user record exists.
 * Event code 32 makes it clickable again and stores its data as adToken.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.base.BaseActivity;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.weight.CountDownTextView;
import com.android.ttlib.ToutiaoAd;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;
import com.common.adlib.base.BaseAd;
import com.common.adlib.bean.RequestBean;

public class AtActivity extends BaseActivity {
    @BindView(R2.id.feed_container)
      LinearLayout feedContainer;
    @BindView(R2.id.btn_close)
    CountDownTextView btnClose;
    @BindView(R2.id.btn_getdouble)
    Button btnGetdouble;
    @BindView(R2.id.tv_ringring)
    TextView tvRingring;
    @BindView(R2.id.img_gold_circl)
    ImageView imgGoldCircl;

    /**
     * taskId and rewardCoin come from intent extras and default to 1 and 100 when absent.
     */
    int taskId;
    int rewardCoin;
    private Animation rotateAnimation;
    String adToken;
    /**
     * While this is true, onBackPressed does nothing, so the screen cannot be left with the back
     * key.
     */
    boolean rewardGranted;

    private void setupCloseButton() {
        // The countdown runs for 5000 ms, and its events go to AtCountdownListener.
        btnClose.setDuration(5000);
        btnClose.setCountdownEnabled(true);
        btnClose.setCountdownListener(new AtCountdownListener(this));
        btnClose.startCountdown();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        taskId = intent.getIntExtra("taskId", 1);
        rewardCoin = intent.getIntExtra("rewardCoin", 100);
        tvRingring.setText(getString(R.string.get_coin_count, rewardCoin));
        // With no stored user, the double button is enabled. With a user, it starts disabled with
        // the greyed background until event 32 enables it.
        if (new RewardDbHelperImpl().queryAppUser() == null) {
            btnGetdouble.setClickable(true);
            btnGetdouble.setBackground(getResources().getDrawable(R.drawable.shap_rewardtask_btn_big_bg));
        } else {
            btnGetdouble.setClickable(false);
            btnGetdouble.setBackground(getResources().getDrawable(R.drawable.shap_rewardtask_btn_big_bg_unable));
        }
        // A zero reward hides the double button and swaps the text and images for dark variants,
        // overwriting the coin text set above.
        if(rewardCoin == 0){
            btnGetdouble.setVisibility(View.GONE);
            tvRingring.setText(getText(R.string.tv_thank));
            imgGoldCircl.setImageResource(R.mipmap.gold_circl_dark);
            tvRingring.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.icon_ringring_dark),null,null);
        }
        // The ring rotates linearly with the repeating animation; onDestroy cancels it.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        imgGoldCircl.startAnimation(rotateAnimation);

        setupCloseButton();

        // Requests one feed ad into feedContainer. AtCloseListener is attached to the double
        // button before the request goes out, so the button works even if the ad never loads.
        RequestBean requestBean = new RequestBean();
        requestBean.setCount(1);
        requestBean.setSdkType("toutiao");
        requestBean.setAppid("YOUR_TOUTIAO_APP_ID");
        requestBean.setZoneid("YOUR_FEED_AD_ZONE_ID");
        btnGetdouble.setOnClickListener(new AtCloseListener(this));
        BaseAd loader = new ToutiaoAd(requestBean).context(this).layout(feedContainer);
        if (loader == null){
            return;
        }
        loader.requestNativeExpressAd(new AtAdListener(this));

    }



    @Override
    public void onBackPressed() {
        // Leaving happens only while no reward is granted. It first launches TipLoginActivity and
        // posts event 37, in that order, and then finishes through the superclass.
        if(!rewardGranted) {
            TipLoginActivity.launch(this, "");
            EventBusUtil.post(37);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(imgGoldCircl!=null && rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    public static void launch(Context context, int taskId, int rewardCoin) {
        Intent intent = new Intent(context, AtActivity.class);
        // A non-activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is required to
        // start the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("taskId", taskId);
        intent.putExtra("rewardCoin", rewardCoin);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_at);
        // Binding must follow setContentView so the @BindView ids resolve. The returned unbinder
        // is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // Code 32 carries a payload that is cast to String and stored. The coin text is restored
        // only when rewardCoin is positive, so the thank-you text from the zero-reward case stays
        // in place.
        if(event.getCode() == 32){
            adToken = (String) event.getData();
            if(rewardCoin > 0)
                tvRingring.setText(getString(R.string.get_coin_count, rewardCoin));
            btnGetdouble.setClickable(true);
            btnGetdouble.setBackground(getResources().getDrawable(R.drawable.shap_rewardtask_btn_big_bg));
        }
    }
}
