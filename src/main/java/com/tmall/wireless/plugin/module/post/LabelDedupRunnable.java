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
		// Keyed by label id, so when ids repeat the last one wins. The rebuilt list follows
		// HashMap order, not the original order.
		HashMap<String, TMLabelInfo> labels = new HashMap<String, TMLabelInfo>();
		if (model.labels != null && model.labels.size() > 0) {
			for (TMLabelInfo label : model.labels) {
				if (label != null && !"清空搜索记录".equals(label.getName())) {
					labels.put(label.getLabelId(), label);
				}
			}
			model.labels.clear();
			model.labels.addAll(labels.values());
		}

		model.refreshLabels();
	}

}
