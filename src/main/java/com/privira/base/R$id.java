/*
 * Maps names to fixed int ids of the kind Android view lookups such as View.findViewById take,
 * with one static final int field per name and no methods. Most fields are compile-time constants,
 * so other classes copy their numbers into their own compiled code. The group from bottom_line to
 * xpopup_divider2 is instead assigned in the static block and read at run time. Across both groups
 * a field's value rises with its name's place in case-sensitive character order, so the second
 * group interleaves with the first rather than following it.
 */
package com.privira.base;

/**
 * Final, with only static members and a private constructor, so code reads ids as static fields
 * such as R$id.title and never through an instance. Treat each value as an opaque key to compare
 * for equality and pass along whole. Neighbouring names do not map to evenly spaced numbers, so
 * adding an offset to one id to reach another gives wrong results, as the numbered families below
 * show.
 */
public final class R$id {
  /**
   * Upper-case names sort ahead of every lower-case one, so BOTTOM_END holds the smallest value in
   * the class, 2131361793. Java names are case-sensitive, so BOTTOM_END and the lower-case bottom
   * further down are separate fields with separate values (2131361793 versus 2131362236). No field
   * holds 0 or a negative number; every value lies between 2131361793 and 2131367568.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 2131361795 to 2131361798,
   * straight after BOTTOM_START. Their leading capital B places them inside the upper-case block,
   * ahead of CENTER.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * A field with its initializer on its own line, like this one, is a compile-time constant, so
   * any class that reads it stores the number itself. A changed value here reaches such a class
   * only when that class is compiled again.
   */
  public static final int CENTER = 2131361799;

  /**
   * Values are not contiguous: CENTER is 2131361799 and LEFT, the next field, is 2131361808, a
   * step of nine. The only sound way to get an id is to read its field; deriving it from another
   * id's value by arithmetic does not work.
   */
  public static final int LEFT = 2131361808;

  public static final int NO_DEBUG = 2131361811;

  public static final int RIGHT = 2131361812;

  public static final int SHOW_ALL = 2131361814;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive (2131361814 to 2131361816), while RIGHT
   * before them sits two lower at 2131361812. Runs of adjacent values and small gaps mix freely,
   * so a gap carries no meaning a caller can use.
   */
  public static final int SHOW_PATH = 2131361815;

  public static final int SHOW_PROGRESS = 2131361816;

  public static final int TOP_END = 2131361821;

  public static final int TOP_START = 2131361822;

  /**
   * _ll_temp sorts after the upper-case block and before accelerate because the underscore falls
   * between upper-case and lower-case letters in character order. Its value 2131361825 therefore
   * lies between TOP_START (2131361822) and accelerate (2131361832).
   */
  public static final int _ll_temp = 2131361825;

  public static final int accelerate = 2131361832;

  public static final int accessibility_action_clickable_span = 2131361835;

  /**
   * These thirty-two fields sort by their names as text, not by the number in the suffix, so their
   * values do not grow with that number. Trace: accessibility_custom_action_0 is 2131361836, and
   * adding 2 gives 2131361838, which is accessibility_custom_action_10 rather than _2. Code that
   * walks these actions in numeric order has to list the fields by name.
   */
  public static final int accessibility_custom_action_0 = 2131361836;

  public static final int accessibility_custom_action_1 = 2131361837;

  public static final int accessibility_custom_action_10 = 2131361838;

  public static final int accessibility_custom_action_11 = 2131361839;

  public static final int accessibility_custom_action_12 = 2131361840;

  public static final int accessibility_custom_action_13 = 2131361841;

  public static final int accessibility_custom_action_14 = 2131361842;

  public static final int accessibility_custom_action_15 = 2131361843;

  public static final int accessibility_custom_action_16 = 2131361844;

  public static final int accessibility_custom_action_17 = 2131361845;

  public static final int accessibility_custom_action_18 = 2131361846;

  public static final int accessibility_custom_action_19 = 2131361847;

  /**
   * accessibility_custom_action_2 comes only after _19 (2131361847), at 2131361848. That is twelve
   * above _0, not two, because _10 through _19 sort between _1 and _2.
   */
  public static final int accessibility_custom_action_2 = 2131361848;

  public static final int accessibility_custom_action_20 = 2131361849;

  public static final int accessibility_custom_action_21 = 2131361850;

  public static final int accessibility_custom_action_22 = 2131361851;

  public static final int accessibility_custom_action_23 = 2131361852;

  public static final int accessibility_custom_action_24 = 2131361853;

  public static final int accessibility_custom_action_25 = 2131361854;

  public static final int accessibility_custom_action_26 = 2131361855;

  public static final int accessibility_custom_action_27 = 2131361856;

  public static final int accessibility_custom_action_28 = 2131361857;

  public static final int accessibility_custom_action_29 = 2131361858;

