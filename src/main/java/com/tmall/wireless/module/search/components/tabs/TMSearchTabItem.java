/*
 * Base class for one tab in the search tab bar. It holds left and right title string resource ids,
 * a state code, a click listener and the view last built. Subclasses supply getView and
 * updateState. The helper methods inflate one of two stock layouts, fill in the titles, attach the
 * listener and tag the view with this item. refreshDefaultTabViewDisplay then recolours and
 * enables the stored view.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public abstract class TMSearchTabItem {
    
    /**
     * The press highlight treats state code 0 as unfocused.
     */
    public static final int DEFAULT_UNFOCUSED_STATECODE = 0;
    
    /**
     * These are string resource ids. A value of zero or less leaves that title's text untouched.
     */
    private int titleLeft;
    private int titleRight;
    /**
     * The builders read the listener when they inflate, so setting it later does not reach views
     * that already exist.
     */
    private View.OnClickListener listener;
    /**
     * The view last built, which refreshDefaultTabViewDisplay works on. Subclasses assign it.
     */
    protected View view;
    /**
     * The touch listener reads this at touch time, so a change takes effect on the next release.
     */
    int stateCode;
    
    public static final int FOCUSED_TITLE_COLOR = 0xffdd2727;
    public static final int UNFOCUSED_TITLE_COLOR = 0xff999999;
    
    public void setTitleLeft(int titleLeft) {
        this.titleLeft = titleLeft;
    }

    public void setTitleRight(int titleRight) {
        this.titleRight = titleRight;
    }

    public int getTitleLeft() {
        return titleLeft;
    }

    public int getTitleRight() {
        return titleRight;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStateCode() {
        return this.stateCode;
    }
    
    public void setOnClickListener(View.OnClickListener l) {
        this.listener = l;
    }
    
    public abstract View getView(Context context);
    
    public abstract void updateState(boolean fromUI);

    public View.OnClickListener getListener() {
        return listener;
    }
    
    /**
     * Builds a popup-style tab view. It is returned but not stored in view, so
     * refreshDefaultTabViewDisplay does not reach it.
     */
    public View getDefaultPopTabView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_popup_layout, null);
        TMIconFontTextView textV = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_left);
        TMIconFontTextView textV2 = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_right);
        if (textV != null && titleLeft > 0) {
            textV.setText(titleLeft);
        }
        if (textV2 != null && titleRight > 0) {
            textV2.setText(titleRight);
        }
        // A press turns both titles red. A release turns them back to grey only while the state
        // code is unfocused, so a focused tab stays red.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The titles are looked up on the touched view at each event instead of being
                // captured.
                TMIconFontTextView textV = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_left);
                TMIconFontTextView textV2 = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_right);
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (textV != null) {
                            textV.setTextColor(FOCUSED_TITLE_COLOR);
                        }
                        if (textV2 != null) {
                            textV2.setTextColor(FOCUSED_TITLE_COLOR);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (textV != null && stateCode == DEFAULT_UNFOCUSED_STATECODE) {
                            textV.setTextColor(UNFOCUSED_TITLE_COLOR);
                        }
                        if (textV2 != null && stateCode == DEFAULT_UNFOCUSED_STATECODE) {
                            textV2.setTextColor(UNFOCUSED_TITLE_COLOR);
                        }
                        break;
                }
                // Returning false lets the touch go on to the click listener.
                return false;
            }
        });
        v.setOnClickListener(getListener());
        // The tag lets a shared listener find which item was clicked.
        v.setTag(this);
        return v;
    }

    /**
     * Builds the common tab layout, which has no press highlight. Like the popup builder, it does
     * not store the view.
     */
    public View getDefaultTabView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_common_layout, null);
        TMIconFontTextView textV = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_left);
        TMIconFontTextView textV2 = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_right);
        if (textV != null && titleLeft > 0) {
            textV.setText(titleLeft);
        }
        if (textV2 != null && titleRight > 0) {
            textV2.setText(titleRight);
        }
        v.setOnClickListener(getListener());
        v.setTag(this);
        return v;
    }

    public void refreshDefaultTabViewDisplay(boolean toRed, boolean enabled) {
        // Nothing happens if no view has been stored yet.
        if (view != null) {
            TMIconFontTextView textV = (TMIconFontTextView) view.findViewById(R.id.search_tab_item_title_left);
            TMIconFontTextView textV2 = (TMIconFontTextView) view.findViewById(R.id.search_tab_item_title_right);
            // Titles are applied only when their id is positive. toRed picks the focused colour,
            // otherwise grey.
            if (textV != null && titleLeft > 0) {
                textV.setText(titleLeft);
                textV.setTextColor(toRed ? FOCUSED_TITLE_COLOR : UNFOCUSED_TITLE_COLOR);
            }
            if (textV2 != null && titleRight > 0) {
                textV2.setText(titleRight);
                textV2.setTextColor(toRed ? FOCUSED_TITLE_COLOR : UNFOCUSED_TITLE_COLOR);
            }
            view.setEnabled(enabled);
        }
    }
}
