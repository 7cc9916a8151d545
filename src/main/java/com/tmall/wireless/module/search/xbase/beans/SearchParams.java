/*
 * Wraps a String-to-String map of search request parameters.
 */
package com.tmall.wireless.module.search.xbase.beans;

import java.io.Serializable;
import java.util.HashMap;

public class SearchParams implements Serializable {

    private HashMap<String,String> params = new HashMap<>();

    public String put(String key,String value){
        // Returns the value previously stored for key, or null if there was none. remove returns
        // values the same way.
        return params.put(key,value);
    }

    public String get(String key){
        return params.get(key);
    }

    public String remove(String key){
        return params.remove(key);
    }

    public boolean containsKey(String key){
        return params.containsKey(key);
    }

    public void clear(){
        params.clear();
    }

    /**
     * Returns the live internal map, not a copy. Edits made through it change these parameters.
     */
    public HashMap<String,String> getParamsMap(){
        return params;
    }
}
