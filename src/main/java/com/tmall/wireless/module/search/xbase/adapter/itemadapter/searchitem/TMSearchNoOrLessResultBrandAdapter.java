/*
 * Builds the brand rows of the no-or-few-results search list, one brand per row, showing two
 * product images and the brand logo. Tapping a product image opens its item detail and logs a
 * click. Tapping the row logs a brand click and starts a new search for the brand name. Both
 * actions go through the shared component, which also supplies the rn value attached to each
 * tracking event.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tmall.wireless.module.search.components.TMSearchNoOrLessResultComponent;
import com.tmall.wireless.module.search.components.beans.TMSearchNoOrLessResultBrandItemBean;
import com.tmall.wireless.module.search.xutils.TMSearchNoOrLessResultUtil;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.HashMap;
import java.util.List;

public class TMSearchNoOrLessResultBrandAdapter extends BaseAdapter {

	private Context mContext = null;
	/**
	 * The list is stored as given, so later changes to it show up in getCount and getItem, and a
	 * null list makes both throw.
	 */
	private List<TMSearchNoOrLessResultBrandItemBean> brands = null;
	TMSearchNoOrLessResultComponent noOrLessResultComponent = null;

	public TMSearchNoOrLessResultBrandAdapter(
			Context context, List<TMSearchNoOrLessResultBrandItemBean> brands, TMSearchNoOrLessResultComponent component) {
		this.brands = brands;
		this.mContext = context;
		this.noOrLessResultComponent = component;
	}

	@Override
	public int getCount() {
		return brands.size();
	}

	@Override
	public TMSearchNoOrLessResultBrandItemBean getItem(int i) {
		return brands.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row position is used as the id, so ids are not stable if the list is reordered.
		return i;
	}

	/**
	 * Caches the three image views and the row layout, so findViewById runs only when a row is
	 * first inflated and recycled rows reuse the lookups.
	 */
	private static class TMSearchNoOrLessResultBrandViewHolder {
		TMImageView brandItemImage1;
		TMImageView brandItemImage2;
		TMImageView brandItemImage3;

		View brandItemLayout;
	}

	/**
	 * Views are reused through a holder stored in the view tag; every row's images and listeners
	 * are rebound or cleared on each bind.
	 */
	@Override
	public View getView(final int i, View view, final ViewGroup viewGroup) {
		TMSearchNoOrLessResultBrandViewHolder viewHolder = null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.tm_search_component_no_or_less_result_brand_item, viewGroup, false);
			viewHolder = new TMSearchNoOrLessResultBrandViewHolder();

			viewHolder.brandItemImage1 = (TMImageView)view.findViewById(R.id.tm_search_no_or_less_result_brand_item_image1);
			viewHolder.brandItemImage2 = (TMImageView)view.findViewById(R.id.tm_search_no_or_less_result_brand_item_image2);
			viewHolder.brandItemImage3 = (TMImageView)view.findViewById(R.id.tm_search_no_or_less_result_brand_item_image3);
			viewHolder.brandItemLayout = view.findViewById(R.id.tm_search_no_or_less_result_brand_item_layout);

			view.setTag(viewHolder);
		}else{
			viewHolder = (TMSearchNoOrLessResultBrandViewHolder) view.getTag();
		}

		final TMSearchNoOrLessResultBrandItemBean item = brands.get(i);

		// Only a brand with exactly two products gets images and click listeners; any other count
		// clears the row's images and listeners.
		if (item.products.size() == 2) {
			viewHolder.brandItemImage1.setImageUrl(item.products.get(0).img);
			viewHolder.brandItemImage2.setImageUrl(item.products.get(1).img);
			viewHolder.brandItemImage3.setImageUrl(item.brand.logo);

			viewHolder.brandItemImage1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					long itemId = item.products.get(0).id;
					itemClickAndUt(itemId);
				}
			});

			viewHolder.brandItemImage2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					long itemId = item.products.get(1).id;
					itemClickAndUt(itemId);
				}
			});

			viewHolder.brandItemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The position and the bean are captured when the row is bound, so a tap
					// reports the index the row had at that bind.
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("pos", i);
					map.put("click_id", item.brand.id);
					TMSearchUtUtil.commitClickEvent("NoSearchResultBrand", noOrLessResultComponent.getRn(),map);
					// The search source tag carries the row index: the brand in row 3 searches
					// with rn "nosearchresult_brand_3".
					String rn = "nosearchresult_brand_" + i;
					noOrLessResultComponent.doSearch(rn, item.brand.name);
				}
			});
		} else {
			viewHolder.brandItemImage1.setImageUrl(null);
			viewHolder.brandItemImage2.setImageUrl(null);
			viewHolder.brandItemImage3.setImageUrl(null);
			viewHolder.brandItemImage1.setOnClickListener(null);
			viewHolder.brandItemImage2.setOnClickListener(null);
			viewHolder.brandItemLayout.setOnClickListener(null);
		}

		return view;
	}


	/**
	 * Used by both product image listeners: it opens the item detail first, then commits a
	 * NoSearchResultItem event whose click_id is the tapped product id.
	 */
	final void itemClickAndUt(long itemId) {
		new TMSearchNoOrLessResultUtil().openItemDetail(mContext, itemId);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("click_id", itemId);
		TMSearchUtUtil.commitClickEvent("NoSearchResultItem", noOrLessResultComponent.getRn(),map);
	}
}
