/*
 * Drives paged loading of a list. refresh and loadNextPage set the loading flag and ask the
 * subclass's sendRequest for one page, and the subclass reports back through pageLoadFinish,
 * pageLoadFailed or pageLoadCancel. Loaded rows build up in the PagerManager list, which the
 * RecyclerView adapters read for counts, view types and binding. The optional IPageDataService
 * listener hears when a load starts, when data arrives, when the last page is reached and when
 * errors occur. parseResult is declared so that subclasses turn a response string into a
 * CurrentPageDataInfo page.
 */
package com.tmall.wireless.module.search.xmodel.xbase.pagemanager;

import com.taobao.tao.log.TLog;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean.CurrentPageDataInfo;

/**
 * 分页整体的管理，包含分页状态, 分页所在页面当前所处状态, 失败回调.子类必须实现 发送请求接口
 */


public abstract class DataBusiness<T> {

    //子类必须覆盖，发送请求的接口
    public abstract void sendRequest(HandleAction handleAction, int pageIndex, int pageSize);

    //子类必须覆盖，把接口返回的字符串解析为一页数据
    public abstract CurrentPageDataInfo<T> parseResult(String jsonString);


    /**
     * Set by both load entry points and cleared only by the three callbacks. While it is true,
     * refresh does nothing, and loadNextPage does nothing unless loadAll is set.
     */
    private boolean loading = false;
    public boolean loadAll = false;//是否加载所有了

    private IPageDataService listener = null;//页面状态监听
    private PagerManager<T> pagerManager = new PagerManager<>();

    public PagerManager<T> getPagerManager() {
        return pagerManager;
    }

    public DataBusiness() {
        pagerManager.setPageSize(10);
    }

    public DataBusiness(int defaultPageSize) {
        pagerManager.setPageSize(defaultPageSize);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadAll() {
        return loadAll;
    }

    public IPageDataService getListener() {
        return listener;
    }

    public void setListener(IPageDataService iPageDataService) {
        this.listener = iPageDataService;
    }

    /**
     * Requests the page number held in PagerManager, which pageLoadFinish has already moved past
     * the last loaded page. Once loadAll is set, the method only repeats onLoadFinish.
     */
    public void loadNextPage() {
        if (!loadAll && !loading) {
            loading = true;
            if (listener != null) {
                listener.onStartLoad();
            }
            sendRequest(HandleAction.PAGE_NEXT, pagerManager.getCurrentPage(), pagerManager.getPageSize());
        } else if (loadAll) {
            if (listener != null) {
                listener.onLoadFinish();
            }
        }
    }

    public void refresh() {
        if (!loading) {
            //页数清理
            pagerManager.setCurrentPage(1);
            // Rewinds to page 1 before requesting. Old rows stay until pageLoadFinish clears them
            // for PAGE_REFRESH, so a failed refresh leaves the list as it was.
            loading = true;
            // 触发请求
            sendRequest(HandleAction.PAGE_REFRESH, pagerManager.getCurrentPage(), pagerManager.getPageSize());
            if (listener != null) {
                listener.onStartLoad();
            }
        }
    }

    /**
     * 加载完成回调
     */
    public void pageLoadFinish(HandleAction handleAction, CurrentPageDataInfo<T> currentPageDataInfo) {
        try {
            // Cleared first so that an exception later in this method, which is caught below,
            // still allows new loads.
            loading = false;
            //加载失败处理
            if (currentPageDataInfo == null) {
                if (listener != null) {
                    listener.onError("", "");
                }
            } else {
                // 清除列表数据
                if (handleAction == handleAction.PAGE_REFRESH) {
                    pagerManager.getDataList().clear();
                }
                //数据为空情况处理
                if (currentPageDataInfo.dataList == null || currentPageDataInfo.dataList.isEmpty()) {
                    // An empty page with totalResults above zero is reported as an error, while
                    // zero results count as loaded and finished. Either way the method returns
                    // before the totals, rows or page counter change, although a refresh has
                    // already cleared the list.
                    if (currentPageDataInfo.totalResults > 0) {
                        //提示错误的地方
                        if (listener != null) {
                            listener.onError("", "喵呜～网络不给力啊");
                        }
                    } else {
                        if (listener != null) {
                            listener.onPageDataLoaded();
                            listener.onLoadFinish();
                        }
                    }
                    return;
                }

                // 总页数//总条数
                pagerManager.setTotalPage(currentPageDataInfo.totalPage);
                pagerManager.setTotalItemNum(currentPageDataInfo.totalResults);
                //更新列表数据
                pagerManager.getDataList().addAll(currentPageDataInfo.dataList);
                if (listener != null) {
                    listener.onPageDataLoaded();
                }

                //是否分页到底了
                if (currentPageDataInfo.totalPage > pagerManager.getCurrentPage()) {
                    // 加载下一页的时候,当前页+1
                    pagerManager.setCurrentPage(currentPageDataInfo.currentPage + 1);
                    // Example: with totalPage 3 and the manager on page 2, 3 > 2, so the next page
                    // becomes 3. After page 3 loads, 3 > 3 fails and the else branch sets loadAll.
                    loadAll = false;
                } else {
                    // 已经加载到底,没有下一页数据,则显示到底
                    loadAll = true;
                    if (listener != null) {
                        listener.onLoadFinish();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so callers never see it, and loading has
            // already been reset.
            TLog.loge("DataBusiness.class", e.getMessage(), e);
        }
    }

    /**
     * 加载失败回调
     */
    public void pageLoadFailed(String ytid, String retryType) {

        // Rows and the page counter are left unchanged, so the next loadNextPage asks for the same
        // page number again.
        loading = false;
        // 提示加载失败
        if (listener != null) {
            listener.onError(ytid, retryType);
        }
    }

    public void pageLoadCancel() {
        // Only unlocks further loads; the listener is not told anything.
        loading = false;
    }


    //释放缓存
    public void onDestroy() {
        // 释放成员变量的应用，清理内存
        if (pagerManager != null) {
            // After this call getPagerManager returns null.
            pagerManager = null;
        }
    }
}
