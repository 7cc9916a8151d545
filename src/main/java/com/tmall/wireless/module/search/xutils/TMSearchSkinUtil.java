/*
 * Applies skin colors to the search bar, input field and tag views. Each public change method
 * passes a property key under MODULE_NAME to manager.a and, when the returned object is non-null,
 * hands it to a private helper. The helper accepts a color string for Color.parseColor, an Integer
 * or any other Number, and returns true only when a color was applied. Other types, or strings
 * that fail to parse, leave the view untouched and yield false. The get methods return the same
 * conversion as a nullable Integer.
 */
package com.tmall.wireless.module.search.xutils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.festival.e;
import com.tmall.wireless.plugin.R;

public class TMSearchSkinUtil {

	/**
	 * Obtained once in the static initializer, and every lookup below goes through this single
	 * reference.
	 */
	private static e manager = e.getInstance();
	
	private static final String MODULE_NAME = "moduleTmallSearch";


	public static boolean isValid(){
		return false;
	}
	/**
	 * 改变条形背景色
	 * @param view
	 * @return boolean
	 */
	public static boolean changeBarBackgroundDrawable(View view) {
		if (null != view) {
            // When showRainbow is on, a fixed drawable resource replaces any configured color, and
            // the method still returns false.
            boolean showRainbow = getIsShowRainbow();
            if (!showRainbow) {
                Object obj = manager.a(MODULE_NAME, "actionBarBackgroundColor");
                if (null != obj) {
                    return changeBackgroundColor(view, obj);
                }
            } else {
                view.setBackgroundResource(R.drawable.tm_search_actionbar_acmosphere_background);
            }
        }
		return false;
	}

    /**
     * Only a String value is honoured. "true" in any letter case gives true, while everything
     * else, including a Boolean object or null, keeps the default false.
     */
    public static boolean getIsShowRainbow() {
        Object tmp = manager.a(MODULE_NAME, "showRainbow");
        boolean show = false;//默认不展示
        try {
            if (String.class.isInstance(tmp)) {
                show = Boolean.parseBoolean((String) tmp);
            }
        } catch (Exception e) {
            //ignore
        }
        return show;
    }

	/**
	 * 改变TextView颜色
	 * @param textView
	 * @return boolean
	 */
	public static boolean changeTextColor(TextView textView) {
		if (null != textView) {
			Object obj = manager.a(MODULE_NAME, "actionbarTextColor");
			if (null != obj) {
				return changeTextColor(textView, obj);
			}
		}
		return false;
	}

