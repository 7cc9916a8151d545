/*
 * Extends ITMConstants with the names used in page requests and responses: API method names, keys
 * for layout, text, tab, audio and trace fields, component type names, HTTP values, and the
 * refresh and internal jump parameters. Referencing this interface reaches both sets of constants,
 * which is how the model reads STRING_EMPTY through it.
 */
package com.tmall.wireless.tmbrowser.appbase.constants;

/**
 * Request and response parameter names for all pages. 
 */
public interface ITMProtocolConstants extends ITMConstants {

	public static final String KEY_REF = "ref";
	/**
	 * The page call is "ui.getPage" and the library call is "ui.getLibs", despite the singular
	 * constant name.
	 */
	public static final String API_METHOD_UI_GETPAGE = "ui.getPage";
	public static final String API_METHOD_UI_GETLIB = "ui.getLibs";
	public static final String KEY_CVERSION = "cversion";
	public static final String KEY_LVERSION = "lversion";
	public static final String KEY_IDS = "ids";
	public static final String KEY_CONTENT = "content";
	public static final String KEY_HEIGHT = "height";
	public static final String KEY_WIDTH = "width";
	public static final String KEY_MARGIN = "margin";
	public static final String KEY_BG_COLOR = "bgColor";
	public static final String KEY_BG_ALPHA = "bgAlpha";
	public static final String KEY_BG_RADIUS = "radius";
	public static final String KEY_MIN_HEIGHT = "minHeight";
	public static final String KEY_MIN_WIDTH = "minWidth";
	public static final String KEY_POS_LEFT = "left";
	public static final String KEY_POS_TOP = "top";
	public static final String KEY_CARROUSEL_REVERSE = "reverse";
	public static final String KEY_CARROUSEL_AUTOSCROLL = "autoScroll";
	public static final String KEY_CARROUSEL_INTERVAL = "interval";
	public static final String KEY_SCRIPT = "script";
	/**
	 * KEY_PARAMS and KEY_TRACE_PARAMS share "params", as KEY_TYPE and KEY_TRACE_TYPE share "type",
	 * so the names in each pair cannot be told apart by value.
	 */
	public static final String KEY_PARAMS = "params";
	public static final String KEY_TRIGGER = "trigger";
	
	public static final String KEY_PAGE_TITLE = "title";
	public static final String KEY_DEVICE_WIDTH = "device-width";
	public static final String KEY_COMPONENTS = "components";
	public static final String KEY_LIBS = "libs";
	public static final String KEY_ID = "id";
	public static final String KEY_LAYOUT = "layout";
	public static final String KEY_POSITION = "position";
	public static final String KEY_BINDS = "binds";
	public static final String KEY_TYPE = "type";

	public static final String KEY_DISPLAY = "display";
	/**
	 * Same string as KEY_AUDIO_PLAYER_URL, and KEY_TEXT equals TYPE_TEXT, so a switch over these
	 * strings cannot list both members of a pair as separate cases.
	 */
	public static final String KEY_URL = "url";
	public static final String KEY_POS_X = "x";
	public static final String KEY_POS_Y = "y";
	
	// text component 
	public static final String KEY_TEXT = "text";
	public static final String KEY_NUM_OF_LINE = "numberOfLines";
	public static final String KEY_H_ALIGNMENT = "textAlignment";
	public static final String KEY_V_ALIGNMENT = "verticalAlignment";
	public static final String KEY_BOLD_fONT_SIZE = "boldFontSize";
	public static final String KEY_fONT_SIZE = "fontSize";
	public static final String KEY_COLOR = "color";
	public static final String KEY_lINE_BREAK_MODE = "lineBreakMode";
	public static final String KEY_BG_IMAGE = "bgImage";
	public static final String KEY_STRIKE_THROUGH = "strikeThrough";
	
	// list 
	public static final String KEY_TMLIST_ITEM_LAYOUT = "item";
	
	// tab host
	public static final String KEY_TMTABHOST_BORDERCOLOR = "borderColor";
	public static final String KEY_TMTABHOST_BORDERWIDTH = "borderWidth";
	public static final String KEY_TMTABHOST_TABHEIGHT   = "tabHeight";
	public static final String KEY_TMTABHOST_TABSELECT   = "tabSelect";	
	public static final String KEY_TMTABHOST_TABSTYLE    = "tabStyle";
	
	//tab title
	public static final String KEY_TMTABTITLE_BIND  = "bind";
		
	// audio player
	public static final String KEY_AUDIO_PLAYER_URL = "url";
	public static final String KEY_AUDIO_PLAYER_AUDIO_STYLE = "audioStyle";
	public static final String KEY_AUDIO_PLAYER_DESC = "desc";
	
	// trace data
	public static final String KEY_TRACE = "trace";
	public static final String KEY_TRACE_APPEAR_LISTS = "lists";
	public static final String KEY_TRACE_APPEAR_MIDDLE = "middle";
	public static final String KEY_TRACE_APPEAR_OTHER = "other";	
	public static final String KEY_TRACE_NAME = "name";
	public static final String KEY_TRACE_PARAMS = "params";
	public static final String KEY_TRACE_TYPE = "type";
	
	public static final String KEY_ACTIONS = "actions";
	
	// value define 
	public static final String VALUE_CLICK = "click";
	/**
	 * "SYS" and "USER" are plain page-type strings; the model itself branches on TMPageType
	 * instead.
	 */
	public static final String VALUE_SYS_PAGE = "SYS";
	public static final String VALUE_USER_PAGE = "USER";
	public static final String CHARSET_UTF8 = "UTF-8";
	/**
	 * A form-encoded body in UTF-8, the same charset name as CHARSET_UTF8 apart from case.
	 */
	public static final String HTTP_CONTENT_TYPE_VALUE_FORM_UTF8 = "application/x-www-form-urlencoded;charset=utf-8";
	public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
	
	// component types
	public static final String TYPE_TEXT = "text";
	public static final String TYPE_IMAGE = "image";
	public static final String TYPE_PANEL = "panel";
	public static final String TYPE_CARROUSEL = "carrousel";
	public static final String TYPE_LIST = "list";
	public static final String TYPE_TAB_HOST = "tabLib";
	public static final String TYPE_TAB_TITLE = "tabTitle";	
	public static final String TYPE_TAB_CONTENT = "tabContent";
	public static final String TYPE_AUDIO_PLAYER = "audioPlayer";
	public static final String TRACE_TYPE_APPEAR = "appear";
	public static final String TRACE_TYPE_EVENT = "event";
	
	//refresh
	public static final int REFRESH_STATUS_NO = 0;
	public static final int REFRESH_STATUS_FORCE = 1;
	public static final int REFRESH_STATUS_TRY = 2;
	/**
	 * Jump URIs are this prefix plus query parameters. For example, TMBROWSER_INTERNAL_JUMP_PRE +
	 * "resId=home&refresh=2" makes the model load page "home" with REFRESH_STATUS_TRY. The model
	 * reads only the query, not this prefix.
	 */
	public static final String TMBROWSER_INTERNAL_JUMP_PRE = "tmall://mtp/browser?";
	public static final String TMBROWSER_INTERNAL_JUMP_PARAMETER_RES_ID = "resId";
	public static final String TMBROWSER_INTERNAL_JUMP_PARAMETER_REFRESH = "refresh";
}
