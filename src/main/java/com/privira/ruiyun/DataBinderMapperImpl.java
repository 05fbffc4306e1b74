/*
 * Resolves data binding layouts to their generated binding classes. A layout resource id is turned
 * into an internal code from 1 to 351 through layoutIdLookup. getDataBinder requires a tag on the
 * root view and, from (code - 1) / 50, hands the code to one of eight helpers, each owning a block
 * of up to 50 codes, which compares the tag with the one expected string and builds the binding or
 * throws. LayoutIdLookup.INTEGERS maps tags back to resource ids for getLayoutId, BrIdLookup names
 * binding ids, and collectDependencies lists other modules' mappers. All tables are static, filled
 * once when the class initializes, then only read.
 */
package com.privira.ruiyun;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.privira.ruiyun.databinding.ActivityTorriTroBindingImpl;
import com.privira.ruiyun.databinding.ActivityTorriTroResultBindingImpl;
import com.privira.ruiyun.databinding.ActivityTravelAdjBindingImpl;
import com.privira.ruiyun.databinding.ActivityTravelFeedbackBindingImpl;
import com.privira.ruiyun.databinding.ActivityVerificationCodeBindingImpl;
import com.privira.ruiyun.databinding.ActivityVideoPreviewBindingImpl;
import com.privira.ruiyun.databinding.ActivityVocationDetailBindingImpl;
import com.privira.ruiyun.databinding.ActivityWebBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAppSettingBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAppUpdateBindingImpl;
import com.privira.ruiyun.databinding.ActivityWorkAttendanceBindingImpl;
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
import com.privira.ruiyun.databinding.FragmentHomeBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeMeetingBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomeNoticeBindingImpl;
import com.privira.ruiyun.databinding.FragmentHomePriviraHeadlinesBindingImpl;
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
import com.privira.ruiyun.databinding.FragmentOfficialDocumentTextBindingImpl;
import com.privira.ruiyun.databinding.FragmentOfficialListBindingImpl;
import com.privira.ruiyun.databinding.FragmentOrgContactSelectBindingImpl;
import com.privira.ruiyun.databinding.FragmentPendingBindingImpl;
import com.privira.ruiyun.databinding.FragmentPriviraHeadlinesBindingImpl;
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
import com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesListType1BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType1BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType2BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType3BindingImpl;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesVideoTypeBindingImpl;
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
import com.wuhanyixing.ruiyun.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls getDataBinder, getLayoutId, convertBrIdToString and
 * collectDependencies. The eight public final create methods are helpers that getDataBinder picks
 * by block; they hold the tag checks and the constructors. Instances keep no fields of their own,
 * so every instance reads the same static tables and gives the same answers. Constructing one does
 * no table work beyond the class's first initialization, which fills layoutIdLookup,
 * LayoutIdLookup.INTEGERS and BrIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to numeric codes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  static {
    // Every entry pairs a resource id from a generated R class with the internal code that
    // getDataBinder dispatches on. getDataBinder picks a helper from (code - 1) / 50, and each
    // helper switches on the same numbers. The codes therefore have to stay unique and within 1 to
    // 351. A new layout needs an entry here, a case in the helper that owns its block, and a tag
    // entry in LayoutIdLookup. If two lines used the same resource id, the later put would
    // silently replace the earlier code.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_about_app, DataBinderMapperImpl.LAYOUT_ACTIVITYABOUTAPP);
    // The LAYOUT_ constants are declared further down the class, yet their values are already
    // correct when this static block runs. They are static final ints with constant initializers,
    // so Java treats them as compile-time constants and inlines them. Declaration order therefore
    // makes no difference to what lands in the table.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_account_login, DataBinderMapperImpl.LAYOUT_ACTIVITYACCOUNTLOGIN);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_add_customer, DataBinderMapperImpl.LAYOUT_ACTIVITYADDCUSTOMER);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_agenda_edit_new, DataBinderMapperImpl.LAYOUT_ACTIVITYAGENDAEDITNEW);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_analyze, DataBinderMapperImpl.LAYOUT_ACTIVITYANALYZE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_apply_for, DataBinderMapperImpl.LAYOUT_ACTIVITYAPPLYFOR);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approval_search, DataBinderMapperImpl.LAYOUT_ACTIVITYAPPROVALSEARCH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approval_signature, DataBinderMapperImpl.LAYOUT_ACTIVITYAPPROVALSIGNATURE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_approve_notice, DataBinderMapperImpl.LAYOUT_ACTIVITYAPPROVENOTICE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_ask_leave, DataBinderMapperImpl.LAYOUT_ACTIVITYASKLEAVE);
    // activity_attendance is code 11 and activity_attendance_approval is code 12. The table is
    // keyed on resource ids, so the shared name prefix plays no part in the lookup. getDataBinder
    // sends both to createBinding because (11 - 1) / 50 and (12 - 1) / 50 both give 0.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance, DataBinderMapperImpl.LAYOUT_ACTIVITYATTENDANCE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_approval, DataBinderMapperImpl.LAYOUT_ACTIVITYATTENDANCEAPPROVAL);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_detail, DataBinderMapperImpl.LAYOUT_ACTIVITYATTENDANCEDETAIL);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_message, DataBinderMapperImpl.LAYOUT_ACTIVITYATTENDANCEMESSAGE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_attendance_search_record, DataBinderMapperImpl.LAYOUT_ACTIVITYATTENDANCESEARCHRECORD);
    // The layout name itself ends in _2, so its code 16 is reached only by the resource id for
    // activity_base_message_2. The digit in the name does not interact with the numbering: it is
    // 16 because of its position in the table, not because of the suffix.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_base_message_2, DataBinderMapperImpl.LAYOUT_ACTIVITYBASEMESSAGE2);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_big_image, DataBinderMapperImpl.LAYOUT_ACTIVITYBIGIMAGE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_booking_schedule, DataBinderMapperImpl.LAYOUT_ACTIVITYBOOKINGSCHEDULE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_change_pwd_result, DataBinderMapperImpl.LAYOUT_ACTIVITYCHANGEPWDRESULT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_chat_file_list, DataBinderMapperImpl.LAYOUT_ACTIVITYCHATFILELIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_chat_image_list, DataBinderMapperImpl.LAYOUT_ACTIVITYCHATIMAGELIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_check_in_setting, DataBinderMapperImpl.LAYOUT_ACTIVITYCHECKINSETTING);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_log, DataBinderMapperImpl.LAYOUT_ACTIVITYCHECKINLOG);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_map, DataBinderMapperImpl.LAYOUT_ACTIVITYCHECKINMAP);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_checkin_rule, DataBinderMapperImpl.LAYOUT_ACTIVITYCHECKINRULE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_classified_search, DataBinderMapperImpl.LAYOUT_ACTIVITYCLASSIFIEDSEARCH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_common_filepreivew, DataBinderMapperImpl.LAYOUT_ACTIVITYCOMMONFILEPREIVEW);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_data_report, DataBinderMapperImpl.LAYOUT_ACTIVITYDATAREPORT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_document_list, DataBinderMapperImpl.LAYOUT_ACTIVITYDOCUMENTLIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_document_search, DataBinderMapperImpl.LAYOUT_ACTIVITYDOCUMENTSEARCH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_easy_capture, DataBinderMapperImpl.LAYOUT_ACTIVITYEASYCAPTURE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_file_preview, DataBinderMapperImpl.LAYOUT_ACTIVITYFILEPREVIEW);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_code, DataBinderMapperImpl.LAYOUT_ACTIVITYGROUPCODE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_scan_result, DataBinderMapperImpl.LAYOUT_ACTIVITYGROUPSCANRESULT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_group_store, DataBinderMapperImpl.LAYOUT_ACTIVITYGROUPSTORE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide, DataBinderMapperImpl.LAYOUT_ACTIVITYGUIDE);
    // The three guide_app layouts take consecutive codes 37, 38 and 39. A view inflated from
    // activity_guide_app2 carries the resource id that maps to 38, so it reaches only case
    // LAYOUT_ACTIVITYGUIDEAPP2. There its tag must read layout/activity_guide_app2_0. A tag from
    // app1 or app3 on that view would throw rather than pick a neighbouring case.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app1, DataBinderMapperImpl.LAYOUT_ACTIVITYGUIDEAPP1);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app2, DataBinderMapperImpl.LAYOUT_ACTIVITYGUIDEAPP2);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_guide_app3, DataBinderMapperImpl.LAYOUT_ACTIVITYGUIDEAPP3);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_line_detail, DataBinderMapperImpl.LAYOUT_ACTIVITYHEADLINEDETAIL);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_line_video_detail, DataBinderMapperImpl.LAYOUT_ACTIVITYHEADLINEVIDEODETAIL);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_picture_setting, DataBinderMapperImpl.LAYOUT_ACTIVITYHEADPICTURESETTING);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_head_upload_clip, DataBinderMapperImpl.LAYOUT_ACTIVITYHEADUPLOADCLIP);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_headlines, DataBinderMapperImpl.LAYOUT_ACTIVITYHEADLINES);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_helper_center, DataBinderMapperImpl.LAYOUT_ACTIVITYHELPERCENTER);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_helper_content, DataBinderMapperImpl.LAYOUT_ACTIVITYHELPERCONTENT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_query, DataBinderMapperImpl.LAYOUT_ACTIVITYHOLIDAYQUERY);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_record, DataBinderMapperImpl.LAYOUT_ACTIVITYHOLIDAYRECORD);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_request, DataBinderMapperImpl.LAYOUT_ACTIVITYHOLIDAYREQUEST);
    // Code 50 is the last code of block 0: (50 - 1) / 50 = 0, so activity_holiday_type still goes
    // to createBinding. Code 51 on the next line gives (51 - 1) / 50 = 1 and moves to
    // createBinding2.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_holiday_type, DataBinderMapperImpl.LAYOUT_ACTIVITYHOLIDAYTYPE);
    // From here to code 200 the codes are written as literals rather than named constants. They
    // continue the same sequence after LAYOUT_ACTIVITYHOLIDAYTYPE, which is 50. Code 51 for
    // activity_image_parse gives (51 - 1) / 50 = 1, so createBinding2 handles it, and its case 51
    // has to name this same layout. Renumbering a literal here without changing the matching case
    // label would make that layout's views end in a null binding or the wrong tag check.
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
    // Worked path for the main screen. The resource id for activity_main maps to 61. getDataBinder
    // computes (61 - 1) / 50 = 1 and calls createBinding2. Case 61 then accepts only the tag
    // layout/activity_main_0 and returns a new ActivityMainBindingImpl for the view.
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
    // activity_policy_sharing takes code 100, the top of block 1: (100 - 1) / 50 = 1, so
    // createBinding2 owns it. Giving it 101 instead would send it to createBindingForThirdGroup,
    // where case 101 belongs to another layout.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_policy_sharing, 100);
    // Code 101 starts block 2 because (101 - 1) / 50 = 2. The next fifty entries, up to
    // activity_work_attendance at 150, are resolved by createBindingForThirdGroup.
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
    // activity_splash gets 136. (136 - 1) / 50 = 2, so the splash screen's binding is built by
    // createBindingForThirdGroup after its tag layout/activity_splash_0 matches.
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
    // 150 closes block 2: (150 - 1) / 50 = 2. The custom_ and dialog_ layouts that follow begin
    // block 3.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.activity_work_attendance, 150);
    // Code 151 opens block 3, since (151 - 1) / 50 = 3. Codes 151 to 200 are resolved by
    // createBindingForLayout, which switches on bare literals in the same way these entries are
    // written.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.custom_rest_password, 151);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.custom_rui_pan_bottom_popup, 152);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_common_grid_single_item_check, 153);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_common_single_item_check, 154);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.dialog_outlook_setting, 155);
    // fragment_add_customer is code 156 and activity_add_customer is code 3. The two layouts share
    // part of a name but have different resource ids and codes. They land in different blocks, 3
    // and 0, and each has its own tag string.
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
    // fragment_privira_headlines is placed at 179, ahead of fragment_home at 180, so the numbering
    // here does not follow alphabetical order. The order of put calls has no effect on the
    // SparseIntArray lookup; only the pairing of resource id and code matters, and case 179 in
    // createBindingForLayout expects this layout's tag.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_privira_headlines, 179);
    // fragment_home is 180 and fragment_home_privira_headlines is 181. Both fall in block 3, since
    // (180 - 1) / 50 = 3 and (181 - 1) / 50 = 3. They are told apart by resource id here and by
    // exact tag text in the helper.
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
    // 200 is the last literal of the first run and the top of block 3: (200 - 1) / 50 = 3.
    // fragment_official_document_tab is therefore still handled by createBindingForLayout.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document_tab, 200);
    // Codes 201 to 250 go back to named LAYOUT_ constants, declared after createBindingForLayout.
    // getDataBinder2 switches on the same names, so the table and the cases share one definition
    // of each value. Code 201 gives (201 - 1) / 50 = 4, block 4.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_document_text, DataBinderMapperImpl.LAYOUT_FRAGMENTOFFICIALDOCUMENTTEXT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_official_list, DataBinderMapperImpl.LAYOUT_FRAGMENTOFFICIALLIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_org_contact_select, DataBinderMapperImpl.LAYOUT_FRAGMENTORGCONTACTSELECT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_pending, DataBinderMapperImpl.LAYOUT_FRAGMENTPENDING);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_replace_card, DataBinderMapperImpl.LAYOUT_FRAGMENTREPLACECARD);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_revocation_leave, DataBinderMapperImpl.LAYOUT_FRAGMENTREVOCATIONLEAVE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_revocation_leave_data, DataBinderMapperImpl.LAYOUT_FRAGMENTREVOCATIONLEAVEDATA);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_room_select_time, DataBinderMapperImpl.LAYOUT_FRAGMENTROOMSELECTTIME);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan, DataBinderMapperImpl.LAYOUT_FRAGMENTRUIPAN);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_file, DataBinderMapperImpl.LAYOUT_FRAGMENTRUIPANFILE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_my_space, DataBinderMapperImpl.LAYOUT_FRAGMENTRUIPANMYSPACE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_rui_pan_photo_album, DataBinderMapperImpl.LAYOUT_FRAGMENTRUIPANPHOTOALBUM);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_safe_center_code, DataBinderMapperImpl.LAYOUT_FRAGMENTSAFECENTERCODE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_safe_center_image, DataBinderMapperImpl.LAYOUT_FRAGMENTSAFECENTERIMAGE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_month, DataBinderMapperImpl.LAYOUT_FRAGMENTSCHEDULEMONTH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_search, DataBinderMapperImpl.LAYOUT_FRAGMENTSCHEDULESEARCH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_schedule_week, DataBinderMapperImpl.LAYOUT_FRAGMENTSCHEDULEWEEK);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_search_contact, DataBinderMapperImpl.LAYOUT_FRAGMENTSEARCHCONTACT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_search_location_list, DataBinderMapperImpl.LAYOUT_FRAGMENTSEARCHLOCATIONLIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_select_contact, DataBinderMapperImpl.LAYOUT_FRAGMENTSELECTCONTACT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_submit, DataBinderMapperImpl.LAYOUT_FRAGMENTSUBMIT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_take_taxi, DataBinderMapperImpl.LAYOUT_FRAGMENTTAKETAXI);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_team_attendance_checked, DataBinderMapperImpl.LAYOUT_FRAGMENTTEAMATTENDANCECHECKED);
    // This is the one resource id in the table taken from the easeui library's R class instead of
    // the app's R class. Its code, LAYOUT_FRAGMENTTEMPLATELIST = 224, still gives (224 - 1) / 50 =
    // 4, so getDataBinder2 resolves it. LayoutIdLookup stores the same easeui resource id under
    // the tag for fragment_template_list, so both directions of lookup agree on which id this
    // layout has.
    layoutIdLookup.put(com.hyphenate.easeui.R.layout.fragment_template_list, DataBinderMapperImpl.LAYOUT_FRAGMENTTEMPLATELIST);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_titlebar_meeting_message, DataBinderMapperImpl.LAYOUT_FRAGMENTTITLEBARMEETINGMESSAGE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_travel, DataBinderMapperImpl.LAYOUT_FRAGMENTTRAVEL);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_travel_data, DataBinderMapperImpl.LAYOUT_FRAGMENTTRAVELDATA);
    // fragment_work, fragment_work_app, fragment_work_attendance and fragment_work_bench take 228
    // to 231 in that order. The similar names do not matter to the lookup. Each resource id maps
    // to its own constant, and the tags differ in full.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work, DataBinderMapperImpl.LAYOUT_FRAGMENTWORK);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_app, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKAPP);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_attendance, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKATTENDANCE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_bench, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKBENCH);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_deal_tab_stand, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKDEALTABSTAND);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_launch_tab_stand, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKLAUNCHTABSTAND);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_out, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKOUT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_out_data, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKOUTDATA);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_overtime, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKOVERTIME);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_stand, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKSTAND);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.fragment_work_web_stand, DataBinderMapperImpl.LAYOUT_FRAGMENTWORKWEBSTAND);
    // item_apply_data is 239, the first item_ layout. (239 - 1) / 50 = 4 keeps it in
    // getDataBinder2 together with the fragment layouts before it. The block boundaries follow
    // code numbers, not layout kinds.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_data, DataBinderMapperImpl.LAYOUT_ITEMAPPLYDATA);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_file, DataBinderMapperImpl.LAYOUT_ITEMAPPLYFILE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_input, DataBinderMapperImpl.LAYOUT_ITEMAPPLYINPUT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_process_item, DataBinderMapperImpl.LAYOUT_ITEMAPPLYPROCESSITEM);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_send, DataBinderMapperImpl.LAYOUT_ITEMAPPLYSEND);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_send_contact, DataBinderMapperImpl.LAYOUT_ITEMAPPLYSENDCONTACT);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_time_range, DataBinderMapperImpl.LAYOUT_ITEMAPPLYTIMERANGE);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_apply_time_range_no_shadow, DataBinderMapperImpl.LAYOUT_ITEMAPPLYTIMERANGENOSHADOW);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_approval_data, DataBinderMapperImpl.LAYOUT_ITEMAPPROVALDATA);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_approval_data_option, DataBinderMapperImpl.LAYOUT_ITEMAPPROVALDATAOPTION);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book, DataBinderMapperImpl.LAYOUT_ITEMBOOK);
    // LAYOUT_ITEMBOOKGROUP = 250 is the top of block 4: (250 - 1) / 50 = 4. It is also the last
    // named constant; from the next line on the codes are literals again.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_book_group, DataBinderMapperImpl.LAYOUT_ITEMBOOKGROUP);
    // Code 251 starts block 5, because (251 - 1) / 50 = 5. item_book_group_select and the 49
    // entries after it are resolved by createBindingForLayoutTag.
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
    // The item_privira_headline entries take 269 to 274, between item_header_integral_complaint at
    // 268 and item_holiday_query at 275. The codes simply follow the order of these lines. A
    // helper only needs its case labels to match these numbers, whatever the alphabetical position
    // of the names.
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
    // item_message_approve_fanwei_common2_new is 299 and item_message_approve_fanwei_common_new is
    // 300. The names differ only by the digit 2, and the tags differ the same way. Both sit in
    // block 5, since (299 - 1) / 50 and (300 - 1) / 50 both give 5.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_common2_new, 299);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.item_message_approve_fanwei_common_new, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6. createItemAndViewBinding handles codes 301 to 350,
    // which include the remaining item_ layouts as well as layout_news_info and the view_ layouts.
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
    // layout_news_info is code 345. It is the only layout_-prefixed name here, and it is numbered
    // and resolved exactly like the item_ layouts around it, inside createItemAndViewBinding.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.layout_news_info, 345);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_attendance_checkin_data_card, 346);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_attendance_data_card, 347);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_float_ai, 348);
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_meet_room_info, 349);
    // 350 is the top of block 6, since (350 - 1) / 50 = 6. view_origin_travel is therefore the
    // last case in createItemAndViewBinding.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_origin_travel, 350);
    // 351 is the highest code and the only one in block 7: (351 - 1) / 50 = 7. That is why
    // createTravelRealtimeBinding has a single case. The SparseIntArray was created with capacity
    // 351, matching the 351 entries, so it does not need to grow while this block runs.
    layoutIdLookup.put(com.wuhanyixing.ruiyun.R.layout.view_travel_realtime, 351);
  }

  /**
   * These private constants name codes 1 through 50. Codes 51 to 200 and 251 to 351 have no names
   * and appear as literals in both the table and the helpers. createBinding's cases use these
   * names, so a changed value moves with it in both places. The block arithmetic still has to
   * agree, though: a value above 50 would make getDataBinder call createBinding2, which has no
   * case for it under this name.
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

  private static final int LAYOUT_ACTIVITYBASEMESSAGE2 = 16;

  private static final int LAYOUT_ACTIVITYBIGIMAGE = 17;

  private static final int LAYOUT_ACTIVITYBOOKINGSCHEDULE = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPWDRESULT = 19;

  private static final int LAYOUT_ACTIVITYCHATFILELIST = 20;

  private static final int LAYOUT_ACTIVITYCHATIMAGELIST = 21;

  private static final int LAYOUT_ACTIVITYCHECKINSETTING = 22;

  private static final int LAYOUT_ACTIVITYCHECKINLOG = 23;

  private static final int LAYOUT_ACTIVITYCHECKINMAP = 24;

  private static final int LAYOUT_ACTIVITYCHECKINRULE = 25;

  private static final int LAYOUT_ACTIVITYCLASSIFIEDSEARCH = 26;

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

  private static final int LAYOUT_ACTIVITYGUIDEAPP1 = 37;

  private static final int LAYOUT_ACTIVITYGUIDEAPP2 = 38;

  private static final int LAYOUT_ACTIVITYGUIDEAPP3 = 39;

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

  /**
   * 50 is the highest value a constant in this group may have while staying in block 0, because
   * (50 - 1) / 50 = 0. The named group that resumes further down starts at 201.
   */
  private static final int LAYOUT_ACTIVITYHOLIDAYTYPE = 50;

  /**
   * Handles codes 1 to 50, the block getDataBinder picks when (code - 1) / 50 is 0. For a known
   * code it accepts the view only if the tag equals the one string for that layout, and then
   * constructs the matching binding from the component and the root view. Any other tag makes the
   * comparison false and raises IllegalArgumentException naming the layout and the received tag. A
   * code outside 1 to 50 matches no case and ends in the null return.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch is on the internal code, not the resource id. getDataBinder has already
      // translated the id through layoutIdLookup and filtered out the 0 that an unknown id
      // produces.
      switch(localizedLayoutId) {
        // Each case is wrapped in braces and ends in either a return or a throw. Control therefore
        // never falls through into the next layout's case, and the braces keep the case bodies'
        // scopes apart.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // The string literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A tag object that is not a String also gives false.
          // getDataBinder rejects null tags earlier, but a direct call with null ends in the
          // exception below with "Received: null".
          if ("layout/activity_about_app_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityAboutAppBindingImpl(component, view);
          }
          // The message adds the tag by string concatenation, which turns a non-String tag into
          // its toString text and a null tag into "null". The exception is unchecked and is not
          // caught anywhere in this class, so it reaches whoever asked for the binding.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            // Code 2 for activity_account_login reaches this case only through its own resource
            // id. So the tag check here catches one situation: a view whose tag was set for a
            // different layout, or changed after inflation, even though its layout id says
            // activity_account_login.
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
            // Code 15 for activity_attendance_search_record gives (15 - 1) / 50 = 0. The expected
            // tag is the layout name wrapped as layout/..._0, the same string that
            // LayoutIdLookup.INTEGERS uses as its key for this layout. The two directions of
            // lookup therefore name the layout identically.
            return new com.privira.ruiyun.databinding.ActivityAttendanceSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEMESSAGE2: {
          // The layout name already ends in _2, so the full tag is
          // layout/activity_base_message_2_0, with the 2 kept before the _0 ending. The comparison
          // is exact, so a tag missing either part is rejected here.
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
          // activity_check_in_setting spells check_in with an underscore, while the next layouts
          // use checkin. The tags copy each layout name exactly, and the constant names flatten
          // both spellings, so only the layout name itself shows which form a tag must use.
          if ("layout/activity_check_in_setting_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityCheckInSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_setting is invalid. Received: " + tag);
        }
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
          // The tag copies the layout name activity_common_filepreivew letter for letter,
          // including the ie order. Because equals compares whole strings, a tag spelled in any
          // other way would fail at this case.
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
          // For codes 37 to 39 the tags differ only in the digit after app, and equals compares
          // every character. A view inflated from activity_guide_app1 but carrying the tag for
          // app2 fails here instead of getting the app2 binding.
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
        case  LAYOUT_ACTIVITYHEADLINEDETAIL: {
          // activity_head_line_detail is 40 and activity_headlines is 44. Their tags differ in the
          // underscore between head and line as well as in the rest of the name, so neither tag
          // can satisfy the other's case.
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
        case  LAYOUT_ACTIVITYHOLIDAYTYPE: {
          // Case 50 is the last one this method can match. getDataBinder sends code 51 to
          // createBinding2, so this switch never sees a larger code through the normal path.
          if ("layout/activity_holiday_type_0".equals(tag)) {
            return new com.privira.ruiyun.databinding.ActivityHolidayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_type is invalid. Received: " + tag);
        }
      }
    // Reached only for a code that none of the fifty cases lists. getDataBinder never sends such a
    // code here, so null from this method means a caller passed a code belonging to another block.
    return null;
  }

  // Creates the binding for layout ids 51..100 after checking the view's layout tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Unlike createBinding, each case here tests the negated comparison and throws first, then
    // returns the binding. The result for any given tag is the same as with the if-return-throw
    // layout. getDataBinder chooses this method when (code - 1) / 50 is 1; code 61 for
    // activity_main is one example.
    switch(layoutId) {
      // Code 51 is the value layoutIdLookup gives activity_image_parse. The case label is a bare
      // literal, so renumbering the table entry without changing this label would send that
      // layout's views past every case to the null default.
      case 51:
        if (!"layout/activity_image_parse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_parse is invalid. Received: " + tag);
        }
        return new ActivityImageParseBindingImpl(component, view);
      case 52:
        // The message is built from two string pieces joined by +. The line break is layout only,
        // and the resulting text has the same form as the one-line messages.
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
      // Code 61, activity_main, is reached from the resource id for activity_main via (61 - 1) /
      // 50 = 1. The view must carry layout/activity_main_0 or the throw below runs before any
      // binding is constructed.
      case 61:
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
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
      case 65:
        // activity_meeting_booking is 64 and activity_meeting_booking_large is 65. The longer tag
        // has _large before _0, so the two strings are never equal and each view is held to its
        // own layout's tag.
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
      case 78:
        // activity_meeting_seat_item (78) has its own code and binding class next to
        // activity_meeting_seat (77). Its tag check is independent, even though the names share
        // the same stem.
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
      // Code 100 is the last in this method: (100 - 1) / 50 = 1. Code 101 already gives 2 and
      // belongs to createBindingForThirdGroup.
      case 100:
        if (!"layout/activity_policy_sharing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_policy_sharing is invalid. Received: " + tag);
        }
        return new ActivityPolicySharingBindingImpl(component, view);
      // Any code outside 51 to 100 lands here. That includes 0, the value layoutIdLookup gives for
      // an unknown resource id, although getDataBinder filters that value out before calling.
      // Returning null lets a direct caller tell a wrong block apart from a rejected tag, which
      // throws instead.
      default:
        return null;
    }
  }

    // Creates the binding for layout indices 101 to 150 after checking the view's tag;
    // returns null for any other index.
    public final ViewDataBinding createBindingForThirdGroup(DataBindingComponent component, View view,
        int layoutIndex, Object tag) {
      // getDataBinder selects this method when (code - 1) / 50 is 2. For activity_splash, code 136
      // gives 135 / 50 = 2. The cases use braces and the if-return-throw form of createBinding.
      switch(layoutIndex) {
        case 101: {
          // The tag layout/activity_punishment_0 and the tag of the next layout,
          // activity_punishment_staff, are different strings, so a punishment view cannot be given
          // the staff binding by a shared prefix.
          if ("layout/activity_punishment_0".equals(tag)) {
            return new ActivityPunishmentBindingImpl(component, view);
          }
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
          // The three quick_feedback search layouts at 106, 107 and 108 each have their own tag:
          // cc_search, commit_search and plain search. Every tag is compared whole, so the plain
          // search tag is rejected by cases 106 and 107.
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
          // activity_revocation_leave_record (116) and activity_revocationleave (117) differ by
          // underscores as well as by suffix. The tags keep each layout's spelling, so a tag
          // written in the other form fails here.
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
          // activity_rui_yun_notice (120) splits the name with underscores, while
          // activity_ruiyun_history_meet and activity_ruiyun_meet (121, 122) do not. Each tag
          // follows its own layout's form exactly.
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
          // Worked path: the resource id for activity_splash maps to 136. getDataBinder computes
          // (136 - 1) / 50 = 2 and calls this method, and this case builds
          // ActivitySplashBindingImpl once the tag is layout/activity_splash_0.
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
        case 150: {
          // Code 150 is the top of block 2. The next code, 151, gives (151 - 1) / 50 = 3 and is
          // handled by createBindingForLayout.
          if ("layout/activity_work_attendance_0".equals(tag)) {
            return new ActivityWorkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_attendance is invalid. Received: " + tag);
        }
      }
      // Reached for any code outside 101 to 150. A caller in the normal path never lands here,
      // because getDataBinder uses the same block arithmetic to choose this method.
      return null;
    }

    /**
     * Returns a new list on each call, holding the mappers of the other modules whose layouts the
     * app also inflates. The library's merged mapper asks each registered mapper in turn, so a
     * layout this class maps to null, for example one whose resource id is not in layoutIdLookup,
     * can still be bound by the mapper that owns it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 5 matches the five adds below, so the list does not resize while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The library's baseAdapters mapper is added first. The order of the adds sets the order
        // of the returned list; nothing here removes duplicates if a caller merges lists itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The base, browser and net module mappers follow. Each is a newly constructed instance,
        // so every call of collectDependencies returns fresh objects rather than shared ones.
        result.add(new com.privira.base.DataBinderMapperImpl());
        result.add(new com.privira.browser.DataBinderMapperImpl());
        result.add(new com.privira.net.DataBinderMapperImpl());
        // The easeui mapper is added last. This class also registers the easeui resource id for
        // fragment_template_list in its own tables, so that one layout is known here as well.
        result.add(new com.hyphenate.easeui.ext.DataBinderMapperImpl());
        // The list is returned to the caller as-is and is not kept in a field. Changes the caller
        // makes to it do not affect later calls.
        return result;
    }

  
  // Handles the internal layout indices 151 to 200.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Selected when (code - 1) / 50 is 3. Code 151 gives 150 / 50 = 3 and code 200 gives 199 / 50
    // = 3. The cases have no braces, but each ends in a return or a throw, so none falls into the
    // next. A code outside 151 to 200 reaches the null return after the switch.
    switch(layoutId) {
        case  151:
          // Code 151 is custom_rest_password, the first of the custom_ and dialog_ layouts in this
          // block. As elsewhere, the literal on the case must agree with the value layoutIdLookup
          // stores for the layout.
          if ("layout/custom_rest_password_0".equals(tag)) {
            return new CustomRestPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rest_password is invalid. Received: " + tag);
        case  152:
          if ("layout/custom_rui_pan_bottom_popup_0".equals(tag)) {
            return new CustomRuiPanBottomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rui_pan_bottom_popup is invalid. Received: " + tag);
        case  153:
          // dialog_common_grid_single_item_check (153) and dialog_common_single_item_check (154)
          // differ only by grid_. The exact comparison keeps each dialog's view on its own binding
          // class.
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
          // fragment_add_customer at 156 is the first fragment_ layout. It shares the add_customer
          // stem with activity_add_customer at code 3, which is handled in createBinding with its
          // own tag.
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
          // Code 179 is fragment_privira_headlines. It is numbered before fragment_home, so the
          // block holds it in table order rather than alphabetical order.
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
        case  200:
          // Code 200 is the last case this method handles. Code 201 uses
          // LAYOUT_FRAGMENTOFFICIALDOCUMENTTEXT and is resolved in getDataBinder2.
          if ("layout/fragment_official_document_tab_0".equals(tag)) {
            return new FragmentOfficialDocumentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_document_tab is invalid. Received: " + tag);
    }
    // Any code not listed in the switch above gets null. For block 3 through getDataBinder that
    // cannot happen, because every code from 151 to 200 has a case.
    return null;
  }

  /**
   * Named codes 201 to 250 make up the block handled by getDataBinder2: (201 - 1) / 50 = 4 and
   * (250 - 1) / 50 = 4. As compile-time constants they give the static table near the top of the
   * class and the switch below the same values, even though they are declared in between.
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

  /**
   * LAYOUT_FRAGMENTTEMPLATELIST is the code for the easeui resource id registered in
   * layoutIdLookup. Its value 224 keeps it in block 4 with the app's own fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 224;

  private static final int LAYOUT_FRAGMENTTITLEBARMEETINGMESSAGE = 225;

  private static final int LAYOUT_FRAGMENTTRAVEL = 226;

  private static final int LAYOUT_FRAGMENTTRAVELDATA = 227;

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
   * 250 is the highest named code and the top of block 4. Codes from 251 up are literals again,
   * starting with item_book_group_select.
   */
  private static final int LAYOUT_ITEMBOOKGROUP = 250;

  // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The name is unrelated to the getDataBinder override. getDataBinder calls it for block 4 only
    // and passes the already translated code, not a resource id. The cases use the LAYOUT_
    // constants declared just above, so each label follows its constant's value, and a code
    // outside 201 to 250 falls to the null return.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTOFFICIALDOCUMENTTEXT: {
        // Code 201, fragment_official_document_text, follows fragment_official_document_tab at 200
        // but sits in the next block. The block boundary splits the official_document layouts
        // across two helpers without changing how each is checked.
        if ("layout/fragment_official_document_text_0".equals(tag)) {
          return new FragmentOfficialDocumentTextBindingImpl(component, view);
        }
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
        // The tag compared here is the same key under which LayoutIdLookup stores the easeui
        // resource id for fragment_template_list. getLayoutId and this case therefore agree on the
        // layout, and the binding constructed is the FragmentTemplateListBindingImpl imported at
        // the top.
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
      case  LAYOUT_FRAGMENTWORK: {
        // fragment_work (228) is compared against layout/fragment_work_0. Longer names such as
        // fragment_work_app or fragment_work_out produce different strings, so their tags never
        // satisfy this case.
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
        // item_apply_data at 239 is the first item_ layout, yet it belongs to the same helper as
        // the fragments before it. Block membership depends only on (239 - 1) / 50 = 4, not on the
        // layout's kind.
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
      case  LAYOUT_ITEMAPPLYTIMERANGE: {
        if ("layout/item_apply_time_range_0".equals(tag)) {
          return new ItemApplyTimeRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_time_range is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ITEMBOOKGROUP: {
        // Code 250 is the last case. item_book_group_select, which follows in the table, is code
        // 251 and is handled by createBindingForLayoutTag.
        if ("layout/item_book_group_0".equals(tag)) {
          return new ItemBookGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_group is invalid. Received: " + tag);
      }
    }
    // Null for any code without a case. Through getDataBinder this method only receives 201 to
    // 250, and all of them are listed.
    return null;
  }

  // Creates the binding for internal layout indices 251..300; returns null for any other index.
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // getDataBinder chooses this method when (code - 1) / 50 is 5, that is for codes 251 to 300.
    // Like createBinding2 it ends the switch with a default returning null rather than a return
    // after the switch. Any unlisted code, such as 301, yields null, while a listed code with the
    // wrong tag throws.
    switch(localizedLayoutId) {
      case 251: {
        // Code 251 is item_book_group_select, next to item_book_select at 252. The two tags differ
        // by _group, so neither view can be bound with the other's class.
        if ("layout/item_book_group_select_0".equals(tag)) {
          return new ItemBookGroupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_group_select is invalid. Received: " + tag);
      }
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
        // The privira headline item layouts at 269 to 274 come before item_holiday_query at 275,
        // following the table's numbering. A new headline item placed in this range would require
        // renumbering later entries and their case labels together.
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
          return new ItemListAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_announcement is invalid. Received: " + tag);
      }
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
        // Case 299 expects the common2_new tag and case 300 the common_new tag. The strings differ
        // only by the digit 2, and the exact equals test is what keeps the two apart.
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
      // Codes outside 251 to 300 end here with null. Through getDataBinder that cannot happen,
      // since the block arithmetic sends only these fifty codes to this method.
      default:
        return null;
    }
  }


  /**
   * Resolves codes 301 to 350, which getDataBinder sends when (code - 1) / 50 is 6; code 345,
   * layout_news_info, gives 344 / 50 = 6. Each case builds the binding only for the exact tag and
   * throws IllegalArgumentException otherwise. Any code without a case gets null after the switch.
   * Code 351 is deliberately outside this method and is handled by createTravelRealtimeBinding.
   */
  public final ViewDataBinding createItemAndViewBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the translated code, not a resource id. All cases here follow the braces and
    // if-return-throw pattern used in createBinding.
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
            // item_message_news_type_a to _f occupy 304 to 309, while item_news_type_a to _e
            // occupy 312 to 316. The tags differ by the message_ part, so a news item view is
            // never matched against a message item case.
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
            // Code 312 expects layout/item_news_type_a_0. A view tagged with
            // item_message_news_type_a, code 304, would throw here if its tag and its layout id
            // ever disagreed in this way.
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
            // layout_news_info's tag starts with layout/layout_, because the tag format puts
            // layout/ in front of the layout name, which itself begins with layout_.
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
            // Code 350, view_origin_travel, is the last case here. Its neighbour
            // view_travel_realtime is code 351 and is handled by createTravelRealtimeBinding.
            if ("layout/view_origin_travel_0".equals(tag)) {
              return new ViewOriginTravelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_origin_travel is invalid. Received: " + tag);
          }
    }
    // Any code not listed above gets null. Through getDataBinder this method only receives 301 to
    // 350, and every one of them has a case.
    return null;
  }

  /**
   * Entry point for a single root view. The resource id is translated to an internal code, the
   * view's tag is required, and the helper for the code's block is called. The result is the
   * helper's binding, an IllegalArgumentException from a wrong tag, or null when the resource id
   * is not in layoutIdLookup. That null is what lets the dependency mappers from
   * collectDependencies handle layouts owned by other modules.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. No layout is given code 0, so 0
    // reliably means the resource id is unknown to this mapper.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Unknown ids skip the tag check entirely and fall through to the null return at the end. A
    // view from another module's layout is never rejected here just for lacking a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper compares exactly the value
      // that passed the null check below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of an
      // IllegalArgumentException. Only a non-null tag is passed on to the helpers' comparisons.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into blocks of 50 layout ids per method
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50 give (code - 1) / 50 = 0. For example, activity_about_app, code 1, gives 0
        // / 50 = 0.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100 give 1. For example, code 100 gives 99 / 50 = 1.
        case 1: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150 give 2. For example, code 101 gives 100 / 50 = 2.
        case 2: {
          return createBindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
        // Codes 151 to 200 give 3. For example, code 180, fragment_home, gives 179 / 50 = 3.
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Codes 201 to 250 give 4. For example, code 224, the easeui fragment_template_list, gives
        // 223 / 50 = 4.
        case 4: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Codes 251 to 300 give 5. For example, code 300 gives 299 / 50 = 5.
        case 5: {
          return createBindingForLayoutTag(component, view, localizedLayoutId, tag);
        }
        // Codes 301 to 350 give 6. For example, code 301 gives 300 / 50 = 6.
        case 6: {
          return createItemAndViewBinding(component, view, localizedLayoutId, tag);
        }
        // Only code 351 gives 7, because 350 / 50 = 7. No code in the table reaches 8, so the
        // switch needs no further case.
        case 7: {
          return createTravelRealtimeBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown and translates to 0. It is also reached if a block
    // number had no case, which the 1 to 351 range of codes rules out.
    return null;
  }

  /**
   * Answers the reverse lookup: from a tag string such as layout/activity_main_0 to the layout's
   * resource id, read from LayoutIdLookup.INTEGERS. A null tag or a tag not in the map gives 0, so
   * callers can test for 0 instead of handling an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key lookup and return null, but the early return makes the null
    // case explicit and skips the map access.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the layout/ prefix and the _0 ending; a bare layout
    // name such as activity_main is not in the map.
    Integer tmpVal = LayoutIdLookup.INTEGERS.get(tag);
    // The conditional has type int, so tmpVal is unboxed only on the branch where it is known to
    // be non-null. A missing key therefore yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves the one code in block 7, 351, for view_travel_realtime, which getDataBinder sends
   * here because (351 - 1) / 50 = 7. The same tag check and exception as in the other helpers
   * apply. Any other code gets null.
   */
  public final ViewDataBinding createTravelRealtimeBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is a single case, and the switch after it has no default. Every other value skips the
    // switch and reaches the null return.
    switch(internalId) {
          case  351: {
            // The view must be tagged layout/view_travel_realtime_0, the same key that
            // LayoutIdLookup.INTEGERS stores for this layout's resource id.
            if ("layout/view_travel_realtime_0".equals(tag)) {
              return new ViewTravelRealtimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_travel_realtime is invalid. Received: " + tag);
          }
    }
    // Null for every code except 351.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding id number to its name through BrIdLookup.sKeys. Only id 0 is registered, as
   * _all. SparseArray.get returns null for any other id, so every id besides 0 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup reads the static array filled in BrIdLookup's static block. That block runs the
    // first time BrIdLookup is initialized, which happens no later than this first access.
    return BrIdLookup.sKeys.get(localId);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(351);
  }

  // Maps layout tags ("layout/<name>_0") to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * The key is a view tag of the form layout/<name>_0 and the value is the layout's resource id.
     * The initial capacity of 351 matches the number of layouts in layoutIdLookup. Both tables
     * have to gain an entry together when a layout is added, or getLayoutId and getDataBinder will
     * disagree about it.
     */
    public static final HashMap<String, Integer> INTEGERS = new HashMap<>(351);

    static {
      // Each key is exactly the string that the matching helper case compares against the view's
      // tag. For activity_about_app, getLayoutId returns this resource id, which layoutIdLookup
      // then turns into code 1.
      INTEGERS.put("layout/activity_about_app_0", R.layout.activity_about_app);
      INTEGERS.put("layout/activity_account_login_0", R.layout.activity_account_login);
      INTEGERS.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      INTEGERS.put("layout/activity_agenda_edit_new_0", R.layout.activity_agenda_edit_new);
      INTEGERS.put("layout/activity_analyze_0", R.layout.activity_analyze);
      INTEGERS.put("layout/activity_apply_for_0", R.layout.activity_apply_for);
      INTEGERS.put("layout/activity_approval_search_0", R.layout.activity_approval_search);
      INTEGERS.put("layout/activity_approval_signature_0", R.layout.activity_approval_signature);
      INTEGERS.put("layout/activity_approve_notice_0", R.layout.activity_approve_notice);
      INTEGERS.put("layout/activity_ask_leave_0", R.layout.activity_ask_leave);
      INTEGERS.put("layout/activity_attendance_0", R.layout.activity_attendance);
      INTEGERS.put("layout/activity_attendance_approval_0", R.layout.activity_attendance_approval);
      INTEGERS.put("layout/activity_attendance_detail_0", R.layout.activity_attendance_detail);
      INTEGERS.put("layout/activity_attendance_message_0", R.layout.activity_attendance_message);
      INTEGERS.put("layout/activity_attendance_search_record_0", R.layout.activity_attendance_search_record);
      INTEGERS.put("layout/activity_base_message_2_0", R.layout.activity_base_message_2);
      INTEGERS.put("layout/activity_big_image_0", R.layout.activity_big_image);
      INTEGERS.put("layout/activity_booking_schedule_0", R.layout.activity_booking_schedule);
      INTEGERS.put("layout/activity_change_pwd_result_0", R.layout.activity_change_pwd_result);
      INTEGERS.put("layout/activity_chat_file_list_0", R.layout.activity_chat_file_list);
      INTEGERS.put("layout/activity_chat_image_list_0", R.layout.activity_chat_image_list);
      INTEGERS.put("layout/activity_check_in_setting_0", R.layout.activity_check_in_setting);
      INTEGERS.put("layout/activity_checkin_log_0", R.layout.activity_checkin_log);
      INTEGERS.put("layout/activity_checkin_map_0", R.layout.activity_checkin_map);
      INTEGERS.put("layout/activity_checkin_rule_0", R.layout.activity_checkin_rule);
      INTEGERS.put("layout/activity_classified_search_0", R.layout.activity_classified_search);
      INTEGERS.put("layout/activity_common_filepreivew_0", R.layout.activity_common_filepreivew);
      INTEGERS.put("layout/activity_data_report_0", R.layout.activity_data_report);
      INTEGERS.put("layout/activity_document_list_0", R.layout.activity_document_list);
      INTEGERS.put("layout/activity_document_search_0", R.layout.activity_document_search);
      INTEGERS.put("layout/activity_easy_capture_0", R.layout.activity_easy_capture);
      INTEGERS.put("layout/activity_file_preview_0", R.layout.activity_file_preview);
      INTEGERS.put("layout/activity_group_code_0", R.layout.activity_group_code);
      INTEGERS.put("layout/activity_group_scan_result_0", R.layout.activity_group_scan_result);
      INTEGERS.put("layout/activity_group_store_0", R.layout.activity_group_store);
      INTEGERS.put("layout/activity_guide_0", R.layout.activity_guide);
      INTEGERS.put("layout/activity_guide_app1_0", R.layout.activity_guide_app1);
      INTEGERS.put("layout/activity_guide_app2_0", R.layout.activity_guide_app2);
      INTEGERS.put("layout/activity_guide_app3_0", R.layout.activity_guide_app3);
      INTEGERS.put("layout/activity_head_line_detail_0", R.layout.activity_head_line_detail);
      INTEGERS.put("layout/activity_head_line_video_detail_0", R.layout.activity_head_line_video_detail);
      INTEGERS.put("layout/activity_head_picture_setting_0", R.layout.activity_head_picture_setting);
      INTEGERS.put("layout/activity_head_upload_clip_0", R.layout.activity_head_upload_clip);
      INTEGERS.put("layout/activity_headlines_0", R.layout.activity_headlines);
      INTEGERS.put("layout/activity_helper_center_0", R.layout.activity_helper_center);
      INTEGERS.put("layout/activity_helper_content_0", R.layout.activity_helper_content);
      INTEGERS.put("layout/activity_holiday_query_0", R.layout.activity_holiday_query);
      INTEGERS.put("layout/activity_holiday_record_0", R.layout.activity_holiday_record);
      INTEGERS.put("layout/activity_holiday_request_0", R.layout.activity_holiday_request);
      INTEGERS.put("layout/activity_holiday_type_0", R.layout.activity_holiday_type);
      INTEGERS.put("layout/activity_image_parse_0", R.layout.activity_image_parse);
      INTEGERS.put("layout/activity_image_parse_result_0", R.layout.activity_image_parse_result);
      INTEGERS.put("layout/activity_image_viewpage_0", R.layout.activity_image_viewpage);
      INTEGERS.put("layout/activity_integral_complaint_0", R.layout.activity_integral_complaint);
      INTEGERS.put("layout/activity_integral_complaint_progress_0", R.layout.activity_integral_complaint_progress);
      INTEGERS.put("layout/activity_integral_publicity_0", R.layout.activity_integral_publicity);
      INTEGERS.put("layout/activity_integral_publicity_detail_0", R.layout.activity_integral_publicity_detail);
      INTEGERS.put("layout/activity_join_meeting_0", R.layout.activity_join_meeting);
      INTEGERS.put("layout/activity_location_0", R.layout.activity_location);
      INTEGERS.put("layout/activity_long_image_preview_0", R.layout.activity_long_image_preview);
      INTEGERS.put("layout/activity_main_0", R.layout.activity_main);
      INTEGERS.put("layout/activity_meet_room_booking_0", R.layout.activity_meet_room_booking);
      INTEGERS.put("layout/activity_meeting_affairs_group_0", R.layout.activity_meeting_affairs_group);
      INTEGERS.put("layout/activity_meeting_booking_0", R.layout.activity_meeting_booking);
      INTEGERS.put("layout/activity_meeting_booking_large_0", R.layout.activity_meeting_booking_large);
      INTEGERS.put("layout/activity_meeting_called_0", R.layout.activity_meeting_called);
      INTEGERS.put("layout/activity_meeting_conference_style_0", R.layout.activity_meeting_conference_style);
      INTEGERS.put("layout/activity_meeting_empty_0", R.layout.activity_meeting_empty);
      INTEGERS.put("layout/activity_meeting_enter_0", R.layout.activity_meeting_enter);
      INTEGERS.put("layout/activity_meeting_manager_0", R.layout.activity_meeting_manager);
      INTEGERS.put("layout/activity_meeting_message_detail_0", R.layout.activity_meeting_message_detail);
      INTEGERS.put("layout/activity_meeting_notice_0", R.layout.activity_meeting_notice);
      INTEGERS.put("layout/activity_meeting_ol_room_0", R.layout.activity_meeting_ol_room);
      INTEGERS.put("layout/activity_meeting_person_0", R.layout.activity_meeting_person);
      INTEGERS.put("layout/activity_meeting_record_0", R.layout.activity_meeting_record);
      INTEGERS.put("layout/activity_meeting_room_select_0", R.layout.activity_meeting_room_select);
      INTEGERS.put("layout/activity_meeting_seat_0", R.layout.activity_meeting_seat);
      INTEGERS.put("layout/activity_meeting_seat_item_0", R.layout.activity_meeting_seat_item);
      INTEGERS.put("layout/activity_meeting_select_0", R.layout.activity_meeting_select);
      INTEGERS.put("layout/activity_meeting_setting_0", R.layout.activity_meeting_setting);
      INTEGERS.put("layout/activity_meeting_sign_0", R.layout.activity_meeting_sign);
      INTEGERS.put("layout/activity_meeting_sign_result_0", R.layout.activity_meeting_sign_result);
      INTEGERS.put("layout/activity_meeting_tab_0", R.layout.activity_meeting_tab);
      INTEGERS.put("layout/activity_message_center_0", R.layout.activity_message_center);
      INTEGERS.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
      INTEGERS.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      INTEGERS.put("layout/activity_mine_submit_search_0", R.layout.activity_mine_submit_search);
      INTEGERS.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      INTEGERS.put("layout/activity_my_credit_0", R.layout.activity_my_credit);
      INTEGERS.put("layout/activity_my_credit_detail_0", R.layout.activity_my_credit_detail);
      INTEGERS.put("layout/activity_my_customer_0", R.layout.activity_my_customer);
      INTEGERS.put("layout/activity_my_todo_0", R.layout.activity_my_todo);
      INTEGERS.put("layout/activity_news_list_0", R.layout.activity_news_list);
      INTEGERS.put("layout/activity_official_document_content_0", R.layout.activity_official_document_content);
      INTEGERS.put("layout/activity_org_select_0", R.layout.activity_org_select);
      INTEGERS.put("layout/activity_organization_structure_0", R.layout.activity_organization_structure);
      INTEGERS.put("layout/activity_person_info_0", R.layout.activity_person_info);
      INTEGERS.put("layout/activity_personal_info_setting_0", R.layout.activity_personal_info_setting);
      INTEGERS.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      INTEGERS.put("layout/activity_policy_sharing_0", R.layout.activity_policy_sharing);
      INTEGERS.put("layout/activity_punishment_0", R.layout.activity_punishment);
      INTEGERS.put("layout/activity_punishment_staff_0", R.layout.activity_punishment_staff);
      INTEGERS.put("layout/activity_qr_code_login_0", R.layout.activity_qr_code_login);
      INTEGERS.put("layout/activity_quick_app_config_0", R.layout.activity_quick_app_config);
      INTEGERS.put("layout/activity_quick_feedback_0", R.layout.activity_quick_feedback);
      INTEGERS.put("layout/activity_quick_feedback_cc_search_0", R.layout.activity_quick_feedback_cc_search);
      INTEGERS.put("layout/activity_quick_feedback_commit_search_0", R.layout.activity_quick_feedback_commit_search);
      INTEGERS.put("layout/activity_quick_feedback_search_0", R.layout.activity_quick_feedback_search);
      INTEGERS.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      INTEGERS.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      INTEGERS.put("layout/activity_repeat_meeting_0", R.layout.activity_repeat_meeting);
      INTEGERS.put("layout/activity_repeat_schedule_0", R.layout.activity_repeat_schedule);
      INTEGERS.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      INTEGERS.put("layout/activity_review_edit_0", R.layout.activity_review_edit);
      INTEGERS.put("layout/activity_revo_holiday_request_0", R.layout.activity_revo_holiday_request);
      INTEGERS.put("layout/activity_revocation_leave_record_0", R.layout.activity_revocation_leave_record);
      INTEGERS.put("layout/activity_revocationleave_0", R.layout.activity_revocationleave);
      INTEGERS.put("layout/activity_rui_pan_0", R.layout.activity_rui_pan);
      INTEGERS.put("layout/activity_rui_pan_my_space_0", R.layout.activity_rui_pan_my_space);
      INTEGERS.put("layout/activity_rui_yun_notice_0", R.layout.activity_rui_yun_notice);
      INTEGERS.put("layout/activity_ruiyun_history_meet_0", R.layout.activity_ruiyun_history_meet);
      INTEGERS.put("layout/activity_ruiyun_meet_0", R.layout.activity_ruiyun_meet);
      INTEGERS.put("layout/activity_safe_center_0", R.layout.activity_safe_center);
      INTEGERS.put("layout/activity_schedule_detail_0", R.layout.activity_schedule_detail);
      INTEGERS.put("layout/activity_schedule_home_0", R.layout.activity_schedule_home);
      INTEGERS.put("layout/activity_schedule_outlook_0", R.layout.activity_schedule_outlook);
      INTEGERS.put("layout/activity_schedule_person_list_0", R.layout.activity_schedule_person_list);
      INTEGERS.put("layout/activity_schedule_search_0", R.layout.activity_schedule_search);
      INTEGERS.put("layout/activity_scheme_0", R.layout.activity_scheme);
      INTEGERS.put("layout/activity_search_chat_record_0", R.layout.activity_search_chat_record);
      INTEGERS.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      INTEGERS.put("layout/activity_search_location_0", R.layout.activity_search_location);
      INTEGERS.put("layout/activity_select_data_0", R.layout.activity_select_data);
      INTEGERS.put("layout/activity_show_location_0", R.layout.activity_show_location);
      INTEGERS.put("layout/activity_sign_0", R.layout.activity_sign);
      INTEGERS.put("layout/activity_splash_0", R.layout.activity_splash);
      INTEGERS.put("layout/activity_start_group_chat_0", R.layout.activity_start_group_chat);
      INTEGERS.put("layout/activity_storage_space_0", R.layout.activity_storage_space);
      INTEGERS.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      INTEGERS.put("layout/activity_team_attendance_detail_0", R.layout.activity_team_attendance_detail);
      INTEGERS.put("layout/activity_team_attendance_search_0", R.layout.activity_team_attendance_search);
      INTEGERS.put("layout/activity_travel_adj_0", R.layout.activity_travel_adj);
      INTEGERS.put("layout/activity_travel_feedback_0", R.layout.activity_travel_feedback);
      INTEGERS.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      INTEGERS.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      INTEGERS.put("layout/activity_vocation_detail_0", R.layout.activity_vocation_detail);
      INTEGERS.put("layout/activity_web_0", R.layout.activity_web);
      INTEGERS.put("layout/activity_work_app_setting_0", R.layout.activity_work_app_setting);
      INTEGERS.put("layout/activity_work_app_update_0", R.layout.activity_work_app_update);
      INTEGERS.put("layout/activity_work_attendance_0", R.layout.activity_work_attendance);
      INTEGERS.put("layout/custom_rest_password_0", R.layout.custom_rest_password);
      INTEGERS.put("layout/custom_rui_pan_bottom_popup_0", R.layout.custom_rui_pan_bottom_popup);
      INTEGERS.put("layout/dialog_common_grid_single_item_check_0", R.layout.dialog_common_grid_single_item_check);
      INTEGERS.put("layout/dialog_common_single_item_check_0", R.layout.dialog_common_single_item_check);
      INTEGERS.put("layout/dialog_outlook_setting_0", R.layout.dialog_outlook_setting);
      INTEGERS.put("layout/fragment_add_customer_0", R.layout.fragment_add_customer);
      INTEGERS.put("layout/fragment_agenda_edit_0", R.layout.fragment_agenda_edit);
      INTEGERS.put("layout/fragment_all_record_layout_0", R.layout.fragment_all_record_layout);
      INTEGERS.put("layout/fragment_apply_data_0", R.layout.fragment_apply_data);
      INTEGERS.put("layout/fragment_apply_process_0", R.layout.fragment_apply_process);
      INTEGERS.put("layout/fragment_approval_0", R.layout.fragment_approval);
      INTEGERS.put("layout/fragment_approval_data_0", R.layout.fragment_approval_data);
      INTEGERS.put("layout/fragment_approval_search_data_0", R.layout.fragment_approval_search_data);
      INTEGERS.put("layout/fragment_ask_leave_0", R.layout.fragment_ask_leave);
      INTEGERS.put("layout/fragment_attendance_record_0", R.layout.fragment_attendance_record);
      INTEGERS.put("layout/fragment_attendance_team_record_0", R.layout.fragment_attendance_team_record);
      INTEGERS.put("layout/fragment_book_0", R.layout.fragment_book);
      INTEGERS.put("layout/fragment_checkin_0", R.layout.fragment_checkin);
      INTEGERS.put("layout/fragment_custom_attendance_detail_0", R.layout.fragment_custom_attendance_detail);
      INTEGERS.put("layout/fragment_feedback_cc_fragment_0", R.layout.fragment_feedback_cc_fragment);
      INTEGERS.put("layout/fragment_feedback_cc_search_fragment_0", R.layout.fragment_feedback_cc_search_fragment);
      INTEGERS.put("layout/fragment_feedback_launch_fragment_0", R.layout.fragment_feedback_launch_fragment);
      INTEGERS.put("layout/fragment_feedback_pending_fragment_0", R.layout.fragment_feedback_pending_fragment);
      INTEGERS.put("layout/fragment_feedback_receive_fragment_0", R.layout.fragment_feedback_receive_fragment);
      INTEGERS.put("layout/fragment_feedback_receive_search_fragment_0", R.layout.fragment_feedback_receive_search_fragment);
      INTEGERS.put("layout/fragment_file_attachment_0", R.layout.fragment_file_attachment);
      INTEGERS.put("layout/fragment_group_contact_0", R.layout.fragment_group_contact);
      INTEGERS.put("layout/fragment_group_contact_select_0", R.layout.fragment_group_contact_select);
      INTEGERS.put("layout/fragment_privira_headlines_0", R.layout.fragment_privira_headlines);
      // The tag for fragment_home maps to its resource id, which layoutIdLookup turns into code
      // 180. The key for fragment_home_privira_headlines on the next line is a separate entry, so
      // the two names never share a value.
      INTEGERS.put("layout/fragment_home_0", R.layout.fragment_home);
      INTEGERS.put("layout/fragment_home_privira_headlines_0", R.layout.fragment_home_privira_headlines);
      INTEGERS.put("layout/fragment_home_meeting_0", R.layout.fragment_home_meeting);
      INTEGERS.put("layout/fragment_home_notice_0", R.layout.fragment_home_notice);
      INTEGERS.put("layout/fragment_home_schedule_0", R.layout.fragment_home_schedule);
      INTEGERS.put("layout/fragment_home_to_do_0", R.layout.fragment_home_to_do);
      INTEGERS.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      INTEGERS.put("layout/fragment_location_0", R.layout.fragment_location);
      INTEGERS.put("layout/fragment_meeting_message_0", R.layout.fragment_meeting_message);
      INTEGERS.put("layout/fragment_meeting_person_0", R.layout.fragment_meeting_person);
      INTEGERS.put("layout/fragment_meeting_room_list_0", R.layout.fragment_meeting_room_list);
      INTEGERS.put("layout/fragment_meeting_room_select_0", R.layout.fragment_meeting_room_select);
      INTEGERS.put("layout/fragment_message_0", R.layout.fragment_message);
      INTEGERS.put("layout/fragment_my_0", R.layout.fragment_my);
      INTEGERS.put("layout/fragment_my_credit_rank_0", R.layout.fragment_my_credit_rank);
      INTEGERS.put("layout/fragment_new_customer_0", R.layout.fragment_new_customer);
      INTEGERS.put("layout/fragment_news_0", R.layout.fragment_news);
      INTEGERS.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      INTEGERS.put("layout/fragment_official_document_0", R.layout.fragment_official_document);
      INTEGERS.put("layout/fragment_official_document_addfile_0", R.layout.fragment_official_document_addfile);
      INTEGERS.put("layout/fragment_official_document_tab_0", R.layout.fragment_official_document_tab);
      INTEGERS.put("layout/fragment_official_document_text_0", R.layout.fragment_official_document_text);
      INTEGERS.put("layout/fragment_official_list_0", R.layout.fragment_official_list);
      INTEGERS.put("layout/fragment_org_contact_select_0", R.layout.fragment_org_contact_select);
      INTEGERS.put("layout/fragment_pending_0", R.layout.fragment_pending);
      INTEGERS.put("layout/fragment_replace_card_0", R.layout.fragment_replace_card);
      INTEGERS.put("layout/fragment_revocation_leave_0", R.layout.fragment_revocation_leave);
      INTEGERS.put("layout/fragment_revocation_leave_data_0", R.layout.fragment_revocation_leave_data);
      INTEGERS.put("layout/fragment_room_select_time_0", R.layout.fragment_room_select_time);
      INTEGERS.put("layout/fragment_rui_pan_0", R.layout.fragment_rui_pan);
      INTEGERS.put("layout/fragment_rui_pan_file_0", R.layout.fragment_rui_pan_file);
      INTEGERS.put("layout/fragment_rui_pan_my_space_0", R.layout.fragment_rui_pan_my_space);
      INTEGERS.put("layout/fragment_rui_pan_photo_album_0", R.layout.fragment_rui_pan_photo_album);
      INTEGERS.put("layout/fragment_safe_center_code_0", R.layout.fragment_safe_center_code);
      INTEGERS.put("layout/fragment_safe_center_image_0", R.layout.fragment_safe_center_image);
      INTEGERS.put("layout/fragment_schedule_month_0", R.layout.fragment_schedule_month);
      INTEGERS.put("layout/fragment_schedule_search_0", R.layout.fragment_schedule_search);
      INTEGERS.put("layout/fragment_schedule_week_0", R.layout.fragment_schedule_week);
      INTEGERS.put("layout/fragment_search_contact_0", R.layout.fragment_search_contact);
      INTEGERS.put("layout/fragment_search_location_list_0", R.layout.fragment_search_location_list);
      INTEGERS.put("layout/fragment_select_contact_0", R.layout.fragment_select_contact);
      INTEGERS.put("layout/fragment_submit_0", R.layout.fragment_submit);
      INTEGERS.put("layout/fragment_take_taxi_0", R.layout.fragment_take_taxi);
      INTEGERS.put("layout/fragment_team_attendance_checked_0", R.layout.fragment_team_attendance_checked);
      // The only value taken from the easeui R class. It is the same resource id that
      // layoutIdLookup registers under LAYOUT_FRAGMENTTEMPLATELIST, so a round trip from tag to
      // resource id to code stays consistent.
      INTEGERS.put("layout/fragment_template_list_0", com.hyphenate.easeui.R.layout.fragment_template_list);
      INTEGERS.put("layout/fragment_titlebar_meeting_message_0", R.layout.fragment_titlebar_meeting_message);
      INTEGERS.put("layout/fragment_travel_0", R.layout.fragment_travel);
      INTEGERS.put("layout/fragment_travel_data_0", R.layout.fragment_travel_data);
      INTEGERS.put("layout/fragment_work_0", R.layout.fragment_work);
      INTEGERS.put("layout/fragment_work_app_0", R.layout.fragment_work_app);
      INTEGERS.put("layout/fragment_work_attendance_0", R.layout.fragment_work_attendance);
      INTEGERS.put("layout/fragment_work_bench_0", R.layout.fragment_work_bench);
      INTEGERS.put("layout/fragment_work_deal_tab_stand_0", R.layout.fragment_work_deal_tab_stand);
      INTEGERS.put("layout/fragment_work_launch_tab_stand_0", R.layout.fragment_work_launch_tab_stand);
      INTEGERS.put("layout/fragment_work_out_0", R.layout.fragment_work_out);
      INTEGERS.put("layout/fragment_work_out_data_0", R.layout.fragment_work_out_data);
      INTEGERS.put("layout/fragment_work_overtime_0", R.layout.fragment_work_overtime);
      INTEGERS.put("layout/fragment_work_stand_0", R.layout.fragment_work_stand);
      INTEGERS.put("layout/fragment_work_web_stand_0", R.layout.fragment_work_web_stand);
      INTEGERS.put("layout/item_apply_data_0", R.layout.item_apply_data);
      INTEGERS.put("layout/item_apply_file_0", R.layout.item_apply_file);
      INTEGERS.put("layout/item_apply_input_0", R.layout.item_apply_input);
      INTEGERS.put("layout/item_apply_process_item_0", R.layout.item_apply_process_item);
      INTEGERS.put("layout/item_apply_send_0", R.layout.item_apply_send);
      INTEGERS.put("layout/item_apply_send_contact_0", R.layout.item_apply_send_contact);
      INTEGERS.put("layout/item_apply_time_range_0", R.layout.item_apply_time_range);
      INTEGERS.put("layout/item_apply_time_range_no_shadow_0", R.layout.item_apply_time_range_no_shadow);
      INTEGERS.put("layout/item_approval_data_0", R.layout.item_approval_data);
      INTEGERS.put("layout/item_approval_data_option_0", R.layout.item_approval_data_option);
      INTEGERS.put("layout/item_book_0", R.layout.item_book);
      INTEGERS.put("layout/item_book_group_0", R.layout.item_book_group);
      INTEGERS.put("layout/item_book_group_select_0", R.layout.item_book_group_select);
      INTEGERS.put("layout/item_book_select_0", R.layout.item_book_select);
      INTEGERS.put("layout/item_chat_file_0", R.layout.item_chat_file);
      INTEGERS.put("layout/item_chat_image_0", R.layout.item_chat_image);
      INTEGERS.put("layout/item_chat_image_title_0", R.layout.item_chat_image_title);
      INTEGERS.put("layout/item_chat_record_0", R.layout.item_chat_record);
      INTEGERS.put("layout/item_city_select_item_0", R.layout.item_city_select_item);
      INTEGERS.put("layout/item_city_value_0", R.layout.item_city_value);
      INTEGERS.put("layout/item_city_value_item_0", R.layout.item_city_value_item);
      INTEGERS.put("layout/item_complaint_progress_0", R.layout.item_complaint_progress);
      INTEGERS.put("layout/item_credit_rank_0", R.layout.item_credit_rank);
      INTEGERS.put("layout/item_delivery_revocation_holiday_0", R.layout.item_delivery_revocation_holiday);
      INTEGERS.put("layout/item_dialog_grid_single_check_0", R.layout.item_dialog_grid_single_check);
      INTEGERS.put("layout/item_dialog_single_check_0", R.layout.item_dialog_single_check);
      INTEGERS.put("layout/item_duty_check_in_0", R.layout.item_duty_check_in);
      INTEGERS.put("layout/item_feedback_card_data_0", R.layout.item_feedback_card_data);
      INTEGERS.put("layout/item_header_book_0", R.layout.item_header_book);
      INTEGERS.put("layout/item_header_integral_complaint_0", R.layout.item_header_integral_complaint);
      INTEGERS.put("layout/item_privira_headline_bottom_0", R.layout.item_privira_headline_bottom);
      INTEGERS.put("layout/item_privira_headlines_list_type1_0", R.layout.item_privira_headlines_list_type1);
      INTEGERS.put("layout/item_privira_headlines_type1_0", R.layout.item_privira_headlines_type1);
      INTEGERS.put("layout/item_privira_headlines_type2_0", R.layout.item_privira_headlines_type2);
      INTEGERS.put("layout/item_privira_headlines_type3_0", R.layout.item_privira_headlines_type3);
      INTEGERS.put("layout/item_privira_headlines_video_type_0", R.layout.item_privira_headlines_video_type);
      INTEGERS.put("layout/item_holiday_query_0", R.layout.item_holiday_query);
      INTEGERS.put("layout/item_holiday_type_0", R.layout.item_holiday_type);
      INTEGERS.put("layout/item_home_advertise_0", R.layout.item_home_advertise);
      INTEGERS.put("layout/item_home_quick_app_0", R.layout.item_home_quick_app);
      INTEGERS.put("layout/item_home_to_do_0", R.layout.item_home_to_do);
      INTEGERS.put("layout/item_integral_detail_0", R.layout.item_integral_detail);
      INTEGERS.put("layout/item_integral_detail_publish_0", R.layout.item_integral_detail_publish);
      INTEGERS.put("layout/item_integral_publish_0", R.layout.item_integral_publish);
      INTEGERS.put("layout/item_introduce_0", R.layout.item_introduce);
      INTEGERS.put("layout/item_last_meeting_room_0", R.layout.item_last_meeting_room);
      INTEGERS.put("layout/item_list_announcement_0", R.layout.item_list_announcement);
      INTEGERS.put("layout/item_list_announcement_shadow_0", R.layout.item_list_announcement_shadow);
      INTEGERS.put("layout/item_list_official_document_0", R.layout.item_list_official_document);
      INTEGERS.put("layout/item_location_0", R.layout.item_location);
      INTEGERS.put("layout/item_meeting_accept_server_0", R.layout.item_meeting_accept_server);
      INTEGERS.put("layout/item_meeting_range_select_0", R.layout.item_meeting_range_select);
      INTEGERS.put("layout/item_meeting_record_0", R.layout.item_meeting_record);
      INTEGERS.put("layout/item_meeting_record_title_0", R.layout.item_meeting_record_title);
      INTEGERS.put("layout/item_meeting_room_detail_0", R.layout.item_meeting_room_detail);
      INTEGERS.put("layout/item_meeting_room_list_detail_0", R.layout.item_meeting_room_list_detail);
      INTEGERS.put("layout/item_message_announce_type_0", R.layout.item_message_announce_type);
      INTEGERS.put("layout/item_message_approve_0", R.layout.item_message_approve);
      INTEGERS.put("layout/item_message_approve_content_0", R.layout.item_message_approve_content);
      INTEGERS.put("layout/item_message_approve_fanwei_0", R.layout.item_message_approve_fanwei);
      INTEGERS.put("layout/item_message_approve_fanwei_common2_new_0", R.layout.item_message_approve_fanwei_common2_new);
      INTEGERS.put("layout/item_message_approve_fanwei_common_new_0", R.layout.item_message_approve_fanwei_common_new);
      INTEGERS.put("layout/item_message_approve_fanwei_new_0", R.layout.item_message_approve_fanwei_new);
      INTEGERS.put("layout/item_message_approve_fanwei_self_new_0", R.layout.item_message_approve_fanwei_self_new);
      INTEGERS.put("layout/item_message_base_tips_0", R.layout.item_message_base_tips);
      INTEGERS.put("layout/item_message_news_type_a_0", R.layout.item_message_news_type_a);
      INTEGERS.put("layout/item_message_news_type_b_0", R.layout.item_message_news_type_b);
      INTEGERS.put("layout/item_message_news_type_c_0", R.layout.item_message_news_type_c);
      INTEGERS.put("layout/item_message_news_type_d_0", R.layout.item_message_news_type_d);
      INTEGERS.put("layout/item_message_news_type_e_0", R.layout.item_message_news_type_e);
      INTEGERS.put("layout/item_message_news_type_f_0", R.layout.item_message_news_type_f);
      INTEGERS.put("layout/item_message_officials_type_0", R.layout.item_message_officials_type);
      INTEGERS.put("layout/item_my_todo_0", R.layout.item_my_todo);
      INTEGERS.put("layout/item_news_type_a_0", R.layout.item_news_type_a);
      INTEGERS.put("layout/item_news_type_b_0", R.layout.item_news_type_b);
      INTEGERS.put("layout/item_news_type_c_0", R.layout.item_news_type_c);
      INTEGERS.put("layout/item_news_type_d_0", R.layout.item_news_type_d);
      INTEGERS.put("layout/item_news_type_e_0", R.layout.item_news_type_e);
      INTEGERS.put("layout/item_official_document_0", R.layout.item_official_document);
      INTEGERS.put("layout/item_official_document_addfile_0", R.layout.item_official_document_addfile);
      INTEGERS.put("layout/item_org_0", R.layout.item_org);
      INTEGERS.put("layout/item_person_form_0", R.layout.item_person_form);
      INTEGERS.put("layout/item_province_type_0", R.layout.item_province_type);
      INTEGERS.put("layout/item_record_data_0", R.layout.item_record_data);
      INTEGERS.put("layout/item_revocation_holiday_0", R.layout.item_revocation_holiday);
      INTEGERS.put("layout/item_revocation_range_0", R.layout.item_revocation_range);
      INTEGERS.put("layout/item_revocation_range_select_0", R.layout.item_revocation_range_select);
      INTEGERS.put("layout/item_revocation_select_dialog_0", R.layout.item_revocation_select_dialog);
      INTEGERS.put("layout/item_rui_pan_my_space_0", R.layout.item_rui_pan_my_space);
      INTEGERS.put("layout/item_ruiyun_meet_con_sty_0", R.layout.item_ruiyun_meet_con_sty);
      INTEGERS.put("layout/item_schedule_meeting_offline_daily_0", R.layout.item_schedule_meeting_offline_daily);
      INTEGERS.put("layout/item_schedule_meeting_offline_enterprise_0", R.layout.item_schedule_meeting_offline_enterprise);
      INTEGERS.put("layout/item_schedule_meeting_schedule_record_0", R.layout.item_schedule_meeting_schedule_record);
      INTEGERS.put("layout/item_selectable_user_0", R.layout.item_selectable_user);
      INTEGERS.put("layout/item_share_0", R.layout.item_share);
      INTEGERS.put("layout/item_team_attendance_detail_0", R.layout.item_team_attendance_detail);
      INTEGERS.put("layout/item_transport_type_0", R.layout.item_transport_type);
      INTEGERS.put("layout/item_transport_value_0", R.layout.item_transport_value);
      INTEGERS.put("layout/item_transport_value_item_0", R.layout.item_transport_value_item);
      INTEGERS.put("layout/item_vocation_detail_0", R.layout.item_vocation_detail);
      INTEGERS.put("layout/item_vocation_detail_list_0", R.layout.item_vocation_detail_list);
      INTEGERS.put("layout/item_work_0", R.layout.item_work);
      INTEGERS.put("layout/item_work_group_0", R.layout.item_work_group);
      INTEGERS.put("layout/item_work_out_0", R.layout.item_work_out);
      INTEGERS.put("layout/item_work_stand_0", R.layout.item_work_stand);
      INTEGERS.put("layout/item_work_stand_group_0", R.layout.item_work_stand_group);
      INTEGERS.put("layout/layout_news_info_0", R.layout.layout_news_info);
      INTEGERS.put("layout/view_attendance_checkin_data_card_0", R.layout.view_attendance_checkin_data_card);
      INTEGERS.put("layout/view_attendance_data_card_0", R.layout.view_attendance_data_card);
      INTEGERS.put("layout/view_float_ai_0", R.layout.view_float_ai);
      INTEGERS.put("layout/view_meet_room_info_0", R.layout.view_meet_room_info);
      INTEGERS.put("layout/view_origin_travel_0", R.layout.view_origin_travel);
      // The last entry, for view_travel_realtime. Its resource id maps to code 351 in
      // layoutIdLookup, the one code handled by createTravelRealtimeBinding.
      INTEGERS.put("layout/view_travel_realtime_0", R.layout.view_travel_realtime);
    }

    /**
     * The private constructor keeps the class from being instantiated. Its only use is the static
     * map and the static block that fills it.
     */
    private LayoutIdLookup() {
    }
  }

  // Maps binding ids to their names.
  public static class BrIdLookup {

    /**
     * Capacity 1 matches the single entry put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      // Id 0 is the only binding id registered, under the name _all. convertBrIdToString returns
      // this string for 0 and null for every other id.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated, like LayoutIdLookup. Its
     * data is read only through the static sKeys array.
     */
    private BrIdLookup() {
    }
  }
}
