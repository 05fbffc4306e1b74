/*
 * DaldeRa holds the settings that one app build passes to the meeting SDK. It keeps feature
 * switches, the server address and port, and many pluggable handler and strategy objects in public
 * fields. Most switches are boxed Booleans, so null means "not set", and each is* getter maps null
 * to its own default. Setters mostly return this so calls can be chained. Server values resolve in
 * layers: explicit fields first, then site or AppConfig defaults. setServerInfo only takes effect
 * before login, so it must be called before the user logs in.
 */
package app.init;

import push.ConfStateListener;

import android.app.Application;
import android.text.TextUtils;

import app.auth.AccountInfo;
import app.auth.ConfigHolder;
import app.auth.AuthInfo;
import app.auth.SiteListener;
import app.callback.ItemsProvider;
import app.callback.ResultCallback;
import app.callback2.CallStateListener;
import app.callback2.ConfListener;
import app.callback2.DataListener;
import app.callback2.SdkFacade;
import app.config2.AppConfig;
import app.prinovia.SettingProviderSelector;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.login3.LoginSettings;
import app.screenshare.CloseCameraStrategy;
import app.util3.StringUtil;
import avatar2.BitmapProvider;
import avatar2.LegacyBitmapLoader;
import conf.contact.ActivityAttachable;
import conf.contact.AttendeeFilter;
import conf.contact.AutoRegisterProvider;
import conf.contact.AvailabilityState;
import conf.contact.ContactListView;
import conf.contact.ContactSelector;
import conf.contact.DataSourcePair;
import conf.contact.EnableCheck;
import conf.contact.IconProvider;
import conf.contact.PresenterProvider;
import conf.contact.ScreenCapturer;
import conf.contact.ShareStateListener;
import conf.contact.UiHandle;
import conf.contact.ValidityChecker;
import conf.contact.VisibilityListener;

import app.listener.ConfAttendeeListener;
import app.listener.ConfEventListener;
import app.listener.ConfMeetingListener;
import app.listener.ConfShareListener;
import provider.TextProvider;

import io.FieldName;

import java.util.HashMap;
import java.util.Map;

import injection.AccountProvider;
import injection.Logger;
import injection.MeetingListener;
import injection.UtReporter;

import listeners.DeprecatedAddListener;
import listeners.DeprecatedRemoveListener;
import listeners.DeprecatedUpdateListener;
import listeners.EventListener;

import kickout.KickOutHandler;

import daldera.FeatureType;

import push.NetworkConfig;

import com.huawei.hwmbiz.push.PushApi;

import source.GroupSource;
import source.ItemSource;
import source.ListSource;
import source.ResultListener;

import toolbarfactory.ToolbarItemFactory;

/**
 * 应用配置信息
 */
public class DaldeRa implements Cloneable {
    /**
     * Used as the tag for every CrashReporter.reportInfo call in this class.
     */
    public static final String TAG = DaldeRa.class.getSimpleName();
    /**
     * Set only by the Application constructor; the no-argument constructor leaves it null.
     */
    public Application application;

    public boolean testMode;

    /**
     * No setter is shown, so it is assigned directly; getSiteHandle returns it unchanged, null
     * included.
     */
    public AuthInfo siteHandle;

    public boolean onlyLogin;

    /**
     * Boxed so that null can mean unset; isInitOnAppStart turns null into true.
     */
    @FieldName(name = "initOnAppStart")
    public Boolean initOnAppStart;

    /**
     * Null is read as false by isNeedLoginCheck.
     */
    public Boolean needLoginCheck;

    /**
     * muteOnJoin, audioOnJoin, videoOnJoin and cameraOnJoin stay null until set. Each matching is*
     * getter turns null into false, so callers of those getters see unset and explicit false the
     * same way.
     */
    public Boolean muteOnJoin;

    public Boolean audioOnJoin;

    public Boolean videoOnJoin;

    public Boolean cameraOnJoin;

    @FieldName(name = "appId")
    public String appId;

    @FieldName(name = "notificationStrategy")
    public IconProvider notificationStrategy;

    @FieldName(name = "queryContactInfoStrategy")
    @Deprecated
    public LegacyBitmapLoader queryContactInfoStrategy;

