package cyvolor.com.tao.mtop.order.helper;

/**
 * 订单支持的操作
 */
public enum OrderOperateEnum {
	/** 支付宝支付 */
	PAY("pay"),
	/** 雅生活 */
	HELP_PAY("helpPay"),
	/** 确认收货 */
	CONFIRM_GOOD("confirmGood"),
	/** 延长收货 */
	NOTIFY_DELIVERY("notifyDelivery"),
	/** 查看卡密 */
	VIEW_CARD("viewCard"),
	/** 查看卡密(V2接口) */
	VIEW_CARD_2("viewCard2"),
	/** 查看电子票 */
	VIEW_ETICKET("viewEticket"),
	/** 查看电子票(V2接口) */
	VIEW_ETICKET_2("viewEticket2"),
	/** 取消订单 */
	CANCEL_ORDER("cancelOrder"),
	/** 评论订单 */
	RATE_ORDER("rateOrder"),
	/** 查看物流 */
	VIEW_LOGISTIC("viewLogistic"),
	/** 请好友付款 */
	PEER_PAY("peerPay"),
	/** 进入到店消费 */
	TO_SHOP("toShop"),
	/** 追加评论 */
	APPEND_RATE("appendRate"),
	/** 删除订单 */
	DEL_ORDER("delOrder"),
	/** 延时关闭订单 */
	DELAY_TIME_OUT("delayTimeout");
	

	/**
	 * Wire value sent to or matched against the server; renaming a constant is fine, but changing
	 * this string breaks the match.
	 */
	private final String value;

	private OrderOperateEnum(String v) {
		value = v;
	}

	/**
	 * Returns the protocol string, for example "delayTimeout" for DELAY_TIME_OUT, not the constant
	 * name.
	 */
	public String getValue() {
		return value;
	}
	
}
