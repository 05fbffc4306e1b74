/*
 * Maps each field name to a fixed positive int, with one public static final field per name and no
 * methods, so the class acts as a shared, read-only lookup table with no call order to respect.
 * Callers read the values as R$string.name. Because every initializer is a constant expression,
 * javac copies each value into the calling class when that class is compiled. A changed number
 * here therefore reaches a caller only after the caller is recompiled. Values are not declared in
 * ascending order, and runs of consecutive numbers are broken by gaps, so code should always refer
 * to a field by its name.
 */
package com.privira.contact;

/**
 * Final together with the private constructor at the end, so the class can be neither subclassed
 * nor instantiated, and its constants are only ever read statically.
 */
public final class R$string {
  /**
   * This abc_ run of 27 fields uses consecutive values from 2132017206 to 2132017232 (2132017232 -
   * 2132017206 = 26, plus one for the first field). Even inside a run, one field's value should
   * not be derived from another by arithmetic, because the runs below show that the numbering
   * jumps without warning.
   */
  public static final int abc_action_bar_home_description = 2132017206;
  
  public static final int abc_action_bar_up_description = 2132017207;
  
  public static final int abc_action_menu_overflow_description = 2132017208;
  
  public static final int abc_action_mode_done = 2132017209;
  
  public static final int abc_activity_chooser_view_see_all = 2132017210;
  
  public static final int abc_activitychooserview_choose_application = 2132017211;
  
  public static final int abc_capital_off = 2132017212;
  
  public static final int abc_capital_on = 2132017213;
  
  public static final int abc_menu_alt_shortcut_label = 2132017214;
  
  public static final int abc_menu_ctrl_shortcut_label = 2132017215;
  
  public static final int abc_menu_delete_shortcut_label = 2132017216;
  
  public static final int abc_menu_enter_shortcut_label = 2132017217;
  
  public static final int abc_menu_function_shortcut_label = 2132017218;
  
  public static final int abc_menu_meta_shortcut_label = 2132017219;
  
  public static final int abc_menu_shift_shortcut_label = 2132017220;
  
  public static final int abc_menu_space_shortcut_label = 2132017221;
  
  public static final int abc_menu_sym_shortcut_label = 2132017222;
  
  public static final int abc_prepend_shortcut_label = 2132017223;
  
  public static final int abc_search_hint = 2132017224;
  
  public static final int abc_searchview_description_clear = 2132017225;
  
  public static final int abc_searchview_description_query = 2132017226;
  
  public static final int abc_searchview_description_search = 2132017227;
  
  public static final int abc_searchview_description_submit = 2132017228;
  
  public static final int abc_searchview_description_voice = 2132017229;
  
  public static final int abc_shareactionprovider_share_with = 2132017230;
  
  public static final int abc_shareactionprovider_share_with_application = 2132017231;
  
  public static final int abc_toolbar_collapse_description = 2132017232;
  
  /**
   * The numbering jumps here from 2132017232 to 2132017248, a gap of 16. Adding one to
   * abc_toolbar_collapse_description gives 2132017233, which no field in this class declares, not
   * add_customer.
   */
  public static final int add_customer = 2132017248;
  
  /**
   * all_media is 2132017321 and all_video is 2132017323, so 2132017322 has no name in this class
   * even though the two fields sit next to each other.
   */
  public static final int all_media = 2132017321;
  
  public static final int all_video = 2132017323;
  
  public static final int androidx_startup = 2132017324;
  
  public static final int app_name = 2132017327;
  
  public static final int appbar_scrolling_view_behavior = 2132017328;
  
  public static final int bar_string_placeholder = 2132017341;
  
  public static final int bottom_sheet_behavior = 2132017345;
  
  public static final int bottomsheet_action_expand_halfway = 2132017348;
  
  public static final int brvah_load_complete = 2132017351;
  
  public static final int brvah_load_end = 2132017352;
  
