/*
 * Root data holder for the category reply; the nested SideBlock and MainBlock mirror its two
 * sections, and every field stays null unless something fills it.
 */
package com.tmall.wireless.module.category.beans;

import java.util.ArrayList;

/**
 * The category navigation as the server sends it: the top categories on the left
 * (sideBlock.list) and the blocks of the selected one on the right (mainBlock.models).
 */
public class TMCategoryBean {
    public SideBlock sideBlock;
    public MainBlock mainBlock;

    public static class SideBlock {
        public ArrayList<SideItemBean> list;
    }

    public static class MainBlock {
        public ArrayList<ModelItemBean> models;
    }
}
