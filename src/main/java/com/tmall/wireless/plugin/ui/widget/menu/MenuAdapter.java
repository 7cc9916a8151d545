/*
 * Adapter that turns a list of MenuItem entries into rows, each showing the item's string resource
 * as text and its drawable resource as an icon. getView reuses a recycled row through the
 * ViewHolder2 stored in its tag, so findViewById runs only when a row is first inflated.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
	private ArrayList<MenuItem> mMenuItems;
	private Context mContext;

	public MenuAdapter(Context context, ArrayList<MenuItem> menuItems) {
		mMenuItems = menuItems;
		mContext = context;
	}

	@Override
	public int getCount() {
		return mMenuItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the MenuItem; callers that need the entry must
		// read it from the list they supplied.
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
			convertView = LayoutInflater.from(mContext).inflate(
					PluginResources.LayoutIds.tm_menu_item, null);
			holder = new ViewHolder2();
			holder.titleText = (TextView) convertView
					.findViewById(PluginResources.ViewIds.menu_text);
			holder.imageView = (ImageView) convertView
					.findViewById(PluginResources.ViewIds.menu_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		// The list passed to the constructor is read on each call, so any change to it appears
		// once the adapter is notified.
		MenuItem menuItem = mMenuItems.get(position);
		holder.titleText.setText(mContext.getString(menuItem.mTextRes));
		holder.imageView.setImageResource(menuItem.mImgRes);
		return convertView;
	}

	/**
	 * Caches a row's two child views in that row's tag.
	 */
	public class ViewHolder2 {
		TextView titleText;
		ImageView imageView;
	}

}
