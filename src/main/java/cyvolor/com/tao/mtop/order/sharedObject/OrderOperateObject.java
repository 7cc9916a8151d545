package cyvolor.com.tao.mtop.order.sharedObject;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;

/**
 * Serializable so order operations can travel with OrderItemData; ParamObject has to be
 * serializable too, or writing the whole object fails.
 */
@SuppressWarnings("serial")
public class OrderOperateObject implements IMTOPDataObject, Serializable {
	/**
	 * 操作的显示名称 查看物流 查看卡密 查看电子票 确认收货 延长收货期限 付款 支付宝支付 转给好友代付 去评价 追加评论
	 * 取消订单 放弃支付 查看详情
	 */
	public String name;

	/**
	 * 操作描述
	 */
	public String desc;

	/**
	 * 操作的链接
	 */
	public String url;

	/**
	 * 操作对应的api
	 */
	public String api;

	/**
	 * 操作请求需要的参数
	 */
	public ParamObject param;
	
	/**
	 * Fixed serial ID so serialized operations stay compatible across builds.
	 */
	private static final long serialVersionUID = 1625024978847920159L;
}
