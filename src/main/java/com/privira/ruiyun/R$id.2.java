package com.privira.ruiyun;

// This file is an excerpt of the class R$id. It lists resource identifier constants
// for dialog, edit, download, player and list views. The other parts of the class
// hold its remaining constants.
public final class R$id {
  /**
   * Every constant here is an Android resource identifier for a view id. The value splits into
   * three parts: 0x7f is the package byte, 0x0a is the type byte shared by every id in this table,
   * and the low 16 bits are the entry index. For example, 0x7f0a0513 is entry 0x0513. In this
   * excerpt the entries run from 0x0513 to 0x06d9 without a gap. That is 0x06d9 - 0x0513 + 1 = 455
   * values, one for each constant below.
   */
  public static final int dialog_edit_list_clear_history = 0x7f0a0513;

  public static final int dialog_edit_list_name = 0x7f0a0514;

  public static final int dialog_et = 0x7f0a0515;

  public static final int dialog_integral_bottom_btn_cancel = 0x7f0a0516;

  /**
   * The constant name must match the id spelling declared in the layouts character for character.
   * Renaming it on only one side leaves the other side's lookups without a matching id.
   */
  public static final int dialog_integral_bottom_btn_comfirm = 0x7f0a0517;

  public static final int dialog_integral_bottom_container_reason = 0x7f0a0518;

  public static final int dialog_integral_bottom_container_suggestion = 0x7f0a0519;

  public static final int dialog_integral_bottom_et_score = 0x7f0a051a;

  public static final int dialog_integral_bottom_et_suggestion = 0x7f0a051b;

  public static final int dialog_integral_bottom_reason_et = 0x7f0a051c;

  public static final int dialog_integral_bottom_reason_tv_num = 0x7f0a051d;

  public static final int dialog_integral_bottom_title = 0x7f0a051e;

  public static final int dialog_integral_bottom_tv_num = 0x7f0a051f;

  public static final int dialog_integral_bottom_tv_title = 0x7f0a0520;

  /**
   * One name maps to one value across the whole app. Every layout that declares dialog_root shares
   * 0x7f0a0521. Which view a lookup returns depends on the view tree searched, not on this
   * constant.
   */
  public static final int dialog_root = 0x7f0a0521;

  public static final int dialog_single_btn_sure = 0x7f0a0522;

  public static final int dialog_single_close = 0x7f0a0523;

  public static final int dialog_single_title = 0x7f0a0524;

  public static final int dialog_single_wv = 0x7f0a0525;

  public static final int dialog_slider_view = 0x7f0a0526;

  /**
   * dialog_sure_bt and dialog_sure_btn are two separate ids, 0x7f0a0527 and 0x7f0a0528. A view
   * declared with one is not found by the other.
   */
  public static final int dialog_sure_bt = 0x7f0a0527;

  public static final int dialog_sure_btn = 0x7f0a0528;

  /**
   * dialog_tilte (0x7f0a0529) and dialog_title (0x7f0a052b) are distinct constants, with
   * dialog_time sorting between them. Each matches only views declared with that exact name.
   */
  public static final int dialog_tilte = 0x7f0a0529;

  public static final int dialog_time = 0x7f0a052a;

  public static final int dialog_title = 0x7f0a052b;

  public static final int dialpad_edit_text = 0x7f0a052c;

  public static final int dialpad_keyboard_view = 0x7f0a052d;

  public static final int dialpad_layout = 0x7f0a052e;

  public static final int dimensions = 0x7f0a052f;

  /**
   * dinnerGroup (0x7f0a0530) and dinner_group (0x7f0a0534) are different ids. They are not
   * aliases. The camelCase name sorts first because 'G' has a lower character code than '_'.
   */
  public static final int dinnerGroup = 0x7f0a0530;

  /**
   * Likewise, dinnerWrap is 0x7f0a0531 and dinner_wrap is 0x7f0a0538. The four dinner_ entries in
   * between are why the two values are seven apart.
   */
  public static final int dinnerWrap = 0x7f0a0531;

  public static final int dinner_arrow = 0x7f0a0532;

  public static final int dinner_check = 0x7f0a0533;

  public static final int dinner_group = 0x7f0a0534;

  public static final int dinner_info = 0x7f0a0535;

  public static final int dinner_title = 0x7f0a0536;

  public static final int dinner_uncheck = 0x7f0a0537;

