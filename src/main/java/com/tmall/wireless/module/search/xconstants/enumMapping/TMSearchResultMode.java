/*
 * Maps an integer mode to list or grid display of search results; getSearchMode gives list for 0
 * and grid for any other value, including negatives.
 */
package com.tmall.wireless.module.search.xconstants.enumMapping;

/**
 * 搜索结果的展示模式
 *
 */
public enum
TMSearchResultMode
{
    MODE_LIST(0), // 列表模式
    MODE_GRID(1); // 宫格模式

    private int mode;

    public int getMode() {
        return mode;
    }

    TMSearchResultMode(int mode) {
        this.mode = mode;
    }

    public static TMSearchResultMode getSearchMode(int index) {
        return index == 0 ? MODE_LIST : MODE_GRID;
    }
}
