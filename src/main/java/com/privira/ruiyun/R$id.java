/*
 * Defines Android resource ids as public static final int constants in one final class; nothing
 * here runs, and callers only read the fields, for example passing one to findViewById(int) or
 * comparing it with View.getId(). Every value has the top 16 bits 0x7f0a. In the standard resource
 * id layout the top byte is the package, the next byte the type, and the low 16 bits the entry
 * index. Values strictly increase in declaration order, and that order is the character-code order
 * of the names, so uppercase letters come before '_' and '_' comes before lowercase. Each value is
 * distinct, so one constant picks out one resource.
 */
package com.privira.ruiyun;

/**
 * Only static constants live here and the class is final, so it is never subclassed and carries no
 * state. Each field is a static final int set from a literal, which makes it a compile-time
 * constant: javac copies the number into every class that reads it, and a changed value reaches
 * such a class only when that class is compiled again. The fields are also legal case labels in a
 * switch over a view id. Two equal labels in one switch would fail to compile, but every value
 * here differs, so that cannot happen.
 */
public final class R$id {

    /**
     * Entry index 0x0000, the lowest in the class. ALT comes first because 'A' (65) is the
     * smallest leading character of any name here. Java identifiers cannot start with a digit, and
     * 'A' to 'Z' (65 to 90) all come before '_' (95) and 'a' to 'z' (97 to 122).
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * BOTTOM_END (0x0001) comes before BOTTOM_START (0x0002) only because 'E' (69) is below 'S'
     * (83) after the shared BOTTOM_. The pair is not a range, and nothing ties one value to the
     * other.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Comparison uses exact character codes, not a case-blind order. The BaseQuickAdapter_ names
     * at 0x0003 to 0x0006 come after BOTTOM_START because their second character 'a' (97) is above
     * 'O' (79). A case-blind sort would have put them first, since 'a' comes before 'o'.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
    public static final int CENTER = 0x7f0a0007;
    public static final int CTRL = 0x7f0a0008;
    /**
     * FUNCTION at 0x0009 comes before FirstFragment at 0x000a because after the shared 'F' the
     * next codes are 'U' (85) and 'i' (105). In the same way FixedBehind and FixedFront follow
     * FirstFragment, since 'x' (120) is above 'r' (114).
     */
    public static final int FUNCTION = 0x7f0a0009;
    /**
     * FirstFragment (0x000a) and SecondFragment (0x001b) are 0x11, that is 17, apart only because
     * the 16 names declared between them also sort between them. Code should not derive one from
     * the other.
     */
    public static final int FirstFragment = 0x7f0a000a;
    public static final int FixedBehind = 0x7f0a000b;
    public static final int FixedFront = 0x7f0a000c;
    public static final int Full = 0x7f0a000d;
    public static final int Guideline = 0x7f0a000e;
    public static final int Half = 0x7f0a000f;
    public static final int LEFT = 0x7f0a0010;
    public static final int META = 0x7f0a0011;
    /**
     * META (0x0011) comes before MatchLayout (0x0012) because at the second character 'E' (69) is
     * below 'a' (97). Case decides the order here, not reading order.
     */
    public static final int MatchLayout = 0x7f0a0012;
    public static final int NO_DEBUG = 0x7f0a0013;
    public static final int RIGHT = 0x7f0a0014;
    public static final int SHIFT = 0x7f0a0015;
    /**
     * SHIFT (0x0015) comes before SHOW_ALL (0x0016) because 'I' (73) is below 'O' (79). SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS then run 0x0016 to 0x0018, ordered by the letters after SHOW_:
     * 'A', then 'PA', then 'PR'.
     */
    public static final int SHOW_ALL = 0x7f0a0016;
    public static final int SHOW_PATH = 0x7f0a0017;
    public static final int SHOW_PROGRESS = 0x7f0a0018;
    /**
     * SYM at 0x0019 comes before Scale at 0x001a. A case-blind sort would reverse them, since 'c'
     * comes before 'y', but here 'Y' (89) is below 'c' (99).
     */
    public static final int SYM = 0x7f0a0019;
    public static final int Scale = 0x7f0a001a;
    public static final int SecondFragment = 0x7f0a001b;
    public static final int Staff_position_value = 0x7f0a001c;
    public static final int TOP_END = 0x7f0a001d;
    public static final int TOP_START = 0x7f0a001e;
    public static final int Translate = 0x7f0a001f;
    /**
     * The digit 2 is just another character of the name. ViewPager2_layout, at 0x0020, is the last
     * name that starts with an uppercase letter.
     */
    public static final int ViewPager2_layout = 0x7f0a0020;
    /**
     * A leading underscore has code 95, between 'Z' (90) and 'a' (97). So _ll_temp at 0x0021
     * follows every name that starts with an uppercase letter and comes before every name that
     * starts with a lowercase one.
     */
    public static final int _ll_temp = 0x7f0a0021;
    /**
     * First name that starts with a lowercase letter, at entry 0x0022, which is 34. Exactly 34
     * names sort ahead of it, entries 0x0000 to 0x0021.
     */
    public static final int about_ruiyun_iv = 0x7f0a0022;
    public static final int about_ruiyun_red_point = 0x7f0a0023;
    public static final int about_ruiyun_right_tv = 0x7f0a0024;
    public static final int about_ruiyun_rl = 0x7f0a0025;
    public static final int about_ruiyun_title_tv = 0x7f0a0026;
    public static final int about_ruiyun_version_tv = 0x7f0a0027;
    public static final int accelerate = 0x7f0a0028;
    /**
     * accept (0x0029) comes before accept_layout (0x002a) because a name that is a whole prefix of
     * another sorts first. Every such pair in this class follows this prefix rule.
     */
    public static final int accept = 0x7f0a0029;
    public static final int accept_layout = 0x7f0a002a;
    public static final int accessibility_action_clickable_span = 0x7f0a002b;
    /**
     * The numbered suffixes sort as text, not as numbers. The order is _0 (0x002c), _1 (0x002d),
     * then _10 to _19 (0x002e to 0x0037), then _2 (0x0038), _20 to _29, _3, _30, _31, and finally
     * _4 to _9. So the id for action n is not 0x7f0a002c + n: for n = 2 that sum gives 0x7f0a002e,
     * which is _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a002c;
    public static final int accessibility_custom_action_1 = 0x7f0a002d;
    /**
     * Entry 0x002e. _10 sits directly after _1 by the prefix rule, because _1 is a prefix of _10
     * and of every other name from _10 to _19.
     */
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
    /**
     * _2 is 0x0038, which is 11 above _1 at 0x002d, because the ten names _10 to _19 lie between
     * them. Turning an index into an id therefore needs a table listing all 32 constants, not
     * arithmetic.
     */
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
    public static final int accessibility_custom_action_3 = 0x7f0a0043;
    public static final int accessibility_custom_action_30 = 0x7f0a0044;
    public static final int accessibility_custom_action_31 = 0x7f0a0045;
    /**
     * _31 (0x0045) is directly followed by _4 (0x0046). '3' (51) is below '4' (52), and since no
     * _32 or higher exists, the names that start with 3 end at _31.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0046;
    public static final int accessibility_custom_action_5 = 0x7f0a0047;
    public static final int accessibility_custom_action_6 = 0x7f0a0048;
    public static final int accessibility_custom_action_7 = 0x7f0a0049;
    public static final int accessibility_custom_action_8 = 0x7f0a004a;
    /**
     * Last of the 32 accessibility_custom_action_ ids: 0x004b - 0x002c = 31, plus one gives 32. An
     * added _32 would sort after _31 and before _4, which would move _4 to _9 and every later name
     * in the class up by one.
     */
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
     * action (0x005d) comes before action0 (0x005e) by the prefix rule. action0 comes before
     * actionDown (0x005f) because '0' (48) is below 'D' (68).
     */
    public static final int action = 0x7f0a005d;
    public static final int action0 = 0x7f0a005e;
    public static final int actionDown = 0x7f0a005f;
    public static final int actionDownUp = 0x7f0a0060;
    /**
     * actionUp (0x0061) is the last camelCase name that starts with action. Every action_ name
     * follows it, because '_' (95) is above both 'U' (85) and 'D' (68).
     */
    public static final int actionUp = 0x7f0a0061;
    /**
     * An id of its own, 0x0062, not derived from FirstFragment (0x000a) or SecondFragment
     * (0x001b). The reverse, action_SecondFragment_to_FirstFragment, is 0x0063 only because the
     * two names sit next to each other in sort order.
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
    /**
     * action_chat_reTranslate (0x0075) comes before action_chat_recall (0x0076) because 'T' (84)
     * is below 'c' (99). Both come before action_chat_translate (0x0077).
     */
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
     * action_groupContactFragment_to_groupContactListFragment (0x0087) and the two names after it
     * sort ahead of action_group_add (0x008a), even though all of them begin with action_group.
     * After that shared text, 'C' (67) is below '_' (95).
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
    /**
     * This name has the same fragment on both sides of _to_. Its value 0x00a2 is still one
     * ordinary id, distinct from action_orgContactSelectFragment_to_searchContactFragment at
     * 0x00a3.
     */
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
    /**
     * actions (0x00b2) comes after every action_ name, since 's' (115) is above '_' (95). It comes
     * before activity_chooser_view_content because after the shared 'acti', 'o' (111) is below 'v'
     * (118).
     */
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
     * allStates (0x00e2) comes before all_agree (0x00e3) since 'S' (83) is below '_' (95). all
     * (0x00e1) comes before both by the prefix rule.
     */
    public static final int allStates = 0x7f0a00e2;
    public static final int all_agree = 0x7f0a00e3;
    public static final int all_app_rec = 0x7f0a00e4;
    public static final int all_btn = 0x7f0a00e5;
    public static final int all_btn_line = 0x7f0a00e6;
    public static final int all_check = 0x7f0a00e7;
    public static final int all_message = 0x7f0a00e8;
    public static final int all_room_ll = 0x7f0a00e9;
    /**
     * allsize_textview (0x00ea) follows all_room_ll (0x00e9). After 'all' the next codes are '_'
     * (95) and 's' (115), so every all_ name comes first.
     */
    public static final int allsize_textview = 0x7f0a00ea;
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
    /**
     * app_divide_line0 to app_divide_line6 run 0x00fe to 0x0104. With one digit each, text order
     * matches number order. An added app_divide_line10 would sort between line1 and line2 and push
     * line2 to line6 up by one.
     */
    public static final int app_divide_line0 = 0x7f0a00fe;
    public static final int app_divide_line1 = 0x7f0a00ff;
    /**
     * Entry 0x0100, one above app_divide_line1 at 0x00ff. The entry index uses all 16 low bits, so
     * going past 0x00ff is an ordinary step of one and leaves the type byte 0x0a unchanged.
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
     * approvalimg (0x0126) and approvaltext (0x0127) come after every approval_ name, because 'i'
     * (105) and 't' (116) are above '_' (95). approval (0x0116) comes before the whole group by
     * the prefix rule.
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
    /**
     * appsize_textview at 0x0131 sorts after approved_wrap because at the fourth character 's'
     * (115) is above 'r' (114). This puts it far from allsize_textview at 0x00ea, despite the
     * similar name.
     */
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
    /**
     * audio_signal_layout (0x0179) is followed by audio_signal_layout0 (0x017a). A trailing digit
     * makes a separate name with its own id, one entry later by the prefix rule.
     */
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
     * Entry 0x01af, which is 431. The constants from ALT down to here hold each entry index from 0
     * to 431 exactly once, 432 values in all.
     */
    public static final int bnt_video_transe = 0x7f0a01af;

