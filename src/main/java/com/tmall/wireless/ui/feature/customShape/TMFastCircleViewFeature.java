/*
 * Masks a host view to a circle or oval by drawing it into an offscreen layer and then erasing
 * everything outside the shape. setHost requests a layout, and afterOnLayout then calls update,
 * which rebuilds the layer bounds and the mask paths from the host's measured size and the oval
 * flag. beforeDraw opens the layer, and afterDraw must follow on the same canvas to apply the
 * masks and restore it. interceptOnDraw and scroll share hasDraw, so a draw held back while a
 * TMImageView host scrolls is asked for again later.
 */
package com.tmall.wireless.ui.feature.customShape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taobao.uikit.feature.callback.CanvasCallback;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.ui.feature.TMInterceptOnDrawCallback;
import com.tmall.wireless.ui.widget.TMImageView;

public class TMFastCircleViewFeature extends AbsFeature<View> implements CanvasCallback, LayoutCallback, TMInterceptOnDrawCallback<View>{
    /**
     * DST_IN keeps destination pixels only where the source path is painted, so drawing mPath with
     * it clears everything outside the shape.
     */
    private Paint mPaintDstIn;
    /**
     * DST_OUT clears destination pixels wherever the source path is painted; it is used for the
     * side regions in mPathA and mPathB.
     */
    private Paint mPaintDstOut;
    /**
     * Layer bounds from 0,0 to the measured size; they stay empty until the first update, so the
     * layer covers no area before any layout.
     */
    private RectF mRectF;
    private Path mPath;
    private Path mPathA;
    private Path mPathB;
    /**
     * When true, the mask is the ellipse inscribed in the padded bounds; when false, it is a
     * centred circle whose diameter is the shorter side.
     */
    private boolean oval = true;
    /**
     * Set to true when interceptOnDraw lets a draw through and to false when it holds one back;
     * scroll reads it to decide whether to invalidate.
     */
    private boolean hasDraw = false;


    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        mPaintDstIn = new Paint();
        mPaintDstIn.setAntiAlias(true);
        mPaintDstIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        mPaintDstOut = new Paint();
        mPaintDstOut.setAntiAlias(true);
        mPaintDstOut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        mRectF = new RectF();
        mPath = new Path();
        mPathA = new Path();
        mPathB = new Path();
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        // 4: alpha layer save flag
        canvas.saveLayerAlpha(mRectF, 255, 4);
    }

    @Override
    public void afterDraw(Canvas canvas) {
        // Host content is already in the layer opened by beforeDraw at this point; restore then
        // closes the layer and composites the masked result, so the two calls must be paired on
        // the same canvas.
        canvas.drawPath(mPath, mPaintDstIn);
        // mPathA and mPathB are reset and left empty in oval mode, so these two passes erase
        // nothing there.
        canvas.drawPath(mPathA, mPaintDstOut);
        canvas.drawPath(mPathB, mPaintDstOut);
        canvas.restore();
    }

    @Override
    public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
        // update runs after every layout, whether or not changed is set, so the paths follow the
        // current measured size.
        update();
    }

    /**
     * Only stores the flag; the paths reflect it after the next layout, because update runs only
     * from afterOnLayout.
     */
    public void setOval(boolean oval) {
        this.oval = oval;
    }

    private void update() {
        // Without a host nothing is rebuilt, and the previous paths and bounds stay in use.
        if(mHost != null) {
            float width = mHost.getMeasuredWidth();
            float height = mHost.getMeasuredHeight();
            mRectF.set(0, 0, width, height);

            mPath.reset();
            mPathA.reset();
            mPathB.reset();

            if(oval) {
                if (width > height) {
                    mPath.moveTo((width - height) / 2 + mHost.getPaddingLeft(),
                            (0 + height + mHost.getPaddingTop() - mHost.getPaddingBottom()) / 2);
                    // arcTo treats the sweep mod 360, so a sweep of 360 would cover nothing; 359.9
                    // stays just short of a full turn, and lineTo plus close bridge the small gap.
                    // The oval's rectangle is the view inset by its padding.
                    mPath.arcTo(new RectF(0 + mHost.getPaddingLeft(), 0 + mHost.getPaddingTop(),
                                    width - mHost.getPaddingRight(), height - mHost.getPaddingBottom()),
                            180, 359.9f, false);
                    mPath.lineTo((width - height) / 2 + mHost.getPaddingLeft(),
                            (0 + height + mHost.getPaddingTop() - mHost.getPaddingBottom()) / 2);
                    mPath.close();
                } else {
                    mPath.moveTo(0 + mHost.getPaddingLeft(), (0 + height + mHost.getPaddingTop() - mHost.getPaddingBottom()) / 2);
                    mPath.arcTo(new RectF(0 + mHost.getPaddingLeft(), 0 + mHost.getPaddingTop(),
                                    width - mHost.getPaddingRight(), height - mHost.getPaddingBottom()),
                            180, 359.9f, false);
                    mPath.lineTo(0 + mHost.getPaddingLeft(), (0 + height + mHost.getPaddingTop() - mHost.getPaddingBottom()) / 2);
                    mPath.close();
                }
            }else {
                if(width == height) {
                    mPath.moveTo(width, height / 2);
                    mPath.arcTo(new RectF(0, 0, width, height), 0, 359.9f, false);
                    mPath.lineTo(width, height / 2);
                    mPath.close();
                }

                // Example with width 200 and height 100: the circle sits in (50,0,150,100), mPathA
                // covers x 0 to 50 and mPathB covers x 150 to 200, both at full height.
                if (width > height) {
                    mPath.moveTo(width / 2 + height / 2, height / 2);
                    mPath.arcTo(new RectF(width / 2 - height / 2, 0, width / 2 + height / 2, height), 0, 359.9f, false);
                    mPath.lineTo(width / 2 + height / 2, height / 2);
                    mPath.close();

                    mPathA.moveTo(0, 0);
                    mPathA.lineTo(width / 2 - height / 2, 0);
                    mPathA.lineTo(width / 2 - height / 2, height);
                    mPathA.lineTo(0, height);
                    mPathA.lineTo(0, 0);
                    mPathA.close();

                    mPathB.moveTo(width / 2 + height / 2, 0);
                    mPathB.lineTo(width, 0);
                    mPathB.lineTo(width, height);
                    mPathB.lineTo(width / 2 + height / 2, height);
                    mPathB.lineTo(width / 2 + height / 2, 0);
                    mPathB.close();
                } else {
                    // Example with width 100 and height 200: the circle sits in (0,50,100,150),
                    // mPathA covers y 0 to 50 and mPathB covers y 150 to 200.
                    mPath.moveTo(width, height / 2);
                    mPath.arcTo(new RectF(0, height / 2 - width / 2, width, height / 2 + width / 2), 0, 359.9f, false);
                    mPath.lineTo(width, height / 2);
                    mPath.close();

                    mPathA.moveTo(0, 0);
                    mPathA.lineTo(width, 0);
                    mPathA.lineTo(width, height / 2 - width / 2);
                    mPathA.lineTo(0, height / 2 - width / 2);
                    mPathA.lineTo(0, 0);
                    mPathA.close();

                    mPathB.moveTo(0, height / 2 + width / 2);
                    mPathB.lineTo(width, height / 2 + width / 2);
                    mPathB.lineTo(width, height);
                    mPathB.lineTo(0, height);
                    mPathB.lineTo(0, height / 2 + width / 2);
                    mPathB.close();
                }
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
        // Forces a layout pass, so afterOnLayout fills the paths for this host even if the host
        // was already laid out.
        host.requestLayout();
    }

    @Override
    public boolean interceptOnDraw(Canvas canvas) {
        // Only a TMImageView host can hold back a draw: while its isScroll() is true, this returns
        // true and clears hasDraw. Any other host always gets false.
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
        // When called with canScroll false after the last draw was held back, this asks the host
        // to redraw. If a draw already went through, nothing happens.
        if (!canScroll && !hasDraw) {
            getHost().invalidate();
        }
    }

}
