/*
 * Books a conference, single or recurring, through the native SDK and reports the booked
 * conference's details to a ResultCallback. startBooking checks the custom key length,
 * checkLoginStatus stops users who are not logged in, loadMyInfo fetches the user's profile, and
 * doFenneRix adds the user as host to bookInfo, copies it and turns it into SDK parameters with
 * buildFenneRixParam. Both booking calls report to fenneRixCallback, which on success queries the
 * conference by id and only then passes a ConfSummary to the callback field. On the startBooking
 * path, the failures these methods report go to that same callback when it is not null.
 */
package app.fennerix;

import android.text.TextUtils;

import app.callback2.ErrorCodeMap;
import app.confinfo.AttendeeModel;
import app.confinfo.FenneRixParam;
import app.confinfo.FenneRixParamCopy;
import app.confinfo.ConfSummary;
import app.confinfo.ParticipantRole;
import app.conference.util.AppUtils;
import app.contact.cache.MyInfoCache;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.login2.LoginStatusCache;
import app.param.AttendeeType2;
import app.util3.LanguageUtil;
import app.util3.StringUtil;

import callback.ResultCallback;

import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.Timezone;
import com.huawei.hwmsdk.enums.VmrIdType;
import com.huawei.hwmsdk.model.param.BookConfParam;
import com.huawei.hwmsdk.model.param.BookCycleConfParam;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.ConfDetail;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import conf.share.ConfErrorCode;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import daldera.WatermarkOption;

import enterprise.SecurityPolicy;

/**
 * 预约会议
 */
public class FenneRixAction {
    public static final String TAG = "FenneRixAction";

    /**
     * Input of the booking; doFenneRix adds the host to its attendee list in place, so the
     * caller's object is changed, and then works on a FenneRixParamCopy made from it.
     */
    public FenneRixParam bookInfo;

    /**
     * Recurrence settings; when non-null they are attached next to the built BookConfParam in a
     * BookCycleConfParam.
     */
    public CycleConfParam cycleParam;

    /**
     * Receives the final ConfSummary or an error code; may be null, and each use checks it first.
     */
    public ResultCallback<ConfSummary> callback;

    /**
     * Shared by the single and the cycle booking call. A successful booking is not reported by
     * itself: a second SDK request fetches the conference detail, and the caller hears of success
     * only if that query also succeeds.
     */
    public SdkCallback<CreateConfResult> fenneRixCallback = new SdkCallback<CreateConfResult>() {
        @Override
        public void onFailed(SDKERR sdkerr) {
            if (callback != null) {
                // The SDK error value is translated by ErrorCodeMap, while the SDK's description
                // text is passed unchanged.
                int error = ErrorCodeMap.mapErrorCode(sdkerr.getValue());
                callback.onFailed(error, sdkerr.getDescription());
            }
        }

        @Override
        public void onSuccess(CreateConfResult createConfResult) {
            // A null result leads to a query with an empty conference id instead of an early
            // failure, leaving the outcome to this query's own callbacks.
            NativeSDK.getConfMgrApi().queryConfInfo(createConfResult != null ? createConfResult.getConfId() : "",
                    new SdkCallback<ConfDetail>() {
                        @Override
                        public void onSuccess(ConfDetail confDetail) {
                            if (callback != null) {
                                // The summary is built from the queried detail, not from
                                // CreateConfResult.
                                callback.onSuccess(ConfSummary.fromDetail(confDetail));
                            }
                        }

                        @Override
                        public void onFailed(SDKERR sdkerr) {
                            if (callback != null) {
                                int error = ErrorCodeMap.mapErrorCode(sdkerr.getValue());
                                callback.onFailed(error, sdkerr.getDescription());
                            }
                        }
                    });
        }
    };

    /**
     * Single booking: a null cycleParam makes doFenneRix call fenneRix instead of bookCycleConf.
     */
    public FenneRixAction(FenneRixParam confInfo, ResultCallback<ConfSummary> callback) {
        this.bookInfo = confInfo;
        this.callback = callback;
        this.cycleParam = null;
    }

