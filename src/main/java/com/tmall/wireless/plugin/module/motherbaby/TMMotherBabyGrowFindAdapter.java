/*
 * Feeds a list of GrowFindItem into a list view in which each row is a single image. Each row's
 * image height is derived from the device screen width. The picture is loaded through the shared
 * ImagePoolBinder at a resized URL. A tap reports the item's action URL to the listener under the
 * event id given at construction.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowFindItem;

import java.util.List;

/**
 * 发现场景的adapter
 */
public class TMMotherBabyGrowFindAdapter extends BaseAdapter {

    /**
     * Held by reference. setData compares references, so after changing this same list the caller
     * must call notifyDataSetChanged itself.
     */
    private List<GrowFindItem> data;
    private LayoutInflater inflater;
    private ImagePoolBinder binder;
    private Context ctx;
    private ITMUIEventListener listener;
    private int showDetailEvent;
    /**
     * Ratio of image height to half the screen width, applied once per inflated row in getView.
     */
    private final float RADIO = 0.43548387F;

    public TMMotherBabyGrowFindAdapter(Context ctx, ImagePoolBinder binder, int showDetailEvent, ITMUIEventListener listener) {
        this.ctx = ctx;
        this.binder = binder;
        this.listener = listener;
        this.showDetailEvent = showDetailEvent;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<GrowFindItem> data) {
        // Refreshes only when a different list object is passed. Passing the same list again does
        // not notify, even if its contents changed.
        if (this.data != data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        // Inflates and sizes a row only when no recycled view is given. Recycled rows reuse the
        // cached holder and the height already set on the icon.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tm_view_mother_baby_grow_find_item, null);
            viewHolder = new ViewHolder2();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
            // Height is half the screen width times RADIO: a 1080-pixel-wide screen gives 540 *
            // 0.43548387 ≈ 235.16, which truncates to 235.
            int iHeight = (int) (CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth() / 2 * RADIO);
            viewHolder.icon.getLayoutParams().height = iHeight;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        
        // data is non-null here, because getView is only called for positions below a positive
        // getCount.
        String picUrl = data.get(position).getPicUrl();
        String picUrlStr = ImageUrlUtils.getBasicResolutionUrl(12, picUrl);
        binder.setImageDrawable(picUrlStr, viewHolder.icon);

        // A new listener on each bind captures the current position; a recycled icon would
        // otherwise keep the listener from its earlier row.
        ItemClickListener itemClickListener = new ItemClickListener(position);
        viewHolder.icon.setOnClickListener(itemClickListener);
        return convertView;
    }

    private class ViewHolder2 {
        public ImageView icon;
    }

    private class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // actionUrl stays empty when the item is null, and the listener still receives the
            // event with that empty string.
            String actionUrl = "";
            GrowFindItem model = data.get(position);
            if (model != null) {
                actionUrl = model.getActionUrl();
            }
            if (listener != null) {
                listener.onTrigger(showDetailEvent, actionUrl);
            }
        }

    }
}
