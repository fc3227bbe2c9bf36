/*
 * Lucky-draw panel screen. requestLuckyDraw asks the server for a draw, LuckPanelCallback handles
 * the reply, and results arrive here as events. Event 28 re-enables the action button, lowers and
 * shows the remaining count and reports luckyData's reward through RewardUtil.finishTask. Event 29
 * reports a reward of zero. initData reads taskId and avlCount from the intent, binds the views
 * and styles the title; initView is empty.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.base.BaseActivity;
import com.android.reward.bean.LuckyDataBean;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.ui.luck.LuckyMonkeyPanelView;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;
import com.android.reward.util.RewardUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import belvevik.flashlight.freetools.R;

import org.json.JSONObject;

public class LuckPanelActivity extends BaseActivity {
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView luckyPanel;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.tv_avlCount)
    TextView tvAvlCount;

    LuckyDataBean luckyData;
    String token;
    /**
     * Used until initData overwrites both from the intent.
     */
    int taskId = 5;
    int avlCount = 0;

    public static void start(Activity activity, int taskId, int avlCount) {
        Intent intent = new Intent(activity, LuckPanelActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("avlCount", avlCount);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    /**
     * Sets the stored task's finished count to its total, saves it and posts event 26; when no
     * task matches the id, nothing happens.
     */
    final void finishTask(int taskId) {
        RewardDbHelp dbHelp = new RewardDbHelperImpl();
        RewardTask task = dbHelp.queryRewardTaskById(taskId);
        if (task != null) {
            task.setTaskFinishNum(task.getTaskNum());
            dbHelp.updateRewardTaskById(task);
            EventBusUtil.post(26);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        // Code 28 re-enables the action button and counts one try as used, so 3 shown becomes 2.
        // The reward reported is luckyData's number, or -1 when luckyData is null.
        if (event.getCode() == 28) {
            btnAction.setClickable(true);
            avlCount--;
            tvAvlCount.setText(getString(R.string.avl_count, avlCount));
            int num = -1;
            if (luckyData != null) num = luckyData.getRewardNum();
            RewardUtil.finishTask(this, taskId, num, token);
        } else if (event.getCode() == 29) {
            // Code 29 reports the task with a reward of zero, and the count and button stay as
            // they are.
            RewardUtil.finishTask(this, taskId, 0, token);
        }
    }

    /**
     * Same three-argument packing of the task id as in the other requests, sent to getProbProduct.
     */
    final void requestLuckyDraw() {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", "" + taskId);
        JSONObject jsonObject = JsonParams.buildJsonParams(params);
        Logger.d("json", jsonObject.toString());
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pair1 = (Pair) pair.second;
        ApiClient.getInstance().getDefaultApi()
                .getProbProduct(pair.first.toString(), pair1.first.toString(), pair1.second.toString())
                .enqueue(new LuckPanelCallback(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_luckpanel);
        Intent intent = getIntent();
        taskId = intent.getIntExtra("taskId", 5);
        // If the caller omits the extras, task 5 and 10 tries are assumed.
        avlCount = intent.getIntExtra("avlCount", 10);
        unbinder = ButterKnife.bind(this);
        titleText.setText(R.string.luck_panel);
        titleText.setTextColor(getResources().getColor(R.color.white_color));
        // The title gets white text on a fixed yellow background for this screen only.
        titleText.setBackgroundColor(Color.parseColor("#FEC642"));
        tvAvlCount.setText(getString(R.string.avl_count, avlCount));
        btnAction.setOnClickListener(new LuckPanelActionListener(this));
    }
}
