/*
 * Maps each layout resource name to the fixed int ID under which the Android resource system finds
 * that layout, so callers pass a name-checked constant to calls such as LayoutInflater.inflate or
 * Activity.setContentView instead of a raw number. The class has no state and no behavior. Every
 * member is a public static final int with a literal initializer, and a private constructor blocks
 * instances. Because each initializer is a constant expression, Java copies the value into every
 * class that reads it, so this class and its readers must be built together. Values rise with
 * field order but skip many numbers, so each ID must be read from its own field, never computed.
 */
package com.privira.browser;

/**
 * {@code R.layout}
 */
public final class R$layout {
  /**
   * Lowest value in the class, 2131558400. Each later field holds a strictly larger value, so no
   * two layouts here share an ID, and a plain int == comparison is enough to tell them apart. No
   * value is zero or negative, so 0 stays distinct from every layout ID.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * _xpopup_adapter_text is 2131558400 and this field is 2131558401. The two are adjacent only
   * because the values follow the names' sort order, not because the layouts are linked. Code must
   * not get one ID by adding 1 to the other, because any other name that sorts between them would
   * shift the second value.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  /**
   * Since the field is static, final and set from a literal, 2131558410 is a compile-time constant
   * and may serve as a case label in a switch over layout IDs. Removing final, or setting the
   * value anywhere but in the initializer, would make such a switch fail to compile.
   */
  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * Here the abc_ names begin. Their first value, 2131558417, is exactly one above
   * _xpopup_position_popup_view at 2131558416. Values follow the names' sort order, in which the
   * underscore-led names come before abc_, rather than any grouping by library or screen.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  /**
   * abc_tooltip, 2131558444, ends an unbroken run that starts at 2131558400. That is 45 fields
   * holding 45 consecutive values, from 2131558400 + 0 to 2131558400 + 44.
   */
  public static final int abc_tooltip = 2131558444;

  /**
   * activity_browser is 19 above abc_tooltip (2131558463 − 2131558444). Lookups shaped like base +
   * position, which work inside the run above, would land on numbers that no field here holds once
   * they cross this point.
   */
  public static final int activity_browser = 2131558463;

  public static final int activity_chat_file_layout = 2131558465;

  public static final int activity_chat_file_preview_layout = 2131558467;

  public static final int activity_chat_forward_history = 2131558468;

  /**
   * The step from activity_chat_forward_history (2131558468) to this field (2131558475) is 7,
   * while the two fields before it differ by 2 and by 1. Spacing between neighbors carries no
   * meaning and cannot be used to count or locate layouts.
   */
  public static final int activity_comming_call = 2131558475;

  public static final int activity_complaint = 2131558477;

  public static final int activity_conference_invite = 2131558478;

  public static final int activity_ease_multiple_video = 2131558483;

  public static final int activity_ease_video_call = 2131558484;

  public static final int activity_endisable_service = 2131558486;

  public static final int activity_exit_channel = 2131558487;

  public static final int activity_float_window = 2131558489;

  public static final int activity_friend_profile = 2131558490;

  public static final int activity_group_admins = 2131558491;

  public static final int activity_group_announcement = 2131558492;

  public static final int activity_group_bans = 2131558493;

  public static final int activity_group_member_select = 2131558495;

  public static final int activity_group_member_tranfer = 2131558496;

  public static final int activity_group_rules = 2131558497;

  /**
   * activity_imagepicker is 21 above activity_group_rules (2131558518 − 2131558497). Code that
   * keeps an array indexed by layout must map through these constants, not through value minus a
   * base.
   */
  public static final int activity_imagepicker = 2131558518;

  public static final int activity_language = 2131558524;

  public static final int activity_pick_at_user = 2131558568;

  public static final int activity_pre_image = 2131558570;

  public static final int activity_select_user_card = 2131558605;

  /**
   * Readers of activity_test_functions_index hold their own copy of 2131558614 because the
   * constant is inlined. Changing the value here without rebuilding those readers leaves them
   * passing the old number, which then resolves to another layout or to none.
   */
  public static final int activity_test_functions_index = 2131558614;

  /**
   * If the packaged resources hold no layout under 2131558624, inflating it fails inside Android's
   * Resources lookup with Resources.NotFoundException rather than at compile time. Editing a value
   * by hand therefore only shows up as a runtime failure.
   */
  public static final int agentweb_error_page = 2131558624;

