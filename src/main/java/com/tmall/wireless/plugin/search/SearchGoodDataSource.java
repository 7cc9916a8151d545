/*
 * Fetches one page of item search results for the list data logic and copies page-level metadata
 * into the shared SearchSession. getRemoteData sends a TmallSearchRequest with the given
 * parameters and turns a failure into an error PageDataObject. On success it records paging, facet
 * and sort state in the session, then parses items into the returned page. Facets and sort
 * settings are refreshed only when the response is page 1; later pages update only paging, style
 * and list data.
 */
package com.tmall.wireless.plugin.search;

import android.app.Application;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.common.i.DLConnectorHelper;
import android.taobao.datalogic.ListDataSource;
import android.taobao.util.Parameter;
import android.taobao.util.StringUtils;

import com.tmall.wireless.plugin.search.helper.ItemListParser;
import com.tmall.wireless.plugin.network.search.TmallSearchRequest;
import com.tmall.wireless.plugin.network.search.TmallSearchResponse;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *
 * 搜索宝贝
 *
 */
public class SearchGoodDataSource extends ListDataSource {

    public SearchGoodDataSource(DLConnectorHelper connector_, Application application) {
        super(connector_, application);
    }

    /**
     * Set only by the three-argument constructor; getRemoteData writes into it on every successful
     * response.
     */
    private SearchSession searchSession;

    public SearchGoodDataSource(DLConnectorHelper connector, Application application, SearchSession session) {
        this(connector, application);
        this.searchSession = session;
    }

    // 调用搜索R类获取数据，并将返回结果转到 PageDataObject
    @Override
    protected synchronized Object getRemoteData(Parameter parameter) {
        // synchronized makes concurrent page loads on this instance run one at a time, so session
        // updates from two responses do not interleave.
        TmallSearchRequest searchR = new TmallSearchRequest();
        searchR.setParam(parameter);
        TmallSearchResponse searchResult = (TmallSearchResponse) searchR.sendRequest();

        PageDataObject retdata = new PageDataObject();

        // A null response and an unsuccessful one both give totalnum 0 and null data; the error
        // code and message are filled only when a response object exists.
        if (searchResult == null || !searchResult.isSuccess()) {
            if (searchResult != null) {
                retdata.errorCode = String.valueOf(searchResult.getErrorCode());
                retdata.errStr = searchResult.getErrorMsg();
            }
            retdata.data = null;
            retdata.totalnum = 0;
        } else {
            try {
                retdata.totalnum = searchResult.getTotal_results();
                searchSession.setTotalPage(searchResult.getTotal_page());

                // The page size the server reports is handed to the data logic on every successful
                // page, not only the first.
                searchSession.getDataLogic().setPageSize(searchResult.getPage_size());
                searchSession.totalItemNum = retdata.totalnum;

                if (1 == searchResult.getPage()) // 说明是第一页
                {
                    // 获取搜索店铺宝贝的信息
                    searchSession.minisiteList = searchResult.getMinisiteList();

                    // 价格区间
                    searchSession.priceRanges = searchResult.priceRange;

                    // 侧栏
                    searchSession.addFilterInfoList(searchResult.filterInfo);

                    // 设置品牌列表
                    searchSession.setBrandList(searchResult.getBrandList());

                    // 设置分类数据
                    searchSession.setCatInfoList(searchResult.getCatList());

                    // 设置属性列表
                    searchSession.setPropList(searchResult.getProp());

                    // 服务器没有返回排序信息时，清空排序用的属性值
                    if (!StringUtils.isEmpty(searchResult.getSortName())
                            && !StringUtils.isEmpty(searchResult.getSortParam())) {
                        searchSession.setSortName(searchResult.getSortName());
                        searchSession.setSortParam(searchResult.getSortParam());
                        searchSession.setSortPos(searchResult.getSortPos());
                        searchSession.setSelected(searchResult.isSelected());
                        searchSession.setComboValue(searchResult.getComboValue());
                    } else {
                        // Only the name and param are reset here; sortPos, selected and comboValue
                        // keep whatever the last sorted response set.
                        searchSession.setSortName("");
                        searchSession.setSortParam("");
                    }
                }

                // 设置列表数据
                JSONArray array = searchResult.getItemListJsonArray();
                // An empty or missing item array skips parsing, yet totalnum still carries the
                // server's result count.
                if (array != null && array.length() > 0) {
                    ItemListParser.parseItemList(retdata, searchResult.getItemListJsonArray(), searchResult.getRn(),
                            searchResult.getNaviHotList(), searchResult.getActList(), searchSession);
                }

                searchSession.sizePersonalDO = searchResult.getSizePersonalDO();
                searchSession.setRn(searchResult.getRn());
                searchSession.setJudgeNetState(searchResult.isJudgeNetState());
                searchSession.setStyle(searchResult.getStyle());
                searchSession.trickItem = searchResult.trickItem; // 异步追加字段

                // This is the last step in the try block, so if a JSONException aborts it the
                // session keeps the previous page number.
                searchSession.pageNumber = searchResult.getPage();
            } catch (JSONException e) {
                // The exception is only printed; retdata is still returned with whatever fields
                // were set before the failure.
                e.printStackTrace();
            }
        }
        return retdata;
    }
}
