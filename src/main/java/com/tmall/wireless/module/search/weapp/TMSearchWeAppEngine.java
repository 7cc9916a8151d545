/*
 * Configures a WeApp rendering engine for search. A static block gives the registry the page-view,
 * component-library and cache-config APIs, and registers search actions, custom components and a
 * default image. Each instance installs image, cache, tracking and network adapters and switches
 * page caching on. The engine also implements the host-operation callback by forwarding to the
 * listener passed to its constructor. The registry calls are static, so they run once, when the
 * class is first loaded.
 */
package com.tmall.wireless.module.search.weapp;

import android.view.View;

import com.taobao.weapp.WeAppEngine;
import com.taobao.weapp.WeAppRegistry;
import com.taobao.weapp.WeAppStateEnum;
import com.taobao.weapp.WeAppStateListener;
import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.weapp.action.TMSearchModifyParamAndSearch;
import com.tmall.wireless.module.search.weapp.action.TMSearchOpenURLActionExecutor;
import com.tmall.wireless.module.search.weapp.action.TMSearchOpenURLWithEffectActionExecutor;
import com.tmall.wireless.module.search.weapp.action.TMSearchSyncDataActionExecutor;
import com.tmall.wireless.module.search.weapp.action.TMSearchToastActionExecutor;
import com.tmall.wireless.module.search.weapp.action.TMSearchUserTrackActionExecutor;
import com.tmall.wireless.module.search.weapp.custom.TMSearchWeappGridView;
import com.tmall.wireless.module.search.weapp.custom.TMSearchWeappImage;
import com.tmall.wireless.module.search.weapp.custom.TMSearchWeappLabel;
import com.tmall.wireless.module.search.weapp.custom.TMSearchWeappLinearLayout;
import com.tmall.wireless.module.search.weapp.custom.TMSearchWeappRImageView;
import com.tmall.wireless.plugin.R;

public class TMSearchWeAppEngine extends WeAppEngine implements ITMSearchWeAppListener  {

	/**
	 * Three mtop API name and version pairs, handed to the registry by the static block below.
	 */
	public static final String WEAPP_API = "mtop.geb.view.getPageView";

	public static final String WEAPP_API_VERSION = "3.0";

	public static final String WEAPP_LIB_API = "mtop.geb.reuse.getLib";

	public static final String WEAPP_LIB_API_VERSION = "1.0";

	public static final String WEAPP_CACHE_API = "mtop.geb.getPageCacheConfig";

	public static final String WEAPP_CACHE_API_VERSION = "1.0";
	
	private TMSearchWeAppImageDownloadAdapter weappAdapter;
	private ITMSearchWeAppListener mWeappListener;
	
	static {
		WeAppRegistry.setComponentLibUpdateAPI(WEAPP_LIB_API, WEAPP_LIB_API_VERSION);

		WeAppRegistry.setPageViewAPI(WEAPP_API, WEAPP_API_VERSION);

		WeAppRegistry.setPageCacheConfigUpdateAPI(WEAPP_CACHE_API, WEAPP_CACHE_API_VERSION);

		// Each executor class is registered under its string key. These keys, not the class names,
		// are what the registry matches.
		WeAppRegistry.registerAction("TMSearchOpenURL", TMSearchOpenURLActionExecutor.class);
		WeAppRegistry.registerAction("openURLWithEffect", TMSearchOpenURLWithEffectActionExecutor.class);
		WeAppRegistry.registerAction("TMSearchToast", TMSearchToastActionExecutor.class);
		WeAppRegistry.registerAction("TMSearchUserTrack", TMSearchUserTrackActionExecutor.class);
		WeAppRegistry.registerAction("TMSyncData", TMSearchSyncDataActionExecutor.class);
		WeAppRegistry.registerAction("TMModifyParamAndSearch", TMSearchModifyParamAndSearch.class);
		
		WeAppRegistry.registerComponent("TMCImage", TMSearchWeappRImageView.class);
		WeAppRegistry.registerComponent("TMSearchLinearLayout", TMSearchWeappLinearLayout.class);
		
		WeAppRegistry.registerDefaultImage(R.drawable.tm_search_white);
	}
	
	/**
	 * Not run by the static block, so these search versions of label, grid and image apply only
	 * once a caller invokes this.
	 */
	public static void forceRegisterCustomComponent(){
		WeAppRegistry.registerComponent("label", TMSearchWeappLabel.class);
		WeAppRegistry.registerComponent("grid", TMSearchWeappGridView.class);
		WeAppRegistry.registerComponent("image", TMSearchWeappImage.class);
	}

	/**
	 * Installs every adapter on the engine. The cache adapter is a shared singleton, and the
	 * network adapter gets the same activity. Building any engine also turns page caching on in
	 * the registry.
	 */
	public TMSearchWeAppEngine(TMActivity context,ITMSearchWeAppListener l) {
		super(context);
		mWeappListener=l;
		weappAdapter = new TMSearchWeAppImageDownloadAdapter(context);
		setImageDownloadAdapter(weappAdapter);
		setCacheAdapter(TMSearchWeappNativeCacheAdapter.instance());

		setUserTrackAdapter(new TMSearchWeAppUserTrackAdapter());
		setNetworkRequestAdapter(new TMSearchWeAppNetworkAdapter(context));
		setBizType("TMSearch");
		WeAppRegistry.setPageCacheOpen(true);
	}
	/**
	 * rendered is a superclass field. resetEngine only clears it and always returns true, leaving
	 * the adapters and all other engine state in place.
	 */
	public boolean isRendered(){
		return rendered;
	}
	public boolean resetEngine(){
		rendered=false;
		return true;
	}
	
	/**
	 * Every callback is empty, so this listener can be registered where one is required without
	 * reacting to any lifecycle or error event.
	 */
	public static class TMSearchWeAppStateListener implements WeAppStateListener {

		public void onCreate(WeAppEngine p) {

		}

		public void onDestroy(WeAppEngine p) {

		}

		public void onException(WeAppEngine p, WeAppStateEnum state, String exception, boolean repaired) {

		}

		public void onProtocolParseStart(WeAppEngine p) {

		}

		public void onProtocolParseFinish(WeAppEngine p) {

		}

		public void onSoftRenderStart(WeAppEngine p) {

		}

		public void onSoftRenderFinish(WeAppEngine p) {

		}

		public void onHardwareRenderStart(WeAppEngine p) {

		}

		public void onHardwareRenderFinish(WeAppEngine p) {

		}

		public void onAsyncRenderFinish(WeAppEngine p, View arg1) {

		}
	}

	/**
	 * Returns null when no listener was supplied, so callers have to handle a null result.
	 */
	@Override
	public OperationResult execute(TMSearchWeAppListenerParam data) {
		if(mWeappListener!=null)
			return mWeappListener.execute(data);
		return null;
	}
	
}
