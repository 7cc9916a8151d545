/*
 * Hosts two floating bubbles, a footprint bubble and a back-to-top bubble, inside a container that
 * a ScrollBubbleAnimator slides vertically. build() has to run after the child views exist,
 * because it looks them up by id, builds the animator and attaches the click handlers. Each click
 * logs a tracking event with the action's rn when an action is set, then forwards to the
 * BubbleOnClickListener if one is present. absScrolledPos is a public scroll counter: outside code
 * can update it, getDistToTop reads it, and the back-to-top click resets it to 0.
 */
package com.tmall.wireless.module.search.xbiz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.ui.anim.ScrollBubbleAnimator;
import com.tmall.wireless.module.search.xbiz.global.TMSearchInputCommonAction;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;

public class BubbleContainerComponent extends LinearLayout implements BaseBuilder {

    private Context context;
    public View bubbleContainer;
    public View footprintBubble;
    public View resetToTopBubble;
    public ScrollBubbleAnimator scrollBubbleAnimator;
    /**
     * Public so callers can accumulate the scroll distance directly; getDistToTop returns it
     * unchanged and restScroller sets it back to 0.
     */
    public int absScrolledPos = 0;
    TMSearchInputCommonAction action;
    BubbleOnClickListener bubleOnClickListener;

    public TMSearchInputCommonAction getAction() {
        return action;
    }

    public void setAction(TMSearchInputCommonAction action) {
        this.action = action;
    }

    public void setBubleOnClickListener(BubbleOnClickListener bubleOnClickListener) {
        this.bubleOnClickListener = bubleOnClickListener;
    }

    public BubbleContainerComponent(Context context) {
        super(context);
        this.context = context;
    }

    public BubbleContainerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BubbleContainerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Delegates to initBubbleView, so it must be called once the bubble children have been
     * inflated into this layout.
     */
    @Override
    public void build() {
        initBubbleView();
    }

    public int getDistToTop(){
        return absScrolledPos;
    }

    public void restScroller(){
        absScrolledPos = 0;
    }

    /**
     * The footprint bubble starts hidden, and the animator is set to move the container vertically
     * over 500 ms, starting at 200dp.
     */
    protected void initBubbleView() {
        bubbleContainer = findViewById(R.id.tm_search_bubble_container);
        footprintBubble = findViewById(R.id.tm_search_footprint_bubble);
        if (footprintBubble != null) {
            footprintBubble.setVisibility(GONE);
        }
        resetToTopBubble = findViewById(R.id.tm_search_reset_to_top_bubble);
        scrollBubbleAnimator = new ScrollBubbleAnimator(bubbleContainer)
                .setOrientation(ScrollBubbleAnimator.Orientation.VERTICAL)
                .setDuration(500)
                .setBeginPos(TMSearchDimenUtils.dip2px(200f));

        // 布局完成后设置位移距离：容器高度减去足迹气泡高度.
        bubbleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Heights are only known after layout: for example, a 300px container and a 120px
                // footprint bubble give a 180px travel distance. The listener removes itself, so
                // later layout passes keep this first value.
                scrollBubbleAnimator.setTransLength(bubbleContainer.getHeight() - footprintBubble.getHeight());
                bubbleContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });


        // The listener's boolean result is ignored; the tracking event is sent only when an action
        // has been set.
        findViewById(R.id.tm_search_footprint_bubble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    TMSearchUtUtil.commitClickEvent("ItemFilter", action.getRn(), null);
                }

                if (bubleOnClickListener != null) {
                    bubleOnClickListener.footPrintClick();
                }
            }
        });
        resetToTopBubble = findViewById(R.id.tm_search_reset_to_top_bubble);
        resetToTopBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    TMSearchUtUtil.commitClickEvent("ScrollToTop", action.getRn(), null);
                }
                // Puts the animator back to its top position and zeroes the counter before the
                // listener is told, so getDistToTop already reports 0 when scrollToTopClick runs.
                scrollBubbleAnimator.onScrolled(0, 0);
                restScroller();
                if (bubleOnClickListener != null) {
                    bubleOnClickListener.scrollToTopClick();
                }
            }
        });
    }



    @Override
    public void onDestroy() {
    }

    /**
     * Both callbacks return a boolean, but this class never reads it.
     */
    public interface BubbleOnClickListener {
        boolean footPrintClick();

        boolean scrollToTopClick();
    }
}
