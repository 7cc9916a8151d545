/*
 * Hosts the home screen and turns the model's messages into navigation: web pages for links, the
 * baby info editor, item detail pages, the expanded grow-need list, and single sign-on login. The
 * editor is started for a result. A successful result under either request code makes the model
 * load the baby info again.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.BabyPlanInfo;
import com.tmall.wireless.plugin.datatype.motherbaby.MotherBabyInfo;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.webview.TMWebViewActivity;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.NavigationHelper;

/**
 * 我的宝座首页，该模块主要负责：
 * 1.显示我的宝座首页
 * 2.登录，登录回调结果处理
 * 3.编辑宝贝计划
 *
 */
public class TMMotherBabyHomeActivity extends TMFragmentActivity {

    /**
     * Request codes matched in onActivityResult; on success, each calls getBabyInfo with true
     * after login and false after editing.
     */
    private final static int REQ_CODE_LOGIN = 100;
    private final static int REQ_CODE_EDIT_BABY_INFO = 110;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_mother_baby_homepage);
        ((TMMotherBabyHomeModel)model).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case REQ_CODE_LOGIN:
            if (Activity.RESULT_OK == resultCode) {
                ((TMMotherBabyHomeModel)model).getBabyInfo(true);
            }
            break;
        case REQ_CODE_EDIT_BABY_INFO:
            if (Activity.RESULT_OK == resultCode) {
                ((TMMotherBabyHomeModel)model).getBabyInfo(false);
            }
            break;
        default:
        }
    }

    @Override
    public void createModelDelegate() {
        model = new TMMotherBabyHomeModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object param) {
        // Returns true for the seven message ids handled below and false for any other.
        boolean ret = false;
        
        switch(what) {
        case 101:
            triggerBanner((String)param, null);
            ret = true;
            break;
        case 102:
            gotoEditBabyInfo();
            ret = true;
            break;
        case 103:
            gotoDetailsActivity(String.valueOf(param));
            ret = true;
            break;
        case 104:
            gotoGetMoreGrowNeedItem();
            ret = true;
            break;
        case 105:
            // Differs from messages 101 and 106 only in passing the grow-find string as the title.
            triggerBanner((String) param, getString(PluginResources.StringIds.mother_baby_grow_find));
            ret = true;
            break;
        case 106:
            triggerBanner((String) param, null);
            ret = true;
            break;
        case 107:
            ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
            ret = true;
            break;
            
        default:
        }
        
        return ret;
    }
    
    private void gotoGetMoreGrowNeedItem() {
        TMIntent tmIntent = new TMIntent(model.createIntent());
        tmIntent.setClass(this, TMMotherBabyGrowNeedExpandActivity.class);

        // Without baby info nothing is started, and the not-joined toast is shown instead.
        MotherBabyInfo babyInfo = ((TMMotherBabyHomeModel) getModel()).getBabyInfoForMoreNeedActivity();
        if (babyInfo != null) {
            // The info goes into the intent through IntentDataHelper, and the expand model's init
            // reads it back from there.
            IntentDataHelper.putData(tmIntent, babyInfo);
            startActivity(tmIntent);
        } else {
            TMToast.makeText(this, PluginResources.StringIds.mother_baby_no_join_baby_plan, Toast.LENGTH_SHORT).show();
        }
    }
    
    private void gotoEditBabyInfo() {
        BabyPlanInfo info = ((TMMotherBabyHomeModel) getModel()).getBabyPlanInfo();
        TMIntent tmIntent = new TMIntent(model.createIntent());
        tmIntent.setClass(this, TMBadyInfoModifyActivity.class);
        
        // Whatever getBabyPlanInfo returned is passed to the editor, whose result comes back under
        // REQ_CODE_EDIT_BABY_INFO.
        IntentDataHelper.putData(tmIntent, info);
        
        startActivityForResult(tmIntent, REQ_CODE_EDIT_BABY_INFO);
    }
    
    private void gotoDetailsActivity(String itemId) {
        if(!TextUtils.isEmpty(itemId)) {
            // Same check as in the expand activity: an empty id shows a toast, and text that is
            // not a number makes parseLong throw.
            NavigationHelper.gotoTaobaoItemDetail(Long.parseLong(itemId), this);
        } else {
            TMToast.makeText(this, PluginResources.StringIds.mother_baby_grow_need_item_select_err, Toast.LENGTH_SHORT).show();
        }
    }
    
    private void triggerBanner(String url, final String title) {
        // Opens the URL in TMWebViewActivity with load_type and load_style both set to 1.
        Intent intent = new Intent(this, TMWebViewActivity.class);
        intent.putExtra("load_type", 1);
        intent.putExtra("load_style", 1);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    
}
