/*
 * Hosts the reward centre's two fragments in one container and switches between them as tabs. Both
 * fragments are added together in onCreate and are never removed. A tab switch only flips menu
 * visibility and asks the shown fragment to load. The activity listens on the event bus for its
 * whole life, from onCreate to onDestroy, and closes itself when an event with code 6 arrives.
 */
package com.belvevik.flashlight.freetool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.reward.base.BaseFragment;
import com.android.reward.ui.MyFragment;
import com.android.reward.ui.RewardFragment;
import com.android.reward.util.DevicesUtils;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import belvevik.flashlight.freetools.R;

/**
 * The reward centre: the task tab and the my-coins tab. Event 6 (task 2, use the flashlight)
 * closes it, back to the flashlight.
 */
public class RewardActivity extends FragmentActivity implements View.OnClickListener {
    private View taskTab;
    private View myTab;
    private BaseFragment rewardFragment;
    private BaseFragment myFragment;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RewardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        DevicesUtils.fixedOrientation(this);
        EventBusUtil.register(this);
        taskTab = findViewById(R.id.tv_tab_task);
        myTab = findViewById(R.id.tv_tab_my);
        taskTab.setOnClickListener(this);
        myTab.setOnClickListener(this);
        rewardFragment = RewardFragment.newInstance();
        myFragment = MyFragment.newInstance();
        // commitNow attaches both fragments synchronously, so they already exist when onPostCreate
        // selects the first tab.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_reward_content, rewardFragment)
                .add(R.id.fl_reward_content, myFragment)
                .commitNow();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragments have their views from onStart on, so the first tab is shown here.
        onClick(taskTab);
    }

    //切换标签：显示所选的，隐藏另一个
    @Override
    public void onClick(View view) {
        // Any view other than the task tab, including the my tab, selects the my tab.
        boolean task = view == taskTab;
        taskTab.setSelected(task);
        myTab.setSelected(!task);
        BaseFragment shown = task ? rewardFragment : myFragment;
        (task ? myFragment : rewardFragment).setMenuVisibility(false);
        shown.setMenuVisibility(true);
        // lazyLoad runs on every tab click, not only the first one, so tapping the same tab again
        // calls it again.
        shown.lazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgMainThread(MessageEvent event) {
        // 6: task 2 (use the flashlight)
        if (event.getCode() == 6) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in onCreate; without it the bus would keep delivering
        // events to the finished activity and keep holding it.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
