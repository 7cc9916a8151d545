/*
 * Handles the confirm and cancel buttons of a dialog about removing one marker point from the
 * post-creation image.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

import com.tmall.wireless.plugin.ui.MarkerPoint;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class RemoveLabelClickListener implements DialogInterface.OnClickListener {

	final TMPostCreateModel model;
	final MarkerPoint point;

	RemoveLabelClickListener(TMPostCreateModel m, MarkerPoint p) {
		model = m;
		point = p;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 logs the removal event, removes the point and dismisses; index 1 only dismisses;
		// other indexes leave the dialog open.
		switch (which) {
		case 0:
			TMStaUtil.commitCtrlEvent("RemoveLabel", null);
			model.markerImage.removePoint(point);
			dialog.dismiss();
			break;
		case 1:
			dialog.dismiss();
			break;
		}
	}

}
