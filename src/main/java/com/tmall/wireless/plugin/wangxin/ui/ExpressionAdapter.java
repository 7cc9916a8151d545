/*
 * Builds a pager of emoji grids and wires taps on them to a listener. ExpressionAdapter inflates
 * one GridView per page up front, tags each with its page index, and adds or removes those same
 * views as the ViewPager asks. GuidePageChangeListener receives the same list through getData and
 * fills a page's grid lazily when that page is selected, also preparing the following page. Each
 * filled grid maps a tap to an entry of ExpressionUtil.EXPRESSION_VALUES or to onDelete, and a
 * long press on the delete cell starts a repeating delete through mSafeHandler.
 */
package com.tmall.wireless.plugin.wangxin.ui;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.taobao.util.SafeHandler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.wangxin.WangxinConstants;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionAdapter extends PagerAdapter {
	public static final int MSG_DEL = 1;
	public static final int MSG_DEL_INPUT_DELAY = 200;

	private Context mContext;

	private ArrayList<GridView> grids;
	
	public ExpressionAdapter(Context context, int count){
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);   
        grids = new ArrayList<GridView>();
        
        // Every page is created now; the tag is the page number that the click handler multiplies
        // by 20 to find the expression.
        for(int i = 0; i < count; i++){
        	GridView view = (GridView) inflater.inflate(PluginResources.LayoutIds.tm_wangxin_expression_grid, null);
        	view.setTag(i);
        	grids.add(view);
        }
	}
	    
    public ArrayList<GridView> getData() {
		return grids;
	}
	

	@Override
	public int getCount() {
		return grids.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The page object handed out by instantiateItem is the GridView itself, so identity is the
		// test.
		return arg0 == arg1;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(grids.get(position));
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(grids.get(position));
		return grids.get(position);
	}
	
	public static class GuidePageChangeListener implements ViewPager.OnPageChangeListener{
		private ArrayList<GridView> grids;
		private Context context;
		OnExpressionSellectedListener mOnExpressionSellectedListener;
		
		boolean mTouchDown = false;
		
	    /**
	     * Each MSG_DEL fires one onDelete, then re-posts itself 200 ms later while mTouchDown is
	     * still true, so holding the delete cell keeps deleting.
	     */
	    SafeHandler mSafeHandler = new SafeHandler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what == MSG_DEL){
					if(mOnExpressionSellectedListener != null)
						mOnExpressionSellectedListener.onDelete();
					
					if(mTouchDown){
						this.sendEmptyMessageDelayed(MSG_DEL, 200);
					}
				}
			}
		};

		public GuidePageChangeListener(Context context, ArrayList<GridView> grids, OnExpressionSellectedListener l){
			this.grids = grids;
			this.context = context;
			this.mOnExpressionSellectedListener = l;
			
            // Fills page 0 immediately; an empty grid list makes grids.get(0) throw here.
            onPageSelected(0);
		}
		
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}
		
		@Override
		public void onPageSelected(int arg0) {
			initPageIfNotinitlized(arg0);
			
            // 最后一个不需要提前初始化
            if(arg0 + 1 < grids.size() - 1){
            	// With five pages, selecting 2 prepares page 3, but selecting 3 leaves page 4
            	// until it is itself selected.
            	initPageIfNotinitlized(arg0 + 1);
            }
		}
		
		public void setOnExpressionSellectedListener(OnExpressionSellectedListener l){
			this.mOnExpressionSellectedListener = l;
		};
		
		public interface OnExpressionSellectedListener {
			public void onExpressionSellected(String expression);
			public void onDelete();
		}
		
		private void initPageIfNotinitlized(int arg0){
			
			final GridView view = grids.get(arg0);
			
			// A grid that already has an adapter is built, so repeat selections do no work and
			// listeners are attached only once per grid.
			if(view.getAdapter() == null){
				
				List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
				
				// Each page normally shows faces 20*page to 20*page+19 with a delete cell as item
				// 21; page 4 instead shows 19 faces with the delete cell in slot 19 and no 21st
				// item, giving 20 cells.
				for (int i = 0; i < 21; i++){
			        Map<String, Object> listItem = new HashMap<String, Object>();
		            int index = 0;
		            
		            if (i < 20){
		            	// For page 2, cell 5 shows faceArray[45].
		            	index = arg0 * 20 + i;
		            	
		            	if(arg0 == 4 && i == 19){
		            		listItem.put("image", PluginResources.DrawableIds.tm_wangxin_shanchu_nm);
		            	}else{
		            		listItem.put("image", WangxinConstants.faceArray[index]);
		            	}
		            	listItems.add(listItem);
			        }else{
			        	if(arg0 != 4){
			        		listItem.put("image", PluginResources.DrawableIds.tm_wangxin_shanchu_nm);
			        		listItems.add(listItem);
			        	}
			        }
		        }
		        SimpleAdapter adapter = new SimpleAdapter(context, listItems, PluginResources.LayoutIds.tm_wangxin_expression_item,
					new String[] { "image"}, new int[] { PluginResources.ViewIds.image});

				view.setAdapter(adapter);
				
				// the package's TouchDownListener also drops the queued repeat when the finger lifts
				view.setOnTouchListener(new com.tmall.wireless.plugin.wangxin.ui.TouchDownListener(this));
				view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View itemView,
							int position, long id) {

						// Only the last cell starts the repeat, after MSG_DEL_INPUT_DELAY ms; on
						// every page the last cell is the delete cell.
						if(position == view.getAdapter().getCount() - 1){
			        		mSafeHandler.sendEmptyMessageDelayed(MSG_DEL, MSG_DEL_INPUT_DELAY);
			        	}
						
						return false;
					}
				});

				view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, final View itemView,
							int position, long id) {

						// Cells before the last map to an expression by the same page*20+position
						// rule used for the images, so on page 1 cell 3 sends
						// EXPRESSION_VALUES[23].
						if (position < (view.getAdapter().getCount() - 1)){
							
	                        int index = (Integer) view.getTag() * 20 + position;
	                        if(mOnExpressionSellectedListener != null)
	                            mOnExpressionSellectedListener.onExpressionSellected(ExpressionUtil.EXPRESSION_VALUES[index]);
	                        
						}else if(position == view.getAdapter().getCount() - 1){
							if(mOnExpressionSellectedListener != null)
	                            mOnExpressionSellectedListener.onDelete();
						}
					}
				});
			}
		}
		
		/**
		 * Sets mTouchDown on ACTION_DOWN and clears it on ACTION_UP, locking on the object passed
		 * in; returning false lets the grid still handle the touch as clicks.
		 */
		class TouchDownListener implements View.OnTouchListener{
			public TouchDownListener(Object sync){
				super();
				this.sync = sync;
			}
			private Object sync;
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if(arg1.getAction() == MotionEvent.ACTION_DOWN){
					synchronized (sync) {
						mTouchDown = true;
					}
				}else if(arg1.getAction() == MotionEvent.ACTION_UP){
					synchronized (sync) {
						mTouchDown = false;
					}
				}
				return false;
			}
			
		};
	}
}
