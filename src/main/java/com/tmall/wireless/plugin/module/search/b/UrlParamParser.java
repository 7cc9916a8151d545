/*
 * Splits the query part of a URI into a name-to-value map and URL-decodes each value. The whole
 * URI is lower-cased before splitting, so names and values both come back in lower case.
 */
package com.tmall.wireless.plugin.module.search.b;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class UrlParamParser
{

	public static Map<String, String> parseParam(String uri, String encode)
	{
		Map<String, String> param = new HashMap<String ,String>();
		try
		{
			if (uri != null)
			{
				String query = extractQuery(uri);
				if (query != null)
				{
					// Pairs without exactly one = are dropped, e.g. a=1&b&c=x=y yields only a=1; a
					// repeated name keeps its last value.
					String[] params = query.split("[&]");
					for (String s : params)
					{
						String kv[] = s.split("=");
						if (kv.length == 2)
						{
							/*
							 * 尝试用指定编码解码 value，编码不支持时改用手机默认系统编码；解码结果写入结果表
							 */
							try
							{
								kv[1] = URLDecoder.decode(kv[1], encode);
							}
							catch (UnsupportedEncodingException e)
							{
								try
								{
									// If both charsets are unsupported, the raw value is stored
									// undecoded.
									kv[1] = URLDecoder.decode(kv[1], Charset.defaultCharset().name());
								}
								catch (UnsupportedEncodingException e2)
								{
								}
							}
							param.put(kv[0], kv[1]);
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
		return param;
	}

	private static String extractQuery(String uri)
	{
		String query = null;
		if (uri != null)
		{
			// Only the text between the first and second ? is kept, e.g. x?a=1?b=2 gives a=1, and
			// a # fragment stays on the last value.
			String[] spliter = uri.trim().toLowerCase().split("[?]");
			if (spliter.length > 1)
			{
				query = spliter[1];
			}
		}
		return query;

	}

}
