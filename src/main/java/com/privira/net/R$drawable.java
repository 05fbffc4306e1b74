/*
 * Maps each drawable resource name to the int id that the Android resource system uses for it.
 * Code can then pass R$drawable.name to calls such as Resources.getDrawable or
 * View.setBackgroundResource instead of a raw number. Every field is a public static final int set
 * from a constant expression, so javac copies the value into each class that reads it. A class
 * compiled against an older copy keeps the old number until it is recompiled. The class holds no
 * mutable state and no logic, and its private constructor leaves the constants as the only thing
 * to use.
 */
package com.privira.net;

/**
 * Fields appear in strictly ascending order of value, and that order also matches the alphabetical
 * order of their names. A reader can therefore find a name from an id seen in a log by scanning in
 * either order.
 */
public final class R$drawable {
  /**
   * Each value follows the platform's resource id layout of package byte, type byte and 16-bit
   * entry index. Here that is 0x7f, then 0x08, the type byte shared by every constant in this
   * class, then the entry. So 0x7f080027 is entry 0x27 = 39 of this type. Lookups match the whole
   * 32-bit value, so a number copied elsewhere has to keep all three parts.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;

  /**
   * Through this abc_ run each id is one more than the previous one (0x27, 0x28, 0x29, ...).
   * Callers still must not derive one id from another by adding offsets, because later in the
   * class the entry indexes skip.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080028;

  public static final int abc_btn_borderless_material = 0x7f080029;

  public static final int abc_btn_check_material = 0x7f08002a;

  public static final int abc_btn_check_material_anim = 0x7f08002b;

  /**
   * Names that differ only in a numeric suffix, such as _000 and _015, are separate resources with
   * separate ids, 0x2c and 0x2d here. Each has to be referenced by its own field name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;

  public static final int abc_btn_colored_material = 0x7f08002e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08002f;

  public static final int abc_btn_radio_material = 0x7f080030;

  public static final int abc_btn_radio_material_anim = 0x7f080031;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080032;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080033;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080034;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080035;

  public static final int abc_cab_background_internal_bg = 0x7f080036;

  public static final int abc_cab_background_top_material = 0x7f080037;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080038;

  public static final int abc_control_background_material = 0x7f080039;

  public static final int abc_dialog_material_background = 0x7f08003a;

  public static final int abc_edit_text_material = 0x7f08003b;

  public static final int abc_ic_ab_back_material = 0x7f08003c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003d;

  public static final int abc_ic_clear_material = 0x7f08003e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003f;

  public static final int abc_ic_go_search_api_material = 0x7f080040;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080041;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080042;

  public static final int abc_ic_menu_overflow_material = 0x7f080043;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080044;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080045;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080046;

  public static final int abc_ic_search_api_material = 0x7f080047;

  public static final int abc_ic_voice_search_api_material = 0x7f080048;

  public static final int abc_item_background_holo_dark = 0x7f080049;

  public static final int abc_item_background_holo_light = 0x7f08004a;

  public static final int abc_list_divider_material = 0x7f08004b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004c;

  public static final int abc_list_focused_holo = 0x7f08004d;

  public static final int abc_list_longpressed_holo = 0x7f08004e;

  public static final int abc_list_pressed_holo_dark = 0x7f08004f;

  public static final int abc_list_pressed_holo_light = 0x7f080050;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080051;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080052;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080053;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080054;

  public static final int abc_list_selector_holo_dark = 0x7f080055;

  public static final int abc_list_selector_holo_light = 0x7f080056;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080057;

  public static final int abc_popup_background_mtrl_mult = 0x7f080058;

  public static final int abc_ratingbar_indicator_material = 0x7f080059;

  public static final int abc_ratingbar_material = 0x7f08005a;

  public static final int abc_ratingbar_small_material = 0x7f08005b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080060;

  public static final int abc_seekbar_thumb_material = 0x7f080061;

  public static final int abc_seekbar_tick_mark_material = 0x7f080062;

  public static final int abc_seekbar_track_material = 0x7f080063;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080064;

  public static final int abc_spinner_textfield_background_material = 0x7f080065;

  public static final int abc_star_black_48dp = 0x7f080066;

  public static final int abc_star_half_black_48dp = 0x7f080067;

  public static final int abc_switch_thumb_material = 0x7f080068;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080069;

  public static final int abc_tab_indicator_material = 0x7f08006a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006b;

  public static final int abc_text_cursor_material = 0x7f08006c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08006e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08006f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080070;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080071;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_material = 0x7f080074;

  /**
   * Closes the unbroken abc_ run, which covers entries 0x27 to 0x75, that is 39 to 117. The run
   * holds 117 - 39 + 1 = 79 fields, matching the 79 declarations from abc_ab_share_pack_mtrl_alpha
   * down to this one.
   */
  public static final int abc_vector_test = 0x7f080075;