  public static final int avtivity_call_member = 2131558628;

  public static final int bottom_navigation_bar_container = 2131558630;

  public static final int brvah_leading_load_more = 2131558631;

  public static final int brvah_trailing_load_more = 2131558632;

  public static final int chat_row_work_report_rv_item = 2131558635;

  public static final int clear_layout_view = 2131558636;

  public static final int color_tag_view = 2131558637;

  public static final int content_choose_head_image = 2131558640;

  public static final int content_head_image_item = 2131558641;

  public static final int content_select_user_card = 2131558642;

  public static final int conversation_forward_select_adapter = 2131558643;

  public static final int core_pop_menu = 2131558644;

  public static final int custom_bottom_list_item = 2131558645;

  public static final int custom_bottom_list_popup = 2131558646;

  public static final int custom_confirm_popup = 2131558649;

  public static final int custom_dialog = 2131558650;

  public static final int custom_loading_popup = 2131558651;

  public static final int custom_notification_layout = 2131558652;

  /**
   * This field opens the longest unbroken run in the class. Values go from 2131558659 here up
   * through design_text_input_start_icon at 2131558793, which is 135 fields with consecutive
   * values (2131558659 + 134 = 2131558793).
   */
  public static final int demo_activity_about_hx = 2131558659;

  public static final int demo_activity_account_security = 2131558660;

  public static final int demo_activity_appkey_add = 2131558661;

  public static final int demo_activity_appkey_manage = 2131558662;

  public static final int demo_activity_base_webview = 2131558663;

  public static final int demo_activity_call_option = 2131558664;

  public static final int demo_activity_change_password = 2131558665;

  public static final int demo_activity_chat = 2131558666;

  public static final int demo_activity_chat_chat_room_detail = 2131558667;

  public static final int demo_activity_chat_group_detail = 2131558668;

  public static final int demo_activity_chat_group_member_type = 2131558669;

  public static final int demo_activity_chat_group_pick_contacts = 2131558670;

  public static final int demo_activity_chat_group_shared_files = 2131558671;

  public static final int demo_activity_chat_pick_at_user = 2131558672;

  public static final int demo_activity_choose_headimage = 2131558673;

  public static final int demo_activity_common_settings = 2131558674;

  public static final int demo_activity_contact_black_list = 2131558675;

  public static final int demo_activity_contact_list = 2131558676;

  public static final int demo_activity_developer_set = 2131558677;

  public static final int demo_activity_diagnose = 2131558678;

  public static final int demo_activity_feedback = 2131558679;

  public static final int demo_activity_friends_add_contact = 2131558680;

  public static final int demo_activity_friends_chat_room_contact_manage = 2131558681;

  public static final int demo_activity_friends_contact_detail = 2131558682;

  public static final int demo_activity_friends_group_contact_manage = 2131558683;

  public static final int demo_activity_group_manage = 2131558684;

  public static final int demo_activity_group_member_authority = 2131558685;

  public static final int demo_activity_group_simle_details = 2131558686;

  public static final int demo_activity_image_grid = 2131558687;

  public static final int demo_activity_login = 2131558688;

  public static final int demo_activity_main = 2131558689;

  public static final int demo_activity_message_push_style = 2131558690;

  public static final int demo_activity_message_receive_set = 2131558691;

  public static final int demo_activity_multi_device = 2131558692;

  public static final int demo_activity_name_password = 2131558693;

  public static final int demo_activity_new_chat_room = 2131558694;

  public static final int demo_activity_new_group = 2131558695;

  public static final int demo_activity_offline_push = 2131558696;

  public static final int demo_activity_offline_push_settings = 2131558697;

  public static final int demo_activity_privacy_index = 2131558698;

  public static final int demo_activity_register = 2131558699;

  public static final int demo_activity_search = 2131558700;

  public static final int demo_activity_send_user_card = 2131558701;

  public static final int demo_activity_set_index = 2131558702;

  public static final int demo_activity_single_chat_set = 2131558703;

  public static final int demo_activity_system_msgs = 2131558704;

  public static final int demo_activity_test = 2131558705;

  public static final int demo_activity_test_functions = 2131558706;

