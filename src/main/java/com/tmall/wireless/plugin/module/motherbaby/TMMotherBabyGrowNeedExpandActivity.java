/*
 * Hosts the full grow-need list: it sets the layout, hands setup to its model, and opens an item's
 * detail page when the model sends MSG_GROW_NEED_ITEM_TRIGGER.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TMMotherBabyGrowNeedExpandActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before init, because init looks up its views by id.
        setContentView(R.layout.tm_activity_mother_baby_grow_need);
        ((TMMotherBabyGrowNeedExpandModel)model).init();
    }

    @Override
    public void createModelDelegate() {
        model = new TMMotherBabyGrowNeedExpandModel(this);
    }

    /* (non-Javadoc)
     * @see com.tmall.wireless.plugin.module.TMActivity#handleMessageDelegate(int, java.lang.Object)
     */
    @Override
    protected boolean handleMessageDelegate(int what, Object param) {
        // Returns true only for the one message handled here; any other message gives false.
        boolean ret = false;
        
        switch (what) {
        case TMMotherBabyGrowNeedExpandModel.MSG_GROW_NEED_ITEM_TRIGGER:
            gotoDetailsActivity(String.valueOf(param));
            ret = true;
            break;
        default:
        }

        return ret;
    }
    
    private void gotoDetailsActivity(String itemId) {
        if(!TextUtils.isEmpty(itemId)) {
            // The id arrives as a Long and String.valueOf turns it into text, so 123 becomes 123
            // again after parseLong; text that is not a number makes parseLong throw
            // NumberFormatException.
            NavigationHelper.gotoTaobaoItemDetail(Long.parseLong(itemId), this);
        } else {
            TMToast.makeText(this, PluginResources.StringIds.mother_baby_grow_need_item_select_err, Toast.LENGTH_SHORT).show();
        }
    }
    
    
}