    /**
     * Its getter shares the field's name and treats null as true.
     */
    @FieldName(name = "isResourceDynamicDownload")
    public Boolean isResourceDynamicDownload;

    /**
     * Read through isIncomingNotificationDisabled, whose name differs from the field's; null means
     * notifications are not disabled.
     */
    @FieldName(name = "isDisableIncomingNotification")
    public Boolean isDisableIncomingNotification;

    /**
     * Created lazily by putAttendeeStatus, so it is null until the first put and
     * getAttendeeStatusMap can return null.
     */
    public Map<FeatureType, Boolean> attendeeStatusMap;

    /**
     * Null is read as 0 by getLogKeepDays.
     */
    @FieldName(name = "logKeepDays")
    public Integer logKeepDays;

    /**
     * Null is read as false by isHideAttendeeHasLeftConf.
     */
    @FieldName(name = "hideAttendeeHasLeftConf")
    public Boolean hideAttendeeHasLeftConf;

    /**
     * Null is read as false, so feedback is off unless set.
     */
    @FieldName(name = "needFeedback")
    public Boolean needFeedback;

    /**
     * Null is read as true, so screen sharing is on unless set to false.
     */
    @FieldName(name = "needScreenShare")
    public Boolean needScreenShare;

    /**
     * Null is read as true, so in-meeting chat is on unless set to false.
     */
    @FieldName(name = "needConfChat")
    public Boolean needConfChat;

    /**
     * Starts as an empty string rather than null; getLoginDomain returns it as is.
     */
    public String loginDomain = "";

    public boolean hostMode = false;

    public boolean multiPhone;

    /**
     * The null check avoids unboxing null, which would throw NullPointerException.
     */
    public int getLogKeepDays() {
        return logKeepDays == null ? 0 : logKeepDays;
    }

    public DaldeRa setServerInfo(String serverAddress, String serverPort) {
        // The notification provider is called before the login check, so it sees every request,
        // including ones rejected below. The login state is passed along with the address and the
        // converted port.
        Injection.getNotificationProvider().addSetServerAddress(serverAddress, StringUtil.toIntOrZero(serverPort),
            SdkInitializer.isLoggedIn());
        // 如果已经登录，不更新服务器信息
        if (SdkInitializer.isLoggedIn()) {
            // A rejected change is only logged; the method still returns this, so a chained caller
            // cannot tell from the return value that nothing changed.
            CrashReporter.reportInfo(TAG, "setServerInfo failed, user logined");
            return this;
        }

        // Both values are stored unchecked; a non-numeric port is accepted here and only handled
        // later in getServerPort.
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        return this;
    }

    public String getServerAddress() {
        // 如果app单独配置了服务器，则返回app的配置
        if (!TextUtils.isEmpty(serverAddress)) {
            // TextUtils.isEmpty treats null and "" alike, so setServerAddress("") also falls
            // through to the site-based defaults.
            return serverAddress;
        }

        // 根据是海外/国内构建返回服务器配置信息
        if (SdkFacade.getShareApi().isChinaSite()) {
            // The site is checked on every call and not cached, so the result follows the current
            // answer of isChinaSite.
            return LoginSettings.getChineseAddress();
        } else {
            return LoginSettings.getInternationalAddress();
        }
    }

    /**
     * The port comes from three sources in order: serverPort, then the AppConfig server default, then 443.
     * For example, serverPort "abc" with a stored default "8443" gives 8443. If both fail, the
     * result is 443. Integer.valueOf also throws NumberFormatException on null, so a null string
     * takes the same path.
     */
    public int getServerPort() {
        try {
            // With the default "443" this returns 443 right away; Integer.valueOf gives an Integer
            // that is unboxed to int.
            return Integer.valueOf(serverPort);
        } catch (NumberFormatException e) {
            CrashReporter.reportInfo(TAG, "NumberFormatException with serverPort : " + serverPort);
            try {
                // The AppConfig default is read again in the log message below, so it is fetched
                // twice on that path.
                return Integer.valueOf(AppConfig.ServerConfig.getInstance().getServerPort());
            } catch (NumberFormatException e2) {
                CrashReporter.reportInfo(TAG,
                    "NumberFormatException with AppConfig.ServerConfig.getInstance().getServerPort() : " + AppConfig.ServerConfig.getInstance().getServerPort());
                return 443;
            }
        }
    }

