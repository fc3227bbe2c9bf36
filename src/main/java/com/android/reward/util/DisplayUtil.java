/*
 * Gives a RecyclerView its layout manager; without one the RecyclerView lays out no items.
 */
package com.android.reward.util;

import androidx.recyclerview.widget.RecyclerView;

public class DisplayUtil {

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
