/*
 * Runs the long-press label panel for search result items as a process-wide singleton with one set
 * of pre-inflated row views for list mode and one for grid mode. showDefaultView binds the panel
 * to an item's root layout, closes any earlier panel without animation, shows the loading bar and
 * starts the in animation. updateView then fills the layout with up to three label rows, or with a
 * guide tip when there are no labels. Clicks go to FullLinkClickListener together with the stored
 * item id. An animated close swaps each shown row for a twin view carrying the same text, so the
 * originals are free for the next item while the twins animate out, and animationEndClean later
 * detaches everything.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tmall.wireless.common.app.AppGlobals;
import com.tmall.wireless.module.search.xbiz.fulllink.component.TMSearchFullLinkToast;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkMode;
import com.tmall.wireless.module.search.xbiz.fulllink.util.TMSearchFullLinkAnimationUtil;
import com.tmall.wireless.module.search.xbiz.fulllink.util.TMSearchFullLinkUtUtil;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in the single instance, and every layout index 0 child is left alone: label rows
 * and tips are always added and removed from index 1 on.
 */
public class TMSearchFullLinkController implements View.OnClickListener {
    /**
     * Receives the text of the clicked label and the item id that showDefaultView stored last.
     */
    public interface FullLinkClickListener {
        void onPlusClick(String label, String nid);
        void onMinusClick(String label, String nid);
        void onLabelClick(String label, String nid);
    }

    /**
     * Called with the first full plus/minus row once updateView has added rows in a mode other
     * than PLUS, along with the display mode and the caller's position.
     */
    public interface FullLinkPlusAndMinusFeedbackListener {
        void onLabelLoadSuccess(final View mRootView, TMSearchResultMode lastResultMode,
                                int position);
    }

    /**
     * Created lazily by getInstance and cleared by recycle(), so the next getInstance after
     * recycle() inflates a new set of views.
     */
    private static TMSearchFullLinkController controller;
    private static final String TAG = "TMSearchFullLinkController";
    private static final int MAX_LABEL = 3;
    /**
     * Row arrays hold twice MAX_LABEL views: index i is the row that is shown and index i+3 is its
     * twin, used only while a closing panel animates.
     */
    private View[] waterfallItem = new View[MAX_LABEL * 2];
    private View[] listItem = new View[MAX_LABEL * 2];
    private View[] waterfallItemJustPlus = new View[MAX_LABEL * 2];
    private View[] listItemJustPlus = new View[MAX_LABEL * 2];
    /**
     * Plus and minus buttons exist only for the shown rows, because twins only need a label that
     * can carry the copied text and get no click listeners.
     */
    private TextView[] waterfallItemPlus = new TextView[MAX_LABEL];
    private TextView[] waterfallItemLabel = new TextView[MAX_LABEL * 2];
    private TextView[] waterfallItemMinus = new TextView[MAX_LABEL];
    private TextView[] listItemPlus = new TextView[MAX_LABEL];
    private TextView[] listItemLabel = new TextView[MAX_LABEL * 2];
    private TextView[] listItemMinus = new TextView[MAX_LABEL];
    private TextView[] waterfallItemLabelJustPlus = new TextView[MAX_LABEL * 2];
    private TextView[] listItemLabelJustPlus = new TextView[MAX_LABEL * 2];
    /**
     * Index 0 is the tip that is shown for an empty label list and index 1 is its twin for the
     * close animation.
     */
    private View[] waterfallItemTips = new View[2];
    private View[] listItemTips = new View[2];
    private LinearLayout rootLayout;
    private LinearLayout lastRootLayout;
    private ProgressBar loading;
    private FullLinkClickListener fullLinkClickListener;
    private FullLinkPlusAndMinusFeedbackListener plusAndMinusFeedbackListener;
    /**
     * Set by showDefaultView. updateView ignores results for any other id, and onClick passes this
     * id to the listener.
     */
    private String itemId = "";
    /**
     * True from a showDefaultView with a mode other than NONE until the next close call that gets
     * past its guards.
     */
    private boolean isShow = false;
    /**
     * When false, animated closes are ignored while the panel is shown, but
     * closeFullLinkViewWithoutAnimation still closes it.
     */
    private boolean canCloseFromOutside = true;
    /**
     * Becomes true once animationEndClean has run and false again when a panel is shown, which
     * keeps the cleanup from running twice for one close.
     */
    private boolean animationEndInvoke = false;

