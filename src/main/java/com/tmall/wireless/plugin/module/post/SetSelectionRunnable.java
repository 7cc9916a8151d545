/*
 * Selects the stored position in the detail model's list view when run, so the selection can be
 * posted and applied later.
 */
package com.tmall.wireless.plugin.module.post;

class SetSelectionRunnable implements Runnable {
	final TMPostDetailModel model;
	final int position;

	SetSelectionRunnable(TMPostDetailModel m, int pos) {
		model = m;
		position = pos;
	}

	@Override
	public void run() {
		model.listView.setSelection(position);
	}
}
