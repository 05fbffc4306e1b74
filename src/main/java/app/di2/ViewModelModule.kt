package app.di2

import com.privira.ruiyun.mvi.aboutapp.viewmodel.AboutAppViewModel
import com.privira.ruiyun.mvi.aboutapp.viewmodel.PersonInfoViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.VacationListViewModel
import com.privira.ruiyun.mvi.meetingsignresult.viewmodel.TorriTroResultViewModel
import com.privira.ruiyun.mvi.changepwdresult.viewmodel.ChangePwdResultViewModel
import com.privira.ruiyun.mvi.headpicturesetting.viewmodel.HeadPictureSettingViewModel
import com.privira.ruiyun.mvi.personalinfosetting.viewmodel.PersonalInfoSettingViewModel
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeCodeViewModel
import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeImageViewModel
import com.privira.ruiyun.mvi.accountlogin.viewmodel.AccountLoginViewModel
import com.privira.ruiyun.mvi.accountlogin.viewmodel.QrCodeLoginViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceDetailViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.LineManagerViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.WorkOutViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.TakeTaxiViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.TravelViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.StrokeAdjViewModel
import com.privira.ruiyun.mvi.attendance.viewmodel.OTViewModel
import com.privira.ruiyun.mvi.headlinedetail.viewmodel.HeadLineDetailViewModel
import com.privira.ruiyun.mvi.headuploadclip.viewmodel.HeadUploadClipViewModel
import com.privira.ruiyun.mvi.main.viewmodel.BookViewModel
import com.privira.ruiyun.mvi.main.viewmodel.GroupStoreViewModel
import com.privira.ruiyun.mvi.main.viewmodel.HomeToDoViewModel
import com.privira.ruiyun.mvi.main.viewmodel.HomeViewModel
import com.privira.ruiyun.mvi.main.viewmodel.NewsListViewModel
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel
import com.privira.ruiyun.mvi.modifypassword.viewmodel.ModifyPasswordViewModel
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentListViewModel
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentSearchViewModel
import com.privira.ruiyun.mvi.messagecenter.fragment.viewmodel.MeetingMessageViewModel
import com.privira.ruiyun.mvi.messagecenter.base.BaseMessageViewModel
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageNewsViewModel
import com.privira.ruiyun.mvi.messagecenter.activity.viewmodel.MeetingTabViewModel
import com.privira.ruiyun.mvi.systemsetting.viewmodel.SystemSettingViewModel
import com.privira.ruiyun.mvi.schedule.viewmodel.BookingScheduleViewModel
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleDetailViewModel
import com.privira.ruiyun.mvi.meetingselect.viewmodel.RoomSelectTimeViewModel
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingListViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingAffairsViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingCallViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingOlRoomViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.ConStyViewModel
import com.privira.ruiyun.mvi.renlario.viewmodel.AgendaEditViewModel
import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditViewModel
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackLaunchFragmentViewModel
import com.privira.ruiyun.mvi.bi.viewmodel.BiDataViewModel
import com.privira.ruiyun.mvi.bigimage.viewmodel.BigImageViewModel
import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditDetailViewModel
import com.privira.ruiyun.mvi.credit.viewmodel.PunishStaffViewModel
import com.privira.ruiyun.mvi.guideapp.viewmodel.GuideApp3ViewModel
import com.privira.ruiyun.mvi.location.viewmodel.SearchLocationViewModel
import com.privira.ruiyun.mvi.scan.viewmodel.EasyCaptureViewModel
import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactViewModel
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.GroupContactSelectViewModel
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.RuiYunStartGroupChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin 模块内容（AppModules 以 ViewModelModule.INSTANCE 建模块）：OfficeApi 单例与各页面 ViewModel 的定义。
 * Each view model is registered with its definition in this package (…ViewModelFactory / …Definition).
 */
object ViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(definition = AppServiceDefinition.INSTANCE)
        module.single(definition = AppDatabaseProvider.INSTANCE)
        module.viewModel(definition = FilePreviewViewModelFactory.INSTANCE)
        module.viewModel(definition = RuiPanMySpaceViewModelFactory.INSTANCE)
        module.viewModel(definition = MainViewModelFactory.INSTANCE)
        module.viewModel { EasyCaptureViewModel(get()) }
        // SplashViewModel's line (module.viewModel { SplashViewModel(get()) }) comes back with it: it
        // waits for MeetingSDKManager, which waits for the meeting side.
        module.viewModel(definition = SearchChatRecordViewModelFactory.INSTANCE)
        module.viewModel(definition = ChatFileListDefinition.INSTANCE)
        module.viewModel(definition = ChatImageListViewModelFactory.INSTANCE)
        module.viewModel(definition = GroupCodeDefinition.INSTANCE)
        module.viewModel(definition = GroupScanResultDefinition.INSTANCE)
        module.viewModel(definition = ImageParseResultViewModelFactory.INSTANCE)
        module.viewModel(definition = ImageParseViewModelFactory.INSTANCE)
        module.viewModel(definition = FileSearchDefinition.INSTANCE)
        module.viewModel(definition = OrganizationStructureViewModelFactory.INSTANCE)
        module.viewModel(definition = SelectDataDefinition.INSTANCE)
        module.viewModel { GuideApp3ViewModel(get()) }
        module.viewModel(definition = ApprovalForDataViewModelFactory.INSTANCE)
        module.viewModel(definition = MyToDoDefinition.INSTANCE)
        module.viewModel(definition = ApprovalSearchViewModelFactory.INSTANCE)
        module.viewModel(definition = ReviewInputDefinition.INSTANCE)
        module.viewModel(definition = AttendanceViewModelFactory.INSTANCE)
        module.viewModel(definition = AutoCheckInDefinition.INSTANCE)
        module.viewModel(definition = RecordDetailViewModelFactory.INSTANCE)
        module.viewModel(definition = CheckInRuleDefinition.INSTANCE)
        module.viewModel(definition = CheckInViewModelFactory.INSTANCE)
        module.viewModel(definition = AttendanceRecordViewModelFactory.INSTANCE)
        module.viewModel { com.privira.ruiyun.mvi.attendance.viewmodel.CheckInMapViewModel() }
        module.viewModel { com.privira.ruiyun.mvi.attendance.viewmodel.TravelFeedbackViewModel(get()) }
        module.viewModel { com.privira.ruiyun.mvi.showlocation.viewmodel.ShowLocationViewModel() }
        module.viewModel(definition = PersonalInformationViewModelFactory.INSTANCE)
        module.viewModel { BigImageViewModel() }
        module.viewModel { ModifyPasswordViewModel(get()) }
        module.viewModel { SystemSettingViewModel(get()) }
        module.viewModel { HeadUploadClipViewModel(get()) }
        module.viewModel { HeadPictureSettingViewModel() }
        module.viewModel { PersonalInfoSettingViewModel() }
        module.viewModel { PersonInfoViewModel() }
        module.viewModel { AboutAppViewModel() }
        module.viewModel { ChangePwdResultViewModel() }
        module.viewModel(definition = AnalyzeViewModelFactory.INSTANCE)
        module.viewModel { AnalyzeImageViewModel(get()) }
        module.viewModel { AnalyzeCodeViewModel(get()) }
        module.viewModel(definition = HelperCenterViewModelFactory.INSTANCE)
        module.viewModel(definition = PolicySharingViewModelFactory.INSTANCE)
        module.viewModel(definition = ResetPasswordViewModelFactory.INSTANCE)
        module.viewModel { AccountLoginViewModel(get()) }
        module.viewModel { QrCodeLoginViewModel(get()) }
        module.viewModel { HomeViewModel(get()) }
        module.viewModel { BookViewModel(get()) }
        module.viewModel(definition = MyDefinition.INSTANCE)
        module.viewModel { HomeToDoViewModel(get()) }
        module.viewModel { NewsListViewModel(get()) }
        module.viewModel { WorkViewModel(get()) }
        module.viewModel(definition = WorkStandViewModelFactory.INSTANCE)
        module.viewModel(definition = HeadlinesDefinition.INSTANCE)
        module.viewModel(definition = PriviRaHeadLinesDefinition.INSTANCE)
        module.viewModel { HeadLineDetailViewModel(get()) }
        module.viewModel { OfficialDocumentListViewModel(get()) }
        module.viewModel { OfficialDocumentSearchViewModel(get()) }
        module.viewModel { OfficialDocumentTextViewModel(get()) }
        module.viewModel(definition = BaseMessageDefinition.INSTANCE)
        module.viewModel { BaseMessageViewModel(get()) }
        module.viewModel(definition = ApproveMessageViewModelFactory.INSTANCE)
        module.viewModel { MessageNewsViewModel() }
        module.viewModel { MeetingMessageViewModel(get()) }
        module.viewModel { MeetingTabViewModel(get()) }
        module.viewModel(definition = RuiYunOffcialDefinition.INSTANCE)
        module.viewModel(definition = AttendanceMessageViewModelFactory.INSTANCE)
        module.viewModel { AttendanceDetailViewModel(get()) }
        module.viewModel { ApplyForViewModel(get()) }
        module.viewModel(definition = ApplyForDataDefinition.INSTANCE)
        module.viewModel(definition = AskLeaveDefinition.INSTANCE)
        module.viewModel(definition = RevocationLeaveViewModelFactory.INSTANCE)
        module.viewModel { LineManagerViewModel(get()) }
        module.viewModel { WorkOutViewModel(get()) }
        module.viewModel { TakeTaxiViewModel(get()) }
        module.viewModel { TravelViewModel(get()) }
        module.viewModel { StrokeAdjViewModel(get()) }
        module.viewModel { OTViewModel(get()) }
        module.viewModel(definition = ApprovalSignatureViewModelFactory.INSTANCE)
        module.viewModel(definition = QueryRevocationLeaveViewModelFactory.INSTANCE)
        module.viewModel(definition = ScheduleHomeDefinition.INSTANCE)
        module.viewModel(definition = ScheduleOutlookViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingRoomListDefinition.INSTANCE)
        module.viewModel(definition = MeetingRoomSelectDefinition.INSTANCE)
        module.viewModel(definition = IntegralDetailsViewModelFactory.INSTANCE)
        module.viewModel(definition = IntegralComplaintViewModelFactory.INSTANCE)
        module.viewModel(definition = MyCreditRankViewModelFactory.INSTANCE)
        module.viewModel(definition = IntegralComplaintProgressDefinition.INSTANCE)
        module.viewModel(definition = IntegralPublicityViewModelFactory.INSTANCE)
        module.viewModel(definition = IntegralPublicityDetailViewModelFactory.INSTANCE)
        module.viewModel(definition = PunishViewModelFactory.INSTANCE)
        module.viewModel(definition = RecordSearchViewModelFactory.INSTANCE)
        module.viewModel(definition = FeedbackReceiveFragmentViewModelFactory.INSTANCE)
        module.viewModel(definition = QuickFeedbackViewModelFactory.INSTANCE)
        module.viewModel { BookingScheduleViewModel(get()) }
        module.viewModel { ScheduleDetailViewModel(get()) }
        module.viewModel { RoomSelectTimeViewModel(get()) }
        module.viewModel { MeetingListViewModel() }
        module.viewModel(definition = MeetingSelectDefinition.INSTANCE)
        module.viewModel { MeetingBookingViewModel(get()) }
        module.viewModel { MyCreditViewModel(get()) }
        module.viewModel { MyCreditDetailViewModel(get()) }
        module.viewModel { PunishStaffViewModel(get()) }
        module.viewModel { FeedbackLaunchFragmentViewModel(get()) }
        module.viewModel { BiDataViewModel(get()) }
        module.viewModel(definition = JoinMeetingViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingEmptyViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingSeatViewModelFactory.INSTANCE)
        module.viewModel(definition = TorriTroViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingPersonViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingRecordViewModelFactory.INSTANCE)
        module.viewModel(definition = MeetingManagerViewModelFactory.INSTANCE)
        module.viewModel { MeetingAffairsViewModel(get()) }
        module.viewModel { MeetingCallViewModel(get()) }
        module.viewModel { MeetingOlRoomViewModel(get()) }
        module.viewModel { ConStyViewModel(get()) }
        module.viewModel { AgendaEditViewModel(get()) }
        module.viewModel(definition = MeetingSettingDefinition.INSTANCE)
        module.viewModel { GroupStoreViewModel(get()) }
        module.viewModel { MeetingViewModel(get()) }
        module.viewModel(definition = WorkAppSettingDefinition.INSTANCE)
        module.viewModel(definition = MeetingMessageDetailViewModelFactory.INSTANCE)
        module.viewModel(definition = SignViewModelFactory.INSTANCE)
        module.viewModel(definition = QuickAppConfigViewModelFactory.INSTANCE)
        module.viewModel(definition = MessageSettingDefinition.INSTANCE)
        module.viewModel(definition = BaseProcessViewModelFactory.INSTANCE)
        module.viewModel(definition = ReviewProcessViewModelFactory.INSTANCE)
        module.viewModel(definition = HolidayViewModelFactory.INSTANCE)
        module.viewModel { VacationListViewModel(get()) }
        module.viewModel { TorriTroResultViewModel() }
        module.viewModel(definition = ReplaceCardDefinition.INSTANCE)
        module.viewModel(definition = TeamAttendanceDetailViewModelFactory.INSTANCE)
        module.viewModel(definition = CustomAttendanceDetailDefinition.INSTANCE)
        module.viewModel { RuiYunStartGroupChatViewModel(get()) }
        module.viewModel(definition = OrgContactSelectViewModelFactory.INSTANCE)
        module.viewModel { GroupContactSelectViewModel(get()) }
        module.viewModel { SearchContactViewModel(get()) }
        module.viewModel { SearchLocationViewModel() }
        module.viewModel(definition = LocationViewModelFactory.INSTANCE)
    }
}
