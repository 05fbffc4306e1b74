/*
 * Handles taps on a work-report chat row. After the base bubble-click handling, it reads a JSON
 * payload from the message's "em_report_content" attribute and parses it with Gson. When the
 * parsed URL is non-empty, it opens that URL in a web page titled with the report's title.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmWorkReportContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import app.util.AppManager;

import app.web.WebNavigator;

import com.google.gson.Gson;

public class ChatWorkReportViewHolder extends EaseChatRowViewHolder {

    public ChatWorkReportViewHolder(@NonNull View itemView, MessageListItemClickListener listener) {
        super(itemView, listener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // An absent attribute yields the empty default, so the tap does nothing more than the base
        // handling.
        String contentStr = message.getStringAttribute("em_report_content","");
        if(contentStr != null && !TextUtils.isEmpty(contentStr)){
            try {
                EmWorkReportContent mWorkReportContent = new Gson().fromJson(contentStr, EmWorkReportContent.class);
                if(mWorkReportContent.getUrl() != null && !TextUtils.isEmpty(mWorkReportContent.getUrl())){
                    WebNavigator.open(AppManager.getContext(),mWorkReportContent.getTitle(),mWorkReportContent.getUrl(),Boolean.FALSE);
                }
            }catch (Exception e){
                // Any parse or navigation exception is only printed, so a malformed payload leaves
                // the tap with just the base behaviour.
                e.printStackTrace();
            }
        }
    }

}
