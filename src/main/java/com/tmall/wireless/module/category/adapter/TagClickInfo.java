/*
 * Plain holder pairing a link with its statistics item. It has no behavior.
 */
package com.tmall.wireless.module.category.adapter;

public class TagClickInfo {
    public String linkUrl;
    public MainListData.ListItemData.TMStaItem tmStaItem;
}