    /**
     * A second put for the same feature type replaces the first, so the last value wins.
     */
    public final void putAttendeeStatus(FeatureType featureType, boolean featureEnable) {
        if (attendeeStatusMap == null) {
            attendeeStatusMap = new HashMap<>();
        }

        attendeeStatusMap.put(featureType, featureEnable);
    }

    /**
     * Null by default, so getServerAddress uses the site-based address until an app value is set.
     */
    public String serverAddress;

    /**
     * The "443" default means getServerPort only uses its fallbacks after the value is set to
     * something that does not parse, or to null.
     */
    public String serverPort = "443";

    /**
     * Unlike the other switches, getHighResolutionFirst returns the raw Boolean, so callers can
     * receive null.
     */
    @FieldName(name = "highResolutionFirst")
    public Boolean highResolutionFirst;

    /**
     * 是否屏蔽了来电通知
     */
    public boolean isIncomingNotificationDisabled() {
        return isDisableIncomingNotification == null ? false : isDisableIncomingNotification;
    }

    /**
     * 是否屏蔽“参会人已离会”提示
     */
    public boolean isHideAttendeeHasLeftConf() {
        return hideAttendeeHasLeftConf == null ? false : hideAttendeeHasLeftConf;
    }

    /**
     * 应用启动时是否初始化
     */
    public boolean isInitOnAppStart() {
        // initOnAppStart, needConfChat, needScreenShare and isResourceDynamicDownload are the four
        // switches whose getters default to true; the other boxed switches default to false.
        return initOnAppStart == null ? true : initOnAppStart;
    }

    /**
     * 会议中是否显示聊天功能
     */
    public boolean isNeedConfChat() {
        return needConfChat == null ? true : needConfChat;
    }

    /**
     * 是否需要反馈
     */
    public boolean isNeedFeedback() {
        return needFeedback == null ? false : needFeedback;
    }

    /**
     * 是否需要共享屏幕功能
     */
    public boolean isNeedScreenShare() {
        return needScreenShare == null ? true : needScreenShare;
    }

    /**
     * 是否需要账号验证
     */
    public boolean isNeedLoginCheck() {
        return needLoginCheck == null ? false : needLoginCheck;
    }

    public boolean isResourceDynamicDownload() {
        return isResourceDynamicDownload == null ? true : isResourceDynamicDownload;
    }

    /**
     * 进入会议时默认是否开启静音
     */
    public boolean isMuteOnJoin() {
        return muteOnJoin == null ? false : muteOnJoin;
    }

    public boolean isAudioOnJoin() {
        return audioOnJoin == null ? false : audioOnJoin;
    }

    public boolean isVideoOnJoin() {
        return videoOnJoin == null ? false : videoOnJoin;
    }

    public boolean isCameraOnJoin() {
        return cameraOnJoin == null ? false : cameraOnJoin;
    }

    @FieldName(name = "addAttendeesHandle")
    public ContactSelector addAttendeesHandle;

    @FieldName(name = "inMeetingDifferenceHandle")
    public ContactListView inMeetingDifferenceHandle;

    @FieldName(name = "javaLoggerHandler")
    public Logger javaLoggerHandler;

    @FieldName(name = "loggerHandle")
    public AccountProvider loggerHandle;

    public SiteListener siteListener;

    /**
     * 参会人菜单
     */
    @FieldName(name = "participantMenuStrategy")
    public GroupSource participantMenuStrategy;

    @FieldName(name = "IFloatingWindowHandle")
    public VisibilityListener IFloatingWindowHandle;

    @FieldName(name = "pushApi")
    public PushApi pushApi;

    @FieldName(name = "inMeetingChatStrategy")
    public DataListener inMeetingChatStrategy;

    /**
     * bussiness notify handler
     */
    @FieldName(name = "bizNotificationHandler")
    public ConfListener bizNotificationHandler;

    @FieldName(name = "serverSettingStrategy")
    public NetworkConfig serverSettingStrategy;

    @FieldName(name = "siteTypeStrategy")
    public ConfigHolder siteTypeStrategy;

    @FieldName(name = "quickFeedbackDialogStrategy")
    public EnableCheck quickFeedbackDialogStrategy;

    @FieldName(name = "hideExternalLabelHandle")
    public ValidityChecker hideExternalLabelHandle;

