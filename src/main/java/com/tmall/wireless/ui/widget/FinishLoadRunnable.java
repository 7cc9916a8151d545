/*
 * Runnable that calls showFinish on an expandable list with the requested flag, and swallows any
 * exception.
 */
package com.tmall.wireless.ui.widget;

class FinishLoadRunnable implements Runnable {
	final TMExpandableListView listView;
	final boolean showFinished;
	
	FinishLoadRunnable(TMExpandableListView listView, boolean showFinished) {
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
