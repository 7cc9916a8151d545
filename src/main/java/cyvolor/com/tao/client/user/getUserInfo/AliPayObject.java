package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

/**
 * 支付宝开通情况
 */
public class AliPayObject implements IMTOPDataObject {
	/**
	 * 支付宝返回的seesionId（主站开通状态会返回）
	 */
	public String seesionId;
	/**
	 * 手机号码（主站开通状态会返回）
	 */
	public String bindMobile;
	/**
	 * 支付宝余额
	 */
	public String katong;
	/**
	 * 支付宝账户可用额度（主站开通状态会返回）
	 */
	public String amount;

	/**
	 * 绑定的支付有账号（手机或邮箱）
	 */
	public String alipayAccount;
	
}
