/*
 * Maps each named string resource to a fixed int identifier, so code can pass a number such as
 * app_name to a resource lookup instead of holding the text itself. The class holds only public
 * static final int fields and a private constructor, with no state and no methods, so there is no
 * call order to keep. Every value shares the upper half 0x7f14 and differs in the lower 16 bits.
 * Each value is larger than the one before it, in the same order as the names.
 */
package com.privira.net;

/**
 * The dollar sign is an ordinary identifier character, so this is a top-level class named R$string
 * rather than a class nested in R, and other code must write R$string.name to reach a field. Being
 * final, and having only a private constructor, leaves it as a holder of constants.
 */
public final class R$string {
  /**
   * Each field is a compile-time constant, so javac copies its literal into every class that reads
   * it, and changing a number here has no effect on such classes until they are compiled again.
   * The same property lets these names serve as case labels in a switch. As a worked value,
   * 0x7f140036 is 2132017152 plus 0x36 (54), which gives 2132017206. That is a positive int
   * because the top byte 0x7f is below 0x80.
   */
  public static final int abc_action_bar_home_description = 0x7f140036;

  /**
   * Neighbours inside a run like this one differ by exactly one: 0x7f140037 follows 0x7f140036.
   */
  public static final int abc_action_bar_up_description = 0x7f140037;

  public static final int abc_action_menu_overflow_description = 0x7f140038;

  public static final int abc_action_mode_done = 0x7f140039;

  public static final int abc_activity_chooser_view_see_all = 0x7f14003a;

  public static final int abc_activitychooserview_choose_application = 0x7f14003b;

  public static final int abc_capital_off = 0x7f14003c;

  public static final int abc_capital_on = 0x7f14003d;

  public static final int abc_menu_alt_shortcut_label = 0x7f14003e;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f14003f;

  public static final int abc_menu_delete_shortcut_label = 0x7f140040;

  public static final int abc_menu_enter_shortcut_label = 0x7f140041;

  public static final int abc_menu_function_shortcut_label = 0x7f140042;

  public static final int abc_menu_meta_shortcut_label = 0x7f140043;

  public static final int abc_menu_shift_shortcut_label = 0x7f140044;

  public static final int abc_menu_space_shortcut_label = 0x7f140045;

  public static final int abc_menu_sym_shortcut_label = 0x7f140046;

  public static final int abc_prepend_shortcut_label = 0x7f140047;

  public static final int abc_search_hint = 0x7f140048;

  public static final int abc_searchview_description_clear = 0x7f140049;

  public static final int abc_searchview_description_query = 0x7f14004a;

  public static final int abc_searchview_description_search = 0x7f14004b;

  public static final int abc_searchview_description_submit = 0x7f14004c;

  public static final int abc_searchview_description_voice = 0x7f14004d;

  public static final int abc_shareactionprovider_share_with = 0x7f14004e;

  public static final int abc_shareactionprovider_share_with_application = 0x7f14004f;

  public static final int abc_toolbar_collapse_description = 0x7f140050;

  /**
   * The values are not contiguous: abc_toolbar_collapse_description is 0x7f140050 and add_customer
   * jumps to 0x7f140060, a step of 16. Code should not derive one identifier from another by
   * adding or subtracting. It should also not loop over a numeric range expecting each number to
   * name a field of this class.
   */
  public static final int add_customer = 0x7f140060;

  public static final int all_media = 0x7f1400a9;

  public static final int all_video = 0x7f1400ab;

  public static final int androidx_startup = 0x7f1400ac;

  public static final int app_name = 0x7f1400af;

  public static final int appbar_scrolling_view_behavior = 0x7f1400b0;

  public static final int bar_string_placeholder = 0x7f1400bd;

  public static final int bottom_sheet_behavior = 0x7f1400c1;

  /**
   * bottom_sheet_behavior sorts before bottomsheet_action_expand_halfway because the underscore
   * (0x5F) is below the letter s (0x73) in character order, which matches their values 0x7f1400c1
   * and 0x7f1400c4.
   */
  public static final int bottomsheet_action_expand_halfway = 0x7f1400c4;

  public static final int brvah_load_complete = 0x7f1400c7;

  public static final int brvah_load_end = 0x7f1400c8;

  public static final int brvah_load_failed = 0x7f1400c9;

  public static final int brvah_loading = 0x7f1400ca;

  public static final int cancel = 0x7f1400db;

