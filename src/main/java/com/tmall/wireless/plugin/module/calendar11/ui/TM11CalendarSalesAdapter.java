/*
 * Feeds an expandable list of calendar groups, each holding sale items, and builds group headers
 * and item cards from recycled layouts. The constructor reads pixel sizes from resources once.
 * bindChildView then derives each card's image and row heights from those sizes, so a row's size
 * depends on the item type, whether it has an image, and whether it is the last child. Callers set
 * the data with setGroupList and the header style with setOn11, then have the list refresh, since
 * neither setter notifies observers. Ended items get an overlay, decided by comparing their end
 * date with the server clock.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.content.Context;
import android.content.res.Resources;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.core.CoreProxy;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarGroup;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarItem;

import java.util.Date;
import java.util.List;

public class TM11CalendarSalesAdapter extends BaseExpandableListAdapter {

    /**
     * Loads the item's icon and image strings into views as background drawables.
     */
    private ImagePoolBinder binder;

    private Context context;
    private LayoutInflater inflater;
    private ITMUIEventListener listener;
    /**
     * Supplies the server timestamp that bindChildView uses to decide whether an item has ended.
     */
    private ITMDataManager dataManager;

    /**
     * Stays null until setGroupList is called; the count and lookup methods treat null as an empty
     * list.
     */
    private List<CalendarGroup> groupList;
    /**
     * Chooses which of the two header layouts in GroupViewHolder bindGroupView shows.
     */
    private boolean on11 = false;

    /**
     * Base sizes that bindChildView copies and adjusts on every bind, so the cached values
     * themselves never change after construction.
     */
    private int childViewH;
    private int imageViewH;
    /**
     * Description bar height plus twice its vertical spacing. It is added to the image when the
     * description bar is hidden, so the image fills that space instead.
     */
    private int itmedescH;
    /**
     * Margins around the item block. The bottom one is handled differently for the last child of a
     * group.
     */
    private int itemMarginL;
    private int itemMarginR;
    private int itemMarginB;

    public TM11CalendarSalesAdapter(Context context, ImagePoolBinder binder, ITMUIEventListener listener) {
        super();
        this.context = context;
        this.binder = binder;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;

        // Assumes the holder's proxy is a CoreProxy; any other type makes this cast throw.
        dataManager = ((CoreProxy) CoreProxyHolder.getProxy()).getDataManager();

        Resources resources = this.context.getResources();

        childViewH = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_listitem_height);
        imageViewH = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_listitem_image_height);

        itmedescH = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_listitem_desc_height)
                + 2 * resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_listitem_desc_spacev);

        itemMarginL = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_itemblock_margin_left);
        itemMarginR = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_itemblock_margin_right);
        itemMarginB = resources.getDimensionPixelSize(PluginResources.Dimen.tm_11calendar_home_page_itemblock_margin_bottom);
    }

    public List<CalendarGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CalendarGroup> groupList) {
        this.groupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when no list has been set.
        if (groupList == null || groupPosition > groupList.size()) {
            return 0;
        }
        return groupList.get(groupPosition).getItemCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupList == null || groupPosition > groupList.size()) {
            return null;
        }

        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupList == null || groupPosition > groupList.size()) {
            return null;
        }

        return groupList.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, e.g. group 2, child 3 gives 2*500+3+1 = 1004. Ids stay
        // distinct while each group has at most 500 children.
        return groupPosition * 500 + childPosition + 1;
    }

    @Override
    public boolean hasStableIds() {
        // The list does not rely on ids across data changes, since they come from positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOn11(boolean on11) {
        this.on11 = on11;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder = null;
        // Inflates and looks up views only for a new row; a recycled row gets its holder back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(PluginResources.LayoutIds.tm_11calendar_list_group, parent, false);

            viewHolder = new GroupViewHolder();
            viewHolder.container = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_bf11_group);
            viewHolder.dateView = (TextView) viewHolder.container.findViewById(PluginResources.ViewIds.tm_date);
            viewHolder.subDateView = (TextView) viewHolder.container.findViewById(PluginResources.ViewIds.tm_subdate);

            viewHolder.on11Group = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_on11_group);
            viewHolder.timeView = (TextView) viewHolder.on11Group.findViewById(PluginResources.ViewIds.tm_time);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Binding is skipped when getGroup returns null, leaving the recycled header as it was.
        CalendarGroup group = (CalendarGroup) getGroup(groupPosition);
        if (group != null) {
            bindGroupView(group, viewHolder, groupPosition);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(PluginResources.LayoutIds.tm_11calendar_list_child, parent, false);

            viewHolder = new ChildViewHolder();
            viewHolder.itemView = convertView;

            viewHolder.itemBlock = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_item_block);
            viewHolder.newIndicator = (ImageView) convertView.findViewById(PluginResources.ViewIds.tm_indicator_new);

            viewHolder.titleBlock = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_title_block);
            viewHolder.titleView = (TextView) viewHolder.titleBlock.findViewById(PluginResources.ViewIds.tm_title);
            viewHolder.timerIcon = (ImageView) viewHolder.titleBlock.findViewById(PluginResources.ViewIds.tm_timer);

            viewHolder.descBlock = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_desc_block);
            viewHolder.descIcon = (ImageView) viewHolder.descBlock.findViewById(PluginResources.ViewIds.tm_icon);
            viewHolder.descView = (TextView) viewHolder.descBlock.findViewById(PluginResources.ViewIds.tm_desc);
            viewHolder.imageView = (ImageView) convertView.findViewById(PluginResources.ViewIds.tm_image);

            viewHolder.coverBlock = (ViewGroup) convertView.findViewById(PluginResources.ViewIds.tm_over_cover);
            viewHolder.coverImage = (ImageView) viewHolder.coverBlock.findViewById(PluginResources.ViewIds.tm_cover_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        CalendarGroup group = (CalendarGroup) getGroup(groupPosition);
        if (group != null) {
            // bindChildView returns early on a null item, so a missing child leaves the row
            // untouched.
            bindChildView((CalendarItem) getChild(groupPosition, childPosition), viewHolder, groupPosition,
                    childPosition, isLastChild);
        }

        return convertView;
    }

    private void bindChildView(CalendarItem item, ChildViewHolder holder, int groupPos, int childPos, boolean isLast) {
        if (item == null) {
            return;
        }

        // Starts from the base sizes on every bind because a recycled row still carries the
        // previous item's layout params, and both heights are reassigned below.
        int childHeight = childViewH;
        int imageHeight = imageViewH;

        if (item.isNew) {
            holder.newIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.newIndicator.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.title)) {
            holder.titleView.setText(item.title);
        }

        holder.timerIcon.setTag(item);

        // Server time is the reference for expiry. When AppConfig.printLog is on, the device clock
        // is used instead.
        Date currentServerDate = new Date(dataManager.getServerTimestamp());
        if (AppConfig.printLog) {
            currentServerDate = new Date();
        }

        holder.timerIcon.setVisibility(View.GONE);

        // Type 1 shows a description bar and gives half the image height to it. E.g. with image
        // 200 and row 300, spaceHeight is 100, leaving image 100 and row 200.
        if (1 == item.type) {
            holder.descBlock.setVisibility(View.VISIBLE);
            // for desc height
            {
                // change item images and fix padding cause of desc bar
                int spaceHeight = imageHeight / 2;
                imageHeight -= spaceHeight;
                childHeight -= spaceHeight;

                if (TextUtils.isEmpty(item.icon)) {
                    holder.descIcon.setVisibility(View.GONE);
                } else {
                    holder.descIcon.setVisibility(View.VISIBLE);
                    binder.setBackgroundDrawable(item.icon, holder.descIcon);
                }

                if (TextUtils.isEmpty(item.desc)) {
                    holder.descView.setVisibility(View.GONE);
                } else {
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.descView.setText(item.desc);
                }
            }

            // Without an image, the remaining image height also leaves the row. In the example
            // above, the row drops from 200 to 100.
            if (TextUtils.isEmpty(item.image)) {
                holder.imageView.setVisibility(View.GONE);
                childHeight -= imageHeight;
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                binder.setBackgroundDrawable(item.image, holder.imageView);
            }
        } else {
            // Other types hide the bar and grow the image by itmedescH. The row height stays at
            // its base value.
            holder.descBlock.setVisibility(View.GONE);

            imageHeight += itmedescH;

            holder.imageView.setVisibility(View.VISIBLE);
            binder.setBackgroundDrawable(item.image, holder.imageView);
        }

        // Assumes the item block's parent is a RelativeLayout; the cast fails otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemBlock.getLayoutParams();

        // The last child drops its bottom margin and adds it to the image height instead. E.g.
        // image 200 with margin 10 becomes 210, and the block carries no gap below it.
        if (isLast) {
            params.setMargins(itemMarginL, 0, itemMarginR, 0);
            imageHeight += itemMarginB;
        } else {
            params.setMargins(itemMarginL, 0, itemMarginR, itemMarginB);
        }

        ViewGroup.LayoutParams imgLayoutParams = holder.imageView.getLayoutParams();
        imgLayoutParams.height = imageHeight;
        holder.imageView.setLayoutParams(imgLayoutParams);

        // Rows held by a list view carry AbsListView.LayoutParams, so this cast relies on the row
        // having been laid out by the list. The computed childHeight fixes the row's height.
        AbsListView.LayoutParams listParams = (AbsListView.LayoutParams) holder.itemView.getLayoutParams();
        listParams.height = childHeight;
        holder.itemView.setLayoutParams(listParams);

        // The isOver flag short-circuits the date check, so endDate must be non-null only for
        // items not flagged over.
        boolean over = item.isOver || currentServerDate.after(item.endDate);

        if (over) {
            holder.coverBlock.setVisibility(View.VISIBLE);

            // Picks the overlay drawable for types 2 and 1. Other types show the cover with
            // whatever background it already had.
            if (item.type == 2) {
                holder.coverImage.setBackgroundResource(PluginResources.DrawableIds.tm_11calendar_buy_over);
            } else if (item.type == 1) {
                holder.coverImage.setBackgroundResource(PluginResources.DrawableIds.tm_11calendar_action_over);
            }
        } else {
            holder.coverBlock.setVisibility(View.GONE);
        }

    }

    /**
     * In on11 mode a single time line replaces the date pair. The first group joins title and
     * subtitle directly, while later groups put a colon between them, e.g. "A" and "B" give "AB"
     * and "A:B".
     */
    private void bindGroupView(CalendarGroup group, GroupViewHolder holder, int groupPosition) {
        if (group == null) {
            return;
        }

        if (on11) {
            holder.on11Group.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);

            if (groupPosition == 0) {
                holder.timeView.setText(group.title + group.subTitle);
            } else {
                holder.timeView.setText(group.title + ":" + group.subTitle);
            }

        } else {
            holder.on11Group.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);

            holder.dateView.setText(group.title);
            holder.subDateView.setText(group.subTitle);
        }

    }

    /**
     * Caches the card's views once per inflated row so binding avoids repeated findViewById calls.
     */
    private static class ChildViewHolder {
        public ViewGroup itemBlock;
        public ImageView newIndicator;

        public ViewGroup titleBlock;
        public TextView titleView;
        public ImageView timerIcon;

        public ViewGroup descBlock;
        public ImageView descIcon;
        public TextView descView;
        public ImageView imageView;

        public ViewGroup coverBlock;
        public ImageView coverImage;

        public View itemView;
    }

    /**
     * Holds both header variants; bindGroupView makes exactly one of them visible.
     */
    private static class GroupViewHolder {
        public ViewGroup container;
        public TextView dateView;
        public TextView subDateView;

        public ViewGroup on11Group;
        public TextView timeView;
    }
}
