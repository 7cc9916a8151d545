/*
 * Creates a label from the stored label's name and the label type picked in a dialog, logging a
 * control event and starting the model's add-label task.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

import com.tmall.wireless.plugin.datatype.post.TMLabelAllowedInfo;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class FavoriteClickListener implements DialogInterface.OnClickListener {

	final TMPostLabelModel model;
	final TMLabelInfo info;

	FavoriteClickListener(TMPostLabelModel m, TMLabelInfo info) {
		model = m;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		TMStaUtil.commitCtrlEvent("CreateLabel", null);
		// The clicked index picks from the allowed label types, so the dialog items must follow
		// that list's order; which 2 uses the third type's name.
		TMLabelAllowedInfo tmLabelAllowedInfo = model.postContext.getAllowedLabelTypes().get(which);
		(model.new AddLabelTask()).execute(new String[]{info.getName(), tmLabelAllowedInfo.getName()});
	}
}
