/*
 * Builds and drives the footer row under search results, switching it among four states: load
 * finished, load more, loading and load error. onCreateTipView inflates the layout and caches its
 * child views, so it must run before any other view method, since they all use those views. Clicks
 * on the load-more area pass through SearchFooterClickRelay to footerClickListener. The area is
 * clickable only in the load-more and load-error states. isLoading reads the progress bar, which
 * only setProgressVisibility makes visible.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

public class SearchFooterView
{
    /**
     * Same value as the id given to the load-more view in onCreateTipView, so a shared click
     * handler can recognise the footer by view id.
     */
    public static final int TM_SERACH_WATERFALL_FOOTER = 1001;
    private Context context;
    private TextView tipTextView;
    private View loadMoreView;
    private View loadFinishIcon;
    private View loadMoreIcon;
    private ProgressBar progressBar;
    private String customLoadFinishMsg;
    private LayoutInflater layoutInflater;
    private View footerView;
    /**
     * Package-private so SearchFooterClickRelay can read it at click time; it may be set before or
     * after onCreateTipView.
     */
    View.OnClickListener footerClickListener;

    public SearchFooterView(Context context)
    {
        this.context = context;
    }
    public void setFooterClickListener(View.OnClickListener footerClickListener)
    {
        this.footerClickListener = footerClickListener;
    }

    /**
     *设置footerView提示文本
     */
    public void setFooterTipText(String str)
    {
        this.tipTextView.setText(str);
    }

    public String getFooterTipText()
    {
        return this.tipTextView.getText().toString();
    }

    public boolean isLoading()
    {
        // 0 is View.VISIBLE; the other states set the bar to GONE or INVISIBLE, so only the
        // loading state returns true.
        return this.progressBar.getVisibility() == 0;
    }

    public void setCustomLoadFinishMsg(String str)
    {
        // A null or empty value makes setLoadFinishedVisibility fall back to the default finished
        // string.
        this.customLoadFinishMsg = str;
    }

    public void setLoadFinishedVisibility()
    {
        this.loadFinishIcon.setVisibility(View.VISIBLE);
        this.footerView.setVisibility(View.VISIBLE);
        this.loadFinishIcon.setVisibility(View.VISIBLE);
        this.loadMoreIcon.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(this.customLoadFinishMsg))
        {
            this.tipTextView.setText(PluginResources.StringIds.tm_str_search_load_finish);
        }
        else
        {
            this.tipTextView.setText(this.customLoadFinishMsg);
        }
        // Transparent background and no clicks, since there is nothing more to load.
        this.loadMoreView.setBackgroundColor(Color.TRANSPARENT);
        this.loadMoreView.setClickable(false);
    }

    public void setLoadMoreVisibility()
    {
        this.loadFinishIcon.setVisibility(View.GONE);
        this.footerView.setVisibility(View.VISIBLE);
        this.loadFinishIcon.setVisibility(View.GONE);
        this.loadMoreIcon.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the bar's layout space reserved.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.tipTextView.setText(PluginResources.StringIds.tm_str_search_load_more);
        this.loadMoreView.setBackgroundResource(PluginResources.DrawableIds.tm_search_footer_selector);
        this.loadMoreView.setClickable(true);
    }

    /**
     * Leaves the tip text as it was, so the previous message stays shown beside the spinner.
     */
    public void setProgressVisibility()
    {
        this.loadFinishIcon.setVisibility(View.GONE);
        this.footerView.setVisibility(View.VISIBLE);
        this.loadFinishIcon.setVisibility(View.GONE);
        this.loadMoreIcon.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.loadMoreView.setBackgroundColor(Color.TRANSPARENT);
        this.loadMoreView.setClickable(false);
    }

    public void setLoadErrorVisibility()
    {
        this.footerView.setVisibility(View.VISIBLE);
        this.loadFinishIcon.setVisibility(View.GONE);
        this.loadMoreIcon.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.tipTextView.setText(PluginResources.StringIds.tm_str_search_load_error);
        this.loadMoreView.setBackgroundResource(PluginResources.DrawableIds.tm_search_footer_selector);
        this.loadMoreView.setClickable(true);
    }

    public void hideTipFooterView()
    {
        // Only the root is hidden; any of the set...Visibility methods makes it visible again.
        this.footerView.setVisibility(View.GONE);
    }

    public View onCreateTipView()
    {
        this.layoutInflater = LayoutInflater.from(this.context);
        // Inflated with no parent, so the caller must add the returned view to its own list or
        // layout.
        this.footerView = (this.layoutInflater.inflate(PluginResources.LayoutIds.tm_search_result_footer, null));
        this.loadMoreView = this.footerView.findViewById(R.id.tm_search_result_load_more);
        this.loadFinishIcon = this.footerView.findViewById(R.id.tm_search_result_load_finish_icon);
        this.progressBar = 
        		((ProgressBar)this.footerView.findViewById(PluginResources.ViewIds.list_request_progress_bar));
        this.loadMoreIcon = this.footerView.findViewById(R.id.search_result_load_more_icon);
        this.tipTextView = ((TextView)this.footerView.findViewById(PluginResources.ViewIds.list_request_progress_tip));
        // 1001 equals TM_SERACH_WATERFALL_FOOTER.
        this.loadMoreView.setId(1001);
        // The relay reads the listener only when a click happens, so setFooterClickListener can be
        // called later.
        this.loadMoreView.setOnClickListener(new SearchFooterClickRelay(this));
        return this.footerView;
    }
}
