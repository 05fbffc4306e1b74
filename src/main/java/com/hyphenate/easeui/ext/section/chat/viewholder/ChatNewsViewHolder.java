/*
 * On a bubble tap, parses "msgContent" into a news item and opens its link in the in-app web view
 * under the news title. Preview items get the recipient id appended in encoded form. Failures are
 * printed and swallowed.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmMessageNews;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import app.util.AppManager;

import app.web.WebNavigator;

import java.net.URLEncoder;

import com.google.gson.Gson;

public class ChatNewsViewHolder extends EaseChatRowViewHolder {
  
  public ChatNewsViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    String msgType = message.getStringAttribute("msgContent", "");
    
    if (msgType != null && !TextUtils.isEmpty(msgType)) {
      try {
        Gson gson = new Gson();
        EmMessageNews docContent = gson.fromJson(msgType, EmMessageNews.class);
        String url = docContent.linkUrl;
        if (url != null) {
          if (!TextUtils.isEmpty(url)) {
              // isPreview is compared as the string "1". A null value throws here and lands in the
              // catch, so no page opens.
              if (docContent.isPreview.equals("1")) {
                  // For recipient "u1" the encoded suffix is "%26receiverId%3Du1", the same shape
                  // ChatFileLetterViewHolder builds by hand. UTF-8 is always supported in Java, so
                  // the checked exception from encode does not arise from the charset.
                  url = docContent.linkUrl + URLEncoder.encode("&receiverId=" + message.getTo(), "UTF-8");
              }
            WebNavigator.open(AppManager.getContext(), docContent.title, url, false);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
