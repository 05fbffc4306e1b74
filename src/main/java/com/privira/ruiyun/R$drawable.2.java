package com.privira.ruiyun;

// Generated drawable resource IDs for the velsaren drawables.
public final class R$drawable {
  /**
   * Each ID packs three fields: the top byte 0x7f is the package, the next byte 0x08 is the
   * resource type, and the low 16 bits are the entry index. This entry's index is 0x0825 = 2085.
   * The values are compile-time constants, so javac copies the literal into every class that reads
   * them. Changing a number here without recompiling those classes leaves them holding the old
   * value. The numbers are large, so treat them only as keys to compare or pass to resource
   * lookups, never as array indices.
   */
  public static final int velsaren_mobile = 0x7f080825;

  public static final int velsaren_more = 0x7f080826;

  public static final int velsaren_more_item_chat = 0x7f080827;

  public static final int velsaren_more_item_handup = 0x7f080828;

  public static final int velsaren_more_item_invite = 0x7f080829;

  public static final int velsaren_more_item_rename = 0x7f08082a;

  public static final int velsaren_more_item_rename_forbid = 0x7f08082b;

  public static final int velsaren_more_item_setting = 0x7f08082c;

  public static final int velsaren_more_item_switch_camera = 0x7f08082d;

  public static final int velsaren_more_item_trans_audio = 0x7f08082e;

  public static final int velsaren_more_item_vote = 0x7f08082f;

  public static final int velsaren_more_menu_drag_bar_bg = 0x7f080830;

  public static final int velsaren_more_menu_new = 0x7f080831;

  public static final int velsaren_more_normal = 0x7f080832;

  public static final int velsaren_more_pressed = 0x7f080833;

  public static final int velsaren_ms_attendee_list = 0x7f080834;

  public static final int velsaren_ms_dark = 0x7f080835;

  public static final int velsaren_ms_in_meeting = 0x7f080836;

  public static final int velsaren_ms_list = 0x7f080837;

  public static final int velsaren_multi_share_bar_bg = 0x7f080838;

  public static final int velsaren_multi_share_bar_tip_content_bg = 0x7f080839;

  public static final int velsaren_net_error = 0x7f08083a;

  /**
   * The dark variant has its own ID, one above the plain entry (0x7f08083a + 1 = 0x7f08083b).
   * Nothing here maps one to the other, so code that picks a theme variant must name each field
   * itself.
   */
  public static final int velsaren_net_error_dark = 0x7f08083b;

  public static final int velsaren_network_detection_fail = 0x7f08083c;

  /**
   * The 32 frame IDs from here through frame_31 are consecutive, 0x7f08083d to 0x7f08085c. So
   * frame_n equals frame_00 + n in these values: frame_05 is 0x7f08083d + 5 = 0x7f080842, and
   * frame_31 is 0x7f08083d + 31 = 0x7f08085c. Arithmetic like this holds only while the generated
   * values stay contiguous, so recheck it whenever this class is regenerated.
   */
  public static final int velsaren_network_detection_frame_00 = 0x7f08083d;

  public static final int velsaren_network_detection_frame_01 = 0x7f08083e;

  public static final int velsaren_network_detection_frame_02 = 0x7f08083f;

  public static final int velsaren_network_detection_frame_03 = 0x7f080840;

  public static final int velsaren_network_detection_frame_04 = 0x7f080841;

  public static final int velsaren_network_detection_frame_05 = 0x7f080842;

  public static final int velsaren_network_detection_frame_06 = 0x7f080843;

  public static final int velsaren_network_detection_frame_07 = 0x7f080844;

  public static final int velsaren_network_detection_frame_08 = 0x7f080845;

  public static final int velsaren_network_detection_frame_09 = 0x7f080846;

  public static final int velsaren_network_detection_frame_10 = 0x7f080847;

  public static final int velsaren_network_detection_frame_11 = 0x7f080848;

  public static final int velsaren_network_detection_frame_12 = 0x7f080849;

  public static final int velsaren_network_detection_frame_13 = 0x7f08084a;

  public static final int velsaren_network_detection_frame_14 = 0x7f08084b;

  public static final int velsaren_network_detection_frame_15 = 0x7f08084c;

  public static final int velsaren_network_detection_frame_16 = 0x7f08084d;

  public static final int velsaren_network_detection_frame_17 = 0x7f08084e;

  public static final int velsaren_network_detection_frame_18 = 0x7f08084f;