  public static final int dinner_wrap = 0x7f0a0538;

  public static final int direct = 0x7f0a0539;

  public static final int disableHome = 0x7f0a053a;

  public static final int disableIntraAutoTransition = 0x7f0a053b;

  public static final int disablePostScroll = 0x7f0a053c;

  public static final int disableScroll = 0x7f0a053d;

  public static final int disable_mask = 0x7f0a053e;

  public static final int disabled = 0x7f0a053f;

  public static final int disjoint = 0x7f0a0540;

  public static final int display_year = 0x7f0a0541;

  public static final int disturb_img = 0x7f0a0542;

  public static final int divide_line = 0x7f0a0543;

  public static final int divide_line1 = 0x7f0a0544;

  public static final int divide_line2 = 0x7f0a0545;

  public static final int divide_line3 = 0x7f0a0546;

  public static final int divide_line4 = 0x7f0a0547;

  public static final int divider = 0x7f0a0548;

  public static final int divider_detail = 0x7f0a0549;

  public static final int divider_dinner = 0x7f0a054a;

  public static final int divider_file = 0x7f0a054b;

  public static final int divider_line = 0x7f0a054c;

  public static final int divider_line_top = 0x7f0a054d;

  public static final int divider_line_top_group_line = 0x7f0a054e;

  public static final int divider_map = 0x7f0a054f;

  public static final int divider_pics = 0x7f0a0550;

  public static final int divider_record = 0x7f0a0551;

  public static final int divider_title = 0x7f0a0552;

  public static final int document_content_tab = 0x7f0a0553;

  public static final int document_content_viewpage = 0x7f0a0554;

  public static final int domain_account_content_rl = 0x7f0a0555;

  public static final int domain_account_content_tv = 0x7f0a0556;

  public static final int domain_account_title_tv = 0x7f0a0557;

  public static final int dot = 0x7f0a0558;

  public static final int download_bg_rl = 0x7f0a0559;

  public static final int download_button = 0x7f0a055a;

  public static final int download_copy = 0x7f0a055b;

  public static final int download_info_progress = 0x7f0a055c;

  public static final int download_rl = 0x7f0a055d;

  public static final int download_rl_container = 0x7f0a055e;

  public static final int download_size_tv = 0x7f0a055f;

  public static final int download_tip_tv = 0x7f0a0560;

  public static final int download_url = 0x7f0a0561;

  public static final int dpv_day = 0x7f0a0562;

  public static final int dpv_hour = 0x7f0a0563;

  public static final int dpv_minute = 0x7f0a0564;

  public static final int dpv_year = 0x7f0a0565;

  public static final int dragAnticlockwise = 0x7f0a0566;

  public static final int dragClockwise = 0x7f0a0567;

  public static final int dragDown = 0x7f0a0568;

  public static final int dragEnd = 0x7f0a0569;

  public static final int dragLeft = 0x7f0a056a;

  public static final int dragRight = 0x7f0a056b;

  public static final int dragStart = 0x7f0a056c;

  public static final int dragUp = 0x7f0a056d;

  public static final int drag_float_action_btn = 0x7f0a056e;

  public static final int drag_float_action_btn_hide = 0x7f0a056f;

  public static final int drag_float_action_btn_hide_img = 0x7f0a0570;

  public static final int drag_float_action_btn_image = 0x7f0a0571;

  public static final int drag_float_action_btn_text = 0x7f0a0572;

  public static final int drawerContentContainer = 0x7f0a0573;

  public static final int drawerLayout = 0x7f0a0574;

  public static final int dropdown_menu = 0x7f0a0575;

  public static final int dtp_hour = 0x7f0a0576;

  public static final int dtp_minute = 0x7f0a0577;

  public static final int duration = 0x7f0a0578;

  public static final int duration_desc = 0x7f0a0579;

  public static final int duration_desc_1 = 0x7f0a057a;

  public static final int duration_image_tip = 0x7f0a057b;

  public static final int duration_line = 0x7f0a057c;

  public static final int duration_progressbar = 0x7f0a057d;

  public static final int duration_time = 0x7f0a057e;

  public static final int duration_time_total_value = 0x7f0a057f;

  public static final int duration_time_value = 0x7f0a0580;

  public static final int duty_expand = 0x7f0a0581;

  public static final int duty_title = 0x7f0a0582;

