package com.tmall.wireless.plugin;

// Holds nested classes of numeric resource identifiers for colors and view attributes.
public final class PluginResources {

    /**
     * Color2 and Attr fields are public static but not final, so they are not compile-time
     * constants. Every reader loads the current field value at run time, any code can reassign it,
     * and the fields cannot serve as switch case labels.
     */
    public static final class Color2 {
        /**
         * Entries are ordered by name, not by value, and the values come from two widely separated
         * ranges: colorDefault is 2131361961 while vpi__bright_foreground_inverse_holo_dark is
         * 1090912269. Sorting by value would scatter neighbouring names.
         */
        public static int colorDefault = 2131361961;
        /**
         * The two vpi__bright_foreground_inverse_* entries differ by one (1090912269 and
         * 1090912270), as do vpi__dark_theme and vpi__light_theme (1090912462 and 1090912463).
         * Each field still has its own value and none is derived from another.
         */
        public static int vpi__bright_foreground_inverse_holo_dark = 1090912269;
        public static int vpi__bright_foreground_inverse_holo_light = 1090912270;
        public static int vpi__dark_theme = 1090912462;
        public static int vpi__light_theme = 1090912463;
        public static int waiting_text_color = 2131361987;
        /**
         * The three weibosdk_* colors run downward by name: dialog_title_blue is 1090912262,
         * text_num_gray is 1090912261 and transparent is 1090912260. Name order says nothing about
         * value order.
         */
        public static int weibosdk_dialog_title_blue = 1090912262;
        public static int weibosdk_text_num_gray = 1090912261;
        public static int weibosdk_transparent = 1090912260;
        public static int white = 1090912298;
        public static int white_sixty_percent = 2131362041;
        /**
         * The wht_checkin_item_* entries and wht_common_background_color form a consecutive block.
         * From common_background_color at 1090912448, red, green and gray follow at 1090912449,
         * 1090912450 and 1090912451.
         */
        public static int wht_checkin_item_gray = 1090912451;
        public static int wht_checkin_item_green = 1090912450;
        public static int wht_checkin_item_red = 1090912449;
        public static int wht_common_background_color = 1090912448;
        public static int wopc_transparent = 2131362087;
    }
    /**
     * Attr holds one int per view attribute name, again sorted by name. Several names appear in
     * more than one prefixed form, and each form has its own value.
     */
    public static final class Attr {
        /**
         * The Ddtptr* entries sit between 2130772131 (DdtptrViewDelegateClass) and 2130772141
         * (DdtptrReleaseText). Their alphabetical order does not follow value order:
         * DdtptrHeaderStyle is 2130772132 but DdtptrHeaderBackground is 2130772133.
         */
        public static int DdtptrHeaderBackground = 2130772133;
        public static int DdtptrHeaderHeight = 2130772134;
        public static int DdtptrHeaderStyle = 2130772132;
        public static int DdtptrHeaderTitleTextAppearance = 2130772135;
        public static int DdtptrProgressBarColor = 2130772136;
        public static int DdtptrProgressBarHeight = 2130772138;
        public static int DdtptrProgressBarStyle = 2130772137;
        public static int DdtptrPullText = 2130772139;
        public static int DdtptrRefreshingText = 2130772140;
        public static int DdtptrReleaseText = 2130772141;
        public static int DdtptrViewDelegateClass = 2130772131;
        /**
         * DdtspbStyle is 2130772142, and the Ddtspb_* entries after it fill 2130772143 through
         * 2130772151 with no gaps. Ddtspb_color (2130772143) and Ddtspb_colors (2130772151) are
         * different fields despite the similar names.
         */
        public static int DdtspbStyle = 2130772142;
        public static int Ddtspb_color = 2130772143;
        public static int Ddtspb_colors = 2130772151;
        public static int Ddtspb_interpolator = 2130772148;
        public static int Ddtspb_mirror_mode = 2130772150;
        public static int Ddtspb_reversed = 2130772149;
        public static int Ddtspb_sections_count = 2130772146;
        public static int Ddtspb_speed = 2130772147;
        public static int Ddtspb_stroke_separator_length = 2130772145;
        public static int Ddtspb_stroke_width = 2130772144;
        public static int action = 2130772057;
        public static int actionBarDivider = 2130772195;
        public static int actionBarItemBackground = 2130772196;
        public static int actionBarSize = 2130772194;
        public static int actionBarSplitStyle = 2130772192;
        public static int actionBarStyle = 2130772191;
        public static int actionBarTabBarStyle = 2130772188;
        public static int actionBarTabStyle = 2130772187;
        public static int actionBarTabTextStyle = 2130772189;
        public static int actionBarWidgetTheme = 2130772193;
        public static int actionButtonStyle = 2130772202;
        public static int actionDropDownStyle = 2130772251;
        public static int actionLayout = 2130772259;
        public static int actionMenuTextAppearance = 2130772197;
        public static int actionMenuTextColor = 2130772198;
        public static int actionModeBackground = 2130772240;
        public static int actionModeCloseButtonStyle = 2130772239;
        public static int actionModeCloseDrawable = 2130772242;
        public static int actionModeCopyDrawable = 2130772244;
        public static int actionModeCutDrawable = 2130772243;
        public static int actionModeFindDrawable = 2130772248;
        public static int actionModePasteDrawable = 2130772245;
        public static int actionModePopupWindowStyle = 2130772250;
        public static int actionModeSelectAllDrawable = 2130772246;
        public static int actionModeShareDrawable = 2130772247;
        public static int actionModeSplitBackground = 2130772241;
        public static int actionModeStyle = 2130772238;
        public static int actionModeWebSearchDrawable = 2130772249;
        public static int actionOverflowButtonStyle = 2130772190;
        public static int actionProviderClass = 2130772261;
        public static int actionViewClass = 2130772260;
        public static int activityChooserViewStyle = 2130772289;
        public static int animationDuration = 2130772079;
        public static int app_action_back_icon = 2130772292;
        public static int app_action_dot_num_bg = 2130772297;
        public static int app_action_front_icon = 2130772291;
        public static int app_action_icon_bg = 2130772296;
        public static int app_action_icon_color = 2130772294;
        public static int app_action_icon_padding = 2130772295;
        public static int app_action_icon_size = 2130772293;
        public static int app_action_num_color = 2130772299;
        public static int app_action_num_size = 2130772298;
        public static int app_action_stroke_color = 2130772301;
        public static int app_action_stroke_width = 2130772300;
        public static int app_action_view_height = 2130772302;
        public static int app_action_view_width = 2130772303;
        public static int aspectRatio = 2130772074;
        /**
         * autoScroll and tm_uik_autoScroll are separate fields with unrelated values, 1090584620
         * and 1090584674, and uik_autoScroll is 2130772035. Code has to read the prefixed field it
         * means, since the three are not interchangeable.
         */
        public static int autoScroll = 1090584620;
        public static int background = 2130772227;
        public static int backgroundColor = 1090584653;
        public static int backgroundImage = 1090584648;
        public static int backgroundImageOn = 1090584649;
        public static int backgroundSplit = 2130772229;
        public static int backgroundStacked = 2130772228;
        public static int barColor = 1090584623;
        public static int behindOffset = 2130772105;
        public static int behindScrollScale = 2130772107;
        public static int behindWidth = 2130772106;
        public static int bold = 2130772095;
        public static int borderBrush = 2130772087;
        public static int borderThickness = 2130772090;
        public static int bottomAngleLenght = 1090584645;
        public static int buttonBarButtonStyle = 2130772204;
        public static int buttonBarStyle = 2130772203;
        /**
         * centered1 (2130772158) and tm_centered (1090584596) are separate entries. The same
         * applies to radius1 against radius and tm_radius.
         */
        public static int centered1 = 2130772158;
        public static int clipPadding = 2130772169;
        public static int clockFace = 2130772120;
        public static int closedHandle = 2130772086;
        public static int cols = 2130772130;
        public static int content = 2130772072;
        public static int cornerRadius = 2130772089;
        public static int customNavigationLayout = 2130772230;
        public static int defaultScreen = 1090584619;
        public static int direction = 2130772062;
        public static int disableChildrenWhenDisabled = 2130772265;
        public static int displayOptions = 2130772220;
        public static int divider = 2130772226;
        public static int dividerHorizontal = 2130772207;
        public static int dividerPadding = 2130772267;
        public static int dividerVertical = 2130772206;
        public static int drawcolor = 1090584646;
        public static int dropDownListViewStyle = 2130772213;
        public static int dropdownListPreferredItemHeight = 2130772252;
        public static int duration = 2130772059;
        public static int expandActivityOverflowButtonDrawable = 2130772288;
        public static int fadeDegree = 2130772113;
        public static int fadeDelay = 2130772181;
        public static int fadeDuration = 1090584626;
        public static int fadeEnabled = 2130772112;
        public static int fadeLength = 2130772182;
        public static int fades = 2130772180;
        public static int fadingMode = 2130772061;
        /**
         * Many unprefixed names here have a tm_ counterpart with a value in the other range, for
         * example fillColor at 2130772162 against tm_fillColor at 1090584597. Changing one does
         * not affect the other.
         */
        public static int fillColor = 2130772162;
        public static int footerColor = 2130772170;
        public static int footerIndicatorHeight = 2130772173;
        public static int footerIndicatorStyle = 2130772172;
        public static int footerIndicatorUnderlinePadding = 2130772174;
        public static int footerLineHeight = 2130772171;
        public static int footerPadding = 2130772175;
        public static int foregroundColor = 1090584652;
        public static int fromScene = 2130772067;
        public static int gapWidth = 2130772168;
        public static int gif = 2130772127;
        public static int gifMoviewViewStyle = 2130772129;
        public static int handCenterHeightScale = 2130772122;
        public static int handCenterWidthScale = 2130772121;
        public static int height = 2130772218;
        public static int highlightColor = 1090584624;
        public static int homeAsUpIndicator = 2130772199;
        public static int homeLayout = 2130772231;
        public static int hourHandSize = 2130772124;
        public static int icon = 2130772224;
        public static int iconifiedByDefault = 2130772271;
        public static int imageViewBorderColor = 2130772126;
        public static int indeterminateProgressStyle = 2130772233;
        public static int initialActivityCount = 2130772287;
        public static int interpolator = 2130772058;
        public static int interval = 2130772092;
        public static int isCirle = 1090584622;
        public static int isLightTheme = 2130772270;
        public static int isRound = 2130772078;
        public static int itemPadding = 2130772235;
        public static int layout = 2130772073;
        public static int linePosition = 2130772176;
        public static int lineWidth = 2130772167;
        public static int linearFlying = 2130772083;
        public static int linesNum = 2130772096;
        public static int listChoiceBackgroundIndicator = 2130772256;
        public static int listPopupWindowStyle = 2130772214;
        public static int listPreferredItemHeight = 2130772208;
        public static int listPreferredItemHeightLarge = 2130772210;
        public static int listPreferredItemHeightSmall = 2130772209;
        public static int listPreferredItemPaddingLeft = 2130772211;
        public static int listPreferredItemPaddingRight = 2130772212;
        public static int logo = 2130772225;
        public static int markerEditMode = 1090584647;
        /**
         * The md* entries form one block from 1090584628 (mdContentBackground) to 1090584643
         * (mdPosition). tm_menuDrawerStyle sits just before it at 1090584627.
         */
        public static int mdActiveIndicator = 1090584631;
        public static int mdAllowIndicatorAnimation = 1090584637;
        public static int mdContentBackground = 1090584628;
        public static int mdDrawOverlay = 1090584642;
        public static int mdDrawerClosedUpContentDescription = 1090584641;
        public static int mdDrawerOpenUpContentDescription = 1090584640;
        public static int mdDropShadow = 1090584635;
        public static int mdDropShadowColor = 1090584634;
        public static int mdDropShadowEnabled = 1090584632;
        public static int mdDropShadowSize = 1090584633;
        public static int mdMaxAnimationDuration = 1090584638;
        public static int mdMenuBackground = 1090584629;
        public static int mdMenuSize = 1090584630;
        public static int mdPosition = 1090584643;
        public static int mdSlideDrawable = 1090584639;
        public static int mdTouchBezelSize = 1090584636;
        public static int millisecondsLeft = 2130772118;
        public static int minuteHandSize = 2130772125;
        public static int mode = 2130772102;
        public static int msgCount = 2130772257;
        public static int navigationMode = 2130772219;
        public static int newMemberPageName = 2130772183;
        public static int openedHandle = 2130772085;
        public static int paddingEnd = 2130772237;
        public static int paddingStart = 2130772236;
        public static int pageColor = 2130772163;
        public static int panelMenuListTheme = 2130772255;
        public static int panelMenuListWidth = 2130772254;
        public static int panel_content = 2130772082;
        public static int panel_handle = 2130772081;
        public static int paused = 2130772128;
        public static int percent = 2130772116;
        public static int popupMenuStyle = 2130772253;
        public static int popupPromptView = 2130772264;
        public static int position = 2130772080;
        public static int progressBarPadding = 2130772234;
        public static int progressBarStyle = 2130772232;
        public static int prompt = 2130772262;
        /**
         * The ptr* entries run from 1090584581 (ptrShowIndicator) to 1090584591
         * (ptrDrawableBottom), right after the four tm_ptr* entries at 1090584576 through
         * 1090584580. Their alphabetical placement splits these adjacent values apart.
         */
        public static int ptrAdapterViewBackground = 1090584589;
        public static int ptrAnimationStyle = 1090584588;
        public static int ptrDrawable = 1090584582;
        public static int ptrDrawableBottom = 1090584591;
        public static int ptrDrawableEnd = 1090584584;
        public static int ptrDrawableStart = 1090584583;
        public static int ptrDrawableTop = 1090584590;
        public static int ptrHeaderTextAppearance = 1090584586;
        public static int ptrOverScroll = 1090584585;
        public static int ptrShowIndicator = 1090584581;
        public static int ptrSubHeaderTextAppearance = 1090584587;
        public static int queryHint = 2130772272;
        public static int radius = 2130772077;
        public static int radius1 = 2130772164;
        public static int radiusx = 2130772075;
        public static int radiusy = 2130772076;
        public static int rating = 2130772091;
        public static int ratio = 2130772063;
        public static int refreshThreshHold = 2130772119;
        public static int roundHeight = 2130772071;
        public static int roundWidth = 2130772070;
        public static int roundcolor = 2130772100;
        public static int roundx = 2130772098;
        public static int roundy = 2130772099;
        public static int scale = 2130772123;
        public static int sceneDelay = 2130772069;
        public static int searchDropdownBackground = 2130772273;
        public static int searchResultListItemHeight = 2130772282;
        public static int searchViewAutoCompleteTextView = 2130772286;
        public static int searchViewCloseIcon = 2130772274;
        public static int searchViewEditQuery = 2130772278;
        public static int searchViewEditQueryBackground = 2130772279;
        public static int searchViewGoIcon = 2130772275;
        public static int searchViewSearchIcon = 2130772276;
        public static int searchViewTextField = 2130772280;
        public static int searchViewTextFieldRight = 2130772281;
        public static int searchViewVoiceIcon = 2130772277;
        public static int selectableItemBackground = 2130772205;
        public static int selectedBold = 2130772177;
        public static int selectedColor = 2130772159;
        public static int selectorDrawable = 2130772115;
        public static int selectorEnabled = 2130772114;
        public static int shadow = 2130772097;
        public static int shadowDrawable = 2130772110;
        public static int shadowWidth = 2130772111;
        public static int showAsAction = 2130772258;
        public static int showDividers = 2130772266;
        public static int simpleText = 2130772094;
        public static int slipImage = 1090584650;
        public static int slipOn = 1090584651;
        public static int snap = 2130772165;
        public static int spinnerDropDownItemStyle = 2130772269;
        public static int spinnerMode = 2130772263;
        public static int spinnerStyle = 2130772268;
        public static int square = 2130772101;
        public static int startDelay = 2130772060;
        public static int strokeColor = 2130772166;
        public static int strokeStyle = 2130772088;
        public static int strokeWidth = 2130772160;
        public static int subtitle = 2130772221;
        public static int subtitleTextStyle = 2130772223;
        public static int supportGestureRating = 2130772093;
        public static int tabNum = 1090584617;
        public static int targetId = 2130772064;
        public static int textAllCaps = 2130772290;
        public static int textAppearanceLargePopupMenu = 2130772200;
        public static int textAppearanceListItem = 2130772215;
        public static int textAppearanceListItemSmall = 2130772216;
        public static int textAppearanceSearchResultSubtitle = 2130772284;
        public static int textAppearanceSearchResultTitle = 2130772283;
        public static int textAppearanceSmallPopupMenu = 2130772201;
        public static int textColorSearchUrl = 2130772285;
        public static int timePerios = 1090584621;
        public static int title = 2130772217;
        public static int titlePadding = 2130772178;
        public static int titleTextStyle = 2130772222;
        /**
         * The tm_* entries below all use the 1090584xxx range. tm_ptrRefreshableViewBackground at
         * 1090584576 is the lowest value in that range in this class.
         */
        public static int tm_centered = 1090584596;
        public static int tm_clipPadding = 1090584604;
        public static int tm_fadeDelay = 1090584625;
        public static int tm_fillColor = 1090584597;
        public static int tm_footerColor = 1090584605;
        public static int tm_footerIndicatorHeight = 1090584608;
        public static int tm_footerIndicatorStyle = 1090584607;
        public static int tm_footerIndicatorUnderlinePadding = 1090584609;
        public static int tm_footerLineHeight = 1090584606;
        public static int tm_footerPadding = 1090584610;
        public static int tm_menuDrawerStyle = 1090584627;
        public static int tm_orientation = 1090584599;
        public static int tm_pageColor = 1090584598;
        public static int tm_ptrHeaderBackground = 1090584577;
        public static int tm_ptrHeaderSubTextColor = 1090584579;
        public static int tm_ptrHeaderTextColor = 1090584578;
        public static int tm_ptrMode = 1090584580;
        public static int tm_ptrRefreshableViewBackground = 1090584576;
        public static int tm_radius = 1090584600;
        public static int tm_selectedBold = 1090584612;
        public static int tm_selectedColor = 1090584611;
        public static int tm_snap = 1090584601;
        public static int tm_strokeColor = 1090584602;
        public static int tm_strokeWidth = 1090584603;
        public static int tm_textColor = 1090584613;
        public static int tm_textSize = 1090584614;
        public static int tm_titlePadding = 1090584615;
        public static int tm_topPadding = 1090584616;
        /**
         * The tm_uik_* entries occupy 1090584654 (tm_uik_strokeWidth) to 1090584674
         * (tm_uik_autoScroll). The same suffixes appear under uik_* with values in the 2130771968
         * to 2130772056 range, such as tm_uik_index at 1090584670 against uik_index at 2130772031.
         */
        public static int tm_uik_autoScroll = 1090584674;
        public static int tm_uik_autoScrollInterval = 1090584673;
        /**
         * tm_uik_column_count, tm_uik_column_count_portrait and tm_uik_column_count_landscape are
         * three distinct consecutive values: 1090584659, 1090584660 and 1090584661. The same holds
         * for the uik_column_count trio, 2130772020 to 2130772022.
         */
        public static int tm_uik_column_count = 1090584659;
        public static int tm_uik_column_count_landscape = 1090584661;
        public static int tm_uik_column_count_portrait = 1090584660;
        public static int tm_uik_focusColor = 1090584671;
        public static int tm_uik_gapMargin = 1090584668;
        public static int tm_uik_grid_paddingBottom = 1090584666;
        public static int tm_uik_grid_paddingLeft = 1090584663;
        public static int tm_uik_grid_paddingRight = 1090584664;
        public static int tm_uik_grid_paddingTop = 1090584665;
        public static int tm_uik_index = 1090584670;
        public static int tm_uik_indicatorRadius = 1090584667;
        public static int tm_uik_item_margin = 1090584662;
        public static int tm_uik_orientation = 1090584656;
        public static int tm_uik_ratio = 1090584657;
        public static int tm_uik_shadowHeight = 1090584658;
        public static int tm_uik_strokeColor = 1090584655;
        public static int tm_uik_strokeWidth = 1090584654;
        public static int tm_uik_total = 1090584669;
        public static int tm_uik_unfocusColor = 1090584672;
        public static int tm_vpiCirclePageIndicatorStyle = 1090584592;
        public static int tm_vpiTabPageIndicatorStyle = 1090584594;
        public static int tm_vpiTabTextStyle = 1090584595;
        public static int tm_vpiTitlePageIndicatorStyle = 1090584593;
        public static int toScene = 2130772068;
        public static int topHigher = 1090584644;
        public static int topPadding = 2130772179;
        public static int touchModeAbove = 2130772108;
        public static int touchModeBehind = 2130772109;
        public static int transition = 2130772066;
        public static int transitionOrdering = 2130772065;
        public static int type = 2130772117;
        /**
         * The uik_* entries run from uik_price at 2130771968 up to uik_dragToRefreshFeature at
         * 2130772056. They are listed by name, so uik_animatorDelay (2130772016) appears first
         * even though it is not the lowest.
         */
        public static int uik_animatorDelay = 2130772016;
        public static int uik_animatorDuration = 2130772017;
        /**
         * The uik_*Feature entries share the block from 2130772039 (uik_clickDrawableMaskFeature)
         * to 2130772056 (uik_dragToRefreshFeature), interleaved with uik_gif_src at 2130772038.
         * Their values are close, but each feature name maps to exactly one field.
         */
        public static int uik_autoScaleFeature = 2130772051;
        public static int uik_autoScroll = 2130772035;
        public static int uik_autoScrollInterval = 2130772034;
        public static int uik_auto_play = 2130772037;
        public static int uik_binaryPageFeature = 2130772044;
        public static int uik_bounceScrollFeature = 2130772049;
        public static int uik_brickGap = 2130772018;
        public static int uik_brickMaxLines = 2130772019;
        public static int uik_cellAnimatorFeature = 2130772054;
        public static int uik_clickDrawableMaskFeature = 2130772039;
        public static int uik_clickMaskColor = 2130772005;
        public static int uik_clickMaskEnable = 2130772004;
        public static int uik_clickViewMaskFeature = 2130772043;
        public static int uik_column_count = 2130772020;
        public static int uik_column_count_landscape = 2130772022;
        public static int uik_column_count_portrait = 2130772021;
        public static int uik_dragToRefreshFeature = 2130772056;
        public static int uik_editable = 2130771970;
        public static int uik_errorIcon = 2130771978;
        public static int uik_errorSubTitle = 2130771980;
        public static int uik_errorTitle = 2130771979;
        public static int uik_error_background = 2130771974;
        public static int uik_fade_in = 2130771975;
        public static int uik_fastColor = 2130771990;
        public static int uik_fastEnable = 2130771989;
        public static int uik_focusColor = 2130772032;
        public static int uik_frameColor = 2130771999;
        public static int uik_frameEnable = 2130771998;
        public static int uik_frameWidth = 2130772000;
        public static int uik_gapMargin = 2130772029;
        public static int uik_gif_src = 2130772038;
        public static int uik_grid_paddingBottom = 2130772027;
        public static int uik_grid_paddingLeft = 2130772024;
        public static int uik_grid_paddingRight = 2130772025;
        public static int uik_grid_paddingTop = 2130772026;
        public static int uik_hit = 2130771972;
        public static int uik_imagesavefeature = 2130772053;
        public static int uik_index = 2130772031;
        public static int uik_indicatorRadius = 2130772028;
        public static int uik_initialDelay = 2130772015;
        public static int uik_innerParallaxFactor = 2130772010;
        public static int uik_item_margin = 2130772023;
        public static int uik_maxRatio = 2130772012;
        public static int uik_minTextSize = 2130772014;
        public static int uik_orientation = 2130772006;
        public static int uik_parallaxFactor = 2130772009;
        public static int uik_parallaxNum = 2130772011;
        public static int uik_parallaxScrollFeature = 2130772048;
        public static int uik_pencilShapeFeature = 2130772050;
        public static int uik_phase = 2130772036;
        public static int uik_pinnedHeaderFeature = 2130772045;
        public static int uik_place_hold_background = 2130771973;
        public static int uik_place_hold_foreground = 2130771977;
        public static int uik_price = 2130771968;
        public static int uik_progressAlpha = 2130771987;
        public static int uik_progressBackground = 2130771988;
        public static int uik_progressText = 2130771984;
        public static int uik_progressTextColor = 2130771986;
        public static int uik_progressTextSize = 2130771985;
        public static int uik_pullToRefreshFeature = 2130772046;
        public static int uik_radius = 2130771995;
        public static int uik_radiusX = 2130771993;
        public static int uik_radiusY = 2130771994;
        public static int uik_ratio = 2130772007;
        public static int uik_ratioFeature = 2130772040;
        public static int uik_recyclerCellAnimatorFeature = 2130772055;
        public static int uik_ringColor = 2130771981;
        public static int uik_ringSize = 2130771983;
        public static int uik_ringWidth = 2130771982;
        public static int uik_rotateFeature = 2130772052;
        public static int uik_roundFeature = 2130772041;
        public static int uik_roundRectFeature = 2130772042;
        public static int uik_roundX = 2130771996;
        public static int uik_roundY = 2130771997;
        public static int uik_shadowDrawable = 2130772002;
        public static int uik_shadowHeight = 2130772008;
        public static int uik_shadowOffset = 2130772003;
        public static int uik_showSearchButton = 2130771969;
        public static int uik_skip_auto_size = 2130771976;
        public static int uik_stickyScrollFeature = 2130772047;
        public static int uik_strokeColor = 2130771992;
        public static int uik_strokeEnable = 2130772001;
        public static int uik_strokeWidth = 2130771991;
        public static int uik_text = 2130771971;
        public static int uik_topRatio = 2130772013;
        public static int uik_total = 2130772030;
        public static int uik_unfocusColor = 2130772033;
        public static int unselectedColor = 2130772161;
        public static int viewAbove = 2130772103;
        public static int viewBehind = 2130772104;
        /**
         * The unprefixed vpi*PageIndicatorStyle entries occupy 2130772152 to 2130772157, while the
         * tm_vpi* style entries are separate fields at 1090584592 to 1090584595. Selecting a style
         * therefore depends on which prefix the caller reads.
         */
        public static int vpiCirclePageIndicatorStyle = 2130772152;
        public static int vpiIconPageIndicatorStyle = 2130772153;
        public static int vpiLinePageIndicatorStyle = 2130772154;
        public static int vpiTabPageIndicatorStyle = 2130772156;
        public static int vpiTitlePageIndicatorStyle = 2130772155;
        public static int vpiUnderlinePageIndicatorStyle = 2130772157;
        public static int weight = 2130772084;
        public static int widthPercentage = 1090584618;
        public static int windowActionBar = 2130772184;
        public static int windowActionBarOverlay = 2130772185;
        public static int windowSplitActionBar = 2130772186;
    }
}