  public static final int velsaren_network_detection_frame_19 = 0x7f080850;

  public static final int velsaren_network_detection_frame_20 = 0x7f080851;

  public static final int velsaren_network_detection_frame_21 = 0x7f080852;

  public static final int velsaren_network_detection_frame_22 = 0x7f080853;

  public static final int velsaren_network_detection_frame_23 = 0x7f080854;

  public static final int velsaren_network_detection_frame_24 = 0x7f080855;

  public static final int velsaren_network_detection_frame_25 = 0x7f080856;

  public static final int velsaren_network_detection_frame_26 = 0x7f080857;

  public static final int velsaren_network_detection_frame_27 = 0x7f080858;

  public static final int velsaren_network_detection_frame_28 = 0x7f080859;

  public static final int velsaren_network_detection_frame_29 = 0x7f08085a;

  public static final int velsaren_network_detection_frame_30 = 0x7f08085b;

  public static final int velsaren_network_detection_frame_31 = 0x7f08085c;

  /**
   * This is a separate resource, not a 33rd frame, even though its ID is the next number after
   * frame_31 (0x7f08085c + 1 = 0x7f08085d). A loop that uses this field as its end bound covers
   * frames 00 to 31 only while that adjacency holds.
   */
  public static final int velsaren_network_detection_frame_anim = 0x7f08085d;

  public static final int velsaren_network_detection_start = 0x7f08085e;

  public static final int velsaren_network_detection_succeed = 0x7f08085f;

  public static final int velsaren_new_feature_red_rectangle_bg = 0x7f080860;

  public static final int velsaren_no_search_result = 0x7f080861;

  public static final int velsaren_normal_upgrade_version_header = 0x7f080862;

  public static final int velsaren_notification_download_progressbar = 0x7f080863;

  /**
   * velsaren_oepn and velsaren_open are two distinct resources, 0x7f080864 and 0x7f080865. Moving a
   * reference from one field to the other changes which drawable is loaded.
   */
  public static final int velsaren_oepn = 0x7f080864;

  public static final int velsaren_open = 0x7f080865;

  public static final int velsaren_original_audio = 0x7f080866;

  public static final int velsaren_original_audio_list = 0x7f080867;

  public static final int velsaren_other_page_shape = 0x7f080868;

  public static final int velsaren_p2p_conf_head_bg = 0x7f080869;

  public static final int velsaren_participant_add = 0x7f08086a;

  /**
   * The plain, _normal and _pressed fields are three separate IDs (0x7f08086a, 0x7f08086b,
   * 0x7f08086c). A check against one of them does not match the others.
   */
  public static final int velsaren_participant_add_normal = 0x7f08086b;

  public static final int velsaren_participant_add_pressed = 0x7f08086c;

  public static final int velsaren_participant_external_bg = 0x7f08086d;

  public static final int velsaren_participant_external_bg2 = 0x7f08086e;

  public static final int velsaren_participant_external_bg3 = 0x7f08086f;

  /**
   * The values rise in the same order as the names. Here "headee" sorts before "header", so it
   * takes 0x7f080870 and header_blue takes 0x7f080871.
   */
  public static final int velsaren_participant_headee_hardterminal_blue = 0x7f080870;

  public static final int velsaren_participant_header_blue = 0x7f080871;

  public static final int velsaren_participant_invite_bubble_bg = 0x7f080872;

  public static final int velsaren_participant_invite_bubble_bg_normal = 0x7f080873;

  public static final int velsaren_participant_invite_bubble_bg_pressed = 0x7f080874;

  public static final int velsaren_participant_invite_bubble_icon = 0x7f080875;

  public static final int velsaren_participant_list_handsup_bg = 0x7f080876;

  public static final int velsaren_participant_mini = 0x7f080877;

  public static final int velsaren_participant_no_search = 0x7f080878;

  public static final int velsaren_participant_oper_divider = 0x7f080879;

  public static final int velsaren_participant_phone = 0x7f08087a;

  public static final int velsaren_participant_popup_admit = 0x7f08087b;

  public static final int velsaren_participant_popup_broadcast = 0x7f08087c;

  public static final int velsaren_participant_popup_broadcast_sharing = 0x7f08087d;

  public static final int velsaren_participant_popup_callother = 0x7f08087e;

  public static final int velsaren_participant_popup_handup = 0x7f08087f;

