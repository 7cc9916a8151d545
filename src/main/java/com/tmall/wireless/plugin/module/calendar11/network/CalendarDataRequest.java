/*
 * Describes the content request: prepareParams adds one fixed id parameter, and both response
 * hooks build a CalendarDataResponse from the raw bytes, so all parsing happens in that class.
 */
package com.tmall.wireless.plugin.module.calendar11.network;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class CalendarDataRequest extends YaRequest
{
	public CalendarDataRequest()
	{
		super("oss.tmsContent", true);
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes)
	{
		return parseResponse2(bytes);
	}

	@Override
	protected YaResponse createResponse(byte[] bytes)
	{
		return parseResponse2(bytes);
	}

	protected CalendarDataResponse parseResponse2(byte[] bytes)
	{
		return new CalendarDataResponse(bytes);
	}

	@Override
	protected void prepareParams()
	{
		addParam("id", "1278646");
	}

}