  /**
   * The entry index jumps here from 0x75 (117) to 0xb9 (185), so 67 index values in between belong
   * to no field of this class. A loop or range check that walks ids from the first field to the
   * last would hit values with no name here.
   */
  public static final int app_base_loading_1 = 0x7f0800b9;

  /**
   * Within the app_ run the ids are sparse: 0xb9, then 0xd2, then 0xd4 through 0xdb. Consecutive
   * fields in this listing are therefore often not consecutive ids.
   */
  public static final int app_icon_add_customer = 0x7f0800d2;

  public static final int app_icon_addfile_excl = 0x7f0800d4;

  public static final int app_icon_addfile_image = 0x7f0800d5;

  public static final int app_icon_addfile_mp4 = 0x7f0800d6;

  public static final int app_icon_addfile_pdf = 0x7f0800d7;

  public static final int app_icon_addfile_ppt = 0x7f0800d8;

  public static final int app_icon_addfile_txt = 0x7f0800d9;

  public static final int app_icon_addfile_word = 0x7f0800da;

  public static final int app_icon_addfile_zip = 0x7f0800db;

  public static final int app_icon_announcement_cover_default = 0x7f0800e7;

  public static final int app_icon_back = 0x7f080119;

  public static final int app_icon_bottom_download = 0x7f080123;

  /**
   * A _disable name has its own id, separate from its plain counterpart: 0x123 for download and
   * 0x124 for download_disable. Nothing in this class links the two, so a caller that shows an
   * enabled or disabled state has to pass the matching id itself.
   */
  public static final int app_icon_bottom_download_disable = 0x7f080124;

  public static final int app_icon_bottom_message = 0x7f080125;

  public static final int app_icon_bottom_open_file = 0x7f080126;

  public static final int app_icon_bottom_open_file_disable = 0x7f080127;

  public static final int app_icon_bottom_transpond = 0x7f080128;

  public static final int app_icon_bottom_wechat = 0x7f080129;

  public static final int app_icon_bottom_wechat_disable = 0x7f08012a;

  public static final int app_icon_default_file = 0x7f08015c;

  public static final int app_icon_disturb = 0x7f080168;

  public static final int app_icon_float_ai = 0x7f080194;

  public static final int app_icon_forced_update = 0x7f080197;

  public static final int app_icon_image_select = 0x7f0801b9;

  public static final int app_icon_image_unselect = 0x7f0801ba;

  public static final int app_icon_label_icon = 0x7f0801c6;

  public static final int app_icon_loading = 0x7f0801ce;

  public static final int app_icon_meetroom_approvaled = 0x7f08023a;

  public static final int app_icon_meetroom_approvaling = 0x7f08023b;

  public static final int app_icon_my_customer = 0x7f08024e;

  /**
   * The origin check, select and unselect images are three separate entries, 0x266, 0x267 and
   * 0x268. Choosing among them by state is left entirely to the caller.
   */
  public static final int app_icon_origin_check = 0x7f080266;

  public static final int app_icon_origin_select = 0x7f080267;

  public static final int app_icon_origin_unselect = 0x7f080268;

  public static final int app_icon_point_more = 0x7f080278;

  public static final int app_icon_portrait_ctrl = 0x7f08027a;

  public static final int app_icon_pw_input_clear = 0x7f080290;

  public static final int app_icon_pw_input_invisible = 0x7f080291;

  public static final int app_icon_pw_input_visible = 0x7f080292;

  public static final int app_icon_search = 0x7f0802c5;

  public static final int app_icon_search_blue = 0x7f0802c6;

  public static final int app_icon_share_meeting = 0x7f0802d0;

  public static final int app_icon_spread = 0x7f0802d9;

  public static final int app_icon_system_check = 0x7f0802de;

  public static final int app_icon_system_clear = 0x7f0802df;

  public static final int app_icon_user_credit = 0x7f0802f7;

  public static final int app_icon_user_rate = 0x7f0802fe;

  public static final int app_icon_user_rate_plus = 0x7f0802ff;

