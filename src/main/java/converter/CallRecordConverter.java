package converter;

import com.huawei.hwmsdk.model.result.CallRecordInfo;

import conference.model2.SessionState;

/**
 * Turns the SDK's record of an ended call into the SessionState that the call-end listeners
 * (ConfAttendeeListener.onCallEnded, the contact list's addCallRecord) take.
 */
public final class CallRecordConverter {

    private CallRecordConverter() {
    }

    public static SessionState convert(CallRecordInfo callRecordInfo) {
        if (callRecordInfo == null) {
            return null;
        }
        SessionState sessionState = new SessionState();
        // The record arrives when the call has ended.
        sessionState.setEndTime(System.currentTimeMillis());
        return sessionState;
    }
}
