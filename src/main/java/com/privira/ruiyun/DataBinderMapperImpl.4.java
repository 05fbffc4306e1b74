package com.privira.ruiyun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.ActivityPunishmentBindingImpl;
import com.privira.ruiyun.databinding.ActivityPunishmentStaffBindingImpl;
import com.privira.ruiyun.databinding.ActivityQrCodeLoginBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickAppConfigBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickFeedbackBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickFeedbackCcSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickFeedbackCommitSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickFeedbackSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivityQuickLoginBindingImpl;
import com.privira.ruiyun.databinding.ActivityRecordDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityRepeatMeetingBindingImpl;
import com.privira.ruiyun.databinding.ActivityRepeatScheduleBindingImpl;
import com.privira.ruiyun.databinding.ActivityResetPasswordBindingImpl;
import com.privira.ruiyun.databinding.ActivityReviewEditBindingImpl;
import com.privira.ruiyun.databinding.ActivityRevoHolidayRequestBindingImpl;
import com.privira.ruiyun.databinding.ActivityRevocationLeaveRecordBindingImpl;
import com.privira.ruiyun.databinding.ActivityRevocationleaveBindingImpl;
import com.privira.ruiyun.databinding.ActivityRuiPanBindingImpl;
import com.privira.ruiyun.databinding.ActivityRuiPanMySpaceBindingImpl;
import com.privira.ruiyun.databinding.ActivityRuiYunNoticeBindingImpl;
import com.privira.ruiyun.databinding.ActivityRuiyunHistoryMeetBindingImpl;
import com.privira.ruiyun.databinding.ActivityRuiyunMeetBindingImpl;
import com.privira.ruiyun.databinding.ActivitySafeCenterBindingImpl;
import com.privira.ruiyun.databinding.ActivityScheduleDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityScheduleHomeBindingImpl;
import com.privira.ruiyun.databinding.ActivityScheduleOutlookBindingImpl;
import com.privira.ruiyun.databinding.ActivitySchedulePersonListBindingImpl;
import com.privira.ruiyun.databinding.ActivityScheduleSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivitySchemeBindingImpl;
import com.privira.ruiyun.databinding.ActivitySearchChatRecordBindingImpl;
import com.privira.ruiyun.databinding.ActivitySearchContactBindingImpl;
import com.privira.ruiyun.databinding.ActivitySearchLocationBindingImpl;
import com.privira.ruiyun.databinding.ActivitySelectDataBindingImpl;
import com.privira.ruiyun.databinding.ActivityShowLocationBindingImpl;
import com.privira.ruiyun.databinding.ActivitySignBindingImpl;
import com.privira.ruiyun.databinding.ActivitySplashBindingImpl;
import com.privira.ruiyun.databinding.ActivityStartGroupChatBindingImpl;
import com.privira.ruiyun.databinding.ActivityStorageSpaceBindingImpl;
import com.privira.ruiyun.databinding.ActivitySystemSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityTeamAttendanceDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityTeamAttendanceSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivityTravelAdjBindingImpl;
import com.privira.ruiyun.databinding.ActivityTravelFeedbackBindingImpl;
import com.privira.ruiyun.databinding.ActivityVerificationCodeBindingImpl;
import com.privira.ruiyun.databinding.ActivityVideoPreviewBindingImpl;
import com.privira.ruiyun.databinding.ActivityVocationDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityWebBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAppSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAppUpdateBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout indices and view tags to its generated binding classes. Layouts owned
 * by other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 101 to 150 after checking the view's tag;
    // returns null for any other index.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
        int layoutIndex, Object tag) {
      // Each case ties together one index, one tag string and one binding class, and all three
      // must agree. For example, index 136 accepts only "layout/activity_splash_0" and builds
      // ActivitySplashBindingImpl. Changing one of them without the others makes that case throw
      // on every call, or build a binding class that does not fit the view.
      switch(layoutIndex) {
        // Index 101 is the bottom of the range handled here; any lower index reaches the null
        // return. Case order has no effect on the result, because each case matches exactly one
        // index and ends in a return or a throw, so nothing falls through to the next case.
        case 101: {
          // The string literal sits on the left of equals, so a null tag does not throw
          // NullPointerException. It fails the check and reaches the IllegalArgumentException
          // below. The match is exact and case-sensitive against "layout/activity_punishment_0",
          // so any variant with a different prefix or a different number after the last underscore
          // also fails. Every case in this switch follows the same rule.
          if ("layout/activity_punishment_0".equals(tag)) {
            return new ActivityPunishmentBindingImpl(component, view);
          }
          // Throwing here, instead of breaking out to the null return, keeps two failures apart.
          // An index this method does not handle gives null. A handled index whose tag does not
          // match stops here, with the received tag in the message; a null tag is shown as "null".
          throw new IllegalArgumentException("The tag for activity_punishment is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/activity_punishment_staff_0".equals(tag)) {
            return new ActivityPunishmentStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punishment_staff is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/activity_qr_code_login_0".equals(tag)) {
            return new ActivityQrCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_login is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/activity_quick_app_config_0".equals(tag)) {
            return new ActivityQuickAppConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_app_config is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/activity_quick_feedback_0".equals(tag)) {
            return new ActivityQuickFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_feedback is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/activity_quick_feedback_cc_search_0".equals(tag)) {
            return new ActivityQuickFeedbackCcSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_feedback_cc_search is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/activity_quick_feedback_commit_search_0".equals(tag)) {
            return new ActivityQuickFeedbackCommitSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_feedback_commit_search is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/activity_quick_feedback_search_0".equals(tag)) {
            return new ActivityQuickFeedbackSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_feedback_search is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/activity_repeat_meeting_0".equals(tag)) {
            return new ActivityRepeatMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat_meeting is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/activity_repeat_schedule_0".equals(tag)) {
            return new ActivityRepeatScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat_schedule is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/activity_review_edit_0".equals(tag)) {
            return new ActivityReviewEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_edit is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/activity_revo_holiday_request_0".equals(tag)) {
            return new ActivityRevoHolidayRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revo_holiday_request is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/activity_revocation_leave_record_0".equals(tag)) {
            return new ActivityRevocationLeaveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revocation_leave_record is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/activity_revocationleave_0".equals(tag)) {
            return new ActivityRevocationleaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revocationleave is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/activity_rui_pan_0".equals(tag)) {
            return new ActivityRuiPanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rui_pan is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/activity_rui_pan_my_space_0".equals(tag)) {
            return new ActivityRuiPanMySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rui_pan_my_space is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/activity_rui_yun_notice_0".equals(tag)) {
            return new ActivityRuiYunNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rui_yun_notice is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/activity_ruiyun_history_meet_0".equals(tag)) {
            return new ActivityRuiyunHistoryMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruiyun_history_meet is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/activity_ruiyun_meet_0".equals(tag)) {
            return new ActivityRuiyunMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruiyun_meet is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/activity_safe_center_0".equals(tag)) {
            return new ActivitySafeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_center is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/activity_schedule_detail_0".equals(tag)) {
            return new ActivityScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/activity_schedule_home_0".equals(tag)) {
            return new ActivityScheduleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_home is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/activity_schedule_outlook_0".equals(tag)) {
            return new ActivityScheduleOutlookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_outlook is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/activity_schedule_person_list_0".equals(tag)) {
            return new ActivitySchedulePersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_person_list is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/activity_schedule_search_0".equals(tag)) {
            return new ActivityScheduleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_search is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/activity_scheme_0".equals(tag)) {
            return new ActivitySchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/activity_search_chat_record_0".equals(tag)) {
            return new ActivitySearchChatRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_chat_record is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/activity_search_contact_0".equals(tag)) {
            return new ActivitySearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/activity_select_data_0".equals(tag)) {
            return new ActivitySelectDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_data is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/activity_show_location_0".equals(tag)) {
            return new ActivityShowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_location is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/activity_start_group_chat_0".equals(tag)) {
            return new ActivityStartGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_group_chat is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/activity_storage_space_0".equals(tag)) {
            return new ActivityStorageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage_space is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/activity_team_attendance_detail_0".equals(tag)) {
            return new ActivityTeamAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_attendance_detail is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/activity_team_attendance_search_0".equals(tag)) {
            return new ActivityTeamAttendanceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_attendance_search is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/activity_travel_adj_0".equals(tag)) {
            return new ActivityTravelAdjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_adj is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/activity_travel_feedback_0".equals(tag)) {
            return new ActivityTravelFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_feedback is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/activity_vocation_detail_0".equals(tag)) {
            return new ActivityVocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocation_detail is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/activity_work_app_setting_0".equals(tag)) {
            return new ActivityWorkAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_app_setting is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/activity_work_app_update_0".equals(tag)) {
            return new ActivityWorkAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_app_update is invalid. Received: " + tag);
        }
        // Index 150 is the top of the range handled here; any higher index reaches the null
        // return. A new case added past this one would also change the range given in the method
        // comment.
        case 150: {
          if ("layout/activity_work_attendance_0".equals(tag)) {
            return new ActivityWorkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_attendance is invalid. Received: " + tag);
        }
      }
      // Only indices outside 101 to 150 get here, because every case either returns a binding or
      // throws. A null result therefore never means a tag mismatch.
      return null;
    }

    /**
     * Returns the mappers of the modules this one depends on. The data binding runtime can consult
     * these for layouts that this class does not map. A module whose layouts use data binding but
     * is missing from this list has no mapper here to create its bindings.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 matches the five mappers added below, so the list never has to
        // grow. Keep the number in step if an entry is added or removed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // Each call builds new mapper instances rather than returning shared ones. Every caller
        // gets its own list and can change it without affecting later calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.privira.base.DataBinderMapperImpl());
        result.add(new com.privira.browser.DataBinderMapperImpl());
        result.add(new com.privira.net.DataBinderMapperImpl());
        result.add(new com.hyphenate.easeui.ext.DataBinderMapperImpl());
        return result;
    }

}