  public static final int velsaren_participant_popup_hangup = 0x7f080880;

  public static final int velsaren_participant_popup_inviteshare = 0x7f080881;

  public static final int velsaren_participant_popup_move_to_waitingroom = 0x7f080882;

  public static final int velsaren_participant_popup_mute = 0x7f080883;

  public static final int velsaren_participant_popup_panelist = 0x7f080884;

  public static final int velsaren_participant_popup_remove = 0x7f080885;

  public static final int velsaren_participant_popup_rename = 0x7f080886;

  public static final int velsaren_participant_popup_rename_forbid = 0x7f080887;

  public static final int velsaren_participant_popup_requestchair = 0x7f080888;

  public static final int velsaren_participant_popup_requestwatch = 0x7f080889;

  public static final int velsaren_participant_popup_setcohost = 0x7f08088a;

  public static final int velsaren_participant_role_bg = 0x7f08088b;

  public static final int velsaren_participant_search = 0x7f08088c;

  public static final int velsaren_participant_spokeman = 0x7f08088d;

  public static final int velsaren_participant_spokesman_bg = 0x7f08088e;

  public static final int velsaren_participant_state_camera_off = 0x7f08088f;

  public static final int velsaren_participant_state_camera_on = 0x7f080890;

  public static final int velsaren_participant_state_handup = 0x7f080891;

  public static final int velsaren_participant_state_hangup = 0x7f080892;

  public static final int velsaren_participant_state_invite_share = 0x7f080893;

  public static final int velsaren_participant_state_mute = 0x7f080894;

  public static final int velsaren_participant_state_recording = 0x7f080895;

  public static final int velsaren_participant_state_roll_call = 0x7f080896;

  public static final int velsaren_participant_state_share = 0x7f080897;

  public static final int velsaren_participant_state_share_now_watching = 0x7f080898;

  public static final int velsaren_participant_state_unmute = 0x7f080899;

  public static final int velsaren_participant_web = 0x7f08089a;

  public static final int velsaren_pause_and_stop_selector = 0x7f08089b;

  public static final int velsaren_pdf_list_item_focus = 0x7f08089c;

  public static final int velsaren_play_btn_img = 0x7f08089d;

  public static final int velsaren_play_cover_img = 0x7f08089e;

  public static final int velsaren_player_tips_icon = 0x7f08089f;

  public static final int velsaren_popdialog_background = 0x7f0808a0;

  public static final int velsaren_popup_window_arrow_up = 0x7f0808a1;

  public static final int velsaren_popupdialog_back_icon = 0x7f0808a2;

  public static final int velsaren_popupdialog_bg = 0x7f0808a3;

  public static final int velsaren_popupdialog_bg_light = 0x7f0808a4;

  public static final int velsaren_popupdialog_foot_bg = 0x7f0808a5;

  public static final int velsaren_popupdialog_item_bg = 0x7f0808a6;

  public static final int velsaren_popupwindow_item_bg = 0x7f0808a7;

  public static final int velsaren_popupwindow_out_shadow_bg = 0x7f0808a8;

  /**
   * The four shadow fields differ only by top/bottom and dark suffixes. Each has its own ID,
   * running from 0x7f0808a9 to 0x7f0808ac, so both position and theme have to be chosen to get the
   * matching drawable.
   */
  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_bottom = 0x7f0808a9;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_bottom_dark = 0x7f0808aa;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_top = 0x7f0808ab;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_top_dark = 0x7f0808ac;

  /**
   * Dark item backgrounds come as a base, _focus and _normal for each of mid and top, which gives
   * six IDs from 0x7f0808ad to 0x7f0808b2. On the light side only mid has all three; top has just
   * the base field, 0x7f0808b6.
   */
  public static final int velsaren_popwindow_bg_dark_item_mid = 0x7f0808ad;

  public static final int velsaren_popwindow_bg_dark_item_mid_focus = 0x7f0808ae;

  public static final int velsaren_popwindow_bg_dark_item_mid_normal = 0x7f0808af;

  public static final int velsaren_popwindow_bg_dark_item_top = 0x7f0808b0;

  public static final int velsaren_popwindow_bg_dark_item_top_focus = 0x7f0808b1;

  public static final int velsaren_popwindow_bg_dark_item_top_normal = 0x7f0808b2;

  public static final int velsaren_popwindow_bg_light_item_mid = 0x7f0808b3;