    /**
     * Twins added during an animated close, detached from their parent by recycleAllView when
     * cleanup runs.
     */
    private List<View> recycleViews = new ArrayList<View>();

    /**
     * Mode in which the current panel was shown. A close only animates when it is called with this
     * same mode.
     */
    TMSearchResultMode lastResultMode;

    /**
     * Not synchronized, so the first call is expected on the UI thread, where the views are
     * inflated.
     */
    public static TMSearchFullLinkController getInstance() {
        if (controller == null) {
            controller = new TMSearchFullLinkController();
            controller.initView();
        }
        return controller;
    }

    /**
     * Inflates every row with a null parent from the application base context. Each clickable part
     * and each row container gets a keyed tag pointing at its row's label TextView. Each shown row
     * also gets a plain tag pointing at its twin.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(AppGlobals.getApplication().getBaseContext());
        for (int i = 0; i < MAX_LABEL; i++) {
            waterfallItem[i] = inflater.inflate(R.layout.tm_search_full_link_waterfall_item, null);
            listItem[i] = inflater.inflate(R.layout.tm_search_full_link_list_item, null);
            waterfallItemJustPlus[i] = inflater.inflate(R.layout.tm_search_full_link_waterfall_item_just_plus, null);
            listItemJustPlus[i] = inflater.inflate(R.layout.tm_search_full_link_list_item_just_plus, null);
            // The offset 3 here must equal MAX_LABEL, or twins would overlap shown rows or leave
            // gaps in the arrays.
            waterfallItem[i+3] = inflater.inflate(R.layout.tm_search_full_link_waterfall_item, null);
            listItem[i+3] = inflater.inflate(R.layout.tm_search_full_link_list_item, null);
            waterfallItemJustPlus[i+3] = inflater.inflate(R.layout.tm_search_full_link_waterfall_item_just_plus, null);
            listItemJustPlus[i+3] = inflater.inflate(R.layout.tm_search_full_link_list_item_just_plus, null);

            waterfallItemPlus[i] = (TextView) waterfallItem[i].findViewById(R.id.tm_search_full_link_waterfall_plus);
            waterfallItemLabel[i] = (TextView) waterfallItem[i].findViewById(R.id.tm_search_full_link_waterfall_label);
            waterfallItemLabel[i+3] = (TextView) waterfallItem[i+3].findViewById(R.id.tm_search_full_link_waterfall_label);
            waterfallItemMinus[i] = (TextView) waterfallItem[i].findViewById(R.id.tm_search_full_link_waterfall_minus);
            listItemPlus[i] = (TextView) listItem[i].findViewById(R.id.tm_search_full_link_list_plus);
            listItemLabel[i] = (TextView) listItem[i].findViewById(R.id.tm_search_full_link_list_label);
            listItemLabel[i+3] = (TextView) listItem[i+3].findViewById(R.id.tm_search_full_link_list_label);
            listItemMinus[i] = (TextView) listItem[i].findViewById(R.id.tm_search_full_link_list_minus);

            waterfallItemLabelJustPlus[i] = (TextView) waterfallItemJustPlus[i].
                    findViewById(R.id.tm_search_full_link_waterfall_just_plus_label);
            waterfallItemLabelJustPlus[i+3] = (TextView) waterfallItemJustPlus[i+3].
                    findViewById(R.id.tm_search_full_link_waterfall_just_plus_label);
            listItemLabelJustPlus[i] = (TextView) listItemJustPlus[i].
                    findViewById(R.id.tm_search_full_link_list_just_plus_label);
            listItemLabelJustPlus[i+3] = (TextView) listItemJustPlus[i+3].
                    findViewById(R.id.tm_search_full_link_list_just_plus_label);


            // Plus, label and minus all point at the same label through the keyed tag, so onClick
            // can read the label text whichever of them was tapped.
            waterfallItemPlus[i].setOnClickListener(this);
            waterfallItemPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabel[i]);
            waterfallItemLabel[i].setOnClickListener(this);
            waterfallItemLabel[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabel[i]);
            waterfallItemMinus[i].setOnClickListener(this);
            waterfallItemMinus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabel[i]);
            waterfallItemLabelJustPlus[i].setOnClickListener(this);
            waterfallItemLabelJustPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabelJustPlus[i]);

            listItemPlus[i].setOnClickListener(this);
            listItemPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabel[i]);
            listItemLabel[i].setOnClickListener(this);
            listItemLabel[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabel[i]);
            listItemMinus[i].setOnClickListener(this);
            listItemMinus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabel[i]);
            listItemLabelJustPlus[i].setOnClickListener(this);
            listItemLabelJustPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabelJustPlus[i]);

            // The keyed tag on row containers lets the close code read the label of a shown row
            // and write it into its twin.
            waterfallItem[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabel[i]);
            waterfallItemJustPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabelJustPlus[i]);

            listItem[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabel[i]);
            listItemJustPlus[i].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabelJustPlus[i]);

            // Twins carry only the keyed tag and no plain tag, so the close loop skips them when
            // it meets one as a child.
            waterfallItem[i+3].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabel[i+3]);

            listItem[i+3].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabel[i+3]);

            waterfallItemJustPlus[i+3].setTag(R.id.tm_search_full_link_view_and_label_relation,waterfallItemLabelJustPlus[i+3]);
            listItemJustPlus[i+3].setTag(R.id.tm_search_full_link_view_and_label_relation,listItemLabelJustPlus[i+3]);

            //recycle
            waterfallItem[i].setTag(waterfallItem[i+3]);
            listItem[i].setTag(listItem[i+3]);
            waterfallItemJustPlus[i].setTag(waterfallItemJustPlus[i+3]);
            listItemJustPlus[i].setTag(listItemJustPlus[i+3]);

        }

        // Tip labels get their own listener, which closes the panel with an animation in the last
        // mode, so taps on them never reach onClick.
        for(int i = 0 ; i < 2 ; ++i) {
            waterfallItemTips[i] = inflater.inflate(R.layout.tm_search_full_link_waterfall_item_just_plus, null);
            listItemTips[i] = inflater.inflate(R.layout.tm_search_full_link_list_item_just_plus, null);
            TextView tWaterTip = (TextView) waterfallItemTips[i].findViewById(R.id.tm_search_full_link_waterfall_just_plus_label);
            tWaterTip.setText(R.string.tm_search_full_link_guide_tips);
            // Reads lastResultMode when tapped, not at creation, so the close uses whichever mode
            // the panel was shown in last.
            tWaterTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFullLinkView(lastResultMode);
                }
            });
            waterfallItemTips[i].setTag(R.id.tm_search_full_link_view_and_label_relation,tWaterTip);
            TextView tListTip = (TextView) listItemTips[i].findViewById(R.id.tm_search_full_link_list_just_plus_label);
            tListTip.setText(R.string.tm_search_full_link_guide_tips);
            tListTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFullLinkView(lastResultMode);
                }
            });
            // The keyed tag on the tip row lets its twin receive the tip text in the same way as
            // label rows.
            listItemTips[i].setTag(R.id.tm_search_full_link_view_and_label_relation,tListTip);
        }
        //recycle
        waterfallItemTips[0].setTag(waterfallItemTips[1]);
        listItemTips[0].setTag(listItemTips[1]);
    }

    /**
     * Does nothing when no click listener is set. The tapped view's id decides the callback: list
     * or grid plus buttons and full-row labels call onPlusClick, minus buttons call onMinusClick,
     * and labels in plus-only rows call onLabelClick.
     */
    @Override
    public void onClick(View v) {
        if (fullLinkClickListener != null) {
            int id = v.getId();
            TextView labelText = ((TextView)v.getTag(R.id.tm_search_full_link_view_and_label_relation));
            String label = labelText.getText().toString();
            if (id == R.id.tm_search_full_link_list_plus) {
                fullLinkClickListener.onPlusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_list_label) {
                fullLinkClickListener.onPlusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_list_minus) {
                fullLinkClickListener.onMinusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_waterfall_plus) {
                fullLinkClickListener.onPlusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_waterfall_label) {
                fullLinkClickListener.onPlusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_waterfall_minus) {
                fullLinkClickListener.onMinusClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_list_just_plus_label) {
                fullLinkClickListener.onLabelClick(label, itemId);
            } else if (id == R.id.tm_search_full_link_waterfall_just_plus_label) {
                fullLinkClickListener.onLabelClick(label, itemId);
            }
        }
    }

