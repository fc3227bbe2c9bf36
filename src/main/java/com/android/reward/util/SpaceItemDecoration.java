/*
 * Adds equal spacing around RecyclerView items by giving every item the same inset on all four
 * sides.
 */
package com.android.reward.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Half the space on each side of an item, so neighbours end up space pixels apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving applies: an odd space such as 9 gives 4 per side, so neighbours sit 8 px
        // apart, and the list edges get only half a gap.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
