/*
 * Turns a list of TreeNode groups into the rows of an expandable search-filter list, one group per
 * filter kind chosen by the group's numeric id. getGroupView draws the headers; the price group is
 * drawn as a single cached header holding two EditTexts and reports no children. For the brand and
 * category groups, getChildrenCount and the two status fields decide between a short preview of
 * leaves and the full list, and checked parent rows carry a toggle that flips the status and calls
 * notifyDataSetChanged. Selection lives in each TreeNode's checked flag and is read back by
 * getSelectedNodeList, while savePrice and checkPriceInputValid copy the typed prices into the
 * price group's PriceRange.
 */
package com.tmall.wireless.plugin.module.search;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.search.dataobject.PriceRange;
import com.tmall.wireless.plugin.ui.widget.treelist.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mGroupData is held by reference, so changes the caller makes to the list or its nodes show up
 * after the next notifyDataSetChanged.
 */
public class TMSearchFilterListAdapter extends BaseExpandableListAdapter {
    Activity mContext;
    private LayoutInflater mInflater;
    private List<TreeNode> mGroupData;
    /**
     * Supplies the location rows' tag list and display texts, and receives the changeByPrice flag
     * when a price field is touched or Enter is pressed in it.
     */
    TMFilterLocationModel model;

    /**
     * Appended after every tip text written by this adapter.
     */
    private final static String EMPTY_SPACE = "  ";
    /**
     * Captured in getGroupView from the header whose title equals the price string; until then it
     * is null and setPriceRangeToTipView does nothing.
     */
    private TextView mPriceRangeTipView;
    ITMUIEventListener trigger;
    /**
     * Both price fields are assigned once, when the price view is first built; savePrice does
     * nothing while either is null.
     */
    EditText mFromEdit;
    EditText mToEdit;
    /**
     * The PriceRange bounds as they were when the price view was built.
     */
    double initFromPrice;
    double initToPrice;
    // Flipped by PromotionExpandToggleListener / LocationExpandToggleListener, which no row of
    // this adapter uses (its groups expand through the list).
    boolean promotionFilterExpanded;
    boolean locationExpanded;

    /**
     * Caches two dimension resources in pixels; defaultMargin plus multiples of stepMargin form
     * the left indent of child rows.
     */
    public TMSearchFilterListAdapter(TMFilterLocationModel model, Activity context,
                                     List<TreeNode> groupData, ITMUIEventListener trigger) {
        this.mContext = context;
        this.mGroupData = groupData;
        mInflater = LayoutInflater.from(context);
        this.model = model;
        this.trigger = trigger;
        defaultMargin = mContext.getResources().getDimensionPixelSize(
                PluginResources.Dimen.tm_standard_width8);
        stepMargin = mContext.getResources().getDimensionPixelSize(
                PluginResources.Dimen.tm_standard_width4);
    }

    /**
     * Returns null when the group or the child index is out of range; getChildView uses the result
     * without a null check, so positions must stay below getChildrenCount.
     */
    @Override
    public TreeNode getChild(int groupPosition, int childPosition) {
        TreeNode group = getGroup(groupPosition);
        if (group != null && group.childrens.size() > childPosition) {
            return group.childrens.get(childPosition);
        }

        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group.
        return childPosition;
    }

    private static final int REQUEST_FOUCS = 1;