  public static final int brvah_load_failed = 2132017353;
  
  public static final int brvah_loading = 2132017354;
  
  /**
   * cancel is one of several fields with cancel in the name; mtrl_picker_cancel, pc_cancel,
   * xpopup_cancel and tips_not_wifi_cancel each hold a different number, so swapping one for
   * another changes which value a caller passes.
   */
  public static final int cancel = 2132017371;
  
  public static final int character_counter_content_description = 2132017375;
  
  public static final int character_counter_overflowed_content_description = 2132017376;
  
  public static final int character_counter_pattern = 2132017377;
  
  /**
   * The chat_permission_ fields form a consecutive block of 14 values, 2132017378 through
   * 2132017391, with no gap between the camera, location, mic and storage entries.
   */
  public static final int chat_permission_camera_dialog_alert = 2132017378;
  
  public static final int chat_permission_camera_reason = 2132017379;
  
  public static final int chat_permission_camera_reason_title = 2132017380;
  
  public static final int chat_permission_location_dialog_alert = 2132017381;
  
  public static final int chat_permission_location_reason = 2132017382;
  
  public static final int chat_permission_location_reason_title = 2132017383;
  
  public static final int chat_permission_mic_dialog_alert = 2132017384;
  
  public static final int chat_permission_mic_reason = 2132017385;
  
  public static final int chat_permission_mic_reason_title = 2132017386;
  
  public static final int chat_permission_storage_album_reason = 2132017387;
  
  public static final int chat_permission_storage_camera_reason = 2132017388;
  
  public static final int chat_permission_storage_dialog_alert = 2132017389;
  
  public static final int chat_permission_storage_reason = 2132017390;
  
  public static final int chat_permission_storage_reason_title = 2132017391;
  
  public static final int clear_text_end_icon_content_description = 2132017398;
  
  /**
   * confirm is 2132017405 but confirm_msg is 2132017407, so these two neighbours are not
   * consecutive.
   */
  public static final int confirm = 2132017405;
  
  public static final int confirm_msg = 2132017407;
  
  public static final int core_next_step = 2132017414;
  
  public static final int core_permission_dialog_positive_setting_text = 2132017415;
  
  public static final int core_permission_dialog_title = 2132017416;
  
  /**
   * default_text (2132017422) is followed by error_icon_content_description at 2132017883, a jump
   * of 461 with no field declared in between.
   */
  public static final int default_text = 2132017422;
  
  public static final int error_icon_content_description = 2132017883;
  
  /**
   * From 2132017884 the exo_ fields run without a gap to 2132017936, which is 53 fields. The next
   * three fields, exposed_dropdown_menu_content_description, fab_transformation_scrim_behavior and
   * fab_transformation_sheet_behavior, continue the same sequence at 2132017937 to 2132017939.
   */
  public static final int exo_controls_cc_disabled_description = 2132017884;
  
  public static final int exo_controls_cc_enabled_description = 2132017885;
  
  public static final int exo_controls_custom_playback_speed = 2132017886;
  
  public static final int exo_controls_fastforward_description = 2132017887;
  
  public static final int exo_controls_fullscreen_enter_description = 2132017888;
  
  public static final int exo_controls_fullscreen_exit_description = 2132017889;
  
  public static final int exo_controls_hide = 2132017890;
  
  public static final int exo_controls_next_description = 2132017891;
  
  public static final int exo_controls_overflow_hide_description = 2132017892;
  
  public static final int exo_controls_overflow_show_description = 2132017893;
  
  public static final int exo_controls_pause_description = 2132017894;
  
  public static final int exo_controls_play_description = 2132017895;
  
  public static final int exo_controls_playback_speed = 2132017896;
  
  public static final int exo_controls_previous_description = 2132017897;
  
  public static final int exo_controls_repeat_all_description = 2132017898;
  
  public static final int exo_controls_repeat_off_description = 2132017899;
  
