/*
 * Spaces waterfall items with the divider on the left and right and twice it below, with no top
 * inset; a divider of 8 px gives 8, 8 and 16 px, so adjacent columns sit 16 px apart.
 */
package com.tmall.wireless.module.search.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TMSearchWaterfallModeItemDecoration extends RecyclerView.ItemDecoration {
    private int itemDivider;

    public TMSearchWaterfallModeItemDecoration(int itemDivider) {
        this.itemDivider = itemDivider;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.itemDivider;
        outRect.right = this.itemDivider;
        outRect.bottom = 2 * this.itemDivider;
    }
}
