package com.tmall.wireless.ui.feature;

import android.view.View;

/**
 *  ITMPullToRefreshCallback
 *  callback interface for pull-to-refresh events
 */
public interface ITMPullToRefreshCallback {
	/**
	 * callback when a pull up refresh action is triggered by users.
	 * @param host the host view which triggers pull up action
	 */
	public void onPullUpToRefresh(View host);

	/**
	 * callback when a pull down refresh action is triggered  by users.
	 * @param host the host view which triggers pull down action
	 */
	public void onPullDownToRefresh(View host);
}
