/*
 * Mutable set of options for booking a conference: the attendee list, timing, media and access
 * rules, passwords and feature flags, each with a getter and a setter. Every setter except
 * setConfResType returns this, so a booking can be built in one chain. FenneRixParamCopy rebuilds
 * an instance field by field through these accessors, and ConfScheduleInfo holds one next to a
 * cycle parameter. toString prints only part of the state and calls methods on five enum fields,
 * so those fields must be non-null whenever it runs.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.enums.ConfResType;

import app.util3.SdkRouter;

import java.util.List;

public class FenneRixParam {
    // 与会者列表
    public List<AttendeeModel> attendees;
    // 是否录制
    public boolean isRecordOn = false;
    /**
     * Copied by FenneRixParamCopy but not printed by toString.
     */
    public boolean isRecurring = false;
    // 是否发短信
    public boolean isSmsOn = false;
    // 是否发邮件
    public boolean isMailOn = false;
    // 会议时区
    public int timeZone = 56;
    // 会议开始时间
    public long startTime;
    // 会议持续时间
    public int duration = 60;
    /**
     * Starts null; FenneRixParamCopy copies it, but toString does not print it.
     */
    public String confId;
    // 会议主题
    public String confSubject;
    // 会议业务类型
    public ConfMediaMode confType = ConfMediaMode.CONF_VIDEO;
    /**
     * Starts false; copied by FenneRixParamCopy but not printed by toString.
     */
    public boolean isSecret;
    // 是否需要会议码
    public boolean needConfPwd = true;
    /**
     * Starts false and is copied by FenneRixParamCopy.
     */
    public boolean isLocked = false;
    // 会议媒体类型
    public AvMediaType avType = AvMediaType.AV_TYPE_UNDEFINED;

    // 会议是否需要级联
    public boolean isCascade;

    // 入会权限
    public PermitType joinRestrictionType = PermitType.PERMIT_EVERYONE;

    // vmr会议类型
    public boolean vmrIdFlag = false;

    /**
     * Starts null; copied by FenneRixParamCopy but not printed by toString.
     */
    public String accessCode;

    // 会议ID类型
    public VmrIdType2 idType = VmrIdType2.RANDOM_ID;

    // 是否允许来宾先于主持人入会,默认为true
    public boolean allowGuestStartConf = true;

    // 允许来宾提前入会时间
    public int allowGuestStartConfTime = 0;
    //是否允许外呼
    public boolean callOutEnabled = false;

    // 会议码
    public String conferenceKey;
    // 与会方数量
    public int concurrentParticipants = 0;
    // 会议资源类型
    public ConfResType confResType = ConfResType.CONF_RESTYPE_DEFAULT;
    // 会中自动静音模式
    public AutoMuteType autoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
    // 硬终端会中自动静音模式
    public AutoMuteType hardTerminalAutoMuteMode = AutoMuteType.AUTO_MUTE_TYPE_DEFAULT;
    // 是否云录制
    public boolean cloudRecord = false;
    // 来宾密码
    public String guestPwd;
    // 是否开启等候室
    public boolean openWaitingRoom = false;
    // 是否开启会议水印
    public boolean supportWatermark = false;
    // 是否发送日历通知
    public boolean sendCalendarNotify = false;
    // 屏幕共享禁止截屏
    public boolean forbiddenScreenShots = false;

    /**
     * Returns the stored list itself, so changes made through it show in this object and in any
     * FenneRixParamCopy built from it.
     */
    public List<AttendeeModel> getAttendees() {
        return this.attendees;
    }

    public int getAllowGuestStartConfTime() {
        return this.allowGuestStartConfTime;
    }

    public AutoMuteType getAutoMuteMode() {
        return this.autoMuteMode;
    }

    public int getConcurrentParticipants() {
        return this.concurrentParticipants;
    }

    public ConfResType getConfResType() {
        return this.confResType;
    }

    public String getConfSubject() {
        return this.confSubject;
    }

    /**
     * Defaults to CONF_VIDEO; toString calls getDescription on it, so it must be non-null.
     */
    public ConfMediaMode getConfType() {
        return this.confType;
    }

    public String getConferenceKey() {
        return this.conferenceKey;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public AutoMuteType getHardTerminalAutoMuteMode() {
        return this.hardTerminalAutoMuteMode;
    }

    public PermitType getJoinRestrictionType() {
        return joinRestrictionType;
    }

    /**
     * Defaults to AV_TYPE_UNDEFINED, even though AvMediaType.valueOf falls back to AV_TYPE_MCU for
     * unknown codes.
     */
    public AvMediaType getAvType() {
        return this.avType;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Defaults to 56. Neither the setter nor FenneRixParamCopy checks or converts it.
     */
    public int getTimeZone() {
        return this.timeZone;
    }

    public String getConfId() {
        return this.confId;
    }

    public VmrIdType2 getIdType() {
        return this.idType;
    }

    public boolean isAllowGuestStartConf() {
        return this.allowGuestStartConf;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public boolean isSecret() {
        return this.isSecret;
    }

    public boolean isMailOn() {
        return this.isMailOn;
    }

    /**
     * True on a fresh instance and stays true until setNeedConfPwd(false) is called.
     */
    public boolean isNeedConfPwd() {
        return needConfPwd;
    }

    public boolean isSmsOn() {
        return this.isSmsOn;
    }

    public boolean isCallOutEnabled() { return callOutEnabled; }

    public boolean isCascade() { return isCascade; }

    public boolean isRecordOn() {
        return this.isRecordOn;
    }

    public boolean isVmrIdFlag() {
        return this.vmrIdFlag;
    }

    /**
     * allowGuestStartConf starts true and allowGuestStartConfTime starts 0; toString prints both.
     */
    public FenneRixParam setAllowGuestStartConf(boolean allowGuestStartConf) {
        this.allowGuestStartConf = allowGuestStartConf;
        return this;
    }

    /**
     * Stored as given, with no range check.
     */
    public FenneRixParam setAllowGuestStartConfTime(int allowGuestStartConfTime) {
        this.allowGuestStartConfTime = allowGuestStartConfTime;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here and in
     * any copy made from this object.
     */
    public FenneRixParam setAttendees(List<AttendeeModel> attendees) {
        this.attendees = attendees;
        return this;
    }

    /**
     * toString calls getDescription on autoMuteMode, so it must not be set to null.
     */
    public FenneRixParam setAutoMuteMode(AutoMuteType autoMuteMode) {
        this.autoMuteMode = autoMuteMode;
        return this;
    }

    public FenneRixParam setRecurring(boolean recurring) {
        isRecurring = recurring;
        return this;
    }

    public FenneRixParam setConcurrentParticipants(int concurrentParticipants) {
        this.concurrentParticipants = concurrentParticipants;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must be called as a separate statement. It
     * must not be given null, because toString calls getDescription on confResType.
     */
    public void setConfResType(ConfResType confResType) {
        this.confResType = confResType;
    }

    public FenneRixParam setConfSubject(String confSubject) {
        this.confSubject = confSubject;
        return this;
    }

    public FenneRixParam setConfType(ConfMediaMode confType) {
        this.confType = confType;
        return this;
    }

    public FenneRixParam setConferenceKey(String conferenceKey) {
        this.conferenceKey = conferenceKey;
        return this;
    }

    /**
     * Defaults to 60. Any int, zero or negative included, is stored unchecked.
     */
    public FenneRixParam setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public FenneRixParam setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }

    public FenneRixParam setSecret(boolean secret) {
        isSecret = secret;
        return this;
    }

    public FenneRixParam setAccessCode(String accessCode) {
        this.accessCode = accessCode;
        return this;
    }

    /**
     * toString calls getDescription on this mode too, so it must not be null.
     */
    public FenneRixParam setHardTerminalAutoMuteMode(AutoMuteType hardTerminalAutoMuteMode) {
        this.hardTerminalAutoMuteMode = hardTerminalAutoMuteMode;
        return this;
    }

    /**
     * Defaults to PERMIT_EVERYONE; toString calls getDesc on it, so it must not be set to null.
     */
    public FenneRixParam setJoinRestrictionType(PermitType joinRestrictionType) {
        this.joinRestrictionType = joinRestrictionType;
        return this;
    }

    public FenneRixParam setMailOn(boolean mailOn) {
        isMailOn = mailOn;
        return this;
    }

    public FenneRixParam setAvType(AvMediaType avType) {
        this.avType = avType;
        return this;
    }

    public FenneRixParam setNeedConfPwd(boolean needConfPwd) {
        this.needConfPwd = needConfPwd;
        return this;
    }

    public FenneRixParam setCallOutEnabled(boolean callOutEnabled){
        this.callOutEnabled = callOutEnabled;
        return this;
    }

    public FenneRixParam setCascade(boolean cascade) {
        isCascade = cascade;
        return this;
    }

    public FenneRixParam setRecordOn(boolean recordOn) {
        isRecordOn = recordOn;
        return this;
    }

    public FenneRixParam setSmsOn(boolean smsOn) {
        isSmsOn = smsOn;
        return this;
    }

    /**
     * Stored as given, with no unit conversion and no check against timeZone.
     */
    public FenneRixParam setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public FenneRixParam setTimeZone(int timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public FenneRixParam setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public FenneRixParam setVmrIdFlag(boolean vmrIdFlag) {
        this.vmrIdFlag = vmrIdFlag;
        return this;
    }

    public FenneRixParam setIdType(VmrIdType2 idType){
        this.idType = idType;
        return this;
    }

    public boolean isCloudRecord() {
        return cloudRecord;
    }

    public FenneRixParam setCloudRecord(boolean cloudRecord) {
        this.cloudRecord = cloudRecord;
        return this;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    /**
     * Not printed by toString; FenneRixParamCopy carries it over.
     */
    public FenneRixParam setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
        return this;
    }

    public boolean isOpenWaitingRoom() {
        return openWaitingRoom;
    }

    public FenneRixParam setOpenWaitingRoom(boolean openWaitingRoom) {
        this.openWaitingRoom = openWaitingRoom;
        return this;
    }

    public boolean isSupportWatermark() {
        return supportWatermark;
    }

    public FenneRixParam setSupportWatermark(boolean supportWatermark) {
        this.supportWatermark = supportWatermark;
        return this;
    }

    public boolean isSendCalendarNotify() {
        return sendCalendarNotify;
    }

    public FenneRixParam setSendCalendarNotify(boolean sendCalendarNotify) {
        this.sendCalendarNotify = sendCalendarNotify;
        return this;
    }

    public boolean isForbiddenScreenShots() {
        return forbiddenScreenShots;
    }

    public FenneRixParam setForbiddenScreenShots(boolean forbiddenScreenShots) {
        this.forbiddenScreenShots = forbiddenScreenShots;
        return this;
    }

    @Override
    public String toString() {
        // Prints 17 of the 34 fields. attendees, confId, accessCode, conferenceKey, guestPwd,
        // avType, idType, isSecret, isLocked, isRecurring, isCascade, callOutEnabled and the later
        // feature flags are left out. confSubject goes through SdkRouter.formatNumberAlt before it
        // is printed.
        return "FenneRixParam{" +
                "isRecordOn=" + isRecordOn +
                ", isSmsOn=" + isSmsOn +
                ", isMailOn=" + isMailOn +
                ", TimeZone=" + timeZone +
                ", startTime='" + startTime + '\'' +
                ", duration=" + duration +
                ", confSubject='" + SdkRouter.formatNumberAlt(confSubject) + '\'' +
                ", confType=" + confType.getDescription() +
                ", isNeedConfPwd=" + needConfPwd +
                ", allowGuestStartConf =" + allowGuestStartConf +
                ", allowGuestStartConfTime =" + allowGuestStartConfTime +
                ", vmrIdFlag=" + vmrIdFlag +
                ", joinConfRestrictionType=" + joinRestrictionType.getDesc() +
                ", concurrentParticipants=" + concurrentParticipants +
                ", confResType=" + confResType.getDescription() +
                ", autoMuteMode=" + autoMuteMode.getDescription() +
                ", hardTerminalAutoMuteMode=" + hardTerminalAutoMuteMode.getDescription() +
                '}';
    }
}
