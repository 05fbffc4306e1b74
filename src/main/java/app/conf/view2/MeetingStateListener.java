/*
 * Receives meeting state changes: mute, sharing and recording flags, meeting info, refresh
 * requests and index lists.
 */
package app.conf.view2;

import com.huawei.hwmsdk.model.result.MeetingInfo;

public interface MeetingStateListener {
    void setAudioMuted(boolean mute);

    void setSharing(boolean share);

    void setRecording(boolean recording);

    void onRefresh();

    void onMeetingInfo(MeetingInfo meetingInfo);

    void onIndexes(int... indexes);
}
