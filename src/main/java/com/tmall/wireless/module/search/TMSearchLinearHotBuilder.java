/*
 * Fills a LinearLayout with rows of related-channel text links, either four per row in at most two
 * rows for list pages, or two per row in at most four rows for waterfall pages. Both entry points
 * clear the root view and inflate one row layout per line. Each cell gets its name and a click
 * listener that forwards the item to the given UI event listener, and unused cells are made
 * INVISIBLE so the row keeps its spacing. Every row after the first gets a top margin, read once
 * from resources and cached in a static field shared by both modes. Nothing changes when the list
 * is null or has fewer than two items.
 */
package com.tmall.wireless.module.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;

public class TMSearchLinearHotBuilder {


    /**
     * -1 means not yet loaded; filled on first need and then reused by every later call in either
     * mode.
     */
    private static int MARGIN = -1;

    /**
     * 填充相关频道列表，在列表中使用，一行4个
     *
     * @param context  上下文
     * @param rootView 父布局
     * @param navisHot 相关频道数据
     */
    public static void fillHotNaviViewInListMode(Context context, LinearLayout rootView, ArrayList<TMNaviHotInfo> navisHot,
                                                 ITMUIEventListener listener) {
        // Needs at least two items; with zero or one item the method returns before
        // removeAllViews, so the old rows stay as they were.
        if (null != rootView && null != navisHot && 1 < navisHot.size()) {
            rootView.removeAllViews();

            int len = navisHot.size();
            // Rows are ceil(len / 4), capped at 2, so at most 8 items are shown; e.g. len 5 gives
            // ceil(1.25) = 2 rows, and len 10 gives 3, capped to 2.
            int lineNumber = Math.min((int) Math.ceil(len / 4.0f), 2);
            for (int i = 0; i < lineNumber; ++i) {
                // Passing the parent with attachToRoot false gives the row layout params suited to
                // the root without adding it yet; it is added below.
                View convertView = LayoutInflater.from(context).inflate(R.layout.tm_search_hotnavi_line_item_in_list, rootView, false);
                TextView[] textView = new TextView[4];
                textView[0] = (TextView) convertView.findViewById(R.id.first_text_view);
                textView[1] = (TextView) convertView.findViewById(R.id.seconde_text_view);
                textView[2] = (TextView) convertView.findViewById(R.id.third_text_view);
                textView[3] = (TextView) convertView.findViewById(R.id.fourth_text_view);

                for (int j = 0; j < 4; ++j) {
                    TMNaviHotInfo info = null;
                    // Item index is i * 4 + j; past the end, null is passed, which hides the cell;
                    // e.g. with len 5, row 1 shows index 4 in its first cell and hides the other
                    // three.
                    if (len > i * 4 + j) {
                        info = navisHot.get(i * 4 + j);
                    }
                    fillHotNaviItemInList(textView[j], info, listener);
                }

                if (i > 0) {
                    // The cast relies on the params generated by the LinearLayout root being
                    // margin params.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) convertView.getLayoutParams();
                    if (MARGIN < 0) {
                        MARGIN = context.getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_default_margin);
                    }
                    params.setMargins(0, MARGIN, 0, 0);
                    rootView.addView(convertView, params);
                } else {
                    rootView.addView(convertView);
                }
            }
        }
    }

    /**
     * A null info gives INVISIBLE, not GONE, so the cell still takes its share of the row, and its
     * click listener is cleared; a null name shows as empty text.
     */
    private static void fillHotNaviItemInList(TextView item, TMNaviHotInfo info, ITMUIEventListener listener) {
        if (null != info) {
            item.setVisibility(View.VISIBLE);
            item.setOnClickListener(new TMSearchOnItemClickListener(info, listener));
            item.setText(null != info.name ? info.name : "");
        } else {
            item.setVisibility(View.INVISIBLE);
            item.setOnClickListener(null);
        }
    }

    /**
     * 填充相关频道列表，在瀑布流中使用，一行2个
     *
     * @param context  上下文
     * @param rootView 父布局
     * @param navisHot 相关频道数据
     */
    public static void fillHotNaviViewInWaterfallMode(Context context, LinearLayout rootView, ArrayList<TMNaviHotInfo> navisHot,
                                                      ITMUIEventListener listener) {
        if (null != rootView && null != navisHot && 1 < navisHot.size()) {
            rootView.removeAllViews();
            int len = navisHot.size();
            // Rows are ceil(len / 2), capped at 4; e.g. len 5 gives 3 rows, and len 9 gives 5,
            // capped to 4, so only 8 items are shown.
            int lineNumber = Math.min((int) Math.ceil(len / 2.0f), 4);
            for (int i = 0; i < lineNumber; ++i) {
                View convertView = LayoutInflater.from(context).inflate(R.layout.tm_search_hotnavi_line_item_in_waterfall, rootView, false);

                TextView item = (TextView) convertView.findViewById(R.id.left_text_view);
                // The left cell always has an item, because i * 2 < len for every row counted by
                // ceil(len / 2).
                item.setText(null != navisHot.get(i * 2).name ? navisHot.get(i * 2).name : "");
                item.setOnClickListener(new TMSearchOnItemClickListener(navisHot.get(i * 2), listener));

                item = (TextView) convertView.findViewById(R.id.right_text_view);
                // The right cell has an item only when i * 2 + 1 < len; e.g. with len 5, row 2
                // needs index 5, which is absent, so that cell is hidden.
                if (len > i * 2 + 1) {
                    item.setVisibility(View.VISIBLE);
                    item.setText(null != navisHot.get(i * 2 + 1).name ? navisHot.get(i * 2 + 1).name : "");
                    item.setOnClickListener(new TMSearchOnItemClickListener(navisHot.get(i * 2 + 1), listener));
                } else {
                    item.setVisibility(View.INVISIBLE);
                    item.setOnClickListener(null);
                }

                // Unlike list mode, the first row is also added with its inflated params; only
                // later rows get the top margin.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) convertView.getLayoutParams();
                if (i > 0) {
                    if (MARGIN < 0) {
                        MARGIN = context.getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_default_margin);
                    }
                    params.setMargins(0, MARGIN, 0, 0);
                }
                rootView.addView(convertView, params);
            }
        }
    }
}
