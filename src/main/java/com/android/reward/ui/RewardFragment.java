/*
 * Lists reward tasks grouped under category headers in a RecyclerView. Tasks come from the reward
 * database; a network request is made when none were fetched today or the stored list is empty.
 * groupTasks turns the flat list into header items with sub-items for the expandable adapter.
 * Event-bus codes reload the list (22, 26), show a retry view on failure (23) or fetch again (41).
 * requestTaskData sends the task query and, for a known user, a user-info query, both as async
 * callbacks.
 */
package com.android.reward.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.reward.adapter.RewardTaskAdapter;
import com.android.reward.base.BaseFragment;
import com.android.reward.bean.RewardTaskMulti;
import com.android.reward.dao.AppUser;
import com.android.reward.dao.RewardDbHelp;
import com.android.reward.dao.RewardDbHelperImpl;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.ApiClient;
import com.android.reward.net.JsonParams;
import com.android.reward.util.DateUtil;
import com.android.reward.util.ParamsBuilder;
import com.android.reward.util.SPUtils;
import com.android.reward.bean.MessageEvent;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvevik.flashlight.freetools.R;

import org.json.JSONObject;

public class RewardFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Flat tasks as read from the database; each reload replaces the whole list.
     */
    List<RewardTask> taskList = new ArrayList<>();
    RewardDbHelp rewardDbHelp;
    RewardTaskAdapter taskAdapter;
    /**
     * Grouped items handed to the adapter and rebuilt from taskList by groupTasks.
     */
    List<MultiItemEntity> multiItems = new ArrayList<>();

    /**
     * Guest id used whenever no user is stored; requestTaskData resets it on each call.
     */
    String openId = "youke666888";
    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reward, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (rewardDbHelp == null) {
            rewardDbHelp = new RewardDbHelperImpl();
        }
        // The list is read before deciding whether to fetch, since an empty result alone is enough
        // to trigger a request.
        taskList = rewardDbHelp.queryRewardTask();
        String lastQueryTime = (String) SPUtils.get(activity, "query_task_date", "");
        // Example: on first run the stored date is "", which never equals today's date, so a
        // request is made even when tasks are already stored.
        if (!DateUtil.getCurrDay().equals(lastQueryTime) || taskList.size() <= 0) {
            //查询奖励列表
            com.orhanobut.logger.Logger.d("queryTaskAndAsyUser");
            // The request is asynchronous, so the list built below comes from the current database
            // contents; a later 22 or 26 event reloads it.
            requestTaskData();
        }
        multiItems = groupTasks(taskList);
        taskAdapter = new RewardTaskAdapter(multiItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler.setAdapter(taskAdapter);
        // taskAdapter is set here and used later by handleEvent, so events 22 and 26 rely on
        // initData having run first.
        recycler.setLayoutManager(layoutManager);
        taskAdapter.expandAll();
    }

    /*******
     * 任务分类
     * @param taskList
     * @return
     */
    private List<MultiItemEntity> groupTasks(List<RewardTask> taskList) {
        // Builds one RewardTaskMulti header per change of task name while scanning in order; each
        // header collects every task with that name anywhere in the list. Example: names A, A, B
        // give header A with two sub-items, then header B with one.
        List<MultiItemEntity> res = new ArrayList<>();

        // A null or empty list yields an empty result, so the adapter shows no rows.
        if (taskList == null || taskList.size() <= 0) {
            return res;
        } else {
            String tempContainer = "";
            String categoryName;
            for (int i = 0; i < taskList.size(); i++) {
                RewardTask rewardTask = taskList.get(i);
                categoryName = rewardTask.getTaskName();
                //分类
                if (!categoryName.equals(tempContainer)) {
                    tempContainer = categoryName;
                    RewardTaskMulti multi = new RewardTaskMulti(categoryName);
                    res.add(multi);

                    // A full rescan per new header makes grouping quadratic in the number of
                    // tasks.
                    for (int j = 0; j < taskList.size(); j++) {
                        if (taskList.get(j).getTaskName().equals(tempContainer)) {
                            multi.addSubItem(taskList.get(j));
                        }
                    }
                }
            }

        }
        return res;
    }

    @Override
    public void lazyLoad() {
        // Only the empty hook runs here, because data loading and adapter setup happen in
        // initData.
        onPreLoad();
    }


    @Override
    protected void handleEvent(MessageEvent event) {
        // 22, 26: task data changed, reload it from the database
        if (event.getCode() == 22 || event.getCode() == 26) {
            //更新FragMent分类
            if (rewardDbHelp == null) {
                rewardDbHelp = new RewardDbHelperImpl();
            }
            // Re-reads tasks from the database and regroups them, then expandAll reopens the
            // headers the new data closed.
            taskList = rewardDbHelp.queryRewardTask();
            multiItems = groupTasks(taskList);
            taskAdapter.replaceData(multiItems);
            taskAdapter.expandAll();
        // 23: task list request failed
        } else if (event.getCode() == 23) {
            showNetworkError();
            // The retry listener is set each time the error view is shown.
            networkErrorView.setOnClickListener(new RefreshClickListener(this));
        // 41: request task data again
        } else if (event.getCode() == 41) {
            // The error view is hidden before the new request, so a retry after a failure starts
            // from the list view.
            if (networkErrorView.getVisibility()==View.VISIBLE) {
                networkErrorView.setVisibility(View.GONE);
            }
            requestTaskData();
        }
    }

    protected void onPreLoad() {

    }

    /*******
     * 查询用户的任务进度
     */
    final void requestTaskData() {
        // Depends on rewardDbHelp having been created, as initData does, since it is not created
        // lazily here.
        AppUser appUser = rewardDbHelp.queryAppUser();
        if (appUser != null){
            openId = appUser.getOpenId();
        } else {
            openId = "youke666888";
        }
        Map dataMap = new HashMap<>();
        JSONObject jsonObject = JsonParams.buildJsonParams(dataMap);
        com.orhanobut.logger.Logger.d("json",jsonObject.toString());
        // buildParams returns a pair whose second element is itself a pair, giving the three
        // strings that both API calls take.
        Pair pair = ParamsBuilder.buildParams(jsonObject.toString());
        Pair pairEncrypt = (Pair) pair.second;
        ApiClient.getInstance().getDefaultApi().queryAppTasks(
                pair.first.toString(), pairEncrypt.first.toString(), pairEncrypt.second.toString())
                .enqueue(new TaskListCallback(this));
        // Guests get only the task list; the user-info query needs a real openId.
        if("youke666888".equals(openId)){
            return;
        }
        ApiClient.getInstance().getDefaultApi().searchUserInfo(
                pair.first.toString(), pairEncrypt.first.toString(), pairEncrypt.second.toString())
                .enqueue(new UserInfoCallback(this,appUser));
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void pause() {

    }

}
