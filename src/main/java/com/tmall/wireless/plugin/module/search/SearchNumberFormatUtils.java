/*
 * Formats numbers for the search pages: a minute count becomes a value and unit pair, and a large
 * amount is divided down by a unit and given unit characters. Both methods return defaults instead
 * of throwing on unparseable input.
 */
package com.tmall.wireless.plugin.module.search;

import java.math.BigDecimal;

/**
 * 搜索页数值格式化工具
 * 
 */
public class SearchNumberFormatUtils {

    /**
     * 将时间的分钟数格式化为小时数，如果不足1小时，则显示为分钟数
     * 
     * @return 返回的两个字符串的数组 ，第一个位数值，第二个位单位
     */
    public static String[] formatTimeNumString(String timeNum) {
        // Default returned when parsing fails: value 0 with the minute unit.
        String[] timeRes = new String[2];
        timeRes[0] = "0";
        timeRes[1] = "分钟";
        try {
            int hour = Integer.parseInt(timeNum);
            // Example: 150 gives remainder 30 and 2 hours, returning 2 hours; 45 gives 0 hours and
            // returns 45 minutes; hours cap at 24, so 3000 returns 24.
            int _M = hour % 60;
            hour /= 60;
            hour = hour < 24 ? hour : 24;
            if (hour > 0) {
                timeRes[0] = String.format("%d", hour);
                timeRes[1] = "小时";
            } else {
                timeRes[0] = String.format("%d", _M);
            }
        } catch (NumberFormatException e) {

        } catch (ArithmeticException e) {

        }
        return timeRes;
    }

    /**
     * 格式化一个大的数字，小于10000时原样返回
     * 
     * @param oldAmount 大的数字
     * @param unit 单位
     * @param digits 保留小数位
     * @return 返回格式化的数字，如12345->1.23万
     */
    public static String formatNumberString(String oldAmount, String unit, int digits) {
    	String unitStr = "万";
    	String minUnitStr = "亿";
    	String res = "0";
    	StringBuilder resultBuilder = new StringBuilder();
	    try {
	        BigDecimal amount = new BigDecimal(oldAmount);
	        BigDecimal unitBigDecimal = new BigDecimal(unit);
	        // Amounts below 10000 return the original string unchanged.
	        if (-1 == amount.compareTo(new BigDecimal("10000"))) {
	            return oldAmount;
	        }
	        int unitNum = 0;
	        // Counts divisions while the amount is at least the unit; with unit 10000, 123456789
	        // becomes 1.23456789 after 2 divisions. A non-terminating division throws
	        // ArithmeticException, and the method returns 0.
	        while (amount.compareTo(unitBigDecimal) != -1) {
	        	amount = amount.divide(unitBigDecimal);
	            unitNum++;
	        }
	        // Each pair of divisions appends 亿 and one leftover appends 万; count 3 builds 亿万,
	        // which the reverse below turns into 万亿.
	        for (; unitNum > 0; ) {
	            if (unitNum >= 2) {
	                resultBuilder.append(minUnitStr);
	                unitNum -= 2;
	            } else {
	                resultBuilder.append(unitStr);
	                unitNum -= 1;
	            }
	        }
	        // Rounds half up to digits places: 1.23456789 with digits 2 becomes 1.23, giving
	        // 1.23亿.
	        BigDecimal resAmount = amount.setScale(digits, BigDecimal.ROUND_HALF_UP);
            res = resAmount.toString() + resultBuilder.reverse().toString();
	    } catch (NumberFormatException e) {
	    } catch (ArithmeticException e) {
	    }
        return res;
    }
}
