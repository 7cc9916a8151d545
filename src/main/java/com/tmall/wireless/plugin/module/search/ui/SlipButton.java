/*
 * Implements a two-state slide switch drawn directly on the canvas. init reads styled attributes
 * for the thumb bitmap, the off and on backgrounds, the colours and the starting state, and
 * onMeasure settles the track size. onDraw places the thumb at the left or right end and shifts it
 * by the live drag offset, while onTouch tracks drag distance and velocity to pick the new state
 * on release. Every change, whether from setStat or a touch, reaches the registered
 * OnSlipStatListener through statChanged. measure_w and measure_h are shared by measuring, drawing
 * and the release threshold.
 */
package com.tmall.wireless.plugin.module.search.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.tmall.wireless.plugin.PluginResources;

public class SlipButton extends View implements View.OnTouchListener
{
  /**
   * Current state; true puts the thumb at the right end and selects backgroundImageOn when one
   * exists.
   */
  private boolean isOn;
  private Bitmap backgroundImage;
  private Bitmap backgroundImageOn;
  private Bitmap switch_item;
  private int foregroundColor;
  private int backgroundColor;
  private int item_width;
  private int item_height;
  private int bg_width;
  private int bg_height;
  /**
   * Reused on every draw so onDraw allocates no rectangles; srcRc holds the thumb's unshifted box
   * at the origin.
   */
  private Rect srcRc = new Rect(), dstRc = new Rect();
  private Paint paint = new Paint();
  private OnSlipStatListener statListener = null;
  /**
   * External listener kept by the overridden setOnTouchListener; onTouch calls it first for every
   * event.
   */
  private View.OnTouchListener touchListener = null;
  /**
   * Covers the whole thumb bitmap and is set only when a thumb image was decoded.
   */
  private Rect bitmapRect = null;
  /**
   * Track size used by drawing and touch handling: the background bitmap's size when there is one,
   * otherwise the measured view size.
   */
  private int measure_w = 0;
  private int measure_h = 0;
  /**
   * Both flags are cleared when a thumb bitmap exists, so the thumb keeps the bitmap's size
   * instead of taking the full height and a third of the width.
   */
  private boolean isAlignedOuterHeight = true;
  private boolean isRelativeOuterWidth = true;

  public interface OnSlipStatListener {
    public void onSlipStateChanged(SlipButton slipButton, boolean state);
  }

  public void setSlipStatListener(OnSlipStatListener listener) {
    statListener = listener;
  }

