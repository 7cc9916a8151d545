/*
 * Static text helpers for search results: turning a minute count into one number and one unit,
 * shortening large numbers with 万 and 亿 suffixes, and measuring the width a TextView needs for a
 * string within bounds. The two number helpers catch parse and arithmetic exceptions and return
 * their default values instead.
 */
package com.tmall.wireless.module.search;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import java.math.BigDecimal;

public class TMSearchTextUtils {

    /**
     * 根据时间返回数字和单位，以数组形式返回
     *
     * @param input 传入数字，可以是payCount和endTime
     * @return String[] strs，time存于str[0], unit存于str[1]
     *             例如：24小时23分钟,分钟不需要显示
     *                  返回24小时
     *                  1小时后开奖，显示[50, 分钟]
     *         注意：input不是数字返回0分钟；
     */
    public static String[] formatTimeNumString(String input) {
        // Default result, returned unchanged when parsing fails, including for null input, which
        // makes parseInt throw NumberFormatException.
        String strs[] = {"0", "分钟"};
        try {
            int time = Integer.parseInt(input);
            int minuteCount = time % 60;
            int hourCount = time / 60;
            // Hours are capped at 24, and any nonzero hour count wins over minutes; e.g. 1463
            // gives 24 h 23 min, returned as ["24", "小时"], while 50 gives ["50", "分钟"] and 1500
            // gives 25 h, capped to 24.
            if (hourCount >= 24) hourCount = 24;
            if (hourCount > 0) {
                strs[0] = String.format("%d", hourCount);
                strs[1] = "小时";
            } else {
                strs[0] = String.format("%d", minuteCount);
            }
        } catch (NumberFormatException | ArithmeticException e) {
        }

        return strs;
    }

    /**
     * 输入的inputStr的保留scaleNum位小数{@link BigDecimal#setScale(int, int)}输出。
     * 1 如果大于等于unitStr，自动在后面添加万亿等字。例如 stirng = 32123，输入unitNumString = 10000 scaleNum=1
     * 输出 = 3.2万，万没有用数字表达出来
     * 2 若小于unitStr则原样返回；若输入非数字，返回0
     *
     * @param original 用来验证的数字串
     * @param unitStr  单位数字串
     * @param scale    保留精度
     * @return input按照要求格式化的数字格式的字符串
     */
    public static String formatNumberString(String original, String unitStr, int scale) {
        BigDecimal input;
        String suffix = "万";
        String output = "0";
        StringBuilder unitStringBuilder = new StringBuilder();
        try {
            input = new BigDecimal(original);
            BigDecimal unit = new BigDecimal(unitStr);
            // Values below the unit come back as the original string, not rounded to scale.
            if (-1 == input.compareTo(unit)) return original;
            int t = 0;
            // Counts how many times the unit divides in; e.g. 32123 / 10000 = 3.2123 with t = 1. A
            // quotient that does not terminate, or a zero unit, throws ArithmeticException, and
            // the result is then "0".
            while (input.compareTo(unit) != -1) {
                input = input.divide(unit);
                t++;
            }

            // 万，亿专用，暂时不处理其他的单位；
            while (t > 0) {
                // Each pair of divisions becomes 亿 and a leftover single one becomes 万; e.g. t = 3
                // appends "亿万", and reversing that gives "万亿". Reversal works here because each
                // suffix is a single character.
                if (t >= 2) {
                    suffix = "亿";
                    t -= 2;
                    // 字符串需要反向
                    unitStringBuilder.append(suffix);
                } else {
                    suffix = "万";
                    t--;
                    unitStringBuilder.append(suffix);
                }
            }
            // Rounds half up to the requested scale; e.g. 3.2123 at scale 1 gives "3.2", plus the
            // suffix "万", so the result is "3.2万".
            output = input.setScale(scale, BigDecimal.ROUND_HALF_UP).toString() + unitStringBuilder.reverse().toString();
        } catch (NumberFormatException | ArithmeticException e) {
        }

        return output;
    }

    /**
     * value大于max返回max, 小于min返回min.如果max小于min直接返回value
     */
    private static int range(int value, int min, int max) {
        // Bounds given in the wrong order are ignored, and the value passes through unclamped.
        if (min > max) {
            return value;
        }
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * 计算控件显示内容所需的宽度
     *
     * @param textView         控件
     * @param context          上下文
     * @param content          要显示的字符串
     * @param padding          内间距
     * @param recommended_size 合适的最小尺寸
     * @param max_size         最大尺寸
     * @return 实际使用的宽度
     */
    public static int setTextToTextView(TextView textView, Context context,
                                        String content, int padding, int recommended_size, int max_size) {
        if (textView == null || content == null) {
            return 0;
        }

        Paint mPaint = textView.getPaint();
        // The float width is truncated, padding is added, and the sum is clamped; e.g. 87.6 px
        // plus padding 20 gives 107, which is raised to 120 when recommended_size is 120 and
        // max_size is 300. A negative result becomes 0.
        int width = (int) mPaint.measureText(content) + padding;
        width = range(width, recommended_size, max_size);
        return width >= 0 ? width : 0;
    }
}
