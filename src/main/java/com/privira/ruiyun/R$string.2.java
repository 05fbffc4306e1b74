package com.privira.ruiyun;

// Public string resource identifiers, each an int constant, for the demo and em_/ease_ UI strings.
public final class R$string {
  /**
   * Each value packs three fields: the top byte 0x7f is the application's own package, the next
   * byte 0x14 is the resource type shared by every constant in this class, and the low 16 bits are
   * the entry index. For example, 0x7f140147 has entry index 0x0147, which is 327.
   */
  public static final int demo_contact_listener_onContactDeleted_by_other=0x7f140147;
  public static final int demo_contact_listener_onContactInvited=0x7f140148;
  public static final int demo_contact_listener_onFriendRequestAccepted=0x7f140149;
  public static final int demo_contact_listener_onFriendRequestDeclined=0x7f14014a;
  public static final int demo_error_file_too_large=0x7f14014b;
  public static final int demo_error_user_already_exist=0x7f14014c;
  public static final int demo_error_user_authentication_failed=0x7f14014d;
  public static final int demo_grid_file_null=0x7f14014e;
  public static final int demo_group_destroy=0x7f14014f;
  public static final int demo_group_listener_EditAnnouncement=0x7f140150;
  public static final int demo_group_listener_EditGroupName=0x7f140151;
  public static final int demo_group_listener_InvitationToJoinGroupChat=0x7f140152;
  public static final int demo_group_listener_changeGroupOwner=0x7f140153;
  public static final int demo_group_listener_leaveGroupUnOwner=0x7f140154;
  public static final int demo_group_listener_onAdminAdded=0x7f140155;
  public static final int demo_group_listener_onAdminRemoved=0x7f140156;
  public static final int demo_group_listener_onAllMemberMuteStateChanged_mute=0x7f140157;
  public static final int demo_group_listener_onAllMemberMuteStateChanged_not_mute=0x7f140158;
  public static final int demo_group_listener_onAnnouncementChanged=0x7f140159;
  public static final int demo_group_listener_onAutoAcceptInvitationFromGroup=0x7f14015a;
  public static final int demo_group_listener_onGroupDestroyed=0x7f14015b;
  public static final int demo_group_listener_onInvitationAccepted=0x7f14015c;
  public static final int demo_group_listener_onInvitationDeclined=0x7f14015d;
  public static final int demo_group_listener_onInvitationReceived=0x7f14015e;
  public static final int demo_group_listener_onMemberExited=0x7f14015f;
  public static final int demo_group_listener_onMemberJoined=0x7f140160;
  public static final int demo_group_listener_onMuteListAdded=0x7f140161;
  public static final int demo_group_listener_onMuteListRemoved=0x7f140162;
  public static final int demo_group_listener_onOwnerChanged=0x7f140163;
  public static final int demo_group_listener_onRequestToJoinAccepted=0x7f140164;
  public static final int demo_group_listener_onRequestToJoinDeclined=0x7f140165;
  public static final int demo_group_listener_onRequestToJoinReceived=0x7f140166;
  public static final int demo_group_listener_onSharedFileAdded=0x7f140167;
  public static final int demo_group_listener_onSharedFileDeleted=0x7f140168;
  public static final int demo_group_listener_onUserRemoved=0x7f140169;
  public static final int demo_group_listener_onWhiteListAdded=0x7f14016a;
  public static final int demo_group_listener_onWhiteListRemoved=0x7f14016b;
  public static final int demo_group_member_add_admin=0x7f14016c;
  public static final int demo_group_member_add_black=0x7f14016d;
  public static final int demo_group_member_invite=0x7f14016e;
  public static final int demo_group_member_mute=0x7f14016f;
  public static final int demo_group_member_remove=0x7f140170;
  public static final int demo_group_member_remove_admin=0x7f140171;
  public static final int demo_group_member_remove_black=0x7f140172;
  public static final int demo_group_member_remove_mute=0x7f140173;
  public static final int demo_head_image_update_failed=0x7f140174;
  public static final int demo_head_image_update_success=0x7f140175;
  public static final int demo_login_dialog_cancel=0x7f140176;
  public static final int demo_login_dialog_confirm=0x7f140177;
  public static final int demo_login_dialog_content=0x7f140178;
  public static final int demo_login_dialog_content_privacy=0x7f140179;
  public static final int demo_login_dialog_title=0x7f14017a;
  public static final int demo_no_disturb_time=0x7f14017b;
  public static final int demo_offline_nickname_is_empty=0x7f14017c;
  public static final int demo_offline_nickname_update_failed=0x7f14017d;
  public static final int demo_offline_nickname_update_success=0x7f14017e;
  public static final int demo_system_agree_invite=0x7f14017f;
  public static final int demo_system_agree_received_remote_user_invitation=0x7f140180;
  public static final int demo_system_agree_remote_user_apply_to_join_group=0x7f140181;
  public static final int demo_system_decline_invite=0x7f140182;
  public static final int demo_system_decline_received_remote_user_invitation=0x7f140183;
  public static final int demo_system_decline_remote_user_apply_to_join_group=0x7f140184;
  public static final int demo_system_other_decline_invite=0x7f140185;
  public static final int demo_system_other_decline_received_remote_user_invitation=0x7f140186;
  public static final int demo_system_other_decline_remote_user_apply_to_join_group=0x7f140187;
  public static final int demo_take_video_capture=0x7f140188;
  public static final int demo_title_image_grid=0x7f140189;
  /**
   * determine follows the demo_ block because '_' sorts before 't' in "demo_" against "dete". Its
   * index 0x018a follows 0x0189 directly.
   */
  public static final int determine=0x7f14018a;
  public static final int diagnose=0x7f14018b;
  public static final int did_not_answer=0x7f14018c;
  public static final int did_not_download=0x7f14018d;
  public static final int direct_call=0x7f14018e;
  public static final int downwaiting=0x7f14018f;
  public static final int dynamic_expression=0x7f140190;
  /**
   * The ease_ group starts here at index 0x0191. These are separate entries from the em_ and demo_
   * names below, even where the wording after the prefix is similar.
   */
  public static final int ease_check_file_exist=0x7f140191;
  public static final int ease_contact_add_note_developing=0x7f140192;
  public static final int ease_contact_delete_item_fail=0x7f140193;
  public static final int ease_contact_menu_add_note=0x7f140194;
  public static final int ease_conversation_delete_item_fail=0x7f140195;
  public static final int ease_conversation_menu_cancel_top=0x7f140196;
  public static final int ease_conversation_menu_clear_history=0x7f140197;
  public static final int ease_conversation_menu_delete=0x7f140198;
  public static final int ease_conversation_menu_make_read=0x7f140199;
  public static final int ease_conversation_menu_make_top=0x7f14019a;
  public static final int ease_conversation_menu_make_unread=0x7f14019b;
  public static final int ease_conversation_system_message=0x7f14019c;
  public static final int ease_delete_conversation_error=0x7f14019d;
  /**
   * ease_error_message_not_exist and the em_error_ names further down are different constants. A
   * check against one of these ids never matches the other.
   */
  public static final int ease_error_message_not_exist=0x7f14019e;
  public static final int ease_friends_delete_contact_hint=0x7f14019f;
  public static final int ease_friends_delete_the_contact=0x7f1401a0;
  /**
   * ease_im_appkey, ease_im_imserver and ease_im_restserver are only resource ids. The string they
   * stand for must be read through the platform's resource lookup at run time and is not held in
   * this field.
   */
  public static final int ease_im_appkey=0x7f1401a1;
  public static final int ease_im_imserver=0x7f1401a2;
  public static final int ease_im_restserver=0x7f1401a3;
  public static final int ease_list_no_conversation_data_text=0x7f1401a4;
  public static final int ease_list_no_data_text=0x7f1401a5;
  public static final int ease_map_title=0x7f1401a6;
  public static final int ease_search_text_hint=0x7f1401a7;
  /**
   * easemob sits between the ease_ names and the em_ names. This is because '_' sorts before 'm'
   * in "ease_" against "easem", and 'a' sorts before 'm' in "ea" against "em". Its value
   * 0x7f1401a8 is 97 entries past the first field: 0x1a8 minus 0x147 is 0x61.
   */
  public static final int easemob=0x7f1401a8;
  /**
   * The em_ group runs from index 0x01a9 to the end of the class at 0x02b1, which is 265
   * consecutive entries.
   */
  public static final int em_about_email=0x7f1401a9;
  public static final int em_about_email_hint=0x7f1401aa;
  public static final int em_about_hx_company_introduction=0x7f1401ab;
  public static final int em_about_hx_product_introduction=0x7f1401ac;
  public static final int em_about_hx_version=0x7f1401ad;
  public static final int em_about_me_developer=0x7f1401ae;
  public static final int em_about_me_developer_test=0x7f1401af;
  public static final int em_about_me_feedback=0x7f1401b0;
  public static final int em_about_me_hx=0x7f1401b1;
  public static final int em_about_me_service_set=0x7f1401b2;
  public static final int em_about_me_set=0x7f1401b3;
  public static final int em_account_connect_conflict=0x7f1401b4;
  public static final int em_account_error_hint=0x7f1401b5;
  public static final int em_account_logoff_notification=0x7f1401b6;
  public static final int em_account_user_forbidden=0x7f1401b7;
  public static final int em_account_user_remove=0x7f1401b8;
  public static final int em_add_contact_add_a_friend=0x7f1401b9;
  public static final int em_add_contact_item_button_text=0x7f1401ba;
  public static final int em_add_contact_item_button_text_added=0x7f1401bb;
  public static final int em_add_contact_not_add_myself=0x7f1401bc;
  public static final int em_add_contact_send_successful=0x7f1401bd;
  public static final int em_add_contact_this_user_is_already_your_friend=0x7f1401be;
  public static final int em_add_contact_user_already_in_contactlist=0x7f1401bf;
  public static final int em_add_self_error=0x7f1401c0;
  public static final int em_authority_menu_add_admin=0x7f1401c1;
  public static final int em_authority_menu_add_black=0x7f1401c2;
  public static final int em_authority_menu_add_contact=0x7f1401c3;
  public static final int em_authority_menu_admin_list=0x7f1401c4;
  public static final int em_authority_menu_black_list=0x7f1401c5;
  public static final int em_authority_menu_member_list=0x7f1401c6;
  public static final int em_authority_menu_mute=0x7f1401c7;
  public static final int em_authority_menu_mute_list=0x7f1401c8;
  public static final int em_authority_menu_remove_admin=0x7f1401c9;
  public static final int em_authority_menu_remove_black=0x7f1401ca;
  public static final int em_authority_menu_remove_member=0x7f1401cb;
  public static final int em_authority_menu_transfer_owner=0x7f1401cc;
  public static final int em_authority_menu_unmute=0x7f1401cd;
  public static final int em_authority_remove_group=0x7f1401ce;
  public static final int em_black_list_search_hint=0x7f1401cf;
  public static final int em_call_video_request=0x7f1401d0;
  public static final int em_call_voice_calling=0x7f1401d1;
  public static final int em_call_voice_request=0x7f1401d2;
  public static final int em_change_complete=0x7f1401d3;
  public static final int em_change_pwd=0x7f1401d4;
  public static final int em_change_pwd_next=0x7f1401d5;
  public static final int em_change_pwd_title=0x7f1401d6;
  public static final int em_chat_delete_conversation=0x7f1401d7;
  public static final int em_chat_delete_title=0x7f1401d8;
  public static final int em_chat_edit_message=0x7f1401d9;
  public static final int em_chat_et_hint=0x7f1401da;
  public static final int em_chat_group_authority_transfer=0x7f1401db;
  public static final int em_chat_group_black_manage=0x7f1401dc;
  public static final int em_chat_group_delivery_ack=0x7f1401dd;
  public static final int em_chat_group_detail_announcement=0x7f1401de;
  public static final int em_chat_group_detail_announcement_hint=0x7f1401df;
  public static final int em_chat_group_detail_clear_history=0x7f1401e0;
  public static final int em_chat_group_detail_clear_history_warning=0x7f1401e1;
  public static final int em_chat_group_detail_dissolve=0x7f1401e2;
  public static final int em_chat_group_detail_group_member=0x7f1401e3;
  public static final int em_chat_group_detail_history=0x7f1401e4;
  public static final int em_chat_group_detail_introduction=0x7f1401e5;
  public static final int em_chat_group_detail_introduction_hint=0x7f1401e6;
  public static final int em_chat_group_detail_member_attribute=0x7f1401e7;
  public static final int em_chat_group_detail_member_input=0x7f1401e8;
  public static final int em_chat_group_detail_member_manage=0x7f1401e9;
  public static final int em_chat_group_detail_member_num=0x7f1401ea;
  public static final int em_chat_group_detail_member_tips=0x7f1401eb;
  public static final int em_chat_group_detail_name=0x7f1401ec;
  public static final int em_chat_group_detail_not_disturb=0x7f1401ed;
  public static final int em_chat_group_detail_off_push=0x7f1401ee;
  public static final int em_chat_group_detail_refund=0x7f1401ef;
  public static final int em_chat_group_detail_share_file=0x7f1401f0;
  public static final int em_chat_group_detail_title=0x7f1401f1;
  public static final int em_chat_group_detail_top=0x7f1401f2;
  public static final int em_chat_group_invite_group_member=0x7f1401f3;
  public static final int em_chat_group_mute_manage=0x7f1401f4;
  public static final int em_chat_group_read_ack=0x7f1401f5;
  public static final int em_chat_group_read_ack_hint=0x7f1401f6;
  public static final int em_chat_group_read_ack_send=0x7f1401f7;
  public static final int em_chat_group_save=0x7f1401f8;
  /**
   * em_chat_group_select_contact and em_chat_group_select_contact_save are adjacent ids, 0x01f9
   * and 0x01fa. A name that is a prefix of another sorts first, so the shorter name always gets
   * the lower index.
   */
  public static final int em_chat_group_select_contact=0x7f1401f9;
  public static final int em_chat_group_select_contact_save=0x7f1401fa;
  public static final int em_chat_group_shared_files_upload=0x7f1401fb;
  public static final int em_chat_pick_user_title=0x7f1401fc;
  public static final int em_chat_room_detail_admins=0x7f1401fd;
  public static final int em_chat_room_detail_description=0x7f1401fe;
  public static final int em_chat_room_detail_description_hint=0x7f1401ff;
  public static final int em_chat_room_detail_destroy=0x7f140200;
  public static final int em_chat_room_detail_destroy_info=0x7f140201;
  public static final int em_chat_room_detail_id=0x7f140202;
  public static final int em_chat_room_detail_members=0x7f140203;
  public static final int em_chat_room_detail_out=0x7f140204;
  public static final int em_chat_room_detail_owner=0x7f140205;
  public static final int em_chat_room_detail_room_name=0x7f140206;
  public static final int em_chat_room_detail_title=0x7f140207;
  public static final int em_chat_room_list_search_hint=0x7f140208;
  /**
   * em_chat_room_new_name_cannot_be_empty and em_group_new_name_cannot_be_empty have separate ids.
   * Code that shows one for a room and the other for a group must pass the right constant, since
   * both ids resolve to strings.
   */
  public static final int em_chat_room_new_name_cannot_be_empty=0x7f140209;
  public static final int em_chat_room_new_name_hint=0x7f14020a;
  public static final int em_chat_room_new_profile_hint=0x7f14020b;
  public static final int em_chat_room_new_save=0x7f14020c;
  public static final int em_chat_room_new_title=0x7f14020d;
  public static final int em_check_pwd=0x7f14020e;
  public static final int em_common_set_chat_room_set=0x7f14020f;
  public static final int em_common_set_group_set=0x7f140210;
  public static final int em_conversation_list_search_hint=0x7f140211;
  public static final int em_conversation_menu_friend=0x7f140212;
  public static final int em_conversation_menu_group=0x7f140213;
  public static final int em_conversation_menu_scan=0x7f140214;
  public static final int em_conversation_menu_search_friend=0x7f140215;
  public static final int em_conversation_menu_search_group=0x7f140216;
  public static final int em_conversation_menu_video=0x7f140217;
  public static final int em_conversation_system_notification=0x7f140218;
  public static final int em_delete_sys_msg_error=0x7f140219;
  public static final int em_developer_allow_token=0x7f14021a;
  public static final int em_developer_appkey_confirm=0x7f14021b;
  public static final int em_developer_appkey_default=0x7f14021c;
  public static final int em_developer_appkey_delete=0x7f14021d;
  public static final int em_developer_appkey_self=0x7f14021e;
  public static final int em_developer_appkey_self_add=0x7f14021f;
  public static final int em_developer_appkey_warning=0x7f140220;
  public static final int em_developer_from_server=0x7f140221;
  public static final int em_developer_msg_sort=0x7f140222;
  public static final int em_developer_msg_sort_receive=0x7f140223;
  public static final int em_developer_msg_sort_server=0x7f140224;
  public static final int em_developer_service_result_unfinished=0x7f140225;
  public static final int em_developer_upload_to_hx=0x7f140226;
  public static final int em_developer_upload_to_hx_notice=0x7f140227;
  public static final int em_developer_version=0x7f140228;
  public static final int em_dialog_btn_cancel=0x7f140229;
  public static final int em_dialog_btn_confirm=0x7f14022a;
  public static final int em_dialog_btn_confirm_warning=0x7f14022b;
  public static final int em_dialog_default_title=0x7f14022c;
  public static final int em_empty_layout_content=0x7f14022d;
  public static final int em_err_file_not_exist=0x7f14022e;
  public static final int em_err_image_android_min_version=0x7f14022f;
  public static final int em_error_err_unknown=0x7f140230;
  public static final int em_error_group_no_members=0x7f140231;
  public static final int em_error_network_error=0x7f140232;
  public static final int em_error_not_login=0x7f140233;
  public static final int em_error_parse_error=0x7f140234;
  /**
   * em_error_user_already_exist has value 0x7f140235, while demo_error_user_already_exist has
   * 0x7f14014c. Similar names never share a value, because every entry in this class has its own
   * index.
   */
  public static final int em_error_user_already_exist=0x7f140235;
  public static final int em_feedback_email_hint=0x7f140236;
  public static final int em_feedback_email_title=0x7f140237;
  public static final int em_feedback_et_hint=0x7f140238;
  public static final int em_feedback_qq_hint=0x7f140239;
  public static final int em_feedback_qq_title=0x7f14023a;
  public static final int em_feedback_question_bug=0x7f14023b;
  public static final int em_feedback_question_title=0x7f14023c;
  public static final int em_friend_black_error=0x7f14023d;
  public static final int em_friend_error=0x7f14023e;
  public static final int em_friend_list_search_hint=0x7f14023f;
  public static final int em_friends_av_conference=0x7f140240;
  public static final int em_friends_chat_room=0x7f140241;
  public static final int em_friends_chat_room_contact_title=0x7f140242;
  public static final int em_friends_chat_room_create=0x7f140243;
  public static final int em_friends_detail_add_black=0x7f140244;
  public static final int em_friends_detail_add_contact=0x7f140245;
  public static final int em_friends_detail_chat=0x7f140246;
  public static final int em_friends_detail_note=0x7f140247;
  public static final int em_friends_detail_title=0x7f140248;
  public static final int em_friends_detail_video=0x7f140249;
  public static final int em_friends_detail_voice=0x7f14024a;
  public static final int em_friends_group_chat=0x7f14024b;
  public static final int em_friends_group_contact_manage=0x7f14024c;
  public static final int em_friends_group_contact_participate=0x7f14024d;
  public static final int em_friends_group_contact_title=0x7f14024e;
  public static final int em_friends_group_join=0x7f14024f;
  public static final int em_friends_group_public=0x7f140250;
  public static final int em_friends_label=0x7f140251;
  public static final int em_friends_move_into_blacklist_success=0x7f140252;
  public static final int em_friends_move_into_the_blacklist_new=0x7f140253;
  public static final int em_friends_move_out_blacklist_success=0x7f140254;
  public static final int em_friends_move_out_the_blacklist_hint=0x7f140255;
  public static final int em_friends_move_out_the_blacklist_new=0x7f140256;
  public static final int em_friends_new_chat=0x7f140257;
  public static final int em_friends_official_account=0x7f140258;
  public static final int em_group_list_search_hint=0x7f140259;
  public static final int em_group_max_users=0x7f14025a;
  public static final int em_group_member_type_admin=0x7f14025b;
  public static final int em_group_member_type_member=0x7f14025c;
  public static final int em_group_member_type_member_num=0x7f14025d;
  public static final int em_group_member_type_title=0x7f14025e;
  public static final int em_group_members=0x7f14025f;
  public static final int em_group_new_if_public=0x7f140260;
  public static final int em_group_new_if_public_check_hint=0x7f140261;
  public static final int em_group_new_if_public_uncheck_hint=0x7f140262;
  public static final int em_group_new_invite_join_group=0x7f140263;
  public static final int em_group_new_member_limit=0x7f140264;
  public static final int em_group_new_name=0x7f140265;
  public static final int em_group_new_name_cannot_be_empty=0x7f140266;
  public static final int em_group_new_name_hint=0x7f140267;
  public static final int em_group_new_need_owner_approval_check_hint=0x7f140268;
  public static final int em_group_new_need_owner_approval_public=0x7f140269;
  public static final int em_group_new_need_owner_approval_uncheck_hint=0x7f14026a;
  public static final int em_group_new_open_invite=0x7f14026b;
  public static final int em_group_new_open_invite_check_hint=0x7f14026c;
  public static final int em_group_new_open_invite_uncheck_hint=0x7f14026d;
  public static final int em_group_new_profile=0x7f14026e;
  public static final int em_group_new_profile_hint=0x7f14026f;
  public static final int em_group_new_save=0x7f140270;
  public static final int em_group_new_success=0x7f140271;
  public static final int em_group_new_title=0x7f140272;
  public static final int em_group_set_max_users=0x7f140273;
  public static final int em_label_title=0x7f140274;
  public static final int em_login_agreement=0x7f140275;
  public static final int em_login_btn=0x7f140276;
  public static final int em_login_btn_info_incomplete=0x7f140277;
  public static final int em_login_code_empty=0x7f140278;
  public static final int em_login_error_send_code_later=0x7f140279;
  public static final int em_login_error_send_code_limit=0x7f14027a;
  public static final int em_login_failed=0x7f14027b;
  public static final int em_login_get_code_again=0x7f14027c;
  public static final int em_login_get_code_again_time=0x7f14027d;
  public static final int em_login_get_verification_code=0x7f14027e;
  public static final int em_login_illegal_code=0x7f14027f;
  public static final int em_login_im=0x7f140280;
  public static final int em_login_input_verification_code=0x7f140281;
  public static final int em_login_name_hint=0x7f140282;
  public static final int em_login_not_select_agreement=0x7f140283;
  public static final int em_login_out_hint=0x7f140284;
  public static final int em_login_password_hint=0x7f140285;
  public static final int em_login_phone_empty=0x7f140286;
  public static final int em_login_phone_illegal=0x7f140287;
  public static final int em_login_post_code=0x7f140288;
  public static final int em_login_server_configure=0x7f140289;
  public static final int em_login_token_hint=0x7f14028a;
  public static final int em_login_tv_pwd=0x7f14028b;
  public static final int em_login_tv_register=0x7f14028c;
  public static final int em_login_tv_reset_password=0x7f14028d;
  public static final int em_login_tv_token=0x7f14028e;
  public static final int em_main_title_discover=0x7f14028f;
  public static final int em_main_title_friends=0x7f140290;
  public static final int em_main_title_home=0x7f140291;
  public static final int em_main_title_me=0x7f140292;
  /**
   * em_map_title, 0x7f140293, and ease_map_title, 0x7f1401a6, are independent entries. Changing
   * the text behind one leaves the other as it is.
   */
  public static final int em_map_title=0x7f140293;
  public static final int em_new_pwd=0x7f140294;
  public static final int em_notify_agree=0x7f140295;
  public static final int em_notify_delete=0x7f140296;
  public static final int em_notify_refuse=0x7f140297;
  public static final int em_notify_title=0x7f140298;
  public static final int em_password_confirm_error=0x7f140299;
  public static final int em_privacy_black=0x7f14029a;
  public static final int em_privacy_equipments=0x7f14029b;
  public static final int em_public_group_add=0x7f14029c;
  public static final int em_public_group_information=0x7f14029d;
  public static final int em_public_group_introduce=0x7f14029e;
  public static final int em_public_group_introduce_hint=0x7f14029f;
  public static final int em_public_group_request_to_join=0x7f1402a0;
  public static final int em_public_group_verification_information=0x7f1402a1;
  public static final int em_register_btn=0x7f1402a2;
  public static final int em_register_failed=0x7f1402a3;
  public static final int em_register_password_confirm_hint=0x7f1402a4;
  /**
   * The two agreement url names are ids like any other here. The link text is stored as a resource
   * and obtained by looking this number up, not from the field itself.
   */
  public static final int em_register_privacy_agreement_url=0x7f1402a5;
  public static final int em_register_service_agreement_url=0x7f1402a6;
  public static final int em_register_success=0x7f1402a7;
  public static final int em_search_add_contact=0x7f1402a8;
  public static final int em_search_add_contact_hint=0x7f1402a9;
  public static final int em_search_black=0x7f1402aa;
  public static final int em_search_chat=0x7f1402ab;
  public static final int em_search_chat_room=0x7f1402ac;
  public static final int em_search_contact=0x7f1402ad;
  public static final int em_search_conversation=0x7f1402ae;
  public static final int em_search_group=0x7f1402af;
  public static final int em_search_group_chat=0x7f1402b0;
  /**
   * This is the last entry, at index 0x02b1 (689). Passing the platform's string lookup a number
   * that is not a string id of this package throws Resources.NotFoundException instead of
   * returning an empty string.
   */
  public static final int em_search_group_public=0x7f1402b1;
}
