/*
 * Builds a NotificationMessage whose tap opens the in-meeting activity found through the router,
 * with a chosen small icon, a fixed content text and a title taken from the current meeting or
 * invitation. configNotification returns null when there is no top activity, and throws when the
 * router has no in-meeting entry.
 */
package app.screenshare;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import app.conference.util.AppUtils;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import notification.NotificationMessage;
import app.notifier.NotificationHandler;
import app.router.ActivityTracker;
import app.router.RouterMap;
import app.ui.DeviceUtil;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

public class ScreenShareNotificationHandler implements NotificationHandler {
    public static final String TAG = "ScreenShareNotificationHandler";

    @Override
    public NotificationMessage configNotification() {
        NotificationMessage notificationMessage = new NotificationMessage();
        // The intent is resolved first, so no icon or text work is done when there is nothing to
        // open. A null intent makes the whole notification null.
        PendingIntent intent = getPendingIntent();
        if (intent == null) {
            return null;
        }
        notificationMessage.setContentIntent(intent);
        applyIcon(notificationMessage);
        String str = AppUtils.getContext().getString(R.string.velsaren_float_share_notify);
        notificationMessage.setContentText(str);
        applyTitle(notificationMessage);
        return notificationMessage;
    }

    public final void applyTitle(NotificationMessage notificationMessage) {
        String subject = null;
        // Precedence runs as follows: a camera invitation's caller name, else an incoming
        // invitation's subject. Any meeting subject from getMeetingInfo then overwrites both. The
        // title stays unset when every source yields null.
        if(ConfUIConfig.getInstance().isInviteCameraActive()) {
            subject = ConfUIConfig.getInstance().getCallInInfo().getDisplayName();
        } else if (ConfUIConfig.getInstance().isInviteActive()){
            subject = ConfUIConfig.getInstance().getIncomingInfo().getSubject();
        } else {
            CrashReporter.reportWarning(TAG, "getInComingCallModel is null");
        }
        ConfBaseInfo confinfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (confinfo != null) {
            subject = confinfo.getConfSubject();
        }else {
            CrashReporter.reportWarning(TAG, "getCallOrConfConnectModel is null");
        }
        if (subject != null) {
            notificationMessage.setContentTitle(subject);
        }
    }

    private PendingIntent getPendingIntent() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "activity is null");
            return null;
        } else {
            return getPendingIntent(activity);
        }
    }

    private PendingIntent getPendingIntent(Activity activity) {
        // An empty route lookup throws instead of returning null, so the exception reaches
        // configNotification's caller.
        String activityName = RouterMap.getInstance().getActivityClassName("cloudlink://hwmeeting/conf?action=inmeeting");
        if(TextUtils.isEmpty(activityName)) {
            throw new IllegalArgumentException("can not find router for inmeetingactivity， check has init router");
        }else {
            CrashReporter.reportWarning(TAG,"activityName is not null");
        }
        try {
            Intent resultIntent = new Intent(activity, Class.forName(activityName));
            // Request code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending
            // intent and replace its extras. FLAG_IMMUTABLE stops receivers from altering it.
            return PendingIntent.getActivity(activity, 1, resultIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }catch (ClassNotFoundException e) {
            CrashReporter.reportWarning(TAG, "ScreenShareNotificationHandler configNotification failed : " + e.toString());
        }
        return null;
    }

    public final void applyIcon(NotificationMessage notificationMessage) {
        // Overrides apply in order: the launcher icon, then the white variant when
        // DeviceUtil.isPixelDevice is true, then the provider's icon whenever it is not -1, which
        // wins over both.
        int resSmallIcon = R.mipmap.velsaren_ic_launcher;
        if (DeviceUtil.isPixelDevice()) {
            resSmallIcon = R.mipmap.velsaren_ic_launcher_white;
        }
        if (ConfUI.getDefaultIconProvider().getIconRes() != -1) {
            resSmallIcon = ConfUI.getDefaultIconProvider().getIconRes();
        } else {
            CrashReporter.reportWarning(TAG, "resSmallIcon is -1");
        }
        notificationMessage.setSmallIcon(resSmallIcon);
    }
}
