/*
 * Forwards a click on the add-label view to the adapter's listener as trigger code 1 with no
 * label, if a listener is set.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;

class AddLabelClickListener implements View.OnClickListener {

	final TMPostLabelAdapter adapter;

	AddLabelClickListener(TMPostLabelAdapter a) {
		adapter = a;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onTrigger(1, null);
		}
	}

}
