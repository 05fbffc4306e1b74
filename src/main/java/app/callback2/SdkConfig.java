/*
 * Holds the host-supplied listeners, engines and flags that SdkFacade.init reads once and the SDK
 * callback adapters read on every notification. Setters return this, so a config can be built as
 * one chained expression before it is passed to init. Every field is public and also reachable
 * through a getter; the adapters use the getters and treat a null listener as a reason to drop the
 * event.
 */
package app.callback2;

import app.auth.UiMessenger;
import app.callengine.CallEngine;
import app.listener.ConfAttendeeListener;
import app.listener.ConfEventListener;
import app.listener.ConfMeetingListener;
import app.listener.ConfShareListener;
import api.hook.ApiHookListener;
import com.huawei.hwmbiz.push.PushApi;

public class SdkConfig {
    /**
     * The account hook is registered with ApiHookRegistry during init, and push is handed to
     * SharedLoginState.
     */
    public ApiHookListener account;
    /**
     * Receives conference state from ConfStateCallback, ConfMgrCallback, ConfCtrlCallback,
     * PrivateConfStateCallback and PrivateLoginCallback; when null, those events are dropped.
     */
    public ConfListener listener;
    /**
     * Receives meeting info, detail summaries, audio-quality reports and poor-network reports from
     * the state and device adapters.
     */
    public ConfAttendeeListener eventListener;
    /**
     * Receives conference event strings from PrivateConfStateCallback and the JSON events built by
     * UtReporter.
     */
    public ConfEventListener confEventListener;
    /**
     * ConfStateCallback asks this listener for a guest join URI for each new meeting summary.
     */
    public ConfMeetingListener stateListener;
    public DataListener dataListener;
    /**
     * SharedLoginState keeps the reference passed at init, so reassigning this field later does
     * not reach it.
     */
    public PushApi push;
    /**
     * Fed by both CallNotifyCallback and ConfMgrCallback, which each fire connected, ready and
     * ended.
     */
    public CallStateListener callback;
    public UiMessenger auth;
    public ConfShareListener statsListener;
    /**
     * Passed to CallEngineBuilder.setEngine during init.
     */
    public CallEngine call;
    /**
     * Held here but not read by init; SharedLoginState keeps a token of its own.
     */
    public String token;
    /**
     * Told of the meeting screens' day/night changes (ConfViewUtils); the host sets one if it follows them.
     */
    public android.content.ComponentCallbacks configurationListener;

    /**
     * Defaults: enableCache and notifyEnabled start true, while debug, autoJoin and sharingEnabled
     * start false.
     */
    public boolean enableCache = true;
    /**
     * init copies debug into SharedLoginState's debug mode once, so later changes to this field are not
     * passed on there.
     */
    public boolean debug = false;
    public boolean notifyEnabled = true;
    /**
     * Copied into SdkFacade.autoJoin during init, so later calls to setAutoJoin do not change that
     * copy.
     */
    public boolean autoJoin;
    public boolean sharingEnabled;

    /**
     * Builder-style setter that returns this for chaining, like the other setters here.
     */
    public SdkConfig setAutoJoin(boolean enable) {
        autoJoin = enable;
        return this;
    }

    public SdkConfig setAuth(UiMessenger auth) {
        this.auth = auth;
        return this;
    }

    public SdkConfig setSharingEnabled(boolean sharingEnabled) {
        this.sharingEnabled = sharingEnabled;
        return this;
    }

    public SdkConfig setStatsListener(ConfShareListener statsListener) {
        this.statsListener = statsListener;
        return this;
    }

    public SdkConfig setCall(CallEngine callEngine) {
        this.call = callEngine;
        return this;
    }

    public SdkConfig setToken(String token) {
        this.token = token;
        return this;
    }

    public ApiHookListener getAccount() {
        return account;
    }

    public ConfListener getListener() {
        return listener;
    }

    public ConfAttendeeListener getEventListener() {
        return eventListener;
    }

    public ConfEventListener getConfEventListener() {
        return confEventListener;
    }

    public ConfMeetingListener getStateListener() {
        return stateListener;
    }

    public DataListener getDataListener() {
        return dataListener;
    }

    public PushApi getPush() {
        return push;
    }

    public CallStateListener getCallback() {
        return callback;
    }

    public UiMessenger getAuth() {
        return auth;
    }

    public ConfShareListener getStatsListener() {
        return statsListener;
    }

    public CallEngine getCall() {
        return call;
    }

    public android.content.ComponentCallbacks getConfigurationListener() {
        return configurationListener;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAutoJoin() {
        return autoJoin;
    }

    public boolean isSharingEnabled() {
        return sharingEnabled;
    }

    /**
     * Setting this after init has no effect on the listener already registered with
     * ApiHookRegistry.
     */
    public SdkConfig setAccount(ApiHookListener account) {
        this.account = account;
        return this;
    }

    public SdkConfig setListener(ConfListener listener) {
        this.listener = listener;
        return this;
    }

    public SdkConfig setEventListener(ConfAttendeeListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public SdkConfig setConfEventListener(ConfEventListener confEventListener) {
        this.confEventListener = confEventListener;
        return this;
    }

    public SdkConfig setStateListener(ConfMeetingListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    public SdkConfig setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    public SdkConfig setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        return this;
    }

    public SdkConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SdkConfig setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
        return this;
    }

    public SdkConfig setPush(PushApi push) {
        this.push = push;
        return this;
    }

    public SdkConfig setCallback(CallStateListener callback) {
        this.callback = callback;
        return this;
    }
}
