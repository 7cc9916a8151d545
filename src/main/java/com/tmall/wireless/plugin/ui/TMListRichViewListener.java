/*
 * Single-method callback that a TMListRichView keeps for its footer's load-more action.
 */
package com.tmall.wireless.plugin.ui;

public interface TMListRichViewListener {

	public void onLoadMoreListener();

}
