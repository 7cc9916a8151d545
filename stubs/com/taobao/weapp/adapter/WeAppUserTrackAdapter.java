// Stand-in for the dynamic-page engine's tracking adapter (com.taobao.weapp, not served): the engine here
// reports no tracking events to it.
package com.taobao.weapp.adapter;

public interface WeAppUserTrackAdapter {
}
