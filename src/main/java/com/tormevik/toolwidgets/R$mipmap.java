/*
 * Maps each mipmap resource name to the int id under which Android's resource system stores that
 * image, so code can name an icon, background or button image without its raw number. There is no
 * state and no method to call: an id is passed to platform calls that take a resource id, such as
 * ImageView.setImageResource or Resources.getDrawable. Every initializer is a constant expression,
 * so Java copies each value into any class that reads it at compile time, and a changed id here
 * only reaches callers that are recompiled against it.
 */
package com.tormevik.toolwidgets;

/**
 * Final, so no subclass can add or hide ids; the fields are read through the class name, as in
 * R$mipmap.ic_launcher.
 */
public final class R$mipmap {
    /**
     * Each id packs three parts in the Android resource format: the top byte 0x7f is the
     * application package, the next byte 0x0d is the mipmap type shared by every field in this
     * class, and the low 16 bits are the entry index, here 0x0007, or 7.
     */
    public static final int dialog_btn_close = 0x7f0d0007;
    public static final int dialog_btn_close_small = 0x7f0d0008;
    /**
     * The values rise strictly down the list, but not always by one: here the index jumps from 8
     * to 10, so an id cannot be reached by adding an offset to its neighbour.
     */
    public static final int dialog_permissiontps_top_image = 0x7f0d000a;
    public static final int hand_icon = 0x7f0d000e;
    public static final int ic_dialog_permissiontps_close = 0x7f0d000f;
    public static final int ic_floating_window_permission_tips = 0x7f0d0010;
    public static final int ic_fragment_permission_list_back = 0x7f0d0011;
    public static final int ic_fragment_permission_list_back_style1 = 0x7f0d0012;
    public static final int ic_fragment_permission_list_image = 0x7f0d0013;
    /**
     * 0x7f0d0014 splits into package 0x7f, type 0x0d and entry 0x0014, which is 20 in decimal.
     */
    public static final int ic_launcher = 0x7f0d0014;
    public static final int ic_loading_circle = 0x7f0d0015;
    public static final int ic_lockscreen = 0x7f0d0016;
    /**
     * The styleN fields are independent constants with no array or lookup behind them, so code
     * that picks a style by number has to map that number to a field itself.
     */
    public static final int ic_permission_blue_dot_style1 = 0x7f0d0017;
    public static final int ic_permission_list_audio = 0x7f0d0018;
    public static final int ic_permission_list_background_jump = 0x7f0d0019;
    public static final int ic_permission_list_float = 0x7f0d001a;
    public static final int ic_permission_list_launch = 0x7f0d001b;
    public static final int ic_permission_list_notification = 0x7f0d001c;
    /**
     * This group runs from style1 through style9, while ic_permission_open_btn below has no style6
     * and ic_permission_open stops at style8, so a style number that works in one group may have
     * no field in another.
     */
    public static final int ic_permission_need_accsess = 0x7f0d001d;
    public static final int ic_permission_need_accsess_style1 = 0x7f0d001e;
    public static final int ic_permission_need_accsess_style2 = 0x7f0d001f;
    public static final int ic_permission_need_accsess_style3 = 0x7f0d0020;
    public static final int ic_permission_need_accsess_style4 = 0x7f0d0021;
    public static final int ic_permission_need_accsess_style5 = 0x7f0d0022;
    public static final int ic_permission_need_accsess_style6 = 0x7f0d0023;
    public static final int ic_permission_need_accsess_style7 = 0x7f0d0024;
    public static final int ic_permission_need_accsess_style8 = 0x7f0d0025;
    public static final int ic_permission_need_accsess_style9 = 0x7f0d0026;
    /**
     * The btn ids (0x28 to 0x30) sit between ic_permission_open at 0x27 and its style variants
     * from 0x31, matching the alphabetical order of the names.
     */
    public static final int ic_permission_open = 0x7f0d0027;
    public static final int ic_permission_open_btn = 0x7f0d0028;
    public static final int ic_permission_open_btn_style1 = 0x7f0d0029;
    public static final int ic_permission_open_btn_style2 = 0x7f0d002a;
    public static final int ic_permission_open_btn_style3 = 0x7f0d002b;
    public static final int ic_permission_open_btn_style4 = 0x7f0d002c;
    public static final int ic_permission_open_btn_style5 = 0x7f0d002d;
    /**
     * After style5 at 0x2d comes style7 at 0x2e: the index grows by one while the style number
     * grows by two, so neither can be derived from the other.
     */
    public static final int ic_permission_open_btn_style7 = 0x7f0d002e;
    public static final int ic_permission_open_btn_style8 = 0x7f0d002f;
    public static final int ic_permission_open_btn_style9 = 0x7f0d0030;
    public static final int ic_permission_open_style1 = 0x7f0d0031;
    public static final int ic_permission_open_style2 = 0x7f0d0032;
    public static final int ic_permission_open_style3 = 0x7f0d0033;
    public static final int ic_permission_open_style4 = 0x7f0d0034;
    public static final int ic_permission_open_style5 = 0x7f0d0035;
    public static final int ic_permission_open_style6 = 0x7f0d0036;
    public static final int ic_permission_open_style7 = 0x7f0d0037;
    public static final int ic_permission_open_style8 = 0x7f0d0038;
    /**
     * ic_permission_progress_background through its style5 take six consecutive ids, 0x39 to 0x3e:
     * one plain and five styled.
     */
    public static final int ic_permission_progress_background = 0x7f0d0039;
    public static final int ic_permission_progress_background_style1 = 0x7f0d003a;
    public static final int ic_permission_progress_background_style2 = 0x7f0d003b;
    public static final int ic_permission_progress_background_style3 = 0x7f0d003c;
    public static final int ic_permission_progress_background_style4 = 0x7f0d003d;
    public static final int ic_permission_progress_background_style5 = 0x7f0d003e;
    /**
     * The foreground group runs unbroken from 0x3f to 0x48, ten ids for the plain image and style1
     * through style9.
     */
    public static final int ic_permission_progress_foreground = 0x7f0d003f;
    public static final int ic_permission_progress_foreground_style1 = 0x7f0d0040;
    public static final int ic_permission_progress_foreground_style2 = 0x7f0d0041;
    public static final int ic_permission_progress_foreground_style3 = 0x7f0d0042;
    public static final int ic_permission_progress_foreground_style4 = 0x7f0d0043;
    public static final int ic_permission_progress_foreground_style5 = 0x7f0d0044;
    public static final int ic_permission_progress_foreground_style6 = 0x7f0d0045;
    public static final int ic_permission_progress_foreground_style7 = 0x7f0d0046;
    public static final int ic_permission_progress_foreground_style8 = 0x7f0d0047;
    public static final int ic_permission_progress_foreground_style9 = 0x7f0d0048;
    /**
     * The logo group likewise spans 0x49 to 0x52 with the plain image and style1 to style9, so it
     * offers the same style numbers as the foreground group and more than the background group.
     */
    public static final int ic_permission_progress_logo = 0x7f0d0049;
    public static final int ic_permission_progress_logo_style1 = 0x7f0d004a;
    public static final int ic_permission_progress_logo_style2 = 0x7f0d004b;
    public static final int ic_permission_progress_logo_style3 = 0x7f0d004c;
    public static final int ic_permission_progress_logo_style4 = 0x7f0d004d;
    public static final int ic_permission_progress_logo_style5 = 0x7f0d004e;
    public static final int ic_permission_progress_logo_style6 = 0x7f0d004f;
    public static final int ic_permission_progress_logo_style7 = 0x7f0d0050;
    public static final int ic_permission_progress_logo_style8 = 0x7f0d0051;
    public static final int ic_permission_progress_logo_style9 = 0x7f0d0052;
    public static final int ic_permission_tips = 0x7f0d0053;
    public static final int ic_permission_tips_btn = 0x7f0d0054;
    public static final int ic_radiobutton_check = 0x7f0d0055;
    public static final int ic_radiobutton_uncheck = 0x7f0d0056;
    /**
     * The three state groups offer different style numbers: authorized has style1 to style5,
     * checking adds style6 and style9, and unauthorized adds style6 and style8, so code choosing a
     * state icon by style must check each group on its own.
     */
    public static final int ic_state_authorized = 0x7f0d0057;
    public static final int ic_state_authorized_style1 = 0x7f0d0058;
    public static final int ic_state_authorized_style2 = 0x7f0d0059;
    public static final int ic_state_authorized_style3 = 0x7f0d005a;
    public static final int ic_state_authorized_style4 = 0x7f0d005b;
    public static final int ic_state_authorized_style5 = 0x7f0d005c;
    public static final int ic_state_checking = 0x7f0d005d;
    public static final int ic_state_checking_style1 = 0x7f0d005e;
    public static final int ic_state_checking_style2 = 0x7f0d005f;
    public static final int ic_state_checking_style3 = 0x7f0d0060;
    public static final int ic_state_checking_style4 = 0x7f0d0061;
    public static final int ic_state_checking_style5 = 0x7f0d0062;
    public static final int ic_state_checking_style6 = 0x7f0d0063;
    public static final int ic_state_checking_style9 = 0x7f0d0064;
    public static final int ic_state_unauthorized = 0x7f0d0065;
    public static final int ic_state_unauthorized_style1 = 0x7f0d0066;
    public static final int ic_state_unauthorized_style2 = 0x7f0d0067;
    public static final int ic_state_unauthorized_style3 = 0x7f0d0068;
    public static final int ic_state_unauthorized_style4 = 0x7f0d0069;
    public static final int ic_state_unauthorized_style5 = 0x7f0d006a;
    public static final int ic_state_unauthorized_style6 = 0x7f0d006b;
    public static final int ic_state_unauthorized_style8 = 0x7f0d006c;
    /**
     * Four toast images take consecutive ids 0x6d to 0x70; the next field, icon_dash, jumps to
     * 0x7d.
     */
    public static final int ic_vivo_toast_permission = 0x7f0d006d;
    public static final int ic_vivo_toast_software = 0x7f0d006e;
    public static final int ic_vivo_toast_switch = 0x7f0d006f;
    public static final int ic_vivo_toast_tips_bg = 0x7f0d0070;
    public static final int icon_dash = 0x7f0d007d;
    public static final int icon_huyi_lottery_video_tip = 0x7f0d0080;
    public static final int icon_huyi_video_tip_redpacket = 0x7f0d0081;
    /**
     * permission_guide_button and permission_guide_finger each have a plain id plus styles 1, 2, 4
     * and 5, and the finger group also has style7, so style3 and style6 give no id in either
     * group.
     */
    public static final int permission_guide_blurry = 0x7f0d00a4;
    public static final int permission_guide_button_style = 0x7f0d00a5;
    public static final int permission_guide_button_style1 = 0x7f0d00a6;
    public static final int permission_guide_button_style2 = 0x7f0d00a7;
    public static final int permission_guide_button_style4 = 0x7f0d00a8;
    public static final int permission_guide_button_style5 = 0x7f0d00a9;
    public static final int permission_guide_finger = 0x7f0d00aa;
    public static final int permission_guide_finger_style1 = 0x7f0d00ab;
    public static final int permission_guide_finger_style2 = 0x7f0d00ac;
    public static final int permission_guide_finger_style4 = 0x7f0d00ad;
    public static final int permission_guide_finger_style5 = 0x7f0d00ae;
    public static final int permission_guide_finger_style7 = 0x7f0d00af;
    public static final int permission_setting_tips_bg = 0x7f0d00b0;
    public static final int text_dash = 0x7f0d00bb;
    /**
     * Four guide images take 0xc3 to 0xc6; the xysdk entries follow directly from 0xc7.
     */
    public static final int vivo_guide_app_manager = 0x7f0d00c3;
    public static final int vivo_guide_permission_bg = 0x7f0d00c4;
    public static final int vivo_guide_permission_manager = 0x7f0d00c5;
    public static final int vivo_guide_right_arrow = 0x7f0d00c6;
    /**
     * An underscore sorts before any lowercase letter, so these double-underscore names, at 0xc7
     * to 0xca, come before xysdk_background at 0xcb.
     */
    public static final int xysdk__general_winning_arrow = 0x7f0d00c7;
    public static final int xysdk__general_winning_bg = 0x7f0d00c8;
    public static final int xysdk__general_winning_coin = 0x7f0d00c9;
    public static final int xysdk__general_winning_new_tag = 0x7f0d00ca;
    public static final int xysdk_background = 0x7f0d00cb;
    public static final int xysdk_banner_ad_style_1_close = 0x7f0d00cc;
    public static final int xysdk_bg_button_style28 = 0x7f0d00cd;
    public static final int xysdk_common_dialog2_top_coin = 0x7f0d00ce;
    public static final int xysdk_common_dialog_little_coin_btn = 0x7f0d00cf;
    public static final int xysdk_common_dialog_middle_close_btn = 0x7f0d00d0;
    public static final int xysdk_common_dialog_top_close_btn_2 = 0x7f0d00d1;
    public static final int xysdk_common_network_error_pic = 0x7f0d00d2;
    public static final int xysdk_common_network_reload_pic = 0x7f0d00d3;
    public static final int xysdk_csj_ad_tag = 0x7f0d00d4;
    public static final int xysdk_default_scene_tag_icon = 0x7f0d00d5;
    /**
     * Screen-density variants of one image share a single id, so these two adjacent ids, 0xd6 and
     * 0xd7, name two separate images.
     */
    public static final int xysdk_dialog_privacy_agreement_again_close = 0x7f0d00d6;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 0x7f0d00d7;
    public static final int xysdk_download_ad_close = 0x7f0d00d8;
    public static final int xysdk_energy_bottle = 0x7f0d00d9;
    public static final int xysdk_energy_close_hand = 0x7f0d00da;
    public static final int xysdk_energy_close_icon = 0x7f0d00db;
    public static final int xysdk_energy_close_tip = 0x7f0d00dc;
    public static final int xysdk_feed_ad_close_btn = 0x7f0d00dd;
    public static final int xysdk_gdt_ic_express_close = 0x7f0d00de;
    public static final int xysdk_general_winning_close = 0x7f0d00df;
    public static final int xysdk_gift = 0x7f0d00e0;
    public static final int xysdk_ic_right = 0x7f0d00e1;
    public static final int xysdk_icon_close_gray = 0x7f0d00e2;
    public static final int xysdk_icon_common_back_black = 0x7f0d00e3;
    public static final int xysdk_icon_common_back_white = 0x7f0d00e4;
    public static final int xysdk_icon_jindou = 0x7f0d00e5;
    public static final int xysdk_icon_right_red = 0x7f0d00e6;
    public static final int xysdk_icon_small_right = 0x7f0d00e7;
    public static final int xysdk_icon_video = 0x7f0d00e8;
    /**
     * The interaction_style_11 and _12 ids (0xe9 to 0xed) come before interction_style_2 to _9
     * (0xee to 0xfc), so the style number does not order these ids either.
     */
    public static final int xysdk_interaction_style_11_close_btn = 0x7f0d00e9;
    public static final int xysdk_interaction_style_12_bg = 0x7f0d00ea;
    public static final int xysdk_interaction_style_12_button = 0x7f0d00eb;
    public static final int xysdk_interaction_style_12_close = 0x7f0d00ec;
    public static final int xysdk_interaction_style_12_title = 0x7f0d00ed;
    public static final int xysdk_interction_style_2_img_bg = 0x7f0d00ee;
    public static final int xysdk_interction_style_3_img_bg = 0x7f0d00ef;
    public static final int xysdk_interction_style_5_bg = 0x7f0d00f0;
    public static final int xysdk_interction_style_5_bg_light = 0x7f0d00f1;
    public static final int xysdk_interction_style_5_btn = 0x7f0d00f2;
    public static final int xysdk_interction_style_5_close_btn = 0x7f0d00f3;
    public static final int xysdk_interction_style_7_bg = 0x7f0d00f4;
    public static final int xysdk_interction_style_7_btn_bg = 0x7f0d00f5;
    public static final int xysdk_interction_style_7_close_btn = 0x7f0d00f6;
    public static final int xysdk_interction_style_8_bg = 0x7f0d00f7;
    public static final int xysdk_interction_style_8_close_btn = 0x7f0d00f8;
    public static final int xysdk_interction_style_9_bg = 0x7f0d00f9;
    public static final int xysdk_interction_style_9_btn_bg = 0x7f0d00fa;
    public static final int xysdk_interction_style_9_close_btn = 0x7f0d00fb;
    public static final int xysdk_interction_style_9_light = 0x7f0d00fc;
    public static final int xysdk_jindou_float_img = 0x7f0d00fd;
    public static final int xysdk_jindou_reward_delegate_coin = 0x7f0d00fe;
    public static final int xysdk_jindou_reward_delegate_fo_light = 0x7f0d00ff;
    /**
     * Here the entry index passes 255 and reaches 0x100, 256 in decimal; the low 16 bits leave
     * room for up to 65535 entries, so this needs no change in format.
     */
    public static final int xysdk_left_big_coin = 0x7f0d0100;
    public static final int xysdk_left_top_coin = 0x7f0d0101;
    /**
     * Six frames, xysdk_loading_1 to _6, hold consecutive ids 0x102 to 0x107; frame 3, for
     * example, is 0x7f0d0104, entry index 260.
     */
    public static final int xysdk_loading_1 = 0x7f0d0102;
    public static final int xysdk_loading_2 = 0x7f0d0103;
    public static final int xysdk_loading_3 = 0x7f0d0104;
    public static final int xysdk_loading_4 = 0x7f0d0105;
    public static final int xysdk_loading_5 = 0x7f0d0106;
    public static final int xysdk_loading_6 = 0x7f0d0107;
    public static final int xysdk_module_baidu_ad_logo = 0x7f0d0108;
    public static final int xysdk_native_interction_bg = 0x7f0d0109;
    public static final int xysdk_native_interction_close_img = 0x7f0d010a;
    public static final int xysdk_native_interction_close_img_2 = 0x7f0d010b;
    public static final int xysdk_native_interction_title_img = 0x7f0d010c;
    public static final int xysdk_privacy_blue_style_icon = 0x7f0d010d;
    public static final int xysdk_right_top_coin = 0x7f0d010e;
    public static final int xysdk_set_up_back = 0x7f0d010f;
    public static final int xysdk_setting_arow = 0x7f0d0110;
    public static final int xysdk_setting_pop_window_bg = 0x7f0d0111;
    public static final int xysdk_splash_style_default_icon = 0x7f0d0112;
    public static final int xysdk_title_image = 0x7f0d0113;
    public static final int xysdk_video_home_list_item_ad_tag = 0x7f0d0114;
    public static final int xysdk_web_task_progress_bg = 0x7f0d0115;
    public static final int xysdk_web_task_progress_end = 0x7f0d0116;
    /**
     * Back, cancel and more images for the webview action bar take 0x117 to 0x119; the webview
     * button ids follow at 0x11a and 0x11b.
     */
    public static final int xysdk_webview_action_bar_back = 0x7f0d0117;
    public static final int xysdk_webview_action_bar_cancel = 0x7f0d0118;
    public static final int xysdk_webview_action_bar_more = 0x7f0d0119;
    public static final int xysdk_webview_button_more = 0x7f0d011a;
    public static final int xysdk_webview_button_redpoint = 0x7f0d011b;
    public static final int xysdk_webview_task_red_envelope_big = 0x7f0d011c;
    public static final int xysdk_webview_task_red_envelope_small = 0x7f0d011d;
    public static final int xysdk_webview_task_view_star = 0x7f0d011e;
    public static final int xysdk_winning_dialog_anim_img = 0x7f0d011f;
    /**
     * Highest id in the class, 0x7f0d0120, entry index 288 in decimal.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 0x7f0d0120;

    /**
     * Private and empty, so the class cannot be instantiated even from within its package; there
     * is no state to set up.
     */
    private R$mipmap() {}
}
