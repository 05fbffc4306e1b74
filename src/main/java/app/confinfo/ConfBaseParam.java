/*
 * Holds the settings for creating or editing a conference: subject, timing, VMR use, join
 * permission, recording and live flags, notification flags, guest password, waiting room and
 * attendee list. Every setter returns ConfBaseParam, so settings can be chained. openWaitingRoom
 * and confIdType have no setter, so they change only through direct field access. ConfCreateParam
 * copies one of these objects field by field and turns it into the SDK ModifyConfParam. Because it
 * overrides getOpenWaitingRoom, that conversion reads the subclass flag instead of
 * openWaitingRoom.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.AutoMuteType;

import java.util.List;

//会议信息基类
public class ConfBaseParam {
    public String confId;
    public String subject;
    /**
     * When true, ConfCreateParam.toModifyConfParam also sends vmrId and the VMR id type. When
     * false, neither is set on the SDK parameters.
     */
    public boolean vmrFlag;
    /**
     * Read by the ConfCreateParam copy constructor, which converts it through getVmrIdType() into
     * the SDK VmrIdType. The constructor calls that method on it, so it must not be null.
     */
    public VmrIdType2 confIdType = VmrIdType2.FIXED_ID;
    public String vmrId;
    /**
     * Passed unchanged to ModifyConfParam.setStartTime.
     */
    public long startTime;
    /**
     * Length used when setConfLen is never called, copied as is into ModifyConfParam.
     */
    public int confLen = 60;
    /**
     * Default timezone code. toModifyConfParam converts it with Timezone.enumOf when building the
     * SDK common parameters.
     */
    public int timezone = 56;
    /**
     * Declares two fields in one statement, both defaulting to AUTO_MUTE_TYPE_DEFAULT. The second
     * applies to hard terminals and is passed separately to the SDK.
     */
    public AutoMuteType autoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT, hardTerminalAutoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
    /**
     * Converted through getCallTypeCode into ConfAllowJoinUserType, so it must be non-null before
     * toModifyConfParam runs.
     */
    public PermitType joinPermission = PermitType.PERMIT_EVERYONE;
    /**
     * recording and live together decide the record mode in ConfCreateParam.buildRecordMode. For
     * example, recording true with live false gives CONF_RECORD_RECORD.
     */
    public boolean recording = false;
    public boolean live = false;
    public boolean supportWatermark;
    public boolean autoRecord = false;
    public boolean sendSms = false;
    public boolean sendEmail = false;
    public boolean sendCalendarNotify = false;
    /**
     * The SDK receives the negation of this flag: true here becomes "guest joins without password"
     * false.
     */
    public boolean guestPwdRequired;
    public boolean forbiddenScreenShots;
    public AvMediaType avType = AvMediaType.AV_TYPE_UNDEFINED;
    /**
     * Guests may start the conference by default, with allowGuestStartConfTime 0. Both values are
     * passed unchanged into ModifyConfParam.
     */
    public boolean allowGuestStartConf = true;
    public int allowGuestStartConfTime = 0;
    public String guestPwd;
    public boolean openWaitingRoom = false;
    public String openCustomPara;
    /**
     * Passed unchanged to the SDK common parameters; 0 when never set.
     */
    public int concurrentParticipants = 0;
    /**
     * Has no default. toModifyConfParam calls getId on it, so it must be set before that
     * conversion.
     */
    public ConfMediaMode mediaType;
    /**
     * toModifyConfParam counts whatever list AttendeeModel.toAttendeeBaseInfoList returns, and
     * uses 0 when that result is null.
     */
    public List<AttendeeModel> attendees;

    public boolean getRecording() {
        return recording;
    }

    public boolean getSendSms() {
        return sendSms;
    }

    public boolean getVmrFlag() {
        return vmrFlag;
    }

    public ConfBaseParam setAllowGuestStartConf(boolean allowGuestStartConf) {
        this.allowGuestStartConf = allowGuestStartConf;
        return this;
    }

    public ConfBaseParam setAllowGuestStartConfTime(int allowGuestStartConfTime) {
        this.allowGuestStartConfTime = allowGuestStartConfTime;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * here.
     */
    public ConfBaseParam setAttendees(List<AttendeeModel> attendees) {
        this.attendees = attendees;
        return this;
    }

    public ConfBaseParam setAutoMuteMode(AutoMuteType autoMuteMode) {
        this.autoMuteMode = autoMuteMode;
        return this;
    }

    public ConfBaseParam setAutoRecord(boolean autoRecord) {
        this.autoRecord = autoRecord;
        return this;
    }

    public ConfBaseParam setConcurrentParticipants(int concurrentParticipants) {
        this.concurrentParticipants = concurrentParticipants;
        return this;
    }

    public ConfBaseParam setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public ConfBaseParam setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ConfBaseParam setMediaType(ConfMediaMode mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public ConfBaseParam setOpenCustomPara(String openCustomPara) {
        this.openCustomPara = openCustomPara;
        return this;
    }

    public ConfBaseParam setConfLen(int confLen) {
        this.confLen = confLen;
        return this;
    }

    public ConfBaseParam setSendCalendarNotify(boolean sendCalendarNotify) {
        this.sendCalendarNotify = sendCalendarNotify;
        return this;
    }

    public ConfBaseParam setForbiddenScreenShots(boolean forbiddenScreenShots) {
        this.forbiddenScreenShots = forbiddenScreenShots;
        return this;
    }

    public ConfBaseParam setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
        return this;
    }

    public ConfBaseParam setHardTerminalAutoMuteMode(AutoMuteType hardTerminalAutoMuteMode) {
        this.hardTerminalAutoMuteMode = hardTerminalAutoMuteMode;
        return this;
    }

    public ConfBaseParam setJoinPermission(PermitType joinPermission) {
        this.joinPermission = joinPermission;
        return this;
    }

    public ConfBaseParam setLive(boolean live) {
        this.live = live;
        return this;
    }

    public ConfBaseParam setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
        return this;
    }

    public ConfBaseParam setAvType(AvMediaType avType) {
        this.avType = avType;
        return this;
    }

    public ConfBaseParam setGuestPwdRequired(boolean guestPwdRequired) {
        this.guestPwdRequired = guestPwdRequired;
        return this;
    }

    public ConfBaseParam setSupportWatermark(boolean supportWatermark) {
        this.supportWatermark = supportWatermark;
        return this;
    }

    public ConfBaseParam setRecording(boolean recording) {
        this.recording = recording;
        return this;
    }

    public ConfBaseParam setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public ConfBaseParam setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public ConfBaseParam setTimezone(int timezone) {
        this.timezone = timezone;
        return this;
    }

    public ConfBaseParam setVmrId(String vmrId) {
        this.vmrId = vmrId;
        return this;
    }

    public ConfBaseParam setVmrFlag(boolean vmrFlag) {
        this.vmrFlag = vmrFlag;
        return this;
    }
    public boolean getAllowGuestStartConf() {
        return allowGuestStartConf;
    }

    public int getAllowGuestStartConfTime() {
        return allowGuestStartConfTime;
    }

    public List<AttendeeModel> getAttendees() {
        return attendees;
    }

    public AutoMuteType getAutoMuteMode() {
        return autoMuteMode;
    }

    public int getConcurrentParticipants() {
        return concurrentParticipants;
    }

    public String getConfId() {
        return confId;
    }

    public String getSubject() {
        return subject;
    }

    public ConfMediaMode getMediaType() {
        return mediaType;
    }

    public String getOpenCustomPara() {
        return openCustomPara;
    }

    public int getConfLen() {
        return confLen;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public AutoMuteType getHardTerminalAutoMuteMode() {
        return hardTerminalAutoMuteMode;
    }

    public PermitType getJoinPermission() {
        return joinPermission;
    }

    public AvMediaType getAvType() {
        return avType;
    }

    public int getTimezone() {
        return timezone;
    }

    public VmrIdType2 getConfIdType() {
        return confIdType;
    }

    public String getVmrId() {
        return vmrId;
    }

    public boolean getAutoRecord() {
        return autoRecord;
    }

    public boolean getSendCalendarNotify() {
        return sendCalendarNotify;
    }

    public boolean getForbiddenScreenShots() {
        return forbiddenScreenShots;
    }

    public boolean getLive() {
        return live;
    }

    public boolean getSendEmail() {
        return sendEmail;
    }

    public boolean getGuestPwdRequired() {
        return guestPwdRequired;
    }

    public boolean getOpenWaitingRoom() {
        return openWaitingRoom;
    }

    public boolean getSupportWatermark() {
        return supportWatermark;
    }
}
