/*
 * Provides static entry points that join and leave the data conference carrying screen, cast and
 * whiteboard sharing, and that pass the local IP to it. Joining is refused when
 * TupConfig.isAutoEnabled() is false or the parameters are null, and a function-interrupt event is
 * reported through the notification provider. Leaving first stops local sharing and any share
 * being received. It then marks the conference as left, leaves through DataConfManager and finally
 * clears the auxiliary channel through AuxManager. The JSON-driven leave runs only for
 * waiting-room, breakout and return-to-main join states.
 */
package com.huawei.hwmsdk.common;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.init2.TupConfig;

import injection.UtReporter;

import app.datashare.CastShareManager;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.model.result.JoinShareConfParamInfo;
import com.huawei.media.data.Conference;

import conf.share.ConfErrorCode;
import conf.share.DocShareType;

import org.json.JSONException;
import org.json.JSONObject;

public class DataConfHelper {

    public static final String TAG = DataConfHelper.class.getSimpleName();

    public static void joinDataConf(JoinShareConfParamInfo joinShareConfParamInfo) {
        if (!TupConfig.isAutoEnabled()) {
            CrashReporter.reportInfo(TAG, " no need join data conf ");

            UtReporter notificationProvider = Injection.getNotificationProvider();
            ConfErrorCode errorCode = ConfErrorCode.JOIN_DATA_CONF_NO_SCREEN_SHARE;
            // Both refusals report under the same event key; only the error code and description
            // differ.
            notificationProvider.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(),
                    errorCode.getErrorDesc());
            return;
        }

        if (null == joinShareConfParamInfo) {
            CrashReporter.reportInfo(TAG, " joinShareConfParamInfo is null ");

            UtReporter notificationProvider = Injection.getNotificationProvider();
            ConfErrorCode errorCode = ConfErrorCode.JOIN_DATA_CONF_KEY_INFO_INVALID;
            notificationProvider.addFuncInterrupt("func_interrupt_join_conf_ctrl", errorCode.getErrorCode(),
                    " joinShareConfParamInfo is null ");

            return;
        }

        CrashReporter.reportInfo(TAG, " enter joinDataConf");

        DataConfManager.getIns().startJoinDataConf(joinShareConfParamInfo);
    }

    public static void leaveDataConf() {
        DataConfHelper.leaveDataConf(true);
    }

    /**
     * Local screen, cast and whiteboard shares are stopped first, then receiving of the watched
     * share, and only after that is the joined flag cleared and the conference left.
     * needReleaseAuxChannel decides whether AuxManager is fully cleared or only loses its sharers'
     * info.
     */
    public static void leaveDataConf(boolean needReleaseAuxChannel) {
        CrashReporter.reportInfo(TAG, " enter leaveDataConf isClearAll: " + needReleaseAuxChannel);

        ScreenShareManager.getInstance().stopShareScreenForState(DocShareType.TYPE_STOP, false);
        CastShareManager.getInstance().stopCastShare();
        if (DataConfManager.getIns().isWhiteBoardSharing()) {
            DataConfManager.getIns().stopWhiteboardShare();
        }

        // Receiving is stopped only while a share is being watched. A watched whiteboard takes the
        // whiteboard path, and any other share type is treated as a screen share.
        if (DataConfManager.getIns().getWatchShareStatus() == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
            if (DataConfManager.getIns().getWatchingShareType() == ShareType.SHARE_TYPE_WHITEBOARD) {
                DataConfManager.getIns().onStopReceivingWhiteBoard();
            } else {
                DataConfManager.getIns().onStopReceivingScreen();
            }
        }

        DataConfManager.getIns().setDataConfJoined(false);
        DataConfManager.getIns().leaveDataConference();

        leaveDataConfInAux(needReleaseAuxChannel);
    }

    public static void leaveDataConf(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            JoinStatusType joinStatusType = JoinStatusType.enumOf(jsonObject.optInt("joinStatus"));
            if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM ||
                    joinStatusType == JoinStatusType.JOIN_STATUS_BREAKOUT_SUB_CONF ||
                    joinStatusType == JoinStatusType.JOIN_STATUS_RETURN_TO_MAIN_CONF) {
                // Only the waiting room releases the auxiliary channel completely. Breakout and
                // return-to-main leave the conference but clear only the aux sharers' info. Any
                // other status leaves the data conference joined, and malformed JSON is only
                // logged.
                boolean needReleaseAuxChannel = (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM);
                leaveDataConf(needReleaseAuxChannel);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, " error: " + e.toString());
        }
    }

    /**
     * Pushes the IP into the native Conference only when TupConfig.isAutoEnabled() is true, the
     * same switch that gates joining.
     */
    public static void setLocalIp(String localIp) {
        if (!TupConfig.isAutoEnabled()) {
            CrashReporter.reportInfo(TAG, "fail to setLocal IP since isNeedScreenShare is false");

            return;
        }

        CrashReporter.reportInfo(TAG, " setLocalIp to data conf ");

        Conference.getInstance().SetLocalIp(localIp);
    }

    /**
     * When clearAll is true, AuxManager is reset entirely. When it is false, only the sharers'
     * info is cleared, which is the path used for breakout and return-to-main transitions.
     */
    public static void leaveDataConfInAux(boolean clearAll) {
        CrashReporter.reportInfo(TAG, " leaveDataConfInAux ");
        if (AuxManager.getIns().isWhiteBoardSharing()) {
            AuxManager.getIns().stopWhiteboardShare();
        }
        AuxManager.getIns().onStopReceivingShare();

        if (clearAll) {
            AuxManager.getIns().clear();
        } else {
            AuxManager.getIns().clearAuxSharersInfo();
        }
    }
}
