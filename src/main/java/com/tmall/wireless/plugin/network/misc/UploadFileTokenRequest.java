/*
 * Mtop request for an upload-file token. It adds the system parameter v=1.0 on each send and
 * routes parsing through buildResponse, so both parse paths produce an UploadFileTokenResponse.
 */
package com.tmall.wireless.plugin.network.misc;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.mtop.BaseMtopRequest;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

/**
 * 文件上传Token获取Request
 */
public class UploadFileTokenRequest extends BaseMtopRequest {

    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return buildResponse(data);
    }

    public UploadFileTokenRequest() {
        super("com.taobao.mtop.getUploadFileToken", true);
    }

    @Override
    public BaseMtopResponse sendRequest() {
        // Added at send time rather than in the constructor, so it is set again on every call.
        addSysParam("v", "1.0");
        return super.sendRequest();
    }

    @Override
    protected BaseMtopResponse buildResponse(byte[] data) {
        return new UploadFileTokenResponse(data);
    }

}
