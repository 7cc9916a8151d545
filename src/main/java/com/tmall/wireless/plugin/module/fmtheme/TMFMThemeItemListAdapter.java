/*
 * Turns the theme's items into list rows of image, intro and optional price, reusing each row's
 * views through a ViewHolder kept as the row tag. Image sizes come from the width and height
 * already set on each item. A tap on a row's top area goes to the activity's ActivityCallBack as
 * MSG_ITEM_DETAIL with that row's item.
 */
package com.tmall.wireless.plugin.module.fmtheme;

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

import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;

public class TMFMThemeItemListAdapter extends BaseAdapter {

    private Context mContext;
    private ImagePoolBinder binder;
    private ArrayList<FmFindItem> list;

    /**
     * Receives row taps; it is invoked on every tap with no null check.
     */
    TMFMThemeDetailActivity.ActivityCallBack callback;
    public TMFMThemeItemListAdapter(Context context, ArrayList<FmFindItem> list,
            ImagePoolBinder binder, TMFMThemeDetailActivity.ActivityCallBack callback) {
        mContext = context;
        this.binder = binder;
        this.list = list;
        this.callback = callback;
        // A null list becomes an empty one, so getCount and getItem never see null.
        if (this.list == null) {
            this.list = new ArrayList<FmFindItem>();
        }
    }

    /**
     * Replaces the rows under the same null rule; it does not call notifyDataSetChanged, so the
     * caller must.
     */
    public void setData(ArrayList<FmFindItem> list) {
        this.list = list;
        if (this.list == null) {
            this.list = new ArrayList<FmFindItem>();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Views are looked up once per inflated row and fetched from the tag on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tm_view_fm_theme_item,
                    null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.fm_channel_item_image);
            holder.intro = (TextView) convertView.findViewById(R.id.fm_channel_item_intro);
            holder.top = (LinearLayout) convertView.findViewById(R.id.fm_channel_item_top);

            holder.price = (TextView) convertView.findViewById(R.id.fm_theme_item_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final FmFindItem data = list.get(position);
        // A null entry yields no view at all.
        if (data == null)
            return null;
            
        // Size is set on every bind so a recycled row never keeps the previous item's image size.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.image.getLayoutParams();
        params.width = data.getImgWidth();
        params.height = data.getImgHeight();
        holder.image.setLayoutParams(params);

        binder.setImageDrawable(data.getImage(), holder.image);

        // A new listener per bind captures this row's item, so a recycled row reports the item it
        // now shows.
        holder.top.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                        callback.callBack(TMFMThemeDetailActivity.MSG_ITEM_DETAIL, data);
    
                }
        });
        
        // Requires a non-null intro; surrounding whitespace is trimmed before display.
        holder.intro.setText(data.getIntro().trim());
        // Visibility is set in both branches because a recycled row may carry the previous item's
        // state.
        if (TextUtils.isEmpty(data.getPrice())) {
            holder.price.setVisibility(View.GONE);
                    
        }else{
            holder.price.setVisibility(View.VISIBLE);
            // The localized price-unit string is prefixed to the price.
            String itemPrice = mContext.getString(PluginResources.StringIds.tm_str_search_price_unit)+data.getPrice(); 
            holder.price.setText(itemPrice);
        } 
        
        return convertView;

    }
    
    /**
     * Caches the row's child views so getView avoids repeated lookups.
     */
    private class ViewHolder {
        ImageView image;
        TextView intro;
        TextView  price;
        LinearLayout top; 
        
    }
}
