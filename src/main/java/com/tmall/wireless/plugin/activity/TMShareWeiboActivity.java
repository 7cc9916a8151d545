/*
 * Share-to-weibo screen that defers its work to a TMShareWeiboModel held in the inherited model
 * field, which createModelDelegate assigns. onCreate sets the layout, builds an action bar with a
 * back button and a send item, and then calls the model's init. A tap on the send item arrives in
 * onTrigger, which calls onSendWeibo on the model. Activity results are passed to the model as
 * well.
 */
package com.tmall.wireless.plugin.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.model.TMShareWeiboModel;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.ui.widget.ActionBarItem;
import com.tmall.wireless.plugin.utils.BackButtonAction;

public class TMShareWeiboActivity extends TMActivity implements ITMUIEventListener {
    public static final String DATA_LOGIC_NAME = "ShareWeibo";
    public static final int EVENT_ACTION_SHARE_SEND   = 1;
    public static final int REQUEST_CODE_OAUTH_LOGIN  = 110;
    
    private ActionBarItem actionSend;
    private ITMConfigurationManager configMgr;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PluginResources.LayoutIds.tm_activity_share_weibo);
        
        // The cast requires the proxy returned by CoreProxy to implement ITMParametersProxy; if it
        // does not, a ClassCastException is thrown here.
        configMgr = ((ITMParametersProxy) CoreProxy.getProxy()).getConfigManager();
        BackButtonAction helper = new BackButtonAction(this);
        actionSend   = new ActionBarItem(EVENT_ACTION_SHARE_SEND, PluginResources.DrawableIds.tm_icon_share_send, this);
        
        // A title passed in the "title_key" extra replaces the default string resource, unless it
        // is null, empty or only whitespace.
        String title = this.getIntent().getStringExtra("title_key");
        if (title != null && !"".equals(title.trim())) {
            initActionBar(title, helper, actionSend, null);
        } else {
            initActionBar(PluginResources.StringIds.tm_share_weibo_title, helper, actionSend, null);
        }
        
        
        ((TMShareWeiboModel)model).init();
    }
    
  
    protected void onDestroy() {
    	super.onDestroy();
    }
    
    
    public void createModelDelegate() {
    	model = new TMShareWeiboModel(this);
    }
    

    /**
     * Returns false for every message, so this class handles none of them.
     */
    protected boolean handleMessageDelegate(int what, Object object) {
    	return false;
    }
    
    /**
     * Every result is passed to the model unchanged, whatever its requestCode.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((TMShareWeiboModel) model).onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Only EVENT_ACTION_SHARE_SEND is handled, and it returns TriggerResult(true) even when the
     * model is null. Every other action returns null.
     */
    @Override
    public TriggerResult onTrigger(int eventAction, Object arg1) {
        TriggerResult result = null;
        switch(eventAction) {
        case EVENT_ACTION_SHARE_SEND:
            if (this.model != null) {
                ((TMShareWeiboModel) this.model).onSendWeibo();
            }
            result = new TriggerResult(true);
            break;
        default:
            result = null;
        }
        return result;
    }
    
}
