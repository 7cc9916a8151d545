/*
 * Runnable that calls showFinish on a recycler view with the requested flag, and swallows any
 * exception.
 */
package com.tmall.wireless.ui.widget;

class RecyclerFinishRunnable implements Runnable {
	final TMRecyclerView recyclerView;
	final boolean showFinished;
	RecyclerFinishRunnable(TMRecyclerView recyclerView, boolean showFinished) {
		this.recyclerView = recyclerView;
		this.showFinished = showFinished;
		
	}

    @Override
	public void run() {
		boolean reallyFinished = showFinished;
		try {
			// content does not fill the view
			if (recyclerView.shortThanOneScreen()) {
				reallyFinished = false;
			}
			recyclerView.showFinish(reallyFinished);
		} catch (Throwable e) {
			
		}
	}
}
