/*
 * A two-state switch drawn as a slider over a track, with images and colours taken from XML
 * attributes. init and onMeasure fix the track size (measure_w, measure_h) and the slider size.
 * onDraw places the slider at the left when off or the right when on, shifts it by the current
 * drag offset and keeps it inside the track. onTouch follows a gesture to up or cancel, then picks
 * the state from its duration, horizontal velocity or drag distance. The OnSlipStatListener hears
 * of changes through setStat only when the value differs, but a quick slow tap always toggles and
 * notifies.
 */
package com.tmall.wireless.module.search.ui;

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

import com.tmall.wireless.plugin.R;

public class TMSearchSlipButton extends View implements View.OnTouchListener {
    private boolean isAlignedOuterHeight;
    private boolean isRelativeOuterWidth;
    private boolean isOn;
    private Bitmap backgroundImage;
    private Bitmap backgroundImageOn;
    private Bitmap switch_item;
    private int backgroundColor;
    private int foregroundColor;
    private int item_width;
    private int item_height;
    private int bg_width;
    private int bg_height;
    private Rect bitmapRect;
    private OnSlipStatListener sl;
    private Paint paint;
    private OnTouchListener l;
    private Rect srcRc;
    private Rect dstRc;
    private Rect r;
    private VelocityTracker velocityTracker;
    private int down_x;
    private int move_x;
    private int off_x;
    private long prevTime;
    private int measure_w;
    private int measure_h;

    public void setSlipStatListener(OnSlipStatListener onSlipStatListener) {
        this.sl = onSlipStatListener;
    }

    /**
     * Stores the caller's listener instead of replacing the view's own, which init registered
     * through super; onTouch passes each event to it first and ignores its return value.
     */
    public void setOnTouchListener(OnTouchListener l) {
        this.l = l;
    }

    /**
     * Notifies only when the value changes, and does not itself request a redraw.
     */
    public void setStat(boolean on) {
        if(this.isOn != on) {
            this.isOn = on;
            this.statChanged();
        }

    }

    public boolean getStat() {
        return this.isOn;
    }

    /**
     * The three constructors set the same defaults: without a slip image the slider follows the
     * view's height and a third of its width.
     */
    public TMSearchSlipButton(Context context) {
        super(context);
        this.sl = null;
        this.l = null;
        this.srcRc = new Rect();
        this.dstRc = new Rect();
        this.r = new Rect();
        this.velocityTracker = null;
        this.down_x = 0;
        this.move_x = 0;
        this.off_x = 0;
        this.prevTime = 0L;
        this.measure_w = 0;
        this.measure_h = 0;
        this.isAlignedOuterHeight = true;
        this.isRelativeOuterWidth = true;
        this.isOn = false;
        this.backgroundImage = null;
        this.switch_item = null;
        this.bitmapRect = null;
        this.item_width = 0;
        this.item_height = 0;
        this.bg_width = 0;
        this.bg_height = 0;
        this.paint = new Paint();
        this.init((AttributeSet)null);
    }

