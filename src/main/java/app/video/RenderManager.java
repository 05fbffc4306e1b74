/*
 * Owns the surface views a conference uses for local, remote, composite and shared-data video, and
 * binds their render indexes to the SDK's device and share APIs. Every index comes from the
 * RenderProxy chosen by confServerType (or dataConfServerType for the data view), so that field
 * must be set before views are created and must not be reset until they are released. The expected
 * order is configureRenderers, then initRender (create views, bind windows, set the local render),
 * then in-call calls such as updateWatchRenders and obtainSurfaceView, and finally uninitRender.
 * SurfaceCallback feeds surface sizes back into updateRemoteOrientation through the shared
 * instance.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.common.AuxManager;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.GeneralWatchType;
import com.huawei.hwmsdk.enums.PncType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.enums.VideoWndOrientation;
import com.huawei.hwmsdk.enums.VideoWndType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParam;
import com.huawei.hwmsdk.model.param.VideoControlParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.RemoteVideoRenderInfo;
import com.huawei.hwmsdk.model.result.VideoRenderDisplayModeInfo;
import com.huawei.hwmsdk.model.result.VideoWndBasicInfo;
import com.huawei.media.video.ViERenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.conf.PrivateApiFactory;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.ScreenLayoutUtils;

public class RenderManager {
    private static final String TAG = "RenderManager";

    /**
     * Selects the proxy used by getRenderProxy; initRender sets it and resetState puts it back to
     * MCU.
     */
    public ConfServerType confServerType = ConfServerType.MCU;
    public SurfaceView localView;
    public SurfaceView virtualBgView;
    public SurfaceView remoteLargeView;
    public SurfaceView dataView;
    public SurfaceView compositeView;

    // 视频index集合
    public final List<Integer> remoteIndexes = new ArrayList<>();

    // 已被占用的小画面render index集合
    public final List<Integer> freeIndexes = new LinkedList<>();

    // 已经使用过的小view，按userId存放
    public final Map<Integer, SurfaceView> userViews = new HashMap<>();

    /**
     * Set at the start of initVideoRender, before any view exists, so a second call returns early;
     * only resetState clears it.
     */
    public boolean videoRenderInited = false;

    public boolean dataRenderInited = false;

    /**
     * Stored by setDisplayModes even before views exist; bindVideoWindows and applyDisplayModes
     * read it, and resetState restores this default.
     */
    public VideoWndDisplayMode localDisplayMode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_CROP;

    public VideoWndDisplayMode remoteDisplayMode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT;

    /**
     * Last orientation sent by updateRemoteOrientation; one value covers all remote renders, and
     * null (initially and after resetState) makes the next accepted size always send.
     */
    public VideoWndOrientation currentOrientation;

    public ConfServerType dataConfServerType = ConfServerType.MCU;

    /**
     * Created lazily by getInstance; SurfaceCallback reaches the manager only through this
     * instance.
     */
    public static RenderManager INSTANCE;

    public static synchronized RenderManager getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new RenderManager();
        }

        return INSTANCE;
    }

    // 初始化数据渲染
    public void initDataRender(final Context context) {
        // Only SmartRooms clients get a data render; other clients return without setting the
        // flag.
        if (!isSmartRooms()) {
            return;
        }

        if(dataRenderInited) {
            CrashReporter.reportNotice(TAG, "initDataRender data render is already init.");
            return;
        }

        // Set before the view is made, so a repeated call returns early.
        dataRenderInited = true;
        // The data view uses its own server type, derived from the PNC type, not confServerType.
        dataConfServerType = chooseDataServerType();

        // data view
        dataView = createDataView(context);
        // Used only for the log line; createDataView has already looked up the same index.
        int dataIndex = RenderProxyFactory.getProxy(dataConfServerType).getIndexOfView(dataView);

        // Binds the new view to the share API; that step does nothing while the conference handle
        // is 0.
        setSharePreview();
        CrashReporter.reportInfo(TAG, " initDataRender data index: " + dataIndex + " , dataConfServerType : "
            + dataConfServerType);
    }

    // 初始化视频渲染
    public void initVideoRender(final Context context) {
        if (videoRenderInited) {
            CrashReporter.reportNotice(TAG, "initVideoRender video render is already init.");
            return;
        }

        CrashReporter.reportInfo(TAG, "start initVideoRender ");
        // Set before creation, so a repeated call is a no-op even if a step below throws.
        videoRenderInited = true;

        StringBuilder sb = new StringBuilder();
        sb.append("initVideoRender");

        // local view
        localView = createLocalView(context);
        // With RtcRenderProxy each lookup also claims a free slot, so the creation order here
        // fixes the slot numbers, e.g. on a phone with an empty table: local 1, virtual background
        // 2, remote large 3, small views 4 to 12.
        sb.append(" local index: ").append(getLocalIndex());

        // 创建入会分辨率虚拟背景渲染画布
        virtualBgView = createRemoteView(context);
        sb.append("cloud virtual background local index: ").append(getVirtualBgIndex());

        // remote large view
        remoteLargeView = createRemoteView(context);
        sb.append(" remote large index: ").append(getRemoteLargeIndex());

        // Only SmartRooms builds a composite view; elsewhere compositeView stays null and
        // getCompositeIndex returns the proxy's answer for null (-1 for RtcRenderProxy).
        if (isSmartRooms()) {
            // composite view
            compositeView = createCompositeView(context);
            sb.append(" composite index: ").append(getCompositeIndex());
        }

        sb.append(" remote: ");
        // remote small view
        for (int i = 0; i < getRemoteRenderCount(context); ++i) {
            SurfaceView sv = createRemoteView(context);
            int remoteIndex = getRenderProxy().getIndexOfView(sv);
            // remoteIndexes keeps creation order, which assignRemoteHandle scans to pick the first
            // unoccupied small render.
            remoteIndexes.add(remoteIndex);
            sb.append("[index = ").append(remoteIndex).append("]");
        }

        CrashReporter.reportInfo(TAG, sb.toString());
        CrashReporter.reportInfo(TAG, "end initVideoRender ");
    }

    // 视频渲染配置
    public void initRender(final Context context, ConfServerType confServerType) {
        CrashReporter.reportInfo(TAG, " initRender confServerType: " + confServerType);
        // Must be set before initVideoRender so every view is created and indexed by the matching
        // proxy.
        this.confServerType = confServerType;

        // 1. 初始化渲染窗口
        initVideoRender(context);

        // 2. 绑定视频窗口
        setVideoWindows();

        // 3. 渲染本地视频
        setLocalSurfaceView();
    }

    /**
     * 是否启用自己预览
     *
     * @return true:支持自己预览，false:不支持自己预览
     */
    public final boolean isPreviewAllowed() {
        // On SmartRooms the answer is the inverse of the local-video setting; every other client
        // gets true. createRemoteView passes the result as the isOpenGl flag.
        if (isSmartRooms()) {
            return !TupConfig.isLocalVideoEnabled();
        }
        return true;
    }

    /**
     * Rebuilds both occupancy records from scratch from the SDK's watch list, so assignments from
     * the previous list are dropped. Synchronized with obtainSurfaceView, so the two never
     * interleave on the shared lists.
     */
    public synchronized void updateWatchRenders(List<GeneralWatchItemParam> watchParams) {
        if (watchParams == null) {
            CrashReporter.reportWarning(TAG, "generalWatchItemParamList == null");
            return;
        }
        freeIndexes.clear();
        userViews.clear();
        int remoteLargeIndex = getRemoteLargeIndex();
        int compositeIndex = getCompositeIndex();
        for (GeneralWatchItemParam param : watchParams) {
            // WB and AUX items are skipped, so they never occupy a small render.
            if (param.getWatchType() == GeneralWatchType.WB
                    || param.getWatchType() == GeneralWatchType.AUX) {
                continue;
            }
            int render = param.getRender();
            // Strips the 10000 offset that updateVideoWindow adds in RTC mode, e.g. 10005 becomes
            // 5, so indexes compare with the proxy's own.
            if (render >= 10000) {
                render -= 10000;
            }

            // The large and composite renders are never handed out by obtainSurfaceView, so they
            // are excluded; a repeated userId overwrites its map entry while both indexes stay in
            // freeIndexes.
            if (render != remoteLargeIndex && render != compositeIndex) {
                freeIndexes.add(render);
                userViews.put(param.getUserId(), (SurfaceView) getRenderProxy().getSurfaceByIndex(render));
            }
        }
    }

    /**
     * is local view.
     *
     * @param view surface view
     * @return boolean
     */
    public boolean isLocalView(SurfaceView view) {
        // Both the camera preview and the virtual background canvas count as local.
        return view == localView || view == virtualBgView;
    }

    /**
     * set enable local preview via vo
     *
     * @param enable enable
     */
    public void setLocalPreviewViaVo(boolean enable) {
        CrashReporter.reportInfo(TAG, "setEnableLocalPreviewViaVo: " + enable);
        ViERenderer.setEnablePreviewViaVo(enable);
    }

    public void setLocalSurfaceView() {
        // Without preview via VO the local index is not passed to the device API.
        if (!ViERenderer.isEnablePreviewViaVo()) {
            return;
        }

        // With RtcRenderProxy this is -1 when localView is null.
        int index = getRenderProxy().getIndexOfView(localView);

        CrashReporter.reportInfo(TAG, "setLocalSurfaceView index: " + index);
        PrivateApiFactory.getDeviceMgrApi().setLocalRender(index);
    }
    /**
     * 更新渲染属性
     *
     * @param width  int
     * @param height int
     * @param render int
     */
    public final void updateRemoteOrientation(int width, int height, int render) {
        // Render indexes of 0 or below are rejected before the size is checked.
        if (render <= 0) {
            CrashReporter.reportWarning(TAG, " The render is illegal. ");
            return;
        }

        if (width > 0 && height > 0) {
            // 仅自适应模式下根据宽高调整画面方向
            if (remoteDisplayMode != VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT) {
                return;
            }
            RemoteVideoRenderInfo remoteVideoRenderInfo = new RemoteVideoRenderInfo();
            // Square surfaces count as landscape: 1280x720 and 720x720 give landscape, 720x1280
            // gives portrait.
            VideoWndOrientation currentVideoWndRotation = width >= height
                    ? VideoWndOrientation.VIDEO_WND_LANDSCAPE : VideoWndOrientation.VIDEO_WND_PORTRAIT;
            // Skips the SDK call when nothing changed; as the field is shared, this compares
            // against the last orientation sent for any render.
            if (currentOrientation == currentVideoWndRotation) {
                return;
            }
            currentOrientation = currentVideoWndRotation;
            remoteVideoRenderInfo.setRender(render);
            remoteVideoRenderInfo.setOrientation(currentOrientation);
            // A failure is only logged; currentOrientation already holds the new value, so the
            // same size is not retried.
            if (PrivateApiFactory.getDeviceMgrApi().setRemoteVideoRender(remoteVideoRenderInfo)
                    != SDKERR.SDKERR_SUCCESS) {
                CrashReporter.reportWarning(TAG, " setRemoteVideoRender is failed, "
                        + "currentVideoWndRotation = " + currentVideoWndRotation
                        + ", render = " + render);
            }
        } else {
            CrashReporter.reportWarning(TAG, " The width or height are illegal. ");
        }
    }

    /**
     * A null argument keeps that side's current mode; both null returns success with no change.
     * Modes set before the video render exists are only stored and take effect when
     * bindVideoWindows runs.
     */
    public SDKERR setDisplayModes(VideoWndDisplayMode localRenderDisPlayMode,
                                  VideoWndDisplayMode remoteRenderDisPlayMode) {
        CrashReporter.reportInfo(TAG, "localRenderDisPlayMode:" + localRenderDisPlayMode
                + " remoteRenderDisPlayMode:" + remoteRenderDisPlayMode);

        if (localRenderDisPlayMode == null && remoteRenderDisPlayMode == null) {
            return SDKERR.SDKERR_SUCCESS;
        }

        if (null != localRenderDisPlayMode) {
            localDisplayMode = localRenderDisPlayMode;
        }

        if (null != remoteRenderDisPlayMode) {
            remoteDisplayMode = remoteRenderDisPlayMode;
        }

        // Once views exist the new modes are pushed at once and the first failure is returned.
        if (videoRenderInited) {
            return applyDisplayModes();
        }

        return SDKERR.SDKERR_SUCCESS;
    }

    public void setBlackBorderMode(int blackBorderMode) {
        VideoWndDisplayMode localVideo = VideoWndDisplayMode.VIDEO_WND_DISPLAY_CROP;
        VideoWndDisplayMode remoteVideo = VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT;
        // Only 0 selects black borders for both sides; any other value restores the crop and
        // auto-adapt defaults.
        if (blackBorderMode == 0) {
            localVideo = VideoWndDisplayMode.VIDEO_WND_DISPLAY_BLACK_BORDER;
            remoteVideo = VideoWndDisplayMode.VIDEO_WND_DISPLAY_BLACK_BORDER;
        }
        setDisplayModes(localVideo, remoteVideo);
    }


    /***********************************************数据渲染相关************************************************************/
    public void setSharePreview() {
        if (!isSmartRooms()) {
            CrashReporter.reportNotice(TAG, " setSharePreview not SmartRooms do nothing ");
            return;
        }

        // Returns while the conference handle is 0; initDataRender calls this once, so a data view
        // made before a handle exists is not bound by that call.
        if (AuxManager.getIns().getConfHandle() == 0) {
            CrashReporter.reportWarning(TAG, " setSharePreview conf handle is 0 ");
            return;
        }

        if (null == dataView) {
            CrashReporter.reportNotice(TAG, "initDataRender data render is not init.");
            return;
        }

        // Looked up through the data server type's proxy, not confServerType's.
        int dataRenderIndex = getDataRenderIndex();
        CrashReporter.reportWarning(TAG, " setSharePreview dataRenderIndex: " + dataRenderIndex);
        PrivateApiFactory.getConfShareApi().setSharePreview(dataRenderIndex);
    }

    public final boolean isSmartRooms() {
        // Same check as RenderProxyFactory.isSmartRoomsClient, but evaluated on every call.
        return SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS;
    }

    public final ConfServerType chooseDataServerType() {
        PncType type = getPncType();

        // Only PNC_TYPE_NETATE maps to MCU; every other type, including the HRTP default from
        // getPncType, maps to MMR.
        return type == PncType.PNC_TYPE_NETATE ? ConfServerType.MCU : ConfServerType.MMR;
    }

    /***********************************************数据渲染相关************************************************************/

    public PncType getPncType() {
        // HRTP is returned when needKeepCall is false, without reading meeting info.
        PncType pncType = PncType.PNC_TYPE_HRTP;
        if (!PrivateApiFactory.needKeepCall()) {
            return pncType;
        }

        // 当前会议为MCU时返回NETATE
        ConfBaseInfo baseinfo = NativeSDK.getConfStateApi().getMeetingInfo();
        ConfServerType confTye = ConfServerType.MCU;
        // Missing meeting info is treated as an MCU meeting, so it also yields NETATE.
        if (baseinfo != null) {
            confTye = baseinfo.getConfServerType();
        }

        if (confTye == ConfServerType.MCU) {
            return PncType.PNC_TYPE_NETATE;
        }

        // 获取PNC的type
        pncType = PncType.PNC_TYPE_NETATE;
        // For non-MCU meetings the corporate configuration decides, with NETATE as the fallback
        // when it is null.
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigParam != null) {
            pncType = corpConfigParam.getPncTypeDataConf();
        } else {
            CrashReporter.reportNotice(TAG, "corpConfigParam is null when get pnc type");
        }

        return pncType;
    }

    public SurfaceView getVirtualBgView() {
        return virtualBgView;
    }

    public SurfaceView getRemoteLargeView() {
        return remoteLargeView;
    }

    public boolean isVideoInited() {
        return videoRenderInited;
    }

    public int getVirtualBgIndex() {
        // Goes through getRenderProxy, so the result depends on the current confServerType; with
        // RtcRenderProxy an unknown view is also registered in a free slot.
        return getRenderProxy().getIndexOfView(virtualBgView);
    }

    public int getRemoteLargeIndex() {
        return getRenderProxy().getIndexOfView(remoteLargeView);
    }

    public void updateLocalWindow() {
        // Rebinds the local window (type 1) with the stored local mode.
        updateVideoWindow(1, getLocalIndex(), getLocalView(), localDisplayMode);
    }

    /**
     * videoWndType 1 is local and 0 is remote. The orientation is used only for remote windows and
     * comes from the top activity's magic window state first, then the application configuration,
     * where anything but portrait counts as landscape.
     */
    public SDKERR applyDisplayMode(int videoWndType, VideoWndDisplayMode displayType,
                                   int render) {
        VideoRenderDisplayModeInfo videoRenderDisplayModeInfo = new VideoRenderDisplayModeInfo();
        Configuration configuration = SdkPreInit.getInstance().getApplication().getResources().getConfiguration();
        int orientation = configuration.orientation;
        VideoWndOrientation videoWndOrientation;

        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
        boolean isMagicWindowMode = false;
        if (currentActivity != null) {
            isMagicWindowMode = ScreenLayoutUtils.isMagicWindowMode(currentActivity);
        }

        if (isMagicWindowMode) {
            // 魔窗模式下设置为横向
            videoWndOrientation = VideoWndOrientation.VIDEO_WND_LANDSCAPE;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoWndOrientation = VideoWndOrientation.VIDEO_WND_PORTRAIT;
        } else {
            videoWndOrientation = VideoWndOrientation.VIDEO_WND_LANDSCAPE;
        }

        if (videoWndType == 1) {
            videoRenderDisplayModeInfo.setRenderType(VideoWndType.VIDEO_WND_LOCAL);
            videoRenderDisplayModeInfo.setDisplayType(displayType);
        } else if (videoWndType == 0) {
            videoRenderDisplayModeInfo.setRenderType(VideoWndType.VIDEO_WND_REMOTE);
            videoRenderDisplayModeInfo.setDisplayType(displayType);

            RemoteVideoRenderInfo remoteVideoRenderInfo = new RemoteVideoRenderInfo();
            remoteVideoRenderInfo.setRender(render);
            remoteVideoRenderInfo.setOrientation(videoWndOrientation);
            // A failed orientation update is only logged; the display mode is still set below.
            if (PrivateApiFactory.getDeviceMgrApi().setRemoteVideoRender(remoteVideoRenderInfo)
                    != SDKERR.SDKERR_SUCCESS) {
                CrashReporter.reportWarning(TAG, "setRemoteVideoRender failed videoWndOrientation = "
                        + videoWndOrientation + " displayType = " + displayType);
            }
        }
        // Sent for both window types; its result is what callers get back.
        SDKERR sdkerr = PrivateApiFactory.getDeviceMgrApi().setVideoDisplayMode(videoRenderDisplayModeInfo);
        if (sdkerr != SDKERR.SDKERR_SUCCESS) {
            CrashReporter.reportWarning(TAG, "setVideoDisplayMode failed windowType = " + videoWndType
                    + " displayType = " + displayType);
        }
        return sdkerr;
    }

    public void setVideoWindows() {
        CrashReporter.reportInfo(TAG, " setVideoWindows ");
        bindVideoWindows();
    }

    public void configureRenderers(boolean remoteRenderUseMediaCodec, boolean localPreviewViaVo,
                                   Context context) {
        // Only SmartRooms sets these; the mcuvideo and video ViERenderer classes get the same
        // MediaCodec flag, while the application context goes only to the video one.
        if (isSmartRooms()) {
            com.huawei.media.mcuvideo.ViERenderer.setRemoteRenderUseMediaCodecPreview(remoteRenderUseMediaCodec);
            ViERenderer.setRemoteRenderUseMediaCodecPreview(remoteRenderUseMediaCodec);
            setLocalPreviewViaVo(localPreviewViaVo);
            ViERenderer.setApplicationContext(context);
        }
    }

    public void uninitRender() {
        CrashReporter.reportInfo(TAG, "start unInitRender ");
        // Views are released before resetState so clearSurfaces still reaches the proxy for the
        // conference's server type; resetting first would switch it to MCU.
        releaseSurfaceViews();
        resetState();
        CrashReporter.reportInfo(TAG, "end unInitRender ");
    }

    /*--------------------------------------------会议中接口 start --------------------------------------------*/
    public SDKERR applyDisplayModes() {
        // Local is applied first; a local failure skips the remote step and is returned.
        SDKERR sdkerr =
                applyDisplayMode(1, localDisplayMode, getLocalIndex());
        if (sdkerr != SDKERR.SDKERR_SUCCESS) {
            return sdkerr;
        }

        return applyDisplayMode(0, remoteDisplayMode,
                getRemoteLargeIndex());
    }

    public void updateVideoWindow(int videoWndType, int render, SurfaceView view,
                                  VideoWndDisplayMode displayType) {
        CrashReporter.reportInfo(TAG, "enter updateVideoWindow videoWndType: " + videoWndType
                + " index: " + render + " displayType: " + displayType);

        // -1, which RtcRenderProxy returns for a null view or a full table, skips the window.
        if (render == -1) {
            return;
        }

        VideoWndBasicInfo videoWndBasicInfo = new VideoWndBasicInfo();
        /* 视频显示比例设置 */
        videoWndBasicInfo.setDisplayType(displayType);
        /* 渲染句柄 */
        videoWndBasicInfo.setRender(render);
        /* 视频窗口类型, 1：本地；0：远端 */
        videoWndBasicInfo.setWndSizeType(videoWndType);
        // In RTC mode the SDK gets the index plus 10000 and the view itself; updateWatchRenders
        // removes the same offset from incoming renders.
        if (isRtcMode()) {
            videoWndBasicInfo.setRender(render + 10000);
            videoWndBasicInfo.setRenderView(view);
        }
        PrivateApiFactory.getDeviceMgrApi().setVideoWindowInfo(1, videoWndBasicInfo);

        // The display mode call uses the plain index, without the RTC offset.
        applyDisplayMode(videoWndType, displayType, render);
    }

    /**
     * Binds the windows created by initVideoRender: local, virtual background, remote large and
     * each small render in creation order; the composite and data views are not bound here.
     */
    public void bindVideoWindows() {
        // 本地画面
        updateVideoWindow(1, getLocalIndex(), getLocalView(),
                localDisplayMode);

        // 入会分辨率虚拟背景画面
        updateVideoWindow(0, getVirtualBgIndex(), getVirtualBgView(),
                remoteDisplayMode);

        // 远端大画面
        int remoteLargeIndex = getRemoteLargeIndex();
        applyDisplayMode(0, remoteDisplayMode,
                remoteLargeIndex);
        updateVideoWindow(0, remoteLargeIndex,
                getSurfaceView(remoteLargeIndex), remoteDisplayMode);

        // 远端小画面
        for (int i = 0; i < remoteIndexes.size(); ++i) {
            // Small views are fetched back from the proxy by index rather than kept in a list.
            updateVideoWindow(0, remoteIndexes.get(i),
                    getSurfaceView(remoteIndexes.get(i)), remoteDisplayMode);
        }
    }

    /* -------------------------------------- 会议中接口end --------------------------------------- */

    /* ---------------------------------------静音接口 start --------------------------------------- */
    public int queryVideoModule(int transmitFlag, boolean isMuteAllowed) {
        // Operation 4 when muting is allowed, 8 otherwise.
        int operation =
                isMuteAllowed ? 4 : 8;
        return controlVideoModule(transmitFlag, operation);
    }

    public final int controlVideoModule(int transmitFlag, int operation) {
        VideoControlParam videoControlParam = new VideoControlParam();
        videoControlParam.setModule(transmitFlag);
        videoControlParam.setOperation(operation);
        // Returns the numeric value of the SDK error enum.
        return PrivateApiFactory.getDeviceMgrApi().videoControl(videoControlParam).getValue();
    }

    /* ---------------------------------------静音接口 end --------------------------------------- */

    public SurfaceView getSurfaceView(int index) {
        return (SurfaceView) getRenderProxy().getSurfaceByIndex(index);
    }

    public ConfServerType getConfServerType() {
        return confServerType;
    }

    // 获取远端渲染个数
    public final int getRemoteRenderCount(Context context) {
        // SmartRooms and tablets get 16 small renders, other clients 9.
        if (isSmartRooms()) {
            return 16;
        }
        // 获取远端视频支持数量
        int remoteRenderCount = 9;
        if (ScreenLayoutUtils.isTablet(context)) {
            remoteRenderCount = 16; // 平板端支持16路
        }
        return remoteRenderCount;
    }

    public final void resetState() {
        // Clears flags and restores defaults only; views and index lists are dropped by
        // releaseSurfaceViews, so both are needed, as uninitRender does.
        videoRenderInited = false;
        dataRenderInited = false;
        currentOrientation = null;
        confServerType = ConfServerType.MCU;
        localDisplayMode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_CROP;
        remoteDisplayMode = VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT;
    }

    public final void releaseSurfaceViews() {
        if (localView != null) {
            // SmartRooms views stay visible; only other clients hide them before the reference is
            // dropped.
            if (!isSmartRooms()) {
                localView.setVisibility(View.GONE);
            }

            localView = null;
        }

        if (virtualBgView != null) {
            if (!isSmartRooms()) {
                virtualBgView.setVisibility(View.GONE);
            }

            virtualBgView = null;
        }

        if (remoteLargeView != null) {
            if (!isSmartRooms()) {
                remoteLargeView.setVisibility(View.GONE);
            }
            remoteLargeView = null;
        }

        clearCompositeSurfaceView();

        // Small views are reached through the proxy by index, so this must run before
        // clearSurfaces below empties it.
        for (int i = 0; i < remoteIndexes.size(); i++) {
            Object object = getRenderProxy().getSurfaceByIndex(remoteIndexes.get(i));
            if (object instanceof SurfaceView) {
                SurfaceView userView = (SurfaceView) object;
                if (!isSmartRooms()) {
                    userView.setVisibility(View.GONE);
                }
            }
        }

        if (dataView != null) {
            // The data view's surfaces are cleared through the MCU proxy whatever
            // dataConfServerType is.
            RenderProxyFactory.getProxy(ConfServerType.MCU).clearSurfaces();
            dataView = null;
        }

        // Clears the current proxy's table and all three occupancy records, leaving
        // obtainSurfaceView nothing to hand out until initVideoRender runs again.
        getRenderProxy().clearSurfaces();
        freeIndexes.clear();
        remoteIndexes.clear();
        userViews.clear();
    }

    public void setModuleOperation(int module, boolean flag) {
        // Same 4/8 mapping as queryVideoModule, but the result is discarded.
        int operation =
                flag ? 4 : 8;
        VideoControlParam videoControlParam = new VideoControlParam();
        videoControlParam.setModule(module);
        videoControlParam.setOperation(operation);
        PrivateApiFactory.getDeviceMgrApi().videoControl(videoControlParam);
    }

    public final SurfaceView createCompositeView(Context context) {
        // Composite views always request OpenGL and get a remote callback, so their size changes
        // drive updateRemoteOrientation.
        SurfaceView surfaceView = getRenderProxy().createRenderView(context, true);
        int index = getRenderProxy().getIndexOfView(surfaceView);

        surfaceView.getHolder()
                .addCallback(new SurfaceCallback(surfaceView, index, true));
        return surfaceView;
    }

    public final SurfaceView createDataView(Context context) {
        // Made through the data server type's proxy; its callback is non-remote, so size changes
        // are only logged.
        SurfaceView surfaceView = RenderProxyFactory.getProxy(dataConfServerType)
                .createRenderView(context, true);
        int index = RenderProxyFactory.getProxy(dataConfServerType).getIndexOfView(surfaceView);

        surfaceView.getHolder()
                .addCallback(new SurfaceCallback(surfaceView, index, false));
        return surfaceView;
    }

    public final SurfaceView createLocalView(Context context) {
        SurfaceView localView;
        // SmartRooms uses the proxy's local renderer; other clients use an ordinary render view.
        if (isSmartRooms()) {
            localView = getRenderProxy().createLocalView(context, true);
        } else {
            localView = getRenderProxy().createRenderView(context,  true);
        }

        // Places the preview above other surface views but still below the window itself.
        localView.setZOrderOnTop(false);
        localView.setZOrderMediaOverlay(true);
        int localIndex = getRenderProxy().getIndexOfView(localView);

        localView.getHolder()
                .addCallback(new SurfaceCallback(localView, localIndex, false));
        return localView;
    }

    public final SurfaceView createRemoteView(Context context) {
        // The OpenGL flag follows isPreviewAllowed and the callback is remote.
        SurfaceView surfaceView = getRenderProxy().createRenderView(context, isPreviewAllowed());
        int index = getRenderProxy().getIndexOfView(surfaceView);

        surfaceView.getHolder()
                .addCallback(new SurfaceCallback(surfaceView, index, true));
        return surfaceView;
    }

    public final void clearCompositeSurfaceView() {
        CrashReporter.reportInfo(TAG, " clearCompositeSurfaceView ");
        if (compositeView != null) {
            // As in releaseSurfaceViews, only non-SmartRooms clients hide the view.
            if (!isSmartRooms()) {
                compositeView.setVisibility(View.GONE);
            }
            compositeView = null;
        }
    }

    /**
     * Picks a small view for a user in three steps: the view the watch list already gave that
     * user, then the first unoccupied small render, then a view taken from another user in
     * userViews, chosen by HashMap iteration order. Returns null when all three fail.
     */
    public synchronized SurfaceView obtainSurfaceView(int userId) {
        SurfaceView surfaceView;
        // 先查看是否已经有分配过该userId的view
        surfaceView = userViews.get(userId);
        if(surfaceView != null) {
            CrashReporter.reportInfo(TAG, "userId already exist, return surface view from map");
            // Removing the entry stops the fallback below from giving this view to another user.
            userViews.remove(userId);
            return surfaceView;
        }

        int remoteIndex = assignRemoteHandle();
        // 0 is assignRemoteHandle's value for no unoccupied render.
        if (remoteIndex != 0) {
            CrashReporter.reportInfo(TAG, "return unused surface view");
            return getSurfaceView(remoteIndex);
        }

        if(userViews.size() != 0) {
            CrashReporter.reportInfo(TAG, "no unused surface view, return a used surface view");
            Integer firstUserId = userViews.keySet().iterator().next();
            surfaceView = userViews.get(firstUserId);
            userViews.remove(firstUserId);
        } else {
            CrashReporter.reportInfo(TAG, "run out of surface view, return null");
        }

        return surfaceView;
    }

    /**
     * Scans remoteIndexes in creation order for the first index not in freeIndexes, records it
     * there and returns it; e.g. remoteIndexes [4,5,6] with freeIndexes [4] returns 5 and
     * freeIndexes becomes [4,5]. Returns 0 when every index is taken or none exist.
     */
    public final int assignRemoteHandle() {
        CrashReporter.reportInfo(TAG, "assignRemoteHandle before assign : " + freeIndexes.toString());
        boolean hasHandleUnused = false;
        // 查找没有使用的handle
        int handleUnused = 0;
        for (int i = 0; i < remoteIndexes.size(); i++) {
            int remoteIndex = remoteIndexes.get(i);
            if (!freeIndexes.contains(remoteIndex)) {
                hasHandleUnused = true;
                handleUnused = remoteIndex;
                break;
            }
        }

        // 如果均在使用,直接返回
        if (!hasHandleUnused) {
            CrashReporter.reportInfo(TAG, "assignRemoteHandle not found unused handle ");
            return 0;
        }

        // 保存下被占用的小画面render index
        freeIndexes.add(handleUnused);
        return handleUnused;
    }

    /**
     * isRtcMode
     *
     * @return boolean
     */
    public boolean isRtcMode() {
        return confServerType == ConfServerType.RTC;
    }


    public final RenderProxy getRenderProxy() {
        // Resolved on every call, so changing confServerType moves all later index lookups to
        // another proxy's table.
        return RenderProxyFactory.getProxy(confServerType);
    }

    public SurfaceView getLocalView() {
        return localView;
    }

    public int getLocalIndex() {
        return getRenderProxy().getIndexOfView(localView);
    }

    public int getCompositeIndex() {
        return getRenderProxy().getIndexOfView(compositeView);
    }

    public VideoWndDisplayMode getRemoteDisplayMode() {
        return remoteDisplayMode;
    }

    public int getDataRenderIndex() {
        // Uses dataConfServerType, matching the proxy that created dataView.
        return RenderProxyFactory.getProxy(dataConfServerType).getIndexOfView(dataView);
    }

    public int getIndexOfView(SurfaceView view){
        return getRenderProxy().getIndexOfView(view);
    }

    /**
     * Logs surface lifecycle events for one view and, for remote views, reports size changes to
     * updateRemoteOrientation with the index fixed at creation.
     */
    public static class SurfaceCallback implements SurfaceHolder.Callback {
        /**
         * Weak, so the callback does not keep a released view alive; if the view is gone the
         * logged location stays 0*0.
         */
        public final WeakReference<SurfaceView> viewRef;
        public final int index;
        public final boolean isRemote;

        public SurfaceCallback(SurfaceView view, int index, boolean isRemote) {
            this.viewRef = new WeakReference<>(view);
            this.index = index;
            this.isRemote = isRemote;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            CrashReporter.reportInfo(TAG,
                    " surfaceCreated " + index + " surface: "
                            + (holder != null ? holder.getSurface() : ""));
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            SurfaceView view = viewRef.get();
            int[] location = new int[2];
            if (view != null) {
                view.getLocationOnScreen(location);
            }
            CrashReporter.reportInfo(TAG,
                    " surfaceChanged " + index + " surface: "
                            + (holder != null ? holder.getSurface() : "")
                            + " width: " + width
                            + " height: " + height
                            + " locationOnScreen:" + location[0] + "*" + location[1]);
            if (isRemote) {
                // Goes through the shared instance, where an index of 0 or below is rejected.
                RenderManager.getInstance().updateRemoteOrientation(width, height, index);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            CrashReporter.reportInfo(TAG,
                    " surfaceDestroyed " + index + " surface: "
                            + (holder != null ? holder.getSurface() : ""));
        }
    }
}
