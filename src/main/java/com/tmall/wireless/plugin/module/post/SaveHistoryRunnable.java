package com.tmall.wireless.plugin.module.post;

/**
 * Writes the label history of the label screen; release runs it on its own thread.
 */
class SaveHistoryRunnable implements Runnable {

	final TMPostLabelModel model;

	SaveHistoryRunnable(TMPostLabelModel m) {
		model = m;
	}

	@Override
	public void run() {
		model.saveHistory();
	}
}
