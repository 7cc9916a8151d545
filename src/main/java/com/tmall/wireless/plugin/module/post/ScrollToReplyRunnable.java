/*
 * For the reply-loading task, shows list position 1 at the top when the post has replies;
 * otherwise, if internJump is set, enables the input dialog.
 */
package com.tmall.wireless.plugin.module.post;

class ScrollToReplyRunnable implements Runnable {

	final TMPostDetailModel.LoadRepliesTask detailModel;

	ScrollToReplyRunnable(TMPostDetailModel.LoadRepliesTask m) {
		detailModel = m;
	}
	
	@Override
	public void run() {
		if (detailModel.outer.postBody.getReplyCount() > 0) {
			detailModel.outer.listView.setSelectionFromTop(1, 0);
		} else {
			if (detailModel.outer.internJump) {
				detailModel.outer.enableInputDialog();
			}
		}
	}

}
