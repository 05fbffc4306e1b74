/*
 * Provides one facade for data-conference sharing and annotation. Most methods delegate to
 * ShareRouter.getShareApi(), which is called anew on every method, so a change in what it returns
 * is picked up without recreating this object. Listener registration goes to both DataConfManager
 * and AuxManager. Two checks read NativeSDK.getConfShareApi() directly, and one reads the cached
 * login switch configuration. The class holds no fields of its own.
 */
package app.conf;

import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;
import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.DataConfType;
import app.datashare.ShareRouter;
import config.cache.USGLoginConfigCache;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.AuxManager;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

import app.log3.CrashReporter;

public class PrivateDataConfApi {
    public PrivateDataConfApi() {
        // Logs this instance's string form at info level, so separate instances can be told apart
        // in logs; no other setup happens.
        CrashReporter.reportInfo("IPrivateDataConf", " enter IPrivateDataConf " + this);
    }

    public void addPrivateDataConfNotifyCallback(PrivateDataConfNotifyCallback dataShareCallback) {
        // The listener is added to both managers; removePrivateDataConfNotifyCallback must remove it from both
        // in the same way.
        DataConfManager.getIns().addPrivateListener(dataShareCallback);
        AuxManager.getIns().addPrivateListener(dataShareCallback);
    }

    public SDKERR clearAnnotation(ClearAnnotationType clearAnnotationType) {
        return ShareRouter.getShareApi().clearAnnotation2(clearAnnotationType);
    }

    public boolean isAuxShareMode() {
        // True only when AuxManager reports DataConfType.AUX; any other value, including null,
        // gives false.
        return AuxManager.getIns().getDataConfType() == DataConfType.AUX;
    }

    public void removePrivateDataConfNotifyCallback(PrivateDataConfNotifyCallback dataShareCallback) {
        DataConfManager.getIns().removePrivateListener(dataShareCallback);
        AuxManager.getIns().removePrivateListener(dataShareCallback);
    }

    public boolean isCanDoAnnotation() {
        return ShareRouter.getShareApi().canAnnotate();
    }

    public boolean isMultiSharingEnabled() {
        return ShareRouter.getShareApi().isMultiSharingEnabled();
    }

    public boolean isMultiSharingSupported() {
        return ShareRouter.getShareApi().isMultiSharingSupported();
    }

    public DefaultViewShareOrderType getDefaultViewShareOrderType() {
        return ShareRouter.getShareApi().getViewShareOrderType2();
    }

    public SDKERR setAnnotationToolColor(int toolColor) {
        return ShareRouter.getShareApi().setToolColor2(toolColor);
    }

    public List<AuxSharer> getSharerList() {
        return ShareRouter.getShareApi().getSharerList2();
    }

    public AuxSharer getCurrentSharer() {
        return ShareRouter.getShareApi().getCurrentSharer();
    }

    public void setAuxSharer(AuxSharer sharerId) {
        ShareRouter.getShareApi().updateSharerInfo2(sharerId);
    }

    /**
     * Forwards the int unchanged to the share api's setAnnotatorName and returns its code.
     */
    public SDKERR setDataShareMode(int showAnnotatorName) {
        return ShareRouter.getShareApi().setAnnotatorName(showAnnotatorName);
    }

    public boolean isSharingUserAnnotationCapable() {
        // True only when a sharer exists, is not the local user, and has requested annotation
        // capability; a null sharer short-circuits to false before any getter is called.
        AttendeeInfo currentSharer = NativeSDK.getConfShareApi().getSharingUserInfo();
        return currentSharer != null && !currentSharer.getIsSelf()
                && currentSharer.getHasRequestAnnotationCapability();
    }

    public boolean isAnnotatorNameDisabled() {
        // Only a switch value of exactly 1 counts as disabled; 0 or any other number returns
        // false.
        USGLoginConfigCache loginConfigCache = USGLoginConfigCache.getInstance(AppUtils.getApplication());
        return loginConfigCache.getSwitchConfig().getDisableShowAnnotatorName() == 1;
    }

    /**
     * The share's connection dropped while the share goes on (DataPresenter's loading overlay
     * shows until it reconnects, as its connect-status listener does).
     */
    public boolean isShareLoading() {
        // Both conditions must hold: a failed connect status with no active share returns false.
        return ConfShareHelper.isShareActive()
                && NativeSDK.getConfShareApi().getShareConnectStatus() == ShareConnectStatus.SHARE_CONNECTED_FAILED;
    }

    public boolean isShareRunning() {
        return ShareRouter.getShareApi().isCastShareRunning();
    }

    public boolean isDataShareStarted() {
        return ShareRouter.getShareApi().isCastSharing();
    }

    /**
     * The share view's preview is held back (the data conference is disconnected).
     */
    public boolean isPreviewSuppressed() {
        return ShareRouter.getShareApi().isPreviewSuppressed();
    }

    public void getSharerCount(SdkCallback<Integer> callback) {
        // Forwards the callback to the share api's getAnnotatorName; the count arrives through the
        // callback, not as a return value.
        ShareRouter.getShareApi().getAnnotatorName(callback);
    }

    public SDKERR stopAnnotation() {
        return ShareRouter.getShareApi().stopAnnotation2();
    }

    public SDKERR setAnnotationToolType(AnnotationToolType annotationType) {
        return ShareRouter.getShareApi().setToolType2(annotationType);
    }

    public ShareType getShareType() {
        // Returns the type of the share being watched, as reported by the current share api.
        return ShareRouter.getShareApi().getWatchingShareType2();
    }

    public SDKERR startAnnotation() {
        // Returns the share api's code unchanged; stopAnnotation is the matching call that ends
        // annotation.
        return ShareRouter.getShareApi().startAnnotation();
    }
}
