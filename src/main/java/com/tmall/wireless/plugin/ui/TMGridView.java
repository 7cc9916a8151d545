/*
 * GridView that always measures to the full height of its content instead of a bounded height.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TMGridView extends GridView {

        public TMGridView(Context context) {
                super(context);
        }

        public TMGridView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public TMGridView(Context context, AttributeSet attrs, int style) {
                super(context, attrs, style);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // AT_MOST with a huge limit lets GridView report the height of all rows; the shift
                // keeps the size within the bits a MeasureSpec holds, since its top two bits store
                // the mode.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
}
