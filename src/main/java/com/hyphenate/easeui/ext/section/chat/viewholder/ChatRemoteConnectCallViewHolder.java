/*
 * On a bubble tap, starts a conference-type call through EaseCallKit into VideoCallActivity. The
 * call targets the other party of the message and is tagged with the message's sender id.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.ext.section.av.VideoCallActivity;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.HashMap;

public class ChatRemoteConnectCallViewHolder extends EaseChatRowViewHolder {
  
  public ChatRemoteConnectCallViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }
  
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    
    HashMap<String, Object> ext = new HashMap<>();
    // The sender id is stored on both sides, so when the local user sent the message this is their
    // own id.
    ext.put("remote_connect_call_id", message.getFrom());

    // The peer is the recipient when this row is the sending side and the sender otherwise. For
    // example, if A sent to B, A's tap calls B and B's tap calls A.
    if(getChatRow().isSender()) {
      EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_CALL, message.getTo(),ext, VideoCallActivity.class);
    }else {
      EaseCallKit.getInstance().startSingleCall(EaseCallType.CONFERENCE_CALL, message.getFrom(),ext, VideoCallActivity.class);
    }
  }
}
