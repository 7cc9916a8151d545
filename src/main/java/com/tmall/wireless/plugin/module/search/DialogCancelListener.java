/*
 * Cancel listener for a search result activity dialog; it holds the activity, and cancelling the
 * dialog triggers no action.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final TMSearchResultActivity activity;
    
    DialogCancelListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {

    }

}
