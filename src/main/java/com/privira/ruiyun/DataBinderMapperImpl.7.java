package com.privira.ruiyun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.ItemBookGroupSelectBindingImpl;
import com.privira.ruiyun.databinding.ItemBookSelectBindingImpl;
import com.privira.ruiyun.databinding.ItemChatFileBindingImpl;
import com.privira.ruiyun.databinding.ItemChatImageBindingImpl;
import com.privira.ruiyun.databinding.ItemChatImageTitleBindingImpl;
import com.privira.ruiyun.databinding.ItemChatRecordBindingImpl;
import com.privira.ruiyun.databinding.ItemCitySelectItemBindingImpl;
import com.privira.ruiyun.databinding.ItemCityValueBindingImpl;
import com.privira.ruiyun.databinding.ItemCityValueItemBindingImpl;
import com.privira.ruiyun.databinding.ItemComplaintProgressBindingImpl;
import com.privira.ruiyun.databinding.ItemCreditRankBindingImpl;
import com.privira.ruiyun.databinding.ItemDeliveryRevocationHolidayBindingImpl;
import com.privira.ruiyun.databinding.ItemDialogGridSingleCheckBindingImpl;
import com.privira.ruiyun.databinding.ItemDialogSingleCheckBindingImpl;
import com.privira.ruiyun.databinding.ItemDutyCheckInBindingImpl;
import com.privira.ruiyun.databinding.ItemFeedbackCardDataBindingImpl;
import com.privira.ruiyun.databinding.ItemHeaderBookBindingImpl;
import com.privira.ruiyun.databinding.ItemHeaderIntegralComplaintBindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesListType1BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType1BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType2BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType3BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesVideoTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemHolidayQueryBindingImpl;
import com.privira.ruiyun.databinding.ItemHolidayTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemHomeAdvertiseBindingImpl;
import com.privira.ruiyun.databinding.ItemHomeQuickAppBindingImpl;
import com.privira.ruiyun.databinding.ItemHomeToDoBindingImpl;
import com.privira.ruiyun.databinding.ItemIntegralDetailBindingImpl;
import com.privira.ruiyun.databinding.ItemIntegralDetailPublishBindingImpl;
import com.privira.ruiyun.databinding.ItemIntegralPublishBindingImpl;
import com.privira.ruiyun.databinding.ItemIntroduceBindingImpl;
import com.privira.ruiyun.databinding.ItemLastMeetingRoomBindingImpl;
import com.privira.ruiyun.databinding.ItemListAnnouncementBindingImpl;
import com.privira.ruiyun.databinding.ItemListAnnouncementShadowBindingImpl;
import com.privira.ruiyun.databinding.ItemListOfficialDocumentBindingImpl;
import com.privira.ruiyun.databinding.ItemLocationBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingAcceptServerBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingRangeSelectBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingRecordBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingRecordTitleBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingRoomDetailBindingImpl;
import com.privira.ruiyun.databinding.ItemMeetingRoomListDetailBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageAnnounceTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveContentBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommon2NewBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommonNewBindingImpl;

