/*
 * Reports whether push notifications are turned off for a conversation by looking its id up in the
 * no-push group and user lists held by the EMClient push manager. One overload takes a
 * conversation and checks only the list that matches its type. The other takes a bare id and
 * checks both lists.
 */
package com.hyphenate.easeui.ext;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtKt {
   public static final boolean isNoPushConversation(EMConversation conversation) {
      // Throws on a null conversation. The "<this>" name marks the argument as a Kotlin extension
      // receiver.
      Intrinsics.checkNotNullParameter(conversation, "<this>");
      // An empty id returns false without asking the push manager.
      if (TextUtils.isEmpty((CharSequence) conversation.conversationId())) {
         return false;
      } else {
         List<String> users;
         // A group conversation is checked only against the no-push groups, and a one-to-one chat
         // only against the no-push users. Any other conversation type returns false. A null list
         // counts as "not muted".
         if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            users = EMClient.getInstance().pushManager().getNoPushGroups();
            if (users != null && users.contains(conversation.conversationId())) {
               return true;
            }
         } else if (conversation.getType() == EMConversation.EMConversationType.Chat) {
            users = EMClient.getInstance().pushManager().getNoPushUsers();
            if (users != null && users.contains(conversation.conversationId())) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * With no type known, the id is checked against groups first, then users. A match in either
    * list returns true, for example an id found only in the user list.
    */
   public static final boolean isNoPushConversation(String conversationId) {
      Intrinsics.checkNotNullParameter(conversationId, "<this>");
      if (TextUtils.isEmpty((CharSequence) conversationId)) {
         return false;
      } else {
         List<String> list = EMClient.getInstance().pushManager().getNoPushGroups();
         if (list != null && list.contains(conversationId)) {
            return true;
         } else {
            list = EMClient.getInstance().pushManager().getNoPushUsers();
            return list != null && list.contains(conversationId);
         }
      }
   }
}
