package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

/**
 * 订单信息，包含所有订单，待付款，待评论三部分
 */
public class TradeObject implements IMTOPDataObject {
	/**
	 * 所有订单数目
	 */
	public String all;
	/**
	 * 待付款订单数目
	 */
	public String toPayBiz;
	/**
	 * 待评论订单数目
	 */
	public String toComment;
	/**
	 * 退款订单数目
	 */
	public String refuandBiz;
	/**
	 * 待收货订单数目
	 */
	public String toConfirmBiz;
	/**
	 * 成功订单数目
	 */
	public String successBiz;
	
	/**
	 * 已拍下的订单(包括生成订单未付款和拍下未付款两种状态)
	 */
	public String hasPaid;
	
	/***
	 * 降级参数
	 */
	public String x_degrade = "false";

}
