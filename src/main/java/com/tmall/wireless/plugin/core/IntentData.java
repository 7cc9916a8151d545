package com.tmall.wireless.plugin.core;

import android.content.Intent;

import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.common.core.ProxyHolder;

import java.util.HashMap;

/***
 * control to get/put big data in application scope; the intent only carries an id into the transfer cache
 * 
 */
public class IntentData {
    /**
     * Shared by all keys and guarded by the class lock in putData. Ids start at 1, so -1 never
     * names an entry.
     */
    private static long transferId = 0;

    public static void putData(Intent intent, Object data) {
        putData(intent, ITMConstants.KEY_INTENT_DATA, data);
    }

    public static Object getData(Intent intent) {
        return getData(intent, ITMConstants.KEY_INTENT_DATA);
    }

    /**
     * A null key or null data leaves the intent unchanged. The id comes from IntentDataHelper's
     * counter, the one every writer of the shared transfer cache uses, so ids never collide.
     */
    public static synchronized void putData(Intent intent, String key, Object data) {
        IntentDataHelper.putData(intent, key, data);
    }

    /**
     * A missing key reads as -1 and gives null without touching the cache.
     */
    public static Object getData(Intent intent, String key) {
        if (key != null) {
            long tid = intent.getLongExtra(key, -1);
            if (tid != -1) {
                return ProxyHolder.getProxy().getTransferCache().getTransferData(tid);
            }
        }
        return null;
    }

    public static void putModelData(Intent intent, HashMap<String, Object> data) {
        if (data != null) {
            intent.putExtra(ITMConstants.KEY_MODEL_DATA, data);
        }
    }

    /**
     * puts the statistic data, if not null, without its "step" entry
     */
    public static void putStatisticData(Intent intent, HashMap<String, Object> data) {
        // Removes "step" from the caller's own map, not from a copy.
        if (data != null) {
            data.remove("step");
            intent.putExtra(ITMConstants.KEY_STA_DATA, data);
        }
    }

    /**
     * Takes the aliadapter TMStaRecord, a different type from the one TMIntent uses.
     */
    public static void putStaData(Intent intent, TMStaRecord staRecord) {
        if (staRecord != null) {
            intent.putExtra(ITMConstants.KEY_STA_DATA_V2, staRecord);
        }
    }

}
