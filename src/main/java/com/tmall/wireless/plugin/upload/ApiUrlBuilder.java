/*
 * Builds the request URL for an mtop file-upload call. The constructor takes the account and
 * configuration managers from the shared parameters proxy once. Each getApiUrl call then reads the
 * login session current at that moment and adds the access token given at construction.
 */
package com.tmall.wireless.plugin.upload;

import android.taobao.apirequest.TaoApiRequest;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;

public class ApiUrlBuilder {

	private String accessToken;
	private TMAccountManager accountManager;
	private ITMConfigurationManager configManager;

	public ApiUrlBuilder(String accessToken) {
		this.accessToken = accessToken;
		accountManager = (TMAccountManager) ((ITMParametersProxy) ProxyHolder
				.getProxy()).getAccountManager();
		configManager = ((ITMParametersProxy) ProxyHolder.getProxy())
				.getConfigManager();
	}

	public String getApiUrl() {
		TaoApiRequest mRequest = new TaoApiRequest();
		// Requires a logged-in session, because the session returned here is dereferenced without
		// a null check.
		TMLoginSession mSession = accountManager.getAccountInfo();

		mRequest.addParams("api", "com.taobao.mtop.uploadFile");
		mRequest.addParams("v", "1.0");
		mRequest.addDataParam("sid", mSession.getSid());
		mRequest.addParams("ecode", mSession.getEcode());
		mRequest.addDataParam("accessToken", accessToken);

		return mRequest.generalRequestUrl(configManager.getMtopHost(), true);
	}
}
