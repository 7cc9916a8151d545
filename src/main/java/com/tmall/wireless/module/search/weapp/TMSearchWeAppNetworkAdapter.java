/*
 * Sends WeApp network requests through the mtop RemoteBusiness client and reports the results to
 * the engine's request listener. sendRequest opens the login page when a request needs login and
 * the user is not signed in. Otherwise it adds the user id, stores the listener and calls
 * startRequest, which builds a POST request whose JSON body holds the session id plus every
 * parameter. This object is the client's callback, so onSuccess and onError convert the mtop
 * response for the last stored listener. Only one client and one listener are held at a time, and
 * each new request replaces both.
 */
package com.tmall.wireless.module.search.weapp;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.remotebusiness.IRemoteListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;
import com.taobao.weapp.action.defaults.SendRequestActionExecutor;
import com.taobao.weapp.adapter.WeAppNetworkRequestAdapter;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class TMSearchWeAppNetworkAdapter implements 
		IRemoteListener, WeAppNetworkRequestAdapter, MtopCallback.MtopCacheListener {

	protected WeAppRequestListener mRequestListener;
	protected RemoteBusiness mRemoteBusiness;
	/**
	 * Read from the global proxy at construction and cleared by destroy.
	 */
	protected Application mApplication = ProxyHolder.getProxy().getApplication();
    protected TMActivity mContext;
    public TMSearchWeAppNetworkAdapter(TMActivity context) {
        mContext = context;
    }

    public void setContext(TMActivity context) {
        this.mContext = context;
    }

    /**
     * Ignores its argument; results go to the listener passed to sendRequest.
     */
    public void setSendRequestActionListener(WeAppRequestListener weappSendRequestActionListener) {
        //nothing
    }

    /**
     * Always returns true, so sendRequest's result only separates a started request from a null
     * request or a login redirect.
     */
    protected boolean startRequest(final String apiName, String apiVersion,
			final boolean needLogin, final boolean needCache, final Object requestContext,
			final int requestType, final Class<?> clazz, final Map<String, Serializable> paramMap) {
		if (TextUtils.isEmpty(apiVersion))
			apiVersion = "2.0";
		MtopRequest mtopRequest = new MtopRequest();
		mtopRequest.setApiName(apiName);
		mtopRequest.setVersion(apiVersion);
		// The ecode flag follows the request's needLogin, while the session flag follows the
		// current login state. A request that does not need login therefore still carries the
		// session when the user is signed in.
		mtopRequest.setNeedEcode(needLogin);
		mtopRequest.setNeedSession(ProxyHolder.getProxy().getAccountManager()
				.isLogin());
		JSONObject data = new JSONObject();
		// sid is written first, so a paramMap entry keyed "sid" overwrites it.
		data.put("sid", ProxyHolder.getProxy().getAccountManager().getAccountInfo().getSid());
		if (paramMap != null) {
			Set<String> keys = paramMap.keySet();
			Serializable tmp;
			for (String p : keys) {
				tmp = paramMap.get(p);
				data.put(p, tmp);
			}
		}
		mtopRequest.setData(data.toString());
		String ttid = ProxyHolder.getProxy().getConfigManager()
				.getTtid();
		// Each call builds a new client and replaces the reference to the previous one without
		// cancelling it, so cancelRequest and isRequestCanceled act only on the latest request.
		mRemoteBusiness = RemoteBusiness.build(mApplication, mtopRequest, ttid);
		mRemoteBusiness.reqContext(requestContext);
		mRemoteBusiness.reqMethod(MethodEnum.POST);
		mRemoteBusiness.setJsonType(JsonTypeEnum.ORIGINALJSON);
		//开启self-Cache
		mRemoteBusiness.useCache();
		// This object is attached before the request starts, so results reach onSuccess, onError
		// and onCached.
		mRemoteBusiness.addListener(this);
		mRemoteBusiness.registeListener(this).startRequest(requestType, clazz);
		return true;
	}

	public void cancelRequest() {
		if (mRemoteBusiness != null) {
			mRemoteBusiness.cancelRequest();
		}
	}

	public void retryRequest() {

	}
	
	/**
	 * Reports canceled when no request has been built yet or after destroy.
	 */
	public boolean isRequestCanceled() {
		if (mRemoteBusiness != null) {
			return mRemoteBusiness.isTaskCanceled();
		}
		return true;
	}

	/**
	 * Cancels the current request and clears the client and application references; the listener
	 * and activity stay set.
	 */
	public void destroy() {
		if (mRemoteBusiness != null) {
			mRemoteBusiness.cancelRequest();
			mRemoteBusiness = null;
		}
		mApplication = null;
	}

	/**
	 * The listener is told first. ToastUtil.makeText is then called with a failure message only
	 * when the request context is a SendRequestActionContext.
	 */
	public void onError(int requestType, MtopResponse response,
			Object requestContext) {
		if(mRequestListener != null){
			WeAppResponse weAppResponse = toWeAppResponse(response);
			mRequestListener.onError(requestType, requestContext, weAppResponse);
		}
		if(SendRequestActionExecutor.SendRequestActionContext.class.isInstance(requestContext)){
			//此请求是直接触发的，获取失败，需要提示用户失败
			ToastUtil.makeText(mContext, "操作失败", 
					Toast.LENGTH_SHORT);
		}
	}

	/**
	 * The parsed BaseOutDo is ignored; the listener gets the raw bytes and JSON through
	 * toWeAppResponse.
	 */
	public void onSuccess(int requestType, MtopResponse response,
			BaseOutDo data, Object requestContext) {
		if (mRequestListener != null) {
			WeAppResponse weAppResponse = toWeAppResponse(response);
			mRequestListener.onSuccess(requestType, requestContext, weAppResponse);
		}

	}

	/**
	 * A null response yields an empty WeAppResponse, not null. The HTTP code is stored as text, so
	 * 200 becomes "200". JSON data is set only when the response has a data object.
	 */
	private WeAppResponse toWeAppResponse(MtopResponse response){
		WeAppResponse weAppResponse = new WeAppResponse();
		if(response != null){
			weAppResponse.setByteData(response.getBytedata());
			weAppResponse.setHttpCode(""+response.getResponseCode());
			weAppResponse.setErrorCode(response.getRetCode());
			weAppResponse.setErrorMsg(response.getRetMsg());
			if(response.getDataJsonObject() != null){
				weAppResponse.setJsonData(response.getDataJsonObject().toString());
			}
		}
		return weAppResponse;
	}
	
	/**
	 * Uses the name's String.hashCode as the type, so names with equal hashes share a type; an
	 * empty or null name gives 0.
	 */
	public int getRequestType(String requestName) {
		int requestType = TextUtils.isEmpty(requestName) ? 0 : requestName.hashCode();
		return requestType;
	}

	/**
	 * Returns false for a null request or when it redirects to login; the listener is replaced
	 * only when a request actually starts.
	 */
	public boolean sendRequest(WeAppRequestListener p1, WeAppRequest p2) {
		boolean ret = false;
		if(p2 != null){
			//需要登陆，且未登陆，则进入登陆页面
			if(mContext != null && p2.needLogin && !isLogin()){
				TMBaseIntent intent = NavigatorParamUtil.createIntent(mContext,
						"login", null);
				mContext.startActivity(intent);
							
			}else{//否则，开始请求接口
				// paramMap is created on the caller's request object when absent, and userId is
				// added in place, so the WeAppRequest itself is changed.
				if(p2.needLogin){//需要登陆，则在paramMap中加入用户id
					if(p2.paramMap == null){
						p2.paramMap = new HashMap<String, Serializable>();
					}
					AccountInfo accountInfo = ProxyHolder
							.getProxy().getAccountManager().getAccountInfo();
					if (accountInfo != null)
						p2.paramMap.put("userId", accountInfo.getUserId());
				}
				
				this.mRequestListener = p1;
				ret = startRequest(p2.apiName, p2.apiVersion,p2.needLogin,
						p2.needCache, p2.requestContext,p2.requestType,p2.responseClass,p2.paramMap);
			}
		}
		return ret;
	}

	/**
	 * Reads the cached response and discards it; cached results are not forwarded to the listener.
	 */
	public void onCached(MtopCacheEvent event, Object requestContext) {
		event.getMtopResponse();
	}

	/**
	 * 判定是否登陆
	 */
	private boolean isLogin(){
    	boolean isLogin = false;
    	if(ProxyHolder.getProxy() != null && ProxyHolder.getProxy().getAccountManager() != null){
    		isLogin = ProxyHolder.getProxy().getAccountManager().isLogin();
    	}
    	return isLogin;
    }
}
