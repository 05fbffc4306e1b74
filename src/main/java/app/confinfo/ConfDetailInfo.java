/*
 * Builds a full conference-detail model from the SDK's ConfDetail, extending the list-level
 * ConfInfo with options such as recording, notification, VMR, recurrence and mute settings.
 * fromDetail is the single path from SDK data: it creates an instance, copies each SDK field,
 * turns SDK enums into the app's own enums, booleans or int codes, and returns it. The public
 * setters only store values. Inherited fields such as the IDs, passwords, times and role are
 * filled through ConfInfo's setters.
 */
package app.confinfo;

import app.log3.CrashReporter;

import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConferenceType;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.param.SubCycleConfParam;
import com.huawei.hwmsdk.model.result.ConfDetail;

import java.util.ArrayList;
import java.util.List;

public class ConfDetailInfo extends ConfInfo {
    /**
     * Log tag passed to CrashReporter when the input is null or its time zone cannot be parsed.
     */
    public static final String TAG = "ConfDetailModel";
    public List<AttendeeModel> attendees;
    public boolean autoRecord;
    public boolean mailOn;
    public boolean smsOn;
    public boolean emailCalendarOn;
    public boolean guestJoinWithoutPwd;
    public boolean live;
    public boolean record;
    public String vmrId;
    /**
     * 1 when the SDK reports a VMR conference, otherwise 0; fromDetail derives it from getIsVmr.
     */
    public int vmrFlag;
    /**
     * Can be null, because VmrIdType2.enumOf returns null for a code that matches no constant.
     */
    public VmrIdType2 vmrIdType;
    public boolean allowGuestStartConf;
    public int allowGuestStartConfTime;
    /**
     * Parsed from the SDK's time-zone string; stays 0 when that string is not a plain integer.
     */
    public int timeZone;
    public boolean forbiddenScreenShots;
    public PermitType joinPermission;
    public ConfMode confMode;
    public String openCustomPara;
    public boolean supportWatermark;
    public int durationMinutes;
    /**
     * True only for ConferenceType.CONF_TYPE_CYCLE; this class records recurrence here and in
     * cycleConfParam and subConfParamList, not in the inherited conferenceType, cycleParam and
     * subConfParams, which fromDetail does not set.
     */
    public boolean cycleConf;
    public CycleConfParam cycleConfParam;
    public List<SubCycleConfParam> subConfParamList;
    public boolean openWaitingRoom;
    public AutoMuteType autoMuteMode;
    public AutoMuteType hardTerminalAutoMuteMode;

    /**
     * joinPermission starts as PERMIT_EVERYONE, confMode as NORMAL and both mute modes as
     * AUTO_MUTE_TYPE_DEFAULT, so a bare instance has non-null values; fromDetail overwrites all
     * four.
     */
    public ConfDetailInfo() {
        this.joinPermission = PermitType.PERMIT_EVERYONE;
        this.confMode = ConfMode.NORMAL;
        this.autoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
        this.hardTerminalAutoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
    }

    public void setAllowGuestStartConf(boolean allowGuestStartConf) {
        this.allowGuestStartConf = allowGuestStartConf;
    }

    public void setAllowGuestStartConfTime(int allowGuestStartConfTime) {
        this.allowGuestStartConfTime = allowGuestStartConfTime;
    }

    public void setAttendees(List<AttendeeModel> attendees) {
        this.attendees = attendees;
    }

    public void setAutoMuteMode(AutoMuteType autoMuteMode) {
        this.autoMuteMode = autoMuteMode;
    }

    public void setAutoRecord(boolean autoRecord) {
        this.autoRecord = autoRecord;
    }

    public void setJoinPermission(PermitType joinPermission) {
        this.joinPermission = joinPermission;
    }

    public void setConfMode(ConfMode confMode) {
        this.confMode = confMode;
    }

    public void setOpenCustomPara(String openCustomPara) {
        this.openCustomPara = openCustomPara;
    }

    public void setCycleConfParam(CycleConfParam cycleConfParam) {
        this.cycleConfParam = cycleConfParam;
    }

    public void setForbiddenScreenShots(boolean forbiddenScreenShots) {
        this.forbiddenScreenShots = forbiddenScreenShots;
    }

    public void setHardTerminalAutoMuteMode(AutoMuteType hardTerminalAutoMuteMode) {
        this.hardTerminalAutoMuteMode = hardTerminalAutoMuteMode;
    }

    public void setCycleConf(boolean cycleConf) {
        this.cycleConf = cycleConf;
    }

    public void setEmailCalendarOn(boolean emailCalendarOn) {
        this.emailCalendarOn = emailCalendarOn;
    }

    public void setGuestJoinWithoutPwd(boolean guestJoinWithoutPwd) {
        this.guestJoinWithoutPwd = guestJoinWithoutPwd;
    }

    public void setMailOn(boolean mailOn) {
        this.mailOn = mailOn;
    }

