/*
 * Renders a search result that carries activity info as a card in a two-column waterfall. The
 * constructor works out the column width once. findView caches the views and sizes them to that
 * width, so it has to run before bindData, which writes into those fields. bindData picks colors
 * and icons by activity type, shows or hides the optional sections, and attaches click listeners
 * that forward to the UI event listener.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMSearchActInfo;
import com.tmall.wireless.module.search.ui.TMActUIManager;
import com.tmall.wireless.module.search.ui.TMSearchRoundImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnMoreActClickListener;
import com.tmall.wireless.plugin.R;

public class TMSearchWaterfallActivityAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
	/**
	 * These public view fields are set by findView and read by bindData.
	 */
	public View actMainContainer;
	public View actPicBgUp;
	public TMSearchRoundImageView actPic;
	public View actPicContainer;
	public View actTextContainer;
	public TextView actTitle;
	public TextView actShopName;
	public View actMoreContainer;
	public ImageView actMoreBtn;
	public ImageView actMoreRct;
	public ImageView actIcon;

	private Context context;
	private ITMUIEventListener listener;
	private int picWidth;

	public TMSearchWaterfallActivityAdapter(Context context, ITMUIEventListener listener) {
		super();

		this.context = context;
		this.listener = listener;

		// Takes three margins (left edge, gutter, right edge) from the screen width and splits the
		// rest between two columns. For example, a 1080px screen with a 24px margin gives (1080 -
		// 72) / 2 = 504.
		picWidth = (ScreenUtil.getScreenWidth() - context.getResources()
				.getDimensionPixelSize(R.dimen.tm_search_dimen_default_margin_new) * 3) / 2;
	}

	@Override
	public void findView(View convertView) {
		actMainContainer = convertView.findViewById(R.id.tm_search_act_view_waterfall_main_container);
		actTextContainer = convertView.findViewById(R.id.tm_search_act_view_waterfall_text_container);
		actPicBgUp = convertView.findViewById(R.id.tm_search_act_view_waterfall_pic_bg_up);
		actPic = (TMSearchRoundImageView) convertView.findViewById(R.id.tm_search_act_view_waterfall_pic);
		// The picture is forced to a picWidth square, whatever size the layout declares.
		ViewGroup.LayoutParams actPicLayoutparams = actPic.getLayoutParams();
		actPicLayoutparams.width = picWidth;
		actPicLayoutparams.height = picWidth;
		actPic.setLayoutParams(actPicLayoutparams);

		actPicContainer = convertView.findViewById(R.id.tm_search_act_view_waterfall_pic_container);
		ViewGroup.LayoutParams actPicContainerLayoutparams = actPicContainer.getLayoutParams();
		actPicContainerLayoutparams.width = picWidth;
		// The container is 1.25 times as tall as it is wide, and the cast truncates: 504 wide
		// gives 630, and 501 wide gives 626.
		actPicContainerLayoutparams.height = (int) (actPicContainerLayoutparams.width * 1.25);
		actPicContainer.setLayoutParams(actPicContainerLayoutparams);

		actTitle = (TextView) convertView.findViewById(R.id.tm_search_act_view_waterfall_title);
		actShopName = (TextView) convertView.findViewById(R.id.tm_search_act_view_waterfall_shop_name);
		actMoreContainer = convertView.findViewById(R.id.tm_search_act_view_waterfall_more_container);
		actMoreBtn = (ImageView) convertView.findViewById(R.id.tm_search_act_more_btn);
		actMoreRct = (ImageView) convertView.findViewById(R.id.tm_search_act_view_waterfall_more_rct);
		actIcon = (ImageView) convertView.findViewById(R.id.tm_search_act_view_waterfall_type_img);
	}

	@Override
	public int getLayoutId() {
		return R.layout.tm_search_act_view_waterfall;
	}

	@Override
	public void bindData(GoodsSearchDataObject item, int position) {
		// The main container is made visible on every bind. When actInfo is null, this is the only
		// change, and no view content or listener is touched.
		actMainContainer.setVisibility(View.VISIBLE);

		if (item.actInfo != null) {
			TMSearchActInfo info = item.actInfo;

			actPic.setImageUrl(info.pic);
			ErrorLogger.d("SearchImageActW", info.pic);

			// One type-derived color fills both the strip above the picture and the text area, so
			// they read as one block.
			int textBgId = TMActUIManager.getActTextBgColorWaterfall(info.type);
			actPicBgUp.setBackgroundColor(textBgId);
			actTextContainer.setBackgroundColor(textBgId);
			actIcon.setImageResource(TMActUIManager.getActTypeIconImage(info.type));
			// The more section is shown only when a more URL exists, and its images are chosen by
			// type only in that case.
			if (TextUtils.isEmpty(info.moreUrl)) {
				actMoreContainer.setVisibility(View.GONE);
			} else {
				actMoreContainer.setVisibility(View.VISIBLE);
				actMoreRct.setImageResource(TMActUIManager.getActMoreRctImage(info.type));
				actMoreBtn.setImageResource(TMActUIManager.getActMoreBtnImage(info.type));
			}
			actTitle.setText(info.title);

			// Empty or null shop names hide the line rather than leaving a blank gap.
			if (TextUtils.isEmpty(info.shopName)) {
				actShopName.setVisibility(View.GONE);
			} else {
				actShopName.setText(info.shopName);
				actShopName.setVisibility(View.VISIBLE);
			}
			// New listeners are made on each bind with the current item, so a recycled card sends
			// taps for the item it was last bound to.
			actMainContainer.setOnClickListener(new TMSearchOnItemClickListener(item, listener));
			actMoreContainer.setOnClickListener(new TMSearchOnMoreActClickListener(item, listener));
		}
	}

}
