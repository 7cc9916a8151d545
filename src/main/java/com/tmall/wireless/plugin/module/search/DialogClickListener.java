/*
 * Click listener for a search result activity dialog: a click whose which value is 0 dismisses the
 * dialog, and every other value is ignored.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final TMSearchResultActivity activity;
    
    DialogClickListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
        case 0:
            dialog.dismiss();
            break;
        }
        
    }

}
