/*
 * Builds a flat summary of one conference from either of two SDK types, ConfDetail or MeetingInfo,
 * for code that reads it through getters and setters. Both factories return a new instance; a null
 * input yields one holding only the defaults set at declaration and in the constructor. They copy
 * the same core fields, but only fromMeetingInfo fills orgId, external and breakoutSubConf,
 * consults the current login state and formats times itself in UTC. Both map the media type to 21
 * or 17 and fall back to AV_TYPE_MCU when the server type is missing.
 */
package app.confinfo;

import app.conf.util.ConfInfoUtil;
import app.conference.util.BaseDateUtil;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConferenceType;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.param.SubCycleConfParam;
import com.huawei.hwmsdk.model.result.ConfDetail;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ConfSummary {
    public String subject;
    public String confId;
    public String vmrConfId;
    public String guestPwd;
    public String accessNumber;
    public String hostPwd;
    public String guestJoinUri;
    public int mediaType;
    @Deprecated
    public String startTimeText;
    public long startTimeStamp;
    @Deprecated
    public String endTimeText;
    public long endTimeStamp;
    public String scheduserName;
    /**
     * Starts as an empty string rather than null; fromDetail never changes it, while
     * fromMeetingInfo copies the model's organisation ID.
     */
    public String orgId = "";
    /**
     * Set only by fromMeetingInfo when login state is available; false otherwise.
     */
    public boolean external;
    public String audienceJoinUri;
    public String audiencePwd;
    public ConfMode confMode = ConfMode.NORMAL;
    /**
     * AV_TYPE_UNDEFINED survives only when the factory's input is null; with non-null input the
     * factories store either the converted SDK value or AV_TYPE_MCU.
     */
    public AvMediaType serverType = AvMediaType.AV_TYPE_UNDEFINED;
    /**
     * No default, so it stays null when the factory input is null.
     */
    public ConferenceType conferenceType;
    public CycleConfParam cycleParam;
    public int subConfSize;
    public List<SubCycleConfParam> subConfParams;
    public ConfRole selfConfRole;
    public boolean breakoutSubConf;
    public String openCustomPara;
    public AutoMuteType autoMuteMode;
    public AutoMuteType hardTerminalAutoMuteMode;

    /**
     * Gives both mute modes a non-null default; the factories later replace them with the input's
     * values.
     */
    public ConfSummary() {
        this.autoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
        this.hardTerminalAutoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
    }

    /**
     * A null detail returns the default instance instead of null, unlike
     * ConfDetailInfo.fromDetail. orgId, external and breakoutSubConf stay at their defaults in
     * this path.
     */
    public static ConfSummary fromDetail(ConfDetail detail) {
        ConfSummary result = new ConfSummary();
        if (null != detail) {
            result.subject = detail.getConfSubject();
            result.confId = detail.getConfId();
            result.vmrConfId = detail.getVmrConfId();
            result.guestPwd = detail.getGuestPwd();
            result.accessNumber = detail.getAccessNumber();
            result.hostPwd = detail.getHostPwd();
            result.guestJoinUri = detail.getGuestJoinUri();
            // The deprecated text fields are formatted by BaseDateUtil with the pattern yyyy-MM-dd
            // HH:mm from getStartTime and getEndTime, while the timestamp fields keep the separate
            // SDK timestamps.
            result.startTimeText = BaseDateUtil.formatTimestamp(detail.getStartTime(), "yyyy-MM-dd HH:mm");
            result.endTimeText = BaseDateUtil.formatTimestamp(detail.getEndTime(), "yyyy-MM-dd HH:mm");
            result.startTimeStamp = detail.getStartTimeStamp();
            result.endTimeStamp = detail.getEndTimeStamp();
            result.scheduserName = detail.getScheduserName();
            result.mediaType = ConfMediaType.CONF_MEDIA_VIDEO == detail.getMediaType() ? 21 : 17;
            result.audienceJoinUri = detail.getAudienceJoinUri();
            result.audiencePwd = detail.getAudiencePwd();
            result.confMode = detail.getIsWebinar() ? ConfMode.WEBINAR : ConfMode.NORMAL;
            result.cycleParam = detail.getCycleParam();
            result.conferenceType = detail.getConferenceType();
            result.subConfSize = detail.getSubConfSize();
            result.subConfParams = detail.getSubConfParam();
            result.selfConfRole = detail.getSelfConfRole();
            result.openCustomPara = detail.getOpenCustomPara();
            // A missing server type gives AV_TYPE_MCU, not the AV_TYPE_UNDEFINED default; a
            // present one is converted by its int value.
            if (detail.getConfServerType() != null) {
                result.serverType = AvMediaType.valueOf(detail.getConfServerType().getValue());
            } else {
                result.serverType = AvMediaType.AV_TYPE_MCU;
            }

            result.autoMuteMode = detail.getAutoMuteMode();
            result.hardTerminalAutoMuteMode = detail.getHardTerminalAutoMuteMode();
        }

        return result;
    }

    /**
     * A null model returns the default instance. Otherwise fields are copied in order, and the
     * login API is queried once to decide whether the meeting belongs to another organisation.
     */
    public static ConfSummary fromMeetingInfo(MeetingInfo model) {
        ConfSummary result = new ConfSummary();
        if (null != model) {
            result.subject = model.getConfSubject();
            result.confId = model.getConfId();
            // Called after subject and confId are read and before every other field, so anything
            // it changes on model is seen by the later reads but not by those two.
            ConfInfoUtil.fillBreakoutMainConfInfo(model);
            result.vmrConfId = model.getVmrConfId();
            result.guestPwd = model.getGuestPwd();
            result.accessNumber = model.getAccessNumber();
            result.hostPwd = model.getHostPwd();
            result.guestJoinUri = model.getGuestJoinUri();
            // A new formatter per call, pinned to GMT+00:00, so the text does not depend on the
            // device time zone; only the default locale still applies.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            sf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            // The model's start and end times are taken as seconds and multiplied by 1000L to get
            // milliseconds for Date; for example 86400 formats as 1970-01-02 00:00.
            result.startTimeText = sf.format(new Date(model.getStartTime() * 1000L));
            result.endTimeText = sf.format(new Date(model.getEndTime() * 1000L));
            result.startTimeStamp = model.getStartTimeStamp();
            result.endTimeStamp = model.getEndTimeStamp();
            result.scheduserName = model.getScheduserName();
            result.orgId = model.getOrgId();
            result.mediaType = ConfMediaType.CONF_MEDIA_VIDEO == model.getMediaType() ? 21 : 17;
            result.audienceJoinUri = model.getAudienceJoinUri();
            result.audiencePwd = model.getAudiencePwd();
            result.confMode = model.getIsWebinar() ? ConfMode.WEBINAR : ConfMode.NORMAL;
            if (model.getConfServerType() != null) {
                result.serverType = AvMediaType.valueOf(model.getConfServerType().getValue());
            } else {
                result.serverType = AvMediaType.AV_TYPE_MCU;
            }

            result.cycleParam = model.getCycleParam();
            result.conferenceType = model.getConferenceType();
            result.subConfSize = model.getSubConfSize();
            result.subConfParams = model.getSubConfParam();
            result.selfConfRole = model.getSelfConfRole();
            // The login state is read at conversion time, so the external flag reflects whoever is
            // logged in when this runs; with no login state, external stays false.
            LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
            if (null != loginStateInfo) {
                // a conference of another organisation than the logged-in one
                result.external = !loginStateInfo.getCorpId().equals(model.getOrgId());
            }

            // breakoutSubConf is filled only on this path; fromDetail leaves it false.
            result.breakoutSubConf = model.getIsBreakoutSubConf();
            result.openCustomPara = model.getOpenCustomPara();
            result.autoMuteMode = model.getAutoMuteMode();
            result.hardTerminalAutoMuteMode = model.getHardTerminalAutoMuteMode();
        }

        return result;
    }

    // 21 for video conferences, 17 otherwise
    public static int toMediaType(boolean videoConf) {
        // The same rule both factories apply inline to the SDK media type, here taking a plain
        // boolean.
        return videoConf ? 21 : 17;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setVmrConfId(String vmrConfId) {
        this.vmrConfId = vmrConfId;
    }

    public String getAudiencePwd() {
        return this.audiencePwd;
    }

    public String getAudienceJoinUri() {
        return this.audienceJoinUri;
    }

    public long getEndTimeStamp() {
        return this.endTimeStamp;
    }

    public String getGuestJoinUri() {
        return this.guestJoinUri;
    }

    public String getConfId() {
        return this.confId;
    }

    public String getGuestPwd() {
        return this.guestPwd;
    }

    public long getStartTimeStamp() {
        return this.startTimeStamp;
    }

    public String getSubject() {
        return this.subject;
    }

    public ConfMode getConfMode() {
        return this.confMode;
    }

    public String getOpenCustomPara() {
        return this.openCustomPara;
    }

    public String getVmrConfId() {
        return this.vmrConfId;
    }

    public boolean isExternal() {
        return this.external;
    }

    public void setAudiencePwd(String audiencePwd) {
        this.audiencePwd = audiencePwd;
    }

    public void setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }

    @Deprecated
    public void setEndTimeText(String endTimeText) {
        this.endTimeText = endTimeText;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    @Deprecated
    public void setStartTimeText(String startTimeText) {
        this.startTimeText = startTimeText;
    }
}
