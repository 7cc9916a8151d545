package com.tmall.wireless.plugin;

/**
 * Holds the integer IDs this plugin looks up, keyed by field name. The class is final, so these
 * tables cannot be extended by subclassing.
 */
public final class PluginResources {

    /**
     * The fields are public static but not final. That means they are not compile-time constants:
     * callers read the current value each time instead of having it copied in at build time, and
     * none of them can be used as a case label in a switch. Any code can also reassign a field at
     * runtime, and every later reader sees the new value. The values fall into two separate
     * ranges, 2131230722 to 2131231487 and 1091043330 to 1091044221. Both are positive and well
     * below Integer.MAX_VALUE.
     */
    public static final class StringIds {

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
        public static int app_name = 1091043375;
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
        public static int brand_get_data_failed = 1091043961;
        public static int brand_is_getting_data = 1091044194;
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
        public static int config_buildNumber = 1091044202;
        public static int config_channel = 1091044199;
        public static int config_initialEnv = 1091044201;
        public static int config_platform = 1091044204;
        public static int config_plugin_name = 1091044205;
        public static int config_printLog = 1091044203;
        public static int config_symbols = 1091044200;
        public static int config_version = 1091044198;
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
        public static int fm_index_tab_find = 1091043390;
        public static int fm_index_tab_hot = 1091043392;
        public static int fm_index_tab_latest = 1091043389;
        public static int fm_index_title = 1091043387;
        public static int fm_index_title_recommand = 1091043394;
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
        public static int image_filter_save_image_2_file = 1091044111;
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
        public static int mother_baby_grow_find = 1091043353;
        public static int mother_baby_grow_need = 1091043354;
        public static int mother_baby_grow_need_actionbar_title = 1091043358;
        public static int mother_baby_grow_need_item_select_err = 1091043356;
        public static int mother_baby_grow_need_more = 1091043355;
        public static int mother_baby_grow_up_tiem = 1091043352;
        public static int mother_baby_home_title = 1091043348;
        public static int mother_baby_no_join_baby_plan = 1091043359;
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
         * The permission entries are split across both ranges. The alipay ones use 2131231049 to
         * 2131231054 and the taobao ones use 1091043369 to 1091043374. Within each group, the name
         * and its _desc partner differ by 1, for example 2131231049 and 2131231050.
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
         * The bare pref_ fields are in the 1091043xxx range, while the _alipay and _taobao
         * variants are in the other one. For example, pref_value1 is 1091043364, but
         * pref_value1_taobao is 2131231036 and pref_value1_alipay is 2131231037.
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
        public static int pull_to_refresh_from_bottom_pull_label = 1091043333;
        public static int pull_to_refresh_from_bottom_refreshing_label = 1091043335;
        public static int pull_to_refresh_from_bottom_release_label = 1091043334;
        public static int pull_to_refresh_pull_label = 1091043330;
        public static int pull_to_refresh_refreshing_label = 1091043332;
        public static int pull_to_refresh_release_label = 1091043331;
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
    }
}
