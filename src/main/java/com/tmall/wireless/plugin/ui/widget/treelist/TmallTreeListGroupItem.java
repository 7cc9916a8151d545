/*
 * Builds one group row for the tree list by inflating a layout into this LinearLayout. It keeps
 * references to the row's name, count and tip text views, which callers fill through the getters.
 */
package com.tmall.wireless.plugin.ui.widget.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

public class TmallTreeListGroupItem extends LinearLayout {
    
    private LayoutInflater mInflater;
    
    private LinearLayout groupItemLayout;
    
    private TextView nameTextView;
    
    private TextView countTextView;
    
    private TextView tipMsg;

    public TmallTreeListGroupItem(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's views to this item and returns
        // this item, so groupItemLayout is the item itself and the lookups below search its new
        // children.
        groupItemLayout = (LinearLayout) mInflater.inflate(
                PluginResources.LayoutIds.tmall_tree_list_group_item, this);
        nameTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.name);
        countTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.count);
        tipMsg = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.tip_msg);
    }
    
    /**
     * Uses the same layout as the plain constructor, adding a left drawable on the name and a
     * right drawable on the tip; passing 0 for either leaves that side without a drawable.
     */
    public TmallTreeListGroupItem(Context context, int leftRes, int rightRes) {
        super(context);
        mInflater = LayoutInflater.from(context);
        groupItemLayout = (LinearLayout) mInflater.inflate(
                PluginResources.LayoutIds.tmall_tree_list_group_item, this);
        nameTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.name);
        nameTextView.setCompoundDrawablesWithIntrinsicBounds(leftRes, 0, 0, 0);
        countTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.count);
        tipMsg = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.tip_msg);
        tipMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightRes, 0);
    }
    
    /**
     * The given layout must contain views with the name, count and tip ids; a missing one leaves
     * its field null, and its getter then returns null.
     */
    public TmallTreeListGroupItem(Context context, int layoutId) {
        super(context);
        mInflater = LayoutInflater.from(context);
        groupItemLayout = (LinearLayout) mInflater.inflate(layoutId, this);
        nameTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.name);
        countTextView = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.count);
        tipMsg = (TextView) groupItemLayout.findViewById(PluginResources.ViewIds.tip_msg);
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public TextView getCountTextView() {
        return countTextView;
    }
    
    public TextView getTipMsgView() {
    	return tipMsg;
    }
}
