package com.tmall.wireless.plugin;

public final class PluginResources {

    // Colour resource ids.
    public static final class Color2 {
        public static int F_D = 2131362013;

        public static int F_E = 2131362014;

        public static int F_F = 2131362015;

        public static int F_G = 2131362016;

        public static int F_Ga = 2131362023;

        public static int F_H = 2131362017;

        public static int F_I = 2131362018;

        public static int F_J = 2131362019;

        public static int F_K = 2131362020;

        public static int F_L = 2131362021;

        public static int F_M = 2131362022;

        public static int F_black_light_4 = 2131361867;

        public static int F_black_light_5 = 2131361868;

        public static int G = 2131361928;

        public static int G_black_light_30 = 2131361870;

        public static int G_black_light_5 = 2131361869;

        public static int Ga = 2131361982;

        public static int H = 2131361929;

        public static int H_orange_light_1 = 2131361873;

        public static int I = 2131361930;

        public static int I_green = 2131361877;

        public static int J = 2131361931;

        public static int J_half_orange_light_2 = 2131361875;

        public static int J_orange_light_2 = 2131361874;

        public static int K = 2131361932;

        public static int K_black_light_6 = 2131361871;

        public static int Ka = 2131361981;

        public static int Kb = 2131361980;

        public static int L = 2131361933;

        public static int L_A = 2131362032;

        public static int L_B = 2131362033;

        public static int L_C = 2131362034;

        public static int L_D = 2131362035;

        public static int L_E = 2131362036;

        public static int L_F = 2131362037;

        public static int L_black_light_2 = 2131361865;

        public static int M = 2131361934;

        public static int M_orange_light_3 = 2131361876;

        public static int N = 2131361935;

        public static int N_blue = 2131361878;

        public static int NoChance = 2131361999;

        public static int O = 2131361936;

        public static int O_black_light_7 = 2131361883;

        public static int O_orange_light = 2131361872;

        public static int P = 2131361937;

        public static int P_black_light_8 = 2131361884;

        public static int Q = 2131361938;

        public static int Q_black_light_9 = 2131361885;

        public static int R = 2131361939;

        public static int R_black_light_10 = 2131361886;

        public static int S = 2131361940;

        public static int S_black_light_11 = 2131361887;

        public static int ScheduleOrder = 2131362000;

        public static int T = 2131361942;

        public static int T_black_light_12 = 2131361888;

        /**
         * 1090912280 is 0x41060000 + 24, so this is entry 0x0018 of the 0x41 block. Its neighbours
         * TextColorWhite (…281) and TextColorGray (…282) are entries 25 and 26, even though they
         * sort in a different order here.
         */
        public static int TextColorBlack = 1090912280;

        public static int TextColorGray = 1090912282;

        public static int TextColorWhite = 1090912281;

        public static int ToastBgColor = 1090912283;

        public static int U = 2131361941;

        public static int WillBegin = 2131361998;

        public static int a = 2131361958;

        public static int a_line = 2131361963;

        public static int abc_list_selector_disabled = 2131362096;

        public static int abc_list_selector_enabled = 2131362097;

        /**
         * If this id refers to a colour state list rather than a single colour, load it with
         * getColorStateList. getColor would drop every state except the default.
         */
        public static int abc_search_url_text_holo = 2131362104;

        public static int abc_search_url_text_normal = 2131362091;

        public static int abc_search_url_text_pressed = 2131362093;

        public static int abc_search_url_text_selected = 2131362092;

        public static int abc_subtitle_color = 2131362099;

        public static int abc_title_color = 2131362098;

        public static int action_dot_num_bg_color = 2131362100;

        public static int action_dot_num_line_color = 2131362101;

        public static int action_icon_bg_color = 2131362102;

        public static int action_num_color = 2131362103;

        public static int all9 = 2131361953;

        public static int b = 2131361959;

        public static int bgColor = 1090912288;

        public static int bg_category_lv_item_normal = 1090912336;

        public static int bg_child_cell = 2131361821;

        public static int bg_label = 2131361820;

        public static int big_A = 2131361966;

        public static int big_B = 2131361967;

        public static int big_C = 2131361968;

        public static int big_D = 2131361969;

        public static int big_E = 2131361970;

        public static int big_E_20 = 2131361971;

        public static int big_F = 2131361972;

