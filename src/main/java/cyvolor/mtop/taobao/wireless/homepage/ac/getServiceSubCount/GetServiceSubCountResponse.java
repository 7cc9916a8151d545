/*
 * Response for the subscription-count call. getData narrows the BaseOutDo return type and returns
 * data, which is null until setData runs.
 */
package cyvolor.mtop.taobao.wireless.homepage.ac.getServiceSubCount;

import android.taobao.apirequest.BaseOutDo;

public class GetServiceSubCountResponse extends BaseOutDo{
	private GetServiceSubCountResponseData data;

	@Override
	public GetServiceSubCountResponseData getData() {
		return data;
	}

	public void setData(GetServiceSubCountResponseData data) {
		this.data = data;
	}

}
