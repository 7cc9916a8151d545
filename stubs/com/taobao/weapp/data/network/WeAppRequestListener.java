// Stand-in for the dynamic-page engine's request listener (com.taobao.weapp, not served).
package com.taobao.weapp.data.network;

public interface WeAppRequestListener {
    void onSuccess(int requestType, Object requestContext, WeAppResponse response);

    void onError(int requestType, Object requestContext, WeAppResponse response);
}