    @FieldName(name = "IConfLeaveConfPopwindowHandle")
    public ItemsProvider IConfLeaveConfPopwindowHandle;

    @FieldName(name = "confTitlePopwindowHandle")
    public ResultCallback confTitlePopwindowHandle;

    @FieldName(name = "shareHandle")
    public ToolbarItemFactory shareHandle;

    @FieldName(name = "uiStrategyWhenConfIncoming")
    public PresenterProvider uiStrategyWhenConfIncoming;

    @FieldName(name = "closeCameraStrategy")
    public CloseCameraStrategy closeCameraStrategy;

    @FieldName(name = "audienceMenuStrategy")
    public ItemSource audienceMenuStrategy;
    @FieldName(name = "statusBarMenuStrategy")
    public ListSource statusBarMenuStrategy;
    @FieldName(name = "onMenuItemClickListener")
    public ResultListener onMenuItemClickListener;

    @FieldName(name = "watermarkHandle")
    public ScreenCapturer watermarkHandle;

    @FieldName(name = "notifyHandler")
    public ConfAttendeeListener notifyHandler;

    @FieldName(name = "pushExternalVideoFrameStrategy")
    public CallStateListener pushExternalVideoFrameStrategy;

    @FieldName(name = "uiConfigChangeHandler")
    public ConfShareListener uiConfigChangeHandler;

    /**
     * Fully qualified because conf.contact.IconProvider is already imported for
     * notificationStrategy.
     */
    @FieldName(name = "uiCustomImageHandler")
    public cloudrecord.IconProvider uiCustomImageHandler;
    @FieldName(name = "uiCustomTextHandler")
    public TextProvider uiCustomTextHandler;

    @FieldName(name = "toolBarMenuProxy")
    public SettingProviderSelector toolBarMenuProxy;

    @FieldName(name = "confStateHandle")
    public ConfStateListener confStateHandle;

    @FieldName(name = "deviceStrategyWhenConfAccept")
    public AvailabilityState deviceStrategyWhenConfAccept;

    @FieldName(name = "recallDifferenceHandle")
    public UiHandle recallDifferenceHandle;

    @FieldName(name = "anonymousJoinConfDifferenceHandle")
    public AutoRegisterProvider anonymousJoinConfDifferenceHandle;
    @FieldName(name = "confRouteDifferenceHandle")
    public ShareStateListener confRouteDifferenceHandle;

    @FieldName(name = "inComingHandle")
    public DataSourcePair inComingHandle;

    @FieldName(name = "serverCaHandle")
    public AccountInfo serverCaHandle;

    /**
     * 虚拟背景
     */
    @FieldName(name = "INorneRioHandle")
    public ActivityAttachable INorneRioHandle;

    /**
     * tokenInvalid
     */
    @FieldName(name = "tokenInvalidHandle")
    public DeprecatedRemoveListener tokenInvalidHandle;

    @FieldName(name = "confLinkHandle")
    public ConfMeetingListener confLinkHandle;

    @FieldName(name = "confEventInfoListener")
    public ConfEventListener confEventInfoListener;

    /**
     * 账号异常处理
     */
    @FieldName(name = "accountOrPasswordErrorHandle")
    public DeprecatedAddListener accountOrPasswordErrorHandle;

    @FieldName(name = "accountLockedHandle")
    public DeprecatedUpdateListener accountLockedHandle;

    /**
     * The annotation name accountEventHandle differs from the field name eventHandler, which
     * getEventHandler returns.
     */
    @FieldName(name = "accountEventHandle")
    public EventListener eventHandler;

    @FieldName(name = "kickOutHandle")
    public KickOutHandler kickOutHandle;

    @FieldName(name = "queryContactAvatarStrategy")
    public BitmapProvider queryContactAvatarStrategy;

    @FieldName(name = "ICallAllExternalAttendeesStrategy")
    public AttendeeFilter ICallAllExternalAttendeesStrategy;

    /**
     * 闪退捕获
     */
    @FieldName(name = "crashReportHandle")
    public MeetingListener crashReportHandle;

    /**
     * 埋点
     */
    @FieldName(name = "utHandle")
    public UtReporter utHandle;

    /**
     * This leaves application null and does not call AppConfig.setApplication.
     */
    public DaldeRa(){
    }

