/*
 * On a bubble tap, reads the "em_approve_content" attribute as JSON and opens its url in the
 * in-app web view with an empty title. A missing attribute or empty url opens nothing.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmApproveContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import app.util.AppManager;

import app.web.WebNavigator;

import com.google.gson.Gson;

public class ChatApproveViewHolder extends EaseChatRowViewHolder {
  
  public ChatApproveViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    // The empty default skips parsing for messages that lack the attribute.
    String msgType = message.getStringAttribute("em_approve_content", "");
    
    if (msgType != null && !TextUtils.isEmpty(msgType)) {
      // Any exception here, from bad JSON or a null parse result, is only printed, so the tap
      // silently does nothing.
      try {
        Gson gson = new Gson();
        EmApproveContent approveContent = gson.fromJson(msgType, EmApproveContent.class);
        
        if (approveContent.getUrl() != null) {
          if (!TextUtils.isEmpty(approveContent.getUrl())) {
            WebNavigator.open(AppManager.getContext(),"", approveContent.getUrl(), false);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
  }
}
