/*
 * Lays out cover data as rows of three, one big square cover and two small ones, with the big
 * cover's slot alternating from row to row. Cover sizes are computed once in the constructor from
 * the screen width and margin, then applied to each newly inflated row. getView slices the flat
 * list into triples by row, fills each slot or hides it when the list runs out, and attaches click
 * listeners. Each listener forwards its slot's item to the activity callback with an action code
 * chosen from the type set by setType.
 */
package com.tmall.wireless.plugin.module.fmindex;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.fm.ITMFMBaseData;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.util.AppInstallUtil;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;

import java.util.List;

public class TMThreeCoverAdapter extends BaseAdapter {
	/**
	 * Flat list of covers; row r uses entries 3r, 3r+1 and 3r+2.
	 */
	public List<ITMFMBaseData> data;
	private LayoutInflater inflater;
	/**
	 * Gap in pixels, used both for the side margins and between covers.
	 */
	private int margin;
    private int smallCoverWidth;
    private int bigCoverWidth;
    
	/**
	 * Even rows use TYPE_BSS and odd rows TYPE_SSB; see getItemViewType.
	 */
	private static final int TYPE_BSS = 0;
    private static final int TYPE_SSB = 1;
    /**
     * Two view types, so the list recycles each row only into a row of the same layout.
     */
    private static final int TOTAL_TYPE_COUNT = TYPE_SSB + 1;
	private ImagePoolBinder binder;
	private Context ctx;
	private int fmType;
	private TMFMIndexActivity.ActivityCallBack callback;
	
    public TMThreeCoverAdapter(Context ctx, TMFMIndexActivity.ActivityCallBack callback, ImagePoolBinder binder) {
		this.ctx = ctx;
		this.binder = binder;
		this.callback = callback;
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		margin = this.ctx.getResources().getDimensionPixelSize(
				PluginResources.Dimen.tm_fm_latest_margin);
        // The small width is derived from the screen width minus a margin on each side. The big
        // cover spans two small covers plus one gap, so it matches the height of the small column
        // that holds two covers. For example, a small width of 100 px with a 10 px margin gives a
        // 210 px big cover.
        smallCoverWidth = AppInstallUtil.calculateSmallSquareWidthInOneBigMultiSmallLayout(
                AppInstallUtil.getScreenWidth(ctx) - margin * 2, margin, 1);       
        bigCoverWidth = smallCoverWidth * 2 + margin;
        
	}

	public void setData(List<ITMFMBaseData> data) {
		this.data = data;
	}
	
	/**
	 * Read when each row is bound and captured by that row's click listeners, so rows bound before
	 * a change keep the old type until they are rebound.
	 */
	public void setType(int type) {
		this.fmType = type;
	}

	@Override
	public int getCount() {
		if (data == null) {
			return 0;
		}
		int size = data.size();
		// Rounds up: 7 covers give 2 full rows plus one partial row, so 3.
		int count = size / 3;
		if (size % 3 != 0) {
			count++;
		}
		return count;
	}

