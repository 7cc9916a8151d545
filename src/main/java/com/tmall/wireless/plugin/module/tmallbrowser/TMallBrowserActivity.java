/*
 * Hosts the page browser screen: onCreate inflates the layout and initializes the
 * TMallBrowserModel that createModelDelegate builds, message handling hands triggers to
 * NavigationHelper, and both the back key and message 10002 first ask the model to step back
 * within the browser.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.os.Bundle;
import android.view.KeyEvent;

import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.plugin.module.TMActivity;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TMallBrowserActivity extends TMActivity{

	private static final String TAG = "TMallBrowserActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its content and page container
        // views by id.
        setContentView(R.layout.tmbserver_tmallbrowser_activity_tmallbrowser);
        ((TMallBrowserModel)model).init();
    }  
	
	@Override
	public void createModelDelegate() {
		model = new TMallBrowserModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int msg_what, Object obj) {
		boolean ret = false;
		switch(msg_what) {
		case TMallBrowserModel.MSG_PROCESS_TRIGGER:
    		NavigationHelper.pullTheTrigger((TMTrigger) obj, this, null, null);
    		ret = true;
    		break;
    	case 10002:
    		ret = ((TMallBrowserModel)model).handleBack();
    		break;
		}
		return ret;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// When the browser has no page to go back to, the activity finishes and the key event
			// still passes to the superclass.
			if(((TMallBrowserModel)model).handleBack()) {
				return true;
			}
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
