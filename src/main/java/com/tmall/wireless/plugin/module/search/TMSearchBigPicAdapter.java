/*
 * Fills a search result list in big-picture mode from a list of TMGuideItem objects, choosing one
 * of three row kinds per entry from its guideType. getView dispatches on getItemViewType.
 * Navigation rows are built anew as a vertical LinearLayout filled by
 * TMSearchListBaseAdapter.addLinearHot. Activity rows reuse a view inflated from the navigation
 * layout and tagged with a NaviViewHolder, and item rows reuse a view tagged with a
 * TMSearchResultViewHolder and filled by bindView. The item picture size and activity row height
 * are computed once in the constructor from the screen width and shared by every row, while
 * activity and item rows report clicks to the listener as event 101 with their TMGuideItem.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;

import java.util.ArrayList;

public class TMSearchBigPicAdapter extends ListBaseAdapter{

    private Context context;

    /**
     * Receives event 101 from activity and item row clicks, and is also handed to addLinearHot
     * when navigation rows are built.
     */
    private ITMUIEventListener listener;

    // 大图模式主图片的宽度
    private int picWidth;

    private LayoutInflater inflater;
    
    /**
     * Holds the views of an activity row; view2HolderNavi resizes and pads parent when the holder
     * is made.
     */
    private class NaviViewHolder {
        public View parent;
        
        public ImageView pic;

        public TextView title;

        public TextView subtitle;
    }
    
    /**
     * getViewTypeCount returns this, so getItemViewType must only return the three TYPE_ values
     * below, each between 0 and 2, for the list to keep separate recycled views per type.
     */
    private final int TYPE_COUNT = 3;
    
    private final int TYPE_ACTIVITY = 0;
    
    private final int TYPE_ITEM = 1;
    
    private final int TYPE_NAVIGATION = 2;
    
    /**
     * Padding on every side of an activity row, also added into actHeight.
     */
    private int actPaddingWidth;
    
    private int actHeight; 
    
    public TMSearchBigPicAdapter ( Context context, ITMUIEventListener listener) {
        super(context, R.layout.tm_view_search_result_bigpic);
        this.context = context;
        this.listener = listener;

        int screenWidth = ProxyHolder.getProxy().getDeviceInfoProvider()
                .getScreenWidth();
       // Example: a 720 px screen with tm_standard_width3 of 24 px gives 720 - 48 - 2 = 670 px,
       // used as both width and height of the item picture.
       picWidth = screenWidth- 2 * this.context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width3) - 2;
        
        inflater = LayoutInflater.from(this.context);
        
        actPaddingWidth = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width3);
        
        // The area inside the padding keeps a 64:26 width-to-height ratio, then the padding is
        // added back; multiplying before dividing limits integer truncation. Example: screen 720
        // and padding 24 give 672 * 26 / 64 = 273, plus 48 = 321 px.
        actHeight = (screenWidth - 2*actPaddingWidth) * 26 / 64 + 2*actPaddingWidth;
    }
    
    /**
     * Stores the given list itself rather than a copy; every element must be a TMGuideItem, since
     * getView and bindView cast to it.
     */
    public void setDataList ( ArrayList<ItemDataObject> data){
        mData = data;
    }

    @Override
    protected ViewHolder view2Holder(View convertView) {
        // Returns null; getView builds its own holders through view2HolderNormal and
        // view2HolderNavi instead.
        return null;
    }
    
    /**
     * Returns null for a null view. Otherwise looks up the item row's views and forces the picture
     * to a picWidth square; the cast below requires the picture's parent to be a RelativeLayout.
     */
    private TMSearchResultViewHolder view2HolderNormal( View convertView){
        TMSearchResultViewHolder holder = null;
        if ( convertView != null ){
            holder = new TMSearchResultViewHolder();
            holder.pic = (ImageView) convertView
                    .findViewById(R.id.iv_searchresult_bigpic_item);
            holder.goodTitle = (TextView) convertView
                    .findViewById(R.id.tv_searchresult_bigpic_name);
            holder.priceWithRate = (TextView) convertView
                    .findViewById(R.id.tv_searchresult_big_price);
            holder.selled = (TextView) convertView
                    .findViewById(R.id.tv_searchresult_bigpic_sale);
            holder.location = (TextView) convertView
                    .findViewById(R.id.tv_searchresult_bigpic_location);
            holder.auctionIcon = (ImageView) convertView
                    .findViewById(R.id.search_result_auction_icon_big);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.pic
                    .getLayoutParams();
            lp.width = picWidth;
            lp.height = picWidth;
            holder.pic.setLayoutParams(lp);
        }
        return holder;        
    }
    
    private NaviViewHolder view2HolderNavi ( View convertView){
        NaviViewHolder holder = null;
        if ( convertView != null ){
            holder = new NaviViewHolder();
            holder.parent = convertView.findViewById(PluginResources.ViewIds.tm_search_navi_parent);
            // The row is given list-row layout params of full width and actHeight tall, with
            // actPaddingWidth on all four sides.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, actHeight);
            holder.parent.setLayoutParams(lp);
            holder.parent.setPadding(actPaddingWidth, actPaddingWidth, actPaddingWidth, actPaddingWidth);
            holder.pic = (ImageView) convertView.findViewById(PluginResources.ViewIds.tm_search_navi_pic);
            holder.title = (TextView) convertView.findViewById(PluginResources.ViewIds.tm_search_navi_title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.tm_search_navi_subtitle);
        }
        return holder;
    }

    /**
     * Captures the row's data when getView runs, so a recycled view gets a fresh listener pointing
     * at its current element each time.
     */
    private class TriggerClickListener implements View.OnClickListener {

        private Object data;

        public TriggerClickListener(Object data) {
            this.data = data;
        }

        @Override
        public void onClick(View view) {
            // A null data object sends no event.
            if (data != null) {
                // 101: item click event
                listener.onTrigger(101, data);
            }
        }
    }
    
    @Override
    public int getViewTypeCount() {
	    return TYPE_COUNT;
    }
    
    public int getItemViewType(int position) {
	    // Every element of mData must be a TMGuideItem, or this cast throws; guideType 1 gives a
	    // navigation row, 2 an activity row, and any other value an item row.
	    TMGuideItem item = (TMGuideItem) mData.get(position);
	    int type = TYPE_ITEM;
	    switch ( item.guideType ){
		    case 1:
		        type = TYPE_NAVIGATION;
		        break;
		    case 2:
		        type = TYPE_ACTIVITY;
		        break;
	    }
	    return type;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	int type = getItemViewType(position);
    	TMGuideItem temp = (TMGuideItem)mData.get(position);
    	
    	if ( type == TYPE_NAVIGATION){
    	    
    	    // Navigation rows ignore convertView and build a new container on every call, so
    	    // nothing is read from or stored in a tag for this type.
    	    LinearLayout container = new LinearLayout(context);
    	    AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
    	    container.setLayoutParams(lp);
    	    container.setOrientation(LinearLayout.VERTICAL);
    	    TMSearchListBaseAdapter.addLinearHot(context, container, temp.naviHot, listener);
    	    convertView = (View) container;
    	} else if ( type == TYPE_ACTIVITY){
            
            NaviViewHolder holder = null;
            if ( convertView == null ){
                // Only a freshly inflated view gets a new holder; a recycled view is only offered
                // for the same view type, so its tag already holds a NaviViewHolder.
                convertView = inflater.inflate(PluginResources.LayoutIds.tm_view_search_navigation, null);
                holder = view2HolderNavi(convertView);
                convertView.setTag(holder);
            } else {
                holder = (NaviViewHolder) convertView.getTag();
            }
            
            if ( temp.actInfo !=  null ){
                TMSearchTag info = temp.actInfo;

                binder.setImageDrawable(
                                ImageUrlUtils.getBasicResolutionUrl(12, 
                                        info.pic), 
                                holder.pic);
                // info.type 1 shows New, 2 shows Hot, and any other value falls back to Sale.
                String label = "Sale";
                switch ( info.type ){
                    case 1:
                        label = "New";
                        break;
                    case 2:
                        label = "Hot";
                        break;
                }
                holder.title.setText(label);
                holder.subtitle.setText(info.title);
            }
            // The whole TMGuideItem, not the actInfo, is passed on with event 101.
            convertView.setOnClickListener(new TriggerClickListener(temp));
	        
	    } else if ( type == TYPE_ITEM){
            
            TMSearchResultViewHolder holder = null;
            if ( convertView == null ){
                // Same reuse pattern as the activity branch, with a TMSearchResultViewHolder in
                // the tag.
                convertView = inflater.inflate(R.layout.tm_view_search_result_bigpic, null);
                holder = view2HolderNormal(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TMSearchResultViewHolder) convertView.getTag();
            }
            // Binds the same element as temp, passed as ItemDataObject to fit bindView's
            // signature.
            bindView(holder, mData.get(position));
            convertView.setOnClickListener(new TriggerClickListener(temp));
	        
	    }
        
        return convertView;
    }

    @Override
    protected void bindView(ViewHolder holder, ItemDataObject data) {
        
	    TMSearchResultViewHolder itemHolder = (TMSearchResultViewHolder) holder;
        TMGuideItem item = (TMGuideItem) data;
        String url = ImageUrlUtils.getBasicResolutionUrl(
                        2,
                        item.picUrl);
       binder.setImageDrawable(url, itemHolder.pic);
       // This first setText is replaced just below, so the plain title only stays when
       // wm_title_large is empty.
       itemHolder.goodTitle.setText(item.title);
        
        // 标题优先显示wm_title_large
        if (TextUtils.isEmpty(item.wm_title_large)){
            itemHolder.goodTitle.setText(item.title);
        } else {
            itemHolder.goodTitle.setText(item.wm_title_large);
        }

        // 拍卖商品显示拍卖icon
        if (item.auction_tags_info != null && item.auction_tags_info.length > 0) {
            // Only the first auction tag is shown. With none, the icon is INVISIBLE rather than
            // GONE, so it still holds its space in the layout.
            itemHolder.auctionIcon.setVisibility(View.VISIBLE);
            String icon = ImageUrlUtils
                    .getBasicResolutionUrl(
                            7,
                            item.auction_tags_info[0]);
            binder.setImageDrawable(icon, itemHolder.auctionIcon);
        } else {
            itemHolder.auctionIcon.setVisibility(View.INVISIBLE);
        }

        // 显示金额, 如果withRate为空则直接使用original即可
        String unit = context.getString(PluginResources.StringIds.tm_str_search_price_unit);
        String chUnit = context.getString(PluginResources.StringIds.tm_str_search_price_ch_unit);
        // Price source order is wm_price, then priceWithRate, then price; the first non-empty one
        // has every chUnit removed and unit put in front. Example: an empty wm_price and a
        // priceWithRate of 25.00 followed by chUnit show unit followed by 25.00. The last branch
        // needs price to be non-null, or replace throws.
        if (item.wm_price != null && item.wm_price.length() > 0) {
            itemHolder.priceWithRate.setText(unit
                    + item.wm_price.replace(chUnit, ""));
        } else if ( item.priceWithRate != null && item.priceWithRate.length() > 0 ){
            itemHolder.priceWithRate.setText(unit
                    + item.priceWithRate.replace(chUnit, ""));
        } else {
            itemHolder.priceWithRate.setText(unit
                    + item.price.replace(chUnit, ""));
        }

        // 显示成交量
        itemHolder.selled.setText(String.format(context.getString(PluginResources.StringIds.tm_str_search_selled_number),
                item.selled));

        // 显示店铺及位置信息
        String loc = "";
        // Example: nick shopA and area Hangzhou give "shopA    Hangzhou" joined by four spaces.
        // With only one of them set, that one is shown alone, and with neither the text is set to
        // an empty string.
        if ( !TextUtils.isEmpty(item.nick)){
            loc = item.nick;
        }
        if (item.area != null && !item.area.equalsIgnoreCase("")) {
            if (!TextUtils.isEmpty(loc)){
                loc += "    " + item.area;
            } else {
                loc = item.area;
            }
        }
        itemHolder.location.setText(loc);
    }

}
