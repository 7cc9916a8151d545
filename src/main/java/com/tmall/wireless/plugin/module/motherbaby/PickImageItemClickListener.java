package com.tmall.wireless.plugin.module.motherbaby;

import android.content.DialogInterface;

/**
 * The avatar source dialog: item 0 picks from the gallery, item 1 takes a photo.
 */
class PickImageItemClickListener implements DialogInterface.OnClickListener {

    final TMBadyInfoModifyModel model;

    PickImageItemClickListener(TMBadyInfoModifyModel model) {
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        model.sendMessage(which == 0 ? TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_GRALLY
                : TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_CAMERA, null);
    }
}