  public static final int accessibility_custom_action_3 = 2131361859;

  public static final int accessibility_custom_action_30 = 2131361860;

  public static final int accessibility_custom_action_31 = 2131361861;

  public static final int accessibility_custom_action_4 = 2131361862;

  public static final int accessibility_custom_action_5 = 2131361863;

  public static final int accessibility_custom_action_6 = 2131361864;

  public static final int accessibility_custom_action_7 = 2131361865;

  public static final int accessibility_custom_action_8 = 2131361866;

  /**
   * accessibility_custom_action_9 closes the family at 2131361867, thirty-one above _0, even
   * though 9 is not the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131361867;

  /**
   * action0 (2131361886) sorts ahead of action_bar (2131361894) because the digit 0 comes before
   * the underscore in character order. The two are unrelated fields despite the shared start.
   */
  public static final int action0 = 2131361886;

  public static final int action_bar = 2131361894;

  public static final int action_bar_activity_content = 2131361895;

  public static final int action_bar_container = 2131361896;

  public static final int action_bar_root = 2131361897;

  public static final int action_bar_spinner = 2131361898;

  public static final int action_bar_subtitle = 2131361899;

  public static final int action_bar_title = 2131361900;

  public static final int action_container = 2131361918;

  public static final int action_context_bar = 2131361919;

  public static final int action_divider = 2131361921;

  public static final int action_image = 2131361941;

  public static final int action_menu_divider = 2131361948;

  public static final int action_menu_presenter = 2131361949;

  public static final int action_mode_bar = 2131361950;

  public static final int action_mode_bar_stub = 2131361951;

  public static final int action_mode_close_button = 2131361952;

  public static final int action_text = 2131361968;

  public static final int actions = 2131361970;

  public static final int activity_chooser_view_content = 2131361971;

  public static final int ad_full_id = 2131361973;

  public static final int ad_small_id = 2131361974;

  public static final int ad_time = 2131361975;

  public static final int add = 2131361976;

  public static final int alertTitle = 2131362013;

  public static final int aligned = 2131362016;

  public static final int always = 2131362027;

  public static final int animateToEnd = 2131362028;

  public static final int animateToStart = 2131362029;

  public static final int app_video_brightness = 2131362062;

  public static final int app_video_brightness_box = 2131362063;

  public static final int app_video_brightness_icon = 2131362064;

  public static final int arc = 2131362098;

  public static final int asConfigured = 2131362104;

  public static final int async = 2131362107;

  public static final int attachPopupContainer = 2131362108;

  public static final int auto = 2131362177;

  public static final int autoComplete = 2131362178;

  public static final int autoCompleteToEnd = 2131362179;

  public static final int autoCompleteToStart = 2131362180;

  public static final int back = 2131362187;

  public static final int back_tiny = 2131362190;

  public static final int barrier = 2131362198;

  public static final int baseline = 2131362206;

  public static final int blocking = 2131362221;

  public static final int bottom = 2131362236;

  public static final int bottomPopupContainer = 2131362237;

  public static final int bottom_progressbar = 2131362256;

  public static final int bounce = 2131362266;

  public static final int btn_clip = 2131362309;

  public static final int btn_text = 2131362373;

  public static final int btn_undo = 2131362374;

  public static final int bubbleContainer = 2131362381;

  public static final int buttonPanel = 2131362407;

  public static final int cancel_action = 2131362429;

  public static final int cancel_button = 2131362432;

  /**
   * center (2131362444) is a distinct field from CENTER (2131361799), so a lookup has to use the
   * exact case of the name it means.
   */
  public static final int center = 2131362444;

  public static final int centerPopupContainer = 2131362447;

  public static final int cg_colors = 2131362455;

  public static final int chain = 2131362456;

  public static final int checkbox = 2131362522;

  public static final int checked = 2131362527;

  public static final int chronometer = 2131362538;

  public static final int circle_center = 2131362540;

  public static final int clear_text = 2131362568;

  public static final int clockwise = 2131362574;

  public static final int confirm_button = 2131362852;

  public static final int container = 2131362882;

  public static final int contentPanel = 2131362885;

  public static final int contiguous = 2131362905;

  public static final int coordinator = 2131362923;

  public static final int cos = 2131362929;

  public static final int counterclockwise = 2131362931;

  public static final int cr_red = 2131362935;

  public static final int cr_white = 2131362936;

  public static final int current = 2131362939;

  public static final int current_spit = 2131362943;

  public static final int custom = 2131362945;

  public static final int customPanel = 2131362946;

  public static final int custom_layout_bg = 2131362948;

  public static final int custom_layout_bottom_content = 2131362949;

  public static final int custom_layout_bottom_timestamp = 2131362950;

  public static final int custom_layout_content = 2131362951;

  public static final int custom_layout_icon_left = 2131362952;

  public static final int custom_layout_icon_right = 2131362953;