        public static int big_F_50 = 2131361973;

        public static int big_G = 2131361974;

        public static int big_H = 2131361975;

        public static int big_I = 2131361976;

        public static int big_J = 2131361977;

        public static int big_K = 2131361978;

        public static int big_L = 2131361979;

        public static int black = 1090912299;

        public static int blue = 1090912300;

        public static int blue_m = 2131361826;

        public static int browsehistory_goods_load_more_color = 1090912379;

        public static int browsehistory_goods_load_more_press = 1090912380;

        public static int browsehistory_goods_price_color = 1090912378;

        public static int browsehistory_goods_price_rate_color = 1090912377;

        public static int browsehistory_goods_title_color = 1090912376;

        public static int btnColor = 1090912284;

        public static int bubble_dark_background = 1090912441;

        public static int button_red = 2131361955;

        public static int c = 2131361960;

        public static int c2_color = 2131361906;

        public static int c_line = 2131361964;

        public static int cart_activity_bg = 2131362050;

        public static int cart_goods_color = 2131361905;

        public static int cart_group_color = 2131361904;

        public static int cart_orderqueue_entrance_bg = 2131361989;

        public static int cart_orderqueue_entrance_pressed_bg = 2131361990;

        /**
         * The hex-like part of the name is only a name. The field stores a resource id, and the
         * colour comes from resolving that id.
         */
        public static int color_dddddd = 1090912460;

        public static int color_scan_history_botton_clean = 1090912435;

        public static int color_scan_histroy_item_title = 1090912434;

        public static int common_background_color = 1090912338;

        public static int common_image_bg = 1090912295;

        public static int common_list_empty_content_text_color = 1090912398;

        public static int count_down_bg_color = 2131362005;

        /**
         * If this id refers to a colour state list, getColor yields only its default colour. Load
         * it with getColorStateList so per-state colours (selected, pressed) take effect.
         */
        public static int coupon_tab_indicator_text_color_selector = 2131362105;

        public static int cp_match_award_cancel_bg = 2131361889;

        public static int cp_match_award_cancel_text = 2131361893;

        public static int cp_match_award_draw_bg = 2131361891;

        public static int cp_match_award_draw_text = 2131361895;

        public static int cp_match_award_lose_bg = 2131361892;

        public static int cp_match_award_lose_text = 2131361896;

        public static int cp_match_award_win_bg = 2131361890;

        public static int cp_match_award_win_text = 2131361894;

        public static int cycle_text_color = 2131362039;

        public static int d = 2131361961;

        public static int dark_grey = 2131361824;

        public static int dark_yellow = 2131361841;

        public static int darkgrey = 1090912303;

        public static int default_circle_indicator_fill_color = 1090912271;

        public static int default_circle_indicator_page_color = 1090912272;

        public static int default_circle_indicator_stroke_color = 1090912273;

        public static int default_line_indicator_selected_color = 2131362081;

        public static int default_line_indicator_unselected_color = 2131362082;

        public static int default_title_indicator_footer_color = 1090912274;

        public static int default_title_indicator_selected_color = 1090912275;

        public static int default_title_indicator_text_color = 1090912276;

        public static int default_underline_indicator_selected_color = 2131362086;

        public static int detail_background = 2131361843;

        public static int detail_item_common_text_color = 1090912390;

        public static int detail_item_no_service_text_color = 1090912394;

        public static int detail_item_price_rate_text_color = 1090912392;

        public static int detail_item_promotion_text_color = 1090912391;

        public static int detail_item_rate_type_text_color = 1090912388;

        public static int detail_item_seller_phonenum_text_color = 1090912389;

        public static int detail_item_service_text_color = 1090912393;

        public static int detail_item_tab_color_press = 1090912387;

        public static int detail_item_wap_text_color = 1090912395;

        public static int detail_price_color_origin = 1090912386;

        public static int detail_price_color_prom = 1090912385;

        public static int detail_tab_line = 2131361831;

        public static int dialog_new_folder_background = 2131361947;

        public static int dialog_tiltle_blue = 1090912294;

        public static int divide_line_color = 1090912355;

        public static int divider = 2131361822;

        public static int divider_backgroud = 2131361850;

        public static int downLoadBackFocus = 1090912292;

        public static int downLoadBackNomal = 1090912291;

        public static int downLoadBackPressed = 1090912293;

