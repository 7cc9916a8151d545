/*
 * Removes duplicate labels by ID from the model's history list, drops null labels and those named
 * by a fixed text, then hands the list to the label adapter.
 */
package com.tmall.wireless.plugin.module.post;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

import java.util.HashMap;

class LabelDedupRunnable implements Runnable {

	final TMPostLabelModel model;

	LabelDedupRunnable(TMPostLabelModel m) {
		model = m;
	}

	@Override
	public void run() {
		HashMap<String, TMLabelInfo> labels = new HashMap<String, TMLabelInfo>();
		if (model.historyLabels != null && model.historyLabels.size() > 0) {
			for (TMLabelInfo label : model.historyLabels) {
				if (label != null && !"清空搜索记录".equals(label.getName())) {
					// A later label with the same ID replaces an earlier one, and HashMap values
					// come back in no set order, so history order is lost.
					labels.put(String.valueOf(label.getLabelId()), label);
				}
			}
			model.historyLabels.clear();
			model.historyLabels.addAll(labels.values());
		}

		// Runs even when the history is null or empty, passing it on unchanged.
		model.labelAdapter.setLabelInfos(model.historyLabels);
	}

}
