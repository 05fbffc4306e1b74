/*
 * Static helpers that push conference share states to the notification provider from Injection.
 * For screen-share start results they also send a usage event through UtReporter. Each helper
 * skips the provider when it is null, but the UtReporter event is sent either way.
 */
package app.dataconf;

import app.dao.holder.Injection;
import app.callback2.UtReporter;
import conf.share.DataConfEvent;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

public class ScreenShareNotifier {
    public static void reportStartFailed() {
        if (Injection.getNotificationProvider() != null) {
            Injection.getNotificationProvider().addJoinDataConf("fail");
        }
    }

    public static void notifyReceiveScreenShare() {
        if (Injection.getNotificationProvider() != null) {
            // The conference id comes from getCurrentConfId and may be empty when no meeting info
            // exists.
            Injection.getNotificationProvider().addConfState(getCurrentConfId(), DataConfEvent.HWM_RECEIVE_SCREEN_SHARE.getTypeCode(), 0, 0);
        }
    }

    public static void notifyStartScreenShareFailed(int reason) {
        if (Injection.getNotificationProvider() != null) {
            // Differs from the success call only in passing 1 and the failure reason where that
            // call passes 0 and 0.
            Injection.getNotificationProvider().addConfState(getCurrentConfId(), DataConfEvent.HWM_START_SCREEN_SHARE.getTypeCode(), 1, reason);
        }
        UtReporter.sendShareScreenEvent(UtReporter.ShareStatus.START_FAIL.value());
    }

    public static void notifyStartScreenShareSuccess() {
        if (Injection.getNotificationProvider() != null) {
            Injection.getNotificationProvider().addConfState(getCurrentConfId(), DataConfEvent.HWM_START_SCREEN_SHARE.getTypeCode(), 0, 0);
        }
        UtReporter.sendShareScreenEvent(UtReporter.ShareStatus.START.value());
    }

    public static void sendShareState(String confId, int result, int shareType, int status){
        if (Injection.getNotificationProvider() != null) {
            // Forwards the four values unchanged, with no conference id lookup.
            Injection.getNotificationProvider().addConfState(confId, result, shareType, status);
        }
    }

    public static String getCurrentConfId(){
        // Falls back to an empty string when no meeting info is available.
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        String confId = "";
        if(meetingInfo != null){
            confId = meetingInfo.getConfId();
        }
        return confId;
    }
}
