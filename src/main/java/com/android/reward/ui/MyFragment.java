/*
 * Shows the signed-in user's profile and coin totals and switches the login button between login
 * and logout states. On setup it reads the stored user from the reward database; with no user it
 * falls back to coin counters kept in SPUtils. Event-bus codes drive later changes: 20 re-reads
 * and shows the user, 24 wipes the stored user and counters and resets the views, and 34
 * refreshes. Click listeners are attached once, guarded by the inherited loaded flag, while the
 * user info is refreshed on every lazyLoad.
 */
package com.android.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.reward.base.BaseFragment;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.util.SPUtils;
import com.bumptech.glide.Glide;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;

import java.text.DecimalFormat;

import belvevik.flashlight.freetools.R;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_cashout)
    TextView tvCashout;
    @BindView(R.id.tv_settings)
    TextView tvSettings;
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @BindView(R.id.img_wxicon)
    ImageView imgWxicon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_todaycoin)
    TextView tvTodaycoin;
    @BindView(R.id.tv_totalcoin)
    TextView tvTotalcoin;
    @BindView(R.id.tv_coinRate)
    TextView tvCoinRate;
    /**
     * Created on first need by whichever of initData, handleEvent or refreshUserInfo runs first,
     * so each entry point checks for null before use.
     */
    private RewardDbHelp rewardDbHelp;

    AppUser appUser;
    /**
     * Always prints two decimals, e.g. 25000 coins / 10000f = 2.5, which is shown as "2.50".
     */
    DecimalFormat coinFormat = new DecimalFormat("0.00");

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    /**
     * Each listener receives this fragment; lazyLoad's loaded flag ensures they are set only on
     * the first lazy load.
     */
    protected void bindClickListeners() {
        btnLogin.setOnClickListener(new UserCenterLoginListener(this));
        tvCashout.setOnClickListener(new CashWithdrawListener(this));
        tvSettings.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (rewardDbHelp == null) {
            rewardDbHelp = new RewardDbHelperImpl();
        }
        //首先查询数据库看有没有登录记录
        appUser = rewardDbHelp.queryAppUser();
        // With no stored user the views keep their layout defaults until refreshUserInfo fills in
        // the SPUtils counters.
        if (appUser != null) {
            bindUserInfo(appUser);
        }

    }

    @Override
    public void lazyLoad() {
        onPreLoad();
        // loaded is shared state from the base class; without this guard every lazy load would
        // attach new listeners.
        if (!loaded) {
            loaded = true;
            bindClickListeners();
        }
        // Runs on every lazy load, so coin figures reflect whatever changed while the page was
        // hidden.
        refreshUserInfo();
    }

    /*******
     * 绑定用户信息
     */
    private void bindUserInfo(AppUser appUser) {

            // The default head shows as a placeholder until the user's image loads, and the image
            // is cropped to a circle.
            Glide.with(activity).load(appUser.getUserImg()).circleCrop().placeholder(R.mipmap.icon_defalut_head).into(imgWxicon);
            tvNickname.setText(appUser.getUserName());
            btnLogin.setText(R.string.my_logout);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.shap_logout_btn_bg));
            tvTodaycoin.setText(String.valueOf(appUser.getTodayNum()));
            tvTotalcoin.setText(String.valueOf(appUser.getUsableGoldNum()));
            // Money is derived from usable gold at 10000 coins per unit, e.g. 12000 gives 1.2,
            // which is formatted as "1.20".
            tvCoinRate.setText(getString(R.string.rate_money, coinFormat.format(appUser.getUsableGoldNum() / 10000f)));

    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // 20: user logged in
        if (event.getCode() == 20) {
            //首先查询数据库看
            if (rewardDbHelp == null) {
                rewardDbHelp = new RewardDbHelperImpl();
            }
            // The login event carries only its code here, so the user is read again from the
            // database rather than from the event.
            appUser = rewardDbHelp.queryAppUser();
            if (appUser != null) {
                bindUserInfo(appUser);
            }
        // 24: user logged out
        } else if (event.getCode() == 24) {
            if (rewardDbHelp == null) {
                rewardDbHelp = new RewardDbHelperImpl();
            }
            // Both SPUtils counters are zeroed as well, so a later refreshUserInfo with no user
            // shows 0 instead of the previous account's coins.
            rewardDbHelp.deleteAppUser();
            SPUtils.put(activity, "history_coin_count", 0);
            SPUtils.put(activity, "today_coin_count", 0);
            appUser = null;
            // Loads the default head resource itself, which restores the avatar the logged-in
            // user's image had replaced.
            Glide.with(activity).load(R.mipmap.icon_defalut_head).circleCrop().placeholder(R.mipmap.icon_defalut_head).into(imgWxicon);
            tvNickname.setText(R.string.default_userid);
            btnLogin.setText(R.string.my_login);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.shap_login_btn_bg));
            tvTodaycoin.setText(String.valueOf(0));
            tvTotalcoin.setText(String.valueOf(0));
            if (appUser != null) {
                tvCoinRate.setText(getString(R.string.rate_money, coinFormat.format(appUser.getUsableGoldNum() / 10000f)));
            } else {
                tvCoinRate.setText(getString(R.string.rate_money, coinFormat.format(0)));
            }

            // RewardFragment handles 41 by hiding its error view and requesting task data again;
            // with the user row deleted, that request runs under the guest openId.
            EventBusUtil.post(41);
        // 34: refresh user info
        }  else if (event.getCode() == 34) {
            refreshUserInfo();
        }
    }

    /**
     * A local is used here, so the appUser field set by initData and handleEvent is left
     * unchanged.
     */
    private void refreshUserInfo() {
        if (rewardDbHelp == null) {
            rewardDbHelp = new RewardDbHelperImpl();
        }
        //首先查询数据库看有没有登录记录
        AppUser appUser = rewardDbHelp.queryAppUser();

        if (appUser != null) {
            bindUserInfo(appUser);
        }else{
            // The stored value is cast to int and defaults to 0 when the key is absent, as it is
            // right after logout.
            int historyRewardNum = (int) SPUtils.get(activity, "history_coin_count", 0);
            tvTodaycoin.setText(String.valueOf(SPUtils.get(activity,"today_coin_count",0)));
            tvTotalcoin.setText(String.valueOf(historyRewardNum));
            // Same 10000-to-1 rate as for a logged-in user, e.g. 5000 stored coins show as "0.50".
            tvCoinRate.setText(getString(R.string.rate_money, coinFormat.format(historyRewardNum / 10000f)));
        }
    }

    protected void onPreLoad() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void pause() {

    }
}
