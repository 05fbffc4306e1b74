package com.privira.ruiyun;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.wuhanyixing.ruiyun.R;
import java.util.HashMap;

// Maps data binding layouts and binding ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 351 entries, the same count as LayoutIdLookup.INTEGERS, so it can hold one slot per
   * layout tag without growing. SparseIntArray.get returns 0 for a key it lacks unless a default
   * is passed, and 0 is never a valid resource id, so a 0 result means "not mapped" rather than a
   * real layout. Keys stay sorted inside the array, so insertion order does not matter, but each
   * lookup is a binary search rather than a hash probe.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  // Maps layout tags ("layout/<name>_0") to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * The capacity hint of 351 matches the 351 puts below. HashMap rounds it up to 512 buckets
     * with a resize threshold of 512 * 0.75 = 384, so all 351 entries fit without a rehash. Adding
     * up to 33 more entries still fits; the 385th entry triggers a resize, which costs time but
     * does not change any lookup result. The map is filled once, in the static block, when this
     * nested class is first initialized. The JVM completes that block before any thread can read
     * INTEGERS through the class.
     */
    public static final HashMap<String, Integer> INTEGERS = new HashMap<>(351);

    static {
      // Every key is an exact tag string: the "layout/" prefix, the resource name, then "_0". For
      // example, "layout/activity_about_app_0" resolves to R.layout.activity_about_app. Lookup is
      // by exact match, so "layout/activity_about_app" without the suffix, or a tag with any other
      // prefix, finds nothing. HashMap.get then returns null, and a caller that unboxes that null
      // into an int throws NullPointerException. Keys must be unique. A second put with the same
      // tag silently replaces the earlier id, and the map still reports one entry. The entries are
      // kept in alphabetical order for reading only; a HashMap ignores insertion order.
      INTEGERS.put("layout/activity_about_app_0", R.layout.activity_about_app);
      INTEGERS.put("layout/activity_account_login_0", R.layout.activity_account_login);
      INTEGERS.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      INTEGERS.put("layout/activity_agenda_edit_new_0", R.layout.activity_agenda_edit_new);
      INTEGERS.put("layout/activity_analyze_0", R.layout.activity_analyze);
      INTEGERS.put("layout/activity_apply_for_0", R.layout.activity_apply_for);
      INTEGERS.put("layout/activity_approval_search_0", R.layout.activity_approval_search);
      INTEGERS.put("layout/activity_approval_signature_0", R.layout.activity_approval_signature);
      INTEGERS.put("layout/activity_approve_notice_0", R.layout.activity_approve_notice);
      INTEGERS.put("layout/activity_ask_leave_0", R.layout.activity_ask_leave);
      INTEGERS.put("layout/activity_attendance_0", R.layout.activity_attendance);
      INTEGERS.put("layout/activity_attendance_approval_0", R.layout.activity_attendance_approval);
      INTEGERS.put("layout/activity_attendance_detail_0", R.layout.activity_attendance_detail);
      INTEGERS.put("layout/activity_attendance_message_0", R.layout.activity_attendance_message);
      INTEGERS.put("layout/activity_attendance_search_record_0", R.layout.activity_attendance_search_record);
      // The "_2" belongs to the resource name, and only the final "_0" is the suffix. Code that
      // recovers a name from a tag must strip just the last "_0", or it will cut
      // "activity_base_message_2" short.
      INTEGERS.put("layout/activity_base_message_2_0", R.layout.activity_base_message_2);
      INTEGERS.put("layout/activity_big_image_0", R.layout.activity_big_image);
      INTEGERS.put("layout/activity_booking_schedule_0", R.layout.activity_booking_schedule);
      INTEGERS.put("layout/activity_change_pwd_result_0", R.layout.activity_change_pwd_result);
      INTEGERS.put("layout/activity_chat_file_list_0", R.layout.activity_chat_file_list);
      INTEGERS.put("layout/activity_chat_image_list_0", R.layout.activity_chat_image_list);
      INTEGERS.put("layout/activity_check_in_setting_0", R.layout.activity_check_in_setting);
      INTEGERS.put("layout/activity_checkin_log_0", R.layout.activity_checkin_log);
      INTEGERS.put("layout/activity_checkin_map_0", R.layout.activity_checkin_map);
      INTEGERS.put("layout/activity_checkin_rule_0", R.layout.activity_checkin_rule);
      INTEGERS.put("layout/activity_classified_search_0", R.layout.activity_classified_search);
      // The tag text and the R.layout field must be spelled identically, "filepreivew" included.
      // Renaming the layout file renames the R field and breaks compilation here. Renaming only
      // the tag makes lookups by the new tag miss.
      INTEGERS.put("layout/activity_common_filepreivew_0", R.layout.activity_common_filepreivew);
      INTEGERS.put("layout/activity_data_report_0", R.layout.activity_data_report);
      INTEGERS.put("layout/activity_document_list_0", R.layout.activity_document_list);
      INTEGERS.put("layout/activity_document_search_0", R.layout.activity_document_search);
      INTEGERS.put("layout/activity_easy_capture_0", R.layout.activity_easy_capture);
      INTEGERS.put("layout/activity_file_preview_0", R.layout.activity_file_preview);
      INTEGERS.put("layout/activity_group_code_0", R.layout.activity_group_code);
      INTEGERS.put("layout/activity_group_scan_result_0", R.layout.activity_group_scan_result);
      INTEGERS.put("layout/activity_group_store_0", R.layout.activity_group_store);
      INTEGERS.put("layout/activity_guide_0", R.layout.activity_guide);
      // Same rule as activity_base_message_2: the digit "1" is part of the layout name, so the tag
      // ends in "app1_0". The three guide_app entries differ only in that digit, so copying a line
      // without updating both the tag and the field maps one tag to another page's layout.
      INTEGERS.put("layout/activity_guide_app1_0", R.layout.activity_guide_app1);
      INTEGERS.put("layout/activity_guide_app2_0", R.layout.activity_guide_app2);
      INTEGERS.put("layout/activity_guide_app3_0", R.layout.activity_guide_app3);
      INTEGERS.put("layout/activity_head_line_detail_0", R.layout.activity_head_line_detail);
      INTEGERS.put("layout/activity_head_line_video_detail_0", R.layout.activity_head_line_video_detail);
      INTEGERS.put("layout/activity_head_picture_setting_0", R.layout.activity_head_picture_setting);
      INTEGERS.put("layout/activity_head_upload_clip_0", R.layout.activity_head_upload_clip);
      INTEGERS.put("layout/activity_headlines_0", R.layout.activity_headlines);
      INTEGERS.put("layout/activity_helper_center_0", R.layout.activity_helper_center);
      INTEGERS.put("layout/activity_helper_content_0", R.layout.activity_helper_content);
      INTEGERS.put("layout/activity_holiday_query_0", R.layout.activity_holiday_query);
      INTEGERS.put("layout/activity_holiday_record_0", R.layout.activity_holiday_record);
      INTEGERS.put("layout/activity_holiday_request_0", R.layout.activity_holiday_request);
      INTEGERS.put("layout/activity_holiday_type_0", R.layout.activity_holiday_type);
      INTEGERS.put("layout/activity_image_parse_0", R.layout.activity_image_parse);
      INTEGERS.put("layout/activity_image_parse_result_0", R.layout.activity_image_parse_result);
      INTEGERS.put("layout/activity_image_viewpage_0", R.layout.activity_image_viewpage);
      INTEGERS.put("layout/activity_integral_complaint_0", R.layout.activity_integral_complaint);
      INTEGERS.put("layout/activity_integral_complaint_progress_0", R.layout.activity_integral_complaint_progress);
      INTEGERS.put("layout/activity_integral_publicity_0", R.layout.activity_integral_publicity);
      INTEGERS.put("layout/activity_integral_publicity_detail_0", R.layout.activity_integral_publicity_detail);
      INTEGERS.put("layout/activity_join_meeting_0", R.layout.activity_join_meeting);
      INTEGERS.put("layout/activity_location_0", R.layout.activity_location);
      INTEGERS.put("layout/activity_long_image_preview_0", R.layout.activity_long_image_preview);
      // Each tag maps to exactly one id. Nothing stops two different tags from pointing to the
      // same R.layout field, so check the right-hand side when adding a line.
      INTEGERS.put("layout/activity_main_0", R.layout.activity_main);
      INTEGERS.put("layout/activity_meet_room_booking_0", R.layout.activity_meet_room_booking);
      INTEGERS.put("layout/activity_meeting_affairs_group_0", R.layout.activity_meeting_affairs_group);
      INTEGERS.put("layout/activity_meeting_booking_0", R.layout.activity_meeting_booking);
      INTEGERS.put("layout/activity_meeting_booking_large_0", R.layout.activity_meeting_booking_large);
      INTEGERS.put("layout/activity_meeting_called_0", R.layout.activity_meeting_called);
      INTEGERS.put("layout/activity_meeting_conference_style_0", R.layout.activity_meeting_conference_style);
      INTEGERS.put("layout/activity_meeting_empty_0", R.layout.activity_meeting_empty);
      INTEGERS.put("layout/activity_meeting_enter_0", R.layout.activity_meeting_enter);
      INTEGERS.put("layout/activity_meeting_manager_0", R.layout.activity_meeting_manager);
      INTEGERS.put("layout/activity_meeting_message_detail_0", R.layout.activity_meeting_message_detail);
      INTEGERS.put("layout/activity_meeting_notice_0", R.layout.activity_meeting_notice);
      INTEGERS.put("layout/activity_meeting_ol_room_0", R.layout.activity_meeting_ol_room);
      INTEGERS.put("layout/activity_meeting_person_0", R.layout.activity_meeting_person);
      INTEGERS.put("layout/activity_meeting_record_0", R.layout.activity_meeting_record);
      INTEGERS.put("layout/activity_meeting_room_select_0", R.layout.activity_meeting_room_select);
      INTEGERS.put("layout/activity_meeting_seat_0", R.layout.activity_meeting_seat);
      INTEGERS.put("layout/activity_meeting_seat_item_0", R.layout.activity_meeting_seat_item);
      INTEGERS.put("layout/activity_meeting_select_0", R.layout.activity_meeting_select);
      INTEGERS.put("layout/activity_meeting_setting_0", R.layout.activity_meeting_setting);
      INTEGERS.put("layout/activity_meeting_sign_0", R.layout.activity_meeting_sign);
      INTEGERS.put("layout/activity_meeting_sign_result_0", R.layout.activity_meeting_sign_result);
      INTEGERS.put("layout/activity_meeting_tab_0", R.layout.activity_meeting_tab);
      INTEGERS.put("layout/activity_message_center_0", R.layout.activity_message_center);
      INTEGERS.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
      INTEGERS.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      INTEGERS.put("layout/activity_mine_submit_search_0", R.layout.activity_mine_submit_search);
      INTEGERS.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      INTEGERS.put("layout/activity_my_credit_0", R.layout.activity_my_credit);
      INTEGERS.put("layout/activity_my_credit_detail_0", R.layout.activity_my_credit_detail);
      INTEGERS.put("layout/activity_my_customer_0", R.layout.activity_my_customer);
      INTEGERS.put("layout/activity_my_todo_0", R.layout.activity_my_todo);
      INTEGERS.put("layout/activity_news_list_0", R.layout.activity_news_list);
      INTEGERS.put("layout/activity_official_document_content_0", R.layout.activity_official_document_content);
      INTEGERS.put("layout/activity_org_select_0", R.layout.activity_org_select);
      INTEGERS.put("layout/activity_organization_structure_0", R.layout.activity_organization_structure);
      INTEGERS.put("layout/activity_person_info_0", R.layout.activity_person_info);
      INTEGERS.put("layout/activity_personal_info_setting_0", R.layout.activity_personal_info_setting);
      INTEGERS.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      INTEGERS.put("layout/activity_policy_sharing_0", R.layout.activity_policy_sharing);
      INTEGERS.put("layout/activity_punishment_0", R.layout.activity_punishment);
      INTEGERS.put("layout/activity_punishment_staff_0", R.layout.activity_punishment_staff);
      INTEGERS.put("layout/activity_qr_code_login_0", R.layout.activity_qr_code_login);
      INTEGERS.put("layout/activity_quick_app_config_0", R.layout.activity_quick_app_config);
      INTEGERS.put("layout/activity_quick_feedback_0", R.layout.activity_quick_feedback);
      INTEGERS.put("layout/activity_quick_feedback_cc_search_0", R.layout.activity_quick_feedback_cc_search);
      INTEGERS.put("layout/activity_quick_feedback_commit_search_0", R.layout.activity_quick_feedback_commit_search);
      INTEGERS.put("layout/activity_quick_feedback_search_0", R.layout.activity_quick_feedback_search);
      INTEGERS.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      INTEGERS.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      INTEGERS.put("layout/activity_repeat_meeting_0", R.layout.activity_repeat_meeting);
      INTEGERS.put("layout/activity_repeat_schedule_0", R.layout.activity_repeat_schedule);
      INTEGERS.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      INTEGERS.put("layout/activity_review_edit_0", R.layout.activity_review_edit);
      INTEGERS.put("layout/activity_revo_holiday_request_0", R.layout.activity_revo_holiday_request);
      INTEGERS.put("layout/activity_revocation_leave_record_0", R.layout.activity_revocation_leave_record);
      INTEGERS.put("layout/activity_revocationleave_0", R.layout.activity_revocationleave);
      INTEGERS.put("layout/activity_rui_pan_0", R.layout.activity_rui_pan);
      INTEGERS.put("layout/activity_rui_pan_my_space_0", R.layout.activity_rui_pan_my_space);
      INTEGERS.put("layout/activity_rui_yun_notice_0", R.layout.activity_rui_yun_notice);
      INTEGERS.put("layout/activity_ruiyun_history_meet_0", R.layout.activity_ruiyun_history_meet);
      INTEGERS.put("layout/activity_ruiyun_meet_0", R.layout.activity_ruiyun_meet);
      INTEGERS.put("layout/activity_safe_center_0", R.layout.activity_safe_center);
      INTEGERS.put("layout/activity_schedule_detail_0", R.layout.activity_schedule_detail);
      INTEGERS.put("layout/activity_schedule_home_0", R.layout.activity_schedule_home);
      INTEGERS.put("layout/activity_schedule_outlook_0", R.layout.activity_schedule_outlook);
      INTEGERS.put("layout/activity_schedule_person_list_0", R.layout.activity_schedule_person_list);
      INTEGERS.put("layout/activity_schedule_search_0", R.layout.activity_schedule_search);
      INTEGERS.put("layout/activity_scheme_0", R.layout.activity_scheme);
      INTEGERS.put("layout/activity_search_chat_record_0", R.layout.activity_search_chat_record);
      INTEGERS.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      INTEGERS.put("layout/activity_search_location_0", R.layout.activity_search_location);
      INTEGERS.put("layout/activity_select_data_0", R.layout.activity_select_data);
      INTEGERS.put("layout/activity_show_location_0", R.layout.activity_show_location);
      INTEGERS.put("layout/activity_sign_0", R.layout.activity_sign);
      INTEGERS.put("layout/activity_splash_0", R.layout.activity_splash);
      INTEGERS.put("layout/activity_start_group_chat_0", R.layout.activity_start_group_chat);
      INTEGERS.put("layout/activity_storage_space_0", R.layout.activity_storage_space);
      INTEGERS.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      INTEGERS.put("layout/activity_team_attendance_detail_0", R.layout.activity_team_attendance_detail);
      INTEGERS.put("layout/activity_team_attendance_search_0", R.layout.activity_team_attendance_search);
      INTEGERS.put("layout/activity_travel_adj_0", R.layout.activity_travel_adj);
      INTEGERS.put("layout/activity_travel_feedback_0", R.layout.activity_travel_feedback);
      INTEGERS.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      INTEGERS.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      INTEGERS.put("layout/activity_vocation_detail_0", R.layout.activity_vocation_detail);
      INTEGERS.put("layout/activity_web_0", R.layout.activity_web);
      INTEGERS.put("layout/activity_work_app_setting_0", R.layout.activity_work_app_setting);
      INTEGERS.put("layout/activity_work_app_update_0", R.layout.activity_work_app_update);
      INTEGERS.put("layout/activity_work_attendance_0", R.layout.activity_work_attendance);
      INTEGERS.put("layout/custom_rest_password_0", R.layout.custom_rest_password);
      INTEGERS.put("layout/custom_rui_pan_bottom_popup_0", R.layout.custom_rui_pan_bottom_popup);
      INTEGERS.put("layout/dialog_common_grid_single_item_check_0", R.layout.dialog_common_grid_single_item_check);
      INTEGERS.put("layout/dialog_common_single_item_check_0", R.layout.dialog_common_single_item_check);
      INTEGERS.put("layout/dialog_outlook_setting_0", R.layout.dialog_outlook_setting);
      INTEGERS.put("layout/fragment_add_customer_0", R.layout.fragment_add_customer);
      INTEGERS.put("layout/fragment_agenda_edit_0", R.layout.fragment_agenda_edit);
      INTEGERS.put("layout/fragment_all_record_layout_0", R.layout.fragment_all_record_layout);
      INTEGERS.put("layout/fragment_apply_data_0", R.layout.fragment_apply_data);
      INTEGERS.put("layout/fragment_apply_process_0", R.layout.fragment_apply_process);
      INTEGERS.put("layout/fragment_approval_0", R.layout.fragment_approval);
      INTEGERS.put("layout/fragment_approval_data_0", R.layout.fragment_approval_data);
      INTEGERS.put("layout/fragment_approval_search_data_0", R.layout.fragment_approval_search_data);
      INTEGERS.put("layout/fragment_ask_leave_0", R.layout.fragment_ask_leave);
      INTEGERS.put("layout/fragment_attendance_record_0", R.layout.fragment_attendance_record);
      INTEGERS.put("layout/fragment_attendance_team_record_0", R.layout.fragment_attendance_team_record);
      INTEGERS.put("layout/fragment_book_0", R.layout.fragment_book);
      INTEGERS.put("layout/fragment_checkin_0", R.layout.fragment_checkin);
      INTEGERS.put("layout/fragment_custom_attendance_detail_0", R.layout.fragment_custom_attendance_detail);
      INTEGERS.put("layout/fragment_feedback_cc_fragment_0", R.layout.fragment_feedback_cc_fragment);
      INTEGERS.put("layout/fragment_feedback_cc_search_fragment_0", R.layout.fragment_feedback_cc_search_fragment);
      INTEGERS.put("layout/fragment_feedback_launch_fragment_0", R.layout.fragment_feedback_launch_fragment);
      INTEGERS.put("layout/fragment_feedback_pending_fragment_0", R.layout.fragment_feedback_pending_fragment);
      INTEGERS.put("layout/fragment_feedback_receive_fragment_0", R.layout.fragment_feedback_receive_fragment);
      INTEGERS.put("layout/fragment_feedback_receive_search_fragment_0", R.layout.fragment_feedback_receive_search_fragment);
      INTEGERS.put("layout/fragment_file_attachment_0", R.layout.fragment_file_attachment);
      INTEGERS.put("layout/fragment_group_contact_0", R.layout.fragment_group_contact);
      INTEGERS.put("layout/fragment_group_contact_select_0", R.layout.fragment_group_contact_select);
      INTEGERS.put("layout/fragment_privira_headlines_0", R.layout.fragment_privira_headlines);
      INTEGERS.put("layout/fragment_home_0", R.layout.fragment_home);
      INTEGERS.put("layout/fragment_home_privira_headlines_0", R.layout.fragment_home_privira_headlines);
      INTEGERS.put("layout/fragment_home_meeting_0", R.layout.fragment_home_meeting);
      INTEGERS.put("layout/fragment_home_notice_0", R.layout.fragment_home_notice);
      INTEGERS.put("layout/fragment_home_schedule_0", R.layout.fragment_home_schedule);
      INTEGERS.put("layout/fragment_home_to_do_0", R.layout.fragment_home_to_do);
      INTEGERS.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      INTEGERS.put("layout/fragment_location_0", R.layout.fragment_location);
      INTEGERS.put("layout/fragment_meeting_message_0", R.layout.fragment_meeting_message);
      INTEGERS.put("layout/fragment_meeting_person_0", R.layout.fragment_meeting_person);
      INTEGERS.put("layout/fragment_meeting_room_list_0", R.layout.fragment_meeting_room_list);
      INTEGERS.put("layout/fragment_meeting_room_select_0", R.layout.fragment_meeting_room_select);
      INTEGERS.put("layout/fragment_message_0", R.layout.fragment_message);
      INTEGERS.put("layout/fragment_my_0", R.layout.fragment_my);
      INTEGERS.put("layout/fragment_my_credit_rank_0", R.layout.fragment_my_credit_rank);
      INTEGERS.put("layout/fragment_new_customer_0", R.layout.fragment_new_customer);
      INTEGERS.put("layout/fragment_news_0", R.layout.fragment_news);
      INTEGERS.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      INTEGERS.put("layout/fragment_official_document_0", R.layout.fragment_official_document);
      INTEGERS.put("layout/fragment_official_document_addfile_0", R.layout.fragment_official_document_addfile);
      INTEGERS.put("layout/fragment_official_document_tab_0", R.layout.fragment_official_document_tab);
      INTEGERS.put("layout/fragment_official_document_text_0", R.layout.fragment_official_document_text);
      INTEGERS.put("layout/fragment_official_list_0", R.layout.fragment_official_list);
      INTEGERS.put("layout/fragment_org_contact_select_0", R.layout.fragment_org_contact_select);
      INTEGERS.put("layout/fragment_pending_0", R.layout.fragment_pending);
      INTEGERS.put("layout/fragment_replace_card_0", R.layout.fragment_replace_card);
      INTEGERS.put("layout/fragment_revocation_leave_0", R.layout.fragment_revocation_leave);
      INTEGERS.put("layout/fragment_revocation_leave_data_0", R.layout.fragment_revocation_leave_data);
      INTEGERS.put("layout/fragment_room_select_time_0", R.layout.fragment_room_select_time);
      INTEGERS.put("layout/fragment_rui_pan_0", R.layout.fragment_rui_pan);
      INTEGERS.put("layout/fragment_rui_pan_file_0", R.layout.fragment_rui_pan_file);
      INTEGERS.put("layout/fragment_rui_pan_my_space_0", R.layout.fragment_rui_pan_my_space);
      INTEGERS.put("layout/fragment_rui_pan_photo_album_0", R.layout.fragment_rui_pan_photo_album);
      INTEGERS.put("layout/fragment_safe_center_code_0", R.layout.fragment_safe_center_code);
      INTEGERS.put("layout/fragment_safe_center_image_0", R.layout.fragment_safe_center_image);
      INTEGERS.put("layout/fragment_schedule_month_0", R.layout.fragment_schedule_month);
      INTEGERS.put("layout/fragment_schedule_search_0", R.layout.fragment_schedule_search);
      INTEGERS.put("layout/fragment_schedule_week_0", R.layout.fragment_schedule_week);
      INTEGERS.put("layout/fragment_search_contact_0", R.layout.fragment_search_contact);
      INTEGERS.put("layout/fragment_search_location_list_0", R.layout.fragment_search_location_list);
      INTEGERS.put("layout/fragment_select_contact_0", R.layout.fragment_select_contact);
      INTEGERS.put("layout/fragment_submit_0", R.layout.fragment_submit);
      INTEGERS.put("layout/fragment_take_taxi_0", R.layout.fragment_take_taxi);
      INTEGERS.put("layout/fragment_team_attendance_checked_0", R.layout.fragment_team_attendance_checked);
      // This is the only entry whose id is read from com.hyphenate.easeui.R rather than the app's
      // R imported above. It compiles only while that class declares fragment_template_list.
      // Switching it to the app's R requires the app's R to expose a field of that name.
      INTEGERS.put("layout/fragment_template_list_0", com.hyphenate.easeui.R.layout.fragment_template_list);
      INTEGERS.put("layout/fragment_titlebar_meeting_message_0", R.layout.fragment_titlebar_meeting_message);
      INTEGERS.put("layout/fragment_travel_0", R.layout.fragment_travel);
      INTEGERS.put("layout/fragment_travel_data_0", R.layout.fragment_travel_data);
      INTEGERS.put("layout/fragment_work_0", R.layout.fragment_work);
      INTEGERS.put("layout/fragment_work_app_0", R.layout.fragment_work_app);
      INTEGERS.put("layout/fragment_work_attendance_0", R.layout.fragment_work_attendance);
      INTEGERS.put("layout/fragment_work_bench_0", R.layout.fragment_work_bench);
      INTEGERS.put("layout/fragment_work_deal_tab_stand_0", R.layout.fragment_work_deal_tab_stand);
      INTEGERS.put("layout/fragment_work_launch_tab_stand_0", R.layout.fragment_work_launch_tab_stand);
      INTEGERS.put("layout/fragment_work_out_0", R.layout.fragment_work_out);
      INTEGERS.put("layout/fragment_work_out_data_0", R.layout.fragment_work_out_data);
      INTEGERS.put("layout/fragment_work_overtime_0", R.layout.fragment_work_overtime);
      INTEGERS.put("layout/fragment_work_stand_0", R.layout.fragment_work_stand);
      INTEGERS.put("layout/fragment_work_web_stand_0", R.layout.fragment_work_web_stand);
      INTEGERS.put("layout/item_apply_data_0", R.layout.item_apply_data);
      INTEGERS.put("layout/item_apply_file_0", R.layout.item_apply_file);
      INTEGERS.put("layout/item_apply_input_0", R.layout.item_apply_input);
      INTEGERS.put("layout/item_apply_process_item_0", R.layout.item_apply_process_item);
      INTEGERS.put("layout/item_apply_send_0", R.layout.item_apply_send);
      INTEGERS.put("layout/item_apply_send_contact_0", R.layout.item_apply_send_contact);
      INTEGERS.put("layout/item_apply_time_range_0", R.layout.item_apply_time_range);
      INTEGERS.put("layout/item_apply_time_range_no_shadow_0", R.layout.item_apply_time_range_no_shadow);
      INTEGERS.put("layout/item_approval_data_0", R.layout.item_approval_data);
      INTEGERS.put("layout/item_approval_data_option_0", R.layout.item_approval_data_option);
      INTEGERS.put("layout/item_book_0", R.layout.item_book);
      INTEGERS.put("layout/item_book_group_0", R.layout.item_book_group);
      INTEGERS.put("layout/item_book_group_select_0", R.layout.item_book_group_select);
      INTEGERS.put("layout/item_book_select_0", R.layout.item_book_select);
      INTEGERS.put("layout/item_chat_file_0", R.layout.item_chat_file);
      INTEGERS.put("layout/item_chat_image_0", R.layout.item_chat_image);
      INTEGERS.put("layout/item_chat_image_title_0", R.layout.item_chat_image_title);
      INTEGERS.put("layout/item_chat_record_0", R.layout.item_chat_record);
      INTEGERS.put("layout/item_city_select_item_0", R.layout.item_city_select_item);
      INTEGERS.put("layout/item_city_value_0", R.layout.item_city_value);
      INTEGERS.put("layout/item_city_value_item_0", R.layout.item_city_value_item);
      INTEGERS.put("layout/item_complaint_progress_0", R.layout.item_complaint_progress);
      INTEGERS.put("layout/item_credit_rank_0", R.layout.item_credit_rank);
      INTEGERS.put("layout/item_delivery_revocation_holiday_0", R.layout.item_delivery_revocation_holiday);
      INTEGERS.put("layout/item_dialog_grid_single_check_0", R.layout.item_dialog_grid_single_check);
      INTEGERS.put("layout/item_dialog_single_check_0", R.layout.item_dialog_single_check);
      INTEGERS.put("layout/item_duty_check_in_0", R.layout.item_duty_check_in);
      INTEGERS.put("layout/item_feedback_card_data_0", R.layout.item_feedback_card_data);
      INTEGERS.put("layout/item_header_book_0", R.layout.item_header_book);
      INTEGERS.put("layout/item_header_integral_complaint_0", R.layout.item_header_integral_complaint);
      INTEGERS.put("layout/item_privira_headline_bottom_0", R.layout.item_privira_headline_bottom);
      INTEGERS.put("layout/item_privira_headlines_list_type1_0", R.layout.item_privira_headlines_list_type1);
      INTEGERS.put("layout/item_privira_headlines_type1_0", R.layout.item_privira_headlines_type1);
      INTEGERS.put("layout/item_privira_headlines_type2_0", R.layout.item_privira_headlines_type2);
      INTEGERS.put("layout/item_privira_headlines_type3_0", R.layout.item_privira_headlines_type3);
      INTEGERS.put("layout/item_privira_headlines_video_type_0", R.layout.item_privira_headlines_video_type);
      INTEGERS.put("layout/item_holiday_query_0", R.layout.item_holiday_query);
      INTEGERS.put("layout/item_holiday_type_0", R.layout.item_holiday_type);
      INTEGERS.put("layout/item_home_advertise_0", R.layout.item_home_advertise);
      INTEGERS.put("layout/item_home_quick_app_0", R.layout.item_home_quick_app);
      INTEGERS.put("layout/item_home_to_do_0", R.layout.item_home_to_do);
      INTEGERS.put("layout/item_integral_detail_0", R.layout.item_integral_detail);
      INTEGERS.put("layout/item_integral_detail_publish_0", R.layout.item_integral_detail_publish);
      INTEGERS.put("layout/item_integral_publish_0", R.layout.item_integral_publish);
      INTEGERS.put("layout/item_introduce_0", R.layout.item_introduce);
      INTEGERS.put("layout/item_last_meeting_room_0", R.layout.item_last_meeting_room);
      INTEGERS.put("layout/item_list_announcement_0", R.layout.item_list_announcement);
      INTEGERS.put("layout/item_list_announcement_shadow_0", R.layout.item_list_announcement_shadow);
      INTEGERS.put("layout/item_list_official_document_0", R.layout.item_list_official_document);
      INTEGERS.put("layout/item_location_0", R.layout.item_location);
      INTEGERS.put("layout/item_meeting_accept_server_0", R.layout.item_meeting_accept_server);
      INTEGERS.put("layout/item_meeting_range_select_0", R.layout.item_meeting_range_select);
      INTEGERS.put("layout/item_meeting_record_0", R.layout.item_meeting_record);
      INTEGERS.put("layout/item_meeting_record_title_0", R.layout.item_meeting_record_title);
      INTEGERS.put("layout/item_meeting_room_detail_0", R.layout.item_meeting_room_detail);
      INTEGERS.put("layout/item_meeting_room_list_detail_0", R.layout.item_meeting_room_list_detail);
      INTEGERS.put("layout/item_message_announce_type_0", R.layout.item_message_announce_type);
      INTEGERS.put("layout/item_message_approve_0", R.layout.item_message_approve);
      INTEGERS.put("layout/item_message_approve_content_0", R.layout.item_message_approve_content);
      INTEGERS.put("layout/item_message_approve_fanwei_0", R.layout.item_message_approve_fanwei);
      // "common2" is part of the resource name, as with the other digit-bearing names, and it sits
      // between "fanwei" and "_new". The tag keeps the whole name followed by "_0".
      INTEGERS.put("layout/item_message_approve_fanwei_common2_new_0", R.layout.item_message_approve_fanwei_common2_new);
      INTEGERS.put("layout/item_message_approve_fanwei_common_new_0", R.layout.item_message_approve_fanwei_common_new);
      INTEGERS.put("layout/item_message_approve_fanwei_new_0", R.layout.item_message_approve_fanwei_new);
      INTEGERS.put("layout/item_message_approve_fanwei_self_new_0", R.layout.item_message_approve_fanwei_self_new);
      INTEGERS.put("layout/item_message_base_tips_0", R.layout.item_message_base_tips);
      INTEGERS.put("layout/item_message_news_type_a_0", R.layout.item_message_news_type_a);
      INTEGERS.put("layout/item_message_news_type_b_0", R.layout.item_message_news_type_b);
      INTEGERS.put("layout/item_message_news_type_c_0", R.layout.item_message_news_type_c);
      INTEGERS.put("layout/item_message_news_type_d_0", R.layout.item_message_news_type_d);
      INTEGERS.put("layout/item_message_news_type_e_0", R.layout.item_message_news_type_e);
      INTEGERS.put("layout/item_message_news_type_f_0", R.layout.item_message_news_type_f);
      INTEGERS.put("layout/item_message_officials_type_0", R.layout.item_message_officials_type);
      INTEGERS.put("layout/item_my_todo_0", R.layout.item_my_todo);
      INTEGERS.put("layout/item_news_type_a_0", R.layout.item_news_type_a);
      INTEGERS.put("layout/item_news_type_b_0", R.layout.item_news_type_b);
      INTEGERS.put("layout/item_news_type_c_0", R.layout.item_news_type_c);
      INTEGERS.put("layout/item_news_type_d_0", R.layout.item_news_type_d);
      INTEGERS.put("layout/item_news_type_e_0", R.layout.item_news_type_e);
      INTEGERS.put("layout/item_official_document_0", R.layout.item_official_document);
      INTEGERS.put("layout/item_official_document_addfile_0", R.layout.item_official_document_addfile);
      INTEGERS.put("layout/item_org_0", R.layout.item_org);
      INTEGERS.put("layout/item_person_form_0", R.layout.item_person_form);
      INTEGERS.put("layout/item_province_type_0", R.layout.item_province_type);
      INTEGERS.put("layout/item_record_data_0", R.layout.item_record_data);
      INTEGERS.put("layout/item_revocation_holiday_0", R.layout.item_revocation_holiday);
      INTEGERS.put("layout/item_revocation_range_0", R.layout.item_revocation_range);
      INTEGERS.put("layout/item_revocation_range_select_0", R.layout.item_revocation_range_select);
      INTEGERS.put("layout/item_revocation_select_dialog_0", R.layout.item_revocation_select_dialog);
      INTEGERS.put("layout/item_rui_pan_my_space_0", R.layout.item_rui_pan_my_space);
      INTEGERS.put("layout/item_ruiyun_meet_con_sty_0", R.layout.item_ruiyun_meet_con_sty);
      INTEGERS.put("layout/item_schedule_meeting_offline_daily_0", R.layout.item_schedule_meeting_offline_daily);
      INTEGERS.put("layout/item_schedule_meeting_offline_enterprise_0", R.layout.item_schedule_meeting_offline_enterprise);
      INTEGERS.put("layout/item_schedule_meeting_schedule_record_0", R.layout.item_schedule_meeting_schedule_record);
      INTEGERS.put("layout/item_selectable_user_0", R.layout.item_selectable_user);
      INTEGERS.put("layout/item_share_0", R.layout.item_share);
      INTEGERS.put("layout/item_team_attendance_detail_0", R.layout.item_team_attendance_detail);
      INTEGERS.put("layout/item_transport_type_0", R.layout.item_transport_type);
      INTEGERS.put("layout/item_transport_value_0", R.layout.item_transport_value);
      INTEGERS.put("layout/item_transport_value_item_0", R.layout.item_transport_value_item);
      INTEGERS.put("layout/item_vocation_detail_0", R.layout.item_vocation_detail);
      INTEGERS.put("layout/item_vocation_detail_list_0", R.layout.item_vocation_detail_list);
      INTEGERS.put("layout/item_work_0", R.layout.item_work);
      INTEGERS.put("layout/item_work_group_0", R.layout.item_work_group);
      INTEGERS.put("layout/item_work_out_0", R.layout.item_work_out);
      INTEGERS.put("layout/item_work_stand_0", R.layout.item_work_stand);
      INTEGERS.put("layout/item_work_stand_group_0", R.layout.item_work_stand_group);
      INTEGERS.put("layout/layout_news_info_0", R.layout.layout_news_info);
      INTEGERS.put("layout/view_attendance_checkin_data_card_0", R.layout.view_attendance_checkin_data_card);
      INTEGERS.put("layout/view_attendance_data_card_0", R.layout.view_attendance_data_card);
      INTEGERS.put("layout/view_float_ai_0", R.layout.view_float_ai);
      INTEGERS.put("layout/view_meet_room_info_0", R.layout.view_meet_room_info);
      INTEGERS.put("layout/view_origin_travel_0", R.layout.view_origin_travel);
      // This is the last of the 351 entries. The count matches both the HashMap hint here and the
      // SparseIntArray hint on the outer class. If entries are added or removed, the hints only
      // affect sizing, not correctness. Keeping them equal to the real count avoids a rehash on
      // first use.
      INTEGERS.put("layout/view_travel_realtime_0", R.layout.view_travel_realtime);
    }

    /**
     * The private constructor means this class exists only to hold the static map and is never
     * instantiated. All access goes through the static INTEGERS field.
     */
    private LayoutIdLookup() {
    }
  }

  // Maps binding ids to their names.
  public static class BrIdLookup {

    /**
     * Capacity 1 matches the single binding id registered below. A SparseArray grows on its own if
     * more ids are put, so the hint limits only the initial allocation. SparseArray.get returns
     * null for an id that was never put, so callers must handle null names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      // Id 0 is the only binding id and maps to the name "_all". Any other id has no name here. A
      // put with id 0 again would replace "_all" rather than add a second entry.
      sKeys.put(0, "_all");
    }

    /**
     * As with LayoutIdLookup, the private constructor keeps this a static-only holder. The
     * id-to-name table is reached only through sKeys.
     */
    private BrIdLookup() {
    }
  }
}
