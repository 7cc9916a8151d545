package com.tmall.wireless.plugin;

/**
 * Groups integer resource ids by kind, one nested class per kind, with nothing but static fields.
 * None of the fields are final. That means javac never folds their values into calling code: every
 * use reads the field at run time, and an assignment made before a read is what that read sees. It
 * also means none of them is a constant expression, so they cannot appear as switch case labels or
 * annotation values.
 */
public final class PluginResources {
	/**
	 * Drawable ids come in two separate numeric groups, one near 1090650000 and one near
	 * 2130838000. Source order does not follow value order, so the position of a line says nothing
	 * about its value.
	 */
	public static final class Drawable {
		/**
		 * These three fields hold consecutive values: 1090650442, 1090650443 and 1090650444. A new
		 * entry in this group must not reuse any of them, or two names would resolve to the same
		 * resource.
		 */
		public static int vpi__tab_unselected_holo = 1090650442;
		public static int vpi__tab_unselected_pressed_holo = 1090650443;
		public static int wangxin_shape_circle_head = 1090650444;
		/**
		 * The weapp_, wopc_ and wxshare entries run consecutively from 2130838075 to 2130838081,
		 * seven values in all. Nothing in this class checks that a value is unique within a group.
		 */
		public static int weapp_image_loading = 2130838075;
		public static int weapp_switch_button_off = 2130838076;
		public static int weapp_switch_button_on = 2130838077;
		public static int weapp_tf_content_error_logo = 2130838078;
		public static int weapp_tf_empty_common_icon = 2130838079;
		public static int wopc_auth_transfer = 2130838080;
		public static int wxshare = 2130838081;
		/**
		 * This field continues the first group at 1090650445, straight after 1090650444, even
		 * though it is declared after the second group. The sequence is set by value, not by where
		 * the line sits.
		 */
		public static int yw_1222 = 1090650445;
	}

