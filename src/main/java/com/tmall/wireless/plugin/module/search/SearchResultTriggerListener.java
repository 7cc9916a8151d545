/*
 * Handles trigger events for the search result activity by action id. Actions 2 and 3 run a second
 * search with the given string and differ only in the boolean passed. Action 4 searches within a
 * chosen category, 5 starts login with request 105, and 6 puts the given text into the search
 * input. Other ids are ignored, and null is always returned.
 */
package com.tmall.wireless.plugin.module.search;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.module.search.datatype.SearchCategory;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;

import java.util.HashMap;
import java.util.Map;

class SearchResultTriggerListener implements ITMUIEventListener {

    final TMSearchResultActivity activity;
    
    SearchResultTriggerListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public TriggerResult onTrigger(int actionId, Object arg0) {
        switch (actionId) {
        case 2:
            activity.secondSearch((String) arg0, false, null);
            break;
        case 3:
            activity.secondSearch((String) arg0, true, null);
            break;
        // search within the chosen category
        case 4:
            SearchCategory cat = (SearchCategory)arg0;
            // The category id is sent as the cat search parameter, and the same id and name then
            // become the activity's current category.
            Map<String, String> addOtherParams = new HashMap<String, String>();
            addOtherParams.put("cat", cat.id);
            activity.secondSearch(cat.relaKeyword, false, addOtherParams);
            
            TmallCatInfo tmall_cat = new TmallCatInfo(null);
            tmall_cat.setCat_id(cat.id);
            tmall_cat.setCat_name(cat.name);
            activity.setCurrentChooseCat(tmall_cat);
            break;
        // login required
        case 5:
            activity.startLogin(105);
            break;
        case 6:
            activity.input.setText((String)arg0);
            break;
        }
        return null;
    }

}
