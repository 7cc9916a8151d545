package com.tmall.wireless.plugin;

/**
 * Nested resource id holders for strings, raw resources, menus, layouts and views.
 */
public final class PluginResources {

    /**
     * These holders use public static int without final, so callers read each value from the field
     * at run time instead of having it inlined as a compile-time constant. Any later reassignment
     * is therefore seen by every caller, and none of these fields can be a case label in a switch.
     * Each value must equal the id the resource table assigns to that name. A wrong number makes a
     * lookup through Resources throw NotFoundException or return another resource of the same
     * type.
     */
    public static final class StringIds {
        public static int update_notification_fail = 2131231269;
        public static int update_notification_finish = 2131231268;
        public static int update_notification_start = 2131231267;
        public static int useJinLiApnUriGetter = 2131230945;
        public static int use_own_lauch_activity = 2131230947;
        public static int usedticker_url = 2131231338;
        public static int userTrackEnabled = 2131230931;
        public static int userTrackLoadAssertLib = 2131230932;
        public static int userTrackLogEnable = 2131230933;
        public static int utdid_url = 2131231324;
        public static int utdid_url_new_task = 2131231327;
        public static int video_url = 2131231329;
        public static int wangwang_h5_url = 2131231384;
        public static int wap_buy_url = 2131231373;
        public static int weapp_empty_tip = 2131231459;
        public static int weapp_url = 2131231455;
        public static int webview_file_chooser_title = 2131230971;
        public static int weitao_cookie_domain = 2131231442;
        public static int welcome_tip = 2131231473;
        public static int welcome_tip_for_moto = 2131231474;
        public static int wishlist_family_image_url = 2131231395;
        public static int wishlist_myfamily_h5_url = 2131231393;
        public static int wl_Agree = 2131231466;
        public static int wl_AvailableSizeDialogBottonOK = 2131231472;
        public static int wl_Disagree = 2131231467;
        public static int wl_No = 2131231465;
        public static int wl_Yes = 2131231464;
        public static int wl_app_name = 2131231462;
        public static int wl_available_size_msg = 2131231470;
        public static int wl_available_size_title = 2131231471;
        public static int wl_disclaimers = 2131231468;
        public static int wl_tip_title = 2131231469;
        public static int ww_massage_url = 2131231347;
        public static int ww_url = 2131231362;
        public static int ww_url_keyword = 2131231309;
        public static int wwwap_url_keyword = 2131231301;
        public static int wx_download_url = 2131231388;
        /**
         * 1091044226 = 0x41080382, so unlike its neighbours this string resolves in the 0x41
         * package. Renumbering it into the 0x7F range would not keep the same string.
         */
        public static int wx_send_message = 1091044226;
        public static int xcard_label_guide = 2131231286;
        public static int xcard_label_poidetail = 2131231285;
        public static int xcard_label_rightslist = 2131231284;
    }

    /**
     * Two runs of ids live here. 2131099648 to 2131099661 is 0x7F060000 to 0x7F06000D, entries 0
     * to 13 with no gaps. The two tm_sonic ids are 0x41050000 and 0x41050001. The type byte is
     * 0x06 in one package and 0x05 in the other because each package numbers its types on its own.
     * The type byte alone therefore cannot tell two types apart across packages.
     */
    public static final class DrawableIds2 {
        public static int beep = 2131099648;
        public static int cancel = 2131099649;
        public static int error = 2131099650;
        public static int finished = 2131099651;
        public static int got_it = 2131099652;
        public static int logo_bao = 2131099653;
        public static int logo_ji = 2131099654;
        public static int logo_shou = 2131099655;
        public static int logo_tao = 2131099656;
        public static int navigation_data = 2131099657;
        public static int shake = 2131099658;
        public static int speak_now = 2131099659;
        public static int tiny_services = 2131099660;
        /**
         * 1090846720 = 0x41050000, which is entry 0 of its type in the 0x41 package. It is not a
         * continuation of the 0x7F run above.
         */
        public static int tm_sonicreceiver = 1090846720;
        public static int tm_sonicsender = 1090846721;
        public static int wangwangsent = 2131099661;
    }

