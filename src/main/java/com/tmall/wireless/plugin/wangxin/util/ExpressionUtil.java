/*
 * At class load, builds the table of face codes from the face array, and turns each code found in
 * a text into an image span. The code for index i is i+1 written with three digits inside
 * brackets, which is exactly the form the pattern matches, so parsing the digits and subtracting
 * one gets back to the index.
 */
package com.tmall.wireless.plugin.wangxin.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.tmall.wireless.plugin.wangxin.WangxinConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expression (face) codes and their images: EXPRESSION_VALUES[i] is the code typed into a text for
 * the face WangxinConstants.faceArray[i]; getExpressionString shows each code as its image.
 */
public class ExpressionUtil {

    public static final String[] EXPRESSION_VALUES = new String[WangxinConstants.faceArray.length];

    private static final Pattern EXPRESSION_PATTERN = Pattern.compile("\\[f(\\d{3})\\]");

    static {
        for (int i = 0; i < EXPRESSION_VALUES.length; i++) {
            // Example: index 0 gives [f001] and index 11 gives [f012].
            EXPRESSION_VALUES[i] = String.format("[f%03d]", i + 1);
        }
    }

    /**
     * The text with every known expression code replaced by its face image, sized to one line of
     * text; unknown codes stay as text. A null text gives an empty one.
     */
    public static CharSequence getExpressionString(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = EXPRESSION_PATTERN.matcher(spannable);
        // Twenty density-independent pixels, used for both width and height; at density 2 this is
        // 40 pixels.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(1)) - 1;
            // A code that matches the pattern but has no face, such as [f000] or a number above
            // the array's length, stays as plain text.
            if (index < 0 || index >= WangxinConstants.faceArray.length) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(WangxinConstants.faceArray[index]);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
