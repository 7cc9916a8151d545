/*
 * Extends ExpandableListView with a floating header that repeats the group row of the items at the
 * top of the list. Once the list has drawn and sits in a FrameLayout, onScroll builds the header:
 * it takes a group view from the adapter, wraps it with an indicator image in a new FrameLayout,
 * and adds that over the list in the parent. Each dispatchDraw then runs floatLogic, which
 * rebinds, shows, hides or pushes the header up as the next group arrives. The view also hides the
 * soft keyboard on touch, forwards scroll events to an outside listener, and records which groups
 * get expanded.
 */
package com.tmall.wireless.plugin.ui.widget.treelist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import java.util.ArrayList;

public class TmallTreeListView extends ExpandableListView implements View.OnClickListener,
        AbsListView.OnScrollListener, ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener {
    /**
     * Fading edge length while the floating header is hidden; MORE_FADING_EDGE is used while it
     * shows.
     */
    private static final int DEFAULT_FADING_EDGE = 10;

    private static final int MORE_FADING_EDGE = 60;

    /**
     * Static, so every instance shares the manager set by whichever of the first two constructors
     * ran last; the three-argument constructor does not set it.
     */
    private static InputMethodManager mIMM;

    private int defaultGroupIndicatorRight = DEFAULT_FADING_EDGE;

    private Drawable groupIndicator;

    /**
     * Container of the floating header, added to the parent FrameLayout; it is null until onScroll
     * builds it, and becomes null again after setAdapter or a parent change.
     */
    private FrameLayout frameLayout;

    /**
     * Parent FrameLayout that holds frameLayout; onScroll compares it with the current parent to
     * detect a move to another parent.
     */
    private FrameLayout layout;

    /**
     * Group of the first visible item from the last onScroll, or -1; onClick selects this group.
     */
    private int group;

    /**
     * Group view shown in frameLayout, passed back to the adapter as convertView each time the
     * header is rebound.
     */
    private View fixedNode;

    private OnScrollListener scrollListener;

    private boolean bShowFrameLayout = true;

    /**
     * Set by the first dispatchDraw while the bar is enabled; onScroll builds nothing before it.
     */
    private boolean isInit;

    /**
     * When true, the next pass over a child row rebinds and shows the header even if it is already
     * visible.
     */
    private boolean bgroup;

    private boolean basnoheader = false;

    private int lastgroupposition = 0;

    private int autoScrollHeight = 20;

    private ArrayList<Integer> expandGroupList = new ArrayList<Integer>();

    private boolean groupFlag = false;

    private boolean isUpdateFloatGroupView = false;

    private boolean mFloatStyle = true;

    private boolean isClickCollapse = false;

    private Context mContext;

    public TmallTreeListView(Context context) {
        super(context);
        // Registers this view as the real scroll listener on the superclass, because the
        // setOnScrollListener override below only stores the caller's listener for forwarding.
        super.setOnScrollListener(this);
        mIMM = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.mContext = context;
    }

    public TmallTreeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
        mContext = context;
        mIMM = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reads the raw attribute string, which must be one prefix character followed by a decimal
        // resource id; a question mark marks a theme attribute that is resolved to a resource, and
        // an at sign marks the resource itself.
        String groupIndicatorName = attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "groupIndicator");
        if (groupIndicatorName != null) {
            int resId = Integer.parseInt(groupIndicatorName.substring(1));
            char indicatorChar = groupIndicatorName.charAt(0);
            TypedValue typedValue;
            switch (indicatorChar) {
                case '?':
                    typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(resId, typedValue, true);
                    groupIndicator = getResources().getDrawable(typedValue.resourceId);
                    break;
                case '@':
                    if (resId != 0) {
                        groupIndicator = getResources().getDrawable(resId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Setting the expanded state and taking getCurrent keeps only the expanded image of a
        // state list, which the floating header shows. That image's width becomes the right
        // indicator bound for the rows, with 10 px used when no indicator was found.
        if (groupIndicator != null) {
            groupIndicator.setState(new int[] {
                    android.R.attr.state_expanded
            });
            groupIndicator = groupIndicator.getCurrent();
            setIndicatorBounds(2, groupIndicator.getMinimumWidth());

        } else {
            setIndicatorBounds(2, defaultGroupIndicatorRight);
        }

        // The one- and three-argument constructors skip these listeners, so expandGroupList only
        // fills when this constructor is used.
        setOnGroupCollapseListener(this);
        setOnGroupExpandListener(this);
    }

    /**
     * This constructor registers no collapse or expand listener and loads no indicator, so
     * expandGroupList stays empty and the header is built without an indicator image.
     */
    public TmallTreeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
        mContext = context;
    }

    public void setUpdateFloatGroupView(boolean b) {
        isUpdateFloatGroupView = b;
    }

    public void showFloatingBar(boolean bShow) {
        bShowFrameLayout = bShow;
        if (!bShow && frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
            setFadingEdgeLength(DEFAULT_FADING_EDGE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // floatLogic runs on every draw while the bar is enabled, after the children are drawn, so
        // their positions are current.
        if (bShowFrameLayout) {
            isInit = true;
            floatLogic();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps the floating header scrolled in step with the list itself.
        if (frameLayout != null) {
            frameLayout.scrollTo(x, y);
        }
        super.scrollTo(x, y);
    }

    @Override
    public void setVisibility(int visibility) {
        // Mirrors the list's visibility onto the floating header.
        if (frameLayout != null) {
            frameLayout.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch on the list first hides the soft keyboard, then the list handles the event
        // as usual.
        hideInputMethod(this);
        return super.onTouchEvent(ev);
    }

    public void hideInputMethod(View v) {
        if (null != v) {
            // Does nothing when no input method manager was obtained or none is active.
            if (null != mIMM && mIMM.isActive()) {
                mIMM.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        }
    }

    // Keeps the floating group header in step with the items at the top of the list.
    public void floatLogic() {
        int firstPosition = getFirstVisiblePosition();
        int childCount = getChildCount();
        getHeaderViewsCount();
        View partItem = null;
        long startChildPosition = 0;
        // startIndex stays childCount when no child qualifies, which makes the check below skip
        // the whole update.
        int startIndex = childCount;
        // find the first child that is at least partly visible
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int top = child.getTop();
            int bottom = child.getBottom();
            int height = child.getHeight();
            // A child counts when its top is below the list top, or when its top is at or above it
            // but its bottom is still inside the list.
            if (height > 0) {
                if (top > 0) {
                    startIndex = i;
                    partItem = child;
                    break;
                } else if (bottom > 0 && bottom <= height) {
                    startIndex = i;
                    partItem = child;
                    break;
                }
            }
        }

        // the next visible item
        View nextVisibleitem = null;
        int endIndex = startIndex + 1;

        // Needs a row after partItem and a header that onScroll has built; otherwise the header is
        // left as it is.
        if (startIndex < childCount - 1 && frameLayout != null) {
            nextVisibleitem = getChildAt(endIndex);

            startChildPosition = firstPosition + startIndex;
            // Packed position type 0 marks a group row and 1 a child row; the group is -1 for rows
            // outside the adapter's data, such as list headers, and the bar is then hidden.
            long tempPosition = getExpandableListPosition((int) startChildPosition);
            int startGroupTag = getPackedPositionType(tempPosition);

            int group = getPackedPositionGroup(tempPosition);
            if (group == -1) {
                frameLayout.setVisibility(View.INVISIBLE);
                setFadingEdgeLength(DEFAULT_FADING_EDGE);
            } else {
                // A change of top group sets bgroup so the next child-row pass rebinds the header
                // for the new group.
                if (group != lastgroupposition) {
                    lastgroupposition = group;
                    bgroup = true;
                }
                int endGroupTag = getPackedPositionType(getExpandableListPosition((int) startChildPosition + 1));
                // The top row is a group row with its first child below it, so the real group row
                // is on screen.
                if (startGroupTag == 0 && endGroupTag == 1) {

                    // If the header's bottom edge falls within that group row, the real row is
                    // shown and the header hides.
                    if (frameLayout.getBottom() > partItem.getTop()
                            && frameLayout.getBottom() <= partItem.getBottom()) {
                        frameLayout.setVisibility(View.INVISIBLE);
                        setFadingEdgeLength(DEFAULT_FADING_EDGE);
                        bgroup = true;
                    } else {
                        // Otherwise the header copies the group row's name and count. A changed
                        // text or a hidden header triggers a rebind and scrolls the header
                        // contents up by the row's top, or 0 when the top is not positive.
                        boolean needRefresh = false;
                        TextView floatNameTextView = (TextView) fixedNode
                                .findViewById(PluginResources.ViewIds.name);
                        TextView nextNameTextView = (TextView) partItem
                                .findViewById(PluginResources.ViewIds.name);
                        TextView floatCountTextView = (TextView) fixedNode
                                .findViewById(PluginResources.ViewIds.count);
                        TextView nextCountTextView = (TextView) partItem
                                .findViewById(PluginResources.ViewIds.count);
                        if (nextNameTextView != null
                                && !floatNameTextView.getText().toString()
                                        .equals(nextNameTextView.getText().toString())) {
                            floatNameTextView.setText(nextNameTextView.getText());
                            needRefresh = true;
                        }
                        if (nextCountTextView != null
                                && !floatCountTextView.getText().toString()
                                        .equals(nextCountTextView.getText().toString())) {
                            floatCountTextView.setText(nextCountTextView.getText());
                            needRefresh = true;
                        }

                        if (needRefresh || frameLayout.getVisibility() == View.INVISIBLE) {
                            fixedNode = getExpandableListAdapter().getGroupView(group, true,
                                    fixedNode, null);
                            int scrollheight = partItem.getTop();
                            frameLayout.scrollTo(0, scrollheight > 0 ? scrollheight : 0);
                            frameLayout.setVisibility(View.VISIBLE);
                            setFadingEdgeLength(MORE_FADING_EDGE);
                        }
                        bgroup = true;
                        floatNameTextView.setMaxWidth(mContext.getResources().getDimensionPixelSize(
                                PluginResources.Dimen.treeList_group_name_length));
                    }

                } else if (startGroupTag == 1 && (endGroupTag == 1)) {
                    // The top two rows are children of one group, so the header shows that group
                    // unshifted. It rebinds when the group changed or the header was hidden, or
                    // once when setUpdateFloatGroupView asked for it.
                    if (bgroup || frameLayout.getVisibility() == View.INVISIBLE) {
                        fixedNode = getExpandableListAdapter().getGroupView(group, true, fixedNode,
                                null);
                        frameLayout.scrollTo(0, 0);
                        frameLayout.setVisibility(View.VISIBLE);
                        setFadingEdgeLength(MORE_FADING_EDGE);
                        bgroup = false;
                    } else {
                        if (isUpdateFloatGroupView) {
                            fixedNode = getExpandableListAdapter().getGroupView(group, true,
                                    fixedNode, null);
                            // The request is used once and then cleared.
                            isUpdateFloatGroupView = false;
                        }
                    }

                } else if (startGroupTag == 1 && (endGroupTag == 0)) {
                    // The top row is the last child of its group and the next row is a group row.
                    // The header is pushed up by how far that child's bottom sits above the
                    // header's bottom: a 48 px header over a child whose bottom is at 30 px
                    // scrolls its contents 18 px up.
                    TextView floatNameTextView = (TextView) fixedNode
                            .findViewById(PluginResources.ViewIds.name);
                    TextView nextNameTextView = (TextView) nextVisibleitem
                            .findViewById(PluginResources.ViewIds.name);
                    // The rebind happens only when the next row's name equals the header's name.
                    if (nextNameTextView != null
                            && floatNameTextView.getText().toString()
                                    .equals(nextNameTextView.getText().toString())) {
                        fixedNode = getExpandableListAdapter().getGroupView(group, true,
                                fixedNode, null);
                    }
                    if (partItem.getBottom() < frameLayout.getHeight()) {
                        frameLayout.scrollTo(0,
                                (frameLayout.getHeight() - partItem.getBottom()));
                    } else {
                        frameLayout.scrollTo(0, 0);
                    }
                    if (frameLayout.getVisibility() == View.INVISIBLE) {
                        frameLayout.setVisibility(View.VISIBLE);
                        setFadingEdgeLength(MORE_FADING_EDGE);
                    }
                    bgroup = true;
                    floatNameTextView.setMaxWidth(mContext.getResources().getDimensionPixelSize(
                            PluginResources.Dimen.treeList_group_name_length));
                } else {
                    // Any other pair, such as two group rows in a row, hides the header.
                    if (frameLayout.getVisibility() != View.INVISIBLE) {
                        frameLayout.setVisibility(View.INVISIBLE);
                        setFadingEdgeLength(DEFAULT_FADING_EDGE);
                    }
                }
            }
        }
    }

    public void setFloatStyle(boolean mFloatStyle) {
        this.mFloatStyle = mFloatStyle;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        // Nothing is built until the first qualifying draw, and only when the parent is a
        // FrameLayout, which lets the header lie over the list.
        if (isInit && getParent() instanceof FrameLayout) {
            FrameLayout p = (FrameLayout) getParent();
            // A new parent drops the references to the old header, so a fresh one is built for
            // this parent.
            if (layout != p) {
                layout = p;
                frameLayout = null;
                fixedNode = null;
            }

            long position = getExpandableListPosition(firstVisibleItem);
            group = getPackedPositionGroup(position);
            // The header is built once per adapter and parent, only for a valid group and while
            // float style is on; setFloatStyle(false) stops new headers but leaves one already
            // built.
            if (group != -1 && group < getExpandableListAdapter().getGroupCount()
                    && frameLayout == null && mFloatStyle) {
                fixedNode = getExpandableListAdapter().getGroupView(group, true, fixedNode, null);
                frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT));
                fixedNode.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT));
                fixedNode.setOnClickListener(this);
                frameLayout.addView(fixedNode);
                ImageView groupIndicatorView = new ImageView(getContext());
                // The indicator image is read from groupIndicator now, so a later
                // setGroupIndicator call reaches only headers built after it.
                groupIndicatorView.setImageDrawable(groupIndicator);
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                frameLayoutParams.leftMargin = 2;
                groupIndicatorView.setLayoutParams(frameLayoutParams);
                frameLayout.addView(groupIndicatorView);
                // Added last to the parent, so it draws over the list; it starts hidden, and
                // floatLogic decides when to show it.
                layout.addView(frameLayout);
                frameLayout.setVisibility(View.INVISIBLE);
                setFadingEdgeLength(DEFAULT_FADING_EDGE);
            }
        }
        // Passes each scroll event on to the listener stored by setOnScrollListener.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setClickCollapse(boolean isClickCollapse) {
        this.isClickCollapse = isClickCollapse;
    }

    @Override
    public void onClick(View v) {
        // Uses the group recorded by the last onScroll, so a click on the header selects the group
        // at the top of the list, collapsing it first when setClickCollapse(true) was set.
        if (this.group != -1 && this.group < getExpandableListAdapter().getGroupCount()) {
            if (isClickCollapse) {
                collapseGroup(this.group);
            }
            setSelectedGroup(this.group);
        }

        onScrollChanged(0, 1, 0, 0);
    }

    public void setGroupIndicator(Drawable group, Drawable floatGroup) {
        // The first drawable goes to the list rows; the second, reduced to its expanded image, is
        // kept for the floating header and ignored when null.
        super.setGroupIndicator(group);
        if (floatGroup != null) {
            floatGroup.setState(new int[] {
                    android.R.attr.state_expanded
            });
            this.groupIndicator = floatGroup.getCurrent();
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the listener instead of registering it, so this view stays the registered
        // listener and passes each event on.
        this.scrollListener = l;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // A new adapter removes the old header from the parent and drops it; onScroll then builds
        // a new one from the new adapter.
        if (layout != null) {
            layout.removeView(frameLayout);
        }
        this.fixedNode = null;
        this.frameLayout = null;
    }

    public boolean isInScrollUpPosition(int x, int y) {
        // The rectangle uses getLeft and getTop, so x and y must be in the parent's coordinates;
        // the top band is autoScrollHeight, 20 px, tall.
        Rect upTriggerRect = new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getTop()
                + this.autoScrollHeight);
        if (upTriggerRect.contains(x, y) == true) {
            return true;
        }
        return false;
    }

    public boolean isInScrollDownPosition(int x, int y) {
        Rect downTriggerRect = new Rect(this.getLeft(), this.getBottom() - this.autoScrollHeight,
                this.getRight(), this.getBottom());
        if (downTriggerRect.contains(x, y) == true) {
            return true;
        }
        return false;
    }

    /**
     * Moves the first visible position one row up or down when the point is in the top or bottom
     * band, for example from 5 to 4 near the top, with that row placed flush with the top;
     * elsewhere it does nothing.
     */
    public void prepareScroll(int x, int y) {
        int tmp_firstVisiblePosition = getFirstVisiblePosition();
        if (isInScrollUpPosition(x, y) == true) {// ScrollUp
            tmp_firstVisiblePosition -= 1;
            setSelectionFromTop(tmp_firstVisiblePosition, 0);
        } else if (isInScrollDownPosition(x, y) == true) {// ScrollDown
            tmp_firstVisiblePosition += 1;
            setSelectionFromTop(tmp_firstVisiblePosition, 0);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The contains check keeps each position at most once, and groupFlag lets callers pause
        // tracking.
        if (!groupFlag && !expandGroupList.contains(groupPosition)) {
            expandGroupList.add(groupPosition);
        }

    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        if (!groupFlag) {
            // Integer.valueOf makes this remove by value; remove(int) would remove the element at
            // that index.
            expandGroupList.remove(Integer.valueOf(groupPosition));
        }

    }

    /**
     * Returns the live list, so changes by the caller affect the tracking.
     */
    public ArrayList<Integer> getExpandGroupList() {
        return expandGroupList;
    }

    /**
     * While true, the expand and collapse callbacks leave expandGroupList unchanged.
     */
    public void setGroupFlag(boolean groupFlag) {
        this.groupFlag = groupFlag;
    }
}
