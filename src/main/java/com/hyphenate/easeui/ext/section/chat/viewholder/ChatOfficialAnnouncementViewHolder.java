/*
 * On a bubble tap, parses "msgContent" into official document content and routes to the
 * "/App/officail_document_content" page in preview mode. It passes the icon type, title, id and
 * the message's recipient. The body matches ChatOfficialDocumentViewHolder step for step.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;

public class ChatOfficialAnnouncementViewHolder extends EaseChatRowViewHolder {
  
  public ChatOfficialAnnouncementViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView,itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    String msgType = message.getStringAttribute("msgContent", "");
    
    if (msgType != null && !TextUtils.isEmpty(msgType)) {
      Gson gson = new Gson();
      EmOfficialDocumentContent docContent = gson.fromJson(msgType, EmOfficialDocumentContent.class);

      // iconType arrives as text. "3" gives 3, while null, "" or "a" makes parseInt throw
      // NumberFormatException and falls back to 1.
      int iconType = 1;
      try {
        iconType = Integer.parseInt(docContent.iconType);
      } catch (NumberFormatException e) {
        iconType = 1;
      }

      // Preview mode is always true for this row. The route extras carry the parsed title and id
      // unchanged, with the message recipient as the receive id.
      ARouter.getInstance().build("/App/officail_document_content")
          .withInt("official_document_content_type", iconType)
          .withString("official_document_content_title",docContent.title)
          .withString("official_document_content_receive_id",message.getTo())
          .withBoolean("official_document_is_preview_mode",true)
          .withString("official_document_content_id",docContent.id).navigation();
    }
  }
}
