/*
 * Adapts a list of brand menu entries into rows that show each entry's name and an icon loaded
 * through an ImagePoolBinder. The caller supplies the list with setData, and getCount and getView
 * read it when the list draws. getView reuses recycled rows through a holder stored as each view's
 * tag, so child views are looked up only once per inflated row.
 */
package com.tmall.wireless.plugin.module.fmindex;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.fm.FmMenuItem;
import com.tmall.wireless.plugin.R;

import java.util.List;

public class TMFmMenuBrandAdapter extends BaseAdapter {
	private List<FmMenuItem> data;
	private LayoutInflater inflater;
	private ImagePoolBinder binder;
	private Context ctx;

	public TMFmMenuBrandAdapter(Context ctx, ImagePoolBinder binder) {
		this.ctx = ctx;
		this.binder = binder;
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setData(List<FmMenuItem> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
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
		// A null convertView means no recycled row is available, so a row is inflated and its
		// child views are cached in a holder set as its tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.tm_view_fm_menu_brand_item, null);
			holder = new ViewHolder2();
			holder.logoView = (ImageView) convertView
					.findViewById(R.id.iv_fm_menu_brand_logo);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_fm_menu_brand_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		// Binding is skipped when the list is null, is shorter than the position, or holds null
		// there.
		if (data != null && data.size() > position) {
			FmMenuItem item = data.get(position);
			if (item != null) {
				holder.nameView.setText(item.getName());
				// With no binder the name is still set but the logo is not loaded.
				if (binder != null) {
					binder.setImageDrawable(item.getIcon(), holder.logoView);
				}
			}
		}
		return convertView;
	}

	private class ViewHolder2 {
		public ImageView logoView;
		public TextView nameView;
	}

}
