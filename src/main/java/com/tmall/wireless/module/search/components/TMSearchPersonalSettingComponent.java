/*
 * Renders a personal-setting row from JSON and reports taps to the listener given at bind time.
 * bindView inflates the layout once and caches the child views, so it must run before bindData,
 * which parses the JSON into a bean and restyles those views. The bean's status decides which
 * tips, divider and icon show and which area takes taps. Each tap stamps a message id into the
 * same bean and passes it through onTrigger, whose 500 ms guard is shared by every tap area.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.beans.PersonalSettingBean;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.plugin.R;

/**
 * 个人设置的component
 * 
 */
public class TMSearchPersonalSettingComponent extends TMSearchComponent {

	/**
	 * Written into the bean's msgId: 1 from the edit areas, 2 from the right area in status 1, 3
	 * from the whole row in status 2.
	 */
	public static final int MESSAGE_TO_EDIT_IN_H5 = 1;
	public static final int MESSAGE_TO_CLOSE_HELPER = 2;
	public static final int MESSAGE_TO_OPEN_HELPER = 3;
	public static final int LAYOUT_ID = R.layout.tm_search_component_personal_setting_layout;
	public static final String UT_KEY_CLICK_POS = "pos";
	private static class PersonalSettingViewHolder {
		public View leftContainer;
		public View rightContainer;
		public TextView text;
		public TextView leftTip;
		public TextView rightTip;
		public View divider;
		public TMSearchImageView icon;
	}
	
	private PersonalSettingViewHolder viewHolder;
	/**
	 * Time in milliseconds of the last forwarded tap; starting at 0 lets the first tap through.
	 */
	private long lastClickTime = 0;

	@Override
	public View bindView(Context ctx, ITMUIEventListener listener) {
		View view = null;
		// Later calls return the cached view and ignore the new context and listener.
		if (mContentView != null) {
			view = mContentView;
		} else {
			super.bindView(ctx, listener);
			mContentView = LayoutInflater.from(mContext).inflate(LAYOUT_ID, null);
			viewHolder = new PersonalSettingViewHolder();
			viewHolder.leftContainer = mContentView.findViewById(R.id.tm_search_component_ps_left_container);
			viewHolder.rightContainer = mContentView.findViewById(R.id.tm_search_component_ps_right_container);
			viewHolder.text = (TextView)mContentView.findViewById(R.id.tm_search_component_ps_text);
			viewHolder.leftTip = (TextView)mContentView.findViewById(R.id.tm_search_component_ps_left_tip);
			viewHolder.rightTip = (TextView)mContentView.findViewById(R.id.tm_search_component_ps_right_tip);
			viewHolder.divider = mContentView.findViewById(R.id.tm_search_component_ps_divider);
			viewHolder.icon = (TMSearchImageView)mContentView.findViewById(R.id.tm_search_component_ps_icon);
			viewHolder.icon.disableDefaultPlaceHold(true);
			view = mContentView;
		}
		return view;
	}

	@Override
	public int bindData(JSONObject json) {
		PersonalSettingBean bean = null;
		// A null object, or one fastjson cannot map to the bean, returns 0 and leaves the views as
		// they were; 1 means they were updated.
		if (json != null) {
			try {
				bean = JSON.parseObject(json.toString(), PersonalSettingBean.class);
			} catch (Exception e) {
			}
		}
		if (bean == null) {
			return 0;
		}
		updatePersonalSettingComponentView(bean);
		return 1;
	}

