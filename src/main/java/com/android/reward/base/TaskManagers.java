/*
 * Keeps one process-wide list of activities in the order they were added; adding and removing only
 * change the list and never finish an activity.
 */
package com.android.reward.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open reward screens: BaseActivity adds itself when created and leaves when
 * destroyed.
 */
public class TaskManagers {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addCreateActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishCreateActivity(Activity activity) {
        // Removes the first equal entry; an activity that is not in the list leaves it unchanged.
        activities.remove(activity);
    }
}
