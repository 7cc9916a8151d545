package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

/** The parents-buy picture opens the page of the baby plan entry. */
class ParentsBuyClickListener implements View.OnClickListener {

    final TMMotherBabyHomeModel model;

    ParentsBuyClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (model.growFindData != null) {
            model.sendMessage(TMMotherBabyHomeModel.MSG_PARENTS_BUY_TRIGGER, model.growFindData.getBabyPlan().getActionUrl());
        }
    }
}
