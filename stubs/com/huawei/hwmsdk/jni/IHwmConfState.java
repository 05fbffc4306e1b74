// Stand-in for the meeting SDK's native conference-state API: answers from the stand-in cloud's state (HwmConfCloud) in the JSON the Java layer reads.
package com.huawei.hwmsdk.jni;

import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

public class IHwmConfState {
    private static final IHwmConfState INSTANCE = new IHwmConfState();

    public String getAllAttendeeList() {
        return "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.attendees(false)) + "}";
    }

    public String getAttendeeByUserId(int arg0) {
        AttendeeInfo a = HwmConfCloud.attendee(arg0);
        if (a == null) {
            return "{}";
        }
        for (AttendeeInfo v : HwmConfCloud.attendees(false)) {
            if (v.getUserId() == arg0) {
                a = v;
            }
        }
        return HwmConfCloud.json("attendeeInfo", a);
    }

    public String getAttendeeList() {
        return "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.attendees(false)) + "}";
    }

    public String getAttendeeListInBreakoutConf() {
        return HwmBreakoutCloud.inRoomList();
    }

    public String getAttendeeListSupportBreakoutConf() {
        return "{}";
    }

    public String getAttendeesListBeforeBreakoutConf() {
        return "{}";
    }

    public String getAudienceList() {
        return "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.audienceList().getAttendeeInfos()) + "}";
    }

    public int getAudienceListLimit() {
        return 0;
    }

    public String getAudienceSizeInfo() {
        if (HwmConfCloud.current() == null || !HwmConfCloud.current().webinar) {
            return "{}";
        }
        return HwmConfCloud.json("showAudienceSizeInfo", HwmConfCloud.audienceSizeInfo());
    }

    public String getAudienceWaitingInfo() {
        return "{}";
    }

    public String getAudioQOSInfo() {
        return "{}";
    }

    public String getBreakoutConfInfo() {
        return HwmBreakoutCloud.confInfo();
    }

    public int getBreakoutConfState() {
        return HwmBreakoutCloud.state();
    }

    public String getBreakoutPrinoVia() {
        return HwmBreakoutCloud.setting();
    }

    public String getBroadcastAuxPicInfo() {
        return "{}";
    }

    /** The conference's chat permission (forbidden to all outside one). */
    public int getChatPermission() {
        return HwmConfCloud.current() == null ? 0 : HwmConfCloud.valueOf(HwmConfCloud.current().chatPermission);
    }

    public int getCommercialStatus() {
        return 0;
    }

    public int getConfAllowJoinUserType() {
        return 0;
    }

    public String getConfAttendeeSize() {
        return HwmConfCloud.current() == null ? "{}" : HwmConfCloud.json("attendeeSizeInfo", HwmConfCloud.attendeeSizeInfo());
    }

    public int getConfAudienceSize() {
        return HwmConfCloud.current() == null ? 0 : HwmConfCloud.current().audience.size();
    }

    public int getConfAudienceVideoLayout() {
        return 0;
    }

    public boolean getConfBarrageSwitch() {
        return false;
    }

    public String getConfBroadcastInfo() {
        return "{}";
    }

    public int getConfCloudLive() {
        return 0;
    }

    /** The conference's cloud recording state, as the host set it. */
    public String getConfCloudRecord() {
        if (HwmConfCloud.current() == null) {
            return "{}";
        }
        return HwmConfCloud.json("cloudRecordInfo", HwmConfCloud.cloudRecordInfo());
    }

    public String getConfConnectedInfo() {
        return "{}";
    }

    public boolean getConfCtrlState() {
        return false;
    }

    public boolean getConfEnableCancelShare() {
        return false;
    }

    public boolean getConfForbiddenScreenShots() {
        return false;
    }

    public String getConfHandupInfo() {
        return "{}";
    }

    public boolean getConfHasHost() {
        return HwmConfCloud.current() != null && HwmConfCloud.current().hostUserId != 0;
    }

    public int getConfHost() {
        return HwmConfCloud.current() == null ? 0 : HwmConfCloud.current().hostUserId;
    }

    public boolean getConfIsAllMuted() {
        return HwmConfCloud.current() != null && HwmConfCloud.current().allMuted;
    }

    public boolean getConfIsAllowAudienceJoin() {
        return HwmConfCloud.current() != null && HwmConfCloud.current().allowAudienceJoin;
    }

    public boolean getConfIsAllowRename() {
        return false;
    }

    public boolean getConfIsAllowUnmute() {
        return false;
    }

    public boolean getConfIsConnected() {
        return HwmConfCloud.current() != null && HwmConfCloud.joinStatus() == JoinStatusType.JOIN_STATUS_INCONF;
    }

    public boolean getConfIsLocked() {
        return HwmConfCloud.current() != null && HwmConfCloud.current().locked;
    }

    public boolean getConfIsOpenWaitingRoom() {
        return HwmConfCloud.current() != null && HwmConfCloud.current().waitingRoomOpen;
    }

    public boolean getConfIsPaused() {
        return false;
    }

    public boolean getConfIsShareLocked() {
        return false;
    }

    public boolean getConfIsSimuInterpretOpened() {
        return HwmConfCloud.current() != null && !HwmConfCloud.current().interpretChannels.isEmpty();
    }

    /** The cloud transcribes subtitles in every conference (HwmConfCloud.openSubtitle). */
    public boolean getConfIsSupportSubtitle() {
        return HwmConfCloud.current() != null;
    }

    /** No local recorder on the stand-in engine: in a conference, local recording is stopped and not offered. */
    public String getConfLocalRecord() {
        if (HwmConfCloud.current() == null) {
            return "{}";
        }
        com.huawei.hwmsdk.model.result.LocalRecordInfo info = new com.huawei.hwmsdk.model.result.LocalRecordInfo();
        info.localRecordState = com.huawei.hwmsdk.enums.LocalRecordState.LOCAL_RECORD_STOPPED;
        return HwmConfCloud.json("localRecordInfo", info);
    }

    public int getConfModeType() {
        return 0;
    }

    public String getConfRollCallInfo() {
        return "{}";
    }

    public String getConfSimuInterpret() {
        return HwmConfCloud.current() == null ? "{}" : "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.current().interpretChannels) + "}";
    }

    public String getConfSubtitleLanguageDst() {
        return "{}";
    }

    public String getConfSubtitleLanguageSrc() {
        return "{}";
    }

    public boolean getConfSupportCohost() {
        return false;
    }

    public boolean getConfSupportInviteShare() {
        return false;
    }

    public boolean getConfSupportSimuInterpret() {
        return false;
    }

    public boolean getConfSupportWaitingRoom() {
        return HwmConfCloud.current() != null;
    }

    public boolean getConfSupportWatermark() {
        return false;
    }

    public int getConfVmrMaxDuration() {
        return 0;
    }

    public String getCustomMultiPictureInfo() {
        return "{}";
    }

    public String getDataConfQOSInfo() {
        return "{}";
    }

    /** In a conference the host may allow or forbid attendees' cameras. */
    public boolean getEnableAllowOpenCamera() {
        return HwmConfCloud.current() != null;
    }

    public boolean getEnableAnnotatorDynamicBackground() {
        return false;
    }

    public boolean getEnableForceCloseCamera() {
        return false;
    }

    public boolean getEnableOriginVoice() {
        return false;
    }

    public boolean getEnableRequestAnnotation() {
        return false;
    }

    public boolean getForbiddenMobileViewShareState() {
        return false;
    }

    /** While the caller waits for the host before its conference starts: the booked start (epoch seconds); else "{}". */
    public String getGuestWaitingBeforeConfInfo() {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        if (conf == null || HwmConfCloud.joinStatus() != com.huawei.hwmsdk.enums.JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
            return "{}";
        }
        com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo info = new com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo();
        info.startTimeStamp = conf.startTime / 1000;
        info.isMicOn = !HwmConfCloud.self().getIsMute();
        return HwmConfCloud.json("guestWaitingBeforeConfInfo", info);
    }

    public static IHwmConfState getInstance() {
        return INSTANCE;
    }

    public int getInterruptSharePermission() {
        return 0;
    }

    /** Attendees may turn their cameras on unless the host has forbidden it. */
    public boolean getIsAllowOpenCamera() {
        return HwmConfCloud.current() != null && !HwmConfCloud.current().cameraForbidden;
    }

    public boolean getIsInviteOpenMic() {
        return false;
    }

    public int getJoinStatus() {
        return HwmConfCloud.valueOf(HwmConfCloud.joinStatus());
    }

    public int getLocalVideoAudioState() {
        return 0;
    }

    public boolean getLocalVideoIsCoverImage() {
        return false;
    }

    public boolean getLocalVideoIsHandup() {
        return false;
    }

    public boolean getLocalVideoIsHighLight() {
        return false;
    }

    public boolean getLocalVideoIsLoading() {
        return false;
    }

    public boolean getLocalVideoIsMute() {
        AttendeeInfo self = HwmConfCloud.self();
        return self != null && self.getIsMute();
    }

    public String getLocalVideoName() {
        return "{}";
    }

    public int getLocalVideoNetQuality() {
        return 0;
    }

    public int getMajorVideoUserId() {
        return 0;
    }

    public String getMeetingInfo() {
        MeetingInfo m = HwmConfCloud.meetingInfo();
        return m == null ? "{}" : HwmConfCloud.json("meetingInfo", m);
    }

    public String getOnlineAttendeeListInBreakoutConf() {
        return HwmBreakoutCloud.inRoomList();
    }

    public int getOnlyOpenCameraShowState() {
        return 0;
    }

    public String getQOSInfo() {
        return "{}";
    }

    public String getRecordAbility(com.huawei.hwmsdk.enums.RecordType arg0) {
        return "{}";
    }

    public boolean getSelfAllowSpeak() {
        return false;
    }

    public String getSelfBreakoutConfInfo() {
        return HwmBreakoutCloud.selfInfo();
    }

    public boolean getSelfCanSwitchToAudience() {
        return false;
    }

    /** The caller's fixed facts in the conference it is in (its user id and number); "{}" outside one. */
    public String getSelfConstantInfo() {
        AttendeeInfo self = HwmConfCloud.self();
        if (self == null) {
            return "{}";
        }
        com.huawei.hwmsdk.model.result.SelfConstantInfo info = new com.huawei.hwmsdk.model.result.SelfConstantInfo();
        info.userId = self.getUserId();
        info.number = self.getNumber();
        return HwmConfCloud.json("selfConstantInfo", info);
    }

    public boolean getSelfHandup() {
        return false;
    }

    public boolean getSelfHasCloudLivePermission() {
        return false;
    }

    public boolean getSelfHasCloudRecordPermission() {
        return false;
    }

    public boolean getSelfHasLocalRecordPermission() {
        return false;
    }

    public boolean getSelfHasRetrieveHostPermission() {
        return false;
    }

    public String getSelfInterpreter() {
        InterpreterInfo info = HwmConfCloud.selfInterpreter();
        return info == null ? "{}" : HwmConfCloud.json("interpreterInfo", info);
    }

    public boolean getSelfIsAnonymous() {
        return false;
    }

    public boolean getSelfIsInvitedShare() {
        return false;
    }

    /** The caller's name in the conference it is in; "{}" outside one. */
    public String getSelfName() {
        AttendeeInfo self = HwmConfCloud.self();
        if (self == null) {
            return "{}";
        }
        com.huawei.hwmsdk.model.result.NameInfo name = new com.huawei.hwmsdk.model.result.NameInfo();
        name.name = self.getName();
        return HwmConfCloud.json("nameInfo", name);
    }

    public int getSelfRole() {
        AttendeeInfo self = HwmConfCloud.self();
        return self == null || self.getRole() == null ? HwmConfCloud.valueOf(ConfRole.ROLE_ATTENDEE) : HwmConfCloud.valueOf(self.getRole());
    }

    /** In a conference the cloud lets the user share after the scam warning (MODE_SHARE_NEED_TIPS). */
    public int getSelfShareMode() {
        return HwmConfCloud.current() == null ? 0 : 1;
    }

    public boolean getSelfShareState() {
        return false;
    }

    public String getSensitiveWordInfo() {
        return "{}";
    }

    public String getServerMultiPictureInfo() {
        return "{}";
    }

    public int getSimultaneousInterpretationType() {
        return 0;
    }

    public String getSpeakerList() {
        return "{}";
    }

    public String getSubConfListBeforeBreakoutConf() {
        return "{}";
    }

    public String getSubConfListInBreakoutConf() {
        return HwmBreakoutCloud.roomList();
    }

    public int getSummaryState() {
        return 0;
    }

    public boolean getSupportForbiddenMobileViewShare() {
        return false;
    }

    public boolean getSupportForbiddenScreenShots() {
        return false;
    }

    public boolean getSupportInviteCamera() {
        return false;
    }

    public boolean getSupportInviteMic() {
        return false;
    }

    public boolean getSupportSummary() {
        return false;
    }

    public String getVideoAttendeeList() {
        return "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.attendees(false)) + "}";
    }

    public int getVideoAudioStateByUserId(int arg0, boolean arg1) {
        return 0;
    }

    public boolean getVideoIsHandupByUserId(int arg0, boolean arg1) {
        return false;
    }

    public boolean getVideoIsLoadingByUserId(int arg0, boolean arg1) {
        return false;
    }

    public boolean getVideoIsMaxSpeakerByUserId(int arg0) {
        return false;
    }

    public boolean getVideoIsMuteByUserId(int arg0, boolean arg1) {
        return false;
    }

    /** The name a video frame shows: the attendee's, "{}" for one the conference does not hold. */
    public String getVideoNameByUserId(int arg0, boolean arg1) {
        AttendeeInfo attendee = HwmConfCloud.attendee(arg0);
        if (attendee == null) {
            return "{}";
        }
        com.huawei.hwmsdk.model.result.NameInfo name = new com.huawei.hwmsdk.model.result.NameInfo();
        name.name = attendee.getName();
        return HwmConfCloud.json("nameInfo", name);
    }

    public int getVideoNetQualityByUserId(int arg0, boolean arg1) {
        return 0;
    }

    public String getVideoQOSInfo() {
        return "{}";
    }

    public int getVideoStreamTypeByUserId(int arg0, boolean arg1) {
        return 0;
    }

    public boolean getViewShareState() {
        return false;
    }

    public boolean getVirtualHumanDriveState() {
        return false;
    }

    public int getWaitingAttendeeSize() {
        return HwmConfCloud.current() == null ? 0 : HwmConfCloud.current().waiting.size();
    }

    public String getWaitingList() {
        return "{\"result\":" + HwmConfCloud.GSON.toJson(HwmConfCloud.attendees(true)) + "}";
    }

    public String getWaitingRoomInfo() {
        WaitingRoomInfo info = HwmConfCloud.waitingRoomInfo();
        return info == null ? "{}" : HwmConfCloud.json("waitingRoomInfo", info);
    }

    public void setConfStateNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("confState", arg0);
    }

    public void setLocalVideoInfoNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("localVideoInfo", arg0);
    }

    public void setMajorVideoInfoNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("majorVideoInfo", arg0);
    }

    public void setNormalVideoInfoNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("normalVideoInfo", arg0);
    }
}
