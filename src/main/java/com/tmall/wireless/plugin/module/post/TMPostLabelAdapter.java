package com.tmall.wireless.plugin.module.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the label screen. History shows the saved labels and a last row that clears them
 * (trigger 1). Search results show the labels found, first a row that creates the typed label
 * (trigger 2) when none of them has that name. Picking a label is trigger 3.
 */
class TMPostLabelAdapter extends BaseAdapter {

	ITMUIEventListener listener;

	private final Context context;
	private final LayoutInflater inflater;
	private TMPostContext postContext;
	private List<TMLabelInfo> labels = new ArrayList<TMLabelInfo>();
	private TMLabelInfo newLabel;
	private boolean clearRow;
	private String newLabelTypeText;

	TMPostLabelAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	void setPostContext(TMPostContext postContext) {
		this.postContext = postContext;
	}

	void setEventListener(ITMUIEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows the history; a null list shows nothing.
	 */
	void setLabelInfos(List<TMLabelInfo> infos) {
		labels = infos == null ? new ArrayList<TMLabelInfo>() : infos;
		newLabel = null;
		clearRow = labels.size() > 0;
		notifyDataSetChanged();
	}

	/**
	 * Shows search results for the keyword. A new label can only be made for a type: the one given,
	 * or one the user picks from the allowed types of the post context.
	 */
	void setLabelInfos(List<TMLabelInfo> infos, String keyword, String typeName, String typeText) {
		labels = infos == null ? new ArrayList<TMLabelInfo>() : infos;
		clearRow = false;
		newLabel = null;
		boolean canCreate = !TextUtils.isEmpty(typeName)
				|| (postContext != null && postContext.getAllowedLabelTypes() != null
						&& postContext.getAllowedLabelTypes().size() > 0);
		if (!TextUtils.isEmpty(keyword) && canCreate) {
			boolean found = false;
			for (TMLabelInfo info : labels) {
				if (info != null && keyword.equals(info.getName())) {
					found = true;
				}
			}
			if (!found) {
				newLabel = new TMLabelInfo(null);
				newLabel.setName(keyword);
				newLabel.setType(typeName);
				newLabelTypeText = typeText;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return labels.size() + (newLabel != null ? 1 : 0) + (clearRow ? 1 : 0);
	}

	@Override
	public Object getItem(int position) {
		if (newLabel != null) {
			if (position == 0) {
				return newLabel;
			}
			position--;
		}
		return position < labels.size() ? labels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(PluginResources.LayoutIds.tm_post_label_hint_item, parent, false);
		}
		ImageView icon = (ImageView) convertView.findViewById(PluginResources.ViewIds.post_label_hint_icon);
		TextView title = (TextView) convertView.findViewById(PluginResources.ViewIds.post_label_hint_title);
		TMLabelInfo info = (TMLabelInfo) getItem(position);
		if (info == null) {
			title.setText(PluginResources.StringIds.tm_str_search_clear_suggestion);
			icon.setImageResource(PluginResources.DrawableIds.tm_label_clear_history);
			icon.setOnClickListener(new AddLabelClickListener(this));
			convertView.setOnClickListener(new AddLabelClickListener(this));
		} else if (info == newLabel) {
			String text = context.getString(PluginResources.StringIds.tm_post_label_add_hint, info.getName());
			if (!TextUtils.isEmpty(newLabelTypeText)) {
				text = text + " (" + newLabelTypeText + ")";
			}
			title.setText(text);
			icon.setImageResource(PluginResources.DrawableIds.tm_label_add);
			icon.setOnClickListener(new LabelEditClickListener(this, info));
			convertView.setOnClickListener(new LabelEditClickListener(this, info));
		} else {
			title.setText(info.getName());
			icon.setImageResource(clearRow ? PluginResources.DrawableIds.tm_label_history
					: PluginResources.DrawableIds.tm_label_search);
			icon.setOnClickListener(new LabelRemoveClickListener(this, info));
			convertView.setOnClickListener(new LabelItemClickListener(this, info));
		}
		return convertView;
	}
}
