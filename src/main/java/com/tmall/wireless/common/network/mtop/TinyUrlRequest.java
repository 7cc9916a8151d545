/*
 * Asks the mtop API "com.taobao.client.sys.getTinyUrl" to shorten the URL given through
 * setLongUrl, and wraps the reply in a TinyUrlResponse.
 */
package com.tmall.wireless.common.network.mtop;

import com.tmall.wireless.common.network.TMBaseResponse;

/**
 * Class Name：TinyUrlRequest
 * 说明：把淘宝长链转为短链接
 */
public class TinyUrlRequest extends BaseMtopRequest {

	/**
	 * Read only in sendRequest, so it must be set before sending.
	 */
	private String longUrl;

	/**
	 * 构造函数
	 */
	public TinyUrlRequest() {
		super("com.taobao.client.sys.getTinyUrl", false);
	}
	
	@Override
    protected BaseMtopResponse buildResponse(byte[] bytes) {
        return new TinyUrlResponse(bytes);
    }
	
	/*
	 * (non-Javadoc)
	 * @see com.tmall.wireless.common.network.mtop.BaseMtopRequest#sendRequest()
	 */
	@Override
	public BaseMtopResponse sendRequest() {
		// Added at send time, so BaseMtopRequest.sendRequest reads "2.0" instead of the default
		// "*". Repeated sends just overwrite the same key.
		addSysParam("v", "2.0");
		// If longUrl is still null, addParam drops it and the request carries no "turl".
		addParam("turl", longUrl);
		return super.sendRequest();
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes) {
		return buildResponse(bytes);
	}

	/**
	 * get long url
	 * @return longUrl
	 */
    public String getLongUrl() {
        return longUrl;
    }

    /**
	 * set long url
	 * @param longUrl to set
	 */
    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }
	
}
