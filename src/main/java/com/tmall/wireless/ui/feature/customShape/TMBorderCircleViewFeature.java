/*
 * Draws the host ImageView's image as a circle, optionally ringed by a border, by handling
 * interceptOnDraw. Border width, gap and colour come from styled attributes in constructor or from
 * setBorder. Each draw turns the drawable, or the background, into a bitmap, crops its centre
 * square, scales it to the circle's diameter, masks it to a circle and draws it centred. While the
 * host TMImageView reports scrolling, nothing is drawn and hasDraw is cleared, so scroll(false)
 * can request the missed redraw.
 */
package com.tmall.wireless.ui.feature.customShape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.callback.MeasureCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.feature.TMImageLoadFeature;
import com.tmall.wireless.ui.feature.TMInterceptOnDrawCallback;
import com.tmall.wireless.ui.widget.AlphaDrawable;
import com.tmall.wireless.ui.widget.TMImageView;

public class TMBorderCircleViewFeature extends AbsFeature<ImageView> implements LayoutCallback, MeasureCallback, TMInterceptOnDrawCallback<View> {
	/**
	 * Border stroke width and the gap between ring and image, in pixels; with a zero border width
	 * no ring is drawn.
	 */
	private int borderWidth = 0;
	private int borderInterval = 0;
	private int borderColor = 0;
	/**
	 * Shorter measured side of the host, updated on each draw that gets past the host's scroll
	 * check.
	 */
	private int mWidth;
	private Paint mBitmapPaint;
	private Matrix mMatrix;
	private BitmapShader mBitmapShader;
	private int radius = 0;
	/**
	 * False when a draw was skipped for scrolling, so scroll(false) knows a redraw is owed.
	 */
	private boolean hasDraw = false;

