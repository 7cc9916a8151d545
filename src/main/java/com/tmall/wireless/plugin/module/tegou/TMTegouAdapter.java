/*
 * Expandable-list adapter whose group rows are single TextViews and whose child rows are a
 * LinearLayout holding an image and a text. Both kinds are built in code the first time and reused
 * from convertView after that. init supplies the sessions and the server's time, and item pictures
 * load through the given ImagePoolBinder.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.content.Context;
import android.graphics.Color;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.TegouActivity;
import com.tmall.wireless.plugin.datatype.TegouItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions as groups (start time and title; a session started by the server's "now" is marked
 * as running) and their items as children (picture, title, price).
 */
public class TMTegouAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final ImagePoolBinder binder;
    /**
     * Never null, because init replaces a null list with an empty one.
     */
    private List<TegouActivity> activities = new ArrayList<TegouActivity>();
    private String now;

    public TMTegouAdapter(Context context, ImagePoolBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public void init(List<TegouActivity> list, String now) {
        // init doesn't notify the list view; the caller must call notifyDataSetChanged for the
        // rows to change.
        this.activities = list == null ? new ArrayList<TegouActivity>() : list;
        this.now = now;
    }

    @Override
    public int getGroupCount() {
        return activities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each session's getItems must return a non-null list, or this throws.
        return activities.get(groupPosition).getItems().size();
    }

    @Override
    public TegouActivity getGroup(int groupPosition) {
        return activities.get(groupPosition);
    }

    @Override
    public TegouItem getChild(int groupPosition, int childPosition) {
        return activities.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is always one built here, so the cast holds. Styling is set only on
        // creation because it never changes.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(dp(12), dp(8), dp(12), dp(8));
            tv.setBackgroundColor(Color.rgb(242, 242, 242));
        }
        TegouActivity act = getGroup(groupPosition);
        // A missing start time prints as empty text. The empty string sorts before any time, so
        // such a session counts as running whenever now is set.
        String start = act.getStartTime() == null ? "" : act.getStartTime();
        // Times share one format, so the text order is the time order.
        boolean running = now != null && start.compareTo(now) <= 0;
        // Example: start "10:00" with now "10:30" gives a negative compareTo, so the row shows the
        // time, the title and the running marker. With now null, no row is marked.
        tv.setText(start + "  " + act.getTitle() + (running ? "  抢购中" : ""));
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        // getChildView relies on child 0 being the image and child 1 the text, the order in which
        // they are added below.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(8), dp(6), dp(8), dp(6));
            // AbsListView.LayoutParams is used because the row's parent is the list view.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView pic = new ImageView(context);
            pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(pic, new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_iv_width_tegou_child),
                    context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_iv_height_tegou_child)));
            TextView text = new TextView(context);
            text.setPadding(dp(8), 0, 0, 0);
            // Width 0 with weight 1 gives the text all the width left after the image.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TegouItem item = getChild(groupPosition, childPosition);
        binder.setImageDrawable(item.getPic(), (ImageView) row.getChildAt(0));
        ((TextView) row.getChildAt(1)).setText(item.getTitle() + "\n¥" + item.getPrice());
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Converts dp to pixels by screen density and truncates the result: at density 1.5, dp(12) is
     * 18 and dp(3) is 4.
     */
    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }
}
