/*
 * Category screen model that passes its activity and image binder parameters to the base model,
 * reports the options menu as handled without adding items, and shows no navigation menu.
 */
package com.tmall.wireless.module.category;

import android.view.Menu;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public class TMNewCategoryModel extends TMModel {

    public TMNewCategoryModel(TMActivity attachedActivity, ImageBinderParam... ImageBinder) {
        super(attachedActivity, ImageBinder);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void showNavigationMenu() {
        // This screen shows no navigation menu.
    }
}
