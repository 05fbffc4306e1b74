package com.privira.ruiyun;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table from layout resource id to a small integer code, filled once when the
 * class is initialized. The codes run from 1 to 351 without gaps and follow the alphabetical order
 * of the layout names, not the numeric order of the resource ids, so a code says nothing about the
 * value of its id. The field is final only as a reference: the array itself stays mutable, so any
 * code that can see this public field can still put into it or delete from it after the static
 * block has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to numeric codes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  static {
    // The table is sized for exactly the 351 entries below: 150 activity, 2 custom, 3 dialog, 83
    // fragment, 106 item and 7 layout or view layouts, and 150 + 2 + 3 + 83 + 106 + 7 = 351. That
    // size is only a starting capacity. SparseIntArray grows on a further put, so adding a layout
    // still works without touching it; keeping the two in step just avoids a resize while the
    // class initializes. Codes start at 1 because get(int) on an id that was never put returns 0,
    // so a result of 0 can only mean the layout is missing from the table. SparseIntArray keeps
    // its keys sorted internally whatever order the puts run in, so the order of these lines
    // affects readability, not lookups. If the same id were put twice, the later code would
    // replace the earlier one and the table would hold one entry fewer than there are lines here.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_about_app, 1);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_account_login, 2);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_add_customer, 3);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_agenda_edit_new, 4);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_analyze, 5);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_apply_for, 6);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approval_search, 7);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approval_signature, 8);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approve_notice, 9);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_ask_leave, 10);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance, 11);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_approval, 12);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_detail, 13);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_message, 14);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_search_record, 15);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_base_message_2, 16);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_big_image, 17);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_booking_schedule, 18);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_change_pwd_result, 19);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_chat_file_list, 20);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_chat_image_list, 21);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_check_in_setting, 22);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_log, 23);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_map, 24);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_rule, 25);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_classified_search, 26);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_common_filepreivew, 27);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_data_report, 28);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_document_list, 29);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_document_search, 30);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_easy_capture, 31);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_file_preview, 32);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_code, 33);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_scan_result, 34);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_store, 35);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide, 36);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app1, 37);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app2, 38);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app3, 39);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_line_detail, 40);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_line_video_detail, 41);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_picture_setting, 42);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_upload_clip, 43);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_headlines, 44);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_helper_center, 45);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_helper_content, 46);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_query, 47);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_record, 48);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_request, 49);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_type, 50);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_image_parse, 51);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_image_parse_result, 52);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_image_viewpage, 53);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_integral_complaint, 54);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_integral_complaint_progress, 55);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_integral_publicity, 56);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_integral_publicity_detail, 57);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_join_meeting, 58);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_location, 59);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_long_image_preview, 60);
    // Lookup example: get(R.layout.activity_main) returns 61. An id not listed anywhere in this
    // block returns 0, or the fallback value passed to get(int, int).
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_main, 61);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meet_room_booking, 62);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_affairs_group, 63);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_booking, 64);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_booking_large, 65);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_called, 66);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_conference_style, 67);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_empty, 68);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_enter, 69);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_manager, 70);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_message_detail, 71);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_notice, 72);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_ol_room, 73);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_person, 74);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_record, 75);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_room_select, 76);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_seat, 77);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_seat_item, 78);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_select, 79);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_setting, 80);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_sign, 81);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_sign_result, 82);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_meeting_tab, 83);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_message_center, 84);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_message_notification, 85);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_message_setting, 86);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_mine_submit_search, 87);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_modify_password, 88);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_my_credit, 89);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_my_credit_detail, 90);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_my_customer, 91);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_my_todo, 92);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_news_list, 93);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_official_document_content, 94);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_org_select, 95);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_organization_structure, 96);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_person_info, 97);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_personal_info_setting, 98);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_personal_information, 99);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_policy_sharing, 100);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_punishment, 101);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_punishment_staff, 102);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_qr_code_login, 103);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_app_config, 104);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_feedback, 105);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_feedback_cc_search, 106);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_feedback_commit_search, 107);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_feedback_search, 108);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_quick_login, 109);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_record_detail, 110);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_repeat_meeting, 111);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_repeat_schedule, 112);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_reset_password, 113);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_review_edit, 114);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_revo_holiday_request, 115);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_revocation_leave_record, 116);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_revocationleave, 117);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_rui_pan, 118);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_rui_pan_my_space, 119);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_rui_yun_notice, 120);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_ruiyun_history_meet, 121);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_ruiyun_meet, 122);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_safe_center, 123);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_schedule_detail, 124);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_schedule_home, 125);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_schedule_outlook, 126);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_schedule_person_list, 127);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_schedule_search, 128);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_scheme, 129);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_search_chat_record, 130);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_search_contact, 131);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_search_location, 132);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_select_data, 133);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_show_location, 134);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_sign, 135);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_splash, 136);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_start_group_chat, 137);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_storage_space, 138);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_system_setting, 139);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_team_attendance_detail, 140);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_team_attendance_search, 141);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_travel_adj, 142);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_travel_feedback, 143);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_verification_code, 144);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_video_preview, 145);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_vocation_detail, 146);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_web, 147);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_work_app_setting, 148);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_work_app_update, 149);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_work_attendance, 150);
    // The custom_ layouts take codes 151 and 152, right after 150, the last activity code.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.custom_rest_password, 151);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.custom_rui_pan_bottom_popup, 152);
    // Dialog layouts take codes 153 to 155.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_common_grid_single_item_check, 153);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_common_single_item_check, 154);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_outlook_setting, 155);
    // Fragment layouts take codes 156 to 238, which is 83 entries. Each code is written out as a
    // literal, so a new line inserted at its alphabetical place does not shift the codes after it.
    // Such a line needs a code no other entry uses. Changing an existing code changes what get
    // returns for that layout.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_add_customer, 156);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_agenda_edit, 157);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_all_record_layout, 158);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_apply_data, 159);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_apply_process, 160);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_approval, 161);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_approval_data, 162);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_approval_search_data, 163);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_ask_leave, 164);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_attendance_record, 165);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_attendance_team_record, 166);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_book, 167);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_checkin, 168);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_custom_attendance_detail, 169);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_cc_fragment, 170);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_cc_search_fragment, 171);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_launch_fragment, 172);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_pending_fragment, 173);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_receive_fragment, 174);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_feedback_receive_search_fragment, 175);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_file_attachment, 176);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_group_contact, 177);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_group_contact_select, 178);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_privira_headlines, 179);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home, 180);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home_privira_headlines, 181);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home_meeting, 182);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home_notice, 183);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home_schedule, 184);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_home_to_do, 185);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_integral_detail, 186);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_location, 187);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_meeting_message, 188);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_meeting_person, 189);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_meeting_room_list, 190);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_meeting_room_select, 191);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_message, 192);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_my, 193);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_my_credit_rank, 194);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_new_customer, 195);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_news, 196);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_news_list, 197);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document, 198);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document_addfile, 199);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document_tab, 200);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document_text, 201);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_list, 202);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_org_contact_select, 203);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_pending, 204);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_replace_card, 205);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_revocation_leave, 206);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_revocation_leave_data, 207);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_room_select_time, 208);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan, 209);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_file, 210);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_my_space, 211);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_photo_album, 212);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_safe_center_code, 213);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_safe_center_image, 214);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_month, 215);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_search, 216);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_week, 217);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_search_contact, 218);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_search_location_list, 219);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_select_contact, 220);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_submit, 221);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_take_taxi, 222);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_team_attendance_checked, 223);
    // This key comes from the com.hyphenate.easeui R class rather than the app's own, yet it takes
    // code 224 in the same sequence as its neighbours. Its id has to differ from every other key
    // here. If it matched one, whichever put ran later would keep its code, and the other layout
    // would no longer read back its own code.
    layoutIdLookup.put(com.hyphenate.easeui.R.layout.fragment_template_list, 224);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_titlebar_meeting_message, 225);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_travel, 226);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_travel_data, 227);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work, 228);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_app, 229);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_attendance, 230);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_bench, 231);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_deal_tab_stand, 232);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_launch_tab_stand, 233);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_out, 234);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_out_data, 235);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_overtime, 236);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_stand, 237);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_web_stand, 238);
    // Item layouts take codes 239 to 344, which is 106 entries.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_data, 239);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_file, 240);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_input, 241);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_process_item, 242);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_send, 243);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_send_contact, 244);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_time_range, 245);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_time_range_no_shadow, 246);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_approval_data, 247);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_approval_data_option, 248);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book, 249);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book_group, 250);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book_group_select, 251);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book_select, 252);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_chat_file, 253);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_chat_image, 254);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_chat_image_title, 255);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_chat_record, 256);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_city_select_item, 257);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_city_value, 258);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_city_value_item, 259);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_complaint_progress, 260);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_credit_rank, 261);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_delivery_revocation_holiday, 262);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_dialog_grid_single_check, 263);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_dialog_single_check, 264);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_duty_check_in, 265);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_feedback_card_data, 266);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_header_book, 267);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_header_integral_complaint, 268);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headline_bottom, 269);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_list_type1, 270);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_type1, 271);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_type2, 272);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_type3, 273);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_video_type, 274);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_holiday_query, 275);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_holiday_type, 276);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_home_advertise, 277);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_home_quick_app, 278);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_home_to_do, 279);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_integral_detail, 280);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_integral_detail_publish, 281);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_integral_publish, 282);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_introduce, 283);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_last_meeting_room, 284);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_list_announcement, 285);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_list_announcement_shadow, 286);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_list_official_document, 287);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_location, 288);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_accept_server, 289);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_range_select, 290);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_record, 291);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_record_title, 292);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_room_detail, 293);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_meeting_room_list_detail, 294);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_announce_type, 295);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve, 296);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_content, 297);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei, 298);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_common2_new, 299);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_common_new, 300);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_new, 301);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_self_new, 302);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_base_tips, 303);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_a, 304);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_b, 305);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_c, 306);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_d, 307);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_e, 308);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_news_type_f, 309);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_officials_type, 310);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_my_todo, 311);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_news_type_a, 312);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_news_type_b, 313);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_news_type_c, 314);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_news_type_d, 315);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_news_type_e, 316);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_official_document, 317);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_official_document_addfile, 318);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_org, 319);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_person_form, 320);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_province_type, 321);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_record_data, 322);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_revocation_holiday, 323);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_revocation_range, 324);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_revocation_range_select, 325);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_revocation_select_dialog, 326);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_rui_pan_my_space, 327);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_ruiyun_meet_con_sty, 328);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_schedule_meeting_offline_daily, 329);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_schedule_meeting_offline_enterprise, 330);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_schedule_meeting_schedule_record, 331);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_selectable_user, 332);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_share, 333);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_team_attendance_detail, 334);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_transport_type, 335);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_transport_value, 336);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_transport_value_item, 337);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_vocation_detail, 338);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_vocation_detail_list, 339);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_work, 340);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_work_group, 341);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_work_out, 342);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_work_stand, 343);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_work_stand_group, 344);
    // The remaining layout_ and view_ layouts take codes 345 to 351.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.layout_news_info, 345);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_attendance_checkin_data_card, 346);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_attendance_data_card, 347);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_float_ai, 348);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_meet_room_info, 349);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_origin_travel, 350);
    // 351 is the highest code and equals both the number of entries and the starting capacity. A
    // new layout appended after this line would take 352. Nothing here checks that values are
    // unique, so reusing an existing code in a new line would leave two layouts reading back the
    // same number. The static block runs once under the JVM's class initialization lock, so any
    // thread that uses the class sees all 351 entries. Puts made later from outside carry no such
    // guarantee, because SparseIntArray does no synchronization of its own.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_travel_realtime, 351);
  }

}
