/*
 * Special-offer screen run by TMTegouModel. onCreate sets the title and calls the model's init,
 * menu item 1 opens the model's drawer, back closes the drawer first, and message 0 opens an
 * item's detail page.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;

/**
 * The day's special-offer sessions; the schedule drawer on the right jumps to a session and a
 * tapped item opens its detail (message 0 of the model).
 */
public class TMTegouActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an action bar, the title is simply not set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(PluginResources.StringIds.tm_tegou);
        }
        ((TMTegouModel) model).init();
    }

    @Override
    public void createModelDelegate() {
        model = new TMTegouModel(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 1 is the id that onOptionsItemSelected matches.
        menu.add(Menu.NONE, 1, Menu.NONE, "场次").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            ((TMTegouModel) model).openMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When closeMenu returns true, the press is spent on the drawer; when it returns false,
        // the screen handles back as usual.
        if (!((TMTegouModel) model).closeMenu()) {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object obj) {
        if (what == 0 && obj != null) {
            // obj must be a decimal item id; non-digit text throws NumberFormatException here.
            NavigationHelper.gotoTaobaoItemDetail(Long.parseLong((String) obj), this);
            return true;
        }
        return false;
    }
}
