package com.tmall.wireless.plugin;

/**
 * Resource-index class. It declares the styleable index arrays and their offsets for the
 * UI components, such as the action bar, menus, pull-to-refresh headers, indicators and
 * image views.
 */
public final class PluginResources {

    /**
     * Each int[] holds attribute resource IDs in ascending order. Each int field named Array_attr
     * is a position in that array, not an ID: ActionBar_title = 0 selects ActionBar[0] =
     * 2130772217. An index must stay below its array's length, and inserting or reordering an ID
     * shifts every index after it. The fields are not final, so callers read them at run time
     * rather than having them inlined as compile-time constants.
     */
    public static final class Styleable
    {

        /**
         * 19 entries, indices 0 to 18, with itemPadding = 18 last. Indices don't follow
         * declaration order: title = 0 is declared after most of the others.
         */
        public static int[] ActionBar = {
            2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 
            2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232, 
            2130772233, 2130772234, 2130772235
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
        public static int ActionBar_height = 1;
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
        public static int ActionBar_title = 0;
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
         * the two arrays. ActionMode_height = 0 reads 2130772218, which is ActionBar[1]
         * (ActionBar_height = 1). ActionMode_background = 3 reads 2130772227, which is
         * ActionBar[10] (ActionBar_background = 10).
         */
        public static int[] ActionMode = {
            2130772218, 2130772222, 2130772223, 2130772227, 2130772229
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
         * divider 0 reads 2130772226, the same ID ActionBar keeps at index 9 as ActionBar_divider.
         */
        public static int[] LinearLayoutICS = {
            2130772226, 2130772266, 2130772267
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
         * 16 entries, indices 0 to 15; tm_ptrRefreshableViewBackground 0 reads 1090584576 and
         * ptrDrawableBottom 15 reads 1090584591.
         */
        public static int[] PullToRefresh = {
            1090584576, 1090584577, 1090584578, 1090584579, 1090584580, 1090584581, 1090584582, 1090584583, 
            1090584584, 1090584585, 1090584586, 1090584587, 1090584588, 1090584589, 1090584590, 1090584591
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

    }
}
