/*
 * Shows one scratch-card task: it reads task values and two ticket beans from the launching
 * Intent, renders the big ticket's win icon and icon grid, and attaches scratch listeners to both
 * cards. Scratch results come back through submitReward, submitCardReward and submitTaskAction.
 * Each builds a JSON body around actionId, wraps it with ParamsBuilder and enqueues the matching
 * API call with a callback that holds this activity. Those callbacks read fields such as taskId
 * later, so initViews must have filled the fields before any submit. The screen registers with
 * EventBus in onCreate and closes itself on a matching event.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.reward.R;
import com.android.reward.R2;
import com.android.reward.adapter.ScratchDetailAdapter;
import com.android.reward.bean.ScratchTaskBean;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DevicesUtils;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.SpaceItemDecoration;
import com.android.reward.weight.CustButton;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;
import com.android.reward.util.RewardUtil;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 刮卡详情页
 *
 */
public class ScratchDetailActivity extends Activity {
    /**
     * Set in initViews and released in onDestroy, which checks it for null before unbinding.
     */
    public Unbinder unbinder;
    @BindView(R2.id.tv_reward)
    CustButton tvReward;
    @BindView(R2.id.img_demo)
    ImageView imgDemo;
    @BindView(R2.id.recycler_big)
    RecyclerView recyclerBig;
    @BindView(R2.id.scratch_big)
    ScratchCard scratchBig;
    @BindView(R2.id.img_small)
    ImageView imageSmall;
    @BindView(R2.id.scratch_small)
    ScratchCard scratchSmall;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    /**
     * These initial values differ from the Intent defaults used in initViews (taskId 5, eventId
     * 12, reward 100), but initViews overwrites all four, so they only hold before it runs.
     */
    int taskId = 6;
    int eventId = 0;
    int reward = 0;
    int cardId = 0;
    /**
     * Both beans arrive as Serializable extras; populateViews dereferences bigScratchTicket
     * directly, so launch must be given a non-null big ticket.
     */
    ScratchTaskBean.AppBigScratchTicketListBean bigScratchTicket;
    ScratchTaskBean.AppSmallScratchTicketListBean smallScratchTicket;

