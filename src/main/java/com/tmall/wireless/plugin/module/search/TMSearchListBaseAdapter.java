/*
 * Turns a list of TMGuideItem search results into list rows of three view types. getItemViewType
 * maps each item's guideType to a type, and getView builds or reuses the row for it: item and
 * activity rows are inflated once and keep their views in a holder stored as the view's tag, while
 * navigation rows are rebuilt on each call by addLinearHot. Every row and hot-word chip gets an
 * ItemClickListener that passes its data to the ITMUIEventListener with a message code chosen by
 * the data's class. The listener constructor computes the activity row sizes that view2HolderNavi
 * applies.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ViewHolder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.search.dataobject.TMSearchFilter;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.util.TextMeasureUtils;

import java.util.ArrayList;

/**
 * Adapter for search results mixing three row kinds: plain items, activity banners and hot-word
 * navigation rows, chosen per row by TMGuideItem.guideType.
 */
public class TMSearchListBaseAdapter extends ListBaseAdapter {

    /**
     * Android requires every value getItemViewType returns to lie in 0 to getViewTypeCount() - 1,
     * so the three type constants stay 0, 1 and 2 and TYPE_COUNT must equal their count.
     */
    private final int TYPE_COUNT = 3;
    private final int TYPE_ACTIVITY = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NAVIGATION = 2;
    
    private LayoutInflater inflater;
    private Context context;
    /**
     * Target of the click messages from every ItemClickListener this adapter creates, hot-word
     * chips included.
     */
    ITMUIEventListener listener;
    private int screenWidth;
    private int actHeight;
    private int actPaddingWidth;
    
    /**
     * Sets only the context; the inflater, listener and activity row sizes that getView relies on
     * are set by the other constructor.
     */
    public TMSearchListBaseAdapter(Context context, int column) {
        super(context, column);
        this.context = context;
    }

