/*
 * Re-exposes HardwareAccSwitcher under this package as a subclass adding no members.
 */
package com.tmall.wireless.common.compat;

import com.tmall.wireless.aliadapter.hardware.HardwareAccSwitcher;

public class AliAdapterCompat extends HardwareAccSwitcher {
}
