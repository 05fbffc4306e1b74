/*
 * Prepares outgoing chat messages and copies existing ones for resending. sendMessage stamps the
 * sender's nickname from the "saveInfo" preferences. It then builds push-notification attributes
 * whose wording depends on the stored "im_message_push_set" mode, and finally hands the message to
 * the chat manager. emCopyMessage creates a new send message with the original's body and rebuilds
 * each attribute with a typed setter, so JSON-valued keys stay JSON. Both attribute methods read
 * the preferences again on every call, so a changed nickname or push mode applies from the next
 * message on.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCombineMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import app.util.AppManager;
import app.util.PrefsStore;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EMSendMessageUtils {

    /**
     * Writes the current user's nickname under the "sender" attribute. When no nickname is stored,
     * the attribute is still set, to an empty string.
     */
    public static void addAttributesToMessage(EMMessage message) {
        SharedPreferences sharedPreferences = AppManager.getApplication().getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        String sender;
        sender = sharedPreferences.getString("SHARED_KEY_CURRENTUSER_NICK", "");
        message.setAttribute("sender", sender);
    }

    /**
     * Builds two push attributes: "em_push_template" holds a template name plus title and content
     * argument arrays, and "em_apns_ext" holds alert and push titles and bodies. The body prefix
     * is the nickname in one-to-one chats and the group name in group chats. It is empty for other
     * chat types or when the group is not found locally.
     */
    public static void addTemplateToMessage(EMMessage message) {
        JSONObject template = new JSONObject();
        JSONObject apnsExt = new JSONObject();
        JSONArray title_args = new JSONArray();
        JSONArray content_args = new JSONArray();

        SharedPreferences sharedPreferences = AppManager.getApplication().getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        String name;
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            name = sharedPreferences.getString("SHARED_KEY_CURRENTUSER_NICK", "");
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(message.conversationId());
            if (group != null) {
                name = group.getGroupName();
            } else {
                name = "";
            }
        } else {
            name = "";
        }
        // The colon is added only to a non-empty prefix. A text "hi" from nickname "Ann" becomes
        // "Ann:hi", while a sender with no nickname gives just "hi".
        if (!TextUtils.isEmpty(name)) {
            name = name + ":";
        }
        try {
            // Mode 1 shows the prefix and a summary of the body, and it alone sets the template
            // "name" and a title argument. Mode 2 shows the prefix with a generic sentence, and
            // mode 3 a generic sentence without the prefix; both leave title_args empty.
            if (PrefsStore.INSTANCE.getInt("im_message_push_set").intValue() == 1) {
                template.put("name", "ruiyun");
                title_args.put("示例");
                apnsExt.put("em_alert_title", "示例");
                apnsExt.put("em_push_title", "示例");
                apnsExt.put("em_alert_subTitle", "");

                // The instanceof checks run in order and the first match wins. Text bodies quote
                // their text, file bodies append the file name after the bracketed label, and the
                // other kinds use a fixed bracketed label only.
                EMMessageBody msgBody = message.getBody();
                if (msgBody instanceof EMTextMessageBody) {
                    apnsExt.put("em_alert_body", name + ((EMTextMessageBody) msgBody).getMessage());
                    apnsExt.put("em_push_content", name + ((EMTextMessageBody) msgBody).getMessage());
                    content_args.put(name + ((EMTextMessageBody) msgBody).getMessage());
                } else if (msgBody instanceof EMCmdMessageBody) {
                    // In mode 1 a command message leaves here before either attribute is set, so
                    // it carries no push template or extension. In modes 2 and 3 command messages
                    // fall through and get the generic text like any other message.
                    return;
                } else if (msgBody instanceof EMVideoMessageBody) {
                    apnsExt.put("em_alert_body", name + "[视频]");
                    apnsExt.put("em_push_content", name + "[视频]");
                    content_args.put(name + "[视频]");
                } else if (msgBody instanceof EMVoiceMessageBody) {
                    apnsExt.put("em_alert_body", name + "[语音]");
                    apnsExt.put("em_push_content", name + "[语音]");
                    content_args.put(name + "[语音]");
                } else if (msgBody instanceof EMImageMessageBody) {
                    apnsExt.put("em_alert_body", name + "[图片]");
                    apnsExt.put("em_push_content", name + "[图片]");
                    content_args.put(name + "[图片]");
                } else if (msgBody instanceof EMCombineMessageBody) {
                    apnsExt.put("em_alert_body", name + "[合并消息]");
                    apnsExt.put("em_push_content", name + "[合并消息]");
                    content_args.put(name + "[合并消息]");
                } else if (msgBody instanceof EMLocationMessageBody) {
                    apnsExt.put("em_alert_body", name + "[位置]");
                    apnsExt.put("em_push_content", name + "[位置]");
                    content_args.put(name + "[位置]");
                } else if (msgBody instanceof EMNormalFileMessageBody) {
                    apnsExt.put("em_alert_body", name + "[文件]" + ((EMNormalFileMessageBody) msgBody).getFileName());
                    apnsExt.put("em_push_content", name + "[文件]" + ((EMNormalFileMessageBody) msgBody).getFileName());
                    content_args.put(name + "[文件]" + ((EMNormalFileMessageBody) msgBody).getFileName());
                } else if (msgBody instanceof EMCustomMessageBody) {
                    apnsExt.put("em_alert_body", name + "[自定义消息]");
                    apnsExt.put("em_push_content", name + "[自定义消息]");
                    content_args.put(name + "[自定义消息]");
                }
            } else if (PrefsStore.INSTANCE.getInt("im_message_push_set").intValue() == 2) {
                apnsExt.put("em_alert_title", "示例");
                apnsExt.put("em_push_title", "示例");
                apnsExt.put("em_alert_body", name + "给您发送了一条消息");
                apnsExt.put("em_push_content", name + "给您发送了一条消息");
                content_args.put(name + "给您发送了一条消息");
            } else if (PrefsStore.INSTANCE.getInt("im_message_push_set").intValue() == 3) {
                apnsExt.put("em_alert_title", "示例");
                apnsExt.put("em_push_title", "示例");
                apnsExt.put("em_alert_body", "您收到了一条消息");
                apnsExt.put("em_push_content", "您收到了一条消息");
                content_args.put("您收到了一条消息");
            }
            // Reached for every mode, including one outside 1 to 3. In that case both arrays are
            // empty and apnsExt has no fields.
            template.put("title_args", title_args);
            template.put("content_args", content_args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_push_template", template);
        message.setAttribute("em_apns_ext", apnsExt);
    }

    /**
     * Returns a new send message of the same type, given the original's body object through
     * setBody. Image bodies are then flagged to send the original image rather than a compressed
     * one.
     */
    public static EMMessage emCopyMessage(EMMessage message) {
        EMMessage emMessage = EMMessage.createSendMessage(message.getType());
        emMessage.setBody(message.getBody());
        if (emMessage.getBody() instanceof EMImageMessageBody) {
            ((EMImageMessageBody) emMessage.getBody()).setSendOriginalImage(true);
        }
        // Each attribute is re-added with a setter chosen by its key or its runtime type. A value
        // whose type matches none of the checks, for example a Long, is not carried over.
        Map<String, Object> attributes = message.getAttributes();
        Iterator<Map.Entry<String, Object>> iterator = attributes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object value = entry.getValue();
            String key = entry.getKey();
            try {
                // These keys hold JSON that is re-parsed from its string form: the four object
                // keys into a JSONObject, and "list" into a JSONArray. If parsing fails, the
                // exception is printed and the entry falls through to the type checks below, so it
                // is copied as its current type.
                if (key.equals("em_approve_content") || key.equals("meetingRecord")) {
                    emMessage.setAttribute(key, new JSONObject(value.toString()));
                    continue;
                } else if (key.equals("em_report_content")) {
                    emMessage.setAttribute(key, new JSONObject(value.toString()));
                    continue;
                } else if (key.equals("work_meeting")) {
                    emMessage.setAttribute(key, new JSONObject(value.toString()));
                    continue;
                } else if (key.equals("em_combine_content")) {
                    emMessage.setAttribute(key, new JSONObject(value.toString()));
                    continue;
                } else if (key.equals("list")) {
                    emMessage.setAttribute(key, new JSONArray(value.toString()));
                    continue;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The casts unbox each wrapper so that the matching primitive overload of setAttribute
            // is used.
            if (value instanceof Boolean) {
                emMessage.setAttribute(key, (boolean) value);
                continue;
            } else if (value instanceof Integer) {
                emMessage.setAttribute(key, (int) value);
                continue;
            } else if (value instanceof String) {
                emMessage.setAttribute(key, (String) value);
                continue;
            } else if (value instanceof Float) {
                emMessage.setAttribute(key, (float) value);
                continue;
            } else if (value instanceof Double) {
                emMessage.setAttribute(key, (double) value);
                continue;
            } else if (value instanceof JSONObject) {
                emMessage.setAttribute(key, (JSONObject) value);
                continue;
            } else if (value instanceof JSONArray) {
                emMessage.setAttribute(key, (JSONArray) value);
            }
        }

        return emMessage;
    }

    /**
     * Both attribute steps run first so that the nickname and push fields are already on the
     * message when the chat manager sends it. Sending through the chat manager directly skips
     * them.
     */
    public static void sendMessage(EMMessage message) {
        addAttributesToMessage(message);
        addTemplateToMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

}
