/*
 * Builds the search filter panel as an expandable list. Each group is a module taken from
 * mFilterModuleManager, and each group's child view is built afresh from FilterVMModel according
 * to the module's type: brand, category, price, property, promotion, shop type, location or user
 * location. Selectable items are laid out three per row; their click handlers repaint the tapped
 * view, record a tracking event and report the choice through trigger.onTrigger with a numeric
 * code. User location, location and price clicks also change state held here or in the model. The
 * price block is inflated once and cached in priceView; its two EditTexts write into the model's
 * PriceBean on every edit and rebuild the range rows, and FilterHandler moves focus into them
 * after a delay. The constructor does not set mFilterModuleManager, so it must be assigned before
 * the list asks for any group or child.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.xbase.beans.BrandItemBean;
import com.tmall.wireless.module.search.xbase.beans.CatBean;
import com.tmall.wireless.module.search.xbase.beans.CatItemBean;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.PriceBean;
import com.tmall.wireless.module.search.xbase.beans.PriceRangeBean;
import com.tmall.wireless.module.search.xbase.beans.PropItemBean;
import com.tmall.wireless.module.search.xbase.beans.PropValueBean;
import com.tmall.wireless.module.search.xbase.beans.ShopType;
import com.tmall.wireless.module.search.xbase.beans.UserLocationBean;
import com.tmall.wireless.module.search.xbiz.filter.FilterModuleManager.GroupModule;
import com.tmall.wireless.module.search.xbiz.filter.FilterModuleManager.GroupModuleType;
import com.tmall.wireless.module.search.xbiz.filter.internal.LocPart;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import com.tmall.wireless.plugin.PluginResources;

/**
 * getChild hands back the group's module, so every child of a group is drawn from the same module
 * data and from the shared FilterVMModel.
 */
public class FilterListAdapter extends BaseExpandableListAdapter {
	/**
	 * Message code that FilterHandler acts on; the price touch listener removes earlier messages
	 * with this code before posting a new one, so only the latest tap moves focus.
	 */
	private static final int REQUEST_FOUCS = 1;
	Activity mContext;
    ITMUIEventListener trigger;
	private LayoutInflater mInflater;
	/**
	 * Gray text for unselected items. FORGROUND_COLOR (white) is used both as the text colour of
	 * selected items and as the background of every child view in getChildView.
	 */
	private final int TEXT_COLOR = 0xff888888;
    private final int DIVIDER_COLOR = 0xffd7d7d7;
    private final int DIVIDER_COLOR_2 = 0xffdddddd;
    private final int FORGROUND_COLOR = 0xFFFFFFFF;
    /**
     * Pixel sizes read from dimension resources or converted from dp once, in the constructor.
     */
    private int defaultMargin;
    private int stepMargin;
    private int framePadding;
    private int textViewPaddingLeft;
    private int textViewPaddingRight;
    private int iconPadding;
    /**
     * Panel width in pixels as given by the caller; every cell size below is derived from it.
     */
    private int fragmentWidth;
    //品牌
    public int brandIconWidth;
    /**
     * Brand cells are twice as wide as tall. With a 330 px width the constructor gives 90 × 45
     * cells and (330 − 270) / 4 = 15 px gaps; the vertical gap equals the horizontal one.
     */
    public int brandIconHeight;
    public int brandHorizontalMargin;
    public int brandVerticalMargin;
    //类目
    public int commonIconWidth;
    /**
     * Category cells use this width and height. Promotion, shop type and location cells reuse the
     * width and margin but compute their own height as width × 30 / 94.
     */
    public int commonIconHeight;
    public int commonHorizontalMargin;
    public int commonVerticalMargin;

    //价格区间
    private int iconWidth;
    /**
     * Price range and property cells: three cells plus two outer and two inner margins fill the
     * width.
     */
    private int iconHeight;

    /**
     * Price input boxes, assigned when the price block is first built. They stay null until then,
     * which is why the click handlers test them before clearing focus.
     */
    EditText mViewPriceFromEdit;
    EditText mViewPriceToEdit;
    /**
     * Cached price block. Once it is set, updatePriceView returns it unchanged, so typed text and
     * listeners survive list refreshes.
     */
    View priceView;
    
    /**
     * Model shared with the owner. Child views read from it on each build; the price code and the
     * user-location clicks write back into it.
     */
    FilterVMModel mFilterVMModel;
    
    /**
     * Supplies the module list, expand state and tracking names; it must be set before
     * getGroupCount or any getChild* call, since each dereferences it.
     */
    public FilterModuleManager mFilterModuleManager;
    
    /**
     * Posts delayed focus requests for the price boxes; it keeps a reference to this adapter.
     */
    public FilterHandler mHandler;
    
	/**
	 * Leaves mFilterModuleManager, locations and checkedLocation unset; the owner assigns those
	 * fields.
	 */
	public FilterListAdapter(FilterVMModel aFilterVMModel, Activity context, int width, ITMUIEventListener nTrigger) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		trigger = nTrigger;
		defaultMargin = mContext.getResources().getDimensionPixelSize(R.dimen.standard_width5);
		stepMargin = mContext.getResources().getDimensionPixelSize(R.dimen.standard_width2);
		framePadding = mContext.getResources().getDimensionPixelSize(R.dimen.standard_width_one_dp);
		textViewPaddingLeft = TMSearchDimenUtils.dip2px(4);
        textViewPaddingRight = TMSearchDimenUtils.dip2px(4);
		iconPadding = mContext.getResources().getDimensionPixelSize(R.dimen.standard_width0);
		this.fragmentWidth = width;
		// Integer arithmetic. Width 330 gives 90 × 45 brand cells; the three cells take 270 px,
		// and the remainder is split into four gaps, one used as each cell's left margin and one
		// left over at the right.
		brandIconWidth = width * 90 / 330;
		brandIconHeight = brandIconWidth / 2;
		brandHorizontalMargin = (width - 3 * brandIconWidth) / 4;
		brandVerticalMargin = brandHorizontalMargin;
		//类目
		commonIconWidth = width * 98 / 330;
		// At width 330 the cell is 98 wide and 98 × 42 / 98 = 42 tall, with (330 − 294) / 4 = 9 px
		// gaps.
		commonIconHeight = commonIconWidth * 42 / 98;
		commonHorizontalMargin = (width - 3 * commonIconWidth) / 4;
		commonVerticalMargin = commonHorizontalMargin;
		//价格区间
		iconWidth = (fragmentWidth - 2 * defaultMargin - 2 * stepMargin) / 3;
        iconHeight = iconWidth * 80 / 186;
        