  public static final int custom_layout_main_board = 2131362954;

  public static final int custom_layout_main_board_3 = 2131362955;

  public static final int custom_layout_title = 2131362956;

  public static final int custom_layout_top_right_button = 2131362957;

  public static final int custom_layout_top_right_icon = 2131362958;

  public static final int cut = 2131362961;

  /**
   * The cw_ fields sort by name as text, so cw_0, cw_180, cw_270 and cw_90 take 2131362962 to
   * 2131362965 in that order. The angle in a name does not predict its value: cw_90 holds the
   * largest of the four, not the second.
   */
  public static final int cw_0 = 2131362962;

  public static final int cw_180 = 2131362963;

  public static final int cw_270 = 2131362964;

  public static final int cw_90 = 2131362965;

  public static final int dataBinding = 2131362967;

  public static final int date_picker_actions = 2131363001;

  public static final int decelerate = 2131363028;

  public static final int decelerateAndComplete = 2131363029;

  public static final int decor_content_parent = 2131363031;

  public static final int default_activity_button = 2131363036;

  public static final int deltaRelative = 2131363045;

  public static final int design_bottom_sheet = 2131363060;

  public static final int design_menu_item_action_area = 2131363061;

  public static final int design_menu_item_action_area_stub = 2131363062;

  public static final int design_menu_item_text = 2131363063;

  public static final int design_navigation_view = 2131363064;

  public static final int dialog_button = 2131363080;

  public static final int dialog_single_title = 2131363108;

  public static final int disjoint = 2131363136;

  public static final int dragDown = 2131363176;

  public static final int dragEnd = 2131363177;

  public static final int dragLeft = 2131363178;

  public static final int dragRight = 2131363179;

  public static final int dragStart = 2131363180;

  public static final int dragUp = 2131363181;

  public static final int drawerContentContainer = 2131363187;

  public static final int drawerLayout = 2131363188;

  public static final int dropdown_menu = 2131363189;

  public static final int duration_image_tip = 2131363195;

  public static final int duration_progressbar = 2131363197;

  public static final int easeIn = 2131363207;

  public static final int easeInOut = 2131363208;

  public static final int easeOut = 2131363209;

  public static final int edit_query = 2131363226;

  public static final int elastic = 2131363236;

  public static final int end = 2131363272;

  public static final int endToStart = 2131363273;

  public static final int end_padder = 2131363284;

  public static final int et_input = 2131363303;

  public static final int et_text = 2131363320;

  public static final int exo_ad_overlay = 2131363350;

  public static final int exo_artwork = 2131363351;

  public static final int exo_audio_track = 2131363352;

  public static final int exo_basic_controls = 2131363353;

  public static final int exo_bottom_bar = 2131363354;

  public static final int exo_buffering = 2131363355;

  public static final int exo_center_controls = 2131363356;

  public static final int exo_check = 2131363357;

  public static final int exo_content_frame = 2131363358;

  public static final int exo_controller = 2131363359;

  public static final int exo_controller_placeholder = 2131363360;

  public static final int exo_controls_background = 2131363361;

  public static final int exo_duration = 2131363362;

  public static final int exo_error_message = 2131363363;

  public static final int exo_extra_controls = 2131363364;

  public static final int exo_extra_controls_scroll_view = 2131363365;

  public static final int exo_ffwd = 2131363366;

  public static final int exo_ffwd_with_amount = 2131363367;

  public static final int exo_fullscreen = 2131363368;

  public static final int exo_icon = 2131363369;

  public static final int exo_main_text = 2131363370;

  public static final int exo_minimal_controls = 2131363371;

  public static final int exo_minimal_fullscreen = 2131363372;

  public static final int exo_next = 2131363373;

  public static final int exo_overflow_hide = 2131363374;

  public static final int exo_overflow_show = 2131363375;

  public static final int exo_overlay = 2131363376;

  public static final int exo_pause = 2131363377;

  public static final int exo_play = 2131363378;

  public static final int exo_play_pause = 2131363379;

  public static final int exo_playback_speed = 2131363380;

  public static final int exo_position = 2131363381;

  public static final int exo_prev = 2131363382;

  public static final int exo_progress = 2131363383;

  public static final int exo_progress_placeholder = 2131363384;

  public static final int exo_repeat_toggle = 2131363385;

  public static final int exo_rew = 2131363386;

  public static final int exo_rew_with_amount = 2131363387;

  public static final int exo_settings = 2131363388;

  public static final int exo_settings_listview = 2131363389;

  public static final int exo_shuffle = 2131363390;

  public static final int exo_shutter = 2131363391;

  public static final int exo_sub_text = 2131363392;

  public static final int exo_subtitle = 2131363393;

  public static final int exo_subtitles = 2131363394;

  public static final int exo_text = 2131363395;

  public static final int exo_time = 2131363396;

