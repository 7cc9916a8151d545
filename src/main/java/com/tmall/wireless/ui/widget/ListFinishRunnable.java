/*
 * Runnable that calls showFinish on a plain list with the requested flag, and swallows any
 * exception.
 */
package com.tmall.wireless.ui.widget;

class ListFinishRunnable implements Runnable {
	final TMListView listView;
	final boolean showFinished;
	ListFinishRunnable(TMListView listView, boolean showFinished) {
		this.listView = listView;
		this.showFinished = showFinished;
		
	}

    @Override
	public void run() {
		boolean reallyFinished = showFinished;
		try {
			// content does not fill the view
			if (listView.getListViewTotalHeight() < listView.getMeasuredHeight()) {
				reallyFinished = false;
			}
			listView.showFinish(reallyFinished);
		} catch (Throwable e) {
			
		}
	}
}
