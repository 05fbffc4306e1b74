// Stand-in for the Hyphenate IM SDK's EMClient: the signed-in user (kept across restarts, as the
// SDK's auto-login does) and the managers, in memory (no IM cloud: any account with a password
// signs in).
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private static final String PREFS = "em_client";
    private static final String KEY_USER = "current_user";

    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            this.options = options;
        }
        synchronized (this) {
            currentUser = prefs().getString(KEY_USER, null);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PARAM, "username or password is empty");
            return;
        }
        synchronized (this) {
            if (currentUser != null) {
                if (!currentUser.equals(username)) {
                    callback.onError(EMError.USER_ALREADY_LOGIN, "another user is logged in");
                    return;
                }
            } else {
                currentUser = username;
                if (context != null) {
                    prefs().edit().putString(KEY_USER, username).apply();
                }
            }
        }
        callback.onSuccess();
        ImCloud.signedIn(username);
    }

    /** Signs out and drops the signed-in user's local chats and groups. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized int logout(boolean unbindToken) {
        currentUser = null;
        if (context != null) {
            prefs().edit().remove(KEY_USER).apply();
        }
        chatManager.clear();
        groupManager.clear();
        return EMError.EM_NO_ERROR;
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
