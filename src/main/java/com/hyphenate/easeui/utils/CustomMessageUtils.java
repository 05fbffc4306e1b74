/*
 * Turns a custom message into a one-line preview string. For each body event, the public method
 * picks which string attribute holds a JSON object, which key inside it holds the title, and which
 * label to prefix, and getCustomTitle does the reading. The mixed image/text event instead parses
 * its "list" attribute into a MixBodyMessage.
 */
package com.hyphenate.easeui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.MixBodyMessage;
import com.hyphenate.util.EMLog;

import app.util.AppManager;

import org.json.JSONObject;

public class CustomMessageUtils {
    private static final String TAG = "CustomMessageUtils";

    /**
     * 获取自定义消息对应的预览信息
     */
    public static String getCustomMessagePreviewStr(EMMessage message, boolean isGroupMessage) {
        // Non-custom messages give "". Unknown events, and "image_text" whose list is empty or
        // doesn't parse, keep the generic R.string.custom text. Events routed through
        // getCustomTitle give "" when the attribute is missing or not valid JSON, because that
        // result replaces the default.
        if (message.getType() != EMMessage.Type.CUSTOM) return "";
        String previewStr = AppManager.getContext().getString(R.string.custom);
        String event = ((EMCustomMessageBody) message.getBody()).event();
        switch (event) {
            case "combine":
                //合并聊天记录
                previewStr = getCustomTitle(message,
                        "em_combine_content", "title", "");
                break;
            case "image_text":
                //图文混合消息
                String listStr = message.getStringAttribute("list", "");
                if (!TextUtils.isEmpty(listStr)) {
                    try {
                        MixBodyMessage mixBodyMessage = new Gson().fromJson(listStr, MixBodyMessage.class);
                        if (mixBodyMessage != null) {
                            // isGroupMessage is used only here, passed to MixBodyMessage to build
                            // its content.
                            previewStr = mixBodyMessage.getMessageContent(isGroupMessage);
                        }
                    } catch (Exception e) {
                        EMLog.e(TAG, "event copy json transport fail: " + message);
                    }
                }

                break;
            case "approve":
                previewStr = getCustomTitle(message,
                        "em_approve_content", "title", "审批");
                break;
            case "meetingRecord":
                previewStr = getCustomTitle(message,
                        "meetingRecord", "title", "会议录制");
                break;
            case "rui_home":
                previewStr = getCustomTitle(message,
                        "msgContent", "title", "瑞之家");
                break;
            case "OFFICIAL_DOCUMENTS":
                previewStr = getCustomTitle(message,
                        "msgContent", "title", "公文");
                break;
            case "group_announcement":
                previewStr = getCustomTitle(message,
                        "em_announcement_content", "announcement", "群公告");
                break;
            case "OA00001":
                previewStr = getCustomTitle(message,
                        "msgContent", "title", "泛微审批");
                break;
            case "LETTER_PREVIEW":
                previewStr = getCustomTitle(message,
                        "msgContent", "title", "文函签收");
                break;
            case "CONTENT_ANNOUNCEMENT":
                previewStr = getCustomTitle(message,
                        "msgContent", "title", "公告");
                break;
            case "work_meeting":
                previewStr = getCustomTitle(message,
                        "work_meeting", "title", "会议");
                break;
            case "work_report":
                previewStr = getCustomTitle(message,
                        "em_report_content", "title", "汇报");
                break;
            case "userCard":
                previewStr = AppManager.getContext().getString(R.string.quote_card);
                break;
            default:
                break;
        }
        return previewStr;
    }

    /**
     * The "event" parameter names the attribute to read, not the body event. Example:
     * "em_approve_content" = {"title":"Q3"} with label "审批" yields "[审批]Q3", and with label "" it
     * yields "Q3". Any exception, including a missing key, returns "".
     */
    private static String getCustomTitle(EMMessage message, String event, String key, String type) {
        String previewStr = "";
        try {
            String customContent = message.getStringAttribute(event, "");
            JSONObject obj = new JSONObject(customContent);
            previewStr = type.isEmpty() ?
                    obj.getString(key) :
                    "[" + type + "]" + obj.getString(key);
        } catch (Exception e) {
        }
        return previewStr;
    }
}
