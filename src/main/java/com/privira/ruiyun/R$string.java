/*
 * Maps each string resource name to the 32-bit integer ID that Android's resource system uses to
 * find the localized text at runtime; no text lives here, only the numbers passed to calls such as
 * Context.getString or TextView.setText. Every value has the form 0xPPTTEEEE: package byte 0x7f
 * for the app's own resources, type byte 0x14 for this string table, and a 16-bit entry index. The
 * 690 constants take indexes 0x0000 through 0x02b1 with no gaps or repeats, in ascending order of
 * their names compared by character code. That order puts names starting with a capital first, and
 * it sorts an underscore after capitals but before lowercase letters. The class keeps no state and
 * has no methods; callers only read the constants, and the compiler copies each value into the
 * code that uses it.
 */
package com.privira.ruiyun;

/**
 * Generated string resource identifiers.
 */
public final class R$string {
    /**
     * Entry index 0: 0x7f140000 splits into package byte 0x7f, type byte 0x14 (20 decimal) and
     * entry 0x0000. As a Java int it is 2132017152, which is positive because the top byte 0x7f is
     * below 0x80. Each later constant adds one to the low 16 bits, so any constant's index is id &
     * 0xffff and its type is (id >>> 16) & 0xff.
     */
    public static final int Agreed_to_your_group_chat_application=0x7f140000;

    /**
     * Apply_ follows Agreed_ because names are ordered by character code: at the second letter,
     * 'g' (0x67) is smaller than 'p' (0x70), so this gets entry 0x0001 right after 0x0000.
     */
    public static final int Apply_to_the_group_of=0x7f140001;

    public static final int Are_connected_to_each_other=0x7f140002;

    /**
     * Are_logged_out gets 0x0003 after Are_connected_to_each_other at 0x0002 because the two names
     * first differ at 'c' versus 'l'; only the first differing character decides the order.
     */
    public static final int Are_logged_out=0x7f140003;

    /**
     * Connection_failure takes the index right after Are_logged_out. The capital-led names fill
     * indexes 0x0000 to 0x0035 without skipping a value, so neighbouring constants always differ
     * by exactly one.
     */
    public static final int Connection_failure=0x7f140004;

    public static final int Current_version=0x7f140005;

    public static final int Download_the_pictures=0x7f140006;

    /**
     * A name that extends another sorts directly after it: Download_the_pictures is 0x0006 and
     * this _new variant is 0x0007, because the shorter name runs out of characters first.
     */
    public static final int Download_the_pictures_new=0x7f140007;

    public static final int Failed_to_download_file=0x7f140008;

    public static final int File_does_not_exist=0x7f140009;

    /**
     * File_does_not_exist (0x0009) precedes File_expired because 'd' sorts below 'e'. Index 0x000a
     * is 10 decimal, so the hex index switches to a letter digit here while the sequence stays
     * contiguous.
     */
    public static final int File_expired=0x7f14000a;

    /**
     * Every field is static final with a constant initializer, which makes it a constant
     * expression. It can serve as a switch case label, and the compiler puts the number itself
     * wherever the name is used, so reading it does not initialize this class.
     */
    public static final int Hands_free=0x7f14000b;

    public static final int Has_agreed_to=0x7f14000c;

    public static final int Has_agreed_to_your_friend_refused=0x7f14000d;

    /**
     * Has_agreed_to_your_friend_refused (0x000d) precedes this request variant (0x000e) because,
     * after the shared prefix Has_agreed_to_your_friend_re, 'f' (0x66) sorts before 'q' (0x71).
     * What the names mean plays no part in the order.
     */
    public static final int Has_agreed_to_your_friend_request=0x7f14000e;

    public static final int Has_been_cancelled=0x7f14000f;

    public static final int Has_refused_to=0x7f140010;

    public static final int Image_expired=0x7f140011;

    public static final int In_the_call=0x7f140012;

    /**
     * In_the_call (0x0012) comes before this Invite_ entry (0x0013) because the underscore, code
     * 0x5F, is compared as an ordinary character and is smaller than 'v' (0x76). A sort that
     * ignored underscores would reverse these two.
     */
    public static final int Invite_you_to_join_a_group_chat=0x7f140013;

    /**
     * A stored copy of one of these numbers, for example in saved preferences, is tied to this
     * exact table. If a name that sorts earlier is added and the gapless order is kept, every
     * later index rises by one, and the stored number then points at a different string.
     */
    public static final int Is_download_voice_click_later=0x7f140014;

    public static final int Is_not_yet_connected_to_the_server=0x7f140015;

    public static final int Join_the_group_chat=0x7f140016;

    public static final int Log_Upload_failed=0x7f140017;

    /**
     * Log_uploaded_successfully follows Log_Upload_failed because uppercase 'U' (0x55) sorts
     * before lowercase 'u' (0x75); the comparison is case-sensitive.
     */
    public static final int Log_uploaded_successfully=0x7f140018;

    public static final int Making_sure_your_location=0x7f140019;

    public static final int Network_error=0x7f14001a;

    /**
     * Not_Set (0x001b) follows Network_error (0x001a) because 'e' is below 'o' at the second
     * letter, so the capital S after the underscore is never compared.
     */
    public static final int Not_Set=0x7f14001b;

    public static final int Open_the_equipment_failure=0x7f14001c;

    public static final int Recording_without_permission=0x7f14001d;

    /**
     * Refused (0x001e) falls between Recording_without_permission and
     * Request_to_add_you_as_a_friend because at the third letter 'c' < 'f' < 'q'.
     */
    public static final int Refused=0x7f14001e;

    public static final int Request_to_add_you_as_a_friend=0x7f14001f;

    public static final int Select_the_contact=0x7f140020;

    public static final int Send_voice_need_sdcard_support=0x7f140021;

    /**
     * The_Conference_call_currently_in_progress (0x0022) sits before The_coming_call (0x0023) for
     * the case reason: at the fifth character, 'C' (0x43) is below 'c' (0x63).
     */
    public static final int The_Conference_call_currently_in_progress=0x7f140022;

    public static final int The_coming_call=0x7f140023;

    public static final int The_other_is_busy=0x7f140024;

    public static final int The_other_is_hang_up=0x7f140025;

    public static final int The_other_is_not_online=0x7f140026;

    public static final int The_other_is_on_the_phone=0x7f140027;

    public static final int The_other_is_on_the_phone_please=0x7f140028;

    public static final int The_other_is_recived=0x7f140029;

    public static final int The_other_is_refused=0x7f14002a;

    public static final int The_other_party_did_not_answer=0x7f14002b;

    public static final int The_other_party_did_not_answer_new=0x7f14002c;

    public static final int The_other_party_has_refused_to=0x7f14002d;

    public static final int The_other_party_is_not_online=0x7f14002e;

    public static final int The_other_party_refused_to_accept=0x7f14002f;

    /**
     * The_recording_time_is_too_short is entry 0x0030 = 48. The decimal index of any constant here
     * is its value minus 2132017152, the value of index 0.
     */
    public static final int The_recording_time_is_too_short=0x7f140030;