  public static final int duty_value = 0x7f0a0583;

  public static final int early_text = 0x7f0a0584;

  public static final int early_value = 0x7f0a0585;

  public static final int early_wrap = 0x7f0a0586;

  public static final int easeIn = 0x7f0a0587;

  public static final int easeInOut = 0x7f0a0588;

  public static final int easeOut = 0x7f0a0589;

  public static final int east = 0x7f0a058a;

  public static final int edit = 0x7f0a058b;

  public static final int edit_contact = 0x7f0a058c;

  public static final int edit_contact_activity = 0x7f0a058d;

  public static final int edit_custom_appkey = 0x7f0a058e;

  public static final int edit_dialog_clear = 0x7f0a058f;

  public static final int edit_dialog_drop_down_btn = 0x7f0a0590;

  public static final int edit_dialog_edit_text = 0x7f0a0591;

  public static final int edit_dialog_edit_text_layout = 0x7f0a0592;

  public static final int edit_dialog_hide_or_clear = 0x7f0a0593;

  public static final int edit_dialog_text_alert = 0x7f0a0594;

  public static final int edit_dialog_text_message = 0x7f0a0595;

  public static final int edit_dialog_text_title = 0x7f0a0596;

  public static final int edit_dialog_up_btn = 0x7f0a0597;

  public static final int edit_fellow_person = 0x7f0a0598;

  public static final int edit_input = 0x7f0a0599;

  public static final int edit_query = 0x7f0a059a;

  public static final int edittext_layout = 0x7f0a059b;

  public static final int edt_search = 0x7f0a059c;

  public static final int efficiency = 0x7f0a059d;

  public static final int efficiency_desc = 0x7f0a059e;

  public static final int efficiency_desc_input = 0x7f0a059f;

  public static final int efficiency_desc_title = 0x7f0a05a0;

  public static final int efficiency_text = 0x7f0a05a1;

  public static final int efficiency_title = 0x7f0a05a2;

  public static final int efficiency_wrap = 0x7f0a05a3;

  public static final int elastic = 0x7f0a05a4;

  public static final int electronic_ll = 0x7f0a05a5;

  /**
   * This name sorts before em_bigview_imageView because 'T' has a lower character code than 'i'.
   * Case matters both for order and for matching.
   */
  public static final int em_bigview_TextView = 0x7f0a05a6;

  public static final int em_bigview_imageView = 0x7f0a05a7;

  public static final int em_main_nav_discover = 0x7f0a05a8;

  public static final int em_main_nav_friends = 0x7f0a05a9;

  public static final int em_main_nav_home = 0x7f0a05aa;

  public static final int em_main_nav_me = 0x7f0a05ab;

  public static final int em_notification_content = 0x7f0a05ac;

  public static final int em_notification_date = 0x7f0a05ad;

  public static final int em_notification_icon = 0x7f0a05ae;

  public static final int em_notification_style = 0x7f0a05af;

  public static final int em_notification_title = 0x7f0a05b0;

  public static final int email_content_rl = 0x7f0a05b1;

  public static final int email_content_tv = 0x7f0a05b2;

  public static final int email_right_tv = 0x7f0a05b3;

  public static final int email_title_tv = 0x7f0a05b4;

  public static final int embed = 0x7f0a05b5;

  public static final int embezzle_rl = 0x7f0a05b6;

  public static final int embezzle_shadow_rl = 0x7f0a05b7;

  public static final int employee_pos = 0x7f0a05b8;

  public static final int employee_pos_value = 0x7f0a05b9;

  public static final int empty = 0x7f0a05ba;

  public static final int empty_bg = 0x7f0a05bb;

  public static final int empty_bt = 0x7f0a05bc;

  public static final int empty_cl = 0x7f0a05bd;

  public static final int empty_iv = 0x7f0a05be;

  public static final int empty_tip = 0x7f0a05bf;

  public static final int empty_tv = 0x7f0a05c0;

  public static final int empty_view = 0x7f0a05c1;

  public static final int empty_wrap = 0x7f0a05c2;

  public static final int enable_service_text = 0x7f0a05c3;

  public static final int encrypt_left_iv = 0x7f0a05c4;

  public static final int encrypt_right_iv = 0x7f0a05c5;

  public static final int encrypt_rl = 0x7f0a05c6;

  public static final int encrypt_title_tv = 0x7f0a05c7;

