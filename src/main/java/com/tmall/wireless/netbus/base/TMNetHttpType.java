/*
 * HTTP methods a request can use; POST is the request default.
 */
package com.tmall.wireless.netbus.base;

public enum TMNetHttpType {
    POST, GET
}
