// Stand-in for the call kit's EaseCallKit (easecallkit, not in the tree): which call is going on and
// which screen shows it. There is no RTC media here: a call screen opens and can be hung up.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.base.EaseCallType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseCallKit {
    public enum CallState {
        CALL_IDLE, CALL_OUTGOING, CALL_ANSWERED
    }

    private static final EaseCallKit instance = new EaseCallKit();
    private Class<?> multipleVideoClass;
    private CallState callState = CallState.CALL_IDLE;
    private EaseCallType callType;
    private final List<String> users = new ArrayList<>();

    public static EaseCallKit getInstance() {
        return instance;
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

    private void open(Class<?> activityClass, EaseCallType type, List<String> callees, Map<String, Object> ext) {
        Context context = EMClient.getInstance().getContext();
        synchronized (this) {
            if (callState != CallState.CALL_IDLE || context == null || activityClass == null) {
                return;
            }
            callState = CallState.CALL_OUTGOING;
            callType = type;
            users.clear();
            users.addAll(callees);
        }
        Intent intent = new Intent(context, activityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type.code)
                .putStringArrayListExtra("users", new ArrayList<>(callees));
        if (ext != null) {
            intent.putExtra("ext", new HashMap<>(ext));
        }
        context.startActivity(intent);
    }

    /** Opens the call screen for a call with one user (or one group for a conference). */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> activityClass) {
        open(activityClass, type, Arrays.asList(user), ext);
    }

    /** Opens the multi-party call screen inviting the users. */
    public void startInviteMultipleCall(String[] users, Map<String, Object> ext) {
        open(multipleVideoClass, EaseCallType.CONFERENCE_CALL, Arrays.asList(users), ext);
    }

    public synchronized void answer() {
        if (callState == CallState.CALL_OUTGOING) {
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
