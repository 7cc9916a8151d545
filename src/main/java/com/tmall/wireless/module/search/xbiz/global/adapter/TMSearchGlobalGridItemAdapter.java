/*
 * Binds one search result to a grid cell showing picture, title, price and sales count, plus a
 * seller-rating (DSR) panel that slides over the cell. findView caches the views and computes the
 * picture size from the screen width; bindData fills them for each item and always resets the
 * panel to GONE, so a cell never starts with it open. onClick handles two targets: the activator
 * slides the panel up into view, and tapping the open panel slides it down and hides it. Panel
 * events reach the item listener as trigger codes 1100, 1102 and 1103.
 */
package com.tmall.wireless.module.search.xbiz.global.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.resultbean.ItemData;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.global.util.DsrUtil;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.TMSearchUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

public class TMSearchGlobalGridItemAdapter extends
        BaseItemAdapter<ModuleItem> implements View.OnClickListener {

    TMSearchImageView pic;
    TextView title;
    TextView price;
    TextView selled;
    Context context;
    View mainView;
    TextView dsrClickActiver;
    /**
     * Side in px of the square picture, computed in findView.
     */
    private int picWidth;
    /**
     * Picture height in px for items with a long picture, 1.5 times picWidth.
     */
    private int naviHeight;
    View dsrView;

    TextView dsrShopName;
    TextView dsrInfoMatchValue;
    TextView dsrInfoMatchValueDescription;
    TextView dsrInfoQualityValue;
    TextView dsrInfoQualityValueDescription;
    TextView dsrInfoSpeedValue;
    TextView dsrInfoSpeedValueDescription;

    /**
     * Optional; when null, bindData sets no cell click listener and onClick sends no trigger
     * events.
     */
    ITMUIEventListener itemListener;

    public void setItemListener(ITMUIEventListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void findView(final View parentView) {
        this.context = parentView.getContext();
        this.mainView = parentView;
        // Two columns share the screen width minus three margins. Example: screen 1080 px, margin
        // 24 px gives (1080 - 72) / 2 = 504 px.
        this.picWidth = (ScreenUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_default_margin_new) * 3) / 2;
        // Integer arithmetic: with picWidth 504 this is 3 * 504 / 2 = 756 px.
        this.naviHeight = 3 * picWidth / 2;
        this.pic = (TMSearchImageView) parentView.findViewById(R.id.pic_mode_icon_waterfall);

        ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
        // The picture starts square; bindData later changes only its height.
        layoutParams.height = layoutParams.width = picWidth;
        pic.setLayoutParams(layoutParams);
        this.title = (TextView) parentView.findViewById(R.id.pic_mode_cspu_sellpro_waterfall);
        dsrClickActiver = (TextView) parentView.findViewById(R.id.dsr_click_activer);
        dsrClickActiver.setOnClickListener(this);
        this.price = (TextView) parentView.findViewById(R.id.pic_mode_price_promp_waterfall);

        this.selled = (TextView) parentView
                .findViewById(R.id.pic_mode_sale_waterfall);

        dsrClickActiver = (TextView) parentView.findViewById(R.id.dsr_click_activer);
        dsrClickActiver.setOnClickListener(this);
        // Tapping the panel while it is shown starts the hide animation in onClick.
        dsrView = parentView.findViewById(R.id.tm_dsr_view);
        dsrView.setOnClickListener(this);
        dsrShopName = (TextView) parentView.findViewById(R.id.dsr_shop_name);
        dsrInfoMatchValue = (TextView) parentView.findViewById(R.id.dsr_info_match_value);
        dsrInfoMatchValueDescription = (TextView) parentView.findViewById(R.id.dsr_info_match_value_description);
        dsrInfoQualityValue = (TextView) parentView.findViewById(R.id.dsr_info_quality_value);
        dsrInfoQualityValueDescription = (TextView) parentView.findViewById(R.id.dsr_info_quality_value_description);
        dsrInfoSpeedValue = (TextView) parentView.findViewById(R.id.dsr_info_speed_value);
        dsrInfoSpeedValueDescription = (TextView) parentView.findViewById(R.id.dsr_info_speed_value_description);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_global_grid_item;
    }

    @Override
    public void bindData(ModuleItem bean, int position) {
        // Cells with no bean or no item data keep whatever the previous bind left in them.
        if (bean == null || bean.moduleData == null) {
            return;
        }
        // The position is stored on the bean before the bean is handed to the click listener.
        bean.position = position;
        if (itemListener != null) {
            mainView.setOnClickListener(new TMSearchOnItemClickListener(bean, itemListener));
        }
        ItemData item = bean.moduleData;
        // A long picture switches the cell to the tall height; otherwise the square height is
        // restored, so a reused cell does not keep the previous item's height. Layout params are
        // reassigned only when the height differs.
        if (!TextUtils.isEmpty(item.longPic)) {
            ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
            if (layoutParams.height != naviHeight) {// 如果高度不相等，重新赋值
                layoutParams.height = naviHeight;
                pic.setLayoutParams(layoutParams);
            }
            this.pic.setImageUrl(item.longPic);
            ErrorLogger.d("SearchImageLong", item.longPic);
        } else {
            ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
            if (layoutParams.height != picWidth) {// 如果高度不相等，重新赋值
                layoutParams.height = picWidth;
                pic.setLayoutParams(layoutParams);
            }
            String url = item.pic;
            this.pic.setImageUrl(url);
            ErrorLogger.d("SearchImageNormal", url);
        }
        this.title.setText(item.title);
        // The format string receives the count with a leading space; the value "***" hides the
        // line. When sold is null the view keeps its earlier text and visibility.
        if (item.sold != null) {
            this.selled.setText(String.format(
                    context.getString(R.string.tm_search_selled_count), " " + item.sold));
            if (TextUtils.equals("***", item.sold)) {
                this.selled.setVisibility(View.GONE);
            } else {
                this.selled.setVisibility(View.VISIBLE);
            }
        }
        this.price.setText(TMSearchUtils.aboutPrice(context, item.pricePrefix, item.price));
        if (item != null) {
            // The DSR entry is shown only for items with rating data; each of the three rows gets
            // its score and its gap through DsrUtil.
            if (item.userRate != null) {
                dsrShopName.setText(item.shopName);
                DsrUtil.setDsrText(item.userRate.descriptionMatch, item.userRate.descriptionMatchGap,
                        dsrInfoMatchValue, dsrInfoMatchValueDescription);
                DsrUtil.setDsrText(item.userRate.serviceQuality, item.userRate.serviceQualityGap,
                        dsrInfoQualityValue, dsrInfoQualityValueDescription);
                DsrUtil.setDsrText(item.userRate.sendSpeed, item.userRate.sendSpeedGap,
                        dsrInfoSpeedValue, dsrInfoSpeedValueDescription);
                dsrClickActiver.setVisibility(View.VISIBLE);
            } else {
                dsrClickActiver.setVisibility(View.GONE);
            }
        }
        // The activator carries the bean so that onClick can read rn and sellerId for click
        // tracking.
        dsrClickActiver.setTag(bean);
        dsrView.setTag(this);
        // Each bind starts with the panel hidden, whatever state the cell was in before.
        dsrView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tm_dsr_view) {
            // Only a visible panel starts the hide; a tap while it is GONE does nothing.
            if (view.getVisibility() == View.VISIBLE) {//判断当前状态用于dsr收起动画的启用
                TranslateAnimation hiddenDsr;
                // A new hide animation is built only when none is attached; otherwise the attached
                // one is restarted. Both animations clear themselves when they end, so the next
                // tap normally builds a fresh one.
                if (dsrView.getAnimation() == null) {
                    // Moves from the panel's place down by DSR_HEIGHT_IN_DP converted to px, over
                    // 200 ms, and holds the end offset until cleared.
                    hiddenDsr = new TranslateAnimation(0, 0, 0, TMSearchDimenUtils
                            .dip2px(DSR_HEIGHT_IN_DP));
                    hiddenDsr.setDuration(200);
                    hiddenDsr.setFillAfter(true);
                    hiddenDsr.setInterpolator(new AccelerateInterpolator());
                    hiddenDsr.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clearing before GONE drops the held offset, so the next show starts
                            // from the panel's layout position.
                            dsrView.clearAnimation();
                            dsrView.setVisibility(View.GONE);
                            if (itemListener != null) {
                                // DSR区域已隐藏
                                itemListener.onTrigger(1103, dsrView);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                            dsrView.setVisibility(View.VISIBLE);
                        }
                    });// 动画执行完成后，DSR区域隐藏
                } else {
                    hiddenDsr = (TranslateAnimation) dsrView.getAnimation();
                }
                // Made visible before starting so the animation runs on a drawn view.
                dsrView.setVisibility(View.VISIBLE);
                dsrView.startAnimation(hiddenDsr);
            }
        } else if (id == R.id.dsr_click_activer) {
            if (itemListener != null) {
                // 点击了DSR入口
                itemListener.onTrigger(1100, null);
            }
            // The tag is the bean set in bindData, so this path needs the cell to have been bound
            // first.
            ModuleItem bean = (ModuleItem) view.getTag();

            // Starts DSR_HEIGHT_IN_DP (in px) below its place and slides up into position over 300
            // ms.
            TranslateAnimation showDsr = new TranslateAnimation(0, 0, TMSearchDimenUtils
                    .dip2px(TMSearchGlobalGridItemAdapter.DSR_HEIGHT_IN_DP), 0);
            showDsr.setDuration(300);
            showDsr.setFillAfter(true);
            showDsr.setInterpolator(new AccelerateInterpolator());
            showDsr.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dsrView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    dsrView.setVisibility(View.VISIBLE);
                    if (itemListener != null) {
                        // DSR区域开始显示
                        itemListener.onTrigger(1102, dsrView);
                    }
                }
            });// DSR区域显示
            dsrView.setVisibility(View.VISIBLE);
            dsrView.startAnimation(showDsr);
            // Records the shop-info tap with the bean's rn and the seller id as click_id.
            TMSearchUtUtil.commitClickEvent("ShopInfoClick", bean.rn,
                    UtParams.create().putUt("click_id", bean.moduleData.sellerId));
        }
    }

    /**
     * Slide distance in dp for both panel animations, converted to px with dip2px before use.
     */
    public static final int DSR_HEIGHT_IN_DP = 108;
}