  public static final int app_icon_we_chat = 0x7f080305;

  /**
   * app_video_pause and app_video_play_bt end the app_ run at 0x32b and 0x32c. These are distinct
   * from the video_ and exo_ play and pause ids further down, which have other values.
   */
  public static final int app_video_pause = 0x7f08032b;

  public static final int app_video_play_bt = 0x7f08032c;

  public static final int arrow_right = 0x7f080336;

  /**
   * The show and hide password entries sit next to each other as 0x33b and 0x33c. As with every
   * pair here, each name is a separate lookup, and swapping the two fields swaps the images shown.
   */
  public static final int avd_hide_password = 0x7f08033b;

  public static final int avd_show_password = 0x7f08033c;

  public static final int bar_arrows_left_black = 0x7f08033d;

  public static final int bar_arrows_left_white = 0x7f08033e;

  public static final int bar_drawable_placeholder = 0x7f08033f;

  public static final int bar_line_drawable = 0x7f080340;

  public static final int base_loading = 0x7f080342;

  public static final int bg_red_point = 0x7f08034c;

  public static final int black16_radius4_bg = 0x7f080351;

  /**
   * The four btn_checkbox fields and the four btn_radio fields take the contiguous range 0x36d to
   * 0x374, 8 ids in all. Each static image and each transition is its own entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08036d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08036e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08036f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080370;

  public static final int btn_radio_off_mtrl = 0x7f080371;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080372;

  public static final int btn_radio_on_mtrl = 0x7f080373;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080374;

  /**
   * The chat_permission_icon ids 0x392 to 0x395 are four separate drawables, one per named
   * permission kind. The mapping from a permission to its icon is made by whoever passes the id,
   * not here.
   */
  public static final int chat_permission_icon_camera = 0x7f080392;

  public static final int chat_permission_icon_file = 0x7f080393;

  public static final int chat_permission_icon_location = 0x7f080394;

  public static final int chat_permission_icon_mic = 0x7f080395;

  public static final int core_permission_dialog_bg = 0x7f0803ab;

  public static final int design_fab_background = 0x7f08041b;

  public static final int design_ic_visibility = 0x7f08041c;

  public static final int design_ic_visibility_off = 0x7f08041d;

  public static final int design_password_eye = 0x7f08041e;

  public static final int design_snackbar_background = 0x7f08041f;

  /**
   * empty_drawable is still a real resource id (0x7f08056f), not 0 or a null marker. Passing it
   * loads whatever that resource holds, whereas passing 0 to calls such as setBackgroundResource
   * clears the background.
   */
  public static final int empty_drawable = 0x7f08056f;

  /**
   * The exo_ run fills 0x572 through 0x5c0 with no gap: 0x5c0 - 0x572 = 0x4e = 78, so it holds 78
   * + 1 = 79 ids. This is one of the few places where neighbouring fields are neighbouring ids.
   */
  public static final int exo_controls_fastforward = 0x7f080572;

  public static final int exo_controls_fullscreen_enter = 0x7f080573;

  public static final int exo_controls_fullscreen_exit = 0x7f080574;

  public static final int exo_controls_next = 0x7f080575;

  public static final int exo_controls_pause = 0x7f080576;

  public static final int exo_controls_play = 0x7f080577;

  public static final int exo_controls_previous = 0x7f080578;

  public static final int exo_controls_repeat_all = 0x7f080579;

  public static final int exo_controls_repeat_off = 0x7f08057a;

  public static final int exo_controls_repeat_one = 0x7f08057b;

  public static final int exo_controls_rewind = 0x7f08057c;

  public static final int exo_controls_shuffle_off = 0x7f08057d;

  public static final int exo_controls_shuffle_on = 0x7f08057e;

  public static final int exo_controls_vr = 0x7f08057f;

  public static final int exo_edit_mode_logo = 0x7f080580;

  public static final int exo_ic_audiotrack = 0x7f080581;

  public static final int exo_ic_check = 0x7f080582;

  public static final int exo_ic_chevron_left = 0x7f080583;

  public static final int exo_ic_chevron_right = 0x7f080584;

  public static final int exo_ic_default_album_image = 0x7f080585;

  public static final int exo_ic_forward = 0x7f080586;

  public static final int exo_ic_fullscreen_enter = 0x7f080587;

  public static final int exo_ic_fullscreen_exit = 0x7f080588;

