/*
 * Maps each mipmap image packaged with the app to the fixed int ID that Android resource APIs
 * take. Code can then name an image, such as a dialog close button, permission-guide art, a
 * loading frame or a state icon, by constant instead of by string. Every member is a public static
 * final int, and the only code is a private constructor that blocks instances. Callers pass a
 * constant to calls such as ImageView.setImageResource or Resources.getDrawable, and the platform
 * picks the file that matches the device density. Because the values are compile-time constants,
 * javac copies them into every class that reads them, so those classes must be rebuilt whenever a
 * value here changes.
 */
package com.renrilin.stepward.business;

/**
 * Each value packs three fields in the standard Android resource ID layout. For example,
 * 2131558407 is 0x7F0D0007: the top byte 0x7F marks the app's own package, the next byte 0x0D is
 * the resource type, and the low 16 bits 0x0007 are the entry index within that type. Every value
 * in this class has the same 0x7F0D prefix and differs only in its entry index, which ends at
 * 0x0120 (2131558688).
 */
public final class R$mipmap {
        /**
         * Within this list the values ascend as the names ascend, but they are not contiguous.
         * 2131558408 is followed by 2131558410, so an ID must never be computed by adding an
         * offset to a neighbouring one.
         */
        public static final int dialog_btn_close = 2131558407;
        public static final int dialog_btn_close_small = 2131558408;
        public static final int dialog_permissiontps_top_image = 2131558410;
        public static final int hand_icon = 2131558414;
        public static final int ic_dialog_permissiontps_close = 2131558415;
        public static final int ic_floating_window_permission_tips = 2131558416;
        public static final int ic_fragment_permission_list_back = 2131558417;
        public static final int ic_fragment_permission_list_back_style1 = 2131558418;
        public static final int ic_fragment_permission_list_image = 2131558419;
        public static final int ic_launcher = 2131558420;
        public static final int ic_loading_circle = 2131558421;
        public static final int ic_lockscreen = 2131558422;
        public static final int ic_permission_blue_dot_style1 = 2131558423;
        public static final int ic_permission_list_audio = 2131558424;
        public static final int ic_permission_list_background_jump = 2131558425;
        public static final int ic_permission_list_float = 2131558426;
        public static final int ic_permission_list_launch = 2131558427;
        public static final int ic_permission_list_notification = 2131558428;
        /**
         * The unsuffixed name is an entry of its own with its own ID, so it is not an alias for
         * style1. The numbered variants that follow run from style1 to style9.
         */
        public static final int ic_permission_need_accsess = 2131558429;
        public static final int ic_permission_need_accsess_style1 = 2131558430;
        public static final int ic_permission_need_accsess_style2 = 2131558431;
        public static final int ic_permission_need_accsess_style3 = 2131558432;
        public static final int ic_permission_need_accsess_style4 = 2131558433;
        public static final int ic_permission_need_accsess_style5 = 2131558434;
        public static final int ic_permission_need_accsess_style6 = 2131558435;
        public static final int ic_permission_need_accsess_style7 = 2131558436;
        public static final int ic_permission_need_accsess_style8 = 2131558437;
        public static final int ic_permission_need_accsess_style9 = 2131558438;
        public static final int ic_permission_open = 2131558439;
        /**
         * Numbered style variants form families, and a family need not have every number. This one
         * has style1 to style5 and style7 to style9 but no style6. A name built as prefix +
         * "_style" + n and passed to Resources.getIdentifier can therefore come back as 0, and
         * that result must be checked before the ID is used.
         */
        public static final int ic_permission_open_btn = 2131558440;
        public static final int ic_permission_open_btn_style1 = 2131558441;
        public static final int ic_permission_open_btn_style2 = 2131558442;
        public static final int ic_permission_open_btn_style3 = 2131558443;
        public static final int ic_permission_open_btn_style4 = 2131558444;
        public static final int ic_permission_open_btn_style5 = 2131558445;
        public static final int ic_permission_open_btn_style7 = 2131558446;
        public static final int ic_permission_open_btn_style8 = 2131558447;
        public static final int ic_permission_open_btn_style9 = 2131558448;
        /**
         * The ic_permission_open family runs from style1 to style8 with no style9, while the
         * button family above has style9 but no style6. Any code that pairs an image with its
         * button by style number must check both names.
         */
        public static final int ic_permission_open_style1 = 2131558449;
        public static final int ic_permission_open_style2 = 2131558450;
        public static final int ic_permission_open_style3 = 2131558451;
        public static final int ic_permission_open_style4 = 2131558452;
        public static final int ic_permission_open_style5 = 2131558453;
        public static final int ic_permission_open_style6 = 2131558454;
        public static final int ic_permission_open_style7 = 2131558455;
        public static final int ic_permission_open_style8 = 2131558456;
        /**
         * The background family stops at style5, while the foreground and logo families below
         * reach style9. A style above 5 therefore has no background of its own.
         */
        public static final int ic_permission_progress_background = 2131558457;
        public static final int ic_permission_progress_background_style1 = 2131558458;
        public static final int ic_permission_progress_background_style2 = 2131558459;
        public static final int ic_permission_progress_background_style3 = 2131558460;
        public static final int ic_permission_progress_background_style4 = 2131558461;
        public static final int ic_permission_progress_background_style5 = 2131558462;
        public static final int ic_permission_progress_foreground = 2131558463;
        public static final int ic_permission_progress_foreground_style1 = 2131558464;
        public static final int ic_permission_progress_foreground_style2 = 2131558465;
        public static final int ic_permission_progress_foreground_style3 = 2131558466;
        public static final int ic_permission_progress_foreground_style4 = 2131558467;
        public static final int ic_permission_progress_foreground_style5 = 2131558468;
        public static final int ic_permission_progress_foreground_style6 = 2131558469;
        public static final int ic_permission_progress_foreground_style7 = 2131558470;
        public static final int ic_permission_progress_foreground_style8 = 2131558471;
        public static final int ic_permission_progress_foreground_style9 = 2131558472;
        public static final int ic_permission_progress_logo = 2131558473;
        public static final int ic_permission_progress_logo_style1 = 2131558474;
        public static final int ic_permission_progress_logo_style2 = 2131558475;
        public static final int ic_permission_progress_logo_style3 = 2131558476;
        public static final int ic_permission_progress_logo_style4 = 2131558477;
        public static final int ic_permission_progress_logo_style5 = 2131558478;
        public static final int ic_permission_progress_logo_style6 = 2131558479;
        public static final int ic_permission_progress_logo_style7 = 2131558480;
        public static final int ic_permission_progress_logo_style8 = 2131558481;
        public static final int ic_permission_progress_logo_style9 = 2131558482;
        public static final int ic_permission_tips = 2131558483;
        public static final int ic_permission_tips_btn = 2131558484;
        public static final int ic_radiobutton_check = 2131558485;
        public static final int ic_radiobutton_uncheck = 2131558486;
        /**
         * Coverage differs across the three state families. Authorized has style1 to style5,
         * checking has style1 to style6 plus style9, and unauthorized has style1 to style6 plus
         * style8. A style number that works for one state can be absent for another, so check each
         * state's name separately.
         */
        public static final int ic_state_authorized = 2131558487;
        public static final int ic_state_authorized_style1 = 2131558488;
        public static final int ic_state_authorized_style2 = 2131558489;
        public static final int ic_state_authorized_style3 = 2131558490;
        public static final int ic_state_authorized_style4 = 2131558491;
        public static final int ic_state_authorized_style5 = 2131558492;
        public static final int ic_state_checking = 2131558493;
        public static final int ic_state_checking_style1 = 2131558494;
        public static final int ic_state_checking_style2 = 2131558495;
        public static final int ic_state_checking_style3 = 2131558496;
        public static final int ic_state_checking_style4 = 2131558497;
        public static final int ic_state_checking_style5 = 2131558498;
        public static final int ic_state_checking_style6 = 2131558499;
        public static final int ic_state_checking_style9 = 2131558500;
        public static final int ic_state_unauthorized = 2131558501;
        public static final int ic_state_unauthorized_style1 = 2131558502;
        public static final int ic_state_unauthorized_style2 = 2131558503;
        public static final int ic_state_unauthorized_style3 = 2131558504;
        public static final int ic_state_unauthorized_style4 = 2131558505;
        public static final int ic_state_unauthorized_style5 = 2131558506;
        public static final int ic_state_unauthorized_style6 = 2131558507;
        public static final int ic_state_unauthorized_style8 = 2131558508;
        public static final int ic_vivo_toast_permission = 2131558509;
        public static final int ic_vivo_toast_software = 2131558510;
        public static final int ic_vivo_toast_switch = 2131558511;
        public static final int ic_vivo_toast_tips_bg = 2131558512;
        /**
         * Here the values jump from 2131558512 to 2131558525, a gap of twelve values. This is
         * another reason never to derive one ID arithmetically from another.
         */
        public static final int icon_dash = 2131558525;
        public static final int icon_huyi_lottery_video_tip = 2131558528;
        public static final int icon_huyi_video_tip_redpacket = 2131558529;
        public static final int permission_guide_blurry = 2131558564;
        /**
         * The guide button family has style1, style2, style4 and style5, and the finger family
         * below adds style7. Neither family declares style3 or style6, so a lookup by style number
         * needs a fallback for those.
         */
        public static final int permission_guide_button_style = 2131558565;
        public static final int permission_guide_button_style1 = 2131558566;
        public static final int permission_guide_button_style2 = 2131558567;
        public static final int permission_guide_button_style4 = 2131558568;
        public static final int permission_guide_button_style5 = 2131558569;
        public static final int permission_guide_finger = 2131558570;
        public static final int permission_guide_finger_style1 = 2131558571;
        public static final int permission_guide_finger_style2 = 2131558572;
        public static final int permission_guide_finger_style4 = 2131558573;
        public static final int permission_guide_finger_style5 = 2131558574;
        public static final int permission_guide_finger_style7 = 2131558575;
        public static final int permission_setting_tips_bg = 2131558576;
        public static final int text_dash = 2131558587;
        public static final int vivo_guide_app_manager = 2131558595;
        public static final int vivo_guide_permission_bg = 2131558596;
        public static final int vivo_guide_permission_manager = 2131558597;
        public static final int vivo_guide_right_arrow = 2131558598;
        /**
         * Note the double underscore. The xysdk__general_winning_ names and
         * xysdk_general_winning_close further down use different prefixes, so a lookup that builds
         * one prefix will not find entries under the other.
         */
        public static final int xysdk__general_winning_arrow = 2131558599;
        public static final int xysdk__general_winning_bg = 2131558600;
        public static final int xysdk__general_winning_coin = 2131558601;
        public static final int xysdk__general_winning_new_tag = 2131558602;
        public static final int xysdk_background = 2131558603;
        public static final int xysdk_banner_ad_style_1_close = 2131558604;
        public static final int xysdk_bg_button_style28 = 2131558605;
        public static final int xysdk_common_dialog2_top_coin = 2131558606;
        public static final int xysdk_common_dialog_little_coin_btn = 2131558607;
        public static final int xysdk_common_dialog_middle_close_btn = 2131558608;
        public static final int xysdk_common_dialog_top_close_btn_2 = 2131558609;
        public static final int xysdk_common_network_error_pic = 2131558610;
        public static final int xysdk_common_network_reload_pic = 2131558611;
        public static final int xysdk_csj_ad_tag = 2131558612;
        public static final int xysdk_default_scene_tag_icon = 2131558613;
        public static final int xysdk_dialog_privacy_agreement_again_close = 2131558614;
        public static final int xysdk_dialog_privacy_agreement_again_close2 = 2131558615;
        public static final int xysdk_download_ad_close = 2131558616;
        public static final int xysdk_energy_bottle = 2131558617;
        public static final int xysdk_energy_close_hand = 2131558618;
        public static final int xysdk_energy_close_icon = 2131558619;
        public static final int xysdk_energy_close_tip = 2131558620;
        public static final int xysdk_feed_ad_close_btn = 2131558621;
        public static final int xysdk_gdt_ic_express_close = 2131558622;
        public static final int xysdk_general_winning_close = 2131558623;
        public static final int xysdk_gift = 2131558624;
        public static final int xysdk_ic_right = 2131558625;
        public static final int xysdk_icon_close_gray = 2131558626;
        public static final int xysdk_icon_common_back_black = 2131558627;
        public static final int xysdk_icon_common_back_white = 2131558628;
        public static final int xysdk_icon_jindou = 2131558629;
        public static final int xysdk_icon_right_red = 2131558630;
        public static final int xysdk_icon_small_right = 2131558631;
        public static final int xysdk_icon_video = 2131558632;
        /**
         * This group is spelled interaction, while the xysdk_interction_style_ names below use
         * interction. Both spellings are declared names and must be written exactly as they appear
         * here.
         */
        public static final int xysdk_interaction_style_11_close_btn = 2131558633;
        public static final int xysdk_interaction_style_12_bg = 2131558634;
        public static final int xysdk_interaction_style_12_button = 2131558635;
        public static final int xysdk_interaction_style_12_close = 2131558636;
        public static final int xysdk_interaction_style_12_title = 2131558637;
        public static final int xysdk_interction_style_2_img_bg = 2131558638;
        public static final int xysdk_interction_style_3_img_bg = 2131558639;
        public static final int xysdk_interction_style_5_bg = 2131558640;
        public static final int xysdk_interction_style_5_bg_light = 2131558641;
        public static final int xysdk_interction_style_5_btn = 2131558642;
        public static final int xysdk_interction_style_5_close_btn = 2131558643;
        public static final int xysdk_interction_style_7_bg = 2131558644;
        public static final int xysdk_interction_style_7_btn_bg = 2131558645;
        public static final int xysdk_interction_style_7_close_btn = 2131558646;
        public static final int xysdk_interction_style_8_bg = 2131558647;
        public static final int xysdk_interction_style_8_close_btn = 2131558648;
        public static final int xysdk_interction_style_9_bg = 2131558649;
        public static final int xysdk_interction_style_9_btn_bg = 2131558650;
        public static final int xysdk_interction_style_9_close_btn = 2131558651;
        public static final int xysdk_interction_style_9_light = 2131558652;
        public static final int xysdk_jindou_float_img = 2131558653;
        public static final int xysdk_jindou_reward_delegate_coin = 2131558654;
        public static final int xysdk_jindou_reward_delegate_fo_light = 2131558655;
        public static final int xysdk_left_big_coin = 2131558656;
        public static final int xysdk_left_top_coin = 2131558657;
        /**
         * These six entries are numbered 1 to 6 and hold the consecutive IDs 2131558658 to
         * 2131558663. That run is consecutive only in this resource set, so list the entries by
         * constant rather than by first ID plus offset.
         */
        public static final int xysdk_loading_1 = 2131558658;
        public static final int xysdk_loading_2 = 2131558659;
        public static final int xysdk_loading_3 = 2131558660;
        public static final int xysdk_loading_4 = 2131558661;
        public static final int xysdk_loading_5 = 2131558662;
        public static final int xysdk_loading_6 = 2131558663;
        public static final int xysdk_module_baidu_ad_logo = 2131558664;
        public static final int xysdk_native_interction_bg = 2131558665;
        public static final int xysdk_native_interction_close_img = 2131558666;
        public static final int xysdk_native_interction_close_img_2 = 2131558667;
        public static final int xysdk_native_interction_title_img = 2131558668;
        public static final int xysdk_privacy_blue_style_icon = 2131558669;
        public static final int xysdk_right_top_coin = 2131558670;
        public static final int xysdk_set_up_back = 2131558671;
        public static final int xysdk_setting_arow = 2131558672;
        public static final int xysdk_setting_pop_window_bg = 2131558673;
        public static final int xysdk_splash_style_default_icon = 2131558674;
        public static final int xysdk_title_image = 2131558675;
        public static final int xysdk_video_home_list_item_ad_tag = 2131558676;
        public static final int xysdk_web_task_progress_bg = 2131558677;
        public static final int xysdk_web_task_progress_end = 2131558678;
        public static final int xysdk_webview_action_bar_back = 2131558679;
        public static final int xysdk_webview_action_bar_cancel = 2131558680;
        public static final int xysdk_webview_action_bar_more = 2131558681;
        public static final int xysdk_webview_button_more = 2131558682;
        public static final int xysdk_webview_button_redpoint = 2131558683;
        public static final int xysdk_webview_task_red_envelope_big = 2131558684;
        public static final int xysdk_webview_task_red_envelope_small = 2131558685;
        public static final int xysdk_webview_task_view_star = 2131558686;
        public static final int xysdk_winning_dialog_anim_img = 2131558687;
        public static final int xysdk_zhike_reward_video_close_icon = 2131558688;

        /**
         * All access is static, as in R$mipmap.hand_icon, and the private constructor means no
         * code outside the class can create an instance.
         */
        private R$mipmap() {
        }
    }
