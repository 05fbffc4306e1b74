// Stand-in for the call kit's EaseCallKit (easecallkit, not in the tree): which call is going on and
// which screen shows it. There is no RTC media here: a call's invitation goes to the callees as an
// IM message (the call record), an invitation reaching the signed-in user rings on the registered
// call screen, and a call screen can be answered and hung up.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseCallKit {
    public enum CallState {
        CALL_IDLE, CALL_OUTGOING, CALL_ALERTING, CALL_ANSWERED
    }

    private static final EaseCallKit instance = new EaseCallKit();
    private Class<?> multipleVideoClass;
    private CallState callState = CallState.CALL_IDLE;
    private EaseCallType callType;
    private final List<String> users = new ArrayList<>();
    /** Hears the invitations that reach the signed-in user. */
    private final EMMessageListener invitations = messages -> {
        for (EMMessage message : messages) {
            if (isInvitation(message) && !message.getFrom().equals(EMClient.getInstance().getCurrentUser())) {
                open(multipleVideoClass, CallState.CALL_ALERTING,
                        EaseCallType.getfrom(message.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0)),
                        Arrays.asList(message.getFrom()), null);
            }
        }
    };

    public static EaseCallKit getInstance() {
        return instance;
    }

    /** Starts listening for call invitations over IM. */
    public void init(Context context) {
        EMClient.getInstance().chatManager().addMessageListener(invitations);
    }

    public void registerMultipleVideoClass(Class<?> activityClass) {
        this.multipleVideoClass = activityClass;
    }

    public synchronized CallState getCallState() {
        return callState;
    }

    public synchronized EaseCallType getCallType() {
        return callType;
    }

    public synchronized List<String> getCallUsers() {
        return new ArrayList<>(users);
    }

    private static boolean isInvitation(EMMessage message) {
        return EaseMsgUtils.CALL_MSG_INFO.equals(message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, ""))
                && EaseMsgUtils.CALL_INVITE.equals(message.getStringAttribute(EaseMsgUtils.CALL_ACTION, ""));
    }

    /** Opens the call screen unless a call is going on; answers whether it opened. */
    private boolean open(Class<?> activityClass, CallState state, EaseCallType type, List<String> others, Map<String, Object> ext) {
        Context context = EMClient.getInstance().getContext();
        synchronized (this) {
            if (callState != CallState.CALL_IDLE || context == null || activityClass == null) {
                return false;
            }
            callState = state;
            callType = type;
            users.clear();
            users.addAll(others);
        }
        Intent intent = new Intent(context, activityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type.code)
                .putStringArrayListExtra("users", new ArrayList<>(others));
        if (ext != null) {
            intent.putExtra("ext", new HashMap<>(ext));
        }
        context.startActivity(intent);
        return true;
    }

    /** The invitation sent to a callee (a user, or a group for a conference), which the chat keeps as the call record. */
    private static void invite(EaseCallType type, String to) {
        boolean voice = type == EaseCallType.SINGLE_VOICE_CALL || type == EaseCallType.CONFERENCE_VOICE_CALL;
        EMMessage message = EMMessage.createTxtSendMessage(voice ? "语音通话" : "视频通话", to);
        if (EMClient.getInstance().groupManager().getGroup(to) != null) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute(EaseMsgUtils.CALL_MSG_TYPE, EaseMsgUtils.CALL_MSG_INFO);
        message.setAttribute(EaseMsgUtils.CALL_ACTION, EaseMsgUtils.CALL_INVITE);
        message.setAttribute(EaseMsgUtils.CALL_TYPE, type.code);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void call(Class<?> activityClass, EaseCallType type, List<String> callees, Map<String, Object> ext) {
        if (open(activityClass, CallState.CALL_OUTGOING, type, callees, ext)) {
            for (String callee : callees) {
                invite(type, callee);
            }
        }
    }

    /** Opens the call screen for a call with one user (or one group for a conference) and invites them. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> activityClass) {
        call(activityClass, type, Arrays.asList(user), ext);
    }

    /** Opens the multi-party call screen and invites the users. */
    public void startInviteMultipleCall(String[] users, Map<String, Object> ext) {
        call(multipleVideoClass, EaseCallType.CONFERENCE_CALL, Arrays.asList(users), ext);
    }

    /** The user takes the call that rings. */
    public synchronized void answer() {
        if (callState == CallState.CALL_ALERTING) {
            callState = CallState.CALL_ANSWERED;
        }
    }

    /** Ends the call going on. */
    public synchronized void hangUp() {
        callState = CallState.CALL_IDLE;
        callType = null;
        users.clear();
    }
}
