/*
 * Opens the footprint page and item detail pages from search results, and records a click tracking
 * event for each detail tap. Both gotoDetail overloads follow the same steps. Each derives a
 * numeric item id and navigates only when it differs from the Long.MIN_VALUE sentinel. Each then
 * builds UtParams with the click position and item id, adds q and catid only when they are
 * non-empty, and commits an ItemClick event tagged grid or list by the result style. The tracking
 * event is committed even when navigation was skipped because the id was unusable.
 */
package com.tmall.wireless.module.search.xutils;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.resultbean.ItemData;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.utils.TaobaoDetailNavigator;

import java.util.HashMap;

/**
 * intent 跳转工具类
 */
public class TMSearchNavigatorUtil {
	
    /**
     * 跳转到足迹
     * @param context  context
     * @param spmCnt   spm count
     * */
    public static void gotoFootprint(Context context, String spmCnt) {
		// createIntent gets the footprint route and an spm parameter. A null result means no
		// intent could be built, and the method returns before startActivity so nothing is
		// launched.
		TMBaseIntent detailIntent = NavigatorParamUtil.createIntent(context,
				"footprint",
				StrParams.create().putParam(TMSearchSpm.SPM_KEY, spmCnt));
    	if(detailIntent == null) {
    		return;
    	}

		context.startActivity(detailIntent);
    }
    
    /**
     * 跳转到详情页面
     * @param context 宿主context
     * @param itemDataObject  数据对象
     * @param spmCnt   spm count
     * @param keyword  搜索关键字，用于埋点
     * @param cat_id ut埋点带的参数，用于UT包meta_info的catid
     * */
    public static void gotoDetail(Context context, GoodsSearchDataObject itemDataObject, String spmCnt, String keyword, String cat_id, boolean w_cspu, ResultModleStyle style, String jumpUrl, String instanceId) {

    	if(null != itemDataObject) {

			// Long.MIN_VALUE marks an unusable id. Any parse failure, including a null or
			// non-numeric itemId, leaves it in place. For example, "123" navigates and is tracked,
			// while "abc" is only tracked.
			long id = Long.MIN_VALUE;
			try {
				id = Long.parseLong(itemDataObject.itemId);
			} catch(Exception e) {

			}

			//id有效
			if(Long.MIN_VALUE != id) {
				// An empty or null gid becomes "0" before navigation, so tracking then sends gid
				// "0". The null check in the gid put below only applies when the id failed to
				// parse and this default was skipped.
				if(TextUtils.isEmpty(itemDataObject.gid)) {
					itemDataObject.gid = "0";
				}
				TaobaoDetailNavigator.gotoTaobaoItemDetail(id, context, instanceId);
			}

    		//点击详情页埋点
    		UtParams utParams = UtParams.create()
				.putUt("click_id", itemDataObject.itemId)
				.putUt("pos", itemDataObject.index)
				.putUt("List-Item-Index", itemDataObject.index)
				.putUt("item_id", itemDataObject.itemId)
				.putUt("gid", null == itemDataObject.gid ? "" : itemDataObject.gid)
				.putUt("bucket_id", itemDataObject.bucket_id)
				.putUt("content", "/tmappsrp");
    		// Keyword and category are optional and are added only when non-empty, so no empty q
    		// or catid keys are sent.
    		if(!TextUtils.isEmpty(keyword)) {
    			utParams.put("q", keyword);
    		}
    		if(!TextUtils.isEmpty(cat_id)) {
    			utParams.put("catid", cat_id);
    		}
    		// Any style other than GRID, including null, is recorded as list mode.
    		if(style == ResultModleStyle.GRID) {
				TMSearchUtUtil.commitClickEvent("ItemClick",itemDataObject.rn,utParams.putUt("mode", "grid"));
    		} else {
				TMSearchUtUtil.commitClickEvent("ItemClick",itemDataObject.rn,utParams.putUt("mode", "list"));
    		}
    	}
    }