  public static final int end = 0x7f0a05c8;

  public static final int endToStart = 0x7f0a05c9;

  public static final int end_btn = 0x7f0a05ca;

  public static final int end_by_confirm = 0x7f0a05cb;

  public static final int end_by_day_unit = 0x7f0a05cc;

  public static final int end_by_month_unit = 0x7f0a05cd;

  public static final int end_by_title = 0x7f0a05ce;

  public static final int end_date = 0x7f0a05cf;

  public static final int end_date_value = 0x7f0a05d0;

  public static final int end_default = 0x7f0a05d1;

  public static final int end_location = 0x7f0a05d2;

  public static final int end_location_value = 0x7f0a05d3;

  public static final int end_padder = 0x7f0a05d4;

  public static final int end_real = 0x7f0a05d5;

  public static final int end_time = 0x7f0a05d6;

  public static final int end_time_expand = 0x7f0a05d7;

  public static final int end_time_value = 0x7f0a05d8;

  public static final int end_value = 0x7f0a05d9;

  public static final int ending_layout = 0x7f0a05da;

  public static final int enterAlways = 0x7f0a05db;

  public static final int enterAlwaysCollapsed = 0x7f0a05dc;

  public static final int essential_file_rl = 0x7f0a05dd;

  public static final int essential_file_tip_tv = 0x7f0a05de;

  public static final int essential_file_tv = 0x7f0a05df;

  /**
   * etReason (0x7f0a05e0) comes before every et_ name, and et_reason is a separate id at
   * 0x7f0a05f1. A view declared as one cannot be found with the other.
   */
  public static final int etReason = 0x7f0a05e0;

  public static final int et_appkey = 0x7f0a05e1;

  public static final int et_content = 0x7f0a05e2;

  public static final int et_end_time = 0x7f0a05e3;

  public static final int et_group_introduction = 0x7f0a05e4;

  public static final int et_group_name = 0x7f0a05e5;

  public static final int et_img_verification_code = 0x7f0a05e6;

  public static final int et_input = 0x7f0a05e7;

  public static final int et_input_nickname = 0x7f0a05e8;

  public static final int et_input_username = 0x7f0a05e9;

  public static final int et_login_code = 0x7f0a05ea;

  public static final int et_login_phone = 0x7f0a05eb;

  public static final int et_login_pwd_confirm = 0x7f0a05ec;

  public static final int et_mute_group_id = 0x7f0a05ed;

  public static final int et_mute_group_member = 0x7f0a05ee;

  public static final int et_phone_number = 0x7f0a05ef;

  public static final int et_presence_username = 0x7f0a05f0;

  public static final int et_reason = 0x7f0a05f1;

  public static final int et_sendmessage = 0x7f0a05f2;

  public static final int et_server_address = 0x7f0a05f3;

  public static final int et_server_hint = 0x7f0a05f4;

  public static final int et_server_port = 0x7f0a05f5;

  public static final int et_server_rest = 0x7f0a05f6;

  public static final int et_start_time = 0x7f0a05f7;

  public static final int et_text = 0x7f0a05f8;

  public static final int et_txt_input = 0x7f0a05f9;

  public static final int et_verification_code = 0x7f0a05fa;

  public static final int evaluationContent = 0x7f0a05fb;

  public static final int evection_msg = 0x7f0a05fc;

  public static final int evection_process = 0x7f0a05fd;

  public static final int evection_title = 0x7f0a05fe;

  public static final int eventStartTime = 0x7f0a05ff;

  public static final int eventTitle = 0x7f0a0600;

  public static final int event_divider = 0x7f0a0601;

  public static final int events_ll = 0x7f0a0602;

  public static final int evp_player = 0x7f0a0603;

  public static final int evp_rl = 0x7f0a0604;

  public static final int exceeded = 0x7f0a0605;

  public static final int exceeded_addition = 0x7f0a0606;

  public static final int exceeded_addition_title = 0x7f0a0607;

  public static final int exceeded_addition_wrap = 0x7f0a0608;

  public static final int exceeded_check_1 = 0x7f0a0609;

  public static final int exceeded_check_2 = 0x7f0a060a;

  public static final int exceeded_check_3 = 0x7f0a060b;

  public static final int exceeded_title = 0x7f0a060c;

  public static final int exceeded_title_type = 0x7f0a060d;

  public static final int exceeded_value = 0x7f0a060e;

