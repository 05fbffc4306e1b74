package app.listener;

import app.confinfo.ConfSummary;

import com.huawei.hwmsdk.model.result.AudioQualityInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo;

import conference.model2.SessionState;
import conference.model2.StreamConfig;

import reason.ErrorReasonBuilder;

/**
 * The meeting SDK's notifications to the app about the conference it is in: its details and
 * meeting info, call state, audio and network quality, its end and why. Each has a no-op default,
 * so a handler takes only those it needs.
 */
public interface ConfAttendeeListener {
    default void onConfDetailNotify(ConfSummary confSummary) {
    }

    default void onMeetingInfoChanged(MeetingInfo meetingInfo) {
    }

    default void onCallStateChanged(int state) {
    }

    default void onCallEnded(SessionState sessionState) {
    }

    default void onConfEnded(int errorCode, String description) {
    }

    default void onConfError(ErrorReasonBuilder reason) {
    }

    default void onAudioQualityNotify(AudioQualityInfo audioQualityInfo) {
    }

    default void onPoorNetworkQualityInfoNotify(PoorNetWorkQualityInfo poorNetWorkQualityInfo) {
    }

    default void onStreamConfigChanged(StreamConfig streamConfig) {
    }
}
