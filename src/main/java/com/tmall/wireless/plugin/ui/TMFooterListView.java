/*
 * ListView that attaches one footer, inflated on the first setAdapter call, which holds a
 * load-more row, a progress view, an empty view and a divider line. The set*Visibility methods
 * switch the footer among load-more, progress, error, empty and finished states, and clicks on the
 * load-more row go to a FooterClickHandler given this list. Every footer view field stays null
 * until setAdapter runs, so setFootViewResId must be called before it, and the state and text
 * methods only after it.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

/**
 * 带底部加载的listView
 * 
 */
public class TMFooterListView extends ListView {
        /**
         * Keeps a second footer from being added when setAdapter is called again.
         */
        private boolean hasAddFooter = false;

        private ImageView loadMoreIcon;
        private TextView loadMoreText;
        private View loadMoreView;
        private View progressView;
        private View emptyView;
        private View lineFooterBeign;
        /**
         * Footer layout; the default 0 selects the built-in tm_shine_pic_comment_footer layout.
         */
        private int resId;

        public TMFooterListView(Context context) {
                super(context);
        }

        public TMFooterListView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public TMFooterListView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }

    TMListRichViewListener listener;

    /**
     * The listener is stored here. Clicks on the load-more view go through FooterClickHandler.
     */
    public void setFooterClickListener(TMListRichViewListener listener) {
        this.listener = listener;
    }

    public void setFooterTipText(String text) {
        loadMoreText.setText(text);
    }

    public String getFooterTipText() {
        return loadMoreText.getText().toString();
    }

    /**
     * Empty-result state: only the divider line and the empty view show.
     */
    public void setLoadEmptyVisibility() {
        loadMoreView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        lineFooterBeign.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Finished state hides every footer part and turns footer dividers off; no method here turns
     * them back on.
     */
    public void setLoadFinishedVisibility() {
        loadMoreView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        lineFooterBeign.setVisibility(View.GONE);
        setFooterDividersEnabled(false);
    }

    /**
     * Restores the icon and load-more text that the error state changes, so the row looks as it
     * did before the error.
     */
    public void setLoadMoreVisibility() {
        loadMoreIcon.setVisibility(View.VISIBLE);
        loadMoreText.setText(PluginResources.StringIds.tm_str_search_load_more);
        loadMoreView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        lineFooterBeign.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the icon and text as they were; only the row holding them is hidden.
     */
    public void setProgressVisibility() {
        lineFooterBeign.setVisibility(View.VISIBLE);
        loadMoreView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Reuses the load-more row with the icon hidden and error text shown, so the same click
     * handler still answers taps.
     */
    public void setLoadErrorVisibility() {
        lineFooterBeign.setVisibility(View.VISIBLE);
        loadMoreIcon.setVisibility(View.GONE);
        loadMoreText.setText(PluginResources.StringIds.tm_str_search_load_error);
        loadMoreView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Read only during the first setAdapter call; changing it later has no effect on a footer
     * already added.
     */
    public void setFootViewResId(int id) {
        resId = id;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
            if (!hasAddFooter) {
                    LayoutInflater inflater = LayoutInflater.from(super.getContext());
                    View footer = inflater.inflate(resId==0?PluginResources.LayoutIds.tm_shine_pic_comment_footer:resId, null);
                    progressView = footer.findViewById(PluginResources.ViewIds.list_request_progress);
                    // Progress starts hidden; the other parts show as the layout defines them
                    // until a state method runs.
                    progressView.setVisibility(View.GONE);
                    lineFooterBeign = footer.findViewById(PluginResources.ViewIds.line_footer_begin);
                    loadMoreView = footer.findViewById(R.id.search_result_load_more);
                    loadMoreIcon = (ImageView)footer.findViewById(R.id.search_result_load_more_icon);
                    loadMoreText = (TextView)footer.findViewById(R.id.search_result_load_more_title);
                    emptyView = footer.findViewById(PluginResources.ViewIds.search_result_empty);
                    loadMoreView.setOnClickListener(new FooterClickHandler(this));
                    // Added before super.setAdapter, since older Android releases reject
                    // addFooterView once an adapter is set.
                    addFooterView(footer);
                    hasAddFooter = true;
            }
            super.setAdapter(adapter);
    }
}