    /**
     * Attached only to category rows that show the more/collapse label; the category group is
     * found by id 0, not by position.
     */
    private View.OnClickListener expandMoreCateChildClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Toggles between full list and the hot preview. The full list is only used when there
            // are more than 3 leaves, so a short list simply returns to the preview. The group is
            // looked up by id 0, not by position.
            if (groupCategoryStatus != GROUP_EXPAND_ALL && getLeftCount(getGroup(getGroupByType(0))) > 3) {
                groupCategoryStatus = GROUP_EXPAND_ALL;
            } else {
                groupCategoryStatus = GROUP_SHOW_HOT_HAS_MORE;
            }
            notifyDataSetChanged();
        }
    };

    /**
     * Same toggle for the brand group (id 1): it expands fully only when there are more than 3
     * leaves, otherwise it returns to the preview.
     */
    private View.OnClickListener expandMoreBrandChildClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (groupBrandStatus != GROUP_EXPAND_ALL && getLeftCount(getGroup(getGroupByType(1))) > 3) {
                groupBrandStatus = GROUP_EXPAND_ALL;
            } else {
                groupBrandStatus = GROUP_SHOW_HOT_HAS_MORE;
            }
            notifyDataSetChanged();
        }
    };
    TMFilterArrayAdapter brandAutoAdapter;
    TMFilterArrayAdapter categoryAutoAdapter;
    private View categoryAutoComplete;
    private View locationAutoComplete;
    private View brandAutoComplete;

    /**
     * A category row at position 0 whose text equals this location auto-input string gets none of
     * the styling or text that getChildView applies to the other category rows.
     */
    public boolean isAutoCompleteText(String text) {
        return mContext.getResources().getString(PluginResources.StringIds.tm_str_search_filter_autoinput_location).equals(text);
    }

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    private static final String PRICE_INPUT_OK = "0";
    private static final String PRICE_INPUT_BAD = "1";

    /**
     * Reuses a ChildViewHolder through the view tag, resets the parts that earlier uses of a
     * recycled row may have changed, then styles the row by its group's id.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.tm_view_filter_item, null);
            holder = new ChildViewHolder();
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.filter_child_name);
            holder.moreText = (TextView) convertView
                    .findViewById(R.id.filter_child_more);
            holder.expandArrow = (ImageView) convertView
                    .findViewById(R.id.filter_child_expand_arrow);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Recycled rows may still show the toggle from an earlier brand or category row, so it is
        // hidden and the row made non-clickable before each bind.
        holder.moreText.setVisibility(View.GONE);
        holder.expandArrow.setVisibility(View.GONE);
        convertView.setClickable(false);
        int type = getGroup(groupPosition).id;

        TreeNode child = getChild(groupPosition, childPosition);
        // Location rows take their text from model.getListData at the same child position rather
        // than from the node, so that list must line up with the group's children.
        if (isLocationFilter(type)) {
            // A child whose text is in the model's tag list is drawn as a section heading: it
            // cannot be checked, is not clickable, has a darker background and text, and gets one
            // step less indent.
            if(model.getListTag().contains(child.text)){
                child.setCanChecked(false);
                holder.nameText.setClickable(false);
                holder.nameText.setTextColor(0xFF333333);
                holder.nameText.setBackgroundColor(0xFFF9F9F9);
                // For example, with defaultMargin 16 px and stepMargin 8 px a heading starts at 24
                // px and an option row at 32 px.
                holder.nameText.setPadding(defaultMargin + stepMargin, 0, stepMargin, 0);
                holder.nameText.setText((CharSequence) model.getListData().get(childPosition));
            }else{
                holder.nameText.setBackgroundColor(0xFFF4F4F4);
                holder.nameText.setPadding(defaultMargin + 2 * stepMargin, 0, stepMargin, 0);
                holder.nameText.setText((CharSequence) model.getListData().get(childPosition));
                // Position 0 is never drawn in the checked color, which matches hasChildChecked
                // ignoring index 0 for every group kind except promotion.
                if (child.isChecked() && 0 != childPosition) {
                    holder.nameText.setTextColor(0xFFDE0000);
                } else {
                    holder.nameText.setTextColor(0xFF888888);
                }
            }

        } else if (isBrandFilter(type)) {
            holder.nameText.setTextColor(0xFF888888);
            holder.nameText.setBackgroundColor(0xFFF9F9F9);
            holder.nameText.setPadding(defaultMargin + stepMargin, 0, stepMargin, 0);
            holder.nameText.setText(getChild(groupPosition, childPosition).text);
            if (child.isChecked() && 0 != childPosition) {
                holder.nameText.setTextColor(0xFFDE0000);
            } else {
                holder.nameText.setTextColor(0xFF888888);
            }
            // The toggle appears only on a checked row that is not a leaf, and only when there are
            // more than 3 leaves; for brands every position except 0 counts as a leaf, so only the
            // first row can carry it.
            if (child.isChecked() && getLeftCount(getGroup(groupPosition)) > 3
                    && !isLeftChild(getGroup(groupPosition), childPosition)) {
                convertView.setOnClickListener(expandMoreBrandChildClick);
                // When the full list is shown the label offers to collapse with a down arrow; in
                // the preview it offers more with an up arrow.
                if (groupBrandStatus == GROUP_EXPAND_ALL) {
                    holder.moreText.setText(mContext.getString(PluginResources.StringIds.tm_str_more_collapse));
                    holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_down);
                } else {
                    holder.moreText.setText(mContext.getString(PluginResources.StringIds.tm_str_more_title));
                    holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_up);
                }
                holder.moreText.setVisibility(View.VISIBLE);
                holder.expandArrow.setVisibility(View.VISIBLE);
            }
        } else if(isPriceFilter(type)){

        }else if(isPromotionFilter(type)){
            holder.nameText.setTextColor(0xFF888888);
            holder.nameText.setBackgroundColor(0xFFF9F9F9);
            holder.nameText.setPadding(defaultMargin + stepMargin, 0, stepMargin, 0);
            holder.nameText.setText(getChild(groupPosition, childPosition).text);
            // Promotion rows have no position-0 exception: any checked child is drawn red, just as
            // hasChildChecked counts every promotion child.
            if (child.isChecked()) {
                holder.nameText.setTextColor(0xFFDE0000);
            } else {
                holder.nameText.setTextColor(0xFF888888);
            }
        } else if (isCategoryFilter(type)) {
            // Category rows are indented by tree level instead of the fixed margins.
            if (0 != childPosition || !isAutoCompleteText(child.text)) {
                holder.nameText.setTextColor(0xFF888888);
                holder.nameText.setBackgroundColor(0xFFF9F9F9);

                TreeNode childObj = getChild(groupPosition, childPosition);
                int level = childObj.getLevel();
                int levelMargin = 0;
                int levelDistance = mContext.getResources().getDimensionPixelSize(
                        PluginResources.Dimen.tm_standard_width4);
                // Level 0 gets no indent; level n gets width11 plus (n-1) steps of width4. With
                // width11 = 22 px and width4 = 8 px, a level-3 row starts at 22 + 16 = 38 px.
                if (level >= 1) {
                    levelMargin = mContext.getResources().getDimensionPixelSize(
                            PluginResources.Dimen.tm_standard_width11) + (level - 1) * levelDistance;
                }
                holder.nameText.setPadding(levelMargin, 0, stepMargin, 0);
                holder.nameText.setText(childObj.text);
                if (child.isChecked() && 0 != childPosition) {
                    holder.nameText.setTextColor(0xFFDE0000);
                } else {
                    holder.nameText.setTextColor(0xFF888888);
                }
                // A checked non-leaf category row, meaning one whose level differs from the last
                // child's, carries the toggle when the group has more than 3 leaves.
                if (child.isChecked() && getLeftCount(getGroup(groupPosition)) > 3
                        && !isLeftChild(getGroup(groupPosition), childPosition)) {
                    convertView.setOnClickListener(expandMoreCateChildClick);
                    if (groupCategoryStatus == GROUP_EXPAND_ALL) {
                        holder.moreText.setText(mContext.getString(PluginResources.StringIds.tm_str_more_collapse));
                        holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_down);
                    } else {
                        holder.moreText
                                .setText(mContext.getString(PluginResources.StringIds.tm_str_more_title));
                        holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_up);
                    }
                    holder.moreText.setVisibility(View.VISIBLE);
                    holder.expandArrow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Groups with ids above 4, and any id that matches no other kind, use the plain style.
            holder.nameText.setTextColor(0xFF888888);
            holder.nameText.setBackgroundColor(0xFFF9F9F9);
            holder.nameText.setPadding(defaultMargin + stepMargin, 0, stepMargin, 0);
            holder.nameText.setText(getChild(groupPosition, childPosition).text);
            if (child.isChecked() && 0 != childPosition) {
                holder.nameText.setTextColor(0xFFDE0000);
            } else {
                holder.nameText.setTextColor(0xFF888888);
            }
        }
        return convertView;
    }

    /**
     * The kind helpers below map group ids as 0 category, 1 brand, 2 price, 3 location, 4
     * promotion and anything above 4 another promotion group; the literal ids passed to
     * getGroupByType elsewhere depend on this mapping.
     */
    public boolean isLocationFilter(int mode) {
        return mode == 3;
    }

    public boolean isBrandFilter(int mode) {
        return mode == 1;
    }

    public boolean isOtherPromFilter(int mode) {
        return mode > 4;
    }

    public boolean isPromotionFilter(int mode) {
        return mode == 4;
    }

    public boolean isPriceFilter(int mode) {
        return mode == 2;
    }

    public boolean isCategoryFilter(int mode) {
        return mode == 0;
    }

    /**
     * Built on first use and then returned for every later call, so the price group always shows
     * the same view and the same pair of EditTexts.
     */
    View priceView = null;

    /**
     * Needs the price group's child at childPosition to exist and to hold a PriceRange in its data
     * field.
     */
    private View createPriceViewFromResource(int groupPosition, int childPosition, int resource) {
        if (priceView == null) {
            TreeNode priceGroup = getGroup(groupPosition);
            PriceRange priceRange = (PriceRange) getChild(groupPosition, childPosition).data;
            String rmb = mContext.getResources().getString(
                    PluginResources.StringIds.tm_str_search_filter_price_format);
            View view = mInflater.inflate(resource, null);

            EditText edittext1 = (EditText) view.findViewById(R.id.price_from);
            EditText edittext2 = (EditText) view.findViewById(R.id.price_to);

            mFromEdit = edittext1;
            mToEdit = edittext2;
            // On finger lift it marks the model as changed by price; returning false lets the
            // EditText still take focus and place the cursor.
            OnTouchListener l = new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEvent.ACTION_UP == event.getAction()) {
                        if (model != null) {
                            model.changeByPrice = true;
                        }

                    }
                    return false;
                }
            };
            edittext1.setOnTouchListener(l);
            edittext2.setOnTouchListener(l);
            // A from value of zero or below shows an empty field; otherwise it is shown truncated
            // to a whole number, so 99.9 shows as "99".
            if (priceRange.from == 0) {
                edittext1.setText("");

            } else if (priceRange.from <= 0) {
                edittext1.setText("");
            } else {
                edittext1.setText(String.valueOf((long) priceRange.from));
            }
            // Only a to value of exactly zero shows empty; any other value, negative ones
            // included, is shown truncated to a long.
            if (priceRange.to == 0) {
                edittext2.setText("");

            } else {
                edittext2.setText(String.valueOf((long) priceRange.to));

            }
            initFromPrice = priceRange.from;
            initToPrice = priceRange.to;

            priceView = view;

            // Enter on key-down marks the model as changed by price and consumes the event, so the
            // EditText does not act on that key-down.
            OnKeyListener keyListener = new OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (model != null) {
                            model.changeByPrice = true;
                        }
                        return true;
                    }
                    return false;
                }

            };
            edittext1.setOnKeyListener(keyListener);
            edittext2.setOnKeyListener(keyListener);

            TextWatcher tw1 = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            };

            TextWatcher tw2 = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            };
            edittext1.addTextChangedListener(tw1);
            edittext2.addTextChangedListener(tw2);
        }

        return priceView;
    }

    /**
     * Parses digits only: null or empty gives 0, "-5" gives -5, and "12.5", "abc" or a value
     * beyond the long range all give 0 because parseLong throws.
     */
    final long formatStringToLong(String amountStr) {
        long amount = 0;
        try {
            if (!TextUtils.isEmpty(amountStr)) {
                amount = Long.parseLong(amountStr);
            }
        } catch (NumberFormatException e) {
            // do nothing
        }
        return amount;
    }

    /**
     * Leaves are the children at the same level as the last child. For brands every child but the
     * first counts; for levels [1,2,3,3,3,3] the result is 4. The group needs at least one child,
     * since the last one is read first.
     */
    private int getLeftCount(TreeNode group) {
        int leftCount = 0;
        int level = group.childrens.get(group.childrens.size() - 1).getLevel();
        if (isBrandFilter(group.id)) {
            return group.childrens.size() - 1;
        } else {
            for (TreeNode node : group.childrens) {
                if (node.getLevel() == level) {
                    leftCount++;
                }
            }
        }

        return leftCount;
    }

    /**
     * Uses the same rule as getLeftCount: for brands any position but 0, otherwise a child at the
     * last child's level.
     */
    private boolean isLeftChild(TreeNode group, int childPosition) {
        int level = group.childrens.get(group.childrens.size() - 1).getLevel();
        if (isBrandFilter(group.id)) {
            if (childPosition != 0) {
                return true;
            }
        } else {
            if (group.childrens.get(childPosition).getLevel() == level) {
                return true;
            }
        }

        return false;
    }

    /**
     * Counts the rows shown above the leaves: for category the children whose level differs from
     * the last child's, for brand the single first child, and 0 for every other kind.
     */
    private int getParentCount(TreeNode group) {
        int leftCount = 0;
        if (isCategoryFilter(group.id)) {
            int level = group.childrens.get(group.childrens.size() - 1).getLevel();
            for (TreeNode node : group.childrens) {
                if (node.getLevel() != level) {
                    leftCount++;
                }
            }
        } else if (isBrandFilter(group.id)) {
            leftCount = 1;
        }

        return leftCount;
    }

    /**
     * getChildrenCount limits rows only in GROUP_SHOW_HOT_HAS_MORE; GROUP_EXPAND_ALL and
     * GROUP_COLLAPSE both report every child, and both status fields start as GROUP_COLLAPSE until
     * init runs.
     */
    public static final int GROUP_SHOW_HOT_HAS_MORE = 0;
    public static final int GROUP_EXPAND_ALL = 1;
    public static final int GROUP_COLLAPSE = 2;
    private int groupBrandStatus = GROUP_COLLAPSE;
    private int groupCategoryStatus = GROUP_COLLAPSE;
    /**
     * Largest number of leaves shown in the preview.
     */
    private final int DEFAULT_EXPAND_CATEGORY = 3;

    /**
     * In preview mode the count is parents plus at most 3 leaves. For category levels
     * [1,2,3,3,3,3,3] that is 2 + min(5, 3) = 5 rows. The list asks for the first count children,
     * so the preview shows parents only when they come before the leaves. The price group reports
     * 0 children, and an unknown position gives -1.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        TreeNode group = getGroup(groupPosition);
        int count = -1;
        if (group != null) {
            if (isBrandFilter(group.id) && groupBrandStatus == GROUP_SHOW_HOT_HAS_MORE) {
                int leftCount = getLeftCount(group);
                count = getParentCount(group)
                        + (leftCount < DEFAULT_EXPAND_CATEGORY ? leftCount : DEFAULT_EXPAND_CATEGORY);
            } else if (isCategoryFilter(group.id)
                    && groupCategoryStatus == GROUP_SHOW_HOT_HAS_MORE) {
                int leftCount = getLeftCount(group);
                count = getParentCount(group)
                        + (leftCount < DEFAULT_EXPAND_CATEGORY ? leftCount : DEFAULT_EXPAND_CATEGORY);
            } else {
                if (isPriceFilter(group.id)) {
                    return 0;
                }
                count = group.childrens.size();
            }
        }
        return count;
    }

    @Override
    public TreeNode getGroup(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < mGroupData.size()) {
            return mGroupData.get(groupPosition);
        }

        return null;
    }

    /**
     * Returns the first position whose group id matches, or -1; getGroup(-1) then returns null.
     */
    public int getGroupByType(int type) {
        for (int i = 0; i < mGroupData.size(); i++) {
            if (mGroupData.get(i).id == type) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getGroupCount() {
        return mGroupData.size();
    }

    /**
     * The price header is its own view type, so the list never hands the price view to a normal
     * header or the reverse; this matches getGroupTypeCount returning 2.
     */
    @Override
    public int getGroupType(int groupPosition) {
        TreeNode group = getGroup(groupPosition);

        if (group != null && isPriceFilter(group.id)) {
            return 0;
        }

        return 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Runs getGroupView with no view to reuse and discards the result; its visible effect is that
     * a header titled with the price string repoints mPriceRangeTipView at the freshly inflated
     * tip view.
     */
    public void invaliteView(int groupPostion) {
        getGroupView(groupPostion, true, null, null);
    }

    public void setPriceRangeToTipView(String msg) {
        if (mPriceRangeTipView != null)
            mPriceRangeTipView.setText(msg + EMPTY_SPACE);
    }

    /**
     * Setting a status refreshes the list so getChildrenCount and the toggle labels are computed
     * again.
     */
    public void setGroupBrandStatus(int status) {
        groupBrandStatus = status;
        this.notifyDataSetChanged();
    }

    public int getGroupBrandStatus() {
        return groupBrandStatus;
    }

    /**
     * Chooses starting statuses: category previews when it has more than 3 leaves and otherwise
     * shows everything. Brand stays GROUP_COLLAPSE, which shows every child, when a child other
     * than the first is checked; otherwise it shows everything with at most 3 leaves and previews
     * with more. A category or brand group present here needs at least one child.
     */
    public void init() {
        groupCategoryStatus = GROUP_EXPAND_ALL;
        TreeNode category = getGroup(getGroupByType(0));
        if (category != null && getLeftCount(category) > 3) {
            groupCategoryStatus = GROUP_SHOW_HOT_HAS_MORE;
        }

        groupBrandStatus = GROUP_COLLAPSE;
        TreeNode brand = getGroup(getGroupByType(1));
        if (brand != null && !hasChildChecked(brand)) {
            if (getLeftCount(brand) <= 3) {
                groupBrandStatus = GROUP_EXPAND_ALL;
            } else {
                groupBrandStatus = GROUP_SHOW_HOT_HAS_MORE;
            }
        }
    }

    public void setGroupCategoryStatus(int status) {
        groupCategoryStatus = status;
        this.notifyDataSetChanged();
    }

    public int getGroupCategoryStatus() {
        return groupCategoryStatus;
    }

    private class GroupViewHolder {
        TextView name;
        TextView tipMsg;
        View groupItem;
        ImageView expandArrow;
    }

    private class ChildViewHolder {
        TextView nameText;
        TextView moreText;
        ImageView expandArrow;
    }

    /**
     * The price header is returned as is, either the recycled view or the cached price view. Other
     * headers are red only while collapsed with a checked child, and the arrow points down while
     * expanded.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        TreeNode group = getGroup(groupPosition);
        if (group == null) {
            return null;
        }

        if (isPriceFilter(group.id)) {
            if (convertView == null) {
                convertView = createPriceViewFromResource(groupPosition, 0,
                        PluginResources.LayoutIds.tm_view_search_price_filter);
            }
        } else {
            View view = convertView;
            GroupViewHolder holder;
            if (view != null) {
                holder = (GroupViewHolder) view.getTag();
            } else {
                holder = new GroupViewHolder();
                mInflater = LayoutInflater.from(mContext);
                view = mInflater.inflate(PluginResources.LayoutIds.tmall_tree_list_group_item, null);
                holder.name = (TextView) view.findViewById(PluginResources.ViewIds.name);
                holder.tipMsg = (TextView) view.findViewById(PluginResources.ViewIds.tip_msg);
                holder.groupItem = view.findViewById(PluginResources.ViewIds.groupItem);
                holder.expandArrow = (ImageView) view
                        .findViewById(PluginResources.ViewIds.filter_expand_arrow);
                view.setTag(holder);
            }

            boolean hasChildChecked = hasChildChecked(group);
            if (isExpanded || !hasChildChecked) {
                holder.name.setTextColor(0xFF333333);
                holder.tipMsg.setTextColor(0xFF888888);
            } else {
                holder.name.setTextColor(0xFFDE0000);
                holder.tipMsg.setTextColor(0xFFDE0000);
            }

            if (isExpanded) {
                holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_down);
            } else {
                holder.expandArrow.setImageResource(PluginResources.DrawableIds.tmall_cat_expand_up);
            }
            holder.name = (TextView) view.findViewById(PluginResources.ViewIds.name);
            holder.tipMsg = (TextView) view.findViewById(PluginResources.ViewIds.tip_msg);

            view.setTag(holder);

            holder.name.setText(group.text);
            view.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.tipMsg.setVisibility(View.VISIBLE);

            holder.tipMsg.setText(group.tipMsg + EMPTY_SPACE);

            // Groups with ids above 4 and nothing checked list their options in the tip,
            // left-aligned and cut at the end; every other header keeps its own tip right-aligned
            // and cut at the start, so the end of a long tip stays visible.
            RelativeLayout.LayoutParams tipMsgLp = (RelativeLayout.LayoutParams) holder.tipMsg
                    .getLayoutParams();
            if (isOtherPromFilter(group.id) && !hasChildChecked(group)) {
                // list the options of this group in the tip, skipping the first child
                String champions = "";
                // Children "All", "A", "B" produce the tip "A | B".
                for (int i = 1; i < group.childrens.size(); i++) {
                    if (i != 1) {
                        champions = champions + " | ";
                    }
                    champions = champions + group.childrens.get(i).text;
                }
                holder.tipMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                holder.tipMsg.setEllipsize(TruncateAt.END);
                holder.tipMsg.setText(champions);
                // The tip leaves a quarter of the screen width on its right; on a 1080 px wide
                // screen that is 270 px.
                tipMsgLp.rightMargin = ProxyHolder.getProxy().getDeviceInfoProvider()
                        .getScreenWidth() / 4;
            } else {
                holder.tipMsg.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                holder.tipMsg.setEllipsize(TruncateAt.START);
                tipMsgLp.rightMargin = 0;
            }
            holder.tipMsg.setLayoutParams(tipMsgLp);

            String priceStr = mContext.getResources().getString(
                    PluginResources.StringIds.tm_str_search_filter_price);
            // The price header is recognized by its title text, not by id.
            if (group.text.equals(priceStr)) {
                mPriceRangeTipView = holder.tipMsg;

            }

            holder.name.setMaxWidth(mContext.getResources().getDimensionPixelSize(
                    PluginResources.Dimen.treeList_group_name_length));
            convertView = view;
        }

        return convertView;
    }

    /**
     * Promotion groups count any checked child; every other group ignores index 0. An empty group
     * gives false.
     */
    private boolean hasChildChecked(TreeNode groupNode) {
        if (!groupNode.childIsEmpty()) {
            for (int i = 0; i < groupNode.childrens.size(); i++) {
                TreeNode child = groupNode.childrens.get(i);
                if (isPromotionFilter(groupNode.id)) {
                    if (child.isChecked()) {
                        return true;
                    }
                } else {
                    if (0 == i) {
                        continue;
                    }
                    if (child.isChecked()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Maps every group id to its checked children, with an empty list for groups with nothing
     * checked.
     */
    public HashMap<Integer, List<TreeNode>> getSelectedNodeList() {
        HashMap<Integer, List<TreeNode>> result = new HashMap<Integer, List<TreeNode>>();
        for (TreeNode groupNode : mGroupData) {
            List<TreeNode> selectNodeList = new ArrayList<TreeNode>();
            for (TreeNode childNode : groupNode.childrens) {
                if (childNode.isChecked()) {
                    selectNodeList.add(childNode);
                }
            }
            // attach the upper category levels to the selected deeper category
            if (isCategoryFilter(groupNode.id) && selectNodeList.size() > 0 && selectNodeList.get(0).getLevel() > 1) {
                ArrayList<TreeNode> parents = new ArrayList<TreeNode>();
                for (TreeNode childNode : groupNode.childrens) {
                    TreeNode parentNode = childNode;
                    if (parentNode.getLevel() == 1) {
                        continue;
                    }
                    if (parentNode.getLevel() < selectNodeList.get(0).getLevel()) {
                        parents.add(parentNode);
                    }
                }
                selectNodeList.get(0).setLevelParents(parents);
            }

            result.put(groupNode.id, selectNodeList);
        }

        return result;
    }

    private final int CACHE_TYPE_PRICE = 0;
    private final int CACHE_TYPE_NORMAL = 1;

    private int defaultMargin;
    private int stepMargin;

    /**
     * Writes the parsed fields into the PriceRange held by the price group's first child, so an
     * empty or non-numeric field stores 0. It does nothing until the price view has been built.
     */
    final void savePrice() {
        if (mFromEdit != null && mToEdit != null) {
            long from = formatStringToLong(mFromEdit.getText().toString());
            long to = formatStringToLong(mToEdit.getText().toString());
            PriceRange priceRange = (PriceRange) getChild(getGroupByType(2), 0).data;
            priceRange.from = from;
            priceRange.to = to;
        }
    }

    /**
     * After saving it swaps a reversed range, for example 500..100 becomes 100..500. A to value of
     * 0 is left alone, so from 500 to 0 is kept. The method returns true on every path.
     */
    public boolean checkPriceInputValid() {
        double from, to;
        savePrice();
        PriceRange priceRange = (PriceRange) getChild(getGroupByType(2), 0).data;
        boolean isInputOK = true;
        if (priceRange.from > priceRange.to && priceRange.to > 0) {
            // swap a reversed range
            from = priceRange.from;
            priceRange.from = priceRange.to;
            priceRange.to = from;
            isInputOK = true;
        }

        return isInputOK;
    }
}
