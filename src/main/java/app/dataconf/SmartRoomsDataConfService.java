/*
 * DataConfService subclass whose behaviour depends on the annotation mode from TupConfig. In
 * MEETING_ANNOTATION mode most overrides defer to the parent; otherwise they use a whiteboard path
 * driven by raw whiteboard payloads and the share-active flag. It also reports render, encode,
 * component and capture settings from TupConfig, CastShareManager and RenderManager, and forwards
 * screen and whiteboard events to the DataConfNotification. The annotation background is requested
 * through ConfInstance.resetAsView, with timed retries counted in retryCount.
 */
package app.dataconf;

import app.conference.share.ConfMode;
import app.conference.share.RenderType;
import app.datashare.CastShareManager;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.video.RenderManager;

import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.enums.ShareType;

import conf.share.DocShareType;

import conference.messages.BaseMessage;
import conference.messages.ConfEvent;
import conference.messages.ConfInstance;
import conference.messages.RawMessage;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public class SmartRoomsDataConfService extends DataConfService {

    /**
     * Counts scheduled retries of requestAnnotationBackground; reset to 0 by notifyAnnotationBg
     * and when the limit is reached. Also written from the timer callback, which runs on RxJava's
     * computation scheduler.
     */
    public int retryCount = 0;

    public SmartRoomsDataConfService(DataConfNotification confNotification){
        super(confNotification);
    }
    @Override
    public boolean handleWbMsg(ConfEvent confEvent, BaseMessage baseMessage) {
        // In MEETING_ANNOTATION mode the parent handles every whiteboard message.
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            return super.handleWbMsg(confEvent, baseMessage);
        }

        // Returns true only for type 2833, which counts as handled even when the message is not a
        // RawMessage; every other type returns false.
        boolean ret = false;
        switch (confEvent.getType()) {
            // whiteboard data received
            case 2833:
                if(baseMessage instanceof RawMessage) {
                    RawMessage rawMessage = (RawMessage) baseMessage;
                    notifyWhiteBoardRecv(rawMessage.getPayload());
                }
                ret = true;
                break;
            default:
                break;
        }
        return ret;
    }

    @Override
    public void notifyAnnotationBg() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            return;
        }
        // Resetting first gives each new request the full number of retries.
        retryCount = 0;
        requestAnnotationBackground();
    }

    @Override
    public void stopWhiteboardShare() {
        CrashReporter.reportInfo("SmartRoomsDataConfService" , " enter stopWhiteboardShare ");
        setWbShareActive(false);
        releaseWhiteBoardToken();
    }

    @Override
    public int getRenderType() {
        RenderType dataRenderType = TupConfig.getRenderType();
        CrashReporter.reportInfo("SmartRoomsDataConfService" ," getDataConfRenderType dataConfRenderType : " + dataRenderType);
        // A null render type falls back to RENDER_TYPE_DATA_CONF; the log line above records the
        // raw value, null included.
        if (dataRenderType == null) {
            dataRenderType = RenderType.RENDER_TYPE_DATA_CONF;
        }
        return dataRenderType.getValue();
    }

    public final void requestAnnotationBackground() {
        CrashReporter.reportInfo("SmartRoomsDataConfService", " forceGetAnnotationBg start");
        // The isPendingAnnot flag is checked again on every retry, so clearing it stops further
        // retries.
        if (!isPendingAnnot) {
            CrashReporter.reportInfo("SmartRoomsDataConfService", " forceGetAnnotationBg not Annot return ");
            return;
        }
        ConfInstance conf = DataConfManager.getIns().getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo("SmartRoomsDataConfService",  " forceGetAnnotationBg conf is null ");
            return;
        }
        int ret = conf.resetAsView();

        CrashReporter.reportInfo("SmartRoomsDataConfService"," forceGetAnnotationBg end result: " +  ret );
        // Example: retryCount rises from 0 to 5 over five failing calls; the sixth failure resets
        // it to 0 and stops, so resetAsView runs at most six times per notifyAnnotationBg.
        if (ret != 0) {
            // retry once a second, at most 5 times
            if (retryCount >= 5) {
                retryCount = 0;
                return;
            }
            Observable.timer(1L, TimeUnit.SECONDS).subscribe(aLong -> onRetryTimer(aLong),
                throwable -> CrashReporter.reportWarning("SmartRoomsDataConfService", "forceGetAnnotationBg fail:" + throwable.toString()));
            retryCount++;
        }
    }

    /**
     * Timer callback; the tick value is unused.
     */
    private void onRetryTimer(Long aLong) throws Throwable {
        requestAnnotationBackground();
    }

    @Override
    public void stopWhiteboardShareNow() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            super.stopWhiteboardShareNow();
            return;
        }
        // Outside meeting mode only the share flag is cleared, and unlike stopWhiteboardShare the
        // whiteboard token is not released.
        setWbShareActive(false);
    }

    public final void notifyWhiteBoardRecv(byte[] content) {

        // A null payload or a missing listener drops the data after logging; otherwise the full
        // array length is passed as the length.
        if (content == null) {
            CrashReporter.reportWarning("SmartRoomsDataConfService", " notifyWhiteBoardRecv content is null ");
            return;
        }

        if (notification == null) {
            CrashReporter.reportNotice("SmartRoomsDataConfService", " notifyWhiteBoardRecv confNotification is null");
            return;
        }
        CrashReporter.reportEvent("SmartRoomsDataConfService", " notifyWhiteBoardRecv length: " + content.length);

        notification.onWhiteboardRecvNotify(content, content.length);
    }

    @Override
    public int getAnnotationBgColor() {
        // The background color is 0 in both annotation modes.
        return 0;
    }

    @Override
    public int getEncodeMethod() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            return 0;
        }
        return 1;
    }

    @Override
    public int getLoadComponents() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            return 514;
        }
        return 1026;
    }

    @Override
    public int getAnnotationType() {
        // Sends the enum's ordinal, so reordering the ConfMode constants changes the value the
        // parent receives.
        return TupConfig.getAnnotationType().ordinal();
    }

    @Override
    public int getScreenShareMethod() {
        return TupConfig.getDisplayMode();
    }

    @Override
    public int getPncType() {
        return CastShareManager.getInstance().getCaptureType().getValue();
    }

    @Override
    public int getDataRenderIndex() {
        return RenderManager.getInstance().getDataRenderIndex();
    }

    @Override
    public boolean notifyStartReceivingScreen(boolean simulcast) {

        // Stays false when no listener is set.
        boolean isStartReceivingScreen = false;

        if (notification != null) {

            isStartReceivingScreen = notification.onStartReceivingScreen(simulcast);

            if (isStartReceivingScreen) {
                notification.onScreenDataChanged();
            }
        }

        return isStartReceivingScreen;
    }


    @Override
    public void notifyScreenShareStateChange(DocShareType shareType) {

        if (null == notification) {
            CrashReporter.reportNotice("SmartRoomsDataConfService", "confNotification is null");
            return;
        }

        CrashReporter.reportInfo("SmartRoomsDataConfService", "enter notifyScreenShareStateChange state: " + shareType);
        // Screen-share state changes go to the cast callback, not to onScreenShareStateChange.
        notification.onCastShareStateChange(shareType);
    }

    @Override
    public void onAsDetached() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            super.onAsDetached();
            return;
        }

        if (notification != null) {
            // Outside meeting mode, detaching starts whiteboard receiving, with its boolean result
            // ignored, then reports whiteboard annotation state 1.
            notification.onStartReceivingWhiteBoard();
        }
        notifyAnnotStateChange(ShareType.SHARE_TYPE_WHITEBOARD,1L);
    }

    @Override
    public void createWbDoc() {
        if(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION){
            super.createWbDoc();
            return;
        }
        // Outside meeting mode no document is created; the share is marked active and TYPE_START
        // is announced.
        setWbShareActive(true);
        notifyWhiteBoardShareStateChange(DocShareType.TYPE_START);
    }
}