  /**
   * Entry 0x0513, which is 5 x 256 + 1 x 16 + 3 = 1299. As everywhere in this class, only the low
   * 16 bits vary, so the full value is 0x7f0a0000 + 1299.
   */
  public static final int dialog_edit_list_clear_history = 0x7f0a0513;

  public static final int dialog_edit_list_name = 0x7f0a0514;

  public static final int dialog_et = 0x7f0a0515;

  public static final int dialog_integral_bottom_btn_cancel = 0x7f0a0516;

  public static final int dialog_integral_bottom_btn_comfirm = 0x7f0a0517;

  public static final int dialog_integral_bottom_container_reason = 0x7f0a0518;

  public static final int dialog_integral_bottom_container_suggestion = 0x7f0a0519;

  public static final int dialog_integral_bottom_et_score = 0x7f0a051a;

  public static final int dialog_integral_bottom_et_suggestion = 0x7f0a051b;

  public static final int dialog_integral_bottom_reason_et = 0x7f0a051c;

  public static final int dialog_integral_bottom_reason_tv_num = 0x7f0a051d;

  public static final int dialog_integral_bottom_title = 0x7f0a051e;

  public static final int dialog_integral_bottom_tv_num = 0x7f0a051f;

  public static final int dialog_integral_bottom_tv_title = 0x7f0a0520;

  public static final int dialog_root = 0x7f0a0521;

  public static final int dialog_single_btn_sure = 0x7f0a0522;

  public static final int dialog_single_close = 0x7f0a0523;

  public static final int dialog_single_title = 0x7f0a0524;

  public static final int dialog_single_wv = 0x7f0a0525;

  public static final int dialog_slider_view = 0x7f0a0526;

  public static final int dialog_sure_bt = 0x7f0a0527;

  public static final int dialog_sure_btn = 0x7f0a0528;

  public static final int dialog_tilte = 0x7f0a0529;

  public static final int dialog_time = 0x7f0a052a;

  /**
   * dialog_title (0x052b), dialog_single_title (0x0524) and base_dialog_title (0x019d) are three
   * separate ids that only share a word. Each names exactly one view.
   */
  public static final int dialog_title = 0x7f0a052b;

  /**
   * The dialpad_ names (0x052c to 0x052e) follow the dialog_ names because after the shared
   * 'dial', 'p' (112) is above 'o' (111).
   */
  public static final int dialpad_edit_text = 0x7f0a052c;

  public static final int dialpad_keyboard_view = 0x7f0a052d;

  public static final int dialpad_layout = 0x7f0a052e;

  public static final int dimensions = 0x7f0a052f;

  /**
   * dinnerGroup (0x0530) and dinner_group (0x0534) are different ids, as are dinnerWrap (0x0531)
   * and dinner_wrap (0x0538). Both camelCase names sort ahead of every dinner_ name, because 'G'
   * (71) and 'W' (87) are below '_' (95). Using the wrong spelling still compiles, but the lookup
   * finds a different view, or returns null if that layout has no such view.
   */
  public static final int dinnerGroup = 0x7f0a0530;

  public static final int dinnerWrap = 0x7f0a0531;

  public static final int dinner_arrow = 0x7f0a0532;

  public static final int dinner_check = 0x7f0a0533;

  public static final int dinner_group = 0x7f0a0534;

  public static final int dinner_info = 0x7f0a0535;

  public static final int dinner_title = 0x7f0a0536;

  public static final int dinner_uncheck = 0x7f0a0537;

  public static final int dinner_wrap = 0x7f0a0538;

  public static final int direct = 0x7f0a0539;

  public static final int disableHome = 0x7f0a053a;

  public static final int disableIntraAutoTransition = 0x7f0a053b;

  public static final int disablePostScroll = 0x7f0a053c;

  public static final int disableScroll = 0x7f0a053d;

  public static final int disable_mask = 0x7f0a053e;

  public static final int disabled = 0x7f0a053f;

  public static final int disjoint = 0x7f0a0540;

  public static final int display_year = 0x7f0a0541;

  public static final int disturb_img = 0x7f0a0542;

  /**
   * divide_line at 0x0543 is a separate id from divide_line1 at 0x0544. The unnumbered name is not
   * an alias for the first numbered one.
   */
  public static final int divide_line = 0x7f0a0543;

  public static final int divide_line1 = 0x7f0a0544;

  public static final int divide_line2 = 0x7f0a0545;

  public static final int divide_line3 = 0x7f0a0546;

  public static final int divide_line4 = 0x7f0a0547;

  /**
   * divider (0x0548) follows divide_line4 because after 'divide' the codes are '_' (95) and 'r'
   * (114). divider_detail to divider_title (0x0549 to 0x0552) then follow by the prefix rule, and
   * divider_line_top_group_line comes after divider_line_top for the same reason.
   */
  public static final int divider = 0x7f0a0548;

  public static final int divider_detail = 0x7f0a0549;

  public static final int divider_dinner = 0x7f0a054a;

  public static final int divider_file = 0x7f0a054b;

  public static final int divider_line = 0x7f0a054c;

  public static final int divider_line_top = 0x7f0a054d;

  public static final int divider_line_top_group_line = 0x7f0a054e;

  public static final int divider_map = 0x7f0a054f;

  public static final int divider_pics = 0x7f0a0550;

  public static final int divider_record = 0x7f0a0551;

  public static final int divider_title = 0x7f0a0552;

  public static final int document_content_tab = 0x7f0a0553;

  public static final int document_content_viewpage = 0x7f0a0554;

  public static final int domain_account_content_rl = 0x7f0a0555;

  public static final int domain_account_content_tv = 0x7f0a0556;

  public static final int domain_account_title_tv = 0x7f0a0557;

  public static final int dot = 0x7f0a0558;

  public static final int download_bg_rl = 0x7f0a0559;

  public static final int download_button = 0x7f0a055a;

  public static final int download_copy = 0x7f0a055b;

  public static final int download_info_progress = 0x7f0a055c;

  public static final int download_rl = 0x7f0a055d;

  public static final int download_rl_container = 0x7f0a055e;

  public static final int download_size_tv = 0x7f0a055f;

  public static final int download_tip_tv = 0x7f0a0560;

  public static final int download_url = 0x7f0a0561;

  /**
   * dpv_day, dpv_hour, dpv_minute and dpv_year are 0x0562 to 0x0565, in the letter order d, h, m,
   * y. So dpv_year is the last of the four, not the first, and each should be named directly
   * rather than counted from another.
   */
  public static final int dpv_day = 0x7f0a0562;

  public static final int dpv_hour = 0x7f0a0563;

  public static final int dpv_minute = 0x7f0a0564;

  public static final int dpv_year = 0x7f0a0565;

  /**
   * The camelCase drag names, from dragAnticlockwise (0x0566) to dragUp (0x056d), sort by the
   * capital after 'drag': A, C, D, E, L, R, S, U. All of them come before drag_float_action_btn
   * (0x056e), because capitals are below '_'.
   */
  public static final int dragAnticlockwise = 0x7f0a0566;

  public static final int dragClockwise = 0x7f0a0567;

  public static final int dragDown = 0x7f0a0568;

  public static final int dragEnd = 0x7f0a0569;

  public static final int dragLeft = 0x7f0a056a;

  public static final int dragRight = 0x7f0a056b;

  public static final int dragStart = 0x7f0a056c;

  public static final int dragUp = 0x7f0a056d;

  public static final int drag_float_action_btn = 0x7f0a056e;

  public static final int drag_float_action_btn_hide = 0x7f0a056f;

  public static final int drag_float_action_btn_hide_img = 0x7f0a0570;

  public static final int drag_float_action_btn_image = 0x7f0a0571;

  public static final int drag_float_action_btn_text = 0x7f0a0572;

  public static final int drawerContentContainer = 0x7f0a0573;

  public static final int drawerLayout = 0x7f0a0574;

  public static final int dropdown_menu = 0x7f0a0575;

