package com.privira.ruiyun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.ActivityImageParseBindingImpl;
import com.privira.ruiyun.databinding.ActivityImageParseResultBindingImpl;
import com.privira.ruiyun.databinding.ActivityImageViewpageBindingImpl;
import com.privira.ruiyun.databinding.ActivityIntegralComplaintBindingImpl;
import com.privira.ruiyun.databinding.ActivityIntegralComplaintProgressBindingImpl;
import com.privira.ruiyun.databinding.ActivityIntegralPublicityBindingImpl;
import com.privira.ruiyun.databinding.ActivityIntegralPublicityDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityJoinMeetingBindingImpl;
import com.privira.ruiyun.databinding.ActivityLocationBindingImpl;
import com.privira.ruiyun.databinding.ActivityLongImagePreviewBindingImpl;
import com.privira.ruiyun.databinding.ActivityMainBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetRoomBookingBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingAffairsGroupBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingBookingBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingBookingLargeBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingCalledBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingConferenceStyleBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingEmptyBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingEnterBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingManagerBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingMessageDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingNoticeBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingOlRoomBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingPersonBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingRecordBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingRoomSelectBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingSeatBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingSeatItemBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingSelectBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityTorriTroBindingImpl;
import com.privira.ruiyun.databinding.ActivityTorriTroResultBindingImpl;
import com.privira.ruiyun.databinding.ActivityMeetingTabBindingImpl;
import com.privira.ruiyun.databinding.ActivityMessageCenterBindingImpl;
import com.privira.ruiyun.databinding.ActivityMessageNotificationBindingImpl;
import com.privira.ruiyun.databinding.ActivityMessageSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityMineSubmitSearchBindingImpl;
import com.privira.ruiyun.databinding.ActivityModifyPasswordBindingImpl;
import com.privira.ruiyun.databinding.ActivityMyCreditBindingImpl;
import com.privira.ruiyun.databinding.ActivityMyCreditDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityMyCustomerBindingImpl;
import com.privira.ruiyun.databinding.ActivityMyTodoBindingImpl;
import com.privira.ruiyun.databinding.ActivityNewsListBindingImpl;
import com.privira.ruiyun.databinding.ActivityOfficialDocumentContentBindingImpl;
import com.privira.ruiyun.databinding.ActivityOrgSelectBindingImpl;
import com.privira.ruiyun.databinding.ActivityOrganizationStructureBindingImpl;
import com.privira.ruiyun.databinding.ActivityPersonInfoBindingImpl;
import com.privira.ruiyun.databinding.ActivityPersonalInfoSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityPersonalInformationBindingImpl;
import com.privira.ruiyun.databinding.ActivityPolicySharingBindingImpl;

