package com.tmall.wireless.plugin;

/**
 * Holds resource ids as plain Java ints. The fields are public static but not final, so javac does
 * not copy their values into callers, and every use reads the field at run time.
 */
public final class PluginResources {

    // Attribute id arrays for the custom views, with the index of each attribute in its array.
    public static final class Styleable {

        /**
         * Each int[] lists attribute ids in ascending order. Each Name_attr int is the position of
         * that attribute in the Name array, and it only means something with a TypedArray obtained
         * from that same array. Inserting an id shifts every later index by one, so those
         * constants must be renumbered with it.
         */
        public static int[] TPriceTextView = { 2130771968 };
        /**
         * A one-entry array allows only index 0.
         */
        public static int TPriceTextView_uik_price = 0;
        public static int[] TBSearchView = { 2130771969, 2130771970,
                2130771971, 2130771972 };
        /**
         * TBSearchView has four ids, so valid indices are 0 to 3, and uik_hit = 3 reads the last
         * entry, 2130771972.
         */
        public static int TBSearchView_uik_showSearchButton = 0;
        public static int TBSearchView_uik_editable = 1;
        public static int TBSearchView_uik_text = 2;
        public static int TBSearchView_uik_hit = 3;
        public static int[] TBErrorView = { 2130771978, 2130771979,
                2130771980 };
        public static int TBErrorView_uik_errorIcon = 0;
        public static int TBErrorView_uik_errorTitle = 1;
        public static int TBErrorView_uik_errorSubTitle = 2;
        public static int[] TBCircularProgress = { 2130771981, 2130771982,
                2130771983, 2130771984, 2130771985, 2130771986, 2130771987,
                2130771988 };
        public static int TBCircularProgress_uik_ringColor = 0;
        public static int TBCircularProgress_uik_ringWidth = 1;
        public static int TBCircularProgress_uik_ringSize = 2;
        public static int TBCircularProgress_uik_progressText = 3;
        public static int TBCircularProgress_uik_progressTextSize = 4;
        public static int TBCircularProgress_uik_progressTextColor = 5;
        public static int TBCircularProgress_uik_progressAlpha = 6;
        public static int TBCircularProgress_uik_progressBackground = 7;
        /**
         * An index is a position, not an offset from the first value. These two ids differ by six
         * but sit at indices 0 and 1.
         */
        public static int[] StickyScrollFeature = { 2130772002, 2130772008 };
        public static int StickyScrollFeature_uik_shadowDrawable = 0;
        public static int StickyScrollFeature_uik_shadowHeight = 1;
        public static int[] StaggeredGridView = { 2130772020, 2130772021,
                2130772022, 2130772023, 2130772024, 2130772025, 2130772026,
                2130772027 };
        public static int StaggeredGridView_uik_column_count = 0;
        public static int StaggeredGridView_uik_column_count_portrait = 1;
        public static int StaggeredGridView_uik_column_count_landscape = 2;
        public static int StaggeredGridView_uik_item_margin = 3;
        public static int StaggeredGridView_uik_grid_paddingLeft = 4;
        public static int StaggeredGridView_uik_grid_paddingRight = 5;
        public static int StaggeredGridView_uik_grid_paddingTop = 6;
        public static int StaggeredGridView_uik_grid_paddingBottom = 7;
        /**
         * Ascending order puts the six smaller ids first. The android_-named indices are 0 to 5
         * and the other four are 6 to 9.
         */
        public static int[] Spinner = { 16842927, 16843125, 16843126, 16843362,
                16843436, 16843437, 2130772262, 2130772263, 2130772264,
                2130772265 };
        /**
         * Declared out of index order, so check each value against its array position, not its
         * line position. For example, dropDownWidth = 3 is the fourth entry, 16843362.
         */
        public static int Spinner_android_dropDownWidth = 3;
        public static int Spinner_android_gravity = 0;
        public static int Spinner_android_popupBackground = 2;
        public static int Spinner_prompt = 6;
        public static int Spinner_spinnerMode = 7;
        public static int Spinner_popupPromptView = 8;
        public static int Spinner_android_dropDownSelector = 1;
        public static int Spinner_android_dropDownVerticalOffset = 5;
        public static int Spinner_android_dropDownHorizontalOffset = 4;
        public static int Spinner_disableChildrenWhenDisabled = 9;
        public static int[] SlidingMenu = { 2130772102, 2130772103, 2130772104,
                2130772105, 2130772106, 2130772107, 2130772108, 2130772109,
                2130772110, 2130772111, 2130772112, 2130772113, 2130772114,
                2130772115 };
        public static int SlidingMenu_mode = 0;
        public static int SlidingMenu_viewAbove = 1;
        public static int SlidingMenu_viewBehind = 2;
        public static int SlidingMenu_behindOffset = 3;
        public static int SlidingMenu_behindWidth = 4;
        public static int SlidingMenu_behindScrollScale = 5;
        public static int SlidingMenu_touchModeAbove = 6;
        public static int SlidingMenu_touchModeBehind = 7;
        public static int SlidingMenu_shadowDrawable = 8;
        public static int SlidingMenu_shadowWidth = 9;
        public static int SlidingMenu_fadeEnabled = 10;
        public static int SlidingMenu_fadeDegree = 11;
        public static int SlidingMenu_selectorEnabled = 12;
        public static int SlidingMenu_selectorDrawable = 13;
        public static int[] SnapUpClockView = { 2130772120, 2130772121,
                2130772122, 2130772123, 2130772124, 2130772125 };
        public static int SnapUpClockView_clockFace = 0;
        public static int SnapUpClockView_handCenterWidthScale = 1;
        public static int SnapUpClockView_handCenterHeightScale = 2;
        public static int SnapUpClockView_scale = 3;
        public static int SnapUpClockView_hourHandSize = 4;
        public static int SnapUpClockView_minuteHandSize = 5;
        public static int[] Slider = { 2130772062 };
        public static int Slider_direction = 0;
        public static int[] Zoom = { 2130772063 };
        public static int Zoom_ratio = 0;
        public static int[] Transition = { 2130772058, 2130772059, 2130772060 };
        public static int Transition_interpolator = 0;
        public static int Transition_duration = 1;
        public static int Transition_startDelay = 2;
        public static int[] TransitionTarget = { 2130772064 };
        public static int TransitionTarget_targetId = 0;
        public static int[] TransitionSet = { 2130772065 };
        public static int TransitionSet_transitionOrdering = 0;
        public static int[] TransitionManager = { 2130772066, 2130772067,
                2130772068, 2130772069 };
        public static int TransitionManager_transition = 0;
        public static int TransitionManager_fromScene = 1;
        public static int TransitionManager_toScene = 2;
        public static int TransitionManager_sceneDelay = 3;
        /**
         * This array's five indices are declared apart from it: android_background 0,
         * selectedColor 1, fades 2, fadeDelay 3, fadeLength 4. Index 0 is the one smaller id at
         * the front.
         */
        public static int[] UnderlinePageIndicator = { 16842964, 2130772159,
                2130772180, 2130772181, 2130772182 };
        /**
         * The six vpi*Style indices below run 0 to 5 in the same order as this array.
         */
        public static int[] ViewPagerIndicator = { 2130772152, 2130772153,
                2130772154, 2130772155, 2130772156, 2130772157 };
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static int UnderlinePageIndicator_android_background = 0;
        /**
         * One smaller id comes first, so android_focusable is 0 and the two larger ids are 1 and
         * 2.
         */
        public static int[] View = { 16842970, 2130772236, 2130772237 };
        public static int View_android_focusable = 0;
        public static int View_paddingStart = 1;
        public static int View_paddingEnd = 2;
        /**
         * The indices below are not in declaration order: popupMenuStyle is 2 and
         * panelMenuListWidth is 3.
         */
        public static int[] Theme = { 2130772251, 2130772252, 2130772253,
                2130772254, 2130772255, 2130772256 };
        public static int Theme_actionDropDownStyle = 0;
        public static int Theme_dropdownListPreferredItemHeight = 1;
        public static int Theme_panelMenuListWidth = 3;
        public static int Theme_popupMenuStyle = 2;
        public static int Theme_panelMenuListTheme = 4;
        public static int Theme_listChoiceBackgroundIndicator = 5;
        public static int UnderlinePageIndicator_fadeDelay = 3;
        public static int UnderlinePageIndicator_fadeLength = 4;
        /**
         * The eight indices for this array, 0 to 7, are declared further down with the tm_ prefix.
         */
        public static int[] tm_CirclePageIndicator = { 1090584596, 1090584597,
                1090584598, 1090584599, 1090584600, 1090584601, 1090584602,
                1090584603 };
        public static int UnderlinePageIndicator_fades = 2;
        public static int UnderlinePageIndicator_selectedColor = 1;
        /**
         * Thirteen entries. The tm_-prefixed TitlePageIndicator indices, 0 to 12, map onto them
         * one to one.
         */
        public static int[] TitlePageIndicator = { 1090584604, 1090584605,
                1090584606, 1090584607, 1090584608, 1090584609, 1090584610,
                1090584611, 1090584612, 1090584613, 1090584614, 1090584615,
                1090584616 };
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int[] tm_TabIndicatorWidget = { 1090584617, 1090584618 };
        public static int tm_TabIndicatorWidget_tabNum = 0;
        public static int tm_TabIndicatorWidget_widthPercentage = 1;
        /**
         * Four entries. timePerios 2 and isCirle 3 are declared above defaultScreen 0 and
         * autoScroll 1, further down.
         */
        public static int[] tm_PageScrollView = { 1090584619, 1090584620,
                1090584621, 1090584622 };
        /**
         * Indices 0 to 3 are declared further down with mixed prefixes. tm_fadeDelay is 2 and
         * fadeDuration is 3.
         */
        public static int[] tm_PageScrollController = { 1090584623, 1090584624,
                1090584625, 1090584626 };
        /**
         * Sixteen entries, so indices run 0 to 15. They are declared further down out of order,
         * from mdContentBackground 0 and mdMenuBackground 1 to mdPosition 15. The values are not
         * contiguous, so count entries rather than subtracting ids.
         */
        public static int[] tm_MenuDrawer = { 1090584628, 1090584629,
                1090584630, 1090584631, 1090584632, 1090584633, 1090584634,
                1090584635, 1090584636, 1090584637, 1090584638, 1090584639,
                1090584640, 1090584641, 1090584642, 1090584643 };
        /**
         * One entry, so markerEditMode can only be 0.
         */
        public static int[] tm_MarkerImageView = { 1090584647 };
        /**
         * Six entries, matched by the tm_SlipButton indices 0 to 5 further down.
         */
        public static int[] tm_SlipButton = { 1090584648, 1090584649,
                1090584650, 1090584651, 1090584652, 1090584653 };
        /**
         * Same index layout, 0 to 7, as StaggeredGridView but with different ids. An index from
         * one layout reads the wrong attribute if used against a TypedArray built from the other
         * array.
         */
        public static int[] TMStaggeredGridView = { 1090584659, 1090584660,
                1090584661, 1090584662, 1090584663, 1090584664, 1090584665,
                1090584666 };
        public static int TMStaggeredGridView_tm_uik_column_count = 0;
        public static int TMStaggeredGridView_tm_uik_column_count_portrait = 1;
        public static int TMStaggeredGridView_tm_uik_column_count_landscape = 2;
        public static int TMStaggeredGridView_tm_uik_item_margin = 3;
        public static int TMStaggeredGridView_tm_uik_grid_paddingLeft = 4;
        public static int TMStaggeredGridView_tm_uik_grid_paddingRight = 5;
        public static int TMStaggeredGridView_tm_uik_grid_paddingTop = 6;
        public static int TMStaggeredGridView_tm_uik_grid_paddingBottom = 7;
        /**
         * Three entries, indices 0 to 2 in array order.
         */
        public static int[] TMSelectedView = { 1090584644, 1090584645,
                1090584646 };
        public static int TMSelectedView_topHigher = 0;
        public static int TMSelectedView_bottomAngleLenght = 1;
        public static int TMSelectedView_drawcolor = 2;
        public static int tm_PageScrollView_timePerios = 2;
        public static int tm_PageScrollView_isCirle = 3;

