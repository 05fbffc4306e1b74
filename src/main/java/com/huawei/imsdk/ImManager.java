/*
 * Runs one client session to a message server: it connects through the ECSProxy, logs in, keeps
 * the session alive with heartbeats, and logs in again after socket errors, failed heartbeats or
 * network changes. Outgoing IM group chats and RTM channel messages are turned into JSON and
 * passed to proxy.sendMessage. When the session is not in status 6 or 7, or the send returns -1,
 * the message waits in pendingMessages until a later login resends it, or until resendWaitTime
 * runs out and it fails. Incoming frames reach parseMessage, which picks a class by command code
 * from msgClassMap, updates channel and group state, and hands notifications to the proxy's
 * listener on the thread pool. init must succeed before login, because it stores the context and
 * fills msgClassMap.
 */
package com.huawei.imsdk;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.imsdk.log.Logger;
import com.huawei.imsdk.msg.BaseMsg;
import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.chat.ChatNotify;
import com.huawei.imsdk.msg.chat.GroupChat;
import com.huawei.imsdk.msg.chat.GroupChatAck;
import com.huawei.imsdk.msg.data.ChatAtInfo;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.ChatPrivateInfo;
import com.huawei.imsdk.msg.data.ChatSenderAppInfo;
import com.huawei.imsdk.msg.data.DeviceInfo;
import com.huawei.imsdk.msg.data.GroupInfo;
import com.huawei.imsdk.msg.data.RtmMessage;
import com.huawei.imsdk.msg.group.DisbandGroupAck;
import com.huawei.imsdk.msg.group.JoinMeetingGroupAck;
import com.huawei.imsdk.msg.group.LeaveGroupAck;
import com.huawei.imsdk.msg.login.UserHeartBeat;
import com.huawei.imsdk.msg.login.UserHeartBeatAck;
import com.huawei.imsdk.msg.login.UserKickoffNotify;
import com.huawei.imsdk.msg.login.UserLogin;
import com.huawei.imsdk.msg.login.UserLoginAck;
import com.huawei.imsdk.msg.login.UserLogoutAck;
import com.huawei.imsdk.msg.msg.QueryRoamingMsg;
import com.huawei.imsdk.msg.msg.QueryRoamingMsgAck;
import com.huawei.imsdk.msg.rtm.ChannelControlRTM;
import com.huawei.imsdk.msg.rtm.ChannelControlRTMAck;
import com.huawei.imsdk.msg.rtm.ChannelRTM;
import com.huawei.imsdk.msg.rtm.ChannelRTMAck;
import com.huawei.imsdk.msg.rtm.ChannelRtmRefreshNotify;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessage;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;
import com.huawei.imsdk.msg.rtm.ReportJoinedChannel;
import com.huawei.imsdk.msg.rtm.ReportJoinedChannelAck;
import com.huawei.imsdk.msg.rtm.RtmMessageNotify;

import im.message.Base64Serializer;
import im.message.ChannelAction;
import im.message.CommonUtils;
import im.message.ErrorInfo;
import im.message.GroupChatMessage;
import im.message.ImMessageListener;
import im.message.ImSessionListener;
import im.message.LoginInfo;
import im.message.MessageCallbackPair;
import im.message.QueryChannelMessage;
import im.message.ResultCallback;
import im.message.RtmMessageWrapper;

import app.util3.NamedTimer;
import app.thread.ThreadPoolManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the proxy's AckListener, so the proxy calls back into this object to parse frames
 * (parseMessage), to turn a send sequence number into a client message id (takeClientMsgId) and to
 * report acks (onAckReceived).
 */
public class ImManager implements ECSProxy.AckListener {

    /**
     * Created on the first getInstance call; getInstance is synchronized, so two threads cannot
     * both create it.
     */
    public static ImManager instance;

    /**
     * Replaced on every startHeartbeat and cancelled by stopHeartbeat; it is null while no
     * heartbeat is scheduled.
     */
    public Timer heartbeatTimer;

    public Context context = null;

    /**
     * True while a single probe from startCheckHeartbeatAsync is in flight, so a run of failed
     * heartbeats starts only one probe; the probe clears it when it finishes either way.
     */
    public boolean heartbeatChecking = false;

    /**
     * Maps a command code to the class parseMessage deserializes into; filled by init, and
     * parseMessage drops any code that is not in it with a warning.
     */
    public final HashMap<Integer, Class> msgClassMap = new HashMap();

    /**
     * Copy of the login info from the latest login or startLogin; sendUserLogin and every message
     * builder read the user id, token, login mode and client type from here.
     */
    public LoginInfo userInfo = new LoginInfo();
    /**
     * Copy of the server parameters given to login; relogin and reLoginPrivate refuse to run while
     * it is null, which is how the code tells that no login was ever made.
     */
    public ErrorInfo loginParams;

    /**
     * Set from a successful JoinMeetingGroupAck and cleared by a successful LeaveGroupAck or
     * DisbandGroupAck; the send and query methods fall back to its groupId when they are given an
     * id <= 0.
     */
    public GroupInfo currentGroup;
    // 0 idle, 1 connecting, 2 reconnecting, 3 socket connected, 4 logging in, 5 relogging in, 6 logged in, 7 logged out
    public int loginStatus = 0;

    /**
     * Registered by registerNetworkListener after a successful login when autoReconnect is on.
     * Whether it exists decides if a connection error while offline is reported at once or left
     * for the network callback to recover.
     */
    public HwMNetBroadcastReceiver netReceiver;
    /**
     * Starts true, so the first network callback after registration only clears it; after that, a
     * callback with status > 0 while loginStatus is 0 schedules a relogin. disconnect sets it back
     * to true.
     */
    public boolean netAvailable = true;
    /**
     * For a channel query started by a refresh notify, maps that query's sno to the channel's
     * queryMsgId from before the advance, so ChannelRefreshCallback can restore it on failure; the
     * entry is removed when the query ends.
     */
    public final ConcurrentHashMap<String, Long> queryMsgIdMap = new ConcurrentHashMap<>();

    /**
     * Session listener from the latest login call; all login, relogin and connection outcomes are
     * reported to it, and the reconnect listener forwards incoming messages to it.
     */
    public ImSessionListener loginListener;

    /**
     * When true, a network receiver is registered after login, and connection errors while offline
     * wait for the network to return instead of being reported.
     */
    public boolean autoReconnect = false;
    /**
     * Remaining automatic retry attempts. The value -1 means no limit, because every retry check
     * accepts -1 and only counts above 0 are decremented. relogin and a successful UserLoginAck
     * reset it to maxRetryTimes.
     */
    public int retryTimes = 10;
    public int maxRetryTimes = 10;

    /**
     * Class.toString yields the text "class " followed by the full class name, so every log line
     * carries that tag.
     */
    public final String TAG = ImManager.class.toString();

    /**
     * Display name written into outgoing messages; set from the login's app id when that is
     * non-empty, and by setDisplayName.
     */
    public String senderName = "";

    /**
     * Messages held until a login succeeds; guarded by lock, emptied by resendCachedMessages, or
     * failed by clearPendingOnTimeout when the resend timer fires.
     */
    public final List<MessageCallbackPair> pendingMessages = new ArrayList<>();
    /**
     * Guards pendingMessages, loginTimeout and the creation and cancelling of resendTimer.
     */
    public final Object lock = new Object();
    // 重发消息定时器
    public NamedTimer resendTimer = null;
    /**
     * Set when the resend wait runs out. While it is true, cacheForResend fails new messages at
     * once instead of queuing them, until resendCachedMessages or clearAll clears it.
     */
    public boolean loginTimeout = false;

    /**
     * Milliseconds that cached messages may wait for a login before all of them fail;
     * setWaitResendTime changes it.
     */
    public long resendWaitTime = 60000;

    /**
     * Maps a server domain to the first address resolved for it; startProxyLogin connects to the
     * mapped address when there is one, and otherwise to the name as given.
     */
    public final ConcurrentHashMap<String, String> domainIpMap = new ConcurrentHashMap<>();
    /**
     * Set while a background re-resolve runs, so a second login in that time does not start
     * another one.
     */
    public boolean resolvingDomain = false;
    /**
     * Maps the proxy sequence number, as text, of each sent message to its client message id;
     * takeClientMsgId removes an entry when it hands it out.
     */
    public final ConcurrentHashMap<String, String> snoToMsgIdMap = new ConcurrentHashMap<>();
    /**
     * Maps the sno of each sent message to its group or channel id; onAckReceived uses the entry
     * once and removes it to advance that channel's last message id.
     */
    public final ConcurrentHashMap<String, Long> snoToChannelIdMap = new ConcurrentHashMap<>();
    // 保存当前订阅的Channel及其状态信息
    public final ConcurrentHashMap<Long, ChannelState> channelMap = new ConcurrentHashMap<>();

    /**
     * The socket proxy. The constructor sets this object as its ack listener.
     */
    public final ECSProxy proxy = new ECSProxy();
    /**
     * One-shot timer from scheduleNetResumeRelogin. It is null when no relogin is pending, and
     * that null check is what makes extra network callbacks in the meantime do nothing.
     */
    public Timer netResumeTimer;

    /**
     * Registers this object as the proxy's ack listener, so frames can be parsed from the first
     * connection onward.
     */
    public ImManager() {
        proxy.setAckListener(this);
    }