  public static final int demo_activity_user_detail = 2131558707;

  /**
   * The four badge layouts take 2131558708 to 2131558711 in name order (about_me, discover,
   * friends, home). Their order follows the spelling of the names, not any on-screen tab order.
   */
  public static final int demo_badge_about_me = 2131558708;

  public static final int demo_badge_discover = 2131558709;

  public static final int demo_badge_friends = 2131558710;

  public static final int demo_badge_home = 2131558711;

  public static final int demo_chat_swindle = 2131558712;

  public static final int demo_choose_griditem = 2131558713;

  public static final int demo_common_fragment = 2131558714;

  public static final int demo_common_list = 2131558715;

  public static final int demo_contact_item = 2131558716;

  public static final int demo_dialog_default_list_item = 2131558717;

  public static final int demo_fragment_about_me = 2131558718;

  public static final int demo_fragment_change_pwd = 2131558719;

  public static final int demo_fragment_dialog_base = 2131558720;

  public static final int demo_fragment_dialog_edit = 2131558721;

  public static final int demo_fragment_dialog_list = 2131558722;

  public static final int demo_fragment_discover = 2131558723;

  public static final int demo_fragment_friends = 2131558724;

  public static final int demo_fragment_friends_group_manage = 2131558725;

  public static final int demo_fragment_group_edit = 2131558726;

  public static final int demo_fragment_group_member_detail = 2131558727;

  public static final int demo_fragment_group_public_contact_manage = 2131558728;

  public static final int demo_fragment_home = 2131558729;

  public static final int demo_fragment_login = 2131558730;

  public static final int demo_fragment_middle_agreement = 2131558731;

  public static final int demo_fragment_register = 2131558732;

  public static final int demo_fragment_server_set = 2131558733;

  public static final int demo_fragment_test_group = 2131558734;

  public static final int demo_fragment_test_input_listener = 2131558735;

  public static final int demo_fragment_test_presence = 2131558736;

  public static final int demo_fragment_test_statistics = 2131558737;

  public static final int demo_fragment_time_picker_dialog = 2131558738;

  public static final int demo_image_grid_fragment = 2131558739;

  public static final int demo_incoming_call_view = 2131558740;

  public static final int demo_item_appkey_manage = 2131558741;

  public static final int demo_item_feedback_question_type = 2131558742;

  public static final int demo_item_language = 2131558743;

  public static final int demo_item_layout_debug = 2131558744;

  public static final int demo_item_message_style = 2131558745;

  public static final int demo_item_row_chat_history = 2131558746;

  public static final int demo_item_search_list = 2131558747;

  public static final int demo_item_spinner_dropdown = 2131558748;

  public static final int demo_item_spinner_select = 2131558749;

  public static final int demo_item_test_index = 2131558750;

  public static final int demo_label_popwindow = 2131558751;

  public static final int demo_layout_appkey_add = 2131558752;

  public static final int demo_layout_dialog_fragment_middle = 2131558753;

  public static final int demo_layout_empty_list_invisible = 2131558754;

  public static final int demo_layout_feedback_question_type = 2131558755;

  public static final int demo_layout_friends_empty_list = 2131558756;

  public static final int demo_layout_invite_msg_common = 2131558757;

  public static final int demo_layout_item_arrow = 2131558758;

  public static final int demo_layout_item_invite_msg_agree = 2131558759;

  public static final int demo_layout_item_invite_msg_invite = 2131558760;

  public static final int demo_layout_item_pick_contact_with_checkbox = 2131558761;

  public static final int demo_layout_item_shared_file_row = 2131558762;

  public static final int demo_layout_item_switch = 2131558763;

  public static final int demo_layout_no_data_show_nothing = 2131558764;

  public static final int demo_layout_progress_recall = 2131558765;

  public static final int demo_layout_search = 2131558766;

  public static final int demo_layout_tools_panel = 2131558767;

  public static final int demo_layout_tools_panel_live = 2131558768;

  public static final int demo_multi_dev_item = 2131558769;

  public static final int demo_recorder_activity = 2131558770;

  public static final int demo_row_notification = 2131558771;

  public static final int demo_row_recall_message = 2131558772;

  public static final int demo_row_received_conference_invite = 2131558773;

  public static final int demo_row_sent_conference_invite = 2131558774;