        public static int downLoadTextNomal = 1090912289;

        public static int downLoadTextPressed = 1090912290;

        public static int drop_down_list_divider = 2131362095;

        public static int e = 2131361962;

        public static int e_line = 2131361965;

        /**
         * Same rule as any other field: this is a resource id whose name looks like a colour code.
         * Use it only through a Resources lookup, never as an ARGB int.
         */
        public static int eeeeee = 2131361952;

        public static int evalution_content_text_color = 1090912396;

        public static int evalution_nick_text_color = 1090912397;

        /**
         * The name is not the stored value. This int is a 0x7F resource id, not a packed colour.
         */
        public static int f0f0f0 = 2131361954;

        public static int fm_category_pressed = 1090912356;

        public static int french_grey = 2131361823;

        public static int fresh_blue = 2131361827;

        public static int global_background = 2131361842;

        public static int gold = 2131361830;

        public static int goldicon_result_bg_color = 2131362040;

        public static int gray = 1090912301;

        public static int green = 2131361832;

        public static int grey_ten_percent = 2131362042;

        public static int guide_bg_color0 = 2131361907;

        public static int guide_bg_color1 = 2131361908;

        public static int guide_bg_color2 = 2131361909;

        public static int guide_bg_color3 = 2131361910;

        public static int guide_bg_color4 = 2131361911;

        public static int guide_bg_color5 = 2131361912;

        public static int guide_bg_color6 = 2131361913;

        public static int guide_bg_color7 = 2131361914;

        public static int guide_bg_color8 = 2131361915;

        public static int guide_circle_indicator_fill_color = 1090912277;

        public static int guide_circle_indicator_stroke_color = 1090912278;

        /**
         * 2131361846 is 0x7F0A0036 (entry 54 of the 0x7F block). Resolve it before use; as a raw
         * ARGB value its alpha byte would be 0x7F.
         */
        public static int half_transparent = 2131361846;

        public static int hasChance = 2131361997;

        public static int home_weitao_card_page_gray_bg = 2131362045;

        public static int home_weitao_card_page_item_title = 2131362044;

        public static int homepage_bg = 2131362048;

        public static int hotflight_highlight = 2131361840;

        public static int index_item_bg_1 = 2131361879;

        public static int index_item_bg_2 = 2131361880;

        public static int index_item_bg_3 = 2131361881;

        public static int index_item_shadow = 2131361882;

        public static int jae_popup_background = 2131362046;

        public static int juTabTxtSelected = 2131361984;

        public static int juTabTxtUnSelected = 2131361983;

        public static int ju_cantuan_bg = 2131361988;

        public static int lifeSortCategoryUnSelected = 2131361996;

        public static int lifeSortTabSelected = 2131361994;

        public static int lifeSortTabUnSelected = 2131361993;

        public static int lifeSortTabbgUnSelected = 2131361995;

        public static int light_gray = 2131361851;

        public static int light_grey_normal = 1090912333;

        public static int light_grey_pressed = 1090912334;

        public static int light_transparent = 2131361845;

        public static int lightgray = 2131361949;

        public static int lightgrey = 1090912305;

        public static int like_background_color = 1090912353;

        public static int like_empty_btn_text_color = 1090912354;

        public static int limit_disable_text_color = 2131362049;

        public static int list_divider = 1090912315;

        public static int list_text_gray = 1090912302;

        public static int loading_subtitle_color = 1090912352;

        public static int loading_title_color = 1090912351;

        public static int logistic_hightlight_textColor = 2131361903;

        /**
         * 1090912309 is 0x41060035. A half-transparent colour only comes back from resolving this
         * id; the id itself, used as ARGB, has a high alpha byte of 0x41.
         */
        public static int mask_half_transparent_black = 1090912309;

        public static int mask_half_transparent_gray = 1090912308;

        public static int md__defaultBackground = 1090912447;

        public static int mtopsdk_checkcode_backgroud_Color = 2131362088;

        public static int mtopsdk_checkcode_button_text_Color = 2131362089;

        public static int mtopsdk_checkcode_edit_text_Color = 2131362090;

        public static int mytaobao_numtext_foreground = 2131361901;

        public static int notify_dialog_backgroud = 2131361948;

        public static int orange = 2131361829;

        public static int order_bottom_btn = 1090912416;

