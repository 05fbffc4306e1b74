/*
 * Packs a selection of chat messages into one outgoing custom message whose "em_combine_content"
 * attribute holds a JSON record of them. getCombineExtMessage walks the selection in order and
 * hands each message, by type, to one of the put methods. Each put method resolves the sender
 * through userTypeOf and appends one Ext record to the shared list. The list is then wrapped with
 * the title and serialized with Gson. Text records may carry a quoted-message header built by
 * getQuoteContent, and a message that is itself a combined record is nested as a parsed ExtMsg.
 * When resolving the sender throws, the exception is printed and that message is left out of the
 * list.
 */
package com.hyphenate.easeui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.domain.ExtCustomMessage;
import com.hyphenate.easeui.domain.ExtFileMessage;
import com.hyphenate.easeui.domain.ExtLocationMessage;
import com.hyphenate.easeui.domain.ExtMediaMessage;
import com.hyphenate.easeui.domain.ExtMsg;
import com.hyphenate.easeui.domain.ExtTxtMessage;
import com.hyphenate.easeui.domain.ExtUserType;
import com.hyphenate.easeui.domain.ExtVoiceMessage;
import com.hyphenate.easeui.widget.MixBodyMessageItem;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CombineMessageUtils {
    /**
     * Builds the combined message addressed to toChatName, marked as a group chat when singleChat
     * is false and left with its chat type unset otherwise. The records follow selectMsgList
     * order. Big emoticons and types without their own branch become "[特殊消息]" text records. If the
     * Gson output can't be re-parsed as a JSONObject, the message is returned without the content
     * attribute.
     */
    public static EMMessage getCombineExtMessage(String title, List<EMMessage> selectMsgList, String toChatName, boolean singleChat) {
        EMMessage combineMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("combine");
        combineMsg.setBody(body);
        combineMsg.setTo(toChatName);
        if (!singleChat) {
            combineMsg.setChatType(EMMessage.ChatType.GroupChat);
        }
        //保存聊天记录对象
        ArrayList<Object> msgList = new ArrayList<>();
        for (int i = 0; i < selectMsgList.size(); i++) {
            EMMessage msg = selectMsgList.get(i);
            EMMessage.Type type = msg.getType();
            msg.ext();
            if (type == EMMessage.Type.TXT) {
                // A text message flagged with "em_is_big_expression" is recorded with the "[特殊消息]"
                // placeholder instead of its text.
                boolean isBigEmoticon = msg.getBooleanAttribute("em_is_big_expression", false);
                if (isBigEmoticon) {
                    //大表情
                    putExtSpecialObject(msgList, msg);
                } else {
                    //文字消息
                    putExtTxtMessage(msgList, msg);
                }
            } else if (type == EMMessage.Type.IMAGE) {
                //图片消息
                EMImageMessageBody imageBody = (EMImageMessageBody) msg.getBody();
                String thumbUrl = imageBody.getThumbnailUrl();
                String url = imageBody.getRemoteUrl();
                // Images have no file name here, so "" is passed as fileName, and the width and
                // height come from the image body itself, whereas the video branch uses the
                // thumbnail's size.
                String fileType = "img";
                int thumbWidth = imageBody.getWidth();
                int thumbHeight = imageBody.getHeight();
                putMediaObject(msgList, msg, thumbUrl, url, fileType, thumbWidth, thumbHeight, "");
            } else if (type == EMMessage.Type.VIDEO) {
                //视频消息
                EMVideoMessageBody videoBody = (EMVideoMessageBody) msg.getBody();
                String thumbUrl = videoBody.getThumbnailUrl();
                String url = videoBody.getRemoteUrl();
                String fileName = videoBody.getFileName();
                String fileType = "video";
                int thumbWidth = videoBody.getThumbnailWidth();
                int thumbHeight = videoBody.getThumbnailHeight();
                putMediaObject(msgList, msg, thumbUrl, url, fileType, thumbWidth, thumbHeight, fileName);

            } else if (type == EMMessage.Type.VOICE) {
                //语音消息
                EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) msg.getBody();
                // The remote URL is read here and passed in separately, while putExtVoiceMessage
                // reads the duration from the same body.
                putExtVoiceMessage(voiceMessageBody.getRemoteUrl(), msgList, msg);
            } else if (type == EMMessage.Type.FILE) {
                //文件消息
                EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) msg.getBody();
                putFileObject(msgList, msg, fileMessageBody.getRemoteUrl(), fileMessageBody.displayName(), fileMessageBody.getFileSize());
            } else if (type == EMMessage.Type.LOCATION) {
                //地理位置
                putExtLocationMessage(msgList, msg);
            } else if (type == EMMessage.Type.CUSTOM) {
                //卡片及其他自定义消息
                putExtCustomObject(msgList, title, msg);
            } else {
                //其余暂时为特殊消息
                putExtSpecialObject(msgList, msg);
            }
        }
        //生成对象
        ExtMsg extMsg = new ExtMsg("chatMsgs", title, msgList);
        Gson gson = new Gson();
        // The whole list is serialized with Gson and then re-parsed into a JSONObject, so the
        // attribute is stored as a JSON object rather than as a plain string.
        String jsonStr = gson.toJson(extMsg);
        try {
            JSONObject attrJson1 = new JSONObject(jsonStr);
            combineMsg.setAttribute("em_combine_content", attrJson1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return combineMsg;
    }

    /**
     * The sender of a record: the "userType" JSON in ext, then local user info, then a placeholder
     * with username "-1" and the sender id as nick, also when the JSON is empty or null.
     */
    private static ExtUserType userTypeOf(EMMessage msg) throws HyphenateException {
        ExtUserType userType = null;
        // The local user lookup runs only when the "userType" key is absent; a present but empty
        // value skips it and ends at the placeholder. getStringAttribute may throw
        // HyphenateException, and every caller catches it and skips the message.
        if (msg.ext().containsKey("userType")) {
            String userTypeStr = msg.getStringAttribute("userType");
            if (!TextUtils.isEmpty(userTypeStr)) {
                userType = new Gson().fromJson(userTypeStr, ExtUserType.class);
            }
        } else {
            EaseUser easeUser = EaseUserUtils.getUserInfo(msg.getFrom());
            if (easeUser != null) {
                userType = new ExtUserType(easeUser.getUsername(), easeUser.getNickname(), easeUser.getAvatar());
            }
        }
        return userType != null ? userType : new ExtUserType("-1", msg.getFrom(), null);
    }

    /**
     * Appends a "txt" record whose content is the quote header, if any, followed by the body text.
     * Example: the reply "ok" to an image from a user whose local nickname is Ann gives
     * "\"Ann:\n[图片]\"\n------\nok".
     */
    public static void putExtTxtMessage(ArrayList<Object> msgList, EMMessage msg) {
        Map<String, Object> ext;
        ExtUserType userType;
        try {
            //获取用户属性
            ext = msg.ext();
            userType = userTypeOf(msg);
        } catch (HyphenateException e) {
            e.printStackTrace();
            return;
        }
        //引用消息的内容
        String quoteContent = "";
        //拓展属性中是否含有引用消息
        if (ext.containsKey("msgQuote")) {
            try {
                JSONObject customMessageJson = null;
                // "msgQuote" may be stored either as a JSON string or as a JSON object attribute.
                // The string form is tried first, and the object form is read only when the string
                // is empty. A malformed string or a read failure leaves quoteContent as "", and
                // the text is still recorded.
                String jsonStr = msg.getStringAttribute("msgQuote", "");
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        customMessageJson = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    customMessageJson = msg.getJSONObjectAttribute("msgQuote");
                }
                if (customMessageJson != null) {
                    //存在
                    quoteContent = getQuoteContent(customMessageJson);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }

        String msgContent;
        //判断是否当前版本无法识别的音视频消息
        if (msg.getStringAttribute("msgType", "").equals("rtcCallWithAgora")) {
            msgContent = quoteContent + "[不支持的消息类型]";
        } else {
            EMTextMessageBody textBody = (EMTextMessageBody) msg.getBody();
            msgContent = quoteContent + textBody.getMessage();
        }

        // An empty nick falls back to the sender id, and an empty avatar to "".
        ExtTxtMessage extTxtMessage = new ExtTxtMessage("txt", msgContent,
                TextUtils.isEmpty(userType.nick) ? msg.getFrom() : userType.nick,
                TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                msg.getMsgTime(), msg.getMsgId(), msg.getChatType(),
                msg.getFrom(), msg.getTo());
        msgList.add(extTxtMessage);
    }

    public static void putExtLocationMessage(ArrayList<Object> msgList, EMMessage msg) {
        try {
            //获取用户属性
            ExtUserType userType = userTypeOf(msg);

            // The body is cast without a type check, so this must only be called with LOCATION
            // messages, as getCombineExtMessage does.
            EMLocationMessageBody locationBody = (EMLocationMessageBody) msg.getBody();

            ExtLocationMessage extLocationMessage = new ExtLocationMessage("loc",
                    TextUtils.isEmpty(userType.nick) ? msg.getFrom() : userType.nick,
                    TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                    msg.getMsgTime(),
                    locationBody.getAddress(), locationBody.getLatitude(), locationBody.getLongitude(),
                    msg.getMsgId(), msg.getChatType(), msg.getFrom(), msg.getTo());
            msgList.add(extLocationMessage);

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a message whose content isn't kept, as a "txt" record with the fixed text "[特殊消息]".
     * Unlike the other put methods, the nick is passed as it stands, without falling back to the
     * sender id.
     */
    public static void putExtSpecialObject(ArrayList<Object> msgList, EMMessage msg) {
        try {
            ExtTxtMessage extTxtMessage;
            //获取用户属性
            ExtUserType userType = userTypeOf(msg);
            String content = "[特殊消息]";
            extTxtMessage = new ExtTxtMessage("txt", content,
                    userType.nick,
                    TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                    msg.getMsgTime(), msg.getMsgId(), msg.getChatType(),
                    msg.getFrom(), msg.getTo());
            msgList.add(extTxtMessage);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * voiceUrl comes from the caller, while the duration is read from the message's own voice
     * body. A null body adds nothing to the list.
     */
    public static void putExtVoiceMessage(String voiceUrl, ArrayList<Object> msgList, EMMessage msg) {
        try {
            //获取用户属性
            ExtUserType userType = userTypeOf(msg);
            EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) msg.getBody();
            if (voiceBody == null) {
                return;
            }
            ExtVoiceMessage extVoiceMessage = new ExtVoiceMessage("audio",
                    TextUtils.isEmpty(userType.nick) ? msg.getFrom() : userType.nick,
                    TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                    msg.getMsgTime(), voiceUrl,
                    voiceBody.getLength(),
                    msg.getMsgId(), msg.getChatType(), msg.getFrom(), msg.getTo());
            msgList.add(extVoiceMessage);

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller passes the file body's remote URL, display name and size. Any exception, not only
     * HyphenateException, is printed and the message is skipped.
     */
    public static void putFileObject(ArrayList<Object> msgList, EMMessage msg, String imgDownUrl, String displayName, long fileSize) {
        try {
            //获取用户属性
            ExtUserType userType = userTypeOf(msg);
            ExtFileMessage extFileMessage = new ExtFileMessage("file", imgDownUrl, displayName, fileSize,
                    TextUtils.isEmpty(userType.nick) ? msg.getFrom() : userType.nick,
                    TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                    msg.getMsgTime(), msg.getMsgId(), msg.getChatType(), msg.getFrom(), msg.getTo());
            msgList.add(extFileMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by image and video records. fileType ("img" or "video") becomes the record type, and
     * fileName is "" for images.
     */
    public static void putMediaObject(ArrayList<Object> msgList, EMMessage msg, String thumbUrl, String url, String fileType, int thumWidth, int thumHeight, String fileName) {
        try {
            //获取用户属性
            ExtUserType userType = userTypeOf(msg);
            ExtMediaMessage extMediaMessage = new ExtMediaMessage(fileType, thumbUrl, url,
                    TextUtils.isEmpty(userType.nick) ? msg.getFrom() : userType.nick,
                    TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar,
                    msg.getMsgTime(), msg.getMsgId(), msg.getChatType(), msg.getFrom(), msg.getTo(),
                    fileName, thumWidth, thumHeight);
            msgList.add(extMediaMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends one "custom" record chosen by the body's event. Only "OA00001", "combine" and
     * "image_text" build a record. A nested combined record is parsed back from its
     * "em_combine_content" JSON into an ExtMsg and labelled with customTitle, the title passed to
     * getCombineExtMessage.
     */
    public static void putExtCustomObject(ArrayList<Object> msgList, String customTitle, EMMessage msg) {
        ExtCustomMessage extCustomMessage = null;
        ExtUserType userType;
        EMCustomMessageBody customMessageBody;
        try {
            //获取用户属性
            userType = userTypeOf(msg);

            customMessageBody = (EMCustomMessageBody) msg.getBody();
        } catch (HyphenateException e) {
            e.printStackTrace();
            return;
        }
        try {
            //泛微审批消息
            if ("OA00001".equals(customMessageBody.event())) {
                // This event keeps only the "msgContent" string, with no title and no nested
                // record.
                String customMsgContent = msg.getStringAttribute("msgContent");
                extCustomMessage = new ExtCustomMessage("custom", null,
                        userType.nick, TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar, msg.getMsgTime(),
                        msg.getMsgId(), msg.getChatType(),
                        msg.getFrom(), msg.getTo(), null,
                        customMessageBody.event(), customMsgContent, null);
            }
            //合并聊天记录
            else if ("combine".equals(customMessageBody.event())) {
                String jsonStr = msg.getJSONObjectAttribute("em_combine_content").toString();
                Gson gson = new Gson();
                ExtMsg extMsg = gson.fromJson(jsonStr, ExtMsg.class);
                extCustomMessage = new ExtCustomMessage("custom", customTitle,
                        userType.nick, TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar, msg.getMsgTime(),
                        msg.getMsgId(), msg.getChatType(),
                        msg.getFrom(), msg.getTo(), extMsg,
                        customMessageBody.event(), null, null);
            }
            //图文消息
            else if ("image_text".equals(customMessageBody.event())) {
                //混合消息类型
                String jsonStr = msg.getStringAttribute("list");
                // If "list" doesn't parse as a list of items, the raw string is stored in the same
                // slot instead, so that slot holds either a list or the string.
                ArrayList<MixBodyMessageItem> children = null;
                try {
                    children = (ArrayList<MixBodyMessageItem>) new Gson().fromJson(jsonStr, new TypeToken<ArrayList<MixBodyMessageItem>>() {
                    }.getType());
                } catch (Exception e) {
                }
                extCustomMessage = new ExtCustomMessage("custom", null,
                        userType.nick, TextUtils.isEmpty(userType.avatar) ? "" : userType.avatar, msg.getMsgTime(),
                        msg.getMsgId(), msg.getChatType(), msg.getFrom(), msg.getTo(), null, customMessageBody.event(), null, children != null ? children : jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //其他事件或解析失败时加入的为 null
        msgList.add(extCustomMessage);
    }

    /**
     * Builds the quote header that is prepended to text records. All four keys must be present, or
     * the JSONException makes the whole header "". The sender id is replaced by the local nickname
     * when the user is known. Text quotes show msgPreview, the five listed media types a bracketed
     * label, and anything else "[特殊消息]".
     */
    public static String getQuoteContent(JSONObject messageJson) {
        StringBuilder sb = new StringBuilder();
        try {
            //缺少消息ID时按解析失败处理
            messageJson.getString("msgID");
            String msgSender = messageJson.getString("msgSender");
            String msgType = messageJson.getString("msgType");
            String msgPreview = messageJson.getString("msgPreview");
            if (!TextUtils.isEmpty(msgSender)) {
                EaseUser easeUser = EaseUserUtils.getUserInfo(msgSender);
                if (easeUser != null) msgSender = easeUser.getNickname();
            } else {
                msgSender = "";
            }
            // Example: sender "u1" not known locally and type "audio" give
            // "\"u1:\n[语音]\"\n------\n".
            sb.append("\"").append(msgSender).append(":").append("\n");

            switch (msgType) {
                case "txt":
                    sb.append(msgPreview);
                    break;
                case "img":
                    sb.append("[图片]");
                    break;
                case "video":
                    sb.append("[视频]");
                    break;
                case "loc":
                    sb.append("[位置]");
                    break;
                case "audio":
                    sb.append("[语音]");
                    break;
                case "file":
                    sb.append("[文件]");
                    break;
                default:
                    sb.append("[特殊消息]");
                    break;
            }
            sb.append("\"").append("\n").append("------").append("\n");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }

}
