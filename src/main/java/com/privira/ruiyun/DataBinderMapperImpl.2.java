package com.privira.ruiyun;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/*
 * Maps localized layout ids to generated binding classes, checking the root view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout constants run 1 to 50 with no gaps or repeats. Each must stay unique, because a
   * repeated value makes two case labels equal and the switch no longer compiles. They must also
   * stay static final compile-time constants to be usable as case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYAGENDAEDITNEW = 4;

  private static final int LAYOUT_ACTIVITYANALYZE = 5;

  private static final int LAYOUT_ACTIVITYAPPLYFOR = 6;

  private static final int LAYOUT_ACTIVITYAPPROVALSEARCH = 7;

  private static final int LAYOUT_ACTIVITYAPPROVALSIGNATURE = 8;

  private static final int LAYOUT_ACTIVITYAPPROVENOTICE = 9;

  private static final int LAYOUT_ACTIVITYASKLEAVE = 10;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 11;

  private static final int LAYOUT_ACTIVITYATTENDANCEAPPROVAL = 12;

  private static final int LAYOUT_ACTIVITYATTENDANCEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYATTENDANCEMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYATTENDANCESEARCHRECORD = 15;

  /**
   * The trailing 2 belongs to the layout name. The tag appends "_0" after it, giving
   * "layout/activity_base_message_2_0", and the class is ActivityBaseMessage2BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBASEMESSAGE2 = 16;

  private static final int LAYOUT_ACTIVITYBIGIMAGE = 17;

  private static final int LAYOUT_ACTIVITYBOOKINGSCHEDULE = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPWDRESULT = 19;

  private static final int LAYOUT_ACTIVITYCHATFILELIST = 20;

  private static final int LAYOUT_ACTIVITYCHATIMAGELIST = 21;

  /**
   * Constant names drop every underscore, so the tag cannot be rebuilt from the constant. This one
   * maps to activity_check_in_setting, while CHECKINLOG just below maps to activity_checkin_log.
   */
  private static final int LAYOUT_ACTIVITYCHECKINSETTING = 22;

  private static final int LAYOUT_ACTIVITYCHECKINLOG = 23;

  private static final int LAYOUT_ACTIVITYCHECKINMAP = 24;

  private static final int LAYOUT_ACTIVITYCHECKINRULE = 25;

  private static final int LAYOUT_ACTIVITYCLASSIFIEDSEARCH = 26;

  /**
   * The tag, the message and the class name all use the spelling filepreivew. The tag has to match
   * the layout file name character for character, so changing the tag string alone makes this case
   * throw for that layout's views.
   */
  private static final int LAYOUT_ACTIVITYCOMMONFILEPREIVEW = 27;

  private static final int LAYOUT_ACTIVITYDATAREPORT = 28;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 29;

  private static final int LAYOUT_ACTIVITYDOCUMENTSEARCH = 30;

  private static final int LAYOUT_ACTIVITYEASYCAPTURE = 31;

  private static final int LAYOUT_ACTIVITYFILEPREVIEW = 32;

  private static final int LAYOUT_ACTIVITYGROUPCODE = 33;

  private static final int LAYOUT_ACTIVITYGROUPSCANRESULT = 34;

  private static final int LAYOUT_ACTIVITYGROUPSTORE = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  /**
   * Worked example of the naming rule: layout activity_guide_app1 gives tag
   * "layout/activity_guide_app1_0" and class ActivityGuideApp1BindingImpl. The same pattern holds
   * for app2 and app3 with values 38 and 39.
   */
  private static final int LAYOUT_ACTIVITYGUIDEAPP1 = 37;

  private static final int LAYOUT_ACTIVITYGUIDEAPP2 = 38;

  private static final int LAYOUT_ACTIVITYGUIDEAPP3 = 39;

  /**
   * Same hazard as the check-in constants. HEADLINEDETAIL uses activity_head_line_detail, while
   * HEADLINES, value 44, uses activity_headlines without the inner underscore.
   */
  private static final int LAYOUT_ACTIVITYHEADLINEDETAIL = 40;

  private static final int LAYOUT_ACTIVITYHEADLINEVIDEODETAIL = 41;

  private static final int LAYOUT_ACTIVITYHEADPICTURESETTING = 42;

  private static final int LAYOUT_ACTIVITYHEADUPLOADCLIP = 43;

  private static final int LAYOUT_ACTIVITYHEADLINES = 44;

  private static final int LAYOUT_ACTIVITYHELPERCENTER = 45;

  private static final int LAYOUT_ACTIVITYHELPERCONTENT = 46;

  private static final int LAYOUT_ACTIVITYHOLIDAYQUERY = 47;

  private static final int LAYOUT_ACTIVITYHOLIDAYRECORD = 48;

  private static final int LAYOUT_ACTIVITYHOLIDAYREQUEST = 49;

  private static final int LAYOUT_ACTIVITYHOLIDAYTYPE = 50;

  // Layout resource id -> localized layout id
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  /**
   * Builds the binding for one root view. localizedLayoutId picks the layout (1 to 50 here), and
   * tag must be exactly "layout/<layout name>_0" for that layout. On a match, a new binding is
   * built over view with the given component on every call. A tag that does not match throws
   * IllegalArgumentException. An id that no case covers falls through to return null.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Each case ties one constant, one tag string and one binding class together. Adding or
        // renaming a layout means changing all three at once. Every block either returns or
        // throws, so no case can fall into the next one.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // The literal is the receiver of equals, so a null tag, or a tag of another type,
          // compares false and reaches the throw rather than raising NullPointerException. Every
          // case below relies on the same ordering.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAboutAppBindingImpl(component, view);
          }
          // The message appends the received tag as it is, so a null tag reads "Received: null".
          // Throwing here, rather than falling through, keeps a view inflated from one layout from
          // being wrapped by another layout's binding class.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        // The tag check is the only guard on the view argument. Whatever root view carries this
        // exact tag is handed to ActivityAccountLoginBindingImpl as it is.
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENDAEDITNEW: {
          if ("layout/activity_agenda_edit_new_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAgendaEditNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agenda_edit_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYZE: {
          if ("layout/activity_analyze_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFOR: {
          if ("layout/activity_apply_for_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityApplyForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALSEARCH: {
          if ("layout/activity_approval_search_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityApprovalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALSIGNATURE: {
          if ("layout/activity_approval_signature_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityApprovalSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVENOTICE: {
          if ("layout/activity_approve_notice_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityApproveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKLEAVE: {
          if ("layout/activity_ask_leave_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAskLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEAPPROVAL: {
          if ("layout/activity_attendance_approval_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAttendanceApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEDETAIL: {
          if ("layout/activity_attendance_detail_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEMESSAGE: {
          if ("layout/activity_attendance_message_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAttendanceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCESEARCHRECORD: {
          if ("layout/activity_attendance_search_record_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAttendanceSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_search_record is invalid. Received: " + tag);
        }
        // The layout name here ends in a digit, so the tag has two numeric parts, "_2" from the
        // name and "_0" appended by the naming rule. Dropping either one makes the equals fail and
        // this case throw.
        case  LAYOUT_ACTIVITYBASEMESSAGE2: {
          if ("layout/activity_base_message_2_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityBaseMessage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_message_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMAGE: {
          if ("layout/activity_big_image_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSCHEDULE: {
          if ("layout/activity_booking_schedule_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityBookingScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWDRESULT: {
          if ("layout/activity_change_pwd_result_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityChangePwdResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATFILELIST: {
          if ("layout/activity_chat_file_list_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityChatFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATIMAGELIST: {
          if ("layout/activity_chat_image_list_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityChatImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINSETTING: {
          if ("layout/activity_check_in_setting_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCheckInSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_setting is invalid. Received: " + tag);
        }
        // This case and the next two use the checkin_ form without the inner underscore. Only the
        // setting case at 22 uses check_in_.
        case  LAYOUT_ACTIVITYCHECKINLOG: {
          if ("layout/activity_checkin_log_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCheckinLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkin_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINMAP: {
          if ("layout/activity_checkin_map_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCheckinMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkin_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINRULE: {
          if ("layout/activity_checkin_rule_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCheckinRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkin_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFIEDSEARCH: {
          if ("layout/activity_classified_search_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityClassifiedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classified_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONFILEPREIVEW: {
          if ("layout/activity_common_filepreivew_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCommonFilepreivewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_filepreivew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAREPORT: {
          if ("layout/activity_data_report_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityDataReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTSEARCH: {
          if ("layout/activity_document_search_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityDocumentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEASYCAPTURE: {
          if ("layout/activity_easy_capture_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityEasyCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPREVIEW: {
          if ("layout/activity_file_preview_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCODE: {
          if ("layout/activity_group_code_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGroupCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSCANRESULT: {
          if ("layout/activity_group_scan_result_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGroupScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSTORE: {
          if ("layout/activity_group_store_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGroupStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEAPP1: {
          if ("layout/activity_guide_app1_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGuideApp1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_app1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEAPP2: {
          if ("layout/activity_guide_app2_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGuideApp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_app2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEAPP3: {
          if ("layout/activity_guide_app3_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityGuideApp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_app3 is invalid. Received: " + tag);
        }
        // Both head-line cases share the prefix activity_head_line_. The video variant at 41 adds
        // _video_detail, so the two tags differ only after that prefix and must not be swapped.
        case  LAYOUT_ACTIVITYHEADLINEDETAIL: {
          if ("layout/activity_head_line_detail_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHeadLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADLINEVIDEODETAIL: {
          if ("layout/activity_head_line_video_detail_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHeadLineVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_line_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADPICTURESETTING: {
          if ("layout/activity_head_picture_setting_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHeadPictureSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_picture_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADUPLOADCLIP: {
          if ("layout/activity_head_upload_clip_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHeadUploadClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_upload_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADLINES: {
          if ("layout/activity_headlines_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHeadlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headlines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPERCENTER: {
          if ("layout/activity_helper_center_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHelperCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPERCONTENT: {
          if ("layout/activity_helper_content_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHelperContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYQUERY: {
          if ("layout/activity_holiday_query_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHolidayQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYRECORD: {
          if ("layout/activity_holiday_record_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHolidayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYREQUEST: {
          if ("layout/activity_holiday_request_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHolidayRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_request is invalid. Received: " + tag);
        }
        // This is the highest value handled. A layout given 51 or above needs its own constant and
        // case here, or its id reaches return null.
        case  LAYOUT_ACTIVITYHOLIDAYTYPE: {
          if ("layout/activity_holiday_type_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHolidayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_type is invalid. Received: " + tag);
        }
      }
    // Reached only for ids no case matches, for example 0 or 51. Callers get null rather than an
    // exception, so they must check the result before using it.
    return null;
  }
}
