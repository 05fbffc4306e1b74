/*
 * Maps integer resource names to their Android resource ids. A caller passes one of these ids to
 * Resources.getInteger to read the configured number, so the constant itself is never the
 * duration, count or opacity. Values are compile-time constants that javac copies into callers,
 * and the private constructor prevents instances.
 */
package com.privira.net;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0002;

  public static final int bottom_sheet_slide_duration = 0x7f0b0003;

  public static final int cancel_button_image_alpha = 0x7f0b0004;

  public static final int config_tooltipAnimTime = 0x7f0b0006;

  public static final int design_snackbar_text_max_lines = 0x7f0b0008;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0009;

  public static final int exo_media_button_opacity_percentage_disabled = 0x7f0b000a;

  public static final int exo_media_button_opacity_percentage_enabled = 0x7f0b000b;

  /**
   * hide_password_duration is 0x7f0b000c, entry 12 of type 0x0b. The 12 is only a position; the
   * actual duration comes from getInteger.
   */
  public static final int hide_password_duration = 0x7f0b000c;

  /**
   * The entry index jumps from 0x0c to 0x32 (12 to 50), so these ids are ascending but not
   * contiguous.
   */
  public static final int material_motion_duration_long_1 = 0x7f0b0032;

  public static final int material_motion_duration_long_2 = 0x7f0b0033;

  public static final int material_motion_duration_medium_1 = 0x7f0b0034;

  public static final int material_motion_duration_medium_2 = 0x7f0b0035;

  public static final int material_motion_duration_short_1 = 0x7f0b0036;

  public static final int material_motion_duration_short_2 = 0x7f0b0037;

  public static final int material_motion_path = 0x7f0b0038;

  public static final int mtrl_badge_max_character_count = 0x7f0b0039;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b003a;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b003b;

  public static final int mtrl_calendar_header_orientation = 0x7f0b003c;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b003d;

  public static final int mtrl_calendar_year_selector_span = 0x7f0b003e;

  public static final int mtrl_card_anim_delay_ms = 0x7f0b003f;

  public static final int mtrl_card_anim_duration_ms = 0x7f0b0040;

  public static final int mtrl_chip_anim_duration = 0x7f0b0041;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b004a;

  public static final int show_password_duration = 0x7f0b004e;

  public static final int status_bar_notification_info_maxnum = 0x7f0b004f;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$integer() {}
}