    public void closeFullLinkViewWithoutAnimation() {
        // passing the other mode skips the out animation and cleans up at once
        closeFullLinkView(lastResultMode == TMSearchResultMode.MODE_LIST
                ? TMSearchResultMode.MODE_GRID : TMSearchResultMode.MODE_LIST, false);
    }


    /**
     * Animated close. It animates only when mode equals the mode the panel was shown in, and
     * otherwise cleans up at once.
     */
    public void closeFullLinkView(TMSearchResultMode mode) {
        closeFullLinkView(mode, true);
    }

    /**
     * The first branch covers a close that arrives after an earlier close has started but before
     * its cleanup has run: it finishes that cleanup at once, cutting any out animation short. The
     * second branch needs a shown panel and either no animation or canCloseFromOutside. For
     * example, with canCloseFromOutside false, closeFullLinkView(mode) is ignored while
     * closeFullLinkViewWithoutAnimation still closes.
     */
    private void closeFullLinkView(final TMSearchResultMode mode, boolean hasAnimation) {
        if (!animationEndInvoke && !isShow) {
            animationEndClean();
        } else if((!hasAnimation || canCloseFromOutside) && isShow) {
            if (rootLayout == null) {
                return ;
            }
            // lastRootLayout is set before the mode check so that both the animated path and the
            // immediate animationEndClean have a layout to hide and empty.
            lastRootLayout = (LinearLayout) rootLayout.getChildAt(0).getParent();
            if (mode == lastResultMode) {
                int count = lastRootLayout.getChildCount();
            // For each shown row or tip from index 1 on, its twin is detached from any old parent,
            // given the shown label's text and appended. The layout then shows the same content
            // while the originals can be removed.
            for(int i = 1 ; i < count ; ++i) {
                View v = lastRootLayout.getChildAt(i);
                // Only views with a plain tag (shown rows and tip 0) have a twin, so twins or
                // unknown children return null here and are skipped.
                View vTrueView = (View)v.getTag();
                if(v != null && vTrueView != null) {
                    recycleView(vTrueView);
                    TextView mMaskLabel = (TextView) v.getTag(R.id.tm_search_full_link_view_and_label_relation);
                    TextView mLabel = (TextView) vTrueView.getTag(R.id.tm_search_full_link_view_and_label_relation);
                    mLabel.setText(mMaskLabel.getText());
                    lastRootLayout.addView(vTrueView, getLayoutParams(mode));
                    recycleViews.add(vTrueView);
                }
            }
            // Removes the original children. Each removal shifts the next one to index 1, and the
            // twins, appended after them, end up starting at index 1.
            for(int i = 1 ;  i < count ; ++i) {
                lastRootLayout.removeViewAt(1);
            }
            // The listener is attached after startAnimation. When the animation ends,
            // animationEndClean hides the layout and detaches the twins.
            Animation animationOut = TMSearchFullLinkAnimationUtil.getOutAnimation(lastResultMode);
            lastRootLayout.startAnimation(animationOut);
            animationOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animationEndClean();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                animationEndClean();
            }
            // Set here for both branches, so an animated close in progress is recognised by isShow
            // false with animationEndInvoke still false.
            isShow = false;
        }
    }

