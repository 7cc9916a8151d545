package cyvolor.com.tao.mtop.order.sharedObject;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 操作请求需要的参数: the parameters of an order operation's request, by name.
 */
@SuppressWarnings("serial")
public class ParamObject extends HashMap<String, String> implements IMTOPDataObject, Serializable {
}
