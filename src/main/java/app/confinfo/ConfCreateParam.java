/*
 * Extends the base conference settings with a VMR id type, an experience-conference flag and a
 * separate waiting-room flag, and converts them into the SDK ModifyConfParam. The copy constructor
 * pulls each base setting in through setters. Along the way it turns the base confIdType into an
 * SDK VmrIdType and moves the base waiting-room value into openWaitingRoomEnabled.
 * toModifyConfParam then fills the top-level ModifyConfParam fields and builds a ConfCommonParam
 * for the shared settings. It uses buildRecordMode to fold the recording and live flags into one
 * mode.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfPromptLanguageType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.Timezone;
import com.huawei.hwmsdk.enums.VmrIdType;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.ModifyConfParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;

import java.util.List;

import app.conference.util.AppUtils;
import app.util3.LanguageUtil;

public class ConfCreateParam extends ConfBaseParam {
    /**
     * Defaults to RANDOM_ID. The copy constructor overwrites it from the base confIdType.
     */
    public VmrIdType vmrIdType = VmrIdType.RANDOM_ID;
    /**
     * Has no setter, and the copy constructor does not set it, so it stays false unless the field
     * is assigned directly.
     */
    public boolean experienceConf;
    /**
     * Backs the overridden getOpenWaitingRoom, so the inherited openWaitingRoom field is not read
     * through that getter on instances of this class.
     */
    public boolean openWaitingRoomEnabled = false;

    /**
     * Maps the two flags to one mode: both true gives CONF_RECORD_LIVE_AND_RECORD, recording only
     * gives CONF_RECORD_RECORD, live only gives CONF_RECORD_LIVE and neither gives
     * CONF_RECORD_DISABLE. It takes a ConfBaseParam, so it accepts either class.
     */
    public static ConfRecordMode buildRecordMode(ConfBaseParam param) {
        boolean recording = param.getRecording();
        boolean live = param.getLive();

        if (recording) {
            if (live) {
                return ConfRecordMode.CONF_RECORD_LIVE_AND_RECORD;
            }
            return ConfRecordMode.CONF_RECORD_RECORD;

        } else {
            if (live) {
                return ConfRecordMode.CONF_RECORD_LIVE;
            } else {
                return ConfRecordMode.CONF_RECORD_DISABLE;
            }
        }
    }

    /**
     * The source's mediaType and joinPermission are dereferenced, so both must be non-null. The
     * prompt language comes from the app language read at call time, not from the source.
     */
    public static ModifyConfParam toModifyConfParam(ConfCreateParam source) {
        ModifyConfParam res = new ModifyConfParam();

        res.setConfId(source.getConfId());
        res.setStartTime(source.getStartTime());
        res.setConfLen(source.getConfLen());
        res.setIsSendCalendarNotify(source.getSendCalendarNotify());
        res.setAllowGuestStartConf(source.getAllowGuestStartConf());
        res.setAllowGuestStartConfTime(source.getAllowGuestStartConfTime());
        res.setForbiddenScreenShots(source.getForbiddenScreenShots());

        ConfCommonParam commonParam = new ConfCommonParam();
        {
            commonParam.setIsExperienceConf(source.getExperienceConf());
            commonParam.setConfMediaType(ConfMediaType.enumOf(source.getMediaType().getId()));
            commonParam.setSubject(source.getSubject());
            commonParam.setIsSendEmail(source.getSendEmail());
            commonParam.setIsSendSms(source.getSendSms());
            List<AttendeeBaseInfo> ls = AttendeeModel.toAttendeeBaseInfoList(source.getAttendees());
            // The attendee count follows the converted list: a null list gives 0, and three
            // converted attendees give 3.
            commonParam.setNumOfAttendee(ls == null ? 0 : ls.size());
            commonParam.setAttendees(ls);
            commonParam.setTimezone(Timezone.enumOf(source.getTimezone()));
            String lan = LanguageUtil.getLanguage3(AppUtils.getApplication());
            // Any language code starting with "zh" in any letter case, such as "zh-CN" or "ZH",
            // selects Chinese prompts; any other code selects English. toLowerCase is called on
            // the result, so getLanguage3 must return non-null.
            if (lan.toLowerCase().startsWith("zh")) {
                commonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_ZH_CN);
            } else {
                commonParam.setPromptLanguage(ConfPromptLanguageType.CONF_PROMPT_LANGUAGE_EN_US);
            }
            commonParam.setRecordMode(ConfCreateParam.buildRecordMode(source));
            commonParam.setIsAutoRecord(source.getAutoRecord());
            // The SDK flag asks the opposite question, so the value is negated.
            commonParam.setIsGuestJoinConfWithoutPwd(!source.getGuestPwdRequired());
            commonParam.setGuestPwd(source.getGuestPwd());
            commonParam.setConfAllowJoinUser(ConfAllowJoinUserType.enumOf(source.getJoinPermission().getCallTypeCode()));
            commonParam.setIsOpenWaitingRoom(source.getOpenWaitingRoom());
            commonParam.setConcurrentParticipants(source.getConcurrentParticipants());
            commonParam.setAutoMuteMode(source.getAutoMuteMode());
            commonParam.setHardTerminalAutoMuteMode(source.getHardTerminalAutoMuteMode());
            commonParam.setSupportWatermark(source.getSupportWatermark());

            // VMR fields are set only when vmrFlag is true; otherwise the SDK object keeps its own
            // values for them.
            if (source.getVmrFlag()) {
                commonParam.setVmrFlag(true);
                commonParam.setVmrId(source.getVmrId());
                commonParam.setVmrIdType(source.getVmrIdType());
            }
        }
        res.setConfCommonParam(commonParam);
        res.setOpenCustomPara(source.getOpenCustomPara());

        return res;
    }

    /**
     * Copies each base setting through setters. experienceConf is not copied, and the base
     * getOpenWaitingRoom value lands in openWaitingRoomEnabled. param.getConfIdType() is
     * dereferenced, so it must be non-null.
     */
    public ConfCreateParam(ConfBaseParam param) {
        setConfId(param.getConfId());
        setVmrFlag(param.getVmrFlag());
        setVmrId(param.getVmrId());
        setVmrIdType(VmrIdType.enumOf(param.getConfIdType().getVmrIdType()));
        setSubject(param.getSubject());
        setStartTime(param.getStartTime());
        setConfLen(param.getConfLen());
        setMediaType(param.getMediaType());
        setGuestPwdRequired(param.getGuestPwdRequired());
        setAttendees(param.getAttendees());
        setTimezone(param.getTimezone());
        setJoinPermission(param.getJoinPermission());
        setRecording(param.getRecording());
        setLive(param.getLive());
        setAutoRecord(param.getAutoRecord());
        setSendEmail(param.getSendEmail());
        setSendSms(param.getSendSms());
        setSendCalendarNotify(param.getSendCalendarNotify());
        setAvType(param.getAvType());
        setAllowGuestStartConf(param.getAllowGuestStartConf());
        setAllowGuestStartConfTime(param.getAllowGuestStartConfTime());
        setOpenWaitingRoomEnabled(param.getOpenWaitingRoom());
        setGuestPwd(param.getGuestPwd());
        setOpenCustomPara(param.getOpenCustomPara());
        setConcurrentParticipants(param.getConcurrentParticipants());
        setAutoMuteMode(param.getAutoMuteMode());
        setHardTerminalAutoMuteMode(param.getHardTerminalAutoMuteMode());
        setForbiddenScreenShots(param.getForbiddenScreenShots());
        setSupportWatermark(param.getSupportWatermark());
    }

    public ConfCreateParam() {
    }

    public VmrIdType getVmrIdType() {
        return vmrIdType;
    }

    /**
     * Unlike the inherited setters, this one returns void, so it cannot be part of a chain.
     */
    public void setVmrIdType(VmrIdType vmrIdType) {
        this.vmrIdType = vmrIdType;
    }

    public boolean getExperienceConf() {
        return experienceConf;
    }

    /**
     * Declared to return ConfBaseParam, so a chain continuing after it reaches only base-class
     * setters unless the result is cast.
     */
    public ConfBaseParam setOpenWaitingRoomEnabled(boolean openWaitingRoomEnabled) {
        this.openWaitingRoomEnabled = openWaitingRoomEnabled;
        return this;
    }

    @Override
    public boolean getOpenWaitingRoom() {
        return openWaitingRoomEnabled;
    }
}