  public static final int velsaren_popwindow_bg_light_item_mid_focus = 0x7f0808b4;

  public static final int velsaren_popwindow_bg_light_item_mid_normal = 0x7f0808b5;

  public static final int velsaren_popwindow_bg_light_item_top = 0x7f0808b6;

  public static final int velsaren_popwindow_dark_titlebg = 0x7f0808b7;

  public static final int velsaren_popwindow_light_titlebg = 0x7f0808b8;

  public static final int velsaren_progress_indeterminate_horizontal = 0x7f0808b9;

  public static final int velsaren_pt_attendee_list = 0x7f0808ba;

  public static final int velsaren_pt_dark = 0x7f0808bb;

  public static final int velsaren_pt_in_meeting = 0x7f0808bc;

  public static final int velsaren_pt_list = 0x7f0808bd;

  public static final int velsaren_pulldown_and_pickup = 0x7f0808be;

  public static final int velsaren_qos_bg = 0x7f0808bf;

  public static final int velsaren_qos_btn_close = 0x7f0808c0;

  public static final int velsaren_qos_close_btn_normal = 0x7f0808c1;

  public static final int velsaren_qos_close_btn_pressed = 0x7f0808c2;

  public static final int velsaren_qos_trans_mode_icon = 0x7f0808c3;

  public static final int velsaren_reconnect_anim = 0x7f0808c4;

  public static final int velsaren_record_btn_bg_disabled = 0x7f0808c5;

  public static final int velsaren_record_btn_bg_normal = 0x7f0808c6;

  public static final int velsaren_record_btn_bg_pressed = 0x7f0808c7;

  public static final int velsaren_record_container_bg = 0x7f0808c8;

  public static final int velsaren_record_function = 0x7f0808c9;

  public static final int velsaren_record_grant_permission = 0x7f0808ca;

  public static final int velsaren_record_tips_bg = 0x7f0808cb;

  public static final int velsaren_recording = 0x7f0808cc;

  public static final int velsaren_red_rectangle_bg = 0x7f0808cd;

  public static final int velsaren_reddot_shape = 0x7f0808ce;

  public static final int velsaren_report_warning = 0x7f0808cf;

  public static final int velsaren_right_arrow = 0x7f0808d0;

  public static final int velsaren_ru_attendee_list = 0x7f0808d1;

  public static final int velsaren_ru_dark = 0x7f0808d2;

  public static final int velsaren_ru_in_meeting = 0x7f0808d3;

  public static final int velsaren_ru_list = 0x7f0808d4;

  public static final int velsaren_screen_annotate = 0x7f0808d5;

  public static final int velsaren_screen_share = 0x7f0808d6;

  public static final int velsaren_screen_share_close_bg = 0x7f0808d7;

  public static final int velsaren_screen_share_open_bg = 0x7f0808d8;

  public static final int velsaren_screen_share_stroke = 0x7f0808d9;

  public static final int velsaren_screen_share_tool_hide = 0x7f0808da;

  public static final int velsaren_screen_share_tool_show = 0x7f0808db;

  public static final int velsaren_screen_start_annot_bg = 0x7f0808dc;

  public static final int velsaren_screen_stop_share_bg = 0x7f0808dd;

  public static final int velsaren_scroll_to_lan = 0x7f0808de;

  public static final int velsaren_scroll_to_ver = 0x7f0808df;

  public static final int velsaren_selected_img = 0x7f0808e0;

  public static final int velsaren_selector_btn_orange = 0x7f0808e1;

  public static final int velsaren_selector_password_gray_switch = 0x7f0808e2;

  public static final int velsaren_server_setting_save = 0x7f0808e3;

  public static final int velsaren_setting_btn = 0x7f0808e4;

  public static final int velsaren_setting_item_color_02 = 0x7f0808e5;

  public static final int velsaren_share = 0x7f0808e6;

  public static final int velsaren_share_audio_icon_normal = 0x7f0808e7;

  public static final int velsaren_share_audio_icon_selected = 0x7f0808e8;

  public static final int velsaren_share_bg = 0x7f0808e9;

  public static final int velsaren_share_bg_left = 0x7f0808ea;

  public static final int velsaren_share_bg_right = 0x7f0808eb;

  public static final int velsaren_share_mask_audio_button_bg = 0x7f0808ec;

  public static final int velsaren_share_mask_audio_button_normal = 0x7f0808ed;

