package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

/** The baby plan entry: signed in, it opens the baby info editor once the info is loaded; else it asks for login. */
class BabyPlanClickListener implements View.OnClickListener {

    final TMMotherBabyHomeModel model;

    BabyPlanClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (model.accountManager.isLogin()) {
            model.getBabyInfo(true);
        } else {
            model.sendMessage(TMMotherBabyHomeModel.MESSAGE_LOGIN, null);
        }
    }
}