    public void setSmsOn(boolean smsOn) {
        this.smsOn = smsOn;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setOpenWaitingRoom(boolean openWaitingRoom) {
        this.openWaitingRoom = openWaitingRoom;
    }

    public void setSupportWatermark(boolean supportWatermark) {
        this.supportWatermark = supportWatermark;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setSubConfParamList(List<SubCycleConfParam> subConfParamList) {
        this.subConfParamList = subConfParamList;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setVmrFlag(int vmrFlag) {
        this.vmrFlag = vmrFlag;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public void setVmrIdType(VmrIdType2 vmrIdType) {
        this.vmrIdType = vmrIdType;
    }

    /**
     * Returns null and logs an info report when detail is null; otherwise returns a new instance
     * with its fields copied from detail.
     */
    public static ConfDetailInfo fromDetail(ConfDetail detail) {
        if (null == detail) {
            CrashReporter.reportInfo(TAG, " transform error confDetail is null ");
            return null;
        } else {
            ConfDetailInfo result = new ConfDetailInfo();
            // When the SDK attendee list or its inner list is null, a new empty ArrayList is
            // stored, so callers see an empty list rather than null for a missing list.
            if (null != detail.getAttendeeList() && null != detail.getAttendeeList().getAttendees()) {
                result.setAttendees(AttendeeModel.fromAttendeeBaseInfoList(detail.getAttendeeList().getAttendees()));
            } else {
                result.setAttendees(new ArrayList<>());
            }

            result.setHostPwd(detail.getHostPwd());
            String vmrConfId = detail.getVmrConfId();
            result.setConfId(detail.getConfId());
            result.setVmrConfId(vmrConfId);
            result.setSubject(detail.getConfSubject());
            result.setGuestPwd(detail.getGuestPwd());
            result.setHostJoinUri(detail.getHostJoinUri());
            result.setGuestJoinUri(detail.getGuestJoinUri());
            // Media type becomes the int code 21 for CONF_MEDIA_VIDEO and 17 for any other value,
            // the same codes ConfInfo.fromItem and ConfSummary use.
            result.setMediaType(detail.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO ? 21 : 17);
            result.setScheduserName(detail.getScheduserName());
            result.setStartTime(detail.getStartTime());
            result.setStartTimeStamp(detail.getStartTimeStamp());
            result.setEndTime(detail.getEndTime());
            result.setEndTimeStamp(detail.getEndTimeStamp());
            result.setAccessNumber(detail.getAccessNumber());
            // The two flags share one record mode: CONF_RECORD_RECORD gives record true and live
            // false, CONF_RECORD_LIVE gives the reverse, CONF_RECORD_LIVE_AND_RECORD sets both
            // true, and any other mode leaves both false.
            result.setRecord(detail.getRecordMode() == ConfRecordMode.CONF_RECORD_RECORD
                    || detail.getRecordMode() == ConfRecordMode.CONF_RECORD_LIVE_AND_RECORD);
            result.setLive(detail.getRecordMode() == ConfRecordMode.CONF_RECORD_LIVE
                    || detail.getRecordMode() == ConfRecordMode.CONF_RECORD_LIVE_AND_RECORD);
            result.setAutoRecord(detail.getIsAutoRecord());
            // The SDK's join-user type is converted to the app's PermitType by its int value.
            result.setJoinPermission(PermitType.valueOf(detail.getConfAllowJoinUserType().getValue()));
            result.setMailOn(detail.getIsMailOn());
            result.setSmsOn(detail.getIsSmsOn());
            result.setEmailCalendarOn(detail.getIsEmailCalenderOn());
            result.setGuestJoinWithoutPwd(detail.getIsGuestJoinConfWithoutPwd());
            result.setVmrId(detail.getVmrId());
            result.setVmrFlag(detail.getIsVmr() ? 1 : 0);
            result.setVmrIdType(VmrIdType2.enumOf(detail.getVmrIdType().getValue()));
            result.setAllowGuestStartConf(detail.getAllowGuestStartConf());
            result.setAllowGuestStartConfTime(detail.getAllowGuestStartConfTime());
            result.setDurationMinutes(detail.getDurationMinutes());
            result.setServerType(AvMediaType.valueOf(detail.getConfServerType().getValue()));
            // A true webinar flag maps to ConfMode.WEBINAR and false to NORMAL; the inherited
            // webinarFlag int is not set here and stays 0.
            result.setConfMode(detail.getIsWebinar() ? ConfMode.WEBINAR : ConfMode.NORMAL);
            // ParticipantRole.valueOf falls back to ATTENDEE for a code it does not know, so this
            // line never stores a null role.
            result.setSelfConfRole(ParticipantRole.valueOf(detail.getSelfConfRole().getValue()));
            result.setAudiencePwd(detail.getAudiencePwd());
            result.setAudienceJoinUri(detail.getAudienceJoinUri());
            result.setConfState(detail.getConfStateType());
            // Only CONF_TYPE_CYCLE counts as recurring; every other conference type gives false.
            result.setCycleConf(detail.getConferenceType() == ConferenceType.CONF_TYPE_CYCLE);
            result.setCycleConfParam(detail.getCycleParam());
            result.setSubConfParamList(detail.getSubConfParam());
            result.setOpenWaitingRoom(detail.getIsOpenWaitingRoom());
            result.setOpenCustomPara(detail.getOpenCustomPara());
            // The inherited subConfCount receives the SDK's concurrent-participant count.
            result.setSubConfCount(detail.getConcurrentParticipants());
            result.setAutoMuteMode(detail.getAutoMuteMode());
            result.setHardTerminalAutoMuteMode(detail.getHardTerminalAutoMuteMode());

            // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
            // "abc"; the catch logs a warning with the raw value and leaves timeZone at 0, so one
            // bad field does not abort the conversion.
            try {
                result.setTimeZone(Integer.parseInt(detail.getTimeZone()));
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, " transform TimeZone Exception: " + detail.getTimeZone());
            }

            result.setSupportWatermark(detail.getSupportWatermark());
            result.setForbiddenScreenShots(detail.getForbiddenScreenShots());
            return result;
        }
    }
}