  public static final int except_content = 0x7f0a060f;

  public static final int except_dot = 0x7f0a0610;

  public static final int except_handle = 0x7f0a0611;

  public static final int except_text = 0x7f0a0612;

  public static final int except_title = 0x7f0a0613;

  public static final int except_value = 0x7f0a0614;

  public static final int exitUntilCollapsed = 0x7f0a0615;

  /**
   * Names with the exo_ prefix live in the same id table as the app's own names. A layout in this
   * app that declares one of them, such as exo_play, gets the same value, 0x7f0a0632, as any other
   * layout declaring it.
   */
  public static final int exo_ad_overlay = 0x7f0a0616;

  public static final int exo_artwork = 0x7f0a0617;

  public static final int exo_audio_track = 0x7f0a0618;

  public static final int exo_basic_controls = 0x7f0a0619;

  public static final int exo_bottom_bar = 0x7f0a061a;

  public static final int exo_buffering = 0x7f0a061b;

  public static final int exo_center_controls = 0x7f0a061c;

  public static final int exo_check = 0x7f0a061d;

  public static final int exo_content_frame = 0x7f0a061e;

  public static final int exo_controller = 0x7f0a061f;

  public static final int exo_controller_placeholder = 0x7f0a0620;

  public static final int exo_controls_background = 0x7f0a0621;

  public static final int exo_duration = 0x7f0a0622;

  public static final int exo_error_message = 0x7f0a0623;

  public static final int exo_extra_controls = 0x7f0a0624;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0625;

  public static final int exo_ffwd = 0x7f0a0626;

  public static final int exo_ffwd_with_amount = 0x7f0a0627;

  public static final int exo_fullscreen = 0x7f0a0628;

  public static final int exo_icon = 0x7f0a0629;

  public static final int exo_main_text = 0x7f0a062a;

  public static final int exo_minimal_controls = 0x7f0a062b;

  public static final int exo_minimal_fullscreen = 0x7f0a062c;

  public static final int exo_next = 0x7f0a062d;

  public static final int exo_overflow_hide = 0x7f0a062e;

  public static final int exo_overflow_show = 0x7f0a062f;

  public static final int exo_overlay = 0x7f0a0630;

  public static final int exo_pause = 0x7f0a0631;

  public static final int exo_play = 0x7f0a0632;

  public static final int exo_play_pause = 0x7f0a0633;

  public static final int exo_playback_speed = 0x7f0a0634;

  public static final int exo_position = 0x7f0a0635;

  public static final int exo_prev = 0x7f0a0636;

  public static final int exo_progress = 0x7f0a0637;

  public static final int exo_progress_placeholder = 0x7f0a0638;

  public static final int exo_repeat_toggle = 0x7f0a0639;

  public static final int exo_rew = 0x7f0a063a;

  public static final int exo_rew_with_amount = 0x7f0a063b;

  public static final int exo_settings = 0x7f0a063c;

  public static final int exo_settings_listview = 0x7f0a063d;

  public static final int exo_shuffle = 0x7f0a063e;

  public static final int exo_shutter = 0x7f0a063f;

  public static final int exo_sub_text = 0x7f0a0640;

  public static final int exo_subtitle = 0x7f0a0641;

  public static final int exo_subtitles = 0x7f0a0642;

  public static final int exo_text = 0x7f0a0643;

  public static final int exo_time = 0x7f0a0644;

  public static final int exo_track_selection_view = 0x7f0a0645;

  public static final int exo_vr = 0x7f0a0646;

  public static final int expand = 0x7f0a0647;

  public static final int expand_activities_button = 0x7f0a0648;

  public static final int expand_body = 0x7f0a0649;

  public static final int expand_btn = 0x7f0a064a;

  public static final int expand_exceeded = 0x7f0a064b;

  public static final int expand_line = 0x7f0a064c;

  public static final int expanded_menu = 0x7f0a064d;

  public static final int expected_performance = 0x7f0a064e;

  public static final int expected_performance_value = 0x7f0a064f;

  public static final int export_menu = 0x7f0a0650;

  public static final int ext_except_text = 0x7f0a0651;

  public static final int ext_except_value = 0x7f0a0652;

  public static final int ext_except_wrap = 0x7f0a0653;

  public static final int extend_item_conference_call = 0x7f0a0654;

  public static final int extend_item_delivery = 0x7f0a0655;