        public static int TitlePageIndicator_footerIndicatorHeight = 8;
        public static int TitlePageIndicator_footerIndicatorStyle = 7;
        public static int TitlePageIndicator_footerColor = 5;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        public static int TitlePageIndicator_footerPadding = 10;
        public static int TitlePageIndicator_linePosition = 11;
        public static int TitlePageIndicator_selectedBold = 12;
        public static int TitlePageIndicator_selectedColor = 3;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        public static int TitlePageIndicator_clipPadding = 4;
        public static int TitlePageIndicator_footerLineHeight = 6;
        public static int TitlePageIndicator_android_background = 2;
        /**
         * Four entries, matched by the tm_vpi* indices 0 to 3 that follow.
         */
        public static int[] tm_ViewPagerIndicator = { 1090584592, 1090584593,
                1090584594, 1090584595 };
        public static int tm_ViewPagerIndicator_tm_vpiCirclePageIndicatorStyle = 0;
        public static int tm_ViewPagerIndicator_tm_vpiTitlePageIndicatorStyle = 1;
        public static int tm_ViewPagerIndicator_tm_vpiTabPageIndicatorStyle = 2;
        public static int tm_ViewPagerIndicator_tm_vpiTabTextStyle = 3;
        /**
         * These indices belong to tm_CirclePageIndicator, declared above, and follow its eight
         * entries in order.
         */
        public static int tm_CirclePageIndicator_tm_centered = 0;
        public static int tm_CirclePageIndicator_tm_fillColor = 1;
        public static int tm_CirclePageIndicator_tm_pageColor = 2;
        public static int tm_CirclePageIndicator_tm_orientation = 3;
        public static int tm_CirclePageIndicator_tm_radius = 4;
        public static int tm_CirclePageIndicator_tm_snap = 5;
        public static int tm_CirclePageIndicator_tm_strokeColor = 6;
        public static int tm_CirclePageIndicator_tm_strokeWidth = 7;
        /**
         * These tm_-prefixed indices address the thirteen-entry TitlePageIndicator array. Together
         * they use each position 0 to 12 exactly once.
         */
        public static int TitlePageIndicator_tm_clipPadding = 0;
        public static int TitlePageIndicator_tm_footerColor = 1;
        public static int TitlePageIndicator_tm_footerLineHeight = 2;
        public static int TitlePageIndicator_tm_footerIndicatorStyle = 3;
        public static int TitlePageIndicator_tm_footerIndicatorHeight = 4;
        public static int TitlePageIndicator_tm_footerIndicatorUnderlinePadding = 5;
        public static int TitlePageIndicator_tm_footerPadding = 6;
        public static int TitlePageIndicator_tm_selectedColor = 7;
        public static int TitlePageIndicator_tm_selectedBold = 8;
        public static int TitlePageIndicator_tm_textColor = 9;
        public static int TitlePageIndicator_tm_textSize = 10;
        public static int TitlePageIndicator_tm_titlePadding = 11;
        public static int TitlePageIndicator_tm_topPadding = 12;