    /**
     * Hides the last closed layout, clears its animation, removes every child after index 0 and
     * detaches all recorded twins from their parents. It then marks cleanup done so a later
     * onAnimationEnd does nothing.
     */
    final void animationEndClean() {
        if(lastRootLayout != null && !animationEndInvoke) {
            lastRootLayout.clearAnimation();
            lastRootLayout.setVisibility(View.GONE);
            while(lastRootLayout.getChildCount() > 1) {
                lastRootLayout.removeViewAt(1);
            }
            lastRootLayout = null;
            recycleAllView();
            animationEndInvoke = true;
        }
    }


    /**
     * Detaching from the current parent first is needed because addView throws when the view
     * already has a parent. These shared views may still sit in another item's layout.
     */
    private void recycleView(View view) {
        if(view != null) {
            ViewParent parent = view.getParent();
            if(parent != null) {
                ((ViewGroup)parent).removeView(view);
            }
        }
    }

    /**
     * Clearing the list after detaching keeps twins from one close from being handled again on the
     * next one.
     */
    private void recycleAllView() {
        for(View aview : recycleViews) {
            recycleView(aview);
        }
        recycleViews.clear();
    }

    /**
     * The panel is shown and the in animation runs only when fullLinkMode is not NONE. The loading
     * bar, root layout and item id are stored in every case.
     */
    public synchronized void showDefaultView(LinearLayout rootLayout, ProgressBar loading, TMSearchResultMode lastResultMode,
                                             TMSearchFullLinkMode fullLinkMode, String itemId, int position) {
        closeFullLinkViewWithoutAnimation();// 直接关闭最后一次存储的根布局的全链路。
        this.rootLayout = rootLayout;
        this.loading = loading;
        this.itemId = itemId;
        // The loading bar stays visible until updateView receives labels or an empty result for
        // this item.
        loading.setVisibility(View.VISIBLE);
        if(fullLinkMode != TMSearchFullLinkMode.NONE) {
            Animation animationIn = TMSearchFullLinkAnimationUtil.getInAnimation(lastResultMode);
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.startAnimation(animationIn);
            this.lastResultMode = lastResultMode;
            isShow = true;
            animationEndInvoke = false;
        }
    }

