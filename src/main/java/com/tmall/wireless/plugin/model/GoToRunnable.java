/*
 * A Runnable that loads its content, as text, into the model's web view if there is one.
 */
package com.tmall.wireless.plugin.model;

/**
 * The page asked to open a URL in the same web view.
 */
class GoToRunnable implements Runnable {
	private final TMCommonWebViewModel model;
	private final Object content;

	GoToRunnable(TMCommonWebViewModel model, Object content) {
		this.model = model;
		this.content = content;
	}

	@Override
	public void run() {
		if (model.getWebView() != null) {
			// String.valueOf turns a null content into the text "null".
			model.getWebView().loadUrl(String.valueOf(content));
		}
	}
}
