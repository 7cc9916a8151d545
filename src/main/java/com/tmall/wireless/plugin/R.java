package com.tmall.wireless.plugin;

public final class R {
	public static final class styleable {
        public static int IndicatorView_uik_gapMargin = 3;
        public static int IndicatorView_uik_index = 5;
        public static int IndicatorView_uik_indicatorRadius = 2;
        public static int IndicatorView_uik_strokeColor = 0;
        public static int IndicatorView_uik_strokeWidth = 1;
        public static int IndicatorView_uik_total = 4;
        public static int IndicatorView_uik_unfocusColor = 7;
        public static int[] ItemLayout = new int[]{2130771968, 2130771995};
        public static int ItemLayout_uik_error_background = 0;
        public static int ItemLayout_uik_place_hold_background = 1;
        public static int[] JuSingleItemBottomView = new int[]{2130772138, 2130772139};
        public static int JuSingleItemBottomView_content = 0;
        public static int JuSingleItemBottomView_layout = 1;
        public static int[] LinePageIndicator = new int[]{16842964, 2130772111, 2130772112, 2130772113, 2130772114, 2130772120, 2130772121};
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered1 = 1;
        public static int LinePageIndicator_gapWidth = 6;
        public static int LinePageIndicator_lineWidth = 5;
        public static int LinePageIndicator_selectedColor = 2;
        public static int LinePageIndicator_strokeWidth = 3;
        public static int LinePageIndicator_unselectedColor = 4;
        public static int[] LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130772365, 2130772409, 2130772410, 2130772411};
        public static int[] LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
        public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        public static int LinearLayoutCompat_Layout_android_layout_height = 2;
        public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
        public static int LinearLayoutCompat_Layout_android_layout_width = 1;
        public static int LinearLayoutCompat_android_baselineAligned = 2;
        public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        public static int LinearLayoutCompat_android_gravity = 0;
        public static int LinearLayoutCompat_android_orientation = 1;
        public static int LinearLayoutCompat_android_weightSum = 4;
        public static int LinearLayoutCompat_divider = 5;
        public static int LinearLayoutCompat_dividerPadding = 8;
        public static int LinearLayoutCompat_measureWithLargestChild = 6;
        public static int LinearLayoutCompat_showDividers = 7;
        public static int[] ListPopupWindow = new int[]{16843436, 16843437};
        public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
        public static int[] LoopViewPager = new int[]{2130772046};
        public static int LoopViewPager_uik_ratio = 0;
        public static int[] MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int MenuGroup_android_checkableBehavior = 5;
        public static int MenuGroup_android_enabled = 0;
        public static int MenuGroup_android_id = 1;
        public static int MenuGroup_android_menuCategory = 3;
        public static int MenuGroup_android_orderInCategory = 4;
        public static int MenuGroup_android_visible = 2;
        public static int[] MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772389, 2130772390, 2130772391, 2130772392};
        public static int MenuItem_actionLayout = 14;
        public static int MenuItem_actionProviderClass = 16;
        public static int MenuItem_actionViewClass = 15;
        public static int MenuItem_android_alphabeticShortcut = 9;
        public static int MenuItem_android_checkable = 11;
        public static int MenuItem_android_checked = 3;
        public static int MenuItem_android_enabled = 1;
        public static int MenuItem_android_icon = 0;
        public static int MenuItem_android_id = 2;
        public static int MenuItem_android_menuCategory = 5;
        public static int MenuItem_android_numericShortcut = 10;
        public static int MenuItem_android_onClick = 12;
        public static int MenuItem_android_orderInCategory = 6;
        public static int MenuItem_android_title = 7;
        public static int MenuItem_android_titleCondensed = 8;
        public static int MenuItem_android_visible = 4;
        public static int MenuItem_showAsAction = 13;
        public static int[] MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772388};
        public static int MenuView_android_headerBackground = 4;
        public static int MenuView_android_horizontalDivider = 2;
        public static int MenuView_android_itemBackground = 5;
        public static int MenuView_android_itemIconDisabledAlpha = 6;
        public static int MenuView_android_itemTextAppearance = 1;
        public static int MenuView_android_verticalDivider = 3;
        public static int MenuView_android_windowAnimationStyle = 0;
        public static int MenuView_preserveIconSpacing = 7;
        public static int[] MultiDirectionSlidingDrawer = new int[]{1912668265, 1912668266, 1912668267, 1912668268, 1912668269, 1912668270, 1912668271, 1912668272};
        public static int MultiDirectionSlidingDrawer_mui_allowSingleTap = 6;
        public static int MultiDirectionSlidingDrawer_mui_animateOnClick = 7;
        public static int MultiDirectionSlidingDrawer_mui_biOffset = 5;
        public static int MultiDirectionSlidingDrawer_mui_bottomOffset = 3;
        public static int MultiDirectionSlidingDrawer_mui_content = 2;
        public static int MultiDirectionSlidingDrawer_mui_direction = 0;
        public static int MultiDirectionSlidingDrawer_mui_handle = 1;
        public static int MultiDirectionSlidingDrawer_mui_topOffset = 4;
        public static int[] NavigationView = new int[]{16842964, 16842973, 16843039, 2130772380, 2130772498, 2130772499, 2130772500, 2130772501, 2130772502, 2130772503};
        public static int NavigationView_android_background = 0;
        public static int NavigationView_android_fitsSystemWindows = 1;
        public static int NavigationView_android_maxWidth = 2;
        public static int NavigationView_elevation = 3;
        public static int NavigationView_headerLayout = 9;
        public static int NavigationView_itemBackground = 7;
        public static int NavigationView_itemIconTint = 5;
        public static int NavigationView_itemTextAppearance = 8;
        public static int NavigationView_itemTextColor = 6;
        public static int NavigationView_menu = 4;
        public static int[] NewMemberBindView = new int[]{2130772244};
        public static int NewMemberBindView_newMemberPageName = 0;
        public static int[] PageScrollController = new int[]{2130772312, 2130772313, 2130772314, 2130772315, 2130772316, 2130772317};
        public static int PageScrollController_mui_barColor = 0;
        public static int PageScrollController_mui_fadeDelay = 2;
        public static int PageScrollController_mui_fadeDuration = 3;
        public static int PageScrollController_mui_highlightColor = 1;
        public static int PageScrollController_mui_round = 5;
        public static int PageScrollController_mui_solid = 4;
        public static int[] PageScrollView = new int[]{2130772318, 2130772319, 2130772320, 2130772321};
        public static int PageScrollView_mui_autoScroll = 1;
        public static int PageScrollView_mui_defaultScreen = 0;
        public static int PageScrollView_mui_isCirle = 3;
        public static int PageScrollView_mui_timePerios = 2;
        public static int[] Panel = new int[]{2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152};
        public static int Panel_animationDuration = 0;
        public static int Panel_closedHandle = 7;
        public static int Panel_linearFlying = 4;
        public static int Panel_openedHandle = 6;
        public static int Panel_panel_content = 3;
        public static int Panel_panel_handle = 2;
        public static int Panel_position = 1;
        public static int Panel_weight = 5;
        public static int[] ParallaxScrollFeature = new int[]{2130772093, 2130772094, 2130772095};
        public static int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
        public static int ParallaxScrollFeature_uik_parallaxFactor = 0;
        public static int ParallaxScrollFeature_uik_parallaxNum = 2;
        public static int[] PathView = new int[]{2130772049, 2130772050, 2130772096};
        public static int PathView_uik_phase = 2;
        public static int PathView_uik_strokeColor = 0;
        public static int PathView_uik_strokeWidth = 1;
        public static int[] PencilShapeFeature = new int[]{2130772044, 2130772045, 2130772097};
        public static int PencilShapeFeature_uik_radiusX = 0;
        public static int PencilShapeFeature_uik_radiusY = 1;
        public static int PencilShapeFeature_uik_topRatio = 2;
        public static int[] PercentBarView = new int[]{2130772182, 2130772183};
        public static int PercentBarView_percent = 0;
        public static int PercentBarView_type = 1;
        public static int[] PopupWindow = new int[]{16843126, 2130772429};
        public static int[] PopupWindowBackgroundState = new int[]{2130772428};
        public static int PopupWindowBackgroundState_state_above_anchor = 0;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 1;
        public static int[] RatingView = new int[]{2130772157, 2130772158, 2130772159};
        public static int RatingView_interval = 1;
        public static int RatingView_rating = 0;
        public static int RatingView_supportGestureRating = 2;
        public static int[] RatioFeature = new int[]{2130772042, 2130772046};
        public static int RatioFeature_uik_orientation = 0;
        public static int RatioFeature_uik_ratio = 1;
        public static int[] RatioImageView = new int[]{2130772140};
        public static int RatioImageView_aspectRatio = 0;
        public static int[] RecyclerView = new int[]{16842948, 2130772465, 2130772466, 2130772467, 2130772468};
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_layoutManager = 1;
        public static int RecyclerView_reverseLayout = 3;
        public static int RecyclerView_spanCount = 2;
        public static int RecyclerView_stackFromEnd = 4;
        public static int[] RotateFeature = new int[]{2130772098, 2130772099, 2130772100, 2130772101, 2130772102};
        public static int RotateFeature_uik_frameColor = 3;
        public static int RotateFeature_uik_frameEnable = 2;
        public static int RotateFeature_uik_frameWidth = 4;
        public static int RotateFeature_uik_roundX = 0;
        public static int RotateFeature_uik_roundY = 1;
        public static int[] RoundAngleImageView = new int[]{2130772136, 2130772137};
        public static int RoundAngleImageView_roundHeight = 1;
        public static int RoundAngleImageView_roundWidth = 0;
        public static int[] RoundCornerImageView = new int[]{2130772141, 2130772142, 2130772143, 2130772144};
        public static int RoundCornerImageView_isRound = 3;
        public static int RoundCornerImageView_radius = 2;
        public static int RoundCornerImageView_radiusx = 0;
        public static int RoundCornerImageView_radiusy = 1;
        public static int[] RoundFeature = new int[]{2130772040, 2130772041, 2130772043, 2130772047, 2130772103};
        public static int RoundFeature_uik_fastColor = 0;
        public static int RoundFeature_uik_fastEnable = 1;
        public static int RoundFeature_uik_radius = 2;
        public static int RoundFeature_uik_shadowDrawable = 3;
        public static int RoundFeature_uik_shadowOffset = 4;
        public static int[] RoundImageView = new int[]{2130772163};
        public static int RoundImageView_shadow = 0;
        public static int[] RoundRectFeature = new int[]{2130772040, 2130772041, 2130772044, 2130772045, 2130772049, 2130772050, 2130772104};
        public static int RoundRectFeature_uik_fastColor = 0;
        public static int RoundRectFeature_uik_fastEnable = 1;
        public static int RoundRectFeature_uik_radiusX = 2;
        public static int RoundRectFeature_uik_radiusY = 3;
        public static int RoundRectFeature_uik_strokeColor = 4;
        public static int RoundRectFeature_uik_strokeEnable = 6;
        public static int RoundRectFeature_uik_strokeWidth = 5;
        public static int[] RoundRectImageView = new int[]{2130772164, 2130772165, 2130772166, 2130772167};
        public static int RoundRectImageView_roundcolor = 2;
        public static int RoundRectImageView_roundx = 0;
        public static int RoundRectImageView_roundy = 1;
        public static int RoundRectImageView_square = 3;
        public static int[] ScrimInsetsFrameLayout = new int[]{2130772504};
        public static int ScrimInsetsFrameLayout_insetForeground = 0;
        public static int[] ScrollingViewBehavior_Params = new int[]{2130772505};
        public static int ScrollingViewBehavior_Params_behavior_overlapTop = 0;
        public static int[] SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404, 2130772405};
        public static int SearchView_android_focusable = 0;
        public static int SearchView_android_imeOptions = 3;
        public static int SearchView_android_inputType = 2;
        public static int SearchView_android_maxWidth = 1;
        public static int SearchView_closeIcon = 8;
        public static int SearchView_commitIcon = 13;
        public static int SearchView_defaultQueryHint = 7;
        public static int SearchView_goIcon = 9;
        public static int SearchView_iconifiedByDefault = 5;
        public static int SearchView_layoutSearchView = 4;
        public static int SearchView_queryBackground = 15;
        public static int SearchView_queryHint = 6;
        public static int SearchView_searchHintIcon = 11;
        public static int SearchView_searchIcon = 10;
        public static int SearchView_submitBackground = 16;
        public static int SearchView_suggestionRowLayout = 14;
        public static int SearchView_voiceIcon = 12;
        public static int[] SimpleTextView = new int[]{2130772160, 2130772161, 2130772162};
        public static int SimpleTextView_bold = 1;
        public static int SimpleTextView_linesNum = 2;
        public static int SimpleTextView_simpleText = 0;
        public static int[] SlidingMenu = new int[]{2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181};
        public static int SlidingMenu_behindOffset = 3;
        public static int SlidingMenu_behindScrollScale = 5;
        public static int SlidingMenu_behindWidth = 4;
        public static int SlidingMenu_fadeDegree = 11;
        public static int SlidingMenu_fadeEnabled = 10;
        public static int SlidingMenu_mode = 0;
        public static int SlidingMenu_selectorDrawable = 13;
        public static int SlidingMenu_selectorEnabled = 12;
        public static int SlidingMenu_shadowDrawable = 8;
        public static int SlidingMenu_shadowWidth = 9;
        public static int SlidingMenu_touchModeAbove = 6;
        public static int SlidingMenu_touchModeBehind = 7;
        public static int SlidingMenu_viewAbove = 1;
        public static int SlidingMenu_viewBehind = 2;
        public static int[] SnackbarLayout = new int[]{16843039, 2130772380, 2130772506};
        public static int SnackbarLayout_android_maxWidth = 0;
        public static int SnackbarLayout_elevation = 1;
        public static int SnackbarLayout_maxActionInlineWidth = 2;
        public static int[] SnapUpClockView = new int[]{2130772186, 2130772187, 2130772188, 2130772189, 2130772190, 2130772191};
        public static int SnapUpClockView_clockFace = 0;
        public static int SnapUpClockView_handCenterHeightScale = 2;
        public static int SnapUpClockView_handCenterWidthScale = 1;
        public static int SnapUpClockView_hourHandSize = 4;
        public static int SnapUpClockView_minuteHandSize = 5;
        public static int SnapUpClockView_scale = 3;
        public static int[] Spinner = new int[]{16843126, 16843131, 16843362, 2130772381};
        public static int Spinner_android_dropDownWidth = 2;
        public static int Spinner_android_popupBackground = 0;
        public static int Spinner_android_prompt = 1;
        public static int Spinner_popupTheme = 3;
        public static int[] StickyScrollFeature = new int[]{2130772047, 2130772048};
        public static int StickyScrollFeature_uik_shadowDrawable = 0;
        public static int StickyScrollFeature_uik_shadowHeight = 1;
        public static int[] SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130772441, 2130772442, 2130772443, 2130772444, 2130772445, 2130772446, 2130772447};
        public static int SwitchCompat_android_textOff = 1;
        public static int SwitchCompat_android_textOn = 0;
        public static int SwitchCompat_android_thumb = 2;
        public static int SwitchCompat_showText = 9;
        public static int SwitchCompat_splitTrack = 8;
        public static int SwitchCompat_switchMinWidth = 6;
        public static int SwitchCompat_switchPadding = 7;
        public static int SwitchCompat_switchTextAppearance = 5;
        public static int SwitchCompat_thumbTextPadding = 4;
        public static int SwitchCompat_track = 3;
        public static int[] TBCircularProgress = new int[]{2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022};
        public static int TBCircularProgress_uik_progressAlpha = 6;
        public static int TBCircularProgress_uik_progressBackground = 7;
        public static int TBCircularProgress_uik_progressText = 3;
        public static int TBCircularProgress_uik_progressTextColor = 5;
        public static int TBCircularProgress_uik_progressTextSize = 4;
        public static int TBCircularProgress_uik_ringColor = 0;
        public static int TBCircularProgress_uik_ringSize = 2;
        public static int TBCircularProgress_uik_ringWidth = 1;
        public static int[] TBDialogRootLayout = new int[]{2130772023};
        public static int TBDialogRootLayout_uik_mdReducePaddingNoTitleNoButtons = 0;
        public static int[] TBErrorView = new int[]{2130772024, 2130772025, 2130772026};
        public static int TBErrorView_uik_errorIcon = 0;
        public static int TBErrorView_uik_errorSubTitle = 2;
        public static int TBErrorView_uik_errorTitle = 1;
        public static int[] TLikeButton = new int[]{2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
        public static int TLikeButton_uik_likeColor = 0;
        public static int TLikeButton_uik_likeGap = 4;
        public static int TLikeButton_uik_likeOff = 3;
        public static int TLikeButton_uik_likeOn = 2;
        public static int TLikeButton_uik_likeOriental = 7;
        public static int TLikeButton_uik_likeRatio = 5;
        public static int TLikeButton_uik_likeVerticalOffset = 6;
        public static int TLikeButton_uik_liked = 1;
        public static int[] TMBezelImageView = new int[]{1912668208, 1912668209, 1912668210};
        public static int TMBezelImageView_borderDrawable = 1;
        public static int TMBezelImageView_desaturateOnPress = 2;
        public static int TMBezelImageView_maskDrawable = 0;
        public static int[] TMCheckbox = new int[]{2130772322, 2130772323, 2130772324};
        public static int TMCheckbox_button = 0;
        public static int TMCheckbox_layout_height = 2;
        public static int TMCheckbox_layout_width = 1;
        public static int[] TMDashTextView = new int[]{2130772325, 2130772326, 2130772327};
        public static int TMDashTextView_dtv_text = 0;
        public static int TMDashTextView_dtv_textColor = 1;
        public static int TMDashTextView_dtv_textSize = 2;
        public static int[] TMEmptyView = new int[]{2130772328, 2130772329, 2130772330, 2130772331};
        public static int TMEmptyView_actionBtnText = 2;
        public static int TMEmptyView_desc = 0;
        public static int TMEmptyView_iconFontText = 1;
        public static int TMEmptyView_show_actionBtn = 3;
        public static int[] TMFlexibleLoadingView = new int[]{2130772332, 2130772333, 2130772334};
        public static int TMFlexibleLoadingView_lv_autoMode = 2;
        public static int TMFlexibleLoadingView_lv_bgColor = 0;
        public static int TMFlexibleLoadingView_lv_type = 1;
        public static int[] TMFlowLayout = new int[]{2130772335, 2130772336};
        public static int TMFlowLayout_horizontal_spacing = 0;
        public static int TMFlowLayout_vertical_spacing = 1;
        public static int[] TMImageView = new int[]{2130772337, 2130772338, 2130772339, 2130772340, 2130772341};
        public static int TMImageView_disablePlaceHold = 0;
        public static int TMImageView_fadeIn = 1;
        public static int TMImageView_fadeInAllTime = 2;
        public static int TMImageView_fadeInDuration = 4;
        public static int TMImageView_retainBackgroundAfterLoadSuccess = 3;
        public static int[] TMIndeterminateProgressBar = new int[]{2130772342, 2130772343, 2130772344, 2130772345, 2130772346};
        public static int TMIndeterminateProgressBar_duration = 0;
        public static int TMIndeterminateProgressBar_fromDegree = 3;
        public static int TMIndeterminateProgressBar_pivotX = 1;
        public static int TMIndeterminateProgressBar_pivotY = 2;
        public static int TMIndeterminateProgressBar_toDegree = 4;
        public static int[] TMListView = new int[]{2130772347};
        public static int TMListView_smoothScroll = 0;
        public static int[] TMRoundView = new int[]{2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772353, 2130772354, 2130772355, 2130772356};
        public static int TMRoundView_tmuik_borderColor = 7;
        public static int TMRoundView_tmuik_borderInterval = 5;
        public static int TMRoundView_tmuik_borderWidth = 4;
        public static int TMRoundView_tmuik_leftBottomCorner = 1;
        public static int TMRoundView_tmuik_leftTopCorner = 0;
        public static int TMRoundView_tmuik_radius = 6;
        public static int TMRoundView_tmuik_rightBottomCorner = 3;
        public static int TMRoundView_tmuik_rightTopCorner = 2;
        public static int TMRoundView_tmuik_roundType = 8;
        public static int[] TMSearchFilterFlowLayout = new int[]{16842927, 16842931, 1912668244, 1912668245, 1912668246, 1912668247, 1912668248, 1912668249, 1912668250};
        public static int TMSearchFilterFlowLayout_android_gravity = 0;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int[] TMSearchSlipButton = new int[]{2130772304, 2130772305, 2130772306, 2130772307, 2130772308, 2130772309};
        public static int TMSearchSlipButton_tmSearchBackgroundColor = 0;
        public static int TMSearchSlipButton_tmSearchBackgroundImage = 1;
        public static int TMSearchSlipButton_tmSearchBackgroundImageOn = 2;
        public static int TMSearchSlipButton_tmSearchForegroundColor = 3;
        public static int TMSearchSlipButton_tmSearchSlipImage = 4;
        public static int TMSearchSlipButton_tmSearchSlipOn = 5;
    }

    public static final class style {
        public static int BottomSheet = 2131296261;
        public static int BottomSheet_Animation = 2131296262;
        public static int BottomSheet_Dialog = 2131296263;
        public static int BottomSheet_Dialog_Dark = 2131296264;
        public static int BottomSheet_Grid = 2131296265;
        public static int BottomSheet_GridItem = 2131296266;
        public static int BottomSheet_GridItemImage = 2131296267;
        public static int BottomSheet_GridItemTitle = 2131296268;
        public static int BottomSheet_Icon = 2131296269;
        public static int BottomSheet_List = 2131296270;
        public static int BottomSheet_ListDivider = 2131296272;
        public static int BottomSheet_ListItem = 2131296273;
        public static int BottomSheet_ListItemImage = 2131296274;
        public static int BottomSheet_ListItemTitle = 2131296275;
        public static int BottomSheet_List_Dark = 2131296271;
        public static int BottomSheet_Title = 2131296276;
        public static int BottomSheet_TopDivider = 2131296277;
        public static int ImageViewerDialog = 2131296278;
        public static int PopupAnimation = 2131296258;
        public static int TBMD_ActionButton = 2131296279;
        public static int TBMD_ActionButtonStacked = 2131296281;
        public static int TBMD_ActionButton_Text = 2131296280;
        public static int TBMD_Dark = 2131296282;
        public static int TBMD_Light = 2131296283;
        public static int TBMD_WindowAnimation = 2131296284;
        public static int TB_AlbumChooser = 2131296285;
        public static int TB_AlbumPhotoPreview = 2131296286;
        public static int TF_ActivityAnimation = 2131296287;
        public static int TF_ActivityTheme = 2131296288;
        public static int Text = 2131296289;

        public static int ArcticTheme_OverlayActionBar = 2131296463;
        public static int Base_AlertDialog_AppCompat = 2131296738;
        public static int Base_AlertDialog_AppCompat_Light = 2131296739;
        public static int Base_Animation_AppCompat_Dialog = 2131296734;
        public static int Base_Animation_AppCompat_DropDownUp = 2131296737;
        public static int Base_DialogWindowTitleBackground_AppCompat = 2131296732;
        public static int Base_DialogWindowTitle_AppCompat = 2131296733;
        public static int Base_TextAppearance_AppCompat = 2131296742;
        public static int Base_TextAppearance_AppCompat_Body1 = 2131296753;
        public static int Base_TextAppearance_AppCompat_Body2 = 2131296752;
        public static int Base_TextAppearance_AppCompat_Button = 2131296756;
        public static int Base_TextAppearance_AppCompat_Caption = 2131296754;
        public static int Base_TextAppearance_AppCompat_Display1 = 2131296746;
        public static int Base_TextAppearance_AppCompat_Display2 = 2131296745;
        public static int Base_TextAppearance_AppCompat_Display3 = 2131296744;
        public static int Base_TextAppearance_AppCompat_Display4 = 2131296743;
        public static int Base_TextAppearance_AppCompat_Headline = 2131296747;
        public static int Base_TextAppearance_AppCompat_Inverse = 2131296759;
        public static int Base_TextAppearance_AppCompat_Large = 2131296760;
        public static int Base_TextAppearance_AppCompat_Large_Inverse = 2131296761;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296698;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296699;
        public static int Base_TextAppearance_AppCompat_Medium = 2131296762;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2131296763;
        public static int Base_TextAppearance_AppCompat_Menu = 2131296755;
        public static int Base_TextAppearance_AppCompat_SearchResult = 2131296700;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131296702;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2131296701;
        public static int Base_TextAppearance_AppCompat_Small = 2131296764;
        public static int Base_TextAppearance_AppCompat_Small_Inverse = 2131296765;
        public static int Base_TextAppearance_AppCompat_Subhead = 2131296750;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131296751;
        public static int Base_TextAppearance_AppCompat_Title = 2131296748;
        public static int Base_TextAppearance_AppCompat_Title_Inverse = 2131296749;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296675;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296677;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296679;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296676;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296678;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296674;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296673;
        public static int Base_TextAppearance_AppCompat_Widget_Button = 2131296757;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131296758;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131296688;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296696;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296697;
        public static int Base_TextAppearance_AppCompat_Widget_Switch = 2131296720;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131296731;
        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296689;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131296710;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131296709;
        public static int Base_ThemeOverlay_AppCompat = 2131296820;
        public static int Base_ThemeOverlay_AppCompat_ActionBar = 2131296825;
        public static int Base_ThemeOverlay_AppCompat_Dark = 2131296824;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131296826;
        public static int Base_ThemeOverlay_AppCompat_Light = 2131296823;
        public static int Base_Theme_AppCompat = 2131296803;
        public static int Base_Theme_AppCompat_CompactMenu = 2131296806;
        public static int Base_Theme_AppCompat_Dialog = 2131296809;
        public static int Base_Theme_AppCompat_DialogWhenLarge = 2131296817;
        public static int Base_Theme_AppCompat_Dialog_Alert = 2131296811;
        public static int Base_Theme_AppCompat_Dialog_FixedSize = 2131296815;
        public static int Base_Theme_AppCompat_Dialog_MinWidth = 2131296813;
        public static int Base_Theme_AppCompat_Light = 2131296804;
        public static int Base_Theme_AppCompat_Light_DarkActionBar = 2131296805;
        public static int Base_Theme_AppCompat_Light_Dialog = 2131296810;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131296818;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2131296812;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131296816;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131296814;
        public static int Base_V11_Theme_AppCompat_Dialog = 2131296829;
        public static int Base_V11_Theme_AppCompat_Light_Dialog = 2131296830;
        public static int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131296741;
        public static int Base_V12_Widget_AppCompat_EditText = 2131296740;
        public static int Base_V21_Theme_AppCompat = 2131296833;
        public static int Base_V21_Theme_AppCompat_Dialog = 2131296835;
        public static int Base_V21_Theme_AppCompat_Light = 2131296834;
        public static int Base_V21_Theme_AppCompat_Light_Dialog = 2131296836;
        public static int Base_V22_Theme_AppCompat = 2131296837;
        public static int Base_V22_Theme_AppCompat_Light = 2131296838;
        public static int Base_V23_Theme_AppCompat = 2131296839;
        public static int Base_V23_Theme_AppCompat_Light = 2131296840;
        public static int Base_V7_Theme_AppCompat = 2131296801;
        public static int Base_V7_Theme_AppCompat_Dialog = 2131296807;
        public static int Base_V7_Theme_AppCompat_Light = 2131296802;
        public static int Base_V7_Theme_AppCompat_Light_Dialog = 2131296808;
        public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131296704;
        public static int Base_V7_Widget_AppCompat_EditText = 2131296714;
        public static int Base_Widget_AppCompat_ActionBar = 2131296658;
        public static int Base_Widget_AppCompat_ActionBar_Solid = 2131296660;
        public static int Base_Widget_AppCompat_ActionBar_TabBar = 2131296665;
        public static int Base_Widget_AppCompat_ActionBar_TabText = 2131296669;
        public static int Base_Widget_AppCompat_ActionBar_TabView = 2131296667;
        public static int Base_Widget_AppCompat_ActionButton = 2131296662;
        public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2131296663;
        public static int Base_Widget_AppCompat_ActionButton_Overflow = 2131296664;
        public static int Base_Widget_AppCompat_ActionMode = 2131296672;
        public static int Base_Widget_AppCompat_ActivityChooserView = 2131296705;
        public static int Base_Widget_AppCompat_AutoCompleteTextView = 2131296703;
        public static int Base_Widget_AppCompat_Button = 2131296723;
        public static int Base_Widget_AppCompat_ButtonBar = 2131296735;
        public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131296736;
        public static int Base_Widget_AppCompat_Button_Borderless = 2131296726;
        public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2131296727;
        public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131296728;
        public static int Base_Widget_AppCompat_Button_Colored = 2131296725;
        public static int Base_Widget_AppCompat_Button_Small = 2131296724;
        public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131296717;
        public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131296718;
        public static int Base_Widget_AppCompat_CompoundButton_Switch = 2131296719;
        public static int Base_Widget_AppCompat_DrawerArrowToggle = 2131296716;
        public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131296715;
        public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2131296685;
        public static int Base_Widget_AppCompat_EditText = 2131296713;
        public static int Base_Widget_AppCompat_ImageButton = 2131296729;
        public static int Base_Widget_AppCompat_Light_ActionBar = 2131296659;
        public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131296661;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131296666;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131296670;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296671;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131296668;
        public static int Base_Widget_AppCompat_Light_PopupMenu = 2131296695;
        public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131296693;
        public static int Base_Widget_AppCompat_ListPopupWindow = 2131296691;
        public static int Base_Widget_AppCompat_ListView = 2131296686;
        public static int Base_Widget_AppCompat_ListView_DropDown = 2131296687;
        public static int Base_Widget_AppCompat_ListView_Menu = 2131296690;
        public static int Base_Widget_AppCompat_PopupMenu = 2131296694;
        public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2131296692;
        public static int Base_Widget_AppCompat_PopupWindow = 2131296706;
        public static int Base_Widget_AppCompat_ProgressBar = 2131296681;
        public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131296680;
        public static int Base_Widget_AppCompat_RatingBar = 2131296721;
        public static int Base_Widget_AppCompat_SearchView = 2131296711;
        public static int Base_Widget_AppCompat_SearchView_ActionBar = 2131296712;
        public static int Base_Widget_AppCompat_SeekBar = 2131296722;
        public static int Base_Widget_AppCompat_Spinner = 2131296683;
        public static int Base_Widget_AppCompat_Spinner_Underlined = 2131296684;
        public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2131296730;
        public static int Base_Widget_AppCompat_Toolbar = 2131296707;
        public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131296708;
        public static int Base_Widget_Design_TabLayout = 2131296842;
        public static int BubbleIcon = 1913127074;
        public static int BubbleIconMytmall = 1913127076;
        public static int BubbleIcon_Portrait = 1913127075;
        public static int Button_FullScreen = 2131296321;
        public static int Button_HalfScreen = 2131296319;
        public static int Button_HalfScreenWhite = 2131296324;
        public static int Button_LoginHalfScreen = 2131296320;
        public static int Button_MatchScreen = 2131296322;
        public static int Button_Normal = 2131296318;
        public static int Button_NormalGray = 2131296323;
        public static int CategoryNoTitle = 2131296317;
        public static int CategroyFooterText = 2131296388;
        public static int CategroySetMax = 2131296389;
        public static int CategroyText = 2131296386;
        public static int CategroyTitleText = 2131296387;
        public static int ChargeSetMax = 2131296390;
        public static int CheckBox = 2131296330;
        public static int CustomNotificationText = 2131296533;
        public static int CustomNotificationTitle = 2131296532;
        public static int CustomTitleButtom = 1913127078;
        public static int CustomTransTheme = 1913127077;
        public static int Ddt_ActionBar = 2131296493;
        public static int Ddt_Theme_KouBei = 2131296495;
        public static int Ddt_Theme_KouBei_OverlayActionBar = 2131296496;
        public static int Ddt_Theme_OverlayActionBar = 2131296494;
        public static int Ddt_Widget_ActionBar_Subtitle = 2131296492;
        public static int Ddt_Widget_ActionBar_Title = 2131296491;
        public static int DdtNoTitleBar = 2131296488;
        public static int DdtTranslucent = 2131296483;
        public static int DetailMinidetailAnimationSlidein = 2131296481;
        public static int DetailMinidetailDialogTheme = 2131296480;
        public static int DialogAnimation = 2131296437;
        public static int Dialog_Fullscreen = 2131296393;
        public static int Dialog_Fullscreen_NoDim = 2131296394;
        public static int EditText_Bounded = 2131296360;
        public static int EditText_Login = 2131296359;
        public static int EditText_Normal = 2131296358;
        public static int FavoriteCategoryPopupAnimation = 2131296501;
        public static int FullLinkDialog = 2131296846;
        public static int ImageButton_Green = 2131296326;
        public static int ImageButton_Normal = 2131296325;
        public static int ImageButton_Square = 2131296327;
        public static int ImageButton_TitleBarButton = 2131296329;
        public static int ImageButton_TitleBarButton_allspark = 2131296460;
        public static int ImageButton_Transparent = 2131296328;
        public static int JU = 2131296503;
        public static int JU_MainBottomTab = 2131296504;
        public static int JU_MainBottomTab_Icon = 2131296506;
        public static int JU_MainBottomTab_RL = 2131296507;
        public static int JU_MainBottomTab_Text = 2131296505;
        public static int List_Normal = 2131296371;
        public static int ListItem_Divider = 2131296375;
        public static int ListItem_ItemLarge = 2131296374;
        public static int ListItem_ItemNormal = 2131296373;
        public static int ListItem_SectionTitle = 2131296372;
        public static int ListItem_SpinnerItemDivider = 2131296378;
        public static int ListItem_SpinnerItemLarge = 2131296377;
        public static int ListItem_SpinnerItemNormal = 2131296376;
        public static int LoginDialogTheme = 2131296512;
        public static int LoginTheme_NoBackgroundAndTitle = 2131296306;
        public static int MspAppBaseTheme = 2131296520;
        public static int MspAppTheme = 2131296521;
        public static int MUI_CheckBox = 1913127017;
        public static int MUI_RadioButton = 1913127018;
        public static int NativeDetailText = 2131296391;
        public static int NotificationContent = 2131296529;
        public static int NotificationTitle = 2131296530;
        public static int Platform_AppCompat = 2131296799;
        public static int Platform_AppCompat_Light = 2131296800;
        public static int Platform_ThemeOverlay_AppCompat = 2131296819;
        public static int Platform_ThemeOverlay_AppCompat_Dark = 2131296821;
        public static int Platform_ThemeOverlay_AppCompat_Light = 2131296822;
        public static int Platform_V11_AppCompat = 2131296827;
        public static int Platform_V11_AppCompat_Light = 2131296828;
        public static int Platform_V14_AppCompat = 2131296831;
        public static int Platform_V14_AppCompat_Light = 2131296832;
        public static int Platform_Widget_AppCompat_Spinner = 2131296682;
        public static int PopupAboutAnimation = 2131296392;
        public static int PopupAnimationFromLeftBottom = 2131296398;
        public static int PopupAnimationFromRightTop = 2131296399;
        public static int ProgressBar_CircleColor = 2131296383;
        public static int ProgressBar_CircleDark = 2131296384;
        public static int ProgressBar_CircleLight = 2131296385;
        public static int ProgressBar_Mini = 2131296404;
        public static int ProgressBar_Wave = 2131296380;
        public static int ProgressBar_WaveGray = 2131296381;
        public static int ProgressBar_WaveLarge = 2131296382;
        public static int RadioButton = 2131296331;
        public static int RtlOverlay_DialogWindowTitle_AppCompat = 2131296779;
        public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131296772;
        public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131296778;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131296775;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131296776;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131296777;
        public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131296766;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131296767;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131296769;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131296770;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131296768;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131296771;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2131296773;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131296774;
        public static int ShortcutPopupAnimation = 2131296405;
        public static int TBDialog = 2131296395;
        public static int TBDialog1 = 2131296397;
        public static int TBDialog2 = 2131296400;
        public static int TBView_Ratingview = 2131296470;
        public static int TMActionbarMenuTextStyle = 1913126996;
        public static int TMActionbarTitleStyle = 1913126995;
        public static int TMAppBaseTheme = 1913126932;
        public static int TMAppTheme = 1913127016;
        public static int TMBtn = 1913126923;
        public static int TMBtnBase = 1913127069;
        public static int TMDialogGriShortButton = 1913126929;
        public static int TMDialogMessage = 1913126935;
        public static int TMDialogRedShortButton = 1913126928;
        public static int TMDialogWhiteShortButton = 1913126934;
        public static int TMGriBtn = 1913126930;
        public static int TMGriBtnShort = 1913126931;
        public static int TMMainTheme = 1913127064;
        public static int TMMainThemeFull = 1913127065;
        public static int TMPopWindowAnimation = 2131296850;
        public static int TMRedBtn = 1913126926;
        public static int TMRedBtnShort = 1913126927;
        public static int TMSearchVoiceDialog = 2131296847;
        public static int TMWhiteBtn = 1913126924;
        public static int TMWhiteBtnShort = 1913126925;
        public static int TMWidgetMenuDrawer = 1913127080;
        public static int TMWidgetMenuDrawer_MenuDrawer = 1913127081;
        public static int TextAppearance_AppCompat = 2131296609;
        public static int TextAppearance_AppCompat_Body1 = 2131296620;
        public static int TextAppearance_AppCompat_Body2 = 2131296619;
        public static int TextAppearance_AppCompat_Button = 2131296630;
        public static int TextAppearance_AppCompat_Caption = 2131296621;
        public static int TextAppearance_AppCompat_Display1 = 2131296613;
        public static int TextAppearance_AppCompat_Display2 = 2131296612;
        public static int TextAppearance_AppCompat_Display3 = 2131296611;
        public static int TextAppearance_AppCompat_Display4 = 2131296610;
        public static int TextAppearance_AppCompat_Headline = 2131296614;
        public static int TextAppearance_AppCompat_Inverse = 2131296623;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tmAnimations_GrowFromTopShrinkFromBottom = 2131296843;
    }

    public static final class string {
        public static int tm_str_tmall_shuangshiyi=0x720500aa;

        public static int tm_unit_wan=0x72050095;

        public static int tm_unit_yi=0x72050096;

        public static int tmall_detail_detail_url=0x7f070218;

        public static int tmall_item_detail_url=0x7f070216;

        public static int to_alipay=0x7f0701c9;

        public static int to_buy=0x7f0701e5;

        public static int to_item_detail=0x7f0701e4;

        public static int topdetail_url=0x7f07020d;

        public static int topdetail_url_keyword=0x7f070217;

        public static int topitem_url_keyword=0x7f070215;

        public static int topshop_url_regularExpression=0x7f070219;

        public static int toshop_url_keyword=0x7f0701de;

        public static int trade_detail_keyword=0x7f0701d4;

        public static int traffic_prompt=0x7f07015c;

        public static int traffic_prompt_msg=0x7f070295;

        public static int traffic_prompt_title=0x7f070289;

        public static int transform_pubaccount_list=0x7f0702c4;

        public static int ttid=0x7f070157;

        public static int ttidStore=0x7f070156;

        public static int tuituiwap_url=0x7f0701fc;

        public static int uik_AlbumLabel=0x7f070026;

        public static int uik_albumActivityName=0x7f070027;

        public static int uik_album_button_done=0x7f070028;

        public static int uik_arrow_down_fill=0x7f070029;

        public static int uik_arrow_up_fill=0x7f07002a;

        public static int uik_icon_1111=0x7f07002b;

        public static int uik_icon_1212=0x7f07002c;

        public static int uik_icon_38=0x7f07002d;

        public static int uik_icon_activity=0x7f07002e;

        public static int uik_icon_activity_fill=0x7f07002f;

        public static int uik_icon_add=0x7f070030;

        public static int uik_icon_address_book=0x7f070031;

        public static int uik_icon_album=0x7f070032;

        public static int uik_icon_all=0x7f070033;

        public static int uik_icon_appreciate=0x7f070034;

        public static int uik_icon_appreciated_fill=0x7f070035;

        public static int uik_icon_apps=0x7f070036;

        public static int uik_icon_arrow_left_fill=0x7f070037;

        public static int uik_icon_arrow_up_fill=0x7f070038;

        public static int uik_icon_attention=0x7f070039;

        public static int uik_icon_attention_fill=0x7f07003a;

        public static int uik_icon_baby=0x7f07003b;

        public static int uik_icon_baby_fill=0x7f07003c;

        public static int uik_icon_back=0x7f07003d;

        public static int uik_icon_back_delete=0x7f07003e;

        public static int uik_icon_backward_fill=0x7f07003f;

        public static int uik_icon_bad=0x7f070040;

        public static int uik_icon_bar_code=0x7f070041;

        public static int uik_icon_big=0x7f070042;

        public static int uik_icon_bomb=0x7f070043;

        public static int uik_icon_bomb_fill=0x7f070044;

        public static int uik_icon_brand=0x7f070045;

        public static int uik_icon_brand_fill=0x7f070046;

        public static int uik_icon_brand_sale=0x7f070047;

        public static int uik_icon_brand_sale_fill=0x7f070048;

        public static int uik_icon_calendar=0x7f070049;

        public static int uik_icon_camera=0x7f07004a;

        public static int uik_icon_camera_add=0x7f07004b;

        public static int uik_icon_camera_fill=0x7f07004c;

        public static int uik_icon_camera_rotate=0x7f07004d;

        public static int uik_icon_cart=0x7f07004e;

        public static int uik_icon_cart_fill=0x7f07004f;

        public static int uik_icon_cascades=0x7f070050;

        public static int uik_icon_check=0x7f070051;

        public static int uik_icon_choiceness=0x7f070052;

        public static int uik_icon_choiceness_fill=0x7f070053;

        public static int uik_icon_close=0x7f070054;

        public static int uik_icon_clothes=0x7f070055;

        public static int uik_icon_clothes_fill=0x7f070056;

        public static int uik_icon_command=0x7f070057;

        public static int uik_icon_command_fill=0x7f070058;

        public static int uik_icon_comment=0x7f070059;

        public static int uik_icon_comment_fill=0x7f07005a;

        public static int uik_icon_community=0x7f07005b;

        public static int uik_icon_community_fill=0x7f07005c;

        public static int uik_icon_copy=0x7f07005d;

        public static int uik_icon_countdown=0x7f07005e;

        public static int uik_icon_countdown_fill=0x7f07005f;

        public static int uik_icon_crazy=0x7f070060;

        public static int uik_icon_crazy_fill=0x7f070061;

        public static int uik_icon_creative=0x7f070062;

        public static int uik_icon_creative_fill=0x7f070063;

        public static int uik_icon_crown=0x7f070064;

        public static int uik_icon_crown_fill=0x7f070065;

        public static int uik_icon_cut=0x7f070066;

        public static int uik_icon_delete=0x7f070067;

        public static int uik_icon_delete_fill=0x7f070068;

        public static int uik_icon_deliver=0x7f070069;

        public static int uik_icon_discover=0x7f07006a;

        public static int uik_icon_discover_fill=0x7f07006b;

        public static int uik_icon_down=0x7f07006c;

        public static int uik_icon_edit=0x7f07006d;

        public static int uik_icon_emoji=0x7f07006e;

        public static int uik_icon_emoji_add=0x7f07006f;

        public static int uik_icon_emoji_fill=0x7f070070;

        public static int uik_icon_emoji_flash_fill=0x7f070071;

        public static int uik_icon_evaluate=0x7f070072;

        public static int uik_icon_explore=0x7f070073;

        public static int uik_icon_explore_fill=0x7f070074;

        public static int uik_icon_favor=0x7f070075;

        public static int uik_icon_favor_fill=0x7f070076;

        public static int uik_icon_female=0x7f070077;

        public static int uik_icon_file=0x7f070078;

        public static int uik_icon_filter=0x7f070079;

        public static int uik_icon_flash_light_close=0x7f07007a;

        public static int uik_icon_flash_light_open=0x7f07007b;

        public static int uik_icon_flashbuy=0x7f07007c;

        public static int uik_icon_flashbuy_fill=0x7f07007d;

        public static int uik_icon_focus=0x7f07007e;

        public static int uik_icon_fold=0x7f07007f;

        public static int uik_icon_footprint=0x7f070080;

        public static int uik_icon_form=0x7f070081;

        public static int uik_icon_forward_fill=0x7f070082;

        public static int uik_icon_friend=0x7f070083;

        public static int uik_icon_friend_add=0x7f070084;

        public static int uik_icon_friend_add_fill=0x7f070085;

        public static int uik_icon_friend_famous=0x7f070086;

        public static int uik_icon_friend_favor=0x7f070087;

        public static int uik_icon_friend_fill=0x7f070088;

        public static int uik_icon_game=0x7f070089;

        public static int uik_icon_goods=0x7f07008a;

        public static int uik_icon_goods_favor=0x7f07008b;

        public static int uik_icon_goods_fill=0x7f07008c;

        public static int uik_icon_group=0x7f07008d;

        public static int uik_icon_haodian=0x7f07008e;

        public static int uik_icon_home=0x7f07008f;

        public static int uik_icon_home_fill=0x7f070090;

        public static int uik_icon_hot=0x7f070091;

        public static int uik_icon_hot_fill=0x7f070092;

        public static int uik_icon_hua=0x7f070093;

        public static int uik_icon_info=0x7f070094;

        public static int uik_icon_info_fill=0x7f070095;

        public static int uik_icon_ju=0x7f070096;

        public static int uik_icon_juhuasuan=0x7f070097;

        public static int uik_icon_keyboard=0x7f070098;

        public static int uik_icon_light=0x7f070099;

        public static int uik_icon_light_auto=0x7f07009a;

        public static int uik_icon_light_fill=0x7f07009b;

        public static int uik_icon_light_forbid=0x7f07009c;

        public static int uik_icon_like=0x7f07009d;

        public static int uik_icon_like_fill=0x7f07009e;

        public static int uik_icon_link=0x7f07009f;

        public static int uik_icon_list=0x7f0700a0;

        public static int uik_icon_loading=0x7f0700a1;

        public static int uik_icon_location=0x7f0700a2;

        public static int uik_icon_location_fill=0x7f0700a3;

        public static int uik_icon_lock=0x7f0700a4;

        public static int uik_icon_magic=0x7f0700a5;

        public static int uik_icon_male=0x7f0700a6;

        public static int uik_icon_mao=0x7f0700a7;

        public static int uik_icon_mark=0x7f0700a8;

        public static int uik_icon_mark_fill=0x7f0700a9;

        public static int uik_icon_message=0x7f0700aa;

        public static int uik_icon_message_fill=0x7f0700ab;

        public static int uik_icon_mobile=0x7f0700ac;

        public static int uik_icon_mobile_fill=0x7f0700ad;

        public static int uik_icon_mobile_taobao=0x7f0700ae;

        public static int uik_icon_more=0x7f0700af;

        public static int uik_icon_move=0x7f0700b0;

        public static int uik_icon_music_fill=0x7f0700b1;

        public static int uik_icon_music_forbid_fill=0x7f0700b2;

        public static int uik_icon_my=0x7f0700b3;

        public static int uik_icon_my_fill=0x7f0700b4;

        public static int uik_icon_new=0x7f0700b5;

        public static int uik_icon_new_fill=0x7f0700b6;

        public static int uik_icon_notice=0x7f0700b7;

        public static int uik_icon_notice_fill=0x7f0700b8;

        public static int uik_icon_notification=0x7f0700b9;

        public static int uik_icon_notification_fill=0x7f0700ba;

        public static int uik_icon_notification_forbid_fill=0x7f0700bb;

        public static int uik_icon_order=0x7f0700bc;

        public static int uik_icon_paint=0x7f0700bd;

        public static int uik_icon_paint_fill=0x7f0700be;

        public static int uik_icon_pay=0x7f0700bf;

        public static int uik_icon_people=0x7f0700c0;

        public static int uik_icon_people_fill=0x7f0700c1;

        public static int uik_icon_phone=0x7f0700c2;

        public static int uik_icon_pic=0x7f0700c3;

        public static int uik_icon_pic_fill=0x7f0700c4;

        public static int uik_icon_play_fill=0x7f0700c5;

        public static int uik_icon_post=0x7f0700c6;

        public static int uik_icon_present=0x7f0700c7;

        public static int uik_icon_present_fill=0x7f0700c8;

        public static int uik_icon_profile=0x7f0700c9;

        public static int uik_icon_profile_fill=0x7f0700ca;

        public static int uik_icon_pull_down=0x7f0700cb;

        public static int uik_icon_pull_left=0x7f0700cc;

        public static int uik_icon_pull_right=0x7f0700cd;

        public static int uik_icon_pull_up=0x7f0700ce;

        public static int uik_icon_punch=0x7f0700cf;

        public static int uik_icon_qi=0x7f0700d0;

        public static int uik_icon_qiang=0x7f0700d1;

        public static int uik_icon_qr_code=0x7f0700d2;

        public static int uik_icon_question=0x7f0700d3;

        public static int uik_icon_question_fill=0x7f0700d4;

        public static int uik_icon_radio=0x7f0700d5;

        public static int uik_icon_radio_box_fill=0x7f0700d6;

        public static int uik_icon_rank=0x7f0700d7;

        public static int uik_icon_rank_fill=0x7f0700d8;

        public static int uik_icon_read=0x7f0700d9;

        public static int uik_icon_recharge=0x7f0700da;

        public static int uik_icon_recharge_fill=0x7f0700db;

        public static int uik_icon_record=0x7f0700dc;

        public static int uik_icon_redpacket=0x7f0700dd;

        public static int uik_icon_refresh=0x7f0700de;

        public static int uik_icon_refund=0x7f0700df;

        public static int uik_icon_remind=0x7f0700e0;

        public static int uik_icon_repair=0x7f0700e1;

        public static int uik_icon_repair_fill=0x7f0700e2;

        public static int uik_icon_repeal=0x7f0700e3;

        public static int uik_icon_reward=0x7f0700e4;

        public static int uik_icon_reward_fill=0x7f0700e5;

        public static int uik_icon_right=0x7f0700e6;

        public static int uik_icon_rob=0x7f0700e7;

        public static int uik_icon_rob_fill=0x7f0700e8;

        public static int uik_icon_round=0x7f0700e9;

        public static int uik_icon_round_add=0x7f0700ea;

        public static int uik_icon_round_add_fill=0x7f0700eb;

        public static int uik_icon_round_check=0x7f0700ec;

        public static int uik_icon_round_check_fill=0x7f0700ed;

        public static int uik_icon_round_close=0x7f0700ee;

        public static int uik_icon_round_close_fill=0x7f0700ef;

        public static int uik_icon_round_down=0x7f0700f0;

        public static int uik_icon_round_right=0x7f0700f1;

        public static int uik_icon_round_right_fill=0x7f0700f2;

        public static int uik_icon_safe=0x7f0700f3;

        public static int uik_icon_same=0x7f0700f4;

        public static int uik_icon_same_fill=0x7f0700f5;

        public static int uik_icon_scan=0x7f0700f6;

        public static int uik_icon_search=0x7f0700f7;

        public static int uik_icon_search_list=0x7f0700f8;

        public static int uik_icon_selection=0x7f0700f9;

        public static int uik_icon_selection_fill=0x7f0700fa;

        public static int uik_icon_send=0x7f0700fb;

        public static int uik_icon_service=0x7f0700fc;

        public static int uik_icon_service_fill=0x7f0700fd;

        public static int uik_icon_settings=0x7f0700fe;

        public static int uik_icon_shake=0x7f0700ff;

        public static int uik_icon_share=0x7f070100;

        public static int uik_icon_shop=0x7f070101;

        public static int uik_icon_shop_fill=0x7f070102;

        public static int uik_icon_similar=0x7f070103;

        public static int uik_icon_sort=0x7f070104;

        public static int uik_icon_sound=0x7f070105;

        public static int uik_icon_sponsor=0x7f070106;

        public static int uik_icon_sponsor_fill=0x7f070107;

        public static int uik_icon_square=0x7f070108;

        public static int uik_icon_square_check=0x7f070109;

        public static int uik_icon_square_check_fill=0x7f07010a;

        public static int uik_icon_stop=0x7f07010b;

        public static int uik_icon_suan=0x7f07010c;

        public static int uik_icon_tag=0x7f07010d;

        public static int uik_icon_tag_fill=0x7f07010e;

        public static int uik_icon_tao=0x7f07010f;

        public static int uik_icon_taoqianggou=0x7f070110;

        public static int uik_icon_taoxiaopu=0x7f070111;

        public static int uik_icon_taxi=0x7f070112;

        public static int uik_icon_text=0x7f070113;

        public static int uik_icon_tian=0x7f070114;

        public static int uik_icon_tianmao=0x7f070115;

        public static int uik_icon_ticket=0x7f070116;

        public static int uik_icon_time=0x7f070117;

        public static int uik_icon_time_fill=0x7f070118;

        public static int uik_icon_tmall=0x7f070119;

        public static int uik_icon_top=0x7f07011a;

        public static int uik_icon_unfold=0x7f07011b;

        public static int uik_icon_unlock=0x7f07011c;

        public static int uik_icon_up_block=0x7f07011d;

        public static int uik_icon_upload=0x7f07011e;

        public static int uik_icon_upstage=0x7f07011f;

        public static int uik_icon_upstage_fill=0x7f070120;

        public static int uik_icon_video=0x7f070121;

        public static int uik_icon_video_fill=0x7f070122;

        public static int uik_icon_vip=0x7f070123;

        public static int uik_icon_vip_card=0x7f070124;

        public static int uik_icon_voice=0x7f070125;

        public static int uik_icon_voice_fill=0x7f070126;

        public static int uik_icon_wang=0x7f070127;

        public static int uik_icon_wang_fill=0x7f070128;

        public static int uik_icon_warn=0x7f070129;

        public static int uik_icon_warn_fill=0x7f07012a;

        public static int uik_icon_we=0x7f07012b;

        public static int uik_icon_we_block=0x7f07012c;

        public static int uik_icon_we_fill=0x7f07012d;

        public static int uik_icon_we_unblock=0x7f07012e;

        public static int uik_icon_weibo=0x7f07012f;

        public static int uik_icon_wifi=0x7f070130;

        public static int uik_icon_write=0x7f070131;

        public static int uik_icon_write_fill=0x7f070132;

        public static int uik_icon_xiami=0x7f070133;

        public static int uik_icon_xiami_forbid=0x7f070134;

        public static int uik_icon_ye=0x7f070135;

        public static int uik_image_load_error=0x7f070136;

        public static int uik_mdBackLabel=0x7f070137;

        public static int uik_mdCancelLabel=0x7f070138;

        public static int uik_mdChooseLabel=0x7f070139;

        public static int uik_mdCustomLabel=0x7f07013a;

        public static int uik_mdDoneLabel=0x7f07013b;

        public static int uik_mdErrorLabel=0x7f07013c;

        public static int uik_mdPresetsLabel=0x7f07013d;

        public static int uik_mdStoragePermError=0x7f07013e;

        public static int uik_progressText=0x7f07013f;

        public static int uik_record_fill=0x7f070140;

        public static int uik_refresh_arrow=0x7f070143;

        public static int uik_round_left_fill=0x7f070141;

        public static int uik_save_image=0x7f070144;

        public static int uik_save_image_fail=0x7f070145;

        public static int uik_save_image_fail_full=0x7f070146;

        public static int uik_save_image_fail_get=0x7f070147;

        public static int uik_save_image_success=0x7f070148;

        public static int uik_see_origin=0x7f070149;

        public static int uikit_search_text=0x7f070142;

        public static int updata_lephone_text=0x7f070016;

        public static int updata_shakira_text=0x7f070017;

        public static int update_no_network=0x7f070018;

        public static int update_no_sdcard=0x7f070019;

        public static int update_no_sdcard_space=0x7f07001a;

        public static int update_notification_downloading=0x7f07001b;

        public static int update_notification_error=0x7f07001c;

        public static int update_notification_fail=0x7f07001d;

        public static int update_notification_finish=0x7f07001e;

        public static int update_notification_start=0x7f07001f;

        public static int useJinLiApnUriGetter=0x7f07016d;

        public static int use_own_lauch_activity=0x7f07016f;

        public static int usedticker_url=0x7f0701fa;

        public static int userTrackEnabled=0x7f07015f;

        public static int userTrackLoadAssertLib=0x7f070160;

        public static int userTrackLogEnable=0x7f070161;

        public static int utdid_url=0x7f0701ec;

        public static int utdid_url_new_task=0x7f0701ef;

        public static int version=0x7f07037f;

        public static int video_url=0x7f0701f1;

        public static int wangwang_h5_url=0x7f070228;

        public static int wap_buy_url=0x7f07021d;

        public static int weapp_url=0x7f07026f;

        public static int webview_file_chooser_title=0x7f070190;

        public static int weitao_cookie_domain=0x7f070262;

        public static int welcome_tip=0x7f070293;

        public static int welcome_tip_for_moto=0x7f070294;

        public static int window_icon=0x7f07037a;

        public static int wishlist_family_image_url=0x7f070233;

        public static int wishlist_myfamily_h5_url=0x7f070231;

        public static int wl_Agree=0x7f07028c;

        public static int wl_AvailableSizeDialogBottonOK=0x7f070292;

        public static int wl_Disagree=0x7f07028d;

        public static int wl_No=0x7f07028b;

        public static int wl_Yes=0x7f07028a;

        public static int wl_app_name=0x7f070288;

        public static int wl_available_size_msg=0x7f070290;

        public static int wl_available_size_title=0x7f070291;

        public static int wl_disclaimers=0x7f07028e;

        public static int wl_tip_title=0x7f07028f;

        public static int wopc_calendar_description=0x7f070284;

        public static int wopc_calendar_time=0x7f070282;

        public static int wopc_core_auth=0x7f070274;

        public static int wopc_core_cancel=0x7f070279;

        public static int wopc_core_clash=0x7f070275;

        public static int wopc_core_shouquan=0x7f07027b;

        public static int wopc_core_sure=0x7f07027a;

        public static int wopc_core_text=0x7f070276;

        public static int wopc_core_xuzhi=0x7f070277;

        public static int wopc_core_xz=0x7f070278;

        public static int wopc_sure=0x7f07027f;

        public static int ww_massage_url=0x7f070203;

        public static int ww_url=0x7f070212;

        public static int ww_url_keyword=0x7f0701dd;

        public static int wwwap_url_keyword=0x7f0701d5;

        public static int wx_download_url=0x7f07022c;

        public static int xlistview_footer_pull_to_next_album=0x72050031;

        public static int xlistview_footer_release_to_next_album=0x72050032;

        public static int xlistview_footer_wuse_text=0x7205002f;

        public static int xlistview_header_hint_loading=0x7205002e;

        public static int xlistview_header_no_pre_album=0x72050035;

        public static int xlistview_header_pull_to_pre_album=0x72050033;

        public static int xlistview_header_release_to_pre_album=0x72050034;

        public static int xlistview_header_wuse_text=0x72050030;

        public static int zh_helper_url=0x7f07039c;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int default_spdy_change_error_msg = 2131231501;
        public static int iconfont_baocundaozhuomian = 2131231502;
        public static int iconfont_home = 2131231503;
        public static int iconfont_message = 2131231504;
        public static int iconfont_refresh = 2131231505;
        public static int iconfont_search = 2131231506;
        public static int iconfont_share = 2131231507;
        public static int iconfont_wangwang = 2131231508;
        public static int iconfont_xinxi = 2131231509;
        public static int log_switch_info = 2131231510;
        public static int mtop_spdy_change_error_msg = 2131231511;
        public static int tm_category_actionbar_title = 2131231512;
        public static int tm_loading_view_empty = 2131231513;
        public static int tm_loading_view_load_failed = 2131231514;
        public static int tm_loading_view_reload = 2131231515;
        public static int tm_search_banner_hint = 2131231516;
        public static int tm_search_clear_suggestion_confirm = 2131231517;
        public static int tm_search_filter_default_location = 2131231518;
        public static int tm_search_filter_location_tag_1 = 2131231519;
        public static int tm_search_filter_location_tag_2 = 2131231520;
        public static int tm_search_filter_location_tag_3 = 2131231521;
        public static int tm_search_full_link_guide_tips = 2131231522;
        public static int tm_search_full_link_toast = 2131231523;
        public static int tm_search_keyword_empty = 2131231524;
        public static int tm_search_load_finish = 2131231525;
        public static int tm_search_market_banner_hint = 2131231526;
        public static int tm_search_no_choose = 2131231527;
        public static int tm_search_no_data = 2131231528;
        public static int tm_search_no_result_notice = 2131231529;
        public static int tm_search_please_choose_province = 2131231530;
        public static int tm_search_price_ch_unit = 2131231531;
        public static int tm_search_price_unit = 2131231532;
        public static int tm_search_result_hint = 2131231533;
        public static int tm_search_result_hint_2 = 2131231534;
        public static int tm_search_selled_count = 2131231535;
        public static int tm_search_selled_cspu = 2131231536;
        public static int tm_search_selled_number_count = 2131231537;
        public static int tm_search_selled_spu = 2131231538;
        public static int tm_search_shopping_cart = 2131231539;
        public static int tm_search_str_click_refresh = 2131231540;
        public static int tm_search_str_has_no_similar_goods = 2131231541;
        public static int tm_search_str_has_similar_goods = 2131231542;
        public static int tm_search_str_shop = 2131231543;
        public static int tm_search_tab_title_filter = 2131231544;
        public static int tm_search_tab_title_grid_mode_icon = 2131231545;
        public static int tm_search_tab_title_grid_mode_text = 2131231546;
        public static int tm_search_tab_title_list_mode_icon = 2131231547;
        public static int tm_search_tab_title_list_mode_text = 2131231548;
        public static int tm_search_tab_title_mode_arrow_down = 2131231549;
        public static int tm_search_tab_title_mode_arrow_up = 2131231550;
        public static int tm_search_tab_title_new_product = 2131231551;
        public static int tm_search_tab_title_popularity = 2131231552;
        public static int tm_search_tab_title_price = 2131231553;
        public static int tm_search_tab_title_sales = 2131231554;
        public static int tm_search_tab_title_shop_mode_icon = 2131231555;
        public static int tm_search_tab_title_shop_mode_text = 2131231556;
        public static int tm_search_tmall_international = 2131231557;
        public static int tm_search_tmall_supermarket = 2131231558;
    }

    // Generated resource class R. The nested id class holds the integer constants that identify views.
    public static final class id {
        public static int order_list = 1913192465;
        public static int order_list_item_title = 1913192466;
        public static int order_list_item_date = 1913192467;
        public static int order_list_item_num = 1913192468;
        public static int order_list_item_price = 1913192469;
        public static int order_list_mask = 1913192460;
        public static int order_list_mask_img = 1913192461;
        public static int order_list_mask_button = 1913192462;
        public static int order_list_mask_btn_txt = 1913192463;
        public static int order_list_mask_hint = 1913192464;
        public static int order_list_tab_text = 1913192470;
        public static int order_seg_title = 1913192472;
        public static int order_desc_line_1 = 1913192473;
        public static int order_desc_line_2 = 1913192474;
        public static int order_desc_line_3 = 1913192475;
        public static int order_detail_list = 1913192471;
        public static int order_detail_shop_name = 1913192482;
        public static int order_detail_info_container = 1913192483;
        public static int order_detail_address_container = 1913192484;
        public static int order_detail_delivery_way_container = 1913192485;
        public static int order_detail_items_outer_container = 1913192486;
        public static int order_detail_items_container = 1913192487;
        public static int order_detail_deliver_status_icon = 1913192488;
        public static int order_detail_deliver_status_txt = 1913192489;
        public static int order_detail_deliver_info_container = 1913192490;
        public static int order_detail_logistic_item_icon = 1913192491;
        public static int order_detail_logistic_item_title = 1913192492;
        public static int order_detail_logistic_item_date = 1913192493;
        public static int order_detail_logistic_arrow = 1913192494;
        public static int order_detail_items_arrow = 1913192495;
        public static int origin_photo = 2131427786;
        public static int outside = 2131427399;
        public static int parallax = 2131427436;
        public static int parentPanel = 2131427459;
        public static int pin = 2131427437;
        public static int price = 2131428213;
        public static int price_from = 2131428214;
        public static int price_to = 2131428215;
        public static int price_placeholder = 1913193033;
        public static int placeholder = 2131428212;
        public static int pic_mode_icon_waterfall = 2131428311;
        public static int pic_mode_icon_waterfall_container = 1913193087;
        public static int pic_mode_item_waterfall = 2131428312;
        public static int pic_mode_cspu_sellpro_waterfall = 2131428310;
        public static int pic_mode_price_promp_waterfall = 2131428313;
        public static int pic_mode_sale_waterfall = 2131428314;
        public static int pic_mode_title_waterfall = 2131428315;
        public static int pic_mode_waterfall = 2131428316;
        public static int pigeon_wv_container = 2131427690;
        public static int pirate_float_close_btn = 2131427500;
        public static int pirate_float_tv = 2131427499;
        public static int pirate_wopc_container = 2131427497;
        public static int pirate_wopc_fl = 2131427501;
        public static int poplayer_augmentedview_keepalive_tag_id = 2131427364;
        public static int poplayer_augmentedview_record_tag_id = 2131427365;
        public static int poplayer_console_selector_touch_interceptor_id = 2131427362;
        public static int poplayer_penetrate_webview_container_id = 2131427361;
        public static int poplayer_renderengine_id = 2131427366;
        public static int poplayer_sando_register_background_tag_id = 2131427363;
        public static int poplayer_view = 2131427693;
        public static int poplayer_view_frame = 2131427692;
        public static int pb1 = 2131427825;
        public static int page_num = 2131427803;
        public static int photo_selected = 2131427787;
        public static int preview_bottom_layout = 2131427785;
        public static int preview_image = 2131427612;
        public static int progress = 2131427566;
        public static int progressLayout = 2131427533;
        public static int progress_circular = 2131427374;
        public static int progress_horizontal = 2131427375;
        public static int progressbar = 2131427822;
        public static int prompt_container = 1913192823;
        public static int quit = 2131427344;
        public static int realtime_suggest_linear_waterfall = 2131428318;
        public static int realtime_suggest_linear = 2131428317;
        public static int rl_float_parent_view = 2131427503;
        public static int rl_float_view = 2131427505;
        public static int rl_result_view = 2131427510;
        public static int radical = 1913192642;
        public static int radio = 2131427475;
        public static int round = 1913192632;
        public static int roundCornerRect = 1913192633;
        public static int recommend_cart_title_img = 2131427712;
        public static int recommend_cart_title_title = 2131427713;
        public static int recommend_item = 2131427697;
        public static int recommend_item_venue_bg = 2131427708;
        public static int recommend_brand_title = 2131427709;
        public static int recommend_brand_title_icon = 2131427710;
        public static int recommend_brand_title_tv = 2131427711;
        public static int recommend_normal_title_tv = 2131427714;
        public static int recomment_iteminfo_area = 2131427699;
        public static int recommend_good_img = 2131427698;
        public static int recommend_good_normal_price = 2131427703;
        public static int recommend_good_extra_btn = 2131427707;
        public static int recommend_good_market_price = 2131427702;
        public static int recommend_good_recommend_detail = 2131427705;
        public static int recommend_good_recommend_detail_title = 2131427706;
        public static int recommend_good_title = 2131427700;
        public static int refresh = 2131427573;
        public static int return_scan_result = 2131427342;
        public static int restart_preview = 2131427338;
        public static int right = 2131427392;
        public static int right_text_view = 2131428319;
        public static int roundRectShape = 2131427384;
        public static int roundShape = 2131427385;
        public static int safemode_detail = 2131427524;
        public static int sando_container = 2131427691;
        public static int search_grid_real_time_text_view_hour = 2131428328;
        public static int search_grid_real_time_text_view_minute = 2131428329;
        public static int search_list_real_time_img = 1913193043;
        public static int search_list_real_time_text_view_hour = 2131428339;
        public static int search_list_real_time_text_view_minute = 2131428340;
        public static int search_list_real_time_text_view_tips = 1913193046;
        public static int search_add_shopping_cart = 2131428321;
        public static int search_badge = 2131427486;
        public static int search_bar = 2131427485;
        public static int search_bar_clear_input = 2131428225;
        public static int search_bar_divider = 1913192559;
        public static int search_bar_gosearch = 2131428226;
        public static int search_bar_icon = 2131428748;
        public static int search_bar_input = 2131428227;
        public static int search_bar_input_blank_button = 2131428323;
        public static int search_bar_input_layout = 2131428324;
        public static int search_bar_input_tag_list = 2131428325;
        public static int search_bar_input_tag_scrollview = 2131428326;
        public static int search_bar_popup_menu = 2131428628;
        public static int search_bar_go_shopping = 2131428322;
        public static int search_button = 2131427487;
        public static int search_close_btn = 2131427492;
        public static int search_edit_frame = 2131427488;
        public static int search_go_btn = 2131427494;
        public static int search_item_price_view = 1913192609;
        public static int searchbar = 2131427722;
        public static int searchedit = 2131427724;
        public static int search_item_location = 2131428232;
        public static int search_item_fee = 1913192604;
        public static int search_ib_clear_input = 2131428231;
        public static int search_location_service_notice = 1913192791;
        public static int search_mag_icon = 2131427489;
        public static int search_main_view = 1913192901;
        public static int search_plate = 2131427490;
        public static int search_real_head = 2131428347;
        public static int search_scaner_icon = 1913192562;
        public static int search_shop_brand = 1913192607;
        public static int search_src_text = 2131427491;
        public static int search_item_cspu_cell_pro = 2131428335;
        public static int search_item_shop_name = 2131428338;
        public static int search_item_shipping_label = 2131428337;
        public static int search_result_auction_icon_new = 1913192913;
        public static int search_result_item = 2131428348;
        public static int search_result_load_more = 2131428239;
        public static int search_result_load_more_icon = 2131428240;
        public static int search_result_load_more_title = 2131428241;
        public static int search_item_selled = 2131428235;
        public static int search_item_pic = 2131428233;
        public static int search_item_price = 1913192595;
        public static int search_item_price_with_rate = 2131428234;
        public static int search_shop_item_count = 1913192608;
        public static int search_item_title = 2131428236;
        public static int search_et_input = 2131428228;
        public static int search_icon_list = 2131428330;
        public static int search_shop_title = 1913192605;
        public static int search_shop_type = 1913192606;
        public static int search_icon = 2131427723;
        public static int search_item_shop_title = 1913192594;
        public static int search_item_country = 2131428334;
        public static int search_item_number_buyed = 2131428336;
        public static int search_size_persional_cat_header = 1913192803;
        public static int search_size_persional_cat_header0 = 1913192802;
        public static int search_size_persional_enabled = 1913192797;
        public static int search_size_persional_enabled_btn = 1913192798;
        public static int search_size_persional_unenabled = 1913192799;
        public static int search_size_persional_unenabled_bg = 1913192796;
        public static int search_size_persional_unenabled_btn = 1913192804;
        public static int search_size_persional_unenabled_devider = 1913192801;
        public static int search_size_persional_unenabled_text = 1913192800;
        public static int search_suggestion_list = 2131428252;
        public static int search_suggest_add = 2131428248;
        public static int search_suggest_divider = 1913192570;
        public static int search_suggest_index = 2131428249;
        public static int search_suggest_title = 2131428250;
        public static int search_suggestion_clear = 2131428251;
        public static int search_suggestion_clear_view = 1913192565;
        public static int search_suggestion_list_empty = 2131428253;
        public static int search_suggestion_tag = 1913192572;
        public static int search_suggestion_tag_hot = 1913192571;
        public static int search_suggestion_tag_search_item = 1913192556;
        public static int search_suggestion_tag_search_shop = 1913192574;
        public static int search_tab_divider = 1913192587;
        public static int search_tab_category = 2131428254;
        public static int search_tab_popularity = 2131428260;
        public static int search_tab_popularity_arrow = 2131428261;
        public static int search_tab_popularity_title = 2131428262;
        public static int search_tab_price = 2131428263;
        public static int search_tab_price_arrow = 2131428264;
        public static int search_tab_price_title = 2131428265;
        public static int search_tab_sales = 2131428266;
        public static int search_tab_sales_arrow = 2131428267;
        public static int search_tab_sales_title = 2131428268;
        public static int search_tabs = 1913192577;
        public static int search_result_shop_desc = 2131428242;
        public static int search_result_shop_dsr = 1913193059;
        public static int search_result_shop_desc_image = 2131428351;
        public static int search_result_shop_d11_tag = 2131428349;
        public static int search_result_shop_d11_text = 2131428350;
        public static int search_result_shop_header_view = 2131428243;
        public static int search_market_sale_num = 2131428345;
        public static int search_market_icon_first = 2131428341;
        public static int search_market_icon_second = 2131428342;
        public static int search_market_item_price_with_rate = 2131428343;
        public static int search_market_main_view = 2131428344;
        public static int search_market_title = 2131428346;
        public static int search_result_shop_icon_list = 2131428352;
        public static int search_result_shop_logi = 2131428245;
        public static int search_result_shop_logi_image = 2131428353;
        public static int search_result_shop_service = 2131428246;
        public static int search_result_shop_service_image = 2131428354;
        public static int search_result_shop_title = 2131428247;
        public static int search_suggestion_tag_search = 1913192573;
        public static int search_tab_indicator = 2131428255;
        public static int search_tab_item_title_left = 2131428356;
        public static int search_tab_item_title_right = 2131428357;
        public static int search_tab_item_price_arrow = 2131428355;
        public static int search_title_bar = 2131428272;
        public static int search_title_bar_back = 2131428358;
        public static int search_title_bar_divider_1 = 1913192600;
        public static int search_title_bar_divider_2 = 1913192601;
        public static int search_title_bar_filter = 2131428273;
        public static int search_title_bar_input = 1913192602;
        public static int search_voice_btn = 2131427495;
        public static int search_input_tag_view_minus = 2131428332;
        public static int search_input_tag_view_text = 2131428333;
        public static int search_input_tag_view_cross = 2131428331;
        public static int search_goods_list = 2131428229;
        public static int search_goods_list_waterfall_new = 2131428327;
        public static int scan_icon = 2131428627;
        public static int screen = 1913192557;
        public static int scroll = 2131427434;
        public static int scrollIndicatorDown = 2131427467;
        public static int scrollIndicatorUp = 2131427464;
        public static int scrollView = 2131427465;
        public static int scrollable = 2131427446;
        public static int scroller = 2131428320;
        public static int search_header = 2131428230;
        public static int search_result_view = 1913193020;
        public static int select_dialog_listview = 2131427496;
        public static int selected_view = 2131427348;
        public static int sep_line = 2131427834;
        public static int seconde_text_view = 2131428359;
        public static int scrollview = 1913192450;
        public static int settings_btn_pic_settings = 1913192551;
        public static int settings_btn_pic_settings_divider = 1913192554;
        public static int settings_btn_pic_settings_mobile = 1913192553;
        public static int settings_btn_pic_settings_wifi = 1913192552;
        public static int shape_bacground = 2131427861;
        public static int shop_brand_logo = 2131428360;
        public static int shortcut = 2131427473;
        public static int showCustom = 2131427415;
        public static int showHome = 2131427416;
        public static int showTitle = 2131427417;
        public static int sku_info_buy = 1913192542;
        public static int sku_info_cart = 1913192543;
        public static int sku_info_count_input = 1913192539;
        public static int sku_info_divider_1 = 1913192537;
        public static int sku_info_prop_title = 1913192544;
        public static int sku_info_prop_value = 1913192545;
        public static int sku_info_total = 1913192538;
        public static int sku_info_total_price = 1913192541;
        public static int sku_info_total_quantity = 1913192540;
        public static int sku_item_info = 1913192532;
        public static int sku_item_info_icon = 1913192533;
        public static int sku_item_info_title = 1913192534;
        public static int sku_item_others = 1913192536;
        public static int sku_item_props = 1913192535;
        public static int subscribe_component = 2131428363;
        public static int subscrible_container = 2131428364;
        public static int subscrible_off = 2131428365;
        public static int subscrible_on = 2131428366;
        public static int sub_values = 2131428361;
        public static int standalone_action = 1913192459;
        public static int status = 2131427577;
        public static int status_bar_latest_event_content = 2131427666;
        public static int stroke = 2131427395;
        public static int submit = 2131428362;
        public static int submit_area = 2131427493;
        public static int set = 2131427572;
        public static int start = 2131427381;
        public static int slow = 1913192640;
        public static int smart = 1913192643;
        public static int snackbar_action = 2131427589;
        public static int snackbar_text = 2131427588;
        public static int snap = 2131427435;
        public static int spacer = 2131427458;
        public static int split_action_bar = 2131427371;
        public static int src_atop = 2131427421;
        public static int src_in = 2131427422;
        public static int src_over = 2131427423;
        public static int third_text_view = 2131428368;
        public static int tm_common_image = 2131428749;
        public static int tm_search_act_view_list_main_container = 2131428372;
        public static int tm_search_act_view_list_more_rct = 2131428375;
        public static int tm_search_act_view_list_more_container = 2131428374;
        public static int tm_scroll_tab_scrollview = 1913192737;
        public static int tm_search_act_view_list_title = 2131428379;
        public static int tm_search_act_view_list_more_btn = 2131428373;
        public static int tm_search_act_view_list_text_container = 1913192749;
        public static int tm_search_act_view_list_pic = 2131428376;
        public static int tm_search_act_view_list_shop_name = 2131428378;
        public static int tm_search_act_view_list_type_img = 2131428380;
        public static int tm_search_act_view_list_pic_container = 2131428377;
        public static int tm_scroll_tab_menu_btn = 1913192736;
        public static int tm_scroll_tab_cursor = 1913192740;
        public static int tm_scroll_tab_layout = 1913192739;
        public static int tf_qrcode_cancel = 2131427773;
        public static int textView = 2131427721;
        public static int textView4 = 2131427727;
        public static int textView3 = 2131427728;
        public static int textView2 = 2131427718;
        public static int textview_subscible_keywords = 2131428367;
        public static int textview_select_subscible = 1913193025;
        public static int textview_subscible_tip = 1913193026;
        public static int textview_cancel_subscible = 1913193028;
        public static int text1 = 2131427759;
        public static int text2 = 2131427672;
        public static int textSpacerNoButtons = 2131427466;
        public static int tip = 2131427476;
        public static int time = 2131427670;
        public static int terminal_output = 2131427579;
        public static int title = 2131427430;
        public static int text = 2131427674;
        public static int thumb_check = 2131427783;
        public static int thumb_image = 2131427782;
        public static int title_text = 2131428369;
        public static int tm_dsr_view = 2131428370;
        public static int tm_search_bubble_container = 2131428392;
        public static int tm_search_cur_page_hint = 2131428422;
        public static int tm_search_carousel_video_image_title = 2131428397;
        public static int tm_search_filter_userloc_textview = 2131428424;
        public static int tm_search_filter_userloc_imageview = 2131428423;
        public static int tm_search_carousel_video_image_subtitle = 2131428396;
        public static int tm_search_carousel_video_play_icon = 2131428398;
        public static int tm_search_component_landing_page_container = 2131428405;
        public static int tm_search_carousel_video_image_mask = 2131428395;
        public static int tm_search_carousel_video_image = 2131428394;
        public static int tm_search_full_link_toast = 2131428436;
        public static int tm_search_camera_icon = 2131428393;
        public static int tm_search_component_carousel_viewpager = 2131428401;
        public static int tm_search_find_similar_header = 2131428425;
        public static int tm_search_component_carousel_scroller = 2131428400;
        public static int tm_search_category = 2131428399;
        public static int tm_search_act_more_btn = 2131428371;
        public static int tm_search_component_cm_above_segment_module_container = 2131428402;
        public static int tm_search_component_cm_below_segment_module_container = 2131428403;
        public static int tm_search_component_cm_srp_above_result_container = 2131428404;
        public static int tm_search_component_ps_left_container = 2131428408;
        public static int tm_search_actionbar_placeholder = 2131428391;
        public static int tm_search_component_ps_right_tip = 2131428411;
        public static int tm_search_component_ps_right_container = 2131428410;
        public static int tm_search_component_ps_divider = 2131428406;
        public static int tm_search_component_ps_icon = 2131428407;
        public static int tm_search_component_ps_left_tip = 2131428409;
        public static int tm_search_component_ps_text = 2131428412;
        public static int tm_search_component_text_button_left_icon = 2131428417;
        public static int tm_search_component_text_button_left_container = 2131428416;
        public static int tm_search_component_scroll_container = 2131428413;
        public static int tm_search_component_text_button_right_icon = 2131428419;
        public static int tm_search_component_text_button_text = 2131428420;
        public static int tm_search_component_text_button_right_container = 2131428418;
        public static int tm_search_component_text_button_divider = 2131428415;
        public static int tm_search_component_text_button_tip = 2131428421;
        public static int tm_search_component_scroll_view = 2131428414;
        public static int tm_search_filter_foot_bar = 1913192868;
        public static int tm_search_full_link_layout = 2131428430;
        public static int tm_search_find_similar_item_list = 2131428426;
        public static int tm_search_find_similar_source_item = 2131428427;
        public static int tm_search_full_link_list_minus = 2131428433;
        public static int tm_search_full_link_list_label = 2131428432;
        public static int tm_search_full_link_list_plus = 2131428434;
        public static int tm_search_full_link_loading = 2131428435;
        public static int tm_search_full_link_guide = 2131428429;
        public static int tm_search_full_link_list_just_plus_label = 2131428431;
        public static int tm_search_full_link_view_and_label_relation = 2131428437;
        public static int tm_search_full_link_waterfall_guide_left = 2131428438;
        public static int tm_search_footprint_bubble = 2131428428;
        public static int tm_empty_view_icon_textview = 2131428592;
        public static int tm_empty_view_btn_action = 2131428590;
        public static int tm_banner1 = 2131428629;
        public static int tm_empty_view_description = 2131428591;
        public static int tm_category_error_view = 2131428630;
        public static int tmDialog_titleText = 2131428296;
        public static int tmDialog_titleIcon = 2131428295;
        public static int tmDialog_titleBar = 2131428293;
        public static int tmDialog_titleBtn = 2131428294;
        public static int tmDialog_contentView = 2131428291;
        public static int tmDialog_divider = 2131428292;
        public static int tm_scroll_tab_container = 1913192738;
        public static int tm_search_act_view_waterfall_pic = 2131428384;
        public static int tm_search_act_view_waterfall_pic_bg_up = 2131428385;
        public static int tm_search_act_view_waterfall_shop_name = 2131428387;
        public static int tm_search_act_view_waterfall_more_rct = 2131428383;
        public static int tm_search_act_view_waterfall_text_container = 2131428388;
        public static int tm_search_act_view_waterfall_title = 2131428389;
        public static int tm_search_act_view_waterfall_type_img = 2131428390;
        public static int tm_search_act_view_waterfall_main_container = 2131428381;
        public static int tm_search_act_view_waterfall_more_container = 2131428382;
        public static int tm_search_act_view_waterfall_pic_container = 2131428386;
        public static int tm_dialog_messageText = 2131428297;
        public static int title_template = 2131427461;
        public static int tip_title = 2131427611;
        public static int tabMode = 2131427412;
        public static int tag = 2131427575;
        public static int tagContainerBigSale = 2131427701;
        public static int tagContainerNormal = 2131427704;
        public static int tag_for_attach_property = 2131427345;
        public static int tag_for_binding_data_object = 2131427346;
        public static int tag_for_view_binding = 2131427347;
        public static int tb_progressbardialog_message = 2131427751;
        public static int tbopen_oauth_cancel = 2131427753;
        public static int tb_progressbardialog_bar = 2131427750;
        public static int tbopen_auth_progressLayout = 2131427755;
        public static int search_tab_category_and_size_perisional = 1913192784;
        public static int tbopen_oauth_third_app_title = 2131427758;
        public static int tbopen_auth_info = 2131427762;
        public static int tbopen_progressLayout = 2131427770;
        public static int tbopen_oauth_button = 2131427763;
        public static int tbopen_oauth_third_app_icon = 2131427757;
        public static int tbopen_content = 2131427771;
        public static int tb_dialog_item_txt = 2131427749;
        public static int tm_search_full_link_waterfall_guide_right = 2131428439;
        public static int tm_search_full_link_waterfall_just_plus_label = 2131428440;
        public static int tm_search_full_link_waterfall_label = 2131428441;
        public static int tm_search_full_link_waterfall_minus = 2131428442;
        public static int tm_search_full_link_waterfall_plus = 2131428443;
        public static int tm_search_head = 1913192987;
        public static int tm_search_head_input_layout = 2131428444;
        public static int tm_search_hint_frame_new = 2131428445;
        public static int tm_search_hint_input_new = 2131428446;
        public static int tm_search_hint_layout = 1913192915;
        public static int tm_search_history_error_click_view = 1913192931;
        public static int tm_search_history_error_mask_tips = 1913192932;
        public static int tm_search_history_error_view = 1913192930;
        public static int tm_search_history_ft = 1913192925;
        public static int tm_search_hot_common_mask_tips = 1913192942;
        public static int tm_search_hot_common_mask_view = 1913192941;
        public static int tm_search_hot_error_click_view = 1913192939;
        public static int tm_search_hot_error_mask_tips = 1913192940;
        public static int tm_search_hot_error_view = 1913192938;
        public static int tm_search_in_shop_head = 1913192971;
        public static int tm_search_input_container = 2131428447;
        public static int tm_search_input_title = 1913193037;
        public static int tm_search_inside_loading = 2131428448;
        public static int tm_search_item_title = 1913193088;
        public static int tm_search_keyboard = 2131428449;
        public static int tm_search_less_result_recommend_container = 2131428450;
        public static int tm_search_loadingView_cat_with_bg = 2131428451;
        public static int tm_search_loading_cat = 2131428452;
        public static int tm_search_loading_layout = 2131428453;
        public static int tm_search_location_candidate_list = 2131428454;
        public static int tm_search_location_fast_section_indexer = 2131428455;
        public static int tm_search_location_indexer_overlay = 2131428456;
        public static int tm_search_market_category_icon = 2131428457;
        public static int tm_search_market_category_text = 2131428458;
        public static int tm_search_market_sort_bar = 2131428459;
        public static int tm_search_minisite = 2131428460;
        public static int tm_search_minisite_arrow = 1913192781;
        public static int tm_search_minisite_logo = 2131428461;
        public static int tm_search_minisite_title = 2131428462;
        public static int tm_search_my_subscribe = 1913192935;
        public static int tm_search_new_tips_date = 2131428463;
        public static int tm_search_new_tips_parent = 2131428464;
        public static int tm_search_new_tips_slogan = 1913192991;
        public static int tm_search_new_tips_week = 2131428465;
        public static int tm_search_no_or_less_result_brand_hint = 2131428466;
        public static int tm_search_no_or_less_result_brand_item_hint = 1913192828;
        public static int tm_search_no_or_less_result_brand_item_image1 = 2131428467;
        public static int tm_search_no_or_less_result_brand_item_image2 = 2131428468;
        public static int tm_search_no_or_less_result_brand_item_image3 = 2131428469;
        public static int tm_search_no_or_less_result_brand_item_layout = 2131428470;
        public static int tm_search_no_or_less_result_brand_list = 2131428471;
        public static int tm_search_no_or_less_result_less_result_hint = 2131428472;
        public static int tm_search_no_or_less_result_less_result_word_recommend_layout = 2131428473;
        public static int tm_search_no_or_less_result_more_result_hint = 2131428474;
        public static int tm_search_no_or_less_result_more_result_label = 2131428475;
        public static int tm_search_no_or_less_result_no_result_hint = 2131428476;
        public static int tm_search_no_or_less_result_no_result_search_icon = 1913192835;
        public static int tm_search_page_hint_parent = 2131428477;
        public static int tm_search_pailitao_popupwidow = 1913192992;
        public static int tm_search_pop_image = 2131428478;
        public static int tm_search_relation_cphone_confirm = 2131428479;
        public static int tm_search_relation_cphone_hot_phones_container = 2131428480;
        public static int tm_search_relation_cphone_location_choose = 2131428481;
        public static int tm_search_relation_cphone_location_prompt = 1913192999;
        public static int tm_search_relation_cphone_operator_container = 1913193001;
        public static int tm_search_relation_cphone_operator_dianxin = 2131428482;
        public static int tm_search_relation_cphone_operator_liantong = 2131428483;
        public static int tm_search_relation_cphone_operator_prompt = 1913193002;
        public static int tm_search_relation_cphone_operator_yidong = 2131428484;
        public static int tm_search_relation_cphone_province_container = 1913192998;
        public static int tm_search_relation_hot_phone_item_container = 2131428485;
        public static int tm_search_relation_list = 2131428486;
        public static int tm_search_relation_sku_linearlayout = 2131428487;
        public static int tm_search_relation_spu_linearlayout = 2131428488;
        public static int tm_search_relation_words_new = 2131428489;
        public static int tm_search_relation_words_scrollview = 1913192996;
        public static int tm_search_reset_to_top_bubble = 2131428490;
        public static int tm_search_result_load_finish_icon = 2131428302;
        public static int tm_search_result_load_more = 2131428303;
        public static int tm_search_shop_pic1 = 2131428491;
        public static int tm_search_shop_pic2 = 2131428492;
        public static int tm_search_shop_pic3 = 2131428493;
        public static int tm_search_shopping_cart_icon = 2131428494;
        public static int tm_search_sort_bar_component = 2131428495;
        public static int tm_search_tab_filter = 1913192975;
        public static int tm_search_tab_integrate = 1913192972;
        public static int tm_search_tab_price = 1913192974;
        public static int tm_search_tab_sale = 1913192973;
        public static int tm_search_title_price_range_bar = 2131428496;
        public static int tm_search_title_price_range_high = 2131428497;
        public static int tm_search_title_price_range_item_label = 2131428498;
        public static int tm_search_title_price_range_item_text = 2131428499;
        public static int tm_search_title_price_range_low = 2131428500;
        public static int tm_search_title_price_range_middle = 2131428501;
        public static int tm_search_title_tab_bar = 2131428502;
        public static int tm_search_total_page_hint = 2131428503;
        public static int tm_search_voice_bar = 2131428504;
        public static int tm_search_voice_dialog_image = 2131428505;
        public static int tm_search_voice_dialog_layout = 2131428506;
        public static int tm_search_voice_dialog_message = 2131428507;
        public static int tm_search_voice_hint = 1913192919;
        public static int tm_search_voice_icon = 1913193039;
        public static int tm_search_weapp_reload_button = 2131428508;
        public static int tm_search_weapp_reload_progress_bar = 2131428509;
        public static int tm_searhc_head_shopping_all_price = 2131428510;
        public static int toast_icon = 2131428304;
        public static int toast_msg = 2131428305;
        public static int toolbar_album = 2131427776;
        public static int top = 2131427390;
        public static int topPanel = 2131427460;
        public static int top_fragment_container = 2131427523;
        public static int total_show = 2131428511;
        public static int total_show_end = 2131428512;
        public static int total_show_head = 2131428513;
        public static int tracks = 2131428514;
        public static int treeListView = 2131428306;
        public static int triangle = 2131427387;
        public static int tt = 1913192993;
        public static int tvErrorMsg = 2131427645;
        public static int tvUpdatePercent = 2131427824;
        public static int tv_catalog_select = 2131427778;
        public static int tv_dec = 1913192994;
        public static int tv_desc = 2131427558;
        public static int tv_dot = 2131427663;
        public static int tv_name = 2131427557;
        public static int tv_name2 = 2131427565;
        public static int tv_other = 2131427516;
        public static int tv_result_msg1 = 2131427512;
        public static int tv_result_msg2 = 2131427513;
        public static int tv_size = 2131427559;
        public static int tv_title = 2131427661;
        public static int tv_unreadmsg_num = 2131427720;
        public static int tv_unreadmsg_point = 2131427719;
        public static int typename = 2131428515;
        public static int uik_circularProgress = 2131427793;
        public static int uik_errorButtonNag = 2131427333;
        public static int uik_errorButtonPos = 2131427334;
        public static int uik_item_pic = 2131427335;
        public static int uik_item_title = 2131427336;
        public static int uik_mdButtonDefaultNegative = 2131427815;
        public static int uik_mdButtonDefaultNeutral = 2131427814;
        public static int uik_mdButtonDefaultPositive = 2131427816;
        public static int uik_mdContent = 2131427806;
        public static int uik_mdContentListView = 2131427811;
        public static int uik_mdContentListViewFrame = 2131427810;
        public static int uik_mdContentScrollView = 2131427809;
        public static int uik_mdControl = 2131427813;
        public static int uik_mdCustomViewFrame = 2131427808;
        public static int uik_mdIcon = 2131427818;
        public static int uik_mdRoot = 2131427807;
        public static int uik_mdTitle = 2131427812;
        public static int uik_mdTitleFrame = 2131427817;
        public static int uik_md_divider = 2131427337;
        public static int uik_mdcontentScrollView = 2131427805;
        public static int uik_progressText = 2131427794;
        public static int uik_toast = 2131427819;
        public static int uik_toast_message = 2131427820;
        public static int uik_tv_photo_done = 2131427789;
        public static int underline = 2131427388;
        public static int up = 2131427368;
        public static int upMongolia = 2131427830;
        public static int useLogo = 2131427418;
        public static int ut_name = 2131427352;
        public static int ut_param = 2131427353;
        public static int vLeftLine = 2131427715;
        public static int vRightLine = 2131427716;
        public static int v_head = 2131427504;
        public static int vertical = 2131427383;
        public static int view_all_subscribe = 2131428516;
        public static int view_offset_helper = 2131427378;
        public static int viewpager = 2131427790;
        public static int wait_history = 2131428517;
        public static int wait_hot = 2131428518;
        public static int wait_mask = 2131427556;
        public static int webview = 1913192449;
        public static int window_icon = 2131427582;
        public static int withText = 2131427428;
        public static int wopc_back_btn = 2131427857;
        public static int wopc_calendar_btn_cancel = 2131427852;
        public static int wopc_calendar_btn_grant = 2131427853;
        public static int wopc_calendar_description = 2131427851;
        public static int wopc_calendar_time = 2131427850;
        public static int wopc_calendar_title = 2131427849;
        public static int wopc_container_fl = 2131427832;
        public static int wopc_container_tv = 2131427833;
        public static int wopc_dialog_btn_cancel = 2131427855;
        public static int wopc_dialog_btn_grant = 2131427856;
        public static int wopc_dialog_description = 2131427854;
        public static int wopc_refresh_btn = 2131427859;
        public static int wopc_title_tv = 2131427858;
        public static int wrap_content = 2131427409;
        public static int wuse_main_scroll_tab_background = 1913192741;
        public static int wuse_main_tab_gridview = 1913192744;
        public static int wuse_main_tab_gridview_title = 1913192742;
        public static int wuse_main_tab_menu_close_btn = 1913192743;
        public static int wuse_tab_gridview_line = 1913192711;
        public static int wuse_tab_gridview_text = 1913192710;
        public static int ww_download_btn_id = 2131427349;
        public static int xlistview_footer_content = 1913192719;
        public static int xlistview_footer_hint_more_btn = 1913192723;
        public static int xlistview_footer_hint_textview = 1913192722;
        public static int xlistview_footer_hint_title = 1913192725;
        public static int xlistview_footer_loading_status = 1913192721;
        public static int xlistview_footer_progressbar = 1913192724;
        public static int xlistview_footer_shadow = 1913192720;
        public static int xlistview_header_content = 1913192726;
        public static int xlistview_header_hint_more_btn = 1913192731;
        public static int xlistview_header_hint_textview = 1913192730;
        public static int xlistview_header_hint_title = 1913192728;
        public static int xlistview_header_loading_status = 1913192729;
        public static int xlistview_header_no_more = 1913192733;
        public static int xlistview_header_no_more_image = 1913192734;
        public static int xlistview_header_no_more_text = 1913192735;
        public static int xlistview_header_progressbar = 1913192732;
        public static int xlistview_header_shadow = 1913192727;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int accessory = 2131427862;
        public static int age_desc = 2131427863;
        public static int arrow = 2131427864;
        public static int baby_info_age = 2131427865;
        public static int baby_info_body_height = 2131427866;
        public static int baby_info_body_weight = 2131427867;
        public static int baby_info_cell = 2131427868;
        public static int baby_photo = 2131427869;
        public static int baby_plan = 2131427870;
        public static int baby_trip_desc = 2131427871;
        public static int bady_avatar = 2131427872;
        public static int bady_day_of_birth = 2131427873;
        public static int bady_day_of_birth_content = 2131427874;
        public static int bady_gender = 2131427875;
        public static int bady_gender_boy = 2131427876;
        public static int bady_gender_girl = 2131427877;
        public static int bady_name = 2131427878;
        public static int banner_image = 2131427879;
        public static int banner_minisqua_img_1 = 2131427880;
        public static int banner_minisqua_img_2 = 2131427881;
        public static int banner_minisqua_img_3 = 2131427882;
        public static int banner_minisqua_linear_1 = 2131427883;
        public static int banner_minisqua_linear_2 = 2131427884;
        public static int banner_minisqua_linear_3 = 2131427885;
        public static int banner_scroll_controller = 2131427886;
        public static int banner_scroll_view = 2131427887;
        public static int banner_scroller = 2131427888;
        public static int brand = 2131427889;
        public static int brand_img_1 = 2131427890;
        public static int brand_img_2 = 2131427891;
        public static int brand_img_3 = 2131427892;
        public static int brand_linear_1 = 2131427893;
        public static int brand_linear_2 = 2131427894;
        public static int brand_linear_3 = 2131427895;
        public static int brand_new_list = 2131427896;
        public static int browser_audio_desc = 2131427897;
        public static int browser_audio_operation = 2131427898;
        public static int browser_carrousel_contoller = 2131427899;
        public static int browser_carrousel_scrollview = 2131427900;
        public static int btn_reset = 2131427901;
        public static int btn_submit = 2131427902;
        public static int card_title = 2131427903;
        public static int cat_img_1 = 2131427904;
        public static int cat_img_2 = 2131427905;
        public static int cat_img_3 = 2131427906;
        public static int cat_linear_1 = 2131427907;
        public static int cat_linear_2 = 2131427908;
        public static int cat_linear_3 = 2131427909;
        public static int cat_list = 2131427910;
        public static int cat_main = 2131427911;
        public static int cat_text_1 = 2131427912;
        public static int cat_text_2 = 2131427913;
        public static int cat_text_3 = 2131427914;
        public static int clear_history = 2131427915;
        public static int common_mask_cell = 2131427916;
        public static int common_webview = 2131427917;
        public static int divline = 2131427918;
        public static int drawer_layout = 2131427919;
        public static int dsr_click_activer = 2131427920;
        public static int dsr_info_match_value = 2131427921;
        public static int dsr_info_match_value_description = 2131427922;
        public static int dsr_info_quality_value = 2131427923;
        public static int dsr_info_quality_value_description = 2131427924;
        public static int dsr_info_speed_value = 2131427925;
        public static int dsr_info_speed_value_description = 2131427926;
        public static int dsr_shop_name = 2131427927;
        public static int elv_tegou_main = 2131427928;
        public static int evalution_item_sku_info = 2131427929;
        public static int evalution_item_tmall_level = 2131427930;
        public static int filter_child_expand_arrow = 2131427931;
        public static int filter_child_more = 2131427932;
        public static int filter_child_name = 2131427933;
        public static int filter_fragment_layout = 2131427934;
        public static int find_similar = 2131427935;
        public static int first_text_view = 2131427936;
        public static int fm_channel_item_image = 2131427937;
        public static int fm_channel_item_intro = 2131427938;
        public static int fm_channel_item_top = 2131427939;
        public static int fm_recommend_theme_count = 2131427940;
        public static int fm_recommend_theme_image = 2131427941;
        public static int fm_recommend_theme_mask = 2131427942;
        public static int fm_recommend_theme_title = 2131427943;
        public static int fm_theme_big_cover = 2131427944;
        public static int fm_theme_desc = 2131427945;
        public static int fm_theme_item_price = 2131427946;
        public static int fourth_text_view = 2131427947;
        public static int goods_subtype = 2131427948;
        public static int gridView1 = 2131427949;
        public static int grow_all_buy = 2131427950;
        public static int grow_find = 2131427951;
        public static int grow_need = 2131427952;
        public static int gv_fm_menu_category = 2131427953;
        public static int header_acc = 2131427954;
        public static int hint = 2131427955;
        public static int hint_right = 2131427956;
        public static int history_component = 2131427957;
        public static int history_error_tip = 2131427958;
        public static int history_error_view = 2131427959;
        public static int hot_error_tip = 2131427960;
        public static int hot_error_view = 2131427961;
        public static int hot_keyword_component = 2131427962;
        public static int hot_search_panel = 2131427963;
        public static int hotspot_link_image = 2131427964;
        public static int iconfont_toast_icon = 2131427965;
        public static int image_right = 2131427966;
        public static int image_view_filter_tip = 2131427967;
        public static int item1_image = 2131427968;
        public static int item1_img = 2131427969;
        public static int item1_price = 2131427970;
        public static int item1_title = 2131427971;
        public static int item1_tv = 2131427972;
        public static int item2_image = 2131427973;
        public static int item2_img = 2131427974;
        public static int item2_price = 2131427975;
        public static int item2_title = 2131427976;
        public static int item2_tv = 2131427977;
        public static int item3_image = 2131427978;
        public static int item3_img = 2131427979;
        public static int item3_price = 2131427980;
        public static int item3_title = 2131427981;
        public static int item3_tv = 2131427982;
        public static int item4_img = 2131427983;
        public static int item4_tv = 2131427984;
        public static int item5_container = 2131427985;
        public static int item_full_price_discount = 2131427986;
        public static int item_full_price_txt = 2131427987;
        public static int item_icon = 2131427988;
        public static int item_price = 2131427989;
        public static int iv_checked_fm_menu = 2131427990;
        public static int iv_flag_fm_menu = 2131427991;
        public static int iv_fm_index_find01_big = 2131427992;
        public static int iv_fm_index_find01_small01 = 2131427993;
        public static int iv_fm_index_find01_small02 = 2131427994;
        public static int iv_fm_index_find02_big = 2131427995;
        public static int iv_fm_index_find02_small01 = 2131427996;
        public static int iv_fm_index_find02_small02 = 2131427997;
        public static int iv_fm_menu_brand_logo = 2131427998;
        public static int iv_searchresult_bigpic_item = 2131427999;
        public static int keyword = 2131428000;
        public static int launch_target_home_page = 2131428001;
        public static int launch_target_home_search = 2131428002;
        public static int launch_target_login = 2131428003;
        public static int launch_target_login_logout_confirm = 2131428004;
        public static int launch_target_login_switch = 2131428005;
        public static int left_container = 2131428006;
        public static int left_text_view = 2131428007;
        public static int list_getmore_parent = 2131428008;
        public static int list_item_address_new = 2131428009;
        public static int list_item_distance_new = 2131428010;
        public static int list_item_location_icon_new = 2131428011;
        public static int loadingView_cat = 2131428012;
        public static int loadingView_cat_with_bg = 2131428013;
        public static int loadingView_item = 2131428014;
        public static int login = 2131428015;
        public static int login_prompt_component = 2131428016;
        public static int login_tip = 2131428017;
        public static int logo = 2131428018;
        public static int logo_right = 2131428019;
        public static int lv_tegou_menu = 2131428020;
        public static int magic_0 = 2131428021;
        public static int magic_1 = 2131428022;
        public static int magic_2 = 2131428023;
        public static int main_container = 2131428024;
        public static int main_scroller = 2131428025;
        public static int menu_desktop_icon = 2131428026;
        public static int menu_home_icon = 2131428027;
        public static int menu_item_desktop = 2131428028;
        public static int menu_item_home = 2131428029;
        public static int menu_item_message = 2131428030;
        public static int menu_item_refresh = 2131428031;
        public static int menu_item_search = 2131428032;
        public static int menu_item_share = 2131428033;
        public static int menu_item_wangwang = 2131428034;
        public static int menu_message_icon = 2131428035;
        public static int menu_refresh_icon = 2131428036;
        public static int menu_search_icon = 2131428037;
        public static int menu_share_icon = 2131428038;
        public static int menu_wangwang_icon = 2131428039;
        public static int more_cell = 2131428040;
        public static int msg_notice = 2131428041;
        public static int my_baby_info = 2131428042;
        public static int my_new_list = 2131428043;
        public static int my_search_history_panel = 2131428044;
        public static int name_title = 2131428045;
        public static int new_logo = 2131428046;
        public static int new_logo_right = 2131428047;
        public static int normal_linear = 2131428048;
        public static int num = 2131428049;
        public static int num_right = 2131428050;
        public static int pic_mode_icon_left = 2131428051;
        public static int pic_mode_icon_right = 2131428052;
        public static int pic_mode_item_left = 2131428053;
        public static int pic_mode_item_right = 2131428054;
        public static int pic_mode_left = 2131428055;
        public static int pic_mode_location_left = 2131428056;
        public static int pic_mode_location_right = 2131428057;
        public static int pic_mode_price_promp_left = 2131428058;
        public static int pic_mode_price_promp_right = 2131428059;
        public static int pic_mode_right = 2131428060;
        public static int pic_mode_sale_left = 2131428061;
        public static int pic_mode_sale_right = 2131428062;
        public static int pic_mode_tag_left = 2131428063;
        public static int pic_mode_tag_right = 2131428064;
        public static int pic_mode_title_left = 2131428065;
        public static int pic_mode_title_right = 2131428066;
        public static int prop_name = 2131428067;
        public static int prop_value = 2131428068;
        public static int pull_refresh_theme = 2131428069;
        public static int right_container = 2131428070;
        public static int rlay_fm_index_all = 2131428071;
        public static int rlay_fm_index_find01_big = 2131428072;
        public static int rlay_fm_index_find01_small = 2131428073;
        public static int rlay_fm_index_find01_small01 = 2131428074;
        public static int rlay_fm_index_find01_small02 = 2131428075;
        public static int rlay_fm_index_find02_big = 2131428076;
        public static int rlay_fm_index_find02_small = 2131428077;
        public static int rlay_fm_index_find02_small01 = 2131428078;
        public static int rlay_fm_index_find02_small02 = 2131428079;
        public static int search_result_auction_icon_big = 2131428080;
        public static int secondLine = 2131428081;
        public static int see_more = 2131428082;
        public static int shop_search_tag_icon = 2131428083;
        public static int tab1 = 2131428084;
        public static int tab2 = 2131428085;
        public static int tab3 = 2131428086;
        public static int tab_1_parent = 2131428087;
        public static int tab_2_parent = 2131428088;
        public static int tab_3_parent = 2131428089;
        public static int tab_mask = 2131428090;
        public static int tab_page_indicator = 2131428091;
        public static int tag_outer_container = 2131428092;
        public static int tm_fm_theme_recommend_line = 2131428093;
        public static int tm_fm_theme_recommend_scrollview = 2131428094;
        public static int tm_search_navi_subtitle = 2131428095;
        public static int tmbserver_tmallbrowser_view_activity_content_layout = 2131428096;
        public static int tmbserver_tmallbrowser_view_activity_page_container = 2131428097;
        public static int top_container = 2131428098;
        public static int top_image = 2131428099;
        public static int top_item1_img = 2131428100;
        public static int top_item1_tv = 2131428101;
        public static int top_item2_img = 2131428102;
        public static int top_item2_tv = 2131428103;
        public static int top_item3_img = 2131428104;
        public static int top_item3_tv = 2131428105;
        public static int top_item4_img = 2131428106;
        public static int top_item4_tv = 2131428107;
        public static int top_item5_container = 2131428108;
        public static int top_refresh = 2131428109;
        public static int topic_new_list = 2131428110;
        public static int tv_fm_index02_big_name = 2131428111;
        public static int tv_fm_index_find01_big_count = 2131428112;
        public static int tv_fm_index_find01_big_name = 2131428113;
        public static int tv_fm_index_find01_small01_count = 2131428114;
        public static int tv_fm_index_find01_small01_name = 2131428115;
        public static int tv_fm_index_find01_small02_count = 2131428116;
        public static int tv_fm_index_find01_small02_name = 2131428117;
        public static int tv_fm_index_find02_big_count = 2131428118;
        public static int tv_fm_index_find02_small01_count = 2131428119;
        public static int tv_fm_index_find02_small01_name = 2131428120;
        public static int tv_fm_index_find02_small02_count = 2131428121;
        public static int tv_fm_index_find02_small02_name = 2131428122;
        public static int tv_fm_menu_brand_name = 2131428123;
        public static int tv_fm_menu_category = 2131428124;
        public static int tv_searchresult_big_price = 2131428125;
        public static int tv_searchresult_bigpic_location = 2131428126;
        public static int tv_searchresult_bigpic_name = 2131428127;
        public static int tv_searchresult_bigpic_sale = 2131428128;
        public static int viewPager = 2131428129;
        public static int vp_content = 2131428130;
    }

    public static final class drawable {
        public static int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static int abc_action_bar_item_background_material = 2130837505;
        public static int abc_btn_borderless_material = 2130837506;
        public static int abc_btn_check_material = 2130837507;
        public static int abc_btn_check_to_on_mtrl_000 = 2130837508;
        public static int abc_btn_check_to_on_mtrl_015 = 2130837509;
        public static int abc_btn_colored_material = 2130837510;
        public static int abc_btn_default_material = 2130837511;
        public static int abc_btn_default_mtrl_shape = 2130837512;
        public static int abc_btn_radio_material = 2130837513;
        public static int abc_btn_radio_to_on_mtrl_000 = 2130837514;
        public static int abc_btn_radio_to_on_mtrl_015 = 2130837515;
        public static int abc_btn_rating_star_off_mtrl_alpha = 2130837516;
        public static int abc_btn_rating_star_on_mtrl_alpha = 2130837517;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2130837518;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2130837519;
        public static int abc_cab_background_internal_bg = 2130837520;
        public static int abc_cab_background_top_material = 2130837521;
        public static int abc_cab_background_top_mtrl_alpha = 2130837522;
        public static int abc_control_background_material = 2130837523;
        public static int abc_dialog_material_background_dark = 2130837524;
        public static int abc_dialog_material_background_light = 2130837525;
        public static int abc_edit_text_material = 2130837526;
        public static int abc_ic_ab_back_mtrl_am_alpha = 2130837527;
        public static int abc_ic_clear_mtrl_alpha = 2130837528;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2130837529;
        public static int abc_ic_go_search_api_mtrl_alpha = 2130837530;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2130837531;
        public static int abc_ic_menu_cut_mtrl_alpha = 2130837532;
        public static int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837533;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2130837534;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2130837535;
        public static int abc_ic_menu_share_mtrl_alpha = 2130837536;
        public static int abc_ic_search_api_mtrl_alpha = 2130837537;
        public static int abc_ic_voice_search_api_mtrl_alpha = 2130837538;
        public static int abc_item_background_holo_dark = 2130837539;
        public static int abc_item_background_holo_light = 2130837540;
        public static int abc_list_divider_mtrl_alpha = 2130837541;
        public static int abc_list_focused_holo = 2130837542;
        public static int abc_list_longpressed_holo = 2130837543;
        public static int abc_list_pressed_holo_dark = 2130837544;
        public static int abc_list_pressed_holo_light = 2130837545;
        public static int abc_list_selector_background_transition_holo_dark = 2130837546;
        public static int abc_list_selector_background_transition_holo_light = 2130837547;
        public static int abc_list_selector_disabled_holo_dark = 2130837548;
        public static int abc_list_selector_disabled_holo_light = 2130837549;
        public static int abc_list_selector_holo_dark = 2130837550;
        public static int abc_list_selector_holo_light = 2130837551;
        public static int abc_menu_dropdown_panel_holo_light = 2130837552;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2130837553;
        public static int abc_over_flow_new_tag_bg = 2130837554;
        public static int abc_over_flow_tip_bg = 2130837555;
        public static int abc_popup_background_mtrl_mult = 2130837556;
        public static int abc_ratingbar_full_material = 2130837557;
        public static int abc_refresh = 2130837558;
        public static int abc_scrubber_control_off_mtrl_alpha = 2130837559;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2130837560;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2130837561;
        public static int abc_scrubber_primary_mtrl_alpha = 2130837562;
        public static int abc_scrubber_track_mtrl_alpha = 2130837563;
        public static int abc_search = 2130837564;
        public static int abc_seekbar_thumb_material = 2130837565;
        public static int abc_seekbar_track_material = 2130837566;
        public static int abc_spinner_mtrl_am_alpha = 2130837567;
        public static int abc_spinner_textfield_background_material = 2130837568;
        public static int abc_switch_thumb_material = 2130837569;
        public static int abc_switch_track_mtrl_alpha = 2130837570;
        public static int abc_tab_indicator_material = 2130837571;
        public static int abc_tab_indicator_mtrl_alpha = 2130837572;
        public static int abc_text_cursor_material = 2130837573;
        public static int abc_textfield_activated_mtrl_alpha = 2130837574;
        public static int abc_textfield_default_mtrl_alpha = 2130837575;
        public static int abc_textfield_search_activated_mtrl_alpha = 2130837576;
        public static int abc_textfield_search_default_holo_light = 2130837577;
        public static int abc_textfield_search_default_mtrl_alpha = 2130837578;
        public static int abc_textfield_search_material = 2130837579;
        public static int abc_textfield_search_right_default_holo_light = 2130837580;
        public static int abc_textfield_search_right_selected_holo_light = 2130837581;
        public static int abc_textfield_search_selected_holo_light = 2130837582;
        public static int abc_textfield_searchview_holo_light = 2130837583;
        public static int action_dot_num_bg = 2130837584;
        public static int action_more_num_bg = 2130837585;
        public static int activated_background_indicator = 2130837586;
        public static int add = 2130837587;
        public static int addtofirstpage_bk = 2130837588;
        public static int allspark_blue_background = 2130837589;
        public static int allspark_indicator_selected = 2130837590;
        public static int allspark_view_pager_background = 2130837591;
        public static int allspark_viewpager_title_textcolor = 2130837592;
        public static int android_icon_camera = 2130837593;
        public static int android_icon_pic = 2130837594;
        public static int appcompat_navigation_rainbow = 2130837595;
        public static int arrow = 2130837596;
        public static int arrow3 = 2130837597;
        public static int arrow_down_hilight = 2130837598;
        public static int arrow_expend = 2130837599;
        public static int arrow_expend_right = 2130837600;
        public static int arrow_expend_up = 2130837601;
        public static int arrow_up = 2130837602;
        public static int arrow_up_hilight = 2130837603;
        public static int assispay = 2130837604;
        public static int b_rate_cap = 2130837605;
        public static int b_rate_crown = 2130837606;
        public static int b_rate_red = 2130837607;
        public static int b_rate_yellow = 2130837608;
        public static int background_blue = 2130837609;
        public static int background_gray = 2130837610;
        public static int background_transparent = 2130837611;
        public static int banner_round_normal = 2130837612;
        public static int banner_round_select = 2130837613;
        public static int bg_more_frame = 2130837614;
        public static int big_triangle_up_icon = 2130837615;
        public static int border = 2130837616;
        public static int border_focused = 2130837617;
        public static int brand_tab_indicator_selected = 2130837618;
        public static int brand_tab_indicator_unselected = 2130837619;
        public static int bs_ic_clear = 2130837620;
        public static int bs_ic_clear_light = 2130837621;
        public static int bs_ic_more = 2130837622;
        public static int bs_ic_more_light = 2130837623;
        public static int bs_list_dark_selector = 2130837624;
        public static int bs_list_selector = 2130837625;
        public static int btn_share_promotion_link = 2130837626;
        public static int btn_white = 2130837627;
        public static int bundle_bg = 2130837628;
        public static int button_abc = 2130837629;
        public static int button_abc1 = 2130837630;
        public static int button_abc1_on = 2130837631;
        public static int button_abc_on = 2130837632;
        public static int button_bg_default = 2130837633;
        public static int button_bg_gray = 2130837634;
        public static int button_bg_green = 2130837635;
        public static int button_bg_normal = 2130837636;
        public static int button_bg_normal_gray = 2130837637;
        public static int button_bg_rect_trans_gray = 2130837638;
        public static int button_bg_rect_trans_white = 2130837639;
        public static int button_bg_rect_white_gray = 2130837640;
        public static int button_bg_trans_gray = 2130837641;
        public static int button_del = 2130837642;
        public static int button_del_on = 2130837643;
        public static int button_more1 = 2130837644;
        public static int button_more2 = 2130837645;
        public static int button_show = 2130837646;
        public static int button_space = 2130837647;
        public static int button_space_on = 2130837648;
        public static int button_speak_dw = 2130837649;
        public static int button_speak_nm = 2130837650;
        public static int button_text_normal = 2130837651;
        public static int calendarsdk_default_icon = 2130837652;
        public static int cert_logo_red = 2130837653;
        public static int chat_biaoqing = 2130837654;
        public static int check_ok = 2130837655;
        public static int checkbox = 2130837656;
        public static int checkbox_cart_goods_on = 2130837657;
        public static int checkbox_locked = 2130837658;
        public static int checkbox_locked_unchecked = 2130837659;
        public static int checkbox_normal = 2130837660;
        public static int checkbox_on = 2130837661;
        public static int checkcodeerr = 2130837662;
        public static int connecterrordialog_bt_cs = 2130837663;
        public static int connectorer_white_bg = 2130837664;
        public static int connectorerr_bg = 2130837665;
        public static int contactlogo = 2130837666;
        public static int content_bg_envsetting = 2130837667;
        public static int cs_dw = 2130837668;
        public static int cs_mn = 2130837669;
        public static int custommenu_popup_triangle = 2130837670;
        public static int ddt_color_text_my_order = 2130837671;
        public static int ddt_header_bg = 2130837672;
        public static int ddt_home_up_indicator = 2130837673;
        public static int ddt_main_tab_mask = 2130837674;
        public static int ddt_tab_btn_fav_radio = 2130837675;
        public static int design_fab_background = 2130837676;
        public static int design_snackbar_background = 2130837677;
        public static int detail_icon_collapse = 2130837678;

        /*
         * Generated resource class R for the plugin package. The nested drawable class
         * holds one integer constant for each drawable resource.
         */
        public static int detail_icon_expand = 0x7f0200af;
        public static int detail_video_play = 0x7f0200b0;
        public static int dialog_background = 0x7f0200b1;
        public static int downloading = 0x7f0200b2;
        public static int drawer_shadow = 0x7f0200b3;
        public static int empty_img = 0x7f0200b4;
        public static int f001 = 0x7f0200b5;
        public static int f002 = 0x7f0200b6;
        public static int f003 = 0x7f0200b7;
        public static int f004 = 0x7f0200b8;
        public static int f005 = 0x7f0200b9;
        public static int f006 = 0x7f0200ba;
        public static int f007 = 0x7f0200bb;
        public static int f008 = 0x7f0200bc;
        public static int f009 = 0x7f0200bd;
        public static int f010 = 0x7f0200be;
        public static int f011 = 0x7f0200bf;
        public static int f012 = 0x7f0200c0;
        public static int f013 = 0x7f0200c1;
        public static int f014 = 0x7f0200c2;
        public static int f015 = 0x7f0200c3;
        public static int f016 = 0x7f0200c4;
        public static int f017 = 0x7f0200c5;
        public static int f018 = 0x7f0200c6;
        public static int f019 = 0x7f0200c7;
        public static int f020 = 0x7f0200c8;
        public static int f021 = 0x7f0200c9;
        public static int f022 = 0x7f0200ca;
        public static int f023 = 0x7f0200cb;
        public static int f024 = 0x7f0200cc;
        public static int f025 = 0x7f0200cd;
        public static int f026 = 0x7f0200ce;
        public static int f027 = 0x7f0200cf;
        public static int f028 = 0x7f0200d0;
        public static int f029 = 0x7f0200d1;
        public static int f030 = 0x7f0200d2;
        public static int f031 = 0x7f0200d3;
        public static int f032 = 0x7f0200d4;
        public static int f033 = 0x7f0200d5;
        public static int f034 = 0x7f0200d6;
        public static int f035 = 0x7f0200d7;
        public static int f036 = 0x7f0200d8;
        public static int f037 = 0x7f0200d9;
        public static int f038 = 0x7f0200da;
        public static int f039 = 0x7f0200db;
        public static int f040 = 0x7f0200dc;
        public static int f041 = 0x7f0200dd;
        public static int f042 = 0x7f0200de;
        public static int f043 = 0x7f0200df;
        public static int f044 = 0x7f0200e0;
        public static int f045 = 0x7f0200e1;
        public static int f046 = 0x7f0200e2;
        public static int f047 = 0x7f0200e3;
        public static int f048 = 0x7f0200e4;
        public static int f049 = 0x7f0200e5;
        public static int f050 = 0x7f0200e6;
        public static int f051 = 0x7f0200e7;
        public static int f052 = 0x7f0200e8;
        public static int f053 = 0x7f0200e9;
        public static int f054 = 0x7f0200ea;
        public static int f055 = 0x7f0200eb;
        public static int f056 = 0x7f0200ec;
        public static int f057 = 0x7f0200ed;
        public static int f058 = 0x7f0200ee;
        public static int f059 = 0x7f0200ef;
        public static int f060 = 0x7f0200f0;
        public static int f061 = 0x7f0200f1;
        public static int f062 = 0x7f0200f2;
        public static int f063 = 0x7f0200f3;
        public static int f064 = 0x7f0200f4;
        public static int f065 = 0x7f0200f5;
        public static int f066 = 0x7f0200f6;
        public static int f067 = 0x7f0200f7;
        public static int f068 = 0x7f0200f8;
        public static int f069 = 0x7f0200f9;
        public static int f070 = 0x7f0200fa;
        public static int f071 = 0x7f0200fb;
        public static int f072 = 0x7f0200fc;
        public static int f073 = 0x7f0200fd;
        public static int f074 = 0x7f0200fe;
        public static int f075 = 0x7f0200ff;
        public static int f076 = 0x7f020100;
        public static int f077 = 0x7f020101;
        public static int f078 = 0x7f020102;
        public static int f079 = 0x7f020103;
        public static int f080 = 0x7f020104;
        public static int f081 = 0x7f020105;
        public static int f082 = 0x7f020106;
        public static int f083 = 0x7f020107;
        public static int f084 = 0x7f020108;
        public static int f085 = 0x7f020109;
        public static int f086 = 0x7f02010a;
        public static int f087 = 0x7f02010b;
        public static int f088 = 0x7f02010c;
        public static int f089 = 0x7f02010d;
        public static int f090 = 0x7f02010e;
        public static int f091 = 0x7f02010f;
        public static int f092 = 0x7f020110;
        public static int f093 = 0x7f020111;
        public static int f094 = 0x7f020112;
        public static int f095 = 0x7f020113;
        public static int f096 = 0x7f020114;
        public static int f097 = 0x7f020115;
        public static int f098 = 0x7f020116;
        public static int f099 = 0x7f020117;
        public static int favour_icon = 0x7f020118;
        public static int feis_capture_bg_down = 0x7f020119;
        public static int feis_capture_bg_up = 0x7f02011a;
        public static int fillet_button = 0x7f02011b;
        public static int fresh_blue = 0x7f02024b;
        public static int gallery_combtn_click = 0x7f02011c;
        public static int guide_account_nm = 0x7f02011d;
        public static int guide_account_on = 0x7f02011e;
        public static int guide_cart_nm = 0x7f02011f;
        public static int guide_cart_on = 0x7f020120;
        public static int guide_discover_nm = 0x7f020121;
        public static int guide_discover_on = 0x7f020122;
        public static int guide_home_nm = 0x7f020123;
        public static int guide_home_on = 0x7f020124;
        public static int guide_nearby_nm = 0x7f020125;
        public static int guide_nearby_on = 0x7f020126;
        public static int guide_tfaccount_nm = 0x7f020127;
        public static int guide_tfaccount_on = 0x7f020128;
        public static int home_message_unread_flow_bg = 0x7f020129;
        public static int home_message_unread_nums_bg = 0x7f02012a;
        public static int huichang_elevator_location = 0x7f02012b;
        public static int huichang_elevator_pulldown = 0x7f02012c;
        public static int huichang_nearlyaround_tv_bg = 0x7f02012d;
        public static int ic_drawer = 0x7f02012e;
        public static int ic_launcher = 0x7f02012f;
        public static int ic_open_wopc_auth_default = 0x7f020130;
        public static int ic_open_wopc_auth_taobao = 0x7f020131;
        public static int ic_sso_alipay_account = 0x7f020132;
        public static int ic_sso_taobao_account = 0x7f020133;
        public static int icon = 0x7f020134;
        public static int icon_keyboard_closed = 0x7f020135;
        public static int icon_keyboard_open = 0x7f020136;
        public static int icon_search_little = 0x7f020137;
        public static int icon_wangwang = 0x7f020138;
        public static int image_viewer_like_btn = 0x7f020139;
        public static int image_viewer_save_btn = 0x7f02013a;
        public static int input_bg_focus = 0x7f02013b;
        public static int input_bg_normal = 0x7f02013c;
        public static int input_delete = 0x7f02013d;
        public static int item_bg = 0x7f02013e;
        public static int jhs_main_topbar_title = 0x7f02013f;
        public static int label_down = 0x7f020140;
        public static int label_per1 = 0x7f020141;
        public static int label_per2 = 0x7f020142;
        public static int label_up = 0x7f020143;
        public static int selrovel_activity = 0x7f020144;
        public static int selrovel_chat = 0x7f020145;
        public static int selrovel_share = 0x7f020146;
        public static int light_yellow_bg = 0x7f02024c;
        public static int limit_icon_double12 = 0x7f020147;
        public static int limit_icon_erronetwork_h = 0x7f020148;
        public static int list_item_bg = 0x7f020149;
        public static int ljcwbg = 0x7f02014a;
        public static int loading_a_1 = 0x7f02014b;
        public static int loading_a_10 = 0x7f02014c;
        public static int loading_a_13 = 0x7f02014d;
        public static int loading_a_16 = 0x7f02014e;
        public static int loading_a_19 = 0x7f02014f;
        public static int loading_a_4 = 0x7f020150;
        public static int loading_a_7 = 0x7f020151;
        public static int loading_a_dark_1 = 0x7f020152;
        public static int loading_a_dark_10 = 0x7f020153;
        public static int loading_a_dark_13 = 0x7f020154;
        public static int loading_a_dark_16 = 0x7f020155;
        public static int loading_a_dark_19 = 0x7f020156;
        public static int loading_a_dark_4 = 0x7f020157;
        public static int loading_a_dark_7 = 0x7f020158;
        public static int loading_b_color = 0x7f020159;
        public static int loading_b_dark = 0x7f02015a;
        public static int loading_b_light = 0x7f02015b;
        public static int loading_bg = 0x7f02015c;
        public static int loading_big_1 = 0x7f02015d;
        public static int loading_big_10 = 0x7f02015e;
        public static int loading_big_13 = 0x7f02015f;
        public static int loading_big_16 = 0x7f020160;
        public static int loading_big_19 = 0x7f020161;
        public static int loading_big_4 = 0x7f020162;
        public static int loading_big_7 = 0x7f020163;
        public static int menu_state = 0x7f020164;
        public static int msg_notify_icon_dark = 0x7f020165;
        public static int msg_notify_icon_light = 0x7f020166;
        public static int mtopsdk_checkcode_button_normal = 0x7f020167;
        public static int mtopsdk_checkcode_logo = 0x7f020168;
        public static int nearlyaround = 0x7f020169;
        public static int nopic = 0x7f02016a;
        public static int notification_template_icon_bg = 0x7f02024e;
        public static int notify_small_icon = 0x7f02016b;
        public static int oauth_change = 0x7f02016c;
        public static int oauth_one_point = 0x7f02016d;
        public static int oauth_three_point = 0x7f02016e;
        public static int oauth_two_point = 0x7f02016f;
        public static int ok_48 = 0x7f020170;
        public static int open_arrow_down = 0x7f020171;
        public static int open_rule_select = 0x7f020172;
        public static int open_rule_unselect = 0x7f020173;
        public static int order_rainbow = 0x7f020174;
        public static int order_tb_icon_detail_shop = 0x7f020175;
        public static int picture_load = 0x7f020176;
        public static int point_animation = 0x7f020177;
        public static int poplayer_close_btn = 0x7f020178;
        public static int poplayer_console_bar_icon = 0x7f020179;
        public static int poplayer_console_drop_corner = 0x7f02017a;
        public static int progress = 0x7f02017b;
        public static int progress_bg = 0x7f02017c;
        public static int progress_circle_color = 0x7f02017d;
        public static int progress_circle_dark = 0x7f02017e;
        public static int progress_circle_light = 0x7f02017f;
        public static int progress_drawable = 0x7f020180;
        public static int progress_horizontal_bg = 0x7f020181;
        public static int progress_wave = 0x7f020182;
        public static int progress_wave_gray = 0x7f020183;
        public static int progress_wave_large = 0x7f020184;
        public static int progressbar_mini = 0x7f020185;
        public static int qrcode_bg = 0x7f020186;
        public static int qrcode_share_icon = 0x7f020187;
        public static int radiobutton = 0x7f020188;
        public static int radiobutton_nm = 0x7f020189;
        public static int radiobutton_on = 0x7f02018a;
        public static int rate_bad = 0x7f02018b;
        public static int rate_good = 0x7f02018c;
        public static int rate_mid = 0x7f02018d;
        public static int recommend_brand_icon = 0x7f02018e;
        public static int recommend_cart_btn_bg_selector = 0x7f02018f;
        public static int recommend_cart_normal_bg = 0x7f020190;
        public static int recommend_cart_pressed_bg = 0x7f020191;
        public static int recommend_favor_bg = 0x7f020192;
        public static int recommend_favor_state2_bg = 0x7f020193;
        public static int recommend_normal_bg = 0x7f020194;
        public static int room_rating_bar = 0x7f020195;
        public static int room_select = 0x7f020196;
        public static int room_unselect = 0x7f020197;
        public static int s_rate_blue = 0x7f020198;
        public static int s_rate_cap = 0x7f020199;
        public static int s_rate_crown = 0x7f02019a;
        public static int s_rate_red = 0x7f02019b;
        public static int safe_icon = 0x7f02019c;
        public static int safemode_fix_btn_bg = 0x7f02019d;
        public static int search_layout_fragment_background = 0x7f02019e;
        public static int search_layout_fragment_edit_background = 0x7f02019f;
        public static int selector_tab_indicator = 0x7f0201a0;
        public static int semicircle = 0x7f0201a1;
        public static int shanchu_nm = 0x7f0201a2;
        public static int shape_button = 0x7f0201a3;
        public static int shape_button_click = 0x7f0201a4;
        public static int shape_button_gray_dw = 0x7f0201a5;
        public static int shape_button_gray_nm = 0x7f0201a6;
        public static int shape_button_green_dw = 0x7f0201a7;
        public static int shape_button_green_nm = 0x7f0201a8;
        public static int shape_button_limit_disalbe = 0x7f0201a9;
        public static int shape_button_limit_enalbe = 0x7f0201aa;
        public static int shape_button_normal_ds = 0x7f0201ab;
        public static int shape_button_normal_dw = 0x7f0201ac;
        public static int shape_button_normal_gray_ds = 0x7f0201ad;
        public static int shape_button_normal_gray_dw = 0x7f0201ae;
        public static int shape_button_normal_gray_nm = 0x7f0201af;
        public static int shape_button_normal_green_dw = 0x7f0201b0;
        public static int shape_button_normal_green_nm = 0x7f0201b1;
        public static int shape_button_normal_nm = 0x7f0201b2;
        public static int shape_button_trans_nm = 0x7f0201b3;
        public static int shape_edittext_bg_nm = 0x7f0201b4;
        public static int shape_navigation_bar_icon = 0x7f0201b5;
        public static int shape_navigation_bar_icon_selected = 0x7f0201b6;
        public static int shape_red_filled_circle = 0x7f0201b7;
        public static int share_btn_nor = 0x7f0201b8;
        public static int share_btn_press = 0x7f0201b9;
        public static int share_copy = 0x7f0201ba;
        public static int share_sms = 0x7f0201bb;
        public static int share_weibo = 0x7f0201bc;
        public static int share_weixin = 0x7f0201bd;
        public static int share_weixin_pengyou = 0x7f0201be;
        public static int sharetao = 0x7f0201bf;
        public static int shop_shape_circle_head = 0x7f0201c0;
        public static int shophead_wangwang_icon = 0x7f0201c1;
        public static int slogo_hdpi = 0x7f0201c2;
        public static int spinner_item_bg = 0x7f0201c3;
        public static int spinner_item_text_color = 0x7f0201c4;
        public static int split_dot = 0x7f0201c5;
        public static int star_bad = 0x7f0201c6;
        public static int star_good = 0x7f0201c7;
        public static int star_null = 0x7f0201c8;
        public static int svip_close_btn = 0x7f0201c9;
        public static int svip_new = 0x7f0201ca;
        public static int switch_button_off = 0x7f0201cb;
        public static int switch_down = 0x7f0201cc;
        public static int switch_up = 0x7f0201cd;
        public static int tao_mag_icon = 0x7f0201ce;
        public static int tao_mag_icon_trans = 0x7f0201cf;
        public static int tao_mag_icon_white = 0x7f0201d0;
        public static int taoapp_icon_alpha0 = 0x7f0201d1;
        public static int taobao_launch = 0x7f0201d2;
        public static int taobao_logo = 0x7f0201d3;
        public static int tb_bg_actionbar = 0x7f0201d4;
        public static int tb_btn_login_orange_normal = 0x7f0201d5;
        public static int tb_btn_login_white_normal = 0x7f0201d6;
        public static int tb_btn_login_white_press = 0x7f0201d7;
        public static int tb_icon_actionbar_back = 0x7f0201d8;
        public static int tb_icon_actionbar_more = 0x7f0201d9;
        public static int tb_icon_banner_close = 0x7f0201da;
        public static int tb_icon_home_message_icon = 0x7f0201db;
        public static int tb_icon_home_qrcode_normal = 0x7f0201dc;
        public static int tb_icon_mobg = 0x7f0201dd;
        public static int tb_icon_more_cart_56 = 0x7f0201de;
        public static int tb_icon_more_home_56 = 0x7f0201df;
        public static int tb_icon_more_msg_56 = 0x7f0201e0;
        public static int tb_icon_more_my_56 = 0x7f0201e1;
        public static int tb_icon_more_nearby_56 = 0x7f0201e2;
        public static int tb_icon_more_servers_56 = 0x7f0201e3;
        public static int tb_icon_more_wangwang_56 = 0x7f0201e4;
        public static int tb_icon_more_weitao_56 = 0x7f0201e5;
        public static int tb_icon_public_cart_empty_a = 0x7f0201e6;
        public static int tb_icon_public_shoptype_hk = 0x7f0201e7;
        public static int tb_icon_public_shoptype_sm = 0x7f0201e8;
        public static int tb_icon_public_shoptype_tmall = 0x7f0201e9;
        public static int tb_icon_public_shoptype_trip = 0x7f0201ea;
        public static int tb_icon_public_shoptype_yy = 0x7f0201eb;
        public static int tb_shadow_overflow = 0x7f0201ec;
        public static int text_1111 = 0x7f0201ed;
        public static int text_1111_selected = 0x7f0201ee;
        public static int tf_account_settings_advance_icon = 0x7f0201ef;
        public static int tf_account_settings_number_bg = 0x7f0201f0;
        public static int tf_advance_icon = 0x7f0201f1;
        public static int tf_anim_config_bg = 0x7f0201f2;
        public static int tf_camera = 0x7f0201f3;
        public static int tf_comment_icon = 0x7f0201f4;
        public static int tf_delete = 0x7f0201f5;
        public static int tf_detail_share = 0x7f0201f6;
        public static int tf_empty_common_icon = 0x7f0201f7;
        public static int tf_header_mask = 0x7f0201f8;
        public static int tf_ic_comment = 0x7f0201f9;
        public static int tf_ic_message_arrow = 0x7f0201fa;
        public static int tf_lottery_bar_bg = 0x7f0201fb;
        public static int tf_message_count_bg = 0x7f0201fc;
        public static int tf_message_count_more_bg = 0x7f0201fd;
        public static int tf_picture = 0x7f0201fe;
        public static int tf_plugin_tip_bg = 0x7f0201ff;
        public static int tf_pubaccount_button_guanzhu_bg = 0x7f020200;
        public static int tf_pubaccount_head = 0x7f020201;
        public static int tf_qrcode_close = 0x7f020202;
        public static int tf_recommand_bottom_bg = 0x7f020203;
        public static int tf_recommand_bottom_btn_bg = 0x7f020204;
        public static int tf_setting_item_bg = 0x7f020205;
        public static int tf_setting_item_bottom_bg = 0x7f020206;
        public static int tf_setting_item_mid_bg = 0x7f020207;
        public static int tf_setting_item_top_bg = 0x7f020208;
        public static int tf_shoped = 0x7f020209;
        public static int tf_view_follow_bg = 0x7f02020a;
        public static int tf_view_follow_dw = 0x7f02020b;
        public static int tf_view_follow_nm = 0x7f02020c;
        public static int ticket_progress_horizontal = 0x7f02020d;
        public static int tickets_tab_indicator = 0x7f02020e;
        public static int tickets_tab_selected = 0x7f02020f;
        public static int tickets_tab_selected_pressed = 0x7f020210;
        public static int tickets_tab_unselected = 0x7f020211;
        public static int tickets_tab_unselected_pressed = 0x7f020212;
        public static int tm_black_coner_shap = 0x7f0202fa;
        public static int tm_btn_gri_bg = 0x72020001;
        public static int tm_btn_gri_bg_nor = 0x72020002;
        public static int tm_btn_gri_bg_pre = 0x72020003;
        public static int tm_btn_red_bg = 0x72020004;
        public static int tm_btn_red_bg_nor = 0x72020005;
        public static int tm_btn_red_bg_pre = 0x72020006;
        public static int tm_btn_white_bg = 0x72020007;
        public static int tm_btn_white_bg_nor = 0x72020008;
        public static int tm_btn_white_bg_pre = 0x72020009;
        public static int tm_category_bar_bg_selector_like_actionbar = 2130838223;
        public static int tm_category_channel_item_bg_style = 2130838224;
        public static int tm_category_head_input_bar_bg = 2130838225;
        public static int tm_category_left_list_item_bg_style = 2130838226;
        public static int tm_category_left_list_item_fg_style = 2130838227;
        public static int tm_common_loading_style_cat = 2130838198;
        public static int tm_common_loading_style_item = 0x7f0202fb;
        public static int tm_common_placehold_large = 2130838199;
        public static int tm_common_placehold_middle = 2130838200;
        public static int tm_common_placehold_small = 2130838201;
        public static int tm_dialog_default_icon = 2130838114;
        public static int tm_dialog_err_icon = 2130838115;
        public static int tm_dialog_suc_icon = 2130838116;
        public static int tm_load_cat_end = 2130838209;
        public static int tm_load_cat_fail = 2130838210;
        public static int tm_load_cat_full = 2130838211;
        public static int tm_loading_cat_1 = 0x7202001a;
        public static int tm_loading_cat_10 = 0x7202001b;
        public static int tm_loading_cat_11 = 0x7202001c;
        public static int tm_loading_cat_12 = 0x7202001d;
        public static int tm_loading_cat_13 = 0x7202001e;
        public static int tm_loading_cat_14 = 0x7202001f;
        public static int tm_loading_cat_15 = 0x72020020;
        public static int tm_loading_cat_16 = 0x72020021;
        public static int tm_loading_cat_17 = 0x72020022;
        public static int tm_loading_cat_18 = 0x72020023;
        public static int tm_loading_cat_19 = 0x72020024;
        public static int tm_loading_cat_2 = 0x72020025;
        public static int tm_loading_cat_20 = 0x72020026;
        public static int tm_loading_cat_3 = 0x72020027;
        public static int tm_loading_cat_4 = 0x72020028;
        public static int tm_loading_cat_5 = 0x72020029;
        public static int tm_loading_cat_6 = 0x7202002a;
        public static int tm_loading_cat_7 = 0x7202002b;
        public static int tm_loading_cat_8 = 0x7202002c;
        public static int tm_loading_cat_9 = 0x7202002d;
        public static int tm_loading_item_1 = 0x7202002e;
        public static int tm_loading_item_2 = 0x7202002f;
        public static int tm_loading_item_3 = 0x72020030;
        public static int tm_loading_item_4 = 0x72020031;
        public static int tm_loading_item_5 = 0x72020032;
        public static int tm_mui_bg_black_shape = 0x72020033;
        public static int tm_mui_bg_grey_shape = 0x72020034;
        public static int tm_mui_bg_input = 0x72020035;
        public static int tm_mui_bg_input_normal = 0x72020036;
        public static int tm_mui_btn_red = 0x72020037;
        public static int tm_mui_btn_red_disabled = 0x72020038;
        public static int tm_mui_btn_red_light = 0x72020039;
        public static int tm_mui_btn_red_light_disabled = 0x7202003a;
        public static int tm_mui_btn_red_light_normal = 0x7202003b;
        public static int tm_mui_btn_red_normal = 0x7202003c;
        public static int tm_mui_btn_red_pressed = 0x7202003d;
        public static int tm_mui_btn_white = 0x7202003e;
        public static int tm_mui_btn_white_normal = 0x7202003f;
        public static int tm_mui_btn_white_pressed = 0x72020040;
        public static int tm_mui_cent_line_with_gap_a20 = 0x72020041;
        public static int tm_mui_cent_line_with_gap_a40 = 0x72020042;
        public static int tm_mui_check_off = 0x72020043;
        public static int tm_mui_check_off_disable = 0x72020044;
        public static int tm_mui_check_on = 0x72020045;
        public static int tm_mui_check_on_disable = 0x72020046;
        public static int tm_mui_checkbox_0_selector = 0x72020047;
        public static int tm_mui_dash_dot = 0x7f0202fc;
        public static int tm_mui_image_retry = 2130838212;
        public static int tm_mui_main_tab_btn_down = 0x7202004a;
        public static int tm_mui_main_tab_btn_up = 0x7202004b;
        public static int tm_mui_more_btn_up = 0x7202004c;
        public static int tm_mui_no_new_album_icon = 0x7202004d;
        public static int tm_mui_placehold_middle = 2130838213;
        public static int tm_mui_placehold_small = 2130838214;
        public static int tm_mui_radiobutton_0_selector = 0x72020050;
        public static int tm_mui_radiobutton_off = 0x72020051;
        public static int tm_mui_radiobutton_off_disable = 0x72020052;
        public static int tm_mui_radiobutton_on = 0x72020053;
        public static int tm_mui_radiobutton_on_disable = 0x72020054;
        public static int tm_mui_tab_bar_indicator = 0x72020055;
        public static int tm_mui_tab_bar_indicator_off = 0x72020056;

        /**
         * Generated resource identifiers; this excerpt declares drawable and dimen
         * resource ids.
         */

        public static int translucent_background = 2130838093;
        public static int tupian_bg = 2130838036;
        public static int tupian_bg1 = 2130838037;
        public static int tupian_bg_tmall = 2130838038;
        public static int uik_album_cover_frame = 2130838039;

        public static int uik_album_photo_bg = 2130838040;
        public static int uik_album_photo_camera = 2130838041;
        public static int uik_album_photo_checkbox = 2130838042;
        public static int uik_album_photo_nopic = 2130838043;
        public static int uik_album_photo_selected = 2130838044;
        public static int uik_album_photo_unselected = 2130838045;
        public static int uik_album_row_bg_selector = 2130838046;
        public static int uik_album_row_checkbox = 2130838047;
        public static int uik_album_row_selected = 2130838048;
        public static int uik_album_switcher = 2130838049;
        public static int uik_arrow = 2130838050;
        public static int uik_button_error = 2130838051;
        public static int uik_imagesave_btn = 2130838052;
        public static int uik_list_logo = 2130838053;
        public static int uik_md_btn_selected = 2130838054;
        public static int uik_md_btn_selected_dark = 2130838055;
        public static int uik_md_btn_selector = 2130838056;
        public static int uik_md_btn_selector_dark = 2130838057;
        public static int uik_md_item_selected = 2130838058;
        public static int uik_md_item_selected_dark = 2130838059;
        public static int uik_md_list_divider = 2130838060;
        public static int uik_md_list_item_selector = 2130838061;
        public static int uik_md_list_item_selector_dark = 2130838062;
        public static int uik_md_transparent = 2130838063;
        public static int uik_shape_waitview = 2130838064;
        public static int uik_simplelist_gray_circle = 2130838065;
        public static int uik_tbsnackbar_background = 2130838066;
        public static int uik_toast_bg = 2130838067;
        public static int voice_1 = 2130838068;
        public static int voice_2 = 2130838069;
        public static int voice_3 = 2130838070;
        public static int voice_4 = 2130838071;
        public static int voice_6 = 2130838072;
        public static int voice_7 = 2130838073;
        public static int voice_8 = 2130838074;
        public static int voice_9 = 2130838075;
        public static int vpi__tab_indicator = 2130838076;
        public static int vpi__tab_selected_focused_holo = 2130838077;
        public static int vpi__tab_selected_holo = 2130838078;
        public static int vpi__tab_selected_pressed_holo = 2130838079;
        public static int vpi__tab_unselected_focused_holo = 2130838080;
        public static int vpi__tab_unselected_holo = 2130838081;
        public static int vpi__tab_unselected_pressed_holo = 2130838082;
        public static int welcome_window_bg = 2130838083;
        public static int wopc_arrow = 2130838084;
        public static int wopc_auth_transfer = 2130838085;
        public static int wopc_background_button_auth = 2130838086;
        public static int wopc_dialog_shape = 2130838087;
        public static int wv_icon_actionbar_refresh_48 = 2130838088;
        public static int wxshare = 2130838089;
        public static int yw_1222 = 2130838090;

        public static int tm_mui_tab_indicator_bar_stateful = 1912733783;
        public static int tm_mui_xlistview_footer_shadow = 1912733784;
        public static int tm_mui_xlistview_header_shadow = 1912733785;
        public static int tm_navi_menu_red_round = 1912733786;
        public static int tm_search_666666grey_rect_new = 2130838130;
        public static int tm_search_ab_btn_clear_nor = 1912733788;
        public static int tm_search_act_more_btn_new = 1912733789;
        public static int tm_search_act_view_list_type_algo_featured = 2130838131;
        public static int tm_search_act_view_list_type_algo_hot = 2130838132;
        public static int tm_search_act_view_list_type_algo_new = 2130838133;
        public static int tm_search_act_view_list_type_algo_sale = 2130838134;
        public static int tm_search_act_view_list_type_seller_new = 2130838135;
        public static int tm_search_act_view_list_type_seller_normal = 2130838136;
        public static int tm_search_act_view_more_btn_blue = 2130838137;
        public static int tm_search_act_view_more_btn_green = 2130838138;
        public static int tm_search_act_view_more_btn_orange = 2130838139;
        public static int tm_search_act_view_more_btn_red = 2130838140;
        public static int tm_search_act_view_more_rct_algo_featured = 2130838141;
        public static int tm_search_act_view_more_rct_algo_hot = 2130838142;
        public static int tm_search_act_view_more_rct_algo_new = 2130838143;
        public static int tm_search_act_view_more_rct_algo_sale = 2130838144;
        public static int tm_search_act_view_more_rct_seller_new = 2130838145;
        public static int tm_search_act_view_more_rct_seller_normal = 2130838146;
        public static int tm_search_act_view_type_algo_featured = 2130838147;
        public static int tm_search_act_view_type_algo_hot = 2130838148;
        public static int tm_search_act_view_type_algo_new = 2130838149;
        public static int tm_search_act_view_type_algo_sale = 2130838150;
        public static int tm_search_act_view_type_seller_new = 2130838151;
        public static int tm_search_act_view_type_seller_normal = 2130838152;
        public static int tm_search_actionbar_acmosphere_background = 2130838153;
        public static int tm_search_bar_bg_selector_like_actionbar = 1912733813;
        public static int tm_search_bar_clear_input = 1912733814;
        public static int tm_search_bar_segmentation = 1912733815;
        public static int tm_search_bg_money_nor = 1912733816;
        public static int tm_search_bg_money_pre = 1912733817;
        public static int tm_search_bg_round_shape = 1912733818;
        public static int tm_search_blue_corner_bg = 2130838154;
        public static int tm_search_btn_gri_bg = 1912733820;
        public static int tm_search_btn_gri_bg_nor = 1912733821;
        public static int tm_search_btn_gri_bg_pre = 1912733822;
        public static int tm_search_btn_menu_item_press = 1912733823;
        public static int tm_search_btn_prepay_money_selector = 1912733824;
        public static int tm_search_btn_red_bg = 1912733825;
        public static int tm_search_btn_red_bg_nor = 1912733826;
        public static int tm_search_btn_red_bg_pre = 1912733827;
        public static int tm_search_btn_white_bg = 1912733828;
        public static int tm_search_btn_white_bg_nor = 1912733829;
        public static int tm_search_btn_white_bg_pre = 1912733830;
        public static int tm_search_button_gray = 1912733831;
        public static int tm_search_component_grid_dynamic_placeholder = 2130838155;
        public static int tm_search_component_inset_background = 1912733833;
        public static int tm_search_component_list_dynamic_placeholder = 2130838156;
        public static int tm_search_component_right_arrow = 2130838157;
        public static int tm_search_component_right_arrow_666666 = 2130838158;
        public static int tm_search_component_wangwang_icon = 2130838159;
        public static int tm_search_del = 2130838269;
        public static int tm_search_delete_icon = 1912733839;
        public static int tm_search_filter_brand_bg_highlight = 2130838160;
        public static int tm_search_filter_brand_bg_normal = 2130838161;
        public static int tm_search_filter_confirm_button_bg = 1912733842;
        public static int tm_search_filter_highlight_bg_new = 1912733843;
        public static int tm_search_filter_highlight_cat_bg = 2130838162;
        public static int tm_search_filter_highlight_price_number = 2130838163;
        public static int tm_search_filter_highlight_price_persent = 2130838164;
        public static int tm_search_filter_icon_down = 2130838165;
        public static int tm_search_filter_icon_up = 2130838166;
        public static int tm_search_filter_normal_bg_new = 1912733849;
        public static int tm_search_filter_normal_cat_bg = 2130838167;
        public static int tm_search_filter_normal_price_number = 2130838168;
        public static int tm_search_filter_normal_price_persent = 2130838169;
        public static int tm_search_filter_slide_mask_tip = 2130838170;
        public static int tm_search_filter_userloc_checked = 2130838171;
        public static int tm_search_filter_userloc_normal = 2130838172;
        public static int tm_search_footer_selector = 2130838233;
        public static int tm_search_foretao_popupwindow_border = 1912733857;
        public static int tm_search_full_link_claw = 1912733858;
        public static int tm_search_full_link_feedback_hint = 1912733859;
        public static int tm_search_full_link_item_bg = 1912733860;
        public static int tm_search_full_link_item_just_plus_bg = 1912733861;
        public static int tm_search_full_link_item_minus_bg = 1912733862;
        public static int tm_search_full_link_item_plus_bg = 1912733863;
        public static int tm_search_full_link_label_text_bg = 1912733864;
        public static int tm_search_full_link_label_text_color = 1912733865;
        public static int tm_search_full_link_long_press_hint = 1912733866;
        public static int tm_search_full_link_minus_bg = 1912733867;
        public static int tm_search_full_link_minus_text_color = 1912733868;
        public static int tm_search_full_link_plus_bg = 1912733869;
        public static int tm_search_full_link_plus_text_color = 1912733870;
        public static int tm_search_full_link_toast_bg = 1912733871;
        public static int tm_search_grey_rect = 1912733872;
        public static int tm_search_head_input_bar_bg = 1912733873;
        public static int tm_search_hint_click_to_refresh_icon = 1912733874;
        public static int tm_search_hint_press_selector = 1912733875;
        public static int tm_search_hint_prompt_to_login_bg = 1912733876;
        public static int tm_search_hint_relation_fragment_magic_item_bg = 1912733877;
        public static int tm_search_hot_navigation_item_style = 1912733878;
        public static int tm_search_icon_arrowdown = 1912733879;
        public static int tm_search_icon_bar_refresh = 1912733880;
        public static int tm_search_icon_bar_refresh_loading = 1912733881;
        public static int tm_search_icon_rate_smal_full = 1912733882;
        public static int tm_search_icon_rate_small_empty = 1912733883;
        public static int tm_search_icon_rating_empty = 1912733884;
        public static int tm_search_icon_rating_full = 1912733885;
        public static int tm_search_icon_shop_star = 1912733886;
        public static int tm_search_icon_shop_star_no = 1912733887;
        public static int tm_search_img_res_rating_bar_flat_middle = 1912733888;
        public static int tm_search_img_res_rating_bar_flat_small = 1912733889;
        public static int tm_search_in_real_time_icon = 1912733890;
        public static int tm_search_input_bg_new = 1912733891;
        public static int tm_search_input_tag_style = 1912733892;
        public static int tm_search_item_bg = 1912733893;
        public static int tm_search_item_dsr_above_bg = 2130838173;
        public static int tm_search_item_dsr_below_bg = 2130838174;
        public static int tm_search_item_dsr_normal_bg = 2130838175;
        public static int tm_search_item_location_icon = 2130838176;
        public static int tm_search_left_triangle_color_333333 = 1912733898;
        public static int tm_search_listview_padding9_divider = 1912733899;
        public static int tm_search_listview_suggest_divider = 1912733900;
        public static int tm_search_location_icon = 1912733901;
        public static int tm_search_location_indexer_overlay_style = 1912733902;
        public static int tm_search_menu_cart = 1912733903;
        public static int tm_search_menu_item_bg = 1912733904;
        public static int tm_search_menu_like = 1912733905;
        public static int tm_search_menu_login = 1912733906;
        public static int tm_search_menu_setting = 1912733907;
        public static int tm_search_minisite_arror = 1912733908;
        public static int tm_search_new_tips_bg = 1912733909;
        public static int tm_search_no_or_less_result_label = 2130838177;
        public static int tm_search_no_or_less_result_maotou = 1912733911;
        public static int tm_search_no_or_less_result_spell_check_label = 1912733912;
        public static int tm_search_pagenum_left = 1912733913;
        public static int tm_search_pailitao_bg = 1912733914;
        public static int tm_search_popupwindow_bubble_top = 1912733915;
        public static int tm_search_price_range_selected = 1912733916;
        public static int tm_search_progress_small_scanner = 1912733917;
        public static int tm_search_progress_white_16 = 1912733918;
        public static int tm_search_ratingbar_drawable = 1912733919;
        public static int tm_search_recommend_word_bg = 1912733920;
        public static int tm_search_red_button_bg_nor = 1912733921;
        public static int tm_search_red_button_bg_press = 1912733922;
        public static int tm_search_red_corner_bg = 2130838178;
        public static int tm_search_red_oval_bg = 2130838179;
        public static int tm_search_shop_blue_arrow_horizon = 2130838180;
        public static int tm_search_shop_green_arrow_down = 2130838181;
        public static int tm_search_shop_header_bg = 1912733927;
        public static int tm_search_shop_items_bg = 1912733928;
        public static int tm_search_shop_red_arrow_up = 2130838182;
        public static int tm_search_size_persional_cat_header = 1912733930;
        public static int tm_search_size_persional_edit_pen_icon = 1912733931;
        public static int tm_search_size_persional_guide = 1912733932;
        public static int tm_search_size_persional_sku_suggest_icon = 1912733933;
        public static int tm_search_size_persional_suggest_prefix = 1912733934;
        public static int tm_search_size_persional_suggest_suffix = 1912733935;
        public static int tm_search_size_persional_unenabled_btn = 1912733936;
        public static int tm_search_size_persional_unenabled_text = 1912733937;
        public static int tm_search_size_personal_edit_rct = 1912733938;
        public static int tm_search_size_personal_sku_suggest_rct = 1912733939;
        public static int tm_search_size_rect = 1912733940;
        public static int tm_search_sku_selected_foreground_style = 2130838183;
        public static int tm_search_sku_selected_foreground_style_botton = 1912733942;
        public static int tm_search_sku_selected_style = 2130838184;
        public static int tm_search_sku_selected_style_button = 1912733944;
        public static int tm_search_spu_selected_foreground_style_typeword = 1912733945;
        public static int tm_search_spu_selected_style = 1912733946;
        public static int tm_search_subcrible_rect = 1912733947;
        public static int tm_search_subcrible_swapcard_rect = 1912733948;
        public static int tm_search_subscribe_all_icon = 1912733949;
        public static int tm_search_subscribe_icon = 1912733950;
        public static int tm_search_tab_radio_style = 1912733951;
        public static int tm_search_tab_selector = 1912733952;
        public static int tm_search_title_price_range_item_shape_highlight = 2130838185;
        public static int tm_search_title_price_range_item_shape_selector = 2130838186;
        public static int tm_search_video_play_icon = 1912733955;
        public static int tm_search_voice_cancel = 2130838187;
        public static int tm_search_voice_dialog = 1912733957;
        public static int tm_search_voice_recorder = 2130838188;
        public static int tm_search_voice_recorder_small = 1912733959;
        public static int tm_search_wangxin_time_bg = 1912733960;
        public static int tm_search_weapp_more_params = 2130838189;
        public static int tm_search_weapp_moreparam_return = 2130838190;
        public static int tm_search_weapp_newtrendact_findmorebtn = 2130838191;
        public static int tm_search_weapp_newtrendact_mask = 2130838192;
        public static int tm_search_weapp_newtrendact_mask_waterflow = 2130838193;
        public static int tm_search_white = 2130838194;
        public static int tm_search_widget_cat1 = 1912733967;
        public static int tm_tab_bar_indicator = 2130838270;
        public static int tm_white = 1912733969;
        public static int tmall_icon_wait = 2130838271;
        public static int transparent = 1912733971;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tm_activity_hot = 2130838095;
        public static int tm_activity_new = 2130838096;
        public static int tm_activity_sale = 2130838097;
        public static int tm_bg_frame_nor = 2130838098;
        public static int tm_bg_frame_press = 2130838099;
        public static int tm_brand_new = 2130838100;
        public static int tm_flag_hot = 2130838101;
        public static int tm_flag_new = 2130838102;
        public static int tm_icon_big_picture = 2130838103;
        public static int tm_mother_baby_boy = 2130838104;
        public static int tm_mother_baby_girl = 2130838105;
        public static int tm_phone_price = 2130838106;
        public static int tm_search_result_price_down = 2130838107;
        public static int tmall_button_arrow_down = 2130838108;
        public static int tmall_detail_icon_comment = 2130838109;
        public static int tmall_detail_icon_list = 2130838110;
        public static int tmall_detail_icon_pic = 2130838111;
    }

    public static final class dimen {
        public static int TMDialogBase_margin = 1913061445;
        public static int TMDialogBase_titleHeight = 1913061446;
        public static int TMDialog_buttonMargin = 1913061444;
        public static int TMDialog_contentWidth = 1913061447;
        public static int TMDialog_minHeight = 1913061443;
        public static int TMDialog_minWidth = 2131166115;
        public static int TMToast_MinHeight = 1913061780;
        public static int TMToast_MinWidth = 1913061779;
        public static int TMToast_iconMargin = 1913061778;
        public static int TMToast_mediumFontSize = 1913061783;
        public static int TMToast_msgMargin = 1913061781;
        public static int TMToast_msgMarginRight = 1913061782;
        public static int TMToast_y_offset = 2131166147;
        public static int TS_0 = 2131230927;
        public static int TS_1 = 2131230928;
        public static int TS_10 = 2131230937;
        public static int TS_2 = 2131230929;
        public static int TS_3 = 2131230930;
        public static int TS_4 = 2131230931;
        public static int TS_5 = 2131230932;
        public static int TS_6 = 2131230933;
        public static int TS_7 = 2131230934;
        public static int TS_8 = 2131230935;
        public static int TS_9 = 2131230936;
        public static int abc_action_bar_bottom_divider_height = 2131231084;
        public static int abc_action_bar_content_inset_material = 2131231029;
        public static int abc_action_bar_default_height = 2131231073;
        public static int abc_action_bar_default_height_material = 2131231026;
        public static int abc_action_bar_default_padding_end_material = 2131231028;
        public static int abc_action_bar_default_padding_start_material = 2131231027;
        public static int abc_action_bar_icon_vertical_padding = 2131231074;
        public static int abc_action_bar_icon_vertical_padding_material = 2131231030;
        public static int abc_action_bar_overflow_padding_end_material = 2131231035;
        public static int abc_action_bar_overflow_padding_start_material = 2131231034;
        public static int abc_action_bar_progress_bar_size = 2131230994;
        public static int abc_action_bar_stacked_max_height = 2131230993;
        public static int abc_action_bar_stacked_tab_max_width = 2131230992;
        public static int abc_action_bar_subtitle_bottom_margin = 2131231078;
        public static int abc_action_bar_subtitle_bottom_margin_material = 2131231032;
        public static int abc_action_bar_subtitle_text_size = 2131231076;
        public static int abc_action_bar_subtitle_top_margin = 2131231077;
        public static int abc_action_bar_subtitle_top_margin_material = 2131231031;
        public static int abc_action_bar_title_text_size = 2131231075;
        public static int abc_action_button_min_height_material = 2131231038;
        public static int abc_action_button_min_width = 2131231079;
        public static int abc_action_button_min_width_material = 2131231037;
        public static int abc_action_button_min_width_overflow_material = 2131231036;
        public static int abc_alert_dialog_button_bar_height = 2131231018;
        public static int abc_button_inset_horizontal_material = 2131231006;
        public static int abc_button_inset_vertical_material = 2131231005;
        public static int abc_button_padding_horizontal_material = 2131231008;
        public static int abc_button_padding_vertical_material = 2131231007;
        public static int abc_config_prefDialogWidth = 2131230991;
        public static int abc_control_corner_material = 2131231011;
        public static int abc_control_inset_material = 2131231009;
        public static int abc_control_padding_material = 2131231010;
        public static int abc_dialog_fixed_height_major = 2131231003;
        public static int abc_dialog_fixed_height_minor = 2131231004;
        public static int abc_dialog_fixed_width_major = 2131231001;
        public static int abc_dialog_fixed_width_minor = 2131231002;
        public static int abc_dialog_list_padding_vertical_material = 2131231019;
        public static int abc_dialog_min_width_major = 2131231021;
        public static int abc_dialog_min_width_minor = 2131231022;
        public static int abc_dialog_padding_material = 2131231016;
        public static int abc_dialog_padding_top_material = 2131231017;
        public static int abc_disabled_alpha_material_dark = 2131231058;
        public static int abc_disabled_alpha_material_light = 2131231057;
        public static int abc_dropdown_min_width = 2131231082;
        public static int abc_dropdownitem_icon_width = 2131231000;
        public static int abc_dropdownitem_text_padding_left = 2131230998;
        public static int abc_dropdownitem_text_padding_right = 2131230999;
        public static int abc_edit_text_inset_bottom_material = 2131231014;
        public static int abc_edit_text_inset_horizontal_material = 2131231012;
        public static int abc_edit_text_inset_top_material = 2131231013;
        public static int abc_floating_window_z = 2131231056;
        public static int abc_list_item_padding_horizontal_material = 2131231033;
        public static int abc_over_flow_tip_height = 2131231081;
        public static int abc_over_flow_tip_width = 2131231080;
        public static int abc_panel_menu_list_width = 2131230995;
        public static int abc_search_view_preferred_width = 2131230997;
        public static int abc_search_view_text_min_width = 2131230996;
        public static int abc_seekbar_track_background_height_material = 2131231059;
        public static int abc_seekbar_track_progress_height_material = 2131231060;
        public static int abc_select_dialog_padding_start_material = 2131231020;
        public static int abc_switch_padding = 2131231015;
        public static int abc_text_size_body_1_material = 2131231050;
        public static int abc_text_size_body_2_material = 2131231049;
        public static int abc_text_size_button_material = 2131231052;
        public static int abc_text_size_caption_material = 2131231051;
        public static int abc_text_size_display_1_material = 2131231042;
        public static int abc_text_size_display_2_material = 2131231041;
        public static int abc_text_size_display_3_material = 2131231040;
        public static int abc_text_size_display_4_material = 2131231039;
        public static int abc_text_size_headline_material = 2131231043;
        public static int abc_text_size_large_material = 2131231053;
        public static int abc_text_size_medium_material = 2131231054;
        public static int abc_text_size_menu_material = 2131231048;
        public static int abc_text_size_small_material = 2131231055;
        public static int abc_text_size_subhead_material = 2131231045;
        public static int abc_text_size_subtitle_material_toolbar = 2131231047;
        public static int abc_text_size_title_material = 2131231044;
        public static int abc_text_size_title_material_toolbar = 2131231046;
        public static int action_dot_num_bg_radius = 2131231072;
        public static int action_dot_num_line_width = 2131231071;
        public static int action_dot_num_margin_right = 2131231068;
        public static int action_dot_num_margin_top = 2131231070;
        public static int action_dot_num_radius = 2131231065;
        public static int action_dot_only_margin_top = 2131231069;
        public static int action_dot_only_radius = 2131231064;
        public static int action_icon_padding = 2131231062;
        public static int action_icon_size = 2131231061;
        public static int action_num_size = 2131231063;
        public static int action_three_num_width = 2131231067;
        public static int action_two_num_width = 2131231066;
        public static int activity_horizontal_margin = 2131230720;
        public static int activity_vertical_margin = 2131230721;
        public static int app_defaultsize_h = 2131230941;
        public static int app_defaultsize_w = 2131230940;
        public static int app_minimumsize_h = 2131230943;
        public static int app_minimumsize_w = 2131230942;
        public static int bs_grid_bottom_padding = 2131230722;
        public static int bs_grid_left_padding = 2131230723;
        public static int bs_grid_right_padding = 2131230724;
        public static int bs_grid_top_padding = 2131230725;
        public static int button_height = 2131230846;
        public static int button_panel_min_height = 2131230900;
        public static int button_width = 2131230845;
        public static int count_down_field_sep = 2131230956;
        public static int count_down_view_height = 2131230950;
        public static int curr_type_padding_left = 2131230834;
        public static int default_circle_indicator_radius = 2131230963;
        public static int default_circle_indicator_stroke_width = 2131230964;
        public static int default_line_indicator_gap_width = 2131230966;
        public static int default_line_indicator_line_width = 2131230965;
        public static int default_line_indicator_stroke_width = 2131230967;
        public static int default_text_size_big = 1913061416;
        public static int default_text_size_huge = 1913061419;
        public static int default_text_size_huge_ex = 1913061420;
        public static int default_text_size_large = 1913061388;
        public static int default_text_size_large_ex = 1913061417;
        public static int default_text_size_middle = 1913061386;
        public static int default_text_size_middle_middle_ex = 1913061387;
        public static int default_text_size_middle_small = 2131166138;
        public static int default_text_size_middle_small_ex = 1913061385;
        public static int default_text_size_mini = 1913061381;
        public static int default_text_size_mini_ex = 1913061415;
        public static int default_text_size_small = 1913061382;
        public static int default_text_size_small_ex = 1913061383;
        public static int default_text_size_very_huge = 1913061421;
        public static int default_text_size_very_huge2 = 1913061422;
        public static int default_text_size_very_mini = 1913061414;
        public static int default_text_size_xlarge = 1913061418;
        public static int default_title_indicator_clip_padding = 2131230968;
        public static int default_title_indicator_footer_indicator_height = 2131230970;
        public static int default_title_indicator_footer_indicator_underline_padding = 2131230971;
        public static int default_title_indicator_footer_line_height = 2131230969;
        public static int default_title_indicator_footer_padding = 2131230972;
        public static int default_title_indicator_text_size = 2131230973;
        public static int default_title_indicator_title_padding = 2131230974;
        public static int default_title_indicator_top_padding = 2131230975;
        public static int design_appbar_elevation = 2131231094;
        public static int design_fab_border_width = 2131231095;
        public static int design_fab_content_size = 2131231096;
        public static int design_fab_elevation = 2131231097;
        public static int design_fab_size_mini = 2131231098;
        public static int design_fab_size_normal = 2131231099;
        public static int design_fab_translation_z_pressed = 2131231100;
        public static int design_navigation_elevation = 2131231101;
        public static int design_navigation_icon_padding = 2131231102;
        public static int design_navigation_icon_size = 2131231103;
        public static int design_navigation_max_width = 2131231104;
        public static int design_navigation_padding_bottom = 2131231105;
        public static int design_navigation_padding_top_default = 2131231093;
        public static int design_navigation_separator_vertical_padding = 2131231106;
        public static int design_snackbar_action_inline_max_width = 2131231086;
        public static int design_snackbar_background_corner_radius = 2131231087;
        public static int design_snackbar_elevation = 2131231107;
        public static int design_snackbar_extra_spacing_horizontal = 2131231088;
        public static int design_snackbar_max_width = 2131231089;
        public static int design_snackbar_min_width = 2131231090;
        public static int design_snackbar_padding_horizontal = 2131231108;
        public static int design_snackbar_padding_vertical = 2131231109;
        public static int design_snackbar_padding_vertical_2lines = 2131231091;
        public static int design_snackbar_text_size = 2131231110;
        public static int design_tab_max_width = 2131231111;
        public static int design_tab_scrollable_min_width = 2131231092;
        public static int design_tab_text_size = 2131231112;
        public static int design_tab_text_size_2line = 2131231113;
        public static int dialog_margin = 2131230836;
        public static int dialog_spen_btn_height = 2131230945;
        public static int dialog_spen_btn_width = 2131230944;
        public static int dialog_spen_image_width = 2131230946;
        public static int dimen_height_fourty_four = 2131230821;
        public static int dimen_height_thirty = 2131230818;
        public static int dimen_height_thirty_eight = 2131230820;
        public static int dimen_height_thirty_six = 2131230819;
        public static int dimen_height_twenty_six = 2131230817;
        public static int dimen_item_height = 2131230822;
        public static int slidingmenu_offset = 2131230823;
        public static int slidingmenu_secondary_offset = 2131230824;
        public static int disabled_alpha_material_dark = 2131230987;
        public static int disabled_alpha_material_light = 2131230986;
        public static int down_layout_padding_bottom = 2131230895;
        public static int down_layout_padding_left = 2131230892;
        public static int down_layout_padding_right = 2131230893;
        public static int down_layout_padding_top = 2131230894;
        public static int file_mime_icon_dimen = 2131230913;
        public static int filechooser_panel_margintop = 2131230829;
        public static int flist_framelayout_height = 2131230855;
        public static int flist_grid_columnwidth = 2131230856;
        public static int flist_grid_verticalspacing = 2131230857;
        public static int flist_layout_height = 2131230853;
        public static int flist_layout_padding = 2131230854;
        public static int fm_hot_pic_width_height = 1913061682;
        public static int fm_hot_white_bottom_height = 1913061683;
        public static int folder_icon_dimen = 2131230852;
        public static int grid_icon_dimen = 2131230866;
        public static int grid_layout_margin_left = 2131230862;
        public static int grid_layout_margin_right = 2131230863;
        public static int grid_ticker_dimen = 2131230867;
        public static int highlight_alpha_material_colored = 2131230990;
        public static int highlight_alpha_material_dark = 2131230989;
        public static int highlight_alpha_material_light = 2131230988;
        public static int homePageCardImageRadius = 2131230827;
        public static int homesync_layout_height = 2131230828;
        public static int info_icon_dimen = 2131230841;
        public static int inner_mui_f24 = 2131166176;
        public static int inner_mui_m1 = 1913061721;
        public static int inner_mui_m14 = 2131166177;
        public static int inner_mui_m27 = 1913061722;
        public static int inner_mui_m32 = 1913061723;
        public static int inner_mui_m33 = 1913061724;
        public static int item_name_padding_left = 2131230842;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131231085;
        public static int ju_text_marginTop = 2131230977;
        public static int ju_text_size_xsmall = 2131230976;
        public static int layout_padding_bottom = 2131230840;
        public static int layout_padding_left = 2131230837;
        public static int layout_padding_right = 2131230838;
        public static int layout_padding_top = 2131230839;
        public static int limit_btn_height = 2131230958;
        public static int limit_btn_width = 2131230957;
        public static int lin_layout1_padd_left = 2131230909;
        public static int lin_layout_padding_left = 2131230901;
        public static int lin_layout_padding_right = 2131230902;
        public static int lin_layout_padding_top = 2131230903;
        public static int lin_layout_prog_padding_bottom = 2131230918;
        public static int lin_layout_prog_padding_left = 2131230915;
        public static int lin_layout_prog_padding_right = 2131230916;
        public static int lin_layout_prog_padding_top = 2131230917;
        public static int list_icon_dimen = 2131230849;
        public static int list_layout_margin_left = 2131230850;
        public static int list_layout_margin_right = 2131230851;
        public static int list_menu_num_label_width = 2131231083;
        public static int list_padding = 2131230825;
        public static int list_ticker_dimen = 2131230848;
        public static int login_big_size = 2131230939;
        public static int login_new_member_height = 2131230985;
        public static int login_small_size = 2131230938;
        public static int margin = 2131230847;
        public static int mc_button_margin = 2131230861;
        public static int mc_button_width = 2131230860;
        public static int mc_download_icon_dimen = 2131230869;
        public static int mc_download_minheight = 2131230868;
        public static int mc_download_title_height = 2131230870;
        public static int mc_intro_padding_left = 2131230882;
        public static int mc_intro_padding_right = 2131230883;
        public static int mc_intro_space_holder_1 = 2131230879;
        public static int mc_intro_space_holder_2 = 2131230880;
        public static int mc_intro_space_holder_3 = 2131230881;
        public static int mc_tmp_info_margin_left = 2131230871;
        public static int mc_tmp_info_margin_right = 2131230872;
        public static int mc_tmp_info_padding_bottom = 2131230874;
        public static int mc_tmp_info_padding_top = 2131230873;
        public static int mc_tmp_progbar_margin_left = 2131230875;
        public static int mc_tmp_progbar_margin_right = 2131230876;
        public static int mc_tmp_progbar_padding_bottom = 2131230878;
        public static int mc_tmp_progbar_padding_top = 2131230877;
        public static int movecancel_button_margin = 2131230832;
        public static int movecancel_button_width = 2131230831;
        public static int mui_actionbar_height = 1913061685;
        public static int mui_f10 = 2131166178;
        public static int mui_f10_dp = 1913061711;
        public static int mui_f11 = 1913061700;
        public static int mui_f11_dp = 1913061712;
        public static int mui_f12 = 2131166179;
        public static int mui_f12_dp = 1913061713;
        public static int mui_f13 = 1913061702;
        public static int mui_f13_dp = 1913061714;
        public static int mui_f14 = 1913061703;
        public static int mui_f14_dp = 1913061715;
        public static int mui_f15 = 1913061704;
        public static int mui_f15_dp = 1913061716;
        public static int mui_f16 = 2131166180;
        public static int mui_f16_dp = 1913061717;
        public static int mui_f17 = 1913061706;
        public static int mui_f17_dp = 1913061718;
        public static int mui_f18 = 2131166181;
        public static int mui_f18_dp = 1913061719;
        public static int mui_f20 = 1913061709;
        public static int mui_f24 = 1913061708;
        public static int mui_f9 = 1913061698;
        public static int mui_f9_dp = 1913061710;
        public static int mui_m0 = 1913061686;
        public static int mui_m01 = 1913061687;
        public static int mui_m1 = 1913061688;
        public static int mui_m2 = 1913061689;
        public static int mui_m3 = 1913061690;
        public static int mui_m_padding = 1913061691;
        public static int mui_page_padding = 1913061692;
        public static int mui_scroll_tab_arrow_width = 1913061694;
        public static int mui_scroll_tab_bar_height = 1913061693;
        public static int mui_scroll_tab_text_margin = 1913061695;
        public static int mui_scroll_tab_text_padding = 1913061696;
        public static int mui_scroll_tab_base_cursor_width = 1913061697;
        public static int mui_tab_btn_height = 1913061684;
        public static int multi_button_margin = 2131230859;
        public static int multi_button_width = 2131230858;
        public static int new_server_margin = 2131230922;
        public static int notification_large_icon_height = 2131231024;
        public static int notification_large_icon_width = 2131231023;
        public static int notification_margin = 2131230984;
        public static int notification_subtext_size = 2131231025;
        public static int notify_ll_width = 2131230885;
        public static int notify_padding_top = 2131230888;
        public static int notify_progress_text_padding_left = 2131230887;
        public static int notify_rl_padding_left = 2131230884;
        public static int notify_text_padding_left = 2131230886;
        public static int pend_layout_padding_bottom = 2131230908;
        public static int pend_layout_padding_left = 2131230905;
        public static int pend_layout_padding_right = 2131230906;
        public static int pend_layout_padding_top = 2131230907;
        public static int percent_bar_bg_height = 2131230952;
        public static int percent_bar_height = 2131230951;
        public static int price_seekbar_font_size = 2131230815;
        public static int price_seekbar_text_bottom_margin = 2131230816;
        public static int prog_bar_padding_left = 2131230890;
        public static int prog_bar_padding_right = 2131230891;
        public static int prog_bar_width_notify = 2131230889;
        public static int prog_bar_width_result = 2131230920;
        public static int prog_button_width = 2131230919;
        public static int progress_font_size = 2131230814;
        public static int reauth_text_view_margin = 2131230921;
        public static int recomment_iteminfo_area_height = 2131230959;
        public static int recomment_iteminfo_reason_height = 2131230960;
        public static int recomment_iteminfo_reason_pic_height = 2131230961;
        public static int recomment_pictitle_pic_height = 2131230962;
        public static int rel_layout_height = 2131230865;
        public static int rel_layout_type_padding_left = 2131230833;
        public static int rel_layout_width = 2131230864;
        public static int result_text_padding_left = 2131230898;
        public static int result_text_padding_right = 2131230899;
        public static int result_text_padding_top = 2131230897;
        public static int separator_height = 2131230843;
        public static int separator_margin = 2131230844;
        public static int shadow_width = 2131230826;
        public static int smallscreen_tm_largeFontSize = 1913061441;
        public static int smallscreen_tm_superHugeFontSize = 1913061440;
        public static int smallscreen_tm_superLargeFontSize = 1913061413;
        public static int smallscreen_tm_superLargePlusFontSize = 1913061412;
        public static int snap_item_img_height = 2131230949;
        public static int snap_item_img_width = 2131230948;
        public static int snap_up_group_end_time_size = 2131230955;
        public static int snap_up_group_padding = 2131230953;
        public static int snap_up_group_title_height = 2131230947;
        public static int snap_up_group_title_size = 2131230954;
        public static int spacer_width = 2131230904;
        public static int standard_width0 = 2131166139;
        public static int standard_width1 = 1913061391;
        public static int standard_width10 = 1913061400;
        public static int standard_width11 = 1913061423;
        public static int standard_width12 = 1913061401;
        public static int standard_width13 = 1913061402;
        public static int standard_width14 = 1913061424;
        public static int standard_width15 = 1913061403;
        public static int standard_width16 = 1913061425;
        public static int standard_width17 = 1913061404;
        public static int standard_width18 = 1913061405;
        public static int standard_width19 = 1913061406;
        public static int standard_width2 = 2131166140;
        public static int standard_width20 = 1913061426;
        public static int standard_width21 = 1913061427;
        public static int standard_width22 = 1913061428;
        public static int standard_width23 = 1913061429;
        public static int standard_width24 = 1913061407;
        public static int standard_width25 = 1913061430;
        public static int standard_width26 = 1913061431;
        public static int standard_width27 = 1913061408;
        public static int standard_width28 = 1913061432;
        public static int standard_width29 = 1913061433;
        public static int standard_width3 = 2131166141;
        public static int standard_width30 = 1913061434;
        public static int standard_width31 = 1913061435;
        public static int standard_width32 = 1913061436;
        public static int standard_width33 = 1913061437;
        public static int standard_width34 = 1913061438;
        public static int standard_width35 = 1913061439;
        public static int standard_width36 = 1913061409;
        public static int standard_width4 = 2131166142;
        public static int standard_width5 = 2131166143;
        public static int standard_width6 = 2131166144;
        public static int standard_width7 = 2131166145;
        public static int standard_width8 = 1913061398;
        public static int standard_width9 = 1913061399;
        public static int standard_width_one_dp = 2131166146;
        public static int tab_indicator_width = 1913061411;
        public static int tab_marsk_height = 1913061410;
        public static int textview_height = 2131230896;
        public static int textview_padding_left = 2131230911;
        public static int textview_padding_right = 2131230912;
        public static int textview_padding_top = 2131230910;
        public static int tf_spec_font_1 = 2131230978;
        public static int tf_spec_font_2 = 2131230979;
        public static int tf_spec_font_3 = 2131230980;
        public static int tf_spec_font_4 = 2131230981;
        public static int tf_spec_font_5 = 2131230982;
        public static int tf_spec_font_6 = 2131230983;
        public static int tm_actionbar_button_item_width = 2131166116;
        public static int tm_actionbar_height = 2131166117;
        public static int tm_actionbar_item_width = 2131166119;
        public static int tm_actionbar_more_textsize = 2131166123;
        public static int tm_actionbar_progress_width = 2131166124;
        public static int tm_app_recommend_width = 1913061614;
        public static int tm_attention_brand_horizontalspacing = 1913061584;
        public static int tm_attention_brand_icon_height = 1913061581;
        public static int tm_attention_brand_icon_paddingBottom = 1913061583;
        public static int tm_attention_brand_icon_width = 1913061582;
        public static int tm_banner_search_bc_height = 1913061468;
        public static int tm_brand_day_calendar_height = 1913061523;
        public static int tm_brand_day_cell_height = 1913061524;
        public static int tm_brand_day_logo_height_down = 1913061578;
        public static int tm_brand_day_logo_height_up = 1913061577;
        public static int tm_brand_day_logo_width = 1913061576;
        public static int tm_brand_detail_coupon_height = 1913061610;
        public static int tm_brand_detail_icon_height = 1913061525;
        public static int tm_brand_detail_top_pic_height = 1913061526;
        public static int tm_brand_grid_log_height = 1913061579;
        public static int tm_brand_grid_logo_height = 1913061681;
        public static int tm_brand_grid_pic_height = 1913061527;
        public static int tm_cart_icon_height = 1913061596;
        public static int tm_cart_pay_bt_width = 1913061598;
        public static int tm_cart_shop_height = 1913061597;
        public static int tm_category_2_pic_height = 1913061516;
        public static int tm_category_group_item_height = 1913061561;
        public static int tm_category_group_item_icon_width = 1913061562;
        public static int tm_category_main_search_height = 2131166161;
        public static int tm_channel_cell_height = 1913061466;
        public static int tm_channel_head_height = 1913061469;
        public static int tm_channel_icon_height = 1913061534;
        public static int tm_channel_list_item_margin = 1913061570;
        public static int tm_channel_tip_height = 1913061572;
        public static int tm_channel_tip_width = 1913061571;
        public static int tm_common_mask_height = 1913061658;
        public static int tm_coupon_ist_tab_height = 1913061608;
        public static int tm_coupon_list_item_height = 1913061609;
        public static int tm_default_text_size_big = 2131166125;
        public static int tm_default_text_size_huge = 2131166166;
        public static int tm_default_text_size_huge_ex = 2131166167;
        public static int tm_default_text_size_large = 2131166168;
        public static int tm_default_text_size_large_ex = 1913061474;
        public static int tm_default_text_size_middle = 1913061453;
        public static int tm_default_text_size_middle_middle_ex = 2131166182;
        public static int tm_default_text_size_middle_small = 2131166169;
        public static int tm_default_text_size_middle_small_ex = 1913061452;
        public static int tm_default_text_size_mini = 1913061471;
        public static int tm_default_text_size_mini_ex = 1913061448;
        public static int tm_default_text_size_small = 2131166126;
        public static int tm_default_text_size_small_ex = 1913061450;
        public static int tm_default_text_size_very_huge = 1913061477;
        public static int tm_default_text_size_very_huge2 = 1913061478;
        public static int tm_default_text_size_very_mini = 1913061470;
        public static int tm_default_text_size_xlarge = 1913061455;
        public static int tm_detail_item_btn_height = 1913061680;
        public static int tm_detail_like_icon_width = 1913061588;
        public static int tm_detail_price_info_width = 1913061566;
        public static int tm_detail_tab_pic_height = 1913061517;
        public static int tm_details_cart_height = 1913061567;
        public static int tm_details_cart_padding = 1913061568;
        public static int tm_egg_bt_height = 1913061640;
        public static int tm_egg_bt_margin = 1913061643;
        public static int tm_egg_bt_width = 1913061639;
        public static int tm_egg_dialog_content_max_width = 1913061642;
        public static int tm_egg_dialog_vertical_padding = 1913061645;
        public static int tm_egg_dialog_vertical_padding_big = 1913061646;
        public static int tm_egg_dialog_width = 1913061641;
        public static int tm_egg_height = 1913061638;
        public static int tm_egg_star_width = 1913061644;
        public static int tm_egg_width = 1913061637;
        public static int tm_empty_icon_height = 1913061679;
        public static int tm_evalution_level_icon_width = 1913061569;
        public static int tm_feed_list_action_width = 1913061657;
        public static int tm_feed_list_avater_width = 1913061656;
        public static int tm_fm_categroy_icon_width_height = 1913061531;
        public static int tm_fm_finder_cover_big_width_height = 1913061615;
        public static int tm_fm_finder_cover_small_width_height = 1913061616;
        public static int tm_fm_hot_pic_margin_top = 1913061528;
        public static int tm_fm_hot_pic_width_height = 1913061529;
        public static int tm_fm_hot_white_bottom_height = 1913061530;
        public static int tm_fm_item_bt_height = 1913061629;
        public static int tm_fm_item_bt_icon_margin = 1913061630;
        public static int tm_fm_item_bt_icon_width = 1913061631;
        public static int tm_fm_item_list_icon_padding = 2131166162;
        public static int tm_fm_item_list_padding = 2131166163;
        public static int tm_fm_tab_height = 1913061617;
        public static int tm_fm_theme_attention_icon_width = 1913061626;
        public static int tm_fm_theme_header_icon_padding = 1913061621;
        public static int tm_fm_theme_recommend_margin_inner = 2131166165;
        public static int tm_fm_theme_shop_attention_width = 1913061624;
        public static int tm_fm_theme_shop_header_height = 1913061623;
        public static int tm_fm_theme_shop_icon_width = 1913061622;
        public static int tm_fm_title_bt_width = 1913061632;
        public static int tm_fm_title_padding = 1913061633;
        public static int tm_follow_group_margin = 1913061668;
        public static int tm_getmore_footer_height = 1913061590;
        public static int tm_guide_arrow_height = 1913061665;
        public static int tm_guide_arrow_width = 1913061664;
        public static int tm_guide_dash_height = 1913061662;
        public static int tm_guide_dash_lay_height = 1913061667;
        public static int tm_guide_dash_overlap = 1913061666;
        public static int tm_guide_dash_spacing = 1913061663;
        public static int tm_guide_dash_width = 1913061661;
        public static int tm_guide_inner_icon_margin = 1913061660;
        public static int tm_guide_inner_icon_width = 1913061659;
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int main_menu_tab_item_height = 2131166109;
        public static int tm_search_9dp = 2131166110;
        public static int tm_search_dimen_default_margin = 2131166111;
        public static int tm_search_dimen_default_margin_new = 2131166112;
        public static int tm_search_dimen_half_default_margin = 2131166113;
        public static int tm_search_dimen_list_item_divider = 2131166114;
    }

    public static final class anim {
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tm_popdown = 2130968673;
        public static int tm_popup = 2130968674;
        public static int tm_rotate_infinate = 2130968675;
    }

    public static final class array {
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tm_search_location_area_array = 2131492864;
        public static int tm_search_location_array = 2131492865;
        public static int tm_search_location_city_array = 2131492866;
    }

    public static final class color {
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int mui_c0 = 2131362106;
        public static int mui_c3 = 2131362107;
        public static int mui_c4 = 2131362108;
        public static int mui_c6 = 2131362109;
        public static int mui_c7 = 2131362110;
        public static int tm_search_color_cccccc = 2131362111;
        public static int tm_search_title_price_range_default_color = 2131362112;
        public static int tm_search_title_price_range_focused_color = 2131362113;
    }

    public static final class layout {
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tm_activity_bady_info_modify = 2130903130;
        public static int tm_activity_fm_index = 2130903131;
        public static int tm_activity_fm_theme = 2130903132;
        public static int tm_activity_mother_baby_grow_need = 2130903133;
        public static int tm_activity_mother_baby_homepage = 2130903134;
        public static int tm_activity_new_product = 2130903135;
        public static int tm_activity_tegou = 2130903136;
        public static int tm_activity_webview = 2130903137;
        public static int tm_category_activity = 2130903138;
        public static int tm_category_brand_view = 2130903139;
        public static int tm_category_cat_banner1 = 2130903140;
        public static int tm_category_cat_banner2 = 2130903141;
        public static int tm_category_cat_view = 2130903142;
        public static int tm_category_view_mask = 2130903143;
        public static int tm_dialog_button_recommend = 2130903144;
        public static int tm_dialog_button_unrecommend = 2130903145;
        public static int tm_fragment_mother_baby_grow_find = 2130903146;
        public static int tm_loading_view = 2130903147;
        public static int tm_mui_actionbar_navi_menu = 2130903148;
        public static int tm_mui_view_getmore_footer = 2130903149;
        public static int tm_search_act_view_list = 2130903150;
        public static int tm_search_act_view_waterfall = 2130903151;
        public static int tm_search_action_bar_custom_view = 2130903152;
        public static int tm_search_activity_location_select = 2130903153;
        public static int tm_search_activity_search_result_new = 2130903154;
        public static int tm_search_component_activity_landing_page = 2130903155;
        public static int tm_search_component_carousel_layout = 2130903156;
        public static int tm_search_component_carousel_one_column_item = 2130903157;
        public static int tm_search_component_carousel_two_column_item = 2130903158;
        public static int tm_search_component_horizontal_recyclerview_layout = 2130903159;
        public static int tm_search_component_horizontal_scroll_layout = 2130903160;
        public static int tm_search_component_no_or_less_result_brand_item = 2130903161;
        public static int tm_search_component_no_or_less_result_brand_item_end = 2130903162;
        public static int tm_search_component_no_or_less_result_less_result = 2130903163;
        public static int tm_search_component_no_or_less_result_more_result = 2130903164;
        public static int tm_search_component_no_or_less_result_no_result_but_brand = 2130903165;
        public static int tm_search_component_no_or_less_result_no_result_no_brand = 2130903166;
        public static int tm_search_component_personal_setting_layout = 2130903167;
        public static int tm_search_component_text_button_layout = 2130903168;
        public static int tm_search_dsr = 2130903169;
        public static int tm_search_dynamic_component_item_container = 2130903170;
        public static int tm_search_dynamic_component_item_container_list = 2130903171;
        public static int tm_search_fake_header = 2130903172;
        public static int tm_search_filter_activity_new = 2130903173;
        public static int tm_search_filter_item_new = 2130903174;
        public static int tm_search_filter_popup_layout = 2130903175;
        public static int tm_search_filter_user_location_item = 2130903176;
        public static int tm_search_filter_user_location_item_iner = 2130903177;
        public static int tm_search_find_similar_activity_layout = 2130903178;
        public static int tm_search_full_link_list_feedback_guide = 2130903179;
        public static int tm_search_full_link_list_guide = 2130903180;
        public static int tm_search_full_link_list_item = 2130903181;
        public static int tm_search_full_link_list_item_just_plus = 2130903182;
        public static int tm_search_full_link_list_just_plus_guide = 2130903183;
        public static int tm_search_full_link_toast = 2130903184;
        public static int tm_search_full_link_waterfall_feedback_guide = 2130903185;
        public static int tm_search_full_link_waterfall_guide = 2130903186;
        public static int tm_search_full_link_waterfall_item = 2130903187;
        public static int tm_search_full_link_waterfall_item_just_plus = 2130903188;
        public static int tm_search_full_link_waterfall_just_plus_guide = 2130903189;
        public static int tm_search_global = 2130903190;
        public static int tm_search_global_grid_item = 2130903191;
        public static int tm_search_global_list_item = 2130903192;
        public static int tm_search_hint_activity = 2130903193;
        public static int tm_search_hotnavi_line_item_in_list = 2130903194;
        public static int tm_search_hotnavi_line_item_in_waterfall = 2130903195;
        public static int tm_search_input_history_hot_fragment_layout = 2130903196;
        public static int tm_search_input_tag_item = 2130903197;
        public static int tm_search_market_item_view = 2130903198;
        public static int tm_search_market_main_layout = 2130903199;
        public static int tm_search_navigation_item_container = 2130903200;
        public static int tm_search_navigation_item_container_list = 2130903201;
        public static int tm_search_new_tips_list = 2130903202;
        public static int tm_search_popwindow_layer = 2130903203;
        public static int tm_search_regulation_fragment = 2130903204;
        public static int tm_search_relation_cphone_fragment = 2130903205;
        public static int tm_search_relation_fragment_banner_item = 2130903206;
        public static int tm_search_relation_fragment_magic_item = 2130903207;
        public static int tm_search_relation_fragment_with_magic = 2130903208;
        public static int tm_search_relation_sku_fragment = 2130903209;
        public static int tm_search_relation_spu_fragment = 2130903210;
        public static int tm_search_subscribe_item_list = 2130903211;
        public static int tm_search_subscrible_item = 2130903212;
        public static int tm_search_tab_item_common_layout = 2130903213;
        public static int tm_search_tab_item_filter_layout = 2130903214;
        public static int tm_search_tab_item_function_layout = 2130903215;
        public static int tm_search_tab_item_mode_layout = 2130903216;
        public static int tm_search_tab_item_popup_layout = 2130903217;
        public static int tm_search_tab_item_price_layout = 2130903218;
        public static int tm_search_tab_popup_window_layout = 2130903219;
        public static int tm_search_view_search_item_new = 2130903220;
        public static int tm_search_view_search_price_filter_new = 2130903221;
        public static int tm_search_view_search_shop_item_new = 2130903222;
        public static int tm_search_view_sku_item = 2130903223;
        public static int tm_search_view_sku_subtype_item = 2130903224;
        public static int tm_search_view_spu_item = 2130903225;
        public static int tm_search_voice_dialog = 2130903226;
        public static int tm_search_weapp_refresh_on_load_fail_layout = 2130903227;
        public static int tm_shop_new_product_item = 2130903228;
        public static int tm_tab_indicator_for_mother_baby = 2130903229;
        public static int tm_view_brand_new = 2130903230;
        public static int tm_view_brand_new_item = 2130903231;
        public static int tm_view_common_image = 2130903232;
        public static int tm_view_empty_view = 2130903233;
        public static int tm_view_evalution_item = 2130903234;
        public static int tm_view_filter_item = 2130903235;
        public static int tm_view_fm_index_find_bss = 2130903236;
        public static int tm_view_fm_index_find_ssb = 2130903237;
        public static int tm_view_fm_menu = 2130903238;
        public static int tm_view_fm_menu_brand_item = 2130903239;
        public static int tm_view_fm_menu_category_item = 2130903240;
        public static int tm_view_fm_recommend_theme = 2130903241;
        public static int tm_view_fm_theme_header = 2130903242;
        public static int tm_view_fm_theme_item = 2130903243;
        public static int tm_view_fm_theme_recommend_footer = 2130903244;
        public static int tm_view_mother_baby_grow_find_item = 2130903245;
        public static int tm_view_mother_baby_grow_need_item = 2130903246;
        public static int tm_view_my_new = 2130903247;
        public static int tm_view_my_new_header = 2130903248;
        public static int tm_view_my_new_item = 2130903249;
        public static int tm_view_pic_mode_list_grid = 2130903250;
        public static int tm_view_product_specs_item = 2130903251;
        public static int tm_view_search_result_bigpic = 2130903252;
        public static int tm_view_tegou_menu = 2130903253;
        public static int tm_view_topic_new = 2130903254;
        public static int tm_view_topic_new_header = 2130903255;
        public static int tmbrowser_carrousel = 2130903256;
        public static int tmbrowser_white_audioview = 2130903257;
        public static int tmbserver_tmallbrowser_activity_tmallbrowser = 2130903258;
        public static int ui_tab_view = 2130903259;
    }

    public static final class attr {
        // Added: referenced by the code but held by no resource class; fresh ids in the type's 0x7fTT range.
        public static int tmSearchBackgroundColor = 2130772304;
        public static int tmSearchBackgroundImage = 2130772305;
        public static int tmSearchBackgroundImageOn = 2130772306;
        public static int tmSearchForegroundColor = 2130772307;
        public static int tmSearchSlipImage = 2130772308;
        public static int tmSearchSlipOn = 2130772309;
    }
}
