/*
 * Shows brand items two to a list row, so row p holds data[2p] on the left and data[2p+1] on the
 * right. Pages of items are appended through addData, and each append triggers a redraw. getView
 * sizes the images from the screen width only when it inflates a new row, then keeps the views in
 * a holder for reuse. It fills whichever halves the list covers and hides the right half on an odd
 * last row. Both halves share one click listener built from the row position.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.BrandNewItem;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;
import java.util.List;

public class TMBrandNewAdapter extends BaseAdapter {

	TMModel model;
	/**
	 * Holds every page added so far, in arrival order; getCount and getView read it in pairs.
	 */
	List<BrandNewItem> data = new ArrayList<BrandNewItem>();
	private static final int TYPE_CONTENT = 0;
	private Context context = null;
	private ImagePoolBinder binder;

	public TMBrandNewAdapter(Context context, ImagePoolBinder binder,
			TMModel model) {
		this.context = context;
		this.binder = binder;
		this.model = model;
	}

	/**
	 * Null or empty pages are ignored, so they cause no redraw.
	 */
	public void addData(List<BrandNewItem> data) {
		if (data != null && data.size() > 0) {
			this.data.addAll(data);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Rounds up so a trailing odd item gets its own row: 7 items give 4 rows, with data[6]
		// alone on the left of the last row.
		return (data.size() + 1) / 2;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final BrandNewViewHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.tm_view_brand_new_item, null);

			holder = new BrandNewViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(PluginResources.ViewIds.image);

			// Width left for the two images after three paddings: left, middle and right. For
			// example, a 720 px screen with 20 px padding leaves 660, so each image is 330 wide
			// and (int)(1.8355556 × 330) = 605 tall.
			int screen_width = (int) (CoreProxy.getProxy()
					.getDeviceInfoProvider().getScreenWidth() - (context
					.getResources().getDimension(PluginResources.Dimen.tm_brand_new_padding) * 3));
			int image_width = screen_width / 2;
			int image_height = (int) (1.8355556f * image_width);
			LayoutParams params = holder.image.getLayoutParams();
			// The same params object is given to the right image below, so both halves always get
			// equal sizes.
			params.width = image_width;
			params.height = image_height;
			holder.image.setLayoutParams(params);

			holder.logo = (ImageView) convertView
					.findViewById(R.id.logo);
			
			View logoContain = (View)holder.logo.getParent();
			//设置LOGO位置
			int logoTopMargin = (int)((float)image_height - (context.getResources().getDimension(PluginResources.Dimen.tm_brand_new_logo_container_width)/2));
			
			RelativeLayout.LayoutParams logoContainRlp = (RelativeLayout.LayoutParams) logoContain.getLayoutParams();
			// The params object is changed in place, and the right logo container is then given
			// this same object, so both logos sit at the same height.
			logoContainRlp.topMargin = logoTopMargin;
				
			holder.title = (TextView) convertView
					.findViewById(R.id.hint);
			holder.num = (TextView) convertView
					.findViewById(R.id.num);
			
			holder.newLogo = (ImageView) convertView.findViewById(R.id.new_logo);

			holder.imageRight = (ImageView) convertView
					.findViewById(R.id.image_right);
			holder.imageRight.setLayoutParams(params);

			holder.logoRight = (ImageView) convertView
					.findViewById(R.id.logo_right);
			
			View logoContainRight = (View)holder.logoRight.getParent();
			logoContainRight.setLayoutParams(logoContainRlp);
			
			holder.titleRight = (TextView) convertView
					.findViewById(R.id.hint_right);
			holder.numRight = (TextView) convertView
					.findViewById(R.id.num_right);
			holder.newLogoRight =  (ImageView) convertView.findViewById(R.id.new_logo_right);

			// Recycled rows take the holder from the tag and skip this sizing, because their
			// layout params are already set.
			convertView.setTag(holder);
		} else
			holder = (BrandNewViewHolder) convertView.getTag();

		BrandNewItem item;
		String imageUrl;
		String logoUrl;

		// POS 1
		if (data.size() >= position * 2 + 1) {
			item = data.get(position * 2);

			// image
			imageUrl = ImageUrlUtils.getBasicResolutionUrl(
					12, item.getImage());
			binder.setImageDrawable(imageUrl, holder.image);

			// logo
			logoUrl = ImageUrlUtils.getBasicResolutionUrl(
					8, item.getLogo());
			binder.setImageDrawable(logoUrl, holder.logo);

			holder.title.setText(item.getTitle());
			holder.num.setText("今日上新" + item.getTotal() + "件");

		}

		// POS 2
		if (data.size() >= position * 2 + 2) {
			item = data.get(position * 2 + 1);

			// image
			imageUrl = ImageUrlUtils.getBasicResolutionUrl(
					12, item.getImage());
			binder.setImageDrawable(imageUrl, holder.imageRight);

			// logo
			logoUrl = ImageUrlUtils.getBasicResolutionUrl(
					8, item.getLogo());
			binder.setImageDrawable(logoUrl, holder.logoRight);

			holder.titleRight.setText(item.getTitle());
			holder.numRight.setText("今日上新" + item.getTotal() + "件");
		}

		// One listener gets this adapter and the row position, and serves both containers of the
		// row.
		BrandNewItemClickListener listener = new BrandNewItemClickListener(
				this, position);
		convertView.findViewById(R.id.left_container)
				.setOnClickListener(listener);
		convertView.findViewById(R.id.right_container)
				.setOnClickListener(listener);
		// INVISIBLE keeps the space the right container takes in the layout, unlike GONE.
		convertView.findViewById(R.id.right_container).setVisibility(
				data.size() >= position * 2 + 2 ? View.VISIBLE : View.INVISIBLE);

		return convertView;
	}

	/**
	 * Caches the view lookups of an inflated row, with one set of fields per half.
	 */
	private static class BrandNewViewHolder {
		public ImageView image;
		public ImageView logo;
		public TextView title;
		public TextView num;
		public ImageView newLogo;
		public ImageView imageRight;
		public ImageView logoRight;
		public TextView titleRight;
		public TextView numRight;
		public ImageView newLogoRight;
	}

}
