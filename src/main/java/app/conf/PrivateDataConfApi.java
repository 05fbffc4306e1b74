package app.conf;

import app.conference.util.AppUtils;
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
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

import app.log3.CrashReporter;

/**
 * Facade with no native handle of its own. Share calls go to whatever ShareRouter.getShareApi()
 * returns, looked up again on every call rather than held.
 */
public class PrivateDataConfApi {
    public PrivateDataConfApi() {
        // Logs this instance's identity so separate instances can be told apart in reports.
        CrashReporter.reportInfo("IPrivateDataConf", " enter IPrivateDataConf " + this);
    }

    public void addDataConfListener(PrivateDataConfNotifyCallback dataShareCallback) {
        // The listener is added to both managers; removeDataConfListener must remove it from both
        // in the same way.
        DataConfManager.getIns().addPrivateListener(dataShareCallback);
        AuxManager.getIns().addPrivateListener(dataShareCallback);
    }

    public SDKERR switchDataConfMode(ClearAnnotationType clearAnnotationType) {
        return ShareRouter.getShareApi().switchDataConfMode(clearAnnotationType);
    }

    public boolean isAuxDataConf() {
        // Only AuxManager's type decides this; DataConfManager is not consulted.
        return AuxManager.getIns().getDataConfType() == DataConfType.AUX;
    }

    public void removeDataConfListener(PrivateDataConfNotifyCallback dataShareCallback) {
        DataConfManager.getIns().removePrivateListener(dataShareCallback);
        AuxManager.getIns().removePrivateListener(dataShareCallback);
    }

    public boolean isShareActive() {
        return ShareRouter.getShareApi().isShareActive();
    }

    public boolean isDataConfShared() {
        return ShareRouter.getShareApi().isDataConfShared();
    }

    public boolean isSharePaused() {
        return ShareRouter.getShareApi().isSharePaused();
    }

    public DefaultViewShareOrderType getViewShareOrder() {
        return ShareRouter.getShareApi().getViewShareOrder();
    }

    public SDKERR setViewShareOrder(int viewShareIndex) {
        return ShareRouter.getShareApi().setViewShareOrder(viewShareIndex);
    }

    public List<AuxSharer> getAuxSharers() {
        return ShareRouter.getShareApi().getAuxSharers();
    }

    public AuxSharer getAuxSharer() {
        return ShareRouter.getShareApi().getAuxSharer();
    }

    public void setAuxSharer(AuxSharer sharerId) {
        ShareRouter.getShareApi().setAuxSharer(sharerId);
    }

    public SDKERR setDataShareMode(int viewShareIndex) {
        return ShareRouter.getShareApi().setDataShareMode(viewShareIndex);
    }

    public boolean isSharingUserAnnotationCapable() {
        // False when there is no sharer, when the sharer is this user, or when the sharer lacks
        // the requested annotation capability.
        AttendeeInfo currentSharer = NativeSDK.getConfShareApi().getSharingUserInfo();
        return currentSharer != null && !currentSharer.getIsSelf()
                && currentSharer.getHasRequestAnnotationCapability();
    }

    public boolean isAnnotatorNameDisabled() {
        USGLoginConfigCache loginConfigCache = USGLoginConfigCache.getInstance(AppUtils.getApplication());
        // Only the value 1 returns true; 0 or any other value returns false.
        return loginConfigCache.getSwitchConfig().getDisableShowAnnotatorName() == 1;
    }

    public boolean isShareRunning() {
        return ShareRouter.getShareApi().isShareRunning();
    }

    public boolean isDataShareStarted() {
        return ShareRouter.getShareApi().isDataShareStarted();
    }

    public void getSharerCount(SdkCallback<Integer> callback) {
        // The count arrives through the callback, not as a return value.
        ShareRouter.getShareApi().getSharerCount(callback);
    }

    public SDKERR stopShare() {
        return ShareRouter.getShareApi().stopShare();
    }

    public SDKERR startShareWithConfig(AnnotationToolType annotationType) {
        return ShareRouter.getShareApi().startShareWithConfig(annotationType);
    }

    public ShareType getShareType() {
        return ShareRouter.getShareApi().getShareType();
    }

    public SDKERR stopDataConf() {
        return ShareRouter.getShareApi().stopDataConf();
    }
}