    /**
     * AppConfig.setApplication runs again every time a config is built with an Application.
     */
    public DaldeRa(Application ap) {
        application = ap;
        AppConfig.setApplication(ap);
    }

    public ContactListView getInMeetingDifferenceHandle() {
        return inMeetingDifferenceHandle;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be used in a chain.
     */
    public void setInitOnAppStart(boolean initOnAppStart) {
        this.initOnAppStart = initOnAppStart;
    }

    public Logger getJavaLoggerHandler() {
        return javaLoggerHandler;
    }

    /**
     * Stores the handler and returns this for chaining; null is accepted.
     */
    public DaldeRa setKickOutHandle(KickOutHandler aty) {
        kickOutHandle = aty;
        return this;
    }

    public KickOutHandler getKickOutHandle() {
        return kickOutHandle;
    }

    public DaldeRa setNeedConfChat(boolean needConfChat) {
        this.needConfChat = needConfChat;
        return this;
    }

    public DaldeRa setNeedFeedback(boolean needFeedback) {
        this.needFeedback = needFeedback;
        return this;
    }

    public AccountProvider getLoggerHandle() {
        return loggerHandle;
    }

    public DaldeRa setNeedScreenShare(boolean needScreenShare) {
        this.needScreenShare = needScreenShare;
        return this;
    }

    public IconProvider getNotificationStrategy() {
        return notificationStrategy;
    }

    public DaldeRa setParticipantMenuStrategy(GroupSource participantMenuStrategy) {
        this.participantMenuStrategy = participantMenuStrategy;
        return this;
    }

    public ConfAttendeeListener getNotifyHandler() {
        return notifyHandler;
    }

    @Deprecated
    public DaldeRa setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
        return this;
    }

    public ResultListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    public AuthInfo getSiteHandle() {
        return siteHandle;
    }

    /**
     * Takes a boxed Boolean, so passing null resets the flag to unset; setAudioOnJoin takes a
     * primitive and cannot do that.
     */
    public DaldeRa setMuteOnJoin(Boolean muteOnJoin) {
        this.muteOnJoin = muteOnJoin;
        return this;
    }

    public GroupSource getParticipantMenuStrategy() {
        return participantMenuStrategy;
    }

    public DaldeRa setAudioOnJoin(boolean audioOnJoin) {
        this.audioOnJoin = audioOnJoin;
        return this;
    }

    public PushApi getPushApi() {
        return pushApi;
    }

    public DaldeRa setVideoOnJoin(Boolean videoOnJoin) {
        this.videoOnJoin = videoOnJoin;
        return this;
    }

    public CallStateListener getPushExternalVideoFrameStrategy() {
        return pushExternalVideoFrameStrategy;
    }

    public DaldeRa setCameraOnJoin(Boolean cameraOnJoin) {
        this.cameraOnJoin = cameraOnJoin;
        return this;
    }

    public BitmapProvider getQueryContactAvatarStrategy() {
        return queryContactAvatarStrategy;
    }

    public DaldeRa setWatermarkHandle(ScreenCapturer watermarkHandle) {
        this.watermarkHandle = watermarkHandle;
        return this;
    }

    @Deprecated
    public LegacyBitmapLoader getQueryContactInfoStrategy() {
        return queryContactInfoStrategy;
    }

    public EnableCheck getQuickFeedbackDialogStrategy() {
        return quickFeedbackDialogStrategy;
    }

    public UiHandle getRecallDifferenceHandle() {
        return recallDifferenceHandle;
    }

    public AccountInfo getServerCaHandle() {
        return serverCaHandle;
    }

    public NetworkConfig getServerSettingStrategy() {
        return serverSettingStrategy;
    }

    public ToolbarItemFactory getShareHandle() {
        return shareHandle;
    }

    public ConfigHolder getSiteTypeStrategy() {
        return siteTypeStrategy;
    }

    public ListSource getStatusBarMenuStrategy() {
        return statusBarMenuStrategy;
    }

    public String getLoginDomain() {
        return loginDomain;
    }


    @Deprecated
    public DeprecatedRemoveListener getTokenInvalidHandle() {
        return tokenInvalidHandle;
    }

    public ConfStateListener getConfStateHandle() {
        return confStateHandle;
    }

