/*
 * Feeds the horizontal filter strip: each row shows an entry's image and name, and a corner marker
 * appears only on the selected position. The adapter also keeps the holder of the selected row, so
 * the selection listener can hide the old marker directly instead of rebinding the list;
 * setSelectedPosition and setLastViewHolder must both be updated on each change.
 */
package com.tmall.wireless.plugin.module.imagefilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import java.util.List;

public class TMImageFilterAdapter extends BaseAdapter {
	
	private List<com.alibaba.android.babylon.imagefilter.b.a> mImageFilterList;
	private Context mContext;
	
	/**
	 * Defaults to 0, the first entry, until setSelectedPosition is called.
	 */
	private int selectedPosition;
	
	/**
	 * Holder whose corner marker is shown; null until the selected row is first bound or set from
	 * outside.
	 */
	private ViewHolder lastViewHolder;
	
	public TMImageFilterAdapter(Context context, 
			List<com.alibaba.android.babylon.imagefilter.b.a> imageFilterList) {
		this.mContext = context;
		this.mImageFilterList = imageFilterList;
	}

	/** {@inheritDoc} */
	@Override
	public int getCount() {
		return mImageFilterList.size();
	}

	/** {@inheritDoc} */
	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the list entry.
		return position;
	}

	/** {@inheritDoc} */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/** {@inheritDoc} */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are inflated once and reused; the holder stored in the tag saves repeated
		// findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, PluginResources.LayoutIds.tm_image_filter_item, null);
			holder.pic = (ImageView) convertView.findViewById(PluginResources.ViewIds.filterImg);
			holder.corner = (ImageView) convertView.findViewById(PluginResources.ViewIds.corner);
			holder.text = (TextView) convertView.findViewById(PluginResources.ViewIds.textFilterName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		com.alibaba.android.babylon.imagefilter.b.a item = mImageFilterList.get(position);
		holder.pic.setImageResource(item.getImageResId());
		
		// Corner state is set on both branches because a recycled view may still show the marker
		// from another position.
		if (position == this.selectedPosition) {
			holder.corner.setVisibility(View.VISIBLE);
			lastViewHolder = holder;
		} else {
			holder.corner.setVisibility(View.INVISIBLE);
		}
		
		holder.text.setText(item.getFilterName());
		
		return convertView;
	}
	
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	
	public void setLastViewHolder(ViewHolder lastViewHolder) {
		this.lastViewHolder = lastViewHolder;
	}
	
	public ViewHolder getLastViewHolder() {
		return this.lastViewHolder;
	}
	
	public class ViewHolder {
		public ImageView pic;
		
		public ImageView corner;
		
		public TextView text;
	}

}
