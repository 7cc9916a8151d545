/*
 * Statistic record that gathers a list type, an ordered parameter list, four key/value maps
 * (middle, other, ext, meta) and action and object fields. It converts them to and from a JSON
 * object, database ContentValues and a Cursor row. TMBaseIntent creates one lazily and keeps it as
 * a Serializable extra under KEY_STA_DATA_V2, filling it through the add and set methods. String
 * setters parse underscore-separated lists and key:value;key:value maps and append to the existing
 * containers, while the collection setters replace a container outright. toJSONData and
 * toContentValues flatten the containers through TMStaUtil.
 */
package com.tmall.wireless.aliadapter.datatype;

import android.content.ContentValues;
import android.database.Cursor;
import android.taobao.util.w;
import android.text.TextUtils;

import com.tmall.wireless.aliadapter.core.ITMBaseConstants;
import com.tmall.wireless.aliadapter.usertrack.UserTrackStrings;
import com.tmall.wireless.common.datatype.DataTypeUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计项数据，对统计参数进行强类型约束
 * 
 *
 */
public class TMStaRecord extends DataTypeUtil implements Serializable, Cloneable {

    /**
     * params keeps insertion order and may hold duplicates. middleParams and otherParams are
     * linked maps, so iterating them follows the order in which keys were first added.
     */
    private String listType;
    private ArrayList<Object> params;
    
    private LinkedHashMap<String,Object> middleParams;
    /*用于非item_id、sku_id的列表级别数据*/
    private LinkedHashMap<String,Object> otherParams;
    
    private HashMap<String,Object> extParams;
    
    private HashMap<String,Object> metaParams;

    private static final String KEY_LIST_TYPE = "list_type";
    
    private static final String KEY_PARAM = "list_param";
    
    private static final String KEY_MIDDLE_PARAM = "middle_param";
    
    private static final String KEY_OTHER_PARAM = "other_param";
    
    private static final String KEY_META_PARAM = "meta_param";
   

    /*包装UT参数*/
    private transient String action;
    /**
     * These fields are transient, so a serialized copy of a record arrives without them; only
     * toJSONData and the JSON constructor carry them.
     */
    private transient String objectType;
    private transient String objectId;
    private static final String KEY_ACTION = "action";
    private static final String KEY_OBJECT_TYPE = "object_type";
    private static final String KEY_OBJECT_ID = "object_id";
    
    private static final String KEY_EXT_PARAM = "extParam";
    
    public TMStaRecord() {
        initCollections();
    }
    
    public TMStaRecord(final JSONObject json) {
        initCollections();
        
        // optString yields an empty string, not null, for a missing key, and every string setter
        // ignores empty input, so absent keys leave the freshly created containers empty.
        if (json != null) {
            listType = json.optString(KEY_LIST_TYPE);
            
            final String pms = json.optString(KEY_PARAM);
            if (pms != null) {
                this.setParamList(pms);
            }
            
            final String middle = json.optString(KEY_MIDDLE_PARAM);
            if (middle != null) {
                this.setMiddleParamList(middle);
            }
            
            final String other = json.optString(KEY_OTHER_PARAM);
            if (other != null) {
                this.setOtherParamList(other);
            }
            
            final String extParams = json.optString(KEY_EXT_PARAM);
            if (extParams != null) {
                this.setExtParamList(extParams);
            }
            
            final String metaParam = json.optString(KEY_META_PARAM);
            if (metaParam != null) {
                this.setMetaParamList(metaParam);
            }
            
            action = json.optString(KEY_ACTION);
            objectType = json.optString(KEY_OBJECT_TYPE);
            objectId = json.optString(KEY_OBJECT_ID);
        }
    }

