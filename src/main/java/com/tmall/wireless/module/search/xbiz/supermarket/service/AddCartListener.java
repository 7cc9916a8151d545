/*
 * Relays the add-to-bag call to a DataCallBack: onLoadDataStart before the request runs, then
 * onSuccess or onFailed when it ends.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.service;

import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import mtopsdk.mtop.domain.MtopResponse;

class AddCartListener extends EmptyMtopListener{
	final ShoppingService shoppingService;
	final DataCallBack callBack;
	
	AddCartListener (final ShoppingService service, final DataCallBack callBack){
		this.shoppingService = service;
		this.callBack = callBack;
	}
	
	@Override
    public void onPreExecute() {
        super.onPreExecute();
        callBack.onLoadDataStart();
    }
	
	@Override
    public void onSuccess(MtopResponse response, Object baseOutDo) {
        super.onSuccess(response, baseOutDo);
        // The reply body is ignored, so the caller always gets null on success and learns only
        // that the add went through.
        callBack.onSuccess(null);
    }
	
	@Override
    public void onFailed(MtopResponse response, int errorCode, String errorMsg) {
        super.onFailed(response, errorCode, errorMsg);
        callBack.onFailed(response, errorCode, errorMsg);
    }
	
}
