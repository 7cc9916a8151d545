// Stand-in for the dynamic-page engine's grid component (com.taobao.weapp, not served): a GridView of the
// child components, "columns" wide (2 by default).
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

public class WeAppGridView extends WeAppContainer {
    public WeAppGridView(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                         Map<String, Object> dataSource) {
        super(activity, componentDO, parentView, engine, dataSource);
    }

    @Override
    protected void initView() {
        GridView g = new GridView(context);
        g.setNumColumns(Math.max(1, (int) mStyleManager.getStyleFloat("columns", 2)));
        view = g;
    }

    @Override
    protected void addChildViews() {
        if (view instanceof GridView) {
            ((GridView) view).setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return mChildren == null ? 0 : mChildren.size();
                }

                @Override
                public Object getItem(int position) {
                    return mChildren.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return mChildren.get(position).getView();
                }
            });
        }
    }
}
