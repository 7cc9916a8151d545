/*
 * Turns login callbacks into updates on the shared account manager. A failure logs out with false
 * and reports the message, the parsed code and the check-code data. A success saves the session,
 * records the nickname, refreshes user info and reports code 0. An overdue session only logs out
 * with true.
 */
package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.plugin.util.TMLogin;

class AccountLoginObserver implements TMLogin.ITMLoginObserver {
    final TMAccountManager accountManager;

    AccountLoginObserver(TMAccountManager tMAccountManager) {
        this.accountManager = tMAccountManager;
    }

    @Override
    public void onFail(String errorCode, String errorMsg, String checkCodeId, String checkCodeUrl) {
        // Logout comes before the notify call below, so anyone told of the failure already finds
        // the manager logged out.
        this.accountManager.logout(false);
        ITMAccountManager.LoginResponse result = new ITMAccountManager.LoginResponse();
        result.setErrMsg(errorMsg);
        result.setErrCode(TMAccountManager.parseErrCode(this.accountManager, errorCode));
        result.setCheckCodeId(checkCodeId);
        result.setCheckCodeUrl(checkCodeUrl);
        TMAccountManager.notifyLoginResult(this.accountManager, result);
    }

    @Override
    public void onSuccess(TMLoginSession session) {
        ITMAccountManager.LoginResponse result = new ITMAccountManager.LoginResponse();
        result.setErrCode(0);
        result.setAccountInfo(session);
        // This save has to come before the next line, which takes the nickname from the manager's
        // accountInfo field rather than from session.
        TMAccountManager.saveAccountInfo(this.accountManager, session);
        this.accountManager.addHistoryAccount(this.accountManager.accountInfo.getUserNick());
        this.accountManager.refreshUserInfo(7, 15);
        TMAccountManager.notifyLoginResult(this.accountManager, result);
    }

    @Override
    public void onOverdue() {
        this.accountManager.logout(true);
    }
}
