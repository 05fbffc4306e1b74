/*
 * Stores each conversation's read mark as a ReadContent entry inside the current user's profile
 * ext JSON, under the "markConversationRead" key, and mirrors that map in memory. init loads the
 * map from the fetched profile. markConversationRead fetches the ext, merges or drops one entry,
 * writes the whole ext back, reloads the in-memory map from the server's reply, then sends a CMD
 * message addressed to the current user. deleteConversationId drops an entry that way,
 * deleteUselessReadInfo trims a given ext object, and synchronizedConversationIdList changes only
 * the in-memory map.
 */
package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.util.EMLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkConversationReadHelper {
    private static final String TAG = "MarkConversationReadHelper";
    private static MarkConversationReadHelper instance;
    /**
     * Sent as the "type" attribute of the CMD message; synchronizedConversationIdList maps
     * TYPE_READ to local 0 and any other value to local 1.
     */
    public static final int TYPE_READ = 1;
    public static final int TYPE_UNREAD = 2;
    /**
     * A raw map that init and successful markConversationRead calls replace as a whole; its values
     * are ReadContent once parsed through the TypeToken.
     */
    private Map conversationReadMap = new HashMap();
    /**
     * Serves as both the ext JSON key and the CMD message action.
     */
    private static final String MARK_CONVERSATION_READ_TAG = "markConversationRead";


    /**
     * A (0, 0) pair counts as disposable in both deleteUselessReadInfo and markConversationRead.
     * Entries from synchronizedConversationIdList put the conversation's unread count in remote.
     */
    public static class ReadContent {
        public int local;
        public int remote;

        public ReadContent(int local, int remote) {
            this.local = local;

            this.remote = remote;
        }

        @Override
        public @NonNull String toString() {
            return "local = " + local +
                    " remote = " + remote;
        }
    }

    // 记录超过185条时，最多移除10条 local 与 remote 均为 0 的记录
    public static void deleteUselessReadInfo(JSONObject object) {
        // Example: with 190 entries of which 12 are (0, 0), the first 10 met in iteration order
        // are removed, leaving 180 and 2 such entries.
        try {
            if (!object.isNull(MARK_CONVERSATION_READ_TAG)) {
                String markReadInfo = object.getString(MARK_CONVERSATION_READ_TAG);
                // The TypeToken makes Gson build ReadContent values, which the local and remote
                // field reads below need.
                Type type = new TypeToken<Map<String, MarkConversationReadHelper.ReadContent>>() {
                }.getType();
                Map conversationReadMap = new Gson().fromJson(markReadInfo, type);
                if (conversationReadMap != null && conversationReadMap.size() > 185) {
                    int count = 0;
                    Iterator<Map.Entry<String, ReadContent>> iterator = conversationReadMap.entrySet().iterator();
                    while (iterator.hasNext() && count < 10) {
                        Map.Entry<String, ReadContent> entry = iterator.next();
                        if (entry.getValue().local == 0 && entry.getValue().remote == 0) {
                            iterator.remove();
                            count++;
                        }
                    }
                    JSONObject markReadObject = new JSONObject(new Gson().toJson(conversationReadMap));
                    // Replaces the tag's value in the caller's own object; if anything throws, the
                    // exception is printed and the object keeps its original tag value.
                    object.put(MARK_CONVERSATION_READ_TAG, markReadObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static MarkConversationReadHelper getInstance() {
        if (instance == null) {
            instance = new MarkConversationReadHelper();
        }
        return instance;
    }

    private void sendCmdMsg(String conversationId, int type) {
        // Addressed to the current user's own ID, carrying the conversation ID and the type as
        // attributes.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.setAttribute("conversationId", conversationId);
        message.setAttribute("type", type);
        EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(MARK_CONVERSATION_READ_TAG);
        message.addBody(emCmdMessageBody);
        EMSendMessageUtils.sendMessage(message);
    }

    public void deleteConversationId(String conversationId) {
        // Writes a (0, 0) entry with the delete flag, which removes it from the profile ext; the
        // local entry is removed only when the callback reports success.
        getInstance().markConversationRead(conversationId, TYPE_READ, new ReadContent(0, 0), true, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                conversationReadMap.remove(conversationId);
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

    }

    public ReadContent getConversationContent(String conversationId) {
        if (conversationReadMap != null) {
            // Returns null when the conversation has no entry; the cast is needed because the map
            // is raw.
            return (ReadContent) conversationReadMap.get(conversationId);
        }
        return null;
    }


    /**
     * callBack gets onSuccess only when the profile ext holds the tag. A missing user, a missing
     * tag, a JSON error or a fetch error never reaches it; fetch errors are only logged.
     */
    public void init(EMValueCallBack<String> callBack) {
        String[] userIds = {EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] userInfoTypes = {EMUserInfo.EMUserInfoType.EXT};
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds, userInfoTypes, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                EMUserInfo userInfo = value.get(EMClient.getInstance().getCurrentUser());
                if (userInfo == null) {
                    return;
                }
                try {
                    JSONObject ext = new JSONObject(userInfo.getExt());
                    if (!ext.isNull(MARK_CONVERSATION_READ_TAG)) {
                        String markReadInfo = ext.getString(MARK_CONVERSATION_READ_TAG);
                        Type type = new TypeToken<Map<String, ReadContent>>() {
                        }.getType();
                        conversationReadMap = new Gson().fromJson(markReadInfo, type);
                        if (callBack != null) {
                            callBack.onSuccess("");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "fetchUserInfoByAttribute error " + error + ", " + errorMsg);
            }
        });
    }

    public void markConversationRead(String conversationId, int type, ReadContent readContent, Boolean deleteConversationId, EMValueCallBack<String> callBack) {
        // Returns without calling callBack when the ID is null or empty.
        if (conversationId == null || TextUtils.isEmpty(conversationId)) return;
        String[] userIds = {EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] userInfoTypes = {EMUserInfo.EMUserInfoType.EXT};
        // The current user's ext is read through ExtWriteTurns.fetch rather than directly through
        // userInfoManager as in init.
        ExtWriteTurns.fetch(userIds, userInfoTypes, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                EMUserInfo userInfo = value.get(EMClient.getInstance().getCurrentUser());
                if (userInfo == null) {
                    return;
                }
                JSONObject ext = null;
                boolean readInfoNotExit = false;
                try {
                    if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt())) {
                        ext = new JSONObject(userInfo.getExt());
                    } else {
                        // An empty profile ext starts from an empty object, so the merge below
                        // still runs.
                        ext = new JSONObject();
                    }
                } catch (JSONException e) {
                    // Unparseable ext: the flag skips the merge below, and the ext is reset to an
                    // empty string instead, so this call records no entry.
                    readInfoNotExit = true;
                    // ext 无法解析时重置为空
                    ExtWriteTurns.update("", new EMValueCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);
                            JSONObject emUserInfo = null;
                            try {
                                emUserInfo = new JSONObject(value);
                                if (!emUserInfo.isNull("ext")) {
                                    String emExt = emUserInfo.getString("ext");
                                    JSONObject ext = new JSONObject(emExt);
                                    if (!ext.isNull(MARK_CONVERSATION_READ_TAG)) {
                                        String markReadInfo = ext.getString(MARK_CONVERSATION_READ_TAG);
                                        Type type = new TypeToken<Map<String, MarkConversationReadHelper.ReadContent>>() {
                                        }.getType();
                                        conversationReadMap = new Gson().fromJson(markReadInfo, type);
                                        if (callBack != null) {
                                            callBack.onSuccess(conversationId);
                                        }
                                    }
                                }
                                // Runs whether or not the reply held the tag, but is skipped if
                                // the reply fails to parse as JSON.
                                sendCmdMsg(conversationId, type);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                            if (callBack != null) {
                                callBack.onError(error, errorMsg);
                            }
                        }
                    });
                }
                try {
                    if (!readInfoNotExit) {
                        Map muteGroups;
                        if (!ext.isNull(MARK_CONVERSATION_READ_TAG)) {
                            String markReadInfo = ext.getString(MARK_CONVERSATION_READ_TAG);

                            // Parsed with Map.class, so existing entries come back as Gson's
                            // generic values rather than ReadContent; only the entry put here is a
                            // ReadContent.
                            muteGroups = new Gson().fromJson(markReadInfo, Map.class);
                            if (muteGroups == null) {
                                muteGroups = new HashMap();
                                muteGroups.put(conversationId, readContent);
                            } else {
                                muteGroups.put(conversationId, readContent);
                            }
                        } else {
                            muteGroups = new HashMap();
                            muteGroups.put(conversationId, readContent);
                        }
                        // The entry is dropped only when the flag is set and the content is (0,
                        // 0); with the flag set and (1, 3) it is still stored.
                        if (deleteConversationId) {
                            if (readContent.local == 0 && readContent.remote == 0) {
                                muteGroups.remove(conversationId);
                            }
                        }

                        JSONObject muteGroupObject = new JSONObject(new Gson().toJson(muteGroups));

                        // Only the tag's value is replaced, so other keys in the fetched ext are
                        // written back unchanged.
                        ext.put(MARK_CONVERSATION_READ_TAG, muteGroupObject);
                        ExtWriteTurns.update(ext.toString(), new EMValueCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {
                                EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);
                                JSONObject emUserInfo = null;
                                try {
                                    emUserInfo = new JSONObject(value);
                                    if (!emUserInfo.isNull("ext")) {
                                        String emExt = emUserInfo.getString("ext");
                                        JSONObject ext = new JSONObject(emExt);
                                        if (!ext.isNull(MARK_CONVERSATION_READ_TAG)) {
                                            String markReadInfo = ext.getString(MARK_CONVERSATION_READ_TAG);
                                            Type type = new TypeToken<Map<String, MarkConversationReadHelper.ReadContent>>() {
                                            }.getType();
                                            // The in-memory map is taken from the server's reply,
                                            // not from the locally merged map.
                                            conversationReadMap = new Gson().fromJson(markReadInfo, type);
                                            // callBack succeeds only when the reply's ext contains
                                            // the tag; the CMD message is sent either way unless
                                            // parsing throws.
                                            if (callBack != null) {
                                                callBack.onSuccess(conversationId);
                                            }
                                        }
                                    }
                                    sendCmdMsg(conversationId, type);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                if (callBack != null) {
                                    callBack.onError(error, errorMsg);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "fetchUserInfoByAttribute error " + error + ", " + errorMsg);
                if (callBack != null) {
                    callBack.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * Updates memory only; nothing is written to the profile. Example: TYPE_READ with 4 unread
     * gives (0, 4), and any other type gives (1, 4).
     */
    public void synchronizedConversationIdList(String id, int type) {
        int number = EMClient.getInstance().chatManager().getConversation(id).getUnreadMsgCount();
        if (type == MarkConversationReadHelper.TYPE_READ) {
            conversationReadMap.put(id, new MarkConversationReadHelper.ReadContent(0, number));
        } else {
            conversationReadMap.put(id, new MarkConversationReadHelper.ReadContent(1, number));
        }
    }
}