        public static int order_confirm_anony_bg = 1090912402;

        public static int order_confirm_expandable_btn = 1090912401;

        public static int order_confirm_list_item_bg = 1090912404;

        public static int order_confirm_press = 1090912425;

        public static int order_confirm_tag_price = 1090912403;

        public static int order_confirm_title_text_color = 1090912400;

        public static int order_detail_press = 1090912417;

        public static int order_list_guide_tip_bg = 2131362043;

        public static int order_list_item_nor = 1090912411;

        public static int order_list_item_press = 1090912410;

        public static int order_list_item_price = 1090912413;

        public static int order_list_item_price_prefix = 1090912412;

        public static int order_list_item_txt = 1090912414;

        public static int order_list_tab_blur = 1090912406;

        public static int order_list_tab_divider = 1090912407;

        public static int order_list_tab_focus = 1090912405;

        public static int order_list_tab_txt_blur = 1090912409;

        public static int order_list_tab_txt_focus = 1090912408;

        public static int order_tab_item_press = 1090912415;

        public static int orderlistitem_tab = 2131361902;

        public static int orderqueue_topay_entrance_bg = 2131361991;

        public static int orderqueue_topay_entrance_pressed_bg = 2131361992;

        public static int page_indicator_filled = 1090912312;

        public static int page_indicator_unfilled = 1090912313;

        public static int percent_bar_bg = 2131362006;

        public static int percent_bar_txt_col_cur = 2131362007;

        public static int percent_bar_txt_col_mention = 2131362009;

        public static int percent_bar_txt_col_out = 2131362008;

        public static int person_center_background_color = 1090912339;

        public static int possible_result_points = 1090912429;

        public static int prev_next_month_day_color = 2131361819;

        public static int price_red = 1090912307;

        public static int progress_dark_backgroud = 2131361897;

        public static int progress_dark_foregroud = 2131361898;

        public static int progress_light_backgroud = 2131361899;

        public static int progress_light_foregroud = 2131361900;

        public static int puti_debug_bg = 2131362047;

        public static int red = 2131361828;

        public static int refund_gallery_background = 2131361957;

        public static int refund_transparent = 2131361956;

        public static int result_points = 1090912436;

        public static int result_view = 1090912432;

        public static int saled_num_color = 2131361986;

        public static int saled_text_color = 2131361985;

        public static int scratch_card_face = 2131362038;

        public static int search_btn_go_press_color = 1090912360;

        public static int search_clear_suggestion_text_color = 1090912361;

        public static int search_empty_text_color = 1090912363;

        public static int search_filter_background_color = 1090912382;

        public static int search_filter_choose_background_color = 1090912383;

        public static int search_filter_common_text_color = 1090912381;

        public static int search_filter_tips_text_color = 1090912384;

        public static int search_hot_tag_text_color = 1090912364;

        public static int search_input_hint_text_color = 1090912358;

        public static int search_input_text_color = 1090912357;

        public static int search_list_click_color = 1090912362;

        public static int search_result_filter_color = 1090912369;

        public static int search_result_item_load_more_color = 1090912374;

        public static int search_result_item_load_more_press = 1090912375;

        public static int search_result_item_price_color = 1090912373;

        public static int search_result_item_price_rate_color = 1090912372;

        public static int search_result_item_title_color = 1090912371;

        public static int search_result_tab_color = 1090912368;

        public static int search_result_tab_color_press = 1090912367;

        public static int search_result_tab_text_color = 1090912370;

        public static int search_suggest_text_color = 1090912359;

        public static int search_tag_normal_text_color = 1090912366;

        public static int search_tag_press_text_color = 1090912365;

        public static int secondbtntextColor = 1090912286;

        public static int seekbar_duration_bg_color = 1090912399;

        public static int share_weibo_count_gray = 1090912258;

        public static int share_weibo_count_red = 1090912259;

        /**
         * 1090912256 is 0x41060000: package 0x41, type 0x06, entry 0, the lowest id of the 0x41
         * block. The highest here is 1090912461, which is 0x410600CD (entry 205). Because the type
         * byte differs from the 0x7F block, the two sets of ids never share a value.
         */
        public static int share_weibo_gray_bg = 1090912256;

        public static int share_weibo_selected_bg = 1090912257;

        public static int shop_category_press = 1090912437;

        public static int shop_category_upper_nor = 1090912438;

