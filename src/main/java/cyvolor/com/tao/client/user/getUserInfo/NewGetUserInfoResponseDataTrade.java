/*
 * Counts orders by trade state as ints that default to zero.
 */
package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

public class NewGetUserInfoResponseDataTrade implements IMTOPDataObject{
	/** "all"：所有订单数目*/
	public int all = 0;
	/** "hasPaid"：位支付订单(包括生成订单未付款和拍下未付款两种状态) 数目 */
	public int hasPaid = 0; 
	/**
	 * A zero in these counters cannot be told apart from a count that was never set.
	 */
	public int refuandBiz = 0;
	public int successBiz = 0;
	public int toComment = 0;
	public int toConfirmBiz =0;
	public int toPayBiz = 0;
}
