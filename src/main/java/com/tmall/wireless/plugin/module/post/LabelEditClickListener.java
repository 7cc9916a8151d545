/*
 * Reports a click on a label's edit control to the adapter's listener as trigger code 2 with that
 * label; nothing happens without a listener.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

class LabelEditClickListener implements View.OnClickListener {

	final TMPostLabelAdapter adapter;
	final TMLabelInfo info;

	LabelEditClickListener(TMPostLabelAdapter a, TMLabelInfo i) {
		adapter = a;
		info = i;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onTrigger(2, info);
		}
	}
}
