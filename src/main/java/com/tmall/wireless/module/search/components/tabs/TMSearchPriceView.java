/*
 * Draws two stacked triangles used as a sort indicator. The upper triangle points up and turns red
 * in FOCUSED_ASC; the lower points down and turns red in FOCUSED_DESC; in any other state both are
 * grey. Heights are measured in nineteenths: the top arrow spans 0 to 7/19 and the bottom arrow
 * spans 12/19 to 19/19, leaving a 5/19 gap between them.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TMSearchPriceView extends View {

    public static final int UNFOCUSED = 0;
    public static final int FOCUSED_ASC = 1;
    public static final int FOCUSED_DESC = 2;

    // 这里只显示focused和unfocused两种状态
    private static final int FOCUSED_COLOR = 0xffdd2727;
    private static final int UNFOCUSED_COLOR = 0xff999999;

    private int state;
    private Paint paint = new Paint();
    private Path path = new Path();

    public TMSearchPriceView(Context context) {
        super(context);
    }

    public TMSearchPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchPriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * invalidate schedules onDraw so the new highlight shows up.
     */
    public void setPriceState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();

        // Integer arithmetic is used, so with h = 38 the arrow height is 14, and with h = 20 it is
        // 7.
        int arrowHeight = h * 7 / 19; // height of each arrow

        // 上方箭头
        if (state == FOCUSED_ASC) {
            paint.setColor(FOCUSED_COLOR);
        } else {
            paint.setColor(UNFOCUSED_COLOR);
        }
        // One Paint and one Path are reused on every draw. reset clears the previous triangle
        // before the next is built.
        path.reset();
        // The apex is at the top centre. The path then runs to the bottom-left corner and across
        // the full width to the bottom-right corner.
        path.moveTo(w / 2, 0);
        path.rLineTo(-w / 2, h * 7 / 19);
        path.rLineTo(w, 0);
        path.close();
        canvas.drawPath(path, paint);

        // 下方箭头
        if (state == FOCUSED_DESC) {
            paint.setColor(FOCUSED_COLOR);
        } else {
            paint.setColor(UNFOCUSED_COLOR);
        }
        // With h = 38 the bottom arrow starts at 24 and ends at 24 + 14 = 38.
        int bottomArrowTop = h * 12 / 19;
        path.reset();
        // The path starts at the left edge, runs down to the apex at the bottom centre, then back
        // up to the right edge.
        path.moveTo(0, bottomArrowTop);
        path.rLineTo(w / 2, arrowHeight);
        path.rLineTo(w / 2, -arrowHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

}