	/**
	 * Fills the picture and title parameters for a detail page from a search item. With w_cspu the
	 * CSPU picture and title are used. Otherwise GRID prefers longPic with picType 0 and falls
	 * back to picUrl with picType 1, and each style falls back to title when its own title field
	 * is empty. For example, GRID with an empty longPic gives pic=picUrl and picType=1.
	 */
	private static void detailPictureParameterBuilder(GoodsSearchDataObject itemDataObject, HashMap<String, String> param, boolean w_cspu, ResultModleStyle style) {
	    param.put("from", "list");
	    if(w_cspu) {
		    param.put("pic", itemDataObject.picUrlCSPU);
		    param.put("picType", "1");
		    param.put("isCSPU", "true");
		    param.put("itemTitle", itemDataObject.cspu_title);
	    } else {
		    param.put("isCSPU", "false");
		    if(style == ResultModleStyle.GRID) {
			    if(!TextUtils.isEmpty(itemDataObject.longPic)) {
				    param.put("pic", itemDataObject.longPic);
				    param.put("picType", "0");
			    } else {
				    param.put("pic", itemDataObject.picUrl);
				    param.put("picType", "1");
			    }
			    param.put("itemTitle", TextUtils.isEmpty(itemDataObject.wm_title_small) ? itemDataObject.title : itemDataObject.wm_title_small);
		    } else {
			    param.put("pic", itemDataObject.picUrl);
			    param.put("picType", "1");
				param.put("itemTitle", TextUtils.isEmpty(itemDataObject.wm_title_list) ? itemDataObject.title : itemDataObject.wm_title_list);
            }
        }
	}

	/**
	 * Same parameter keys for the ItemData model. Here isCSPU is always "false" and w_cspu is not
	 * read, and picType is "0" only for GRID with a non-empty longPic.
	 */
	private static void detailPictureParameterBuilder(ItemData itemData, HashMap<String, String> param, boolean w_cspu, ResultModleStyle style) {
		param.put("from", "list");
		param.put("isCSPU", "false");
		if(style == ResultModleStyle.GRID) {
			if(!TextUtils.isEmpty(itemData.longPic)) {
				param.put("pic", itemData.longPic);
				param.put("picType", "0");
			} else {
				param.put("pic", itemData.longPic);
				param.put("picType", "1");
			}
			param.put("itemTitle", TextUtils.isEmpty(itemData.title) ? itemData.title : itemData.title);
		} else {
			param.put("pic", itemData.longPic);
			param.put("picType", "1");
			param.put("itemTitle", TextUtils.isEmpty(itemData.title) ? itemData.title : itemData.title);
		}
	}

	/**
	 * The ModuleItem variant reads itemId straight from moduleData; nothing is done when
	 * moduleData is null.
	 */
	public static void gotoDetail(Context context, ModuleItem me, String spmCnt, String keyword, String cat_id, boolean w_cspu, ResultModleStyle style, String jumpUrl, String instanceId) {
		// The position and rn used for tracking come from the ModuleItem itself, not from the item
		// data.
		if(me != null && me.moduleData != null) {
			ItemData itemDataObject = me.moduleData;
			long id = Long.MIN_VALUE;
			try {
				id = itemDataObject.itemId;
			} catch(Exception e) {

			}

			if(Long.MIN_VALUE != id) {
				TaobaoDetailNavigator.gotoTaobaoItemDetail(id, context, instanceId);
			}

			// Unlike the GoodsSearchDataObject overload, no gid or bucket_id is tracked here, and
			// pos and List-Item-Index both carry me.position.
			UtParams utParams = UtParams.create()
				.putUt("click_id", itemDataObject.itemId)
				.putUt("pos", me.position)
				.putUt("List-Item-Index", me.position)
				.putUt("item_id", itemDataObject.itemId)
				.putUt("content", "/tmappsrp");
			if(!TextUtils.isEmpty(keyword)) {
				utParams.put("q", keyword);
			}
			if(!TextUtils.isEmpty(cat_id)) {
				utParams.put("catid", cat_id);
			}
			if(style == ResultModleStyle.GRID) {
				TMSearchUtUtil.commitClickEvent("ItemClick",me.rn,utParams.putUt("mode", "grid"));
			} else {
				TMSearchUtUtil.commitClickEvent("ItemClick",me.rn,utParams.putUt("mode", "list"));
			}
		}
	}
}
