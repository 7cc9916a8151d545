/*
 * Shows an original price as plain strike-through text in a single colour and pixel size, both
 * read from resources by init, which every constructor calls. Each setter formats its value
 * through SinglePrice, so trailing fractional zeros are dropped, and sets the resulting "￥" string
 * with no spans.
 */
package com.tmall.wireless.mui.component.pricelabel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;

import java.math.BigDecimal;

public class TMOriginalPriceView extends TextView {
    private int originalPriceColor = 0;
    private int fontSize10 = 0;

    public TMOriginalPriceView(Context context) {
        super(context);
        init(context);
    }

    public TMOriginalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TMOriginalPriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        Resources resources = context.getResources();
        originalPriceColor = resources.getColor(R.color.mui_c4);
        fontSize10 = resources.getDimensionPixelSize(R.dimen.mui_f10);

        setTextColor(originalPriceColor);
        // Pixel units are used because getDimensionPixelSize already returned pixels, so no
        // further scaling applies.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize10);

        Paint paint = getPaint();
        // Strike-through is added to the existing paint flags, keeping antialiasing.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setPrice(float price) {
        // The same 9999999 threshold keeps large values out of Float's scientific notation.
        String originalPriceStr = price > 9999999 ? new BigDecimal(price).toString() : String.valueOf(price);
        SinglePrice singlePrice = new SinglePrice(originalPriceStr);
        setOriginalPriceInner(singlePrice.toString());
    }

    public void setPrice(String priceStr) {
        // A null or unparsable string leaves the current text unchanged.
        if (isValidNumber(priceStr)) {
            setOriginalPriceInner(new SinglePrice(priceStr).toString());
        }
    }

    public void setPrice(int price) {
        SinglePrice singlePrice = new SinglePrice(String.valueOf(price));
        setOriginalPriceInner(singlePrice.toString());
    }

    private void setOriginalPriceInner(String priceStr) {
        setText(priceStr);
    }

    private boolean isValidNumber(String num) {
        boolean bRet = false;
        try {
            // Float.parseFloat(null) throws NullPointerException rather than
            // NumberFormatException, which is why both are caught.
            Float.parseFloat(num);
            bRet = true;
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
        return bRet;
    }
}