  public static final int character_counter_content_description = 0x7f1400df;

  public static final int character_counter_overflowed_content_description = 0x7f1400e0;

  public static final int character_counter_pattern = 0x7f1400e1;

  /**
   * The fourteen chat_permission_ entries run without a break from 0x7f1400e2 to 0x7f1400ef.
   */
  public static final int chat_permission_camera_dialog_alert = 0x7f1400e2;

  public static final int chat_permission_camera_reason = 0x7f1400e3;

  public static final int chat_permission_camera_reason_title = 0x7f1400e4;

  public static final int chat_permission_location_dialog_alert = 0x7f1400e5;

  public static final int chat_permission_location_reason = 0x7f1400e6;

  public static final int chat_permission_location_reason_title = 0x7f1400e7;

  public static final int chat_permission_mic_dialog_alert = 0x7f1400e8;

  public static final int chat_permission_mic_reason = 0x7f1400e9;

  public static final int chat_permission_mic_reason_title = 0x7f1400ea;

  public static final int chat_permission_storage_album_reason = 0x7f1400eb;

  public static final int chat_permission_storage_camera_reason = 0x7f1400ec;

  public static final int chat_permission_storage_dialog_alert = 0x7f1400ed;

  public static final int chat_permission_storage_reason = 0x7f1400ee;

  public static final int chat_permission_storage_reason_title = 0x7f1400ef;

  public static final int clear_text_end_icon_content_description = 0x7f1400f6;

  public static final int confirm = 0x7f1400fd;

  public static final int confirm_msg = 0x7f1400ff;

  public static final int core_next_step = 0x7f140106;

  public static final int core_permission_dialog_positive_setting_text = 0x7f140107;

  public static final int core_permission_dialog_title = 0x7f140108;

  public static final int default_text = 0x7f14010e;

  /**
   * A wider break sits here: default_text is 0x7f14010e and this entry is 0x7f1402db. Across such
   * breaks the only relation between neighbours that still holds is that the value rises with the
   * name order; the size of a gap carries nothing that the fields rely on.
   */
  public static final int error_icon_content_description = 0x7f1402db;

  /**
   * The exo_ entries form one unbroken run from 0x7f1402dc to 0x7f140310, which is 53 numbers in a
   * row, one per field.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1402dc;

  public static final int exo_controls_cc_enabled_description = 0x7f1402dd;

  public static final int exo_controls_custom_playback_speed = 0x7f1402de;

  public static final int exo_controls_fastforward_description = 0x7f1402df;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1402e0;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1402e1;

  public static final int exo_controls_hide = 0x7f1402e2;

  public static final int exo_controls_next_description = 0x7f1402e3;

  public static final int exo_controls_overflow_hide_description = 0x7f1402e4;

  public static final int exo_controls_overflow_show_description = 0x7f1402e5;

  public static final int exo_controls_pause_description = 0x7f1402e6;

  public static final int exo_controls_play_description = 0x7f1402e7;

  public static final int exo_controls_playback_speed = 0x7f1402e8;

  public static final int exo_controls_previous_description = 0x7f1402e9;

  public static final int exo_controls_repeat_all_description = 0x7f1402ea;

  public static final int exo_controls_repeat_off_description = 0x7f1402eb;

  public static final int exo_controls_repeat_one_description = 0x7f1402ec;

  public static final int exo_controls_rewind_description = 0x7f1402ed;

  public static final int exo_controls_seek_bar_description = 0x7f1402ee;

  public static final int exo_controls_settings_description = 0x7f1402ef;

  public static final int exo_controls_show = 0x7f1402f0;

  public static final int exo_controls_shuffle_off_description = 0x7f1402f1;

  public static final int exo_controls_shuffle_on_description = 0x7f1402f2;

  public static final int exo_controls_stop_description = 0x7f1402f3;

  public static final int exo_controls_time_placeholder = 0x7f1402f4;

  public static final int exo_controls_vr_description = 0x7f1402f5;

  public static final int exo_download_completed = 0x7f1402f6;

  public static final int exo_download_description = 0x7f1402f7;

  public static final int exo_download_downloading = 0x7f1402f8;

  public static final int exo_download_failed = 0x7f1402f9;

  public static final int exo_download_notification_channel_name = 0x7f1402fa;

  public static final int exo_download_paused = 0x7f1402fb;

  public static final int exo_download_paused_for_network = 0x7f1402fc;

  public static final int exo_download_paused_for_wifi = 0x7f1402fd;

  public static final int exo_download_removing = 0x7f1402fe;

  public static final int exo_item_list = 0x7f1402ff;

  public static final int exo_track_bitrate = 0x7f140300;

  public static final int exo_track_mono = 0x7f140301;

  public static final int exo_track_resolution = 0x7f140302;

  public static final int exo_track_role_alternate = 0x7f140303;

  public static final int exo_track_role_closed_captions = 0x7f140304;

  public static final int exo_track_role_commentary = 0x7f140305;

  public static final int exo_track_role_supplementary = 0x7f140306;

  public static final int exo_track_selection_auto = 0x7f140307;

  public static final int exo_track_selection_none = 0x7f140308;

  public static final int exo_track_selection_title_audio = 0x7f140309;

  public static final int exo_track_selection_title_text = 0x7f14030a;

  public static final int exo_track_selection_title_video = 0x7f14030b;

  public static final int exo_track_stereo = 0x7f14030c;

  public static final int exo_track_surround = 0x7f14030d;

  /**
   * exo_track_surround_5_point_1 (0x7f14030e) comes one after exo_track_surround (0x7f14030d),
   * because a name that extends another name sorts directly after it.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f14030e;

  public static final int exo_track_surround_7_point_1 = 0x7f14030f;

  public static final int exo_track_unknown = 0x7f140310;

  public static final int exposed_dropdown_menu_content_description = 0x7f140311;

  public static final int fab_transformation_scrim_behavior = 0x7f140312;

  public static final int fab_transformation_sheet_behavior = 0x7f140313;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f140331;

  /**
   * From here on, the lower 16 bits are past 0x1000 (0x103e is 4158), yet the upper half stays
   * 0x7f14 for the rest of the class.
   */
  public static final int icon_content_description = 0x7f14103e;

