/*
 * Turns the app's create-meeting settings into the SDK's CreateConfParam. transCreateConfParam
 * fills a device config and a common-parameter object from CallConfig. It takes its attendee list
 * from buildAttendees, which merges the configured invitees with an entry that
 * fromCorporateContact builds for the current user. Fixed choices are applied along the way:
 * speaker on, recording mode disabled, prompt language from the app locale, and time zone from the
 * default zone TimeZoneUtil finds. A null CallConfig is reported and yields null.
 */
package confparam;

import android.text.TextUtils;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.Timezone;
import com.huawei.hwmsdk.enums.VmrIdType;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.ConfDeviceConfig;

import app.conference.util.AppUtils;
import app.confinfo.AttendeeModel;
import app.log3.CrashReporter;
import app.login2.LoginStatusCache;
import app.param.AttendeeInfo;
import app.timezone.TimeZoneUtil;
import app.util3.LanguageUtil;
import app.param.AttendeeInfoMapper;
import params.CallConfig;
import params.CallType;

import java.util.ArrayList;
import java.util.List;

public class CreateConfParamMapper {
    private static final String TAG = "CreateConfParamMapper";

    /**
     * Marks the user as self and host, unmuted and of normal type; a null mobile number becomes an
     * empty string, while the other fields are copied as they are.
     */
    public static AttendeeBaseInfo fromCorporateContact(CorporateContactInfoModel myAttendeeInfo) {
        AttendeeBaseInfo selfAttendee = new AttendeeBaseInfo();
        selfAttendee.setAccountId(myAttendeeInfo.getAccount());
        selfAttendee.setEmail(myAttendeeInfo.getEmail());
        selfAttendee.setIsMute(false);
        selfAttendee.setName(myAttendeeInfo.getName());
        selfAttendee.setNumber(myAttendeeInfo.getBindNum());
        selfAttendee.setRole(ConfRole.ROLE_HOST);
        selfAttendee.setSms((myAttendeeInfo.getMobile() == null) ? "" : myAttendeeInfo.getMobile());
        selfAttendee.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
        selfAttendee.setIsSelf(true);
        return selfAttendee;
    }

    /**
     * When the AttendeeModel list is present, it replaces anything mapped from AttendeeInfo.
     * Entries that map to null are dropped. The current user is appended only when findAttendee
     * finds no match, so this step never adds self twice.
     */
    public static List<AttendeeBaseInfo> buildAttendees(CallConfig callConfig, MyInfoModel myInfo) {
        List<AttendeeBaseInfo> result = new ArrayList<>();
        AttendeeInfoMapper mapper = new AttendeeInfoMapper();
        if (callConfig.getAttendeeInfoList() != null) {
            for (AttendeeInfo info : callConfig.getAttendeeInfoList()) {
                AttendeeBaseInfo adapter = mapper.map(info);
                if (adapter != null) {
                    result.add(adapter);
                }
            }
        }

        // Even an empty model list triggers the clear, so a non-null but empty list leaves only
        // the self entry added below.
        if (callConfig.getAttendeeModelList() != null) {
            result.clear();
            for (AttendeeModel item : callConfig.getAttendeeModelList()) {
                if (AttendeeModel.toAttendeeBaseInfo(item) != null) {
                    result.add(AttendeeModel.toAttendeeBaseInfo(item));
                }
            }
        }
        AttendeeBaseInfo myAttendeeInfo = fromCorporateContact(myInfo);

        // When the login info is an AppIdAuthInfo, its third-party user id is put on the self
        // entry before findAttendee runs.
        if (LoginStatusCache.getUserInfo() instanceof AppIdAuthInfo) {
            myAttendeeInfo.setThirdAccount(((AppIdAuthInfo) LoginStatusCache.getUserInfo()).getThirdUserId());
        }

        AttendeeBaseInfo info = AttendeeModel.findAttendee(result, myAttendeeInfo);

        // Example: two configured invitees that do not match the user give three entries, with
        // self last; if one of them matches, the list keeps two and that entry stays in place of
        // the host-role self entry.
        if (info == null) {
            result.add(myAttendeeInfo);
        } else {
            CrashReporter.reportInfo(TAG, " myAttendeeInfo in attendees ");
        }
        return result;
    }

