package com.tmall.wireless.plugin;

/**
 * Generated resource identifiers: style identifiers (StyleIds) and string identifiers (StringIds).
 */
public final class PluginResources {

  /**
   * Style identifiers, held as public static int fields that are not final. They are not
   * compile-time constants, so a reader gets the value current at run time rather than a copy
   * fixed when its own code was compiled. Any assignment to one of these fields changes what every
   * later reader sees, for the whole process. For the same reason none of them can be used as a
   * case label in a switch statement. Compare them with ordinary equality checks instead.
   */
  public static final class StyleIds {
    /**
     * Entries are listed in name order, not value order, so neighbouring lines do not hold
     * neighbouring numbers. For example, the three ActionBar entries from here down hold
     * 2131296564, 2131296561 and 2131296563. A new entry placed by name does not take the next
     * number after the line above it.
     */
    public static int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131296564;
    public static int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131296561;
    public static int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131296563;
    public static int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131296557;
    public static int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131296559;
    public static int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131296556;
    public static int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131296558;
    public static int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131296573;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2131296509;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296522;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296523;
    public static int TextAppearance_Custom_PtrHeader_Title = 2131296457;
    /**
     * Values in this class fall into two separate ranges. Most sit around 2131296xxx, while this
     * entry and others sit around 1091108xxx. The two ranges are mixed inside the same name
     * groups, as with TextAppearance_ here and Widget_ further down. A value's range cannot be
     * told from its name prefix, so copy the number that belongs to the name rather than extending
     * a neighbour.
     */
    public static int TextAppearance_TabPageIndicator = 1091108873;
    public static int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131296574;
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296516;
    public static int TextView_2D_ListTitle = 2131296324;
    public static int TextView_3D_ListTitle = 2131296323;
    public static int TextView_4F_ListTitle = 2131296326;
    public static int TextView_5D_ListTitle = 2131296325;
    public static int TextView_AreaTitle = 2131296312;
    public static int TextView_BarTitle = 2131296307;
    public static int TextView_CartPrice = 2131296339;
    public static int TextView_HintText = 2131296317;
    public static int TextView_JuPrice = 2131296311;
    public static int TextView_NumberPriceDecimal = 2131296322;
    public static int TextView_NumberPriceInteger = 2131296321;
    public static int TextView_SectionText = 2131296313;
    public static int TextView_SettingsItemAccessory = 2131296337;
    public static int TextView_SettingsItemSubtitle = 2131296336;
    public static int TextView_SettingsItemTitle = 2131296335;
    public static int TextView_SettingsSectionTitle = 2131296334;
    public static int TextView_SpinnerItem = 2131296348;
    public static int TextView_SpinnerNormal = 2131296338;
    public static int TextView_SubText1 = 2131296314;
    public static int TextView_SubText2 = 2131296315;
    public static int TextView_SubText2A = 2131296318;
    public static int TextView_SubText2D = 2131296319;
    public static int TextView_SubText3 = 2131296316;
    public static int TextView_SubText3G = 2131296320;
    public static int TextView_SubTitle = 2131296308;
    public static int TextView_SubTitle2 = 2131296309;
    public static int TextView_SubTitle3 = 2131296310;
    public static int TextView_TabSubitle = 2131296332;
    public static int TextView_TabSubitleD = 2131296333;
    public static int TextView_TabTitleDisabled = 2131296331;
    public static int TextView_TabTitleNormal = 2131296330;
    public static int TextView_Title = 2131296301;
    public static int TextView_Title1B = 2131296302;
    public static int TextView_Title1C = 2131296303;
    public static int TextView_Title1D = 2131296306;
    public static int TextView_Title4C = 2131296305;
    public static int TextView_Title5C = 2131296304;
    /**
     * The bare name Theme holds 1091108924, while most Theme_ entries below hold values in the
     * other range. Sharing a prefix does not make two names related by value.
     */
    public static int Theme = 1091108924;
    public static int Theme_AppCompat = 2131296595;
    public static int Theme_AppCompat_Base_CompactMenu = 2131296606;
    public static int Theme_AppCompat_Base_CompactMenu_Dialog = 2131296607;
    public static int Theme_AppCompat_CompactMenu = 2131296598;
    public static int Theme_AppCompat_CompactMenu_Dialog = 2131296599;
    public static int Theme_AppCompat_Light = 2131296596;
    public static int Theme_AppCompat_Light_DarkActionBar = 2131296597;
    public static int Theme_AppCompat_Light_v14 = 2131296438;
    public static int Theme_Base = 2131296600;
    public static int Theme_Base_AppCompat = 2131296603;
    public static int Theme_Base_AppCompat_Light = 2131296604;
    public static int Theme_Base_AppCompat_Light_DarkActionBar = 2131296605;
    public static int Theme_Base_Light = 2131296601;
    public static int Theme_Base_Translucent = 2131296602;
    public static int Theme_CP = 2131296448;
    public static int Theme_CP_Black = 2131296447;
    public static int Theme_CartActivity = 2131296446;
    public static int Theme_Custom_Dialog = 2131296418;
    public static int Theme_FloatingWindow = 2131296269;
    public static int Theme_JuNoBackgroundAndTitle = 2131296432;
    public static int Theme_NoBackground = 2131296266;
    public static int Theme_NoBackgroundAndOverLayingActionBar = 2131296278;
    public static int Theme_NoBackgroundAndTitle = 2131296272;
    public static int Theme_NoBackgroundAndTitleWithHalfTranslucent = 2131296280;
    public static int Theme_NoBackgroundAndTitleWithTranslucent = 2131296282;
    public static int Theme_NoBackgroundAndTitleWithTranslucent_NoActionBar = 2131296283;
    public static int Theme_NoBackgroundAndTitle_NoActionBar = 2131296284;
    public static int Theme_NoBackgroundAndTitle_TabPage = 2131296430;
    public static int Theme_NoBackgroundAndTitle_v14 = 2131296439;
    public static int Theme_NoBackgroundNoOverLayingActionBar = 2131296279;
    public static int Theme_NoTitleBar_FullScreen = 2131296435;
    public static int Theme_Overlay = 2131296367;
    public static int Theme_PageIndicatorDefaults = 1091108867;
    public static int Theme_Router = 2131296275;
    public static int Theme_Router_Overlay = 2131296276;
    public static int Theme_Router_Overlay_Fullscreen = 2131296277;
    public static int Theme_TaoDetail = 2131296451;
    public static int Theme_TaoDetail_Base_AppCompat = 2131296450;
    public static int Theme_TaoDetail_ListView = 2131296454;
    public static int Theme_TaoDetail_PopupMenu = 2131296452;
    public static int Theme_TaoDetail_PopupMenu_TextApearance = 2131296453;
    public static int Theme_Translucent = 2131296458;
    /**
     * TmallDialogStyle is one of the few names outside the Theme_ and Widget_ groups that sits in
     * the 1091108xxx range. The same holds for the tm_ group further down.
     */
    public static int TmallDialogStyle = 1091108941;
    public static int Transparent = 2131296270;
    public static int Transparent_appcompat = 2131296271;
    public static int UIKit_Button_Normal = 2131296260;
    public static int UIKit_EditText_Normal = 2131296261;
    public static int VoiceDialogAnimation = 2131296419;
    public static int WOPC_Dialog = 2131296472;
    /**
     * The bare name Widget holds 1091108868. The indicator entries further down use both ranges:
     * Widget_CirclePageIndicator holds 1091108869, while Widget_IconPageIndicator holds
     * 2131296471.
     */
    public static int Widget = 1091108868;
    public static int Widget_AppCompat_ActionBar = 2131296476;
    public static int Widget_AppCompat_ActionBar_Solid = 2131296478;
    public static int Widget_AppCompat_ActionBar_TabBar = 2131296493;
    public static int Widget_AppCompat_ActionBar_TabText = 2131296499;
    public static int Widget_AppCompat_ActionBar_TabView = 2131296496;
    public static int Widget_AppCompat_ActionButton = 2131296487;
    public static int Widget_AppCompat_ActionButton_CloseMode = 2131296489;
    public static int Widget_AppCompat_ActionButton_Overflow = 2131296491;
    public static int Widget_AppCompat_ActionMode = 2131296503;
    public static int Widget_AppCompat_ActivityChooserView = 2131296532;
    public static int Widget_AppCompat_AutoCompleteTextView = 2131296530;
    public static int Widget_AppCompat_Base_ActionBar = 2131296534;
    public static int Widget_AppCompat_Base_ActionBar_Solid = 2131296536;
    public static int Widget_AppCompat_Base_ActionBar_TabBar = 2131296545;
    public static int Widget_AppCompat_Base_ActionBar_TabText = 2131296551;
    public static int Widget_AppCompat_Base_ActionBar_TabView = 2131296548;
    public static int Widget_AppCompat_Base_ActionButton = 2131296539;
    public static int Widget_AppCompat_Base_ActionButton_CloseMode = 2131296541;
    public static int Widget_AppCompat_Base_ActionButton_Overflow = 2131296543;
    public static int Widget_AppCompat_Base_ActionMode = 2131296554;
    public static int Widget_AppCompat_Base_ActivityChooserView = 2131296593;
    public static int Widget_AppCompat_Base_AutoCompleteTextView = 2131296591;
    public static int Widget_AppCompat_Base_DropDownItem_Spinner = 2131296569;
    public static int Widget_AppCompat_Base_ListPopupWindow = 2131296577;
    public static int Widget_AppCompat_Base_ListView_DropDown = 2131296571;
    public static int Widget_AppCompat_Base_ListView_Menu = 2131296576;
    public static int Widget_AppCompat_Base_PopupMenu = 2131296579;
    public static int Widget_AppCompat_Base_ProgressBar = 2131296566;
    public static int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131296565;
    public static int Widget_AppCompat_Base_Spinner = 2131296567;
    public static int Widget_AppCompat_DropDownItem_Spinner = 2131296512;
    public static int Widget_AppCompat_Light_ActionBar = 2131296477;
    public static int Widget_AppCompat_Light_ActionBar_Solid = 2131296479;
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296480;
    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2131296494;
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296495;
    public static int Widget_AppCompat_Light_ActionBar_TabText = 2131296500;
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296501;
    public static int Widget_AppCompat_Light_ActionBar_TabView = 2131296497;
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296498;
    public static int Widget_AppCompat_Light_ActionButton = 2131296488;
    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296490;
    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2131296492;
    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2131296504;
    public static int Widget_AppCompat_Light_ActivityChooserView = 2131296533;
    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2131296531;
    public static int Widget_AppCompat_Light_Base_ActionBar = 2131296535;
    public static int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131296537;
    public static int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131296538;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131296546;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131296547;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131296552;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131296553;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131296549;
    public static int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131296550;
    public static int Widget_AppCompat_Light_Base_ActionButton = 2131296540;
    public static int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131296542;
    public static int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131296544;
    public static int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131296555;
    public static int Widget_AppCompat_Light_Base_ActivityChooserView = 2131296594;
    public static int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131296592;
    public static int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131296570;
    public static int Widget_AppCompat_Light_Base_ListPopupWindow = 2131296578;
    public static int Widget_AppCompat_Light_Base_ListView_DropDown = 2131296572;
    public static int Widget_AppCompat_Light_Base_PopupMenu = 2131296580;
    public static int Widget_AppCompat_Light_Base_Spinner = 2131296568;
    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296513;
    public static int Widget_AppCompat_Light_ListPopupWindow = 2131296518;
    public static int Widget_AppCompat_Light_ListView_DropDown = 2131296515;
    public static int Widget_AppCompat_Light_PopupMenu = 2131296520;
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296511;
    public static int Widget_AppCompat_ListPopupWindow = 2131296517;
    public static int Widget_AppCompat_ListView_DropDown = 2131296514;
    public static int Widget_AppCompat_ListView_Menu = 2131296521;
    public static int Widget_AppCompat_PopupMenu = 2131296519;
    public static int Widget_AppCompat_ProgressBar = 2131296486;
    public static int Widget_AppCompat_ProgressBar_Horizontal = 2131296485;
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296510;
    public static int Widget_CirclePageIndicator = 1091108869;
    public static int Widget_Custom_PtrHeader = 2131296456;
    public static int Widget_GifMoviewView = 2131296420;
    public static int Widget_IconPageIndicator = 2131296471;
    public static int Widget_JuCircelPageIndicator = 2131296431;
    public static int Widget_JuTabPageIndicator = 2131296434;
    public static int Widget_MenuDrawer = 1091108954;
    public static int Widget_TabPageIndicator = 1091108871;
    public static int Widget_TabPageIndicator_TabPage = 2131296429;
    public static int Widget_TabPageIndicator_Text = 1091108872;
    public static int Widget_TitlePageIndicator = 1091108870;
    public static int Widget_circelPageIndicator = 2131296281;
    public static int background = 2131296383;
    public static int base_fill = 2131296379;
    public static int base_fill_wrap = 2131296381;
    public static int base_wrap = 2131296380;
    public static int base_wrap_fill = 2131296382;
    public static int bottom_status_bar = 2131296389;
    public static int cent_secant = 2131296384;
    public static int cent_secant_gray = 2131296387;
    public static int cent_secant_red = 2131296386;
    public static int cent_secant_vertical = 2131296385;
    public static int chat_content_date_style = 2131296407;
    public static int chat_content_layout_style = 2131296406;
    public static int chat_content_right_date_style = 2131296408;
    public static int chat_layout_style = 2131296405;
    public static int chat_text_date_style = 2131296404;
    public static int chat_text_name_style = 2131296409;
    public static int common_font_13 = 2131296425;
    public static int common_font_13_bold = 2131296426;
    public static int cp_sd_ball_block_style = 2131296376;
    public static int dark_grey = 2131296392;
    public static int dark_grey_bold = 2131296393;
    public static int ddt_AppTheme = 2131296461;
    public static int ddt_MyActionBar = 2131296462;
    public static int ddt_actionBarTabBarStyle = 2131296463;
    public static int ddt_actionBarTabStyle = 2131296464;
    public static int ddt_actionBarTabTextStyle = 2131296465;
    public static int dialog_customer_count = 2131296459;
    public static int drop_down_style = 2131296466;
    public static int french_grey = 2131296390;
    public static int homepageInnerFrame = 1091108953;
    public static int loading_progressbar = 2131296259;
    public static int loginAnimation = 2131296374;
    public static int loginEditText = 2131296423;
    public static int loginMargin = 2131296421;
    public static int loginTextview = 2131296422;
    public static int main_menu_text = 2131296410;
    public static int menuAnimation = 2131296373;
    public static int mtopsdk_checkcode_bg = 2131296473;
    public static int mtopsdk_checkcode_button_style = 2131296474;
    public static int mtopsdk_checkcode_mainButtonStyle = 2131296475;
    public static int orange = 2131296397;
    public static int pale_blue = 2131296394;
    public static int pale_blue_small = 2131296395;
    public static int popup_in_out = 1091108923;
    public static int prepay_confirm_title_style = 1091108929;
    public static int progressbar_horizontal = 2131296402;
    public static int ptr_refresh_header_subtitle = 1091108866;
    public static int ptr_refresh_header_title = 1091108865;
    public static int red = 2131296396;
    public static int refund_transparent = 2131296403;
    public static int roomRatingBar = 2131296372;
    public static int safekeyboard_line4 = 2131296411;
    public static int scancode_default = 2131296427;
    public static int scancode_translucent = 2131296428;
    public static int share_slide_bottom = 2131296437;
    public static int sharewishlist_dialog = 2131296424;
    public static int small_french_grey = 2131296391;
    public static int textStyle_mediumShadow = 1091108945;
    public static int textStyle_smallShadow = 1091108946;
    public static int textStyle_strongShadow = 1091108947;
    /**
     * Every tm_ entry from here through tm_text_timeline_title uses the 1091108xxx range. Within
     * the group the numbers still do not follow name order. For example, tm_ActionBar holds
     * 1091108874 and tm_ActionBarButtonItem holds 1091108877.
     */
    public static int tm_ActionBar = 1091108874;
    public static int tm_ActionBarButtonItem = 1091108877;
    public static int tm_ActionBarHomeItem = 1091108878;
    public static int tm_ActionBarHomeLogo = 1091108879;
    public static int tm_ActionBarItem = 1091108875;
    public static int tm_ActionBarProgressBar = 1091108880;
    public static int tm_ActionProgressBarItem = 1091108876;
    public static int tm_Content_Overlay = 1091108885;
    public static int tm_DownInAnimation = 1091108944;
    public static int tm_PopupAnimation = 1091108881;
    public static int tm_ProgressBarSmall = 1091108943;
    public static int tm_order_bottom_btn_txt = 1091108917;
    public static int tm_order_confirm_address_annoy = 1091108905;
    public static int tm_order_confirm_address_details = 1091108904;
    public static int tm_order_confirm_address_txt = 1091108903;
    public static int tm_order_confirm_item_container = 1091108920;
    public static int tm_order_confirm_item_desc = 1091108921;
    public static int tm_order_confirm_order_desc = 1091108922;
    public static int tm_order_currency = 1091108916;
    public static int tm_order_deliver_tag = 1091108918;
    public static int tm_order_deliver_txt = 1091108919;
    public static int tm_order_desc = 1091108913;
    public static int tm_order_desc_txt = 1091108914;
    public static int tm_order_list_item_content = 1091108910;
    public static int tm_order_list_item_title = 1091108909;
    public static int tm_order_list_item_txt_common = 1091108911;
    public static int tm_order_list_item_txt_common_with_color = 1091108912;
    public static int tm_order_list_tab_txt = 1091108908;
    public static int tm_order_mask_btn_txt = 1091108907;
    public static int tm_order_mask_hint = 1091108906;
    public static int tm_order_value_desc_txt = 1091108915;
    public static int tm_ratingbar_large = 1091108955;
    public static int tm_ratingbar_small = 1091108902;
    public static int tm_text_action_bar_txt = 1091108888;
    public static int tm_text_banner_item_title = 1091108897;
    public static int tm_text_banner_label = 1091108898;
    public static int tm_text_banner_left_price = 1091108899;
    public static int tm_text_banner_right_price = 1091108900;
    public static int tm_text_large = 1091108886;
    public static int tm_text_network_error_text = 1091108894;
    public static int tm_text_price_rate = 1091108901;
    public static int tm_text_search_hint_text = 1091108895;
    public static int tm_text_search_tag_text = 1091108896;
    public static int tm_text_sku_price = 1091108893;
    public static int tm_text_sku_price_prefix = 1091108892;
    public static int tm_text_small = 1091108887;
    public static int tm_text_timeline_item_count = 1091108891;
    public static int tm_text_timeline_text = 1091108890;
    public static int tm_text_timeline_title = 1091108889;
    public static int top_status_bar = 2131296388;
    public static int uik_imagesavechoice = 2131296265;
    public static int uik_imagesavedialog = 2131296264;
    public static int weibosdk_ContentOverlay = 1091108864;
    public static int white14 = 2131296401;
    public static int white15 = 2131296400;
    public static int white16 = 2131296398;
    public static int white18 = 2131296399;
    public static int xcard_dialog_activity_theme = 2131296467;
  }

