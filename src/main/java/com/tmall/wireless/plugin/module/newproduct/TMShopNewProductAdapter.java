/*
 * Lays out shop products two per ListView row from a list that only grows through
 * addProductItemList. Row p shows items 2p and 2p + 1. getView inflates a row once, sizes both
 * images as squares and keeps the views in a holder. It then fills the left half and, when a
 * second item exists, the right half. Each bind gives the row a click listener carrying its row
 * index.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.ShopProductData;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;
import java.util.List;

public class TMShopNewProductAdapter extends BaseAdapter {

	private Context context;

	private ImagePoolBinder binder;
	
	TMModel model;

	/**
	 * Grows only through addProductItemList; the row count and each row's items are derived from
	 * it.
	 */
	List<ShopProductData.ProductItem> prodcutItemList = new ArrayList<ShopProductData.ProductItem>();

	public TMShopNewProductAdapter(Context context, ImagePoolBinder binder, TMModel model) {
		this.context = context;
		this.binder = binder;
		this.model = model;
	}
	
    public void addProductItemList(List<ShopProductData.ProductItem> list) {
		// A null list is ignored; anything else, an empty list included, triggers a redraw.
		if (list != null) {
			prodcutItemList.addAll(list);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Rounds up so that an unpaired last item gets a row of its own. For example, 7 items give
		// 4 rows.
		return (prodcutItemList.size() + 1) / 2;
	}

	@Override
	public Object getItem(int position) {
		// Returns null and 0 for every position; rows are filled directly from prodcutItemList.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater
					.from(context)
					.inflate(R.layout.tm_shop_new_product_item, null);
            ItemViewHolder holder = new ItemViewHolder();
            holder.item1Image = (ImageView) convertView.findViewById(R.id.item1_image);
            // Both images are square and share the row: screen width minus three paddings, halved.
            // With a 1080-pixel screen and a 20-pixel padding that is (1080 - 60) / 2 = 510.
            int width = (int) ((CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth() - context.getResources().getDimension(PluginResources.Dimen.tm_brand_new_padding) * 3) / 2);
            ViewGroup.LayoutParams layoutParams = holder.item1Image.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            holder.item1Title= (TextView) convertView.findViewById(R.id.item1_title);
            holder.item1Price= (TextView) convertView.findViewById(R.id.item1_price);
            holder.item2Image = (ImageView) convertView.findViewById(R.id.item2_image);
            holder.item2Image.getLayoutParams().width = width;
            holder.item2Image.getLayoutParams().height = width;
            holder.item2Title = (TextView) convertView.findViewById(R.id.item2_title);
            holder.item2Price = (TextView) convertView.findViewById(R.id.item2_price);
            convertView.setTag(holder);
		}
		// Recycled rows carry the holder set when they were first inflated.
		ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
		
		// Guards the read of the first item; with the count above it only triggers if the list is
		// out of step with the count.
		if (prodcutItemList.size() < position * 2 + 1) {
			return convertView;
		}
		
		// Row p shows item 2p on the left and 2p + 1 on the right, so row 3 shows items 6 and 7.
		String imageUrl = prodcutItemList.get(position * 2).image;
        String url = ImageUrlUtils.getBasicResolutionUrl(7, imageUrl);
        binder.setImageDrawable(url, holder.item1Image);
        holder.item1Title.setText(prodcutItemList.get(position * 2).itemTitle);
        holder.item1Price.setText("¥" + prodcutItemList.get(position * 2).price);
        
        View rightContainer = convertView.findViewById(R.id.right_container);
        // The right half is filled only when a second item exists; with 7 items, row 3 holds only
        // item 6.
        if (prodcutItemList.size() > position * 2 + 1) {
            String imageUrl2 = prodcutItemList.get(position * 2 + 1).image;
            String url2 = ImageUrlUtils.getBasicResolutionUrl(7, imageUrl2);
            binder.setImageDrawable(url2, holder.item2Image);
            holder.item2Title.setText(prodcutItemList.get(position * 2 + 1).itemTitle);
            holder.item2Price.setText("¥" + prodcutItemList.get(position * 2 + 1).price);
            rightContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the right half's space in the layout, unlike GONE.
            rightContainer.setVisibility(View.INVISIBLE);
        }
        
		// A new listener is made on each bind, so a recycled row never keeps an earlier row's
		// index; both halves share it.
		ItemClickListener itemClickListener = new ItemClickListener(this, position);
		convertView.findViewById(R.id.left_container).setOnClickListener(itemClickListener);
		convertView.findViewById(R.id.right_container).setOnClickListener(itemClickListener);
		return convertView;
	}

	/**
	 * Views of one row, found once when the row is inflated and kept in its tag.
	 */
	private static class ItemViewHolder {
		public ImageView item1Image;
		public ImageView item2Image;
		public TextView item1Title;
		public TextView item2Title;
		public TextView item1Price;
		public TextView item2Price;
	}
}
