/*
 * Collects the settings, listeners and data sources for push and conference handling in one
 * mutable object, filled through chained setters that each store one value and return this.
 * Constructing it also hands the application to AppConfig, so creating a config has an effect
 * beyond the object itself. clone gives a shallow copy whose fields share the same listener and
 * source objects as the original.
 */
package push;

import android.app.Application;

import app.auth.AuthInfo;
import app.listener.ConfEventListener;
import app.auth.ConfigHolder;
import app.callback2.ConfListener;
import app.config2.AppConfig;
import conf.contact.AvailabilityState;
import conf.contact.DataSourcePair;
import conf.contact.IconProvider;
import contact.source.ContactSourceHolder;
import contact.source.MeetingContactSource;
import io.FieldName;
import source.GroupSource;
import source.ItemSource;
import source.ResultListener;

public class PushConfig implements Cloneable{

    public static final String TAG = PushConfig.class.getSimpleName();

    public String prefix = "";
    @FieldName(name = "bizNotificationHandler")
    public ConfListener bizNotificationHandler;
    @FieldName(name = "inComingHandle")
    public DataSourcePair inComingHandler;
    public ConfEventListener accountSetting;
    @FieldName(name = "notificationStrategy")
    public IconProvider notificationStrategy;
    /**
     * verbose and enabled stay false unless their setters are called, and every field other than
     * prefix starts as null.
     */
    public boolean verbose = false;
    public Application application;
    public String appId;
    public ResultListener resultListener;
    public AuthInfo authInfo;
    public boolean enabled;
    public NetworkConfig networkConfig;
    public ConfigHolder configHolder;
    public GroupSource groupSource;
    public MeetingContactSource meetingContactSource;
    public ContactSourceHolder contactSourceHolder;
    public ConfStateListener confStateListener;
    public ConfMessageListener confMessageListener;
    public ItemSource itemSource;
    public AvailabilityState availabilityState;

    /**
     * The application is stored here and also passed to AppConfig.setApplication on every
     * construction.
     */
    public PushConfig(Application application) {
        this.application = application;
        AppConfig.setApplication(application);
    }



    /**
     * Object.clone copies field references, so the copy and the original share listeners, sources
     * and authInfo. The declared CloneNotSupportedException cannot arise, because the class
     * implements Cloneable.
     */
    @Override
    public PushConfig clone()  throws CloneNotSupportedException{
        return  (PushConfig)super.clone();
    }

    /**
     * Each setter assigns without checking, so passing null clears a value. Each returns this so
     * calls chain, for example new PushConfig(app).setAppId(id).setEnabled(true).
     */
    public PushConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PushConfig setItemSource(ItemSource itemSource){
        this.itemSource = itemSource;
        return this;
    }

    public PushConfig setBizNotificationHandler(ConfListener handler) {
        this.bizNotificationHandler = handler;
        return this;
    }

    public PushConfig setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public PushConfig setAvailabilityState(AvailabilityState availabilityState){
        this.availabilityState = availabilityState;
        return this;
    }

    public PushConfig setContactSourceHolder(ContactSourceHolder contactSourceHolder){
        this.contactSourceHolder = contactSourceHolder;
        return this;
    }

    public PushConfig setInComingHandler(DataSourcePair handler) {
        this.inComingHandler = handler;
        return this;
    }

    public PushConfig setAccountSetting(ConfEventListener setting) {
        this.accountSetting = setting;
        return this;
    }

    public PushConfig setNotificationStrategy(IconProvider strategy) {
        this.notificationStrategy = strategy;
        return this;
    }

    public PushConfig setResultListener(ResultListener listener){
        this.resultListener = listener;
        return this;
    }

    public PushConfig setAuthInfo(AuthInfo authInfo){
        this.authInfo = authInfo;
        return this;
    }

    public PushConfig setGroupSource(GroupSource source){
        this.groupSource = source;
        return this;
    }

    public PushConfig setEnabled(boolean enabled){
        this.enabled = enabled;
        return this;
    }

    public PushConfig setConfStateListener(ConfStateListener listener){
        this.confStateListener = listener;

        return this;
    }

    /**
     * Stays null unless set; a NetworkConfig supplies the proxy type, host and port.
     */
    public PushConfig setNetworkConfig(NetworkConfig networkConfig){
        this.networkConfig = networkConfig;
        return this;
    }

    public PushConfig setConfigHolder(ConfigHolder configHolder){
        this.configHolder = configHolder;
        return this;
    }

    public PushConfig setPrefix(String prefix){
        this.prefix = prefix;
        return this;
    }

    public PushConfig setMeetingContactSource(MeetingContactSource meetingContactSource){
        this.meetingContactSource = meetingContactSource;
        return this;
    }

    /**
     * Like the other setters, it replaces any earlier listener rather than adding a second one.
     */
    public PushConfig setConfMessageListener(ConfMessageListener confMessageListener){
        this.confMessageListener = confMessageListener;
        return this;
    }
}
