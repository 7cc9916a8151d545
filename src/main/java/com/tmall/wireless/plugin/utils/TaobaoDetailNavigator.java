/*
 * Opens item and shop detail pages by building a web URL and handing it to the Nav router from the
 * application context. Each method catches and prints any exception, so a failed navigation, or a
 * null context, is silent to the caller.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;
import android.os.Bundle;

import com.taobao.android.nav.Nav;

import java.util.HashMap;

public class TaobaoDetailNavigator {
    private static final HashMap<String, String> urlMappings;
    static {
        urlMappings = new HashMap<String, String>();
        
        urlMappings.put("mtp", "mobile.tmall.com/page");
    }

    public static final int EVENT_ACTION_MY_GIFTS = 1;
    
    public static void gotoTaobaoItemDetail(long itemId,Context context,String rn) {
        // itemId is formatted with %d into the URL path; rn is appended unencoded as
        // list_param=rn:<rn>, and a null rn becomes the text "null".
        String url = String.format("http://a.m.taobao.com/i%d.htm", itemId);
        
        try {
            Nav.from(context.getApplicationContext()).a((Bundle) null)
                    .b(url+"?from=search&list_param=rn:"+rn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void gotoTaobaoShopDetail(long shopId, Context context) {
        try {
            Nav.from(context.getApplicationContext()).a((Bundle) null)
                    .b("http://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the shop-id variant above, but selects the shop by seller id through the userId
     * parameter.
     */
    public static void gotoTaobaoShopDetailWithSellerId(String sellerId, Context context) {
        try {
            Nav.from(context.getApplicationContext()).a((Bundle) null)
                    .b("http://shop.m.taobao.com/shop/shop_index.htm?userId=" + sellerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
