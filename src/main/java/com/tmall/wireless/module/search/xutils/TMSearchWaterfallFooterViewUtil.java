/*
 * Builds and drives the footer of the search result list. The footer holds a load-more row that
 * shows loading, retry or end-of-results states, plus a container for recommended items.
 * createFooterView must run before any other method, because they all use the views it looks up.
 * The footer registers itself as the container's observer. updateOnViewsAdded hides the row and
 * turns showLoadFinished into a no-op, and updateOnAllViewsRemoved restores the row. Taps on the
 * row go to the listener given at construction.
 */
package com.tmall.wireless.module.search.xutils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tmall.wireless.module.search.searchResult.ITMSearchResultFooterObserver;
import com.tmall.wireless.module.search.ui.TMSearchObservableLinearLayout;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

public class TMSearchWaterfallFooterViewUtil implements ITMSearchResultFooterObserver{

	private View footerView; 						//脚部view 
	private View loadMoreContentView;				//加载更多 view
	private LinearLayout lessResultRecommendContainer;		//推荐商品view
	private Context context;
	private View loadFinishIcon;
	private ProgressBar progressbar;
    private View loadMoreIcon;
    private TextView footerTextView;
    /**
     * Set while recommendations are shown, so showLoadFinished cannot re-show the row and hide the
     * container.
     */
    private boolean isOptimizationMode = false;


    /**
     * May be null, because the click handler checks it before forwarding.
     */
    OnClickListener listener;
    
	public TMSearchWaterfallFooterViewUtil(Context context,OnClickListener listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示翻页到底
	 */
	public void showLoadFinished() {
        if(isOptimizationMode){
            return;
        }
        loadMoreContentView.setVisibility(View.VISIBLE);
        lessResultRecommendContainer.setVisibility(View.GONE);
        loadFinishIcon.setVisibility(View.VISIBLE);
        loadMoreIcon.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        footerTextView.setText(R.string.tm_search_load_finish);
        // Transparent and not clickable, so tapping the end-of-results text does nothing.
        loadMoreContentView.setBackgroundColor(Color.TRANSPARENT);
        loadMoreContentView.setClickable(false);
	}
	
	/**
	 * 显示正在加载中
	 */
	public void showLoading() {
        loadMoreContentView.setVisibility(View.VISIBLE);
        loadFinishIcon.setVisibility(View.GONE);
        // INVISIBLE keeps the icon's layout space while the progress bar shows in its place.
        loadMoreIcon.setVisibility(View.INVISIBLE);
        progressbar.setVisibility(View.VISIBLE);
        footerTextView.setText(PluginResources.StringIds.tm_str_search_load_more);
        loadMoreContentView.setBackgroundColor(Color.TRANSPARENT);
        loadMoreContentView.setClickable(false);
	}
	
	/**
	 * 显示重新加载
	 */
	public void showError() {
        // Leaves the row's visibility as it was. Making the row clickable with a selector
        // background lets a tap reach the listener to retry.
        loadFinishIcon.setVisibility(View.GONE);
        loadMoreIcon.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.INVISIBLE);
        footerTextView.setText(PluginResources.StringIds.tm_str_search_load_more);
        
        loadMoreContentView.setBackgroundResource(PluginResources.DrawableIds.tm_search_footer_selector);
        loadMoreContentView.setClickable(true);
	}
	
	/**
	 * 隐藏脚部View
	 */
	public void hideFooterView() {
        loadMoreContentView.setVisibility(View.GONE);
	}
	
	public LinearLayout getLessResultRecommendContainer() {
		return lessResultRecommendContainer;
	}
	
	public View createFooterView() {
		// Inflated with a null parent, so the caller must attach the returned view itself.
		footerView = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_search_result_footer, null);
		
		loadMoreContentView = footerView.findViewById(R.id.tm_search_result_load_more);
		
		// The cast requires this id to be a TMSearchObservableLinearLayout, and registering as its
		// observer is what triggers the two update callbacks.
		lessResultRecommendContainer = (TMSearchObservableLinearLayout) footerView.findViewById(R.id.tm_search_less_result_recommend_container);
		((TMSearchObservableLinearLayout) lessResultRecommendContainer).setObserver(this);
		loadFinishIcon = footerView.findViewById(R.id.tm_search_result_load_finish_icon);
		
		progressbar = (ProgressBar)footerView.findViewById(PluginResources.ViewIds.list_request_progress_bar);
        loadMoreIcon = footerView.findViewById(R.id.search_result_load_more_icon);
        footerTextView = (TextView)footerView.findViewById(PluginResources.ViewIds.list_request_progress_tip);
		
		// The listener field is read at click time, so a null listener makes taps do nothing.
		loadMoreContentView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(null != listener) {
					listener.onClick(v);
				}
			}
		});
		return footerView;
	}
	
	@Override
	public void updateOnViewsAdded() {
        // Entering this mode swaps the load-more row for the recommendation container.
        isOptimizationMode = true;
        loadMoreContentView.setVisibility(View.GONE);
        lessResultRecommendContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void updateOnAllViewsRemoved() {
        isOptimizationMode = false;
        loadMoreContentView.setVisibility(View.VISIBLE);
        lessResultRecommendContainer.setVisibility(View.GONE);
	}

}
