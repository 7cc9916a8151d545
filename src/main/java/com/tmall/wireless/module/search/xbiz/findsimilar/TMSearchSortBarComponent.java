/*
 * Base tab bar for the sort tabs on the similar-items page. Subclasses set up their tabs in init
 * and refocus them in restoreState, and they report clicks through a TabClickEventListener that
 * carries an FwSortType. buildTabBarAdapter wraps a tab list in an adapter, and
 * highLightCurrentlyFocusedTabItemInAdapter keeps every tab's highlight in line with the adapter's
 * focused tab. The listener field starts as one that ignores events, so subclasses can call it
 * before a real listener is supplied.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabAdapter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabBar;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;

import java.util.List;

public abstract class TMSearchSortBarComponent extends TMSearchTabBar {
    public static final String TAG = TMSearchSortBarComponent.class.getName();

    public static enum FwSortType {
        POPULARITY,
        SALES,
        PRICE_ASC,
        PRICE_DESC,
        GRID_MODE,
        LIST_MODE,
        FILTER
    }

    public TMSearchSortBarComponent(Context context) {
        super(context);
    }

    public TMSearchSortBarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchSortBarComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void init(final TabClickEventListener listener);

    /**
     * @param i2iType item模式
     */
    public abstract void restoreState(ResultModleStyle i2iType);

    public interface TabClickEventListener {
        void tabEvent(FwSortType tabType);
    }
    public TMSearchTabAdapter tabAdapter = null;
    /**
     * Returns null for a null or empty list; otherwise returns a new adapter over the given tabs.
     */
    public TMSearchTabAdapter buildTabBarAdapter(List<TMSearchTabItem> items) {
        if (items == null || items.size() == 0) {
            return null;
        }
        return new TMSearchTabAdapter(getContext(), items);
    }
    /**
     * Highlights the focused tab and clears every other tab; when no tab is focused, all tabs are
     * cleared. A null or empty adapter is a no-op.
     */
    public void highLightCurrentlyFocusedTabItemInAdapter(TMSearchTabAdapter adapter) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        TMSearchTabItem focusedTabItem = adapter.getFocusedTabItem();
        if (focusedTabItem != null) {
            //如果焦点元素不为空，高亮
            focusedTabItem.updateState(true);

        }
        //恢复其它元素状态
        for (int i = 0; i < adapter.getCount(); i++) {
            if (focusedTabItem != adapter.getItem(i)) {
                ((TMSearchTabItem) adapter.getItem(i)).updateState(false);
            }
        }
    }
    /**
     * Default used until init replaces it. It only converts the type to a string and discards the
     * result.
     */
    public TabClickEventListener listener=new TabClickEventListener() {
        @Override
        public void tabEvent(FwSortType tabType) {
            //default
            String.valueOf(tabType);
        }
    };

}
