/*
 * Holds one click-tracking record: a list type, an ordered list of list parameters, three
 * key/value parameter maps and three interaction fields, and converts it between JSON, a database
 * row and in-memory form. Both parsing constructors call initCollections first and then pass the
 * encoded strings to the string setters, which append into those collections. The string formats
 * are underscore-separated values for the list and "key:value" pairs joined by ";" for the maps.
 * toJSONData and toContentValues turn the collections back into strings through TMStaUtil. The ext
 * map and the three interaction fields are read from and written to JSON only, and the interaction
 * fields are transient, so Java serialization leaves them out.
 */
package com.tmall.wireless.plugin.datatype;

import android.content.ContentValues;
import android.database.Cursor;
import android.taobao.util.w;
import android.text.TextUtils;

import com.tmall.wireless.common.datatype.DataTypeUtil;
import com.tmall.wireless.plugin.utils.StringUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击生成的任务记录
 */
public class TMStaRecord extends DataTypeUtil implements Serializable, Cloneable {

    /**
     * 点击对应的listType
     */
    private String listType;

    /**
     * 点击生成的ListParam，每个参数用“_”号分割
     */
    private ArrayList<Object> paramList;

    /**
     * 点击生成的middleParam,"name:value"通过";"号分割
     */
    private LinkedHashMap<String, Object> middleParamList;

    /**
     * 点击生成的其他参数,"name:value"通过";"号分割
     */
    private LinkedHashMap<String, Object> otherParamList;

    /**
     * 点击产生的扩展数据,通用自定义参数集合
     */
    private HashMap<String, Object> extParamList;

    /**
     * 业务交互埋点的action
     */
    private transient String action;

    /**
     * 上报的object_type
     */
    private transient String objectType;

    /**
     * 上报的object_id
     */
    private transient String objectId;

    /**
     * Starts with empty collections so the add and setParam methods work at once, while listType
     * and the interaction fields stay null.
     */
    public TMStaRecord() {
        initCollections();
    }

    /**
     * optString gives an empty string for a missing key, and the string setters skip empty input,
     * so absent parameters leave the collections empty. A null object leaves the same state as the
     * no-argument constructor.
     */
    public TMStaRecord(JSONObject jsonObject) {
        initCollections();
        if (jsonObject != null) {
            this.listType = jsonObject.optString("list_type");
            String listParam = jsonObject.optString("list_param");
            if (listParam != null) {
                setParamList(listParam);
            }

            String middleParam = jsonObject.optString("middle_param");
            if (middleParam != null) {
                setMiddleParamList(middleParam);
            }

            String otherParam = jsonObject.optString("other_param");
            if (otherParam != null) {
                setOtherParamList(otherParam);
            }

            String extParam = jsonObject.optString("extParam");
            if (extParam != null) {
                setExtParamList(extParam);
            }

            //业务交互埋点相关参数
            action = jsonObject.optString("action");
            objectType = jsonObject.optString("object_type");
            objectId = jsonObject.optString("object_id");
        }
    }

    /**
     * Reads back the four columns that toContentValues writes, with the cursor already on a row.
     * Ext params and the interaction fields are not stored there, so a record read from the
     * database has an empty ext map and null action, objectType and objectId.
     */
    public TMStaRecord(Cursor cursor) {
        initCollections();
        if (cursor != null) {
            this.listType = cursor.getString(cursor.getColumnIndex("listType"));
            setParamList(cursor.getString(cursor.getColumnIndex("listParam")));
            setMiddleParamList(cursor.getString(cursor.getColumnIndex("middleParam")));
            setOtherParamList(cursor.getString(cursor.getColumnIndex("otherParam")));
        }
    }

