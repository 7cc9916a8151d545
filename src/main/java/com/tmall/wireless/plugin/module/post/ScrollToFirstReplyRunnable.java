/*
 * Used by the commit-reply task to move the detail list so position 1 sits at the top, only when
 * the post has replies.
 */
package com.tmall.wireless.plugin.module.post;

class ScrollToFirstReplyRunnable implements Runnable {

	final TMPostDetailModel.CommitReplyTask detailModel;

	ScrollToFirstReplyRunnable(TMPostDetailModel.CommitReplyTask m) {
		detailModel = m;
	}
	
	@Override
	public void run() {
		if (detailModel.outer.postBody.getReplyCount() > 0) {
			detailModel.outer.listView.setSelectionFromTop(1, 0);
        }
	}

}
