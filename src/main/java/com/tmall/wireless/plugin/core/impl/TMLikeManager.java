package com.tmall.wireless.plugin.core.impl;

import android.content.Context;

import com.tmall.wireless.common.datatype.LikeItem;
import com.tmall.wireless.common.util.FileStorageUtil;
import com.tmall.wireless.plugin.core.ITMLikeManager;
import com.tmall.wireless.plugin.core.ITMLikeManagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the liked items of this device: a cache of items (saved to a private file) and a map of
 * item ids known to be liked or not. Results of the like calls reach the listeners.
 */
public class TMLikeManager implements ITMLikeManager {
    static final String LIKE_FILE_NAME = "like.dat";
    static final int MAX_LIKE_COUNT = 200;

    private final Context context;
    private final LinkedHashMap<Long, LikeItem> cache = new LinkedHashMap<Long, LikeItem>();
    private final HashMap<String, Boolean> likeMap = new HashMap<String, Boolean>();
    private final ArrayList<ITMLikeManagerListener> listeners = new ArrayList<ITMLikeManagerListener>();

    public TMLikeManager(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void loadLikeData() {
        cache.clear();
        byte[] data = FileStorageUtil.loadInternalFile(context, 1, LIKE_FILE_NAME, null);
        if (data == null || data.length == 0) {
            return;
        }
        try {
            JSONArray array = new JSONArray(new String(data, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                LikeItem item = new LikeItem(array.getJSONObject(i));
                cache.put(item.getNid(), item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void saveLikeFile() {
        JSONArray array = new JSONArray();
        for (LikeItem item : cache.values()) {
            array.put(item.toJSONData());
        }
        try {
            FileStorageUtil.saveInternalFile(context, 1, LIKE_FILE_NAME, array.toString().getBytes("UTF-8"), null);
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized boolean isLikedInCache(String itemId) {
        Boolean liked = likeMap.get(itemId);
        if (liked != null) {
            return liked;
        }
        try {
            return cache.containsKey(Long.parseLong(itemId));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public synchronized void removeLikeInCache(long item) {
        cache.remove(item);
    }

    @Override
    public synchronized void regsiterLikeListener(ITMLikeManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void unregsiterLikeListener(ITMLikeManagerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized LikeItem[] getCacheLikeList() {
        return cache.values().toArray(new LikeItem[cache.size()]);
    }

    @Override
    public synchronized boolean isFull() {
        return cache.size() >= MAX_LIKE_COUNT;
    }

    @Override
    public synchronized void replaceCache(long nid, LikeItem item) {
        if (cache.containsKey(nid)) {
            cache.put(nid, item);
        }
    }

    @Override
    public synchronized void clearLikeCache(boolean clearMap) {
        cache.clear();
        if (clearMap) {
            likeMap.clear();
        }
    }

    @Override
    public synchronized void clearLikeMap() {
        likeMap.clear();
    }

    @Override
    public synchronized void refreshLikeCache(LikeItem item, boolean like, boolean isfromMap) {
        if (item == null) {
            return;
        }
        if (like) {
            cache.put(item.getNid(), item);
        } else {
            cache.remove(item.getNid());
        }
        if (isfromMap) {
            likeMap.put(String.valueOf(item.getNid()), like);
        }
    }

    @Override
    public void isItemLiked(String skey) {
        notifyResult(ACTION_ITEM_IS_LIKED, skey, isLikedInCache(skey));
    }

    @Override
    public void likeItem(LikeItem item) {
        if (item == null) {
            return;
        }
        String skey = String.valueOf(item.getNid());
        int result;
        synchronized (this) {
            if (!cache.containsKey(item.getNid()) && isFull()) {
                result = RESULT_FULL;
            } else {
                refreshLikeCache(item, true, true);
                result = RESULT_OK;
            }
        }
        if (result == RESULT_OK) {
            saveLikeFile();
        }
        notifyResult(ACTION_LIKE_ITEM, skey, result);
    }

    @Override
    public void unlikeItem(String nid) {
        int result = RESULT_OK;
        synchronized (this) {
            try {
                cache.remove(Long.parseLong(nid));
                likeMap.put(nid, false);
            } catch (NumberFormatException e) {
                result = RESULT_FAIL;
            }
        }
        if (result == RESULT_OK) {
            saveLikeFile();
        }
        notifyResult(ACTION_UNLIK_ITEM, nid, result);
    }

    @Override
    public void getItemLikeCount(String skey) {
        notifyResult(ACTION_GET_LIKE_COUNT, skey, isLikedInCache(skey) ? 1 : 0);
    }

    private void notifyResult(int actionId, String skey, Object object) {
        ArrayList<ITMLikeManagerListener> copy;
        synchronized (this) {
            copy = new ArrayList<ITMLikeManagerListener>(listeners);
        }
        for (ITMLikeManagerListener l : copy) {
            l.onLikeResult(actionId, skey, object);
        }
    }
}