  public static final int extend_item_file = 0x7f0a0656;

  public static final int extend_item_location = 0x7f0a0657;

  public static final int extend_item_picture = 0x7f0a0658;

  public static final int extend_item_take_picture = 0x7f0a0659;

  public static final int extend_item_user_card = 0x7f0a065a;

  public static final int extend_item_video = 0x7f0a065b;

  public static final int extend_item_video_call = 0x7f0a065c;

  public static final int extend_menu_container = 0x7f0a065d;

  public static final int fab = 0x7f0a065e;

  public static final int fade = 0x7f0a065f;

  public static final int fail_holder = 0x7f0a0660;

  public static final int fail_tip_head = 0x7f0a0661;

  public static final int faq = 0x7f0a0662;

  public static final int faq_img = 0x7f0a0663;

  public static final int faq_line = 0x7f0a0664;

  public static final int faq_title = 0x7f0a0665;

  public static final int feedbackWrap = 0x7f0a0666;

  public static final int feedback_group = 0x7f0a0667;

  public static final int feedback_title = 0x7f0a0668;

  public static final int feedback_view = 0x7f0a0669;

  public static final int fellow_person = 0x7f0a066a;

  public static final int fellow_person_value = 0x7f0a066b;

  public static final int fieldwork_text = 0x7f0a066c;

  public static final int fieldwork_value = 0x7f0a066d;

  public static final int fieldwork_wrap = 0x7f0a066e;

  public static final int fileContainer = 0x7f0a066f;

  public static final int fileRecycler = 0x7f0a0670;

  public static final int file_bt = 0x7f0a0671;

  public static final int file_clear = 0x7f0a0672;

  public static final int file_fragment = 0x7f0a0673;

  public static final int file_icon_arrow = 0x7f0a0674;

  public static final int file_icon_iv = 0x7f0a0675;

  public static final int file_list = 0x7f0a0676;

  public static final int file_list_rc = 0x7f0a0677;

  public static final int file_list_rc_wrap = 0x7f0a0678;

  public static final int file_name_tv = 0x7f0a0679;

  public static final int file_path_ll = 0x7f0a067a;

  public static final int file_rc = 0x7f0a067b;

  public static final int file_rec = 0x7f0a067c;

  public static final int file_recycler = 0x7f0a067d;

  public static final int file_search_rc = 0x7f0a067e;

  public static final int file_size_tv = 0x7f0a067f;

  public static final int file_text = 0x7f0a0680;

  public static final int file_title = 0x7f0a0681;

  public static final int file_title_bar = 0x7f0a0682;

  public static final int file_title_tv = 0x7f0a0683;

  public static final int file_type_iv = 0x7f0a0684;

  public static final int file_view = 0x7f0a0685;

  public static final int fill = 0x7f0a0686;

  /**
   * fillCenter, fillEnd and fillStart sort between fill and fill_horizontal because uppercase
   * letters come before the underscore. Each is a separate id from the underscore names that
   * follow.
   */
  public static final int fillCenter = 0x7f0a0687;

  public static final int fillEnd = 0x7f0a0688;

  public static final int fillStart = 0x7f0a0689;

  public static final int fill_horizontal = 0x7f0a068a;

  public static final int fill_vertical = 0x7f0a068b;

  public static final int filled = 0x7f0a068c;

  public static final int filter_type_rl = 0x7f0a068d;

  public static final int filter_type_tv = 0x7f0a068e;

  public static final int findmsg = 0x7f0a068f;

  public static final int finish_bt = 0x7f0a0690;

  public static final int first = 0x7f0a0691;

  public static final int first_day_of_month = 0x7f0a0692;

  public static final int fit = 0x7f0a0693;

  /**
   * fitCenter (0x7f0a0694) and fit_center (0x7f0a0699) are distinct values, and so are the other
   * camelCase and underscore pairs down to fitXY and fit_xy. Which spelling a layout uses decides
   * which constant finds the view.
   */
  public static final int fitCenter = 0x7f0a0694;

  public static final int fitEnd = 0x7f0a0695;

  public static final int fitStart = 0x7f0a0696;

  public static final int fitToContents = 0x7f0a0697;

  public static final int fitXY = 0x7f0a0698;

  public static final int fit_center = 0x7f0a0699;

  public static final int fit_end = 0x7f0a069a;

  public static final int fit_start = 0x7f0a069b;