    /**
     * The menu ids run 0x7F0F0000 to 0x7F0F0004 and 0x410E0000 to 0x410E0001. The name main here
     * and main in LayoutIds carry different ids. A name resolves only within its own resource
     * type, so the two never collide.
     */
    public static final class MenuIds {
        public static int main = 2131689472;
        public static int message_menu = 2131689473;
        public static int navigation_menu = 2131689474;
        public static int navigation_menu_smartbar = 2131689475;
        public static int space_menu = 2131689476;
        /**
         * 1091436544 = 0x410E0000. The type byte 0x0E differs from the 0x0F used by the 0x7F menus
         * above.
         */
        public static int tm_post_create_menu = 1091436544;
        public static int tm_post_label_detail_menu = 1091436545;
    }

    /**
     * Each id must be unique within its type. If two fields held the same value, both names would
     * inflate the same layout. The 0x7F layouts run 2130903040 to 2130903129 without gaps, which
     * is 90 entries, 0x00 to 0x59. The 0x41 layouts run 1090715648 to 1090715752, which is 105
     * entries, 0x00 to 0x68. The two runs are interleaved in name order here.
     */
    public static final class LayoutIds {
        /**
         * For example, 2130903040 = 0x7F030000 splits into package 0x7F, type 0x03 and entry 0.
         */
        public static int abc_action_bar_decor = 2130903040;
        public static int abc_action_bar_decor_include = 2130903041;
        public static int abc_action_bar_decor_overlay = 2130903042;
        public static int abc_action_bar_decor_overlay_taobao = 2130903043;
        public static int abc_action_bar_decor_taobao = 2130903044;
        public static int abc_action_bar_home = 2130903045;
        public static int abc_action_bar_tab = 2130903046;
        public static int abc_action_bar_tabbar = 2130903047;
        public static int abc_action_bar_title_item = 2130903048;
        public static int abc_action_bar_view_list_nav_layout = 2130903049;
        public static int abc_action_menu_item_layout = 2130903050;
        public static int abc_action_menu_layout = 2130903051;
        public static int abc_action_mode_bar = 2130903052;
        public static int abc_action_mode_close_item = 2130903053;
        public static int abc_activity_chooser_view = 2130903054;
        public static int abc_activity_chooser_view_include = 2130903055;
        public static int abc_activity_chooser_view_list_item = 2130903056;
        public static int abc_container_layout = 2130903057;
        public static int abc_expanded_menu_layout = 2130903058;
        public static int abc_list_menu_item_checkbox = 2130903059;
        public static int abc_list_menu_item_icon = 2130903060;
        public static int abc_list_menu_item_layout = 2130903061;
        public static int abc_list_menu_item_radio = 2130903062;
        public static int abc_list_menu_item_text_icon = 2130903063;
        public static int abc_list_menu_item_tip = 2130903064;
        public static int abc_list_menu_item_tip_nonum = 2130903065;
        public static int abc_popup_menu_item_layout = 2130903066;
        public static int abc_search_dropdown_item_icons_2line = 2130903067;
        public static int abc_search_view = 2130903068;
        public static int activity_bundle_not_found = 2130903069;
        public static int activity_main = 2130903070;
        public static int activity_navigation_bar = 2130903071;
        public static int activity_safemode = 2130903072;
        public static int activity_space = 2130903073;
        public static int authorization_page = 2130903074;
        public static int banner_item = 2130903075;
        public static int barrier_detail_main = 2130903076;
        public static int bundle_wait = 2130903077;
        public static int connecterror_layout = 2130903078;
        public static int empty_bg_layout = 2130903079;
        public static int fragment_navigation_bar = 2130903080;
        public static int gallary_viewpage = 2130903081;
        public static int limit_11_view = 2130903082;
        public static int limit_default_view = 2130903083;
        public static int list_item_bundle_list = 2130903084;
        public static int loading_mask_layout = 2130903085;
        public static int loading_mask_layout_transparent = 2130903086;
        public static int login_new_member = 2130903087;
        public static int main = 2130903088;
        public static int mtopsdk_checkcode_validate = 2130903089;
        public static int navigation_bar_icon = 2130903090;
        public static int open_oauth_list_footer = 2130903091;
        public static int open_oauth_list_item = 2130903092;
        /**
         * 1090715648 = 0x41030000. It has the same type byte 0x03 and entry 0 as
         * abc_action_bar_decor and differs only in the package byte. Code that compares just the
         * low 24 bits of an id would treat the two as equal.
         */
        public static int pull_to_refresh_header_horizontal = 1090715648;
        public static int pull_to_refresh_header_tmall = 1090715649;
        public static int pull_to_refresh_header_vertical = 1090715650;
        public static int search_fake_header = 1090715651;
        /**
         * The numbering returns to the 0x7F run here. 2130903093 = 0x7F030035 follows
         * open_oauth_list_item at 0x7F030034.
         */
        public static int search_layout_fragment = 2130903093;
        public static int setting_item = 2130903094;
        public static int share_main = 2130903095;
        public static int support_simple_spinner_dropdown_item = 2130903096;
        public static int tb_dialog_frame = 2130903097;
        public static int tb_dialog_item = 2130903098;
        public static int tb_dialog_list_item_single_choice = 2130903099;
        public static int tb_dialog_list_item_single_choice_cancel_order = 2130903100;
        public static int tb_dialog_progress = 2130903101;
        public static int tf_share_qrcode = 2130903102;
        public static int tm_11calendar_activity_home = 1090715652;
        public static int tm_11calendar_list_bottom = 1090715653;
        public static int tm_11calendar_list_child = 1090715654;
        public static int tm_11calendar_list_group = 1090715655;
        public static int tm_11calendar_list_head = 1090715656;
        public static int tm_ab__actionbar = 1090715657;
        public static int tm_ab__actionbar_image_item = 1090715658;
        public static int tm_ab__actionbar_more = 1090715659;
        public static int tm_ab__actionbar_progress = 1090715660;
        public static int tm_ab_actionbar_view_item = 1090715661;
        public static int tm_actionbar_more_item_textview = 1090715662;
        public static int tm_activity_homepage = 1090715663;
        public static int tm_activity_image_filter = 1090715664;
        public static int tm_activity_post_label_detail = 1090715665;
        public static int tm_activity_post_report = 1090715666;
        public static int tm_activity_postv2_feed_create = 1090715667;
        public static int tm_activity_postv2_feed_detail = 1090715668;
        public static int tm_activity_postv2_feed_label = 1090715669;
        public static int tm_activity_recomment = 1090715670;
        public static int tm_activity_search = 1090715671;
        public static int tm_activity_search_result = 1090715672;
        public static int tm_activity_share_weibo = 1090715673;
        public static int tm_activity_sonic_group_purchase = 1090715674;
        public static int tm_dialog_base = 1090715675;
        public static int tm_dialog_button = 1090715676;
        public static int tm_dialog_button_area = 1090715677;
        public static int tm_dialog_gri_button = 1090715678;
        public static int tm_dialog_message = 1090715679;
        public static int tm_dialog_red_button = 1090715680;
        public static int tm_fragment_recommend = 1090715681;
        public static int tm_home_forward_activity = 1090715682;
        public static int tm_image_filter_item = 1090715683;
        public static int tm_item_post_detail_card = 1090715684;
        public static int tm_item_postv2_post_reply = 1090715685;
        public static int tm_item_postv2_view = 1090715686;
        public static int tm_list_suggest_item = 1090715687;
        public static int tm_menu_item = 1090715688;
        public static int tm_page_guide_layout = 1090715689;
        public static int tm_post_detail_header = 1090715690;
        public static int tm_post_detail_like_userhead = 1090715691;
        public static int tm_post_label_hint_item = 1090715692;
        public static int tm_post_label_tab = 1090715693;
        public static int tm_post_label_view = 1090715694;
        public static int tm_post_like_user = 1090715695;
        public static int tm_post_report_item = 1090715696;
        public static int tm_post_share_dialog_view = 1090715697;
        public static int tm_search_new_tips = 1090715698;
        public static int tm_search_result_footer = 1090715699;
        public static int tm_search_view_hot_frame = 1090715700;
        public static int tm_search_view_mine_frame = 1090715701;
        public static int tm_search_view_relation_frame = 1090715702;
        public static int tm_search_waterfall_item = 1090715703;
        public static int tm_shine_pic_comment_footer = 1090715704;
        public static int tm_simple_spinner_item = 1090715705;
        public static int tm_tab_indicator = 1090715706;
        public static int tm_uik_downrefresh_progress = 1090715707;
        public static int tm_view_action_standalone_textview = 1090715708;
        public static int tm_view_address = 1090715709;
        public static int tm_view_bannercover_item = 1090715710;
        public static int tm_view_bt_clear_history = 1090715711;
        public static int tm_view_common_mask = 1090715712;
        public static int tm_view_getmore_footer = 1090715713;
        public static int tm_view_home_page_one_big_two_small_new = 1090715714;
        public static int tm_view_homepage_banner = 1090715715;
        public static int tm_view_homepage_channel = 1090715716;
        public static int tm_view_homepage_night_buy = 1090715717;
        public static int tm_view_homepage_night_buy_item = 1090715718;
        public static int tm_view_homepage_recommend_theme = 1090715719;
        public static int tm_view_homepage_recommend_theme_item = 1090715720;
        public static int tm_view_homepage_row_with_two_column = 1090715721;
        public static int tm_view_homepage_single_countdown_row = 1090715722;
        public static int tm_view_homepage_single_linear_row = 1090715723;
        public static int tm_view_homepage_single_row_complicate = 1090715724;
        public static int tm_view_homepage_tmall_collect = 1090715725;
        public static int tm_view_homepage_two_column_a_row = 1090715726;
        public static int tm_view_homepage_two_row_complicate = 1090715727;
        public static int tm_view_post_label_detail_header = 1090715728;
        public static int tm_view_recommend_bss = 1090715729;
        public static int tm_view_recommend_ssb = 1090715730;
        public static int tm_view_search_item = 1090715731;
        public static int tm_view_search_layout = 1090715732;
        public static int tm_view_search_nav_listmode = 1090715733;
        public static int tm_view_search_navigation = 1090715734;
        public static int tm_view_search_price_filter = 1090715735;
        public static int tm_view_search_shop_item = 1090715736;
        public static int tm_view_select_item = 1090715737;
        public static int tm_view_share_weibo_gallery_item = 1090715738;
        public static int tm_view_single_row_item = 1090715739;
        public static int tm_view_sonic_dialog = 1090715740;
        public static int tm_view_sonic_group_purchase_today = 1090715741;
        public static int tm_view_sonic_group_purchase_tomorrow = 1090715742;
        public static int tm_viewstub_post_label_detail_header_activity = 1090715743;
        public static int tm_viewstub_post_label_detail_header_brand = 1090715744;
        public static int tm_viewstub_post_label_detail_header_simple = 1090715745;
        public static int tm_wangxin_expression_grid = 1090715746;
        public static int tm_wangxin_expression_item = 1090715747;
        public static int tm_widget_toast_base = 1090715748;
        public static int tmall_filter_shuangshiyi_check_item = 1090715749;
        public static int tmall_item_detail_group_item = 1090715750;
        public static int tmall_tree_list = 1090715751;
        public static int tmall_tree_list_group_item = 1090715752;
        /**
         * This continues the 0x7F layout run. 2130903103 = 0x7F03003F follows tf_share_qrcode at
         * 0x7F03003E.
         */
        public static int uik_banner = 2130903103;
        public static int uik_choice_divider = 2130903104;
        public static int uik_circular_progress = 2130903105;
        public static int uik_edit_multiple_choice = 2130903106;
        public static int uik_error = 2130903107;
        public static int uik_error_button = 2130903108;
        public static int uik_filter_tab = 2130903109;
        public static int uik_fragment_filter = 2130903110;
        public static int uik_grid_base_item = 2130903111;
        public static int uik_image_save_choice = 2130903112;
        public static int uik_image_save_dialog = 2130903113;
        public static int uik_imageviewer_dialog = 2130903114;
        public static int uik_list_base_item = 2130903115;
        public static int uik_listitem_filter_child = 2130903116;
        public static int uik_listitem_filter_group = 2130903117;
        public static int uik_newbie_hint_fragment = 2130903118;
        public static int uik_zoom_image = 2130903119;
        public static int uik_zoom_page_item = 2130903120;
        public static int uikit_search_view = 2130903121;
        public static int update_coerce = 2130903122;
        public static int update_notification = 2130903123;
        public static int weapp_tf_empty_page = 2130903124;
        public static int welcome = 2130903125;
        public static int welcome_frame = 2130903126;
        public static int wopc_auth_dialog = 2130903127;
        public static int wopc_auth_pop_window = 2130903128;
        public static int wopc_calendar_dialog = 2130903129;
    }

