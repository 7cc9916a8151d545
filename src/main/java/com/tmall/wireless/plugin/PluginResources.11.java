package com.tmall.wireless.plugin;

/**
 * Holder for the nested id table. It is final, so it cannot be subclassed, and it declares nothing
 * of its own besides DrawableIds.
 */
public final class PluginResources {
	
	/**
	 * Every field here is public, static and not final, so none is a compile-time constant. A
	 * reader fetches the current value at run time rather than having it copied in when it
	 * compiles, and any class can assign a new value. The fields also cannot serve as switch case
	 * labels or annotation values, since those need constant expressions. Adding final would
	 * change all three.
	 */
	public static final class DrawableIds {
		/**
		 * Values come from two separate runs. Most fields sit in a run that starts here at
		 * 2130837539 and climbs by one per field in name order. A smaller run, 1090650112 to
		 * 1090650143, is interleaved by name, and its members also climb by one in name order.
		 * Every value in the class is distinct and positive. The largest, 2130838084, is below
		 * Integer.MAX_VALUE of 2147483647.
		 */
		public static int abc_ic_menu_share_holo_light = 2130837539;
		public static int abc_ic_search = 2130837540;
		public static int abc_ic_search_api_holo_light = 2130837541;
		public static int abc_ic_voice_search = 2130837542;
		public static int abc_ic_voice_search_api_holo_light = 2130837543;
		public static int abc_item_background_holo_dark = 2130837544;
		public static int abc_item_background_holo_light = 2130837545;
		public static int abc_list_divider_holo_dark = 2130837546;
		public static int abc_list_divider_holo_light = 2130837547;
		public static int abc_list_focused_holo = 2130837548;
		public static int abc_list_longpressed_holo = 2130837549;
		public static int abc_list_pressed_holo_dark = 2130837550;
		public static int abc_list_pressed_holo_light = 2130837551;
		public static int abc_list_selector_background_transition_holo_dark = 2130837552;
		public static int abc_list_selector_background_transition_holo_light = 2130837553;
		public static int abc_list_selector_disabled_holo_dark = 2130837554;
		public static int abc_list_selector_disabled_holo_light = 2130837555;
		public static int abc_list_selector_holo_dark = 2130837556;
		public static int abc_list_selector_holo_light = 2130837557;
		public static int abc_menu_dropdown_panel_holo_dark = 2130837558;
		public static int abc_menu_dropdown_panel_holo_light = 2130837559;
		public static int abc_menu_hardkey_panel_holo_dark = 2130837560;
		public static int abc_menu_hardkey_panel_holo_light = 2130837561;
		public static int abc_over_flow_tip_bg = 2130837562;
		public static int abc_refresh = 2130837563;
		public static int abc_search = 2130837564;
		public static int abc_search_dropdown_dark = 2130837565;
		public static int abc_search_dropdown_light = 2130837566;
		public static int abc_spinner_ab_default_holo_dark = 2130837567;
		public static int abc_spinner_ab_default_holo_light = 2130837568;
		/**
		 * This field and abc_spinner_ab_disabled_holo_light two lines down are separate fields
		 * with separate values, 2130837569 and 2130837571. Assigning one leaves the other
		 * unchanged.
		 */
		public static int abc_spinner_ab_diabled_holo_light = 2130837569;
		public static int abc_spinner_ab_disabled_holo_dark = 2130837570;
		public static int abc_spinner_ab_disabled_holo_light = 2130837571;
		public static int abc_spinner_ab_focused_holo_dark = 2130837572;
		public static int abc_spinner_ab_focused_holo_light = 2130837573;
		public static int abc_spinner_ab_holo_dark = 2130837574;
		public static int abc_spinner_ab_holo_light = 2130837575;
		public static int abc_spinner_ab_pressed_holo_dark = 2130837576;
		public static int abc_spinner_ab_pressed_holo_light = 2130837577;
		public static int abc_tab_indicator_ab_holo = 2130837578;
		public static int abc_tab_selected_focused_holo = 2130837579;
		public static int abc_tab_selected_holo = 2130837580;
		public static int abc_tab_selected_pressed_holo = 2130837581;
		public static int abc_tab_unselected_pressed_holo = 2130837582;
		public static int abc_textfield_search_default_holo_dark = 2130837583;
		public static int abc_textfield_search_default_holo_light = 2130837584;
		public static int abc_textfield_search_right_default_holo_dark = 2130837585;
		public static int abc_textfield_search_right_default_holo_light = 2130837586;
		public static int abc_textfield_search_right_selected_holo_dark = 2130837587;
		public static int abc_textfield_search_right_selected_holo_light = 2130837588;
		public static int abc_textfield_search_selected_holo_dark = 2130837589;
		public static int abc_textfield_search_selected_holo_light = 2130837590;
		public static int abc_textfield_searchview_holo_dark = 2130837591;
		public static int abc_textfield_searchview_holo_light = 2130837592;
		public static int abc_textfield_searchview_right_holo_dark = 2130837593;
		public static int abc_textfield_searchview_right_holo_light = 2130837594;
		public static int action_dot_num_bg = 2130837595;
		public static int action_more_num_bg = 2130837596;
		public static int activated_background_indicator = 2130837597;
		public static int add = 2130837598;
		public static int addtofirstpage_bk = 2130837599;
		public static int allspark_blue_background = 2130837600;
		public static int allspark_indicator_selected = 2130837601;
		public static int allspark_view_pager_background = 2130837602;
		public static int allspark_viewpager_title_textcolor = 2130837603;
		public static int arrow = 2130837604;
		public static int arrow3 = 2130837605;
		/**
		 * First member of the smaller run: arrow_down is 1090650112 and arrow_up is 1090650113.
		 * The neighbouring arrow_down_hilight and arrow_up_hilight belong to the larger run.
		 */
		public static int arrow_down = 1090650112;
		public static int arrow_down_hilight = 2130837606;
		public static int arrow_expend = 2130837607;
		public static int arrow_expend_right = 2130837608;
		public static int arrow_expend_up = 2130837609;
		public static int arrow_up = 1090650113;
		/**
		 * The larger run skips 2130837610 here, going from arrow_expend_up at 2130837609 to
		 * arrow_up_hilight at 2130837611. No field in this class holds 2130837610.
		 */
		public static int arrow_up_hilight = 2130837611;
		public static int assispay = 2130837612;
		public static int atlas = 2130837613;
		public static int b_rate_cap = 2130837614;
		public static int b_rate_crown = 2130837615;
		public static int b_rate_red = 2130837616;
		public static int b_rate_yellow = 2130837617;
		public static int banner_round_normal = 2130837618;
		public static int banner_round_select = 2130837619;
		public static int bg_more_frame = 2130837620;
		public static int big_triangle_up_icon = 2130837621;
		public static int brand_tab_indicator_selected = 2130837622;
		public static int brand_tab_indicator_unselected = 2130837623;
		public static int btn_share_promotion_link = 2130837624;
		public static int btn_white = 2130837625;
		public static int bundle_bg = 2130837626;
		public static int button_abc = 2130837627;
		public static int button_abc1 = 2130837628;
		public static int button_abc1_on = 2130837629;
		public static int button_abc_on = 2130837630;
		public static int button_bg_default = 2130837631;
		public static int button_bg_gray = 2130837632;
		public static int button_bg_green = 2130837633;
		public static int button_bg_normal = 2130837634;
		public static int button_bg_normal_gray = 2130837635;
		public static int button_bg_rect_trans_gray = 2130837636;
		public static int button_bg_rect_trans_white = 2130837637;
		public static int button_bg_rect_white_gray = 2130837638;
		public static int button_bg_trans_gray = 2130837639;
		public static int button_del = 2130837640;
		public static int button_del_on = 2130837641;
		public static int button_more1 = 2130837642;
		public static int button_more2 = 2130837643;
		public static int button_show = 2130837644;
		public static int button_space = 2130837645;
		public static int button_space_on = 2130837646;
		public static int button_speak_dw = 2130837647;
		public static int button_speak_nm = 2130837648;
		public static int button_text_normal = 2130837649;
		public static int calendarsdk_default_icon = 2130837650;
		/**
		 * cat_transparent takes 1090650114 from the smaller run, right after arrow_up. The larger
		 * run carries on at cert_logo_red with 2130837651.
		 */
		public static int cat_transparent = 1090650114;
		public static int cert_logo_red = 2130837651;
		public static int chat_biaoqing = 2130837652;
		public static int check_ok = 2130837653;
		public static int checkbox = 2130837654;
		public static int checkbox_cart_goods_on = 2130837655;
		public static int checkbox_locked = 2130837656;
		public static int checkbox_locked_unchecked = 2130837657;
		public static int checkbox_normal = 2130837658;
		public static int checkbox_on = 2130837659;
		public static int checkcodeerr = 2130837660;
		public static int circle = 2130837661;
		public static int comment_popbnt = 2130837662;
		public static int connecterrordialog_bt_cs = 2130837663;
		public static int connectorer_white_bg = 2130837664;
		public static int connectorerr_bg = 2130837665;
		public static int cs_dw = 2130837666;
		public static int cs_mn = 2130837667;
		public static int custommenu_popup_triangle = 2130837668;
		public static int ddt_color_text_my_order = 2130837669;
		public static int ddt_header_bg = 2130837670;
		public static int ddt_main_tab_mask = 2130837671;
		public static int ddt_tab_btn_fav_radio = 2130837672;
		/**
		 * default_ptr_drawable through default_ptr_rotate take the consecutive values 1090650115
		 * to 1090650120 from the smaller run. The larger run resumes at detail_barcode_arrow with
		 * 2130837673, right after ddt_tab_btn_fav_radio at 2130837672.
		 */
		public static int default_ptr_drawable = 1090650115;
		public static int default_ptr_flip_bottom = 1090650116;
		public static int default_ptr_flip_left = 1090650117;
		public static int default_ptr_flip_right = 1090650118;
		public static int default_ptr_flip_top = 1090650119;
		public static int default_ptr_rotate = 1090650120;
		public static int detail_barcode_arrow = 2130837673;
		public static int detail_bottombar_background = 2130837674;
		public static int detail_ww = 2130837675;
		public static int detail_ww_light = 2130837676;
		public static int downloading = 2130837677;
		public static int drawer_shadow = 2130837678;
		public static int empty_img = 2130837679;
		/**
		 * f001 to f099 occupy 99 consecutive values, 2130837680 to 2130837778. A field fNNN holds
		 * 2130837679 plus NNN, so f050 is 2130837729.
		 */
		public static int f001 = 2130837680;
		public static int f002 = 2130837681;
		public static int f003 = 2130837682;
		public static int f004 = 2130837683;
		public static int f005 = 2130837684;
		public static int f006 = 2130837685;
		public static int f007 = 2130837686;
		public static int f008 = 2130837687;
		public static int f009 = 2130837688;
		public static int f010 = 2130837689;
		public static int f011 = 2130837690;
		public static int f012 = 2130837691;
		public static int f013 = 2130837692;
		public static int f014 = 2130837693;
		public static int f015 = 2130837694;
		public static int f016 = 2130837695;
		public static int f017 = 2130837696;
		public static int f018 = 2130837697;
		public static int f019 = 2130837698;
		public static int f020 = 2130837699;
		public static int f021 = 2130837700;
		public static int f022 = 2130837701;
		public static int f023 = 2130837702;
		public static int f024 = 2130837703;
		public static int f025 = 2130837704;
		public static int f026 = 2130837705;
		public static int f027 = 2130837706;
		public static int f028 = 2130837707;
		public static int f029 = 2130837708;
		public static int f030 = 2130837709;
		public static int f031 = 2130837710;
		public static int f032 = 2130837711;
		public static int f033 = 2130837712;
		public static int f034 = 2130837713;
		public static int f035 = 2130837714;
		public static int f036 = 2130837715;
		public static int f037 = 2130837716;
		public static int f038 = 2130837717;
		public static int f039 = 2130837718;
		public static int f040 = 2130837719;
		public static int f041 = 2130837720;
		public static int f042 = 2130837721;
		public static int f043 = 2130837722;
		public static int f044 = 2130837723;
		public static int f045 = 2130837724;
		public static int f046 = 2130837725;
		public static int f047 = 2130837726;
		public static int f048 = 2130837727;
		public static int f049 = 2130837728;
		public static int f050 = 2130837729;
		public static int f051 = 2130837730;
		public static int f052 = 2130837731;
		public static int f053 = 2130837732;
		public static int f054 = 2130837733;
		public static int f055 = 2130837734;
		public static int f056 = 2130837735;
		public static int f057 = 2130837736;
		public static int f058 = 2130837737;
		public static int f059 = 2130837738;
		public static int f060 = 2130837739;
		public static int f061 = 2130837740;
		public static int f062 = 2130837741;
		public static int f063 = 2130837742;
		public static int f064 = 2130837743;
		public static int f065 = 2130837744;
		public static int f066 = 2130837745;
		public static int f067 = 2130837746;
		public static int f068 = 2130837747;
		public static int f069 = 2130837748;
		public static int f070 = 2130837749;
		public static int f071 = 2130837750;
		public static int f072 = 2130837751;
		public static int f073 = 2130837752;
		public static int f074 = 2130837753;
		public static int f075 = 2130837754;
		public static int f076 = 2130837755;
		public static int f077 = 2130837756;
		public static int f078 = 2130837757;
		public static int f079 = 2130837758;
		public static int f080 = 2130837759;
		public static int f081 = 2130837760;
		public static int f082 = 2130837761;
		public static int f083 = 2130837762;
		public static int f084 = 2130837763;
		public static int f085 = 2130837764;
		public static int f086 = 2130837765;
		public static int f087 = 2130837766;
		public static int f088 = 2130837767;
		public static int f089 = 2130837768;
		public static int f090 = 2130837769;
		public static int f091 = 2130837770;
		public static int f092 = 2130837771;
		public static int f093 = 2130837772;
		public static int f094 = 2130837773;
		public static int f095 = 2130837774;
		public static int f096 = 2130837775;
		public static int f097 = 2130837776;
		public static int f098 = 2130837777;
		public static int f099 = 2130837778;
		public static int fav_cat_select = 2130837779;
		public static int fillet_button = 2130837780;
		/**
		 * fresh_blue breaks the name-order sequence. At 2130838083 it lies above the end of the
		 * main run, while gallery_combtn_click continues that run with 2130837781, straight after
		 * fillet_button at 2130837780.
		 */
		public static int fresh_blue = 2130838083;
		public static int gallery_combtn_click = 2130837781;
		public static int gold_border = 2130837782;
		public static int guide_account_nm = 2130837783;
		public static int guide_account_on = 2130837784;
		public static int guide_cart_nm = 2130837785;
		public static int guide_cart_on = 2130837786;
		public static int guide_discover_nm = 2130837787;
		public static int guide_discover_on = 2130837788;
		public static int guide_home_nm = 2130837789;
		public static int guide_home_on = 2130837790;
		public static int guide_nearby_nm = 2130837791;
		public static int guide_nearby_on = 2130837792;
		public static int guide_search_nm = 2130837793;
		public static int guide_search_on = 2130837794;
		public static int guide_tfaccount_nm = 2130837795;
		public static int guide_tfaccount_on = 2130837796;
		public static int home_message_new_icon = 2130837797;
		public static int home_message_new_nb_icon = 2130837798;
		public static int home_message_unread_flow_bg = 2130837799;
		public static int home_message_unread_nums_bg = 2130837800;
		/**
		 * The four ic_btn_pin fields take 1090650121 to 1090650124 from the smaller run, in name
		 * order.
		 */
		public static int ic_btn_pin_normal = 1090650121;
		public static int ic_btn_pin_press = 1090650122;
		public static int ic_btn_pined_normal = 1090650123;
		public static int ic_btn_pined_press = 1090650124;
		public static int ic_drawer = 2130837801;
		/**
		 * ic_launcher, 1090650125, is in the smaller run. The larger run skips 2130837802 here,
		 * going from ic_drawer at 2130837801 to ic_open_wopc_auth_default at 2130837803.
		 */
		public static int ic_launcher = 1090650125;
		public static int ic_open_wopc_auth_default = 2130837803;
		public static int ic_open_wopc_auth_taobao = 2130837804;
		public static int ic_sso_alipay_account = 2130837805;
		public static int ic_sso_taobao_account = 2130837806;
		public static int icon = 2130837807;
		public static int icon_category_bg = 2130837808;
		public static int icon_contract = 2130837809;
		public static int icon_delete = 2130837810;
		public static int icon_expand = 2130837811;
		public static int icon_jhs_like = 2130837812;
		public static int icon_keyboard_closed = 2130837813;
		public static int icon_keyboard_open = 2130837814;
		public static int icon_minus = 2130837815;
		public static int icon_plus = 2130837816;
		public static int icon_search_little = 2130837817;
		public static int icon_store = 2130837818;
		public static int icon_wangwang = 2130837819;
		public static int imagesearch_scan_ray = 2130837820;
		/**
		 * indicator_bg_bottom and indicator_bg_top hold 1090650126 and 1090650127, so the smaller
		 * run keeps its own count while the larger one continues at input_delete with 2130837821.
		 */
		public static int indicator_bg_bottom = 1090650126;
		public static int indicator_bg_top = 1090650127;
		public static int input_delete = 2130837821;
		public static int item_bg = 2130837822;
		public static int label_down = 2130837823;
		public static int label_up = 2130837824;
		public static int selrovel_activity = 2130837825;
		public static int selrovel_chat = 2130837826;
		public static int selrovel_share = 2130837827;
		public static int selrovel_share_tips = 2130837828;
		/**
		 * light_yellow_bg, like fresh_blue, sits outside the ordered run at 2130838084, one above
		 * fresh_blue. limit_disable continues the run at 2130837829.
		 */
		public static int light_yellow_bg = 2130838084;
		public static int limit_disable = 2130837829;
		public static int limit_enable = 2130837830;
		public static int limit_icon_erronetwork_h = 2130837831;
		public static int list_item_bg = 2130837832;
		public static int ljcwbg = 2130837833;
		/**
		 * Names sort as strings, so loading_a_10 comes before loading_a_4. The values follow that
		 * string order rather than the numeric suffix: loading_a_1 is 2130837834, loading_a_10 is
		 * 2130837835 and loading_a_4 is 2130837839. The loading_a_dark_ and loading_big_ groups
		 * follow the same pattern.
		 */
		public static int loading_a_1 = 2130837834;
		public static int loading_a_10 = 2130837835;
		public static int loading_a_13 = 2130837836;
		public static int loading_a_16 = 2130837837;
		public static int loading_a_19 = 2130837838;
		public static int loading_a_4 = 2130837839;
		public static int loading_a_7 = 2130837840;
		public static int loading_a_dark_1 = 2130837841;
		public static int loading_a_dark_10 = 2130837842;
		public static int loading_a_dark_13 = 2130837843;
		public static int loading_a_dark_16 = 2130837844;
		public static int loading_a_dark_19 = 2130837845;
		public static int loading_a_dark_4 = 2130837846;
		public static int loading_a_dark_7 = 2130837847;
		public static int loading_b_color = 2130837848;
		public static int loading_b_dark = 2130837849;
		public static int loading_b_light = 2130837850;
		public static int loading_bg = 2130837851;
		public static int loading_big_1 = 2130837852;
		public static int loading_big_10 = 2130837853;
		public static int loading_big_13 = 2130837854;
		public static int loading_big_16 = 2130837855;
		public static int loading_big_19 = 2130837856;
		public static int loading_big_4 = 2130837857;
		public static int loading_big_7 = 2130837858;
		public static int menu_state = 2130837859;
		public static int mtopsdk_checkcode_button_normal = 2130837860;
		public static int mtopsdk_checkcode_logo = 2130837861;
		public static int nopic = 2130837862;
		public static int oauth_change = 2130837863;
		public static int oauth_one_point = 2130837864;
		public static int oauth_three_point = 2130837865;
		public static int oauth_two_point = 2130837866;
		public static int open_arrow_down = 2130837867;
		public static int open_rule_select = 2130837868;
		public static int open_rule_unselect = 2130837869;
		public static int order_btn_public_orange_nor = 2130837870;
		public static int order_btn_public_orange_press = 2130837871;
		public static int order_btn_public_white_nor = 2130837872;
		public static int order_btn_public_white_press = 2130837873;
		public static int order_checkbox_goods_normal = 2130837874;
		public static int order_flights_discount_picker_loadinge = 2130837875;
		public static int order_icon_orderdetail_logistics = 2130837876;
		public static int order_icon_public_arrow_down_a = 2130837877;
		public static int order_icon_public_arrow_up_a = 2130837878;
		public static int order_more_down_bg = 2130837879;
		public static int order_more_up_bg = 2130837880;
		public static int order_sku_selected = 2130837881;
		public static int order_tb_bg_blackbubble_aa = 2130837882;
		public static int order_tb_icon_detail_shop = 2130837883;
		public static int orderlist_btn_public_white_nor = 2130837884;
		public static int orderlist_btn_public_white_press = 2130837885;
		public static int orderlist_detailarrow = 2130837886;
		public static int orderlist_icon_public_checkbox_disable_a = 2130837887;
		public static int picture_load = 2130837888;
		public static int point_animation = 2130837889;
		public static int progress = 2130837890;
		public static int progress_bg = 2130837891;
		public static int progress_circle_color = 2130837892;
		public static int progress_circle_dark = 2130837893;
		public static int progress_circle_light = 2130837894;
		public static int progress_drawable = 2130837895;
		public static int progress_horizontal_bg = 2130837896;
		public static int progress_wave = 2130837897;
		public static int progress_wave_gray = 2130837898;
		public static int progress_wave_large = 2130837899;
		public static int progressbar_mini = 2130837900;
		/**
		 * The two ptr__ arrows and the pull_to_refresh group below form one stretch of the smaller
		 * run, 1090650128 to 1090650139.
		 */
		public static int ptr__pulltorefresh_down_arrow = 1090650128;
		public static int ptr__pulltorefresh_up_arrow = 1090650129;
		/**
		 * pull_to_refresh_tmall_1 through pull_to_refresh_tmall_9 are consecutive, 1090650130 to
		 * 1090650138, so the field with suffix n holds 1090650129 plus n.
		 */
		public static int pull_to_refresh_tmall_1 = 1090650130;
		public static int pull_to_refresh_tmall_2 = 1090650131;
		public static int pull_to_refresh_tmall_3 = 1090650132;
		public static int pull_to_refresh_tmall_4 = 1090650133;
		public static int pull_to_refresh_tmall_5 = 1090650134;
		public static int pull_to_refresh_tmall_6 = 1090650135;
		public static int pull_to_refresh_tmall_7 = 1090650136;
		public static int pull_to_refresh_tmall_8 = 1090650137;
		public static int pull_to_refresh_tmall_9 = 1090650138;
		public static int pull_to_refresh_xian = 1090650139;
		public static int qrcode_bg = 2130837901;
		public static int qrcode_share_icon = 2130837902;
		public static int qz_11 = 2130837903;
		public static int radiobutton = 2130837904;
		public static int radiobutton_nm = 2130837905;
		public static int radiobutton_on = 2130837906;
		public static int rate_bad = 2130837907;
		public static int rate_cross_480 = 2130837908;
		public static int rate_good = 2130837909;
		public static int rate_mid = 2130837910;
		public static int rate_normal = 2130837911;
		public static int refresh = 2130837912;
		public static int refund_order_apply = 2130837913;
		public static int refund_photo_delete = 2130837914;
		public static int room_rating_bar = 2130837915;
		public static int room_select = 2130837916;
		public static int room_unselect = 2130837917;
		public static int s_rate_blue = 2130837918;
		public static int s_rate_cap = 2130837919;
		public static int s_rate_crown = 2130837920;
		public static int s_rate_red = 2130837921;
		public static int safe_icon = 2130837922;
		public static int safemode_fix_btn_bg = 2130837923;
		public static int search_icon = 2130837924;
		public static int search_layout_fragment_background = 2130837925;
		public static int search_layout_fragment_edit_background = 2130837926;
		/**
		 * These two price fields and search_voiceinput_btn take 1090650140 to 1090650142 from the
		 * smaller run. The larger run continues at selector_tab_indicator with 2130837927.
		 */
		public static int search_result_price_down = 1090650140;
		public static int search_result_price_up = 1090650141;
		public static int search_voiceinput_btn = 1090650142;
		public static int selector_tab_indicator = 2130837927;
		public static int shanchu_nm = 2130837928;
		public static int shape_button = 2130837929;
		public static int shape_button_click = 2130837930;
		public static int shape_button_gray_dw = 2130837931;
		public static int shape_button_gray_nm = 2130837932;
		public static int shape_button_green_dw = 2130837933;
		public static int shape_button_green_nm = 2130837934;
		public static int shape_button_limit_disalbe = 2130837935;
		public static int shape_button_limit_enalbe = 2130837936;
		public static int shape_button_normal_ds = 2130837937;
		public static int shape_button_normal_dw = 2130837938;
		public static int shape_button_normal_gray_ds = 2130837939;
		public static int shape_button_normal_gray_dw = 2130837940;
		public static int shape_button_normal_gray_nm = 2130837941;
		public static int shape_button_normal_green_dw = 2130837942;
		public static int shape_button_normal_green_nm = 2130837943;
		public static int shape_button_normal_nm = 2130837944;
		public static int shape_button_trans_nm = 2130837945;
		public static int shape_edittext_bg_nm = 2130837946;
		public static int shape_navigation_bar_icon = 2130837947;
		public static int shape_navigation_bar_icon_selected = 2130837948;
		public static int shape_red_filled_circle = 2130837949;
		public static int share_btn_nor = 2130837950;
		public static int share_btn_press = 2130837951;
		public static int share_copy = 2130837952;
		public static int share_qzone = 2130837953;
		public static int share_sms = 2130837954;
		public static int share_tencent_weibo = 2130837955;
		public static int share_weibo = 2130837956;
		public static int share_weixin = 2130837957;
		public static int share_weixin_pengyou = 2130837958;
		public static int sharetao = 2130837959;
		public static int shop_content_error_logo = 2130837960;
		public static int shop_faved = 2130837961;
		public static int shop_shape_circle_head = 2130837962;
		public static int shophead_wangwang_icon = 2130837963;
		/**
		 * Highest value of the smaller run, 1090650143.
		 */
		public static int sina_bg_weibo_webview = 1090650143;
		public static int slogo_hdpi = 2130837964;
		public static int spinner_frame = 2130837965;
		/**
		 * Last field and end of the main ordered run at 2130837966. Only fresh_blue and
		 * light_yellow_bg hold larger values.
		 */
		public static int spinner_item_bg = 2130837966;
	}

}