  public static final int exo_track_selection_view = 2131363397;

  public static final int exo_vr = 2131363398;

  public static final int expand_activities_button = 2131363400;

  public static final int expanded_menu = 2131363405;

  public static final int fade = 2131363423;

  public static final int fill = 2131363462;

  public static final int filled = 2131363468;

  public static final int fit = 2131363475;

  public static final int fixed = 2131363485;

  public static final int fixed_height = 2131363491;

  public static final int fixed_width = 2131363492;

  public static final int flip = 2131363506;

  public static final int floating = 2131363510;

  public static final int forever = 2131363520;

  public static final int fragment_container_view_tag = 2131363545;

  public static final int fullPopupContainer = 2131363579;

  public static final int full_id = 2131363581;

  public static final int ghost_view = 2131363584;

  public static final int ghost_view_holder = 2131363585;

  public static final int glide_custom_view_target_tag = 2131363593;

  public static final int gone = 2131363596;

  public static final int group_divider = 2131363612;

  public static final int guideline = 2131363646;

  public static final int header_title = 2131363670;

  public static final int home = 2131363707;

  public static final int honorRequest = 2131363717;

  public static final int ib_clip_cancel = 2131364741;

  public static final int ib_clip_done = 2131364742;

  public static final int ib_clip_rotate = 2131364743;

  public static final int icon_group = 2131364746;

  public static final int ignore = 2131364754;

  public static final int ignoreRequest = 2131364755;

  public static final int image = 2131364765;

  public static final int immersion_fits_layout_overlap = 2131364791;

  public static final int immersion_navigation_bar_view = 2131364792;

  public static final int immersion_status_bar_view = 2131364793;

  public static final int info = 2131364804;

  public static final int invisible = 2131364823;

  public static final int inward = 2131364824;

  public static final int italic = 2131364826;

  public static final int item_touch_helper_previous_elevation = 2131365004;

  public static final int iv_item_play = 2131365072;

  public static final int iv_item_video = 2131365073;

  public static final int jumpToEnd = 2131365122;

  public static final int jumpToStart = 2131365123;

  public static final int jump_ad = 2131365124;

  public static final int labeled = 2131365128;

  public static final int layout_actionBar = 2131365155;

  public static final int layout_bottom = 2131365160;

  public static final int layout_op_sub = 2131365171;

  public static final int layout_top = 2131365178;

  public static final int left = 2131365190;

  public static final int leftToRight = 2131365191;

  public static final int light = 2131365204;

  /**
   * line1 and line3 hold adjacent values, 2131365209 and 2131365210, although their suffixes skip
   * a number, so the suffix gives no offset.
   */
  public static final int line1 = 2131365209;

  public static final int line3 = 2131365210;

  public static final int linear = 2131365214;

  public static final int listMode = 2131365218;

  public static final int list_item = 2131365222;

  public static final int load_more_load_complete_view = 2131365276;

  public static final int load_more_load_end_view = 2131365277;

  public static final int load_more_load_fail_view = 2131365278;

  /**
   * load_more_loading_view at 2131365279 sits one below loading (2131365280), which the static
   * block assigns. The underscore after load sorts before the letter i, which decides their order.
   */
  public static final int load_more_loading_view = 2131365279;

  public static final int loading_progress = 2131365289;

  public static final int loading_text = 2131365290;

  public static final int lock_screen = 2131365316;

  public static final int masked = 2131365349;

  public static final int material_clock_display = 2131365353;

  public static final int material_clock_face = 2131365354;

  public static final int material_clock_hand = 2131365355;

  public static final int material_clock_period_am_button = 2131365356;

  public static final int material_clock_period_pm_button = 2131365357;

  public static final int material_clock_period_toggle = 2131365358;

  public static final int material_hour_text_input = 2131365359;

  public static final int material_hour_tv = 2131365360;

  public static final int material_label = 2131365361;

  public static final int material_minute_text_input = 2131365362;

  public static final int material_minute_tv = 2131365363;

  public static final int material_textinput_timepicker = 2131365364;

  public static final int material_timepicker_cancel_button = 2131365365;

  public static final int material_timepicker_container = 2131365366;

  public static final int material_timepicker_mode_button = 2131365367;

  public static final int material_timepicker_ok_button = 2131365368;

  public static final int material_timepicker_view = 2131365369;

  public static final int material_value_index = 2131365370;

  public static final int media_actions = 2131365373;

  public static final int media_controller_compat_view_tag = 2131365374;

  public static final int message = 2131365511;

  public static final int middle = 2131365524;

  public static final int mini = 2131365532;

  public static final int month_grid = 2131365556;

  public static final int month_navigation_bar = 2131365557;

  public static final int month_navigation_fragment_toggle = 2131365558;

  public static final int month_navigation_next = 2131365559;

  public static final int month_navigation_previous = 2131365560;

