/*
 * Bundles the widgets of one list row, a TMCreditRankWidget, one ImageView and four TextViews, as
 * public fields on a ViewHolder subclass.
 */
package com.tmall.wireless.plugin.adapter.viewholder;

import android.taobao.datalogic.ViewHolder;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.ui.widget.TMCreditRankWidget;

public class TMEvalutionViewHolder extends ViewHolder {
	public TMCreditRankWidget credit;
	public TextView nick;
	public ImageView tmallLevel;
	public TextView date;
	public TextView comment;
	public TextView skuInfo;
}
