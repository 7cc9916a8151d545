// Stand-in for the maker's RemoteBusiness listener (com.taobao.tao.remotebusiness, not served).
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteListener {
    void onSuccess(int requestType, MtopResponse response, BaseOutDo data, Object requestContext);

    void onError(int requestType, MtopResponse response, Object requestContext);
}
