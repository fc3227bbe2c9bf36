/*
 * Gson type token for a List of TaskBean, which keeps the element type when parsing the generic
 * list; the owner reference is only stored.
 */
package com.android.reward.ui;

import com.android.reward.bean.TaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<TaskBean>> {
    final TaskListCallback owner;

    TaskListTypeToken(TaskListCallback taskListCallback) {
        owner = taskListCallback;
    }
}
