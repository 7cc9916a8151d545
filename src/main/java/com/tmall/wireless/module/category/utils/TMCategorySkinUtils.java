/*
 * Reads skin values for the "moduleTmallSearch" module from FestivalManager and applies them to
 * views as background, text and hint colors. A value may arrive as a color string parsed by
 * Color.parseColor, an Integer, or any other Number reduced with intValue. The change methods
 * return true only when a value was recognized and applied, and false for a null view, a missing
 * value or an unparseable string. changeBackgroundColor picks how to recolor from the type of the
 * view's current background drawable.
 */
package com.tmall.wireless.module.category.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.festival.FestivalManager;
import com.tmall.wireless.plugin.R;

public class TMCategorySkinUtils {
    private static final String MODULE_NAME = "moduleTmallSearch";
    /**
     * Fetched once when the class loads and shared by every method.
     */
    private static FestivalManager manager = FestivalManager.getInstance();

    /**
     * 判断当前皮肤信息是否有效
     */
    public static boolean isValid() {
        return manager.isValid(MODULE_NAME);
    }

    /**
     * 修改ActionBar背景图片
     */
    public static boolean changeBarBackgroundDrawable(View actionBar) {
        if (actionBar != null) {
            // The rainbow flag takes precedence: the fixed drawable is applied and the configured
            // background color is never read, after which the method falls through to return
            // false.
            if (getIsShowRainbow()) {
                actionBar.setBackgroundResource(R.drawable.tm_search_actionbar_acmosphere_background);
            } else {
                return changeBackgroundColor(actionBar, manager.getValue(MODULE_NAME, "actionBarBackgroundColor"));
            }
        }
        return false;
    }

    public static boolean getIsShowRainbow() {
        // Only a String value counts; Boolean.parseBoolean yields true for "true" in any letter
        // case, and any other value or type yields false.
        Object objShowRainbow = manager.getValue(MODULE_NAME, "showRainbow");
        try {
            if (String.class.isInstance(objShowRainbow)) {
                return Boolean.parseBoolean((String) objShowRainbow);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 修改搜索文本颜色
     */
    public static boolean changeTextColor(TextView tv) {
        if (tv != null) {
            return changeTextColor(tv, manager.getValue(MODULE_NAME, "actionbarTextColor"));
        }
        return false;
    }

    /**
     * 修改title栏Hint文本颜色
     */
    public static boolean changeInputHintColor(TextView tv) {
        if (tv != null) {
            int color = 0;
            boolean isparsed = false;
            // Same three-way parse as parseInt, inlined; for example "#FF0000" gives 0xFFFF0000
            // and the hint color is set only when parsing succeeded.
            Object obj = manager.getValue(MODULE_NAME, "tmaInputHintColor");
            if (String.class.isInstance(obj)) {
                try {
                    color = Color.parseColor((String) obj);
                    isparsed = true;
                } catch (Exception e) {
                }
            } else if (Integer.class.isInstance(obj)) {
                color = (Integer) obj;
                isparsed = true;
            } else if (obj instanceof Number) {
                color = ((Number) (obj)).intValue();
                isparsed = true;
            }
            if (isparsed) {
                tv.setHintTextColor(color);
                return true;
            }
        }
        return false;
    }

    /**
     * 修改输入框背景颜色
     */
    public static boolean changeInputBgColor(View v) {
        if (v != null) {
            return changeBackgroundColor(v, manager.getValue(MODULE_NAME, "tmaInputBgColor"));
        }
        return false;
    }

    /**
     * 修改输入框前景颜色
     */
    public static boolean changeInputFgColor(TextView tv) {
        if (tv != null) {
            return changeTextColor(tv, manager.getValue(MODULE_NAME, "tmaInputFgColor"));
        }
        return false;
    }

    /**
     * 修改TAG背景颜色
     */
    public static boolean changeTagBgColor(View v) {
        if (v != null) {
            return changeBackgroundColor(v, manager.getValue(MODULE_NAME, "tmaTagBgColor"));
        }
        return false;
    }

    /**
     * Returns null when the value is missing or unparseable, letting callers tell "no skin color"
     * apart from an actual color.
     */
    public static Integer getTagBgColor() {
        return parseInt(manager.getValue(MODULE_NAME, "tmaTagBgColor"));
    }

    /**
     * 修改TAG前景颜色
     */
    public static boolean changeTagFgColor(TextView tv) {
        if (tv != null) {
            return changeTextColor(tv, manager.getValue(MODULE_NAME, "tmaTagFgColor"));
        }
        return false;
    }

    public static Integer getTagFgColor() {
        return parseInt(manager.getValue(MODULE_NAME, "tmaTagFgColor"));
    }

    /**
     * Despite its name it parses colors: "#80FFFFFF" becomes the ARGB int 0x80FFFFFF, a string
     * Color.parseColor rejects is caught and gives null, and a Long is cut to its low 32 bits by
     * intValue.
     */
    private static Integer parseInt(Object obj) {
        if (obj == null) {
            return null;
        }
        if (String.class.isInstance(obj)) {
            try {
                return Color.parseColor((String) obj);
            } catch (Exception e) {
            }
        } else if (Integer.class.isInstance(obj)) {
            return (Integer) obj;
        } else if (obj instanceof Number) {
            return ((Number) (obj)).intValue();
        }
        return null;
    }

    private static boolean changeBackgroundColor(View v, Object fillColor) {
        boolean parsed = false;
        int color = 0;
        if (v == null || fillColor == null) {
            return false;
        }
        if (String.class.isInstance(fillColor)) {
            try {
                color = Color.parseColor((String) fillColor);
                parsed = true;
            } catch (Exception e) {
            }
        } else if (Integer.class.isInstance(fillColor)) {
            color = (Integer) fillColor;
            parsed = true;
        } else if (fillColor instanceof Number) {
            color = ((Number) (fillColor)).intValue();
            parsed = true;
        }
        // ColorDrawable and GradientDrawable get their fill replaced, InsetDrawable gets an
        // OVERLAY color filter, and any other drawable is mutated first so the filter does not
        // reach other views sharing its constant state; with no background the plain color is set.
        if (parsed) {
            Drawable drawable = v.getBackground();
            if (ColorDrawable.class.isInstance(drawable)) {
                ((ColorDrawable) drawable).setColor(color);
                v.setBackgroundDrawable(drawable);
            } else if (GradientDrawable.class.isInstance(drawable)) {
                ((GradientDrawable) drawable).setColor(color);
                v.setBackgroundDrawable(drawable);
            } else if (InsetDrawable.class.isInstance(drawable)) {
                ((InsetDrawable) drawable).setColorFilter(color, PorterDuff.Mode.OVERLAY);
            } else if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.OVERLAY);
                v.setBackgroundDrawable(drawable);
            } else {
                v.setBackgroundColor(color);
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same parse rules as the background path; an unparseable string leaves the text
     * color untouched and returns false.
     */
    private static boolean changeTextColor(TextView tv, Object textColor) {
        if (tv == null || textColor == null) {
            return false;
        }
        if (String.class.isInstance(textColor)) {
            try {
                tv.setTextColor(Color.parseColor((String) textColor));
                return true;
            } catch (Exception e) {
            }
        } else if (Integer.class.isInstance(textColor)) {
            tv.setTextColor((Integer) textColor);
            return true;
        } else if (textColor instanceof Number) {
            tv.setTextColor(((Number) (textColor)).intValue());
            return true;
        }
        return false;
    }
}
