/*
 * Maps dimension resource names to fixed int IDs. Code passes these IDs to Android's resource
 * lookups, such as Resources.getDimensionPixelSize or a view's layout attributes, to get the
 * actual size values. Every member is a static final int initialised with a literal, so the class
 * holds no state and needs no setup or call order. Because each field is a compile-time constant,
 * javac copies its value into every class that reads it. Editing a number here therefore changes
 * nothing in callers that were compiled earlier until they are rebuilt.
 */
package com.privira.base;

/**
 * Declared final, and its only constructor is private, so no code outside it can subclass it or
 * create an instance; all access goes through the class name, e.g. R$dimen.abc_star_big.
 */
public final class R$dimen {
    /**
     * Names run in alphabetical order through the whole class, and the values only ever rise as
     * the names go down; for example abc_action_bar_content_inset_material is 2131165191 and the
     * next name, abc_action_bar_content_inset_with_nav, is 2131165192. Since the values rise
     * strictly, no two fields share an ID. Each one can therefore appear once as a case label in a
     * single switch without a duplicate-label compile error.
     */
    public static final int abc_action_bar_content_inset_material = 2131165191;
    public static final int abc_action_bar_content_inset_with_nav = 2131165192;
    public static final int abc_action_bar_default_height_material = 2131165193;
    public static final int abc_action_bar_default_padding_end_material = 2131165194;
    public static final int abc_action_bar_default_padding_start_material = 2131165195;
    public static final int abc_action_bar_elevation_material = 2131165196;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165199;
    public static final int abc_action_bar_stacked_max_height = 2131165200;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;
    public static final int abc_action_button_min_height_material = 2131165204;
    public static final int abc_action_button_min_width_material = 2131165205;
    public static final int abc_action_button_min_width_overflow_material = 2131165206;
    public static final int abc_alert_dialog_button_bar_height = 2131165207;
    public static final int abc_alert_dialog_button_dimen = 2131165208;
    public static final int abc_button_inset_horizontal_material = 2131165209;
    public static final int abc_button_inset_vertical_material = 2131165210;
    public static final int abc_button_padding_horizontal_material = 2131165211;
    public static final int abc_button_padding_vertical_material = 2131165212;
    public static final int abc_cascading_menus_min_smallest_width = 2131165213;
    public static final int abc_config_prefDialogWidth = 2131165214;
    public static final int abc_control_corner_material = 2131165215;
    public static final int abc_control_inset_material = 2131165216;
    public static final int abc_control_padding_material = 2131165217;
    public static final int abc_dialog_corner_radius_material = 2131165218;
    public static final int abc_dialog_fixed_height_major = 2131165219;
    public static final int abc_dialog_fixed_height_minor = 2131165220;
    public static final int abc_dialog_fixed_width_major = 2131165221;
    public static final int abc_dialog_fixed_width_minor = 2131165222;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;
    public static final int abc_dialog_list_padding_top_no_title = 2131165224;
    public static final int abc_dialog_min_width_major = 2131165225;
    public static final int abc_dialog_min_width_minor = 2131165226;
    public static final int abc_dialog_padding_material = 2131165227;
    public static final int abc_dialog_padding_top_material = 2131165228;
    public static final int abc_dialog_title_divider_material = 2131165229;
    public static final int abc_disabled_alpha_material_dark = 2131165230;
    public static final int abc_disabled_alpha_material_light = 2131165231;
    public static final int abc_dropdownitem_icon_width = 2131165232;
    public static final int abc_dropdownitem_text_padding_left = 2131165233;
    public static final int abc_dropdownitem_text_padding_right = 2131165234;
    public static final int abc_edit_text_inset_bottom_material = 2131165235;
    public static final int abc_edit_text_inset_horizontal_material = 2131165236;
    public static final int abc_edit_text_inset_top_material = 2131165237;
    public static final int abc_floating_window_z = 2131165238;
    public static final int abc_list_item_height_large_material = 2131165239;
    public static final int abc_list_item_height_material = 2131165240;
    public static final int abc_list_item_height_small_material = 2131165241;
    public static final int abc_list_item_padding_horizontal_material = 2131165242;
    public static final int abc_panel_menu_list_width = 2131165243;
    public static final int abc_progress_bar_height_material = 2131165244;
    public static final int abc_search_view_preferred_height = 2131165245;
    public static final int abc_search_view_preferred_width = 2131165246;
    public static final int abc_seekbar_track_background_height_material = 2131165247;
    public static final int abc_seekbar_track_progress_height_material = 2131165248;
    public static final int abc_select_dialog_padding_start_material = 2131165249;
    public static final int abc_star_big = 2131165250;
    public static final int abc_star_medium = 2131165251;
    public static final int abc_star_small = 2131165252;
    public static final int abc_switch_padding = 2131165253;
    public static final int abc_text_size_body_1_material = 2131165254;
    public static final int abc_text_size_body_2_material = 2131165255;
    public static final int abc_text_size_button_material = 2131165256;
    public static final int abc_text_size_caption_material = 2131165257;
    public static final int abc_text_size_display_1_material = 2131165258;
    public static final int abc_text_size_display_2_material = 2131165259;
    public static final int abc_text_size_display_3_material = 2131165260;
    public static final int abc_text_size_display_4_material = 2131165261;
    public static final int abc_text_size_headline_material = 2131165262;
    public static final int abc_text_size_large_material = 2131165263;
    public static final int abc_text_size_medium_material = 2131165264;
    public static final int abc_text_size_menu_header_material = 2131165265;
    public static final int abc_text_size_menu_material = 2131165266;
    public static final int abc_text_size_small_material = 2131165267;
    public static final int abc_text_size_subhead_material = 2131165268;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165269;
    public static final int abc_text_size_title_material = 2131165270;
    public static final int abc_text_size_title_material_toolbar = 2131165271;
    /**
     * The step of one between neighbours does not hold everywhere:
     * abc_text_size_title_material_toolbar is 2131165271 but appcompat_dialog_background_inset is
     * 2131165395. Code must not derive one ID from another by adding or subtracting; it should
     * always read the named field.
     */
    public static final int appcompat_dialog_background_inset = 2131165395;
    public static final int brightness_icon = 2131165407;
    public static final int cardview_compat_inset_shadow = 2131165416;
    public static final int cardview_default_elevation = 2131165417;
    public static final int cardview_default_radius = 2131165418;
    public static final int clock_face_margin_start = 2131165422;
    public static final int compat_button_inset_horizontal_material = 2131165423;
    public static final int compat_button_inset_vertical_material = 2131165424;
    public static final int compat_button_padding_horizontal_material = 2131165425;
    public static final int compat_button_padding_vertical_material = 2131165426;
    public static final int compat_control_corner_material = 2131165427;
    public static final int compat_notification_large_icon_max_height = 2131165428;
    public static final int compat_notification_large_icon_max_width = 2131165429;
    public static final int contact_profile_face_size = 2131165432;
    public static final int contact_profile_item_height = 2131165433;
    public static final int core_line_controller_margin_left = 2131165435;
    public static final int core_line_controller_text_size = 2131165436;
    public static final int core_pop_menu_icon_size = 2131165437;
    public static final int core_pop_menu_indicator_height = 2131165438;
    public static final int core_pop_menu_item_height = 2131165439;
    public static final int core_pop_menu_item_width = 2131165440;
    public static final int core_pop_menu_padding_bottom = 2131165441;
    public static final int core_pop_menu_padding_top = 2131165442;
    public static final int design_appbar_elevation = 2131165444;
    public static final int design_bottom_navigation_active_item_max_width = 2131165445;
    public static final int design_bottom_navigation_active_item_min_width = 2131165446;
    public static final int design_bottom_navigation_active_text_size = 2131165447;
    public static final int design_bottom_navigation_elevation = 2131165448;
    public static final int design_bottom_navigation_height = 2131165449;
    public static final int design_bottom_navigation_icon_size = 2131165450;
    public static final int design_bottom_navigation_item_max_width = 2131165451;
    public static final int design_bottom_navigation_item_min_width = 2131165452;
    public static final int design_bottom_navigation_label_padding = 2131165453;
    public static final int design_bottom_navigation_margin = 2131165454;
    public static final int design_bottom_navigation_shadow_height = 2131165455;
    public static final int design_bottom_navigation_text_size = 2131165456;
    public static final int design_bottom_sheet_elevation = 2131165457;
    public static final int design_bottom_sheet_modal_elevation = 2131165458;
    public static final int design_bottom_sheet_peek_height_min = 2131165459;
    public static final int design_fab_border_width = 2131165460;
    public static final int design_fab_elevation = 2131165461;
    public static final int design_fab_image_size = 2131165462;
    public static final int design_fab_size_mini = 2131165463;
    public static final int design_fab_size_normal = 2131165464;
    public static final int design_fab_translation_z_hovered_focused = 2131165465;
    public static final int design_fab_translation_z_pressed = 2131165466;
    public static final int design_navigation_elevation = 2131165467;
    public static final int design_navigation_icon_padding = 2131165468;
    public static final int design_navigation_icon_size = 2131165469;
    public static final int design_navigation_item_horizontal_padding = 2131165470;
    public static final int design_navigation_item_icon_padding = 2131165471;
    /**
     * design_navigation_item_icon_padding is 2131165471 and this value is 2131165473, so IDs are
     * not contiguous even inside one prefix group, which is another reason never to step from one
     * field to the next by arithmetic.
     */
    public static final int design_navigation_max_width = 2131165473;
    public static final int design_navigation_padding_bottom = 2131165474;
    public static final int design_navigation_separator_vertical_padding = 2131165475;
    public static final int design_snackbar_action_inline_max_width = 2131165476;
    public static final int design_snackbar_action_text_color_alpha = 2131165477;
    public static final int design_snackbar_background_corner_radius = 2131165478;
    public static final int design_snackbar_elevation = 2131165479;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165480;
    public static final int design_snackbar_max_width = 2131165481;
    public static final int design_snackbar_min_width = 2131165482;
    public static final int design_snackbar_padding_horizontal = 2131165483;
    public static final int design_snackbar_padding_vertical = 2131165484;
    public static final int design_snackbar_padding_vertical_2lines = 2131165485;
    public static final int design_snackbar_text_size = 2131165486;
    public static final int design_tab_max_width = 2131165487;
    public static final int design_tab_scrollable_min_width = 2131165488;
    public static final int design_tab_text_size = 2131165489;
    public static final int design_tab_text_size_2line = 2131165490;
    public static final int design_textinput_caption_translate_y = 2131165491;
    public static final int disabled_alpha_material_dark = 2131165492;
    public static final int disabled_alpha_material_light = 2131165493;
    /**
     * The exo_ group starts at 2131165552, well after disabled_alpha_material_light at 2131165493.
     * Any new field should keep both the alphabetical place of its name and the rising order of
     * values so that the ordering rules above still hold.
     */
    public static final int exo_error_message_height = 2131165552;
    public static final int exo_error_message_margin_bottom = 2131165553;
    public static final int exo_error_message_text_padding_horizontal = 2131165554;
    public static final int exo_error_message_text_padding_vertical = 2131165555;
    public static final int exo_error_message_text_size = 2131165556;
    public static final int exo_icon_horizontal_margin = 2131165557;
    public static final int exo_icon_padding = 2131165558;
    public static final int exo_icon_padding_bottom = 2131165559;
    public static final int exo_icon_size = 2131165560;
    public static final int exo_icon_text_size = 2131165561;
    public static final int exo_media_button_height = 2131165562;
    public static final int exo_media_button_width = 2131165563;
    public static final int exo_setting_width = 2131165564;
    public static final int exo_settings_height = 2131165565;
    public static final int exo_settings_icon_size = 2131165566;
    public static final int exo_settings_main_text_size = 2131165567;
    public static final int exo_settings_offset = 2131165568;
    public static final int exo_settings_sub_text_size = 2131165569;
    public static final int exo_settings_text_height = 2131165570;
    public static final int exo_small_icon_height = 2131165571;
    public static final int exo_small_icon_horizontal_margin = 2131165572;
    public static final int exo_small_icon_padding_horizontal = 2131165573;
    public static final int exo_small_icon_padding_vertical = 2131165574;
    public static final int exo_small_icon_width = 2131165575;
    public static final int exo_styled_bottom_bar_height = 2131165576;
    public static final int exo_styled_bottom_bar_margin_top = 2131165577;
    public static final int exo_styled_bottom_bar_time_padding = 2131165578;
    public static final int exo_styled_controls_padding = 2131165579;
    public static final int exo_styled_minimal_controls_margin_bottom = 2131165580;
    public static final int exo_styled_progress_bar_height = 2131165581;
    public static final int exo_styled_progress_dragged_thumb_size = 2131165582;
    public static final int exo_styled_progress_enabled_thumb_size = 2131165583;
    public static final int exo_styled_progress_layout_height = 2131165584;
    public static final int exo_styled_progress_margin_bottom = 2131165585;
    public static final int exo_styled_progress_touch_target_height = 2131165586;
    public static final int fastscroll_default_thickness = 2131165588;
    public static final int fastscroll_margin = 2131165589;
    public static final int fastscroll_minimum_range = 2131165590;
    public static final int highlight_alpha_material_colored = 2131165610;
    public static final int highlight_alpha_material_dark = 2131165611;
    public static final int highlight_alpha_material_light = 2131165612;
    public static final int hint_alpha_material_dark = 2131165613;
    public static final int hint_alpha_material_light = 2131165614;
    public static final int hint_pressed_alpha_material_dark = 2131165615;
    public static final int hint_pressed_alpha_material_light = 2131165616;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165902;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165903;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165904;
    /**
     * A jump from 2131165904 to 2131166116 occurs between item_touch_helper_swipe_escape_velocity
     * and material_bottom_sheet_max_width. The values are opaque handles for the resource system,
     * not sizes, and must not be used as pixel or dp amounts.
     */
    public static final int material_bottom_sheet_max_width = 2131166116;
    public static final int material_clock_display_padding = 2131166117;
    public static final int material_clock_face_margin_top = 2131166118;
    public static final int material_clock_hand_center_dot_radius = 2131166119;
    public static final int material_clock_hand_padding = 2131166120;
    public static final int material_clock_hand_stroke_width = 2131166121;
    public static final int material_clock_number_text_size = 2131166123;
    public static final int material_clock_period_toggle_height = 2131166124;
    public static final int material_clock_period_toggle_margin_left = 2131166125;
    public static final int material_clock_period_toggle_width = 2131166126;
    public static final int material_clock_size = 2131166127;
    public static final int material_cursor_inset_bottom = 2131166128;
    public static final int material_cursor_inset_top = 2131166129;
    public static final int material_cursor_width = 2131166130;
    public static final int material_emphasis_disabled = 2131166132;
    public static final int material_emphasis_high_type = 2131166134;
    public static final int material_emphasis_medium = 2131166135;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166136;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131166137;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166138;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131166139;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131166140;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131166141;
    public static final int material_helper_text_default_padding_top = 2131166142;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131166143;
    public static final int material_helper_text_font_1_3_padding_top = 2131166144;
    public static final int material_input_text_to_prefix_suffix_padding = 2131166145;
    public static final int material_textinput_default_width = 2131166146;
    public static final int material_textinput_max_width = 2131166147;
    public static final int material_textinput_min_width = 2131166148;
    public static final int material_time_picker_minimum_screen_height = 2131166150;
    public static final int material_time_picker_minimum_screen_width = 2131166151;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131166152;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166153;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166154;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166155;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166156;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166157;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166158;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166159;
    public static final int mtrl_badge_radius = 2131166160;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166161;
    public static final int mtrl_badge_text_size = 2131166162;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166163;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166164;
    public static final int mtrl_badge_with_text_radius = 2131166165;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166166;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166167;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166168;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166169;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166170;
    public static final int mtrl_bottomappbar_height = 2131166171;
    public static final int mtrl_btn_corner_radius = 2131166172;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166173;
    public static final int mtrl_btn_disabled_elevation = 2131166174;
    public static final int mtrl_btn_disabled_z = 2131166175;
    public static final int mtrl_btn_elevation = 2131166176;
    public static final int mtrl_btn_focused_z = 2131166177;
    public static final int mtrl_btn_hovered_z = 2131166178;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166179;
    public static final int mtrl_btn_icon_padding = 2131166180;
    public static final int mtrl_btn_inset = 2131166181;
    public static final int mtrl_btn_letter_spacing = 2131166182;
    public static final int mtrl_btn_max_width = 2131166183;
    public static final int mtrl_btn_padding_bottom = 2131166184;
    public static final int mtrl_btn_padding_left = 2131166185;
    public static final int mtrl_btn_padding_right = 2131166186;
    public static final int mtrl_btn_padding_top = 2131166187;
    public static final int mtrl_btn_pressed_z = 2131166188;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166189;
    public static final int mtrl_btn_stroke_size = 2131166190;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166191;
    public static final int mtrl_btn_text_btn_padding_left = 2131166192;
    public static final int mtrl_btn_text_btn_padding_right = 2131166193;
    public static final int mtrl_btn_text_size = 2131166194;
    public static final int mtrl_btn_z = 2131166195;
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166196;
    public static final int mtrl_calendar_action_height = 2131166197;
    public static final int mtrl_calendar_action_padding = 2131166198;
    public static final int mtrl_calendar_bottom_padding = 2131166199;
    public static final int mtrl_calendar_content_padding = 2131166200;
    public static final int mtrl_calendar_day_corner = 2131166201;
    public static final int mtrl_calendar_day_height = 2131166202;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166203;
    public static final int mtrl_calendar_day_today_stroke = 2131166204;
    public static final int mtrl_calendar_day_vertical_padding = 2131166205;
    public static final int mtrl_calendar_day_width = 2131166206;
    public static final int mtrl_calendar_days_of_week_height = 2131166207;
    public static final int mtrl_calendar_dialog_background_inset = 2131166208;
    public static final int mtrl_calendar_header_content_padding = 2131166209;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166210;
    public static final int mtrl_calendar_header_divider_thickness = 2131166211;
    public static final int mtrl_calendar_header_height = 2131166212;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166213;
    public static final int mtrl_calendar_header_selection_line_height = 2131166214;
    public static final int mtrl_calendar_header_text_padding = 2131166215;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166216;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166217;
    public static final int mtrl_calendar_landscape_header_width = 2131166218;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166219;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166220;
    public static final int mtrl_calendar_month_vertical_padding = 2131166221;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166222;
    public static final int mtrl_calendar_navigation_height = 2131166223;
    public static final int mtrl_calendar_navigation_top_padding = 2131166224;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166225;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166226;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166227;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166228;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166229;
    public static final int mtrl_calendar_text_input_padding_top = 2131166230;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166231;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166232;
    public static final int mtrl_calendar_year_corner = 2131166233;
    public static final int mtrl_calendar_year_height = 2131166234;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166235;
    public static final int mtrl_calendar_year_vertical_padding = 2131166236;
    public static final int mtrl_calendar_year_width = 2131166237;
    public static final int mtrl_card_checked_icon_margin = 2131166238;
    public static final int mtrl_card_checked_icon_size = 2131166239;
    public static final int mtrl_card_corner_radius = 2131166240;
    public static final int mtrl_card_dragged_z = 2131166241;
    public static final int mtrl_card_elevation = 2131166242;
    public static final int mtrl_card_spacing = 2131166243;
    public static final int mtrl_chip_pressed_translation_z = 2131166244;
    public static final int mtrl_chip_text_size = 2131166245;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166246;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166247;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166248;
    public static final int mtrl_extended_fab_bottom_padding = 2131166249;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166250;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166251;
    public static final int mtrl_extended_fab_elevation = 2131166252;
    public static final int mtrl_extended_fab_end_padding = 2131166253;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166254;
    public static final int mtrl_extended_fab_icon_size = 2131166255;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166256;
    public static final int mtrl_extended_fab_min_height = 2131166257;
    public static final int mtrl_extended_fab_min_width = 2131166258;
    public static final int mtrl_extended_fab_start_padding = 2131166259;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166260;
    public static final int mtrl_extended_fab_top_padding = 2131166261;
    public static final int mtrl_extended_fab_translation_z_base = 2131166262;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166263;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166264;
    public static final int mtrl_fab_elevation = 2131166265;
    public static final int mtrl_fab_min_touch_target = 2131166266;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166267;
    public static final int mtrl_fab_translation_z_pressed = 2131166268;
    public static final int mtrl_high_ripple_default_alpha = 2131166269;
    public static final int mtrl_high_ripple_focused_alpha = 2131166270;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166271;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166272;
    public static final int mtrl_low_ripple_default_alpha = 2131166273;
    public static final int mtrl_low_ripple_focused_alpha = 2131166274;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166275;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166276;
    public static final int mtrl_min_touch_target_size = 2131166277;
    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166278;
    public static final int mtrl_navigation_bar_item_default_margin = 2131166279;
    public static final int mtrl_navigation_elevation = 2131166280;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166281;
    public static final int mtrl_navigation_item_icon_padding = 2131166282;
    public static final int mtrl_navigation_item_icon_size = 2131166283;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166284;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166285;
    public static final int mtrl_navigation_rail_active_text_size = 2131166286;
    public static final int mtrl_navigation_rail_compact_width = 2131166287;
    public static final int mtrl_navigation_rail_default_width = 2131166288;
    public static final int mtrl_navigation_rail_elevation = 2131166289;
    public static final int mtrl_navigation_rail_icon_margin = 2131166290;
    public static final int mtrl_navigation_rail_icon_size = 2131166291;
    public static final int mtrl_navigation_rail_margin = 2131166292;
    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166293;
    public static final int mtrl_navigation_rail_text_size = 2131166294;
    public static final int mtrl_progress_circular_inset = 2131166295;
    public static final int mtrl_progress_circular_inset_extra_small = 2131166296;
    public static final int mtrl_progress_circular_inset_medium = 2131166297;
    public static final int mtrl_progress_circular_inset_small = 2131166298;
    public static final int mtrl_progress_circular_radius = 2131166299;
    public static final int mtrl_progress_circular_size = 2131166300;
    public static final int mtrl_progress_circular_size_extra_small = 2131166301;
    public static final int mtrl_progress_circular_size_medium = 2131166302;
    public static final int mtrl_progress_circular_size_small = 2131166303;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166304;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131166305;
    public static final int mtrl_progress_circular_track_thickness_small = 2131166306;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166307;
    public static final int mtrl_progress_track_thickness = 2131166308;
    public static final int mtrl_shape_corner_size_large_component = 2131166309;
    public static final int mtrl_shape_corner_size_medium_component = 2131166310;
    public static final int mtrl_shape_corner_size_small_component = 2131166311;
    public static final int mtrl_slider_halo_radius = 2131166312;
    public static final int mtrl_slider_label_padding = 2131166313;
    public static final int mtrl_slider_label_radius = 2131166314;
    public static final int mtrl_slider_label_square_side = 2131166315;
    public static final int mtrl_slider_thumb_elevation = 2131166316;
    public static final int mtrl_slider_thumb_radius = 2131166317;
    public static final int mtrl_slider_track_height = 2131166318;
    public static final int mtrl_slider_track_side_padding = 2131166319;
    public static final int mtrl_slider_widget_height = 2131166320;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166321;
    public static final int mtrl_snackbar_background_corner_radius = 2131166322;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166323;
    public static final int mtrl_snackbar_margin = 2131166324;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131166325;
    public static final int mtrl_snackbar_padding_horizontal = 2131166326;
    public static final int mtrl_switch_thumb_elevation = 2131166328;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166332;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166333;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166334;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166335;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166336;
    public static final int mtrl_textinput_counter_margin_start = 2131166337;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166338;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166339;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166340;
    public static final int mtrl_toolbar_default_height = 2131166341;
    public static final int mtrl_tooltip_arrowSize = 2131166342;
    public static final int mtrl_tooltip_cornerSize = 2131166343;
    public static final int mtrl_tooltip_minHeight = 2131166344;
    public static final int mtrl_tooltip_minWidth = 2131166345;
    public static final int mtrl_tooltip_padding = 2131166346;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166347;
    public static final int notification_action_icon_size = 2131166348;
    public static final int notification_action_text_size = 2131166349;
    public static final int notification_big_circle_margin = 2131166350;
    public static final int notification_content_margin_start = 2131166351;
    public static final int notification_large_icon_height = 2131166352;
    public static final int notification_large_icon_width = 2131166353;
    public static final int notification_main_column_padding_top = 2131166354;
    public static final int notification_media_narrow_margin = 2131166355;
    public static final int notification_right_icon_size = 2131166356;
    public static final int notification_right_side_padding_top = 2131166357;
    public static final int notification_small_icon_background_padding = 2131166358;
    public static final int notification_small_icon_size_as_large = 2131166359;
    public static final int notification_subtext_size = 2131166360;
    public static final int notification_top_pad = 2131166361;
    public static final int notification_top_pad_large_text = 2131166362;
    /**
     * These entries use a pe_ prefix and sit in the sorted order like the others. Their names are
     * not explained here, so what size each one holds is known only from the resource it refers to
     * at runtime.
     */
    public static final int pe_color = 2131166366;
    public static final int pe_color_margin = 2131166367;
    public static final int pe_mode_space = 2131166368;
    public static final int seek_bar_image = 2131166380;
    public static final int switch_mini_width = 2131166407;
    public static final int switch_thumb_height = 2131166408;
    public static final int switch_thumb_padding = 2131166409;
    public static final int switch_thumb_radius = 2131166410;
    public static final int switch_thumb_width = 2131166411;
    public static final int tooltip_corner_radius = 2131166412;
    public static final int tooltip_horizontal_padding = 2131166413;
    public static final int tooltip_margin = 2131166414;
    public static final int tooltip_precise_anchor_extra_offset = 2131166415;
    public static final int tooltip_precise_anchor_threshold = 2131166416;
    public static final int tooltip_vertical_padding = 2131166417;
    public static final int tooltip_y_offset_non_touch = 2131166418;
    public static final int tooltip_y_offset_touch = 2131166419;
    /**
     * The final two fields, 2131166425 and 2131166426, are the largest values in the class, which
     * matches the rising order from top to bottom.
     */
    public static final int video_progress_dialog_margin_top = 2131166425;
    public static final int video_volume_dialog_margin_left = 2131166426;

    /**
     * Private so that no instance can ever be made; the class only serves as a namespace for its
     * constants, and the empty body does no work.
     */
    private R$dimen() {
    }
}