  /**
   * dtp_hour (0x0576) and dtp_minute (0x0577) are separate from dpv_hour (0x0563) and dpv_minute
   * (0x0564). The prefixes differ in their second letter, and so do the ids.
   */
  public static final int dtp_hour = 0x7f0a0576;

  public static final int dtp_minute = 0x7f0a0577;

  public static final int duration = 0x7f0a0578;

  public static final int duration_desc = 0x7f0a0579;

  public static final int duration_desc_1 = 0x7f0a057a;

  public static final int duration_image_tip = 0x7f0a057b;

  public static final int duration_line = 0x7f0a057c;

  public static final int duration_progressbar = 0x7f0a057d;

  public static final int duration_time = 0x7f0a057e;

  public static final int duration_time_total_value = 0x7f0a057f;

  public static final int duration_time_value = 0x7f0a0580;

  public static final int duty_expand = 0x7f0a0581;

  public static final int duty_title = 0x7f0a0582;

  public static final int duty_value = 0x7f0a0583;

  public static final int early_text = 0x7f0a0584;

  public static final int early_value = 0x7f0a0585;

  public static final int early_wrap = 0x7f0a0586;

  /**
   * easeIn (0x0587), easeInOut (0x0588) and easeOut (0x0589) follow the prefix rule, then 'I' (73)
   * before 'O' (79). east (0x058a) comes after all three because after 'eas', 'e' (101) is below
   * 't' (116).
   */
  public static final int easeIn = 0x7f0a0587;

  public static final int easeInOut = 0x7f0a0588;

  public static final int easeOut = 0x7f0a0589;

  public static final int east = 0x7f0a058a;

  public static final int edit = 0x7f0a058b;

  public static final int edit_contact = 0x7f0a058c;

  public static final int edit_contact_activity = 0x7f0a058d;

  public static final int edit_custom_appkey = 0x7f0a058e;

  public static final int edit_dialog_clear = 0x7f0a058f;

  public static final int edit_dialog_drop_down_btn = 0x7f0a0590;

  public static final int edit_dialog_edit_text = 0x7f0a0591;

  public static final int edit_dialog_edit_text_layout = 0x7f0a0592;

  public static final int edit_dialog_hide_or_clear = 0x7f0a0593;

  public static final int edit_dialog_text_alert = 0x7f0a0594;

  public static final int edit_dialog_text_message = 0x7f0a0595;

  public static final int edit_dialog_text_title = 0x7f0a0596;

  public static final int edit_dialog_up_btn = 0x7f0a0597;

  public static final int edit_fellow_person = 0x7f0a0598;

  public static final int edit_input = 0x7f0a0599;

  public static final int edit_query = 0x7f0a059a;

  public static final int edittext_layout = 0x7f0a059b;

  public static final int edt_search = 0x7f0a059c;

  public static final int efficiency = 0x7f0a059d;

  public static final int efficiency_desc = 0x7f0a059e;

  public static final int efficiency_desc_input = 0x7f0a059f;

  public static final int efficiency_desc_title = 0x7f0a05a0;

  public static final int efficiency_text = 0x7f0a05a1;

  public static final int efficiency_title = 0x7f0a05a2;

  public static final int efficiency_wrap = 0x7f0a05a3;

  public static final int elastic = 0x7f0a05a4;

  public static final int electronic_ll = 0x7f0a05a5;

  /**
   * em_bigview_TextView (0x05a6) comes before em_bigview_imageView (0x05a7) because 'T' (84) is
   * below 'i' (105).
   */
  public static final int em_bigview_TextView = 0x7f0a05a6;

  public static final int em_bigview_imageView = 0x7f0a05a7;

  /**
   * Four ids, 0x05a8 to 0x05ab, ordered discover, friends, home, me by their names. That order
   * says nothing about where the items sit on screen.
   */
  public static final int em_main_nav_discover = 0x7f0a05a8;

  public static final int em_main_nav_friends = 0x7f0a05a9;

  public static final int em_main_nav_home = 0x7f0a05aa;

  public static final int em_main_nav_me = 0x7f0a05ab;

  public static final int em_notification_content = 0x7f0a05ac;

  public static final int em_notification_date = 0x7f0a05ad;

  public static final int em_notification_icon = 0x7f0a05ae;

  public static final int em_notification_style = 0x7f0a05af;

  public static final int em_notification_title = 0x7f0a05b0;

  public static final int email_content_rl = 0x7f0a05b1;

  public static final int email_content_tv = 0x7f0a05b2;

  public static final int email_right_tv = 0x7f0a05b3;

  public static final int email_title_tv = 0x7f0a05b4;

  public static final int embed = 0x7f0a05b5;

  public static final int embezzle_rl = 0x7f0a05b6;

  public static final int embezzle_shadow_rl = 0x7f0a05b7;

  public static final int employee_pos = 0x7f0a05b8;

  public static final int employee_pos_value = 0x7f0a05b9;

  /**
   * empty (0x05ba) comes before the empty_ names by the prefix rule. empty_bg to empty_wrap then
   * run 0x05bb to 0x05c2.
   */
  public static final int empty = 0x7f0a05ba;

  public static final int empty_bg = 0x7f0a05bb;

  public static final int empty_bt = 0x7f0a05bc;

  public static final int empty_cl = 0x7f0a05bd;

  public static final int empty_iv = 0x7f0a05be;

  public static final int empty_tip = 0x7f0a05bf;

  public static final int empty_tv = 0x7f0a05c0;

  public static final int empty_view = 0x7f0a05c1;

  public static final int empty_wrap = 0x7f0a05c2;

  public static final int enable_service_text = 0x7f0a05c3;

  public static final int encrypt_left_iv = 0x7f0a05c4;

  public static final int encrypt_right_iv = 0x7f0a05c5;

  public static final int encrypt_rl = 0x7f0a05c6;

  public static final int encrypt_title_tv = 0x7f0a05c7;

  /**
   * end (0x05c8), then endToStart (0x05c9), then end_btn (0x05ca). The bare name comes first, then
   * the camelCase one because 'T' (84) is below '_' (95), then the underscore names.
   */
  public static final int end = 0x7f0a05c8;

  public static final int endToStart = 0x7f0a05c9;

  public static final int end_btn = 0x7f0a05ca;

  public static final int end_by_confirm = 0x7f0a05cb;

  public static final int end_by_day_unit = 0x7f0a05cc;

  public static final int end_by_month_unit = 0x7f0a05cd;

  public static final int end_by_title = 0x7f0a05ce;

  public static final int end_date = 0x7f0a05cf;

  public static final int end_date_value = 0x7f0a05d0;

  public static final int end_default = 0x7f0a05d1;

  public static final int end_location = 0x7f0a05d2;

  public static final int end_location_value = 0x7f0a05d3;

  public static final int end_padder = 0x7f0a05d4;

  public static final int end_real = 0x7f0a05d5;

  /**
   * end_time (0x05d6), end_time_expand (0x05d7) and end_time_value (0x05d8) are distinct ids.
   * end_value (0x05d9) follows them because 'v' (118) is above 't' (116).
   */
  public static final int end_time = 0x7f0a05d6;

  public static final int end_time_expand = 0x7f0a05d7;

  public static final int end_time_value = 0x7f0a05d8;

  public static final int end_value = 0x7f0a05d9;

  public static final int ending_layout = 0x7f0a05da;

  public static final int enterAlways = 0x7f0a05db;

  public static final int enterAlwaysCollapsed = 0x7f0a05dc;

  public static final int essential_file_rl = 0x7f0a05dd;

  public static final int essential_file_tip_tv = 0x7f0a05de;

  public static final int essential_file_tv = 0x7f0a05df;

  /**
   * etReason (0x05e0) and et_reason (0x05f1) differ only in case and underscore, yet they are 0x11
   * (17) apart. The 16 et_ names that sort before et_reason lie between them.
   */
  public static final int etReason = 0x7f0a05e0;

  public static final int et_appkey = 0x7f0a05e1;

  public static final int et_content = 0x7f0a05e2;

  public static final int et_end_time = 0x7f0a05e3;

  public static final int et_group_introduction = 0x7f0a05e4;

  public static final int et_group_name = 0x7f0a05e5;

  public static final int et_img_verification_code = 0x7f0a05e6;

  public static final int et_input = 0x7f0a05e7;

  public static final int et_input_nickname = 0x7f0a05e8;

  public static final int et_input_username = 0x7f0a05e9;

  public static final int et_login_code = 0x7f0a05ea;

  public static final int et_login_phone = 0x7f0a05eb;

  public static final int et_login_pwd_confirm = 0x7f0a05ec;

  public static final int et_mute_group_id = 0x7f0a05ed;

  public static final int et_mute_group_member = 0x7f0a05ee;

  public static final int et_phone_number = 0x7f0a05ef;

  public static final int et_presence_username = 0x7f0a05f0;

  public static final int et_reason = 0x7f0a05f1;

  public static final int et_sendmessage = 0x7f0a05f2;

  public static final int et_server_address = 0x7f0a05f3;

  public static final int et_server_hint = 0x7f0a05f4;

  public static final int et_server_port = 0x7f0a05f5;

  public static final int et_server_rest = 0x7f0a05f6;

  public static final int et_start_time = 0x7f0a05f7;

  public static final int et_text = 0x7f0a05f8;

  public static final int et_txt_input = 0x7f0a05f9;

  public static final int et_verification_code = 0x7f0a05fa;

  public static final int evaluationContent = 0x7f0a05fb;

  public static final int evection_msg = 0x7f0a05fc;

  public static final int evection_process = 0x7f0a05fd;

  public static final int evection_title = 0x7f0a05fe;

  public static final int eventStartTime = 0x7f0a05ff;

  public static final int eventTitle = 0x7f0a0600;

