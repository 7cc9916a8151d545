package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

/** The parents-buy picture opens its page. */
class ParentsBuyClickListener implements View.OnClickListener {

    final TMMotherBabyHomeModel model;

    ParentsBuyClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (model.growFindData != null) {
            model.sendMessage(TMMotherBabyHomeModel.MSG_PARENTS_BUY_TRIGGER, model.growFindData.getParentsBuy().getActionUrl());
        }
    }
}
