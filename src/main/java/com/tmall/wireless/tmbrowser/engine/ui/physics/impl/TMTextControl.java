/*
 * Wraps a TextView so that script-side string and integer settings map onto Android text
 * attributes, and turns a tap into the bound view's CLICK action. setLogicView must be called
 * before setBgImage, which reaches the page's image pool through the logic view.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTextControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import java.net.MalformedURLException;
import java.net.URL;

import com.tmall.wireless.plugin.utils.StringHelper;

public class TMTextControl extends TextView implements View.OnClickListener, ITMTextControl {
	private Context context;
	private ITMView logicView;
	
	public TMTextControl(Context context) {
		super(context);
		init(context);
	}
	
	public TMTextControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public TMTextControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		this.context = context;
		// Registering the listener makes every text control clickable, so each tap reaches onClick
		// below.
		this.setOnClickListener(this);
	}

	@Override
	public void setBgColor(String color) {
		try {
			// If StringHelper.getColor throws, the error is printed and the background is left
			// unchanged.
			super.setBackgroundColor(StringHelper.getColor(color));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setBgImage(String imgurl) {
		// A null URL is skipped, and a malformed one is printed and ignored; the URL object is
		// built only to check the string.
		if (imgurl != null) {
			try {
				URL u = new URL(imgurl);
				logicView.getPage().getImagePoolBinder().setBackgroundDrawable(u.toString(), this);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * This overload changes only the text paint's alpha (0 to 255), unlike View.setAlpha(float),
	 * which fades the whole view.
	 */
	public void setAlpha(int alpha) {
		this.getPaint().setAlpha(alpha);
	}

	@Override
	public void setText(String value) {
		super.setText(value);
	}

	@Override
	public void setTextColor(String color) {
		super.setTextColor(StringHelper.getColor(color));
	}

	@Override
	public void setTextSize(int size) {
		// The size is read as scale-independent pixels, so 14 means 14 sp.
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	@Override
	public void setTypeface(int value) {
		super.setTypeface(Typeface.DEFAULT_BOLD);
		super.setTextSize(value);
	}

	/**
	 * For horizontal, 0, 1 and 2 mean left, centre and right; for vertical, they mean top, centre
	 * and bottom. For example, (1, 2) gives CENTER_HORIZONTAL | BOTTOM, and any other value in
	 * either argument leaves the gravity unchanged.
	 */
	@Override
	public void setGravity(int horizontal, int vertical) {
		if (horizontal == 0) {
			if (vertical == 0) {
				super.setGravity(Gravity.LEFT | Gravity.TOP);
			} else if (vertical == 1) {
				super.setGravity(Gravity.LEFT | Gravity.CENTER);
			} else if (vertical == 2) {
				super.setGravity(Gravity.LEFT | Gravity.BOTTOM);
			}
		} else if (horizontal == 1) {
			if (vertical == 0) {
				super.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
			} else if (vertical == 1) {
				super.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
			} else if (vertical == 2) {
				super.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			}
		} else if (horizontal == 2) {
			if (vertical == 0) {
				super.setGravity(Gravity.RIGHT | Gravity.TOP);
			} else if (vertical == 1) {
				super.setGravity(Gravity.RIGHT | Gravity.CENTER);
			} else if (vertical == 2) {
				super.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
			}
		}
	}

	@Override
	public void setLines(int value) {
		super.setLines(value);
	}

	/**
	 * The text is always forced onto one line. Values 3, 4 and 5 ellipsize at the start, middle
	 * and end, and any other value scrolls as a marquee.
	 */
	@Override
	public void setLineBreakMode(int value) {
		super.setSingleLine(true);
		if (3 == value) {
			super.setEllipsize(TextUtils.TruncateAt.START);
		} else if (4 == value) {
			super.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		} else if (5 == value) {
			super.setEllipsize(TextUtils.TruncateAt.END);
		} else {
			super.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		}
	}

	@Override
	public void setStrikeThrough(boolean value) {
		// Passing false leaves the paint flags as they are.
		if (value) {
			this.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}

	@Override
	public void setLogicView(ITMView view) {
		this.logicView = view;
	}

	@Override
	public ITMView getLogicView() {
		return this.logicView;
	}

	@Override
	public void onClick(View v) {
		// Forwards a tap to the shared helper as this control's CLICK trigger.
		ITMViewControl.ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
	}
	
	@Override
	public void setVisible(boolean visible) {
		ITMViewControl.ViewControlHelper.setVisible(this, visible);
	}

}
