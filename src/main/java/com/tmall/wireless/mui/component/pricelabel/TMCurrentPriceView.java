/*
 * Shows a current price or price range as coloured text, with the currency symbol and fraction in
 * a smaller pixel size and the integer part in a larger one. Every public setter turns its number
 * into a string, wraps it in a SinglePrice or SectionPrice, and passes that with a large/small
 * size pair to one of two private renderers: the mui_f16/mui_f12 sizes for the small setters and
 * inner_mui_f24/mui_f18 for the large ones. The renderers place AbsoluteSizeSpans at the offsets
 * those objects computed. init must therefore load the sizes and colour first, and both
 * constructors call it.
 */
package com.tmall.wireless.mui.component.pricelabel;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;

import java.math.BigDecimal;

public class TMCurrentPriceView extends TextView {

    private static final String SECTION = "-";
    private int currentPriceColor = 0;
    private int fontSize12 = 0;
    private int fontSize16 = 0;
    private int fontSize18 = 0;
    private int fontSize24 = 0;

    public TMCurrentPriceView(Context context) {
        super(context);
        init(context);
    }

    public TMCurrentPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Loads the price colour and pixel sizes once; they are applied only later, when a price is
     * rendered.
     */
    private void init(Context context) {
        Resources resources = context.getResources();
        currentPriceColor = resources.getColor(R.color.mui_c0);
        fontSize12 = resources.getDimensionPixelSize(R.dimen.mui_f12);
        fontSize16 = resources.getDimensionPixelSize(R.dimen.mui_f16);
        fontSize18 = resources.getDimensionPixelSize(R.dimen.mui_f18);
        fontSize24 = resources.getDimensionPixelSize(R.dimen.inner_mui_f24);
    }

    public void setSmallPrice(float price) {
        // Values above 9999999 go through BigDecimal because Float.toString switches to scientific
        // notation from 10^7 up: 12345678f gives "1.2345678E7" via String.valueOf but "12345678"
        // via BigDecimal. Smaller whole floats end in ".0", which SinglePrice strips, so 25f shows
        // "￥25".
        String origin = price > 9999999 ? new BigDecimal(price).toString() : String.valueOf(price);
        SinglePrice singLePrice = new SinglePrice(origin);
        setSinglePriceInner(singLePrice, fontSize16, fontSize12);
    }

    public void setSmallPrice(int price) {
        // An int string has no ".", so only the symbol and integer spans are applied.
        SinglePrice singLePrice = new SinglePrice(String.valueOf(price));
        setSinglePriceInner(singLePrice, fontSize16, fontSize12);
    }

    public void setSmallPrice(String priceStr) {
        // A null or unparsable string leaves the current text unchanged.
        if (isValidNumber(priceStr))
            setSinglePriceInner(new SinglePrice(priceStr), fontSize16, fontSize12);
    }

    public void setSmallSectionPrice(float priceStart, float priceEnd) {
        // Each bound is converted on its own with the same threshold, so one bound can be plain
        // and the other BigDecimal-formatted; 10f and 20f end up as "￥10-20".
        String priceStartStr = priceStart > 9999999 ? new BigDecimal(priceStart).toString() : String.valueOf(priceStart);
        String priceEndStr = priceEnd > 9999999 ? new BigDecimal(priceEnd).toString() : String.valueOf(priceEnd);
        SectionPrice sectionPrice = new SectionPrice(priceStartStr, priceEndStr);
        setSectionPriceInner(sectionPrice, fontSize16, fontSize12);
    }

    public void setSmallSectionPrice(int priceStart, int priceEnd) {
        SectionPrice sectionPrice = new SectionPrice(String.valueOf(priceStart), String.valueOf(priceEnd));
        setSectionPriceInner(sectionPrice, fontSize16, fontSize12);
    }


    public void setSmallSectionPrice(String priceStartStr, String priceEndStr) {
        // Both bounds must parse; if either fails the view is left as it was.
        if (!isValidNumber(priceStartStr))
            return;
        if (!isValidNumber(priceEndStr))
            return;
        SectionPrice sectionPrice = new SectionPrice(priceStartStr, priceEndStr);
        setSectionPriceInner(sectionPrice, fontSize16, fontSize12);
    }

    public void setLargePrice(float price) {
        // Same conversion as the small float setter; only the size pair differs.
        String origin = price > 9999999 ? new BigDecimal(price).toString() : String.valueOf(price);
        SinglePrice singLePrice = new SinglePrice(origin);
        setSinglePriceInner(singLePrice, fontSize24, fontSize18);
    }

    public void setLargePrice(int price) {
        SinglePrice singLePrice = new SinglePrice(String.valueOf(price));
        setSinglePriceInner(singLePrice, fontSize24, fontSize18);
    }

    public void setLargePrice(String priceStr) {
        if (isValidNumber(priceStr))
            setSinglePriceInner(new SinglePrice(priceStr), fontSize24, fontSize18);
    }

    public void setLargeSectionPrice(float priceStart, float priceEnd) {
        String priceStartStr = priceStart > 9999999 ? new BigDecimal(priceStart).toString() : String.valueOf(priceStart);
        String priceEndStr = priceEnd > 9999999 ? new BigDecimal(priceEnd).toString() : String.valueOf(priceEnd);
        SectionPrice sectionPrice = new SectionPrice(priceStartStr, priceEndStr);
        setSectionPriceInner(sectionPrice, fontSize24, fontSize18);
    }

