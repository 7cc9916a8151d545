/*
 * A vertical recycler list that slides a separate floating header view out of sight when the user
 * scrolls deeper into the results, and back into place when they scroll toward the top. An
 * inflated fake header at the head of the list holds a placeholder whose height follows the
 * floating header's height. On each scroll event the internal listener reads the first visible
 * position from whichever layout manager is active and compares it with the previous one to pick a
 * direction. It then calls moveHead, forwards the event to an optional outer listener and adds dy
 * to a running scroll total. The change2 methods switch between list and waterfall layouts and
 * swap the matching item decoration.
 */
package com.tmall.wireless.module.search.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMRecyclerView;

public class TMSearchResultQuickReturnList extends TMRecyclerView {
    private boolean hasInit;
    /**
     * Height of the floating header in pixels, copied from its layout; moveHead also uses it as
     * the distance to hide the header. It stays 0 until the first layout pass, so a hide before
     * then moves nothing.
     */
    int headHeight;
    ValueAnimator mvHeaderAnim;
    View placeHolderView;
    private TMSearchListModeItemDecoration listModeItemDecoration;
    private TMSearchWaterfallModeItemDecoration waterfallModeItemDecoration;
    ScrollVisibleState visibleState;
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private IMoveHeaderListener moveHeaderListener;
    /**
     * Sum of every dy seen by the scroll listener since construction or the last resetHead,
     * returned by getDistToTop. It is updated after the outer listener runs, so that listener
     * still sees the previous total.
     */
    int absScrolledPos;
    View realHeadView;
    /**
     * When true, moveHead does nothing at all, including notifying moveHeaderListener.
     */
    private boolean lockHeaderMove;
    /**
     * Receives every scroll callback after the list's own handling of it, so callers can observe
     * scrolling without replacing the internal listener.
     */
    RecyclerView.OnScrollListener outerScrollListener;
    private LinearLayout cmSrpAboveResultContainer;
    private RecyclerView.OnScrollListener scrollListener;