  /**
   * The listener is only stored, not registered, so the switch stays the real touch listener and
   * keeps handling touches itself.
   */
  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    touchListener = listener;
  }

  /**
   * Notifies only on an actual change; setting the current value does nothing.
   */
  public void setStat(boolean stat) {
    if (isOn != stat) {
      isOn = stat;
      statChanged();
    }
  }

  public boolean getStat() {
    return isOn;
  }

  public SlipButton(Context context) {
    super(context);
    this.init(null);
  }

  public SlipButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(attrs);
  }

  /**
   * Without a background image the track takes the measured size; with one it keeps the image size
   * from init. Without a thumb bitmap the thumb then fills the height and a third of the width, so
   * a 150 by 40 view gives a 50 by 40 thumb.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (backgroundImage == null) {
      measure_w = getMeasuredWidth();
      measure_h = getMeasuredHeight();
    }
    if (isAlignedOuterHeight) {
      item_height = measure_h;
    }

    if (isRelativeOuterWidth) {
      item_width = measure_w / 3;
    }

    this.invalidate();
  }

  private void statChanged() {
    if (statListener != null) {
      statListener.onSlipStateChanged(this, isOn);
    }
  }

  /**
   * Unlike setStat this always flips and always notifies.
   */
  private void switchStat() {
    isOn = !isOn;
    this.statChanged();
  }

  /**
   * Yields 0 when the attribute is absent.
   */
  private int getSlipImageId(TypedArray a)
  {
    return a.getResourceId(PluginResources.Styleable.tm_SlipButton_slipImage, 0);
  }

  private int getSlipBackgrouondImageId(TypedArray a)
  {
    return a.getResourceId(PluginResources.Styleable.tm_SlipButton_backgroundImage, 0);
  }

  private int getSlipBackgrouondImageOnId(TypedArray a)
  {
    return a.getResourceId(PluginResources.Styleable.tm_SlipButton_backgroundImageOn, 0);
  }

  /**
   * With null attributes nothing below runs, so there are no bitmaps, the thumb size comes only
   * from onMeasure and the paint keeps its default colour.
   */
  private void init(AttributeSet attrs) {
    // Calls super because the overridden setOnTouchListener would only store this view as the
    // external listener.
    super.setOnTouchListener(this);

    if (attrs != null) {
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, PluginResources.Styleable.tm_SlipButton);

      int switchId = getSlipImageId(a);

      switch_item = BitmapFactory.decodeResource(getResources(), switchId);
      if (switch_item != null) {
        item_width = switch_item.getWidth();
        item_height = switch_item.getHeight();
        bitmapRect = new Rect(0, 0, item_width, item_height);

        isAlignedOuterHeight = false;
        isRelativeOuterWidth = false;
      }

      backgroundImage = BitmapFactory.decodeResource(getResources(), getSlipBackgrouondImageId(a));

      foregroundColor = a.getColor(PluginResources.Styleable.tm_SlipButton_foregroundColor, 0xffdddddd);
      backgroundColor = a.getColor(PluginResources.Styleable.tm_SlipButton_backgroundColor, 0xffcccccc);
      
      // Without a background image the view is filled with the background colour; with one, the
      // track size is the image size, which onMeasure then keeps.
      if (backgroundImage == null) {
        this.setBackgroundColor(backgroundColor);
      } else {
        bg_width = backgroundImage.getWidth();
        bg_height = backgroundImage.getHeight();

        measure_w = bg_width;
        measure_h = bg_height;
      }

      backgroundImageOn = BitmapFactory.decodeResource(getResources(), getSlipBackgrouondImageOnId(a));

      isOn = a.getBoolean(PluginResources.Styleable.tm_SlipButton_slipOn, false);

      // This paint fills the plain rectangle thumb drawn when there is no thumb bitmap.
      paint.setColor(foregroundColor);

      a.recycle();
    }
  }
  
  /**
   * Thumb destination rectangle, rebuilt on each draw.
   */
  private Rect r = new Rect();
  
  /**
   * Keeps a 2-pixel margin inside the track: left between 2 and measure_w - item_width - 2, right
   * between item_width + 2 and measure_w - 2. With measure_w 150 and item_width 50, a left of 120
   * becomes 98.
   */
  private void rectRangeCheck(Rect r) {
    if (this.r.left < 2) this.r.left = 2;
    if (this.r.left > measure_w - item_width - 2) this.r.left = measure_w - item_width - 2; // 这里要把滑块本身的宽度减去
    if (this.r.right < item_width + 2) this.r.right = item_width + 2;
    if (this.r.right > measure_w - 2) this.r.right = measure_w - 2;
  }

  /**
   * The thumb starts at the left edge, moves by the free travel measure_w - item_width when on,
   * then by the drag offset, and is clamped. A 150-wide track with a 50-wide thumb that is on and
   * dragged by -30 gives left = 100 - 30 = 70. The background bitmap is drawn unscaled at the
   * origin before the thumb.
   */
  @Override
  protected void onDraw(Canvas canvas) {
      Bitmap bg;

      bg = backgroundImage;

      srcRc.set(0, 0, item_width, item_height);
      dstRc.set(0, 0, measure_w, measure_h);
      r.set(srcRc);

      if (isOn) {
        int offset = measure_w - item_width;

        if (offset > 0) {
          r.left += offset;
          r.right += offset;
        }

        if (backgroundImageOn != null) {
          bg = backgroundImageOn;
        }
      }

      // Read once so both edges move by the same amount.
      int off_x_cpy = off_x;
      
      r.left += off_x_cpy;
      r.right += off_x_cpy;
      
      this.rectRangeCheck(r);

      if (bg != null) {
        canvas.drawBitmap(bg, new Matrix(), paint);
      }

      if (switch_item != null) {
        // Centres the thumb bitmap vertically; a thumb taller than the track gives a negative top.
        int top = (measure_h - item_height) / 2;
        r.bottom += top; 
        r.top += top;
        canvas.drawBitmap(switch_item, bitmapRect, r, null);
      } else {
        canvas.drawRect(r, paint);
      }

      super.onDraw(canvas);
  }

  /**
   * Touch state: down_x is the press position, off_x the current horizontal drag that onDraw
   * applies, prevTime the press time.
   */
  private int down_x = 0;
  private int move_x = 0;
  private int off_x = 0;
  private long prevTime = 0;
  private VelocityTracker velocityTracker = null;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The external listener's return value is ignored, so it cannot stop the switch from handling
    // the event.
    if (touchListener != null) {
      touchListener.onTouch(this, event);
    }

    int action = event.getAction();
    int x = (int)event.getX();
    int y = (int)event.getY();

    // Events are recorded only once a press has created the tracker; a new tracker gets the down
    // event in the ACTION_DOWN branch instead.
    if (velocityTracker != null) {
      velocityTracker.addMovement(event);
    }
    switch (action) {
    case MotionEvent.ACTION_DOWN:
      down_x = (int)event.getX();
      prevTime = System.currentTimeMillis();
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
      }
      break;
    case MotionEvent.ACTION_MOVE:
      move_x = (int)event.getX();
      off_x = move_x - down_x;
      break;
    // A release within 200 ms is a tap or flick: velocity above 100 px/s turns on, below -100
    // turns off, anything else toggles. A longer press decides by distance when the drag exceeds
    // half the free travel, e.g. more than 50 px for a 150-wide track and 50-wide thumb, and
    // otherwise falls back to the velocity test without toggling.
    case MotionEvent.ACTION_UP:
        long now = System.currentTimeMillis();

        // A unit of 1000 makes the velocity pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        int velocityX = (int)velocityTracker.getXVelocity();

        if ((now - prevTime) < 200) {
          if (velocityX > 100) {
            setStat(true);
          } else if (velocityX < -100) {
            setStat(false);
          } else {
            this.switchStat();
          }
        } else {
          if (Math.abs(off_x) > (measure_w - item_width) / 2) {
            setStat(off_x > 0);
          } else {
            if (velocityX > 100) {
              setStat(true);
            } else if (velocityX < -100) {
              setStat(false);
            }
            if (velocityTracker != null) {
              velocityTracker.recycle();
              velocityTracker = null;
            }
          }
        }
        
        // Clearing the offset makes the next draw snap the thumb to the end for the resulting
        // state.
        off_x = 0;

        break;
    }
    this.invalidate();

    // Consuming every event keeps the move and up events of a press coming to this view.
    return true;
  }
}
