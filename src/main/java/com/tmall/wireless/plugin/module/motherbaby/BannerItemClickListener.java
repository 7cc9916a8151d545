package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

import com.tmall.wireless.plugin.datatype.motherbaby.BannerItem;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

/** A tapped banner page opens its URL (the page view carries its BannerItem as tag). */
class BannerItemClickListener implements TMMultiScreenView.OnItemClick {

    final TMMotherBabyHomeModel model;

    BannerItemClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onItemClick(View view, int position) {
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof BannerItem) {
            model.sendMessage(TMMotherBabyHomeModel.MSG_BANNER_TRIGGER, ((BannerItem) tag).getActionUrl());
        }
    }
}