    public void setRealHeadView(View v) {
        this.realHeadView = v;
        if(this.realHeadView != null) {
            // keep the placeholder header as tall as the real floating header
            this.realHeadView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    int h = TMSearchResultQuickReturnList.this.realHeadView.getHeight();
                    // The placeholder is resized only when the height changed, which avoids a new
                    // layout request on every global layout pass.
                    if(TMSearchResultQuickReturnList.this.headHeight != h && TMSearchResultQuickReturnList.this.placeHolderView != null) {
                        ViewGroup.LayoutParams lp = TMSearchResultQuickReturnList.this.placeHolderView.getLayoutParams();
                        lp.height = h;
                        TMSearchResultQuickReturnList.this.placeHolderView.setLayoutParams(lp);
                        TMSearchResultQuickReturnList.this.headHeight = h;
                    }

                }
            });
        }

    }

    public LinearLayout getCmSrpAboveResultContainer() {
        return this.cmSrpAboveResultContainer;
    }

    /**
     * All three constructors build the same scroll listener before init, so init has a listener to
     * register; its direction and previous-position state belong to this one list.
     */
    public TMSearchResultQuickReturnList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.absScrolledPos = 0;
        this.visibleState = new ScrollVisibleState();
        this.scrollListener = new RecyclerView.OnScrollListener() {
            private static final int MOVING_UPWARDS = -1;
            private static final int MOVING_IDLE = 0;
            private static final int MOVING_DOWNWARDS = 1;
            // Last direction acted on (-1 hiding, 1 showing, 0 none yet), so moveHead starts one
            // animation per direction change instead of one per scroll frame.
            private int movingDir = 0;
            int prevVisiablePosition = 0;

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrollStateChanged(recyclerView, newState);
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The manager is looked up on every event because the change2 methods can swap it
                // at any time; any other manager type leaves visibleState as it was.
                RecyclerView.LayoutManager manager = TMSearchResultQuickReturnList.this.getLayoutManager();
                if(manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager llm = (StaggeredGridLayoutManager)manager;
                    // In a staggered grid, only the first span's position is used. The array is
                    // sized to the span count, since the layout manager fills one entry per
                    // span.
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm.findFirstVisibleItemPositions(new int[llm.getSpanCount()])[0];
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm.findFirstCompletelyVisibleItemPositions(new int[llm.getSpanCount()])[0];
                } else if(manager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm1 = (LinearLayoutManager)manager;
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm1.findFirstVisibleItemPosition();
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm1.findFirstCompletelyVisibleItemPosition();
                }

                // hide the header when scrolling down the list, show it again when scrolling back up
                if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition > this.prevVisiablePosition) {
                    // Example: prev 3, now 5 with movingDir 0 hides the header and sets -1; moving
                    // on to 6 or 7 starts no new animation, and dropping back to 4 shows it and
                    // sets 1.
                    if(this.movingDir != -1) {
                        TMSearchResultQuickReturnList.this.moveHead(-TMSearchResultQuickReturnList.this.headHeight, true);
                        this.movingDir = -1;
                    }
                } else if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition < this.prevVisiablePosition && this.movingDir != 1) {
                    TMSearchResultQuickReturnList.this.moveHead(0, true);
                    this.movingDir = 1;
                }

                // Saved after the comparison so the next event compares against this one.
                this.prevVisiablePosition = TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition;
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrolled(recyclerView, dx, dy);
                }

                // dy is positive when content moves toward later items; the total is not clamped
                // and is cleared only by resetHead.
                TMSearchResultQuickReturnList.this.absScrolledPos += dy;
            }
        };
        this.init();
    }

    public TMSearchResultQuickReturnList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.absScrolledPos = 0;
        this.visibleState = new ScrollVisibleState();
        // Same listener as the one the three-argument constructor builds.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            private static final int MOVING_UPWARDS = -1;
            private static final int MOVING_IDLE = 0;
            private static final int MOVING_DOWNWARDS = 1;
            private int movingDir = 0;
            int prevVisiablePosition = 0;

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrollStateChanged(recyclerView, newState);
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = TMSearchResultQuickReturnList.this.getLayoutManager();
                if(manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager llm = (StaggeredGridLayoutManager)manager;
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm.findFirstVisibleItemPositions(new int[llm.getSpanCount()])[0];
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm.findFirstCompletelyVisibleItemPositions(new int[llm.getSpanCount()])[0];
                } else if(manager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm1 = (LinearLayoutManager)manager;
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm1.findFirstVisibleItemPosition();
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm1.findFirstCompletelyVisibleItemPosition();
                }

                if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition > this.prevVisiablePosition) {
                    if(this.movingDir != -1) {
                        TMSearchResultQuickReturnList.this.moveHead(-TMSearchResultQuickReturnList.this.headHeight, true);
                        this.movingDir = -1;
                    }
                } else if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition < this.prevVisiablePosition && this.movingDir != 1) {
                    TMSearchResultQuickReturnList.this.moveHead(0, true);
                    this.movingDir = 1;
                }

                this.prevVisiablePosition = TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition;
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrolled(recyclerView, dx, dy);
                }

                TMSearchResultQuickReturnList.this.absScrolledPos += dy;
            }
        };
        this.init();
    }

    public TMSearchResultQuickReturnList(Context context) {
        super(context);
        this.absScrolledPos = 0;
        this.visibleState = new ScrollVisibleState();
        // Same listener as the one the three-argument constructor builds.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            private static final int MOVING_UPWARDS = -1;
            private static final int MOVING_IDLE = 0;
            private static final int MOVING_DOWNWARDS = 1;
            private int movingDir = 0;
            int prevVisiablePosition = 0;

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrollStateChanged(recyclerView, newState);
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = TMSearchResultQuickReturnList.this.getLayoutManager();
                if(manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager llm = (StaggeredGridLayoutManager)manager;
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm.findFirstVisibleItemPositions(new int[llm.getSpanCount()])[0];
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm.findFirstCompletelyVisibleItemPositions(new int[llm.getSpanCount()])[0];
                } else if(manager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm1 = (LinearLayoutManager)manager;
                    TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition = llm1.findFirstVisibleItemPosition();
                    TMSearchResultQuickReturnList.this.visibleState.firstCompletelyVisiblePositon = llm1.findFirstCompletelyVisibleItemPosition();
                }

                if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition > this.prevVisiablePosition) {
                    if(this.movingDir != -1) {
                        TMSearchResultQuickReturnList.this.moveHead(-TMSearchResultQuickReturnList.this.headHeight, true);
                        this.movingDir = -1;
                    }
                } else if(TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition < this.prevVisiablePosition && this.movingDir != 1) {
                    TMSearchResultQuickReturnList.this.moveHead(0, true);
                    this.movingDir = 1;
                }

                this.prevVisiablePosition = TMSearchResultQuickReturnList.this.visibleState.firstVisiblePosition;
                if(TMSearchResultQuickReturnList.this.outerScrollListener != null) {
                    TMSearchResultQuickReturnList.this.outerScrollListener.onScrolled(recyclerView, dx, dy);
                }

                TMSearchResultQuickReturnList.this.absScrolledPos += dy;
            }
        };
        this.init();
    }

    private void init() {
        // The hasInit guard makes a repeat call a no-op, so the fake header and the scroll
        // listener are added only once.
        if(!this.hasInit) {
            // Inflated with no parent and not attached, and then handed to addHeaderView.
            View v = LayoutInflater.from(this.getContext()).inflate(R.layout.tm_search_fake_header, (ViewGroup)null, false);
            this.placeHolderView = v.findViewById(R.id.placeholder);
            this.addHeaderView(v);
            // The container sits inside the fake header and is exposed through
            // getCmSrpAboveResultContainer for content shown above the results.
            this.cmSrpAboveResultContainer = (LinearLayout)v.findViewById(R.id.tm_search_component_cm_srp_above_result_container);
            // Registered through super as the list's own listener; outside code hooks in through
            // setOuterScrollListener instead.
            super.setOnScrollListener(this.scrollListener);
            // Both decorations use the same half-default margin and are created once, so the
            // change2 methods remove and re-add the same instances.
            this.listModeItemDecoration = new TMSearchListModeItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_half_default_margin));
            this.waterfallModeItemDecoration = new TMSearchWaterfallModeItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_half_default_margin));
            this.hasInit = true;
        }

    }

    public void setOuterScrollListener(RecyclerView.OnScrollListener outerScrollListener) {
        this.outerScrollListener = outerScrollListener;
    }

    public void resetHead() {
        // Jumps the header back to fully shown without animation, then clears the scroll total and
        // sets both visible positions to -1. If the header is locked it stays where it is, but the
        // counters are still cleared.
        this.moveHead(0, false);
        this.absScrolledPos = 0;
        this.visibleState.resetVisibleState();
    }

    public void lockHead(boolean lock) {
        this.lockHeaderMove = lock;
    }

    /**
     * to is the target translationY of the floating header: 0 is fully shown and -headHeight is
     * fully hidden.
     */
    final void moveHead(int to, boolean animation) {
        if(this.realHeadView != null && !this.lockHeaderMove) {
            // A running animation is cancelled first so that two animators never write
            // translationY at once. Because the new one starts from the current translationY, a
            // reversal mid-slide continues from where the header is.
            if(this.mvHeaderAnim != null) {
                this.mvHeaderAnim.cancel();
                this.mvHeaderAnim = null;
            }

            if(animation) {
                this.mvHeaderAnim = ValueAnimator.ofInt(new int[]{(int)this.realHeadView.getTranslationY(), to}).setDuration(350L);
                this.mvHeaderAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        TMSearchResultQuickReturnList.this.realHeadView.setTranslationY((float)((Integer)animation.getAnimatedValue()).intValue());
                    }
                });
                this.mvHeaderAnim.start();
            } else {
                this.realHeadView.setTranslationY((float)to);
            }

            if(this.moveHeaderListener != null) {
                // The listener is told when the move starts, not when it ends; any negative target
                // counts as upward and 0 as downward. For example, moveHead(-120, true) reports
                // MOVE_UPWARDS at once while the header takes 350 ms to reach -120.
                this.moveHeaderListener.moveHeader(to < 0?IMoveHeaderListener.MOVE_UPWARDS:IMoveHeaderListener.MOVE_DOWNWARDS);
            }

        }
    }

    public void setMoveHeaderListener(IMoveHeaderListener moveHeaderListener) {
        this.moveHeaderListener = moveHeaderListener;
    }

    /**
     * Pixels scrolled since the last resetHead, summed from dy.
     */
    public int getDistToTop() {
        return this.absScrolledPos;
    }

    public TMSearchResultQuickReturnList.ScrollVisibleState getScrollVisibleState() {
        return this.visibleState;
    }

    public void change2WaterfallMode(int mSpanCount) {
        // The staggered manager is created on the first call only, so mSpanCount takes effect only
        // then and later calls with another count keep the first one; orientation 1 is vertical.
        if(this.staggeredGridLayoutManager == null) {
            this.staggeredGridLayoutManager = new StaggeredGridLayoutManager(mSpanCount, 1);
        }

        // Both decorations are removed before one is added, so repeated switches never stack a
        // decoration twice.
        if(!(this.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            this.setLayoutManager(this.staggeredGridLayoutManager);
            this.removeItemDecoration(this.waterfallModeItemDecoration);
            this.removeItemDecoration(this.listModeItemDecoration);
            this.addItemDecoration(this.waterfallModeItemDecoration);
        }

    }

    public void change2ListMode() {
        // Vertical and not reversed. The instanceof test below also passes for a
        // GridLayoutManager, which extends LinearLayoutManager, so such a manager would be kept.
        if(this.linearLayoutManager == null) {
            this.linearLayoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        }

        if(!(this.getLayoutManager() instanceof LinearLayoutManager)) {
            this.setLayoutManager(this.linearLayoutManager);
            this.removeItemDecoration(this.listModeItemDecoration);
            this.removeItemDecoration(this.waterfallModeItemDecoration);
            this.addItemDecoration(this.listModeItemDecoration);
        }

    }

    /**
     * Last first-visible and first-completely-visible adapter positions seen by the scroll
     * listener. They start at 0 and resetVisibleState sets them to -1; the layout managers also
     * report -1 when no item is visible.
     */
    public static class ScrollVisibleState {
        public int firstVisiblePosition;
        public int firstCompletelyVisiblePositon;

        protected void resetVisibleState() {
            this.firstVisiblePosition = -1;
            this.firstCompletelyVisiblePositon = -1;
        }
    }

    /**
     * Told the direction of each header move: MOVE_UPWARDS when hiding and MOVE_DOWNWARDS when
     * returning to 0.
     */
    public interface IMoveHeaderListener {
        int MOVE_UPWARDS = -1;
        int MOVE_DOWNWARDS = 1;

        void moveHeader(int direction);
    }
}
