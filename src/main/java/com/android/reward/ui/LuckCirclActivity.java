/*
 * Lucky-wheel screen drawn by a local HTML page in a WebView, with this activity registered for
 * the page's script under the name "app". The script-callable methods request a draw from the
 * server (clickShoot), report the remaining tries (getAvlCount), show a toast when tries run out
 * (notEnough) and report a won coin count (setShoot). The won count is passed to
 * RewardUtil.finishTask. taskId and avlCount come from the launch intent in initData, defaulting
 * to 5 and 10.
 */
package com.android.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.reward.base.BaseActivity;
import com.android.reward.bean.LuckyDataBean;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.net.NetworkUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.ToastUtil;
import com.android.reward.util.EventBusUtil;
import com.android.reward.util.RewardUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import belvevik.flashlight.freetools.R;

import org.json.JSONObject;

public class LuckCirclActivity extends BaseActivity {
    /**
     * Asset page loaded into the WebView by initView.
     */
    private static String indexUrl = "file:////android_asset/lucky/index.html";
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back)
    ImageView back;

    LuckyDataBean luckyData;
    String token;

    /**
     * Puts the task id and remaining draw count into extras, which initData reads back.
     */
    public static void start(Activity activity, int taskId, int avlCount) {
        Intent intent = new Intent(activity, LuckCirclActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("avlCount", avlCount);
        activity.startActivity(intent);
    }

    /**
     * This overrides Activity.getTaskId, so any caller of that method gets the reward task id
     * instead of the framework's task id.
     */
    @Override
    public int getTaskId() {
        return taskId;
    }

    /**
     * Marks the stored task complete by setting its finished count equal to its total count, saves
     * it and posts event 26; when no task has this id, nothing happens.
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

    /**
     * Sends the task id as a string, packed into three arguments as in the other requests;
     * LuckCirclCallback handles the draw result.
     */
    private void requestShootTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", "" + taskId);
        JSONObject jsonObject = JsonParams.buildJsonParams(params);
        Logger.d("json", jsonObject.toString());
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pair1 = (Pair) pair.second;
        ApiClient.getInstance().getDefaultApi()
                .getProbProduct(pair.first.toString(), pair1.first.toString(), pair1.second.toString())
                .enqueue(new LuckCirclCallback(this));
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings ws = webView.getSettings();
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        // Only methods annotated with @JavascriptInterface are callable from the page through the
        // "app" object.
        webView.addJavascriptInterface(this, "app");
        webView.loadUrl(indexUrl);
    }

    @JavascriptInterface
    public void clickShoot() {
        // When offline, no request is sent and a toast is shown instead.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast("当前无网络");
            return;
        }
        requestShootTask();
    }

    @JavascriptInterface
    public void notEnough() {
        ToastUtil.showToast(R.string.lottery_count_over);
    }

    /**
     * Shows the won amount, then reports the task with that amount and the current token value.
     */
    @JavascriptInterface
    public void setShoot(int num) {
        ToastUtil.showToast(getString(R.string.get_coin_succ, num));
        RewardUtil.finishTask(this, taskId, num, token);
    }

    /**
     * Used until initData overwrites both from the intent.
     */
    int taskId = 5;
    int avlCount = 0;

    @JavascriptInterface
    public int getAvlCount() {
        return avlCount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_luckcircl);
        findView(R.id.view_divider).setVisibility(View.GONE);
        Intent intent = getIntent();
        taskId = intent.getIntExtra("taskId", 5);
        // If the caller omits the extras, task 5 and 10 tries are assumed, not the field default
        // of 0.
        avlCount = intent.getIntExtra("avlCount", 10);
        unbinder = ButterKnife.bind(this);
        // The page has its own back image wired below, so the shared toolbar and the divider are
        // hidden.
        toolbar.setVisibility(View.GONE);
        back.setOnClickListener(new LuckCirclCloseListener(this));
    }
}
