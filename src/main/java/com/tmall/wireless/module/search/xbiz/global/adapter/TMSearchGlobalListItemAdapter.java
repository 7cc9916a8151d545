/*
 * Binds one search-result product row: findView caches the row's child views once, then bindData
 * fills them from a ModuleItem's ItemData each time the row is reused. The row also has a
 * shop-rating panel (dsrView) over the item. The dsrClickActiver trigger, shown only when the item
 * has userRate data, slides the panel in from the right, and tapping the panel slides it back out
 * and hides it. Both views send their clicks to this adapter's onClick, which reports numeric
 * events to the optional itemListener. findView must run before bindData or onClick, since both
 * use the cached views and context.
 */
package com.tmall.wireless.module.search.xbiz.global.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.resultbean.ItemData;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.global.util.DsrUtil;
import com.tmall.wireless.module.search.xutils.TMSearchUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

/**
 * Acts as its own click listener for the two rating-panel views, so onClick can reach the cached
 * fields and itemListener directly.
 */
public class TMSearchGlobalListItemAdapter extends BaseItemAdapter<ModuleItem> implements View.OnClickListener {
    Context context;
    View mainView;
    LinearLayout itemContainerView;
    TMSearchImageView pic;
    TextView price;
    TextView freePost;
    TextView title;
    TextView selled;
    TextView shopName;
    TextView country;
    TextView dsrClickActiver;
    View dsrView;
    TextView dsrShopName;
    TextView dsrInfoMatchValue;
    TextView dsrInfoMatchValueDescription;
    TextView dsrInfoQualityValue;
    TextView dsrInfoQualityValueDescription;
    TextView dsrInfoSpeedValue;
    TextView dsrInfoSpeedValueDescription;

    /**
     * Optional: when null, rows get no whole-row click handler and no event codes are sent, but
     * the panel animations still run.
     */
    ITMUIEventListener itemListener;

    /**
     * Must be set before bindData for the row click handler to be installed, since bindData
     * attaches it only when this is non-null.
     */
    public void setItemListener(ITMUIEventListener listener) {
        itemListener = listener;
    }

    @Override
    public void findView(View view) {
        // Taken from the inflated row; bindData uses it for the sold-count format string and the
        // price text.
        context = view.getContext();
        mainView = view;
        itemContainerView = (LinearLayout) view.findViewById(R.id.normal_linear);
        pic = (TMSearchImageView) view.findViewById(R.id.search_item_pic);
        title = (TextView) view.findViewById(R.id.search_item_title);
        selled = (TextView) view.findViewById(R.id.search_item_selled);
        shopName = (TextView) view.findViewById(R.id.search_item_shop_name);
        price = (TextView) view.findViewById(R.id.search_item_price_with_rate);
        freePost = (TextView) view.findViewById(R.id.search_item_shipping_label);
        country = (TextView) view.findViewById(R.id.search_item_country);

        // dsr
        dsrClickActiver = (TextView) view.findViewById(R.id.dsr_click_activer);
        // Both rating views route clicks here, and onClick tells them apart by view id.
        dsrClickActiver.setOnClickListener(this);

        dsrView = view.findViewById(R.id.tm_dsr_view);
        dsrView.setOnClickListener(this);

        dsrShopName = (TextView) view.findViewById(R.id.dsr_shop_name);

        dsrInfoMatchValue = (TextView) view.findViewById(R.id.dsr_info_match_value);
        dsrInfoMatchValueDescription = (TextView) view.findViewById(R.id.dsr_info_match_value_description);

        dsrInfoQualityValue = (TextView) view.findViewById(R.id.dsr_info_quality_value);
        dsrInfoQualityValueDescription = (TextView) view.findViewById(R.id.dsr_info_quality_value_description);

        dsrInfoSpeedValue = (TextView) view.findViewById(R.id.dsr_info_speed_value);
        dsrInfoSpeedValueDescription = (TextView) view.findViewById(R.id.dsr_info_speed_value_description);
    }

