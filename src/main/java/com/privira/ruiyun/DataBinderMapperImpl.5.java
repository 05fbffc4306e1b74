package com.privira.ruiyun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.CustomRestPasswordBindingImpl;
import com.privira.ruiyun.databinding.CustomRuiPanBottomPopupBindingImpl;
import com.privira.ruiyun.databinding.DialogCommonGridSingleItemCheckBindingImpl;
import com.privira.ruiyun.databinding.DialogCommonSingleItemCheckBindingImpl;
import com.privira.ruiyun.databinding.DialogOutlookSettingBindingImpl;
import com.privira.ruiyun.databinding.FragmentAddCustomerBindingImpl;
import com.privira.ruiyun.databinding.FragmentAgendaEditBindingImpl;
import com.privira.ruiyun.databinding.FragmentAllRecordLayoutBindingImpl;
import com.privira.ruiyun.databinding.FragmentApplyDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentApplyProcessBindingImpl;
import com.privira.ruiyun.databinding.FragmentApprovalBindingImpl;
import com.privira.ruiyun.databinding.FragmentApprovalDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentApprovalSearchDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentAskLeaveBindingImpl;
import com.privira.ruiyun.databinding.FragmentAttendanceRecordBindingImpl;
import com.privira.ruiyun.databinding.FragmentAttendanceTeamRecordBindingImpl;
import com.privira.ruiyun.databinding.FragmentBookBindingImpl;
import com.privira.ruiyun.databinding.FragmentCheckinBindingImpl;
import com.privira.ruiyun.databinding.FragmentCustomAttendanceDetailBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackCcFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackCcSearchFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackLaunchFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackPendingFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackReceiveFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFeedbackReceiveSearchFragmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentFileAttachmentBindingImpl;
import com.privira.ruiyun.databinding.FragmentGroupContactBindingImpl;
import com.privira.ruiyun.databinding.FragmentGroupContactSelectBindingImpl;
import com.privira.ruiyun.databinding.FragmentPriviraHeadlinesBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomePriviraHeadlinesBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeMeetingBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeNoticeBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeScheduleBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeToDoBindingImpl;
import com.privira.ruiyun.databinding.FragmentIntegralDetailBindingImpl;
import com.privira.ruiyun.databinding.FragmentLocationBindingImpl;
import com.privira.ruiyun.databinding.FragmentMeetingMessageBindingImpl;
import com.privira.ruiyun.databinding.FragmentMeetingPersonBindingImpl;
import com.privira.ruiyun.databinding.FragmentMeetingRoomListBindingImpl;
import com.privira.ruiyun.databinding.FragmentMeetingRoomSelectBindingImpl;
import com.privira.ruiyun.databinding.FragmentMessageBindingImpl;
import com.privira.ruiyun.databinding.FragmentMyBindingImpl;
import com.privira.ruiyun.databinding.FragmentMyCreditRankBindingImpl;
import com.privira.ruiyun.databinding.FragmentNewCustomerBindingImpl;
import com.privira.ruiyun.databinding.FragmentNewsBindingImpl;
import com.privira.ruiyun.databinding.FragmentNewsListBindingImpl;
import com.privira.ruiyun.databinding.FragmentOfficialDocumentAddfileBindingImpl;
import com.privira.ruiyun.databinding.FragmentOfficialDocumentBindingImpl;
import com.privira.ruiyun.databinding.FragmentOfficialDocumentTabBindingImpl;

