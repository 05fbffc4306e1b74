/*
 * Runs one data conference (screen share receive, whiteboard and annotation) on top of the native
 * conference SDK and forwards its state to a DataConfNotification. A join request is parsed and
 * stored, then the SDK is initialised, an SBC server is picked (pinging when several are listed),
 * a NewConfMsg and ConfParams are built, and a ConfInstance is created and joined. SDK events
 * arrive through onConfMsg and onViewChanged; conference events are reposted to the main thread
 * and routed first to the share and whiteboard handlers, then to the general message and notify
 * handlers. Those handlers share the flags for token, desktop, whiteboard and port status, which
 * the reset helpers clear together. Leaving and rejoining run a LeaveTask under DataConfLocker,
 * which deletes the whiteboard document, leaves, exits the SDK and resets this state.
 */
package app.dataconf;

import android.content.res.Resources;
import android.os.Process;
import android.text.TextUtils;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.EncodeVersionType;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfExtendConfig;
import com.huawei.hwmsdk.model.result.JoinShareConfParamInfo;
import com.huawei.media.data.Conference;

import app.conference.util.AppUtils;

import app.conference.share.ConfEventType;
import app.conference.share.EventHolder;
import app.conference.share.JoinConfParams;
import app.conference.share.NewConfMsg;
import app.conference.share.RenderType;
import app.conference.share.ShareDimension;

import conference.messages.ActionMessage;
import conference.messages.BaseMessage;
import conference.messages.ConfDataMessage;
import conference.messages.ConfDataParam;
import conference.messages.ConfEvent;
import conference.messages.ConfEventMessage;
import conference.messages.ConfExtendDsDocInfoMsg;
import conference.messages.ConfExtendTokenMsg;
import conference.messages.ConfInstance;
import conference.messages.ConfMsgListener;
import conference.messages.ConfParams;
import confmsg.ConfTrackLogMsg;
import conference.messages.ConfUserMsg;
import conference.messages.ParticipantMessage;
import conference.messages.TypedMessage;
import conference.messages.ViewChangeListener;

import conf.share.ConfErrorCode;
import conf.share.DataConfEvent;
import conf.share.DisconnectPushType;
import conf.share.PortStatus;
import conf.share.ShareSource;
import conf.share.DocShareType;

import feedback2.ConfJoinedEvent;
import feedback2.FlagGetterHolderM;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

import app.datashare.AnnoResources;
import app.datashare.CastShareManager;

import app.network.NetworkUtils;

import app.conf.PrivateApiFactory;

import app.video.RenderManager;

import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据会议服务
 */
public class DataConfService implements ConfMsgListener, ViewChangeListener
{
    /**
     * Log tag for every report in this class; LeaveTask reads it through getTag so its logs carry
     * the same tag.
     */
    private static final String TAG = DataConfService.class.getSimpleName();


    /**
     * Checked by handleAuxTokenMsg: when true, an aux token grant skips renderer setup; when
     * false, an aux token release skips asDetach. resetConfMarks and the release path set it back
     * to false.
     */
    protected boolean isAttached = false;

    /**
     * Join message built by joinInConference and stored by startNewDataConf. newConf, newDataConf,
     * loadComponent and handleRegAndInitAnno read it, and the join, disconnect and reconnect
     * handlers take the conference ID from it. resetConfStatus resets it and sets it to null.
     */
    protected NewConfMsg newConfMsg = null;

    // 当前用户ID
    protected long myUserId = 0;

    /**
     * Limits handleRegAndInitAnno to one annotation registration per conference; newDataConf
     * clears it before each new conference.
     */
    protected boolean isAnnotInited = false;

    // 记录收到关键帧后是否需要开启标注
    protected boolean isPendingAnnot = false;

    // 记录桌面共享是否启动
    protected boolean isShareDesktopStart = false;

    // 记录是否已经收到过第一个关键帧
    protected boolean isRecvKeyFrame = false;

    // 是否收到白板开始
    protected boolean isRecvWBStart = false;

    // 当前白板文档ID
    protected long currentDocId = 0;

    /**
     * Document width given to newWbPage, which always uses the longer of width and height as the
     * page width.
     */
    protected int docWidth = 0;

    /**
     * Document height for newWbPage; see docWidth for how the two are ordered.
     */
    protected int docHeight = 0;

    /**
     * Whiteboard flag returned by isShareActive(). handleWbOnDocNew sets it for the user's own new
     * document; resetWhiteBoardMark and another user's whiteboard token grant clear it.
     */
    protected boolean isWbShareActive = false;

    /**
     * Volatile so a change is seen across threads. confInitSdk initialises the SDK only while it
     * is false, and exitSdk calls exitSDK only while it is true.
     */
    private volatile boolean isSdkInitialized = false;

    /**
     * Token type last granted: -1 none, 0 aux, 1 desktop, 2 whiteboard, matching the token codes
     * of operateConfToken. handleWbDrawDataNotify ignores whiteboard data unless it is 2.
     */
    private int currentTokenType = -1;

    /**
     * Set true by handleComponentLoad when component 2 loads with result 0. setAsComponentLoaded
     * calls onAsComponentLoaded only when it sets true.
     */
    private boolean isAsComponentLoaded = false;

    /**
     * Set true by handleComponentLoad when component 512 or 1024 loads with result 0;
     * resetConfMarks clears it.
     */
    private boolean isMediaComponentLoaded = false;

    /**
     * Counts screen data events so handleScreenData logs only every hundredth one;
     * resetDesktopMark sets it back to 0.
     */
    private long frameCount = 0;

    /**
     * Bind number copied from the join params by requestBestServer. newConf embeds it in the
     * UserInfo XML and then empties it, so it is sent for one conference creation only.
     */
    private String bindNum = "";

    /**
     * True from a successful join result until confLeave or confRelease runs. startJoinDataConf
     * uses it to choose between a plain join and a leave-then-join.
     */
    private boolean isInDataConf = false;
    /**
     * Set when a join request arrives while already in a conference. The next successful join
     * result posts ConfJoinedEvent if isShareActive is also true, then clears this flag.
     */
    private boolean isPendingShare = false;
    /**
     * Whether the local screen share was running when a rejoin was requested or a leave event
     * arrived. Distinct from the isShareActive() method, which returns the whiteboard flag.
     */
    private boolean isShareActive = false;
    /**
     * Signal port state: handleDisconnect and handleReconnect change it when value1 is 0, and a
     * successful join or resetConfStatus sets it directly.
     */
    PortStatus signalStatus = PortStatus.PORT_CONNECT;
    /**
     * Media port state: handleDisconnect and handleReconnect change it when value1 is 1.
     */
    PortStatus mediaStatus = PortStatus.PORT_CONNECT;
    /**
     * Current share kind. handleDisconnect uses it to decide which port loss causes a disconnect
     * prompt; setShareType also reports every change to the callback.
     */
    ShareType shareType = ShareType.SHARE_TYPE_SCREEN;
    /**
     * Screen or application source of the desktop share being received, chosen in handleShareState
     * and read by handleScreenKeyFrame to pick the annotation share type.
     */
    ShareSource desktopSource = ShareSource.SCREEN;
    /**
     * Which disconnect prompt was last shown (TYPE_AS, TYPE_WB or TYPE_NULL). handleReconnect only
     * reports recovery when a prompt was shown.
     */
    DisconnectPushType notifyType = DisconnectPushType.TYPE_NULL;
    /**
     * 数据会议实例
     */
    private ConfInstance conf;

    /**
     * 数据会议回调
     */
    protected DataConfNotification notification;

    /**
     * 数据会议参数
     */
    private JoinConfParams dataConfParams;

    /**
     * 共享发起者ID
     */
    private long sharingUserId;

    /**
     * 视频编码版本
     */
    private int encodeVerType;

    /**
     * 最大发送码率
     */
    private int maxEncBitRate;

    /**
     * callID
     */
    private int callId;

    /**
     * 数据协议版本
     */
    private int dataCodecVersion;

    /**
     * 构造函数
     *
     * @param confNotification 回调
     */
    public DataConfService(DataConfNotification confNotification) {
        // Only the callback is kept. If it is null, handleConfMsg drops every SDK event, because
        // both handleConfExtendMsg and dispatchConfMsg return early without it.
        CrashReporter.reportInfo(TAG, "set ConferenceDataNotification start");
        this.notification = confNotification;
    }

    /**
     * These package-level static bridges let LeaveTask and the anonymous join task reach the
     * private state and methods of a given service instance.
     */
    static String getTag() {
        return TAG;
    }

    static ConfInstance getConf(DataConfService service) {
        return service.conf;
    }

    static long getCurrentDocId(DataConfService service) {
        return service.currentDocId;
    }

    static void delWbDocStatic(DataConfService service, long docId) {
        service.delWbDoc(docId);
    }

    static void confLeaveStatic(DataConfService service) {
        service.confLeave();
    }

    static void exitSdkStatic(DataConfService service) {
        service.exitSdk();
    }

    static void initConfSdkStatic(DataConfService service) {
        service.confInitSdk();
    }

    static JoinConfParams getDataConfParams(DataConfService service) {
        return service.dataConfParams;
    }

    static void startJoinWithServers(DataConfService service, String sbcServers) {
        service.requestBestServer(sbcServers);
    }

    /**
     * 加入数据会议
     *
     * @param dataInfo 数据会议信息类
     */
    public void startJoinDataConf(JoinShareConfParamInfo dataInfo) {
        String methodName = "startJoinDataConf";
        CrashReporter.reportInfo(TAG, "enter start join dataconf ");
        // A null input is reported as an interrupt with JOIN_DATA_CONF_KEY_INFO_INVALID, and no
        // state changes.
        if (dataInfo == null) {
            CrashReporter.reportWarning(TAG, methodName + " error context is null or joinShareConfParamInfo is empty ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), methodName + " error context is null or joinShareConfParamInfo is empty ");
            return;
        }
        // parseConfParam also stores encodeVerType, maxEncBitRate, dataCodecVersion and callId,
        // even if the user URI check below then rejects the request.
        JoinConfParams dataconfParams = parseConfParam(dataInfo);
        CrashReporter.reportWarning(TAG, methodName + " dataconfParams is : " + dataconfParams.toString());
        // A blank user URI is rejected before dataConfParams is replaced, so the params from any
        // earlier request stay in place.
        if (StringUtil.isBlankOrNull(dataconfParams.getUserUri())) {
            CrashReporter.reportWarning(TAG, "user_uri is null.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "user_uri is null.");
            return;
        }
        // joinDataConf, requestBestServer and onViewChanged all read this stored copy later.
        dataConfParams = dataconfParams;
        CrashReporter.reportInfo(TAG, "mIsInDataConf when receive notify:" + isInDataConf);
        // While already in a conference the request becomes a rejoin. The share state is recorded
        // and posted through EventBus, the current share is stopped, and then leave and join run
        // as one rejoinConf task.
        if (isInDataConf) {
            isPendingShare = true;
            // A true value recorded earlier is kept; ScreenShareManager is asked only when the
            // flag is still false.
            if (!isShareActive) {
                isShareActive = ScreenShareManager.getInstance().isSharing();
            }
            EventBus.getDefault().post(new FlagGetterHolderM(isShareActive));
            CrashReporter.reportInfo(TAG, "mIsShare:" + isShareActive);

            /* 停止桌面共享 */
            if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                NativeSDK.getConfShareApi().stopShare();
            } else {
                notifyStopShareDesktop();
            }

            // rejoinConf leaves with no delay and then joins again through the same path as a
            // first join.
            Injection.getUiProvider().start(this::rejoinConfOnEnter);
        } else {
            Injection.getUiProvider().start(this::joinConfAsync);
        }
    }

    /**
     * 获取数据会议实例
     *
     * @return 数据会议实例
     */
    public ConfInstance getConfInstance4() {
        // May return null before a join or after exitSdk; callers such as updateMediaTransMode
        // check the result.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "getConfInstance conf is null");
        }
        return conf;
    }

    /**
     * 离开数据会议
     */
    public void leaveOrEndConf() {
        CrashReporter.reportInfo(TAG, "leaveOrEndConf begin.");
        // Leaves asynchronously through the UI provider: doLeaveConf runs leaveDataConf(true),
        // which pauses 50 ms between leaving and exiting the SDK.
        Injection.getUiProvider().start(this::leaveConfAsync);
    }

    /**
     * 停止白板共享
     */
    public void stopWhiteboardShare() {
        CrashReporter.reportInfo(TAG, " enter stopWhiteboardShare ");
        // Does nothing without an instance or without a current document (ID 0). currentDocId is
        // not cleared here; resetWhiteBoardMark clears it.
        if (conf == null || currentDocId == 0) {
            CrashReporter.reportNotice(TAG, "stopWhiteboardShare conf == null or mCurrentDocID == 0 ");
            return;
        }
        CrashReporter.reportInfo(TAG, "stopWhiteboardShare mCurrentDocID: " + currentDocId);
        // The whiteboard token is released before the document is deleted.
        releaseWhiteBoardToken();
        delWbDoc(currentDocId);
    }

