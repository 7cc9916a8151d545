/*
 * Page kind parsed from a string. Only exactly "USER" gives USER_PAGE; null, "SYS" or anything
 * else, including "user", gives SYS_PAGE.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

public enum TMPageType {
    SYS_PAGE,
    USER_PAGE;

    public static TMPageType getPageType(String type){
        TMPageType pageType = SYS_PAGE;
        if(type != null){
            if(type.equals("SYS")){
                pageType = SYS_PAGE;
            }else if(type.equals("USER")){	
        		pageType = USER_PAGE;
        	}
        }
        return pageType;
    }
}