  /**
   * String identifiers, following the same rules as the style identifiers. Each field is a public
   * static int that is not final, so its value is read at run time and cannot serve as a switch
   * case label. Any assignment here is seen by every later reader.
   */
  public static final class StringIds {
    /**
     * Names that begin with an upper-case letter come first, ahead of all lower-case names. The
     * block from Cancel to NET_ERROR shows this, and the order follows character case rather than
     * dictionary order. Keep new entries in that same arrangement so the list stays sorted the way
     * it already is.
     */
    public static int Cancel = 2131230970;
    public static int CancelNow = 2131230973;
    public static int DATA_ERROR = 2131230989;
    public static int Ensure = 2131230969;
    public static int LoadUrlFromTms = 2131230936;
    public static int MIDDLEWARE_CONFIG_PHENIX_DECODER = 2131230963;
    public static int MIDDLEWARE_CONFIG_UIKIT_DECIDEURL = 2131230962;
    public static int NET_ERROR = 2131230988;
    /**
     * The abc_ entries hold 2131231488 through 2131231500, while the upper-case entries above hold
     * values around 2131230xxx. Both sit in the same broad range but in different blocks of
     * numbers. The abc_ values are again not in name order: abc_action_mode_done holds 2131231488,
     * below abc_action_bar_home_description at 2131231489.
     */
    public static int abc_action_bar_home_description = 2131231489;
    public static int abc_action_bar_up_description = 2131231490;
    public static int abc_action_menu_overflow_description = 2131231491;
    public static int abc_action_mode_done = 2131231488;
    public static int abc_activity_chooser_view_see_all = 2131231498;
    public static int abc_activitychooserview_choose_application = 2131231497;
    public static int abc_searchview_description_clear = 2131231494;
    public static int abc_searchview_description_query = 2131231493;
    public static int abc_searchview_description_search = 2131231492;
    public static int abc_searchview_description_submit = 2131231495;
    public static int abc_searchview_description_voice = 2131231496;
    public static int abc_shareactionprovider_share_with = 2131231500;
    public static int abc_shareactionprovider_share_with_application = 2131231499;
    /**
     * account_label holds 1091043361, the only value in this class outside the 2131230xxx and
     * 2131231xxx blocks. The two entries that extend its name, account_label_alipay and
     * account_label_taobao, hold 2131231033 and 2131231032. A longer name built on a shorter one
     * is not in the same range.
     */
    public static int account_label = 1091043361;
    public static int account_label_alipay = 2131231033;
    public static int account_label_taobao = 2131231032;
    public static int action_settings = 2131230721;
    public static int add_favorite_url = 2131231356;
    public static int agbuyurl = 2131231313;
    public static int agency_url = 2131231456;
    public static int alipay_activity_url = 2131231328;
    public static int alipay_app = 2131231325;
    public static int alipay_batch_pay_url = 2131231372;
    public static int alipay_pay_url = 2131231350;
    public static int alipay_to_myhome_url = 2131231292;
    public static int alipay_to_order_detail = 2131231291;
    public static int alipay_to_pay = 2131231294;
    public static int alipay_to_rate = 2131231312;
    public static int alipay_to_taobao = 2131231293;
    /**
     * alipay_url and its neighbours are ordered by name only. alipay_url holds 2131231348,
     * alipay_url_key holds 2131231320 and alipay_user_url holds 2131231349. Do not infer one
     * entry's value from the entries around it.
     */
    public static int alipay_url = 2131231348;
    public static int alipay_url_key = 2131231320;
    public static int alipay_user_url = 2131231349;
    public static int alipayback_order_url = 2131231358;
    public static int allspark_banner_url = 2131231376;
  }
}
