/*
 * Queries how many subscriptions a service has. The constructor stores the service id, utdid and
 * sid. Then queryServiceSubCount copies them into a new GetServiceSubCountRequest and starts it.
 * It tags the callback with GET_SERVICE_SUB_COUNT and expects a GetServiceSubCountResponse.
 */
package cyvolor.mtop.taobao.wireless.homepage.ac.getServiceSubCount;

import android.app.Application;
import android.taobao.apirequest.ApiID;

import com.taobao.business.BaseRemoteBusiness;
import com.taobao.business.RemoteBusinessExt;

public class GetServiceSubBusiness extends RemoteBusinessExt {
	/**
	 * 回调函数数据标记
	 */
	public static final int GET_SERVICE_SUB_COUNT = 0X00;

	private long mServiceId;

	private String mUtdid = null;
	private String mSid = null;

	/**
	 * 构造函数，需设置serviceId、utdid 和sid参数
	 * 
	 * @param application
	 * @param serviceId
	 * @param utdid
	 * @param sid
	 */
	public GetServiceSubBusiness(Application application, long serviceId, String utdid, String sid) {
		super(application);
		mServiceId = serviceId;
		mUtdid = utdid;
		mSid = sid;
	}

	/**
	 * 查询服务的订阅数
	 * 
	 * @param cb
	 * @return
	 */
	public ApiID queryServiceSubCount(Object cb) {
		// Each call builds a new request, so repeated calls send the same stored values.
		GetServiceSubCountRequest request = new GetServiceSubCountRequest();
		request.setServiceId(mServiceId);
		request.setUtdid(mUtdid);
		request.setSid(mSid);
		// Starts the request in parallel mode against BASE_URL and returns the ApiID from
		// startRequest.
		return startRequest(BASE_URL, cb, GET_SERVICE_SUB_COUNT, request, GetServiceSubCountResponse.class,
				BaseRemoteBusiness.RequestMode.PARALLEL);
	}

}
