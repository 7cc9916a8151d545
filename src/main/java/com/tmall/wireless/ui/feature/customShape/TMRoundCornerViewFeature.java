/*
 * Rounds chosen corners of a host view by drawing it into an offscreen layer and erasing the small
 * region between each enabled corner and its quarter arc. setStyle or setRadius supply the corner
 * flags and radius. update turns them and the measured size into one closed path per corner, and
 * it runs after every layout (one is requested by setHost) and whenever setRadius changes the
 * radius. beforeDraw opens the layer; afterDraw, on the same canvas, erases the corner paths and
 * restores it. hasDraw links interceptOnDraw and scroll, so a draw held back while a TMImageView
 * host scrolls is repeated later.
 */
package com.tmall.wireless.ui.feature.customShape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taobao.uikit.feature.callback.CanvasCallback;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.feature.TMInterceptOnDrawCallback;
import com.tmall.wireless.ui.widget.TMImageView;

public class TMRoundCornerViewFeature extends AbsFeature<View> implements CanvasCallback, LayoutCallback, TMInterceptOnDrawCallback{
    private Path mPathLeftTop;
    private Path mPathRightTop;
    private Path mPathRightBottom;
    private Path mPathLeftBottom;
    /**
     * DST_OUT clears destination pixels wherever a path is painted, so each corner path becomes
     * transparent in the layer.
     */
    private Paint mPaint;
    private RectF mRectF;
    private Rect mRectOld;
    private Path mPath;
    private boolean mLeftTopCorner = true;
    private boolean mLeftBottomCorner = true;
    private boolean mRightTopCorner = true;
    private boolean mRightBottomCorner = true;
    /**
     * Serves both as the inset from each edge and as half the size of each arc's bounding square.
     * The default of 10 applies until setStyle or setRadius changes it.
     */
    private float mRadius = 10;
    private boolean hasDraw = false;


    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.RoundFeature);
            if (a != null) {
                a.recycle();
            }
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        mRectF = new RectF();
        mPath = new Path();
        mRectOld = new Rect();

        mPathLeftTop = new Path();
        mPathRightTop = new Path();
        mPathRightBottom = new Path();
        mPathLeftBottom = new Path();

    }

    /**
     * Stores the values without calling update, unlike setRadius, so they reach the paths only at
     * the next layout or radius change.
     */
    public void setStyle(boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, float radius) {
        mLeftTopCorner = leftTop;
        mRightTopCorner = rightTop;
        mRightBottomCorner = rightBottom;
        mLeftBottomCorner = leftBottom;
        mRadius = radius;
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        // 4: alpha layer save flag
        canvas.saveLayerAlpha(mRectF, 255, 4);
    }

    @Override
    public void afterDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);

            // A disabled corner's path stays empty after update, so its draw erases nothing.
            canvas.drawPath(mPathLeftTop, mPaint);
            canvas.drawPath(mPathRightTop, mPaint);
            canvas.drawPath(mPathRightBottom, mPaint);
            canvas.drawPath(mPathLeftBottom, mPaint);

            canvas.restore();
    }

    @Override
    public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rebuilt after every layout, so the corners follow the current measured size.
        update();
    }

    private void update() {
        if(mHost != null) {
            float width = mHost.getMeasuredWidth();
            float height = mHost.getMeasuredHeight();
            mRectF.set(0, 0, width, height);

            mPath.reset();

            mPathLeftTop.reset();
            mPathRightTop.reset();
            mPathRightBottom.reset();
            mPathLeftBottom.reset();

            // Example with radius 10: start at (0,10); the arc in (0,0,20,20) runs from 180
            // through 90 degrees and ends at (10,0); lines go to the corner (0,0) and back. The
            // closed region is the sliver outside the arc.
            if (mLeftTopCorner) {
                mPathLeftTop.moveTo(0, mRadius);
                mPathLeftTop.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), 180, 90, false);
                mPathLeftTop.lineTo(0, 0);
                mPathLeftTop.lineTo(0, mRadius);
                mPathLeftTop.close();
            }

            if (mRightTopCorner) {
                mPathRightTop.moveTo(width - mRadius, 0);
                // addArc starts its own contour at (width-r,0) and sweeps to (width,r); the lines
                // to the corner (width,0) and back enclose the top-right sliver. The bottom
                // corners use the same pattern, with arcs starting at 0 and 90 degrees.
                mPathRightTop.addArc(new RectF(width - mRadius * 2, 0, width, mRadius * 2), 270, 90);
                mPathRightTop.lineTo(width, 0);
                mPathRightTop.lineTo(width - mRadius, 0);
                mPathRightTop.close();
            }

            if (mRightBottomCorner) {
                mPathRightBottom.moveTo(width, height - mRadius);
                mPathRightBottom.addArc(new RectF(width - mRadius * 2, height - mRadius * 2, width, height), 0, 90);
                mPathRightBottom.lineTo(width, height);
                mPathRightBottom.lineTo(width, height - mRadius);
                mPathRightBottom.close();
            }

            if (mLeftBottomCorner) {
                mPathLeftBottom.moveTo(mRadius, height);
                mPathLeftBottom.addArc(new RectF(0, height - mRadius * 2, mRadius * 2, height), 90, 90);
                mPathLeftBottom.lineTo(0, height);
                mPathLeftBottom.lineTo(mRadius, height);
                mPathLeftBottom.close();
            }
        }
    }

    @Override
    public void beforeDispatchDraw(Canvas canvas) {

    }

    @Override
    public void afterDispatchDraw(Canvas canvas) {

    }

    @Override
    public void beforeOnDraw(Canvas canvas) {

    }

    @Override
    public void afterOnDraw(Canvas canvas) {

    }

    private void invalidateHost() {
        if (mHost != null) {
            mHost.invalidate();
        }
    }

    @Override
    public void setHost(View host) {
        super.setHost(host);
        host.requestLayout();
    }

    public void setRadius(float radius) {
        // An unchanged radius skips both steps. Otherwise the paths are rebuilt from the current
        // measured size, and the host is asked to redraw.
        if (radius != mRadius) {
            mRadius = radius;
            update();
            invalidateHost();
        }
    }

    public float getRadius() {
        return mRadius;
    }

    @Override
    public boolean interceptOnDraw(Canvas canvas) {
        // Holds back the draw only while a TMImageView host reports isScroll(), clearing hasDraw;
        // every other case records that a draw went through.
        if (getHost() instanceof TMImageView) {
            if (((TMImageView) getHost()).isScroll()) {
                hasDraw = false;
                return true;
            } else {
                hasDraw = true;
                return false;
            }
        }else {
            hasDraw = true;
            return false;
        }
    }

    @Override
    public void scroll(boolean canScroll) {
        // Asks the host to redraw when called with canScroll false and the last draw was held
        // back.
        if (!canScroll && !hasDraw) {
            getHost().invalidate();
        }
    }

}