    /**
     * Created lazily by whichever submit method runs first; appUser is queried again on every
     * submit rather than cached.
     */
    RewardDbHelp dbHelp;
    AppUser appUser;
    /**
     * Replaced by the stored user's openId whenever a submit finds a user; otherwise it keeps this
     * initial value.
     */
    String openId = "youke666888";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status and navigation bars are requested only on API 19 and later, where
        // these window flags exist.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        DevicesUtils.fixedOrientation(this);
        // Registered here and unregistered in onDestroy, so onReceiveMsgMainThread can fire at any
        // time while the activity exists.
        EventBusUtil.register(this);
        // initViews must run first: it inflates the layout, binds the views and reads
        // bigScratchTicket, all of which populateViews uses.
        initViews(savedInstanceState);
        populateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing if binding never happened.
        if (unbinder != null)
            unbinder.unbind();
        EventBusUtil.unregister(this);
    }


    /**
     * Delivery on the main thread lets finish be called directly from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgMainThread(MessageEvent event) {
        // Only an event whose code is 37 closes this screen; a null event or any other value is
        // ignored.
        if (event != null && event.getCode() == 37) {
            finish();
        }
    }

    /**
     * 启动奖励详情
     */
    public static void launch(Activity context, int taskId, int reward, int eventId, int cardId, ScratchTaskBean.AppBigScratchTicketListBean bigScratchTicket, ScratchTaskBean.AppSmallScratchTicketListBean smallScratchTicket) {
        Intent intent = new Intent(context, ScratchDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("reward", reward);
        intent.putExtra("eventId", eventId);
        intent.putExtra("cardId", cardId);
        // The big ticket travels under the key "bitScratch", and initViews reads that same
        // spelling, so both sides must change together.
        intent.putExtra("bitScratch", bigScratchTicket);
        intent.putExtra("smallScratch", smallScratchTicket);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the caller must be an Activity context, which the
        // parameter type enforces.
        context.startActivity(intent);
    }


    /**
     * With a stored user, this posts actionId and eventId to receiveRewardCoin. Without one, no
     * request is sent and the values go to RewardUtil.finishTask instead.
     */
    public void submitReward(String actionId, int rewardNum) {
        if (dbHelp == null) {
            dbHelp = new RewardDbHelperImpl();
        }
        // Querying again on each call picks up a login or logout that happened since the last
        // submit.
        appUser = dbHelp.queryAppUser();
        if (appUser != null) {
            openId = appUser.getOpenId();
            Map<String, String> params = new HashMap<String, String>();
            // Concatenating with an empty string turns a null actionId into the text "null" rather
            // than putting a null value in the map.
            params.put("actionId", "" + actionId);
            params.put("eventId", "" + eventId);
            JSONObject jsonParams = JsonParams.buildJsonParams(params);
            com.orhanobut.logger.Logger.d("json", jsonParams.toString());
            // ParamsBuilder returns a nested pair: first is the first API argument, and second is
            // another Pair whose two halves are the remaining two arguments, in the order the call
            // takes them.
            Pair pairParam = ParamsBuilder.buildParams(jsonParams.toString());
            Pair pairBody = (Pair) pairParam.second;
            // enqueue sends the request asynchronously, and SmallScratchRewardCallback receives
            // the result later with a reference to this activity.
            ApiClient.getInstance().getDefaultApi().addSmallScratchTicketInfo(pairParam.first.toString(), pairBody.first.toString(), pairBody.second.toString())
                    .enqueue(new SmallScratchRewardCallback(this));
        } else {
            // Only this branch uses rewardNum; when a user exists, the request path leaves the
            // reward to the callback.
            RewardUtil.finishTask(this, taskId, rewardNum, actionId);
        }
    }


    public void initViews(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the bound views up in the
        // inflated layout.
        setContentView(R.layout.activity_scratch);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Each default applies only when the extra is absent; for example, an Intent without
        // "reward" leaves reward at 100, and tvReward shows that amount.
        reward = intent.getIntExtra("reward", 100);
        taskId = intent.getIntExtra("taskId", 5);
        eventId = intent.getIntExtra("eventId", 12);
        cardId = intent.getIntExtra("cardId", 0);
        // getSerializableExtra returns null when the extra is absent, and the cast throws
        // ClassCastException if the extra holds another type.
        smallScratchTicket = (ScratchTaskBean.AppSmallScratchTicketListBean) intent.getSerializableExtra("smallScratch");
        bigScratchTicket = (ScratchTaskBean.AppBigScratchTicketListBean) intent.getSerializableExtra("bitScratch");
        // Listeners are attached after binding, since scratchBig, scratchSmall and imgBack stay
        // null until ButterKnife.bind returns.
        scratchBig.setOnScratchListener(new ScratchBigCardListener(ScratchDetailActivity.this));
        scratchSmall.setOnScratchListener(new ScratchSmallCardListener(ScratchDetailActivity.this));
        imgBack.setOnClickListener(new ScratchDetailBackClickListener(ScratchDetailActivity.this));
    }

    public void populateViews() {
        // reward fills the format argument of the tv_many_coin string resource; for example,
        // reward 100 produces that string with 100 in it.
        tvReward.setText(getString(R.string.tv_many_coin, reward));
        // Glide loads the win icon asynchronously and center-crops it to imgDemo's bounds.
        com.bumptech.glide.Glide.with(this).load(bigScratchTicket.getWinIcon()).centerCrop().into(imgDemo);
        // The icon grid has three columns; SpaceItemDecoration is built with the spacing argument
        // 80.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        ScratchDetailAdapter adapter = new ScratchDetailAdapter(bigScratchTicket.getIconList());
        recyclerBig.addItemDecoration(new SpaceItemDecoration(80));
        recyclerBig.setAdapter(adapter);
        recyclerBig.setLayoutManager(layoutManager);
    }

    /**
     * Unlike the other two submits, this always sends a request, even without a stored user, and
     * puts taskId and actionId in the body.
     */
    public void submitTaskAction(String actionId) {
        if (dbHelp == null) {
            dbHelp = new RewardDbHelperImpl();
        }
        appUser = dbHelp.queryAppUser();
        Map<String, String> params = new HashMap<String, String>();
        params.put("taskId", "" + taskId);
        params.put("actionId", "" + actionId);
        JSONObject jsonParams = JsonParams.buildJsonParams(params);
        com.orhanobut.logger.Logger.d("json", jsonParams.toString());
        Pair pairParam = ParamsBuilder.buildParams(jsonParams.toString());
        Pair pairBody = (Pair) pairParam.second;
        // ScratchActionCallback ignores a successful response and only shows a toast on error.
        ApiClient.getInstance().getDefaultApi().addFailScratchTicketInfo(pairParam.first.toString(), pairBody.first.toString(), pairBody.second.toString())
                .enqueue(new ScratchActionCallback(this));
    }

    /**
     * Uses the same user check as submitReward, but sends only actionId, to getScratchInfo.
     * ScratchRewardCallback then hands the returned reward to RewardUtil.finishTask.
     */
    public void submitCardReward(String actionId, int rewardNum) {
        // Shares its lazy helper and user lookup with submitReward, so either method may be the
        // one that creates dbHelp.
        if (dbHelp == null) {
            dbHelp = new RewardDbHelperImpl();
        }
        appUser = dbHelp.queryAppUser();
        if (appUser != null) {
            openId = appUser.getOpenId();
            Map<String, String> params = new HashMap<String, String>();
            params.put("actionId", "" + actionId);
            JSONObject jsonParams = JsonParams.buildJsonParams(params);
            com.orhanobut.logger.Logger.d("json", jsonParams.toString());
            Pair pairParam = ParamsBuilder.buildParams(jsonParams.toString());
            Pair pairBody = (Pair) pairParam.second;
            // ScratchRewardCallback reads this activity's taskId when the reply arrives, so it
            // uses the value current at that time.
            ApiClient.getInstance().getDefaultApi().addScratchTicketInfo(pairParam.first.toString(), pairBody.first.toString(), pairBody.second.toString())
                    .enqueue(new ScratchRewardCallback(this));
        } else {
            RewardUtil.finishTask(this, taskId, rewardNum, actionId);
        }
    }


}
