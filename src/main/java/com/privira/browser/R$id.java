/*
 * Holds the integer identifiers that Android code uses to find views, menu items, navigation
 * actions and view tags, one public static final int per name. Other classes read these values
 * directly, for example in findViewById or in switch labels. Nothing here changes at run time.
 * Each field is a compile-time constant, and the private constructor leaves the class as a plain
 * holder of names.
 */
package com.privira.browser;

import androidx.annotation.IdRes;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. Callers reach the constants only through the class name, as
 * R$id.FIELD. Each field is a constant variable in the Java sense, so it can serve as a case label
 * in a switch or as an annotation argument, and its value is copied into each class that uses it.
 */
public final class R$id {
	/**
	 * IdRes comes from androidx.annotation and marks the int as an id resource reference. Static
	 * checks can then flag code that passes some other int where an id is expected. It does not
	 * change the stored value or any behaviour at run time.
	 */
	@IdRes
	public static final int BOTTOM_END = 2131361793;
	@IdRes
	public static final int BOTTOM_START = 2131361794;
	@IdRes
	public static final int BaseQuickAdapter_databinding_support = 2131361795;
	@IdRes
	public static final int BaseQuickAdapter_dragging_support = 2131361796;
	@IdRes
	public static final int BaseQuickAdapter_swiping_support = 2131361797;
	@IdRes
	public static final int BaseQuickAdapter_viewholder_support = 2131361798;
	/**
	 * CENTER (2131361799) and the lowercase center (2131362444) are two separate fields with
	 * different values, because Java names are case sensitive. A view looked up with one is never
	 * found with the other.
	 */
	@IdRes
	public static final int CENTER = 2131361799;
	/**
	 * The values are not consecutive. CENTER is 2131361799 and FirstFragment is 2131361802, so two
	 * numbers are skipped. An id therefore cannot be worked out by adding an offset to a
	 * neighbouring field, and each one must be referenced by name.
	 */
	@IdRes
	public static final int FirstFragment = 2131361802;
	@IdRes
	public static final int FixedBehind = 2131361803;
	@IdRes
	public static final int FixedFront = 2131361804;
	/**
	 * LEFT (2131361808) is a different id from the lowercase left (2131365190). Swapping one for
	 * the other compiles without error but matches a different view or item.
	 */
	@IdRes
	public static final int LEFT = 2131361808;
	@IdRes
	public static final int MatchLayout = 2131361810;
	@IdRes
	public static final int NO_DEBUG = 2131361811;
	/**
	 * RIGHT (2131361812) and right (2131366287) differ only in case but hold different values, so
	 * they are not interchangeable.
	 */
	@IdRes
	public static final int RIGHT = 2131361812;
	@IdRes
	public static final int SHOW_ALL = 2131361814;
	@IdRes
	public static final int SHOW_PATH = 2131361815;
	@IdRes
	public static final int SHOW_PROGRESS = 2131361816;
	/**
	 * Scale (2131361818) and scale (2131366393) are distinct constants. Code that compares against
	 * one does not match the other.
	 */
	@IdRes
	public static final int Scale = 2131361818;
	@IdRes
	public static final int SecondFragment = 2131361819;
	@IdRes
	public static final int TOP_END = 2131361821;
	@IdRes
	public static final int TOP_START = 2131361822;
	@IdRes
	public static final int Translate = 2131361823;
	/**
	 * A leading underscore is a legal Java identifier start, so _ll_temp is used exactly as
	 * written. Its value 2131361825 sits after Translate (2131361823) because the underscore sorts
	 * between uppercase and lowercase letters, and the values here rise in that order.
	 */
	@IdRes
	public static final int _ll_temp = 2131361825;
	@IdRes
	public static final int accelerate = 2131361832;
	@IdRes
	public static final int accessibility_action_clickable_span = 2131361835;
	/**
	 * The numbered accessibility_custom_action fields are ordered by their names as text, not by
	 * their numeric suffix. Their values follow that text order: _0 is 2131361836, _1 is
	 * 2131361837, _10 is 2131361838, and _2 only comes at 2131361848. No id can be computed from a
	 * suffix as a base plus n.
	 */
	@IdRes
	public static final int accessibility_custom_action_0 = 2131361836;
	@IdRes
	public static final int accessibility_custom_action_1 = 2131361837;
	@IdRes
	public static final int accessibility_custom_action_10 = 2131361838;
	@IdRes
	public static final int accessibility_custom_action_11 = 2131361839;
	@IdRes
	public static final int accessibility_custom_action_12 = 2131361840;
	@IdRes
	public static final int accessibility_custom_action_13 = 2131361841;
	@IdRes
	public static final int accessibility_custom_action_14 = 2131361842;
	@IdRes
	public static final int accessibility_custom_action_15 = 2131361843;
	@IdRes
	public static final int accessibility_custom_action_16 = 2131361844;
	@IdRes
	public static final int accessibility_custom_action_17 = 2131361845;
	@IdRes
	public static final int accessibility_custom_action_18 = 2131361846;
	@IdRes
	public static final int accessibility_custom_action_19 = 2131361847;
	/**
	 * This is where text order shows up in the values: accessibility_custom_action_19 is
	 * 2131361847 and _2 is the next value, 2131361848, followed by _20 at 2131361849.
	 */
	@IdRes
	public static final int accessibility_custom_action_2 = 2131361848;
	@IdRes
	public static final int accessibility_custom_action_20 = 2131361849;
	@IdRes
	public static final int accessibility_custom_action_21 = 2131361850;
	@IdRes
	public static final int accessibility_custom_action_22 = 2131361851;
	@IdRes
	public static final int accessibility_custom_action_23 = 2131361852;
	@IdRes
	public static final int accessibility_custom_action_24 = 2131361853;
	@IdRes
	public static final int accessibility_custom_action_25 = 2131361854;
	@IdRes
	public static final int accessibility_custom_action_26 = 2131361855;
	@IdRes
	public static final int accessibility_custom_action_27 = 2131361856;
	@IdRes
	public static final int accessibility_custom_action_28 = 2131361857;
	@IdRes
	public static final int accessibility_custom_action_29 = 2131361858;
	@IdRes
	public static final int accessibility_custom_action_3 = 2131361859;
	@IdRes
	public static final int accessibility_custom_action_30 = 2131361860;
	@IdRes
	public static final int accessibility_custom_action_31 = 2131361861;
	@IdRes
	public static final int accessibility_custom_action_4 = 2131361862;
	@IdRes
	public static final int accessibility_custom_action_5 = 2131361863;
	@IdRes
	public static final int accessibility_custom_action_6 = 2131361864;
	@IdRes
	public static final int accessibility_custom_action_7 = 2131361865;
	@IdRes
	public static final int accessibility_custom_action_8 = 2131361866;
	@IdRes
	public static final int accessibility_custom_action_9 = 2131361867;
	@IdRes
	public static final int account_et = 2131361869;
	@IdRes
	public static final int ack_list = 2131361873;
	/**
	 * action (2131361885) and action0 (2131361886) are separate ids even though one name is a
	 * prefix of the other.
	 */
	@IdRes
	public static final int action = 2131361885;
	@IdRes
	public static final int action0 = 2131361886;
	@IdRes
	public static final int action_FirstFragment_to_SecondFragment = 2131361890;
	@IdRes
	public static final int action_SecondFragment_to_FirstFragment = 2131361891;
	@IdRes
	public static final int action_add_black = 2131361892;
	@IdRes
	public static final int action_add_note = 2131361893;
	@IdRes
	public static final int action_bar = 2131361894;
	@IdRes
	public static final int action_bar_activity_content = 2131361895;
	@IdRes
	public static final int action_bar_container = 2131361896;
	@IdRes
	public static final int action_bar_root = 2131361897;
	@IdRes
	public static final int action_bar_spinner = 2131361898;
	@IdRes
	public static final int action_bar_subtitle = 2131361899;
	@IdRes
	public static final int action_bar_title = 2131361900;
	@IdRes
	public static final int action_chat_copy = 2131361901;
	@IdRes
	public static final int action_chat_delete = 2131361902;
	@IdRes
	public static final int action_chat_forward = 2131361903;
	@IdRes
	public static final int action_chat_hide = 2131361904;
	@IdRes
	public static final int action_chat_label = 2131361905;
	@IdRes
	public static final int action_chat_long_click = 2131361906;
	@IdRes
	public static final int action_chat_multi_select = 2131361907;
	@IdRes
	public static final int action_chat_quote = 2131361908;
	@IdRes
	public static final int action_chat_reTranslate = 2131361909;
	@IdRes
	public static final int action_chat_recall = 2131361910;
	@IdRes
	public static final int action_chat_translate = 2131361911;
	@IdRes
	public static final int action_clear_history = 2131361912;
	@IdRes
	public static final int action_con_cancel_top = 2131361913;
	@IdRes
	public static final int action_con_delete = 2131361914;
	@IdRes
	public static final int action_con_make_read = 2131361915;
	@IdRes
	public static final int action_con_make_top = 2131361916;
	@IdRes
	public static final int action_con_make_unread = 2131361917;
	@IdRes
	public static final int action_container = 2131361918;
	@IdRes
	public static final int action_context_bar = 2131361919;
	@IdRes
	public static final int action_detail_delete = 2131361920;
	@IdRes
	public static final int action_divider = 2131361921;
	@IdRes
	public static final int action_friend = 2131361922;
	@IdRes
	public static final int action_friend_block = 2131361923;
	@IdRes
	public static final int action_friend_delete = 2131361924;
	@IdRes
	public static final int action_friend_unblock = 2131361925;
	@IdRes
	public static final int action_group = 2131361926;
	@IdRes
	public static final int action_group_add = 2131361930;
	@IdRes
	public static final int action_group_add_admin = 2131361931;
	@IdRes
	public static final int action_group_add_black = 2131361932;
	@IdRes
	public static final int action_group_black = 2131361933;
	@IdRes
	public static final int action_group_member = 2131361934;
	@IdRes
	public static final int action_group_mute = 2131361935;
	@IdRes
	public static final int action_group_remove_admin = 2131361936;
	@IdRes
	public static final int action_group_remove_black = 2131361937;
	@IdRes
	public static final int action_group_remove_member = 2131361938;
	@IdRes
	public static final int action_group_transfer_owner = 2131361939;
	@IdRes
	public static final int action_group_unmute = 2131361940;
	@IdRes
	public static final int action_image = 2131361941;
	@IdRes
	public static final int action_invite_agree = 2131361942;
	@IdRes
	public static final int action_invite_delete = 2131361943;
	@IdRes
	public static final int action_invite_refuse = 2131361944;
	@IdRes
	public static final int action_menu_divider = 2131361948;
	@IdRes
	public static final int action_menu_presenter = 2131361949;
	@IdRes
	public static final int action_mode_bar = 2131361950;
	@IdRes
	public static final int action_mode_bar_stub = 2131361951;
	@IdRes
	public static final int action_mode_close_button = 2131361952;
	@IdRes
	public static final int action_msg_edit = 2131361953;
	@IdRes
	public static final int action_scan = 2131361957;
	@IdRes
	public static final int action_search = 2131361958;
	@IdRes
	public static final int action_search_friend = 2131361962;
	@IdRes
	public static final int action_search_group = 2131361963;
	@IdRes
	public static final int action_shared_delete = 2131361967;
	@IdRes
	public static final int action_text = 2131361968;
	@IdRes
	public static final int action_video = 2131361969;
	@IdRes
	public static final int actions = 2131361970;
	@IdRes
	public static final int activity_chooser_view_content = 2131361971;
	@IdRes
	public static final int activity_offline_push_settings = 2131361972;
	@IdRes
	public static final int ad_full_id = 2131361973;
	@IdRes
	public static final int ad_small_id = 2131361974;
	@IdRes
	public static final int ad_time = 2131361975;
	@IdRes
	public static final int add = 2131361976;
	@IdRes
	public static final int add_iv = 2131361985;
	@IdRes
	public static final int add_iv_name = 2131361986;
	@IdRes
	public static final int add_rl = 2131361988;
	@IdRes
	public static final int agentweb_webview_id = 2131362007;
	@IdRes
	public static final int agree = 2131362008;
	@IdRes
	public static final int alertTitle = 2131362013;
	@IdRes
	public static final int alert_message = 2131362014;
	@IdRes
	public static final int aligned = 2131362016;
	@IdRes
	public static final int allsize_textview = 2131362026;
	@IdRes
	public static final int always = 2131362027;
	@IdRes
	public static final int animateToEnd = 2131362028;
	@IdRes
	public static final int animateToStart = 2131362029;
	@IdRes
	public static final int announcement_tv = 2131362039;
	@IdRes
	public static final int app_video_brightness = 2131362062;
	@IdRes
	public static final int app_video_brightness_box = 2131362063;
	@IdRes
	public static final int app_video_brightness_icon = 2131362064;
	@IdRes
	public static final int apply_tip = 2131362068;
	@IdRes
	public static final int appsize_textview = 2131362097;
	@IdRes
	public static final int arc = 2131362098;
	@IdRes
	public static final int areaCode = 2131362099;
	@IdRes
	public static final int arrow = 2131362103;
	@IdRes
	public static final int asConfigured = 2131362104;
	@IdRes
	public static final int async = 2131362107;
	@IdRes
	public static final int attachPopupContainer = 2131362108;
	@IdRes
	public static final int audience_ll = 2131362136;
	@IdRes
	public static final int audience_tv = 2131362149;
	@IdRes
	public static final int audience_tv_pre = 2131362150;
	@IdRes
	public static final int author = 2131362176;
	@IdRes
	public static final int auto = 2131362177;
	@IdRes
	public static final int autoComplete = 2131362178;
	@IdRes
	public static final int autoCompleteToEnd = 2131362179;
	@IdRes
	public static final int autoCompleteToStart = 2131362180;
	@IdRes
	public static final int avatar = 2131362183;
	@IdRes
	public static final int avatar_icon = 2131362185;
	@IdRes
	public static final int avatar_user = 2131362186;
	@IdRes
	public static final int back = 2131362187;
	@IdRes
	public static final int back_tiny = 2131362190;
	@IdRes
	public static final int background_style_default = 2131362192;
	@IdRes
	public static final int background_style_ripple = 2131362193;
	@IdRes
	public static final int background_style_static = 2131362194;
	@IdRes
	public static final int barrier = 2131362198;
	@IdRes
	public static final int baseline = 2131362206;
	@IdRes
	public static final int blocking = 2131362221;
	@IdRes
	public static final int bmapView = 2131362222;
	@IdRes
	public static final int bnt_video_transe = 2131362223;
	@IdRes
	public static final int bnt_video_transe_comming = 2131362224;
	@IdRes
	public static final int bottom = 2131362236;
	@IdRes
	public static final int bottomPopupContainer = 2131362237;
	@IdRes
	public static final int bottom_line = 2131362250;
	@IdRes
	public static final int bottom_navigation_bar_container = 2131362252;
	@IdRes
	public static final int bottom_navigation_bar_item_container = 2131362253;
	@IdRes
	public static final int bottom_navigation_bar_overLay = 2131362254;
	@IdRes
	public static final int bottom_progressbar = 2131362256;
	@IdRes
	public static final int bottom_select = 2131362259;
	@IdRes
	public static final int bottom_vertical_line = 2131362264;
	@IdRes
	public static final int bounce = 2131362266;
	@IdRes
	public static final int bt_get_code = 2131362291;
	@IdRes
	public static final int btnPlayPause = 2131362293;
	@IdRes
	public static final int btnSwitch = 2131362294;
	@IdRes
	public static final int btn_add_contact = 2131362295;
	@IdRes
	public static final int btn_add_to_group = 2131362296;
	@IdRes
	public static final int btn_answer_call = 2131362297;
	@IdRes
	public static final int btn_call_float = 2131362302;
	@IdRes
	public static final int btn_camera_switch = 2131362303;
	@IdRes
	public static final int btn_camera_switch_cover = 2131362304;
	@IdRes
	public static final int btn_cancel = 2131362305;
	@IdRes
	public static final int btn_change_camera_switch = 2131362306;
	@IdRes
	public static final int btn_change_camera_switch_cover = 2131362307;
	@IdRes
	public static final int btn_chat = 2131362308;
	@IdRes
	public static final int btn_clip = 2131362309;
	@IdRes
	public static final int btn_close = 2131362310;
	@IdRes
	public static final int btn_confirm = 2131362311;
	@IdRes
	public static final int btn_debug = 2131362312;
	@IdRes
	public static final int btn_debug_cover = 2131362313;
	@IdRes
	public static final int btn_default = 2131362314;
	@IdRes
	public static final int btn_default_thread = 2131362315;
	@IdRes
	public static final int btn_desk_share = 2131362316;
	@IdRes
	public static final int btn_desk_share_cover = 2131362317;
	@IdRes
	public static final int btn_dialog_cancel = 2131362319;
	@IdRes
	public static final int btn_dialog_confirm = 2131362320;
	@IdRes
	public static final int btn_fail_1 = 2131362321;
	@IdRes
	public static final int btn_fail_2 = 2131362322;
	@IdRes
	public static final int btn_float = 2131362325;
	@IdRes
	public static final int btn_hangup = 2131362326;
	@IdRes
	public static final int btn_hangup_call = 2131362327;
	@IdRes
	public static final int btn_headImage_save = 2131362328;
	@IdRes
	public static final int btn_invite = 2131362330;
	@IdRes
	public static final int btn_login = 2131362332;
	@IdRes
	public static final int btn_logout = 2131362333;
	@IdRes
	public static final int btn_mic_switch = 2131362334;
	@IdRes
	public static final int btn_mic_switch_cover = 2131362335;
	@IdRes
	public static final int btn_more = 2131362336;
	@IdRes
	public static final int btn_msg_ok = 2131362337;
	@IdRes
	public static final int btn_mute_group_member = 2131362338;
	@IdRes
	public static final int btn_next = 2131362339;
	@IdRes
	public static final int btn_ok = 2131362341;
	@IdRes
	public static final int btn_pickup = 2131362342;
	@IdRes
	public static final int btn_presence_username = 2131362343;
	@IdRes
	public static final int btn_press_to_speak = 2131362344;
	@IdRes
	public static final int btn_record_video = 2131362345;
	@IdRes
	public static final int btn_refuse_call = 2131362346;
	@IdRes
	public static final int btn_reject = 2131362347;
	@IdRes
	public static final int btn_remove_black = 2131362349;
	@IdRes
	public static final int btn_request_connect = 2131362350;
	@IdRes
	public static final int btn_request_connect_cover = 2131362351;
	@IdRes
	public static final int btn_reset = 2131362352;
	@IdRes
	public static final int btn_save = 2131362353;
	@IdRes
	public static final int btn_scale_mode = 2131362354;
	@IdRes
	public static final int btn_search_add = 2131362355;
	@IdRes
	public static final int btn_search_msg = 2131362356;
	@IdRes
	public static final int btn_search_statistics_num = 2131362357;
	@IdRes
	public static final int btn_search_statistics_size = 2131362358;
	@IdRes
	public static final int btn_send = 2131362359;
	@IdRes
	public static final int btn_server = 2131362360;
	@IdRes
	public static final int btn_set_mode_keyboard = 2131362361;
	@IdRes
	public static final int btn_set_mode_voice = 2131362362;
	@IdRes
	public static final int btn_speaker_switch = 2131362364;
	@IdRes
	public static final int btn_start = 2131362365;
	@IdRes
	public static final int btn_submit = 2131362366;
	@IdRes
	public static final int btn_success_1 = 2131362367;
	@IdRes
	public static final int btn_success_2 = 2131362368;
	@IdRes
	public static final int btn_success_3 = 2131362369;
	@IdRes
	public static final int btn_success_4 = 2131362370;
	@IdRes
	public static final int btn_switch_camera = 2131362372;
	@IdRes
	public static final int btn_text = 2131362373;
	@IdRes
	public static final int btn_undo = 2131362374;
	@IdRes
	public static final int btn_video = 2131362376;
	@IdRes
	public static final int btn_voice = 2131362377;
	@IdRes
	public static final int btn_voice_trans = 2131362378;
	@IdRes
	public static final int btn_zoomin = 2131362379;
	@IdRes
	public static final int bubble = 2131362380;
	@IdRes
	public static final int bubbleContainer = 2131362381;
	@IdRes
	public static final int buttonPanel = 2131362407;
	@IdRes
	public static final int button_group_dissolve = 2131362408;
	@IdRes
	public static final int button_uploadlog = 2131362409;
	@IdRes
	public static final int cancel = 2131362428;
	@IdRes
	public static final int cancel_action = 2131362429;
	@IdRes
	public static final int cancel_bg = 2131362430;
	@IdRes
	public static final int cancel_button = 2131362432;
	@IdRes
	public static final int cancel_imageview = 2131362433;
	@IdRes
	public static final int cancel_select = 2131362434;
	@IdRes
	public static final int cancel_tv = 2131362435;
	@IdRes
	public static final int card_title = 2131362439;
	@IdRes
	public static final int cb_question = 2131362441;
	@IdRes
	public static final int cb_select = 2131362442;
	@IdRes
	public static final int cb_style = 2131362443;
	@IdRes
	public static final int center = 2131362444;
	@IdRes
	public static final int centerPopupContainer = 2131362447;
	@IdRes
	public static final int cg_colors = 2131362455;
	@IdRes
	public static final int chain = 2131362456;
	@IdRes
	public static final int chat_complaint_shadow_rl = 2131362464;
	@IdRes
	public static final int chat_history = 2131362466;
	@IdRes
	public static final int chat_history_date_ll = 2131362467;
	@IdRes
	public static final int chat_history_file_ll = 2131362468;
	@IdRes
	public static final int chat_history_image_ll = 2131362469;
	@IdRes
	public static final int chat_history_ll = 2131362470;
	@IdRes
	public static final int chat_history_shadow_rl = 2131362471;
	@IdRes
	public static final int chat_history_video_ll = 2131362472;
	@IdRes
	public static final int chat_menu_container = 2131362476;
	@IdRes
	public static final int chat_quote_view = 2131362480;
	@IdRes
	public static final int chat_setting_shadow_rl = 2131362487;
	@IdRes
	public static final int chat_to_top = 2131362489;
	@IdRes
	public static final int chatting_content_iv = 2131362493;
	@IdRes
	public static final int chatting_length_iv = 2131362494;
	@IdRes
	public static final int chatting_size_iv = 2131362495;
	@IdRes
	public static final int chatting_status_btn = 2131362496;
	@IdRes
	public static final int chatting_video_data_area = 2131362497;
	@IdRes
	public static final int check_view = 2131362520;
	@IdRes
	public static final int checkbox = 2131362522;
	@IdRes
	public static final int checked = 2131362527;
	@IdRes
	public static final int chronometer = 2131362538;
	@IdRes
	public static final int circle_center = 2131362540;
	@IdRes
	public static final int cl_group_info = 2131362549;
	@IdRes
	public static final int cl_member = 2131362552;
	@IdRes
	public static final int cl_user = 2131362560;
	@IdRes
	public static final int clear = 2131362562;
	@IdRes
	public static final int clear_text = 2131362568;
	@IdRes
	public static final int clockwise = 2131362574;
	@IdRes
	public static final int close = 2131362575;
	@IdRes
	public static final int close_button = 2131362577;
	@IdRes
	public static final int complaints_rl = 2131362623;
	@IdRes
	public static final int confirm = 2131362849;
	@IdRes
	public static final int confirm_button = 2131362852;
	@IdRes
	public static final int contact_bottom = 2131362862;
	@IdRes
	public static final int contact_header_item_chat_room_list = 2131362868;
	@IdRes
	public static final int contact_header_item_group_list = 2131362869;
	@IdRes
	public static final int contact_header_item_new_chat = 2131362870;
	@IdRes
	public static final int contact_layout = 2131362871;
	@IdRes
	public static final int contact_list = 2131362873;
	@IdRes
	public static final int contact_title = 2131362878;
	@IdRes
	public static final int contact_water_view = 2131362880;
	@IdRes
	public static final int container = 2131362882;
	@IdRes
	public static final int container_fragment = 2131362883;
	@IdRes
	public static final int content = 2131362884;
	@IdRes
	public static final int contentPanel = 2131362885;
	@IdRes
	public static final int contentText = 2131362886;
	@IdRes
	public static final int content_layout = 2131362888;
	@IdRes
	public static final int content_ll = 2131362889;
	@IdRes
	public static final int content_rv = 2131362892;
	@IdRes
	public static final int content_textview = 2131362894;
	@IdRes
	public static final int content_title_tv = 2131362897;
	@IdRes
	public static final int content_tv = 2131362898;
	@IdRes
	public static final int contiguous = 2131362905;
	@IdRes
	public static final int control_bg_rl = 2131362907;
	@IdRes
	public static final int conversation_bottom = 2131362912;
	@IdRes
	public static final int conversation_layout = 2131362913;
	@IdRes
	public static final int conversation_list = 2131362914;
	@IdRes
	public static final int conversation_rc_search = 2131362915;
	@IdRes
	public static final int conversation_sub_title = 2131362916;
	@IdRes
	public static final int conversation_sub_title_label = 2131362917;
	@IdRes
	public static final int conversation_tip = 2131362918;
	@IdRes
	public static final int conversation_title = 2131362919;
	@IdRes
	public static final int conversation_title_label = 2131362920;
	@IdRes
	public static final int conversation_user_icon_view = 2131362921;
	@IdRes
	public static final int conversation_water_view = 2131362922;
	@IdRes
	public static final int coordinator = 2131362923;
	@IdRes
	public static final int cos = 2131362929;
	@IdRes
	public static final int counterclockwise = 2131362931;
	@IdRes
	public static final int counterfeit_rl = 2131362932;
	@IdRes
	public static final int counterfeit_shadow_rl = 2131362933;
	@IdRes
	public static final int cover = 2131362934;
	@IdRes
	public static final int cr_red = 2131362935;
	@IdRes
	public static final int cr_white = 2131362936;
	@IdRes
	public static final int credit = 2131362938;
	@IdRes
	public static final int current = 2131362939;
	@IdRes
	public static final int current_position = 2131362941;
	@IdRes
	public static final int current_spit = 2131362943;
	@IdRes
	public static final int custom = 2131362945;
	@IdRes
	public static final int customPanel = 2131362946;
	@IdRes
	public static final int custom_layout_bg = 2131362948;
	@IdRes
	public static final int custom_layout_bottom_content = 2131362949;
	@IdRes
	public static final int custom_layout_bottom_timestamp = 2131362950;
	@IdRes
	public static final int custom_layout_content = 2131362951;
	@IdRes
	public static final int custom_layout_icon_left = 2131362952;
	@IdRes
	public static final int custom_layout_icon_right = 2131362953;
	@IdRes
	public static final int custom_layout_main_board = 2131362954;
	@IdRes
	public static final int custom_layout_main_board_3 = 2131362955;
	@IdRes
	public static final int custom_layout_title = 2131362956;
	@IdRes
	public static final int custom_layout_top_right_button = 2131362957;
	@IdRes
	public static final int custom_layout_top_right_icon = 2131362958;
	@IdRes
	public static final int cut = 2131362961;
	/**
	 * The cw_ fields follow text order as well, not numeric order: cw_0 is 2131362962, cw_180 is
	 * 2131362963, cw_270 is 2131362964 and cw_90 is 2131362965. Code must pick the field by name
	 * and not by position or arithmetic.
	 */
	@IdRes
	public static final int cw_0 = 2131362962;
	@IdRes
	public static final int cw_180 = 2131362963;
	@IdRes
	public static final int cw_270 = 2131362964;
	@IdRes
	public static final int cw_90 = 2131362965;
	@IdRes
	public static final int dataBinding = 2131362967;
	@IdRes
	public static final int date_picker_actions = 2131363001;
	@IdRes
	public static final int decelerate = 2131363028;
	@IdRes
	public static final int decelerateAndComplete = 2131363029;
	@IdRes
	public static final int decor_content_parent = 2131363031;
	@IdRes
	public static final int default_activity_button = 2131363036;
	@IdRes
	public static final int delete_button = 2131363043;
	@IdRes
	public static final int deltaRelative = 2131363045;
	@IdRes
	public static final int description = 2131363059;
	@IdRes
	public static final int design_bottom_sheet = 2131363060;
	@IdRes
	public static final int design_menu_item_action_area = 2131363061;
	@IdRes
	public static final int design_menu_item_action_area_stub = 2131363062;
	@IdRes
	public static final int design_menu_item_text = 2131363063;
	@IdRes
	public static final int design_navigation_view = 2131363064;
	@IdRes
	public static final int dialog_button = 2131363080;
	@IdRes
	public static final int dialog_single_close = 2131363107;
	@IdRes
	public static final int dialog_single_title = 2131363108;
	@IdRes
	public static final int disable_mask = 2131363134;
	@IdRes
	public static final int disjoint = 2131363136;
	@IdRes
	public static final int disturb_img = 2131363138;
	@IdRes
	public static final int divider = 2131363144;
	@IdRes
	public static final int divider_title = 2131363154;
	@IdRes
	public static final int download_button = 2131363162;
	@IdRes
	public static final int download_info_progress = 2131363164;
	@IdRes
	public static final int download_rl = 2131363165;
	@IdRes
	public static final int dragDown = 2131363176;
	@IdRes
	public static final int dragEnd = 2131363177;
	@IdRes
	public static final int dragLeft = 2131363178;
	@IdRes
	public static final int dragRight = 2131363179;
	@IdRes
	public static final int dragStart = 2131363180;
	@IdRes
	public static final int dragUp = 2131363181;
	@IdRes
	public static final int drawerContentContainer = 2131363187;
	@IdRes
	public static final int drawerLayout = 2131363188;
	@IdRes
	public static final int dropdown_menu = 2131363189;
	@IdRes
	public static final int duration = 2131363192;
	@IdRes
	public static final int duration_image_tip = 2131363195;
	@IdRes
	public static final int duration_progressbar = 2131363197;
	@IdRes
	public static final int easeIn = 2131363207;
	@IdRes
	public static final int easeInOut = 2131363208;
	@IdRes
	public static final int easeOut = 2131363209;
	@IdRes
	public static final int edit_custom_appkey = 2131363214;
	@IdRes
	public static final int edit_query = 2131363226;
	@IdRes
	public static final int edittext_layout = 2131363227;
	@IdRes
	public static final int edt_search = 2131363228;
	@IdRes
	public static final int elastic = 2131363236;
	@IdRes
	public static final int em_bigview_TextView = 2131363238;
	@IdRes
	public static final int em_bigview_imageView = 2131363239;
	@IdRes
	public static final int em_main_nav_discover = 2131363240;
	@IdRes
	public static final int em_main_nav_friends = 2131363241;
	@IdRes
	public static final int em_main_nav_home = 2131363242;
	@IdRes
	public static final int em_main_nav_me = 2131363243;
	@IdRes
	public static final int em_notification_content = 2131363244;
	@IdRes
	public static final int em_notification_date = 2131363245;
	@IdRes
	public static final int em_notification_icon = 2131363246;
	@IdRes
	public static final int em_notification_style = 2131363247;
	@IdRes
	public static final int em_notification_title = 2131363248;
	@IdRes
	public static final int embezzle_rl = 2131363254;
	@IdRes
	public static final int embezzle_shadow_rl = 2131363255;
	@IdRes
	public static final int empty = 2131363258;
	@IdRes
	public static final int empty_tv = 2131363264;
	@IdRes
	public static final int empty_view = 2131363265;
	@IdRes
	public static final int enable_service_text = 2131363267;
	@IdRes
	public static final int end = 2131363272;
	@IdRes
	public static final int endToStart = 2131363273;
	@IdRes
	public static final int end_padder = 2131363284;
	@IdRes
	public static final int et_appkey = 2131363297;
	@IdRes
	public static final int et_content = 2131363298;
	@IdRes
	public static final int et_end_time = 2131363299;
	@IdRes
	public static final int et_group_introduction = 2131363300;
	@IdRes
	public static final int et_group_name = 2131363301;
	@IdRes
	public static final int et_img_verification_code = 2131363302;
	@IdRes
	public static final int et_input = 2131363303;
	@IdRes
	public static final int et_input_nickname = 2131363304;
	@IdRes
	public static final int et_input_username = 2131363305;
	@IdRes
	public static final int et_login_code = 2131363306;
	@IdRes
	public static final int et_login_phone = 2131363307;
	@IdRes
	public static final int et_login_pwd_confirm = 2131363308;
	@IdRes
	public static final int et_mute_group_id = 2131363309;
	@IdRes
	public static final int et_mute_group_member = 2131363310;
	@IdRes
	public static final int et_phone_number = 2131363311;
	@IdRes
	public static final int et_presence_username = 2131363312;
	@IdRes
	public static final int et_reason = 2131363313;
	@IdRes
	public static final int et_sendmessage = 2131363314;
	@IdRes
	public static final int et_server_address = 2131363315;
	@IdRes
	public static final int et_server_hint = 2131363316;
	@IdRes
	public static final int et_server_port = 2131363317;
	@IdRes
	public static final int et_server_rest = 2131363318;
	@IdRes
	public static final int et_start_time = 2131363319;
	@IdRes
	public static final int et_text = 2131363320;
	@IdRes
	public static final int et_verification_code = 2131363322;
	@IdRes
	public static final int evp_player = 2131363331;
	@IdRes
	public static final int evp_rl = 2131363332;
	@IdRes
	public static final int exo_ad_overlay = 2131363350;
	@IdRes
	public static final int exo_artwork = 2131363351;
	@IdRes
	public static final int exo_audio_track = 2131363352;
	@IdRes
	public static final int exo_basic_controls = 2131363353;
	@IdRes
	public static final int exo_bottom_bar = 2131363354;
	@IdRes
	public static final int exo_buffering = 2131363355;
	@IdRes
	public static final int exo_center_controls = 2131363356;
	@IdRes
	public static final int exo_check = 2131363357;
	@IdRes
	public static final int exo_content_frame = 2131363358;
	@IdRes
	public static final int exo_controller = 2131363359;
	@IdRes
	public static final int exo_controller_placeholder = 2131363360;
	@IdRes
	public static final int exo_controls_background = 2131363361;
	@IdRes
	public static final int exo_duration = 2131363362;
	@IdRes
	public static final int exo_error_message = 2131363363;
	@IdRes
	public static final int exo_extra_controls = 2131363364;
	@IdRes
	public static final int exo_extra_controls_scroll_view = 2131363365;
	@IdRes
	public static final int exo_ffwd = 2131363366;
	@IdRes
	public static final int exo_ffwd_with_amount = 2131363367;
	@IdRes
	public static final int exo_fullscreen = 2131363368;
	@IdRes
	public static final int exo_icon = 2131363369;
	@IdRes
	public static final int exo_main_text = 2131363370;
	@IdRes
	public static final int exo_minimal_controls = 2131363371;
	@IdRes
	public static final int exo_minimal_fullscreen = 2131363372;
	@IdRes
	public static final int exo_next = 2131363373;
	@IdRes
	public static final int exo_overflow_hide = 2131363374;
	@IdRes
	public static final int exo_overflow_show = 2131363375;
	@IdRes
	public static final int exo_overlay = 2131363376;
	@IdRes
	public static final int exo_pause = 2131363377;
	@IdRes
	public static final int exo_play = 2131363378;
	@IdRes
	public static final int exo_play_pause = 2131363379;
	@IdRes
	public static final int exo_playback_speed = 2131363380;
	@IdRes
	public static final int exo_position = 2131363381;
	@IdRes
	public static final int exo_prev = 2131363382;
	@IdRes
	public static final int exo_progress = 2131363383;
	@IdRes
	public static final int exo_progress_placeholder = 2131363384;
	@IdRes
	public static final int exo_repeat_toggle = 2131363385;
	@IdRes
	public static final int exo_rew = 2131363386;
	@IdRes
	public static final int exo_rew_with_amount = 2131363387;
	@IdRes
	public static final int exo_settings = 2131363388;
	@IdRes
	public static final int exo_settings_listview = 2131363389;
	@IdRes
	public static final int exo_shuffle = 2131363390;
	@IdRes
	public static final int exo_shutter = 2131363391;
	@IdRes
	public static final int exo_sub_text = 2131363392;
	@IdRes
	public static final int exo_subtitle = 2131363393;
	@IdRes
	public static final int exo_subtitles = 2131363394;
	@IdRes
	public static final int exo_text = 2131363395;
	@IdRes
	public static final int exo_time = 2131363396;
	@IdRes
	public static final int exo_track_selection_view = 2131363397;
	@IdRes
	public static final int exo_vr = 2131363398;
	@IdRes
	public static final int expand_activities_button = 2131363400;
	@IdRes
	public static final int expanded_menu = 2131363405;
	@IdRes
	public static final int extend_item_conference_call = 2131363412;
	@IdRes
	public static final int extend_item_delivery = 2131363413;
	@IdRes
	public static final int extend_item_file = 2131363414;
	@IdRes
	public static final int extend_item_location = 2131363415;
	@IdRes
	public static final int extend_item_picture = 2131363416;
	@IdRes
	public static final int extend_item_take_picture = 2131363417;
	@IdRes
	public static final int extend_item_user_card = 2131363418;
	@IdRes
	public static final int extend_item_video = 2131363419;
	@IdRes
	public static final int extend_item_video_call = 2131363420;
	@IdRes
	public static final int extend_menu_container = 2131363421;
	@IdRes
	public static final int fab = 2131363422;
	@IdRes
	public static final int fade = 2131363423;
	@IdRes
	public static final int fileContainer = 2131363439;
	@IdRes
	public static final int file_name_tv = 2131363449;
	@IdRes
	public static final int file_recycler = 2131363453;
	@IdRes
	public static final int file_size_tv = 2131363455;
	@IdRes
	public static final int file_title_bar = 2131363458;
	@IdRes
	public static final int fill = 2131363462;
	@IdRes
	public static final int filled = 2131363468;
	@IdRes
	public static final int first = 2131363473;
	@IdRes
	public static final int fit = 2131363475;
	@IdRes
	public static final int fixed = 2131363485;
	@IdRes
	public static final int fixed_bottom_navigation_badge = 2131363486;
	@IdRes
	public static final int fixed_bottom_navigation_container = 2131363487;
	@IdRes
	public static final int fixed_bottom_navigation_icon = 2131363488;
	@IdRes
	public static final int fixed_bottom_navigation_icon_container = 2131363489;
	@IdRes
	public static final int fixed_bottom_navigation_title = 2131363490;
	@IdRes
	public static final int fixed_height = 2131363491;
	@IdRes
	public static final int fixed_width = 2131363492;
	@IdRes
	public static final int fl_fragment = 2131363494;
	@IdRes
	public static final int fl_local_avatar = 2131363496;
	@IdRes
	public static final int fl_main_fragment = 2131363497;
	@IdRes
	public static final int fl_mute = 2131363499;
	@IdRes
	public static final int flip = 2131363506;
	@IdRes
	public static final int floating = 2131363510;
	@IdRes
	public static final int floating_header = 2131363511;
	@IdRes
	public static final int forever = 2131363520;
	@IdRes
	public static final int forward_arrow = 2131363522;
	@IdRes
	public static final int forward_button = 2131363523;
	@IdRes
	public static final int forward_content = 2131363525;
	@IdRes
	public static final int forward_conversation_layout = 2131363526;
	@IdRes
	public static final int forward_image = 2131363527;
	@IdRes
	public static final int forward_label = 2131363530;
	@IdRes
	public static final int forward_layout = 2131363531;
	@IdRes
	public static final int forward_select_layout = 2131363532;
	@IdRes
	public static final int forward_select_list = 2131363533;
	@IdRes
	public static final int forward_select_list_layout = 2131363534;
	@IdRes
	public static final int forward_title = 2131363535;
	@IdRes
	public static final int forward_user_name = 2131363536;
	@IdRes
	public static final int fragment_container_view_tag = 2131363545;
	@IdRes
	public static final int friend_detail_shadow_rl = 2131363570;
	@IdRes
	public static final int friend_icon = 2131363571;
	@IdRes
	public static final int friend_nick_name = 2131363572;
	@IdRes
	public static final int friend_rc_search = 2131363573;
	@IdRes
	public static final int friend_rl = 2131363574;
	@IdRes
	public static final int friend_titlebar = 2131363575;
	@IdRes
	public static final int friend_titlebar_shadow_rl = 2131363576;
	@IdRes
	public static final int fullPopupContainer = 2131363579;
	@IdRes
	public static final int full_id = 2131363581;
	@IdRes
	public static final int fullscreen = 2131363582;
	@IdRes
	public static final int ghost_view = 2131363584;
	@IdRes
	public static final int ghost_view_holder = 2131363585;
	@IdRes
	public static final int glide_custom_view_target_tag = 2131363593;
	@IdRes
	public static final int go_detail = 2131363595;
	@IdRes
	public static final int gone = 2131363596;
	@IdRes
	public static final int gridview = 2131363602;
	@IdRes
	public static final int group_bottom = 2131363606;
	@IdRes
	public static final int group_divider = 2131363612;
	@IdRes
	public static final int group_friend = 2131363614;
	@IdRes
	public static final int group_hang_up = 2131363615;
	@IdRes
	public static final int group_join = 2131363621;
	@IdRes
	public static final int group_layout = 2131363623;
	@IdRes
	public static final int group_middle = 2131363624;
	@IdRes
	public static final int group_msg_title = 2131363625;
	@IdRes
	public static final int group_ongoing_settings = 2131363627;
	@IdRes
	public static final int group_rc_search = 2131363628;
	@IdRes
	public static final int group_server_set = 2131363630;
	@IdRes
	public static final int group_title = 2131363635;
	@IdRes
	public static final int group_use_info = 2131363638;
	@IdRes
	public static final int group_water_view = 2131363640;
	@IdRes
	public static final int guideline = 2131363646;
	@IdRes
	public static final int harass_rl = 2131363651;
	@IdRes
	public static final int harass_shadow_rl = 2131363652;
	@IdRes
	public static final int has_end = 2131363653;
	@IdRes
	public static final int headImage_ListView = 2131363657;
	@IdRes
	public static final int head_Image_view = 2131363658;
	@IdRes
	public static final int head_icon = 2131363659;
	@IdRes
	public static final int head_line_view = 2131363661;
	@IdRes
	public static final int head_view = 2131363668;
	@IdRes
	public static final int header = 2131363669;
	@IdRes
	public static final int header_title = 2131363670;
	@IdRes
	public static final int hms_message_text = 2131363703;
	@IdRes
	public static final int hms_progress_bar = 2131363704;
	@IdRes
	public static final int hms_progress_text = 2131363705;
	@IdRes
	public static final int home = 2131363707;
	@IdRes
	public static final int honorRequest = 2131363717;
	/**
	 * The values jump here. honorRequest is 2131363717 and ib_clip_cancel is 2131364741, a
	 * difference of 1024. This is another reason no code should assume the ids form a dense range.
	 */
	@IdRes
	public static final int ib_clip_cancel = 2131364741;
	@IdRes
	public static final int ib_clip_done = 2131364742;
	@IdRes
	public static final int ib_clip_rotate = 2131364743;
	@IdRes
	public static final int icon = 2131364744;
	@IdRes
	public static final int icon_conversation = 2131364745;
	@IdRes
	public static final int icon_group = 2131364746;
	@IdRes
	public static final int icon_ll = 2131364748;
	@IdRes
	public static final int icon_mute = 2131364749;
	@IdRes
	public static final int icon_talking = 2131364750;
	@IdRes
	public static final int id_tv_location = 2131364751;
	@IdRes
	public static final int id_tv_time = 2131364752;
	@IdRes
	public static final int ignore = 2131364754;
	@IdRes
	public static final int ignoreRequest = 2131364755;
	@IdRes
	public static final int image = 2131364765;
	@IdRes
	public static final int imageContainer = 2131364766;
	@IdRes
	public static final int imageContainer_image = 2131364767;
	@IdRes
	public static final int imageView = 2131364771;
	@IdRes
	public static final int image_file = 2131364773;
	@IdRes
	public static final int image_pager = 2131364777;
	@IdRes
	public static final int image_preview = 2131364779;
	@IdRes
	public static final int image_rl = 2131364780;
	@IdRes
	public static final int img = 2131364781;
	@IdRes
	public static final int img_bg = 2131364782;
	@IdRes
	public static final int img_call_avatar = 2131364784;
	@IdRes
	public static final int img_code = 2131364786;
	@IdRes
	public static final int img_message = 2131364787;
	@IdRes
	public static final int imgv_delete = 2131364789;
	@IdRes
	public static final int immersion_fits_layout_overlap = 2131364791;
	@IdRes
	public static final int immersion_navigation_bar_view = 2131364792;
	@IdRes
	public static final int immersion_status_bar_view = 2131364793;
	@IdRes
	public static final int include_common = 2131364795;
	@IdRes
	public static final int incoming_call_view = 2131364797;
	@IdRes
	public static final int indicator_view = 2131364803;
	@IdRes
	public static final int info = 2131364804;
	@IdRes
	public static final int info_view = 2131364805;
	@IdRes
	public static final int initiator_ll = 2131364806;
	@IdRes
	public static final int initiator_tv = 2131364807;
	@IdRes
	public static final int invisible = 2131364823;
	@IdRes
	public static final int inward = 2131364824;
	@IdRes
	public static final int italic = 2131364826;
	@IdRes
	public static final int item_about_hx = 2131364828;
	@IdRes
	public static final int item_admin = 2131364829;
	@IdRes
	public static final int item_appkey = 2131364830;
	@IdRes
	public static final int item_at = 2131364831;
	@IdRes
	public static final int item_ban = 2131364832;
	@IdRes
	public static final int item_black_manager = 2131364833;
	@IdRes
	public static final int item_call_option = 2131364834;
	@IdRes
	public static final int item_chat_room_admins = 2131364835;
	@IdRes
	public static final int item_chat_room_description = 2131364836;
	@IdRes
	public static final int item_chat_room_id = 2131364837;
	@IdRes
	public static final int item_chat_room_members = 2131364838;
	@IdRes
	public static final int item_chat_room_name = 2131364839;
	@IdRes
	public static final int item_chat_room_owner = 2131364840;
	@IdRes
	public static final int item_clear_history = 2131364844;
	@IdRes
	public static final int item_common_set = 2131364857;
	@IdRes
	public static final int item_company = 2131364858;
	@IdRes
	public static final int item_container = 2131364880;
	@IdRes
	public static final int item_container_content = 2131364881;
	@IdRes
	public static final int item_cover = 2131364883;
	@IdRes
	public static final int item_developer_set = 2131364884;
	@IdRes
	public static final int item_email = 2131364885;
	@IdRes
	public static final int item_equipment_manager = 2131364886;
	@IdRes
	public static final int item_equipments = 2131364887;
	@IdRes
	public static final int item_feedback = 2131364888;
	@IdRes
	public static final int item_group_clear_history = 2131364893;
	@IdRes
	public static final int item_group_code = 2131364894;
	@IdRes
	public static final int item_group_introduction = 2131364895;
	@IdRes
	public static final int item_group_max_users = 2131364896;
	@IdRes
	public static final int item_group_member_attribute = 2131364897;
	@IdRes
	public static final int item_group_member_manage = 2131364898;
	@IdRes
	public static final int item_group_members = 2131364899;
	@IdRes
	public static final int item_group_name = 2131364900;
	@IdRes
	public static final int item_group_not_disturb = 2131364901;
	@IdRes
	public static final int item_group_notice = 2131364902;
	@IdRes
	public static final int item_group_off_push = 2131364903;
	@IdRes
	public static final int item_group_owner = 2131364904;
	@IdRes
	public static final int item_group_profile = 2131364905;
	@IdRes
	public static final int item_group_save = 2131364906;
	@IdRes
	public static final int item_group_share_file = 2131364907;
	@IdRes
	public static final int item_group_top = 2131364908;
	@IdRes
	public static final int item_img = 2131364924;
	@IdRes
	public static final int item_language = 2131364944;
	@IdRes
	public static final int item_left = 2131364945;
	@IdRes
	public static final int item_manager = 2131364948;
	@IdRes
	public static final int item_member = 2131364949;
	@IdRes
	public static final int item_msg_service_diagnose = 2131364950;
	@IdRes
	public static final int item_msg_sort = 2131364951;
	@IdRes
	public static final int item_nickname = 2131364956;
	@IdRes
	public static final int item_notification = 2131364957;
	@IdRes
	public static final int item_privacy = 2131364958;
	@IdRes
	public static final int item_product = 2131364959;
	@IdRes
	public static final int item_push_message_style = 2131364969;
	@IdRes
	public static final int item_push_nick = 2131364970;
	@IdRes
	public static final int item_push_time_range = 2131364971;
	@IdRes
	public static final int item_qq = 2131364972;
	@IdRes
	public static final int item_question_type = 2131364973;
	@IdRes
	public static final int item_report_chat = 2131364982;
	@IdRes
	public static final int item_rules = 2131364983;
	@IdRes
	public static final int item_security = 2131364984;
	@IdRes
	public static final int item_surface_layout = 2131364985;
	@IdRes
	public static final int item_switch_auto_accept_group = 2131364986;
	@IdRes
	public static final int item_switch_auto_download = 2131364987;
	@IdRes
	public static final int item_switch_auto_download_thumbnail = 2131364988;
	@IdRes
	public static final int item_switch_auto_file = 2131364989;
	@IdRes
	public static final int item_switch_chatroom = 2131364990;
	@IdRes
	public static final int item_switch_chatroom_delete_msg = 2131364991;
	@IdRes
	public static final int item_switch_delete_msg = 2131364992;
	@IdRes
	public static final int item_switch_invite = 2131364993;
	@IdRes
	public static final int item_switch_msg_from_server = 2131364994;
	@IdRes
	public static final int item_switch_public = 2131364995;
	@IdRes
	public static final int item_switch_speaker = 2131364996;
	@IdRes
	public static final int item_switch_token_login = 2131364997;
	@IdRes
	public static final int item_switch_top = 2131364998;
	@IdRes
	public static final int item_switch_typing = 2131364999;
	@IdRes
	public static final int item_switch_upload_to_hx = 2131365000;
	@IdRes
	public static final int item_test = 2131365001;
	@IdRes
	public static final int item_text = 2131365002;
	@IdRes
	public static final int item_touch_helper_previous_elevation = 2131365004;
	@IdRes
	public static final int item_transfer = 2131365005;
	@IdRes
	public static final int item_user_info = 2131365007;
	@IdRes
	public static final int item_user_not_disturb = 2131365008;
	@IdRes
	public static final int item_version = 2131365010;
	/**
	 * ivAvatar (2131365013) and iv_avatar (2131365022) are different ids. A layout that tags a
	 * view with one is found only through the matching field.
	 */
	@IdRes
	public static final int ivAvatar = 2131365013;
	@IdRes
	public static final int iv_actionBar_back = 2131365018;
	@IdRes
	public static final int iv_action_icon = 2131365019;
	@IdRes
	public static final int iv_arrow = 2131365021;
	@IdRes
	public static final int iv_avatar = 2131365022;
	@IdRes
	public static final int iv_avatar_voice = 2131365023;
	@IdRes
	public static final int iv_bigExpression_picture = 2131365026;
	@IdRes
	public static final int iv_call_anim = 2131365028;
	@IdRes
	public static final int iv_call_icon = 2131365029;
	@IdRes
	public static final int iv_close = 2131365035;
	@IdRes
	public static final int iv_content = 2131365039;
	@IdRes
	public static final int iv_device_icon = 2131365044;
	@IdRes
	public static final int iv_edit_clean = 2131365046;
	@IdRes
	public static final int iv_edit_eye = 2131365047;
	@IdRes
	public static final int iv_edit_left_icon = 2131365048;
	@IdRes
	public static final int iv_expression = 2131365051;
	@IdRes
	public static final int iv_face_checked = 2131365052;
	@IdRes
	public static final int iv_face_normal = 2131365053;
	@IdRes
	public static final int iv_file = 2131365054;
	@IdRes
	public static final int iv_file_title = 2131365055;
	@IdRes
	public static final int iv_group_avatar = 2131365057;
	@IdRes
	public static final int iv_group_member_right = 2131365058;
	@IdRes
	public static final int iv_handsfree = 2131365059;
	@IdRes
	public static final int iv_headImage = 2131365061;
	@IdRes
	public static final int iv_icon = 2131365062;
	@IdRes
	public static final int iv_image = 2131365063;
	@IdRes
	public static final int iv_image_1 = 2131365064;
	@IdRes
	public static final int iv_image_2 = 2131365065;
	@IdRes
	public static final int iv_image_3 = 2131365066;
	@IdRes
	public static final int iv_item_check = 2131365067;
	@IdRes
	public static final int iv_item_check_wrap = 2131365068;
	@IdRes
	public static final int iv_item_gif = 2131365069;
	@IdRes
	public static final int iv_item_image = 2131365070;
	@IdRes
	public static final int iv_item_imageCover = 2131365071;
	@IdRes
	public static final int iv_item_play = 2131365072;
	@IdRes
	public static final int iv_item_video = 2131365073;
	@IdRes
	public static final int iv_link = 2131365074;
	@IdRes
	public static final int iv_local_avatar = 2131365075;
	@IdRes
	public static final int iv_main_play = 2131365076;
	@IdRes
	public static final int iv_mute = 2131365079;
	@IdRes
	public static final int iv_opposite_avatar = 2131365082;
	@IdRes
	public static final int iv_ori_check = 2131365083;
	@IdRes
	public static final int iv_password = 2131365086;
	@IdRes
	public static final int iv_play = 2131365087;
	@IdRes
	public static final int iv_product = 2131365088;
	@IdRes
	public static final int iv_quote_picture = 2131365089;
	@IdRes
	public static final int iv_search_user_icon = 2131365092;
	@IdRes
	public static final int iv_showSelect = 2131365097;
	@IdRes
	public static final int iv_skip = 2131365098;
	@IdRes
	public static final int iv_splash = 2131365100;
	@IdRes
	public static final int iv_toast = 2131365105;
	@IdRes
	public static final int iv_unread_voice = 2131365108;
	@IdRes
	public static final int iv_userhead = 2131365109;
	@IdRes
	public static final int iv_username = 2131365110;
	@IdRes
	public static final int iv_video_layout = 2131365111;
	@IdRes
	public static final int iv_voice = 2131365112;
	@IdRes
	public static final int iv_voice_name = 2131365113;
	@IdRes
	public static final int jumpToEnd = 2131365122;
	@IdRes
	public static final int jumpToStart = 2131365123;
	@IdRes
	public static final int jump_ad = 2131365124;
	@IdRes
	public static final int label = 2131365126;
	@IdRes
	public static final int labeled = 2131365128;
	@IdRes
	public static final int language_content = 2131365134;
	@IdRes
	public static final int language_list = 2131365135;
	@IdRes
	public static final int language_select = 2131365136;
	@IdRes
	public static final int last_message_time_tv = 2131365147;
	@IdRes
	public static final int layout = 2131365154;
	@IdRes
	public static final int layout_actionBar = 2131365155;
	@IdRes
	public static final int layout_area_code = 2131365156;
	@IdRes
	public static final int layout_bottom = 2131365160;
	@IdRes
	public static final int layout_bubble = 2131365161;
	@IdRes
	public static final int layout_call_video = 2131365162;
	@IdRes
	public static final int layout_call_voice = 2131365163;
	@IdRes
	public static final int layout_chat = 2131365164;
	@IdRes
	public static final int layout_chat_message = 2131365165;
	@IdRes
	public static final int layout_content = 2131365166;
	@IdRes
	public static final int layout_ctrl = 2131365167;
	@IdRes
	public static final int layout_members = 2131365169;
	@IdRes
	public static final int layout_menu = 2131365170;
	@IdRes
	public static final int layout_op_sub = 2131365171;
	@IdRes
	public static final int layout_phone = 2131365172;
	@IdRes
	public static final int layout_root = 2131365174;
	@IdRes
	public static final int layout_top = 2131365178;
	@IdRes
	public static final int layout_type_a = 2131365179;
	@IdRes
	public static final int layout_type_b = 2131365180;
	@IdRes
	public static final int layout_type_c = 2131365181;
	@IdRes
	public static final int layout_type_d = 2131365182;
	@IdRes
	public static final int layout_type_e = 2131365183;
	@IdRes
	public static final int layout_type_f = 2131365184;
	@IdRes
	public static final int left = 2131365190;
	@IdRes
	public static final int leftToRight = 2131365191;
	@IdRes
	public static final int left_image = 2131365193;
	@IdRes
	public static final int left_layout = 2131365195;
	@IdRes
	public static final int light = 2131365204;
	@IdRes
	public static final int limit_tv = 2131365207;
	@IdRes
	public static final int line = 2131365208;
	@IdRes
	public static final int line1 = 2131365209;
	@IdRes
	public static final int line3 = 2131365210;
	@IdRes
	public static final int linear = 2131365214;
	@IdRes
	public static final int list = 2131365217;
	@IdRes
	public static final int listMode = 2131365218;
	@IdRes
	public static final int listView = 2131365219;
	@IdRes
	public static final int list_conversation = 2131365220;
	@IdRes
	public static final int list_itease_layout = 2131365221;
	@IdRes
	public static final int list_item = 2131365222;
	@IdRes
	public static final int ll_bottom_container = 2131365232;
	@IdRes
	public static final int ll_coming_call = 2131365238;
	@IdRes
	public static final int ll_container = 2131365239;
	@IdRes
	public static final int ll_content = 2131365240;
	@IdRes
	public static final int ll_face_container = 2131365244;
	@IdRes
	public static final int ll_item = 2131365247;
	@IdRes
	public static final int ll_loading = 2131365248;
	@IdRes
	public static final int ll_login_code = 2131365250;
	@IdRes
	public static final int ll_members = 2131365252;
	@IdRes
	public static final int ll_menu = 2131365253;
	@IdRes
	public static final int ll_ori_select = 2131365256;
	@IdRes
	public static final int ll_pre_select = 2131365258;
	@IdRes
	public static final int ll_result_item = 2131365259;
	@IdRes
	public static final int ll_root = 2131365260;
	@IdRes
	public static final int ll_share_moment = 2131365262;
	@IdRes
	public static final int ll_share_wechat = 2131365263;
	@IdRes
	public static final int ll_take_video = 2131365266;
	@IdRes
	public static final int ll_title_choice = 2131365267;
	@IdRes
	public static final int ll_video_called = 2131365270;
	@IdRes
	public static final int ll_video_calling = 2131365271;
	@IdRes
	public static final int ll_voice_calling = 2131365272;
	@IdRes
	public static final int ll_voice_control = 2131365273;
	@IdRes
	public static final int loadProgress = 2131365275;
	@IdRes
	public static final int load_more_load_complete_view = 2131365276;
	@IdRes
	public static final int load_more_load_end_view = 2131365277;
	@IdRes
	public static final int load_more_load_fail_view = 2131365278;
	@IdRes
	public static final int load_more_loading_view = 2131365279;
	@IdRes
	public static final int loading = 2131365280;
	@IdRes
	public static final int loading_layout = 2131365285;
	@IdRes
	public static final int loading_progress = 2131365289;
	@IdRes
	public static final int loading_text = 2131365290;
	@IdRes
	public static final int loadview = 2131365292;
	@IdRes
	public static final int local_surface_layout = 2131365294;
	@IdRes
	public static final int lock_screen = 2131365316;
	@IdRes
	public static final int lv_group_invite = 2131365328;
	@IdRes
	public static final int mVideoView = 2131365332;
	@IdRes
	public static final int mainframe_error_container_id = 2131365335;
	@IdRes
	public static final int mainframe_error_viewsub_id = 2131365336;
	@IdRes
	public static final int masked = 2131365349;
	@IdRes
	public static final int material_clock_display = 2131365353;
	@IdRes
	public static final int material_clock_face = 2131365354;
	@IdRes
	public static final int material_clock_hand = 2131365355;
	@IdRes
	public static final int material_clock_period_am_button = 2131365356;
	@IdRes
	public static final int material_clock_period_pm_button = 2131365357;
	@IdRes
	public static final int material_clock_period_toggle = 2131365358;
	@IdRes
	public static final int material_hour_text_input = 2131365359;
	@IdRes
	public static final int material_hour_tv = 2131365360;
	@IdRes
	public static final int material_label = 2131365361;
	@IdRes
	public static final int material_minute_text_input = 2131365362;
	@IdRes
	public static final int material_minute_tv = 2131365363;
	@IdRes
	public static final int material_textinput_timepicker = 2131365364;
	@IdRes
	public static final int material_timepicker_cancel_button = 2131365365;
	@IdRes
	public static final int material_timepicker_container = 2131365366;
	@IdRes
	public static final int material_timepicker_mode_button = 2131365367;
	@IdRes
	public static final int material_timepicker_ok_button = 2131365368;
	@IdRes
	public static final int material_timepicker_view = 2131365369;
	@IdRes
	public static final int material_value_index = 2131365370;
	@IdRes
	public static final int meber_view_back = 2131365372;
	@IdRes
	public static final int media_actions = 2131365373;
	@IdRes
	public static final int media_controller_compat_view_tag = 2131365374;
	@IdRes
	public static final int meeting_camera_iv = 2131365385;
	@IdRes
	public static final int meeting_start_end_tv = 2131365469;
	@IdRes
	public static final int meeting_statue_ll = 2131365470;
	@IdRes
	public static final int meeting_statue_tv = 2131365471;
	@IdRes
	public static final int meeting_title_tv = 2131365480;
	@IdRes
	public static final int member_item_avatar = 2131365493;
	@IdRes
	public static final int member_item_nick = 2131365494;
	@IdRes
	public static final int member_loading = 2131365495;
	@IdRes
	public static final int mentioned = 2131365496;
	@IdRes
	public static final int menu_item_multi_device_kick = 2131365508;
	@IdRes
	public static final int menu_pop_list = 2131365510;
	@IdRes
	public static final int message = 2131365511;
	@IdRes
	public static final int messageText = 2131365512;
	@IdRes
	public static final int message_edit = 2131365514;
	@IdRes
	public static final int message_layout = 2131365515;
	@IdRes
	public static final int message_list = 2131365516;
	@IdRes
	public static final int message_rc_search = 2131365517;
	@IdRes
	public static final int mic_image = 2131365523;
	@IdRes
	public static final int middle = 2131365524;
	@IdRes
	public static final int mini = 2131365532;
	@IdRes
	public static final int mix_image = 2131365534;
	@IdRes
	public static final int mode_default = 2131365538;
	@IdRes
	public static final int mode_fixed = 2131365540;
	@IdRes
	public static final int mode_fixed_no_title = 2131365541;
	@IdRes
	public static final int mode_shifting = 2131365545;
	@IdRes
	public static final int mode_shifting_no_title = 2131365546;
	@IdRes
	public static final int month_grid = 2131365556;
	@IdRes
	public static final int month_navigation_bar = 2131365557;
	@IdRes
	public static final int month_navigation_fragment_toggle = 2131365558;
	@IdRes
	public static final int month_navigation_next = 2131365559;
	@IdRes
	public static final int month_navigation_previous = 2131365560;
	@IdRes
	public static final int month_title = 2131365563;
	@IdRes
	public static final int more_contact_arrow = 2131365567;
	@IdRes
	public static final int more_contact_layout = 2131365568;
	@IdRes
	public static final int more_contact_title = 2131365569;
	@IdRes
	public static final int more_conversation_arrow = 2131365570;
	@IdRes
	public static final int more_conversation_layout = 2131365571;
	@IdRes
	public static final int more_conversation_title = 2131365572;
	@IdRes
	public static final int more_group_arrow = 2131365573;
	@IdRes
	public static final int more_group_layout = 2131365574;
	@IdRes
	public static final int more_group_title = 2131365575;
	@IdRes
	public static final int more_rl = 2131365587;
	@IdRes
	public static final int motion_base = 2131365589;
	@IdRes
	public static final int msg_rev_opt = 2131365600;
	@IdRes
	public static final int msg_state = 2131365601;
	@IdRes
	public static final int msg_status = 2131365602;
	@IdRes
	public static final int mtrl_anchor_parent = 2131365604;
	@IdRes
	public static final int mtrl_calendar_day_selector_frame = 2131365605;
	@IdRes
	public static final int mtrl_calendar_days_of_week = 2131365606;
	@IdRes
	public static final int mtrl_calendar_frame = 2131365607;
	@IdRes
	public static final int mtrl_calendar_main_pane = 2131365608;
	@IdRes
	public static final int mtrl_calendar_months = 2131365609;
	@IdRes
	public static final int mtrl_calendar_selection_frame = 2131365610;
	@IdRes
	public static final int mtrl_calendar_text_input_frame = 2131365611;
	@IdRes
	public static final int mtrl_calendar_year_selector_frame = 2131365612;
	@IdRes
	public static final int mtrl_card_checked_layer_id = 2131365613;
	@IdRes
	public static final int mtrl_child_content_container = 2131365614;
	@IdRes
	public static final int mtrl_internal_children_alpha_tag = 2131365615;
	@IdRes
	public static final int mtrl_motion_snapshot_view = 2131365616;
	@IdRes
	public static final int mtrl_picker_fullscreen = 2131365617;
	@IdRes
	public static final int mtrl_picker_header = 2131365618;
	@IdRes
	public static final int mtrl_picker_header_selection_text = 2131365619;
	@IdRes
	public static final int mtrl_picker_header_title_and_selection = 2131365620;
	@IdRes
	public static final int mtrl_picker_header_toggle = 2131365621;
	@IdRes
	public static final int mtrl_picker_text_input_date = 2131365622;
	@IdRes
	public static final int mtrl_picker_text_input_range_end = 2131365623;
	@IdRes
	public static final int mtrl_picker_text_input_range_start = 2131365624;
	@IdRes
	public static final int mtrl_picker_title_text = 2131365625;
	@IdRes
	public static final int mtrl_view_tag_bottom_padding = 2131365626;
	@IdRes
	public static final int multi_device_name = 2131365627;
	@IdRes
	public static final int multiply = 2131365634;
	@IdRes
	public static final int name = 2131365712;
	@IdRes
	public static final int name_layout = 2131365716;
	@IdRes
	public static final int name_textview = 2131365717;
	@IdRes
	public static final int nav_controller_view_tag = 2131365720;
	@IdRes
	public static final int nav_graph = 2131365721;
	@IdRes
	public static final int nav_host_fragment_container = 2131365722;
	@IdRes
	public static final int nav_view = 2131365723;
	@IdRes
	public static final int navigation_bar_item_icon_view = 2131365732;
	@IdRes
	public static final int navigation_bar_item_labels_group = 2131365733;
	@IdRes
	public static final int navigation_bar_item_large_label_view = 2131365734;
	@IdRes
	public static final int navigation_bar_item_small_label_view = 2131365735;
	@IdRes
	public static final int navigation_header_container = 2131365739;
	/**
	 * negativeBtn (2131365753) and negative_btn (2131365755) name different ids. A findViewById
	 * with one returns nothing for a view tagged with the other.
	 */
	@IdRes
	public static final int negativeBtn = 2131365753;
	@IdRes
	public static final int negativeLayout = 2131365754;
	@IdRes
	public static final int negative_btn = 2131365755;
	@IdRes
	public static final int never = 2131365780;
	@IdRes
	public static final int new_message_total_unread = 2131365783;
	@IdRes
	public static final int night = 2131365789;
	@IdRes
	public static final int none = 2131365795;
	@IdRes
	public static final int normal = 2131365796;
	@IdRes
	public static final int notification_background = 2131365805;
	@IdRes
	public static final int notification_main_column = 2131365806;
	@IdRes
	public static final int notification_main_column_container = 2131365807;
	@IdRes
	public static final int num_file = 2131365810;
	@IdRes
	public static final int num_tag = 2131365813;
	@IdRes
	public static final int num_type = 2131365816;
	@IdRes
	public static final int number = 2131365818;
	@IdRes
	public static final int off = 2131365819;
	@IdRes
	public static final int official_root = 2131365851;
	@IdRes
	public static final int on = 2131365858;
	@IdRes
	public static final int onAttachStateChangeListener = 2131365859;
	@IdRes
	public static final int onDateChanged = 2131365860;
	@IdRes
	public static final int open = 2131365879;
	@IdRes
	public static final int open_file_iv = 2131365880;
	@IdRes
	public static final int open_file_rl = 2131365881;
	@IdRes
	public static final int open_file_tv = 2131365882;
	@IdRes
	public static final int opposite_surface_layout = 2131365887;
	@IdRes
	public static final int outline = 2131365911;
	@IdRes
	public static final int outward = 2131365913;
	@IdRes
	public static final int packed = 2131365915;
	@IdRes
	public static final int page_title = 2131365917;
	@IdRes
	public static final int page_title_layout = 2131365918;
	@IdRes
	public static final int page_title_left_group = 2131365919;
	@IdRes
	public static final int page_title_left_icon = 2131365920;
	@IdRes
	public static final int page_title_left_text = 2131365921;
	@IdRes
	public static final int page_title_right_group = 2131365922;
	@IdRes
	public static final int page_title_right_icon = 2131365923;
	@IdRes
	public static final int page_title_right_text = 2131365924;
	@IdRes
	public static final int pager = 2131365925;
	@IdRes
	public static final int pager_view = 2131365928;
	@IdRes
	public static final int parallax = 2131365929;
	@IdRes
	public static final int parent = 2131365930;
	@IdRes
	public static final int parentPanel = 2131365931;
	@IdRes
	public static final int parentRelative = 2131365932;
	@IdRes
	public static final int parent_matrix = 2131365933;
	@IdRes
	public static final int participant_ll = 2131365954;
	@IdRes
	public static final int participant_tv = 2131365969;
	@IdRes
	public static final int participant_tv_pre = 2131365970;
	@IdRes
	public static final int password = 2131365976;
	@IdRes
	public static final int password_ll = 2131365982;
	@IdRes
	public static final int password_toggle = 2131365986;
	@IdRes
	public static final int password_tv = 2131365987;
	@IdRes
	public static final int password_tv_pre = 2131365988;
	@IdRes
	public static final int path = 2131365991;
	@IdRes
	public static final int pathRelative = 2131365992;
	@IdRes
	public static final int pb_load_local = 2131365993;
	@IdRes
	public static final int pc_canvas = 2131365994;
	@IdRes
	public static final int percent = 2131366000;
	@IdRes
	public static final int percentage = 2131366001;
	@IdRes
	public static final int percentage_backup = 2131366002;
	@IdRes
	public static final int permissionIcon = 2131366004;
	@IdRes
	public static final int permissionText = 2131366005;
	@IdRes
	public static final int permission_icon = 2131366006;
	@IdRes
	public static final int permission_reason = 2131366007;
	@IdRes
	public static final int permission_reason_title = 2131366008;
	@IdRes
	public static final int permissionsLayout = 2131366009;
	@IdRes
	public static final int phone_number = 2131366037;
	@IdRes
	public static final int photoViewContainer = 2131366041;
	@IdRes
	public static final int picker_end = 2131366046;
	@IdRes
	public static final int picker_start = 2131366050;
	@IdRes
	public static final int pin = 2131366052;
	@IdRes
	public static final int placeholderView = 2131366053;
	@IdRes
	public static final int play_button = 2131366054;
	@IdRes
	public static final int pop_dialog_text = 2131366058;
	@IdRes
	public static final int pop_menu_icon = 2131366059;
	@IdRes
	public static final int pop_menu_label = 2131366060;
	@IdRes
	public static final int position = 2131366081;
	@IdRes
	public static final int positionPopupContainer = 2131366082;
	/**
	 * positiveBtn (2131366085) and positive_btn (2131366087) are two separate ids, just like the
	 * negative pair above, and are not interchangeable.
	 */
	@IdRes
	public static final int positiveBtn = 2131366085;
	@IdRes
	public static final int positiveLayout = 2131366086;
	@IdRes
	public static final int positive_btn = 2131366087;
	@IdRes
	public static final int postLayout = 2131366088;
	@IdRes
	public static final int preview_layout = 2131366091;
	@IdRes
	public static final int primary_menu_container = 2131366092;
	@IdRes
	public static final int process_title_tv = 2131366114;
	@IdRes
	public static final int profile_icon = 2131366115;
	@IdRes
	public static final int profile_icon_group = 2131366116;
	@IdRes
	public static final int progress = 2131366117;
	/**
	 * progressBar (2131366118) and progress_bar (2131366119) are adjacent but distinct values. A
	 * lookup must use the field whose name matches the layout that declares the view.
	 */
	@IdRes
	public static final int progressBar = 2131366118;
	@IdRes
	public static final int progress_bar = 2131366119;
	@IdRes
	public static final int progress_bar_backup = 2131366120;
	@IdRes
	public static final int progress_circular = 2131366121;
	@IdRes
	public static final int progress_horizontal = 2131366122;
	@IdRes
	public static final int query = 2131366140;
	@IdRes
	public static final int quote_item = 2131366144;
	@IdRes
	public static final int quote_layout = 2131366145;
	@IdRes
	public static final int quote_title = 2131366146;
	@IdRes
	public static final int radial = 2131366147;
	@IdRes
	public static final int radio = 2131366148;
	@IdRes
	public static final int rb_doodle = 2131366151;
	@IdRes
	public static final int rb_mosaic = 2131366152;
	@IdRes
	public static final int rec = 2131366182;
	@IdRes
	public static final int rec_forward = 2131366185;
	@IdRes
	public static final int recorder_start = 2131366198;
	@IdRes
	public static final int recorder_stop = 2131366199;
	@IdRes
	public static final int recording_hint = 2131366203;
	@IdRes
	public static final int rectangle = 2131366207;
	@IdRes
	public static final int rectangles = 2131366208;
	@IdRes
	public static final int recyclerView = 2131366215;
	@IdRes
	public static final int recyclerView_msg = 2131366222;
	@IdRes
	public static final int refuse = 2131366228;
	@IdRes
	public static final int remove = 2131366243;
	@IdRes
	public static final int resign_tag = 2131366270;
	@IdRes
	public static final int restart = 2131366274;
	@IdRes
	public static final int reverse = 2131366275;
	@IdRes
	public static final int reverseSawtooth = 2131366276;
	@IdRes
	public static final int rg_modes = 2131366286;
	@IdRes
	public static final int right = 2131366287;
	@IdRes
	public static final int rightArrow = 2131366288;
	@IdRes
	public static final int rightToLeft = 2131366289;
	@IdRes
	public static final int right_icon = 2131366292;
	@IdRes
	public static final int right_image = 2131366293;
	@IdRes
	public static final int right_layout = 2131366295;
	@IdRes
	public static final int right_menu = 2131366296;
	@IdRes
	public static final int right_menu_wrap = 2131366297;
	@IdRes
	public static final int right_side = 2131366299;
	@IdRes
	public static final int right_text = 2131366300;
	@IdRes
	public static final int ripple = 2131366302;
	@IdRes
	public static final int rl_bottom = 2131366304;
	@IdRes
	public static final int rl_bubble_out = 2131366305;
	@IdRes
	public static final int rl_custom_server = 2131366306;
	@IdRes
	public static final int rl_dialog_middle = 2131366307;
	@IdRes
	public static final int rl_face = 2131366308;
	@IdRes
	public static final int rl_main_bottom = 2131366309;
	@IdRes
	public static final int rl_password = 2131366310;
	@IdRes
	public static final int rl_search_root = 2131366313;
	@IdRes
	public static final int rl_switch_notification = 2131366314;
	@IdRes
	public static final int rl_switch_offline_call_push = 2131366315;
	@IdRes
	public static final int rl_switch_sound = 2131366316;
	@IdRes
	public static final int rl_switch_vibrate = 2131366317;
	@IdRes
	public static final int rl_unread_right = 2131366318;
	@IdRes
	public static final int rl_username = 2131366319;
	@IdRes
	public static final int root = 2131366334;
	@IdRes
	public static final int root_layout = 2131366338;
	@IdRes
	public static final int round = 2131366340;
	@IdRes
	public static final int rounded = 2131366341;
	@IdRes
	public static final int row_index_key = 2131366342;
	@IdRes
	public static final int rv_common_list = 2131366360;
	@IdRes
	public static final int rv_contact_list = 2131366361;
	@IdRes
	public static final int rv_conversation_list = 2131366362;
	@IdRes
	public static final int rv_dialog_list = 2131366363;
	@IdRes
	public static final int rv_extend_menu = 2131366366;
	@IdRes
	public static final int rv_feedback_list = 2131366367;
	@IdRes
	public static final int rv_friends_list = 2131366368;
	@IdRes
	public static final int rv_group_list = 2131366369;
	@IdRes
	public static final int rv_home_list = 2131366370;
	@IdRes
	public static final int rv_indicator = 2131366371;
	@IdRes
	public static final int rv_list = 2131366373;
	@IdRes
	public static final int rv_main_imageFolders = 2131366374;
	@IdRes
	public static final int rv_main_images = 2131366375;
	@IdRes
	public static final int rv_members = 2131366376;
	@IdRes
	public static final int rv_menu_list = 2131366377;
	@IdRes
	public static final int rv_pick_user_list = 2131366378;
	@IdRes
	public static final int rv_search_list = 2131366379;
	@IdRes
	public static final int rv_selected_list = 2131366380;
	@IdRes
	public static final int rv_video_grid = 2131366381;
	@IdRes
	public static final int save_non_transition_alpha = 2131366389;
	@IdRes
	public static final int save_overlay_view = 2131366390;
	@IdRes
	public static final int sawtooth = 2131366392;
	@IdRes
	public static final int scale = 2131366393;
	@IdRes
	public static final int screen = 2131366411;
	@IdRes
	public static final int scrollIndicatorDown = 2131366415;
	@IdRes
	public static final int scrollIndicatorUp = 2131366416;
	/**
	 * scrollView (2131366417) and scroll_view (2131366422) differ in spelling and in value, so
	 * each matches only views tagged with that exact name.
	 */
	@IdRes
	public static final int scrollView = 2131366417;
	@IdRes
	public static final int scroll_bottom = 2131366418;
	@IdRes
	public static final int scroll_layout = 2131366421;
	@IdRes
	public static final int scroll_view = 2131366422;
	@IdRes
	public static final int scrollable = 2131366423;
	@IdRes
	public static final int search = 2131366424;
	@IdRes
	public static final int search_badge = 2131366428;
	@IdRes
	public static final int search_bar = 2131366429;
	@IdRes
	public static final int search_black = 2131366431;
	@IdRes
	public static final int search_button = 2131366432;
	@IdRes
	public static final int search_chat_room = 2131366434;
	@IdRes
	public static final int search_clear = 2131366435;
	@IdRes
	public static final int search_close_btn = 2131366436;
	@IdRes
	public static final int search_edit_frame = 2131366437;
	@IdRes
	public static final int search_go_btn = 2131366441;
	@IdRes
	public static final int search_group = 2131366442;
	@IdRes
	public static final int search_icon_contact = 2131366445;
	@IdRes
	public static final int search_icon_conversation = 2131366446;
	@IdRes
	public static final int search_icon_group = 2131366447;
	@IdRes
	public static final int search_mag_icon = 2131366451;
	@IdRes
	public static final int search_plate = 2131366452;
	@IdRes
	public static final int search_rl = 2131366455;
	@IdRes
	public static final int search_src_text = 2131366457;
	@IdRes
	public static final int search_view = 2131366461;
	@IdRes
	public static final int search_voice_btn = 2131366462;
	@IdRes
	public static final int seeker = 2131366468;
	@IdRes
	public static final int select_checkbox = 2131366471;
	@IdRes
	public static final int select_dialog_listview = 2131366474;
	@IdRes
	public static final int selected = 2131366491;
	@IdRes
	public static final int selection_type = 2131366498;
	@IdRes
	public static final int shifting_bottom_navigation_badge = 2131366558;
	@IdRes
	public static final int shifting_bottom_navigation_container = 2131366559;
	@IdRes
	public static final int shifting_bottom_navigation_icon = 2131366560;
	@IdRes
	public static final int shifting_bottom_navigation_icon_container = 2131366561;
	@IdRes
	public static final int shifting_bottom_navigation_title = 2131366562;
	@IdRes
	public static final int shortcut = 2131366563;
	@IdRes
	public static final int show_line = 2131366567;
	@IdRes
	public static final int side_bar_contact = 2131366569;
	@IdRes
	public static final int side_bar_friend = 2131366570;
	@IdRes
	public static final int side_bar_group = 2131366571;
	@IdRes
	public static final int side_bar_pick_user = 2131366572;
	@IdRes
	public static final int sidebar = 2131366573;
	@IdRes
	public static final int signature = 2131366590;
	@IdRes
	public static final int sin = 2131366592;
	@IdRes
	public static final int size_layout = 2131366596;
	@IdRes
	public static final int slide = 2131366600;
	@IdRes
	public static final int small_close = 2131366601;
	@IdRes
	public static final int small_id = 2131366603;
	@IdRes
	public static final int snackbar_action = 2131366607;
	@IdRes
	public static final int snackbar_text = 2131366608;
	@IdRes
	public static final int spacer = 2131366617;
	@IdRes
	public static final int special_effects_controller_view_tag = 2131366624;
	@IdRes
	public static final int spherical_gl_surface_view = 2131366628;
	@IdRes
	public static final int spinner_direct = 2131366629;
	@IdRes
	public static final int spinner_end_time = 2131366630;
	@IdRes
	public static final int spinner_start_time = 2131366631;
	@IdRes
	public static final int spinner_type = 2131366632;
	@IdRes
	public static final int spline = 2131366637;
	@IdRes
	public static final int split_action_bar = 2131366638;
	@IdRes
	public static final int spread = 2131366646;
	@IdRes
	public static final int spread_inside = 2131366647;
	@IdRes
	public static final int square = 2131366649;
	@IdRes
	public static final int src_atop = 2131366652;
	@IdRes
	public static final int src_in = 2131366653;
	@IdRes
	public static final int src_over = 2131366654;
	@IdRes
	public static final int srl_common_refresh = 2131366660;
	@IdRes
	public static final int srl_contact_refresh = 2131366661;
	@IdRes
	public static final int srl_friend_refresh = 2131366662;
	@IdRes
	public static final int srl_item = 2131366663;
	@IdRes
	public static final int srl_refresh = 2131366664;
	@IdRes
	public static final int srl_search = 2131366665;
	@IdRes
	public static final int standard = 2131366670;
	@IdRes
	public static final int start = 2131366671;
	@IdRes
	public static final int startHorizontal = 2131366672;
	@IdRes
	public static final int startToEnd = 2131366673;
	@IdRes
	public static final int startVertical = 2131366674;
	@IdRes
	public static final int staticLayout = 2131366699;
	@IdRes
	public static final int staticPostLayout = 2131366700;
	@IdRes
	public static final int status_bar_latest_event_content = 2131366703;
	@IdRes
	public static final int stop = 2131366711;
	@IdRes
	public static final int stretch = 2131366741;
	@IdRes
	public static final int subBubble = 2131366743;
	@IdRes
	public static final int subBubble_audio_layout = 2131366744;
	@IdRes
	public static final int subBubble_bigExpression_layout = 2131366745;
	@IdRes
	public static final int subBubble_default_layout = 2131366746;
	@IdRes
	public static final int subBubble_file_layout = 2131366747;
	@IdRes
	public static final int subBubble_image_layout = 2131366748;
	@IdRes
	public static final int subBubble_location_layout = 2131366749;
	@IdRes
	public static final int subBubble_text_layout = 2131366750;
	@IdRes
	public static final int subBubble_video_layout = 2131366751;
	@IdRes
	public static final int sub_content = 2131366752;
	@IdRes
	public static final int sub_title = 2131366755;
	@IdRes
	public static final int submenuarrow = 2131366757;
	@IdRes
	public static final int submit_area = 2131366758;
	@IdRes
	public static final int submit_time_tv = 2131366759;
	@IdRes
	public static final int sure = 2131366780;
	@IdRes
	public static final int sure_layout = 2131366783;
	@IdRes
	public static final int surface_container = 2131366786;
	@IdRes
	public static final int surface_view = 2131366787;
	@IdRes
	public static final int surface_view_group = 2131366788;
	@IdRes
	public static final int swindle_rl = 2131366789;
	@IdRes
	public static final int swindle_shadow_rl = 2131366790;
	@IdRes
	public static final int switch_all_bans = 2131366791;
	@IdRes
	public static final int switch_btn = 2131366792;
	@IdRes
	public static final int switch_https_set = 2131366793;
	@IdRes
	public static final int switch_invite = 2131366794;
	@IdRes
	public static final int switch_item = 2131366795;
	@IdRes
	public static final int switch_push_no_disturb = 2131366796;
	@IdRes
	public static final int switch_server = 2131366799;
	@IdRes
	public static final int switch_specify_server = 2131366800;
	@IdRes
	public static final int system_about_rl = 2131366803;
	@IdRes
	public static final int system_unregister_iv = 2131366809;
	@IdRes
	public static final int tabMode = 2131366815;
	@IdRes
	public static final int tab_bar = 2131366816;
	@IdRes
	public static final int tab_container = 2131366818;
	@IdRes
	public static final int tab_layout = 2131366820;
	@IdRes
	public static final int tag = 2131366824;
	@IdRes
	public static final int tag_accessibility_actions = 2131366825;
	@IdRes
	public static final int tag_accessibility_clickable_spans = 2131366826;
	@IdRes
	public static final int tag_accessibility_heading = 2131366827;
	@IdRes
	public static final int tag_accessibility_pane_title = 2131366828;
	@IdRes
	public static final int tag_on_apply_window_listener = 2131366829;
	@IdRes
	public static final int tag_on_receive_content_listener = 2131366830;
	@IdRes
	public static final int tag_on_receive_content_mime_types = 2131366831;
	@IdRes
	public static final int tag_screen_reader_focusable = 2131366832;
	@IdRes
	public static final int tag_state_description = 2131366833;
	@IdRes
	public static final int tag_transition_group = 2131366834;
	@IdRes
	public static final int tag_unhandled_key_event_manager = 2131366835;
	@IdRes
	public static final int tag_unhandled_key_listeners = 2131366836;
	@IdRes
	public static final int tag_window_insets_animation_callback = 2131366837;
	@IdRes
	public static final int text = 2131366843;
	@IdRes
	public static final int text2 = 2131366844;
	@IdRes
	public static final int textPassword = 2131366846;
	@IdRes
	public static final int textSpacerNoButtons = 2131366847;
	@IdRes
	public static final int textSpacerNoTitle = 2131366848;
	@IdRes
	public static final int textView = 2131366851;
	@IdRes
	public static final int textWatcher = 2131366852;
	@IdRes
	public static final int text_content = 2131366853;
	@IdRes
	public static final int text_input_end_icon = 2131366857;
	@IdRes
	public static final int text_input_error_icon = 2131366858;
	@IdRes
	public static final int text_input_start_icon = 2131366859;
	@IdRes
	public static final int text_name = 2131366860;
	@IdRes
	public static final int text_re_edit = 2131366863;
	@IdRes
	public static final int textinput_counter = 2131366868;
	@IdRes
	public static final int textinput_error = 2131366869;
	@IdRes
	public static final int textinput_helper_text = 2131366870;
	@IdRes
	public static final int textinput_placeholder = 2131366871;
	@IdRes
	public static final int textinput_prefix_text = 2131366872;
	@IdRes
	public static final int textinput_suffix_text = 2131366873;
	@IdRes
	public static final int texture_view = 2131366874;
	@IdRes
	public static final int third_app_dl_progress_text = 2131366875;
	@IdRes
	public static final int third_app_dl_progressbar = 2131366876;
	@IdRes
	public static final int third_app_warn_text = 2131366879;
	@IdRes
	public static final int thumb = 2131366880;
	@IdRes
	public static final int time = 2131366881;
	@IdRes
	public static final int time_range_ll = 2131366893;
	@IdRes
	public static final int time_range_tv = 2131366894;
	@IdRes
	public static final int timestamp = 2131366907;
	@IdRes
	public static final int tip_close_iv = 2131366913;
	@IdRes
	public static final int tip_content_tv = 2131366914;
	@IdRes
	public static final int tip_head_iv = 2131366915;
	@IdRes
	public static final int tip_rl = 2131366921;
	@IdRes
	public static final int tip_title_tv = 2131366923;
	@IdRes
	public static final int tips = 2131366924;
	@IdRes
	public static final int tips_title = 2131366926;
	@IdRes
	public static final int title = 2131366927;
	@IdRes
	public static final int titleDividerNoCustom = 2131366928;
	@IdRes
	public static final int title_bar = 2131366931;
	@IdRes
	public static final int title_bar_chat_room_contact = 2131366933;
	@IdRes
	public static final int title_bar_contact_detail = 2131366934;
	@IdRes
	public static final int title_bar_contact_list = 2131366935;
	@IdRes
	public static final int title_bar_group_contact = 2131366938;
	@IdRes
	public static final int title_bar_language = 2131366940;
	@IdRes
	public static final int title_bar_main = 2131366942;
	@IdRes
	public static final int title_bar_map = 2131366943;
	@IdRes
	public static final int title_bar_message = 2131366944;
	@IdRes
	public static final int title_bar_pick = 2131366946;
	@IdRes
	public static final int title_bar_search = 2131366949;
	@IdRes
	public static final int title_choice = 2131366951;
	@IdRes
	public static final int title_close = 2131366953;
	@IdRes
	public static final int title_ll = 2131366962;
	@IdRes
	public static final int title_shadow_rl = 2131366967;
	@IdRes
	public static final int title_template = 2131366968;
	@IdRes
	public static final int title_text = 2131366969;
	@IdRes
	public static final int title_tv = 2131366971;
	@IdRes
	public static final int tl_group_contact = 2131366974;
	@IdRes
	public static final int todo_msg = 2131366977;
	@IdRes
	public static final int toolbar = 2131366979;
	@IdRes
	public static final int toolbar_register = 2131366984;
	@IdRes
	public static final int toolbar_server = 2131366985;
	@IdRes
	public static final int top = 2131366986;
	@IdRes
	public static final int topPanel = 2131366987;
	@IdRes
	public static final int top_line = 2131366998;
	@IdRes
	public static final int tort_rl = 2131367001;
	@IdRes
	public static final int tort_shadow_rl = 2131367002;
	@IdRes
	public static final int total = 2131367003;
	@IdRes
	public static final int touch_outside = 2131367004;
	@IdRes
	public static final int transition_current_scene = 2131367021;
	@IdRes
	public static final int transition_layout_save = 2131367022;
	@IdRes
	public static final int transition_position = 2131367023;
	@IdRes
	public static final int transition_scene_layoutid_cache = 2131367024;
	@IdRes
	public static final int transition_transform = 2131367025;
	@IdRes
	public static final int translation_status = 2131367026;
	@IdRes
	public static final int transparent = 2131367031;
	@IdRes
	public static final int transpond_rl = 2131367032;
	@IdRes
	public static final int triangle = 2131367053;
	@IdRes
	public static final int tv_ack = 2131367069;
	@IdRes
	public static final int tv_actionBar_commit = 2131367071;
	@IdRes
	public static final int tv_actionBar_title = 2131367072;
	@IdRes
	public static final int tv_action_name = 2131367073;
	@IdRes
	public static final int tv_agreement = 2131367083;
	@IdRes
	public static final int tv_answer = 2131367085;
	@IdRes
	public static final int tv_bigExpression_subContent = 2131367090;
	@IdRes
	public static final int tv_call_monitor = 2131367095;
	@IdRes
	public static final int tv_call_state = 2131367096;
	@IdRes
	public static final int tv_call_state_voice = 2131367097;
	@IdRes
	public static final int tv_call_time = 2131367098;
	@IdRes
	public static final int tv_camera = 2131367099;
	@IdRes
	public static final int tv_camera_change = 2131367100;
	@IdRes
	public static final int tv_cancel = 2131367101;
	@IdRes
	public static final int tv_chat_room_refund = 2131367104;
	@IdRes
	public static final int tv_chatcontent = 2131367105;
	@IdRes
	public static final int tv_clip_reset = 2131367111;
	@IdRes
	public static final int tv_confirm = 2131367114;
	@IdRes
	public static final int tv_content = 2131367115;
	@IdRes
	public static final int tv_current = 2131367117;
	@IdRes
	public static final int tv_date = 2131367118;
	@IdRes
	public static final int tv_default = 2131367120;
	@IdRes
	public static final int tv_delivered = 2131367122;
	@IdRes
	public static final int tv_dialog_title = 2131367130;
	@IdRes
	public static final int tv_divider = 2131367131;
	@IdRes
	public static final int tv_done = 2131367132;
	@IdRes
	public static final int tv_duration = 2131367133;
	@IdRes
	public static final int tv_edit = 2131367134;
	@IdRes
	public static final int tv_empty_content = 2131367137;
	@IdRes
	public static final int tv_file_info = 2131367141;
	@IdRes
	public static final int tv_file_name = 2131367142;
	@IdRes
	public static final int tv_file_name_wrap = 2131367143;
	@IdRes
	public static final int tv_file_size = 2131367144;
	@IdRes
	public static final int tv_file_state = 2131367145;
	@IdRes
	public static final int tv_friend_search = 2131367146;
	@IdRes
	public static final int tv_get_code = 2131367147;
	@IdRes
	public static final int tv_group_introduction = 2131367148;
	@IdRes
	public static final int tv_group_invite = 2131367149;
	@IdRes
	public static final int tv_group_max_num = 2131367150;
	@IdRes
	public static final int tv_group_member_num = 2131367151;
	@IdRes
	public static final int tv_group_member_title = 2131367152;
	@IdRes
	public static final int tv_group_name = 2131367153;
	@IdRes
	public static final int tv_group_refund = 2131367154;
	@IdRes
	public static final int tv_handsfree = 2131367156;
	@IdRes
	public static final int tv_hangup = 2131367157;
	@IdRes
	public static final int tv_headImage = 2131367159;
	@IdRes
	public static final int tv_headImage_view = 2131367160;
	@IdRes
	public static final int tv_hint = 2131367161;
	@IdRes
	public static final int tv_https_set = 2131367163;
	@IdRes
	public static final int tv_image_subContent = 2131367164;
	@IdRes
	public static final int tv_image_time = 2131367165;
	@IdRes
	public static final int tv_inviter_name = 2131367166;
	@IdRes
	public static final int tv_item_folderName = 2131367173;
	@IdRes
	public static final int tv_item_imageSize = 2131367174;
	@IdRes
	public static final int tv_item_videoDuration = 2131367175;
	@IdRes
	public static final int tv_length = 2131367181;
	@IdRes
	public static final int tv_location = 2131367183;
	@IdRes
	public static final int tv_location_address = 2131367184;
	@IdRes
	public static final int tv_location_name = 2131367185;
	@IdRes
	public static final int tv_login_developer = 2131367186;
	@IdRes
	public static final int tv_login_im = 2131367187;
	@IdRes
	public static final int tv_login_register = 2131367188;
	@IdRes
	public static final int tv_login_reset_password = 2131367189;
	@IdRes
	public static final int tv_login_token = 2131367190;
	@IdRes
	public static final int tv_main_about_me_msg = 2131367191;
	@IdRes
	public static final int tv_main_discover_msg = 2131367192;
	@IdRes
	public static final int tv_main_friends_msg = 2131367193;
	@IdRes
	public static final int tv_main_home_msg = 2131367194;
	@IdRes
	public static final int tv_main_imageFolders = 2131367195;
	@IdRes
	public static final int tv_main_preview = 2131367196;
	@IdRes
	public static final int tv_member_count = 2131367200;
	@IdRes
	public static final int tv_members = 2131367201;
	@IdRes
	public static final int tv_mic = 2131367202;
	@IdRes
	public static final int tv_mute = 2131367206;
	@IdRes
	public static final int tv_name = 2131367207;
	@IdRes
	public static final int tv_network_status = 2131367209;
	@IdRes
	public static final int tv_nick = 2131367211;
	@IdRes
	public static final int tv_nickName = 2131367212;
	@IdRes
	public static final int tv_nick_voice = 2131367213;
	@IdRes
	public static final int tv_no_data = 2131367214;
	@IdRes
	public static final int tv_note = 2131367217;
	@IdRes
	public static final int tv_pager_indicator = 2131367229;
	@IdRes
	public static final int tv_pickup = 2131367232;
	@IdRes
	public static final int tv_privacy = 2131367234;
	@IdRes
	public static final int tv_question_title = 2131367235;
	@IdRes
	public static final int tv_refuse = 2131367241;
	@IdRes
	public static final int tv_register_title = 2131367242;
	@IdRes
	public static final int tv_save = 2131367245;
	@IdRes
	public static final int tv_search = 2131367247;
	@IdRes
	public static final int tv_search_msg = 2131367248;
	@IdRes
	public static final int tv_search_name = 2131367249;
	@IdRes
	public static final int tv_search_user_id = 2131367250;
	@IdRes
	public static final int tv_server_specify = 2131367252;
	@IdRes
	public static final int tv_server_title = 2131367253;
	@IdRes
	public static final int tv_show_msg = 2131367255;
	@IdRes
	public static final int tv_show_num = 2131367256;
	@IdRes
	public static final int tv_show_size = 2131367257;
	@IdRes
	public static final int tv_speaker = 2131367263;
	@IdRes
	public static final int tv_status = 2131367267;
	@IdRes
	public static final int tv_subContent = 2131367270;
	@IdRes
	public static final int tv_sure = 2131367272;
	@IdRes
	public static final int tv_switch_camera = 2131367273;
	@IdRes
	public static final int tv_text = 2131367281;
	@IdRes
	public static final int tv_time = 2131367282;
	@IdRes
	public static final int tv_time_line = 2131367284;
	@IdRes
	public static final int tv_tip = 2131367287;
	@IdRes
	public static final int tv_title = 2131367288;
	@IdRes
	public static final int tv_toast_content = 2131367292;
	@IdRes
	public static final int tv_toast_title = 2131367293;
	@IdRes
	public static final int tv_update_time = 2131367294;
	/**
	 * tv_userId (2131367298) and tv_userid (2131367300) differ only in the case of one letter, yet
	 * they are separate fields with separate values.
	 */
	@IdRes
	public static final int tv_userId = 2131367298;
	@IdRes
	public static final int tv_userid = 2131367300;
	@IdRes
	public static final int tv_username = 2131367301;
	@IdRes
	public static final int tv_version = 2131367306;
	@IdRes
	public static final int tv_video_subContent = 2131367307;
	@IdRes
	public static final int tv_voice_length = 2131367309;
	@IdRes
	public static final int tv_voice_trans = 2131367310;
	@IdRes
	public static final int type_tag = 2131367321;
	@IdRes
	public static final int unchecked = 2131367326;
	@IdRes
	public static final int uniform = 2131367329;
	@IdRes
	public static final int unlabeled = 2131367331;
	@IdRes
	public static final int unread_msg_number = 2131367334;
	@IdRes
	public static final int unread_msg_number_right = 2131367335;
	@IdRes
	public static final int up = 2131367337;
	@IdRes
	public static final int userId_view = 2131367353;
	@IdRes
	public static final int user_card = 2131367355;
	@IdRes
	public static final int user_id = 2131367357;
	@IdRes
	public static final int user_nick_name = 2131367361;
	@IdRes
	public static final int username = 2131367365;
	@IdRes
	public static final int version_layout = 2131367399;
	@IdRes
	public static final int version_textview = 2131367400;
	@IdRes
	public static final int video_data_area = 2131367407;
	@IdRes
	public static final int video_decoder_gl_surface_view = 2131367408;
	@IdRes
	public static final int video_icon = 2131367413;
	@IdRes
	public static final int video_tip = 2131367441;
	@IdRes
	public static final int viewGroupLayout = 2131367445;
	@IdRes
	public static final int view_blank_one = 2131367447;
	@IdRes
	public static final int view_blank_two = 2131367448;
	@IdRes
	public static final int view_blank_zero = 2131367449;
	@IdRes
	public static final int view_details = 2131367450;
	@IdRes
	public static final int view_divider = 2131367451;
	@IdRes
	public static final int view_edit_show = 2131367453;
	@IdRes
	public static final int view_group_divider = 2131367454;
	@IdRes
	public static final int view_half = 2131367455;
	@IdRes
	public static final int view_line = 2131367456;
	@IdRes
	public static final int view_line_one = 2131367461;
	@IdRes
	public static final int view_line_three = 2131367462;
	@IdRes
	public static final int view_line_two = 2131367463;
	@IdRes
	public static final int view_offset_helper = 2131367464;
	@IdRes
	public static final int view_pager = 2131367465;
	@IdRes
	public static final int view_ring = 2131367467;
	@IdRes
	public static final int view_top = 2131367468;
	@IdRes
	public static final int view_tree_lifecycle_owner = 2131367471;
	@IdRes
	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367472;
	@IdRes
	public static final int view_tree_saved_state_registry_owner = 2131367473;
	@IdRes
	public static final int view_tree_view_model_store_owner = 2131367474;
	@IdRes
	public static final int view_vertical_divider = 2131367475;
	@IdRes
	public static final int visible = 2131367488;
	@IdRes
	public static final int visible_removing_fragment_view_tag = 2131367489;
	@IdRes
	public static final int voice_recorder = 2131367492;
	@IdRes
	public static final int volume_progressbar = 2131367495;
	@IdRes
	public static final int vp_group_contact = 2131367498;
	@IdRes
	public static final int vp_main_preImage = 2131367499;
	@IdRes
	public static final int vs_op = 2131367502;
	@IdRes
	public static final int vs_op_sub = 2131367503;
	@IdRes
	public static final int vv_divider = 2131367504;
	@IdRes
	public static final int wait_recive = 2131367507;
	@IdRes
	public static final int water_view = 2131367511;
	@IdRes
	public static final int water_view_contact = 2131367512;
	@IdRes
	public static final int water_view_conversation = 2131367513;
	@IdRes
	public static final int water_view_group = 2131367514;
	@IdRes
	public static final int web_container = 2131367518;
	@IdRes
	public static final int web_parent_layout_id = 2131367519;
	@IdRes
	public static final int webview = 2131367527;
	@IdRes
	public static final int wheel_view_one = 2131367532;
	@IdRes
	public static final int when_playing = 2131367534;
	@IdRes
	public static final int widget_container = 2131367535;
	@IdRes
	public static final int withinBounds = 2131367538;
	@IdRes
	public static final int wrap = 2131367558;
	/**
	 * wrap (2131367558) and wrap_content (2131367559) are ordinary id constants here, one apart in
	 * value but unrelated as ids. Code matching on one does not match the other.
	 */
	@IdRes
	public static final int wrap_content = 2131367559;
	@IdRes
	public static final int xpopup_divider = 2131367563;
	@IdRes
	public static final int xpopup_divider1 = 2131367564;
	@IdRes
	public static final int xpopup_divider2 = 2131367565;
	/**
	 * zoom holds the largest value in the class, 2131367568, and is the last field in name order.
	 */
	@IdRes
	public static final int zoom = 2131367568;

	/**
	 * Being private, the constructor blocks `new R$id()` from any other class. Together with the
	 * final modifier, this means the class can only be used through its static fields.
	 */
	private R$id() {
	}
}
