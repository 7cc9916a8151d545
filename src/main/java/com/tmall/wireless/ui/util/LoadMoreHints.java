/*
 * Supplies the user-facing texts for a list's load-more footer states, plus a small wrapper that
 * finds the footer views inside a given view.
 */
package com.tmall.wireless.ui.util;

import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

public class LoadMoreHints {
	public static final String LoadMoreHint_Finish="喵，已经看到最后啦";
	public static final String LoadMoreHint_ClickGetMore="点击加载更多";
	public static final String LoadMoreHint_Loading="玩命加载中";
	
	public static class LoadMoreFooter{
		public View footer;
		private LinearLayout parent;
		
		public LoadMoreFooter(View parentView) {
			// Either lookup can yield null; addView tolerates a missing parent, but
			// setFooterVisibility expects footer to be present.
			this.parent=(LinearLayout)(parentView.findViewById(R.id.list_getmore_parent));
			this.footer=parentView.findViewById(PluginResources.ViewIds.list_getmore_foot);
		}
		
		public void addView(View view){
			if(parent!=null){
				// Index 0 places the new view before the existing children.
				parent.addView(view,0);
			}
		}
		
		public void setFooterVisibility(int visibility){
			this.footer.setVisibility(visibility);
		}
	}
	
}
