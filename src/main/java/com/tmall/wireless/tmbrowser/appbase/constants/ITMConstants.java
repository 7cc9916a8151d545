/*
 * Shared constants for the browser code: image placement codes and base sizes, string fragments
 * and format patterns, URL markers, identity strings and database column names. As interface
 * fields they are implicitly public static final compile-time constants.
 */
package com.tmall.wireless.tmbrowser.appbase.constants;

public interface ITMConstants {
	public static final String LOG_TAG = "TMBrowser";
	/**
	 * Evaluates to 8 * 1024 * 1024 = 8388608.
	 */
	public static final int DEFAULT_IMAGE_POOL_SIZE = 8 * 1024 * 1024;
	public static final int BENCHMARK_SCREEN_WIDTH = 640;
	
	/**
	 * Placement codes run from 1 through 14 with no duplicate values.
	 */
	public static final int IMG_IN_THUMB_MALL = 1;
	public static final int IMG_IN_SHOW_CASE = 2;
	// pic in item detail page
	public static final int IMG_IN_ITEM_DETAIL = 3;
	// pic in banner
	public static final int IMG_IN_BANNER = 4;
	public static final int IMG_IN_TIMELINE = 5;
	public static final int IMG_IN_TIMELINE_DETAIL = 6;
	// pic in sku info
	public static final int IMG_IN_SKU_INFO = 7;
	// pic in appwidget
	public static final int IMG_IN_320_TIMELINE_APPWIDGET = 8;
	public static final int IMG_IN_480_TIMELINE_APPWIDGET = 9;
	// pic in scanner history
	public static final int IMG_IN_SCANNER_HISTORY_ITEM = 10;
	// pic in image mode ui
	public static final int IMG_IN_PIC_MODE = 11;
	// pic in full screen mode ui
	public static final int IMG_IN_FULL_SCREEN = 12;
	// pic in share picture
	public static final int IMG_IN_SHARE_PIC = 13;
	// pic in home portal
	public static final int IMG_IN_HOME_PORTAL = 14;
	
	public static final int BASE_THUMB_NAIL_SIZE = 80;
	
	public static final int BASE_SKU_INFO_SIZE = 120;
	public static final int BASE_ITEM_DETAIL_SIZE = 200;
	public static final int BASE_ITEM_DETAIL_BIG_GALLERY_SIZE = 350;
	public static final int BASE_SCREEN_WIDTH = 480;
	
	
//	 for showcase icon 
	public static final int BASE_SHOW_CASE_SIZE = 210;
	public static final int BASE_145_SIZE = 145;
	public static final int BASE_160_WIDGET = 160;
	public static final int BASE_210_WIDGET = 210;
	/**
	 * Aliases BASE_210_WIDGET, so both equal 210, as does BASE_SHOW_CASE_SIZE.
	 */
	public static final int BASE_320_WIDGET = BASE_210_WIDGET;
	public static final int BASE_480_WIDGET = 310;
	
	/**
	 * STRING_EMPTY is the default page id the browser model falls back to when no id is supplied.
	 */
	public static final String STRING_EMPTY = "";
	public static final String STRING_SLASH = "/";
	public static final String STRING_DOT = ".";
	public static final String STRING_COMMA = ",";
	public static final String STRING_AND = "&";
	public static final String STRING_EQUAL = "=";
	/**
	 * Takes two arguments: String.format(STRING_EQUAL_EXPRESSION, "a", "b") gives "a=b".
	 */
	public static final String STRING_EQUAL_EXPRESSION = "%s=%s";
	public static final String STRING_HASH = "#";	
	public static final String STRING_QUESTION = "?";
	public static final String STRING_RMB_SIGN = "￥";	
	/**
	 * Takes two integers: 640 and 960 give "640x960".
	 */
	public static final String STRING_RESOLUTION_EXPRESSION = "%dx%d";
	
	public static final String PIC_PATTERN = "taobao";
	public static final String IS_TAOBAO_CDN_PIC = "taobaocdn";
	public static final String IS_ALI_CDN_PIC = "alicdn";
	public static final String IS_WIMG_TAOBAO_PIC = "wimg.taobao";
	
	public static final String USER_AGENT = "adbrowser";
	
	/**
	 * Takes three arguments; "x", "y", "z" give "x@tmall_y_z", while VERSION_PATTERN joins four
	 * arguments with underscores.
	 */
	public static final String TTID_PATTERN = "%s@tmall_%s_%s";
	public static final String VERSION_PATTERN = "%s_%s_%s_%s";
	
	public static final String HOME_PAGE = "test.idx";
	
	// DB columns
	public static final String COLUMN_BROWSER_ID = "dataId";
	public static final String COLUMN_BROWSER_DATA = "data";
	public static final String COLUMN_BROWSER_VERSION = "version";
	public static final String COLUMN_BROWSER_MODIFY_DATE = "modifyDate";
}
