package com.privira.ruiyun;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiNewBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiSelfNewBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageBaseTipsBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeABindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeBBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeCBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeDBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeEBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeFBindingImpl;
import com.privira.ruiyun.databinding.ItemMessageOfficialsTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemMyTodoBindingImpl;
import com.privira.ruiyun.databinding.ItemNewsTypeABindingImpl;
import com.privira.ruiyun.databinding.ItemNewsTypeBBindingImpl;
import com.privira.ruiyun.databinding.ItemNewsTypeCBindingImpl;
import com.privira.ruiyun.databinding.ItemNewsTypeDBindingImpl;
import com.privira.ruiyun.databinding.ItemNewsTypeEBindingImpl;
import com.privira.ruiyun.databinding.ItemOfficialDocumentAddfileBindingImpl;
import com.privira.ruiyun.databinding.ItemOfficialDocumentBindingImpl;
import com.privira.ruiyun.databinding.ItemOrgBindingImpl;
import com.privira.ruiyun.databinding.ItemPersonFormBindingImpl;
import com.privira.ruiyun.databinding.ItemProvinceTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemRecordDataBindingImpl;
import com.privira.ruiyun.databinding.ItemRevocationHolidayBindingImpl;
import com.privira.ruiyun.databinding.ItemRevocationRangeBindingImpl;
import com.privira.ruiyun.databinding.ItemRevocationRangeSelectBindingImpl;
import com.privira.ruiyun.databinding.ItemRevocationSelectDialogBindingImpl;
import com.privira.ruiyun.databinding.ItemRuiPanMySpaceBindingImpl;
import com.privira.ruiyun.databinding.ItemRuiyunMeetConStyBindingImpl;
import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineDailyBindingImpl;
import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineEnterpriseBindingImpl;
import com.privira.ruiyun.databinding.ItemScheduleMeetingScheduleRecordBindingImpl;
import com.privira.ruiyun.databinding.ItemSelectableUserBindingImpl;
import com.privira.ruiyun.databinding.ItemShareBindingImpl;
import com.privira.ruiyun.databinding.ItemTeamAttendanceDetailBindingImpl;
import com.privira.ruiyun.databinding.ItemTransportTypeBindingImpl;
import com.privira.ruiyun.databinding.ItemTransportValueBindingImpl;
import com.privira.ruiyun.databinding.ItemTransportValueItemBindingImpl;
import com.privira.ruiyun.databinding.ItemVocationDetailBindingImpl;
import com.privira.ruiyun.databinding.ItemVocationDetailListBindingImpl;
import com.privira.ruiyun.databinding.ItemWorkBindingImpl;
import com.privira.ruiyun.databinding.ItemWorkGroupBindingImpl;
import com.privira.ruiyun.databinding.ItemWorkOutBindingImpl;
import com.privira.ruiyun.databinding.ItemWorkStandBindingImpl;
import com.privira.ruiyun.databinding.ItemWorkStandGroupBindingImpl;
import com.privira.ruiyun.databinding.LayoutNewsInfoBindingImpl;
import com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBindingImpl;
import com.privira.ruiyun.databinding.ViewAttendanceDataCardBindingImpl;
import com.privira.ruiyun.databinding.ViewFloatAiBindingImpl;
import com.privira.ruiyun.databinding.ViewMeetRoomInfoBindingImpl;
import com.privira.ruiyun.databinding.ViewOriginTravelBindingImpl;
import com.privira.ruiyun.databinding.ViewTravelRealtimeBindingImpl;
import java.util.HashMap;