  public static final int velsaren_share_mask_audio_button_pressed = 0x7f0808ee;

  public static final int velsaren_share_mask_stop_button_bg = 0x7f0808ef;

  public static final int velsaren_share_mask_stop_button_normal = 0x7f0808f0;

  public static final int velsaren_share_mask_stop_button_pressed = 0x7f0808f1;

  public static final int velsaren_share_normal = 0x7f0808f2;

  public static final int velsaren_share_pressed = 0x7f0808f3;

  public static final int velsaren_share_to_cancel_focus = 0x7f0808f4;

  public static final int velsaren_slider_vertification_failed = 0x7f0808f5;

  public static final int velsaren_slider_vertification_success = 0x7f0808f6;

  public static final int velsaren_solid_666666_radius_2 = 0x7f0808f7;

  /**
   * Speaker IDs run without gaps from _02 to _11, 0x7f0808f8 to 0x7f080901. There is no _01 here,
   * so an offset computed from this field starts at 2: speaker_n = speaker_02 + (n - 2). For
   * example, speaker_10 = 0x7f0808f8 + 8 = 0x7f080900, which carries past 0x7f0808ff as ordinary
   * addition.
   */
  public static final int velsaren_speaker_02 = 0x7f0808f8;

  public static final int velsaren_speaker_03 = 0x7f0808f9;

  public static final int velsaren_speaker_04 = 0x7f0808fa;

  public static final int velsaren_speaker_05 = 0x7f0808fb;

  public static final int velsaren_speaker_06 = 0x7f0808fc;

  public static final int velsaren_speaker_07 = 0x7f0808fd;

  public static final int velsaren_speaker_08 = 0x7f0808fe;

  public static final int velsaren_speaker_09 = 0x7f0808ff;

  public static final int velsaren_speaker_10 = 0x7f080900;

  public static final int velsaren_speaker_11 = 0x7f080901;

  public static final int velsaren_subtitle_bg = 0x7f080902;

  public static final int velsaren_subtitle_listening = 0x7f080903;

  public static final int velsaren_subtitle_menu = 0x7f080904;

  public static final int velsaren_switch_camera_tips_bg = 0x7f080905;

  public static final int velsaren_switch_camera_tips_layout_bg = 0x7f080906;

  /**
   * Switch parts are separate entries. A plain and a dark selector exist (0x7f08090b and
   * 0x7f08090c), but the thumb has only one field, so it has no dark counterpart to swap to.
   */
  public static final int velsaren_switch_thumb = 0x7f080907;

  public static final int velsaren_switch_track_off = 0x7f080908;

  public static final int velsaren_switch_track_off_dark = 0x7f080909;

  public static final int velsaren_switch_track_on = 0x7f08090a;

  public static final int velsaren_switch_track_selector = 0x7f08090b;

  public static final int velsaren_switch_track_selector_dark = 0x7f08090c;

  public static final int velsaren_switch_track_unenable = 0x7f08090d;

  public static final int velsaren_tab_background = 0x7f08090e;

  public static final int velsaren_tab_background_selected = 0x7f08090f;

  public static final int velsaren_tab_background_unselected = 0x7f080910;

  public static final int velsaren_tab_custom_indicator = 0x7f080911;

  public static final int velsaren_tab_line = 0x7f080912;

  public static final int velsaren_te_audio_float_view_voice = 0x7f080913;

  public static final int velsaren_text_loading_bg_shape = 0x7f080914;

  public static final int velsaren_th_attendee_list = 0x7f080915;

  public static final int velsaren_th_dark = 0x7f080916;

  public static final int velsaren_th_in_meeting = 0x7f080917;

  public static final int velsaren_th_list = 0x7f080918;

  public static final int velsaren_timezone_check_selector = 0x7f080919;

  public static final int velsaren_tips_bg = 0x7f08091a;

  public static final int velsaren_tips_broadcast = 0x7f08091b;

  public static final int velsaren_tips_broadcast_cancel = 0x7f08091c;

  public static final int velsaren_tips_buttons_bg = 0x7f08091d;

  public static final int velsaren_tips_hand_up = 0x7f08091e;

  public static final int velsaren_tips_roll_call = 0x7f08091f;

  public static final int velsaren_tips_roll_call_cancel = 0x7f080920;

  public static final int velsaren_tips_speaker = 0x7f080921;

  public static final int velsaren_title_scan = 0x7f080922;

