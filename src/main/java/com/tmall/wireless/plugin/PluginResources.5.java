package com.tmall.wireless.plugin;

// Generated resource class. The nested StringIds class declares integer
// identifiers for string resources.
public final class PluginResources {
    /**
     * Every field here is a static int with no final modifier, so none is a compile-time constant.
     * Java will not inline them into callers, and each use reads the field at run time. That also
     * means they cannot serve as case labels in a switch statement, which needs constant
     * expressions; callers must compare with if/else instead. Assigning a new value to a field
     * changes what every later read sees, with no recompilation of the code that uses it.
     */
    public static final class StringIds {
        /**
         * Fields are declared in alphabetical order of their names, not in order of value. For
         * example, tf_look_sub is 2131231223 while the next field, tf_may_interest, is 2131231156.
         * Neighbouring declarations therefore say nothing about neighbouring ids, and no id should
         * be computed from another by adding an offset.
         */
        public static int tf_look_sub = 2131231223;
        public static int tf_may_interest = 2131231156;
        public static int tf_menu_blowing = 2131231234;
        public static int tf_menu_qrcode = 2131231236;
        public static int tf_menu_search = 2131231235;
        public static int tf_menu_square = 2131231233;
        public static int tf_more_his_follows = 2131231253;
        public static int tf_msg = 2131231160;
        public static int tf_msg_list_title = 2131231159;
        public static int tf_my_comment_list_empty = 2131231173;
        public static int tf_my_fav = 2131231133;
        public static int tf_my_favour_list_empty = 2131231171;
        public static int tf_my_favours = 2131231238;
        public static int tf_my_favs = 2131231226;
        public static int tf_my_follow = 2131231210;
        public static int tf_my_follow_sub = 2131231211;
        public static int tf_my_follows = 2131231240;
        public static int tf_my_msg_center = 2131231134;
        public static int tf_my_reply_comment = 2131231135;
        public static int tf_no_account = 2131231139;
        public static int tf_no_contact_info = 2131231208;
        public static int tf_no_network = 2131231102;
        public static int tf_not_follow = 2131231174;
        public static int tf_not_supportwxmsg = 2131231161;
        public static int tf_official = 2131231216;
        public static int tf_official_sub = 2131231217;
        public static int tf_operation_failed = 2131231179;
        public static int tf_please_insert_sd = 2131231187;
        /**
         * The popup ids run 2131231055 to 2131231058 by value (feed, reply, cancel, save_image),
         * which is not their alphabetical order here. Any code that walks these by value gets a
         * different sequence from reading the declarations top to bottom.
         */
        public static int tf_popup_cancel = 2131231057;
        public static int tf_popup_feed = 2131231055;
        public static int tf_popup_reply = 2131231056;
        public static int tf_popup_save_image = 2131231058;
        public static int tf_private_settings = 2131231227;
        public static int tf_private_settings_favour = 2131231230;
        public static int tf_private_settings_favour_sub = 2131231231;
        public static int tf_private_settings_follow = 2131231228;
        public static int tf_private_settings_follow_sub = 2131231229;
        public static int tf_pubaccount_attension_fail = 2131231125;
        public static int tf_pubaccount_bar_title = 2131231096;
        public static int tf_pubaccount_btn_attension = 2131231097;
        public static int tf_pubaccount_btn_cancel_attension = 2131231098;
        public static int tf_pubaccount_cancel_attension_fail = 2131231126;
        public static int tf_pubaccount_new_seed_count = 2131231100;
        public static int tf_pubaccount_text_attensionNO = 2131231099;
        public static int tf_qrcode = 2131231143;
        public static int tf_qrcode_name_card = 2131231142;
        public static int tf_qrcode_scan = 2131231218;
        public static int tf_qrcode_scan_sub = 2131231219;
        public static int tf_receive_push = 2131231148;
        public static int tf_receive_push_detail = 2131231149;
        public static int tf_received_like = 2131231162;
        public static int tf_recently_follow = 2131231165;
        public static int tf_recently_get_failed = 2131231167;
        public static int tf_recently_not_follow = 2131231166;
        public static int tf_recommend = 2131231214;
        public static int tf_recommend_feeds = 2131231252;
        public static int tf_recommend_sub = 2131231215;
        public static int tf_recommend_tofollow = 2131231127;
        public static int tf_remove_feed_start = 2131231070;
        public static int tf_remove_feed_success = 2131231071;
        public static int tf_reply_coment_already_deleted = 2131231178;
        public static int tf_reply_comment_list_empty = 2131231172;
        public static int tf_reply_none = 2131231059;
        public static int tf_reply_prefix = 2131231061;
        public static int tf_reply_refresh_prop = 2131231060;
        public static int tf_save_image_failed = 2131231145;
        public static int tf_save_image_success = 2131231144;
        public static int tf_search = 2131231220;
        public static int tf_search_account_result_empty = 2131231131;
        public static int tf_search_edittext_hint = 2131231130;
        public static int tf_search_sub = 2131231221;
        public static int tf_select_follow_all = 2131231128;
        public static int tf_select_nonpic = 2131231209;
        public static int tf_send = 2131231157;
        public static int tf_send_item = 2131231170;
        public static int tf_setting_link = 2131231146;
        public static int tf_share_to_friend = 2131231147;
        public static int tf_skip = 2131231129;
        public static int tf_square_aboutme_all = 2131231247;
        public static int tf_square_aboutme_buy = 2131231245;
        public static int tf_square_aboutme_favorite = 2131231244;
        public static int tf_square_aboutme_like = 2131231246;
        public static int tf_square_aboutme_subtitle = 2131231243;
        public static int tf_square_aboutme_title = 2131231242;
        public static int tf_square_btn_follow = 2131231248;
        public static int tf_square_btn_followed = 2131231249;
        public static int tf_square_load_error = 2131231251;
        public static int tf_square_search_hint = 2131231250;
        public static int tf_subscription = 2131231224;
        public static int tf_switch_array = 2131231155;
        public static int tf_ta_favours = 2131231239;
        public static int tf_ta_follows = 2131231241;
        public static int tf_talk_with_ww = 2131231232;
        public static int tf_tv_lasted_review = 2131231074;
        public static int tf_update_wangxin = 2131231184;
        public static int tf_updated = 2131231076;
        public static int tf_updated_broadcast = 2131231075;
        /**
         * tickets_url has no tf_ or tm_ prefix but sits in the same numeric range as the tf_
         * entries. Its value is an integer identifier like every other field here, not the text of
         * a URL; the string itself only comes from looking this id up.
         */
        public static int tickets_url = 2131231402;
        /**
         * From here on, the tm_ entries use a second numeric range, roughly 1091043336 to
         * 1091044213, well below the 2131231xxx values above. Code that checks, sorts or maps
         * these ids must accept both ranges and must not assume all ids share one leading part.
         */
        public static int tm_11calendar_home_page_actionbar_title = 1091044197;
        public static int tm_account_follower_num_format = 1091043691;
        public static int tm_action_settings = 1091043376;
        public static int tm_actionbar_activity_not_found = 1091043336;
        public static int tm_active_city = 1091043819;
        public static int tm_activity_post_create_title = 1091044113;
        public static int tm_activity_post_title = 1091044112;
        /**
         * Names are used exactly as declared, including their spelling. Renaming a field changes
         * the identifier every caller compiles against, even though the numeric value stays the
         * same.
         */
        public static int tm_appwidget_timeline_toast_is_refreshing = 1091043435;
        public static int tm_bady_info_avatar_desc = 1091043943;
        public static int tm_bady_info_avatar_empty = 1091043944;
        public static int tm_bady_info_birth_invaild = 1091043955;
        public static int tm_bady_info_day_of_birth_desc = 1091043951;
        public static int tm_bady_info_day_of_birth_desc_hint = 1091043953;
        public static int tm_bady_info_day_of_birth_empty = 1091043952;
        public static int tm_bady_info_day_of_birth_extra_desc = 1091043954;
        public static int tm_bady_info_gender_desc = 1091043947;
        public static int tm_bady_info_gender_desc_1 = 1091043949;
        public static int tm_bady_info_gender_desc_2 = 1091043950;
        public static int tm_bady_info_gender_desc_empty = 1091043948;
        public static int tm_bady_info_mofidy = 1091043940;
        public static int tm_bady_info_mofidy_finish = 1091043942;
        public static int tm_bady_info_name_desc = 1091043945;
        public static int tm_bady_info_name_empty = 1091043946;
        public static int tm_bady_info_not_empty = 1091043941;
        public static int tm_bady_info_upload_avatar_failed = 1091043957;
        public static int tm_bady_info_upload_avatar_progress = 1091043956;
        public static int tm_bady_info_upload_info_failed = 1091043959;
        public static int tm_bady_info_upload_info_progress = 1091043958;
        public static int tm_bady_info_upload_info_success = 1091043960;
        public static int tm_commit_post_create_label_less = 1091044115;
        public static int tm_commit_post_create_label_more = 1091044116;
        public static int tm_commit_post_create_no_label = 1091044114;
        public static int tm_commit_post_detail_delete_reply = 1091044105;
        public static int tm_commit_post_detail_edit_hint = 1091044106;
        public static int tm_commit_post_detail_hint = 1091044098;
        public static int tm_commit_post_detail_info_title = 1091044097;
        public static int tm_commit_post_detail_reply_empty = 1091044104;
        public static int tm_commit_post_detail_reply_failed = 1091044100;
        public static int tm_commit_post_detail_reply_progress = 1091044099;
        public static int tm_commit_post_detail_request_failed = 1091044101;
        public static int tm_commit_post_detail_request_progress = 1091044103;
        public static int tm_commit_post_detail_request_success = 1091044102;
        public static int tm_commit_post_info = 1091044095;
        public static int tm_commit_post_info_edit = 1091044096;
        public static int tm_commit_post_info_failed = 1091044091;
        public static int tm_commit_post_info_no_permission = 1091044094;
        public static int tm_commit_post_info_progress = 1091044093;
        public static int tm_commit_post_info_success = 1091044092;
        public static int tm_commit_postv2_detail_hint = 1091044109;
        public static int tm_commit_postv2_detail_info_title = 1091044110;
        public static int tm_disconnect_bluetooth_headset = 1091043991;
        public static int tm_disconnect_headset = 1091043992;
        public static int tm_favorite_mtop_title = 1091043705;
        public static int tm_get_activity_fail = 1091044000;
        public static int tm_headset_disconnected = 1091043993;
        public static int tm_image_filter_beauty = 1091044185;
        public static int tm_image_filter_bw = 1091044192;
        public static int tm_image_filter_colorful = 1091044190;
        public static int tm_image_filter_excellent = 1091044189;
        public static int tm_image_filter_film = 1091044187;
        public static int tm_image_filter_lomo = 1091044191;
        public static int tm_image_filter_oldtime = 1091044186;
        public static int tm_image_filter_ori = 1091044184;
        public static int tm_image_filter_save_image_2_file = 1091044193;
        public static int tm_image_filter_sunrise = 1091044188;
        public static int tm_international_brand = 1091043445;
        public static int tm_loginurl = 1091043926;
        public static int tm_md__drawerClosedIndicatorDesc = 1091043384;
        public static int tm_md__drawerOpenIndicatorDesc = 1091043383;
        public static int tm_menu_exist = 1091043707;
        public static int tm_menu_refresh = 1091043706;
        public static int tm_menu_scanner_history = 1091043711;
        public static int tm_menu_scanner_main = 1091043712;
        public static int tm_menu_scanner_shopping_cart = 1091043713;
        public static int tm_menu_update = 1091043708;
        public static int tm_message_box_actionbar_title = 1091044179;
        public static int tm_message_box_emgpty = 1091044180;
        public static int tm_message_box_qita = 1091044183;
        public static int tm_message_box_tianmaotuijian = 1091044182;
        public static int tm_message_box_wuliu = 1091044181;
        public static int tm_network_change_tip_1 = 1091043816;
        public static int tm_network_change_tip_2 = 1091043817;
        public static int tm_network_change_tip_2_wlan = 1091043818;
        public static int tm_pay_order_status_no_sub_orders_info = 1091043908;
        public static int tm_pay_order_status_sub_orders_info_failed = 1091043909;
        public static int tm_post_activity_detail_left_count = 1091044108;
        public static int tm_post_activity_detail_post_count = 1091044107;
        public static int tm_post_empty = 1091044139;
        public static int tm_post_joiners_count = 1091044138;
        public static int tm_post_label_activity = 1091044129;
        public static int tm_post_label_add_hint = 1091044126;
        public static int tm_post_label_all = 1091044127;
        public static int tm_post_label_brand = 1091044128;
        public static int tm_post_label_hint = 1091044117;
        public static int tm_post_label_join = 1091044172;
        public static int tm_post_label_location = 1091044131;
        public static int tm_post_label_others = 1091044132;
        public static int tm_post_label_personal = 1091044130;
        public static int tm_post_label_title = 1091044125;
        public static int tm_post_lable_add_request = 1091044121;
        public static int tm_post_lable_add_request_failed = 1091044122;
        public static int tm_post_lable_add_request_format = 1091044123;
        public static int tm_post_lable_add_request_format_1 = 1091044124;
        public static int tm_post_menu_send = 1091044171;
        public static int tm_post_picture_count = 1091044167;
        public static int tm_post_profile_like_by_ta = 1091044170;
        public static int tm_post_profile_tab_fav_name = 1091044137;
        public static int tm_post_profile_tab_my_post_name = 1091044135;
        public static int tm_post_profile_tab_post_name = 1091044136;
        public static int tm_post_reply_title_format = 1091044133;
        public static int tm_post_reply_title_format_1 = 1091044134;
        public static int tm_post_search_tab_activity = 1091044119;
        public static int tm_post_search_tab_brand = 1091044118;
        public static int tm_post_search_tab_people = 1091044120;
        public static int tm_prepay_error_str_create_order_fail = 1091043756;
        public static int tm_search_new_tips_slogan = 1091044206;
        public static int tm_share_weibo_cotent = 1091043821;
        public static int tm_share_weibo_cotent_after_1111 = 1091043822;
        public static int tm_share_weibo_title = 1091043820;
        public static int tm_sonic_alert_receiver = 1091044005;
        public static int tm_sonic_alert_sender = 1091044003;
        public static int tm_sonic_continue = 1091044024;
        public static int tm_sonic_create_room_fail = 1091044006;
        public static int tm_sonic_dialog = 1091044001;
        public static int tm_sonic_discount_fail = 1091044013;
        public static int tm_sonic_discount_sold_out = 1091044012;
        public static int tm_sonic_discount_success = 1091044011;
        public static int tm_sonic_draw_err = 1091044020;
        public static int tm_sonic_hint = 1091043996;
        public static int tm_sonic_invite = 1091044019;
        public static int tm_sonic_join_room_fail = 1091044007;
        public static int tm_sonic_join_success = 1091044016;
        public static int tm_sonic_limit_count = 1091043995;
        public static int tm_sonic_members = 1091044009;
        public static int tm_sonic_participator_hint = 1091043998;
        public static int tm_sonic_press_hint = 1091044002;
        public static int tm_sonic_receiver_progress = 1091044017;
        public static int tm_sonic_receiver_room_full = 1091044018;
        public static int tm_sonic_room_full = 1091044010;
        public static int tm_sonic_sender_leave = 1091044015;
        public static int tm_sonic_server_time_err = 1091044004;
        public static int tm_sonic_sponsor_hint = 1091043997;
        public static int tm_sonic_stop = 1091044023;
        public static int tm_sonic_stop_or_not = 1091044025;
        public static int tm_sonic_supermarket = 1091043999;
        public static int tm_sonic_supermarket_ori_price = 1091043994;
        public static int tm_sonic_time_out = 1091044014;
        public static int tm_sonic_title_regulation = 1091044021;
        public static int tm_sonic_title_status = 1091044022;
        public static int tm_sonic_wait_room_full = 1091044008;
        public static int tm_str_about_us = 1091043917;
        public static int tm_str_account = 1091043688;
        public static int tm_str_account_autologin = 1091043770;
        public static int tm_str_account_checkcode_1 = 1091043767;
        public static int tm_str_account_checkcode_hint = 1091043768;
        public static int tm_str_account_checkcode_null = 1091043761;
        public static int tm_str_account_checkcode_tips = 1091043762;
        public static int tm_str_account_get_checkcode_failed = 1091043772;
        public static int tm_str_account_login = 1091043716;
        public static int tm_str_account_login_1 = 1091043759;
        public static int tm_str_account_login_failed = 1091043764;
        public static int tm_str_account_login_progress = 1091043765;
        public static int tm_str_account_logout = 1091043718;
        public static int tm_str_account_logout_confirm = 1091043769;
        public static int tm_str_account_name_hint = 1091043757;
        public static int tm_str_account_name_passwd_null = 1091043760;
        public static int tm_str_account_passwd_error = 1091043763;
        public static int tm_str_account_passwd_hint = 1091043758;
        public static int tm_str_account_password = 1091043717;
        public static int tm_str_account_password_1 = 1091043766;
        public static int tm_str_account_pick_history_account = 1091043771;
        public static int tm_str_account_register = 1091043719;
        public static int tm_str_account_request_progress = 1091043690;
        public static int tm_str_account_title = 1091043714;
        public static int tm_str_add = 1091043882;
        public static int tm_str_add_cart_max_number = 1091043536;
        public static int tm_str_address = 1091043875;
        public static int tm_str_address_add = 1091043879;
        public static int tm_str_address_addsucess = 1091043859;
        public static int tm_str_address_area = 1091043868;
        public static int tm_str_address_area_failed = 1091043863;
        public static int tm_str_address_city = 1091043867;
        public static int tm_str_address_context_menu_del = 1091043851;
        public static int tm_str_address_context_menu_edit = 1091043850;
        public static int tm_str_address_detail_failed = 1091043865;
        public static int tm_str_address_edit = 1091043880;
        public static int tm_str_address_edit_area = 1091043857;
        public static int tm_str_address_edit_detail = 1091043858;
        public static int tm_str_address_edit_mobile = 1091043855;
        public static int tm_str_address_edit_name = 1091043854;
        public static int tm_str_address_edit_post = 1091043856;
        public static int tm_str_address_editsucess = 1091043860;
        public static int tm_str_address_manager = 1091043876;
        public static int tm_str_address_menu_default = 1091043849;
        public static int tm_str_address_menu_del_tip = 1091043869;
        public static int tm_str_address_mobile_failed = 1091043864;
        public static int tm_str_address_name_failed = 1091043861;
        public static int tm_str_address_post_failed = 1091043862;
        public static int tm_str_address_progress = 1091043853;
        public static int tm_str_address_province = 1091043866;
        public static int tm_str_address_select = 1091043878;
        public static int tm_str_address_select_area = 1091043872;
        public static int tm_str_address_select_city = 1091043871;
        public static int tm_str_address_select_province = 1091043870;
        public static int tm_str_address_set_default_success = 1091043848;
        public static int tm_str_all = 1091043933;
        public static int tm_str_already_bought = 1091043966;
        public static int tm_str_already_finish = 1091043932;
        public static int tm_str_banner_search_hint = 1091043927;
        public static int tm_str_banner_search_shop_hint = 1091044059;
        public static int tm_str_bigpic_mode = 1091044211;
        public static int tm_str_btn_update = 1091043709;
        public static int tm_str_buy_immediately = 1091043896;
        public static int tm_str_call = 1091043692;
        public static int tm_str_cancel = 1091044030;
        public static int tm_str_cancel_favorite = 1091043833;
        public static int tm_str_cancel_favorite_failed = 1091043834;
        public static int tm_str_cancel_favorite_success = 1091043835;
        public static int tm_str_cancel_order = 1091043679;
        public static int tm_str_cancel_order_failed = 1091043681;
        public static int tm_str_cancel_order_success = 1091043682;
        public static int tm_str_cart_empty_title = 1091043789;
        public static int tm_str_cart_has_diff_cart_error = 1091043810;
        public static int tm_str_cart_item_edit_item_num = 1091043814;
        public static int tm_str_cart_item_price_tip = 1091043813;
        public static int tm_str_cart_loading = 1091043797;
        public static int tm_str_cart_logcal_empty_title = 1091043790;
        public static int tm_str_cart_menu_del_checked = 1091043799;
        public static int tm_str_cart_menu_del_checked_tip = 1091043800;
        public static int tm_str_cart_menu_del_confirm = 1091043798;
        public static int tm_str_cart_menu_del_failed = 1091043807;
        public static int tm_str_cart_menu_del_success = 1091043806;
        public static int tm_str_cart_menu_del_tip = 1091043801;
        public static int tm_str_cart_menu_detail = 1091043793;
        public static int tm_str_cart_menu_edit = 1091043791;
        public static int tm_str_cart_menu_edit_failed = 1091043805;
        public static int tm_str_cart_menu_edit_success = 1091043804;
        public static int tm_str_cart_menu_like = 1091043792;
        public static int tm_str_cart_menu_mofidy_count_empty = 1091043803;
        public static int tm_str_cart_menu_mofidy_count_failed = 1091043802;
        public static int tm_str_cart_menu_mofidy_count_min_failed = 1091043903;
        public static int tm_str_cart_num_desc = 1091043795;
        public static int tm_str_cart_num_desc_invaild = 1091043796;
        public static int tm_str_cart_num_tip = 1091043812;
        public static int tm_str_cart_price_tip = 1091043811;
        public static int tm_str_cart_query_cart_list_failed = 1091043808;
        public static int tm_str_cart_query_pay_empty_item = 1091043809;
        public static int tm_str_cart_refreshed = 1091043794;
        public static int tm_str_clear_cache_successful = 1091043775;
        public static int tm_str_clear_settings = 1091043774;
        public static int tm_str_click_login = 1091044213;
        public static int tm_str_click_refresh = 1091044140;
        public static int tm_str_confirm_time = 1091043472;
        public static int tm_str_constant_cart_disable = 1091043830;
        public static int tm_str_constant_cart_full = 1091043829;
        public static int tm_str_constant_direct_city = 1091043825;
        public static int tm_str_constant_fee_dif = 1091043828;
        public static int tm_str_constant_fee_post = 1091043827;
        public static int tm_str_constant_invalid_req = 1091043826;
        public static int tm_str_constant_not_favorite_again = 1091043846;
        public static int tm_str_constant_system_err = 1091043845;
        public static int tm_str_continue_shopping = 1091043873;
        public static int tm_str_copy = 1091044196;
        public static int tm_str_copy_success = 1091044195;
        public static int tm_str_crazy_discount = 1091043929;
        /**
         * tm_str_cycleBuy_value mixes upper and lower case, unlike the all-lowercase names around
         * it. Java names are case-sensitive, so references must match this exact form.
         */
        public static int tm_str_cycleBuy_value = 1091043910;
        public static int tm_str_day = 1091043378;
        public static int tm_str_default = 1091043874;
        public static int tm_str_detail_add_cart_progress = 1091043535;
        public static int tm_str_detail_buy_icon_title = 1091043531;
        public static int tm_str_detail_buy_right_now = 1091043533;
        public static int tm_str_detail_cart_icon_title = 1091043532;
        public static int tm_str_detail_cart_right_now = 1091043534;
        public static int tm_str_detail_commont_price_1 = 1091043569;
        public static int tm_str_detail_commont_promotion_price = 1091043570;
        public static int tm_str_detail_delivery_buyer = 1091043521;
        public static int tm_str_detail_delivery_price = 1091043519;
        public static int tm_str_detail_delivery_price_rate = 1091043518;
        public static int tm_str_detail_delivery_title = 1091043748;
        public static int tm_str_detail_discount = 1091043520;
        public static int tm_str_detail_district = 1091043528;
        public static int tm_str_detail_double_eleven_tips = 1091043568;
        public static int tm_str_detail_dsr_scroe = 1091043741;
        public static int tm_str_detail_ebook_already_buy = 1091043544;
        public static int tm_str_detail_ebook_donot_support_android = 1091043545;
        public static int tm_str_detail_enter_shop = 1091043619;
        public static int tm_str_detail_evaluate_count = 1091043523;
        public static int tm_str_detail_evaluate_title = 1091043524;
        public static int tm_str_detail_evaluate_title_large = 1091043525;
        public static int tm_str_detail_evaluation = 1091043733;
        public static int tm_str_detail_invalid_link = 1091043527;
    }
}
