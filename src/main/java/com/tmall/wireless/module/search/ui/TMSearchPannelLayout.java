/*
 * A flow layout that places visible children left to right and wraps to a new line when the next
 * child would reach the available width. It can stop after a maximum number of lines. onMeasure
 * sizes the view from its layout params. measureChildren then writes each child's rectangle into
 * map and records the children's total extent, which reSpecHeight uses for the height. onLayout
 * places children only from map. Because map is rebuilt on every measure, layout depends on a
 * preceding measure pass.
 */
package com.tmall.wireless.module.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class TMSearchPannelLayout extends LinearLayout {
    private int mWidth = 0;
    private int mHeight = 0;

    private int mWidthChildren = 0;
    private int mHeightChildren = 0;

    /**
     * -1 means no limit; with a limit n, measureChildren places at most n lines.
     */
    private int mMaxLines = -1;

    /**
     * Child rectangles from the latest measure pass, keyed by child and read by onLayout.
     */
    Hashtable<View, Position> map = new Hashtable<View, Position>();

    public TMSearchPannelLayout(Context context) {
        super(context);
    }

    public TMSearchPannelLayout(Context context, int width, int height) {
        super(context);
    }

    public TMSearchPannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int mCount = getChildCount();

        int left = getPaddingLeft();
        int top = getPaddingTop();
        map.clear();
        mWidthChildren = 0;
        mHeightChildren = 0;
        int maxHeight = 0;
        int mLines = 0;
        for (int i = 0; i < mCount; i++) {
            View mChild = getChildAt(i);
            if (mChild.getVisibility() != GONE) {
                // Each child is measured with the specs passed in, not with its own layout params.
                mChild.measure(widthMeasureSpec, heightMeasureSpec);
                int childWidth = mChild.getMeasuredWidth();
                int childHeight = mChild.getMeasuredHeight();
                int[] margin = new int[4];
                getMargin(mChild, margin);//获取childView的margin值

                //计算childView的left,top,right,bottom
                if (widthMeasureSpec > 0) {
                    // The maxHeight != 0 test keeps the first child of a line from wrapping. The
                    // test uses >=: with mWidth 300, zero padding and 100-wide children, the third
                    // child would end exactly at 300, so it still wraps and only two children fit
                    // per line.
                    if (maxHeight != 0 && (left + childWidth + margin[0]) >= mWidth) {
                        top += maxHeight;  //开始新的一行需要长高的部分
                        // Wrapped lines start at the left padding, like the first line.
                        left = getPaddingLeft();  //开始新的一行
                        maxHeight = 0;
                        mLines++;    //行数
                        // Example: with maxLines 2, the second wrap makes mLines 2 and returns.
                        // Only two lines are placed, and later children get no entry in map.
                        if (mMaxLines != -1 && mMaxLines <= mLines) {
                            return;
                        }
                    }
                }

                childHeight = childHeight + margin[1] + margin[3]; //childHeight+margin值
                maxHeight = childHeight > maxHeight ? childHeight : maxHeight;
                //叠加当前的view,得到最大的maxHeight

                left += margin[0]; //childView的left配置
                Position pos = new Position();
                pos.left = left;
                pos.top = top;
                pos.right = left + childWidth;
                // The child's top sits at the line top; its top and bottom margins only add to the
                // line height, so bottom is top plus the measured height.
                pos.bottom = top + childHeight - margin[1] - margin[3];
                map.put(mChild, pos);

                left += childWidth + margin[2];
                // Tracks the farthest right edge, including the right margin, and the lowest line
                // bottom, both without trailing padding.
                mWidthChildren = left > mWidthChildren ? left : mWidthChildren;
                mHeightChildren = (top + maxHeight) > mHeightChildren ? (top + maxHeight) : mHeightChildren;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams param = getLayoutParams();
        mWidth = 0;
        mHeight = 0;
        if (param != null) {
            specWidth(widthMeasureSpec, param);
            specHeight(heightMeasureSpec, param);
            // mWidth and mHeight are what the children are measured against.
            measureChildren(mWidth, mHeight);
            reSpecHeight(param);
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    private void reSpecHeight(ViewGroup.LayoutParams param) {
        // WRAP_CONTENT takes the children's height, and FILL_PARENT keeps the given size but grows
        // to fit the children. A fixed height is left unchanged.
        if (param.height == LayoutParams.WRAP_CONTENT) {
            mHeight = mHeightChildren;
        } else if (param.height == LayoutParams.FILL_PARENT) {
            if (mHeight < mHeightChildren) {
                mHeight = mHeightChildren;
            }
        }
    }

    private void specHeight(int heightMeasureSpec, ViewGroup.LayoutParams param) {
        if (param.height == LayoutParams.FILL_PARENT) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (param.height == LayoutParams.WRAP_CONTENT) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else
            mHeight = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(param.height, MeasureSpec.EXACTLY));
    }


    /**
     * Width is never recomputed from the children, so WRAP_CONTENT takes the full size offered,
     * just as FILL_PARENT does.
     */
    private void specWidth(int widthMeasureSpec, ViewGroup.LayoutParams param) {
        if (param.width == LayoutParams.FILL_PARENT) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else if (param.width == LayoutParams.WRAP_CONTENT) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else
            mWidth = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(param.width, MeasureSpec.EXACTLY));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get 1 by 1 LinearLayout params with zero margins.
        return new LayoutParams(1, 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mCount = getChildCount();
        for (int i = 0; i < mCount; i++) {
            View mChild = getChildAt(i);
            Position pos = map.get(mChild);
            // Children missing from map, such as GONE ones or those past the line limit, are not
            // laid out in this pass.
            if (pos != null) {
                mChild.layout(pos.left, pos.top, pos.right, pos.bottom);
            }
        }
    }

    private void getMargin(View mChild, int[] array) {
        // Params without margins leave the array as passed, and measureChildren passes a zeroed
        // one.
        if ((mChild.getLayoutParams()) instanceof MarginLayoutParams) {
            MarginLayoutParams mParams = (MarginLayoutParams) mChild.getLayoutParams();
            array[0] = mParams.leftMargin;
            array[1] = mParams.topMargin;
            array[2] = mParams.rightMargin;
            array[3] = mParams.bottomMargin;
        }
    }

    private class Position {
        int left;
        int top;
        int right;
        int bottom;
    }

    private int dip2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().densityDpi;
        // densityDpi over 160 gives the scale; for example, 10 dp at 480 dpi is 10*3+0.5=30.5,
        // which truncates to 30.
        return (int) (dp * (scale / 160) + 0.5f);
    }

    public void setMaxLines(int lines) {
        mMaxLines = lines;
    }

    public int getMaxLines() {
        return mMaxLines;
    }
}
