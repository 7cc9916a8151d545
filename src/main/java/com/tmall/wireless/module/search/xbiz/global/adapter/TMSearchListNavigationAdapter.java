/*
 * Empty type in the global search adapter package, with no fields or methods.
 */
package com.tmall.wireless.module.search.xbiz.global.adapter;

public class TMSearchListNavigationAdapter {
}
