/*
 * Runs on the row's UI thread once a countdown has ended: it shows the finished text and, unless
 * the builder's current item is the last in the list, calls bindRow so pickCountdownItem can
 * choose the item for the new time.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

class CountdownFinishRunnable implements Runnable {
	final CountdownRowBuilder.CountdownTask task;
	final TextView view;

	CountdownFinishRunnable(CountdownRowBuilder.CountdownTask task, TextView view) {
		this.task = task;
		this.view = view;
	}

	public void run() {
		this.view.setText(this.task.rowBuilder.context.getString(PluginResources.StringIds.tm_str_already_finish));
		this.view.invalidate();
		if (this.task.rowBuilder.currentIndex < this.task.rowBuilder.module.getItemList().size() - 1) {
			this.task.rowBuilder.bindRow();
		}
	}
}
