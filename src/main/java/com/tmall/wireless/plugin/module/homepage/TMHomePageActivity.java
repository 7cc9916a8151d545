/*
 * Hosts the home page and turns the model's messages into navigation. onCreate sets the layout and
 * then hands the activity to TMHomePageModel.init, which looks its views up by id. The model
 * reports taps to handleMessageDelegate as a message code plus a payload. Most codes start a
 * TMTrigger built from the payload map's action string, while search, recommend list and banner
 * messages start an activity or send statistics first.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.fmindex.TMFMIndexActivity;
import com.tmall.wireless.plugin.module.recommend.TMRecommendActivity;
import com.tmall.wireless.plugin.module.search.TMSearchActivity;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.utils.ColorUtils;
import com.tmall.wireless.plugin.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home page activity; turns the messages of its model into navigation.
 */
public class TMHomePageActivity extends TMActivity {
	/**
	 * Keys into the payload map the model sends: the action string for TMTrigger, the ArrayList of
	 * statistics params, and the HashMap of model data forwarded to the recommend list.
	 */
	public static final String KEY_ACTION = "key_action";
	public static final String KEY_PARAM_LIST = "key_param_list";
	public static final String KEY_MAP_VALUE = "key_map_value";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the model's init, because init finds the scroller, mask
		// and container views in it by id.
		setContentView(PluginResources.LayoutIds.tm_activity_homepage);
		((TMHomePageModel) model).init(this);
	}

	@Override
	public void createModelDelegate() {
		// Stored in the inherited model field, which onCreate and the helpers below cast back to
		// TMHomePageModel.
		model = new TMHomePageModel(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean handleMessageDelegate(int what, Object o) {
		
		// map stays null unless the payload is a Map, so only Map payloads fill the record's param
		// list.
		Map<String, Object> map = null;
		// A record with list type frontPage is built for every message, but only the
		// recommend-list case passes it on.
		TMStaRecord record = new TMStaRecord();
		record.setListType("frontPage");
		if (o instanceof Map<?, ?>) {
			map = (Map<String, Object>) o;
			record.setParamList((ArrayList<Object>) (map.get(KEY_PARAM_LIST)));
			
		}
		switch (what) {
		case TMHomePageModel.MSG_BANNER_TRIGGER: {
			// Banner messages carry an Object[] rather than a Map: the banner item at index 0 and
			// its Integer position at index 1.
			Object[] param = (Object[]) o;
			com.tmall.wireless.common.datatype.banner.BannerItem banner = (com.tmall.wireless.common.datatype.banner.BannerItem) param[0];
			triggerBanner(banner, (Integer) param[1]);
			break;
		}
		case TMHomePageModel.MSG_ENTER_CHANNEL_ONE: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_CHANNEL_TWO: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_CHANNEL_THREE: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_ALL_BOUTIQUE: {
			// A null payload opens the FM index activity directly; otherwise the action string
			// from the map drives navigation like the other channel codes.
			if (o == null) {
				
				startActivity(new Intent(this,TMFMIndexActivity.class));
				
			} else {
				NavigationHelper.pullTheTrigger(new TMTrigger(
						((String) map.get(KEY_ACTION))), this, null, null);
			}
		}
			break;
		case TMHomePageModel.MSG_ENTER_ALL_SPECIAL_OFFER: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_MAIN_SEARCH: {
			// This is the only case that returns true. Every other code, including unknown ones,
			// ends at the final return false.
			TMStaUtil.commitCtrlEvent("frontPage-Search", null);
			Intent intent = new Intent(this, TMSearchActivity.class);
			startActivity(intent);
			return true;
		}
		case TMHomePageModel.MSG_ENTER_RECOMMENDLIST:{
			gotoRecommandList((HashMap<String, Object>) map.get(KEY_MAP_VALUE), record);
			break;
		}
		case TMHomePageModel.MSG_ENTER_BOUTIQUE_INNER_ITEM: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_SPECIAL_OFFER_ITEM_DETAIL: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_NIGHT_BUY_ITEM: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		case TMHomePageModel.MSG_ENTER_TMALL_COLLECTION_ITEM: {
			NavigationHelper.pullTheTrigger(new TMTrigger(
					((String) map.get(KEY_ACTION))), this, null, null);
		}
			break;
		default:
			break;
		}

		return false;
	}
	/**
	 * Retargets the model's intent to the recommend activity and wraps it in a TMIntent, so the
	 * module's map data and the frontPage record reach that activity.
	 */
	private void gotoRecommandList(HashMap<String, Object> mapValue,TMStaRecord record){
		Intent intent = model.createIntent();
		intent.setClass(this, TMRecommendActivity.class);
		TMIntent tmIntent = new TMIntent(intent);
		tmIntent.putModelData(mapValue);
		tmIntent.setStaData(record);
		startActivity(tmIntent);
	}

	@Override
	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sends a Button-Banner control event with the banner id, then navigates through the banner's
	 * own action. The model's statistics map goes with it, tagged with sourceType 131072.
	 */
	private void triggerBanner(com.tmall.wireless.common.datatype.banner.BannerItem banner,
			int position) {
		HashMap<String, Object> staArgs1 = new HashMap<String, Object>();
		staArgs1.put("bannerID", banner.getId());
		TMStaUtil.commitCtrlEvent("Button-Banner", staArgs1);

		HashMap<String, Object> staArgs = model.getStaData();
		staArgs.put("sourceType", 131072);

		TMStaRecord staRecord = new TMStaRecord();
		staRecord.setListType("banner");

		// Only LINK and SECLINK actions add the position, id and label params to the record. The
		// pos ext param is added for every type.
		if (banner.getAction().getType() == TMTrigger.Trigger.LINK
				|| banner.getAction().getType() == TMTrigger.Trigger.SECLINK) {
			staRecord.addParam("横幅" + position);
			staRecord.addParam(ColorUtils.getNoneNullString(Long.valueOf(banner.getId())));
			staRecord.addParam("banne活动");
		}
		staRecord.addExtParam("pos", "横幅" + position);
		NavigationHelper.pullTheTrigger(banner.getAction(), this, null, staArgs);
	}

}