  public static final int velsaren_title_scan_normal = 0x7f080923;

  public static final int velsaren_title_scan_pressed = 0x7f080924;

  public static final int velsaren_toolbar_btn_allow_audience_join = 0x7f080925;

  public static final int velsaren_toolbar_btn_allow_audience_join_normal = 0x7f080926;

  public static final int velsaren_toolbar_btn_allow_audience_join_pressed = 0x7f080927;

  public static final int velsaren_toolbar_btn_ar_camera_extension = 0x7f080928;

  /**
   * Toolbar button backgrounds are split by position (start, center, end) and by state. Each
   * combination has its own ID, and end has extra _active and _side entries that start and center
   * lack.
   */
  public static final int velsaren_toolbar_btn_bg_center_normal = 0x7f080929;

  public static final int velsaren_toolbar_btn_bg_center_press = 0x7f08092a;

  public static final int velsaren_toolbar_btn_bg_end_active = 0x7f08092b;

  public static final int velsaren_toolbar_btn_bg_end_normal = 0x7f08092c;

  public static final int velsaren_toolbar_btn_bg_end_press = 0x7f08092d;

  public static final int velsaren_toolbar_btn_bg_end_side = 0x7f08092e;

  public static final int velsaren_toolbar_btn_bg_green_center_normal = 0x7f08092f;

  public static final int velsaren_toolbar_btn_bg_green_center_press = 0x7f080930;

  public static final int velsaren_toolbar_btn_bg_red_center_normal = 0x7f080931;

  public static final int velsaren_toolbar_btn_bg_red_center_press = 0x7f080932;

  public static final int velsaren_toolbar_btn_bg_start_normal = 0x7f080933;

  public static final int velsaren_toolbar_btn_bg_start_press = 0x7f080934;

  public static final int velsaren_toolbar_btn_camera = 0x7f080935;

  public static final int velsaren_toolbar_btn_camera_close = 0x7f080936;

  public static final int velsaren_toolbar_btn_camera_close_normal = 0x7f080937;

  public static final int velsaren_toolbar_btn_camera_close_pressed = 0x7f080938;

  public static final int velsaren_toolbar_btn_camera_normal = 0x7f080939;

  public static final int velsaren_toolbar_btn_camera_pressed = 0x7f08093a;

  public static final int velsaren_toolbar_btn_chat = 0x7f08093b;

  public static final int velsaren_toolbar_btn_chat_mute = 0x7f08093c;

  public static final int velsaren_toolbar_btn_chat_normal = 0x7f08093d;

  public static final int velsaren_toolbar_btn_chat_pressed = 0x7f08093e;

  public static final int velsaren_toolbar_btn_connect_audio = 0x7f08093f;

  public static final int velsaren_toolbar_btn_hands_down = 0x7f080940;

  public static final int velsaren_toolbar_btn_hands_down_normal = 0x7f080941;

  public static final int velsaren_toolbar_btn_hands_down_pressed = 0x7f080942;

  public static final int velsaren_toolbar_btn_hands_up = 0x7f080943;

  public static final int velsaren_toolbar_btn_hands_up_forbid = 0x7f080944;

  public static final int velsaren_toolbar_btn_hands_up_normal = 0x7f080945;

  public static final int velsaren_toolbar_btn_hands_up_pressed = 0x7f080946;

  public static final int velsaren_toolbar_btn_howling_mic_mute = 0x7f080947;

  public static final int velsaren_toolbar_btn_howling_mic_mute_normal = 0x7f080948;

  public static final int velsaren_toolbar_btn_howling_mic_mute_pressed = 0x7f080949;

  public static final int velsaren_toolbar_btn_leave = 0x7f08094a;

  /**
   * The mic fields _disable, _forbid and _mute are three distinct IDs, 0x7f08094c to 0x7f08094e,
   * after the base 0x7f08094b. A state check has to compare against the exact field it means.
   */
  public static final int velsaren_toolbar_btn_mic = 0x7f08094b;

  public static final int velsaren_toolbar_btn_mic_disable = 0x7f08094c;

  public static final int velsaren_toolbar_btn_mic_forbid = 0x7f08094d;

  /**
   * This is the last entry in the class. Counting from the first, 0x094e - 0x0825 + 1 = 0x12a =
   * 298 IDs, one per field, with no gaps or repeats in between.
   */
  public static final int velsaren_toolbar_btn_mic_mute = 0x7f08094e;
}
