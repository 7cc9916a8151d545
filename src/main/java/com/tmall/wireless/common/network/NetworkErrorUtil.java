package com.tmall.wireless.common.network;

/**
 * The network error checks of {@link NetworkUtils} under the name some callers use.
 */
public class NetworkErrorUtil extends NetworkUtils {
}
