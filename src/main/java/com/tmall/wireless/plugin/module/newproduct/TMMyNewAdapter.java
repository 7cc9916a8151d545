/*
 * Lists cards of new products grouped by where they came from. Items that fail isCanProcess become
 * zero-size views of their own view type, so a recycled view never crosses between the placeholder
 * and the card. Cards get a colour and heading from their type, a logo, a count and up to three
 * product slots. Every slot is cleared and then refilled on each bind. addData appends and
 * redraws, while setData replaces the contents without notifying the list. One listener, built
 * from the whole item, serves all the clickable parts of a card.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.MyNewItem;
import com.tmall.wireless.plugin.datatype.MyNewItem.MyNewItemProduct;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMMyNewAdapter extends BaseAdapter {

    TMModel model;
    private List<MyNewItem> data = new ArrayList<MyNewItem>();

    /**
     * Maps item.type to the card heading; a type outside 1 to 5 gives a null heading.
     */
    private Map<Integer, String> type_name = new HashMap<Integer, String>();
    private static final int TYPE_OK = 0;
    private static final int TYPE_ABNORAML = 1;
    private static final int TYPE_COUNT = 2;
    private Context context = null;
    private ImagePoolBinder binder;

    public TMMyNewAdapter(Context context, ImagePoolBinder binder, TMModel model) {
        this.context = context;
        this.binder = binder;

        type_name.put(1, "我关注过的");
        type_name.put(2, "我收藏过的");
        type_name.put(3, "我购买过的");
        type_name.put(4, "你可能喜欢的");
        type_name.put(5, "我浏览过的");

        this.model = model;

    }

    /**
     * Null or empty lists are ignored, so they cause no redraw.
     */
    public void addData(List<MyNewItem> data) {
        if(data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces the contents without calling notifyDataSetChanged, so the caller must trigger the
     * redraw. Null leaves the data unchanged, and an empty list clears it.
     */
    public void setData(List<MyNewItem> data) {
        if(data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return data.size();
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
    public int getItemViewType(int position) {
        return data.get(position).isCanProcess() ? TYPE_OK : TYPE_ABNORAML;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, here two.
        return TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyNewItem item = data.get(position);
        if(getItemViewType(position) == TYPE_ABNORAML){
            if(convertView == null){
                // A 0×0 view hides the item while keeping adapter positions the same as data
                // indexes.
                convertView = new View(context);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(0, 0);
                convertView.setLayoutParams(params);
            }
        } else{
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tm_view_my_new_item, null);
                MyNewViewHolder holder = new MyNewViewHolder();
                holder.top_container = convertView.findViewById(R.id.top_container);
                holder.logo = (ImageView) convertView.findViewById(R.id.logo);
                holder.num = (TextView) convertView.findViewById(R.id.num);

                holder.item1_image = (ImageView) convertView.findViewById(R.id.item1_image);
                ViewGroup.LayoutParams params;
                params = holder.item1_image.getLayoutParams();
                // Fits three square images across: screen width minus four paddings, divided by
                // three, minus a margin on each side of an image. With a 720 px screen, 20 px
                // padding and 5 px margin this is (720 − 80) / 3 − 10 = 203.
                int width = (int) ((CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth() - (4.0f * context.getResources().getDimension(PluginResources.Dimen.tm_brand_new_padding))) / 3 - (2.0f * context.getResources()
                                                                                                                                                                                                                       .getDimension(PluginResources.Dimen.tm_my_new_image_margin)));
                // The params object is changed in place before the new view is first laid out, so
                // no setLayoutParams call follows. All three images share the same width.
                params.width = width;
                params.height = width;
                holder.item1_title = (TextView) convertView.findViewById(R.id.item1_title);
                holder.item1_price = (TextView) convertView.findViewById(R.id.item1_price);

                holder.item2_image = (ImageView) convertView.findViewById(R.id.item2_image);
                params = holder.item2_image.getLayoutParams();
                params.width = width;
                params.height = width;
                holder.item2_title = (TextView) convertView.findViewById(R.id.item2_title);
                holder.item2_price = (TextView) convertView.findViewById(R.id.item2_price);

                holder.item3_image = (ImageView) convertView.findViewById(R.id.item3_image);
                params = holder.item3_image.getLayoutParams();
                params.width = width;
                params.height = width;
                holder.item3_title = (TextView) convertView.findViewById(R.id.item3_title);
                holder.item3_price = (TextView) convertView.findViewById(R.id.item3_price);

                holder.card_title = (TextView) convertView.findViewById(R.id.card_title);
                convertView.setTag(holder);
            }
            // The holder is read from the tag for new and recycled cards alike.
            MyNewViewHolder holder = (MyNewViewHolder) convertView.getTag();

            // 设置不同类型的颜色
            int color = 0xFFF1315A;
            // Type 4 gets the second colour and every other type the first. The choice colours the
            // header and all three prices.
            if(item.type == 4) {
                color = 0xFFBCBCBC;
            }
            holder.top_container.setBackgroundColor(color);
            holder.item1_price.setTextColor(color);
            holder.item2_price.setTextColor(color);
            holder.item3_price.setTextColor(color);

            //设置TYPE
            String name = type_name.get(item.type);
            holder.card_title.setText(name);

            String imageUrl;
            String logoUrl;

            logoUrl = ImageUrlUtils.getBasicResolutionUrl(8, item.logo);
            binder.setImageDrawable(logoUrl, holder.logo);
            holder.num.setText("近期上新 " + item.total +" 件");
            // All slots are cleared first, so a recycled card shows no products from an earlier item.
            holder.item1_image.setImageDrawable(null);
            holder.item1_title.setText("");
            holder.item1_price.setText("");
            holder.item2_image.setImageDrawable(null);
            holder.item2_title.setText("");
            holder.item2_price.setText("");
            holder.item3_image.setImageDrawable(null);
            holder.item3_title.setText("");
            holder.item3_price.setText("");
            // Products past the third are ignored. With fewer than three products, the unused
            // slots stay as cleared above.
            if (item.items != null && item.items.size() > 0) {
                List<MyNewItemProduct> items = item.items;

                if(items.size() > 0) {
                    imageUrl = ImageUrlUtils.getBasicResolutionUrl(7, item.items.get(0).image);
                    binder.setImageDrawable(imageUrl, holder.item1_image);
                    holder.item1_title.setText(item.items.get(0).title);
                    holder.item1_price.setText("¥" + item.items.get(0).price);
                }
                if(items.size() > 1) {
                    imageUrl = ImageUrlUtils.getBasicResolutionUrl(7, item.items.get(1).image);
                    binder.setImageDrawable(imageUrl, holder.item2_image);
                    holder.item2_title.setText(item.items.get(1).title);
                    holder.item2_price.setText("¥" + item.items.get(1).price);
                }

                if(items.size() > 2) {
                    imageUrl = ImageUrlUtils.getBasicResolutionUrl(7, item.items.get(2).image);
                    binder.setImageDrawable(imageUrl, holder.item3_image);
                    holder.item3_title.setText(item.items.get(2).title);
                    holder.item3_price.setText("¥" + item.items.get(2).price);
                }
            }

            // The listener is built per bind from the current item, so a recycled card never
            // reports the item it showed before. The three product slots and "see more" share it.
            MyNewItemClickListener listener = new MyNewItemClickListener(this, item);
            convertView.findViewById(PluginResources.ViewIds.item1).setOnClickListener(listener);
            convertView.findViewById(PluginResources.ViewIds.item2).setOnClickListener(listener);
            convertView.findViewById(PluginResources.ViewIds.item3).setOnClickListener(listener);
            convertView.findViewById(R.id.see_more).setOnClickListener(listener);
        }

        return convertView;
    }

    public static class MyNewViewHolder {
        public ImageView logo;
        public TextView num;
        public ImageView item1_image;
        public TextView item1_title;
        public TextView item1_price;
        public ImageView item2_image;
        public TextView item2_title;
        public TextView item2_price;
        public ImageView item3_image;
        public TextView item3_title;
        public TextView item3_price;
        public TextView card_title;
        public View top_container;
    }

}
