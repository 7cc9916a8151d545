/*
 * Holds label views placed by margin over a post picture. reset gives the view a position and
 * clears the labels. showLabels then asks the holder once after each reset to fill the labels
 * through addLabel, and shows them. A click on a label goes back to the holder with the label id
 * and the post id.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.graphics.Color;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The picture of a post (its background) with the post's labels placed on it. The labels are
 * asked from the holder the first time they are shown for a position, and stay hidden until then.
 */
public class TMPostSymbolImageView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Fills the labels of the post at a position and receives the clicks on them.
	 */
	public interface IPostLabelHolder {
		void onFillPostLabels(TMPostSymbolImageView symbolImageView, int position);

		void onLabelClick(long labelId, long relateId);
	}

	/**
	 * One label: its logo or name, at x/y pixels from the top left of the picture.
	 */
	public static class LabelInfo {
		public String logo;
		public String name;
		public int x;
		public int y;
		public boolean isText;
	}

	private IPostLabelHolder holder;
	/**
	 * The position is -1 until reset gives one, and the holder is never asked while it stays -1.
	 */
	private int position = -1;
	/**
	 * This is set before the holder is asked, so labels that addLabel adds during onFillPostLabels
	 * come out visible, while labels added earlier start invisible.
	 */
	private boolean labelsFilled;
	private long postId;
	private long currentLabelId;

	public TMPostSymbolImageView(Context context) {
		this(context, null);
	}

	public TMPostSymbolImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPostLabelHolder(IPostLabelHolder holder) {
		this.holder = holder;
	}

	/**
	 * Drops the labels of an earlier post, so a recycled row starts empty at its new position.
	 */
	public void reset(int position) {
		this.position = position;
		labelsFilled = false;
		removeAllViews();
	}

	/**
	 * The labelId is the label whose page shows this post; its own label leads nowhere.
	 */
	public void setPostId(long postId, long labelId) {
		this.postId = postId;
		this.currentLabelId = labelId;
	}

	public void addLabel(long labelId, LabelInfo label, ImagePoolBinder binder) {
		View view;
		if (label.isText) {
			TextView text = new TextView(getContext());
			text.setText(label.name);
			text.setTextColor(Color.WHITE);
			text.setBackgroundColor(0x99000000);
			// The padding is 4 dp across and 2 dp down, which at density 2 is 8 and 4 pixels.
			int pad = (int) (4 * getResources().getDisplayMetrics().density);
			text.setPadding(pad, pad / 2, pad, pad / 2);
			view = text;
		} else {
			ImageView image = new ImageView(getContext());
			image.setContentDescription(label.name);
			if (binder != null) {
				binder.setImageDrawable(label.logo, image);
			}
			// At density 2 a logo is at least 64 pixels square, and it keeps that size when there
			// is no binder.
			int size = (int) (32 * getResources().getDisplayMetrics().density);
			image.setMinimumWidth(size);
			image.setMinimumHeight(size);
			view = image;
		}
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = label.x;
		params.topMargin = label.y;
		// onClick reads this tag back as a Long, so every label view must carry one.
		view.setTag(Long.valueOf(labelId));
		view.setOnClickListener(this);
		view.setVisibility(labelsFilled ? View.VISIBLE : View.INVISIBLE);
		addView(view, params);
	}

	/**
	 * Returns true when the post has labels, which are then visible.
	 */
	public boolean showLabels() {
		if (!labelsFilled) {
			labelsFilled = true;
			if (holder != null && position >= 0) {
				holder.onFillPostLabels(this, position);
			}
		}
		setLabelsVisibility(View.VISIBLE);
		// The count is taken after filling, so a holder that added nothing gives false.
		return getChildCount() > 0;
	}

	/**
	 * Hides the labels, unless this view has moved on to another position meanwhile.
	 */
	public void hideLables(int position) {
		// When a row has been recycled to another position, a hide that arrives for its old
		// position leaves the new labels visible.
		if (position == this.position) {
			setLabelsVisibility(View.INVISIBLE);
		}
	}

	private void setLabelsVisibility(int visibility) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(visibility);
		}
	}

	@Override
	public void onClick(View v) {
		long labelId = ((Long) v.getTag()).longValue();
		// Clicks on the label of the page already shown are dropped, and the post id goes as the
		// relateId.
		if (holder != null && labelId != currentLabelId) {
			holder.onLabelClick(labelId, postId);
		}
	}
}
