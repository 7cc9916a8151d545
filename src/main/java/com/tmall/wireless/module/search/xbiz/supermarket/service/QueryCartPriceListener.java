/*
 * Relays the cart price query to a DataCallBack: onLoadDataStart before sending, the parsed
 * CartModel on success, and the raw failure details otherwise.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.service;

import com.tmall.wireless.module.search.xbiz.supermarket.bean.QueryCartPriceResponse;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import mtopsdk.mtop.domain.MtopResponse;

class QueryCartPriceListener extends EmptyMtopListener {
	final ShoppingService shoppingService;
	final DataCallBack callBack;
	
	QueryCartPriceListener(final ShoppingService service, final DataCallBack callBack) {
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
        // A null body triggers no callback at all, neither onSuccess nor onFailed; a present body
        // may still pass a null model.
        if(baseOutDo!=null){
            callBack.onSuccess(((QueryCartPriceResponse)baseOutDo).model);
        }
    }
	
	@Override
    public void onFailed(MtopResponse response, int errorCode, String errorMsg) {
        super.onFailed(response, errorCode, errorMsg);
        callBack.onFailed(response, errorCode, errorMsg);
    }
	
}
