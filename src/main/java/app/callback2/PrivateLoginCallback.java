/*
 * Handles login-time SDK notifications about corporate config, pair codes and ShareVmrInfo,
 * logging each one and relaying its data to the ConfListener. A null payload is only logged as a
 * warning. A non-null payload is relayed only when isReady finds a config with a listener.
 */
package app.callback2;

import app.log3.CrashReporter;
import com.huawei.hwmsdk.callback.simple.PrivateLoginNotifyCallback;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.ProjectionCodeInfo;
import com.huawei.hwmsdk.model.result.ShareVmrInfo;

public class PrivateLoginCallback extends PrivateLoginNotifyCallback {
    public static final String TAG = "BizPrivateLoginListener";

    @Override
    public void onCorpConfigInfoChanged(CorpConfigParam corpConfigParam) {
        if (corpConfigParam == null) {
            CrashReporter.reportWarning(TAG, " onCorpConfigInfoChanged var1 is null.");
        } else {
            if (this.isReady()) {
                CrashReporter.reportInfo(TAG, " onCorpConfigInfoChanged ");
                // One corporate config update fans out into two calls, record permission first and
                // then SMS enablement, both read from the same CorpConfigParam.
                SdkFacade.getConfig().getListener().onRecordPermChanged(corpConfigParam.getHasRecordPerm());
                SdkFacade.getConfig().getListener().onSmsEnableChanged(corpConfigParam.getIsSMSEnable());
            }
        }
    }

    @Override
    public void onRequestPairCodeNotify(ProjectionCodeInfo projectionCodeInfo) {
        if (projectionCodeInfo == null) {
            CrashReporter.reportWarning(TAG, " onRequestPairCodeNotify var1 is null.");
        } else {
            if (this.isReady()) {
                String projectCode = projectionCodeInfo.getProjectCode();
                // The log line records only that a pair code arrived, not the code itself.
                CrashReporter.reportInfo(TAG, " onRequestPairCodeNotify, pairCode received.");
                SdkFacade.getConfig().getListener().onPairCodeChanged(projectCode);
            }
        }
    }

    @Override
    public void onShareVmrInfoNotify(ShareVmrInfo shareVmrInfo) {
        if (shareVmrInfo == null) {
            CrashReporter.reportWarning(TAG, " onShareVmrInfoNotify var1 is null.");
        } else {
            if (this.isReady()) {
                CrashReporter.reportInfo(TAG, " onShareVmrInfoNotify ");
                SdkFacade.getConfig().getListener().onShareVmrInfoNotify(shareVmrInfo);
            }
        }
    }

    /**
     * Shared guard for the three handlers: true only when SdkFacade holds a config whose listener
     * is set.
     */
    public final boolean isReady() {
        return SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null;
    }
}
