/*
 * Maps an integer activity type code to the drawables and colors used for an activity tag. There
 * are separate getters for type icons, list icons, list and waterfall text backgrounds, the more
 * rectangle and the more button. Each method sets a default first and lets a switch overwrite it.
 * Any code outside the handled cases, such as 0 or a negative value, therefore falls back to the
 * default. The image getters handle codes 1 to 7, while the color getters handle only 1 to 3.
 */
package com.tmall.wireless.module.search.ui;

import com.tmall.wireless.plugin.R;

public class TMActUIManager {
    /**
     * Codes 4 and 5 share the featured icon, and code 7 returns the same icon as the default. Only
     * 1, 2, 3, 4 or 5, and 6 give a non-default result.
     */
    public static int getActTypeIconImage(int actType) {
        int icon = R.drawable.tm_search_act_view_type_seller_normal;
        switch (actType) {
            case 1:
                icon = R.drawable.tm_search_act_view_type_algo_new;
                break;
            case 2:
                icon = R.drawable.tm_search_act_view_type_algo_hot;
                break;
            case 3:
                icon = R.drawable.tm_search_act_view_type_algo_sale;
                break;
            case 4:
                icon = R.drawable.tm_search_act_view_type_algo_featured;
                break;
            case 5:
                icon = R.drawable.tm_search_act_view_type_algo_featured;
                break;
            case 6:
                icon = R.drawable.tm_search_act_view_type_seller_new;
                break;
            case 7:
                icon = R.drawable.tm_search_act_view_type_seller_normal;
                break;
        }
        return icon;
    }

    /**
     * Same code mapping as getActTypeIconImage, using the list variant of each drawable.
     */
    public static int getActTypeIconImageList(int actType) {
        int icon = R.drawable.tm_search_act_view_list_type_seller_normal;
        switch (actType) {
            case 1:
                icon = R.drawable.tm_search_act_view_list_type_algo_new;
                break;
            case 2:
                icon = R.drawable.tm_search_act_view_list_type_algo_hot;
                break;
            case 3:
                icon = R.drawable.tm_search_act_view_list_type_algo_sale;
                break;
            case 4:
                icon = R.drawable.tm_search_act_view_list_type_algo_featured;
                break;
            case 5:
                icon = R.drawable.tm_search_act_view_list_type_algo_featured;
                break;
            case 6:
                icon = R.drawable.tm_search_act_view_list_type_seller_new;
                break;
            case 7:
                icon = R.drawable.tm_search_act_view_list_type_seller_normal;
                break;
        }
        return icon;
    }

    /**
     * Returns an opaque ARGB color int (alpha 0xFF). Codes 1 to 3 get their own colors, and every
     * other code, 4 to 7 included, gets the default.
     */
    public static int getActTextBgColorList(int actType) {
        int color = 0xFF3078B0;
        switch (actType) {
            case 1:
                color = 0xFF00A891;
                break;
            case 2:
                color = 0xFFF46C03;
                break;
            case 3:
                color = 0xFFE13E4E;
                break;
        }
        return color;
    }

    /**
     * Handles the same codes as getActTextBgColorList but with its own color set, so list and
     * waterfall tags of one type get different colors.
     */
    public static int getActTextBgColorWaterfall(int actType) {
        int color = 0xFF3F9BE1;
        switch (actType) {
            case 1:
                color = 0xFF41D185;
                break;
            case 2:
                color = 0xFFFF7038;
                break;
            case 3:
                color = 0xFFFF4C7A;
                break;
        }
        return color;
    }

    /**
     * Follows the icon getters' pattern: 4 and 5 share the featured rectangle, and 7 equals the
     * default.
     */
    public static int getActMoreRctImage(int actType) {
        int icon = R.drawable.tm_search_act_view_more_rct_seller_normal;
        switch (actType) {
            case 1:
                icon = R.drawable.tm_search_act_view_more_rct_algo_new;
                break;
            case 2:
                icon = R.drawable.tm_search_act_view_more_rct_algo_hot;
                break;
            case 3:
                icon = R.drawable.tm_search_act_view_more_rct_algo_sale;
                break;
            case 4:
                icon = R.drawable.tm_search_act_view_more_rct_algo_featured;
                break;
            case 5:
                icon = R.drawable.tm_search_act_view_more_rct_algo_featured;
                break;
            case 6:
                icon = R.drawable.tm_search_act_view_more_rct_seller_new;
                break;
            case 7:
                icon = R.drawable.tm_search_act_view_more_rct_seller_normal;
                break;
        }
        return icon;
    }

    /**
     * Only codes 1, 2 and 3 change the result; cases 4 to 7 assign the same drawable as the
     * default.
     */
    public static int getActMoreBtnImage(int actType) {
        int icon = R.drawable.tm_search_act_view_more_btn_blue;
        switch (actType) {
            case 1:
                icon = R.drawable.tm_search_act_view_more_btn_green;
                break;
            case 2:
                icon = R.drawable.tm_search_act_view_more_btn_orange;
                break;
            case 3:
                icon = R.drawable.tm_search_act_view_more_btn_red;
                break;
            case 4:
                icon = R.drawable.tm_search_act_view_more_btn_blue;
                break;
            case 5:
                icon = R.drawable.tm_search_act_view_more_btn_blue;
                break;
            case 6:
                icon = R.drawable.tm_search_act_view_more_btn_blue;
                break;
            case 7:
                icon = R.drawable.tm_search_act_view_more_btn_blue;
                break;
        }
        return icon;
    }
}
