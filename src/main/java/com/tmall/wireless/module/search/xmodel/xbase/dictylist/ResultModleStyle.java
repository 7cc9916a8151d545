/*
 * GRID becomes a two-column waterfall in MultiDictyListController; LIST one column.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist;

/** How a result list is laid out: a one-column list or a grid. */
public enum ResultModleStyle {
    LIST, GRID
}
