/*
 * Builds and shows a popup menu at the bottom of the screen from text/image resource pairs,
 * optionally over a full-screen translucent cover window. Callers add items directly or through
 * MenuFactory, may set columns, background and listener, then call show(), which first calls
 * hide() so that a second call can close an open menu. Five items get a two-column grid above a
 * row of three hand-built views; any other count uses an automatic or supplied GridView. Clicks,
 * Back, Menu and touches all lead to hide(), which wipes the items through dismiss() when a click
 * listener is set, so items must be re-added before the next show().
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import java.util.ArrayList;

public class PopupMenu {
	/**
	 * Height of the shadow strip in dp. show() multiplies it by the display density, so density
	 * 2.0 gives (int) 6.8 = 6 px.
	 */
	private final float mShadowHeight = 3.4f;
	private final int mSpacing = 1;// spacing between menu items
	private int mDividerColor = 0xffc0c0c0;
	private int mAutoColumns = 0;// column value meaning automatic column count
	private int mDefaultColumns = 3;
	/**
	 * Recomputed on every show(). Only the value 5 changes the layout.
	 */
	private int mItemCount = 1;
	private boolean mShowCover = true;
	private PopupWindow mPopupWindow;
	private PopupWindow mCoverWindow;
	private Context mContext;
	ArrayList<MenuItem> mItems;

	private int[] mIds = new int[] {};
	private String[] mLabels = new String[] {};

	/**
	 * Package-private so MenuItemClickListener can call it. When it is set, hide() also clears the
	 * items.
	 */
	OnMenuItemClickListener mOnMenuItemClickListener;
	/**
	 * An optional caller-supplied grid that takes the place of createGridView outside the
	 * five-item case. dismiss() drops it.
	 */
	private GridView mGridView;
	private int mBackgroundRes = 0;
	private int mAnimStyle = PluginResources.StyleIds.popup_in_out;// animation
																	// style
	private int mSelectorRes = -1;
	/**
	 * While mColumnsAuto is true, show() overwrites mColumns from the item count.
	 */
	private int mColumns;
	private boolean mColumnsAuto = true;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public PopupMenu(Context context) {
		// A null context throws IllegalArgumentException, because show() needs the context for
		// resources and inflation.
		mColumns = mAutoColumns;
		mItems = new ArrayList<MenuItem>();
		if (context != null) {
			mContext = context;
		} else {
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Set background resource
	 * 
	 * @param value
	 */
	public void setBackgroundResource(int value) {
		mBackgroundRes = value;
	}

	/**
	 * Set column count
	 * 
	 * @param value
	 */
	public void setColume(int value) {
		mColumns = value;
		// Passing 0 turns automatic columns back on. Any other value is handed to the grid as
		// given.
		mColumnsAuto = value == mAutoColumns;
	}

	/**
	 * Set item selector
	 * 
	 * @param selector
	 */
	public void setSelector(int selector) {
		mSelectorRes = selector;
	}

	/**
	 * show() attaches no adapter or listeners to this grid, so it is used exactly as supplied.
	 */
	public void setMenuConentView(GridView gridview) {
		mGridView = gridview;
	}

	/**
	 * Show the menu
	 * 
	 * @return If true, PopupMenu is shown successfully
	 */
	public boolean show() {
		/*
		 * If PopupMenu is already shown, hide and return false.
		 */
		if (hide()) {
			// hide() returns true only if the cover was showing. With no cover showing, hide()
			// still dismisses an open popup, but show() goes on to build a new one.
			return false;
		}
		// configure number of columns
		if (mColumnsAuto) {
			/* case empty menu */
			if (mItems == null || mItems.size() == 0) {
				return false;
			}
			// With automatic columns, 3 items give 3 columns, 5 or 6 items give 3, and 7 or more
			// give 4. With fixed columns, the empty check above is skipped.
			if (mItems.size() <= 4) {
				mColumns = mItems.size();
			} else if (mItems.size() <= 6) {
				mColumns = 3;
			} else {
				mColumns = 4;
			}
		}

		// calculate pixel density for the current device
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		float density = dm.density;

		LinearLayout animationlayout = createLayout(mContext);
		// An empty list counts as 1, which only keeps it out of the five-item branch.
		if (mItems == null || mItems.size() == 0) {
			mItemCount = 1;
		} else {
			mItemCount = mItems.size();
		}
		LayoutInflater.from(mContext).inflate(
				PluginResources.LayoutIds.tm_menu_item, null);

		// Exactly five items use a split layout: items 0 and 1 in a two-column grid, a 1 px
		// divider, then items 2 to 4 in a horizontal row with 1 px dividers between them.
		// mGridView and mColumns are ignored in this branch.
		if (mItemCount == 5) {
			ImageView mShadowImage = new ImageView(mContext);
			mShadowImage
					.setImageResource(PluginResources.DrawableIds.tmall_menu_shadow);
			mShadowImage.setScaleType(ScaleType.FIT_XY);
			animationlayout.addView(mShadowImage, new LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (density * mShadowHeight)));
			/** 以下是上面的grid **/
			GridView grid = createPreviewGrid(mContext);
			LinearLayout.LayoutParams grid_layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			animationlayout.addView(grid, grid_layoutParams);
			ImageView split = new ImageView(mContext);
			split.setImageDrawable(new ColorDrawable(mDividerColor));
			split.setScaleType(ScaleType.FIT_XY);
			animationlayout.addView(split,
					new LayoutParams(LayoutParams.MATCH_PARENT, 1));
			/** 以下是下面的分开单独放置的线性布局 **/
			LinearLayout belowLayout = new LinearLayout(mContext);
			belowLayout.setOrientation(LinearLayout.HORIZONTAL);
			belowLayout.setFadingEdgeLength(0);
			belowLayout.setGravity(Gravity.CENTER);
			RelativeLayout view = null;
			int i;
			for (i = 2; i < 5; i++) {
				view = (RelativeLayout) LayoutInflater.from(mContext).inflate(
						PluginResources.LayoutIds.tm_menu_item, null);
				TextView txtlabel = (TextView) view
						.findViewById(PluginResources.ViewIds.menu_text);
				ImageView imgview = (ImageView) view
						.findViewById(PluginResources.ViewIds.menu_image);
				txtlabel.setText(mContext.getString(mItems.get(i).mTextRes));
				imgview.setImageResource(mItems.get(i).mImgRes);
				// The first child of each inflated item is the clickable cell. Its id is the item
				// index (2, 3 or 4) and its tag is the text id, which MenuItemClickListener
				// reports as position and id.
				view.getChildAt(0).setId(i);
				view.getChildAt(0).setTag(mItems.get(i).mTextRes);
				view.getChildAt(0).setOnClickListener(
						new MenuItemClickListener(this));

				/** 下面是放再线性的布局中的 **/
				LinearLayout.LayoutParams item_layoutParams = new LinearLayout.LayoutParams(
						0, LayoutParams.WRAP_CONTENT, 1);
				view.setLayoutParams(item_layoutParams);
				belowLayout.addView(view);
				// No divider after the last item.
				if (i != 4) {
					split = new ImageView(mContext);
					split.setImageDrawable(new ColorDrawable(mDividerColor));
					split.setScaleType(ScaleType.FIT_XY);
					belowLayout.addView(split, new LayoutParams(1,
							view.getChildAt(0).getLayoutParams().height));
				}
			}
			LinearLayout.LayoutParams belowgrid_layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			animationlayout.addView(belowLayout, belowgrid_layoutParams);
			// The hand-built bottom row has no key listener of its own, so the outer layout
			// handles Back and Menu.
			animationlayout.setOnKeyListener(new MenuKeyListener(this));
		} else {
			GridView menuView = (mGridView == null) ? createGridView(mContext)
					: mGridView;

			ImageView mShadowImage = new ImageView(mContext);
			mShadowImage
					.setImageResource(PluginResources.DrawableIds.tmall_menu_shadow);
			mShadowImage.setScaleType(ScaleType.FIT_XY);

			animationlayout.addView(mShadowImage, new LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (density * mShadowHeight)));
			animationlayout.addView(menuView, new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		// cover layout
		showCover(mContext);

		mPopupWindow = new PopupWindow(animationlayout,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A focusable popup receives key events, which the Back and Menu listeners rely on.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setBackgroundDrawable(null);
		if (mAnimStyle != 0)
			mPopupWindow.setAnimationStyle(mAnimStyle);
		mPopupWindow.showAtLocation(animationlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		return true;
	}

	/**
	 * Create and configure the menu layout
	 * 
	 * @param context
	 * @return
	 */
	private LinearLayout createLayout(Context context) {

		// menu content layout
		LinearLayout menuLayout = new LinearLayout(context);
		menuLayout.setOrientation(LinearLayout.VERTICAL);
		menuLayout.setFadingEdgeLength(0);
		menuLayout.setGravity(Gravity.CENTER);
		// Any touch that reaches this layout hides the menu.
		menuLayout.setOnTouchListener(new MenuTouchListener(this));
		return menuLayout;
	}

	/**
	 * Add menu item
	 * 
	 * @param labelId
	 * @param imgResId
	 */
	public void add(int labelId, int imgResId) {
		// Items are kept in call order, and that order fixes grid positions and the five-item
		// split.
		if (mItems == null) {
			mItems = new ArrayList<MenuItem>();
		}
		MenuItem item = new MenuItem();
		item.mImgRes = imgResId;
		item.mTextRes = labelId;
		mItems.add(item);
	}

	/**
	 * Remove all menu items
	 */
	public void clearMenu() {
		// Keeps mItems non-null for later add() and show() calls.
		if (mItems == null) {
			mItems = new ArrayList<MenuItem>();
		} else {
			mItems.clear();
		}
	}

	/**
	 * Create grid view which will be a content view of the menu layout
	 * 
	 * @param context
	 * @return
	 */
	private GridView createGridView(Context context) {
		GridView grid = new GridView(context);
		MenuAdapter menuAdapter = new MenuAdapter(context, mItems);
		grid.setAdapter(menuAdapter);
		grid.setSelector(new ColorDrawable(0));
		grid.setVerticalSpacing(0);
		grid.setNumColumns(mColumns);
		grid.setGravity(Gravity.CENTER);
		grid.setVerticalScrollBarEnabled(false);
		grid.setHorizontalScrollBarEnabled(false);
		// The grid background, a resource or the divider color, shows through the 1 px gaps
		// between cells.
		grid.setHorizontalSpacing(mSpacing);
		grid.setVerticalSpacing(mSpacing);
		if (mBackgroundRes != 0) {
			grid.setBackgroundResource(mBackgroundRes);
		} else {
			grid.setBackgroundColor(mDividerColor);
		}

		bindListeners(grid);

		return grid;
	}

	private GridView createPreviewGrid(Context context) {
		GridView grid = new GridView(context);
		ArrayList<MenuItem> items = new ArrayList<MenuItem>();
		// Takes at most the first two items, or fewer if the list is shorter.
		for (int index = 0; index < 2; index++) {
			if (index < mItems.size()) {
				items.add(mItems.get(index));
			} else
				break;
		}

		MenuAdapter menuAdapter = new MenuAdapter(context, items);
		grid.setAdapter(menuAdapter);
		grid.setVerticalSpacing(0);
		grid.setSelector(new ColorDrawable(0));
		grid.setNumColumns(2);
		grid.setGravity(Gravity.CENTER);
		grid.setVerticalScrollBarEnabled(false);
		grid.setHorizontalScrollBarEnabled(false);
		grid.setHorizontalSpacing(mSpacing);
		if (mBackgroundRes != 0) {
			grid.setBackgroundResource(mBackgroundRes);
		} else {
			grid.setBackgroundColor(mDividerColor);
		}

		bindListeners(grid);
		return grid;
	}

	private void bindListeners(GridView grid) {

		// An existing item listener is kept. A listener is added only when none is set.
		if (grid.getOnItemClickListener() == null) {
			grid.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (mOnMenuItemClickListener != null) {
						// position % size maps the click back onto mItems. The preview grid only
						// has positions 0 and 1, which match items 0 and 1.
						MenuItem item = mItems.get(position % mItems.size());
						mOnMenuItemClickListener.onMenuItemClick(parent, view,
								position, item.mTextRes);
					}
					// The listener is notified before hide(), because hide() may clear mItems
					// through dismiss(), and size() would then be 0.
					hide();
				}
			});
		}

		/* take care of menu button : dismiss popup window */
		grid.setOnKeyListener(new GridKeyListener(this));

	}

	/**
	 * hide PopupMenu and Cover
	 * 
	 * @return true if the cover was showing and has been hidden
	 */
	public boolean hide() {
		boolean flag = false;
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
			// Items are cleared only when the popup was actually showing and a click listener is
			// registered.
			if (mOnMenuItemClickListener != null) {
				dismiss();
			}
		}

		if (mCoverWindow != null && mCoverWindow.isShowing()) {
			mCoverWindow.dismiss();
			// The return value reflects the cover alone, not the menu window.
			flag = true;
		}

		return flag;
	}

	public void dismiss() {
		// Resets the content so the next show() starts from nothing. mItems is non-null here
		// because it is set in the constructor and never nulled.
		mItems.clear();
		mGridView = null;
		mLabels = new String[] {};
		mIds = new int[] {};
	}

	/**
	 * Register listener which will be notified with a user clicks popup window
	 * item.
	 * 
	 * @param listener
	 */
	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		mOnMenuItemClickListener = listener;
	}

	/**
	 * Decide to show the cover
	 * 
	 * @param show
	 */
	public void setShowCover(boolean show) {
		mShowCover = show;
	}

	/**
	 * Show Cover
	 */
	private void showCover(Context context) {
		if (mShowCover) {
			LinearLayout tmpLayout = new LinearLayout(context);
			// Created once and reused by later shows.
			if (mCoverWindow == null) {
				mCoverWindow = new PopupWindow(tmpLayout,
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				mCoverWindow.setAnimationStyle(0);
			}
			mCoverWindow.setOutsideTouchable(true);
			// A translucent black color that dims everything under the full-screen cover.
			mCoverWindow.setBackgroundDrawable(new ColorDrawable(0x72000000));

			mCoverWindow.showAsDropDown(tmpLayout, 0, 0);
		}
	}
}