    /**
     * A non-null cycleParam makes doFenneRix book a cycle conference.
     */
    public FenneRixAction(FenneRixParam confInfo, ResultCallback<ConfSummary> callback, CycleConfParam cycleParam) {
        this.bookInfo = confInfo;
        this.callback = callback;
        this.cycleParam = cycleParam;
    }

    /**
     * Maps the copied parameters onto the SDK booking parameter. The copy's attendee list,
     * allow-join type and media type are read without null checks. doFenneRix meets the list
     * precondition by always adding the host before copying.
     */
    public final BookConfParam buildFenneRixParam(FenneRixParamCopy confParamCopy) {
        BookConfParam fenneRixParam = new BookConfParam();

        ConfCommonParam confCommonParam = new ConfCommonParam();
        confCommonParam.setSubject(confParamCopy.getConfSubject());
        confCommonParam.setAttendees(AttendeeModel.toAttendeeBaseInfoList(confParamCopy.getAttendees()));
        confCommonParam.setTimezone(Timezone.enumOf(confParamCopy.getTimeZone()));
        // Counted from the copy's list, so the host added in doFenneRix is included.
        confCommonParam.setNumOfAttendee(confParamCopy.getAttendees().size());
        // The join restriction is mapped through its call type code, and the media type through
        // the conference type's id, into SDK enums.
        confCommonParam.setConfAllowJoinUser(
                ConfAllowJoinUserType.enumOf(confParamCopy.getJoinRestrictionType().getCallTypeCode()));
        confCommonParam.setConfMediaType(ConfMediaType.enumOf(confParamCopy.getConfType().getId()));
        confCommonParam.setIsAutoRecord(confParamCopy.isRecordOn());
        // The SDK flag is the inverse: a booking that needs a conference password gets false here.
        confCommonParam.setIsGuestJoinConfWithoutPwd(!confParamCopy.isNeedConfPwd());
        // 会议提示语言
        // 中文则中文，非中文则英文
        if (LanguageUtil.getLanguage3(AppUtils.getApplication())
                .toLowerCase()
                .startsWith("zh")) {
            // Lowercasing first means tags such as "ZH-CN" or "zh_TW" both select Chinese, while
            // "en-US" or "ja" fall to English.
            confCommonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN);
        } else {
            confCommonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
        }
        // 云录制
        if (confParamCopy.isRecordOn() || confParamCopy.isCloudRecord()) {
            // Either flag turns recording on: with isRecordOn false and isCloudRecord true the
            // mode is CONF_RECORD_RECORD while auto-record stays false.
            confCommonParam.setRecordMode(ConfRecordMode.CONF_RECORD_RECORD);
        } else {
            confCommonParam.setRecordMode(ConfRecordMode.CONF_RECORD_DISABLE);
        }
        // 发送预约邮件
        confCommonParam.setIsSendEmail(confParamCopy.isMailOn());
        // 发送预约短信
        confCommonParam.setIsSendSms(confParamCopy.isSmsOn());
        //访客密码
        confCommonParam.setGuestPwd(confParamCopy.getGuestPwd());
        // VMR fields are set only when a VMR is used; the VMR's id is the booking's confId.
        if (confParamCopy.isVmrIdFlag()) {
            confCommonParam.setVmrFlag(true);
            confCommonParam.setVmrId(confParamCopy.getConfId());
            VmrIdType vmrIdType = VmrIdType.enumOf(confParamCopy.getIdType().getVmrIdType());
            // A null result from enumOf falls back to RANDOM_ID.
            confCommonParam.setVmrIdType(vmrIdType == null ? VmrIdType.RANDOM_ID : vmrIdType);
        }
        //会议类型
        confCommonParam.setConfResType(confParamCopy.getConfResType());
        //静音方式
        confCommonParam.setAutoMuteMode(confParamCopy.getAutoMuteMode());
        //硬终端静音类型
        confCommonParam.setHardTerminalAutoMuteMode(confParamCopy.getHardTerminalAutoMuteMode());
        //并发终端数量
        confCommonParam.setConcurrentParticipants(confParamCopy.getConcurrentParticipants());
        //是否开启等候室
        confCommonParam.setIsOpenWaitingRoom(confParamCopy.isOpenWaitingRoom());