	private void updatePersonalSettingComponentView(final PersonalSettingBean info) {
		// Hex text with an optional 0x or 0X prefix is forced opaque, e.g. "0x3A3A3A" becomes
		// 3A3A3A, then 0xFF3A3A3A. Text that fails to parse keeps white, such as a leading '#' or
		// eight digits from 80000000 up, which overflow int.
		int bgColor = 0xFFFFFFFF;
		try {
			String color = info.backgroundColor;
			if (color != null && color.trim().length() > 0) {
				color = color.replace("0x", "");
				color = color.replace("0X", "");
				bgColor = 0xFF000000 | Integer.parseInt(color, 16);
			}
		} catch (Exception e) {
		}
		viewHolder.leftContainer.setBackgroundColor(bgColor);
		viewHolder.rightContainer.setBackgroundColor(bgColor);
		
		// Same parsing as the background, falling back to 0xFF666666 for all three labels.
		int color = 0xFF666666;
		try {
			String fontColor = info.fontColor;
			if (fontColor != null && fontColor.trim().length() > 0) {
				fontColor = fontColor.replace("0x", "");
				fontColor = fontColor.replace("0X", "");
				color = 0xFF000000 | Integer.parseInt(fontColor, 16);
			}
		} catch (Exception e) {
		}
		viewHolder.text.setTextColor(color);
		viewHolder.leftTip.setTextColor(color);
		viewHolder.rightTip.setTextColor(color);
		
		viewHolder.text.setText(info.text);
		viewHolder.leftTip.setText(info.lefttip);
		viewHolder.rightTip.setText(info.righttip);
		
		// setOnClickListener makes a view clickable again, so after this reset only the parts
		// wired for the current status answer taps, and listeners left from an earlier bind stay
		// silent.
		mContentView.setClickable(false);
		viewHolder.leftContainer.setClickable(false);
		viewHolder.rightContainer.setClickable(false);
		
		// A status other than 0, 1 or 2 keeps the previous visibilities and leaves nothing
		// tappable.
		switch(info.status) {
		case 0:
			viewHolder.leftTip.setVisibility(View.GONE);
			viewHolder.rightTip.setVisibility(View.GONE);
			viewHolder.divider.setVisibility(View.GONE);
			viewHolder.icon.setVisibility(View.VISIBLE);
			mContentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener gets the same bean on every tap, so msgId is overwritten first
					// to mark which action it was.
					info.msgId = MESSAGE_TO_EDIT_IN_H5;
					onTrigger(TMSearchCmMessage.CM_MSG_PERSONAL_SETTING_COMPONENT.ordinal(), info);
				}
			});
			break;
		case 1:
			viewHolder.leftTip.setVisibility(View.VISIBLE);
			viewHolder.rightTip.setVisibility(View.VISIBLE);
			viewHolder.divider.setVisibility(View.VISIBLE);
			viewHolder.icon.setVisibility(View.GONE);
			viewHolder.leftContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					info.msgId = MESSAGE_TO_EDIT_IN_H5;
					onTrigger(TMSearchCmMessage.CM_MSG_PERSONAL_SETTING_COMPONENT.ordinal(), info);
				}
			});
			viewHolder.rightContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					info.msgId = MESSAGE_TO_CLOSE_HELPER;
					onTrigger(TMSearchCmMessage.CM_MSG_PERSONAL_SETTING_COMPONENT.ordinal(), info);
				}
			});
			break;
		case 2:
			viewHolder.leftTip.setVisibility(View.GONE);
			viewHolder.rightTip.setVisibility(View.VISIBLE);
			viewHolder.divider.setVisibility(View.VISIBLE);
			viewHolder.icon.setVisibility(View.GONE);
			mContentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					info.msgId = MESSAGE_TO_OPEN_HELPER;
					onTrigger(TMSearchCmMessage.CM_MSG_PERSONAL_SETTING_COMPONENT.ordinal(), info);
				}
			});
			break;
		}
		
		// The icon is loaded only when shown; an empty URL falls back to the bundled grey arrow.
		if(viewHolder.icon.getVisibility() == View.VISIBLE){
			if(!TextUtils.isEmpty(info.icon)){
				viewHolder.icon.setImageUrl(info.icon);
			}else {
				viewHolder.icon.setImageResource(R.drawable.tm_search_component_right_arrow_666666);
			}
		}
		
	}

	/**
	 * Taps at 1000 and 1300 ms forward once, and one at 1500 ms forwards again, because the time
	 * is stored only when a tap passes.
	 */
	final void onTrigger(int component, PersonalSettingBean data) {
		long currentTime = System.currentTimeMillis();
		//防连点
		if(currentTime - lastClickTime >= 500){
			lastClickTime = System.currentTimeMillis();
			mListener.onTrigger(component, data);
		}
	}

}
