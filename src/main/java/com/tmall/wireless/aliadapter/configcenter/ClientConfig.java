package com.tmall.wireless.aliadapter.configcenter;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class ClientConfig
  extends DataTypeUtil
{
  private HashMap<String, Object> values;
  private JSONObject json;
  
  /**
   * The source object is not read, so values and json start empty and getValue returns null for
   * every key.
   */
  public ClientConfig(JSONObject source)
  {
    this.values = new HashMap();
    this.json = new JSONObject();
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
