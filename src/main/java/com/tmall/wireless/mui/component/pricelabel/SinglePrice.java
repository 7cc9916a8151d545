/*
 * Turns one decimal price string into "￥" + integer part + optional "." and fraction, recording
 * each part's offset in that text for span styling. The constructor computes everything, and
 * toString rebuilds the exact text those offsets index.
 */
package com.tmall.wireless.mui.component.pricelabel;

public class SinglePrice {
    public String symbol = "￥";
    public final int baseStart = 0;
    public final int integerStart = baseStart + symbol.length();
    public final int integerOffset = 1;
    public int integerLength = 0;
    public int decimalStart = 0;
    public int hasDecimal = 0;
    public String decimalSeparator = ".";
    public int fractionStart = 0;
    public int fractionLength = 0;
    public String integerText;
    public String fractionText;

    public SinglePrice(String code) {
        if (code != null) {
            int index = code.indexOf(decimalSeparator);
            if (index != -1) {
                int lenStart = index + 1;
                decimalStart = lenStart;
                // Set whenever a "." is found, even if the fraction then comes out empty; no
                // offset here reads it, because fractionStart is taken from decimalStart.
                this.hasDecimal = 1;
                integerText = code.substring(0, index);
                integerLength = integerText.length();
                // Example "9.90": index 1, decimalStart 2 (the "." in "￥9.9"), fractionText "9",
                // fractionStart 3, fractionLength 1. "9.00" leaves an empty fraction and renders
                // "￥9".
                fractionText = code.substring(index + 1, code.length()).replaceAll("0+$", "");
                if (!"".equals(fractionText)) {
                    this.fractionStart = decimalStart + 1;
                    this.fractionLength = fractionText.length();
                }
            } else {
                this.integerText = code;
                this.integerLength = integerText.length();
            }
        }
    }

    @Override
    public String toString() {
        // With a null code, integerText stays null and the text is just the symbol.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(symbol);
        if (integerText != null) {
            sBuilder.append(integerText);
        }
        if (fractionText != null && !"".equals(fractionText)) {
            sBuilder.append(decimalSeparator);
            sBuilder.append(fractionText);
        }
        return sBuilder.toString();
    }
}
