/*
 * Translates conference-state SDK notifications into host listener calls spread over three
 * listeners from SdkConfig. ConfListener receives attendees, role, sharing and record permission.
 * ConfAttendeeListener receives meeting info, audio quality and detail summaries, and
 * ConfMeetingListener supplies the guest join link. Values are reshaped on the way, such as a role
 * becoming a host flag and a permission becoming 1 or 0.
 */
package app.callback2;

import app.conf.util.ConfInfoUtil;
import app.confinfo.ConfSummary;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AudioQualityInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

public class ConfStateCallback extends ConfStateNotifyCallback {
    @Override
    public void onAttendeeListChanged(AttendeeList attendeeList) {
        if (null != attendeeList) {
            if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getListener()) {
                SdkFacade.getConfig().getListener().onAttendeesChanged(attendeeList.getAttendeeInfos());
            }

        }
    }

    @Override
    public void onJoinStatusChanged(JoinStatusType joinStatusType) {
        // Only the waiting-room and audience-waiting states are handled. This notification carries
        // no meeting info, so it is pulled from the SDK, and all other join states are ignored.
        if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM || joinStatusType == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (meetingInfo == null) {
                return;
            }

            if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getEventListener() != null) {
                SdkFacade.getConfig().getEventListener().onMeetingInfoChanged(ConfInfoUtil.withMainConfInfo(meetingInfo));
            }
        }

    }

    @Override
    public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
        if (meetingInfo == null) {
            return;
        }
        // The summary is built first so the state listener can derive the guest join URI from it
        // before the summary is published.
        ConfSummary sum = ConfSummary.fromMeetingInfo(meetingInfo);
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getStateListener() != null) {
            sum.setGuestJoinUri(SdkFacade.getConfig().getStateListener().getGuestJoinUri(sum));
        }

        // The detail summary is sent before the meeting info, and both go to the same event
        // listener; without an event listener the computed summary is discarded.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getEventListener() != null) {
            SdkFacade.getConfig().getEventListener().onConfDetailNotify(sum);
            SdkFacade.getConfig().getEventListener().onMeetingInfoChanged(ConfInfoUtil.withMainConfInfo(meetingInfo));
        }

    }

    @Override
    public void onSelfHasCloudRecordPermissionChanged(boolean hasRecordPerm) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null) {
            // The permission flag becomes 1 when granted and 0 when not.
            SdkFacade.getConfig().getListener().onSelfCloudRecordPermChanged(hasRecordPerm ? 1 : 0);
        }

    }

    @Override
    public void onSelfRoleChanged(ConfRole confRole) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null) {
            // Any role other than host, including null, reports false.
            SdkFacade.getConfig().getListener().onSelfHostChanged(confRole == ConfRole.ROLE_HOST);
        }
    }

    @Override
    public void onSelfShareStateChanged(boolean isSelfShare) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null) {
            SdkFacade.getConfig().getListener().onSelfShareStateChanged(isSelfShare);
        }
    }

    @Override
    public void onAudioQualityNotify(AudioQualityInfo audioQualityInfo) {
        if (audioQualityInfo == null)
            return;

        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getEventListener() != null)
            SdkFacade.getConfig().getEventListener().onAudioQualityNotify(audioQualityInfo);
    }
}
