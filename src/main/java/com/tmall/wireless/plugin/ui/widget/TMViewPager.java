/*
 * ViewPager that decides, during each drag, whether its parent may intercept the gesture, and
 * reports a short tap to a click listener. On ACTION_DOWN it copies the event and blocks parent
 * interception. On ACTION_MOVE it compares vertical with horizontal travel from the down point and
 * hands the gesture back to the parent when the vertical share is large enough. On ACTION_UP, a
 * release within 1000 ms and 10 px of the down point calls listener.onClick(null). After
 * disallowMove, move events are dropped in both dispatchTouchEvent and onTouchEvent, and nothing
 * here clears that flag.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TMViewPager extends ViewPager {
	
	private int mLastPos_x;
	private int mLastPos_y;
	private int mCurrentPos_x;
	private int mCurrentPos_y;
	boolean isDisallowMove=false;
	private static double twentyDegree = 0.8458134067357135;
	
	public TMViewPager(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	public TMViewPager(Context context){
		super(context);
	}
	
	public void disallowMove(){
		isDisallowMove=true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean flag = false;
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// obtain copies the event, so its time and coordinates stay valid after the framework
			// recycles the original.
			downEvent = MotionEvent.obtain(event);
		}
		else if(event.getAction() == MotionEvent.ACTION_UP)
		{
			if(downEvent != null && event.getEventTime() - downEvent.getEventTime() < 1000 && Math.abs(event.getX() - downEvent.getX()) <= 10 && Math.abs(event.getY() - downEvent.getY()) <= 10 && listener != null)
				listener.onClick(null);
		}
		switch (event.getAction()) { 
		case MotionEvent.ACTION_DOWN:
			getParent().requestDisallowInterceptTouchEvent(true);
			mLastPos_x = (int) event.getX();
			mLastPos_y = (int) event.getY();
			break;
		case MotionEvent.ACTION_MOVE: 
			if(isDisallowMove){
				return flag;
			}
			mCurrentPos_x = (int) event.getX();
			mCurrentPos_y = (int) event.getY();
			int distanceX =Math.abs(mCurrentPos_x - mLastPos_x);
			int distanceY = Math.abs(mCurrentPos_y - mLastPos_y);
			// Travel is measured from the down point, because moves don't update mLastPos.
			// Example: 5 px across and 30 px down gives 30/6 = 5, and tanh of that is about
			// 0.9999, above the threshold, so the parent may intercept. 40 across and 5 down gives
			// 5/41, with tanh about 0.12, so the pager keeps the gesture. The +1 avoids dividing
			// by zero.
			if (Math.tanh((double)distanceY/(distanceX + 1)) < twentyDegree) {
				getParent().requestDisallowInterceptTouchEvent(true);
			} else {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			break;
		case MotionEvent.ACTION_UP:
		}
		flag = super.onTouchEvent(event);
		return flag;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isDisallowMove && ev.getAction() == MotionEvent.ACTION_MOVE) {
			return false;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}
	private OnClickListener listener;
	private MotionEvent downEvent;

	public void setClickListener(OnClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
}
