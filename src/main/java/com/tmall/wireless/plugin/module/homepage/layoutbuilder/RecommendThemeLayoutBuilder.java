/*
 * Builds a paged home-page card of themes: HomeCard items are grouped in threes, each group
 * becoming one page of a TMMultiScreenView with a TMMultiScreenViewScroller as page indicator.
 * getView stores the context and card, sets hasDesc when any item has a description, then runs
 * bindViews before bindData. bindViews computes square sizes and the pager height and looks up
 * views, and bindData creates the pages from those views. This class handles only the "all" entry
 * (message 113). The package-private listener classes read themeData, homePageModel, scroller and
 * multiScreenView from the builder to send message 117 per page or picture and to move the
 * indicator.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomeCard;
import com.tmall.wireless.plugin.datatype.home.HomeCardItem;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.util.LayoutUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenViewScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendThemeLayoutBuilder implements View.OnClickListener, ITMLayoutBuilder {
    /**
     * Saved in getView because createThemeItem inflates each page with it.
     */
    private Context context;
    private TextView allTitle;// 点击更多
    private View boutiqueView;// 精品宠爱
    private TextView boutiqueTitle;// 精品宠爱标题
    /**
     * Side of each page's first picture, computed in bindViews and read by createThemeItem;
     * smallSquareWidth is the side of the other two pictures.
     */
    private int bigSquareWidth;
    private int smallSquareWidth;
    /**
     * Only ever set to true in getView, never back to false, so once any card with a description
     * is built the taller pager height is kept on later calls.
     */
    private boolean hasDesc = false;
    /**
     * Package-private, like themeData, so the click listener classes can send messages and read
     * the card id.
     */
    TMHomePageModel homePageModel;
    HomeCard themeData;

    /**
     * Package-private so ThemeScrollListener can drive the indicator from pager scroll events.
     */
    TMMultiScreenView multiScreenView;// 精品宠爱
    TMMultiScreenViewScroller scroller;// 精品宠爱控制器

    public RecommendThemeLayoutBuilder(TMHomePageModel homePageModel) {
        this.homePageModel = homePageModel;
    }

    @Override
    public View getView(Context context, Object obj, ImagePoolBinder imageLoader) {
        this.context = context;
        // inflate with a non-null root attaches the layout to it and returns the root, so
        // themeItemView is the container itself and later lookups search inside it.
        LinearLayout view = ContainerFactory.getContainer(context);
        View themeItemView = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_homepage_recommend_theme,
                view);
        // When obj is not a HomeCard, themeData keeps whatever value it already had, and bindData
        // renders that.
        if (obj != null && obj instanceof HomeCard) {
            themeData = (HomeCard) obj;
            List<HomeCardItem> cards = themeData.getTmsList();
            if (cards != null) {
                for (HomeCardItem item : cards) {
                    // hasDesc must be settled here, before bindViews, because the pager height
                    // depends on it.
                    if (!TextUtils.isEmpty(item.getDesc())) {
                        hasDesc = true;
                    }
                }
            }
        }
        bindViews(themeItemView);
        bindData(themeData, imageLoader);
        return view;
    }

    private void bindViews(View themeItemView) {
        int smallSquareHeight=0;
        // Available width is the screen width minus twice tm_standard_width2 and twice
        // tm_standard_width4.
        int width = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth()- themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2)*2-themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4)*2;
        bigSquareWidth = LayoutUtil.calculateBigSquareWidthInOneBigMultiSmallLayout(width, themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2), 1);
        // Two small squares plus one tm_standard_width2 gap equal the big square's side; for
        // example big 300 px with a 10 px gap gives (300 - 10) / 2 = 145, and 145 + 10 + 145 =
        // 300.
        smallSquareWidth = (bigSquareWidth - themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2)) / 2;
        smallSquareHeight = bigSquareWidth;
        boutiqueView = themeItemView.findViewById(PluginResources.ViewIds.recommend_boutique);
        // Hidden until bindData confirms there is enough data to show.
        boutiqueView.setVisibility(View.GONE);
        boutiqueTitle = (TextView) themeItemView.findViewById(PluginResources.ViewIds.homepage_boutique_title);
        allTitle = (TextView) themeItemView.findViewById(PluginResources.ViewIds.all_title);
        RelativeLayout scroller_lay = (RelativeLayout) themeItemView.findViewById(PluginResources.ViewIds.theme_scroller);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scroller_lay.getLayoutParams();

        //图片高
        int pic_height = smallSquareHeight + themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width2) + themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width4);

        //加上标题高度
        int title_height = pic_height + themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_default_text_size_big);
        int height = title_height;
        //加上描述高度
        if (hasDesc) {
        	// Room for the description: tm_standard_width6 plus 3.2 times the small text size,
        	// truncated; with 24 px text that adds 6 + 76 px when width6 is 6 px.
        	height += themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width6) + ((int) (3.2f * themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_default_text_size_small)));
        }

        //加上下边距
        height += themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width6) + themeItemView.getResources().getDimensionPixelSize(PluginResources.Dimen.tm_standard_width7);
        params.height = height;
        scroller_lay.setLayoutParams(params);
        themeItemView.findViewById(PluginResources.ViewIds.homepage_all_theme).setOnClickListener(this);
        multiScreenView = (TMMultiScreenView) themeItemView.findViewById(PluginResources.ViewIds.scroll_theme_view);
        scroller = (TMMultiScreenViewScroller) themeItemView.findViewById(PluginResources.ViewIds.scroll_theme_controller);
        multiScreenView.addOnScrollListener(new ThemeScrollListener(this));
        multiScreenView.setOnItemClick(new ThemeScreenItemClickListener(this));
        // Set again in bindData once the real number of pages is known.
        scroller.setNumPages(multiScreenView.getChildCount());//设置页面数量
        ProxyHolder.getProxy();
    }

    /**
     * Copies the items, hides the card when there is no data or fewer than two items, and
     * otherwise rebuilds the pages. The count is rounded down to a multiple of three and capped at
     * 18. For example 8 items give size 6 and two pages (the last two are dropped), 20 items give
     * 18 and six pages, and 2 items give size 0 and no pages.
     */
    private void bindData(HomeCard themeData, ImagePoolBinder imageLoader) {
        if (themeData != null) {
            boutiqueView.setVisibility(View.VISIBLE);
            boutiqueTitle.setText(themeData.getTitle());
            allTitle.setText(themeData.getActionTitle());
            ArrayList<HomeCardItem> list = new ArrayList<HomeCardItem>();
            if (themeData.getTmsList() != null) {
                for (HomeCardItem tmpTheme : themeData.getTmsList()) {
                    list.add(tmpTheme);
                }
            }
            if (list.size() < 2) {
                //小于2个不显示
                boutiqueView.setVisibility(View.GONE);
            } else {
                // Clears pages from an earlier bind so a rebuild does not append to them.
                multiScreenView.removeAllViews();
                int size = list.size();
                if (size % 3 != 0) {
                    size = size - size % 3;
                }
                //最多6帧
                if (size > 18) {
                	size = 18;
                }
                // index + 2 < size guarantees a full triple; index (0, 3, 6, ...) is passed on as
                // the count that click listeners turn into positions.
                for (int index = 0; index + 2 < size; index = index + 3) {
                	View view = createThemeItem(list.get(index), list.get(index + 1), list.get(index + 2), index, imageLoader);
                	multiScreenView.addView(view);
                }
                int numPage = size / 3;
                // Reached with 2 items, which pass the earlier check but round down to zero pages.
                if (numPage == 0) {
                    boutiqueView.setVisibility(View.GONE);
                }
                // With a single page the indicator is hidden and touch scrolling disabled.
                if (numPage <= 1) {
                    scroller.setVisibility(View.GONE);
                    multiScreenView.setOnTouchScrolling(false);
                } else {
                    scroller.setNumPages(numPage);//设置页面数量
                }
                // Shows the first page after a rebuild.
                if (multiScreenView.getChildCount() > 0) {
                    multiScreenView.snapToScreen(0);
                }
            }
        } else {
            boutiqueView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one page for three items; count is the list index of the first of them. If any item
     * is null the page is returned unbound. The first picture is a bigSquareWidth square and sets
     * the area height; the other two use smallSquareWidth. The whole page carries the first item
     * as tag and a ThemeCardClickListener. Each picture with a non-empty action gets its own
     * listener, reporting positions count + 1, + 2 and + 3; e.g. the second page (count 3) reports
     * 4, 5 and 6.
     */
    private View createThemeItem(HomeCardItem first, HomeCardItem second, HomeCardItem third, int count, ImagePoolBinder imageLoader) {
        View view = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_homepage_recommend_theme_item, null);
        if (first != null && second != null && third != null) {
            View picLayout = view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_pic_lay);
            ImageView imgFirst = (ImageView) view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_pic1);
            ImageView imgSecond = (ImageView) view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_pic2);
            ImageView imgThird = (ImageView) view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_pic3);
            TextView titleTv = (TextView) view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_title);
            TextView descTv = (TextView) view.findViewById(PluginResources.ViewIds.homepage_recommend_theme_desc);

            LinearLayout.LayoutParams picLayoutParams = (LinearLayout.LayoutParams) picLayout.getLayoutParams();
            picLayoutParams.height = bigSquareWidth;
            picLayout.setLayoutParams(picLayoutParams);

            RelativeLayout.LayoutParams firstParam = (RelativeLayout.LayoutParams) imgFirst.getLayoutParams();
            firstParam.width = firstParam.height = bigSquareWidth;
            imgFirst.setLayoutParams(firstParam);

            RelativeLayout.LayoutParams secondParam = (RelativeLayout.LayoutParams) imgSecond.getLayoutParams();
            secondParam.width = secondParam.height = smallSquareWidth;
            imgSecond.setLayoutParams(secondParam);

            RelativeLayout.LayoutParams thirdParam = (RelativeLayout.LayoutParams) imgThird.getLayoutParams();
            thirdParam.width = thirdParam.height = smallSquareWidth;
            imgThird.setLayoutParams(thirdParam);

            titleTv.setText(first.getName());
            descTv.setText(first.getDesc());
           	// The page's click listener takes its action from this tag, so a tap on the page
           	// itself uses the first item's action.
           	view.setTag(first);

			view.setOnClickListener(new ThemeCardClickListener(this, count));
			
			imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(2, first.getImage()),imgFirst);
			
			imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, second.getImage()),imgSecond);
			
			imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, third.getImage()),imgThird);
			// Pictures whose item has an empty action get neither tag nor listener.
			if (!TextUtils.isEmpty(first.getAction())) {
				imgFirst.setTag(first);
				imgFirst.setOnClickListener(new ThemeFirstPicClickListener(this, count));
			}
			if (!TextUtils.isEmpty(second.getAction())) {
				imgSecond.setTag(second);
				imgSecond.setOnClickListener(new ThemeSecondPicClickListener(this, count));
			}
			if (!TextUtils.isEmpty(third.getAction())) {
				imgThird.setTag(third);
				imgThird.setOnClickListener(new ThemeThirdPicClickListener(this, count));
			}
        }
        return view;
    }

    /**
     * Package-private so the listener classes build the same payload: the action under
     * "key_action" and a one-element list with text under "key_param_list".
     */
    Object buildActionParams(String action, String text) {
        Map<String, Object> map = new HashMap<String, Object>();
        ArrayList<String> list = new ArrayList<String>();
        list.add(text);
        map.put("key_action", action);
        map.put("key_param_list", list);
        return map;
    }

    @Override
    public void onClick(View arg0) {
        // Only the "all themes" entry is registered with this listener in bindViews.
        if (arg0.getId() == PluginResources.ViewIds.homepage_all_theme) {
            if (themeData != null) {
                TMStaUtil.commitCtrlEvent("frontPage-" + themeData.getId() + "-All", null);
                // The parameter text is "<card id>:all".
                Object obj = buildActionParams(themeData.getAction(), themeData.getId() + ":all");
                homePageModel.sendMessage(113, obj);
            }
        }
    }

    @Override
    public int getStyle() {
        // Always 3, whatever data was bound.
        return 3;
    }

	/**
	 * Uses multiScreenView, which bindViews sets, so it needs getView to have run first.
	 */
	public void destory() {
		multiScreenView.destory();
		
	}
}
