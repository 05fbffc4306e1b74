/*
 * Keeps the current user's list of pinned conversation IDs in the "ext" attribute of their own
 * user info and mirrors it in an in-memory list. Pinning and unpinning both fetch the user's ext,
 * edit the list inside it, write the whole ext back, then reload the cache from the server's
 * response and send a command message. The list is stored as a JSON array encoded into a string
 * under one key, e.g. {"pinConversationList":"[\"a\",\"b\"]"}, so each read parses twice. init()
 * loads the cache, and isConversationTop() only answers from that cache, so results are false
 * until a load has finished.
 */
package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A process-wide singleton; all state lives in the one cached list, which the SDK callbacks and
 * synchronizedConversationIdList both overwrite.
 */
public class ConversationTopHelper {

    private static final String TAG = "ConversationTopHelper";
    /**
     * Key inside the user's ext JSON whose value is the pinned-ID array, itself held as a JSON
     * string rather than a nested array.
     */
    private static final String TOP_CONVERSATION_TAG = "pinConversationList";
    private static ConversationTopHelper instance = null;

    /**
     * Cached pinned IDs, null until a fetch or local sync fills it; replaced wholesale by each
     * successful server read rather than edited in place.
     */
    private List<String> topConversationIdList = null;

    /**
     * Lazily creates the instance; the method lock keeps two threads from each building one on
     * first use.
     */
    public synchronized static ConversationTopHelper getInstance() {
        if (instance == null) {
            instance = new ConversationTopHelper();
        }
        return instance;
    }


    /**
     * Builds a CMD message with action "EM_Top", addressed to the current user's own ID, carrying
     * the conversation ID and the new pinned state as attributes, and hands it to
     * EMSendMessageUtils to send.
     */
    private void sendCmdMsg(String conversationId, boolean isPinConversation) {
       String myId = EMClient.getInstance().getCurrentUser();
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMsg.setTo(myId);
        cmdMsg.setAttribute("conversationId", conversationId);
        cmdMsg.setAttribute("isPinned", isPinConversation);
        EMCmdMessageBody body = new EMCmdMessageBody("EM_Top");
        cmdMsg.addBody(body);
        EMSendMessageUtils.sendMessage(cmdMsg);
    }

