/*
 * One child item of a parent order: picture, title, prices, icons, quantity, SKU text and link
 * data as public fields. It is Serializable, so it can be stored or passed along inside a
 * serialized OrderItemData.
 */
package cyvolor.com.tao.mtop.order.queryOrderList;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 子订单
 */
@SuppressWarnings("serial")
public class BoughtItemObject implements IMTOPDataObject, Serializable {

	/**图片地址*/
	public String pic;
	/** 商品标题*/
	public String title;
	/** 活动价格*/
	public String price;
	/** 原始价格*/
	public String sPrice;
	/** icon列表*/
	public ArrayList<String> icon;
	/**是否无链接*/
	public boolean disableLink;
	/**订单页面地址*/
	public String orderPageUrl;
	/**商品Id*/
	public String itemId;	
	/**子订单退款状态*/
	public String refundStatus;
	
	/**商品数量*/
	public String quantity;
	/**颜色和尺码*/
	public String skuDesc;
	
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -9114873873290401749L;

}
