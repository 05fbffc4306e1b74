package office.api

import com.privira.base.api.BaseApi.Companion.getToken
import com.privira.base.model.FeedbackEvaluateParam
import com.privira.base.model.MeetingInCall
import com.privira.base.model.MeetingSimpleInfo
import com.privira.net.model.BaseListEntity
import com.privira.net.model.GroupMemberResult
import com.privira.net.model.BaseResult
import com.privira.contact.manager.model.GetSqliteFileByAccessControlResultParams
import com.privira.net.model.ClockUploadResult
import com.privira.net.model.UploadResultV2
import com.privira.net.model.GroupMessageParams
import com.privira.ruiyun.api.AcceptRejectionRequest
import com.privira.ruiyun.api.AppSetting
import com.privira.ruiyun.api.CancelPreviewRequest
import com.privira.ruiyun.api.ClockListRequestParams
import com.privira.ruiyun.api.ClockListResultParams
import com.privira.ruiyun.api.ConfigDetail
import com.privira.ruiyun.api.FilterMeetingRoomListRequestParams
import com.privira.ruiyun.api.GroupInfo
import com.privira.ruiyun.api.UrlInfo
import com.privira.ruiyun.api.MeetingRoomListRequestParams
import com.privira.ruiyun.api.OtPreviewRequest
import com.privira.ruiyun.api.OutPreviewRequest
import com.privira.ruiyun.api.OverviewDetail
import com.privira.ruiyun.api.OverviewDetailRequest
import com.privira.ruiyun.api.PersonForm
import com.privira.ruiyun.api.PersonFormRequest
import com.privira.ruiyun.api.PersonResultRequest
import com.privira.ruiyun.api.PreviewConfirm
import com.privira.ruiyun.api.ScheduledInfoListRequestParams
import com.privira.ruiyun.api.ThirdParty
import com.privira.ruiyun.api.VacationPreviewRequest
import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginResultParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams
import com.privira.ruiyun.mvi.accountlogin.model.CheckPhoneRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.privira.ruiyun.mvi.accountlogin.model.ResetPasswordRequestParams
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.attendance.model.TaxiDataList
import com.privira.ruiyun.mvi.attendance.model.CancelDataList
import com.privira.ruiyun.mvi.attendance.model.TravelDataList
import com.privira.ruiyun.mvi.attendance.model.WorkOutDataList
import com.privira.ruiyun.mvi.attendance.model.OTDataList
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardDataList
import com.privira.ruiyun.mvi.attendance.model.ApprovalOption
import com.privira.ruiyun.mvi.attendance.model.ApprovalGroup
import com.privira.ruiyun.mvi.main.model.NewsItemModel
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.AttendanceDetail
import com.privira.ruiyun.mvi.attendance.model.AttendanceRule
import com.privira.ruiyun.mvi.attendance.model.AttendanceStatistics
import com.privira.ruiyun.mvi.attendance.model.AutoClockSetting
import com.privira.ruiyun.mvi.attendance.model.BannerApp
import com.privira.ruiyun.mvi.attendance.model.BodyDTO
import com.privira.ruiyun.mvi.attendance.model.CancelDetailData
import com.privira.ruiyun.mvi.attendance.model.ClockInfo
import com.privira.ruiyun.mvi.attendance.model.ClockStatus
import com.privira.ruiyun.mvi.attendance.model.ClockTime
import com.privira.ruiyun.mvi.attendance.model.OTOption
import com.privira.ruiyun.mvi.attendance.model.OtRule
import com.privira.ruiyun.mvi.attendance.model.PersonalAttendanceOverview
import com.privira.ruiyun.mvi.attendance.model.DirectLeader
import com.privira.ruiyun.mvi.renlario.request.AddParticipantParams
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.SettlementDetail
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.TaxiAreaOptions
import com.privira.ruiyun.mvi.attendance.model.TeamAttendanceOverview
import com.privira.ruiyun.mvi.attendance.model.TravelBaseProcess
import com.privira.ruiyun.mvi.attendance.model.TravelDTO
import com.privira.ruiyun.mvi.attendance.model.TripProcessInit
import com.privira.ruiyun.mvi.attendance.model.UpdateVersionDetail
import com.privira.ruiyun.mvi.attendance.model.Vacation
import com.privira.ruiyun.mvi.attendance.model.VacationDataList
import com.privira.ruiyun.mvi.attendance.model.VacationRule
import com.privira.ruiyun.mvi.attendance.model.CalcVacationHour
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.attendance.model.OTProcess
import com.privira.ruiyun.mvi.attendance.model.OTBatchProcess
import com.privira.ruiyun.mvi.attendance.model.OTFormBean
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardProcess
import com.privira.ruiyun.mvi.attendance.model.TakeTaxiProcess
import com.privira.ruiyun.mvi.attendance.model.TravelAdjDetail
import com.privira.ruiyun.mvi.attendance.model.TravelDetail
import com.privira.ruiyun.mvi.attendance.model.TripFeedbackProcess
import com.privira.ruiyun.mvi.attendance.model.VacationProcess
import com.privira.ruiyun.mvi.attendance.model.VocationCancelDetail
import com.privira.ruiyun.mvi.attendance.model.WorkOutBase
import com.privira.ruiyun.mvi.attendance.model.LeaderConfirmDataList
import com.privira.ruiyun.mvi.attendance.model.VacationItem
import com.privira.ruiyun.mvi.attendance.request.AddSignature
import com.privira.ruiyun.mvi.attendance.request.ApplyDataParam
import com.privira.ruiyun.mvi.attendance.request.ApprovalProcessParams
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams
import com.privira.ruiyun.mvi.attendance.request.CalcOtHourParams
import com.privira.ruiyun.mvi.attendance.request.CalcOutHourParams
import com.privira.ruiyun.mvi.attendance.request.CalcTravelHourParams
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams
import com.privira.ruiyun.mvi.attendance.request.ChatMessagePushRequestParams
import com.privira.ruiyun.mvi.attendance.request.ClockParams
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams
import com.privira.ruiyun.mvi.attendance.request.DoClockParam
import com.privira.ruiyun.mvi.attendance.request.FeedbackTotalAmountParams
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams
import com.privira.ruiyun.mvi.attendance.request.MeetingFileParams
import com.privira.ruiyun.mvi.attendance.request.MeetingMsgQuery
import com.privira.ruiyun.mvi.attendance.request.MsgQuery
import com.privira.ruiyun.mvi.attendance.request.OTRuleParams
import com.privira.ruiyun.mvi.attendance.request.OTSubmitParams
import com.privira.ruiyun.mvi.attendance.request.OTViewPageParams
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam
import com.privira.ruiyun.mvi.attendance.request.ProcessParam
import com.privira.ruiyun.mvi.attendance.request.RecordMsg
import com.privira.ruiyun.mvi.attendance.request.RevocationDetailParam
import com.privira.ruiyun.mvi.attendance.request.RevokeProcessParam
import com.privira.ruiyun.mvi.attendance.request.SaveAutoClockParam
import com.privira.ruiyun.mvi.attendance.request.SignSubmitParams
import com.privira.ruiyun.mvi.attendance.request.StatisticsRequest
import com.privira.ruiyun.mvi.attendance.request.TaskParam
import com.privira.ruiyun.mvi.attendance.request.TaxiProcessSubmitParams
import com.privira.ruiyun.mvi.attendance.request.TeamAttendanceRequest
import com.privira.ruiyun.mvi.attendance.request.TravelAdjSubmitParams
import com.privira.ruiyun.mvi.attendance.request.TravelSubmitParams
import com.privira.ruiyun.mvi.attendance.request.VacationCancelCalcTime
import com.privira.ruiyun.mvi.attendance.request.VacationCancelSubmitParams
import com.privira.ruiyun.mvi.attendance.request.VacationCancelTime
import com.privira.ruiyun.mvi.attendance.request.VacationSubmitParams
import com.privira.ruiyun.mvi.attendance.request.WorkOutSubmitParams
import com.privira.ruiyun.mvi.base.model.BaseListParams
import com.privira.ruiyun.mvi.base.model.EmptyModelListPram
import com.privira.ruiyun.mvi.bi.model.ReportsAndFormsPageBean
import com.privira.ruiyun.mvi.bi.model.ReportsAndFormsPageParams
import com.privira.ruiyun.mvi.credit.model.AuditPassParam
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity
import com.privira.ruiyun.mvi.credit.model.IntegralComplaintParam
import com.privira.ruiyun.mvi.credit.model.PunishRequest
import com.privira.ruiyun.mvi.credit.model.PunishModel
import com.privira.ruiyun.mvi.credit.model.PunishStaffModel
import com.privira.ruiyun.mvi.base.model.CommonListModelParam
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.privira.ruiyun.mvi.credit.model.MyIntegralAndRankEntity
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity
import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam
import com.privira.ruiyun.mvi.headline.model.HeadlineOperateParams
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesParams
import com.privira.ruiyun.mvi.headline.model.HeadlinesRecommendParams
import com.privira.ruiyun.mvi.headuploadclip.model.ChangeHeadImgRequestParams
import com.privira.ruiyun.mvi.helpecenter.model.LoginHelperModel
import com.privira.ruiyun.mvi.main.model.CheckAppFirstLoginResultParams
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams
import com.privira.ruiyun.mvi.main.model.GroupStore
import com.privira.ruiyun.mvi.main.model.InnerApp
import com.privira.ruiyun.mvi.main.model.OfficialListPageRequestParams
import com.privira.ruiyun.mvi.main.model.OfficialListPageResultParams
import com.privira.ruiyun.mvi.main.model.RedirectBean
import com.privira.ruiyun.mvi.main.model.ThirdApp
import com.privira.ruiyun.mvi.main.model.TypeListParam
import com.privira.ruiyun.mvi.main.model.WorkApp
import com.privira.ruiyun.mvi.main.model.homeToDoModel.GetToDoListRequestParams
import com.privira.ruiyun.mvi.main.model.homeToDoModel.GetToDoListResultParams
import com.privira.ruiyun.mvi.main.viewmodel.SortAppParam
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult
import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel
import com.privira.ruiyun.mvi.messagecenter.model.MeetingRequest
import com.privira.ruiyun.mvi.accountlogin.model.QrCodeAppInfo
import com.privira.ruiyun.mvi.accountlogin.model.QrCodeLoginParams
import com.privira.ruiyun.mvi.helpecenter.model.HelperCenterModel
import com.privira.ruiyun.mvi.modifypassword.model.ChangePwdRequestParams
import com.privira.ruiyun.mvi.modifypassword.model.CheckPwdRequestParams
import com.privira.ruiyun.mvi.personalinformation.model.GetContactPersonInfoResultParams
import com.privira.ruiyun.mvi.modifypassword.model.SendCaptchaRequestParams
import com.privira.ruiyun.mvi.official.model.DocumentsDetail
import com.privira.ruiyun.mvi.official.model.QueryOfficialDocumentByIdResultParams
import com.privira.ruiyun.mvi.official.request.RecordReadParams
import com.privira.ruiyun.mvi.policysharing.activity.PolicyItem
import com.privira.ruiyun.mvi.renlario.model.MeetingAffairsInfo
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.request.MeetingCancelParams
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoShareInfo
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordShare
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordItem
import com.privira.ruiyun.mvi.renlario.model.MeetingExportFile
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser
import com.privira.ruiyun.mvi.renlario.request.MeetingShareParams
import com.privira.ruiyun.mvi.renlario.request.ParticipantListParams
import com.privira.ruiyun.mvi.renlario.model.MeetingInitModel
import com.privira.ruiyun.mvi.safecenter.model.WaterMarkUserInfo
import com.privira.ruiyun.mvi.scan.model.TorriTroRequestParams
import com.privira.ruiyun.mvi.scan.model.TorriTroResultParams
import com.privira.ruiyun.mvi.schedule.model.AcceptScheduleParams
import com.privira.ruiyun.mvi.schedule.model.CancelScheduleParams
import com.privira.ruiyun.mvi.schedule.model.OutlookMailSettingParam
import com.privira.ruiyun.mvi.schedule.model.OutlookMailSyncParam
import com.privira.ruiyun.mvi.schedule.model.OutlookSync
import com.privira.ruiyun.mvi.schedule.model.ReadAllScheduleParams
import com.privira.ruiyun.mvi.schedule.model.RefuseScheduleParams
import com.privira.ruiyun.mvi.schedule.model.ScheduleDetail
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel
import com.privira.ruiyun.mvi.schedule.model.ScheduleListParams
import com.privira.ruiyun.mvi.schedule.model.ScheduleSearchListParams
import com.privira.ruiyun.mvi.schedule.request.ScheduleAddParams
import com.privira.ruiyun.mvi.selectdata.model.GetChatTimeRangeRequestParams
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.GroupSearchParams
import com.privira.ruiyun.mvi.startgroupchat.model.GroupSelectParams
import com.privira.ruiyun.report.SystemLogSaveRequestParams
import kotlin.collections.ArrayList
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg
import com.privira.ruiyun.mvi.main.model.QueryImMessagePushSetResultParams
import com.privira.ruiyun.mvi.main.model.SystemNotification
import com.privira.ruiyun.mvi.main.model.SystemNotificationReadParams
import com.privira.ruiyun.mvi.main.model.OverviewModel
import com.privira.ruiyun.mvi.main.model.NewsModel
import com.privira.ruiyun.api.DocumentType
import com.privira.ruiyun.mvi.credit.model.IntegralDetailParam
import com.privira.ruiyun.mvi.credit.model.CreditRankListEntity
import com.privira.ruiyun.mvi.feedback.model.FeedbackItem
import com.privira.ruiyun.mvi.feedback.model.ProblemType
import com.privira.ruiyun.api.CityDetail
import com.privira.ruiyun.api.FilterMeetingRoomListResultParams
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.api.MeetingRoomTimeResultParams
import com.privira.ruiyun.api.ScheduledInfo
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams
import com.privira.ruiyun.mvi.renlario.request.HwRoomRequest
import com.privira.ruiyun.mvi.renlario.model.HwRoomReservationItem
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem

/**
 * The office backend's service, built by app.error2.ApiClient (Retrofit) and handed to every
 * repository and view model by Koin. Paths sit under /office/v1 like BaseApi's; calls that need a
 * login carry Authorization = tokenHead + token, read again on every call.
 */
interface OfficeApi {

    /** 账号密码换取手机号：account、password 为 AES 密文，返回 AES 加密的手机号 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/login/phone")
    suspend fun getPhoneByLogin(
        @Body params: AccountGetPhoneParams
    ): BaseResult<String>

    /** 发送登录短信验证码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/sms/login")
    suspend fun sendVerificationCode(
        @Body params: AccountVerifyCodeParams
    ): BaseResult<Boolean>

    /** 手机号 + 密码 + 短信验证码登录，返回 token */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/oauth/token")
    suspend fun loginWithAccount(
        @Body params: AccountLoginRequestParams
    ): BaseResult<AccountLoginResultParams>

    /** 以 refreshToken 换取新 token（grantType = refresh_token） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/oauth/token")
    suspend fun login(
        @Body params: AccountLoginRequestParams
    ): BaseResult<AccountLoginResultParams>

    /** 校验找回密码的手机号 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/password/checkPhone")
    suspend fun checkPhone(
        @Body params: CheckPhoneRequestParams
    ): BaseResult<Boolean>

    /** 发送找回密码短信验证码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/sms/forgotPassword")
    suspend fun sendForgotPasswordCode(
        @Body params: AccountVerifyCodeParams
    ): BaseResult<Boolean>

    /** 短信验证码重置密码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/password/resetBySms")
    suspend fun resetPasswordBySms(
        @Body params: ResetPasswordRequestParams
    ): BaseResult<Boolean>

    /** 数据处理进度：true 表示正在处理数据 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/auth/data/progress")
    suspend fun getDataProcessingProgress(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** 登录页帮助入口 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/auth/login/helper")
    suspend fun getLoginHelper(): BaseResult<LoginHelperModel>

    /** 当前登录用户信息（mail、duty、telephone、fullName 为 AES 密文） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/login/info")
    suspend fun getLoginUserInfo(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetLoginUserInfoResultParams>

    /** 个人信息（同 getLoginUserInfo 的结构） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/info")
    suspend fun getUserInfo(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetLoginUserInfoResultParams>

    /** 用户配置详情 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/config/detail")
    suspend fun getConfigDetail(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ConfigDetail>

    /** 清除已完成的应用数据 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/user/data/clearCompletedApps")
    suspend fun clearCompletedApps(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 上报系统日志 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/security/analysis/log/save")
    suspend fun pushChatMessage(
        @Body params: SystemLogSaveRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 会议账号登录参数 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/login/init")
    suspend fun loginHwMeeting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingInitModel>

    /** 待接听的会议呼叫 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/incall")
    suspend fun getMeetingInCall(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingInCall>

    /** 按会议号查询会议简要信息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple/byNumber")
    suspend fun getDaldeRa(
        @Query("meetingNumber") meetingNumber: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 入会校验：true 可入会 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/join/valid")
    suspend fun joinMeetingValid(
        @Query("meetingNumber") meetingNumber: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** 按会议 id 查询会议简要信息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple")
    suspend fun meetingSimpleInfo(
        @Query("meetingId") meetingId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 按会议号查询会议简要信息（入会页传入用户输入的会议号） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple/byNumber")
    suspend fun getMeetingSimpleInfo(
        @Query("meetingNumber") meetingId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 给指定账号推送消息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/message/push")
    suspend fun chatMessagePush(
        @Body params: ChatMessagePushRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 以群身份发送消息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/group/message/send")
    suspend fun sendGroupMessage(
        @Body params: GroupMessageParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 文件地址换取可访问地址 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/file/byUrl")
    suspend fun getFileByUrl(
        @Query("url") url: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** App 版本检查 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/app/version/latest")
    suspend fun getAppVersion(
        @Query("version") version: String?,
        @Query("type") type: Int = 0,
        @Query("environment") environment: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UpdateVersionDetail>

    /** 负责人和成员数据库文件的下载地址（OrganizationalStructureManager，登录用户可见的组织和人员） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/contact/org/sqliteFile")
    suspend fun querySQLFileUrl(
        @Query("version") version: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetSqliteFileByAccessControlResultParams>

    /** callers: MeetingManagerViewModel.kt:85, MeetingViewModel.kt:216 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/acceptMeetingRejection")
    suspend fun acceptMeetingRejection(
        @Body params: AcceptRejectionRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingAcceptResult>

    /** callers: ScheduleDetailViewModel.kt:42 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/acceptSchedule")
    suspend fun acceptSchedule(
        @Body params: AcceptScheduleParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ApprovalSignatureViewModel.kt:35 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/addCustomFlowSign")
    suspend fun addCustomFlowSign(
        @Body params: ProcessInfoParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: GroupScanResultViewModel.kt:56 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/im/addGroupMemberByShare")
    suspend fun addGroupMemberByShare(
        @Query("groupId") groupId: String,
        @Query("shareUserId") shareUserId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: BookingScheduleViewModel.kt:89 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/addSchedule")
    suspend fun addSchedule(
        @Body params: ScheduleAddParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ReviewProcessViewModel.kt:30 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/addSignature")
    suspend fun addSignature(
        @Body params: AddSignature,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ReviewInputViewModel.kt:117 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/agreeAndPostSign")
    suspend fun agreeAndPostSign(
        @Body params: TaskParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ReviewInputViewModel.kt:43 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/agreeCompensateClock")
    suspend fun agreeCompensateClock(
        @Body params: ProcessParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkAppSettingViewModel.kt:59 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/appWorktableSetting")
    suspend fun appWorktableSetting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<AppSetting>

    /** callers: ReviewInputViewModel.kt:82, ApproveMessageViewModel.kt:33 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/approveTask")
    suspend fun approveTask(
        @Body params: TaskParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: IntegralComplaintProgressViewModel.kt:64 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/auditPass")
    suspend fun auditPass(
        @Body params: AuditPassParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: IntegralComplaintProgressViewModel.kt:83 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/auditReject")
    suspend fun auditReject(
        @Body params: AuditPassParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: IntegralComplaintProgressViewModel.kt:101 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/auditRevoke")
    suspend fun auditRevoke(
        @Query("detailId") detailId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: IntegralComplaintProgressViewModel.kt:119 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/auditUpdateOpinion")
    suspend fun auditUpdateOpinion(
        @Body params: AuditPassParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: AutoCheckInRepository.kt:181 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/auto")
    suspend fun autoClock(
        @Body params: DoClockParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockInfo>

    /** callers: ApprovalForDataViewModel.kt:140 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/approval/batchApproveTasks")
    suspend fun batchApproveTasks(
        @Body params: ApprovalProcessParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: ApprovalForDataViewModel.kt:142 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/approval/batchRejectTasks")
    suspend fun batchRejectTasks(
        @Body params: ApprovalProcessParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: ViewActionCollector.kt:48 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcFeedbackTotalAmount")
    suspend fun calcFeedbackTotalAmount(
        @Body params: FeedbackTotalAmountParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: OTViewModel.kt:146 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcOtHour")
    suspend fun calcOtHour(
        @Body params: CalcOtHourParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Double>

    /** callers: WorkOutViewModel.kt:113 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcOutHour")
    suspend fun calcOutHour(
        @Body params: CalcOutHourParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: StrokeAdjViewModel.kt:81, TravelViewModel.kt:51 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcTravelHour")
    suspend fun calcTravelHour(
        @Body params: CalcTravelHourParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: RevocationLeaveViewModel.kt:162 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcVacationCancelTime")
    suspend fun calcVacationCancelTime(
        @Body params: VacationCancelCalcTime,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<VacationCancelTime>

    /** callers: AskLeaveViewModel.kt:65 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/calcVacationDuration")
    suspend fun calcVacationDuration(
        @Body params: CalcVacationDurationParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<CalcVacationHour>

    /** callers: MeetingManagerViewModel.kt:169 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/cancelDailyMeeting")
    suspend fun cancelDailyMeeting(
        @Body params: MeetingCancelParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ScheduleDetailViewModel.kt:67 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/cancelSchedule")
    suspend fun cancelSchedule(
        @Body params: CancelScheduleParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: HeadUploadClipViewModel.kt:54 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/headuploadclip/changeHeadImg")
    suspend fun changeHeadImg(
        @Body params: ChangeHeadImgRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: ModifyPasswordViewModel.kt:73 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/modifypassword/changePwd")
    suspend fun changePwd(
        @Body params: ChangePwdRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: MainViewModel.kt:88 — first-login check of the logged-in user (welcome popup) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/checkAppFirstLogin")
    suspend fun checkAppFirstLogin(
        @Query("userId") userId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<CheckAppFirstLoginResultParams>

    /** callers: ApprovalForDataViewModel.kt:171 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/approval/checkBatchApproval")
    suspend fun checkBatchApproval(
        @Body processInstanceIds: List<String>,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: MeetingViewModel.kt:67, ScheduleHomeViewModel.kt:125 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/messagecenter/checkOutlookSync")
    suspend fun checkOutlookSync(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OutlookSync>

    /** callers: ModifyPasswordViewModel.kt:104 — the code for a password change, sent to the user's phone */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/sms/forgotPassword")
    suspend fun sendForgotPasswordCode(
        @Body params: SendCaptchaRequestParams
    ): BaseResult<Boolean>

