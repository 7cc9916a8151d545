/*
 * Feeds an expandable list with three fixed groups for an item's detail page: buyer comments,
 * product properties and a picture-detail header that never has children. Comment rows come from a
 * RateItem list that callers replace or append to. Property rows are read afresh from the
 * ItemDetail's base info on each count and bind. When the load flag is anything but NO_MORE, one
 * extra footer row follows the comments. That footer view is inflated once, kept in fields, and
 * reconfigured for the current flag on every bind. Tapping it calls the registered
 * OnLoadMoreListener only while the flag is LOAD_MORE.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.rate.RateItem;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.adapter.viewholder.TMEvalutionViewHolder;
import com.tmall.wireless.plugin.datatype.detail.ItemDetail;
import com.tmall.wireless.plugin.datatype.detail.PropItem;
import com.tmall.wireless.plugin.datatype.detail.PropValue;
import com.tmall.wireless.plugin.ui.widget.TMCreditRankWidget;
import com.tmall.wireless.plugin.ui.widget.treelist.TmallTreeListGroupItem;

import java.util.ArrayList;

public final class TMItemDetailAdapter extends BaseExpandableListAdapter {
	/**
	 * Group positions that getGroupView, getChildType, getChildrenCount and getChildView compare
	 * against, so they must stay within 0 to GROUP_COUNT - 1.
	 */
	public static final int GROUP_EVALUTION = 0;
	public static final int GROUP_PRODUCT_SPECS = 1;
	public static final int GROUP_PICTURE_DETAIL = 2;

	private static final int GROUP_COUNT = 3;
	/**
	 * Child view types returned by getChildType; they must stay below CHILD_TYPE_COUNT, because
	 * the list keeps one recycle pool per type and only hands back a convertView of the same type.
	 */
	private static final int CHILD_TYPE_COMMNENT = 0;
	private static final int CHILD_TYPE_LOAD_STATUS = 1;
	private static final int CHILD_TYPE_PRODUCT_SPECS = 2;
	private static final int CHILD_TYPE_COUNT = 3;
	/* Load Status */
	public static final int LOAD_MORE = 0x01;
	/**
	 * Footer states are matched one at a time with == in getChildView's switch, never combined as
	 * bits; NO_MORE alone removes the footer row.
	 */
	public static final int LOADING = 2;
	public static final int NO_MORE = 8;
	public static final int EMPTY = 4;
	public static final int ERROR = 16;

	private LayoutInflater inflater;
	private Context mContext;
	/**
	 * Starts empty rather than null; setCommentListData stores the caller's list reference itself,
	 * so later changes on either side are shared.
	 */
	private ArrayList<RateItem> listCommentItem = new ArrayList<RateItem>();
	private ItemDetail detailDataObject;
	/**
	 * Footer row view, created by loadFootView on the first footer bind and returned for every
	 * later footer row instead of any convertView.
	 */
	private View loadView;
	/**
	 * NO_MORE by default, so no footer row exists until a caller sets another state.
	 */
	private int loadFlag = NO_MORE;
	/**
	 * These four widgets are filled by loadFootView; the public footer setters use them, so those
	 * setters can only be called after the footer row has been bound at least once.
	 */
	private View progressView;
	private View loadMoreView;
	private ImageView loadMoreIcon;
	private TextView loadMoreText;
	OnLoadMoreListener listener;

	public TMItemDetailAdapter(Context context) {
		mContext = context;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setDetailDataObject(ItemDetail data) {
		detailDataObject = data;
	}

	/**
	 * Replaces the comment list and the footer state together without calling
	 * notifyDataSetChanged, so the caller must refresh the list itself.
	 */
	public void setCommentListData(ArrayList<RateItem> listCommentItem,
			int loadFlag) {
		this.listCommentItem = listCommentItem;
		this.loadFlag = loadFlag;
	}

	public ArrayList<RateItem> getCommentListData() {
		return listCommentItem;
	}

	/**
	 * A null batch is ignored; with no current list the batch becomes the list, otherwise its
	 * items are added in place. Example: 20 comments plus a batch of 10 gives 30 comment rows,
	 * with any footer moving to child index 30.
	 */
	public void appendCommentListData(ArrayList<RateItem> listCommentItem) {
		if (null != listCommentItem) {
			if (null == this.listCommentItem) {
				this.listCommentItem = listCommentItem;
			} else {
				this.listCommentItem.addAll(listCommentItem);
			}
		}
	}

	/**
	 * Empties the list in place, so a list handed in through setCommentListData is emptied too,
	 * and sets NO_MORE to drop the footer row; with a null list nothing changes and no refresh is
	 * sent.
	 */
	public void clearData() {
		if (null != listCommentItem) {
			listCommentItem.clear();
			loadFlag = NO_MORE;
			notifyDataSetChanged();
		}
	}

	public interface OnLoadMoreListener {
		void onLoadMoreListener();
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.listener = listener;
	}

	/**
	 * Only records the state; the footer widgets change on the next getChildView call for the
	 * footer row.
	 */
	public void setLoadFLag(int loadFlag) {
		this.loadFlag = loadFlag;
	}

	public void setFooterTipText(String text) {
		loadMoreText.setText(text);
	}

	public String getFooterTipText() {
		return loadMoreText.getText().toString();
	}

	/**
	 * Hides both the prompt and the progress part, leaving the footer row blank.
	 */
	public void setLoadFinishedVisibility() {
		loadMoreView.setVisibility(View.GONE);
		progressView.setVisibility(View.GONE);
	}

	/**
	 * Shows the icon with the load-more prompt; this and the error setter pass a string resource
	 * id straight to setText.
	 */
	public void setLoadMoreVisibility() {
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreText
				.setText(PluginResources.StringIds.tm_str_search_load_more);
		loadMoreView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	/**
	 * Used for the EMPTY state: no icon, just the no-comment text.
	 */
	private void setLoadEmptyVisibility() {
		loadMoreIcon.setVisibility(View.GONE);
		loadMoreText
				.setText(mContext
						.getString(PluginResources.StringIds.tm_str_evalution_no_comment));
		loadMoreView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	/**
	 * Shows only the progress part while a page is loading.
	 */
	public void setProgressVisibility() {
		loadMoreView.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
	}

	public void setLoadErrorVisibility() {
		loadMoreIcon.setVisibility(View.GONE);
		loadMoreText
				.setText(PluginResources.StringIds.tm_str_search_load_error);
		loadMoreView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	/**
	 * Inflated with a null parent because the view is kept and reused. The click handler reads
	 * loadFlag at click time, so a tap while LOADING, EMPTY or ERROR does nothing.
	 */
	private View loadFootView() {
		View moreView = inflater.inflate(
				PluginResources.LayoutIds.tm_search_result_footer, null);
		progressView = moreView.findViewById(PluginResources.ViewIds.list_request_progress);
		progressView.setVisibility(View.GONE);
		loadMoreView = moreView
				.findViewById(R.id.search_result_load_more);
		loadMoreIcon = (ImageView) moreView.findViewById(R.id.search_result_load_more_icon);
		loadMoreText = (TextView) moreView.findViewById(R.id.search_result_load_more_title);
		loadMoreView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (loadFlag == LOAD_MORE) {
					listener.onLoadMoreListener();
				}
			}
		});
		return moreView;
	}

	@Override
	public int getGroupCount() {
		// All three groups are always present, even when their data is empty.
		return GROUP_COUNT;
	}

	@Override
	public Object getGroup(int index) {
		// Returns the position itself, boxed as an Integer.
		return index;
	}

	@Override
	public Object getChild(int groupIndex, int childIndex) {
		// No child objects are exposed; rows are bound straight from the adapter's fields.
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when comments are appended, so they are not stable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// All groups share one layout, so a recycled group view can serve any group; each branch
		// sets its own name, icon and count visibility.
		if (null == convertView) {
			convertView = new TmallTreeListGroupItem(mContext , PluginResources.LayoutIds.tmall_item_detail_group_item);
		}
		
		TextView name = (TextView) convertView.findViewById(PluginResources.ViewIds.name);
		TextView count = (TextView) convertView.findViewById(PluginResources.ViewIds.count);
		convertView.setVisibility(View.VISIBLE);
		name.setVisibility(View.VISIBLE);
		
		ImageView icon = (ImageView) convertView.findViewById(PluginResources.ViewIds.line_icon);
		ImageView arrow = (ImageView) convertView.findViewById(PluginResources.ViewIds.line_arrow);
		
		if (groupPosition == GROUP_EVALUTION) {
			name.setText(mContext
					.getString(PluginResources.StringIds.tm_str_detal_comment_title));
			// Example: 128 comments shows as (128); without base info the count text keeps
			// whatever the view already held.
			if (null != detailDataObject && null != detailDataObject.getBaseInfo()) {
			    count.setText("(" + detailDataObject.getBaseInfo().getCommententsCount() + ")");
			}
			count.setVisibility(View.VISIBLE);
			icon.setImageResource(R.drawable.tmall_detail_icon_comment);
			// Arrow points down when expanded and sideways when collapsed.
			if (isExpanded) {
				arrow.setImageResource(R.drawable.tmall_button_arrow_down);
			} else {
				arrow.setImageResource(PluginResources.DrawableIds.tmall_button_arrow_horizental);
			}
			arrow.setVisibility(View.VISIBLE);
		} else if (groupPosition == GROUP_PICTURE_DETAIL) {
			name.setText(mContext
					.getString(PluginResources.StringIds.tm_str_detal_photo_detail));
			count.setVisibility(View.GONE);
			icon.setImageResource(R.drawable.tmall_detail_icon_pic);
			// The picture group has no children, so its arrow always points sideways.
			arrow.setImageResource(PluginResources.DrawableIds.tmall_button_arrow_horizental);
		} else if (groupPosition == GROUP_PRODUCT_SPECS) {
			name.setText(mContext
					.getString(PluginResources.StringIds.tm_str_detal_product_desc));
			count.setVisibility(View.GONE);
			icon.setImageResource(R.drawable.tmall_detail_icon_list);
			if (isExpanded) {
				arrow.setImageResource(R.drawable.tmall_button_arrow_down);
			} else {
				arrow.setImageResource(PluginResources.DrawableIds.tmall_button_arrow_horizental);
			}
			arrow.setVisibility(View.VISIBLE);
		}

        // Caps the group title width so long titles do not crowd the count and arrow.
        int maxWidth = mContext.getResources().getDimensionPixelSize(PluginResources.Dimen.treeList_group_name_length);
        name.setMaxWidth(maxWidth);

		// Tags the group view with its group position as its view id.
		convertView.setId(groupPosition);
		return convertView;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// Comments fill child indexes 0 to size - 1, and any index from size on is the footer.
		// Example: 5 comments plus a footer gives type 0 for indexes 0 to 4 and type 1 for index
		// 5; other groups use the superclass type.
		if (groupPosition == GROUP_EVALUTION) {
			return childPosition < listCommentItem.size() ? CHILD_TYPE_COMMNENT
					: CHILD_TYPE_LOAD_STATUS;
		} else if (groupPosition == GROUP_PRODUCT_SPECS) {
			return CHILD_TYPE_PRODUCT_SPECS;
		}
		return super.getChildType(groupPosition, childPosition);
	}

	@Override
	public int getChildTypeCount() {
		return CHILD_TYPE_COUNT;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (groupPosition == GROUP_EVALUTION) {
			// Example: 5 comments with LOADING gives 6, with NO_MORE gives 5, and a null list with
			// EMPTY gives 1, the footer alone.
			return (null == listCommentItem ? 0 : listCommentItem.size())
					+ (isNeedToAddLoadStatu() ? 1 : 0);
		} else if (groupPosition == GROUP_PRODUCT_SPECS) {
			// Read from the detail object on each call, so setDetailDataObject must have supplied
			// data with base info before this group is counted.
			ArrayList<PropItem> propItems =  detailDataObject.getBaseInfo().getProps();
			return propItems != null ? propItems.size() : 0;
		}
		return 0;
	}

	/**
	 * 需要显示加载状态操作
	 */
	private boolean isNeedToAddLoadStatu() {
		// Any flag other than NO_MORE adds the footer row, including values outside the defined
		// constants.
		return loadFlag != NO_MORE;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		if (groupPosition == GROUP_EVALUTION) {
			// Same split as getChildType: the footer sits exactly at index size.
			if (isNeedToAddLoadStatu()
					&& childPosition == listCommentItem.size()) {
				if (loadView == null) {
					loadView = loadFootView();
				}
				// NO_MORE never reaches here; an undefined flag leaves the footer widgets as they
				// were.
				switch (loadFlag) {
				case LOAD_MORE:
					setLoadMoreVisibility();
					break;

				case LOADING:
					setProgressVisibility();
					break;

				case EMPTY:
					setLoadEmptyVisibility();
					break;
				case ERROR:
					setLoadErrorVisibility();
					break;
				}
				view = loadView;
			} else {
				// Comment rows recycle convertView, which by type matching is always an earlier
				// comment row.
				view = createViewFromResource(childPosition, convertView,
						parent,
						R.layout.tm_view_evalution_item);
			}
		} else if (groupPosition == GROUP_PRODUCT_SPECS) {
			// Property rows are built by the shared PropsCreator, which reads the same detail
			// object as getChildrenCount.
			view = creator.createView(childPosition, convertView,
					parent, R.layout.tm_view_product_specs_item);
		}
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// No child row is selectable; the footer reacts only through its own click listener.
		return false;
	}

	/**
	 * One creator for the adapter's lifetime; it uses the outer inflater and detailDataObject.
	 */
	PropsCreator creator = new PropsCreator();

	private class PropsCreator {

		public class PropViewHolder {
			TextView nameView;
			TextView valueView;
		}

		/**
		 * Looks up both text views only when inflating and stores them in a holder tag; recycled
		 * rows reuse the tag and are only rebound.
		 */
		public View createView(int position, View convertView, ViewGroup parent,
				int layoutResId) {
			PropViewHolder holder;
			View view;
			if (convertView == null) {
				view = inflater.inflate(layoutResId, parent, false);
				holder = new PropViewHolder();
				holder.nameView = (TextView) view
						.findViewById(R.id.prop_name);
				holder.valueView = (TextView) view
						.findViewById(R.id.prop_value);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (PropViewHolder) view.getTag();
			}
			bindProp(position, holder);
			// Only the first property row has its top padding set to 10 pixels; its other padding
			// values are kept.
			if (position == 0) {
				view.setPadding(view.getPaddingLeft(), 10,
						view.getPaddingRight(), view.getPaddingBottom());
			}
			return view;
		}

		/**
		 * The name gets ": " appended. Each value adds two spaces and its alias, or its name when
		 * the alias is empty, and trim removes the leading spaces. Example: alias Red and a value
		 * named Blue with no alias give "Red  Blue".
		 */
		private void bindProp(int position, PropViewHolder holder) {
		    ArrayList<PropItem> propItems =  detailDataObject.getBaseInfo().getProps();
			PropItem item = propItems.get(position);
			holder.nameView.setText(item.getName() + ": ");
			StringBuilder sb = new StringBuilder();
			for (PropValue value : item.getValues()) {
			    if (!TextUtils.isEmpty(value.getAlias())) {
			        sb.append("  " + value.getAlias());
			    } else {
			        sb.append("  " + value.getName());
			    }
			}
			holder.valueView.setText(sb.toString().trim());
		}
	}

	/**
	 * Builds a comment row with the holder pattern: widgets are looked up once on inflate and kept
	 * in the view tag for recycling.
	 */
	private View createViewFromResource(int position, View convertView,
			ViewGroup parent, int layoutResId) {
		View view;
		TMEvalutionViewHolder holder;
		if (convertView == null) {
			view = inflater.inflate(layoutResId, parent, false);

			holder = new TMEvalutionViewHolder();
			holder.comment = (TextView) view
					.findViewById(PluginResources.ViewIds.evalution_item_content);
			holder.skuInfo = (TextView) view
					.findViewById(R.id.evalution_item_sku_info);
			holder.nick = (TextView) view
					.findViewById(PluginResources.ViewIds.evalution_item_nick);
			holder.tmallLevel = (ImageView) view
					.findViewById(R.id.evalution_item_tmall_level);
			holder.date = (TextView) view
					.findViewById(PluginResources.ViewIds.evalution_item_date);
			holder.credit = (TMCreditRankWidget) view
					.findViewById(PluginResources.ViewIds.evalution_item_rank);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (TMEvalutionViewHolder) view.getTag();
		}

		bindView(position, holder);
		return view;
	}

	/**
	 * Binds the comment at position, which must be below the comment list size; the SKU line is
	 * hidden when empty.
	 */
	protected void bindView(int position, TMEvalutionViewHolder holder) {
		RateItem item = listCommentItem.get(position);

		holder.comment.setText(item.getRateContent());
		if (!TextUtils.isEmpty(item.getAuctionSku())) {
			holder.skuInfo.setText(item.getAuctionSku());
			holder.skuInfo.setVisibility(View.VISIBLE);
		} else {
			holder.skuInfo.setVisibility(View.GONE);
		}
		holder.nick.setText(item.getDisplayUserNick());
		holder.date.setText(item.getRateDate());
		holder.credit.setCreditRank(item.getDisplayRateSum());
		// recycled views may have hidden the level icon before
		holder.tmallLevel.setVisibility(View.VISIBLE);
		// Levels 1 to 3 pick a badge image; any other level hides the badge, which is why it is
		// first made visible again.
		switch (item.getTamllSweetLevel()) {
		case 1:
			holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t1);
			break;
		case 2:
			holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t2);
			break;
		case 3:
			holder.tmallLevel.setImageResource(PluginResources.DrawableIds.tmall_t3);
			break;
		default:
			holder.tmallLevel.setVisibility(View.GONE);
			break;
		}
	}


}
