/*
 * Keeps the paging state and the loaded rows of one search and moves results onto the main thread.
 * refresh and loadNextPage set loading and currentPage before handing off to sendRequest; the
 * subclass answers by calling parseResponse and then notifyResponseToUIThread, or pageLoadFailed,
 * or pageLoadCanceled, each of which clears loading. Both result paths post to a main-looper
 * Handler, so dataList changes and listener calls happen only on the UI thread, and onDestroy
 * drops any posts still pending.
 */
package com.tmall.wireless.module.search.xmodel.base;

import android.os.Handler;
import android.os.Looper;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import java.util.ArrayList;

/**
 * Paged search request of the result screen. Subclasses send the request for currentPage and,
 * when it succeeds, call parseResponse and notifyResponseToUIThread; the page rows they build in
 * pageDataList are appended to dataList (action 0 = first page, which clears it; 1 = next page).
 */
public abstract class TMSearchBaseBusiness {
    public static final int ACTION_REFRESH = 0;
    public static final int ACTION_NEXT_PAGE = 1;

    protected ITMSearchBusinessListener listener;
    public CommonSearchResultBean searchResultBean;
    /**
     * One model instance for the whole life of the business; the same object is handed to the
     * listener every time.
     */
    protected TMSearchResultDataModel dataModel = new TMSearchResultDataModel();

    /** All rows loaded so far. */
    public ArrayList<ItemBaseBean> dataList = new ArrayList<ItemBaseBean>();
    /** The rows of the page parsed last. */
    protected ArrayList<ItemBaseBean> pageDataList;

    public int currentPage = 1;
    public int totalPage;
    public int pageSize;
    public int totalItemNum;

    /**
     * True from refresh or loadNextPage until a result, a failure or a cancel clears it;
     * loadNextPage ignores calls while it is set, refresh does not.
     */
    private boolean loading;
    /**
     * Remembers which request is in flight, so that a failure knows whether to step currentPage
     * back.
     */
    private int lastAction = ACTION_REFRESH;
    /**
     * Set by onDestroy; a result posted after that still runs, but only clears loading (and on
     * failure may step the page back), touching neither dataList nor the listener.
     */
    private boolean destroyed;
    /**
     * Bound to the main looper, so posts made from a network thread run on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    protected TMSearchBaseBusiness(ITMSearchBusinessListener listener) {
        this.listener = listener;
        // the page-level data is readable (empty) before the first page arrives
        if (listener != null) {
            listener.setDataModel(dataModel);
        }
    }

    public abstract void sendRequest(int action);

    protected abstract void parseSearchResultBean(String result);

    public abstract void parseDetailInformation();

    /** Runs on the UI thread after a page was appended to dataList. */
    protected abstract void decorate();

    public boolean isLoading() {
        return loading;
    }

    /**
     * Starts over at page 1 even while a load is running; the old rows stay in dataList until the
     * answer arrives and the posted result clears them.
     */
    public void refresh() {
        currentPage = 1;
        loading = true;
        lastAction = ACTION_REFRESH;
        if (listener != null) {
            listener.onStartLoad();
        }
        sendRequest(ACTION_REFRESH);
    }

    /**
     * Example: with currentPage 3 and totalPage 3 no request is sent and the listener only hears
     * onLoadFinish; with totalPage 5 the page becomes 4 before sendRequest, so subclasses read the
     * page to fetch from currentPage.
     */
    public void loadNextPage() {
        if (loading) {
            return;
        }
        if (currentPage >= totalPage) {
            if (listener != null) {
                listener.onLoadFinish();
            }
            return;
        }
        loading = true;
        lastAction = ACTION_NEXT_PAGE;
        currentPage++;
        if (listener != null) {
            listener.onStartLoad();
        }
        sendRequest(ACTION_NEXT_PAGE);
    }

    /**
     * Parses a response string when one is given (a null keeps the searchResultBean already set)
     * and then the page-level information.
     */
    public void parseResponse(String result) {
        if (result != null) {
            parseSearchResultBean(result);
        }
        parseDetailInformation();
    }

    protected void notifyResponseToUIThread(final int action) {
        // Everything below runs later on the main thread, so pageDataList and the counters must
        // already be filled when this is called.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared first, even when destroyed, so a late result never leaves the business
                // marked as loading.
                loading = false;
                if (destroyed) {
                    return;
                }
                if (action == ACTION_REFRESH) {
                    // A first-page answer replaces the rows; a next-page answer appends to them.
                    dataList.clear();
                }
                // A null pageDataList adds nothing but still counts as a loaded page.
                if (pageDataList != null) {
                    dataList.addAll(pageDataList);
                }
                // decorate sees the combined dataList before the listener is told.
                decorate();
                if (listener != null) {
                    listener.setDataModel(dataModel);
                    listener.onPageDataLoaded();
                    // Example: currentPage 2 of totalPage 2 sends onLoadFinish right after
                    // onPageDataLoaded; with totalPage 0, as before any counters are set, every
                    // page counts as the last.
                    if (currentPage >= totalPage) {
                        listener.onLoadFinish();
                    }
                }
            }
        });
    }

    protected void pageLoadFailed(final String code, final String msg) {
        // Like the success path this is posted to the main thread, so loading clears there and not
        // at the moment of the call.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // a failed next page is asked for again on the next loadNextPage
                if (lastAction == ACTION_NEXT_PAGE && currentPage > 1) {
                    // Example: page 3 fails, currentPage goes back to 2, and the next loadNextPage
                    // asks for 3 again.
                    currentPage--;
                }
                if (!destroyed && listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * Clears loading at once on the calling thread, with no listener call; currentPage is left as
     * loadNextPage set it.
     */
    protected void pageLoadCanceled() {
        loading = false;
    }

    /**
     * The null token makes removeCallbacksAndMessages drop every pending post on uiHandler,
     * results and failures alike.
     */
    public void onDestroy() {
        destroyed = true;
        uiHandler.removeCallbacksAndMessages(null);
    }
}