	public List<ITMFMBaseData> getData() {
		return data;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return TOTAL_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// Alternates layouts: rows 0, 2 and 4 are TYPE_BSS and rows 1, 3 and 5 are TYPE_SSB.
		return position % 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoverHolder holder = null;
		int type = getItemViewType(position);
		ITMFMBaseData data_left = null;
		ITMFMBaseData data_mid = null;
		ITMFMBaseData data_right = null;
		int size = data.size();
		// A slot stays null when the list ends before it; with 7 covers, row 2 gets only entry 6,
		// as its left item.
		int index = position * 3;
		if (size > index) {
			data_left = data.get(index);
		}
		index ++;
		if (size > index) {
			data_mid = data.get(index);
		}
		index++;
		if (size > index) {
			data_right = data.get(index);
		}
		if (convertView == null) {
			holder = new CoverHolder();

			// Both layouts fill the same holder fields, so the binding below works on either; only
			// the view ids differ.
			switch (type) {
			case TYPE_BSS:
				convertView = inflater.inflate(R.layout.tm_view_fm_index_find_bss, null);
				
				holder.bigLayout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find01_big);
				holder.smallLayout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find01_small);
				holder.small01Layout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find01_small01);
				holder.small02Layout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find01_small02);
				
				holder.bigImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find01_big);
				holder.bigCountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_big_count);
				holder.bigNameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_big_name);
				
				holder.small01ImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find01_small01);
				holder.small01CountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_small01_count);
				holder.small01NameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_small01_name);
				
				holder.small02ImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find01_small02);
				holder.small02CountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_small02_count);
				holder.small02NameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find01_small02_name);
				break;
			default:
				convertView = inflater.inflate(R.layout.tm_view_fm_index_find_ssb, null);
				
				holder.bigLayout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find02_big);
				holder.smallLayout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find02_small);
				holder.small01Layout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find02_small01);
				holder.small02Layout = (RelativeLayout) convertView
						.findViewById(R.id.rlay_fm_index_find02_small02);
				
				holder.bigImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find02_big);
				holder.bigCountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find02_big_count);
				holder.bigNameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index02_big_name);
				
				holder.small01ImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find02_small01);
				holder.small01CountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find02_small01_count);
				holder.small01NameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find02_small01_name);
				
				holder.small02ImageView = (ImageView) convertView
						.findViewById(R.id.iv_fm_index_find02_small02);
				holder.small02CountView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find02_small02_count);
				holder.small02NameView = (TextView) convertView
						.findViewById(R.id.tv_fm_index_find02_small02_name);
				break;
			}
			
			// Sizes are set only when a row is inflated, and recycled rows keep them because the
			// widths never change after construction. The casts require the big and small
			// containers to sit in a LinearLayout, and the two small covers in a RelativeLayout.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.bigLayout.getLayoutParams();
			params.width = bigCoverWidth;
			params.height = bigCoverWidth;
			holder.bigLayout.setLayoutParams(params);
			
			// Only the height is forced, so the column of small covers matches the big cover's
			// height.
			params = (LinearLayout.LayoutParams) holder.smallLayout.getLayoutParams();
			params.height = bigCoverWidth;
			holder.smallLayout.setLayoutParams(params);
			
			RelativeLayout.LayoutParams param_01 = (RelativeLayout.LayoutParams) holder.small01Layout.getLayoutParams();
			param_01.width = smallCoverWidth;
			param_01.height = smallCoverWidth;
			holder.small01Layout.setLayoutParams(param_01);
			
			RelativeLayout.LayoutParams param_02 = (RelativeLayout.LayoutParams) holder.small02Layout.getLayoutParams();
			param_02.width = smallCoverWidth;
			param_02.height = smallCoverWidth;
			holder.small02Layout.setLayoutParams(param_02);
			convertView.setTag(holder);
		} else {
			// A recycled row already has its sizes applied and its holder in the tag.
			holder = (CoverHolder)convertView.getTag();
		}
		ITMFMBaseData item = null;
		// resolution 2 is used for the big cover, 7 for the small covers
		switch (type) {
		// The first item fills the big cover and the next two fill the small covers in order.
		case TYPE_BSS:
			if (data_left != null) {
				item = data_left;
				// Visibility is reset to VISIBLE because a recycled row may have had this slot
				// hidden.
				holder.bigLayout.setVisibility(View.VISIBLE);
	            String url = ImageUrlUtils.getBasicResolutionUrl(2, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.bigImageView);
				// The count is shown with a fixed text suffix appended.
				holder.bigCountView.setText(item.getTheCount() + "件精品");
				holder.bigNameView.setText(item.getTheName());
			} else {
				// INVISIBLE rather than GONE keeps the slot's space, so a partial last row keeps
				// the same shape.
				holder.bigLayout.setVisibility(View.INVISIBLE);
			}
			
			if (data_mid != null) {
				item = data_mid;
				holder.small01Layout.setVisibility(View.VISIBLE);
	            String url = ImageUrlUtils.getBasicResolutionUrl(7, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.small01ImageView);
				holder.small01CountView.setText(item.getTheCount() + "件精品");
				holder.small01NameView.setText(item.getTheName());
			} else {
				holder.small01Layout.setVisibility(View.INVISIBLE);
			}
			
			if (data_right != null) {
				item = data_right;
				holder.small02Layout.setVisibility(View.VISIBLE);
	            String url = ImageUrlUtils.getBasicResolutionUrl(7, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.small02ImageView);
				holder.small02CountView.setText(item.getTheCount() + "件精品");
				holder.small02NameView.setText(item.getTheName());
			}
			else {
				holder.small02Layout.setVisibility(View.INVISIBLE);
			}
			// New listeners are attached on every bind so a recycled row forwards clicks for its
			// current items; a listener holding null does nothing.
			holder.bigImageView.setOnClickListener(new CoverClickListener(data_left, fmType));
			holder.small01ImageView.setOnClickListener(new CoverClickListener(data_mid, fmType));
			holder.small02ImageView.setOnClickListener(new CoverClickListener(data_right, fmType));
			break;
		case TYPE_SSB:
			// In this layout the middle item takes the big cover, while the first and third items
			// fill the two small covers.
			if (data_right != null) {
				holder.small02Layout.setVisibility(View.VISIBLE);
				
				item = data_right;
	            String url = ImageUrlUtils.getBasicResolutionUrl(7, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.small02ImageView);
				holder.small02CountView.setText(item.getTheCount() + "件精品");
				holder.small02NameView.setText(item.getTheName());
			} else {
				holder.small02Layout.setVisibility(View.INVISIBLE);
			}
			if (data_mid != null) {
				holder.bigLayout.setVisibility(View.VISIBLE);
				
				item = data_mid;
	            String url = ImageUrlUtils.getBasicResolutionUrl(2, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.bigImageView);
				holder.bigCountView.setText(item.getTheCount() + "件精品");
				holder.bigNameView.setText(item.getTheName());
			} else {
				holder.bigLayout.setVisibility(View.INVISIBLE);
			}
			
			if (data_left != null) {
				holder.small01Layout.setVisibility(View.VISIBLE);
				
				item = data_left;
	            String url = ImageUrlUtils.getBasicResolutionUrl(7, item.getTheImageUrl(), ctx);
				binder.setImageDrawable(url, holder.small01ImageView);
				holder.small01CountView.setText(item.getTheCount() + "件精品");
				holder.small01NameView.setText(item.getTheName());
			} else {
				holder.small01Layout.setVisibility(View.INVISIBLE);
			}

			// Listeners follow the same slot mapping as the binding above, so each cover forwards
			// the item it shows.
			holder.bigImageView.setOnClickListener(new CoverClickListener(data_mid, fmType));
			holder.small01ImageView.setOnClickListener(new CoverClickListener(data_left, fmType));
			holder.small02ImageView.setOnClickListener(new CoverClickListener(data_right, fmType));
			break;
		}
		return convertView;
	}

	private class CoverHolder {
		public RelativeLayout bigLayout;
		public ImageView bigImageView;
		public TextView bigCountView;
		public TextView bigNameView;
		public RelativeLayout smallLayout;
		public RelativeLayout small01Layout;
		public ImageView small01ImageView;
		public TextView small01CountView;
		public TextView small01NameView;
		public RelativeLayout small02Layout;
		public ImageView small02ImageView;
		public TextView small02CountView;
		public TextView small02NameView;
	}
	
    /**
     * Holds one cover item and the type captured when its row was bound.
     */
    class CoverClickListener implements View.OnClickListener {
        
        private ITMFMBaseData item;
        private int type;
        
		public CoverClickListener(ITMFMBaseData item, int type) {
            this.item = item;
            this.type = type;
        }
        
        @Override
        public void onClick(View arg0) {
            // Clicks on an empty slot are ignored, and types other than 1 to 4 trigger no
            // callback.
            if(item != null) {
                // maps the fm type to the callback action code
                switch(type) {
                    case 1:
                        callback.callBack(6, item);
                        break;
                    case 2:
                        callback.callBack(8, item);
                        break;
                    case 3:
                        callback.callBack(7, item);
                        break;
                    case 4:
                        callback.callBack(9, item);
                        break;
                }    
                        
            }
        }
    }
    

}
