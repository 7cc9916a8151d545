/*
 * Turns two decimal price strings into the text "￥" + first price + "-" + second price, and
 * records where each part sits in that text so a caller can size each part with spans. The
 * constructor does all the work once. It splits each price at the first ".", drops trailing zeros
 * from the fraction, and derives each offset from the symbol length plus the lengths of the parts
 * before it. toString rebuilds exactly the string those offsets index, so the two must change
 * together.
 */
package com.tmall.wireless.mui.component.pricelabel;

public class SectionPrice {
    public String symbol = "￥";

    public final int baseStart = 0;
    /**
     * Computed at field initialisation from the symbol length, which gives 1 for the one-character
     * "￥".
     */
    public final int integerStart = baseStart + symbol.length();
    public final int integerOffset = 1;

    public int integerLength = 0;

    /**
     * Holds the position of the "." in the full text: its index in price1 plus one for the symbol.
     */
    public int decimalStart = 0;
    /**
     * Either 0 or 1, and it counts the "." in the offset sums. It is 1 only when a fraction
     * survives zero-stripping, which matches toString omitting the "." otherwise.
     */
    public int hasDecimal = 0;
    public String decimalSeparator = ".";
    public int fractionStart = 0;
    public int fractionLength = 0;


    public int secondStart = 0;
    public final int separatorLength = 1;
    public String sectionSeparator = "-";
    public int secondIntegerStart = 0;
    public int secondIntegerLength = 0;
    public int secondDecimalStart = 0;
    public int secondFractionStart = 0;
    public int secondFractionLength = 0;

    public String integerText;
    public String fractionText;

    public String secondIntegerText;//第二个价格的
    public String secondFractionText;//第二个价格的

    public SectionPrice(String price1, String price2) {
        if (price1 != null) {
            int index = price1.indexOf(decimalSeparator);
            if (index != -1) {
                int lenStart = index + 1;
                decimalStart = lenStart;
                integerText = price1.substring(0, index);
                integerLength = integerText.length();
                // Example "12.50": index 2, decimalStart 3, integerText "12", fractionText "5",
                // fractionStart 4, which matches "￥12.5" where '5' is at position 4. "12.00"
                // leaves an empty fraction and shows "12".
                fractionText = price1.substring(index + 1, price1.length()).replaceAll("0+$", "");
                if (!"".equals(fractionText)) {
                    // the separator is only shown when a fraction remains
                    this.hasDecimal = 1;
                    this.fractionStart = decimalStart + 1;
                    this.fractionLength = fractionText.length();
                }
            } else {
                this.integerText = price1;
                this.integerLength = integerText.length();
            }
        }
        // Position of the "-": with "12.5" it is 1+2+1+1 = 5.
        secondStart = baseStart + symbol.length() + integerLength + hasDecimal + fractionLength;

        // First character of the second price, one past the separator, which is 6 in the example
        // above.
        int doublePriceStart = baseStart + symbol.length() + integerLength + hasDecimal + fractionLength + separatorLength;
        if (price2 != null) {
            int index = price2.indexOf(decimalSeparator);
            if (index != -1) {
                // doublePriceStart already counts everything before the second price, so the index
                // maps straight to the "." position. Example: "30.5" after "￥12.5-" gives
                // secondIntegerStart 6, secondDecimalStart 8 and secondFractionStart 9.
                secondDecimalStart = doublePriceStart + index;
                secondIntegerText = price2.substring(0, index);
                secondIntegerStart = doublePriceStart;
                secondIntegerLength = secondIntegerText.length();
                secondFractionText = price2.substring(index + 1, price2.length()).replaceAll("0+$", "");
                if (!"".equals(secondFractionText)) {
                    this.secondFractionStart = secondDecimalStart + 1;
                    this.secondFractionLength = secondFractionText.length();
                }
            } else {
                secondIntegerStart = doublePriceStart;
                secondIntegerText = price2;
                secondIntegerLength = secondIntegerText.length();
            }
        }
    }

    @Override
    public String toString() {
        // Appends "." only for a non-empty fraction, the same test that set the offsets; the
        // separator is appended even if a price was null.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(symbol);
        if (integerText != null) {
            sBuilder.append(integerText);
        }
        if (fractionText != null && !"".equals(fractionText)) {
            sBuilder.append(decimalSeparator);
            sBuilder.append(fractionText);
        }
        sBuilder.append(sectionSeparator);
        if (secondIntegerText != null) {
            sBuilder.append(secondIntegerText);
        }
        if (secondFractionText != null && !"".equals(secondFractionText)) {
            sBuilder.append(decimalSeparator);
            sBuilder.append(secondFractionText);
        }
        return sBuilder.toString();
    }
}
