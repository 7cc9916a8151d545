/*
 * Message for the host callback: msgId is OPEN_URL_EVENT (1) or MODIFY_PARAM_AND_SEARCH_EVENT (2),
 * and it carries a URL and a tracking record.
 */
package com.tmall.wireless.module.search.weapp;

import com.tmall.wireless.aliadapter.datatype.TMStaRecord;

public class TMSearchWeAppListenerParam {
	public static final int OPEN_URL_EVENT = 1;
	public static final int MODIFY_PARAM_AND_SEARCH_EVENT = 2;
	public int msgId;
	public String url;
	public TMStaRecord staRecord;
}
