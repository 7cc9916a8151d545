/*
 * Sizes an item image from the width its parent offers. In square mode, which is the default,
 * height equals that width; otherwise height follows the drawable's aspect ratio. When the width
 * or the drawable size is unusable, it reuses the last successful size, so a view that briefly
 * lacks its image keeps its box. setSquareImage switches mode and requests a new layout.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

public class TMItemImageView extends TMImageView {

    /**
     * Defaults to square, so a view never configured otherwise is measured as a square.
     */
    private boolean isSquareImage = true;

    public TMItemImageView(Context context) {
        super(context);
    }

    public TMItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMItemImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 1. 获取parent传过来的宽度
         * 2. 如果宽度或图片大小无效，就用上次完成的测量大小；没有完成过测量时，
         *    方图以宽度为边长，否则交给父类测量
         * 3. 方图时宽高都取parent的宽度
         * 4. 非方图时以图片比例和宽度决定高度
         *
         * 每次正常测量后都要更新上次测量的宽和高，以防下次用到。
         */

        // 1.
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // 2.
        Drawable d = getDrawable();
        if (null != d) {
            int intrinsicWidth = d.getIntrinsicWidth();
            int intrinsicHeight = d.getIntrinsicHeight();
            // In square mode with no earlier successful measure, a width of 0 here yields a 0x0
            // view.
            if (parentWidth <= 0 || intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                // 如果图片大小为0，就用上次完成的测量大小
                if (lastMeasureCompleted) {
                    // The stored size may come from the other mode if setSquareImage has changed
                    // since, because the flag is never reset.
                    setMeasuredDimension(lastMeasuredWidth, lastMeasuredHeight);
                } else if (isSquareImage) {
                    // 如果之前没有完成测量，方图以宽度为边长
                    setMeasuredDimension(parentWidth, parentWidth);
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }

            } else if (!isSquareImage) {
                // 4 以图片比例和宽度决定自身高度
                int measuredHeight = parentWidth * intrinsicHeight / intrinsicWidth;
                // For example, width 360 with an 800x600 image gives 360*600/800 = 270.
                setMeasuredDimension(parentWidth, measuredHeight);
                // 更新上次测量的
                lastMeasuredWidth = parentWidth;
                lastMeasuredHeight = measuredHeight;
                lastMeasureCompleted = true;
            } else {
                // 3 方图
                setMeasuredDimension(parentWidth, parentWidth);
                // 更新上次测量的
                lastMeasuredWidth = parentWidth;
                lastMeasuredHeight = parentWidth;
                lastMeasureCompleted = true;
            }
        } else {
            // 如果图片为空，就用上次完成的测量大小
            if (lastMeasureCompleted) {
                setMeasuredDimension(lastMeasuredWidth, lastMeasuredHeight);
            } else if (isSquareImage) {
                // 如果之前没有完成测量，方图以宽度为边长
                setMeasuredDimension(parentWidth, parentWidth);
            } else {
                // With no drawable and no earlier successful measure, non-square mode defers
                // entirely to the superclass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Written only in the two successful branches and read by both fallback branches.
     */
    private int lastMeasuredWidth;
    private int lastMeasuredHeight;
    // 用以标记在本次view生命期内是否完成过正常的测量，是则为true，再也不会置为false
    private boolean lastMeasureCompleted;

    /**
     * 是否按方图显示，为true时宽高都取parent的宽度，否则按图片比例计算高度
     */
    public void setSquareImage(boolean isSquareImage) {
        this.isSquareImage = isSquareImage;
        // requestLayout makes onMeasure run again under the new mode.
        requestLayout();
    }

}
