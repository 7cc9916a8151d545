package com.tmall.wireless.plugin.module.post;

class InvalidateViewRunnable implements Runnable {
	final TMPostLabelDetailModel model;

	InvalidateViewRunnable(TMPostLabelDetailModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		// detailView must already be set when this runs.
		model.detailView.invalidate();
	}
}
