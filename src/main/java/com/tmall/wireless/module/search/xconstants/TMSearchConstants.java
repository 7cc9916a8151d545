/*
 * Holds a base URL for API requests in a mutable public static field.
 */
package com.tmall.wireless.module.search.xconstants;

public class TMSearchConstants {
    public static String Api3BaseUrl = "http://api.m.taobao.com/rest/api3.do?";
}