/**
 * Maps layout ids in one fixed range to their generated binding classes. Each case pairs one
 * numeric id with one layout name and one binding constructor. The three must stay consistent, or
 * a view gets the wrong binding class or is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Handles the internal layout indices 151 to 200.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch has three outcomes: a new binding object, an IllegalArgumentException for a tag
    // that does not match, or null for an id with no case. The component and view are passed to
    // the constructor as given; neither is checked here.
    switch(layoutId) {
        // Every case either returns or throws, so no case falls through into the next one, and no
        // break statements are needed.
        case  151:
          // The string constant is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It simply fails the comparison and reaches the
          // IllegalArgumentException below, whose message then reads "Received: null".
          if ("layout/custom_rest_password_0".equals(tag)) {
            return new CustomRestPasswordBindingImpl(component, view);
          }
          // A matching id with a non-matching tag is an error and never falls back to null. This
          // keeps an unknown id apart from a view whose tag disagrees with the id it was looked up
          // under.
          throw new IllegalArgumentException("The tag for custom_rest_password is invalid. Received: " + tag);
        case  152:
          if ("layout/custom_rui_pan_bottom_popup_0".equals(tag)) {
            return new CustomRuiPanBottomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rui_pan_bottom_popup is invalid. Received: " + tag);
        case  153:
          if ("layout/dialog_common_grid_single_item_check_0".equals(tag)) {
            return new DialogCommonGridSingleItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_grid_single_item_check is invalid. Received: " + tag);
        case  154:
          if ("layout/dialog_common_single_item_check_0".equals(tag)) {
            return new DialogCommonSingleItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_single_item_check is invalid. Received: " + tag);
        case  155:
          if ("layout/dialog_outlook_setting_0".equals(tag)) {
            return new DialogOutlookSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_outlook_setting is invalid. Received: " + tag);
        case  156:
          if ("layout/fragment_add_customer_0".equals(tag)) {
            return new FragmentAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer is invalid. Received: " + tag);
        case  157:
          if ("layout/fragment_agenda_edit_0".equals(tag)) {
            return new FragmentAgendaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agenda_edit is invalid. Received: " + tag);
        case  158:
          if ("layout/fragment_all_record_layout_0".equals(tag)) {
            return new FragmentAllRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_record_layout is invalid. Received: " + tag);
        case  159:
          if ("layout/fragment_apply_data_0".equals(tag)) {
            return new FragmentApplyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_data is invalid. Received: " + tag);
        // The cases run in one unbroken sequence of ids, and each id is one greater than the last,
        // in the alphabetical order of the layout names. Editing one entry means changing the id,
        // the tag string, the message and the constructor together.
        case  160:
          if ("layout/fragment_apply_process_0".equals(tag)) {
            return new FragmentApplyProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_process is invalid. Received: " + tag);
        case  161:
          if ("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        case  162:
          if ("layout/fragment_approval_data_0".equals(tag)) {
            return new FragmentApprovalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_data is invalid. Received: " + tag);
        case  163:
          if ("layout/fragment_approval_search_data_0".equals(tag)) {
            return new FragmentApprovalSearchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_search_data is invalid. Received: " + tag);
        case  164:
          if ("layout/fragment_ask_leave_0".equals(tag)) {
            return new FragmentAskLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_leave is invalid. Received: " + tag);
        case  165:
          if ("layout/fragment_attendance_record_0".equals(tag)) {
            return new FragmentAttendanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_record is invalid. Received: " + tag);
        case  166:
          if ("layout/fragment_attendance_team_record_0".equals(tag)) {
            return new FragmentAttendanceTeamRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_team_record is invalid. Received: " + tag);
        case  167:
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        case  168:
          if ("layout/fragment_checkin_0".equals(tag)) {
            return new FragmentCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
        case  169:
          if ("layout/fragment_custom_attendance_detail_0".equals(tag)) {
            return new FragmentCustomAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_attendance_detail is invalid. Received: " + tag);
        case  170:
          if ("layout/fragment_feedback_cc_fragment_0".equals(tag)) {
            return new FragmentFeedbackCcFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_cc_fragment is invalid. Received: " + tag);
        case  171:
          if ("layout/fragment_feedback_cc_search_fragment_0".equals(tag)) {
            return new FragmentFeedbackCcSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_cc_search_fragment is invalid. Received: " + tag);
        case  172:
          if ("layout/fragment_feedback_launch_fragment_0".equals(tag)) {
            return new FragmentFeedbackLaunchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_launch_fragment is invalid. Received: " + tag);
        case  173:
          if ("layout/fragment_feedback_pending_fragment_0".equals(tag)) {
            return new FragmentFeedbackPendingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_pending_fragment is invalid. Received: " + tag);
        case  174:
          if ("layout/fragment_feedback_receive_fragment_0".equals(tag)) {
            return new FragmentFeedbackReceiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_receive_fragment is invalid. Received: " + tag);
        case  175:
          if ("layout/fragment_feedback_receive_search_fragment_0".equals(tag)) {
            return new FragmentFeedbackReceiveSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_receive_search_fragment is invalid. Received: " + tag);
        case  176:
          if ("layout/fragment_file_attachment_0".equals(tag)) {
            return new FragmentFileAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_attachment is invalid. Received: " + tag);
        case  177:
          if ("layout/fragment_group_contact_0".equals(tag)) {
            return new FragmentGroupContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_contact is invalid. Received: " + tag);
        case  178:
          if ("layout/fragment_group_contact_select_0".equals(tag)) {
            return new FragmentGroupContactSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_contact_select is invalid. Received: " + tag);
        case  179:
          if ("layout/fragment_privira_headlines_0".equals(tag)) {
            return new FragmentPriviraHeadlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privira_headlines is invalid. Received: " + tag);
        // Ids 180 and 181 have similar names, fragment_home and fragment_home_privira_headlines,
        // but exact matching keeps them apart. A tag for one never satisfies the case of the
        // other.
        case  180:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case  181:
          if ("layout/fragment_home_privira_headlines_0".equals(tag)) {
            return new FragmentHomePriviraHeadlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_privira_headlines is invalid. Received: " + tag);
        case  182:
          if ("layout/fragment_home_meeting_0".equals(tag)) {
            return new FragmentHomeMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_meeting is invalid. Received: " + tag);
        case  183:
          if ("layout/fragment_home_notice_0".equals(tag)) {
            return new FragmentHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notice is invalid. Received: " + tag);
        case  184:
          if ("layout/fragment_home_schedule_0".equals(tag)) {
            return new FragmentHomeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_schedule is invalid. Received: " + tag);
        case  185:
          if ("layout/fragment_home_to_do_0".equals(tag)) {
            return new FragmentHomeToDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_to_do is invalid. Received: " + tag);
        case  186:
          if ("layout/fragment_integral_detail_0".equals(tag)) {
            return new FragmentIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_detail is invalid. Received: " + tag);
        case  187:
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        case  188:
          if ("layout/fragment_meeting_message_0".equals(tag)) {
            return new FragmentMeetingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_message is invalid. Received: " + tag);
        case  189:
          if ("layout/fragment_meeting_person_0".equals(tag)) {
            return new FragmentMeetingPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_person is invalid. Received: " + tag);
        case  190:
          if ("layout/fragment_meeting_room_list_0".equals(tag)) {
            return new FragmentMeetingRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_room_list is invalid. Received: " + tag);
        case  191:
          if ("layout/fragment_meeting_room_select_0".equals(tag)) {
            return new FragmentMeetingRoomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_room_select is invalid. Received: " + tag);
        case  192:
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        case  193:
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        case  194:
          if ("layout/fragment_my_credit_rank_0".equals(tag)) {
            return new FragmentMyCreditRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_credit_rank is invalid. Received: " + tag);
        case  195:
          if ("layout/fragment_new_customer_0".equals(tag)) {
            return new FragmentNewCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_customer is invalid. Received: " + tag);
        case  196:
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        case  197:
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        // Ids 198 to 200 follow the order of the layout names, not the order of the imports.
        // fragment_official_document comes before fragment_official_document_addfile, and that
        // comes before fragment_official_document_tab.
        case  198:
          if ("layout/fragment_official_document_0".equals(tag)) {
            return new FragmentOfficialDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_document is invalid. Received: " + tag);
        case  199:
          if ("layout/fragment_official_document_addfile_0".equals(tag)) {
            return new FragmentOfficialDocumentAddfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_document_addfile is invalid. Received: " + tag);
        // This is the last id handled here. Any id above it, or below the first case, has no case
        // and reaches the null return.
        case  200:
          if ("layout/fragment_official_document_tab_0".equals(tag)) {
            return new FragmentOfficialDocumentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_document_tab is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases from 151 to 200. A null return means
    // this method has no binding for the id, and it is not an error. In contrast, a known id with
    // a bad tag throws.
    return null;
  }
}
