/*
 * Base class for list requests that page through results. Before delegating to YaRequest it
 * attaches the paging state as pageParam and, when a filter mode is set, a queryOptions object
 * holding that mode and the included or excluded property names. All paging values live in one
 * TMPageQuery, which the convenience setters create on demand and write into. The subclasses shown
 * add their own parameters first and then call this sendRequest.
 */
package com.tmall.wireless.plugin.network.showoff;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.plugin.datatype.post.TMPageQuery;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PagedRequest<T extends PagedResponse> extends YaRequest<T> {
	public PagedRequest() {
		// The no-argument form passes a null API name to the base class.
		super(null, false, false);
	}

	public PagedRequest(String strApi, boolean ssl) {
		super(strApi, ssl, false);
	}

    public PagedRequest(String strApi, boolean sslRequest, boolean needEcode) {
        super(strApi, sslRequest, needEcode);
    }

    @Override
    public T sendRequest() {
        // pageParam is always sent, built from a default TMPageQuery when nothing was set.
        addParam("pageParam", getPageParams().toJSONData());
        // Without a filter mode no queryOptions is added and the include and exclude lists are
        // ignored. Empty lists are left out even when a mode is set, and a JSONException drops
        // queryOptions while the request is still sent.
        if (!TextUtils.isEmpty(filterMode)) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("filterMode", filterMode);
                if (includeProps != null && includeProps.size() > 0) {
                    obj.put("includeProps", ErrorUtils.arrayList2JSONArray(includeProps));
                }
                if (excludeProps != null && excludeProps.size() > 0) {
                    obj.put("excludeProps", ErrorUtils.arrayList2JSONArray(excludeProps));
                }
                addParam("queryOptions", obj);
            } catch (JSONException ignore) {
            }
        }
        return super.sendRequest();
    }

    private TMPageQuery pageParams;

    private String filterMode;
    private ArrayList<String> includeProps;
    private ArrayList<String> excludeProps;

    public TMPageQuery getPageParams() {
        // Created lazily so the setters below and sendRequest never see null.
        if (pageParams == null) {
            pageParams = new TMPageQuery();
        }
        return pageParams;
    }

    /**
     * Replacing the object discards values set earlier through setValue, setPageSize and the other
     * setters, so call this before them.
     */
    public void setPageParams(TMPageQuery pageParams) {
        this.pageParams = pageParams;
    }

    public void setValue(String value) {
        getPageParams().setValue(value);
    }

    public void setPageSize(int pageSize) {
        getPageParams().setPageSize(pageSize);
    }

    public void setNext(boolean next) {
        getPageParams().setNext(next);
    }

    public void setFirstPage(boolean first) {
        getPageParams().setFirstPage(first);
    }

    public void setResultFirstValue(String resultFirstValue) {
        getPageParams().setResultFirstValue(resultFirstValue);
    }

    public void setResultLastValue(String resultLastValue) {
        getPageParams().setResultLastValue(resultLastValue);
    }

    public String getFilterMode() {
        return filterMode;
    }

    public void setFilterMode(String filterMode) {
        this.filterMode = filterMode;
    }

    public ArrayList<String> getIncludeProps() {
        return includeProps;
    }

    /**
     * Lists are created on first add and keep duplicates; they are only sent when setFilterMode is
     * also called with a non-empty mode.
     */
    public void addIncludeProp(String prop) {
        if (includeProps == null) {
            includeProps = new ArrayList<String>();
        }
        includeProps.add(prop);
    }

    public ArrayList<String> getExcludeProps() {
        return excludeProps;
    }

    public void addExcludeProp(String prop) {
        if (excludeProps == null) {
            excludeProps = new ArrayList<String>();
        }
        excludeProps.add(prop);
    }
    
    /**
     * 过滤模式： 仅返回选择的字段 FILTERMODE_INCL = "INCL";
     */
    public static final String FILTERMODE_INCL = "INCL";

    /**
     * 过滤模式： 排除选择的字段 FILTERMODE_EXCL = "EXCL";
     */
    public static final String FILTERMODE_EXCL = "EXCL";    
}
