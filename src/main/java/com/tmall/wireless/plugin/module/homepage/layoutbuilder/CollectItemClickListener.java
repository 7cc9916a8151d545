/*
 * Handles clicks on an ordinary collection tile. It logs the control event "frontPage-<group
 * id>-<position>" and sends message 110 to the model with the item's action and "<group
 * id>:<position>", built by buildActionParams. position is the 1-based value passed from
 * bindItems.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.HomeGroupItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class CollectItemClickListener implements View.OnClickListener {

    final CollectLayoutBuilder owner;

    final int position;

    final HomeGroupItem item;

    CollectItemClickListener(CollectLayoutBuilder owner, int position, HomeGroupItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TMStaUtil.commitCtrlEvent("frontPage" + "-" + owner.collectData.getId() + "-" + position, null);
        owner.model.sendMessage(110,
                owner.buildActionParams(item.getAction(), owner.collectData.getId() + ":" + position));
    }

}
