package com.privira.ruiyun;

public final class R$id {

    /**
     * Every value shares the same top 16 bits, 0x7f0a, and only the low 16 bits differ. As a
     * signed int, 0x7f0a0000 is 127 * 16777216 + 10 * 65536 = 2131361792. That is positive and
     * below Integer.MAX_VALUE, so no id here equals 0 or View.NO_ID (-1), which code may use to
     * mean "no id".
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
    public static final int CENTER = 0x7f0a0007;
    public static final int CTRL = 0x7f0a0008;
    public static final int FUNCTION = 0x7f0a0009;
    /**
     * FirstFragment and SecondFragment are separate ids from the
     * action_FirstFragment_to_SecondFragment and action_SecondFragment_to_FirstFragment entries
     * below. A name that appears inside another field's name tells nothing about that field's
     * value.
     */
    public static final int FirstFragment = 0x7f0a000a;
    public static final int FixedBehind = 0x7f0a000b;
    public static final int FixedFront = 0x7f0a000c;
    public static final int Full = 0x7f0a000d;
    public static final int Guideline = 0x7f0a000e;
    public static final int Half = 0x7f0a000f;
    public static final int LEFT = 0x7f0a0010;
    public static final int META = 0x7f0a0011;
    public static final int MatchLayout = 0x7f0a0012;
    /**
     * Names here are case sensitive and kept as written. Upper-case names such as NO_DEBUG sort
     * before every name that starts with a lower-case letter.
     */
    public static final int NO_DEBUG = 0x7f0a0013;
    public static final int RIGHT = 0x7f0a0014;
    public static final int SHIFT = 0x7f0a0015;
    public static final int SHOW_ALL = 0x7f0a0016;
    public static final int SHOW_PATH = 0x7f0a0017;
    public static final int SHOW_PROGRESS = 0x7f0a0018;
    public static final int SYM = 0x7f0a0019;
    public static final int Scale = 0x7f0a001a;
    public static final int SecondFragment = 0x7f0a001b;
    public static final int Staff_position_value = 0x7f0a001c;
    public static final int TOP_END = 0x7f0a001d;
    public static final int TOP_START = 0x7f0a001e;
    public static final int Translate = 0x7f0a001f;
    public static final int ViewPager2_layout = 0x7f0a0020;
    /**
     * The order is by character code, not alphabetical ignoring case. '_' (0x5F) falls between the
     * upper-case letters and the lower-case letters. That is why _ll_temp sits after
     * ViewPager2_layout and before about_ruiyun_iv, at index 0x0021.
     */
    public static final int _ll_temp = 0x7f0a0021;
    public static final int about_ruiyun_iv = 0x7f0a0022;
    public static final int about_ruiyun_red_point = 0x7f0a0023;
    public static final int about_ruiyun_right_tv = 0x7f0a0024;
    public static final int about_ruiyun_rl = 0x7f0a0025;
    public static final int about_ruiyun_title_tv = 0x7f0a0026;
    public static final int about_ruiyun_version_tv = 0x7f0a0027;
    public static final int accelerate = 0x7f0a0028;
    public static final int accept = 0x7f0a0029;
    public static final int accept_layout = 0x7f0a002a;
    public static final int accessibility_action_clickable_span = 0x7f0a002b;
    /**
     * The numeric suffixes are compared as text, character by character, not as numbers. So
     * accessibility_custom_action_10 through _19 come before accessibility_custom_action_2. Code
     * that loops over these ids must not assume that suffix n maps to the first value plus n. For
     * example, suffix 2 is 0x7f0a0038, not 0x7f0a002e.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002c;
    public static final int accessibility_custom_action_1 = 0x7f0a002d;
    public static final int accessibility_custom_action_10 = 0x7f0a002e;
    public static final int accessibility_custom_action_11 = 0x7f0a002f;
    public static final int accessibility_custom_action_12 = 0x7f0a0030;
    public static final int accessibility_custom_action_13 = 0x7f0a0031;
    public static final int accessibility_custom_action_14 = 0x7f0a0032;
    public static final int accessibility_custom_action_15 = 0x7f0a0033;
    public static final int accessibility_custom_action_16 = 0x7f0a0034;
    public static final int accessibility_custom_action_17 = 0x7f0a0035;
    public static final int accessibility_custom_action_18 = 0x7f0a0036;
    public static final int accessibility_custom_action_19 = 0x7f0a0037;
    public static final int accessibility_custom_action_2 = 0x7f0a0038;
    public static final int accessibility_custom_action_20 = 0x7f0a0039;
    public static final int accessibility_custom_action_21 = 0x7f0a003a;
    public static final int accessibility_custom_action_22 = 0x7f0a003b;
    public static final int accessibility_custom_action_23 = 0x7f0a003c;
    public static final int accessibility_custom_action_24 = 0x7f0a003d;
    public static final int accessibility_custom_action_25 = 0x7f0a003e;
    public static final int accessibility_custom_action_26 = 0x7f0a003f;
    public static final int accessibility_custom_action_27 = 0x7f0a0040;
    public static final int accessibility_custom_action_28 = 0x7f0a0041;
    public static final int accessibility_custom_action_29 = 0x7f0a0042;
    /**
     * Suffix 3 is at 0x7f0a0043, after the whole 20–29 run. The 0–31 set fills 0x002c through
     * 0x004b with no gap, but within that range the positions follow text order.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0043;
    public static final int accessibility_custom_action_30 = 0x7f0a0044;
    public static final int accessibility_custom_action_31 = 0x7f0a0045;
    public static final int accessibility_custom_action_4 = 0x7f0a0046;
    public static final int accessibility_custom_action_5 = 0x7f0a0047;
    public static final int accessibility_custom_action_6 = 0x7f0a0048;
    public static final int accessibility_custom_action_7 = 0x7f0a0049;
    public static final int accessibility_custom_action_8 = 0x7f0a004a;
    public static final int accessibility_custom_action_9 = 0x7f0a004b;
    public static final int account = 0x7f0a004c;
    public static final int account_et = 0x7f0a004d;
    public static final int account_login_iv = 0x7f0a004e;
    public static final int account_login_title_tv = 0x7f0a004f;
    public static final int account_tv = 0x7f0a0050;
    public static final int ack_list = 0x7f0a0051;
    public static final int act_com_pro_bottom = 0x7f0a0052;
    public static final int act_integral_complaint_et = 0x7f0a0053;
    public static final int act_integral_complaint_file_layout = 0x7f0a0054;
    public static final int act_integral_complaint_num = 0x7f0a0055;
    public static final int act_integral_complaint_total = 0x7f0a0056;
    public static final int act_integral_complaint_tv_btn = 0x7f0a0057;
    public static final int act_integral_file_rec = 0x7f0a0058;
    public static final int act_integral_pho_rec = 0x7f0a0059;
    public static final int act_integral_pro_resubmit = 0x7f0a005a;
    public static final int act_integral_pro_tv_cancel = 0x7f0a005b;
    public static final int act_rv = 0x7f0a005c;
    /**
     * action, action0, actionDown, actionDownUp and actionUp stay in character order, which puts
     * digits (0x30–0x39) before upper-case letters. The action_ names follow them because '_'
     * sorts after 'U'.
     */
    public static final int action = 0x7f0a005d;
    public static final int action0 = 0x7f0a005e;
    public static final int actionDown = 0x7f0a005f;
    public static final int actionDownUp = 0x7f0a0060;
    public static final int actionUp = 0x7f0a0061;
    /**
     * Fields that look alike in name have no link between their values. Only the name is fixed
     * across builds; the number is fixed only within this class.
     */
    public static final int action_FirstFragment_to_SecondFragment = 0x7f0a0062;
    public static final int action_SecondFragment_to_FirstFragment = 0x7f0a0063;
    public static final int action_add_black = 0x7f0a0064;
    public static final int action_add_note = 0x7f0a0065;
    public static final int action_bar = 0x7f0a0066;
    public static final int action_bar_activity_content = 0x7f0a0067;
    public static final int action_bar_container = 0x7f0a0068;
    public static final int action_bar_root = 0x7f0a0069;
    public static final int action_bar_spinner = 0x7f0a006a;
    public static final int action_bar_subtitle = 0x7f0a006b;
    public static final int action_bar_title = 0x7f0a006c;
    public static final int action_chat_copy = 0x7f0a006d;
    public static final int action_chat_delete = 0x7f0a006e;
    public static final int action_chat_forward = 0x7f0a006f;
    public static final int action_chat_hide = 0x7f0a0070;
    public static final int action_chat_label = 0x7f0a0071;
    public static final int action_chat_long_click = 0x7f0a0072;
    public static final int action_chat_multi_select = 0x7f0a0073;
    public static final int action_chat_quote = 0x7f0a0074;
    public static final int action_chat_reTranslate = 0x7f0a0075;
    public static final int action_chat_recall = 0x7f0a0076;
    public static final int action_chat_translate = 0x7f0a0077;
    public static final int action_clear_history = 0x7f0a0078;
    public static final int action_con_cancel_top = 0x7f0a0079;
    public static final int action_con_delete = 0x7f0a007a;
    public static final int action_con_make_read = 0x7f0a007b;
    public static final int action_con_make_top = 0x7f0a007c;
    public static final int action_con_make_unread = 0x7f0a007d;
    public static final int action_container = 0x7f0a007e;
    public static final int action_context_bar = 0x7f0a007f;
    public static final int action_detail_delete = 0x7f0a0080;
    public static final int action_divider = 0x7f0a0081;
    public static final int action_friend = 0x7f0a0082;
    public static final int action_friend_block = 0x7f0a0083;
    public static final int action_friend_delete = 0x7f0a0084;
    public static final int action_friend_unblock = 0x7f0a0085;
    public static final int action_group = 0x7f0a0086;
    /**
     * Long names are allowed as long as each one is a legal Java identifier. A resource name that
     * is not a legal identifier could not appear here as a field.
     */
    public static final int action_groupContactFragment_to_groupContactListFragment = 0x7f0a0087;
    public static final int action_groupContactFragment_to_searchContactFragment = 0x7f0a0088;
    public static final int action_groupContactListSelectFragment_to_searchContactFragment = 0x7f0a0089;
    public static final int action_group_add = 0x7f0a008a;
    public static final int action_group_add_admin = 0x7f0a008b;
    public static final int action_group_add_black = 0x7f0a008c;
    public static final int action_group_black = 0x7f0a008d;
    public static final int action_group_member = 0x7f0a008e;
    public static final int action_group_mute = 0x7f0a008f;
    public static final int action_group_remove_admin = 0x7f0a0090;
    public static final int action_group_remove_black = 0x7f0a0091;
    public static final int action_group_remove_member = 0x7f0a0092;
    public static final int action_group_transfer_owner = 0x7f0a0093;
    public static final int action_group_unmute = 0x7f0a0094;
    public static final int action_image = 0x7f0a0095;
    public static final int action_invite_agree = 0x7f0a0096;
    public static final int action_invite_delete = 0x7f0a0097;
    public static final int action_invite_refuse = 0x7f0a0098;
    public static final int action_locationFragment_to_searchLocationListFragment = 0x7f0a0099;
    public static final int action_meetingRoomSelectFragment_to_meetingRoomListFragment = 0x7f0a009a;
    public static final int action_meetingRoomSelectFragment_to_roomSelectTimeFragment = 0x7f0a009b;
    public static final int action_menu_divider = 0x7f0a009c;
    public static final int action_menu_presenter = 0x7f0a009d;
    public static final int action_mode_bar = 0x7f0a009e;
    public static final int action_mode_bar_stub = 0x7f0a009f;
    public static final int action_mode_close_button = 0x7f0a00a0;
    public static final int action_msg_edit = 0x7f0a00a1;
    public static final int action_orgContactSelectFragment_to_orgContactSelectFragment = 0x7f0a00a2;
    public static final int action_orgContactSelectFragment_to_searchContactFragment = 0x7f0a00a3;
    public static final int action_ruiPanFragment_to_ruiPanMySpaceFragment = 0x7f0a00a4;
    public static final int action_scan = 0x7f0a00a5;
    public static final int action_search = 0x7f0a00a6;
    public static final int action_searchContactFragment_to_groupContactFragment = 0x7f0a00a7;
    public static final int action_searchContactFragment_to_groupContactListSelectFragment = 0x7f0a00a8;
    public static final int action_searchContactFragment_to_orgContactSelectFragment = 0x7f0a00a9;
    public static final int action_search_friend = 0x7f0a00aa;
    public static final int action_search_group = 0x7f0a00ab;
    public static final int action_selectContactFragment_to_groupContactFragment = 0x7f0a00ac;
    public static final int action_selectContactFragment_to_orgContactSelectFragment = 0x7f0a00ad;
    public static final int action_selectContactFragment_to_searchContactFragment = 0x7f0a00ae;
    public static final int action_shared_delete = 0x7f0a00af;
    public static final int action_text = 0x7f0a00b0;
    public static final int action_video = 0x7f0a00b1;
    public static final int actions = 0x7f0a00b2;
    public static final int activity_chooser_view_content = 0x7f0a00b3;
    public static final int activity_offline_push_settings = 0x7f0a00b4;
    public static final int ad_full_id = 0x7f0a00b5;
    public static final int ad_small_id = 0x7f0a00b6;
    public static final int ad_time = 0x7f0a00b7;
    public static final int add = 0x7f0a00b8;
    public static final int add_audience = 0x7f0a00b9;
    public static final int add_contact = 0x7f0a00ba;
    public static final int add_contact_arrow = 0x7f0a00bb;
    public static final int add_contact_wrap = 0x7f0a00bc;
    public static final int add_customer_cl = 0x7f0a00bd;
    public static final int add_customer_content_viewpager = 0x7f0a00be;
    public static final int add_customer_iv = 0x7f0a00bf;
    public static final int add_customer_rl = 0x7f0a00c0;
    public static final int add_iv = 0x7f0a00c1;
    public static final int add_iv_name = 0x7f0a00c2;
    public static final int add_meeting_layout = 0x7f0a00c3;
    public static final int add_rl = 0x7f0a00c4;
    public static final int add_sponsor = 0x7f0a00c5;
    public static final int add_sponsor_img = 0x7f0a00c6;
    public static final int add_sponsor_text = 0x7f0a00c7;
    public static final int add_to_meetinglist = 0x7f0a00c8;
    public static final int address_ll = 0x7f0a00c9;
    public static final int address_tv = 0x7f0a00ca;
    public static final int advertise_iv = 0x7f0a00cb;
    public static final int affairs_divider = 0x7f0a00cc;
    public static final int affairs_ll = 0x7f0a00cd;
    public static final int after_cancel = 0x7f0a00ce;
    public static final int after_layout = 0x7f0a00cf;
    public static final int after_search_delete_icon = 0x7f0a00d0;
    public static final int after_search_et = 0x7f0a00d1;
    public static final int after_search_icon = 0x7f0a00d2;
    public static final int again_bt = 0x7f0a00d3;
    public static final int agenda_arrow = 0x7f0a00d4;
    public static final int agenda_title = 0x7f0a00d5;
    public static final int agenda_wrap = 0x7f0a00d6;
    public static final int agentweb_webview_id = 0x7f0a00d7;
    public static final int agree = 0x7f0a00d8;
    public static final int agree_show_ViewStub = 0x7f0a00d9;
    public static final int agreement_cl = 0x7f0a00da;
    public static final int agreement_divide_line1 = 0x7f0a00db;
    public static final int ai_label_image = 0x7f0a00dc;
    public static final int alertTitle = 0x7f0a00dd;
    public static final int alert_message = 0x7f0a00de;
    public static final int align = 0x7f0a00df;
    public static final int aligned = 0x7f0a00e0;
    public static final int all = 0x7f0a00e1;
    /**
     * allStates sorts before all_agree because 'S' (0x53) comes before '_' (0x5F). In the same
     * way, camelCase names land ahead of their underscore relatives with the same prefix.
     */
    public static final int allStates = 0x7f0a00e2;
    public static final int all_agree = 0x7f0a00e3;
    public static final int all_app_rec = 0x7f0a00e4;
    public static final int all_btn = 0x7f0a00e5;
    public static final int all_btn_line = 0x7f0a00e6;
    public static final int all_check = 0x7f0a00e7;
    public static final int all_message = 0x7f0a00e8;
    public static final int all_room_ll = 0x7f0a00e9;
    public static final int allsize_textview = 0x7f0a00ea;
    /**
     * Field names may match common words, such as always, auto and async. They remain plain int
     * constants and carry no behavior of their own.
     */
    public static final int always = 0x7f0a00eb;
    public static final int animateToEnd = 0x7f0a00ec;
    public static final int animateToStart = 0x7f0a00ed;
    public static final int anno_float_button = 0x7f0a00ee;
    public static final int anno_toolbar = 0x7f0a00ef;
    public static final int annot_drawing_view = 0x7f0a00f0;
    public static final int annot_drawing_window_layout = 0x7f0a00f1;
    public static final int annot_fullscreen_trans_layout = 0x7f0a00f2;
    public static final int annot_icon = 0x7f0a00f3;
    public static final int annot_toolbar_float_window_layout = 0x7f0a00f4;
    public static final int annot_toolbar_layout = 0x7f0a00f5;
    public static final int announcement = 0x7f0a00f6;
    public static final int announcement_tv = 0x7f0a00f7;
    public static final int anonymous_join_conf_clear_conf_name_btn = 0x7f0a00f8;
    public static final int anonymous_join_conf_conf_name_edit = 0x7f0a00f9;
    public static final int anonymous_join_conf_conf_name_layout = 0x7f0a00fa;
    public static final int anonymous_join_conf_conf_name_underline = 0x7f0a00fb;
    public static final int antiClockwise = 0x7f0a00fc;
    public static final int anticipate = 0x7f0a00fd;
    public static final int app_divide_line0 = 0x7f0a00fe;
    public static final int app_divide_line1 = 0x7f0a00ff;
    /**
     * Worked example: 0x7f0a0100 has a low half of 0x0100 = 256, so this is the 257th field,
     * counting from index 0 at ALT.
     */
    public static final int app_divide_line2 = 0x7f0a0100;
    public static final int app_divide_line3 = 0x7f0a0101;
    public static final int app_divide_line4 = 0x7f0a0102;
    public static final int app_divide_line5 = 0x7f0a0103;
    public static final int app_divide_line6 = 0x7f0a0104;
    public static final int app_ll = 0x7f0a0105;
    public static final int app_name = 0x7f0a0106;
    public static final int app_nav = 0x7f0a0107;
    public static final int app_pager = 0x7f0a0108;
    public static final int app_pager_indicator = 0x7f0a0109;
    public static final int app_select_rl = 0x7f0a010a;
    public static final int app_sl = 0x7f0a010b;
    public static final int app_tab = 0x7f0a010c;
    public static final int app_tab_wrap = 0x7f0a010d;
    public static final int app_video_brightness = 0x7f0a010e;
    public static final int app_video_brightness_box = 0x7f0a010f;
    public static final int app_video_brightness_icon = 0x7f0a0110;
    public static final int app_viewpager = 0x7f0a0111;
    public static final int applyName = 0x7f0a0112;
    public static final int apply_close = 0x7f0a0113;
    public static final int apply_tip = 0x7f0a0114;
    public static final int apply_top = 0x7f0a0115;
    public static final int approval = 0x7f0a0116;
    public static final int approval_id = 0x7f0a0117;
    public static final int approval_id_value = 0x7f0a0118;
    public static final int approval_layout = 0x7f0a0119;
    public static final int approval_num = 0x7f0a011a;
    public static final int approval_num_value = 0x7f0a011b;
    public static final int approval_option = 0x7f0a011c;
    public static final int approval_option_bar = 0x7f0a011d;
    public static final int approval_option_value = 0x7f0a011e;
    public static final int approval_preview = 0x7f0a011f;
    public static final int approval_status_layout = 0x7f0a0120;
    public static final int approval_subtitle = 0x7f0a0121;
    public static final int approval_tab = 0x7f0a0122;
    public static final int approval_tab_wrap = 0x7f0a0123;
    public static final int approval_title = 0x7f0a0124;
    public static final int approval_viewpager = 0x7f0a0125;
    /**
     * approvalimg and approvaltext sort after approval_viewpager because 'i' and 't' come after
     * '_'. Names that differ only in an underscore can end up far apart.
     */
    public static final int approvalimg = 0x7f0a0126;
    public static final int approvaltext = 0x7f0a0127;
    public static final int approve_img = 0x7f0a0128;
    public static final int approve_layout = 0x7f0a0129;
    public static final int approve_reject = 0x7f0a012a;
    public static final int approve_revoke = 0x7f0a012b;
    public static final int approved = 0x7f0a012c;
    public static final int approved_modify = 0x7f0a012d;
    public static final int approved_modify_limit = 0x7f0a012e;
    public static final int approved_modify_text = 0x7f0a012f;
    public static final int approved_wrap = 0x7f0a0130;
    public static final int appsize_textview = 0x7f0a0131;
    public static final int arc = 0x7f0a0132;
    public static final int areaCode = 0x7f0a0133;
    public static final int area_right = 0x7f0a0134;
    public static final int array_down = 0x7f0a0135;
    public static final int array_up = 0x7f0a0136;
    public static final int arrow = 0x7f0a0137;
    public static final int asConfigured = 0x7f0a0138;
    public static final int assessDetail = 0x7f0a0139;
    public static final int assessResult = 0x7f0a013a;
    public static final int async = 0x7f0a013b;
    public static final int attachPopupContainer = 0x7f0a013c;
    public static final int attend_date = 0x7f0a013d;
    public static final int attend_date_layout = 0x7f0a013e;
    public static final int attend_date_record = 0x7f0a013f;
    public static final int attend_date_title = 0x7f0a0140;
    public static final int attend_detail = 0x7f0a0141;
    public static final int attend_replenish = 0x7f0a0142;
    public static final int attend_scope = 0x7f0a0143;
    public static final int attend_time = 0x7f0a0144;
    public static final int attend_title = 0x7f0a0145;
    public static final int attendance_data_card = 0x7f0a0146;
    public static final int attendance_info = 0x7f0a0147;
    public static final int attendee_list_right_image = 0x7f0a0148;
    public static final int attendee_list_right_text = 0x7f0a0149;
    public static final int attendee_list_title_text = 0x7f0a014a;
    public static final int audience_avatar = 0x7f0a014b;
    public static final int audience_center_container = 0x7f0a014c;
    public static final int audience_count_value = 0x7f0a014d;
    public static final int audience_device = 0x7f0a014e;
    public static final int audience_displayname = 0x7f0a014f;
    public static final int audience_external = 0x7f0a0150;
    public static final int audience_image_container = 0x7f0a0151;
    public static final int audience_img = 0x7f0a0152;
    public static final int audience_item_footer_layout = 0x7f0a0153;
    public static final int audience_item_layout = 0x7f0a0154;
    public static final int audience_layout = 0x7f0a0155;
    public static final int audience_layout_wrap = 0x7f0a0156;
    public static final int audience_limit = 0x7f0a0157;
    public static final int audience_ll = 0x7f0a0158;
    public static final int audience_name_layout = 0x7f0a0159;
    public static final int audience_name_layout1 = 0x7f0a015a;
    public static final int audience_password_layout = 0x7f0a015b;
    public static final int audience_password_title = 0x7f0a015c;
    public static final int audience_password_value = 0x7f0a015d;
    public static final int audience_psd = 0x7f0a015e;
    public static final int audience_psd_copy = 0x7f0a015f;
    public static final int audience_psd_line = 0x7f0a0160;
    public static final int audience_psd_value = 0x7f0a0161;
    public static final int audience_state_img_handsup = 0x7f0a0162;
    public static final int audience_state_img_mic = 0x7f0a0163;
    public static final int audience_title = 0x7f0a0164;
    public static final int audience_tv = 0x7f0a0165;
    public static final int audience_tv_pre = 0x7f0a0166;
    public static final int audience_type = 0x7f0a0167;
    public static final int audience_value = 0x7f0a0168;
    public static final int audience_watch_or_pause_image = 0x7f0a0169;
    public static final int audience_watch_or_pause_tips = 0x7f0a016a;
    public static final int audience_watch_or_pause_tips_wrapper = 0x7f0a016b;
    public static final int audience_zero = 0x7f0a016c;
    public static final int audience_zero_view = 0x7f0a016d;
    public static final int audio_bandwidth = 0x7f0a016e;
    public static final int audio_bottom = 0x7f0a016f;
    public static final int audio_call_time = 0x7f0a0170;
    public static final int audio_delay = 0x7f0a0171;
    public static final int audio_float_window_layout = 0x7f0a0172;
    public static final int audio_img = 0x7f0a0173;
    public static final int audio_jitter = 0x7f0a0174;
    public static final int audio_list = 0x7f0a0175;
    public static final int audio_lost = 0x7f0a0176;
    public static final int audio_protocol = 0x7f0a0177;
    public static final int audio_send_or_receive = 0x7f0a0178;
    public static final int audio_signal_layout = 0x7f0a0179;
    public static final int audio_signal_layout0 = 0x7f0a017a;
    public static final int audio_signal_title = 0x7f0a017b;
    public static final int audio_signal_title_layout = 0x7f0a017c;
    public static final int audio_signal_title_split = 0x7f0a017d;
    public static final int audio_signal_top_layout = 0x7f0a017e;
    public static final int auth_line = 0x7f0a017f;
    public static final int author = 0x7f0a0180;
    public static final int auto = 0x7f0a0181;
    public static final int autoComplete = 0x7f0a0182;
    public static final int autoCompleteToEnd = 0x7f0a0183;
    public static final int autoCompleteToStart = 0x7f0a0184;
    public static final int auto_check_in = 0x7f0a0185;
    public static final int auto_focus = 0x7f0a0186;
    public static final int avatar = 0x7f0a0187;
    public static final int avatar_contain_layout = 0x7f0a0188;
    public static final int avatar_icon = 0x7f0a0189;
    public static final int avatar_user = 0x7f0a018a;
    public static final int back = 0x7f0a018b;
    public static final int back_icon = 0x7f0a018c;
    public static final int back_img_in = 0x7f0a018d;
    public static final int back_tiny = 0x7f0a018e;
    public static final int back_to_position_iv = 0x7f0a018f;
    public static final int background_style_default = 0x7f0a0190;
    public static final int background_style_ripple = 0x7f0a0191;
    public static final int background_style_static = 0x7f0a0192;
    public static final int badge = 0x7f0a0193;
    public static final int banner_image = 0x7f0a0194;
    public static final int banner_layout = 0x7f0a0195;
    public static final int barrier = 0x7f0a0196;
    public static final int barrier_line = 0x7f0a0197;
    public static final int barrier_value = 0x7f0a0198;
    public static final int base_dialog_aligned_message = 0x7f0a0199;
    public static final int base_dialog_content = 0x7f0a019a;
    public static final int base_dialog_message = 0x7f0a019b;
    public static final int base_dialog_message2 = 0x7f0a019c;
    public static final int base_dialog_title = 0x7f0a019d;
    public static final int baseline = 0x7f0a019e;
    public static final int batch_operation_img = 0x7f0a019f;
    public static final int batch_operation_layout = 0x7f0a01a0;
    public static final int batch_operation_lin = 0x7f0a01a1;
    public static final int batch_operation_text = 0x7f0a01a2;
    /**
     * befeor_layout is used as spelled. Any reference must match this exact field name, and a
     * renamed resource would show up here under its new name with a new index.
     */
    public static final int befeor_layout = 0x7f0a01a3;
    public static final int beginOnFirstDraw = 0x7f0a01a4;
    public static final int beginning = 0x7f0a01a5;
    public static final int behavior_audit_title_tv = 0x7f0a01a6;
    public static final int belong_group = 0x7f0a01a7;
    public static final int bestChoice = 0x7f0a01a8;
    public static final int bg_fl = 0x7f0a01a9;
    public static final int bg_iv = 0x7f0a01aa;
    public static final int bg_wrap = 0x7f0a01ab;
    public static final int big_hint_text = 0x7f0a01ac;
    public static final int blocking = 0x7f0a01ad;
    public static final int bmapView = 0x7f0a01ae;
    /**
     * This is the last entry, at index 0x01af = 431, so the class holds 432 ids numbered 0 through
     * 431 with no gaps. Java rejects two fields with the same name, so each name appears once. No
     * two fields here share a value.
     */
    public static final int bnt_video_transe = 0x7f0a01af;
}
