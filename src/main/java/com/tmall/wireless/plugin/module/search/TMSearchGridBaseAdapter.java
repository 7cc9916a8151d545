/*
 * Lays out search guide items as rows of an Android list: a navigation entry (guide type 1) fills
 * a row alone, and other entries are paired two to a row, left and right. calcCount caches the row
 * total from the data list, and getItem re-walks the same list to rebuild the one or two items of
 * a requested row, so the two must group items identically. getItemViewType and getView both call
 * getItem; getView builds navigation rows fresh and recycles two-cell rows through a holder whose
 * image sizes come from the width computed in the constructor. bindView fills each cell either as
 * an activity tile (guide type 2) or as a product with price, sales and location, and clicks on
 * either go to the shared listener.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ViewHolder;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;

import java.util.ArrayList;

/**
 * Positions seen by the list are row indexes, not indexes into the data list, which is why
 * getCount, getItem and getView are all overridden.
 */
public class TMSearchGridBaseAdapter extends ListBaseAdapter {

	/**
	 * Receives every cell click through ItemClickListener, and is also handed to the navigation
	 * rows built by addLinearHot.
	 */
	ITMUIEventListener listener;
	
	private ImagePoolBinder binder = null;
	/**
	 * Held by reference, not copied; a new list must go through setData so that totalCount is
	 * recomputed to match it.
	 */
	private ArrayList<ItemDataObject> list;
	private Context context;
	private boolean showFavorite;
	/**
	 * Number of rows, cached by calcCount so that getCount does not rescan the list.
	 */
	private int totalCount;

	/**
	 * Two view types let the list hand back a convertView only to rows of the same type, though
	 * navigation rows are rebuilt in getView anyway.
	 */
	private final int TYPE_COUNT = 2;
	private final int TYPE_NAVIGATION = 0;
	private final int TYPE_ITEM = 1;
	
	/**
	 * Side of the square product image, in pixels, fixed at construction from the screen width at
	 * that time.
	 */
	private int picWidth;
	private int naviHeight;

	public TMSearchGridBaseAdapter(Context context, ImagePoolBinder binder,
			ArrayList<ItemDataObject> list, ITMUIEventListener listener,
			boolean showFavorite) {
		super(context, 0);
		this.context = context;
		this.list = list;
		calcCount();
		this.binder = binder;
		this.listener = listener;
		this.showFavorite = showFavorite;
		// Half of what is left after two margins of each standard width and 4 more pixels, e.g.
		// screen 720, width3 10, width0 5 gives (720 - 20 - 10 - 4) / 2 = 343.
		picWidth = (ProxyHolder.getProxy().getDeviceInfoProvider()
				.getScreenWidth()
				- context.getResources().getDimensionPixelSize(
						PluginResources.Dimen.tm_standard_width3) * 2
				- context.getResources().getDimensionPixelSize(
						PluginResources.Dimen.tm_standard_width0) * 2 - 4) / 2;
		// Integer arithmetic, so 343 gives 343 * 3 / 2 = 514 for the activity tile height.
		naviHeight = picWidth * 3 / 2;
	}

	/**
	 * Replaces the data and recounts rows; editing the old list in place without calling this
	 * leaves totalCount stale.
	 */
	public void setData(ArrayList<ItemDataObject> list) {
		this.list = list;
		calcCount();
	}

	public int getCount() {
		return totalCount;
	}
	
	// Navigation entries (guide type 1) take a row of their own; any other item
	// shares its row with the following one.
	private void calcCount() {
		totalCount = 0;
		if (list != null) {
			// Example: guide types [0, 1, 0, 0, 1] give rows {0}, {1}, {0, 0}, {1}, so totalCount
			// is 4.
			for(int i = 0; i < list.size(); i++) {
				switch(((TMGuideItem)list.get(i)).guideType) {
				case 1:
					totalCount++;
					break;
				default:
					totalCount++;
					if (i < list.size() - 1) {
						// The ++i consumes the next item so the loop resumes after it; if that
						// item is a navigation entry it still gets a row of its own.
						switch(((TMGuideItem)list.get(++i)).guideType) {
						case 1:
							totalCount++;
							break;
						default:
							break;
						}
					}
					break;
				}
				
			}
		}
	}

