// Stand-in for the host app's NavUrls (not served): the shop page URL that Nav opens.
package com.taobao.tao.util;

public class NavUrls {
    public static final String[] nav_urls_shop = {"http://shop.m.taobao.com/shop/shop_index.htm"};
}
