/*
 * Takes the short URL from the "qurl" field of a successful mtop reply.
 */
package com.tmall.wireless.common.network.mtop;

import org.json.JSONObject;

/**
 * Class Name：TinyUrlResponse
 */
public class TinyUrlResponse extends BaseMtopResponse {
	
	private String shortUrl;

	/**
	 * Not filled by parsing; only setOriginUrl assigns it.
	 */
	private String originUrl;

	public TinyUrlResponse(byte[] bytes) {
		super(bytes);
	}
	
	@Override
	protected void parseData(JSONObject data) throws Exception {
		// getString throws when "qurl" is missing, and BaseMtopResponse's constructor turns that
		// into success false with code -1000. Null data also throws here.
		shortUrl = data.getString("qurl");
	}
	
	public String getShortUrl() {
		return shortUrl;
	}

    /**
     * @return the originUrl
     */
    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * @param originUrl the originUrl to set
     */
    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

     /**
     * @param shortUrl 短链接
     */
    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
