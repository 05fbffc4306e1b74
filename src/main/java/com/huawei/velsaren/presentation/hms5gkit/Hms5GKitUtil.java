/*
 * Runs a 5G modem-interaction session as an enum singleton. initHms5GKit stores the context,
 * subscribes to network changes and registers callbacks with the modem query controller if the
 * network is cellular. Connect events that change the type are handled 200 ms later: leaving
 * cellular stops a running service, and entering cellular starts the service or registers
 * callbacks. Requests go out through notify or setState. Their replies come to
 * onHMSCallbackRequestResponse by sn, which sets isServiceRunning and follows a good start with
 * DSCP and threshold settings. Buffer reports are decoded from UTF-8 JSON and forwarded as modem
 * thresholds, and releaseHms5GKit undoes the setup.
 */
package com.huawei.velsaren.presentation.hms5gkit;

import app.hms5g.HmsConnectProcess;
import app.hms5g.HmsResProcess;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionConnectProcess;
import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionQueryModem;
import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionResProcess;
import com.huawei.hms5gkit.agentservice.interaction.controller.impl.InteractionQueryModemController;
import com.huawei.hms5gkit.agentservice.interaction.model.InteractionArg;
import com.huawei.hms5gkit.agentservice.interaction.model.domain.IpFilterRulesInfo;
import com.huawei.hms5gkit.agentservice.interaction.model.domain.SetPriFilterRulesInfo;
import com.huawei.hms5gkit.agentservice.interaction.model.domain.SetRptThresholdInfo;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util3.GsonUtil;

import app.network.NetworkListener;
import app.network.NetworkType;
import app.network.NetworkUtils;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

public enum Hms5GKitUtil {
    INSTANCE;
    public static final String TAG = "Hms5GKitUtil";
    public Context mContext;
    /**
     * Set to true only by a successful sn 1 response; set to false by a failed start, any stop
     * response, or release.
     */
    public boolean isServiceRunning = false;
    /**
     * Shared by the listener and isDataTypeNetwork, and both write it.
     */
    public NetworkType mLastNetworkType;
    public final IInteractionQueryModem mQueryModem = InteractionQueryModemController.getInstance();
    public final NetworkListener mNetworkChangeObserver = new NetworkListener() {
        @Override
        public void onNetworkConnected(NetworkType type) {
            // Repeated connect events with the same type are dropped, so only a change of type
            // schedules work. For example, WIFI then WIFI posts once.
            if (type == mLastNetworkType) {
                return;
            }
            mLastNetworkType = type;
            // The handling runs on the conference message handler. isDataTypeNetwork reads the
            // type again at that moment, so a change during the delay is still seen.
            ConfMsgHandler.getInstance().getHandler().postDelayed(this::notifyNetworkConnected, 200);
        }

        private void notifyNetworkConnected() {
            handleNetworkConnected();
        }

        @Override
        public void onNetworkDisconnected() {
            // Setting NETWORK_NO makes the next connect of any other type count as a change.
            mLastNetworkType = NetworkType.NETWORK_NO;
        }
    };

    public final void handleNetworkConnected() {
        boolean isTypeCellularData = isDataTypeNetwork();
        if (!isTypeCellularData) {
            if (isServiceRunning) {
                CrashReporter.reportInfo(
                        TAG, "NetworkType Changed, NetworkType is not Cellular Data, " +
                                "service is running, stopService");
                stopService();
            }
            return;
        }
        CrashReporter.reportInfo(
                TAG, "NetworkType is Cellular Data, isServiceRunning is " + isServiceRunning);

        // A null context means init has not run or release has cleared it, so nothing is started
        // or registered. If the AIDL link is already up the service is started; otherwise
        // callbacks are registered first.
        if (mContext != null && !isServiceRunning) {
            boolean result = getConnectStatus();
            if (result) {
                CrashReporter.reportInfo(
                        TAG, "NetworkType Changed, NetworkType is Cellular Data, " +
                                "service is not running, startService");
                startService();
            } else {
                CrashReporter.reportInfo(
                        TAG, "NetworkType Changed, NetworkType is Cellular Data, " +
                                "service is not running, registerCallback");
                registerCallback(mContext);
            }
        }
    }

    public void initHms5GKit(Context context) {
        mContext = context;
        // The check keeps repeated init calls from adding the same listener twice.
        if (!NetworkChangeReceiver.hasListener(mNetworkChangeObserver)) {
            NetworkChangeReceiver.addListener(mNetworkChangeObserver);
        }

        // On a non-cellular network nothing is registered here; handleNetworkConnected does it
        // once a cellular type connects.
        boolean isTypeCellularData = isDataTypeNetwork();
        if (isTypeCellularData) {
            // 注册回调
            CrashReporter.reportInfo(TAG, "registerCallback result: " + registerCallback(context));
        }
    }

