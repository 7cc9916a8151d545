package cyvolor.com.taobao.mtop.trade.queryBagList;

import android.taobao.common.i.IMTOPDataObject;

import java.io.Serializable;

/**
 * 购物车商品列表 of mtop.trade.queryBagList; nothing reads its fields yet.
 */
@SuppressWarnings("serial")
public class BagList implements IMTOPDataObject, Serializable {
}
