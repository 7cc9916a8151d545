/*
 * Makes the recent-words layout at least as tall as the scroll view and gives it a
 * MineWordsClickListener.
 */
package com.tmall.wireless.plugin.module.search.hint;

/**
 * 调整最近搜索布局高度并设置点击监听的Runnable<br />
 */
class MineWordsLayoutRunnable implements Runnable {
	final TMSearchMineFrameView view;

	MineWordsLayoutRunnable(TMSearchMineFrameView paramTMSearchMineFrameView) {
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void run() {
		// Skipped if the activity is null or destroyed, so views of a finished screen are not
		// touched.
		if ((view.activity != null) && (!view.activity.isDestroy())) {
			int i = view.scroll.getHeight();
			view.wordsLinear.setMinimumHeight(i);
			view.wordsLinear.setOnClickListener(new MineWordsClickListener(this));
		}
	}
}
