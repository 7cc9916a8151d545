/*
 * Binds a list-mode activity row from a GoodsSearchDataObject's actInfo. findView caches the row's
 * child views in public fields, and bindData, which must follow it, sets the picture, type-based
 * colours and icons, title, optional shop name and optional more entry. It also attaches click
 * listeners that pass the item on to the shared ITMUIEventListener. Each visibility is set in both
 * directions so a recycled view does not keep an earlier row's state.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMSearchActInfo;
import com.tmall.wireless.module.search.ui.TMActUIManager;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnItemClickListener;
import com.tmall.wireless.module.search.xbase.adapter.listener.TMSearchOnMoreActClickListener;
import com.tmall.wireless.plugin.R;

/**
 * TMSearchList活动viewholder
 */

public class TMSearchListActivityAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
    /**
     * These fields hold the views of the last view passed to findView, so bindData fills that view
     * only.
     */
    public View actMoreContainer;
    public ImageView actMoreBtn;
    public ImageView actMoreRct;
    public View actMainContainer;

    public View actPicContainer;
    public TMSearchImageView actPic;
    public ImageView actIcon;
    public TextView actTitle;
    public TextView actShopName;
    public ImageView titleBg;

    private int screenWidth;
    private int actPaddingWidth;
    private int actHeight;
    /**
     * Shared event listener that each click listener created in bindData reports to.
     */
    private ITMUIEventListener listener;

    public TMSearchListActivityAdapter(Context context, ITMUIEventListener listener) {
        this.listener = listener;
        screenWidth = ScreenUtil.getScreenWidth();
        actPaddingWidth = context.getResources().getDimensionPixelSize(R.dimen.standard_width3);
        actHeight = (screenWidth - 2 * actPaddingWidth) * 26 / 64 + 2 * actPaddingWidth;
    }

    @Override
    public void findView(View convertView) {
        actMainContainer = convertView.findViewById(R.id.tm_search_act_view_list_main_container);
        actPic = (TMSearchImageView) convertView.findViewById(R.id.tm_search_act_view_list_pic);
        // The default placeholder is turned off and a colour resource is used as the placeholder
        // image instead.
        actPic.disableDefaultPlaceHold(true);
        actPic.setPlaceHoldImageResId(R.color.tm_search_color_cccccc);
        actPicContainer = convertView.findViewById(R.id.tm_search_act_view_list_pic_container);
        actTitle = (TextView) convertView.findViewById(R.id.tm_search_act_view_list_title);
        actShopName = (TextView) convertView.findViewById(R.id.tm_search_act_view_list_shop_name);

        actMoreContainer = convertView.findViewById(R.id.tm_search_act_view_list_more_container);
        actMoreBtn = (ImageView) convertView.findViewById(R.id.tm_search_act_view_list_more_btn);
        actMoreRct = (ImageView) convertView.findViewById(R.id.tm_search_act_view_list_more_rct);

        actIcon = (ImageView) convertView.findViewById(R.id.tm_search_act_view_list_type_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_act_view_list;
    }


    @Override
    public void bindData(GoodsSearchDataObject data, int position) {
        // A missing actInfo hides the main container, and a present one shows it again, so a
        // recycled view is shown correctly.
        if (data.actInfo != null) {
            final TMSearchActInfo actInfo = data.actInfo;
            actMainContainer.setVisibility(View.VISIBLE);
            actPic.disableDefaultPlaceHold(true);
            actPic.setImageUrl(actInfo.pic);
            ErrorLogger.d("SearchImageActL",actInfo.pic);

            // Background colour and type icon are both looked up from actInfo.type, so rows of one
            // type share one look.
            actPicContainer.setBackgroundColor(TMActUIManager.getActTextBgColorList(actInfo.type));
            actIcon.setImageResource(TMActUIManager.getActTypeIconImageList(actInfo.type));

            // An empty or null moreUrl hides the more entry; otherwise its images are picked by
            // type and a click listener bound to this item is set.
            if (TextUtils.isEmpty(actInfo.moreUrl)) {
                actMoreContainer.setVisibility(View.GONE);
            } else {
                actMoreRct.setImageResource(TMActUIManager.getActMoreRctImage(actInfo.type));
                actMoreBtn.setImageResource(TMActUIManager.getActMoreBtnImage(actInfo.type));
                actMoreContainer.setVisibility(View.VISIBLE);
                // A new listener per bind makes a recycled view report the current item, not the
                // one it showed before.
                actMoreContainer.setOnClickListener(new TMSearchOnMoreActClickListener(data, listener));
            }
            actTitle.setText(actInfo.title);

            // An empty or null shopName hides the label; the other branch sets it VISIBLE again
            // for views hidden by an earlier row.
            if (TextUtils.isEmpty(actInfo.shopName)) {
                actShopName.setVisibility(View.GONE);
            } else {
                actShopName.setText(actInfo.shopName);
                actShopName.setVisibility(View.VISIBLE);
            }

            // Clicking the picture area reports the item through TMSearchOnItemClickListener,
            // separately from the more entry's listener.
            actPicContainer.setOnClickListener(new TMSearchOnItemClickListener(data, listener));

        } else {
            actMainContainer.setVisibility(View.GONE);
        }

    }
}