  public static final int demo_splash_activity = 2131558775;

  public static final int demo_toast_layout = 2131558776;

  public static final int demo_usercard_item = 2131558777;

  /**
   * demo_widget_contact_item (2131558778) and ease_widget_contact_item (2131558941) have
   * near-identical names but IDs 163 apart. Both are plain int, so passing one where the other was
   * meant compiles without complaint and only shows at runtime.
   */
  public static final int demo_widget_contact_item = 2131558778;

  public static final int design_bottom_navigation_item = 2131558779;

  public static final int design_bottom_sheet_dialog = 2131558780;

  public static final int design_layout_snackbar = 2131558781;

  public static final int design_layout_snackbar_include = 2131558782;

  public static final int design_layout_tab_icon = 2131558783;

  public static final int design_layout_tab_text = 2131558784;

  public static final int design_menu_item_action_area = 2131558785;

  public static final int design_navigation_item = 2131558786;

  public static final int design_navigation_item_header = 2131558787;

  public static final int design_navigation_item_separator = 2131558788;

  public static final int design_navigation_item_subheader = 2131558789;

  public static final int design_navigation_menu = 2131558790;

  public static final int design_navigation_menu_item = 2131558791;

  public static final int design_text_input_end_icon = 2131558792;

  public static final int design_text_input_start_icon = 2131558793;

  /**
   * The value jumps by 12 here (2131558805 − 2131558793), ending the 135-value run. From this
   * field down to ease_activity_baidumap the steps vary again: 7, 1, 2, 5, 1, 15, 6, 5 and 5.
   */
  public static final int dialog_cockpit_title_choose = 2131558805;

  public static final int dialog_common_single_item_with_cancel = 2131558812;

  public static final int dialog_common_single_item_with_cancel2 = 2131558813;

  public static final int dialog_complaint = 2131558815;

  public static final int dialog_forward_comfirm = 2131558820;

  public static final int dialog_forward_item = 2131558821;

  public static final int dialog_parse_media = 2131558836;

  public static final int dialog_share_item = 2131558842;

  public static final int dialog_system_clear = 2131558847;

  /**
   * Starts a second long unbroken run. It goes from 2131558852 through forward_layout at
   * 2131558967, which is 116 fields with consecutive values (2131558852 + 115 = 2131558967).
   */
  public static final int ease_activity_baidumap = 2131558852;

  public static final int ease_activity_ding_ack_user_list = 2131558853;

  public static final int ease_activity_show_big_image = 2131558854;

  public static final int ease_activity_show_big_image2 = 2131558855;

  public static final int ease_activity_show_file = 2131558856;

  public static final int ease_activity_show_local_video = 2131558857;

  public static final int ease_alert_dialog = 2131558858;

  public static final int ease_chat_extend_indicator_item = 2131558859;

  public static final int ease_chat_menu_item = 2131558860;

  public static final int ease_chat_message_list = 2131558861;

  public static final int ease_commom_back_btn = 2131558862;

  public static final int ease_conversation_list = 2131558863;

  public static final int ease_expression_gridview = 2131558864;

  public static final int ease_fragment_baidumap = 2131558865;

  public static final int ease_fragment_chat_list = 2131558866;

  public static final int ease_fragment_contacts = 2131558867;

  public static final int ease_fragment_conversations = 2131558868;

  public static final int ease_item_msg_combine = 2131558869;

  public static final int ease_item_row_chat_history = 2131558870;

  public static final int ease_item_row_chat_recent = 2131558871;

  public static final int ease_layout_account_error = 2131558872;

  public static final int ease_layout_chat = 2131558873;

  public static final int ease_layout_chat_extend_menu = 2131558874;

  public static final int ease_layout_contact = 2131558875;

  public static final int ease_layout_default_no_conversation_data = 2131558876;

  public static final int ease_layout_default_no_data = 2131558877;

  public static final int ease_layout_empty_list_invisible = 2131558878;

  public static final int ease_layout_empty_list_wrap_content = 2131558879;

  public static final int ease_layout_item_menu_popupwindow = 2131558880;

  public static final int ease_layout_menu_popupwindow = 2131558881;

  public static final int ease_layout_no_data_show_nothing = 2131558882;

  public static final int ease_layout_search = 2131558883;

