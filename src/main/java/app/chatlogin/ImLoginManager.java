/*
 * Keeps the chat login in step with the conference and relays chat events to listeners. The
 * instance registers confStateCallback with NativeSDK's conference-state API when it is
 * constructed. That callback stores the meeting's chat group id, pushes self-name changes to the
 * login logic as the device id, and loads sensitive words. onLoginStateChanged turns account login
 * data into ImLoginInfo for ChatLoginLogic, which reports session events back through
 * appNotifyCallback; those events are fanned out to every registered
 * IHwmPrivateConfChatNotifyCallback. Vote notifications are parsed, posted on EventBus as a
 * LoginStateEvent when their state is numeric, and passed to VoteStateManager along with the
 * stored groupId.
 */
package app.chatlogin;

import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.SelfNameChangedInfo;
import com.huawei.hwmsdk.model.result.SensitiveWordList;
import com.huawei.imsdk.ImManager;
import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.DeviceInfo;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

import im.message.ImSessionListener;

import app.confinfo.ConfPhase;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.StringUtil;
import app.util3.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import app.init2.TupConfig;
import app.log3.CrashReporter;
import chat.filter.SensitiveWordFilter;
import chat.ImLoginInfo;
import chat.VoteMessage;
import vote.VoteStateManager;

/**
* 职责：IM登录管理器
*/
public class ImLoginManager {
    private static final String TAG = "IMLoginManager";
    private static ImLoginManager instance = new ImLoginManager();
    /**
     * Chat group id of the current meeting. It is written by onMeetingInfoChanged and read by vote
     * handling; an empty value means no id is known, which is what hasGroupId checks.
     */
    private String groupId = "";
    /**
     * Registered in the constructor, so it receives conference-state notifications for the whole
     * life of the instance.
     */
    private IHwmConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            if (meetingInfo != null) {
                // With cloud disabled, the stored group id is left unchanged and no re-login is
                // attempted.
                if (!TupConfig.isCloudEnabled()) {
                    CrashReporter.reportInfo(TAG, " processConfImGroupIdChanged no need conf chat ");
                    return;
                }
                String groupId = ConfChatManager.getMeetingGroupId(meetingInfo);
                // groupId starts empty, so the first meeting with a non-empty id counts as a
                // change and may trigger a re-login; an id equal to the stored one does nothing.
                if (!ImLoginManager.this.groupId.equals(groupId)) {
                    CrashReporter.reportInfo(TAG, "group id changed");
                    ImLoginManager.this.groupId = groupId;
                    // No forced re-login is made while the IM login status is 6 (logged in). The new id is still
                    // stored.
                    if (ImManager.getInstance().getLoginStatusValue() != 6 && imManager != null) {
                        imManager.forceReLogin();
                    }
                }
            }
        }

        @Override
        public void onSelfNameChanged(SelfNameChangedInfo changedInfo) {
            // The new display name is used as the IM device id.
            if (imManager != null && changedInfo != null) {
                imManager.setDeviceId(changedInfo.getName());
            }
        }

        @Override
        public void onSensitiveWordChanged(SensitiveWordList sensitiveWordList) {
            CrashReporter.reportInfo(TAG, " onSensitiveWordChanged ");
            // Only the first entry's words are used, and a null or empty list passes an empty
            // string. Example: with entries [A, B], only A's words are applied.
            SensitiveWordFilter.getInstance().setSensitiveWords(
                    (sensitiveWordList.getSensitiveWordList() != null && sensitiveWordList.getSensitiveWordList().size() > 0)
                            ? sensitiveWordList.getSensitiveWordList().get(0).getSensitiveWords() : "");
        }
    };

    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot. A listener may add or remove
     * callbacks while being notified without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<IHwmPrivateConfChatNotifyCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Chat login logic; it is built with appNotifyCallback, so its session events come back to
     * this class.
     */
    private ChatLoginLogic imManager;

    /**
     * Public, yet getInstance returns the eagerly built instance; every extra construction
     * registers one more conference-state callback.
     */
    public ImLoginManager() {
        imManager = new ChatLoginLogic(appNotifyCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
    }

    /**
     * Null and already present callbacks are ignored; synchronized makes the contains check and
     * the add a single step against a concurrent add or remove.
     */
    public synchronized void addCallback(IHwmPrivateConfChatNotifyCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public static ImLoginManager getInstance() {
        return instance;
    }

    /**
     * Every dispatch loop here catches RuntimeException per callback and reports it, so one
     * failing listener does not stop the rest.
     */
    private ImSessionListener appNotifyCallback = new ImSessionListener() {

        @Override
        public void onLoginSuccess() {
            // A first login calls suspendLogin on the logic while a re-login calls resumeLogin; in
            // both cases listeners are told afterwards.
            if (imManager != null) {
                imManager.suspendLogin();
            }
            if (callbacks != null) {
                for (IHwmPrivateConfChatNotifyCallback loginCallback : callbacks) {
                    try {
                        loginCallback.onLoginSuccess();
                    } catch (RuntimeException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReLoginSuccess(long reLoginSeqId) {
            if (imManager != null) {
                imManager.resumeLogin();
            }
            if (callbacks != null) {
                for (IHwmPrivateConfChatNotifyCallback loginCallback : callbacks) {
                    try {
                        loginCallback.onReLoginSuccess(reLoginSeqId);
                    } catch (RuntimeException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onConnectError(int reasonCode, String msg) {
            // 登陆失败通知
            if (imManager != null) {
                // Connect errors and login errors are handled the same way: the logic sees the
                // error first, then listeners are told through notifyLoginError.
                imManager.handleLoginError(reasonCode,msg);
            }
            notifyLoginError(reasonCode, msg);
        }

        @Override
        public void onLoginError(int reasonCode, String msg) {
            // 登陆失败通知
            if (imManager != null) {
                imManager.handleLoginError(reasonCode,msg);
            }
            notifyLoginError(reasonCode, msg);
        }

        @Override
        public void onQueryRtmMessageFailed(int senId, String cause) {
            // rtm 消息查询失败
            if (callbacks != null) {
                for (IHwmPrivateConfChatNotifyCallback imCallback : callbacks) {
                    try {
                        imCallback.onQueryRtmMessageFailed(senId, cause);
                    } catch (RuntimeException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReceiveRtmMessage(QueryChannelRtmMessageAck messageInfos) {
            // rtm 消息通知---查询结果
            if (callbacks != null) {
                for (IHwmPrivateConfChatNotifyCallback imCallback : callbacks) {
                    try {
                        imCallback.onReceiveRtmMessage(messageInfos);
                    } catch (RuntimeException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReceiveTextMessage(ChatInfo chatInfo) {
            // 文本消息
            if (callbacks != null) {
                for (IHwmPrivateConfChatNotifyCallback imCallback : callbacks) {
                    try {
                        imCallback.onReceiveTextMessage(chatInfo);
                    } catch (RuntimeException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onAppNotify(AppNotify appNotify) {
            // 通用通知
            if (appNotify == null) {
                CrashReporter.reportWarning(TAG, "appNotify is null");
                return;
            }
            CrashReporter.reportInfo(TAG, "receive im notify module:" + appNotify.notifyModule);
           // Only vote notifications are handled; notifications from other modules are just logged
           // above.
           if("cloudlink-vote".equals(appNotify.notifyModule)) {
               // 投票状态
                    String notifyData = appNotify.notifyData;
                    if (TextUtils.isEmpty(notifyData)) {
                        CrashReporter.reportWarning(TAG, "notify data is empty");
                        return;
                    }
                    VoteMessage voteInfo = GsonUtil.fromJsonString(notifyData, VoteMessage.class);
                    if (voteInfo == null) {
                        CrashReporter.reportWarning(TAG, "voteInfo is null");
                        return;
                    }
                    // The digits check guards the conversion, so only a numeric state posts an
                    // event; for example, "2" posts ConfPhase.valueOf(2). A non-numeric state
                    // posts nothing but is still passed to VoteStateManager below.
                    if (!TextUtils.isEmpty(voteInfo.getVoteState()) && TextUtils.isDigitsOnly(voteInfo.getVoteState())) {
                        int state = StringUtil.toIntOrZero(voteInfo.getVoteState());
                        LoginStateEvent event = new LoginStateEvent(ConfPhase.valueOf(state));
                        EventBus.getDefault().post(event);
                    }
                    ConfBaseInfo baseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
                    // The VMR conference id is preferred when it is non-empty; for example, an
                    // empty VMR id with conf id "123" gives "123".
                    String confId = TextUtils.isEmpty(baseInfo.getVmrConfId()) ? baseInfo.getConfId() : baseInfo.getVmrConfId();
                    // groupId here is the value last stored from meeting info, not one taken from
                    // the notification.
                    VoteStateManager.getInstance().updateVoteState(groupId, confId, voteInfo.getVoteState());
           }
        }

        // Device info updates are received but not acted on.
        @Override
        public void onDeviceInfoUpdate(DeviceInfo deviceInfo, long num, int type) {
            // IM内部信息已经改变
        }
    };

    /**
     * Takes the account login state. The unlogged and logging-out states are dropped; any other
     * state forwards the access token, uuid, URI and gray-user flag to the logic as ImLoginInfo.
     */
    public void onLoginStateChanged(LoginPrivateStateInfo loginStateInfo) {
        if (loginStateInfo == null) {
            CrashReporter.reportWarning(TAG, "loginStateInfo is null");
            return;
        }
        if(loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_UN_LOGIN || loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_LOGOUTING) {
            return;
        }
        if (imManager != null) {
            ImLoginInfo loginInfo = new ImLoginInfo(
                    loginStateInfo.getAccessToken(),
                    loginStateInfo.getUuid(), loginStateInfo.getMaaUri(), loginStateInfo.getIsGrayUser());
            imManager.onLoginInfoChanged(loginInfo);
        }
    }

    /**
     * Shared by both error notifications, with the same per-callback exception guard as the other
     * loops.
     */
    private void notifyLoginError(int reasonCode, String msg) {
        if (callbacks != null) {
            for (IHwmPrivateConfChatNotifyCallback loginCallback : callbacks) {
                try {
                    loginCallback.onLoginError(reasonCode, msg);
                } catch (RuntimeException e) {
                    CrashReporter.reportWarning(TAG, e.toString());
                }
            }
        }
    }

    /**
     * Leaves groupId as it is; clearGroupId resets it separately.
     */
    public void logout() {
        if (imManager != null) {
            imManager.clearLogin();
        }
    }

    public void clearGroupId() {
        groupId = "";
    }

    public boolean hasGroupId() {
        return !TextUtils.isEmpty(groupId);
    }

    /**
     * Synchronized with addCallback; removing a callback that is not registered changes nothing.
     */
    public synchronized void removeCallback(IHwmPrivateConfChatNotifyCallback callback) {
        this.callbacks.remove(callback);
    }
}
