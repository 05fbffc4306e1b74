package injection;

import android.net.NetworkCapabilities;

import com.huawei.hwmfoundation.hook.model.Api;

import org.json.JSONObject;

/**
 * Injected into the meeting library through Injection (its notification provider, the SDK's
 * user-tracking handle): the meeting code reports clicks and events to it. app.core.UserTrackManager
 * is the handle the start registers (SdkInitializer, unless the host hands in its own).
 */
public interface UtReporter {
    /** A click on a page's control, with its parameters or null. */
    void addUserClick(String page, String action, JSONObject args);

    /** The IM login result ("success" or "fail"), its error code and message. */
    void addImLoginResult(String result, String errorCode, String errorMsg);

    /** An SDK error code from leaving (false) or ending (true) a conference. */
    void addLeaveConfFail(int errorCode, boolean isConfRelease);

    void addAudioRouterInfo(int outputDevice, int actionType);

    /** A UI event: its type, page, sub type and data or null. */
    void addUiEvent(String eventtype, String page, String ntype, JSONObject data);

    /** A data-conference (share) state: conference id, event type code, status and cause. */
    void addConfState(String confId, int isVmr, int confStatus, int cause);

    void addSetCameraOrient(int videoSource, int orient, boolean isLocked);

    void addMultiWindowUsed();

    void addProjectionStop();

    void addConfShare(String confType, String confRole, String sharePage, String shareType, String shareTo);

    /** A counted action ("ut_event_..."), its entrance or null and up to three custom arguments. */
    void addActionCounter(String action, String entrance, String... strings);

    void addCommonUiStartCall(String calleeNumber, boolean isVideo, boolean isHardTerminal, boolean isSipNumber,
        String numberType);

    void addMultiShareState(boolean isOpen, String sharePage);

    /** The meeting server the app is set to: address, port, and whether a user is logged in. */
    void addSetServerAddress(String serverAddress, int serverPort, boolean isLogined);

    /** The result of creating or joining a conference (conference id, kind, result code, description). */
    void addJoinConf(String confId, int isVmr, String errorCode, String errorMsg);

    void addNetworkDetect(int entrance, String confId, String result, int currentLevel, int averageDelay,
        int maxDelay, int minDelay, int discard);

    void addQueryHistoryMsg(String confID, String confIDTransferMR, String sessionId, String beginNum,
        String needtoal, String errcode, String errmsg);

    void addOpenApiStart(Api api);

    void addInvalidUrl(String invalidUrl);

    void addAudioStatus(String reason, boolean isDisconnectedAudio);

    void addJoinDataConf(String ret);

    void addQueryRtmMessageFailed(String sessionId, String errCode, String errDes);

    void refreshPublicParams();

    void addDevicePerformanceLevel();

    void addChooseVirtualModelFile(int videoAlgoAbility, int cpuLevel, String modelName, String modelVersion,
        boolean usingHuaweiModel, boolean isSupportOriginCpuLevel, int supportOriginCpuLevel, int originCpuLevel);

    /** An audit result or upload: its kind and the JSON of the task. */
    void addAuditTask(String resType, String task);

    void addUpdateExternalInviteeList(int userNum);

    /** The result of an API call: "success" or its error code, and the error message. */
    void addBizApi(Api api, String status, String errorMsg);

    void addRemoveAttendees(String userId, String result);

    void addOpenApiParam(String apiName, int status);

    void addNetworkStatus(String action, NetworkCapabilities networkCapabilities);

    /** A job stopped before the SDK was asked: the job, ConfErrorCode code, description. */
    void addFuncInterrupt(String resource, int errorCode, String errorMsg);

    void addSendMessage(String sessionId, String confIDTransferMR, String strUUID, String confIMType,
        String bodySize, String errorCode, String errorMsg, String result);

    void addThreadPoolAlarm(String threadName, int corePoolSize, int taskCount, int poolSize, int queueSize,
        long timeOut, String blockStack);

    /** Checks the signed privacy statement, which decides whether tracking is allowed. */
    void checkPrivacyStatement();

    /**
     * A feedback upload: its type, whether logs went with it, the user's text, whether an image went
     * with it, the contact (phone or email), the error or null, the log size and the uploaded file's URL.
     */
    void reportError(int errorCode, boolean reported, String tag, boolean fatal, String message, Throwable throwable,
        long timestamp, String extra);

    /** A request to the meeting cloud: its URL and the stack that sent it. */
    void recordRequest(String url, String stack);

    /** A signed privacy statement: accepted, its version, the language, "success" or "fail". */
    void reportPrivacySign(boolean accepted, String version, String language, String result);

    /** The user experience plan joined (1) or declined (0), and the event. */
    void reportUserExperienceEvent(int joined, String event);

    /** The vote state of a conference: its IM group, conference id and vote state. */
    void reportVoteState(String groupId, String confId, String voteState);

    /**
     * A dynamic model taken into use: its module, name, path and version, whether it is the vendor's
     * model, whether the device has a special CPU level for it, that level, and the CPU level.
     */
    void reportDynamicModel(String moduleName, String modelName, String modelPath, String modelVersion,
        boolean usingHuaweiModel, boolean isSupportSpecialDeviceConfig, int specialDeviceCpuLevel, int cpuLevel);

    /**
     * An upgrade package installed: "success" or "fail", the time it took (ms), its URL and size (-1 when
     * gone), the new and the running package, version, target SDK and minimum SDK (-1 below API 24).
     */
    void reportUpgradeInstall(String result, String cost, String url, long size, String targetPackage,
        String srcPackage, String targetVersion, String srcVersion, int targetSdk, int srcSdk, int targetMinSdk,
        int srcMinSdk);
}