	/**
	 * Rescans the list from the start on every call and returns an ArrayList of the one or two
	 * guide items in row position, or an empty list if position is past the last row.
	 */
	public Object getItem(int position) {
		ArrayList<TMGuideItem> items = new ArrayList<TMGuideItem>();
		// count is the index of the last row walked past; the loop stops as soon as it reaches
		// position.
		int count = -1;
		for(int i = 0; count < position && i < list.size(); i++) {
			TMGuideItem item = (TMGuideItem)list.get(i);
			switch(item.guideType) {
			case 1:
				count++;
				if (count == position) {
					items.add(item);
					return items;
				}
				break;
			default:
				count++;
				// Found the wanted row: a following non-navigation item joins it, but a following
				// navigation entry is left out so the row holds one item.
				if (count == position) {
					items.add(item);
					if (i < list.size() - 1) {
						TMGuideItem step = (TMGuideItem)list.get(++i);
						switch(step.guideType) {
						case 1:
							break;
						default:
							items.add(step);
							return items;
						}
					}
					// Leaves count equal to position, which ends the for loop and returns the
					// single item.
					break;
				}
				
				// Not the wanted row: its partner is skipped too, except that a navigation partner
				// forms the next row, so count advances and it may be the row asked for.
				if (i < list.size() - 1) {
					TMGuideItem step = (TMGuideItem)list.get(++i);
					switch(step.guideType) {
					case 1:
						count++;
						if (count == position) {
							items.add(step);
							return items;
						}
						break;
					default:
						break;
					}
				}
				break;
			}
		}
		return items;
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id.
		return position;
	}

	/**
	 * Captures one guide item per cell so a click reports that item.
	 */
	private class ItemClickListener implements View.OnClickListener {

		private Object data;

		public ItemClickListener(Object item) {
			this.data = item;
		}