  public static final int event_divider = 0x7f0a0601;

  public static final int events_ll = 0x7f0a0602;

  public static final int evp_player = 0x7f0a0603;

  public static final int evp_rl = 0x7f0a0604;

  public static final int exceeded = 0x7f0a0605;

  public static final int exceeded_addition = 0x7f0a0606;

  public static final int exceeded_addition_title = 0x7f0a0607;

  public static final int exceeded_addition_wrap = 0x7f0a0608;

  public static final int exceeded_check_1 = 0x7f0a0609;

  public static final int exceeded_check_2 = 0x7f0a060a;

  public static final int exceeded_check_3 = 0x7f0a060b;

  public static final int exceeded_title = 0x7f0a060c;

  public static final int exceeded_title_type = 0x7f0a060d;

  public static final int exceeded_value = 0x7f0a060e;

  public static final int except_content = 0x7f0a060f;

  public static final int except_dot = 0x7f0a0610;

  public static final int except_handle = 0x7f0a0611;

  public static final int except_text = 0x7f0a0612;

  public static final int except_title = 0x7f0a0613;

  public static final int except_value = 0x7f0a0614;

  public static final int exitUntilCollapsed = 0x7f0a0615;

  /**
   * The exo_ names span 0x0616 to 0x0646, which is 49 constants (0x30 + 1). They follow plain
   * letter order, with no grouping by function.
   */
  public static final int exo_ad_overlay = 0x7f0a0616;

  public static final int exo_artwork = 0x7f0a0617;

  public static final int exo_audio_track = 0x7f0a0618;

  public static final int exo_basic_controls = 0x7f0a0619;

  public static final int exo_bottom_bar = 0x7f0a061a;

  public static final int exo_buffering = 0x7f0a061b;

  public static final int exo_center_controls = 0x7f0a061c;

  public static final int exo_check = 0x7f0a061d;

  public static final int exo_content_frame = 0x7f0a061e;

  public static final int exo_controller = 0x7f0a061f;

  public static final int exo_controller_placeholder = 0x7f0a0620;

  public static final int exo_controls_background = 0x7f0a0621;

  public static final int exo_duration = 0x7f0a0622;

  public static final int exo_error_message = 0x7f0a0623;

  public static final int exo_extra_controls = 0x7f0a0624;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0625;

  public static final int exo_ffwd = 0x7f0a0626;

  public static final int exo_ffwd_with_amount = 0x7f0a0627;

  public static final int exo_fullscreen = 0x7f0a0628;

  public static final int exo_icon = 0x7f0a0629;

  public static final int exo_main_text = 0x7f0a062a;

  public static final int exo_minimal_controls = 0x7f0a062b;

  public static final int exo_minimal_fullscreen = 0x7f0a062c;

  public static final int exo_next = 0x7f0a062d;

  public static final int exo_overflow_hide = 0x7f0a062e;

  public static final int exo_overflow_show = 0x7f0a062f;

  public static final int exo_overlay = 0x7f0a0630;

  /**
   * exo_pause (0x0631), exo_play (0x0632) and exo_play_pause (0x0633) are three ids.
   * exo_play_pause is its own constant, not a combination of the other two.
   */
  public static final int exo_pause = 0x7f0a0631;

  public static final int exo_play = 0x7f0a0632;

  public static final int exo_play_pause = 0x7f0a0633;

  public static final int exo_playback_speed = 0x7f0a0634;

  public static final int exo_position = 0x7f0a0635;

  public static final int exo_prev = 0x7f0a0636;

  public static final int exo_progress = 0x7f0a0637;

  public static final int exo_progress_placeholder = 0x7f0a0638;

  public static final int exo_repeat_toggle = 0x7f0a0639;

  public static final int exo_rew = 0x7f0a063a;

  public static final int exo_rew_with_amount = 0x7f0a063b;

  public static final int exo_settings = 0x7f0a063c;

  public static final int exo_settings_listview = 0x7f0a063d;

  public static final int exo_shuffle = 0x7f0a063e;

  public static final int exo_shutter = 0x7f0a063f;

  public static final int exo_sub_text = 0x7f0a0640;

  public static final int exo_subtitle = 0x7f0a0641;

  public static final int exo_subtitles = 0x7f0a0642;

  public static final int exo_text = 0x7f0a0643;

  public static final int exo_time = 0x7f0a0644;

  public static final int exo_track_selection_view = 0x7f0a0645;

  public static final int exo_vr = 0x7f0a0646;

  /**
   * expand (0x0647) comes before expand_activities_button through expand_line by the prefix rule.
   * expanded_menu (0x064d) comes after all of them because '_' (95) is below 'e' (101).
   */
  public static final int expand = 0x7f0a0647;

  public static final int expand_activities_button = 0x7f0a0648;

  public static final int expand_body = 0x7f0a0649;

  public static final int expand_btn = 0x7f0a064a;

  public static final int expand_exceeded = 0x7f0a064b;

  public static final int expand_line = 0x7f0a064c;

  public static final int expanded_menu = 0x7f0a064d;

  public static final int expected_performance = 0x7f0a064e;

  public static final int expected_performance_value = 0x7f0a064f;

  public static final int export_menu = 0x7f0a0650;

  public static final int ext_except_text = 0x7f0a0651;

  public static final int ext_except_value = 0x7f0a0652;

  public static final int ext_except_wrap = 0x7f0a0653;

  public static final int extend_item_conference_call = 0x7f0a0654;

  public static final int extend_item_delivery = 0x7f0a0655;

  public static final int extend_item_file = 0x7f0a0656;

  public static final int extend_item_location = 0x7f0a0657;

  public static final int extend_item_picture = 0x7f0a0658;

  public static final int extend_item_take_picture = 0x7f0a0659;

  public static final int extend_item_user_card = 0x7f0a065a;

  public static final int extend_item_video = 0x7f0a065b;

  public static final int extend_item_video_call = 0x7f0a065c;

  public static final int extend_menu_container = 0x7f0a065d;

  public static final int fab = 0x7f0a065e;

  public static final int fade = 0x7f0a065f;

  public static final int fail_holder = 0x7f0a0660;

  public static final int fail_tip_head = 0x7f0a0661;

  public static final int faq = 0x7f0a0662;

  public static final int faq_img = 0x7f0a0663;

  public static final int faq_line = 0x7f0a0664;

  public static final int faq_title = 0x7f0a0665;

  public static final int feedbackWrap = 0x7f0a0666;

  public static final int feedback_group = 0x7f0a0667;

  public static final int feedback_title = 0x7f0a0668;

  public static final int feedback_view = 0x7f0a0669;

  public static final int fellow_person = 0x7f0a066a;

  public static final int fellow_person_value = 0x7f0a066b;

  public static final int fieldwork_text = 0x7f0a066c;

  public static final int fieldwork_value = 0x7f0a066d;

  public static final int fieldwork_wrap = 0x7f0a066e;

  public static final int fileContainer = 0x7f0a066f;

  /**
   * fileContainer (0x066f) and fileRecycler (0x0670) come before every file_ name because capitals
   * sort below '_'. fileRecycler is distinct from file_recycler (0x067d), and both are distinct
   * from file_rc (0x067b) and file_rec (0x067c).
   */
  public static final int fileRecycler = 0x7f0a0670;

  public static final int file_bt = 0x7f0a0671;

  public static final int file_clear = 0x7f0a0672;

  public static final int file_fragment = 0x7f0a0673;

  public static final int file_icon_arrow = 0x7f0a0674;

  public static final int file_icon_iv = 0x7f0a0675;

  public static final int file_list = 0x7f0a0676;

  public static final int file_list_rc = 0x7f0a0677;

  public static final int file_list_rc_wrap = 0x7f0a0678;

  public static final int file_name_tv = 0x7f0a0679;

  public static final int file_path_ll = 0x7f0a067a;

  public static final int file_rc = 0x7f0a067b;

  public static final int file_rec = 0x7f0a067c;

  public static final int file_recycler = 0x7f0a067d;

  public static final int file_search_rc = 0x7f0a067e;

  public static final int file_size_tv = 0x7f0a067f;

  public static final int file_text = 0x7f0a0680;

  public static final int file_title = 0x7f0a0681;

  public static final int file_title_bar = 0x7f0a0682;

  public static final int file_title_tv = 0x7f0a0683;

  public static final int file_type_iv = 0x7f0a0684;

  public static final int file_view = 0x7f0a0685;

  /**
   * fill (0x0686) comes first. fillCenter, fillEnd and fillStart (0x0687 to 0x0689) come before
   * fill_horizontal and fill_vertical (0x068a, 0x068b). filled (0x068c) comes after those, since
   * 'e' (101) is above '_' (95).
   */
  public static final int fill = 0x7f0a0686;

  public static final int fillCenter = 0x7f0a0687;

  public static final int fillEnd = 0x7f0a0688;

  public static final int fillStart = 0x7f0a0689;

  public static final int fill_horizontal = 0x7f0a068a;

  public static final int fill_vertical = 0x7f0a068b;

  public static final int filled = 0x7f0a068c;

  public static final int filter_type_rl = 0x7f0a068d;

  public static final int filter_type_tv = 0x7f0a068e;

  public static final int findmsg = 0x7f0a068f;

  public static final int finish_bt = 0x7f0a0690;

  public static final int first = 0x7f0a0691;

  public static final int first_day_of_month = 0x7f0a0692;

  public static final int fit = 0x7f0a0693;

  /**
   * fitCenter (0x0694) and fit_center (0x0699) are different ids, as are fitEnd/fit_end,
   * fitStart/fit_start and fitXY/fit_xy. The gaps between the pairs are 5, 5, 5 and 4, because
   * fitToContents (0x0697) sorts among the camelCase names. So no fixed offset maps one spelling
   * to the other.
   */
  public static final int fitCenter = 0x7f0a0694;