    public static CreateConfParam transCreateConfParam(CallConfig createConfParam, MyInfoModel myInfo) {
        if (createConfParam == null) {
            CrashReporter.reportWarning(TAG, " transCreateConfParam createConfParam is null ");
            return null;
        }

        CreateConfParam confParam = new CreateConfParam();
        ConfDeviceConfig confDeviceConfig = new ConfDeviceConfig();
        // Camera and mic follow the request, but the speaker is forced on.
        confDeviceConfig.setIsCamOn(createConfParam.isCameraOn());
        confDeviceConfig.setIsMicOn(createConfParam.isMicOn());
        confDeviceConfig.setIsSpkOn(true);
        confParam.setDevice(confDeviceConfig);

        ConfCommonParam confCommonParam = new ConfCommonParam();
        // The flag is inverted: a request that needs a guest password gives false here, and one
        // that does not gives true.
        confCommonParam.setIsGuestJoinConfWithoutPwd(!createConfParam.isGuestJoinNeedPwd());
        // Only the lowercased prefix counts, so "zh", "ZH-TW" or "zh_CN" all pick Chinese prompts,
        // and any other language picks US English.
        confCommonParam.setPromptLanguage((LanguageUtil.getLanguage3(AppUtils.getApplication()))
                .toLowerCase().startsWith("zh") ? ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN : ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
        // 是否自动录制
        boolean isAutoRecord = createConfParam.isAutoRecord();
        confCommonParam.setIsAutoRecord(isAutoRecord);
        // The auto-record flag is passed through, while the record mode is set to disabled
        // regardless of the request.
        confCommonParam.setRecordMode(ConfRecordMode.CONF_RECORD_DISABLE);
        confCommonParam.setTimezone(Timezone.enumOf(TimeZoneUtil
                .getInstance().getUtcOffset(TimeZoneUtil.getInstance().findDefaultZoneIndex())));

        List<AttendeeBaseInfo> attendees = buildAttendees(createConfParam, myInfo);
        // Only the first attendee flagged as self gets auto-invite turned off; the break leaves
        // every later entry as it is.
        for (AttendeeBaseInfo item : attendees) {
            if (item.getIsSelf()) {
                item.setIsAutoInvite(false);
                break;
            }
        }
        confCommonParam.setAttendees(attendees);
        // The count includes the self entry, e.g. two unmatched invitees plus the user gives 3.
        confCommonParam.setNumOfAttendee(attendees.size());
        // Only the two video types give video media; every other CallType is sent as audio.
        boolean isVideo = createConfParam.getConfType() == CallType.CONF_VIDEO || createConfParam.getConfType() == CallType.CONF_VIDEO_AND_DATA;
        confCommonParam.setConfMediaType(isVideo ? ConfMediaType.CONF_MEDIA_VIDEO : ConfMediaType.CONF_MEDIA_AUDIO);
        // The allow-join type is translated by its numeric code, so both enums must agree on those
        // codes.
        confCommonParam.setConfAllowJoinUser(ConfAllowJoinUserType.enumOf(createConfParam.getAllowJoinUserType().getCallTypeCode()));
        confCommonParam.setSubject(createConfParam.getSubject());
        confCommonParam.setIsOpenWaitingRoom(createConfParam.isOpenWaitingRoom());
        confCommonParam.setSupportWatermark(createConfParam.isSupportWatermark());
        confCommonParam.setGuestPwd(createConfParam.getGuestPwd());

        // 关闭短信和邮件下发能力
        confCommonParam.setIsSendSms(false);
        confCommonParam.setIsSendEmail(false);
        // The VMR fields are set only for a non-empty id; getVmrIdTypeInfo must then be present,
        // since its type is read without a null check.
        if (!TextUtils.isEmpty(createConfParam.getVmrId())) {
            confCommonParam.setVmrFlag(true);
            confCommonParam.setVmrId(createConfParam.getVmrId());
            confCommonParam.setVmrIdType(VmrIdType.enumOf(createConfParam.getVmrIdTypeInfo().getVmrIdType()));
        }

        confCommonParam.setConcurrentParticipants(createConfParam.getConcurrentParticipants());
        confCommonParam.setConfResType(createConfParam.getConfResType());

        confParam.setOpenCustomPara(createConfParam.getCustomInfo());

        confParam.setConfCommonParam(confCommonParam);
        confParam.setOpenCustomPara(createConfParam.getCustomInfo());

        buildAttendees(createConfParam, myInfo);
        return confParam;
    }
}
