/*
 * Copies the nickname from each login result into the shared home page model; user-info updates
 * and logouts do nothing.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.text.TextUtils;

import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;

/** 帐号监听器 */
class HomePageAccountListener implements ITMAccountListener {

    final TMHomePageModel model;

    HomePageAccountListener(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public void onLogin(ITMAccountManager.LoginResult result) {
        if (result == null) {
            return;
        }

        String nick = result.getUserNick();

        // Empty nicks and ones equal to the stored nick ignoring case, such as "Bob" against
        // "bob", are skipped.
        if (TextUtils.isEmpty(nick) || nick.equalsIgnoreCase(model.userNick)) {
            return;
        }

        model.userNick = nick;
    }

    @Override
    public void onUserInfoUpdate(int type, Object value) {

    }

    @Override
    public void onLogout() {

    }
}