  public static final int month_title = 2131365563;

  public static final int motion_base = 2131365589;

  public static final int mtrl_anchor_parent = 2131365604;

  public static final int mtrl_calendar_day_selector_frame = 2131365605;

  public static final int mtrl_calendar_days_of_week = 2131365606;

  public static final int mtrl_calendar_frame = 2131365607;

  public static final int mtrl_calendar_main_pane = 2131365608;

  public static final int mtrl_calendar_months = 2131365609;

  public static final int mtrl_calendar_selection_frame = 2131365610;

  public static final int mtrl_calendar_text_input_frame = 2131365611;

  public static final int mtrl_calendar_year_selector_frame = 2131365612;

  public static final int mtrl_card_checked_layer_id = 2131365613;

  public static final int mtrl_child_content_container = 2131365614;

  public static final int mtrl_internal_children_alpha_tag = 2131365615;

  public static final int mtrl_motion_snapshot_view = 2131365616;

  public static final int mtrl_picker_fullscreen = 2131365617;

  public static final int mtrl_picker_header = 2131365618;

  public static final int mtrl_picker_header_selection_text = 2131365619;

  public static final int mtrl_picker_header_title_and_selection = 2131365620;

  public static final int mtrl_picker_header_toggle = 2131365621;

  public static final int mtrl_picker_text_input_date = 2131365622;

  public static final int mtrl_picker_text_input_range_end = 2131365623;

  public static final int mtrl_picker_text_input_range_start = 2131365624;

  public static final int mtrl_picker_title_text = 2131365625;

  public static final int mtrl_view_tag_bottom_padding = 2131365626;

  public static final int multiply = 2131365634;

  public static final int nav_controller_view_tag = 2131365720;

  public static final int nav_host_fragment_container = 2131365722;

  public static final int navigation_bar_item_icon_view = 2131365732;

  public static final int navigation_bar_item_labels_group = 2131365733;

  public static final int navigation_bar_item_large_label_view = 2131365734;

  public static final int navigation_bar_item_small_label_view = 2131365735;

  public static final int navigation_header_container = 2131365739;

  public static final int never = 2131365780;

  public static final int night = 2131365789;

  public static final int none = 2131365795;

  public static final int normal = 2131365796;

  public static final int notification_background = 2131365805;

  public static final int notification_main_column = 2131365806;

  public static final int notification_main_column_container = 2131365807;

  public static final int number = 2131365818;

  public static final int off = 2131365819;

  public static final int on = 2131365858;

  public static final int onAttachStateChangeListener = 2131365859;

  public static final int onDateChanged = 2131365860;

  public static final int outline = 2131365911;

  public static final int outward = 2131365913;

  public static final int packed = 2131365915;

  public static final int pager = 2131365925;

  public static final int parallax = 2131365929;

  public static final int parent = 2131365930;

  public static final int parentPanel = 2131365931;

  public static final int parentRelative = 2131365932;

  public static final int parent_matrix = 2131365933;

  public static final int password_toggle = 2131365986;

  public static final int path = 2131365991;

  public static final int pathRelative = 2131365992;

  public static final int pc_canvas = 2131365994;

  public static final int percent = 2131366000;

  public static final int photoViewContainer = 2131366041;

  public static final int pin = 2131366052;

  public static final int placeholderView = 2131366053;

  public static final int pop_dialog_text = 2131366058;

  public static final int position = 2131366081;

  public static final int positionPopupContainer = 2131366082;

  public static final int postLayout = 2131366088;

  public static final int preview_layout = 2131366091;

  public static final int progress_circular = 2131366121;

  public static final int progress_horizontal = 2131366122;

  public static final int radial = 2131366147;

  public static final int radio = 2131366148;

  public static final int rb_doodle = 2131366151;

  public static final int rb_mosaic = 2131366152;

  public static final int rectangles = 2131366208;

  public static final int restart = 2131366274;

  public static final int reverse = 2131366275;

  public static final int reverseSawtooth = 2131366276;

  public static final int rg_modes = 2131366286;

  public static final int right = 2131366287;

  public static final int rightToLeft = 2131366289;

  public static final int right_icon = 2131366292;

  public static final int right_side = 2131366299;

  public static final int ripple = 2131366302;

  public static final int rounded = 2131366341;

  public static final int row_index_key = 2131366342;

  public static final int save_non_transition_alpha = 2131366389;

  public static final int save_overlay_view = 2131366390;

  public static final int sawtooth = 2131366392;

  public static final int scale = 2131366393;

  public static final int screen = 2131366411;

  public static final int scrollIndicatorDown = 2131366415;

  public static final int scrollIndicatorUp = 2131366416;

  public static final int scrollView = 2131366417;

  public static final int scrollable = 2131366423;

  public static final int search_badge = 2131366428;

  public static final int search_bar = 2131366429;

  public static final int search_button = 2131366432;

