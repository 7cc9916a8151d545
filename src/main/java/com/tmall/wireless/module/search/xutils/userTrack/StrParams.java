/*
 * A HashMap of string values whose putParam returns the map itself, so entries can be chained
 * after create().
 */
package com.tmall.wireless.module.search.xutils.userTrack;

import java.util.HashMap;

public class StrParams extends HashMap<String,String> {
    public static StrParams create(){
        return new StrParams();
    }

    public StrParams putParam(String key, String value){
        put(key, value);
        return this;
    }
}