    /**
     * Returns early for results whose item id differs from the one stored by showDefaultView,
     * before any showDefaultView, or for NONE mode. Stale responses for an earlier item therefore
     * never change the current panel.
     */
    public synchronized void updateView(TMSearchResultMode mode, TMSearchFullLinkMode fullLinkMode,
                                        List<String> labelList, String itemId, int position,
                                        String firstPageLayoutType) {
        if (itemId == null || !itemId.equals(this.itemId) || rootLayout == null || fullLinkMode == TMSearchFullLinkMode.NONE) {
            return ;
        }
        // A null or empty label list hides the loading bar and shows the guide tip row in place of
        // labels.
        if (labelList == null || labelList.size() == 0) {
            loading.setVisibility(View.GONE);
            for(int i = 1 ;  i < rootLayout.getChildCount() ; ++i) {
                rootLayout.removeViewAt(1);
            }
            if (mode == TMSearchResultMode.MODE_LIST) {
                recycleView(listItemTips[0]);
                rootLayout.addView(listItemTips[0],TMSearchFullLinkUtUtil.getListLayoutParams());
            } else {
                recycleView(waterfallItemTips[0]);
                rootLayout.addView(waterfallItemTips[0],TMSearchFullLinkUtUtil.getWaterfallLayoutParams());
            }
            return ;
        }

        // At most MAX_LABEL rows are shown. Five labels give three rows, and the rest are dropped.
        int count = Math.min(labelList.size(), MAX_LABEL);
        loading.setVisibility(View.GONE);
        if (mode == TMSearchResultMode.MODE_LIST) {
            // PLUS mode uses plus-only rows, whose label tap leads to onLabelClick. Other modes
            // use full rows with plus and minus buttons.
            if(fullLinkMode == TMSearchFullLinkMode.PLUS) {
                for (int i = 0; i < count; i++) {
                    recycleView(listItemJustPlus[i]);
                    listItemLabelJustPlus[i].setText(labelList.get(i));
                    rootLayout.addView(listItemJustPlus[i],TMSearchFullLinkUtUtil.getListLayoutParams());
                }
            } else {
                for (int i = 0; i < count; i++) {
                    recycleView(listItem[i]);
                    listItemLabel[i].setText(labelList.get(i));
                    rootLayout.addView(listItem[i],TMSearchFullLinkUtUtil.getListLayoutParams());
                }
                // The feedback listener gets the first full row only, and never in PLUS mode.
                if(count > 0 && plusAndMinusFeedbackListener != null) {
                    plusAndMinusFeedbackListener.onLabelLoadSuccess(listItem[0],mode,position);
                }
            }
        } else {
            if(fullLinkMode == TMSearchFullLinkMode.PLUS) {
                for (int i = 0; i < count; i++) {
                    recycleView(waterfallItemJustPlus[i]);
                    waterfallItemLabelJustPlus[i].setText(labelList.get(i));
                    rootLayout.addView(waterfallItemJustPlus[i],TMSearchFullLinkUtUtil.getWaterfallLayoutParams());
                }
            } else {
                for (int i = 0; i < count; i++) {
                    recycleView(waterfallItem[i]);
                    waterfallItemLabel[i].setText(labelList.get(i));
                    rootLayout.addView(waterfallItem[i],TMSearchFullLinkUtUtil.getWaterfallLayoutParams());
                }
                if(count > 0 && plusAndMinusFeedbackListener != null) {
                    plusAndMinusFeedbackListener.onLabelLoadSuccess(waterfallItem[0],mode,position);
                }
            }
        }
        // Runs only after rows were added, never on the early returns or the empty-list path.
        TMSearchFullLinkUtUtil.longPressAndValidUt(firstPageLayoutType,itemId);
    }