        mFilterVMModel = aFilterVMModel;
        // The handler is created here, so it is bound to the thread that constructs the adapter.
        mHandler = new FilterHandler(this);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Children carry no data of their own; the group's module is returned for every child
		// position.
		return getGroup(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	 @Override
	    public int getChildType(int groupPosition, int childPosition) {
		 	// The view type is the module type's ordinal, so ExpandableListView only recycles a
		 	// child view into a group of the same module type.
		 	GroupModule aModule = mFilterModuleManager.getModuleByIndex(groupPosition);
	        return aModule.type.ordinal();
	    }

	    @Override
	    public int getChildTypeCount() {
	        // One child view type per GroupModuleType constant, so every ordinal returned above is
	        // in range.
	        return FilterModuleManager.GroupModuleType.values().length;
	    }

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each call builds the module's whole child block. Only updateBrand and updateUserLocation
        // look at convertView, and only updateBrand reuses it.
        GroupModule aModule = mFilterModuleManager.getModuleByIndex(groupPosition);

		View aView = null;
        boolean isEnd = getGroupCount() -1 == groupPosition;
        switch (aModule.type) {
            case BRAND_FILTER:
                // When the module is expanded the line limit is Integer.MAX_VALUE. updateBrand
                // multiplies it by 3, which wraps to 2147483645 and still exceeds any list length,
                // so every brand is shown.
                aView = updateBrand(convertView, mFilterVMModel.getBrandList(), aModule.isExpand ? Integer.MAX_VALUE : aModule.minShowLines);
                break;
            case CATEGORY_FILTER:
                aView = updateCats(mFilterVMModel.getCatBean(), aModule.isExpand ? Integer.MAX_VALUE : aModule.minShowLines);
                break;
            case PRICE_AREA_FILTER:
                aView = updatePriceView(mFilterVMModel.getPriceBean());
                break;
            case PROP_FILTER:
                int propId = aModule.propIndex;
                PropItemBean[] propItemBeans = mFilterVMModel.getPropList();
                // propIndex selects which property list this module shows; an index past the array
                // falls back to the recycled view.
                if (propItemBeans.length > propId) {
                    aView = updateProp(propItemBeans[propId]);
                } else {
                    // The recycled view may be null here; it is then replaced by an empty View
                    // below.
                    aView = convertView;
                }
                break;
            case SHOP_PROMOTION_FILTER:
                aView = updateFilterInfo(mFilterVMModel.getFilterInfoList());
                break;
            case SHOP_TYPE_FILTER:
                aView = updateShopTypeView(mFilterVMModel.getShopTypeList());
                break;
            case LOCATION_FILTER:
                // Location groups read the public locations field rather than the model.
                aView = updateLocation(locations);
                break;
            case USER_LOCATION:
        		aView = updateUserLocation(convertView, mFilterVMModel.getUserLoc());
        		break;
            default:
                aView = convertView;
                break;
        }
        
        // A null builder result becomes a bare View and gets no divider. Every builder otherwise
        // returns a LinearLayout, so the ViewGroup casts below hold, and the divider is appended
        // as its last child.
        if(aView  == null)
            aView = new View(mContext);
        else if(!isEnd) {
        	// Groups other than the last get a visible 0.8 dp line; category groups get a 9 dp
        	// DIVIDER_COLOR_2 bar, and the price block is skipped because resetPriceLine adds its
        	// own line.
        	if(aModule.type == GroupModuleType.PRICE_AREA_FILTER){
        		// 价格区域自带底部分割线
        	}else if(aModule.type == GroupModuleType.CATEGORY_FILTER){
        		((ViewGroup)aView).addView(getDividerView(9));
        	}else if(aModule.type == GroupModuleType.USER_LOCATION){
        		((ViewGroup)aView).addView(getDividerView(0.8f,12,DIVIDER_COLOR));
        	}else{
        		((ViewGroup)aView).addView(getDividerView(0.8f,3,DIVIDER_COLOR));
        	}
        }else{
        	// The last group keeps the same spacing, but with colour 0 the line is transparent;
        	// the category bar stays visible here too.
        	if(aModule.type == GroupModuleType.PRICE_AREA_FILTER){
        		// 价格区域自带底部分割线
        	}else if(aModule.type == GroupModuleType.CATEGORY_FILTER){
        		((ViewGroup)aView).addView(getDividerView(9));
        	}else if(aModule.type == GroupModuleType.USER_LOCATION){
        		((ViewGroup)aView).addView(getDividerView(0.8f,12,0));
        	}else{
        		((ViewGroup)aView).addView(getDividerView(0.8f,3,0));
        	}
        }

        // Set after the builders run so that every child block, including recycled ones, has the
        // white background.
        aView.setBackgroundColor(FORGROUND_COLOR);
		return aView;
	}

    /**
     * Each step of the proxy → account manager chain is checked, so a missing proxy or manager
     * reads as logged out.
     */
    final boolean isLogin() {
    	return ProxyHolder.getProxy() == null ? false : (ProxyHolder.getProxy().getAccountManager() == null ? false : ProxyHolder.getProxy().getAccountManager().isLogin());
    }
    
    /**
     * Does not check the proxy or manager for null; callers only use it after isLogin returned
     * true.
     */
    final AccountInfo getLoginAccountInfo(){
    	return ProxyHolder.getProxy().getAccountManager().getAccountInfo();
    }
    
	/**
	 * Restores the user location saved by the click handler in updateUserLocation, but only when
	 * the id stored with it equals the current login's user id. Otherwise, or when logged out, it
	 * returns null.
	 */
	public UserLocationBean getLastBean() {
		if (isLogin()) {
			AccountInfo ac = getLoginAccountInfo();
			if (null != ac) {
				String loginId = ac.getUserId();
				SharedPreferences pf = mContext.getSharedPreferences(
						"search", Context.MODE_PRIVATE);
				// An empty default means nothing was saved yet, and the isEmpty test then rejects
				// it.
				String loginedId = pf.getString("userid", "");
				if (!TextUtils.isEmpty(loginedId) && loginedId.equals(loginId)) {
					String code = pf.getString("userloc_code", "");
					String name = pf.getString("userloc_name", "");
					UserLocationBean bean = new UserLocationBean();
					bean.userLocName = name;
					bean.userLocAreaCode = code;
					return bean;
				}
			}
		}
		return null;
	}
	
    /**
     * Marks the saved user location as selected, clearing all other flags, when a bean with the
     * same name and area code exists. With no saved location, or no match, the flags stay as they
     * are.
     */
    void prevSetToUserLocation(UserLocationBean userLocs[]) {
    	UserLocationBean b = getLastBean();
    	if (null == b){
    		return;
    	}
        for(int i=0; i<userLocs.length; i++) {
            // Matching is by value on both name and code, because the saved bean is rebuilt from
            // preferences and is never one of the model's objects.
            if((userLocs[i].userLocName.equals(b.userLocName)) && (userLocs[i].userLocAreaCode.equals(b.userLocAreaCode))) {
                for(int j=0; j<userLocs.length; j++)
                    userLocs[j].isSelected = false;

                userLocs[i].isSelected = true;
                return;
            }
        }
    }
    
