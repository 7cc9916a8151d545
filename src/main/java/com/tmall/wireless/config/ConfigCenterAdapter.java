/*
 * Adds nothing to BuildInfo; it only exposes it under this package.
 */
package com.tmall.wireless.config;

import com.tmall.wireless.aliadapter.configcenter.BuildInfo;

public class ConfigCenterAdapter extends BuildInfo {
}
