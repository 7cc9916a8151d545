/*
 * Describes one row of the main list: an int type that holds one of the row kind constants, and
 * COL_NUM cells, each with its own statistics item.
 */
package com.tmall.wireless.module.category.adapter;

public class MainListData {
	public static final int BANNERRect = 0;
	public static final int BANNERSqua = 1;
	public static final int HEADER = 2;
	public static final int CAT = 3;
	public static final int BRAND = 4;
	public static final int CHANNEL = 5;
	public static final int TYPE_COUNT = 6;
	public static final int COL_NUM = 3;
	public int type;
	public ListItemData[] itemsData = new ListItemData[COL_NUM];
	
	/**
	 * Fills every cell up front, so itemsData holds no null entries and each hasItem starts false.
	 */
	public MainListData() {
		for (int i = 0; i < COL_NUM; i++) {
			itemsData[i] = new ListItemData();
		}
	}
	
	public static class ListItemData {
		public boolean hasItem = false;
		public String id;
		public String picUrl;
		public String linkUrl;
		public String name;

		public static class TMStaItem {
			public String  index;//用于统计时计算位置
			public String  contentId;//动态容器位置号
			public String  type;//模块类型name
			public String sPos;//模块ID
			public String name;
		}
		public TMStaItem tmStaItem;
		
		/**
		 * Creates the statistics item, so tmStaItem is non-null on every new cell.
		 */
		public ListItemData(){
		    tmStaItem = new TMStaItem();
		}
	}
}
