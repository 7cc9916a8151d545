/*
 * Describes one parent order in a list: ids, status, prices, seller, display and selection flags,
 * its child BoughtItemObject entries and its OrderOperateObject actions. It is Serializable, so
 * the concrete Map placed in orderAttr must be serializable too, or serializing an instance fails.
 */
package cyvolor.com.tao.mtop.order.queryOrderList;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import cyvolor.com.tao.mtop.order.sharedObject.OrderOperateObject;

/**
 * 父订单
 */
@SuppressWarnings("serial")
public class OrderItemData implements IMTOPDataObject, Serializable {

	/**
	 * Keep this version stable so instances serialized earlier still deserialize after the class
	 * changes.
	 */
	private static final long serialVersionUID = 9158509144765387556L;

	/** 订单id*/
	public String orderId;
	/** 建立时间*/
	public String createTime;
	/** icon列表*/
	public ArrayList<String> icon;
	/** 订单状态*/
	public String orderStatus;
	/** 是否适合归档*/
	public boolean archive;	
	/** 退款状态*/
	public String refundStatus;
	/** 折扣价格*/
	public String itemPrice;
	/**付款价格*/
	public String payPrice;
	/**运费*/
	public String postFee;	
	/** 子订单*/
	public ArrayList<BoughtItemObject> boughtItem;	
	/** 付款的信息*/
	public ArrayList<String> payDesc;
	/** 物流流程信息*/
	public ArrayList<String> stepInfo;
	/** 无效订单*/
	public boolean disabled;
	/**订单页面地址*/
	public String orderPageUrl;
	
	/**卖家昵称*/
	public String sellerNick;
	/**卖家id*/
	public String sellerId;
	
	/** 订单属性*/
	public Map<String,String> orderAttr;
	/** 订单包含的操作*/
	public ArrayList<OrderOperateObject> orderOperate;
	/**无链接*/
	public boolean disableLink;
	/** 是否选中*/
	public boolean checkbox;
	/** 是否选中*/
	public boolean isCheck = false;

}
