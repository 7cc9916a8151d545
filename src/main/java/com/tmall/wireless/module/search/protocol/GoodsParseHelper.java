/*
 * Keeps static, process-wide state for placing new-arrival tab headers in a goods list, and turns
 * yyyyMMdd strings into display text. Every caller shares the three counters until resetLastParam
 * restores their starting values. isNewTimeEquals compares a date with the last recorded one.
 * getDate and getWeek each parse the same yyyyMMdd input and return an empty string when parsing
 * fails.
 */
package com.tmall.wireless.module.search.protocol;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GoodsParseHelper {

    public static final int LEAST_GAP_UP_NEW = 6; //上新类tab头之间的最小距离
    public static String lastNewTime = "";    //上次itemNew出现的时间
    /**
     * Starting at minus the gap puts position 0 exactly LEAST_GAP_UP_NEW (6) positions away.
     */
    public static int lastNewPosition = -LEAST_GAP_UP_NEW;      //上次itemNew出现的有效位置
    public static int indexOfUpNew = 0; //上新的模块的个数

    public static void resetLastParam() {
        lastNewTime = "";    //上次itemNew出现的时间
        lastNewPosition = -LEAST_GAP_UP_NEW;      //上次itemNew出现的有效位置
        indexOfUpNew = 0; //上新的模块的个数
    }

    public static boolean isNewTimeEquals(String date) {

        // Both sides are trimmed, so surrounding whitespace does not matter; date must not be
        // null.
        return date.trim().equals(lastNewTime.trim());
    }

    /**
     * @param date 格式yyyyMMdd的日期时间
     */
    public static String getDate(String date) {
        String result = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date dat = null;
        try {
            dat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dat != null) {
            String month = new SimpleDateFormat("MM").format(dat);
            String day = new SimpleDateFormat("dd").format(dat);
            result = month + "/" + day;
        }
        return result;
    }

    /**
     * @param date 格式yyyyMMdd的日期时间
     */
    public static String getWeek(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

        Date dat = null;
        try {
            dat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dat == null) {
            return "";
        }

        // EEEE gives the full weekday name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(dat);
    }
}
