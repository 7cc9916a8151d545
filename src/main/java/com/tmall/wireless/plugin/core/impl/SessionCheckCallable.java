/*
 * Checks a session by sending a user-info request and yields true only when a response comes back
 * and reports success; as a Callable it can run on an executor.
 */
package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.common.network.mtop.UserInfoRequest;
import com.tmall.wireless.common.network.mtop.UserInfoResponse;

import java.util.concurrent.Callable;

class SessionCheckCallable implements Callable<Boolean> {
    final TMAccountManager accountManager;

    SessionCheckCallable(TMAccountManager tMAccountManager) {
        this.accountManager = tMAccountManager;
    }

    @Override
    public Boolean call() throws Exception {
        return this.checkRequestSuccess();
    }

    public Boolean checkRequestSuccess() throws Exception {
        UserInfoResponse userInfoResponse = (UserInfoResponse) new UserInfoRequest().sendRequest();
        boolean success = false;
        // A null response counts as failure, while an exception from sendRequest passes out
        // through call().
        if (userInfoResponse != null) {
            success = userInfoResponse.isSuccess();
        }
        return success;
    }
}