  public static final int fitEnd = 0x7f0a0695;

  public static final int fitStart = 0x7f0a0696;

  public static final int fitToContents = 0x7f0a0697;

  public static final int fitXY = 0x7f0a0698;

  public static final int fit_center = 0x7f0a0699;

  public static final int fit_end = 0x7f0a069a;

  public static final int fit_start = 0x7f0a069b;

  public static final int fit_xy = 0x7f0a069c;

  public static final int fixed = 0x7f0a069d;

  /**
   * fixed_bottom_navigation_badge to fixed_bottom_navigation_title run 0x069e to 0x06a2. They sit
   * after fixed (0x069d) and before fixed_height (0x06a3) because 'b' (98) is below 'h' (104).
   */
  public static final int fixed_bottom_navigation_badge = 0x7f0a069e;

  public static final int fixed_bottom_navigation_container = 0x7f0a069f;

  public static final int fixed_bottom_navigation_icon = 0x7f0a06a0;

  public static final int fixed_bottom_navigation_icon_container = 0x7f0a06a1;

  public static final int fixed_bottom_navigation_title = 0x7f0a06a2;

  public static final int fixed_height = 0x7f0a06a3;

  public static final int fixed_width = 0x7f0a06a4;

  /**
   * The fl_ names (0x06a5 to 0x06af) come before flash_light_ll (0x06b0) because after 'fl', '_'
   * (95) is below 'a' (97).
   */
  public static final int fl_content = 0x7f0a06a5;

  public static final int fl_fragment = 0x7f0a06a6;

  public static final int fl_hint = 0x7f0a06a7;

  public static final int fl_local_avatar = 0x7f0a06a8;

  public static final int fl_main_fragment = 0x7f0a06a9;

  public static final int fl_mask = 0x7f0a06aa;

  public static final int fl_mute = 0x7f0a06ab;

  public static final int fl_repeat = 0x7f0a06ac;

  public static final int fl_repeat_line = 0x7f0a06ad;

  public static final int fl_schedule_desc = 0x7f0a06ae;

  public static final int fl_vocation_leave = 0x7f0a06af;

  public static final int flash_light_ll = 0x7f0a06b0;

  public static final int flash_light_text = 0x7f0a06b1;

  public static final int flip = 0x7f0a06b2;

  public static final int float_ai = 0x7f0a06b3;

  public static final int float_color_pick_list = 0x7f0a06b4;

  public static final int float_default_camera_container = 0x7f0a06b5;

  public static final int floating = 0x7f0a06b6;

  public static final int floating_header = 0x7f0a06b7;

  public static final int flow_title = 0x7f0a06b8;

  public static final int flow_value = 0x7f0a06b9;

  public static final int flow_video_layout = 0x7f0a06ba;

  public static final int flow_window_layout = 0x7f0a06bb;

  /**
   * flowlayout (0x06bc) comes after flow_window_layout (0x06bb) because 'l' (108) is above '_'
   * (95). It is an id of its own, separate from flow_video_layout and flow_window_layout.
   */
  public static final int flowlayout = 0x7f0a06bc;

  public static final int footer = 0x7f0a06bd;

  public static final int footer_content = 0x7f0a06be;

  public static final int footer_ll = 0x7f0a06bf;

  public static final int forever = 0x7f0a06c0;

  public static final int forget_password = 0x7f0a06c1;

  public static final int forward_arrow = 0x7f0a06c2;

  public static final int forward_button = 0x7f0a06c3;

  public static final int forward_cl = 0x7f0a06c4;

  public static final int forward_content = 0x7f0a06c5;

  public static final int forward_conversation_layout = 0x7f0a06c6;

  /**
   * forward_image (0x06c7), forward_img (0x06c8) and forward_iv (0x06c9) are three separate ids.
   * After 'forward_i', the next codes are 'm' then 'v', and 'image' comes before 'img' because 'a'
   * is below 'g'.
   */
  public static final int forward_image = 0x7f0a06c7;

  public static final int forward_img = 0x7f0a06c8;

  public static final int forward_iv = 0x7f0a06c9;

  public static final int forward_label = 0x7f0a06ca;

  public static final int forward_layout = 0x7f0a06cb;

  public static final int forward_select_layout = 0x7f0a06cc;

  public static final int forward_select_list = 0x7f0a06cd;

  public static final int forward_select_list_layout = 0x7f0a06ce;

  public static final int forward_title = 0x7f0a06cf;

  public static final int forward_user_name = 0x7f0a06d0;

  public static final int forward_wrap = 0x7f0a06d1;

  /**
   * The frag_ names (0x06d2 to 0x06d6) come before the fragment_ names (0x06d7 onward) because
   * after 'frag', '_' (95) is below 'm' (109).
   */
  public static final int frag_integral_end_time = 0x7f0a06d2;

  public static final int frag_integral_rv = 0x7f0a06d3;

  public static final int frag_integral_start_time = 0x7f0a06d4;

  public static final int frag_integral_time = 0x7f0a06d5;

  public static final int frag_rank_rv = 0x7f0a06d6;

  public static final int fragment_approval_nav = 0x7f0a06d7;

  public static final int fragment_container = 0x7f0a06d8;

  /**
   * Entry 0x06d9, which is 1753, one above fragment_container (0x06d8). The two are separate ids
   * even though one name extends the other.
   */
  public static final int fragment_container_view_tag = 0x7f0a06d9;

  /**
   * Entry 0x0968, which is 9 x 256 + 6 x 16 + 8 = 2408. velsaren_dialog_root_layout is a separate
   * id from dialog_root (0x0521); the prefix moves the name, and so the value, far down the order.
   */
  public static final int velsaren_dialog_root_layout = 0x7f0a0968;

  public static final int velsaren_divide_line = 0x7f0a0969;

  public static final int velsaren_domain_name_input = 0x7f0a096a;

  public static final int velsaren_domain_sso_login_btn = 0x7f0a096b;

  public static final int velsaren_download_to_album = 0x7f0a096c;

  /**
   * velsaren_edit_contact (0x096d) and edit_contact (0x058c) match in every character after the
   * prefix, yet they are unrelated ids.
   */
  public static final int velsaren_edit_contact = 0x7f0a096d;

  public static final int velsaren_edit_contact_address = 0x7f0a096e;

  public static final int velsaren_edit_contact_company = 0x7f0a096f;

  public static final int velsaren_edit_contact_container = 0x7f0a0970;

  public static final int velsaren_edit_contact_country_code = 0x7f0a0971;

  public static final int velsaren_edit_contact_department = 0x7f0a0972;

  public static final int velsaren_edit_contact_dividing_line = 0x7f0a0973;

  public static final int velsaren_edit_contact_down = 0x7f0a0974;

  public static final int velsaren_edit_contact_email = 0x7f0a0975;

  public static final int velsaren_edit_contact_job = 0x7f0a0976;

  /**
   * velsaren_edit_contact_more_layout (0x0977) and velsaren_edit_contact_show_more (0x0980) are 9
   * apart only because eight names, from _name to _scroll, sort between them.
   */
  public static final int velsaren_edit_contact_more_layout = 0x7f0a0977;

  public static final int velsaren_edit_contact_name = 0x7f0a0978;

  public static final int velsaren_edit_contact_ok = 0x7f0a0979;

  public static final int velsaren_edit_contact_phone = 0x7f0a097a;

  public static final int velsaren_edit_contact_phone_icon = 0x7f0a097b;

  public static final int velsaren_edit_contact_phone_layout = 0x7f0a097c;

  /**
   * This is its own id, one above velsaren_edit_contact_phone_layout at 0x7f0a097c. The trailing 1
   * gives a second, separate view, not an alias of the first.
   */
  public static final int velsaren_edit_contact_phone_layout1 = 0x7f0a097d;

  /**
   * velsaren_edit_contact_phone_underline (0x097e) comes after the phone_layout names because
   * after 'phone_', 'u' (117) is above 'l' (108).
   */
  public static final int velsaren_edit_contact_phone_underline = 0x7f0a097e;

  public static final int velsaren_edit_contact_scroll = 0x7f0a097f;

  public static final int velsaren_edit_contact_show_more = 0x7f0a0980;

  public static final int velsaren_email_sso_login_btn = 0x7f0a0981;

  public static final int velsaren_empty_view = 0x7f0a0982;

  public static final int velsaren_enable_waiting_room_switch = 0x7f0a0983;

  /**
   * This dialog's cancel and ok ids are 0x0984 and 0x0985 because 'c' sorts before 'o'.
   * velsaren_finish_breakout_confirm_dialog_close_btn and _keep_btn follow the same rule at 0x098f
   * and 0x0990.
   */
  public static final int velsaren_end_breakout_confirm_dialog_cancel_btn = 0x7f0a0984;

  public static final int velsaren_end_breakout_confirm_dialog_ok_btn = 0x7f0a0985;

  public static final int velsaren_enterprise_email_input = 0x7f0a0986;

  public static final int velsaren_fab_label = 0x7f0a0987;

  /**
   * The seven velsaren_feedback_ ids run 0x0988 to 0x098e. They are unrelated to feedback_group,
   * feedback_title and feedback_view at 0x0667 to 0x0669.
   */
  public static final int velsaren_feedback_auto_upload_logs = 0x7f0a0988;

  public static final int velsaren_feedback_back = 0x7f0a0989;

  public static final int velsaren_feedback_contact_info = 0x7f0a098a;

  public static final int velsaren_feedback_email_info = 0x7f0a098b;

  public static final int velsaren_feedback_feedback_image = 0x7f0a098c;

  public static final int velsaren_feedback_feedback_input = 0x7f0a098d;

  public static final int velsaren_feedback_feedback_submit = 0x7f0a098e;