  public static final int search_close_btn = 2131366436;

  public static final int search_edit_frame = 2131366437;

  public static final int search_go_btn = 2131366441;

  public static final int search_mag_icon = 2131366451;

  public static final int search_plate = 2131366452;

  public static final int search_src_text = 2131366457;

  public static final int search_voice_btn = 2131366462;

  public static final int select_dialog_listview = 2131366474;

  public static final int selected = 2131366491;

  public static final int selection_type = 2131366498;

  public static final int shortcut = 2131366563;

  public static final int sin = 2131366592;

  public static final int slide = 2131366600;

  public static final int small_close = 2131366601;

  public static final int small_id = 2131366603;

  public static final int snackbar_action = 2131366607;

  public static final int snackbar_text = 2131366608;

  public static final int spacer = 2131366617;

  public static final int special_effects_controller_view_tag = 2131366624;

  public static final int spherical_gl_surface_view = 2131366628;

  public static final int spline = 2131366637;

  public static final int split_action_bar = 2131366638;

  public static final int spread = 2131366646;

  public static final int spread_inside = 2131366647;

  public static final int square = 2131366649;

  public static final int src_atop = 2131366652;

  public static final int src_in = 2131366653;

  public static final int src_over = 2131366654;

  public static final int standard = 2131366670;

  public static final int start = 2131366671;

  public static final int startHorizontal = 2131366672;

  public static final int startToEnd = 2131366673;

  public static final int startVertical = 2131366674;

  public static final int staticLayout = 2131366699;

  public static final int staticPostLayout = 2131366700;

  public static final int status_bar_latest_event_content = 2131366703;

  public static final int stop = 2131366711;

  public static final int stretch = 2131366741;

  public static final int submenuarrow = 2131366757;

  public static final int submit_area = 2131366758;

  public static final int surface_container = 2131366786;

  public static final int surface_view = 2131366787;

  public static final int tabMode = 2131366815;

  public static final int tag_accessibility_actions = 2131366825;

  public static final int tag_accessibility_clickable_spans = 2131366826;

  public static final int tag_accessibility_heading = 2131366827;

  public static final int tag_accessibility_pane_title = 2131366828;

  public static final int tag_on_apply_window_listener = 2131366829;

  public static final int tag_on_receive_content_listener = 2131366830;

  public static final int tag_on_receive_content_mime_types = 2131366831;

  public static final int tag_screen_reader_focusable = 2131366832;

  public static final int tag_state_description = 2131366833;

  public static final int tag_transition_group = 2131366834;

  public static final int tag_unhandled_key_event_manager = 2131366835;

  public static final int tag_unhandled_key_listeners = 2131366836;

  public static final int tag_window_insets_animation_callback = 2131366837;

  public static final int text = 2131366843;

  public static final int text2 = 2131366844;

  public static final int textPassword = 2131366846;

  public static final int textSpacerNoButtons = 2131366847;

  public static final int textSpacerNoTitle = 2131366848;

  public static final int textWatcher = 2131366852;

  public static final int text_input_end_icon = 2131366857;

  public static final int text_input_error_icon = 2131366858;

  public static final int text_input_start_icon = 2131366859;

  public static final int textinput_counter = 2131366868;

  public static final int textinput_error = 2131366869;

  public static final int textinput_helper_text = 2131366870;

  public static final int textinput_placeholder = 2131366871;

  public static final int textinput_prefix_text = 2131366872;

  public static final int textinput_suffix_text = 2131366873;

  public static final int texture_view = 2131366874;

  public static final int thumb = 2131366880;

  public static final int time = 2131366881;

  public static final int tips_title = 2131366926;

  public static final int title = 2131366927;

  public static final int titleDividerNoCustom = 2131366928;

  public static final int title_template = 2131366968;

  public static final int top = 2131366986;

  public static final int topPanel = 2131366987;

  public static final int touch_outside = 2131367004;

  public static final int transition_current_scene = 2131367021;

  public static final int transition_layout_save = 2131367022;

  public static final int transition_position = 2131367023;

  public static final int transition_scene_layoutid_cache = 2131367024;

  public static final int transition_transform = 2131367025;

  public static final int transparent = 2131367031;

  public static final int triangle = 2131367053;

  public static final int tv_clip_reset = 2131367111;

  public static final int tv_current = 2131367117;

  public static final int tv_done = 2131367132;

  public static final int tv_duration = 2131367133;

  public static final int tv_main_preview = 2131367196;

  public static final int tv_pager_indicator = 2131367229;

  public static final int tv_save = 2131367245;

  public static final int unchecked = 2131367326;

  public static final int uniform = 2131367329;

  public static final int unlabeled = 2131367331;

  public static final int up = 2131367337;

  public static final int video_decoder_gl_surface_view = 2131367408;

  public static final int view_offset_helper = 2131367464;