        public static int shop_grid_item_nor = 1090912439;

        public static int shop_grid_item_press = 1090912440;

        public static int shop_item_click = 1090912442;

        public static int sku_item_info_btn_text_color = 1090912421;

        public static int sku_item_info_drs_above = 1090912423;

        public static int sku_item_info_drs_below = 1090912424;

        public static int sku_item_info_price_text_color = 1090912422;

        public static int sku_item_info_props_disable_color = 1090912420;

        public static int sku_item_info_quantity_color = 1090912419;

        public static int sku_item_info_title_color = 1090912418;

        public static int snap_clock_pointer_color = 2131362004;

        public static int snap_group_bg = 2131362003;

        public static int snap_group_divider = 2131362002;

        public static int status_text = 1090912433;

        public static int sunday_saturday_color = 2131361839;

        public static int tab_indicator_color = 1090912337;

        public static int tab_selected_text = 2131361849;

        public static int tab_unselected_text = 2131361848;

        public static int textColorforCheckBox = 1090912287;

        public static int textColorforItemTitle = 1090912285;

        /**
         * Like the other hex-named fields, this is the id 1090912329, not an ARGB value.
         */
        public static int text_color_1a1a1a = 1090912329;

        public static int text_color_a6a6a6 = 1090912335;

        public static int text_color_about_us_button_update = 1090912350;

        public static int text_color_category_sub_title = 1090912342;

        public static int text_color_category_summary = 1090912341;

        public static int text_color_category_title = 1090912340;

        public static int text_color_checkcode_tips = 1090912426;

        public static int text_color_detail_buy = 1090912343;

        public static int text_color_detail_tab_title = 1090912344;

        public static int text_color_device_info = 1090912314;

        public static int text_color_edit_address_item = 1090912427;

        public static int text_color_feedback_hint = 1090912349;

        public static int text_color_feedback_phone_info_value = 1090912348;

        /**
         * Holds the id 0x4106004A (1090912330), not the colour its name suggests. Resolve it
         * before use.
         */
        public static int text_color_ff5400 = 1090912330;

        public static int text_color_login_hint = 1090912320;

        public static int text_color_main_tab_focus = 1090912326;

        public static int text_color_main_tab_unfocus = 1090912327;

        public static int text_color_more_app_name = 1090912347;

        public static int text_color_mytmall_user_level = 1090912325;

        public static int text_color_mytmall_user_name = 1090912324;

        public static int text_color_normal = 1090912316;

        public static int text_color_order_hint = 1090912328;

        public static int text_color_reg = 1090912317;

        public static int text_color_settings_item = 1090912346;

        public static int text_color_settings_title = 1090912345;

        public static int text_color_user_level = 1090912319;

        public static int text_color_user_name = 1090912318;

        public static int text_coupon_tab_selected = 1090912331;

        public static int text_coupon_tab_unselected = 1090912332;

        public static int tf_D_black = 2131361818;

        public static int tf_G_gray = 2131361817;

        public static int tf_Q_green = 2131361816;

        public static int tf_comment_count_bg_color = 2131361916;

        public static int tf_comment_floor_cycle_color = 2131361920;

        public static int tf_feedstream_bg = 2131361852;

        public static int tf_feedstream_divider = 2131361853;

        public static int tf_new_guide_goto_recommend_background = 2131361854;

        public static int tf_recommand_bg_color = 2131361917;

        public static int tf_recommand_bottom_btn_text_shadow_color = 2131361919;

        public static int tf_recommand_title_text_color = 2131361918;

        public static int tf_reply_background = 2131361815;

        public static int tf_spec_color_A = 2131362051;

        public static int tf_spec_color_B = 2131362052;

        public static int tf_spec_color_C = 2131362053;

        public static int tf_spec_color_D = 2131362054;

        public static int tf_spec_color_E = 2131362055;

        public static int tf_spec_color_F = 2131362056;

        public static int tf_spec_color_G = 2131362057;

        public static int tf_spec_color_H = 2131362058;

        public static int tf_spec_color_I = 2131362059;

        public static int tf_spec_color_J = 2131362060;

        public static int tf_spec_color_K = 2131362061;

        public static int tf_spec_color_L = 2131362062;

        public static int tf_spec_color_M = 2131362063;

        public static int tf_spec_color_N = 2131362064;

