/*
 * Forwards a click on one suggestion row to the adapter's listener, passing the row's position and
 * keyword.
 */
package com.tmall.wireless.plugin.adapter;

import android.view.View;


class SuggestClickListener implements View.OnClickListener {
	final TMSearchSuggestAdapter adapter;
	final int position;

	SuggestClickListener(TMSearchSuggestAdapter adp, int pos) {
		adapter = adp;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		// Does nothing when no listener is set; the keyword is read from listData at click time,
		// not when this listener is made.
		if (adapter.listener != null) {
			adapter.listener.onClickItem(position, adapter.listData.get(position).getKeyword());
		}
	}
}
