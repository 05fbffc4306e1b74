/*
 * Turns conference-manager notifications that arrive as JSON strings into typed values and passes
 * each one to every listener in the shared callbacks list. Most handlers parse under the instance
 * lock and copy the results into final locals. They then hand a lambda to MainThreadHandler, which
 * logs and stops on a parse failure or a missing nested object and otherwise loops over the
 * listeners. Some lambdas also call helpers before notifying. Arrival and connection make setup
 * calls (RenderHelper.init, the downloader pause, setInCall). End, rejoin, no-stream and logout
 * make teardown calls.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.ConfChatHelper;
import com.huawei.hwmsdk.common.DataConfHelper;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.ConfListInfo;
import com.huawei.hwmsdk.model.result.ConfServiceAuditTaskResult;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.TmpUserInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerList;

import dynamicmodel.DynamicModelDownloader;

import java.util.List;

import app.util3.GsonUtil;

import app.log3.CrashReporter;

import app.dao.holder.MainThreadHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses conference manager notifications delivered as JSON and forwards them
 * to the registered callbacks through MainThreadHandler.
 */
public class IConfMgrNotifyCallback extends BaseCallback {
    /**
     * Listener list shared with whoever built this object. The constructor keeps the given
     * reference rather than a copy, and each posted lambda iterates it only when it runs, so
     * listeners added or removed before then are seen. The loops run inside the lambdas, outside
     * the synchronized methods, so the instance lock does not guard this list.
     */
    public List<IHwmConfMgrNotifyCallback> callbacks;

    public IConfMgrNotifyCallback(List<IHwmConfMgrNotifyCallback> callbacks) {
        super("IHwmConfMgrNotifyCallback");
        this.callbacks = callbacks;
    }

