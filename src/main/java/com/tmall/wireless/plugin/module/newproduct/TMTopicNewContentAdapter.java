package com.tmall.wireless.plugin.module.newproduct;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.ItemInfo;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the selected topic tag, two to a row (the shop product row layout); a tapped item
 * opens its detail.
 */
public class TMTopicNewContentAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final ImagePoolBinder binder;
    private final TMModel model;
    private List<ItemInfo> data = new ArrayList<ItemInfo>();

    public TMTopicNewContentAdapter(Context context, ImagePoolBinder binder, TMModel model) {
        this.context = context;
        this.binder = binder;
        this.model = model;
    }

    public void setData(List<ItemInfo> list) {
        data = list == null ? new ArrayList<ItemInfo>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (data.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position * 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tm_shop_new_product_item, null);
        }
        bind(convertView, position * 2, R.id.left_container, R.id.item1_image, R.id.item1_title, R.id.item1_price);
        bind(convertView, position * 2 + 1, R.id.right_container, R.id.item2_image, R.id.item2_title, R.id.item2_price);
        return convertView;
    }

    private void bind(View row, int index, int containerId, int imageId, int titleId, int priceId) {
        View container = row.findViewById(containerId);
        if (index >= data.size()) {
            container.setVisibility(View.INVISIBLE);
            container.setOnClickListener(null);
            return;
        }
        ItemInfo item = data.get(index);
        container.setVisibility(View.VISIBLE);
        binder.setImageDrawable(item.image, (ImageView) row.findViewById(imageId));
        ((TextView) row.findViewById(titleId)).setText(item.title);
        ((TextView) row.findViewById(priceId)).setText("¥" + item.price);
        container.setTag(item);
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ItemInfo) {
            model.sendMessage(TMNewProductModel.MSG_GOTO_ITEMDETAIL, ((ItemInfo) tag).itemId);
        }
    }
}
