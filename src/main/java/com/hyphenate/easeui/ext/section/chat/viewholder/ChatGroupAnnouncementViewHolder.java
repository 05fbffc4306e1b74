/*
 * On a bubble tap, extracts the announcement text from the "em_announcement_content" JSON
 * attribute. It then opens GroupAnnouncementActivity with the localized group-announcement title
 * and that text.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.group.activity.GroupAnnouncementActivity;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmAnnouncementContent;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import com.google.gson.Gson;

public class ChatGroupAnnouncementViewHolder extends EaseChatRowViewHolder {
  
  public ChatGroupAnnouncementViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    
    String result = message.getStringAttribute("em_announcement_content", "");
    // Stays empty when the attribute is missing or parses to null, so the activity still opens,
    // just with no text.
    String announcement = "";
    
    if (result != null && !TextUtils.isEmpty(result)) {
      Gson gson = new Gson();
      EmAnnouncementContent content = gson.fromJson(result, EmAnnouncementContent.class);
      if (content != null) {
        announcement = content.getAnnouncement();
      }
    }
    
    // Runs whether or not an announcement was found; mContext comes from the base holder.
    GroupAnnouncementActivity.actionStart(mContext, mContext.getString(R.string.em_chat_group_detail_announcement), announcement);
  }
}
