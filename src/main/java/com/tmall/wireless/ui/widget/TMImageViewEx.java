/*
 * Shows either a still image or an animated GIF in the same box by stacking a TMImageView and a
 * TMGifView, both sized to match the parent. Each public setter makes one child visible, hides the
 * other, and hands the source to the visible child, so only the most recent setter's content
 * shows.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TMImageViewEx extends RelativeLayout {
	private TMGifView gifView;
	private TMImageView imageView;

	public TMImageViewEx(Context context) {
		this(context, null);
	}

	public TMImageViewEx(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TMImageViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Both children get the same attributes and style. The GIF view is added second, so it draws
	 * on top when both are visible.
	 */
	private void init(Context context, AttributeSet attrs,
			int defStyle) {
		this.imageView = new TMImageView(context, attrs,
				defStyle);
		addView(this.imageView, new RelativeLayout.LayoutParams(-1, -1));
		this.gifView = new TMGifView(context, attrs, defStyle);
		addView(this.gifView, new RelativeLayout.LayoutParams(-1, -1));
	}

	public void setImageUrl(String url) {
		// 4 is View.INVISIBLE, which hides the GIF view but keeps its layout space; 0 is
		// View.VISIBLE.
		this.gifView.setVisibility(4);
		this.imageView.setVisibility(0);
		this.imageView.setImageUrl(url);
	}

	public void setHighQulityImageUrl(String url) {
		this.gifView.setVisibility(4);
		this.imageView.setVisibility(0);
		this.imageView.setHighQulityImageUrl(url);
	}

	public void setRawImageUrl(String url) {
		this.gifView.setVisibility(4);
		this.imageView.setVisibility(0);
		this.imageView.setRawImageUrl(url);
	}

	public void setGifImageUrlOrPath(String urlOrPath) {
		this.gifView.setVisibility(0);
		this.gifView.setGifFileUrlOrPath(urlOrPath);
		this.imageView.setVisibility(4);
	}

	public void setGifResId(int resId) {
		this.gifView.setVisibility(0);
		this.gifView.setGifResource(resId);
		this.imageView.setVisibility(4);
	}

	/**
	 * Exposes the children so callers can configure them directly; changing their visibility here
	 * bypasses the one-visible rule the setters keep.
	 */
	public TMImageView getInnerImageView() {
		return this.imageView;
	}

	public TMGifView getInnerGifView() {
		return this.gifView;
	}
}
