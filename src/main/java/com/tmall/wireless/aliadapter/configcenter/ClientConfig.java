package com.tmall.wireless.aliadapter.configcenter;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import com.tmall.wireless.aliadapter.datatype.ClientConfigData;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ClientConfig
  extends DataTypeUtil
{
  private HashMap<String, Object> values;
  private JSONObject json;
  
  /**
   * Each key of the source keeps its value; an object value becomes a ClientConfigData (a master
   * switch and per-type switches). A null source gives an empty config.
   */
  public ClientConfig(JSONObject source)
  {
    this.values = new HashMap();
    this.json = source == null ? new JSONObject() : source;
    Iterator<String> keys = this.json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object value = this.json.opt(key);
      this.values.put(key, value instanceof JSONObject ? new ClientConfigData((JSONObject) value) : value);
    }
  }
  
  /**
   * Empty or null keys return null without a map lookup.
   */
  public Object getValue(String key)
  {
    Object value = null;
    if (!TextUtils.isEmpty(key)) {
      value = this.values.get(key);
    }
    return value;
  }
  
  @Override
  public JSONObject toJSONData()
  {
    return this.json;
  }
}
