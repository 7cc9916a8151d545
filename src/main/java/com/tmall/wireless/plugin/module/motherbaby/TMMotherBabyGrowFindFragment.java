/*
 * Shows one tab's item list in a grid of TMMotherBabyGrowFindAdapter cells and passes cell events
 * to a listener supplied by the host. The event id and listener come from the constructor or from
 * setEventListener. The image binder is created in onAttach and destroyed in onDetach. The grid
 * and its adapter are built in onViewCreated from those values. Tab data stored by setTabData
 * reaches the adapter either when the view is created or through notifyDataSetChanged.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowFindTab;

/**
 * 宝贝生长发现模块
 */
public class TMMotherBabyGrowFindFragment extends Fragment {
    
    //用于控制事件回调
    private int listenEvent;
    /**
     * Passed unchanged, together with listenEvent, to each adapter this fragment builds; with the
     * no-argument constructor both stay unset until setEventListener runs.
     */
    private ITMUIEventListener listener;
    
    /**
     * The fully qualified class name, so every instance of this fragment names its binder the same
     * way.
     */
    private final static String BINDER_NAME = TMMotherBabyGrowFindFragment.class.getName();

    private GridView gridView;
    private TMMotherBabyGrowFindAdapter gridAdapter;
    private GrowFindTab tabData;
    private ImagePoolBinder imageBinder;
    private Activity ctx;

    /**
     * Needed so the system can re-create the fragment; it leaves the event id at 0 and the
     * listener null.
     */
    public TMMotherBabyGrowFindFragment() {
    }
    
    /**
     * 构造函数
     * @param event 用于回调的事件
     * @param l 回调实例
     */
    public TMMotherBabyGrowFindFragment(int event, ITMUIEventListener l) {
        listenEvent = event;
        listener = l;
    }

    /**
     * Gives the event and listener again to a fragment that the system re-created with the
     * no-argument constructor; a grid already built is rebuilt with them and the tab data.
     */
    public void setEventListener(int event, ITMUIEventListener l) {
        listenEvent = event;
        listener = l;
        if (gridView != null) {
            gridAdapter = new TMMotherBabyGrowFindAdapter(ctx, imageBinder, listenEvent, listener);
            gridView.setAdapter(gridAdapter);
            notifyDataSetChanged();
        }
    }

    /**
     * 绑定tab信息内容
     * 
     * @param d tab信息
     */
    public void setTabData(GrowFindTab d) {
        tabData = d;
    }

    /**
     * 通知数据刷新
     */
    public void notifyDataSetChanged() {
        // A null tabData passes null to the adapter, which empties the grid; this needs
        // gridAdapter, which exists only once onViewCreated has run.
        if (tabData != null) {
            gridAdapter.setData(tabData.getItemList());
        } else {
            gridAdapter.setData(null);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ctx = activity;
        // A new binder is built on each attach and destroyed in onDetach.
        imageBinder = new ImagePoolBinder(BINDER_NAME, getActivity().getApplication(), 1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tm_fragment_mother_baby_grow_find, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridView = (GridView) view.findViewById(R.id.gridView1);
        // Built here because it needs ctx and imageBinder, which onAttach sets before the view is
        // created.
        gridAdapter = new TMMotherBabyGrowFindAdapter(ctx, imageBinder, listenEvent, listener);
        gridView.setAdapter(gridAdapter);

        // Data set before the view existed is applied now; a null item list leaves the new adapter
        // empty.
        if (tabData != null && tabData.getItemList()!= null) {
            gridAdapter.setData(tabData.getItemList());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (imageBinder != null) {
            imageBinder.destroy();
        }
    }

}
