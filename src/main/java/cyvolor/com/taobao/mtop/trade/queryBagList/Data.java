/*
 * Wraps a bag-list response, a degrade URL and a BagList. Both are private and reached only
 * through their getters and setters.
 */
package cyvolor.com.taobao.mtop.trade.queryBagList;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Data implements IMTOPDataObject,Serializable{

	/**
	 * Serialization version for this Serializable type.
	 */
	private static final long serialVersionUID = -1006572049327375475L;
	
	/**
	* 交易降级url地址，大促期间不可用
	*/
	private String tradeDegradeUrl;
	
	/** 
	 * 购物车商品列表
	 */
	private BagList bagList;
	
	/**
	 * Returns the held BagList, which is null until setBagList is called.
	 */
	public BagList getBagList() {
		return bagList;
	}

	public void setBagList(BagList bagList) {
		this.bagList = bagList;
	}

	public String getTradeDegradeUrl() {
		return tradeDegradeUrl;
	}

	public void setTradeDegradeUrl(String tradeDegradeUrl) {
		this.tradeDegradeUrl = tradeDegradeUrl;
	}
}