        //企业水印开关
        WatermarkOption watermarkMode = SecurityPolicy.getWatermarkMode();
        // The enterprise policy wins over the booking: the user's choice applies only when the
        // policy neither forbids nor forces the watermark.
        if (watermarkMode == WatermarkOption.FORBIDDEN_OPEN_WATERMARK) {
            // 禁止打开
            confCommonParam.setSupportWatermark(false);
        } else if (watermarkMode == WatermarkOption.FORCE_OPEN_WATERMARK) {
            // 强制开启
            confCommonParam.setSupportWatermark(true);
        } else {
            confCommonParam.setSupportWatermark(confParamCopy.isSupportWatermark());
        }
        fenneRixParam.setConfCommonParam(confCommonParam);

        fenneRixParam.setConfLen(confParamCopy.getDuration());
        fenneRixParam.setStartTime(confParamCopy.getStartTime());
        fenneRixParam.setIsSendCalendarNotify(confParamCopy.isSendCalendarNotify());
        fenneRixParam.setAllowGuestStartConf(confParamCopy.isAllowGuestStartConf());
        fenneRixParam.setAllowGuestStartConfTime(confParamCopy.getAllowGuestStartConfTime());
        // The conference key, whose length startBooking checks, is sent as the open custom
        // parameter.
        fenneRixParam.setOpenCustomPara(confParamCopy.getConferenceKey());
        // 屏幕共享禁止截屏
        fenneRixParam.setForbiddenScreenShots(confParamCopy.isForbiddenScreenShots());
        // 企业策略未开启禁止截屏时关闭该选项
        if (!SecurityPolicy.isScreenShotForbidden()) {
            // Policy can only clear this flag: a user's true is dropped when policy does not
            // forbid screenshots, and a user's false stays false even when it does.
            fenneRixParam.setForbiddenScreenShots(false);
        }
        return fenneRixParam;
    }

    /**
     * When logged in, this loads the user's own profile and books. Otherwise it reports the
     * interruption and fails with UISDK_UNLOGIN_ERROR. The parameter callback is used only on that
     * failure path; later results go to the field callback through fenneRixCallback.
     */
    public final void checkLoginStatus(ResultCallback<ConfSummary> callback) {
        CrashReporter.reportInfo(TAG, " checkLoginStatus ");
        // Booking needs the user's profile, which is fetched only for a logged-in user.
        if (LoginStatusCache.isLoggedIn()) {
            loadMyInfo();
        } else {
            //抛出未登录提示
            Injection.getNotificationProvider()
                    .addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.BOOK_CONF_NOT_LOGIN.getErrorCode(),
                            ConfErrorCode.BOOK_CONF_NOT_LOGIN.getErrorDesc());
            // The interruption notice above is posted even when no callback is given.
            if (callback != null) {
                // The raw SDKERR value is passed here without ErrorCodeMap translation, unlike the
                // SDK failures in fenneRixCallback.
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
            }
        }
    }

    public final void loadMyInfo() {
        // A failed profile load is logged and reported to the callback.
        MyInfoCache.getInstance(AppUtils.getApplication()).getMyInfo().subscribe(this::onMyInfoLoaded, throwable -> {
            CrashReporter.reportWarning(TAG, throwable.toString());
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
            }
        });
    }

    /**
     * Bridge for the subscribe call; declaring Throwable matches RxJava 3's Consumer.accept, so
     * the method reference fits.
     */
    private void onMyInfoLoaded(MyInfoModel info) throws Throwable {
        doFenneRix(info);
    }

    /**
     * Called from onMyInfoLoaded with the loaded profile; builds the host attendee, merges it into
     * bookInfo and starts the booking call that cycleParam selects.
     */
    public final void doFenneRix(@NonNull MyInfoModel info) {
        CrashReporter.reportInfo(TAG, " doFenneRix get myInfo success ");
        AttendeeModel selfInfo = new AttendeeModel();
        selfInfo.setAccountId(info.getAccount());
        selfInfo.setEmail(info.getEmail());
        //自己默认自动入会
        selfInfo.setAutoInvite(true);
        selfInfo.setMute(false);
        selfInfo.setName(info.getName());
        selfInfo.setNumber(info.getBindNum());
        // The user is added as host with the normal attendee type, and setSelf marks the entry as
        // the booking user.
        selfInfo.setRole(ParticipantRole.HOST);
        // A null or empty mobile is stored as an empty string, so the SMS field is never null.
        selfInfo.setSms(TextUtils.isEmpty(info.getMobile()) ? "" : info.getMobile());
        selfInfo.setType(AttendeeType2.ATTENDEE_TYPE_NORMAL);
        selfInfo.setSelf(true);
        // 如果当前登录是第三方方式登录，则需要设置ClientId 和 ThirdAccount
        if (LoginStatusCache.getUserInfo() instanceof AppIdAuthInfo) {
            // For an app-id login the client id is the app version from Injection, and the
            // third-party account comes from the auth info.
            AppIdAuthInfo authInfo = (AppIdAuthInfo) LoginStatusCache.getUserInfo();
            selfInfo.setClientId(Injection.getAppVersion());
            selfInfo.setThirdAccount(authInfo.getThirdUserId());
        }
        // 添加默认主持人
        if (bookInfo.getAttendees() != null) {
            CrashReporter.reportInfo(TAG, " doFenneRix attendees is not null ");
            // AttendeeModel's equals decides whether the host is already present, so an equal
            // entry passed by the caller is not added twice.
            if (!bookInfo.getAttendees().contains(selfInfo)) {
                bookInfo.getAttendees().add(selfInfo);
            }
        } else {
            CrashReporter.reportInfo(TAG, " doFenneRix attendees is null ");
            List<AttendeeModel> attendees = new ArrayList<>();
            attendees.add(selfInfo);
            bookInfo.setAttendees(attendees);
        }
        // The copy is taken after the host is in the list, so the SDK attendee list and count
        // include the host.
        FenneRixParamCopy fenneRixParamCopy = new FenneRixParamCopy(bookInfo);
        // 预约会议还是周期性预约会议
        if (cycleParam != null) {
            // The cycle path wraps the same BookConfParam that the single path sends, adding only
            // cycleParam.
            BookCycleConfParam cycleConfParam = new BookCycleConfParam();
            cycleConfParam.setFenneRixParam(buildFenneRixParam(fenneRixParamCopy));
            cycleConfParam.setCycleParam(cycleParam);
            NativeSDK.getConfMgrApi().bookCycleConf(cycleConfParam, fenneRixCallback);
        } else {
            BookConfParam confParam = buildFenneRixParam(fenneRixParamCopy);
            NativeSDK.getConfMgrApi().fenneRix(confParam, fenneRixCallback);
        }
    }

    /**
     * 开始预约
     */
    public void startBooking() {
        // A null or empty key skips the check. Otherwise it must pass StringUtil.fitsUtf8Length
        // with a limit of 64.
        String keyMessage = bookInfo.getConferenceKey();
        if (!TextUtils.isEmpty(keyMessage) && !StringUtil.fitsUtf8Length(keyMessage, 64)) {
            CrashReporter.reportWarning(TAG, "custom message length is too long");
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_ARGS_LENGTH_OVERRUN.getValue(),
                        "Args length overrun.:\u53c2\u6570\u957f\u5ea6\u8d85\u9650");
            }
            // Returning here skips the login check, so no profile load or SDK call happens for an
            // over-long key.
            return;
        }
        // Passes the field callback, so the not-logged-in failure and all later results reach the
        // same receiver.
        checkLoginStatus(callback);
    }
}