  public static final int velsaren_finish_breakout_confirm_dialog_close_btn = 0x7f0a098f;

  public static final int velsaren_finish_breakout_confirm_dialog_keep_btn = 0x7f0a0990;

  /**
   * velsaren_float_default_camera_avatar (0x0991) is a separate id from
   * float_default_camera_container (0x06b5), despite the shared words.
   */
  public static final int velsaren_float_default_camera_avatar = 0x7f0a0991;

  /**
   * Names sort by character code, so this camelCase name lands after
   * velsaren_float_default_camera_avatar because 'u' follows 'l'. Inserting or renaming an entry
   * can therefore move the values of every later name.
   */
  public static final int velsaren_fullUriKey = 0x7f0a0992;

  /**
   * Five velsaren_galaxyhybrid_ ids run 0x0993 to 0x0997. They sort by the first letter after the
   * prefix, and usage_problem_select follows usage_problem by the prefix rule.
   */
  public static final int velsaren_galaxyhybrid_back = 0x7f0a0993;

  public static final int velsaren_galaxyhybrid_common_problem_select = 0x7f0a0994;

  public static final int velsaren_galaxyhybrid_function_guidance = 0x7f0a0995;

  public static final int velsaren_galaxyhybrid_usage_problem = 0x7f0a0996;

  public static final int velsaren_galaxyhybrid_usage_problem_select = 0x7f0a0997;

  public static final int velsaren_gallery_avatar_img = 0x7f0a0998;

  public static final int velsaren_guest_password = 0x7f0a0999;

  public static final int velsaren_guest_password_setting = 0x7f0a099a;

  public static final int velsaren_header_bar = 0x7f0a099b;

  public static final int velsaren_header_snap = 0x7f0a099c;

  public static final int velsaren_hide_annotator_name_setting = 0x7f0a099d;

  public static final int velsaren_hide_annotator_name_switch = 0x7f0a099e;

  public static final int velsaren_hide_annotator_name_text = 0x7f0a099f;

  /**
   * Values of this shape can be keys for View.setTag(int, Object), which rejects a key whose top
   * byte is below 2; the top byte here is 0x7f. velsaren_holderKey (0x09a0) sorts after
   * velsaren_hide_annotator_name_text because 'o' (111) is above 'i' (105).
   */
  public static final int velsaren_holderKey = 0x7f0a09a0;

  public static final int velsaren_horizontal_menu_container = 0x7f0a09a1;

  /**
   * velsaren_image1 to velsaren_image4 run 0x7f0a09a2 to 0x7f0a09a5 only because their names sort
   * next to each other. A new name sorting between them would shift the later ones, so code should
   * list the four ids rather than compute image2 as image1 + 1.
   */
  public static final int velsaren_image1 = 0x7f0a09a2;

  public static final int velsaren_image2 = 0x7f0a09a3;

  public static final int velsaren_image3 = 0x7f0a09a4;

  public static final int velsaren_image4 = 0x7f0a09a5;

  public static final int velsaren_in_meeting_tab = 0x7f0a09a6;

  public static final int velsaren_include_language_simul_origin_layout_id = 0x7f0a09a7;

  public static final int velsaren_indicatorInside = 0x7f0a09a8;

  public static final int velsaren_information_security = 0x7f0a09a9;

  /**
   * The velsaren_inmeeting_ names run 0x09aa to 0x09dc, 51 constants in letter order. Related
   * actions such as recording_start (0x09ca) and recording_stop (0x09cb) sit next to each other
   * only because their names share a prefix.
   */
  public static final int velsaren_inmeeting_chat_btn = 0x7f0a09aa;

  public static final int velsaren_inmeeting_chat_pop = 0x7f0a09ab;

  public static final int velsaren_inmeeting_check_network = 0x7f0a09ac;

  public static final int velsaren_inmeeting_check_network_close = 0x7f0a09ad;

  public static final int velsaren_inmeeting_cloud_live = 0x7f0a09ae;

  public static final int velsaren_inmeeting_conf_info = 0x7f0a09af;

  public static final int velsaren_inmeeting_conf_setting = 0x7f0a09b0;

  public static final int velsaren_inmeeting_connect_audio = 0x7f0a09b1;

  /**
   * velsaren_inmeeting_data_anno (0x09b2) comes before all of its longer variants by the prefix
   * rule. For the same reason _clean (0x09b3) comes before _cleanall (0x09b4).
   */
  public static final int velsaren_inmeeting_data_anno = 0x7f0a09b2;

  public static final int velsaren_inmeeting_data_anno_clean = 0x7f0a09b3;

  public static final int velsaren_inmeeting_data_anno_cleanall = 0x7f0a09b4;

  public static final int velsaren_inmeeting_data_anno_close = 0x7f0a09b5;

  public static final int velsaren_inmeeting_data_anno_color = 0x7f0a09b6;

  public static final int velsaren_inmeeting_data_anno_drag = 0x7f0a09b7;

  public static final int velsaren_inmeeting_data_anno_pen = 0x7f0a09b8;

  public static final int velsaren_inmeeting_data_anno_setting = 0x7f0a09b9;

  public static final int velsaren_inmeeting_disconnect_audio = 0x7f0a09ba;

  public static final int velsaren_inmeeting_end_meeting = 0x7f0a09bb;

  public static final int velsaren_inmeeting_hands_up_toast = 0x7f0a09bc;

  public static final int velsaren_inmeeting_hide = 0x7f0a09bd;

  public static final int velsaren_inmeeting_host_password = 0x7f0a09be;

  public static final int velsaren_inmeeting_invite_audience_btn = 0x7f0a09bf;

  public static final int velsaren_inmeeting_invite_btn = 0x7f0a09c0;

  public static final int velsaren_inmeeting_invite_guest_btn = 0x7f0a09c1;

  public static final int velsaren_inmeeting_leave_btn = 0x7f0a09c2;

  public static final int velsaren_inmeeting_leave_cancel = 0x7f0a09c3;

  public static final int velsaren_inmeeting_leave_confirm = 0x7f0a09c4;

  public static final int velsaren_inmeeting_meeting_ID_copy = 0x7f0a09c5;

  public static final int velsaren_inmeeting_mic_btn = 0x7f0a09c6;

  public static final int velsaren_inmeeting_more_btn = 0x7f0a09c7;

  public static final int velsaren_inmeeting_page_switch = 0x7f0a09c8;

  public static final int velsaren_inmeeting_participants_btn = 0x7f0a09c9;

  public static final int velsaren_inmeeting_recording_start = 0x7f0a09ca;

  public static final int velsaren_inmeeting_recording_stop = 0x7f0a09cb;

  public static final int velsaren_inmeeting_rootview = 0x7f0a09cc;

  public static final int velsaren_inmeeting_share_audio = 0x7f0a09cd;

  /**
   * velsaren_inmeeting_share_screen (0x09ce) is followed by _go2app, _ok, _start and _stop (0x09cf
   * to 0x09d2). The digit in _go2app is plain name text, so that name sorts by its leading 'g'.
   */
  public static final int velsaren_inmeeting_share_screen = 0x7f0a09ce;

  public static final int velsaren_inmeeting_share_screen_go2app = 0x7f0a09cf;

  public static final int velsaren_inmeeting_share_screen_ok = 0x7f0a09d0;

  public static final int velsaren_inmeeting_share_screen_start = 0x7f0a09d1;

  public static final int velsaren_inmeeting_share_screen_stop = 0x7f0a09d2;

  public static final int velsaren_inmeeting_show = 0x7f0a09d3;

  public static final int velsaren_inmeeting_simul_interpret = 0x7f0a09d4;

  public static final int velsaren_inmeeting_speaker_btn = 0x7f0a09d5;

  public static final int velsaren_inmeeting_toolbar_tap = 0x7f0a09d6;

  public static final int velsaren_inmeeting_video_btn = 0x7f0a09d7;

  public static final int velsaren_inmeeting_virtual_bg = 0x7f0a09d8;

  public static final int velsaren_inmeeting_vote = 0x7f0a09d9;

  public static final int velsaren_inmeeting_vote_btn = 0x7f0a09da;

  public static final int velsaren_inmeeting_window_minimize = 0x7f0a09db;

  public static final int velsaren_inmeeting_window_restored = 0x7f0a09dc;

  public static final int velsaren_invite_enterprise_members = 0x7f0a09dd;

  public static final int velsaren_invite_members = 0x7f0a09de;

  public static final int velsaren_joinconf_back = 0x7f0a09df;

  public static final int velsaren_joinconf_camera_switch = 0x7f0a09e0;

  public static final int velsaren_joinconf_join_conf_btn = 0x7f0a09e1;

  public static final int velsaren_joinconf_meeting_ID_dropdown = 0x7f0a09e2;

  public static final int velsaren_joinconf_meeting_ID_dropdown_cleanhist = 0x7f0a09e3;

  public static final int velsaren_joinconf_meeting_ID_dropdown_select = 0x7f0a09e4;

  public static final int velsaren_joinconf_meeting_ID_input = 0x7f0a09e5;

  public static final int velsaren_joinconf_mic_switch = 0x7f0a09e6;

  public static final int velsaren_keyboard_popup_input = 0x7f0a09e7;

  public static final int velsaren_keyboard_popup_layout = 0x7f0a09e8;

  public static final int velsaren_language_im_speaking_init = 0x7f0a09e9;

  public static final int velsaren_language_simul_origin_text = 0x7f0a09ea;

  public static final int velsaren_language_speaking_textview = 0x7f0a09eb;

  /**
   * velsaren_languagesetting_CN (0x09ec) and _EN (0x09ed) come before _back (0x09ee) because
   * capital letters are below lowercase ones. The order reflects character codes, not any
   * grouping.
   */
  public static final int velsaren_languagesetting_CN = 0x7f0a09ec;

