/*
 * Bundles a tag's name and width with the TextView and delete ImageView that show it, all set by
 * the constructor and left public for later change.
 */
package com.tmall.wireless.module.search.dataobject;

import android.widget.ImageView;
import android.widget.TextView;

public class TMSearchFrameViewItemTagInfo {
	public String name;
	public int width;
	public TextView textView;
	public ImageView delIcon;
	
	public TMSearchFrameViewItemTagInfo(String name, int width, TextView textView, ImageView delIcon) {
		this.name = name;
		this.width = width;
		this.textView = textView;
		this.delIcon = delIcon;
	}
}
