package com.tmall.wireless.plugin;

/**
 * Every field in this class is public, static and not final. Any code can reassign one at run
 * time. A non-final field is not a compile-time constant, so callers read its current value when
 * they run rather than having the number copied into them when compiled. Adding final to these
 * fields would change that: a caller would keep the old number until it is recompiled.
 */
public final class PluginResources
{
  /**
   * Each field name here is referenced directly by callers. Renaming one, even to change its
   * spelling, breaks every reference to the old name. Values are not unique across different names
   * either, so a field must be looked up by its exact name.
   */
  public static final class Dimen
  {
    /**
     * Declaration order sorts the names as text and does not follow the numeric order.
     * tm_detail_item_btn_width (1090978157) is listed before tm_detail_item_wap_text_size
     * (1090978156). Where a new field goes has no effect on its value or on any other field.
     */
    public static int tm_detail_item_btn_width = 1090978157;
    public static int tm_detail_item_wap_text_size = 1090978156;
    public static int tm_detail_like_icon_width = 1090978227;
    public static int tm_detail_price_info_width = 1090978214;
    public static int tm_detail_tab_btn_height = 1090978162;
    public static int tm_detail_tab_pic_height = 1090978183;
    public static int tm_details_cart_height = 1090978215;
    public static int tm_details_cart_padding = 1090978216;
    public static int tm_egg_bt_height = 1090978259;
    public static int tm_egg_bt_margin = 1090978262;
    public static int tm_egg_bt_width = 1090978258;
    public static int tm_egg_dialog_content_max_width = 1090978261;
    public static int tm_egg_dialog_vertical_padding = 1090978264;
    public static int tm_egg_dialog_vertical_padding_big = 1090978265;
    public static int tm_egg_dialog_width = 1090978260;
    public static int tm_egg_height = 1090978257;
    public static int tm_egg_star_width = 1090978263;
    public static int tm_egg_width = 1090978256;
    public static int tm_empty_icon_height = 1090978296;
    public static int tm_evalution_content_line_space = 1090978017;
    public static int tm_evalution_content_margin_left = 1090978016;
    public static int tm_evalution_content_margin_top = 1090978015;
    public static int tm_evalution_level_icon_width = 1090978019;
    public static int tm_evalution_nick_margin_top = 1090978018;
    public static int tm_feed_list_action_width = 1090978276;
    public static int tm_feed_list_avater_width = 1090978275;
    public static int tm_fm_categroy_icon_width_height = 1090978043;
    public static int tm_fm_finder_cover_big_width_height = 1090978041;
    public static int tm_fm_finder_cover_small_width_height = 1090978042;
    public static int tm_fm_hot_desc_title_margin = 1090978174;
    public static int tm_fm_hot_pic_margin_top = 1090978173;
    public static int tm_fm_hot_pic_width_height = 1090978171;
    public static int tm_fm_hot_white_bottom_height = 1090978172;
    public static int tm_fm_item_bt_height = 1090978056;
    public static int tm_fm_item_bt_icon_margin = 1090978057;
    public static int tm_fm_item_bt_icon_width = 1090978058;
    public static int tm_fm_item_list_icon_padding = 1090978054;
    public static int tm_fm_item_list_padding = 1090978055;
    public static int tm_fm_latest_margin = 1090978044;
    public static int tm_fm_tab_height = 1090978251;
    public static int tm_fm_theme_attention_icon_width = 1090978053;
    public static int tm_fm_theme_header_icon_padding = 1090978047;
    public static int tm_fm_theme_recommend_margin_inner = 1090978052;
    public static int tm_fm_theme_recommend_margin_outside = 1090978051;
    public static int tm_fm_theme_shop_attention_width = 1090978050;
    public static int tm_fm_theme_shop_header_height = 1090978049;
    public static int tm_fm_theme_shop_icon_width = 1090978048;
    public static int tm_fm_title_bt_width = 1090978059;
    public static int tm_fm_title_padding = 1090978060;
    public static int tm_follow_group_margin = 1090978287;
    public static int tm_getmore_footer_height = 1090977992;
    public static int tm_getmore_footer_icon_height = 1090977993;
    public static int tm_getmore_footer_text_marginleft = 1090977994;
    public static int tm_guide_arrow_height = 1090978284;
    public static int tm_guide_arrow_width = 1090978283;
    public static int tm_guide_btn_bottom_margin = 1090978075;
    public static int tm_guide_dash_height = 1090978281;
    public static int tm_guide_dash_lay_height = 1090978286;
    public static int tm_guide_dash_overlap = 1090978285;
    public static int tm_guide_dash_spacing = 1090978282;
    public static int tm_guide_dash_width = 1090978280;
    public static int tm_guide_inner_icon_margin = 1090978279;
    public static int tm_guide_inner_icon_width = 1090978278;
    public static int tm_guide_login_cancel_bt_height = 1090978290;
    public static int tm_guide_login_cancel_bt_width = 1090978291;
    public static int tm_homepage_big_two_small_marging = 1090978064;
    public static int tm_homepage_single_row_item_height = 1090978063;
    public static int tm_homepage_special_offer_icon_height = 1090978062;
    public static int tm_homepage_special_offer_icon_width = 1090978061;
    public static int tm_itemdetail_enter_shop_bt_height = 1090978226;
    public static int tm_iv_height_tegou_child = 1090978077;
    public static int tm_iv_width_tegou_child = 1090978076;
    public static int tm_layout_margin_defalut = 1090977910;
    public static int tm_like_empty_btn_height = 1090978104;
    public static int tm_like_empty_btn_width = 1090977990;
    public static int tm_like_empty_icon_margin_top = 1090978136;
    public static int tm_like_empty_title_margin_top = 1090977991;
    public static int tm_like_item_arrow_width = 1090978135;
    public static int tm_like_item_pic_width = 1090978134;
    public static int tm_like_list_left_padding_width = 1090978132;
    public static int tm_like_list_margin_left = 1090978131;
    public static int tm_like_list_margin_top = 1090978130;
    public static int tm_like_pic_margin = 1090978133;
    public static int tm_listtree_group_marginTop = 1090978079;
    public static int tm_login_auto_login_margin_left = 1090978139;
    public static int tm_login_auto_text_padding_left = 1090978140;
    public static int tm_main_tab_height = 1090978243;
    public static int tm_margin_padding = 1090977908;
    public static int tm_menu_height = 1090978105;
    public static int tm_my_new_image_margin = 1090978073;
    public static int tm_my_new_logo_width = 1090978067;
    public static int tm_my_new_see_more_width = 1090978074;
    public static int tm_mytmall_bar_height = 1090978204;
    public static int tm_mytmall_card_height = 1090978186;
    public static int tm_mytmall_card_width = 1090978185;
    public static int tm_mytmall_count_diameter = 1090978192;
    public static int tm_mytmall_head_height = 1090978170;
    public static int tm_mytmall_icon_marginTop = 1090978184;
    public static int tm_mytmall_level_width = 1090978211;
    public static int tm_mytmall_like_icon_width = 1090978205;
    public static int tm_mytmall_list_item_height = 1090978203;
    public static int tm_mytmall_list_margin_left = 1090978187;
    public static int tm_mytmall_order_icon_width = 1090978206;
    public static int tm_network_error_logo_bottom_margin = 1090977997;
    public static int tm_network_error_logo_hori_margin = 1090977996;
    public static int tm_network_error_logo_top_margin = 1090977995;
    public static int tm_order_bottom_bar_height = 1090978231;
    public static int tm_order_detail_default_lineMargin = 1090978084;
    public static int tm_order_detail_subtitle_width = 1090978106;
    public static int tm_order_detail_ww_icon_width = 1090978232;
    public static int tm_order_list_item_arrow_width = 1090978082;
    public static int tm_order_list_item_border_width = 1090978229;
    public static int tm_order_list_item_height = 1090978228;
    public static int tm_order_list_item_img_width = 1090978230;
    public static int tm_personal_center_header_height = 1090978270;
    public static int tm_personal_center_icon_height = 1090978271;
    public static int tm_personalcenter_avatar_size = 1090978274;
    public static int tm_personalcenter_bottom_height = 1090978273;
    public static int tm_personalcenter_brand_theme_pic_width = 1090978194;
    public static int tm_personalcenter_brand_theme_small_height = 1090978195;
    public static int tm_personalcenter_head_widht = 1090978267;
    public static int tm_personalcenter_icon_widht = 1090978266;
    public static int tm_personalcenter_item_recommend_pic_width = 1090978196;
    public static int tm_personalcenter_max_image_height = 1090978269;
    public static int tm_personalcenter_max_smallimage_height = 1090978268;
    public static int tm_personalcenter_slide_head_min_height = 1090978272;
    public static int tm_pic_mode_icon_height = 1090978087;
    public static int tm_pic_mode_icon_padding = 1090978182;
    public static int tm_pic_mode_price_divide = 1090978181;
    public static int tm_pinpai_letter_size = 1090978167;
    public static int tm_reg_icon_margin_top = 1090977972;
    public static int tm_reg_tmall_btn_height = 1090977975;
    public static int tm_reg_tmall_btn_size = 1090977974;
    public static int tm_reg_tmall_text_size = 1090977973;
    public static int tm_scan_history_item_pic_height = 1090978114;
    public static int tm_scan_history_item_pic_width = 1090978113;
    public static int tm_seach_text_size_small = 1090978163;
    public static int tm_search_bar_height = 1090978085;
    public static int tm_search_bar_input_clear_margin_right = 1090978005;
    public static int tm_search_bar_input_margin_left = 1090978004;
    public static int tm_search_bar_input_margin_top = 1090977998;
    public static int tm_search_btn_gosearch_width = 1090978003;
    public static int tm_search_button_height = 1090978093;
    public static int tm_search_clear_btn_height = 1090978012;
    public static int tm_search_clear_btn_margin_top = 1090977999;
    public static int tm_search_clear_btn_text_size = 1090978011;
    public static int tm_search_clear_btn_width = 1090978010;
    public static int tm_search_empty_margin_left = 1090978008;
    public static int tm_search_empty_margin_top = 1090978007;
    public static int tm_search_empty_text_size = 1090978009;
    public static int tm_search_filter_common_margin_left = 1090978083;
    public static int tm_search_header_height = 1090978109;
    public static int tm_search_icon_margin_left = 1090978124;
    public static int tm_search_icon_width = 1090978125;
    public static int tm_search_image_top_height = 1090978166;
    public static int tm_search_item_load_more_text_size = 1090978000;
    public static int tm_search_item_location_paddingRight = 1090978128;
    public static int tm_search_item_pic_margin_left = 1090978118;
    public static int tm_search_item_pic_margin_right = 1090978119;
    public static int tm_search_item_pic_margin_top = 1090978120;
    public static int tm_search_item_pic_padding_bottom = 1090978117;
    public static int tm_search_item_pic_padding_left = 1090978116;
    public static int tm_search_item_pic_padding_top = 1090978115;
    public static int tm_search_item_pic_width = 1090978086;
    public static int tm_search_item_shop_title_margin_top = 1090978126;
    public static int tm_search_item_title_margin_right = 1090978127;
    public static int tm_search_item_title_margin_top = 1090978122;
    public static int tm_search_item_title_text_size = 1090978121;
    public static int tm_search_placeholder_height = 1090978110;
    public static int tm_search_result_bar_input_margin_top = 1090978123;
    public static int tm_search_result_brand_logo_height = 1090978091;
    public static int tm_search_result_brand_logo_width = 1090978090;
    public static int tm_search_result_empty_icon_width = 1090978141;
    public static int tm_search_result_empty_margin_top = 1090978142;
    public static int tm_search_suggest_height = 1090978088;
    public static int tm_search_suggest_margin_left = 1090978001;
    public static int tm_search_suggest_margin_right = 1090978002;
    public static int tm_search_suggest_num_width = 1090978092;
    public static int tm_search_suggest_padding_left = 1090978006;
    public static int tm_search_tab_btn_height = 1090978089;
    public static int tm_search_title_bar_height = 1090978111;
    public static int tm_search_title_margin_left = 1090978112;
    public static int tm_searchresult_bigpic_pic_height = 1090978138;
    public static int tm_searchresult_bigpic_pic_width = 1090978137;
    public static int tm_seekbar_common_height = 1090978023;
    public static int tm_settings_item_height = 1090978153;
    public static int tm_settings_item_logout_margin_top = 1090978155;
    public static int tm_settings_title_text_size = 1090978154;
    public static int tm_share_horizontalspacing = 1090978254;
    public static int tm_share_icon_width = 1090978253;
    public static int tm_share_scan_margin = 1090978032;
    public static int tm_share_scan_title_height = 1090978034;
    public static int tm_share_scan_title_padding = 1090978033;
    public static int tm_share_verticalspacing = 1090978255;
    public static int tm_shine_picture_margin_left_right_inside = 1090978066;
    public static int tm_shine_picture_margin_left_right_outside = 1090978065;
    public static int tm_shop_cate_child_height = 1090978199;
    public static int tm_shop_cate_parent_height = 1090978197;
    public static int tm_shop_cover_height = 1090978169;
    public static int tm_shop_cover_mask_height = 1090978180;
    public static int tm_shop_enter_item_height = 1090978200;
    public static int tm_shop_icon_height = 1090978202;
    public static int tm_shop_info_icon_height = 1090978201;
    public static int tm_shop_like_height = 1090978198;
    public static int tm_shop_list_icon_height = 1090978213;
    public static int tm_shop_list_item_height = 1090978212;
    public static int tm_shop_new_product_img_margin = 1090978068;
    public static int tm_shop_new_product_item_margin = 1090978069;
    public static int tm_shop_option_height = 1090978248;
    public static int tm_shop_v2_tab_height = 1090978292;
    public static int tm_shop_v2_tab_item_height = 1090978294;
    public static int tm_shop_v2_tab_item_width = 1090978295;
    public static int tm_shop_v2_tab_width = 1090978293;
    public static int tm_simple_footer_height = 1090978026;
    public static int tm_sku_item_info_icon_width = 1090978225;
    public static int tm_splash_traffic_ban_bottom = 1090978188;
    /**
     * The numeric suffix follows the value, not the field order. tm_standard_width0 is 1090977931
     * and tm_standard_width10 is 1090977941, so widthN equals width0 plus N for N from 0 to 36.
     * The declaration order is by text, so width10 through width19 come before width2. Any lookup
     * that adds an offset to width0 depends on these values staying consecutive, and nothing here
     * enforces that.
     */
    public static int tm_standard_width0 = 1090977931;
    public static int tm_standard_width1 = 1090977932;
    public static int tm_standard_width10 = 1090977941;
    public static int tm_standard_width11 = 1090977942;
    public static int tm_standard_width12 = 1090977943;
    public static int tm_standard_width13 = 1090977944;
    public static int tm_standard_width14 = 1090977945;
    public static int tm_standard_width15 = 1090977946;
    public static int tm_standard_width16 = 1090977947;
    public static int tm_standard_width17 = 1090977948;
    public static int tm_standard_width18 = 1090977949;
    public static int tm_standard_width19 = 1090977950;
    public static int tm_standard_width2 = 1090977933;
    public static int tm_standard_width20 = 1090977951;
    public static int tm_standard_width21 = 1090977952;
    public static int tm_standard_width22 = 1090977953;
    public static int tm_standard_width23 = 1090977954;
    public static int tm_standard_width24 = 1090977955;
    public static int tm_standard_width25 = 1090977956;
    public static int tm_standard_width26 = 1090977957;
    public static int tm_standard_width27 = 1090977958;
    public static int tm_standard_width28 = 1090977959;
    public static int tm_standard_width29 = 1090977960;
    public static int tm_standard_width3 = 1090977934;
    public static int tm_standard_width30 = 1090977961;
    public static int tm_standard_width31 = 1090977962;
    public static int tm_standard_width32 = 1090977963;
    public static int tm_standard_width33 = 1090977964;
    public static int tm_standard_width34 = 1090977965;
    public static int tm_standard_width35 = 1090977966;
    public static int tm_standard_width36 = 1090977967;
    public static int tm_standard_width4 = 1090977935;
    public static int tm_standard_width5 = 1090977936;
    public static int tm_standard_width6 = 1090977937;
    public static int tm_standard_width7 = 1090977938;
    public static int tm_standard_width8 = 1090977939;
    public static int tm_standard_width9 = 1090977940;
    /**
     * tm_standard_width_one_dp (1090977930) and tm_standard_width_one_px (1090977929) sit just
     * below tm_standard_width0 (1090977931). Any range that starts at one_px and counts upward
     * will include both of them before width0.
     */
    public static int tm_standard_width_one_dp = 1090977930;
    public static int tm_standard_width_one_px = 1090977929;
    public static int tm_tab_indicator_height = 1090978249;
    public static int tm_tab_indicator_width = 1090978107;
    public static int tm_tab_logo_cat_height = 1090978239;
    public static int tm_tab_logo_cat_left_margin = 1090978238;
    public static int tm_tab_logo_cat_width = 1090978240;
    public static int tm_tab_logo_left_margin = 1090978237;
    public static int tm_tab_logo_search_height = 1090978241;
    public static int tm_tab_logo_search_width = 1090978242;
    public static int tm_tab_marsk_height = 1090978108;
    public static int tm_tab_search_bar_btn_height = 1090978244;
    public static int tm_tab_search_bar_btn_width = 1090978236;
    public static int tm_tegou_menu_margin = 1090978078;
    public static int tm_text_icon_width = 1090978025;
    public static int tm_text_top_margin = 1090978024;
    public static int tm_theme_goods_image_padding = 1090978045;
    public static int tm_theme_goods_margin = 1090978046;
    public static int tm_title_cust_bt_height = 1090978288;
    public static int tm_title_cust_bt_width = 1090978289;
    /**
     * This is a separate field from tm_fm_latest_margin. It holds 1090978252, while
     * tm_fm_latest_margin holds 1090978044. A name that ends the same way does not mean the value
     * is the same.
     */
    public static int tm_tm_fm_latest_margin = 1090978252;
    public static int tm_tm_preference_item_height = 1090977909;
    /**
     * This is a separate run from tm_standard_width0. tm_tm_standard_width0 is 1090978094 and
     * tm_tm_standard_width9 is 1090978103, so the values run consecutively from 0 to 9. The two
     * prefixes share no values, so one cannot stand in for the other.
     */
    public static int tm_tm_standard_width0 = 1090978094;
    public static int tm_tm_standard_width1 = 1090978095;
    public static int tm_tm_standard_width2 = 1090978096;
    public static int tm_tm_standard_width3 = 1090978097;
    public static int tm_tm_standard_width4 = 1090978098;
    public static int tm_tm_standard_width5 = 1090978099;
    public static int tm_tm_standard_width6 = 1090978100;
    public static int tm_tm_standard_width7 = 1090978101;
    public static int tm_tm_standard_width8 = 1090978102;
    public static int tm_tm_standard_width9 = 1090978103;
    /**
     * This is not the same value as treeList_group_name_length further down. This field holds
     * 1090978193 and the other holds 1090977886. Changing one leaves the other as it is.
     */
    public static int tm_treeList_group_name_length = 1090978193;
    public static int tm_user_header_username_margin = 1090978208;
    public static int tm_user_icon_bg_width = 1090978207;
    public static int tm_user_icon_height = 1090978209;
    public static int tm_user_icon_inner_width = 1090978210;
    public static int tmall_header_footer_top_bottom_padding = 1090977807;
    public static int tmall_index_widget_btn_width = 1090978030;
    public static int tmall_index_widget_list_width = 1090978031;
    /**
     * This value, 2131165320, falls in a different numeric range from the tm_ and treeList_ fields
     * around it, which hold numbers near 1090977000 to 1090978300. Fields are grouped by name, not
     * by value, so neighbouring fields can sit in different ranges.
     */
    public static int trans_status_padding_top = 2131165320;
    public static int treeList_bar_ItemInfoPaddingRight = 1090977889;
    public static int treeList_face_height = 1090977896;
    public static int treeList_face_width = 1090977895;
    public static int treeList_groupHeight = 1090977897;
    public static int treeList_groupTextMarginLeft = 1090977898;
    public static int treeList_group_name_length = 1090977886;
    public static int treeList_itemHeight = 1090977887;
    public static int treeList_itemTextMarginLeft = 1090977888;
    public static int treeList_itemTextMarginTop = 1090977891;
    public static int treeList_item_right_tip_MarginRight = 1090977890;
    public static int uik_choice_height = 2131165218;
    /**
     * The uik_choice_ values are not in declaration order. uik_choice_text_size is 2131165215,
     * padding 2131165216, width 2131165217 and height 2131165218. Neighbouring names do not mean
     * neighbouring numbers.
     */
    public static int uik_choice_padding = 2131165216;
    public static int uik_choice_text_size = 2131165215;
    public static int uik_choice_width = 2131165217;
    public static int uik_divider_height = 2131165219;
    public static int uik_errorButtonHeight = 2131165203;
    public static int uik_errorButtonMargin = 2131165208;
    public static int uik_errorButtonRadius = 2131165204;
    public static int uik_errorButtonStroke = 2131165205;
    /**
     * The uik_error fields share a prefix, but their values are spread out and interleaved.
     * uik_errorTitleSize is 2131165194, uik_errorSubTitleSzie 2131165195 and
     * uik_errorButtonTextSize 2131165196, while the margin and size fields come later. Read each
     * field by name instead of stepping from one to the next.
     */
    public static int uik_errorButtonTextSize = 2131165196;
    public static int uik_errorButtonWidth = 2131165202;
    public static int uik_errorIconFontSize = 2131165198;
    public static int uik_errorIconMarginBottom = 2131165200;
    public static int uik_errorIconMarginTop = 2131165199;
    public static int uik_errorIconSize = 2131165197;
    public static int uik_errorSubTitleHeight = 2131165207;
    public static int uik_errorSubTitleSzie = 2131165195;
    public static int uik_errorTextMarginBottom = 2131165201;
    public static int uik_errorTitleHeight = 2131165206;
    public static int uik_errorTitleSize = 2131165194;
    public static int uik_progressBarMarginBottom = 2131165211;
    public static int uik_progressBarMarginTop = 2131165210;
    public static int uik_progressSize = 2131165209;
    public static int uik_progressTextSize = 2131165214;
    public static int uik_ringSize = 2131165212;
    public static int uik_ringWidth = 2131165213;
    /**
     * uikit_TS_0 through uikit_TS_7 are consecutive, from 2131165186 to 2131165193.
     * uik_errorTitleSize (2131165194) comes right after uikit_TS_7 even though it is declared
     * earlier. A range that runs past TS_7 will reach the uik_ values.
     */
    public static int uikit_TS_0 = 2131165186;
    public static int uikit_TS_1 = 2131165187;
    public static int uikit_TS_2 = 2131165188;
    public static int uikit_TS_3 = 2131165189;
    public static int uikit_TS_4 = 2131165190;
    public static int uikit_TS_5 = 2131165191;
    public static int uikit_TS_6 = 2131165192;
    public static int uikit_TS_7 = 2131165193;
    public static int view_height = 2131165241;
    /**
     * The weibosdk_dialog_ values run from 1090977792 to 1090977799 in a different order from
     * their declaration. For example, left_margin is 1090977792 and top_margin is 1090977793.
     */
    public static int weibosdk_dialog_bottom_margin = 1090977795;
    public static int weibosdk_dialog_btn_close_right_margin = 1090977796;
    public static int weibosdk_dialog_btn_close_top_margin = 1090977797;
    public static int weibosdk_dialog_left_margin = 1090977792;
    public static int weibosdk_dialog_right_margin = 1090977794;
    public static int weibosdk_dialog_title_height = 1090977799;
    public static int weibosdk_dialog_title_logo_left_margin = 1090977798;
    public static int weibosdk_dialog_top_margin = 1090977793;
    /**
     * zero_dp is an identifier like the others here. Its value, 2131165236, is not zero, so it
     * must not be used where a literal zero size is expected.
     */
    public static int zero_dp = 2131165236;
    public static int zip_dialog_padding = 2131165330;
    public static int zip_dialog_width = 2131165329;
    public static int zip_password_margin = 2131165332;
    public static int zip_prompt_margin = 2131165331;
  }

