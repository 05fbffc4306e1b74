/*
 * Holds int constants that identify drawable resources, one public static final field per
 * drawable, for code in this package to pass to Android resource lookups such as getDrawable or
 * setImageResource. The class keeps no state and has no methods. Each value is a compile-time
 * constant, so javac copies it into every class that reads it rather than reading this field at
 * run time. Any code using these ids must therefore be compiled against the same values the
 * packaged resources were built with. Otherwise a lookup returns the wrong drawable or throws
 * Resources.NotFoundException.
 */
package com.lib.picture_editor;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated;
 * callers read the fields only through the class name, as in R$drawable.pe_btn_back.
 */
public final class R$drawable {
  /**
   * Fields here are ordered by name, and their values rise in the same order, from 0x7f080027 to
   * 0x7f080bb1 for tooltip_frame_light. No two fields share a value, so a switch over these
   * constants always gets distinct case labels.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;
  
  public static final int abc_action_bar_item_background_material = 0x7f080028;
  
  public static final int abc_btn_borderless_material = 0x7f080029;
  
  public static final int abc_btn_check_material = 0x7f08002a;
  
  public static final int abc_btn_check_material_anim = 0x7f08002b;
  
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
   * abc_vector_test closes the first run of consecutive values, 0x7f080027 through 0x7f080075,
   * where each value is exactly one above the previous field's.
   */
  public static final int abc_vector_test = 0x7f080075;
  
  /**
   * Values jump here from 0x7f080075 to 0x7f08033b, so the ids do not form one contiguous range; a
   * loop from the lowest to the highest value would pass over many numbers that no field in this
   * class names.
   */
  public static final int avd_hide_password = 0x7f08033b;
  
  public static final int avd_show_password = 0x7f08033c;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08036d;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08036e;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08036f;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080370;
  
  public static final int btn_radio_off_mtrl = 0x7f080371;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080372;
  
  public static final int btn_radio_on_mtrl = 0x7f080373;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080374;
  
  public static final int design_fab_background = 0x7f08041b;
  
  public static final int design_ic_visibility = 0x7f08041c;
  
  public static final int design_ic_visibility_off = 0x7f08041d;
  
  public static final int design_password_eye = 0x7f08041e;
  
  public static final int design_snackbar_background = 0x7f08041f;
  
  /**
   * Within this group the steps are uneven: 0x7f080a09, then 0x7f080a25, then four consecutive
   * values starting at 0x7f080a38. Nearby names do not mean nearby ids.
   */
  public static final int ic_clock_black_24dp = 0x7f080a09;
  
  public static final int ic_keyboard_black_24dp = 0x7f080a25;
  
  public static final int ic_mtrl_checked_circle = 0x7f080a38;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080a39;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080a3a;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080a3b;
  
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
  
  /**
   * mtrl_ic_error skips from 0x7f080ac5 to 0x7f080ac9, another gap showing that an id cannot be
   * found by adding one to a neighbour's id; always use the field itself.
   */
  public static final int mtrl_ic_error = 0x7f080ac9;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080acb;
  
  public static final int mtrl_popupmenu_background = 0x7f080acc;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080ada;
  
  public static final int navigation_empty_icon = 0x7f080ae0;
  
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
   * The thirteen pe_ fields, from pe_btn_back to pe_shape_btn, hold consecutive values 0x7f080af4
   * through 0x7f080b00 with no gaps, unlike several groups above.
   */
  public static final int pe_btn_back = 0x7f080af4;
  
  public static final int pe_btn_cut = 0x7f080af5;
  
  /**
   * The _0 and _1 fields are separate constants that happen to be adjacent here (0x7f080af6 and
   * 0x7f080af7). Code choosing one by an index should map each index to its field, because nothing
   * in this class fixes that spacing. For example, 0 should give pe_btn_draw_0 and 1 should give
   * pe_btn_draw_1, rather than adding the index to the _0 value.
   */
  public static final int pe_btn_draw_0 = 0x7f080af6;
  
  public static final int pe_btn_draw_1 = 0x7f080af7;
  
  public static final int pe_btn_mark_0 = 0x7f080af8;
  
  public static final int pe_btn_mark_1 = 0x7f080af9;
  
  public static final int pe_btn_restart = 0x7f080afa;
  
  public static final int pe_btn_rotate = 0x7f080afb;
  
  public static final int pe_btn_undo = 0x7f080afc;
  
  public static final int pe_btn_word = 0x7f080afd;
  
  /**
   * pe_selector_draw and pe_selector_mark are distinct ids from the pe_btn_draw and pe_btn_mark
   * fields. Since every field here is a plain int, passing one where another is meant compiles
   * without complaint and only shows up as a different drawable at run time.
   */
  public static final int pe_selector_draw = 0x7f080afe;
  
  public static final int pe_selector_mark = 0x7f080aff;
  
  public static final int pe_shape_btn = 0x7f080b00;
  
  /**
   * test_level_drawable is 0x7f080bae and tooltip_frame_dark is 0x7f080bb0, so 0x7f080baf is one
   * more value that no field in this class names.
   */
  public static final int test_level_drawable = 0x7f080bae;
  
  public static final int tooltip_frame_dark = 0x7f080bb0;
  
  public static final int tooltip_frame_light = 0x7f080bb1;
  
  /**
   * Private and empty so no instance is ever created; the class only carries the constants above.
   */
  private R$drawable() {}
}