	/**
	 * Dimen ids also fall into two value ranges, one near 1090977000 and one near 2131165000.
	 * Fields are listed in name order, so neighbouring lines often hold unrelated values.
	 */
	public static final class Dimen {
		/**
		 * The TMDialogBase_ and TMDialog_ values cover 1090977853 to 1090977862. Name order
		 * differs from value order: TMDialog_minWidth holds the lowest value and
		 * TMDialog_contentWidth the highest.
		 */
		public static int TMDialogBase_btnHeight = 1090977860;
		public static int TMDialogBase_btnWidth = 1090977861;
		public static int TMDialogBase_margin = 1090977858;
		public static int TMDialogBase_titleHeight = 1090977859;
		public static int TMDialog_buttonMargin = 1090977857;
		public static int TMDialog_buttonMinWidth = 1090977856;
		public static int TMDialog_contentWidth = 1090977862;
		public static int TMDialog_minHeight = 1090977854;
		public static int TMDialog_minWidth = 1090977853;
		public static int TMDialog_titleIconMargin = 1090977855;
		/**
		 * The TMToast_ block is numbered 1090977872 to 1090977876. Its values do not follow name
		 * order either: iconMargin is 1090977872, while MinHeight is 1090977874.
		 */
		public static int TMToast_MinHeight = 1090977874;
		public static int TMToast_MinWidth = 1090977873;
		public static int TMToast_iconMargin = 1090977872;
		public static int TMToast_msgMargin = 1090977875;
		public static int TMToast_msgMarginRight = 1090977876;
		/**
		 * The nine TM_*FontSize fields cover 1090977877 to 1090977885. By value they run
		 * superHugePlus, superHuge, huge, superLargePlus, superLarge, large, medium, small,
		 * superSmall.
		 */
		public static int TM_hugeFontSize = 1090977879;
		public static int TM_largeFontSize = 1090977882;
		public static int TM_mediumFontSize = 1090977883;
		public static int TM_smallFontSize = 1090977884;
		public static int TM_superHugeFontSize = 1090977878;
		public static int TM_superHugePlusFontSize = 1090977877;
		public static int TM_superLargeFontSize = 1090977881;
		public static int TM_superLargePlusFontSize = 1090977880;
		public static int TM_superSmallFontSize = 1090977885;
		/**
		 * TS_0 to TS_10 are consecutive, so TS_n equals 2131165333 + n. For example, TS_10 =
		 * 2131165333 + 10 = 2131165343.
		 */
		public static int TS_0 = 2131165333;
		public static int TS_1 = 2131165334;
		/**
		 * TS_10 sits between TS_1 and TS_2 because the names are sorted as text, not as numbers.
		 * Its value is still the last of the run.
		 */
		public static int TS_10 = 2131165343;
		public static int TS_2 = 2131165335;
		public static int TS_3 = 2131165336;
		public static int TS_4 = 2131165337;
		public static int TS_5 = 2131165338;
		public static int TS_6 = 2131165339;
		public static int TS_7 = 2131165340;
		public static int TS_8 = 2131165341;
		public static int TS_9 = 2131165342;
		/**
		 * The abc_ entries take 2131165385 to 2131165404 without gaps. Their listed order is
		 * alphabetical, so the values jump back and forth from line to line.
		 */
		public static int abc_action_bar_default_height = 2131165386;
		public static int abc_action_bar_icon_vertical_padding = 2131165387;
		public static int abc_action_bar_progress_bar_size = 2131165392;
		public static int abc_action_bar_stacked_max_height = 2131165396;
		public static int abc_action_bar_stacked_tab_max_width = 2131165395;
		public static int abc_action_bar_subtitle_bottom_margin = 2131165391;
		public static int abc_action_bar_subtitle_text_size = 2131165389;
		public static int abc_action_bar_subtitle_top_margin = 2131165390;
		public static int abc_action_bar_title_text_size = 2131165388;
		public static int abc_action_button_min_width = 2131165394;
		public static int abc_config_prefDialogWidth = 2131165385;
		public static int abc_dropdown_min_width = 2131165404;
		public static int abc_dropdownitem_icon_width = 2131165401;
		public static int abc_dropdownitem_text_padding_left = 2131165399;
		public static int abc_dropdownitem_text_padding_right = 2131165400;
		public static int abc_over_flow_tip_height = 2131165403;
		public static int abc_over_flow_tip_width = 2131165402;
		public static int abc_panel_menu_list_width = 2131165397;
		public static int abc_search_view_preferred_width = 2131165398;
		public static int abc_search_view_text_min_width = 2131165393;
		public static int action_dot_num_bg_radius = 2131165416;
		public static int action_dot_num_line_width = 2131165415;
		public static int action_dot_num_margin_right = 2131165412;
		public static int action_dot_num_margin_top = 2131165414;
		public static int action_dot_num_radius = 2131165409;
		public static int action_dot_only_margin_top = 2131165413;
		public static int action_dot_only_radius = 2131165408;
		public static int action_icon_padding = 2131165406;
		public static int action_icon_size = 2131165405;
		public static int action_num_size = 2131165407;
		public static int action_three_num_width = 2131165411;
		public static int action_two_num_width = 2131165410;
		public static int action_view_default_height = 2131165417;
		public static int action_view_default_width = 2131165418;
		public static int activity_horizontal_margin = 2131165184;
		public static int activity_vertical_margin = 2131165185;
		public static int app_defaultsize_h = 2131165349;
		public static int app_defaultsize_w = 2131165348;
		public static int app_minimumsize_h = 2131165351;
		public static int app_minimumsize_w = 2131165350;
		/**
		 * This field (1090978143) and tm_bottom_margin_top (1090978168) hold different ids despite
		 * their similar names. Changing one leaves the other untouched.
		 */
		public static int bottom_margin_top = 1090978143;
		/**
		 * brand_day_calendar_height and brand_day_cell_height are separate ids from their
		 * tm_brand_day_ counterparts. For example, 1090978145 here against 1090978164 there.
		 */
		public static int brand_day_calendar_height = 1090978145;
		public static int brand_day_cell_height = 1090978146;
		public static int brand_everyday_action_font_size = 1090978144;
		public static int button_height = 2131165252;
		public static int button_panel_min_height = 2131165306;
		public static int button_width = 2131165251;
		public static int count_down_field_sep = 2131165364;
		public static int count_down_view_height = 2131165358;
		public static int curr_type_padding_left = 2131165240;
		/**
		 * The default_circle_indicator_ fields use the 1090977000 range, but the
		 * default_line_indicator_ fields use the 2131165000 range. Entries sharing a name prefix
		 * are not guaranteed to share a range.
		 */
		public static int default_circle_indicator_radius = 1090977808;
		public static int default_circle_indicator_stroke_width = 1090977809;
		public static int default_line_indicator_gap_width = 2131165374;
		public static int default_line_indicator_line_width = 2131165373;
		public static int default_line_indicator_stroke_width = 2131165375;
		public static int default_title_indicator_clip_padding = 1090977810;
		public static int default_title_indicator_footer_indicator_height = 1090977812;
		public static int default_title_indicator_footer_indicator_underline_padding = 1090977813;
		public static int default_title_indicator_footer_line_height = 1090977811;
		public static int default_title_indicator_footer_padding = 1090977814;
		public static int default_title_indicator_text_size = 1090977815;
		public static int default_title_indicator_title_padding = 1090977816;
		public static int default_title_indicator_top_padding = 1090977817;
		public static int dialog_margin = 2131165242;
		public static int dialog_spen_btn_height = 2131165353;
		public static int dialog_spen_btn_width = 2131165352;
		public static int dialog_spen_image_width = 2131165354;
		public static int dimen_height_fourty_four = 2131165227;
		public static int dimen_height_thirty = 2131165224;
		public static int dimen_height_thirty_eight = 2131165226;
		public static int dimen_height_thirty_six = 2131165225;
		public static int dimen_height_twenty_six = 2131165223;
		public static int dimen_item_height = 2131165228;
		public static int down_layout_padding_bottom = 2131165301;
		public static int down_layout_padding_left = 2131165298;
		public static int down_layout_padding_right = 2131165299;
		public static int down_layout_padding_top = 2131165300;
		public static int file_mime_icon_dimen = 2131165319;
		public static int filechooser_panel_margintop = 2131165235;
		public static int flist_framelayout_height = 2131165261;
		public static int flist_grid_columnwidth = 2131165262;
		public static int flist_grid_verticalspacing = 2131165263;
		public static int flist_layout_height = 2131165259;
		public static int flist_layout_padding = 2131165260;
		public static int fm_hot_desc_title_margin = 1090978150;
		public static int fm_hot_pic_margin_top = 1090978147;
		public static int fm_hot_pic_width_height = 1090978148;
		public static int fm_hot_white_bottom_height = 1090978149;
		public static int folder_icon_dimen = 2131165258;
		/**
		 * The three fontSize_ entries hold 1090977892 to 1090977894. Their names do not follow
		 * their numeric order: superLarge has the lowest value.
		 */
		public static int fontSize_large = 1090977893;
		public static int fontSize_medium = 1090977894;
		public static int fontSize_superLarge = 1090977892;
		public static int grid_icon_dimen = 2131165272;
		public static int grid_layout_margin_left = 2131165268;
		public static int grid_layout_margin_right = 2131165269;
		public static int grid_ticker_dimen = 2131165273;
		public static int guide_circle_indicator_radius = 1090977818;
		public static int guide_circle_indicator_stroke_width = 1090977819;
		public static int header_footer_internal_padding = 1090977805;
		public static int header_footer_left_right_padding = 1090977803;
		public static int header_footer_max_width = 1090977806;
		public static int header_footer_top_bottom_padding = 1090977804;
		public static int homePageCardImageRadius = 2131165233;
		public static int homesync_layout_height = 2131165234;
		public static int indicator_corner_radius = 1090977801;
		public static int indicator_internal_padding = 1090977802;
		public static int indicator_right_padding = 1090977800;
		public static int info_icon_dimen = 2131165247;
		public static int item_name_padding_left = 2131165248;
		public static int ju_text_marginTop = 2131165347;
		public static int ju_text_size_xsmall = 2131165346;
		public static int layout_padding_bottom = 2131165246;
		public static int layout_padding_left = 2131165243;
		public static int layout_padding_right = 2131165244;
		public static int layout_padding_top = 2131165245;
		public static int lin_layout1_padd_left = 2131165315;
		public static int lin_layout_padding_left = 2131165307;
		public static int lin_layout_padding_right = 2131165308;
		public static int lin_layout_padding_top = 2131165309;
		public static int lin_layout_prog_padding_bottom = 2131165324;
		public static int lin_layout_prog_padding_left = 2131165321;
		public static int lin_layout_prog_padding_right = 2131165322;
		public static int lin_layout_prog_padding_top = 2131165323;
		public static int list_icon_dimen = 2131165255;
		public static int list_layout_margin_left = 2131165256;
		public static int list_layout_margin_right = 2131165257;
		public static int list_padding = 2131165231;
		public static int list_ticker_dimen = 2131165254;
		public static int login_big_size = 2131165345;
		public static int login_new_member_height = 2131165384;
		public static int login_small_size = 2131165344;
		public static int margin = 2131165253;
		public static int mc_button_margin = 2131165267;
		public static int mc_button_width = 2131165266;
		public static int mc_download_icon_dimen = 2131165275;
		public static int mc_download_minheight = 2131165274;
		public static int mc_download_title_height = 2131165276;
		public static int mc_intro_padding_left = 2131165288;
		public static int mc_intro_padding_right = 2131165289;
		public static int mc_intro_space_holder_1 = 2131165285;
		public static int mc_intro_space_holder_2 = 2131165286;
		public static int mc_intro_space_holder_3 = 2131165287;
		public static int mc_tmp_info_margin_left = 2131165277;
		public static int mc_tmp_info_margin_right = 2131165278;
		public static int mc_tmp_info_padding_bottom = 2131165280;
		public static int mc_tmp_info_padding_top = 2131165279;
		public static int mc_tmp_progbar_margin_left = 2131165281;
		public static int mc_tmp_progbar_margin_right = 2131165282;
		public static int mc_tmp_progbar_padding_bottom = 2131165284;
		public static int mc_tmp_progbar_padding_top = 2131165283;
		/**
		 * The mother_baby_ entries cover 1090977829 to 1090977852. grow_find_item_space_height
		 * (1090977829) starts the run even though it is listed in the middle.
		 */
		public static int mother_baby_baby_icon_height = 1090977830;
		public static int mother_baby_baby_info_age_edit_btn_height = 1090977832;
		public static int mother_baby_baby_info_age_height = 1090977831;
		public static int mother_baby_baby_info_body_height = 1090977833;
		public static int mother_baby_baby_info_desc_text = 1090977850;
		public static int mother_baby_baby_info_title_text = 1090977849;
		public static int mother_baby_baby_need_arrow_height = 1090977840;
		public static int mother_baby_grow_find_fragment_height = 1090977843;
		public static int mother_baby_grow_find_item_icon_height = 1090977844;
		public static int mother_baby_grow_find_item_space_height = 1090977829;
		public static int mother_baby_grow_find_tab_height = 1090977842;
		public static int mother_baby_grow_find_title_height = 1090977841;
		public static int mother_baby_grow_need_bottom_height = 1090977835;
		public static int mother_baby_grow_need_grid_height = 1090977836;
		public static int mother_baby_grow_need_item_full_price_height = 1090977839;
		public static int mother_baby_grow_need_item_icon_height = 1090977837;
		public static int mother_baby_grow_need_item_price_height = 1090977838;
		public static int mother_baby_grow_need_more_baby_info_height = 1090977847;
		public static int mother_baby_grow_need_title_height = 1090977834;
		public static int mother_baby_need_item_cur_price = 1090977851;
		public static int mother_baby_need_item_price = 1090977852;
		public static int mother_baby_parent_buy_height = 1090977845;
		public static int mother_baby_parent_buy_title_height = 1090977846;
		public static int mother_baby_parent_buy_title_text = 1090977848;
		public static int movecancel_button_margin = 2131165238;
		public static int movecancel_button_width = 2131165237;
		public static int multi_button_margin = 2131165265;
		public static int multi_button_width = 2131165264;
		public static int new_server_margin = 2131165328;
		public static int notify_ll_width = 2131165291;
		public static int notify_padding_top = 2131165294;
		public static int notify_progress_text_padding_left = 2131165293;
		public static int notify_rl_padding_left = 2131165290;
		public static int notify_text_padding_left = 2131165292;
		public static int pend_layout_padding_bottom = 2131165314;
		public static int pend_layout_padding_left = 2131165311;
		public static int pend_layout_padding_right = 2131165312;
		public static int pend_layout_padding_top = 2131165313;
		public static int percent_bar_bg_height = 2131165360;
		public static int percent_bar_height = 2131165359;
		public static int price_seekbar_font_size = 2131165221;
		public static int price_seekbar_text_bottom_margin = 2131165222;
		public static int prog_bar_padding_left = 2131165296;
		public static int prog_bar_padding_right = 2131165297;
		public static int prog_bar_width_notify = 2131165295;
		public static int prog_bar_width_result = 2131165326;
		public static int prog_button_width = 2131165325;
		public static int progress_font_size = 2131165220;
		public static int reauth_text_view_margin = 2131165327;
		public static int rel_layout_height = 2131165271;
		public static int rel_layout_type_padding_left = 2131165239;
		public static int rel_layout_width = 2131165270;
		public static int result_text_padding_left = 2131165304;
		public static int result_text_padding_right = 2131165305;
		public static int result_text_padding_top = 2131165303;
		public static int separator_height = 2131165249;
		public static int separator_margin = 2131165250;
		public static int settings_item_height = 1090978151;
		public static int shadow_width = 2131165232;
		public static int shop_cover_height = 1090978152;
		public static int slidingmenu_offset = 2131165229;
		public static int slidingmenu_secondary_offset = 2131165230;
		/**
		 * Each smallscreen_tm_ font size sits exactly 14 below its TM_ counterpart, and both
		 * blocks keep the same relative order. For example, TM_hugeFontSize 1090977879 −
		 * smallscreen_tm_hugeFontSize 1090977865 = 14. Renumbering only one block breaks this
		 * fixed gap.
		 */
		public static int smallscreen_tm_hugeFontSize = 1090977865;
		public static int smallscreen_tm_largeFontSize = 1090977868;
		public static int smallscreen_tm_mediumFontSize = 1090977869;
		public static int smallscreen_tm_smallFontSize = 1090977870;
		public static int smallscreen_tm_superHugeFontSize = 1090977864;
		public static int smallscreen_tm_superHugePlusFontSize = 1090977863;
		public static int smallscreen_tm_superLargeFontSize = 1090977867;
		public static int smallscreen_tm_superLargePlusFontSize = 1090977866;
		public static int smallscreen_tm_superSmallFontSize = 1090977871;
		public static int snap_item_img_height = 2131165357;
		public static int snap_item_img_width = 2131165356;
		public static int snap_up_group_end_time_size = 2131165363;
		public static int snap_up_group_padding = 2131165361;
		public static int snap_up_group_title_height = 2131165355;
		public static int snap_up_group_title_size = 2131165362;
		public static int spacer_width = 2131165310;
		public static int textview_height = 2131165302;
		public static int textview_padding_left = 2131165317;
		public static int textview_padding_right = 2131165318;
		public static int textview_padding_top = 2131165316;
		public static int tf_spec_font_1 = 2131165365;
		public static int tf_spec_font_2 = 2131165366;
		public static int tf_spec_font_3 = 2131165367;
		public static int tf_spec_font_4 = 2131165368;
		public static int tf_spec_font_5 = 2131165369;
		public static int tf_spec_font_6 = 2131165370;
		/**
		 * The tm_11calendar_ entries take 1090977899 to 1090977907. The field names keep the
		 * leading digits exactly as written.
		 */
		public static int tm_11calendar_home_page_itemblock_margin_bottom = 1090977901;
		public static int tm_11calendar_home_page_itemblock_margin_left = 1090977899;
		public static int tm_11calendar_home_page_itemblock_margin_right = 1090977900;
		public static int tm_11calendar_home_page_listitem_desc_height = 1090977904;
		public static int tm_11calendar_home_page_listitem_desc_spacev = 1090977905;
		public static int tm_11calendar_home_page_listitem_height = 1090977903;
		public static int tm_11calendar_home_page_listitem_image_height = 1090977906;
		public static int tm_11calendar_home_page_title_height = 1090977902;
		public static int tm_11calendar_text_size = 1090977907;
		public static int tm_actionbar_button_item_width = 1090977823;
		public static int tm_actionbar_height = 1090977820;
		public static int tm_actionbar_item_height = 1090977821;
		public static int tm_actionbar_item_width = 1090977822;
		public static int tm_actionbar_more_item_height = 1090977826;
		public static int tm_actionbar_more_item_width = 1090977828;
		public static int tm_actionbar_more_padding = 1090977825;
		public static int tm_actionbar_more_textsize = 1090977827;
		public static int tm_actionbar_progress_width = 1090977824;
		public static int tm_app_recommend_width = 1090978250;
		/**
		 * The numeric suffixes 282, 348 and 62 are part of the names and are unrelated to the
		 * stored values. By value the order is 62, 348, 282: 1090978159, 1090978160, 1090978161.
		 */
		public static int tm_appwidget_timeline_height_282 = 1090978161;
		public static int tm_appwidget_timeline_height_348 = 1090978160;
		public static int tm_appwidget_timeline_height_62 = 1090978159;
		public static int tm_attention_brand_horizontalspacing = 1090978224;
		public static int tm_attention_brand_icon_height = 1090978221;
		public static int tm_attention_brand_icon_paddingBottom = 1090978223;
		public static int tm_attention_brand_icon_width = 1090978222;
		public static int tm_banner_mask_height = 1090977970;
		public static int tm_banner_search_bc_height = 1090977971;
		public static int tm_banner_search_icon_horizontal_margin = 1090977969;
		public static int tm_banner_search_icon_vertical_margin = 1090977968;
		public static int tm_bannerlist_frame_paddingleft = 1090978029;
		public static int tm_bannerlist_paddingTop = 1090978028;
		public static int tm_bannerlist_paddingleft = 1090978027;
		public static int tm_bottom_ad_height = 1090978080;
		public static int tm_bottom_margin_top = 1090978168;
		/**
		 * tm_brand_day_calendar_height and tm_brand_day_cell_height are consecutive, 1090978164
		 * and 1090978165.
		 */
		public static int tm_brand_day_calendar_height = 1090978164;
		public static int tm_brand_day_cell_height = 1090978165;
		public static int tm_brand_day_logo_height_down = 1090978219;
		public static int tm_brand_day_logo_height_up = 1090978218;
		public static int tm_brand_day_logo_width = 1090978217;
		public static int tm_brand_detail_coupon_height = 1090978247;
		public static int tm_brand_detail_icon_height = 1090978189;
		public static int tm_brand_detail_top_pic_height = 1090978190;
		/**
		 * tm_brand_grid_log_height (1090978220) and tm_brand_grid_logo_height (1090978298) are
		 * distinct fields with distinct values. A lookup by either name returns its own id.
		 */
		public static int tm_brand_grid_log_height = 1090978220;
		public static int tm_brand_grid_logo_height = 1090978298;
		public static int tm_brand_grid_pic_height = 1090978191;
		public static int tm_brand_new_logo_container_width = 1090978071;
		public static int tm_brand_new_logo_width = 1090978072;
		public static int tm_brand_new_padding = 1090978070;
		public static int tm_cart_icon_height = 1090978233;
		public static int tm_cart_pay_bt_width = 1090978235;
		public static int tm_cart_shop_height = 1090978234;
		public static int tm_category_2_grid_column_width = 1090977988;
		public static int tm_category_2_pic_height = 1090977989;
		public static int tm_category_2_view_close_margin_right = 1090977987;
		public static int tm_category_2_view_close_margin_top = 1090977986;
		public static int tm_category_2_view_close_width = 1090977985;
		public static int tm_category_2_view_title_height = 1090977984;
		public static int tm_category_group_divider_height = 1090977977;
		public static int tm_category_group_item_height = 1090977976;
		public static int tm_category_group_item_icon_margin_left = 1090977980;
		public static int tm_category_group_item_icon_width = 1090977978;
		public static int tm_category_group_item_title_margin_left = 1090977981;
		public static int tm_category_group_item_title_margin_top = 1090977982;
		public static int tm_category_main_search_height = 1090977983;
		public static int tm_category_sub_margin_left = 1090977979;
		public static int tm_channel_cell_height = 1090978037;
		public static int tm_channel_head_height = 1090978035;
		public static int tm_channel_icon_height = 1090978038;
		public static int tm_channel_list_item_margin = 1090978036;
		public static int tm_channel_tip_height = 1090978040;
		public static int tm_channel_tip_width = 1090978039;
		public static int tm_checkin_list_date_size_big = 1090978175;
		public static int tm_checkin_list_date_size_small = 1090978176;
		public static int tm_checkin_machine_text_size_big = 1090978177;
		public static int tm_checkin_machine_text_size_middle = 1090978178;
		public static int tm_checkin_machine_text_size_small = 1090978179;
		public static int tm_common_item_container_bottom_padding = 1090978013;
		public static int tm_common_item_image_bottom_margin = 1090978014;
		public static int tm_common_list_empty_content_margin_top = 1090978021;
		public static int tm_common_list_empty_content_text_size = 1090978022;
		public static int tm_common_list_empty_icon_margin_top = 1090978020;
		public static int tm_common_mask_height = 1090978277;
		public static int tm_coupon_ist_tab_height = 1090978245;
		public static int tm_coupon_list_item_height = 1090978246;
		/**
		 * The tm_default_text_size_ family covers 1090977911 to 1090977928. very_mini holds the
		 * lowest value and very_huge2 the highest; the alphabetical listing hides this order.
		 */
		public static int tm_default_text_size_big = 1090977920;
		public static int tm_default_text_size_huge = 1090977924;
		public static int tm_default_text_size_huge_ex = 1090977925;
		public static int tm_default_text_size_large = 1090977921;
		public static int tm_default_text_size_large_ex = 1090977922;
		public static int tm_default_text_size_middle = 1090977918;
		public static int tm_default_text_size_middle_middle_ex = 1090977919;
		public static int tm_default_text_size_middle_small = 1090977916;
		public static int tm_default_text_size_middle_small_ex = 1090977917;
		public static int tm_default_text_size_mini = 1090977912;
		public static int tm_default_text_size_mini_ex = 1090977913;
		public static int tm_default_text_size_minus_huge = 1090977926;
		public static int tm_default_text_size_small = 1090977914;
		public static int tm_default_text_size_small_ex = 1090977915;
		public static int tm_default_text_size_very_huge = 1090977927;
		public static int tm_default_text_size_very_huge2 = 1090977928;
		public static int tm_default_text_size_very_mini = 1090977911;
		public static int tm_default_text_size_xlarge = 1090977923;
		/**
		 * The tm_detail_ fields are spread across the range. For example, gallery_spacing is
		 * 1090978081, but item_btn_height is 1090978297, so a prefix gives no hint about where a
		 * value lies.
		 */
		public static int tm_detail_gallery_spacing = 1090978081;
		public static int tm_detail_indicator_height = 1090978129;
		public static int tm_detail_item_btn_height = 1090978297;
		public static int tm_detail_item_btn_margin_left = 1090978158;
	}
}