  public static final int velsaren_languagesetting_EN = 0x7f0a09ed;

  public static final int velsaren_languagesetting_back = 0x7f0a09ee;

  public static final int velsaren_large_video_local_image = 0x7f0a09ef;

  public static final int velsaren_large_video_remote_image = 0x7f0a09f0;

  public static final int velsaren_large_view_container = 0x7f0a09f1;

  public static final int velsaren_large_view_layout = 0x7f0a09f2;

  public static final int velsaren_live_component_wrapper = 0x7f0a09f3;

  /**
   * velsaren_loadingKey (0x09f4) comes before velsaren_loading_img (0x09f5) since 'K' (75) is
   * below '_' (95). It is a separate id from velsaren_local_loading_img (0x09f7).
   */
  public static final int velsaren_loadingKey = 0x7f0a09f4;

  public static final int velsaren_loading_img = 0x7f0a09f5;

  public static final int velsaren_loading_tips_tv = 0x7f0a09f6;

  public static final int velsaren_local_loading_img = 0x7f0a09f7;

  public static final int velsaren_localcontact_back = 0x7f0a09f8;

  public static final int velsaren_localcontact_phone_contacts = 0x7f0a09f9;

  public static final int velsaren_localcontact_phone_contacts_done = 0x7f0a09fa;

  public static final int velsaren_login_account_clean = 0x7f0a09fb;

  public static final int velsaren_login_account_dropdown = 0x7f0a09fc;

  public static final int velsaren_login_account_dropdown_delete = 0x7f0a09fd;

  public static final int velsaren_login_account_dropdown_select = 0x7f0a09fe;

  /**
   * 0x09ff is the last entry index below 0x0a00. The next constant steps across that boundary as a
   * normal step of one.
   */
  public static final int velsaren_login_account_input = 0x7f0a09ff;

  /**
   * 0x7f0a0a00 splits into package 0x7f, type 0x0a and entry 0x0a00, which is 2560. The two 0a
   * groups come from different fields and only look alike.
   */
  public static final int velsaren_login_back = 0x7f0a0a00;

  public static final int velsaren_login_confirm = 0x7f0a0a01;

  public static final int velsaren_login_forget_password = 0x7f0a0a02;

  public static final int velsaren_login_help_btn = 0x7f0a0a03;

  public static final int velsaren_login_login_btn = 0x7f0a0a04;

  public static final int velsaren_login_password_clean = 0x7f0a0a05;

  public static final int velsaren_login_password_input = 0x7f0a0a06;

  public static final int velsaren_login_password_login = 0x7f0a0a07;

  public static final int velsaren_login_password_show = 0x7f0a0a08;

  public static final int velsaren_login_phone_number_input = 0x7f0a0a09;

  public static final int velsaren_login_phone_number_input_clean = 0x7f0a0a0a;

  public static final int velsaren_login_register_btn = 0x7f0a0a0b;

  /**
   * velsaren_login_site_cancel, _cn, _intl and _transition are 0x0a0c to 0x0a0f. _cancel comes
   * before _cn because at the second letter 'a' (97) is below 'n' (110).
   */
  public static final int velsaren_login_site_cancel = 0x7f0a0a0c;

  public static final int velsaren_login_site_cn = 0x7f0a0a0d;

  public static final int velsaren_login_site_intl = 0x7f0a0a0e;

  public static final int velsaren_login_site_transition = 0x7f0a0a0f;

  public static final int velsaren_login_verify_code_login = 0x7f0a0a10;

  /**
   * velsaren_loginsetting_about_HWCM (0x0a11) and velsaren_minesetting_about_hwcm (0x0a4d) differ
   * in case and in the word before 'about'. They are unrelated ids.
   */
  public static final int velsaren_loginsetting_about_HWCM = 0x7f0a0a11;

  public static final int velsaren_loginsetting_download_link_share = 0x7f0a0a12;

  public static final int velsaren_loginsetting_email_log = 0x7f0a0a13;

  public static final int velsaren_loginsetting_network_detect = 0x7f0a0a14;

  public static final int velsaren_loginsetting_server_setting_btn = 0x7f0a0a15;

  /**
   * The four velsaren_meeting_ID_ ids, 0x0a16 to 0x0a19, sort as personal, random, size, type by
   * their first letter.
   */
  public static final int velsaren_meeting_ID_personal = 0x7f0a0a16;

  public static final int velsaren_meeting_ID_random = 0x7f0a0a17;

  public static final int velsaren_meeting_ID_size = 0x7f0a0a18;

  public static final int velsaren_meeting_ID_type = 0x7f0a0a19;

  /**
   * Uppercase sorts before lowercase, so velsaren_meeting_ID_type at 0x7f0a0a19 comes just before
   * velsaren_meeting_id at 0x7f0a0a1a. Those two names, and velsaren_inmeeting_meeting_ID_copy and
   * others, differ only in case and point to different views.
   */
  public static final int velsaren_meeting_id = 0x7f0a0a1a;

  public static final int velsaren_meeting_room_device_switch = 0x7f0a0a1b;

  public static final int velsaren_meeting_space_tab = 0x7f0a0a1c;

  /**
   * The velsaren_menu_ names run 0x0a1d to 0x0a3c, 32 constants. Paired actions get separate ids:
   * velsaren_menu_allow_chat (0x0a1d) and velsaren_menu_not_allow_chat (0x0a2e) are 17 apart.
   */
  public static final int velsaren_menu_allow_chat = 0x7f0a0a1d;

  public static final int velsaren_menu_allow_speak_or_not = 0x7f0a0a1e;

  public static final int velsaren_menu_attendee_profile = 0x7f0a0a1f;

  public static final int velsaren_menu_audience_join = 0x7f0a0a20;

  public static final int velsaren_menu_broadcast_sharing = 0x7f0a0a21;

  public static final int velsaren_menu_broadcast_video = 0x7f0a0a22;

  public static final int velsaren_menu_broast_or_cancel = 0x7f0a0a23;

  public static final int velsaren_menu_call_other_number = 0x7f0a0a24;

  public static final int velsaren_menu_camera = 0x7f0a0a25;

  public static final int velsaren_menu_chat = 0x7f0a0a26;

  public static final int velsaren_menu_contact = 0x7f0a0a27;

  public static final int velsaren_menu_hands = 0x7f0a0a28;

  public static final int velsaren_menu_hangup = 0x7f0a0a29;

  public static final int velsaren_menu_invite = 0x7f0a0a2a;

  /**
   * velsaren_menu_mic (0x0a2b) and velsaren_mic_switch (0x0a3d) are separate ids. The
   * velsaren_menu_ names come before the velsaren_mic_ names because at their second letter 'e'
   * (101) is below 'i' (105).
   */
  public static final int velsaren_menu_mic = 0x7f0a0a2b;

  public static final int velsaren_menu_more = 0x7f0a0a2c;

  public static final int velsaren_menu_mute_or_unmute = 0x7f0a0a2d;

  public static final int velsaren_menu_not_allow_chat = 0x7f0a0a2e;

  public static final int velsaren_menu_participant = 0x7f0a0a2f;

  public static final int velsaren_menu_participant_delete = 0x7f0a0a30;

  public static final int velsaren_menu_participant_share = 0x7f0a0a31;

  public static final int velsaren_menu_recall = 0x7f0a0a32;

  public static final int velsaren_menu_remove_participant = 0x7f0a0a33;

  public static final int velsaren_menu_rename = 0x7f0a0a34;

  public static final int velsaren_menu_select_watch = 0x7f0a0a35;

  public static final int velsaren_menu_set_as_chairman = 0x7f0a0a36;

  public static final int velsaren_menu_set_attendee = 0x7f0a0a37;

  public static final int velsaren_menu_set_panelist = 0x7f0a0a38;

  public static final int velsaren_menu_share = 0x7f0a0a39;

  public static final int velsaren_menu_share_conf_link = 0x7f0a0a3a;

  public static final int velsaren_menu_speaker = 0x7f0a0a3b;

  public static final int velsaren_menu_trans_video = 0x7f0a0a3c;

  public static final int velsaren_mic_switch = 0x7f0a0a3d;

  public static final int velsaren_mine_download_link_share = 0x7f0a0a3e;

  public static final int velsaren_mine_feedback_btn = 0x7f0a0a3f;

  public static final int velsaren_mine_header_scan = 0x7f0a0a40;

  public static final int velsaren_mine_help_btn = 0x7f0a0a41;

  public static final int velsaren_mine_meeting_space = 0x7f0a0a42;

  public static final int velsaren_mine_mine_tab = 0x7f0a0a43;

  public static final int velsaren_mine_personal_info = 0x7f0a0a44;

  public static final int velsaren_mine_qr_code_scan = 0x7f0a0a45;

  public static final int velsaren_mine_settings = 0x7f0a0a46;

  public static final int velsaren_mine_smart_customer_service = 0x7f0a0a47;

  /**
   * The velsaren_minedetail_ ids (0x0a48 to 0x0a4c) come before the velsaren_minesetting_ ids
   * because 'd' (100) is below 's' (115). profile_picture comes before profile_picture_cancel by
   * the prefix rule.
   */
  public static final int velsaren_minedetail_profile_picture = 0x7f0a0a48;

  public static final int velsaren_minedetail_profile_picture_cancel = 0x7f0a0a49;

  public static final int velsaren_minedetail_select_from_album = 0x7f0a0a4a;

  public static final int velsaren_minedetail_signature_btn = 0x7f0a0a4b;

  public static final int velsaren_minedetail_take_picture = 0x7f0a0a4c;

  public static final int velsaren_minesetting_about_hwcm = 0x7f0a0a4d;

  public static final int velsaren_minesetting_account_security = 0x7f0a0a4e;

