/*
 * Adapts the SDK's AuxManager, and the conference instance it holds, to the ShareViewApi contract.
 * Most methods forward straight to AuxManager. getView builds a ConfGLView, or the smart-rooms
 * variant for that client type, and sets it up for screen, cast or normal viewing. It also
 * attaches a gesture detector whose single taps reach the listener from setOnClickListener, and
 * binds the view to the conference instance. The view is kept in glView, which the render-mode,
 * visibility, boundary and zoom methods read and clearView drops. Frame and viewport calls reach
 * the conference instance only when AuxManager has one.
 */
package app.datashare;

import android.graphics.PixelFormat;
import android.opengl.EGLContext;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.common.AuxManager;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.AuxSmartRoomsConfGLView;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.ShareView;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CastShareConfig;
import com.huawei.media.data.ConfGLView;
import com.huawei.mediaaux.data.Conference;

import java.nio.ByteBuffer;
import java.util.List;

import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.ConfStreamStats;
import app.conference.share.RenderMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;
import app.conf.PrivateApiFactory;
import app.log3.CrashReporter;
import conference.annotation.ConfInstance;

public class AuxShareView implements ShareViewApi {
    /**
     * Render view created by getView; null before the first getView and after clearView, and every
     * view-dependent method checks for that.
     */
    public ConfGLView glView;
    /**
     * Target of single taps detected by TapListener; cleared by clearView, after which taps are
     * ignored.
     */
    public ShareView.OnClickListener clickListener;

    @Override
    public ShareType getWatchingShareType2() {
        return AuxManager.getIns().getWatchingShareType();
    }

    @Override
    public List<AuxSharer> getSharerList2() {
        return AuxManager.getIns().getSharerList();
    }

    @Override
    public ShareView getShareView2() {
        return AuxManager.getIns().getShareView();
    }

    @Override
    public SurfaceView getView() {
        // Dropping the old view first means a failure inside newAuxGLView returns null, while a
        // failure later in the try returns the partly set-up new view.
        if (this.glView != null) {
            this.glView = null;
        }
        boolean isSharing = ScreenShareManager.getInstance().isSharing();
        boolean isCastSharing = CastShareManager.getInstance().isCasting();

        CrashReporter.reportInfo("AuxImpl", "start getView shareType: " + getComponentType2()
                + " isScreenSharing: " + isSharing + " isCastSharing: " + isCastSharing);

        try {
            glView = newAuxGLView();
            // Screen sharing takes priority over cast sharing: the view is put on top and made
            // opaque as well as given type 2, while a cast only gets type 2.
            if (isSharing) {
                glView.setZOrderOnTop(true);
                glView.getHolder().setFormat(PixelFormat.OPAQUE);
                glView.setViewType(2);
            } else if (isCastSharing) {
                glView.setViewType(2);
            }  else {
                // With neither screen nor cast sharing active, the view type comes from
                // AuxManager's component type.
                glView.setViewType(getComponentType2());
            }

            TapListener tapListener = new TapListener();
            // The detector runs on the application context and reports gestures to TapListener,
            // whose only action is forwarding a single tap to clickListener.
            GestureDetector gd = new GestureDetector(AppUtils.getApplication(), tapListener);
            glView.setGD(gd);
            ConfInstance conf = getConfInstance2();
            // Without a conference instance the view is still returned, only logged, and is not
            // attached to any conference.
            if (null != conf) {
                conf.prepareRender();
                glView.setConf(conf);
            } else {
                CrashReporter.reportNotice("AuxImpl", " getView conf is null ");
            }
            // A new view always starts at full-speed frame rate; setRenderMode can lower it later.
            glView.setMaxFrameRate(RenderMode.RENDER_MODE_FULL_SPEED.getFrameRate());
        } catch (RuntimeException e) {
            CrashReporter.reportInfo("AuxImpl", "start reloadConfGLView catch exception : " + e);
        }
        return glView;
    }

    @Override
    public Object getGLView() {
        return glView;
    }

    /**
     * Chooses the view class from the client type in the SDK pre-init: smart-rooms clients get
     * AuxSmartRoomsConfGLView, all others a plain ConfGLView.
     */
    public final ConfGLView newAuxGLView() {
        ClientType clientType = SdkPreInit.getInstance().getClientType();
        CrashReporter.reportInfo("AuxImpl", " newAuxGLView clientType: " + clientType);
        if (clientType == ClientType.CLIENT_SAMRTROOMS) {
            return new AuxSmartRoomsConfGLView(AppUtils.getApplication());
        }
        return new ConfGLView(AppUtils.getApplication());
    }