        public static int tf_spec_color_O = 2131362065;

        public static int tf_spec_color_P = 2131362066;

        public static int tf_spec_color_Q = 2131362067;

        public static int tf_spec_color_R = 2131362068;

        public static int tf_spec_color_S = 2131362069;

        public static int timeline_filter_common_bg_color = 1090912323;

        public static int timeline_filter_common_text_color = 1090912321;

        public static int timeline_filter_summary_text_color = 1090912322;

        public static int timeline_tag_bg = 1090912311;

        public static int timeline_tag_title = 1090912310;

        public static int tm_actionbar_title = 1090912279;

        public static int tm_color_disable = 1090912446;

        public static int tm_common_background_color = 1090912461;

        public static int tm_coupon_shop_click_color = 1090912444;

        public static int tm_home_price_color = 1090912458;

        public static int tm_home_title_color = 1090912457;

        public static int tm_item_detail_dsr_above_text_color = 1090912453;

        public static int tm_item_detail_dsr_below_text_color = 1090912454;

        public static int tm_item_detail_dsr_equal_text_color = 1090912452;

        public static int tm_personal_center_row_bg_color = 1090912445;

        public static int tm_share_scan_content_color = 1090912443;

        public static int tm_shine_pic_footer_nor = 1090912456;

        public static int tm_shine_pic_footer_press = 1090912455;

        public static int tm_tab_indicator_color = 1090912459;

        public static int tmall_channel_bg_pre = 1090912296;

        public static int toasterro = 1090912304;

        public static int translucent_background = 1090912297;

        /**
         * 1090912306 is 0x41060032 (entry 50). This is an id, not the zero-alpha colour int, and
         * using it directly as a colour draws an opaque value rather than nothing.
         */
        public static int transparent = 1090912306;

        public static int transparent_mask = 2131361847;

        public static int uik_A_orange = 2131361811;

        public static int uik_choice_divider = 2131361812;

        public static int uik_dialog_bg = 2131361813;

        public static int uik_divider_color = 2131361810;

        public static int uik_errorButtonBackgroud = 2131361808;

        public static int uik_errorButtonColor = 2131361804;

        public static int uik_errorIconColor = 2131361801;

        public static int uik_errorSubTitleColor = 2131361803;

        public static int uik_errorTitleColor = 2131361802;

        public static int uik_progressBackground = 2131361807;

        public static int uik_progressTextColor = 2131361806;

        public static int uik_ringColor = 2131361805;

        /**
         * The uik_ and uikit_ entries occupy the lowest 0x7F ids here (entries 0 to 22).
         * Renumbering them shifts nothing else in this class, but each value still has to match
         * the packaged table.
         */
        public static int uik_text_color = 2131361814;

        public static int uik_title_color = 2131361809;

        public static int uikit_A_orange = 2131361797;

        /**
         * 2131361792 is 0x7F0A0000: package 0x7F, type 0x0A, entry 0, the lowest id of the 0x7F
         * block here. The highest is 2131362105, which is 0x7F0A0139 (entry 313). Every 0x7F value
         * in this class falls between those two.
         */
        public static int uikit_B_A = 2131361792;

        public static int uikit_B_F = 2131361794;

        public static int uikit_C_white = 2131361798;

        public static int uikit_F_black_light_4 = 2131361800;

        public static int uikit_G_black_light_5 = 2131361795;

        public static int uikit_H_orange_light_1 = 2131361796;

        public static int uikit_K_black_light_6 = 2131361799;

        public static int uikit_transparent = 2131361793;

        public static int viewfinder_frame = 1090912431;

        public static int viewfinder_laser = 1090912430;

        public static int viewfinder_mask = 1090912428;

        /**
         * The vpi__ entries sit at 0x41060007 to 0x4106000C (1090912263 to 1090912268). Holo
         * dark/light pairs are separate ids, and each theme variant must be looked up on its own.
         */
        public static int vpi__background_holo_dark = 1090912263;

        public static int vpi__background_holo_light = 1090912264;

        public static int vpi__bright_foreground_disabled_holo_dark = 1090912267;

        public static int vpi__bright_foreground_disabled_holo_light = 1090912268;

        public static int vpi__bright_foreground_holo_dark = 1090912265;

        public static int vpi__bright_foreground_holo_light = 1090912266;

    }
}
