/*
 * Extends the common account manager interface of the same name with one extra method, ssoLogin.
 */
package com.tmall.wireless.plugin.core;

public interface ITMAccountManager extends com.tmall.wireless.common.core.ITMAccountManager {
    void ssoLogin();
}
