/*
 * Click handler for the recent-words container that reaches the history frame through the layout
 * runnable that created it.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * @Description 最近搜索的点击事件<br />
 */

class MineWordsClickListener implements View.OnClickListener {
	final MineWordsLayoutRunnable parent;

	MineWordsClickListener(MineWordsLayoutRunnable mineWordsLayoutRunnable) {
		this.parent = mineWordsLayoutRunnable;
	}

	@Override
	public void onClick(View v) {
		// Outside delete mode the click does nothing.
		if (parent.view.inDeleteMode)
			parent.view.longClickUpdate();
	}
}