  public static final int exo_controls_repeat_one_description = 2132017900;
  
  public static final int exo_controls_rewind_description = 2132017901;
  
  public static final int exo_controls_seek_bar_description = 2132017902;
  
  public static final int exo_controls_settings_description = 2132017903;
  
  public static final int exo_controls_show = 2132017904;
  
  public static final int exo_controls_shuffle_off_description = 2132017905;
  
  public static final int exo_controls_shuffle_on_description = 2132017906;
  
  public static final int exo_controls_stop_description = 2132017907;
  
  public static final int exo_controls_time_placeholder = 2132017908;
  
  public static final int exo_controls_vr_description = 2132017909;
  
  public static final int exo_download_completed = 2132017910;
  
  public static final int exo_download_description = 2132017911;
  
  public static final int exo_download_downloading = 2132017912;
  
  public static final int exo_download_failed = 2132017913;
  
  public static final int exo_download_notification_channel_name = 2132017914;
  
  public static final int exo_download_paused = 2132017915;
  
  public static final int exo_download_paused_for_network = 2132017916;
  
  public static final int exo_download_paused_for_wifi = 2132017917;
  
  public static final int exo_download_removing = 2132017918;
  
  public static final int exo_item_list = 2132017919;
  
  public static final int exo_track_bitrate = 2132017920;
  
  public static final int exo_track_mono = 2132017921;
  
  public static final int exo_track_resolution = 2132017922;
  
  public static final int exo_track_role_alternate = 2132017923;
  
  public static final int exo_track_role_closed_captions = 2132017924;
  
  public static final int exo_track_role_commentary = 2132017925;
  
  public static final int exo_track_role_supplementary = 2132017926;
  
  public static final int exo_track_selection_auto = 2132017927;
  
  public static final int exo_track_selection_none = 2132017928;
  
  public static final int exo_track_selection_title_audio = 2132017929;
  
  public static final int exo_track_selection_title_text = 2132017930;
  
  public static final int exo_track_selection_title_video = 2132017931;
  
  public static final int exo_track_stereo = 2132017932;
  
  public static final int exo_track_surround = 2132017933;
  
  public static final int exo_track_surround_5_point_1 = 2132017934;
  
  public static final int exo_track_surround_7_point_1 = 2132017935;
  
  public static final int exo_track_unknown = 2132017936;
  
  public static final int exposed_dropdown_menu_content_description = 2132017937;
  
  public static final int fab_transformation_scrim_behavior = 2132017938;
  
  public static final int fab_transformation_sheet_behavior = 2132017939;
  
  /**
   * hide_bottom_view_on_scroll_behavior is 2132017969, a gap of 30 after 2132017939.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2132017969;
  
  /**
   * icon_content_description is 2132021310. The jump from 2132017969 is 3341, and every field
   * declared after this point has a value above 2132021300.
   */
  public static final int icon_content_description = 2132021310;
  
  public static final int ijkplayer_dummy = 2132021311;
  
  public static final int image_num = 2132021315;
  
  public static final int image_picker = 2132021316;
  
  public static final int image_select = 2132021317;
  
  public static final int initcontentprovider_provider_authorities = 2132021320;
  
  public static final int item_view_role_description = 2132021332;
  
  /**
   * jump_ad (2132021333) is followed by material_clock_display_divider at 2132021359.
   */
  public static final int jump_ad = 2132021333;
  
  /**
   * The material_ fields run consecutively from 2132021359 to 2132021378, which is 20 fields
   * covering the clock, hour, minute, motion, slider and timepicker names.
   */
  public static final int material_clock_display_divider = 2132021359;
  
  public static final int material_clock_toggle_content_description = 2132021360;
  
  public static final int material_hour_selection = 2132021361;
  
  public static final int material_hour_suffix = 2132021362;
  
  public static final int material_minute_selection = 2132021363;
  
