/*
 * Extends Intent with three pieces of attached state: a model map, a statistic map and a
 * TMStaRecord, each kept in a field and stored as an extra under its ITMConstants key. The copy
 * constructor reloads these fields from the source extras; the put and set methods keep field and
 * extra together, creating a map or record and its extra on first use. Large payloads go through
 * IntentData, so only a transfer-cache id lands in the intent.
 */
package com.tmall.wireless.plugin.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tmall.wireless.plugin.datatype.TMStaRecord;

import java.util.HashMap;

public class TMIntent extends Intent {
    private HashMap<String, Object> data;
    private HashMap<String, Object> staData;
    private TMStaRecord staRecord;

    public TMIntent() {
        super();
    }

    @SuppressWarnings("unchecked")
	public TMIntent(Intent intent) {
        super(intent);

        Bundle bundle = this.getExtras();
        // getExtras returns null when the source has no extras, and a mismatched extra type throws
        // ClassCastException; both land in the catch, leaving the failing field and any later ones
        // null.
        try {
            data = (HashMap<String, Object>) bundle.get(ITMConstants.KEY_MODEL_DATA);
            staData = (HashMap<String, Object>) bundle.get(ITMConstants.KEY_STA_DATA);
            staRecord = (TMStaRecord) bundle.get(ITMConstants.KEY_STA_DATA_V2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TMIntent(String action) {
        super(action);
    }

    public TMIntent(String action, Uri uri) {
        super(action, uri);
    }

    public TMIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    public TMIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
    }

    public synchronized void putModelData(String name, Object value) {

        // The extra is set only when the map is first created; later names are added to the map
        // held in the field.
        if (data == null) {
            data = new HashMap<String, Object>();
            this.putExtra(ITMConstants.KEY_MODEL_DATA, data);
        }

        data.put(name, value);
    }

    public synchronized void putModelData(HashMap<String, Object> data) {
        // Passing null clears both the field and the extra, so the next putModelData(name, value)
        // starts a new map.
        this.data = data;

        if (this.data != null) {
            this.putExtra(ITMConstants.KEY_MODEL_DATA, this.data);
        } else {
            this.removeExtra(ITMConstants.KEY_MODEL_DATA);
        }
    }

    public synchronized void putStatisticData(String name, Object value) {

        if (staData == null) {
            staData = new HashMap<String, Object>();
            this.putExtra(ITMConstants.KEY_STA_DATA, staData);
        }

        staData.put(name, value);
    }
    
    public synchronized void putStatisticData(HashMap<String, Object> staData) {
        this.staData = staData;

        if (this.staData != null) {
            this.putExtra(ITMConstants.KEY_STA_DATA, this.staData);
        } else {
            this.removeExtra(ITMConstants.KEY_STA_DATA);
        }
    }

    public synchronized void setStaListType(String listType) {
        createStaRecordIfNeeded();
        staRecord.setListType(listType);
    }

    // add param list
    public synchronized void addStaParam(String param) {
        createStaRecordIfNeeded();
        staRecord.addParam(param);
    }

    public synchronized void setStaParam(String param, int paramListSize) {
        createStaRecordIfNeeded();
        staRecord.setParam(param, paramListSize);
    }

    public synchronized void addStaMidParam(String midParam, String midParamListSize) {
        createStaRecordIfNeeded();
        staRecord.addMiddleParam(midParam, midParamListSize);
    }

    public synchronized void addStaOtherParam(String otherParam, String otherParamListSize) {
        createStaRecordIfNeeded();
        staRecord.addOtherParam(otherParam, otherParamListSize);
    }

    public synchronized void addStaExtParam(String extParamName, String extParamValue) {
        createStaRecordIfNeeded();
        staRecord.addExtParam(extParamName, extParamValue);
    }

    /**
     * @return the staData
     */
    public synchronized TMStaRecord getStaData() {
        // Never returns null: a missing record is created and stored as an extra first.
        createStaRecordIfNeeded();
        return staRecord;
    }

    public synchronized void setStaData(TMStaRecord staRecord) {
        // A null record removes the extra; the next statistic call then creates a fresh record.
        this.staRecord = staRecord;
        if (this.staRecord != null) {
            this.putExtra(ITMConstants.KEY_STA_DATA_V2, this.staRecord);
        } else {
            this.removeExtra(ITMConstants.KEY_STA_DATA_V2);
        }
    }

    public synchronized void putBigData(Object data) {
        // Stored under KEY_INTENT_DATA, which IntentData.getData(intent) reads back.
        IntentData.putData(this, data);
    }

    public synchronized void putBigData(String name, Object data) {
        IntentData.putData(this, name, data);
    }

    /**
     * Each statistic setter calls this first, so none of them acts on a null record.
     */
    private synchronized void createStaRecordIfNeeded() {
        if (staRecord == null) {
            staRecord = new TMStaRecord();
            this.putExtra(ITMConstants.KEY_STA_DATA_V2, staRecord);
        }
    }

}
