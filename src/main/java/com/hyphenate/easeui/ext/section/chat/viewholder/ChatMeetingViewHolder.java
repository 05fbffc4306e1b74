/*
 * On a bubble tap, parses the "work_meeting" attribute into a conference message. It then asks the
 * common API service at the "/App/common_api" ARouter path to fetch that meeting's info by its id.
 * A null parse result skips the call, and exceptions are printed and swallowed.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.privira.base.router.CommonApiService;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.model.WorkConferenceMessage;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;

public class ChatMeetingViewHolder extends EaseChatRowViewHolder {
  
  public ChatMeetingViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    String msgType = message.getStringAttribute("work_meeting", "");
    try {
      Gson gson = new Gson();
      WorkConferenceMessage meetingContent = gson.fromJson(msgType, WorkConferenceMessage.class);
      if (meetingContent != null) {
        // The service is looked up on each tap and cast to CommonApiService. If the path is bound
        // to another type, the cast throws and lands in the catch.
        CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        service.fetchMeetingInfo(itemView.getContext(), meetingContent.id, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
