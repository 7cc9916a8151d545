/*
 * Collects menu entries as label-resource/value pairs in insertion order; the constructor only
 * rejects a null context and keeps nothing from it.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.content.Context;

import java.util.ArrayList;

public class Menu2{
    
    private ArrayList<MenuItem2> items = new ArrayList<MenuItem2>();
    
    public Menu2(Context context){
        if(context == null){
            throw new IllegalArgumentException();
        }
    }

    /**
     * Add a menu item with the given labelRes.
     * 
     * @param labelRes Menu item label resource
     */
    public void addItem(int labelRes, int value){
        // The list is already created at construction, so this guard matters only if items is set
        // to null; duplicate entries are allowed.
        if(items == null){
            items = new ArrayList<MenuItem2>();
        }
        MenuItem2 menuItem = new MenuItem2();
        menuItem.value = value;
        menuItem.labelRes = labelRes;
        items.add(menuItem);
    }

}
