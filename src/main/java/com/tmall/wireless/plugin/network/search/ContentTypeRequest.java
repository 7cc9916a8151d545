/*
 * Requests configured content from oss.tmsContent, picking the content id from a table by content
 * type and app environment. Callers choose a type with setType and then call sendRequest.
 * sendRequest reads the current environment from the proxy's configuration manager, adds the
 * matching id and sends the request. Replies are parsed as ContentResponse, and both parse hooks
 * build that same type.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

public class ContentTypeRequest extends YaRequest {
    /**
     * 首页类型
     */
    public static final int TYPE_HOME_PAGE_SETTING = 0;

    /**
     * 活动类型
     */
    public static final int TYPE_PAGE_TMALL_ACTIVITY = 1;

    /**
     * 域名列表
     */
    public static final int TYPE_DOMAIN_LIST = 2;

    /**
     * 热搜关键词
     */
    public static final int TYPE_HOT_SEARCH_KEYWORD = 3;

    /**
     * Selects row 4 of paramIds, the fifth and last row.
     */
    public static final int TYPE_SUPERMARKET_SONIC = 4;

    /**
     * 配置的参数
     */
    private String[][] paramIds = new String[][]{{"690352", "690334"}, {"761720", "761719"},
            {"764488", "764485"}, {"399355", "310286"}, {"990524", "990605"}};

    /**
     * Row index into paramIds, defaulting to the home-page row 0. For example,
     * TYPE_HOT_SEARCH_KEYWORD (3) selects the fourth row, so in a non-test environment it sends
     * that row's second id.
     */
    private int type = TYPE_HOME_PAGE_SETTING;


    public ContentTypeRequest() {
        super("oss.tmsContent", true);
    }

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return createResponse(buffer);
    }

    /**
     * @return int return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return new ContentResponse(data);
    }

    @Override
    public YaResponse sendRequest() {
        // column 0 holds the id for the test environment, column 1 for all others
        int env = ((ITMParametersProxy) ProxyHolder.getProxy()).getConfigManager().getCurrentEnv()
                == ITMConfigurationManager.AppEnvironment.TEST ? 0 : 1;
        // A type outside 0 to 4, such as -1 or 5, adds no id parameter, and the request is still
        // sent without one.
        if (type >= 0 && type < paramIds.length) {
            addParam("id", paramIds[type][env]);
        }
        return super.sendRequest();
    }
}
