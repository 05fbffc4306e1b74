/*
 * Maps drawable names to fixed int resource identifiers. Every member is a public static final
 * int, and there are no methods or mutable state. Callers hand a field such as app_icon_unchecked
 * to Android resource lookups, which resolve the int against the app's compiled resource table and
 * load the matching drawable. Each initializer is a constant expression, so javac copies the value
 * into every class that reads it, and a changed value only reaches those callers once they are
 * recompiled. The values rise strictly from the first field to the last, so no two fields share an
 * identifier.
 */
package com.privira.ruiyun;

// Resource identifiers for drawable assets.
public final class R$drawable {
  /**
   * Starts a run in which each field is exactly one above the field before it. The run goes from
   * 0x7f0802f0 here to 0x7f08045d at ease_chatfrom_voice_playing, so a field's value is 0x7f0802f0
   * plus its position in the run. For example, app_icon_unchecked is three fields down and holds
   * 0x7f0802f0 + 3 = 0x7f0802f3.
   */
  public static final int app_icon_transmit_ownership=0x7f0802f0;
  public static final int app_icon_transpond=0x7f0802f1;
  public static final int app_icon_trategy_setting=0x7f0802f2;
  /**
   * Any int is accepted where these identifiers are expected. Passing app_icon_unchecked
   * (0x7f0802f3) where a neighbouring constant was meant still compiles and runs, and the mistake
   * only shows as the wrong drawable on screen. The neighbours differ from this value only in the
   * last hex digit.
   */
  public static final int app_icon_unchecked=0x7f0802f3;
  public static final int app_icon_unfold=0x7f0802f4;
  public static final int app_icon_update_close=0x7f0802f5;
  public static final int app_icon_user_add=0x7f0802f6;
  public static final int app_icon_user_credit=0x7f0802f7;
  /**
   * These four default user icons hold the neighbouring values 0x7f0802f8 to 0x7f0802fb. Choosing
   * among them is left entirely to the caller, because all four are plain ints and nothing here
   * ties a variant to a user attribute. Mixing them up raises no error and changes only which
   * image is resolved.
   */
  public static final int app_icon_user_icon_default=0x7f0802f8;
  public static final int app_icon_user_icon_female_default=0x7f0802f9;
  public static final int app_icon_user_icon_female_square_default=0x7f0802fa;
  public static final int app_icon_user_icon_square_default=0x7f0802fb;
  public static final int app_icon_user_menu_helper=0x7f0802fc;
  public static final int app_icon_user_menu_setting=0x7f0802fd;
  public static final int app_icon_user_rate=0x7f0802fe;
  public static final int app_icon_user_rate_plus=0x7f0802ff;
  /**
   * The low byte rolls over here: the previous field ends in 0x02ff and this one is 0x0300, so the
   * third byte moves from 0x02 to 0x03. The value is still just the previous one plus one, which
   * keeps the position arithmetic from the top of the run valid.
   */
  public static final int app_icon_user_remove=0x7f080300;
  public static final int app_icon_video_fullscreen=0x7f080301;
  public static final int app_icon_video_icon=0x7f080302;
  public static final int app_icon_video_normalscreeen=0x7f080303;
  public static final int app_icon_watch=0x7f080304;
  public static final int app_icon_we_chat=0x7f080305;
  /**
   * app_icon_welcome is a prefix of the two names after it, so in name order it comes first and
   * takes the smallest of the three consecutive values, 0x7f080306. app_icon_welcome_app and
   * app_icon_welcome_ruiyun follow at 0x7f080307 and 0x7f080308.
   */
  public static final int app_icon_welcome=0x7f080306;
  public static final int app_icon_welcome_app=0x7f080307;
  public static final int app_icon_welcome_ruiyun=0x7f080308;
  public static final int app_icon_work_check_in=0x7f080309;
  public static final int app_icon_work_drag=0x7f08030a;
  public static final int app_icon_work_overtime=0x7f08030b;
  public static final int app_icon_work_setting=0x7f08030c;
  public static final int app_icon_work_update=0x7f08030d;
  public static final int app_icon_workbench_focus=0x7f08030e;
  public static final int app_icon_workbench_normal=0x7f08030f;
  public static final int app_icon_xwzx=0x7f080310;
  public static final int app_icon_zgyd=0x7f080311;
  public static final int app_icon_zhuanfa=0x7f080312;
  public static final int app_icon_zhuanfa_bai=0x7f080313;
  public static final int app_location_man=0x7f080314;
  public static final int app_location_women=0x7f080315;
  public static final int app_meet_room_clear=0x7f080316;
  public static final int app_meet_room_info=0x7f080317;
  public static final int app_meeting_approval_tip=0x7f080318;
  public static final int app_meeting_mine_approval=0x7f080319;
  public static final int app_meeting_room_config=0x7f08031a;
  public static final int app_meeting_room_manager=0x7f08031b;
  public static final int app_meeting_share_contact=0x7f08031c;
  public static final int app_meeting_share_im=0x7f08031d;
  public static final int app_meeting_share_link=0x7f08031e;
  public static final int app_meeting_video_cover=0x7f08031f;
  public static final int app_meeting_video_play=0x7f080320;
  public static final int app_meeting_video_prepare_cover=0x7f080321;
  public static final int app_meeting_video_share=0x7f080322;
  /**
   * app_process_item_add and the three app_quick_app_ fields after it sit at 0x7f080323 to
   * 0x7f080326. The checked entry lands between add and remove only because of name order, and
   * nothing in this class groups them as a set.
   */
  public static final int app_process_item_add=0x7f080323;
  public static final int app_quick_app_add=0x7f080324;
  public static final int app_quick_app_checked=0x7f080325;
  public static final int app_quick_app_remove=0x7f080326;
  public static final int app_schedule_detail_tag=0x7f080327;
  public static final int app_schedule_week_arrow=0x7f080328;
  public static final int app_schedule_week_more=0x7f080329;
  public static final int app_selected_body_state=0x7f08032a;
  public static final int app_video_pause=0x7f08032b;
  public static final int app_video_play_bt=0x7f08032c;
  public static final int apply_flow_avatar=0x7f08032d;
  public static final int apply_for_divider=0x7f08032e;
  /**
   * Each _new field is a separate identifier one above its unsuffixed counterpart. For example,
   * approval_agree_bg is 0x7f08032f and approval_agree_bg_new is 0x7f080330. Moving a view from
   * one to the other changes only the drawable that gets resolved.
   */
  public static final int approval_agree_bg=0x7f08032f;
  public static final int approval_agree_bg_new=0x7f080330;
  public static final int approval_agree_view_bg_refusl=0x7f080331;
  public static final int approval_refuse_bg=0x7f080332;
  public static final int approval_refuse_bg_new=0x7f080333;
  public static final int approval_refuse_view_bg_refusl=0x7f080334;
  public static final int approval_self_bg_new=0x7f080335;
  public static final int arrow_right=0x7f080336;
  public static final int att_msg_view_bg=0x7f080337;
  public static final int audio_call_end=0x7f080338;
  public static final int audio_mute=0x7f080339;
  public static final int audio_unmute=0x7f08033a;
  public static final int avd_hide_password=0x7f08033b;
  public static final int avd_show_password=0x7f08033c;
  public static final int bar_arrows_left_black=0x7f08033d;
  public static final int bar_arrows_left_white=0x7f08033e;
  public static final int bar_drawable_placeholder=0x7f08033f;
  public static final int bar_line_drawable=0x7f080340;
  public static final int base_divider=0x7f080341;
  public static final int base_loading=0x7f080342;
  public static final int baseline_more_horiz_24=0x7f080343;
  public static final int batchoperation=0x7f080344;
  public static final int bg_app_indicator=0x7f080345;
  public static final int bg_app_indicator_no=0x7f080346;
  public static final int bg_app_update_info=0x7f080347;
  public static final int bg_banner_corner=0x7f080348;
  public static final int bg_bottom_drawable=0x7f080349;
  public static final int bg_meeting_situation=0x7f08034a;
  public static final int bg_offline_meeting=0x7f08034b;
  public static final int bg_red_point=0x7f08034c;
  public static final int bg_signature_text=0x7f08034d;
  public static final int bg_top_drawable=0x7f08034e;
  public static final int bg_user_rate=0x7f08034f;
  public static final int bg_verification=0x7f080350;
  public static final int black16_radius4_bg=0x7f080351;
  public static final int blue_tab_indicator=0x7f080352;
  public static final int blue_tab_line_drawable=0x7f080353;
  public static final int bottom_action_border=0x7f080354;
  /**
   * The eighteen bottom_nav_ fields occupy 0x7f080355 through 0x7f080366 in name order: 0x7f080355
   * + 17 = 0x7f080366. The two home_schedule names are adjacent because the shorter one is a
   * prefix of the longer, which puts the _week variant one higher at 0x7f08035a.
   */
  public static final int bottom_nav_address_book_selector=0x7f080355;
  public static final int bottom_nav_checkin_selector=0x7f080356;
  public static final int bottom_nav_home_approval_selector=0x7f080357;
  public static final int bottom_nav_home_page_selector=0x7f080358;
  public static final int bottom_nav_home_schedule_selector=0x7f080359;
  public static final int bottom_nav_home_schedule_week_selector=0x7f08035a;
  public static final int bottom_nav_home_submit_selector=0x7f08035b;
  public static final int bottom_nav_meeting_list_selector=0x7f08035c;
  public static final int bottom_nav_meeting_msg_selector=0x7f08035d;
  public static final int bottom_nav_meeting_room_selector=0x7f08035e;
  public static final int bottom_nav_message_selector=0x7f08035f;
  public static final int bottom_nav_my_selector=0x7f080360;
  public static final int bottom_nav_quick_feedback_cc_selector=0x7f080361;
  public static final int bottom_nav_quick_feedback_commit_selector=0x7f080362;
  public static final int bottom_nav_quick_feedback_launch_selector=0x7f080363;
  public static final int bottom_nav_quick_feedback_receive_selector=0x7f080364;
  public static final int bottom_nav_record_selector=0x7f080365;
  public static final int bottom_nav_workbench_selector=0x7f080366;
  public static final int bottom_pop_bg=0x7f080367;
  public static final int bt_bg=0x7f080368;
  public static final int bt_dark_bg=0x7f080369;
  public static final int bt_finish_blue_bg=0x7f08036a;
  public static final int bt_login_bg_drawable=0x7f08036b;
  public static final int bt_parsing_image_cancel_bg=0x7f08036c;
  /**
   * These four fields run from 0x7f08036d to 0x7f080370 and alternate between a plain state name
   * and a transition name. Each is its own identifier, and nothing in this class links a state to
   * its transition, so a caller that pairs them has to pick matching fields itself.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f08036d;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08036e;
  public static final int btn_checkbox_unchecked_mtrl=0x7f08036f;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080370;
  public static final int btn_radio_off_mtrl=0x7f080371;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080372;
  public static final int btn_radio_on_mtrl=0x7f080373;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080374;
  public static final int calendarview_decoration_drawable=0x7f080375;
  /**
   * The call_ fields run from 0x7f080376 to 0x7f08038c. Their order follows the names rather than
   * any grouping by screen or feature, so related names can be far apart, such as call_mute_normal
   * at 0x7f080385 and call_speaker at 0x7f080389.
   */
  public static final int call_answer=0x7f080376;
  public static final int call_bg_ring=0x7f080377;
  public static final int call_bg_voice=0x7f080378;
  public static final int call_btn_bg=0x7f080379;
  public static final int call_debug_item_selector=0x7f08037a;
  public static final int call_desk_share=0x7f08037b;
  public static final int call_end=0x7f08037c;
  public static final int call_float_small=0x7f08037d;
  public static final int call_indicator_selector=0x7f08037e;
  public static final int call_indicator_shape_normal=0x7f08037f;
  public static final int call_invite=0x7f080380;
  public static final int call_load_progress=0x7f080381;
  public static final int call_member_cover=0x7f080382;
  public static final int call_memberview_background=0x7f080383;
  public static final int call_mini=0x7f080384;
  public static final int call_mute_normal=0x7f080385;
  public static final int call_mute_on=0x7f080386;
  /**
   * Names are ordered by raw character order. 'n' follows 'm', so call_ndicator_shape_select falls
   * between call_mute_on and call_ring_anim instead of beside call_indicator_shape_normal at
   * 0x7f08037f. Its value, 0x7f080387, follows from that position.
   */
  public static final int call_ndicator_shape_select=0x7f080387;
  public static final int call_ring_anim=0x7f080388;
  public static final int call_speaker=0x7f080389;
  public static final int call_switch=0x7f08038a;
  public static final int call_video=0x7f08038b;
  public static final int call_voice_transe=0x7f08038c;
  public static final int camera_scan_flashlight_off=0x7f08038d;
  public static final int camera_scan_flashlight_on=0x7f08038e;
  public static final int camera_scan_flashlight_selector=0x7f08038f;
  public static final int chat_checkbox_selector=0x7f080390;
  public static final int chat_group_info=0x7f080391;
  public static final int chat_permission_icon_camera=0x7f080392;
  public static final int chat_permission_icon_file=0x7f080393;
  public static final int chat_permission_icon_location=0x7f080394;
  public static final int chat_permission_icon_mic=0x7f080395;
  public static final int chat_tip_close=0x7f080396;
  public static final int chat_tip_horn=0x7f080397;
  public static final int chat_unselected_icon=0x7f080398;
  public static final int chat_user_info=0x7f080399;
  /**
   * check_box_selected and check_box_unselected are adjacent, at 0x7f08039a and 0x7f08039b. They
   * share the prefix check_box_, and "s" sorts before "u", so the selected form is the lower
   * value.
   */
  public static final int check_box_selected=0x7f08039a;
  public static final int check_box_unselected=0x7f08039b;
  public static final int check_rule_location_bg=0x7f08039c;
  public static final int check_select_disable=0x7f08039d;
  public static final int checkbox_selector=0x7f08039e;
  public static final int chuchai=0x7f08039f;
  public static final int chuchaiopen=0x7f0803a0;
  public static final int circle_check_green_bg=0x7f0803a1;
  public static final int circle_check_in_list_icon=0x7f0803a2;
  public static final int circle_check_yellow_bg=0x7f0803a3;
  public static final int circle_oval_approval=0x7f0803a4;
  public static final int circle_oval_meeting=0x7f0803a5;
  /**
   * compat_splash_screen is a prefix of compat_splash_screen_no_icon_background, so it sorts first
   * and takes 0x7f0803a6, with the longer name at 0x7f0803a7.
   */
  public static final int compat_splash_screen=0x7f0803a6;
  public static final int compat_splash_screen_no_icon_background=0x7f0803a7;
  public static final int contact_checkbox_selector=0x7f0803a8;
  public static final int contact_confirm_button_bg=0x7f0803a9;
  public static final int contact_select_disable=0x7f0803aa;
  public static final int core_permission_dialog_bg=0x7f0803ab;
  public static final int core_title_bar_bg_light=0x7f0803ac;
  public static final int custom=0x7f0803ad;
  /**
   * The underscore (0x5f) sorts before every lowercase letter (0x61 and up). That places all the
   * d_ fields, 0x7f0803ae to 0x7f0803b8, ahead of dakaclose at 0x7f0803bb.
   */
  public static final int d_about_hx=0x7f0803ae;
  public static final int d_cb_agreement_select=0x7f0803af;
  public static final int d_chat_video_call_receive=0x7f0803b0;
  public static final int d_chat_video_call_self=0x7f0803b1;
  public static final int d_chat_voice_call=0x7f0803b2;
  public static final int d_clear=0x7f0803b3;
  public static final int d_developer_set=0x7f0803b4;
  public static final int d_exclamationmark_in_triangle=0x7f0803b5;
  public static final int d_feedback=0x7f0803b6;
  public static final int d_pwd_hide=0x7f0803b7;
  public static final int d_pwd_show=0x7f0803b8;
  public static final int d_report_email=0x7f0803b9;
  public static final int d_set=0x7f0803ba;
  public static final int dakaclose=0x7f0803bb;
  public static final int dakaopen=0x7f0803bc;
  public static final int date_tab_drawable=0x7f0803bd;
  public static final int default_head=0x7f0803be;
  public static final int delete_icon=0x7f0803bf;
  /**
   * Starts the demo_ fields, which run without a break from 0x7f0803c0 to 0x7f08041a. That is 0x5a
   * + 1 = 91 fields, so any demo_ value can be found by adding its position here to 0x7f0803c0.
   */
  public static final int demo_about_me_top_bg=0x7f0803c0;
  public static final int demo_add_contact_button_bg=0x7f0803c1;
  public static final int demo_bg_dialog_list=0x7f0803c2;
  public static final int demo_bg_dialog_list_button=0x7f0803c3;
  public static final int demo_bg_dialog_middle=0x7f0803c4;
  public static final int demo_bg_progress_recall=0x7f0803c5;
  public static final int demo_bg_register_area_code=0x7f0803c6;
  public static final int demo_bg_ring_voice=0x7f0803c7;
  public static final int demo_bg_system_message=0x7f0803c8;
  public static final int demo_bg_take_video=0x7f0803c9;
  public static final int demo_bg_url_preview=0x7f0803ca;
  public static final int demo_bg_voice_call=0x7f0803cb;
  public static final int demo_bg_window_cancel=0x7f0803cc;
  public static final int demo_bg_window_confirm=0x7f0803cd;
  public static final int demo_bg_window_edit=0x7f0803ce;
  public static final int demo_btn_bg_conference_start=0x7f0803cf;
  public static final int demo_btn_bottom_selector=0x7f0803d0;
  public static final int demo_btn_common_selector=0x7f0803d1;
  public static final int demo_btn_logout_normal_shape=0x7f0803d2;
  public static final int demo_btn_logout_pressed_shape=0x7f0803d3;
  public static final int demo_btn_style_alert_dialog_special=0x7f0803d4;
  public static final int demo_button_login_bg=0x7f0803d5;
  public static final int demo_button_normal_shape=0x7f0803d6;
  public static final int demo_button_register_bg=0x7f0803d7;
  public static final int demo_button_selector_shape=0x7f0803d8;
  public static final int demo_button_unenable_shape=0x7f0803d9;
  public static final int demo_cb_agreement_select=0x7f0803da;
  public static final int demo_chat_delivery_ack=0x7f0803db;
  public static final int demo_chat_delivery_selector=0x7f0803dc;
  public static final int demo_check_checked=0x7f0803dd;
  public static final int demo_check_selected=0x7f0803de;
  public static final int demo_check_uncheck=0x7f0803df;
  public static final int demo_check_unselect=0x7f0803e0;
  public static final int demo_checkbox_bg_gray_selector=0x7f0803e1;
  public static final int demo_checkbox_bg_selector=0x7f0803e2;
  public static final int demo_clear=0x7f0803e3;
  public static final int demo_conference_member_cover=0x7f0803e4;
  public static final int demo_debug_item_selector=0x7f0803e5;
  public static final int demo_default_divider_list=0x7f0803e6;
  /**
   * The five demo_device_ fields hold 0x7f0803e7 through 0x7f0803eb. Choosing one of them for a
   * given device is up to the caller, since this class only supplies the ints.
   */
  public static final int demo_device_android=0x7f0803e7;
  public static final int demo_device_imac=0x7f0803e8;
  public static final int demo_device_ios=0x7f0803e9;
  public static final int demo_device_web=0x7f0803ea;
  public static final int demo_device_win=0x7f0803eb;
  public static final int demo_dialog_btn_left_selector=0x7f0803ec;
  public static final int demo_dialog_btn_right_selector=0x7f0803ed;
  public static final int demo_dialog_btn_selector=0x7f0803ee;
  public static final int demo_dialog_edit_bg_shape=0x7f0803ef;
  public static final int demo_dialog_list_button_bg=0x7f0803f0;
  public static final int demo_dialog_report_edit_shape=0x7f0803f1;
  public static final int demo_divider_video_list=0x7f0803f2;
  public static final int demo_et_appkey_bg=0x7f0803f3;
  public static final int demo_et_normal_shape=0x7f0803f4;
  public static final int demo_float_icon=0x7f0803f5;
  public static final int demo_headimage_save=0x7f0803f6;
  public static final int demo_home_divider_list=0x7f0803f7;
  public static final int demo_indicator_selector=0x7f0803f8;
  public static final int demo_indicator_shape_normal=0x7f0803f9;
  public static final int demo_indicator_shape_select=0x7f0803fa;
  public static final int demo_list_item_selector=0x7f0803fb;
  public static final int demo_loading_recall_progress_bar=0x7f0803fc;
  public static final int demo_login_btn_bg=0x7f0803fd;
  public static final int demo_login_btn_right_enable=0x7f0803fe;
  public static final int demo_login_btn_right_unable=0x7f0803ff;
  public static final int demo_login_et_bg=0x7f080400;
  public static final int demo_login_server_btn_shape=0x7f080401;
  public static final int demo_login_version_bg=0x7f080402;
  /**
   * The four demo_main_tab_ selectors are consecutive, from 0x7f080403 to 0x7f080406. Code that
   * indexes tabs by position would depend on this contiguity, which holds only as long as no name
   * sorting between them is added.
   */
  public static final int demo_main_tab_conversation_selector=0x7f080403;
  public static final int demo_main_tab_discover_selector=0x7f080404;
  public static final int demo_main_tab_friends_selector=0x7f080405;
  public static final int demo_main_tab_me_selector=0x7f080406;
  public static final int demo_main_tv_message_shape=0x7f080407;
  public static final int demo_nickename_input_bg=0x7f080408;
  public static final int demo_photogrid_list_selector=0x7f080409;
  public static final int demo_progress_icon=0x7f08040a;
  public static final int demo_question_type_select_bg=0x7f08040b;
  public static final int demo_radio_select=0x7f08040c;
  public static final int demo_radio_selected=0x7f08040d;
  public static final int demo_radio_unselect=0x7f08040e;
  public static final int demo_recall_message_bg=0x7f08040f;
  public static final int demo_ripple_click_gray=0x7f080410;
  public static final int demo_search_tv_bg_shape=0x7f080411;
  public static final int demo_search_view_bg_shape=0x7f080412;
  public static final int demo_selector_bg_btn=0x7f080413;
  public static final int demo_selector_bg_check=0x7f080414;
  public static final int demo_selector_bg_gray_check=0x7f080415;
  public static final int demo_switch_thumb_selector=0x7f080416;
  public static final int demo_switch_track_selector=0x7f080417;
  public static final int demo_text_cursor_drawable=0x7f080418;
  public static final int demo_toast_bg=0x7f080419;
  public static final int demo_unread_count_bg=0x7f08041a;
  /**
   * The design_ fields take 0x7f08041b to 0x7f08041f, between the last demo_ entry (0x7f08041a)
   * and the first download_view_ entry (0x7f080420). Like the rest, they are plain ints, and any
   * meaning comes from the resource they resolve to.
   */
  public static final int design_fab_background=0x7f08041b;
  public static final int design_ic_visibility=0x7f08041c;
  public static final int design_ic_visibility_off=0x7f08041d;
  public static final int design_password_eye=0x7f08041e;
  public static final int design_snackbar_background=0x7f08041f;
  public static final int download_view_agree_bg=0x7f080420;
  public static final int download_view_bg=0x7f080421;
  public static final int download_view_bg_refusl=0x7f080422;
  public static final int download_view_bg_refusl2=0x7f080423;
  public static final int download_view_disable_bg=0x7f080424;
  public static final int download_view_white_bg=0x7f080425;
  /**
   * Starts the ease_ fields, the last part of the first run, from 0x7f080426 to 0x7f08045d. That
   * is 0x37 + 1 = 56 fields, each one above the one before.
   */
  public static final int ease_alert_click_bg=0x7f080426;
  public static final int ease_bg_menu_popupwindow=0x7f080427;
  public static final int ease_btn_blue_normal_shape=0x7f080428;
  public static final int ease_btn_blue_pressed_shape=0x7f080429;
  public static final int ease_btn_blue_selector=0x7f08042a;
  public static final int ease_btn_cancel_bj=0x7f08042b;
  public static final int ease_btn_cancel_normal_shape=0x7f08042c;
  public static final int ease_btn_cancel_pressed_shape=0x7f08042d;
  public static final int ease_chat_bubble_quote_bg=0x7f08042e;
  public static final int ease_chat_bubble_receive_bg=0x7f08042f;
  public static final int ease_chat_bubble_send_bg=0x7f080430;
  public static final int ease_chat_bubble_send_bg_white=0x7f080431;
  public static final int ease_chat_bubble_send_white_bg=0x7f080432;
  public static final int ease_chat_bubble_translate_bg=0x7f080433;
  public static final int ease_chat_extend_menu_indicator_divider=0x7f080434;
  public static final int ease_chat_file_bubble_send_bg=0x7f080435;
  public static final int ease_chat_image_normal=0x7f080436;
  public static final int ease_chat_image_pressed=0x7f080437;
  public static final int ease_chat_image_selector=0x7f080438;
  public static final int ease_chat_item_file=0x7f080439;
  /**
   * The eleven ease_chat_item_menu_ fields occupy 0x7f08043a to 0x7f080444. The menu entry named
   * for cancelling a selection is the lowest only because "cancel" sorts first, not because of any
   * order a menu shows them in.
   */
  public static final int ease_chat_item_menu_cancel_select=0x7f08043a;
  public static final int ease_chat_item_menu_card=0x7f08043b;
  public static final int ease_chat_item_menu_copy=0x7f08043c;
  public static final int ease_chat_item_menu_delete=0x7f08043d;
  public static final int ease_chat_item_menu_forward=0x7f08043e;
  public static final int ease_chat_item_menu_hide=0x7f08043f;
  public static final int ease_chat_item_menu_location=0x7f080440;
  public static final int ease_chat_item_menu_modify=0x7f080441;
  public static final int ease_chat_item_menu_quote=0x7f080442;
  public static final int ease_chat_item_menu_recall=0x7f080443;
  public static final int ease_chat_item_menu_translation=0x7f080444;
  public static final int ease_chat_loading_progress_bar=0x7f080445;
  public static final int ease_chat_location=0x7f080446;
  public static final int ease_chat_location_bg=0x7f080447;
  public static final int ease_chat_location_bubble_receive_bg=0x7f080448;
  public static final int ease_chat_location_bubble_send_bg=0x7f080449;
  public static final int ease_chat_location_content_receive_bg=0x7f08044a;
  public static final int ease_chat_location_content_send_bg=0x7f08044b;
  public static final int ease_chat_location_normal=0x7f08044c;
  public static final int ease_chat_location_pressed=0x7f08044d;
  public static final int ease_chat_location_selector=0x7f08044e;
  public static final int ease_chat_official_receive_bg=0x7f08044f;
  public static final int ease_chat_official_sent_bg=0x7f080450;
  public static final int ease_chat_press_speak_btn=0x7f080451;
  public static final int ease_chat_quote_file=0x7f080452;
  public static final int ease_chat_room_icon=0x7f080453;
  public static final int ease_chat_send_btn_selector=0x7f080454;
  /**
   * As with the image and location groups above, a _normal, a _pressed and a _selector name appear
   * in that order with consecutive values, here 0x7f080455 to 0x7f080457. The grouping comes only
   * from the shared prefix and name order.
   */
  public static final int ease_chat_takepic_normal=0x7f080455;
  public static final int ease_chat_takepic_pressed=0x7f080456;
  public static final int ease_chat_takepic_selector=0x7f080457;
  public static final int ease_chat_video_mask_to=0x7f080458;
  public static final int ease_chat_voice_unread_icon=0x7f080459;
  public static final int ease_chatfrom_bg=0x7f08045a;
  public static final int ease_chatfrom_bg_focused=0x7f08045b;
  public static final int ease_chatfrom_bg_normal=0x7f08045c;
  /**
   * Closes the first run at 0x7f08045d. The next field jumps to 0x7f080825, which is 0x3c8 (968)
   * higher, and no field in this class holds a value in between. Position arithmetic based on the
   * top of the class therefore stops working past this line.
   */
  public static final int ease_chatfrom_voice_playing=0x7f08045d;

