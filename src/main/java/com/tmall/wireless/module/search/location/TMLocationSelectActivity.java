/*
 * Lets the user pick a region from an alphabetically sectioned list and returns the choice as the
 * activity result. The adapter builds header and region rows once, along with a map from letter to
 * header position. Indexer touches look up that map, jump the list there and show the letter in an
 * overlay that fades out on release. Tapping a region row returns RESULT_OK with its name, or an
 * empty string for the "no choice" row; Back returns RESULT_CANCELED.
 */
package com.tmall.wireless.module.search.location;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TMLocationSelectActivity extends TMActivity implements View.OnClickListener {
	/**
	 * Header text of the trailing "no choice" section; it equals the indexer's last label, so
	 * touching "#" jumps to it.
	 */
	private static final String LOCATION_CANCEL_SECTION = "#";
	/**
	 * Extra key used both to read the caller's current region and to return the chosen one.
	 */
	private static final String CURRENT_LOCATION = "location";
	
	PinnedSectionListView locationCandidateList = null;
	private FastSectionIndexer locationFastIndexer = null;
	LocationCandidateAdapter adapter = null;
	TextView locationIndexerOverlay = null;
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ListItemBean item = (ListItemBean) adapter.getItem(position);
			// Header rows are ignored; only region rows end the activity.
			if(item.type == ListItemBean.TYPE_ITEM) {
				ActionBar ab = getActionBar();
				if(ab != null) {
					if(item.data != null)
						ab.setTitle(item.data);
				}
				delegateSelectLocation(item);
			}				
		}
	};
	FastSectionIndexer.IndexClickListener indexClickListener = new FastSectionIndexer.IndexClickListener() {
		@Override
		public void onIndexRelease() {
			// The fade does not change visibility by itself, so the end listener sets GONE to keep
			// the overlay hidden afterwards.
			AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
			a.setDuration(300);
			a.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					locationIndexerOverlay.setVisibility(View.GONE);
				}
			});
			locationIndexerOverlay.startAnimation(a);
		}
		
		@Override
		public void onIndexClick(int indexNo, String indexStr) {
			int position = adapter.getPositionForSection(indexStr);
			// Letters without regions map to -1, e.g. "D", so the list stays put and no overlay
			// appears.
			if(position != LocationCandidateAdapter.NO_SUCH_POSITION) {
				locationCandidateList.setSelection(position);
				
				// A fade still running from an earlier release is cancelled first; the visibility
				// is set afterwards so the overlay ends up shown.
				if(locationIndexerOverlay.getAnimation() != null) {
					if(!locationIndexerOverlay.getAnimation().hasEnded())
						locationIndexerOverlay.getAnimation().cancel();
				}
				
				locationIndexerOverlay.setText(indexStr);
				locationIndexerOverlay.setVisibility(View.VISIBLE);				
			}
		}
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_search_activity_location_select);
        
        // 实例化控件
        locationCandidateList = (PinnedSectionListView) findViewById(R.id.tm_search_location_candidate_list);
        locationFastIndexer = (FastSectionIndexer) findViewById(R.id.tm_search_location_fast_section_indexer);
        locationIndexerOverlay = (TextView) findViewById(R.id.tm_search_location_indexer_overlay);

		adapter = new LocationCandidateAdapter(this);
        // set adapter
        locationCandidateList.setAdapter(adapter);
        
        // bind events
        locationCandidateList.setOnItemClickListener(listItemClickListener);
        locationFastIndexer.setOnIndexClickListener(indexClickListener);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	ActionBar ab = getActionBar();
    	if(ab != null) {
    		String data = getIntent().getStringExtra(CURRENT_LOCATION);
    		
    		// Uses the region passed in by the caller, or a prompt when it is absent or empty.
    		if(TextUtils.isEmpty(data))
    			ab.setTitle(getString(R.string.tm_search_please_choose_province));
    		else 
    			ab.setTitle(data);    			   			
    	}
    	return super.onCreateOptionsMenu(menu);
    }

	@Override
	protected boolean handleMessageDelegate(int what, Object bundle) {
		
		return false;
	}
	
	final void delegateSelectLocation(ListItemBean item) {
		Intent i = new Intent();
		// The "no choice" row returns an empty string rather than its label.
		if(getString(R.string.tm_search_no_choose).equals(item.data))
			i.putExtra(CURRENT_LOCATION, "");
		else
			i.putExtra(CURRENT_LOCATION, item.data);
		setResult(RESULT_OK, i);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	setResult(RESULT_CANCELED, new Intent());
        	finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void onClick(View v) {
	}
	
    /**
     * 省市自治区List adapter
     */
    public static class LocationCandidateAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public static final int NO_SUCH_POSITION = -1;
    	ArrayList<ListItemBean> listData = new ArrayList<ListItemBean>();
    	HashMap<String, Integer> sections = new HashMap<String, Integer>();
    	Context context = null;
    	
    	public LocationCandidateAdapter(Context ctx) {
    		context = ctx;
    		generateData();
    	}
    	
		/**
		 * Walks A to Z in order so the rows are sorted regardless of the HashMap's order. Each
		 * letter with regions adds a header and then its rows, advancing listPos; e.g. A header 0,
		 * 澳门 1, 安徽 2, B header 3, 北京 4, C header 5. Every letter also gets an entry in sections,
		 * with -1 for letters that have no regions.
		 */
		private void generateData() {
			HashMap<String, List<String>> map = new HashMap<String, List<String>>();
			map.put("A", Arrays.asList("澳门", "安徽"));
			map.put("B", Arrays.asList("北京"));
			map.put("C", Arrays.asList("重庆"));
			map.put("F", Arrays.asList("福建"));
			map.put("G", Arrays.asList("贵州", "广西", "广东", "甘肃"));
			map.put("H", Arrays.asList("湖北", "河南", "海南", "黑龙江", "河北", "湖南", "海外"));
			map.put("J", Arrays.asList("江西", "吉林", "江苏"));
			map.put("L", Arrays.asList("辽宁"));
			map.put("N", Arrays.asList("宁夏", "内蒙古"));										
			map.put("Q", Arrays.asList("青海"));			
			map.put("S", Arrays.asList("山西", "四川", "陕西", "山东", "上海"));
			map.put("T", Arrays.asList("台湾", "天津"));			
			map.put("X", Arrays.asList("新疆", "香港", "西藏"));			
			map.put("Y", Arrays.asList("云南"));
			map.put("Z", Arrays.asList("浙江"));
			
			int sectionPos = 0;
			int listPos = 0;
			for(char c = 'A'; c <= 'Z'; c++) {
				String sectionStr = String.valueOf(c);
				
				if(map.containsKey(sectionStr) && map.get(sectionStr) != null && map.get(sectionStr).size() > 0) {
					// section bean
					ListItemBean localListItemBean = new ListItemBean(ListItemBean.TYPE_SECTION, listPos, sectionPos, sectionStr);
					listData.add(localListItemBean);
					// Stores the header's list position for the indexer lookup.
					sections.put(sectionStr, listPos);
					listPos++;
					
					// location beans
					for(String str : map.get(sectionStr)) {
						localListItemBean = new ListItemBean(ListItemBean.TYPE_ITEM, listPos, sectionPos, str);
						listData.add(localListItemBean);
						listPos++;						
					}
					
					sectionPos++;
				} else {
					sections.put(sectionStr, NO_SUCH_POSITION);  
				}
			}
			
			// cancel section bean
			ListItemBean localListItemBean = new ListItemBean(ListItemBean.TYPE_SECTION, listPos, sectionPos, LOCATION_CANCEL_SECTION);
			listData.add(localListItemBean);
			sections.put(LOCATION_CANCEL_SECTION, listPos);

			// cancel location bean
			localListItemBean = new ListItemBean(ListItemBean.TYPE_ITEM, listPos+1, sectionPos, context.getString(R.string.tm_search_no_choose));
			listData.add(localListItemBean);
		}    
    	
		@Override
		public int getCount() {
			return listData.size();
		}
		
		@Override
		public Object getItem(int position) {
			return listData.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView textView;
			
			// A recycled view may come from the other row type; both branches set every style
			// property, so none carries over.
			if(convertView != null)
				textView = (TextView) convertView;
			else
				textView = new TextView(context);
			
			final ListItemBean item = (ListItemBean) getItem(position);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			if(item.type == ListItemBean.TYPE_SECTION) {
				textView.setTextColor(Color.WHITE);
				textView.setTextSize(18);
				textView.setBackgroundColor(0xFFD0D0D0);
				textView.setHeight(dip2px(25));
				textView.setPadding(dip2px(5), 0, 0, 0);				
			} else {
				textView.setTextColor(Color.BLACK);
				textView.setTextSize(20);
				textView.setBackgroundColor(Color.WHITE);
				textView.setHeight(dip2px(55));
				textView.setPadding(dip2px(10), 0, 0, 0);
			}
			textView.setText(item.data);
			
			return textView;
		}
		
		@Override
		public int getViewTypeCount() {
			// Type values 0 and 1 both fall inside the 0 to 1 range this count allows.
			return 2;
		}
		
		@Override
		public int getItemViewType(int position) {
			ListItemBean item = (ListItemBean) getItem(position);
			return item.type;
		}
		
		@Override
		public boolean isItemViewTypePinned(int position) {
			// Only list position 1 is reported as pinned, whatever its type; with the data above
			// that is the 澳门 row.
			return position == 1;
		}
		
	    private int dip2px(float dipValue) {
	        // densityDpi / 160 is the dp scale; e.g. 480 dpi gives 3.0, so 25 dp becomes 75 + 0.5,
	        // truncated to 75 px.
	        final float scale = context.getResources().getDisplayMetrics().densityDpi/160F;
	        return (int) (scale * dipValue + 0.5f);
	    }

		public int getPositionForSection(String sectionStr) {
			// Unknown letters and null input also give NO_SUCH_POSITION.
			if(sectionStr == null || sections == null || sections.get(sectionStr) == null)
				return NO_SUCH_POSITION;
			else
				return sections.get(sectionStr).intValue();			
		}    	
    }
    
    /**
     * 省市自治区List bean
     */
	public static class ListItemBean {
		/**
		 * These values double as the adapter's view types.
		 */
		public static final int TYPE_SECTION = 1;
		public static final int TYPE_ITEM = 0;
		int type;
		int listPos;  // 当前磁贴ListView的position
		int sectionPos;  // 当前磁贴section的position
		String data;
		
		ListItemBean(int type, int listPos, int sectionPos, String data) {
			this.type = type;
			this.listPos = listPos;
			this.sectionPos = sectionPos;
			this.data = data;
		}
	}
}