  public static final int velsaren_minesetting_auto_collect_logs = 0x7f0a0a4f;

  public static final int velsaren_minesetting_auto_collect_logs_help = 0x7f0a0a50;

  public static final int velsaren_minesetting_back = 0x7f0a0a51;

  public static final int velsaren_minesetting_call_setting = 0x7f0a0a52;

  public static final int velsaren_minesetting_check_update = 0x7f0a0a53;

  public static final int velsaren_minesetting_email_log = 0x7f0a0a54;

  public static final int velsaren_minesetting_language = 0x7f0a0a55;

  public static final int velsaren_minesetting_log_out = 0x7f0a0a56;

  public static final int velsaren_minesetting_network_detection = 0x7f0a0a57;

  public static final int velsaren_minesetting_password_change = 0x7f0a0a58;

  public static final int velsaren_minesetting_report = 0x7f0a0a59;

  /**
   * velsaren_minesettingaccountsecurity_deregister_account (0x0a5a) comes after every
   * velsaren_minesetting_ name, the last being velsaren_minesetting_report (0x0a59). After
   * 'minesetting', '_' (95) is below 'a' (97).
   */
  public static final int velsaren_minesettingaccountsecurity_deregister_account = 0x7f0a0a5a;

  public static final int velsaren_minesettingmodifypassword_back = 0x7f0a0a5b;

  /**
   * The velsaren_minesettingmodifypassword_ names form triples, such as confirm_password (0x0a5c),
   * _input (0x0a5d) and _input_clean (0x0a5e). new_password and old_password repeat the pattern at
   * 0x0a5f to 0x0a61 and 0x0a62 to 0x0a64. Each triple is consecutive only by the prefix rule.
   */
  public static final int velsaren_minesettingmodifypassword_confirm_password = 0x7f0a0a5c;

  public static final int velsaren_minesettingmodifypassword_confirm_password_input = 0x7f0a0a5d;

  public static final int velsaren_minesettingmodifypassword_confirm_password_input_clean = 0x7f0a0a5e;

  public static final int velsaren_minesettingmodifypassword_new_password = 0x7f0a0a5f;

  public static final int velsaren_minesettingmodifypassword_new_password_input = 0x7f0a0a60;

  public static final int velsaren_minesettingmodifypassword_new_password_input_clean = 0x7f0a0a61;

  public static final int velsaren_minesettingmodifypassword_old_password = 0x7f0a0a62;

  public static final int velsaren_minesettingmodifypassword_old_password_input = 0x7f0a0a63;

  public static final int velsaren_minesettingmodifypassword_old_password_input_clean = 0x7f0a0a64;

  public static final int velsaren_minesettingmodifypassword_password_change_done = 0x7f0a0a65;

  public static final int velsaren_minimize_layout = 0x7f0a0a66;

  public static final int velsaren_more_invite = 0x7f0a0a67;

  /**
   * velsaren_more_menu_audio_to_video (0x0a68) and velsaren_more_menu_video_to_audio (0x0a72) are
   * two ids 10 apart, at opposite ends of the more_menu_ names, because 'a' and 'v' are far apart
   * in letter order.
   */
  public static final int velsaren_more_menu_audio_to_video = 0x7f0a0a68;

  public static final int velsaren_more_menu_chat = 0x7f0a0a69;

  public static final int velsaren_more_menu_conf_setting = 0x7f0a0a6a;

  public static final int velsaren_more_menu_feedback = 0x7f0a0a6b;

  public static final int velsaren_more_menu_handup_or_handsdown = 0x7f0a0a6c;

  public static final int velsaren_more_menu_lock_or_unlock_conf = 0x7f0a0a6d;

  public static final int velsaren_more_menu_open_or_close_record = 0x7f0a0a6e;

  public static final int velsaren_more_menu_release_or_request_chairman = 0x7f0a0a6f;

  public static final int velsaren_more_menu_start_or_stop_share = 0x7f0a0a70;

  public static final int velsaren_more_menu_switch_camera = 0x7f0a0a71;

  public static final int velsaren_more_menu_video_to_audio = 0x7f0a0a72;

  /**
   * velsaren_multi_screen_default_camera_1 to _4 are consecutive, 0x7f0a0a73 to 0x7f0a0a76, for the
   * same name-order reason as the image ids. Index-based code should hold them in an array, not
   * add an offset to the first.
   */
  public static final int velsaren_multi_screen_default_camera_1 = 0x7f0a0a73;

  public static final int velsaren_multi_screen_default_camera_2 = 0x7f0a0a74;

  public static final int velsaren_multi_screen_default_camera_3 = 0x7f0a0a75;

  public static final int velsaren_multi_screen_default_camera_4 = 0x7f0a0a76;

  /**
   * velsaren_multiple_at_one_time (0x0a77) follows velsaren_multi_screen_default_camera_4 since
   * after 'multi', 'p' (112) is above '_' (95). velsaren_one_at_one_time is a separate id at
   * 0x0a85.
   */
  public static final int velsaren_multiple_at_one_time = 0x7f0a0a77;

  /**
   * velsaren_name1 to velsaren_name4 follow the same rule, at 0x7f0a0a78 to 0x7f0a0a7b. Each nameN
   * is 0xd6 (214) above the matching imageN, for example 0x7f0a0a78 - 0x7f0a09a2. That gap comes
   * only from the names sorted between them, so no code should pair an image with its name by that
   * distance.
   */
  public static final int velsaren_name1 = 0x7f0a0a78;

  public static final int velsaren_name2 = 0x7f0a0a79;

  public static final int velsaren_name3 = 0x7f0a0a7a;

  public static final int velsaren_name4 = 0x7f0a0a7b;

  public static final int velsaren_networkdetection_back = 0x7f0a0a7c;

  public static final int velsaren_networkdetection_detect_cancel = 0x7f0a0a7d;

  public static final int velsaren_networkdetection_detect_restart = 0x7f0a0a7e;

  public static final int velsaren_networkdetection_detect_start = 0x7f0a0a7f;

  public static final int velsaren_not_in_conf_tab = 0x7f0a0a80;

  public static final int velsaren_not_remind = 0x7f0a0a81;

  /**
   * velsaren_numIndicator (0x0a82) and velsaren_numIndicatorInside (0x0a83) are neighbours by the
   * prefix rule. Both are unrelated to velsaren_indicatorInside at 0x09a8.
   */
  public static final int velsaren_numIndicator = 0x7f0a0a82;

  public static final int velsaren_numIndicatorInside = 0x7f0a0a83;

  /**
   * velsaren_objKey (0x0a84), like velsaren_holderKey, velsaren_loadingKey and
   * velsaren_fullUriKey, has a name ending in Key. The values themselves are plain ids, and
   * nothing in them sets these apart from the others.
   */
  public static final int velsaren_objKey = 0x7f0a0a84;

  public static final int velsaren_one_at_one_time = 0x7f0a0a85;

  public static final int velsaren_open_password = 0x7f0a0a86;

  public static final int velsaren_p2p_conf_avatar = 0x7f0a0a87;

  public static final int velsaren_p2p_conf_container = 0x7f0a0a88;

  public static final int velsaren_p2p_conf_start_conf_container = 0x7f0a0a89;

  /**
   * The velsaren_participant_ names run 0x0a8a to 0x0a9e. The bottom_ and item_ names fall into
   * separate blocks by their second word, so velsaren_participant_apply_chair (0x0a8c) and
   * velsaren_participant_item_apply_chair (0x0a9c) are 16 apart.
   */
  public static final int velsaren_participant_admit_all = 0x7f0a0a8a;

  public static final int velsaren_participant_allow_unmute_self = 0x7f0a0a8b;

  public static final int velsaren_participant_apply_chair = 0x7f0a0a8c;

  public static final int velsaren_participant_apply_chair_cancel = 0x7f0a0a8d;

  public static final int velsaren_participant_apply_chair_confirm = 0x7f0a0a8e;

  public static final int velsaren_participant_bottom_all_mute = 0x7f0a0a8f;

  public static final int velsaren_participant_bottom_cancel_all_mute = 0x7f0a0a90;

  /**
   * velsaren_participant_bottom_hands_down (0x0a91), _hands_up (0x0a92) and _handup (0x0a93) are
   * three ids. After 'hand', 's' (115) sorts before 'u' (117). _put_hands_down (0x0a95) is a
   * fourth, separate id.
   */
  public static final int velsaren_participant_bottom_hands_down = 0x7f0a0a91;

  public static final int velsaren_participant_bottom_hands_up = 0x7f0a0a92;

  public static final int velsaren_participant_bottom_handup = 0x7f0a0a93;

  public static final int velsaren_participant_bottom_more = 0x7f0a0a94;

  public static final int velsaren_participant_bottom_put_hands_down = 0x7f0a0a95;

  public static final int velsaren_participant_bottom_request_chairman = 0x7f0a0a96;

  public static final int velsaren_participant_call_all = 0x7f0a0a97;

  public static final int velsaren_participant_download_link_share = 0x7f0a0a98;

  public static final int velsaren_participant_forbid_unmute = 0x7f0a0a99;

  public static final int velsaren_participant_individuals = 0x7f0a0a9a;

  public static final int velsaren_participant_item_admit = 0x7f0a0a9b;

  public static final int velsaren_participant_item_apply_chair = 0x7f0a0a9c;

  public static final int velsaren_participant_item_apply_chair_cancel = 0x7f0a0a9d;

  /**
   * Entry 0x0a9e, which is 10 x 256 + 9 x 16 + 14 = 2718, the highest value in the class. The
   * item_apply_chair ids run 0x0a9c to 0x0a9e: the bare name first by the prefix rule, then
   * _cancel before _confirm because 'a' is below 'o'.
   */
  public static final int velsaren_participant_item_apply_chair_confirm = 0x7f0a0a9e;
}