    /**
     * 从Cursor中提取统计数据
     * @param cursor 数据
     */
    public TMStaRecord(final Cursor cursor) {
        // Reads the columns that toContentValues writes under listType, listParam, middleParam and
        // otherParam. Ext, meta, action and object fields are not stored, so a database round trip
        // loses them.
        initCollections();
        
        if (cursor != null){
            listType = cursor.getString(cursor.getColumnIndex("listType"));
            setParamList(cursor.getString(cursor.getColumnIndex("listParam")));
            setMiddleParamList(cursor.getString(cursor.getColumnIndex("middleParam")));
            setOtherParamList(cursor.getString(cursor.getColumnIndex("otherParam")));
        }
    }

    /** 初始化参数容器 */
    private void initCollections() {
        // Every container starts non-null so the add methods can put without checks; only the
        // collection setters can later swap in another map, or null.
        params = new ArrayList<Object>();
        middleParams = new LinkedHashMap<String,Object>();
        otherParams = new LinkedHashMap<String,Object>();
        extParams = new HashMap<String,Object>();
        metaParams = new HashMap<String,Object>();
    }

    public String getListType() {
        return listType;
    }
    
    public void setListType(final String listType) {
        this.listType = listType;
    }
    
    public boolean hasListType(){
        return !TextUtils.isEmpty(listType);
    }
    
    public ArrayList<Object> getParamList() {
        return params;
    }
    
    /**
     * 设置新的参数列表
     * @param params 参数
     */
    public void setParamList(final ArrayList<Object> params) {
        this.params = params;
    }
    
    /**
     * 按指定的索引位置替换参数，如果索引超出之前的大小，则放在末尾
     * 
     * @param key 参数
     * @param index 位置
     */
    public void setParam(final String key, final int index) {
    	if(key == null){
    		return ;
    	}
        // Inserting and then removing the shifted old element replaces it in place: [a,b,c] with
        // setParam("x",1) becomes [a,x,b,c], then [a,x,c]. A negative index, or one at or beyond
        // size, appends instead, so setParam("x",5) gives [a,b,c,x].
        if(index<params.size()&&index>=0){
            params.add(index, key);
            params.remove(index+1);
        }else{
            addParam(key);
        }
    }
    
    /**
     * 直接添加一个参数到参数队列里
     * 
     * @param param 参数
     */
    public void addParam(Object param) {
    	// Null is dropped, but an empty string is kept as an element.
    	if(param == null){
    		return ;
    	}
        params.add(param);
    }
    