    public static final int The_video_to_start=0x7f140031;

    public static final int Upload_the_log=0x7f140032;

    public static final int Video_expired=0x7f140033;

    public static final int Video_footage=0x7f140034;

    /**
     * Whether_to_send closes the capital-led block at entry 0x0035 = 53, so that block holds 54
     * constants. The next name starts with a lowercase letter and takes 0x0036.
     */
    public static final int Whether_to_send=0x7f140035;

    /**
     * Entry 0x0036 = 54 begins the lowercase-led names. They follow every capital-led name instead
     * of being mixed in by letter, because all capitals A to Z (0x41 to 0x5A) compare below all
     * lowercase letters (0x61 to 0x7A).
     */
    public static final int abc_action_bar_home_description=0x7f140036;

    public static final int abc_action_bar_up_description=0x7f140037;

    public static final int abc_action_menu_overflow_description=0x7f140038;

    public static final int abc_action_mode_done=0x7f140039;

    /**
     * abc_activity_chooser_view_see_all (0x003a) precedes
     * abc_activitychooserview_choose_application (0x003b) because, after abc_activity, the
     * underscore (0x5F) beats 'c' (0x63). Names that look almost the same can therefore end up in
     * either order.
     */
    public static final int abc_activity_chooser_view_see_all=0x7f14003a;

    public static final int abc_activitychooserview_choose_application=0x7f14003b;

    public static final int abc_capital_off=0x7f14003c;

    public static final int abc_capital_on=0x7f14003d;

    public static final int abc_menu_alt_shortcut_label=0x7f14003e;

    public static final int abc_menu_ctrl_shortcut_label=0x7f14003f;

    public static final int abc_menu_delete_shortcut_label=0x7f140040;

    public static final int abc_menu_enter_shortcut_label=0x7f140041;

    public static final int abc_menu_function_shortcut_label=0x7f140042;

    public static final int abc_menu_meta_shortcut_label=0x7f140043;

    public static final int abc_menu_shift_shortcut_label=0x7f140044;

    public static final int abc_menu_space_shortcut_label=0x7f140045;

    public static final int abc_menu_sym_shortcut_label=0x7f140046;

    public static final int abc_prepend_shortcut_label=0x7f140047;

    /**
     * abc_search_hint (0x0048) comes before the abc_searchview_ group, which starts at 0x0049, by
     * the same underscore-before-letter rule. Related names sit together only when their prefixes
     * match character for character.
     */
    public static final int abc_search_hint=0x7f140048;

    public static final int abc_searchview_description_clear=0x7f140049;

    public static final int abc_searchview_description_query=0x7f14004a;

    public static final int abc_searchview_description_search=0x7f14004b;

    public static final int abc_searchview_description_submit=0x7f14004c;

    public static final int abc_searchview_description_voice=0x7f14004d;

    public static final int abc_shareactionprovider_share_with=0x7f14004e;

    public static final int abc_shareactionprovider_share_with_application=0x7f14004f;

    public static final int abc_toolbar_collapse_description=0x7f140050;

    public static final int accept=0x7f140051;

    /**
     * accept (0x0051) and this extension (0x0052) both precede account (0x0053). The prefix rule
     * places the extension right after accept, and at the fourth character 'e' sorts before 'o'.
     */
    public static final int accept_join_group=0x7f140052;

    public static final int account=0x7f140053;

    public static final int action_copy=0x7f140054;

    public static final int action_delete=0x7f140055;

    public static final int action_forward=0x7f140056;

    public static final int action_hide=0x7f140057;

    public static final int action_label=0x7f140058;

    public static final int action_msg_edit=0x7f140059;

    public static final int action_multi_select=0x7f14005a;

    public static final int action_quote=0x7f14005b;

    /**
     * action_reTranslate (0x005c) sits between action_quote and action_recall because at its third
     * character 'T' (0x54) is below 'c' (0x63). The camel-case capital moves it ahead of every
     * other re- name.
     */
    public static final int action_reTranslate=0x7f14005c;

    public static final int action_recall=0x7f14005d;

    public static final int action_report_label=0x7f14005e;

    public static final int action_translate=0x7f14005f;

    public static final int add_customer=0x7f140060;

    public static final int add_to_common_app=0x7f140061;

    /**
     * ag_sdk_cbg_root (0x0062) comes before the agc_ run because, after the shared 'ag', the
     * underscore sorts below 'c'.
     */
    public static final int ag_sdk_cbg_root=0x7f140062;

    /**
     * The agc_ entries are used by their names as they stand. Their hexadecimal suffixes order the
     * run digits first, because '0' to '9' (0x30 to 0x39) compare below 'A' to 'F' (0x41 to 0x46).
     * This first one is entry 0x0063 = 99.
     */
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f140063;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f140064;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f140065;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f140066;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f140067;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f140068;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f140069;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f14006a;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f14006b;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f14006c;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f14006d;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f14006e;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f14006f;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f140070;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f140071;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f140072;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f140073;

    /**
     * The suffix of this entry (0x0074) and that of the one before it (0x0073) share their first
     * two characters, 6D; at the third character, '2' sorts below 'C', which decides the order.
     */
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f140074;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f140075;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f140076;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f140077;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f140078;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f140079;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f14007a;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f14007b;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f14007c;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f14007d;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f14007e;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f14007f;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f140080;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f140081;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f140082;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f140083;

    /**
     * This is the last agc_ entry, at index 0x0084 = 132, so the run spans 132 − 99 + 1 = 34
     * consecutive constants. In form each one is still only an int ID, like every other entry.
     */
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f140084;

    /**
     * agentweb_camera takes 0x0085, directly after the agc_ run, because after 'ag' the letter 'e'
     * sorts above 'c'.
     */
    public static final int agentweb_camera=0x7f140085;

    public static final int agentweb_cancel=0x7f140086;

    public static final int agentweb_click_open=0x7f140087;

    public static final int agentweb_coming_soon_download=0x7f140088;

    public static final int agentweb_continue=0x7f140089;

    public static final int agentweb_current_downloaded_length=0x7f14008a;

    /**
     * agentweb_current_downloaded_length (0x008a) precedes this entry (0x008b) because, after the
     * shared stem download, 'e' sorts below 'i'.
     */
    public static final int agentweb_current_downloading_progress=0x7f14008b;

    public static final int agentweb_default_page_error=0x7f14008c;

    public static final int agentweb_download=0x7f14008d;

    public static final int agentweb_download_fail=0x7f14008e;

    public static final int agentweb_download_task_has_been_exist=0x7f14008f;

    public static final int agentweb_file_chooser=0x7f140090;

    public static final int agentweb_file_download=0x7f140091;

    public static final int agentweb_honeycomblow=0x7f140092;

    public static final int agentweb_leave=0x7f140093;

    public static final int agentweb_leave_app_and_go_other_page=0x7f140094;

