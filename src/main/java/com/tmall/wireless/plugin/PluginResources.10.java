package com.tmall.wireless.plugin;

/**
 * Holds integer ids grouped by kind in nested classes, reached as PluginResources.ViewIds.name or
 * PluginResources.DrawableIds.name. No constructor is declared, so Java supplies a public
 * no-argument one. An instance would carry no state, since every field is static.
 */
public final class PluginResources {

    /**
     * Every field here is public static but not final, so none is a compile-time constant. Code in
     * other classes reads the field's current value when it runs; no copy is fixed in when that
     * code is compiled. Any code can reassign a field, and every later reader sees the new value.
     * For the same reason these fields cannot be case labels in a switch statement, so compare
     * them with if/else. Fields are listed in alphabetical order of name, not of value.
     */
    public static final class ViewIds {
        /**
         * The values in this class fall in two blocks. Those starting 1091174 or 1091175 have
         * 0x410A in the upper 16 bits. Those starting 2131427 have 0x7F0B there. The lower 16 bits
         * tell entries within a block apart. For example, 1091174707 is 0x410A0133, and 2131427328
         * (uik_errorButtonPos) is 0x7F0B0000. Code that tests by range whether a value is one of
         * these ids has to allow for both blocks.
         */
        public static int search_tab_added_0 = 1091174707;
        public static int search_tab_added_0_title = 1091174708;
        public static int search_tab_added_1 = 1091174710;
        public static int search_tab_added_1_title = 1091174711;
        public static int search_tab_added_2 = 1091174717;
        public static int search_tab_added_2_title = 1091174718;
        public static int search_tab_added_3 = 1091174721;
        public static int search_tab_added_3_title = 1091174722;
        /**
         * The divider values do not sit at a fixed offset from their tab. devider_0 is tab 0 plus
         * 2 (1091174709 against 1091174707), but devider_3 is tab 3 minus 1 (1091174720 against
         * 1091174721). Look each id up by name rather than computing it from another one.
         */
        public static int search_tab_added_devider_0 = 1091174709;
        public static int search_tab_added_devider_1 = 1091174712;
        public static int search_tab_added_devider_2 = 1091174719;
        public static int search_tab_added_devider_3 = 1091174720;
        public static int search_tab_category = 1091174546;
        public static int search_tab_category_and_size_perisional = 1091174706;
        public static int search_tab_divider = 1091174557;
        public static int search_tab_indicator = 1091174558;
        public static int search_tab_new = 1091174713;
        public static int search_tab_new_arrow = 1091174715;
        public static int search_tab_new_devider = 1091174716;
        public static int search_tab_new_title = 1091174714;
        public static int search_tab_popularity = 1091174548;
        public static int search_tab_popularity_arrow = 1091174550;
        public static int search_tab_popularity_title = 1091174549;
        public static int search_tab_price = 1091174554;
        public static int search_tab_price_arrow = 1091174556;
        public static int search_tab_price_title = 1091174555;
        public static int search_tab_sales = 1091174551;
        public static int search_tab_sales_arrow = 1091174553;
        public static int search_tab_sales_title = 1091174552;
        public static int search_tab_shop = 1091174724;
        public static int search_tab_shop_devider = 1091174723;
        public static int search_tab_shop_title = 1091174725;
        public static int search_tabs = 1091174547;
        public static int search_title_bar = 1091174528;
        public static int search_title_bar_back = 1091174569;
        public static int search_title_bar_divider_1 = 1091174570;
        public static int search_title_bar_divider_2 = 1091174571;
        public static int search_title_bar_filter = 1091174568;
        public static int search_title_bar_input = 1091174572;
        /**
         * Alphabetical order mixes the two ViewIds blocks, so neighbouring lines can be far apart
         * in value. This entry is 2131427448, while the one above is 1091174528.
         */
        public static int search_voice_btn = 2131427448;
        public static int searchbar = 2131427540;
        public static int searchbar_inner = 2131427633;
        public static int searchdoor_tabs = 2131427631;
        public static int searchedit = 2131427542;
        public static int selected_view = 2131427365;
        public static int sep_line = 2131427655;
        public static int sequential = 2131427342;
        public static int set = 2131427498;
        public static int setting_pre = 2131427551;
        public static int setting_spdy_degrade = 2131427554;
        public static int setting_spdy_not_degrade = 2131427555;
        public static int setting_test = 2131427552;
        public static int setting_test2 = 2131427553;
        public static int settings_alipay_checkbox = 2131427550;
        public static int settings_alipay_subtitle = 2131427549;
        public static int settings_alipay_title = 2131427548;
        public static int settings_btn_pic_settings = 1091174521;
        public static int settings_btn_pic_settings_divider = 1091174524;
        public static int settings_btn_pic_settings_mobile = 1091174523;
        public static int settings_btn_pic_settings_wifi = 1091174522;
        public static int settings_online = 2131427547;
        public static int share = 1091174812;
        public static int share_action_delete_view = 1091174821;
        public static int share_action_report_view = 1091174822;
        public static int share_copy_link = 1091174819;
        public static int share_selrovel = 1091174813;
        public static int share_main_content_container = 2131427567;
        public static int share_main_content_root = 2131427563;
        public static int share_main_content_title = 2131427565;
        public static int share_main_layout = 2131427564;
        public static int share_main_layout1 = 2131427568;
        public static int share_main_layout2 = 2131427573;
        public static int share_main_layout3 = 2131427578;
        public static int share_main_link = 2131427566;
        public static int share_main_menu1 = 2131427569;
        /**
         * Names sort as text, so menu10 to menu12 come before menu2. By value, the menus run in
         * number order, from 2131427569 for menu1 to 2131427582 for menu12. share_main_layout2 and
         * share_main_layout3 take 2131427573 and 2131427578 in between. The menu number alone
         * therefore does not give the offset from menu1.
         */
        public static int share_main_menu10 = 2131427580;
        public static int share_main_menu11 = 2131427581;
        public static int share_main_menu12 = 2131427582;
        public static int share_main_menu2 = 2131427570;
        public static int share_main_menu3 = 2131427571;
        public static int share_main_menu4 = 2131427572;
        public static int share_main_menu5 = 2131427574;
        public static int share_main_menu6 = 2131427575;
        public static int share_main_menu7 = 2131427576;
        public static int share_main_menu8 = 2131427577;
        public static int share_main_menu9 = 2131427579;
        public static int share_main_root = 2131427562;
        public static int share_sina_weibo = 1091174816;
        public static int shortcut = 2131427434;
        public static int showCustom = 2131427393;
        public static int showHome = 2131427390;
        public static int showTitle = 2131427392;
        public static int sku_info_buy = 1091174512;
        public static int sku_info_cart = 1091174513;
        public static int sku_info_count_input = 1091174509;
        public static int sku_info_divider_1 = 1091174507;
        public static int sku_info_prop_title = 1091174514;
        public static int sku_info_prop_value = 1091174515;
        public static int sku_info_total = 1091174508;
        public static int sku_info_total_price = 1091174511;
        public static int sku_info_total_quantity = 1091174510;
        public static int sku_item_info = 1091174502;
        public static int sku_item_info_icon = 1091174503;
        public static int sku_item_info_title = 1091174504;
        public static int sku_item_others = 1091174506;
        public static int sku_item_props = 1091174505;
        public static int small_desc_container_above = 1091174877;
        public static int small_desc_container_below = 1091174882;
        public static int small_pic_container_above = 1091174875;
        public static int small_pic_container_below = 1091174880;
        public static int small_picture_above = 1091174876;
        public static int small_picture_below = 1091174881;
        public static int small_price_above = 1091174879;
        public static int small_price_below = 1091174884;
        public static int small_title_above = 1091174878;
        public static int small_title_below = 1091174883;
        public static int sonic_arrow = 1091175037;
        public static int sonic_bottom_alert = 1091175052;
        public static int sonic_bt_line = 1091175022;
        public static int sonic_cat = 1091175033;
        public static int sonic_desc_text = 1091175050;
        public static int sonic_desc_text_firstline = 1091175049;
        public static int sonic_desc_title = 1091175043;
        public static int sonic_dialog = 1091175011;
        public static int sonic_dialog_close = 1091175016;
        public static int sonic_dialog_desc = 1091175013;
        public static int sonic_dialog_inner = 1091175012;
        public static int sonic_frame1 = 1091175017;
        public static int sonic_frame2 = 1091175055;
        public static int sonic_i = 1091174752;
        public static int sonic_limit = 1091175040;
        public static int sonic_operate_bottom = 1091175018;
        public static int sonic_ori_price = 1091175039;
        public static int sonic_pager = 1091174751;
        public static int sonic_pic = 1091175035;
        public static int sonic_point_wave = 1091175054;
        public static int sonic_point_wave_lay = 1091175053;
        public static int sonic_price = 1091175042;
        public static int sonic_promotion_hint = 1091175041;
        public static int sonic_receive = 1091175015;
        /**
         * The left values fall as the number rises: left1 is 1091175026 and left4 is 1091175023.
         * The right ones rise from 1091175029 for right1 to 1091175032 for right4. So neither side
         * can be reached by adding the index to one base value.
         */
        public static int sonic_receive_left1 = 1091175026;
        public static int sonic_receive_left2 = 1091175025;
        public static int sonic_receive_left3 = 1091175024;
        public static int sonic_receive_left4 = 1091175023;
        public static int sonic_receive_right1 = 1091175029;
        public static int sonic_receive_right2 = 1091175030;
        public static int sonic_receive_right3 = 1091175031;
        public static int sonic_receive_right4 = 1091175032;
        public static int sonic_round_bt = 1091175027;
        public static int sonic_round_inner_bt = 1091175028;
        public static int sonic_round_wave_lay = 1091175021;
        public static int sonic_send = 1091175014;
        public static int sonic_sharp = 1091175019;
        public static int sonic_sharp_below = 1091175020;
        public static int sonic_soldout_pic = 1091175036;
        /**
         * time1 to time4 are consecutive, 1091175045 to 1091175048. sonic_tomorrow_time1 to
         * sonic_tomorrow_time4 are also consecutive, at 1091175070 to 1091175073.
         */
        public static int sonic_time1 = 1091175045;
        public static int sonic_time2 = 1091175046;
        public static int sonic_time3 = 1091175047;
        public static int sonic_time4 = 1091175048;
        public static int sonic_title = 1091175038;
        public static int sonic_today_header = 1091175034;
        public static int sonic_today_label = 1091175068;
        public static int sonic_tommrrow_round_bt = 1091175059;
        public static int sonic_tomorrow_arrow = 1091175062;
        public static int sonic_tomorrow_header = 1091175060;
        public static int sonic_tomorrow_label = 1091175051;
        public static int sonic_tomorrow_limit = 1091175065;
        public static int sonic_tomorrow_operate_bottom = 1091175056;
        public static int sonic_tomorrow_ori_price = 1091175064;
        public static int sonic_tomorrow_pic = 1091175061;
        public static int sonic_tomorrow_price = 1091175067;
        public static int sonic_tomorrow_promotion_hint = 1091175066;
        public static int sonic_tomorrow_sharp = 1091175057;
        public static int sonic_tomorrow_sharp_below = 1091175058;
        public static int sonic_tomorrow_time1 = 1091175070;
        public static int sonic_tomorrow_time2 = 1091175071;
        public static int sonic_tomorrow_time3 = 1091175072;
        public static int sonic_tomorrow_time4 = 1091175073;
        public static int sonic_tomorrow_title = 1091175063;
        public static int sonic_tomorrow_wait = 1091175069;
        public static int sonic_wait = 1091175044;
        public static int split_action_bar = 2131427417;
        public static int standalone_action = 1091174428;
        public static int stroke = 2131427344;
        public static int submit_area = 2131427446;
        public static int tabArrow = 2131427615;
        public static int tabLabel = 2131427614;
        public static int tabLayout = 2131427616;
        public static int tabMode = 2131427388;
        public static int tab_indicator = 1091174691;
        public static int tab_title = 1091174810;
        public static int tabs = 1091174692;
        public static int tag_for_attach_property = 2131427362;
        public static int tag_for_binding_data_object = 2131427363;
        public static int tag_for_view_binding = 2131427364;
        public static int tag_name_clear_input = 1091174689;
        public static int tag_name_input = 1091174690;
        public static int tb_dialog_item_txt = 2131427598;
        public static int tb_progressbardialog_bar = 2131427599;
        public static int tb_progressbardialog_message = 2131427600;
        public static int textFilterName = 1091174765;
        public static int textView = 2131427450;
        public static int textView2 = 2131427537;
        public static int textView3 = 2131427546;
        public static int textView4 = 2131427545;
        public static int textView_default = 1091174861;
        public static int tf_qrcode_cancel = 2131427601;
        public static int theme_scroller = 1091174914;
        public static int timeLeft = 1091174930;
        public static int tip = 2131427436;
        public static int tip_msg = 1091175098;
        public static int title = 2131427430;
        public static int title1 = 1091174933;
        public static int title2 = 1091174937;
        public static int title3 = 1091174942;
        public static int title4 = 1091174945;
        public static int titleDesc = 1091174927;
        public static int title_out = 1091174869;
        public static int tmDialog_contentView = 1091174758;
        public static int tmDialog_divider = 1091174757;
        public static int tmDialog_titleBar = 1091174753;
        public static int tmDialog_titleBtn = 1091174756;
        public static int tmDialog_titleIcon = 1091174754;
        public static int tmDialog_titleText = 1091174755;
        public static int tm_bf11_group = 1091174625;
        public static int tm_calendar11_listView_sales = 1091174601;
        public static int tm_calendar11_page_cotent = 1091174600;
        public static int tm_calendar11_page_title = 1091174599;
        public static int tm_calendar11_suspension_group = 1091174602;
        public static int tm_common_image = 1091174500;
        public static int tm_cover_image = 1091174623;
        public static int tm_date = 1091174626;
        public static int tm_dead_date = 1091174636;
        public static int tm_deadhour = 1091174640;
        public static int tm_deadminute = 1091174641;
        public static int tm_deadsecond = 1091174642;
        public static int tm_desc = 1091174619;
        public static int tm_desc_block = 1091174617;
        public static int tm_dialog_messageText = 1091174760;
        public static int tm_haishen = 1091174635;
        public static int tm_icon = 1091174618;
        public static int tm_image = 1091174620;
        public static int tm_image_line = 1091174616;
        public static int tm_indicator_new = 1091174621;
        public static int tm_item_block = 1091174612;
        public static int tm_left = 1091174660;
        public static int tm_left1 = 1091174604;
        public static int tm_left2 = 1091174607;
        public static int tm_left3 = 1091174610;
        public static int tm_light1 = 1091174631;
        public static int tm_light2 = 1091174632;
        public static int tm_light3 = 1091174630;
        public static int tm_line1 = 1091174603;
        public static int tm_line2 = 1091174606;
        public static int tm_line3 = 1091174609;
        public static int tm_on11_group = 1091174628;
        public static int tm_over = 1091174598;
        public static int tm_over_cover = 1091174622;
        public static int tm_right1 = 1091174605;
        public static int tm_right2 = 1091174608;
        public static int tm_right3 = 1091174611;
        public static int tm_search_checked_close = 1091175094;
        public static int tm_search_checked_img = 1091175093;
        public static int tm_search_checked_tv = 1091175092;
        public static int tm_search_checkeditem = 1091175091;
        public static int tm_search_clear_mine_history = 1091174834;
        public static int tm_search_cur_page_hint = 1091174738;
        public static int tm_search_filter_group_right = 1091175090;
        public static int tm_search_hint_frame = 1091174696;
        public static int tm_search_hint_input = 1091174695;
        public static int tm_search_hot_change = 1091174829;
        public static int tm_search_hot_hint_words = 1091174833;
        public static int tm_search_hot_progress = 1091174830;
        public static int tm_search_hot_refresh = 1091174831;
        public static int tm_search_hot_tab = 1091174835;
        public static int tm_search_item_size_sku = 1091174845;
        public static int tm_search_item_size_sku_text = 1091174846;
        public static int tm_search_item_title = 1091174844;
        public static int tm_search_mine_hint_words = 1091174838;
        public static int tm_search_mine_history_empty = 1091174836;
        public static int tm_search_mine_scroll = 1091174837;
        public static int tm_search_mine_tab = 1091174832;
        public static int tm_search_minisite = 1091174702;
        public static int tm_search_minisite_arrow = 1091174704;
        public static int tm_search_minisite_icon = 1091174703;
        public static int tm_search_minisite_title = 1091174705;
        public static int tm_search_navi_bg = 1091174985;
        public static int tm_search_navi_bg_listmode = 1091174980;
        public static int tm_search_navi_parent = 1091174983;
        public static int tm_search_navi_parent_listmode = 1091174978;
        public static int tm_search_navi_pic = 1091174984;
        public static int tm_search_navi_pic_listmode = 1091174979;
        public static int tm_search_navi_shop = 1091174987;
        public static int tm_search_navi_slogan = 1091174988;
        public static int tm_search_navi_slogan_listmode = 1091174982;
        public static int tm_search_navi_title = 1091174986;
        public static int tm_search_navi_title_listmode = 1091174981;
        public static int tm_search_new_tips_date = 1091174824;
        public static int tm_search_new_tips_parent = 1091174823;
        public static int tm_search_new_tips_slogan = 1091174826;
        public static int tm_search_new_tips_week = 1091174825;
        public static int tm_search_page_hint = 1091174737;
        public static int tm_search_page_hint_parent = 1091174736;
        public static int tm_search_relation_words = 1091174839;
        public static int tm_search_result_hint = 1091174741;
        public static int tm_search_result_item1 = 1091174999;
        public static int tm_search_result_item2 = 1091175001;
        public static int tm_search_result_item3 = 1091175003;
        public static int tm_search_result_load_finish_icon = 1091174828;
        public static int tm_search_result_load_more = 1091174827;
        public static int tm_search_result_shop_promotion = 1091174997;
        public static int tm_search_shop_pic1 = 1091175000;
        public static int tm_search_shop_pic2 = 1091175002;
        public static int tm_search_shop_pic3 = 1091175004;
        public static int tm_search_size_switch = 1091175096;
        public static int tm_search_total_page_hint = 1091174739;
        public static int tm_subdate = 1091174627;
        public static int tm_tian = 1091174637;
        public static int tm_time = 1091174629;
        public static int tm_timeline_bg = 1091174624;
        public static int tm_timer = 1091174615;
        public static int tm_title = 1091174614;
        public static int tm_title_bf11 = 1091174633;
        public static int tm_title_block = 1091174613;
        public static int tm_title_logo_date = 1091174634;
        public static int tm_title_logo_time = 1091174639;
        public static int tm_title_on11 = 1091174638;
        public static int tmall = 1091174409;
        public static int toast_icon = 1091175081;
        public static int toast_msg = 1091175082;
        public static int together = 2131427341;
        public static int top = 2131427339;
        public static int top_action_bar = 2131427419;
        public static int top_fragment_container = 2131427456;
        public static int treeListView = 1091175088;
        public static int triangle = 1091174416;
        public static int tvErrorMsg = 2131427515;
        public static int tvUpdatePercent = 2131427638;
        public static int tv_desc = 2131427484;
        public static int tv_selrovel_chat = 1091174815;
        public static int tv_login_status = 2131427560;
        public static int tv_name = 2131427483;
        public static int tv_name2 = 2131427491;
        public static int tv_num = 2131427532;
        public static int tv_post_content = 1091174801;
        public static int tv_post_more_action = 1091174793;
        public static int tv_post_time = 1091174796;
        public static int tv_search_result_right_empty = 1091174701;
        public static int tv_share_sina_weibo = 1091174818;
        public static int tv_share_weibo_count = 1091174745;
        public static int tv_share_weibo_divider = 1091174746;
        public static int tv_size = 2131427485;
        public static int tv_tips = 2131427653;
        public static int tv_title = 2131427531;
        public static int tv_unreadmsg_num = 2131427539;
        public static int tv_unreadmsg_point = 2131427538;
        public static int tv_user_nick = 1091174795;
        public static int txtv_header_link = 1091175077;
        public static int txtv_header_pic_count = 1091174957;
        public static int txtv_header_summary = 1091175079;
        public static int txtv_header_title = 1091175078;
        public static int txtv_post_action_like = 1091174777;
        public static int txtv_post_content = 1091174779;
        public static int txtv_post_detail_comment = 1091174778;
        public static int txtv_post_time = 1091174773;
        public static int txtv_user_nick = 1091174772;
        public static int uik_circularProgress = 2131427606;
        public static int uik_errorButtonNag = 2131427329;
        public static int uik_errorButtonPos = 2131427328;
        public static int uik_item_pic = 2131427330;
        public static int uik_item_title = 2131427331;
        public static int uik_progressText = 2131427607;
        public static int uikit_edit_del_btn = 2131427635;
        public static int uikit_searchbar = 2131427632;
        public static int uikit_searchbtn = 2131427637;
        public static int uikit_searchbtn_container = 2131427636;
        public static int uikit_searchedit = 2131427634;
        public static int underline = 1091174417;
        public static int up = 2131427420;
        public static int useLogo = 2131427389;
        public static int ut_name = 2131427369;
        public static int ut_param = 2131427370;
        public static int vDelimiter = 1091174928;
        public static int vertical = 1091174414;
        public static int view_pager = 1091174694;
        public static int viewpager = 2131427603;
        public static int voice = 1091174699;
        public static int voice_icon = 1091174700;
        public static int vst_header_activity = 1091174956;
        public static int vst_header_brand = 1091174954;
        public static int vst_header_simple = 1091174955;
        public static int wait_mask = 2131427482;
        public static int weapp_tf_empty_img = 2131427645;
        public static int weapp_tf_empty_layout = 2131427644;
        public static int weapp_tv_default_empty_tip = 2131427647;
        public static int weapp_tv_dynamic_empty_tip = 2131427646;
        public static int webview = 1091174411;
        public static int welcom_brand = 2131427649;
        public static int welcome_q_layout = 2131427650;
        public static int welcome_slogan = 2131427651;
        public static int withText = 2131427398;
        public static int wopc_calendar_btn_cancel = 2131427674;
        public static int wopc_calendar_btn_grant = 2131427675;
        public static int wopc_calendar_description = 2131427673;
        public static int wopc_calendar_time = 2131427672;
        public static int wopc_calendar_title = 2131427671;
        public static int ww_download_btn_id = 2131427366;
    }