/**
 * Maps a layout id and the root view inflated from it to that layout's binding class. Within ids
 * 51..100, each id is tied to exactly one tag string and one binding type. If a case's id, tag and
 * constructor disagree, valid views are rejected or the wrong binding type is built, so all three
 * must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51..100 after checking the view's layout tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The id and the tag are checked against each other. For example, passing id 61 with a view
    // tagged "layout/activity_image_parse_0" fails case 61's test and throws, even though that tag
    // is correct for case 51.
    switch(layoutId) {
      // Case numbers run without gaps from 51 to 100, fifty layouts in all, one binding type each.
      // A new layout here needs an unused number, its own tag test and its own constructor.
      // Reusing a number will not compile, because case labels in a switch must be distinct.
      case 51:
        // The string literal is the receiver of equals, so a null tag gives false and takes the
        // throw path instead of causing a NullPointerException. Only the exact string passes; a
        // tag with any other prefix, suffix or letter case is rejected as well.
        if (!"layout/activity_image_parse_0".equals(tag)) {
          // Concatenating a null tag yields "Received: null", so the message can always be built,
          // even when the view carries no tag.
          throw new IllegalArgumentException("The tag for activity_image_parse is invalid. Received: " + tag);
        }
        // A new binding object is built on every successful call, so two calls with the same view
        // and id return two distinct instances. The component argument is passed unchanged to
        // every constructor; this method never reads it.
        return new ActivityImageParseBindingImpl(component, view);
      // The expected tag is "layout/" plus the layout name plus "_0", and the error text names the
      // same layout without the prefix and suffix. Here a view must carry
      // "layout/activity_image_parse_result_0", and a mismatch reports
      // "activity_image_parse_result".
      case 52:
        if (!"layout/activity_image_parse_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_parse_result is invalid. Received: "
              + tag);
        }
        return new ActivityImageParseResultBindingImpl(component, view);
      case 53:
        if (!"layout/activity_image_viewpage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_viewpage is invalid. Received: " + tag);
        }
        return new ActivityImageViewpageBindingImpl(component, view);
      case 54:
        if (!"layout/activity_integral_complaint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_integral_complaint is invalid. Received: "
              + tag);
        }
        return new ActivityIntegralComplaintBindingImpl(component, view);
      case 55:
        // The tags in cases 89 and 90 differ only by "_detail", and each id accepts only its own
        // tag.
        if (!"layout/activity_integral_complaint_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_integral_complaint_progress is invalid. Received: "
              + tag);
        }
        return new ActivityIntegralComplaintProgressBindingImpl(component, view);
      case 56:
        if (!"layout/activity_integral_publicity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_integral_publicity is invalid. Received: "
              + tag);
        }
        return new ActivityIntegralPublicityBindingImpl(component, view);
      case 57:
        if (!"layout/activity_integral_publicity_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_integral_publicity_detail is invalid. Received: "
              + tag);
        }
        return new ActivityIntegralPublicityDetailBindingImpl(component, view);
      case 58:
        if (!"layout/activity_join_meeting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_join_meeting is invalid. Received: " + tag);
        }
        return new ActivityJoinMeetingBindingImpl(component, view);
      case 59:
        if (!"layout/activity_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        return new ActivityLocationBindingImpl(component, view);
      case 60:
        if (!"layout/activity_long_image_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_long_image_preview is invalid. Received: "
              + tag);
        }
        return new ActivityLongImagePreviewBindingImpl(component, view);
      case 61:
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      // The tag here contains "meet_room_booking", while case 64 expects "meeting_booking". These
      // are separate layouts with separate binding types, and neither tag is accepted by the other
      // case.
      case 62:
        if (!"layout/activity_meet_room_booking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_room_booking is invalid. Received: "
              + tag);
        }
        return new ActivityMeetRoomBookingBindingImpl(component, view);
      case 63:
        if (!"layout/activity_meeting_affairs_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_affairs_group is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingAffairsGroupBindingImpl(component, view);
      case 64:
        if (!"layout/activity_meeting_booking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_booking is invalid. Received: " + tag);
        }
        return new ActivityMeetingBookingBindingImpl(component, view);
      // The tags in cases 64 and 65 differ only by the "_large" part. A view tagged for one layout
      // is rejected under the other id.
      case 65:
        if (!"layout/activity_meeting_booking_large_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_booking_large is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingBookingLargeBindingImpl(component, view);
      case 66:
        if (!"layout/activity_meeting_called_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_called is invalid. Received: " + tag);
        }
        return new ActivityMeetingCalledBindingImpl(component, view);
      case 67:
        if (!"layout/activity_meeting_conference_style_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_conference_style is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingConferenceStyleBindingImpl(component, view);
      case 68:
        if (!"layout/activity_meeting_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_empty is invalid. Received: " + tag);
        }
        return new ActivityMeetingEmptyBindingImpl(component, view);
      case 69:
        if (!"layout/activity_meeting_enter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_enter is invalid. Received: " + tag);
        }
        return new ActivityMeetingEnterBindingImpl(component, view);
      case 70:
        if (!"layout/activity_meeting_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_manager is invalid. Received: " + tag);
        }
        return new ActivityMeetingManagerBindingImpl(component, view);
      case 71:
        if (!"layout/activity_meeting_message_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_message_detail is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingMessageDetailBindingImpl(component, view);
      case 72:
        if (!"layout/activity_meeting_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_notice is invalid. Received: " + tag);
        }
        return new ActivityMeetingNoticeBindingImpl(component, view);
      case 73:
        if (!"layout/activity_meeting_ol_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_ol_room is invalid. Received: " + tag);
        }
        return new ActivityMeetingOlRoomBindingImpl(component, view);
      case 74:
        if (!"layout/activity_meeting_person_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_person is invalid. Received: " + tag);
        }
        return new ActivityMeetingPersonBindingImpl(component, view);
      case 75:
        if (!"layout/activity_meeting_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_record is invalid. Received: " + tag);
        }
        return new ActivityMeetingRecordBindingImpl(component, view);
      case 76:
        if (!"layout/activity_meeting_room_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_room_select is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingRoomSelectBindingImpl(component, view);
      case 77:
        if (!"layout/activity_meeting_seat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_seat is invalid. Received: " + tag);
        }
        return new ActivityMeetingSeatBindingImpl(component, view);
      // This tag extends case 77's tag with "_item" and maps to its own binding type. Case 77 does
      // not accept it.
      case 78:
        if (!"layout/activity_meeting_seat_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_seat_item is invalid. Received: "
              + tag);
        }
        return new ActivityMeetingSeatItemBindingImpl(component, view);
      case 79:
        if (!"layout/activity_meeting_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_select is invalid. Received: " + tag);
        }
        return new ActivityMeetingSelectBindingImpl(component, view);
      case 80:
        if (!"layout/activity_meeting_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_setting is invalid. Received: " + tag);
        }
        return new ActivityMeetingSettingBindingImpl(component, view);
      case 81:
        if (!"layout/activity_meeting_sign_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_sign is invalid. Received: " + tag);
        }
        return new ActivityTorriTroBindingImpl(component, view);
      // The tags in cases 81 and 82 differ only by "_result", and each id accepts only its own
      // tag.
      case 82:
        if (!"layout/activity_meeting_sign_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_sign_result is invalid. Received: "
              + tag);
        }
        return new ActivityTorriTroResultBindingImpl(component, view);
      case 83:
        if (!"layout/activity_meeting_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meeting_tab is invalid. Received: " + tag);
        }
        return new ActivityMeetingTabBindingImpl(component, view);
      case 84:
        if (!"layout/activity_message_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        return new ActivityMessageCenterBindingImpl(component, view);
      case 85:
        if (!"layout/activity_message_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: "
              + tag);
        }
        return new ActivityMessageNotificationBindingImpl(component, view);
      case 86:
        if (!"layout/activity_message_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        return new ActivityMessageSettingBindingImpl(component, view);
      case 87:
        if (!"layout/activity_mine_submit_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_mine_submit_search is invalid. Received: "
              + tag);
        }
        return new ActivityMineSubmitSearchBindingImpl(component, view);
      case 88:
        if (!"layout/activity_modify_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        return new ActivityModifyPasswordBindingImpl(component, view);
      case 89:
        if (!"layout/activity_my_credit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_credit is invalid. Received: " + tag);
        }
        return new ActivityMyCreditBindingImpl(component, view);
      case 90:
        if (!"layout/activity_my_credit_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_credit_detail is invalid. Received: "
              + tag);
        }
        return new ActivityMyCreditDetailBindingImpl(component, view);
      case 91:
        if (!"layout/activity_my_customer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_customer is invalid. Received: " + tag);
        }
        return new ActivityMyCustomerBindingImpl(component, view);
      case 92:
        if (!"layout/activity_my_todo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_todo is invalid. Received: " + tag);
        }
        return new ActivityMyTodoBindingImpl(component, view);
      case 93:
        if (!"layout/activity_news_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        return new ActivityNewsListBindingImpl(component, view);
      case 94:
        if (!"layout/activity_official_document_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_official_document_content is invalid. Received: "
              + tag);
        }
        return new ActivityOfficialDocumentContentBindingImpl(component, view);
      case 95:
        if (!"layout/activity_org_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_org_select is invalid. Received: " + tag);
        }
        return new ActivityOrgSelectBindingImpl(component, view);
      case 96:
        if (!"layout/activity_organization_structure_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_organization_structure is invalid. Received: "
              + tag);
        }
        return new ActivityOrganizationStructureBindingImpl(component, view);
      // Cases 97, 98 and 99 expect three similarly named tags: person_info, personal_info_setting
      // and personal_information. Each is matched exactly, so a view tagged for one of them throws
      // under either of the other two ids.
      case 97:
        if (!"layout/activity_person_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        return new ActivityPersonInfoBindingImpl(component, view);
      case 98:
        if (!"layout/activity_personal_info_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_personal_info_setting is invalid. Received: "
              + tag);
        }
        return new ActivityPersonalInfoSettingBindingImpl(component, view);
      case 99:
        if (!"layout/activity_personal_information_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: "
              + tag);
        }
        return new ActivityPersonalInformationBindingImpl(component, view);
      // Id 100 is the highest value handled here. Any larger id, like any id below 51, reaches the
      // default branch and yields null.
      case 100:
        if (!"layout/activity_policy_sharing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_policy_sharing is invalid. Received: " + tag);
        }
        return new ActivityPolicySharingBindingImpl(component, view);
      // Ids outside 51..100 fall through to here. This is the only path that neither checks the
      // tag nor throws.
      default:
        // Null means this mapper has no binding for the id, not that the tag was wrong. Callers
        // must test for null before using the result.
        return null;
    }
  }
}