  /**
   * This class follows the same rule as Dimen: public static int fields that are not final, so
   * they can be changed at run time and are read at run time. The fields are looked up by their
   * exact names.
   */
  public static final class Color2
  {
    /**
     * colorDefault is declared first, out of the text order the other fields follow. Its value,
     * 2131361961, is not next to the values of the fields that follow it, so its position says
     * nothing about its value.
     */
    public static int colorDefault = 2131361961;
    public static int A = 2131361921;
    public static int A_orange = 2131362094;
    public static int B = 2131361922;
    public static int B_A = 2131362024;
    public static int B_B = 2131362025;
    public static int B_C = 2131362026;
    public static int B_D = 2131362027;
    public static int B_E = 2131362028;
    public static int B_F = 2131362029;
    public static int B_G = 2131362030;
    public static int B_H = 2131362031;
    public static int B_black = 2131361859;
    public static int B_black_30 = 2131361861;
    public static int B_black_50 = 2131361860;
    public static int B_black_85 = 2131361862;
    public static int B_black_light_detail_card = 2131361838;
    public static int B_black_light_mjsname = 2131361834;
    public static int B_black_light_mjstxt = 2131361833;
    public static int B_black_light_skutitle = 2131361836;
    public static int B_black_prop_value = 2131361837;
    public static int Begin = 2131362001;
    public static int C = 2131361923;
    public static int C1 = 2131361943;
    public static int C2 = 2131361944;
    public static int C3 = 2131361945;
    public static int C4 = 2131361946;
    public static int C_white = 2131361855;
    public static int C_white_20 = 2131361858;
    public static int C_white_70 = 2131361856;
    public static int C_white_90 = 2131361857;
    public static int D = 2131361924;
    public static int D_black_light_1 = 2131361863;
    public static int D_half_black_light_1 = 2131361864;
    public static int E = 2131361925;
    public static int E_30 = 2131361926;
    public static int E_black_light_3 = 2131361866;
    public static int F = 2131361927;
    public static int F_A = 2131362010;
    public static int F_B = 2131362011;
    public static int F_C = 2131362012;
  }
}
