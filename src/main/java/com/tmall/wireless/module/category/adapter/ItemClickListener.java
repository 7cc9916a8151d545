/*
 * Handles a tap on any clickable cell of the category list. The tapped view's tag holds that
 * cell's ListItemData, and its statistics item is sent through the adapter. The click then either
 * returns the raw link as the activity result and finishes, or adds spm and spos parameters to the
 * link and navigates from the adapter's context. That context must be a TMNewCategoryActivity,
 * because it is cast to one below.
 */
package com.tmall.wireless.module.category.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.taobao.android.nav.Nav;
import com.tmall.wireless.aliadapter.navigator.IntentRouter;
import com.tmall.wireless.module.category.TMNewCategoryActivity;

class ItemClickListener implements View.OnClickListener {
    final MultiTypeBaseAdapter adapter;

    ItemClickListener(MultiTypeBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // If the host reports isTooFast, the tap is dropped before any statistics are sent or any
        // navigation happens.
        if (adapter.mContext instanceof TMNewCategoryActivity) {
            if (((TMNewCategoryActivity)adapter.mContext).isTooFast()) {
                return;
            }
        }
        MainListData.ListItemData listItemData = (MainListData.ListItemData) view.getTag();
        MainListData.ListItemData.TMStaItem tmStaItem = listItemData.tmStaItem;
        adapter.sendSta(tmStaItem);
        TMNewCategoryActivity TMNewCategoryActivity = (TMNewCategoryActivity) adapter.mContext;

        if (TMNewCategoryActivity.shouldClose) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(listItemData.linkUrl));
            TMNewCategoryActivity.setResult(Activity.RESULT_OK, intent);
            TMNewCategoryActivity.finish();
            return;
        }
        // An index of "2_5" gives block 2 and position 5. Malformed input keeps whatever was
        // parsed before the exception: "3" gives block 3 and position 0.
        String section = "7762545";
        int block = 0;
        int position = 0;

        try {
            String[] spmTmp = tmStaItem.index.split("_");
            block = Integer.parseInt(spmTmp[0]);
            position = Integer.parseInt(spmTmp[1]);
        } catch (Exception e) {
        }
        String linkUrl = adapter.appendSpmScmToUrl(listItemData.linkUrl, null, section, "" + block, position);
        linkUrl += "&spos=" + listItemData.tmStaItem.sPos;
        Nav.from(adapter.mContext).b(IntentRouter.getInstance().rewrite(linkUrl));
    }
}
