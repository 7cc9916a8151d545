package com.tmall.wireless.plugin;

// Holds drawable resource identifiers.
public final class PluginResources {

    /**
     * Each value is an Android resource ID, which packs three fields into one int as 0xPPTTEEEE: a
     * package byte, a type byte and an entry number. The fields are static but not final, so they
     * are not compile-time constants. Readers load the current value at run time, and any
     * assignment made elsewhere changes what every later reader sees. None of these fields can be
     * used as a case label in a switch. Fields are sorted by name, not by value, and two package
     * bytes are interleaved in that order. A new name placed alphabetically must therefore take
     * its value from the resource table it refers to, not from the line above it plus one.
     */
    public static final class DrawableIds {
        /**
         * 2130837967 is 0x7F0201CF: package 0x7F, type 0x02, entry 0x01CF. Every value from
         * 2130837504 (0x7F020000) through 2130903039 (0x7F02FFFF) carries package byte 0x7F, the
         * byte the Android build tools give the application's own package.
         */
        public static int spinner_item_text_color = 2130837967;
        public static int splash_copyright = 2130837968;
        public static int splash_logo = 2130837969;
        public static int splash_slogan = 2130837970;
        public static int split_dot = 2130837971;
        public static int star_bad = 2130837972;
        public static int star_good = 2130837973;
        public static int star_null = 2130837974;
        public static int svip_close_btn = 2130837975;
        public static int svip_new = 2130837976;
        public static int switch_button_off = 2130837977;
        public static int switch_down = 2130837978;
        public static int tao_mag_icon = 2130837979;
        public static int taoapp_icon_alpha0 = 2130837980;
        public static int tb_bg_actionbar = 2130837981;
        public static int tb_bg_maintab_nor = 2130837982;
        public static int tb_bg_maintab_selected = 2130837983;
        public static int tb_bk_my_top = 2130837984;
        public static int tb_btn_detail_addtocart_nor = 2130837985;
        public static int tb_btn_detail_addtocart_press = 2130837986;
        public static int tb_btn_detail_buynow_disable = 2130837987;
        public static int tb_btn_detail_buynow_nor = 2130837988;
        public static int tb_btn_detail_buynow_press = 2130837989;
        public static int tb_btn_login_orange_normal = 2130837990;
        public static int tb_btn_login_white_normal = 2130837991;
        public static int tb_btn_login_white_press = 2130837992;
        public static int tb_icon_actionbar_back = 2130837993;
        public static int tb_icon_actionbar_more = 2130837994;
        public static int tb_icon_actionbar_refresh_48 = 2130837995;
        public static int tb_icon_detail_more = 2130837996;
        public static int tb_icon_home_message_icon = 2130837997;
        public static int tb_icon_home_qrcode_normal = 2130837998;
        public static int tb_icon_more_cart_56 = 2130837999;
        public static int tb_icon_more_home_56 = 2130838000;
        public static int tb_icon_more_msg_56 = 2130838001;
        public static int tb_icon_more_my_56 = 2130838002;
        public static int tb_icon_more_nearby_56 = 2130838003;
        public static int tb_icon_more_servers_56 = 2130838004;
        public static int tb_icon_more_wangwang_56 = 2130838005;
        public static int tb_icon_more_weitao_56 = 2130838006;
        public static int tb_shadow_overflow = 2130838007;
        public static int tel = 2130838008;
        public static int text_1111 = 2130838009;
        public static int text_1111_selected = 2130838010;
        public static int tf_account_settings_advance_icon = 2130838011;
        public static int tf_account_settings_number_bg = 2130838012;
        public static int tf_advance_icon = 2130838013;
        public static int tf_anim_config_bg = 2130838014;
        public static int tf_empty_common_icon = 2130838015;
        public static int tf_header_mask = 2130838016;
        public static int tf_ic_comment = 2130838017;
        public static int tf_ic_like = 2130838018;
        public static int tf_ic_message_arrow = 2130838019;
        public static int tf_lottery_bar_bg = 2130838020;
        public static int tf_message_count_bg = 2130838021;
        public static int tf_message_count_more_bg = 2130838022;
        public static int tf_pubaccount_button_guanzhu_bg = 2130838023;
        public static int tf_pubaccount_head = 2130838024;
        public static int tf_qrcode_close = 2130838025;
        public static int tf_recommand_bottom_bg = 2130838026;
        public static int tf_recommand_bottom_btn_bg = 2130838027;
        public static int tf_setting_item_bg = 2130838028;
        public static int tf_setting_item_bottom_bg = 2130838029;
        public static int tf_setting_item_mid_bg = 2130838030;
        public static int tf_setting_item_top_bg = 2130838031;
        public static int tf_view_follow_bg = 2130838032;
        public static int tf_view_follow_dw = 2130838033;
        public static int tf_view_follow_nm = 2130838034;
        public static int ticket_progress_horizontal = 2130838035;
        public static int tickets_tab_indicator = 2130838036;
        public static int tickets_tab_selected = 2130838037;
        public static int tickets_tab_selected_pressed = 2130838038;
        public static int tickets_tab_unselected = 2130838039;
        public static int tickets_tab_unselected_pressed = 2130838040;
        /**
         * The package byte changes here. 1090650144 is 0x41020020: package 0x41, type 0x02, entry
         * 0x0020. Looking up such an ID needs a Resources instance whose assets include package
         * 0x41. Where that package is not loaded, getDrawable throws Resources.NotFoundException.
         * Type bytes are numbered separately within each package, so the 0x02 shared with the 0x7F
         * values does not by itself tie the two ranges together.
         */
        public static int tm_11caleandar_over_bg = 1090650144;
        public static int tm_11caleandar_title_bg = 1090650145;
        public static int tm_11caleandar_title_date_haisheng = 1090650146;
        public static int tm_11caleandar_title_date_logo = 1090650147;
        public static int tm_11caleandar_title_date_tian = 1090650148;
        public static int tm_11caleandar_title_light1 = 1090650149;
        public static int tm_11caleandar_title_light2 = 1090650150;
        public static int tm_11caleandar_title_light3 = 1090650151;
        public static int tm_11caleandar_title_time_bg = 1090650152;
        public static int tm_11caleandar_title_time_deadtime = 1090650153;
        public static int tm_11caleandar_title_time_logo = 1090650154;
        public static int tm_11caleandar_title_time_maohao = 1090650155;
        public static int tm_11calendar_action_over = 1090650156;
        public static int tm_11calendar_all_buy = 1090650157;
        public static int tm_11calendar_buy_over = 1090650158;
        public static int tm_11calendar_list_group_day = 1090650159;
        public static int tm_11calendar_list_group_time = 1090650160;
        public static int tm_11calendar_new = 1090650161;
        public static int tm_11calendar_share_thumb = 1090650162;
        public static int tm_11calendar_soldout_timeline_bg = 1090650163;
        public static int tm_11calendar_timelien_repeat = 1090650164;
        public static int tm_888888grey_rect = 1090650165;
        public static int tm_address_item_bg_selected = 1090650166;
        public static int tm_bar_bg_selector = 1090650167;
        public static int tm_bg_btn_pin = 1090650168;
        public static int tm_bg_btn_pin_pin = 1090650169;
        public static int tm_bg_btn_pin_pinned = 1090650170;
        public static int tm_bg_discount = 1090650171;
        public static int tm_bg_label = 1090650172;
        public static int tm_bg_label_reverse = 1090650173;
        public static int tm_bg_post_detail_label = 1090650174;
        public static int tm_bg_post_detail_label_negative = 1090650175;
        public static int tm_bg_post_label_logobg = 1090650176;
        public static int tm_bg_round_border = 1090650177;
        public static int tm_bg_share_open = 1090650178;
        public static int tm_bg_yellow_searchbrand_normal = 1090650179;
        public static int tm_bg_yellow_searchbrand_press = 1090650180;
        public static int tm_border_theme = 1090650181;
        public static int tm_btn_black_selector = 1090650182;
        public static int tm_btn_gri_bg = 1090650183;
        public static int tm_btn_gri_bg_nor = 1090650184;
        public static int tm_btn_gri_bg_pre = 1090650185;
        public static int tm_btn_menu_item_press = 1090650186;
        public static int tm_btn_menu_item_selector = 1090650187;
        public static int tm_btn_red_bg = 1090650188;
        public static int tm_btn_red_bg_nor = 1090650189;
        public static int tm_btn_red_bg_pre = 1090650190;
        public static int tm_btn_search_clear_selector = 1090650191;
        public static int tm_btn_search_favorite_entrance = 1090650192;
        public static int tm_btn_sonic_again = 1090650193;
        public static int tm_btn_sonic_buy = 1090650194;
        public static int tm_btn_sonic_normal = 1090650195;
        public static int tm_btn_sonic_start = 1090650196;
        public static int tm_btn_white_bg = 1090650197;
        public static int tm_btn_white_bg_nor = 1090650198;
        public static int tm_btn_white_bg_pre = 1090650199;
        public static int tm_checkbox = 1090650200;
        public static int tm_collection_on = 1090650201;
        public static int tm_common_black_selector = 1090650202;
        public static int tm_dialog_bg = 1090650203;
        public static int tm_dialog_default_icon = 1090650204;
        public static int tm_dialog_divider = 1090650205;
        public static int tm_dialog_err_icon = 1090650206;
        public static int tm_dialog_suc_icon = 1090650207;
        public static int tm_feedflow_more_down = 1090650208;
        public static int tm_feedflow_more_up = 1090650209;
        public static int tm_filter_0 = 1090650210;
        public static int tm_filter_1 = 1090650211;
        public static int tm_filter_5 = 1090650212;
        public static int tm_filter_6 = 1090650213;
        public static int tm_filter_normal = 1090650214;
        public static int tm_forward_bg = 1090650215;
        public static int tm_forward_logo = 1090650216;
        public static int tm_grey_rect = 1090650217;
        public static int tm_grey_rect_with_solid = 1090650218;
        public static int tm_homepage_arrow = 1090650219;
        public static int tm_ic_expression_down = 1090650220;
        public static int tm_ic_expression_up = 1090650221;
        public static int tm_icon_arrowdown = 1090650222;
        public static int tm_icon_grid_picture = 1090650223;
        public static int tm_icon_list_picture = 1090650224;
        public static int tm_icon_points = 1090650225;
        public static int tm_icon_post_header_banner_mask = 1090650226;
        public static int tm_icon_share_arrow_left = 1090650227;
        public static int tm_icon_share_arrow_right = 1090650228;
        public static int tm_icon_share_send = 1090650229;
        public static int tm_icon_sina_weibo_68 = 1090650230;
        public static int tm_image_filter_bar_bg = 1090650231;
        public static int tm_image_filter_bar_btn = 1090650232;
        public static int tm_image_filter_bar_cancel = 1090650233;
        public static int tm_image_filter_bar_confirm = 1090650234;
        public static int tm_image_filter_bar_divider = 1090650235;
        public static int tm_image_filter_bar_split = 1090650236;
        public static int tm_image_filter_bottom = 1090650237;
        public static int tm_image_filter_btn = 1090650238;
        public static int tm_image_filter_default = 1090650239;
        public static int tm_image_filter_pro = 1090650240;
        public static int tm_image_filter_rotate = 1090650241;
        public static int tm_image_filter_rotate_default = 1090650242;
        public static int tm_image_filter_rotate_pressed = 1090650243;
        public static int tm_image_filter_selected = 1090650244;
        public static int tm_image_filter_top = 1090650245;
        public static int tm_item_click_selector = 1090650246;
        public static int tm_label_add = 1090650247;
        public static int tm_label_cancel = 1090650248;
        public static int tm_label_clear_history = 1090650249;
        public static int tm_label_hint_bg = 1090650250;
        public static int tm_label_history = 1090650251;
        public static int tm_label_search = 1090650252;
        public static int tm_link_copy = 1090650253;
        public static int tm_pic_mode_default_icon = 1090650254;
        public static int tm_popup_bg = 1090650255;
        public static int tm_post_action_btn_bg_normal = 1090650256;
        public static int tm_post_action_btn_bg_press = 1090650257;
        public static int tm_post_action_btn_bg_selector = 1090650258;
        public static int tm_post_comment = 1090650259;
        public static int tm_post_detail_expression_selector = 1090650260;
        public static int tm_post_detail_input_up = 1090650261;
        public static int tm_post_detail_overflow_selector = 1090650262;
        public static int tm_post_detail_reply_down = 1090650263;
        public static int tm_post_detail_reply_up = 1090650264;
        public static int tm_post_detail_send_selector = 1090650265;
        public static int tm_post_has_like = 1090650266;
        public static int tm_post_has_like_small = 1090650267;
        public static int tm_post_keyboard = 1090650268;
        public static int tm_post_label_detail_header_brand_bg = 1090650269;
        public static int tm_post_label_hint = 1090650270;
        public static int tm_post_label_join = 1090650271;
        public static int tm_post_like = 1090650272;
        public static int tm_post_like_small = 1090650273;
        public static int tm_post_profile_yellow_selector = 1090650274;
        public static int tm_progress_small_white = 1090650275;
        public static int tm_progress_white_16 = 1090650276;
        public static int tm_pull_to_refresh_tmall = 1090650277;
        public static int tm_ratingbar_drawable = 1090650278;
        public static int tm_ratingbar_drawable_large = 1090650279;
        public static int tm_red_btn = 1090650280;
        public static int tm_round = 1090650281;
        public static int tm_search_666666grey_rect = 1090650282;
        public static int tm_search_close = 1090650283;
        public static int tm_search_collection_on = 1090650284;
        public static int tm_search_del = 1090650285;
        public static int tm_search_delete_rect = 1090650286;
        public static int tm_search_fav_normal = 1090650287;
        public static int tm_search_fav_press = 1090650288;
        public static int tm_search_filter_highlight_bg = 1090650289;
        public static int tm_search_filter_highlight_parent_bg = 1090650290;
        public static int tm_search_filter_normal_bg = 1090650291;
        public static int tm_search_filter_normal_parent_bg = 1090650292;
        public static int tm_search_footer_selector = 1090650293;
        public static int tm_search_input_bg = 1090650294;
        public static int tm_search_list_selector = 1090650295;
        public static int tm_search_new_tips_bg = 1090650296;
        public static int tm_search_pagenum_left = 1090650297;
        public static int tm_search_pagenum_right = 1090650298;
        public static int tm_search_result_arrow_down = 1090650299;
        public static int tm_search_result_arrow_down_highlight = 1090650300;
        public static int tm_search_result_price = 1090650301;
        public static int tm_search_result_price_up = 1090650302;
        public static int tm_search_selected = 1090650303;
        public static int tm_search_shop_dash = 1090650304;
        public static int tm_search_shop_grey_rect = 1090650305;
        public static int tm_search_size_persional_cat_header = 1090650306;
        public static int tm_search_size_persional_close_bg = 1090650307;
        public static int tm_search_size_persional_edit_pen_icon = 1090650308;
        public static int tm_search_size_persional_guide = 1090650309;
        public static int tm_search_size_persional_open_bg = 1090650310;
        public static int tm_search_size_persional_open_btn = 1090650311;
        public static int tm_search_size_persional_sku_suggest_icon = 1090650312;
        public static int tm_search_size_persional_suggest_prefix = 1090650313;
        public static int tm_search_size_persional_suggest_suffix = 1090650314;
        public static int tm_search_size_persional_unenabled_btn = 1090650315;
        public static int tm_search_size_persional_unenabled_text = 1090650316;
        public static int tm_search_size_personal_edit_rct = 1090650317;
        public static int tm_search_size_personal_sku_suggest_rct = 1090650318;
        public static int tm_search_size_rect = 1090650319;
        public static int tm_search_suggest_arrow = 1090650320;
        public static int tm_search_suggest_refresh = 1090650321;
        public static int tm_search_tab_selector = 1090650322;
        public static int tm_search_view_tab_bg = 1090650323;
        public static int tm_search_view_tab_left_normal = 1090650324;
        public static int tm_search_view_tab_left_press = 1090650325;
        public static int tm_search_view_tab_right_normal = 1090650326;
        public static int tm_search_view_tab_right_press = 1090650327;
        public static int tm_segment_button = 1090650328;
        public static int tm_segment_radio_left = 1090650329;
        public static int tm_segment_radio_middle = 1090650330;
        public static int tm_segment_radio_right = 1090650331;
        public static int tm_shine_pic_footer_selector = 1090650332;
        public static int tm_sonic_rect = 1090650333;
        public static int tm_tab_bar_indicator = 1090650334;
        public static int tm_tag_point = 1090650335;
        public static int tm_tip_bg = 1090650336;
        /**
         * tm_uik_arrow is 1090650337 (0x410200E1), while uik_arrow further down is 2130838046
         * (0x7F02021E). The similar names point into different packages, so using one in place of
         * the other loads a different drawable or fails the lookup.
         */
        public static int tm_uik_arrow = 1090650337;
        /**
         * tm_uik_list_logo is 1090650338 (0x410200E2) and uik_list_logo is 2130838053
         * (0x7F020225). As with the arrow pair, these are separate entries in separate packages.
         */
        public static int tm_uik_list_logo = 1090650338;
        public static int tm_view_home_single_row_item_selector = 1090650339;
        public static int tm_wangxin_shanchu_nm = 1090650340;
        public static int tm_white = 1090650341;
        public static int tm_whitebg_text_selector = 1090650342;
        public static int tmall_address_box_bg = 1090650343;
        public static int tmall_address_box_checked = 1090650344;
        public static int tmall_attention = 1090650345;
        public static int tmall_bar_bg = 1090650346;
        public static int tmall_bar_button_bg_press = 1090650347;
        public static int tmall_bar_segmentation = 1090650348;
        public static int tmall_bg_main_search = 1090650349;
        public static int tmall_bg_personcenter = 1090650350;
        public static int tmall_bg_search_filter_1 = 1090650351;
        public static int tmall_bg_search_filter_2 = 1090650352;
        public static int tmall_blacknumberbg = 1090650353;
        public static int tmall_btn_bar_back = 1090650354;
        public static int tmall_btn_search_clear_nor = 1090650355;
        public static int tmall_btn_search_clear_press = 1090650356;
        public static int tmall_button_again = 1090650357;
        public static int tmall_button_arrow_horizental = 1090650358;
        public static int tmall_button_backtoday = 1090650359;
        public static int tmall_button_black_nor = 1090650360;
        public static int tmall_button_black_press = 1090650361;
        public static int tmall_button_close = 1090650362;
        public static int tmall_button_draw = 1090650363;
        public static int tmall_button_future = 1090650364;
        public static int tmall_button_lift_nor = 1090650365;
        public static int tmall_button_lift_pre = 1090650366;
        public static int tmall_button_nor = 1090650367;
        public static int tmall_button_outside = 1090650368;
        public static int tmall_button_press = 1090650369;
        public static int tmall_button_right_nor = 1090650370;
        public static int tmall_button_right_pre = 1090650371;
        public static int tmall_button_tomorrow = 1090650372;
        public static int tmall_button_unclick = 1090650373;
        public static int tmall_cat_cry = 1090650374;
        public static int tmall_cat_expand_down = 1090650375;
        public static int tmall_cat_expand_up = 1090650376;
        public static int tmall_cat_happy = 1090650377;
        public static int tmall_category_dividing = 1090650378;
        public static int tmall_category_sub_close = 1090650379;
        public static int tmall_channel_bg = 1090650380;
        public static int tmall_checkbox_off = 1090650381;
        public static int tmall_checkbox_on = 1090650382;
        public static int tmall_checkbox_on_disable = 1090650383;
        public static int tmall_click = 1090650384;
        public static int tmall_curve1 = 1090650385;
        public static int tmall_curve2 = 1090650386;
        public static int tmall_curve3 = 1090650387;
        public static int tmall_curve4 = 1090650388;
        public static int tmall_downarrows = 1090650389;
        public static int tmall_icon_bar_refresh_loading = 1090650390;
        public static int tmall_icon_blank = 1090650391;
        public static int tmall_icon_favorite_empty = 1090650392;
        public static int tmall_icon_more = 1090650393;
        public static int tmall_icon_option_more = 1090650394;
        public static int tmall_icon_ranking = 1090650395;
        public static int tmall_icon_rating_empty = 1090650396;
        public static int tmall_icon_rating_empty_large = 1090650397;
        public static int tmall_icon_rating_full = 1090650398;
        public static int tmall_icon_rating_full_large = 1090650399;
        public static int tmall_icon_scanner_history_search_empty = 1090650400;
        public static int tmall_icon_search = 1090650401;
        public static int tmall_icon_user_level_1 = 1090650402;
        public static int tmall_icon_user_level_2 = 1090650403;
        public static int tmall_icon_user_level_3 = 1090650404;
        public static int tmall_icon_user_level_4 = 1090650405;
        public static int tmall_info = 1090650406;
        public static int tmall_longitudinal_dividing_lines = 1090650407;
        public static int tmall_med_nor = 1090650408;
        public static int tmall_med_pre = 1090650409;
        public static int tmall_menu_cart = 1090650410;
        public static int tmall_menu_item_bg = 1090650411;
        public static int tmall_menu_like = 1090650412;
        public static int tmall_menu_login = 1090650413;
        public static int tmall_menu_setting = 1090650414;
        public static int tmall_menu_shadow = 1090650415;
        public static int tmall_mytmall_divider = 1090650416;
        public static int tmall_pricebackground = 1090650417;
        public static int tmall_pricebg_grey = 1090650418;
        public static int tmall_search_bar_clear_input = 1090650419;
        public static int tmall_search_filter_tips_arror = 1090650420;
        public static int tmall_search_result_dividing_lines = 1090650421;
        public static int tmall_search_result_input = 1090650422;
        public static int tmall_separator = 1090650423;
        public static int tmall_sharp_bg = 1090650424;
        public static int tmall_sharpgrey_bg = 1090650425;
        public static int tmall_shoppingcart = 1090650426;
        public static int tmall_soldout = 1090650427;
        public static int tmall_sonic_arrow = 1090650428;
        public static int tmall_supermarket = 1090650429;
        public static int tmall_t1 = 1090650430;
        public static int tmall_t2 = 1090650431;
        public static int tmall_t3 = 1090650432;
        public static int tmall_tomorrow = 1090650433;
        public static int tmall_tree_list_group_bg = 1090650434;
        public static int tmall_user_icon_default = 1090650435;
        public static int tmall_widget_cat1 = 1090650436;
        /**
         * The order switches back to package 0x7F here. 2130838041 is 0x7F020219, one past
         * tickets_tab_unselected_pressed at 2130838040 (0x7F020218). The 0x7F run continues as if
         * the 0x41 block in between were not there.
         */
        public static int trade_actionbar_share = 2130838041;
        /**
         * transparent has no tm_ or tmall_ prefix, yet 1090650446 is 0x4102014E, a package-0x41
         * entry. A name's prefix does not determine which package byte its value carries. Its
         * entry 0x14E is also above the last vpi__ value, 0x41020149, so the 0x41 numbers in this
         * class do not form a dense sequence.
         */
        public static int transparent = 1090650446;
        /**
         * 2130838085 is 0x7F020245, well beyond its neighbors: tupian_bg on the next line is
         * 2130838043 (0x7F02021B). Sorting by name therefore places values far out of numeric
         * order even within one package.
         */
        public static int translucent_background = 2130838085;
        /**
         * tupian_bg at 2130838043 follows trade_actionbar_share at 2130838041, and no field here
         * holds 2130838042. An entry number cannot be inferred by counting from adjacent fields.
         */
        public static int tupian_bg = 2130838043;
        public static int tupian_bg1 = 2130838044;
        public static int tupian_bg_tmall = 2130838045;
        public static int uik_arrow = 2130838046;
        public static int uik_button_error = 2130838047;
        public static int uik_error_img = 2130838048;
        public static int uik_filter_group_dw = 2130838049;
        public static int uik_filter_group_nm = 2130838050;
        public static int uik_icon_selected = 2130838051;
        public static int uik_imagesave_btn = 2130838052;
        public static int uik_list_logo = 2130838053;
        public static int uik_loading_icon = 2130838054;
        public static int uik_loading_progress = 2130838055;
        public static int uik_shape_waitview = 2130838056;
        public static int uikit_button_bg_normal = 2130838057;
        public static int uikit_button_text_normal = 2130838058;
        public static int uikit_filter_fold = 2130838059;
        public static int uikit_filter_unfold_gray = 2130838060;
        public static int uikit_filter_unfold_orange = 2130838061;
        public static int uikit_input_delete = 2130838062;
        public static int uikit_shape_button_normal_ds = 2130838063;
        public static int uikit_shape_button_normal_dw = 2130838064;
        public static int uikit_shape_button_normal_nm = 2130838065;
        public static int uikit_tbsearch_fragment_edit_background = 2130838066;
        public static int uikit_tbsearch_search_btn = 2130838067;
        /**
         * The 0x41 run resumes at 1090650437 (0x41020145), directly after tmall_widget_cat1 at
         * 1090650436 (0x41020144). It runs through 1090650441 (0x41020149) on the last field.
         */
        public static int vpi__tab_indicator = 1090650437;
        public static int vpi__tab_selected_focused_holo = 1090650438;
        public static int vpi__tab_selected_holo = 1090650439;
        public static int vpi__tab_selected_pressed_holo = 1090650440;
        public static int vpi__tab_unselected_focused_holo = 1090650441;
    }
}