  public static final int material_minute_suffix = 2132021364;
  
  public static final int material_motion_easing_accelerated = 2132021365;
  
  public static final int material_motion_easing_decelerated = 2132021366;
  
  public static final int material_motion_easing_emphasized = 2132021367;
  
  public static final int material_motion_easing_linear = 2132021368;
  
  public static final int material_motion_easing_standard = 2132021369;
  
  public static final int material_slider_range_end = 2132021370;
  
  public static final int material_slider_range_start = 2132021371;
  
  public static final int material_timepicker_am = 2132021372;
  
  public static final int material_timepicker_clock_mode_description = 2132021373;
  
  public static final int material_timepicker_hour = 2132021374;
  
  public static final int material_timepicker_minute = 2132021375;
  
  public static final int material_timepicker_pm = 2132021376;
  
  public static final int material_timepicker_select_time = 2132021377;
  
  public static final int material_timepicker_text_input_mode_description = 2132021378;
  
  /**
   * mtrl_badge_numberless_content_description (2132021401) and
   * mtrl_chip_close_icon_content_description (2132021413) are 12 apart. From the chip entry
   * onward, the mtrl_ fields are consecutive up to mtrl_picker_toggle_to_year_selection at
   * 2132021446.
   */
  public static final int mtrl_badge_numberless_content_description = 2132021401;
  
  public static final int mtrl_chip_close_icon_content_description = 2132021413;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2132021414;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2132021415;
  
  public static final int mtrl_picker_a11y_next_month = 2132021416;
  
  public static final int mtrl_picker_a11y_prev_month = 2132021417;
  
  public static final int mtrl_picker_announce_current_selection = 2132021418;
  
  public static final int mtrl_picker_cancel = 2132021419;
  
  public static final int mtrl_picker_confirm = 2132021420;
  
  public static final int mtrl_picker_date_header_selected = 2132021421;
  
  public static final int mtrl_picker_date_header_title = 2132021422;
  
  public static final int mtrl_picker_date_header_unselected = 2132021423;
  
  public static final int mtrl_picker_day_of_week_column_header = 2132021424;
  
  public static final int mtrl_picker_invalid_format = 2132021425;
  
  public static final int mtrl_picker_invalid_format_example = 2132021426;
  
  public static final int mtrl_picker_invalid_format_use = 2132021427;
  
  public static final int mtrl_picker_invalid_range = 2132021428;
  
  public static final int mtrl_picker_navigate_to_year_description = 2132021429;
  
  public static final int mtrl_picker_out_of_range = 2132021430;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2132021431;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2132021432;
  
  public static final int mtrl_picker_range_header_selected = 2132021433;
  
  public static final int mtrl_picker_range_header_title = 2132021434;
  
  public static final int mtrl_picker_range_header_unselected = 2132021435;
  
  public static final int mtrl_picker_save = 2132021436;
  
  public static final int mtrl_picker_text_input_date_hint = 2132021437;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2132021438;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2132021439;
  
  public static final int mtrl_picker_text_input_day_abbr = 2132021440;
  
  public static final int mtrl_picker_text_input_month_abbr = 2132021441;
  
  public static final int mtrl_picker_text_input_year_abbr = 2132021442;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132021443;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2132021444;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2132021445;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2132021446;
  
  /**
   * my_customer is 2132021485, then no_net is 2132021499 and no_url is 2132021501, so 2132021500
   * is skipped between those two.
   */
  public static final int my_customer = 2132021485;
  
  public static final int no_net = 2132021499;
  
  public static final int no_url = 2132021501;
  
  /**
   * The values 2132021515 through 2132021537 form one consecutive run covering
   * password_toggle_content_description, the four path_password_ fields, the 17 pc_ fields and
   * permission_tip.
   */
  public static final int password_toggle_content_description = 2132021515;
  
  public static final int path_password_eye = 2132021516;
  
