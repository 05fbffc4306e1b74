package com.privira.ruiyun;

/**
 * Holds one int view id per name, read in code as R.id.<name>. Each value must match the id the
 * packaged resources give that name. Inflated views carry those ids, and lookups such as
 * findViewById compare only the int. If a value changes here alone, the lookup returns a different
 * view or null.
 */
public final class R$id {
  /**
   * Every field is a compile-time constant, so Java inlines its value into each class that reads
   * it. A class built against an older value keeps that old value until it is rebuilt. The values
   * here are all distinct and rise by one per field, from 0x7f0a0968 on this line to 0x7f0a0a9e on
   * the last.
   */
  public static final int velsaren_dialog_root_layout = 0x7f0a0968;

  public static final int velsaren_divide_line = 0x7f0a0969;

  public static final int velsaren_domain_name_input = 0x7f0a096a;

  public static final int velsaren_domain_sso_login_btn = 0x7f0a096b;

  public static final int velsaren_download_to_album = 0x7f0a096c;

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

  public static final int velsaren_edit_contact_phone_underline = 0x7f0a097e;

  public static final int velsaren_edit_contact_scroll = 0x7f0a097f;

  public static final int velsaren_edit_contact_show_more = 0x7f0a0980;

  public static final int velsaren_email_sso_login_btn = 0x7f0a0981;

  public static final int velsaren_empty_view = 0x7f0a0982;

  public static final int velsaren_enable_waiting_room_switch = 0x7f0a0983;

  public static final int velsaren_end_breakout_confirm_dialog_cancel_btn = 0x7f0a0984;

  public static final int velsaren_end_breakout_confirm_dialog_ok_btn = 0x7f0a0985;

  public static final int velsaren_enterprise_email_input = 0x7f0a0986;

  public static final int velsaren_fab_label = 0x7f0a0987;

  public static final int velsaren_feedback_auto_upload_logs = 0x7f0a0988;

  public static final int velsaren_feedback_back = 0x7f0a0989;

  public static final int velsaren_feedback_contact_info = 0x7f0a098a;

  public static final int velsaren_feedback_email_info = 0x7f0a098b;

  public static final int velsaren_feedback_feedback_image = 0x7f0a098c;

  public static final int velsaren_feedback_feedback_input = 0x7f0a098d;

  public static final int velsaren_feedback_feedback_submit = 0x7f0a098e;

  public static final int velsaren_finish_breakout_confirm_dialog_close_btn = 0x7f0a098f;

  public static final int velsaren_finish_breakout_confirm_dialog_keep_btn = 0x7f0a0990;

  public static final int velsaren_float_default_camera_avatar = 0x7f0a0991;

  /**
   * Names sort by character code, so this camelCase name lands after
   * velsaren_float_default_camera_avatar because 'u' follows 'l'. Inserting or renaming an entry
   * can therefore move the values of every later name.
   */
  public static final int velsaren_fullUriKey = 0x7f0a0992;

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

  public static final int velsaren_inmeeting_chat_btn = 0x7f0a09aa;

  public static final int velsaren_inmeeting_chat_pop = 0x7f0a09ab;

  public static final int velsaren_inmeeting_check_network = 0x7f0a09ac;

  public static final int velsaren_inmeeting_check_network_close = 0x7f0a09ad;

  public static final int velsaren_inmeeting_cloud_live = 0x7f0a09ae;

  public static final int velsaren_inmeeting_conf_info = 0x7f0a09af;

  public static final int velsaren_inmeeting_conf_setting = 0x7f0a09b0;

  public static final int velsaren_inmeeting_connect_audio = 0x7f0a09b1;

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

  public static final int velsaren_languagesetting_CN = 0x7f0a09ec;

  public static final int velsaren_languagesetting_EN = 0x7f0a09ed;

  public static final int velsaren_languagesetting_back = 0x7f0a09ee;

  public static final int velsaren_large_video_local_image = 0x7f0a09ef;

  public static final int velsaren_large_video_remote_image = 0x7f0a09f0;

  public static final int velsaren_large_view_container = 0x7f0a09f1;

  public static final int velsaren_large_view_layout = 0x7f0a09f2;

  public static final int velsaren_live_component_wrapper = 0x7f0a09f3;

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

  public static final int velsaren_login_account_input = 0x7f0a09ff;

  /**
   * The count carries into the third byte here: 0x7f0a09ff plus one is 0x7f0a0a00. Ids in this
   * class therefore span more than one low-byte range and must be compared as whole ints, never by
   * their last byte.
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

  public static final int velsaren_login_site_cancel = 0x7f0a0a0c;

  public static final int velsaren_login_site_cn = 0x7f0a0a0d;

  public static final int velsaren_login_site_intl = 0x7f0a0a0e;

  public static final int velsaren_login_site_transition = 0x7f0a0a0f;

  public static final int velsaren_login_verify_code_login = 0x7f0a0a10;

  public static final int velsaren_loginsetting_about_HWCM = 0x7f0a0a11;

  public static final int velsaren_loginsetting_download_link_share = 0x7f0a0a12;

  public static final int velsaren_loginsetting_email_log = 0x7f0a0a13;

  public static final int velsaren_loginsetting_network_detect = 0x7f0a0a14;

  public static final int velsaren_loginsetting_server_setting_btn = 0x7f0a0a15;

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

  public static final int velsaren_minesettingaccountsecurity_deregister_account = 0x7f0a0a5a;

  public static final int velsaren_minesettingmodifypassword_back = 0x7f0a0a5b;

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

  public static final int velsaren_numIndicator = 0x7f0a0a82;

  public static final int velsaren_numIndicatorInside = 0x7f0a0a83;

  public static final int velsaren_objKey = 0x7f0a0a84;

  public static final int velsaren_one_at_one_time = 0x7f0a0a85;

  public static final int velsaren_open_password = 0x7f0a0a86;

  public static final int velsaren_p2p_conf_avatar = 0x7f0a0a87;

  public static final int velsaren_p2p_conf_container = 0x7f0a0a88;

  public static final int velsaren_p2p_conf_start_conf_container = 0x7f0a0a89;

  public static final int velsaren_participant_admit_all = 0x7f0a0a8a;

  public static final int velsaren_participant_allow_unmute_self = 0x7f0a0a8b;

  public static final int velsaren_participant_apply_chair = 0x7f0a0a8c;

  public static final int velsaren_participant_apply_chair_cancel = 0x7f0a0a8d;

  public static final int velsaren_participant_apply_chair_confirm = 0x7f0a0a8e;

  public static final int velsaren_participant_bottom_all_mute = 0x7f0a0a8f;

  public static final int velsaren_participant_bottom_cancel_all_mute = 0x7f0a0a90;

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

  public static final int velsaren_participant_item_apply_chair_confirm = 0x7f0a0a9e;
}