  /**
   * Starts a second run at 0x7f080825, and from here each field is again one above the previous.
   * For example, velsaren_more is 0x7f080826 and velsaren_more_item_chat is 0x7f080827. Offsets
   * within this run are counted from this field, not from app_icon_transmit_ownership.
   */
  public static final int velsaren_mobile = 0x7f080825;

  public static final int velsaren_more = 0x7f080826;

  /**
   * The nine velsaren_more_item_ fields fill 0x7f080827 through 0x7f08082f: 0x7f080827 + 8 =
   * 0x7f08082f. Rename and rename_forbid are adjacent because the shorter name is a prefix of the
   * longer.
   */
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

  /**
   * velsaren_more_normal and velsaren_more_pressed (0x7f080832, 0x7f080833) are not next to
   * velsaren_more (0x7f080826). The more_item_ and more_menu_ names sort between them, so related
   * states of one control need not have adjacent identifiers.
   */
  public static final int velsaren_more_normal = 0x7f080832;

  public static final int velsaren_more_pressed = 0x7f080833;

  public static final int velsaren_ms_attendee_list = 0x7f080834;

  public static final int velsaren_ms_dark = 0x7f080835;

  public static final int velsaren_ms_in_meeting = 0x7f080836;

  public static final int velsaren_ms_list = 0x7f080837;