    public TMSearchSlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sl = null;
        this.l = null;
        this.srcRc = new Rect();
        this.dstRc = new Rect();
        this.r = new Rect();
        this.velocityTracker = null;
        this.down_x = 0;
        this.move_x = 0;
        this.off_x = 0;
        this.prevTime = 0L;
        this.measure_w = 0;
        this.measure_h = 0;
        this.isAlignedOuterHeight = true;
        this.isRelativeOuterWidth = true;
        this.isOn = false;
        this.backgroundImage = null;
        this.switch_item = null;
        this.bitmapRect = null;
        this.item_width = 0;
        this.item_height = 0;
        this.bg_width = 0;
        this.bg_height = 0;
        this.paint = new Paint();
        this.init(attrs);
    }

    public TMSearchSlipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.sl = null;
        this.l = null;
        this.srcRc = new Rect();
        this.dstRc = new Rect();
        this.r = new Rect();
        this.velocityTracker = null;
        this.down_x = 0;
        this.move_x = 0;
        this.off_x = 0;
        this.prevTime = 0L;
        this.measure_w = 0;
        this.measure_h = 0;
        this.isAlignedOuterHeight = true;
        this.isRelativeOuterWidth = true;
        this.isOn = false;
        this.backgroundImage = null;
        this.switch_item = null;
        this.bitmapRect = null;
        this.item_width = 0;
        this.item_height = 0;
        this.bg_width = 0;
        this.bg_height = 0;
        this.paint = new Paint();
        this.init(attrs);
    }

    /**
     * Once a background image is loaded, measure_w and measure_h keep the bitmap size from init.
     * Example: with no images and a measured 90 by 30 view, the slider becomes 30 by 30 (90 / 3
     * wide, full height).
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(this.backgroundImage == null) {
            this.measure_w = this.getMeasuredWidth();
            this.measure_h = this.getMeasuredHeight();
        }

        if(this.isAlignedOuterHeight) {
            this.item_height = this.measure_h;
        }

        if(this.isRelativeOuterWidth) {
            this.item_width = this.measure_w / 3;
        }

        this.invalidate();
    }

    private void statChanged() {
        if(this.sl != null) {
            this.sl.onSlipStateChanged(this, this.isOn);
        }

    }

    /**
     * Always flips and notifies, unlike setStat.
     */
    private void switchStat() {
        this.isOn = !this.isOn;
        this.statChanged();
    }

    private int getSlipImageId(TypedArray typedArray) {
        return typedArray.getResourceId(R.styleable.TMSearchSlipButton_tmSearchSlipImage, 0);
    }

    private int getSlipBackgrouondImageId(TypedArray typedArray) {
        return typedArray.getResourceId(R.styleable.TMSearchSlipButton_tmSearchBackgroundImage, 0);
    }

    private int getSlipBackgrouondImageOnId(TypedArray typedArray) {
        return typedArray.getResourceId(R.styleable.TMSearchSlipButton_tmSearchBackgroundImageOn, 0);
    }

    private void init(AttributeSet attrs) {
        super.setOnTouchListener(this);
        // With no attributes nothing is loaded, and the slider is drawn as a plain rectangle with
        // the paint's default colour.
        if(attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.TMSearchSlipButton);
            int slipImageId = this.getSlipImageId(typedArray);
            this.switch_item = BitmapFactory.decodeResource(this.getResources(), slipImageId);
            // A slip image fixes the slider to the bitmap size, so onMeasure stops deriving it
            // from the view size.
            if(this.switch_item != null) {
                this.item_width = this.switch_item.getWidth();
                this.item_height = this.switch_item.getHeight();
                this.bitmapRect = new Rect(0, 0, this.item_width, this.item_height);
                this.isAlignedOuterHeight = false;
                this.isRelativeOuterWidth = false;
            }

            this.backgroundImage = BitmapFactory.decodeResource(this.getResources(), this.getSlipBackgrouondImageId(typedArray));
            this.foregroundColor = typedArray.getColor(R.styleable.TMSearchSlipButton_tmSearchForegroundColor, -2236963);
            this.backgroundColor = typedArray.getColor(R.styleable.TMSearchSlipButton_tmSearchBackgroundColor, -3355444);
            // Without a background image the track is just the view's background colour; with one,
            // the bitmap size becomes the track size.
            if(this.backgroundImage == null) {
                this.setBackgroundColor(this.backgroundColor);
            } else {
                this.bg_width = this.backgroundImage.getWidth();
                this.bg_height = this.backgroundImage.getHeight();
                this.measure_w = this.bg_width;
                this.measure_h = this.bg_height;
            }

            this.backgroundImageOn = BitmapFactory.decodeResource(this.getResources(), this.getSlipBackgrouondImageOnId(typedArray));
            // The initial state comes from XML and reaches no listener, since none can be set yet
            // during construction.
            this.isOn = typedArray.getBoolean(R.styleable.TMSearchSlipButton_tmSearchSlipOn, false);
            this.paint.setColor(this.foregroundColor);
            typedArray.recycle();
        }

    }

    // keeps the slider inside the track with a 2px margin
    private void rectRangeCheck(Rect r) {
        // Works on the field r. Example: a 90 px track and a 30 px slider limit left to 2..58 and
        // right to 32..88, so an on slider at 60..90 becomes 58..88.
        if(this.r.left < 2) {
            this.r.left = 2;
        }

        if(this.r.left > this.measure_w - this.item_width - 2) {
            this.r.left = this.measure_w - this.item_width - 2;
        }

        if(this.r.right < this.item_width + 2) {
            this.r.right = this.item_width + 2;
        }

        if(this.r.right > this.measure_w - 2) {
            this.r.right = this.measure_w - 2;
        }

    }

    protected void onDraw(Canvas canvas) {
        Bitmap b = this.backgroundImage;
        // Each frame rebuilds the slider rect from the off position, so no drawing state carries
        // over between frames.
        this.srcRc.set(0, 0, this.item_width, this.item_height);
        this.dstRc.set(0, 0, this.measure_w, this.measure_h);
        this.r.set(this.srcRc);
        if(this.isOn) {
            // The free travel, e.g. 90 - 30 = 60, moves an on slider to the right end.
            int offset = this.measure_w - this.item_width;
            if(offset > 0) {
                this.r.left += offset;
                this.r.right += offset;
            }

            if(this.backgroundImageOn != null) {
                b = this.backgroundImageOn;
            }
        }

        // The live drag offset is added to the rest position, so a drag that starts while on moves
        // from the right end.
        int offset1 = this.off_x;
        this.r.left += offset1;
        this.r.right += offset1;
        this.rectRangeCheck(this.r);
        if(b != null) {
            // Drawn at the origin with an identity matrix, so the bitmap is not scaled to the
            // view.
            canvas.drawBitmap(b, new Matrix(), this.paint);
        }

        if(this.switch_item != null) {
            // Centres the slip image vertically: a 40 px track and a 30 px image move it down 5
            // px.
            offset1 = (this.measure_h - this.item_height) / 2;
            this.r.bottom += offset1;
            this.r.top += offset1;
            canvas.drawBitmap(this.switch_item, this.bitmapRect, this.r, (Paint)null);
        } else {
            canvas.drawRect(this.r, this.paint);
        }

        super.onDraw(canvas);
    }

    public boolean onTouch(View v, MotionEvent event) {
        if(this.l != null) {
            this.l.onTouch(this, event);
        }

        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
        int action = event.getAction();
        event.getX();
        event.getY();
        // A tracker left from a previous gesture gets every event here, including the next down; a
        // newly obtained tracker gets the down added below.
        if(this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }

        switch (action) {
            case 0:
                this.down_x = (int)event.getX();
                this.prevTime = System.currentTimeMillis();
                if(this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                    this.velocityTracker.addMovement(event);
                }
                break;
            case 1:
            case 3: {
                // a quick fling decides by direction, a slow drag by how far the slider moved
                long curTime = System.currentTimeMillis();
                // Units of 1000 give pixels per second, so the thresholds below mean 100 px/s.
                this.velocityTracker.computeCurrentVelocity(1000);
                int mv_dt = (int)this.velocityTracker.getXVelocity();
                // In gestures under 200 ms, a rightward fling turns the switch on and a leftward
                // one off, and anything slower toggles as a tap.
                if(curTime - this.prevTime < 200L) {
                    if(mv_dt > 100) {
                        this.setStat(true);
                    } else if(mv_dt < -100) {
                        this.setStat(false);
                    } else {
                        this.switchStat();
                    }
                } else if(Math.abs(this.off_x) > (this.measure_w - this.item_width) / 2) {
                    this.setStat(this.off_x > 0);
                } else {
                    // A short slow drag is decided by velocity alone and leaves the state
                    // unchanged below 100 px/s either way.
                    if(mv_dt > 100) {
                        this.setStat(true);
                    } else if(mv_dt < -100) {
                        this.setStat(false);
                    }

                    // The tracker is released only in this branch; the other branches keep it for
                    // the next down.
                    if(this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }

                // Clearing the offset lets the next draw snap the slider to the rest position for
                // the resulting state.
                this.off_x = 0;
                break;
            }
            case 2:
                this.move_x = (int)event.getX();
                this.off_x = this.move_x - this.down_x;
                break;
            default:
                break;
        }

        this.invalidate();
        // Returning true claims the gesture, so move and up events keep arriving.
        return true;
    }

    /**
     * Called with the new state after each change through setStat or a tap toggle.
     */
    public interface OnSlipStatListener {
        void onSlipStateChanged(TMSearchSlipButton button, boolean isOn);
    }
}