    /**
     * View ids have type byte 0x0B in the 0x7F package and 0x0A in the 0x41 package. For example,
     * ATTENTION_VIEW_TAG 2131427372 = 0x7F0B002C and actionbar 1091174520 = 0x410A0078. The fields
     * are not ordered by value, and the uppercase names come before the lowercase ones.
     */
    public static final class ViewIds {
        /**
         * View.setTag(int, Object) throws IllegalArgumentException when the key's top byte is 0 or
         * 1. Both 0x7F and 0x41 pass that check, so any id in this class is accepted as a tag key.
         * Two keys must differ, though, or one tag overwrites the other on the same view.
         */
        public static int ATTENTION_VIEW_TAG = 2131427372;
        /**
         * The four interpolator ids are consecutive, 0x7F0B0017 to 0x7F0B001A, in the order
         * accelerate, linear, acceleratedecelerate, decelerate. That order is not alphabetical, so
         * no code may assume the ids follow name order.
         */
        public static int Ddtspb_interpolator_accelerate = 2131427351;
        public static int Ddtspb_interpolator_acceleratedecelerate = 2131427353;
        public static int Ddtspb_interpolator_decelerate = 2131427354;
        public static int Ddtspb_interpolator_linear = 2131427352;
        public static int FAV_REQ_CONTEXT = 2131427376;
        public static int MASK_VIEW_TAG = 2131427373;
        public static int NewMember_DetailPage = 2131427383;
        public static int NewMember_DiscoveryPage = 2131427382;
        public static int NewMember_HomePage = 2131427381;
        public static int NewMember_SearchPage = 2131427384;
        public static int NewMember_WeiTaoPage = 2131427385;
        public static int PUB_ACCOUNT_VIEW_TAG = 2131427371;
        public static int TBDialog_buttons = 2131427589;
        public static int TBDialog_buttons_Cancel = 2131427590;
        public static int TBDialog_buttons_Neutral = 2131427591;
        public static int TBDialog_buttons_OK = 2131427592;
        public static int TBDialog_buttons_bg = 2131427587;
        public static int TBDialog_buttons_line = 2131427588;
        public static int TBDialog_content_coustom = 2131427584;
        public static int TBDialog_content_ly = 2131427583;
        public static int TBDialog_content_message = 2131427586;
        public static int TBDialog_icon = 2131427585;
        public static int TBDialog_mobilephone_assistant = 2131427593;
        public static int TBDialog_mobilephone_assistant_pic = 2131427595;
        public static int TBDialog_mobilephone_assistant_relative = 2131427594;
        public static int TBDialog_mobilephone_assistant_text1 = 2131427596;
        public static int TBDialog_mobilephone_assistant_text2 = 2131427597;
        public static int TF_RSS_ITEM_PUBACCOUNT_TAG = 2131427375;
        public static int TF_TV_FOCUS_NUM = 2131427374;
        public static int TF_UNATTENSION_ITEM_DATAOBJ = 2131427377;
        public static int sharedAccountBar = 2131427648;
        /**
         * findViewById with any of these ids returns null when no view in the searched subtree
         * carries it. Callers must handle that case whenever a layout lacks the id.
         */
        public static int abc_fragment_container = 2131427431;
        public static int action_bar = 2131427413;
        public static int action_bar_activity_content = 2131427406;
        public static int action_bar_container = 2131427412;
        public static int action_bar_content_layout = 2131427415;
        public static int action_bar_overlay_layout = 2131427418;
        public static int action_bar_subscribe_banner_content = 2131427416;
        public static int action_bar_subtitle = 2131427422;
        public static int action_bar_title = 2131427421;
        public static int action_clear = 2131427685;
        public static int action_context_bar = 2131427414;
        /**
         * 1091175100 = 0x410A01BC sits near the top of the 0x41 view range, next to action_send at
         * 1091175099 = 0x410A01BB. Both ids resolve only in the 0x41 package's layouts.
         */
        public static int action_label_join = 1091175100;
        public static int action_main = 2131427679;
        public static int action_menu_divider = 2131427407;
        public static int action_menu_presenter = 2131427408;
        public static int action_mode_close_button = 2131427423;
        public static int action_more = 1091174653;
        public static int action_more_item = 1091174655;
        public static int action_public_msg = 2131427677;
        public static int action_send = 1091175099;
        public static int action_settings = 2131427676;
        public static int action_standalone_words = 1091174858;
        public static int action_ww = 2131427678;
        public static int actionbar = 1091174520;
        /**
         * The actionbar ids from 1091174643 to 1091174655 (0x410A00F3 to 0x410A00FF) form one
         * consecutive block, although the fields list them in a different order.
         */
        public static int actionbar_actions = 1091174651;
        public static int actionbar_home = 1091174643;
        public static int actionbar_home_is_back = 1091174648;
        public static int actionbar_home_left = 1091174647;
        public static int actionbar_item = 1091174652;
        public static int actionbar_plus = 1091174650;
        public static int actionbar_progress = 1091174654;
        public static int actionbar_title = 1091174645;
        public static int actionbar_title_indicator = 1091174646;
        public static int actionbar_title_view = 1091174644;
        public static int actionbar_view_plus = 1091174649;
        public static int activity_chooser_view_content = 2131427424;
        public static int activity_safemode_btn_fix = 2131427457;
        public static int activity_safemode_btn_skip = 2131427459;
        public static int activity_safemode_iv_progress = 2131427458;
        public static int activity_space_btn_cancel = 2131427462;
        public static int activity_space_btn_clear = 2131427464;
        public static int activity_space_bundle_list = 2131427461;
        public static int activity_space_no_delable_bundle_note = 2131427460;
        public static int activity_space_tv_total = 2131427463;
        public static int adderss_item_layout = 1091174859;
        public static int address_textview = 1091174860;
        public static int all_title = 1091174913;
        /**
         * always, beginning, end, dropdown, disableHome and collapseActionView are plain 0x7F
         * view-type ids like the rest. For example, always 2131427397 = 0x7F0B0045. Being listed
         * here gives them no meaning beyond that id.
         */
        public static int always = 2131427397;
        public static int auto_focus = 2131427356;
        public static int backgroundLayout = 2131427617;
        public static int banner_pic = 2131427478;
        public static int banner_search = 1091174974;
        public static int banner_search_frame = 1091174975;
        public static int banner_search_hint = 1091174977;
        public static int banner_search_icon = 1091174976;
        public static int bannercover_item = 1091174862;
        public static int bar_search = 2131427544;
        public static int barrier_main = 2131427479;
        public static int beginning = 2131427402;
        public static int big_gallery = 1091174501;
        public static int big_gallery_index = 2131427508;
        public static int big_pic_container = 1091174871;
        public static int big_picture = 1091174872;
        /**
         * 1091174403 = 0x410A0003 and disabled 1091174400 = 0x410A0000 are among the lowest
         * entries of the 0x41 view range. Entry 0 is a valid id, so no code may treat a low entry
         * value as missing.
         */
        public static int both = 1091174403;
        public static int bottom = 2131427340;
        public static int bottom_empty = 1091174856;
        public static int btnCancel = 1091174664;
        public static int btnConfirm = 1091174666;
        public static int btnId = 1091174759;
        public static int btn_cancel = 2131427493;
        public static int btn_cancel_divider = 1091174665;
        public static int btn_confirm_divider = 1091174667;
        public static int btn_easy_login = 2131427559;
        public static int btn_h5 = 2131427487;
        public static int btn_header_pin = 1091175076;
        public static int btn_layout = 2131427664;
        public static int btn_native = 2131427488;
        public static int btn_print_log = 2131427561;
        public static int btn_unread_msg = 2131427536;
        public static int button_overflow = 2131427411;
        public static int buttons = 2131427497;
        /**
         * cancel here (2131427500 = 0x7F0B00AC) and cancel in DrawableIds2 (2131099649 =
         * 0x7F060001) share a name but differ in type byte. Each must be passed to the lookup for
         * its own type.
         */
        public static int cancel = 2131427500;
        public static int channel_container_view = 1091174888;
        public static int channel_scroller = 1091174885;
        public static int checkbox = 2131427433;
        public static int checkcode_code_refresh = 1091174519;
        public static int checkcode_code_show = 1091174518;
        public static int checkcode_input_view = 1091174517;
        public static int checkcode_tips_view = 1091174516;
        public static int checked = 2131427608;
        public static int childList = 2131427620;
        public static int collapseActionView = 2131427399;
        public static int common_list_empty = 1091174497;
        public static int common_list_empty_content = 1091174499;
        public static int common_list_empty_icon = 1091174498;
        public static int common_mask = 1091174685;
        public static int common_mask_icon = 1091174686;
        public static int common_mask_tips = 1091174687;
        public static int container = 1091174950;
        public static int corner = 1091174764;
        public static int count = 1091175085;
        public static int current_scene = 2131427343;
        public static int debug_info = 2131427481;
        public static int debug_scroll = 2131427480;
        public static int decode = 2131427360;
        public static int decode_failed = 2131427358;
        public static int decode_succeeded = 2131427357;
        public static int default_activity_button = 2131427427;
        public static int delimiter = 1091175010;
        public static int desc = 1091174924;
        public static int desc1 = 1091174934;
        public static int desc2 = 1091174938;
        public static int desc_container = 1091174873;
        public static int detail_menu_share_id = 2131427367;
        public static int dialog = 2131427400;
        public static int disableHome = 2131427394;
        public static int disabled = 1091174400;
        public static int discount = 1091174931;
        public static int divider = 2131427605;
        public static int downloadBar = 2131427643;
        public static int downloadImage = 2131427641;
        public static int downloadText = 2131427642;
        public static int download_or_intotmallclient_button = 1091174762;
        public static int dropdown = 2131427401;
        public static int edit_del_btn = 2131427543;
        public static int edit_query = 2131427437;
        /**
         * empty 2131427514 = 0x7F0B00BA and empty_bg_layout 2131427501 = 0x7F0B00AD are separate
         * ids. Only the exact value set on a view will find it.
         */
        public static int empty = 2131427514;
        public static int empty_bg_layout = 2131427501;
        public static int empty_bg_relative = 2131427502;
        public static int empty_bg_tip = 2131427504;
        public static int empty_image = 2131427503;
        public static int end = 2131427404;
        public static int error_button = 2131427613;
        public static int error_icon = 2131427609;
        public static int error_subTitle = 2131427612;
        public static int error_text = 2131427610;
        public static int error_title = 2131427611;
        public static int error_view = 2131427630;
        public static int errortext = 2131427495;
        public static int et_login_username = 2131427558;
        public static int et_share_weibo_content = 1091174744;
        public static int evaluation_list = 1091174495;
        public static int evalution_item_content = 1091174491;
        public static int evalution_item_date = 1091174493;
        public static int evalution_item_nick = 1091174492;
        public static int evalution_item_rank = 1091174494;
    }
}