  public static final int fit_xy = 0x7f0a069c;

  public static final int fixed = 0x7f0a069d;

  /**
   * The five fixed_bottom_navigation_ ids are consecutive, 0x7f0a069e to 0x7f0a06a2. A name
   * inserted among them would shift the later ones and everything after.
   */
  public static final int fixed_bottom_navigation_badge = 0x7f0a069e;

  public static final int fixed_bottom_navigation_container = 0x7f0a069f;

  public static final int fixed_bottom_navigation_icon = 0x7f0a06a0;

  public static final int fixed_bottom_navigation_icon_container = 0x7f0a06a1;

  public static final int fixed_bottom_navigation_title = 0x7f0a06a2;

  public static final int fixed_height = 0x7f0a06a3;

  public static final int fixed_width = 0x7f0a06a4;

  public static final int fl_content = 0x7f0a06a5;

  public static final int fl_fragment = 0x7f0a06a6;

  public static final int fl_hint = 0x7f0a06a7;

  public static final int fl_local_avatar = 0x7f0a06a8;

  public static final int fl_main_fragment = 0x7f0a06a9;

  public static final int fl_mask = 0x7f0a06aa;

  public static final int fl_mute = 0x7f0a06ab;

  public static final int fl_repeat = 0x7f0a06ac;

  public static final int fl_repeat_line = 0x7f0a06ad;

  public static final int fl_schedule_desc = 0x7f0a06ae;

  public static final int fl_vocation_leave = 0x7f0a06af;

  public static final int flash_light_ll = 0x7f0a06b0;

  public static final int flash_light_text = 0x7f0a06b1;

  public static final int flip = 0x7f0a06b2;

  public static final int float_ai = 0x7f0a06b3;

  public static final int float_color_pick_list = 0x7f0a06b4;

  public static final int float_default_camera_container = 0x7f0a06b5;

  public static final int floating = 0x7f0a06b6;

  public static final int floating_header = 0x7f0a06b7;

  public static final int flow_title = 0x7f0a06b8;

  public static final int flow_value = 0x7f0a06b9;

  public static final int flow_video_layout = 0x7f0a06ba;

  public static final int flow_window_layout = 0x7f0a06bb;

  public static final int flowlayout = 0x7f0a06bc;

  public static final int footer = 0x7f0a06bd;

  public static final int footer_content = 0x7f0a06be;

  public static final int footer_ll = 0x7f0a06bf;

  public static final int forever = 0x7f0a06c0;

  public static final int forget_password = 0x7f0a06c1;

  public static final int forward_arrow = 0x7f0a06c2;

  public static final int forward_button = 0x7f0a06c3;

  public static final int forward_cl = 0x7f0a06c4;

  public static final int forward_content = 0x7f0a06c5;

  public static final int forward_conversation_layout = 0x7f0a06c6;

  public static final int forward_image = 0x7f0a06c7;

  public static final int forward_img = 0x7f0a06c8;

  public static final int forward_iv = 0x7f0a06c9;

  public static final int forward_label = 0x7f0a06ca;

  public static final int forward_layout = 0x7f0a06cb;

  public static final int forward_select_layout = 0x7f0a06cc;

  public static final int forward_select_list = 0x7f0a06cd;

  public static final int forward_select_list_layout = 0x7f0a06ce;

  public static final int forward_title = 0x7f0a06cf;

  public static final int forward_user_name = 0x7f0a06d0;

  public static final int forward_wrap = 0x7f0a06d1;

  /**
   * The frag_integral_ ids sort as end_time, rv, start_time, time, which is alphabetical order and
   * not screen order. Do not rely on numeric order to mean layout order.
   */
  public static final int frag_integral_end_time = 0x7f0a06d2;

  public static final int frag_integral_rv = 0x7f0a06d3;

  public static final int frag_integral_start_time = 0x7f0a06d4;

  public static final int frag_integral_time = 0x7f0a06d5;

  public static final int frag_rank_rv = 0x7f0a06d6;

  public static final int fragment_approval_nav = 0x7f0a06d7;

  public static final int fragment_container = 0x7f0a06d8;

  /**
   * This is the highest value in this excerpt, 0x7f0a06d9. The constants that follow in name order
   * are in the other parts of the class and continue the same numbering.
   */
  public static final int fragment_container_view_tag = 0x7f0a06d9;
}