    /**
     * Same rule as ViewIds: the fields are public static and not final, so readers see the current
     * value and these cannot be switch case labels. Here the values run with no gap in declaration
     * order. The first is 2130837504 (0x7F020000) and the last is 2130837538 (0x7F020022), one
     * step per field over 35 entries. Their upper 16 bits, 0x7F02, differ from both ViewIds
     * blocks, so no value in this class equals one in ViewIds.
     */
    public static final class DrawableIds {
        public static int abc_ab_bottom_solid_dark_holo = 2130837504;
        public static int abc_ab_bottom_solid_light_holo = 2130837505;
        public static int abc_ab_bottom_transparent_dark_holo = 2130837506;
        public static int abc_ab_bottom_transparent_light_holo = 2130837507;
        public static int abc_ab_share_pack_holo_dark = 2130837508;
        public static int abc_ab_share_pack_holo_light = 2130837509;
        public static int abc_ab_solid_dark_holo = 2130837510;
        public static int abc_ab_solid_light_holo = 2130837511;
        public static int abc_ab_stacked_solid_dark_holo = 2130837512;
        public static int abc_ab_stacked_solid_light_holo = 2130837513;
        public static int abc_ab_stacked_transparent_dark_holo = 2130837514;
        public static int abc_ab_stacked_transparent_light_holo = 2130837515;
        public static int abc_ab_transparent_dark_holo = 2130837516;
        public static int abc_ab_transparent_light_holo = 2130837517;
        public static int abc_cab_background_bottom_holo_dark = 2130837518;
        public static int abc_cab_background_bottom_holo_light = 2130837519;
        public static int abc_cab_background_top_holo_dark = 2130837520;
        public static int abc_cab_background_top_holo_light = 2130837521;
        public static int abc_ic_ab_back_holo_dark = 2130837522;
        public static int abc_ic_ab_back_holo_light = 2130837523;
        public static int abc_ic_cab_done_holo_dark = 2130837524;
        public static int abc_ic_cab_done_holo_light = 2130837525;
        public static int abc_ic_clear = 2130837526;
        public static int abc_ic_clear_disabled = 2130837527;
        public static int abc_ic_clear_holo_light = 2130837528;
        public static int abc_ic_clear_normal = 2130837529;
        public static int abc_ic_clear_search_api_disabled_holo_light = 2130837530;
        public static int abc_ic_clear_search_api_holo_light = 2130837531;
        public static int abc_ic_commit_search_api_holo_dark = 2130837532;
        public static int abc_ic_commit_search_api_holo_light = 2130837533;
        public static int abc_ic_go = 2130837534;
        public static int abc_ic_go_search_api_holo_light = 2130837535;
        public static int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837536;
        public static int abc_ic_menu_moreoverflow_normal_holo_light = 2130837537;
        public static int abc_ic_menu_share_holo_dark = 2130837538;
    }
}
