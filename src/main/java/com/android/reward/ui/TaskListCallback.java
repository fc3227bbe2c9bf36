/*
 * Handles the task list reply by parsing the JSON string data into task groups. Each group's tasks
 * are flattened into the fragment's taskList, and each task is tagged with its group's name. Today
 * is then stored under "query_task_date", the list is saved to the database and event 22 is
 * posted. Any error posts event 23.
 */
package com.android.reward.ui;

import com.android.reward.bean.TaskBean;
import com.android.reward.dao.RewardTask;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.net.ResponseCallback;
import com.android.reward.util.DateUtil;
import com.android.reward.util.SPUtils;
import com.android.reward.util.EventBusUtil;
import com.google.gson.Gson;

import java.util.List;

class TaskListCallback extends ResponseCallback<BaseResponseModel<String>> {
    final RewardFragment fragment;

    TaskListCallback(RewardFragment rewardFragment) {
        fragment = rewardFragment;
    }

    @Override
    public void onSuccess(BaseResponseModel<String> response) {
        List<TaskBean> taskBeans = new Gson().fromJson(response.getData(), new TaskListTypeToken(this).getType());
        // A null or empty result leaves the old list, the stored date and the database untouched,
        // and EventBusUtil.post is not called.
        if (taskBeans != null && taskBeans.size() > 0) {
            // Clearing first means the list afterwards holds only this reply's tasks.
            fragment.taskList.clear();
            //网络请求成功存储数据获取时间
            SPUtils.put(fragment.activity, "query_task_date", DateUtil.getCurrDay());
            for (int i = 0; i < taskBeans.size(); i++) {
                TaskBean taskBean = taskBeans.get(i);
                List<RewardTask> tasks = taskBean.getTaskList();
                // getTaskList must be non-null for every group, or this loop throws.
                for (int j = 0; j < tasks.size(); j++) {
                    RewardTask bean = tasks.get(j);
                    // Tasks carry their group's name, so all tasks of one group share it.
                    bean.setTaskName(taskBean.getTaskName());
                    fragment.taskList.add(bean);
                }
            }
            // The whole flattened list is saved after the loops.
            fragment.rewardDbHelp.insertRewardTask(fragment.taskList);
            EventBusUtil.post(22);
        }
    }

    @Override
    public void onError(int code, String msg) {
        EventBusUtil.post(23);

    }
}
