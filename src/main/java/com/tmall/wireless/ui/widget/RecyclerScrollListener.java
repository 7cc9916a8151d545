/*
 * Auto-loads more recycler items as scrolling nears the end of the list. Reaching the idle scroll
 * state clears pauseLoad. Each scroll callback, while autoLoad and hasMore are both set, reads the
 * last visible position from a linear, grid or staggered layout manager and compares it with the
 * adapter's item count.
 */
package com.tmall.wireless.ui.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
		final TMRecyclerView recyclerView;
        final TMRecyclerView.LoadMoreListener listener;

		RecyclerScrollListener(TMRecyclerView recyclerView, TMRecyclerView.LoadMoreListener listener){
			this.recyclerView = recyclerView;
			this.listener = listener;
		}
		
		@Override
        public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
            if (paramInt == RecyclerView.SCROLL_STATE_IDLE)
            {
            	recyclerView.pauseLoad = false;
            }
		}
		
		@Override
        public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
			if (recyclerView.autoLoad && recyclerView.hasMore) {
				int lastCount= 0;
				int totalCount= 0;
				
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
					lastCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
					totalCount = recyclerView.getAdapter().getItemCount();
				}
				else if (layoutManager instanceof GridLayoutManager) {
					((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
					lastCount = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
					totalCount = recyclerView.getAdapter().getItemCount();
				}
				else if (layoutManager instanceof StaggeredGridLayoutManager) {
					((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
					// For staggered grids only the first span's last visible position is used; a
					// null or empty array leaves lastCount at 0.
					int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
					if (last != null && last.length > 0) {
						lastCount = last[0];
					}
					totalCount = recyclerView.getAdapter().getItemCount();
				}
				else {
					// Any other layout manager gives no positions, so no load is triggered.
					return;
				}
				
                // For example, with 50 items and earlyCountForAutoLoad 5, a last position of 45
                // triggers (45 >= 45) and 44 does not. A position of 0 or below never triggers.
                if ((lastCount > 0) && (lastCount >= (totalCount - recyclerView.earlyCountForAutoLoad))) {
                    // The footer must be clickable, loading not paused and the view visible.
                    // loadMoreOnLoading runs before onLoadMore, and pauseLoad resets only on idle.
                    if ((listener != null)
                            && (recyclerView.btFooter.isClickable())
                            && (!recyclerView.pauseLoad)
                            && (recyclerView.getVisibility() == View.VISIBLE)) {
                    	recyclerView.loadMoreOnLoading();
                        listener.onLoadMore();
                    }
                }
			}
		}
	}
