/*
 * Receives configuration pushes from the native SDK and applies them across the app. The two JSON
 * callbacks each parse the text, take its "configuration" member, map it with Gson into a typed
 * config, and hand it to a processing singleton whose Rx result is subscribed to. Each then logs a
 * trimmed summary through printConfig. Once the "usg" config has been processed, the certificate
 * revocation switch and the client capability are read back from USGLoginConfigCache. Corporate
 * config, auditing and domain strategy changes are posted as sticky EventBus events, so
 * subscribers that register later still receive the last value.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import app.audit.AuditAbility;

import app.conference.util.AppUtils;

import app.config4.GlobalConfig;
import app.config4.UsgConfigItem;

import app.dialog2.ConfUI;

import app.experience.ExperienceConfVideoManager;

import app.http.BaseRequest;

import app.log3.CrashReporter;

import app.branotia.UsgConfigImpl;
import app.branotia.UsgLoginConfigImpl;

import app.util3.GsonUtil;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;

import config.cache.USGLoginConfigCache;

import dynamicmodel.DynamicModelDownloader;

import feedback2.ConfigChangedEvent;
import feedback2.FlagHolderD;
import feedback2.FlagHolderN;
import feedback2.FlagHolderS;
import feedback2.FlagHolderX;

import serverdomain.ServerDomainStrategyEvent;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.PrivateLoginNotifyCallback;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.ServerDomainStrategy;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalPrivateLoginListener extends PrivateLoginNotifyCallback {

    public final AtomicBoolean updating = new AtomicBoolean(false);
    public boolean pending = false;
    public Application application;

    public GlobalPrivateLoginListener(Application application) {
        // Used as the context for the config singletons and for the preference write in
        // onServerDomainNameStrategyChanged.
        this.application = application;
    }

    @Override
    public void onAppConfigChanged(String cfg) {
        CrashReporter.reportInfo("GlobalPrivateLoginListener", "onAppCfgChange from usg");
        // Null or empty text is ignored. Malformed JSON ends in the JSONException catch, so
        // nothing is processed or printed.
        if (!TextUtils.isEmpty(cfg)) {

            try {
                JSONObject config = new JSONObject(cfg);
                String configuration = config.optString("configuration");
                UsgConfigItem usgConfigResponse = GsonUtil.fromJsonString(configuration, UsgConfigItem.class);
                // The success handler runs the two follow-up updates. A failure is only logged,
                // and the cache-driven updates are then skipped.
                UsgLoginConfigImpl.getInstance(application).dealWithUsgConfig(usgConfigResponse).subscribe(this::onUsgConfigDealt, throwable -> {
                    CrashReporter.reportWarning("GlobalPrivateLoginListener", "onConfigChange error=" + throwable.toString());
                });
                // Runs right after subscribing and does not wait for the processing result. It
                // logs the received JSON, not the processed config.
                printConfig(config, "usg");
            } catch (JSONException e) {
                CrashReporter.reportWarning("SDK", " error: JSONException");
            }
        }
    }

    /**
     * The Boolean result is not read. The revocation check is refreshed before the capability is
     * pushed to the SDK.
     */
    private void onUsgConfigDealt(Boolean enableSwitch) throws Throwable {
        CrashReporter.reportInfo("GlobalPrivateLoginListener", "onAppConfigChanged dealWithUsgConfig success and notify config change");


        updateHttpCertRevokedCheck();

        updateClientCapability();
    }

    public final void updateClientCapability() {
        CrashReporter.reportInfo("GlobalPrivateLoginListener", "enter updateClientCapability");
        // Without the capability ConfUI holds, nothing is pushed to the SDK.
        if (ConfUI.getSupportCapability() != null) {

            // Only the value 1 enables the feature. For example, 0 or 2 gives false, and
            // setIsSupportMmrInterpret(false) is applied.
            boolean isEnableMmrInterpret = 1 == USGLoginConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getEnableMmrInterpret();
            CrashReporter.reportInfo("GlobalPrivateLoginListener", "setEnableMmrInterpret: " + isEnableMmrInterpret);
            ConfUI.getSupportCapability().setIsSupportMmrInterpret(isEnableMmrInterpret);

            boolean isEnableAudienceInterpret = 1 == USGLoginConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getEnableAudienceInterpret();
            CrashReporter.reportInfo("GlobalPrivateLoginListener", "setEnableAudienceInterpret: " + isEnableAudienceInterpret);
            ConfUI.getSupportCapability().setIsSupportAudienceInterpret(isEnableAudienceInterpret);


            // Sent once, after both interpret flags are set on the capability, so the SDK receives them
            // together.
            NativeSDK.getConfMgrApi().setClientCapability(ConfUI.getSupportCapability());
        }
    }

    /**
     * 截去体验会议地址中 Signature 及其后的部分后追加 addressConfig
     */
    public final void appendAddressConfig(StringBuilder sb, JSONObject config) throws JSONException {
        // getJSONObject throws if the key is absent, so printConfig calls this only after
        // has("addressConfig").
        JSONObject addrConfig = config.getJSONObject("addressConfig");

        if (addrConfig.has("mobileExperienceMeetingUrlEN")) {
            String urlEN = (String) addrConfig.get("mobileExperienceMeetingUrlEN");
            if (urlEN.contains("Signature")) {
                String urlENSub = urlEN.substring(0, urlEN.indexOf("Signature"));
                addrConfig.put("mobileExperienceMeetingUrlEN", urlENSub);
            }
        }
        if (addrConfig.has("mobileExperienceMeetingUrlCN")) {
            String urlCN = (String) addrConfig.get("mobileExperienceMeetingUrlCN");
            if (urlCN.contains("Signature")) {
                String urlCNSub = urlCN.substring(0, urlCN.indexOf("Signature"));
                addrConfig.put("mobileExperienceMeetingUrlCN", urlCNSub);
            }
        }
        sb.append("addressConfig: ");
        sb.append(config.getJSONObject("addressConfig"));
        sb.append(System.getProperty("line.separator"));
    }

    /**
     * Each known section is appended only when present, in a fixed order and one per line.
     * errorConfig is read as an array and the rest as objects. A missing "configuration" member or
     * a section of the wrong type throws JSONException, so only a warning is logged and nothing is
     * printed.
     */
    public final void printConfig(JSONObject cfg, String source) {

        try {
            StringBuilder sb = new StringBuilder(System.getProperty("line.separator"));
            JSONObject config = cfg.getJSONObject("configuration");

            if (config.has("switchConfig")) {
                sb.append("switchConfig: ");
                sb.append(config.getJSONObject("switchConfig"));
                sb.append(System.getProperty("line.separator"));
            }

            if (config.has("addressConfig")) {
                appendAddressConfig(sb, config);
            }

            if (config.has("bizConfig")) {
                sb.append("bizConfig: ");
                sb.append(config.getJSONObject("bizConfig"));
                sb.append(System.getProperty("line.separator"));
            }
            if (config.has("dynamicResConfig")) {
                sb.append("dynamicResConfig: ");
                sb.append(config.getJSONObject("dynamicResConfig"));
                sb.append(System.getProperty("line.separator"));
            }
            if (config.has("errorConfig")) {
                sb.append("errorConfig: ");
                sb.append(config.getJSONArray("errorConfig"));
                sb.append(System.getProperty("line.separator"));
            }


            CrashReporter.reportInfo("GlobalPrivateLoginListener", source + " config: " + sb.toString());
        } catch (JSONException e) {
            CrashReporter.reportWarning("GlobalPrivateLoginListener", "printConfig failed. JSONException");
        }
    }


    public final void updateHttpCertRevokedCheck() {


        // Only a cache value of 1 sets BaseRequest's revoked-check-ignored flag to true. Any other
        // value sets it to false.
        int isCertRevoked = USGLoginConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getCertRevoked();

        CrashReporter.reportInfo("GlobalPrivateLoginListener", " updateHttpCertRevokedCheck isCertRevoked : " + isCertRevoked);
        BaseRequest.setRevokedCheckIgnored(isCertRevoked == 1);


    }

    @Override
    public void onConfigInfoChanged(String cfg) {
        CrashReporter.reportInfo("GlobalPrivateLoginListener", " onConfigInfoChanged from obs");
        if (!TextUtils.isEmpty(cfg)) {
            try {

                JSONObject config = new JSONObject(cfg);
                String configuration = config.optString("configuration");
                GlobalConfig globalConfig = GsonUtil.fromJsonString(configuration, GlobalConfig.class);
                // Only a successful result posts the sticky ConfigChangedEvent. A failure is
                // logged and no event is posted.
                UsgConfigImpl.getInstance(application).dealWithUsgConfig(globalConfig).subscribe(result -> {
                    EventBus.getDefault().postSticky(new ConfigChangedEvent());
                    CrashReporter.reportInfo("GlobalPrivateLoginListener", "onConfigInfoChanged dealWithUsgConfig success and notify config change");
                }, throwable -> {
                    CrashReporter.reportWarning("GlobalPrivateLoginListener", "onConfigChange error=" + throwable.toString());
                });

                // The CPU level log and the model initialisation run synchronously right after
                // subscribing, whatever the config outcome.
                CrashReporter.reportInfo("GlobalPrivateLoginListener", "After config update, judge device level: " + NativeSDK.getDeviceMgrApi().getCpuLevel());
                DynamicModelDownloader.getInstance().initAiHowlingModel();

                printConfig(config, "obs");
            } catch (JSONException e) {
                CrashReporter.reportWarning("SDK", " error: JSONException");
            }
        }
    }

    @Override
    public void onCorpConfigInfoChanged(CorpConfigParam param) {
        // A null parameter is logged and dropped, so no audit config or flags are applied.
        if (param == null) {
            CrashReporter.reportWarning("GlobalPrivateLoginListener", " onCorpConfigInfoChanged var1 is null.");
            return;
        }
        // The corp config is applied to AuditAbility before any flag event is posted.
        AuditAbility.applyCorpConfig(param);
        CrashReporter.reportInfo("GlobalPrivateLoginListener", " onCorpConfigInfoChanged getHasRecordPerm: " + param.getHasRecordPerm() + "; enableAr:" + param.getEnableArAssist());
        // Three sticky events carry the record permission, SMS enablement and AI conference record
        // flags, each wrapped in its own holder type.
        EventBus.getDefault().postSticky(new FlagHolderN(param.getHasRecordPerm()));
        CrashReporter.reportInfo("GlobalPrivateLoginListener", " onCorpConfigInfoChanged getM_isSendSMS: " + param.getIsSMSEnable());
        EventBus.getDefault().postSticky(new FlagHolderX(param.getIsSMSEnable()));

        CrashReporter.reportInfo("GlobalPrivateLoginListener", " onCorpConfigInfoChanged " + param.getEnableAiConfRecord());
        EventBus.getDefault().postSticky(new FlagHolderD(param.getEnableAiConfRecord()));
        // The PSTN number is masked before logging.
        CrashReporter.reportInfo("GlobalPrivateLoginListener", " onCorpConfigInfoChanged pstnNumber: " + StringUtil.maskGeneric(param.getPstnNumber()));
    }

    @Override
    public void onJoinCorpAuditing() {
        CrashReporter.reportInfo("GlobalPrivateLoginListener", "onJoinCorpAuditing");
        // Only ever posts true. Nothing shown here posts false.
        EventBus.getDefault().postSticky(new FlagHolderS(true));
    }

    @Override
    public void onServerDomainNameStrategyChanged(ServerDomainStrategy serverDomainStrategy) {
        // The strategy and its mode are both required, because the mode's value is persisted and
        // the strategy is posted.
        if (serverDomainStrategy == null || serverDomainStrategy.getStrategy() == null || serverDomainStrategy.getMode() == null) {
            CrashReporter.reportInfo("GlobalPrivateLoginListener", "onServerDomainNameStrategyChanged, key info is null.");

            return;
        }
        CrashReporter.reportInfo("GlobalPrivateLoginListener", "onServerDomainNameStrategyChanged ServerDomainStrategyMode: " + serverDomainStrategy.getMode() + " ServerDomainStrategy: " + serverDomainStrategy.getStrategy());
        // The mode is saved before the refresh and the sticky event. A reader that reacts to the
        // event therefore finds the new preference value already written.
        PreferenceUtils.saveIntValue("mjet_preferences","serverDomainMode",serverDomainStrategy.getMode().getValue() ,application);

        ExperienceConfVideoManager.getInstance().refresh();

        EventBus.getDefault().postSticky(new ServerDomainStrategyEvent(serverDomainStrategy));

    }

}