        /**
         * Together with the next three, this covers positions 0 to 3 of tm_PageScrollController,
         * each used once.
         */
        public static int tm_PageScrollController_tm_fadeDelay = 2;
        public static int tm_PageScrollController_barColor = 0;
        public static int tm_PageScrollController_highlightColor = 1;
        public static int tm_PageScrollController_fadeDuration = 3;
        public static int tm_PageScrollView_defaultScreen = 0;
        public static int tm_PageScrollView_autoScroll = 1;
        public static int tm_MenuDrawer_mdActiveIndicator = 3;
        public static int tm_MenuDrawer_mdMenuSize = 2;
        public static int tm_MenuDrawer_mdDropShadowEnabled = 4;
        public static int tm_MenuDrawer_mdDropShadowSize = 5;
        public static int tm_MenuDrawer_mdDropShadowColor = 6;
        public static int tm_MenuDrawer_mdDropShadow = 7;
        public static int tm_MenuDrawer_mdTouchBezelSize = 8;
        public static int tm_MenuDrawer_mdAllowIndicatorAnimation = 9;
        public static int tm_MenuDrawer_mdMaxAnimationDuration = 10;
        public static int tm_MenuDrawer_mdSlideDrawable = 11;
        public static int tm_MenuDrawer_mdDrawerOpenUpContentDescription = 12;
        public static int tm_MenuDrawer_mdDrawerClosedUpContentDescription = 13;
        /**
         * Each tm_MenuDrawer index must stay unique within 0 to 15. Two constants sharing a value
         * would read the same attribute.
         */
        public static int tm_MenuDrawer_mdContentBackground = 0;
        public static int tm_MenuDrawer_mdDrawOverlay = 14;
        public static int tm_MenuDrawer_mdPosition = 15;
        public static int tm_MenuDrawer_mdMenuBackground = 1;
        public static int tm_MarkerImageView_markerEditMode = 0;
        public static int tm_SlipButton_backgroundImage = 0;
        public static int tm_SlipButton_backgroundImageOn = 1;
        public static int tm_SlipButton_slipImage = 2;
        public static int tm_SlipButton_slipOn = 3;
        public static int tm_SlipButton_foregroundColor = 4;
        public static int tm_SlipButton_backgroundColor = 5;
    } // END of Styleable

