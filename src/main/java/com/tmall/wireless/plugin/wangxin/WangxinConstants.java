/*
 * Collects the shared constant values of this chat plugin: action strings, extra key names, a page
 * size, an avatar address template, download names and an ordered table of face drawable ids.
 * Every member is static, so callers read the values without creating an instance.
 */
package com.tmall.wireless.plugin.wangxin;

import com.tmall.wireless.plugin.R;

public class WangxinConstants {

    /**
     * Unlike the other strings this field is neither final nor a compile-time constant, so any
     * code can reassign it and readers see the current value.
     */
    public static String LOG = "tmall-wangxin";

    /**
     * As a static final int this is a compile-time constant and is inlined into callers, so
     * changing it needs those callers rebuilt.
     */
    public static final int CONTACTS_PAGE_SIZE = 20;
    public static final String ACTION_START_CHAT = "action_startChat";
    public static final String ACTION_START_WWMSG_LIST = "action_startWWMsgList";
    public static final String USERID = "userid";
    public static final String ITEMID = "itemid";
    public static final String ORDERID = "orderid";
    public static final String BACKTIP = "backtip";
    public static final String CALLER = "caller";
    public static final String TOUSER = "to_user";
    /**
     * Format template with one %s, meant for String.format with the user id; the requested image
     * size is fixed at 100 by 100 inside the template.
     */
    public static final String WANGXIN_HEAD_PATTERN = "http://wwc.taobaocdn.com/avatar/get_avatar.do?userId=%s&width=100&height=100&type=sns";
    public static final String TBCLINET = "tbclient";
    public static final String TMCLINET = "com.tmall.wireless";

    public static final String DOWNLOAD_URL = "http://wangxin.taobao.com/download/android.php";

    public static final String DOWNLOAD_APK_NAME = "wangxin.apk";

    public static final String ACTION_NEW_MESSAGE = "action_new_message";
    public static final String EXTRA_NEW_MESSAGE_NICK = "extra_new_message_nick";

    public static final String ACTION_NAME = "action_name";
    
    /**
     * Holds 99 drawable ids in order, so index i gives face number i + 1: faceArray[0] is f001 and
     * faceArray[98] is f099. The field is public and not final, so any caller can change its
     * entries or replace the array.
     */
    public static int[] faceArray = {
		R.drawable.f001,
		R.drawable.f002,
		R.drawable.f003,
		R.drawable.f004,
		R.drawable.f005,
		R.drawable.f006,
		R.drawable.f007,
		R.drawable.f008,
		R.drawable.f009,
		R.drawable.f010,
		R.drawable.f011,
		R.drawable.f012,
		R.drawable.f013,
		R.drawable.f014,
		R.drawable.f015,
		R.drawable.f016,
		R.drawable.f017,
		R.drawable.f018,
		R.drawable.f019,
		R.drawable.f020,
		R.drawable.f021,
		R.drawable.f022,
		R.drawable.f023,
		R.drawable.f024,
		R.drawable.f025,
		R.drawable.f026,
		R.drawable.f027,
		R.drawable.f028,
		R.drawable.f029,
		R.drawable.f030,
		R.drawable.f031,
		R.drawable.f032,
		R.drawable.f033,
		R.drawable.f034,
		R.drawable.f035,
		R.drawable.f036,
		R.drawable.f037,
		R.drawable.f038,
		R.drawable.f039,
		R.drawable.f040,
		R.drawable.f041,
		R.drawable.f042,
		R.drawable.f043,
		R.drawable.f044,
		R.drawable.f045,
		R.drawable.f046,
		R.drawable.f047,
		R.drawable.f048,
		R.drawable.f049,
		R.drawable.f050,
		R.drawable.f051,
		R.drawable.f052,
		R.drawable.f053,
		R.drawable.f054,
		R.drawable.f055,
		R.drawable.f056,
		R.drawable.f057,
		R.drawable.f058,
		R.drawable.f059,
		R.drawable.f060,
		R.drawable.f061,
		R.drawable.f062,
		R.drawable.f063,
		R.drawable.f064,
		R.drawable.f065,
		R.drawable.f066,
		R.drawable.f067,
		R.drawable.f068,
		R.drawable.f069,
		R.drawable.f070,
		R.drawable.f071,
		R.drawable.f072,
		R.drawable.f073,
		R.drawable.f074,
		R.drawable.f075,
		R.drawable.f076,
		R.drawable.f077,
		R.drawable.f078,
		R.drawable.f079,
		R.drawable.f080,
		R.drawable.f081,
		R.drawable.f082,
		R.drawable.f083,
		R.drawable.f084,
		R.drawable.f085,
		R.drawable.f086,
		R.drawable.f087,
		R.drawable.f088,
		R.drawable.f089,
		R.drawable.f090,
		R.drawable.f091,
		R.drawable.f092,
		R.drawable.f093,
		R.drawable.f094,
		R.drawable.f095,
		R.drawable.f096,
		R.drawable.f097,
		R.drawable.f098,
		R.drawable.f099,
	};
}