    private void showErrorTips(String tips) {
        TMSearchFullLinkToast mSearchFullLinkToast =
                new TMSearchFullLinkToast(AppGlobals.getApplication().getBaseContext());
        mSearchFullLinkToast.showMessage(tips);
    }


    /**
     * True only if the given layout is the one bound by the last showDefaultView and the panel is
     * still shown.
     */
    public boolean isShow(LinearLayout rootLayout) {
        return rootLayout == this.rootLayout && isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Any mode other than MODE_LIST gets waterfall params, matching how updateView lays out rows.
     */
    public LinearLayout.LayoutParams getLayoutParams(TMSearchResultMode mode) {
        if (mode == TMSearchResultMode.MODE_LIST) {
            return TMSearchFullLinkUtUtil.getListLayoutParams();
        } else {
            return TMSearchFullLinkUtUtil.getWaterfallLayoutParams();
        }
    }

    public void setOnFullLinkClickListener(FullLinkClickListener listener) {
        fullLinkClickListener = listener;
    }

    public boolean isFullLinkClickListenerIsNull() {
        return fullLinkClickListener == null;
    }

    public void setPlusAndMinusFeedbackListener(FullLinkPlusAndMinusFeedbackListener listener) {
        this.plusAndMinusFeedbackListener = listener;
    }

    public void removePlusAndMinusFeedbackListener() {
        this.plusAndMinusFeedbackListener = null;
    }

    public void setCanCloseFromOutside(boolean isCanCloseFromOutside) {
        canCloseFromOutside = isCanCloseFromOutside;
    }

    /**
     * Drops both listeners and the static instance. This instance's views are not detached here,
     * and the next getInstance inflates new ones.
     */
    public void recycle() {
        plusAndMinusFeedbackListener = null;
        fullLinkClickListener = null;
        controller = null;
    }


}
