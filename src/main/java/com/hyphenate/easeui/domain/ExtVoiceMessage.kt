/*
 * Holds one voice chat message as mutable fields: type tag, sender nickname and avatar URL, time,
 * audio URL and length, id, chat type, sender and recipient.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

data class ExtVoiceMessage(var type: String,
                           var nickname: String,
                           var avatarurl: String,
                           var time: Long,
                           var url: String,
                           var length: Int,
                           var id: String,
                           var chatType: EMMessage.ChatType,
                           var from: String,
                           var to: String) {
}