  public static final int velsaren_multi_share_bar_bg = 0x7f080838;

  public static final int velsaren_multi_share_bar_tip_content_bg = 0x7f080839;

  public static final int velsaren_net_error = 0x7f08083a;

  public static final int velsaren_net_error_dark = 0x7f08083b;

  /**
   * velsaren_network_detection_fail sorts before the frame names because "fail" precedes "frame",
   * so it takes 0x7f08083c, just below the first frame.
   */
  public static final int velsaren_network_detection_fail = 0x7f08083c;

  /**
   * The 32 frame fields hold consecutive values starting here. frame_n equals 0x7f08083d + n for n
   * from 0 to 31: frame_12 is 0x7f08083d + 12 = 0x7f080849, and frame_31 is 0x7f08083d + 0x1f =
   * 0x7f08085c.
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
   * velsaren_network_detection_frame_anim comes right after frame_31, at 0x7f08085d. "anim" is
   * compared against the two-digit suffixes and sorts after them, which puts it at the end of the
   * frame block.
   */
  public static final int velsaren_network_detection_frame_anim = 0x7f08085d;

  /**
   * "start" and "succeed" sort after "frame", so these two follow the whole frame block at
   * 0x7f08085e and 0x7f08085f. Their values are far from fail at 0x7f08083c even though the names
   * describe related outcomes.
   */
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

