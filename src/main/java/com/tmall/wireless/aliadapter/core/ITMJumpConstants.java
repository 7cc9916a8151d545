/*
 * Constants that map each main tab to a string tag and a numeric position, plus the MainTabTag
 * enum that pairs them. MainTabTag.getTag turns an incoming tag string back into an enum value,
 * and getPosition then gives that tab's position.
 */
package com.tmall.wireless.aliadapter.core;

import android.text.TextUtils;

/**
 * 路由跳转相关常量
 *
 */
public interface ITMJumpConstants {
    
    /**
     * 首页定位
     */
    public static final int POS_HOME = 0;
    
    /**
     * FEED页定位
     */
    public static final int POS_FEED = 1;
    
    /**
     * 分类页定位
     */
    public static final int POS_CATE = 2;
    
    /**
     * 频道页定位
     */
    public static final int POS_FUN = 2;
    
    /**
     * Cart页定位
     */
    public static final int POS_CART = 3;
    
    /**
     * 我的天猫定位
     */
    public static final int POS_MINE = 4;
    
    /**
     * These tags are what MainTabTag.toString returns and what getTag compares against.
     * TAB_TAG_CHANNEL belongs to no enum constant, so getTag maps it to HOME.
     */
    public static final String TAB_TAG_HOME = "home";
    public static final String TAB_TAG_STREET = "myStreet";
    public static final String TAB_TAG_CATE = "category";
    public static final String TAB_TAG_FUN = "fun";
    public static final String TAB_TAG_CART = "cart";
    public static final String TAB_TAG_MY_TMALL = "myTmall";
    public static final String TAB_TAG_CHANNEL = "channel";
    
    /**
     * SEARCH and FUN both carry position 2, because POS_CATE and POS_FUN are equal, so a position
     * alone cannot tell those two tabs apart.
     */
    public enum MainTabTag {
        HOME(
                ITMJumpConstants.TAB_TAG_HOME,
                ITMJumpConstants.POS_HOME), FEED(ITMJumpConstants.TAB_TAG_STREET,
                ITMJumpConstants.POS_FEED), SEARCH(ITMJumpConstants.TAB_TAG_CATE,
                ITMJumpConstants.POS_CATE), FUN(ITMJumpConstants.TAB_TAG_FUN,
                ITMJumpConstants.POS_FUN), CART(ITMJumpConstants.TAB_TAG_CART,
                ITMJumpConstants.POS_CART), MYTMALL(
                ITMJumpConstants.TAB_TAG_MY_TMALL,
                ITMJumpConstants.POS_MINE);

        private final String tag;
        private final int position;

        @Override
        public String toString() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        private MainTabTag(String tag, int position) {
            this.tag = tag;
            this.position = position;
        }

        /**
         * 通过value获得key，未匹配时返回HOME
         */
        public static MainTabTag getTag(String tabTag) {
            // HOME is the fallback for null, empty or unmatched input and needs no branch of its
            // own. Matching is exact and case-sensitive: "cart" gives CART at position 3, while
            // "Cart" or "channel" gives HOME at position 0.
            MainTabTag tag = HOME;
            if (!TextUtils.isEmpty(tabTag)) {
                if (tabTag.equals(FEED.toString())) {
                    tag = FEED;
                } else if (tabTag.equals(SEARCH.toString())) {
                    tag = SEARCH;
                } else if (tabTag.equals(FUN.toString())) {
                    tag = FUN;
                } else if (tabTag.equals(CART.toString())) {
                    tag = CART;
                } else if (tabTag.equals(MYTMALL.toString())) {
                    tag = MYTMALL;
                }
            }
            return tag;
        }
    }
}
