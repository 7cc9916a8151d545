package com.tmall.wireless.aliadapter.core;

import android.content.Intent;

import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.common.core.ProxyHolder;

import java.util.HashMap;

/**
 * Intent数据传递工具
 * 大对象只在Intent中记录传输ID，数据本身放在全局传输缓存中
 *
 */
public class IntentDataUtil {
    /** 传输数据的ID，该ID值从0开始+1增加 */
    private static long transferId = 0;
    
    /**
     * Stores under the default KEY_INTENT_DATA key.
     */
    public static void putData(Intent intent, Object data) {
        putData(intent, ITMBaseConstants.KEY_INTENT_DATA, data);
        
    }
    
    public static Object getData(Intent intent) {
        return getData(intent, ITMBaseConstants.KEY_INTENT_DATA);
    }
    
    /**
     * Two callers never get the same transfer ID.
     */
    public static synchronized void putData(Intent intent, String key, Object data) {
        // A null key or null data is ignored silently, and no ID is used up. The ID comes from the
        // counter that every writer of the shared transfer cache uses, so IDs never collide.
        com.tmall.wireless.plugin.core.IntentDataHelper.putData(intent, key, data);
    }

    /**
     * Returns null when the key is null, when the intent holds no ID, or when the cache has
     * nothing for the ID.
     */
    public static Object getData(Intent intent, String key) {
        if (key != null){
            // -1 is the default because the ID counter never produces it.
            long idValue = intent.getLongExtra(key, -1);
            if (idValue != -1){
                return ProxyHolder.getProxy().getTransferCache().getTransferData(idValue);
            }
        }
        return null;
    }
    
    /**
     * A null map leaves the intent unchanged and does not remove an existing entry.
     */
    public static void putModelData(Intent intent, HashMap<String, Object> modelMap) {
        if (modelMap != null){
            intent.putExtra(ITMBaseConstants.KEY_MODEL_DATA, modelMap);
        }
    }
    
    public static void putStatisticData(Intent intent, HashMap<String, Object> slots) {
       if (slots != null){
            //删除STEP属性
             slots.remove(ITMBaseConstants.KEY_STA_STEP);
            intent.putExtra(ITMBaseConstants.KEY_STA_DATA, slots);
       }
    }
    
    /**
     * A null record leaves any earlier value under KEY_STA_DATA_V2 in place.
     */
    public static void putStaData(Intent intent, TMStaRecord staRecord) {
        if (staRecord != null){
            intent.putExtra(ITMBaseConstants.KEY_STA_DATA_V2, staRecord);
        }
    }
    
}
