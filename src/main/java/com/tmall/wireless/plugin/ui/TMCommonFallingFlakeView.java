/*
 * Custom view that draws a set of falling bitmap flakes, each built by FallingFlake.create from
 * the view width and one bitmap decoded at construction. init clears and rebuilds the flakes and
 * pauses the animation, and onSizeChanged reruns init so the flakes get the real width. resume and
 * restart post a message to FlakeHandler, and pause removes it. onDraw reads the list only up to
 * numFlakes, so the count and the list must stay in step.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.plugin.PluginResources;

import java.util.ArrayList;

public class TMCommonFallingFlakeView extends View {

	private static final int HANDLER_MSG_FALLING = 7;

	int numFlakes = 0;
	ArrayList<FallingFlake> flakes = new ArrayList<FallingFlake>();
	Matrix matrix = new Matrix();
	long prevTime;
	private Handler handler = new FlakeHandler(this);
	Bitmap bmpObject;

	public TMCommonFallingFlakeView(Context context) {
		super(context);
		bmpObject = BitmapFactory.decodeResource(getResources(), PluginResources.DrawableIds.tm_icon_points);
	}

	public TMCommonFallingFlakeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bmpObject = BitmapFactory.decodeResource(getResources(), PluginResources.DrawableIds.tm_icon_points);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rebuilds with the current count; before any init call numFlakes is 0, so no flakes exist
		// until init sets a count, and an init made before layout is redone here with the real
		// width.
		init(numFlakes, bmpObject);
	}

	public void init() {
		init(16, bmpObject);
	}

	public void init(int numFlakes, Bitmap bmp) {
		flakes.clear();
		this.numFlakes = numFlakes;
		this.bmpObject = bmp;
		addFlakes(numFlakes);
		// New flakes start paused; resume or restart must be called to set them falling.
		pause();
	} 

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas); 

		for (int i = 0; i < numFlakes; ++i) {
			FallingFlake flake = flakes.get(i);
			// Subtracting half the size and then adding it back with the position nets to drawing
			// the top-left at (x, y); e.g. width 20 and x 100 give -10, then +110, so the left
			// edge lands at 100.
			matrix.setTranslate(-flake.width / 2, -flake.height / 2);
			matrix.postTranslate(flake.width / 2 + flake.x, flake.height / 2 + flake.y);
			canvas.drawBitmap(flake.bitmap, matrix, null);

		}  
	}

	/**
	 * 暂停下落效果
	 */
	public void pause() {
		handler.removeMessages(HANDLER_MSG_FALLING);
	}

	/**
	 * 恢复下落效果
	 */
	public void resume() {
		prevTime = System.currentTimeMillis();
		handler.sendEmptyMessageDelayed(HANDLER_MSG_FALLING, 20);
	}

	/**
	 * 重启下落效果
	 */
	public void restart() { 
		// Like resume, prevTime is reset here, but the message is sent without delay.
		prevTime = System.currentTimeMillis();
		handler.sendEmptyMessage(HANDLER_MSG_FALLING);
	}

	/**
	 * Appends count flakes sized to the current width and sets numFlakes to count, which equals
	 * the list size only because init clears the list first.
	 */
	void addFlakes(int count) {
		for (int i = 0; i < count; ++i) {
			flakes.add(FallingFlake.create(getWidth(), bmpObject));
		}

		numFlakes = count;
	}

}