  public static final int exo_ic_pause_circle_filled = 0x7f080589;

  public static final int exo_ic_play_circle_filled = 0x7f08058a;

  public static final int exo_ic_rewind = 0x7f08058b;

  public static final int exo_ic_settings = 0x7f08058c;

  public static final int exo_ic_skip_next = 0x7f08058d;

  public static final int exo_ic_skip_previous = 0x7f08058e;

  public static final int exo_ic_speed = 0x7f08058f;

  public static final int exo_ic_subtitle_off = 0x7f080590;

  public static final int exo_ic_subtitle_on = 0x7f080591;

  public static final int exo_icon_circular_play = 0x7f080592;

  public static final int exo_icon_fastforward = 0x7f080593;

  public static final int exo_icon_fullscreen_enter = 0x7f080594;

  public static final int exo_icon_fullscreen_exit = 0x7f080595;

  public static final int exo_icon_next = 0x7f080596;

  public static final int exo_icon_pause = 0x7f080597;

  public static final int exo_icon_play = 0x7f080598;

  public static final int exo_icon_previous = 0x7f080599;

  public static final int exo_icon_repeat_all = 0x7f08059a;

  public static final int exo_icon_repeat_off = 0x7f08059b;

  public static final int exo_icon_repeat_one = 0x7f08059c;

  public static final int exo_icon_rewind = 0x7f08059d;

  public static final int exo_icon_shuffle_off = 0x7f08059e;

  public static final int exo_icon_shuffle_on = 0x7f08059f;

  public static final int exo_icon_stop = 0x7f0805a0;

  public static final int exo_icon_vr = 0x7f0805a1;

  public static final int exo_notification_fastforward = 0x7f0805a2;

  public static final int exo_notification_next = 0x7f0805a3;

  public static final int exo_notification_pause = 0x7f0805a4;

  public static final int exo_notification_play = 0x7f0805a5;

  public static final int exo_notification_previous = 0x7f0805a6;

  public static final int exo_notification_rewind = 0x7f0805a7;

  public static final int exo_notification_small_icon = 0x7f0805a8;

  public static final int exo_notification_stop = 0x7f0805a9;

  public static final int exo_rounded_rectangle = 0x7f0805aa;

  /**
   * The exo_styled_controls, exo_icon, exo_ic, exo_controls and exo_notification names with the
   * same ending, for example play, are five different ids: 0x5b4, 0x598, 0x58a
   * (play_circle_filled), 0x577 and 0x5a5. Picking the prefix picks the image.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0805ab;

  public static final int exo_styled_controls_check = 0x7f0805ac;

  public static final int exo_styled_controls_fastforward = 0x7f0805ad;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0805ae;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0805af;

  public static final int exo_styled_controls_next = 0x7f0805b0;

  public static final int exo_styled_controls_overflow_hide = 0x7f0805b1;

  public static final int exo_styled_controls_overflow_show = 0x7f0805b2;

  public static final int exo_styled_controls_pause = 0x7f0805b3;

  public static final int exo_styled_controls_play = 0x7f0805b4;

  public static final int exo_styled_controls_previous = 0x7f0805b5;

  public static final int exo_styled_controls_repeat_all = 0x7f0805b6;

  public static final int exo_styled_controls_repeat_off = 0x7f0805b7;

  public static final int exo_styled_controls_repeat_one = 0x7f0805b8;

  public static final int exo_styled_controls_rewind = 0x7f0805b9;

  public static final int exo_styled_controls_settings = 0x7f0805ba;

  public static final int exo_styled_controls_shuffle_off = 0x7f0805bb;

  public static final int exo_styled_controls_shuffle_on = 0x7f0805bc;

  public static final int exo_styled_controls_speed = 0x7f0805bd;

  public static final int exo_styled_controls_subtitle_off = 0x7f0805be;

  public static final int exo_styled_controls_subtitle_on = 0x7f0805bf;

  public static final int exo_styled_controls_vr = 0x7f0805c0;

  /**
   * After exo_styled_controls_vr at 0x5c0 (1472) the index jumps to 0xa09 (2569). That leaves 2569
   * - 1472 - 1 = 1096 index values with no field in this class.
   */
  public static final int ic_clock_black_24dp = 0x7f080a09;

  public static final int ic_close = 0x7f080a0a;

  public static final int ic_close_x = 0x7f080a0c;

  public static final int ic_keyboard_black_24dp = 0x7f080a25;

