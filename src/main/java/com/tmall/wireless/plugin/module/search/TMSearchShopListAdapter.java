/*
 * Binds shop search results to list rows. view2Holder collects a row's views into a
 * TMSearchShopViewHolder, and bindView fills them from a TMShopSearchResult: the shop title, three
 * signed ratings formatted by setDsrValue, and a preview of the shop's first item. Both the header
 * and item views get the row's result as their tag and share one listener instance per kind,
 * created once with this adapter.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.adapter.viewholder.TMSearchShopViewHolder;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;

public class TMSearchShopListAdapter extends ListBaseAdapter {
	
	private Context context;
    ITMUIEventListener listener;
    /**
     * Created once per adapter and shared by every row; bindView sets the row's shop as the view
     * tag on each bind.
     */
    private View.OnClickListener shopClickListenter = new ShopClickListener(this);
    private View.OnClickListener itemClickListenter = new ShopItemClickListener(this);
    
	public TMSearchShopListAdapter(Context context, int column, ITMUIEventListener listener) {
        super(context, column);
        this.context = context;
        this.listener = listener;
	}
	
	/**
	 * value needs at least one character, since substring(0, 1) throws on an empty string. The
	 * first character is read as a sign and always removed: "-" gives green with a down arrow, "+"
	 * red with an up arrow, anything else grey with a trailing dash. Example: "+0.12" shows 0.12↑
	 * in red.
	 */
	private void setDsrValue(TextView text, String value) {
		int color = 0xff888888;
		String prefix = value.substring(0, 1);
		String tmp = value.substring(1, value.length());
		if ("-".equalsIgnoreCase(prefix)) {
			color = 0xff1b8f00;
			tmp += "↓";
		} else if ("+".equalsIgnoreCase(prefix)) {
			color = 0xffd10000;
			tmp += "↑";
		} else {
			tmp += "-";
		}
		text.setTextColor(color);
		text.setText(tmp);
	}
	
	@Override
    protected void bindView(final ViewHolder viewholder, ItemDataObject data) {
	    TMSearchShopViewHolder viewHolder = (TMSearchShopViewHolder) viewholder;
        TMShopSearchResult shopInfo = (TMShopSearchResult) data;
        viewHolder.shopTitle.setText(shopInfo.title);

        if (shopInfo.dsr != null) {
        	// The parts map in order to dsrDesc, dsrService and dsrLogi; parts past the third are
        	// ignored.
        	String[] dsrs = shopInfo.dsr.split(",");
        	// Fewer than three comma-separated parts hides all three ratings; a null dsr hides
        	// them too.
        	if (dsrs != null && dsrs.length > 2) {
        		viewHolder.dsrDesc.setVisibility(View.VISIBLE);
                viewHolder.dsrService.setVisibility(View.VISIBLE);
                viewHolder.dsrLogi.setVisibility(View.VISIBLE);
        		setDsrValue(viewHolder.dsrDesc, dsrs[0]);
        		setDsrValue(viewHolder.dsrService, dsrs[1]);
        		setDsrValue(viewHolder.dsrLogi, dsrs[2]);
        	} else {
        		viewHolder.dsrDesc.setVisibility(View.GONE);
                viewHolder.dsrService.setVisibility(View.GONE);
                viewHolder.dsrLogi.setVisibility(View.GONE);
        	}
        } else {
            viewHolder.dsrDesc.setVisibility(View.GONE);
            viewHolder.dsrService.setVisibility(View.GONE);
            viewHolder.dsrLogi.setVisibility(View.GONE);
        }
        
        // Only the first item is shown; with no items the item views are cleared.
        if (shopInfo.items != null && shopInfo.items.length > 0) {
            
            TMShopSearchResult.ShopItem item = shopInfo.items[0];
            setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(1, item.pic), viewHolder.pic);
            viewHolder.goodTitle.setText(item.title);
        
	        String unit = this.context.getString(PluginResources.StringIds.tm_str_search_price_unit);
	        String chUnit = this.context.getString(PluginResources.StringIds.tm_str_search_price_ch_unit);
	        // chUnit is stripped and unit put in front, as in TMSearchListBaseAdapter's item rows;
	        // item.monthSold fills the sold-count format string.
	        viewHolder.priceWithRate.setText(unit + item.price.replace(chUnit, ""));
	        viewHolder.location.setText(item.loc);
	        viewHolder.selled.setText(String.format(context.getString(PluginResources.StringIds.tm_str_search_selled), item.monthSold));
	        
	        // The tag icon shows only for isWm items; INVISIBLE keeps its space, so the layout is
	        // the same either way.
	        if (item.isWm) {
	            viewHolder.tagIcon.setVisibility(View.VISIBLE);
	            viewHolder.tagIcon.setImageResource(R.drawable.tm_phone_price);
	        } else {
	            viewHolder.tagIcon.setVisibility(View.INVISIBLE);
	        }
        } else {
            viewHolder.pic.setImageDrawable(null);
            viewHolder.goodTitle.setText("");
            viewHolder.priceWithRate.setText("");
            viewHolder.location.setText("");
            viewHolder.selled.setText("");
            viewHolder.tagIcon.setVisibility(View.INVISIBLE);
        }
        
        // Tags and listeners are set on every bind, so each click target carries the shop of the
        // row it currently shows.
        viewHolder.shopView.setTag(shopInfo);
        viewHolder.shopView.setOnClickListener(shopClickListenter);
        viewHolder.itemView.setTag(shopInfo);
        viewHolder.itemView.setOnClickListener(itemClickListenter);
        
	}

    /**
     * Returns null for a null view; otherwise looks up each row view once, using ids from both
     * R.id and PluginResources.ViewIds.
     */
    @Override
    protected ViewHolder view2Holder(View view) {
        TMSearchShopViewHolder viewHolder = null;
        if (view != null) {
            viewHolder = new TMSearchShopViewHolder();
            viewHolder.pic = (ImageView) view.findViewById(R.id.search_item_pic);
            viewHolder.goodTitle = (TextView) view.findViewById(R.id.search_item_title);
            viewHolder.priceWithRate = (TextView) view.findViewById(R.id.search_item_price_with_rate);
            viewHolder.selled = (TextView) view.findViewById(R.id.search_item_selled);
            viewHolder.location = (TextView) view.findViewById(R.id.search_item_location);
            viewHolder.shopTitle = (TextView) view.findViewById(R.id.search_result_shop_title);
            viewHolder.dsrDesc = (TextView) view.findViewById(R.id.search_result_shop_desc);
            viewHolder.dsrService = (TextView) view.findViewById(R.id.search_result_shop_service);
            viewHolder.dsrLogi = (TextView) view.findViewById(R.id.search_result_shop_logi);
            viewHolder.shopView = view.findViewById(R.id.search_result_shop_header_view);
            viewHolder.itemView = view.findViewById(PluginResources.ViewIds.search_result_shop_item_view);
            viewHolder.tagIcon = (ImageView) view.findViewById(R.id.shop_search_tag_icon);
        }
        return viewHolder;
    }
	
}
