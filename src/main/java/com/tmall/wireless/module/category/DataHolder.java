/*
 * Carries one category load result: the main-list rows, the side-list items, and an error code
 * with its message, where err starts at 0.
 */
package com.tmall.wireless.module.category;

import com.tmall.wireless.module.category.adapter.MainListData;
import com.tmall.wireless.module.category.beans.SideItemBean;

import java.util.ArrayList;

public class DataHolder {
    public int err = 0;
    public ArrayList<MainListData> main;
    public ArrayList<SideItemBean> left;
    public String errMsg;

}
