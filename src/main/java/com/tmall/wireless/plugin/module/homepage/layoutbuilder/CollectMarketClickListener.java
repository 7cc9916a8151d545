/*
 * Handles clicks on market tiles, which are items whose isMarket() is true. It behaves the same as
 * CollectItemClickListener: it logs "frontPage-<group id>-<position>" and sends message 110 with
 * the item's action and "<group id>:<position>".
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.HomeGroupItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class CollectMarketClickListener implements View.OnClickListener {

    final CollectLayoutBuilder owner;

    final int position;

    final HomeGroupItem item;

    CollectMarketClickListener(CollectLayoutBuilder owner, int poi, HomeGroupItem item) {
        this.owner = owner;
        this.position = poi;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TMStaUtil.commitCtrlEvent("frontPage" + "-" + owner.collectData.getId() + "-" + position, null);
        owner.model.sendMessage(110,
                owner.buildActionParams(item.getAction(), owner.collectData.getId() + ":" + position));
    }

}
