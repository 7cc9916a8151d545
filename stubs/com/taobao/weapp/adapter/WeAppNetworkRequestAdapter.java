// Stand-in for the dynamic-page engine's network adapter (com.taobao.weapp, not served): the app sends the
// engine's requests.
package com.taobao.weapp.adapter;

import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;

public interface WeAppNetworkRequestAdapter {
    boolean sendRequest(WeAppRequestListener listener, WeAppRequest request);

    void destroy();
}
