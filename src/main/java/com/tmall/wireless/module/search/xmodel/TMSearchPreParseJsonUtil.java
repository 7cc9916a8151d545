/*
 * Warms up fastjson for the search beans by parsing sample payloads on a background thread. The
 * first parse of a class makes fastjson build its deserializer, so these parses take that cost off
 * the first real search response. The parsed objects are thrown away, and only the elapsed time or
 * an error message is logged.
 */
package com.tmall.wireless.module.search.xmodel;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.ShopSearchResultBean;

public class TMSearchPreParseJsonUtil {

    /**
     * Sample item-search response whose keys mirror ItemSearchResultBean. Only its shape matters,
     * since the parsed result is discarded; adding the keys of new bean fields here extends the
     * warm-up to them.
     */
    private static final String searchItemResultDemo = "{\"actinfo_list\":[],\"args\":\"u2i_showed_num=0\",\"brand_list\":[],\"bucket_info\":[{\"key\":\"minisite\",\"value\":\"1\"},{\"key\":\"subscribe\",\"value\":\"1\"}],\"cat\":{\"selected_cat_path\":[],\"sub_cat_list\":[]},\"cat_list\":[],\"cm_above_segment\":{\"conf\":[],\"modules\":[],\"version\":\"1.0\"},\"cm_below_segment\":{\"conf\":[],\"modules\":[],\"version\":\"1.0\"},\"cm_search_landing_page\":{\"conf\":[],\"modules\":[],\"title\":\"更多产品参数\",\"version\":\"1.0\"},\"cm_srp\":{\"modules\":[],\"version\":\"1\"},\"cm_srp_above_result\":{\"modules\":[],\"version\":\"1\"},\"current_page\":1,\"custom_module\":{\"conf\":[],\"modules\":[],\"version\":\"1.0\"},\"direct_info\":{\"type\":-1},\"filter_module\":[{\"line\":-1,\"name\":\"size_preference\",\"sort\":1},{\"line\":2,\"name\":\"brand_list\",\"sort\":2},{\"line\":2,\"name\":\"cat\",\"sort\":3},{\"line\":-1,\"name\":\"price\",\"sort\":4},{\"line\":0,\"name\":\"loc\",\"sort\":5},{\"line\":-1,\"name\":\"filterinfo_list\",\"sort\":6},{\"line\":-1,\"name\":\"shop_type\",\"sort\":7},{\"line\":0,\"name\":\"prop_list\",\"sort\":8}],\"filterinfo_list\":[{\"display_name\":\"包邮\",\"filter_name\":\"post_fee\",\"filter_value\":\"-1\",\"is_selected\":false},{\"display_name\":\"折扣\",\"filter_name\":\"miaosha\",\"filter_value\":\"1\",\"is_selected\":false},{\"display_name\":\"旺旺在线\",\"filter_name\":\"wwonline\",\"filter_value\":\"1\",\"is_selected\":false},{\"display_name\":\"搭配减价\",\"filter_name\":\"combo\",\"filter_value\":\"1\",\"is_selected\":false}],\"is_cspu\":false,\"is_spuremark\":false,\"item\":[],\"key_word\":\"投了简历挤破头哦里bill哦\",\"loc\":{\"is_exist\":true},\"minisites\":[],\"navhot_list\":[],\"page_size\":10,\"parameters\":{\"cat\":\"2\",\"device_id\":\"DEVICE_ID_PLACEHOLDER\",\"end_dsr\":0,\"end_price\":-1,\"from\":\"app\",\"imei\":\"\",\"imsi\":\"\",\"ip_addr\":\"203.0.113.10\",\"is_debug\":false,\"login_user_id\":\"1000000001\",\"login_user_nick\":\"demo_user\",\"page_no\":0,\"page_size\":0,\"q\":\"\",\"result_show\":0,\"sort\":\"s\",\"spos\":\"searchbutton\",\"start_dsr\":0,\"start_price\":-1,\"ttid\":\"100000@tmall_android_5.3.49\"},\"poi\":{\"service_show_type\":0},\"price\":{\"pricerange_list\":[]},\"pricerange_list\":[],\"prompt_results\":{\"relkey_list\":[]},\"prop_list\":[],\"rn\":\"b9b3de5702014f3603920501496ab8e9\",\"shop_type\":[{\"is_selected\":false,\"name\":\"旗舰店\",\"value\":1},{\"is_selected\":false,\"name\":\"专卖店\",\"value\":2},{\"is_selected\":false,\"name\":\"专营店\",\"value\":3}],\"size_preference\":{\"personal_size\":false,\"user_size_info\":[]},\"style\":\"tile\",\"subscribe\":{\"is_show\":false,\"subscribe_status\":false},\"success\":true,\"test_key\":\"ItemShow_0\",\"total_page\":0,\"total_results\":0,\"trace_info\":{}}";

    /**
     * Sample shop-search response used the same way for ShopSearchResultBean.
     */
    private static final String searchShopResultDemo = "{\"brand_list\":[],\"cat\":{},\"cat_list\":[],\"current_page\":1,\"filter_module\":[{\"line\":-1,\"name\":\"size_preference\",\"sort\":1},{\"line\":2,\"name\":\"brand_list\",\"sort\":2},{\"line\":2,\"name\":\"cat\",\"sort\":3},{\"line\":-1,\"name\":\"price\",\"sort\":4},{\"line\":0,\"name\":\"loc\",\"sort\":5},{\"line\":-1,\"name\":\"filterinfo_list\",\"sort\":6},{\"line\":-1,\"name\":\"shop_type\",\"sort\":7},{\"line\":0,\"name\":\"prop_list\",\"sort\":8}],\"filterinfo_list\":[],\"key_word\":\"\",\"minisites\":[],\"page_size\":10,\"price\":{},\"prop_list\":[],\"rn\":\"d00e56d2b76c9c5c361ac276188b63d1\",\"shop_list\":[],\"success\":true,\"total_page\":0,\"total_results\":0}";

    /**
     * Every call starts a new unnamed thread and returns at once. Nothing stops repeated calls
     * from running the same parses again, and the caller gets no completion signal.
     */
    public static void preParse(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    long startTime = System.currentTimeMillis();

                    // The two response parses come first and cover the largest classes. If one
                    // throws, the request-class parses and the timing log are skipped.
                    JSON.parseObject(searchItemResultDemo, ItemSearchResultBean.class);
                    JSON.parseObject(searchShopResultDemo, ShopSearchResultBean.class);
                    // An empty object "{}" still makes fastjson set up the request class's
                    // deserializer, without needing sample field values.
                    JSON.parseObject("{}", TMSearchItemRequestParam.class);
                    JSON.parseObject("{}", TMSearchShopRequestParam.class);

                    // Elapsed wall-clock milliseconds for all four parses, concatenated with "" to
                    // turn it into a string for the logger.
                    long time = System.currentTimeMillis() - startTime;
                    ErrorLogger.d("TMSearchTimeBgThread",time + "");

                } catch (Exception e) {
                    // Only Exception is caught, and only its message is logged. An Error thrown
                    // while parsing ends the thread without a log entry.
                    ErrorLogger.d("TMSearchTimeBgThread",e.getMessage());
                }
            }
        }).start();
    }
}