    // Style resource ids.
    public static final class StyleIds {

        /**
         * Style ids are standalone values, not positions in any array. Neither field order nor
         * value order carries meaning here: for example, Animations_fade_in_out (1091108928) is
         * declared before Animations (1091108927).
         */
        public static int TMMainTheme = 1091108925;

        public static int TMMainThemeFull = 1091108926;

        public static int Animations_fade_in_out = 1091108928;

        public static int Animations = 1091108927;

        public static int TMBtnBase = 1091108930;

        public static int TMBtn = 1091108931;

        public static int TMWhiteBtn = 1091108932;

        public static int TMWhiteBtnShort = 1091108933;

        public static int TMDialogWhiteShortButton = 1091108934;

        public static int TMRedBtn = 1091108935;

        public static int TMRedBtnShort = 1091108936;

        public static int TMDialogRedShortButton = 1091108937;

        public static int TMGriBtn = 1091108938;

        public static int TMGriBtnShort = 1091108939;

        public static int TMDialogGriShortButton = 1091108940;

        public static int TMDialogMessage = 1091108942;

        public static int AlertDialog = 1091108884;

        public static int AppTheme = 1091108883;

        public static int AppBaseTheme = 1091108882;

        public static int CustomTransTheme = 1091108951;

        public static int CustomTitleButtom = 1091108952;

