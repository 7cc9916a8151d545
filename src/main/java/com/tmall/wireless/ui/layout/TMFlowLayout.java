/*
 * Arranges children left to right in rows, wrapping to a new row when the next child would pass
 * the right padding edge, with configurable gaps between items and between rows. Measuring does
 * all the placement work: onMeasure computes each child's top-left corner and stores it in that
 * child's LayoutParams. onLayout only reads those stored positions back, so it depends on a
 * measure pass having run first. Children carry TMFlowLayout.LayoutParams, which the generate and
 * check overrides supply.
 */
package com.tmall.wireless.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.plugin.R;

public class TMFlowLayout extends ViewGroup {
	/**
	 * Gap in pixels between adjacent children in a row; one trailing gap is also subtracted from
	 * each row's end when computing content width.
	 */
	private int horizontalSpacing;  
	private int verticalSpacing;
	
	public TMFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
        // Both spacings default to 0 when the attribute is absent; recycle runs in finally so the
        // TypedArray is released even if reading throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TMFlowLayout);
        try {
            horizontalSpacing = ta.getDimensionPixelSize(R.styleable.TMFlowLayout_horizontal_spacing, 0);
            verticalSpacing = ta.getDimensionPixelSize(R.styleable.TMFlowLayout_vertical_spacing, 0);
        } finally {
            ta.recycle();
        }
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthRight = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// With an UNSPECIFIED width there is no limit to wrap against, so all children stay on one
		// row.
		boolean growHeight = widthMode != MeasureSpec.UNSPECIFIED;

		int contentWidth = 0;
		int top = getPaddingTop();
		int left = getPaddingLeft();
        int rowMaxHeight = 0;

		View child;
        
        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            TMFlowLayout.LayoutParams lp = (TMFlowLayout.LayoutParams)child.getLayoutParams();

            // 当前行放不下时换到下一行
            if(growHeight && child.getMeasuredWidth() + left > widthRight) {
                top += verticalSpacing + rowMaxHeight;
                rowMaxHeight = 0;
                // left carries a trailing horizontalSpacing after the row's last child, so it is
                // removed before taking the widest row.
                contentWidth = Math.max(contentWidth, left - horizontalSpacing);
                left = getPaddingLeft();
            }
            
            // Positions are relative to this view and already include padding, which matches the
            // coordinates onLayout passes to child.layout.
            lp.left = left;
            lp.top = top;

            left += child.getMeasuredWidth() + horizontalSpacing;
            rowMaxHeight = Math.max(rowMaxHeight, child.getMeasuredHeight());
        }

        // 计入最后一行
        top += rowMaxHeight;
        contentWidth = Math.max(contentWidth, left - horizontalSpacing);

		// contentWidth already includes the left padding through left, so only the right padding
		// is added; resolveSize then applies the parent's EXACTLY or AT_MOST limits.
		int width = getPaddingRight() + contentWidth;
		int height = getPaddingBottom() + top;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            TMFlowLayout.LayoutParams lp = (TMFlowLayout.LayoutParams)child.getLayoutParams();
            
            // Uses lp.left and lp.top from the latest onMeasure; the l, t, r and b arguments are
            // not read.
            child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
        }
    }

	
	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Returning false for other types makes ViewGroup convert them through
		// generateLayoutParams(ViewGroup.LayoutParams), which keeps only width and height.
		return p instanceof TMFlowLayout.LayoutParams;
	}

	@Override
	protected TMFlowLayout.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public TMFlowLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}
	
	@Override
	protected TMFlowLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p.width, p.height);
	}
	
	public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * Child position written by onMeasure and read by onLayout; it is not read from XML.
         */
        int left;
        int top;
        
		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}
		
        public LayoutParams(int width, int height) {
        	super(width, height);
		}
	}
}
