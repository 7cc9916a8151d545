/*
 * Routes a tap from the FM index page, by its type code, to the matching navigation method of the
 * activity.
 */
package com.tmall.wireless.plugin.module.fmindex;

import com.tmall.wireless.common.datatype.fm.ITMFMBaseData;

/**
 * Opens the target of a tapped cover: 6 the latest cover's action, 7 a hot theme, 8 a category
 * channel, 9 a brand channel.
 */
class FmIndexCallBack implements TMFMIndexActivity.ActivityCallBack {

    final TMFMIndexActivity activity;

    FmIndexCallBack(TMFMIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(int type, Object data) {
        // Null data or data of another type is ignored, so no method receives a bad cast.
        if (!(data instanceof ITMFMBaseData)) {
            return;
        }
        ITMFMBaseData item = (ITMFMBaseData) data;
        switch (type) {
        case 6:
            activity.gotoLatestCover(item);
            break;
        case 7:
            activity.gotoHotTheme(item);
            break;
        case 8:
            activity.gotoChannelFromCategory(item);
            break;
        case 9:
            activity.gotoChannelFromBrand(item);
            break;
        // Other type codes, including 0 to 5, are ignored.
        default:
            break;
        }
    }
}