  public static final int view_tree_lifecycle_owner = 2131367471;

  public static final int view_tree_saved_state_registry_owner = 2131367473;

  public static final int view_tree_view_model_store_owner = 2131367474;

  public static final int visible = 2131367488;

  public static final int visible_removing_fragment_view_tag = 2131367489;

  public static final int volume_progressbar = 2131367495;

  public static final int vs_op = 2131367502;

  public static final int vs_op_sub = 2131367503;

  public static final int when_playing = 2131367534;

  public static final int widget_container = 2131367535;

  public static final int withinBounds = 2131367538;

  public static final int wrap = 2131367558;

  public static final int wrap_content = 2131367559;

  /**
   * xpopup_divider1 (2131367564) lies between xpopup_divider (2131367563) and xpopup_divider2
   * (2131367565), both assigned in the static block, so three consecutive values are split across
   * the two groups.
   */
  public static final int xpopup_divider1 = 2131367564;

  /**
   * zoom holds the largest value in the class, 2131367568. The largest value in the static block,
   * xpopup_divider2 at 2131367565, is still below it.
   */
  public static final int zoom = 2131367568;

  /**
   * From here on the fields are final but have no initializer. Java requires the static block to
   * assign each one exactly once, and it rejects the class if one is missed or assigned twice.
   */
  public static final int bottom_line;

  public static final int btnSwitch;

  public static final int check_view;

  /**
   * container, content, contentPanel and contentText hold 2131362882, 2131362884, 2131362885 and
   * 2131362886. content and contentText come from the static block while the other two are
   * constants, which shows the two groups sharing one numeric order.
   */
  public static final int content;

  public static final int contentText;

  public static final int current_position;

  public static final int dialog_single_close;

  public static final int disable_mask;

  public static final int divider_title;

  public static final int file_recycler;

  public static final int fullscreen;

  public static final int icon;

  public static final int image_preview;

  public static final int img_bg;

  public static final int item_img;

  public static final int item_text;

  public static final int iv_actionBar_back;

  public static final int iv_close;

  public static final int iv_edit_clean;

  public static final int iv_edit_eye;

  public static final int iv_edit_left_icon;

  public static final int iv_image;

  public static final int iv_item_check;

  public static final int iv_item_check_wrap;

  public static final int iv_item_gif;

  public static final int iv_item_image;

  public static final int iv_item_imageCover;

  public static final int iv_main_play;

  public static final int iv_ori_check;

  public static final int layout;

  public static final int layout_ctrl;

  public static final int ll_container;

  public static final int ll_ori_select;

  public static final int ll_pre_select;

  public static final int ll_share_moment;

  public static final int ll_share_wechat;

  public static final int loadProgress;

  public static final int loading;

  public static final int loadview;

  public static final int menu_pop_list;

  public static final int name;

  public static final int negative_btn;

  public static final int new_message_total_unread;

  public static final int page_title;

  public static final int page_title_layout;

  public static final int page_title_left_group;

  public static final int page_title_left_icon;

  public static final int page_title_left_text;

  public static final int page_title_right_group;

  public static final int page_title_right_icon;

  public static final int page_title_right_text;

  public static final int permission_icon;

  public static final int permission_reason;

  public static final int permission_reason_title;

  public static final int play_button;

  public static final int pop_menu_icon;

  public static final int pop_menu_label;

  public static final int positive_btn;

  public static final int progress;

  public static final int progress_bar;

  public static final int recyclerView;

  public static final int rightArrow;

  public static final int rl_main_bottom;

  public static final int rv_main_imageFolders;

  public static final int rv_main_images;

  public static final int srl_item;

  /**
   * tag (2131366824) sits one below tag_accessibility_actions (2131366825), because a name that is
   * a prefix of another sorts first.
   */
  public static final int tag;

  public static final int tips;

  public static final int title_bar;

  public static final int title_shadow_rl;

  public static final int todo_msg;

  public static final int top_line;

  public static final int total;

  public static final int tv_actionBar_commit;

  public static final int tv_actionBar_title;

  public static final int tv_cancel;

  public static final int tv_confirm;

  public static final int tv_content;

  public static final int tv_image_time;

  public static final int tv_item_folderName;

  public static final int tv_item_imageSize;

  public static final int tv_item_videoDuration;

  public static final int tv_main_imageFolders;

  public static final int tv_sure;

  public static final int tv_text;

  public static final int tv_title;

  public static final int view_edit_show;

  public static final int vp_main_preImage;

  public static final int vv_divider;

  public static final int wheel_view_one;

  /**
   * xpopup_divider (2131367563) and xpopup_divider2 (2131367565) bracket the constant
   * xpopup_divider1 (2131367564), so looking at one group alone makes the values look like they
   * skip.
   */
  public static final int xpopup_divider;

