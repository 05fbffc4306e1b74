/*
 * Wraps the IHwmPrivateUtils singleton. The constructor passes two listener lists owned by this
 * instance to the singleton as result and notify callbacks, and each method makes exactly one
 * native call. Synchronous methods return the native code as an SDKERR. netDetect2,
 * queryAuditTask2, reportAuditTask2 and uploadAuditFile2 first store the caller's SdkCallback in
 * CallbackManager under a fixed key; if the native call returns nonzero, they remove it and report
 * the failure immediately. Notify listeners enter and leave notifyCallbacks through the two
 * synchronized methods.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateUtilsNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateUtilsResultCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateUtils;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsResultCallback;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.param.UtilsCustomParam;
import com.huawei.hwmsdk.model.param.UtilsPublicParam;
import com.huawei.hwmsdk.model.result.AuditTaskResultList;
import com.huawei.hwmsdk.model.result.ReportAuditTaskInfo;
import com.huawei.hwmsdk.model.result.UploadAuditFileInfo;
import com.huawei.hwmsdk.model.result.UploadAuditFileResult;
import com.huawei.hwmsdk.model.result.UtilsNetDetectSrvs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;

/**
 * Wraps the native private utils API; native calls taking longer than a second are logged.
 */
public class UtilsApi extends SdkApi {

    /**
     * The field initializer runs after super(cPointer) and before the constructor body, so this
     * list is already non-null when it is passed to the result callback.
     */
    public CopyOnWriteArrayList<IHwmPrivateUtilsResultCallback> resultCallbacks =
        new CopyOnWriteArrayList<>();

    /**
     * This field is assigned in the constructor. addNotifyCallback keeps null and duplicate
     * entries out of it.
     */
    public CopyOnWriteArrayList<IHwmPrivateUtilsNotifyCallback> notifyCallbacks;

    public UtilsApi(long cPointer) {
        super(cPointer);
        // Each new instance passes its own fresh lists to the singleton's setters. Listeners added
        // to an earlier UtilsApi instance are therefore not in these lists.
        IHwmPrivateUtils.getInstance().setPrivateUtilsResultCallback(new IPrivateUtilsResultCallback(resultCallbacks).getcPointer());
        // The list is created before the notify callback wrapper is built, so that wrapper
        // receives this list rather than null.
        notifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmPrivateUtils.getInstance().setPrivateUtilsNotifyCallback(new IPrivateUtilsNotifyCallback(notifyCallbacks).getcPointer());
    }

    public SDKERR addConfMediaTrack2(int mediaType, String name) {
        // This uses the same one-second warning pattern as the factory: only durations above 1000
        // ms are reported, for example 1500 ms logs "addConfMediaTrack spent 1500".
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().addConfMediaTrack(mediaType, name);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "addConfMediaTrack spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }
    /**
     * This shares this instance's lock with removeNotifyCallback, so the contains-then-add check
     * cannot interleave with another add or remove. Null and repeated listeners are skipped.
     */
    public synchronized void addNotifyCallback(IHwmPrivateUtilsNotifyCallback callback) {
        if (callback != null && !notifyCallbacks.contains(callback)) {
            notifyCallbacks.add(callback);
        }
    }
    public SDKERR addUserTrack2(UtilSpecialParam callData) {
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().addUserTrack(callData);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "addUserTrack spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }

    /**
     * No status reaches the caller; the slow-call warning is the only visible effect beyond the
     * native call.
     */
    public void configCustomParam2(UtilsCustomParam customParam) {
        long timeStart = System.currentTimeMillis();
        IHwmPrivateUtils.getInstance().configCustomParam(customParam);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "configCustomParam spent " + timeUse); };
    }
    public void configPublicParam2(UtilsPublicParam params) {
        long timeStart = System.currentTimeMillis();
        IHwmPrivateUtils.getInstance().configPublicParam(params);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "configPublicParam spent " + timeUse); };
    }
    public SDKERR finishEvent2(String code, UtilSpecialParam utilSpecialParam) {
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().finishEvent(code, utilSpecialParam);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "finishEvent spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }
    public void netDetect2(int detectMode, SdkCallback<Void> callback) {
        // The callback is stored under "netDetect" before the native call, so it is already
        // registered while the call runs. On code 0 it stays registered. On any other code it is
        // removed, and onFailed gets the mapped error on the calling thread; for example, code 1
        // yields SDKERR.enumOf(1).
        CallbackManager.getInstance().putCallback("netDetect", callback);
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().netDetect(detectMode);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "netDetect spent " + timeUse); };
        // A null callback is still passed to putCallback and removeCallback; only the onFailed
        // call is guarded against null.
        if (errCode != 0) {
            CallbackManager.getInstance().removeCallback(callback, "netDetect");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(errCode));
            }
        }
    }

    public void queryAuditTask2(List<ReportAuditTaskInfo> tasks, SdkCallback<AuditTaskResultList> callback) {
        // This follows the same register, call, undo-on-error order as netDetect2, under the key
        // "queryAuditTask". The task list is passed to the native layer unchanged.
        CallbackManager.getInstance().putCallback("queryAuditTask", callback);
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().queryAuditTask(tasks);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "queryAuditTask spent " + timeUse); };
        if (errCode != 0) {
            CallbackManager.getInstance().removeCallback(callback, "queryAuditTask");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(errCode));
            }
        }
    }
    public void reportAuditTask2(ReportAuditTaskInfo auditTaskInfo, SdkCallback<ReportAuditTaskInfo> callback) {
        // Keyed "reportAuditTask", and the callback result is typed as the same
        // ReportAuditTaskInfo that is sent.
        CallbackManager.getInstance().putCallback("reportAuditTask", callback);
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().reportAuditTask(auditTaskInfo);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "reportAuditTask spent " + timeUse); };
        if (errCode != 0) {
            CallbackManager.getInstance().removeCallback(callback, "reportAuditTask");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(errCode));
            }
        }
    }
    public SDKERR setLocalIp3(String localIpv4, String localIpv6) {
        long timeStart = System.currentTimeMillis();
        // Both address strings go to the native layer unchanged in one call.
        int errCode = IHwmPrivateUtils.getInstance().setLocalIp(localIpv4, localIpv6);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "setLocalIp spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }
    public SDKERR setNetDetectSrvs2(UtilsNetDetectSrvs srvs) {
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().setNetDetectSrvs(srvs);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "setNetDetectSrvs spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }
    public SDKERR startEvent2(String code) {
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().startEvent(code);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "startEvent spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }
    public void uploadAuditFile2(UploadAuditFileInfo params, SdkCallback<UploadAuditFileResult> callback) {
        // Keyed "uploadAuditFile". On a nonzero code the callback is removed from CallbackManager
        // before it is told of the failure through onFailed.
        CallbackManager.getInstance().putCallback("uploadAuditFile", callback);
        long timeStart = System.currentTimeMillis();
        int errCode = IHwmPrivateUtils.getInstance().uploadAuditFile(params);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "uploadAuditFile spent " + timeUse); };
        if (errCode != 0) {
            CallbackManager.getInstance().removeCallback(callback, "uploadAuditFile");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(errCode));
            }
        }
    }

    public synchronized void removeNotifyCallback(IHwmPrivateUtilsNotifyCallback callback) {
        // Removal matches by equals. A null or unregistered listener leaves the list unchanged.
        notifyCallbacks.remove(callback);
    }
}