    /**
     * 释放桌面共享Token
     *
     * @return 是否释放成功
     */
    public boolean releaseScreenShareToken() {
        CrashReporter.reportInfo(TAG, "enter releaseScreenShareToken ");
        // Operation 0 releases and token type 1 is the desktop. The user ID is narrowed to int;
        // newConf builds it as a hex value plus 65536.
        return operateConfToken((int) getMyUserId(), 0, 1);
    }

    /**
     * 释放白板Token
     *
     * @return 是否释放成功
     */
    public boolean releaseWhiteBoardToken() {
        CrashReporter.reportInfo(TAG, "enter releaseWhiteBoardToken ");
        // Operation 0 releases and token type 2 is the whiteboard; the result is true only if
        // operateToken returned 0.
        return operateConfToken((int) getMyUserId(), 0, 2);
    }

    /**
     * 申请桌面共享Token
     *
     * @return 是否申请成功
     */
    public boolean requestScreenShareToken() {
        CrashReporter.reportInfo(TAG, "enter requestScreenShareToken ");
        // Operation 1 requests and token type 1 is the desktop; false when there is no conference
        // instance.
        return operateConfToken((int) getMyUserId(), 1, 1);
    }

    /**
     * 申请白板Token
     *
     * @return 是否申请成功
     */
    public boolean requestWhiteBoardToken() {
        CrashReporter.reportInfo(TAG, "enter requestWhiteBoardToken ");
        // Operation 1 requests and token type 2 is the whiteboard. The grant arrives later as a
        // token message handled by handleWbShareTokenMsg.
        return operateConfToken((int) getMyUserId(), 1, 2);
    }

    /**
     * ping服务器结果回调
     *
     * @param info               记录ID
     * @param detailvalue        最佳服务器地址
     * @param status             结果类型
     * @param streamCount        未使用
     * @param minTemporaryOffset 未使用
     * @param maxTemporaryOffset 未使用
     */
    @Override
    public void onViewChanged(int info, String detailvalue, int status,
                              int streamCount, int minTemporaryOffset, int maxTemporaryOffset) {
        // This is the ping callback registered by requestBestServer when several SBC servers are
        // listed.
        CrashReporter.reportInfo(TAG, " pingMsgNotify recordId: " + info + " bestServerAddress: " + detailvalue
                + " nType: " + status);
        // Status 1 ends the callback without joining.
        if (1 == status) {
            // 无需处理
            return;
        }

        // Status 2 carries the chosen address, stored without its port. For any other status the
        // stored list is left as it is, and newConf later splits it and uses its first entry.
        if (2 == status) {
            dataConfParams.setSbcAddress(stripPort(detailvalue));
        }
        // Each ping result other than status 1 starts joinInConference through the UI provider.
        Injection.getUiProvider().start(new Runnable() {
            @Override
            public void run() {
                joinInConference(dataConfParams);
            }
        });
    }

    /**
     * 获取数据会议编解码信息
     */
    public void getDataConfCodeInfo() {
        // Asks for parameter 35. handleGetParamMsg routes a get-param event with property type 35
        // to onAsGetCodecInfo.
        try {
            if (conf != null) {
                conf.getAsParam(35L);
            }
        } catch (Exception ex) {
            // conf can be released by a leave running elsewhere, so an exception here is only
            // logged.
            CrashReporter.reportNotice(TAG, " getDataConfCodeInfo conf may be set to null in another thread : " + ex);
        }
    }

    /***************************************数据会议流程start****************************************/

    /**
     * 异步加入数据会议
     */
    private void joinConfAsync() {
        doJoinConf();
    }

    /**
     * 重入数据会议
     */
    private void rejoinConfOnEnter() {
        // rejoinConf has three entry points: a new request while in a conference, a leave event
        // 304 or 305, and join results 102 or 131.
        rejoinConf();
    }

    /**
     * 离开数据会议
     */
    private void leaveConfAsync() {
        doLeaveConf();
    }

    /**
     * 断链后重入
     */
    private void rejoinConfOnDisconnect() {
        rejoinConf();
    }

    /**
     * 加入失败后重入数据会议
     */
    private void rejoinConfOnRetry() {
        rejoinConf();
    }

    private void doJoinConf() {
        CrashReporter.reportNotice(TAG, "doJoinConf start.");
        joinDataConf();
    }

    private void doLeaveConf() {
        CrashReporter.reportNotice(TAG, "doLeaveConf start.");
        leaveDataConf(true);
    }

    /**
     * 重入数据会议
     */
    private void rejoinConf() {
        CrashReporter.reportInfo(TAG, " enter rejoinConf ");

        // leaveDataConf(false) skips the 50 ms pause. Its LeaveTask ends in exitSdk, which sets
        // conf to null, so the null check in joinDataConf then lets the new join through.
        leaveDataConf(false);

        joinDataConf();
    }

    /**
     * 离开数据会议
     *
     * @param isNeedDelayExit 是否需要延时退出线程
     */
    @TimeConsume(limit = 500)
    void leaveDataConf(boolean isNeedDelayExit) {
        // The leave steps run as a LeaveTask through DataConfLocker.runSynchronously, the same
        // runner the join task uses.
        DataConfLocker.runSynchronously(new LeaveTask(this, isNeedDelayExit));
    }

    /**
     * 加入数据会议
     */
    private void joinDataConf() {
        CrashReporter.reportNotice(TAG, "joinDataConf start.");
        // A join is refused while an instance exists, so a second ConfInstance is never created on
        // top of the first; the refusal is reported as JOIN_DATA_CONF_ALREADY_EXIST.
        if (conf != null) {
            CrashReporter.reportWarning(TAG, "doJoinConf conf is not null, no need to join conf again!! ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_ALREADY_EXIST.getErrorCode(),
                    ConfErrorCode.JOIN_DATA_CONF_ALREADY_EXIST.getErrorDesc());
            return;
        }
        // SDK initialisation and server selection run as one DataConfLocker task, like leaving, so
        // a join does not interleave with a LeaveTask run through the same locker.
        DataConfLocker.runSynchronously(new DataConfLocker.LockedTask() {
            @Override
            public void run() {
                // 初始化数据会议SDK
                initConfSdkStatic(DataConfService.this);
                // 请求最佳服务器
                startJoinWithServers(DataConfService.this, DataConfService.getDataConfParams(DataConfService.this).getSbcAddress());
            }

            @Override
            public String getTaskName() {
                return "joinDataConf";
            }
        });
    }

