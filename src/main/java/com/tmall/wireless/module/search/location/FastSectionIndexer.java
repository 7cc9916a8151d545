/*
 * Draws a vertical strip of 27 labels, A to Z then "#", each in an equal-height slot, and turns
 * touches on the strip into slot indexes. onDraw sizes each label to its slot and highlights the
 * slot held in choose with a dark circle. dispatchTouchEvent maps the touch y to a slot, stores it
 * in choose, reports it to the listener and redraws. Lifting the finger clears choose and fires
 * the release callback.
 */
package com.tmall.wireless.module.search.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FastSectionIndexer extends View {
	public interface IndexClickListener {
		void onIndexClick(int indexNo, String indexStr);
		void onIndexRelease();
	}
	private String[] sections = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};  
	private Paint paint = new Paint();
	/**
	 * Index of the highlighted slot; -1 matches no loop index in onDraw, so nothing is
	 * highlighted.
	 */
	private int choose = -1;
	private IndexClickListener listener = null;
	
	public FastSectionIndexer(Context context) {
		super(context);
	}

	public FastSectionIndexer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FastSectionIndexer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);  
		
		// Slot height, also used as the text size; e.g. a 540 px tall view gives 540 / 27 = 20 px
		// per label.
		float averageHeight = (float)getHeight() * 1.0f / (float)sections.length;
		final Rect bounds = new Rect();
		
		// y：每个字母的baseline
		float y = 0;  		
		for (int i = 0; i < sections.length; i++) { 
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setFakeBoldText(true);
			paint.setAntiAlias(true);  
			paint.setTextSize(averageHeight);
			paint.getTextBounds(sections[i], 0, sections[i].length(), bounds);
			float xPos = (getWidth() - paint.measureText(sections[i]))/2.0f;
			// After this step y is the bottom edge of slot i, so the circle centre sits half a
			// slot above it.
			y += averageHeight;

			if(choose == i) {
				// draw background circle  
				paint.setColor(Color.DKGRAY);
				canvas.drawCircle(getWidth()/2.0f, (y-averageHeight/2.0f), paint.getTextSize()*0.55f, paint); 
				// draw text
				paint.setColor(Color.WHITE);
				// averageHeight + bounds.top - bounds.bottom is the slot height minus the glyph's
				// measured height, so the baseline rises from the slot bottom by half of that
				// spare space.
				canvas.drawText(sections[i], xPos, (y - (averageHeight+bounds.top-bounds.bottom)/2.0f), paint);                
			} else {
				paint.setColor(0xFF999999);
				canvas.drawText(sections[i], xPos, (y - (averageHeight+bounds.top-bounds.bottom)/2.0f), paint);   
			}
			// reset wipes colour, typeface and size, which is why every property is set again at
			// the top of each pass.
			paint.reset();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		event.getX();
		final float y = event.getY();
		final int oldChoose = choose;
		// Slot under the finger; e.g. y = 130 in a 540 px view gives 130 / 540 * 27 = 6.5,
		// truncated to 6, "G". Touches outside the view give values the range checks below reject.
		final int c = (int) (y/getHeight()*sections.length);
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			choose = -1;
			performIndexRelease();
			invalidate();
			break;
		case MotionEvent.ACTION_DOWN:			
			// Callbacks fire only when the slot changes, so holding still on one letter does not
			// repeat them.
			if (c != oldChoose) {
				if(c >=0 && c < sections.length) {
					performIndexClick(c, sections[c]);
					choose = c;
					invalidate();					
				}				
			}
			break;			
		case MotionEvent.ACTION_MOVE:
			if (c != oldChoose) {
				if(c >=0 && c < sections.length) {
					performIndexClick(c, sections[c]);
					choose = c;
					invalidate();					
				}								
			}
			break;
		}
		// Every event is consumed, so MOVE and UP events keep arriving after the DOWN.
		return true;
	}
	
	private void performIndexClick(final int sectionPos, final String sectionValue) {
		if(listener != null) {
			listener.onIndexClick(sectionPos, sectionValue);
		}
	}
	
	private void performIndexRelease() {
		if(listener != null)
			listener.onIndexRelease();
	}
	
	public void setOnIndexClickListener(IndexClickListener listener) {
		this.listener = listener;
	}
}
