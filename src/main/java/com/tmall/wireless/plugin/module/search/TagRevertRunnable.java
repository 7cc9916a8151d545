/*
 * Delayed task from FilterTagTouchListener that restores a filter tag's children after a cancelled
 * touch. It does nothing once the adapter's activity is gone or destroyed.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TagRevertRunnable implements Runnable
{
	final FilterTagTouchListener touchListener;
	final View view;

	TagRevertRunnable(FilterTagTouchListener tagTouchListener, View view)
	{
		this.touchListener = tagTouchListener;
		this.view = view;
	}

	@Override
	public void run()
	{
		if (this.touchListener.adapter.model != null && this.touchListener.adapter.model.getTMActivity() != null && !this.touchListener.adapter.model.getTMActivity().isDestroy())
		{
			TextView tagName = (TextView) view.findViewById(1);
			ImageView tagDelete = (ImageView) view.findViewById(2);
			// A drawable with positive intrinsic width counts as a real delete icon and replaces
			// the name; with no drawable, or zero width, both children are shown. For example, a
			// 24-wide drawable hides the name and shows the icon.
			if ((tagDelete.getDrawable() != null) && (tagDelete.getDrawable().getIntrinsicWidth()>0))
			{
				tagName.setVisibility(View.INVISIBLE);
				tagDelete.setVisibility(View.VISIBLE);
			}
			else
			{
				tagName.setVisibility(View.VISIBLE);
				tagDelete.setVisibility(View.VISIBLE);
			}
		}
	}
}