    /**
     * Both processors are built with this enum instance, so they work with the single shared
     * state.
     */
    public final IInteractionConnectProcess mConnectProcess = new HmsConnectProcess(this);
    public final IInteractionResProcess mResProcess = new HmsResProcess(this);

    public final boolean registerCallback(Context context) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, "registerCallback failed, context is null");
            return false;
        }
        // A null context is refused with a warning, and false is returned without calling the
        // controller.
        return mQueryModem.registerCallback(context, mResProcess, mConnectProcess, 4);
    }

    public final void unRegisterCallback() {
        CrashReporter.reportInfo(TAG, "unRegisterCallback");
        mQueryModem.unRegisterCallback();
    }

    public final boolean getConnectStatus() {
        return mQueryModem.getAidlConnectStatus();
    }

    public final boolean isDataTypeNetwork() {
        // As a side effect, this overwrites mLastNetworkType, which the listener uses to drop
        // duplicates.
        mLastNetworkType = NetworkUtils.getNetworkType(AppUtils.getApplication());

        // Any type other than unknown, Wi-Fi or none counts as cellular. For example, NETWORK_WIFI
        // gives false.
        return
                mLastNetworkType != NetworkType.NETWORK_UNKNOWN
                        && mLastNetworkType != NetworkType.NETWORK_WIFI
                        && mLastNetworkType != NetworkType.NETWORK_NO;
    }

    public final boolean startService() {
        // The second InteractionArg value, 1 here, 2 in stopService, 3 in setDscp and 4 in
        // setThreshold, lines up with the sn cases in onHMSCallbackRequestResponse.
        InteractionArg interactionArg = new InteractionArg(0, 1);
        // The return value only says whether the request call went through. isServiceRunning
        // changes only when the sn 1 response arrives.
        boolean result = notify(interactionArg);
        CrashReporter.reportInfo(TAG, "notifyStartService call " + getCallResult(result));

        return result;
    }

    public final boolean stopService() {
        InteractionArg interactionArg = new InteractionArg(1, 2);
        boolean result = notify(interactionArg);
        CrashReporter.reportInfo(TAG, "stopService notify call " + getCallResult(result));
        return result;
    }

    public final String getCallResult(boolean result) {
        return result ? "success" : "failed";
    }


    /**
     * onStartService等接口回调接口
     */
    public final void onHMSCallbackRequestResponse(int result, int sn) {
        // 0表示成功，非0表示失败；
        // query、setState、notify返回值的确认要看sn。
        String resultText = result == 0 ? "success" : "failed";
        CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse result code is " + result);
        // A result of 0 means success, and sn tells which request the reply is for.
        switch (sn) {
            case 1:
                CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse onStartService " + resultText);
                // Only a successful start marks the service as running and then sends the DSCP and
                // threshold settings, in that order.
                if (result == 0) {
                    isServiceRunning = true;
                    setDscp();
                    setThreshold();
                } else {
                    isServiceRunning = false;
                }
                break;
            case 2:
                CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse onStopService " + resultText);
                // A stop reply, successful or not, clears the flag and unregisters callbacks,
                // which completes the stop begun by stopService or releaseHms5GKit.
                isServiceRunning = false;
                unRegisterCallback();
                break;
            case 3:
                CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse setDscp " + resultText);
                break;
            case 4:
                CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse setThreshold " + resultText);
                break;
            default:
                CrashReporter.reportInfo(TAG, "onHMSCallbackRequestResponse sn:" + sn + " ,result: " + resultText);
        }
    }

    /**
     * onBufferInfo回调
     */
    public final void onBufferInfo(List<Byte> data) {
        if (data == null) {
            CrashReporter.reportWarning(TAG, "onBufferInfo response data is null");
            return;
        }
        String hmsKitBufferData = transByteArrToStr(data);
        CrashReporter.reportInfo(TAG, "onBufferInfo= " + hmsKitBufferData);
        HmsKitBufferData baseData = GsonUtil.fromJsonString(hmsKitBufferData, HmsKitBufferData.class);
        if (baseData == null) {
            CrashReporter.reportWarning(TAG, "HmsKitBufferData is null");
            return;
        }
        HmsKitBufferData.QOEKitBufferData qoeKitBufferData = baseData.getQoeKitBufferData();
        if (qoeKitBufferData == null) {
            CrashReporter.reportWarning(TAG, "HmsKitBufferData.QOEKitBufferData is null");
            return;
        }
        HmsKitBufferData.QOEKitBufferData.BuffInfo buffInfo = qoeKitBufferData.getBuffInfo();
        if (buffInfo == null) {
            CrashReporter.reportWarning(TAG, "HmsKitBufferData.QOEKitBufferData is null");
            return;
        }

        CrashReporter.reportInfo(TAG, " modemThresholdEvent");
        // The arguments are passed as ulMacThr, then lowBufferTime, then highBufferTime.
        PrivateApiFactory.getNetworkApi().reportModemThreshold(
                buffInfo.getUlMacThr(),
                buffInfo.getLowBufferTime(),
                buffInfo.getHighBufferTime()
        );
    }

    /**
     * Builds a single IP filter rule whose DSCP value comes from the network API. validRulesNum is
     * 1 to match the one-element array, and the rule is sent with sn 3.
     */
    public final void setDscp() {
        IpFilterRulesInfo ipFilterRulesInfo = new IpFilterRulesInfo();
        ipFilterRulesInfo.setOpDscp(1);
        int priorityDscp = PrivateApiFactory.getNetworkApi().getPriorityDscp2();
        ipFilterRulesInfo.setDscpValue(priorityDscp);
        IpFilterRulesInfo[] ipFilterRulesInfos = {ipFilterRulesInfo};
        SetPriFilterRulesInfo setPriFilterRulesInfo = new SetPriFilterRulesInfo();
        setPriFilterRulesInfo.setIpFilterRulesInfo(ipFilterRulesInfos);
        setPriFilterRulesInfo.setValidRulesNum(1);
        InteractionArg interactionArg = new InteractionArg(0, 3);
        interactionArg.setArgs(setPriFilterRulesInfo);
        boolean result = setState(interactionArg);
        CrashReporter.reportInfo(TAG, "setDscp setState call " + getCallResult(result) + ","
                + "params: PriorityDscp is " + priorityDscp);
    }

    /**
     * Sends report thresholds with priority type 2 and max/min values taken from the network API,
     * with sn 4. The log records the values that were sent.
     */
    public final void setThreshold() {
        InteractionArg interactionArg = new InteractionArg(1, 4);
        SetRptThresholdInfo setRptThresholdInfo = new SetRptThresholdInfo();
        setRptThresholdInfo.setPriorityType(2);
        int maxThres = PrivateApiFactory.getNetworkApi().getModemThresholdHigh2();
        int minThres = PrivateApiFactory.getNetworkApi().getModemThresholdLow2();
        setRptThresholdInfo.setRptMaxThres(maxThres);
        setRptThresholdInfo.setRptMinThres(minThres);
        interactionArg.setArgs(setRptThresholdInfo);
        boolean result = setState(interactionArg);
        CrashReporter.reportInfo(TAG, "setThreshold setState call " + getCallResult(result) + ", "
                + "params: max:" + maxThres +",min:" + minThres);
    }

    /**
     * query, setState and notify pass straight through to the controller and return its boolean.
     */
    public final boolean query(InteractionArg arg) {
        return mQueryModem.query(arg);
    }

    public final boolean setState(InteractionArg arg) {
        return mQueryModem.setState(arg);
    }

    public final boolean notify(InteractionArg arg) {
        return mQueryModem.notify(arg);
    }

    /**
     * Each Byte is unboxed into a byte array and decoded as UTF-8, so the list must not hold null
     * entries. For example, [123, 125] gives "{}". An empty list falls back to the list's
     * toString.
     */
    public final String transByteArrToStr(@NonNull List<Byte> data) {
        String result;
        if (data.size() > 0) {
            byte[] bytes = new byte[data.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = data.get(i);
            }
            result = new String(bytes, StandardCharsets.UTF_8);
        } else {
            result = data.toString();
            CrashReporter.reportInfo(TAG, "transByteArrToStr --> data.size == 0, use toString()");
        }
        return result;
    }

    public void releaseHms5GKit() {
        // Removing the listener first stops network events from restarting the service during
        // teardown.
        if (NetworkChangeReceiver.hasListener(mNetworkChangeObserver)) {
            NetworkChangeReceiver.removeListener(mNetworkChangeObserver);
        }
        // A running service is stopped, and unregistering then waits for the stop reply. Otherwise
        // callbacks are unregistered right away.
        if (isServiceRunning) {
            stopService();
        } else {
            unRegisterCallback();
        }
        // The flag and context are cleared at once, without waiting for the stop reply.
        isServiceRunning = false;
        mContext = null;
    }
}
