package com.tmall.wireless.plugin.module.motherbaby;

import android.view.View;

/** The "more" cell of the grow need block opens the full list. */
class GrowNeedMoreClickListener implements View.OnClickListener {

    final TMMotherBabyHomeModel model;

    GrowNeedMoreClickListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.sendMessage(TMMotherBabyHomeModel.MSG_GROW_NEED_MORE_TRIGGER, null);
    }
}
