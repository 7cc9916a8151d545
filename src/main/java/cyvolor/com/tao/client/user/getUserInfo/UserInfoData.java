/*
 * Holds a user's profile: an AliPayObject and a TradeObject beside string fields. Every field
 * starts null, and flags such as alipayEnable stay strings to be compared as text.
 */
package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

public class UserInfoData implements IMTOPDataObject {

	/**
	 * alipay object(开通状态会返回)
	 */
	public AliPayObject alipay;
	/**
	 * 淘宝返回的用户id
	 */
	public String alipayId;
	/**
	 * 支付宝支付功能是否可用"true"-可以开通，"false"-不可开通
	 */
	public String alipayEnable;
	/**
	 * 该用户真实姓名
	 */
	public String realName;
	/**
	 * trade object
	 */
	public TradeObject trade;
	/**
	 * 帐号的头像地址，主站平台是该帐号的淘宝头像地址，极速模式返回的是默认的头像地址
	 */
	public String logo;
	/**
	 * 帐号的昵称，主站平台是该帐号的淘宝昵称，极速模式显示自定义的默认昵称
	 */
	public String nick;
	/**
	 * 该用户的卖家或者买家等级
	 */
	public String rateNum;

}
