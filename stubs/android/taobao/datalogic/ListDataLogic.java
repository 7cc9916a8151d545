// Stand-in for the maker's SDK's ListDataLogic (not served): pages a list. Each nextPage() asks the data
// source on a worker thread for the next page (parameters "page" from 1, "n" = page size, "nextIndex"
// = rows held), appends the rows on the main thread, refreshes the adapter and tells the StateListener.
package android.taobao.datalogic;

import android.os.Handler;
import android.os.Looper;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.imagebinder.ImageBinder;
import android.taobao.util.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ListDataLogic {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ListDataLogic");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ItemDataObject> items = new ArrayList<ItemDataObject>();
    private ListBaseAdapter adapter;
    private final ListDataSource dataSource;
    private ImageBinder binder;
    private StateListener stateListener;
    private Parameter param = new Parameter();
    private volatile int pageSize = 20;
    private int pageCapacity = Integer.MAX_VALUE;
    private int totalNum = -1;
    private int page;
    private boolean loading;
    private int generation;
    private boolean destroyed;

    public ListDataLogic(ListBaseAdapter adapter, ListDataSource dataSource, int dsMode, ImageBinder binder) {
        this.dataSource = dataSource;
        this.binder = binder;
        setAdapter(adapter);
    }

    public void setAdapter(ListBaseAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setDataList(items);
            if (binder != null) {
                adapter.setImgBinder(binder);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public ListBaseAdapter getAdapter() {
        return adapter;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    public void setParam(Parameter param) {
        this.param = param == null ? new Parameter() : param;
    }

    public void setPageSize(int size) {
        if (size > 0) {
            pageSize = size;
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageCapacity(int capacity) {
        pageCapacity = capacity;
    }

    public ItemDataObject getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int getMemItemCount() {
        return items.size();
    }

    public int getTotalNum() {
        return Math.max(totalNum, 0);
    }

    public boolean isLoading() {
        return loading;
    }

    public void clear() {
        generation++;
        items.clear();
        totalNum = -1;
        page = 0;
        loading = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Loads the next page unless one is loading, the list is complete or the page cap is reached. */
    public boolean nextPage() {
        if (loading || destroyed || dataSource == null || page >= pageCapacity
                || (totalNum >= 0 && items.size() >= totalNum)) {
            return false;
        }
        loading = true;
        final int gen = generation;
        final Parameter p = param.copy();
        p.putParam("page", String.valueOf(page + 1));
        p.putParam("n", String.valueOf(pageSize));
        p.putParam("nextIndex", String.valueOf(items.size()));
        if (stateListener != null) {
            stateListener.startReceive();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = dataSource.loadPage(p);
                } catch (RuntimeException e) {
                    PageDataObject failed = new PageDataObject();
                    failed.errorCode = "-1";
                    failed.errStr = String.valueOf(e.getMessage());
                    result = failed;
                }
                final Object r = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == generation && !destroyed) {
                            onPage(r);
                        }
                    }
                });
            }
        });
        return true;
    }

    private void onPage(Object result) {
        loading = false;
        PageDataObject pdo = result instanceof PageDataObject ? (PageDataObject) result : null;
        if (pdo == null || (pdo.data == null && pdo.errorCode != null)) {
            if (stateListener != null) {
                stateListener.error(pdo == null ? "-1" : pdo.errorCode, pdo == null ? "no data" : pdo.errStr);
            }
            return;
        }
        page++;
        totalNum = pdo.totalnum;
        boolean got = pdo.data != null && pdo.data.length > 0;
        if (got) {
            for (ItemDataObject o : pdo.data) {
                if (o != null) {
                    items.add(o);
                }
            }
        } else {
            totalNum = items.size();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (stateListener != null) {
            if (got) {
                stateListener.dataReceived();
            }
            stateListener.loadFinish();
        }
    }

    public void flushImg2Cache() {
        if (binder != null) {
            binder.flushImg2Cache();
        }
    }

    public void destroy() {
        destroyed = true;
        generation++;
        items.clear();
        stateListener = null;
    }
}