        public static int BubbleIcon_Portrait = 1091108949;

        public static int BubbleIcon = 1091108948;

        public static int BubbleIconMytmall = 1091108950;

        public static int JU = 2131296412;

        public static int ChargeSetMax = 2131296359;

        public static int AddFollowDialog = 2131296441;

        public static int CategroyTitleText = 2131296356;

        public static int JU_MainBottomTab = 2131296413;

        public static int JU_MainBottomTab_Icon = 2131296415;

        public static int JU_MainBottomTab_RL = 2131296416;

        public static int JU_MainBottomTab_Text = 2131296414;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296484;

        public static int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131296581;

        public static int TextAppearance_AppCompat_SearchResult_Title = 2131296526;

        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296508;

        public static int ProgressBar_CircleLight = 2131296354;

        public static int ListItem_SpinnerItemDivider = 2131296347;

        public static int ProgressBar_Mini = 2131296377;

        public static int EditText_Normal = 2131296327;

        public static int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131296582;

        public static int ImageButton_Normal = 2131296293;

        public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296505;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296481;

        public static int ListItem_Divider = 2131296344;

        public static int Dialog_Fullscreen_NoDim = 2131296365;

        public static int CPCustomDialog = 2131296375;

        public static int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131296584;

        public static int CategoryNoTitle = 2131296285;