    /**
     * Pins one conversation: fetch own ext, add the ID to the stored list, write ext back, refresh
     * the cache from the reply, then send the command message. callBack.onSuccess gets the
     * conversation ID only when the reply contains the list key; fetch or write errors go to
     * callBack.onError.
     */
    public void updateTopConversationIdList(String conversationId, EMValueCallBack<String> callBack){
        // Null or empty IDs do nothing at all, and callBack is never called for them.
        if (conversationId != null && !TextUtils.isEmpty(conversationId)) {
            String usernames[] = new String[] {EMClient.getInstance().getCurrentUser()};
            EMUserInfo.EMUserInfoType type[] = new EMUserInfo.EMUserInfoType[] {EMUserInfo.EMUserInfoType.EXT};
            EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(usernames, type, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> userMap) {
                    // The result map is keyed by username; a missing entry ends the call silently,
                    // without calling callBack.
                    EMUserInfo user = userMap.get(EMClient.getInstance().getCurrentUser());
                    if (user == null) {

                        return;
                    }

                    JSONObject jsonObject = null;
                    try {
                        // An absent or empty ext is treated as an empty JSON object, so the first
                        // pin creates the key.
                        if (user.getExt() != null && !TextUtils.isEmpty(user.getExt())) {
                            jsonObject = new JSONObject(user.getExt());
                        } else {
                            jsonObject = new JSONObject();
                        }

                    } catch (JSONException e) {
                        // The stored ext is not valid JSON: reset it
                        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, "", new EMValueCallBack<String>() {
                            // Reached after ext was unparseable and has been overwritten with an
                            // empty string; the reply is read the same way as a normal write.
                            @Override
                            public void onSuccess(String value) {
                                EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);

                                try {
                                    // The reply is expected to be JSON with an "ext" field whose
                                    // value is the ext string itself, so it is parsed once for the
                                    // reply and again for ext.
                                    JSONObject object = new JSONObject(value);
                                    if (!object.isNull("ext")) {
                                        String ext = object.getString("ext");
                                        JSONObject jsonExt = new JSONObject(ext);
                                        if (!jsonExt.isNull(TOP_CONVERSATION_TAG)) {
                                            String topList = jsonExt.getString(TOP_CONVERSATION_TAG);
                                            Gson converter = new Gson();
                                            // Gson with the raw List class turns the JSON array of
                                            // strings into a list of String values.
                                            topConversationIdList = converter.fromJson(topList, List.class);
                                            callBack.onSuccess(conversationId);
                                        }
                                    }
                                    // Runs whenever the reply parsed, even if it had no list key
                                    // and callBack.onSuccess was skipped.
                                    sendCmdMsg(conversationId, true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // If the reply cannot be parsed, the whole pin is started over
                                    // from the fetch with the same arguments.
                                    updateTopConversationIdList(conversationId, callBack);
                                }
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                callBack.onError(error, errorMsg);
                            }
                        });
                        // Stops here so the normal edit path below never runs on the unparsed ext.
                        return;
                    }
                    try {

                        // Two cases follow: the key already holds a list to extend, or it is
                        // absent and a one-item list is created.
                        if (!jsonObject.isNull(TOP_CONVERSATION_TAG)) {
                            String topList = jsonObject.getString(TOP_CONVERSATION_TAG);
                            Gson converter = new Gson();
                            // A stored value of the text null gives a null list, handled by
                            // starting a fresh one below.
                            List<String> root = converter.fromJson(topList, List.class);
                            if (root == null) {
                                root = new ArrayList<>();
                                root.add(conversationId);
                            } else {
                                // A duplicate pin returns at once: nothing is written, no message
                                // is sent and callBack is not called.
                                if (root.contains(conversationId)) {
                                    return;
                                }
                                // Appending puts the newest pin last, e.g. ["a"] pinning "b"
                                // becomes ["a","b"].
                                root.add(conversationId);
                            }


                            // The rest of ext is cleaned by MarkConversationReadHelper before the
                            // write, since the whole object, not just this key, is sent back.
                            MarkConversationReadHelper.deleteUselessReadInfo(jsonObject);
                            // The list is re-encoded to a string before being stored, keeping the
                            // string-in-JSON format every reader here expects.
                            jsonObject.put(TOP_CONVERSATION_TAG, new Gson().toJson(root));

                            // Writes the full edited ext; the server's reply, not the local list,
                            // becomes the new cache.
                            EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, jsonObject.toString(), new EMValueCallBack<String>() {
                                @Override
                                public void onSuccess(String value) {
                                    EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);

                                    try {
                                        JSONObject object = new JSONObject(value);
                                        if (!object.isNull("ext")) {
                                            String ext = object.getString("ext");
                                            JSONObject exts = new JSONObject(ext);
                                            if (!exts.isNull("pinConversationList")) {
                                                String topList = exts.getString("pinConversationList");
                                                Gson converter = new Gson();
                                                // Replaces the cache with the list as the server now
                                                // stores it.
                                                topConversationIdList = converter.fromJson(topList, List.class);
                                                callBack.onSuccess(conversationId);
                                            }
                                        }
                                        sendCmdMsg(conversationId, true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                    callBack.onError(error, errorMsg);
                                }
                            });

                        } else {
                            // No list existed yet, so the new one holds only this ID, e.g. ["a"].
                            List<String> conversationTopList = new ArrayList<>();
                            conversationTopList.add(conversationId);

                            MarkConversationReadHelper.deleteUselessReadInfo(jsonObject);
                            jsonObject.put(TOP_CONVERSATION_TAG, new Gson().toJson(conversationTopList));

                            // Same reply handling as the path that extends an existing list.
                            EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, jsonObject.toString(), new EMValueCallBack<String>() {
                                @Override
                                public void onSuccess(String value) {
                                    EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);

                                    try {
                                        JSONObject object = new JSONObject(value);
                                        if (!object.isNull("ext")) {
                                            String ext = object.getString("ext");
                                            JSONObject exts = new JSONObject(ext);
                                            if (!exts.isNull(TOP_CONVERSATION_TAG)) {
                                                String topList = exts.getString(TOP_CONVERSATION_TAG);
                                                Gson converter = new Gson();
                                                topConversationIdList = converter.fromJson(topList, List.class);
                                                callBack.onSuccess(conversationId);
                                            }
                                        }
                                        sendCmdMsg(conversationId, true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                    callBack.onError(error, errorMsg);
                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(int error, String errorMsg) {
                    // A fetch failure is logged and passed to the caller; the ext is left
                    // unchanged.
                    EMLog.e(TAG, "fetchUserInfoByAttribute error " + error + ", " + errorMsg);
                    callBack.onError(error, errorMsg);
                }
            });
        }
    }


    /**
     * Loads the cache from the server without changing it; failures are only logged, and the cache
     * keeps its old value.
     */
    public void init() {
        String usernames[] = new String[] {EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType type[] = new EMUserInfo.EMUserInfoType[] {EMUserInfo.EMUserInfoType.EXT};
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(usernames, type, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> userMap) {
                EMUserInfo user = userMap.get(EMClient.getInstance().getCurrentUser());
                if (user == null) {

                    return;
                }

                try {
                    // Empty or null ext gives an empty object, leaving the cache unchanged because
                    // the key is absent.
                    JSONObject jsonObject = TextUtils.isEmpty(user.getExt()) ? new JSONObject() : new JSONObject(user.getExt());
                    if (!jsonObject.isNull(TOP_CONVERSATION_TAG)) {
                        String topList = jsonObject.getString(TOP_CONVERSATION_TAG);
                        Gson converter = new Gson();
                        // Replaces the cache only when the key exists, so a user with no pins
                        // keeps whatever list was there before.
                        topConversationIdList = converter.fromJson(topList, List.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Logs the cache as it stands after this load, which may still be null.
                EMLog.d(TAG, "fetchUserInfoByAttribute success " + topConversationIdList);

            }

            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "fetchUserInfoByAttribute error " + error + ", " + errorMsg);
            }
        });
    }

    /**
     * Applies a pin change to the local cache and the local conversation record at once, then
     * reloads from the server. Because init() finishes later, the server's list can overwrite this
     * local edit.
     */
    public void synchronizedConversationIdList(String conversationId, boolean isPinConversation) {
        if (topConversationIdList == null) {
            topConversationIdList = new ArrayList<>();
        }

        // Removing first means a repeat pin moves the ID to the end instead of adding a duplicate,
        // and an unpin of an absent ID does nothing to the list.
        topConversationIdList.remove(conversationId);

        if (isPinConversation) {
            topConversationIdList.add(conversationId);
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            if(conversation != null){
                // Pinned conversations get the current time in milliseconds, as text, in their ext
                // field.
                conversation.setExtField(System.currentTimeMillis() + "");
            }
        } else {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            if(conversation != null){
                // Unpinning clears the conversation's ext field to an empty string; conversations
                // not known locally are skipped in both branches.
                conversation.setExtField("");
            }
        }
        init();
    }



    /**
     * Answers only from the cache, so it is false while the cache is null, before any load.
     */
    public boolean isConversationTop(String conversationId) {
        return topConversationIdList != null && topConversationIdList.contains(conversationId);
    }


    /**
     * Unpins one conversation by the same fetch, edit, write and refresh sequence as pinning, then
     * sends the command message with the pinned flag false.
     */
    public void cancelTopConversationIdList(String conversationId, EMValueCallBack<String> callBack) {
        // Null or empty IDs are ignored and callBack is never called.
        if (conversationId != null && !TextUtils.isEmpty(conversationId)) {
            String usernames[] = new String[] {EMClient.getInstance().getCurrentUser()};
            EMUserInfo.EMUserInfoType type[] = new EMUserInfo.EMUserInfoType[] {EMUserInfo.EMUserInfoType.EXT};
            EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(usernames, type, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> userMap) {
                    EMUserInfo user = userMap.get(EMClient.getInstance().getCurrentUser());
                    if (user == null) {

                        return;
                    }
                    // Parsing mirrors the pin path: empty ext becomes an empty object, unparseable
                    // ext is reset to an empty string.
                    JSONObject jsonObject = null;
                    try {
                        if (user.getExt() != null && !TextUtils.isEmpty(user.getExt())) {
                            jsonObject = new JSONObject(user.getExt());
                        } else {
                            jsonObject = new JSONObject();
                        }

                    } catch (JSONException e) {
                        // The stored ext is not valid JSON: reset it
                        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, "", new EMValueCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {
                                EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);

                                try {
                                    JSONObject object = new JSONObject(value);
                                    if (!object.isNull("ext")) {
                                        String ext = object.getString("ext");
                                        JSONObject jsonExt = new JSONObject(ext);
                                        if (!jsonExt.isNull(TOP_CONVERSATION_TAG)) {
                                            String topList = jsonExt.getString(TOP_CONVERSATION_TAG);
                                            Gson converter = new Gson();
                                            topConversationIdList = converter.fromJson(topList, List.class);
                                            callBack.onSuccess(conversationId);
                                        }
                                    }
                                    // In this reset branch there is no retry on a bad reply,
                                    // unlike the pin path.
                                    sendCmdMsg(conversationId, false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                callBack.onError(error, errorMsg);
                            }
                        });
                        return;
                    }

                    try {
                        // When the key is absent nothing is written, no message is sent and
                        // callBack is not called.
                        if (!jsonObject.isNull(TOP_CONVERSATION_TAG)) {
                            String topList = jsonObject.getString(TOP_CONVERSATION_TAG);
                                List<String> root = new Gson().fromJson(topList, List.class);
                                // Removing an ID that is not in the list leaves it unchanged, and
                                // the unchanged list is still written back.
                                if (root != null) {
                                    root.remove(conversationId);
                                }
                                // A null list is encoded by Gson as the text null and stored that
                                // way; this path does not run the deleteUselessReadInfo cleanup
                                // that pinning does.
                                jsonObject.put(TOP_CONVERSATION_TAG, new Gson().toJson(root));
                                // As with pinning, the reply's copy of the list becomes the cache,
                                // and callBack.onSuccess depends on the key being present in it.
                                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, jsonObject.toString(), new EMValueCallBack<String>() {
                                    @Override
                                    public void onSuccess(String value) {
                                        EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);

                                        try {
                                            JSONObject object = new JSONObject(value);
                                            if (!object.isNull("ext")) {
                                                String ext = object.getString("ext");
                                                JSONObject jsonExt = new JSONObject(ext);
                                                if (!jsonExt.isNull(TOP_CONVERSATION_TAG)) {
                                                    String topList = jsonExt.getString(TOP_CONVERSATION_TAG);
                                                    Gson converter = new Gson();
                                                    topConversationIdList = converter.fromJson(topList, List.class);
                                                    callBack.onSuccess(conversationId);
                                                }
                                            }
                                            sendCmdMsg(conversationId, false);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int error, String errorMsg) {
                                        EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                                        callBack.onError(error, errorMsg);
                                    }
                                });

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // Fetch errors are logged and forwarded, with ext left as it was.
                    EMLog.e(TAG, "fetchUserInfoByAttribute error " + error + ", " + errorMsg);
                    callBack.onError(error, errorMsg);
                }
            });
        }
    }

}
