/*
 * Handles clicks on a logout dialog for one account manager: index 0 logs out with true, calls the
 * optional observer and dismisses; index 1 only dismisses; any other index leaves the dialog open.
 */
package com.tmall.wireless.plugin.core.impl;

import android.content.DialogInterface;

import com.tmall.wireless.common.core.ITMLogoutObserver;

class LogoutDialogListener implements android.content.DialogInterface.OnClickListener {
    final TMAccountManager accountManager;
    final ITMLogoutObserver logoutObserver;

    LogoutDialogListener(TMAccountManager tMAccountManager, ITMLogoutObserver iTMLogoutObserver) {
        this.accountManager = tMAccountManager;
        this.logoutObserver = iTMLogoutObserver;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // item 0 confirms the logout, item 1 cancels
        switch (which) {
            case 0:
                this.accountManager.logout(true);
                // A null observer is skipped; when one is set it runs after logout and before the
                // dialog closes.
                if (this.logoutObserver != null) {
                    this.logoutObserver.afterLogout();
                }
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
