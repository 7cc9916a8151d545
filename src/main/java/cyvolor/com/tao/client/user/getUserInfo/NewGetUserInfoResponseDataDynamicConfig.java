/*
 * One entry of a dynamic or feature config list: text, link and three extra strings, each null by
 * default.
 */
package cyvolor.com.tao.client.user.getUserInfo;

import android.taobao.common.i.IMTOPDataObject;

public class NewGetUserInfoResponseDataDynamicConfig implements IMTOPDataObject {

	public String desc = null;
	public String title = null;
	public String url = null;
	public String tag = null;  //仅对于ug
	public String apiName = null;  //仅对于ug
	public String type = null;  //仅对于ug

}