	public static boolean changeInputHintColor(TextView textView) {
		if (null != textView) {
			Object obj = manager.a(MODULE_NAME, "tmaInputHintColor");
			if (null != obj) {
				// Same conversion as changeTextColor(TextView, Object), but it sets the hint
				// color. Integer is tested before the general Number branch, and both produce the
				// same int.
				if (String.class.isInstance(obj)) {
					try {
						int ret = Color.parseColor((String) obj);
						textView.setHintTextColor(ret);
						return true;
					} catch (Exception e) {
					}
				} else if (Integer.class.isInstance(obj)) {
					textView.setHintTextColor((Integer) obj);
					return true;
				} else if (obj instanceof Number) {
					textView.setHintTextColor(((Number) obj).intValue());
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 改变Input背景色
	 * @param view
	 * @return boolean
	 */
	public static boolean changeInputBgColor(View view) {
		if (null != view) {
			Object obj = manager.a(MODULE_NAME, "tmaInputBgColor");
			if (null != obj) {
				return changeBackgroundColor(view, obj);
			}
		}
		return false;
	}
	/**
	 * 改变Input前景色
	 * @param textView
	 * @return boolean
	 */
	public static boolean changeInputFgColor(TextView textView) {
		if (null != textView) {
			Object obj = manager.a(MODULE_NAME, "tmaInputFgColor");
			if (null != obj) {
				return changeTextColor(textView, obj);
			}
		}
		return false;
	}
	/**
	 * 改变tag标签背景色
	 * @param view
	 * @return boolean
	 */
	public static boolean changeTagBgColor(View view) {
		if (null != view) {
			Object obj = manager.a(MODULE_NAME, "tmaTagBgColor");
			if (null != obj) {
				return changeBackgroundColor(view, obj);
			}
		}
		return false;
	}
	/**
	 * 获取tag标签背景色值
	 * @return Integer
	 */
	public static Integer getTagBgColor() {
		// Returns null when no value exists or it cannot be converted, so callers must null-check
		// before unboxing.
		Object obj = manager.a(MODULE_NAME, "tmaTagBgColor");
		return parseInt(obj);
	}

	/**
	 * 改变tag标签前景色
	 * @param textView
	 * @return boolean
	 */
	public static boolean changeTagFgColor(TextView textView) {
		if (null != textView) {
			Object obj = manager.a(MODULE_NAME, "tmaTagFgColor");
			if (null != obj) {
				return changeTextColor(textView, obj);
			}
		}
		return false;
	}
	/**
	 * 获取tag标签前景色值
	 * @return Integer
	 */
	public static Integer getTagFgColor() {
		Object obj = manager.a(MODULE_NAME, "tmaTagFgColor");
		return parseInt(obj);
	}

	/*  private */

	private static Integer parseInt(Object tmp) {
		if (null != tmp) {
			if (String.class.isInstance(tmp)) {
				try {
					Integer ret = Color.parseColor((String) tmp);
					return ret;
				} catch (Exception e) {
				}
			} else if (Integer.class.isInstance(tmp)) {
				return (Integer) tmp;
			} else if (tmp instanceof Number) {
				return ((Number) tmp).intValue();
			}
		}
		return null;
	}

	/**
	 * Converts the value like parseInt, then tints the existing background where possible.
	 * ColorDrawable and GradientDrawable get setColor, InsetDrawable and other drawables get an
	 * OVERLAY color filter, and a view with no background gets a plain background color. Returns
	 * true whenever a color was resolved, whichever branch ran.
	 */
	private static boolean changeBackgroundColor(View v, Object tmp) {
		if (null != v && null != tmp) {
			Integer intColor = null;
			if (String.class.isInstance(tmp)) {
				try {
					intColor = Color.parseColor((String) tmp);
				} catch (Exception e) {
				}
			} else if (Integer.class.isInstance(tmp)) {
				intColor = (Integer) tmp;
			} else if (tmp instanceof Number) {
				intColor = ((Number) tmp).intValue();
			}
			if (null == intColor) {
				return false;
			}
			Drawable bgDrawable = v.getBackground();
			if (ColorDrawable.class.isInstance(bgDrawable)) {
				((ColorDrawable) bgDrawable).setColor(intColor);
				v.setBackgroundDrawable(bgDrawable);
			} else if (GradientDrawable.class.isInstance(bgDrawable)) {
				((GradientDrawable) bgDrawable).setColor(intColor);
				v.setBackgroundDrawable(bgDrawable);
			} else if (InsetDrawable.class.isInstance(bgDrawable)) {
				((InsetDrawable) bgDrawable).setColorFilter(intColor, PorterDuff.Mode.OVERLAY);
			} else if (null != bgDrawable) {
				// mutate is called before the filter so the tint stays on this drawable rather
				// than spreading to drawables that share its constant state.
				Drawable d = bgDrawable.mutate();
				d.setColorFilter(intColor, PorterDuff.Mode.OVERLAY);
				v.setBackgroundDrawable(bgDrawable);
			} else {
				v.setBackgroundColor(intColor);
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns false when the string is not a valid color, so the public text color methods report
	 * whether the color actually changed.
	 */
	private static boolean changeTextColor(TextView textView, Object obj) {
		if (null != textView && null != obj) {
			if (String.class.isInstance(obj)) {
				try {
					int ret = Color.parseColor((String) obj);
					textView.setTextColor(ret);
					return true;
				} catch (Exception e) {
				}
			} else if (Integer.class.isInstance(obj)) {
				textView.setTextColor((Integer) obj);
				return true;
			} else if (obj instanceof Number) {
				textView.setTextColor(((Number) obj).intValue());
				return true;
			}
		}
		return false;
	}
}
