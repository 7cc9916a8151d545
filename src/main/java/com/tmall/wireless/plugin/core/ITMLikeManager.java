package com.tmall.wireless.plugin.core;

import com.tmall.wireless.common.datatype.LikeItem;

public interface ITMLikeManager  {

	/**
	 * Action ids passed back as actionId to ITMLikeManagerListener.onLikeResult.
	 */
	public final static int ACTION_ITEM_IS_LIKED = 0;
	public final static int ACTION_LIKE_ITEM = 1;
	public final static int ACTION_UNLIK_ITEM = 2;
	public final static int ACTION_GET_LIKE_COUNT = 3;

	/**
	 * Result codes; RESULT_FULL sits beside isFull() for a like list at capacity.
	 */
	public final static int RESULT_OK = 0;
	public final static int RESULT_FAIL = 1;
	public final static int RESULT_FULL = 2;

	public void loadLikeData();

	public boolean isLikedInCache(String itemId);

	public void removeLikeInCache(long item);
	
	public void regsiterLikeListener(ITMLikeManagerListener listener);
	public void unregsiterLikeListener(ITMLikeManagerListener listener);
	public LikeItem[] getCacheLikeList();
	public boolean isFull();
	
	/**
	 * 替换去掉所有缓存，不影响cache
	 * @param item
	 */
	public void replaceCache(long nid,LikeItem item);

	public void clearLikeCache(boolean clearMap);
	public void clearLikeMap();
	
	/**
	 * Updates the like cache for one item; like selects add or remove.
	 */
	public void refreshLikeCache(LikeItem item,boolean like,boolean isfromMap);
	public void saveLikeFile();
	
	/**
	 * return one item like or not , and the return data will get from listener.
	 * @param skey
	 */
	public void isItemLiked(String skey);
	
	/**
	 * 喜欢
	 * @param item
	 */
	public void likeItem(LikeItem item);

	/**
	 * 不喜欢
	 * @param nid
	 */
	public void unlikeItem(String nid);

	/**
	 * this function return the like count from server
	 * @param skey
	 */
	public void getItemLikeCount(String skey);

}
