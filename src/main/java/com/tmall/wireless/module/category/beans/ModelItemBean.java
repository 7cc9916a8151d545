/*
 * Data holder for one block: a type string, a title and its entries, in public fields filled
 * directly.
 */
package com.tmall.wireless.module.category.beans;

import java.util.ArrayList;

/**
 * A block of the right list: its type (bannerThinRect, bannerMiniSqua, cat, brand, channel),
 * title and entries.
 */
public class ModelItemBean {
    public String id;
    public String type;
    public String name;
    public ArrayList<EntryItemBean> list;
}
