/*
 * Keeps one ITMParametersProxy for the process, built reflectively by the first registration that
 * succeeds, and hands it to any caller.
 */
package com.tmall.wireless.common.core;

public final class ProxyHolder {

    private static ITMParametersProxy proxy;

    /**
     * 只有第一次注册有效
     */
    public static void registerProxyClass(
            Class<? extends ITMParametersProxy> proxyClass) {

        if (proxy == null) {
            try {
                // newInstance needs an accessible no-argument constructor. If it throws, proxy
                // stays null and a later registration can try again.
                proxy = proxyClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment. Before any registration this returns null.
     */
    public static <T extends ITMParametersProxy> T getProxy() {
        return (T) proxy;
    }

}
