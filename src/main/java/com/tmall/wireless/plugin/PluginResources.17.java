package com.tmall.wireless.plugin;

// Resource id constants for array and animation resources.
public final class PluginResources {

	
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
		public static int location_array = 1091371011;
		public static int main_tab_array = 1091371010;
		public static int price_array = 1091371012;
		public static int promotion_item_array = 1091371013;
		public static int promotion_shop_array = 1091371014;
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
		public static int tm_sonic_scale = 1090781194;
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