    /**
     * Reads the top-level result code and reason text and forwards both; with no nested object to
     * check, only a parse failure stops dispatch. By org.json opt semantics a missing result
     * becomes 0 and a missing reasonDesc becomes an empty string, so {} yields SDKERR.enumOf(0)
     * and "". The synchronized modifier, shared by every handler here, serialises parsing and
     * posting per instance, so lambdas are posted in the order callers acquired the lock.
     */
    public synchronized void onConfIncomingErrorNotify(String json) {
        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            result = SDKERR.enumOf(jObj.optInt("result"));
            reasonDesc = jObj.optString("reasonDesc");
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        // Lambdas may capture only effectively final locals, and these variables are reassigned in
        // the try block, so each is copied into a final twin before posting.
        final SDKERR resultTmp = result;
        final String reasonDescTmp = reasonDesc;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          // A failed parse is reported a second time from inside the lambda and no listener is
          // called; result and reasonDesc would still be null at this point.
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onConfIncomingErrorNotify(resultTmp, reasonDescTmp);
          }
        });
    }

    /**
     * Unwraps the nested confIncomingInfo object and converts it with GsonUtil. If the key is
     * absent or not an object, optJSONObject gives null, the info stays null, and the lambda drops
     * the notification.
     */
    public synchronized void onConfIncomingNotify(String json) {
        ConfIncomingInfo confIncomingInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("confIncomingInfo");
            if (null != confJObj) {
                // Re-serialising just the sub-object lets GsonUtil map that part of the payload,
                // not the whole envelope, onto the model class.
                confIncomingInfo = GsonUtil.fromJsonString(confJObj.toString(), ConfIncomingInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfIncomingInfo confIncomingInfoTmp = confIncomingInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          // A payload that parsed but lacked the nested object ends here with its own log text,
          // distinct from the parse-failure message, so the two cases can be told apart in
          // reports.
          if (confIncomingInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "confIncomingInfo is null ");
            return;
          }

          // RenderHelper.init and the downloader pause run only once a usable info object exists,
          // and before any listener is called, so listeners see them already done.
          RenderHelper.init(confIncomingInfoTmp);
          DynamicModelDownloader.getInstance().pause();
          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onConfIncomingNotify(confIncomingInfoTmp);
          }
        });
    }

    /**
     * The payload key is confListParam while the model is ConfListInfo; the null-case log names
     * the key.
     */
    public synchronized void onConfListInfoChanged(String json) {
        ConfListInfo confListInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("confListParam");
            if (null != confJObj) {
                confListInfo = GsonUtil.fromJsonString(confJObj.toString(), ConfListInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfListInfo confListInfoTmp = confListInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (confListInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "confListParam is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onConfListInfoChanged(confListInfoTmp);
          }
        });
    }

    /**
     * Unwraps confConnectedInfo the same way as the incoming notification and forwards it.
     */
    public synchronized void onConfConnectedNotify(String json) {
        ConfConnectedInfo confConnectedInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("confConnectedInfo");
            if (null != confJObj) {
                confConnectedInfo = GsonUtil.fromJsonString(confJObj.toString(), ConfConnectedInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfConnectedInfo confConnectedInfoTmp = confConnectedInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          // Runs ahead of both guards, so the audio route is set even when the payload is
          // malformed or lacks confConnectedInfo; only the listener call depends on a valid
          // object.
          AudioRouteHelper.setInCall();
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (confConnectedInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "confConnectedInfo is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onConfConnectedNotify(confConnectedInfoTmp);
          }
        });
    }

    /**
     * Parses the top-level result and reason plus the nested joinBreakoutConfFailed object. The
     * result and reason reach listeners only alongside that object, so when it is absent they are
     * discarded with it.
     */
    public synchronized void onJoinBreakoutConfFailedNotify(String json) {
        SDKERR result = null;
        String reasonDesc = null;
        JoinConfFailedInfo joinBreakoutConfFailed = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            result = SDKERR.enumOf(jObj.optInt("result"));
            reasonDesc = jObj.optString("reasonDesc");

            JSONObject confJObj = jObj.optJSONObject("joinBreakoutConfFailed");
            if (null != confJObj) {
                joinBreakoutConfFailed = GsonUtil.fromJsonString(confJObj.toString(), JoinConfFailedInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final SDKERR resultTmp = result;
        final String reasonDescTmp = reasonDesc;
        final JoinConfFailedInfo joinBreakoutConfFailedTmp = joinBreakoutConfFailed;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (joinBreakoutConfFailedTmp == null) {
            CrashReporter.reportWarning("SDK", "joinBreakoutConfFailed is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onJoinBreakoutConfFailedNotify(resultTmp, reasonDescTmp, joinBreakoutConfFailedTmp);
          }
        });
    }

    /**
     * Maps reJoinConfReason through LeaveConfMode.enumOf and forwards it with no null check, so a
     * payload without that key still dispatches with enumOf(0).
     */
    public synchronized void onReJoinConfSuccessNotify(String json) {
        LeaveConfMode reJoinConfReason = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            reJoinConfReason = LeaveConfMode.enumOf(jObj.optInt("reJoinConfReason"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final LeaveConfMode reJoinConfReasonTmp = reJoinConfReason;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onReJoinConfSuccessNotify(reJoinConfReasonTmp);
          }
        });
    }

    /**
     * Parses exactly like onReJoinConfSuccessNotify; what differs is the work the lambda does
     * before checking the parse result.
     */
    public synchronized void onStartReJoinConfNotify(String json) {
        LeaveConfMode reJoinConfReason = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            reJoinConfReason = LeaveConfMode.enumOf(jObj.optInt("reJoinConfReason"));
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final LeaveConfMode reJoinConfReasonTmp = reJoinConfReason;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          // The audio switch is saved and then the data conference left unconditionally, so even a
          // malformed payload prepares state for the rejoin; only the listener loop is skipped on
          // failure.
          ScreenShareManager.getInstance().saveRejoinAudioSwitch();
          DataConfHelper.leaveDataConf();
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onStartReJoinConfNotify(reJoinConfReasonTmp);
          }
        });
    }

    /**
     * Same unwrap-and-forward pattern for the nested tmpInfo object.
     */
    public synchronized void onTmpUserInfoNotify(String json) {
        TmpUserInfo tmpInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("tmpInfo");
            if (null != confJObj) {
                tmpInfo = GsonUtil.fromJsonString(confJObj.toString(), TmpUserInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final TmpUserInfo tmpInfoTmp = tmpInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (tmpInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "tmpInfo is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onTmpUserInfoNotify(tmpInfoTmp);
          }
        });
    }

    /**
     * Combines the top-level result and reason with the nested confEndInfo, and hands all three to
     * listeners in one call.
     */
    public synchronized void onConfEndedNotify(String json) {
        SDKERR result = null;
        String reasonDesc = null;
        ConfEndInfo confEndInfo = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            result = SDKERR.enumOf(jObj.optInt("result"));
            reasonDesc = jObj.optString("reasonDesc");

            JSONObject confJObj = jObj.optJSONObject("confEndInfo");
            if (null != confJObj) {
                confEndInfo = GsonUtil.fromJsonString(confJObj.toString(), ConfEndInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final SDKERR resultTmp = result;
        final String reasonDescTmp = reasonDesc;
        final ConfEndInfo confEndInfoTmp = confEndInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          // These four calls pair with the setup done on arrival and connection (init with unInit,
          // pause with resume, setInCall with setOutCall). They run before the guards, so local
          // state is released even when the end payload is unusable.
          DataConfHelper.leaveDataConf();
          RenderHelper.unInit();
          DynamicModelDownloader.getInstance().resume();
          AudioRouteHelper.setOutCall();
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          // Unlike the teardown above, notifying listeners needs a confEndInfo; an end payload
          // carrying only result and reason is not forwarded.
          if (confEndInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "confEndInfo is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onConfEndedNotify(resultTmp, reasonDescTmp, confEndInfoTmp);
          }
        });
    }

    /**
     * Same unwrap-and-forward pattern for the nested auditTaskResult object, dropped when absent
     * or unparseable.
     */
    public synchronized void onAuditTaskNotify(String json) {
        ConfServiceAuditTaskResult auditTaskResult = null;
        boolean hasJsonException = false;
        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("auditTaskResult");
            if (null != confJObj) {
                auditTaskResult = GsonUtil.fromJsonString(confJObj.toString(), ConfServiceAuditTaskResult.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final ConfServiceAuditTaskResult auditTaskResultTmp = auditTaskResult;
        final boolean hasJsonExceptinTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptinTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (auditTaskResultTmp == null) {
            CrashReporter.reportWarning("SDK", "auditTaskResult is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onAuditTaskNotify(auditTaskResultTmp);
          }
        });
    }

    /**
     * Unwraps waitingRoomInfo into a WaitingRoomInfo and forwards it.
     */
    public synchronized void onWaitingRoomInfoNotify(String json) {
        WaitingRoomInfo waitingRoomInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("waitingRoomInfo");
            if (null != confJObj) {
                waitingRoomInfo = GsonUtil.fromJsonString(confJObj.toString(), WaitingRoomInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final WaitingRoomInfo waitingRoomInfoTmp = waitingRoomInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (waitingRoomInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "waitingRoomInfo is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onWaitingRoomInfoNotify(waitingRoomInfoTmp);
          }
        });
    }

    /**
     * Unwraps the waitingRoomManager object into a WaitingRoomManagerList and forwards it.
     */
    public synchronized void onWaitingRoomManagerListChangedNotify(String json) {
        WaitingRoomManagerList waitingRoomManager = null;
        boolean hasJsonException = false;
        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("waitingRoomManager");
            if (null != confJObj) {
                waitingRoomManager = GsonUtil.fromJsonString(confJObj.toString(), WaitingRoomManagerList.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final WaitingRoomManagerList waitingRoomManagerTmp = waitingRoomManager;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (waitingRoomManagerTmp == null) {
            CrashReporter.reportWarning("SDK", "waitingRoomManager is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onWaitingRoomManagerListChangedNotify(waitingRoomManagerTmp);
          }
        });
    }

    /**
     * Reads the same waitingRoomInfo key as onWaitingRoomInfoNotify but maps it onto
     * WaitingRoomDynamicInfo, so which model a payload becomes depends on the entry point that
     * received it, not on its content.
     */
    public synchronized void onWaitingRoomDynamicInfoNotify(String json) {
        WaitingRoomDynamicInfo waitingRoomInfo = null;
        boolean hasJsonException = false;
        try {
            JSONObject jObj = new JSONObject(json);
            JSONObject confJObj = jObj.optJSONObject("waitingRoomInfo");
            if (null != confJObj) {
                waitingRoomInfo = GsonUtil.fromJsonString(confJObj.toString(), WaitingRoomDynamicInfo.class);
            }
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final WaitingRoomDynamicInfo waitingRoomInfoTmp = waitingRoomInfo;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }
          if (waitingRoomInfoTmp == null) {
            CrashReporter.reportWarning("SDK", "waitingRoomInfo is null ");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onWaitingRoomDynamicInfoNotify(waitingRoomInfoTmp);
          }
        });
    }

    /**
     * Carries no payload, so there is nothing to validate and every listener is called
     * unconditionally.
     */
    public synchronized void onWebsocketAuthFail() {
        MainThreadHandler.getInstance().post(() -> {
          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onWebsocketAuthFail();
          }
        });
    }

    /**
     * Leaves the data conference before notifying, so listeners run after that call has returned.
     */
    public synchronized void onNoStreamLeaveConfNotify() {
        MainThreadHandler.getInstance().post(() -> {
          DataConfHelper.leaveDataConf();

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onNoStreamLeaveConfNotify();
          }
        });
    }

    /**
     * Same top-level result and reason parsing as onConfIncomingErrorNotify, with the same 0 and
     * empty-string defaults for missing keys.
     */
    public synchronized void onAnonyJoinConfLogoutNotify(String json) {
        SDKERR result = null;
        String reasonDesc = null;
        boolean hasJsonException = false;

        try {
            JSONObject jObj = new JSONObject(json);
            result = SDKERR.enumOf(jObj.optInt("result"));
            reasonDesc = jObj.optString("reasonDesc");
        } catch (JSONException e) {
            hasJsonException = true;
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        final SDKERR resultTmp = result;
        final String reasonDescTmp = reasonDesc;
        final boolean hasJsonExceptionTmp = hasJsonException;
        MainThreadHandler.getInstance().post(() -> {
          // Chat logout happens before the parse check, so it runs even for malformed JSON; only
          // the listener notification depends on a successful parse.
          ConfChatHelper.logout();
          if (hasJsonExceptionTmp) {
            CrashReporter.reportWarning("SDK", "hasJsonException");
            return;
          }

          for (IHwmConfMgrNotifyCallback callback : callbacks) {
            callback.onAnonyJoinConfLogoutNotify(resultTmp, reasonDescTmp);
          }
        });
    }
}
