/*
 * Insets every RecyclerView item by a fixed amount on the left and right, and by a dimension
 * resource below.
 */
package com.tmall.wireless.module.search.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tmall.wireless.plugin.R;

public class TMSearchListModeItemDecoration extends RecyclerView.ItemDecoration {
    private int itemDivider;

    public TMSearchListModeItemDecoration(int itemDivider) {
        this.itemDivider = itemDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = itemDivider;
        outRect.right = itemDivider;
        // Looked up from resources on each call; top stays at the zero RecyclerView resets it to.
        outRect.bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_list_item_divider);
    }
}
