/*
 * Base for paged replies. parseData first records the paging state returned by the server in a
 * TMPageQuery, then hands the same object to the subclass's parseContent for the list itself. The
 * getters expose that paging state and fall back to a fresh TMPageQuery when none was parsed.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMPageQuery;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class PagedResponse extends YaResponse {
	public PagedResponse(byte[] data) {
		super(data);
	}

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
            pageParams = new TMPageQuery(data);
        }
        // parseContent runs even when data is null, which is why its contract says to expect null.
        parseContent(data);
    }

    public ArrayList<?> getContent() {
        // Returns null at this level.
        return null;
    }

    /**
     * 子类填充content内容，data为null无需处理
     *
     * @param data 内容json数据，可能为null
     */
    protected abstract void parseContent(JSONObject data);


    private TMPageQuery pageParams;


    public TMPageQuery getPageParams() {
        // Created lazily so the getters do not fail on a reply that had no data object.
        if (pageParams == null) {
            pageParams = new TMPageQuery();
        }
        return pageParams;
    }

    public void setPageParams(TMPageQuery pageParams) {
        this.pageParams = pageParams;
    }

    public String getValue() {
        return getPageParams().getValue();
    }

    public int getPageSize() {
        return getPageParams().getPageSize();
    }

    public boolean isNext() {
        return getPageParams().isNext();
    }

    public boolean isFirstPage() {
        return getPageParams().isFirstPage();
    }

    public String getResultFirstValue() {
        return getPageParams().getResultFirstValue();
    }

    public String getResultLastValue() {
        return getPageParams().getResultLastValue();
    }
}
