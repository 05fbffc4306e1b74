/*
 * Registers the "app" route group with ARouter. One call to loadInto fills a map the caller
 * supplies, keyed by route path string, with a RouteMeta record for each route. Each record names
 * the destination class, the route type, a lowercase path, the group, the kinds of the extras it
 * reads, and two integer settings. The class keeps no state, so every call builds every RouteMeta
 * and every parameter map again. Two entries are provider routes and all the others are activity
 * routes, so a path here either starts a screen or yields a service object.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.privira.ruiyun.application.CommonApiServiceImpl;
import com.privira.ruiyun.application.NavigationCallbackServiceImpl;
import com.privira.ruiyun.mvi.aboutapp.activity.AboutAppActivity;
import com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity;
import com.privira.ruiyun.mvi.accountlogin.activity.ClientQuickLoginOrLogoutActivity;
import com.privira.ruiyun.mvi.accountlogin.activity.QrCodeLoginActivity;
import com.privira.ruiyun.mvi.accountlogin.activity.ResetPasswordActivity;
import com.privira.ruiyun.mvi.accountlogin.activity.VerificationCodeActivity;
import com.privira.ruiyun.mvi.approval.activity.ApprovalSearchdActivity;
import com.privira.ruiyun.mvi.approval.activity.MineSubmitSearchdActivity;
import com.privira.ruiyun.mvi.attendance.activity.ApprovalSignatureActivity;
import com.privira.ruiyun.mvi.attendance.activity.AskLeaveActivity;
import com.privira.ruiyun.mvi.attendance.activity.AskLeaverApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.AttendanceActivity;
import com.privira.ruiyun.mvi.attendance.activity.AttendanceDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInLogActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInMapActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInRuleActivity;
import com.privira.ruiyun.mvi.attendance.activity.CheckInSettingActivity;
import com.privira.ruiyun.mvi.attendance.activity.HolidayQueryActivity;
import com.privira.ruiyun.mvi.attendance.activity.HolidayRecordActivity;
import com.privira.ruiyun.mvi.attendance.activity.HolidayTypeActivity;
import com.privira.ruiyun.mvi.attendance.activity.OTApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.OTBatchApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.RecordDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReplaceCardActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReplaceCardApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.ReviewInputActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationHolidayApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationLeaveActivity;
import com.privira.ruiyun.mvi.attendance.activity.RevocationLeaveRecordActivity;
import com.privira.ruiyun.mvi.attendance.activity.SearchRecordActivity;
import com.privira.ruiyun.mvi.attendance.activity.TakeTaxiActivity;
import com.privira.ruiyun.mvi.attendance.activity.TakeTaxiApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceCheckActivity;
import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceSearchActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelAdjActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelAdjApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelFeedbackActivity;
import com.privira.ruiyun.mvi.attendance.activity.TravelFeedbackApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.VocationDetailActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOutActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOutApprovalActivity;
import com.privira.ruiyun.mvi.attendance.activity.WorkOvertimeActivity;
import com.privira.ruiyun.mvi.bi.activity.DataReportActivity;
import com.privira.ruiyun.mvi.bigimage.activity.BigImageActivity;
import com.privira.ruiyun.mvi.changepwdresult.activity.ChangePwdResultActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralComplaintActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralComplaintProgressActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralPublicityActivity;
import com.privira.ruiyun.mvi.credit.activity.IntegralPublicityDetailActivity;
import com.privira.ruiyun.mvi.credit.activity.MyCreditActivity;
import com.privira.ruiyun.mvi.credit.activity.MyCreditDetailActivity;
import com.privira.ruiyun.mvi.credit.activity.MyToDoActivity;
import com.privira.ruiyun.mvi.credit.activity.PunishStaffActivity;
import com.privira.ruiyun.mvi.credit.activity.PunishmentActivity;
import com.privira.ruiyun.mvi.feedback.activity.QuickFeedbackActivity;
import com.privira.ruiyun.mvi.feedback.activity.SearchCcFeedbackActivity;
import com.privira.ruiyun.mvi.feedback.activity.SearchFeedbackCommitActivity;
import com.privira.ruiyun.mvi.feedback.activity.SearchFeedbackReceiveActivity;
import com.privira.ruiyun.mvi.filepreview.CommonImagePreviewActivity;
import com.privira.ruiyun.mvi.filepreview.activity.FilePreviewActivity;
import com.privira.ruiyun.mvi.filepreview.activity.VideoPreviewActivity;
import com.privira.ruiyun.mvi.guideapp.activity.GuideApp1Activity;
import com.privira.ruiyun.mvi.guideapp.activity.GuideApp2Activity;
import com.privira.ruiyun.mvi.guideapp.activity.GuideApp3Activity;
import com.privira.ruiyun.mvi.headline.activity.HeadlinesActivity;
import com.privira.ruiyun.mvi.headlinedetail.activity.HeadLineDetailActivity;
import com.privira.ruiyun.mvi.headlinedetail.activity.HeadLineVideoDetailActivity;
import com.privira.ruiyun.mvi.headpicturesetting.activity.HeadPictureSettingActivity;
import com.privira.ruiyun.mvi.headuploadclip.activity.HeadUploadClipActivity;
import com.privira.ruiyun.mvi.helpecenter.activity.HelperCenterActivity;
import com.privira.ruiyun.mvi.helpecenter.activity.HelperContentActivity;
import com.privira.ruiyun.mvi.imageparse.activity.ImageParseActivity;
import com.privira.ruiyun.mvi.imageparseresult.activity.ImageParseResultActivity;
import com.privira.ruiyun.mvi.main.activity.GroupStoreActivity;
import com.privira.ruiyun.mvi.main.activity.MainActivity;
import com.privira.ruiyun.mvi.main.activity.QuickAppConfigActivity;
import com.privira.ruiyun.mvi.main.activity.WorkAppSettingActivity;
import com.privira.ruiyun.mvi.main.activity.WorkAppUpdateActivity;
import com.privira.ruiyun.mvi.renlario.activity.AgendaEditActivity;
import com.privira.ruiyun.mvi.renlario.activity.BookingMeetRoomActivity;
import com.privira.ruiyun.mvi.renlario.activity.BookingMeetingActivity;
import com.privira.ruiyun.mvi.renlario.activity.ConferenceStyleActivity;
import com.privira.ruiyun.mvi.renlario.activity.ImageViewPageActivity;
import com.privira.ruiyun.mvi.renlario.activity.JoinMeetingActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingAffairsGroupActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingCalledActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingEmptyActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingEnterActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingManagerActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingOlRoomActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingPersonListActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingRecordActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingRepeatActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingSeatActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingSettingActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingShareRecordActivity;
import com.privira.ruiyun.mvi.renlario.activity.TorriTroActivity;
import com.privira.ruiyun.mvi.renlario.activity.ReUploadFilePreviewActivity;
import com.privira.ruiyun.mvi.meetingselect.activity.MeetingSelectActivity;
import com.privira.ruiyun.mvi.meetingselect.activity.RoomSelectTimeActivity;
import com.privira.ruiyun.mvi.meetingsignresult.activity.TorriTroResultActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.HistoryMeetingActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingMessageDetailActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingNoticeMsgActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity;
import com.privira.ruiyun.mvi.messagenotification.activity.MessageNotificationActivity;
import com.privira.ruiyun.mvi.modifypassword.activity.ModifyPasswordActivity;
import com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity;
import com.privira.ruiyun.mvi.official.activity.OfficialDocumentListActivity;
import com.privira.ruiyun.mvi.official.activity.OfficialDocumentSearchActivity;
import com.privira.ruiyun.mvi.official.activity.SignActivity;
import com.privira.ruiyun.mvi.personalinfosetting.activity.PersonalInfoSettingActivity;
import com.privira.ruiyun.mvi.personinfo.activity.PersonInfoActivity;
import com.privira.ruiyun.mvi.policysharing.activity.PolicySharingActivity;
import com.privira.ruiyun.mvi.ruipan.activity.RuiPanActivity;
import com.privira.ruiyun.mvi.safecenter.activity.AnalyzeActivity;
import com.privira.ruiyun.mvi.safecenter.activity.SafeCenterActivity;
import com.privira.ruiyun.mvi.scan.activity.EasyCaptureActivity;
import com.privira.ruiyun.mvi.schedule.activity.BookingScheduleActivity;
import com.privira.ruiyun.mvi.schedule.activity.OutLookBindingActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleDetailActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleHomeActivity;
import com.privira.ruiyun.mvi.schedule.activity.SchedulePersonListActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleRepeatActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleSearchActivity;
import com.privira.ruiyun.mvi.splash.activity.GuideActivity;
import com.privira.ruiyun.mvi.systemsetting.activity.StorageSpaceActivity;
import com.privira.ruiyun.mvi.systemsetting.activity.SystemSettingActivity;
import com.privira.ruiyun.mvi.workstand.activity.WorkAttendanceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup is what lets the router treat this class as a group loader. It has no
 * fields, and every route it writes carries the group string "app", so the whole set of entries is
 * one lookup unit.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the destination class, the path, the group,
    // a parameter-kind map, a priority and an extra value. A null map, as here, means the route
    // declares no typed extras. Every entry in this method passes -1 as priority and
    // Integer.MIN_VALUE as extra, so no route differs from another in those two settings.
    atlas.put("/App/HELPER_CENTER", RouteMeta.build(RouteType.ACTIVITY, HelperCenterActivity.class, "/app/helper_center", "app", null, -1, Integer.MIN_VALUE));
    // The map values are ARouter TypeKind ordinals: 0 boolean, 3 int, 4 long, 8 String, 9
    // Serializable, 10 Parcelable and 11 any other object. When a route is opened from a URI, the
    // query values named in this map are converted to the listed kind before they go into the
    // extras. For example, "?imgUrl=a.png&title=Help" yields two String extras. Each double-brace
    // map is a fresh anonymous HashMap subclass created on every call.
    atlas.put("/App/HELPER_CONTENT", RouteMeta.build(RouteType.ACTIVITY, HelperContentActivity.class, "/app/helper_content", "app", new HashMap<String, Integer>() {{put("imgUrl", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/RESET_PASSWORD", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/app/reset_password", "app", null, -1, Integer.MIN_VALUE));
    // Both keys are kind 8, so a caller must put them with String setters. A URI value such as
    // "verification_code_param=0012" stays the text "0012" with its leading zeros, because no
    // numeric conversion is applied.
    atlas.put("/App/VERIFICATION_CODE", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeActivity.class, "/app/verification_code", "app", new HashMap<String, Integer>() {{put("verification_code_param", 8); put("verification_password_param", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/about_app", RouteMeta.build(RouteType.ACTIVITY, AboutAppActivity.class, "/app/about_app", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/account_login", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/app/account_login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/apply_leave", RouteMeta.build(RouteType.ACTIVITY, AskLeaveActivity.class, "/app/apply_leave", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/approval_record_search", RouteMeta.build(RouteType.ACTIVITY, ApprovalSearchdActivity.class, "/app/approval_record_search", "app", null, -1, Integer.MIN_VALUE));
    // KEY_PROCESS_INFO is kind 10 (Parcelable). A query string cannot carry such an object, so
    // this extra has to be attached by calling code as a Parcelable value rather than through a
    // URI.
    atlas.put("/App/approval_signature", RouteMeta.build(RouteType.ACTIVITY, ApprovalSignatureActivity.class, "/app/approval_signature", "app", new HashMap<String, Integer>() {{put("KEY_PROCESS_INFO", 10); }}, -1, Integer.MIN_VALUE));
    // Two boolean flags and a String id. The pair attendance_precess_approval (boolean) plus id
    // (String) recurs on most approval routes below, so code that forwards these two values can
    // reuse one set of key names. For example, "?isFromVocationCancel=true&id=17" gives boolean
    // true and the String "17".
    atlas.put("/App/askleaver_approval", RouteMeta.build(RouteType.ACTIVITY, AskLeaverApprovalActivity.class, "/app/askleaver_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("isFromVocationCancel", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance", RouteMeta.build(RouteType.ACTIVITY, AttendanceActivity.class, "/app/attendance", "app", null, -1, Integer.MIN_VALUE));
    // The path and the class name differ: "attendance_approval" resolves to
    // ReplaceCardApprovalActivity. Only this table links them, so a search by path string finds
    // the class here and nowhere else.
    atlas.put("/App/attendance_approval", RouteMeta.build(RouteType.ACTIVITY, ReplaceCardApprovalActivity.class, "/app/attendance_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // All four extras (id, time, title, content) are declared as Strings. A time passed through a
    // URI therefore arrives as text, and the activity gets no parsed date from the router.
    atlas.put("/App/attendance_detail", RouteMeta.build(RouteType.ACTIVITY, AttendanceDetailActivity.class, "/app/attendance_detail", "app", new HashMap<String, Integer>() {{put("id", 8); put("time", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // A single String extra, title. Callers of attendance_entry pass no other typed arguments.
    atlas.put("/App/attendance_entry", RouteMeta.build(RouteType.ACTIVITY, WorkAttendanceActivity.class, "/app/attendance_entry", "app", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // clock_out_range is kind 0, a boolean. A URI value "true" becomes boolean true under the
    // usual Boolean parsing, and any other text becomes false.
    atlas.put("/App/attendance_map", RouteMeta.build(RouteType.ACTIVITY, CheckInMapActivity.class, "/app/attendance_map", "app", new HashMap<String, Integer>() {{put("clock_out_range", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_revocation_holiday_approval", RouteMeta.build(RouteType.ACTIVITY, RevocationHolidayApprovalActivity.class, "/app/attendance_revocation_holiday_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_rule", RouteMeta.build(RouteType.ACTIVITY, CheckInRuleActivity.class, "/app/attendance_rule", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_setting", RouteMeta.build(RouteType.ACTIVITY, CheckInSettingActivity.class, "/app/attendance_setting", "app", null, -1, Integer.MIN_VALUE));
    // The only extra is named "bundle" and has kind 10, so it is a Parcelable object supplied in
    // code under that literal key name.
    atlas.put("/App/attendance_travel_adj", RouteMeta.build(RouteType.ACTIVITY, TravelAdjActivity.class, "/app/attendance_travel_adj", "app", new HashMap<String, Integer>() {{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_travel_adj_approval", RouteMeta.build(RouteType.ACTIVITY, TravelAdjApprovalActivity.class, "/app/attendance_travel_adj_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_travel_approval", RouteMeta.build(RouteType.ACTIVITY, TravelApprovalActivity.class, "/app/attendance_travel_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/attendance_work_out_approval", RouteMeta.build(RouteType.ACTIVITY, WorkOutApprovalActivity.class, "/app/attendance_work_out_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // content is a String. This is the only typed input declared for the data report route.
    atlas.put("/App/bi_data_report", RouteMeta.build(RouteType.ACTIVITY, DataReportActivity.class, "/app/bi_data_report", "app", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    // image_http_url is declared as a String, so the image location travels as plain text in the
    // extras.
    atlas.put("/App/big_image", RouteMeta.build(RouteType.ACTIVITY, BigImageActivity.class, "/app/big_image", "app", new HashMap<String, Integer>() {{put("image_http_url", 8); }}, -1, Integer.MIN_VALUE));
    // Three kinds mix here: scheduleDetail is Parcelable, editModel is int (kind 3), and
    // schedule_start_time is a String. A URI "editModel=2" becomes int 2, while the start time
    // stays text.
    atlas.put("/App/booking_schedule", RouteMeta.build(RouteType.ACTIVITY, BookingScheduleActivity.class, "/app/booking_schedule", "app", new HashMap<String, Integer>() {{put("scheduleDetail", 10); put("editModel", 3); put("schedule_start_time", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/change_pwd_result", RouteMeta.build(RouteType.ACTIVITY, ChangePwdResultActivity.class, "/app/change_pwd_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/check_in_log", RouteMeta.build(RouteType.ACTIVITY, CheckInLogActivity.class, "/app/check_in_log", "app", null, -1, Integer.MIN_VALUE));
    // loginMessage is a Parcelable (kind 10), so quick login or logout is reached from code that
    // already holds that object.
    atlas.put("/App/client_quick_login", RouteMeta.build(RouteType.ACTIVITY, ClientQuickLoginOrLogoutActivity.class, "/app/client_quick_login", "app", new HashMap<String, Integer>() {{put("loginMessage", 10); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER route: the destination is a service implementation, not a screen. The router
    // creates and hands back an instance instead of starting an activity, and no parameter map is
    // declared.
    atlas.put("/App/common_api", RouteMeta.build(RouteType.PROVIDER, CommonApiServiceImpl.class, "/app/common_api", "app", null, -1, Integer.MIN_VALUE));
    // imgUrl and title are Strings and zoomEnabled is a boolean. For example,
    // "?zoomEnabled=false&title=Scan" leaves zoom off and sets the title text.
    atlas.put("/App/common_file_preview", RouteMeta.build(RouteType.ACTIVITY, CommonImagePreviewActivity.class, "/app/common_file_preview", "app", new HashMap<String, Integer>() {{put("imgUrl", 8); put("zoomEnabled", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The key, path and class mapping is used exactly as written. Any caller must use the same
    // "/App/ead_upload_clip" string, and its single String extra is bitmap_url.
    atlas.put("/App/ead_upload_clip", RouteMeta.build(RouteType.ACTIVITY, HeadUploadClipActivity.class, "/app/ead_upload_clip", "app", new HashMap<String, Integer>() {{put("bitmap_url", 8); }}, -1, Integer.MIN_VALUE));
    // scanCallback is declared as a boolean, the only typed input of the capture route.
    atlas.put("/App/easy_capture", RouteMeta.build(RouteType.ACTIVITY, EasyCaptureActivity.class, "/app/easy_capture", "app", new HashMap<String, Integer>() {{put("scanCallback", 0); }}, -1, Integer.MIN_VALUE));
    // The largest map in the group has eleven keys: four booleans (file_is_assets,
    // file_is_encryty, file_is_local, router_key_file_is_can_open_transmit_save), four Strings,
    // one Serializable (operation_actions) and two general objects (open_preview_more,
    // file_preview). The object and Serializable values cannot come from a plain query string, so
    // code opening this route supplies them directly.
    atlas.put("/App/file_preview", RouteMeta.build(RouteType.ACTIVITY, FilePreviewActivity.class, "/app/file_preview", "app", new HashMap<String, Integer>() {{put("file_is_assets", 0); put("open_preview_more", 11); put("file_is_encryty", 0); put("download_record_id", 8); put("operation_actions", 9); put("file_preview", 11); put("file_is_local", 0); put("title", 8); put("router_key_file_is_can_open_transmit_save", 0); put("official_document_content_id", 8); put("from_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/group_store", RouteMeta.build(RouteType.ACTIVITY, GroupStoreActivity.class, "/app/group_store", "app", null, -1, Integer.MIN_VALUE));
    // guide_is_from_im is a boolean shared by the first two guide routes. The third guide route
    // declares no extras, so the flag cannot be passed on to it in typed form.
    atlas.put("/App/guide_app1", RouteMeta.build(RouteType.ACTIVITY, GuideApp1Activity.class, "/app/guide_app1", "app", new HashMap<String, Integer>() {{put("guide_is_from_im", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/guide_app2", RouteMeta.build(RouteType.ACTIVITY, GuideApp2Activity.class, "/app/guide_app2", "app", new HashMap<String, Integer>() {{put("guide_is_from_im", 0); }}, -1, Integer.MIN_VALUE));
    // No parameter map here, unlike guide_app1 and guide_app2.
    atlas.put("/App/guide_app3", RouteMeta.build(RouteType.ACTIVITY, GuideApp3Activity.class, "/app/guide_app3", "app", null, -1, Integer.MIN_VALUE));
    // The text and video headline detail routes both declare no extras, so any input they use is
    // not described by this table.
    atlas.put("/App/head_line_detail", RouteMeta.build(RouteType.ACTIVITY, HeadLineDetailActivity.class, "/app/head_line_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/head_line_video_detail", RouteMeta.build(RouteType.ACTIVITY, HeadLineVideoDetailActivity.class, "/app/head_line_video_detail", "app", null, -1, Integer.MIN_VALUE));
    // personal_info_sex is an int (kind 3) and head_picture_url a String. A URI value
    // "personal_info_sex=1" becomes int 1 in the extras.
    atlas.put("/App/head_picture_setting", RouteMeta.build(RouteType.ACTIVITY, HeadPictureSettingActivity.class, "/app/head_picture_setting", "app", new HashMap<String, Integer>() {{put("personal_info_sex", 3); put("head_picture_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/headline", RouteMeta.build(RouteType.ACTIVITY, HeadlinesActivity.class, "/app/headline", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/history_meet", RouteMeta.build(RouteType.ACTIVITY, HistoryMeetingActivity.class, "/app/history_meet", "app", null, -1, Integer.MIN_VALUE));
    // "holiday_list" opens RevocationLeaveRecordActivity, and "holiday_sale" below opens
    // RevocationLeaveActivity. The path words and the class names differ, and the link is kept
    // only in these entries.
    atlas.put("/App/holiday_list", RouteMeta.build(RouteType.ACTIVITY, RevocationLeaveRecordActivity.class, "/app/holiday_list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/holiday_query", RouteMeta.build(RouteType.ACTIVITY, HolidayQueryActivity.class, "/app/holiday_query", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/holiday_record", RouteMeta.build(RouteType.ACTIVITY, HolidayRecordActivity.class, "/app/holiday_record", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/holiday_sale", RouteMeta.build(RouteType.ACTIVITY, RevocationLeaveActivity.class, "/app/holiday_sale", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/holiday_type", RouteMeta.build(RouteType.ACTIVITY, HolidayTypeActivity.class, "/app/holiday_type", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/image_parse", RouteMeta.build(RouteType.ACTIVITY, ImageParseActivity.class, "/app/image_parse", "app", null, -1, Integer.MIN_VALUE));
    // cache_file_path travels as a String. The result screen receives a path text, not file
    // contents.
    atlas.put("/App/image_parse_result", RouteMeta.build(RouteType.ACTIVITY, ImageParseResultActivity.class, "/app/image_parse_result", "app", new HashMap<String, Integer>() {{put("cache_file_path", 8); }}, -1, Integer.MIN_VALUE));
    // reset is a boolean, while complaint_content and integral_detail_item are kind 11 general
    // objects that must be set in code.
    atlas.put("/App/integral_complaint", RouteMeta.build(RouteType.ACTIVITY, IntegralComplaintActivity.class, "/app/integral_complaint", "app", new HashMap<String, Integer>() {{put("reset", 0); put("complaint_content", 11); put("integral_detail_item", 11); }}, -1, Integer.MIN_VALUE));
    // from_screen and id are both Strings, so a numeric id passed through a URI is not converted.
    atlas.put("/App/integral_complaint_progress", RouteMeta.build(RouteType.ACTIVITY, IntegralComplaintProgressActivity.class, "/app/integral_complaint_progress", "app", new HashMap<String, Integer>() {{put("from_screen", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // user_id is kind 4 (long) here, but the publicity detail and credit detail routes declare
    // user_id as a String. The same query "?user_id=42" therefore yields long 42 on this route and
    // the text "42" on those, and forwarding code must switch setters.
    atlas.put("/App/integral_publicity", RouteMeta.build(RouteType.ACTIVITY, IntegralPublicityActivity.class, "/app/integral_publicity", "app", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/integral_publicity_detail", RouteMeta.build(RouteType.ACTIVITY, IntegralPublicityDetailActivity.class, "/app/integral_publicity_detail", "app", new HashMap<String, Integer>() {{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/join_meeting", RouteMeta.build(RouteType.ACTIVITY, JoinMeetingActivity.class, "/app/join_meeting", "app", null, -1, Integer.MIN_VALUE));
    // is_jump_from_login is the only declared extra of the main route, a boolean.
    atlas.put("/App/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("is_jump_from_login", 0); }}, -1, Integer.MIN_VALUE));
    // Three Parcelable extras plus editModel as an int. key_detail_meeting_bundle and editModel
    // also appear on meeting_booking, so both booking screens read these two keys with the same
    // kinds.
    atlas.put("/App/meet_room_booking", RouteMeta.build(RouteType.ACTIVITY, BookingMeetRoomActivity.class, "/app/meet_room_booking", "app", new HashMap<String, Integer>() {{put("meeting_room_submit_data", 10); put("key_detail_meeting_bundle", 10); put("editModel", 3); put("meeting_room_select_detail", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_affairs", RouteMeta.build(RouteType.ACTIVITY, MeetingAffairsGroupActivity.class, "/app/meeting_affairs", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // meeting_detail and key_detail_meeting_bundle are the Parcelable pair that recurs on the
    // enter, person, seat, setting and sign routes. A caller holding those two objects can open
    // any of these screens with the same keys.
    atlas.put("/App/meeting_booking", RouteMeta.build(RouteType.ACTIVITY, BookingMeetingActivity.class, "/app/meeting_booking", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); put("editModel", 3); put("schedule_start_time", 8); }}, -1, Integer.MIN_VALUE));
    // meetingInCall is a Parcelable, so the called screen is reached with an in-memory object
    // rather than from a link.
    atlas.put("/App/meeting_called", RouteMeta.build(RouteType.ACTIVITY, MeetingCalledActivity.class, "/app/meeting_called", "app", new HashMap<String, Integer>() {{put("meetingInCall", 10); }}, -1, Integer.MIN_VALUE));
    // key_list is Serializable (kind 9), is_edit a boolean and id a String. key_list reuses the
    // name used on team_attendance_search with the same kind.
    atlas.put("/App/meeting_conference_style", RouteMeta.build(RouteType.ACTIVITY, ConferenceStyleActivity.class, "/app/meeting_conference_style", "app", new HashMap<String, Integer>() {{put("key_list", 9); put("is_edit", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "meeting_detail" as a path opens MeetingManagerActivity and takes only a String id. The same
    // text is also used as a Parcelable extra key on other routes, a separate namespace from the
    // path.
    atlas.put("/App/meeting_detail", RouteMeta.build(RouteType.ACTIVITY, MeetingManagerActivity.class, "/app/meeting_detail", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_empty", RouteMeta.build(RouteType.ACTIVITY, MeetingEmptyActivity.class, "/app/meeting_empty", "app", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_enter", RouteMeta.build(RouteType.ACTIVITY, MeetingEnterActivity.class, "/app/meeting_enter", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); }}, -1, Integer.MIN_VALUE));
    // Repeats all eleven keys of file_preview with the same kinds, and adds disableFile and
    // disablePhoto (booleans) and preview_type (int). Code that builds extras for file_preview can
    // therefore reuse them here.
    atlas.put("/App/meeting_file_preview", RouteMeta.build(RouteType.ACTIVITY, ReUploadFilePreviewActivity.class, "/app/meeting_file_preview", "app", new HashMap<String, Integer>() {{put("disableFile", 0); put("disablePhoto", 0); put("file_is_encryty", 0); put("download_record_id", 8); put("operation_actions", 9); put("file_preview", 11); put("file_is_local", 0); put("title", 8); put("router_key_file_is_can_open_transmit_save", 0); put("from_url", 8); put("preview_type", 3); put("file_is_assets", 0); put("open_preview_more", 11); put("official_document_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_image_viewpage", RouteMeta.build(RouteType.ACTIVITY, ImageViewPageActivity.class, "/app/meeting_image_viewpage", "app", null, -1, Integer.MIN_VALUE));
    // The message detail, notice message and sign routes each declare just a String id.
    atlas.put("/App/meeting_message_detail", RouteMeta.build(RouteType.ACTIVITY, MeetingMessageDetailActivity.class, "/app/meeting_message_detail", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_person", RouteMeta.build(RouteType.ACTIVITY, MeetingPersonListActivity.class, "/app/meeting_person", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // isHost is a boolean and id a String. The shared record list route below declares the same
    // two keys and kinds.
    atlas.put("/App/meeting_record_list", RouteMeta.build(RouteType.ACTIVITY, MeetingRecordActivity.class, "/app/meeting_record_list", "app", new HashMap<String, Integer>() {{put("isHost", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_record_share_list", RouteMeta.build(RouteType.ACTIVITY, MeetingShareRecordActivity.class, "/app/meeting_record_share_list", "app", new HashMap<String, Integer>() {{put("isHost", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_seat", RouteMeta.build(RouteType.ACTIVITY, MeetingSeatActivity.class, "/app/meeting_seat", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_select", RouteMeta.build(RouteType.ACTIVITY, MeetingSelectActivity.class, "/app/meeting_select", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_setting", RouteMeta.build(RouteType.ACTIVITY, MeetingSettingActivity.class, "/app/meeting_setting", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/meeting_setting_agenda", RouteMeta.build(RouteType.ACTIVITY, AgendaEditActivity.class, "/app/meeting_setting_agenda", "app", null, -1, Integer.MIN_VALUE));
    // Beyond the recurring Parcelable pair, meeting_latlng is a Parcelable and meeting_address a
    // String, so the location reaches this screen both as an object and as text.
    atlas.put("/App/meeting_sign", RouteMeta.build(RouteType.ACTIVITY, TorriTroActivity.class, "/app/meeting_sign", "app", new HashMap<String, Integer>() {{put("meeting_detail", 10); put("key_detail_meeting_bundle", 10); put("meeting_address", 8); put("meeting_latlng", 10); }}, -1, Integer.MIN_VALUE));
    // meeting_sign_result is kind 11, a general object, and the extra key equals the last path
    // segment.
    atlas.put("/App/meeting_sign_result", RouteMeta.build(RouteType.ACTIVITY, TorriTroResultActivity.class, "/app/meeting_sign_result", "app", new HashMap<String, Integer>() {{put("meeting_sign_result", 11); }}, -1, Integer.MIN_VALUE));
    // intentMeetingId is a String. Note the camel-case key, unlike the snake-case id keys used
    // elsewhere.
    atlas.put("/App/meeting_tab", RouteMeta.build(RouteType.ACTIVITY, MeetingTabActivity.class, "/app/meeting_tab", "app", new HashMap<String, Integer>() {{put("intentMeetingId", 8); }}, -1, Integer.MIN_VALUE));
    // appIdType and type are both ints. For example, "?type=2&appIdType=5" becomes ints 2 and 5.
    atlas.put("/App/mine_submit_record_search", RouteMeta.build(RouteType.ACTIVITY, MineSubmitSearchdActivity.class, "/app/mine_submit_record_search", "app", new HashMap<String, Integer>() {{put("appIdType", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/app/modify_password", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/my_credit", RouteMeta.build(RouteType.ACTIVITY, MyCreditActivity.class, "/app/my_credit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/my_credit_detail", RouteMeta.build(RouteType.ACTIVITY, MyCreditDetailActivity.class, "/app/my_credit_detail", "app", new HashMap<String, Integer>() {{put("user_id", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/my_todo", RouteMeta.build(RouteType.ACTIVITY, MyToDoActivity.class, "/app/my_todo", "app", null, -1, Integer.MIN_VALUE));
    // Both the key and the path contain a space between "new_message" and "notification". A lookup
    // must include that space exactly, and a URI naming this route would need the space encoded.
    atlas.put("/App/new_message notification", RouteMeta.build(RouteType.ACTIVITY, MessageNotificationActivity.class, "/app/new_message notification", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/notice_msg", RouteMeta.build(RouteType.ACTIVITY, MeetingNoticeMsgActivity.class, "/app/notice_msg", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys: content type as an int, title and the two ids as Strings, and is_preview_mode as
    // a boolean. official_document_content_id is also declared, as a String, on both file preview
    // routes.
    atlas.put("/App/officail_document_content", RouteMeta.build(RouteType.ACTIVITY, OfficialDocumentContentActivity.class, "/app/officail_document_content", "app", new HashMap<String, Integer>() {{put("official_document_content_type", 3); put("official_document_content_title", 8); put("official_document_is_preview_mode", 0); put("official_document_content_id", 8); put("official_document_content_receive_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/officail_document_list", RouteMeta.build(RouteType.ACTIVITY, OfficialDocumentListActivity.class, "/app/officail_document_list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/officail_document_search", RouteMeta.build(RouteType.ACTIVITY, OfficialDocumentSearchActivity.class, "/app/officail_document_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/officail_sign", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/app/officail_sign", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // selectedItem is an int, while startTime and endTime are Strings, so the time range reaches
    // the room screen as text.
    atlas.put("/App/ol_room", RouteMeta.build(RouteType.ACTIVITY, MeetingOlRoomActivity.class, "/app/ol_room", "app", new HashMap<String, Integer>() {{put("selectedItem", 3); put("startTime", 8); put("endTime", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/ot_approval", RouteMeta.build(RouteType.ACTIVITY, OTApprovalActivity.class, "/app/ot_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The batch approval route declares the same two keys and kinds as the single ot_approval
    // route.
    atlas.put("/App/ot_batch_approval", RouteMeta.build(RouteType.ACTIVITY, OTBatchApprovalActivity.class, "/app/ot_batch_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/person_info", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/app/person_info", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/personal_info_setting", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoSettingActivity.class, "/app/personal_info_setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/policy_sharing", RouteMeta.build(RouteType.ACTIVITY, PolicySharingActivity.class, "/app/policy_sharing", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/punishment", RouteMeta.build(RouteType.ACTIVITY, PunishmentActivity.class, "/app/punishment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/punishment_children", RouteMeta.build(RouteType.ACTIVITY, PunishStaffActivity.class, "/app/punishment_children", "app", null, -1, Integer.MIN_VALUE));
    // router_key_url is a String, the only input of the QR code login route.
    atlas.put("/App/qrcode_login", RouteMeta.build(RouteType.ACTIVITY, QrCodeLoginActivity.class, "/app/qrcode_login", "app", new HashMap<String, Integer>() {{put("router_key_url", 8); }}, -1, Integer.MIN_VALUE));
    // The key has "Cc" with a capital C, while the stored path is all lowercase. The key and the
    // path differ here in more than the "/App" prefix, so a lookup must use the key's exact
    // spelling.
    atlas.put("/App/quick_Cc_feedback_receive_search", RouteMeta.build(RouteType.ACTIVITY, SearchCcFeedbackActivity.class, "/app/quick_cc_feedback_receive_search", "app", null, -1, Integer.MIN_VALUE));
    // Same case difference as the previous entry: "Commit" is capitalised in the key only.
    atlas.put("/App/quick_Commit_feedback_receive_search", RouteMeta.build(RouteType.ACTIVITY, SearchFeedbackCommitActivity.class, "/app/quick_commit_feedback_receive_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/quick_app_config", RouteMeta.build(RouteType.ACTIVITY, QuickAppConfigActivity.class, "/app/quick_app_config", "app", null, -1, Integer.MIN_VALUE));
    // tab_index is an int. For example, "?tab_index=1" gives int 1.
    atlas.put("/App/quick_feedback", RouteMeta.build(RouteType.ACTIVITY, QuickFeedbackActivity.class, "/app/quick_feedback", "app", new HashMap<String, Integer>() {{put("tab_index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/quick_feedback_receive_search", RouteMeta.build(RouteType.ACTIVITY, SearchFeedbackReceiveActivity.class, "/app/quick_feedback_receive_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/record_detail", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/app/record_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/record_search", RouteMeta.build(RouteType.ACTIVITY, SearchRecordActivity.class, "/app/record_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/repeat_meeting", RouteMeta.build(RouteType.ACTIVITY, MeetingRepeatActivity.class, "/app/repeat_meeting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/repeat_schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleRepeatActivity.class, "/app/repeat_schedule", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/replace_card", RouteMeta.build(RouteType.ACTIVITY, ReplaceCardActivity.class, "/app/replace_card", "app", null, -1, Integer.MIN_VALUE));
    // approve_task and approve_to_chairman are booleans and id is a String. These are the only
    // typed inputs of the review input route.
    atlas.put("/App/review_input", RouteMeta.build(RouteType.ACTIVITY, ReviewInputActivity.class, "/app/review_input", "app", new HashMap<String, Integer>() {{put("approve_task", 0); put("approve_to_chairman", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/room_select_range", RouteMeta.build(RouteType.ACTIVITY, RoomSelectTimeActivity.class, "/app/room_select_range", "app", null, -1, Integer.MIN_VALUE));
    // The second PROVIDER route. Like common_api, it maps to a service implementation with no
    // parameter map and is instantiated rather than launched.
    atlas.put("/App/router_web_callback", RouteMeta.build(RouteType.PROVIDER, NavigationCallbackServiceImpl.class, "/app/router_web_callback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/rui_pan", RouteMeta.build(RouteType.ACTIVITY, RuiPanActivity.class, "/app/rui_pan", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/safe_center", RouteMeta.build(RouteType.ACTIVITY, SafeCenterActivity.class, "/app/safe_center", "app", null, -1, Integer.MIN_VALUE));
    // The path has a third segment, but the group argument is still "app". The extra "/analyze"
    // level does not form a separate group, and the route is filed under its full key.
    atlas.put("/App/safe_center/analyze", RouteMeta.build(RouteType.ACTIVITY, AnalyzeActivity.class, "/app/safe_center/analyze", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/schedule_detail", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailActivity.class, "/app/schedule_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/schedule_home", RouteMeta.build(RouteType.ACTIVITY, ScheduleHomeActivity.class, "/app/schedule_home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/schedule_outlook", RouteMeta.build(RouteType.ACTIVITY, OutLookBindingActivity.class, "/app/schedule_outlook", "app", null, -1, Integer.MIN_VALUE));
    // Participants starts with a capital P and is a Parcelable, so callers must match that exact
    // casing.
    atlas.put("/App/schedule_person", RouteMeta.build(RouteType.ACTIVITY, SchedulePersonListActivity.class, "/app/schedule_person", "app", new HashMap<String, Integer>() {{put("Participants", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/schedule_search", RouteMeta.build(RouteType.ACTIVITY, ScheduleSearchActivity.class, "/app/schedule_search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/splash_guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/splash_guide", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/storage_space", RouteMeta.build(RouteType.ACTIVITY, StorageSpaceActivity.class, "/app/storage_space", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/system_setting", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/app/system_setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/take_taxi", RouteMeta.build(RouteType.ACTIVITY, TakeTaxiActivity.class, "/app/take_taxi", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/take_taxi_approval", RouteMeta.build(RouteType.ACTIVITY, TakeTaxiApprovalActivity.class, "/app/take_taxi_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // key_year_month is one String, while team_attendance_search splits year and month into
    // separate ints. Moving between these screens means reformatting the value.
    atlas.put("/App/team_attendance", RouteMeta.build(RouteType.ACTIVITY, TeamAttendanceCheckActivity.class, "/app/team_attendance", "app", new HashMap<String, Integer>() {{put("key_year_month", 8); }}, -1, Integer.MIN_VALUE));
    // The start and end dates are Strings, attendance_is_team_type is a boolean, and time type,
    // query level and selected type are ints. "?attendance_query_level=2" becomes int 2, while the
    // dates stay as text.
    atlas.put("/App/team_attendance_detail", RouteMeta.build(RouteType.ACTIVITY, TeamAttendanceDetailActivity.class, "/app/team_attendance_detail", "app", new HashMap<String, Integer>() {{put("attendance_query_end_date", 8); put("attendance_is_team_type", 0); put("attendance_time_type", 3); put("attendance_query_level", 3); put("attendance_query_start_date", 8); put("attendance_selected_type", 3); }}, -1, Integer.MIN_VALUE));
    // key_month, key_type and key_year are ints and key_list is Serializable.
    // "?key_month=3&key_year=7" gives ints 3 and 7.
    atlas.put("/App/team_attendance_search", RouteMeta.build(RouteType.ACTIVITY, TeamAttendanceSearchActivity.class, "/app/team_attendance_search", "app", new HashMap<String, Integer>() {{put("key_month", 3); put("key_type", 3); put("key_list", 9); put("key_year", 3); }}, -1, Integer.MIN_VALUE));
    // The travel feedback route takes a String id. Its approval counterpart below adds the usual
    // approval boolean.
    atlas.put("/App/travel_feedback", RouteMeta.build(RouteType.ACTIVITY, TravelFeedbackActivity.class, "/app/travel_feedback", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/travel_feedback_approval", RouteMeta.build(RouteType.ACTIVITY, TravelFeedbackApprovalActivity.class, "/app/travel_feedback_approval", "app", new HashMap<String, Integer>() {{put("attendance_precess_approval", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/travel_sale", RouteMeta.build(RouteType.ACTIVITY, TravelActivity.class, "/app/travel_sale", "app", null, -1, Integer.MIN_VALUE));
    // A subset of the file preview keys with the same kinds (operation_actions Serializable,
    // file_preview object, title and download_record_id Strings), plus preview_file_path as a
    // String.
    atlas.put("/App/video_preview", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/app/video_preview", "app", new HashMap<String, Integer>() {{put("operation_actions", 9); put("download_record_id", 8); put("title", 8); put("file_preview", 11); put("preview_file_path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/vocation_detail", RouteMeta.build(RouteType.ACTIVITY, VocationDetailActivity.class, "/app/vocation_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/work_app_setting", RouteMeta.build(RouteType.ACTIVITY, WorkAppSettingActivity.class, "/app/work_app_setting", "app", null, -1, Integer.MIN_VALUE));
    // title is a String, matching the single-title routes above.
    atlas.put("/App/work_app_update", RouteMeta.build(RouteType.ACTIVITY, WorkAppUpdateActivity.class, "/app/work_app_update", "app", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/App/work_out", RouteMeta.build(RouteType.ACTIVITY, WorkOutActivity.class, "/app/work_out", "app", null, -1, Integer.MIN_VALUE));
    // Last route of the group. After this put, atlas holds every entry written by this method.
    // loadInto returns nothing, so the filled map is its only output.
    atlas.put("/App/work_overtime", RouteMeta.build(RouteType.ACTIVITY, WorkOvertimeActivity.class, "/app/work_overtime", "app", null, -1, Integer.MIN_VALUE));
  }
}
