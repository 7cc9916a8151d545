/*
 * Draws one filled rectangle in the paint's colour whose top edge depends on the selected flag;
 * setColor and setClicked both invalidate, so the next onDraw shows the change.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A coloured tab of the topic header. Unselected, it fills its lower part only; selected, the top
 * part of getTopHeight() pixels is filled too, so the tab rises above its neighbours.
 */
public class TMSelectedView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean clicked;

	public TMSelectedView(Context context) {
		this(context, null);
	}

	public TMSelectedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This colour is used until setColor replaces it.
		paint.setColor(0xFFC40000);
	}

	public void setColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void setClicked(boolean clicked) {
		this.clicked = clicked;
		invalidate();
	}

	public boolean isClicked() {
		return clicked;
	}

	/** The height of the part that only a selected tab fills: a fifth of the view. */
	public int getTopHeight() {
		// Before layout getHeight() is 0, so the layout params' height is used instead; a negative
		// MATCH_PARENT or WRAP_CONTENT value gives 0, and max keeps the result at 0 or more.
		int height = getHeight() > 0 ? getHeight() : getLayoutParams() != null ? getLayoutParams().height : 0;
		return Math.max(0, height / 5);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Example: a view 100 pixels high has a top height of 20, so an unselected tab fills y 20
		// to 100 and a selected one fills 0 to 100.
		canvas.drawRect(0, clicked ? 0 : getTopHeight(), getWidth(), getHeight(), paint);
	}
}
