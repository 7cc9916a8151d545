/*
 * Renders a text button row from JSON: a label, an optional tip after a divider, and an icon on
 * the left or right chosen by the bean. bindView inflates and caches the views once. bindData then
 * parses the JSON and restyles them, so bindView must run first. Taps on the whole row go through
 * a TextButtonListener that debounces them and forwards the bean to the listener captured at bind
 * time.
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
import com.tmall.wireless.module.search.components.beans.TextButtonBean;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.plugin.R;

/**
 * 带提示和图标的文本按钮component，点击时通知外部监听。
 * 
 */
public class TMSearchTextButtonComponent extends TMSearchComponent {

	public static final int LAYOUT_ID = R.layout.tm_search_component_text_button_layout;
	private static class TextButtonViewHolder {
		public View leftContainer;
		public View rightContainer;
		public TMSearchImageView leftIcon;
		public TMSearchImageView rightIcon;
		public TextView text;
		public TextView tip;
		public View divider;
	}

	/**
	 * Holds the bean and listener from one bind. Each bindData attaches a new instance, so its 500
	 * ms guard restarts from 0 after every rebind.
	 */
	private static class TextButtonListener implements android.view.View.OnClickListener {

		public TextButtonListener(TextButtonBean data, ITMUIEventListener listener) {
			super();
			this.data = data;
			this.listener = listener;
		}
		private TextButtonBean data;
		private ITMUIEventListener listener;
		private long lastClickTime = 0;
		
		@Override
		public void onClick(View v) {
			long currentTime = System.currentTimeMillis();
			//防连点
			if(currentTime - lastClickTime >= 500){
				lastClickTime = System.currentTimeMillis();
				// With a null listener a tap does nothing, but it still advances the debounce
				// time.
				if(listener != null){
				    listener.onTrigger(TMSearchCmMessage.CM_MSG_TEXT_BUTTON_COMPONENT.ordinal(),data);
				}
			}
		}
		
	}

	private TextButtonViewHolder viewHolder;

	@Override
	public View bindView(Context ctx, ITMUIEventListener listener) {
		View view = null;
		if (mContentView != null) {
			view = mContentView;
		} else {
			super.bindView(ctx, listener);
			mContentView = LayoutInflater.from(mContext).inflate(LAYOUT_ID, null);
			viewHolder = new TextButtonViewHolder();
			viewHolder.leftContainer = mContentView.findViewById(R.id.tm_search_component_text_button_left_container);
			viewHolder.rightContainer = mContentView.findViewById(R.id.tm_search_component_text_button_right_container);
			viewHolder.leftIcon = (TMSearchImageView)mContentView.findViewById(R.id.tm_search_component_text_button_left_icon);
			viewHolder.rightIcon = (TMSearchImageView)mContentView.findViewById(R.id.tm_search_component_text_button_right_icon);
			viewHolder.leftIcon.disableDefaultPlaceHold(true);
			viewHolder.rightIcon.disableDefaultPlaceHold(true);
			viewHolder.text = (TextView)mContentView.findViewById(R.id.tm_search_component_text_button_text);
			viewHolder.tip = (TextView)mContentView.findViewById(R.id.tm_search_component_text_button_tip);
			viewHolder.divider = mContentView.findViewById(R.id.tm_search_component_text_button_divider);
			view = mContentView;
		}
		return view;
	}

	@Override
	public int bindData(JSONObject json) {
		TextButtonBean data = null;
		// Null or unparsable JSON returns 0 and leaves the views as they were.
		if (json != null) {
			try {
				data = JSON.parseObject(json.toString(), TextButtonBean.class);
			} catch (Exception e) {
			}
		}
		if (data == null) {
			return 0;
		}
		updateTextButtonComponentView(data);
		return 1;
	}

	private void updateTextButtonComponentView(TextButtonBean bean) {
		// Same hex rule as the personal-setting row: an optional 0x prefix, forced opaque, white
		// when missing or unparsable.
		int bgColor = 0xFFFFFFFF;
		try {
			String color = bean.backgroundColor;
			if (color != null && color.trim().length() > 0) {
				color = color.replace("0x", "");
				color = color.replace("0X", "");
				bgColor = 0xFF000000 | Integer.parseInt(color, 16);
			}
		} catch (Exception e) {
		}
		viewHolder.leftContainer.setBackgroundColor(bgColor);
		viewHolder.rightContainer.setBackgroundColor(bgColor);
		
		// Fallback for both label and tip when fontColor is missing or fails to parse.
		int color = 0xFF999999;
		try {
			String fontColor = bean.fontColor;
			if (fontColor != null && fontColor.trim().length() > 0) {
				fontColor = fontColor.replace("0x", "");
				fontColor = fontColor.replace("0X", "");
				color = 0xFF000000 | Integer.parseInt(fontColor, 16);
			}
		} catch (Exception e) {
		}
		
		viewHolder.text.setTextColor(color);
		viewHolder.tip.setTextColor(color);
		viewHolder.text.setText(bean.text);
		viewHolder.tip.setText(bean.tip);
		
		// The divider treats a whitespace-only tip as empty, but the right-area check below uses
		// TextUtils.isEmpty. A tip of " " therefore hides the divider yet keeps the right area
		// shown.
		if(bean.tip == null || bean.tip.trim().length() == 0){
			viewHolder.divider.setVisibility(View.GONE);
		}else{
			viewHolder.divider.setVisibility(View.VISIBLE);
		}
		
		TMSearchImageView icon = null;
		// Position 0 shows the left icon and 1 the right; any other value hides both and leaves
		// icon null, which skips the image step.
		if(bean.position == 0){
			viewHolder.leftIcon.setVisibility(View.VISIBLE);
			viewHolder.rightIcon.setVisibility(View.GONE);
			icon = viewHolder.leftIcon;
		}else if(bean.position == 1){
			viewHolder.leftIcon.setVisibility(View.GONE);
			viewHolder.rightIcon.setVisibility(View.VISIBLE);
			icon = viewHolder.rightIcon;
		}else {
			viewHolder.leftIcon.setVisibility(View.GONE);
			viewHolder.rightIcon.setVisibility(View.GONE);
		}
		
		if(icon != null){
			// Types 0 and 1 use bundled drawables; any other type loads bean.icon as a URL.
			if(bean.type == 0){
				icon.setImageResource(R.drawable.tm_search_component_right_arrow);
			}else if(bean.type == 1){
				icon.setImageResource(R.drawable.tm_search_component_wangwang_icon);
			}else {
				icon.setImageUrl(bean.icon);
			}
		}
		
		//右侧区域只在有tip或右侧有可显示的图标时显示
		if(TextUtils.isEmpty(bean.tip) && (bean.position != 1 || (bean.type > 1 && TextUtils.isEmpty(bean.icon)))){
			viewHolder.rightContainer.setVisibility(View.GONE);
		}else{
			viewHolder.rightContainer.setVisibility(View.VISIBLE);
		}
		mContentView.setOnClickListener(new TextButtonListener(bean, mListener));
	}

}