  public static final int ijkplayer_dummy = 0x7f14103f;

  public static final int image_num = 0x7f141043;

  /**
   * The name image_picker also appears in R$xml, with the value 0x7f170005. The two do not clash
   * because each class has its own namespace, and their numbers differ. Both are plain int,
   * though, so the compiler cannot catch one being passed where the other is meant.
   */
  public static final int image_picker = 0x7f141044;

  public static final int image_select = 0x7f141045;

  public static final int initcontentprovider_provider_authorities = 0x7f141048;

  public static final int item_view_role_description = 0x7f141054;

  public static final int jump_ad = 0x7f141055;

  public static final int material_clock_display_divider = 0x7f14106f;

  public static final int material_clock_toggle_content_description = 0x7f141070;

  public static final int material_hour_selection = 0x7f141071;

  public static final int material_hour_suffix = 0x7f141072;

  public static final int material_minute_selection = 0x7f141073;

  public static final int material_minute_suffix = 0x7f141074;

  public static final int material_motion_easing_accelerated = 0x7f141075;

  public static final int material_motion_easing_decelerated = 0x7f141076;

  public static final int material_motion_easing_emphasized = 0x7f141077;

  public static final int material_motion_easing_linear = 0x7f141078;

  public static final int material_motion_easing_standard = 0x7f141079;

  public static final int material_slider_range_end = 0x7f14107a;

  public static final int material_slider_range_start = 0x7f14107b;

  public static final int material_timepicker_am = 0x7f14107c;

  public static final int material_timepicker_clock_mode_description = 0x7f14107d;

  public static final int material_timepicker_hour = 0x7f14107e;

  public static final int material_timepicker_minute = 0x7f14107f;

  public static final int material_timepicker_pm = 0x7f141080;

  public static final int material_timepicker_select_time = 0x7f141081;

  public static final int material_timepicker_text_input_mode_description = 0x7f141082;

  public static final int mtrl_badge_numberless_content_description = 0x7f141099;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1410a5;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1410a6;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1410a7;

