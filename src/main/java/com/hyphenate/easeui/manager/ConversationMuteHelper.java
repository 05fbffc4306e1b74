/*
 * Adds or removes a conversation id in a mute list kept inside the current user's EXT profile
 * attribute, then sends a CMD message announcing the change. Both public methods follow the same
 * chain: fetch the user's info through ExtWriteTurns, and parse EXT as a JSON object, or start an
 * empty one if EXT is blank. They then edit the muteConversationList entry, write the whole object
 * back through ExtWriteTurns.update, and call sendCmdMsg only after a successful write. A failure
 * at the fetch or write step is only logged, and then no message is sent.
 */
package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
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

public class ConversationMuteHelper
{
    private static final String MUTE_CONVERSATION_TAG = "muteConversationList";
    private static ConversationMuteHelper instance = null;
    private static final String TAG = "ConversationMuteHelper";

    /**
     * Creates the single shared instance on first use; synchronized so that concurrent first calls
     * cannot create two.
     */
    public synchronized static ConversationMuteHelper getInstance()
    {
        if (instance == null) {
            instance = new ConversationMuteHelper();
        }
        return instance;
    }

    /**
     * Builds a CMD message with action EM_Mute, addressed to the current user's own id and
     * carrying the conversation id and the new mute state as attributes, then hands it to
     * EMSendMessageUtils.
     */
    private void sendCmdMsg(String conversationId, boolean isMute)
    {
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
        emMessage.setTo(EMClient.getInstance().getCurrentUser());
        emMessage.setAttribute("conversationId", conversationId);
        emMessage.setAttribute("isMute", isMute);
        EMCmdMessageBody cmdMessageBody = new EMCmdMessageBody("EM_Mute");
        emMessage.addBody(cmdMessageBody);
        EMSendMessageUtils.sendMessage(emMessage);
    }


    /**
     * Removes conversationId from the stored mute list. If EXT has no mute list entry, nothing is
     * written and no message is sent. If the list lacks the id, the list is written back unchanged
     * and the unmute message is still sent.
     */
    public void cancelMuteConversationIdList(String conversationId)
    {
        if (conversationId == null || TextUtils.isEmpty(conversationId)) {
            return;
        }
        String[] userIds = new String[]{EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] types = new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.EXT};

        ExtWriteTurns.fetch(userIds, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {
                EMUserInfo userInfo = map.get(EMClient.getInstance().getCurrentUser());
                if (userInfo == null)
                    return;
                try {
                    JSONObject jsonObject;
                    if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt())) {
                        jsonObject = new JSONObject(userInfo.getExt());
                    } else {
                        jsonObject = new JSONObject();
                    }
                    if (!jsonObject.isNull(MUTE_CONVERSATION_TAG)) {
                        // The list is stored as a JSON string inside the EXT object, so Gson
                        // decodes it a second time; for example, a stored value of "[\"a\",\"b\"]"
                        // gives the list a, b.
                        String muteConversations = jsonObject.getString(MUTE_CONVERSATION_TAG);
                        Gson jsonConverter = new Gson();
                        // Decoding into a raw List keeps JSON strings as Java strings, so contains
                        // and remove match the String id.
                        List<String> muteConversationList = jsonConverter.fromJson(muteConversations, List.class);
                        if (muteConversationList != null && muteConversationList.contains(conversationId)) {
                            muteConversationList.remove(conversationId);
                        }
                        jsonObject.put(MUTE_CONVERSATION_TAG, jsonConverter.toJson(muteConversationList));
                        ExtWriteTurns.update(jsonObject.toString(), new EMValueCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {
                                EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);
                                sendCmdMsg(conversationId, false);
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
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
            }
        });
    }

    /**
     * Appends conversationId to the mute list, creating the list when EXT lacks the entry or it
     * decodes to null. An id already present returns early without writing or sending, so repeat
     * calls send no second message.
     */
    public void updateMuteConversationIdList(String conversationId)
    {
        if (conversationId == null || TextUtils.isEmpty(conversationId)) {
            return;
        }
        String[] userIds = new String[]{EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] types = new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.EXT};

        ExtWriteTurns.fetch(userIds, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {
                EMUserInfo userInfo = map.get(EMClient.getInstance().getCurrentUser());
                if (userInfo == null)
                    return;
                try {
                    JSONObject jsonObject;
                    if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt())) {
                        jsonObject = new JSONObject(userInfo.getExt());
                    } else {
                        jsonObject = new JSONObject();
                    }
                    List<String> muteConversationList = null;
                    if (!jsonObject.isNull(MUTE_CONVERSATION_TAG)) {
                        String muteConversations = jsonObject.getString(MUTE_CONVERSATION_TAG);
                        Gson jsonConverter = new Gson();
                        muteConversationList = jsonConverter.fromJson(muteConversations, List.class);
                        if (muteConversationList == null) {
                            muteConversationList = new ArrayList<>();
                            muteConversationList.add(conversationId);
                        } else if (muteConversationList.contains(conversationId)) {
                            return;
                        } else {
                            muteConversationList.add(conversationId);
                        }
                    } else {
                        muteConversationList = new ArrayList<>();
                        muteConversationList.add(conversationId);
                    }
                    // The list is encoded back to a string before it is put, matching the form
                    // that both methods decode.
                    jsonObject.put(MUTE_CONVERSATION_TAG, new Gson().toJson(muteConversationList));
                    ExtWriteTurns.update(jsonObject.toString(), new EMValueCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            EMLog.d(TAG, "updateOwnInfoByAttribute success value = " + value);
                            // The mute state true is sent only after the profile write has
                            // succeeded.
                            sendCmdMsg(conversationId, true);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            EMLog.e(TAG, "updateOwnInfoByAttribute error " + error + ", " + errorMsg);
                        }
                    });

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
}