	/**
	 * Returns null when there are no user locations, and getChildView then substitutes an empty
	 * View. The convertView argument is not used; a new layout is inflated each time.
	 */
	private View updateUserLocation(View aView, UserLocationBean userLocs[]) {
        LinearLayout layout = null;

        if(null != userLocs) {
            layout = (LinearLayout) mInflater.inflate(R.layout.tm_search_filter_user_location_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            for(int i=0; i<userLocs.length;i++){
                // One inflated row per location; the row's tag holds its bean, and the click
                // handler reads the bean back from the tag.
                RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.tm_search_filter_user_location_item_iner, null);
                TextView userLocNameTextView = (TextView) relativeLayout.findViewById(R.id.tm_search_filter_userloc_textview);
                final ImageView userLocCheckImageView = (ImageView) relativeLayout.findViewById(R.id.tm_search_filter_userloc_imageview);

                userLocNameTextView.setText(userLocs[i].userLocName);
                // Caps the name width at the panel width less 62 dp, which leaves that space in
                // the row for the rest of its layout.
                userLocNameTextView.setMaxWidth(fragmentWidth - TMSearchDimenUtils.dip2px(62));
                if(userLocs[i].isSelected)
                    userLocCheckImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tm_search_filter_userloc_checked));
                else
                    userLocCheckImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tm_search_filter_userloc_normal));

                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.setTag(userLocs[i]);
                //touch效果
                relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, MotionEvent event) {
                        // Press feedback only: the row turns light gray on down and is cleared 200
                        // ms after up or cancel. Returning false lets the click listener still
                        // receive the tap.
                        switch(event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                v.setBackgroundColor(0xfff5f5f5);
                                break;
                            case MotionEvent.ACTION_MOVE:

                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // A new Handler on the UI thread delays the reset, so the
                                // highlight is visible even on a quick tap.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.setBackgroundColor(0);
                                    }
                                }, 200);
                                break;
                            case MotionEvent.ACTION_OUTSIDE:

                                break;
                        }
                        return false;
                    }
                });

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	// Taking focus from the price boxes hides their cursor before the list is
                    	// refreshed.
                    	if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
                        if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();

                        UserLocationBean userLocationBean = (UserLocationBean) v.getTag();
                        // Tapping the row that is already selected does nothing, so a user
                        // location cannot be cleared from here. Otherwise the flag becomes true
                        // and resetUserLocExcept clears every other bean in the model.
                        if(userLocationBean.isSelected)return;

                        userLocationBean.isSelected = !userLocationBean.isSelected;
                        // Only the other rows' model flags change; their check images keep their
                        // drawable until the list rebuilds this child.
                        resetUserLocExcept(userLocationBean);
                        if(userLocationBean.isSelected) {
                            utCommitCtrl("Userloc",true,  userLocationBean.userLocAreaCode);
                            userLocCheckImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tm_search_filter_userloc_checked));
                        }
                        else {
                            utCommitCtrl("Userloc",false, userLocationBean.userLocAreaCode);
                            userLocCheckImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tm_search_filter_userloc_normal));
                        }                       

                        //缓存勾选的userLocation，不缓存没有勾选的userLocation
                        if (userLocationBean.isSelected && isLogin()) {
                        	// The selected location is saved together with the user id under the
                        	// "search" preferences, so getLastBean only restores it for the same
                        	// account.
                        	AccountInfo ai = getLoginAccountInfo();
                        	if (null != ai) {
                        		String loginId = ai.getUserId();
                        		if (!TextUtils.isEmpty(loginId)) {
                        			SharedPreferences pf = mContext.getSharedPreferences(
                        					"search", Context.MODE_PRIVATE);								
        							SharedPreferences.Editor edit = pf.edit();
        							edit.putString("userid", loginId);
        							edit.putString("userloc_code", userLocationBean.userLocAreaCode);
        							edit.putString("userloc_name", userLocationBean.userLocName);
        							// apply writes asynchronously; the in-memory preferences see
        							// the new values at once.
        							edit.apply();
                        		}
                        	}
                        }  
                        // Code 16 reports the user-location change to the owner; no data is
                        // passed, because the choice is already in the model flags.
                        trigger.onTrigger(16, null);
                    }

                    // Compares by reference, so it relies on the tag holding the same objects that
                    // getUserLoc returns.
                    private void resetUserLocExcept(UserLocationBean noReset) {
                        for(UserLocationBean ulBean : mFilterVMModel.getUserLoc()) {
                            if(ulBean != noReset)
                                ulBean.isSelected = false;
                        }
                    }
                });

                layout.addView(relativeLayout);
            }
        }

        return layout;
    }
	
	@SuppressWarnings("deprecation")
    private View updateBrand(View aView, BrandItemBean[] brandList, int showLines) {
        LinearLayout brandLayout = null;
        if(null==aView)
            brandLayout = new LinearLayout(mContext);
        else {
            if(aView instanceof LinearLayout)
                ((LinearLayout)aView).removeAllViews();
            brandLayout = (LinearLayout) aView;
        }

        brandLayout.setOrientation(LinearLayout.VERTICAL);

        if (brandList == null || brandList.length == 0) {
            return brandLayout;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int length = brandList.length;
        // At most showLines rows of three. For example, 10 brands with minShowLines 2 give min(10,
        // 6) = 6 cells in two rows.
        length = Math.min(length, showLines * 3);
        // Each pass consumes up to three items by advancing i inside the body; the loop's own i++
        // then moves to the next row's first item.
        for(int i = 0; i < length; i++){
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOrientation(LinearLayout.HORIZONTAL);
            addBrandView(row, brandList[i], brandHorizontalMargin);
            i++;
            if(i < length)
                addBrandView(row, brandList[i], brandHorizontalMargin);
            i++;
            if(i < length)
                addBrandView(row, brandList[i], brandHorizontalMargin);

            // One LayoutParams object is shared by all rows; every row gets the same bottom gap
            // and no top gap.
            layoutParams.bottomMargin = brandVerticalMargin;
            layoutParams.topMargin = 0;
            row.setLayoutParams(layoutParams);
            brandLayout.addView(row);
        }

        return brandLayout;
    }
	
	/**
	 * True exactly when either catList or selectedCatPath has at least one element.
	 */
	private boolean hasMembersToShow(CatBean catBean){
         return catLinesNumberCalculate(catBean) != 0;
    }

    /**
     * Adds the rows for catList, rounded up, to (catList + path + 2) / 3. For example, 4 listed
     * and 1 selected give (4 + 2) / 3 = 2 plus 7 / 3 = 2, so 4. With both arrays empty or null the
     * result is 0, which is all hasMembersToShow uses.
     */
    private int catLinesNumberCalculate(CatBean catBean) {
        if(null == catBean || (null==catBean.catList && null==catBean.selectedCatPath))
            return 0;

        int numbers = 0;
        int count = 0;

        if(null!=catBean.catList)
            count += catBean.catList.length;
        numbers += (count+2)/3;//计算行数

        if(null!=catBean.selectedCatPath)
            count += catBean.selectedCatPath.length;
        count += 2;

        numbers += count / 3;

        return numbers;
    }

    @SuppressWarnings("deprecation")
    private View updateCats(CatBean catBean, int lineNumbers) {
        LinearLayout categoryLayout = new LinearLayout(mContext);
        categoryLayout.setOrientation(LinearLayout.VERTICAL);

        if (!hasMembersToShow(catBean))
            return categoryLayout;

        CatItemBean[] selectedCatPath = catBean.selectedCatPath;
        CatItemBean[] catList = catBean.catList;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = commonVerticalMargin;
        // The selected-category row uses one of the allowed lines, so with minShowLines 2 only one
        // row of catList follows.
        if(null!=selectedCatPath && selectedCatPath.length!=0) {
            lineNumbers--;
            // Only the deepest element of the selected path is drawn.
            CatItemBean catItemBean = selectedCatPath[selectedCatPath.length-1];//仅显示最后一个选中类目
            LinearLayout row = new LinearLayout(mContext);
            row.setLayoutParams(layoutParams);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOrientation(LinearLayout.HORIZONTAL);
            addCatView(row, catItemBean, true);
            categoryLayout.addView(row);
        }

        // Clamps a limit of 0 that dropped to −1, so the product below is never negative.
        lineNumbers = lineNumbers>0?lineNumbers:0;

        if(null!=catList) {
            int length = catList.length;
            // With 7 categories and 1 line left, min(7, 3) = 3 cells appear. When the group is
            // expanded, (Integer.MAX_VALUE − 1) × 3 wraps to 2147483642, so all categories appear.
            length = Math.min(length, lineNumbers * 3);
            for(int i = 0; i < length; i++) {
                LinearLayout row = new LinearLayout(mContext);

                row.setLayoutParams(layoutParams);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setOrientation(LinearLayout.HORIZONTAL);

                addCatView(row, catList[i], false);
                i++;
                if(i < length)
                    addCatView(row, catList[i], false);
                i++;
                if(i < length)
                    addCatView(row, catList[i], false);

                categoryLayout.addView(row);
            }
        }
        return categoryLayout;
    }

    /**
     * 0.8 dp DIVIDER_COLOR line with no top gap, used as the bottom line of the price block.
     */
    private View getDividerView() {
        return getDividerView(0.8f,0, DIVIDER_COLOR);
    }
    
    /**
     * Thicker bar in DIVIDER_COLOR_2 with a 5 dp top gap, used after category groups.
     */
    private View getDividerView(int heightDp) {
        return getDividerView(heightDp,5, DIVIDER_COLOR_2);
    }

    private View getDividerView(float heightDp, int topMargin,int color) {
        View view = new View(mContext);
        // Height and top margin are given in dp and converted to pixels, so 0.8 dp becomes
        // whatever pixel count dip2px yields for the screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, TMSearchDimenUtils.dip2px(heightDp));
        params.topMargin = TMSearchDimenUtils.dip2px(topMargin);
        view.setLayoutParams(params);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * isSelected comes from the caller (true only for the selected-path row), not from the bean,
     * and selects white text on the highlight background. The bean is stored as the tag for
     * catClick.
     */
    private void addCatView(LinearLayout catItemParent, CatItemBean catItemBean, boolean isSelected) {
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commonIconWidth, commonIconHeight);
        params.leftMargin = commonHorizontalMargin;
        tv.setLayoutParams(params);
        tv.setPadding(textViewPaddingLeft, framePadding, textViewPaddingRight, framePadding);
        tv.setGravity(Gravity.CENTER);
        if(isSelected) {
        	tv.setTextColor(FORGROUND_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
        }
        else {
        	tv.setTextColor(TEXT_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
        }

        tv.setText(catItemBean.catName);
        tv.setMaxLines(2);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv.setTag(catItemBean);
        tv.setOnClickListener(catClick);
        catItemParent.addView(tv);
    }
    
    /**
     * Builds one price range cell: a range label above a percentage label, both iconWidth wide.
     * Negative bounds are clamped to 0 on the bean itself, so later comparisons see the clamped
     * values.
     */
    private void addPriceView(LinearLayout priceView, PriceRangeBean priceRangeBean,int margin) {
        if(priceRangeBean.startPrice < 0) {
            priceRangeBean.startPrice = 0;
        }
        if(priceRangeBean.endPrice < 0) {
            priceRangeBean.endPrice = 0;
        }

        LinearLayout view = new LinearLayout(mContext);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin; //这里设置子view的left margin
        view.setLayoutParams(params);

        final TextView numberTv = new TextView(mContext);
        params = new LinearLayout.LayoutParams(iconWidth, TMSearchDimenUtils.dip2px(26));
        params.bottomMargin = 0;
        numberTv.setLayoutParams(params);
        numberTv.setGravity(Gravity.CENTER);
        // A zero end means no upper bound and a zero start means no lower bound. For example,
        // start 100 and end 0 give "> 100", start 0 and end 50 give "< 50", and 50 and 100 give
        // "50-100".
        if(priceRangeBean.endPrice <= 0) {
            numberTv.setText("> " + getUtilStringForDouble(priceRangeBean.startPrice));
        }
        else if (priceRangeBean.startPrice <= 0) {
            numberTv.setText("< " + getUtilStringForDouble(priceRangeBean.endPrice));
        }
        else {
            numberTv.setText(getUtilStringForDouble(priceRangeBean.startPrice) + "-" + getUtilStringForDouble(priceRangeBean.endPrice));
        }

        numberTv.setMaxLines(2);
        numberTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        numberTv.setTag(priceRangeBean);
        view.addView(numberTv);

        final TextView precentTv = new TextView(mContext);
        precentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
        params = new LinearLayout.LayoutParams(iconWidth, TMSearchDimenUtils.dip2px(22));
        params.topMargin = 0;
        params.bottomMargin = stepMargin;
        precentTv.setLayoutParams(params);
        precentTv.setGravity(Gravity.CENTER);
        // The percentage is printed without a trailing ".0", followed by a literal percent sign,
        // so 35.0 shows as "35%用户的选择".
        precentTv.setText(String.format("%s%%用户的选择", getUtilStringForDouble(priceRangeBean.percentage)));
        view.addView(precentTv);

        view.setTag(priceRangeBean);

        // A range counts as selected only when both model bounds equal it exactly. Such a cell
        // gets the revert listener, which clears the price; any other cell gets the listener that
        // applies its range.
        PriceBean priceBean = mFilterVMModel.getPriceBean();
        if(priceBean.startPrice == priceRangeBean.startPrice && priceBean.endPrice == priceRangeBean.endPrice) {
            view.setOnClickListener(priceRangeRevertClick);
            precentTv.setTextColor(FORGROUND_COLOR);
            numberTv.setTextColor(FORGROUND_COLOR);
            numberTv.setBackgroundResource(R.drawable.tm_search_filter_highlight_price_number);
            precentTv.setBackgroundResource(R.drawable.tm_search_filter_highlight_price_persent);
        }
        else {
            view.setOnClickListener(priceRangeClick);
            precentTv.setTextColor(TEXT_COLOR);
            numberTv.setTextColor(TEXT_COLOR);
            numberTv.setBackgroundResource(R.drawable.tm_search_filter_normal_price_number);
            precentTv.setBackgroundResource(R.drawable.tm_search_filter_normal_price_persent);
        }
        priceView.addView(view);

    }
    
    /**
     * Drops every '0' from the decimal text and checks whether anything is left after the dot. For
     * example, 12.0 becomes "12." (true), 100.0 becomes "1." (true), and 10.5 becomes "1.5"
     * (false).
     */
    private boolean isOnlyIntPart(double d) {
        String aStr = String.valueOf(d);
        aStr = aStr.replace("0","");
        int index = aStr.indexOf(".");
        return index == -1 || index == aStr.length()-1;
    }

    /**
     * Whole values print without a fraction: 12.0 gives "12" and 12.5 gives "12.5".
     */
    final String getUtilStringForDouble(double d) {
        if(isOnlyIntPart(d)) {
            long l = (long)d;
            return String.valueOf(l);
        }

        return String.valueOf(d);
    }
    
    /**
     * Promotion cell. A selected cell is white on the highlight background. An unselected cell
     * uses the bean's textColor when Color.parseColor accepts it, and the default gray otherwise.
     */
    private void addFilterView(LinearLayout childParent, FilterInfoItemBean childBean, int margin) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setText(childBean.displayName);
        tv.setMaxLines(2);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv.setTag(childBean);
        tv.setOnClickListener(filterClick);
        if(childBean.isSelected) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commonIconWidth, commonIconWidth * 30 / 94);
            params.leftMargin = margin; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(FORGROUND_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
            childParent.addView(tv);
        }
        else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commonIconWidth, commonIconWidth * 30 / 94);
            params.leftMargin = margin; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(TEXT_COLOR);
            // Color.parseColor throws IllegalArgumentException on text it cannot parse; the catch
            // leaves the gray set just above.
            if(!TextUtils.isEmpty(childBean.textColor)) {
                try {
                    tv.setTextColor(Color.parseColor(childBean.textColor));
                } catch(Exception ex) {
                }
            }
            tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
            childParent.addView(tv);
        }

    }
    
    /**
     * Property value cell, sized like a price cell: iconWidth wide and iconWidth × 30 / 94 high.
     * The bean's own isSelected picks the highlight.
     */
    private void addPropView(LinearLayout propItemParent, PropValueBean propValueBean, int margin) {
        TextView tv = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconWidth * 30 /94);
        params.leftMargin = margin; //这里设置子view的left margin
        tv.setLayoutParams(params);
        tv.setPadding(framePadding, framePadding, framePadding, framePadding);
        tv.setGravity(Gravity.CENTER);
        if(propValueBean.isSelected) {
        	tv.setTextColor(FORGROUND_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
        }
        else {
        	tv.setTextColor(TEXT_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
        }
        tv.setText(propValueBean.name);
        tv.setMaxLines(2);
        if (TMSearchDimenUtils.getTextViewLength(tv, propValueBean.name) >= (iconWidth)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        }
        tv.setTag(propValueBean);
        tv.setOnClickListener(propClick);
        propItemParent.addView(tv);
    }
    
    /**
     * Brand cell: the name text and the logo image are stacked in a RelativeLayout, both filling
     * it, with the image drawn over the text. A BrandViewHolder tag lets brandClick and
     * touchListener reach both views and the bean.
     */
    private void addBrandView(final LinearLayout brandParent, BrandItemBean brandItemBean, int margin) {
        final String logo = brandItemBean.logo;

        RelativeLayout view = new RelativeLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(brandIconWidth, brandIconHeight);
        params.leftMargin = margin; //这里设置子view的left margin
        view.setLayoutParams(params);
        view.setPadding(framePadding, framePadding, framePadding, framePadding);
        if(brandItemBean.isSelected) {
            view.setBackgroundResource(R.drawable.tm_search_filter_brand_bg_highlight);
        }
        else {
            view.setBackgroundResource(R.drawable.tm_search_filter_brand_bg_normal);
        }

        final TextView textView = new TextView(mContext);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(relativeLayoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(TEXT_COLOR);
        // Only the part after the first slash of the brand name is shown; see getUtilsBrand.
        textView.setText(getUtilsBrand(brandItemBean.brandName));
        textView.setMaxLines(2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        view.addView(textView);

        TMSearchImageView imageView = new TMSearchImageView(mContext);
        imageView.disableDefaultPlaceHold(true);
        imageView.setFadeIn(false);
        imageView.setScaleType(ScaleType.FIT_CENTER);
        imageView.setLayoutParams(relativeLayoutParams);
        // The image keeps a reference to the text view under it in its own tag.
        imageView.setTag(textView);
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        // No URL is loaded for an empty logo. With the placeholder disabled, the image then has no
        // drawable, and the text underneath stays visible.
        if(!TextUtils.isEmpty(logo)) {
            imageView.setImageUrl(logo);
        }
        view.addView(imageView);
        view.setTag(new BrandViewHolder(textView, imageView, brandItemBean));
        view.setOnClickListener(brandClick);
        view.setOnTouchListener(touchListener);

        brandParent.addView(view);


    }
    
    /**
     * Lays out every property value with no line limit: the first cell in a row has defaultMargin
     * on its left and the others have stepMargin. An absent or empty value list gives an empty
     * layout.
     */
    private View updateProp(PropItemBean prop) {
        LinearLayout propItemParent = new LinearLayout(mContext);
        propItemParent.setOrientation(LinearLayout.VERTICAL);

        if (prop == null || prop.valueList == null || prop.valueList.length == 0) {
            return propItemParent;
        }

        PropValueBean[] propValueList =  prop.valueList;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for(int i = 0; i < propValueList.length; i++){
            LinearLayout row = new LinearLayout(mContext);
            params.topMargin = stepMargin;
            row.setLayoutParams(params);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOrientation(LinearLayout.HORIZONTAL);
            addPropView(row, propValueList[i], defaultMargin);
            i++;
            if(i < propValueList.length)
                addPropView(row, propValueList[i], stepMargin);
            i++;
            if(i < propValueList.length)
                addPropView(row, propValueList[i], stepMargin);

            propItemParent.addView(row);
        }
        
        // 设置属性区域最后一行预留出底部大小
        if (propItemParent.getChildCount() > 0)
        {
            // The last row gets extra bottom padding of stepMargin, because rows only carry a top
            // margin.
            View lastLinearLayout = propItemParent.getChildAt(propItemParent.getChildCount() - 1);
            int bottomPadding = stepMargin;
            lastLinearLayout.setPadding(0, 0,0, bottomPadding);
        }

        return propItemParent;
    }
    
    /**
     * Shop type rows of three with no line limit. A null array gives an empty layout.
     */
    private View updateShopTypeView(ShopType[] shopTypes) {
        LinearLayout shopTypeParent = new LinearLayout(mContext);
        shopTypeParent.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if(shopTypes != null) {
            int length = shopTypes.length;
            for(int i = 0; i< length; i++){
                LinearLayout row = new LinearLayout(mContext);
                params.bottomMargin = commonVerticalMargin;
                row.setLayoutParams(params);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                addShopTypeView(row, shopTypes[i], commonHorizontalMargin, commonIconWidth);
                i++;
                if(i < length)
                    addShopTypeView(row, shopTypes[i], commonHorizontalMargin, commonIconWidth);
                i++;
                if(i < length)
                    addShopTypeView(row, shopTypes[i], commonHorizontalMargin, commonIconWidth);
                shopTypeParent.addView(row);
            }
        }
        return shopTypeParent;
    }
    
    /**
     * The iconWidth parameter shadows the price-cell field; callers pass commonIconWidth.
     */
    private void addShopTypeView(LinearLayout childParent, ShopType childBean, int margin, int iconWidth) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setText(childBean.name);
        tv.setMaxLines(2);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv.setTag(childBean);
        tv.setOnClickListener(shopTypeClick);
        if(childBean.isSelected) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconWidth * 30 / 94);
            params.leftMargin = margin; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(FORGROUND_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
            childParent.addView(tv);
        }
        else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconWidth * 30 / 94);
            params.leftMargin = margin; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(TEXT_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
            childParent.addView(tv);
        }

    }
    
    /**
     * Promotion rows of three with no line limit. A null or empty array gives an empty layout.
     */
    private View updateFilterInfo(FilterInfoItemBean[] childBeans) {
        LinearLayout filterHolder = new LinearLayout(mContext);
        filterHolder.setOrientation(LinearLayout.VERTICAL);

        if(childBeans != null && childBeans.length != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for(int i = 0; i< childBeans.length; i++){
                LinearLayout row = new LinearLayout(mContext);
                params.bottomMargin = commonVerticalMargin;
                row.setLayoutParams(params);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setOrientation(LinearLayout.HORIZONTAL);
                addFilterView(row, childBeans[i], commonHorizontalMargin);
                i++;
                if(i < childBeans.length)
                    addFilterView(row, childBeans[i], commonHorizontalMargin);
                i++;
                if(i < childBeans.length)
                    addFilterView(row, childBeans[i], commonHorizontalMargin);
                filterHolder.addView(row);
            }
        }
        return filterHolder;
    }
    
    /**
     * Location cell. The tag is the name itself, and locationClick compares it with
     * checkedLocation.
     */
    private void addLocationView(LinearLayout childParent, String locName, int commonHorizontalMargin2) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setText(locName);
        tv.setMaxLines(2);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv.setTag(locName);
        tv.setOnClickListener(locationClick);
        // Comparison ignores case. When no location is checked, the null argument makes
        // equalsIgnoreCase return false, so every cell is drawn unselected.
        if(locName.equalsIgnoreCase(checkedLocation)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commonIconWidth, commonIconWidth * 30 / 94);
            params.leftMargin = commonHorizontalMargin2; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(FORGROUND_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
            childParent.addView(tv);
        }
        else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commonIconWidth, commonIconWidth * 30 / 94);
            params.leftMargin = commonHorizontalMargin2; //这里设置子view的left margin
            tv.setLayoutParams(params);
            tv.setPadding(framePadding, framePadding, framePadding, framePadding);
            tv.setTextColor(TEXT_COLOR);
            tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
            childParent.addView(tv);
        }
    }

    /**
     * Name of the chosen location, or null when none is chosen. locationClick toggles it, and
     * getGroupView shows it in the group header.
     */
    public String checkedLocation;

    /**
     * Location groups, each with a title and a list of names. The owner assigns this field; it is
     * not read from the model.
     */
    public ArrayList<LocPart> locations;

    /**
     * For each group, writes a gray title line and then rows of three names.
     */
    private View updateLocation(ArrayList<LocPart> locations) {
        LinearLayout filterHolder = new LinearLayout(mContext);
        filterHolder.setOrientation(LinearLayout.VERTICAL);

        if(locations != null && locations.size() != 0) {
            for(int j = 0; j < locations.size(); j++) {
                LocPart locPart = locations.get(j);
                TextView locTitle = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.bottomMargin = stepMargin;
                params.leftMargin = defaultMargin;
                locTitle.setLayoutParams(params);
                locTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                locTitle.setTextColor(TEXT_COLOR);
                locTitle.setText(locPart.name);

                filterHolder.addView(locTitle);

                for(int i = 0; i< locPart.locations.size(); i++){
                    LinearLayout row = new LinearLayout(mContext);
                    params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = commonVerticalMargin;
                    row.setLayoutParams(params);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    addLocationView(row, locPart.locations.get(i), commonHorizontalMargin);
                    i++;
                    if(i < locPart.locations.size()) {
                        addLocationView(row, locPart.locations.get(i), commonHorizontalMargin);
                    }
                    i++;
                    if(i < locPart.locations.size()) {
                        addLocationView(row, locPart.locations.get(i), commonHorizontalMargin);
                    }
                    filterHolder.addView(row);
                }
            }
        }
        return filterHolder;
    }
    
    /**
     * Returns the text after the first slash when there is text after it. For example, "Nike/耐克"
     * gives "耐克", while "abc/" and a name without a slash are returned unchanged.
     */
    private String getUtilsBrand(final String mBrand) {
        String s = mBrand;
        if(!TextUtils.isEmpty(mBrand)) {
            int indexSep = mBrand.indexOf("/");
            if(indexSep != -1 && indexSep < mBrand.length()-1) {
                s = mBrand.substring(indexSep+1, mBrand.length());
            }
        }
        return s;
    }


    /**
     * Keeps child 0 of the price block (the inflated part holding the input boxes) and replaces
     * everything after it with fresh range rows, then appends the bottom divider as the last
     * child. It is called again on every edit, so highlighting follows the current PriceBean.
     */
    final void resetPriceLine(LinearLayout priceViewT, PriceBean priceBean) {
        // Needs at least one child: with only child 0 the count passed is 0 and nothing is
        // removed.
        priceViewT.removeViews(1, priceViewT.getChildCount() - 1);
        //添加价格项
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if(priceBean.pricerange_list != null) {
            for(int i = 0; i < priceBean.pricerange_list.length; i++){
                LinearLayout row = new LinearLayout(mContext);
                params.bottomMargin = stepMargin;
                row.setLayoutParams(params);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setOrientation(LinearLayout.HORIZONTAL);
                // The first cell in each row gets defaultMargin and the next two get stepMargin,
                // matching the iconWidth formula in the constructor.
                addPriceView(row, priceBean.pricerange_list[i], defaultMargin);

                i++;
                if(i < priceBean.pricerange_list.length) {
                    addPriceView(row, priceBean.pricerange_list[i], stepMargin);
                }
                i++;
                if(i < priceBean.pricerange_list.length) {
                    addPriceView(row, priceBean.pricerange_list[i], stepMargin);
                }

                priceViewT.addView(row);
            }
        }


        //底部分割线
        priceViewT.addView(getDividerView(),priceViewT.getChildCount());
    }
    
    
    /**
     * The block is built on the first call only. Later calls return the cached view and ignore
     * priceBean, so the boxes keep what the user typed.
     */
    private View updatePriceView(PriceBean priceBean) {
        if(priceView == null) {
            // This local shadows the field until the assignment further down. Listeners refer to
            // FilterListAdapter.this.priceView explicitly for that reason.
            LinearLayout priceView = (LinearLayout) mInflater.inflate(
                    R.layout.tm_search_view_search_price_filter_new, null);

            resetPriceLine(priceView, priceBean);

            //设置价格的val
            final EditText fromEdit = (EditText) priceView.findViewById(R.id.price_from);
            final EditText toEdit = (EditText) priceView.findViewById(R.id.price_to);
            mViewPriceFromEdit = fromEdit;
            mViewPriceToEdit = toEdit;            
            // Shared by both boxes. On touch down it takes focus from the whole block and queues a
            // focus request for the touched box after 500 ms; returning false lets the EditText
            // handle the touch normally.
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                	if (event.getAction() == MotionEvent.ACTION_DOWN){
	                	if(FilterListAdapter.this.priceView != null){
	                		//清除键盘状态    		
	                        FilterListAdapter.this.priceView.clearFocus();            
	                	}
	                    //通过handler延迟请求焦点
	                    mHandler.removeMessages(REQUEST_FOUCS);           
	                    Message message = Message.obtain();
	                    message.what = REQUEST_FOUCS;
	                    message.obj = v;
	                    mHandler.sendMessageDelayed(message, 500);
	                    // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard come up for the
	                    // box that is about to get focus.
	                    mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                	}
                    return false;
                }
            };
            fromEdit.setOnTouchListener(touchListener);
            toEdit.setOnTouchListener(touchListener);

            // A start of 0 or below shows an empty box. The end is hidden only when it is exactly
            // 0, since 0 means no upper bound.
            if(priceBean.startPrice <= 0) {
                fromEdit.setText("");
            }
            else {
                fromEdit.setText(getUtilStringForDouble(priceBean.startPrice));
            }

            if(priceBean.endPrice == 0) {
                toEdit.setText("");
            }
            else {
                toEdit.setText(getUtilStringForDouble(priceBean.endPrice));
            }

            // Cached before the text watchers are added, so their resetPriceLine calls find the
            // block.
            this.priceView = priceView;

            // Releasing Enter in either box sends code 4 to the owner. Returning false lets the
            // box still handle the key.
            View.OnKeyListener listener = new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        if (null != trigger) {
                        	trigger.onTrigger(4, null);
                        }
                    }
                    return false;
                }
            };
            fromEdit.setOnKeyListener(listener);
            toEdit.setOnKeyListener(listener);

            fromEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //如果对0进行编辑，则清空
                    if("0".equalsIgnoreCase(fromEdit.getText().toString())) {
                        // Replacing a lone "0" with empty text fires this watcher again with "",
                        // which saves 0 and rebuilds the rows once more.
                        fromEdit.setText("");
                    }
                    // savePrice reads both boxes, so the model always holds the pair as displayed,
                    // and resetPriceLine then redraws the range rows against the new values.
                    savePrice();
                    PriceBean pb = mFilterVMModel.getPriceBean();
                    resetPriceLine((LinearLayout) FilterListAdapter.this.priceView, pb);
                }
            });

            toEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //如果对0进行编辑，则清空
                    if("0".equalsIgnoreCase(toEdit.getText().toString())) {
                        // Same handling as the start box, so either box can be cleared by typing a
                        // lone 0.
                        toEdit.setText("");
                    }
                    // Saving before the rebuild matters: addPriceView decides which range is
                    // highlighted from the PriceBean.
                    savePrice();
                    PriceBean pb = mFilterVMModel.getPriceBean();
                    resetPriceLine((LinearLayout) FilterListAdapter.this.priceView, pb);
                }
            });
        }

        return priceView;
    }
    
    /**
     * Empty or unparsable text gives 0. For example, "" and "abc" give 0.0, and "12.5" gives 12.5.
     */
    private double formatStringToDouble(String val) {
        double priceD = 0;
        try {
            if(!TextUtils.isEmpty(val)) {
                priceD = Double.parseDouble(val);
            }
        } catch(NumberFormatException nfe) {
        }

        return priceD;
    }

	@Override
	public int getChildrenCount(int groupPosition) {
		GroupModule aModule = mFilterModuleManager.getModuleByIndex(groupPosition);
		// The module decides how many children its group has; each child is drawn by getChildView
		// from the whole module.
		return aModule.childCount;
	}

	@Override
	public Object getGroup(int groupPosition) {
		GroupModule aModule = mFilterModuleManager.getModuleByIndex(groupPosition);
		return aModule;
	}

	@Override
	public int getGroupCount() {
		// Groups are exactly the modules currently held by the manager, indexed by position.
		return mFilterModuleManager.getModulesCount();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are positions, so they stay stable only while the module order does not change
		// between refreshes.
		return groupPosition;
	}
	
	@Override
	public int getGroupType(int groupPosition) {
		// All group headers share one layout, so there is a single group view type.
		return 0;
	}
	
	@Override
	public int getGroupTypeCount() {
		return 1;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, final View convertView, ViewGroup parent) {
		View aConvertView = convertView;
		ViewHolder holder = null;
		// The holder is created only with a new view, and the margins are set once because
		// recycled headers keep them.
		if (aConvertView == null) {
			holder = new ViewHolder();
			mInflater = LayoutInflater.from(mContext);
	        aConvertView = mInflater.inflate(R.layout.tm_search_filter_item_new,null);
	        holder.name = (TextView) aConvertView.findViewById(PluginResources.ViewIds.name);
			holder.nameTitle = (TextView) aConvertView.findViewById(R.id.name_title);
	        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.name.getLayoutParams();
	        layoutParams.leftMargin = commonHorizontalMargin;
			holder.clickGroupItem = aConvertView.findViewById(PluginResources.ViewIds.groupItem);
			holder.clickGroupItem.setVisibility(View.VISIBLE);
			holder.arrow = (ImageView) aConvertView.findViewById(PluginResources.ViewIds.filter_expand_arrow);
			holder.arrow.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)holder.arrow.getLayoutParams();
	        layoutParams2.rightMargin = commonHorizontalMargin;
			aConvertView.setTag(holder);
		} else {
			holder = (ViewHolder) aConvertView.getTag();
		}
		GroupModule aModule = mFilterModuleManager.getModuleByIndex(groupPosition);
		//位置信息特殊处理
		if (aModule.type == GroupModuleType.LOCATION_FILTER) {
			// Location headers always show a subtitle: the checked location, or the fixed label
			// 所有地区 when none is checked.
			if (TextUtils.isEmpty(checkedLocation)) {
				holder.nameTitle.setText("所有地区");
				holder.nameTitle.setVisibility(View.VISIBLE);
			}else {
				holder.nameTitle.setText(checkedLocation);
				holder.nameTitle.setVisibility(View.VISIBLE);
			}
		}else if (aModule.type == GroupModuleType.USER_LOCATION) {
			// Restores the saved user location into the model flags before reading the selected
			// name, so the header shows it even before the child is built.
			prevSetToUserLocation(mFilterVMModel.getUserLoc());
			String location = getUserLocation();
			if (TextUtils.isEmpty(location)) {
				holder.nameTitle.setVisibility(View.GONE);
			}else {
				holder.nameTitle.setText(location);
				holder.nameTitle.setVisibility(View.VISIBLE);
			}
			
		}else {
			holder.nameTitle.setVisibility(View.GONE);
		}
		// Modules with a minimum line count fold their own content: the arrow toggles isExpand,
		// and notifyDataSetChanged rebuilds the child with either minShowLines or all lines.
		if (aModule.minShowLines > 0) {
			holder.groupModule = aModule;
			boolean showAll = holder.groupModule.isExpand;
			holder.name.setText(aModule.nikName);
			if (showAll) {
				holder.arrow.setImageResource(R.drawable.tm_search_filter_icon_up);
			} else {
				holder.arrow.setImageResource(R.drawable.tm_search_filter_icon_down);
			}
			if (aModule.isShowArrow) {
				holder.arrow.setVisibility(View.VISIBLE);
				// A new listener is attached on every bind, replacing the one set for the previous
				// module shown in this recycled header.
				aConvertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The module is read from the holder at click time, so a recycled header
						// acts on the module it currently shows.
						ViewHolder holder = (ViewHolder) v.getTag();
						if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
	        			if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
						holder.groupModule.isExpand = !holder.groupModule.isExpand;
						if (holder.groupModule.isExpand) {
							// Tracking records the module's tracking name with UnFold or Fold and
							// no click id, because -1 suppresses the parameter.
							utCommitCtrl(mFilterModuleManager.nameToUtName(holder.groupModule.name),"UnFold", -1);
						} else {
							utCommitCtrl(mFilterModuleManager.nameToUtName(holder.groupModule.name), "Fold", -1);
						}
						// Rebuilds all views; getChildView then applies the new line limit for
						// this module.
						notifyDataSetChanged();
					}
				});
			} else {
				holder.arrow.setVisibility(View.GONE);
				aConvertView.setOnClickListener(null);
			}
		} else {
			// Other modules follow the list's own expansion: isExpand is overwritten with the
			// list's state on every bind.
			holder.groupModule = aModule;
			holder.groupModule.isExpand = isExpanded;
			holder.name.setText(aModule.nikName == null ?"": aModule.nikName);
			if (isExpanded) {
				holder.arrow.setImageResource(R.drawable.tm_search_filter_icon_up);
			} else {
				holder.arrow.setImageResource(R.drawable.tm_search_filter_icon_down);
			}
			if (aModule.isShowArrow) {
				holder.arrow.setVisibility(View.VISIBLE);
				aConvertView.setClickable(false);
				aConvertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
	        			if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
	        			ViewHolder holder = (ViewHolder) v.getTag();
						holder.groupModule.isExpand = !holder.groupModule.isExpand;
						if (holder.groupModule.isExpand) {
							utCommitCtrl(mFilterModuleManager.nameToUtName(holder.groupModule.name),"UnFold", -1);
							// Codes 112 (unfold) and 113 (fold) pass the module's index to the
							// owner; this listener does not change the list's expansion itself,
							// while isExpand is flipped locally and overwritten on the next bind.
							trigger.onTrigger(112, mFilterModuleManager.getModuleIndex(holder.groupModule));
						} else {
							utCommitCtrl(mFilterModuleManager.nameToUtName(holder.groupModule.name), "Fold", -1);
							trigger.onTrigger(113, mFilterModuleManager.getModuleIndex(holder.groupModule));
						}
					}
				});
			} else {
				holder.arrow.setVisibility(View.GONE);
				aConvertView.setOnClickListener(null);
			}
		}

		return aConvertView;
	}
	
	/**
	 * Name of the first selected user location in the model, or null when none is selected or
	 * there is no list.
	 */
	private String getUserLocation() {		
		if (mFilterVMModel.getUserLoc() != null) {
			for (UserLocationBean b : mFilterVMModel.getUserLoc()) {
				if (b.isSelected) {
					return b.userLocName;
				}
			}
		}
		return null;
	}

	@Override
	public boolean hasStableIds() {
		// Paired with position-based ids from getGroupId and getChildId.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Copies both boxes into the model's PriceBean; empty or unparsable text counts as 0. It does
	 * nothing before the price block exists.
	 */
	final void savePrice() {
        if(mViewPriceFromEdit == null || mViewPriceToEdit == null) {
            return;
        }

        String startPriceStr = mViewPriceFromEdit.getText().toString();
        String endPriceStr = mViewPriceToEdit.getText().toString();

        double startPrice = formatStringToDouble(startPriceStr);
        double endPrice = formatStringToDouble(endPriceStr);

        PriceBean priceBean = mFilterVMModel.getPriceBean();
        if(priceBean != null) {
            priceBean.startPrice = startPrice;
            priceBean.endPrice = endPrice;
        }
	}
	
	/**
	 * Saves the boxes first, then swaps reversed bounds. For example, 200 and 100 become 100 and
	 * 200, while an end of 0 (no upper bound) is never swapped. The result is always true.
	 */
	public boolean checkPriceInputValid(){
        savePrice();
        PriceBean priceBean = mFilterVMModel.getPriceBean();
        if(priceBean != null && priceBean.startPrice > priceBean.endPrice && priceBean.endPrice > 0) {
            double tmp = priceBean.startPrice;
            priceBean.startPrice = priceBean.endPrice;
            priceBean.endPrice = tmp;
        }
        return true;
    }

	/**
	 * Repaints the tapped brand from the bean's current flag, without changing the flag, then
	 * passes the bean to the owner with code 5.
	 */
	private OnClickListener brandClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
            if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();

			BrandViewHolder holder = (BrandViewHolder) v.getTag();
			if (!holder.brandItemBean.isSelected) {
				v.setBackgroundResource(R.drawable.tm_search_filter_brand_bg_highlight);
			}else {
				v.setBackgroundResource(R.drawable.tm_search_filter_brand_bg_normal);
			}
			trigger.onTrigger(5, holder.brandItemBean);
		}
	};
	
	private OnClickListener catClick = new OnClickListener() {

        // Compares by reference, so it only recognises the bean objects that the model itself
        // holds.
        private boolean isIn(CatItemBean[] cats, CatItemBean target) {
            if (null == cats || 0 == cats.length) {
                return false;
            }
            for (CatItemBean catItemBean : cats) {
                if (catItemBean == target) {
                    return true;
                }
            }
            return false;
        }

		@Override
		public void onClick(View v) {
			if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
            if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
			if (mFilterVMModel == null) {
				return;
			}
			CatItemBean catBean = (CatItemBean) v.getTag();
			// 切换类目的显示效果
			TextView tv = ((TextView) v);
            // A tapped item from the selected path is drawn as unselected, and one from catList as
            // selected; code 6 then passes the bean to the owner.
            if(isIn(mFilterVMModel.getCatBean().selectedCatPath, catBean)) {
            	tv.setTextColor(TEXT_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
            }
            else if(isIn(mFilterVMModel.getCatBean().catList, catBean)) {
            	tv.setTextColor(FORGROUND_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
            }
            trigger.onTrigger(6, v.getTag());
		}
	};
	
	/**
	 * Applies a suggested range to the model and to both boxes. Each setText fires the box's
	 * watcher, which calls savePrice and rebuilds the range rows.
	 */
	private OnClickListener priceRangeClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			PriceRangeBean priceRangeBean = (PriceRangeBean)v.getTag();
			PriceBean priceBean = mFilterVMModel.getPriceBean();
			priceBean.startPrice = priceRangeBean.startPrice;
			// Setting the start box runs savePrice while the end box still holds its old text,
			// overwriting endPrice; the next line restores it before the end box is set.
			mViewPriceFromEdit.setText(getUtilStringForDouble(priceBean.startPrice));
			priceBean.endPrice = priceRangeBean.endPrice;
			// An end of 0 is shown as "0", and the watcher then clears the box to "", which still
			// saves 0.
			mViewPriceToEdit.setText(getUtilStringForDouble(priceBean.endPrice));

            String priceStr = "";
            if(priceRangeBean.endPrice <= 0) {
            	priceStr = "> " + getUtilStringForDouble(priceRangeBean.startPrice);
            }
            else if (priceRangeBean.startPrice <= 0) {
            	priceStr = "< " + getUtilStringForDouble(priceRangeBean.endPrice);
            }
            else {
            	priceStr =getUtilStringForDouble(priceRangeBean.startPrice) + "-" + getUtilStringForDouble(priceRangeBean.endPrice);
            }
			// Tracking uses the same label format as the cell; for example, a 0 to 50 range is
			// recorded as "< 50" under Price_selected.
			utCommitCtrl("Price",true, priceStr);
            trigger.onTrigger(8, null);
		}
	};
	
	/**
	 * Used on the range that matches the current price. Clearing both boxes makes their watchers
	 * save 0 and 0, removing the price filter, and code 8 reports the change.
	 */
	private OnClickListener priceRangeRevertClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final PriceRangeBean priceRangeBean = (PriceRangeBean)v.getTag();

            mViewPriceFromEdit.setText("");
            mViewPriceToEdit.setText("");
            String priceStr = "";
            if(priceRangeBean.endPrice <= 0) {
            	priceStr = "> " + getUtilStringForDouble(priceRangeBean.startPrice);
            }
            else if (priceRangeBean.startPrice <= 0) {
            	priceStr = "< " + getUtilStringForDouble(priceRangeBean.endPrice);
            }
            else {
            	priceStr =getUtilStringForDouble(priceRangeBean.startPrice) + "-" + getUtilStringForDouble(priceRangeBean.endPrice);
            }
            utCommitCtrl("Price",false,  priceStr);
            trigger.onTrigger(8, null);
        }
    };
	
	/**
	 * Toggles checkedLocation. Tapping the checked name (case ignored) clears it, and any other
	 * name replaces it; code 9 reports the change without data.
	 */
	private OnClickListener locationClick = new OnClickListener() {
	    
	    @Override
	    public void onClick(View v) {
	    	if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
            if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
            String locStr = (String) v.getTag();
            // Other cells keep their highlight here; they are repainted when the list rebuilds the
            // location child.
            if (null != locStr && locStr.equalsIgnoreCase(checkedLocation)) {
                checkedLocation = null;
                TextView tv = ((TextView) v);
                tv.setTextColor(TEXT_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
                utCommitCtrl("Location",false, locStr);
            }
            else {
            	checkedLocation = locStr;
            	TextView tv = ((TextView) v);
                tv.setTextColor(FORGROUND_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
                utCommitCtrl("Location",true, locStr);
            }

            trigger.onTrigger(9, null);
	    }
	};
	
	/**
	 * Repaints the property value from its current flag without changing the flag, then passes the
	 * bean to the owner with code 7.
	 */
	private OnClickListener propClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
            if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
			PropValueBean item = (PropValueBean) v.getTag();
			// 切换颜色的显示效果
			TextView tv = ((TextView) v);
            if(item.isSelected) {
            	tv.setTextColor(TEXT_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
            }
            else {
            	tv.setTextColor(FORGROUND_COLOR);
                tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
            }
            trigger.onTrigger(7, v.getTag());
		}
	};

    /**
     * Repaints the shop type from its current flag and passes the tag with code 11. Unlike the
     * other handlers, it does not take focus from the price boxes.
     */
    private OnClickListener shopTypeClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = ((TextView) v);
            ShopType bean = (ShopType) tv.getTag();
            if (null != bean) {
                if(bean.isSelected) {
                	tv.setTextColor(TEXT_COLOR);
                    tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
                }
                else {
                	tv.setTextColor(FORGROUND_COLOR);
                    tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
                }
            }
            trigger.onTrigger(11, v.getTag());
        }
    };

    /**
     * Repaints the promotion item from its current flag and passes the tag with code 10.
     */
    private OnClickListener filterClick = new OnClickListener() {

        @Override
        public void onClick(View v) {
        	if(mViewPriceFromEdit!=null)mViewPriceFromEdit.clearFocus();
            if(mViewPriceToEdit!=null)mViewPriceToEdit.clearFocus();
            FilterInfoItemBean bean = (FilterInfoItemBean) v.getTag();
            // 切换颜色的显示效果
            if (null != bean) {
                TextView tv = ((TextView) v);
                if(bean.isSelected) {
                    tv.setTextColor(TEXT_COLOR);
                    tv.setBackgroundResource(R.drawable.tm_search_filter_normal_cat_bg);
                }
                else {
                    tv.setTextColor(FORGROUND_COLOR);
                    tv.setBackgroundResource(R.drawable.tm_search_filter_highlight_cat_bg);
                }
            }

            trigger.onTrigger(10, v.getTag());
        }
    };
    
    /**
     * Brand cells show the name and hide the logo while pressed. Only ACTION_CANCEL schedules the
     * restore, 2 s later; ACTION_UP leaves the name shown. Returning false lets brandClick still
     * fire.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            BrandViewHolder tag = (BrandViewHolder)v.getTag();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    TextView textView = tag.textView;
                    ImageView imageView = tag.imageView;
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_CANCEL:
                new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Skipped once the activity is destroyed. If the logo has no drawable,
                            // or one with no width, both views stay visible so the name shows
                            // through; otherwise only the logo is shown.
                            if(!((TMActivity)mContext).isDestroy()) {
                                TextView textView = tag.textView;
                                ImageView imageView = tag.imageView;
                                if (null == imageView.getDrawable() || imageView.getDrawable().getIntrinsicWidth() <= 0) {
                                    textView.setVisibility(View.VISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                } else {
                                    textView.setVisibility(View.INVISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, 2000);
                    break;
            }

            return false;
        }
    };
    
	/**
	 * Header views found once per inflated group view, plus the module it currently shows, which
	 * the click listeners read back.
	 */
	class ViewHolder {
		private GroupModule groupModule;
		private TextView name;
		private TextView nameTitle;
		private ImageView arrow;
		private View clickGroupItem;
	}
    
    /**
     * Records a click under "SiftConfirm" named mode_selected or mode_unselected. For example,
     * ("Location", true, name) gives "Location_selected" with click_id set to the name; empty info
     * sends no parameters.
     */
    public void utCommitCtrl(String modeName,boolean isselect, String info) {
        UtParams utParams = null;
        if(!TextUtils.isEmpty(info)){
            utParams = UtParams.create();
            utParams.putUt("click_id", info);
        }
        TMSearchUtUtil.commitClickEventWithBiz("SiftConfirm",
                String.format("%s_%s",
                        modeName, isselect ? "selected" : "unselected"),
                mFilterVMModel.getRn(), TextUtils.isEmpty(info) ? null
                        : utParams);
    }
    
    /**
     * Same event with a free result suffix. For example, (name, "Fold", -1) gives name_Fold, and
     * an Id of -1 sends no click_id.
     */
    public void utCommitCtrl(String modeName,String result, int Id) {
    	UtParams utParams = null;
    	if(Id != -1){
            utParams = UtParams.create();
            utParams.putUt("click_id", Id);
    	}
        TMSearchUtUtil.commitClickEventWithBiz("SiftConfirm",
                String.format("%s_%s",
                		modeName, result), 
                		mFilterVMModel.getRn(), 
                		Id == -1 ? null : utParams);
    }
    
    /**
     * Runs the delayed focus request for a price box posted by the touch listener.
     */
    static class FilterHandler extends Handler {
        private FilterListAdapter adapter;
        public FilterHandler(FilterListAdapter adapter) {
            this.adapter = adapter;
        }
        
        @Override
        public void handleMessage(Message msg) {
        	// Nothing happens once the hosting activity reports it is destroyed; mContext must be
        	// a TMActivity for this cast.
        	if(!((TMActivity)adapter.mContext).isDestroy()) {
        		if(msg.what == REQUEST_FOUCS){
                	if(adapter.priceView != null){			
                		adapter.priceView.clearFocus();
                	}
                	// Any request queued after this one is dropped, so focus lands only once.
                	if (hasMessages(REQUEST_FOUCS)) {
                		removeMessages(REQUEST_FOUCS);
    				}
                	EditText mEditText = (EditText)msg.obj;
                	if(mEditText!=null){
	                	// The box to focus comes from msg.obj; the cursor is made visible with it.
	                	mEditText.requestFocus();
	                	mEditText.setCursorVisible(true); 
                	}
                }
        		super.handleMessage(msg);
        	}
        }
    }
    
    /**
     * Tag of each brand cell, linking its text view, logo view and bean for brandClick and
     * touchListener.
     */
    protected static class BrandViewHolder{
        public TextView textView;
        public ImageView imageView;
        public BrandItemBean brandItemBean;

        public BrandViewHolder(TextView tv, ImageView iv, BrandItemBean b) {
            textView = tv;
            imageView = iv;
            brandItemBean = b;
        }
    }
}
