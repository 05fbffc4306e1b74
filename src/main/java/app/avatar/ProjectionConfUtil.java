/*
 * Decides whether the local user may start sharing, from the meeting info and the interrupt-share
 * permission read from NativeSDK's conference state API. A local projection conference always
 * allows it. Otherwise sharing is refused only when someone is already sharing and only the host
 * may interrupt.
 */
package app.avatar;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfCreateMode;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.ShareState;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import app.log3.CrashReporter;

public class ProjectionConfUtil {
    /**
     * 是否可以开始共享
     * @return boolean
     */
    public static boolean canStartShare() {
        if (isLocalProjectConf()) {
            return true;
        }
        boolean isOtherSharing = false;
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Null meeting info counts as no one sharing.
        if (confBaseInfo != null && confBaseInfo.getShareState() == ShareState.CONF_SHARE_STATE_OPEN) {
            isOtherSharing = true;
        }
        boolean onlyHostInterruptShare = false;
        if (InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_HOST_ONLY
            == NativeSDK.getConfStateApi().getInterruptSharePermission()) {
            onlyHostInterruptShare = true;
        }
        CrashReporter.reportInfo("ProjectionConfUtil", "canStartShare "
            + "isOtherSharing: " + isOtherSharing + " onlyHostInterruptShare: " + onlyHostInterruptShare);

        // Worked cases: share open with HOST_ONLY gives false; share open with any other
        // permission gives true; no open share gives true. Whether the local user is the host is
        // not checked here.
        if (isOtherSharing && onlyHostInterruptShare) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否是本地投屏
     * @return boolean
     */
    public static boolean isLocalProjectConf() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Without meeting info this is not a local projection, so canStartShare goes on to its
        // other checks.
        if (confBaseInfo == null) {
            return false;
        }
        return confBaseInfo.getImmediatelyConfStartMode() == ConfCreateMode.CONF_CREATE_MODE_LOCAL_PROJECT;
    }
}
