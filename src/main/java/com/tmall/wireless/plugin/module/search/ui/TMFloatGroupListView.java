/*
 * Builds an ExpandableListView that pins a copy of the current group's header over the top of the
 * list while that group's children scroll under it. Once a draw has run with the floating bar
 * enabled, onScroll posts a FloatFrameInserter task while no overlay frame exists and the parent
 * is a FrameLayout. Each dispatchDraw then runs floatLogic, which finds the top visible row, swaps
 * the pinned header through refreshFixedNode when the group changes, and scrolls the overlay up as
 * the next group header approaches. The view is its own scroll, expand and collapse listener,
 * forwards scroll callbacks to an outside listener, hides the soft keyboard on touch and records
 * which groups were expanded.
 */
package com.tmall.wireless.plugin.module.search.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class TMFloatGroupListView extends ExpandableListView implements View.OnClickListener, AbsListView.OnScrollListener,
                                       ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
  /**
   * Static, so it is shared by all instances; the one- and two-argument constructors each
   * overwrite it.
   */
  private static InputMethodManager mIMM;
  private static final int DEFAULT_FADING_EDGE = 10;
  private static final int MORE_FADING_EDGE = 60;
  private Drawable groupIndicator;
  /**
   * Right bound for the group indicator when no groupIndicator attribute resolves.
   */
  private int defaultGroupIndicatorRight = 10;
  private boolean isInit;
  /**
   * Gates floatLogic in dispatchDraw and with it isInit, which onScroll needs before it sets up
   * the overlay.
   */
  private boolean bShowFrameLayout = true;
  private boolean basnoheader = false;
  /**
   * Outside scroll listener; the list itself stays registered as the real one and forwards to
   * this.
   */
  private AbsListView.OnScrollListener scrollListener;
  private Handler handler;
  private int lastgroupposition = 0;
  /**
   * Height in pixels of the top and bottom edge strips used by the scroll-position checks.
   */
  private int autoScrollHeight = 20;
  /**
   * Positions of groups expanded while groupFlag was clear, without duplicates.
   */
  private ArrayList<Integer> expandGroupList = new ArrayList<Integer>();
  private boolean groupFlag = false;
  /**
   * Group shown in the overlay, or -1 when none; onClick acts on this group.
   */
  private int curFixGroup = -1;
  private Context mContext;
  /**
   * Group view currently pinned inside frameLayout.
   */
  private View fixedNode;
  /**
   * Parent FrameLayout last seen in onScroll; a different parent discards the overlay references.
   */
  FrameLayout layout;
  /**
   * Overlay holding fixedNode; while it is null floatLogic does nothing.
   */
  FrameLayout frameLayout;

  /**
   * 浮动组是否展现
   */
  private boolean mFloatStyle = true;
  /**
   * When true, tapping the pinned header collapses its group if expanded.
   */
  private boolean isClickCollapse = false;
  private boolean bgroup;

  public TMFloatGroupListView(Context context) {
    super(context);
    super.setOnScrollListener(this);
    mContext = context;
    mIMM = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    init();
  }

  public TMFloatGroupListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnScrollListener(this);
    this.mContext = context;
    mIMM = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

    // The raw attribute value starts with '@' for a resource reference or '?' for a theme
    // attribute, followed by the decimal id, which is why the first character is stripped before
    // parsing.
    String nsAndroid = "http://schemas.android.com/apk/res/android";//do not lint
    String indicator = attrs.getAttributeValue(nsAndroid, "groupIndicator");

    if (indicator != null) {
      int id = Integer.parseInt(indicator.substring(1));
      switch (indicator.charAt(0)) {
        case '?':
          TypedValue value = new TypedValue();
          context.getTheme().resolveAttribute(id, value, true);
          groupIndicator = this.getResources().getDrawable(value.resourceId);
          break;
        case '@':
          if (id != 0) {
            groupIndicator = this.getResources().getDrawable(id);
          }
          break;
        default:
          break;
      }
    }

    // The expanded-state frame's minimum width becomes the indicator's right bound, with the left
    // bound at 2.
    if (groupIndicator != null) {
      groupIndicator.setState(new int[] { android.R.attr.state_expanded });
      groupIndicator = groupIndicator.getCurrent();
      this.setIndicatorBounds(2, groupIndicator.getMinimumWidth());
    } else {
      this.setIndicatorBounds(2, defaultGroupIndicatorRight);
    }
    this.setOnGroupCollapseListener(this);
    this.setOnGroupExpandListener(this);

    init();
  }

  /**
   * Unlike the two-argument constructor, this one reads no groupIndicator attribute and leaves
   * mIMM at whatever an earlier instance stored.
   */
  public TMFloatGroupListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    super.setOnScrollListener(this);
    mContext = context;
    this.setOnGroupCollapseListener(this);
    this.setOnGroupExpandListener(this);
    init();
  }

  /**
   * The handler binds to the thread constructing the view and is used to post the overlay
   * inserter.
   */
  private void init() {
    if (handler == null) {
      handler = new Handler();
    }
  }

  public void showFloatingBar(boolean bShow) {
    bShowFrameLayout = bShow;
  }

  /**
   * Children are drawn first so floatLogic reads their final positions; every frame re-evaluates
   * the pinned header.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (bShowFrameLayout) {
      isInit = true;
      floatLogic();
    }
  }

  /**
   * Applies the same scroll to the overlay so it stays in step with the list.
   */
  @Override
  public void scrollTo(int x, int y) {
    if (frameLayout != null) {
      frameLayout.scrollTo(x, y);
    }
    super.scrollTo(x, y);
  }

  /**
   * The overlay mirrors the list's visibility.
   */
  @Override
  public void setVisibility(int visibility) {
    if (frameLayout != null) {
      frameLayout.setVisibility(visibility);
    }
    super.setVisibility(visibility);
  }

  /**
   * Hides the soft keyboard on every touch before normal list handling.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    hideInputMethod(this);
    return super.onTouchEvent(ev);
  }

  public void hideInputMethod(View focusedView) {
    if (focusedView != null && mIMM != null && mIMM.isActive()) {
      mIMM.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
    }
  }

  /**
   * Chooses the first child with a height that either starts below the list top or straddles it,
   * maps that row to its group and pins that group's header. When a later group row's top rises
   * above the pinned header's height, the overlay scrolls by its own height minus the chosen row's
   * bottom: a 60-pixel frame over a row ending at 45 scrolls up 15. Otherwise the overlay returns
   * to offset 0 unless it is invisible.
   */
  public void floatLogic() {
    View nextChild;
    int firstPosition = this.getFirstVisiblePosition();
    int groupPosition;
    int childCount = this.getChildCount();
    int headerCount = this.getHeaderViewsCount();
    View firstChild = null;
    // stays at childCount when no child qualifies, so nothing is floated
    int firstChildIndex = childCount;
    for (int i = 0; i < childCount; i++) {
      firstChild = this.getChildAt(i);
      int childTop = firstChild.getTop();
      int childButtom = firstChild.getBottom();
      int childHeight = firstChild.getHeight();
      if (childHeight > 0) {
        if (childTop > 0) {
          firstChildIndex = i;
          break;
        } else if (childButtom > 0 && childButtom <= childHeight) {
          firstChildIndex = i;
          break;
        }
      }

    }
    // Needs at least one row after the chosen one and an existing overlay.
    if (firstChildIndex < childCount - 1 && frameLayout != null) {
      nextChild = this.getChildAt(firstChildIndex + 1);
      // Flat position of the chosen row, converted below to a packed group and child position.
      int uid = firstPosition + firstChildIndex;
      long packedPos = this.getExpandableListPosition(uid);
      int type = getPackedPositionType(packedPos);
      groupPosition = getPackedPositionGroup(packedPos);
      refreshFixedNode(groupPosition, false);
      {
        // Group -1 means the row belongs to no group, such as a header view; only the fading edge
        // is reset then.
        if (groupPosition == -1)
          setFadingEdgeLength(this.DEFAULT_FADING_EDGE);
        else {
          if (groupPosition != lastgroupposition) {
            lastgroupposition = groupPosition;
            bgroup = true;
          }
          packedPos = getExpandableListPosition(uid + 1);
          type = getPackedPositionType(packedPos);
          View lastFakeChild = null;
          // Stops at the first k whose packed position uid + k has type 0, which equals
          // PACKED_POSITION_TYPE_GROUP, and takes child k.
          for (int k = firstChildIndex + 1; k < childCount; k++) {
            packedPos = getExpandableListPosition(uid + k);
            type = getPackedPositionType(packedPos);

            if (type == 0) {
              lastFakeChild = this.getChildAt(k);

              break;
            }
          }
          if (fixedNode != null && lastFakeChild != null 
                  && lastFakeChild.getTop() < fixedNode.getHeight()) {
            int realHeight = firstChild.getBottom();
            int visualHeight = frameLayout.getHeight();
            int offsetHeight = visualHeight - realHeight;

            // A chosen row whose bottom lies below the frame's height leaves the overlay
            // unscrolled.
            if (realHeight <= visualHeight) {
              frameLayout.scrollTo(0, offsetHeight);
            } else {
              frameLayout.scrollTo(0, 0);
            }
            if (frameLayout != null && frameLayout.getVisibility() == View.INVISIBLE) {
              setFadingEdgeLength(this.MORE_FADING_EDGE);
            }
          } else {
            // No group row is close enough, so the overlay returns to its resting scroll unless it
            // is invisible.
            if (frameLayout != null && frameLayout.getVisibility() == View.INVISIBLE) {
              setFadingEdgeLength(this.MORE_FADING_EDGE);
            } else {
              frameLayout.scrollTo(0, 0);
              setFadingEdgeLength(this.MORE_FADING_EDGE);
            }
          }
        }

      }
    }
  }

  /**
   * Rebuilds the pinned header even when the group is unchanged; with curFixGroup at -1 it just
   * hides the overlay.
   */
  public void forceUpdateFloatGroup() {
    TMFloatGroupListView.this.refreshFixedNode(curFixGroup, true);
  }

  /**
   * Shows a header only for an expanded group with at least one child; otherwise hides the overlay
   * and clears curFixGroup. The view comes from the adapter with no convertView or parent and
   * replaces the overlay content only when the group differs or force is set. A non-clickable
   * header gets this list as its click listener so taps reach onClick.
   */
  final void refreshFixedNode(int groupIndex, boolean force) {
    if (getExpandableListAdapter() != null && groupIndex > -1 && isGroupExpanded(groupIndex)
                && getExpandableListAdapter().getChildrenCount(groupIndex) != 0) {
      View v;
      if (fixedNode == null) {
        v = getExpandableListAdapter().getGroupView(groupIndex, true, null, null);
        fixedNode = v;
        if (frameLayout != null) {
          frameLayout.removeAllViews();
          frameLayout.addView(fixedNode, 0);
        }
        curFixGroup = groupIndex;
      } else if (curFixGroup != groupIndex || force) {
        v = getExpandableListAdapter().getGroupView(groupIndex, true, null, null);
        fixedNode = v;
        if (frameLayout != null) {
          frameLayout.removeAllViews();
          frameLayout.addView(fixedNode, 0);
        }
        curFixGroup = groupIndex;
      }

      if (fixedNode != null && !fixedNode.isClickable()) {
        fixedNode.setOnClickListener(this);
      }
      if (frameLayout != null) {
        // The overlay follows the list's own visibility.
        frameLayout.setVisibility(getVisibility());
      }
    } else {
      if (frameLayout != null) {
        frameLayout.setVisibility(View.GONE);
      }
      curFixGroup = -1;
    }
  }

  public void setFloatStyle(boolean bfloat) {
    mFloatStyle = bfloat;
  }

  /**
   * Setup runs only after a draw with the floating bar enabled. A new FrameLayout parent drops the
   * old overlay references, and while frameLayout stays null every scroll over a valid group posts
   * another inserter.
   */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    if (isInit) {
      if (getParent() instanceof FrameLayout) {
        FrameLayout viewParent = (FrameLayout) getParent();
        if (layout != viewParent) {
          layout = viewParent;
          frameLayout = null;
          fixedNode = null;
        }
        long pos = this.getExpandableListPosition(firstVisibleItem);
        int groupPosition = getPackedPositionGroup(pos);
        if (groupPosition != -1 && groupPosition < getExpandableListAdapter().getGroupCount()
                && getExpandableListAdapter().getGroupCount() > 0) {
          if (frameLayout == null && mFloatStyle) {
            handler.post(new FloatFrameInserter(TMFloatGroupListView.this, groupPosition));

          }
        }
      }
    }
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

  public void setClickCollapse(boolean flag) {
    isClickCollapse = flag;
  }

  /**
   * Expands the pinned group if collapsed, collapses it only when isClickCollapse is set, then
   * selects it; the onScrollChanged call runs even when no group is pinned.
   */
  @Override
  public void onClick(View v) {
    int groupPosition = curFixGroup;
    if (groupPosition != -1 && groupPosition < getExpandableListAdapter().getGroupCount()) {
      if (isGroupExpanded(groupPosition)) {
        if (isClickCollapse) {
          this.collapseGroup(groupPosition);
        }
      } else {
        this.expandGroup(groupPosition);
      }
      this.setSelectedGroup(groupPosition);
    }
    this.onScrollChanged(0, 1, 0, 0);
  }

  /**
   * Only the expanded drawable reaches the base class; the collapsed one is put in the expanded
   * state and its current frame stored.
   */
  public void setGroupIndicator(Drawable expanded, Drawable collapsed) {
    super.setGroupIndicator(expanded);
    if (collapsed != null) {
      collapsed.setState(new int[] { android.R.attr.state_expanded });
      groupIndicator = collapsed.getCurrent();
    }
  }

  /**
   * Stores the listener instead of replacing the list's own registration.
   */
  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener l) {
    scrollListener = l;
  }

  /**
   * A new adapter discards the overlay: the frame leaves the parent and the pinned state is
   * cleared, so a later scroll sets up a fresh one.
   */
  @Override
  public void setAdapter(ExpandableListAdapter adapter) {
    super.setAdapter(adapter);
    if (layout != null) {
      layout.removeView(frameLayout);
    }
    curFixGroup = -1;
    fixedNode = null;
    frameLayout = null;
  }

  /**
   * getLeft and getTop are relative to the parent, so x and y must be in parent coordinates.
   */
  public boolean isInScrollUpPosition(int x, int y) {
    Rect scrollUpRect = new Rect(getLeft(), getTop(), getRight(), getTop() + autoScrollHeight);
    return scrollUpRect.contains(x, y);
  }

  public boolean isInScrollDownPosition(int x, int y) {
    Rect scrollDownRect = new Rect(getLeft(), getBottom() - autoScrollHeight, getRight(), getBottom());
    return scrollDownRect.contains(x, y);
  }

  /**
   * Moves the list by one row when the point is inside the top or bottom strip; elsewhere nothing
   * happens.
   */
  public void prepareScroll(int x, int y) {
    int firstPosition = getFirstVisiblePosition();
    if (isInScrollUpPosition(x, y)) {
      setSelectionFromTop(firstPosition - 1, 0);
    } else if (isInScrollDownPosition(x, y)) {
      setSelectionFromTop(firstPosition + 1, 0);
    }
  }

  /**
   * While groupFlag is set, expansions and collapses are not recorded.
   */
  @Override
  public void onGroupExpand(int groupPosition) {
    if (!groupFlag) {
      if (!expandGroupList.contains(groupPosition)) {
        expandGroupList.add(groupPosition);
      }
    }
  }

  @Override
  public void onGroupCollapse(int groupPosition) {
    if (!groupFlag) {
      // The Integer cast selects remove(Object); remove(int) would treat the group number as a
      // list index.
      expandGroupList.remove((Integer) groupPosition);
    }
  }

  /**
   * Returns the live list, so callers see and can change later updates.
   */
  public ArrayList<Integer> getExpandGroupList() {
    return expandGroupList;
  }

  public void setGroupFlag(boolean groupFlag) {
    this.groupFlag = groupFlag;
  }
}