  public static final int ease_row_big_expression = 2131558884;

  public static final int ease_row_ding_ack_user = 2131558885;

  public static final int ease_row_expression = 2131558886;

  /**
   * The ease_row_received_ names hold 24 consecutive values, 2131558887 through 2131558910
   * (2131558887 + 23 = 2131558910). The ease_row_sent_ names follow straight after.
   */
  public static final int ease_row_received_approve = 2131558887;

  public static final int ease_row_received_bigexpression = 2131558888;

  public static final int ease_row_received_combine_ext = 2131558889;

  public static final int ease_row_received_fanwei_approve = 2131558890;

  public static final int ease_row_received_file = 2131558891;

  public static final int ease_row_received_file_letter = 2131558892;

  public static final int ease_row_received_group_announcement = 2131558893;

  public static final int ease_row_received_location = 2131558894;

  public static final int ease_row_received_meeting_record = 2131558895;

  /**
   * ease_row_received_message (2131558896) and ease_row_sent_message (2131558920) differ by 24,
   * the size of the received block. The same gap of 24 holds for every received/sent pair here,
   * but only while both blocks keep 24 names. Code that derives a sent row as received + 24 breaks
   * as soon as either list changes.
   */
  public static final int ease_row_received_message = 2131558896;

  public static final int ease_row_received_mix_picture = 2131558897;

  public static final int ease_row_received_news = 2131558898;

  public static final int ease_row_received_official_announcement = 2131558899;

  public static final int ease_row_received_official_document = 2131558900;

  public static final int ease_row_received_picture = 2131558901;

  public static final int ease_row_received_quote_layout = 2131558902;

  public static final int ease_row_received_remote_connect_call = 2131558903;

  public static final int ease_row_received_url_preview = 2131558904;

  public static final int ease_row_received_user_card = 2131558905;

  public static final int ease_row_received_video = 2131558906;

  public static final int ease_row_received_video_call = 2131558907;

  public static final int ease_row_received_voice = 2131558908;

  public static final int ease_row_received_voice_call = 2131558909;

  public static final int ease_row_received_work_report = 2131558910;

  /**
   * First of the 24 ease_row_sent_ values, 2131558911 through 2131558934. It sits exactly one
   * above ease_row_received_work_report at 2131558910, so the two blocks touch without a shared
   * value.
   */
  public static final int ease_row_sent_approve = 2131558911;

  public static final int ease_row_sent_bigexpression = 2131558912;

  public static final int ease_row_sent_combine_ext = 2131558913;

  public static final int ease_row_sent_fanwei_approve = 2131558914;

  public static final int ease_row_sent_file = 2131558915;

  public static final int ease_row_sent_file_letter = 2131558916;

  public static final int ease_row_sent_group_announcement = 2131558917;

  public static final int ease_row_sent_location = 2131558918;

  public static final int ease_row_sent_meeting_record = 2131558919;

  /**
   * Each received/sent pair is a distinct ID. Code that picks a row layout by message direction
   * has to choose between the two named constants explicitly, because nothing here encodes
   * direction in the number.
   */
  public static final int ease_row_sent_message = 2131558920;

  public static final int ease_row_sent_mix_picture = 2131558921;

  public static final int ease_row_sent_news = 2131558922;

  public static final int ease_row_sent_official_announcement = 2131558923;

  public static final int ease_row_sent_official_document = 2131558924;

  public static final int ease_row_sent_picture = 2131558925;

  public static final int ease_row_sent_quote_layout = 2131558926;

  public static final int ease_row_sent_remote_connect_call = 2131558927;

  public static final int ease_row_sent_url_preview = 2131558928;

  public static final int ease_row_sent_user_card = 2131558929;

  public static final int ease_row_sent_video = 2131558930;

  public static final int ease_row_sent_video_call = 2131558931;

  public static final int ease_row_sent_voice = 2131558932;

  public static final int ease_row_sent_voice_call = 2131558933;

  public static final int ease_row_sent_work_report = 2131558934;

  public static final int ease_scroll_tab_item = 2131558935;

  public static final int ease_search_bar = 2131558936;

  public static final int ease_showvideo_activity = 2131558937;

  public static final int ease_widget_chat_input_menu_container = 2131558938;