    public static synchronized ImManager getInstance() {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    /**
     * Handles a failed UserLogin sent by sendUserLogin. Code 9998 is logged as a user cancel and
     * nothing else happens. While relogging in (status 5), code 1105 ends retrying: retryTimes is
     * restored, the status goes idle and onConnectError is reported. Other codes retry or give up
     * as below. In any other status the error goes to onLoginError and the status is left alone.
     */
    public final void handleReLoginError(final int errorCode, final String errorMsg) {
        if (errorCode == 9998) {
            Logger.error(TAG, "user cancel,current loginStatus:" + loginStatus);
            return;
        }
        if (loginStatus == 5) {
            Logger.error(TAG, "relogin failed");
            if (errorCode == 1105) {
                retryTimes = maxRetryTimes;
                loginStatus = 0;
                if (loginListener != null) {
                    loginListener.onConnectError(errorCode, errorMsg);
                }
                return;
            }
            Logger.error(TAG, "login error:" + errorMsg + ",try again," + retryTimes);
            // A count of -1 retries without end, because the decrement below applies only to
            // positive counts. Example: with retryTimes 2, two more sendUserLogin attempts follow,
            // and the third failure sets status 0 and reports onConnectError.
            if (retryTimes > 0 || retryTimes == -1) {

                ThreadPoolManager.getInstance().postSimple(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits one second on the pool thread before retrying, so failures do
                            // not loop at full speed; an interrupt only shortens the wait.
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                        if (retryTimes > 0) {
                            retryTimes--;
                        }
                        sendUserLogin();
                    }
                });
            } else {
                loginStatus = 0;
                if (loginListener != null) {
                    loginListener.onConnectError(errorCode, errorMsg);
                }
            }
        } else {
            if (loginListener != null) {
                loginListener.onLoginError(errorCode, errorMsg);
            }
        }
    }

    /**
     * Runs on a successful UserLoginAck for a login sent by sendUserLogin. The status from before
     * it is set to 6 tells the two cases apart: 4 means startLogin took over, so the listener gets
     * onLoginSuccess; 5 means a relogin, so each channel gets onReLoginSuccess through
     * notifyReLoginSuccess. Cached messages are resent last, on the fixed pool.
     */
    public final void handleReconnectSuccess() {
        Logger.info(TAG, "hwMReconnectLogin relogin success");
        int loginStatusCache = loginStatus;
        loginStatus = 6;
        if (loginStatusCache == 4) {
            ThreadPoolManager.getInstance().postFixed(new Runnable() {
                @Override
                public void run() {
                    if (loginListener != null) {
                        loginListener.onLoginSuccess();
                    }
                }
            });
        }
        for (final ChannelState channel : channelMap.values()) {
            if (channel == null) {
                continue;
            }
            if (channel.isRtm()) {
                // Only RTM channels that were JOINED are reported again. reportSelfChannelInfo
                // moves them to JOINING until the ack comes, and in that time sendRtmMessage
                // refuses them with 3002.
                if (channel.getStatus() == ChannelState.Status.JOINED) {
                    rejoinChannel(loginStatusCache, channel);
                }
            } else {
                notifyReLoginSuccess(loginStatusCache, channel);
            }
        }
        ThreadPoolManager.getInstance().postFixed(new Runnable() {
            @Override
            public void run() {
                resendCachedMessages();
            }
        });
    }

    /**
     * Handles a connection error on the socket opened by startProxyLogin. A session that was
     * logged in (6) goes idle and either reports the error, waits for the network receiver, or
     * relogs in after 50 ms when the network is up. While reconnecting (2) nothing changes and
     * nothing is reported. Any other status goes idle and reports onLoginError.
     */
    public final void handleConnectError(int errorCode, String errorMsg, ImSessionListener listener) {
        int netStatus = CommonUtils.getNetworkState(context);
        Logger.info(TAG, "onConnectError in,current net status:" + netStatus);
        int logingStatusCache = loginStatus;
        if (logingStatusCache == 6) {
            loginStatus = 0;
            if (netStatus == 0) {
                // With no network, and either no receiver or autoReconnect off, nothing would ever
                // retry, so the error is reported; otherwise the receiver's callback starts the
                // relogin once the network returns.
                if (netReceiver == null || !autoReconnect) {
                    if (listener != null) {
                        listener.onConnectError(errorCode, errorMsg);
                    }
                } else {
                    Logger.info(TAG, "network is error,wait network restore");
                }
            } else {
                delayRelogin(50);
            }
        } else if (logingStatusCache == 2) {
            Logger.warn(TAG, "current login status is reconnecting,no need call onReLoginFail");
        } else {

            loginStatus = 0;
            if (listener != null) {
                listener.onLoginError(errorCode, errorMsg);
            }
        }
    }

    /**
     * The work is posted to the thread pool. It stops the heartbeat and the socket, and
     * unregisters the network receiver so that no automatic relogin follows.
     */
    public final void disconnect() {
        Logger.info(TAG, "hwMDisConnect start");
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {

                if (loginStatus == 1 || loginStatus == 2) {
                    Logger.error(TAG, "exec disconnect when connecting!");
                }
                stopHeartbeat();
                heartbeatChecking = false;
                proxy.stopProxy();

                // Status 7 makes relogin return at once, and that includes the relogin in
                // refreshLoginToken; the send paths treat 7 like 6 and call the proxy directly
                // instead of caching.
                loginStatus = 7;

                if (netReceiver != null && context != null) {
                    Logger.info(TAG, "stop network detection");
                    context.unregisterReceiver(netReceiver);
                    netReceiver = null;
                    netAvailable = true;
                }

                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    Logger.error(TAG, "thread sleep exception " + e.toString());
                }
            }
        });
    }

    /**
     * Stores the settings only when proxy.init succeeds; on failure nothing else changes and false
     * is returned. retryTimes and maxRetryTimes both get maxRetryTimes, so -1 means unlimited
     * retries from the start.
     */
    public boolean init(Context context, int appId, String version, boolean autoReconnect, int maxRetryTimes) {
        boolean result = proxy.init(context, appId, version);
        if (result) {
            this.context = context;
            this.retryTimes = maxRetryTimes;
            this.autoReconnect = autoReconnect;
            this.maxRetryTimes = maxRetryTimes;
            Logger.info(TAG, "hwMInit success,reTryTimes:" + maxRetryTimes + ",autoReconnect:" + (autoReconnect ? "1" : "0"));

            //根据收到的消息命令字，返回对应的消息类
            // Login
            msgClassMap.clear();
            // The table is cleared just above, so calling init again rebuilds the same entries
            // instead of mixing old and new ones.
            msgClassMap.put(4353, UserLoginAck.class);
            msgClassMap.put(4363, UserHeartBeatAck.class);
            msgClassMap.put(4355, UserLogoutAck.class);

            // Meeting
            msgClassMap.put(4959, JoinMeetingGroupAck.class);
            msgClassMap.put(4927, LeaveGroupAck.class);
            msgClassMap.put(4867, DisbandGroupAck.class);

            // IM
            msgClassMap.put(4611, GroupChatAck.class);
            msgClassMap.put(4612, ChatNotify.class);
            msgClassMap.put(4380, UserKickoffNotify.class);

            msgClassMap.put(5377, QueryRoamingMsgAck.class);

            // RTM
            msgClassMap.put(12386, RtmMessageNotify.class);
            msgClassMap.put(12384, ChannelRtmRefreshNotify.class);
            msgClassMap.put(12293, ChannelControlRTMAck.class);
            msgClassMap.put(12291, ChannelRTMAck.class);
            msgClassMap.put(12297, ReportJoinedChannelAck.class);
            msgClassMap.put(12295, QueryChannelRtmMessageAck.class);

            //APP通知
            msgClassMap.put(10244, AppNotify.class);

            // Marks with the proxy the five codes whose classes are notifications (chat, kickoff,
            // RTM message, RTM refresh, app notify); parseMessage dispatches these same five codes
            // itself and returns null for them.
            proxy.setNotifyCallback(4612);
            proxy.setNotifyCallback(4380);
            proxy.setNotifyCallback(12386);
            proxy.setNotifyCallback(12384);
            proxy.setNotifyCallback(10244);

        } else {
            Logger.error(TAG, "hwMInit failed");
        }
        return result;
    }

    /**
     * Checks the network and the server address on the caller's thread and reports failures
     * through onLoginError: 1007 with no network, 1000 with an empty address. The message of
     * errorInfo is used as the server address and its detail as the certificate directory. The
     * listener and copies of the parameters are stored, then the connection starts on the pool in
     * startProxyLogin.
     */
    public void login(final ErrorInfo errorInfo, final LoginInfo loginInfo, final long timeout, final ImSessionListener listener) {
        if (CommonUtils.getNetworkState(context) == 0) {
            if (listener != null) {
                listener.onLoginError(1007, "current network is invalid");
            }
            return;
        }
        if (errorInfo == null || TextUtils.isEmpty(errorInfo.getMessage())) {
            Logger.error(TAG, "server address can not be empty");
            if (listener != null) {
                listener.onLoginError(1000, "server address can not be empty");
            }
            return;
        }
        String certificateFileDir = errorInfo.getDetail();
        if (TextUtils.isEmpty(certificateFileDir)) {
            // With no directory given, the bundled certificates are copied into the app's files
            // directory and that directory is used.
            certificateFileDir = CommonUtils.getFilesDirPath(context);
            CommonUtils.copyCertAssets(context, certificateFileDir);
            // A trailing slash is added so file names can be appended to the directory directly.
            if (certificateFileDir != null && !certificateFileDir.endsWith("/")) {
                certificateFileDir += "/";
            }
        }

        final String resolvedCertificateFileDir = certificateFileDir;
        loginListener = listener;
        // loginParams keeps the detail exactly as passed, not the directory resolved above, so a
        // relogin sees the same input.
        loginParams = new ErrorInfo(errorInfo.getMessage(), errorInfo.getCode(), errorInfo.getDetail());
        userInfo = new LoginInfo(loginInfo);

        // A non-empty app id becomes the display name; setDisplayName can change it later.
        if (userInfo.getAppId().length() > 0) {
            senderName = userInfo.getAppId();
        }

        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                // The caller's loginInfo, not the copy in userInfo, goes on to startProxyLogin and
                // later to startLogin, which makes its own copy again.
                startProxyLogin(errorInfo, resolvedCertificateFileDir, timeout, loginInfo, listener);
            }
        });
    }

    /**
     * No logout request is sent; it only runs disconnect, which sets status 7.
     */
    public void logout() {
        Logger.info(TAG, "Logout Msg Server");
        disconnect();
    }

    /**
     * Reconnects the socket and then sends UserLogin again. It returns early if no login was ever
     * made or if the network is down; the second case is reported as 1007 through onConnectError.
     * On the pool it skips when already connecting (status 1 to 3); otherwise it sets 2, stops the
     * heartbeat and asks the proxy to reconnect with the listener below.
     */
    public final void reLoginPrivate() {
        Logger.info(TAG, "hwMPrivateReLogin start");
        if (loginParams == null || userInfo == null) {
            Logger.error(TAG, "never logined,no need relogin");
            return;
        }
        if (CommonUtils.getNetworkState(context) == 0) {
            Logger.error(TAG, "current net status:0,no need relogin");
            if (loginListener != null) {
                loginListener.onConnectError(1007, "relogin failed,current network is invalid");
            }
            return;
        }
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "current loginstatus: " + loginStatus);
                // Statuses 1 to 3 mean a connect is already running, so a second reconnect is not
                // started on top of it.
                if (loginStatus == 1 || loginStatus == 2 || loginStatus == 3) {
                    Logger.error(TAG, "current loginstatus is connecting,return");
                    return;
                }
                loginStatus = 2;
                stopHeartbeat();
                reconnectProxy(new ImMessageListener() {
                    @Override
                    public void onDeviceInfoUpdate(DeviceInfo deviceInfo, long operateTime, int kickoutCause) {
                        if (loginListener != null) {
                            loginListener.onDeviceInfoUpdate(deviceInfo, operateTime, kickoutCause);
                        }
                    }

                    @Override
                    public void onAppNotify(final AppNotify appNotify) {
                        if (loginListener != null) {
                            loginListener.onAppNotify(appNotify);
                        }
                    }

                    @Override
                    public void onDisconnected() {
                        // A login follows only if the status was still 2 when this callback came;
                        // in every case the status becomes 3.
                        int lastLoginStatus = loginStatus;
                        loginStatus = 3;
                        if (lastLoginStatus == 2) {
                            Logger.info(TAG, "hwMReConnect reconnect success");
                            loginStatus = 3;
                            // Without a token no UserLogin is sent, and the status stays at 3.
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                                sendUserLogin();
                            }
                        }
                    }

                    @Override
                    public void onReceiveRtmMessage(final QueryChannelRtmMessageAck result) {
                        if (loginListener != null) {
                            loginListener.onReceiveRtmMessage(result);
                        }
                    }

                    @Override
                    public void onReceiveTextMessage(final ChatInfo chat) {
                        if (loginListener != null) {
                            loginListener.onReceiveTextMessage(chat);
                        }
                    }

                    @Override
                    public void onConnectError(int errorCode, String errorMsg) {
                        // Errors on the reconnected socket go to handlePrivateReLoginError, which
                        // retries or gives up based on the status and retryTimes.
                        handlePrivateReLoginError(errorCode, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Decides what follows a failed reconnect. While reconnecting (2) the status goes idle and
     * then: 9998 is only logged; with no network the error is reported or left to the receiver;
     * with retries left, reLoginPrivate runs again after one second; with none left,
     * onConnectError is reported. When logged in (6) it acts like handleConnectError. Any other
     * status reports onLoginError.
     */
    public final void handlePrivateReLoginError(int errorCode, String errorMsg) {
        Logger.info(TAG, "hwMPrivateReLogin onConnectError:" + errorMsg + ". current login status:" + loginStatus);
        int netStatus = CommonUtils.getNetworkState(context);
        int logingStatusCache = loginStatus;
        if (logingStatusCache == 2) {
            Logger.info(TAG, "hwMPrivateReLogin reconnect failed:" + errorMsg);
            loginStatus = 0;
            if (errorCode == 9998) {
                Logger.error(TAG, "connect cancelled,loginStatus:" + loginStatus);
            } else if (netStatus == 0) {
                if (netReceiver == null || !autoReconnect) {
                    if (loginListener != null) {
                        loginListener.onConnectError(errorCode, errorMsg);
                    }
                } else {
                    Logger.info(TAG, "network is error,wait network restore");
                }
            } else if (retryTimes > 0 || retryTimes == -1) {
                Logger.error(TAG, "connect error:" + errorMsg + ",try again," + retryTimes);
                ThreadPoolManager.getInstance().postSimple(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                        if (retryTimes > 0) {
                            retryTimes--;
                        }
                        // Calls reLoginPrivate rather than relogin, so retryTimes is not reset to
                        // maxRetryTimes and the count really runs down.
                        reLoginPrivate();
                    }
                });
            } else {
                Logger.info(TAG, "hwMPrivateReLogin retryTimes is 0,callback error");
                loginStatus = 0;
                if (loginListener != null) {
                    loginListener.onConnectError(errorCode, errorMsg);
                }
            }
        } else if (logingStatusCache == 6) {
            loginStatus = 0;
            if (netStatus == 0) {
                if (netReceiver == null || !autoReconnect) {
                    if (loginListener != null) {
                        loginListener.onConnectError(errorCode, errorMsg);
                    }
                } else {
                    Logger.info(TAG, "network is error,wait network restore");
                }
            } else {
                delayRelogin(50);
            }
        } else {

            loginStatus = 0;
            if (loginListener != null) {
                loginListener.onLoginError(errorCode, errorMsg);
            }
        }
    }

    /**
     * Waits millis on a pool thread and then calls relogin, which restores the full retry count. A
     * value <= 0 skips the wait.
     */
    public final void delayRelogin(final long millis) {
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "hwMDelayRelogin start");
                try {
                    if (millis > 0) {
                        Thread.sleep(millis);
                    }
                } catch (Exception e) {
                }
                relogin();
            }
        });
    }

    /**
     * Checks an RTM message, then puts it in a ChannelRTM (content types 0, 21 and 22) or a
     * ChannelControlRTM (type 20) and sends it. The wrapper is always returned; its msgId stays
     * "-1" unless a send actually happened. Failures are reported through the callback with sno
     * "-1".
     */
    public final RtmMessageWrapper sendRtmMessage(final RtmMessage rtmControlMessage, final long timeout, final byte deliverMode, final ResultCallback<GroupChatAck> callback) {
        Logger.trace("send RTM msg groupid:" + rtmControlMessage.channelId);
        RtmMessageWrapper wrapper = new RtmMessageWrapper(rtmControlMessage, "-1");

        int errorCode = 0;
        String errorMsg = "";

        // The checks run in order and do not stop early; a later failing check overwrites the
        // earlier code and text, so an unjoined channel always reports 3002.
        if (rtmControlMessage.msgType == 0) {
            Logger.error(TAG, "unsupport P2P msgType");
            errorCode = 1502;
            errorMsg = "unsupport P2P msgType";
        }
        if (rtmControlMessage.msgType == 1 && rtmControlMessage.channelId <= 0) {
            Logger.error(TAG, "RTM channel msg must have valid channel id");
            errorCode = 1502;
            errorMsg = "RTM channel msg must have valid channel id";
        }
        // A channel that is not JOINED fails with 3002. If its state is JOINING, reportChannelJoin
        // sends the join report again in the background, so a later send can succeed.
        if (!isChannelJoined(rtmControlMessage.channelId)) {
            Logger.error(TAG, "Send RTM channel msg must ReportJoinedChannel first");
            errorCode = 3002;

            reportChannelJoin(rtmControlMessage.channelId);
            errorMsg = "Send RTM channel msg must ReportJoinedChannel first";
        }

        if (errorCode != 0) {
            if (callback != null) {
                callback.onFailure("-1", errorCode, errorMsg);
            }
            return wrapper;
        }

        // The sender and sender-name defaults are filled in only when empty, so callers such as
        // sendRawMessage can leave them out.
        if (TextUtils.isEmpty(rtmControlMessage.sender)) {
            rtmControlMessage.sender = userInfo.getUserId();
        }

        if (TextUtils.isEmpty(rtmControlMessage.messageOptions.get("KEY_SENDER_NAME"))) {
            rtmControlMessage.messageOptions.put("KEY_SENDER_NAME", senderName);
            rtmControlMessage.messageOptions.put("KEY_SENDER_NATIVE_NAME", senderName);
        }
        if (TextUtils.isEmpty(rtmControlMessage.messageOptions.get("senderDeviceType"))) {
            rtmControlMessage.messageOptions.put("senderDeviceType", String.valueOf(userInfo.getLoginMode()));
        }

        String content;

        switch (rtmControlMessage.contentType) {
            case 0:
            case 21:
            case 22:
                ChannelRTM msg = new ChannelRTM();
                msg.clientMsgId = CommonUtils.generateUniqueId(userInfo.getUserId());
                msg.rtmMessage = rtmControlMessage;
                msg.enableHistoricalMessage = 1;
                wrapper.setMsgCode(msg.getMsgCode());
                wrapper.setClientMsgId(msg.clientMsgId);
                msg.deliverMode = deliverMode;
                wrapper.setDeliverMode(deliverMode);
                content = new GsonBuilder().disableHtmlEscaping().create().toJson(msg);
                break;
            case 20:
                ChannelControlRTM controlRtm = new ChannelControlRTM();
                controlRtm.clientMsgId = CommonUtils.generateUniqueId(userInfo.getUserId());
                controlRtm.rtmControlMessage = rtmControlMessage;
                wrapper.setMsgCode(controlRtm.getMsgCode());
                wrapper.setClientMsgId(controlRtm.clientMsgId);
                // The Base64Serializer adapter is registered for byte[] fields, such as the
                // rawContent set by sendRawMessage.
                Gson gson = new GsonBuilder().disableHtmlEscaping().registerTypeHierarchyAdapter(byte[].class, new Base64Serializer()).create();
                content = gson.toJson(controlRtm);
                break;
            default:
                Logger.error(TAG, "\"unsupport message contentType");
                if (callback != null) {
                    callback.onFailure("-1", 1502, "unsupport message contentType");
                }
                return wrapper;
        }
        // In any status other than 6 or 7 the wrapper is cached for resend and the callback is not
        // called now; it runs once the resend happens or the wait runs out.
        if (loginStatus != 6 && loginStatus != 7) {
            Logger.error(TAG, "wait for relogin");
            cacheForResend(new MessageCallbackPair(wrapper, callback));
            return wrapper;
        }

        // The sno decides what follows: -1 caches the message for resend after a reconnect, 0
        // fails the callback with 1004, and a positive sno records the client id and channel for
        // takeClientMsgId and onAckReceived.
        long sno = proxy.sendMessage(content, wrapper.getMsgCode(), timeout, callback);
        wrapper.setMsgId(String.valueOf(sno));

        if (sno == -1) {
            Logger.error(TAG, "send Rtm message return sno -1, retry after reconnect");
            cacheForResend(new MessageCallbackPair(wrapper, callback));
        } else if (sno == 0) {
            Logger.error(TAG, "send return sno 0, handle is error");
            if (callback != null) {
                callback.onFailure("0", 1004, "handle is error");
            }
        } else {
            snoToMsgIdMap.put(String.valueOf(sno), wrapper.getClientMsgId());
            snoToChannelIdMap.put(String.valueOf(sno), wrapper.getRtmMessage().channelId);
        }
        return wrapper;
    }

    /**
     * Fetches history for an IM group or an RTM channel. It needs status 6 (else 1004) and a count
     * from 1 to 200 (else 1000); 200 passes and 201 fails. IM groups send a QueryRoamingMsg with
     * code 5376. RTM channels answer direction 0 with an empty result at once, and otherwise query
     * the channel.
     */
    public String queryRoamingMessages(long groupId, long msgId, int getCount, int getDirection, final long timeout, final ResultCallback<QueryRoamingMsgAck> callback) {
        if (loginStatus != 6) {
            Logger.error(TAG, "login first");
            if (callback != null) {
                callback.onFailure("-1", 1004, "query history messages，need login first");
            }
            return "-1";
        }
        if (getCount <= 0 || getCount > 200) {
            Logger.error(TAG, "query count must larger than 0 and less than 200");
            if (callback != null) {
                callback.onFailure("-1", 1000, "query history messages's count must larger than 0 and less than 200");
            }
            return "-1";
        }

        QueryRoamingMsg outData = new QueryRoamingMsg();
        if (groupId <= 0 && currentGroup != null) {
            outData.groupId = currentGroup.groupId;
        } else {
            outData.groupId = groupId;
        }
        // The path is chosen from the groupId argument, not from the currentGroup id put in above,
        // so 0 takes the IM path unless 0 is a key in channelMap.
        if (!isRtmChannel(groupId)) {
            // IM
            outData.msgId = msgId;
            outData.msgCount = getCount;
            outData.queryDirection = (byte) getDirection;

            String content = new Gson().toJson(outData);

            long sno = proxy.sendMessage(content, 5376, timeout, callback);
            // When the send fails the callback gets 1007, but the raw sno ("0" or "-1") is still
            // returned.
            if (sno <= 0 && callback != null) {
                callback.onFailure("-1", 1007, "query history messages send failed");
            }
            return String.valueOf(sno);
        } else {
            Logger.info(TAG, "RTM hwMQueryHistoryMessages groupId :" + groupId);

            // The RTM branch returns a locally generated id instead of a proxy sno; the
            // direction-0 shortcut uses it as the sno of its empty success.
            String sno = CommonUtils.generateUniqueId(userInfo.getUserId());
            // direction 0 is answered with an empty result
            if (getDirection == 0) {
                if (callback != null) {
                    callback.onSuccess(sno, new QueryRoamingMsgAck());
                }
                return sno;
            }
            // A successful RTM query is not passed to the caller's callback: handleChannelHistory
            // sends the messages to the proxy's listener, and only failures reach the callback.
            ResultCallback<QueryChannelRtmMessageAck> rtmCallback = new ResultCallback<QueryChannelRtmMessageAck>() {

                @Override
                public void onSuccess(String sno, QueryChannelRtmMessageAck ack) {
                    handleChannelHistory(sno, ack);
                }

                @Override
                public void onFailure(String sno, int errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(sno, errorCode, errorMsg);
                    }
                    Logger.error(TAG, "Query RTM history messages failed, sno:" + sno + ",error:" + errorCode + "," + errorMsg);
                }
            };
            // Starts after the given message, so that message itself is left out: msgId 41 queries
            // from 42. This branch always uses a 10000 ms timeout instead of the one passed in.
            return queryChannelRtmMessage(outData.groupId, msgId + 1, 0, 10000, rtmCallback);
        }
    }

    public final void reconnectProxy(ImMessageListener listener) {
        Logger.info(TAG, "start reconnect");
        proxy.reconnectProxy(listener);
        Logger.info(TAG, "exec reconnect finish");
    }

    /**
     * Starts a relogin, whether the code triggers it or the user does. It refuses after logout (7)
     * or before any login, resets retryTimes to maxRetryTimes so each relogin chain gets the full
     * count, and then runs reLoginPrivate.
     */
    public void relogin() {
        if (loginStatus == 7 || loginParams == null) {
            Logger.error(TAG, "current loginStatus is logout,or never logined");
            return;
        }
        Logger.info(TAG, "start hwMRelogin,reset reTryTime:" + maxRetryTimes);
        retryTimes = maxRetryTimes;
        reLoginPrivate();
    }

    /**
     * Routes by channelMap. Ids not registered as RTM go to sendGroupChatText. RTM ids are wrapped
     * as an RtmMessage of type 1 with isPrivate, the comma-joined privateAccounts and any
     * recipientDeviceType copied in, then sent by sendRtmMessage with deliver mode 0;
     * buildSendResult turns that into the same result type as the IM path.
     */
    public final GroupChatMessage sendTextMessage(final long groupId,
                                                  final String content, final byte contentType,
                                                  final long timeout, final boolean isPrivate, final List<String> accountList, final Map<String, String> messageOptions, final ResultCallback<GroupChatAck> callback) {
        if (!isRtmChannel(groupId)) {
            Logger.debug(TAG, "hwMSendTxtMessage groupId :" + groupId);
            return sendGroupChatText(groupId, content, contentType, timeout, isPrivate, accountList, messageOptions, callback);
        } else {
            RtmMessage rtmMessage = new RtmMessage();
            rtmMessage.msgType = 1;
            if (groupId <= 0 && currentGroup != null) {
                rtmMessage.channelId = currentGroup.groupId;
            } else {
                rtmMessage.channelId = groupId;
            }
            rtmMessage.contentType = contentType;
            rtmMessage.textContent = content;
            rtmMessage.messageOptions.put("isPrivate", isPrivate ? "1" : "0");
            if (isPrivate) {
                rtmMessage.messageOptions.put("privateAccounts", TextUtils.join(",", accountList));
            }
            if (messageOptions != null) {
                String recipientDeviceType = messageOptions.get("recipientDeviceType");
                if (recipientDeviceType != null) {
                    rtmMessage.messageOptions.put("recipientDeviceType", recipientDeviceType);
                }
            }
            RtmMessageWrapper wrapper = sendRtmMessage(rtmMessage, timeout, (byte) 0, callback);
            return buildSendResult(wrapper, isPrivate, accountList);
        }
    }

    /**
     * Builds and sends an IM GroupChat with code 4610. The content is wrapped by buildChatContent,
     * msgExt comes from buildSenderMsgExt, and the client message id is generated from the user
     * id. Caching and sno handling work as in sendRtmMessage.
     */
    public final GroupChatMessage sendGroupChatText(final long groupId,
                                                    String content, byte contentType,
                                                    final long timeout, final boolean isPrivate, final List<String> accounts, final Map<String, String> messageOptions, final ResultCallback<GroupChatAck> callback) {
        Logger.trace("send msg:" + content);
        GroupChatMessage message = new GroupChatMessage();
        GroupChat param = new GroupChat();
        ChatInfo chatParam = new ChatInfo();
        chatParam.userAccount = userInfo.getUserId();
        chatParam.chatType = 1;
        if (groupId <= 0 && currentGroup != null) {
            chatParam.groupId = currentGroup.groupId;
        } else {
            chatParam.groupId = groupId;
        }

        chatParam.chatContentType = (short) contentType;
        chatParam.appId = userInfo.getClientType();
        chatParam.clientSendTime = System.currentTimeMillis();
        chatParam.content = buildChatContent(content);
        chatParam.senderName = senderName;
        chatParam.senderNativeName = senderName;

        if (isPrivate) {
            chatParam.isPrivateChat = 1;
            chatParam.chatPrivateInfo = new ChatPrivateInfo();
            // Collections.copy needs a destination at least as long as the source, so the new list
            // is first filled with accounts.size() nulls and then overwritten with the accounts.
            ArrayList<String> dest = new ArrayList<>(Arrays.asList(new String[accounts.size()]));
            Collections.copy(dest, accounts);
            chatParam.chatPrivateInfo.PrivateAccounts = dest;
        }

        chatParam.isMeetingMsg = 1;

        param.chatInfo = chatParam;
        param.clientMsgId = CommonUtils.generateUniqueId(userInfo.getUserId());
        param.isOnlyPc = 0;
        param.clientSendTime = System.currentTimeMillis();

        chatParam.msgExt = buildSenderMsgExt(messageOptions);

        message.setGroupChat(param);
        message.setClientMsgId(param.clientMsgId);
        //发送消息时状态不对，缓存消息，当认证成功后发送
        if (loginStatus != 6 && loginStatus != 7) {
            Logger.error(TAG, "wait for relogin");
            cacheForResend(new MessageCallbackPair(message, callback));
            return message;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String content_1 = gson.toJson(param);
        long sno = proxy.sendMessage(content_1, 4610, timeout, callback);
        message.setMsgId(String.valueOf(sno));
        // Same sno handling as the RTM path: -1 caches the message, 0 fails the callback with
        // 1004, and a positive sno is recorded for ack lookup.
        if (sno == -1) {
            Logger.error(TAG, "send return sno -1,wait for relogin");
            cacheForResend(new MessageCallbackPair(message, callback));
        } else if (sno == 0) {
            Logger.error(TAG, "send return sno 0, handle is error");
            if (callback != null) {
                callback.onFailure("0", 1004, "handle is error");
            }
        } else {
            snoToMsgIdMap.put(String.valueOf(sno), param.clientMsgId);
            snoToChannelIdMap.put(String.valueOf(sno), chatParam.groupId);
        }
        return message;
    }

    /**
     * Same as sendGroupChatText, except that the caller supplies clientMsgId instead of getting a
     * generated one, and the text is not logged.
     */
    public final GroupChatMessage sendGroupChatMessage(final long groupId, String content, byte contentType, String clientMsgId,
                                                       final long timeout, final boolean isPrivate, final List<String> accounts, final Map<String, String> messageOptions, final ResultCallback<GroupChatAck> callback) {
        GroupChatMessage message = new GroupChatMessage();
        GroupChat param = new GroupChat();
        ChatInfo chatParam = new ChatInfo();
        chatParam.userAccount = userInfo.getUserId();
        chatParam.chatType = 1;
        if (groupId <= 0 && currentGroup != null) {
            chatParam.groupId = currentGroup.groupId;
        } else {
            chatParam.groupId = groupId;
        }
        chatParam.chatContentType = (short) contentType;
        chatParam.appId = userInfo.getClientType();
        chatParam.clientSendTime = System.currentTimeMillis();
        chatParam.content = buildChatContent(content);
        chatParam.senderName = senderName;
        chatParam.senderNativeName = senderName;

        chatParam.isMeetingMsg = 1;

        chatParam.msgExt = buildSenderMsgExt(messageOptions);

        param.chatInfo = chatParam;
        param.clientMsgId = clientMsgId;
        param.isOnlyPc = 0;
        param.clientSendTime = System.currentTimeMillis();

        if (isPrivate) {
            chatParam.isPrivateChat = 1;
            chatParam.chatPrivateInfo = new ChatPrivateInfo();
            ArrayList<String> dest = new ArrayList<>(Arrays.asList(new String[accounts.size()]));
            Collections.copy(dest, accounts);
            chatParam.chatPrivateInfo.PrivateAccounts = dest;
        }

        message.setGroupChat(param);
        message.setClientMsgId(param.clientMsgId);
        if (loginStatus != 6 && loginStatus != 7) {
            Logger.error(TAG, "wait for relogin");
            cacheForResend(new MessageCallbackPair(message, callback));
            return message;
        }
        String content_1 = new GsonBuilder().disableHtmlEscaping().create().toJson(param);
        long sno = proxy.sendMessage(content_1, 4610, timeout, callback);
        message.setMsgId(String.valueOf(sno));
        if (sno == -1) {
            Logger.error(TAG, "send return sno -1,wait for relogin");
            cacheForResend(new MessageCallbackPair(message, callback));
        } else if (sno == 0) {
            Logger.error(TAG, "send return sno 0, handle is error");
            if (callback != null) {
                callback.onFailure("0", 1004, "handle is error");
            }
        } else {
            snoToMsgIdMap.put(String.valueOf(sno), param.clientMsgId);
            snoToChannelIdMap.put(String.valueOf(sno), param.chatInfo.groupId);
        }
        return message;
    }

    /**
     * Channel send with a client message id from the caller. IM ids go to sendGroupChatMessage.
     * For RTM ids it builds the ChannelRTM itself, without sendRtmMessage's checks of type,
     * channel id and joined state, and it always overwrites the sender, sender names and
     * senderDeviceType.
     */
    public final GroupChatMessage sendChannelChatMessage(long channelId, String content, byte contentType, String clientMsgId,
                                                         final long timeout, final boolean isPrivate, final List<String> accounts, final Map<String, String> messageOptions, final ResultCallback<GroupChatAck> callback) {
        if (!isRtmChannel(channelId)) {
            return sendGroupChatMessage(channelId, content, contentType, clientMsgId, timeout, isPrivate, accounts, messageOptions, callback);
        } else {
            RtmMessage rtmMessage = new RtmMessage();
            rtmMessage.msgType = 1;
            rtmMessage.sender = userInfo.getUserId();

            rtmMessage.messageOptions.put("KEY_SENDER_NAME", senderName);
            rtmMessage.messageOptions.put("KEY_SENDER_NATIVE_NAME", senderName);
            rtmMessage.messageOptions.put("isPrivate", isPrivate ? "1" : "0");
            if (isPrivate) {
                rtmMessage.messageOptions.put("privateAccounts", TextUtils.join(",", accounts));
            }
            rtmMessage.messageOptions.put("senderDeviceType", String.valueOf(userInfo.getLoginMode()));

            if (messageOptions != null) {
                String recipientDeviceType = messageOptions.get("recipientDeviceType");
                if (recipientDeviceType != null) {
                    rtmMessage.messageOptions.put("recipientDeviceType", recipientDeviceType);
                }
            }

            if (channelId <= 0 && currentGroup != null) {
                rtmMessage.channelId = currentGroup.groupId;
            } else {
                rtmMessage.channelId = channelId;
            }
            rtmMessage.contentType = contentType;
            rtmMessage.textContent = content;

            RtmMessageWrapper wrapper = new RtmMessageWrapper(rtmMessage, "-1");

            ChannelRTM msg = new ChannelRTM();
            msg.clientMsgId = clientMsgId;
            msg.rtmMessage = rtmMessage;
            msg.enableHistoricalMessage = 1;
            wrapper.setMsgCode(msg.getMsgCode());
            wrapper.setClientMsgId(msg.clientMsgId);

            String content_1 = new GsonBuilder().disableHtmlEscaping().create().toJson(msg);

            //发送消息时状态不对，缓存消息，当认证成功后发送
            if (loginStatus != 6 && loginStatus != 7) {
                Logger.error(TAG, "wait for relogin");
                cacheForResend(new MessageCallbackPair(wrapper, callback));
                // The result lists no private accounts even for a private message, because an
                // empty list is passed here and below.
                return buildSendResult(wrapper, isPrivate, Collections.<String>emptyList());
            }

            long sno = proxy.sendMessage(content_1, wrapper.getMsgCode(), timeout, callback);
            wrapper.setMsgId(String.valueOf(sno));

            if (sno == -1) {
                Logger.error(TAG, "send return sno -1");
                cacheForResend(new MessageCallbackPair(wrapper, callback));
            } else if (sno == 0) {
                Logger.error(TAG, "send return sno 0, handle is error");
                if (callback != null) {
                    callback.onFailure("0", 1004, "handle is error");
                }
            } else {
                snoToMsgIdMap.put(String.valueOf(sno), wrapper.getClientMsgId());
                snoToChannelIdMap.put(String.valueOf(sno), wrapper.getRtmMessage().channelId);
            }
            return buildSendResult(wrapper, isPrivate, Collections.<String>emptyList());
        }
    }

    /**
     * Sends UserLogin again over a socket that is already connected; it is the login step of a
     * relogin after reconnecting. On the pool it sets status 5 and uses a fixed 10000 ms timeout.
     * An ack success goes to handleReconnectSuccess and an ack failure to handleReLoginError.
     */
    public final void sendUserLogin() {
        Logger.info(TAG, "hwMReconnectLogin start");
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                loginStatus = 5;
                UserLogin userLoginParam = new UserLogin();
                userLoginParam.userAccount = userInfo.getUserId();
                userLoginParam.clientType = userInfo.getLoginMode();
                userLoginParam.appId = userInfo.getClientType();
                userLoginParam.loginAddr = "";
                userLoginParam.token = userInfo.getToken();
                userLoginParam.deviceId = userInfo.getDeviceId();
                userLoginParam.language = userInfo.getLanguage();
                userLoginParam.deviceName = userInfo.getExtraInfo();
                // Both login paths send the same extension JSON from buildNotifyProtocolJson.
                userLoginParam.loginExtData = buildNotifyProtocolJson();
                String content = new Gson().toJson(userLoginParam);
                long sno = proxy.sendMessage(content, 4352, 10000, new ResultCallback<UserLoginAck>() {
                    @Override
                    public void onFailure(String sno, int errorCode, String errorMsg) {
                        handleReLoginError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String sno, UserLoginAck ack) {
                        handleReconnectSuccess();
                    }
                });
                // Only -1 is handled here: while retries remain the socket is reconnected through
                // reLoginPrivate, which runs because status 5 is outside its 1 to 3 skip range;
                // with none left the status goes idle and 1007 is reported.
                if (sno == -1) {
                    if (retryTimes > 0 || retryTimes == -1) {
                        if (retryTimes > 0) {
                            retryTimes--;
                        }
                        Logger.error(TAG, "send relogin message fail,try reconnect again");
                        reLoginPrivate();
                    } else {
                        loginStatus = 0;
                        if (loginListener != null) {
                            loginListener.onConnectError(1007, "socket error,send relogin message fail");
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports a join or a leave of an RTM channel. A channel id <= 0 returns "-1" without calling
     * the callback. After an ack, the state moves from JOINING to JOINED or from LEAVING to
     * LEAVED; after a failure the callback is told, and retries follow within the channel's retry
     * count.
     */
    public String reportSelfChannelInfo(long channel, final long timeout, final ChannelAction action, final ResultCallback<ReportJoinedChannelAck> callback) {
        Logger.debug(TAG, "ReportSelfChannelInfo channelID = " + channel + ", action = " + action);
        if (channel <= 0) {
            Logger.error(TAG, "ReportSelfChannelInfo invalid param");
            return "-1";
        }
        // Runs before the login check, so the join or leave is recorded in channelMap, and an
        // existing entry's retry count is set back to 10, even when the report cannot be sent now.
        ChannelState channelState = getOrCreateChannel(channel, action);

        final ReportJoinedChannel outData = new ReportJoinedChannel();
        outData.joinedChannelId = channel;
        outData.action = action.getId();

        if (loginStatus != 6) {
            Logger.error(TAG, "ReportSelfChannelInfo failed, login first");
            if (callback != null) {
                callback.onFailure("-1", 1004, "ReportSelfChannelInfo failed，need login first");
            }
            return "-1";
        }

        final ChannelState channel_1 = channelState;
        ResultCallback<ReportJoinedChannelAck> callback_1 = new ResultCallback<ReportJoinedChannelAck>() {

            @Override
            public void onSuccess(String sno, ReportJoinedChannelAck ack) {
                if (action == ChannelAction.JOIN_CHANNEL) {
                    markChannelJoined(channel_1);
                } else {
                    markChannelLeft(channel_1);
                }
                if (callback != null) {
                    callback.onSuccess(sno, ack);
                }
            }

            @Override
            public void onFailure(String sno, int errorCode, String errorMsg) {
                Logger.error(TAG, "Report ChannelInfo failed try later,sno:" + sno + " error:" + errorCode + "," + errorMsg);
                if (callback != null) {
                    callback.onFailure(sno, errorCode, errorMsg);
                }
                // The callback has already been told about this failure. Retries go through
                // reportJoinedChannelWithRetry, whose outcome only updates channel state, so the
                // caller hears only about the first attempt.
                retryReportChannel(outData, timeout);
            }
        };
        String content = new Gson().toJson(outData);
        long sno = proxy.sendMessage(content, outData.getMsgCode(), timeout, callback_1);
        // A send that fails at once gets 1007 and is not retried, unlike an ack failure.
        if (sno <= 0 && callback != null) {
            callback.onFailure("-1", 1007, "reportChannelInfo send failed");
        }
        return String.valueOf(sno);
    }

    /**
     * Queries stored RTM messages of one channel from startMsgId to endMsgId with code 12294. It
     * needs status 6 (else 1004), ids that are not negative, and either a positive channel id or a
     * currentGroup; channel id 0 with a current group queries that group's id.
     */
    public String queryChannelRtmMessage(long channelId, long startMsgId, long endMsgId, final long timeout, final ResultCallback<QueryChannelRtmMessageAck> callback) {
        if (loginStatus != 6) {
            Logger.error(TAG, "login first");
            if (callback != null) {
                callback.onFailure("-1", 1004, "query channel messages，need login first");
            }
            return "-1";
        }
        if (startMsgId < 0 || endMsgId < 0) {
            Logger.error(TAG, "hwMQueryChannelRtmMessage startMsgId or endMsgId cannot be negative.");
            if (callback != null) {
                callback.onFailure("-1", 1000, "hwMQueryChannelRtmMessage startMsgId or endMsgId cannot be negative.");
            }
            return "-1";
        }
        if (channelId <= 0 && currentGroup == null) {
            Logger.error(TAG, "hwMQueryChannelRtmMessage groupId is invalid.");
            if (callback != null) {
                callback.onFailure("-1", 1000, "hwMQueryChannelRtmMessage groupId is invalid.");
            }
            return "-1";
        }

        Logger.debug(TAG, "QueryChannelRtmMessage startMsgId=" + startMsgId + ", endMsgId=" + endMsgId);
        QueryChannelRtmMessage outData = new QueryChannelRtmMessage();
        if (channelId <= 0 && currentGroup != null) {
            outData.channelId = currentGroup.groupId;
        } else {
            outData.channelId = channelId;
        }
        outData.startMsgId = startMsgId;
        outData.endMsgId = endMsgId;
        String content = new Gson().toJson(outData);
        long sno = proxy.sendMessage(content, 12294, timeout, callback);
        if (sno <= 0 && callback != null) {
            callback.onFailure("-1", 1007, "query history messages send failed");
        }
        return String.valueOf(sno);
    }

    /**
     * Retry form with no caller callback: an ack success updates the channel state from
     * outData.action, and an ack failure schedules another retry. A send that fails at once (sno
     * <= 0) is only logged and ends the chain.
     */
    public final void reportJoinedChannelWithRetry(final ReportJoinedChannel outData, final long timeout) {
        ResultCallback<ReportJoinedChannelAck> callback = new ResultCallback<ReportJoinedChannelAck>() {
            @Override
            public void onSuccess(String sno, ReportJoinedChannelAck ack) {
                ChannelState channelState = channelMap.get(outData.joinedChannelId);
                if (channelState != null) {
                    if (outData.action == ChannelAction.JOIN_CHANNEL.getId()) {
                        markChannelJoined(channelState);
                    } else {
                        markChannelLeft(channelState);
                    }
                }
            }

            @Override
            public void onFailure(String sno, int errorCode, String errorMsg) {
                Logger.error(TAG, "Report ChannelInfo failed try later,sno:" + sno + " error:" + errorCode + "," + errorMsg);
                retryReportChannel(outData, timeout);
            }
        };

        String content = new Gson().toJson(outData);
        long sno = proxy.sendMessage(content, outData.getMsgCode(), timeout, callback);
        if (sno <= 0) {
            Logger.error(TAG, "Report ChannelInfo failed try later,sno:" + sno);
        }
    }

    /**
     * Retries while logged in and while the channel's retryCount is above 0. Each retry lowers the
     * count by one and waits one second on the fixed pool. With retryCount 10 the first retry logs
     * time = 1, since 10 - 9 = 1.
     */
    public final void retryReportChannel(final ReportJoinedChannel outData, final long timeout) {
        if (loginStatus != 6) {
            return;
        }
        ChannelState channelState = channelMap.get(outData.joinedChannelId);
        if (channelState == null) {
            return;
        }
        int retryTime = channelState.getRetryCount();
        if (retryTime > 0) {
            retryTime--;
            channelState.setRetryCount(retryTime);
            Logger.info(TAG, "retryReportChannel time = " + (10 - retryTime));
            ThreadPoolManager.getInstance().postFixed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Logger.error(TAG, "thread sleep exception " + e.toString());
                    }
                    reportJoinedChannelWithRetry(outData, timeout);
                }
            });
        }
    }

    /**
     * Only JOINING moves to JOINED; an ack that comes after a leave started (LEAVING) is logged
     * and leaves the state unchanged.
     */
    public final void markChannelJoined(ChannelState channelState) {
        if (channelState != null) {
            if (channelState.getStatus() == ChannelState.Status.JOINING) {
                channelState.setStatus(ChannelState.Status.JOINED);
            } else {
                Logger.error(TAG, "cur channel status = " + channelState.getStatus());
            }
        }
    }

    /**
     * Only LEAVING moves to LEAVED; if a join started in the meantime, the late ack is logged and
     * ignored.
     */
    public final void markChannelLeft(ChannelState channelState) {
        if (channelState != null) {
            if (channelState.getStatus() == ChannelState.Status.LEAVING) {
                channelState.setStatus(ChannelState.Status.LEAVED);
            } else {
                Logger.error(TAG, "cur channel status = " + channelState.getStatus());
            }
        }
    }

    /**
     * Fetches messages from startMsgId to latestMsgId after a refresh notify. Example: queryMsgId
     * 100 and a notify with 150 queries 100 to 150, saves 100 under the query's sno and sets
     * queryMsgId to 150, so a later notify with 140 is skipped; if the query fails,
     * ChannelRefreshCallback sets 100 back.
     */
    public final void queryChannelOnRefresh(final ChannelRtmRefreshNotify notify, final long startMsgId, final long latestMsgId, boolean needCache) {
        final QueryChannelMessage message = new QueryChannelMessage();
        QueryChannelRtmMessage queryMessage = new QueryChannelRtmMessage();
        queryMessage.channelId = notify.channelId;
        queryMessage.startMsgId = startMsgId;
        queryMessage.endMsgId = latestMsgId;
        message.setQueryMessage(queryMessage);
        // The cached wrapper's client id joins the channel id and the latest message id with a
        // dot, e.g. 7.150 for channel 7 and latest id 150.
        message.setClientMsgId(notify.channelId + "." + notify.latestMsgId);

        final ChannelRefreshCallback callback = new ChannelRefreshCallback(this, needCache, notify, startMsgId, latestMsgId);
        String sendResult = queryChannelRtmMessage(notify.channelId, startMsgId, latestMsgId, 10000, callback);

        // queryChannelRtmMessage also returns "-1" when not logged in, so notifies that come
        // during a relogin are cached like other pending messages when needCache is true.
        if (sendResult.equals("-1") && needCache) {
            Logger.error(TAG, "Receive ChannelRtmRefreshNotify,but QueryChannelRtmMessage error: sno -1,wait for relogin");
            cacheForResend(new MessageCallbackPair(message, callback));
        }

        ChannelState channelInfo = channelMap.get(notify.channelId);
        if (channelInfo == null) {
            return;
        }

        // queryMsgId advances only after a real send and only forward; a latestMsgId of 0 never
        // moves it.
        if (!sendResult.equals("-1") && !sendResult.equals("0") && latestMsgId != 0 && latestMsgId > channelInfo.getQueryMsgId()) {
            queryMsgIdMap.put(sendResult, channelInfo.getQueryMsgId());

            Logger.debug(TAG, "update query message id from " + channelInfo.getQueryMsgId() + " to " + latestMsgId);
            channelInfo.setQueryMsgId(latestMsgId);
        }
    }

    /**
     * Builds the markup stored in ChatInfo.content: the text sits inside <content> within
     * <imbody>, inside <c>, with an empty <n> and <g>0</g> in front of it. Text without any of < >
     * & ' and the double quote is inserted as is; otherwise it is escaped and wrapped in CDATA. A
     * null content is appended by StringBuilder as the four letters null.
     */
    public final String buildChatContent(String content) {
        StringBuilder chatContent = new StringBuilder();
        chatContent.append("<r>");
        chatContent.append("<n>");
        chatContent.append("</n>");
        chatContent.append("<g>");
        chatContent.append("0");
        chatContent.append("</g>");
        chatContent.append("<c>");
        chatContent.append("");
        StringBuilder body = new StringBuilder();
        body.append("<imbody>");
        body.append("<imagelist></imagelist>");
        body.append("<content>");

        StringBuilder contentBuilder = new StringBuilder();
        if (content == null || !(content.contains("<") || content.contains(">") || content.contains("&") || content.contains("'") || content.contains("\""))) {
            contentBuilder.append(content);
        } else {
            // '&' is replaced first, so the '&' introduced by the later entities is not escaped
            // again. Example: a<b becomes <![CDATA[a&lt;b]]>.
            String newContent1 = content.replace("&", "&amp;");
            String newContent2 = newContent1.replace("<", "&lt;");
            String newContent3 = newContent2.replace(">", "&gt;");
            String newContent4 = newContent3.replace("\"", "&quot;");
            String newContent5 = newContent4.replace("'", "&apos;");
            contentBuilder.append("<![CDATA[");
            contentBuilder.append(newContent5);
            contentBuilder.append("]]>");
        }
        body.append(contentBuilder);
        body.append("</content>");
        body.append("<html></html>");
        body.append("</imbody>");
        chatContent.append(body.toString());
        chatContent.append("</c>");
        chatContent.append("</r>");
        return chatContent.toString();
    }

    /**
     * Queues a message until a login succeeds. A pair without a client message id is only logged,
     * and its callback is not told. After a timeout (loginTimeout true), each new pair fails with
     * 1004 after 100 ms on the fixed pool instead of being queued.
     */
    public final void cacheForResend(final MessageCallbackPair pairData) {
        if (pairData == null || pairData.getMessage() == null || TextUtils.isEmpty(pairData.getMessage().getClientMsgId())) {
            Logger.error(TAG, "insert message to cacheList failed,paramter is empty");
        } else {
            if (!loginTimeout) {
                // The timer starts only when none is pending, so the wait counts from the first
                // cached message: with resendWaitTime 60000, messages cached at 0 s and at 50 s
                // both fail at 60 s if no login happens first.
                if (resendTimer == null) {
                    synchronized (lock) {
                        resendTimer = new NamedTimer("im_cache_resend_timer");
                    }
                    TimerTask resendtimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            ThreadPoolManager.getInstance().postMessage(new Runnable() {
                                @Override
                                public void run() {
                                    clearPendingOnTimeout();
                                }
                            });
                        }
                    };
                    resendTimer.schedule(resendtimerTask, this.resendWaitTime);
                }
                addToPending(pairData);
            } else {
                Logger.error(TAG, "wait relogin timeout,return error!");
                ThreadPoolManager.getInstance().postFixed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                        }
                        if (pairData.getCallback() != null) {
                            pairData.getCallback().onFailure(pairData.getMessage().getClientMsgId(), 1004, "send message failed,network is error or login status error");
                        }
                    }
                });
            }
        }
    }

    /**
     * Takes the whole pending list under the lock, cancels the timer and clears loginTimeout so
     * that new sends are cached again. Then, on the calling thread, it resends each message with a
     * 10000 ms timeout, 100 ms apart.
     */
    public final void resendCachedMessages() {
        final ArrayList<MessageCallbackPair> messages = new ArrayList<>();
        synchronized (lock) {
            if (pendingMessages.size() > 0) {
                messages.addAll(pendingMessages);
                pendingMessages.clear();
                cancelResendTimer();
            }
            loginTimeout = false;
        }
        for (final MessageCallbackPair pairData : messages) {
            resendMessage(pairData, 10000);
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Drops channel state, both sno maps and the pending messages; the pending callbacks are not
     * called.
     */
    public void clearAll() {
        channelMap.clear();
        snoToMsgIdMap.clear();
        snoToChannelIdMap.clear();
        synchronized (lock) {
            if (pendingMessages.size() > 0) {
                pendingMessages.clear();
                cancelResendTimer();
            }
            loginTimeout = false;
        }
    }

    /**
     * Empty names are ignored, so senderName cannot be cleared; the new name applies only to
     * messages built after this call.
     */
    public void setDisplayName(String displayName) {
        if (TextUtils.isEmpty(displayName)) {
            Logger.error(TAG, "displayName is empty");
            return;
        }
        if (!(displayName == null || displayName.equals(this.senderName))) {
            senderName = displayName;
        }
    }

    /**
     * Uses the stored message's own toJson and getMsgCode, so one path serves every type that
     * cacheForResend receives. A failed send reports 9999 on the message pool; a sent one is
     * recorded in both sno maps for the ack.
     */
    public final void resendMessage(final MessageCallbackPair pairData, final long timeout) {
        if (pairData.getMessage() == null) {
            Logger.error(TAG, "Resend cache message return sno -1");
            return;
        }
        String content = pairData.getMessage().toJson();

        long sno = proxy.sendMessage(content, pairData.getMessage().getMsgCode(), timeout, pairData.getCallback());
        if (sno <= 0) {
            if (pairData.getCallback() != null) {
                ThreadPoolManager.getInstance().postMessage(new Runnable() {
                    @Override
                    public void run() {
                        pairData.getCallback().onFailure(pairData.getMessage().getClientMsgId(), 9999, "Resend cache msg failed");
                    }
                });

            }
        } else {
            snoToMsgIdMap.put(String.valueOf(sno), pairData.getMessage().getClientMsgId());
            snoToChannelIdMap.put(String.valueOf(sno), pairData.getMessage().getChannelId());
        }
    }

    /**
     * The first login to a domain resolves it on the calling thread and caches the first address.
     * Later logins connect to the cached address at once and refresh it in the background, so a
     * changed address is used from the login after that. A failed first lookup stores nothing, and
     * the name itself is used.
     */
    public final void resolveDomainIp(final String domain) {
        if (!domainIpMap.containsKey(domain)) {
            String ipAddress = resolveDomain(domain);
            if (!TextUtils.isEmpty(ipAddress)) {
                Logger.info(TAG, "add msg server's ip address");
                domainIpMap.put(domain, ipAddress);
            }
        } else {
            if (resolvingDomain) {
                Logger.info(TAG, "isResolving Domain ipaddress");
            } else {
                Logger.info(TAG, "resolve domain's ip address in background");
                ThreadPoolManager.getInstance().postFixed(new Runnable() {
                    @Override
                    public void run() {
                        resolvingDomain = true;
                        String newIpAddress = resolveDomain(domain);
                        if (!TextUtils.isEmpty(newIpAddress)) {
                            Logger.info(TAG, "update msg server's ip address");
                            String oldIpAddress = domainIpMap.get(domain);
                            if (!(TextUtils.isEmpty(oldIpAddress) || oldIpAddress.equals(newIpAddress))) {
                                Logger.warn(TAG, "get new domain ip is different with old");
                                Logger.debug(TAG, "new ipAddress:" + newIpAddress + ", old ipaddress:" + oldIpAddress);
                            }
                            domainIpMap.put(domain, newIpAddress);
                        }
                        resolvingDomain = false;
                    }
                });
            }
        }
    }

    /**
     * Returns the first address from CommonUtils.resolveIpAddresses, or null for an empty domain
     * or an empty result.
     */
    public final String resolveDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return null;
        }
        String ipAddress = null;
        String[] addressList = CommonUtils.resolveIpAddresses(domain);
        if (addressList.length > 0) {
            ipAddress = addressList[0];
            Logger.debug(TAG, "get domain ip:" + ipAddress + " for: " + domain);
        }
        return ipAddress;
    }

    /**
     * Turns an RTM text notify into the ChatNotify shape used for IM chats; when messageOptions
     * held no sender name, the receiver field is used as both sender names.
     */
    public final ChatNotify rtmNotifyToChatNotify(RtmMessageNotify data) {
        ChatNotify notify = new ChatNotify();
        notify.sender = data.sender;
        notify.receiver = data.receiver;
        notify.chatType = data.msgType;
        notify.imChat = rtmToChatInfo(data.rtmMessage);
        if (notify.imChat.senderName == null) {
            notify.imChat.senderName = notify.receiver;
            notify.imChat.senderNativeName = notify.receiver;
        }
        return notify;
    }

    /**
     * Opens the socket for a first login. It skips if a connect is running (1 to 3); otherwise it
     * sets 1, resolves the server, closes any socket still open and starts the proxy with the
     * resolved address. onDisconnected sets status 3 and calls startLogin; onConnectError goes to
     * handleConnectError.
     */
    public final void startProxyLogin(ErrorInfo errorInfo, String certificateFileDir, final long timeout, final LoginInfo loginInfo, final ImSessionListener listener) {
        Logger.info(TAG, "current loginstatus: " + loginStatus);
        if (loginStatus == 1 || loginStatus == 2 || loginStatus == 3) {
            Logger.error(TAG, "current loginstatus is connecting,return");
            return;
        }
        loginStatus = 1;
        resolveDomainIp(errorInfo.getMessage());
        if (proxy.isProxyConnected()) {
            Logger.warn(TAG, "[login]:current socket is connected, close it");
            proxy.stopProxy();
        }
        String msgServer = errorInfo.getMessage();
        if (domainIpMap.containsKey(errorInfo.getMessage())) {
            msgServer = domainIpMap.get(errorInfo.getMessage());
        }
        Logger.debug(TAG, "current server ip:" + msgServer);

        // The code of errorInfo goes to the proxy as text, and its extra is passed on unchanged.
        proxy.startProxy(context, msgServer, String.valueOf(errorInfo.getCode()), certificateFileDir, errorInfo.getExtra(), timeout, new ImMessageListener() {
            @Override
            public void onDeviceInfoUpdate(DeviceInfo deviceInfo, long operateTime, int kickoutCause) {
                if (listener != null) {
                    listener.onDeviceInfoUpdate(deviceInfo, operateTime, kickoutCause);
                }
            }

            @Override
            public void onAppNotify(final AppNotify appNotify) {
                if (loginListener != null) {
                    loginListener.onAppNotify(appNotify);
                }
            }

            @Override
            public void onDisconnected() {
                loginStatus = 3;
                Logger.info(TAG, "onConnectSuccess in");
                startLogin(loginInfo, timeout);
            }

            @Override
            public void onReceiveRtmMessage(final QueryChannelRtmMessageAck result) {
                if (listener != null) {
                    listener.onReceiveRtmMessage(result);
                }
            }

            @Override
            public void onReceiveTextMessage(final ChatInfo chat) {
                if (listener != null) {
                    listener.onReceiveTextMessage(chat);
                }
            }

            @Override
            public void onConnectError(int errorCode, String errorMsg) {
                handleConnectError(errorCode, errorMsg, listener);
            }
        });
        Logger.info(TAG, "exec starProxy finish");
    }

    /**
     * Starts the periodic heartbeat; parseMessage calls it with 60000 and 10000 after a successful
     * UserLoginAck. Intervals below 10000 ms are raised to 10000 (5000 becomes 10000), and the
     * first beat comes after one second. stopHeartbeat runs first, so only one timer is ever
     * active.
     */
    public final void startHeartbeat(long interval, final long timeout) {
        long sendBeatInterval = interval;
        if (sendBeatInterval < 10000) {
            sendBeatInterval = 10000;
        }
        final ResultCallback<UserHeartBeatAck> callback = new ResultCallback<UserHeartBeatAck>() {

            @Override
            public void onSuccess(String sno, UserHeartBeatAck ack) {
            }

            @Override
            public void onFailure(String sno, int errorCode, String errorMsg) {
                Logger.error(TAG, "send heartBeat fail:" + errorMsg);
                // A 9998 failure is logged as a cancel by the system and does nothing; any other
                // failure starts at most one probe, guarded by heartbeatChecking.
                if (errorCode == 9998) {
                    Logger.info(TAG, "send heartbeat canceled by sytstem,do noting");
                } else if (!heartbeatChecking) {
                    heartbeatChecking = true;
                    startCheckHeartbeatAsync(timeout);
                    Logger.error(TAG, "start check heartbeat");
                }
            }
        };
        stopHeartbeat();

        heartbeatTimer = new Timer();
        TimerTask heartbeatTimerTask = new TimerTask() {
            @Override
            public void run() {
                // While offline the beat is skipped entirely, so no probe or relogin starts until
                // the network returns.
                if (CommonUtils.getNetworkState(context) == 0) {
                    Logger.error(TAG, "network is invalid, stop send heartbeat");
                    return;
                }
                UserHeartBeat utt = new UserHeartBeat();
                Gson gson = new Gson();
                String content = gson.toJson(utt);
                long sno = proxy.sendMessage(content, 4362, timeout, callback);

                if (sno <= 0) {
                    Logger.error(TAG, "send heartbeat failed");
                    if (!heartbeatChecking) {
                        heartbeatChecking = true;
                        startCheckHeartbeatAsync(timeout);
                        Logger.error(TAG, "start check heartbeat");
                    }
                }
            }
        };

        heartbeatTimer.schedule(heartbeatTimerTask, 1000, sendBeatInterval);
    }

    /**
     * Sends one probe heartbeat. An ack success or failure clears heartbeatChecking. A failure
     * other than 9998 relogs in after 50 ms when the network is up, except while reconnecting (2).
     * If the send itself fails, relogin is called at once when the network is up.
     */
    public final void startCheckHeartbeatAsync(final long timeout) {
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                UserHeartBeat utt = new UserHeartBeat();
                Gson gson = new Gson();
                String content = gson.toJson(utt);
                long sno = proxy.sendMessage(content, 4362, timeout, new ResultCallback<UserHeartBeatAck>() {

                    @Override
                    public void onSuccess(String sno, UserHeartBeatAck data) {
                        Logger.info(TAG, "check heartbeat success");
                        heartbeatChecking = false;
                    }

                    @Override
                    public void onFailure(String sno, int errorCode, String errorMsg) {
                        Logger.error(TAG, "send check heartBeat fail:" + errorMsg);
                        heartbeatChecking = false;

                        if (errorCode == 9998) {
                            Logger.info(TAG, "check heartbeat canceled,do noting");
                        } else {
                            if (loginStatus == 2) {
                                Logger.error(TAG, "current loginstatus is connecting,return");
                            } else {
                                int netStatus = CommonUtils.getNetworkState(context);
                                Logger.error(TAG, "check heartbeat failed,net status:" + netStatus);
                                if (netStatus != 0) {
                                    delayRelogin(50);
                                }
                            }
                        }
                    }
                });

                if (sno <= 0) {
                    int netStatus = CommonUtils.getNetworkState(context);
                    Logger.error(TAG, "send check heartbeat failed,net status:" + netStatus);
                    heartbeatChecking = false;
                    if (netStatus != 0) {
                        relogin();
                    }
                }
            }
        });
    }

    /**
     * Sends the first UserLogin over a new socket. It rejects a missing token (1000) or a login
     * already in progress (1006). If a relogin (5) was running, retryTimes is set to 0 so that
     * relogin's retry loop ends. An ack success goes to onLoginSucceeded; an ack failure or a
     * failed send sets status 0 and reports onLoginError.
     */
    public final void startLogin(final LoginInfo addr, final long timeout) {
        ThreadPoolManager.getInstance().postSimple(new Runnable() {
            @Override
            public void run() {
                if (addr == null || TextUtils.isEmpty(addr.getToken())) {
                    Logger.error(TAG, "loginInfo is empty or loginToken is empty");
                    if (loginListener != null) {
                        loginListener.onLoginError(1000, "param is invalid");
                    }
                    return;
                }

                if (loginStatus == 4) {
                    Logger.error(TAG, "current login status is logining!");
                    if (loginListener != null) {
                        loginListener.onLoginError(1006, "current login status is logining!");
                    }
                    return;
                }
                if (loginStatus == 5) {
                    retryTimes = 0;
                }
                loginStatus = 4;
                userInfo = new LoginInfo(addr);
                UserLogin userLoginParam = new UserLogin();
                userLoginParam.userAccount = userInfo.getUserId();
                userLoginParam.clientType = userInfo.getLoginMode();
                userLoginParam.appId = userInfo.getClientType();
                userLoginParam.loginAddr = "";
                userLoginParam.token = userInfo.getToken();
                userLoginParam.deviceId = userInfo.getDeviceId();
                userLoginParam.language = userInfo.getLanguage();
                userLoginParam.deviceName = userInfo.getExtraInfo();
                userLoginParam.loginExtData = buildNotifyProtocolJson();
                Gson gson = new Gson();
                String content = gson.toJson(userLoginParam);
                long sno = proxy.sendMessage(content, 4352, timeout, new ResultCallback<UserLoginAck>() {
                    @Override
                    public void onSuccess(String sno, UserLoginAck data) {
                        onLoginSucceeded();
                    }

                    @Override
                    public void onFailure(String sno, int errorCode, String errorMsg) {
                        loginStatus = 0;
                        if (loginListener != null) {
                            loginListener.onLoginError(errorCode, errorMsg);
                        }
                    }
                });

                if (sno <= 0) {
                    loginStatus = 0;
                    if (loginListener != null) {
                        loginListener.onLoginError(1007, "network is error,please retry!");
                    }
                }
            }
        });
    }

    /**
     * Sets status 6 at once, then on the fixed pool tells the listener and resends cached
     * messages. The network receiver is registered only once, on the first success with
     * autoReconnect on.
     */
    public final void onLoginSucceeded() {
        loginStatus = 6;
        ThreadPoolManager.getInstance().postFixed(new Runnable() {
            @Override
            public void run() {
                if (loginListener != null) {
                    loginListener.onLoginSuccess();
                }

                resendCachedMessages();
            }
        });
        if (netReceiver == null && autoReconnect) {
            Logger.info(TAG, "login success, register net state listener!");
            registerNetworkListener();
        }
    }

    public final void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * Empty results are dropped. Otherwise, on the message pool, the channel of the first non-null
     * message has its lastMsgId raised to maxMsgId, and the batch goes to the proxy's listener,
     * not to the query's callback.
     */
    public final void handleChannelHistory(String sno, QueryChannelRtmMessageAck ack) {
        Logger.debug(TAG, "QueryChannelRtmMessage " + sno + " handle successfully, get " + ack.msgTotlCount + " messages, maxMsgID=" + ack.maxMsgId + ", minMsgID=" + ack.minMsgId);

        if (ack.rtmMessages != null && ack.rtmMessages.size() > 0) {
            final QueryChannelRtmMessageAck result = ack;
            ThreadPoolManager.getInstance().postMessage(new Runnable() {
                @Override
                public void run() {
                    long channelId = firstChannelIdOf(result);
                    updateChannelMaxMsgId(channelId, result.maxMsgId);

                    ImMessageListener messageListener = proxy.getHwMListener();
                    if (messageListener != null) {
                        messageListener.onReceiveRtmMessage(result);
                    }
                }
            });
        }
    }

    /**
     * Reports the join again with a 5000 ms timeout; the listener is told about the relogin on
     * success and on failure alike, so a failed report does not hide a successful relogin.
     */
    public final void rejoinChannel(final int lastLoginStatus, final ChannelState channelState) {
        reportSelfChannelInfo(channelState.getChannelId(), 5000, ChannelAction.JOIN_CHANNEL, new ResultCallback<ReportJoinedChannelAck>() {

            @Override
            public void onSuccess(String sno, ReportJoinedChannelAck data) {
                notifyReLoginSuccess(lastLoginStatus, channelState);
            }

            @Override
            public void onFailure(String sno, int errorCode, String errorMsg) {
                notifyReLoginSuccess(lastLoginStatus, channelState);
            }
        });
    }

    /**
     * Only a relogin, where the cached status was 5, produces onReLoginSuccess; a first login (4)
     * does not.
     */
    public final void notifyReLoginSuccess(final int lastLoginStatus, final ChannelState channelState) {
        if (lastLoginStatus == 5) {
            ThreadPoolManager.getInstance().postFixed(new Runnable() {
                @Override
                public void run() {
                    if (loginListener != null) {
                        loginListener.onReLoginSuccess(channelState.getChannelId());
                    }
                }
            });
        }
    }

    /**
     * The loginTimeout check is repeated under the lock; if the timeout fired between
     * cacheForResend's check and this point, the pair is not queued.
     */
    public final void addToPending(MessageCallbackPair cacheMessageDataModel) {
        synchronized (lock) {
            if (TextUtils.isEmpty(cacheMessageDataModel.getMessage().getClientMsgId())) {
                Logger.error(TAG, "insert cacheMessageDataModel's clientMsgId is empty");
                return;
            }
            if (!loginTimeout) {
                pendingMessages.add(cacheMessageDataModel);
            }
        }
    }

    /**
     * Registers only on Build.VERSION_CODES.N or later with autoReconnect on. On older devices
     * netReceiver stays null, so connection errors while offline are reported instead of waited
     * on.
     */
    public final void registerNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && autoReconnect) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.netReceiver = new HwMNetBroadcastReceiver();
            this.netReceiver.setNetStatusListener(new HwMNetBroadcastReceiver.NetStatusListener() {
                @Override
                public void onNetStatusChanged(int status) {
                    Logger.info(TAG, "net changed, status:" + status + ",loginStatus:" + loginStatus);
                    // A status above 0 only triggers a relogin when netAvailable is already false
                    // and the session is idle; every other callback sets netAvailable to false.
                    if (status <= 0 || netAvailable || loginStatus != 0) {
                        netAvailable = false;
                    } else {
                        scheduleNetResumeRelogin();
                    }
                }

            });
            context.registerReceiver(netReceiver, intentFilter);
        }
    }

    /**
     * Builds the loginExtData JSON: an object NotifyProtocolType in which each of the 16 keys maps
     * to "1", plus isAffirm true. A JSONException is logged and the partly built object is still
     * returned.
     */
    public final String buildNotifyProtocolJson() {
        JSONObject notifyProtocolData = new JSONObject();
        JSONObject result = new JSONObject();
        try {
            result.put("0x111C", "1");
            result.put("0x111E", "1");
            result.put("0x1120", "1");
            result.put("0x1204", "1");
            result.put("0x1322", "1");
            result.put("0x1338", "1");
            result.put("0x1340", "1");
            result.put("0x1346", "1");
            result.put("0x135C", "1");
            result.put("0x135D", "1");
            result.put("0x1360", "1");
            result.put("0x140E", "1");
            result.put("0x150E", "1");
            result.put("0x1512", "1");
            result.put("0x151A", "1");
            result.put("0x151B", "1");
            notifyProtocolData.put("NotifyProtocolType", result);
            notifyProtocolData.put("isAffirm", true);
        } catch (JSONException e) {
            Logger.error(TAG, "error:" + e.toString());
        }
        return notifyProtocolData.toString();
    }

    /**
     * Relogs in 5 seconds later, and only if the session is still idle then. The task cancels and
     * clears the timer itself, so the next network restore can schedule again; calls made while it
     * is pending only log a warning.
     */
    public final void scheduleNetResumeRelogin() {
        if (this.netResumeTimer == null) {
            this.netResumeTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (loginStatus == 0) {
                        relogin();
                    } else {
                        Logger.info(TAG, "do not relogin,loginStatus:" + loginStatus);
                    }
                    netResumeTimer.cancel();
                    netResumeTimer = null;
                }
            };
            this.netResumeTimer.schedule(timerTask, 5000);
            return;
        }
        Logger.warn(TAG, "netResume timer is already start");
    }

    /**
     * Non-RTM channels are stored as JOINED at once, so isChannelJoined is true for them without
     * any report. An existing entry for the id is replaced.
     */
    public ChannelState createChannel(final long channelId, final boolean isRtm) {
        ChannelState channelInfo = new ChannelState(channelId, isRtm);
        if (!isRtm) {
            channelInfo.setStatus(ChannelState.Status.JOINED);
        }
        channelMap.put(channelId, channelInfo);
        return channelInfo;
    }

    public final boolean isChannelJoined(long channelId) {
        ChannelState channelState = channelMap.get(channelId);
        return channelState != null && channelState.getStatus() == ChannelState.Status.JOINED;
    }

    /**
     * Any id not in channelMap counts as non-RTM, which is what sends it down the IM paths.
     */
    public final boolean isRtmChannel(long channelId) {
        ChannelState channelState = channelMap.get(channelId);
        return channelState != null && channelState.isRtm();
    }

    /**
     * Runs when the resend timer fires. It sets loginTimeout so that later cacheForResend calls
     * fail at once, takes and clears the queue under the lock, and then fails each callback with
     * 9999 outside the lock.
     */
    public final void clearPendingOnTimeout() {
        ArrayList<MessageCallbackPair> messages = new ArrayList<>();
        Logger.error(TAG, "wait login status timeout,clear all cache send message:" + pendingMessages.size());
        synchronized (lock) {
            loginTimeout = true;
            messages.addAll(pendingMessages);
            pendingMessages.clear();
            cancelResendTimer();
        }
        for (MessageCallbackPair pairData : messages) {
            if (pairData.getCallback() != null) {
                pairData.getCallback().onFailure(pairData.getMessage().getClientMsgId(), 9999, "send message failed,timeout wait for login");
            }
        }
    }

    /**
     * Every caller holds lock when it calls this; setting the field to null lets the next
     * cacheForResend start a new timer.
     */
    public final void cancelResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer.release();
            resendTimer = null;
        }
    }

    /**
     * For an existing channel, a join sets JOINING; a leave sets LEAVING and resets lastMsgId and
     * queryMsgId to 0. Either way the retry count goes back to 10. A new channel gets its state
     * from the ChannelState constructor for the action.
     */
    public final ChannelState getOrCreateChannel(long channelId, ChannelAction action) {
        ChannelState channelState = channelMap.get(channelId);
        if (channelState != null) {
            if (action == ChannelAction.JOIN_CHANNEL) {
                channelState.setStatus(ChannelState.Status.JOINING);
            } else {
                channelState.setStatus(ChannelState.Status.LEAVING);
                channelState.setLastMsgId(0);
                channelState.setQueryMsgId(0);
            }
            channelState.setRetryCount(10);
        } else {
            channelState = new ChannelState(channelId, action);
            channelMap.put(channelId, channelState);
        }
        return channelState;
    }

    /**
     * Acts only on JOINING channels. It sends the join report again in the background with a 5000
     * ms timeout, using the retry chain that has no caller callback.
     */
    public final void reportChannelJoin(final long channelId) {
        ChannelState channelState = channelMap.get(channelId);
        if (channelState == null) {
            return;
        }
        if (channelState.getStatus() != ChannelState.Status.JOINING) {
            Logger.error(TAG, "Report Channel error, cur status = " + channelState.getStatus());
            return;
        }
        ThreadPoolManager.getInstance().postFixed(new Runnable() {
            @Override
            public void run() {
                ReportJoinedChannel outData = new ReportJoinedChannel();
                outData.joinedChannelId = channelId;
                outData.action = ChannelAction.JOIN_CHANNEL.getId();
                reportJoinedChannelWithRetry(outData, 5000);
            }
        });
    }

    /**
     * Rtm消息发送结果，转为IM消息发送结果
     */
    public final GroupChatAck rtmAckToGroupAck(ChannelRTMAck ackMsg, long serverSendTime) {
        // serverSendTime comes from the frame's send time given to parseMessage, not from the ack
        // body.
        GroupChatAck ack = new GroupChatAck();
        ack.result = ackMsg.result;
        ack.resultDesc = ackMsg.resultDesc;
        ack.messageId = ackMsg.msgId;
        ack.clientMsgId = ackMsg.clientMsgId;
        ack.serverSendTime = serverSendTime;
        return ack;
    }

    /**
     * Like rtmAckToGroupAck, but serverSendTime keeps its default value.
     */
    public final GroupChatAck controlAckToGroupAck(ChannelControlRTMAck ackMsg) {
        GroupChatAck ack = new GroupChatAck();
        ack.result = ackMsg.result;
        ack.resultDesc = ackMsg.resultDesc;
        ack.messageId = ackMsg.msgId;
        ack.clientMsgId = ackMsg.clientMsgId;
        return ack;
    }

    /**
     * Builds the GroupChatMessage that RTM sends return, so callers get the same shape as the IM
     * path. msgId is the wrapper's sno, or "-1" when the message was cached or refused. content is
     * the plain text without buildChatContent markup, and msgExt is the JSON of all
     * messageOptions.
     */
    public final GroupChatMessage buildSendResult(RtmMessageWrapper wrapper, boolean isPrivate, List<String> accounts) {
        GroupChatMessage message = new GroupChatMessage();
        message.setMsgId(wrapper.getMsgId());
        GroupChat param = new GroupChat();
        param.clientMsgId = wrapper.getClientMsgId();
        param.chatInfo = new ChatInfo();
        param.chatInfo.userAccount = userInfo.getUserId();
        param.chatInfo.chatType = (short) wrapper.getRtmMessage().msgType;
        param.chatInfo.groupId = wrapper.getRtmMessage().channelId;
        param.chatInfo.chatContentType = (short) wrapper.getRtmMessage().contentType;
        param.chatInfo.appId = userInfo.getClientType();
        param.chatInfo.clientSendTime = System.currentTimeMillis();
        param.chatInfo.content = wrapper.getRtmMessage().textContent;
        param.chatInfo.senderName = senderName;
        param.chatInfo.senderNativeName = senderName;

        if (isPrivate) {
            param.chatInfo.isPrivateChat = 1;
            param.chatInfo.chatPrivateInfo = new ChatPrivateInfo();
            param.chatInfo.chatPrivateInfo.PrivateAccounts = new ArrayList<>(accounts);
        }

        param.chatInfo.msgExt = buildMsgExtJson(wrapper.getRtmMessage().messageOptions);

        param.chatInfo.isMeetingMsg = 1;

        param.isOnlyPc = 0;
        param.clientSendTime = System.currentTimeMillis();
        message.setGroupChat(param);

        return message;
    }

    /**
     * Always holds senderDeviceType from the login mode, and recipientDeviceType only when the
     * caller gave one; every other option is dropped.
     */
    public final String buildSenderMsgExt(Map<String, String> messageOptions) {
        Map<String, String> msgExt = new HashMap<>();
        msgExt.put("senderDeviceType", String.valueOf(userInfo.getLoginMode()));
        if (messageOptions != null) {
            String recipientDeviceType = messageOptions.get("recipientDeviceType");
            if (recipientDeviceType != null) {
                msgExt.put("recipientDeviceType", recipientDeviceType);
            }
        }
        return new Gson().toJson(msgExt);
    }

    /**
     * A null map gives an empty string instead of the JSON text null.
     */
    public final String buildMsgExtJson(Map<String, String> msgInfo) {
        if (msgInfo == null) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(msgInfo);
    }

    /**
     * The proxy asks this for the client message id of an ack's sno. Each sno can be taken only
     * once, and an unknown or repeated sno gives null.
     */
    @Override
    public String takeClientMsgId(String sno) {
        if (snoToMsgIdMap.containsKey(sno)) {
            String msgId = snoToMsgIdMap.get(sno);
            snoToMsgIdMap.remove(sno);
            return msgId;
        }
        return null;
    }

    /**
     * The server send time is passed as the value compared with lastMsgId; the entry is removed,
     * so a repeated ack for the same sno changes nothing.
     */
    @Override
    public void onAckReceived(String sno, long serverSendTime) {
        if (snoToChannelIdMap.containsKey(sno)) {
            long channelId = snoToChannelIdMap.get(sno);
            snoToChannelIdMap.remove(sno);
            updateChannelMaxMsgId(channelId, serverSendTime);
        }
    }

    /**
     * Deserializes a frame by command code and updates session state from it. Acks are returned to
     * the proxy, and RTM send acks are first converted to GroupChatAck. The five notification
     * codes are dispatched to the proxy's listener on the message pool and answered with null. A
     * code that is not registered, or content that fails to parse, also gives null.
     */
    @Override
    public BaseMsg parseMessage(int msgType, String content, long sendTime) {
        Class class1 = msgClassMap.get(msgType);
        if (class1 == null) {
            Logger.warn(TAG, "not find class,return,cmdcode:" + msgType);
            return null;
        }
        BaseMsg loginAck = null;
        try {
            // RTM notifications and channel query acks are parsed with the byte[] adapter
            if (msgType == 12386 || msgType == 12295) {
                loginAck = (BaseMsg) new GsonBuilder().disableHtmlEscaping().registerTypeHierarchyAdapter(byte[].class, new Base64Serializer()).create().fromJson(content, class1);
            } else {
                loginAck = (BaseMsg) new Gson().fromJson(content, class1);
            }
        } catch (Exception e) {
            Logger.error(TAG, "Json to class failed, cmdcode:" + Integer.toHexString(msgType));
            return null;
        }
        // A UserLoginAck with result 0 starts the 60 s heartbeat and restores the full retry
        // count; any other result sets the status to idle here, before the login callbacks run.
        if (msgType == 4353 && loginAck instanceof UserLoginAck) {
            final UserLoginAck userLoginAck = (UserLoginAck) loginAck;
            if (userLoginAck.result == 0) {
                ThreadPoolManager.getInstance().postSimple(new Runnable() {
                    @Override
                    public void run() {
                        startHeartbeat(60000, 10000);
                    }
                });
                retryTimes = maxRetryTimes;
            } else {
                loginStatus = 0;
            }
            return userLoginAck;
        } else if (msgType == 4959 && loginAck instanceof JoinMeetingGroupAck) {
            JoinMeetingGroupAck msg = (JoinMeetingGroupAck) loginAck;
            if (msg.result == 0) {
                currentGroup = msg.groupInfo;
                return msg;
            } else {
                return msg;
            }
        } else if (msgType == 4927 && loginAck instanceof LeaveGroupAck) {
            LeaveGroupAck msg = (LeaveGroupAck) loginAck;
            if (msg.result == 0) {
                currentGroup = null;
                return msg;
            } else {
                return msg;
            }
        } else if (msgType == 4867 && loginAck instanceof DisbandGroupAck) {
            DisbandGroupAck msg = (DisbandGroupAck) loginAck;
            if (msg.result == 0) {
                currentGroup = null;
                return msg;
            } else {
                return msg;
            }
        } else if (msgType == 4612 && loginAck instanceof ChatNotify) {
            final ChatNotify data = (ChatNotify) loginAck;

            ThreadPoolManager.getInstance().postMessage(new Runnable() {
                @Override
                public void run() {
                    if (data.imChat.content == null) {
                        return;
                    }
                    updateChannelMaxMsgId(data.imChat.groupId, data.imChat.msgId);

                    ImMessageListener messageListener = proxy.getHwMListener();
                    if (messageListener != null) {
                        messageListener.onReceiveTextMessage(data.imChat);
                    }
                }
            });

            return null;
        } else if (msgType == 4611 && loginAck instanceof GroupChatAck) {
            return (GroupChatAck) loginAck;
        } else if (msgType == 12293 && loginAck instanceof ChannelControlRTMAck) {
            return controlAckToGroupAck((ChannelControlRTMAck) loginAck);
        } else if (msgType == 12291 && loginAck instanceof ChannelRTMAck) {
            return rtmAckToGroupAck((ChannelRTMAck) loginAck, sendTime);
        } else if (msgType == 12386 && loginAck instanceof RtmMessageNotify) {
            final RtmMessageNotify rtmNotify = (RtmMessageNotify) loginAck;
            RtmMessage rtmMessage = rtmNotify.rtmMessage;
            // RTM text (type 1, content type 0) on a real channel is delivered as an ordinary text
            // chat; every other RTM message arrives as a one-message batch whose min and max id
            // are both its msgId.
            if (rtmMessage.msgType == 1 && rtmMessage.contentType == 0 && rtmMessage.channelId > 0) {
                final ChatNotify chatNotify = rtmNotifyToChatNotify(rtmNotify);
                ThreadPoolManager.getInstance().postMessage(new Runnable() {
                    @Override
                    public void run() {
                        if (chatNotify.imChat.content == null) {
                            return;
                        }
                        updateChannelMaxMsgId(chatNotify.imChat.groupId, chatNotify.imChat.msgId);

                        ImMessageListener messageListener = proxy.getHwMListener();
                        if (messageListener != null) {
                            messageListener.onReceiveTextMessage(chatNotify.imChat);
                        }
                    }
                });
            } else {
                ThreadPoolManager.getInstance().postMessage(new Runnable() {
                    @Override
                    public void run() {
                        QueryChannelRtmMessageAck result = new QueryChannelRtmMessageAck();
                        result.msgTotlCount = 1;
                        result.maxMsgId = result.minMsgId = rtmNotify.rtmMessage.msgId;
                        result.rtmMessages.add(rtmNotify.rtmMessage);

                        updateChannelMaxMsgId(rtmNotify.rtmMessage.channelId, rtmNotify.rtmMessage.msgId);

                        ImMessageListener messageListener = proxy.getHwMListener();
                        if (messageListener != null) {
                            messageListener.onReceiveRtmMessage(result);
                        }
                    }
                });
            }
            return null;
        } else if (msgType == 12384 && loginAck instanceof ChannelRtmRefreshNotify) {
            final ChannelRtmRefreshNotify refreshNotify = (ChannelRtmRefreshNotify) loginAck;
            final ChannelState channelInfo = channelMap.get(refreshNotify.channelId);
            if (channelInfo == null) {
                return null;
            }
            // Notifies with an id at or below queryMsgId (e.g. 150 when queryMsgId is 150), a
            // negative id or a non-positive channel are skipped. A latestMsgId of 0 still queries,
            // from queryMsgId with end 0, and leaves queryMsgId unchanged.
            if (refreshNotify.latestMsgId != 0 && refreshNotify.latestMsgId <= channelInfo.getQueryMsgId()
                    || refreshNotify.latestMsgId < 0 || refreshNotify.channelId <= 0) {
                Logger.info(TAG, "receive unordered notify recordTime: " + refreshNotify.latestMsgId + " from channel " + refreshNotify.channelId + ", skip query rtm messages.");
                return null;
            }

            ThreadPoolManager.getInstance().postMessage(new Runnable() {
                @Override
                public void run() {
                    queryChannelOnRefresh(refreshNotify, channelInfo.getQueryMsgId(), refreshNotify.latestMsgId, true);
                }
            });

            return null;
        } else if (msgType == 4380 && loginAck instanceof UserKickoffNotify) {
            final BaseMsg tmp = loginAck;
            ThreadPoolManager.getInstance().postSimple(new Runnable() {
                @Override
                public void run() {
                    UserKickoffNotify kickoffNotify = (UserKickoffNotify) tmp;
                    disconnect();
                    // The status is set to 7 here as well, so it is 7 before the device info is
                    // reported, whatever order the disconnect task runs in.
                    loginStatus = 7;
                    ImMessageListener messageListener = proxy.getHwMListener();
                    if (messageListener != null && kickoffNotify.operateDevice != null) {
                        Logger.info(TAG, "receive kickoffNotify");
                        messageListener.onDeviceInfoUpdate(kickoffNotify.operateDevice, kickoffNotify.operateTime,
                                kickoffNotify.kickoutCause);
                    } else {
                        Logger.error(TAG, "kickoffNotify operateDevice is null");
                    }
                }
            });

            return null;
        } else if (msgType == 5377 && loginAck instanceof QueryRoamingMsgAck) {
            Logger.info(TAG, "find QueryRoamingMsgAck message");
            final QueryRoamingMsgAck ack = (QueryRoamingMsgAck) loginAck;
            if (ack.result == 0) {
                updateChannelMaxMsgId(firstGroupIdOf(ack), ack.maxMsgId);
            }
            return ack;
        } else if (msgType == 12295 && loginAck instanceof QueryChannelRtmMessageAck) {
            Logger.debug(TAG, "find QueryChannelRtmMessageAck message");
            final QueryChannelRtmMessageAck ack = (QueryChannelRtmMessageAck) loginAck;
            // A query ack with messages sets queryMsgId to one past its maxMsgId, e.g. max 150
            // gives 151, so the next refresh query starts after the last message received.
            if (ack.result == 0 && ack.rtmMessages.size() > 0) {
                ackChannelMsgId(firstChannelIdOf(ack), ack.maxMsgId);
            }
            return ack;
        } else if (msgType == 12297 && loginAck instanceof ReportJoinedChannelAck) {
            Logger.debug(TAG, "find ReportSelfChannelInfoAck message");
            return loginAck;
        } else if (msgType == 10244 && loginAck instanceof AppNotify) {//app消息
            Logger.info(TAG, "find AppNotify msg");
            final AppNotify appNotify = (AppNotify) loginAck;
            ThreadPoolManager.getInstance().postMessage(new Runnable() {
                @Override
                public void run() {
                    ImMessageListener messageListener = proxy.getHwMListener();
                    if (messageListener != null) {
                        messageListener.onAppNotify(appNotify);
                    }
                }
            });
            return null;
        }
        // Registered codes without special handling, such as heartbeat and logout acks, are
        // returned as parsed.
        return loginAck;
    }

    /**
     * Gives 0 when there is no non-null message; 0 then matches no channel unless 0 is a key in
     * channelMap.
     */
    public final long firstChannelIdOf(QueryChannelRtmMessageAck ack) {
        if (ack != null && ack.rtmMessages != null) {
            for (RtmMessage msg : ack.rtmMessages) {
                if (msg == null) {
                    continue;
                }
                return msg.channelId;
            }
        }
        return 0;
    }

    public final long firstGroupIdOf(QueryRoamingMsgAck ack) {
        if (ack != null && ack.chatInfoList != null) {
            for (ChatInfo info : ack.chatInfoList) {
                if (info == null) {
                    continue;
                }
                return info.groupId;
            }
        }
        return 0;
    }

    /**
     * lastMsgId only ever rises; callers pass message ids, and onAckReceived passes the server
     * send time.
     */
    public final void updateChannelMaxMsgId(long channel, long sendTime) {
        ChannelState channelState = channelMap.get(channel);
        if (channelState != null) {
            if (sendTime > channelState.getLastMsgId()) {
                channelState.setLastMsgId(sendTime);
            }
        }
    }

    /**
     * Accepts an id equal to lastMsgId too, so queryMsgId can still move to msgId + 1 after a
     * notify already raised lastMsgId to that id.
     */
    public final void ackChannelMsgId(long channelId, long msgId) {
        ChannelState channelState = channelMap.get(channelId);
        if (channelState != null) {
            long lastMsgId = channelState.getLastMsgId();
            if (msgId >= lastMsgId) {
                channelState.setLastMsgId(msgId);
                channelState.setQueryMsgId(msgId + 1);
                Logger.debug(TAG, "ACK: update lastMessageId to " + (msgId + 1));
            }
        }
    }

    /**
     * Sends with content type 0; beyond the caching that every send shares, it does no retrying of
     * its own.
     */
    public GroupChatMessage sendTextMessageWithRetry(long groupId, String content, long timeout, boolean isPrivate, List<String> accountList, Map<String, String> messageOptions, ResultCallback<GroupChatAck> callback) {
        return sendTextMessage(groupId, content, (byte) 0, timeout, isPrivate, accountList, messageOptions, callback);
    }

    /**
     * Values up to 30000 ms are replaced by 60000; larger values are used as given.
     */
    public void setWaitResendTime(long waitResendTime) {
        if (waitResendTime <= 30000) {
            Logger.warn(TAG, "setmWaitResendTime time is to small, reset to 30 second");
            this.resendWaitTime = 60000;
            return;
        }
        this.resendWaitTime = waitResendTime;
    }

    /**
     * Stores the new token for the next login. When not logged in and a login was made before, it
     * starts a relogin; after logout (7) that relogin returns at once.
     */
    public void refreshLoginToken(String token) {
        if (TextUtils.isEmpty(token)) {
            Logger.error(TAG, "loginToken is empty");
            return;
        }
        if (userInfo != null) {
            userInfo.setToken(token);
            Logger.info(TAG, "refresh loginToken");
            if (loginStatus != 6 && loginParams != null) {
                Logger.info(TAG, "current is not login success, try relogin");
                relogin();
            }
        } else {
            Logger.error(TAG, "never login success, please use function:hwMLoginMsgServer");
        }

    }

    /**
     * Unknown channels give 0, the same value a channel gets after a leave.
     */
    public long getChannelLastMsgId(long channelId) {
        ChannelState channelState = channelMap.get(channelId);
        return channelState != null ? channelState.getLastMsgId() : 0;
    }

    public GroupChatMessage sendChannelChatMessageWithRetry(long channelId, String content, String msgId, boolean isPrivate, List<String> accounts, long timeout, Map<String, String> messageOptions, ResultCallback<GroupChatAck> callback) {
        return sendChannelChatMessage(channelId, content, (byte) 0, msgId, timeout, isPrivate, accounts, messageOptions, callback);
    }

    /**
     * Maps every RTM field into a ChatInfo and sets the flags that RTM messages do not carry to
     * fixed defaults. Any exception is logged and the ChatInfo built so far is returned.
     * privateAccounts is split on commas, the reverse of the TextUtils.join used when sending, so
     * "a,b" becomes [a, b].
     */
    public ChatInfo rtmToChatInfo(RtmMessage rtmMessage) {
        ChatInfo facadeMessage = new ChatInfo();
        try {
            facadeMessage.msgId = rtmMessage.msgId;
            facadeMessage.userAccount = rtmMessage.sender;
            facadeMessage.chatType = (short) rtmMessage.msgType;
            facadeMessage.receiverAccount = rtmMessage.receiver;
            facadeMessage.groupId = rtmMessage.channelId;
            facadeMessage.chatContentType = (short) rtmMessage.contentType;
            facadeMessage.content = rtmMessage.textContent;
            facadeMessage.appId = "";
            facadeMessage.solidContent = "";
            String msgExt = buildMsgExtJson(rtmMessage.messageOptions);
            facadeMessage.msgExt = msgExt;
            facadeMessage.serverSendTime = rtmMessage.serverSendTime;
            facadeMessage.isAutoReply = 0;
            facadeMessage.isAt = 0;
            facadeMessage.chatAtInfo = new ChatAtInfo();
            facadeMessage.isAppMsg = 0;
            facadeMessage.appServiceInfo = new ChatSenderAppInfo();

            facadeMessage.clientSendTime = 0;
            facadeMessage.senderName = rtmMessage.messageOptions.get("KEY_SENDER_NAME");
            facadeMessage.senderNativeName = rtmMessage.messageOptions.get("KEY_SENDER_NATIVE_NAME");
            facadeMessage.groupName = "";
            facadeMessage.groupType = 0;
            facadeMessage.pushExtData = "";

            if (rtmMessage.messageOptions.get("isPrivate") != null && rtmMessage.messageOptions.get("isPrivate").equals("1")) {
                facadeMessage.isPrivateChat = 1;
                if (rtmMessage.messageOptions.get("privateAccounts") != null) {
                    facadeMessage.chatPrivateInfo = new ChatPrivateInfo();
                    facadeMessage.chatPrivateInfo.PrivateAccounts = new ArrayList<String>
                            (Arrays.asList(rtmMessage.messageOptions.get("privateAccounts").split(",")));
                }
            } else {
                facadeMessage.isPrivateChat = 0;
            }
            facadeMessage.isMeetingMsg = 1;
        } catch (Exception e) {
            Logger.error(TAG, "Transfer Rtm message to chat info error：" + e.toString());
        }
        return facadeMessage;
    }

    public int getLoginStatusValue() {
        return loginStatus;
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the shared channel state.
     */
    public Map<Long, ChannelState> getChannelMapValue() {
        return channelMap;
    }

    /**
     * Sends binary data as an RTM control message (content type 20, deliver mode 1) through
     * sendRtmMessage. A missing channel or data fails with 3001; more than 33554432 bytes fails
     * with 3004, and exactly that many passes. The bytes are copied, so the caller may reuse its
     * array after this returns.
     */
    public RtmMessageWrapper sendRawMessage(long channelId, byte[] data, final long timeout, boolean isPrivate, List<String> accountList, final ResultCallback<GroupChatAck> callback) {
        if ((channelId <= 0 && currentGroup == null) || data == null) {
            Logger.error(TAG, "RawMessage param is illegal");
            RtmMessageWrapper wrapper = new RtmMessageWrapper();
            wrapper.setMsgCode(-1);
            if (callback != null) {
                callback.onFailure("-1", 3001, "RawMessage param is illegal");
            }
            return wrapper;
        }
        if (data.length > 33554432) {
            Logger.error(TAG, "RawMessage length more than 33554432");
            RtmMessageWrapper wrapper = new RtmMessageWrapper();
            wrapper.setMsgCode(-1);
            if (callback != null) {
                callback.onFailure("-1", 3004, "RawMessage length more than 33554432");
            }
            return wrapper;
        }
        RtmMessage rtmMessage = new RtmMessage();
        rtmMessage.msgType = 1;
        if (channelId <= 0 && currentGroup != null) {
            rtmMessage.channelId = currentGroup.groupId;
        } else {
            rtmMessage.channelId = channelId;
        }
        rtmMessage.contentType = 20;
        rtmMessage.rawContent = Arrays.copyOf(data, data.length);
        rtmMessage.messageOptions.put("isPrivate", isPrivate ? "1" : "0");
        if (isPrivate) {
            rtmMessage.messageOptions.put("privateAccounts", TextUtils.join(",", accountList));
        }

        return sendRtmMessage(rtmMessage, timeout, (byte) 1, callback);

    }

    /**
     * Callback for queries started by queryChannelOnRefresh. From the notify it uses only the
     * channel id, to find the state whose queryMsgId may need restoring.
     */
    private static class ChannelRefreshCallback implements ResultCallback<QueryChannelRtmMessageAck> {

        private final ImManager imManager;
        private final ChannelRtmRefreshNotify data;

        ChannelRefreshCallback(ImManager imManager, boolean needCache, ChannelRtmRefreshNotify data, long startMsgId, long endMsgId) {
            this.imManager = imManager;
            this.data = data;
        }

        /**
         * Removes the saved id whether or not it is used, so queryMsgIdMap does not keep entries
         * for failed queries.
         */
        @Override
        public void onFailure(String sno, int errorCode, String errorMsg) {
            Logger.error(imManager.TAG, "Query channel messages failed, sno:" + sno + ",error:" + errorCode + "," + errorMsg);
            Long previousQueryMsgId = imManager.queryMsgIdMap.remove(sno);
            ChannelState channelInfo = imManager.channelMap.get(data.channelId);
            if (previousQueryMsgId != null && channelInfo != null) {
                // roll back so that a later refresh notify queries the range again
                channelInfo.setQueryMsgId(previousQueryMsgId);
            }
        }

        /**
         * Removes the saved id first, so a later failure report for the same sno cannot roll back
         * a successful advance.
         */
        @Override
        public void onSuccess(String sno, QueryChannelRtmMessageAck ack) {
            imManager.queryMsgIdMap.remove(sno);
            imManager.handleChannelHistory(sno, ack);
        }
    }
}