    private void renderView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_global_list_item;
    }

    @Override
    public void bindData(ModuleItem moduleData, final int position) {
        // Returns before touching any view, so a null item, or one without ItemData, leaves the
        // row showing whatever was bound before.
        if (moduleData == null || moduleData.moduleData == null) {
            return;
        }
        // Records the row's position on the item object itself, overwriting any earlier value.
        moduleData.position = position;

        if (itemListener != null) {
            // A new listener is built on each bind so it holds this row's item; when itemListener
            // is null, a recycled row keeps the handler from its previous bind.
            mainView.setOnClickListener(new TMSearchOnItemClickListener(moduleData, itemListener));
        }

        final ItemData itemData = moduleData.moduleData;
        pic.setImageUrl(itemData.pic);
        // title
        title.setText(itemData.title);
        // A null sold count hides the count. The marker "***" hides the count, but the text is
        // still set first.
        if (itemData.sold != null) {
            // Example: sold "1200" is passed as " 1200", with a leading space, into the
            // tm_search_selled_count format string.
            selled.setText(String.format(context.getString(R.string.tm_search_selled_count), " " + itemData.sold));
            if (TextUtils.equals("***", itemData.sold)) {
                selled.setVisibility(View.GONE);
            } else {
                selled.setVisibility(View.VISIBLE);
            }
        } else {
            selled.setVisibility(View.GONE);
        }
        shopName.setVisibility(View.VISIBLE);
        // A null shop name becomes empty text, so a recycled row does not keep the previous shop's
        // name.
        shopName.setText(itemData.shopName != null ? itemData.shopName : "");

        // country
        if (!TextUtils.isEmpty(itemData.countryName)) {
            country.setText(itemData.countryName);
            country.setVisibility(View.VISIBLE);
        } else {
            country.setVisibility(View.GONE);
        }

        // Price text is built by TMSearchUtils.aboutPrice from the price prefix and the price.
        price.setText(TMSearchUtils.aboutPrice(context, itemData.pricePrefix, itemData.price));

        if (!TextUtils.isEmpty(itemData.post)) {
            freePost.setVisibility(View.VISIBLE);
            freePost.setText(itemData.post);
        } else {
            freePost.setVisibility(View.GONE);
        }
        if (itemData != null) {
            // Each rating metric pairs a value with its gap and is written by DsrUtil into a value
            // view and a description view. Without userRate, the panel texts keep their old
            // values, but the trigger is hidden, so the panel cannot be opened.
            if (itemData.userRate != null) {
                dsrShopName.setText(itemData.shopName);
                DsrUtil.setDsrText(itemData.userRate.descriptionMatch, itemData.userRate.descriptionMatchGap,
                    dsrInfoMatchValue, dsrInfoMatchValueDescription);
                DsrUtil.setDsrText(itemData.userRate.serviceQuality, itemData.userRate.serviceQualityGap,
                    dsrInfoQualityValue, dsrInfoQualityValueDescription);
                DsrUtil.setDsrText(itemData.userRate.sendSpeed, itemData.userRate.sendSpeedGap,
                    dsrInfoSpeedValue, dsrInfoSpeedValueDescription);
                dsrClickActiver.setVisibility(View.VISIBLE);
            } else {
                dsrClickActiver.setVisibility(View.GONE);
            }
        }

        // The trigger's tag holds the item, so onClick can read rn and sellerId for the tracking
        // event. The panel's tag holds this adapter.
        dsrClickActiver.setTag(moduleData);
        dsrView.setTag(this);
        // The panel always starts hidden after a bind, so a recycled row never shows the previous
        // item's ratings.
        dsrView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // tm dsr view
        if (viewId == R.id.tm_dsr_view) {
            if (view.getVisibility() == View.VISIBLE) {
                // The slide distance is the container's current width, e.g. 1080 px moves the
                // panel from x=0 to x=1080, fully off the row.
                int width = itemContainerView.getWidth();

                TranslateAnimation animation;
                // Reuses an animation already attached to the panel. Otherwise it builds a 200 ms
                // slide-out that, when it ends, hides the panel and sends event 1103.
                if (dsrView.getAnimation() != null) {
                    animation = (TranslateAnimation) dsrView.getAnimation();
                } else {
                    animation = new TranslateAnimation(0, width, 0, 0);
                    animation.setDuration(200);
                    // fillAfter holds the panel at its off-screen end position until
                    // onAnimationEnd clears it and sets it GONE.
                    animation.setFillAfter(true);
                    animation.setInterpolator(new AccelerateInterpolator());

                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {
                            dsrView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {
                            // Clearing before hiding drops the held end position, so the next
                            // slide-in starts from a clean view.
                            dsrView.clearAnimation();
                            dsrView.setVisibility(View.GONE);
                            if (itemListener != null) {
                                itemListener.onTrigger(1103, dsrView);
                            }
                        }
                    });
                }

                dsrView.setVisibility(View.VISIBLE);
                dsrView.startAnimation(animation);
            }
        } else if (viewId == R.id.dsr_click_activer) {
            if (itemListener != null) {
                // Event 1100 is sent before the slide-in is built.
                itemListener.onTrigger(1100, null);
            }
            final ModuleItem moduleItem = (ModuleItem) view.getTag();
            int width = itemContainerView.getWidth();

            // Slides in from one row-width to the right (x=width) to x=0 over 300 ms. fillAfter
            // keeps it in place until the end callback clears the animation, leaving the panel
            // visible.
            TranslateAnimation animation = new TranslateAnimation(width, 0, 0, 0);
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setInterpolator(new AccelerateInterpolator());

            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    dsrView.setVisibility(View.VISIBLE);
                    if (itemListener != null) {
                        // Event 1102 carries the panel view as the slide begins.
                        itemListener.onTrigger(1102, dsrView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Clearing here leaves dsrView.getAnimation() null, so the next tap on the
                    // panel builds a fresh slide-out.
                    dsrView.clearAnimation();
                }
            });
            // Made visible before starting, so the animation is drawn from its first frame.
            dsrView.setVisibility(View.VISIBLE);
            dsrView.startAnimation(animation);

            // Fires on every open, using the rn and seller id of the item tagged onto the trigger
            // in bindData.
            TMSearchUtUtil.commitClickEvent("ShopInfoClick",
                moduleItem.rn,
                UtParams.create().putUt("click_id", moduleItem.moduleData.sellerId));
        }
    }
}
