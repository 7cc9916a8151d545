/*
 * Keeps the share model's tvCount showing how many characters remain in etContent: on each text
 * change it measures the whole text, shows 140 minus its logical length, and colors the count gray
 * within the limit or red past it.
 */
package com.tmall.wireless.plugin.model;

import android.text.Editable;
import android.text.TextWatcher;

import com.tmall.wireless.common.util.TextLengthUtil;
import com.tmall.wireless.plugin.PluginResources.Color2;

class ShareWeiboTextWatcher implements TextWatcher {

    final TMShareWeiboModel shareModel;

    ShareWeiboTextWatcher(TMShareWeiboModel model) {
        this.shareModel = model;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Re-measures the full text rather than the changed range, so the callback arguments go
        // unused.
        int len = TextLengthUtil.getTextLogicalLength(shareModel.etContent.getText().toString());
        int left;

        // A length of exactly 140 counts as within the limit and shows 0 in gray.
        if (len <= 140) {
            left = (140 - len);
            shareModel.tvCount.setTextColor(shareModel.activity.getResources().getColor(
                    Color2.share_weibo_count_gray));
        }
        else {
            // The count goes negative here, e.g. a logical length of 150 shows -10 in red.
            left = (140 - len);
            shareModel.tvCount.setTextColor(shareModel.activity.getResources().getColor(Color2.share_weibo_count_red));
        }

        shareModel.tvCount.setText(String.valueOf(left));
    }
}
