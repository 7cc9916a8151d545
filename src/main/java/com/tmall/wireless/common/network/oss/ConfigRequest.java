/*
 * Requests a config page by id under "oss.config" without a session id. The id defaults to 1, the
 * channel page, and the same id is passed into the ConfigResponse that is built.
 */
package com.tmall.wireless.common.network.oss;

public class ConfigRequest extends YaRequest<ConfigResponse> {

	public static long OSS_CONFIG_PAGE_CHANNEL = 1;
	public static long OSS_CONFIG_PAGE_CHAOSHI = 2;
	private long configId = OSS_CONFIG_PAGE_CHANNEL;

	public ConfigRequest() {
		super("oss.config", false);
	}

	@Override
	public ConfigResponse sendRequest() {
		addParam("id", configId);
		return super.sendRequest();
	}

	@Override
	protected ConfigResponse createResponse(byte[] bytes) {
		// The response keeps the id that was sent, so a caller can tell which page a reply belongs
		// to.
		return new ConfigResponse(bytes, configId);
	}

	public long getId() {
		return configId;
	}

	public void setId(long id) {
		configId = id;
	}

}
