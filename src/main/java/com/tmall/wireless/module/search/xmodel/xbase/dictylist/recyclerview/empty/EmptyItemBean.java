package com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.empty;

import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

/**
 * 空白的item数据类型
 */

public class EmptyItemBean extends ItemBaseBean{
}