  public static final int velsaren_participant_add_normal = 0x7f08086b;

  public static final int velsaren_participant_add_pressed = 0x7f08086c;

  /**
   * The three external_bg fields are 0x7f08086d, 0x7f08086e and 0x7f08086f. The unsuffixed name is
   * a prefix of the other two and sorts first, then bg2 and bg3 follow in digit order.
   */
  public static final int velsaren_participant_external_bg = 0x7f08086d;

  public static final int velsaren_participant_external_bg2 = 0x7f08086e;

  public static final int velsaren_participant_external_bg3 = 0x7f08086f;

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

  /**
   * The sixteen velsaren_participant_popup_ fields span 0x7f08087b to 0x7f08088a: 0x7f08087b + 15
   * = 0x7f08088a. Each is independent, so adding or reordering popup entries in a menu never
   * requires the identifiers to be adjacent.
   */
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

  /**
   * The eleven velsaren_participant_state_ fields run from 0x7f08088f to 0x7f080899. Name order
   * splits opposite states: mute is 0x7f080894 and unmute 0x7f080899, five apart, while camera_off
   * and camera_on sit side by side.
   */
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
   * The four trangle_bg fields pair a direction with an optional _dark suffix. Each plain form is
   * one below its _dark form, for example 0x7f0808a9 for bottom and 0x7f0808aa for bottom_dark.
   * Code choosing a theme variant picks between two separate ints.
   */
  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_bottom = 0x7f0808a9;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_bottom_dark = 0x7f0808aa;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_top = 0x7f0808ab;

