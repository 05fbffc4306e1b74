/*
 * Turns every meeting-info change from the SDK into a conference page refresh notice; the changed
 * MeetingInfo itself is not passed on.
 */
package app.core;

import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.avatar.ConfUiNotifier;

public class MeetingInfoNotifier extends ConfStateNotifyCallback {
    @Override
    public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
        ConfUiNotifier.notifyConfPageChanged();
    }
}
