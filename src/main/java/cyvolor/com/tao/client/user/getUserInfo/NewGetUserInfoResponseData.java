/*
 * Holds a user-info response body: trade counts, an Alipay object, two config lists, and string
 * fields for logo, nick, VIP level, rating, coins and points.
 */
package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

import java.util.ArrayList;
import java.util.List;

public class NewGetUserInfoResponseData implements IMTOPDataObject{
	public NewGetUserInfoResponseDataTrade trade; 
	public AliPayObject alipay;
	
	/**
	 * Both lists start empty, not null, so callers can loop over them even when no entries were
	 * added.
	 */
	public List<NewGetUserInfoResponseDataDynamicConfig> dynamicConfig= new ArrayList<NewGetUserInfoResponseDataDynamicConfig>();
	public List<NewGetUserInfoResponseDataDynamicConfig> featureConfig= new ArrayList<NewGetUserInfoResponseDataDynamicConfig>(); 

	public String logo = null;
	/** 帐号的昵称，主站平台是该帐号的淘宝昵称，极速模式显示自定义的默认昵称*/ 
	public String nick = null;
	/** VIP状态，如果为0，就是不用显示buy1(代表不是vip用户)；如果>=1即是vip用户，并且显示VIP等级*/
	public String vipLevel = null;  

	/**
	 * These figures are strings that default to null, so any numeric use must handle null and
	 * parse first.
	 */
	public String rateNum = null;
	public String taobaoCoin = null;
	public String tmallPoint = null;
	
	

}
