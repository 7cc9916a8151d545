/*
 * Reports a click on a label's remove control to the adapter's listener with that label, sending
 * code 3, the same code a plain item click sends.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

class LabelRemoveClickListener implements View.OnClickListener {

	final TMPostLabelAdapter adapter;
	final TMLabelInfo info;

	LabelRemoveClickListener(TMPostLabelAdapter a, TMLabelInfo i) {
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
