/*
 * Wraps native private conference sharing. The constructor registers result and notify bridges in
 * the same way as the manager wrapper. Every other method is a synchronous pass-through to the
 * IHwmPrivateConfShare singleton that times the call and reports it when it exceeds 1000 ms.
 * Methods returning SDKERR convert the native int with SDKERR.enumOf and never throw, so failures
 * show only in the return value; the two boolean queries return the native answer unchanged. No
 * shown method keeps share state in Java.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateConfShareResultCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareRenderFrameMode;
import com.huawei.hwmsdk.jni.IHwmPrivateConfShare;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareResultCallback;
import com.huawei.hwmsdk.model.result.CastShareConfig;
import com.huawei.hwmsdk.model.result.MobileDataConfParams;
import com.huawei.hwmsdk.model.result.PenInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;

public class PrivateConfShareApi extends SdkApi {
    /**
     * Handed to the result bridge in the constructor; unlike the notify list, it has no add or
     * remove methods here, so only code using the public field fills it.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfShareResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<IHwmPrivateConfShareNotifyCallback> notifyCallbacks;

    public PrivateConfShareApi(long cPointer) {
        super(cPointer);

        IPrivateConfShareResultCallback resultCallback = new IPrivateConfShareResultCallback(resultCallbacks);
        // Registers the result bridge's native pointer; the bridge already wraps resultCallbacks,
        // which the field initializer created.
        IHwmPrivateConfShare.getInstance().setPrivateConfShareResultCallback(resultCallback.getcPointer());

        // 接受通知回调设置
        notifyCallbacks = new CopyOnWriteArrayList<>();
        // The notify bridge keeps this list instance, so addNotifyCallback and
        // removeNotifyCallback take effect without registering again.
        IPrivateConfShareNotifyCallback notifyCallback = new IPrivateConfShareNotifyCallback(notifyCallbacks);
        IHwmPrivateConfShare.getInstance().setPrivateConfShareNotifyCallback(notifyCallback.getcPointer());
    }


    /**
     * Synchronized so that the duplicate check and the add cannot interleave between threads; null
     * is ignored.
     */
    public synchronized void addNotifyCallback(IHwmPrivateConfShareNotifyCallback callback) {
        if (callback != null && !notifyCallbacks.contains(callback)) {
            notifyCallbacks.add(callback);
        }
    }

    /**
     * Removing an absent or null listener leaves the list unchanged.
     */
    public synchronized void removeNotifyCallback(IHwmPrivateConfShareNotifyCallback callback) {
        notifyCallbacks.remove(callback);
    }

    /**
     * 判断是否在共享
     *
     * @return boolean
     */
    public boolean isDataInConf() {
        long startTime = System.currentTimeMillis();
        // Only the native call sits inside the timed window, so the warning measures native
        // latency alone.
        boolean ret = IHwmPrivateConfShare.getInstance().isDataInConf();
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "isDataInConf spent " + timeCount);
        }
        return ret;
    }

    public boolean isShowAnnotatorName() {
        long startTime = System.currentTimeMillis();
        // Reads the native flag that setShowAnnotatorName writes; both are timed in the same way.
        boolean ret = IHwmPrivateConfShare.getInstance().isShowAnnotatorName();
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "isShowAnnotatorName spent " + timeCount);
        }
        return ret;
    }

    public SDKERR setShowAnnotatorName(boolean isShow) {
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfShare.getInstance().setShowAnnotatorName(isShow);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "setShowAnnotatorName spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    /**
     * sharePreviewValue is forwarded with no range check here, so any validation happens in native
     * code and shows up only in the returned SDKERR.
     */
    public SDKERR setSharePreview(int sharePreviewValue) {
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfShare.getInstance().setSharePreview(sharePreviewValue);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "setSharePreview spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR setShareRenderFrameMode(ShareRenderFrameMode mode) {
        long startTime = System.currentTimeMillis();
        // The enum is passed straight to native code; the returned code is the only sign of
        // whether the mode was applied.
        int ret = IHwmPrivateConfShare.getInstance().setShareRenderFrameMode(mode);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "setShareRenderFrameMode spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR startCastShare(CastShareConfig config) {
        long startTime = System.currentTimeMillis();
        // Returns as soon as native code answers with a code; the config is forwarded unchanged.
        int ret = IHwmPrivateConfShare.getInstance().startCastShare(config);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "startCastShare spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR startWhiteBoard(int iWidth, int iHeight, boolean enableSave, boolean enableSpeed,
            boolean hasSvcWidth) {
        long startTime = System.currentTimeMillis();
        // The five arguments are forwarded in declaration order; the three adjacent booleans mean
        // a swapped argument at a call site would still compile.
        int ret = IHwmPrivateConfShare.getInstance()
                .startWhiteBoard(iWidth, iHeight, enableSave, enableSpeed, hasSvcWidth);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "startWhiteBoard spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR stopDataWhiteBoard() {
        long startTime = System.currentTimeMillis();
        // Takes no arguments; the native code alone decides what "stopped" means, and the caller
        // sees only its code.
        int ret = IHwmPrivateConfShare.getInstance().stopDataWhiteBoard();
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "stopDataWhiteBoard spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR startDataShareAnnotation(int permissionWeight) {
        long startTime = System.currentTimeMillis();
        // permissionWeight is passed unchanged; stopDataShareAnnotation takes the same int, so
        // callers would normally pass matching values to both.
        int ret = IHwmPrivateConfShare.getInstance().startDataShareAnnotation(permissionWeight);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "startDataShareAnnotation spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR stopDataShareAnnotation(int permissionWeight) {
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfShare.getInstance().stopDataShareAnnotation(permissionWeight);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "stopDataShareAnnotation spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR initDataConfParams(MobileDataConfParams params) {
        long startTime = System.currentTimeMillis();
        // The params object goes to native code as is; nothing here checks it for null.
        int ret = IHwmPrivateConfShare.getInstance().initDataConfParams(params);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "initDataConfParams spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR stopDataShare() {
        long startTime = System.currentTimeMillis();
        // Same synchronous pattern: time the native call, warn above 1000 ms, and return the
        // converted code.
        int ret = IHwmPrivateConfShare.getInstance().stopDataShare();
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "stopDataShare spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    public SDKERR setPen(PenInfo info) {
        long startTime = System.currentTimeMillis();
        // The pen settings in info are applied natively; a nonzero result becomes the returned
        // SDKERR.
        int result = IHwmPrivateConfShare.getInstance().setPen(info);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "setPen spent " + timeCount);
        }
        return SDKERR.enumOf(result);
    }
}
