package com.tmall.wireless.common.network;

/**
 * The network helpers of {@link NetworkUtils} under the name some callers use.
 */
public class NetworkUtil extends NetworkUtils {
}
