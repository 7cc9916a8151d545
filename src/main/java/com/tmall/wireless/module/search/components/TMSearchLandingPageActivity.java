/*
 * Hosts a landing page whose sections come from a CmLandingPageBean passed in the launching intent
 * under "cm_landing_page_bean". onCreate sets the layout and reads the bean. Only if the bean
 * lists at least one module does it create a component pool and stack each bound component view in
 * a vertical container. Pause, resume and destroy are forwarded to the pool once it exists. The
 * action bar title comes from the bean, and the back key closes the page with a result code of 0.
 */
package com.tmall.wireless.module.search.components;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.LinearLayout;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.plugin.R;

public class TMSearchLandingPageActivity extends TMActivity {

    LinearLayout componentContainer;

    CmLandingPageBean cmLandingPageBean;
    private TMSearchComponentPool componentPool;

    /**
     * Events raised by the components are not handled; every trigger returns null.
     */
    private ITMUIEventListener componentListener = new ITMUIEventListener() {

        @Override
        public OperationResult onTrigger(int eventId, Object param) {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Order matters: initViews provides componentContainer and initData the bean that
        // loadPageContent reads.
        initViews();
        initData();
        loadPageContent();

    }

    @Override
    protected boolean handleMessageDelegate(int msgId, Object msgObj) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pool stays null when the bean had no modules, hence this check and the matching ones
        // in onResume and onDestroy.
        if (componentPool != null) {
            componentPool.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (componentPool != null) {
            componentPool.onActivityResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentPool != null) {
            componentPool.onActivityDestroy();
        }
    }

    private void initViews() {
        setContentView(R.layout.tm_search_component_activity_landing_page);
        componentContainer = (LinearLayout) findViewById(R.id.tm_search_component_landing_page_container);
    }

    private void initData() {
        Intent intent = getIntent();

        if (intent != null) {
            cmLandingPageBean = (CmLandingPageBean) intent.getSerializableExtra("cm_landing_page_bean");
        }
    }

    private void loadPageContent() {
        // With no bean or an empty module list the page stays blank and no pool is created.
        if (cmLandingPageBean == null || cmLandingPageBean.modules == null || cmLandingPageBean.modules.length == 0) {
            return;
        }
        initComponentPool();
        loadComponentViews();
    }

    private void loadComponentViews() {

        // 9 dp converted to pixels, used as the left and right margin of every section.
        int margin = TMSearchDimenUtils.dip2px(9.0F);

        for (int i = 0; i < cmLandingPageBean.modules.length; i++) {

            // Unknown module names, or components without a content view, are skipped without
            // notice.
            TMSearchComponent component = componentPool.getComponentByName(cmLandingPageBean.modules[i].moduleName);

            if (component != null && component.getContentView() != null) {

                // A component whose bindData returns 0 is recycled instead of added, so empty
                // sections take no space.
                if (component.bindData(cmLandingPageBean.modules[i].data) > 0) {
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParam.setMargins(margin, 0, margin, 0);
                    component.getContentView().setLayoutParams(layoutParam);
                    componentContainer.addView(component.getContentView());
                } else {
                    component.recycle();
                }

            }
        }

    }

    private void initComponentPool() {
        componentPool = new TMSearchComponentPool(this, componentListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            if (cmLandingPageBean != null && !TextUtils.isEmpty(cmLandingPageBean.title)) {
                actionBar.setTitle(cmLandingPageBean.title);
            } else {
                // Fixed fallback title used when the bean is missing or has no title.
                actionBar.setTitle("更多");
            }
        }

        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with result 0 and an empty intent and consumes the event; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setResult(0, new Intent());
            this.finish();
        } else {
            return super.onKeyDown(keyCode, event);

        }

        return true;
    }
}