  public static final int ease_widget_chat_primary_menu = 2131558939;

  public static final int ease_widget_contact_custom_item = 2131558940;

  public static final int ease_widget_contact_item = 2131558941;

  public static final int ease_widget_emojicon = 2131558942;

  public static final int ease_widget_emojicon_tab_bar = 2131558943;

  public static final int ease_widget_title_bar = 2131558944;

  public static final int ease_widget_voice_recorder = 2131558945;

  /**
   * easy_include_controls, 2131558946, follows ease_widget_voice_recorder at 2131558945. Here
   * "easy_" sorts after "ease_" because 'y' comes after '_' in character order, which places these
   * names next to each other.
   */
  public static final int easy_include_controls = 2131558946;

  public static final int em_fragment_group_ack_list = 2131558947;

  public static final int em_member_list_item = 2131558948;

  public static final int em_simple_notification = 2131558949;

  public static final int empty_video_player = 2131558950;

  /**
   * The exo_ names hold 2131558951 through 2131558961. They keep the run that began at
   * ease_activity_baidumap unbroken; the run ends at forward_layout.
   */
  public static final int exo_list_divider = 2131558951;

  public static final int exo_player_control_view = 2131558952;

  public static final int exo_player_view = 2131558953;

  public static final int exo_styled_player_control_ffwd_button = 2131558954;

  public static final int exo_styled_player_control_rewind_button = 2131558955;

  public static final int exo_styled_player_control_view = 2131558956;

  public static final int exo_styled_player_view = 2131558957;

  public static final int exo_styled_settings_list = 2131558958;

  public static final int exo_styled_settings_list_item = 2131558959;

  public static final int exo_styled_sub_settings_list_item = 2131558960;

  public static final int exo_track_selection_dialog = 2131558961;

  public static final int file_share_bottom_popup = 2131558962;

  public static final int fixed_bottom_navigation_item = 2131558963;

  public static final int forward_activity = 2131558964;

  public static final int forward_conversation_selector_item = 2131558965;

  public static final int forward_fragment = 2131558966;

  public static final int forward_layout = 2131558967;

  /**
   * fragment_template_list is 75 above forward_layout (2131559042 − 2131558967). This is the first
   * of the larger jumps in the upper part of the class.
   */
  public static final int fragment_template_list = 2131559042;

  public static final int hms_download_progress = 2131559058;

  /**
   * hwpush_trans_activity is 263 above hms_download_progress (2131559321 − 2131559058), the widest
   * step between neighbors in the class. Next is include_layout_actionbar at 2131559323, a step of
   * 2.
   */
  public static final int hwpush_trans_activity = 2131559321;

  public static final int include_layout_actionbar = 2131559323;

  public static final int item_big_image = 2131559367;

  public static final int item_contact_search = 2131559389;

  public static final int item_contact_search_org_result = 2131559390;

  public static final int item_conversation_list_skeleton = 2131559392;

  public static final int item_forward_history_fan_wei_approve = 2131559408;

  public static final int item_forward_history_file = 2131559409;

  public static final int item_forward_history_forward = 2131559410;

  public static final int item_forward_history_image = 2131559411;

  public static final int item_forward_history_mix_image = 2131559412;

  public static final int item_forward_history_txt = 2131559413;

  public static final int item_forward_history_video = 2131559414;

  public static final int item_forward_history_voice = 2131559415;

  public static final int item_group_member = 2131559417;

  public static final int item_group_select_user = 2131559418;

  public static final int item_group_selected_user = 2131559419;

  /**
   * item_recyclerview_camera is 115 above item_group_selected_user (2131559534 − 2131559419). The
   * five item_recyclerview_ names that start here hold the consecutive values 2131559534 to
   * 2131559538.
   */
  public static final int item_recyclerview_camera = 2131559534;

  public static final int item_recyclerview_folder = 2131559535;

  public static final int item_recyclerview_image = 2131559536;

  public static final int item_recyclerview_share_bottom = 2131559537;

  public static final int item_recyclerview_video = 2131559538;

  public static final int item_viewpager_image = 2131559568;

  public static final int item_viewpager_video = 2131559569;

  public static final int layout_default_item_skeleton = 2131559584;

