/*
 * Builds the category menu from two fixed entries, the find and hot tabs, followed by one row per
 * supplied menu item, so adapter positions are two ahead of list indexes. A parallel Boolean list,
 * indexed by adapter position, marks which rows are drawn as checked. Rows are recycled through a
 * holder stored in each view's tag.
 */
package com.tmall.wireless.plugin.module.fmindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.fm.FmMenuItem;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

import java.util.List;

public class TMFmMenuCategoryAdapter extends BaseAdapter {
	/**
	 * Number of fixed leading entries; a data index is the position minus this value.
	 */
	public final static int WEDGE_SIZE = 2;
	public final static int POSITION_FIND = 0;
	public final static int POSITION_HOT = 1;

	private List<FmMenuItem> data;
	private List<Boolean> isCheckedList;
	private LayoutInflater inflater;
    private Context ctx;
    
	public TMFmMenuCategoryAdapter(Context ctx) {
		this.ctx = ctx;
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setData(List<FmMenuItem> data) {
		this.data = data;
	}

	/**
	 * Must hold one entry per adapter position, including the two fixed ones, because getView
	 * reads it by position for every row.
	 */
	public void setCheckedList(List<Boolean> isCheckedList) {
		this.isCheckedList = isCheckedList;
	}

	@Override
	public int getCount() {
		// With a null list only the two fixed entries show; with 5 items the count is 7.
		return data == null ? WEDGE_SIZE : data.size() + WEDGE_SIZE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the menu item.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tm_view_fm_menu_category_item, null);
			holder = new ViewHolder2();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_fm_menu_category);
			holder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked_fm_menu);
			holder.flagView = (ImageView) convertView.findViewById(R.id.iv_flag_fm_menu);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		if (position == POSITION_FIND) {
			holder.nameView.setText(PluginResources.StringIds.fm_index_tab_find);
		} else if (position == POSITION_HOT) {
			holder.nameView.setText(PluginResources.StringIds.fm_index_tab_hot);
		} else {
			// Example: position 3 maps to data index 1.
			int index = position - WEDGE_SIZE;
			if (data != null && data.size() > index) {
				FmMenuItem item = data.get(index);
				if (item != null) {
					holder.nameView.setText(item.getName());
					int flag = item.getFlag();
					// 1 shows the "hot" flag, 2 the "new" flag
					if (flag == 1) {
						holder.flagView.setVisibility(View.VISIBLE);
						holder.flagView.setImageResource(R.drawable.tm_flag_hot);
					} else if (flag == 2) {
						holder.flagView.setVisibility(View.VISIBLE);
						holder.flagView.setImageResource(R.drawable.tm_flag_new);
					} else {
						holder.flagView.setVisibility(View.GONE);
					}
				}
			}
		}
		// Both branches set the icon visibility and the background, so a recycled row never keeps
		// the checked state of the row it last showed.
		if (isCheckedList.get(position) == true) {
			holder.checkedView.setVisibility(View.VISIBLE);
			holder.nameView.setBackgroundResource(R.drawable.tm_bg_frame_press);
		} else {
			holder.checkedView.setVisibility(View.GONE);
			holder.nameView.setBackgroundResource(R.drawable.tm_bg_frame_nor);
		}
		return convertView;
	}

	private class ViewHolder2 {
		public TextView nameView;
		public ImageView checkedView;
		public ImageView flagView;
	}

}