    public static final int agentweb_loading=0x7f140095;

    public static final int agentweb_max_file_length_limit=0x7f140096;

    public static final int agentweb_message_show_continue=0x7f140097;

    public static final int agentweb_message_show_ssl_error=0x7f140098;

    public static final int agentweb_message_show_ssl_expired=0x7f140099;

    public static final int agentweb_message_show_ssl_hostname_mismatch=0x7f14009a;

    public static final int agentweb_message_show_ssl_not_yet_valid=0x7f14009b;

    public static final int agentweb_message_show_ssl_untrusted=0x7f14009c;

    public static final int agentweb_tips=0x7f14009d;

    public static final int agentweb_title_ssl_error=0x7f14009e;

    public static final int agentweb_trickter=0x7f14009f;

    public static final int agree_or_disagree=0x7f1400a0;

    public static final int alert_during_typing=0x7f1400a1;

    public static final int alert_kicked_for_offline=0x7f1400a2;

    public static final int alert_request_multiple_video=0x7f1400a3;

    public static final int alert_request_tobe_audience=0x7f1400a4;

    public static final int alert_request_tobe_talker=0x7f1400a5;

    public static final int alert_request_video=0x7f1400a6;

    public static final int alert_request_voice=0x7f1400a7;

    public static final int alert_window_permission_denied=0x7f1400a8;

    public static final int all_media=0x7f1400a9;

    public static final int all_members=0x7f1400aa;

    public static final int all_video=0x7f1400ab;

    public static final int androidx_startup=0x7f1400ac;

    public static final int answer=0x7f1400ad;

    public static final int answering=0x7f1400ae;

    /**
     * app_name is entry 0x00af = 175, so its full value is 2132017152 + 175 = 2132017327. As a
     * compile-time constant, that number is copied into every caller when it is compiled, so a
     * caller built against a different table keeps its own number until it is recompiled.
     */
    public static final int app_name=0x7f1400af;

    /**
     * appbar_scrolling_view_behavior (0x00b0) follows app_name because 'app_' sorts before 'appb':
     * the underscore is below 'b'.
     */
    public static final int appbar_scrolling_view_behavior=0x7f1400b0;

    public static final int attach_file=0x7f1400b1;

    public static final int attach_location=0x7f1400b2;

    public static final int attach_media_call=0x7f1400b3;

    public static final int attach_picture=0x7f1400b4;

    public static final int attach_smile=0x7f1400b5;

    public static final int attach_take_pic=0x7f1400b6;

    public static final int attach_user_card=0x7f1400b7;

    public static final int attach_video=0x7f1400b8;

    public static final int attach_video_call=0x7f1400b9;

    public static final int attach_voice_call=0x7f1400ba;

    public static final int auto_accept_group_invitation=0x7f1400bb;

    /**
     * Only the identifier is held here. The text behind it is read from the packaged resource
     * table at lookup time, for instance by Context.getString(id), so changing that text needs no
     * change to this class.
     */
    public static final int baidu_api_key=0x7f1400bc;

    public static final int bar_string_placeholder=0x7f1400bd;

    public static final int be_kicked_for_offline=0x7f1400be;

    public static final int be_loading=0x7f1400bf;

    public static final int become_friends=0x7f1400c0;

    public static final int bottom_sheet_behavior=0x7f1400c1;

    /**
     * bottom_sheet_behavior (0x00c1) comes before the bottomsheet_ entries, which start here at
     * 0x00c2, because the underscore sorts below 's'.
     */
    public static final int bottomsheet_action_collapse=0x7f1400c2;

    public static final int bottomsheet_action_expand=0x7f1400c3;

    public static final int bottomsheet_action_expand_halfway=0x7f1400c4;

    public static final int bottomsheet_drag_handle_clicked=0x7f1400c5;

    public static final int bottomsheet_drag_handle_content_description=0x7f1400c6;

    public static final int brvah_load_complete=0x7f1400c7;

    public static final int brvah_load_end=0x7f1400c8;

    public static final int brvah_load_failed=0x7f1400c9;

    public static final int brvah_loading=0x7f1400ca;

    public static final int button_logout=0x7f1400cb;

    public static final int button_pushtotalk=0x7f1400cc;

    public static final int button_pushtotalk_pressed=0x7f1400cd;

    public static final int button_send=0x7f1400ce;

    public static final int button_send_user_card=0x7f1400cf;

    public static final int button_start_video_conference=0x7f1400d0;

    public static final int button_uploadlog=0x7f1400d1;

    public static final int by_server_time=0x7f1400d2;

    public static final int call_duration=0x7f1400d3;

    public static final int call_no_float_permission=0x7f1400d4;

    public static final int call_open_float_permission=0x7f1400d5;

    public static final int call_option=0x7f1400d6;

    /**
     * The call_ entries from 0x00d3 to 0x00d7 are ordered d, n, o, o, v by the first letter after
     * call_. call_open_float_permission precedes call_option because 'e' is below 't'.
     */
    public static final int call_version_inconsistent=0x7f1400d7;

    public static final int camera=0x7f1400d8;

    public static final int can_not_connect_chat_server_connection=0x7f1400d9;

    public static final int can_not_find_app_open_file=0x7f1400da;

    public static final int cancel=0x7f1400db;

    /**
     * cancel (0x00db) sorts after can_not_find_app_open_file (0x00da) and before
     * cant_find_pictures (0x00dc). At the fourth character the order is underscore, then 'c', then
     * 't'.
     */
    public static final int cant_find_pictures=0x7f1400dc;

    public static final int card=0x7f1400dd;

    public static final int change_voice=0x7f1400de;

    public static final int character_counter_content_description=0x7f1400df;

    public static final int character_counter_overflowed_content_description=0x7f1400e0;

    public static final int character_counter_pattern=0x7f1400e1;

    public static final int chat_permission_camera_dialog_alert=0x7f1400e2;

    public static final int chat_permission_camera_reason=0x7f1400e3;

    public static final int chat_permission_camera_reason_title=0x7f1400e4;

    public static final int chat_permission_location_dialog_alert=0x7f1400e5;

    public static final int chat_permission_location_reason=0x7f1400e6;

    public static final int chat_permission_location_reason_title=0x7f1400e7;

    public static final int chat_permission_mic_dialog_alert=0x7f1400e8;

    public static final int chat_permission_mic_reason=0x7f1400e9;

    public static final int chat_permission_mic_reason_title=0x7f1400ea;

    public static final int chat_permission_storage_album_reason=0x7f1400eb;

    public static final int chat_permission_storage_camera_reason=0x7f1400ec;

    public static final int chat_permission_storage_dialog_alert=0x7f1400ed;

    public static final int chat_permission_storage_reason=0x7f1400ee;

    public static final int chat_permission_storage_reason_title=0x7f1400ef;

    public static final int chat_record=0x7f1400f0;

