/*
 * Describes a call to the suggestService.history service that reads, adds, deletes or clears
 * stored search keywords, chosen by an action code. The action is always sent, and the keyword
 * goes out as q only for add and delete. Both parse hooks build a SuggestResponse.
 */
package com.tmall.wireless.plugin.module.search.a;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class SuggestRequest extends YaRequest
{
	/** 取得当前输入所提示的关键字 */
	public final static int ACTION_GET = 1;
	/** 添加一个新的关键字 */
	public final static int ACTION_ADD = 2;
	/** 删除一个指定的关键字 */
	public final static int ACTION_DEL = 3;
	/** 清空所有的关键字 */
	public final static int ACTION_CLEAR = 4;

	private String keyword;
	/**
	 * Stays 0, which matches no constant, until setAction is called.
	 */
	private int action;

	public SuggestRequest()
	{
		super("suggestService.history", true);
	}

	/**
	 * 添加或删除关键字时使用
	 */
	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	public void setAction(int action)
	{
		this.action = action;
	}

	@Override
	protected void prepareParams()
	{
		addParam("action", action);
		// ACTION_GET and ACTION_CLEAR send only the action; values outside the constants are sent
		// unchecked.
		switch (action)
		{
		case ACTION_ADD:
		case ACTION_DEL:
		{
			addParam("q", keyword);
			break;
		}
		}
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] data)
	{
		return createResponse2(data);
	}
	
	@Override
	protected YaResponse createResponse(byte[] data) {
		return createResponse2(data);
	}

	protected SuggestResponse createResponse2(byte[] data) {
		return new SuggestResponse(data);
	}
}
