/*
 * Turns menu definitions into Menu2 objects in two steps. processMenu reads an int[][] of
 * {labelRes, value} rows into MenuItem2 objects, and constructMenu copies such a list into a new
 * Menu2. The update entry is dropped when the noUpdate feature flag is set.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.content.Context;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.config.FeatureFlags;

import java.util.ArrayList;
import com.tmall.wireless.plugin.PluginResources;

public class MenuBuilder{
    public static Menu2 constructMenu(Context context, ArrayList<MenuItem2> items){
        Menu2 menu = new Menu2(context);
        // A null list gives an empty menu rather than an error.
        if(items != null){
            for (int i = 0; i < items.size(); i++){
                menu.addItem(items.get(i).labelRes, items.get(i).value);
            }
        }
        return menu;
    }
    
    /**
     * Each row needs at least two elements, row[0] the label resource and row[1] the value, or an
     * ArrayIndexOutOfBoundsException is thrown; a null array gives an empty list.
     */
    public static ArrayList<MenuItem2> processMenu(int[][] menuItems){
        ArrayList<MenuItem2> menuList = new ArrayList<MenuItem2>();
        if(menuItems != null ){
            for(int i = 0 ; i < menuItems.length ; i++){
                // Filtering here means the list callers receive, and later pass to constructMenu,
                // already lacks the entry.
                if(FeatureFlags.getInstance().noUpdate == true && menuItems[i][0] == PluginResources.StringIds.tm_menu_update){
                    continue;
                }
                MenuItem2 menuItem = new MenuItem2();
                menuItem.labelRes = menuItems[i][0];
                menuItem.value = menuItems[i][1];
                menuList.add(menuItem);
            }
        }
        
        return menuList;
    }
}