  public static final int ic_mtrl_checked_circle = 0x7f080a38;

  public static final int ic_mtrl_chip_checked_black = 0x7f080a39;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080a3a;

  public static final int ic_mtrl_chip_close_circle = 0x7f080a3b;

  /**
   * icon_ and ic_ are different prefixes with unrelated ids. icon_image_check (0xa6b) and
   * icon_image_checked (0xa6c) differ by two letters yet are distinct resources, so a name that
   * still compiles can still select the wrong image.
   */
  public static final int icon_actionbar_back = 0x7f080a65;

  public static final int icon_album_index = 0x7f080a66;

  public static final int icon_gif = 0x7f080a69;

  public static final int icon_image_camera = 0x7f080a6a;

  public static final int icon_image_check = 0x7f080a6b;

  public static final int icon_image_checked = 0x7f080a6c;

  public static final int icon_image_default = 0x7f080a6d;

  public static final int icon_image_folder = 0x7f080a6e;

  public static final int icon_image_folder_checked = 0x7f080a6f;

  public static final int icon_person_call_video = 0x7f080a70;

  public static final int icon_person_call_voice = 0x7f080a71;

  public static final int icon_video = 0x7f080a72;

  public static final int icon_video_play = 0x7f080a73;

  public static final int list_bg_drawable = 0x7f080a8d;

  public static final int list_bg_drawable_6 = 0x7f080a8e;

  public static final int lock = 0x7f080a94;

  public static final int material_cursor_drawable = 0x7f080aa4;

  public static final int material_ic_calendar_black_24dp = 0x7f080aa5;

  public static final int material_ic_clear_black_24dp = 0x7f080aa6;

  public static final int material_ic_edit_black_24dp = 0x7f080aa7;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080aa8;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080aa9;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080aaa;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080aab;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080aac;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080aad;

  public static final int mtrl_dialog_background = 0x7f080ac1;

  public static final int mtrl_dropdown_arrow = 0x7f080ac2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080ac3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080ac4;

  public static final int mtrl_ic_cancel = 0x7f080ac5;

  public static final int mtrl_ic_error = 0x7f080ac9;

  public static final int mtrl_navigation_bar_item_background = 0x7f080acb;

  public static final int mtrl_popupmenu_background = 0x7f080acc;

  public static final int mtrl_tabs_default_indicator = 0x7f080ada;

  public static final int navigation_empty_icon = 0x7f080ae0;

  /**
   * The notification_ ids run contiguously from 0xae2 to 0xaec, eleven entries.
   * notify_panel_notification_icon_bg follows at 0xaed under a different prefix.
   */
  public static final int notification_action_background = 0x7f080ae2;

  public static final int notification_bg = 0x7f080ae3;

  public static final int notification_bg_low = 0x7f080ae4;

  public static final int notification_bg_low_normal = 0x7f080ae5;

  public static final int notification_bg_low_pressed = 0x7f080ae6;

  public static final int notification_bg_normal = 0x7f080ae7;

  public static final int notification_bg_normal_pressed = 0x7f080ae8;

  public static final int notification_icon_background = 0x7f080ae9;

  public static final int notification_template_icon_bg = 0x7f080aea;

  public static final int notification_template_icon_low_bg = 0x7f080aeb;

  public static final int notification_tile_bg = 0x7f080aec;

  public static final int notify_panel_notification_icon_bg = 0x7f080aed;

  /**
   * The pe_ fields occupy the contiguous range 0xaf4 to 0xb00, thirteen ids. The _0 and _1
   * suffixes are part of both the name and the id (0xaf6 and 0xaf7 for draw), so each variant is
   * referenced separately.
   */
  public static final int pe_btn_back = 0x7f080af4;

  public static final int pe_btn_cut = 0x7f080af5;

  public static final int pe_btn_draw_0 = 0x7f080af6;

  public static final int pe_btn_draw_1 = 0x7f080af7;

  public static final int pe_btn_mark_0 = 0x7f080af8;

  public static final int pe_btn_mark_1 = 0x7f080af9;

  public static final int pe_btn_restart = 0x7f080afa;

  public static final int pe_btn_rotate = 0x7f080afb;

  public static final int pe_btn_undo = 0x7f080afc;

  public static final int pe_btn_word = 0x7f080afd;

  public static final int pe_selector_draw = 0x7f080afe;

  public static final int pe_selector_mark = 0x7f080aff;

