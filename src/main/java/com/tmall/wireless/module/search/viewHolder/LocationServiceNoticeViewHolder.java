/*
 * Plain holder of four view references for a location-service notice: message text, button, icon
 * and label.
 */
package com.tmall.wireless.module.search.viewHolder;

import android.view.View;
import android.widget.TextView;

public class LocationServiceNoticeViewHolder {
    public TextView text;

    public TextView btn;

    public View locationIcon;

    public View locationText;
}
