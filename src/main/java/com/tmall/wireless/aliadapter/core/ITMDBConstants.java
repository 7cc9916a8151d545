/*
 * Keeps a database column name in one constant so callers share it.
 */
package com.tmall.wireless.aliadapter.core;

/**
 * 和数据库相关的常量可以集中在这里，防止数据库改变而必须改变程序中多处的字符串
 * 
 *
 */
public interface ITMDBConstants {
    
    public static final String COLUMN_STA_SOURCETYPE = "sourceType";  
    
}
