/*
 * Turns tmall page URLs into intents for configured activities, and page classes back into URLs.
 * locateResource first rewrites an aliased host. It accepts only the tmall scheme with host
 * mobile.tmall.com and a /page/ path, then looks the page up in the app config. buildIntent then
 * turns the query into typed attributes, the fragment into a login flag, and staData into
 * statistics, and the intent is either launched or returned. generateURI maps a page class and a
 * parameter map to a URL through the page's attribute names. Both require AppConfigHolder to be
 * initialised, and any exception prints a stack trace and yields a failure result or null.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.datatype.appconfig.TMAttributeConfig;
import com.tmall.wireless.common.datatype.appconfig.TMPageConfig;
import com.tmall.wireless.common.util.JsonConverter;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.utils.AppConfigHolder;
import com.tmall.wireless.plugin.utils.ColorUtils;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMResourceLocatorUtil
{
	private static final HashMap<String, String> hostAliases = new HashMap();
	static
	{
		hostAliases.put("mtp", "mobile.tmall.com/page");
	}
	public static enum ResourceType
	{
		PageType;
	}
	public static TriggerResult locateResource(Context context, String url, boolean launch, HashMap<String, Object> statisticData)
	{
		return locateResource(context, url, launch, statisticData, null);
	}
	public static TriggerResult locateResource(Context context, String url, boolean launch, HashMap<String, Object> statisticData, TMStaRecord staRecord)
	{
		// Stays an unsuccessful result when the config is not initialised or the URL does not
		// match; thrown exceptions turn it into FAIL_RESULT instead.
		TriggerResult result = new TriggerResult(false);
		boolean inited = AppConfigHolder.isInited();
		try
		{
			if (inited)
			{
				URI uri = URI.create(url);
				String scheme = uri.getScheme();
				String host = uri.getHost();
				String alias = hostAliases.get(host);
				if (!TextUtils.isEmpty(alias))
				{
					// The URL is re-parsed after the rewrite because the alias also adds the /page
					// path segment.
					url = url.replaceFirst(host, alias);
					uri = URI.create(url);
					scheme = uri.getScheme();
					host = uri.getHost();
				}
				// A URL without a scheme or host gives null here, and the resulting exception ends
				// in FAIL_RESULT; the scheme comparison is case-sensitive while the host
				// comparison is not.
				if ((scheme.equals("tmall")) && (host.equalsIgnoreCase("mobile.tmall.com")))
				{
					String path = uri.getPath();
					if (path.startsWith("/page/"))
					{
						String pageName = path.substring("/page/".length());
						if (pageName != null)
						{
							TMPageConfig pageConfig = AppConfigHolder.getAppConfig().getPage(pageName);
							TMIntent intent = buildIntent(context, pageConfig, uri.getQuery(), uri.getFragment(), statisticData, staRecord);
							// The stored URL is the one after any alias rewrite, not the caller's
							// original string.
							intent.putModelData("key_intent_url_string", url);
							// With launch set, the activity is started and a shared success result
							// is returned; otherwise the unlaunched intent travels back inside the
							// result.
							if (launch)
							{
								context.startActivity(intent);
								result = TriggerResult.SUCCESS_RESULT;
							}
							else
							{
								result = new TriggerResult(true, intent);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = TriggerResult.FAIL_RESULT;
		}
		return result;
	}
	public static String generateURI(Class pageClass, ResourceType type, HashMap<String, Object> params, TMStaRecord staRecord)
	{
		String uri = null;
		try
		{
			switch (type)
			{
				case PageType :
					String prefix = "tmall://mobile.tmall.com" + "/page/";
					String pageName = AppConfigHolder.getAppConfig().getPageName(pageClass.getName());
					TMPageConfig pageConfig = AppConfigHolder.getAppConfig().getPage(pageName);
					// An unregistered class or an unknown page leaves the result null.
					if ((pageName == null) || (pageConfig == null))
						break;
					uri = prefix + pageName;
					// Only keys that the page config maps to an attribute name and that have
					// non-null values are written, with the value URL-encoded from its toString
					// form.
					if ((params != null) && (params.size() > 0))
					{
						uri = uri + "?";
						Iterator iterator = params.keySet().iterator();
						while (iterator.hasNext())
						{
							String key = (String)iterator.next();
							Object value = params.get(key);
							String attributeName = pageConfig.getAttributeName(key);
							if ((attributeName != null) && (value != null))
							{
								uri = uri + ColorUtils.getKeyValuePair(attributeName, URLEncoder.encode(value.toString()));
								if (iterator.hasNext())
									uri = uri + "&";
							}
						}
					}
					// The statistics record is appended as URL-encoded JSON under staData, joined
					// with "&" when parameters were present and with "?" otherwise.
					if (staRecord == null)
						break;
					JSONObject staJson = staRecord.toJSONData();
					if (staJson == null)
						break;
					String staString = ColorUtils.getNoneNullString(URLEncoder.encode(staJson.toString()));
					if ((params != null) && (params.size() > 0))
					{
						uri = uri + "&";
						uri = uri + ColorUtils.getKeyValuePair("staData", staString);
						break;
					}
					uri = uri + "?";
					uri = uri + ColorUtils.getKeyValuePair("staData", staString);
					break;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			uri = null;
		}
		return uri;
	}
	/**
	 * Throws when the configured class cannot be loaded or a required attribute cannot be filled;
	 * locateResource turns either into FAIL_RESULT.
	 */
	private static TMIntent buildIntent(Context context, TMPageConfig pageConfig, String query, String fragment, HashMap<String, Object> statisticData, TMStaRecord staRecord)
	  throws Exception
	{
	  Class activityClass = Class.forName(pageConfig.getClassName());
	  TMIntent intent = new TMIntent(context, activityClass);
	  intent.putStatisticData(statisticData);
	  intent.setStaData(staRecord);
	  HashMap attributes = new HashMap();
	  if ((query != null) && (query.length() > 0))
	  {
	    // Each match is name=value, where the value is either a double-quoted run that may contain
	    // "&" or text up to the next "&"; for example a=1&b="x&y" yields a→1 and b→x&y.
	    Pattern pattern = Pattern.compile("([^&=]+)=(\"([^\"]+)\"|([^&]+))");
	    Matcher matcher = pattern.matcher(query);
	    while (matcher.find())
	    {
	      String name = matcher.group(1);
	      String value = matcher.group(2);
	      if ((value.startsWith("\"")) && (value.endsWith("\"")))
	        value = matcher.group(3);
	      // A staData parameter parsed as JSON replaces the record passed in by the caller; if it
	      // does not parse, it is logged and left out.
	      if (name.equals("staData"))
	      {
	        try
	        {
	          JSONObject staJson = new JSONObject(value);
	          TMStaRecord queryStaRecord = new TMStaRecord(staJson);
	          intent.setStaData(queryStaRecord);
	        }
	        catch (Exception e)
	        {
	          e.printStackTrace();
	          continue;
	        }
	      }
	      else
	        attributes.put(name, value);
	      matcher = matcher.region(matcher.end(), query.length());
	    }
	  }
	  // Each configured attribute is looked up by its trimmed name. A missing optional attribute
	  // is skipped, and a missing required one falls back to its default value or throws when
	  // there is none.
	  ArrayList attributeList = pageConfig.getAttributeList();
	  Iterator iterator = attributeList.iterator();
	  while (iterator.hasNext())
	  {
	    TMAttributeConfig attributeConfig = (TMAttributeConfig)iterator.next();
	    String value = (String)attributes.get(attributeConfig.getName().trim());
	    if (value == null)
	    {
	      if (!attributeConfig.isRequired())
	        continue;
	      if (TextUtils.isEmpty(attributeConfig.getDefaultValue()))
	        throw new Exception("Miss required attribute: " + attributeConfig.getName());
	      value = attributeConfig.getDefaultValue();
	    }
	    String mappingKey = attributeConfig.getMapping_key();
	    TMAttributeConfig.AttrType attrType = attributeConfig.getType();
	    Object convertedValue = convertAttributeValue(value, attrType);
	    // A null conversion drops an optional attribute and throws for a required one.
	    if (convertedValue == null)
	    {
	      if (!attributeConfig.isRequired())
	        continue;
	      throw new Exception("Fail to get the value of required attribute:" + attributeConfig.getName() + ", value string: " + value);
	    }
	    // JSON-typed values go through putBigData instead of being stored under their mapping key.
	    if ((attrType.equals(TMAttributeConfig.AttrType.JSONArrayType)) || (attrType.equals(TMAttributeConfig.AttrType.JSONObjectType)))
	    {
	      intent.putBigData(convertedValue);
	      continue;
	    }
	    intent.putModelData(mappingKey, convertedValue);
	  }
	  // The fragment is a ";"-separated list; for example "needLogin;other" sets the need-login
	  // extra to true and ignores the other part.
	  if (!TextUtils.isEmpty(fragment))
	  {
	    String[] fragmentParts = fragment.split(";");
	    int i = fragmentParts.length;
	    for (int j = 0; j < i; j++)
	    {
	      String part = fragmentParts[j];
	      if (part.equals("needLogin"))
	        intent.putExtra("key_intent_need_login", true);
	    }
	  }
	  applyFlags(intent, pageConfig.getFlagList());
	  return intent;
	}
	private static void applyFlags(TMIntent intent, ArrayList<String> flags)
	{
		if ((flags != null) && (flags.size() > 0))
		{
			Iterator iterator = flags.iterator();
			while (iterator.hasNext())
			{
				String flag = (String)iterator.next();
				// 67108864 is the value of Android's Intent.FLAG_ACTIVITY_CLEAR_TOP; flag names
				// other than clear_top have no effect.
				if (flag.equals("clear_top"))
					intent.addFlags(67108864);
			}
		}
	}
	private static Object convertAttributeValue(String value, TMAttributeConfig.AttrType attrType)
	{
		// falls back to the raw string, or to the parsed JSON when it can't be converted
		Object result = value;
		try
		{
			// For example, IntType with "12" gives Integer 12, while "abc" throws inside the
			// switch and "abc" comes back as a String; Boolean.valueOf never throws and gives
			// false for anything but "true" in any case.
			switch (attrType)
			{
				case IntType :
					return Integer.valueOf(value);
				case LongType :
					return Long.valueOf(value);
				case FloatType :
					return Float.valueOf(value);
				case DoubleType :
					return Double.valueOf(value);
				case BooleanType :
					return Boolean.valueOf(value);
				case JSONObjectType :
					JSONObject jsonObject = new JSONObject(value);
					result = jsonObject;
					return JsonConverter.JSON2HashMap(jsonObject);
				case JSONArrayType :
					JSONArray jsonArray = new JSONArray(value);
					result = jsonArray;
					return JsonConverter.JSONArray2ArrayList(jsonArray);
				case StringType :
				default :
					return result;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