/**
 * Maps a layout index, together with the tag on the view's root, to a new binding object. This
 * part covers indices 251 to 300, and each index belongs to exactly one layout name and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout indices 251..300; returns null for any other index.
  public final ViewDataBinding getDataBinder251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The index chooses the case, but the tag still has to match the one string accepted for that
    // index. A view whose tag disagrees with its index fails here rather than getting the binding
    // of another layout.
    switch(localizedLayoutId) {
      // In this range the indices rise with the layout names in plain character order. Inserting a
      // new name between two of them would mean renumbering every case after it.
      case 251: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It falls through to the IllegalArgumentException below, and
        // "null" appears in the message.
        if ("layout/item_book_group_select_0".equals(tag)) {
          // Each matching call builds a fresh binding around the given view. Nothing is cached or
          // reused in this method.
          return new ItemBookGroupSelectBindingImpl(component, view);
        }
        // Throwing here keeps a known index with a wrong tag apart from an index outside this
        // range, which gets null instead. The message names the expected layout and echoes the tag
        // actually received.
        throw new IllegalArgumentException("The tag for item_book_group_select is invalid. Received: " + tag);
      }
      // "item_book_group_select" sorts before "item_book_select" because 'g' comes before 's'.
      // That is why it holds 251 and this one holds 252.
      case 252: {
        if ("layout/item_book_select_0".equals(tag)) {
          return new ItemBookSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_select is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_chat_file_0".equals(tag)) {
          return new ItemChatFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_file is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_chat_image_0".equals(tag)) {
          return new ItemChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_chat_image_title_0".equals(tag)) {
          return new ItemChatImageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_title is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_chat_record_0".equals(tag)) {
          return new ItemChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_city_select_item_0".equals(tag)) {
          return new ItemCitySelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_select_item is invalid. Received: " + tag);
      }
      // Exact equality matters where names share a prefix. A tag of
      // "layout/item_city_value_item_0" is rejected here and accepted only under 259.
      case 258: {
        if ("layout/item_city_value_0".equals(tag)) {
          return new ItemCityValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_value is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_city_value_item_0".equals(tag)) {
          return new ItemCityValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_value_item is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_complaint_progress_0".equals(tag)) {
          return new ItemComplaintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_progress is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_credit_rank_0".equals(tag)) {
          return new ItemCreditRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_rank is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_delivery_revocation_holiday_0".equals(tag)) {
          return new ItemDeliveryRevocationHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_revocation_holiday is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_dialog_grid_single_check_0".equals(tag)) {
          return new ItemDialogGridSingleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grid_single_check is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_dialog_single_check_0".equals(tag)) {
          return new ItemDialogSingleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_single_check is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_duty_check_in_0".equals(tag)) {
          return new ItemDutyCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duty_check_in is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_feedback_card_data_0".equals(tag)) {
          return new ItemFeedbackCardDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_card_data is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_header_book_0".equals(tag)) {
          return new ItemHeaderBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_book is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_header_integral_complaint_0".equals(tag)) {
          return new ItemHeaderIntegralComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_integral_complaint is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_privira_headline_bottom_0".equals(tag)) {
          return new ItemPriviraHeadlineBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headline_bottom is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_privira_headlines_list_type1_0".equals(tag)) {
          return new ItemPriviraHeadlinesListType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headlines_list_type1 is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_privira_headlines_type1_0".equals(tag)) {
          return new ItemPriviraHeadlinesType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headlines_type1 is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_privira_headlines_type2_0".equals(tag)) {
          return new ItemPriviraHeadlinesType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headlines_type2 is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_privira_headlines_type3_0".equals(tag)) {
          return new ItemPriviraHeadlinesType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headlines_type3 is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_privira_headlines_video_type_0".equals(tag)) {
          return new ItemPriviraHeadlinesVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privira_headlines_video_type is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_holiday_query_0".equals(tag)) {
          return new ItemHolidayQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_query is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_holiday_type_0".equals(tag)) {
          return new ItemHolidayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_type is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_home_advertise_0".equals(tag)) {
          return new ItemHomeAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_advertise is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_home_quick_app_0".equals(tag)) {
          return new ItemHomeQuickAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_app is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_home_to_do_0".equals(tag)) {
          return new ItemHomeToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_to_do is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_integral_detail_0".equals(tag)) {
          return new ItemIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_detail is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_integral_detail_publish_0".equals(tag)) {
          return new ItemIntegralDetailPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_detail_publish is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_integral_publish_0".equals(tag)) {
          return new ItemIntegralPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_publish is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_introduce_0".equals(tag)) {
          return new ItemIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_last_meeting_room_0".equals(tag)) {
          return new ItemLastMeetingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_meeting_room is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_list_announcement_0".equals(tag)) {
          // "headline_bottom" comes before the "headlines_" names because '_' (0x5F) sorts below
          // 's' (0x73).
          return new ItemListAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_announcement is invalid. Received: " + tag);
      }
      // The names differ only in the trailing digit, so the cases for 271 to 273 accept exactly
      // one numbered tag each.
      case 286: {
        if ("layout/item_list_announcement_shadow_0".equals(tag)) {
          return new ItemListAnnouncementShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_announcement_shadow is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_list_official_document_0".equals(tag)) {
          return new ItemListOfficialDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_official_document is invalid. Received: " + tag);
      }
      // "item_list_announcement" and "item_list_announcement_shadow" are separate layouts with
      // separate bindings. One layout's tag is never accepted for the other.
      case 288: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_meeting_accept_server_0".equals(tag)) {
          return new ItemMeetingAcceptServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_accept_server is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_meeting_range_select_0".equals(tag)) {
          // "common2_new" sorts before "common_new" because '2' (0x32) is lower than '_' (0x5F).
          // That is why this case holds 299 and the next one holds 300.
          return new ItemMeetingRangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_range_select is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_meeting_record_0".equals(tag)) {
          return new ItemMeetingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_record is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_meeting_record_title_0".equals(tag)) {
          return new ItemMeetingRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_record_title is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_meeting_room_detail_0".equals(tag)) {
          return new ItemMeetingRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_room_detail is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_meeting_room_list_detail_0".equals(tag)) {
          return new ItemMeetingRoomListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_room_list_detail is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_message_announce_type_0".equals(tag)) {
          return new ItemMessageAnnounceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_announce_type is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_message_approve_0".equals(tag)) {
          return new ItemMessageApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_approve is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_message_approve_content_0".equals(tag)) {
          return new ItemMessageApproveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_approve_content is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_message_approve_fanwei_0".equals(tag)) {
          return new ItemMessageApproveFanweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_approve_fanwei is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_message_approve_fanwei_common2_new_0".equals(tag)) {
          return new ItemMessageApproveFanweiCommon2NewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_approve_fanwei_common2_new is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/item_message_approve_fanwei_common_new_0".equals(tag)) {
          return new ItemMessageApproveFanweiCommonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_approve_fanwei_common_new is invalid. Received: " + tag);
      }
      // An index below 251 or above 300 never reaches a tag check, so no tag error is raised for
      // it here.
      default:
        return null;
    }
  }
}
