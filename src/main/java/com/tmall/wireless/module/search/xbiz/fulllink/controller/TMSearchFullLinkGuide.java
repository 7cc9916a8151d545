/*
 * Shows coach overlays over search results: a long-press hint anchored to an early guide item, and
 * a feedback hint shown once the controller reports a loaded label. Both paths wait for a global
 * layout pass, read the target view's screen position and size, subtract statusBarHeight, and call
 * showWindow. showWindow has a location helper inflate a layout into the shared view field, place
 * a highlight frame and a text block with margins, and show it in a Dialog that closes on tap.
 * After the feedback hint runs, a shared-preference flag is set false so later label loads skip
 * it.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkMode;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.TMSearchUtils;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMRecyclerView;

import java.util.List;

public class TMSearchFullLinkGuide {
	/**
	 * Values for showWindow's mode argument; LONG_PRESS_GUIDE_COUNT also bounds the guide-item
	 * index that longClickGuide accepts.
	 */
	public final static int LIST_LONG_PRESS_GUIDE = 0;
	public final static int WATERFALL_LONG_PRESS_GUIDE = 1;
	public final static int LONG_PRESS_GUIDE_COUNT = 2;
	/**
	 * Shared-preference key whose default of true means the feedback hint has not been shown yet.
	 */
	public final static String FEEDBACK_GUIDE_NAME = "FEEDBACK_GUIDE";
	public final static String LONG_PRESS_GUIDE_NAME = "LONG_PRESS_GUIDE";
	public final static String FIRST_ENTER_NAME = "FIRST_ENTER";
	public final static int LIST_FEEDBACK_GUIDE = 3;
	public final static int WATERFALL_FEEDBACK_GUIDE = 4;
	/**
	 * Status bar height subtracted from screen Y values before they become dialog margins; being
	 * static, one constructor call on a fullscreen window zeroes it for every instance.
	 */
	static int statusBarHeight = TMSearchDimenUtils.dip2px(25f);
	
	TMRecyclerView recyclerView;
	private Activity context;
	private ITMSearchResultModel searchResultModel;
	public TMSearchFullLinkGuide(Activity context, TMRecyclerView recyclerView, 
			ITMSearchResultModel searchResultModel, final TMSearchFullLinkController controller){
		this.context = context;
		this.recyclerView = recyclerView;
		this.searchResultModel = searchResultModel;
		// One-shot listener: on the first label load it may schedule the feedback hint, then
		// unregisters itself.
		controller.setPlusAndMinusFeedbackListener(new TMSearchFullLinkController.FullLinkPlusAndMinusFeedbackListener() {
			
			@Override
			public void onLabelLoadSuccess(final View view,final TMSearchResultMode mode,final int position) {
				final SharedPreferences sharedPreferences = TMSearchUtils.getSharedPreferences(context);
				if(sharedPreferences.getBoolean(FEEDBACK_GUIDE_NAME, true)){
					try{
						// The hint runs 300 ms later, and the flag is written only after
						// feedbackGuide returns.
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								feedbackGuide(view,mode,position);
								sharedPreferences.edit().putBoolean(FEEDBACK_GUIDE_NAME, false).apply();
							}
						},300);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Removed whether or not a hint was scheduled, so only the first label load is
				// considered.
				controller.removePlusAndMinusFeedbackListener();
			}
		});
		// A fullscreen window has no status bar above the content, so the offset becomes 0.
		if((context.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN){
			statusBarHeight = 0;
		}
	}
	/**
	 * Finds the first list entry whose guideType marks a guide item and, if its index is below
	 * LONG_PRESS_GUIDE_COUNT, waits for the next layout to anchor the long-press hint to that row;
	 * every list element must be an ItemBaseBean or the cast throws.
	 */
	public void longClickGuide(final int mode) {
				final List datas = searchResultModel.getListData();
				int i = 0;
				for(; i < datas.size(); i++){
					if(((ItemBaseBean)datas.get(i)).guideType == TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType()){
						break;
					}
				}
				// 没有引导项时不显示
				if(i >= datas.size()){
					// Sentinel that makes the index check below fail.
					i = Integer.MAX_VALUE;
				}
				final int positionTmp = i;
				// Only data indexes 0 and 1 qualify.
				if(i < LONG_PRESS_GUIDE_COUNT){
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						
						@Override
						public void onGlobalLayout() {
							// Reads the child one past the guide item's index, e.g. guide at index
							// 0 uses child 1; returning on null keeps the listener so a later
							// layout can retry.
							final View view = recyclerView.getChildAt(positionTmp + 1);
								if (view == null) {
									return;
								}
								int width = view.getWidth();
								int height = view.getHeight();
								int position[] = new int[2];
								view.getLocationOnScreen(position);
								// The listener is removed once the child is measured, so the
								// overlay is shown once.
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
									recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								} else {
									recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
								}
								// Grid: the overlay spans the cell width and covers its bottom
								// 164dp; if 164dp is 492 px, a cell at screen y 500 with height
								// 700 gives y 708 minus statusBarHeight.
								if (mode == TMSearchResultMode.MODE_GRID.getMode()) {
									showWindow(position[0], position[1] + height - TMSearchDimenUtils.dip2px(164) - statusBarHeight, width,
											TMSearchDimenUtils.dip2px(164), mode);
								} else {
									// List: the overlay starts 126dp from the left, spans the rest
									// of the screen width and is 126dp tall from the row's top.
									showWindow(TMSearchDimenUtils.dip2px(126), position[1] - statusBarHeight, TMSearchDimenUtils.getScreenWidth()
											- TMSearchDimenUtils.dip2px(126), TMSearchDimenUtils.dip2px(126), mode);
								}
						}
					});
				}
	}
	
	/**
	 * Builds the overlay for the given guide mode and shows it in a Dialog whose content dismisses
	 * it on tap; a mode matching none of the four constants reuses whatever the view field
	 * currently holds.
	 */
	final void showWindow(int x, int y, int width,
			int height, int mode) {
		if (mode == LIST_LONG_PRESS_GUIDE) {
			listLocation(x, y, width, height);
		} else if (mode == WATERFALL_LONG_PRESS_GUIDE) {
			waterfallLocation(x, y, width, height);
		} else if (mode == LIST_FEEDBACK_GUIDE) {
			listFeedbackLocation(x, y, width, height);
		} else if (mode == WATERFALL_FEEDBACK_GUIDE) {
			waterfallFeedbackLocation(x, y, width, height);
		}
		final Dialog dialog = new Dialog(context, R.style.FullLinkDialog);
		dialog.setContentView(view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Overlay built by the latest location helper; all helpers overwrite it and showWindow reads
	 * it.
	 */
	private View view = null;
	@SuppressWarnings("deprecation")
	private void waterfallLocation(int x, int y, int width,
			int height) {
		// The PLUS full-link type gets its own layout variant.
		if(searchResultModel.getFullLinkType() == TMSearchFullLinkMode.PLUS.value()){
			view = LayoutInflater.from(context).inflate(
					R.layout.tm_search_full_link_waterfall_just_plus_guide, null);
		}else {
			view = LayoutInflater.from(context).inflate(
					R.layout.tm_search_full_link_waterfall_guide, null);
		}
		// The highlight frame is placed by margins at the target's coordinates and sized to it;
		// the cast requires its layout params to be FrameLayout params.
		FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) ((LinearLayout) view.findViewById(
				R.id.tm_search_full_link_guide)).getLayoutParams());
		lp.setMargins(x, y, 0, 0);
		lp.width = width;
		lp.height = height;
		LinearLayout textLayout = (LinearLayout) view
				.findViewById(R.id.tm_search_full_link_waterfall_guide_left);
		// Targets in the left third get the left text block, others the right; e.g. on a 1080 px
		// screen, x 540 is at least 360 and picks the right one.
		if (x >= TMSearchDimenUtils.getScreenWidth() / 3) {
			textLayout = (LinearLayout) view
					.findViewById(R.id.tm_search_full_link_waterfall_guide_right);
		}
		lp = ((FrameLayout.LayoutParams) textLayout.getLayoutParams());
		// The text block sits 80dp above the highlight's top and is 60dp tall.
		lp.setMargins(0, y - TMSearchDimenUtils.dip2px(80), 0, 0);
		lp.width = LayoutParams.FILL_PARENT;
		lp.height = TMSearchDimenUtils.dip2px(60);
		textLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Same frame placement as waterfallLocation, but it always uses the left text block, aligns
	 * its top with the highlight's top, and leaves its visibility unchanged.
	 */
	private void listLocation(int x, int y, int width,
			int height) {
		if(searchResultModel.getFullLinkType() == TMSearchFullLinkMode.PLUS.value()){
			view = LayoutInflater.from(context).inflate(
					R.layout.tm_search_full_link_list_just_plus_guide, null);
		}else {
			view = LayoutInflater.from(context).inflate(
					R.layout.tm_search_full_link_list_guide, null);
		}
		FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) ((LinearLayout) view.findViewById(
				R.id.tm_search_full_link_guide)).getLayoutParams());
		lp.setMargins(x, y, 0, 0);
		lp.width = width;
		lp.height = height;
		LinearLayout textLayout = (LinearLayout) view
				.findViewById(R.id.tm_search_full_link_waterfall_guide_left);
		lp = ((FrameLayout.LayoutParams) textLayout.getLayoutParams());
		lp.setMargins(0, y, 0, 0);
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
	}

	/**
	 * Disables outside-close, scrolls to position + 1, and after the given view's next layout
	 * shows the feedback overlay at its screen bounds, then re-enables outside-close.
	 */
	final void feedbackGuide(final View view, final TMSearchResultMode mode, final int position){
		TMSearchFullLinkController.getInstance().setCanCloseFromOutside(false);
		recyclerView.scrollToPosition(position + 1);
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
					int width = view.getWidth();
					int height = view.getHeight();
					int position[] = new int[2];
					view.getLocationOnScreen(position);
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					} else {
						view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
					// The grid branch builds the waterfall overlay with the raw y, then showWindow
					// builds it again for WATERFALL_FEEDBACK_GUIDE with statusBarHeight
					// subtracted; only the second one is shown.
					if (mode == TMSearchResultMode.MODE_GRID) {
						waterfallFeedbackLocation(position[0], position[1], width, height);
						showWindow(position[0], position[1] - statusBarHeight, width, height, WATERFALL_FEEDBACK_GUIDE);
					} else {
						showWindow(position[0], position[1] - statusBarHeight, width, height, LIST_FEEDBACK_GUIDE);
					}
				TMSearchFullLinkController.getInstance().setCanCloseFromOutside(true);
			}
		});
	}

	/**
	 * Always inflates the feedback layout and places the text block above or below the highlight
	 * depending on which half of the screen the target is in.
	 */
	@SuppressWarnings("deprecation")
	final void waterfallFeedbackLocation(int x, int y, int width,
			int height) {
		view = LayoutInflater.from(context).inflate(
				R.layout.tm_search_full_link_waterfall_feedback_guide, null);
		FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) ((LinearLayout) view.findViewById(
				R.id.tm_search_full_link_guide)).getLayoutParams());
		lp.setMargins(x, y, 0, 0);
		lp.width = width;
		lp.height = height;
		LinearLayout textLayout = (LinearLayout) view
				.findViewById(R.id.tm_search_full_link_waterfall_guide_left);
		if (x >= TMSearchDimenUtils.getScreenWidth() / 3) {
			textLayout = (LinearLayout) view
					.findViewById(R.id.tm_search_full_link_waterfall_guide_right);
		}
		lp = ((FrameLayout.LayoutParams) textLayout.getLayoutParams());
		// Threshold is half the height below the status bar; e.g. screen 1920 and bar 75 gives
		// 922, so y 1000 puts the text 80dp above and y 400 puts it at y plus 60dp.
		if (y > (TMSearchDimenUtils.getScreenHeight() - statusBarHeight) / 2) {
			lp.setMargins(0, y - TMSearchDimenUtils.dip2px(80), 0, 0);
		} else {
			lp.setMargins(0, TMSearchDimenUtils.dip2px(60) + y, 0, 0);
		}
		lp.width = LayoutParams.FILL_PARENT;
		lp.height = TMSearchDimenUtils.dip2px(60);
		textLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Always uses the right text block; the vertical rule matches waterfallFeedbackLocation.
	 */
	@SuppressWarnings("deprecation")
	private void listFeedbackLocation(int x, int y, int width, int height) {
		view = LayoutInflater.from(context).inflate(
				R.layout.tm_search_full_link_list_feedback_guide, null);
		FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) ((LinearLayout) view.findViewById(
				R.id.tm_search_full_link_guide)).getLayoutParams());
		lp.setMargins(x, y, 0, 0);
		lp.width = width;
		lp.height = height;
		LinearLayout textLayout = (LinearLayout) view
				.findViewById(R.id.tm_search_full_link_waterfall_guide_right);
		lp = ((FrameLayout.LayoutParams) textLayout.getLayoutParams());
		if (y > (TMSearchDimenUtils.getScreenHeight() - statusBarHeight) / 2) {
			lp.setMargins(0, y - TMSearchDimenUtils.dip2px(80), 0, 0);
		} else {
			lp.setMargins(0, TMSearchDimenUtils.dip2px(60) + y, 0, 0);
		}
		lp.width = LayoutParams.FILL_PARENT;
		lp.height = TMSearchDimenUtils.dip2px(60);
		textLayout.setVisibility(View.VISIBLE);
	}
}