		public void onClick(View v) {
			if (this.data != null) {
				// Forwards the item with event code 101; a cell bound with no item reports
				// nothing.
				listener.onTrigger(101, this.data);
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewType = getItemViewType(position);
		if (viewType == TYPE_NAVIGATION) {
			// convertView is ignored for navigation rows, so each one is built anew;
			// AbsListView.LayoutParams is the params type a list child needs.
			convertView = new LinearLayout(context);
			convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			((LinearLayout)convertView).setOrientation(LinearLayout.VERTICAL);
			ArrayList<TMGuideItem> items = (ArrayList<TMGuideItem>) getItem(position);
			// Only the first item is used, since getItem returns a navigation entry alone in its
			// row.
			TMSearchListBaseAdapter.addLinearHot(context, (LinearLayout)convertView, items.get(0).naviHot, listener);
		} else if (viewType == TYPE_ITEM) {
			ViewHolder holder = null;
			// A recycled item row keeps its holder in the view tag, so the findViewById lookups
			// run once per inflated row.
			if(convertView ==null){
				convertView = LayoutInflater.from(context).inflate(R.layout.tm_view_pic_mode_list_grid, null);
				holder = view2Holder(convertView);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			// The holder is rebound on every call, so every view a cell shows must be set here,
			// not only on first inflate.
			bindView(holder,(ArrayList<ItemDataObject>)getItem(position));
		}
		
		return convertView;
	}

	@Override
	protected ViewHolder view2Holder(View view) {
		// Fills a TMSearchListGridViewHolder for both halves of an inflated two-cell row; a null
		// view gives a null holder.
		ViewHolder viewholder = null;
		if (view != null) {
			viewholder = new TMSearchListGridViewHolder();

			TMSearchListGridViewHolder gridholder = (TMSearchListGridViewHolder) viewholder;
			gridholder.left = (RelativeLayout) view
					.findViewById(R.id.pic_mode_left);
			gridholder.itemLeft = view.findViewById(R.id.pic_mode_item_left);
			gridholder.icon_left = (ImageView) view
					.findViewById(R.id.pic_mode_icon_left);
			gridholder.title_left = (TextView) view
					.findViewById(R.id.pic_mode_title_left);
			gridholder.sale_left = (TextView) view
					.findViewById(R.id.pic_mode_sale_left);
			gridholder.location_left = (TextView) view
					.findViewById(R.id.pic_mode_location_left);
			gridholder.location_left.setVisibility(View.VISIBLE);
			gridholder.auctionIconLeft = (ImageView) view
					.findViewById(R.id.pic_mode_tag_left);
			gridholder.price_promp_left = (TextView) view
					.findViewById(R.id.pic_mode_price_promp_left);
			// Sizing happens once per inflated row, so bindView never resizes icons on recycle.
			RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) gridholder.icon_left
					.getLayoutParams();
			l.width = picWidth;
			l.height = picWidth;
			gridholder.icon_left.setLayoutParams(l);
			// Activity views are looked up under the left cell because both halves reuse the same
			// ids; a lookup on the whole row would return only the first match.
			gridholder.activityLeft = gridholder.left.findViewById(PluginResources.ViewIds.tm_search_navi_parent);
			l = (RelativeLayout.LayoutParams) gridholder.activityLeft.getLayoutParams();
			l.height = naviHeight;
			gridholder.activityLeft.setLayoutParams(l);
			gridholder.activityPicLeft = (ImageView)gridholder.left.findViewById(PluginResources.ViewIds.tm_search_navi_pic);
			gridholder.activityBgLeft = (ImageView)gridholder.left.findViewById(PluginResources.ViewIds.tm_search_navi_bg);
			gridholder.activityTitleLeft = (TextView)gridholder.left.findViewById(PluginResources.ViewIds.tm_search_navi_title);
			gridholder.activitySubtitleLeft = (TextView)gridholder.left.findViewById(R.id.tm_search_navi_subtitle);

			gridholder.right = (RelativeLayout) view
					.findViewById(R.id.pic_mode_right);
			gridholder.itemRight = view.findViewById(R.id.pic_mode_item_right);
			gridholder.icon_right = (ImageView) view
					.findViewById(R.id.pic_mode_icon_right);
			gridholder.title_right = (TextView) view
					.findViewById(R.id.pic_mode_title_right);
			gridholder.sale_right = (TextView) view
					.findViewById(R.id.pic_mode_sale_right);
			gridholder.location_right = (TextView) view
					.findViewById(R.id.pic_mode_location_right);
			gridholder.location_right.setVisibility(View.VISIBLE);
			gridholder.auctionIconRight = (ImageView) view
					.findViewById(R.id.pic_mode_tag_right);
			gridholder.price_promp_right = (TextView) view
					.findViewById(R.id.pic_mode_price_promp_right);
			l = (RelativeLayout.LayoutParams) gridholder.icon_right
					.getLayoutParams();
			l.width = picWidth;
			l.height = picWidth;
			gridholder.icon_right.setLayoutParams(l);
			gridholder.activityRight = gridholder.right.findViewById(PluginResources.ViewIds.tm_search_navi_parent);
			l = (RelativeLayout.LayoutParams) gridholder.activityRight.getLayoutParams();
			l.height = naviHeight;
			gridholder.activityRight.setLayoutParams(l);
			gridholder.activityPicRight = (ImageView)gridholder.right.findViewById(PluginResources.ViewIds.tm_search_navi_pic);
			gridholder.activityBgRight = (ImageView)gridholder.right.findViewById(PluginResources.ViewIds.tm_search_navi_bg);
			gridholder.activityTitleRight = (TextView)gridholder.right.findViewById(PluginResources.ViewIds.tm_search_navi_title);
			gridholder.activitySubtitleRight = (TextView)gridholder.right.findViewById(R.id.tm_search_navi_subtitle);
		}
		return viewholder;
	}

	/**
	 * Left empty; getView binds a whole row through the ArrayList overload below.
	 */
	@Override
	protected void bindView(ViewHolder viewholder, ItemDataObject object) {
	}

	/**
	 * Binds the left cell from the first item and the right cell from the second; a null or empty
	 * row leaves the holder untouched.
	 */
	protected void bindView(ViewHolder viewholder, ArrayList<ItemDataObject> object) {
		if (object == null) {
			return;
		}
		int size = object.size();
		if (size == 0) {
			return;
		}
		
		View.OnClickListener clickListener;
		TMSearchListGridViewHolder holder = (TMSearchListGridViewHolder) viewholder;
		if (size > 0) {
			TMGuideItem item = (TMGuideItem) object.get(0);
			// Guide type 2 shows the activity tile in place of the product views; any other type
			// is drawn as a product.
			switch(item.guideType) {
			case 2:
				holder.activityLeft.setVisibility(View.VISIBLE);
				holder.itemLeft.setVisibility(View.GONE);
				holder.activityBgLeft.setVisibility(View.VISIBLE);
				if (item.actInfo != null) {
					TMSearchTag ai = item.actInfo;
					binder.setImageDrawable(getUtilUrl(ai.pic),
							holder.activityPicLeft);
					String actTitle = null;
					// Activity type 1 maps to New, 2 to Hot, and every other value to Sale, each
					// with its own background.
					switch(ai.type) {
					case 1:
						actTitle = "New";
						holder.activityBgLeft.setImageResource(R.drawable.tm_activity_new);
						break;
					case 2:
						actTitle = "Hot";
						holder.activityBgLeft.setImageResource(R.drawable.tm_activity_hot);
						break;
					default:
						actTitle = "Sale";
						holder.activityBgLeft.setImageResource(R.drawable.tm_activity_sale);
						break;
					}
					holder.activityTitleLeft.setText(actTitle);
					holder.activitySubtitleLeft.setText(ai.title);
					holder.activitySubtitleLeft.setBackgroundDrawable(null);
					holder.activitySubtitleLeft.setPadding(0, 0, 0, 0);
					clickListener = new ItemClickListener(item);
					holder.activityLeft.setOnClickListener(clickListener);
				}
				break;
			default:
				holder.activityLeft.setVisibility(View.GONE);
				holder.itemLeft.setVisibility(View.VISIBLE);
				
				binder.setImageDrawable(getUtilUrl(item.picUrl),
						holder.icon_left);
				// The short title wins when present; otherwise the full title is shown.
				if (TextUtils.isEmpty(item.wm_title_small)) {
					holder.title_left.setText(item.title);
				} else {
					holder.title_left.setText(item.wm_title_small);
				}
				
				// Only the first auction tag is shown; with none, INVISIBLE keeps its space so the
				// rest of the cell does not shift.
				if(item.auction_tags_info!= null && item.auction_tags_info.length > 0){
					holder.auctionIconLeft.setVisibility(View.VISIBLE);
					binder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(7, item.auction_tags_info[0]), holder.auctionIconLeft);
				} else {
					holder.auctionIconLeft.setVisibility(View.INVISIBLE);
				}
				String startPrice = context
						.getString(PluginResources.StringIds.tm_str_search_price_unit);
				String pricech = context
						.getString(PluginResources.StringIds.tm_str_search_price_ch_unit);
				// Price source in order: wm_price, then priceWithRate, then price; every
				// occurrence of the pricech string is stripped and startPrice is put in front.
				if (item.wm_price != null && item.wm_price.length() > 0) {
					holder.price_promp_left.setText(startPrice
							+ item.wm_price.replace(pricech, ""));
				} else if (item.priceWithRate != null
						&& item.priceWithRate.length() > 0) {
					holder.price_promp_left.setText(startPrice
							+ item.priceWithRate.replace(pricech, ""));
				} else {
					holder.price_promp_left.setText(startPrice
							+ item.price.replace(pricech, ""));
				}

				holder.sale_left.setText(String.format(context
						.getString(PluginResources.StringIds.tm_str_search_selled_number),
						item.selled));

				// Nick and area are joined by four spaces when both are present; either one alone
				// is shown as it is, and neither gives an empty line.
				String locationStr = "";
				if (!TextUtils.isEmpty(item.nick)) {
					locationStr = item.nick;
				}
				if (item.area != null && !item.area.equalsIgnoreCase("")) {
					if (!TextUtils.isEmpty(locationStr)) {
						locationStr = locationStr + "    " + item.area;
					} else {
						locationStr = item.area;
					}
				}
				holder.location_left.setText(locationStr);

				clickListener = new ItemClickListener(item);
				holder.left.setOnClickListener(clickListener);
				break;
			}
		} 
		// Reset to visible first, because a recycled row may have had its right cell hidden for a
		// one-item row.
		holder.right.setVisibility(View.VISIBLE);
		if (size > 1) {
			// Mirrors the left-cell binding exactly; a change to one side must be repeated on the
			// other.
			TMGuideItem item = (TMGuideItem) object.get(1);
			switch(item.guideType) {
			case 2:
				holder.activityRight.setVisibility(View.VISIBLE);
				holder.itemRight.setVisibility(View.GONE);
				holder.activityBgRight.setVisibility(View.VISIBLE);
				if (item.actInfo != null) {
					TMSearchTag ai = item.actInfo;
					binder.setImageDrawable(getUtilUrl(ai.pic),
							holder.activityPicRight);
					String actTitle = null;
					switch(ai.type) {
					case 1:
						actTitle = "New";
						holder.activityBgRight.setImageResource(R.drawable.tm_activity_new);
						break;
					case 2:
						actTitle = "Hot";
						holder.activityBgRight.setImageResource(R.drawable.tm_activity_hot);
						break;
					default:
						actTitle = "Sale";
						holder.activityBgRight.setImageResource(R.drawable.tm_activity_sale);
						break;
					}
					holder.activityTitleRight.setText(actTitle);
					holder.activitySubtitleRight.setText(ai.title);
					holder.activitySubtitleRight.setBackgroundDrawable(null);
					holder.activitySubtitleRight.setPadding(0, 0, 0, 0);
					clickListener = new ItemClickListener(item);
					holder.activityRight.setOnClickListener(clickListener);
				}
				break;
			default:
				holder.activityRight.setVisibility(View.GONE);
				holder.itemRight.setVisibility(View.VISIBLE);
				
				binder.setImageDrawable(getUtilUrl(item.picUrl),
						holder.icon_right);
				if (TextUtils.isEmpty(item.wm_title_small)) {
					holder.title_right.setText(item.title);
				} else {
					holder.title_right.setText(item.wm_title_small);
				}
				if(item.auction_tags_info!= null && item.auction_tags_info.length > 0){
					holder.auctionIconRight.setVisibility(View.VISIBLE);
					binder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(7, item.auction_tags_info[0]), holder.auctionIconRight);
				} else {
					holder.auctionIconRight.setVisibility(View.INVISIBLE);
				}
				String startPrice = context
						.getString(PluginResources.StringIds.tm_str_search_price_unit);
				String pricech = context
						.getString(PluginResources.StringIds.tm_str_search_price_ch_unit);

				if (item.wm_price != null && item.wm_price.length() > 0) {
					holder.price_promp_right.setText(startPrice
							+ item.wm_price.replace(pricech, ""));
				} else if (item.priceWithRate != null
						&& item.priceWithRate.length() > 0) {
					holder.price_promp_right.setText(startPrice
							+ item.priceWithRate.replace(pricech, ""));
				} else {
					holder.price_promp_right.setText(startPrice
							+ item.price.replace(pricech, ""));
				}

				holder.sale_right.setText(String.format(context
						.getString(PluginResources.StringIds.tm_str_search_selled_number),
						item.selled));

				String locationStr = "";
				if (!TextUtils.isEmpty(item.nick)) {
					locationStr = item.nick;
				}
				if (item.area != null && !item.area.equalsIgnoreCase("")) {
					if (!TextUtils.isEmpty(locationStr)) {
						locationStr = locationStr + "    " + item.area;
					} else {
						locationStr = item.area;
					}
				}
				holder.location_right.setText(locationStr);

				clickListener = new ItemClickListener(item);
				holder.right.setOnClickListener(clickListener);
				break;
			}
		} else{
			// A one-item row hides the right cell with INVISIBLE, which unlike GONE keeps its
			// layout space.
			holder.right.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * All cell and activity pictures go through this one resolution setting; auction tags use
	 * their own.
	 */
	private String getUtilUrl(String url) {
		return ImageUrlUtils.getBasicResolutionUrl(11, url);
	}

	@Override
	public int getItemViewType(int position) {
		// Defaults to TYPE_ITEM, so an empty row from getItem is treated as an item row.
		int viewType = TYPE_ITEM;
		ArrayList<TMGuideItem> items = (ArrayList<TMGuideItem>) getItem(position);
		if (items != null && items.size() > 0) {
			switch(items.get(0).guideType) {
			case 1:
				viewType = TYPE_NAVIGATION;
				break;
			default:
				break;
			}
		}
		return viewType;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
	
	
	/**
	 * A field initializer runs before the constructor body, so at that point listener and
	 * showFavorite are not yet set; it receives the adapter itself.
	 */
	private View.OnClickListener favoriteClick = new FavoriteClickListener(this);
	
}
