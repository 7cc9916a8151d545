// Stand-in for the maker's SDK's ListRichView (not served): a ListView bound to a ListDataLogic, with the
// footer view that the subclass builds (onCreateTipView) and, when enabled, the next page loaded on
// reaching the end of the list.
package android.taobao.listview;

import android.content.Context;
import android.taobao.datalogic.ListDataLogic;
import android.taobao.datalogic.StateListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class ListRichView extends ListView {
    private ListDataLogic dataLogic;
    private StateListener stateListener;
    private AbsListView.OnScrollListener userScrollListener;
    private boolean autoLoad;
    private boolean tipAdded;

    public ListRichView(Context context) {
        super(context);
        init();
    }

    public ListRichView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListRichView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, first, visible, total);
                }
                if (stateListener != null) {
                    stateListener.needUpdateSelection(first, visible, total);
                }
                if (autoLoad && dataLogic != null && dataLogic.getMemItemCount() > 0 && first + visible >= total) {
                    dataLogic.nextPage();
                }
            }
        });
    }

    private void addTipView() {
        if (!tipAdded) {
            tipAdded = true;
            View tip = onCreateTipView();
            if (tip != null) {
                addFooterView(tip, null, false);
            }
        }
    }

    /** The footer (load more / progress) view; none by default. */
    protected View onCreateTipView() {
        return null;
    }

    public void bindDataLogic(ListDataLogic logic, StateListener listener) {
        addTipView();
        this.dataLogic = logic;
        this.stateListener = listener;
        logic.setStateListener(listener);
        setAdapter(logic.getAdapter());
    }

    public void enableAutoLoad(boolean enable) {
        addTipView();
        autoLoad = enable;
    }

    public void enablePageIndexTip(boolean enable) {
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        userScrollListener = l;
    }
}
