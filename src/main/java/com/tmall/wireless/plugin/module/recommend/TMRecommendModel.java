/*
 * Sets up the recommendation screen: init reads the app id, item id and category JSON through
 * get() and parses the category. If parsing throws, categoryInfo stays null and the activity is
 * finished. Otherwise it sets the action bar title and attaches a pager with one
 * TMRecommendFragment per tab. The tabs are the child categories, plus a leading "all" tab unless
 * there is exactly one child. The tab indicator is hidden when there is a single tab.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.CategoryNode;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.ui.widget.TMTabPageIndicator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 猜你喜欢
 */
public class TMRecommendModel extends TMModel {

    public static final int MESSAGE_ENTER_ITEM_DETAIL = 101;

    private TMFragmentActivity activity;

    private SectionsPagerAdapter pagerAdapter;

    private ViewPager viewPager;

    private TMTabPageIndicator indicator = null;

    private CategoryNode categoryInfo = null;

    private String appId = null;

    private String itemId = null;

    public TMRecommendModel(TMFragmentActivity activity) {
        super(activity.getApplication());
        this.activity = activity;
    }

    /**
     * Needs the activity's layout to be set already, since the indicator and view pager are looked
     * up by id on the activity.
     */
    public void init() {
        appId = (String) get("key_intent_recommend_appid", "");
        itemId = (String) get("key_intent_recommend_itemid", "");

        String categoryData = (String) get("key_intent_recommend_catedata", "");
        try {
            categoryInfo = new CategoryNode(new JSONObject(categoryData));
        } catch (JSONException e) {
        }

        if (categoryInfo == null) {
            this.activity.finish();
        } else {
            setActionBarTitle(categoryInfo.getCatName());
            indicator = (TMTabPageIndicator) findActivityView(PluginResources.ViewIds.indicator);
            pagerAdapter = new SectionsPagerAdapter(this.activity.getSupportFragmentManager());
            viewPager = (ViewPager) findActivityView(PluginResources.ViewIds.view_pager);
            viewPager.setAdapter(pagerAdapter);
            ArrayList<CategoryNode> childInfos = categoryInfo.getChild();
            // With zero or one child the indicator is hidden; otherwise it is bound to the pager
            // starting at tab 0.
            if (childInfos == null || childInfos.size() <= 1) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setViewPager(viewPager, 0);
            }
        }
    }

    @Override
    public void release() {

    }

    private void setActionBarTitle(String title) {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    private View findActivityView(int id) {
        return this.activity.findViewById(id);
    }

    /**
     * Each tab's params become the category argument of its fragment, and the tab's name becomes
     * the page title.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<CategoryNode> childDatas = null;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            childDatas = categoryInfo.getChild();
            if (childDatas == null) {
                childDatas = new ArrayList<CategoryNode>();
            }

            // Prepend an "all" tab covering every child category
            if (childDatas.size() != 1) {
                // The "all" tab's params join every child's params. With no children it is the
                // only tab and its params are empty.
                CategoryNode allInfo = new CategoryNode(null);
                allInfo.setParams(getCategoryId(childDatas));
                allInfo.setCatName(activity.getString(PluginResources.StringIds.tm_str_all));
                childDatas.add(0, allInfo);
            }
        }

        /**
         * Null nodes and empty params are skipped and the trailing separator is dropped, so
         * children with params "11", "" and "12" give "11|12".
         */
        private String getCategoryId(ArrayList<CategoryNode> cateDataList) {
            StringBuilder categoryId = new StringBuilder("");
            if (cateDataList != null && cateDataList.size() > 0) {
                for (CategoryNode info : cateDataList) {
                    if (info != null && !TextUtils.isEmpty(info.getParams())) {
                        categoryId.append(info.getParams()).append("|");
                    }
                }
            }

            if (categoryId.length() > 0) {
                categoryId.deleteCharAt(categoryId.length() - 1);
            }

            return categoryId.toString();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            // The arguments carry the screen-wide app and item ids plus this tab's params.
            Fragment fragment = new TMRecommendFragment(TMRecommendModel.this, position, indicator);
            Bundle args = new Bundle();
            args.putString(TMRecommendFragment.ARG_APP_ID, appId);
            args.putString(TMRecommendFragment.ARG_ITEM_ID, itemId);
            args.putString(TMRecommendFragment.ARG_CATEGORY_ID, childDatas.get(position).getParams());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Hides the indicator as a side effect whenever exactly one tab exists; the pager may
            // call this many times.
            int count = childDatas.size();
            if (count == 1) {
                indicator.setVisibility(View.GONE);
            }
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return childDatas.get(position).getCatName();
        }
    }

}