    public TMSearchListBaseAdapter(Context context, ITMUIEventListener listener) {
        super(context, 0);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        
        screenWidth = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth();
        actPaddingWidth = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width3);
        // The picture area inside actPaddingWidth on each side keeps a 64:26 shape, and
        // multiplying before dividing limits integer rounding. Example: screenWidth 720 and
        // padding 20 give 680 * 26 / 64 = 276, plus 40, so actHeight is 316.
        actHeight = ((screenWidth - 2 * actPaddingWidth) * 26 / 64) + 2 * actPaddingWidth;
    }

    // Lays the hot words out in up to two rows; a row narrower than 40% of the screen is left out.
    public static void addLinearHot(Context context, LinearLayout parent, ArrayList<TMSearchFilter> dataList, ITMUIEventListener listener) {

        // An empty list gets past this check but leaves the first row at 0, below 40% of the
        // screen, so nothing is added either.
        if(parent == null || dataList == null)
            return;
        
        int padding = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2);
        int padding_top = 2*padding;
        int padding_left = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width3);
        int tppadding_left = padding;
        int tppadding_top = context.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2);

        int screenWidth = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth();
        int firstLenth = 0;

        // Works on a copy because placed words are removed from it; the caller's list is left as
        // it was, and what remains after the first row is what the second row draws from.
        ArrayList<TMSearchFilter> dataListfirst = new ArrayList<TMSearchFilter>();
        dataListfirst.addAll(dataList);

        LinearLayout linear1 = new LinearLayout(context);
        LinearLayout.LayoutParams linearParam1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearParam1.topMargin = padding_top;
        linear1.setLayoutParams(linearParam1);
        linear1.setOrientation(LinearLayout.HORIZONTAL);

        // First-fit, not stop-at-first-miss: a word that does not fit is skipped and later shorter
        // words can still fill the row. Removing a placed word and stepping i back one keeps the
        // loop on the element that slid into its index.
        for(int i=0;i< dataListfirst.size();i++){
            TMSearchFilter item = dataListfirst.get(i);
            // The width counted per word includes padding for the chip's left margin and 2 *
            // padding_left for its left and right inner padding, matching the TextView built
            // below.
            int len = TextMeasureUtils.getTextLen(context, item.name, PluginResources.Dimen.tm_default_text_size_small, PluginResources.Color2.white, padding+2*padding_left, 0, 65535);
            // Example: screenWidth 720 and padding 10 allow 710; words measuring 300, 450 and 350
            // place 300, skip 450 (750 > 710), then place 350 for a row of 650, and 450 is left
            // for the second row.
            if(firstLenth+len <= screenWidth - padding) {
                firstLenth = firstLenth + len;
                dataListfirst.remove(i);
                i = i-1;
                TextView tp = new TextView(context);
                LinearLayout.LayoutParams tpParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tpParam.leftMargin = padding;
                tp.setPadding(padding_left, tppadding_top, padding_left, tppadding_top);
                tp.setLayoutParams(tpParam);
                tp.setBackgroundResource(PluginResources.DrawableIds.tm_888888grey_rect);
                tp.setText(item.name);
                tp.setLines(1);
                // Opaque 0xFF333333 dark grey, built from alpha 255 and 51 in each colour channel.
                tp.setTextColor((255<<24) +(51<<16) + (51<<8) + 51);
                tp.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(PluginResources.Dimen.tm_default_text_size_small));
                tp.setOnClickListener(new ItemClickListener(item, listener));
                linear1.addView(tp);
            }

        }
        // At screenWidth 720 the first row needs at least 288 pixels of measured words; if it
        // falls short neither row is added and the second row is never built.
        if(!(firstLenth < screenWidth*0.4)) {
            parent.addView(linear1);

            int secondLenth = 0;
            LinearLayout linear2 = new LinearLayout(context);
            LinearLayout.LayoutParams linearParam2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // linearParam2 is attached only in the branch below, once the second row is known to
            // be kept.
            linearParam2.topMargin = padding;
            linear2.setOrientation(LinearLayout.HORIZONTAL);
            // Draws only from the words the first row skipped; a word that fits neither row is not
            // shown.
            for(int i=0;i<dataListfirst.size();i++){
                TMSearchFilter item = dataListfirst.get(i);
                int len = TextMeasureUtils.getTextLen(context, item.name, PluginResources.Dimen.tm_default_text_size_small, PluginResources.Color2.white, padding+2*padding_left, 0, 65535);
                if(secondLenth+len <= screenWidth-padding) {
                    secondLenth = secondLenth + len;
                    dataListfirst.remove(i);
                    i = i-1;
                    TextView tp = new TextView(context);
                    LinearLayout.LayoutParams tpParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    tpParam.leftMargin = tppadding_left;
                    tp.setPadding(padding_left, tppadding_top, padding_left, tppadding_top);
                    tp.setLayoutParams(tpParam);
                    tp.setBackgroundResource(PluginResources.DrawableIds.tm_888888grey_rect);
                    tp.setText(item.name);
                    tp.setLines(1);
                    tp.setTextColor((255<<24) +(51<<16) + (51<<8) + 51);
                    tp.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(PluginResources.Dimen.tm_default_text_size_small));
                    tp.setOnClickListener(new ItemClickListener(item, listener));
                    linear2.addView(tp);

                }
            }

            // Whichever row ends the block gets the padding_top bottom margin: the second row when
            // it reaches 40%, otherwise the first row, whose params are fetched and set again so
            // the change takes effect.
            if(!(secondLenth<screenWidth*0.4)){
                linearParam2.bottomMargin = padding_top;
                linear2.setLayoutParams(linearParam2);
                parent.addView(linear2);
            }else{
                LinearLayout.LayoutParams paramLinear1 = (LinearLayout.LayoutParams) linear1.getLayoutParams();
                paramLinear1.bottomMargin = padding_top;
                linear1.setLayoutParams(paramLinear1);
            }
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        int type = getItemViewType(position);
        TMGuideItem searchItem = (TMGuideItem) mData.get(position);
        
        // Navigation rows ignore convertView and build a fresh LinearLayout each time, since the
        // number of chips and rows depends on the item's naviHot words.
        if (type == TYPE_NAVIGATION) {
            currentView = new LinearLayout(context);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            currentView.setLayoutParams(params);
            ((LinearLayout) currentView).setOrientation(LinearLayout.VERTICAL);
            addLinearHot(context,(LinearLayout)currentView, searchItem.naviHot, listener);
        } else if (type == TYPE_ACTIVITY) {
            NaviViewHolder currentHolder = null;
            // ListView passes back only recycled views of the same view type, so a non-null
            // convertView here carries a NaviViewHolder tag.
            if(currentView == null) {
                currentView = inflater.inflate(PluginResources.LayoutIds.tm_view_search_navigation, null);
                currentHolder = view2HolderNavi(currentView);
                currentView.setTag(currentHolder);
            } else {
                currentHolder = (NaviViewHolder) currentView.getTag();
            }
            
            TMSearchTag actItem = searchItem.actInfo;
            // With a null actInfo nothing is bound, so a reused view keeps what it showed before;
            // the click listener below is still replaced.
            if (actItem != null) {
                binder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(12, actItem.pic), currentHolder.picView);
                // Title label by actItem.type: 1 gives New, 2 gives Hot, any other value Sale.
                String strTitled = "Sale";
                switch (actItem.type) {
                    case 1:
                        strTitled = "New";
                        break;
                    case 2:
                        strTitled = "Hot";
                        break;
                }
                currentHolder.titleView.setText(strTitled);
                currentHolder.subtitleView.setText(actItem.title);
            }
            
            // A fresh listener on each bind ties the click to this position's item rather than
            // whatever the reused view showed earlier.
            currentView.setOnClickListener(new ItemClickListener(searchItem, listener));
            
        } else if (type == TYPE_ITEM) {
            TMSearchResultViewHolder currentHolder = null;
            if(currentView == null) {
                currentView = inflater.inflate(PluginResources.LayoutIds.tm_view_search_item, null);
                currentHolder = view2HolderNormal(currentView);
                currentView.setTag(currentHolder);
            } else {
                currentHolder = (TMSearchResultViewHolder) currentView.getTag();
            }
            // TMGuideItem is cast to ItemDataObject here, so TMGuideItem must be a subtype of it.
            bindView(currentHolder, mData.get(position));
            currentView.setOnClickListener(new ItemClickListener(searchItem, listener));
        }
        
        return currentView;
    }

    @Override
    protected void bindView(ViewHolder viewholder, ItemDataObject data) {
        TMSearchResultViewHolder viewHolder = (TMSearchResultViewHolder) viewholder;
        TMGuideItem item = (TMGuideItem) data;
        
        setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(1, item.picUrl), viewHolder.pic);

        // The title prefers wm_title_list and falls back to title when it is null or empty.
        if (TextUtils.isEmpty(item.wm_title_list)) {
            viewHolder.goodTitle.setText(item.title);
        } else {
            viewHolder.goodTitle.setText(item.wm_title_list);
        }

        // Only the first auction tag is shown; INVISIBLE rather than GONE keeps the icon's space,
        // so the row layout does not shift between items.
        if (item.auction_tags_info != null && item.auction_tags_info.length > 0) {
            viewHolder.auctionIcon.setVisibility(View.VISIBLE);
            binder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(7, item.auction_tags_info[0]), viewHolder.auctionIcon);
        } else {
            viewHolder.auctionIcon.setVisibility(View.INVISIBLE);
        }

        // Price source order is wm_price, then priceWithRate, then price, the first two taken only
        // when non-empty; chUnit is stripped and unit put in front. Example: wm_price null and
        // priceWithRate "88" give unit + "88".
        String unit = this.context.getString(PluginResources.StringIds.tm_str_search_price_unit);
        String chUnit = this.context.getString(PluginResources.StringIds.tm_str_search_price_ch_unit);
        if (item.wm_price != null && item.wm_price.length() > 0) {
            viewHolder.priceWithRate.setText(unit +  item.wm_price.replace(chUnit, ""));

        } else if (item.priceWithRate != null && item.priceWithRate.length() > 0) {
            viewHolder.priceWithRate.setText(unit + item.priceWithRate.replace(chUnit, ""));

        } else {
            viewHolder.priceWithRate.setText(unit + item.price.replace(chUnit, ""));
        }
        // Location joins nick and area with four spaces, uses either one alone when the other is
        // empty, and is empty when both are.
        String location = "";
        if (!TextUtils.isEmpty(item.nick)) {
            location = item.nick;
        }
        if (item.area != null && !item.area.equalsIgnoreCase("")) {
            if(!TextUtils.isEmpty(location)){
                location = location + "    " + item.area;
            } else {
                location = item.area;
            }
        }
        viewHolder.location.setText(location);
        
        // item.selled fills the placeholder of the tm_str_search_selled format string.
        viewHolder.selled.setText(String.format(context.getString(PluginResources.StringIds.tm_str_search_selled), item.selled));
    }
    
    /**
     * Returns null for a null view; otherwise looks up each item-row view once so bindView can
     * reuse them. favoriteIcon is not looked up and stays null.
     */
    private TMSearchResultViewHolder view2HolderNormal(View view) {
        TMSearchResultViewHolder viewHolder = null;
        if (view != null) {
            viewHolder = new TMSearchResultViewHolder();
            viewHolder.pic = (ImageView) view.findViewById(R.id.search_item_pic);
            viewHolder.goodTitle = (TextView) view.findViewById(R.id.search_item_title);
            viewHolder.priceWithRate = (TextView) view.findViewById(R.id.search_item_price_with_rate);
            viewHolder.selled = (TextView) view.findViewById(R.id.search_item_selled);
            viewHolder.location = (TextView) view.findViewById(R.id.search_item_location);
            viewHolder.auctionIcon = (ImageView) view.findViewById(PluginResources.ViewIds.search_result_auction_icon);
        }
        return viewHolder;
    }

    private NaviViewHolder view2HolderNavi(View view) {
        NaviViewHolder viewHolder = null;
        if (view != null) {
            viewHolder = new NaviViewHolder();
            viewHolder.parentView = view.findViewById(PluginResources.ViewIds.tm_search_navi_parent);
            // Height and padding are set here at inflation from the constructor's actHeight and
            // actPaddingWidth, so a reused view keeps them without redoing this.
            LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, actHeight);
            viewHolder.parentView.setLayoutParams(params);
            viewHolder.parentView.setPadding(actPaddingWidth, actPaddingWidth, actPaddingWidth, actPaddingWidth);
            viewHolder.picView = (ImageView)view.findViewById(PluginResources.ViewIds.tm_search_navi_pic);
            viewHolder.titleView = (TextView)view.findViewById(PluginResources.ViewIds.tm_search_navi_title);
            viewHolder.subtitleView = (TextView)view.findViewById(R.id.tm_search_navi_subtitle);
        }
        return viewHolder;
    }

    private class NaviViewHolder {
        public View parentView;
        public ImageView picView;
        public TextView titleView;
        public TextView subtitleView;
    }
    
    /**
     * This adapter's getView does not use this; it makes its holders with view2HolderNormal and
     * view2HolderNavi instead.
     */
    @Override
    protected ViewHolder view2Holder(View view) {
        return null;
    }
    
    @Override
    public int getItemViewType(int position) {
        // guideType 1 maps to navigation, 2 to activity, and any other value, 0 included, to a
        // plain item row.
        int result = TYPE_ITEM;
        TMGuideItem item = (TMGuideItem) mData.get(position);
        switch (item.guideType) {
            case 1:
                result = TYPE_NAVIGATION;
                break;
            case 2:
                result = TYPE_ACTIVITY;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }
    
    /**
     * Static and holding only its data and target, so it works for any row or chip.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private Object data;
        private ITMUIEventListener listener;
        public ItemClickListener(Object data, ITMUIEventListener listener) {
            this.data = data;
            this.listener = listener;
        }
        @Override
        public void onClick(View v) {
            // A click with null data is ignored; TMSearchFilter data, as on hot-word chips, sends
            // MESSAGE_HOT_NAVIGATION, anything else MESSAGE_ENTER_DETAIL, with the object itself
            // as payload.
            if (data != null) {
                if (data instanceof TMSearchFilter) {
                    listener.onTrigger(TMSearchModel.MESSAGE_HOT_NAVIGATION, data);
                } else {
                    listener.onTrigger(TMSearchModel.MESSAGE_ENTER_DETAIL, data);
                }
            }
        }
        
    }
}
