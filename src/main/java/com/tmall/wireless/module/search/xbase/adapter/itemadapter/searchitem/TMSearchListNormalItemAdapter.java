/*
 * Binds one goods search result into a list-mode item view. findView looks up the child views once
 * per container, and bindData fills them from a GoodsSearchDataObject each time the view is
 * reused. bindData picks the image and title by the model's CSPU flag and prefixes the title with
 * recommendation tags and an icon, which is either text or an image loaded in the background. It
 * then fills the price, shipping, sales, shop and POI rows. It also wires a shop-rating (DSR)
 * panel that slides in over the item when dsrClickActiver is tapped and slides out when the panel
 * is tapped. The adapter sets itself as the tag of both views so their listeners can reach it.
 * findView must run before bindData, since bindData uses every view field findView assigns.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.ui.mutitext.IconListUtil;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xbase.listener.DsrCloseAnimationListener;
import com.tmall.wireless.module.search.xbase.listener.DsrOpenAnimationListener;
import com.tmall.wireless.module.search.xbiz.fulllink.controller.TMSearchFullLinkLongClickController;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xutils.TMSearchStringUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.text.NumberFormat;
import java.text.ParseException;

// 列表模式itemView的适配器。
public class TMSearchListNormalItemAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
	/**
	 * Cancelled at the start of each bindData, so an icon that finishes loading late for an
	 * earlier item cannot rewrite the title of the reused view.
	 */
	protected CSBitmapWorkerTask bitmapWorkerTask; // 标题前图标的加载任务

	public RelativeLayout dsrView;
	public TextView dsrClickActiver;
	TextView dsrInfoMatchValue;
	TextView dsrInfoMatchValueDescription;
	TextView dsrInfoQualityValue;
	TextView dsrInfoQualityValueDescription;
	TextView dsrInfoSpeedValue;
	TextView dsrInfoSpeedValueDescription;
	TextView findSimilar;

	// 视图类成员声明。
	public TMSearchImageView pic;
	public TextView goodTitle;
	public TextView priceWithRate;
	public TextView shippingLabel;
	public TextView selled;
	public TextView shopName;
	public TextView location;
	public TextView cspuSellPro;

	public View locationIcon;
	public TextView poiDistance;
	public TextView poiAddress;

	/**
	 * Filled by IconListUtil.parseIcons from data.listIcon; hidden instead when the item carries a
	 * POI distance or address.
	 */
	public LinearLayout iconListView;

	/* 实时榜PK相关参数 */
	public View realTimeAsLayoutContainer;
	public TextView realTimeForHourAsTextView;
	public TextView realTimeForMinuteAsTextView;

	private View container;// 包含itemView的容器。
	private TextView dsrShopName;// 店铺名。
	LinearLayout itemContainerView;// 包含itemView的容器。

	Context context;// 上下文
	ITMSearchResultModel searchResultModel;// 视图模型，保存全局的视图数据。
	ITMUIEventListener listener;// 事件监听器。

	/**
	 * Holds the item bound last. The DSR tracking event reads its userId, and the long-click
	 * controller reads its itemId.
	 */
	GoodsSearchDataObject goodsSearchDataObject;

	private LinearLayout fullLinkLayout;
	private ProgressBar fullLinkLoading;

	public TMSearchListNormalItemAdapter(Context context, ITMSearchResultModel searchResultModel, ITMUIEventListener listener) {
		this.context = context;
		this.searchResultModel = searchResultModel;
		this.listener = listener;
	}

	@Override
	public void findView(View container) {
		// Kept so bindData can attach the item click listener and the long-click controller to the
		// whole row.
		this.container = container;
		itemContainerView = (LinearLayout) container.findViewById(R.id.normal_linear);
		pic = (TMSearchImageView) container.findViewById(R.id.search_item_pic);
		goodTitle = (TextView) container.findViewById(R.id.search_item_title);
		priceWithRate = (TextView) container.findViewById(R.id.search_item_price_with_rate);
		shippingLabel = (TextView) container.findViewById(R.id.search_item_shipping_label);
		selled = (TextView) container.findViewById(R.id.search_item_selled);
		shopName = (TextView) container.findViewById(R.id.search_item_shop_name);
		location = (TextView) container.findViewById(R.id.search_item_location);
		locationIcon = container.findViewById(R.id.list_item_location_icon_new);
		poiDistance = (TextView) container.findViewById(R.id.list_item_distance_new);
		poiAddress = (TextView) container.findViewById(R.id.list_item_address_new);
		cspuSellPro = (TextView) container.findViewById(R.id.search_item_cspu_cell_pro);
		iconListView = (LinearLayout) container.findViewById(R.id.search_icon_list);

		realTimeAsLayoutContainer = container.findViewById(R.id.realtime_suggest_linear);
		realTimeForHourAsTextView = (TextView) container.findViewById(R.id.search_list_real_time_text_view_hour);
		realTimeForMinuteAsTextView = (TextView) container.findViewById(R.id.search_list_real_time_text_view_minute);
		// A clickable view consumes its own touches, so taps on the real-time box do not fall
		// through to the row's click listener.
		realTimeAsLayoutContainer.setClickable(true);

		dsrClickActiver = (TextView) container.findViewById(R.id.dsr_click_activer);
		dsrView = (RelativeLayout) container.findViewById(R.id.tm_dsr_view);
		dsrShopName = (TextView) container.findViewById(R.id.dsr_shop_name);
		dsrInfoMatchValue = (TextView) container.findViewById(R.id.dsr_info_match_value);
		dsrInfoMatchValueDescription = (TextView) container.findViewById(R.id.dsr_info_match_value_description);
		dsrInfoQualityValue = (TextView) container.findViewById(R.id.dsr_info_quality_value);
		dsrInfoQualityValueDescription = (TextView) container.findViewById(R.id.dsr_info_quality_value_description);
		dsrInfoSpeedValue = (TextView) container.findViewById(R.id.dsr_info_speed_value);
		dsrInfoSpeedValueDescription = (TextView) container.findViewById(R.id.dsr_info_speed_value_description);
		findSimilar = (TextView) container.findViewById(R.id.find_similar);

		fullLinkLayout = (LinearLayout) container.findViewById(R.id.tm_search_full_link_layout);
		fullLinkLoading = (ProgressBar) container.findViewById(R.id.tm_search_full_link_loading);
	}

	@Override
	public int getLayoutId() {
		return R.layout.tm_search_view_search_item_new;
	}

	@Override
	public void bindData(GoodsSearchDataObject data, int position) {
		// 获取模型中的数据并进行绑定处理。
		String picUrl = data.picUrl;
		this.goodsSearchDataObject = data;

		// 处理图片。
		String picUrlToShow = null;
		// In CSPU mode the CSPU picture replaces the normal one. Unlike the check further down,
		// this line assumes getDataModel() is non-null.
		if (null != searchResultModel && searchResultModel.getDataModel().isCSPU) {
			picUrlToShow = data.picUrlCSPU;
		} else {
			picUrlToShow = picUrl;
		}
		pic.setImageUrl(picUrlToShow);

		// 主标题。
		if (TextUtils.isEmpty(data.wm_title_list)) {
			goodTitle.setText(data.title);
		} else {
			goodTitle.setText(data.wm_title_list);
		}

		// CSPU的两个数据。
		// 如果是CSPU搜索，则使用CSPU的数据覆盖普通搜索下的数据。
		if (null != searchResultModel && null != searchResultModel.getDataModel() && searchResultModel.getDataModel().isCSPU) {
			// 标题。
			goodTitle.setLines(1);
			// In CSPU mode the title gets one line when the sell_pro row is shown and up to two
			// when it is hidden.
			goodTitle.setMaxLines(1);
			goodTitle.setText(data.cspu_title);

			// Pro
			if (cspuSellPro != null) {
				if (data.sell_pro != null) {
					// Selling points are joined with " | ", so ["a", "b"] shows as "a | b".
					cspuSellPro.setText(TMSearchStringUtils.join(data.sell_pro.iterator(), " | "));
					cspuSellPro.setVisibility(View.VISIBLE);
					goodTitle.setMaxLines(1);
				} else {
					cspuSellPro.setVisibility(View.GONE);
					goodTitle.setMaxLines(2);
				}
			}
		} else {
			// Outside CSPU mode the selling-point row is always hidden and the title may wrap to
			// two lines.
			if (cspuSellPro != null) {
				cspuSellPro.setVisibility(View.GONE);
				goodTitle.setMaxLines(2);
			}
		}

		//处理推牌
		if (!TextUtils.isEmpty(data.recommend)) {
			// Prepends the recommend tag in brackets to whatever the title holds now. Because the
			// description below is prepended afterwards, recommend "A", description "B" and title
			// "T" end up as "[B][A]T".
			StringBuilder sb = new StringBuilder();
			sb.append("<font color='#C2813F'>[")
					.append(data.recommend)
					.append("]</font>")
					.append(goodTitle.getText());
			goodTitle.setText(Html.fromHtml(sb.toString()));
		}
		//处理推荐描述
		if (!TextUtils.isEmpty(data.recommendDescription)) {
			StringBuilder sb = new StringBuilder();
			sb.append("<font color='#DD2727'>[")
					.append(data.recommendDescription)
					.append("]</font>")
					.append(goodTitle.getText());
			goodTitle.setText(Html.fromHtml(sb.toString()));
		}

		// Runs before the icon branch so that a bind with no image icon also drops the previous
		// item's pending load.
		if (bitmapWorkerTask != null) {
			bitmapWorkerTask.cancel(true);
			bitmapWorkerTask = null;
		}

		//处理icon图标
		if (data.titlePreIconList != null && data.titlePreIconList.size() > 0) {

			// Captured as plain text after the recommendation tags were added, so the icon is
			// placed in front of the tagged title.
			final String titleText = goodTitle.getText().toString();

			// Only the first entry of titlePreIconList is used; its type chooses between an image
			// icon and a text icon.
			final IconMultiBean bean = data.titlePreIconList.get(0);

			if (TextUtils.equals(bean.type, "img")) {

				if (bitmapWorkerTask != null) {//取消上一次的图片加载任务
					bitmapWorkerTask.cancel(true);
					bitmapWorkerTask = null;
				}

				//等比缩放系数
				if (bean.iconProp.height > 0) {//按14的高度等比缩放。
					// Scales the icon to a height of 14 dp while keeping its aspect ratio, for
					// example 40×20 becomes 28×14. The bean is changed in place, and a second bind
					// of the same data leaves it unchanged because the height is already 14.
					bean.iconProp.width = bean.iconProp.width * 14 / bean.iconProp.height;
					bean.iconProp.height = 14;
				}

				// The dp sizes are converted to pixels here; the loader is given these sizes, and
				// the drawable's bounds are set to them.
				final int viewWidth = ScreenUtil.dp2px(context, bean.iconProp.width);
				final int viewHeight = ScreenUtil.dp2px(context, bean.iconProp.height);

				bitmapWorkerTask = new CSBitmapWorkerTask(context, bean.iconProp.url, viewWidth, viewHeight, new CSBitmapWorkerTask.LoadImageListener() {
					public float lineSpacingExtra;

					@Override
					public void onSuccess(final CSDrawable drawable) {

						StringBuilder sb = new StringBuilder();

						// The img src only marks where the image goes; the ImageGetter below
						// ignores the source and always returns the drawable just loaded.
						sb.append("<img src='").append(bean.iconProp.url).append("' />")
								.append("</font>")
								.append("<font> ").append(titleText).append("</font>");


						// The vertical offset is minus 1.5 dp, less the view's extra line spacing
						// where the API exposes it. At density 2 with 4 px extra spacing it comes
						// to about -7 px. The offset is passed to setCsY on the drawable.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							lineSpacingExtra = 0 - ScreenUtil.dp2px(context, 1.5f) - goodTitle.getLineSpacingExtra();
						} else {
							lineSpacingExtra = 0 - ScreenUtil.dp2px(context, 1.5f);
						}

						goodTitle.setText(Html.fromHtml(sb.toString(), new Html.ImageGetter() {
							@Override
							public Drawable getDrawable(String source) {
								drawable.setBounds(0, 0, viewWidth, viewHeight);
								drawable.setCsY(lineSpacingExtra);
								return drawable;
							}
						}, null));
					}

					// On failure the title keeps the text set before the load started, without the
					// icon.
					@Override
					public void onFail() {

					}
				});


				bitmapWorkerTask.execute();

			} else if (TextUtils.equals(bean.type, "text")) {

				// The font colour attribute is added only when fontColor is set; otherwise the
				// icon text takes the title's default colour.
				StringBuilder sb = new StringBuilder();

				sb.append("<font ");

				//设置字体颜色
				if (!TextUtils.isEmpty(bean.iconProp.fontColor)) {
					sb.append("color='" + bean.iconProp.fontColor + "'");
				}
				sb.append(" >")
						.append(bean.iconProp.textValue).append("</font>")
						.append("<font> ").append(titleText).append("</font>");

				goodTitle.setText(Html.fromHtml(sb.toString()));
			}


		}

		// 图标列表，有距离或地址时隐藏。
		if (TextUtils.isEmpty(data.poiAddrDetail) && TextUtils.isEmpty(data.poiDistance)) {
			// When parseIcons returns false, the row's previous icons are removed so a reused view
			// does not show another item's icons.
			if (!IconListUtil.parseIcons(context, iconListView, data.listIcon, 14)) {
				iconListView.removeAllViews();
			}
		} else {
			iconListView.setVisibility(View.GONE);
		}

		// 价格。
		priceWithRate.setText(data.showPrice);

		// 邮费
		String priceUnit = context.getString(R.string.tm_search_price_unit);
		// A shipping value of "-1" means free shipping. Otherwise a fast_post_fee is shown through
		// priceFormat, so "12.50" displays as the unit plus "12.5". With neither value the label
		// is hidden.
		if ("-1".equals(data.shipping)) {
			shippingLabel.setVisibility(View.VISIBLE);
			shippingLabel.setText("免运费");
		} else if (!TextUtils.isEmpty(data.fast_post_fee)) {
			String fastPostFee = data.fast_post_fee;
			String priceText = priceFormat(fastPostFee);
			shippingLabel.setText("运费" + priceUnit + priceText);
			shippingLabel.setVisibility(View.VISIBLE);
		} else {
			shippingLabel.setVisibility(View.GONE);
		}

		// 售出。
		displayItemsAtDouble11(data);

		// 卖家和地址。
		String shopnameString = "";
		// A null or empty shop name is shown as an empty string rather than as stale text.
		if (!TextUtils.isEmpty(data.shopName)) {
			shopnameString = data.shopName;
		}
		shopName.setVisibility(View.VISIBLE);
		location.setVisibility(View.VISIBLE);
		shopName.setText(shopnameString);
		location.setText(data.area);

		// The location icon follows the distance, not the address. With only an address set, the
		// address shows without the icon.
		if (TextUtils.isEmpty(data.poiAddrDetail) && TextUtils.isEmpty(data.poiDistance)) {

			locationIcon.setVisibility(View.GONE);
			poiAddress.setVisibility(View.GONE);
			poiDistance.setVisibility(View.GONE);

		} else {

			//距离和小区地址。
			if (!TextUtils.isEmpty(data.poiDistance)) {
				locationIcon.setVisibility(View.VISIBLE);
				poiDistance.setVisibility(View.VISIBLE);
				poiDistance.setText(data.poiDistance);
			} else {
				poiDistance.setVisibility(View.GONE);
				locationIcon.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(data.poiAddrDetail)) {
				poiAddress.setVisibility(View.VISIBLE);
				poiAddress.setText(data.poiAddrDetail);
			} else {
				poiAddress.setVisibility(View.GONE);
			}

		}

		//实时榜PK的相关设置。
		if (data.realTime == null) {
			realTimeAsLayoutContainer.setVisibility(View.GONE);
		} else {
			realTimeAsLayoutContainer.setVisibility(View.VISIBLE);

			realTimeForHourAsTextView.setText(String.format("%02d", data.realTime.hour));
			realTimeForMinuteAsTextView.setText(String.format("%02d", data.realTime.minute));
		}

		//点击区域和touch效果。
		dsrClickActiver.setTag(this);

		dsrView.setTag(this);
		// The panel is hidden on every bind, so a panel left open on a reused view does not appear
		// over the new item.
		dsrView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(data.shopName)) {
			dsrShopName.setText(data.shopName);
		}

		//***店铺逻辑。
		if (data.userRate != null) {

			// With showFlag 1 the shop-name slot shows the area and the location view is hidden;
			// otherwise the shop name set above stays.
			if (data.userRate.showFlag == 1) {
				shopName.setVisibility(View.VISIBLE);
				shopName.setText(data.area);
				location.setVisibility(View.GONE);
			} else {
				shopName.setVisibility(View.VISIBLE);
			}

			// The DSR trigger is shown only when userRate exists. Its click handler reads userRate
			// without a null check, so it relies on this gate.
			dsrClickActiver.setVisibility(View.VISIBLE);
		} else {
			dsrClickActiver.setVisibility(View.GONE);
		}

		// Tapping the open panel slides it out to the right over the row's width in 200 ms. An
		// animation already attached to the panel is reused instead of building a new one.
		dsrView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//如果不可见，不进行侧滑功能。
				if (v.getVisibility() == View.VISIBLE) {

					TMSearchListNormalItemAdapter viewHolder = (TMSearchListNormalItemAdapter) v.getTag();

					int viewWidth = itemContainerView.getWidth();
					TranslateAnimation transAnimation = null;

					if (viewHolder.dsrView.getAnimation() == null) {
						transAnimation = new TranslateAnimation(0, viewWidth, 0, 0);
						transAnimation.setDuration(200);
						transAnimation.setFillAfter(true);
						transAnimation.setInterpolator(new AccelerateInterpolator());
						transAnimation.setAnimationListener(new DsrCloseAnimationListener(viewHolder, listener));
					} else {
						transAnimation = (TranslateAnimation) viewHolder.dsrView.getAnimation();
					}
					viewHolder.dsrView.setVisibility(View.VISIBLE);
					viewHolder.dsrView.startAnimation(transAnimation);

				}
			}
		});

		//显示dsr方法
		dsrClickActiver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each rating shows its value, plus a label from the sign of its gap compared with
				// the average.
				setDsrText(data.userRate.descriptionMatch, data.userRate.descriptionMatchGap, dsrInfoMatchValue, dsrInfoMatchValueDescription);
				setDsrText(data.userRate.serviceQuality, data.userRate.serviceQualityGap, dsrInfoQualityValue, dsrInfoQualityValueDescription);
				setDsrText(data.userRate.sendSpeed, data.userRate.sendSpeedGap, dsrInfoSpeedValue, dsrInfoSpeedValueDescription);

				//是以图找图的同款商品
				if (data.i2iSimilar) {
					findSimilar.setText(R.string.tm_search_str_has_similar_goods);
					findSimilar.setBackgroundColor(0xffdd2727);
					findSimilar.setTextColor(0xffffffff);
					findSimilar.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Clicks the parent first, then fires event 1104 with the item after
							// 200 ms, the same length as the panel's close animation.
							if (View.class.isInstance(v.getParent())) {
								View parent = (View) v.getParent();
								parent.performClick();
							}
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									listener.onTrigger(1104, data);
								}
							}, 200);
						}
					});
				} else {
					findSimilar.setText(R.string.tm_search_str_has_no_similar_goods);
					findSimilar.setBackgroundColor(0xffdd2727);
					findSimilar.setTextColor(0x7fffffff);
					findSimilar.setOnClickListener(null);
					findSimilar.setClickable(false);
				}

				// stopSimilarTag hides the button whichever of the two states was set above.
				if (data.stopSimilarTag) {
					findSimilar.setVisibility(View.GONE);
				} else {
					findSimilar.setVisibility(View.VISIBLE);
				}

				// Event 1100 is sent to the listener before the open animation starts.
				listener.onTrigger(1100, null);

				TMSearchListNormalItemAdapter viewHolder = (TMSearchListNormalItemAdapter) v.getTag();

				int viewWidth = itemContainerView.getWidth();
				// The panel slides in from the right edge to its resting place over 300 ms;
				// fillAfter keeps it there once the animation ends.
				TranslateAnimation transAnimation = new TranslateAnimation(viewWidth, 0, 0, 0);
				transAnimation.setDuration(300);
				transAnimation.setFillAfter(true);
				transAnimation.setInterpolator(new AccelerateInterpolator());
				transAnimation.setAnimationListener(new DsrOpenAnimationListener(viewHolder, listener));
				viewHolder.dsrView.setVisibility(View.VISIBLE);
				viewHolder.dsrView.startAnimation(transAnimation);

				// Logs the shop-info click with the model's rn and the seller id of the bound
				// item.
				TMSearchUtUtil.commitClickEvent("ShopInfoClick", searchResultModel.getDataModel().rn, UtParams.create().putUt("click_id", viewHolder.goodsSearchDataObject.userId));
			}
		});

		// 事件。
		container.setOnClickListener(new TMSearchOnItemClickListener(data, listener));

		// 长按操作
		TMSearchFullLinkLongClickController fullLinkLongClickController =
				new TMSearchFullLinkLongClickController(context, container,
						fullLinkLayout, fullLinkLoading, searchResultModel,
						goodsSearchDataObject.itemId, TMSearchResultMode.MODE_LIST);
		fullLinkLongClickController.addLongClickOperate(position);
	}

	/**
	 * Strips trailing zeros after the decimal point, and the point too if nothing is left. "12.50"
	 * becomes "12.5", "12.00" becomes "12", and "12" is returned as is. A null input gives "".
	 */
	private String priceFormat(String priceStr) {
		String priceText = "";

		if (priceStr == null) {
			return priceText;
		}

		String price = priceStr;
		if (-1 != price.indexOf('.')) {
			int i = price.length() - 1;
			// The loop walks back over zeros; on reaching the point it also steps over it and
			// stops. The ++i then turns i into the exclusive end of the kept part.
			for (; i > 0 && ('0' == price.charAt(i) || '.' == price.charAt(i)); --i) {
				if ('.' == price.charAt(i)) {
					--i;
					break;
				}
			}
			++i;
			priceText = price.substring(0, i);
		} else {
			priceText = price;
		}
		return priceText;
	}

	final void setDsrText(String itemValue, String gapValue, TextView dsrInfoValue, TextView dsrInfoDescription) {
		// Only the gap's sign matters: zero gives "平" with the normal background, positive gives
		// "高", and negative gives "低" in green. Both zero and positive keep the red text.
		double gap = getGapValue(gapValue);

		int textColor = 0xffdd2727;
		String descriptionText = "平";
		if (gap == 0) {
			descriptionText = "平";
			dsrInfoDescription.setBackgroundResource(R.drawable.tm_search_item_dsr_normal_bg);
		} else if (gap > 0) {
			descriptionText = "高";
			dsrInfoDescription.setBackgroundResource(R.drawable.tm_search_item_dsr_above_bg);
		} else {
			textColor = 0xff70af27;
			descriptionText = "低";
			dsrInfoDescription.setBackgroundResource(R.drawable.tm_search_item_dsr_below_bg);
		}

		dsrInfoValue.setTextColor(textColor);

		try {
			// The value is an integer in hundredths, so "478" shows as "4.78". A null or
			// non-integer value makes Integer.valueOf throw, and the text falls back to "---".
			dsrInfoValue.setText(String.format("%.2f", Integer.valueOf(itemValue).intValue() / 100.));
		} catch (Exception e) {
			dsrInfoValue.setText("---");
		}

		dsrInfoDescription.setText(descriptionText);

	}

	/**
	 * 计算显示图片的宽高比率。
	 */
	private float getWidthPerHeightRatio(BitmapDrawable drawable) {
		// Returns -1 for a null drawable, a missing bitmap or zero height; otherwise width over
		// height, so a 200×100 bitmap gives 2.0.
		float rtn = -1;
		if (drawable == null) {
			return rtn;
		}

		Bitmap bmp = drawable.getBitmap();
		if (bmp == null || bmp.getHeight() == 0) {
			return rtn;
		}

		float widthNeed = 1 * bmp.getWidth();
		rtn = widthNeed / bmp.getHeight();
		return rtn;
	}


	private double getGapValue(String gapStr) {
		// Parses a percent string in the default locale, so "12.5%" gives 0.125. A null input
		// returns 0, and so does a string that fails to parse, after its stack trace is printed;
		// both are shown as "平".
		NumberFormat nf = NumberFormat.getPercentInstance();
		double gap = 0;
		try {
			if (gapStr != null)
				gap = nf.parse(gapStr).doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return gap;
	}

	/**
	 * <p>
	 * 双十一成交数据优先于月成交显示
	 * </p>
	 */
	private void displayItemsAtDouble11(GoodsSearchDataObject data) {
		// A non-empty one-day figure replaces the normal sales text and is drawn in the highlight
		// colour.
		if (!TextUtils.isEmpty(data.trans1Day)) {
			selled.setTextColor(0xffee0a3b);
			selled.setText(data.trans1Day);
			selled.setVisibility(View.VISIBLE);
		} else {
			selled.setTextColor(context.getResources().getColor(R.color.mui_c4));

			// CSPU 和 SPU 使用不同的销量文案
			if (null != searchResultModel && searchResultModel.getDataModel().isCSPU) {
				// The count is inserted with a leading space, or as an empty string when cspu_sold
				// is null. The row is hidden when the count is null or masked as "***".
				selled.setText(String.format(context.getString(R.string.tm_search_selled_cspu), (null != data.cspu_sold) ? " " + data.cspu_sold : ""));

				//销量为空或被隐藏时不显示
				if (!TextUtils.equals("***", data.cspu_sold) && data.cspu_sold != null) {
					selled.setVisibility(View.VISIBLE);
				} else {
					selled.setVisibility(View.GONE);
				}
			} else {
				// SPU 使用单独的销量文案
				if (null != searchResultModel && searchResultModel.getDataModel().isSPU) {
					// SPU and plain search use different format strings for the same selled value.
					// A masked "***" count hides the row.
					selled.setText(String.format(context.getString(R.string.tm_search_selled_spu), " " + data.selled));
				} else {
					selled.setText(String.format(context.getString(R.string.tm_search_selled_count), " " + data.selled));
				}

				//销量被隐藏时不显示
				if (TextUtils.equals("***", data.selled)) {
					selled.setVisibility(View.GONE);
				} else {
					selled.setVisibility(View.VISIBLE);
				}

			}
		}
	}
}