  /**
   * layout_news_all_type is 2131559595, but layout_news_type_a is 2131559597, a step of 2. The six
   * type_a to type_f names then take 2131559597 to 2131559602 with no gaps. A related name set is
   * not guaranteed one contiguous block.
   */
  public static final int layout_news_all_type = 2131559595;

  public static final int layout_news_type_a = 2131559597;

  public static final int layout_news_type_b = 2131559598;

  public static final int layout_news_type_c = 2131559599;

  public static final int layout_news_type_d = 2131559600;

  public static final int layout_news_type_e = 2131559601;

  public static final int layout_news_type_f = 2131559602;

  public static final int layout_shimmer = 2131559608;

  public static final int line_controller_view = 2131559615;

  /**
   * The material_ names fill 2131559625 through 2131559638 without gaps, 14 fields. The value
   * after them, mtrl_alert_dialog, is 5 higher.
   */
  public static final int material_chip_input_combo = 2131559625;

  public static final int material_clock_display = 2131559626;

  public static final int material_clock_display_divider = 2131559627;

  public static final int material_clock_period_toggle = 2131559628;

  public static final int material_clock_period_toggle_land = 2131559629;

  public static final int material_clockface_textview = 2131559630;

  public static final int material_clockface_view = 2131559631;

  public static final int material_radial_view_group = 2131559632;

  public static final int material_textinput_timepicker = 2131559633;

  public static final int material_time_chip = 2131559634;

  public static final int material_time_input = 2131559635;

  public static final int material_timepicker = 2131559636;

  public static final int material_timepicker_dialog = 2131559637;

  public static final int material_timepicker_textinput_display = 2131559638;

  public static final int mtrl_alert_dialog = 2131559643;

  public static final int mtrl_alert_dialog_actions = 2131559644;

  public static final int mtrl_alert_dialog_title = 2131559645;

  public static final int mtrl_alert_select_dialog_item = 2131559646;

  public static final int mtrl_alert_select_dialog_multichoice = 2131559647;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131559648;

  /**
   * mtrl_calendar_day is 2131559650, two above mtrl_alert_select_dialog_singlechoice at
   * 2131559648. No field here holds 2131559649, so an ID can't be assumed valid just because it
   * lies between two real ones.
   */
  public static final int mtrl_calendar_day = 2131559650;

  public static final int mtrl_calendar_day_of_week = 2131559651;

  public static final int mtrl_calendar_days_of_week = 2131559652;

  public static final int mtrl_calendar_horizontal = 2131559653;

  public static final int mtrl_calendar_month = 2131559654;

  public static final int mtrl_calendar_month_labeled = 2131559655;

  public static final int mtrl_calendar_month_navigation = 2131559656;

  public static final int mtrl_calendar_months = 2131559657;

  public static final int mtrl_calendar_vertical = 2131559658;

  public static final int mtrl_calendar_year = 2131559659;

  public static final int mtrl_layout_snackbar = 2131559660;

  public static final int mtrl_layout_snackbar_include = 2131559661;

  public static final int mtrl_navigation_rail_item = 2131559662;

  public static final int mtrl_picker_actions = 2131559663;

  public static final int mtrl_picker_dialog = 2131559664;

  public static final int mtrl_picker_fullscreen = 2131559665;

  public static final int mtrl_picker_header_dialog = 2131559666;

  public static final int mtrl_picker_header_fullscreen = 2131559667;

  public static final int mtrl_picker_header_selection_text = 2131559668;

  public static final int mtrl_picker_header_title_text = 2131559669;

  public static final int mtrl_picker_header_toggle = 2131559670;

  public static final int mtrl_picker_text_input_date = 2131559671;

  public static final int mtrl_picker_text_input_date_range = 2131559672;

  /**
   * news_info_layout, 2131559673, falls between mtrl_picker_text_input_date_range (2131559672) and
   * notification_action (2131559674). Its value is fixed by where its name sorts, not by any group
   * it belongs with.
   */
  public static final int news_info_layout = 2131559673;

  /**
   * The notification_ names take 2131559674 through 2131559688, 15 consecutive values. The pe_ and
   * permission names then go on without a gap up to pop_menu_adapter at 2131559699.
   */
  public static final int notification_action = 2131559674;

  public static final int notification_action_tombstone = 2131559675;

  public static final int notification_media_action = 2131559676;

