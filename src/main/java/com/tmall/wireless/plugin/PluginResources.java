package com.tmall.wireless.plugin;

/**
 * Resource-index class. It declares the styleable index arrays and their offsets for the
 * UI components, such as the action bar, menus, pull-to-refresh headers, indicators and
 * image views.
 */
public final class PluginResources {

    /**
     * Each int[] holds attribute resource IDs in ascending order. Each int field named Array_attr
     * is a position in that array, not an ID: ActionBar_title = 1 selects ActionBar[1] =
     * 2130771975. An index must stay below its array's length, and inserting or reordering an ID
     * shifts every index after it. The fields are not final, so callers read them at run time
     * rather than having them inlined as compile-time constants.
     */
    public static final class Styleable
    {

        /**
         * 19 entries, indices 0 to 18, with itemPadding = 18 last. Indices don't follow
         * declaration order: title = 1 is declared after most of the others.
         */
        public static int[] ActionBar = {
            2130771973, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 
            2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 
            2130771990, 2130771991, 2130771992
        };
        public static int[] ActionBarLayout = {
            16842931
        };
        public static int ActionBarLayout_android_layout_gravity = 0;
        public static int[] ActionBarWindow = {
            2130772184, 2130772185, 2130772186
        };
        public static int ActionBarWindow_windowActionBar = 0;
        public static int ActionBarWindow_windowActionBarOverlay = 1;
        public static int ActionBarWindow_windowSplitActionBar = 2;
        public static int ActionBar_background = 10;
        public static int ActionBar_backgroundSplit = 12;
        public static int ActionBar_backgroundStacked = 11;
        public static int ActionBar_customNavigationLayout = 13;
        public static int ActionBar_displayOptions = 3;
        public static int ActionBar_divider = 9;
        public static int ActionBar_height = 0;
        public static int ActionBar_homeLayout = 14;
        public static int ActionBar_icon = 7;
        public static int ActionBar_indeterminateProgressStyle = 16;
        public static int ActionBar_itemPadding = 18;
        public static int ActionBar_logo = 8;
        public static int ActionBar_navigationMode = 2;
        public static int ActionBar_progressBarPadding = 17;
        public static int ActionBar_progressBarStyle = 15;
        public static int ActionBar_subtitle = 4;
        public static int ActionBar_subtitleTextStyle = 6;
        public static int ActionBar_title = 1;
        public static int ActionBar_titleTextStyle = 5;
        public static int[] ActionMenuItemView = {
            16843071
        };
        public static int ActionMenuItemView_android_minWidth = 0;
        /**
         * This is a zero-length array and no index fields go with it, so a TypedArray obtained
         * from it holds no attributes to read.
         */
        public static int ActionMenuView[] = new int[0];
        /**
         * ActionMode reuses IDs from ActionBar, so one attribute sits at different positions in
         * the two arrays. ActionMode_height = 0 reads 2130771973, which is ActionBar[0]
         * (ActionBar_height = 0). ActionMode_background = 3 reads 2130771984, which is
         * ActionBar[10] (ActionBar_background = 10).
         */
        public static int[] ActionMode = {
            2130771973, 2130771979, 2130771980, 2130771984, 2130771986
        };
        public static int ActionMode_background = 3;
        public static int ActionMode_backgroundSplit = 4;
        public static int ActionMode_height = 0;
        public static int ActionMode_subtitleTextStyle = 2;
        public static int ActionMode_titleTextStyle = 1;
        public static int[] ActivityChooserView = {
            2130772287, 2130772288
        };
        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
        public static int ActivityChooserView_initialActivityCount = 0;
        public static int[] Animator = {
            2130772058
        };
        public static int Animator_interpolator = 0;
        public static int[] AutoScaleFeature = {
            2130772014
        };
        public static int AutoScaleFeature_uik_minTextSize = 0;
        public static int[] Banner = {
            1090584657, 1090584673, 1090584674
        };
        /**
         * The tm_uik_ and uik_ fields are two names for the same slots: Banner_tm_uik_ratio and
         * Banner_uik_ratio are both 0, which reads 1090584657. Changing one index without its twin
         * makes the two names read different attributes.
         */
        public static int Banner_tm_uik_autoScroll = 2;
        public static int Banner_tm_uik_autoScrollInterval = 1;
        public static int Banner_tm_uik_ratio = 0;
        public static int Banner_uik_autoScroll = 2;
        public static int Banner_uik_autoScrollInterval = 1;
        public static int Banner_uik_ratio = 0;
        public static int[] Border = {
            2130772087, 2130772088, 2130772089, 2130772090
        };
        public static int[] BorderImageView = {
            2130772126
        };
        public static int BorderImageView_imageViewBorderColor = 0;
        public static int Border_borderBrush = 0;
        public static int Border_borderThickness = 3;
        public static int Border_cornerRadius = 2;
        public static int Border_strokeStyle = 1;
        public static int[] BounceScrollFeature = {
            2130772012
        };
        public static int BounceScrollFeature_uik_maxRatio = 0;
        public static int[] BrickLayout = {
            2130772018, 2130772019
        };
        public static int BrickLayout_uik_brickGap = 0;
        public static int BrickLayout_uik_brickMaxLines = 1;
        public static int[] CellAnimatorFeature = {
            2130772015, 2130772016, 2130772017
        };
        public static int CellAnimatorFeature_uik_animatorDelay = 1;
        public static int CellAnimatorFeature_uik_animatorDuration = 2;
        public static int CellAnimatorFeature_uik_initialDelay = 0;
        /**
         * The two android_ entries sort first (orientation 0, background 1), so the remaining
         * attributes start at 2. strokeWidth 3 reads 2130772160, the same ID LinePageIndicator
         * also keeps at 3.
         */
        public static int[] CirclePageIndicator = {
            16842948, 16842964, 2130772158, 2130772160, 2130772162, 2130772163, 2130772164, 2130772165, 
            2130772166
        };
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_centered1 = 2;
        public static int CirclePageIndicator_fillColor = 4;
        public static int CirclePageIndicator_pageColor = 5;
        public static int CirclePageIndicator_radius1 = 6;
        public static int CirclePageIndicator_snap = 7;
        public static int CirclePageIndicator_strokeColor = 8;
        public static int CirclePageIndicator_strokeWidth = 3;
        public static int[] ClickDrawableMaskFeature = {
            2130772004, 2130772005
        };
        public static int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
        public static int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
        /**
         * This has the same IDs at the same indices as ClickDrawableMaskFeature: clickMaskEnable
         * is 0, which reads 2130772004, in both.
         */
        public static int[] ClickViewMaskFeature = {
            2130772004, 2130772005
        };
        public static int ClickViewMaskFeature_uik_clickMaskColor = 1;
        public static int ClickViewMaskFeature_uik_clickMaskEnable = 0;
        public static int[] CompatTextView = {
            2130772290
        };
        public static int CompatTextView_textAllCaps = 0;
        public static int[] CountDownView = {
            2130772118, 2130772119
        };
        public static int CountDownView_millisecondsLeft = 0;
        public static int CountDownView_refreshThreshHold = 1;
        public static int[] CustomTheme = {
            2130772129
        };
        public static int CustomTheme_gifMoviewViewStyle = 0;
        /**
         * 9 entries; ProgressBarStyle at 4 precedes ProgressBarHeight at 5 in the array, though it
         * is declared after it.
         */
        public static int[] DdtPullToRefreshHeader = {
            2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 
            2130772141
        };
        public static int DdtPullToRefreshHeader_DdtptrHeaderBackground = 0;
        public static int DdtPullToRefreshHeader_DdtptrHeaderHeight = 1;
        public static int DdtPullToRefreshHeader_DdtptrHeaderTitleTextAppearance = 2;
        public static int DdtPullToRefreshHeader_DdtptrProgressBarColor = 3;
        public static int DdtPullToRefreshHeader_DdtptrProgressBarHeight = 5;
        public static int DdtPullToRefreshHeader_DdtptrProgressBarStyle = 4;
        public static int DdtPullToRefreshHeader_DdtptrPullText = 6;
        public static int DdtPullToRefreshHeader_DdtptrRefreshingText = 7;
        public static int DdtPullToRefreshHeader_DdtptrReleaseText = 8;
        public static int[] DdtPullToRefreshView = {
            2130772131
        };
        public static int DdtPullToRefreshView_DdtptrViewDelegateClass = 0;
        /**
         * 10 entries, indices 0 to 9; Ddtspb_colors at 9 reads 2130772151.
         */
        public static int[] DdtSmoothProgressBar = {
            2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 
            2130772150, 2130772151
        };
        public static int DdtSmoothProgressBar_DdtspbStyle = 0;
        public static int DdtSmoothProgressBar_Ddtspb_color = 1;
        public static int DdtSmoothProgressBar_Ddtspb_colors = 9;
        public static int DdtSmoothProgressBar_Ddtspb_interpolator = 6;
        public static int DdtSmoothProgressBar_Ddtspb_mirror_mode = 8;
        public static int DdtSmoothProgressBar_Ddtspb_reversed = 7;
        public static int DdtSmoothProgressBar_Ddtspb_sections_count = 4;
        public static int DdtSmoothProgressBar_Ddtspb_speed = 5;
        public static int DdtSmoothProgressBar_Ddtspb_stroke_separator_length = 3;
        public static int DdtSmoothProgressBar_Ddtspb_stroke_width = 2;
        public static int[] DynaColumnLayout = {
            2130772130
        };
        public static int DynaColumnLayout_cols = 0;
        public static int[] ExpandableActionItemView = {
            2130772291, 2130772292, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298, 
            2130772299, 2130772300, 2130772301, 2130772302, 2130772303
        };
        public static int ExpandableActionItemView_app_action_back_icon = 1;
        public static int ExpandableActionItemView_app_action_dot_num_bg = 6;
        public static int ExpandableActionItemView_app_action_front_icon = 0;
        public static int ExpandableActionItemView_app_action_icon_bg = 5;
        public static int ExpandableActionItemView_app_action_icon_color = 3;
        public static int ExpandableActionItemView_app_action_icon_padding = 4;
        public static int ExpandableActionItemView_app_action_icon_size = 2;
        public static int ExpandableActionItemView_app_action_num_color = 8;
        public static int ExpandableActionItemView_app_action_num_size = 7;
        public static int ExpandableActionItemView_app_action_stroke_color = 10;
        public static int ExpandableActionItemView_app_action_stroke_width = 9;
        /**
         * 0xb and 0xc are 11 and 12. The array has 13 entries, so view_width is the last one.
         */
        public static int ExpandableActionItemView_app_action_view_height = 0xb;
        public static int ExpandableActionItemView_app_action_view_width = 0xc;
        public static int[] Fade = {
            2130772061
        };
        public static int Fade_fadingMode = 0;
        /**
         * 18 entries, indices 0 to 17; dragToRefreshFeature at 17 reads 2130772056.
         */
        public static int[] FeatureNameSpace = {
            2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 
            2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 
            2130772055, 2130772056
        };
        public static int FeatureNameSpace_uik_autoScaleFeature = 12;
        public static int FeatureNameSpace_uik_binaryPageFeature = 5;
        public static int FeatureNameSpace_uik_bounceScrollFeature = 10;
        public static int FeatureNameSpace_uik_cellAnimatorFeature = 15;
        public static int FeatureNameSpace_uik_clickDrawableMaskFeature = 0;
        public static int FeatureNameSpace_uik_clickViewMaskFeature = 4;
        public static int FeatureNameSpace_uik_dragToRefreshFeature = 17;
        public static int FeatureNameSpace_uik_imagesavefeature = 14;
        public static int FeatureNameSpace_uik_parallaxScrollFeature = 9;
        public static int FeatureNameSpace_uik_pencilShapeFeature = 11;
        public static int FeatureNameSpace_uik_pinnedHeaderFeature = 6;
        public static int FeatureNameSpace_uik_pullToRefreshFeature = 7;
        public static int FeatureNameSpace_uik_ratioFeature = 1;
        public static int FeatureNameSpace_uik_recyclerCellAnimatorFeature = 16;
        public static int FeatureNameSpace_uik_rotateFeature = 13;
        public static int FeatureNameSpace_uik_roundFeature = 2;
        public static int FeatureNameSpace_uik_roundRectFeature = 3;
        public static int FeatureNameSpace_uik_stickyScrollFeature = 8;
        public static int[] Gallery = {
            16842828
        };
        public static int Gallery_android_galleryItemBackground = 0;
        public static int[] GifMoviewView = {
            2130772127, 2130772128
        };
        public static int GifMoviewView_gif = 0;
        public static int GifMoviewView_paused = 1;
        public static int[] GifView = {
            2130772037, 2130772038
        };
        public static int GifView_uik_auto_play = 0;
        public static int GifView_uik_gif_src = 1;
        public static int[] ImageLoadFeature = {
            2130771973, 2130771974, 2130771975, 2130771976, 2130771977
        };
        public static int ImageLoadFeature_uik_error_background = 1;
        public static int ImageLoadFeature_uik_fade_in = 2;
        public static int ImageLoadFeature_uik_place_hold_background = 0;
        public static int ImageLoadFeature_uik_place_hold_foreground = 4;
        public static int ImageLoadFeature_uik_skip_auto_size = 3;
        public static int[] IndicatorView = {
            1090584654, 1090584655, 1090584667, 1090584668, 1090584669, 1090584670, 1090584671, 1090584672
        };
        /**
         * The tm_uik_ and uik_ names pair up in the same way here, each pair sharing one index
         * from 0 to 7 over eight entries.
         */
        public static int IndicatorView_tm_uik_focusColor = 6;
        public static int IndicatorView_tm_uik_gapMargin = 3;
        public static int IndicatorView_tm_uik_index = 5;
        public static int IndicatorView_tm_uik_indicatorRadius = 2;
        public static int IndicatorView_tm_uik_strokeColor = 1;
        public static int IndicatorView_tm_uik_strokeWidth = 0;
        public static int IndicatorView_tm_uik_total = 4;
        public static int IndicatorView_tm_uik_unfocusColor = 7;
        public static int IndicatorView_uik_focusColor = 6;
        public static int IndicatorView_uik_gapMargin = 3;
        public static int IndicatorView_uik_index = 5;
        public static int IndicatorView_uik_indicatorRadius = 2;
        public static int IndicatorView_uik_strokeColor = 1;
        public static int IndicatorView_uik_strokeWidth = 0;
        public static int IndicatorView_uik_total = 4;
        public static int IndicatorView_uik_unfocusColor = 7;
        /**
         * These are the first two entries of ImageLoadFeature at the same indices:
         * place_hold_background 0 reads 2130771973 and error_background 1 reads 2130771974.
         */
        public static int[] ItemLayout = {
            2130771973, 2130771974
        };
        public static int ItemLayout_uik_error_background = 1;
        public static int ItemLayout_uik_place_hold_background = 0;
        public static int[] JuSingleItemBottomView = {
            2130772072, 2130772073
        };
        public static int JuSingleItemBottomView_content = 0;
        public static int JuSingleItemBottomView_layout = 1;
        /**
         * android_background 0 reads 16842964, the same ID CirclePageIndicator keeps at 1, so
         * centered1 is 1 here but 2 there.
         */
        public static int[] LinePageIndicator = {
            16842964, 2130772158, 2130772159, 2130772160, 2130772161, 2130772167, 2130772168
        };
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered1 = 1;
        public static int LinePageIndicator_gapWidth = 6;
        public static int LinePageIndicator_lineWidth = 5;
        public static int LinePageIndicator_selectedColor = 2;
        public static int LinePageIndicator_strokeWidth = 3;
        public static int LinePageIndicator_unselectedColor = 4;
        /**
         * divider 0 reads 2130771983, the same ID ActionBar keeps at index 9 as ActionBar_divider.
         */
        public static int[] LinearLayoutICS = {
            2130771983, 2130772266, 2130772267
        };
        public static int LinearLayoutICS_divider = 0;
        public static int LinearLayoutICS_dividerPadding = 2;
        public static int LinearLayoutICS_showDividers = 1;
        /**
         * The single entry 2130772007 is also RatioFeature[1], so uik_ratio is 0 here but 1 in
         * RatioFeature.
         */
        public static int[] LoopViewPager = {
            2130772007
        };
        public static int LoopViewPager_uik_ratio = 0;
        public static int[] MenuGroup = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static int MenuGroup_android_checkableBehavior = 5;
        public static int MenuGroup_android_enabled = 0;
        public static int MenuGroup_android_id = 1;
        public static int MenuGroup_android_menuCategory = 3;
        public static int MenuGroup_android_orderInCategory = 4;
        public static int MenuGroup_android_visible = 2;
        /**
         * The platform attribute IDs are smaller and sort ahead of the app's own. The 13 android_
         * fields therefore take 0 through 12, and msgCount starts the app range at 13, which reads
         * 2130772257. The last index, 17, reads 2130772261.
         */
        public static int[] MenuItem = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
            16843234, 16843235, 16843236, 16843237, 16843375, 2130772257, 2130772258, 2130772259, 
            2130772260, 2130772261
        };
        public static int MenuItem_actionLayout = 15;
        public static int MenuItem_actionProviderClass = 17;
        public static int MenuItem_actionViewClass = 16;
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
        public static int MenuItem_msgCount = 13;
        public static int MenuItem_showAsAction = 14;
        public static int[] MenuView = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843802
        };
        public static int MenuView_android_headerBackground = 4;
        public static int MenuView_android_horizontalDivider = 2;
        public static int MenuView_android_itemBackground = 5;
        public static int MenuView_android_itemIconDisabledAlpha = 6;
        public static int MenuView_android_itemTextAppearance = 1;
        public static int MenuView_android_preserveIconSpacing = 7;
        public static int MenuView_android_verticalDivider = 3;
        public static int MenuView_android_windowAnimationStyle = 0;
        public static int[] NewMemberBindView = {
            2130772183
        };
        public static int NewMemberBindView_newMemberPageName = 0;
        public static int[] Panel = {
            2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086
        };
        public static int Panel_animationDuration = 0;
        public static int Panel_closedHandle = 7;
        public static int Panel_linearFlying = 4;
        public static int Panel_openedHandle = 6;
        public static int Panel_panel_content = 3;
        public static int Panel_panel_handle = 2;
        public static int Panel_position = 1;
        public static int Panel_weight = 5;
        public static int[] ParallaxScrollFeature = {
            2130772009, 2130772010, 2130772011
        };
        public static int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
        public static int ParallaxScrollFeature_uik_parallaxFactor = 0;
        public static int ParallaxScrollFeature_uik_parallaxNum = 2;
        public static int[] PathView = {
            2130771991, 2130771992, 2130772036
        };
        public static int PathView_uik_phase = 2;
        public static int PathView_uik_strokeColor = 1;
        public static int PathView_uik_strokeWidth = 0;
        public static int[] PencilShapeFeature = {
            2130771993, 2130771994, 2130772013
        };
        public static int PencilShapeFeature_uik_radiusX = 0;
        public static int PencilShapeFeature_uik_radiusY = 1;
        public static int PencilShapeFeature_uik_topRatio = 2;
        public static int[] PercentBarView = {
            2130772116, 2130772117
        };
        public static int PercentBarView_percent = 0;
        public static int PercentBarView_type = 1;
        /**
         * 16 entries, indices 0 to 15; tm_ptrRefreshableViewBackground 0 reads 2130772507 and
         * ptrDrawableBottom 15 reads 2130772522.
         */
        public static int[] PullToRefresh = {
            2130772507, 2130772508, 2130772509, 2130772510, 2130772511, 2130772512, 2130772513, 2130772514, 
            2130772515, 2130772516, 2130772517, 2130772518, 2130772519, 2130772520, 2130772521, 2130772522
        };
        public static int PullToRefresh_ptrAdapterViewBackground = 13;
        public static int PullToRefresh_ptrAnimationStyle = 12;
        public static int PullToRefresh_ptrDrawable = 6;
        public static int PullToRefresh_ptrDrawableBottom = 15;
        public static int PullToRefresh_ptrDrawableEnd = 8;
        public static int PullToRefresh_ptrDrawableStart = 7;
        public static int PullToRefresh_ptrDrawableTop = 14;
        public static int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static int PullToRefresh_ptrOverScroll = 9;
        public static int PullToRefresh_ptrShowIndicator = 5;
        public static int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static int PullToRefresh_tm_ptrHeaderBackground = 1;
        public static int PullToRefresh_tm_ptrHeaderSubTextColor = 3;
        public static int PullToRefresh_tm_ptrHeaderTextColor = 2;
        public static int PullToRefresh_tm_ptrMode = 4;
        public static int PullToRefresh_tm_ptrRefreshableViewBackground = 0;
        public static int[] RatingView = {
            2130772091, 2130772092, 2130772093
        };
        public static int RatingView_interval = 1;
        public static int RatingView_rating = 0;
        public static int RatingView_supportGestureRating = 2;
        public static int[] RatioFeature = {
            2130772006, 2130772007
        };
        public static int RatioFeature_uik_orientation = 0;
        public static int RatioFeature_uik_ratio = 1;
        public static int[] RatioImageView = {
            2130772074
        };
        public static int RatioImageView_aspectRatio = 0;
        public static int[] RemoteView = {
            2130772057
        };
        public static int RemoteView_action = 0;
        public static int[] RotateFeature = {
            2130771996, 2130771997, 2130771998, 2130771999, 2130772000
        };
        public static int RotateFeature_uik_frameColor = 3;
        public static int RotateFeature_uik_frameEnable = 2;
        public static int RotateFeature_uik_frameWidth = 4;
        public static int RotateFeature_uik_roundX = 0;
        public static int RotateFeature_uik_roundY = 1;
        public static int[] RoundAngleImageView = {
            2130772070, 2130772071
        };
        public static int RoundAngleImageView_roundHeight = 1;
        public static int RoundAngleImageView_roundWidth = 0;
        public static int[] RoundCornerImageView = {
            2130772075, 2130772076, 2130772077, 2130772078
        };
        public static int RoundCornerImageView_isRound = 3;
        public static int RoundCornerImageView_radius = 2;
        public static int RoundCornerImageView_radiusx = 0;
        public static int RoundCornerImageView_radiusy = 1;
        public static int[] RoundFeature = {
            2130771989, 2130771990, 2130771995, 2130772002, 2130772003
        };
        public static int RoundFeature_uik_fastColor = 1;
        public static int RoundFeature_uik_fastEnable = 0;
        public static int RoundFeature_uik_radius = 2;
        public static int RoundFeature_uik_shadowDrawable = 3;
        public static int RoundFeature_uik_shadowOffset = 4;
        public static int[] RoundImageView = {
            2130772097
        };
        public static int RoundImageView_shadow = 0;
        /**
         * Shares 2130771989 and 2130771990 with RoundFeature at 0 and 1 (fastEnable, fastColor).
         * radiusX and radiusY at 4 and 5 read 2130771993 and 2130771994, which PencilShapeFeature
         * holds at 0 and 1. strokeWidth at 2 and strokeColor at 3 read 2130771991 and 2130771992,
         * which are PathView[0] and PathView[1].
         */
        public static int[] RoundRectFeature = {
            2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130772001
        };
        public static int RoundRectFeature_uik_fastColor = 1;
        public static int RoundRectFeature_uik_fastEnable = 0;
        public static int RoundRectFeature_uik_radiusX = 4;
        public static int RoundRectFeature_uik_radiusY = 5;
        public static int RoundRectFeature_uik_strokeColor = 3;
        public static int RoundRectFeature_uik_strokeEnable = 6;
        public static int RoundRectFeature_uik_strokeWidth = 2;
        public static int[] RoundRectImageView = {
            2130772098, 2130772099, 2130772100, 2130772101
        };
        public static int RoundRectImageView_roundcolor = 2;
        public static int RoundRectImageView_roundx = 0;
        public static int RoundRectImageView_roundy = 1;
        public static int RoundRectImageView_square = 3;
        public static int[] SearchView = {
            16843039, 16843296, 16843364, 2130772271, 2130772272
        };
        public static int SearchView_android_imeOptions = 2;
        public static int SearchView_android_inputType = 1;
        public static int SearchView_android_maxWidth = 0;
        public static int SearchView_iconifiedByDefault = 3;
        public static int SearchView_queryHint = 4;
        public static int[] SimpleTextView = {
            2130772094, 2130772095, 2130772096
        };
        public static int SimpleTextView_bold = 1;
        public static int SimpleTextView_linesNum = 2;
        public static int SimpleTextView_simpleText = 0;

        /**
         * Holds resource ids as plain Java ints. The fields are public static but not final, so javac does
         * not copy their values into callers, and every use reads the field at run time.
         */
        // Attribute id arrays for the custom views, with the index of each attribute in its array.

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
        public static int[] tm_TabIndicatorWidget = { 2130772310, 2130772311 };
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
        public static int[] tm_PageScrollController = { 2130772523, 2130772524,
        2130772525, 2130772526 };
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
        public static int[] tm_MarkerImageView = { 2130772527 };
        /**
         * Six entries, matched by the tm_SlipButton indices 0 to 5 further down.
         */
        public static int[] tm_SlipButton = { 2130772528, 2130772529,
        2130772530, 2130772531, 2130772532, 2130772533 };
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

    }

    // Style resource ids.
    public static final class StyleIds {
        /**
         * Style ids are standalone values, not positions in any array. Neither field order nor
         * value order carries meaning here: for example, Animations_fade_in_out (1091108928) is
         * declared before Animations (1091108927).
         */
        public static int TMMainTheme = 1091108925;

        public static int TMMainThemeFull = 1091108926;

        public static int Animations_fade_in_out = 2131296848;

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

        /**
         * Generated resource identifiers: style identifiers (StyleIds) and string identifiers (StringIds).
         */
        /**
         * Style identifiers, held as public static int fields that are not final. They are not
         * compile-time constants, so a reader gets the value current at run time rather than a copy
         * fixed when its own code was compiled. Any assignment to one of these fields changes what every
         * later reader sees, for the whole process. For the same reason none of them can be used as a
         * case label in a switch statement. Compare them with ordinary equality checks instead.
         */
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
        public static int TmallDialogStyle = 2131296844;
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
        public static int popup_in_out = 2131296849;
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
        public static int tm_DownInAnimation = 2131296845;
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
         * 2131231xxx blocks. The two entries that extend its name with a suffix hold 2131231033 and
         * 2131231032. A longer name built on a shorter one is not in the same range.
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

        /**
         * Holds the integer IDs this plugin looks up, keyed by field name. The class is final, so these
         * tables cannot be extended by subclassing.
         */
        /**
         * The fields are public static but not final. That means they are not compile-time constants:
         * callers read the current value each time instead of having it copied in at build time, and
         * none of them can be used as a case label in a switch. Any code can also reassign a field at
         * runtime, and every later reader sees the new value. The values fall into two separate
         * ranges, 2131230722 to 2131231487 and 1091043330 to 1091044221. Both are positive and well
         * below Integer.MAX_VALUE.
         */

        /**
         * Entries are kept in alphabetical order by name, not by value, so a new field goes in its
         * alphabetical place. Each name must be unique within this class or it will not compile.
         * Renaming a field breaks every reference to it by name.
         */
        public static int allspark_comment_header_url = 2131231377;
        public static int allspark_feed_url = 2131231383;
        public static int allspark_h5_header_url = 2131231379;
        public static int allspark_h5_url = 2131231378;
        public static int allspark_qucode_url = 2131231382;
        public static int allspark_title = 2131231078;
        public static int allspark_wapp_detail_url = 2131231449;
        public static int allspark_widget_loading = 2131230982;
        public static int allspark_widget_weitao_name = 2131230983;
        public static int allspark_widget_weitao_title = 2131230981;
        public static int api3_base_secure_url = 2131231333;
        public static int api3_base_url = 2131231332;
        public static int api_base_url = 2131231331;
        public static int appCenter_url = 2131231334;
        /**
         * This entry comes from the 1091043xxx range, while taobao_app_name (2131231461) and
         * ddt_app_name (2131230992) come from the other range. Similar names do not imply the same
         * range, so check the value itself.
         */
        public static int app_name = 2131231559;
        public static int appkey = 2131230924;
        public static int appsecret = 2131230925;
        public static int arcticcircle_label_detail = 2131230987;
        public static int arcticcircle_label_interestsmgr = 2131230986;
        public static int arcticcircle_label_recommendbyauthor = 2131230985;
        public static int arcticcircle_label_recommendbyinterest = 2131230984;
        /**
         * Names are used exactly as spelled here. A differently spelled name is a different field.
         */
        public static int atlasdd_deploy_sucess_tip = 2131231277;
        public static int auction1_auction_url = 2131231322;
        public static int awb_debug = 2131231460;
        public static int backgroud_service_on = 2131230926;
        public static int barrier_switch = 2131230953;
        public static int bendi_h5_url = 2131231385;
        public static int biaoge_sms_register = 2131231386;
        public static int bigpipe_base_url = 2131231390;
        public static int boughtlist_to_order_detail_keyword = 2131231299;
        public static int boughtlist_url_keyword = 2131231298;
        public static int brand_get_data_failed = 2131231644;
        public static int brand_is_getting_data = 2131231645;
        /**
         * cancel, ensure, confirm_title and download sit in the 1091043xxx range. Their neighbours
         * in alphabetical order, such as cmbchina (2131231314), sit in the other range.
         */
        public static int cancel = 1091043339;
        public static int cancel_install_alipay = 1091043346;
        public static int cancel_install_msp = 1091043345;
        public static int cmbchina = 2131231314;
        /**
         * This is the highest value in the table, 2131231487. It is exactly one above
         * compat_uik_icon_more_vertical (2131231486).
         */
        public static int compat_uik_icon_message = 2131231487;
        public static int compat_uik_icon_more_vertical = 2131231486;
        /**
         * The eight config_ fields take the consecutive values 1091044198 to 1091044205 with no
         * gaps. Numerically config_version (198) comes first and config_plugin_name (205) last,
         * which is not their alphabetical order.
         */
        public static int config_buildNumber = 2131231629;
        public static int config_channel = 2131231630;
        public static int config_initialEnv = 2131231631;
        public static int config_platform = 2131231632;
        public static int config_plugin_name = 2131231633;
        public static int config_printLog = 2131231634;
        public static int config_symbols = 2131231635;
        public static int config_version = 2131231636;
        public static int confirm_back_url_keyword = 2131231321;
        public static int confirm_forceupdate_cancel = 2131231282;
        public static int confirm_forceupdate_install = 2131231283;
        public static int confirm_install_hint = 2131231275;
        public static int confirm_install_hint1 = 2131231276;
        public static int confirm_title = 1091043337;
        public static int content_description_icon = 1091043340;
        public static int coupon_detail_h5 = 2131231448;
        public static int coupon_list_h5 = 2131231447;
        public static int cputime_switch = 2131230956;
        public static int crashHandlerEnabled = 2131230934;
        public static int create_code_failed = 2131231031;
        public static int ctc_wap_url = 2131231370;
        public static int custom_progress_tip = 2131230991;
        public static int custom_progress_title = 2131230990;
        public static int daren_square_url = 2131231457;
        public static int ddt_app_name = 2131230992;
        public static int default_account_name = 1091043368;
        public static int delete = 2131230965;
        public static int deliver_adress_url = 2131231311;
        public static int desktop_shortcut = 2131230942;
        public static int detail_h5_url = 2131231411;
        public static int detail_qst_url = 2131231412;
        public static int detail_stock_url = 2131231413;
        public static int dialog_message_update_newversion = 2131231279;
        public static int dialog_title_update_progress = 2131231278;
        public static int download = 1091043343;
        public static int download_fail = 1091043344;
        public static int duanqu_video_url = 2131231330;
        public static int dynamic_package_switch = 2131230954;
        public static int ebook_detail_keyword = 2131231295;
        public static int ebook_index_url = 2131231374;
        public static int ebook_reader_download_url = 2131231375;
        public static int edit_delivery_url = 2131231318;
        public static int empty_tip_default = 2131230974;
        public static int ensure = 1091043338;
        public static int env_switch = 2131230950;
        public static int eticket_detail_url = 2131231399;
        public static int eticket_pay_url = 2131231398;
        public static int eticket_secpay_url = 2131231400;
        public static int exit = 2131231280;
        /**
         * The f0N/m0N titles and descriptions form one block from 2131231188 to 2131231199. The m
         * titles (188 to 190) come before the f titles (191 to 193), and each description is its
         * title plus 6. For example, m01_title 2131231188 pairs with m01_des 2131231194, and
         * f03_title 2131231193 pairs with f03_des 2131231199.
         */
        public static int f01_des = 2131231197;
        public static int f01_title = 2131231191;
        public static int f02_des = 2131231198;
        public static int f02_title = 2131231192;
        public static int f03_des = 2131231199;
        public static int f03_title = 2131231193;
        public static int favorite_mtop_title = 1091044221;
        public static int fm_hot_item_from = 1091043388;
        public static int fm_index_tab_brand = 1091043393;
        public static int fm_index_tab_category = 1091043391;
        public static int fm_index_tab_find = 2131231704;
        public static int fm_index_tab_hot = 2131231705;
        public static int fm_index_tab_latest = 1091043389;
        public static int fm_index_title = 1091043387;
        public static int fm_index_title_recommand = 2131231706;
        public static int fmagazine_name = 2131230994;
        public static int gamecenter_banner = 2131231444;
        public static int gamecenter_ggk = 2131231443;
        public static int gamecenter_title = 2131230995;
        public static int goldcoin_vip_birthday = 2131231435;
        public static int goldcoin_vip_equity = 2131231434;
        public static int goldcoin_vip_erweima = 2131231438;
        public static int goldcoin_vip_exchange = 2131231433;
        public static int goldcoin_vip_index2 = 2131231437;
        public static int goldcoin_vip_list = 2131231432;
        public static int goldcoin_vip_memberCard = 2131231439;
        public static int goldcoin_vip_ttsy = 2131231440;
        public static int goldcoin_vip_tuikuan = 2131231436;
        public static int gray_feedback = 2131230958;
        public static int guaguaka_url_keyword = 2131231304;
        /**
         * This is the lowest value in the table, 2131230722.
         */
        public static int hello_world = 2131230722;
        public static int hide_barcodesech = 2131230941;
        public static int hide_soundsech = 2131230940;
        public static int homepage_preview_switch = 2131230952;
        /**
         * The eighteen host_ fields take the consecutive values 2131231414 to 2131231431.
         * host_m_taobao_com is the lowest (414) and host_im_m_taobao_com the highest (431).
         * Alphabetical order puts the X_we_app entry first even though its value, 423, is in the
         * middle.
         */
        public static int host_X_we_app_jae_m_taobao_com = 2131231423;
        public static int host_a_m_taobao_com = 2131231424;
        public static int host_a_m_tmall_com = 2131231425;
        public static int host_api_s_m_taobao_com = 2131231429;
        public static int host_atlas_m_taobao_com = 2131231422;
        public static int host_bendi_m_taobao_com = 2131231420;
        public static int host_d_m_taobao_com = 2131231418;
        public static int host_fav_m_taobao_com = 2131231426;
        public static int host_h5_m_taobao_com = 2131231415;
        public static int host_im_m_taobao_com = 2131231431;
        public static int host_ju_m_taobao_com = 2131231419;
        public static int host_m_taobao_com = 2131231414;
        public static int host_my_m_taobao_com = 2131231416;
        public static int host_q_m_taobao_com = 2131231421;
        public static int host_s_m_taobao_com = 2131231428;
        public static int host_shop_m_taobao_com = 2131231430;
        public static int host_tm_m_taobao_com = 2131231417;
        public static int host_u_m_taobao_com = 2131231427;
        public static int huawei_traffic_prompt = 2131230943;
        public static int huawei_traffic_prompt_msg = 2131231476;
        public static int ignore_webview_backward = 2131231323;
        public static int image_desp_phone_back = 2131231480;
        public static int image_filter_save_image_2_file = 2131231646;
        public static int image_upload_url = 2131231454;
        public static int install = 2131231281;
        public static int isAlertAvailableSizeDialog = 2131230948;
        public static int isFlashlightSupported = 2131230944;
        public static int isFourSquareSensor = 2131230938;
        public static int isKillProcessOnExit = 2131230935;
        public static int isLotterySupported = 2131230946;
        public static int isMiniPackage = 2131230921;
        public static int isMotoDevice = 2131230930;
        public static int isNeedFeatureGuide = 2131230929;
        public static int isNormalDialogStyle = 2131230939;
        public static int isWWMessageServiceEnabled = 2131230937;
        public static int isprintlog = 2131230927;
        public static int item_detail_tmall_url_short = 2131231364;
        public static int item_detail_url = 2131231351;
        public static int item_detail_url_favorite = 2131231354;
        public static int item_detail_url_short = 2131231352;
        public static int item_imgdetail_url = 2131231353;
        public static int kakalib_app_name = 2131231019;
        public static int kb_link_to_change_city = 2131230997;
        public static int kb_link_to_try_again = 2131230998;
        public static int kb_search_hint = 2131231001;
        public static int kb_search_invoke = 2131231000;
        public static int kb_search_label = 2131230999;
        public static int kb_switchcityedit_hint_text = 2131230996;
        public static int key_search_list_url = 2131231319;
        public static int limit_disable = 2131230980;
        public static int limit_enable = 2131230979;
        public static int list_categroy_url = 2131231306;
        public static int loginurl = 2131231287;
        public static int logistic_evaluation_url = 2131231458;
        public static int lottery_url = 2131231401;
        public static int m01_des = 2131231194;
        public static int m01_title = 2131231188;
        public static int m02_des = 2131231195;
        public static int m02_title = 2131231189;
        public static int m03_des = 2131231196;
        public static int m03_title = 2131231190;
        public static int main_account_type = 2131230960;
        public static int media_upload_file_url = 2131231394;
        /**
         * The twelve mother_baby_ fields take the consecutive values 1091043348 to 1091043359.
         * mother_baby_home_title is the lowest (348) and mother_baby_no_join_baby_plan the highest
         * (359).
         */
        public static int mother_baby_age_str = 1091043349;
        public static int mother_baby_all_people_buy = 1091043357;
        public static int mother_baby_body_height = 1091043350;
        public static int mother_baby_body_weight = 1091043351;
        public static int mother_baby_grow_find = 2131231647;
        public static int mother_baby_grow_need = 2131231648;
        public static int mother_baby_grow_need_actionbar_title = 2131231649;
        public static int mother_baby_grow_need_item_select_err = 2131231650;
        public static int mother_baby_grow_need_more = 1091043355;
        public static int mother_baby_grow_up_tiem = 1091043352;
        public static int mother_baby_home_title = 2131231651;
        public static int mother_baby_no_join_baby_plan = 2131231652;
        public static int msoft_url = 2131231359;
        public static int msp_app_name = 2131230961;
        public static int mtaobao_index_url = 2131231361;
        /**
         * The five mtopsdk fields take 2131231481 to 2131231485. mtopsdkConfirmCheckCode is the
         * lowest (481) and mtopsdkCheckCodeValidateFail the highest (485).
         */
        public static int mtopsdkChangeCheckCode = 2131231482;
        public static int mtopsdkCheckCodeInputContentBlank = 2131231483;
        public static int mtopsdkCheckCodeValidateFail = 2131231485;
        public static int mtopsdkCheckCodeValidateSuccess = 2131231484;
        public static int mtopsdkConfirmCheckCode = 2131231481;
        public static int myfavorable_ggk_h5_url = 2131231403;
        public static int myfavorable_hb_h5_url = 2131231405;
        public static int myfavorable_yhq_h5_url = 2131231404;
        public static int mytaobao_url = 2131231337;
        public static int mytaobao_url_keyword = 2131231307;
        public static int navigation_data_file = 2131230949;
        public static int nearby_auctionlist = 2131231007;
        public static int nearby_coupon_detail = 2131231012;
        public static int nearby_error_report = 2131231011;
        public static int nearby_lable_citylist = 2131231002;
        public static int nearby_lable_shopdetail = 2131231004;
        public static int nearby_local_shoplist = 2131231013;
        public static int nearby_main_find_coupon = 2131231005;
        public static int nearby_other_shoplist = 2131231008;
        public static int nearby_reviewlist = 2131231009;
        public static int nearby_roam = 2131231010;
        public static int nearby_search = 2131231003;
        public static int nearby_shoplist = 2131231006;
        public static int notice_errorupdate = 2131231273;
        public static int notice_externbrowser = 2131230972;
        public static int notice_noupdate = 2131231272;
        public static int notice_undercapacity = 2131231274;
        public static int notice_unspport_cardbar_sacn = 2131231021;
        public static int notice_update_app = 2131231263;
        public static int notice_update_checking = 2131231256;
        public static int notice_update_err_io = 2131231257;
        public static int notice_update_err_md5 = 2131231259;
        public static int notice_update_err_network = 2131231258;
        public static int notice_update_err_nonetwork = 2131231260;
        public static int notice_update_err_url = 2131231261;
        public static int notice_update_service_err = 2131231262;
        public static int oom_switch = 2131230955;
        /**
         * The ten open_oauth_ fields take the consecutive values 2131230911 to 2131230920.
         * open_oauth_title is the lowest (911) and open_oauth_notice the highest (920).
         */
        public static int open_oauth_account = 2131230913;
        public static int open_oauth_auto_button = 2131230915;
        public static int open_oauth_back = 2131230912;
        public static int open_oauth_button = 2131230914;
        public static int open_oauth_change_account = 2131230916;
        public static int open_oauth_more = 2131230918;
        public static int open_oauth_notice = 2131230920;
        public static int open_oauth_notice_details = 2131230919;
        public static int open_oauth_third_app_authority = 2131230917;
        public static int open_oauth_title = 2131230911;
        public static int open_tbreader_url = 2131231296;
        public static int order_detail_url = 2131231335;
        public static int order_url_keyword = 2131231290;
        public static int orderbaseurl = 2131231343;
        public static int orderdetailurl = 2131231308;
        public static int packageTag = 2131230957;
        public static int packageTime = 2131230966;
        /**
         * The permission entries are split across both ranges. The entries of one account kind use
         * 2131231049 to 2131231054 and those of the other use 1091043369 to 1091043374. Within each
         * group, the name and its _desc partner differ by 1, for example 2131231049 and 2131231050.
         */
        public static int permission_group_alipay_account = 2131231049;
        public static int permission_group_alipay_account_desc = 2131231050;
        public static int permission_group_taobao_account = 1091043369;
        public static int permission_group_taobao_account_desc = 1091043370;
        public static int permission_update_alipay_account_credentials = 2131231053;
        public static int permission_update_alipay_account_credentials_desc = 2131231054;
        public static int permission_update_taobao_account_credentials = 1091043373;
        public static int permission_update_taobao_account_credentials_desc = 1091043374;
        public static int permission_use_alipay_account_credentials = 2131231051;
        public static int permission_use_alipay_account_credentials_desc = 2131231052;
        public static int permission_use_taobao_account_credentials = 1091043371;
        public static int permission_use_taobao_account_credentials_desc = 1091043372;
        public static int picbase_url = 2131231342;
        /**
         * The bare pref_ fields are in the 1091043xxx range, while their suffixed variants are in
         * the other one. For example, pref_value1 is 1091043364, but its two suffixed variants are
         * 2131231036 and 2131231037.
         */
        public static int pref_about = 1091043362;
        public static int pref_item1 = 1091043363;
        public static int pref_item2 = 1091043365;
        public static int pref_value1 = 1091043364;
        public static int pref_value1_alipay = 2131231037;
        public static int pref_value1_taobao = 2131231036;
        public static int pref_value2 = 1091043366;
        public static int pref_value2_alipay = 2131231040;
        public static int pref_value2_taobao = 2131231039;
        public static int pref_version = 1091043367;
        public static int processing = 1091043342;
        public static int promotion_url = 2131231341;
        public static int prompt_title = 2131230968;
        /**
         * The six pull_to_refresh_ fields take 1091043330 to 1091043335. The top labels come first
         * in the order pull, release, refreshing (330, 331, 332). The from_bottom labels follow in
         * the same order (333, 334, 335).
         */
        public static int pull_to_refresh_from_bottom_pull_label = 2131231560;
        public static int pull_to_refresh_from_bottom_refreshing_label = 2131231561;
        public static int pull_to_refresh_from_bottom_release_label = 2131231562;
        public static int pull_to_refresh_pull_label = 2131231563;
        public static int pull_to_refresh_refreshing_label = 2131231564;
        public static int pull_to_refresh_release_label = 2131231565;
        public static int puti_debug_switch = 2131230951;
        public static int recommend_url = 2131231336;
        public static int redo = 1091043347;
        public static int refresh = 1091043341;
        public static int register_url = 2131231344;
        public static int restaurant_detail = 2131230993;
        public static int retrieve_pwd = 2131231387;
        public static int safemode_detail = 2131231015;
        public static int safemode_fix = 2131231016;
        public static int safemode_fixing = 2131231018;
        public static int safemode_skip = 2131231017;
        public static int safemode_title = 2131231014;
        public static int samsung_note3_ua1 = 2131230967;
        public static int scancode_base_h5_url = 2131231450;
        public static int scancode_base_huoyan_mtop_url = 2131231451;
        public static int scancode_scanface_result_url = 2131231452;
        public static int scancode_scanface_share_url = 2131231453;
        public static int sccm_wap_url = 2131231371;
        public static int scene1_title = 2131231477;
        public static int scene2_title = 2131231478;
        public static int scene3_title = 2131231479;
        public static int searchText = 2131231020;
        public static int search_history_get_url = 2131231407;
        public static int search_history_removeall_url = 2131231408;
        public static int search_history_timestamp_url = 2131231409;
        public static int search_logistic_info_url = 2131231346;
        public static int search_logistic_url = 2131231345;
        public static int search_url = 2131231406;
        public static int seckill_detail_dynamic_url = 2131231397;
        public static int seckill_detail_static_url = 2131231396;
        public static int seller_detail_url = 2131231355;
        public static int server_url = 2131231360;
        public static int settings_url_keyword = 2131231305;
        public static int share_default_regula = 2131231029;
        public static int share_default_title = 2131231022;
        public static int share_detail_url = 2131231410;
        public static int share_error_content = 2131231023;
        public static int share_promotion_url = 2131231392;
        public static int share_title_allspark = 2131231027;
        public static int share_title_for_promotion = 2131231028;
        public static int share_title_item = 2131231025;
        public static int share_title_shop = 2131231024;
        public static int share_title_software = 2131231026;
        public static int share_weitao_text = 2131231030;
        public static int sharshops_callback_result = 2131231297;
        public static int shenqi_promotion_h5_url = 2131231391;
        public static int shenqi_promotion_url_keyword = 2131231303;
        public static int shop_detail_url_regularExpression = 2131231288;
        public static int shop_url_keywrod = 2131231315;
        public static int shoprecommand_url = 2131231339;
        public static int soft_download_url = 2131231363;
        public static int space_no_delable_bundle = 2131230964;
        /**
         * sso_version_code_key is in the 1091043xxx range (1091043360), unlike the surrounding
         * entries.
         */
        public static int sso_version_code_key = 1091043360;
        public static int svip_fload_url = 2131231446;
        public static int svip_main = 2131231445;
        public static int taoapp_for360 = 2131231381;
        public static int taoapp_homepage = 2131231380;
        public static int taoapp_icon_for360 = 2131230977;
        public static int taoapp_icon_fortaobao = 2131230978;
        public static int taoapp_toolkit_title_appcenter = 2131230975;
        public static int taoapp_toolkit_title_for360 = 2131230976;
        public static int taoapp_url_keyword = 2131231302;
        public static int taobao_app_name = 2131231461;
        public static int taolang_bind_weibo = 2131231441;
        public static int tdp_base_url = 2131231389;
        /**
         * The tf_account_ fields do not form one consecutive block. Most fall between 2131231080
         * and 2131231095, but tf_account_attension_hint is 2131231137, tf_account_cancel is
         * 2131231138 and tf_account_name_card is 2131231152.
         */
        public static int tf_account_attension = 2131231084;
        public static int tf_account_attension_btn_text = 2131231086;
        public static int tf_account_attension_error = 2131231089;
        public static int tf_account_attension_hint = 2131231137;
        public static int tf_account_attension_none = 2131231087;
        public static int tf_account_attensioned_all = 2131231085;
        public static int tf_account_btn_attension = 2131231090;
        public static int tf_account_cancel = 2131231138;
        public static int tf_account_center = 2131231091;
        public static int tf_account_info = 2131231094;
        public static int tf_account_list = 2131231080;
        public static int tf_account_manager = 2131231081;
        public static int tf_account_name_card = 2131231152;
        public static int tf_account_need_login = 2131231095;
        public static int tf_account_nonew_seed = 2131231093;
        public static int tf_account_see_more = 2131231092;
        public static int tf_account_unattension = 2131231088;
        public static int tf_add_feed_start = 2131231068;
        public static int tf_add_feed_success = 2131231069;
        public static int tf_alibaba_url = 2131231326;
        public static int tf_already_favoured = 2131231176;
        /**
         * tf_anim and tf_anim_sub take 2131231212 and 2131231213. These are separate from the
         * other tf_anim_ fields, which take 2131231200 to 2131231205.
         */
        public static int tf_anim = 2131231212;
        public static int tf_anim_analysis = 2131231205;
        public static int tf_anim_blow = 2131231202;
        public static int tf_anim_find_your_world = 2131231204;
        public static int tf_anim_middle = 2131231201;
        public static int tf_anim_shake = 2131231203;
        public static int tf_anim_sub = 2131231213;
        public static int tf_anim_top = 2131231200;
        public static int tf_attension_more = 2131231082;
        public static int tf_attension_random = 2131231151;
        public static int tf_attension_recommend = 2131231150;
        public static int tf_attensioned_number_hint = 2131231083;
        public static int tf_broadcasts = 2131231077;
        public static int tf_btn_continue = 2131231132;
        public static int tf_check_attention_all = 2131231153;
        public static int tf_close = 2131231154;
        public static int tf_coment_already_deleted = 2131231177;
        /**
         * The tf_comment_ values are scattered between 2131231062 and 2131231186, so a value
         * cannot be predicted from a neighbouring name. Always read the value stated on the field.
         */
        public static int tf_comment_0 = 2131231117;
        public static int tf_comment_delete_shoped_item = 2131231119;
        public static int tf_comment_editbox_hint = 2131231182;
        public static int tf_comment_empty = 2131231158;
        public static int tf_comment_exit_confirm = 2131231114;
        public static int tf_comment_exit_confirm_cancel = 2131231116;
        public static int tf_comment_exit_confirm_yes = 2131231115;
        public static int tf_comment_favoured = 2131231164;
        public static int tf_comment_floor = 2131231136;
        public static int tf_comment_input_hint = 2131231118;
        public static int tf_comment_load_error = 2131231110;
        public static int tf_comment_loading = 2131231109;
        public static int tf_comment_prefix = 2131231062;
        public static int tf_comment_received = 2131231185;
        public static int tf_comment_replied = 2131231186;
        public static int tf_comment_reply_title = 2131231063;
        public static int tf_comment_send_empty = 2131231183;
        public static int tf_comment_send_error = 2131231113;
        public static int tf_comment_sending_content = 2131231112;
        public static int tf_comment_sending_title = 2131231111;
        public static int tf_comment_title = 2131231108;
        public static int tf_common_error = 2131231141;
        public static int tf_content_empty = 2131231140;
        public static int tf_delete_contact_info = 2131231207;
        public static int tf_delete_contact_title = 2131231206;
        public static int tf_detail_out_link_confirm = 2131231107;
        public static int tf_detail_title = 2131231105;
        public static int tf_detail_write = 2131231106;
        public static int tf_empty_fav_feed = 2131231067;
        public static int tf_error_content = 2131231103;
        public static int tf_error_not_support_puglin = 2131231104;
        public static int tf_fav = 2131231065;
        public static int tf_fav_feed_sum = 2131231066;
        /**
         * tf_favour_failed (2131231237) is well above tf_favour_success (2131231180), even though
         * the two are adjacent by name.
         */
        public static int tf_favour_failed = 2131231237;
        public static int tf_favour_success = 2131231180;
        public static int tf_favour_your_comment = 2131231168;

        /**
         * The tf_feed_header_ fields take 2131231120 to 2131231124. tf_feed_deleted (2131231064)
         * and tf_feed_title (2131231079) are outside that block.
         */
        public static int tf_feed_deleted = 2131231064;
        public static int tf_feed_header_focuse = 2131231121;
        public static int tf_feed_header_focuse_tip = 2131231123;
        public static int tf_feed_header_focuse_tip_hint = 2131231124;
        public static int tf_feed_header_login = 2131231120;
        public static int tf_feed_header_tip = 2131231122;

        public static int tf_feed_title = 2131231079;
        public static int tf_follow_success = 2131231181;
        public static int tf_get_data_failed = 2131231175;
        public static int tf_hot_tv_broadcast = 2131231073;
        public static int tf_i_receive_favour = 2131231169;
        public static int tf_im_message = 2131231225;
        public static int tf_item_sold_count_des = 2131231163;
        public static int tf_loading = 2131231101;
        public static int tf_look = 2131231222;

        // Generated resource class. The nested StringIds class declares integer
        // identifiers for string resources.
        /**
         * Every field here is a static int with no final modifier, so none is a compile-time constant.
         * Java will not inline them into callers, and each use reads the field at run time. That also
         * means they cannot serve as case labels in a switch statement, which needs constant
         * expressions; callers must compare with if/else instead. Assigning a new value to a field
         * changes what every later read sees, with no recompilation of the code that uses it.
         */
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
        public static int tm_activity_post_create_title = 2131231754;
        public static int tm_activity_post_title = 1091044112;
        /**
         * Names are used exactly as declared, including their spelling. Renaming a field changes
         * the identifier every caller compiles against, even though the numeric value stays the
         * same.
         */
        public static int tm_appwidget_timeline_toast_is_refreshing = 2131231707;
        public static int tm_bady_info_avatar_desc = 1091043943;
        public static int tm_bady_info_avatar_empty = 1091043944;
        public static int tm_bady_info_birth_invaild = 2131231653;
        public static int tm_bady_info_day_of_birth_desc = 1091043951;
        public static int tm_bady_info_day_of_birth_desc_hint = 1091043953;
        public static int tm_bady_info_day_of_birth_empty = 2131231654;
        public static int tm_bady_info_day_of_birth_extra_desc = 1091043954;
        public static int tm_bady_info_gender_desc = 1091043947;
        public static int tm_bady_info_gender_desc_1 = 1091043949;
        public static int tm_bady_info_gender_desc_2 = 1091043950;
        public static int tm_bady_info_gender_desc_empty = 2131231655;
        public static int tm_bady_info_mofidy = 2131231656;
        public static int tm_bady_info_mofidy_finish = 1091043942;
        public static int tm_bady_info_name_desc = 1091043945;
        public static int tm_bady_info_name_empty = 2131231657;
        public static int tm_bady_info_not_empty = 1091043941;
        public static int tm_bady_info_upload_avatar_failed = 2131231658;
        public static int tm_bady_info_upload_avatar_progress = 2131231659;
        public static int tm_bady_info_upload_info_failed = 2131231660;
        public static int tm_bady_info_upload_info_progress = 2131231661;
        public static int tm_bady_info_upload_info_success = 2131231662;
        public static int tm_commit_post_create_label_less = 1091044115;
        public static int tm_commit_post_create_label_more = 1091044116;
        public static int tm_commit_post_create_no_label = 2131231755;
        public static int tm_commit_post_detail_delete_reply = 1091044105;
        public static int tm_commit_post_detail_edit_hint = 1091044106;
        public static int tm_commit_post_detail_hint = 1091044098;
        public static int tm_commit_post_detail_info_title = 1091044097;
        public static int tm_commit_post_detail_reply_empty = 2131231663;
        public static int tm_commit_post_detail_reply_failed = 2131231664;
        public static int tm_commit_post_detail_reply_progress = 2131231665;
        public static int tm_commit_post_detail_request_failed = 2131231666;
        public static int tm_commit_post_detail_request_progress = 2131231667;
        public static int tm_commit_post_detail_request_success = 1091044102;
        public static int tm_commit_post_info = 1091044095;
        public static int tm_commit_post_info_edit = 1091044096;
        public static int tm_commit_post_info_failed = 2131231756;
        public static int tm_commit_post_info_no_permission = 1091044094;
        public static int tm_commit_post_info_progress = 2131231757;
        public static int tm_commit_post_info_success = 1091044092;
        public static int tm_commit_postv2_detail_hint = 1091044109;
        public static int tm_commit_postv2_detail_info_title = 2131231668;
        public static int tm_disconnect_bluetooth_headset = 1091043991;
        public static int tm_disconnect_headset = 2131231721;
        public static int tm_favorite_mtop_title = 1091043705;
        public static int tm_get_activity_fail = 2131231722;
        public static int tm_headset_disconnected = 1091043993;
        public static int tm_image_filter_beauty = 2131231669;
        public static int tm_image_filter_bw = 1091044192;
        public static int tm_image_filter_colorful = 2131231670;
        public static int tm_image_filter_excellent = 1091044189;
        public static int tm_image_filter_film = 1091044187;
        public static int tm_image_filter_lomo = 2131231671;
        public static int tm_image_filter_oldtime = 2131231672;
        public static int tm_image_filter_ori = 2131231673;
        public static int tm_image_filter_save_image_2_file = 2131231674;
        public static int tm_image_filter_sunrise = 1091044188;
        public static int tm_international_brand = 1091043445;
        public static int tm_loginurl = 2131231758;
        public static int tm_md__drawerClosedIndicatorDesc = 1091043384;
        public static int tm_md__drawerOpenIndicatorDesc = 1091043383;
        public static int tm_menu_exist = 2131231771;
        public static int tm_menu_refresh = 2131231772;
        public static int tm_menu_scanner_history = 1091043711;
        public static int tm_menu_scanner_main = 1091043712;
        public static int tm_menu_scanner_shopping_cart = 1091043713;
        public static int tm_menu_update = 2131231773;
        public static int tm_message_box_actionbar_title = 1091044179;
        public static int tm_message_box_emgpty = 1091044180;
        public static int tm_message_box_qita = 1091044183;
        public static int tm_message_box_tianmaotuijian = 1091044182;
        public static int tm_message_box_wuliu = 1091044181;
        public static int tm_network_change_tip_1 = 2131231637;
        public static int tm_network_change_tip_2 = 2131231638;
        public static int tm_network_change_tip_2_wlan = 2131231639;
        public static int tm_pay_order_status_no_sub_orders_info = 1091043908;
        public static int tm_pay_order_status_sub_orders_info_failed = 1091043909;
        public static int tm_post_activity_detail_left_count = 1091044108;
        public static int tm_post_activity_detail_post_count = 2131231759;
        public static int tm_post_empty = 1091044139;
        public static int tm_post_joiners_count = 1091044138;
        public static int tm_post_label_activity = 1091044129;
        public static int tm_post_label_add_hint = 2131231760;
        public static int tm_post_label_all = 2131231761;
        public static int tm_post_label_brand = 1091044128;
        public static int tm_post_label_hint = 2131231762;
        public static int tm_post_label_join = 2131231763;
        public static int tm_post_label_location = 1091044131;
        public static int tm_post_label_others = 1091044132;
        public static int tm_post_label_personal = 1091044130;
        public static int tm_post_label_title = 2131231764;
        public static int tm_post_lable_add_request = 2131231765;
        public static int tm_post_lable_add_request_failed = 2131231766;
        public static int tm_post_lable_add_request_format = 1091044123;
        public static int tm_post_lable_add_request_format_1 = 1091044124;
        public static int tm_post_menu_send = 2131231767;
        public static int tm_post_picture_count = 1091044167;
        public static int tm_post_profile_like_by_ta = 1091044170;
        public static int tm_post_profile_tab_fav_name = 1091044137;
        public static int tm_post_profile_tab_my_post_name = 1091044135;
        public static int tm_post_profile_tab_post_name = 1091044136;
        public static int tm_post_reply_title_format = 2131231675;
        public static int tm_post_reply_title_format_1 = 1091044134;
        public static int tm_post_search_tab_activity = 1091044119;
        public static int tm_post_search_tab_brand = 1091044118;
        public static int tm_post_search_tab_people = 1091044120;
        public static int tm_prepay_error_str_create_order_fail = 1091043756;
        public static int tm_search_new_tips_slogan = 1091044206;
        public static int tm_share_weibo_cotent = 2131231676;
        public static int tm_share_weibo_cotent_after_1111 = 2131231677;
        public static int tm_share_weibo_title = 2131231678;
        public static int tm_sonic_alert_receiver = 2131231723;
        public static int tm_sonic_alert_sender = 2131231724;
        public static int tm_sonic_continue = 2131231725;
        public static int tm_sonic_create_room_fail = 2131231726;
        public static int tm_sonic_dialog = 2131231727;
        public static int tm_sonic_discount_fail = 2131231728;
        public static int tm_sonic_discount_sold_out = 2131231729;
        public static int tm_sonic_discount_success = 2131231730;
        public static int tm_sonic_draw_err = 2131231731;
        public static int tm_sonic_hint = 2131231732;
        public static int tm_sonic_invite = 2131231733;
        public static int tm_sonic_join_room_fail = 2131231734;
        public static int tm_sonic_join_success = 2131231735;
        public static int tm_sonic_limit_count = 2131231736;
        public static int tm_sonic_members = 2131231737;
        public static int tm_sonic_participator_hint = 1091043998;
        public static int tm_sonic_press_hint = 2131231738;
        public static int tm_sonic_receiver_progress = 2131231739;
        public static int tm_sonic_receiver_room_full = 2131231740;
        public static int tm_sonic_room_full = 2131231741;
        public static int tm_sonic_sender_leave = 2131231742;
        public static int tm_sonic_server_time_err = 1091044004;
        public static int tm_sonic_sponsor_hint = 1091043997;
        public static int tm_sonic_stop = 2131231743;
        public static int tm_sonic_stop_or_not = 2131231744;
        public static int tm_sonic_supermarket = 1091043999;
        public static int tm_sonic_supermarket_ori_price = 2131231745;
        public static int tm_sonic_time_out = 2131231746;
        public static int tm_sonic_title_regulation = 2131231747;
        public static int tm_sonic_title_status = 2131231748;
        public static int tm_sonic_wait_room_full = 2131231749;
        public static int tm_str_about_us = 1091043917;
        public static int tm_str_account = 1091043688;
        public static int tm_str_account_autologin = 1091043770;
        public static int tm_str_account_checkcode_1 = 1091043767;
        public static int tm_str_account_checkcode_hint = 1091043768;
        public static int tm_str_account_checkcode_null = 1091043761;
        public static int tm_str_account_checkcode_tips = 1091043762;
        public static int tm_str_account_get_checkcode_failed = 1091043772;
        public static int tm_str_account_login = 2131231774;
        public static int tm_str_account_login_1 = 1091043759;
        public static int tm_str_account_login_failed = 1091043764;
        public static int tm_str_account_login_progress = 1091043765;
        public static int tm_str_account_logout = 1091043718;
        public static int tm_str_account_logout_confirm = 2131231640;
        public static int tm_str_account_name_hint = 1091043757;
        public static int tm_str_account_name_passwd_null = 1091043760;
        public static int tm_str_account_passwd_error = 1091043763;
        public static int tm_str_account_passwd_hint = 1091043758;
        public static int tm_str_account_password = 1091043717;
        public static int tm_str_account_password_1 = 1091043766;
        public static int tm_str_account_pick_history_account = 2131231775;
        public static int tm_str_account_register = 1091043719;
        public static int tm_str_account_request_progress = 1091043690;
        public static int tm_str_account_title = 2131231776;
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
        public static int tm_str_all = 2131231566;
        public static int tm_str_already_bought = 1091043966;
        public static int tm_str_already_finish = 2131231567;
        public static int tm_str_banner_search_hint = 2131231568;
        public static int tm_str_banner_search_shop_hint = 1091044059;
        public static int tm_str_bigpic_mode = 1091044211;
        public static int tm_str_btn_update = 1091043709;
        public static int tm_str_buy_immediately = 1091043896;
        public static int tm_str_call = 1091043692;
        public static int tm_str_cancel = 2131231569;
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
        public static int tm_str_clear_cache_successful = 2131231641;
        public static int tm_str_clear_settings = 1091043774;
        public static int tm_str_click_login = 2131231777;
        public static int tm_str_click_refresh = 2131231768;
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
        public static int tm_str_copy_success = 2131231679;
        public static int tm_str_crazy_discount = 2131231570;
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

        /**
         * Holds only the nested ID table. Every field is static, so callers read the IDs through the class
         * name and need no instance.
         */
        /**
         * Integer resource IDs for the plugin's string resources.
         */
        /**
         * These fields are public static but not final. Java therefore never inlines them as
         * compile-time constants. Each use reads the current value at run time, so a value
         * reassigned at run time reaches every later reader. If the fields were made final,
         * callers compiled against one value would keep that copy in their own class files even
         * after the value here changed. Any code with access can also overwrite a field, and the
         * new value then holds for all readers that share this loaded class.
         */
        public static int tm_str_detail_item_donot_support = 1091043546;
        public static int tm_str_detail_item_double_eleven_title = 1091043543;
        public static int tm_str_detail_item_request_failed = 1091043539;
        public static int tm_str_detail_item_request_failed_cate = 1091043542;
        public static int tm_str_detail_item_request_failed_exist = 1091043540;
        public static int tm_str_detail_item_request_failed_seller = 1091043541;
        public static int tm_str_detail_item_share_1 = 1091043920;
        public static int tm_str_detail_item_share_2 = 1091043921;
        public static int tm_str_detail_item_share_title = 1091043919;
        /**
         * One example of value order running against name order: status_failed is 1091043538,
         * while status_ok just below is 1091043537, one lower.
         */
        public static int tm_str_detail_item_status_failed = 1091043538;
        public static int tm_str_detail_item_status_ok = 1091043537;
        public static int tm_str_detail_jhs_buy_content = 1091043547;
        public static int tm_str_detail_jhs_buy_end_time = 1091043562;
        public static int tm_str_detail_jhs_buy_end_time_format_1 = 2131231778;
        public static int tm_str_detail_jhs_buy_end_time_format_2 = 2131231779;
        public static int tm_str_detail_jhs_buy_exist_holder = 1091043548;
        public static int tm_str_detail_jhs_buy_limit = 1091043560;
        public static int tm_str_detail_jhs_buy_price = 1091043550;
        public static int tm_str_detail_jhs_buy_sold_count = 1091043561;
        public static int tm_str_detail_jhs_buy_start_time = 1091043563;
        public static int tm_str_detail_jhs_buy_wait_for_start = 1091043549;
        public static int tm_str_detail_juhuasuan_item = 1091043729;
        public static int tm_str_detail_left_preorder_times = 1091043904;
        public static int tm_str_detail_miaosha_buy_start_time = 1091043565;
        public static int tm_str_detail_min_limit = 1091043884;
        public static int tm_str_detail_monthly_sales_title = 1091043730;
        public static int tm_str_detail_no_preorder_left_format = 1091043895;
        public static int tm_str_detail_off_shelf = 1091043888;
        public static int tm_str_detail_original_price_name = 1091043727;
        public static int tm_str_detail_period = 1091043883;
        public static int tm_str_detail_period_buyer_amount = 1091043885;
        public static int tm_str_detail_periodic_frequency_format = 1091043890;
        public static int tm_str_detail_periodic_hint_format = 1091043891;
        public static int tm_str_detail_periodic_installment_hint_format = 1091043893;
        public static int tm_str_detail_periodic_phase_detail_hint_format = 1091043894;
        public static int tm_str_detail_periodic_phase_format = 1091043889;
        public static int tm_str_detail_periodic_title = 1091043886;
        public static int tm_str_detail_periodic_total_hint_format = 1091043892;
        public static int tm_str_detail_periodic_total_price = 1091043887;
        public static int tm_str_detail_promo_point = 1091043516;
        public static int tm_str_detail_promo_shop_vip = 1091043515;
        public static int tm_str_detail_promotion_price_name = 1091043728;
        public static int tm_str_detail_remain = 1091043923;
        public static int tm_str_detail_request_progress = 1091043517;
        public static int tm_str_detail_sec_kill_start_time = 1091043564;
        public static int tm_str_detail_seller_attidute_new = 1091043745;
        public static int tm_str_detail_seller_attidute_old = 1091043744;
        public static int tm_str_detail_seller_delivery_speed_new = 1091043743;
        public static int tm_str_detail_seller_delivery_speed_old = 1091043742;
        public static int tm_str_detail_seller_info_loc_format = 1091043573;
        public static int tm_str_detail_seller_info_nick_format = 1091043572;
        public static int tm_str_detail_seller_info_tel_format = 1091043574;
        public static int tm_str_detail_seller_info_tel_sub = 1091043575;
        public static int tm_str_detail_seller_item_fitness_new = 1091043747;
        public static int tm_str_detail_seller_item_fitness_old = 1091043746;
        public static int tm_str_detail_seller_shop_tips = 1091043530;
        public static int tm_str_detail_seller_ww_tips = 1091043529;
        public static int tm_str_detail_send_format = 1091043526;
        public static int tm_str_detail_service_invoice = 1091043577;
        public static int tm_str_detail_service_quality = 1091043576;
        public static int tm_str_detail_service_score_unit = 1091043580;
        public static int tm_str_detail_service_seven_return = 1091043578;
        public static int tm_str_detail_service_seven_return_num = 1091043579;
        public static int tm_str_detail_services_title = 1091043732;
        public static int tm_str_detail_share_sina_weibo = 1091043617;
        public static int tm_str_detail_share_tencent_weibo = 1091043618;
        public static int tm_str_detail_share_weixin = 1091043616;
        public static int tm_str_detail_share_weixin_title = 1091043620;
        public static int tm_str_detail_sold_count = 1091043522;
        public static int tm_str_detail_tag_price = 1091043571;
        public static int tm_str_detail_tmall_points_title = 1091043731;
        public static int tm_str_detail_wanrentuan_end = 1091043554;
        public static int tm_str_detail_wanrentuan_end_time = 1091043558;
        public static int tm_str_detail_wanrentuan_for_start = 1091043553;
        public static int tm_str_detail_wanrentuan_group_uc = 1091043552;
        public static int tm_str_detail_wanrentuan_pay = 1091043555;
        public static int tm_str_detail_wanrentuan_pay_front_money = 1091043556;
        public static int tm_str_detail_wanrentuan_price = 1091043551;
        public static int tm_str_detail_wanrentuan_start_time = 1091043557;
        public static int tm_str_detail_wanrentuan_step_price = 1091043559;
        public static int tm_str_detail_wap_request_failed = 1091043587;
        public static int tm_str_detail_wap_request_progress = 1091043586;
        public static int tm_str_detal_comment_title = 1091043738;
        public static int tm_str_detal_delivery_price_format = 1091043736;
        public static int tm_str_detal_give_tmall_point = 1091043737;
        public static int tm_str_detal_monthly_sales_format = 1091043734;
        public static int tm_str_detal_photo_detail = 1091043740;
        public static int tm_str_detal_place_to_place_format = 1091043735;
        public static int tm_str_detal_product_desc = 1091043739;
        public static int tm_str_detal_tonghangye_title = 1091043724;
        /**
         * From here the names drop the detail and detal groups. The values still sit in the same
         * numeric range as the entries above. Each value is a fixed number, not an offset from any
         * other entry.
         */
        public static int tm_str_discount = 1091043965;
        public static int tm_str_doing_refresh_fm_channel = 2131231780;
        public static int tm_str_download = 1091044031;
        public static int tm_str_empty_result_homepage_refresh = 2131231571;
        public static int tm_str_empty_result_pulldown_refresh = 2131231708;
        public static int tm_str_empty_result_tip = 2131231709;
        public static int tm_str_empty_topic_tip = 1091044088;
        public static int tm_str_evaluation_annoy = 1091043584;
        public static int tm_str_evaluation_empty = 1091043585;
        public static int tm_str_evaluation_get_total = 1091043583;
        public static int tm_str_evaluation_load_error = 1091043582;
        public static int tm_str_evaluation_total = 1091043581;
        public static int tm_str_evalution_no_comment = 1091043726;
        public static int tm_str_exist = 2131231642;
        public static int tm_str_exist_or_not = 1091043710;
        public static int tm_str_failed_tip = 1091043673;
        /**
         * 1091044224 is the highest value in the table. With 1091043328 as the lowest, the span is
         * 1091044224 - 1091043328 = 896. That is more than the number of entries, so the values
         * have gaps. Code must not iterate over the range or assume the values are consecutive.
         */
        public static int tm_str_favorite_remove = 1091044224;
        public static int tm_str_favorites = 1091043720;
        public static int tm_str_fm = 1091043413;
        public static int tm_str_fm_from_brand = 1091043412;
        public static int tm_str_fm_from_theme = 1091043411;
        public static int tm_str_fm_has_followed = 1091043725;
        public static int tm_str_fm_index_find_no_update = 1091043410;
        public static int tm_str_fm_item_list_item_count = 1091043408;
        public static int tm_str_fm_item_list_like_count = 1091043409;
        public static int tm_str_fmtheme_head = 1091043441;
        public static int tm_str_fmtheme_loading_next = 1091043444;
        public static int tm_str_fmtheme_loading_prev = 1091043443;
        public static int tm_str_fmtheme_pulldown_refresh = 1091043439;
        public static int tm_str_fmtheme_pulldown_text = 1091043437;
        public static int tm_str_fmtheme_pullup_refresh = 2131231710;
        public static int tm_str_fmtheme_pullup_text = 2131231711;
        public static int tm_str_fmtheme_recommend = 1091043395;
        public static int tm_str_fmtheme_tail = 2131231712;
        public static int tm_str_get_list_again = 1091043683;
        public static int tm_str_goods = 1091043416;
        public static int tm_str_goto_shop = 1091043832;
        public static int tm_str_grid_mode = 1091044210;
        public static int tm_str_has_finished = 2131231781;
        public static int tm_str_homepage_refresh_fail = 1091043749;
        public static int tm_str_hour = 1091043379;
        public static int tm_str_i_know = 2131231572;
        public static int tm_str_item_buy = 1091043615;
        public static int tm_str_item_detail_title = 1091043611;
        public static int tm_str_item_details = 1091043612;
        public static int tm_str_item_evaluation = 1091043613;
        public static int tm_str_item_favorite_del_sys_err = 1091043753;
        public static int tm_str_item_favorite_fail = 1091043752;
        public static int tm_str_item_favorite_get_list_again = 1091043754;
        public static int tm_str_item_favorite_success = 1091043751;
        public static int tm_str_item_guarantee = 1091043614;
        public static int tm_str_item_price_format = 1091043755;
        public static int tm_str_jian_unit = 1091043773;
        public static int tm_str_konka_mobile_shop = 1091043695;
        public static int tm_str_left_time = 1091043964;
        public static int tm_str_like_add_failed = 1091043786;
        public static int tm_str_like_add_success = 1091043784;
        public static int tm_str_like_empty_btn_tips = 1091043914;
        public static int tm_str_like_full = 1091043783;
        public static int tm_str_like_remove_failed = 1091043787;
        public static int tm_str_like_remove_success = 1091043785;
        public static int tm_str_list_mode = 1091044209;
        public static int tm_str_list_mode_title = 1091044207;
        public static int tm_str_loading_hour_before = 1091043429;
        public static int tm_str_loading_minite_before = 1091043428;
        public static int tm_str_loading_sec_before = 1091043430;
        public static int tm_str_login_for_add_like = 1091043788;
        public static int tm_str_login_for_browse = 2131231782;
        public static int tm_str_logistics = 1091043513;
        public static int tm_str_logistics_company = 1091043510;
        public static int tm_str_logistics_detail_title = 1091043512;
        public static int tm_str_logistics_waybill_id = 1091043511;
        public static int tm_str_min = 1091043380;
        public static int tm_str_more = 1091043928;
        public static int tm_str_more_collapse = 2131231573;
        public static int tm_str_more_title = 2131231574;
        public static int tm_str_mtop_goods_remove_failed = 1091043925;
        public static int tm_str_mtop_goods_remove_success = 1091043924;
        public static int tm_str_mycart = 1091043721;
        public static int tm_str_net_collect_empty_title = 1091044223;
        public static int tm_str_network_err = 2131231643;
        public static int tm_str_no_addr_list = 1091043877;
        public static int tm_str_no_item = 2131231713;
        public static int tm_str_no_logistics = 1091043696;
        public static int tm_str_no_logistics_info = 1091043508;
        public static int tm_str_no_order = 1091043697;
        public static int tm_str_no_theme = 1091043417;
        public static int tm_str_not_need_logistics = 1091043509;
        public static int tm_str_ok = 2131231575;
        public static int tm_str_option_save_pic = 1091043782;
        public static int tm_str_order = 1091043463;
        public static int tm_str_order_address = 1091043473;
        public static int tm_str_order_alipay_no = 1091043468;
        public static int tm_str_order_arrived_date = 1091043905;
        public static int tm_str_order_can_not_be_cancel = 1091043702;
        public static int tm_str_order_comfirm_preorder_pay_date = 1091043901;
        public static int tm_str_order_confirm = 1091043492;
        public static int tm_str_order_confirm_address_title = 1091043631;
        public static int tm_str_order_confirm_alipay_ids_no_match = 1091043912;
        public static int tm_str_order_confirm_anony = 1091043649;
        public static int tm_str_order_confirm_delivery_null = 1091043654;
        public static int tm_str_order_confirm_dianzipinzheng_no_choose = 1091043628;
        public static int tm_str_order_confirm_dianzipinzheng_title = 1091043627;
        public static int tm_str_order_confirm_disexpandable_all = 1091043626;
        public static int tm_str_order_confirm_eticket_bless_null = 1091043658;
        public static int tm_str_order_confirm_eticket_info_null = 1091043655;
        public static int tm_str_order_confirm_eticket_nick_null = 1091043656;
        public static int tm_str_order_confirm_eticket_nick_too_long = 1091043657;
        public static int tm_str_order_confirm_eticket_phone_invaild = 1091043660;
        public static int tm_str_order_confirm_eticket_phone_null = 1091043659;
        public static int tm_str_order_confirm_expandable_all = 1091043625;
        public static int tm_str_order_confirm_get_order = 1091043669;
        public static int tm_str_order_confirm_get_order_failed = 1091043629;
        public static int tm_str_order_confirm_good_item_cycle_desc = 1091043635;
        public static int tm_str_order_confirm_good_item_desc = 1091043636;
        public static int tm_str_order_confirm_good_item_price = 1091043637;
        public static int tm_str_order_confirm_has_invalid_data = 1091043662;
        public static int tm_str_order_confirm_help_pay = 1091043650;
        public static int tm_str_order_confirm_info_format = 1091043642;
        public static int tm_str_order_confirm_ingore_invalid_data = 1091043664;
        public static int tm_str_order_confirm_item_current_discount = 1091043639;
        public static int tm_str_order_confirm_item_price = 1091043640;
        public static int tm_str_order_confirm_item_total_count = 1091043638;
        public static int tm_str_order_confirm_list_title = 1091043624;
        public static int tm_str_order_confirm_look_invalid_data = 1091043663;
        public static int tm_str_order_confirm_modify_order = 1091043671;
        public static int tm_str_order_confirm_no_alipay_ids = 1091043911;
        public static int tm_str_order_confirm_obtain_point_desc = 1091043652;
        public static int tm_str_order_confirm_pay_order = 1091043672;
        public static int tm_str_order_confirm_period_buy_line_desc = 1091043634;
        public static int tm_str_order_confirm_period_buy_phone = 1091043633;
        public static int tm_str_order_confirm_period_buy_title = 1091043632;
        public static int tm_str_order_confirm_picker_delivery = 1091043644;
        public static int tm_str_order_confirm_picker_insurance = 1091043646;
        public static int tm_str_order_confirm_picker_invoice_type = 1091043648;
        public static int tm_str_order_confirm_picker_period_buy_type = 1091043647;
        public static int tm_str_order_confirm_picker_promotion = 1091043645;
        public static int tm_str_order_confirm_point_desc = 1091043651;
        public static int tm_str_order_confirm_point_desc_used = 1091043653;
        public static int tm_str_order_confirm_postage_free = 1091043641;
        public static int tm_str_order_confirm_preorder_pay_desc = 1091043902;
        public static int tm_str_order_confirm_price_format = 1091043643;
        public static int tm_str_order_confirm_receipt = 1091043680;
        public static int tm_str_order_confirm_submit_order = 1091043670;
        public static int tm_str_order_confirm_submit_order_failed = 1091043630;
        public static int tm_str_order_confirm_success_but_no_alipay = 1091043900;
        public static int tm_str_order_confirm_taobao_ids_no_match = 1091043913;
        public static int tm_str_order_confirm_title = 1091043623;
        public static int tm_str_order_date = 1091043698;
        public static int tm_str_order_deliver_insurance = 1091043483;
        public static int tm_str_order_deliver_style = 1091043474;
        public static int tm_str_order_detail = 1091043461;
        public static int tm_str_order_empty_title = 1091043684;
        public static int tm_str_order_finish = 1091043677;
        public static int tm_str_order_good_item_desc = 1091043501;
        public static int tm_str_order_good_item_price = 1091043502;
        public static int tm_str_order_id = 1091043699;
        public static int tm_str_order_info = 1091043467;
        public static int tm_str_order_insurace_buy = 1091043496;
        public static int tm_str_order_insurace_no_need = 1091043494;
        public static int tm_str_order_insurace_seller_give = 1091043493;
        public static int tm_str_order_insurace_tmall_give = 1091043495;
        public static int tm_str_order_insurance_style = 1091043485;
        public static int tm_str_order_invalid_item_info = 1091043622;
        public static int tm_str_order_invalid_title = 1091043621;
        public static int tm_str_order_invoice = 1091043476;
        public static int tm_str_order_invoice_title = 1091043477;
        public static int tm_str_order_invoice_title_hint = 1091043480;
        public static int tm_str_order_invoice_title_null = 1091043479;
        public static int tm_str_order_invoice_type = 1091043478;
        public static int tm_str_order_item_info = 1091043489;
        public static int tm_str_order_item_num = 1091043490;
        public static int tm_str_order_item_price = 1091043491;
        public static int tm_str_order_memo = 1091043481;
        public static int tm_str_order_memo_hint = 1091043482;
        public static int tm_str_order_num = 1091043701;
        public static int tm_str_order_option = 1091043678;
        public static int tm_str_order_period_buy_phone_title_hint = 1091043475;
        public static int tm_str_order_point_buy = 1091043484;
        public static int tm_str_order_preorder_pay_date = 1091043906;
        public static int tm_str_order_preorder_pay_date_end = 1091043907;
        public static int tm_str_order_price = 1091043700;
        public static int tm_str_order_promotion_act = 1091043487;
        public static int tm_str_order_promotion_shop = 1091043488;
        public static int tm_str_order_promotion_style = 1091043486;
        public static int tm_str_order_reason_option = 1091043685;
        public static int tm_str_order_refund = 1091043915;
        public static int tm_str_order_status = 1091043466;
        public static int tm_str_order_time = 1091043469;
        public static int tm_str_order_wait_confirm = 1091043676;
        public static int tm_str_order_wait_for_pay = 1091043459;
        public static int tm_str_order_wait_for_send = 1091043460;
        public static int tm_str_orderd_confirm_delivery_none = 1091043665;
        public static int tm_str_orderd_confirm_no_delivery_address = 1091043666;
        public static int tm_str_orderd_confirm_quantity_exceeded = 1091043668;
        public static int tm_str_orderd_confirm_restriction_tips = 1091043667;
        public static int tm_str_orderd_goods_list = 1091043661;
        public static int tm_str_pay = 1091043686;
        public static int tm_str_pay_time = 1091043470;
        public static int tm_str_personal_center_nomore = 2131231680;
        public static int tm_str_personal_center_pulldown_refresh_hint = 2131231681;
        public static int tm_str_pic_mode = 1091044208;
        public static int tm_str_pls_login = 1091043847;
        public static int tm_str_pls_wait = 2131231682;
        public static int tm_str_post = 1091043462;
        public static int tm_str_post_action_failed = 2131231683;
        public static int tm_str_post_empty_feeds = 1091044150;
        public static int tm_str_post_like_success = 1091044141;
        public static int tm_str_post_list_empty = 1091044153;
        public static int tm_str_post_profile_likes_empty = 1091044152;
        public static int tm_str_post_report_failed = 2131231684;
        public static int tm_str_post_report_get_reason_failed = 2131231685;
        public static int tm_str_post_report_get_reason_progress = 2131231686;
        public static int tm_str_post_report_progress = 2131231687;
        public static int tm_str_post_report_success = 2131231688;
        public static int tm_str_post_report_title = 1091044173;
        public static int tm_str_post_tip_voice_feed = 1091044169;
        public static int tm_str_post_topic_search = 1091044168;
        public static int tm_str_post_unlike_success = 1091044142;
        public static int tm_str_prepay_value = 1091043464;
        public static int tm_str_price_pattern = 2131231576;
        public static int tm_str_profile_add_follow = 1091044156;
        public static int tm_str_profile_edt_head = 1091044159;
        public static int tm_str_profile_edt_submit = 1091044160;
        public static int tm_str_profile_find_user = 1091044154;
        public static int tm_str_profile_find_user_no_result = 1091044155;
        public static int tm_str_profile_gender = 1091044162;
        public static int tm_str_profile_has_followed = 1091044157;
        public static int tm_str_profile_nick = 1091044161;
        public static int tm_str_profile_no_user_followed = 1091044148;
        public static int tm_str_profile_no_user_following = 1091044149;
        public static int tm_str_profile_save = 1091044164;
        public static int tm_str_profile_save_notice = 1091044166;
        public static int tm_str_profile_search_hint = 1091044158;
        public static int tm_str_profile_summary = 1091044163;
        public static int tm_str_profile_unsave = 1091044165;
        public static int tm_str_profile_user_list_find_user = 1091044145;
        public static int tm_str_profile_user_list_follower = 1091044144;
        public static int tm_str_profile_user_list_followings = 1091044143;
        public static int tm_str_profile_user_list_postfetch = 1091044147;
        public static int tm_str_profile_user_list_postlikes = 1091044146;
        public static int tm_str_pull_down_refresh_fm_channel = 2131231577;
        public static int tm_str_pullup_refresh = 2131231714;
        public static int tm_str_pullup_tail = 2131231715;
        public static int tm_str_pullup_text = 2131231716;
        public static int tm_str_quantity_not_enough = 1091043918;
        public static int tm_str_recommend = 1091043415;
        public static int tm_str_recommend_loading_text = 2131231689;
        public static int tm_str_recommend_pulldown_refresh = 2131231690;
        public static int tm_str_recommend_pulldown_text = 2131231691;
        public static int tm_str_recommend_pullup_refresh = 2131231692;
        public static int tm_str_recommend_pullup_tail = 2131231693;
        public static int tm_str_recommend_pullup_text = 2131231694;
        public static int tm_str_release_refresh_fm_channel = 2131231578;
        public static int tm_str_remaind_delivery = 1091043693;
        public static int tm_str_remaind_delivery_success = 1091043694;
        public static int tm_str_remote_err = 1091043457;
        /**
         * tm_str_reponse_parse_error was given 1091043329, next to the table's lowest value
         * 1091043328; the code reads it, so it now holds a 0x7F id that the APK has (see README).
         */
        public static int tm_str_reponse_emtpy = 2131231695;
        public static int tm_str_reponse_parse_error = 2131231783;
        public static int tm_str_response_parse_err_form_network = 2131231784;
        public static int tm_str_save = 1091044029;
        public static int tm_str_save_file = 2131231785;
        public static int tm_str_save_file_not_exist = 2131231786;
        public static int tm_str_save_no_external_storage = 2131231787;
        public static int tm_str_save_not_download = 1091043781;
        public static int tm_str_save_path = 2131231788;
        public static int tm_str_save_success = 2131231789;

        /**
         * Holder for the int tables below. Being final only stops subclassing; with no constructor
         * declared, the class can still be instantiated.
         */
        /**
         * Every field here is public static but not final, so any code can reassign it at runtime, and
         * every later read sees the new value. Because none is a constant expression, none can serve
         * as a switch case label, and none is inlined into the classes that read it.
         */
        /**
         * Fields are ordered by name, not by value. Here the refresh entry holds 1091043989 and
         * the text entry just below holds 1091043988, one lower. No code may assume ascending
         * values or derive one entry from its neighbour by arithmetic. Nothing here keeps the
         * values distinct either; two names holding one value cannot be told apart by code that
         * only has the int.
         */
        public static int tm_str_scan_barcode_result_nomore = 1091043987;
        public static int tm_str_scan_barcode_result_pullup_refresh = 2131231696;
        public static int tm_str_scan_barcode_result_pullup_text = 2131231697;
        public static int tm_str_scanner_history_title_1111hongbao = 1091043452;
        public static int tm_str_scanner_history_title_bannersearch = 1091043449;
        public static int tm_str_scanner_history_title_barcodesearch = 1091043450;
        public static int tm_str_scanner_history_title_itemsearch = 1091043447;
        public static int tm_str_scanner_history_title_linksearch = 1091043448;
        public static int tm_str_scanner_history_title_shopsearch = 1091043446;
        public static int tm_str_scanner_history_title_textmsg = 1091043453;
        public static int tm_str_scanner_history_title_yuexianpai = 1091043451;
        public static int tm_str_schedule = 1091043967;
        public static int tm_str_search_clear_suggestion = 2131231579;
        public static int tm_str_search_clear_suggestion_confirm = 2131231580;
        public static int tm_str_search_context_menu_buy = 1091044052;
        public static int tm_str_search_context_menu_detail = 2131231581;
        public static int tm_str_search_context_menu_like = 1091044054;
        public static int tm_str_search_context_menu_title = 2131231582;
        public static int tm_str_search_context_menu_wap_view = 2131231583;
        public static int tm_str_search_empty_item_suggestion = 2131231584;
        public static int tm_str_search_empty_result = 2131231585;
        public static int tm_str_search_empty_shop_suggestion = 2131231586;
        public static int tm_str_search_empty_suggestion = 2131231587;
        public static int tm_str_search_end_price = 2131231588;
        public static int tm_str_search_failed_tips = 2131231589;
        public static int tm_str_search_filter = 2131231590;
        public static int tm_str_search_filter_autoinput_location = 2131231591;
        public static int tm_str_search_filter_brand = 2131231592;
        public static int tm_str_search_filter_brand_input_hint = 1091044076;
        public static int tm_str_search_filter_category = 2131231593;
        public static int tm_str_search_filter_category_all = 2131231594;
        public static int tm_str_search_filter_category_input_hint = 1091044077;
        public static int tm_str_search_filter_default_brands = 2131231595;
        public static int tm_str_search_filter_default_location = 2131231596;
        public static int tm_str_search_filter_input_price_error = 1091044063;
        public static int tm_str_search_filter_invaild_brand = 1091044079;
        public static int tm_str_search_filter_invaild_location = 1091044078;
        public static int tm_str_search_filter_location = 2131231597;
        public static int tm_str_search_filter_location_full_input_hint = 1091044075;
        public static int tm_str_search_filter_location_input_hint = 1091044074;
        /**
         * These three tag entries happen to run consecutively, 1091044067 to 1091044069. Nothing
         * here enforces that, so reach each one by name rather than by adding an index to the
         * first.
         */
        public static int tm_str_search_filter_location_tag_1 = 2131231598;
        public static int tm_str_search_filter_location_tag_2 = 2131231599;
        public static int tm_str_search_filter_location_tag_3 = 2131231600;
        public static int tm_str_search_filter_price = 2131231601;
        public static int tm_str_search_filter_price_display_change = 2131231602;
        public static int tm_str_search_filter_price_format = 2131231603;
        public static int tm_str_search_filter_price_max = 1091044073;
        public static int tm_str_search_filter_shop_promotion = 2131231604;
        public static int tm_str_search_filter_shop_promotion_null = 1091044083;
        public static int tm_str_search_filter_shop_promotion_tips = 1091044082;
        public static int tm_str_search_filter_shuangshiyi_tag = 2131231605;
        public static int tm_str_search_hint = 1091044044;
        public static int tm_str_search_hint_default = 1091044043;
        public static int tm_str_search_hot_list = 1091044035;
        public static int tm_str_search_keyword_empty = 2131231606;
        public static int tm_str_search_load_error = 2131231607;
        public static int tm_str_search_load_finish = 2131231608;
        public static int tm_str_search_load_more = 2131231609;
        public static int tm_str_search_load_progress = 2131231610;
        public static int tm_str_search_no_hot = 2131231790;
        public static int tm_str_search_price_ch_unit = 2131231611;
        public static int tm_str_search_price_unit = 2131231612;
        public static int tm_str_search_progress = 2131231613;
        public static int tm_str_search_result_hint = 2131231614;
        public static int tm_str_search_selled = 2131231615;
        public static int tm_str_search_selled_double11 = 1091044219;
        public static int tm_str_search_selled_number = 2131231616;
        public static int tm_str_search_selled_number_double11 = 1091044220;
        public static int tm_str_search_shop_empty_result = 2131231617;
        public static int tm_str_search_shop_hint = 2131231618;
        public static int tm_str_search_start_price = 2131231619;
        public static int tm_str_search_tab_new = 2131231620;
        public static int tm_str_search_tab_popularity = 2131231621;
        public static int tm_str_search_tab_price = 2131231622;
        public static int tm_str_search_tab_sales = 2131231623;
        public static int tm_str_search_tag_item = 1091044036;
        public static int tm_str_search_tag_shop = 1091044037;
        public static int tm_str_search_title = 2131231624;
        public static int tm_str_sec = 1091043381;
        public static int tm_str_select = 1091043675;
        public static int tm_str_select_area = 1091043674;
        public static int tm_str_send_time = 1091043471;
        public static int tm_str_server_failure2 = 2131231750;
        public static int tm_str_session_timeout_to_login = 1091043514;
        public static int tm_str_settings = 1091043722;
        public static int tm_str_share = 1091043419;
        public static int tm_str_share_content_sina = 2131231698;
        public static int tm_str_share_content_tencent = 1091043824;
        public static int tm_str_shine_pic_comment_time_just = 1091043972;
        public static int tm_str_shine_pic_congress_get_coupon = 1091043985;
        public static int tm_str_shine_pic_get_image_failed = 2131231699;
        public static int tm_str_shine_pic_get_path_failed = 2131231700;
        public static int tm_str_shine_pic_picture_pick = 2131231701;
        public static int tm_str_shine_pic_picture_pick_camera = 2131231702;
        public static int tm_str_shine_pic_picture_pick_gallery = 2131231703;
        public static int tm_str_shine_pic_please_fill_comment = 1091043980;
        public static int tm_str_shine_pic_please_upload_image = 1091043979;
        public static int tm_str_shine_pic_progress_title = 1091043971;
        public static int tm_str_shine_pic_publish_failed = 1091043973;
        public static int tm_str_shine_pic_publish_processing = 1091043975;
        public static int tm_str_shine_pic_publish_sucess = 1091043974;
        public static int tm_str_shine_pic_share_content_title = 1091043984;
        public static int tm_str_shine_pic_sponsor_title = 1091043982;
        public static int tm_str_shine_pic_title = 1091043970;
        public static int tm_str_shipping_ems = 1091043505;
        public static int tm_str_shipping_express = 1091043504;
        public static int tm_str_shipping_free = 1091043503;
        public static int tm_str_shipping_post = 1091043507;
        public static int tm_str_shipping_virtual = 1091043506;
        public static int tm_str_shop = 2131231625;
        public static int tm_str_shop_add_favorite = 1091043839;
        public static int tm_str_shop_favorite = 1091043831;
        public static int tm_str_shop_favorite_del_sys_err = 1091043843;
        public static int tm_str_shop_favorite_empty_title = 1091043836;
        public static int tm_str_shop_favorite_fail = 1091043838;
        public static int tm_str_shop_favorite_get_list_again = 1091043844;
        public static int tm_str_shop_favorite_popularity = 1091043842;
        public static int tm_str_shop_favorite_seller = 1091043841;
        public static int tm_str_shop_favorite_success = 1091043837;
        public static int tm_str_shop_has_favorite = 1091043840;
        public static int tm_str_shop_more_products = 1091044212;
        public static int tm_str_shop_not_jion_1111 = 2131231626;
        public static int tm_str_shop_phone = 1091043703;
        public static int tm_str_sku_info_above = 1091043609;
        public static int tm_str_sku_info_below = 1091043610;
        public static int tm_str_sku_info_buy = 1091043598;
        public static int tm_str_sku_info_buy_less_info = 1091043604;
        public static int tm_str_sku_info_buy_less_quantily = 1091043605;
        public static int tm_str_sku_info_buy_no_support_buy = 1091043607;
        public static int tm_str_sku_info_buy_no_support_cart = 1091043606;
        public static int tm_str_sku_info_cart = 1091043599;
        public static int tm_str_sku_info_cart_failed = 1091043601;
        public static int tm_str_sku_info_cart_success = 1091043600;
        public static int tm_str_sku_info_cart_success_guang = 1091043603;
        public static int tm_str_sku_info_cart_success_pay = 1091043602;
        public static int tm_str_sku_info_contain_yushou_price = 1091043597;
        public static int tm_str_sku_info_district_default = 1091043591;
        public static int tm_str_sku_info_district_format = 1091043590;
        public static int tm_str_sku_info_equal = 1091043608;
        public static int tm_str_sku_info_first_pay_price = 1091043899;
        public static int tm_str_sku_info_limit_buy_quantity = 1091043594;
        public static int tm_str_sku_info_period_count_title = 1091043898;
        public static int tm_str_sku_info_quantity_empty = 1091043589;
        public static int tm_str_sku_info_service_title = 1091043588;
        public static int tm_str_sku_info_total_price = 1091043595;
        public static int tm_str_sku_info_total_quantity = 1091043593;
        public static int tm_str_sku_info_total_title = 1091043592;
        public static int tm_str_sku_info_yushou_price = 1091043596;
        public static int tm_str_sku_title = 1091043723;
        public static int tm_str_start_tmall = 1091043715;
        public static int tm_str_status_already_finish = 1091043500;
        public static int tm_str_status_wait_confirm = 1091043498;
        public static int tm_str_status_wait_pay = 1091043497;
        public static int tm_str_status_wait_send = 1091043499;
        public static int tm_str_submit_order = 1091043687;
        public static int tm_str_success = 1091044027;
        public static int tm_str_temp_err = 1091043456;
        public static int tm_str_theme = 1091043414;
        public static int tm_str_time_left = 2131231627;
        public static int tm_str_timeline_context_menu_title = 1091043881;
        public static int tm_str_timeline_item_favorite = 1091044222;
        public static int tm_str_timeline_loading_subtext = 1091043427;
        public static int tm_str_timeline_loading_text = 2131231628;
        public static int tm_str_timeline_pulldown_refresh = 2131231717;
        public static int tm_str_timeline_pulldown_text = 2131231718;
        public static int tm_str_timeline_pullup_refresh = 2131231719;
        public static int tm_str_timeline_pullup_tail = 1091043426;
        public static int tm_str_timeline_pullup_text = 2131231720;
        public static int tm_str_tmall_shuangshiyi = 1091043916;
        public static int tm_str_tmall_title = 1091044225;
        public static int tm_str_today_no_tegou2 = 2131231751;
        public static int tm_str_total = 1091043689;
        public static int tm_str_total_value = 1091043455;
        public static int tm_str_total_weight = 1091043465;
        public static int tm_str_try_again = 1091043458;
        public static int tm_str_unlogin_toast = 1091043852;
        public static int tm_str_wait_for_start_tail = 1091043897;
        public static int tm_str_weight = 1091043922;
        public static int tm_super_market = 2131231752;
        public static int tm_tegou = 2131231753;
        public static int tm_today_schedule = 1091043963;
        public static int tm_unit_wan = 1091043385;
        public static int tm_unit_yi = 1091043386;
        public static int tm_upload_avatar_failed = 2131231769;
        public static int tm_upload_avatar_progress = 2131231770;
        public static int tm_wx_msg_expression = 1091044227;
        /**
         * From here on the values lie in a second range, 2131230723 to 2131231475, instead of the
         * 1091043381 to 1091044227 range used above. Which range an entry belongs to cannot be
         * read from this file, so a new name should take its value alongside the entries it is
         * grouped with. The largest value here, 2131231475, is about 16 million below the int
         * limit of 2147483647; a literal past that limit would not compile.
         */
        public static int tmall_detail_detail_url = 2131231368;
        public static int tmall_item_detail_url = 2131231366;
        public static int to_alipay = 2131231289;
        public static int to_buy = 2131231317;
        public static int to_item_detail = 2131231316;
        public static int topdetail_url = 2131231357;
        public static int topdetail_url_keyword = 2131231367;
        public static int topitem_url_keyword = 2131231365;
        public static int topshop_url_regularExpression = 2131231369;
        public static int toshop_url_keyword = 2131231310;
        public static int trade_detail_keyword = 2131231300;
        public static int traffic_prompt = 2131230928;
        public static int traffic_prompt_msg = 2131231475;
        public static int traffic_prompt_title = 2131231463;
        public static int transform_pubaccount_list = 2131231072;
        public static int ttid = 2131230923;
        public static int ttidStore = 2131230922;
        public static int tuituiwap_url = 2131231340;
        /**
         * A _fill entry sits at no fixed offset from its base entry. baby and baby_fill differ by
         * 1 (2131230881, 2131230882), while camera and camera_fill differ by 12 (2131230770,
         * 2131230782). Code must look up each variant by its own name rather than compute it from
         * the other.
         */
        public static int uik_icon_1212 = 2131230864;
        public static int uik_icon_38 = 2131230900;
        public static int uik_icon_activity = 2131230819;
        public static int uik_icon_add = 2131230826;
        public static int uik_icon_address_book = 2131230811;
        public static int uik_icon_appreciate = 2131230758;
        public static int uik_icon_appreciated_fill = 2131230840;
        public static int uik_icon_apps = 2131230901;
        public static int uik_icon_attention = 2131230817;
        public static int uik_icon_attention_fill = 2131230834;
        public static int uik_icon_baby = 2131230881;
        public static int uik_icon_baby_fill = 2131230882;
        public static int uik_icon_back = 2131230737;
        public static int uik_icon_bad = 2131230896;
        public static int uik_icon_bar_code = 2131230845;
        public static int uik_icon_big = 2131230823;
        public static int uik_icon_brand = 2131230877;
        public static int uik_icon_brand_fill = 2131230878;
        public static int uik_icon_camera = 2131230770;
        public static int uik_icon_camera_add = 2131230897;
        public static int uik_icon_camera_fill = 2131230782;
        public static int uik_icon_camera_rotate = 2131230855;
        public static int uik_icon_cart = 2131230729;
        public static int uik_icon_cart_fill = 2131230734;
        public static int uik_icon_cascades = 2131230743;
        public static int uik_icon_check = 2131230794;
        public static int uik_icon_choiceness = 2131230879;
        public static int uik_icon_choiceness_fill = 2131230880;
        public static int uik_icon_close = 2131230796;
        public static int uik_icon_clothes = 2131230883;
        public static int uik_icon_clothes_fill = 2131230884;
        public static int uik_icon_comment = 2131230766;
        public static int uik_icon_comment_fill = 2131230779;
        public static int uik_icon_copy = 2131230894;
        public static int uik_icon_countdown = 2131230889;
        public static int uik_icon_countdown_fill = 2131230890;
        public static int uik_icon_creative = 2131230885;
        public static int uik_icon_creative_fill = 2131230886;
        public static int uik_icon_delete = 2131230756;
        public static int uik_icon_delete_fill = 2131230777;
        public static int uik_icon_deliver = 2131230786;
        public static int uik_icon_discover = 2131230728;
        public static int uik_icon_discover_fill = 2131230733;
        public static int uik_icon_down = 2131230865;
        public static int uik_icon_edit = 2131230754;
        public static int uik_icon_emoji = 2131230757;
        public static int uik_icon_evaluate = 2131230787;
        public static int uik_icon_explore = 2131230818;
        public static int uik_icon_explore_fill = 2131230835;
        public static int uik_icon_favor = 2131230749;
        public static int uik_icon_favor_fill = 2131230774;
        public static int uik_icon_female = 2131230876;
        public static int uik_icon_filter = 2131230764;
        public static int uik_icon_flash_light_close = 2131230860;
        public static int uik_icon_flash_light_open = 2131230861;
        public static int uik_icon_focus = 2131230898;
        public static int uik_icon_fold = 2131230837;
        public static int uik_icon_footprint = 2131230762;
        public static int uik_icon_form = 2131230772;
        public static int uik_icon_friend = 2131230746;
        public static int uik_icon_friend_add = 2131230809;
        public static int uik_icon_friend_add_fill = 2131230810;
        public static int uik_icon_friend_famous = 2131230814;
        public static int uik_icon_friend_favor = 2131230853;
        public static int uik_icon_friend_fill = 2131230895;
        public static int uik_icon_game = 2131230839;
        public static int uik_icon_goods = 2131230821;
        public static int uik_icon_home = 2131230726;
        public static int uik_icon_home_fill = 2131230731;
        public static int uik_icon_info = 2131230841;
        public static int uik_icon_info_fill = 2131230842;
        public static int uik_icon_keyboard = 2131230870;
        public static int uik_icon_light = 2131230856;
        public static int uik_icon_light_auto = 2131230859;
        public static int uik_icon_light_fill = 2131230857;
        public static int uik_icon_light_forbid = 2131230858;
        public static int uik_icon_like = 2131230765;
        public static int uik_icon_like_fill = 2131230778;
        public static int uik_icon_link = 2131230808;
        public static int uik_icon_list = 2131230742;
        public static int uik_icon_loading = 2131230759;
        public static int uik_icon_location = 2131230751;
        public static int uik_icon_location_fill = 2131230776;
        public static int uik_icon_lock = 2131230813;
        public static int uik_icon_male = 2131230875;
        public static int uik_icon_message = 2131230738;
        public static int uik_icon_mobile = 2131230866;
        public static int uik_icon_mobile_fill = 2131230867;
        public static int uik_icon_mobile_taobao = 2131230843;
        public static int uik_icon_more = 2131230736;
        public static int uik_icon_my = 2131230730;
        public static int uik_icon_my_fill = 2131230735;
        public static int uik_icon_new = 2131230873;
        public static int uik_icon_new_fill = 2131230874;
        public static int uik_icon_notice = 2131230891;
        public static int uik_icon_notice_fill = 2131230892;
        public static int uik_icon_notification = 2131230769;
        public static int uik_icon_notification_fill = 2131230781;
        public static int uik_icon_notification_forbid_fill = 2131230825;
        public static int uik_icon_order = 2131230768;
        public static int uik_icon_paint = 2131230903;
        public static int uik_icon_paint_fill = 2131230904;
        public static int uik_icon_pay = 2131230784;
        public static int uik_icon_phone = 2131230753;
        public static int uik_icon_pic = 2131230773;
        public static int uik_icon_pic_fill = 2131230902;
        public static int uik_icon_present = 2131230815;
        public static int uik_icon_profile = 2131230747;
        public static int uik_icon_pull_down = 2131230761;
        public static int uik_icon_pull_left = 2131230869;
        public static int uik_icon_pull_right = 2131230868;
        public static int uik_icon_pull_up = 2131230760;
        public static int uik_icon_qiang = 2131230893;
        public static int uik_icon_qr_code = 2131230748;
        public static int uik_icon_question = 2131230802;
        public static int uik_icon_question_fill = 2131230807;
        public static int uik_icon_rank = 2131230871;
        public static int uik_icon_rank_fill = 2131230872;
        public static int uik_icon_recharge = 2131230848;
        public static int uik_icon_recharge_fill = 2131230849;
        public static int uik_icon_redpacket = 2131230836;
        public static int uik_icon_refresh = 2131230899;
        public static int uik_icon_refund = 2131230788;
        public static int uik_icon_remind = 2131230745;
        public static int uik_icon_reward = 2131230846;
        public static int uik_icon_reward_fill = 2131230847;
        public static int uik_icon_right = 2131230798;
        public static int uik_icon_round = 2131230829;
        public static int uik_icon_round_add = 2131230827;
        public static int uik_icon_round_add_fill = 2131230828;
        public static int uik_icon_round_check = 2131230795;
        public static int uik_icon_round_check_fill = 2131230803;
        public static int uik_icon_round_close = 2131230797;
        public static int uik_icon_round_close_fill = 2131230804;
        public static int uik_icon_round_right = 2131230799;
        public static int uik_icon_round_right_fill = 2131230805;
        public static int uik_icon_same = 2131230767;
        public static int uik_icon_same_fill = 2131230780;
        public static int uik_icon_scan = 2131230739;
        public static int uik_icon_search = 2131230755;
        public static int uik_icon_search_list = 2131230862;
        public static int uik_icon_selection = 2131230816;
        public static int uik_icon_selection_fill = 2131230833;
        public static int uik_icon_send = 2131230785;
        public static int uik_icon_service = 2131230863;
        public static int uik_icon_settings = 2131230740;
        public static int uik_icon_share = 2131230741;
        public static int uik_icon_shop = 2131230791;
        public static int uik_icon_shop_fill = 2131230793;
        public static int uik_icon_similar = 2131230838;
        public static int uik_icon_sort = 2131230744;
        public static int uik_icon_square = 2131230830;
        public static int uik_icon_square_check = 2131230831;
        public static int uik_icon_square_check_fill = 2131230832;
        public static int uik_icon_tag = 2131230771;
        public static int uik_icon_tag_fill = 2131230783;
        public static int uik_icon_tao = 2131230844;
        public static int uik_icon_taxi = 2131230752;
        public static int uik_icon_ticket = 2131230790;
        public static int uik_icon_time = 2131230750;
        public static int uik_icon_time_fill = 2131230775;
        public static int uik_icon_tmall = 2131230824;
        public static int uik_icon_top = 2131230763;
        public static int uik_icon_unfold = 2131230800;
        public static int uik_icon_unlock = 2131230812;
        public static int uik_icon_upstage = 2131230887;
        public static int uik_icon_upstage_fill = 2131230888;
        public static int uik_icon_vip = 2131230820;
        public static int uik_icon_vip_card = 2131230850;
        public static int uik_icon_voice = 2131230851;
        public static int uik_icon_voice_fill = 2131230852;
        public static int uik_icon_wang = 2131230789;
        public static int uik_icon_wang_fill = 2131230792;
        public static int uik_icon_warn = 2131230801;
        public static int uik_icon_warn_fill = 2131230806;
        public static int uik_icon_we = 2131230727;
        public static int uik_icon_we_fill = 2131230732;
        public static int uik_icon_weibo = 2131230822;
        public static int uik_icon_wifi = 2131230854;
        public static int uik_image_load_error = 2131230723;
        public static int uik_progressText = 2131230725;
        public static int uik_save_image = 2131230905;
        public static int uik_save_image_fail = 2131230910;
        public static int uik_save_image_fail_full = 2131230909;
        public static int uik_save_image_fail_get = 2131230908;
        public static int uik_save_image_success = 2131230907;
        public static int uik_see_origin = 2131230906;
        public static int uikit_search_text = 2131230724;
        public static int updata_lephone_text = 2131231254;
        public static int updata_shakira_text = 2131231255;
        public static int update_no_network = 2131231264;
        public static int update_no_sdcard = 2131231265;
        public static int update_no_sdcard_space = 2131231266;
        public static int update_notification_downloading = 2131231270;
        public static int update_notification_error = 2131231271;

        /**
         * Nested resource id holders for strings, raw resources, menus, layouts and views.
         */
        /**
         * These holders use public static int without final, so callers read each value from the field
         * at run time instead of having it inlined as a compile-time constant. Any later reassignment
         * is therefore seen by every caller, and none of these fields can be a case label in a switch.
         * Each value must equal the id the resource table assigns to that name. A wrong number makes a
         * lookup through Resources throw NotFoundException or return another resource of the same
         * type.
         */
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
        public static int tm_sonicreceiver = 2131099662;
        public static int tm_sonicsender = 2131099663;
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
        public static int tm_post_create_menu = 2131689477;
        public static int tm_post_label_detail_menu = 2131689478;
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
        public static int pull_to_refresh_header_vertical = 2130903260;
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
        public static int tm_11calendar_activity_home = 2130903306;
        public static int tm_11calendar_list_bottom = 2130903307;
        public static int tm_11calendar_list_child = 2130903308;
        public static int tm_11calendar_list_group = 2130903309;
        public static int tm_11calendar_list_head = 1090715656;
        public static int tm_ab__actionbar = 2130903261;
        public static int tm_ab__actionbar_image_item = 2130903262;
        public static int tm_ab__actionbar_more = 2130903263;
        public static int tm_ab__actionbar_progress = 1090715660;
        public static int tm_ab_actionbar_view_item = 1090715661;
        public static int tm_actionbar_more_item_textview = 2130903264;
        public static int tm_activity_homepage = 2130903265;
        public static int tm_activity_image_filter = 2130903310;
        public static int tm_activity_post_label_detail = 2130903338;
        public static int tm_activity_post_report = 2130903311;
        public static int tm_activity_postv2_feed_create = 2130903339;
        public static int tm_activity_postv2_feed_detail = 2130903312;
        public static int tm_activity_postv2_feed_label = 2130903340;
        public static int tm_activity_recomment = 2130903313;
        public static int tm_activity_search = 2130903266;
        public static int tm_activity_search_result = 2130903267;
        public static int tm_activity_share_weibo = 2130903314;
        public static int tm_activity_sonic_group_purchase = 2130903334;
        public static int tm_dialog_base = 2130903268;
        public static int tm_dialog_button = 2130903269;
        public static int tm_dialog_button_area = 2130903270;
        public static int tm_dialog_gri_button = 2130903271;
        public static int tm_dialog_message = 2130903272;
        public static int tm_dialog_red_button = 2130903273;
        public static int tm_fragment_recommend = 2130903315;
        public static int tm_home_forward_activity = 2130903274;
        public static int tm_image_filter_item = 2130903316;
        public static int tm_item_post_detail_card = 2130903341;
        public static int tm_item_postv2_post_reply = 2130903317;
        public static int tm_item_postv2_view = 2130903318;
        public static int tm_list_suggest_item = 2130903275;
        public static int tm_menu_item = 2130903349;
        public static int tm_page_guide_layout = 2130903303;
        public static int tm_post_detail_header = 2130903319;
        public static int tm_post_detail_like_userhead = 2130903342;
        public static int tm_post_label_hint_item = 2130903343;
        public static int tm_post_label_tab = 2130903344;
        public static int tm_post_label_view = 2130903329;
        public static int tm_post_like_user = 2130903320;
        public static int tm_post_report_item = 2130903321;
        public static int tm_post_share_dialog_view = 2130903322;
        public static int tm_search_new_tips = 2130903304;
        public static int tm_search_result_footer = 2130903276;
        public static int tm_search_view_hot_frame = 2130903350;
        public static int tm_search_view_mine_frame = 2130903351;
        public static int tm_search_view_relation_frame = 2130903352;
        public static int tm_search_waterfall_item = 2130903305;
        public static int tm_shine_pic_comment_footer = 2130903330;
        public static int tm_simple_spinner_item = 2130903353;
        public static int tm_tab_indicator = 2130903323;
        public static int tm_uik_downrefresh_progress = 1090715707;
        public static int tm_view_action_standalone_textview = 2130903333;
        public static int tm_view_address = 2130903354;
        public static int tm_view_bannercover_item = 2130903277;
        public static int tm_view_bt_clear_history = 2130903278;
        public static int tm_view_common_mask = 2130903324;
        public static int tm_view_getmore_footer = 2130903331;
        public static int tm_view_home_page_one_big_two_small_new = 2130903279;
        public static int tm_view_homepage_banner = 2130903280;
        public static int tm_view_homepage_channel = 2130903281;
        public static int tm_view_homepage_night_buy = 2130903282;
        public static int tm_view_homepage_night_buy_item = 2130903283;
        public static int tm_view_homepage_recommend_theme = 2130903284;
        public static int tm_view_homepage_recommend_theme_item = 2130903285;
        public static int tm_view_homepage_row_with_two_column = 2130903286;
        public static int tm_view_homepage_single_countdown_row = 2130903287;
        public static int tm_view_homepage_single_linear_row = 2130903288;
        public static int tm_view_homepage_single_row_complicate = 2130903289;
        public static int tm_view_homepage_tmall_collect = 2130903290;
        public static int tm_view_homepage_two_column_a_row = 2130903291;
        public static int tm_view_homepage_two_row_complicate = 2130903292;
        public static int tm_view_post_label_detail_header = 2130903345;
        public static int tm_view_recommend_bss = 2130903325;
        public static int tm_view_recommend_ssb = 2130903326;
        public static int tm_view_search_item = 2130903293;
        public static int tm_view_search_layout = 2130903294;
        public static int tm_view_search_nav_listmode = 1090715733;
        public static int tm_view_search_navigation = 2130903295;
        public static int tm_view_search_price_filter = 2130903296;
        public static int tm_view_search_shop_item = 2130903297;
        public static int tm_view_select_item = 2130903337;
        public static int tm_view_share_weibo_gallery_item = 2130903332;
        public static int tm_view_single_row_item = 2130903298;
        public static int tm_view_sonic_dialog = 1090715740;
        public static int tm_view_sonic_group_purchase_today = 2130903335;
        public static int tm_view_sonic_group_purchase_tomorrow = 2130903336;
        public static int tm_viewstub_post_label_detail_header_activity = 2130903346;
        public static int tm_viewstub_post_label_detail_header_brand = 2130903347;
        public static int tm_viewstub_post_label_detail_header_simple = 2130903348;
        public static int tm_wangxin_expression_grid = 2130903327;
        public static int tm_wangxin_expression_item = 2130903328;
        public static int tm_widget_toast_base = 2130903299;
        public static int tmall_filter_shuangshiyi_check_item = 2130903300;
        public static int tmall_item_detail_group_item = 1090715750;
        public static int tmall_tree_list = 2130903301;
        public static int tmall_tree_list_group_item = 2130903302;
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
        public static int action_label_join = 2131428690;
        public static int action_main = 2131427679;
        public static int action_menu_divider = 2131427407;
        public static int action_menu_presenter = 2131427408;
        public static int action_mode_close_button = 2131427423;
        public static int action_more = 2131428131;
        public static int action_more_item = 2131428132;
        public static int action_public_msg = 2131427677;
        public static int action_send = 2131428691;
        public static int action_settings = 2131427676;
        public static int action_standalone_words = 1091174858;
        public static int action_ww = 2131427678;
        public static int actionbar = 2131428519;
        /**
         * The actionbar ids from 1091174643 to 1091174655 (0x410A00F3 to 0x410A00FF) form one
         * consecutive block, although the fields list them in a different order.
         */
        public static int actionbar_actions = 2131428133;
        public static int actionbar_home = 1091174643;
        public static int actionbar_home_is_back = 1091174648;
        public static int actionbar_home_left = 2131428134;
        public static int actionbar_item = 2131428135;
        public static int actionbar_plus = 2131428136;
        public static int actionbar_progress = 2131428137;
        public static int actionbar_title = 2131428138;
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
        public static int adderss_item_layout = 2131428728;
        public static int address_textview = 2131428729;
        public static int all_title = 2131428139;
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
        public static int banner_search_frame = 2131428140;
        public static int banner_search_hint = 1091174977;
        public static int banner_search_icon = 2131428626;
        public static int bannercover_item = 2131428141;
        public static int bar_search = 2131427544;
        public static int barrier_main = 2131427479;
        public static int beginning = 2131427402;
        public static int big_gallery = 1091174501;
        public static int big_gallery_index = 2131427508;
        public static int big_pic_container = 2131428142;
        public static int big_picture = 2131428143;
        /**
         * 1091174403 = 0x410A0003 and disabled 1091174400 = 0x410A0000 are among the lowest
         * entries of the 0x41 view range. Entry 0 is a valid id, so no code may treat a low entry
         * value as missing.
         */
        public static int both = 1091174403;
        public static int bottom = 2131427340;
        public static int bottom_empty = 1091174856;
        public static int btnCancel = 2131428520;
        public static int btnConfirm = 2131428521;
        public static int btnId = 2131428144;
        public static int btn_cancel = 2131427493;
        public static int btn_cancel_divider = 1091174665;
        public static int btn_confirm_divider = 1091174667;
        public static int btn_easy_login = 2131427559;
        public static int btn_h5 = 2131427487;
        public static int btn_header_pin = 2131428692;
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
        public static int channel_container_view = 2131428145;
        public static int channel_scroller = 2131428146;
        public static int checkbox = 2131427433;
        public static int checkcode_code_refresh = 1091174519;
        public static int checkcode_code_show = 1091174518;
        public static int checkcode_input_view = 1091174517;
        public static int checkcode_tips_view = 1091174516;
        public static int checked = 2131427608;
        public static int childList = 2131427620;
        public static int collapseActionView = 2131427399;
        public static int common_list_empty = 2131428147;
        public static int common_list_empty_content = 2131428148;
        public static int common_list_empty_icon = 2131428149;
        public static int common_mask = 2131428150;
        public static int common_mask_icon = 2131428522;
        public static int common_mask_tips = 2131428151;
        public static int container = 1091174950;
        public static int corner = 2131428523;
        public static int count = 2131428730;
        public static int current_scene = 2131427343;
        public static int debug_info = 2131427481;
        public static int debug_scroll = 2131427480;
        public static int decode = 2131427360;
        public static int decode_failed = 2131427358;
        public static int decode_succeeded = 2131427357;
        public static int default_activity_button = 2131427427;
        public static int delimiter = 1091175010;
        public static int desc = 2131428152;
        public static int desc1 = 2131428153;
        public static int desc2 = 2131428154;
        public static int desc_container = 1091174873;
        public static int detail_menu_share_id = 2131427367;
        public static int dialog = 2131427400;
        public static int disableHome = 2131427394;
        public static int disabled = 1091174400;
        public static int discount = 2131428155;
        public static int divider = 2131427605;
        public static int downloadBar = 2131427643;
        public static int downloadImage = 2131427641;
        public static int downloadText = 2131427642;
        public static int download_or_intotmallclient_button = 2131428156;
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
        public static int et_share_weibo_content = 2131428524;
        public static int evaluation_list = 1091174495;
        public static int evalution_item_content = 1091174491;
        public static int evalution_item_date = 1091174493;
        public static int evalution_item_nick = 1091174492;
        public static int evalution_item_rank = 1091174494;

        /*
         * View ID constants, mapping resource names to integer resource IDs.
         */
        /**
         * Holder for view IDs, read as PluginResources.ViewIds.name. Each value follows the Android
         * resource ID layout 0xPPTTEEEE: the top byte is the package ID, the next byte is the type ID,
         * and the low 16 bits are the entry index within that type. Two package bytes appear here, 0x41
         * and 0x7f. Because of that, entries from both packages share one namespace in this class, but
         * their numbers come from two separate resource tables. A value only works if it equals the ID
         * that the matching table assigned to the same name. If a number is edited on its own, lookups
         * either fail to find the view or find a different one.
         */
        /**
         * Worked example: 0x410a0060 splits into package 0x41, type 0x0a and entry 0x0060. None of
         * these fields is final, so none is a compile-time constant. As a result, javac does not
         * inline the values into callers, and callers always read the current field. The fields also
         * cannot be used as case labels in a switch. Any reassignment at run time must be published to
         * other threads before they read it, because plain static fields give no cross-thread
         * visibility guarantee.
         */
        public static int evalution_load_more_btn        = 0x410a0060;
        /**
         * Worked example: 0x7f0b0061 splits into package 0x7f, type 0x0b and entry 0x0061. Type bytes
         * are numbered separately inside each package. So the 0x0a used with 0x41 and the 0x0b used
         * with 0x7f can label the same kind of resource, and a type byte must never be compared across
         * the two packages.
         */
        public static int expand_activities_button       = 0x7f0b0061;
        public static int expanded_menu                  = 0x7f0b0068;
        /**
         * Fields are sorted by name, not by value, so neighbours in the file are not neighbours in
         * value. Here fade_in is 0x7f0b0006, fade_in_out is 0x7f0b0008 and fade_out is 0x7f0b0007.
         * Find an ID by its name; never assume it from its position in the list.
         */
        public static int fade_in                        = 0x7f0b0006;
        public static int fade_in_out                    = 0x7f0b0008;
        public static int fade_out                       = 0x7f0b0007;
        public static int falling_view_search_result     = 2131428157;
        public static int feed_add_label_hint_view       = 2131428693;
        public static int feed_create_view_container     = 2131428694;
        public static int feed_image_container           = 2131428695;
        public static int feed_image_desc                = 2131428696;
        public static int feed_image_view                = 2131428697;
        public static int fill                           = 0x7f0b0011;
        public static int fill_and_stroke                = 0x7f0b0012;
        public static int filterImg                      = 2131428525;
        public static int filter_child_text              = 0x7f0b0129;
        public static int filter_expand_arrow            = 2131428158;
        public static int filter_group_text              = 0x7f0b012b;
        public static int fl_header_frame                = 0x410a0180;
        public static int fl_header_frame_view           = 0x410a017f;
        public static int flip                           = 0x410a0008;
        public static int frame                          = 0x7f0b0146;
        public static int fullscreen                     = 0x7f0b0014;
        public static int getmore_bg                     = 2131428631;
        public static int getmore_left                   = 0x410a01d1;
        public static int glr_share_weibo_pic            = 2131428526;
        public static int glsurfaceview                  = 2131428527;
        public static int gridview                       = 0x410a000a;
        public static int groupItem                      = 2131428159;
        public static int groupList                      = 0x7f0b0123;
        public static int guide_cover                    = 2131428307;
        /**
         * Both guide_cover_tag_key fields carry a nonzero package byte (0x41). Android only accepts
         * application resource IDs as keys for View.setTag(int, Object). That makes values in this
         * form valid for that call, whereas a plain small integer put in their place would not be.
         */
        public static int guide_cover_tag_key_id         = 2131428308;
        public static int guide_cover_tag_key_listener   = 2131428309;
        public static int header                         = 2131428160;
        public static int home                           = 0x7f0b004d;
        public static int homeAsUp                       = 0x7f0b003f;
        public static int homepage_all_theme             = 2131428161;
        public static int homepage_boutique_title        = 2131428162;
        /**
         * The four channel groups step by three: channel_1 is 0x410a01e9, icon_1 is 0x410a01ea, text_1
         * is 0x410a01eb, and channel_2 starts at 0x410a01ec. This spacing is simply how the table was
         * numbered. None of these values is computed from another, so do not derive one ID from
         * another by arithmetic.
         */
        public static int homepage_channel_1             = 2131428163;
        public static int homepage_channel_2             = 2131428164;
        public static int homepage_channel_3             = 2131428165;
        public static int homepage_channel_4             = 2131428166;
        public static int homepage_channel_icon_1        = 2131428167;
        public static int homepage_channel_icon_2        = 2131428168;
        public static int homepage_channel_icon_3        = 2131428169;
        public static int homepage_channel_icon_4        = 2131428170;
        public static int homepage_channel_text_1        = 2131428171;
        public static int homepage_channel_text_2        = 2131428172;
        public static int homepage_channel_text_3        = 2131428173;
        public static int homepage_channel_text_4        = 2131428174;
        public static int homepage_collection_linear     = 2131428175;
        public static int homepage_collection_title      = 2131428176;
        public static int homepage_container             = 2131428177;
        public static int homepage_main_scroller         = 2131428178;
        public static int homepage_night_buy             = 2131428179;
        public static int homepage_night_buy_content     = 2131428180;
        public static int homepage_night_buy_desc        = 2131428181;
        public static int homepage_night_buy_header      = 0x410a01f6;
        public static int homepage_night_buy_left        = 0x410a01f7;
        public static int homepage_night_buy_name        = 2131428182;
        public static int homepage_night_buy_pic         = 2131428183;
        public static int homepage_night_buy_rebate      = 2131428184;
        public static int homepage_night_buy_title       = 2131428185;
        public static int homepage_recommend_theme_desc  = 2131428186;
        public static int homepage_recommend_theme_pic1  = 2131428187;
        public static int homepage_recommend_theme_pic2  = 2131428188;
        public static int homepage_recommend_theme_pic3  = 2131428189;
        public static int homepage_recommend_theme_pic_lay = 2131428190;
        public static int homepage_recommend_theme_title = 2131428191;
        public static int homepage_tmall_collect         = 2131428192;
        public static int horizontal                     = 0x410a000d;
        public static int horizontal_divide              = 0x7f0b00a1;
        public static int ib_search_pattern              = 2131428193;
        public static int ib_share_weibo_left            = 2131428528;
        public static int ib_share_weibo_right           = 2131428529;
        public static int icon                           = 0x7f0b0065;
        public static int ifRoom                         = 0x7f0b0044;
        public static int image                          = 0x7f0b0062;
        public static int imageView                      = 0x7f0b00a8;
        public static int image_choice                   = 0x7f0b0125;
        public static int img                            = 0x7f0b012c;
        /**
         * Numbered names do not mean consecutive values. img1 through img4 are 0x410a0217, 0x410a021b,
         * 0x410a021d and 0x410a0220, so the gaps between them are 4, 2 and 3.
         */
        public static int img1                           = 2131428194;
        public static int img2                           = 2131428195;
        public static int img3                           = 2131428196;
        public static int img4                           = 2131428197;
        public static int img_desc                       = 0x7f0b0128;
        public static int img_desc_layout                = 0x7f0b0126;
        public static int imgv_code                      = 0x7f0b0112;
        public static int imgv_point                     = 0x7f0b00cd;
        public static int imv_header_banner              = 2131428698;
        public static int imv_header_list_mode           = 2131428699;
        public static int imv_header_logo                = 2131428700;
        /**
         * imv_post_action_like (0x410a0178) and iv_post_action_like (0x410a018f) differ only in their
         * prefix but are separate IDs. The same holds for imv_user_stamp and iv_user_stamp, and for
         * imv_userhead and iv_userhead. Choosing the wrong prefix looks up a different view.
         */
        public static int imv_post_action_like           = 2131428701;
        public static int imv_post_image                 = 2131428702;
        public static int imv_post_more_action           = 2131428703;
        public static int imv_user_stamp                 = 2131428704;
        public static int imv_userhead                   = 2131428705;
        public static int imv_userstamp                  = 2131428706;
        public static int imv_voice_input                = 2131428530;
        public static int indicator                      = 0x7f0b0114;
        public static int inside                         = 0x7f0b0015;
        public static int item                           = 0x410a020e;
        /**
         * item1 through item7 are not contiguous either. item1 to item4 run 0x410a0214, 0x410a0218,
         * 0x410a021c, 0x410a021f, and then item5 jumps to 0x410a0227. item5 to item7 are consecutive
         * from there. The bare item field (0x410a020e) is not part of this series.
         */
        public static int item1                          = 2131428198;
        public static int item2                          = 2131428199;
        public static int item3                          = 2131428200;
        public static int item4                          = 2131428201;
        public static int item5                          = 2131428202;
        public static int item6                          = 2131428203;
        public static int item7                          = 2131428204;
        public static int itemLeft                       = 2131428205;
        public static int itemRight                      = 2131428206;
        public static int item_id                        = 0x7f0b057b;
        public static int iv_selrovel_chat                = 0x410a019e;
        public static int iv_post_action_like            = 2131428531;
        public static int iv_post_action_like_view       = 2131428532;
        public static int iv_post_image                  = 2131428533;
        public static int iv_post_label_image            = 2131428632;
        public static int iv_search_divider              = 2131428207;
        public static int iv_share_gallery_item          = 0x410a0261;
        public static int iv_share_link_copy             = 0x410a01a4;
        public static int iv_share_sina_weibo            = 0x410a01a1;
        public static int iv_spling_bonus_grid_item_usericon = 0x410a0041;
        public static int iv_spliting_bonus_gird_item_icon = 0x410a0042;
        public static int iv_user_stamp                  = 2131428534;
        public static int iv_userhead                    = 2131428535;
        public static int jc                             = 0x7f0b007b;
        public static int label_hint_input_view          = 0x410a0120;
        public static int label_list_view                = 2131428707;
        public static int left                           = 0x410a0012;
        public static int like_item_arrow                = 0x410a00b8;
        public static int like_item_likecnt              = 0x410a00bd;
        public static int like_item_padding_right        = 0x410a00b7;
        public static int like_item_pic                  = 0x410a00b9;
        public static int like_item_price                = 0x410a00bb;
        public static int like_item_stockcnt             = 0x410a00bc;
        public static int like_item_title                = 0x410a00ba;
        public static int limit_11_icon_view             = 0x7f0b00b6;
        public static int limit_11_progressbar           = 0x7f0b00b7;
        public static int limit_11_refresh_view          = 0x7f0b00b9;
        public static int limit_11_tip_view              = 0x7f0b00b8;
        public static int limit_default_refresh_view     = 0x7f0b00bc;
        public static int line                           = 0x7f0b0138;
        public static int line_arrow                     = 0x410a02ae;
        public static int line_bottom                    = 2131428687;
        public static int line_footer_begin              = 2131428633;
        public static int line_icon                      = 0x410a02ac;
        public static int line_left                      = 2131428688;
        public static int line_select                    = 2131428689;
        public static int line_top                       = 0x410a025e;
        public static int linearbtn                      = 0x410a0107;
        public static int listFrame                      = 0x410a02af;
        public static int listLayout                     = 0x7f0b0122;
        public static int listMode                       = 0x7f0b003b;
        public static int list_getmore_foot              = 2131428536;
        public static int list_getmore_foot_tv           = 2131428537;
        public static int list_getmore_image             = 2131428634;
        public static int list_getmore_progress          = 2131428538;
        public static int list_item                      = 0x7f0b0064;
        public static int list_item_cb_check             = 0x7f0b00bf;
        public static int list_item_tv_bundle_name       = 0x7f0b00bd;
        public static int list_item_tv_bundle_size       = 0x7f0b00be;
        public static int list_request_progress          = 2131428208;
        public static int list_request_progress_bar      = 2131428209;
        public static int list_request_progress_tip      = 2131428210;
        public static int listview                       = 2131428539;
        public static int ll_choice                      = 0x7f0b009e;
        public static int ll_download                    = 0x7f0b00a2;
        public static int ll_image_filter_list           = 0x410a0105;
        public static int ll_navigation_tab_layout       = 0x7f0b00b1;
        public static int ll_pathframe                   = 0x7f0b0144;
        public static int ll_post_like_users             = 2131428540;
        public static int ll_transLayout                 = 0x410a0103;
        public static int ll_user_info                   = 2131428541;
        public static int lly_post_like_users            = 2131428708;
        public static int lly_user_info                  = 2131428709;
        public static int loading_mask                   = 0x7f0b0079;
        public static int lst_post_label_detail          = 2131428710;
        public static int ly_btns                        = 0x410a02a3;
        public static int main_gallerybig                = 0x7f0b00b3;
        public static int manualOnly                     = 0x410a0004;
        public static int margin                         = 0x7f0b0013;
        public static int mask_layout                    = 0x7f0b00c0;
        public static int mask_layout_transparent        = 0x7f0b00c1;
        /**
         * The md entries fill the run 0x410a0014 to 0x410a001b, but the file's order does not match
         * their value order. Names that differ only by underscores are distinct IDs: mdContent is
         * 0x410a0014 while md__content is 0x410a0016, and mdMenu is 0x410a0015 while md__menu is
         * 0x410a0017. Merging such pairs would point two lookups at one ID.
         */
        public static int mdActiveViewPosition           = 0x410a0019;
        public static int mdContent                      = 0x410a0014;
        public static int mdMenu                         = 0x410a0015;
        public static int md__content                    = 0x410a0016;
        public static int md__drawer                     = 0x410a0018;
        public static int md__menu                       = 0x410a0017;
        public static int md__translationX               = 0x410a001a;
        public static int md__translationY               = 0x410a001b;
        public static int menu_and_navigation_bar_container = 0x7f0b007f;
        public static int menu_image                     = 0x7f0b057c;
        public static int menu_text                      = 0x7f0b057d;
        public static int middle                         = 0x7f0b004b;
        public static int mtopsdk_change_checkcode_btn   = 0x7f0b00c8;
        public static int mtopsdk_checkcode_imageview    = 0x7f0b00c7;
        public static int mtopsdk_checkcode_input_edittxt = 0x7f0b00c9;
        public static int mtopsdk_checkcode_logo_imageview = 0x7f0b00c6;
        public static int mtopsdk_confirm_checkcode_btn  = 0x7f0b00ca;
        public static int name                           = 2131428211;
        public static int navigation_bar_content         = 0x7f0b007e;
        public static int navigation_bar_root            = 0x7f0b007d;
        public static int navigation_bar_view            = 0x7f0b0028;
        public static int navigation_line                = 0x7f0b00b2;
        public static int navigation_to_account          = 0x7f0b0164;
        public static int navigation_to_cart             = 0x7f0b0163;
        public static int navigation_to_main             = 0x7f0b0160;
        public static int navigation_to_service          = 0x7f0b0162;
        public static int navigation_to_weitao           = 0x7f0b0161;
        public static int nc                             = 0x7f0b007c;
        public static int neterror_popu                  = 0x7f0b00a6;
        public static int never                          = 0x7f0b0043;
        public static int newMemberButtonTitle           = 0x7f0b00c5;
        public static int newMemberImg                   = 0x7f0b00c3;
        public static int newMemberLayout                = 0x7f0b00c2;
        public static int newMemberTitle                 = 0x7f0b00c4;
        public static int none                           = 0x410a000f;
        public static int normal                         = 0x7f0b003a;
        public static int open_auth__icon_layout         = 0x7f0b0149;
        public static int open_auth_app_icon             = 0x7f0b014b;
        public static int open_auth_btn_cancel           = 0x7f0b0151;
        public static int open_auth_btn_grant            = 0x7f0b0152;
        public static int open_auth_desc                 = 0x7f0b014f;
        public static int open_auth_desc_cancel_btn      = 0x7f0b0154;
        public static int open_auth_grant_title          = 0x7f0b014c;
        public static int open_auth_pop_desc_header      = 0x7f0b0153;
        public static int open_auth_pop_sep              = 0x7f0b0155;
        public static int open_auth_see_more_btn         = 0x7f0b014e;
        public static int open_auth_title                = 0x7f0b0148;
        public static int open_auth_user_icon            = 0x7f0b014a;
        public static int open_auth_webview              = 0x7f0b0156;
        public static int open_oauth_auto_animation      = 0x7f0b0092;
        public static int open_oauth_button              = 0x7f0b0090;
        public static int open_oauth_button_text         = 0x7f0b0091;
        public static int open_oauth_cancel              = 0x7f0b0089;
        public static int open_oauth_change_account      = 0x7f0b0093;
        /**
         * The open_oauth entries mostly sit in the 0x7f0b0089 to 0x7f0b0095 run. open_oauth_more
         * (0x7f0b00ce) and open_oauth_notice (0x7f0b00cf) lie outside it, so a range check over that
         * run would miss them.
         */
        public static int open_oauth_details             = 0x7f0b008a;
        public static int open_oauth_image               = 0x7f0b008b;
        public static int open_oauth_more                = 0x7f0b00ce;
        public static int open_oauth_notice              = 0x7f0b00cf;
        public static int open_oauth_taobao_account_icon = 0x7f0b008c;
        public static int open_oauth_taobao_account_title = 0x7f0b008d;
        public static int open_oauth_third_app_authority = 0x7f0b0094;
        public static int open_oauth_third_app_authority_list = 0x7f0b0095;
        public static int open_oauth_third_app_icon      = 0x7f0b008e;
        public static int open_oauth_third_app_title     = 0x7f0b008f;
        public static int order_action_footer            = 0x410a002d;
        public static int order_action_footer_btn        = 0x410a0032;
        public static int order_action_footer_btn_txt    = 0x410a0031;
        public static int order_action_footer_value      = 0x410a002f;
        public static int order_confirm_address          = 0x410a0045;
        public static int order_confirm_address_arrow    = 0x410a004a;
        public static int order_confirm_address_detail   = 0x410a0049;
        public static int order_confirm_address_location = 0x410a0048;
        public static int order_confirm_address_name     = 0x410a0047;
        public static int order_confirm_address_title    = 0x410a0046;
        public static int order_confirm_anony            = 0x410a0050;
        public static int order_confirm_item_container   = 0x410a004d;
        public static int order_confirm_item_list        = 0x410a004b;
        public static int order_confirm_item_shop_name   = 0x410a004c;
        public static int order_confirm_total_price      = 0x410a004e;
        public static int order_confirm_total_price_desc = 0x410a004f;
        public static int order_confrim_footer           = 0x410a0051;
        public static int order_confrim_footer_btn       = 0x410a0053;
        public static int order_confrim_footer_btn_txt   = 0x410a0054;
        public static int order_confrim_footer_value     = 0x410a0052;
        public static int order_confrim_preorder_tips    = 0x410a007d;
        public static int order_desc_footer              = 0x410a002e;
        public static int order_desc_footer_value        = 0x410a0030;
        public static int order_desc_line_1              = 0x410a002a;
        public static int order_desc_line_2              = 0x410a002b;
        public static int order_desc_line_3              = 0x410a002c;
        public static int order_detail_address_container = 0x410a0035;
        public static int order_detail_deliver_info_container = 0x410a003b;
        public static int order_detail_deliver_status_icon = 0x410a0039;
        public static int order_detail_deliver_status_txt = 0x410a003a;
        public static int order_detail_delivery_way_container = 0x410a0036;
        public static int order_detail_info_container    = 0x410a0034;
        public static int order_detail_items_arrow       = 0x410a0040;
        public static int order_detail_items_container   = 0x410a0038;
        public static int order_detail_items_outer_container = 0x410a0037;
        public static int order_detail_list              = 0x410a0028;
        public static int order_detail_logistic_arrow    = 0x410a003f;
        public static int order_detail_logistic_item_date = 0x410a003e;
        public static int order_detail_logistic_item_icon = 0x410a003c;
        public static int order_detail_logistic_item_title = 0x410a003d;
        public static int order_detail_shop_name         = 0x410a0033;
        /**
         * The order_list entries run from 0x410a001d (order_list_mask) to 0x410a0027
         * (order_list_tab_text). order_list itself is 0x410a0022, which falls inside that run, not at
         * its start.
         */
        public static int order_list                     = 0x410a0022;
        public static int order_list_item_date           = 0x410a0024;
        public static int order_list_item_num            = 0x410a0025;
        public static int order_list_item_price          = 0x410a0026;
        public static int order_list_item_title          = 0x410a0023;
        public static int order_list_mask                = 0x410a001d;
        public static int order_list_mask_btn_txt        = 0x410a0020;
        public static int order_list_mask_button         = 0x410a001f;
        public static int order_list_mask_hint           = 0x410a0021;
        public static int order_list_mask_img            = 0x410a001e;
        public static int order_list_tab_text            = 0x410a0027;
        public static int order_seg_title                = 0x410a0029;
        public static int outside                        = 0x7f0b0016;
        public static int page_num                       = 0x7f0b0127;
        public static int page_select                    = 2131428542;
        public static int pb1                            = 0x7f0b0137;
        public static int pic_mode_buying_total_num      = 0x410a01c4;
        public static int pic_mode_double11_logo         = 0x410a01c3;
        public static int pic_mode_icon_waterfall        = 2131428311;
        public static int pic_mode_item_waterfall        = 2131428312;
        public static int pic_mode_like_waterfall        = 0x410a01bb;
        public static int pic_mode_list_item_buying_total_num = 0x410a023c;
        public static int pic_mode_price_promp_waterfall = 2131428313;
        public static int pic_mode_sale_waterfall        = 2131428314;
        public static int pic_mode_sold_out              = 0x410a01c2;
        public static int pic_mode_sold_out_list         = 0x410a023b;
        public static int pic_mode_title_waterfall       = 2131428315;
        public static int pic_mode_waterfall             = 2131428316;
        public static int pictures                       = 0x410a01d6;
        public static int placeholder                    = 2131428212;
        public static int post_action_view               = 2131428543;
        public static int post_avatar_info               = 0x410a016e;
        public static int post_detail_comment_header     = 2131428544;
        public static int post_detail_content            = 2131428545;
        public static int post_detail_divider            = 2131428546;
        public static int post_detail_placeholder        = 0x410a017d;
        public static int post_icon                      = 2131428547;
        public static int post_label_hint_icon           = 2131428711;
        public static int post_label_hint_title          = 2131428712;
        public static int post_more_action               = 2131428548;
        public static int post_parent_reply_name         = 2131428549;
        public static int post_reply_avatar              = 2131428550;
        public static int post_reply_content             = 2131428551;
        public static int post_reply_name                = 2131428552;
        public static int post_reply_time                = 2131428553;
        public static int post_reply_user_view           = 0x410a0183;
        public static int post_report_list               = 2131428554;
        public static int post_send_action               = 0x410a0113;
        public static int post_send_text                 = 2131428555;
        public static int post_send_text_view            = 0x410a0118;
        public static int post_text_action               = 2131428556;
        public static int price                          = 2131428213;
        public static int price_from                     = 2131428214;
        public static int price_to                       = 2131428215;
        public static int progress                       = 0x7f0b00a4;
        public static int progress_circular              = 0x7f0b0051;
        public static int progress_horizontal            = 0x7f0b0052;
        public static int progressbar                    = 0x7f0b012d;
        public static int project_id                     = 0x7f0b00e4;
        public static int project_value                  = 0x7f0b00e5;
        public static int ptr_lv_fm_index_find           = 2131428557;
        public static int ptr_post_list_view             = 2131428558;
        public static int pullDownFromTop                = 0x410a0005;
        public static int pullFromEnd                    = 0x410a0002;
        public static int pullFromStart                  = 0x410a0001;
        public static int pullUpFromBottom               = 0x410a0006;
        public static int pull_to_refresh_image          = 2131428216;
        public static int pull_to_refresh_indicator      = 0x410a00c0;
        public static int pull_to_refresh_progress       = 2131428217;
        public static int pull_to_refresh_progress_tmall = 0x410a00c4;
        public static int pull_to_refresh_sub_text       = 2131428218;
        public static int pull_to_refresh_text           = 2131428219;
        public static int pull_to_refresh_view           = 0x410a00c1;
        public static int quit                           = 0x7f0b0021;
        public static int radio                          = 0x7f0b006b;
        /**
         * Each recommend view group is a block of consecutive IDs: view, then image, then price.
         * recommend_big_view is 0x410a022f to 0x410a0231, and small_1 is 0x410a0233 to 0x410a0235.
         * recommend_small_view (0x410a0232) sits between these two blocks, and small_2 continues at
         * 0x410a0236.
         */
        public static int recommend_big_view             = 2131428559;
        public static int recommend_big_view_image       = 2131428560;
        public static int recommend_big_view_price       = 2131428561;
        public static int recommend_boutique             = 2131428220;
        public static int recommend_small_1_view         = 2131428562;
        public static int recommend_small_1_view_image   = 2131428563;
        public static int recommend_small_1_view_price   = 2131428564;
        public static int recommend_small_2_view         = 2131428565;
        public static int recommend_small_2_view_image   = 2131428566;
        public static int recommend_small_2_view_price   = 2131428567;
        public static int recommend_small_view           = 2131428568;
        public static int refresh                        = 2131427573;
        public static int restart_preview                = 0x7f0b001b;
        public static int return_scan_result             = 0x7f0b001f;
        public static int right                          = 0x410a0013;
        public static int rl_post_reply_like_info        = 0x410a0177;
        public static int rlay_share_weibo_gray          = 0x410a015b;
        public static int rly_header                     = 0x410a016f;
        public static int root                           = 0x7f0b012a;
        public static int rotate                         = 0x410a0007;
        public static int screen                         = 0x410a007f;
        /**
         * scrollView (0x7f0b014d), scroll_view (0x410a01e6) and scrollview (0x410a000c) differ only in
         * case and underscores. They belong to two packages and hold three different values. Java
         * treats them as separate fields, so each one must be chosen by its exact spelling.
         */
        public static int scrollView                     = 0x7f0b014d;
        public static int scroll_controller              = 2131428221;
        public static int scroll_theme_controller        = 2131428222;
        public static int scroll_theme_view              = 2131428223;
        public static int scroll_view                    = 2131428224;
        public static int scrollview                     = 0x410a000c;
        public static int search_badge                   = 0x7f0b006f;
        public static int search_bar                     = 0x7f0b006e;
        public static int search_bar_clear_input         = 2131428225;
        public static int search_bar_divider             = 0x410a0081;
        public static int search_bar_gosearch            = 2131428226;
        public static int search_bar_icon                = 0x410a00b4;
        public static int search_bar_input               = 2131428227;
        public static int search_button                  = 0x7f0b0070;
        public static int search_close_btn               = 0x7f0b0075;
        public static int search_edit_frame              = 0x7f0b0071;
        public static int search_et_input                = 2131428228;
        public static int search_fav_anim_pic            = 0x410a014e;
        public static int search_go_btn                  = 0x7f0b0077;
        public static int search_goods_list              = 2131428229;
        public static int search_goods_list_waterfall    = 0x410a0129;
        public static int search_header                  = 2131428230;
        public static int search_ib_clear_input          = 2131428231;
        public static int search_icon                    = 0x7f0b00d5;
        public static int search_item_fee                = 0x410a00ae;
        public static int search_item_location           = 2131428232;
        public static int search_item_pic                = 2131428233;
        public static int search_item_price              = 0x410a00a5;
        public static int search_item_price_view         = 0x410a00b3;
        public static int search_item_price_with_rate    = 2131428234;
        public static int search_item_selled             = 2131428235;
        public static int search_item_shop_title         = 0x410a00a4;
        public static int search_item_title              = 2131428236;
        public static int search_mag_icon                = 0x7f0b0072;
        public static int search_mask                    = 0x410a0156;
        public static int search_plate                   = 0x7f0b0073;
        /**
         * The search_result entries do not form one block. Their values range from 0x410a0055
         * (search_result_load_more) up to 0x410a02b9 (search_result_group_more). Prefix-sharing names
         * say nothing about nearby values.
         */
        public static int search_result_auction_icon     = 2131428237;
        public static int search_result_empty            = 2131428635;
        public static int search_result_empty_btn_tips   = 2131428238;
        public static int search_result_empty_title      = 0x410a01c7;
        public static int search_result_favorite_entrance = 0x410a014f;
        public static int search_result_group_more       = 0x410a02b9;
        public static int search_result_like             = 0x410a023d;
        public static int search_result_list_left        = 0x410a0239;
        public static int search_result_load_more        = 2131428239;
        public static int search_result_load_more_icon   = 2131428240;
        public static int search_result_load_more_title  = 2131428241;
        public static int search_result_shop_desc        = 2131428242;
        public static int search_result_shop_dsr         = 0x410a0250;
        public static int search_result_shop_header_view = 2131428243;
        public static int search_result_shop_item_view   = 2131428244;
        public static int search_result_shop_logi        = 2131428245;
        public static int search_result_shop_service     = 2131428246;
        public static int search_result_shop_title       = 2131428247;
        public static int search_scaner_icon             = 0x410a0084;
        public static int search_shop_brand              = 0x410a00b1;
        public static int search_shop_item_count         = 0x410a00b2;
        public static int search_shop_title              = 0x410a00af;
        public static int search_shop_type               = 0x410a00b0;
        public static int search_size_open               = 0x410a02b1;
        public static int search_size_persional          = 0x410a014b;
        public static int search_size_persional_cat_header = 0x410a014c;
        public static int search_size_persional_enabled  = 0x410a0146;
        public static int search_size_persional_enabled_btn = 0x410a0147;
        public static int search_size_persional_unenabled = 0x410a0148;
        public static int search_size_persional_unenabled_btn = 0x410a014d;
        public static int search_size_persional_unenabled_devider = 0x410a014a;
        public static int search_size_persional_unenabled_text = 0x410a0149;
        public static int search_src_text                = 0x7f0b0074;
        public static int search_suggest_add             = 2131428248;
        public static int search_suggest_divider         = 0x410a008c;
        public static int search_suggest_index           = 2131428249;
        public static int search_suggest_title           = 2131428250;
        public static int search_suggestion_clear        = 2131428251;
        public static int search_suggestion_clear_view   = 0x410a0087;
        public static int search_suggestion_list         = 2131428252;
        public static int search_suggestion_list_empty   = 2131428253;
        public static int search_suggestion_tag          = 0x410a008e;
        public static int search_suggestion_tag_hot      = 0x410a008d;
        public static int search_suggestion_tag_search   = 0x410a008f;
        /**
         * search_suggestion_tag_search_item is 0x410a007e, well outside the 0x410a0086 to 0x410a0091
         * run used by the other suggestion fields. Code that treats that run as the full set of
         * suggestion IDs would leave this one out.
         */
        public static int search_suggestion_tag_search_item = 0x410a007e;
        public static int search_suggestion_tag_search_shop = 0x410a0090;

        /**
         * Holds integer ids grouped by kind in nested classes, reached as PluginResources.ViewIds.name or
         * PluginResources.DrawableIds.name. No constructor is declared, so Java supplies a public
         * no-argument one. An instance would carry no state, since every field is static.
         */
        /**
         * Every field here is public static but not final, so none is a compile-time constant. Code in
         * other classes reads the field's current value when it runs; no copy is fixed in when that
         * code is compiled. Any code can reassign a field, and every later reader sees the new value.
         * For the same reason these fields cannot be case labels in a switch statement, so compare
         * them with if/else. Fields are listed in alphabetical order of name, not of value.
         */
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
        public static int search_tab_category = 2131428254;
        public static int search_tab_category_and_size_perisional = 1091174706;
        public static int search_tab_divider = 1091174557;
        public static int search_tab_indicator = 2131428255;
        public static int search_tab_new = 2131428256;
        public static int search_tab_new_arrow = 2131428257;
        public static int search_tab_new_devider = 2131428258;
        public static int search_tab_new_title = 2131428259;
        public static int search_tab_popularity = 2131428260;
        public static int search_tab_popularity_arrow = 2131428261;
        public static int search_tab_popularity_title = 2131428262;
        public static int search_tab_price = 2131428263;
        public static int search_tab_price_arrow = 2131428264;
        public static int search_tab_price_title = 2131428265;
        public static int search_tab_sales = 2131428266;
        public static int search_tab_sales_arrow = 2131428267;
        public static int search_tab_sales_title = 2131428268;
        public static int search_tab_shop = 2131428269;
        public static int search_tab_shop_devider = 2131428270;
        public static int search_tab_shop_title = 2131428271;
        public static int search_tabs = 1091174547;
        public static int search_title_bar = 2131428272;
        public static int search_title_bar_back = 2131428358;
        public static int search_title_bar_divider_1 = 1091174570;
        public static int search_title_bar_divider_2 = 1091174571;
        public static int search_title_bar_filter = 2131428273;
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
        public static int share_action_delete_view = 2131428569;
        public static int share_action_report_view = 2131428570;
        public static int share_copy_link = 2131428571;
        public static int share_selrovel = 2131428572;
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
        public static int share_sina_weibo = 2131428573;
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
        public static int small_pic_container_above = 2131428274;
        public static int small_pic_container_below = 2131428275;
        public static int small_picture_above = 2131428276;
        public static int small_picture_below = 2131428277;
        public static int small_price_above = 2131428278;
        public static int small_price_below = 2131428279;
        public static int small_title_above = 2131428280;
        public static int small_title_below = 2131428281;
        public static int sonic_arrow = 1091175037;
        public static int sonic_bottom_alert = 2131428636;
        public static int sonic_bt_line = 1091175022;
        public static int sonic_cat = 2131428637;
        public static int sonic_desc_text = 2131428638;
        public static int sonic_desc_text_firstline = 2131428639;
        public static int sonic_desc_title = 2131428640;
        public static int sonic_dialog = 2131428641;
        public static int sonic_dialog_close = 2131428642;
        public static int sonic_dialog_desc = 2131428643;
        public static int sonic_dialog_inner = 1091175012;
        public static int sonic_frame1 = 1091175017;
        public static int sonic_frame2 = 1091175055;
        public static int sonic_i = 2131428644;
        public static int sonic_limit = 2131428645;
        public static int sonic_operate_bottom = 2131428646;
        public static int sonic_ori_price = 2131428647;
        public static int sonic_pager = 2131428648;
        public static int sonic_pic = 2131428649;
        public static int sonic_point_wave = 1091175054;
        public static int sonic_point_wave_lay = 1091175053;
        public static int sonic_price = 2131428650;
        public static int sonic_promotion_hint = 2131428651;
        public static int sonic_receive = 2131428652;
        /**
         * The left values fall as the number rises: left1 is 1091175026 and left4 is 1091175023.
         * The right ones rise from 1091175029 for right1 to 1091175032 for right4. So neither side
         * can be reached by adding the index to one base value.
         */
        public static int sonic_receive_left1 = 2131428653;
        public static int sonic_receive_left2 = 2131428654;
        public static int sonic_receive_left3 = 2131428655;
        public static int sonic_receive_left4 = 2131428656;
        public static int sonic_receive_right1 = 2131428657;
        public static int sonic_receive_right2 = 2131428658;
        public static int sonic_receive_right3 = 2131428659;
        public static int sonic_receive_right4 = 2131428660;
        public static int sonic_round_bt = 1091175027;
        public static int sonic_round_inner_bt = 2131428661;
        public static int sonic_round_wave_lay = 2131428662;
        public static int sonic_send = 2131428663;
        public static int sonic_sharp = 2131428664;
        public static int sonic_sharp_below = 2131428665;
        public static int sonic_soldout_pic = 2131428666;
        /**
         * time1 to time4 are consecutive, 1091175045 to 1091175048. sonic_tomorrow_time1 to
         * sonic_tomorrow_time4 are also consecutive, at 1091175070 to 1091175073.
         */
        public static int sonic_time1 = 2131428667;
        public static int sonic_time2 = 2131428668;
        public static int sonic_time3 = 2131428669;
        public static int sonic_time4 = 2131428670;
        public static int sonic_title = 2131428671;
        public static int sonic_today_header = 2131428672;
        public static int sonic_today_label = 2131428673;
        public static int sonic_tommrrow_round_bt = 1091175059;
        public static int sonic_tomorrow_arrow = 1091175062;
        public static int sonic_tomorrow_header = 2131428674;
        public static int sonic_tomorrow_label = 2131428675;
        public static int sonic_tomorrow_limit = 2131428676;
        public static int sonic_tomorrow_operate_bottom = 1091175056;
        public static int sonic_tomorrow_ori_price = 2131428677;
        public static int sonic_tomorrow_pic = 2131428678;
        public static int sonic_tomorrow_price = 2131428679;
        public static int sonic_tomorrow_promotion_hint = 2131428680;
        public static int sonic_tomorrow_sharp = 1091175057;
        public static int sonic_tomorrow_sharp_below = 1091175058;
        public static int sonic_tomorrow_time1 = 2131428681;
        public static int sonic_tomorrow_time2 = 2131428682;
        public static int sonic_tomorrow_time3 = 2131428683;
        public static int sonic_tomorrow_time4 = 2131428684;
        public static int sonic_tomorrow_title = 2131428685;
        public static int sonic_tomorrow_wait = 1091175069;
        public static int sonic_wait = 2131428686;
        public static int split_action_bar = 2131427417;
        public static int standalone_action = 1091174428;
        public static int stroke = 2131427344;
        public static int submit_area = 2131427446;
        public static int tabArrow = 2131427615;
        public static int tabLabel = 2131427614;
        public static int tabLayout = 2131427616;
        public static int tabMode = 2131427388;
        public static int tab_indicator = 2131428574;
        public static int tab_title = 2131428713;
        public static int tabs = 2131428575;
        public static int tag_for_attach_property = 2131427362;
        public static int tag_for_binding_data_object = 2131427363;
        public static int tag_for_view_binding = 2131427364;
        public static int tag_name_clear_input = 2131428714;
        public static int tag_name_input = 2131428715;
        public static int tb_dialog_item_txt = 2131427598;
        public static int tb_progressbardialog_bar = 2131427599;
        public static int tb_progressbardialog_message = 2131427600;
        public static int textFilterName = 2131428576;
        public static int textView = 2131427450;
        public static int textView2 = 2131427537;
        public static int textView3 = 2131427546;
        public static int textView4 = 2131427545;
        public static int textView_default = 2131428734;
        public static int tf_qrcode_cancel = 2131427601;
        public static int theme_scroller = 2131428282;
        public static int timeLeft = 2131428283;
        public static int tip = 2131427436;
        public static int tip_msg = 2131428284;
        public static int title = 2131427430;
        public static int title1 = 2131428285;
        public static int title2 = 2131428286;
        public static int title3 = 2131428287;
        public static int title4 = 2131428288;
        public static int titleDesc = 2131428289;
        public static int title_out = 2131428290;
        public static int tmDialog_contentView = 2131428291;
        public static int tmDialog_divider = 2131428292;
        public static int tmDialog_titleBar = 2131428293;
        public static int tmDialog_titleBtn = 2131428294;
        public static int tmDialog_titleIcon = 2131428295;
        public static int tmDialog_titleText = 2131428296;
        public static int tm_bf11_group = 2131428577;
        public static int tm_calendar11_listView_sales = 2131428578;
        public static int tm_calendar11_page_cotent = 2131428579;
        public static int tm_calendar11_page_title = 2131428580;
        public static int tm_calendar11_suspension_group = 2131428581;
        public static int tm_common_image = 1091174500;
        public static int tm_cover_image = 2131428582;
        public static int tm_date = 2131428583;
        public static int tm_dead_date = 2131428584;
        public static int tm_deadhour = 2131428585;
        public static int tm_deadminute = 2131428586;
        public static int tm_deadsecond = 2131428587;
        public static int tm_desc = 2131428588;
        public static int tm_desc_block = 2131428589;
        public static int tm_dialog_messageText = 2131428297;
        public static int tm_haishen = 1091174635;
        public static int tm_icon = 2131428593;
        public static int tm_image = 2131428594;
        public static int tm_image_line = 1091174616;
        public static int tm_indicator_new = 2131428595;
        public static int tm_item_block = 2131428596;
        public static int tm_left = 2131428597;
        public static int tm_left1 = 2131428598;
        public static int tm_left2 = 2131428599;
        public static int tm_left3 = 2131428600;
        public static int tm_light1 = 2131428601;
        public static int tm_light2 = 2131428602;
        public static int tm_light3 = 2131428603;
        public static int tm_line1 = 2131428604;
        public static int tm_line2 = 2131428605;
        public static int tm_line3 = 2131428606;
        public static int tm_on11_group = 2131428607;
        public static int tm_over = 2131428608;
        public static int tm_over_cover = 2131428609;
        public static int tm_right1 = 2131428610;
        public static int tm_right2 = 2131428611;
        public static int tm_right3 = 2131428612;
        public static int tm_search_checked_close = 1091175094;
        public static int tm_search_checked_img = 1091175093;
        public static int tm_search_checked_tv = 1091175092;
        public static int tm_search_checkeditem = 1091175091;
        public static int tm_search_clear_mine_history = 2131428735;
        public static int tm_search_cur_page_hint = 2131428422;
        public static int tm_search_filter_group_right = 1091175090;
        public static int tm_search_hint_frame = 2131428736;
        public static int tm_search_hint_input = 2131428737;
        public static int tm_search_hot_change = 2131428738;
        public static int tm_search_hot_hint_words = 2131428739;
        public static int tm_search_hot_progress = 2131428740;
        public static int tm_search_hot_refresh = 2131428741;
        public static int tm_search_hot_tab = 2131428742;
        public static int tm_search_item_size_sku = 1091174845;
        public static int tm_search_item_size_sku_text = 1091174846;
        public static int tm_search_item_title = 1091174844;
        public static int tm_search_mine_hint_words = 2131428743;
        public static int tm_search_mine_history_empty = 2131428744;
        public static int tm_search_mine_scroll = 2131428745;
        public static int tm_search_mine_tab = 2131428746;
        public static int tm_search_minisite = 2131428460;
        public static int tm_search_minisite_arrow = 1091174704;
        public static int tm_search_minisite_icon = 1091174703;
        public static int tm_search_minisite_title = 2131428462;
        public static int tm_search_navi_bg = 2131428298;
        public static int tm_search_navi_bg_listmode = 1091174980;
        public static int tm_search_navi_parent = 2131428299;
        public static int tm_search_navi_parent_listmode = 1091174978;
        public static int tm_search_navi_pic = 2131428300;
        public static int tm_search_navi_pic_listmode = 1091174979;
        public static int tm_search_navi_shop = 1091174987;
        public static int tm_search_navi_slogan = 1091174988;
        public static int tm_search_navi_slogan_listmode = 1091174982;
        public static int tm_search_navi_title = 2131428301;
        public static int tm_search_navi_title_listmode = 1091174981;
        public static int tm_search_new_tips_date = 2131428463;
        public static int tm_search_new_tips_parent = 2131428464;
        public static int tm_search_new_tips_slogan = 1091174826;
        public static int tm_search_new_tips_week = 2131428465;
        public static int tm_search_page_hint = 1091174737;
        public static int tm_search_page_hint_parent = 2131428477;
        public static int tm_search_relation_words = 2131428747;
        public static int tm_search_result_hint = 1091174741;
        public static int tm_search_result_item1 = 1091174999;
        public static int tm_search_result_item2 = 1091175001;
        public static int tm_search_result_item3 = 1091175003;
        public static int tm_search_result_load_finish_icon = 2131428302;
        public static int tm_search_result_load_more = 2131428303;
        public static int tm_search_result_shop_promotion = 1091174997;
        public static int tm_search_shop_pic1 = 2131428491;
        public static int tm_search_shop_pic2 = 2131428492;
        public static int tm_search_shop_pic3 = 2131428493;
        public static int tm_search_size_switch = 1091175096;
        public static int tm_search_total_page_hint = 2131428503;
        public static int tm_subdate = 2131428613;
        public static int tm_tian = 1091174637;
        public static int tm_time = 2131428614;
        public static int tm_timeline_bg = 1091174624;
        public static int tm_timer = 2131428615;
        public static int tm_title = 2131428616;
        public static int tm_title_bf11 = 2131428617;
        public static int tm_title_block = 2131428618;
        public static int tm_title_logo_date = 1091174634;
        public static int tm_title_logo_time = 1091174639;
        public static int tm_title_on11 = 2131428619;
        public static int tmall = 1091174409;
        public static int toast_icon = 2131428304;
        public static int toast_msg = 2131428305;
        public static int together = 2131427341;
        public static int top = 2131427339;
        public static int top_action_bar = 2131427419;
        public static int top_fragment_container = 2131427456;
        public static int treeListView = 2131428306;
        public static int triangle = 1091174416;
        public static int tvErrorMsg = 2131427515;
        public static int tvUpdatePercent = 2131427638;
        public static int tv_desc = 2131427484;
        public static int tv_selrovel_chat = 1091174815;
        public static int tv_login_status = 2131427560;
        public static int tv_name = 2131427483;
        public static int tv_name2 = 2131427491;
        public static int tv_num = 2131427532;
        public static int tv_post_content = 2131428620;
        public static int tv_post_more_action = 2131428621;
        public static int tv_post_time = 2131428622;
        public static int tv_search_result_right_empty = 1091174701;
        public static int tv_share_sina_weibo = 1091174818;
        public static int tv_share_weibo_count = 2131428623;
        public static int tv_share_weibo_divider = 1091174746;
        public static int tv_size = 2131427485;
        public static int tv_tips = 2131427653;
        public static int tv_title = 2131427531;
        public static int tv_unreadmsg_num = 2131427539;
        public static int tv_unreadmsg_point = 2131427538;
        public static int tv_user_nick = 2131428624;
        public static int txtv_header_link = 2131428716;
        public static int txtv_header_pic_count = 2131428717;
        public static int txtv_header_summary = 2131428718;
        public static int txtv_header_title = 2131428719;
        public static int txtv_post_action_like = 2131428720;
        public static int txtv_post_content = 2131428721;
        public static int txtv_post_detail_comment = 2131428722;
        public static int txtv_post_time = 2131428723;
        public static int txtv_user_nick = 2131428724;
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
        public static int view_pager = 2131428625;
        public static int viewpager = 2131427790;
        public static int voice = 1091174699;
        public static int voice_icon = 1091174700;
        public static int vst_header_activity = 2131428725;
        public static int vst_header_brand = 2131428726;
        public static int vst_header_simple = 2131428727;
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

        /**
         * Holder for the nested id table. It is final, so it cannot be subclassed, and it declares nothing
         * of its own besides DrawableIds.
         */
        /**
         * Every field here is public, static and not final, so none is a compile-time constant. A
         * reader fetches the current value at run time rather than having it copied in when it
         * compiles, and any class can assign a new value. The fields also cannot serve as switch case
         * labels or annotation values, since those need constant expressions. Adding final would
         * change all three.
         */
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
        public static int default_ptr_flip_top = 2130838112;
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
        public static int f001 = 2130837685;
        public static int f002 = 2130837686;
        public static int f003 = 2130837687;
        public static int f004 = 2130837688;
        public static int f005 = 2130837689;
        public static int f006 = 2130837690;
        public static int f007 = 2130837691;
        public static int f008 = 2130837692;
        public static int f009 = 2130837693;
        public static int f010 = 2130837694;
        public static int f011 = 2130837695;
        public static int f012 = 2130837696;
        public static int f013 = 2130837697;
        public static int f014 = 2130837698;
        public static int f015 = 2130837699;
        public static int f016 = 2130837700;
        public static int f017 = 2130837701;
        public static int f018 = 2130837702;
        public static int f019 = 2130837703;
        public static int f020 = 2130837704;
        public static int f021 = 2130837705;
        public static int f022 = 2130837706;
        public static int f023 = 2130837707;
        public static int f024 = 2130837708;
        public static int f025 = 2130837709;
        public static int f026 = 2130837710;
        public static int f027 = 2130837711;
        public static int f028 = 2130837712;
        public static int f029 = 2130837713;
        public static int f030 = 2130837714;
        public static int f031 = 2130837715;
        public static int f032 = 2130837716;
        public static int f033 = 2130837717;
        public static int f034 = 2130837718;
        public static int f035 = 2130837719;
        public static int f036 = 2130837720;
        public static int f037 = 2130837721;
        public static int f038 = 2130837722;
        public static int f039 = 2130837723;
        public static int f040 = 2130837724;
        public static int f041 = 2130837725;
        public static int f042 = 2130837726;
        public static int f043 = 2130837727;
        public static int f044 = 2130837728;
        public static int f045 = 2130837729;
        public static int f046 = 2130837730;
        public static int f047 = 2130837731;
        public static int f048 = 2130837732;
        public static int f049 = 2130837733;
        public static int f050 = 2130837734;
        public static int f051 = 2130837735;
        public static int f052 = 2130837736;
        public static int f053 = 2130837737;
        public static int f054 = 2130837738;
        public static int f055 = 2130837739;
        public static int f056 = 2130837740;
        public static int f057 = 2130837741;
        public static int f058 = 2130837742;
        public static int f059 = 2130837743;
        public static int f060 = 2130837744;
        public static int f061 = 2130837745;
        public static int f062 = 2130837746;
        public static int f063 = 2130837747;
        public static int f064 = 2130837748;
        public static int f065 = 2130837749;
        public static int f066 = 2130837750;
        public static int f067 = 2130837751;
        public static int f068 = 2130837752;
        public static int f069 = 2130837753;
        public static int f070 = 2130837754;
        public static int f071 = 2130837755;
        public static int f072 = 2130837756;
        public static int f073 = 2130837757;
        public static int f074 = 2130837758;
        public static int f075 = 2130837759;
        public static int f076 = 2130837760;
        public static int f077 = 2130837761;
        public static int f078 = 2130837762;
        public static int f079 = 2130837763;
        public static int f080 = 2130837764;
        public static int f081 = 2130837765;
        public static int f082 = 2130837766;
        public static int f083 = 2130837767;
        public static int f084 = 2130837768;
        public static int f085 = 2130837769;
        public static int f086 = 2130837770;
        public static int f087 = 2130837771;
        public static int f088 = 2130837772;
        public static int f089 = 2130837773;
        public static int f090 = 2130837774;
        public static int f091 = 2130837775;
        public static int f092 = 2130837776;
        public static int f093 = 2130837777;
        public static int f094 = 2130837778;
        public static int f095 = 2130837779;
        public static int f096 = 2130837780;
        public static int f097 = 2130837781;
        public static int f098 = 2130837782;
        public static int f099 = 2130837783;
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

        // Holds drawable resource identifiers.
        /**
         * Each value is an Android resource ID, which packs three fields into one int as 0xPPTTEEEE: a
         * package byte, a type byte and an entry number. The fields are static but not final, so they
         * are not compile-time constants. Readers load the current value at run time, and any
         * assignment made elsewhere changes what every later reader sees. None of these fields can be
         * used as a case label in a switch. Fields are sorted by name, not by value, and two package
         * bytes are interleaved in that order. A new name placed alphabetically must therefore take
         * its value from the resource table it refers to, not from the line above it plus one.
         */
        /**
         * 2130837967 is 0x7F0201CF: package 0x7F, type 0x02, entry 0x01CF. Every value from
         * 2130837504 (0x7F020000) through 2130903039 (0x7F02FFFF) carries package byte 0x7F, the
         * byte the Android build tools give the application's own package.
         */
        public static int spinner_item_text_color = 2130837967;
        public static int splash_copyright = 2130837968;
        public static int splash_logo = 2130837969;
        public static int splash_slogan = 2130837970;
        public static int split_dot = 2130837971;
        public static int star_bad = 2130837972;
        public static int star_good = 2130837973;
        public static int star_null = 2130837974;
        public static int svip_close_btn = 2130837975;
        public static int svip_new = 2130837976;
        public static int switch_button_off = 2130837977;
        public static int switch_down = 2130837978;
        public static int tao_mag_icon = 2130837979;
        public static int taoapp_icon_alpha0 = 2130837980;
        public static int tb_bg_actionbar = 2130837981;
        public static int tb_bg_maintab_nor = 2130837982;
        public static int tb_bg_maintab_selected = 2130837983;
        public static int tb_bk_my_top = 2130837984;
        public static int tb_btn_detail_addtocart_nor = 2130837985;
        public static int tb_btn_detail_addtocart_press = 2130837986;
        public static int tb_btn_detail_buynow_disable = 2130837987;
        public static int tb_btn_detail_buynow_nor = 2130837988;
        public static int tb_btn_detail_buynow_press = 2130837989;
        public static int tb_btn_login_orange_normal = 2130837990;
        public static int tb_btn_login_white_normal = 2130837991;
        public static int tb_btn_login_white_press = 2130837992;
        public static int tb_icon_actionbar_back = 2130837993;
        public static int tb_icon_actionbar_more = 2130837994;
        public static int tb_icon_actionbar_refresh_48 = 2130837995;
        public static int tb_icon_detail_more = 2130837996;
        public static int tb_icon_home_message_icon = 2130837997;
        public static int tb_icon_home_qrcode_normal = 2130837998;
        public static int tb_icon_more_cart_56 = 2130837999;
        public static int tb_icon_more_home_56 = 2130838000;
        public static int tb_icon_more_msg_56 = 2130838001;
        public static int tb_icon_more_my_56 = 2130838002;
        public static int tb_icon_more_nearby_56 = 2130838003;
        public static int tb_icon_more_servers_56 = 2130838004;
        public static int tb_icon_more_wangwang_56 = 2130838005;
        public static int tb_icon_more_weitao_56 = 2130838006;
        public static int tb_shadow_overflow = 2130838007;
        public static int tel = 2130838008;
        public static int text_1111 = 2130838009;
        public static int text_1111_selected = 2130838010;
        public static int tf_account_settings_advance_icon = 2130838011;
        public static int tf_account_settings_number_bg = 2130838012;
        public static int tf_advance_icon = 2130838013;
        public static int tf_anim_config_bg = 2130838014;
        public static int tf_empty_common_icon = 2130838015;
        public static int tf_header_mask = 2130838016;
        public static int tf_ic_comment = 2130838017;
        public static int tf_ic_like = 2130838018;
        public static int tf_ic_message_arrow = 2130838019;
        public static int tf_lottery_bar_bg = 2130838020;
        public static int tf_message_count_bg = 2130838021;
        public static int tf_message_count_more_bg = 2130838022;
        public static int tf_pubaccount_button_guanzhu_bg = 2130838023;
        public static int tf_pubaccount_head = 2130838024;
        public static int tf_qrcode_close = 2130838025;
        public static int tf_recommand_bottom_bg = 2130838026;
        public static int tf_recommand_bottom_btn_bg = 2130838027;
        public static int tf_setting_item_bg = 2130838028;
        public static int tf_setting_item_bottom_bg = 2130838029;
        public static int tf_setting_item_mid_bg = 2130838030;
        public static int tf_setting_item_top_bg = 2130838031;
        public static int tf_view_follow_bg = 2130838032;
        public static int tf_view_follow_dw = 2130838033;
        public static int tf_view_follow_nm = 2130838034;
        public static int ticket_progress_horizontal = 2130838035;
        public static int tickets_tab_indicator = 2130838036;
        public static int tickets_tab_selected = 2130838037;
        public static int tickets_tab_selected_pressed = 2130838038;
        public static int tickets_tab_unselected = 2130838039;
        public static int tickets_tab_unselected_pressed = 2130838040;
        /**
         * The package byte changes here. 1090650144 is 0x41020020: package 0x41, type 0x02, entry
         * 0x0020. Looking up such an ID needs a Resources instance whose assets include package
         * 0x41. Where that package is not loaded, getDrawable throws Resources.NotFoundException.
         * Type bytes are numbered separately within each package, so the 0x02 shared with the 0x7F
         * values does not by itself tie the two ranges together.
         */
        public static int tm_11caleandar_over_bg = 2130838195;
        public static int tm_11caleandar_title_bg = 1090650145;
        public static int tm_11caleandar_title_date_haisheng = 1090650146;
        public static int tm_11caleandar_title_date_logo = 1090650147;
        public static int tm_11caleandar_title_date_tian = 1090650148;
        public static int tm_11caleandar_title_light1 = 1090650149;
        public static int tm_11caleandar_title_light2 = 1090650150;
        public static int tm_11caleandar_title_light3 = 1090650151;
        public static int tm_11caleandar_title_time_bg = 1090650152;
        public static int tm_11caleandar_title_time_deadtime = 1090650153;
        public static int tm_11caleandar_title_time_logo = 1090650154;
        public static int tm_11caleandar_title_time_maohao = 1090650155;
        public static int tm_11calendar_action_over = 2130838196;
        public static int tm_11calendar_all_buy = 1090650157;
        public static int tm_11calendar_buy_over = 2130838197;
        public static int tm_11calendar_list_group_day = 1090650159;
        public static int tm_11calendar_list_group_time = 1090650160;
        public static int tm_11calendar_new = 1090650161;
        public static int tm_11calendar_share_thumb = 1090650162;
        public static int tm_11calendar_soldout_timeline_bg = 1090650163;
        public static int tm_11calendar_timelien_repeat = 1090650164;
        public static int tm_888888grey_rect = 2130838113;
        public static int tm_address_item_bg_selected = 2130838256;
        public static int tm_bar_bg_selector = 1090650167;
        public static int tm_bg_btn_pin = 2130838248;
        public static int tm_bg_btn_pin_pin = 2130838249;
        public static int tm_bg_btn_pin_pinned = 2130838250;
        public static int tm_bg_discount = 1090650171;
        public static int tm_bg_label = 2130838245;
        public static int tm_bg_label_reverse = 2130838246;
        public static int tm_bg_post_detail_label = 1090650174;
        public static int tm_bg_post_detail_label_negative = 1090650175;
        public static int tm_bg_post_label_logobg = 1090650176;
        public static int tm_bg_round_border = 1090650177;
        public static int tm_bg_share_open = 1090650178;
        public static int tm_bg_yellow_searchbrand_normal = 1090650179;
        public static int tm_bg_yellow_searchbrand_press = 1090650180;
        public static int tm_border_theme = 1090650181;
        public static int tm_btn_black_selector = 1090650182;
        public static int tm_btn_gri_bg = 1090650183;
        public static int tm_btn_gri_bg_nor = 1090650184;
        public static int tm_btn_gri_bg_pre = 1090650185;
        public static int tm_btn_menu_item_press = 1090650186;
        public static int tm_btn_menu_item_selector = 2130838257;
        public static int tm_btn_red_bg = 1090650188;
        public static int tm_btn_red_bg_nor = 1090650189;
        public static int tm_btn_red_bg_pre = 1090650190;
        public static int tm_btn_search_clear_selector = 1090650191;
        public static int tm_btn_search_favorite_entrance = 1090650192;
        public static int tm_btn_sonic_again = 2130838228;
        public static int tm_btn_sonic_buy = 2130838229;
        public static int tm_btn_sonic_normal = 2130838230;
        public static int tm_btn_sonic_start = 2130838231;
        public static int tm_btn_white_bg = 1090650197;
        public static int tm_btn_white_bg_nor = 1090650198;
        public static int tm_btn_white_bg_pre = 1090650199;
        public static int tm_checkbox = 1090650200;
        public static int tm_collection_on = 1090650201;
        public static int tm_common_black_selector = 1090650202;
        public static int tm_dialog_bg = 1090650203;
        public static int tm_dialog_default_icon = 2130838114;
        public static int tm_dialog_divider = 1090650205;
        public static int tm_dialog_err_icon = 2130838115;
        public static int tm_dialog_suc_icon = 2130838116;
        public static int tm_feedflow_more_down = 1090650208;
        public static int tm_feedflow_more_up = 1090650209;
        public static int tm_filter_0 = 2130838202;
        public static int tm_filter_1 = 2130838203;
        public static int tm_filter_5 = 2130838204;
        public static int tm_filter_6 = 2130838205;
        public static int tm_filter_normal = 2130838206;
        public static int tm_forward_bg = 1090650215;
        public static int tm_forward_logo = 1090650216;
        public static int tm_grey_rect = 1090650217;
        public static int tm_grey_rect_with_solid = 1090650218;
        public static int tm_homepage_arrow = 1090650219;
        public static int tm_ic_expression_down = 1090650220;
        public static int tm_ic_expression_up = 1090650221;
        public static int tm_icon_arrowdown = 1090650222;
        public static int tm_icon_grid_picture = 2130838117;
        public static int tm_icon_list_picture = 2130838118;
        public static int tm_icon_points = 2130838207;
        public static int tm_icon_post_header_banner_mask = 1090650226;
        public static int tm_icon_share_arrow_left = 1090650227;
        public static int tm_icon_share_arrow_right = 1090650228;
        public static int tm_icon_share_send = 2130838208;
        public static int tm_icon_sina_weibo_68 = 1090650230;
        public static int tm_image_filter_bar_bg = 1090650231;
        public static int tm_image_filter_bar_btn = 1090650232;
        public static int tm_image_filter_bar_cancel = 1090650233;
        public static int tm_image_filter_bar_confirm = 1090650234;
        public static int tm_image_filter_bar_divider = 1090650235;
        public static int tm_image_filter_bar_split = 1090650236;
        public static int tm_image_filter_bottom = 1090650237;
        public static int tm_image_filter_btn = 1090650238;
        public static int tm_image_filter_default = 1090650239;
        public static int tm_image_filter_pro = 1090650240;
        public static int tm_image_filter_rotate = 1090650241;
        public static int tm_image_filter_rotate_default = 1090650242;
        public static int tm_image_filter_rotate_pressed = 1090650243;
        public static int tm_image_filter_selected = 1090650244;
        public static int tm_image_filter_top = 1090650245;
        public static int tm_item_click_selector = 1090650246;
        public static int tm_label_add = 2130838251;
        public static int tm_label_cancel = 1090650248;
        public static int tm_label_clear_history = 2130838252;
        public static int tm_label_hint_bg = 1090650250;
        public static int tm_label_history = 2130838253;
        public static int tm_label_search = 2130838254;
        public static int tm_link_copy = 1090650253;
        public static int tm_pic_mode_default_icon = 2130838255;
        public static int tm_popup_bg = 1090650255;
        public static int tm_post_action_btn_bg_normal = 1090650256;
        public static int tm_post_action_btn_bg_press = 1090650257;
        public static int tm_post_action_btn_bg_selector = 1090650258;
        public static int tm_post_comment = 1090650259;
        public static int tm_post_detail_expression_selector = 2130838215;
        public static int tm_post_detail_input_up = 1090650261;
        public static int tm_post_detail_overflow_selector = 1090650262;
        public static int tm_post_detail_reply_down = 1090650263;
        public static int tm_post_detail_reply_up = 1090650264;
        public static int tm_post_detail_send_selector = 1090650265;
        public static int tm_post_has_like = 2130838216;
        public static int tm_post_has_like_small = 2130838217;
        public static int tm_post_keyboard = 2130838218;
        public static int tm_post_label_detail_header_brand_bg = 1090650269;
        public static int tm_post_label_hint = 1090650270;
        public static int tm_post_label_join = 1090650271;
        public static int tm_post_like = 2130838219;
        public static int tm_post_like_small = 2130838220;
        public static int tm_post_profile_yellow_selector = 1090650274;
        public static int tm_progress_small_white = 1090650275;
        public static int tm_progress_white_16 = 1090650276;
        public static int tm_pull_to_refresh_tmall = 1090650277;
        public static int tm_ratingbar_drawable = 1090650278;
        public static int tm_ratingbar_drawable_large = 1090650279;
        public static int tm_red_btn = 1090650280;
        public static int tm_round = 2130838232;
        public static int tm_search_666666grey_rect = 2130838258;
        public static int tm_search_close = 1090650283;
        public static int tm_search_collection_on = 1090650284;
        public static int tm_search_del = 1090650285;
        public static int tm_search_delete_rect = 2130838259;
        public static int tm_search_fav_normal = 1090650287;
        public static int tm_search_fav_press = 1090650288;
        public static int tm_search_filter_highlight_bg = 1090650289;
        public static int tm_search_filter_highlight_parent_bg = 1090650290;
        public static int tm_search_filter_normal_bg = 1090650291;
        public static int tm_search_filter_normal_parent_bg = 1090650292;
        public static int tm_search_footer_selector = 2130838233;
        public static int tm_search_input_bg = 1090650294;
        public static int tm_search_list_selector = 1090650295;
        public static int tm_search_new_tips_bg = 1090650296;
        public static int tm_search_pagenum_left = 1090650297;
        public static int tm_search_pagenum_right = 1090650298;
        public static int tm_search_result_arrow_down = 2130838119;
        public static int tm_search_result_arrow_down_highlight = 2130838120;
        public static int tm_search_result_price = 2130838121;
        public static int tm_search_result_price_up = 2130838122;
        public static int tm_search_selected = 1090650303;
        public static int tm_search_shop_dash = 1090650304;
        public static int tm_search_shop_grey_rect = 1090650305;
        public static int tm_search_size_persional_cat_header = 1090650306;
        public static int tm_search_size_persional_close_bg = 1090650307;
        public static int tm_search_size_persional_edit_pen_icon = 1090650308;
        public static int tm_search_size_persional_guide = 1090650309;
        public static int tm_search_size_persional_open_bg = 1090650310;
        public static int tm_search_size_persional_open_btn = 1090650311;
        public static int tm_search_size_persional_sku_suggest_icon = 1090650312;
        public static int tm_search_size_persional_suggest_prefix = 1090650313;
        public static int tm_search_size_persional_suggest_suffix = 1090650314;
        public static int tm_search_size_persional_unenabled_btn = 1090650315;
        public static int tm_search_size_persional_unenabled_text = 1090650316;
        public static int tm_search_size_personal_edit_rct = 1090650317;
        public static int tm_search_size_personal_sku_suggest_rct = 1090650318;
        public static int tm_search_size_rect = 1090650319;
        public static int tm_search_suggest_arrow = 2130838123;
        public static int tm_search_suggest_refresh = 1090650321;
        public static int tm_search_tab_selector = 1090650322;
        public static int tm_search_view_tab_bg = 1090650323;
        public static int tm_search_view_tab_left_normal = 1090650324;
        public static int tm_search_view_tab_left_press = 1090650325;
        public static int tm_search_view_tab_right_normal = 1090650326;
        public static int tm_search_view_tab_right_press = 1090650327;
        public static int tm_segment_button = 1090650328;
        public static int tm_segment_radio_left = 1090650329;
        public static int tm_segment_radio_middle = 1090650330;
        public static int tm_segment_radio_right = 1090650331;
        public static int tm_shine_pic_footer_selector = 1090650332;
        public static int tm_sonic_rect = 1090650333;
        public static int tm_tab_bar_indicator = 1090650334;
        public static int tm_tag_point = 2130838247;
        public static int tm_tip_bg = 1090650336;
        /**
         * tm_uik_arrow is 1090650337 (0x410200E1), while uik_arrow further down is 2130838046
         * (0x7F02021E). The similar names point into different packages, so using one in place of
         * the other loads a different drawable or fails the lookup.
         */
        public static int tm_uik_arrow = 1090650337;
        /**
         * tm_uik_list_logo is 1090650338 (0x410200E2) and uik_list_logo is 2130838053
         * (0x7F020225). As with the arrow pair, these are separate entries in separate packages.
         */
        public static int tm_uik_list_logo = 1090650338;
        public static int tm_view_home_single_row_item_selector = 1090650339;
        public static int tm_wangxin_shanchu_nm = 2130838221;
        public static int tm_white = 1090650341;
        public static int tm_whitebg_text_selector = 1090650342;
        public static int tmall_address_box_bg = 2130838260;
        public static int tmall_address_box_checked = 1090650344;
        public static int tmall_attention = 1090650345;
        public static int tmall_bar_bg = 1090650346;
        public static int tmall_bar_button_bg_press = 1090650347;
        public static int tmall_bar_segmentation = 1090650348;
        public static int tmall_bg_main_search = 1090650349;
        public static int tmall_bg_personcenter = 1090650350;
        public static int tmall_bg_search_filter_1 = 1090650351;
        public static int tmall_bg_search_filter_2 = 1090650352;
        public static int tmall_blacknumberbg = 2130838234;
        public static int tmall_btn_bar_back = 2130838124;
        public static int tmall_btn_search_clear_nor = 2130838125;
        public static int tmall_btn_search_clear_press = 1090650356;
        public static int tmall_button_again = 1090650357;
        public static int tmall_button_arrow_horizental = 1090650358;
        public static int tmall_button_backtoday = 1090650359;
        public static int tmall_button_black_nor = 1090650360;
        public static int tmall_button_black_press = 1090650361;
        public static int tmall_button_close = 2130838235;
        public static int tmall_button_draw = 1090650363;
        public static int tmall_button_future = 2130838236;
        public static int tmall_button_lift_nor = 1090650365;
        public static int tmall_button_lift_pre = 1090650366;
        public static int tmall_button_nor = 1090650367;
        public static int tmall_button_outside = 1090650368;
        public static int tmall_button_press = 1090650369;
        public static int tmall_button_right_nor = 1090650370;
        public static int tmall_button_right_pre = 1090650371;
        public static int tmall_button_tomorrow = 2130838237;
        public static int tmall_button_unclick = 1090650373;
        public static int tmall_cat_cry = 2130838238;
        public static int tmall_cat_expand_down = 2130838126;
        public static int tmall_cat_expand_up = 2130838127;
        public static int tmall_cat_happy = 2130838239;
        public static int tmall_category_dividing = 1090650378;
        public static int tmall_category_sub_close = 1090650379;
        public static int tmall_channel_bg = 1090650380;
        public static int tmall_checkbox_off = 1090650381;
        public static int tmall_checkbox_on = 1090650382;
        public static int tmall_checkbox_on_disable = 1090650383;
        public static int tmall_click = 2130838240;
        public static int tmall_curve1 = 1090650385;
        public static int tmall_curve2 = 1090650386;
        public static int tmall_curve3 = 1090650387;
        public static int tmall_curve4 = 1090650388;
        public static int tmall_downarrows = 1090650389;
        public static int tmall_icon_bar_refresh_loading = 1090650390;
        public static int tmall_icon_blank = 1090650391;
        public static int tmall_icon_favorite_empty = 2130838128;
        public static int tmall_icon_more = 1090650393;
        public static int tmall_icon_option_more = 2130838129;
        public static int tmall_icon_ranking = 1090650395;
        public static int tmall_icon_rating_empty = 1090650396;
        public static int tmall_icon_rating_empty_large = 1090650397;
        public static int tmall_icon_rating_full = 1090650398;
        public static int tmall_icon_rating_full_large = 1090650399;
        public static int tmall_icon_scanner_history_search_empty = 1090650400;
        public static int tmall_icon_search = 1090650401;
        public static int tmall_icon_user_level_1 = 2130838261;
        public static int tmall_icon_user_level_2 = 2130838262;
        public static int tmall_icon_user_level_3 = 2130838263;
        public static int tmall_icon_user_level_4 = 2130838264;
        public static int tmall_info = 1090650406;
        public static int tmall_longitudinal_dividing_lines = 1090650407;
        public static int tmall_med_nor = 1090650408;
        public static int tmall_med_pre = 1090650409;
        public static int tmall_menu_cart = 1090650410;
        public static int tmall_menu_item_bg = 1090650411;
        public static int tmall_menu_like = 1090650412;
        public static int tmall_menu_login = 1090650413;
        public static int tmall_menu_setting = 1090650414;
        public static int tmall_menu_shadow = 2130838265;
        public static int tmall_mytmall_divider = 1090650416;
        public static int tmall_pricebackground = 2130838241;
        public static int tmall_pricebg_grey = 2130838242;
        public static int tmall_search_bar_clear_input = 1090650419;
        public static int tmall_search_filter_tips_arror = 1090650420;
        public static int tmall_search_result_dividing_lines = 1090650421;
        public static int tmall_search_result_input = 1090650422;
        public static int tmall_separator = 1090650423;
        public static int tmall_sharp_bg = 2130838243;
        public static int tmall_sharpgrey_bg = 2130838244;
        public static int tmall_shoppingcart = 1090650426;
        public static int tmall_soldout = 1090650427;
        public static int tmall_sonic_arrow = 1090650428;
        public static int tmall_supermarket = 2130838222;
        public static int tmall_t1 = 1090650430;
        public static int tmall_t2 = 1090650431;
        public static int tmall_t3 = 1090650432;
        public static int tmall_tomorrow = 1090650433;
        public static int tmall_tree_list_group_bg = 1090650434;
        public static int tmall_user_icon_default = 1090650435;
        public static int tmall_widget_cat1 = 1090650436;
        /**
         * The order switches back to package 0x7F here. 2130838041 is 0x7F020219, one past
         * tickets_tab_unselected_pressed at 2130838040 (0x7F020218). The 0x7F run continues as if
         * the 0x41 block in between were not there.
         */
        public static int trade_actionbar_share = 2130838041;
        /**
         * transparent has no tm_ or tmall_ prefix, yet 1090650446 is 0x4102014E, a package-0x41
         * entry. A name's prefix does not determine which package byte its value carries. Its
         * entry 0x14E is also above the last vpi__ value, 0x41020149, so the 0x41 numbers in this
         * class do not form a dense sequence.
         */
        public static int transparent = 1090650446;
        /**
         * 2130838085 is 0x7F020245, well beyond its neighbors: tupian_bg on the next line is
         * 2130838043 (0x7F02021B). Sorting by name therefore places values far out of numeric
         * order even within one package.
         */
        public static int translucent_background = 2130838085;
        /**
         * tupian_bg at 2130838043 follows trade_actionbar_share at 2130838041, and no field here
         * holds 2130838042. An entry number cannot be inferred by counting from adjacent fields.
         */
        public static int tupian_bg = 2130838043;
        public static int tupian_bg1 = 2130838044;
        public static int tupian_bg_tmall = 2130838045;
        public static int uik_arrow = 2130838046;
        public static int uik_button_error = 2130838047;
        public static int uik_error_img = 2130838048;
        public static int uik_filter_group_dw = 2130838049;
        public static int uik_filter_group_nm = 2130838050;
        public static int uik_icon_selected = 2130838051;
        public static int uik_imagesave_btn = 2130838052;
        public static int uik_list_logo = 2130838053;
        public static int uik_loading_icon = 2130838054;
        public static int uik_loading_progress = 2130838055;
        public static int uik_shape_waitview = 2130838056;
        public static int uikit_button_bg_normal = 2130838057;
        public static int uikit_button_text_normal = 2130838058;
        public static int uikit_filter_fold = 2130838059;
        public static int uikit_filter_unfold_gray = 2130838060;
        public static int uikit_filter_unfold_orange = 2130838061;
        public static int uikit_input_delete = 2130838062;
        public static int uikit_shape_button_normal_ds = 2130838063;
        public static int uikit_shape_button_normal_dw = 2130838064;
        public static int uikit_shape_button_normal_nm = 2130838065;
        public static int uikit_tbsearch_fragment_edit_background = 2130838066;
        public static int uikit_tbsearch_search_btn = 2130838067;
        /**
         * The 0x41 run resumes at 1090650437 (0x41020145), directly after tmall_widget_cat1 at
         * 1090650436 (0x41020144). It runs through 1090650441 (0x41020149) on the last field.
         */
        public static int vpi__tab_indicator = 2130838076;
        public static int vpi__tab_selected_focused_holo = 1090650438;
        public static int vpi__tab_selected_holo = 1090650439;
        public static int vpi__tab_selected_pressed_holo = 1090650440;
        public static int vpi__tab_unselected_focused_holo = 1090650441;
    }

    /**
     * Groups integer resource ids by kind, one nested class per kind, with nothing but static fields.
     * None of the fields are final. That means javac never folds their values into calling code: every
     * use reads the field at run time, and an assignment made before a read is what that read sees. It
     * also means none of them is a constant expression, so they cannot appear as switch case labels or
     * annotation values.
     */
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
        public static int TMDialog_minWidth = 2131166115;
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
        public static int mother_baby_grow_find_item_icon_height = 2131166148;
        public static int mother_baby_grow_find_item_space_height = 2131166149;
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
        public static int mother_baby_parent_buy_title_text = 2131166175;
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
        public static int tm_11calendar_home_page_itemblock_margin_bottom = 2131166150;
        public static int tm_11calendar_home_page_itemblock_margin_left = 2131166151;
        public static int tm_11calendar_home_page_itemblock_margin_right = 2131166152;
        public static int tm_11calendar_home_page_listitem_desc_height = 2131166153;
        public static int tm_11calendar_home_page_listitem_desc_spacev = 2131166154;
        public static int tm_11calendar_home_page_listitem_height = 2131166155;
        public static int tm_11calendar_home_page_listitem_image_height = 2131166156;
        public static int tm_11calendar_home_page_title_height = 1090977902;
        public static int tm_11calendar_text_size = 1090977907;
        public static int tm_actionbar_button_item_width = 2131166116;
        public static int tm_actionbar_height = 2131166117;
        public static int tm_actionbar_item_height = 2131166118;
        public static int tm_actionbar_item_width = 2131166119;
        public static int tm_actionbar_more_item_height = 2131166120;
        public static int tm_actionbar_more_item_width = 2131166121;
        public static int tm_actionbar_more_padding = 2131166122;
        public static int tm_actionbar_more_textsize = 2131166123;
        public static int tm_actionbar_progress_width = 2131166124;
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
        public static int tm_brand_new_logo_container_width = 2131166157;
        public static int tm_brand_new_logo_width = 1090978072;
        public static int tm_brand_new_padding = 2131166158;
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
        public static int tm_category_main_search_height = 2131166161;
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
        public static int tm_default_text_size_big = 2131166125;
        public static int tm_default_text_size_huge = 2131166166;
        public static int tm_default_text_size_huge_ex = 2131166167;
        public static int tm_default_text_size_large = 2131166168;
        public static int tm_default_text_size_large_ex = 1090977922;
        public static int tm_default_text_size_middle = 1090977918;
        public static int tm_default_text_size_middle_middle_ex = 1090977919;
        public static int tm_default_text_size_middle_small = 2131166169;
        public static int tm_default_text_size_middle_small_ex = 1090977917;
        public static int tm_default_text_size_mini = 1090977912;
        public static int tm_default_text_size_mini_ex = 1090977913;
        public static int tm_default_text_size_minus_huge = 1090977926;
        public static int tm_default_text_size_small = 2131166126;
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

        /**
         * Every field in this class is public, static and not final. Any code can reassign one at run
         * time. A non-final field is not a compile-time constant, so callers read its current value when
         * they run rather than having the number copied into them when compiled. Adding final to these
         * fields would change that: a caller would keep the old number until it is recompiled.
         */
        /**
         * Each field name here is referenced directly by callers. Renaming one, even to change its
         * spelling, breaks every reference to the old name. Values are not unique across different names
         * either, so a field must be looked up by its exact name.
         */
        /**
         * Declaration order sorts the names as text and does not follow the numeric order.
         * tm_detail_item_btn_width (1090978157) is listed before tm_detail_item_wap_text_size
         * (1090978156). Where a new field goes has no effect on its value or on any other field.
         */
        public static int tm_detail_item_btn_width = 1090978157;
        public static int tm_detail_item_wap_text_size = 1090978156;
        public static int tm_detail_like_icon_width = 1090978227;
        public static int tm_detail_price_info_width = 1090978214;
        public static int tm_detail_tab_btn_height = 1090978162;
        public static int tm_detail_tab_pic_height = 1090978183;
        public static int tm_details_cart_height = 1090978215;
        public static int tm_details_cart_padding = 1090978216;
        public static int tm_egg_bt_height = 1090978259;
        public static int tm_egg_bt_margin = 1090978262;
        public static int tm_egg_bt_width = 1090978258;
        public static int tm_egg_dialog_content_max_width = 1090978261;
        public static int tm_egg_dialog_vertical_padding = 1090978264;
        public static int tm_egg_dialog_vertical_padding_big = 1090978265;
        public static int tm_egg_dialog_width = 1090978260;
        public static int tm_egg_height = 1090978257;
        public static int tm_egg_star_width = 1090978263;
        public static int tm_egg_width = 1090978256;
        public static int tm_empty_icon_height = 1090978296;
        public static int tm_evalution_content_line_space = 1090978017;
        public static int tm_evalution_content_margin_left = 1090978016;
        public static int tm_evalution_content_margin_top = 1090978015;
        public static int tm_evalution_level_icon_width = 1090978019;
        public static int tm_evalution_nick_margin_top = 1090978018;
        public static int tm_feed_list_action_width = 1090978276;
        public static int tm_feed_list_avater_width = 1090978275;
        public static int tm_fm_categroy_icon_width_height = 1090978043;
        public static int tm_fm_finder_cover_big_width_height = 1090978041;
        public static int tm_fm_finder_cover_small_width_height = 1090978042;
        public static int tm_fm_hot_desc_title_margin = 1090978174;
        public static int tm_fm_hot_pic_margin_top = 1090978173;
        public static int tm_fm_hot_pic_width_height = 1090978171;
        public static int tm_fm_hot_white_bottom_height = 1090978172;
        public static int tm_fm_item_bt_height = 1090978056;
        public static int tm_fm_item_bt_icon_margin = 1090978057;
        public static int tm_fm_item_bt_icon_width = 1090978058;
        public static int tm_fm_item_list_icon_padding = 2131166162;
        public static int tm_fm_item_list_padding = 2131166163;
        public static int tm_fm_latest_margin = 2131166164;
        public static int tm_fm_tab_height = 1090978251;
        public static int tm_fm_theme_attention_icon_width = 1090978053;
        public static int tm_fm_theme_header_icon_padding = 1090978047;
        public static int tm_fm_theme_recommend_margin_inner = 2131166165;
        public static int tm_fm_theme_recommend_margin_outside = 1090978051;
        public static int tm_fm_theme_shop_attention_width = 1090978050;
        public static int tm_fm_theme_shop_header_height = 1090978049;
        public static int tm_fm_theme_shop_icon_width = 1090978048;
        public static int tm_fm_title_bt_width = 1090978059;
        public static int tm_fm_title_padding = 1090978060;
        public static int tm_follow_group_margin = 1090978287;
        public static int tm_getmore_footer_height = 1090977992;
        public static int tm_getmore_footer_icon_height = 1090977993;
        public static int tm_getmore_footer_text_marginleft = 1090977994;
        public static int tm_guide_arrow_height = 1090978284;
        public static int tm_guide_arrow_width = 1090978283;
        public static int tm_guide_btn_bottom_margin = 1090978075;
        public static int tm_guide_dash_height = 1090978281;
        public static int tm_guide_dash_lay_height = 1090978286;
        public static int tm_guide_dash_overlap = 1090978285;
        public static int tm_guide_dash_spacing = 1090978282;
        public static int tm_guide_dash_width = 1090978280;
        public static int tm_guide_inner_icon_margin = 1090978279;
        public static int tm_guide_inner_icon_width = 1090978278;
        public static int tm_guide_login_cancel_bt_height = 1090978290;
        public static int tm_guide_login_cancel_bt_width = 1090978291;
        public static int tm_homepage_big_two_small_marging = 2131166127;
        public static int tm_homepage_single_row_item_height = 2131166128;
        public static int tm_homepage_special_offer_icon_height = 1090978062;
        public static int tm_homepage_special_offer_icon_width = 1090978061;
        public static int tm_itemdetail_enter_shop_bt_height = 1090978226;
        public static int tm_iv_height_tegou_child = 2131166170;
        public static int tm_iv_width_tegou_child = 2131166171;
        public static int tm_layout_margin_defalut = 1090977910;
        public static int tm_like_empty_btn_height = 1090978104;
        public static int tm_like_empty_btn_width = 1090977990;
        public static int tm_like_empty_icon_margin_top = 1090978136;
        public static int tm_like_empty_title_margin_top = 1090977991;
        public static int tm_like_item_arrow_width = 1090978135;
        public static int tm_like_item_pic_width = 1090978134;
        public static int tm_like_list_left_padding_width = 1090978132;
        public static int tm_like_list_margin_left = 1090978131;
        public static int tm_like_list_margin_top = 1090978130;
        public static int tm_like_pic_margin = 1090978133;
        public static int tm_listtree_group_marginTop = 1090978079;
        public static int tm_login_auto_login_margin_left = 1090978139;
        public static int tm_login_auto_text_padding_left = 1090978140;
        public static int tm_main_tab_height = 1090978243;
        public static int tm_margin_padding = 1090977908;
        public static int tm_menu_height = 1090978105;
        public static int tm_my_new_image_margin = 2131166159;
        public static int tm_my_new_logo_width = 1090978067;
        public static int tm_my_new_see_more_width = 1090978074;
        public static int tm_mytmall_bar_height = 1090978204;
        public static int tm_mytmall_card_height = 1090978186;
        public static int tm_mytmall_card_width = 1090978185;
        public static int tm_mytmall_count_diameter = 1090978192;
        public static int tm_mytmall_head_height = 1090978170;
        public static int tm_mytmall_icon_marginTop = 1090978184;
        public static int tm_mytmall_level_width = 1090978211;
        public static int tm_mytmall_like_icon_width = 1090978205;
        public static int tm_mytmall_list_item_height = 1090978203;
        public static int tm_mytmall_list_margin_left = 1090978187;
        public static int tm_mytmall_order_icon_width = 1090978206;
        public static int tm_network_error_logo_bottom_margin = 1090977997;
        public static int tm_network_error_logo_hori_margin = 1090977996;
        public static int tm_network_error_logo_top_margin = 1090977995;
        public static int tm_order_bottom_bar_height = 1090978231;
        public static int tm_order_detail_default_lineMargin = 1090978084;
        public static int tm_order_detail_subtitle_width = 1090978106;
        public static int tm_order_detail_ww_icon_width = 1090978232;
        public static int tm_order_list_item_arrow_width = 1090978082;
        public static int tm_order_list_item_border_width = 1090978229;
        public static int tm_order_list_item_height = 1090978228;
        public static int tm_order_list_item_img_width = 1090978230;
        public static int tm_personal_center_header_height = 1090978270;
        public static int tm_personal_center_icon_height = 1090978271;
        public static int tm_personalcenter_avatar_size = 1090978274;
        public static int tm_personalcenter_bottom_height = 1090978273;
        public static int tm_personalcenter_brand_theme_pic_width = 1090978194;
        public static int tm_personalcenter_brand_theme_small_height = 1090978195;
        public static int tm_personalcenter_head_widht = 1090978267;
        public static int tm_personalcenter_icon_widht = 1090978266;
        public static int tm_personalcenter_item_recommend_pic_width = 1090978196;
        public static int tm_personalcenter_max_image_height = 1090978269;
        public static int tm_personalcenter_max_smallimage_height = 1090978268;
        public static int tm_personalcenter_slide_head_min_height = 1090978272;
        public static int tm_pic_mode_icon_height = 1090978087;
        public static int tm_pic_mode_icon_padding = 1090978182;
        public static int tm_pic_mode_price_divide = 1090978181;
        public static int tm_pinpai_letter_size = 1090978167;
        public static int tm_reg_icon_margin_top = 1090977972;
        public static int tm_reg_tmall_btn_height = 1090977975;
        public static int tm_reg_tmall_btn_size = 1090977974;
        public static int tm_reg_tmall_text_size = 1090977973;
        public static int tm_scan_history_item_pic_height = 1090978114;
        public static int tm_scan_history_item_pic_width = 1090978113;
        public static int tm_seach_text_size_small = 1090978163;
        public static int tm_search_bar_height = 1090978085;
        public static int tm_search_bar_input_clear_margin_right = 1090978005;
        public static int tm_search_bar_input_margin_left = 1090978004;
        public static int tm_search_bar_input_margin_top = 1090977998;
        public static int tm_search_btn_gosearch_width = 1090978003;
        public static int tm_search_button_height = 1090978093;
        public static int tm_search_clear_btn_height = 1090978012;
        public static int tm_search_clear_btn_margin_top = 1090977999;
        public static int tm_search_clear_btn_text_size = 1090978011;
        public static int tm_search_clear_btn_width = 1090978010;
        public static int tm_search_empty_margin_left = 1090978008;
        public static int tm_search_empty_margin_top = 1090978007;
        public static int tm_search_empty_text_size = 1090978009;
        public static int tm_search_filter_common_margin_left = 1090978083;
        public static int tm_search_header_height = 1090978109;
        public static int tm_search_icon_margin_left = 1090978124;
        public static int tm_search_icon_width = 1090978125;
        public static int tm_search_image_top_height = 1090978166;
        public static int tm_search_item_load_more_text_size = 1090978000;
        public static int tm_search_item_location_paddingRight = 1090978128;
        public static int tm_search_item_pic_margin_left = 1090978118;
        public static int tm_search_item_pic_margin_right = 1090978119;
        public static int tm_search_item_pic_margin_top = 1090978120;
        public static int tm_search_item_pic_padding_bottom = 1090978117;
        public static int tm_search_item_pic_padding_left = 1090978116;
        public static int tm_search_item_pic_padding_top = 1090978115;
        public static int tm_search_item_pic_width = 1090978086;
        public static int tm_search_item_shop_title_margin_top = 1090978126;
        public static int tm_search_item_title_margin_right = 1090978127;
        public static int tm_search_item_title_margin_top = 1090978122;
        public static int tm_search_item_title_text_size = 1090978121;
        public static int tm_search_placeholder_height = 1090978110;
        public static int tm_search_result_bar_input_margin_top = 1090978123;
        public static int tm_search_result_brand_logo_height = 1090978091;
        public static int tm_search_result_brand_logo_width = 1090978090;
        public static int tm_search_result_empty_icon_width = 1090978141;
        public static int tm_search_result_empty_margin_top = 1090978142;
        public static int tm_search_suggest_height = 1090978088;
        public static int tm_search_suggest_margin_left = 1090978001;
        public static int tm_search_suggest_margin_right = 1090978002;
        public static int tm_search_suggest_num_width = 1090978092;
        public static int tm_search_suggest_padding_left = 1090978006;
        public static int tm_search_tab_btn_height = 1090978089;
        public static int tm_search_title_bar_height = 1090978111;
        public static int tm_search_title_margin_left = 1090978112;
        public static int tm_searchresult_bigpic_pic_height = 1090978138;
        public static int tm_searchresult_bigpic_pic_width = 1090978137;
        public static int tm_seekbar_common_height = 1090978023;
        public static int tm_settings_item_height = 1090978153;
        public static int tm_settings_item_logout_margin_top = 1090978155;
        public static int tm_settings_title_text_size = 1090978154;
        public static int tm_share_horizontalspacing = 1090978254;
        public static int tm_share_icon_width = 1090978253;
        public static int tm_share_scan_margin = 1090978032;
        public static int tm_share_scan_title_height = 1090978034;
        public static int tm_share_scan_title_padding = 1090978033;
        public static int tm_share_verticalspacing = 1090978255;
        public static int tm_shine_picture_margin_left_right_inside = 1090978066;
        public static int tm_shine_picture_margin_left_right_outside = 1090978065;
        public static int tm_shop_cate_child_height = 1090978199;
        public static int tm_shop_cate_parent_height = 1090978197;
        public static int tm_shop_cover_height = 1090978169;
        public static int tm_shop_cover_mask_height = 1090978180;
        public static int tm_shop_enter_item_height = 1090978200;
        public static int tm_shop_icon_height = 1090978202;
        public static int tm_shop_info_icon_height = 1090978201;
        public static int tm_shop_like_height = 1090978198;
        public static int tm_shop_list_icon_height = 1090978213;
        public static int tm_shop_list_item_height = 1090978212;
        public static int tm_shop_new_product_img_margin = 1090978068;
        public static int tm_shop_new_product_item_margin = 1090978069;
        public static int tm_shop_option_height = 1090978248;
        public static int tm_shop_v2_tab_height = 1090978292;
        public static int tm_shop_v2_tab_item_height = 1090978294;
        public static int tm_shop_v2_tab_item_width = 1090978295;
        public static int tm_shop_v2_tab_width = 1090978293;
        public static int tm_simple_footer_height = 1090978026;
        public static int tm_sku_item_info_icon_width = 1090978225;
        public static int tm_splash_traffic_ban_bottom = 1090978188;
        /**
         * The numeric suffix follows the value, not the field order. tm_standard_width0 is 1090977931
         * and tm_standard_width10 is 1090977941, so widthN equals width0 plus N for N from 0 to 36.
         * The declaration order is by text, so width10 through width19 come before width2. Any lookup
         * that adds an offset to width0 depends on these values staying consecutive, and nothing here
         * enforces that.
         */
        public static int tm_standard_width0 = 2131166129;
        public static int tm_standard_width1 = 2131166160;
        public static int tm_standard_width10 = 1090977941;
        public static int tm_standard_width11 = 2131166130;
        public static int tm_standard_width12 = 1090977943;
        public static int tm_standard_width13 = 1090977944;
        public static int tm_standard_width14 = 1090977945;
        public static int tm_standard_width15 = 1090977946;
        public static int tm_standard_width16 = 1090977947;
        public static int tm_standard_width17 = 1090977948;
        public static int tm_standard_width18 = 1090977949;
        public static int tm_standard_width19 = 1090977950;
        public static int tm_standard_width2 = 2131166131;
        public static int tm_standard_width20 = 2131166172;
        public static int tm_standard_width21 = 1090977952;
        public static int tm_standard_width22 = 1090977953;
        public static int tm_standard_width23 = 1090977954;
        public static int tm_standard_width24 = 1090977955;
        public static int tm_standard_width25 = 1090977956;
        public static int tm_standard_width26 = 1090977957;
        public static int tm_standard_width27 = 1090977958;
        public static int tm_standard_width28 = 2131166173;
        public static int tm_standard_width29 = 1090977960;
        public static int tm_standard_width3 = 2131166132;
        public static int tm_standard_width30 = 1090977961;
        public static int tm_standard_width31 = 1090977962;
        public static int tm_standard_width32 = 1090977963;
        public static int tm_standard_width33 = 1090977964;
        public static int tm_standard_width34 = 1090977965;
        public static int tm_standard_width35 = 1090977966;
        public static int tm_standard_width36 = 1090977967;
        public static int tm_standard_width4 = 2131166133;
        public static int tm_standard_width5 = 1090977936;
        public static int tm_standard_width6 = 2131166134;
        public static int tm_standard_width7 = 2131166135;
        public static int tm_standard_width8 = 2131166136;
        public static int tm_standard_width9 = 1090977940;
        /**
         * tm_standard_width_one_dp (1090977930) and tm_standard_width_one_px (1090977929) sit just
         * below tm_standard_width0 (1090977931). Any range that starts at one_px and counts upward
         * will include both of them before width0.
         */
        public static int tm_standard_width_one_dp = 1090977930;
        public static int tm_standard_width_one_px = 1090977929;
        public static int tm_tab_indicator_height = 1090978249;
        public static int tm_tab_indicator_width = 1090978107;
        public static int tm_tab_logo_cat_height = 1090978239;
        public static int tm_tab_logo_cat_left_margin = 1090978238;
        public static int tm_tab_logo_cat_width = 1090978240;
        public static int tm_tab_logo_left_margin = 1090978237;
        public static int tm_tab_logo_search_height = 1090978241;
        public static int tm_tab_logo_search_width = 1090978242;
        public static int tm_tab_marsk_height = 1090978108;
        public static int tm_tab_search_bar_btn_height = 1090978244;
        public static int tm_tab_search_bar_btn_width = 1090978236;
        public static int tm_tegou_menu_margin = 2131166174;
        public static int tm_text_icon_width = 1090978025;
        public static int tm_text_top_margin = 1090978024;
        public static int tm_theme_goods_image_padding = 1090978045;
        public static int tm_theme_goods_margin = 1090978046;
        public static int tm_title_cust_bt_height = 1090978288;
        public static int tm_title_cust_bt_width = 1090978289;
        /**
         * This is a separate field from tm_fm_latest_margin. It holds 1090978252, while
         * tm_fm_latest_margin holds 1090978044. A name that ends the same way does not mean the value
         * is the same.
         */
        public static int tm_tm_fm_latest_margin = 1090978252;
        public static int tm_tm_preference_item_height = 1090977909;
        /**
         * This is a separate run from tm_standard_width0. tm_tm_standard_width0 is 1090978094 and
         * tm_tm_standard_width9 is 1090978103, so the values run consecutively from 0 to 9. The two
         * prefixes share no values, so one cannot stand in for the other.
         */
        public static int tm_tm_standard_width0 = 1090978094;
        public static int tm_tm_standard_width1 = 1090978095;
        public static int tm_tm_standard_width2 = 1090978096;
        public static int tm_tm_standard_width3 = 1090978097;
        public static int tm_tm_standard_width4 = 1090978098;
        public static int tm_tm_standard_width5 = 1090978099;
        public static int tm_tm_standard_width6 = 1090978100;
        public static int tm_tm_standard_width7 = 1090978101;
        public static int tm_tm_standard_width8 = 1090978102;
        public static int tm_tm_standard_width9 = 1090978103;
        /**
         * This is not the same value as treeList_group_name_length further down. This field holds
         * 1090978193 and the other holds 1090977886. Changing one leaves the other as it is.
         */
        public static int tm_treeList_group_name_length = 1090978193;
        public static int tm_user_header_username_margin = 1090978208;
        public static int tm_user_icon_bg_width = 1090978207;
        public static int tm_user_icon_height = 1090978209;
        public static int tm_user_icon_inner_width = 1090978210;
        public static int tmall_header_footer_top_bottom_padding = 1090977807;
        public static int tmall_index_widget_btn_width = 1090978030;
        public static int tmall_index_widget_list_width = 1090978031;
        /**
         * This value, 2131165320, falls in a different numeric range from the tm_ and treeList_ fields
         * around it, which hold numbers near 1090977000 to 1090978300. Fields are grouped by name, not
         * by value, so neighbouring fields can sit in different ranges.
         */
        public static int trans_status_padding_top = 2131165320;
        public static int treeList_bar_ItemInfoPaddingRight = 1090977889;
        public static int treeList_face_height = 1090977896;
        public static int treeList_face_width = 1090977895;
        public static int treeList_groupHeight = 1090977897;
        public static int treeList_groupTextMarginLeft = 1090977898;
        public static int treeList_group_name_length = 2131166137;
        public static int treeList_itemHeight = 1090977887;
        public static int treeList_itemTextMarginLeft = 1090977888;
        public static int treeList_itemTextMarginTop = 1090977891;
        public static int treeList_item_right_tip_MarginRight = 1090977890;
        public static int uik_choice_height = 2131165218;
        /**
         * The uik_choice_ values are not in declaration order. uik_choice_text_size is 2131165215,
         * padding 2131165216, width 2131165217 and height 2131165218. Neighbouring names do not mean
         * neighbouring numbers.
         */
        public static int uik_choice_padding = 2131165216;
        public static int uik_choice_text_size = 2131165215;
        public static int uik_choice_width = 2131165217;
        public static int uik_divider_height = 2131165219;
        public static int uik_errorButtonHeight = 2131165203;
        public static int uik_errorButtonMargin = 2131165208;
        public static int uik_errorButtonRadius = 2131165204;
        public static int uik_errorButtonStroke = 2131165205;
        /**
         * The uik_error fields share a prefix, but their values are spread out and interleaved.
         * uik_errorTitleSize is 2131165194, uik_errorSubTitleSzie 2131165195 and
         * uik_errorButtonTextSize 2131165196, while the margin and size fields come later. Read each
         * field by name instead of stepping from one to the next.
         */
        public static int uik_errorButtonTextSize = 2131165196;
        public static int uik_errorButtonWidth = 2131165202;
        public static int uik_errorIconFontSize = 2131165198;
        public static int uik_errorIconMarginBottom = 2131165200;
        public static int uik_errorIconMarginTop = 2131165199;
        public static int uik_errorIconSize = 2131165197;
        public static int uik_errorSubTitleHeight = 2131165207;
        public static int uik_errorSubTitleSzie = 2131165195;
        public static int uik_errorTextMarginBottom = 2131165201;
        public static int uik_errorTitleHeight = 2131165206;
        public static int uik_errorTitleSize = 2131165194;
        public static int uik_progressBarMarginBottom = 2131165211;
        public static int uik_progressBarMarginTop = 2131165210;
        public static int uik_progressSize = 2131165209;
        public static int uik_progressTextSize = 2131165214;
        public static int uik_ringSize = 2131165212;
        public static int uik_ringWidth = 2131165213;
        /**
         * uikit_TS_0 through uikit_TS_7 are consecutive, from 2131165186 to 2131165193.
         * uik_errorTitleSize (2131165194) comes right after uikit_TS_7 even though it is declared
         * earlier. A range that runs past TS_7 will reach the uik_ values.
         */
        public static int uikit_TS_0 = 2131165186;
        public static int uikit_TS_1 = 2131165187;
        public static int uikit_TS_2 = 2131165188;
        public static int uikit_TS_3 = 2131165189;
        public static int uikit_TS_4 = 2131165190;
        public static int uikit_TS_5 = 2131165191;
        public static int uikit_TS_6 = 2131165192;
        public static int uikit_TS_7 = 2131165193;
        public static int view_height = 2131165241;
        /**
         * The weibosdk_dialog_ values run from 1090977792 to 1090977799 in a different order from
         * their declaration. For example, left_margin is 1090977792 and top_margin is 1090977793.
         */
        public static int weibosdk_dialog_bottom_margin = 1090977795;
        public static int weibosdk_dialog_btn_close_right_margin = 1090977796;
        public static int weibosdk_dialog_btn_close_top_margin = 1090977797;
        public static int weibosdk_dialog_left_margin = 1090977792;
        public static int weibosdk_dialog_right_margin = 1090977794;
        public static int weibosdk_dialog_title_height = 1090977799;
        public static int weibosdk_dialog_title_logo_left_margin = 1090977798;
        public static int weibosdk_dialog_top_margin = 1090977793;
        /**
         * zero_dp is an identifier like the others here. Its value, 2131165236, is not zero, so it
         * must not be used where a literal zero size is expected.
         */
        public static int zero_dp = 2131165236;
        public static int zip_dialog_padding = 2131165330;
        public static int zip_dialog_width = 2131165329;
        public static int zip_password_margin = 2131165332;
        public static int zip_prompt_margin = 2131165331;
    }

    /**
     * This class follows the same rule as Dimen: public static int fields that are not final, so
     * they can be changed at run time and are read at run time. The fields are looked up by their
     * exact names.
     */
    public static final class Color2 {
        /**
         * colorDefault is declared first, out of the text order the other fields follow. Its value,
         * 2131361961, is not next to the values of the fields that follow it, so its position says
         * nothing about its value.
         */
        public static int colorDefault = 2131361961;
        public static int A = 2131361921;
        public static int A_orange = 2131362094;
        public static int B = 2131361922;
        public static int B_A = 2131362024;
        public static int B_B = 2131362025;
        public static int B_C = 2131362026;
        public static int B_D = 2131362027;
        public static int B_E = 2131362028;
        public static int B_F = 2131362029;
        public static int B_G = 2131362030;
        public static int B_H = 2131362031;
        public static int B_black = 2131361859;
        public static int B_black_30 = 2131361861;
        public static int B_black_50 = 2131361860;
        public static int B_black_85 = 2131361862;
        public static int B_black_light_detail_card = 2131361838;
        public static int B_black_light_mjsname = 2131361834;
        public static int B_black_light_mjstxt = 2131361833;
        public static int B_black_light_skutitle = 2131361836;
        public static int B_black_prop_value = 2131361837;
        public static int Begin = 2131362001;
        public static int C = 2131361923;
        public static int C1 = 2131361943;
        public static int C2 = 2131361944;
        public static int C3 = 2131361945;
        public static int C4 = 2131361946;
        public static int C_white = 2131361855;
        public static int C_white_20 = 2131361858;
        public static int C_white_70 = 2131361856;
        public static int C_white_90 = 2131361857;
        public static int D = 2131361924;
        public static int D_black_light_1 = 2131361863;
        public static int D_half_black_light_1 = 2131361864;
        public static int E = 2131361925;
        public static int E_30 = 2131361926;
        public static int E_black_light_3 = 2131361866;
        public static int F = 2131361927;
        public static int F_A = 2131362010;
        public static int F_B = 2131362011;
        public static int F_C = 2131362012;

        // Colour resource ids.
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

        public static int common_background_color = 2131362123;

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

        public static int like_background_color = 2131362114;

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

        public static int share_weibo_count_gray = 2131362119;

        public static int share_weibo_count_red = 2131362120;

        /**
         * 1090912256 is 0x41060000: package 0x41, type 0x06, entry 0, the lowest id of the 0x41
         * block. The highest here is 1090912461, which is 0x410600CD (entry 205). Because the type
         * byte differs from the 0x7F block, the two sets of ids never share a value.
         */
        public static int share_weibo_gray_bg = 2131362121;

        public static int share_weibo_selected_bg = 2131362122;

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

        public static int tm_actionbar_title = 2131362115;

        public static int tm_color_disable = 1090912446;

        public static int tm_common_background_color = 1090912461;

        public static int tm_coupon_shop_click_color = 1090912444;

        public static int tm_home_price_color = 2131362116;

        public static int tm_home_title_color = 2131362117;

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

        // Holds nested classes of numeric resource identifiers for colors and view attributes.
        /**
         * Color2 and Attr fields are public static but not final, so they are not compile-time
         * constants. Every reader loads the current field value at run time, any code can reassign it,
         * and the fields cannot serve as switch case labels.
         */
        /**
         * Entries are ordered by name, not by value, and the values come from two widely separated
         * ranges: colorDefault is 2131361961 while vpi__bright_foreground_inverse_holo_dark is
         * 1090912269. Sorting by value would scatter neighbouring names.
         */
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
        public static int white = 2131362118;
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
        public static int background = 2130771984;
        public static int backgroundColor = 2130772533;
        public static int backgroundImage = 2130772528;
        public static int backgroundImageOn = 2130772529;
        public static int backgroundSplit = 2130771986;
        public static int backgroundStacked = 2130771985;
        public static int barColor = 2130772523;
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
        public static int customNavigationLayout = 2130771987;
        public static int defaultScreen = 1090584619;
        public static int direction = 2130772062;
        public static int disableChildrenWhenDisabled = 2130772265;
        public static int displayOptions = 2130771977;
        public static int divider = 2130771983;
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
        public static int fadeDuration = 2130772526;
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
        public static int foregroundColor = 2130772532;
        public static int fromScene = 2130772067;
        public static int gapWidth = 2130772168;
        public static int gif = 2130772127;
        public static int gifMoviewViewStyle = 2130772129;
        public static int handCenterHeightScale = 2130772122;
        public static int handCenterWidthScale = 2130772121;
        public static int height = 2130771973;
        public static int highlightColor = 2130772524;
        public static int homeAsUpIndicator = 2130772199;
        public static int homeLayout = 2130771988;
        public static int hourHandSize = 2130772124;
        public static int icon = 2130771981;
        public static int iconifiedByDefault = 2130772271;
        public static int imageViewBorderColor = 2130772126;
        public static int indeterminateProgressStyle = 2130771990;
        public static int initialActivityCount = 2130772287;
        public static int interpolator = 2130772058;
        public static int interval = 2130772092;
        public static int isCirle = 1090584622;
        public static int isLightTheme = 2130772270;
        public static int isRound = 2130772078;
        public static int itemPadding = 2130771992;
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
        public static int logo = 2130771982;
        public static int markerEditMode = 2130772527;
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
        public static int navigationMode = 2130771976;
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
        public static int progressBarPadding = 2130771991;
        public static int progressBarStyle = 2130771989;
        public static int prompt = 2130772262;
        /**
         * The ptr* entries run from 2130772512 (ptrShowIndicator) to 2130772522
         * (ptrDrawableBottom), right after the five tm_ptr* entries at 2130772507 through
         * 2130772511. Their alphabetical placement splits these adjacent values apart.
         */
        public static int ptrAdapterViewBackground = 2130772520;
        public static int ptrAnimationStyle = 2130772519;
        public static int ptrDrawable = 2130772513;
        public static int ptrDrawableBottom = 2130772522;
        public static int ptrDrawableEnd = 2130772515;
        public static int ptrDrawableStart = 2130772514;
        public static int ptrDrawableTop = 2130772521;
        public static int ptrHeaderTextAppearance = 2130772517;
        public static int ptrOverScroll = 2130772516;
        public static int ptrShowIndicator = 2130772512;
        public static int ptrSubHeaderTextAppearance = 2130772518;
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
        public static int slipImage = 2130772530;
        public static int slipOn = 2130772531;
        public static int snap = 2130772165;
        public static int spinnerDropDownItemStyle = 2130772269;
        public static int spinnerMode = 2130772263;
        public static int spinnerStyle = 2130772268;
        public static int square = 2130772101;
        public static int startDelay = 2130772060;
        public static int strokeColor = 2130772166;
        public static int strokeStyle = 2130772088;
        public static int strokeWidth = 2130772160;
        public static int subtitle = 2130771978;
        public static int subtitleTextStyle = 2130771980;
        public static int supportGestureRating = 2130772093;
        public static int tabNum = 2130772310;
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
        public static int title = 2130771975;
        public static int titlePadding = 2130772178;
        public static int titleTextStyle = 2130771979;
        /**
         * The tm_* entries below use the 1090584xxx range, except tm_fadeDelay and the tm_ptr*
         * entries. tm_vpiCirclePageIndicatorStyle at 1090584592 is the lowest value in that range
         * in this class.
         */
        public static int tm_centered = 1090584596;
        public static int tm_clipPadding = 1090584604;
        public static int tm_fadeDelay = 2130772525;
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
        public static int tm_ptrHeaderBackground = 2130772508;
        public static int tm_ptrHeaderSubTextColor = 2130772510;
        public static int tm_ptrHeaderTextColor = 2130772509;
        public static int tm_ptrMode = 2130772511;
        public static int tm_ptrRefreshableViewBackground = 2130772507;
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
        public static int widthPercentage = 2130772311;
        public static int windowActionBar = 2130772184;
        public static int windowActionBarOverlay = 2130772185;
        public static int windowSplitActionBar = 2130772186;
    }

    // Resource id constants for array and animation resources.
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, entry
     * index. For example, 1091371018 is 0x410D000A, meaning package 0x41, type 0x0D and entry 10.
     */
    public static final class ArrayResourceIds {
        /**
         * Every array id here shares the prefix 0x410D0000, and the entries run from 0 to 12.
         * Fields are sorted by name, not by id, so the id order differs from the field order.
         */
        public static int detail_tab_title_array = 1091371018;

        public static int eticket_bless_word = 1091371020;
        public static int item_status_array = 1091371015;
        public static int item_status_tips_array = 1091371016;
        public static int location_array = 2131492867;
        public static int main_tab_array = 1091371010;
        public static int price_array = 2131492868;
        public static int promotion_item_array = 2131492869;
        public static int promotion_shop_array = 2131492870;
        public static int timeline_tag_color_array = 1091371019;
        public static int tm_post_label_type_arrya = 1091371009;
        public static int tm_str_order_reason = 1091371008;
        public static int tmall_index_widget_array = 1091371017;
    }

    /**
     * The animation ids use two package prefixes under the same type byte: 0x7F04xxxx and
     * 0x4104xxxx. An id must stay unique within its prefix, and two entries with the same index
     * would point to the same resource.
     */
    public static final class AnimResourceIds {
        /**
         * 2130968576 is 0x7F040000, which is entry 0 of the 0x7F04 range. That range runs to
         * zoomout at 2130968672, which is 0x7F040060.
         */
        public static int abc_fade_in = 2130968576;
        public static int abc_fade_out = 2130968577;
        public static int abc_slide_in_bottom = 2130968578;
        public static int abc_slide_in_top = 2130968579;
        public static int abc_slide_out_bottom = 2130968580;
        public static int abc_slide_out_top = 2130968581;
        public static int activity_push_left_in = 2130968582;
        public static int activity_push_left_out = 2130968583;
        public static int activity_push_right_in = 2130968584;
        public static int activity_push_right_out = 2130968585;
        public static int alpha_show = 2130968586;
        public static int bottomleft_to_center_out = 2130968587;
        public static int bottomright_to_center_out = 2130968588;
        public static int calendarsdk_slide_bottom_in = 2130968589;
        public static int calendarsdk_slide_bottom_out = 2130968590;
        public static int cycle_7 = 2130968591;
        public static int ddt_empty = 2130968592;
        public static int ddt_slide_in_bottom = 2130968593;
        public static int ddt_slide_in_left = 2130968594;
        public static int ddt_slide_in_right = 2130968595;
        public static int ddt_slide_out_bottom = 2130968596;
        public static int ddt_slide_out_left = 2130968597;
        public static int ddt_slide_out_right = 2130968598;
        public static int detail_pushback_overshoot = 2130968599;
        public static int fade_in = 2130968600;
        public static int fade_out = 2130968601;
        public static int favorite_category_pop_in = 2130968602;

        public static int favorite_category_pop_out = 2130968603;
        public static int fly_in_from_bottom = 2130968604;
        public static int fly_in_from_top = 2130968605;
        public static int fly_top_out = 2130968606;

        public static int img_fade_in = 2130968607;
        public static int jae_pop_exit = 2130968608;
        public static int popup_about_hide = 2130968609;

        public static int popup_about_show = 2130968610;
        public static int popup_hide_left_bottom = 2130968611;
        public static int popup_hide_right_top = 2130968612;
        public static int popup_search_hide = 2130968613;

        public static int popup_search_show = 2130968614;
        public static int popup_show_left_bottom = 2130968615;
        public static int popup_show_right_top = 2130968616;
        public static int push_down_out = 2130968617;
        public static int push_left_in = 2130968618;
        public static int push_left_out = 2130968619;
        public static int push_right_in = 2130968620;
        public static int push_right_out = 2130968621;
        public static int push_up_in = 2130968622;
        public static int push_up_in_for_menu = 2130968623;
        public static int quick_smart_show = 2130968624;
        public static int scancode_barcode_comment_popdown = 2130968625;
        public static int scancode_barcode_comment_popup = 2130968626;
        public static int scancode_barcode_recommend_popdown = 2130968627;
        public static int scancode_barcode_recommend_popup = 2130968628;
        public static int scratch_card_back_scale = 2130968629;
        public static int scratch_card_front_scale = 2130968630;
        public static int shake = 2130968631;
        public static int sharewishlist_record_anim1 = 2130968632;
        public static int sharewishlist_record_anim2 = 2130968633;
        public static int shortcut_popup_enter = 2130968634;
        public static int shortcut_popup_exit = 2130968635;
        /**
         * 1090781184 is 0x41040000, which starts the 0x4104 range. Those entries run from 0 to 10
         * and are interleaved by name with the 0x7F04 ids.
         */
        public static int slide_in_from_bottom = 1090781184;
        public static int slide_in_from_top = 1090781185;
        public static int slide_in_top = 2130968636;
        public static int slide_out_to_bottom = 1090781186;
        public static int slide_out_to_top = 1090781187;
        public static int slide_out_top = 2130968637;
        public static int smart_center_to_bottomleft = 2130968638;
        public static int smart_center_to_bottomright = 2130968639;
        public static int smart_center_to_topleft = 2130968640;
        public static int smart_center_to_topright = 2130968641;
        public static int smart_show = 2130968642;
        public static int spen_btns_down_in = 2130968643;
        public static int spen_btns_down_out = 2130968644;
        public static int tf_slide_in_top = 2130968645;
        public static int tf_slide_out_top = 2130968646;
        public static int tm_ab__popup_enter = 1090781188;
        public static int tm_ab__popup_exit = 1090781189;
        public static int tm_anim_down = 1090781190;
        public static int tm_anim_down_in = 1090781191;
        public static int tm_anim_down_out = 1090781192;
        public static int tm_anim_up = 1090781193;
        public static int tm_sonic_scale = 2130968676;
        public static int topleft_to_center_out = 2130968647;
        public static int topright_to_center_out = 2130968648;
        public static int uikit_cycle_7 = 2130968649;
        public static int uikit_filter_fadein = 2130968650;

        public static int uikit_filter_fadeout = 2130968651;
        public static int uikit_filter_fold = 2130968652;
        public static int uikit_filter_select = 2130968653;
        public static int uikit_filter_unfold = 2130968654;
        public static int uikit_filter_unselect = 2130968655;
        public static int uikit_shake = 2130968656;
        public static int voiceinput_asr_loading = 2130968657;
        public static int voiceinput_push_voicedialog_down_out = 2130968658;
        public static int voiceinput_push_voicedialog_up_in = 2130968659;
        public static int voiceinput_wave_alpha = 2130968660;
        public static int welcome_slogan_anim = 2130968661;
        public static int wishlist_scare = 2130968662;
        public static int wx_cycle = 2130968663;
        public static int wx_guide_in = 2130968664;
        public static int wx_guide_out = 2130968665;
        public static int wx_pull_ring_shake = 2130968666;
        public static int wx_pull_ring_shake0 = 2130968667;
        public static int wx_pull_ring_shake2 = 2130968668;
        public static int wx_pull_ring_shake3 = 2130968669;
        public static int wx_pull_ring_shake4 = 2130968670;
        public static int zoomin = 2130968671;
        public static int zoomout = 2130968672;
    }
}
