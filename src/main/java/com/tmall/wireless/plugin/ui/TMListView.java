/*
 * A ListView that offers itself nearly unlimited height when measured, so it lays out tall enough
 * to show all of its items at once.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class TMListView extends ListView {

	public TMListView(Context context) {
		super(context);
	}

	public TMListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TMListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits of
	 * the int, which leaves 30 bits for the size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Lets the list grow to the full height of its items.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