    @Override
    public void setRenderMode(RenderMode mode) {
        if (glView != null) {
            CrashReporter.reportInfo("AuxImpl", " setDataRenderMode : " + mode);
            // A null mode falls back to the full-speed frame rate, but the null mode itself is
            // still passed to ConfShareHelper; with no view, neither happens.
            glView.setMaxFrameRate(mode == null ? RenderMode.RENDER_MODE_FULL_SPEED.getFrameRate()
                    : mode.getFrameRate());
            ConfShareHelper.setShareRenderMode(mode);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (glView != null) {
            glView.setEnabled(enabled);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        CrashReporter.reportInfo("AuxImpl", " enter setVisibility visibility: " + visibility);
        if (null != glView) {
            glView.setVisibility(visibility);
        }
    }

    @Override
    public void setOnClickListener(ShareView.OnClickListener clickListener) {
        CrashReporter.reportInfo("AuxImpl", " setOnClickListener clickListener: " + clickListener);
        this.clickListener = clickListener;
    }

    @Override
    public void clearView() {
        CrashReporter.reportInfo("AuxImpl", " enter clearView ");
        // The view is hidden before the reference is dropped, so the old view is left GONE rather
        // than still showing.
        setVisibility(View.GONE);
        this.glView = null;
        clickListener = null;

    }

    @Override
    public boolean isAtPositiveBoundary() {
        // The view reports its offset boundary as 1 at the positive edge and -1 at the negative
        // edge; any other value, such as 0, makes both checks false.
        return glView != null && glView.GetOffsetBoundary() == 1;
    }

    @Override
    public boolean isAtNegativeBoundary() {
        return glView != null && glView.GetOffsetBoundary() == -1;
    }

    @Override
    public boolean isZoomed() {
        // Zoom is judged with a tolerance of 0.001 around a scale of 1: a factor of 1.0005 counts
        // as not zoomed, while 1.2 or 0.5 counts as zoomed.
        return glView != null && (glView.GetScaleFactor() <= 0.999 || glView.GetScaleFactor() >= 1.001);
    }

    /**
     * Gesture listener handed to the view; only onSingleTapUp acts, and every callback that
     * returns a value returns false.
     */
    public class TapListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            CrashReporter.reportInfo("AuxImpl", " onSingleTapUp ");
            // Reads the outer clickListener at tap time, so a listener set or cleared after
            // getView still takes effect.
            if (null != clickListener) {
                clickListener.onClick();
            }

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }

    @Override
    public boolean isMultiSharingEnabled() {
        return AuxManager.getIns().isEnableMultiSharing();
    }

    @Override
    public boolean isMultiSharingSupported() {
        return AuxManager.getIns().isSupportMultiSharing();
    }

    @Override
    public void updateSharerInfo2(AuxSharer auxSharer) {
        if (auxSharer != null && auxSharer.getUserId() != 0 && glView != null) {
            // The view type follows the new sharer only for a real sharer (non-zero user id) and
            // an existing view: whiteboard shares use 512, every other type uses 2.
            int shareType = (auxSharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD) ? 512 : 2;
            glView.setViewType(shareType);
        }
        // AuxManager is updated even when the view type is left unchanged, including for a null
        // sharer.
        AuxManager.getIns().updateSharerInfo(auxSharer);
    }

    @Override
    public AuxSharer getCurrentSharer() {
        return AuxManager.getIns().getCurrentAuxSharer();
    }

    @Override
    public AttendeeInfo getShareUser2() {
        return AuxManager.getIns().getShareUser();
    }

    @Override
    public DefaultViewShareOrderType getViewShareOrderType2() {
        return AuxManager.getIns().getViewShareOrderType();
    }

    @Override
    public void getDataQos2(SdkCallback<ConfStreamStats> dataQosSdkCallback) {
        AuxManager.getIns().getDataQos(dataQosSdkCallback);
    }

    @Override
    public boolean canAnnotate() {
        return AuxManager.getIns().canDoAnnotation();
    }

    /**
     * Success is returned whichever path runs. ScreenShareManager's beginAnnotation is called only
     * while the screen is being shared, and AuxManager is not involved.
     */
    @Override
    public SDKERR startAnnotation() {
        CrashReporter.reportInfo("AuxImpl", " startAnnotation ");
        if (ScreenShareManager.getInstance().isSharing()) {
            ScreenShareManager.getInstance().beginAnnotation();
            return SDKERR.SDKERR_SUCCESS;
        }
        return SDKERR.SDKERR_SUCCESS;
    }

    @Override
    public SDKERR endAnnotation() {
        return AuxManager.getIns().asEndAnnot();
    }

    @Override
    public SDKERR beginAnnotation() {
        return AuxManager.getIns().asBeginAnnot();
    }

    @Override
    public SDKERR setToolType2(AnnotationToolType toolType) {
        return AuxManager.getIns().setToolType(toolType);
    }

    @Override
    public SDKERR stopAnnotation2() {
        return AuxManager.getIns().stopAnnotation();
    }

    @Override
    public SDKERR clearAnnotation2(ClearAnnotationType clearType) {
        return AuxManager.getIns().clearAnnotation(clearType);
    }

    @Override
    public SDKERR setToolColor2(int toolColor) {
        return AuxManager.getIns().setToolColor(toolColor);
    }

    @Override
    public SDKERR setAnnotatorName(int oper) {
        return AuxManager.getIns().setShowAnnotatorName(oper);
    }

    @Override
    public void getAnnotatorName(SdkCallback<Integer> sdkCallback) {
        AuxManager.getIns().getShowAnnotatorName(sdkCallback);
    }

    @Override
    public ShareWatchingStatus getWatchShareStatus2() {
        return AuxManager.getIns().getWatchShareStatus();
    }

    @Override
    public boolean isCastShareRunning() {
        // Both cast-state queries read isDataInConf from the conference share API, so they always
        // return the same value.
        return PrivateApiFactory.getConfShareApi().isDataInConf();
    }

    @Override
    public boolean isCastSharing() {
        return PrivateApiFactory.getConfShareApi().isDataInConf();
    }

    @Override
    public void sendFrameArray(int[] data, int step, int length, int width, int height, int type) {
        // sendFrameArray and sendFrame both forward to the conference's sendFrame unchanged;
        // frames are dropped without notice when AuxManager has no conference instance.
        ConfInstance conf = getConfInstance2();
        if (conf != null) {
            conf.sendFrame(data, step, length, width, height, type);
        }
    }

    @Override
    public void sendFrame(int[] data, int step, int length, int width, int height, int type) {
        ConfInstance conf = getConfInstance2();
        if (conf != null) {
            conf.sendFrame(data, step, length, width, height, type);
        }
    }

    @Override
    public void pushVideoFrame(int format, int type, ByteBuffer vBuffer, int vRowStride, int vPixelStride,
                               ByteBuffer uBuffer, int uRowStride, int uPixelStride, ByteBuffer yBuffer,
                               int yRowStride, int yPixelStride) {
        ConfInstance conf = getConfInstance2();
        if (conf != null) {
            // The plane buffers are passed through in the V, U, Y order received, each with its
            // own row and pixel stride.
            conf.pushVideoFrame(format, type, vBuffer, vRowStride, vPixelStride, uBuffer, uRowStride, uPixelStride,
                    yBuffer, yRowStride, yPixelStride);
        }
    }

    @Override
    public void updateViewport(int x, int y, int width, int height) {
        ConfInstance conf = getConfInstance2();
        if (conf != null) {
            conf.updateViewport(x, y, width, height);
        }
    }

    @Override
    public void startCastShare(CastShareConfig shareInfo) {
        // Only logs here; in this implementation the cast config reaches the conference share API
        // through prepareCastShare.
        CrashReporter.reportEvent("AuxImpl", "startCastShare do nothing");
    }

    @Override
    public void prepareCastShare(CastShareConfig castConfig) {
        CrashReporter.reportInfo("AuxImpl", "preparingForCastShare ");
        PrivateApiFactory.getConfShareApi().startCastShare(castConfig);
    }

    @Override
    public void stopCastShare() {
        CrashReporter.reportInfo("AuxImpl", "stopCastShare ");
        // CastShareManager.stopCastWithReason calls this only for a plain stop event, so other
        // stop reasons leave the data share running.
        PrivateApiFactory.getConfShareApi().stopDataShare();
    }

    @Override
    public boolean isPreviewSuppressed() {
        // Preview is never suppressed for this implementation.
        return false;
    }

    @Override
    public void handleViewTexture(EGLContext shareContext, int textureId, int width, int height) {
        // Hands the texture to Conference together with AuxManager's conference handle, which
        // identifies the conference the texture belongs to.
        Conference.getInstance().confHandleViewTextureId(AuxManager.getIns().getConfHandle(), shareContext, textureId,
                width, height);
    }

    /**
     * Single source of the conference instance for getView and the frame, viewport and texture
     * calls; it may be null.
     */
    public final ConfInstance getConfInstance2() {
        return AuxManager.getIns().getConfInstance();
    }

    public int getComponentType2() {
        return AuxManager.getIns().getComponentType();
    }
}