        public static int RadioButton = 2131296300;

        public static int ListItem_SpinnerItemNormal = 2131296345;

        public static int FavoriteCategoryPopupAnimation = 2131296436;

        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296506;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296482;

        public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296528;

        public static int MspAppBaseTheme = 2131296267;

        public static int DdtNoTitleBar = 2131296460;

        public static int Button_FullScreen = 2131296289;

        public static int NativeDetailText = 2131296362;

        public static int DialogAnimation = 2131296417;

        public static int PopupAnimationFromRightTop = 2131296370;

        public static int TF_ActivityAnimation = 2131296263;

        public static int Dialog_Fullscreen = 2131296364;

        public static int EditText_Bounded = 2131296329;

        public static int JAEPopupAnimation = 2131296361;

        public static int MspAppTheme = 2131296268;

        public static int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131296562;

        public static int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131296587;

        public static int CategroySetMax = 2131296358;

        public static int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131296575;

        public static int ListItem_ItemNormal = 2131296342;

        public static int ShortcutPopupAnimation = 2131296378;

        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296525;

        public static int FacePayTheme_NoBackgroundAndTitle = 2131296274;

        public static int TBView_Ratingview = 2131296449;

        public static int TextAppearance_AppCompat_Base_SearchResult = 2131296585;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296502;

        public static int TBDialog = 2131296366;

        public static int CheckBox = 2131296299;

        public static int CategroyFooterText = 2131296357;

        public static int Button_HalfScreen = 2131296287;

        public static int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131296590;

        public static int ListItem_ItemLarge = 2131296343;

        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296524;

        public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296529;

        public static int AllsparkDialogPopup = 2131296440;

        public static int TextAppearance_AppCompat_Base_SearchResult_Title = 2131296586;

        public static int TF_ActivityTheme = 2131296262;

        public static int CategroyText = 2131296355;

        public static int ImageViewerDialog = 2131296258;

        public static int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131296560;

        public static int TBDialog2 = 2131296371;

        public static int PopupAnimation = 2131296360;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296483;

        public static int ImageButton_TitleBarButton = 2131296297;

        public static int ImageButton_Square = 2131296295;

        public static int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131296583;

        public static int ListItem_SectionTitle = 2131296341;

        public static int ArcticDefaultActionBar = 2131296443;

        public static int EditText_Login = 2131296328;

        public static int ArcticTheme_DefaultActionBar = 2131296442;

        public static int TextAppearance_AppCompat_Light_Base_SearchResult = 2131296588;

        public static int PopupAboutAnimation = 2131296363;

        public static int Button_MatchScreen = 2131296290;

        public static int ProgressBar_CircleDark = 2131296353;

        public static int PopupAnimationFromLeftBottom = 2131296369;

        public static int ImageButton_TitleBarButton_allspark = 2131296298;

        public static int ArcticOverlayActionBar = 2131296445;

        public static int Button_HalfScreenWhite = 2131296292;

        public static int ImageButton_Green = 2131296294;

        public static int Button_NormalGray = 2131296291;

        public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296527;

        public static int ListItem_SpinnerItemLarge = 2131296346;

        public static int TBDialog1 = 2131296368;

        public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296507;

        public static int ImageButton_Transparent = 2131296296;

        public static int ArcticTheme_OverlayActionBar = 2131296444;

        public static int DdtTranslucent = 2131296455;

        public static int ProgressBar_Wave = 2131296349;

        public static int List_Normal = 2131296340;

        public static int ProgressBar_CircleColor = 2131296352;

        public static int Button_Normal = 2131296286;

        public static int LoginTheme_NoBackgroundAndTitle = 2131296273;

        public static int ProgressBar_WaveGray = 2131296350;

        public static int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131296589;

        public static int ProgressBar_WaveLarge = 2131296351;

        public static int Button_LoginHalfScreen = 2131296288;
    }
}
