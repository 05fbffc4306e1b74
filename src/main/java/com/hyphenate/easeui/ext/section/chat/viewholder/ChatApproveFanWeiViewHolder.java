/*
 * On a bubble tap, reads the message's "msgContent" attribute as JSON and opens its H5 link in the
 * in-app web view, titled with the parsed title. The parse runs only when the attribute is
 * non-empty.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmFanWeiApproveContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import app.util.AppManager;

import app.web.WebNavigator;

import com.google.gson.Gson;

public class ChatApproveFanWeiViewHolder extends EaseChatRowViewHolder {
  
  public ChatApproveFanWeiViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    // The empty default means a message without this attribute skips parsing, and the tap opens
    // nothing.
    String msgType = message.getStringAttribute("msgContent", "");
    
    if (msgType != null && !TextUtils.isEmpty(msgType)) {
      // Malformed JSON, a null parse result or any other failure inside this block only prints a
      // stack trace, so a bad payload leaves the tap with no visible effect.
      try {
        Gson gson = new Gson();
        EmFanWeiApproveContent approveContent = gson.fromJson(msgType, EmFanWeiApproveContent.class);
  
        if (approveContent.getH5Url() != null) {
          if (!TextUtils.isEmpty(approveContent.getH5Url())) {
            WebNavigator.open(AppManager.getContext(), approveContent.getTitle(), approveContent.getH5Url(), false);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
  }
}
