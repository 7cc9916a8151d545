/*
 * A Runnable that moves the model's web view forward, doing nothing without a web view or forward
 * history.
 */
package com.tmall.wireless.plugin.model;

/**
 * The page asked to go forward: the web view goes forward when it can.
 */
class GoForwardRunnable implements Runnable {
	private final TMCommonWebViewModel model;

	GoForwardRunnable(TMCommonWebViewModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		if (model.getWebView() != null && model.getWebView().canGoForward()) {
			model.getWebView().goForward();
		}
	}
}
