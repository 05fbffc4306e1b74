/*
 * Declares the share contract that ShareRouter returns to callers: the render view and its state,
 * sharer and QoS queries, annotation, raw frame input, and cast sharing. AuxShareView implements
 * it, and ShareRouter also registers a DataShareView under it.
 */
package app.datashare;

import android.opengl.EGLContext;
import android.view.SurfaceView;

import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.ShareView;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CastShareConfig;

import java.nio.ByteBuffer;
import java.util.List;

import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.ConfStreamStats;
import app.conference.share.RenderMode;

public interface ShareViewApi {
    ShareType getWatchingShareType2();

    List<AuxSharer> getSharerList2();

    ShareView getShareView2();

    /**
     * In AuxShareView the view-dependent methods do nothing or return false until this has created
     * a view.
     */
    SurfaceView getView();

    Object getGLView();

    void setRenderMode(RenderMode mode);

    void setEnabled(boolean enabled);

    void setVisibility(int visibility);

    void setOnClickListener(ShareView.OnClickListener clickListener);

    /**
     * In AuxShareView this hides the view and drops it and the click listener; getGLView then
     * returns null until getView runs again.
     */
    void clearView();

    boolean isAtPositiveBoundary();

    boolean isAtNegativeBoundary();

    boolean isZoomed();

    boolean isMultiSharingEnabled();

    boolean isMultiSharingSupported();

    void updateSharerInfo2(AuxSharer auxSharer);

    AuxSharer getCurrentSharer();

    AttendeeInfo getShareUser2();

    DefaultViewShareOrderType getViewShareOrderType2();

    void getDataQos2(SdkCallback<ConfStreamStats> dataQosSdkCallback);

    boolean canAnnotate();

    SDKERR startAnnotation();

    SDKERR endAnnotation();

    SDKERR beginAnnotation();

    SDKERR setToolType2(AnnotationToolType toolType);

    SDKERR stopAnnotation2();

    SDKERR clearAnnotation2(ClearAnnotationType clearType);

    SDKERR setToolColor2(int toolColor);

    SDKERR setAnnotatorName(int oper);

    void getAnnotatorName(SdkCallback<Integer> sdkCallback);

    ShareWatchingStatus getWatchShareStatus2();

    boolean isCastShareRunning();

    boolean isCastSharing();

    /**
     * Both frame methods take the same arguments; AuxShareView sends both to the same conference
     * call.
     */
    void sendFrameArray(int[] data, int step, int length, int width, int height, int type);

    void sendFrame(int[] data, int step, int length, int width, int height, int type);

    void pushVideoFrame(int format, int type, ByteBuffer vBuffer, int vRowStride, int vPixelStride,
                               ByteBuffer uBuffer, int uRowStride, int uPixelStride, ByteBuffer yBuffer,
                               int yRowStride, int yPixelStride);

    void updateViewport(int x, int y, int width, int height);

    /**
     * AuxShareView only logs here and forwards the config from prepareCastShare; CastShareManager
     * calls startCastShare when a session begins.
     */
    void startCastShare(CastShareConfig shareInfo);

    void prepareCastShare(CastShareConfig castConfig);

    /**
     * CastShareManager calls this only when a session ends with a plain stop event.
     */
    void stopCastShare();

    boolean isPreviewSuppressed();

    void handleViewTexture(EGLContext shareContext, int textureId, int width, int height);
}
