/*
 * Flat list adapter that shows buyer comments from a RateItem list, one row per item, with the
 * same row layout and binding as the detail adapter's comment group. The list may be null, which
 * counts as zero rows. setListData replaces the list and appendData grows it; neither calls
 * notifyDataSetChanged, so callers refresh the list.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.rate.RateItem;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.adapter.viewholder.TMEvalutionViewHolder;
import com.tmall.wireless.plugin.ui.widget.TMCreditRankWidget;

import java.util.ArrayList;

public class TMItemRateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until first set; stores the caller's list reference, not a copy.
     */
    private ArrayList<RateItem> listData;

    public TMItemRateAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With no current list the batch becomes the list; otherwise its items are added in place.
     * Example: 10 held plus a batch of 5 gives a count of 15.
     */
    public void appendData(ArrayList<RateItem> data) {
        if (null == listData) {
            listData = data;
        } else {
            listData.addAll(data);
        }
    }

    public void setListData(ArrayList<RateItem> data) {
        listData = data;
    }

    public ArrayList<RateItem> getData() {
        return listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is held; otherwise position must be below the list size.
        return listData == null ? null : listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent,
                R.layout.tm_view_evalution_item);
    }

    /**
     * A new row is inflated and its widgets looked up once, with the holder stored as the view's
     * tag; recycled rows reuse that tag, so only binding runs.
     */
    private View createViewFromResource(int position, View convertView,
            ViewGroup parent, int layoutResId) {
        View view;
        TMEvalutionViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(layoutResId, parent, false);

            holder = new TMEvalutionViewHolder();
            holder.comment = (TextView) view.findViewById(PluginResources.ViewIds.evalution_item_content);
            holder.skuInfo = (TextView) view.findViewById(R.id.evalution_item_sku_info);
            holder.nick = (TextView) view.findViewById(PluginResources.ViewIds.evalution_item_nick);
            holder.tmallLevel = (ImageView) view.findViewById(R.id.evalution_item_tmall_level);
            holder.date = (TextView) view.findViewById(PluginResources.ViewIds.evalution_item_date);
            holder.credit = (TMCreditRankWidget) view.findViewById(PluginResources.ViewIds.evalution_item_rank);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TMEvalutionViewHolder) view.getTag();
        }

        bindView(position, holder);
        return view;
    }

    protected void bindView(int position, TMEvalutionViewHolder holder) {
        // Binds the item at position; the SKU line is shown only when the item has SKU text.
        RateItem item = listData.get(position);

        holder.comment.setText(item.getRateContent());
        if (!TextUtils.isEmpty(item.getAuctionSku())) {
            holder.skuInfo.setText(item.getAuctionSku());
            holder.skuInfo.setVisibility(View.VISIBLE);
        } else {
            holder.skuInfo.setVisibility(View.GONE);
        }
        holder.nick.setText(item.getDisplayUserNick());
        holder.date.setText(item.getRateDate());
        holder.credit.setCreditRank(item.getDisplayRateSum());
        // recycled views may have hidden the level icon before
        holder.tmallLevel.setVisibility(View.VISIBLE);
        // Levels 1 to 3 pick a badge image; any other level hides the badge, which is why it is
        // made visible again first.
        switch (item.getTamllSweetLevel()) {
            case 1:
                holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t1);
                break;
            case 2:
                holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t2);
                break;
            case 3:
                holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t3);
                break;
            default:
                holder.tmallLevel.setVisibility(View.GONE);
                break;
        }
    }

}
