/*
 * Holds one text chat message as mutable fields: type tag, body text, sender nickname and avatar
 * URL, time, id, chat type, sender and recipient.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

data class ExtTxtMessage(var type: String,
                         var msg: String,
                         var nickname: String,
                         var avatarurl: String,
                         var time: Long,
                         var id: String,
                         var chatType: EMMessage.ChatType,
                         var from: String,
                         var to: String) {
}