/**
 * Maps layout resource ids and layout tags to the generated binding classes. Resource ids are
 * first turned into internal ids 1 to 351 through layoutIdLookup, and those internal ids pick the
 * helper method and then the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is the layout resource id, value is the internal id from 1 to 351; a missing key reads as
   * 0. The 351 is only the initial capacity, matching the number of internal ids.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  /**
   * Builds the binding for internal ids 301 to 350, the seventh block of 50. Id 351 opens the next
   * block and is handled by createTravelRealtimeBinding, so it is absent here.
   */
  public final ViewDataBinding createItemAndViewBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag string. A view whose tag names another layout, or any
    // non-string tag, is rejected with an IllegalArgumentException, so no binding class is ever
    // built over the wrong view tree.
    switch(internalId) {
          case  301: {
            if ("layout/item_message_approve_fanwei_new_0".equals(tag)) {
              return new ItemMessageApproveFanweiNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_approve_fanwei_new is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/item_message_approve_fanwei_self_new_0".equals(tag)) {
              return new ItemMessageApproveFanweiSelfNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_approve_fanwei_self_new is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/item_message_base_tips_0".equals(tag)) {
              return new ItemMessageBaseTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_base_tips is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/item_message_news_type_a_0".equals(tag)) {
              return new ItemMessageNewsTypeABindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_a is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/item_message_news_type_b_0".equals(tag)) {
              return new ItemMessageNewsTypeBBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_b is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/item_message_news_type_c_0".equals(tag)) {
              return new ItemMessageNewsTypeCBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_c is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/item_message_news_type_d_0".equals(tag)) {
              return new ItemMessageNewsTypeDBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_d is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/item_message_news_type_e_0".equals(tag)) {
              return new ItemMessageNewsTypeEBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_e is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/item_message_news_type_f_0".equals(tag)) {
              return new ItemMessageNewsTypeFBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_news_type_f is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/item_message_officials_type_0".equals(tag)) {
              return new ItemMessageOfficialsTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_officials_type is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/item_my_todo_0".equals(tag)) {
              return new ItemMyTodoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_todo is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/item_news_type_a_0".equals(tag)) {
              return new ItemNewsTypeABindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_type_a is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/item_news_type_b_0".equals(tag)) {
              return new ItemNewsTypeBBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_type_b is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/item_news_type_c_0".equals(tag)) {
              return new ItemNewsTypeCBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_type_c is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/item_news_type_d_0".equals(tag)) {
              return new ItemNewsTypeDBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_type_d is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/item_news_type_e_0".equals(tag)) {
              return new ItemNewsTypeEBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news_type_e is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/item_official_document_0".equals(tag)) {
              return new ItemOfficialDocumentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_official_document is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/item_official_document_addfile_0".equals(tag)) {
              return new ItemOfficialDocumentAddfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_official_document_addfile is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/item_org_0".equals(tag)) {
              return new ItemOrgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/item_person_form_0".equals(tag)) {
              return new ItemPersonFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_form is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/item_province_type_0".equals(tag)) {
              return new ItemProvinceTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_province_type is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/item_record_data_0".equals(tag)) {
              return new ItemRecordDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_data is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/item_revocation_holiday_0".equals(tag)) {
              return new ItemRevocationHolidayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_revocation_holiday is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/item_revocation_range_0".equals(tag)) {
              return new ItemRevocationRangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_revocation_range is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/item_revocation_range_select_0".equals(tag)) {
              return new ItemRevocationRangeSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_revocation_range_select is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/item_revocation_select_dialog_0".equals(tag)) {
              return new ItemRevocationSelectDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_revocation_select_dialog is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/item_rui_pan_my_space_0".equals(tag)) {
              return new ItemRuiPanMySpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rui_pan_my_space is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/item_ruiyun_meet_con_sty_0".equals(tag)) {
              return new ItemRuiyunMeetConStyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ruiyun_meet_con_sty is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/item_schedule_meeting_offline_daily_0".equals(tag)) {
              return new ItemScheduleMeetingOfflineDailyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_meeting_offline_daily is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/item_schedule_meeting_offline_enterprise_0".equals(tag)) {
              return new ItemScheduleMeetingOfflineEnterpriseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_meeting_offline_enterprise is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/item_schedule_meeting_schedule_record_0".equals(tag)) {
              return new ItemScheduleMeetingScheduleRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_meeting_schedule_record is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/item_selectable_user_0".equals(tag)) {
              return new ItemSelectableUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selectable_user is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/item_share_0".equals(tag)) {
              return new ItemShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/item_team_attendance_detail_0".equals(tag)) {
              return new ItemTeamAttendanceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_team_attendance_detail is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/item_transport_type_0".equals(tag)) {
              return new ItemTransportTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transport_type is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/item_transport_value_0".equals(tag)) {
              return new ItemTransportValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transport_value is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/item_transport_value_item_0".equals(tag)) {
              return new ItemTransportValueItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transport_value_item is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/item_vocation_detail_0".equals(tag)) {
              return new ItemVocationDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vocation_detail is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/item_vocation_detail_list_0".equals(tag)) {
              return new ItemVocationDetailListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vocation_detail_list is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/item_work_0".equals(tag)) {
              return new ItemWorkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/item_work_group_0".equals(tag)) {
              return new ItemWorkGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work_group is invalid. Received: " + tag);
          }
          case  342: {
            if ("layout/item_work_out_0".equals(tag)) {
              return new ItemWorkOutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work_out is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/item_work_stand_0".equals(tag)) {
              return new ItemWorkStandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work_stand is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/item_work_stand_group_0".equals(tag)) {
              return new ItemWorkStandGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work_stand_group is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/layout_news_info_0".equals(tag)) {
              return new LayoutNewsInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_news_info is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/view_attendance_checkin_data_card_0".equals(tag)) {
              return new ViewAttendanceCheckinDataCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_attendance_checkin_data_card is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/view_attendance_data_card_0".equals(tag)) {
              return new ViewAttendanceDataCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_attendance_data_card is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/view_float_ai_0".equals(tag)) {
              return new ViewFloatAiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_float_ai is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/view_meet_room_info_0".equals(tag)) {
              return new ViewMeetRoomInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_meet_room_info is invalid. Received: " + tag);
          }
          case  350: {
            if ("layout/view_origin_travel_0".equals(tag)) {
              return new ViewOriginTravelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_origin_travel is invalid. Received: " + tag);
          }
    }
    // Reached only for an id outside 301 to 350. getDataBinder never routes such an id here, so a
    // direct call with another id gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout has no
    // binding and the method returns null. Internal ids therefore start at 1, which is why 1 is
    // subtracted before dividing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before dispatch because every helper picks its binding class by matching
      // the tag string. A view without a tag fails here with a RuntimeException, not with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into blocks of 50 layout ids per method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createItemAndViewBinding(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createTravelRealtimeBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only after the null check; unboxing a missing entry directly would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the eighth block, which starts at internal id 351 and has only this one layout. Any
   * other id gives null.
   */
  public final ViewDataBinding createTravelRealtimeBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // Same rule as the other blocks: only the exact tag string for this layout is accepted,
          // and anything else throws.
          case  351: {
            if ("layout/view_travel_realtime_0".equals(tag)) {
              return new ViewTravelRealtimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_travel_realtime is invalid. Received: " + tag);
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null at once, before views[0] is read, so no index or null error
    // can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so the rest of the array is never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever the lookup returns is passed through unchanged, with no fallback for an id it does
    // not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a layout tag string to its id, with room for the same 351 layouts as layoutIdLookup.
   * getLayoutId reads it and turns a missing entry into 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(351);
  }
}
