/*
 * Binds one shop search result into a reused list row. The row has a header with the title, logo
 * and three score figures with trend arrows, up to three square product pictures, and a promotion
 * strip with an image tag and a text. The constructor computes the picture size, findView caches
 * the views and applies that size, and bindData then fills them, so findView must run before
 * bindData. Header clicks send event 104 with the shop to the ITMUIEventListener, and picture
 * clicks send event 105 with a ShopAndItemWrapper. Rows are recycled, so bindData resets
 * visibility in each branch it takes.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchshop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.common.util.log.LogUtil;
import com.tmall.wireless.module.search.dataobject.ShopSearchDataObject;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.ui.netimage.RecyclingFastImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.plugin.R;

public class TMSearchShopItemAdapter extends BaseItemAdapter<ShopSearchDataObject> {
    public View d11ShopCoupon;
    public TMSearchImageView d11tag;
    public TextView d11text;
    public TextView dsrDesc;
    public ImageView dsrDescImg;
    public TextView dsrLogi;
    public ImageView dsrLogiImg;
    public TextView dsrService;
    public ImageView dsrServiceImg;
    public RecyclingFastImageView pic1;
    public RecyclingFastImageView pic2;
    public RecyclingFastImageView pic3;
    public View shopHeader;
    public TMSearchImageView shopLogo;
    public TextView shopTitle;
    public View view;
    /**
     * Reads the shop from the header's tag, which bindData refreshes on every bind. With no
     * listener the click is dropped.
     */
    private View.OnClickListener shopClickListenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShopSearchDataObject shop = (ShopSearchDataObject) v.getTag();
            if (listener != null) {
                listener.onTrigger(104, shop);
            }
        }
    };
    /**
     * The tag is the ShopAndItemWrapper that bindData attaches to each picture, so the receiver of
     * event 105 learns both the shop and the item that was tapped.
     */
    private View.OnClickListener shopToDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShopAndItemWrapper shopAndItemWrapper = (ShopAndItemWrapper) v.getTag();
            if (listener != null) {
                listener.onTrigger(105, shopAndItemWrapper);
            }
        }
    };
    /**
     * Given to the constructor and possibly null, in which case both click listeners do nothing.
     */
    ITMUIEventListener listener;
    /**
     * Side length in pixels of each square product picture, computed once in the constructor and
     * applied in findView.
     */
    private int imageWidth = 0;

    /**
     * Pairs a shop with one of its items so a single view tag can carry both to the click handler.
     */
    public static class ShopAndItemWrapper {
        public ShopSearchDataObject.TMShopItem item;
        public ShopSearchDataObject shop;

        public ShopAndItemWrapper(ShopSearchDataObject shop, ShopSearchDataObject.TMShopItem item) {
            this.shop = shop;
            this.item = item;
        }
    }

    public TMSearchShopItemAdapter(Context context, ITMUIEventListener listener) {
        this.listener = listener;
        // Three square pictures share the screen width minus the paddings and margins
        this.imageWidth = (ScreenUtil.getScreenWidth() - (context.getResources().getDimensionPixelSize(R.dimen.standard_width3) * 2)) - (context.getResources().getDimensionPixelSize(R.dimen.standard_width6) * 4);
        // Worked example: a 1080 px screen with standard_width3 = 24 and standard_width6 = 12
        // gives 1080 − 48 − 48 = 984, then (984 − 6) / 3 = 326 px per picture. Integer division
        // drops any remainder.
        this.imageWidth = (this.imageWidth - 6) / 3;
    }

    @Override
    public void findView(View view) {
        this.view = view;
        this.pic1 = (RecyclingFastImageView) view.findViewById(R.id.tm_search_shop_pic1);
        // Width and height are both set to imageWidth, so the three pictures come out as equal
        // squares across one row.
        ViewGroup.LayoutParams pic1Params = this.pic1.getLayoutParams();
        int pic1Size = this.imageWidth;
        pic1Params.height = pic1Size;
        pic1Params.width = pic1Size;
        this.pic1.setLayoutParams(pic1Params);
        this.pic2 = (RecyclingFastImageView) view.findViewById(R.id.tm_search_shop_pic2);
        ViewGroup.LayoutParams pic2Params = this.pic2.getLayoutParams();
        int pic2Size = this.imageWidth;
        pic2Params.height = pic2Size;
        pic2Params.width = pic2Size;
        this.pic2.setLayoutParams(pic2Params);
        this.pic3 = (RecyclingFastImageView) view.findViewById(R.id.tm_search_shop_pic3);
        ViewGroup.LayoutParams pic3Params = this.pic3.getLayoutParams();
        int pic3Size = this.imageWidth;
        pic3Params.height = pic3Size;
        pic3Params.width = pic3Size;
        this.pic3.setLayoutParams(pic3Params);
        this.shopHeader = view.findViewById(R.id.search_result_shop_header_view);
        this.shopLogo = (TMSearchImageView) view.findViewById(R.id.shop_brand_logo);
        this.shopTitle = (TextView) view.findViewById(R.id.search_result_shop_title);
        this.dsrDesc = (TextView) view.findViewById(R.id.search_result_shop_desc);
        this.dsrService = (TextView) view.findViewById(R.id.search_result_shop_service);
        this.dsrLogi = (TextView) view.findViewById(R.id.search_result_shop_logi);
        this.dsrDescImg = (ImageView) view.findViewById(R.id.search_result_shop_desc_image);
        this.dsrServiceImg = (ImageView) view.findViewById(R.id.search_result_shop_service_image);
        this.dsrLogiImg = (ImageView) view.findViewById(R.id.search_result_shop_logi_image);
        this.d11ShopCoupon = view.findViewById(R.id.search_result_shop_icon_list);
        this.d11tag = (TMSearchImageView) view.findViewById(R.id.search_result_shop_d11_tag);
        this.d11tag.disableDefaultPlaceHold(true);
        this.d11text = (TextView) view.findViewById(R.id.search_result_shop_d11_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_view_search_shop_item_new;
    }

    @Override
    public void bindData(ShopSearchDataObject dataObject, int index) {
        // True only when the dsr string splits into at least three entries.
        boolean display;
        this.shopTitle.setText(dataObject.title);
        // With dsr null all six score views are hidden, so a recycled row shows no stale scores.
        if (!(dataObject.dsr != null)) {
            this.dsrDesc.setVisibility(8);
            this.dsrService.setVisibility(8);
            this.dsrLogi.setVisibility(8);
            this.dsrDescImg.setVisibility(8);
            this.dsrServiceImg.setVisibility(8);
            this.dsrLogiImg.setVisibility(8);
        } else {
            // dsr is read as comma-separated entries for description, service and logistics, in
            // that order, each led by a sign character. For example "+4.8,-4.7,=4.9" yields three
            // entries and all six views are shown. A string with two or fewer entries hides them
            // all.
            String[] params = dataObject.dsr.split(",");
            if (params == null || params.length <= 2) {
                display = false;
            } else {
                display = true;
            }
            if (display) {
                this.dsrDesc.setVisibility(0);
                this.dsrService.setVisibility(0);
                this.dsrLogi.setVisibility(0);
                this.dsrDescImg.setVisibility(0);
                this.dsrServiceImg.setVisibility(0);
                this.dsrLogiImg.setVisibility(0);
                setDsrValue(this.dsrDesc, this.dsrDescImg, params[0]);
                setDsrValue(this.dsrService, this.dsrServiceImg, params[1]);
                setDsrValue(this.dsrLogi, this.dsrLogiImg, params[2]);
            } else {
                this.dsrDesc.setVisibility(8);
                this.dsrService.setVisibility(8);
                this.dsrLogi.setVisibility(8);
                this.dsrDescImg.setVisibility(8);
                this.dsrServiceImg.setVisibility(8);
                this.dsrLogiImg.setVisibility(8);
            }
        }
        // A missing logo uses INVISIBLE (4) rather than GONE, so the header keeps the logo's space
        // and the title stays in place.
        if (!TextUtils.isEmpty(dataObject.picurl)) {
            this.shopLogo.setVisibility(0);
            this.shopLogo.setImageUrl(dataObject.picurl);
            this.shopLogo.disableDefaultPlaceHold(true);
        } else {
            this.shopLogo.setVisibility(4);
        }
        // The tag is set on every bind, so a recycled header reports the current shop and not the
        // one it showed before.
        this.shopHeader.setTag(dataObject);
        this.shopHeader.setOnClickListener(this.shopClickListenter);

        if (dataObject.items != null && dataObject.items.length > 0) {
            // Pictures are filled from the third down to the first. A missing slot is made
            // invisible and unclickable, and a filled slot is made visible and clickable again.
            if (dataObject.items.length >= 3) {
                // A new wrapper is built on each bind, so a click always carries this row's shop
                // and item.
                ShopSearchDataObject.TMShopItem item = dataObject.items[2];
                this.pic3.setImageUrl(item.pic);
                LogUtil.d("SearchImageShop3", item.pic);
                this.pic3.setTag(new ShopAndItemWrapper(dataObject, item));
                this.pic3.setOnClickListener(this.shopToDetailClickListener);
                this.pic3.setVisibility(0);
            } else {
                this.pic3.setVisibility(4);
                // Blank slots get no listener and are made unclickable. The filled branches call
                // setOnClickListener, which in Android makes a view clickable again.
                this.pic3.setClickable(false);
            }
            if (dataObject.items.length >= 2) {
                ShopSearchDataObject.TMShopItem secondItem = dataObject.items[1];
                this.pic2.setImageUrl(secondItem.pic);
                LogUtil.d("SearchImageShop2", secondItem.pic);
                this.pic2.setTag(new ShopAndItemWrapper(dataObject, secondItem));
                this.pic2.setOnClickListener(this.shopToDetailClickListener);
                this.pic2.setVisibility(0);
            } else {
                this.pic2.setVisibility(4);
                this.pic2.setClickable(false);
            }
            // Inside this branch items.length is at least 1, so this test always passes and pic1
            // needs no else branch.
            if (dataObject.items.length >= 1) {
                ShopSearchDataObject.TMShopItem firstItem = dataObject.items[0];
                this.pic1.setImageUrl(firstItem.pic);
                LogUtil.d("SearchImageShop1", firstItem.pic);
                this.pic1.setTag(new ShopAndItemWrapper(dataObject, firstItem));
                this.pic1.setOnClickListener(this.shopToDetailClickListener);
                this.pic1.setVisibility(0);
            }
        } else {
            this.pic1.setVisibility(4);
            this.pic2.setVisibility(4);
            this.pic3.setVisibility(4);
            this.pic1.setClickable(false);
            this.pic2.setClickable(false);
            this.pic3.setClickable(false);
        }
        // With no icons the promotion strip is removed entirely, and the return ends bindData
        // here.
        if (dataObject.iconList == null || dataObject.iconList.size() <= 0) {
            this.d11ShopCoupon.setVisibility(8);
            return;
        }
        if (this.d11ShopCoupon.getVisibility() != 0) {
            this.d11ShopCoupon.setVisibility(0);
        }
        // The text and image tag are cleared before the loop, so a recycled row keeps neither.
        // When several icons share a type, the last one wins.
        this.d11text.setText("");
        this.d11tag.setVisibility(8);
        for (IconMultiBean icon : dataObject.iconList) {
            if (icon.type.equals("img")) {
                this.d11tag.setVisibility(0);
                if (icon.iconProp.width > 0 && icon.iconProp.height > 0) {
                    // Scales the width to the icon's aspect ratio at the current height. For
                    // example, a height of 40 and an icon of 120×40 give a width of 40 × 120 / 40
                    // = 120. The check skips zero or negative sizes, so the division never divides
                    // by zero.
                    this.d11tag.getLayoutParams().width = (this.d11tag.getLayoutParams().height * icon.iconProp.width) / icon.iconProp.height;
                }
                this.d11tag.setImageUrl(icon.iconProp.url);
            } else if (icon.type.equals("text")) {
                this.d11text.setText(icon.iconProp.textValue);
            }
        }
    }

    /**
     * Splits a score entry into its first character and the rest. "-" shows a down arrow, "+" an
     * up arrow, and any other character a horizontal arrow, each with its own fixed ARGB text
     * color. The text shows only what follows the first character, so "+4.8" appears as "4.8"
     * beside the up arrow.
     */
    private void setDsrValue(TextView valTxt, ImageView img, String dsrVal) {
        String opt = dsrVal.substring(0, 1);
        String val = dsrVal.substring(1, dsrVal.length());
        if ("-".equalsIgnoreCase(opt)) {
            valTxt.setTextColor(-8465631);
            valTxt.setText(val);
            img.setVisibility(0);
            img.setImageResource(R.drawable.tm_search_shop_green_arrow_down);
        } else if ("+".equalsIgnoreCase(opt)) {
            valTxt.setTextColor(-51658);
            valTxt.setText(val);
            img.setVisibility(0);
            img.setImageResource(R.drawable.tm_search_shop_red_arrow_up);
        } else {
            valTxt.setTextColor(-13195009);
            valTxt.setText(val);
            img.setVisibility(0);
            img.setImageResource(R.drawable.tm_search_shop_blue_arrow_horizon);
        }
    }
}
