/*
 * Handles the two buttons of a delete-reply dialog for one stored reply.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

import com.tmall.wireless.plugin.datatype.post.PostReply;

class DeleteReplyClickListener implements DialogInterface.OnClickListener {
	final TMPostDetailModel model;
	final PostReply reply;

	DeleteReplyClickListener(TMPostDetailModel m, PostReply r) {
		model = m;
		reply = r;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 dismisses and then deletes the reply through the model; index 1 only dismisses;
		// any other index does nothing.
		switch (which) {
		case 0:
			dialog.dismiss();
			model.deleteReply(reply);
			break;
		case 1:
			dialog.dismiss();
			break;
		}
	}
}
