/*
 * Posted each second by the countdown task to set the remaining-time text on the view's UI thread,
 * since the task itself runs on a background executor.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.widget.TextView;

class CountdownTextRunnable implements Runnable {
	final CountdownRowBuilder.CountdownTask task;
	final TextView view;
	final String text;

	CountdownTextRunnable(CountdownRowBuilder.CountdownTask task, TextView view, String text) {
		this.task = task;
		this.view = view;
		this.text = text;
	}

	public void run() {
		view.setText(this.text);
	}
}