  public static final int path_password_eye_mask_strike_through = 2132021517;
  
  public static final int path_password_eye_mask_visible = 2132021518;
  
  public static final int path_password_strike_through = 2132021519;
  
  public static final int pc_all_photo = 2132021520;
  
  public static final int pc_back = 2132021521;
  
  public static final int pc_cancel = 2132021522;
  
  public static final int pc_clip = 2132021523;
  
  public static final int pc_confirm = 2132021524;
  
  public static final int pc_done = 2132021525;
  
  public static final int pc_doodle = 2132021526;
  
  public static final int pc_enable_storage_permission = 2132021527;
  
  public static final int pc_enable_storage_tips = 2132021528;
  
  public static final int pc_mosaic = 2132021529;
  
  public static final int pc_mosaic_tip = 2132021530;
  
  public static final int pc_original = 2132021531;
  
  public static final int pc_preview = 2132021532;
  
  public static final int pc_reset = 2132021533;
  
  public static final int pc_rotate = 2132021534;
  
  public static final int pc_text = 2132021535;
  
  public static final int pc_undo = 2132021536;
  
  public static final int permission_tip = 2132021537;
  
  /**
   * scanner_image and scanner_image_no_found are consecutive at 2132021613 and 2132021614, and
   * select_image_max and select_video_max follow at 2132021620 and 2132021621.
   */
  public static final int scanner_image = 2132021613;
  
  public static final int scanner_image_no_found = 2132021614;
  
  public static final int select_image_max = 2132021620;
  
  public static final int select_video_max = 2132021621;
  
  /**
   * search_menu_title is 2132021617, which is smaller than the two select_ values declared just
   * above it. Any code that walks these fields by reflection should not expect ascending values;
   * Class.getDeclaredFields also makes no promise about the order it returns fields in.
   */
  public static final int search_menu_title = 2132021617;
  
  /**
   * The xpopup_ fields are consecutive from 2132021738 to 2132021743. They are the largest values
   * in this class, yet they are declared before take_photo, sure and the other fields that follow.
   */
  public static final int xpopup_cancel = 2132021738;
  
  public static final int xpopup_image_not_exist = 2132021739;
  
  public static final int xpopup_ok = 2132021740;
  
  public static final int xpopup_save = 2132021741;
  
  public static final int xpopup_saved_fail = 2132021742;
  
  public static final int xpopup_saved_to_gallery = 2132021743;
  
  /**
   * take_photo (2132021668) comes after the xpopup_ block in the source and is followed by sure
   * (2132021658), which is smaller than both.
   */
  public static final int take_photo = 2132021668;
  
  public static final int sure = 2132021658;
  
  /**
   * tips_not_wifi is 2132021678, tips_not_wifi_confirm is 2132021680 and tips_not_wifi_cancel is
   * 2132021679, so the order in which the three are declared does not match the order of their
   * values.
   */
  public static final int tips_not_wifi = 2132021678;
  
  public static final int tips_not_wifi_confirm = 2132021680;
  
  public static final int tips_not_wifi_cancel = 2132021679;
  
  /**
   * status_bar_notification_info_overflow is 2132021655, below sure (2132021658), which is
   * declared earlier.
   */
  public static final int status_bar_notification_info_overflow = 2132021655;
  
  /**
   * setting, setting_fail and setting_success take the consecutive values 2132021627, 2132021628
   * and 2132021629 in the order they are declared.
   */
  public static final int setting = 2132021627;
  
  public static final int setting_fail = 2132021628;
  
  public static final int setting_success = 2132021629;
  
  /**
   * single_type_choose is 2132021636, which lies between the setting_ block and
   * status_bar_notification_info_overflow, although it is the last field declared.
   */
  public static final int single_type_choose = 2132021636;
  
  /**
   * Private and empty, so no instance can be created from outside this class; all access goes
   * through the static fields.
   */
  private R$string() {}
}
