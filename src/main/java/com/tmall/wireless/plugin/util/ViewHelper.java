/*
 * Static helpers for building rows of tag buttons in code: measure a label's pixel width within
 * bounds, create a LinearLayout row with a top margin, and inflate a button that carries a tag and
 * a click listener.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ViewHelper {
	/**
	 * Width is the measured text plus margin, clamped to min and max, where a bound of zero or
	 * less is ignored; e.g. text measuring 80.6 px with margin 20 gives 100, raised to 120 if min
	 * is 120.
	 */
	public static int getTextLen(Context context, String text, int txtSizeId, int colorId, int margin, int min, int max) {
		int width = 0;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(context.getResources().getColor(colorId));
		paint.setTextSize(context.getResources().getDimensionPixelSize(txtSizeId));
		width = (int) paint.measureText(text) + margin;
		if (min > 0 && width < min)
			width = min;
		if (max > 0 && width > max) {
			width = max;
		}
		return width;
	}

	public static LinearLayout getOneLineLayout(Context context, int orientation, int topMargin, int width, int height) {
		LinearLayout oneLine = new LinearLayout(context);
		oneLine.setOrientation(orientation);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(width, height);
		lParams.setMargins(0, topMargin, 0, 0);
		oneLine.setLayoutParams(lParams);
		return oneLine;
	}

	public static Button genTagButton(Context context, Object tag, String text, int btnType, View.OnClickListener listener) {
		// btnType is a layout resource whose root must be a Button; with a null parent, the root's
		// layout_ attributes are not applied.
		Button btn = (Button) LayoutInflater.from(context).inflate(btnType, null);
		btn.setText(text);
		btn.setTag(tag);
		btn.setOnClickListener(listener);
		return btn;
	}
}
