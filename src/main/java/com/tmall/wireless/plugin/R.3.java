package com.tmall.wireless.plugin;

public final class R {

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

    }

}
