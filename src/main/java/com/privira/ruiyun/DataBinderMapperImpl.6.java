package com.privira.ruiyun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.FragmentOfficialDocumentTextBindingImpl;
import com.privira.ruiyun.databinding.FragmentOfficialListBindingImpl;
import com.privira.ruiyun.databinding.FragmentOrgContactSelectBindingImpl;
import com.privira.ruiyun.databinding.FragmentPendingBindingImpl;
import com.privira.ruiyun.databinding.FragmentReplaceCardBindingImpl;
import com.privira.ruiyun.databinding.FragmentRevocationLeaveBindingImpl;
import com.privira.ruiyun.databinding.FragmentRevocationLeaveDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentRoomSelectTimeBindingImpl;
import com.privira.ruiyun.databinding.FragmentRuiPanBindingImpl;
import com.privira.ruiyun.databinding.FragmentRuiPanFileBindingImpl;
import com.privira.ruiyun.databinding.FragmentRuiPanMySpaceBindingImpl;
import com.privira.ruiyun.databinding.FragmentRuiPanPhotoAlbumBindingImpl;
import com.privira.ruiyun.databinding.FragmentSafeCenterCodeBindingImpl;
import com.privira.ruiyun.databinding.FragmentSafeCenterImageBindingImpl;
import com.privira.ruiyun.databinding.FragmentScheduleMonthBindingImpl;
import com.privira.ruiyun.databinding.FragmentScheduleSearchBindingImpl;
import com.privira.ruiyun.databinding.FragmentScheduleWeekBindingImpl;
import com.privira.ruiyun.databinding.FragmentSearchContactBindingImpl;
import com.privira.ruiyun.databinding.FragmentSearchLocationListBindingImpl;
import com.privira.ruiyun.databinding.FragmentSelectContactBindingImpl;
import com.privira.ruiyun.databinding.FragmentSubmitBindingImpl;
import com.privira.ruiyun.databinding.FragmentTakeTaxiBindingImpl;
import com.privira.ruiyun.databinding.FragmentTeamAttendanceCheckedBindingImpl;
import com.privira.base.databinding.FragmentTemplateListBindingImpl;
import com.privira.ruiyun.databinding.FragmentTitlebarMeetingMessageBindingImpl;
import com.privira.ruiyun.databinding.FragmentTravelBindingImpl;
import com.privira.ruiyun.databinding.FragmentTravelDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkAppBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkAttendanceBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkBenchBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkDealTabStandBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkLaunchTabStandBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkOutBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkOutDataBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkOvertimeBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkStandBindingImpl;
import com.privira.ruiyun.databinding.FragmentWorkWebStandBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyDataBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyFileBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyInputBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyProcessItemBindingImpl;
import com.privira.ruiyun.databinding.ItemApplySendBindingImpl;
import com.privira.ruiyun.databinding.ItemApplySendContactBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyTimeRangeBindingImpl;
import com.privira.ruiyun.databinding.ItemApplyTimeRangeNoShadowBindingImpl;
import com.privira.ruiyun.databinding.ItemApprovalDataBindingImpl;
import com.privira.ruiyun.databinding.ItemApprovalDataOptionBindingImpl;
import com.privira.ruiyun.databinding.ItemBookBindingImpl;
import com.privira.ruiyun.databinding.ItemBookGroupBindingImpl;

