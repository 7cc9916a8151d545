/*
 * Integer layout arithmetic for square tile sizes; every division truncates toward zero.
 */
package com.tmall.wireless.plugin.util;

/**
 * 布局Utils
 */
public class LayoutUtil {

    public static int calculateSmallSquareWidthInOneBigMultiSmallLayout(int fatherSquareWidth,
            int tileSpacing, int smallSquareCount) {
        // For n small squares the width, minus n+1 spacings, is split into n+2 equal parts. With
        // W=1000, spacing 10 and n=2, that is (1000-30)/4 = 242. The big square is 2*242+10 = 494.
        int smallSquareWidth = (fatherSquareWidth - tileSpacing * (smallSquareCount + 1))
                / (smallSquareCount + 2);
        return smallSquareWidth;
    }

    public static int calculateBigSquareWidthInOneBigMultiSmallLayout(int fatherSquareWidth,
            int tileSpacing, int smallSquareCount) {
        int bigSquareWidth = 2 * calculateSmallSquareWidthInOneBigMultiSmallLayout(fatherSquareWidth,
                tileSpacing, smallSquareCount) + tileSpacing;
        return bigSquareWidth;
    }

    /**
     * Subtracts one innerSize per part plus partialSize, then divides by parts. With total 720,
     * inner 10, partial 20 and parts 3, the result is 670/3 = 223. parts 0 throws
     * ArithmeticException.
     */
    public static int calculatePerLayoutSize(int total, int innerSize, int partialSize, int parts) {
        int width = total - parts * innerSize - partialSize;
        int per = width / (parts);
        return per;
    }
}
