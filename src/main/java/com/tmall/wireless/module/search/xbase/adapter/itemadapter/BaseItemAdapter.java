/*
 * Creates and fills one row view: createView inflates getLayoutId() and has the subclass cache its
 * child views in findView, after which bindData fills those cached views from a T item and its
 * position.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

/**
 * 用于填充传统Android Adapter中的单个元素(用于展示和事件处理)
 */
public abstract class BaseItemAdapter<T extends ItemBaseBean> implements Cloneable{

    public View createView(ViewGroup parent) {
        View view = null;
        // without a layout resource id, an empty zero-width view is used
        if(getLayoutId()<=0){
            view = new View(parent.getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(0);
        }else {
            // Passing the parent with attach set to false gives the view the parent's layout
            // params, and leaves it to the caller to attach the view.
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            // find views
            findView(view);
        }
        return view;
    }

    public abstract void findView(View view);

    public abstract int getLayoutId();

    public abstract void bindData(T data, int position);

    @Override

    public Object clone() {

        Object o=null;

        try {

            // Object.clone copies fields by reference, so views cached by findView are shared with
            // the copy.
            o = (BaseItemAdapter<T>)super.clone();

        } catch (CloneNotSupportedException e) {

            e.printStackTrace();

        }

        return o;

    }

}