	/**
	 * Attributes are read only when attrs is given; otherwise the zero defaults stay. A missing
	 * colour attribute falls back to a fixed default.
	 */
	public void constructor(Context context, AttributeSet attrs, int defStyle) {
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TMRoundView);
			this.borderWidth = array.getDimensionPixelSize(R.styleable.TMRoundView_tmuik_borderWidth, 0);
			this.borderInterval = array.getDimensionPixelSize(R.styleable.TMRoundView_tmuik_borderInterval, 0);
			this.borderColor = array.getColor(R.styleable.TMRoundView_tmuik_borderColor, -5177344);
			array.recycle();
		}
		this.mMatrix = new Matrix();
		this.mBitmapPaint = new Paint();
		this.mBitmapPaint.setAntiAlias(true);
	}

	/**
	 * Takes effect on the next draw; this method does not invalidate the host.
	 */
	public void setBorder(int borderWidth, int borderInterval, int borderColor) {
		this.borderWidth = borderWidth;
		this.borderInterval = borderInterval;
		this.borderColor = borderColor;
	}

	private boolean setUpShader() {
		Drawable drawable = getHost().getDrawable();
		if (drawable == null)
			return false;
		Bitmap bitmap = drawableToBitamp(drawable);
		if (bitmap == null)
			return false;
		this.mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
		float scale = (this.mWidth - 2 * this.borderWidth) * 1.0F / min;
		this.mMatrix.setScale(scale, scale);
		this.mBitmapShader.setLocalMatrix(this.mMatrix);
		this.mBitmapPaint.setShader(this.mBitmapShader);
		return true;
	}

	/**
	 * Returns a BitmapDrawable's own bitmap as is; other drawables are rendered into a new
	 * ARGB_8888 bitmap, which also changes their bounds to that size.
	 */
	private Bitmap drawableToBitamp(Drawable drawable) {
		int height;
		if ((drawable instanceof BitmapDrawable))
			return ((BitmapDrawable) drawable).getBitmap();
		int width = drawable.getIntrinsicWidth();
		height = drawable.getIntrinsicHeight();
		Bitmap bitmap;
		// Fall back to the host size when the drawable has no intrinsic size
		if ((width <= 0) || (height <= 0)) {
			width = getHost().getWidth();
			height = getHost().getHeight();
		}
		// Returns null when neither the drawable nor the host has a positive size.
		if ((width <= 0) || (height <= 0)) {
			bitmap = null;
		} else {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, width, height);
			drawable.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Reads the image-load feature's scroll flag, separate from the host's own isScroll check in
	 * interceptOnDraw.
	 */
	private boolean isScrolling() {
		if ((getHost() instanceof TMImageView)) {
			TMImageLoadFeature imageLoadFeature = ((TMImageView) getHost()).getImageLoadFeature();
			if ((imageLoadFeature != null) && (imageLoadFeature.isScroll()))
				return true;
		}
		return false;
	}

	/**
	 * Returns true on every path. Example: mWidth 200, borderWidth 4 and borderInterval 6 give
	 * radius 90 and a ring at radius 96; a gap with zero border width draws no ring and uses
	 * radius 100.
	 */
	public boolean interceptOnDraw(Canvas canvas) {
		// While the host view scrolls nothing is drawn, not even the border.
		if (((getHost() instanceof TMImageView)) && (((TMImageView) getHost()).isScroll())) {
			this.hasDraw = false;
			return true;
		}
		this.hasDraw = true;
		this.mWidth = Math.min(getHost().getMeasuredWidth(), getHost().getMeasuredHeight());
		if (this.mWidth <= 0)
			return true;
		if ((this.borderWidth > 0) && (this.borderInterval > 0)) {
			this.radius = (this.mWidth / 2 - this.borderWidth - this.borderInterval);
			drawCircleBorder(canvas, this.radius + this.borderInterval, this.borderWidth, this.borderColor);
		} else if ((this.borderWidth > 0) && (this.borderInterval == 0)) {
			this.radius = (this.mWidth / 2 - this.borderWidth);
			drawCircleBorder(canvas, this.radius, this.borderWidth, this.borderColor);
		} else {
			this.radius = (this.mWidth / 2);
		}
		// When only the load feature is scrolling, the ring is already drawn but the image is
		// skipped, and hasDraw stays true.
		if (isScrolling())
			return true;
		// Falls back to the background when there is no drawable.
		Drawable drawable = getHost().getDrawable();
		if (drawable == null) {
			drawable = getHost().getBackground();
			if (drawable == null)
				return true;
		}
		Bitmap bitmap = drawableToBitamp(drawable);
		// Crops a copy rather than the source bitmap. The left edge centres the circle: for
		// example, host width 200 and radius 90 give x 10.
		if ((bitmap != null) && (this.radius > 0))
			canvas.drawBitmap(getCroppedRoundBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), this.radius), getHost().getWidth() / 2 - this.radius, getHost().getHeight() / 2 - this.radius, null);
		return true;
	}

	public void scroll(boolean scrolling) {
		// Redraw once scrolling stops if a draw was skipped meanwhile
		if ((!scrolling) && (!this.hasDraw)) {
			getHost().invalidate();
		}
	}

	/**
	 * Example: a 300x200 bitmap is cropped to the 200x200 square starting at x 50, then scaled to
	 * 180x180 for radius 90.
	 */
	private Bitmap getCroppedRoundBitmap(Bitmap bitmap, int radius) {
		int diameter = radius * 2;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Crop the centre square, then scale it to the circle's diameter
		if (height > width)
			bitmap = Bitmap.createBitmap(bitmap, 0, (height - width) / 2, width, width);
		else if (height < width)
			bitmap = Bitmap.createBitmap(bitmap, (width - height) / 2, 0, height, height);
		if ((bitmap.getWidth() != diameter) || (bitmap.getHeight() != diameter))
			bitmap = Bitmap.createScaledBitmap(bitmap, diameter, diameter, true);
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		// The circle is drawn on a transparent canvas, and SRC_IN then keeps bitmap pixels only
		// inside it.
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Uses the host drawable's alpha when it is an AlphaDrawable; any throw, such as a failed
		// cast or a null drawable, leaves the paint at its default opaque alpha.
		try {
			paint.setAlpha(((AlphaDrawable) getHost().getDrawable()).getAlpha());
		} catch (Throwable e) {
		}
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * The stroke is centred on radius, so half of strokeWidth extends past it.
	 */
	private void drawCircleBorder(Canvas canvas, int radius, int strokeWidth, int color) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(getHost().getWidth() / 2, getHost().getHeight() / 2, radius, paint);
	}

	public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	/**
	 * Uses mWidth from the last draw, which is 0 before the first draw, and ignores
	 * borderInterval; interceptOnDraw recomputes radius anyway.
	 */
	private void resetSize() {
		this.radius = (this.mWidth / 2 - this.borderWidth);
	}

	public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
		resetSize();
	}

	public void beforeOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	}

	public void afterOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	}
}
