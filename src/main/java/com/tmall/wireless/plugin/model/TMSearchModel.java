/*
 * Backs the search screen. It fills a suggestion adapter from stored search history, sends typed
 * keywords to the network service as suggestion requests, and hands the broadcast replies to a
 * NetDataListener. Requests and replies are linked only by the action string
 * "action_get_search_suggest", so replies arrive only between registerDataReceiver and
 * unregisterDataReceiver. The current search type chooses both the history list and the suggestion
 * kind; setSearchType sets it, and so does building a page name on the result screen. The
 * constructor registers an account listener, and release removes it.
 */
package com.tmall.wireless.plugin.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.network.mtop.SuggestRequest;
import com.tmall.wireless.common.network.mtop.SuggestResponse;
import com.tmall.wireless.plugin.adapter.TMSearchSuggestAdapter;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.module.search.TMSearchResultActivity;

import java.util.ArrayList;

public class TMSearchModel extends TMModel
{
    public static final int MESSAGE_ACTIVITY = 107;
    public static final int MESSAGE_ENTER_DETAIL = 101;
    public static final int MESSAGE_FAVORITE = 102;
    public static final int MESSAGE_ENTER_DETAIL_FROM_SHOP_SEARCH = 105;
    public static final int MESSAGE_ENTER_SHOP_FROM_SHOP_SEARCH = 104;
    public static final int MESSAGE_HOT_NAVIGATION = 106;

    private ITMDataManager dataManager;
    private TMSearchType searchType = TMSearchType.itemSearch;

    private NetDataListener netDataListener;
    private NetworkDataReceiver dataReceiver;
    private TMSearchSuggestAdapter suggestAdapter;
    private TMAccountManager manager;
    /**
     * Made once, with the model, so that the same instance passed to addAccountListener is later
     * passed to removeAccountListener in release.
     */
    private ITMAccountListener listener = new SearchAccountListener(this);

    public interface NetDataListener
    {
        public void onNetDataReceiver(ArrayList<SearchWord> datas, long time, String extra);
    }

    public TMSearchModel(TMActivity activity, NetDataListener netDataListener)
    {
        super(activity);
        this.netDataListener = netDataListener;
        dataManager = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager();
        dataReceiver = new NetworkDataReceiver();
        manager = (TMAccountManager) ((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager();
        // Every model must later call release; until then the account manager keeps holding this
        // listener.
        manager.addAccountListener(listener);
    }

    public boolean isLogin()
    {
        return manager.isLogin();
    }

    public void registerDataReceiver(Context context)
    {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_get_search_suggest");
        // The receiver is registered on the activity; the context argument is not used. The
        // filter's action must match the action set on requests in setKeyword.
        activity.registerReceiver(dataReceiver, intentFilter);
    }

    public void unregisterDataReceiver(Context context)
    {
        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered, so each call must pair with registerDataReceiver.
        activity.unregisterReceiver(dataReceiver);
    }

    public void setAdapter(TMSearchSuggestAdapter adapter)
    {
        suggestAdapter = adapter;
    }

    public void loadData()
    {
        // Without an adapter this does nothing. Otherwise the history list for the current search
        // type replaces whatever list the adapter held, and the refresh is triggered here.
        if (suggestAdapter != null)
        {
            suggestAdapter.setListData(dataManager.getSearchHistory(searchType));
            suggestAdapter.notifyDataSetChanged();
        }
    }
    
    public void setKeyword(String keyword){
        // A null keyword, or the shop-item search type, sends no request. Otherwise the keyword is
        // trimmed and tagged with the current search type, and the reply comes back later as a
        // broadcast to NetworkDataReceiver.
        if (keyword != null && searchType != TMSearchType.shopItemSearch){
            ITMNetDataService netDataService = ((ITMParametersProxy) ProxyHolder.getProxy()).getNetDataService();
            RequestRecord request = new RequestRecord();
            request.setAction("action_get_search_suggest");
            SuggestRequest searchRequest = new SuggestRequest();
            searchRequest.setKey(keyword.trim());
            searchRequest.setSuggestType(searchType);
            request.setRequest(searchRequest);
            netDataService.startService(request);
        }
    }

    @Override
    public void release()
    {
        // Once netDataListener is null, the check in onReceive drops any late reply; the receiver
        // itself is not unregistered here.
        dataReceiver = null;
        netDataListener = null;
        suggestAdapter = null;
        manager.removeAccountListener(listener);
    }

    public void setSearchType(TMSearchType type)
    {
        searchType = type;
    }

    class NetworkDataReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals("action_get_search_suggest"))
            {
                SuggestResponse response = (SuggestResponse) IntentDataHelper.getData(intent);
                // A null or unsuccessful response is dropped without notice. On success the
                // listener gets the suggestions, the request time and the keyword carried in the
                // response.
                if (response != null && response.isSuccess() && netDataListener != null)
                {
                    netDataListener.onNetDataReceiver(response.getSuggests(), response
                            .getRequestTime(), response.getKeyword());
                }
            }
        }
    }

    @Override
    protected String getCustomPageNameByModelData(String custom) {
        // Only on the search result screen does the intent's search type override searchType,
        // which also changes what later setKeyword and loadData use. For a shop item search the
        // base name gets a "Shop" prefix, so a base name "X" becomes "ShopX".
        if (activity instanceof TMSearchResultActivity) {
            String action = (String) get("key_intent_search_type");
            
            if (action != null) {
                TMSearchType currentType = TMSearchType.getSearchType(action);
                
                searchType = currentType;
                
                if (searchType == TMSearchType.shopItemSearch) {
                    return "Shop" + super.getCustomPageNameByModelData(custom);
                }
            }
        }
        
        return super.getCustomPageNameByModelData(custom) ;
    }
    
    /**
     * A login change is passed on only when the model belongs to the search result screen; other
     * screens ignore it.
     */
    final void onAccountChanged(){
        if (activity instanceof TMSearchResultActivity){
            ((TMSearchResultActivity)activity).onLoginChanged();
        }
    }
}
