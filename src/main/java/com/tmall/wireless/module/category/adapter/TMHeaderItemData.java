/*
 * TMItem for a section header that carries only a name. Its type is Header, and both getUrl and
 * getSubItem return null.
 */
package com.tmall.wireless.module.category.adapter;

import java.util.ArrayList;

public class TMHeaderItemData implements TMItem{

    private String name;

    public TMHeaderItemData(String name){
        this.name = name;
    }


    @Override
    public Type getType() {
        return Type.Header;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ArrayList<TMSubItem> getSubItem() {
        return null;
    }
}
