/*
 * Supplies search suggestions to the search screen. loadData puts the stored search history for
 * the current searchType into the suggestion adapter, and setKeyword sends a suggestion request
 * tagged action_get_search_suggest. The reply arrives as a broadcast with that action, which
 * NetworkDataReceiver passes on to the NetDataListener. registerDataReceiver must run before
 * setKeyword for replies to be heard, setAdapter before loadData, and unregisterDataReceiver
 * before release, since release drops the receiver reference.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.network.mtop.SuggestRequest;
import com.tmall.wireless.common.network.mtop.SuggestResponse;
import com.tmall.wireless.plugin.adapter.TMSearchSuggestAdapter;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;

public class TMSearchModel extends TMModel {
    /**
     * Message codes passed to ITMUIEventListener.onTrigger, for example by the search list
     * adapters' click listeners; each value must stay distinct.
     */
    public static final int MESSAGE_ENTER_DETAIL = 101;
    public static final int MESSAGE_FAVORITE = 102;
    public static final int MESSAGE_ENTER_DETAIL_FROM_SHOP_SEARCH = 105;
    public static final int MESSAGE_HOT_NAVIGATION = 106;
    public static final int MESSAGE_ENTER_SHOP_FROM_SHOP_SEARCH = 104;
    public static final int MESSAGE_ACTIVITY = 107;
    
    private ITMDataManager dataManager;
    private NetworkDataReceiver receiver;
    private TMAccountManager accountManager;
    private TMSearchType searchType = TMSearchType.itemSearch;
    
    private TMSearchSuggestAdapter suggestAdapter;
    
    private NetDataListener netDataListener;
    
    public TMSearchModel(TMActivity activity, NetDataListener netDataListener) {
        super(activity);
        this.netDataListener = netDataListener;
        dataManager = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager();
        receiver = new NetworkDataReceiver();
        accountManager = (TMAccountManager) ((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager();
    }

    public boolean isLogin() {
        return accountManager.isLogin();
    }

    /**
     * Registers on the owning activity rather than the passed context, listening only for the
     * suggestion action that setKeyword's requests carry.
     */
    public void registerDataReceiver(Context context) {
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("action_get_search_suggest");
        activity.registerReceiver(receiver, intentfilter);
    }

    public void unregisterDataReceiver(Context context) {
        activity.unregisterReceiver(receiver);
    }
    
    public void setAdapter(TMSearchSuggestAdapter adapter) {
        this.suggestAdapter = adapter;
    }

    /**
     * Does nothing until setAdapter has been called.
     */
    public void loadData() {
        if (suggestAdapter != null) {
            suggestAdapter.setListData(dataManager.getSearchHistory(searchType));
            suggestAdapter.notifyDataSetChanged();
        }
    }
    
    public void setKeyword(String key) {
        // A null key or the shop-item search type sends no request; the key is trimmed and the
        // current searchType is sent along with it.
        if (key != null && this.searchType != TMSearchType.shopItemSearch) {
            ITMNetDataService service = ((ITMParametersProxy) ProxyHolder.getProxy()).getNetDataService();
            RequestRecord requestObject = new RequestRecord();
            requestObject.setAction("action_get_search_suggest");
            SuggestRequest suggestParams = new SuggestRequest();
            suggestParams.setKey(key.trim());
            suggestParams.setSuggestType(searchType);
            requestObject.setRequest(suggestParams);
            service.startService(requestObject);
        }
    }
    
    class NetworkDataReceiver extends BroadcastReceiver { 
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This action string must match the one registered and the one set on the request.
            if (action.equals("action_get_search_suggest")) {
                SuggestResponse sugqgestOutput = (SuggestResponse) IntentDataHelper.getData(intent);
                // A missing or failed response, or a missing listener, ends delivery silently;
                // otherwise the suggestions go out together with the response's request time and
                // keyword.
                if (sugqgestOutput != null) {
                    if (sugqgestOutput.isSuccess()) {
                        if (netDataListener != null) {
                            netDataListener.onNetDataReceiver(sugqgestOutput.getSuggests(), sugqgestOutput.getRequestTime(), sugqgestOutput.getKeyword());
                        }
                    }
                }
            }
        }
    }
    
    public interface NetDataListener {
        public abstract void onNetDataReceiver(ArrayList<SearchWord> datas, long requestTime, String keyword);
    }

    @Override
    public void release() {
        // Only clears references; the receiver stays registered unless unregisterDataReceiver was
        // called first.
        receiver = null;
        netDataListener = null;
        suggestAdapter = null;
    }

    /**
     * Takes effect on the next loadData and setKeyword calls.
     */
    public void setSearchType(TMSearchType searchType) {
        this.searchType = searchType;
    }

}
