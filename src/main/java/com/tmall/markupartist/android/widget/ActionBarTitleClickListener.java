/*
 * Forwards title clicks to the action bar's mTitleListener, and does nothing while none is set.
 */
package com.tmall.markupartist.android.widget;

import android.view.View;

class ActionBarTitleClickListener implements
		View.OnClickListener {

	final ActionBar actionBar;

	ActionBarTitleClickListener(ActionBar ab) {
		actionBar = ab;
	}

	public void onClick(View view) {
		if (actionBar.mTitleListener != null) {
			actionBar.mTitleListener.onClick(view);
		}
	}
}
