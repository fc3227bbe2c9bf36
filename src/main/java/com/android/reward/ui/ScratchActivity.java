/*
 * Shows the scratch-card tasks for one task id, loaded from the server into an adapter-backed
 * list. start passes taskId, avlCount and eventId as extras; onCreate sets the window flags,
 * registers for events, binds views, reads the extras, then builds the list and sends the request.
 * ScratchTaskCallback fills the shared tasks list, and event 36 from the scratch listeners removes
 * a used ticket or a finished task and redraws. The activity unbinds views and unregisters from
 * the event bus in onDestroy.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.reward.adapter.ScratchTaskAdapter;
import com.android.reward.bean.ScratchTaskBean;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DevicesUtils;
import com.android.reward.util.DisplayUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.ttlib.R;
import com.android.reward.bean.MessageEvent;
import com.android.reward.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ScratchActivity extends Activity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_back)
    ImageView imgBack;
    public Unbinder unbinder;
    ScratchTaskAdapter taskAdapter;
    /**
     * Field defaults apply only until initViews reads the extras; note that eventId falls back to
     * 12 there, not 0.
     */
    int taskId = 6;
    int avlCount = 0;
    int eventId = 0;
    RewardDbHelp rewardDbHelp;
    /**
     * Shared with ScratchTaskCallback, which appends to it, and with the event handler, which
     * removes from it.
     */
    List<ScratchTaskBean> tasks = new ArrayList<>();
    /**
     * Holds the raw JSON string of the last successful response, set by ScratchTaskCallback.
     */
    String responseData;

    /**
     * The three extras written here are the ones initViews reads back.
     */
    public static void start(Activity activity, int taskId, int avlCount, int eventId) {
        Intent intent = new Intent(activity, ScratchActivity.class);
        intent.putExtra("taskId",taskId);
        intent.putExtra("avlCount",avlCount);
        intent.putExtra("eventId",eventId);
        activity.startActivity(intent);
    }

    private void requestScratchTasks() {
        Map data = new HashMap<>();
        // taskId is sent as a string inside the JSON body.
        data.put("taskId",""+taskId);
        JSONObject jsonObject = JsonParams.buildJsonParams(data);
        com.orhanobut.logger.Logger.d("json",jsonObject.toString());
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pairEncrypt = (Pair) pair.second;

        ApiClient.getInstance().getDefaultApi().queryScratchTicketInfo(
                pair.first.toString(), pairEncrypt.first.toString(), pairEncrypt.second.toString())
                .enqueue(new ScratchTaskCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status and navigation bars need KITKAT or later, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        DevicesUtils.fixedOrientation(this);
        // Paired with EventBusUtil.unregister(this) in onDestroy.
        EventBusUtil.register(this);
        // initViews must come first because setContentView and ButterKnife.bind create recycler,
        // which setupList needs.
        initViews(savedInstanceState);
        setupList();
    }

    public void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DisplayUtil.configRecyclerView(recycler,layoutManager);

        // The adapter exists before the request is sent, so the callback's null check on
        // taskAdapter passes and new items are shown.
        taskAdapter = new ScratchTaskAdapter(tasks,eventId,getAvlCount());
        recycler.setAdapter(taskAdapter);
        requestScratchTasks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除Activity绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here keeps the bus from calling back into a destroyed activity.
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgMainThread(MessageEvent event) {
        //主线程回调,用于刷新界面
        // 36: a scratch card of the task with the given id was scratched
        if (event != null && event.getCode() == 36) {
            // The data is the card id posted by the scratch listeners, cast to int, and it is
            // matched against each task's id.
            int actionId = (int) event.getData();
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getId() == actionId) {
                    //刮完了一个，需要动态刷新UI

                    if (tasks.get(i) != null) {
                        //移除第一个任务
                        if (tasks.get(i).getAppSmallScratchTicketList().size() > 1) {
                            // Example: a task with 3 small tickets keeps its entry and drops the
                            // first big and first small ticket, leaving 2; a task with 1 is
                            // removed outright.
                            tasks.get(i).getAppBigScratchTicketList().remove(0);
                            tasks.get(i).getAppSmallScratchTicketList().remove(0);
                        } else {
                            // Removing inside the loop is possible only because the method returns
                            // right after, so the loop index is never used again.
                            tasks.remove(i);
                        }
                        if (taskAdapter != null) {
                            if (rewardDbHelp == null) {
                                rewardDbHelp = new RewardDbHelperImpl();
                            }
                            // The unlocked count is read from the activity's own taskId, not the
                            // scratched card's id, so it reflects the finish count the big-card
                            // listener may just have raised.
                            RewardTask rewardTask = rewardDbHelp.queryRewardTaskById(taskId);
                            if (null != rewardTask) {
                                taskAdapter.setUnlockedCount(rewardTask.getTaskFinishNum());
                            }
                            taskAdapter.replaceData(tasks);
                        }
                        return;
                    }

                }
            }
        }
    }

    public void initViews(Bundle savedInstanceState) {
        setContentView(com.android.reward.R.layout.activity_scratch_task);
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        // Defaults used when an extra is missing: taskId 6, avlCount 0, eventId 12.
        taskId = intent.getIntExtra("taskId", 6);
        avlCount = intent.getIntExtra("avlCount", 0);
        eventId = intent.getIntExtra("eventId", 12);
        imgBack.setOnClickListener(new BackClickListener(this));
    }

    public int getAvlCount() {
        return avlCount;
    }
}
