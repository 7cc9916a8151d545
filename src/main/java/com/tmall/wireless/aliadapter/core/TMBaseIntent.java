package com.tmall.wireless.aliadapter.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tmall.wireless.aliadapter.datatype.TMStaRecord;

/**
 * TMIntent基类
 *
 */
public class TMBaseIntent extends Intent {
    
    /**
     * 统计数据
     */
    protected TMStaRecord staRecord;
    
    public TMBaseIntent(){
        super();
    }

    /**
     * Copies an incoming intent and restores the statistics record saved under KEY_STA_DATA_V2.
     */
    public TMBaseIntent(Intent intent){
        super(intent);
        
        // When the copied intent has no extras, the call below fails; the exception is caught and
        // staRecord stays null.
        Bundle bundle = this.getExtras();
        try {
            // A value of another type under this key also ends up in the catch, leaving staRecord
            // null.
            staRecord = (TMStaRecord) bundle.get(ITMBaseConstants.KEY_STA_DATA_V2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /** 根据action创建一个Intent */
    public TMBaseIntent(final String action) {
        super(action);
    }

    /**
     * Create a new Intent with the given action and for the given Uri. This
     * may include the category {@link #CATEGORY_BROWSABLE}, a scheme other
     * than <var>tmall</var>, and a fragment identifier, to allow the target
     * activity to be selected for viewing that data.
     */
    public TMBaseIntent(final String action, final Uri uri) {
        super(action, uri);
    }

    /**
     * A convenience for creating an explicit intent that specifies the
     * component's class name in the class's package.
     * 
     * @param packageContext A Context of the application package implementing
     *            this class.
     * @param cls The component class that is to be used for the intent.
     */
    public TMBaseIntent(final Context packageContext,
            final Class<?> cls) {
        super(packageContext, cls);
    }

    /**
     * Same as {@link #TMBaseIntent(String, Uri)} but also creates a new
     * ComponentName class from the given <var>packageContext</var> and
     * <var>cls</var> arguments. The new Intent will be explicit.
     * 
     * @param action The Intent action, such as ACTION_VIEW.
     * @param uri The Intent data URI.
     * @param packageContext A Context of the application package implementing
     *            this class.
     * @param cls The component class that is to be used for the intent.
     * 
     * @see #TMBaseIntent(String, Uri)
     * @see #TMBaseIntent(Context, Class)
     */
    public TMBaseIntent(final String action, final Uri uri,
            final Context packageContext, final Class<?> cls) {
        super(action, uri, packageContext, cls);
    }
    
    /**
     * 为List类型的TMIntnet设置数据列表类型，这个类型必须和当前页面的统计按钮响应事件的类型一致
     * 以方便前后台的统计数据的对接上
     * 
     * @param listType 列表类型，一般为Class的名字
     */
    public synchronized void setStaListType(final String listType) {
        // Every statistics setter first ensures the record exists and is stored in the extras.
        createStaRecordIfNeeded();
        staRecord.setListType(listType);
    }
    
    /**
     * 直接往StaRecord添加一个参数，这个参数没有对应的Key
     * 
     * @param param 参数数据
     */
    public synchronized void addStaParam(final String param) {
        createStaRecordIfNeeded();
        staRecord.addParam(param);
    }
    
    /**
     * 按指定的索引位置设置参数，如果索引超出之前的大小，则放在末尾
     * 
     * @param param 参数
     * @param index 位置
     */
    public synchronized void setStaParam(final String param, final int index) {
        createStaRecordIfNeeded();
        // An index outside the current size appends the parameter instead of replacing one.
        staRecord.setParam(param, index);
    }

    /**
     * 添加Item统计属性，会在统计的时候转换为指定字符串
     * 只限于item的数据key
     * 
     * @param key 索引
     * @param data 数据
     */
    public synchronized void addStaMidParam(final String key, final String data) {
        createStaRecordIfNeeded();
        staRecord.addMiddleParam(key, data);
    }
    
    /**
     * 向列表上传递除item_id、sku_id列表级数据外的数据
     * 
     * @param key 索引
     * @param data 数据
     */
    public synchronized void addStaOtherParam(final String key, final String data) {
        createStaRecordIfNeeded();
        staRecord.addOtherParam(key, data);
    }
    
    /**
     * 添加扩展统计参数
     * @param key 索引
     * @param data 数据
     */
    public synchronized void addStaExtParam(final String key, final String data) {
        createStaRecordIfNeeded();
        staRecord.addExtParam(key, data);
    }
    
    /**
     * 获取统计数据
     * 
     * @return 统计数据
     */

    public synchronized TMStaRecord getStaData() {
        // Never returns null, because a missing record is created and attached first.
        createStaRecordIfNeeded();
        return staRecord;
    }
    
    /**
     * 传递Statistic信息
     * 
     * @param data 数据
     */

    public synchronized void setStaData(final TMStaRecord data) {
        // Setting null clears both the field and the extra, so later calls create a new record.
        staRecord = data;
        if (staRecord!=null){
            // The extra is written again so that the intent carries this record, not an earlier
            // one.
            putExtra(ITMBaseConstants.KEY_STA_DATA_V2, staRecord);
        }else{
            removeExtra(ITMBaseConstants.KEY_STA_DATA_V2);
        }
    }

    /** 在需要时才创建 */
    private synchronized void createStaRecordIfNeeded() {
        // The record is put into the extras only when it is first created; later edits go to the
        // same object.
        if (staRecord == null) {
            staRecord = new TMStaRecord();
            this.putExtra(ITMBaseConstants.KEY_STA_DATA_V2, staRecord);
        }
    }
}
