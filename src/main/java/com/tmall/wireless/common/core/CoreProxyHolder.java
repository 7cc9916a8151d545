/*
 * Stateless forwarder: getProxy calls ProxyHolder.getProxy, and the private constructor keeps the
 * class from being instantiated.
 */
package com.tmall.wireless.common.core;

/**
 * The proxy holder under the name some callers use; it hands out the one proxy that
 * {@link ProxyHolder} keeps.
 */
public final class CoreProxyHolder {

    private CoreProxyHolder() {
    }

    public static <T extends ITMParametersProxy> T getProxy() {
        return ProxyHolder.getProxy();
    }
}
