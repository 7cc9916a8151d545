/*
 * Wraps a marker image view inflated from a layout, forwarding marker list and drag calls to it
 * and switching its visibility on taps. Construction reads the edit-mode attribute into the
 * child's drag flag and registers this view as both the child's image click listener and its own
 * click listener. A child tap that hits no marker toggles the child and logs an event, and every
 * child tap then reaches the listener set through setOnImageClickListner.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;

public class TMLabelImageView extends RelativeLayout implements
		TMMarkerImageView.OnImageClickListener, View.OnClickListener {

	private TMMarkerImageView markerImage;
	private TMMarkerImageView.OnImageClickListener listener;

	public TMLabelImageView(Context context) {
		this(context, null);
	}

	public TMLabelImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TMLabelImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		inflate(context, PluginResources.LayoutIds.tm_post_label_view, this);
		// Stays false when no attributes are given, as with the one-argument constructor.
		boolean canDrag = false;
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					PluginResources.Styleable.tm_MarkerImageView);
			// The TypedArray is never recycled here.
			canDrag = a.getBoolean(PluginResources.Styleable.tm_MarkerImageView_markerEditMode, false);
		}
		// The lookup only finds the child because inflate above already attached the layout to
		// this view.
		markerImage = (TMMarkerImageView) findViewById(PluginResources.ViewIds.iv_post_label_image);
		markerImage.setCanDrag(canDrag);
		markerImage.setOnImageClickListner(this);
		this.setOnClickListener(this);
	}

	public void setOnImageClickListner(TMMarkerImageView.OnImageClickListener listener) {
		this.listener = listener;
	}

	public ArrayList<MarkerPoint> getMarkerList() {
		return markerImage.getMarkerList();
	}

	public void setMarkerList(ArrayList<MarkerPoint> list) {
		markerImage.setMarkerList(list);
	}

	public void setMarkerList(ArrayList<MarkerPoint> list, boolean isShowPoint) {
		markerImage.setMarkerList(list);
		this.setShowPoint(isShowPoint);
	}

	public void addMarkerPoints(ArrayList<MarkerPoint> markerPoint) {
		// Null or empty lists are dropped here instead of reaching the child.
		if (markerPoint != null && markerPoint.size() > 0) {
			markerImage.addMarkerPoints(markerPoint);
		}
	}

	public void addMarkerPoint(MarkerPoint markerPoint) {
		markerImage.addMarkerPoint(markerPoint);
	}

	public void removePoint(MarkerPoint markerPoint) {
		markerImage.removePoint(markerPoint);
	}

	public void removeAllPoint() {
		markerImage.removeAllPoint();
	}

	public ArrayList<MarkerPoint> getMarkerPointList() {
		return markerImage.getMarkerPointList();
	}

	public void setMarkerPoint(ArrayList<MarkerPoint> markerPointList) {
		markerImage.setMarkerPoint(markerPointList);
	}

	public boolean isShowPoint() {
		// Only VISIBLE counts as shown; setShowPoint only ever sets VISIBLE or GONE.
		return markerImage.getVisibility() == View.VISIBLE;
	}

	public void setShowPoint(boolean show) {
		markerImage.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public boolean isCanDrag() {
		return markerImage.isCanDrag();
	}

	public void setCanDrag(boolean canDrag) {
		markerImage.setCanDrag(canDrag);
	}

	@Override
	public void onClick(View view, MarkerPoint markerPoint, float dx, float dy) {
		// A null marker means the tap hit the image but no marker, so a visible child becomes GONE
		// before the listener runs.
		if (null == markerPoint) {
			this.setShowPoint(!this.isShowPoint());
			TMStaUtil.commitCtrlEvent("FeedStreamLabels-Toggle", null);
		}
		if (listener != null) {
			listener.onClick(view, markerPoint, dx, dy);
		}
	}

	@Override
	public void onClick(View v) {
		// A GONE child receives no touches, so a tap on this container is what makes it visible
		// again.
		this.setShowPoint(!this.isShowPoint());
	}
}