    /**
     * 选择最佳服务器，只有一个地址时直接入会，否则先ping
     *
     * @param sbcServers 服务器地址列表
     */
    private void requestBestServer(String sbcServers) {
        // Chooses the server and then joins, either at once or after the ping result comes back
        // through onViewChanged.
        CrashReporter.reportInfo(TAG, "requestBestServer enter. sbcServers: " + sbcServers);
        String[] serverIps = StringUtil.splitList(sbcServers);
        // splitList returning null means no usable server, reported as an interrupt.
        if (serverIps == null) {
            CrashReporter.reportInfo(TAG, "mcuServerIp is null, the server has error");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(),
                    "mcuServerIp is null, the server has error");
            return;
        }
        int serverIpCount = serverIps.length;
        // The bind number is captured here so newConf can add it to the user info.
        bindNum = dataConfParams.getBindNumber();
        // With one server its port is stripped and the join starts directly, e.g. "host:443"
        // becomes "host".
        if (serverIpCount == 1) {
            CrashReporter.reportInfo(TAG, "the serverIp is only one, no Need Ping");
            String serverIp = serverIps[0];
            dataConfParams.setSbcAddress(stripPort(serverIp));
            joinInConference(dataConfParams);
        } else {
            CrashReporter.reportInfo(TAG, "the serverIp is not only one serverIpCount: " + serverIpCount);
            // With several servers this service becomes the ping callback and all addresses are
            // pinged with the arguments 0 and 10000; the join continues in onViewChanged.
            Conference.getInstance().setPingCallback(this);
            CrashReporter.reportInfo(TAG, "requestBestServer pingIpList nRet = "
                    + Conference.getInstance().pingIpList(serverIps, serverIpCount, 0, 10000));
        }
    }

    /**
     * 加入数据会议
     *
     * @param dataUri 数据会议参数
     */
    @TimeConsume(limit = 100)
    void joinInConference(JoinConfParams dataUri) {
        CrashReporter.reportInfo(TAG, "joinInConference enter.");
        // A null params object is reported as an interrupt and nothing is built.
        if (dataUri == null) {
            CrashReporter.reportInfo(TAG, "the dataUrl is null.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "dataUrl is null");
            return;
        }
        NewConfMsg confMsg = new NewConfMsg(dataUri);
        // The component flag comes from getLoadComponents (514 here) and is later given to
        // loadComponent after a successful join.
        confMsg.setComponentFlag(getLoadComponents());
        // Conference and temp-file logs share the annotation resource path. The media log path is
        // the directory that handleRegAndInitAnno later passes to initAnnot.
        String resPath = AnnoResources.getAnnoResPath();
        confMsg.setConfLogPath(resPath);
        confMsg.setConfTempFileLogPath(resPath);
        confMsg.setMediaLogPath(AnnoResources.getAnnoResDir(AppUtils.getApplication()));
        // The option is 8389637 unless dataCodecVersion is 5, which selects 8389765, logged as
        // CONF_OPTION_SCREENSHARE_EX.
        int option = 8389637;
        if (dataCodecVersion == 5) {
            CrashReporter.reportInfo(TAG, "joinInConference load CONF_OPTION_SCREENSHARE_EX ");
            option = 8389765;
        }
        confMsg.setOption(option);
        // The system display density is used for both the X and Y DPI.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        CrashReporter.reportInfo(TAG, "metric densityDpi:" + densityDpi);
        confMsg.setXDpi(densityDpi);
        confMsg.setYDpi(densityDpi);
        // Tablets use screen-share mode 4 and other devices mode 3, the same values
        // getScreenShareMethod gives initSDK.
        if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
            confMsg.setScreenShareMode(4);
        } else {
            confMsg.setScreenShareMode(3);
        }
        confMsg.setDeviceType(4);
        confMsg.setPlatformType(2);
        // Conference ID, server address, crypt key and site ID must all be non-empty. If any is
        // empty, an interrupt is reported and no conference is created.
        if (!TextUtils.isEmpty(dataUri.getConfId()) && !TextUtils.isEmpty(dataUri.getServerAddr())
                && !TextUtils.isEmpty(dataUri.getCryptKey()) && !TextUtils.isEmpty(dataUri.getSiteId())) {
            startNewDataConf(confMsg);
            CrashReporter.reportInfo(TAG, "joinInConference leave.");
            return;
        }
        CrashReporter.reportInfo(TAG, "confid, serverip,cryptkey or siteid is null.");
        Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(),
                "confid, serverip,cryptkey or siteid is null");
    }

    private void startNewDataConf(NewConfMsg confMsg) {
        // Stored before newDataConf runs, because newConf and newDataConf read the message from
        // this field.
        newConfMsg = confMsg;
        newDataConf();
    }

    /**
     * 退出数据会议SDK
     */
    @TimeConsume(limit = 1000)
    private void exitSdk() {
        // Order matters: release the instance, drop the reference so other methods fail their null
        // checks, unregister the ping callback, exit the SDK once if it was initialised, then
        // reset state.
        confRelease();
        conf = null;
        Conference.getInstance().setPingCallback(null);
        if (isSdkInitialized) {
            CrashReporter.reportInfo(TAG, "enter exitSDK ");
            Conference.getInstance().exitSDK();
            isSdkInitialized = false;
            CrashReporter.reportInfo(TAG, "leave exitSDK ");
        }
        resetConfStatus();
    }

    private void resetConfStatus() {
        // Clears the token type, loaded-component flags, and whiteboard and desktop marks.
        setCurrentTokenType(-1);
        resetConfMarks();
        // newConfMsg is reset and dropped so the next join builds a new one.
        if (newConfMsg != null) {
            newConfMsg.reset();
            newConfMsg = null;
        }
        // Share type returns to screen, the disconnect prompt is cleared, and both ports count as
        // disconnected until a successful join result marks them connected.
        shareType = ShareType.SHARE_TYPE_SCREEN;
        notifyType = DisconnectPushType.TYPE_NULL;
        signalStatus = PortStatus.PORT_DISCONNECT;
        mediaStatus = PortStatus.PORT_DISCONNECT;
    }

    /***********************************数据会议流程end************************************/

    /**************************************BFCP回调处理start*************************************/

    /**
     * 设置数据会议实例的设置参数
     *
     * @param type  参数类型
     * @param value 参数值
     * @return 设置结果
     */
    public int setConfParam(long type, long value) {
        // Delegates to confSetParam and returns -1 when there is no conference instance.
        return confSetParam(type, value);
    }

    /**
     * 会议消息回调
     *
     * @param msg       会议消息
     * @param extendMsg 扩展消息
     */
    @Override
    public void onConfMsg(final ConfEvent msg, final BaseMessage extendMsg) {
        // 所有数据会议的回调切到主线程处理
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Handling is deferred, so the instance may already be released when the Runnable
                // runs; the conf-using handlers check for null and catch exceptions.
                handleConfMsg(msg, extendMsg);
            }
        });
    }

    /**
     * 处理会议相应该的通知
     *
     * @param msg 相应
     */
    private void handleConfMsg(ConfEvent msg, BaseMessage extendMsg) {
        // A null event is logged and dropped.
        if (null == msg) {
            CrashReporter.reportInfo(TAG, "msg is null.");
            return;
        }
        // 共享和白板消息在这个地方处理
        if (handleConfExtendMsg(msg, extendMsg)) {
            return;
        }

        // Events claimed by the share or whiteboard handlers never reach dispatchConfMsg, so each
        // event code is handled by only one group.
        dispatchConfMsg(msg, extendMsg);
    }

    /**
     * 其他与会者获得白板Token时调用
     */
    public void onAsDetached() {

    }

    /**
     * 自己获得白板Token时调用
     */
    public void onWhiteBoardTokenOwned() {
        // openWhiteboard returns no document ID. The ID arrives in event 2801, and
        // handleWbOnDocNew makes it current when the sender is this user.
        createWbDoc();
    }

    private void dispatchConfMsg(ConfEvent msg, BaseMessage extendMsg) {
        // A null callback stops every general and notify handler below.
        if (notification == null) {
            CrashReporter.reportInfo(TAG, "confNotification is null, return");
            return;
        }
        // The type codes in handleConfMsgType and handleConfNotifyType do not overlap, so at most
        // one of the two acts on an event.
        handleConfMsgType(msg, extendMsg);

        handleConfNotifyType(msg, extendMsg);
    }

    private void handleTrackLog(BaseMessage extendConfMsg) {
        // Other message types are ignored.
        if (!(extendConfMsg instanceof ConfTrackLogMsg)) {
            return;
        }

        ConfTrackLogMsg trackLogMsg = (ConfTrackLogMsg) extendConfMsg;
        // The track content bytes are decoded with the platform default charset by new
        // String(byte[]).
        PrivateApiFactory.getUtilsApi().addConfMediaTrack2(trackLogMsg.getTrackId(), new String(trackLogMsg.getContent()));
        CrashReporter.reportEvent(TAG, "handleTrackLog TrackID " + trackLogMsg.getTrackId());
    }

    private void handleGetParamMsg(BaseMessage extendNotifyMsg) {
        if (!(extendNotifyMsg instanceof ConfEventMessage)) {
            return;
        }
        ConfEventMessage getParamMsg = (ConfEventMessage) extendNotifyMsg;
        long paramType = getParamMsg.getPropType();
        // Property 35 goes to onAsGetCodecInfo, which gets the message only after a desktop share
        // has started and null otherwise; every other property goes to onDataConfGetParamNotify.
        if (paramType == 35L) {
            ConfEventMessage codeMsg = (isShareDesktopStart ? getParamMsg : null);
            notification.onAsGetCodecInfo(codeMsg);
        } else {
            notification.onDataConfGetParamNotify(getParamMsg);
        }
    }

    private void handleUserEnter(ConfEvent msg, BaseMessage extendNotifyMsg) {
        // A user entering is only logged; nothing changes.
        if (!(extendNotifyMsg instanceof ConfUserMsg)) {
            return;
        }
        ConfUserMsg userEnterMsg = (ConfUserMsg) extendNotifyMsg;
        long userId = userEnterMsg.getUserId();
        CrashReporter.reportInfo(TAG, "CONF_MSG_USER_ON_ENTER_IND userid : " + userId);
    }

    private void handleUserOffline(ConfEvent msg) {
        // value1 carries the user ID. If that user is the current sharer, screen receiving stops
        // and the sharer is cleared to 0.
        long nOfflineID = msg.getValue1();
        CrashReporter.reportInfo(TAG, "CONF_MSG_USER_ON_OFFLINE_IND userId: " + nOfflineID);
        if (getSharingUserId() == nOfflineID) {
            notifyStopShareDesktop();
            setSharingUserId(0);
        }
    }

    private void handleUserLeave(ConfEvent msg, BaseMessage extendNotifyMsg) {
        if (!(extendNotifyMsg instanceof ConfUserMsg)) {
            return;
        }
        ConfUserMsg userLeaveMsg = (ConfUserMsg) extendNotifyMsg;
        long userid = userLeaveMsg.getUserId();
        CrashReporter.reportInfo(TAG, "CONF_MSG_USER_ON_LEAVE_IND userId: " + userid);
        // Same rule as going offline, with the user ID taken from the ConfUserMsg.
        if (getSharingUserId() == userid) {
            notifyStopShareDesktop();
            setSharingUserId(0);
        }
    }

    private void handleMsgUpdate(BaseMessage extendMsg) {
        // Only component status updates are acted on; a null or other message type is logged and
        // ignored.
        if (null == extendMsg) {
            CrashReporter.reportInfo(TAG, " handleMsgUpdate extendMsg is null.");
            return;
        }

        if (!(extendMsg instanceof ConfDataMessage)) {
            CrashReporter.reportInfo(TAG, " handleMsgUpdate extendMsg is not instanceof ConfExtendParamMsg.");
            return;
        }

        ConfDataMessage confExtendParamMsg = (ConfDataMessage) extendMsg;
        String msgTag = confExtendParamMsg.getMsgTag();
        byte[] confExtContent = confExtendParamMsg.getContent();
        // parseComponentStatusMsg returns null for any tag other than uc_component_status_update.
        EventHolder confExtendCtrl = parseComponentStatusMsg(msgTag, confExtContent);

        if (null == confExtendCtrl) {
            return;
        }

        if (ConfEventType.UC_COMPONENT_STATUS_UPDATE == confExtendCtrl.getEvent()) {
            if (confExtendCtrl instanceof ShareDimension) {
                ShareDimension comStatusUpdateMsg = (ShareDimension) confExtendCtrl;
                // parseComponentStatusMsg builds it as (component, status).
                int componentId = comStatusUpdateMsg.getWidth();
                int status = comStatusUpdateMsg.getHeight();
                CrashReporter.reportInfo(TAG, "component status change. component: " + componentId
                        + ",status: " + status);

                // Both values must be non-zero. For example component 512 with status 1 selects
                // the whiteboard, and component 2 with status 1 selects the screen.
                if (status != 0 && componentId != 0) {
                    setShareType(toShareType(componentId));
                } else {
                    CrashReporter.reportInfo(TAG, "no deal!");
                }
            } else {
                CrashReporter.reportInfo(TAG, "msg is not instanceof ComponentStatusUpdateNotifyMsg");
            }
        }
    }

    /**
     * 512 and 1024 map to the whiteboard; any other value, 0 included, maps to the screen.
     */
    private ShareType toShareType(int status) {
        switch (status) {
            case 512:
            case 1024:
                return ShareType.SHARE_TYPE_WHITEBOARD;
            default:
                return ShareType.SHARE_TYPE_SCREEN;
        }
    }

    private boolean handleConfExtendMsg(ConfEvent msg, BaseMessage extendMsg) {
        // Returning false with no callback leads to dispatchConfMsg, which also returns, so the
        // event is dropped.
        if (notification == null) {
            CrashReporter.reportInfo(TAG, "confNotification is null, return");
            return false;
        }

        // 共享消息在这个地方处理
        if (handleShareMsg(msg, extendMsg)) {
            return true;
        }

        // 处理WB消息
        if (handleWbMsg(msg, extendMsg)) {
            return true;
        }

        return false;
    }

    // 处理WB消息
    protected boolean handleWbMsg(ConfEvent msg, BaseMessage extendMsg) {
        // Returns true for the five codes below even when a case only logs (2832), so those events
        // never reach dispatchConfMsg.
        int confMsgType = msg.getType();
        switch (confMsgType) {
            case 2803:
                CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ON_PAGE_NEW" + " docId: " +
                        msg.getValue1() + " pageId: " + msg.getValue2() + " myUserID: " + getMyUserId());
                // A new page is acted on only for the current document. That page is made current
                // with sync flag 1, and its background is set to 0xFFFFFFFF with sync flag 1.
                if (currentDocId == msg.getValue1()) {
                    setWbCurrentPageSync(msg.getValue1(), (int) msg.getValue2(), 1);
                    setWbPageBgColor(msg.getValue1(), (int) msg.getValue2(), 0xFFFFFFFF, 1);
                }

                break;
            case 2805:
                CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ON_CURRENT_PAGE_IND" + " DocId: " +
                        msg.getValue1() + " pageId: " + msg.getValue2());
                // Document ID 0 is skipped. Otherwise the page is made current without a sync flag
                // and its page info is requested.
                if (msg.getValue1() != 0) {
                    setWbCurrentPage(msg.getValue1(), (int) msg.getValue2());
                    getWbPageInfo(msg.getValue1(), (int) msg.getValue2());
                }
                break;
            case 2808:
                handleWbDrawDataNotify(msg);
                break;
            case 2801:
                handleWbOnDocNew(msg, extendMsg);
                break;
            case 2832:
                CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ANDROID_GETPAGEINFO" + " width: " +
                        msg.getValue1() + " height: " + msg.getValue2());
                break;
            default:
                return false;
        }

        return true;
    }

    private void handleWbDrawDataNotify(ConfEvent msg) {
        CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ON_DRAW_DATA_NOTIFY " + msg.toString()
                + " isRecvWBStart: " + isRecvWBStart + " currentTokenType: " + getCurrentTokenType());
        // A page value of zero or less stops whiteboard receiving and turns whiteboard annotation
        // off.
        if ((int) msg.getValue2() <= 0) {
            CrashReporter.reportInfo(TAG, "stop wb doc share");
            isRecvWBStart = false;
            notifyStopWhiteBoard();
            notifyAnnotStateChange(ShareType.SHARE_TYPE_WHITEBOARD, 0);
        } else {
            // Drawing data is ignored unless the last granted token is the whiteboard token (2).
            if (getCurrentTokenType() != 2) {
                CrashReporter.reportNotice(TAG, "currentTokenType not WB_SHARE_TOKEN");
                return;
            }
            // The start is recorded only when onStartReceivingWhiteBoard returns true. A false
            // return leaves the flag unset, so the next data event asks again.
            if (!isRecvWBStart) {
                isRecvWBStart = notification.onStartReceivingWhiteBoard();
                if (isRecvWBStart) {
                    notifyAnnotStateChange(ShareType.SHARE_TYPE_WHITEBOARD, 1);
                }
            }
            if (null != notification) {
                // Every accepted data event, the first one included, calls
                // onWhiteBoardDataChanged.
                notification.onWhiteBoardDataChanged();
            }
        }
    }

    private void handleWbOnDocNew(ConfEvent msg, BaseMessage extendMsg) {
        CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ON_DOC_NEW docID: " + msg.getValue1());
        // The document and owner come from ConfExtendDsDocInfoMsg; other message types are
        // rejected.
        if (!(extendMsg instanceof ConfExtendDsDocInfoMsg)) {
            CrashReporter.reportWarning(TAG, "COMPT_MSG_WB_ON_DOC_NEW: confExtendMsg is not a " +
                    "instance of ConfExtendDsDocInfoMsg");
            return;
        }
        ConfExtendDsDocInfoMsg docInfoMsg = (ConfExtendDsDocInfoMsg) extendMsg;
        long userId = docInfoMsg.getUserId();
        long docId = docInfoMsg.getDocId();

        CrashReporter.reportInfo(TAG, "COMPT_MSG_WB_ON_DOC_NEW : " + "userId: " + userId + " myUserID" +
                ": " + getMyUserId() + " docId = " + docId);

        // 不是自己发出的消息不处理
        if (userId != getMyUserId()) {
            return;
        }

        // Any earlier own document is deleted before the new one replaces it.
        if (currentDocId != 0) {
            try {
                conf.deleteDoc(currentDocId);
            } catch (Exception ex) {
                CrashReporter.reportNotice(TAG, " handleWbOnDocNew conf may be set to null" +
                        " in another thread : " + ex);
            }
        }
        // The new document is made current at page 0 with sync, and a page sized by docWidth and
        // docHeight is created. The web client is told about component 512 with this user as
        // sender and the document ID as index.
        currentDocId = docId;
        setWbCurrentDoc(docId, 1);
        newWbPage(docId);
        notifyWebClientSwitchTab(512, userId, docId);
        setWbShareActive(true);
    }

    private boolean handleShareMsg(ConfEvent msg, BaseMessage extendMsg) {
        int confMsgType = msg.getType();
        switch (confMsgType) {
            // A session event whose value1 is 1 and whose participant user ID is 0 stops screen
            // receiving.
            case 2122:
                CrashReporter.reportInfo(TAG, "COMPT_MSG_AS_ON_SHARING_SESSION: " + msg.toString());
                if (msg.getValue1() == 1 && extendMsg != null) {
                    if (0 == ((ParticipantMessage) extendMsg).getUserId()) {
                        notifyStopShareDesktop();
                    }
                }
                break;
            case 2121: {
                long action = 0;
                // The action defaults to 0 when the message is not an ActionMessage;
                // handleShareState treats action 512 as a request for pending annotation.
                if (extendMsg instanceof ActionMessage) {
                    action = ((ActionMessage) extendMsg).getAction();
                }
                CrashReporter.reportInfo(TAG, "COMPT_MSG_AS_ON_SHARING_STATE: " + msg.toString() +
                        " action: " + action);
                handleShareState(msg.getValue1(), (int) msg.getValue2(), action);
                break;
            }
            case 2115:
                handleScreenKeyFrame();
                break;
            case 2111:
                handleScreenData();
                break;
            default:
                return false;
        }

        return true;
    }

    private void handleShareState(int type, int state, long action) {
        ShareSource screenSource = ShareSource.SCREEN;
        // Only the SCREEN and APP source values are handled; any other type returns at once.
        if (screenSource.getValue() != type && ShareSource.APP.getValue() != type) {
            return;
        }
        CrashReporter.reportInfo(TAG, "enter handleShareState type: " + type + " (0: desktop 1: app)  state: " + state);
        // The type chooses both the stored source and the annotation share type: screen for
        // SCREEN, program for APP.
        desktopSource = screenSource.getValue() == type ? screenSource : ShareSource.APP;
        ShareType annotShareType;
        if (screenSource.getValue() == type) {
            annotShareType = ShareType.SHARE_TYPE_SCREEN;
        } else {
            annotShareType = ShareType.SHARE_TYPE_PROGRAM;
        }
        // States 1 and 2 start the share. State 0 ends it. Any other non-zero state changes
        // nothing.
        if (state != 0) {
            if (state == 1 || state == 2) {
                CrashReporter.reportInfo(TAG, "desktop share status is AS_STATE_VIEW or AS_STATE_START");
                isShareDesktopStart = true;
                setAsBgColor(getAnnotationBgColor());
                // Annotation is pending only when action is 512. It is turned on now if a key
                // frame has already arrived; otherwise handleScreenKeyFrame turns it on at the
                // first key frame.
                isPendingAnnot = action == 512L;
                if (isPendingAnnot) {
                    if (isRecvKeyFrame) {
                        notifyAnnotStateChange(annotShareType, 1);
                        notifyAnnotationBg();
                    }
                } else if (!ScreenShareManager.getInstance().isSharing()) {
                    notifyAnnotStateChange(annotShareType, 0);
                }
            }
        } else {
            CrashReporter.reportInfo(TAG, "desktop share status is AS_STATE_NULL");
            // Clears key frame, pending annotation, frame count and source before screen receiving
            // stops.
            resetDesktopMark();
            notifyStopShareDesktop();
            notifyAnnotStateChange(annotShareType, 0);
        }
    }

    /**
     * 处理收到的屏幕关键帧
     */
    private void handleScreenKeyFrame() {
        // Only the first accepted key frame acts. If the callback refuses, the flag stays false
        // and the next key frame asks again.
        if (!isRecvKeyFrame) {
            isRecvKeyFrame = notifyStartReceivingScreen(isPendingAnnot);
            CrashReporter.reportInfo(TAG, "recv COMPT_MSG_AS_ON_SCREEN_KEYFRAME" +
                    " isRecvKeyFrame: " + isRecvKeyFrame);

            if (isRecvKeyFrame) {
                // Starting to receive the screen clears the whiteboard marks, so the two views are
                // not both active.
                resetWhiteBoardMark();
                if (isPendingAnnot) {
                    notifyAnnotStateChange(ShareSource.SCREEN == desktopSource ? ShareType.SHARE_TYPE_SCREEN :
                            ShareType.SHARE_TYPE_PROGRAM, 1);
                    notifyAnnotationBg();
                }
            }
        }
    }

    /**
     * Returns false when there is no callback; otherwise returns whatever onStartReceivingScreen
     * returns.
     */
    public boolean notifyStartReceivingScreen(boolean isPendingAnnot) {
        // 开始从会议中接收屏幕数据
        return null != notification && notification.onStartReceivingScreen();
    }

    private void notifyScreenDataChanged() {
        if (null == notification) {
            return;
        }

        notification.onScreenDataChanged();
    }

    public void handleScreenData() {
        // The local screen share and cast states are read on every event; the cast state is only
        // logged.
        boolean shareing = ScreenShareManager.getInstance().isSharing();
        boolean castSharing = CastShareManager.getInstance().isCasting();
        // Logs on counts 0, 100, 200 and so on, so the first event is always logged.
        if ((frameCount % 100) == 0) {
            CrashReporter.reportInfo(TAG, "recv COMPT_MSG_AS_ON_SCREEN_DATA" +
                    " isShareDesktopStart: " + isShareDesktopStart + " isRecvKeyFrame: "
                    + isRecvKeyFrame + " mFrameCount: " + frameCount + " isScreenSharing: "
                    + shareing + " isCastSharing: " + castSharing);
        }
        ++frameCount;

        // While sharing its own screen, each event refreshes the annotation view. Otherwise the
        // event is forwarded only after a share start and the first accepted key frame.
        if (shareing) {
            if (null != notification) {
                notification.updateAnnotationDrawingView();
            }
        } else {
            if (!isShareDesktopStart || !isRecvKeyFrame) {
                return;
            }
            notifyScreenDataChanged();
        }
    }

    private void handleConfMsgType(ConfEvent msg, BaseMessage extendMsg) {
        switch (msg.getType()) {
            case 2160:
                handleGetParamMsg(extendMsg);
                break;
            case 1031:
                handleComponentLoad(msg, extendMsg);
                break;
            // join conference result：加入会议结果
            case 1001:
                // 加入会议通知
                handleConferenceJoin(msg);
                break;
            case 1004:
                CrashReporter.reportInfo(TAG, " CONF_MSG_ON_COM_STATUS_UPDATE " + msg.getValue1());
                // For event 1004, value1 is taken as the component: 512 or 1024 gives whiteboard,
                // any other gives screen.
                setShareType(toShareType(msg.getValue1()));
                break;
            case 1022:
                // 断链通知
                handleDisconnect(msg);
                break;
            case 1023:
                // 断链重入通知
                handleReconnect(msg);
                break;
            case 3001:
                handleTrackLog(extendMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Removes everything from the first colon on, e.g. "host:8080" becomes "host". An empty or
     * null input gives "".
     */
    private String stripPort(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        if (address.contains(":")) {
            address = address.substring(0, address.indexOf(":"));
        }
        return address;
    }

    private void handleReconnect(ConfEvent msg) {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_RECONNECT, status = " + msg.getValue1());
        NewConfMsg confMsg = this.newConfMsg;
        // The reconnect is reported with the conference ID, or "" when there is no message or
        // params, and flag 0.
        ScreenShareNotifier.sendShareState(confMsg != null && confMsg.getJoinParams() != null ? confMsg.getJoinParams().getConfId() : "", DataConfEvent.HWM_DATA_CONF_RECONNECT.getTypeCode(), 0, msg.getValue1());

        // value1 0 is the signal port and 1 the media port; any other value is logged and changes
        // nothing.
        if (msg.getValue1() == 0) {
            signalStatus = PortStatus.PORT_CONNECT;
        } else if (msg.getValue1() == 1) {
            mediaStatus = PortStatus.PORT_CONNECT;
        } else {
            CrashReporter.reportInfo(TAG, "handleDataConfConnect, Status error, value = " + msg.getValue1());
        }
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_RECONNECT, mSignalStatus = " + signalStatus + ", mMediaStatus = "
                + mediaStatus + ", mNotifyType = " + notifyType);

        // With both ports up the disconnected mark is cleared, and recovery is reported only if a
        // disconnect prompt was shown.
        if (signalStatus == PortStatus.PORT_CONNECT && mediaStatus == PortStatus.PORT_CONNECT) {
            // 当前不存在断链
            DataConfManager.getIns().setDisconnected(false);

            if (notifyType != DisconnectPushType.TYPE_NULL) {
                notifyReconnect();
            }
        } else if (signalStatus == PortStatus.PORT_CONNECT
                && mediaStatus == PortStatus.PORT_DISCONNECT) {
            // 仅白板断链时提示恢复
            if (notifyType == DisconnectPushType.TYPE_WB) {
                DataConfManager.getIns().setDisconnected(false);

                notifyReconnect();
            }
        } else {
            CrashReporter.reportInfo(TAG, "CONF_MSG_ON_RECONNECT, do nothing !");
        }
    }

    private void handleDisconnect(ConfEvent msg) {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_DISCONNECT, status = " + msg.getValue1());
        NewConfMsg confMsg = this.newConfMsg;
        // The disconnect is reported with the conference ID, or "", and flag 1.
        ScreenShareNotifier.sendShareState(confMsg != null && confMsg.getJoinParams() != null ? confMsg.getJoinParams().getConfId() : "", DataConfEvent.HWM_DATA_CONF_DISCONNECT.getTypeCode(), 1, msg.getValue1());

        // The disconnected mark is set for every disconnect event, whichever port and share kind
        // are involved.
        DataConfManager.getIns().setDisconnected(true);
        if (msg.getValue1() == 0) {
            signalStatus = PortStatus.PORT_DISCONNECT;
        } else if (msg.getValue1() == 1) {
            mediaStatus = PortStatus.PORT_DISCONNECT;
        } else {
            CrashReporter.reportInfo(TAG, "handleDataConfDisconnect, Status " +
                    "error, value = " + msg.getValue1());
        }
        CrashReporter.reportInfo(TAG, "handleDataConfDisconnect, mSignalStatus = " + signalStatus +
                ", mMediaStatus = " + mediaStatus + ", mShareType = " + shareType);

        // 接收屏幕时信令或媒体断链，直接提示断链
        if (shareType == ShareType.SHARE_TYPE_PROGRAM || shareType == ShareType.SHARE_TYPE_SCREEN) {
            if (signalStatus == PortStatus.PORT_DISCONNECT || mediaStatus == PortStatus.PORT_DISCONNECT) {
                notifyDisconnect();
                notifyType = DisconnectPushType.TYPE_AS;
            }
        } else if (shareType == ShareType.SHARE_TYPE_WHITEBOARD) {
            // A whiteboard share prompts only on signal loss; losing media alone shows no prompt.
            if (signalStatus == PortStatus.PORT_DISCONNECT) {
                notifyDisconnect();
                notifyType = DisconnectPushType.TYPE_WB;
            }
        } else {
            notifyType = DisconnectPushType.TYPE_NULL;
            CrashReporter.reportInfo(TAG, "handleDataConfDisconnect, " +
                    "mNotifyType error, the type has not defined!");
        }
    }

    private void handleConferenceJoin(ConfEvent msg) {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_CONFERENCE_JOIN");
        NewConfMsg confMsg = this.newConfMsg;
        String confId = "";
        if (confMsg != null && confMsg.getJoinParams() != null) {
            confId = confMsg.getJoinParams().getConfId();
        }

        // The success flag is 0 for error code 0 and 1 for any other code.
        int errorCode = msg.getValue1();
        int successFlag = errorCode == 0 ? 0 : 1;
        ScreenShareNotifier.sendShareState(confId, DataConfEvent.HWM_JOIN_DATA_CONF.getTypeCode(), successFlag, msg.getValue1());

        if (msg.getValue1() == 0) {
            CrashReporter.reportInfo(TAG, "JOIN_CONF_RESULT_SUCCEED loadComponent");

            // A rejoin started while the local screen was sharing posts ConfJoinedEvent once, then
            // the pending flag is cleared.
            if (isPendingShare && isShareActive) {
                EventBus.getDefault().post(new ConfJoinedEvent());
            }
            isPendingShare = false;
            // On success both ports count as connected and the token type is cleared before
            // components are loaded.
            DataConfManager.getIns().setDataConfJoined(true);
            DataConfManager.getIns().setDisconnected(false);
            signalStatus = PortStatus.PORT_CONNECT;
            mediaStatus = PortStatus.PORT_CONNECT;
            setCurrentTokenType(-1);

            // Loads the component flag from newConfMsg (514 by default), then tells the web client
            // that components 515 are loaded.
            loadComponent();

            notifyWebClientLoadComponents(515);


            isInDataConf = true;
            if (notification != null) {
                notification.onConfJoin();
            }
            CrashReporter.reportInfo(TAG, "confOperateUpdateRecvMaxBandwidth bandwidth is " +
                    DataConfManager.getIns().getMaxReceiveBandWidth());

            // A receive bandwidth limit of 0 is not applied; any other value is given to the
            // instance when one exists.
            if (DataConfManager.getIns().getMaxReceiveBandWidth() != 0) {
                if (conf != null) {
                    try {
                        conf.updateRecvMaxBandwidth(DataConfManager.getIns().getMaxReceiveBandWidth());
                    } catch (Exception ex) {
                        CrashReporter.reportNotice(TAG, " handleConferenceJoin conf may be " +
                                "set to null in another thread : " + ex);
                    }
                }
            }
        } else if (msg.getValue1() == 102
                || msg.getValue1() == 131) {
            // 网络异常，会议中则重新入会
            boolean isInMeeting = NativeSDK.getConfMgrApi().isInConf();
            if (!isInMeeting) {
                CrashReporter.reportNotice(TAG, "receive message TC_IMCC_RESULT_NETWORK_ERROR after meeting, just return");
                return;
            }
            Injection.getUiProvider().start(this::rejoinConfOnRetry);
        } else {
            // Any other result reports a start failure and leaves asynchronously.
            joinDataConfFail();
            leaveOrEndConf();
        }

        CrashReporter.reportInfo(TAG, "JOIN_CONF_RESULT: " + msg.getValue1());
    }

    private void joinDataConfFail() {
        CrashReporter.reportInfo(TAG, "join datameeting fail.");
        // Reports the failure through ScreenShareNotifier; no state changes here.
        ScreenShareNotifier.reportStartFailed();
    }

    private void handleConferenceLeave(ConfEvent msg) {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_CONFERENCE_LEAVE: " + msg.getValue1());
        // The local share state is captured first, because the leave branches and a later rejoin
        // read it.
        isShareActive = ScreenShareManager.getInstance().isSharing();
        DataConfManager.getIns().setDataConfJoined(false);
        // Codes 304 and 305 report a network error, schedule a rejoin, then report a reconnect
        // timeout and a reconnect and clear the disconnected mark.
        if (msg.getValue1() == 304
                || msg.getValue1() == 305) {
            //底层主动离会，断网导致
            notifyScreenShareStateChange(DocShareType.TYPE_NETWORK_ERROR);
            if (isShareActive()) {
                // The whiteboard notice is sent only when the user's own whiteboard share is
                // active, the flag isShareActive() returns.
                notifyWhiteBoardShareStateChange(DocShareType.TYPE_NETWORK_ERROR);
            }
            Injection.getUiProvider().start(this::rejoinConfOnDisconnect);
            notification.onReconnectTimeout();
            notifyReconnect();
            DataConfManager.getIns().setDisconnected(false);
        } else if (msg.getValue1() == 301) {
            // 被移出会议
            notifyScreenShareStateChange(DocShareType.TYPE_USER_EJECTED);
            if (isShareActive()) {
                notifyWhiteBoardShareStateChange(DocShareType.TYPE_USER_EJECTED);
            }
        } else {
            //接收到离会消息，可能存在未接收SessionOver消息，需要提示用户结束共享
            notifyScreenShareStateChange(DocShareType.TYPE_STOP);
            if (isShareActive()) {
                notifyWhiteBoardShareStateChange(DocShareType.TYPE_STOP);
            }
            // Every other code sends stop notices; onConfLeave(3) is skipped only for code 300.
            if (msg.getValue1() != 300) {
                notification.onConfLeave(3);
            }
        }
    }

    private void handleConferenceTerminate() {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_CONFERENCE_TERMINATE");
        // A terminate event always sends the stop notices and then onConfLeave(4) when a callback
        // exists.
        DataConfManager.getIns().setDataConfJoined(false);
        //接收到终止会议消息，可能存在未接收SessionOver消息，需要提示用户结束共享
        notifyScreenShareStateChange(DocShareType.TYPE_STOP);
        if (isShareActive()) {
            notifyWhiteBoardShareStateChange(DocShareType.TYPE_STOP);
        }
        if (notification != null) {
            notification.onConfLeave(4);
        }
    }
    /***************************************BFCP回调处理end******************************************/

    /*****************************************Token操作start*****************************************/

    /**
     * 操作Token
     *
     * @param nSrcID      用户ID
     * @param ucOperType  1：申请 0：释放
     * @param ucTokenType 0：辅流 1：桌面 2：白板
     * @return 是否操作成功
     */
    private boolean operateConfToken(int nSrcID, int ucOperType, int ucTokenType) {
        // Returns false with no instance or on an exception, and true only when operateToken
        // returns 0.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "operateConfToken: conf is null");
            return false;
        }

        CrashReporter.reportInfo(TAG, "operateConfToken: nSrcID = " + nSrcID + ""
                + " ucOperType: " + ucOperType + " ucTokenType: " + ucTokenType);

        boolean bRet = false;
        try {
            int nRet = conf.operateToken(nSrcID, ucOperType, ucTokenType);
            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " operateConfToken conf may be set to null in another thread : " + ex);
        }
        return bRet;
    }

    private void handleTokenMsg(BaseMessage extendMsg) {
        // Non-token messages are ignored.
        if (extendMsg == null) {
            CrashReporter.reportInfo(TAG, " handleTokenMsg extendMsg is null.");
            return;
        }
        if (!(extendMsg instanceof ConfExtendTokenMsg)) {
            CrashReporter.reportInfo(TAG, " handleTokenMsg extendMsg not instanceof ConfExtendTokenMsg ");
            return;
        }
        ConfExtendTokenMsg tokenMsg = (ConfExtendTokenMsg) extendMsg;
        int msgType = tokenMsg.getMsgType();
        int tokenType = tokenMsg.getTokenType();
        int userId = tokenMsg.getUserId();
        int userType = tokenMsg.getUserType();
        int ucResult = tokenMsg.getResult();
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG userType: " + userType);
        // The message is processed when the user type is 0 or the user ID is -3 (logged as
        // 0xFFFFFFFD). For example type 1 with ID 5 is dropped, and type 1 with ID -3 is kept.
        if (userType != 0 && userId != -3) {
            CrashReporter.reportNotice(TAG, "not DATA_USER and userId is not 0xFFFFFFFD ");
            return;
        }
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG tokenType: " + tokenType
                + " (0: aux 1: Desktop 2: WhiteBoard) msgType : " + msgType
                + " (2: owner 3: release)  ucResult : " + ucResult);
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG userId: " + userId + " myUserId: " + getMyUserId()
                + " sharingUserId: " + getSharingUserId());
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG currentTokenType: " + getCurrentTokenType());
        // Token types 0, 2 and 1 go to the aux, whiteboard and desktop handlers; other types are
        // logged only.
        if (tokenType == 0) {
            handleAuxTokenMsg(msgType, userId, ucResult);
        } else if (tokenType == 2) {
            handleWbShareTokenMsg(msgType, userId, ucResult);
        } else if (tokenType == 1) {
            handleScreenShareToken(msgType, userId, ucResult);
        } else {
            CrashReporter.reportInfo(TAG, " handleTokenMsg un support token type: " + tokenType);
        }
    }

    private void handleAuxTokenMsg(int msgType, int userId, int ucResult) {
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG AUX_SHARE_TOKEN");
        // Message type 2 is a grant (owner) and 3 a release, as logged above. An aux grant first
        // stops local screen sharing and the user's own whiteboard.
        if (2 == msgType) {
            // 如果正在共享屏幕，停止
            if (ScreenShareManager.getInstance().isSharing()) {
                // 停止发送屏幕
                notifyScreenShareStateChange(DocShareType.TYPE_STOP);
            }

            // 停止白板共享
            if (isShareActive()) {
                notifyWhiteBoardShareStateChange(DocShareType.TYPE_STOP);
            }
            setCurrentTokenType(0);
            // When already attached, a grant only records the token type.
            if (isAttached) {
                CrashReporter.reportEvent(TAG, "is already Attached");
                return;
            }

            // 初始化渲染器
            RenderManager.getInstance().initVideoRender(AppUtils.getApplication());
            resetDataMarks();
            notifyShareMemberChanged(0, 0);
        } else if (3 == msgType) {
            // A release acts only when attached: the instance is detached with argument 4 and the
            // flag cleared.
            if (!isAttached) {
                CrashReporter.reportEvent(TAG, "is already detached");
                return;
            }
            CrashReporter.reportInfo(TAG, "stop bfcp, asDetach");
            try {
                conf.asDetach(4L);
            } catch (Exception ex) {
                CrashReporter.reportNotice(TAG, " handleAuxTokenMsg conf may be set " +
                        "to null in another thread : " + ex);
            }
            isAttached = false;
        } else {
            CrashReporter.reportInfo(TAG, " handleAuxTokenMsg do nothing "
                    + "msgType: " + msgType + " ucResult:" + ucResult);
            // Any other message type reports a token error to the callback when the result is
            // non-zero.
            if (0 != ucResult) {
                notification.onRequestTokenErrorNotify();
            }
        }
    }

    private void handleScreenShareToken(int msgType, int userId, int ucResult) {
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG DATA_SHARE_TOKEN");
        // A desktop grant sets token type 1. The owner gets TYPE_START, while for another user the
        // share type becomes screen and TYPE_NULL is sent. The sharer becomes the token holder.
        if (2 == msgType) {
            setCurrentTokenType(1);
            if (userId == getMyUserId()) {
                notifyScreenShareStateChange(DocShareType.TYPE_START);
            } else {
                setShareType(ShareType.SHARE_TYPE_SCREEN);
                notifyScreenShareStateChange(DocShareType.TYPE_NULL);
            }
            notifyShareMemberChanged(userId, 1);
        } else if (3 == msgType) {
            // On release the owner gets TYPE_NULL. Desktop marks are reset, screen receiving
            // stops, and the sharer is cleared.
            if (userId == getMyUserId()) {
                notifyScreenShareStateChange(DocShareType.TYPE_NULL);
            }
            resetDesktopMark();
            // 停止接收屏幕数据
            notifyStopShareDesktop();
            notifyShareMemberChanged(userId, 0);
        } else {
            CrashReporter.reportInfo(TAG, " handleScreenShareToken do nothing"
                    + " msgType: " + msgType + " ucResult:" + ucResult);
            // Any other message type reports a token error when the result is non-zero.
            if (0 != ucResult) {
                notification.onRequestTokenErrorNotify();
            }
        }
    }

    private void handleWbShareTokenMsg(int msgType, int userId, int ucResult) {
        CrashReporter.reportInfo(TAG, "COMPT_TOKEN_MSG WB_SHARE_TOKEN");
        // A whiteboard grant first stops any local screen share and sets token type 2.
        if (2 == msgType) {
            // 如果正在共享屏幕，停止
            if (ScreenShareManager.getInstance().isSharing()) {
                notifyScreenShareStateChange(DocShareType.TYPE_STOP);
            }

            // 记录当前Token类型
            setCurrentTokenType(2);
            // The user's own grant opens a whiteboard. For another user's grant the share type
            // becomes whiteboard, and the user's own active whiteboard is marked inactive and
            // reported as TYPE_NULL.
            if (userId == getMyUserId()) {
                // 自己获得Token
                onWhiteBoardTokenOwned();
            } else {
                // 其他与会者
                setShareType(ShareType.SHARE_TYPE_WHITEBOARD);
                if (isShareActive()) {
                    setWbShareActive(false);
                    notifyWhiteBoardShareStateChange(DocShareType.TYPE_NULL);
                }
                onAsDetached();
            }
            // The token holder becomes the sharer, so a later release from that user can be
            // matched.
            notifyShareMemberChanged(userId, 1);
        } else if (3 == msgType) {
            // The user's own release deletes the current document (after releasing the token
            // again) and reports TYPE_NULL.
            if (userId == getMyUserId()) {
                stopWhiteboardShareNow();
                notifyWhiteBoardShareStateChange(DocShareType.TYPE_NULL);
            }
            // The sharer is still the old holder here, because notifyShareMemberChanged clears it
            // only at the end of this branch.
            if (userId == getSharingUserId()
                    && getCurrentTokenType() == 2) {
                setCurrentTokenType(-1);
            }
            // 重置白板状态，停止接收数据
            resetWhiteBoardMark();
            notifyStopWhiteBoard();
            notifyAnnotStateChange(ShareType.SHARE_TYPE_WHITEBOARD, 0);
            notifyShareMemberChanged(userId, 0);
        } else {
            CrashReporter.reportInfo(TAG, " handleWbShareTokenMsg do nothing "
                    + "msgType: " + msgType + " ucResult:" + ucResult);
            if (0 != ucResult) {
                notification.onRequestTokenErrorNotify();
            }
        }
    }

    /**
     * Every token type change is logged, which traces grant and release order.
     */
    private void setCurrentTokenType(int tokenType) {
        CrashReporter.reportInfo(TAG, "setCurrentTokenType tokenType: " + tokenType);
        currentTokenType = tokenType;
    }

    private int getCurrentTokenType() {
        return currentTokenType;
    }
    /******************************************Token操作end*******************************************/

    /********************************************白板操作start********************************************/

    /**
     * 新建白板文档
     */
    protected void createWbDoc() {
        // Opens a whiteboard; the document ID arrives later through event 2801.
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "newWBDoc conf is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, "enter newWBDoc ");
        try {
            conf.openWhiteboard();
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " newWBDoc conf may be set to null in " +
                    "another thread : " + ex);
        }
    }

    /**
     * Does nothing without an instance; exceptions are logged only.
     */
    private void delWbDoc(long nDocID) {
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "delWBDoc conf is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, "enter delWBDoc nDocID: " + nDocID);
        try {
            conf.deleteDoc(nDocID);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " delWBDoc conf may be set to null in another thread : " + ex);
        }
    }

    /**
     * True only when setPageBgColor returns 0; false with no instance or on an exception.
     */
    private boolean setWbPageBgColor(long nDocID, int nPageNum, int ucColor, int isSyn) {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setWBPageBgColor conf is null ");
            return false;
        }

        CrashReporter.reportInfo(TAG, "setWBPageBgColor docId: " + nDocID + " pageId: "
                + nPageNum + " isSyn: " + isSyn);

        boolean bRet = false;
        try {
            int nRet = conf.setPageBgColor(nDocID, nPageNum, ucColor, isSyn);
            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setWBPageBgColor conf may be set to null in another thread : " + ex);
        }

        return bRet;
    }

    /**
     * Makes the document current by locking its page 0 with the given sync flag.
     */
    private boolean setWbCurrentDoc(long nDocID, int isSyn) {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setWBCurrentDoc conf is null ");
            return false;
        }

        CrashReporter.reportInfo(TAG, "setWBCurrentDoc docId: " + nDocID + " isSyn: " + isSyn);

        boolean bRet = false;
        try {
            int nRet = conf.setCurrentPageWithLock(nDocID, 0, isSyn);
            CrashReporter.reportInfo(TAG, "nRet is: " + nRet);

            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setWBCurrentDoc conf may be set to null in another thread : " + ex);
        }

        return bRet;
    }

    /**
     * Uses setCurrentPage without the lock or sync flag that the other page setters pass.
     */
    private boolean setWbCurrentPage(int nDocID, int nPageNumber) {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setWBCurrentPage conf is null ");
            return false;
        }

        CrashReporter.reportInfo(TAG, "setWBCurrentPage docId: " + nDocID
                + " pageId: " + nPageNumber);
        boolean bRet = false;
        try {
            int nRet = conf.setCurrentPage(nDocID, nPageNumber);
            CrashReporter.reportInfo(TAG, "nRet is: " + nRet);

            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setWBCurrentPage conf may be set to null in another thread : " + ex);
        }

        return bRet;
    }

    public void setWbShareActive(boolean isActive) {
        isWbShareActive = isActive;
    }

    /**
     * Locks the given page as current with the sync flag; true only for result 0.
     */
    private boolean setWbCurrentPageSync(long nDocID, int pageNumber, int isSyn) {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setWBCurrentPage conf is null ");
            return false;
        }

        CrashReporter.reportInfo(TAG, "setWBCurrentPage docId: " + nDocID
                + " pageId: " + pageNumber + " isSyn: " + isSyn);
        boolean bRet = false;
        try {
            int nRet = conf.setCurrentPageWithLock(nDocID, pageNumber, isSyn);
            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setWBCurrentPage conf may be set to null in another thread : " + ex);
        }

        return bRet;
    }

    /**
     * Requests page info; true only when getPageInfo returns 0.
     */
    private boolean getWbPageInfo(long nDocID, int nPageNumber) {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "getPageInfo conf is null ");
            return false;
        }

        CrashReporter.reportInfo(TAG, "getPageInfo docId: " + nDocID
                + " pageId: " + nPageNumber);

        boolean bRet = false;
        try {
            int nRet = conf.getPageInfo(nDocID, nPageNumber);
            bRet = nRet == 0;
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " getPageInfo conf may be set to null in another thread : " + ex);
        }

        return bRet;
    }

    private void newWbPage(long nDocID) {
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "newWBPage conf is null ");
            return;
        }
        // 长边作为宽
        int width = Math.max(docWidth, docHeight);
        // For example docWidth 720 and docHeight 1280 give a 1280 by 720 page; both at 0 give 0 by
        // 0.
        int height = Math.min(docWidth, docHeight);
        CrashReporter.reportInfo(TAG, "newWBPage nDocID: " + nDocID
                + " width: " + width + " height: " + height);

        try {
            conf.newPage(nDocID, width, height);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " newWBPage conf may be set to null in another thread : " + ex);
        }
    }

    /**
     * 停止白板
     */
    public void stopWhiteboardShareNow() {
        // Same as stopWhiteboardShare: nothing without an instance or document, otherwise token
        // release and document deletion.
        stopWhiteboardShare();
    }

    /**
     * 发送白板数据
     *
     * @param aContent 数据
     * @param nlen     数据长度
     */
    public void sendWhiteboardContent(byte[] aContent, int nlen) {
        // The length is passed separately from the array, so only nlen bytes are meant, and it
        // goes first to notifyWhiteboardContent.
        CrashReporter.reportEvent(TAG, " sendWhiteboardContent length: " + nlen);

        try {
            if (conf != null) {
                conf.notifyWhiteboardContent(nlen, aContent);
            }
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " sendWhiteboardContent conf may be " +
                    "set to null in another thread : " + ex);
        }
    }

    /**
     * 设置标注画笔
     *
     * @param ciid  画笔ID
     * @param color 颜色
     * @param width 宽度
     * @return 设置结果
     */
    public int annotSetPen(int ciid, int color, int width) {
        // Returns -1 with no instance or on an exception; otherwise the SDK result of setAnnotPen
        // with the fixed arguments 1 and 0.
        CrashReporter.reportInfo(TAG, "enter annotSetPen ciid: " + ciid + " color: " + color + " width: " + width);
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "annotSetPen conf is null");
            return -1;
        }
        try {
            return conf.setAnnotPen(ciid, 1, 0, color, width);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " annotSetPen conf may be set to null in another thread : " + ex);
            return -1;
        }
    }
    /**************************************白板操作end*****************************************/

    /*****************************************setConfSdk param start************************************/
    public int getEncodeMethod() {
        // newConf reads this value into ConfParams.
        return 0;
    }

    /**
     * newConf sets this as the render type of the conference parameters.
     */
    public int getRenderType() {
        // 数据会议
        return RenderType.RENDER_TYPE_DATA_CONF.getValue();
    }

    /**
     * newConf passes this as the PNC type.
     */
    public int getPncType() {
        // 默认不支持PNC
        return 0;
    }

    /**
     * newConf passes this as the annotation type.
     */
    public int getAnnotationType() {
        return 0;
    }

    /**
     * newConf passes this as the data render index.
     */
    public int getDataRenderIndex() {
        return 0;
    }

    public int getScreenShareMethod() {
        // confInitSdk passes this to initSDK: 4 on tablets, 3 otherwise, the same modes
        // joinInConference sets.
        return ScreenLayoutUtils.isTablet(AppUtils.getApplication()) ? 4 : 3;
    }

    public int getLoadComponents() {
        // Becomes the component flag of the join message, later given to loadComponent.
        return 514;
    }

    public void setMyUserId(long userId) {
        // newConf calls this with the ID it derived; token and document handlers compare incoming
        // user IDs against it.
        myUserId = userId;
    }
    public int getAnnotationBgColor() {
        // handleShareState sets this as the share background colour when a desktop share starts.
        return 0xff;
    }
    public void notifyAnnotationBg() {
        // Called once annotation is enabled on a share; here it only logs.
        CrashReporter.reportEvent(TAG, " getAnnotationBg to nothing ");
    }
    /**************************************setConfSdk param end*****************************************/

    /**********************************************公共方法start********************************************/

    /**
     * 新建数据会议
     */
    private void newDataConf() {
        CrashReporter.reportInfo(TAG, "newDataConf enter.");
        // Cleared first so annotation can be registered again for this conference.
        isAnnotInited = false;

        // 加入会议
        int nRet = newConf();
        // newConf has already reported its own failure, so a non-zero result just returns.
        if (nRet != 0) {
            CrashReporter.reportInfo(TAG, "newDataConf newConf false.");
            return;
        }

        if (null == newConfMsg) {
            CrashReporter.reportInfo(TAG, "newDataConf newConfMsg == null.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl", ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "newConfMsg is null");
            return;
        }

        ConfDataParam confDataParam = new ConfDataParam();
        // The conference ID is used as both conference and meeting ID; terminal type "3" and
        // protocol "20" are fixed.
        confDataParam.setConfId(newConfMsg.getJoinParams().getConfId());
        confDataParam.setMeetingId(newConfMsg.getJoinParams().getConfId());
        confDataParam.setTerminalType("3");
        confDataParam.setSiteUrl(newConfMsg.getJoinParams().getSiteUrl());
        confDataParam.setProtocolVersion("20");
        // The session key is the conference ID followed by the host key, e.g. "123" and "abc" give
        // "123abc".
        confDataParam.setSessionKey(newConfMsg.getJoinParams().getConfId() + newConfMsg.getJoinParams().getHostKey());
        try {
            if (conf != null) {
                conf.setDataParam(confDataParam);
            }
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " newDataConf conf may be set to null in another thread : " + ex);
        }

        int conJoin = confJoin();
        CrashReporter.reportInfo(TAG, "confJoin: " + conJoin);

        // Join return codes 0 and 402 are both accepted, and the media transport mode is then
        // applied. The final result arrives as event 1001 in handleConferenceJoin.
        if (conJoin != 0 && 402 != conJoin) {
            CrashReporter.reportInfo(TAG, "release conf.");
            joinDataConfFail();
            leaveOrEndConf();
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl", ConfErrorCode.JOIN_DATA_CONF_JOIN_FAILED.getErrorCode(), ConfErrorCode.JOIN_DATA_CONF_JOIN_FAILED.getErrorDesc());
        } else {
            updateMediaTransMode();
        }

    }

    private void updateMediaTransMode() {
        // The mode is read before the instance check, and applied only if an instance exists.
        int mode = PrivateApiFactory.getNetworkApi().getMediaTransMode2();
        if (getConfInstance4() != null) {
            CrashReporter.reportInfo(TAG, "updateMediaTransMode: " + mode);
            getConfInstance4().setMediaTransMode(mode);
        }
    }

    private int newConf() {
        CrashReporter.reportInfo(TAG, "new conf msg:" + newConfMsg);
        // Without a message or join params an interrupt is reported and -1 returned.
        if (newConfMsg == null || null == newConfMsg.getJoinParams()) {
            CrashReporter.reportInfo(TAG, "newConf false, null == newConfMsg" +
                    " or null == newConfMsg.getConfUriData()");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "newConfMsg or ConfUriData is null");
            return -1;
        }
        JoinConfParams params = newConfMsg.getJoinParams();

        // 设置回调接口
        conf = new ConfInstance();
        conf.setCallback(this);

        // 构造数据会议参数
        ConfParams confParams = new ConfParams();

        // The conference ID is parsed as hex with default 0, e.g. "1A" becomes 26.
        confParams.setConfIdNum(StringUtil.parseIntOrDefaultHex(params.getConfId(), 0));

        confParams.setCryptKey(params.getCryptKey());
        confParams.setOption(newConfMsg.getOption());
        confParams.setHostKey(params.getHostKey());

        // User ID is the hex-parsed ID plus 65536, e.g. "10" gives 16 + 65536 = 65552; an
        // unparsable ID gives 65536.
        long userId = StringUtil.parseIntOrDefaultHex(params.getUserId(), 0) + 65536;
        confParams.setUserId(userId);
        setMyUserId(userId);
        confParams.setUserName(params.getUserName());


        // 设置用户信息
        if (!StringUtil.isBlankOrNull(bindNum)) {
            // The UTF-8 XML gets one NUL terminator byte and its length counts it. For example
            // bind number 7 gives a 41-byte string and a length of 42.
            String userInfoStr = "<UserInfo><BindNum>" + bindNum + "</BindNum></UserInfo>";
            byte[] bytes = userInfoStr.getBytes(StandardCharsets.UTF_8);
            int length = bytes.length + 1;
            byte[] realBytes = new byte[length];
            System.arraycopy(bytes, 0, realBytes, 0, bytes.length);
            realBytes[bytes.length] = 0;
            confParams.setUserInfoLen(length);
            confParams.setUserInfo(realBytes);
            CrashReporter.reportInfo(TAG, "UserInfoLen: " + length);
            bindNum = "";
        }

        // 设置会议SBC
        String[] sbcServerIpList = StringUtil.splitList(params.getSbcAddress());
        // Only the first SBC entry is used, without its port.
        if (null == sbcServerIpList) {
            CrashReporter.reportWarning(TAG, "sbcServerIpList is null.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "sbcServerIpList is null");
            return -1;
        }
        String sbcServerIp = stripPort(sbcServerIpList[0]);
        // 设置会议MCU
        String serverIp = params.getServerAddr();
        CrashReporter.reportInfo(TAG, "serverIp is: " + serverIp);
        String[] mcuServerIps = StringUtil.splitList(serverIp);
        if (null == mcuServerIps) {
            CrashReporter.reportWarning(TAG, "mcuServerIp is null.");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(),
                    "mcuServerIp is null");
            return -1;
        }

        // The first MCU entry is used as it is, port included.
        String mcuServerIp = mcuServerIps[0];

        confParams.setSbcServerIp(sbcServerIp);
        confParams.setMcuServerIp(mcuServerIp);
        CrashReporter.reportInfo(TAG, "sbcServerIp is: " + sbcServerIp +
                " mcuServerIp: " + mcuServerIp);

        confParams.setConfNumber(params.accessCode);

        // 设置站点ID
        confParams.setSiteId(params.getSiteId());

        confParams.setSiteUrl(params.getSiteUrl());

        confParams.setUserUri(params.getUserUri());
        confParams.setNumberM(params.getNumberM());
        confParams.setNumberT(params.getNumberT());

        CrashReporter.reportInfo(TAG, "newConf set call id: " + callId);

        confParams.setCallId(callId);

        // With no meeting info from the native SDK, the defaults are MCU and video.
        ConfServerType serverType = ConfServerType.MCU;
        boolean isBoth = true;
        // 获取SDK会议信息
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (confBaseInfo != null) {
            serverType = confBaseInfo.getConfServerType();
            isBoth = confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
        }

        boolean isMcu = serverType == ConfServerType.MCU;
        // The MCU video flag is 1 only for an MCU conference with video media; the conference type
        // flag is 0 for MCU and 1 otherwise.
        boolean isMcuVideo = isMcu && isBoth;
        confParams.setMcuVideoFlag(isMcuVideo ? 1 : 0);

        confParams.setRenderType(getRenderType());
        confParams.setAnnotationType(getAnnotationType());
        confParams.setPncType(getPncType());
        confParams.setEncodeMethod(getEncodeMethod());
        confParams.setDataRenderIndex(getDataRenderIndex());
        confParams.setDisplayPncType(RenderManager.getInstance().getPncType().getValue());
        confParams.setConfTypeFlag(isMcu ? 0 : 1);
        confParams.setServerUdpPortConvergent(params.getServerUdpPortConvergent());
        confParams.setServerTcpPortConvergent(params.getServerTcpPortConvergent());
        confParams.setServerUdpPort(params.getServerUdpPort());
        confParams.setServerTcpPort(params.getServerTcpPort());
        confParams.setMmrTcpConfigInfo(params.getMmrTcpConfigInfo());
        // The support flag is 0 when showing the annotator's name is disabled, and 1 otherwise.
        confParams.setSupportFlag(DataConfSDK.getPrivateDataConfApi().isAnnotatorNameDisabled() ? 0 : 1);
        CrashReporter.reportInfo(TAG, "newConf renderType: " + confParams.getRenderType()
                + " dataRenderIndex: " + confParams.getDataRenderIndex()
                + " encodeDataMethod: " + confParams.getEncodeMethod()
                + " annotationType: " + confParams.getAnnotationType()
                + " screenShareMethod: " + getDataRenderIndex()
                + " pncType:" + confParams.getPncType()
                + " confType:" + confParams.getConfType()
                + " DisplayAnnotName:" + confParams.getDisplayAnnotName());

        // setDataCapability runs even when creation failed. On failure a start failure is
        // reported, a leave is started, and -1 returned; conf stays set so the leave releases it.
        boolean confResult = confNew(confParams);
        setDataCapability();
        if (!confResult) {
            joinDataConfFail();
            leaveOrEndConf();
            CrashReporter.reportInfo(TAG, "confNew false, releaseConf.");
            return -1;
        }

        // On success the loaded flags and data marks are cleared for the new conference.
        resetConfMarks();

        return 0;
    }

    private void resetConfMarks() {
        setAsComponentLoaded(false);
        setMediaComponentLoaded(false);
        resetDataMarks();
        // isAttached is cleared here too, so the next aux token grant sets up the renderer again.
        isAttached = false;
    }

    private void resetWhiteBoardMark() {
        CrashReporter.reportInfo(TAG, "enter resetWhiteBoardMark");
        // The whiteboard start flag, current document and active flag are cleared together.
        isRecvWBStart = false;
        currentDocId = 0;
        setWbShareActive(false);
    }

    private void resetDesktopMark() {
        CrashReporter.reportInfo(TAG, "enter resetDesktopMark");
        // All desktop-share flags, the frame counter and the source (screen by default) are
        // cleared together.
        isShareDesktopStart = false;
        isRecvKeyFrame = false;
        isPendingAnnot = false;
        frameCount = 0;
        // 恢复默认为desktop
        desktopSource = ShareSource.SCREEN;
    }

    private void resetDataMarks() {
        CrashReporter.reportInfo(TAG, "enter resetDataMark");
        // Whiteboard marks are cleared before desktop marks.
        resetWhiteBoardMark();
        resetDesktopMark();
    }
    /**********************************************公共方法end********************************************/

    /****************************************数据会议基本操作start****************************************/
    /**
     * 设置会议SDK的参数
     *
     * @param nType  类型
     * @param nValue 值
     * @return 设置结果
     */
    public int confSetParam(long nType, long nValue) {
        // Returns -1 with no instance or on an exception; otherwise the result of setAsParam.
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "confSetParam conf is null");
            return -1;
        }

        CrashReporter.reportInfo(TAG, " enter confSetParam type: "
                + nType + " value: " + nValue);

        int nRet = -1;
        try {
            nRet = conf.setAsParam(nType, nValue);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confSetParam conf may be set to null in another thread : " + ex);
            return nRet;
        }

        CrashReporter.reportInfo(TAG, " leave confSetParam result: " + nRet);
        return nRet;
    }

    /**
     * 获取会议SDK的参数
     *
     * @param nType 类型
     * @return 返回对应的参数值
     */
    public int confGetParam(long nType) {
        // Returns -1 with no instance or on an exception, otherwise the value from getAsParam; -1
        // may also be a real value.
        if (conf == null) {
            CrashReporter.reportNotice(TAG, "confGetParam conf is null");
            return -1;
        }

        CrashReporter.reportInfo(TAG, " enter confGetParam type: " + nType);

        int nRet = -1;
        try {
            nRet = conf.getAsParam(nType);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confGetParam conf may be set to null in another thread : " + ex);
            return nRet;
        }

        CrashReporter.reportInfo(TAG, " leave confGetParam result: " + nRet);
        return nRet;
    }

    private void confLeave() {
        CrashReporter.reportInfo(TAG, "call confLeave Thread: " + Process.myTid());
        // With no instance isInDataConf is left unchanged.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "confLeave conf is null ");
            return;
        }

        try {
            conf.leaveConf();
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confLeave conf may be set to null in another thread : " + ex);
        }

        // Cleared even if leaveConf threw.
        isInDataConf = false;
        CrashReporter.reportInfo(TAG, "call confLeave end ");
    }

    private void confRelease() {
        CrashReporter.reportInfo(TAG, "call confRelease Thread: " + Process.myTid());
        // With no instance nothing is released and isInDataConf is left unchanged.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "confRelease conf is null ");
            return;
        }

        try {
            conf.releaseConf();
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confRelease conf may be set to null in another thread : " + ex);
        }
        CrashReporter.reportInfo(TAG, "call confRelease end ");
        isInDataConf = false;
    }

    private int confJoin() {
        // No instance reports an interrupt and returns -1, which newDataConf treats as a failed
        // join.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "confJoin conf is null ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "confJoin conf is null");
            return -1;
        }

        CrashReporter.reportInfo(TAG, "call confJoin Thread: " + Process.myTid());
        int nRet = -1;
        try {
            nRet = conf.joinConf();
            CrashReporter.reportInfo(TAG, "confJoin nRet is: " + nRet);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confJoin conf may be set to null in another thread : " + ex);
            return -1;
        }
        return nRet;
    }

    private boolean confNew(ConfParams confParams) {
        // A missing instance or missing params report an interrupt; any exception gives false.
        if (conf == null || confParams == null) {
            CrashReporter.reportWarning(TAG, "confNew conf or confInfo is null ");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID.getErrorCode(), "confNew conf or confInfo is null");
            return false;
        }

        CrashReporter.reportInfo(TAG, "call confNew Thread: " + Process.myTid());
        boolean nRet;
        try {
            nRet = conf.createConf(confParams);
            CrashReporter.reportInfo(TAG, "confNew  nRet is: " + nRet);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " confNew conf may be set to null in another thread : " + ex);
            return false;
        }

        return nRet;
    }

    /*****************************************数据会议基本操作end*****************************************/

    /******************************************notify通告修改start*****************************************/

    /**
     * 停止接收桌面共享
     */
    private void notifyStopShareDesktop() {
        CrashReporter.reportInfo(TAG, " notifyStopShareDesktop ");
        // Each notify helper below drops the notice when there is no callback.
        if (notification == null) {
            return;
        }

        notification.onStopReceivingScreen();
    }

    /**
     * 停止白板
     */
    private void notifyStopWhiteBoard() {
        // Logs the missing callback and skips the whiteboard stop notice.
        if (null == notification) {
            CrashReporter.reportNotice(TAG, "notifyStopWhiteBoard confNotification is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "enter notifyStopWhiteBoard ");

        notification.onStopReceivingWhiteBoard();
    }

    /**
     * 向web发送切换页面消息
     *
     * @param nTabId  组件
     * @param nSender senderId
     * @param nIndex  index
     */
    private void notifyWebClientSwitchTab(int nTabId, long nSender, long nIndex) {
        // Builds e.g.
        // <root><component>512</component><index>7</index><sender>65552</sender><status>1</status><src>2</src></root>,
        // sent as UTF-8 under the tag that parseComponentStatusMsg reads.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "notifyWebClientSwitchTab: conf is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "notifyWebClientSwitchTab component: " + nTabId);

        StringBuilder sb = new StringBuilder();
        sb.append("<root>").append("<component>").append(nTabId).append("</component>").append("<index>")
                .append(nIndex).append("</index>").append("<sender>").append(nSender).append("</sender>")
                .append("<status>1</status>")
                .append("<src>").append(2).append("</src>").append("</root>");
        String body = sb.toString();
        try {
            conf.sendMessage("uc_component_status_update", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " notifyWebClientSwitchTab " +
                    "conf may be set to null in another thread : " + ex);
        }
    }

    /**
     * 向web发送组件加载消息
     *
     * @param tab 已加载组件
     */
    private void notifyWebClientLoadComponents(int tab) {
        // The body nests the tag twice, e.g. 515 gives
        // <LoadedCom><LoadedCom>515</LoadedCom></LoadedCom>.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "notifyWebClientLoadComponents: conf is null");
            return;
        }
        CrashReporter.reportInfo(TAG, "notifyWebClientLoadComponents: components = " + tab);
        StringBuilder sb = new StringBuilder();
        sb.append("<LoadedCom>").append("<").append("LoadedCom").append(">")
                .append(tab).append("</").append("LoadedCom").append(">")
                .append("</LoadedCom>");
        String body = sb.toString();

        try {
            conf.sendMessage("Param_UpdateLoadedCom", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " notifyWebClientLoadComponents conf may be set " +
                    "to null in another thread : " + ex);
        }
    }

    /**
     * 开启/停止标注通知
     *
     * @param type   共享类型
     * @param action 动作 0：停止 1：开启
     */
    public void notifyAnnotStateChange(ShareType type, long action) {
        // Action 1 turns annotation on and 0 turns it off for the given share type.
        if (notification == null) {
            CrashReporter.reportNotice(TAG, "notifyAnnotStateChange confNotification is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "enter notifyAnnotStateChange sharedType: " + type + " action: " + action);

        notification.onAnnotStateChange(type, action);
    }

    /**
     * 更新共享状态
     *
     * @param format 共享状态
     */
    public void notifyScreenShareStateChange(DocShareType format) {
        // Forwards the screen share state to the callback when one is set.
        if (null == notification) {
            CrashReporter.reportNotice(TAG, "confNotification is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "enter notifyScreenShareStateChange state: " + format);

        notification.onScreenShareStateChange(format);
    }

    /**
     * 开启/停止白板共享
     *
     * @param type 类型
     */
    public void notifyWhiteBoardShareStateChange(DocShareType type) {
        // Forwards the whiteboard share state to the callback when one is set.
        if (notification == null) {
            CrashReporter.reportNotice(TAG, " notifyWhiteBoardShareStateChange confNotification is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "enter notifyWhiteBoardShareStateChange state: " + type);

        notification.onWhiteBoardShareStateChange(type);
    }

    /**
     * 断链通知
     */
    private void notifyDisconnect() {
        // Forwards a disconnect to the callback; handleDisconnect sets notifyType after calling
        // this.
        if (null == notification) {
            CrashReporter.reportNotice(TAG, "notifyDisconnect confNotification is null");
            return;
        }

        notification.onDisconnect();
    }

    /**
     * 断链重连通知
     */
    private void notifyReconnect() {
        // Forwards a reconnect; called from handleReconnect and the network-error leave branch.
        if (null == notification) {
            CrashReporter.reportNotice(TAG, "notifyReconnect confNotification is null");
            return;
        }

        notification.onReconnect();
    }

    /**
     * 加载组件
     *
     * @return 是否成功
     */
    private boolean loadComponent() {
        // True only when loadComponent returns 0; false with no instance, no message, or on an
        // exception.
        boolean result = false;
        if (conf != null && newConfMsg != null) {
            try {
                int nRet = conf.loadComponent(newConfMsg.getComponentFlag());
                CrashReporter.reportInfo(TAG, "load component component: " + newConfMsg.getComponentFlag()
                        + " result: " + nRet);

                result = nRet == 0;
            } catch (Exception ex) {
                CrashReporter.reportNotice(TAG, " loadComponent conf may be set to null in another thread : " + ex);
                return result;
            }
        } else {
            CrashReporter.reportWarning(TAG, " loadComponent conf is null or newConfMsg is null ");
        }
        return result;
    }

    /**
     * 设置数据会议能力集
     */
    private void setDataCapability() {
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setDataCapability conf is null ");
            return;
        }

        // 向底层设置最大码流
        CorpConfigParam corpConfigInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
        // Stops without setting anything when the corporate config or the extended config is
        // missing.
        if (null == corpConfigInfo) {
            CrashReporter.reportWarning(TAG, " setDataCapability corpconfigInfo is null");
            return;
        }

        ConfExtendConfig confExtendConfig = PrivateApiFactory.getConfCtrlApi().getConfExtendConfig();
        if (null == confExtendConfig) {
            CrashReporter.reportWarning(TAG, "setDataCapability confExtendConfig is null");
            return;
        }

        //获取最大接收码流全局/MCU
        boolean isEnableDetectMaxBWE = confExtendConfig.getEnableDetectMaxBWE();
        int maxBitrateValue = confExtendConfig.getMaxBitrateValue();

        //获取当前是否为MCU会议
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // For MCU conferences the detect-max-BWE flag comes from the corporate config instead; the
        // bitrate is read from the extended config either way.
        if (meetingInfo != null && meetingInfo.getConfServerType() == ConfServerType.MCU) {
            isEnableDetectMaxBWE = corpConfigInfo.getEnableDetectMaxBWE();
            maxBitrateValue = confExtendConfig.getMaxBitrateValue();
        }

        CrashReporter.reportInfo(TAG,
                "setDataCapability maxBitRate: " + maxEncBitRate + " encodeVerType: " + encodeVerType
                        + " isEnableDetectMaxBWE: " + isEnableDetectMaxBWE
                        + " maxBitrateValue: " + maxBitrateValue);
        try {
            // Parameter 33 gets the encode version, the maximum encode bitrate twice, the detect
            // flag and the max bitrate value twice.
            conf.setAsParamsEx(33L, encodeVerType, maxEncBitRate, maxEncBitRate,
                    isEnableDetectMaxBWE, maxBitrateValue, maxBitrateValue);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setDataCapability conf may be set " +
                    "to null in another thread : " + ex);
        }
    }

    /**
     * 设置数据协议版本
     */
    public void setDataCodecVersion() {
        // Sets parameter 32 to the codec version from the last join request; returns nothing even
        // if the instance is missing.
        CrashReporter.reportInfo(TAG, "enter setDataCodecVersion version: " + dataCodecVersion);
        confSetParam(32L, dataCodecVersion);
    }

    /**
     * 初始化数据会议SDK
     */
    @TimeConsume(limit = 100)
    private void confInitSdk() {

        CrashReporter.reportInfo(TAG, "isConfSdkInitialized:" + isSdkInitialized);

        // exitSDK is called before setup, so initialisation always starts from an exited SDK.
        if (!isSdkInitialized) {
            Conference.getInstance().exitSDK();

            String logPath = AnnoResources.getAnnoResPath();
            CrashReporter.reportInfo(TAG, "confInitSDK start. path: " + logPath);
            int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
            Conference.getInstance().setPath(logPath, logPath);
            // Log size limit 50 * 1024 = 51200, log levels 2, 2, 2, then initSDK with the
            // screen-share method and the device's local IP.
            Conference.getInstance().setLogMaxFileSize(50 * 1024);
            Conference.getInstance().setDpi(densityDpi, densityDpi);
            Conference.getInstance().setLogLevel(2, 2, 2);
            Conference.getInstance().initSDK(false, getScreenShareMethod());
            Conference.getInstance().SetLocalIp(NetworkUtils.getIpAddress(AppUtils.getApplication()));
            isSdkInitialized = true;
            CrashReporter.reportInfo(TAG, "confInitSDK end");
        }
    }

    /**
     * 注册并初始化标注
     *
     * @param componentLoad 加载的组件
     */
    public void handleRegAndInitAnno(int componentLoad) {
        CrashReporter.reportInfo(TAG, "handRegAndInitAnno the value is: " + componentLoad);

        // Only components 2, 512 and 1024 register annotation, once per conference. The flag is
        // set before the instance check, so a missing instance means no retry.
        if ((componentLoad == 2
                || componentLoad == 512
                || componentLoad == 1024) && !isAnnotInited) {
            isAnnotInited = true;

            if (conf != null) {
                try {
                    CrashReporter.reportInfo(TAG, "hand Reg And Init AnnoRes: "
                            + newConfMsg.getMediaLogPath());
                    conf.registerAnnot(componentLoad);
                    // The media log path from the join message serves as the annotation resource
                    // path.
                    int nRet = conf.initAnnot(newConfMsg.getMediaLogPath(), componentLoad);

                    CrashReporter.reportInfo(TAG, "annotInitResult is: " + nRet);
                } catch (Exception ex) {
                    CrashReporter.reportNotice(TAG, " handRegAndInitAnno conf may be set " +
                            "to null in another thread : " + ex);
                }
            }
        }
    }
    /**************************************notify通告修改end********************************************/

    /************************************成员变量的获取和修改start***************************************/
    public long getMyUserId() {
        // Returns the ID stored by newConf, or 0 before the first creation.
        return myUserId;
    }

    private long getSharingUserId() {
        return sharingUserId;
    }

    /**
     * Every change is logged; 0 means no sharer.
     */
    private void setSharingUserId(long sharingUserId) {
        CrashReporter.reportInfo(TAG, "setbSharingUserId sharingUserId: "
                + sharingUserId);
        this.sharingUserId = sharingUserId;
    }

    /**
     * 解析会议信息和加密信息
     *
     * @param dataInfo 数据会议信息
     * @return 数据会议参数
     */
    private JoinConfParams parseConfParam(JoinShareConfParamInfo dataInfo) {
        JoinConfParams dataconfParams = JoinConfParams.fromJoinInfo(dataInfo);

        // A missing encode version falls back to version type 30.
        if (dataInfo.getEncodeVerType() != null) {
            encodeVerType = dataInfo.getEncodeVerType().getValue();
        } else {
            CrashReporter.reportWarning(TAG, " getEncodeVerType is null ");
            encodeVerType = EncodeVersionType.ENCODE_VERSION_TYPE_30.getValue();
        }

        maxEncBitRate = dataInfo.getMaxEncBitRate();


        CrashReporter.reportInfo(TAG, " parseConfParam encodeVerType: " +
                dataInfo.getEncodeVerType());

        CrashReporter.reportInfo(TAG, " parseConfParam maxBitRate: " +
                dataInfo.getMaxEncBitRate());

        CrashReporter.reportInfo(TAG, " parseConfParam DataCodecVersion: " +
                dataInfo.getDataCodecVer());
        // Stored for joinInConference, where version 5 selects a different option.
        dataCodecVersion = dataInfo.getDataCodecVer();

        // Stored for newConf, which sets it as the call ID.
        callId = dataInfo.getCallId();

        return dataconfParams;
    }

    private void notifyShareMemberChanged(long sharingUserId, int nOccurredMsgType) {
        CrashReporter.reportInfo(TAG, "notifyShareMemberChanged userId: "
                + sharingUserId + " status: " + nOccurredMsgType);
        // Status 0 clears the sharer whatever user ID is passed; any other status stores that user
        // ID.
        switch (nOccurredMsgType) {
            case 0:
                // 释放投票
                setSharingUserId(0);
                break;
            default:
                setSharingUserId(sharingUserId);
        }
    }

    private void setShareType(ShareType shareType) {
        // The callback hears of every call, even when the type is unchanged.
        this.shareType = shareType;
        if (null != notification) {
            notification.onShareTypeChanged(shareType);
        }
    }

    private void setAsComponentLoaded(boolean isAsComponentLoaded) {
        this.isAsComponentLoaded = isAsComponentLoaded;
        // The callback is told only when the flag becomes true.
        if (notification != null && isAsComponentLoaded) {
            notification.onAsComponentLoaded();
        }
    }

    private void setMediaComponentLoaded(boolean isMediaComponentLoaded) {
        // Not forwarded to the callback.
        this.isMediaComponentLoaded = isMediaComponentLoaded;
    }

    public boolean isAsComponentLoaded() {
        return isAsComponentLoaded;
    }

    /**
     * Returns the whiteboard-active flag, not the field of the same name.
     */
    public boolean isShareActive() {
        return isWbShareActive;
    }
    /*****************************************成员变量的获取和修改end***************************************/

    private void setAsBgColor(int nBgColor) {
        // Sets the share background colour on the instance when one exists.
        if (conf == null) {
            CrashReporter.reportWarning(TAG, "setWBPageBgColor conf is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, "enter setASBgColor color: " + nBgColor);
        try {
            conf.setAsBackgroundColor(nBgColor);
        } catch (Exception ex) {
            CrashReporter.reportNotice(TAG, " setASBgColor conf may be set to null in another thread : " + ex);
        }
    }

    private void handleConfNotifyType(ConfEvent msg, BaseMessage extendMsg) {
        // Terminate, leave, user presence, component status updates and token messages are handled
        // here; 2163 and 1233 are only logged.
        switch (msg.getType()) {
            // conference terminate：会议终止
            case 1002:
                handleConferenceTerminate();
                break;
            // leaving conference：离开会议结果
            case 1003:
                handleConferenceLeave(msg);
                break;
            case 1113:
                handleUserOffline(msg);
                break;
            case 1110:
                handleUserLeave(msg, extendMsg);
                break;
            case 1109:
                handleUserEnter(msg, extendMsg);
                break;
            case 1008:
                handleMsgUpdate(extendMsg);
                break;
            case 3000:
                handleTokenMsg(extendMsg);
                break;
            case 2163:
                CrashReporter.reportInfo(TAG, "COMPT_MSG_AS_ON_AUX_DEC_FRIST_FRAME");
                break;
            case 1233:
                CrashReporter.reportInfo(TAG, "recv CONF_MSG_ON_CONF_DATA_CAPINFO_IND " + msg.toString());
                break;
            default:
                break;
        }
    }

    private EventHolder parseComponentStatusMsg(String tag, byte[] content) {
        // An empty tag or any tag other than uc_component_status_update gives null.
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        EventHolder confExtendParamCtrl = null;

        if ("uc_component_status_update".equals(tag) && null != content) {

            // Content is decoded with the default charset.
            String data = new String(content, Charset.defaultCharset());

            // Missing tags give 0, which handleMsgUpdate ignores. For example
            // <component>512</component><status>1</status> gives (512, 1).
            int component = StringUtil.extractInt(data, "<component>", "</component>", 0);

            int status = StringUtil.extractInt(data, "<status>", "</status>", 0);

            confExtendParamCtrl = new ShareDimension(component, status);
            confExtendParamCtrl.setEvent(ConfEventType.UC_COMPONENT_STATUS_UPDATE);
        }

        return confExtendParamCtrl;
    }

    private void handleComponentLoad(ConfEvent msg, BaseMessage extendMsg) {
        CrashReporter.reportInfo(TAG, "CONF_MSG_ON_COMPONENT_LOAD value1: " + msg.getValue1() + " value2: "
                + msg.getValue2());

        // value2 is the component. Annotation registration is attempted before the load result is
        // checked.
        handleRegAndInitAnno((int) msg.getValue2());

        // Component 2 with result 0 marks the share component loaded; its typed message is only
        // logged.
        if (msg.getValue2() == 2L) {
            if (msg.getValue1() == 0) {
                setAsComponentLoaded(true);
            }
            TypedMessage confLoadMsg = (TypedMessage) extendMsg;
            if (confLoadMsg != null && confLoadMsg.getType() == 2) {
                CrashReporter.reportInfo(TAG, "CONF_MSG_ON_COMPONENT_LOAD"
                        + " type is CONF_AS_TYPE_SCREENSHARE_EX ");
            }
        } else if (msg.getValue2() != 512L && msg.getValue2() != 1024L) {
            CrashReporter.reportInfo(TAG, " handleComponentLoad do nothing ");
        } else if (msg.getValue1() == 0) {
            setMediaComponentLoaded(true);
        }
    }
}
