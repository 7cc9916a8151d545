/*
 * Listener shared by the search screen and the result screen. Each constructor fills one activity
 * field and leaves the other null, and onClick uses whichever is set to clear that screen's
 * history, reload its model's list and update its clear button.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.DialogInterface;

import com.tmall.wireless.plugin.model.TMSearchModel;

/**
 * Buttons of the clear-history dialog: 0 (ok) clears the stored history of the screen's search
 * type and reloads the list, 1 (cancel) only closes the dialog.
 */
class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    final TMSearchActivity searchActivity;
    final TMSearchResultActivity resultActivity;

    ClearHistoryDialogListener(TMSearchActivity activity) {
        searchActivity = activity;
        resultActivity = null;
    }

    ClearHistoryDialogListener(TMSearchResultActivity activity) {
        searchActivity = null;
        resultActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for every button, so cancel needs nothing more.
        dialog.dismiss();
        if (which != 0) {
            return;
        }
        if (searchActivity != null) {
            // The history is cleared before loadData so the reloaded list no longer holds the old
            // entries.
            searchActivity.dataManager.clearSearchHistory(searchActivity.searchType);
            ((TMSearchModel) searchActivity.model).loadData();
            searchActivity.setClearButtonVisibility();
        } else {
            resultActivity.dataManager.clearSearchHistory(resultActivity.searchType);
            ((TMSearchModel) resultActivity.model).loadData();
            resultActivity.setClearButtonVisibility();
        }
    }
}
