/*
 * Reacts to data-manager update notices for the home page by pulling fresh data into the shared
 * model and rebuilding its views. A settings update ends the pull-to-refresh, then either shows an
 * empty-result message or builds the modules. A guess-like update appends that section. Nothing
 * runs once the activity is destroyed.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.view.View;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMDataManagerListener;
import com.tmall.wireless.plugin.ui.widget.TMToast;

/** 数据监听器 */
class HomePageDataListener implements ITMDataManagerListener {

    final TMHomePageModel model;

    HomePageDataListener(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public void dataUpdated(int id, long time) {
        // Views may already be gone after destruction, so no UI is touched.
        if (model.activity.isDestroy()) {
            return;
        }

        com.taobao.android.e.a.a.start(21028, "Plugin_Tmall_Page_Home",
                "PluginTmallReloadTime ");

        // Any other id only reaches the start and end calls.
        if (id == ITMDataManager.LISTENER_HOME_PAGE_SETTING) {
            model.scrollerView.onRefreshComplete();
            model.homeSetting = model.dataManager.getHomeSetting();
            model.checkLoadSurpriseItem();
            if (model.homeSetting == null) {
                // With modules already on screen, a short toast keeps them visible; with none, the
                // full-screen mask shows the same message instead.
                if (model.containerView != null && model.containerView.getChildCount() > 0) {
                    TMToast.makeText(model.activity
                            , model.activity.getString(PluginResources.StringIds.tm_str_empty_result_homepage_refresh),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    model.maskTipsView.setText(PluginResources.StringIds.tm_str_empty_result_homepage_refresh);
                    model.maskView.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                model.maskView.setVisibility(View.GONE);
                model.buildModules();
            }
        } else if (id == ITMDataManager.LISTENER_GUESS_LIKE) {
            model.guessLikeItems = model.dataManager.getGuessLikeItems();
            model.addGuessLikeView();
        }
        com.taobao.android.e.a.a.end(21028,
                "Plugin_Tmall_Page_Home", "PluginTmallReloadTime ");
    }

}
