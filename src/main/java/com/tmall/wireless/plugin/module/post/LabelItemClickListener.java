/*
 * Reports a click on a label item to the adapter's listener as trigger code 3 with that label, if
 * a listener is set.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

class LabelItemClickListener implements View.OnClickListener {

	final TMPostLabelAdapter adapter;
	final TMLabelInfo info;

	LabelItemClickListener(TMPostLabelAdapter a, TMLabelInfo i) {
		adapter = a;
		info = i;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onTrigger(3, info);
		}
	}
}
