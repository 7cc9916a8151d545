/*
 * Adapter for the first-level category list, where each row is a CheckedTextView showing a
 * SideItemBean name. selectPos decides which row is drawn as checked. Each bind records that row
 * in mPrevSelectedCheckTextView and tags the row with its position, so that SelectedClickListener
 * can uncheck it and read the tapped position later. Rows are 48dp high and share one click
 * listener.
 */
package com.tmall.wireless.module.category.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.tmall.wireless.module.category.beans.SideItemBean;
import com.tmall.wireless.module.category.utils.TMCategoryUtils;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;

public class SimpleSelectedAdapter extends BaseAdapter {
    Context mContext;
    CheckedTextView mPrevSelectedCheckTextView;// record the previous selected
    ArrayList<SideItemBean> mStringList = null;
    /**
     * Index into mStringList of the checked row. It is read on every getView and changed by
     * SelectedClickListener.
     */
    int selectPos = 0;
    /**
     * One listener shared by all rows. It keeps a reference to this adapter to update selectPos
     * and the checked view.
     */
    View.OnClickListener listener = new SelectedClickListener(this);

    private ColorStateList mCsl;// text colors

    /**
     * Pixel height of each row, converted from 48dp in the constructor.
     */
    private int mItemHeight;

    public SimpleSelectedAdapter(
            Context context,
            ColorStateList cls,
            ArrayList<SideItemBean> objects,
            int selectPos) {
        mContext = context;
        mCsl = cls;
        mStringList = objects;
        mItemHeight = TMCategoryUtils.dip2px(context, 48);

        mPrevSelectedCheckTextView = null;
        this.selectPos = selectPos;
    }

    @Override
    public int getCount() {
        return mStringList == null ? 0 : mStringList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mStringList == null) {
            return null;
        }
        View view;
        // Only a null or CheckedTextView convertView is bound. Any other recycled view is returned
        // as it is.
        if (convertView == null || (convertView instanceof CheckedTextView)){
        if ((convertView == null)) {
            CheckedTextView value;
            // If the CheckedTextView constructor throws NullPointerException, the stack trace is
            // printed and a plain View is returned instead of a row.
            try {
                value = new CheckedTextView(mContext);
            } catch (NullPointerException e) {
                e.printStackTrace();
                view = new View(mContext);
                return view;
            }
            AbsListView.LayoutParams params =
                    new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mItemHeight);
            value.setLayoutParams(params);

            // set text
            value.setText("   " + mStringList.get(position).name);
            value.setContentDescription("top_category_item");
            value.setGravity(Gravity.CENTER);
            value.setBackgroundResource(R.drawable.tm_category_left_list_item_bg_style);

            value.setTextColor(mCsl);
            value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            value.setHeight(mItemHeight);
            value.setOnClickListener(this.listener);
            view = (View) value;

        } else {
            view = convertView;
            CheckedTextView value = (CheckedTextView)convertView;
            // A recycled row gets new text and height but keeps its listener, colors and
            // background from when it was created.
            value.setText("   " + mStringList.get(position).name);
            value.setGravity(Gravity.CENTER);
            value.setHeight(mItemHeight);
        }

        CheckedTextView curSelectedTextView = (CheckedTextView) view;
        // The checked row becomes mPrevSelectedCheckTextView, so the next tap can uncheck it
        // directly.
        if (position == this.selectPos) {
            curSelectedTextView.setChecked(true);
            mPrevSelectedCheckTextView = curSelectedTextView;
        } else {

            curSelectedTextView.setChecked(false);
        }

        // SelectedClickListener reads this position to set selectPos.
        curSelectedTextView.setTag(Integer.valueOf(position));

        return curSelectedTextView;
        }
        return convertView;

    }
}
