package com.tmall.wireless.plugin;

/*
 * View ID constants, mapping resource names to integer resource IDs.
 */
public final class PluginResources {
  /**
   * Holder for view IDs, read as PluginResources.ViewIds.name. Each value follows the Android
   * resource ID layout 0xPPTTEEEE: the top byte is the package ID, the next byte is the type ID,
   * and the low 16 bits are the entry index within that type. Two package bytes appear here, 0x41
   * and 0x7f. Because of that, entries from both packages share one namespace in this class, but
   * their numbers come from two separate resource tables. A value only works if it equals the ID
   * that the matching table assigned to the same name. If a number is edited on its own, lookups
   * either fail to find the view or find a different one.
   */
  public static final class ViewIds {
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
    public static int falling_view_search_result     = 0x410a0157;
    public static int feed_add_label_hint_view       = 0x410a0111;
    public static int feed_create_view_container     = 0x410a010e;
    public static int feed_image_container           = 0x410a010f;
    public static int feed_image_desc                = 0x410a0115;
    public static int feed_image_view                = 0x410a0110;
    public static int fill                           = 0x7f0b0011;
    public static int fill_and_stroke                = 0x7f0b0012;
    public static int filterImg                      = 0x410a016b;
    public static int filter_child_text              = 0x7f0b0129;
    public static int filter_expand_arrow            = 0x410a02b7;
    public static int filter_group_text              = 0x7f0b012b;
    public static int fl_header_frame                = 0x410a0180;
    public static int fl_header_frame_view           = 0x410a017f;
    public static int flip                           = 0x410a0008;
    public static int frame                          = 0x7f0b0146;
    public static int fullscreen                     = 0x7f0b0014;
    public static int getmore_bg                     = 0x410a01d0;
    public static int getmore_left                   = 0x410a01d1;
    public static int glr_share_weibo_pic            = 0x410a015e;
    public static int glsurfaceview                  = 0x410a0102;
    public static int gridview                       = 0x410a000a;
    public static int groupItem                      = 0x410a02ab;
    public static int groupList                      = 0x7f0b0123;
    public static int guide_cover                    = 0x410a0195;
    /**
     * Both guide_cover_tag_key fields carry a nonzero package byte (0x41). Android only accepts
     * application resource IDs as keys for View.setTag(int, Object). That makes values in this
     * form valid for that call, whereas a plain small integer put in their place would not be.
     */
    public static int guide_cover_tag_key_id         = 0x410a0043;
    public static int guide_cover_tag_key_listener   = 0x410a0044;
    public static int header                         = 0x410a0225;
    public static int home                           = 0x7f0b004d;
    public static int homeAsUp                       = 0x7f0b003f;
    public static int homepage_all_theme             = 0x410a01ff;
    public static int homepage_boutique_title        = 0x410a0200;
    /**
     * The four channel groups step by three: channel_1 is 0x410a01e9, icon_1 is 0x410a01ea, text_1
     * is 0x410a01eb, and channel_2 starts at 0x410a01ec. This spacing is simply how the table was
     * numbered. None of these values is computed from another, so do not derive one ID from
     * another by arithmetic.
     */
    public static int homepage_channel_1             = 0x410a01e9;
    public static int homepage_channel_2             = 0x410a01ec;
    public static int homepage_channel_3             = 0x410a01ef;
    public static int homepage_channel_4             = 0x410a01f2;
    public static int homepage_channel_icon_1        = 0x410a01ea;
    public static int homepage_channel_icon_2        = 0x410a01ed;
    public static int homepage_channel_icon_3        = 0x410a01f0;
    public static int homepage_channel_icon_4        = 0x410a01f3;
    public static int homepage_channel_text_1        = 0x410a01eb;
    public static int homepage_channel_text_2        = 0x410a01ee;
    public static int homepage_channel_text_3        = 0x410a01f1;
    public static int homepage_channel_text_4        = 0x410a01f4;
    public static int homepage_collection_linear     = 0x410a0224;
    public static int homepage_collection_title      = 0x410a0223;
    public static int homepage_container             = 0x410a0101;
    public static int homepage_main_scroller         = 0x410a0100;
    public static int homepage_night_buy             = 0x410a01f5;
    public static int homepage_night_buy_content     = 0x410a01fa;
    public static int homepage_night_buy_desc        = 0x410a01f9;
    public static int homepage_night_buy_header      = 0x410a01f6;
    public static int homepage_night_buy_left        = 0x410a01f7;
    public static int homepage_night_buy_name        = 0x410a01fc;
    public static int homepage_night_buy_pic         = 0x410a01fb;
    public static int homepage_night_buy_rebate      = 0x410a01fd;
    public static int homepage_night_buy_title       = 0x410a01f8;
    public static int homepage_recommend_theme_desc  = 0x410a020a;
    public static int homepage_recommend_theme_pic1  = 0x410a0206;
    public static int homepage_recommend_theme_pic2  = 0x410a0207;
    public static int homepage_recommend_theme_pic3  = 0x410a0208;
    public static int homepage_recommend_theme_pic_lay = 0x410a0205;
    public static int homepage_recommend_theme_title = 0x410a0209;
    public static int homepage_tmall_collect         = 0x410a0222;
    public static int horizontal                     = 0x410a000d;
    public static int horizontal_divide              = 0x7f0b00a1;
    public static int ib_search_pattern              = 0x410a00a0;
    public static int ib_share_weibo_left            = 0x410a015c;
    public static int ib_share_weibo_right           = 0x410a015d;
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
    public static int img1                           = 0x410a0217;
    public static int img2                           = 0x410a021b;
    public static int img3                           = 0x410a021d;
    public static int img4                           = 0x410a0220;
    public static int img_desc                       = 0x7f0b0128;
    public static int img_desc_layout                = 0x7f0b0126;
    public static int imgv_code                      = 0x7f0b0112;
    public static int imgv_point                     = 0x7f0b00cd;
    public static int imv_header_banner              = 0x410a02a2;
    public static int imv_header_list_mode           = 0x410a022e;
    public static int imv_header_logo                = 0x410a02a8;
    /**
     * imv_post_action_like (0x410a0178) and iv_post_action_like (0x410a018f) differ only in their
     * prefix but are separate IDs. The same holds for imv_user_stamp and iv_user_stamp, and for
     * imv_userhead and iv_userhead. Choosing the wrong prefix looks up a different view.
     */
    public static int imv_post_action_like           = 0x410a0178;
    public static int imv_post_image                 = 0x410a0176;
    public static int imv_post_more_action           = 0x410a0172;
    public static int imv_user_stamp                 = 0x410a0171;
    public static int imv_userhead                   = 0x410a0170;
    public static int imv_userstamp                  = 0x410a0197;
    public static int imv_voice_input                = 0x410a011a;
    public static int indicator                      = 0x7f0b0114;
    public static int inside                         = 0x7f0b0015;
    public static int item                           = 0x410a020e;
    /**
     * item1 through item7 are not contiguous either. item1 to item4 run 0x410a0214, 0x410a0218,
     * 0x410a021c, 0x410a021f, and then item5 jumps to 0x410a0227. item5 to item7 are consecutive
     * from there. The bare item field (0x410a020e) is not part of this series.
     */
    public static int item1                          = 0x410a0214;
    public static int item2                          = 0x410a0218;
    public static int item3                          = 0x410a021c;
    public static int item4                          = 0x410a021f;
    public static int item5                          = 0x410a0227;
    public static int item6                          = 0x410a0228;
    public static int item7                          = 0x410a0229;
    public static int itemLeft                       = 0x410a020b;
    public static int itemRight                      = 0x410a020d;
    public static int item_id                        = 0x410a01c9;
    public static int iv_selrovel_chat                = 0x410a019e;
    public static int iv_post_action_like            = 0x410a018f;
    public static int iv_post_action_like_view       = 0x410a018e;
    public static int iv_post_image                  = 0x410a018d;
    public static int iv_post_label_image            = 0x410a019b;
    public static int iv_search_divider              = 0x410a00a1;
    public static int iv_share_gallery_item          = 0x410a0261;
    public static int iv_share_link_copy             = 0x410a01a4;
    public static int iv_share_sina_weibo            = 0x410a01a1;
    public static int iv_spling_bonus_grid_item_usericon = 0x410a0041;
    public static int iv_spliting_bonus_gird_item_icon = 0x410a0042;
    public static int iv_user_stamp                  = 0x410a0182;
    public static int iv_userhead                    = 0x410a0188;
    public static int jc                             = 0x7f0b007b;
    public static int label_hint_input_view          = 0x410a0120;
    public static int label_list_view                = 0x410a0125;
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
    public static int line_bottom                    = 0x410a025f;
    public static int line_footer_begin              = 0x410a01c5;
    public static int line_icon                      = 0x410a02ac;
    public static int line_left                      = 0x410a025d;
    public static int line_select                    = 0x410a0260;
    public static int line_top                       = 0x410a025e;
    public static int linearbtn                      = 0x410a0107;
    public static int listFrame                      = 0x410a02af;
    public static int listLayout                     = 0x7f0b0122;
    public static int listMode                       = 0x7f0b003b;
    public static int list_getmore_foot              = 0x410a01cf;
    public static int list_getmore_foot_tv           = 0x410a01d4;
    public static int list_getmore_image             = 0x410a01d3;
    public static int list_getmore_progress          = 0x410a01d2;
    public static int list_item                      = 0x7f0b0064;
    public static int list_item_cb_check             = 0x7f0b00bf;
    public static int list_item_tv_bundle_name       = 0x7f0b00bd;
    public static int list_item_tv_bundle_size       = 0x7f0b00be;
    public static int list_request_progress          = 0x410a0058;
    public static int list_request_progress_bar      = 0x410a0059;
    public static int list_request_progress_tip      = 0x410a005a;
    public static int listview                       = 0x410a0106;
    public static int ll_choice                      = 0x7f0b009e;
    public static int ll_download                    = 0x7f0b00a2;
    public static int ll_image_filter_list           = 0x410a0105;
    public static int ll_navigation_tab_layout       = 0x7f0b00b1;
    public static int ll_pathframe                   = 0x7f0b0144;
    public static int ll_post_like_users             = 0x410a0192;
    public static int ll_transLayout                 = 0x410a0103;
    public static int ll_user_info                   = 0x410a018a;
    public static int lly_post_like_users            = 0x410a017c;
    public static int lly_user_info                  = 0x410a0173;
    public static int loading_mask                   = 0x7f0b0079;
    public static int lst_post_label_detail          = 0x410a010c;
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
    public static int menu_image                     = 0x410a0193;
    public static int menu_text                      = 0x410a0194;
    public static int middle                         = 0x7f0b004b;
    public static int mtopsdk_change_checkcode_btn   = 0x7f0b00c8;
    public static int mtopsdk_checkcode_imageview    = 0x7f0b00c7;
    public static int mtopsdk_checkcode_input_edittxt = 0x7f0b00c9;
    public static int mtopsdk_checkcode_logo_imageview = 0x7f0b00c6;
    public static int mtopsdk_confirm_checkcode_btn  = 0x7f0b00ca;
    public static int name                           = 0x410a0211;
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
    public static int page_select                    = 0x410a0117;
    public static int pb1                            = 0x7f0b0137;
    public static int pic_mode_buying_total_num      = 0x410a01c4;
    public static int pic_mode_double11_logo         = 0x410a01c3;
    public static int pic_mode_icon_waterfall        = 0x410a01ba;
    public static int pic_mode_item_waterfall        = 0x410a01b9;
    public static int pic_mode_like_waterfall        = 0x410a01bb;
    public static int pic_mode_list_item_buying_total_num = 0x410a023c;
    public static int pic_mode_price_promp_waterfall = 0x410a01c0;
    public static int pic_mode_sale_waterfall        = 0x410a01c1;
    public static int pic_mode_sold_out              = 0x410a01c2;
    public static int pic_mode_sold_out_list         = 0x410a023b;
    public static int pic_mode_title_waterfall       = 0x410a01bf;
    public static int pic_mode_waterfall             = 0x410a01b8;
    public static int pictures                       = 0x410a01d6;
    public static int placeholder                    = 0x410a00c5;
    public static int post_action_view               = 0x410a0112;
    public static int post_avatar_info               = 0x410a016e;
    public static int post_detail_comment_header     = 0x410a0190;
    public static int post_detail_content            = 0x410a0196;
    public static int post_detail_divider            = 0x410a017e;
    public static int post_detail_placeholder        = 0x410a017d;
    public static int post_icon                      = 0x410a0114;
    public static int post_label_hint_icon           = 0x410a0198;
    public static int post_label_hint_title          = 0x410a0199;
    public static int post_more_action               = 0x410a0116;
    public static int post_parent_reply_name         = 0x410a0185;
    public static int post_reply_avatar              = 0x410a0181;
    public static int post_reply_content             = 0x410a0187;
    public static int post_reply_name                = 0x410a0184;
    public static int post_reply_time                = 0x410a0186;
    public static int post_reply_user_view           = 0x410a0183;
    public static int post_report_list               = 0x410a010d;
    public static int post_send_action               = 0x410a0113;
    public static int post_send_text                 = 0x410a0119;
    public static int post_send_text_view            = 0x410a0118;
    public static int post_text_action               = 0x410a011b;
    public static int price                          = 0x410a01da;
    public static int price_from                     = 0x410a024d;
    public static int price_to                       = 0x410a024e;
    public static int progress                       = 0x7f0b00a4;
    public static int progress_circular              = 0x7f0b0051;
    public static int progress_horizontal            = 0x7f0b0052;
    public static int progressbar                    = 0x7f0b012d;
    public static int project_id                     = 0x7f0b00e4;
    public static int project_value                  = 0x7f0b00e5;
    public static int ptr_lv_fm_index_find           = 0x410a0169;
    public static int ptr_post_list_view             = 0x410a011c;
    public static int pullDownFromTop                = 0x410a0005;
    public static int pullFromEnd                    = 0x410a0002;
    public static int pullFromStart                  = 0x410a0001;
    public static int pullUpFromBottom               = 0x410a0006;
    public static int pull_to_refresh_image          = 0x410a00be;
    public static int pull_to_refresh_indicator      = 0x410a00c0;
    public static int pull_to_refresh_progress       = 0x410a00bf;
    public static int pull_to_refresh_progress_tmall = 0x410a00c4;
    public static int pull_to_refresh_sub_text       = 0x410a00c3;
    public static int pull_to_refresh_text           = 0x410a00c2;
    public static int pull_to_refresh_view           = 0x410a00c1;
    public static int quit                           = 0x7f0b0021;
    public static int radio                          = 0x7f0b006b;
    /**
     * Each recommend view group is a block of consecutive IDs: view, then image, then price.
     * recommend_big_view is 0x410a022f to 0x410a0231, and small_1 is 0x410a0233 to 0x410a0235.
     * recommend_small_view (0x410a0232) sits between these two blocks, and small_2 continues at
     * 0x410a0236.
     */
    public static int recommend_big_view             = 0x410a022f;
    public static int recommend_big_view_image       = 0x410a0230;
    public static int recommend_big_view_price       = 0x410a0231;
    public static int recommend_boutique             = 0x410a01fe;
    public static int recommend_small_1_view         = 0x410a0233;
    public static int recommend_small_1_view_image   = 0x410a0234;
    public static int recommend_small_1_view_price   = 0x410a0235;
    public static int recommend_small_2_view         = 0x410a0236;
    public static int recommend_small_2_view_image   = 0x410a0237;
    public static int recommend_small_2_view_price   = 0x410a0238;
    public static int recommend_small_view           = 0x410a0232;
    public static int refresh                        = 0x7f0b00ab;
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
    public static int scroll_controller              = 0x410a01e7;
    public static int scroll_theme_controller        = 0x410a0204;
    public static int scroll_theme_view              = 0x410a0203;
    public static int scroll_view                    = 0x410a01e6;
    public static int scrollview                     = 0x410a000c;
    public static int search_badge                   = 0x7f0b006f;
    public static int search_bar                     = 0x7f0b006e;
    public static int search_bar_clear_input         = 0x410a00b6;
    public static int search_bar_divider             = 0x410a0081;
    public static int search_bar_gosearch            = 0x410a0082;
    public static int search_bar_icon                = 0x410a00b4;
    public static int search_bar_input               = 0x410a00b5;
    public static int search_button                  = 0x7f0b0070;
    public static int search_close_btn               = 0x7f0b0075;
    public static int search_edit_frame              = 0x7f0b0071;
    public static int search_et_input                = 0x410a0083;
    public static int search_fav_anim_pic            = 0x410a014e;
    public static int search_go_btn                  = 0x7f0b0077;
    public static int search_goods_list              = 0x410a009f;
    public static int search_goods_list_waterfall    = 0x410a0129;
    public static int search_header                  = 0x410a012a;
    public static int search_ib_clear_input          = 0x410a0085;
    public static int search_icon                    = 0x7f0b00d5;
    public static int search_item_fee                = 0x410a00ae;
    public static int search_item_location           = 0x410a00ad;
    public static int search_item_pic                = 0x410a00a2;
    public static int search_item_price              = 0x410a00a5;
    public static int search_item_price_view         = 0x410a00b3;
    public static int search_item_price_with_rate    = 0x410a00a6;
    public static int search_item_selled             = 0x410a00a7;
    public static int search_item_shop_title         = 0x410a00a4;
    public static int search_item_title              = 0x410a00a3;
    public static int search_mag_icon                = 0x7f0b0072;
    public static int search_mask                    = 0x410a0156;
    public static int search_plate                   = 0x7f0b0073;
    /**
     * The search_result entries do not form one block. Their values range from 0x410a0055
     * (search_result_load_more) up to 0x410a02b9 (search_result_group_more). Prefix-sharing names
     * say nothing about nearby values.
     */
    public static int search_result_auction_icon     = 0x410a023a;
    public static int search_result_empty            = 0x410a01c6;
    public static int search_result_empty_btn_tips   = 0x410a0154;
    public static int search_result_empty_title      = 0x410a01c7;
    public static int search_result_favorite_entrance = 0x410a014f;
    public static int search_result_group_more       = 0x410a02b9;
    public static int search_result_like             = 0x410a023d;
    public static int search_result_list_left        = 0x410a0239;
    public static int search_result_load_more        = 0x410a0055;
    public static int search_result_load_more_icon   = 0x410a0056;
    public static int search_result_load_more_title  = 0x410a0057;
    public static int search_result_shop_desc        = 0x410a0251;
    public static int search_result_shop_dsr         = 0x410a0250;
    public static int search_result_shop_header_view = 0x410a024f;
    public static int search_result_shop_item_view   = 0x410a0256;
    public static int search_result_shop_logi        = 0x410a0253;
    public static int search_result_shop_service     = 0x410a0252;
    public static int search_result_shop_title       = 0x410a0254;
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
    public static int search_suggest_add             = 0x410a008b;
    public static int search_suggest_divider         = 0x410a008c;
    public static int search_suggest_index           = 0x410a008a;
    public static int search_suggest_title           = 0x410a0089;
    public static int search_suggestion_clear        = 0x410a0088;
    public static int search_suggestion_clear_view   = 0x410a0087;
    public static int search_suggestion_list         = 0x410a0086;
    public static int search_suggestion_list_empty   = 0x410a0091;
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
  }

}