    public void setLargeSectionPrice(int priceStart, int priceEnd) {
        SectionPrice sectionPrice = new SectionPrice(String.valueOf(priceStart), String.valueOf(priceEnd));
        setSectionPriceInner(sectionPrice, fontSize24, fontSize18);
    }

    public void setLargeSectionPrice(String priceStartStr, String priceEndStr) {
        if (!isValidNumber(priceStartStr))
            return;
        if (!isValidNumber(priceEndStr))
            return;
        SectionPrice sectionPrice = new SectionPrice(priceStartStr, priceEndStr);
        setSectionPriceInner(sectionPrice, fontSize24, fontSize18);
    }

    /**
     * Symbol [0,1) and fraction get the small size and the integer gets the large one, while the
     * "." gets no span and keeps the view's own text size. Example "￥12.5": 0–1 small, 1–3 large,
     * 4–5 small. If integerText is null, nothing is set, including the colour.
     */
    private void setSinglePriceInner(SinglePrice singlePrice, int fontSizeLarge,
                                     int fontSizeSmall) {
        SpannableString spannableString = new SpannableString(singlePrice.toString());
        if (singlePrice.integerText != null) {
            AbsoluteSizeSpan symbolSizeSpan = new AbsoluteSizeSpan(fontSizeSmall);
            spannableString.setSpan(symbolSizeSpan, singlePrice.baseStart, singlePrice.integerStart, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan integerSizeSpan = new AbsoluteSizeSpan(fontSizeLarge);
            spannableString.setSpan(integerSizeSpan, singlePrice.integerStart, singlePrice.integerStart + singlePrice.integerLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            if (singlePrice.fractionText != null && !"".equals(singlePrice.fractionText)) {
                AbsoluteSizeSpan fractionSizeSpan = new AbsoluteSizeSpan(fontSizeSmall);
                spannableString.setSpan(fractionSizeSpan, singlePrice.fractionStart, singlePrice.fractionStart + singlePrice.fractionLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            setText(spannableString);
            setTextColor(currentPriceColor);
        }
    }

    /**
     * Styles the first price as in the single case, then gives the "-" and the second integer the
     * large size and the second fraction the small one. Example "￥12.5-30.5": 0–1, 1–3 and 4–5 for
     * the first price, 5–6 for "-", 6–8 large, 9–10 small.
     */
    private void setSectionPriceInner(SectionPrice sectionPrice, int fontSizeLarge,
                                      int fontSizeSmall) {
        SpannableString spannableString = new SpannableString(sectionPrice.toString());
        if (sectionPrice.integerText != null) {
            AbsoluteSizeSpan symbolSizeSpan = new AbsoluteSizeSpan(fontSizeSmall);
            spannableString.setSpan(symbolSizeSpan, sectionPrice.baseStart, sectionPrice.integerStart, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan integerSizeSpan = new AbsoluteSizeSpan(fontSizeLarge);
            spannableString.setSpan(integerSizeSpan, sectionPrice.integerStart, sectionPrice.integerStart + sectionPrice.integerLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            if (sectionPrice.fractionText != null && !"".equals(sectionPrice.fractionText)) {
                AbsoluteSizeSpan fractionSizeSpan = new AbsoluteSizeSpan(fontSizeSmall);
                spannableString.setSpan(fractionSizeSpan, sectionPrice.fractionStart, sectionPrice.fractionStart + sectionPrice.fractionLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // This span covers the "-" separator, one character from secondStart, not a second
            // symbol.
            AbsoluteSizeSpan secondSymbolSizeSpan = new AbsoluteSizeSpan(fontSizeLarge);
            spannableString.setSpan(secondSymbolSizeSpan, sectionPrice.secondStart, sectionPrice.secondStart + sectionPrice.separatorLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            if (sectionPrice.secondIntegerText != null) {
                AbsoluteSizeSpan secondIntegerSizeSpan = new AbsoluteSizeSpan(fontSizeLarge);
                spannableString.setSpan(secondIntegerSizeSpan, sectionPrice.secondIntegerStart, sectionPrice.secondIntegerStart +
                        sectionPrice.secondIntegerLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                if (sectionPrice.secondFractionText != null && !"".equals(sectionPrice.secondFractionText)) {
                    AbsoluteSizeSpan secondFractionSizeSpan = new AbsoluteSizeSpan(fontSizeSmall);
                    spannableString.setSpan(secondFractionSizeSpan, sectionPrice.secondFractionStart, sectionPrice.secondFractionStart +
                            sectionPrice.secondFractionLength, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            setText(spannableString);
            setTextColor(currentPriceColor);
        }
    }

    /**
     * Only NumberFormatException is caught. A null string is treated as invalid.
     */
    private boolean isValidNumber(String num) {
        boolean bRet = false;
        if (num == null)
            return bRet;
        try {
            // parseFloat also accepts forms such as "1e3", " 5 " or "NaN", so a string that passes
            // is displayed as given rather than normalised.
            Float.parseFloat(num);
            bRet = true;
        } catch (NumberFormatException e) {
        }
        return bRet;
    }

}
