/*
 * On a bubble tap, parses the "msgContent" attribute into file-letter content, appends the
 * recipient id to its url and opens the result through the web service bound at the "/browser/web"
 * ARouter path. A missing attribute, unparsable JSON, null content or an empty url ends the tap
 * without opening anything.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.privira.base.router.WebService;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmFileLetterContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ChatFileLetterViewHolder extends EaseChatRowViewHolder {
  
  public ChatFileLetterViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView,itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    String msgType = message.getStringAttribute("msgContent", "");
    
    if (msgType != null && !TextUtils.isEmpty(msgType)) {
        Gson gson = new Gson();
    EmFileLetterContent approveContent;
    try {
      approveContent = gson.fromJson(msgType, EmFileLetterContent.class);
    } catch (JsonParseException e) {
      return;
    }
    if (approveContent == null || TextUtils.isEmpty(approveContent.url)) {
      return;
    }
            // Appends the percent-encoded form of "&receiverId=" followed by the raw recipient id.
            // For example, url "a" and recipient "u1" give "a%26receiverId%3Du1".
            String url = approveContent.url+"%26receiverId%3D"+message.getTo();
          // The service is looked up by path on every tap, and the cast assumes that path is bound
          // to a WebService.
          WebService webService = (WebService) ARouter.getInstance().build("/browser/web").navigation();
            webService.openWebPage(itemView.getContext(), "",url , true, false);
    }
  }
}