  public static final int pe_shape_btn = 0x7f080b00;

  public static final int search_view_bg = 0x7f080b2f;

  public static final int selector_bt_commit = 0x7f080b35;

  /**
   * Names such as shape_0e2449_8_top are used as they stand. The digits are part of the
   * identifier, and nothing in this class interprets them.
   */
  public static final int shape_0e2449_8_top = 0x7f080b36;

  public static final int shape_dialog_date_bt_bg = 0x7f080b5b;

  public static final int shape_dialog_share_bg = 0x7f080b62;

  public static final int shape_item_meet_share = 0x7f080b7b;

  public static final int shape_video_bg_8 = 0x7f080b9d;

  /**
   * Three thumb and three track ids fill 0xba8 to 0xbad without a gap. The plain, _blue and _gray
   * variants have to be paired by the caller, because this class does not tie a thumb to a track.
   */
  public static final int switch_thumb = 0x7f080ba8;

  public static final int switch_thumb_blue = 0x7f080ba9;

  public static final int switch_thumb_gray = 0x7f080baa;

  public static final int switch_track = 0x7f080bab;

  public static final int switch_track_blue = 0x7f080bac;

  public static final int switch_track_gray = 0x7f080bad;

  public static final int test_level_drawable = 0x7f080bae;

  public static final int tooltip_frame_dark = 0x7f080bb0;

  public static final int tooltip_frame_light = 0x7f080bb1;

  public static final int unlock = 0x7f080bb3;

  public static final int verify_line_bg_focus = 0x7f080bba;

  public static final int verify_line_bg_normal = 0x7f080bbb;

  public static final int verify_oval_bg_focus = 0x7f080bbc;

  public static final int verify_oval_bg_normal = 0x7f080bbd;

  public static final int verify_rectangel_bg_normal = 0x7f080bbe;

  public static final int verify_rectangle_bg_focus = 0x7f080bbf;

  /**
   * The video_ run spans 0xbc1 to 0xbdf with one gap: video_loading_bg is 0xbcf and
   * video_pause_normal is 0xbd1, so index 0xbd0 has no field here.
   */
  public static final int video_back = 0x7f080bc1;

  public static final int video_backward_icon = 0x7f080bc2;

  public static final int video_brightness_6_white_36dp = 0x7f080bc3;

  public static final int video_click_error_selector = 0x7f080bc4;

  public static final int video_click_pause_selector = 0x7f080bc5;

  public static final int video_click_play_selector = 0x7f080bc6;

  public static final int video_dialog_progress = 0x7f080bc7;

  public static final int video_dialog_progress_bg = 0x7f080bc8;

  public static final int video_enlarge = 0x7f080bc9;

  public static final int video_error_normal = 0x7f080bca;

  public static final int video_error_pressed = 0x7f080bcb;

  public static final int video_forward_icon = 0x7f080bcc;

  public static final int video_jump_btn_bg = 0x7f080bcd;

  public static final int video_loading = 0x7f080bce;

  public static final int video_loading_bg = 0x7f080bcf;

  public static final int video_pause_normal = 0x7f080bd1;

  public static final int video_pause_pressed = 0x7f080bd2;

  public static final int video_play_normal = 0x7f080bd3;

  public static final int video_play_pressed = 0x7f080bd4;

  public static final int video_progress = 0x7f080bd5;

  public static final int video_progress_bar = 0x7f080bd6;

  public static final int video_seek_progress = 0x7f080bd7;

  public static final int video_seek_thumb = 0x7f080bd8;

  public static final int video_seek_thumb_normal = 0x7f080bd9;

  public static final int video_seek_thumb_pressed = 0x7f080bda;

  public static final int video_shrink = 0x7f080bdb;

  public static final int video_small_close = 0x7f080bdc;

  public static final int video_title_bg = 0x7f080bdd;

  public static final int video_volume_icon = 0x7f080bde;

  public static final int video_volume_progress_bg = 0x7f080bdf;

  /**
   * white_radius5_bg (0xbe8) and white_top_radius5_bg (0xbea) are the two highest ids in the
   * class, and they are not adjacent either, since 0xbe9 is skipped.
   */
  public static final int white_radius5_bg = 0x7f080be8;

  public static final int white_top_radius5_bg = 0x7f080bea;

  /**
   * The private constructor stops anyone from creating an instance. Together with the final class
   * modifier, this leaves the static constants as the class's only use.
   */
  private R$drawable() {}
}