    /**
     * 从字符串里解析统计参数
     * <p>格式为a_b_c
     * 
     * @param paramString 参数列表,用"_"分割
     */
    public void setParamList(final String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            // Parts are appended after any existing params rather than replacing them. "a__b"
            // yields a, an empty part and b, while trailing separators add no parts because split
            // drops trailing empty strings.
            String[] params = paramString.split(ITMBaseConstants.STRING_UNDERLINE);
            for (String param : params) {
                this.addParam(param);
            }
        }
    }
    
    /**
     * 根据数据意义，从字符串向列表放置MiddleParam
     * @param middleString 数据，格式为key:value;key:value
     */
    public void setMiddleParamList(final String middleString) {
        if (!TextUtils.isEmpty(middleString)) {
            String[] propSeries = middleString
                    .split(ITMBaseConstants.STRING_SEMICOLON);
            String[] pair = null;
            for (String prop : propSeries) {
                if (!TextUtils.isEmpty(prop)) {
                    // Each part is split at every colon and only the first two pieces are used:
                    // "item_id:1;sku_id:2" puts item_id=1 and sku_id=2, "k:v:w" puts k=v, and
                    // "bad" is skipped. A repeated key overwrites the value but keeps its first
                    // position.
                    pair = prop.split(ITMBaseConstants.STRING_COLON);
                    if (pair.length >= 2) {
                        addMiddleParam(pair[0], pair[1]);
                    }
                }
            }
        }
    }
    
    public void setMiddleParamList(final LinkedHashMap<String,Object> middleParams) {
        // Stores the caller's map itself, so later changes on either side are shared.
        this.middleParams = middleParams;
    }
    
    public LinkedHashMap<String,Object> getMiddleParamList() {
        return middleParams;
    }
    
    public Object getMiddleParam(final String key){
    	// A null or empty key returns null without touching the map.
    	if(!TextUtils.isEmpty(key)){
    	    LinkedHashMap<String,Object> params = getMiddleParamList();
    	    return  params.get(key);
    	}
    	return null;
    }
    /**
     * 添加Item统计属性，会在统计的时候转换为指定字符串
     * @param key 索引
     * @param data 数据
     */
    public void addMiddleParam(String key, Object data) {
    	if(key!=null){
            // A null key is ignored; a null value is stored.
            middleParams.put(key, data);
        }
    }
    
    /**
     * 根据数据意义，从字符串向列表放置OtherParam
     * @param otherString 数据，格式为key:value;key:value
     */
    public void setOtherParamList(final String otherString) {
        if (!TextUtils.isEmpty(otherString)) {
            String[] propSeries = otherString
                    .split(ITMBaseConstants.STRING_SEMICOLON);
            String[] pair = null;
            for (String prop : propSeries) {
                if (!TextUtils.isEmpty(prop)) {
                    // Same parsing as the middle params: colon-split pairs, extra pieces ignored,
                    // parts without a colon skipped.
                    pair = prop.split(ITMBaseConstants.STRING_COLON);
                    if (pair.length >= 2) {
                        addOtherParam(pair[0], pair[1]);
                    }
                }
            }
        }
    }
    
    public LinkedHashMap<String,Object> getOtherParamList() {
        return otherParams;
    }
    public void setOtherParamList(final LinkedHashMap<String,Object> otherParams) {
        this.otherParams = otherParams;
    }
    
    /**
     * 向列表上传递除item_id、sku_id列表级数据外的数据
     * @param key 索引
     * @param data 数据
     */
    public void addOtherParam(String key, Object data) {
    	if(key!=null){
            otherParams.put(key, data);
        }
    }
    
    /** 取出并清空Meta参数 */
    public HashMap<String,Object> takeMetaParamList() {
    	// Copies into a new map and then clears the stored one, so a second call returns an empty
    	// map and toJSONData afterwards sees an empty meta map.
    	final HashMap<String,Object> map = new HashMap<String,Object>();
    	if(metaParams!=null){
	        map.putAll(metaParams);
	        metaParams.clear();
    	}
    	return map;
    }
    
    public void setMetaParamList(final HashMap<String,Object> metaParams) {
        this.metaParams = metaParams;
    }
    
    /**
     * 根据数据意义，从字符串向列表放置MetaParam
     * @param metaString 数据，格式为key:value;key:value
     */
    public void setMetaParamList(final String metaString) {
        if (!TextUtils.isEmpty(metaString)) {
            String[] propSeries = metaString
                    .split(ITMBaseConstants.STRING_SEMICOLON);
            String[] pair = null;
            for (String prop : propSeries) {
                if (!TextUtils.isEmpty(prop)) {
                    pair = prop.split(ITMBaseConstants.STRING_COLON);
                    if (pair.length >= 2) {
                        addMetaParam(pair[0], pair[1]);
                    }
                }
            }
        }
    }
    
    /**
     * 添加Meta参数
     * @param key 索引
     * @param data 数据
     */
    public void addMetaParam(final String key, Object data) {
    	if(key!=null){
            metaParams.put(key, data);
        }
    }
    
    /**
     * 扩展参数添加，如UT
     * @param key   参数key
     * @param data  参数值
     */
    public void addExtParam(final String key,final Object data){
        if(key!=null){
            extParams.put(key, data);
        }
    }
    
    /**
     * 获取扩展参数
     */
    public Object getExtParam(final String key){
        // HashMap accepts a null key here and returns null when the key is absent.
        return extParams.get(key);
    }
    
    public void setExtParamList(final HashMap<String,Object> extParams){
        this.extParams = extParams;
    }
    
    public void setExtParamList(final String extString){
        if (!TextUtils.isEmpty(extString)) {
            // Same key:value;key:value form as the middle params; values are stored as strings.
            String[] props = extString.split(ITMBaseConstants.STRING_SEMICOLON);
            String[] pair = null;
            for (String prop : props) {
                if (!TextUtils.isEmpty(prop)) {
                    pair = prop.split(ITMBaseConstants.STRING_COLON);
                    if (pair.length >= 2) {
                        this.addExtParam(pair[0], pair[1]);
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
    
    public void setObjectData(final String objectType, final String objectId){
        this.objectType = objectType;
        this.objectId = objectId;
    }
    
    
    
    @Override
    public JSONObject toJSONData() {
        JSONObject json = new JSONObject();
        try {
            // list_type and the three object fields are written only when non-empty, while the
            // list and map entries are written on every call with whatever string TMStaUtil
            // builds. On a JSONException the error is logged and the partly filled object is still
            // returned.
            if (!TextUtils.isEmpty(listType)) {
                json.put(KEY_LIST_TYPE, listType);
            }
            
            String paramsString = TMStaUtil.getParamString(params);
           
           json.put(KEY_PARAM, paramsString);
           
           json.put(KEY_MIDDLE_PARAM, TMStaUtil.getMiddleString(middleParams));
           
           json.put(KEY_OTHER_PARAM, TMStaUtil.getMiddleString(otherParams));
           json.put(KEY_EXT_PARAM, TMStaUtil.getMiddleString(extParams));
           
           json.put(KEY_META_PARAM, TMStaUtil.getMiddleString(metaParams));
           
           if (!TextUtils.isEmpty(action)) {
               json.put(KEY_ACTION,action);
           }
           if (!TextUtils.isEmpty(objectType)) {
               json.put(KEY_OBJECT_TYPE,objectType);
           }
           if (!TextUtils.isEmpty(objectId)) {
               json.put(KEY_OBJECT_ID,objectId);
           }
        } catch (JSONException e) {
            w.Loge(ITMBaseConstants.LOG_TAG, "Error occured when generating JSONObject of sta record: "+e.getMessage());
        }
        
        return json;
    }
    
    @Override
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        // itemId and skuId come from whatever the middle params hold under item_id and sku_id.
        // listType is the only column put without getNoneNullString.
        cv.put("itemId", UserTrackStrings.getNoneNullString(middleParams.get("item_id")));
        cv.put("skuId", UserTrackStrings.getNoneNullString(middleParams.get("sku_id")));
        cv.put("listType", listType);
        cv.put("listParam", UserTrackStrings.getNoneNullString(TMStaUtil.getParamString(params)));
        cv.put("middleParam", UserTrackStrings.getNoneNullString(TMStaUtil.getMiddleString(middleParams)));
        cv.put("otherParam", UserTrackStrings.getNoneNullString(TMStaUtil.getMiddleString(otherParams)));
        return cv;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
    	// super.clone copies field references, so each container is cloned next to keep the copy's
    	// lists and maps separate. These clones are shallow, so the element objects are still
    	// shared.
    	TMStaRecord clone = (TMStaRecord)super.clone();
    	if(params!=null){
    	    clone.setParamList((ArrayList<Object>)params.clone());
    	}
    	
    	if(middleParams!=null){
    	    clone.setMiddleParamList((LinkedHashMap<String,Object>)middleParams.clone());
    	}
    	
    	if(otherParams!=null){
    	    clone.setOtherParamList((LinkedHashMap<String,Object>)otherParams.clone());
    	}
    	
    	if(extParams!=null){
    	    clone.setExtParamList((HashMap<String,Object>)extParams.clone());
    	}
    	
    	if(metaParams!=null){
    	    clone.setMetaParamList((HashMap<String,Object>)metaParams.clone());
    	}
    	return clone;
    }
    
}
