/*
 * Adapts a conference data-sharing session to the ShareViewApi interface: it owns one ConfGLView
 * for rendering and forwards cast-share, frame, viewport and annotation calls to the ConfInstance
 * and DataConfManager singleton. A cast share is expected to run prepareCastShare (codec version,
 * view size, screen-share token), then startCastShare (parameters, then start), then frame pushes,
 * and finally stopCastShare, which stops the share and releases the token. getView builds a fresh
 * GL view on each call, and clearView drops it. Taps on the view reach the stored click listener
 * through the inner GestureListener.
 */
package app.datashare;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.opengl.EGLContext;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.ShareView;
import com.huawei.hwmsdk.common.SmartRoomsConfGLView;
import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.enums.VideoCaptureType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CastShareConfig;
import com.huawei.media.data.ConfGLView;

import conference.messages.ConfInstance;

import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.ConfStreamStats;
import app.conference.share.RenderMode;

import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;

import app.log3.CrashReporter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataShareView implements ShareViewApi {
    /**
     * Replaced on every getView call and set to null by clearView, so each view-dependent method
     * checks it for null first and does nothing without a view.
     */
    public ConfGLView glView;
    /**
     * Read by GestureListener on each single tap, so a listener set after getView still takes
     * effect; clearView resets it to null.
     */
    public ShareView.OnClickListener clickListener;

    /**
     * Treats any scale factor outside the band 0.999 to 1.001 as zoomed, so float drift such as
     * 1.0005 counts as unzoomed while 1.2 or 0.8 count as zoomed; false without a view.
     */
    @Override
    public boolean isZoomed() {
        return (glView != null) &&
            ((glView.GetScaleFactor() <= 0.999) || (glView.GetScaleFactor() >= 1.001));
    }

    /**
     * True only when the view reports an offset boundary of -1; false without a view.
     */
    @Override
    public boolean isAtPositiveBoundary() {
        return (glView != null) && (glView.GetOffsetBoundary() == -1);
    }

    /**
     * True only when the view reports an offset boundary of 1, the mirror of isAtPositiveBoundary.
     */
    @Override
    public boolean isAtNegativeBoundary() {
        return (glView != null) && (glView.GetOffsetBoundary() == 1);
    }

    @Override
    public void handleViewTexture(EGLContext eglContext, int width, int height, int manualPopOption) {
        ConfInstance conf = getConfInstance();
        if (conf != null) {
            conf.setViewTexture(eglContext, width, height, manualPopOption);
        }
    }

    @Override
    public void startCastShare(CastShareConfig castShareConfig) {
        CrashReporter.reportInfo(TAG_DATA_IMPL, " enter setCastShareParams ");
        ConfInstance conf = getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setCastShareParams conf is null ");
            return;
        }
        DataConfManager.getIns().setDataCodecVersion();
        if (castShareConfig != null) {
            setCastType(castShareConfig.getCastType());
            setCaptureType(castShareConfig.getCaptureType());
            setFrameRate(castShareConfig.getFrameRate());
            setCameraDeviceType(castShareConfig.getCameraDeviceType());
        }

        // Runs last, so every parameter written above is already applied when the share starts.
        conf.startAs();
    }

    @Override
    public void pushVideoFrame(
        int frameWidth, int frameHeight, ByteBuffer yBuffer, int renderStride, int yHeight, ByteBuffer uBuffer,
        int uStride, int uHeight, ByteBuffer vBuffer, int vStride, int vHeight) {
        ConfInstance conf = getConfInstance();
        if (conf != null) {
            conf.updateViewYuv(
                frameWidth, frameHeight, yBuffer, renderStride, yHeight, uBuffer, uStride, uHeight, vBuffer, vStride,
                vHeight);
        }
    }

    @Override
    public void prepareCastShare(CastShareConfig castShareConfig) {
        DataConfManager.getIns().setDataCodecVersion();
        configureViewSize(castShareConfig);
        DataConfManager.getIns().requestScreenShareToken();
    }

    @Override
    public SDKERR endAnnotation() {
        ConfInstance conf = DataConfManager.getIns().getConfInstance();
        if (conf == null) {
            CrashReporter.reportWarning(TAG_DATA_IMPL, "conf is null ");
            return SDKERR.SDKERR_UNKOWN;
        }
        conf.asEndAnnot();
        return SDKERR.SDKERR_SUCCESS;
    }

    @Override
    public SDKERR beginAnnotation() {
        ConfInstance conf = getConfInstance();
        if (conf == null) {
            CrashReporter.reportWarning(TAG_DATA_IMPL, " asBeginAnnot conf is null ");
            return SDKERR.SDKERR_UNKOWN;
        }
        conf.asBeginAnnot();
        return SDKERR.SDKERR_SUCCESS;
    }

    @Override
    public void updateViewport(int x, int y, int width, int height) {
        ConfInstance conf = getConfInstance();
        if (conf != null) {
            conf.createAsView(x, y, width, height);
        }
    }

    @Override
    public void sendFrame(int[] rgb, int offsetX, int offsetY, int width, int height, int rgb_stride) {
        ConfInstance conf = getConfInstance();
        if (conf != null) {
            conf.updateViewData(rgb, offsetX, offsetY, width, height, rgb_stride);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (glView != null) {
            glView.setEnabled(enabled);
        }
    }

    @Override
    public void setOnClickListener(ShareView.OnClickListener listener) {
        CrashReporter.reportInfo(TAG_DATA_IMPL, " setOnClickListener clickListener: " + listener);
        this.clickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        CrashReporter.reportInfo(TAG_DATA_IMPL, " enter setVisibility visibility: " + visibility);
        if (glView != null) {
            glView.setVisibility(visibility);
        }
    }

    @Override
    public Object getGLView() {
        return glView;
    }

    @Override
    public boolean isCastShareRunning() {
        return DataConfManager.getIns().isDataConfJoined();
    }

    @Override
    public void setRenderMode(RenderMode renderMode) {
        if (glView != null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setDataRenderMode : " + renderMode);
            glView.setMaxFrameRate((renderMode == null
                ? RenderMode.RENDER_MODE_FULL_SPEED.getFrameRate()
                : renderMode.getFrameRate()));
            ConfShareHelper.setShareRenderMode(renderMode);
        }
    }

    @Override
    public void stopCastShare() {
        CrashReporter.reportInfo(TAG_DATA_IMPL, "stopCastShare ");
        ConfInstance conf = getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " releaseCastShareResource conf is null ");
            return;
        }

        conf.stopAs();
        conf.clearAsView();
        DataConfManager.getIns().releaseScreenShareToken();
    }

    @Override
    public void clearView() {
        CrashReporter.reportInfo(TAG_DATA_IMPL, " enter clearView ");
        setVisibility(View.GONE);
        glView = null;
        clickListener = null;
    }

    /**
     * Gives the gesture listener access to the click listener of the given view.
     */
    public static ShareView.OnClickListener getClickListener(DataShareView view) {
        return view.clickListener;
    }

    public final ConfInstance getConfInstance() {
        return DataConfManager.getIns().getConfInstance();
    }

    public int getComponentType() {
        return DataConfManager.getIns().getComponentType();
    }

    @Override
    public boolean isCastSharing() {
        return DataConfManager.getIns().isAsComponentLoaded();
    }

    public static final String TAG_DATA_IMPL = "DataImpl";

    @Override
    public SurfaceView getView() {
        if (glView != null) {
            glView = null;
        }
        boolean isScreenShareViewExist = ScreenShareManager.getInstance().isSharing();
        boolean isCastViewExist = CastShareManager.getInstance().isCasting();
        CrashReporter.reportInfo(TAG_DATA_IMPL, "start getDataView shareType: " + getComponentType() +
            " isScreenSharing: " + isScreenShareViewExist + " isCastSharing: " + isCastViewExist);
        try {
            glView = createConfGLView();
            ConfInstance confInstance = getConfInstance();
            // An active screen share puts this view on top with an opaque surface and view type 2.
            // An active cast only sets type 2. Otherwise the conference component type is used.
            if (isScreenShareViewExist) {
                glView.setZOrderOnTop(true);
                glView.getHolder().setFormat(PixelFormat.OPAQUE);
                glView.setViewType(2);
            } else if (isCastViewExist) {
                glView.setViewType(2);
            } else {
                glView.setViewType(getComponentType());
            }
            GestureListener gestureListener = new GestureListener();
            // Taps are detected through a GestureDetector that the view holds, not through a plain
            // View click listener.
            GestureDetector gestureDetector = new GestureDetector(AppUtils.getApplication(), gestureListener);
            glView.setGD(gestureDetector);
            // Without a conference the view is still returned, but it is not bound to any
            // conference and no share query is made.
            if (confInstance != null) {
                confInstance.queryAs();
                glView.setConf(confInstance);
            } else {
                CrashReporter.reportNotice(TAG_DATA_IMPL, " getDataView conf is null ");
            }
            // Start out rendering at full speed
            glView.setMaxFrameRate(RenderMode.RENDER_MODE_FULL_SPEED.getFrameRate());
        } catch (RuntimeException e) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, "start reloadConfGLView catch exception : " + e);
        }
        return glView;
    }

    @Override
    public SDKERR setToolType2(AnnotationToolType toolType) {
        return DataConfManager.getIns().setToolType(toolType);
    }

    @Override
    public SDKERR stopAnnotation2() {
        return DataConfManager.getIns().stopAnnotation();
    }

    @Override
    public DefaultViewShareOrderType getViewShareOrderType2() {
        // Fixed order: this implementation always prefers the last share.
        return DefaultViewShareOrderType.VIEW_LAST_SHARE;
    }

    @Override
    public void getAnnotatorName(SdkCallback<Integer> showCallback) {
        DataConfManager.getIns().getShowAnnotatorName(showCallback);
    }

    @Override
    public SDKERR setAnnotatorName(int value) {
        return DataConfManager.getIns().setShowAnnotatorName(value);
    }

    /**
     * Only a single tap does anything; every callback returns false, so the detector never reports
     * a gesture as consumed.
     */
    public class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " onSingleTapUp ");
            // The listener is read twice. Since clearView can null it between the two reads, the
            // second call could see null.
            if (getClickListener(DataShareView.this) != null) {
                getClickListener(DataShareView.this).onClick();
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }
    }

    @Override
    public AuxSharer getCurrentSharer() {
        return new AuxSharer();
    }

    @Override
    public void updateSharerInfo2(AuxSharer sharer) {
        CrashReporter.reportEvent(TAG_DATA_IMPL, " updateSharerInfo do nothing ");
    }

    @Override
    public List<AuxSharer> getSharerList2() {
        return new ArrayList<>();
    }

    @Override
    public SDKERR setToolColor2(int value) {
        return DataConfManager.getIns().setToolColor(value);
    }

    /**
     * Smart-rooms clients get the SmartRoomsConfGLView variant; every other client type gets a
     * plain ConfGLView. Both are built on the application context.
     */
    public final ConfGLView createConfGLView() {
        ClientType clientType = SdkPreInit.getInstance().getClientType();
        CrashReporter.reportInfo(TAG_DATA_IMPL, " newConfGLView clientType: " + clientType);
        return clientType == ClientType.CLIENT_SAMRTROOMS
            ? new SmartRoomsConfGLView(AppUtils.getApplication())
            : new ConfGLView(AppUtils.getApplication());
    }

    /**
     * Writes the value under parameter key 53. Unlike setCaptureType and setCastType, it takes a
     * primitive, so only a missing conference stops it.
     */
    public final void setCameraDeviceType(int cameraDeviceType) {
        ConfInstance conf = getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setCameraDeviceType param is null.");
            return;
        }

        conf.setAsParam(53L, cameraDeviceType);
    }

    /**
     * Writes the enum's numeric value under key 43; a null type or a missing conference skips the
     * write.
     */
    public final void setCaptureType(VideoCaptureType captureType) {
        ConfInstance conf = getConfInstance();
        if (conf == null || captureType == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setCaptureType param is null.");
            return;
        }

        conf.setAsParam(43L, captureType.getValue());
    }

    /**
     * Writes the enum's numeric value under key 44, with the same null checks as setCaptureType.
     */
    public final void setCastType(CastType castType) {
        ConfInstance conf = getConfInstance();
        if (conf == null || castType == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setCastType param is null.");
            return;
        }

        conf.setAsParam(44L, castType.getValue());
    }

    /**
     * Creates the outgoing view at the config's width and height, using the bits per pixel that
     * ImageFormat reports for YUV_420_888, the layout that pushVideoFrame's three planes supply.
     */
    public final void configureViewSize(CastShareConfig castShareConfig) {
        ConfInstance conf = getConfInstance();
        if (conf == null || castShareConfig == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " startDataConfAsShare conf is null or castShareConfig is null ");
            return;
        }
        CrashReporter.reportInfo(TAG_DATA_IMPL, " enter setDataConfAsViewCreate width: " +
            castShareConfig.getWidth() + " height: " + castShareConfig.getHeight());
        conf.createView(castShareConfig.getWidth(), castShareConfig.getHeight(), ImageFormat.getBitsPerPixel(
            ImageFormat.YUV_420_888));
    }

    /**
     * Writes the rate under key 40 without range checks; zero or negative values are passed
     * through.
     */
    public final void setFrameRate(int frameRate) {
        ConfInstance conf = getConfInstance();
        if (conf == null) {
            CrashReporter.reportInfo(TAG_DATA_IMPL, " setFps conf is null ");
            return;
        }
        conf.setAsParam(40L, frameRate);
    }

    @Override
    public void sendFrameArray(int[] rgba32, int x, int y, int width, int height, int rowStride) {
        ConfInstance conf = getConfInstance();
        if (conf != null) {
            conf.updateViewData(rgba32, x, y, width, height, rowStride);
        }
    }

    @Override
    public AttendeeInfo getShareUser2() {
        return DataConfManager.getIns().getShareUser();
    }

    @Override
    public boolean isMultiSharingEnabled() {
        return false;
    }

    @Override
    public boolean isPreviewSuppressed() {
        return DataConfManager.getIns().isDisconnected();
    }

    @Override
    public SDKERR clearAnnotation2(ClearAnnotationType clearMode) {
        return DataConfManager.getIns().clearAnnotation(clearMode);
    }

    @Override
    public boolean canAnnotate() {
        return DataConfManager.getIns().canDoAnnotation();
    }

    @Override
    public SDKERR startAnnotation() {
        return DataConfManager.getIns().startAnnotation();
    }

    @Override
    public boolean isMultiSharingSupported() {
        return false;
    }

    @Override
    public ShareType getWatchingShareType2() {
        return DataConfManager.getIns().getWatchingShareType();
    }

    @Override
    public ShareWatchingStatus getWatchShareStatus2() {
        return DataConfManager.getIns().getWatchShareStatus();
    }

    @Override
    public void getDataQos2(SdkCallback<ConfStreamStats> callback) {
        DataConfManager.getIns().getDataQos(callback);
    }

    @Override
    public ShareView getShareView2() {
        return DataConfManager.getIns().getShareView();
    }
}
