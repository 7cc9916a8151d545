/*
 * Carries one goods entry of a search result list as public, mutable fields on top of
 * ItemBaseBean, with no logic of its own, so the code that fills it and the code that renders it
 * define what each field means. Most String fields start as null, and no list, array or nested
 * bean is created here, so every reader has to allow for null.
 */
package com.tmall.wireless.module.search.dataobject;

import android.text.Spanned;

import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.xbase.beans.ClickDataBean;
import com.tmall.wireless.module.search.xbase.beans.IconBean;
import com.tmall.wireless.module.search.xbase.beans.TMSearchSubscribeBean;
import com.tmall.wireless.module.search.xbase.beans.UserRateBean;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchDataObject extends ItemBaseBean {
	public String bestSize;//最适合尺码
	public String title = null;// 商品标题
	public String[] auction_tags_info;
	public String[] auction_tags_info_flow;
	public String price = null;// 商品价格
	public String picUrl = null;// 商品图片URL
	public String longPic = null;
	public String area = null;// 商品区域
	public String selled = null;// 销售量
	public String credit = null;// 卖家信誉
	public String userType = null;// 卖家类型
	public String itemId = null;// 商品ID
	public String nick = null;// 卖家名称
	public String userId = null;// 卖家ID
	public String priceWithRate = null;// 折算人民币后的价格
	public String url = null;// 详情页URL
	public String seller_loc = null;
	public String shipping = null;// 运费
	public String is_cod = null;
	public String spu_id = null;
	public String fast_post_fee = null;// 运费+快递
	public ArrayList<String> sell_pro = null;
	public String gid = null;//捆绑商品ID
	/**
	 * Nested activity data; a TMSearchActInfo can be built from a JSON object and maps its int
	 * type to a combo name through getComboName.
	 */
	public TMSearchActInfo actInfo;
	public String bucket_id;
	public String rn;
	public UserRateBean userRate;//卖家信誉
	public String trans1Day;//1天交易笔数
	public String shopName;
	public String poiAddrDetail;//门店地址
	public String[] auctionTags = null;
	public String is_promotion = null;
	/**
	 * Styled text rather than a plain String, so it can carry spans; nothing here derives it from
	 * price or priceWithRate, so it stays null until set elsewhere.
	 */
	public Spanned showPrice;
	public List<IconBean> iconBeans;
	public String poiDistance;
	public String recommend;
	public boolean i2iSimilar;//是否是相似品
	public int type;
	public List<IconMultiBean> flowIcon;//点击打开
	public List<IconMultiBean> listIcon;//列表页显示
	public String picUrlCSPU;//CSPU图片URL
	public String cspu_title;//CSPU标题
	public String cspu_sold;//CSPU销量
	/**
	 * A RealTimeToShow's hour and minute both default to 0, so only a null reference here shows
	 * that no time was given.
	 */
	public RealTimeToShow realTime;//生活圈的实时显示
	public String spuDate;
	public String spuWeek;
	public String recommendDescription;//建议结构化位置
	public boolean stopSimilarTag;
	public List<IconMultiBean> titlePreIconFlowList;//大促结构化分发位置
	public List<IconMultiBean> titlePreIconList;//大促动态位置
	public long index;
	public String wm_title_large;
	public String wm_title_small;
	public String wm_title_list;
	public String wm_price;
	/**
	 * Entries are TMNaviHotInfo objects whose int type follows the TYPE_CAT, TYPE_BRAND and
	 * TYPE_PROP constants declared in that class.
	 */
	public ArrayList<TMNaviHotInfo> naviHot;
	public ClickDataBean[] realTimeSuggestClickData;
	public CmSrpModuleBean srpModule;
	public TMSearchSubscribeBean subscribe;
}
