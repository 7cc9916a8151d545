/*
 * Opens an item detail page for a given item id by appending the id to a lazily cached route
 * prefix and starting the intent that NavigatorParamUtil creates from that string.
 */
package com.tmall.wireless.module.search.xutils;

import android.content.Context;

import com.tmall.wireless.common.navigator.NavigatorParamUtil;

/**
 * 搜索无结果或者搜索结果很少时的跳转工具
 */
public class TMSearchNoOrLessResultUtil {

	private static String prefix = null;

	/**
	 * Builds the prefix once and keeps it in a static field shared by all instances, so
	 * openItemDetail calls this before using prefix.
	 */
	private void initPrefix() {
		if(null == prefix) {
			StringBuilder strBuilder = new StringBuilder(50);
			strBuilder.append("tmall");
			strBuilder.append("://");
			strBuilder.append("page.tm");
			prefix = strBuilder.toString();
		}
	}

	/**
	 * 打开item详情
	 * @param ctx 上下文
	 * @param itemId 商品id
	 */
	public void openItemDetail(Context ctx, long itemId) {
		initPrefix();

		// itemId is appended in decimal, so 42 produces the prefix followed by
		// /itemDetail?itemId=42.
		String detailUrl = new StringBuilder(prefix).append("/itemDetail?itemId=").append(itemId).toString();
		ctx.startActivity(NavigatorParamUtil.createIntent(ctx, detailUrl));
	}
}