    public SettingProviderSelector getToolBarMenuProxy() {
        return toolBarMenuProxy;
    }

    @Override
    public DaldeRa clone() throws CloneNotSupportedException {
        return (DaldeRa) super.clone();
    }

    public ConfShareListener getUiConfigChangeHandler() {
        return uiConfigChangeHandler;
    }

    public cloudrecord.IconProvider getUiCustomImageHandler() {
        return uiCustomImageHandler;
    }

    public void setAttendeeStatus(FeatureType type, boolean status) {
        // Same effect as putAttendeeStatus, including lazy map creation.
        putAttendeeStatus(type, status);
    }

    public TextProvider getUiCustomTextHandler() {
        return uiCustomTextHandler;
    }

    public EventListener getEventHandler() {
        return eventHandler;
    }

    public PresenterProvider getUiStrategyWhenConfIncoming() {
        return uiStrategyWhenConfIncoming;
    }

    @Deprecated
    public DeprecatedUpdateListener getAccountLockedHandle() {
        return accountLockedHandle;
    }

    public UtReporter getUtHandle() {
        return utHandle;
    }

    @Deprecated
    public DeprecatedAddListener getAccountOrPasswordErrorHandle() {
        return accountOrPasswordErrorHandle;
    }

    public ActivityAttachable getNorneRioHandle() {
        return INorneRioHandle;
    }

    public ContactSelector getAddAttendeesHandle() {
        return addAttendeesHandle;
    }

    public ScreenCapturer getWatermarkHandle() {
        return watermarkHandle;
    }

    public AutoRegisterProvider getAnonymousJoinConfDifferenceHandle() {
        return anonymousJoinConfDifferenceHandle;
    }

    public boolean isOnlyLogin() {
        return onlyLogin;
    }

    public String getAppId() {
        return appId;
    }

    public ItemSource getAudienceMenuStrategy() {
        return audienceMenuStrategy;
    }

    public ConfListener getBizNotificationHandler() {
        return bizNotificationHandler;
    }

    public Boolean getHighResolutionFirst() {
        return highResolutionFirst;
    }

    public AttendeeFilter getICallAllExternalAttendeesStrategy() {
        return ICallAllExternalAttendeesStrategy;
    }

    public CloseCameraStrategy getCloseCameraStrategy() {
        return closeCameraStrategy;
    }

    public ConfEventListener getConfEventInfoListener() {
        return confEventInfoListener;
    }

    public ItemsProvider getIConfLeaveConfPopwindowHandle() {
        return IConfLeaveConfPopwindowHandle;
    }

    public ConfMeetingListener getConfLinkHandle() {
        return confLinkHandle;
    }

    public ShareStateListener getConfRouteDifferenceHandle() {
        return confRouteDifferenceHandle;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ResultCallback getConfTitlePopwindowHandle() {
        return confTitlePopwindowHandle;
    }

    public MeetingListener getCrashReportHandle() {
        return crashReportHandle;
    }

    public boolean isHostMode() {
        return hostMode;
    }

    public AvailabilityState getDeviceStrategyWhenConfAccept() {
        return deviceStrategyWhenConfAccept;
    }

    public boolean isMultiPhone() {
        return multiPhone;
    }

    public Map<FeatureType, Boolean> getAttendeeStatusMap() {
        // Returns the live map, not a copy, so changes by callers alter this config; null if
        // nothing was ever put.
        return attendeeStatusMap;
    }

    public SiteListener getSiteListener() {
        return siteListener;
    }

    public VisibilityListener getIFloatingWindowHandle() {
        return IFloatingWindowHandle;
    }

    public ValidityChecker getHideExternalLabelHandle() {
        return hideExternalLabelHandle;
    }

    public DataSourcePair getInComingHandle() {
        return inComingHandle;
    }

    public DaldeRa setAppId(String appId) {
        // Stored as given, and returns this for chaining.
        this.appId = appId;
        return this;
    }

    public DataListener getInMeetingChatStrategy() {
        return inMeetingChatStrategy;
    }

    public DaldeRa setCloseCameraStrategy(CloseCameraStrategy closeCameraStrategy) {
        // Stored as given, and returns this for chaining.
        this.closeCameraStrategy = closeCameraStrategy;
        return this;
    }
}