  public static final int xpopup_divider2;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // These assignments run once, when R$id is first initialized. Reading any of these fields from
    // another class triggers that initialization. Reading one of the constant fields above does
    // not, because the reading class holds the constant's number itself.
    bottom_line = 2131362250;
    // btnSwitch (2131362294) lands before btn_clip (2131362309) because a capital S sorts ahead of
    // the underscore. Both still fall after bounce (2131362266).
    btnSwitch = 2131362294;
    check_view = 2131362520;
    // content is not a constant expression, so it cannot serve as a case label in a switch
    // statement, while a constant field such as center can. Code that branches on ids from this
    // block has to compare them with if-else instead.
    content = 2131362884;
    contentText = 2131362886;
    current_position = 2131362941;
    dialog_single_close = 2131363107;
    disable_mask = 2131363134;
    divider_title = 2131363154;
    file_recycler = 2131363453;
    fullscreen = 2131363582;
    // icon (2131364744) sits between ib_clip_rotate (2131364743) and icon_group (2131364746),
    // again matching its place in sorted name order.
    icon = 2131364744;
    image_preview = 2131364779;
    img_bg = 2131364782;
    item_img = 2131364924;
    item_text = 2131365002;
    iv_actionBar_back = 2131365018;
    iv_close = 2131365035;
    iv_edit_clean = 2131365046;
    iv_edit_eye = 2131365047;
    iv_edit_left_icon = 2131365048;
    iv_image = 2131365063;
    iv_item_check = 2131365067;
    iv_item_check_wrap = 2131365068;
    iv_item_gif = 2131365069;
    iv_item_image = 2131365070;
    iv_item_imageCover = 2131365071;
    iv_main_play = 2131365076;
    iv_ori_check = 2131365083;
    layout = 2131365154;
    layout_ctrl = 2131365167;
    ll_container = 2131365239;
    ll_ori_select = 2131365256;
    ll_pre_select = 2131365258;
    ll_share_moment = 2131365262;
    ll_share_wechat = 2131365263;
    loadProgress = 2131365275;
    // loading (2131365280) follows load_more_loading_view (2131365279) and precedes
    // loading_progress (2131365289), with loadview (2131365292) after both.
    loading = 2131365280;
    loadview = 2131365292;
    menu_pop_list = 2131365510;
    name = 2131365712;
    negative_btn = 2131365755;
    new_message_total_unread = 2131365783;
    page_title = 2131365917;
    page_title_layout = 2131365918;
    page_title_left_group = 2131365919;
    page_title_left_icon = 2131365920;
    page_title_left_text = 2131365921;
    page_title_right_group = 2131365922;
    page_title_right_icon = 2131365923;
    page_title_right_text = 2131365924;
    permission_icon = 2131366006;
    permission_reason = 2131366007;
    permission_reason_title = 2131366008;
    play_button = 2131366054;
    pop_menu_icon = 2131366059;
    pop_menu_label = 2131366060;
    positive_btn = 2131366087;
    // progress (2131366117), progress_bar (2131366119) and progress_circular (2131366121)
    // interleave with the constant progress_circular and progress_horizontal. The shorter name
    // sorts first, as the prefix rule requires.
    progress = 2131366117;
    progress_bar = 2131366119;
    recyclerView = 2131366215;
    rightArrow = 2131366288;
    rl_main_bottom = 2131366309;
    rv_main_imageFolders = 2131366374;
    rv_main_images = 2131366375;
    srl_item = 2131366663;
    // tag is assigned here while the tag_ fields above are constants, so a switch can name
    // tag_accessibility_actions but not tag.
    tag = 2131366824;
    tips = 2131366924;
    title_bar = 2131366931;
    title_shadow_rl = 2131366967;
    todo_msg = 2131366977;
    top_line = 2131366998;
    total = 2131367003;
    tv_actionBar_commit = 2131367071;
    tv_actionBar_title = 2131367072;
    tv_cancel = 2131367101;
    tv_confirm = 2131367114;
    tv_content = 2131367115;
    tv_image_time = 2131367165;
    tv_item_folderName = 2131367173;
    tv_item_imageSize = 2131367174;
    tv_item_videoDuration = 2131367175;
    tv_main_imageFolders = 2131367195;
    tv_sure = 2131367272;
    tv_text = 2131367281;
    tv_title = 2131367288;
    view_edit_show = 2131367453;
    vp_main_preImage = 2131367499;
    vv_divider = 2131367504;
    wheel_view_one = 2131367532;
    // xpopup_divider and xpopup_divider2 are the last two assignments. Their values bracket the
    // constant xpopup_divider1, as traced at its declaration.
    xpopup_divider = 2131367563;
    xpopup_divider2 = 2131367565;
  }

  /**
   * Private and empty, so no code outside the class can create an instance, and nothing inside
   * calls it; the class serves only as a holder for static ids.
   */
  private R$id() {}
}
