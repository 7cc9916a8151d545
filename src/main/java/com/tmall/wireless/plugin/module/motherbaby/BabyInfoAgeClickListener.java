package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

/** Tapping the baby's age line opens the baby info editor. */
class BabyInfoAgeClickListener implements View.OnClickListener {

    final TMMotherBabyHomeModel model;

    BabyInfoAgeClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.sendMessage(TMMotherBabyHomeModel.MSG_GOTO_EDIT_BABY_INFO_TRIGGER, null);
    }
}