  public static final int notification_media_cancel_action = 2131559677;

  public static final int notification_template_big_media = 2131559678;

  public static final int notification_template_big_media_custom = 2131559679;

  public static final int notification_template_big_media_narrow = 2131559680;

  public static final int notification_template_big_media_narrow_custom = 2131559681;

  public static final int notification_template_custom_big = 2131559682;

  public static final int notification_template_icon_group = 2131559683;

  public static final int notification_template_lines_media = 2131559684;

  public static final int notification_template_media = 2131559685;

  public static final int notification_template_media_custom = 2131559686;

  public static final int notification_template_part_chronometer = 2131559687;

  public static final int notification_template_part_time = 2131559688;

  public static final int pe_color_layout = 2131559689;

  public static final int pe_edit_activity = 2131559690;

  public static final int pe_edit_clip_layout = 2131559691;

  public static final int pe_edit_opt_layout = 2131559692;

  public static final int pe_text_dialog = 2131559693;

  public static final int permission_activity_layout = 2131559694;

  public static final int permission_tip_layout = 2131559695;

  public static final int permissionx_default_dialog_layout = 2131559696;

  public static final int permissionx_permission_item = 2131559697;

  public static final int pop_dialog_adapter = 2131559698;

  public static final int pop_menu_adapter = 2131559699;

  /**
   * profile_icon_view is 2131559701, two above pop_menu_adapter (2131559699). A loop that walks
   * IDs by +1 from there would hit 2131559700, which no field here holds.
   */
  public static final int profile_icon_view = 2131559701;

  public static final int search_conversation_activity = 2131559707;

  public static final int search_header = 2131559708;

  public static final int search_more_conversation_activity = 2131559709;

  public static final int search_more_list_activity = 2131559710;

  public static final int search_more_msg_activity = 2131559711;

  public static final int search_view = 2131559712;

  public static final int select_dialog_item_material = 2131559714;

  public static final int select_dialog_multichoice_material = 2131559715;

  public static final int select_dialog_singlechoice_material = 2131559716;

  public static final int shifting_bottom_navigation_item = 2131559717;

  /**
   * support_simple_spinner_dropdown_item is 4 above shifting_bottom_navigation_item (2131559721 −
   * 2131559717). The title_bar, upsdk_ and video_ names that follow are consecutive up to
   * 2131559734.
   */
  public static final int support_simple_spinner_dropdown_item = 2131559721;

  public static final int title_bar_layout = 2131559722;

  public static final int upsdk_app_dl_progress_dialog = 2131559723;

  public static final int upsdk_ota_update_view = 2131559724;

  public static final int video_brightness = 2131559725;

  public static final int video_ctrl_view = 2131559726;

  public static final int video_layout_ad = 2131559727;

  public static final int video_layout_custom = 2131559728;

  public static final int video_layout_normal = 2131559729;

  public static final int video_layout_sample_ad = 2131559730;

  public static final int video_layout_standard = 2131559731;

  public static final int video_loading_view = 2131559732;

  public static final int video_progress_dialog = 2131559733;

  public static final int video_volume_dialog = 2131559734;

  /**
   * view_credit is 10 above video_volume_dialog (2131559744 − 2131559734). view_image_water_mark
   * is 11 higher still at 2131559755, and view_water_mark is 28 beyond that at 2131559783.
   */
  public static final int view_credit = 2131559744;

  public static final int view_image_water_mark = 2131559755;

  public static final int view_water_mark = 2131559783;

  public static final int window_image_folders = 2131559785;

  /**
   * work_conference_message_layout (2131559786) and work_conference_receiver_message_layout
   * (2131559787) are adjacent only through name order. As with the other pairs, neither ID may be
   * derived from the other.
   */
  public static final int work_conference_message_layout = 2131559786;

  /**
   * Highest value, 2131559787, which is 1387 above the lowest (2131558400). So 486 fields spread
   * over 1388 possible numbers. It is still 15923860 below Integer.MAX_VALUE (2147483647), so
   * every ID fits in an int and stays positive.
   */
  public static final int work_conference_receiver_message_layout = 2131559787;

  /**
   * The private no-argument constructor stops code outside the class from creating an instance.
   * Together with final on the class, the constants can only be reached as R$layout.name.
   */
  private R$layout() {}
}
