/*
 * Checks through the conference state API whether server-side multi-picture is in the started
 * state.
 */
package app.avatar;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;

import app.log3.CrashReporter;

/**
 * 混屏操作工具
 *
 */
public class ServerMultiPicUtil {
    /**
     * 判断是否已经开启了混屏
     */
    public static boolean isServerMultiPicStarted() {
        ServerMultiPicInfo serverMultiPicInfo = NativeSDK.getConfStateApi().getServerMultiPictureInfo();
        // Missing info is logged and counts as not started instead of failing.
        if (serverMultiPicInfo == null) {
            CrashReporter.reportWarning("ServerMultiPicUtil", "serverMultiPicInfo is null");
            return false;
        }
        return serverMultiPicInfo.getServerMultiPicState() == ServerMultiPicState.SERVER_MULTIPIC_STATE_START;
    }
}
