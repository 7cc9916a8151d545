package com.tmall.wireless.plugin.module.post;

class InvalidateViewRunnable implements Runnable {
	final TMPostLabelDetailModel model;

	InvalidateViewRunnable(TMPostLabelDetailModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		// listView must already be set when this runs.
		model.listView.invalidate();
	}
}