    /**
     * Every constructor runs this first, because the string setters add to these collections
     * rather than replacing them.
     */
    private void initCollections() {
        paramList = new ArrayList<Object>();
        middleParamList = new LinkedHashMap<String, Object>();
        otherParamList = new LinkedHashMap<String, Object>();
        extParamList = new HashMap<String, Object>();
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    /**
     * True only when listType is neither null nor empty, the same test toJSONData applies before
     * writing list_type.
     */
    public boolean hasListType() {
        return !TextUtils.isEmpty(listType);
    }

    public ArrayList<Object> getParamList() {
        return paramList;
    }

    /**
     * Keeps the caller's list itself, so changes through either reference are seen by both; clone
     * relies on this to install its copied list.
     */
    public void setParamList(ArrayList<Object> paramList) {
        this.paramList = paramList;
    }

    /**
     * 将某一ListParam替换指定item
     */
    public void setParam(String paramString, int index) {
        // Replaces the element at index by inserting the new value there and removing the old one,
        // which the insert shifted to index+1: [a, b, c] with "x" at 1 becomes [a, x, b, c] and
        // then [a, x, c]. An index outside 0..size-1 appends instead, and a null string changes
        // nothing.
        if (paramString != null) {
            if (index < paramList.size() && index >= 0) {
                paramList.add(index, paramString);
                paramList.remove(index + 1);
            } else {
                paramList.add(paramString);
            }
        }
    }

    /**
     * 增加一个listParam参数item
     */
    public void addParam(Object param) {
        // Null is ignored, but empty strings are still added.
        if (param != null) {
            paramList.add(param);
        }
    }

    /**
     * 设置listParam，某字符串“1_2_3”
     */
    public void setParamList(String paramString) {
        // Appends to the current list rather than replacing it: "1_2_3" adds "1", "2" and "3".
        // String.split keeps inner empty pieces, so "1__2" also adds an empty string, but it drops
        // trailing ones.
        if (!TextUtils.isEmpty(paramString)) {
            String[] params = paramString.split("_");
            for (String param : params) {
                addParam(param);
            }
        }
    }

    /**
     * 设置middleParam，某字符串"a:b;a:b;a:b"
     */
    public void setMiddleParamList(String paramString) {
        // Each ";" piece is split on ":" and only the first two parts are used, so "a:b:c" stores
        // a=b, while "a" or "a:" is skipped because split drops the trailing empty part. Values
        // are stored as strings, and a repeated key overwrites the value but keeps its first
        // position in the LinkedHashMap.
        if (!TextUtils.isEmpty(paramString)) {
            // 排除掉集合中的空字符串元素
            String[] params = paramString.split(";");
            for (String param : params) {
                if (!TextUtils.isEmpty(param)) {
                    String[] keyValue = param.split(":");
                    if (keyValue.length >= 2) {
                        addMiddleParam(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
    }

    /**
     * 设置middleParamList参数列表
     */
    public void setMiddleParamList(LinkedHashMap<String, Object> middleParamList) {
        // Installs the caller's map instance rather than copying its entries.
        this.middleParamList = middleParamList;
    }

    /**
     * 返回middleParamList
     **/
    public LinkedHashMap<String, Object> getMiddleParamList() {
        return this.middleParamList;
    }

    /**
     * 增加middleParam,Object类型参数
     */
    public void addMiddleParam(String key, Object value) {
        // A null key is ignored; a null value is allowed and overwrites any earlier value for that
        // key.
        if (key != null) {
            this.middleParamList.put(key, value);
        }
    }

    /**
     * 设置otherParam，某字符串"a:b;a:b;a:b"
     */
    public void setOtherParamList(String paramString) {
        // Parses the same way as setMiddleParamList(String): pieces with fewer than two ":" parts
        // are skipped, and parts after the second are dropped.
        if (!TextUtils.isEmpty(paramString)) {
            String[] params = paramString.split(";");
            for (String param : params) {
                if (!TextUtils.isEmpty(param)) {
                    String[] keyValue = param.split(":");
                    if (keyValue.length >= 2) {
                        addOtherParam(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
    }

    /**
     * 返回otherParamList
     **/
    public LinkedHashMap<String, Object> getOtherParamList() {
        return this.otherParamList;
    }

    /**
     * 设置otherParamList参数列表
     */
    public void setOtherParamList(LinkedHashMap<String, Object> otherParamList) {
        this.otherParamList = otherParamList;
    }

    /**
     * 增加otherParam,Object类型参数
     */
    public void addOtherParam(String key, Object value) {
        // Null keys are ignored, and the LinkedHashMap keeps keys in first-insertion order.
        if (key != null)
            this.otherParamList.put(key, value);
    }

    /**
     * 添加扩展参数
     *
     * @param key   exampl:item_id
     */
    public void addExtParam(String key, Object value) {
        // Ext params live in a HashMap, so unlike the middle and other maps their order is not
        // kept.
        if (key != null) {
            this.extParamList.put(key, value);
        }
    }

    /**
     * 根据Key获取对应的Ext参数
     *
     * @param key 对应的key值
     * @return 对应的Value值
     */
    public Object getExtParam(String key) {
        // Returns null both for an absent key and for a key stored with a null value.
        return extParamList.get(key);
    }

    /**
     * 设置扩展参数集合
     */
    public void setExtParamList(HashMap<String, Object> mExtParamList) {
        this.extParamList = mExtParamList;
    }

    /**
     * 设置扩展参数，某字符串"a:b;a:b;a:b"
     */
    public void setExtParamList(String paramString) {
        // Uses the same "a:b;a:b" parsing as the middle and other maps; the JSON constructor feeds
        // it the extParam field.
        if (!TextUtils.isEmpty(paramString)) {
            String[] params = paramString.split(";");
            for (String param : params) {
                if (!TextUtils.isEmpty(param)) {
                    String[] keyValue = param.split(":");
                    if (keyValue.length >= 2) {
                        addExtParam(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObject_id(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectData(String objectType, String objectId) {
        this.objectType = objectType;
        this.objectId = objectId;
    }

    /**
     * 将数据以JSON格式返回
     */
    @Override
    public JSONObject toJSONData() {
        // Writes list_type and the interaction fields only when they are non-empty, but always
        // puts the four parameter strings, each rebuilt from its collection by TMStaUtil, under
        // the same keys the JSON constructor reads.
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(listType)) {
                jsonObj.put("list_type", listType);
            }
            jsonObj.put("list_param", TMStaUtil.getParamString(paramList));
            jsonObj.put("middle_param", TMStaUtil.getMiddleString(middleParamList));
            jsonObj.put("other_param", TMStaUtil.getMiddleString(otherParamList));
            jsonObj.put("extParam", TMStaUtil.getMiddleString(extParamList));

            //业务交互另外的参数
            if (!TextUtils.isEmpty(action)) {
                jsonObj.put("action", action);
            }
            if (!TextUtils.isEmpty(objectType)) {
                jsonObj.put("object_type", objectType);
            }
            if (!TextUtils.isEmpty(objectId)) {
                jsonObj.put("object_id", objectId);
            }

        } catch (JSONException e) {
            // A JSONException is only logged, and the object built up to that point is still
            // returned.
            w.Loge("TMALL", "Error occured when generating JSONObject of sta record: " + e.getMessage());
        }
        return jsonObj;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues value = new ContentValues();
        // Copies item_id and sku_id out of the middle params into columns of their own, next to
        // the four columns the Cursor constructor reads back.
        value.put("itemId", StringUtil.getNoneNullString(middleParamList.get("item_id")));
        value.put("skuId", StringUtil.getNoneNullString(middleParamList.get("sku_id")));
        value.put("listType", listType);
        value.put("listParam", StringUtil.getNoneNullString(TMStaUtil.getParamString(paramList)));
        value.put("middleParam",
                StringUtil.getNoneNullString(TMStaUtil.getMiddleString(middleParamList)));
        value.put("otherParam",
                StringUtil.getNoneNullString(TMStaUtil.getMiddleString(otherParamList)));
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object clone() throws CloneNotSupportedException {
        // The copy gets its own shallow copies of the four collections, so adding or removing
        // entries on one record leaves the other unchanged, while the element objects stay shared.
        TMStaRecord obj = (TMStaRecord) super.clone();
        obj.setParamList((ArrayList<Object>) paramList.clone());
        obj.setMiddleParamList((LinkedHashMap<String, Object>) middleParamList.clone());
        obj.setOtherParamList((LinkedHashMap<String, Object>) otherParamList.clone());
        obj.setExtParamList((HashMap<String, Object>) extParamList.clone());
        return obj;
    }

    /**
     * 根据参数名获取参数值
     */
    public Object getMiddleParam(String key) {
        // Returns null for a null or empty key without touching the map, and null for an absent
        // key.
        Object value = null;
        if (!TextUtils.isEmpty(key)) {
            value = middleParamList.get(key);
        }
        return value;
    }
}