  /**
   * The mtrl_picker_ entries run without a gap from 0x7f1410a8 to 0x7f1410c6, 31 consecutive
   * values.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1410a8;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1410a9;

  public static final int mtrl_picker_announce_current_selection = 0x7f1410aa;

  public static final int mtrl_picker_cancel = 0x7f1410ab;

  public static final int mtrl_picker_confirm = 0x7f1410ac;

  public static final int mtrl_picker_date_header_selected = 0x7f1410ad;

  public static final int mtrl_picker_date_header_title = 0x7f1410ae;

  public static final int mtrl_picker_date_header_unselected = 0x7f1410af;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1410b0;

  public static final int mtrl_picker_invalid_format = 0x7f1410b1;

  public static final int mtrl_picker_invalid_format_example = 0x7f1410b2;

  public static final int mtrl_picker_invalid_format_use = 0x7f1410b3;

  public static final int mtrl_picker_invalid_range = 0x7f1410b4;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1410b5;

  public static final int mtrl_picker_out_of_range = 0x7f1410b6;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1410b7;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1410b8;

  public static final int mtrl_picker_range_header_selected = 0x7f1410b9;

  public static final int mtrl_picker_range_header_title = 0x7f1410ba;

  public static final int mtrl_picker_range_header_unselected = 0x7f1410bb;

  public static final int mtrl_picker_save = 0x7f1410bc;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1410bd;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1410be;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1410bf;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1410c0;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1410c1;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1410c2;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1410c3;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1410c4;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1410c5;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1410c6;

  /**
   * Entries without a shared prefix, like this one, fall among the prefixed runs by plain
   * character order: my_customer (0x7f1410ed) comes after every mtrl_ entry, since t sorts before
   * y, and before no_net (0x7f1410fb).
   */
  public static final int my_customer = 0x7f1410ed;

  public static final int no_net = 0x7f1410fb;

  public static final int no_url = 0x7f1410fd;

  public static final int password_toggle_content_description = 0x7f14110b;

  public static final int path_password_eye = 0x7f14110c;

  public static final int path_password_eye_mask_strike_through = 0x7f14110d;

  public static final int path_password_eye_mask_visible = 0x7f14110e;

  public static final int path_password_strike_through = 0x7f14110f;

  /**
   * The seventeen pc_ entries are consecutive, from 0x7f141110 to 0x7f141120, and permission_tip
   * takes the next number, 0x7f141121.
   */
  public static final int pc_all_photo = 0x7f141110;

  public static final int pc_back = 0x7f141111;

  public static final int pc_cancel = 0x7f141112;

  public static final int pc_clip = 0x7f141113;

  public static final int pc_confirm = 0x7f141114;

  public static final int pc_done = 0x7f141115;

  public static final int pc_doodle = 0x7f141116;

  public static final int pc_enable_storage_permission = 0x7f141117;

  public static final int pc_enable_storage_tips = 0x7f141118;

  public static final int pc_mosaic = 0x7f141119;

  public static final int pc_mosaic_tip = 0x7f14111a;

  public static final int pc_original = 0x7f14111b;

  public static final int pc_preview = 0x7f14111c;

  public static final int pc_reset = 0x7f14111d;

  public static final int pc_rotate = 0x7f14111e;

  public static final int pc_text = 0x7f14111f;

  public static final int pc_undo = 0x7f141120;

  public static final int permission_tip = 0x7f141121;

  public static final int scanner_image = 0x7f14116d;

  public static final int scanner_image_no_found = 0x7f14116e;

  public static final int search_menu_title = 0x7f141171;

  public static final int select_image_max = 0x7f141174;

  public static final int select_video_max = 0x7f141175;

  public static final int setting = 0x7f14117b;

  public static final int setting_fail = 0x7f14117c;

  public static final int setting_success = 0x7f14117d;

  public static final int single_type_choose = 0x7f141184;

  public static final int status_bar_notification_info_overflow = 0x7f141197;

  public static final int sure = 0x7f14119a;

  public static final int take_photo = 0x7f1411a4;

  public static final int tips_not_wifi = 0x7f1411ae;

  public static final int tips_not_wifi_cancel = 0x7f1411af;

  public static final int tips_not_wifi_confirm = 0x7f1411b0;

  public static final int xpopup_cancel = 0x7f1411ea;

  public static final int xpopup_image_not_exist = 0x7f1411eb;

  public static final int xpopup_ok = 0x7f1411ec;

  public static final int xpopup_save = 0x7f1411ed;

  public static final int xpopup_saved_fail = 0x7f1411ee;

  /**
   * This is the largest value in the class, 0x7f1411ef. A field added here must not reuse a number
   * already held by another field, because two names with one number could not be told apart by
   * any code that compares identifiers.
   */
  public static final int xpopup_saved_to_gallery = 0x7f1411ef;

  /**
   * No code in this class calls the constructor, and being private it cannot be called from
   * outside, so no instance of R$string is made. The fields are read through the class name only.
   */
  private R$string() {
  }
}