/**
 * Maps each layout id in the 201..250 block to the binding class for that layout. Each layout has
 * a constant, a case in getDataBinder2 and an import, and all three must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 201 to 250 with no gaps, in the order of the layout names. Each value is a
   * switch key, so two constants sharing a value would not compile. Changing a value changes which
   * binding a caller's id selects.
   */
  private static final int LAYOUT_FRAGMENTOFFICIALDOCUMENTTEXT = 201;

  private static final int LAYOUT_FRAGMENTOFFICIALLIST = 202;

  private static final int LAYOUT_FRAGMENTORGCONTACTSELECT = 203;

  private static final int LAYOUT_FRAGMENTPENDING = 204;

  private static final int LAYOUT_FRAGMENTREPLACECARD = 205;

  private static final int LAYOUT_FRAGMENTREVOCATIONLEAVE = 206;

  private static final int LAYOUT_FRAGMENTREVOCATIONLEAVEDATA = 207;

  private static final int LAYOUT_FRAGMENTROOMSELECTTIME = 208;

  private static final int LAYOUT_FRAGMENTRUIPAN = 209;

  private static final int LAYOUT_FRAGMENTRUIPANFILE = 210;

  private static final int LAYOUT_FRAGMENTRUIPANMYSPACE = 211;

  private static final int LAYOUT_FRAGMENTRUIPANPHOTOALBUM = 212;

  private static final int LAYOUT_FRAGMENTSAFECENTERCODE = 213;

  private static final int LAYOUT_FRAGMENTSAFECENTERIMAGE = 214;

  private static final int LAYOUT_FRAGMENTSCHEDULEMONTH = 215;

  private static final int LAYOUT_FRAGMENTSCHEDULESEARCH = 216;

  private static final int LAYOUT_FRAGMENTSCHEDULEWEEK = 217;

  private static final int LAYOUT_FRAGMENTSEARCHCONTACT = 218;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATIONLIST = 219;

  private static final int LAYOUT_FRAGMENTSELECTCONTACT = 220;

  private static final int LAYOUT_FRAGMENTSUBMIT = 221;

  private static final int LAYOUT_FRAGMENTTAKETAXI = 222;

  private static final int LAYOUT_FRAGMENTTEAMATTENDANCECHECKED = 223;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 224;

  private static final int LAYOUT_FRAGMENTTITLEBARMEETINGMESSAGE = 225;

  private static final int LAYOUT_FRAGMENTTRAVEL = 226;

  private static final int LAYOUT_FRAGMENTTRAVELDATA = 227;

  /**
   * fragment_work sorts before fragment_work_app, so it takes 228, even though the imports list
   * FragmentWorkBindingImpl after FragmentWorkAttendanceBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTWORK = 228;

  private static final int LAYOUT_FRAGMENTWORKAPP = 229;

  private static final int LAYOUT_FRAGMENTWORKATTENDANCE = 230;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 231;

  private static final int LAYOUT_FRAGMENTWORKDEALTABSTAND = 232;

  private static final int LAYOUT_FRAGMENTWORKLAUNCHTABSTAND = 233;

  private static final int LAYOUT_FRAGMENTWORKOUT = 234;

  private static final int LAYOUT_FRAGMENTWORKOUTDATA = 235;

  private static final int LAYOUT_FRAGMENTWORKOVERTIME = 236;

  private static final int LAYOUT_FRAGMENTWORKSTAND = 237;

  private static final int LAYOUT_FRAGMENTWORKWEBSTAND = 238;

  private static final int LAYOUT_ITEMAPPLYDATA = 239;

  private static final int LAYOUT_ITEMAPPLYFILE = 240;

  private static final int LAYOUT_ITEMAPPLYINPUT = 241;

  private static final int LAYOUT_ITEMAPPLYPROCESSITEM = 242;

  private static final int LAYOUT_ITEMAPPLYSEND = 243;

  private static final int LAYOUT_ITEMAPPLYSENDCONTACT = 244;

  private static final int LAYOUT_ITEMAPPLYTIMERANGE = 245;

  private static final int LAYOUT_ITEMAPPLYTIMERANGENOSHADOW = 246;

  private static final int LAYOUT_ITEMAPPROVALDATA = 247;

  private static final int LAYOUT_ITEMAPPROVALDATAOPTION = 248;

  private static final int LAYOUT_ITEMBOOK = 249;

  /**
   * 250 is the last id handled here. Any id above it falls through the switch to the null return.
   */
  private static final int LAYOUT_ITEMBOOKGROUP = 250;

  // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The tag is checked only after the id picks a case. A known id paired with a tag from another
    // layout throws an exception rather than returning null.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTOFFICIALDOCUMENTTEXT: {
        // The root view's tag names the layout the view came from, in the form "layout/<name>_0".
        // The literal goes first so that a null tag makes equals return false instead of throwing
        // NullPointerException. A view with no tag therefore reaches the throw below with
        // "Received: null".
        if ("layout/fragment_official_document_text_0".equals(tag)) {
          return new FragmentOfficialDocumentTextBindingImpl(component, view);
        }
        // Failing here stops the binding constructor from reading views out of a hierarchy built
        // from a different layout. The message includes the received tag so the mismatched layout
        // can be identified.
        throw new IllegalArgumentException("The tag for fragment_official_document_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIALLIST: {
        if ("layout/fragment_official_list_0".equals(tag)) {
          return new FragmentOfficialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGCONTACTSELECT: {
        if ("layout/fragment_org_contact_select_0".equals(tag)) {
          return new FragmentOrgContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_org_contact_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDING: {
        if ("layout/fragment_pending_0".equals(tag)) {
          return new FragmentPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACECARD: {
        if ("layout/fragment_replace_card_0".equals(tag)) {
          return new FragmentReplaceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVOCATIONLEAVE: {
        if ("layout/fragment_revocation_leave_0".equals(tag)) {
          return new FragmentRevocationLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revocation_leave is invalid. Received: " + tag);
      }
      // equals compares the whole string. A view tagged "layout/fragment_revocation_leave_0" is
      // rejected here even though it shares a prefix with this layout.
      case  LAYOUT_FRAGMENTREVOCATIONLEAVEDATA: {
        if ("layout/fragment_revocation_leave_data_0".equals(tag)) {
          return new FragmentRevocationLeaveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revocation_leave_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSELECTTIME: {
        if ("layout/fragment_room_select_time_0".equals(tag)) {
          return new FragmentRoomSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_select_time is invalid. Received: " + tag);
      }
      // The three rui_pan layouts that follow extend this name. Each one has its own id and tag,
      // and none of them matches this case.
      case  LAYOUT_FRAGMENTRUIPAN: {
        if ("layout/fragment_rui_pan_0".equals(tag)) {
          return new FragmentRuiPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rui_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUIPANFILE: {
        if ("layout/fragment_rui_pan_file_0".equals(tag)) {
          return new FragmentRuiPanFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rui_pan_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUIPANMYSPACE: {
        if ("layout/fragment_rui_pan_my_space_0".equals(tag)) {
          return new FragmentRuiPanMySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rui_pan_my_space is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUIPANPHOTOALBUM: {
        if ("layout/fragment_rui_pan_photo_album_0".equals(tag)) {
          return new FragmentRuiPanPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rui_pan_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFECENTERCODE: {
        if ("layout/fragment_safe_center_code_0".equals(tag)) {
          return new FragmentSafeCenterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_center_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFECENTERIMAGE: {
        if ("layout/fragment_safe_center_image_0".equals(tag)) {
          return new FragmentSafeCenterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_center_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEMONTH: {
        if ("layout/fragment_schedule_month_0".equals(tag)) {
          return new FragmentScheduleMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULESEARCH: {
        if ("layout/fragment_schedule_search_0".equals(tag)) {
          return new FragmentScheduleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEWEEK: {
        if ("layout/fragment_schedule_week_0".equals(tag)) {
          return new FragmentScheduleWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCONTACT: {
        if ("layout/fragment_search_contact_0".equals(tag)) {
          return new FragmentSearchContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLOCATIONLIST: {
        if ("layout/fragment_search_location_list_0".equals(tag)) {
          return new FragmentSearchLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCONTACT: {
        if ("layout/fragment_select_contact_0".equals(tag)) {
          return new FragmentSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMIT: {
        if ("layout/fragment_submit_0".equals(tag)) {
          return new FragmentSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKETAXI: {
        if ("layout/fragment_take_taxi_0".equals(tag)) {
          return new FragmentTakeTaxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_taxi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMATTENDANCECHECKED: {
        if ("layout/fragment_team_attendance_checked_0".equals(tag)) {
          return new FragmentTeamAttendanceCheckedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_attendance_checked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATELIST: {
        if ("layout/fragment_template_list_0".equals(tag)) {
          return new FragmentTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTITLEBARMEETINGMESSAGE: {
        if ("layout/fragment_titlebar_meeting_message_0".equals(tag)) {
          return new FragmentTitlebarMeetingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_titlebar_meeting_message is invalid. Received: " + tag);
      }
      // fragment_travel and fragment_travel_data are separate layouts with separate bindings. A
      // tag only matches under its own id.
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELDATA: {
        if ("layout/fragment_travel_data_0".equals(tag)) {
          return new FragmentTravelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_data is invalid. Received: " + tag);
      }
      // fragment_work is the shortest of the fragment_work* names. Tags such as
      // "layout/fragment_work_app_0" or "layout/fragment_work_out_0" do not match here and throw
      // instead.
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKAPP: {
        if ("layout/fragment_work_app_0".equals(tag)) {
          return new FragmentWorkAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKATTENDANCE: {
        if ("layout/fragment_work_attendance_0".equals(tag)) {
          return new FragmentWorkAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_work_bench_0".equals(tag)) {
          return new FragmentWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKDEALTABSTAND: {
        if ("layout/fragment_work_deal_tab_stand_0".equals(tag)) {
          return new FragmentWorkDealTabStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_deal_tab_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLAUNCHTABSTAND: {
        if ("layout/fragment_work_launch_tab_stand_0".equals(tag)) {
          return new FragmentWorkLaunchTabStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_launch_tab_stand is invalid. Received: " + tag);
      }
      // fragment_work_out and fragment_work_out_data differ only by the suffix. Both the id and
      // the tag must point to the same one of the two.
      case  LAYOUT_FRAGMENTWORKOUT: {
        if ("layout/fragment_work_out_0".equals(tag)) {
          return new FragmentWorkOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKOUTDATA: {
        if ("layout/fragment_work_out_data_0".equals(tag)) {
          return new FragmentWorkOutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_out_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKOVERTIME: {
        if ("layout/fragment_work_overtime_0".equals(tag)) {
          return new FragmentWorkOvertimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_overtime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSTAND: {
        if ("layout/fragment_work_stand_0".equals(tag)) {
          return new FragmentWorkStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKWEBSTAND: {
        if ("layout/fragment_work_web_stand_0".equals(tag)) {
          return new FragmentWorkWebStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_web_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYDATA: {
        if ("layout/item_apply_data_0".equals(tag)) {
          return new ItemApplyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYFILE: {
        if ("layout/item_apply_file_0".equals(tag)) {
          return new ItemApplyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYINPUT: {
        if ("layout/item_apply_input_0".equals(tag)) {
          return new ItemApplyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYPROCESSITEM: {
        if ("layout/item_apply_process_item_0".equals(tag)) {
          return new ItemApplyProcessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_process_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYSEND: {
        if ("layout/item_apply_send_0".equals(tag)) {
          return new ItemApplySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYSENDCONTACT: {
        if ("layout/item_apply_send_contact_0".equals(tag)) {
          return new ItemApplySendContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_send_contact is invalid. Received: " + tag);
      }
      // This case and the no-shadow case below are distinct layouts. A view inflated from one
      // cannot be bound with the other's class.
      case  LAYOUT_ITEMAPPLYTIMERANGE: {
        if ("layout/item_apply_time_range_0".equals(tag)) {
          return new ItemApplyTimeRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_time_range is invalid. Received: " + tag);
      }
      // The tag must carry the full name including "_no_shadow". "layout/item_apply_time_range_0"
      // belongs to id 245, not this one.
      case  LAYOUT_ITEMAPPLYTIMERANGENOSHADOW: {
        if ("layout/item_apply_time_range_no_shadow_0".equals(tag)) {
          return new ItemApplyTimeRangeNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_time_range_no_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALDATA: {
        if ("layout/item_approval_data_0".equals(tag)) {
          return new ItemApprovalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_data is invalid. Received: " + tag);
      }
      // item_approval_data_option extends item_approval_data (247). The same rule applies: only
      // the exact tag for this id is accepted.
      case  LAYOUT_ITEMAPPROVALDATAOPTION: {
        if ("layout/item_approval_data_option_0".equals(tag)) {
          return new ItemApprovalDataOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_data_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOK: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      // This is the last case in the switch. Adding a layout after it needs a new constant, a case
      // here and an import for its binding class.
      case  LAYOUT_ITEMBOOKGROUP: {
        if ("layout/item_book_group_0".equals(tag)) {
          return new ItemBookGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_group is invalid. Received: " + tag);
      }
    }
    // Ids outside 201..250 are not an error in this method. It returns null so the caller can tell
    // an unknown id apart from a wrong tag, which throws above.
    return null;
  }

}
