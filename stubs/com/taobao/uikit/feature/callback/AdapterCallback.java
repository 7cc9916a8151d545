// Stand-in for the UI kit library (com.taobao.uikit, not served): marks a feature that wraps its host
// list's adapter; no host here asks it to.
package com.taobao.uikit.feature.callback;

public interface AdapterCallback {
}
