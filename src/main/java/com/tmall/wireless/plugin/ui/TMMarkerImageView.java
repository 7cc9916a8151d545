/*
 * Draws tappable, optionally draggable markers over an image. A labelled marker is drawn as a
 * downloaded icon when its label has an icon URL and the network is up; otherwise it is drawn as a
 * pin with a nine-patch title bubble to its right or left. onDraw stores each marker's drawn Path,
 * Region, width and height on the point. onTouchEvent uses these for hit testing and to keep drags
 * inside the view, so a marker becomes tappable only once it has been drawn. LoadIconTask fetches
 * icons in the background into a weak-reference cache keyed by URL, and the cache is cleared on
 * detach.
 */
package com.tmall.wireless.plugin.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.tmall.wireless.common.network.NetworkUtils;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class TMMarkerImageView extends ImageView {
	/**
	 * Gates dragging in onTouchEvent. It comes from the markerEditMode attribute when inflated
	 * from XML, and is otherwise false.
	 */
	boolean canDrag = false;
	private ArrayList<MarkerPoint> markerList;
	/**
	 * start holds the ACTION_DOWN position and end holds the last seen position, so ACTION_MOVE
	 * deltas are relative to the previous event.
	 */
	PointF start = new PointF();
	PointF end = new PointF();
	Paint paint = new Paint();
	Paint textPaint = new Paint();
	private MarkerPoint dragPoint;
	private OnImageClickListener listner;
	/**
	 * Weak references let the system reclaim icon bitmaps; a cleared or recycled entry makes
	 * onDraw fetch that icon again.
	 */
	HashMap<String, WeakReference<Bitmap>> iconCacheMap;


	public interface OnImageClickListener {
		void onClick(View view, MarkerPoint point, float x, float y);
	}

	public TMMarkerImageView(Context context) {
		super(context);
		init(context, null, -1);
	}

	public TMMarkerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, -1);
	}

	public TMMarkerImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		this.markerList = new ArrayList<MarkerPoint>();
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
					PluginResources.Styleable.tm_MarkerImageView);
			// The TypedArray is not recycled here.
			canDrag = typedArray.getBoolean(PluginResources.Styleable.tm_MarkerImageView_markerEditMode, false);
		} else {
			this.canDrag = false;
		}
		textPaint.setColor(Color.WHITE);
		textPaint
				.setTextSize(14 * getContext().getResources().getDisplayMetrics().density);
		textPaint.setAntiAlias(true);

		this.iconCacheMap = new HashMap<String, WeakReference<Bitmap>>();
	}

	public void setOnImageClickListner(OnImageClickListener listner) {
		this.listner = listner;
	}

	public boolean isCanDrag() {
		return canDrag;
	}

	public void setCanDrag(boolean canDrag) {
		this.canDrag = canDrag;
	}

	public ArrayList<MarkerPoint> getMarkerList() {
		return markerList;
	}

	/**
	 * Replaces the list reference itself, even with null; onDraw and onTouchEvent both handle a
	 * null list.
	 */
	public void setMarkerList(ArrayList<MarkerPoint> list) {
		this.markerList = list;
		invalidate();
	}

	public void addMarkerPoints(ArrayList<MarkerPoint> list) {
		if (this.markerList == null) {
			this.markerList = new ArrayList<MarkerPoint>();
		}
		if (list != null && list.size() > 0) {
			this.markerList.addAll(list);
			invalidate();
		}
	}

	public void addMarkerPoint(MarkerPoint point) {
		if (this.markerList == null) {
			this.markerList = new ArrayList<MarkerPoint>();
		}
		this.markerList.add(point);
		invalidate();
	}

	public void removePoint(MarkerPoint point) {
		if (this.markerList != null) {
			this.markerList.remove(point);
			invalidate();
		}
	}

	public void removeAllPoint() {
		if (this.markerList != null) {
			this.markerList.clear();
			invalidate();
		}
	}

	public ArrayList<MarkerPoint> getMarkerPointList() {
		return markerList;
	}

	/**
	 * Unlike setMarkerList, a null argument empties the current list instead of replacing it.
	 */
	public void setMarkerPoint(ArrayList<MarkerPoint> list) {
		if (list == null) {
			this.markerList.clear();
		} else {
			this.markerList = list;
		}
		invalidate();
	}

	private float getTextLen(Paint paint, String txt) {
		float w = 0.0f;
		if (!TextUtils.isEmpty(txt)) {
			w = paint.measureText(txt);
		}
		return w;
	}

	/**
	 * Lets a finished icon download trigger a redraw only while the view is attached.
	 */
	private boolean isAttached = false;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttached = true;
	}

	/**
	 * Cancels pending icon downloads and empties the cache, so this view stops holding their
	 * bitmaps.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.isAttached = false;

		if (this.runningTask != null && this.runningTask.size() > 0) {
			for (LoadIconTask task : this.runningTask) {
				if (task != null) {
					task.cancel(true);
				}
			}
		}
		this.iconCacheMap.clear();

	}

	/**
	 * Markers whose label info is null are skipped entirely and get no hit region.
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.reset();
		if (this.markerList != null && this.markerList.size() > 0) {
			float pointx = 0.0f;
			float pointy = 0.0f;
			int w = 0;
			int h = 0;
			for (final MarkerPoint point : this.markerList) {
				pointx = point.getPointX();
				pointy = point.getPointY();
				TMLabelInfo label = point.getLabelInfo();
				if (label != null) {
					// With no network, an icon label falls through to the text-tag branch.
					if (!TextUtils.isEmpty(label.getIcon())
							&& NetworkUtils.isNetworkConnected(getContext())) {
						w = 0;
						h = 0;
						if (!TextUtils.isEmpty(label.getIcon())) {
							Bitmap pinbitmap = null;
							try {
								WeakReference<Bitmap> ref = this.iconCacheMap
										.get(label.getIcon());
								if (ref != null) {
									pinbitmap = ref.get();
								}
								if (pinbitmap == null
										|| pinbitmap.isRecycled()) {
									pinbitmap = null;

									// While the icon is uncached, each redraw starts another task
									// and the marker gets no Path or Region, so it cannot be
									// tapped yet.
									if (this.runningTask == null) {
										this.runningTask = new ArrayList<LoadIconTask>();
									}
									// Icon not cached yet: load it and skip this marker until then
									LoadIconTask task = new LoadIconTask();
									task.execute(label.getIcon());
									this.runningTask.add(task);
									continue;
								}

							} catch (Exception e) {
								pinbitmap = null;
							}
							if (pinbitmap != null) {
								w = pinbitmap.getWidth();
								h = pinbitmap.getHeight();
								// Pulls icons that cross the right or bottom edge back inside with
								// a 5 px gap. Example: width 720, icon 100 and x 650 give 615. The
								// moved position is saved on the point.
								if (w + pointx >= this.getWidth()) {
									pointx = this.getWidth() - w - 5;
								}
								if (h + pointy >= this.getHeight()) {
									pointy = this.getHeight() - h - 5;
								}
								canvas.drawBitmap(pinbitmap, pointx, pointy,
										paint);
								point.setPointX(pointx);
								point.setPointY(pointy);
							}
						}

						// After an exception, w and h stay 0, which gives an empty region that no
						// tap can hit.
						point.setWidth(w);
						point.setHeight(h);
						Path path = new Path();
						path.addRect(pointx, pointy, pointx + w, pointy + h,
								Path.Direction.CW);
						point.setPath(path);

						Region region = new Region((int) pointx,
								(int) pointy, (int) (pointx + w),
								(int) (pointy + h));
						point.setRegion(region);

					} else {
						float density = getContext().getResources().getDisplayMetrics().density;
						// Tag width is the pin width plus a 35dp margin plus the title width; the
						// height is a fixed 30dp.
						final int marginLR = (int) (35 * density);
						final float txtWidth = Math.abs(point.getTitleLen());

						final Bitmap b = BitmapFactory.decodeResource(
								this.getResources(),
								PluginResources.DrawableIds.tm_tag_point);
						w = (int) (b.getWidth() + marginLR + Math
								.abs(txtWidth));
						h = (int) (30 * density);

						// A title length of 0 means no side has been chosen yet, so the title is
						// measured and the bubble goes right only if it fits. Example (density 2,
						// pin 20 px, title 100 px): w is 190, but x 600 in a 720 px view leaves
						// 120, so titleLen becomes -100 and the bubble goes left. An empty title
						// keeps 0, so that marker is never drawn.
						if (txtWidth == 0.0f) {
							float w2 = getTextLen(textPaint, point.getTitle());
							w = (int) (b.getWidth() + marginLR + Math
									.abs(w2));
							int w3 = this.getWidth();
							// A negative title length means the label is drawn to the left of the point
							if (w3 - pointx > w) {
								point.setTitleLen(w2);
							} else {
								point.setTitleLen(-w2);
							}
						}

						if (point.getTitleLen() != 0.0f) {
							if (point.getTitleLen() > 0.0f) {
								canvas.drawBitmap(b, pointx, pointy, paint);
								final NinePatchDrawable resourceDrawable = (NinePatchDrawable) getResources()
										.getDrawable(
												PluginResources.DrawableIds.tm_bg_label);
								// The bubble runs from 4dp right of the pin to x + w, with height
								// h centred on the pin's vertical centre.
								resourceDrawable
										.setBounds(
												(int) (pointx
														+ 4 * density + b
														.getWidth()),
												(int) (pointy
														- (h / 2.0f) + b
														.getHeight() / 2.0f),
												(int) (w + pointx),
												(int) (pointy
														+ (h / 2.0f) + b
														.getHeight() / 2.0f));
								resourceDrawable.draw(canvas);

								if (!TextUtils.isEmpty(point.getTitle())) {
									Paint.FontMetrics fmentrics = textPaint
											.getFontMetrics();
									int baseLine = (int) Math.abs(fmentrics.ascent);

									// Text starts 24dp past the pin; its baseline sits half the
									// font ascent above the tag's vertical middle.
									canvas.drawText(
											point.getTitle(), pointx + 6 * density * 4
													+ b.getWidth(), pointy
													+ h / 2.0f - baseLine / 2,
											textPaint);
								}

								Path path = new Path();
								path.addRect(pointx, pointy, w + pointx, h
										+ pointy, Path.Direction.CW);
								point.setPath(path);

								Region region = new Region((int) pointx,
										(int) pointy, (int) (pointx + w),
										(int) (pointy + h));
								point.setRegion(region);
							} else {
								canvas.drawBitmap(b, pointx, pointy, paint);
								final NinePatchDrawable resourceDrawable = (NinePatchDrawable) getResources()
										.getDrawable(
												PluginResources.DrawableIds.tm_bg_label_reverse);
								// Mirrored layout: the bubble spans from x - w to 4dp left of the
								// pin, and the Path and Region below cover that same span.
								resourceDrawable
										.setBounds(
												(int) (pointx - w),
												(int) (pointy
														- (h / 2.0f) + b
														.getHeight() / 2.0f),
												(int) (pointx - 4 * density),
												(int) (pointy + (h / 2.0f) + b
														.getHeight() / 2.0f));
								resourceDrawable.draw(canvas);
								
								if (!TextUtils.isEmpty(point.getTitle())) {
									Paint.FontMetrics fmentrics = textPaint
											.getFontMetrics();
									int baseLine = (int) Math.abs(fmentrics.ascent);
									
									// Text is cut to the space left of the pin minus 12dp and
									// never starts closer than 10 px to the left edge.
									float textleftX = pointx - w + 3 * density * 4 ;

									canvas.drawText(getFixedDrawText(point.getTitle(), pointx - 3 * density * 4),
											Math.max(textleftX, 10.0F), pointy
													+ h / 2.0f - baseLine / 2,
											textPaint);
								}

								Path path = new Path();
								path.addRect(pointx - w, pointy, pointx, pointy
										+ h, Path.Direction.CW);
								point.setPath(path);

								Region region = new Region(
										(int) (pointx - w), (int) pointy,
										(int) pointx, (int) (pointy + h));
								point.setRegion(region);
							}

							// Only drawn tags store their size here; the drag limits in
							// onTouchEvent read it.
							point.setWidth(w);
							point.setHeight(h);

						}
					}
				}
			}
		}
	}

	// Shortens the text and appends "..." until it fits into the given width.
	private String getFixedDrawText(String textToDraw, float fixFactor) {
		// Drops two characters per pass and tests the result plus "...". Example: "abcdef" tries
		// "abcd...", then "ab...", then "...". If none fits, the loop stops below two characters
		// and returns the remainder without the ellipsis.
		if (!TextUtils.isEmpty(textToDraw)) {
			
			final float titleLen = getTextLen(textPaint, textToDraw);
			if (titleLen > fixFactor) {
				while (textToDraw.length() >= 2) {
					textToDraw = textToDraw.substring(0, textToDraw.length() -  2);
					String cutText = textToDraw + "...";
					float curLen = getTextLen(textPaint, cutText);
					System.out.println("markercontent: " + textToDraw);
					if (curLen > fixFactor) {
						continue;
					} else {
						textToDraw = cutText;
						break;
					}
				
				}
			}
			
		}
		return textToDraw;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every action keeps the rest of the gesture coming to this view after
		// ACTION_DOWN.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Region region = new Region();
			start.set(event.getX(), event.getY());
			end.set(event.getX(), event.getY());

			dragPoint = null;
			// Hits are tested in list order and the first match wins; setPath clips each marker's
			// path to its stored region.
			if (this.markerList != null && this.markerList.size() > 0) {
				for (MarkerPoint point : this.markerList) {
					if (point != null && point.getPath() != null
							&& point.getRegion() != null) {
						region.setPath(point.getPath(), point.getRegion());
						if (region.contains((int) event.getX(),
								(int) event.getY())) {
							dragPoint = point;
							break;
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Total travel from down to the last move decides a tap; under 15 px is a click even
			// when no marker was hit, and then the listener gets a null point.
			final double distance = Math.sqrt((Math.abs(end.x - start.x)
					* Math.abs(end.x - start.x) + Math.abs(end.y
					- start.y)
					* Math.abs(end.y - start.y)));
			if (distance < 15.0) {
				performClick(this.dragPoint, this.start.x, this.start.y);
			}
			dragPoint = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragPoint != null && canDrag) {
				float newPointX = dragPoint.getPointX()
						+ event.getX() - end.x;
				float newPointY = dragPoint.getPointY()
						+ event.getY() - end.y;
				// Icons and right-side tags must stay between 0 and the width minus their drawn
				// width. Left-side tags may reach the right edge, and their lower bound min(width,
				// x) lets a tag already near the left only move right.
				if (dragPoint.getTitleLen() >= 0.0f) {
					if (newPointX >= 0.0f
							&& newPointX <= this.getWidth()
									- dragPoint.getWidth()) {
						dragPoint.setPointX(newPointX);
					}
				} else {
					if (newPointX >= Math.min(dragPoint.getWidth(),
							dragPoint.getPointX())
							&& newPointX <= this.getWidth()) {
						dragPoint.setPointX(newPointX);
					}
				}
				TMLabelInfo label = dragPoint.getLabelInfo();
				if (label != null && !TextUtils.isEmpty(label.getIcon())) {
					if (newPointY >= 0.0f
							&& newPointY <= this.getHeight()
									- dragPoint.getHeight()) {
						dragPoint.setPointY(newPointY);
					}

				} else {
					// Text tags stay half their height from the top and bottom. A move outside the
					// range on an axis leaves that axis unchanged, but end still advances.
					if (newPointY >= dragPoint.getHeight() / 2
							&& newPointY <= this.getHeight()
									- dragPoint.getHeight() / 2) {
						dragPoint.setPointY(newPointY);
					}
				}
			}
			end.set(event.getX(), event.getY());
			invalidate();
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * The accessibility click event is sent even without a listener; the click sound plays only
	 * when a listener is set.
	 */
	private void performClick(MarkerPoint point, float x, float y) {
		sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
		
		if (this.listner != null) {
			playSoundEffect(SoundEffectConstants.CLICK);
			this.listner.onClick(this, point, x, y);
		}
	}

	private ArrayList<LoadIconTask> runningTask;


	/**
	 * Downloads one icon URL off the UI thread and then passes the scaled copy to the cache on the
	 * UI thread.
	 */
	class LoadIconTask extends AsyncTask<String, Integer, Bitmap> {
		private String loadedPath;
		private Bitmap loadedBitmap;

		@Override
		protected Bitmap doInBackground(String... arg0) {
			return loadBitmap(arg0);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// loadedPath is set only after a successful decode, so failed downloads cache nothing.
			if (loadedPath != null) {
				TMMarkerImageView.this.iconCacheMap.put(loadedPath,
						new WeakReference<Bitmap>(loadedBitmap));
			}
			onBitmapLoaded(bitmap);
		}

		protected Bitmap loadBitmap(String... arg0) {
			if (arg0 != null && arg0.length > 0) {
				String imgPath = arg0[0];
				try {
					URL picUrl = new URL(imgPath);
					Bitmap pinbitmap = BitmapFactory.decodeStream(picUrl
							.openStream());
					if (pinbitmap == null) {
						return null;
					}
					Bitmap bmp = null;
					int s = getContext().getResources().getDisplayMetrics().widthPixels;
					
					// Scales the icon from a 640-pixel-wide layout to the screen width
					int w = (pinbitmap.getWidth() * s / 640);
					int h = pinbitmap.getHeight() * w / pinbitmap.getWidth();
					bmp = Bitmap.createScaledBitmap(pinbitmap, w, h, true);
						if (bmp != pinbitmap && pinbitmap != null) {
							pinbitmap.recycle();
						}
					
						String.format("TMMarkerImageView, height=%d, width=%d, widthPixels=%d", pinbitmap.getHeight(), pinbitmap.getWidth(), s);
					loadedPath = imgPath;
					loadedBitmap = bmp;
					return pinbitmap;

				} catch (MalformedURLException e) {
				} catch (IOException e) {
				}
			}
			return null;
		}

		/**
		 * Calls the base onPostExecute directly, then redraws only if the returned bitmap is
		 * non-null and the view is attached, so the next onDraw can take the icon from the cache.
		 */
		protected void onBitmapLoaded(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			if (bitmap != null && isAttached) {
				invalidate();
			}
		}
	}
}