    /** callers: ModifyPasswordViewModel.kt:44 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/modifypassword/checkPwd")
    suspend fun checkPwd(
        @Body params: CheckPwdRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: RoomSelectTimeViewModel.kt:55 — the days on which a booking (with its repeats) clashes */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/meetingselect/checkScheduledInfos")
    suspend fun checkScheduledInfos(
        @Body params: ScheduledInfoListRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<ScheduledInfo>>

    /** callers: HeadLineDetailViewModel.kt:129 — operateType 1 collects, 0 takes it back; answers the new count */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/headlinedetail/collectHeadline")
    suspend fun collectHeadline(
        @Body params: HeadlineOperateParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: IntegralComplaintProgressViewModel.kt:141 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/complaintProcess")
    suspend fun complaintProcess(
        @Query("detailId") detailId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ComplaintProgressEntity>

    /** callers: IntegralComplaintProgressViewModel.kt:155 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/complaintRevoke")
    suspend fun complaintRevoke(
        @Query("detailId") detailId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: LineManagerViewModel.kt:73 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/confirmLeaderDecision")
    suspend fun confirmLeaderDecision(
        @Body params: LeaderConfirmParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: AttendanceDetailViewModel.kt:59 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/confirmMonthlySettlement")
    suspend fun confirmMonthlySettlement(
        @Query("monthlySettlementId") monthlySettlementId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: WorkAppRequest.kt:7, WorkAppRequest.kt:11 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/confirmOrReturn")
    suspend fun confirmOrReturn(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<WorkApp>>

    /** callers: QrCodeLoginViewModel.kt:97 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/accountlogin/qrcode/confirm")
    suspend fun confirmQrLogin(
        @Body params: HRQrCodeLoginParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: QrCodeLoginViewModel.kt:112 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/accountlogin/quickLogin/confirm")
    suspend fun confirmQuickLogin(
        @Body params: HRQrCodeLoginParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkViewModel.kt:179 — the workbench's app categories under a parent (0 = top), each with its apps */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/control")
    suspend fun control(
        @Query("parentId") parentId: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: WorkViewModel.kt:226 — the categories under a parent of one type */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/controlByType")
    suspend fun controlByType(
        @Query("parentId") parentId: Int,
        @Query("type") type: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: TabRedPointUpdater.kt:19 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/countApprovalsByClientMarks")
    suspend fun countApprovalsByClientMarks(
        @Body p0: ArrayList<String>,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalGroup>>

    /** callers: MeetingViewModel.kt:112 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/messagecenter/createQuickMeeting")
    suspend fun createQuickMeeting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: MeetingRecordViewModel.kt:96 — deletes the chosen recordings */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/deleteMeetingRecord")
    suspend fun deleteMeetingRecord(
        @Body params: MeetingShareParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: CheckInViewModel.kt:139 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/do")
    suspend fun doClock(
        @Body params: DoClockParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockInfo>

    /** callers: CheckInViewModel.kt:124 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/out/do")
    suspend fun doOutClock(
        @Body params: DoClockParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockInfo>

    /** callers: FeedbackReceiveFragmentViewModel.kt:52 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/feedback/evaluateFeedback")
    suspend fun evaluateFeedback(
        @Body params: FeedbackEvaluateParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: MeetingPersonViewModel.kt:103 — starts building the attendee list file; answers its id */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/exportMeetingAttendees")
    suspend fun exportMeetingAttendees(
        @Query("meetingId") meetingId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: LogUploadHelper.kt:53, FilePreviewViewModel.kt:197, SignViewModel.kt:70, BaseAttendanceViewModel.kt:59, MeetingBookingViewModel.kt:135 */
    @Multipart
    @POST("/office/v1/file/upload")
    suspend fun fileUpload(
        @Query("app") topic: String,
        @Query("biz") tag: String,
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UploadResultV2>

    /** callers: LocationViewModel.kt:52 — the location picker's map snapshot, no app or biz named */
    @Multipart
    @POST("/office/v1/file/upload")
    suspend fun fileUpload(
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UploadResultV2>

    /** callers: CheckInViewModel.kt:209 (the clock photo of clock record id) */
    @Multipart
    @POST("/office/v1/attendance/clock/photo")
    suspend fun fileUpload(
        @Query("id") id: String,
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockUploadResult>

    /** callers: GroupCodeViewModel.kt:60 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/im/generateGroupQrCode")
    suspend fun generateGroupQrCode(
        @Query("groupId") groupId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UrlInfo>

    /** callers: BaseMessageViewModel.kt:32 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/messagecenter/getAppDetail")
    suspend fun getAppDetail(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TableApp>

    /** callers: AttendanceRecordViewModel.kt:94 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/getAttendanceDailyDetail")
    suspend fun getAttendanceDailyDetail(
        @Body params: StatisticsRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<AttendanceDetail>

    /** callers: CheckInRuleViewModel.kt:34 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getAttendanceRule")
    suspend fun getAttendanceRule(
        @Query("staffId") staffId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<AttendanceRule>

    /** callers: AutoCheckInRepository.kt:203, AutoCheckInViewModel.kt:38 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/clock/auto/setting")
    suspend fun getAutoClockSetting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<AutoClockSetting>

    /** callers: MeetingBookingViewModel.kt:48 — the cloud meeting rooms free for a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/getAvailableMeetingRoom")
    suspend fun getAvailableMeetingRoom(
        @Body params: HwRoomRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<HwRoomReservationItem>>

    /** callers: BaseProcessViewModel.kt:44 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getBatchOtDetail")
    suspend fun getBatchOtDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OTBatchProcess>

    /** callers: MainViewModel.kt:199 — the user's IM push setting (type 1, 2 or 3) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/getChatMessageSettings")
    suspend fun getChatMessageSettings(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<QueryImMessagePushSetResultParams>

    /** callers: SelectDataViewModel.kt:68, SelectDataViewModel.kt:75 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/selectdata/getChatTimeRange")
    suspend fun getChatTimeRange(
        @Body params: GetChatTimeRangeRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<String>>

    /** callers: CheckInViewModel.kt:96 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/status")
    suspend fun getClockStatus(
        @Body params: ClockParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockStatus>

    /** callers: CheckInViewModel.kt:249 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/clock/time")
    suspend fun getClockTime(
        @Query("staffId") staffId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockTime>

    /** callers: ReplaceCardViewModel.kt:34 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getCompensateSubmitCount")
    suspend fun getCompensateSubmitCount(
        @Query("p0") p0: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: PersonalInformationViewModel.kt:56, CommonApiServiceImpl.kt:587 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/personalinformation/getContactPersonInfo")
    suspend fun getContactPersonInfo(
        @Query("userId") userId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetContactPersonInfoResultParams>

    /** callers: OfficialDocumentTextViewModel.kt:129 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/getDocumentDetail")
    suspend fun getDocumentDetail(
        @Query("p0") p0: String,
        @Query("p1") p1: Int,
        @Query("isPreview") isPreview: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<DocumentsDetail>

    /** callers: QuickFeedbackMessageActivity.kt:175 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/messagecenter/getFeedbackDetail")
    suspend fun getFeedbackDetail(
        @Query("p0") p0: Any?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<com.privira.ruiyun.mvi.feedback.model.FeedbackDetail>

    /** callers: GroupCodeViewModel.kt:38, GroupScanResultViewModel.kt:33 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/im/getGroupInfoByUid")
    suspend fun getGroupInfoByUid(
        @Query("uid") uid: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GroupInfo>

    /** callers: HeadLineDetailViewModel.kt:59 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/headlinedetail/getHeadlineDetail")
    suspend fun getHeadlineDetail(
        @Query("id") id: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<HeadlinesDetailModel>

    /** callers: HelperCenterViewModel.kt:34 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/helpecenter/getHelperCenter")
    suspend fun getHelperCenter(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<HelperCenterModel>

    /** callers: WorkViewModel.kt:251, InnerAppFetch.kt:14 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/getInnerApp")
    suspend fun getInnerApp(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<InnerApp>

    /** callers: StrokeAdjViewModel.kt:105 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getLastTravelLocation")
    suspend fun getLastTravelLocation(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<AreaOptions>>

    /** callers: MeetingManagerViewModel.kt:53, MeetingManagerViewModel.kt:82, MeetingViewModel.kt:228 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/getMeetingAcceptResult")
    suspend fun getMeetingAcceptResult(
        @Query("p0") p0: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingAcceptResult>

    /** callers: MeetingManagerViewModel.kt:210 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/getMeetingDetail")
    suspend fun getMeetingDetail(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingDetail>

    /** callers: MeetingPersonViewModel.kt:132 — the attendee list file's progress (resultCode 0 building, 1 ready) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/getMeetingExportProgress")
    suspend fun getMeetingExportProgress(
        @Query("uid") uid: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingExportFile>

    /** callers: ShareItemProvider.kt:150 — the meeting page a share invitation links to */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/html")
    suspend fun getMeetingHtml(
        @Query("confId") confId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: MeetingMessageDetailViewModel.kt:25 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/messagecenter/getMeetingMessage")
    suspend fun getMeetingMessage(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingModel>

    /** callers: MeetingRecordViewModel.kt:63 — a recording share and its records */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/getMeetingRecordShare")
    suspend fun getMeetingRecordShare(
        @Query("id") id: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingVideoRecordShare>

    /** callers: RoomSelectTimeViewModel.kt:37 — a room's bookings of a day, the user's own and the others */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meetingselect/getMeetingRoomTime")
    suspend fun getMeetingRoomTime(
        @Query("meetingRoomId") meetingRoomId: String,
        @Query("date") date: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingRoomTimeResultParams>

    /** callers: MeetingRecordViewModel.kt:45 — one recording, with its play address */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/getMeetingVideoRecordDetail")
    suspend fun getMeetingVideoRecordDetail(
        @Query("id") id: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingVideoRecordItem>

    /** callers: AttendanceRecordViewModel.kt:165 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/getMonthlyAttendanceStatistics")
    suspend fun getMonthlyAttendanceStatistics(
        @Body params: StatisticsRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<AttendanceStatistics>

    /** callers: AttendanceDetailViewModel.kt:41 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getMonthlySettlementDetail")
    suspend fun getMonthlySettlementDetail(
        @Query("monthlySettlementId") monthlySettlementId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<SettlementDetail>

    /** callers: OfficialDocumentAddFileViewModel.kt:50 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/getOfficialDocumentById")
    suspend fun getOfficialDocumentById(
        @Query("p0") p0: Any?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<QueryOfficialDocumentByIdResultParams>

    /** callers: OfficialDocumentTextViewModel.kt:92 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/getOfficialUrl")
    suspend fun getOfficialUrl(
        @Query("p0") p0: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: BaseProcessViewModel.kt:43 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getOtDetail")
    suspend fun getOtDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OTProcess>

    /** callers: OTViewModel.kt:134 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getOtPreviewFlow")
    suspend fun getOtPreviewFlow(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: OTViewModel.kt:79 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/getOtRule")
    suspend fun getOtRule(
        @Body params: OTRuleParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OtRule>

    /** callers: CheckInViewModel.kt:94 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/out/status")
    suspend fun getOutClockStatus(
        @Body params: ClockParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ClockStatus>

    /** callers: GuideApp3ViewModel.kt:51, BaseProcessViewModel.kt:45 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/guideapp/getOutDetail")
    suspend fun getOutDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<WorkOutBase>

    /** callers: ReplaceCardViewModel.kt:27 (the compensate-clock form's approval flow, asked without an id) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/guideapp/getOutDetail")
    suspend fun getOutDetail(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: AttendanceRecordViewModel.kt:121 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/getPersonalAttendanceOverview")
    suspend fun getPersonalAttendanceOverview(
        @Body params: TeamAttendanceRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<PersonalAttendanceOverview>

    /** callers: QrCodeLoginViewModel.kt:45 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/accountlogin/getQrCodeAppInfos")
    suspend fun getQrCodeAppInfos(
        @Query("clientId") clientId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<QrCodeAppInfo>

    /** callers: RedirectUrlFetch.kt:14 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/getRedirectUrl")
    suspend fun getRedirectUrl(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<RedirectBean>

    /** callers: BaseProcessViewModel.kt:42 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getReplaceCardProcessDetail")
    suspend fun getReplaceCardProcessDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ReplaceCardProcess>

    /** callers: BiDataViewModel.kt:97 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/bi/getReportViewUrl")
    suspend fun getReportViewUrl(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: ScheduleDetailViewModel.kt:87 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/schedule/getScheduleDetail")
    suspend fun getScheduleDetail(
        @Query("id") id: Long,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ScheduleDetail>

    /** callers: TakeTaxiViewModel.kt:54 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTaxiCityOptions")
    suspend fun getTaxiCityOptions(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TaxiAreaOptions>

    /** callers: BaseProcessViewModel.kt:51 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTaxiDetail")
    suspend fun getTaxiDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TakeTaxiProcess>

    /** callers: AttendanceRecordViewModel.kt:197 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/getTeamAttendanceOverview")
    suspend fun getTeamAttendanceOverview(
        @Body params: TeamAttendanceRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TeamAttendanceOverview>

    /** callers: WorkViewModel.kt:287, ThirdAppFetch.kt:14 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/getThirdApp")
    suspend fun getThirdApp(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ThirdApp>

    /** callers: HomeToDoViewModel.kt:76 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/getToDoList")
    suspend fun getToDoList(
        @Body params: GetToDoListRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetToDoListResultParams>

    /** callers: EasyCaptureViewModel.kt:103 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/scan/getTorriTroIn")
    suspend fun getTorriTroIn(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TorriTroResultParams>

    /** callers: BaseProcessViewModel.kt:49 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTravelAdjustDetail")
    suspend fun getTravelAdjustDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TravelAdjDetail>

    /** callers: StrokeAdjViewModel.kt:216 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTravelAdjustProcessPreview")
    suspend fun getTravelAdjustProcessPreview(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: StrokeAdjViewModel.kt:124, TravelViewModel.kt:79 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTravelApplyOptions")
    suspend fun getTravelApplyOptions(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TravelBaseProcess>

    /** callers: BaseProcessViewModel.kt:47 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTravelDetail")
    suspend fun getTravelDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TravelDetail>

    /** callers: BaseProcessViewModel.kt:48 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTripFeedbackDetail")
    suspend fun getTripFeedbackDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TripFeedbackProcess>

    /** callers: ViewActionCollector.kt:29 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getTripProcessInit")
    suspend fun getTripProcessInit(
        @Query("p0") p0: Any?,
        @Query("p1") p1: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TripProcessInit>

    /** callers: AskLeaveViewModel.kt:127 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVacationBalanceSum")
    suspend fun getVacationBalanceSum(
        @Query("staffId") staffId: String,
        @Query("vacationItemId") vacationItemId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: HolidayViewModel.kt:36 (the staff member's balance of each kind of leave) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVacationOverview")
    suspend fun getVacationOverview(
        @Query("staffId") staffId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<Vacation>>

    /** callers: BaseProcessViewModel.kt:46 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVacationProcess")
    suspend fun getVacationProcess(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<VacationProcess>

    /** callers: AskLeaveViewModel.kt:96 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVacationRule")
    suspend fun getVacationRule(
        @Query("vacationRuleId") vacationRuleId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<VacationRule>

    /** callers: AskLeaveViewModel.kt:204 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVacationTimesCount")
    suspend fun getVacationTimesCount(
        @Query("staffId") staffId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: BaseProcessViewModel.kt:50 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/getVocationCancelDetail")
    suspend fun getVocationCancelDetail(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<VocationCancelDetail>

    /** callers: AnalyzeCodeViewModel.kt:23 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/safecenter/getWaterMarkUserInfo")
    suspend fun getWaterMarkUserInfo(
        @Query("code") code: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<WaterMarkUserInfo>

    /** callers: MyCreditRankViewModel.kt:89 — whether the ranking shows the encouragement (the user's grade is A) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/getWebAppCode")
    suspend fun getWebAppCode(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: MeetingCallViewModel.kt:22 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/hangUpMeeting")
    suspend fun hangUpMeeting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: PriviRaHeadLinesViewModel.kt:69, PriviRaHeadLinesViewModel.kt:120 — one column's headlines, a page */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/headlinesList")
    suspend fun headlinesList(
        @Body params: HeadlinesParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<HeadlinesDetailModel>>

    /** callers: HeadlinesViewModel.kt:55 (was called as complaintRevoke) — the columns of a headline platform */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/headline/listColumns")
    suspend fun listHeadlineColumns(
        @Query("name") name: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<HeadlinesModel>>

    /** callers: PriviRaHeadLinesViewModel.kt:62, PriviRaHeadLinesViewModel.kt:113 — a platform's recommended headlines, a page */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/headlinesRecommentList")
    suspend fun headlinesRecommentList(
        @Query("name") name: String,
        @Body params: HeadlinesRecommendParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<HeadlinesDetailModel>>

    /** callers: EasyCaptureViewModel.kt:63, MessageViewModel.kt:36 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/scan/innerApp")
    suspend fun innerApp(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<RedirectBean>

    /** callers: IntegralComplaintProgressViewModel.kt:186, IntegralDetailCollector.kt:23 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/integralDetail")
    suspend fun integralDetail(
        @Query("detailId") detailId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<IntegralDetailListEntity>

    /** callers: MeetingBookingViewModel.kt:83 — whether a meeting's cloud room stays free at a new time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/isHwRoomAvailable")
    suspend fun isHwRoomAvailable(
        @Body params: HwRoomRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: WorkViewModel.kt:303, LeaderCheck.kt:12 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/isLeader")
    suspend fun isLeader(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: AttendanceRecordViewModel.kt:63 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/isTeamLeader")
    suspend fun isTeamLeader(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: GroupContactSelectViewModel.kt:155 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/startgroupchat/listAllGroupUsers")
    suspend fun listAllGroupUsers(
        @Body params: GroupSelectParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ContactItem>>

    /** callers: UpdateAppManager.kt:107, DealTablesQuery.kt:13 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listApprovalMenu")
    suspend fun listApprovalMenu(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalGroup>>

    /** callers: ApprovalForDataViewModel.kt:258 (the template groups of every approval kind) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/approval/listApprovalOptions")
    suspend fun listApprovalOptions(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalOption>>

    /** callers: ApprovalTablesQuery.kt:14 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listApprovalTables")
    suspend fun listApprovalTables(
        @Query("p0") p0: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: ApprovalSearchViewModel.kt:49, ApprovalSearchViewModel.kt:53, ApprovalSearchViewModel.kt:57 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/approval/listApprovalTasks")
    suspend fun listApprovalTasks(
        @Body params: ApprovalSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<ApprovalDataList>>

    /** callers: ApprovalForDataViewModel.kt:260 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/approval/listApprovalTemplateTree")
    suspend fun listApprovalTemplateTree(
        @Query("appIdType") appIdType: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalOption>>

    /** callers: HomeViewModel.kt:72, BannerLoader.kt:9 — banners of one place (1 home, 2 workbench) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listBanners")
    suspend fun listBanners(
        @Query("type") type: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<BannerApp>>

    /** callers: BaseProcessViewModel.kt:196 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listBatchOtPage")
    suspend fun listBatchOtPage(
        @Body params: OTViewPageParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<OTFormBean>>

    /** callers: RecordSearchViewModel.kt:87, ApplyForDataViewModel.kt:194 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listCancelDataPage")
    suspend fun listCancelDataPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<CancelDataList>>

    /** callers: MeetingRoomSelectViewModel.kt:78, MeetingRoomListViewModel.kt:35 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meetingselect/listCityDetails")
    suspend fun listCityDetails(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<CityDetail>>

    /** callers: RecordDetailViewModel.kt:37 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listClockRecords")
    suspend fun listClockRecords(
        @Body params: ClockListRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<ClockListResultParams>>

    /** callers: GroupStoreViewModel.kt:47 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listContactBookGroups")
    suspend fun listContactBookGroups(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<GroupStore>>

    /** callers: ControlTablesFetch.kt:14 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listControlsByParent")
    suspend fun listControlsByParent(
        @Query("p0") p0: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: BaseAttendanceViewModel.kt:118 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/listDirectLeaders")
    suspend fun listDirectLeaders(
        @Query("p0") p0: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<DirectLeader>>

    /** callers: CommonNavigator.kt:63, OfficialDocumentSearchViewModel.kt:103, OfficialDocumentListViewModel.kt:81 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/listDocumentTypes")
    suspend fun listDocumentTypes(
        @Query("p0") p0: Any?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: FeedbackReceiveFragmentViewModel.kt:78 — feedback to handle, handled, filed or copied (params.type), a page at a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/feedback/listFeedbackPage")
    suspend fun listFeedbackPage(
        @Body params: FeedbackRequestParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<FeedbackPageItem>>

    /** callers: MeetingRoomListViewModel.kt:61 — rooms by city matching the filter, free at the hour asked, with the day's bookings */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/meetingselect/listFilteredMeetingRooms")
    suspend fun listFilteredMeetingRooms(
        @Body params: FilterMeetingRoomListRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<FilterMeetingRoomListResultParams>>

    /** callers: GroupContactSelectViewModel.kt:82 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/startgroupchat/listGroupUsersPage")
    suspend fun listGroupUsersPage(
        @Body params: GroupSelectParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<ContactItem>>

    /** callers: MeetingOlRoomViewModel.kt:36 — the cloud meeting rooms and their reservations in a time range */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/listHwRoomReservations")
    suspend fun listHwRoomReservations(
        @Body params: HwRoomRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<HwRoomReservationItem>>

    /** callers: LineManagerViewModel.kt:94 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listLeaderConfirmations")
    suspend fun listLeaderConfirmations(
        @Body params: LeaderConfirmListParams?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<LeaderConfirmDataList>>

    /** callers: MeetingAffairsViewModel.kt:32 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/listMeetingAffairsInfos")
    suspend fun listMeetingAffairsInfos(
        @Query("id") id: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<MeetingAffairsInfo>>

    /** callers: ConStyViewModel.kt:106 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/listMeetingAttachments")
    suspend fun listMeetingAttachments(
        @Body params: MeetingFileParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<Attachment>>

    /** callers: MeetingMessageViewModel.kt:44 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/messagecenter/listMeetingMessages")
    suspend fun listMeetingMessages(
        @Body params: MeetingRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<MeetingModel>>

    /** callers: MeetingPersonViewModel.kt:64 — one page of a meeting's people of one type */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/listMeetingParticipants")
    suspend fun listMeetingParticipants(
        @Body params: ParticipantListParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<ParticipantUser>>

    /** callers: MeetingRoomSelectViewModel.kt:50 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/meetingselect/listMeetingRoomDetails")
    suspend fun listMeetingRoomDetails(
        @Body params: MeetingRoomListRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<MeetingRoomDetail>>

    /** callers: MeetingRecordViewModel.kt:28 — a meeting's recordings */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/listMeetingVideoRecords")
    suspend fun listMeetingVideoRecords(
        @Query("meetingId") meetingId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<MeetingVideoRecordItem>>

    /** callers: MeetingViewModel.kt:145, MainViewModel.kt:185 — the user's meetings by day (type 1 upcoming, 2 history); MainViewModel asks with no query */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/messagecenter/listMeetings")
    suspend fun listMeetings(
        @Body params: MeetingMsgQuery = MeetingMsgQuery(),
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<MeetingMsg>>

    /** callers: RuiYunOffcialViewModel.kt:64, AttendanceMessageViewModel.kt:31, BaseMessageViewModel.kt:60 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/messagecenter/listMessages")
    suspend fun listMessages(
        @Body params: MsgQuery,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<MsgReceive>>

    /** callers: NewsListViewModel.kt:19 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/listNewsTypes")
    suspend fun listNewsTypes(
        @Body params: TypeListParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<NewsItemModel>>

    /** callers: FilePreviewViewModel.kt:376, OfficialDocumentListViewModel.kt:81, RuiPanMySpaceViewModel.kt:55 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/filepreview/listOfficeDocumentTypes")
    suspend fun listOfficeDocumentTypes(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<Int>>

    /** callers: OfficialDocumentListViewModel.kt:115 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/listOfficialDocument")
    suspend fun listOfficialDocument(
        @Body params: OfficialListPageRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OfficialListPageResultParams>

    /** callers: OfficialDocumentListViewModel.kt:81 (was called as listOfficeDocumentTypes / listDocumentTypes) — the document types of 公文 (type 1) or 公告 (type 2) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/listDocumentTypes")
    suspend fun listOfficialDocumentTypes(
        @Query("type") type: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<DocumentType>>

    /** callers: OfficialDocumentSearchViewModel.kt:53 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/listOfficialDocuments")
    suspend fun listOfficialDocuments(
        @Body params: OfficialListPageRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OfficialListPageResultParams>

    /** callers: RecordSearchViewModel.kt:59, ApplyForDataViewModel.kt:178 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listOtViewPage")
    suspend fun listOtViewPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<OTDataList>>

    /** callers: RecordSearchViewModel.kt:73, ApplyForDataViewModel.kt:186 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listOutViewPage")
    suspend fun listOutViewPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<WorkOutDataList>>

    /** callers: CustomAttendanceDetailViewModel.kt:70 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listPersonalForms")
    suspend fun listPersonalForms(
        @Body request: PersonFormRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<PersonForm>>

    /** callers: CustomAttendanceDetailViewModel.kt:85 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listPersonalResults")
    suspend fun listPersonalResults(
        @Body request: PersonResultRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<String>>

    /** callers: FeedbackReceiveFragmentViewModel.kt:86 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/feedback/listProblemTypes")
    suspend fun listProblemTypes(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<ProblemType>>

    /** callers: PunishViewModel.kt:98 — one person's penalty records, a page at a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listPunish")
    suspend fun listPunish(
        @Body params: CommonListModelParam<PunishRequest>,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<PunishModel>>

    /** callers: PunishStaffViewModel.kt:65 — the staff with penalties, a page at a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listPunishStaff")
    suspend fun listPunishStaff(
        @Body params: CommonListModelParam<PunishRequest>,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<PunishStaffModel>>

    /** callers: QuickAppConfigViewModel.kt:43, MessageViewModel.kt:67 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listQuickEntryApps")
    suspend fun listQuickEntryApps(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<TableApp>>

    /** callers: QuickAppConfigViewModel.kt:97 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listQuickEntryWorkTable")
    suspend fun listQuickEntryWorkTable(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: RecordSearchViewModel.kt:53, ApplyForDataViewModel.kt:172 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listReplaceCardOverview")
    suspend fun listReplaceCardOverview(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<ReplaceCardDataList>>

    /** callers: BiDataViewModel.kt:115 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/bi/listReportsAndForms")
    suspend fun listReportsAndForms(
        @Body params: ReportsAndFormsPageParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ReportsAndFormsPageBean>

    /** callers: ScheduleHomeViewModel.kt:199 — schedules found by name and time, a page at a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/listSchedulePage")
    suspend fun listSchedulePage(
        @Body params: ScheduleSearchListParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<ScheduleItem>>

    /** callers: ScheduleHomeViewModel.kt:151 — the user's (or a colleague's) schedules by day between two times */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/listSchedules")
    suspend fun listSchedules(
        @Body params: ScheduleListParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Map<String, ScheduleListModel>>

    /** callers: SystemNotificationManager.kt:280 — notices not yet read or ended */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/sysnotice/listSystemNotifications")
    suspend fun listSystemNotifications(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<SystemNotification>>

    /** callers: MyToDoViewModel.kt:58 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/listSystemThirdParties")
    suspend fun listSystemThirdParties(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<ThirdParty>>

    /** callers: ApproveMessageViewModel.kt:63 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/messagecenter/listTaskStatus")
    suspend fun listTaskStatus(
        @Body p0: List<String>,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: RecordSearchViewModel.kt:93, ApplyForDataViewModel.kt:198 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listTaxiViewPage")
    suspend fun listTaxiViewPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<TaxiDataList>>

    /** callers: CustomAttendanceDetailViewModel.kt:54 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listTeamOverviewDetails")
    suspend fun listTeamOverviewDetails(
        @Body request: OverviewDetailRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<OverviewDetail>>

    /** callers: TravelViewModel.kt:109 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listTravelContractsByName")
    suspend fun listTravelContractsByName(
        @Body params: BodyDTO,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<TravelDTO>>

    /** callers: RecordSearchViewModel.kt:80, ApplyForDataViewModel.kt:190 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listTravelViewPage")
    suspend fun listTravelViewPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<TravelDataList>>

    /** callers: IntegralDetailsViewModel.kt:65 — the user's point records, newest first, within a month range */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listUserIntegral")
    suspend fun listUserIntegral(
        @Body params: IntegralDetailParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<IntegralDetailListEntity>>

    /** callers: AskLeaveViewModel.kt:151 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/listVacationBalances")
    suspend fun listVacationBalances(
        @Query("staffId") staffId: String,
        @Query("vacationItemId") vacationItemId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<Vacation>>

    /** callers: RevocationSelectDialog.kt:251 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listVacationCancelDetails")
    suspend fun listVacationCancelDetails(
        @Body params: RevocationDetailParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<CancelDetailData>>

    /** callers: VacationListViewModel.kt:37 (the staff member's kinds of leave) */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/listVacationItems")
    suspend fun listVacationItems(
        @Query("staffId") staffId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<VacationItem>>

    /** callers: RecordSearchViewModel.kt:66, ApplyForDataViewModel.kt:182, RevocationLeaveViewModel.kt:66 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/listVacationViewPage")
    suspend fun listVacationViewPage(
        @Body params: ApplyDataParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<VacationDataList>>

    /** callers: FeedbackLaunchFragmentViewModel.kt:25 — the entries the user may file feedback under */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/feedback/listVisibleFeedbackItems")
    suspend fun listVisibleFeedbackItems(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<FeedbackItem>>

    /** callers: PolicySharingViewModel.kt:25 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/policysharing/listVisiblePolicies")
    suspend fun listVisiblePolicies(
        @Query("clientId") clientId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<PolicyItem>>

    /** callers: WorkStandViewModel.kt:52 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/workstand/listWorkTables")
    suspend fun listWorkTables(
        @Query("layoutId") layoutId: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: TypedControlFetch.kt:15 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listWorkTablesByCategory")
    suspend fun listWorkTablesByCategory(
        @Query("p0") p0: Int,
        @Query("p1") p1: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: WorkViewModel.kt:316 — the workbench's banners */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/loadBanners")
    suspend fun loadBanners(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<BannerApp>>

    /** callers: ScheduleHomeViewModel.kt:323 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/markAllScheduleRead")
    suspend fun markAllScheduleRead(
        @Body params: ReadAllScheduleParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ApprovalSearchViewModel.kt:85, ApprovalForDataViewModel.kt:287 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/approval/markFlowRead")
    suspend fun markFlowRead(
        @Query("processInstanceId") processInstanceId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: ScheduleHomeViewModel.kt:293 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/schedule/markScheduleRead")
    suspend fun markScheduleRead(
        @Query("id") id: Long,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: SystemNotificationManager.kt:242 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/sysnotice/markSystemNotificationRead")
    suspend fun markSystemNotificationRead(
        @Body params: SystemNotificationReadParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: RuiYunStartGroupChatViewModel.kt:38 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/startgroupchat/meetingAddParticipant")
    suspend fun meetingAddParticipant(
        @Body params: AddParticipantParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: MeetingManagerViewModel.kt:139 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/meetingAddParticipantByNumber")
    suspend fun meetingAddParticipantByNumber(
        @Body params: AddParticipantParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: MainViewModel.kt:226 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/notifyQuickLogin")
    suspend fun notifyQuickLogin(
        @Body params: HRQrCodeLoginParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: OTViewModel.kt:59 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/otOption")
    suspend fun otOption(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OTOption>

    /** callers: TemplateListViewModel.kt:66 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/base/postDynamicUrl")
    suspend fun postDynamicUrl(
        @Query("p0") p0: Any?,
        @Body params: BaseListParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: HeadLineDetailViewModel.kt:96 — operateType 1 praises, 0 takes it back; answers the new count */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/headlinedetail/praiseHeadline")
    suspend fun praiseHeadline(
        @Body params: HeadlineOperateParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: OTViewModel.kt:139 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewOtProcess")
    suspend fun previewOtProcess(
        @Body params: OtPreviewRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: WorkOutViewModel.kt:48 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewOutAuditUser")
    suspend fun previewOutAuditUser(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: WorkOutViewModel.kt:64 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewOutProcess")
    suspend fun previewOutProcess(
        @Body params: OutPreviewRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: TakeTaxiViewModel.kt:44 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewTaxiProcess")
    suspend fun previewTaxiProcess(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: StrokeAdjViewModel.kt:149 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewTravelAdjustProcess")
    suspend fun previewTravelAdjustProcess(
        @Body params: TravelAdjSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: TravelFeedbackViewModel.kt:26 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewTravelFeedbackProcess")
    suspend fun previewTravelFeedbackProcess(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: TravelViewModel.kt:236 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewTravelProcess")
    suspend fun previewTravelProcess(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: TravelViewModel.kt:191 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewTravelProcessRealtime")
    suspend fun previewTravelProcessRealtime(
        @Body params: TravelSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: RevocationLeaveViewModel.kt:217 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewVacationCancelProcess")
    suspend fun previewVacationCancelProcess(
        @Body params: CancelPreviewRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: RevocationLeaveViewModel.kt:139, RevocationLeaveViewModel.kt:214 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewVacationCancelV1")
    suspend fun previewVacationCancelV1(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: AskLeaveViewModel.kt:178 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewVacationDuration")
    suspend fun previewVacationDuration(
        @Body params: CalcVacationDurationParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: AskLeaveViewModel.kt:198 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/attendance/previewVacationItemProcess")
    suspend fun previewVacationItemProcess(
        @Query("vacationItemId") vacationItemId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: AskLeaveViewModel.kt:281 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/previewVacationProcess")
    suspend fun previewVacationProcess(
        @Body params: VacationPreviewRequest,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ProcessDetail>

    /** callers: QrCodeLoginViewModel.kt:62, CommonApiServiceImpl.kt:451 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/accountlogin/qrCodeLogin")
    suspend fun qrCodeLogin(
        @Body params: QrCodeLoginParams?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkViewModel.kt:109 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/queryApprovalTables")
    suspend fun queryApprovalTables(
        @Query("p0") p0: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<WorkTable>>

    /** callers: OfficialDocumentTextViewModel.kt:239 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/queryCanPreview")
    suspend fun queryCanPreview(
        @Query("p0") p0: String,
        @Query("p1") p1: Int,
        @Query("p2") p2: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<PreviewConfirm>

    /** callers: WorkViewModel.kt:134 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/queryDealTables")
    suspend fun queryDealTables(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalGroup>>

    /** callers: OfficialDocumentTextViewModel.kt:274 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/official/queryOfficialDocumentById")
    suspend fun queryOfficialDocumentById(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: FilePreviewViewModel.kt:177 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/filepreview/recordMessageRead")
    suspend fun recordMessageRead(
        @Body params: RecordMsg,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: FilePreviewViewModel.kt:166 — a saved policy share's download, recorded as the bridge's ApiService.recordPolicyShare records it */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/policy/recordShare")
    suspend fun recordPolicyDownload(
        @Query("id") id: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: OfficialDocumentTextViewModel.kt:74 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/recordRead")
    suspend fun recordRead(
        @Body params: RecordReadParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ScheduleDetailViewModel.kt:114 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/refuseSchedule")
    suspend fun refuseSchedule(
        @Body params: RefuseScheduleParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ReviewInputViewModel.kt:65 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/rejectCompensateClock")
    suspend fun rejectCompensateClock(
        @Body params: ProcessParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: MeetingManagerViewModel.kt:80, MeetingViewModel.kt:225 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/rejectMeeting")
    suspend fun rejectMeeting(
        @Query("p0") p0: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingAcceptResult>

    /** callers: ReviewInputViewModel.kt:101, ApproveMessageViewModel.kt:86 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/rejectTask")
    suspend fun rejectTask(
        @Body params: TaskParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: FeedbackReceiveFragmentViewModel.kt:110 — the submitter takes back feedback not yet handled */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/feedback/revokeFeedback")
    suspend fun revokeFeedback(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: BaseProcessViewModel.kt:127 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/revokeFlow")
    suspend fun revokeFlow(
        @Body params: RevokeProcessParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkAppSettingViewModel.kt:82 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/saveAppWorktableSetting")
    suspend fun saveAppWorktableSetting(
        @Body params: AppSetting,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: AutoCheckInRepository.kt:243, AutoCheckInViewModel.kt:56 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/clock/auto/setting")
    suspend fun saveAutoClockSettings(
        @Body params: SaveAutoClockParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: MeetingBookingViewModel.kt:114 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/saveDailyMeeting")
    suspend fun saveDailyMeeting(
        @Body params: MeetingDetail,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: GuideApp3ViewModel.kt:70, MeetingBookingViewModel.kt:67 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/guideapp/saveMeetingRoomReservation")
    suspend fun saveMeetingRoomReservation(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: QuickAppConfigViewModel.kt:68 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/main/saveQuickEntry")
    suspend fun saveQuickEntry(
        @Body param: SortAppParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: QrCodeLoginViewModel.kt:80, MyCreditViewModel.kt:46 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/accountlogin/scanQrCodeImage")
    suspend fun scanQrCodeImage(
        @Query("p0") p0: Any?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<IntegralStatusEntity>

    /** callers: SearchContactViewModel.kt:158, SearchContactViewModel.kt:195 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/searchcontact/searchGroups")
    suspend fun searchGroups(
        @Body params: GroupSearchParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<GroupMemberResult>>

    /** callers: HomeViewModel.kt:61 (was called as sendCaptcha) — home overview: top banners and culture apps */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/getOverview")
    suspend fun getOverview(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<OverviewModel>

    /** callers: HomeViewModel.kt:81 (was called as getMeetingSimpleInfo) — home news sections */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/listNews")
    suspend fun listNews(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<NewsModel>>

    /** callers: RuiYunStartGroupChatViewModel.kt:40 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/startgroupchat/setMessageRead")
    suspend fun setMessageRead(
        @Body params: AddParticipantParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Int>

    /** callers: MeetingRecordViewModel.kt:82 — makes a share of the chosen recordings */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/shareMeetingRecord")
    suspend fun shareMeetingRecord(
        @Body params: MeetingShareParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingVideoShareInfo>

    /** callers: SignViewModel.kt:40 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/signForOrRefuse")
    suspend fun signForOrRefuse(
        @Body params: SignSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: OfficialDocumentTextViewModel.kt:255 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/signSubmit")
    suspend fun signSubmit(
        @Body params: SignSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: MeetingManagerViewModel.kt:188 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/startGroupChat")
    suspend fun startGroupChat(
        @Query("p0") p0: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: ReplaceCardViewModel.kt:64 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitCompensateClock")
    suspend fun submitCompensateClock(
        @Body params: CompensateClockParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: IntegralComplaintViewModel.kt:102 — a complaint against one of the user's point records */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/submitIntegralComplaint")
    suspend fun submitIntegralComplaint(
        @Body params: IntegralComplaintParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: OTViewModel.kt:116 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitOtProcess")
    suspend fun submitOtProcess(
        @Body params: OTSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkOutViewModel.kt:92 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitOutProcess")
    suspend fun submitOutProcess(
        @Body params: WorkOutSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: TakeTaxiViewModel.kt:127 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitTaxiProcess")
    suspend fun submitTaxiProcess(
        @Body params: TaxiProcessSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: StrokeAdjViewModel.kt:194 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitTravelAdjustV3")
    suspend fun submitTravelAdjustV3(
        @Body params: TravelAdjSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: TravelViewModel.kt:150 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitTravelProcess")
    suspend fun submitTravelProcess(
        @Body params: TravelSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: TravelViewModel.kt:152 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitTravelV3")
    suspend fun submitTravelV3(
        @Body params: TravelSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ViewActionCollector.kt:81 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitTripFeedbackProcess")
    suspend fun submitTripFeedbackProcess(
        @Body params: TripProcessInit,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: RevocationLeaveViewModel.kt:198 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitVacationCancel")
    suspend fun submitVacationCancel(
        @Body params: VacationCancelSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: AskLeaveViewModel.kt:242, NavigationCallbackServiceImpl.kt:25 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/submitVacationProcess")
    suspend fun submitVacationProcess(
        @Body params: VacationSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ScheduleOutlookViewModel.kt:39 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/syncOutlookPassword")
    suspend fun syncOutlookPassword(
        @Body params: OutlookMailSyncParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: EasyCaptureViewModel.kt:82 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/scan/torriTro")
    suspend fun torriTro(
        @Body params: TorriTroRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<TorriTroResultParams>

    /** callers: BaseProcessViewModel.kt:151 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/attendance/transferTaskSign")
    suspend fun transferTaskSign(
        @Body params: ProcessInfoParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: IntegralComplaintViewModel.kt:100 — a turned-down or revoked complaint filed again */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/updateIntegralComplaint")
    suspend fun updateIntegralComplaint(
        @Body params: IntegralComplaintParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** callers: MeetingManagerViewModel.kt:113, MeetingViewModel.kt:80 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/renlario/updateMeetingCollectInfos")
    suspend fun updateMeetingCollectInfos(
        @Body params: MeetingAcceptCollect,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: ScheduleHomeViewModel.kt:96 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/updateOutlookSetting")
    suspend fun updateOutlookSetting(
        @Body params: OutlookMailSettingParam,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: BookingScheduleViewModel.kt:61 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/schedule/updateSchedule")
    suspend fun updateSchedule(
        @Body params: ScheduleAddParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkViewModel.kt:81 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/updateTabRedPoint")
    suspend fun updateTabRedPoint(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<ApprovalGroup>>

    /** callers: ConStyViewModel.kt:49, IntegralComplaintViewModel.kt:58, HeadUploadClipViewModel.kt:114 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/renlario/uploadFile")
    suspend fun uploadFile(
        @Query("p0") p0: String,
        @Query("p1") p1: String,
        @Query("p2") p2: Any?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: WorkViewModel.kt:167 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/main/workApp")
    suspend fun workApp(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<List<WorkApp>>

    /** callers: SystemSettingViewModel.kt:64 — ends the session of the token */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/logout")
    suspend fun logout(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: SystemSettingViewModel.kt:86 — closes the caller's account */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/user/unregister")
    suspend fun unregister(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: QrCodeLoginViewModel.kt:80 — the phone scanned the desktop client's login code */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/accountlogin/qrcode/scan")
    suspend fun scanQrCodeImage(
        @Body params: HRQrCodeLoginParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: MyCreditRankViewModel.kt:63 (was called as listUserIntegral) — everyone's points, highest first */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listIntegralRank")
    suspend fun listIntegralRank(
        @Body params: EmptyModelListPram,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<CreditRankListEntity>>

    /** callers: MyCreditViewModel.kt:77 (was called as listReportsAndForms) — the user's points, rank and grade */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/getMyIntegralAndRank")
    suspend fun getMyIntegralAndRank(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MyIntegralAndRankEntity>

    /** callers: MyCreditViewModel.kt:46 (was called as scanQrCodeImage), IntegralPublicityViewModel.kt:68 (was called as listSchedules) — whether this month's points are published */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/getIntegralPublishStatus")
    suspend fun getIntegralPublishStatus(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<IntegralStatusEntity>

    /** callers: MyCreditViewModel.kt:62 (was called as getVacationProcess) — how points are counted */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/getIntegralInstructions")
    suspend fun getIntegralInstructions(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** callers: IntegralPublicityViewModel.kt (was called as getPhoneByLogin) — the points publicity list: every user's points and ranks, a page at a time */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listIntegralPublicity")
    suspend fun listIntegralPublicity(
        @Body params: EmptyModelListPram,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<BaseListEntity<UserIntegralEntity>>

    /** callers: IntegralPublicityViewModel.kt, IntegralPublicityDetailViewModel.kt (were called as isHwRoomAvailable) — one user's points and ranks; userId "0" is the login user */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/credit/getUserIntegral")
    suspend fun getUserIntegral(
        @Query("userId") userId: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UserIntegralEntity>

    /** callers: IntegralPublicityDetailViewModel.kt (was called as listHwRoomReservations) — one user's point records of the published month, a page at a time; userId "0" is the login user */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/credit/listUserIntegralDetail")
    suspend fun listUserIntegralDetail(
        @Query("userId") userId: String,
        @Body params: EmptyModelListPram,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ArrayList<IntegralDetailListEntity>>

    /** callers: MeetingBookingViewModel.kt:67 — books a room (and its repeats) for a meeting */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/guideapp/saveMeetingRoomReservation")
    suspend fun saveMeetingRoomReservation(
        @Body params: MeetRoomSubmitParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** callers: BookingScheduleViewModel.kt:112, AppReportClient.kt:79 — the upload of fileUpload, security flag set */
    @Multipart
    @POST("/office/v1/file/upload")
    suspend fun fileUpload(
        @Query("app") topic: String,
        @Query("biz") tag: String,
        @Part file: MultipartBody.Part,
        @Query("security") security: Boolean,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UploadResultV2>

}
