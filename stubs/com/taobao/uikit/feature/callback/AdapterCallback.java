// Stand-in for the UI kit library (com.taobao.uikit, not served): a callback that a
// feature implements so that its host view calls it around the named view method.
package com.taobao.uikit.feature.callback;

import android.widget.ListAdapter;

public interface AdapterCallback {
    ListAdapter wrapAdapter(ListAdapter adapter);
}