    /**
     * The chat_permission_ block (0x00e2 to 0x00ef) precedes chat_record (0x00f0) because 'p' <
     * 'r', and chat_record is followed at once by this extension (0x00f1) under the prefix rule.
     */
    public static final int chat_record_reference=0x7f1400f1;

    public static final int chat_temp_hint=0x7f1400f2;

    public static final int chat_to_top=0x7f1400f3;

    public static final int chatroom_allow_owner_leave=0x7f1400f4;

    public static final int choose=0x7f1400f5;

    public static final int clear_text_end_icon_content_description=0x7f1400f6;

    public static final int colon_and_space=0x7f1400f7;

    public static final int combine=0x7f1400f8;

    /**
     * conf_menu_custom_leave_or_end_conf (0x00f9) and the other conf_ names sort ahead of confirm
     * at 0x00fd, because the underscore after conf is below 'i'.
     */
    public static final int conf_menu_custom_leave_or_end_conf=0x7f1400f9;

    public static final int conf_menu_custom_render_mode=0x7f1400fa;

    public static final int conf_title_bar_item1_text=0x7f1400fb;

    public static final int conf_title_bar_item2_text=0x7f1400fc;

    public static final int confirm=0x7f1400fd;

    public static final int confirm_forward_to=0x7f1400fe;

    public static final int confirm_msg=0x7f1400ff;

    public static final int confirm_resend=0x7f140100;

    public static final int contact_over_limit_tip=0x7f140101;

    public static final int contact_send_message=0x7f140102;

    public static final int contact_subtitle=0x7f140103;

    public static final int copy=0x7f140104;

    public static final int copy_message=0x7f140105;

    public static final int core_next_step=0x7f140106;

    public static final int core_permission_dialog_positive_setting_text=0x7f140107;

    public static final int core_permission_dialog_title=0x7f140108;

    public static final int create_group_chat=0x7f140109;

    public static final int custom=0x7f14010a;

    public static final int custom_message=0x7f14010b;

    public static final int cv_app_name=0x7f14010c;

    /**
     * default_appkey is entry 0x010d = 269. The 0x7f package byte is used for each app's own
     * resources, so this number means this string only when it is resolved through this app's
     * Resources.
     */
    public static final int default_appkey=0x7f14010d;

    public static final int default_text=0x7f14010e;

    public static final int delete=0x7f14010f;

    public static final int delete_button=0x7f140110;

    public static final int delete_conversation=0x7f140111;

    public static final int delete_message=0x7f140112;

    /**
     * delete_msg_when_exit_chat_room (0x0113) precedes this group variant (0x0114) because, after
     * the shared stem, 'c' sorts below 'g'.
     */
    public static final int delete_msg_when_exit_chat_room=0x7f140113;

    public static final int delete_msg_when_exit_group=0x7f140114;

    public static final int delete_video=0x7f140115;

    public static final int delete_voice=0x7f140116;

    /**
     * The demo_ entries start after every delete_ name because the third letter 'l' in dele sorts
     * below 'm' in demo.
     */
    public static final int demo_activity_label_multi_call=0x7f140117;

    public static final int demo_activity_label_video_call=0x7f140118;

    public static final int demo_app_product_name=0x7f140119;

    public static final int demo_call_options_audio_sample_rate=0x7f14011a;

    public static final int demo_call_options_back_camera=0x7f14011b;

    public static final int demo_call_options_external_audio_input=0x7f14011c;

    public static final int demo_call_options_fix_video_resolution=0x7f14011d;

    public static final int demo_call_options_front_camera=0x7f14011e;

    public static final int demo_call_options_max_frame_rate=0x7f14011f;

    public static final int demo_call_options_max_video_kbps=0x7f140120;

    public static final int demo_call_options_merge_stream=0x7f140121;

    public static final int demo_call_options_min_video_kbps=0x7f140122;

    public static final int demo_call_options_not_set=0x7f140123;

    public static final int demo_call_options_record_on_server=0x7f140124;

    public static final int demo_call_options_set_video_resolution=0x7f140125;

    public static final int demo_call_options_watermark=0x7f140126;

    /**
     * demo_chat_file (0x0127) opens a demo_chat_ span that runs through demo_chat_video (0x0142).
     * Within it, request, room and listener names mix only according to how they are spelled.
     */
    public static final int demo_chat_file=0x7f140127;

    public static final int demo_chat_photo=0x7f140128;

    public static final int demo_chat_request_audio_permission=0x7f140129;

    public static final int demo_chat_request_camera_permission=0x7f14012a;

    public static final int demo_chat_request_location_permission=0x7f14012b;

    public static final int demo_chat_request_notifications=0x7f14012c;

    public static final int demo_chat_request_read_external_storage_permission=0x7f14012d;

    public static final int demo_chat_room_add_member=0x7f14012e;

    public static final int demo_chat_room_destroy=0x7f14012f;

    /**
     * Camel-case listener names compare with their capitals. onAdminAdded (0x0130) and
     * onAdminRemoved (0x0131) come before onAllMemberMuteStateChanged_mute (0x0132) because 'd' <
     * 'l' at the third letter after on.
     */
    public static final int demo_chat_room_listener_onAdminAdded=0x7f140130;

    public static final int demo_chat_room_listener_onAdminRemoved=0x7f140131;

    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_mute=0x7f140132;

    /**
     * The _mute variant (0x0132) precedes this _note_mute variant (0x0133) because 'm' is below
     * 'n'; the suffix text alone sets the order.
     */
    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_note_mute=0x7f140133;

    public static final int demo_chat_room_listener_onAnnouncementChanged=0x7f140134;

    public static final int demo_chat_room_listener_onChatRoomDestroyed=0x7f140135;

    public static final int demo_chat_room_listener_onMemberExited=0x7f140136;

    public static final int demo_chat_room_listener_onMemberJoined=0x7f140137;

    public static final int demo_chat_room_listener_onMuteListAdded=0x7f140138;

    public static final int demo_chat_room_listener_onMuteListRemoved=0x7f140139;

    public static final int demo_chat_room_listener_onOwnerChanged=0x7f14013a;

    public static final int demo_chat_room_listener_onRemovedFromChatRoom=0x7f14013b;

    public static final int demo_chat_room_listener_onWhiteListAdded=0x7f14013c;

    public static final int demo_chat_room_listener_onWhiteListRemoved=0x7f14013d;

    public static final int demo_chat_room_modify_description=0x7f14013e;

    public static final int demo_chat_room_modify_name=0x7f14013f;

    public static final int demo_chat_room_remove_member=0x7f140140;

    public static final int demo_chat_swindle=0x7f140141;

    public static final int demo_chat_video=0x7f140142;

    public static final int demo_contact_add_black=0x7f140143;

    public static final int demo_contact_get_userInfo_failed=0x7f140144;

    public static final int demo_contact_listener_onContactAdded=0x7f140145;

    /**
     * demo_contact_listener_onContactDeleted is entry 0x0146 = 326, the 327th constant. The
     * extended name onContactDeleted_by_other takes 0x0147 directly after it under the prefix
     * rule.
     */
    public static final int demo_contact_listener_onContactDeleted=0x7f140146;

