/*
 * Fills a grid with at most six grow-need items. Each cell shows an image, a discount price, a
 * struck-through full price and a discount rate. A tap on a cell reports the configured event id
 * and that item's id to the listener. The list comes from setData, getCount caps what the grid
 * asks for, and getView reuses cells through a view holder.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.content.Context;
import android.graphics.Paint;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowNeedItem;

import java.util.List;

/**
 * 宝贝生长需要模块内容填充器
 */
public class TMMotherBabyGrowNeedAdapter extends BaseAdapter {
    /**
     * Cap on cells: with 9 items getCount returns 6, with 4 it returns 4, and with null data it
     * returns 0.
     */
    private final static int MAX_GROW_NEED_NUM = 6;

    private Context ctx;
    private ITMUIEventListener listener;
    private LayoutInflater inflater;
    private List<GrowNeedItem> data;
    private ImagePoolBinder binder;
    private int showDetailEvent;

    /**
     * 构造函数
     * 
     * @param context
     * @param binder
     * @param event 点击某项需要回调参数
     * @param l 回调实例
     */
    public TMMotherBabyGrowNeedAdapter(Context context, ImagePoolBinder binder, int event, ITMUIEventListener l) {
        ctx = context;
        this.binder = binder;
        listener = l;
        showDetailEvent = event;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<GrowNeedItem> d) {
        // Compared by reference, so passing the same list again after changing it in place does
        // not refresh the grid.
        if (data != d) {
            data = d;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        int num = 0;
        if (data != null) {
            if (data.size() > MAX_GROW_NEED_NUM) {
                num = MAX_GROW_NEED_NUM;
            } else {
                num = data.size();
            }
        }

        return num;
    }

    @Override
    public Object getItem(int position) {
        // With no data it returns the position itself, boxed as an Integer, instead of an item.
        return data != null ? data.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NeedViewHolder holder;
        // A new cell is inflated and its child views are kept in a holder stored as the tag; a
        // recycled cell takes that holder back instead of searching its views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tm_view_mother_baby_grow_need_item, null);
            holder = new NeedViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.price = (TextView) convertView.findViewById(R.id.item_price);
            holder.fullPriceTxt = (TextView) convertView.findViewById(R.id.item_full_price_txt);
            holder.fullPriceDiscount = (TextView) convertView.findViewById(R.id.item_full_price_discount);
            convertView.setTag(holder);
        } else {
            holder = (NeedViewHolder) convertView.getTag();
        }

        GrowNeedItem item = data.get(position);
        String url = ImageUrlUtils.getBasicResolutionUrl(12, item.getPicUrl());
        binder.setImageDrawable(url, holder.icon);

        String price = "";
        price = "\uffe5" + String.valueOf(item.getDiscountPrice());
        holder.price.setText(price);

        price = "\uffe5" + String.valueOf(item.getItemPrice());
        holder.fullPriceTxt.setText(price);
        // setFlags sets the paint's whole flag set to the strike-through flag, and this is applied
        // again each time a cell is bound.
        holder.fullPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A rate whose text is 8.5 shows as 8.5 followed by 折.
        holder.fullPriceDiscount.setText(item.getDiscountRate() + "折");

        // A new listener per binding carries this item's id, so a recycled cell reports the item
        // it now shows, not the one it showed before.
        convertView.setOnClickListener(new NeedItemClickListener(item.getItemId()));

        return convertView;
    }

    private class NeedViewHolder {
        public ImageView icon;
        public TextView price;
        public TextView fullPriceTxt;
        public TextView fullPriceDiscount;
    }

    /**
     * Sends onTrigger(showDetailEvent, itemId) with the id boxed as a Long; when no listener was
     * given a tap does nothing.
     */
    private class NeedItemClickListener implements OnClickListener {
        private long itemId;

        public NeedItemClickListener(long id) {
            itemId = id;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onTrigger(showDetailEvent, itemId);
            }
        }

    }

}
