/*
 * Binds one search-result product into a cell of a two-column waterfall grid. findView caches the
 * cell's child views once, then bindData is called for each item to fill the image, title, price,
 * sales and icon rows and to wire the click, long-click and shop-rating panel handlers. The cached
 * views and the current item live in instance fields, so each bindData call overwrites what the
 * previous item left behind. That is why several views are hidden or reset before use. The rating
 * panel slides in and out through two animation listener classes, which find the adapter through
 * the view tag set during binding and report events to the shared UI listener by numeric code.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.ui.mutitext.IconListUtil;
import com.tmall.wireless.module.search.ui.mutitext.Txt2HtmlUtil;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xbiz.fulllink.controller.TMSearchFullLinkLongClickController;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.TMSearchGetPhoneInfoUtil;
import com.tmall.wireless.module.search.xutils.TMSearchStringUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.text.NumberFormat;
import java.text.ParseException;
import com.tmall.wireless.plugin.PluginResources;

public class TMSearchWaterfallNormalItemAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
    /**
     * DSR view dp height
     */
    public static final int DSR_HEIGHT_IN_DP = 108;
    /**
     * Screen density, 1 until the constructor reads the device value; bindData uses it to pick the
     * price text size.
     */
    float density = 1;
    ITMUIEventListener listener;
    ITMSearchResultModel searchResultModel;
    Context context;
    /**
     * Image height for items with a long picture: 1.5 times picWidth, giving a 2:3 slot instead of
     * a square.
     */
    private int naviHeight;
    /**
     * Width of one grid column in pixels: the screen width minus three default margins, halved.
     */
    private int picWidth;

    public TMSearchWaterfallNormalItemAdapter(ITMUIEventListener listener,
                                              ITMSearchResultModel resultModel, Context context) {
        this.listener = listener;
        this.searchResultModel = resultModel;
        this.context = context;
        // With a 1080 px screen and a 30 px margin this gives (1080 - 90) / 2 = 495, and
        // naviHeight below becomes (int) 742.5 = 742.
        this.picWidth = (ScreenUtil.getScreenWidth() - 3 * context.getResources()
                .getDimensionPixelSize(R.dimen.tm_search_dimen_default_margin_new)) / 2;
        this.naviHeight = (int) (3 * picWidth / 2.0);
        this.density = TMSearchGetPhoneInfoUtil.getDENSITY(context);
    }

    private View container;
    public View itemWaterfall;
    public TMSearchImageView itemImage;
    public TextView titleWaterfall;
    public TextView saleWaterfall;
    public TextView priceWaterfall;
    public RelativeLayout waterfallLayout;
    private LinearLayout iconListView;

    public TextView cspuSellPro;

    public View realTimeAsLayoutContainer;
    public TextView realTimeForHourAsTextView;
    public TextView realTimeForMinuteAsTextView;


    public TextView dsrClickActiver;
    public RelativeLayout dsrView;
    TextView dsrShopName;
    TextView dsrInfoMatchValue;
    TextView dsrInfoMatchValueDescription;
    TextView dsrInfoQualityValue;
    TextView dsrInfoQualityValueDescription;
    TextView dsrInfoSpeedValue;
    TextView dsrInfoSpeedValueDescription;
    TextView findSimilar;

    /**
     * Item bound most recently. Listeners reach it through the adapter stored in the view tag, so
     * it reflects the last bindData call.
     */
    GoodsSearchDataObject goodsSearchDataObject;

    @Override
    public void findView(View view) {
        this.waterfallLayout = (RelativeLayout) view.findViewById(R.id.pic_mode_waterfall);
        container = waterfallLayout;
        this.itemWaterfall = view.findViewById(R.id.pic_mode_item_waterfall);
        this.itemImage = (TMSearchImageView) view.findViewById(R.id.pic_mode_icon_waterfall);
        this.titleWaterfall = (TextView) view.findViewById(R.id.pic_mode_title_waterfall);
        this.saleWaterfall = (TextView) view.findViewById(R.id.pic_mode_sale_waterfall);
        this.priceWaterfall = (TextView) view.findViewById(R.id.pic_mode_price_promp_waterfall);

        // The image slot starts square; bindData switches its height between picWidth and
        // naviHeight for each item.
        ViewGroup.LayoutParams layoutParams = this.itemImage.getLayoutParams();
        layoutParams.height = layoutParams.width = picWidth;
        itemImage.setLayoutParams(layoutParams);

        this.iconListView = (LinearLayout) view.findViewById(R.id.search_icon_list);

        cspuSellPro = (TextView) view.findViewById(R.id.pic_mode_cspu_sellpro_waterfall);

        realTimeAsLayoutContainer = view.findViewById(R.id.realtime_suggest_linear_waterfall);
        realTimeForHourAsTextView = (TextView) view.findViewById(R.id.search_grid_real_time_text_view_hour);
        realTimeForMinuteAsTextView = (TextView) view.findViewById(R.id.search_grid_real_time_text_view_minute);

        dsrClickActiver = (TextView) view.findViewById(R.id.dsr_click_activer);
        dsrView = (RelativeLayout) view.findViewById(R.id.tm_dsr_view);

        dsrShopName = (TextView) view.findViewById(R.id.dsr_shop_name);
        dsrInfoMatchValue = (TextView) view.findViewById(R.id.dsr_info_match_value);
        dsrInfoMatchValueDescription = (TextView) view.findViewById(R.id.dsr_info_match_value_description);
        dsrInfoQualityValue = (TextView) view.findViewById(R.id.dsr_info_quality_value);
        dsrInfoQualityValueDescription = (TextView) view.findViewById(R.id.dsr_info_quality_value_description);
        dsrInfoSpeedValue = (TextView) view.findViewById(R.id.dsr_info_speed_value);
        dsrInfoSpeedValueDescription = (TextView) view.findViewById(R.id.dsr_info_speed_value_description);
        findSimilar = (TextView) view.findViewById(R.id.find_similar);

        // Views handed to the long-click controller created in bindData.
        fullLinkLayout = (LinearLayout) view.findViewById(R.id.tm_search_full_link_layout);
        fullLinkLoading = (ProgressBar) view.findViewById(R.id.tm_search_full_link_loading);

    }

    @Override
    public int getLayoutId() {
        return PluginResources.LayoutIds.tm_search_waterfall_item;
    }

    private LinearLayout fullLinkLayout;
    private ProgressBar fullLinkLoading;

    @Override
    public void bindData(final GoodsSearchDataObject dataObject, int position) {
        goodsSearchDataObject = dataObject;
        // Long pictures get the taller 2:3 slot. Layout params are reassigned only when the height
        // differs, so an unchanged height makes no new layout request.
        if (!TextUtils.isEmpty(goodsSearchDataObject.longPic)) {
            ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
            if (layoutParams.height != naviHeight) {
                layoutParams.height = naviHeight;
                itemImage.setLayoutParams(layoutParams);
            }
            itemImage.setImageUrl(goodsSearchDataObject.longPic);
            ErrorLogger.d("SearchImageLong", goodsSearchDataObject.longPic);
        } else {
            ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
            if (layoutParams.height != picWidth) {
                layoutParams.height = picWidth;
                itemImage.setLayoutParams(layoutParams);
            }
            String picUrl = goodsSearchDataObject.picUrl;
            // CSPU 使用CSPU指定的图片
            if (searchResultModel != null && searchResultModel.getDataModel().isCSPU) {
                picUrl = goodsSearchDataObject.picUrlCSPU;
            }
            itemImage.setImageUrl(picUrl);
            ErrorLogger.d("SearchImageNormal", picUrl);
        }

        // The short title wins when present, but in CSPU mode cspu_title overwrites whichever
        // title was chosen here.
        if (TextUtils.isEmpty(goodsSearchDataObject.wm_title_small)) {
            titleWaterfall.setText(goodsSearchDataObject.title);
        } else {
            titleWaterfall.setText(goodsSearchDataObject.wm_title_small);
        }

        if (searchResultModel != null && searchResultModel.getDataModel().isCSPU) {
            titleWaterfall.setText(goodsSearchDataObject.cspu_title);

            // Selling points are joined with a bar separator, so [a, b] gives 'a | b'. The row is
            // hidden outside CSPU mode or when the list is null, so a recycled cell never shows
            // another item's points.
            if (cspuSellPro != null) {
                if (goodsSearchDataObject.sell_pro != null) {
                    cspuSellPro.setText(TMSearchStringUtils.join(goodsSearchDataObject.sell_pro.iterator(), " | "));
                    cspuSellPro.setVisibility(View.VISIBLE);
                } else {
                    cspuSellPro.setVisibility(View.GONE);
                }
            }
        } else {
            if (cspuSellPro != null) {
                cspuSellPro.setVisibility(View.GONE);
            }
        }

        // The prefix steps below work on the plain text of whichever title won above, and only the
        // first non-empty source applies: recommend, then recommendDescription, then poiDistance.
        // For example, an item with recommend 'X' and a distance shows only '[X]title'.
        String titleTxt = titleWaterfall.getText().toString();
        boolean isAddTxt = true;
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(goodsSearchDataObject.recommend)) {
            sb.append("<font color='#C2813F'>[")
                    .append(goodsSearchDataObject.recommend)
                    .append("]</font>")
                    .append(titleTxt);

            titleWaterfall.setText(Html.fromHtml(sb.toString()));
            isAddTxt = false;
        }

        // The builder is still empty here, because a non-empty recommend sets isAddTxt to false
        // and skips this branch.
        if (isAddTxt && !TextUtils.isEmpty(goodsSearchDataObject.recommendDescription)) {
            sb.append("<font color='#DD2727'>[")
                    .append(goodsSearchDataObject.recommendDescription)
                    .append("]</font>")
                    .append(titleTxt);

            titleWaterfall.setText(Html.fromHtml(sb.toString()));
            isAddTxt = false;
        }

        // The distance goes before the title with a location icon; the title passed in is the
        // view's current text, which on this path is still the plain title.
        if (isAddTxt && !TextUtils.isEmpty(goodsSearchDataObject.poiDistance)) {
            setRichTextView(
                    titleWaterfall,
                    R.drawable.tm_search_item_location_icon,
                    goodsSearchDataObject.poiDistance,
                    titleWaterfall.getText().toString(),
                    0XFFC27840,
                    0XFF333333
            );
        }

        // Screens with density below 2 get 14 dp for the price instead of 16 dp.
        float priceSize = 16;
        if (density < 2.0) {
            priceSize = 14;
        }
        priceWaterfall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, priceSize);
        priceWaterfall.setText(goodsSearchDataObject.showPrice);

        // A null realTime hides the time row; otherwise hour and minute are zero-padded to two
        // digits, so 9 and 5 become '09' and '05'.
        if (goodsSearchDataObject.realTime == null) {
            realTimeAsLayoutContainer.setVisibility(View.GONE);
        } else {
            realTimeAsLayoutContainer.setVisibility(View.VISIBLE);
            realTimeForHourAsTextView.setText(String.format("%02d", goodsSearchDataObject.realTime.hour));
            realTimeForMinuteAsTextView.setText(String.format("%02d", goodsSearchDataObject.realTime.minute));
        }

        displayItemsAtDouble11(goodsSearchDataObject);

        // A fresh listener on each bind, so a click reports the item just bound and not one from
        // an earlier use of this cell.
        waterfallLayout.setOnClickListener(new TMSearchOnItemClickListener(goodsSearchDataObject, listener));

        // Both views carry this adapter as their tag; the click handlers and animation listeners
        // reach the panel views through it.
        dsrClickActiver.setTag(this);
        dsrView.setTag(this);
        // Make sure the dsrView is hidden fist
        dsrView.setVisibility(View.GONE);

        // The opener is shown only when rating data exists; its click handler reads the userRate
        // fields directly and relies on this.
        if (goodsSearchDataObject.userRate != null) {
            dsrClickActiver.setVisibility(View.VISIBLE);
        } else {
            dsrClickActiver.setVisibility(View.GONE);
        }

        // Tapping the visible panel slides it down by DSR_HEIGHT_IN_DP over 200 ms, and
        // DsrCloseAnimationListener then hides it. The open animation clears itself only when it
        // ends, so a tap during opening restarts the animation still attached instead of building
        // a close one.
        dsrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() == View.VISIBLE) {
                    TranslateAnimation translateAnimation;
                    TMSearchWaterfallNormalItemAdapter tag = (TMSearchWaterfallNormalItemAdapter) view.getTag();
                    if (tag.dsrView.getAnimation() == null) {
                        translateAnimation = new TranslateAnimation(0, 0, 0, TMSearchDimenUtils.dip2px(DSR_HEIGHT_IN_DP));
                        translateAnimation.setDuration(200);
                        translateAnimation.setFillAfter(true);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        translateAnimation.setAnimationListener(new DsrCloseAnimationListener(tag, listener));
                    } else {
                        translateAnimation = (TranslateAnimation) tag.dsrView.getAnimation();
                    }
                    tag.dsrView.setVisibility(View.VISIBLE);
                    tag.dsrView.startAnimation(translateAnimation);

                }
            }
        });

        dsrClickActiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty shop name leaves whatever text the view already holds.
                if (!TextUtils.isEmpty(dataObject.shopName)) {
                    dsrShopName.setText(dataObject.shopName);
                }

                // Each rating row gets its value and a comparison label from the matching gap; see
                // setDsrText.
                setDsrText(dataObject.userRate.descriptionMatch, dataObject.userRate.descriptionMatchGap, dsrInfoMatchValue, dsrInfoMatchValueDescription);
                setDsrText(dataObject.userRate.serviceQuality, dataObject.userRate.serviceQualityGap, dsrInfoQualityValue, dsrInfoQualityValueDescription);
                setDsrText(dataObject.userRate.sendSpeed, dataObject.userRate.sendSpeedGap, dsrInfoSpeedValue, dsrInfoSpeedValueDescription);

                // With similar items the button is active. It first clicks its parent view,
                // running that view's click handler, then after 200 ms, the length of the close
                // animation, fires event 1104 with the item.
                if (dataObject.i2iSimilar) {
                    findSimilar.setText(R.string.tm_search_str_has_similar_goods);
                    findSimilar.setBackgroundColor(0XFFDD2727);
                    findSimilar.setTextColor(0XFFFFFFFF);
                    findSimilar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (View.class.isInstance(v.getParent())) {
                                View rootView = (View) v.getParent();
                                rootView.performClick();
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onTrigger(1104, dataObject);
                                }
                            }, 200);
                        }
                    });

                } else {
                    // Without similar items the text becomes semi-transparent white and clicks are
                    // removed, because the same view may have been made clickable for an earlier
                    // item.
                    findSimilar.setText(R.string.tm_search_str_has_no_similar_goods);
                    findSimilar.setBackgroundColor(0XFFDD2727);
                    findSimilar.setTextColor(0X7FFFFFFF);
                    findSimilar.setOnClickListener(null);
                    findSimilar.setClickable(false);
                }

                // stopSimilarTag hides the button whatever state was set above.
                if (dataObject.stopSimilarTag) {
                    findSimilar.setVisibility(View.GONE);
                } else {
                    findSimilar.setVisibility(View.VISIBLE);
                }

                listener.onTrigger(1100, null);

                // Opening slides the panel up from DSR_HEIGHT_IN_DP below its place back to its
                // place over 300 ms, the reverse of the close slide.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, TMSearchDimenUtils.dip2px(DSR_HEIGHT_IN_DP), 0);
                translateAnimation.setDuration(300);
                translateAnimation.setFillAfter(true);
                translateAnimation.setInterpolator(new AccelerateInterpolator());

                TMSearchWaterfallNormalItemAdapter tag = (TMSearchWaterfallNormalItemAdapter) view.getTag();
                translateAnimation.setAnimationListener(new DsrOpenAnimationListener(tag, listener));

                tag.dsrView.setVisibility(View.VISIBLE);
                tag.dsrView.startAnimation(translateAnimation);

                // Logs the click with the result model's rn and the user id of the item bound to
                // the tapped adapter.
                TMSearchUtUtil.commitClickEvent("ShopInfoClick",
                        searchResultModel.getDataModel().rn, UtParams
                                .create()
                                .putUt("click_id", tag.goodsSearchDataObject.userId)
                );
            }
        });

        // A new controller on each bind attaches long-click behavior to the whole cell for this
        // item id and list position, in grid mode.
        TMSearchFullLinkLongClickController controller = new TMSearchFullLinkLongClickController(context, container, fullLinkLayout, fullLinkLoading, searchResultModel, goodsSearchDataObject.itemId, TMSearchResultMode.MODE_GRID);
        controller.addLongClickOperate(position);

        // Only the first title prefix icon is used. It is scaled to a height of 14 while keeping
        // its aspect ratio, so 42x21 becomes 28x14. The bean is changed in place, so later binds
        // see a height of 14 and keep the width.
        if (goodsSearchDataObject.titlePreIconFlowList != null && goodsSearchDataObject.titlePreIconFlowList.size() > 0) {
            String txt = titleWaterfall.getText().toString();
            IconMultiBean itemBean = goodsSearchDataObject.titlePreIconFlowList.get(0);
            if (itemBean.iconProp.height > 0) {
                itemBean.iconProp.width = itemBean.iconProp.width * 14 / itemBean.iconProp.height;
                itemBean.iconProp.height = 14;
            }
            titleWaterfall.setText(Txt2HtmlUtil.getTxtHtml(context, titleWaterfall, itemBean, txt));
        }

        // When parseIcons returns false, icons left from a previous item are removed and the row
        // is hidden.
        if (!IconListUtil.parseIcons(context, iconListView, goodsSearchDataObject.flowIcon, 14)) {
            iconListView.removeAllViews();
            iconListView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds HTML with an img tag whose src is the drawable resource id as text, and the
     * ImageGetter parses that id back and loads the drawable at its intrinsic size. The distance
     * is drawn in a smaller font, followed by a non-breaking space and then the title.
     */
    private void setRichTextView(TextView textView, int leftIconResId, String distance, String title, int distanceColor, int titleColor) {
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        textView.setText(Html.fromHtml("<img src='" +
                        leftIconResId + "' />" +
                        "<small>" +
                        "<font color='" + distanceColor + "'>" + distance + "</font>" +
                        "</small>" +
                        "&nbsp;" +
                        "<font color='" + titleColor + "'>" + title + "</font>",
                imgGetter, null
        ));
    }

    /**
     * Listener for the opening slide. At start it keeps the panel visible and fires event 1102
     * with the panel. At the end it clears the animation, so a later tap on the panel builds a
     * fresh close animation.
     */
    static class DsrOpenAnimationListener implements Animation.AnimationListener {
        public TMSearchWaterfallNormalItemAdapter adapter;
        public ITMUIEventListener listener;

        public DsrOpenAnimationListener(TMSearchWaterfallNormalItemAdapter adapter,
                                        ITMUIEventListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            adapter.dsrView.setVisibility(View.VISIBLE);

            listener.onTrigger(1102, adapter.dsrView);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            adapter.dsrView.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Listener for the closing slide. The panel stays visible while it moves; at the end the
     * animation is cleared, the panel is hidden and event 1103 is fired with it.
     */
    static class DsrCloseAnimationListener implements Animation.AnimationListener {
        public TMSearchWaterfallNormalItemAdapter adapter;
        public ITMUIEventListener listener;

        public DsrCloseAnimationListener(TMSearchWaterfallNormalItemAdapter adapter,
                                         ITMUIEventListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            adapter.dsrView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            adapter.dsrView.clearAnimation();
            adapter.dsrView.setVisibility(View.GONE);
            listener.onTrigger(1103, adapter.dsrView);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Fills one rating row. The sign of the gap picks the label, colour and background: zero gives
     * '平' with the normal background, positive gives '高' with the above background, and negative
     * gives '低' in a different colour with the below background. The rate is an integer in
     * hundredths, so '485' shows as '4.85', and a null or non-integer rate shows '---'.
     */
    final void setDsrText(String rate, String gap, TextView rateView, TextView descView) {
        double gapInDouble = getGapValue(gap);
        String gapDescStringValue;
        int textColor;

        if (gapInDouble == 0) {
            gapDescStringValue = "平";
            textColor = 0XFFDD2727;
            descView.setBackgroundResource(R.drawable.tm_search_item_dsr_normal_bg);
        } else if (gapInDouble > 0) {
            gapDescStringValue = "高";
            textColor = 0XFFDD2727;
            descView.setBackgroundResource(R.drawable.tm_search_item_dsr_above_bg);
        } else {
            gapDescStringValue = "低";
            textColor = 0XFF70AF27;
            descView.setBackgroundResource(R.drawable.tm_search_item_dsr_below_bg);
        }

        rateView.setTextColor(textColor);

        try {
            rateView.setText(String.format("%.2f", Integer.valueOf(rate) / 100.0D));
        } catch (Exception localException) {
            rateView.setText("---");
        }

        descView.setText(gapDescStringValue);
    }

    /**
     * Parses the gap with the default locale's percent format, so '12%' gives 0.12 and '-3%' gives
     * -0.03. Null or unparsable text returns 0, which setDsrText shows as the level case.
     */
    private double getGapValue(String gapStringValue) {
        try {
            NumberFormat nf = NumberFormat.getPercentInstance();
            return gapStringValue != null ? nf.parse(gapStringValue).doubleValue() : 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Chooses the sales line. Sorting by 'upnew' with isSelected hides it with INVISIBLE, which
     * keeps its space. Otherwise a non-empty trans1Day is shown in a fixed highlight colour, and
     * failing that the sold count is shown in the mui_c4 colour.
     */
    private void displayItemsAtDouble11(GoodsSearchDataObject goodsSearchDataObject) {
        if (searchResultModel != null && "upnew".equals(searchResultModel.getDataModel().sortParam) && searchResultModel.getDataModel().isSelected) {
            saleWaterfall.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(goodsSearchDataObject.trans1Day)) {
            saleWaterfall.setTextColor(0XFFEE0A3B);
            saleWaterfall.setText(goodsSearchDataObject.trans1Day);
            saleWaterfall.setVisibility(View.VISIBLE);
        } else {
            saleWaterfall.setTextColor(context.getResources().getColor(R.color.mui_c4));

            if (searchResultModel != null && searchResultModel.getDataModel().isCSPU) {
                saleWaterfall.setText(String.format(context.getString(R.string.tm_search_selled_number_count),
                        goodsSearchDataObject.cspu_sold == null ? "" : goodsSearchDataObject.cspu_sold));
                // The CSPU count is hidden when it is null or '***'; a null value was formatted as
                // an empty string above.
                if (!TextUtils.equals("***", goodsSearchDataObject.cspu_sold) && goodsSearchDataObject.cspu_sold != null) {
                    saleWaterfall.setVisibility(View.VISIBLE);
                } else {
                    saleWaterfall.setVisibility(View.GONE);
                }
            } else {
                // selled
                saleWaterfall.setText(String.format(context.getString(R.string.tm_search_selled_number_count),
                        goodsSearchDataObject.selled));
                // The regular sold count is hidden only for '***'.
                if (TextUtils.equals("***", goodsSearchDataObject.selled)) {
                    saleWaterfall.setVisibility(View.GONE);
                } else {
                    saleWaterfall.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
