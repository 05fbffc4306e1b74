/*
 * On a bubble tap, parses the "meetingRecord" attribute into a meeting record and reads the
 * shareRecordId query parameter from its url. It then routes to the meeting-record share list with
 * that value as "id". Errors are printed and swallowed.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmMessageRecord;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;

public class ChatMeetingRecordViewHolder extends EaseChatRowViewHolder {
  
  public ChatMeetingRecordViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    // With the empty default, Gson returns null for empty input, so the null check below skips
    // navigation.
    String msgType = message.getStringAttribute("meetingRecord", "");
    try {
      Gson gson = new Gson();
      EmMessageRecord meetingContent = gson.fromJson(msgType, EmMessageRecord.class);
      if (meetingContent != null) {
        if (!meetingContent.url.isEmpty()) {
          // For a url ending "?shareRecordId=42", meetingId is "42". Without that parameter it is
          // null and is still passed on as "id".
          String meetingId = Uri.parse(meetingContent.url).getQueryParameter("shareRecordId");
          // Navigating with the item view's Context starts the target from that Context.
          ARouter.getInstance().build("/App/meeting_record_share_list")
                  .withString("id", meetingId)
                  .navigation(itemView.getContext());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