  public static final int velsaren_popupwindow_out_shadow_with_trangle_bg_top_dark = 0x7f0808ac;

  /**
   * The dark popwindow item fields come in threes, a base name followed by _focus and _normal. The
   * mid set takes 0x7f0808ad to 0x7f0808af and the top set 0x7f0808b0 to 0x7f0808b2. The light mid
   * set repeats the pattern at 0x7f0808b3 to 0x7f0808b5.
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

  /**
   * Holds the same four suffixes as the velsaren_ms_ group at 0x7f080834. Each such group has four
   * consecutive values, here 0x7f0808ba to 0x7f0808bd, but the groups sit far apart because other
   * names sort between them. The ru_ group starts at 0x7f0808d1 and the th_ group at 0x7f080915.
   */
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

  /**
   * The record button backgrounds run disabled, normal, pressed at 0x7f0808c5 to 0x7f0808c7.
   * "disabled" sorts first, so it has the lowest value even though it is not the default state.
   */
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

  /**
   * The share mask buttons repeat a bg, normal, pressed pattern. The audio button uses 0x7f0808ec
   * to 0x7f0808ee and the stop button 0x7f0808ef to 0x7f0808f1, so each button's three ints are
   * adjacent.
   */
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
   * The speaker fields start at suffix 02 and run to 11 with consecutive values. speaker_k equals
   * 0x7f0808f8 + (k - 2): speaker_11 is 0x7f0808f8 + 9 = 0x7f080901.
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
   * The switch thumb and track fields fill 0x7f080907 to 0x7f08090d. Each _dark track form is one
   * above its plain form, for example track_off at 0x7f080908 and track_off_dark at 0x7f080909.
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

