/*
 * Turns the SDK's P2P call record notification into a StreamConfig and passes it to the notify
 * handler held in SdkInitializer's config. It also handles site info. The server address is stored
 * through LoginSettingCache on the sub-thread scheduler, and on success it is copied into
 * LoginSettings and the SDK config. Any remote error is then shown.
 */
package app.core;

import com.huawei.hwmsdk.callback.simple.PrivateConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.P2PConfRecordInfo;

import app.conf.util.ErrorMsgHelper;

import app.confinfo.ConfMediaMode;
import app.confinfo.StringQuad;

import conference.model2.StreamConfig;

import app.conference.util.AppUtils;

import app.dao.holder.Injection;

import app.init.SdkInitializer;

import app.log3.CrashReporter;

import app.login2.LoginSettingCache;

import app.login3.LoginSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * P2P会议回调处理
 */
public class P2PConfRecordCallback extends PrivateConfMgrNotifyCallback {
    public static final String TAG = "h";

    @Override
    public void onP2PConfRecordNotify(SDKERR result, String reasonDesc, P2PConfRecordInfo confRecordInfo) {
        CrashReporter.reportInfo(TAG, "onP2PConfRecordNotify : result = " + result.getValue() + ", reasonDesc = " + reasonDesc);
        // Caller fields fill the source quad and callee fields fill the target quad, in order:
        // name, number, third account, extended field. When a party is absent, an empty quad is
        // still set.
        StreamConfig config = new StreamConfig();
        StringQuad source = new StringQuad();
        if (confRecordInfo.getCallerInfo() != null) {
            source.setFirst(confRecordInfo.getCallerInfo().getName());
            source.setSecond(confRecordInfo.getCallerInfo().getNumber());
            source.setThird(confRecordInfo.getCallerInfo().getThirdAccount());
            source.setFourth(confRecordInfo.getCallerInfo().getExtendedField());
        }
        config.setSourceInfo(source);

        StringQuad target = new StringQuad();
        if (confRecordInfo.getCalleeInfo() != null) {
            target.setFirst(confRecordInfo.getCalleeInfo().getName());
            target.setSecond(confRecordInfo.getCalleeInfo().getNumber());
            target.setThird(confRecordInfo.getCalleeInfo().getThirdAccount());
            target.setFourth(confRecordInfo.getCalleeInfo().getExtendedField());
        }
        config.setTargetInfo(target);

        // Only CallType.AUDIO maps to CONF_AUDIO. Every other call type, video included, maps to
        // CONF_VIDEO.
        if (confRecordInfo.getCallType() == CallType.AUDIO) {
            config.setOptions(ConfMediaMode.CONF_AUDIO);
        } else {
            config.setOptions(ConfMediaMode.CONF_VIDEO);
        }

        // The setter names do not describe the values. The start time goes to oldOffset, the start
        // timestamp to newOffset, the end time to oldSize and the end timestamp to newSize.
        config.setOldOffset(confRecordInfo.getStartTime());
        config.setNewOffset(confRecordInfo.getStartTimeStamp());
        config.setOldSize(confRecordInfo.getEndTime());
        config.setNewSize(confRecordInfo.getEndTimeStamp());
        config.setActive(confRecordInfo.getIsCallOut());
        config.setEnabled(confRecordInfo.getIsCallEstablished());
        // The SDK result code and description travel in mode and label, so the handler receives
        // both successes and errors.
        config.setMode(result.getValue());
        config.setLabel(result.getDescription());
        // Both the config and its handler must exist. Otherwise the notification is dropped with a
        // warning.
        if (SdkInitializer.getConfig() != null && SdkInitializer.getConfig().getNotifyHandler() != null) {
            SdkInitializer.getConfig().getNotifyHandler().onStreamConfigChanged(config);
        } else {
            CrashReporter.reportWarning(TAG, "onP2PConfRecordNotify: HWMSdk.getSdkConfig() get Exception !");
        }
    }

    @Override
    public void onSiteInfoNotify(SDKERR result, String info, String serverAddress) {
        CrashReporter.reportInfo(TAG, info + serverAddress);
        try {
            // Sends the single setting [{"key":"serverAddress","value":<serverAddress>}] to the
            // cache. Building this JSON can throw JSONException, which is caught below.
            LoginSettingCache.getInstance(AppUtils.getApplication()).updateSettings(new JSONArray().put(new JSONObject().put("key", "serverAddress").put("value", serverAddress)))
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .subscribe(response -> {
                        CrashReporter.reportInfo(TAG, "set Server address:" + response.getServerAddress());
                        // LoginSettings is given the raw callback argument, while the SDK config
                        // takes the address returned in the cache response.
                        LoginSettings.setEdition(serverAddress);
                        SdkInitializer.getConfig().setServerAddress(response.getServerAddress());
                    }, throwable -> {
                        CrashReporter.reportWarning(TAG, throwable.toString());
                    });
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "get Exception ");
        }

        // Runs synchronously, independent of the update. It may therefore run before the
        // asynchronous update completes.
        if (ErrorMsgHelper.showErrorByCode(result.getValue())) {
            CrashReporter.reportInfo(TAG, "onSiteInfoNotify show remote error message");
        }
    }
}
