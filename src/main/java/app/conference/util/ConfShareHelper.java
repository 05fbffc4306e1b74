/*
 * Gathers static checks and actions around conference sharing: whether self-sharing is blocked,
 * whether a share is running or being watched, which foreground-service types a screen recorder
 * needs, launching the screen-capture consent screen, and choosing the share render frame mode.
 * Each check reads live state from the NativeSDK and DataConfSDK APIs on every call, so nothing is
 * cached here. isSelfShareAllowed falls back to isAuxShareLocked, and isShareActive combines
 * hasDataConfFiles with isWatchingShare.
 */
package app.conference.util;

import config.cache.USGConfigCache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.conf.PrivateApiFactory;
import app.conference.share.RenderMode;
import app.datashare.CastShareManager;
import app.dataconf.ScreenShareNotifier;
import app.log3.CrashReporter;
import app.util3.ActivityUtil;
import conf.share.ShareErrorCode;
import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.ConfShareMode;
import com.huawei.hwmsdk.enums.ShareRenderFrameMode;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import permission2.PermissionHelper;

public class ConfShareHelper {
    public static final String TAG = "com.huawei.velsaren.sdk.util.ConfShareUtil";

    public ConfShareHelper() {
    }

    /**
     * Checks run in a fixed order and the first match wins. An unsupported self-share mode returns
     * true, then a supported and switched-on forbidden-mobile-view-share state returns true, then
     * host or co-host returns false, then an invitation to share returns false, and anyone else
     * gets whatever isAuxShareLocked gives. For example, a co-host in a conference where mobile
     * view share is forbidden gets true, because that check comes before the role check.
     */
    public static boolean isSelfShareAllowed() {
        if (NativeSDK.getConfStateApi().getSelfShareMode() == ConfShareMode.MODE_NOT_SUPPORT_SHARE) {
            return true;
        }
        boolean isForbiddenMobileViewShare = NativeSDK.getConfStateApi().getSupportForbiddenMobileViewShare() && NativeSDK.getConfStateApi().getForbiddenMobileViewShareState();
        CrashReporter.reportInfo(TAG, "getSupportForbiddenMobileViewShare " + NativeSDK.getConfStateApi().getSupportForbiddenMobileViewShare() + " getForbiddenMobileViewShareState " + NativeSDK.getConfStateApi().getForbiddenMobileViewShareState());
        if (isForbiddenMobileViewShare) {
            return true;
        }
        boolean isHostOrCoHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST
                || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        if (isHostOrCoHost) {
            return false;
        }
        if (NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
            return false;
        }

        return isAuxShareLocked();
    }

    /**
     * Outside aux-share mode the conference share lock is returned as it is. In aux-share mode the
     * lock is ignored only when multi-sharing is both supported and enabled; if either is false,
     * the aux stream follows the lock.
     */
    public static boolean isAuxShareLocked() {
        boolean isMuti = DataConfSDK.getPrivateDataConfApi().isAuxShareMode();
        boolean isShareLocked = NativeSDK.getConfStateApi().getConfIsShareLocked();
        if (!isMuti) {
            return isShareLocked;
        }
        boolean enableMuti = DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled();
        boolean supportMuti = DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported();
        CrashReporter.reportInfo(TAG, " checkAuxShareButtonStatus enableMultiSharing : " + enableMuti
                + " , supportMultiSharing : " + supportMuti
                + " , confIsShareLocked : " + isShareLocked);
        if (supportMuti && enableMuti) {
            //音视频共享解锁，开启多流，辅流不会被锁
            return false;
        } else {
            //音视频共享锁定，辅流跟随此锁
            return isShareLocked;
        }
    }

    /**
     * Builds a bit mask of foreground-service types: media projection always, camera added when
     * the camera permission is held, microphone added when the audio permission is held. With both
     * permissions the result is 32 | 64 | 128 = 224, and with neither it is 32.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static int getScreenRecorderServiceType() {
        int foregroundServiceType;
        if (PermissionHelper.hasPermission(AppUtils.getApplication(), "CAMERA_PERMISSION")) {
            foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        } else {
            foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        }
        if (PermissionHelper.hasPermission(AppUtils.getApplication(), "AUDIO_PERMISSION")) {
            foregroundServiceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        }
        CrashReporter.reportInfo(TAG, "getScreenRecorderServiceType, foregroundServiceType=" + foregroundServiceType);
        return foregroundServiceType;
    }

    /**
     * Always false while casting or while ScreenShareManager.getInstance().isSharing() is true, whatever getSharerList() holds.
     */
    public static boolean hasDataConfFiles() {
        if (CastShareManager.getInstance().isCasting() || ScreenShareManager.getInstance().isSharing()) {
            return false;
        }
        return !DataConfSDK.getPrivateDataConfApi().getSharerList().isEmpty();
    }

    /**
     * The watching-status query is skipped whenever hasDataConfFiles already reports a sharer.
     */
    public static boolean isShareActive() {
        if (hasDataConfFiles()) {
            return true;
        }
        ShareWatchingStatus status = NativeSDK.getConfShareApi().getWatchingShareStatus();
        return isWatchingShare(status);
    }

    public static boolean isMmrShareAllowed() {
        // A disable-preempt-share switch value of exactly 1 overrides role and server type; any
        // other value falls through to requiring host or co-host on an MMR server.
        if (USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getDisablePreemptShare() == 1) {
            return false;
        }
        return ConfRoleUtil.isSelfHostOrCohost() && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.MMR;
    }

    /**
     * Returns false only when no activity can handle the capture intent. A null activity, a
     * missing MediaProjectionManager, a successful launch and an exception all return true; on an
     * exception the start-share-failed notification carries the media-projection error code. The
     * user's answer comes back through the activity's onActivityResult with request code 115.
     */
    public static boolean requestScreenSharePermission(Activity activity) {
        if (activity == null) {
            CrashReporter.reportWarning(TAG, " requestScreenSharePermission activity is null ");
            return true;
        }

        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mediaProjectionManager != null) {
            try {
                Intent screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent();
                screenCaptureIntent.setPackage(activity.getPackageName());
                if (!ActivityUtil.isIntentAvailable(activity, screenCaptureIntent)) {
                    return false;
                }
                // 115: request code of the media projection result
                activity.startActivityForResult(screenCaptureIntent, 115);
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, " requestScreenSharePermission failed : " + e);
                ScreenShareNotifier.notifyStartScreenShareFailed(ShareErrorCode.REQUEST_MEDIA_PROJECTION_FAILED.getErrorCode());
            }
        }
        return true;

    }

    /**
     * adapter low speed mode
     *
     * @param mode set SHARE_RENDER_FRAME_MODE_ECO for LOW_SPEED mode
     */
    public static void setShareRenderMode(RenderMode mode) {
        // Only RENDER_MODE_LOW_SPEED maps to the ECO frame mode; any other value, null included,
        // gives NORMAL.
        ShareRenderFrameMode frameMode = mode == RenderMode.RENDER_MODE_LOW_SPEED ?
                ShareRenderFrameMode.SHARE_RENDER_FRAME_MODE_ECO : ShareRenderFrameMode.SHARE_RENDER_FRAME_MODE_NORMAL;
        PrivateApiFactory.getConfShareApi().setShareRenderFrameMode(frameMode);
    }


    /**
     * A null status returns false; only the START and RECV states count as watching.
     */
    public static boolean isWatchingShare(ShareWatchingStatus status) {
        return status == ShareWatchingStatus.SHARE_WATCHING_STATUS_START ||
                status == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV;
    }


}
