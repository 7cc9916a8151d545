/*
 * A Runnable that calls the model's goBack, skipping the call when the model has no web view.
 */
package com.tmall.wireless.plugin.model;

/**
 * The page asked to go back: the web view goes back when it can.
 */
class GoBackRunnable implements Runnable {
	private final TMCommonWebViewModel model;

	GoBackRunnable(TMCommonWebViewModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		if (model.getWebView() != null) {
			model.goBack();
		}
	}
}