  /**
   * Starts the velsaren_toolbar_btn_ fields at 0x7f080925. Because they are compile-time
   * constants, they can serve as case labels in a switch over a drawable id, and the strictly
   * rising values rule out duplicate labels.
   */
  public static final int velsaren_toolbar_btn_allow_audience_join = 0x7f080925;

  public static final int velsaren_toolbar_btn_allow_audience_join_normal = 0x7f080926;

  public static final int velsaren_toolbar_btn_allow_audience_join_pressed = 0x7f080927;

  public static final int velsaren_toolbar_btn_ar_camera_extension = 0x7f080928;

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

  /**
   * The camera fields show how prefixes interleave. camera is 0x7f080935, then the three
   * camera_close names take 0x7f080936 to 0x7f080938, and only then come camera_normal and
   * camera_pressed at 0x7f080939 and 0x7f08093a.
   */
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

  /**
   * velsaren_toolbar_btn_leave sorts between the howling_mic names and the mic names because "l"
   * falls between "h" and "m", giving it 0x7f08094a.
   */
  public static final int velsaren_toolbar_btn_leave = 0x7f08094a;

  public static final int velsaren_toolbar_btn_mic = 0x7f08094b;

  public static final int velsaren_toolbar_btn_mic_disable = 0x7f08094c;

  public static final int velsaren_toolbar_btn_mic_forbid = 0x7f08094d;

  /**
   * The highest value in the class is 0x7f08094e. The mic group's disable, forbid and mute forms
   * run 0x7f08094c to 0x7f08094e, one above velsaren_toolbar_btn_mic at 0x7f08094b.
   */
  public static final int velsaren_toolbar_btn_mic_mute = 0x7f08094e;
}