  /**
   * The sequence continues without a gap: this is 0x0147 = 327, and counting on to the final
   * entry, 0x02b1 = 689, covers 363 constants from here.
   */
  public static final int demo_contact_listener_onContactDeleted_by_other=0x7f140147;
  /**
   * onContactInvited (0x0148) comes after onContactDeleted_by_other because 'D' (0x44) is below
   * 'I' (0x49).
   */
  public static final int demo_contact_listener_onContactInvited=0x7f140148;
  public static final int demo_contact_listener_onFriendRequestAccepted=0x7f140149;
  public static final int demo_contact_listener_onFriendRequestDeclined=0x7f14014a;
  public static final int demo_error_file_too_large=0x7f14014b;
  public static final int demo_error_user_already_exist=0x7f14014c;
  public static final int demo_error_user_authentication_failed=0x7f14014d;
  public static final int demo_grid_file_null=0x7f14014e;
  public static final int demo_group_destroy=0x7f14014f;
  /**
   * Capital-led listener suffixes precede lowercase ones, even where the lowercase word begins
   * earlier in the alphabet. EditAnnouncement (0x0150), EditGroupName and
   * InvitationToJoinGroupChat all come before changeGroupOwner (0x0153), because 'E' and 'I' are
   * below 'c'.
   */
  public static final int demo_group_listener_EditAnnouncement=0x7f140150;
  public static final int demo_group_listener_EditGroupName=0x7f140151;
  public static final int demo_group_listener_InvitationToJoinGroupChat=0x7f140152;
  /**
   * changeGroupOwner and leaveGroupUnOwner (0x0154) come before the on- names that start at
   * 0x0155, ordered c, l, o by their first letters.
   */
  public static final int demo_group_listener_changeGroupOwner=0x7f140153;
  public static final int demo_group_listener_leaveGroupUnOwner=0x7f140154;
  public static final int demo_group_listener_onAdminAdded=0x7f140155;
  public static final int demo_group_listener_onAdminRemoved=0x7f140156;
  public static final int demo_group_listener_onAllMemberMuteStateChanged_mute=0x7f140157;
  public static final int demo_group_listener_onAllMemberMuteStateChanged_not_mute=0x7f140158;
  public static final int demo_group_listener_onAnnouncementChanged=0x7f140159;
  /**
   * onAutoAcceptInvitationFromGroup (0x015a) follows onAnnouncementChanged (0x0159) because 'n' is
   * below 'u'.
   */
  public static final int demo_group_listener_onAutoAcceptInvitationFromGroup=0x7f14015a;
  public static final int demo_group_listener_onGroupDestroyed=0x7f14015b;
  public static final int demo_group_listener_onInvitationAccepted=0x7f14015c;
  public static final int demo_group_listener_onInvitationDeclined=0x7f14015d;
  public static final int demo_group_listener_onInvitationReceived=0x7f14015e;
  public static final int demo_group_listener_onMemberExited=0x7f14015f;
  public static final int demo_group_listener_onMemberJoined=0x7f140160;
  public static final int demo_group_listener_onMuteListAdded=0x7f140161;
  public static final int demo_group_listener_onMuteListRemoved=0x7f140162;
  public static final int demo_group_listener_onOwnerChanged=0x7f140163;
  public static final int demo_group_listener_onRequestToJoinAccepted=0x7f140164;
  public static final int demo_group_listener_onRequestToJoinDeclined=0x7f140165;
  public static final int demo_group_listener_onRequestToJoinReceived=0x7f140166;
  public static final int demo_group_listener_onSharedFileAdded=0x7f140167;
  public static final int demo_group_listener_onSharedFileDeleted=0x7f140168;
  public static final int demo_group_listener_onUserRemoved=0x7f140169;
  public static final int demo_group_listener_onWhiteListAdded=0x7f14016a;
  public static final int demo_group_listener_onWhiteListRemoved=0x7f14016b;
  public static final int demo_group_member_add_admin=0x7f14016c;
  public static final int demo_group_member_add_black=0x7f14016d;
  public static final int demo_group_member_invite=0x7f14016e;
  public static final int demo_group_member_mute=0x7f14016f;
  public static final int demo_group_member_remove=0x7f140170;
  public static final int demo_group_member_remove_admin=0x7f140171;
  public static final int demo_group_member_remove_black=0x7f140172;
  public static final int demo_group_member_remove_mute=0x7f140173;
  public static final int demo_head_image_update_failed=0x7f140174;
  public static final int demo_head_image_update_success=0x7f140175;
  public static final int demo_login_dialog_cancel=0x7f140176;
  public static final int demo_login_dialog_confirm=0x7f140177;
  public static final int demo_login_dialog_content=0x7f140178;
  public static final int demo_login_dialog_content_privacy=0x7f140179;
  public static final int demo_login_dialog_title=0x7f14017a;
  public static final int demo_no_disturb_time=0x7f14017b;
  public static final int demo_offline_nickname_is_empty=0x7f14017c;
  public static final int demo_offline_nickname_update_failed=0x7f14017d;
  public static final int demo_offline_nickname_update_success=0x7f14017e;
  /**
   * The demo_system_ names group by their first word: the three agree_ entries (0x017f to 0x0181),
   * then decline_ (0x0182 to 0x0184), then other_decline_ (0x0185 to 0x0187), because 'a' < 'd' <
   * 'o'.
   */
  public static final int demo_system_agree_invite=0x7f14017f;
  public static final int demo_system_agree_received_remote_user_invitation=0x7f140180;
  public static final int demo_system_agree_remote_user_apply_to_join_group=0x7f140181;
  public static final int demo_system_decline_invite=0x7f140182;
  public static final int demo_system_decline_received_remote_user_invitation=0x7f140183;
  public static final int demo_system_decline_remote_user_apply_to_join_group=0x7f140184;
  public static final int demo_system_other_decline_invite=0x7f140185;
  public static final int demo_system_other_decline_received_remote_user_invitation=0x7f140186;
  public static final int demo_system_other_decline_remote_user_apply_to_join_group=0x7f140187;
  public static final int demo_take_video_capture=0x7f140188;
  public static final int demo_title_image_grid=0x7f140189;
  /**
   * determine (0x018a) follows the whole demo_ range because 'm' in dem sorts below 't' in det.
   */
  public static final int determine=0x7f14018a;
  public static final int diagnose=0x7f14018b;
  public static final int did_not_answer=0x7f14018c;
  public static final int did_not_download=0x7f14018d;
  public static final int direct_call=0x7f14018e;
  public static final int downwaiting=0x7f14018f;
  public static final int dynamic_expression=0x7f140190;
  public static final int ease_check_file_exist=0x7f140191;
  public static final int ease_contact_add_note_developing=0x7f140192;
  public static final int ease_contact_delete_item_fail=0x7f140193;
  public static final int ease_contact_menu_add_note=0x7f140194;
  public static final int ease_conversation_delete_item_fail=0x7f140195;
  public static final int ease_conversation_menu_cancel_top=0x7f140196;
  public static final int ease_conversation_menu_clear_history=0x7f140197;
  public static final int ease_conversation_menu_delete=0x7f140198;
  public static final int ease_conversation_menu_make_read=0x7f140199;
  public static final int ease_conversation_menu_make_top=0x7f14019a;
  public static final int ease_conversation_menu_make_unread=0x7f14019b;
  public static final int ease_conversation_system_message=0x7f14019c;
  public static final int ease_delete_conversation_error=0x7f14019d;
  public static final int ease_error_message_not_exist=0x7f14019e;
  public static final int ease_friends_delete_contact_hint=0x7f14019f;
  public static final int ease_friends_delete_the_contact=0x7f1401a0;
  /**
   * ease_im_appkey is entry 0x01a1 = 417. ease_im_imserver and ease_im_restserver follow at 0x01a2
   * and 0x01a3 because 'a' < 'i' < 'r'.
   */
  public static final int ease_im_appkey=0x7f1401a1;
  public static final int ease_im_imserver=0x7f1401a2;
  public static final int ease_im_restserver=0x7f1401a3;
  public static final int ease_list_no_conversation_data_text=0x7f1401a4;
  public static final int ease_list_no_data_text=0x7f1401a5;
  public static final int ease_map_title=0x7f1401a6;
  public static final int ease_search_text_hint=0x7f1401a7;
  /**
   * easemob (0x01a8) comes after every ease_ name because the underscore after ease sorts below
   * 'm'. All names starting with ease therefore form one contiguous span of IDs that ends here.
   */
  public static final int easemob=0x7f1401a8;
  public static final int em_about_email=0x7f1401a9;
  public static final int em_about_email_hint=0x7f1401aa;
  public static final int em_about_hx_company_introduction=0x7f1401ab;
  public static final int em_about_hx_product_introduction=0x7f1401ac;
  public static final int em_about_hx_version=0x7f1401ad;
  public static final int em_about_me_developer=0x7f1401ae;
  public static final int em_about_me_developer_test=0x7f1401af;
  public static final int em_about_me_feedback=0x7f1401b0;
  public static final int em_about_me_hx=0x7f1401b1;
  public static final int em_about_me_service_set=0x7f1401b2;
  public static final int em_about_me_set=0x7f1401b3;
  public static final int em_account_connect_conflict=0x7f1401b4;
  public static final int em_account_error_hint=0x7f1401b5;
  public static final int em_account_logoff_notification=0x7f1401b6;
  public static final int em_account_user_forbidden=0x7f1401b7;
  public static final int em_account_user_remove=0x7f1401b8;
  public static final int em_add_contact_add_a_friend=0x7f1401b9;
  public static final int em_add_contact_item_button_text=0x7f1401ba;
  /**
   * em_add_contact_item_button_text (0x01ba) is followed directly by this _added extension at
   * 0x01bb.
   */
  public static final int em_add_contact_item_button_text_added=0x7f1401bb;
  public static final int em_add_contact_not_add_myself=0x7f1401bc;
  public static final int em_add_contact_send_successful=0x7f1401bd;
  public static final int em_add_contact_this_user_is_already_your_friend=0x7f1401be;
  public static final int em_add_contact_user_already_in_contactlist=0x7f1401bf;
  public static final int em_add_self_error=0x7f1401c0;
  /**
   * add_admin (0x01c1) through add_contact (0x01c3) precede admin_list (0x01c4) because add and
   * adm differ at 'd' < 'm'.
   */
  public static final int em_authority_menu_add_admin=0x7f1401c1;
  public static final int em_authority_menu_add_black=0x7f1401c2;
  public static final int em_authority_menu_add_contact=0x7f1401c3;
  public static final int em_authority_menu_admin_list=0x7f1401c4;
  public static final int em_authority_menu_black_list=0x7f1401c5;
  public static final int em_authority_menu_member_list=0x7f1401c6;
  public static final int em_authority_menu_mute=0x7f1401c7;
  public static final int em_authority_menu_mute_list=0x7f1401c8;
  public static final int em_authority_menu_remove_admin=0x7f1401c9;
  public static final int em_authority_menu_remove_black=0x7f1401ca;
  public static final int em_authority_menu_remove_member=0x7f1401cb;
  public static final int em_authority_menu_transfer_owner=0x7f1401cc;
  public static final int em_authority_menu_unmute=0x7f1401cd;
  public static final int em_authority_remove_group=0x7f1401ce;
  public static final int em_black_list_search_hint=0x7f1401cf;
  public static final int em_call_video_request=0x7f1401d0;
  public static final int em_call_voice_calling=0x7f1401d1;
  public static final int em_call_voice_request=0x7f1401d2;
  public static final int em_change_complete=0x7f1401d3;
  public static final int em_change_pwd=0x7f1401d4;
  public static final int em_change_pwd_next=0x7f1401d5;
  public static final int em_change_pwd_title=0x7f1401d6;
  public static final int em_chat_delete_conversation=0x7f1401d7;
  public static final int em_chat_delete_title=0x7f1401d8;
  public static final int em_chat_edit_message=0x7f1401d9;
  public static final int em_chat_et_hint=0x7f1401da;
  /**
   * The em_chat_group_ names run from authority_transfer (0x01db) to shared_files_upload (0x01fb).
   * detail_share_file and shared_files_upload sit far apart because detail and shared already
   * differ at their first letter.
   */
  public static final int em_chat_group_authority_transfer=0x7f1401db;
  public static final int em_chat_group_black_manage=0x7f1401dc;
  public static final int em_chat_group_delivery_ack=0x7f1401dd;
  public static final int em_chat_group_detail_announcement=0x7f1401de;
  public static final int em_chat_group_detail_announcement_hint=0x7f1401df;
  public static final int em_chat_group_detail_clear_history=0x7f1401e0;
  public static final int em_chat_group_detail_clear_history_warning=0x7f1401e1;
  public static final int em_chat_group_detail_dissolve=0x7f1401e2;
  public static final int em_chat_group_detail_group_member=0x7f1401e3;
  public static final int em_chat_group_detail_history=0x7f1401e4;
  public static final int em_chat_group_detail_introduction=0x7f1401e5;
  public static final int em_chat_group_detail_introduction_hint=0x7f1401e6;
  public static final int em_chat_group_detail_member_attribute=0x7f1401e7;
  public static final int em_chat_group_detail_member_input=0x7f1401e8;
  public static final int em_chat_group_detail_member_manage=0x7f1401e9;
  public static final int em_chat_group_detail_member_num=0x7f1401ea;
  public static final int em_chat_group_detail_member_tips=0x7f1401eb;
  public static final int em_chat_group_detail_name=0x7f1401ec;
  public static final int em_chat_group_detail_not_disturb=0x7f1401ed;
  public static final int em_chat_group_detail_off_push=0x7f1401ee;
  public static final int em_chat_group_detail_refund=0x7f1401ef;
  public static final int em_chat_group_detail_share_file=0x7f1401f0;
  public static final int em_chat_group_detail_title=0x7f1401f1;
  public static final int em_chat_group_detail_top=0x7f1401f2;
  public static final int em_chat_group_invite_group_member=0x7f1401f3;
  public static final int em_chat_group_mute_manage=0x7f1401f4;
  public static final int em_chat_group_read_ack=0x7f1401f5;
  public static final int em_chat_group_read_ack_hint=0x7f1401f6;
  public static final int em_chat_group_read_ack_send=0x7f1401f7;
  public static final int em_chat_group_save=0x7f1401f8;
  public static final int em_chat_group_select_contact=0x7f1401f9;
  public static final int em_chat_group_select_contact_save=0x7f1401fa;
  public static final int em_chat_group_shared_files_upload=0x7f1401fb;
  public static final int em_chat_pick_user_title=0x7f1401fc;
  public static final int em_chat_room_detail_admins=0x7f1401fd;
  public static final int em_chat_room_detail_description=0x7f1401fe;
  public static final int em_chat_room_detail_description_hint=0x7f1401ff;
  public static final int em_chat_room_detail_destroy=0x7f140200;
  public static final int em_chat_room_detail_destroy_info=0x7f140201;
  public static final int em_chat_room_detail_id=0x7f140202;
  public static final int em_chat_room_detail_members=0x7f140203;
  public static final int em_chat_room_detail_out=0x7f140204;
  public static final int em_chat_room_detail_owner=0x7f140205;
  public static final int em_chat_room_detail_room_name=0x7f140206;
  public static final int em_chat_room_detail_title=0x7f140207;
  public static final int em_chat_room_list_search_hint=0x7f140208;
  public static final int em_chat_room_new_name_cannot_be_empty=0x7f140209;
  public static final int em_chat_room_new_name_hint=0x7f14020a;
  public static final int em_chat_room_new_profile_hint=0x7f14020b;
  public static final int em_chat_room_new_save=0x7f14020c;
  public static final int em_chat_room_new_title=0x7f14020d;
  public static final int em_check_pwd=0x7f14020e;
  public static final int em_common_set_chat_room_set=0x7f14020f;
  public static final int em_common_set_group_set=0x7f140210;
  public static final int em_conversation_list_search_hint=0x7f140211;
  public static final int em_conversation_menu_friend=0x7f140212;
  public static final int em_conversation_menu_group=0x7f140213;
  public static final int em_conversation_menu_scan=0x7f140214;
  public static final int em_conversation_menu_search_friend=0x7f140215;
  public static final int em_conversation_menu_search_group=0x7f140216;
  public static final int em_conversation_menu_video=0x7f140217;
  public static final int em_conversation_system_notification=0x7f140218;
  public static final int em_delete_sys_msg_error=0x7f140219;
  public static final int em_developer_allow_token=0x7f14021a;
  /**
   * The em_developer_appkey_ entries (0x021b to 0x0220) are ordered confirm, default, delete,
   * self, self_add, warning; default precedes delete because 'f' < 'l'.
   */
  public static final int em_developer_appkey_confirm=0x7f14021b;
  public static final int em_developer_appkey_default=0x7f14021c;
  public static final int em_developer_appkey_delete=0x7f14021d;
  public static final int em_developer_appkey_self=0x7f14021e;
  public static final int em_developer_appkey_self_add=0x7f14021f;
  public static final int em_developer_appkey_warning=0x7f140220;
  public static final int em_developer_from_server=0x7f140221;
  public static final int em_developer_msg_sort=0x7f140222;
  public static final int em_developer_msg_sort_receive=0x7f140223;
  public static final int em_developer_msg_sort_server=0x7f140224;
  public static final int em_developer_service_result_unfinished=0x7f140225;
  public static final int em_developer_upload_to_hx=0x7f140226;
  public static final int em_developer_upload_to_hx_notice=0x7f140227;
  public static final int em_developer_version=0x7f140228;
  public static final int em_dialog_btn_cancel=0x7f140229;
  public static final int em_dialog_btn_confirm=0x7f14022a;
  public static final int em_dialog_btn_confirm_warning=0x7f14022b;
  public static final int em_dialog_default_title=0x7f14022c;
  public static final int em_empty_layout_content=0x7f14022d;
  public static final int em_err_file_not_exist=0x7f14022e;
  public static final int em_err_image_android_min_version=0x7f14022f;
  /**
   * em_error_err_unknown (0x0230) follows em_err_image_android_min_version (0x022f) because err_
   * sorts before erro: the underscore is below 'o'.
   */
  public static final int em_error_err_unknown=0x7f140230;
  public static final int em_error_group_no_members=0x7f140231;
  public static final int em_error_network_error=0x7f140232;
  public static final int em_error_not_login=0x7f140233;
  public static final int em_error_parse_error=0x7f140234;
  public static final int em_error_user_already_exist=0x7f140235;
  public static final int em_feedback_email_hint=0x7f140236;
  public static final int em_feedback_email_title=0x7f140237;
  public static final int em_feedback_et_hint=0x7f140238;
  public static final int em_feedback_qq_hint=0x7f140239;
  public static final int em_feedback_qq_title=0x7f14023a;
  public static final int em_feedback_question_bug=0x7f14023b;
  public static final int em_feedback_question_title=0x7f14023c;
  /**
   * The em_friend_ names (0x023d to 0x023f) all precede em_friends_, which starts at 0x0240,
   * because the underscore sorts below 's'.
   */
  public static final int em_friend_black_error=0x7f14023d;
  public static final int em_friend_error=0x7f14023e;
  public static final int em_friend_list_search_hint=0x7f14023f;
  public static final int em_friends_av_conference=0x7f140240;
  public static final int em_friends_chat_room=0x7f140241;
  public static final int em_friends_chat_room_contact_title=0x7f140242;
  public static final int em_friends_chat_room_create=0x7f140243;
  public static final int em_friends_detail_add_black=0x7f140244;
  public static final int em_friends_detail_add_contact=0x7f140245;
  public static final int em_friends_detail_chat=0x7f140246;
  public static final int em_friends_detail_note=0x7f140247;
  public static final int em_friends_detail_title=0x7f140248;
  public static final int em_friends_detail_video=0x7f140249;
  public static final int em_friends_detail_voice=0x7f14024a;
  public static final int em_friends_group_chat=0x7f14024b;
  public static final int em_friends_group_contact_manage=0x7f14024c;
  public static final int em_friends_group_contact_participate=0x7f14024d;
  public static final int em_friends_group_contact_title=0x7f14024e;
  public static final int em_friends_group_join=0x7f14024f;
  public static final int em_friends_group_public=0x7f140250;
  public static final int em_friends_label=0x7f140251;
  public static final int em_friends_move_into_blacklist_success=0x7f140252;
  public static final int em_friends_move_into_the_blacklist_new=0x7f140253;
  public static final int em_friends_move_out_blacklist_success=0x7f140254;
  public static final int em_friends_move_out_the_blacklist_hint=0x7f140255;
  public static final int em_friends_move_out_the_blacklist_new=0x7f140256;
  public static final int em_friends_new_chat=0x7f140257;
  public static final int em_friends_official_account=0x7f140258;
  public static final int em_group_list_search_hint=0x7f140259;
  public static final int em_group_max_users=0x7f14025a;
  public static final int em_group_member_type_admin=0x7f14025b;
  public static final int em_group_member_type_member=0x7f14025c;
  public static final int em_group_member_type_member_num=0x7f14025d;
  public static final int em_group_member_type_title=0x7f14025e;
  /**
   * em_group_members (0x025f) follows every em_group_member_type_ entry by the same
   * underscore-before-letter rule.
   */
  public static final int em_group_members=0x7f14025f;
  public static final int em_group_new_if_public=0x7f140260;
  public static final int em_group_new_if_public_check_hint=0x7f140261;
  public static final int em_group_new_if_public_uncheck_hint=0x7f140262;
  public static final int em_group_new_invite_join_group=0x7f140263;
  public static final int em_group_new_member_limit=0x7f140264;
  /**
   * em_group_new_name (0x0265) and its extensions precede the em_group_new_need_owner_approval_
   * entries that start at 0x0268, because nam sorts before nee ('a' < 'e').
   */
  public static final int em_group_new_name=0x7f140265;
  public static final int em_group_new_name_cannot_be_empty=0x7f140266;
  public static final int em_group_new_name_hint=0x7f140267;
  public static final int em_group_new_need_owner_approval_check_hint=0x7f140268;
  public static final int em_group_new_need_owner_approval_public=0x7f140269;
  public static final int em_group_new_need_owner_approval_uncheck_hint=0x7f14026a;
  public static final int em_group_new_open_invite=0x7f14026b;
  public static final int em_group_new_open_invite_check_hint=0x7f14026c;
  public static final int em_group_new_open_invite_uncheck_hint=0x7f14026d;
  public static final int em_group_new_profile=0x7f14026e;
  public static final int em_group_new_profile_hint=0x7f14026f;
  public static final int em_group_new_save=0x7f140270;
  public static final int em_group_new_success=0x7f140271;
  public static final int em_group_new_title=0x7f140272;
  public static final int em_group_set_max_users=0x7f140273;
  public static final int em_label_title=0x7f140274;
  /**
   * The em_login_ run goes from agreement (0x0275) to tv_token (0x028e), which is 654 − 629 + 1 =
   * 26 entries; btn precedes btn_info_incomplete under the prefix rule.
   */
  public static final int em_login_agreement=0x7f140275;
  public static final int em_login_btn=0x7f140276;
  public static final int em_login_btn_info_incomplete=0x7f140277;
  public static final int em_login_code_empty=0x7f140278;
  public static final int em_login_error_send_code_later=0x7f140279;
  public static final int em_login_error_send_code_limit=0x7f14027a;
  public static final int em_login_failed=0x7f14027b;
  public static final int em_login_get_code_again=0x7f14027c;
  public static final int em_login_get_code_again_time=0x7f14027d;
  public static final int em_login_get_verification_code=0x7f14027e;
  public static final int em_login_illegal_code=0x7f14027f;
  /**
   * em_login_im (0x0280) sits between illegal_code and input_verification_code: at the second
   * letter, 'l' < 'm' places it after illegal_code, and 'm' < 'n' places it before
   * input_verification_code.
   */
  public static final int em_login_im=0x7f140280;
  public static final int em_login_input_verification_code=0x7f140281;
  public static final int em_login_name_hint=0x7f140282;
  public static final int em_login_not_select_agreement=0x7f140283;
  public static final int em_login_out_hint=0x7f140284;
  public static final int em_login_password_hint=0x7f140285;
  public static final int em_login_phone_empty=0x7f140286;
  public static final int em_login_phone_illegal=0x7f140287;
  public static final int em_login_post_code=0x7f140288;
  public static final int em_login_server_configure=0x7f140289;
  public static final int em_login_token_hint=0x7f14028a;
  public static final int em_login_tv_pwd=0x7f14028b;
  public static final int em_login_tv_register=0x7f14028c;
  public static final int em_login_tv_reset_password=0x7f14028d;
  public static final int em_login_tv_token=0x7f14028e;
  public static final int em_main_title_discover=0x7f14028f;
  public static final int em_main_title_friends=0x7f140290;
  public static final int em_main_title_home=0x7f140291;
  public static final int em_main_title_me=0x7f140292;
  public static final int em_map_title=0x7f140293;
  public static final int em_new_pwd=0x7f140294;
  public static final int em_notify_agree=0x7f140295;
  public static final int em_notify_delete=0x7f140296;
  public static final int em_notify_refuse=0x7f140297;
  public static final int em_notify_title=0x7f140298;
  public static final int em_password_confirm_error=0x7f140299;
  public static final int em_privacy_black=0x7f14029a;
  public static final int em_privacy_equipments=0x7f14029b;
  /**
   * em_public_group_information (0x029d) precedes introduce (0x029e) because, after the shared
   * 'in', 'f' sorts below 't'.
   */
  public static final int em_public_group_add=0x7f14029c;
  public static final int em_public_group_information=0x7f14029d;
  public static final int em_public_group_introduce=0x7f14029e;
  public static final int em_public_group_introduce_hint=0x7f14029f;
  public static final int em_public_group_request_to_join=0x7f1402a0;
  public static final int em_public_group_verification_information=0x7f1402a1;
  public static final int em_register_btn=0x7f1402a2;
  public static final int em_register_failed=0x7f1402a3;
  public static final int em_register_password_confirm_hint=0x7f1402a4;
  /**
   * Only a number is stored here. The string it names is resolved at runtime, so editing that text
   * changes nothing in this class or in its callers.
   */
  public static final int em_register_privacy_agreement_url=0x7f1402a5;
  public static final int em_register_service_agreement_url=0x7f1402a6;
  public static final int em_register_success=0x7f1402a7;
  public static final int em_search_add_contact=0x7f1402a8;
  public static final int em_search_add_contact_hint=0x7f1402a9;
  public static final int em_search_black=0x7f1402aa;
  public static final int em_search_chat=0x7f1402ab;
  public static final int em_search_chat_room=0x7f1402ac;
  public static final int em_search_contact=0x7f1402ad;
  public static final int em_search_conversation=0x7f1402ae;
  public static final int em_search_group=0x7f1402af;
  public static final int em_search_group_chat=0x7f1402b0;
  /**
   * Final entry, index 0x02b1 = 689, with full value 2132017152 + 689 = 2132017841, so the table
   * holds 690 string IDs. If the gapless name order is kept, a new name sorting after this one
   * would take 0x7f1402b2. A new name sorting earlier would raise every later index by one.
   */
  public static final int em_search_group_public=0x7f1402b1;
}
