/*
 * Lays out recommended items three to a row, with one big cover and two small covers per row. Even
 * rows use tm_view_recommend_bss and odd rows use tm_view_recommend_ssb. The constructor computes
 * cover sizes from the screen width once, and they are applied only when a row is inflated.
 * bindView maps each row's three list slots onto the tiles. A tile tap adds the item's acm and scm
 * to the model's stats record and sends message 101 with its item id.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.ItemTrackInfo;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.util.LayoutUtil;
import com.tmall.wireless.plugin.utils.ColorUtils;

import java.util.List;

public class TMRecommendAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private ImagePoolBinder imageBinder;
    /**
     * Flat item list; row n covers entries 3n to 3n+2.
     */
    private List<ItemTrackInfo> recommendInfos;
    private TMModel model;
    /**
     * Must equal the number of values getItemViewType returns (position % 2 gives 0 or 1), so the
     * ListView keeps a separate recycle pool per layout.
     */
    private static final int TOTAL_TYPE_COUNT = 2;
    private static final int TYPE_BSS = 0;
    private static final int TYPE_SSB = 1;

    private int bigCoverWidth;
    private int smallCoverWidth;
    
    public TMRecommendAdapter(Context context, ImagePoolBinder imageBinder, TMModel model) {
        this.context = context;
        this.model = model;
        this.imageBinder = imageBinder;
        this.inflater = LayoutInflater.from(this.context);
        // Two standardWidths are taken off the screen width before LayoutUtil derives the small
        // cover width. The big cover then spans two small widths plus one standardWidth: with
        // standardWidth 10 and a small width of 100, bigCoverWidth is 210.
        int standardWidth = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width1);
        smallCoverWidth = LayoutUtil.calculateSmallSquareWidthInOneBigMultiSmallLayout(
        		((ITMParametersProxy) CoreProxy.getProxy()).getDeviceInfoProvider().getScreenWidth() - standardWidth * 2, standardWidth, 1);
        bigCoverWidth = standardWidth + smallCoverWidth * 2;
    }

    public List<ItemTrackInfo> getRecommendInfos() {
        return recommendInfos;
    }

    public void setRecommendInfos(List<ItemTrackInfo> recommendInfos) {
        this.recommendInfos = recommendInfos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last group still gets a row: 7 items give ceil(7 / 3.0) = 3 rows,
        // the last holding only item 6.
        return recommendInfos == null ? 0 : (int) Math.ceil(recommendInfos.size() / 3.0f);
    }


    @Override
    public ItemTrackInfo getItem(int position) {
        // Always null; bindView reads recommendInfos directly rather than going through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TOTAL_TYPE_COUNT;
    }
    
    @Override
    public int getItemViewType(int position) {
    	// Row 0 is TYPE_BSS, row 1 TYPE_SSB, row 2 TYPE_BSS, and so on.
    	return position % 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	int resId = -1;
    	if (getItemViewType(position) == TYPE_SSB) {
    		resId = PluginResources.LayoutIds.tm_view_recommend_ssb;
    	} else {
    		resId = PluginResources.LayoutIds.tm_view_recommend_bss;
    	}
    	return createViewFromResource(position, convertView, parent, resId);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        RecommendViewHolder holder;

        // Lookup, sizing and click listeners happen only on inflation. A recycled convertView
        // already has them and, through the view type, comes from the same layout.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
            holder = new RecommendViewHolder();
            holder.bigView = (RelativeLayout) view.findViewById(PluginResources.ViewIds.recommend_big_view);
            holder.bigPrice = (TextView) view.findViewById(PluginResources.ViewIds.recommend_big_view_price);
            holder.bigImage = (ImageView) view.findViewById(PluginResources.ViewIds.recommend_big_view_image);
            holder.smallView = (RelativeLayout) view.findViewById(PluginResources.ViewIds.recommend_small_view);
            holder.small1View = (RelativeLayout)view.findViewById(PluginResources.ViewIds.recommend_small_1_view);
            holder.small1Price = (TextView)view.findViewById(PluginResources.ViewIds.recommend_small_1_view_price);
            holder.small1Image = (ImageView)view.findViewById(PluginResources.ViewIds.recommend_small_1_view_image);
            holder.small2View = (RelativeLayout)view.findViewById(PluginResources.ViewIds.recommend_small_2_view);
            holder.small2Price = (TextView)view.findViewById(PluginResources.ViewIds.recommend_small_2_view_price);
            holder.small2Image = (ImageView)view.findViewById(PluginResources.ViewIds.recommend_small_2_view_image);
            
            // The casts require bigView and smallView to be children of a LinearLayout and the
            // small tiles children of a RelativeLayout, or ClassCastException is thrown. The small
            // column is given the big square's height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.bigView.getLayoutParams();
            params.width = bigCoverWidth;
            params.height = bigCoverWidth;
            holder.bigView.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) holder.smallView.getLayoutParams();
            params.height = bigCoverWidth;
            holder.smallView.setLayoutParams(params);
            
            android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) holder.small1View.getLayoutParams();
            lp.width = smallCoverWidth;
            lp.height = smallCoverWidth;
            holder.small1View.setLayoutParams(lp);
            
            lp = (android.widget.RelativeLayout.LayoutParams) holder.small2View.getLayoutParams();
            lp.width = smallCoverWidth;
            lp.height = smallCoverWidth;
            holder.small2View.setLayoutParams(lp);

            // Listeners are set once here; bindView then retags each tile with its current item,
            // which onClick reads.
            holder.bigView.setOnClickListener(this);
            holder.small1View.setOnClickListener(this);
            holder.small2View.setOnClickListener(this);
            
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RecommendViewHolder) view.getTag();
        }

        bindView(position, holder);
        return view;
    }

    private void bindView(int position, RecommendViewHolder holder) {
        // recommendInfos is non-null here whenever getCount is above zero, as it is when rows are
        // requested.
        int size = recommendInfos.size();
        ItemTrackInfo info1 = null;
        ItemTrackInfo info2 = null;
        ItemTrackInfo info3 = null;
        int index = position * 3;
        // BSS rows fill big, small1 and small2 with items index, index+1 and index+2. SSB rows put
        // index+2 in the big tile and index and index+1 in the small ones: for position 1 (index
        // 3), big gets item 5 and the small tiles items 3 and 4.
        if(getItemViewType(position) == TYPE_BSS){
        	if(size > index){
        		info1 = recommendInfos.get(index);
        	}
        	if(size > index + 1){
        		info2 = recommendInfos.get(index + 1);
        	}
        	if(size > index + 2){
        		info3 = recommendInfos.get(index + 2);
        	}
        }else{
        	if(size > index + 2){
        		info1 = recommendInfos.get(index + 2);
        	}
        	if(size > index){
        		info2 = recommendInfos.get(index);
        	}
        	if(size > index + 1){
        		info3 = recommendInfos.get(index + 1);
        	}
        }
        // INVISIBLE keeps a missing item's space so the row keeps its shape: with 5 items, row 1
        // has no item 5 and its big tile is blanked.
        holder.bigView.setVisibility(info1 != null ? View.VISIBLE : View.INVISIBLE);
        holder.small1View.setVisibility(info2 != null ? View.VISIBLE : View.INVISIBLE);
        holder.small2View.setVisibility(info3 != null ? View.VISIBLE : View.INVISIBLE);
        if (info1 != null) {
        	// The big tile passes a different resolution argument to ImageUrlUtils than the two
        	// small tiles.
        	String img = ImageUrlUtils.getBasicResolutionUrl(2, info1.getImage());
        	imageBinder.setImageDrawable(img, holder.bigImage);
        	showPrice(holder.bigPrice, info1.getPrice());
        	holder.bigView.setTag(info1);
        }
        
        if(info2 != null){
        	String img = ImageUrlUtils.getBasicResolutionUrl(7, info2.getImage());
        	imageBinder.setImageDrawable(img, holder.small1Image);
        	showPrice(holder.small1Price, info2.getPrice());
        	holder.small1View.setTag(info2);
        }
        
        if(info3 != null){
        	String img = ImageUrlUtils.getBasicResolutionUrl(7, info3.getImage());
        	imageBinder.setImageDrawable(img, holder.small2Image);
        	showPrice(holder.small2Price, info3.getPrice());
        	holder.small2View.setTag(info3);
        }
    }
   
    /**
     * An empty formatted price hides the TextView with GONE. A non-empty one sets it visible
     * again, which a recycled row may need.
     */
    private void showPrice(TextView tv, String price) {
        String priceStr = ColorUtils.getChineseCurrencyString(price);
        if (!TextUtils.isEmpty(priceStr)) {
        	tv.setText(priceStr);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    class RecommendViewHolder {
        RelativeLayout bigView;
        TextView bigPrice;
        ImageView bigImage;
        RelativeLayout smallView;
        RelativeLayout small1View;
        TextView small1Price;
        ImageView small1Image;
        RelativeLayout small2View;
        TextView small2Price;
        ImageView small2Image;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only views tagged with a ItemTrackInfo that has a non-empty item id send message 101.
        // The acm and scm values are added to the stats record before the message is sent.
        if(tag != null && tag instanceof ItemTrackInfo){
        	ItemTrackInfo report = (ItemTrackInfo) tag;
            if (report != null && !TextUtils.isEmpty(report.getItemId())) {
            	TMStaRecord staData = model.getStaDataV2(true);
            	staData.addOtherParam("acm", report.getAcm());
            	staData.addOtherParam("scm", report.getScm());
                // 101: recommended item clicked
                model.sendMessage(101, report.getItemId());
            }
        }
    }
}
